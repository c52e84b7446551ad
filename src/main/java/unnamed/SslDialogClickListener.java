/*
 * Handles the button press on a certificate-error dialog from SslWebViewClient. It cancels the
 * waiting SSL request through the stored handler, sets result 0 on the client's activity and
 * finishes that activity. Finally it passes the dialog to CommonUtilities dispatch 38340's sibling
 * code 68092.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.cynelix.healow.utilities.CommonUtilities;

public class SslDialogClickListener implements DialogInterface.OnClickListener {

    public final SslWebViewClient this$0;
    public final SslErrorHandler handler;

    public SslDialogClickListener(SslWebViewClient client, SslErrorHandler handler) {
    	this.this$0 = client;
    	this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.handler.cancel();
        ((Activity)SslWebViewClient.getActivity(this.this$0)).setResult(0);
        ((Activity)SslWebViewClient.getActivity(this.this$0)).finish();
        CommonUtilities.dispatch(68092, dialog);
    }
}
