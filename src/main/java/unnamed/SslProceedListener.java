package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

// The button of the certificate error dialog of SslWebViewClient2: cancels the load and closes the screen.
public class SslProceedListener implements DialogInterface.OnClickListener {

    public final SslWebViewClient2 client;
    public final SslErrorHandler handler;

    public SslProceedListener(SslWebViewClient2 client, SslErrorHandler handler) {
        this.client = client;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SslWebViewClient2.cancelSslError(client, handler, dialog, which);
    }
}
