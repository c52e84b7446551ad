/*
 * Shows an add-provider web page inside a WebView, with a loading dialog, a JavaScript bridge
 * object and a left title-bar icon that leads back. onCreate builds the page address from the
 * open-access server URL, decoded path and query pieces, the current user id, a portal id and a
 * list of that user's portal ids as quoted key-value pairs, then loads it with a header map.
 * Lifecycle and click events go through handleCall, which reduces each id by a run-time modulus
 * and either handles it or passes it to the parent's dispatch. onCreate fills the webView and
 * progressDialog fields, and the teardown case releases and clears them.
 */
package com.cynelix.healow.modules.appointments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import decoder.CharCodec;
import decoder.CharCursor;
import decoder.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

import unnamed.DialogFactory;
import unnamed.HealowDatabase;
import unnamed.SslWebViewClient;
import unnamed.WebBridge;

@SuppressLint("SetJavaScriptEnabled")
public class AppointmentsAddProviderActivity extends CustomNewTitleActivity {
	/**
	 * Created in onCreate and handed to the web view client; the teardown case passes it to a
	 * utility call and then sets it to null.
	 */
	public Dialog progressDialog;
	public WebView webView;

	// Routes a dispatched call by its reduced id.
	private Object handleCall(int id, Object... args) {
		// The divisor mixes a constant with MersenneRandom.randomInt(), so which case an id
		// reaches is settled only at run time; an action with no case here goes to the parent with
		// the reduced value, not the original id.
		int action = id % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (action) {
			// Passes the web view and the dialog to utility calls, nulls both fields so the
			// activity no longer holds them, and only then runs the parent's onDestroy.
			case 3: {
				CommonUtilities.call(95711, this, R.id.root, webView);
				webView = null;

				CommonUtilities.call(38340, progressDialog);
				progressDialog = null;

				super.onDestroy();
				break;
			}
			case 1398:
				// Only the left title-bar action is handled; clicks on other views stop here and
				// never reach the parent.
				if (((View) args[0]).getId() != R.id.left_action) {
					break;
				}
				onBackPressed();
				break;
			default:
				return super.dispatch(action, args);
		}
		return null;
	}

	@Override
	public Object dispatch(int id, Object... args) {
		// Every dispatched id, including ids sent by the parent, goes through the same routing as
		// this class's own callbacks.
		return handleCall(id, args);
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("DefaultLocale")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appointments_add_provider);
		// Registers this activity as the icon's listener, so taps arrive in onClick and from there
		// in handleCall.
		setLeftIcon(R.drawable.close_cross, this);
		setTitle(resolveText(R.string.records_appointment_add_provider));

		progressDialog = DialogFactory.createLoadingDialog(this);

		webView = (WebView) findViewById(R.id.addProvider);
		// The SslWebViewClient gets the same dialog and web view that this activity keeps in its
		// fields.
		CommonUtilities.call(23388, webView, new SslWebViewClient(this, progressDialog, webView), true);

		WebBridge bridge = new WebBridge(this);
		// Builds the JavaScript interface name one character at a time: CharCodec turns each
		// character into a code, the key and index are added, the offset is subtracted, and the
		// result is turned back into a character.
		short bridgeKey = (short) (SeedTable.nextPosition() ^ 0xffffd87c);
		short bridgeOffset = (short) (SeedTable.nextPosition() ^ 0xffffa280);
		int[] bridgeChars = new int["".length()];
		CharCursor bridgeCursor = new CharCursor("");
		int bridgeLength = 0;
		while (bridgeCursor.hasNext()) {
			int code = bridgeCursor.next();
			CharCodec codec = CharCodec.forChar(code);
			bridgeChars[bridgeLength] = codec.fromCode(bridgeKey + bridgeLength + codec.toCode(code) - bridgeOffset);
			bridgeLength++;
		}
		webView.addJavascriptInterface(bridge, new String(bridgeChars, 0, bridgeLength));

