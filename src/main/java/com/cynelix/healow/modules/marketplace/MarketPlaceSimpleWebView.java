/*
 * Hosts a web view for a marketplace OAuth page and hands values back to the calling activity.
 * onCreate reads the start URL and the code, state and error values from the launching intent. It
 * then attaches an SSL web view client and a loading dialog, registers a JavaScript bridge, and
 * loads the URL. When the page calls the bridge's closeOauthWebView, the three stored values go
 * into a RESULT_OK intent and onBackPressed runs on the UI thread. The shared progressDialog is
 * handed to CommonUtilities on every pause and on destroy, where it is also nulled.
 */
package com.cynelix.healow.modules.marketplace;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;

import unnamed.DialogFactory;
import unnamed.SslWebViewClient2;

/**
 * To capture Market place oauth callback we have this activity
 * 
 * we load the url in the web view, when ever it is redirected 
 * we will get a callback "closeOauthWebView" from js and we close the activity
 *
 */
public class MarketPlaceSimpleWebView extends CustomNewTitleActivity {
	/**
	 * Created in onCreate and shared with the web view client; onDestroy sets it to null, so later
	 * calls receive null.
	 */
	public Dialog progressDialog;
	/**
	 * The three auth values are read once in onCreate from intent extras and returned unchanged by
	 * the bridge.
	 */
	public String authCode;
	public String authState;
	public String authError;

	/**
	 * Routes numeric call codes to this activity's handlers; other codes go to the superclass.
	 */
	@Override
	public Object dispatch(int code, Object... args) {
		// The incoming code is reduced modulo a value from MersenneRandom, and the remainder is
		// switched on; unmatched remainders go to the superclass as the reduced key, not the
		// original code.
		int key = code % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (key) {
			case 6:
				onDestroy();
				return null;
			case 7:
				onPause();
				return null;
			default:
				return super.dispatch(key, args);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mom_simple_web_view);
		hideRightAction();
		setTitle(getLocalizedString(R.string.general_back));

		Intent intent = getIntent();
		// The extra name holding the URL to load is decoded by PayloadUtil with a key mixed from
		// Seeds.
		String authUrl =  intent.getStringExtra(PayloadUtil.decodeText("", (short) (Seeds.seedInt() ^ 6694)));

		// Each literal character picks a Codec2 and is shifted by a table entry at position modulo
		// table length, combined with both keys. Since + binds tighter than ^, the table entry is
		// XORed with (2*codeKey1 + position*codeKey2); at position 0 that is 2*codeKey1.
		short codeKey1 = (short) (MersenneRandom.randomInt() ^ 0xffffe6f0);
		short codeKey2 = (short) (MersenneRandom.randomInt() ^ 0xffffeac3);
		// Sized to the literal's length, and codeCount bounds how much of it becomes the extra
		// name.
		int[] codeData = new int["".length()];
		CharCursor codeCursor = new CharCursor("");
		int codeCount = 0;
		while (codeCursor.hasMore()) {
			int ch = codeCursor.nextChar();
			Codec2 codec = Codec2.select(ch);
			int mask = codec.offset(ch);
			short[] table = ShortTable.table;
			codeData[codeCount] = codec.decode((table[codeCount % table.length] ^ codeKey1 + codeKey1 + codeCount * codeKey2) + mask);
			codeCount++;
		}
		authCode = intent.getStringExtra(new String(codeData, 0, codeCount));

		// The state extra name is decoded by subtracting (stateKey1 + position) and then stateKey2
		// from each character's offset.
		short stateKey1 = (short) (Seeds.seedInt() ^ 0x1ae8);
		short stateKey2 = (short) (Seeds.seedInt() ^ 0x5a41);
		int[] stateData = new int["".length()];
		CharCursor stateCursor = new CharCursor("");
		int stateCount = 0;
		while (stateCursor.hasMore()) {
			int ch = stateCursor.nextChar();
			Codec2 codec = Codec2.select(ch);
			stateData[stateCount] = codec.decode(codec.offset(ch) - (stateKey1 + stateCount) - stateKey2);
			stateCount++;
		}
		authState = intent.getStringExtra(new String(stateData, 0, stateCount));

		// Same scheme as the state name, except errorKey2 is added rather than subtracted.
		short errorKey1 = (short) (Seeds.seedInt() ^ 0x5e2);
		short errorKey2 = (short) (Seeds.seedInt() ^ 0x46a0);
		int[] errorData = new int["".length()];
		CharCursor errorCursor = new CharCursor("");
		int errorCount = 0;
		while (errorCursor.hasMore()) {
			int ch = errorCursor.nextChar();
			Codec2 codec = Codec2.select(ch);
			errorData[errorCount] = codec.decode(codec.offset(ch) - (errorKey1 + errorCount) + errorKey2);
			errorCount++;
		}
		authError = intent.getStringExtra(new String(errorData, 0, errorCount));

		WebView webView = (WebView)findViewById(R.id.webView);

		progressDialog = DialogFactory.createLoadingDialog(this);
		
		SslWebViewClient2 sslWebViewClient = new SslWebViewClient2(this, progressDialog, webView);
		// The web view and its client are passed to CommonUtilities with two true flags before any
		// page loads.
		CommonUtilities.dispatch(93515, webView, sslWebViewClient, true, true);

		// The bridge is registered under a decoded name, and page script must call
		// closeOauthWebView on that name.
		webView.addJavascriptInterface(new OauthJsBridge(this), EnvironmentChecks.decodeString("", (short) (SeedTable.nextPosition() ^ -21259), (short) (SeedTable.nextPosition() ^ -7088)));

		// Loading comes last so the client and bridge are already attached when the page starts.
		webView.loadUrl(authUrl);
	}
	
	public class OauthJsBridge{
		public Context context;
		public OauthJsBridge(Context context) {
			super();
			this.context = context;
		}
		
		@JavascriptInterface
		public void closeOauthWebView() {
			Intent returnIntent = new Intent();
			// Result extra names are decoded on each call with keys from three different seed
			// sources.
			returnIntent.putExtra(ReflectionHelper2.decodeKey("", (short) (MersenneRandom.randomInt() ^ -4842)), authCode);
			returnIntent.putExtra(ReflectionHelper2.decodeName("", (short) (SeedMixer.newSeed() ^ -76)), authState);
			returnIntent.putExtra(IntegrityScanner.decodeString("", (short) (RandomSource.getSeedInt() ^ -233), (short) (RandomSource.getSeedInt() ^ -19241)), authError);
			setResult(RESULT_OK,returnIntent);
			 
			// The result is set before closing so it is in place when the activity finishes; the
			// close is posted because UI work must run on the main thread.
			runOnUiThread(new CloseActivityTask(this));
		}
	}
	
	public class CloseActivityTask implements Runnable{
		public final OauthJsBridge bridge;
		public CloseActivityTask(OauthJsBridge bridge){
			this.bridge = bridge;
		}
		@Override
		public void run() {
			// Runs on the UI thread via runOnUiThread and closes through the activity's own back
			// handling; the held bridge is not consulted.
			MarketPlaceSimpleWebView.this.onBackPressed();
		}
	}

	@Override
	public void onDestroy() {
		WebView w = (WebView) findViewById(R.id.webView);
		// The web view and root view id go to CommonUtilities before super.onDestroy, while the
		// views still exist.
		CommonUtilities.dispatch(95711, this, R.id.root, w);
		CommonUtilities.dispatch(38340, progressDialog);
		progressDialog = null;
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// The dialog field is kept after a pause, unlike in onDestroy.
		CommonUtilities.dispatch(38340, progressDialog);
	}
}
