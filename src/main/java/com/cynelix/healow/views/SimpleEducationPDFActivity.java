/*
 * Shows a URL taken from the launching intent in a WebView below the custom title bar. onCreate
 * reads a title extra and a URL extra, creates a loading dialog only when a URL is present, and
 * configures the WebView through CommonUtilities.dispatch with an SslWebViewClient2 that receives
 * the dialog. It then loads the URL. onPause and onDestroy hand the dialog to the same helper, and
 * onDestroy also passes the WebView and its container id before dropping both references.
 */
package com.cynelix.healow.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import app.reflect.MersenneRandom;
import app.reflect.NameDecoder;
import app.reflect.ReflectionHelper;
import app.reflect.Seeds;

import unnamed.DialogFactory;
import unnamed.SslWebViewClient2;

@SuppressLint("SetJavaScriptEnabled")
public class SimpleEducationPDFActivity extends CustomNewTitleActivity
{

	public WebView webView;
	public Dialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simple_webview_layout);
		Intent activityBundle = this.getIntent();
		webView = (WebView) this.findViewById(R.id.webViewSetttings);
		this.setTitle(activityBundle.getStringExtra(NameDecoder.decodeName("", (short) (Seeds.seedInt() ^ 0x53c5))));
		setTitleArrow();
		String url = activityBundle.getStringExtra(ReflectionHelper.decryptString("", (short) (MersenneRandom.randomInt() ^ 0xffffd218)));
		// Without a URL the dialog stays null, so SslWebViewClient2 and the later helper calls
		// receive null.
		if(url != null)
		{
			progressDialog = DialogFactory.createLoadingDialog(this);
			CommonUtilities.dispatch(8517, this, progressDialog);
		}

		// Runs before loadUrl, so whatever the helper configures is in place when loading starts.
		CommonUtilities.dispatch(93515, webView, new SslWebViewClient2(this, progressDialog, webView), true, false);

		if(url != null)
			webView.loadUrl(url);
	}

	@Override
	public void onDestroy()
	{
		CommonUtilities.dispatch(95711, this, R.id.webViewContainer, webView);
		// Clearing the fields after the hand-off leaves the activity with no reference to the
		// WebView or the dialog once it is destroyed.
		webView = null;

		CommonUtilities.dispatch(38340, progressDialog);

		progressDialog = null;
		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		CommonUtilities.dispatch(38340, progressDialog);
	}

	@Override
	public void onClick(View arg0)
	{
		switch(arg0.getId())
		{
		// Both the left action and the right action text close the screen; any other view id goes
		// to the superclass handler.
		case R.id.left_action:
		case R.id.right_action_text:
			finish();
			break;
		default:
			super.onClick(arg0);
		}
	}

	@Override
	public void execute3()
	{
		// Lets the system choose the orientation for this screen, and this is set before the
		// superclass setup runs.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		super.execute3();
	}

	@Override
	public Object dispatch(int action, Object... inputs)
	{
		// Cases 3, 4, 222 and 1398 repeat onDestroy, onPause, execute3 and onClick, with onClick
		// taking its View from inputs[0].
		int reduced = action % (0x711ae01c ^ MersenneRandom.randomInt());
		switch(reduced)
		{

		case 3:
			CommonUtilities.dispatch(95711, this, R.id.webViewContainer, webView);
			webView = null;

			CommonUtilities.dispatch(38340, progressDialog);

			progressDialog = null;
			super.onDestroy();
			return null;
		case 4:
			super.onPause();
			CommonUtilities.dispatch(38340, progressDialog);
			return null;
		case 222:
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			super.execute3();
			return null;
		case 1398:
			View arg0 = (View) inputs[0];
			switch(arg0.getId())
			{
			case R.id.left_action:
			case R.id.right_action_text:
				finish();
				break;
			default:
				super.onClick(arg0);
			}
			return null;
		default:
			return super.dispatch(reduced, inputs);
		}
	}
}