		// The result is unboxed to int, so a null from the database dispatcher would throw here.
		int portalId = (Integer) HealowDatabase.getInstance().dispatch(10726, 1);

		StringBuilder urlBuilder = new StringBuilder().append(Global.getOpenAccessServerUrl());
		short pathKey = (short) (SeedMixer.newSeed() ^ 0xffffb5a7);
		int[] pathChars = new int["".length()];
		CharCursor pathCursor = new CharCursor("");
		int pathLength = 0;
		while (pathCursor.hasNext()) {
			int code = pathCursor.next();
			CharCodec codec = CharCodec.forChar(code);
			pathChars[pathLength] = codec.fromCode(codec.toCode(code) - (pathKey + pathKey + pathKey + pathLength));
			pathLength++;
		}
		String baseUrl = urlBuilder.append(new String(pathChars, 0, pathLength)).toString();

		StringBuilder sb = new StringBuilder(baseUrl);
		sb.append(ReflectionHelper2.decodeName("", (short) (MersenneRandom.randomInt() ^ 0xffffe362)));

		LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(68010);

		// With no stored user the id falls back to -1. That -1 is written into the query and also
		// used to look up portal users below.
		int healowUid = user != null ? user.getHealowUid() : -1;

		short uidKey = (short) (KeyProvider.key() ^ 0x6d70);
		short uidStep = (short) (KeyProvider.key() ^ 0x544a);
		int[] uidChars = new int["".length()];
		CharCursor uidCursor = new CharCursor("");
		int uidLength = 0;
		while (uidCursor.hasNext()) {
			int code = uidCursor.next();
			CharCodec codec = CharCodec.forChar(code);
			int value = codec.toCode(code);
			short[] table = ShortTable.values;
			// Java binds + and * before ^, so each table entry is XORed with (index * step + key).
			// Indexing by position modulo the table length means longer names wrap around to the
			// start of the table.
			uidChars[uidLength] = codec.fromCode(value - (table[uidLength % table.length] ^ uidLength * uidStep + uidKey));
			uidLength++;
		}
		sb.append(new String(uidChars, 0, uidLength) + healowUid);

		short portalKey = (short) (SeedTable.nextPosition() ^ 0xffff8276);
		int[] portalChars = new int["".length()];
		CharCursor portalCursor = new CharCursor("");
		int portalLength = 0;
		while (portalCursor.hasNext()) {
			int code = portalCursor.next();
			CharCodec codec = CharCodec.forChar(code);
			portalChars[portalLength] = codec.fromCode(codec.toCode(code) - (portalKey + portalKey + portalLength));
			portalLength++;
		}
		sb.append(new String(portalChars, 0, portalLength) + portalId);
		sb.append(ReflectionHelper.decryptString("", (short) (KeyProvider.key() ^ 0x60c8)));

		// Each portal user adds a quoted apu id, a colon and a quoted uid, with a comma only
		// between entries. Two users give "a1":"u1","a2":"u2"; an empty list adds nothing before
		// the closing brace.
		@SuppressWarnings("unchecked")
		Iterator<LocalPortalUser> it = ((List<LocalPortalUser>) HealowDatabase.getInstance().dispatch(201932, healowUid, true)).iterator();
		while (it.hasNext()) {
			LocalPortalUser lPortalUser = it.next();
			sb.append('"');
			sb.append(lPortalUser.getPortalApuId());
			sb.append('"');
			sb.append(':');
			sb.append('"');
			sb.append(lPortalUser.getPortalUid());
			sb.append('"');
			if (it.hasNext()) {
				sb.append(',');
			}
		}

		sb.append('}');

		// Loads the assembled address, passing the map from the utility call as additional HTTP
		// headers.
		webView.loadUrl(sb.toString(), (Map<String, String>) CommonUtilities.call(48901));
	}

	@Override
	public void onDestroy() {
		// The id is reduced inside handleCall before matching, so it need not equal any case
		// label.
		handleCall(121128);
	}

	@Override
	public void onClick(View view) {
		handleCall(126773, view);
	}
}
