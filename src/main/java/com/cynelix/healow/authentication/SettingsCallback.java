/*
 * Handles the reply to the portal-settings request that SSOActivity sends after its sign-in
 * succeeds. handle and report forward a code to process, which picks a branch by the same modulo
 * scheme as SSOActivity. Both handled branches log an outcome under SSOActivity.LOG_TAG and then
 * call onSignInComplete on the owner, but only while its resumed flag is true.
 */
package com.cynelix.healow.authentication;

import com.cynelix.healow.pojo.settings.PortalSettings;
import com.cynelix.healow.pojo.settings.SettingsResponse;

import codec.CharCodec;
import codec.CharCursor;
import codec.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import codec.StringDecoder;

import unnamed.CrashHandler;
import unnamed.HealowDatabase;
import unnamed.PortalMenuVisibility;
import unnamed.Dispatcher19;

public class SettingsCallback implements Dispatcher19 {
	/**
	 * The activity whose portalUser, resumed flag and onSignInComplete this callback uses.
	 */
	public final SSOActivity owner;
	
	public SettingsCallback(SSOActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public Object dispatch(int pMessageCode, Object... pParams) {
		return process(pMessageCode, pParams);
	}

	@Override
	public void handle(Object pResult) {
		process(42991, pResult);
	}

	@Override
	public void report(String pMessage) {
		process(70338, pMessage);
	}
	
	private Object process(int pMessageCode, Object... pParams) {
		switch (pMessageCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 213: {
			String pMessage = (String) pParams[0];
			short lSeed = (short) (MersenneRandom.randomInt() ^ 0xfffff89b);
			short lOffset = (short) (MersenneRandom.randomInt() ^ 0xffffc125);
			int[] lCodes = new int["".length()];
			CharCursor lCursor = new CharCursor("");
			int lLength = 0;
			while (lCursor.hasNext()) {
				int lCodePoint = lCursor.next();
				CharCodec lCodec = CharCodec.forCodePoint(lCodePoint);
				lCodes[lLength] = lCodec.fromInt(lCodec.toInt(lCodePoint) - (lSeed + lLength) - lOffset);
				lLength++;
			}
			// A failed settings request is logged, and sign-in still completes.
			CrashHandler.report(187010, SSOActivity.LOG_TAG, new String(lCodes, 0, lLength));
			// resumed is cleared in the activity's pause branch, so a result that arrives while
			// the activity is paused does not complete sign-in.
			if(owner.resumed) {
				SSOActivity ssoActivity = (SSOActivity) owner;
				ssoActivity.onSignInComplete();
			}
		}
		break;
		case 491: {
			Object data = pParams[0];
			// A null reply skips both the logging and the settings update but still reaches
			// completion below.
			if(data != null) {
				final SettingsResponse setting = (SettingsResponse) data;
				String lStatus = setting.getStatus();
				// Only a status matching the decoded text, ignoring case, applies settings; other
				// statuses are only logged.
				if(StringDecoder.decodeText("", (short) (KeyProvider.nextValue() ^ 0xffffc233), (short) (KeyProvider.nextValue() ^ 0xfffffcd2)).equalsIgnoreCase(lStatus)) {
					PortalSettings lLoadedUserSettings = setting.getResponse();
					if(lLoadedUserSettings != null) {
						// Settings go to PortalMenuVisibility first, then are stored by the
						// database under the owner's apu id, together with the owner.
						PortalMenuVisibility.dispatch(21256, lLoadedUserSettings);
						HealowDatabase lHelper = HealowDatabase.getInstance();
						((Boolean) lHelper.dispatch(206179, owner.portalUser.getPortalApuId(), lLoadedUserSettings, owner)).booleanValue();
					}
					short lSeed = (short) (MersenneRandom.randomInt() ^ 0xffffd2ab);
					short lStep = (short) (MersenneRandom.randomInt() ^ 0xffff8be8);
					int[] lCodes = new int["".length()];
					CharCursor lCursor = new CharCursor("");
					int lLength = 0;
					while (lCursor.hasNext()) {
						int lCodePoint = lCursor.next();
						CharCodec lCodec = CharCodec.forCodePoint(lCodePoint);
						lCodes[lLength] = lCodec.fromInt(lCodec.toInt(lCodePoint) - (lLength * lStep ^ lSeed));
						lLength++;
					}
					CrashHandler.report(187010, SSOActivity.LOG_TAG, new String(lCodes, 0, lLength));
				} else {
					CrashHandler.report(187010, SSOActivity.LOG_TAG, PayloadUtil.decodeText("", (short) (PcgRandom.nextInt() ^ 0x2f70), (short) (PcgRandom.nextInt() ^ 0x26f3)));
				}
			}
			// Same guard as the failure branch: completion is skipped while the activity is
			// paused.
			if(owner.resumed) {
				SSOActivity ssoActivity = (SSOActivity) owner;
				ssoActivity.onSignInComplete();
			}
		}
		break;
		default:
			return null;
		}
		return null;
	}
}
