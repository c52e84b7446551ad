/*
 * Login screen that hosts LoginFragment. On a fresh start, onCreate copies the incoming extras and
 * builds a Practice naming the portal to log into. That Practice comes either from a stored
 * LocalPortalUser, looked up one of two ways depending on an intent flag, or straight from intent
 * extras. The stored user's ids are added as fragment arguments. Back presses go through
 * dispatch15, which for one launch mode marks the intent and routes to LoginAsActivity or the lock
 * screen before going back.
 */
package com.cynelix.healow.authentication;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.practices.Practice;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleWithFragmentActivity;

import java.util.List;

import app.reflect.BinaryUtil;
import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.DualKeyDecoder;
import app.reflect.IntegrityScanner;
import app.reflect.KeySource;
import app.reflect.KeyStream;
import app.reflect.KeyedDecoder;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.TextCipher;

import unnamed.HealowDatabase;
import unnamed.LoginFragment;

/**
 * Custom portal login activity.
 */
public class PortalLoginActivity extends CustomNewTitleWithFragmentActivity {
	/**
	 * Routes by n modulo a value mixed from MersenneRandom.randomInt(). Codes that match no case
	 * go to the superclass with the remainder, not the original n.
	 */
	private Object dispatch15(final int n, final Object... arrobject) {
		int caseId = n % (1897586716 ^ MersenneRandom.randomInt());
		switch (caseId) {
            case 2:
                // Special handling applies only when this int extra equals 1; the default -1 for a
                // missing extra falls to a plain back press.
                if (getIntent().getIntExtra(IntegrityScanner.decodeString("",
                        (short) (SeedTable.nextPosition() ^ 0xffffcde8), (short) (SeedTable.nextPosition() ^ 0xffffefb5)), -1) == 1) {
                    try {
                        // Sets a boolean on the intent before another boolean extra is read to
                        // pick the next screen.
                        getIntent().putExtra(IntegrityScanner.decodeName("", (short) (KeyStream.nextKey() ^ 0x535f)), true);
                        short seed = (short) (SeedTable.nextPosition() ^ 0xffffacdc);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            Codec2 codec = Codec2.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            short[] table = ShortTable.values;
                            // Precedence makes this table[i % length] ^ (seed + i).
                            codes[length] = codec.fromValue(value - (table[length % table.length] ^ seed + length));
                            length++;
                        }
                        if (getIntent()
                                .getBooleanExtra(
                                        new String(codes, 0, length),
                                        false)) {
                            // Hands CommonUtilities this activity and an intent for
                            // LoginAsActivity.
                            CommonUtilities
                                    .dispatch(
                                            85033,
                                            this,
                                            new Intent(
                                                    this,
                                                    LoginAsActivity.class));
                        } else {
                            // The lock screen is shown with false as its second argument.
                            HealowApplication.getInstance().showLockScreen(
                                    this, false);
                        }
                        // Back runs after either route. A RuntimeException anywhere in the block
                        // is swallowed and also skips this call.
                        super.onBackPressed();
                    } catch (RuntimeException runtimeException) {
                    }
                } else {
                    super.onBackPressed();
                }
                return null;
		default:
			return super.dispatch(caseId, arrobject);
		}
	}

	@Override
	public Object dispatch(int n, Object... arrobject) {
		return dispatch15(n, arrobject);
	}

	@Override
	public void onBackPressed() {
		// Back presses carry no arguments into the router.
		dispatch15(114752);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The title bar is set up before setTitle.
		initTitleBar();
		setTitle(resolveString(R.string.general_login));
		setContentView(R.layout.appointment_card_activity);
		// Runs only on a fresh start: after recreation the fragment manager restores the existing
		// fragment, so adding it again would stack a second copy.
		if (bundle == null) {
			Bundle bundle2 = getIntent().getExtras();
			// The new bundle starts as a copy of every incoming extra, if there are any, and
			// collects the additions.
			Bundle bundle3 = new Bundle();
			if (bundle2 != null) {
				bundle3.putAll(bundle2);
			}
			Practice practice = new Practice();
			// This flag picks between a stored-user lookup and a Practice built from plain extras.
			if (getIntent().getBooleanExtra(
					LibraryGuard.decodeString("",
							(short) (RandomSource.getSeedInt() ^ 0xffffd2a7)),
					false)) {
				bundle3.putBoolean(BinaryUtil.decodeString("",
						(short) (KeyStream.nextKey() ^ 0x65dc),
						(short) (KeyStream.nextKey() ^ 0x106e)), true);
				short flagBase = (short) (SeedTable.nextPosition() ^ 0xffffe6eb);
				short flagOffset = (short) (SeedTable.nextPosition() ^ 0xffffb9ea);
				int[] flagCodes = new int["".length()];
				CharCursor flagCursor = new CharCursor("");
				int flagLength = 0;
				while (flagCursor.hasNext()) {
					int codePoint = flagCursor.next();
					Codec2 codec = Codec2.forCodePoint(codePoint);
					// Code points are shifted up by base plus offset plus position.
					flagCodes[flagLength] = codec.fromValue(flagBase + flagLength + codec.toValue(codePoint) + flagOffset);
					flagLength++;
				}
				bundle3.putBoolean(new String(flagCodes, 0, flagLength), false);
				short idSeed = (short) (PcgRandom.getIntValue() ^ 0xffffb1c1);
				int[] idCodes = new int["".length()];
				CharCursor idCursor = new CharCursor("");
				int idLength = 0;
				while (idCursor.hasNext()) {
					int codePoint = idCursor.next();
					Codec2 codec = Codec2.forCodePoint(codePoint);
					// Shifted down by the seed plus the position.
					idCodes[idLength] = codec.fromValue(codec.toValue(codePoint) - (idSeed + idLength));
					idLength++;
				}
				String idKey = new String(idCodes, 0, idLength);
				// The id defaults to -1 when absent; it feeds both lookups and is copied into the
				// fragment arguments.
				Integer n2 = Integer.valueOf(getIntent().getIntExtra(idKey, -1));
				bundle3.putInt(idKey, n2);
				short linkedSeed = (short) (PcgRandom.getIntValue() ^ 0xffff9f65);
				int[] linkedCodes = new int["".length()];
				CharCursor linkedCursor = new CharCursor("");
				int linkedLength = 0;
				while (linkedCursor.hasNext()) {
					int codePoint = linkedCursor.next();
					Codec2 codec = Codec2.forCodePoint(codePoint);
					// Shifted down by the seed XORed with the position (seed 6 at position 3
					// subtracts 5).
					linkedCodes[linkedLength] = codec.fromValue(codec.toValue(codePoint) - (linkedSeed ^ linkedLength));
					linkedLength++;
				}
				if (getIntent().getBooleanExtra(
						new String(linkedCodes, 0, linkedLength),
						false)) {
					// The database returns a list for code 127619, given the same id twice, and
					// get(0) is called on it unconditionally, so at least one entry is expected.
					LocalPortalUser localPortalUser = (LocalPortalUser) ((List) HealowDatabase
							.getInstance().dispatch(127619, n2, n2)).get(0);
					// If no user is found, the Practice stays empty and no ids are added.
					if (localPortalUser != null) {
						practice.setName(localPortalUser.getPracticeName());
						practice.setPortal_url(localPortalUser.getPortalUrl());
						practice.setApu_id(localPortalUser.getPortalApuId());
						// Copies the stored user's healow uid, guid, link id, portal uid and
						// relation id into the fragment arguments under built keys.
						bundle3.putInt(
								TextCipher.decodeString(
										"",
										(short) (SeedMixer.newSeed() ^ 0xffffb277)),
								localPortalUser.getHealowUid());
						bundle3.putString(
								TextCipher.decodeName(
										"",
										(short) (KeySource.nextKey() ^ 0xfffff570)),
								localPortalUser.getGuid());
						short linkBase = (short) (KeyStream.nextKey() ^ 0x31e);
						short linkStep = (short) (KeyStream.nextKey() ^ 0x6c87);
						int[] linkCodes = new int["".length()];
						CharCursor linkCursor = new CharCursor("");
						int linkLength = 0;
						while (linkCursor.hasNext()) {
							int codePoint = linkCursor.next();
							Codec2 codec = Codec2.forCodePoint(codePoint);
							int value = codec.toValue(codePoint);
							short[] table = ShortTable.values;
							linkCodes[linkLength] = codec.fromValue(
									(table[linkLength % table.length] ^ linkBase + linkBase + linkLength * linkStep) + value);
							linkLength++;
						}
						bundle3.putInt(
								new String(linkCodes, 0, linkLength),
								localPortalUser.getLinkId());
						bundle3.putInt(
								KeyedDecoder.decode(
										"",
										(short) (KeyStream.nextKey() ^ 0x5664),
										(short) (KeyStream.nextKey() ^ 0x57b8)),
								localPortalUser.getPortalUid());
						bundle3.putInt(
								BinaryUtil.decodeName(
										"",
										(short) (SeedTable.nextPosition() ^ 0xfffffbae),
										(short) (SeedTable.nextPosition() ^ 0xffffb4b8)),
								localPortalUser.getRelationId());
					}
				} else {
					// Without the flag, a second id is read from a key shifted up by three times
					// the seed plus the position.
					short uidSeed = (short) (MersenneRandom.randomInt() ^ 0xffffa644);
					int[] uidCodes = new int["".length()];
					CharCursor uidCursor = new CharCursor("");
					int uidLength = 0;
					while (uidCursor.hasNext()) {
						int codePoint = uidCursor.next();
						Codec2 codec = Codec2.forCodePoint(codePoint);
						uidCodes[uidLength] = codec.fromValue(uidSeed + uidSeed + uidSeed + uidLength + codec.toValue(codePoint));
						uidLength++;
					}
					Integer n3 = Integer.valueOf(getIntent().getIntExtra(
							new String(uidCodes, 0, uidLength),
							-1));
					// Code 48991 takes both ids and returns a single user rather than a list.
					LocalPortalUser localPortalUser = (LocalPortalUser) HealowDatabase
							.getInstance()
							.dispatch(
									48991,
									n3,
									n2);
					if (localPortalUser != null) {
						practice.setName(localPortalUser.getPracticeName());
						practice.setPortal_url(localPortalUser.getPortalUrl());
						practice.setApu_id(localPortalUser.getPortalApuId());
						bundle3.putInt(
								TextCipher.decodeString(
										"",
										(short) (SeedMixer.newSeed() ^ 0xffffb277)),
								localPortalUser.getHealowUid());
						bundle3.putString(
								TextCipher.decodeName(
										"",
										(short) (KeySource.nextKey() ^ 0xfffff570)),
								localPortalUser.getGuid());
						short linkBase = (short) (KeyStream.nextKey() ^ 0x31e);
						short linkStep = (short) (KeyStream.nextKey() ^ 0x6c87);
						int[] linkCodes = new int["".length()];
						CharCursor linkCursor = new CharCursor("");
						int linkLength = 0;
						while (linkCursor.hasNext()) {
							int codePoint = linkCursor.next();
							Codec2 codec = Codec2.forCodePoint(codePoint);
							int value = codec.toValue(codePoint);
							short[] table = ShortTable.values;
							linkCodes[linkLength] = codec.fromValue(
									(table[linkLength % table.length] ^ linkBase + linkBase + linkLength * linkStep) + value);
							linkLength++;
						}
						bundle3.putInt(
								new String(linkCodes, 0, linkLength),
								localPortalUser.getLinkId());
						bundle3.putInt(
								KeyedDecoder.decode(
										"",
										(short) (KeyStream.nextKey() ^ 0x5664),
										(short) (KeyStream.nextKey() ^ 0x57b8)),
								localPortalUser.getPortalUid());
						bundle3.putInt(
								BinaryUtil.decodeName(
										"",
										(short) (SeedTable.nextPosition() ^ 0xfffffbae),
										(short) (SeedTable.nextPosition() ^ 0xffffb4b8)),
								localPortalUser.getRelationId());
					}
				}
			} else {
				// Without a stored user, apu_id defaults to -1, and the name and portal URL come
				// from string extras that are null when missing.
				practice.setApu_id(getIntent().getIntExtra(
						DualKeyDecoder.decode(
								"",
								(short) (Seeds.seedInt() ^ 0x21de),
								(short) (Seeds.seedInt() ^ 0x5d64)),
						-1));
				short nameBase = (short) (MersenneRandom.randomInt() ^ 0xffffc1e1);
				short nameOffset = (short) (MersenneRandom.randomInt() ^ 0xffffb98b);
				int[] nameCodes = new int["".length()];
				CharCursor nameCursor = new CharCursor("");
				int nameLength = 0;
				while (nameCursor.hasNext()) {
					int codePoint = nameCursor.next();
					Codec2 codec = Codec2.forCodePoint(codePoint);
					// Shifted by base plus position minus offset.
					nameCodes[nameLength] = codec.fromValue(nameBase + nameLength + codec.toValue(codePoint) - nameOffset);
					nameLength++;
				}
				practice.setName(getIntent().getStringExtra(
						new String(nameCodes, 0, nameLength)));
				practice.setPortal_url(getIntent().getStringExtra(
						ReflectionHelper2.decodeString("",
								(short) (SeedTable.nextPosition() ^ 0xffff91a4))));
			}
			short practiceSeed = (short) (SeedMixer.newSeed() ^ 0xffff88db);
			int[] practiceCodes = new int["".length()];
			CharCursor practiceCursor = new CharCursor("");
			int practiceLength = 0;
			while (practiceCursor.hasNext()) {
				int codePoint = practiceCursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				// The Practice is stored under a key shifted up by the seed XORed with the
				// position.
				practiceCodes[practiceLength] = codec.fromValue((practiceSeed ^ practiceLength) + codec.toValue(codePoint));
				practiceLength++;
			}
			bundle3.putParcelable(
					new String(practiceCodes, 0, practiceLength),
					practice);
			// The fragment is created by class name with the assembled arguments.
			Fragment fragment = Fragment.instantiate(this,
					LoginFragment.class.getName(),
					bundle3);
			// Added to android.R.id.content, the content root, rather than to a view from the
			// inflated layout.
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, fragment)
					.commit();
		}
	}
}
