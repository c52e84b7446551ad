/*
 * Handles taps inside a practice's map popup. Every tap first closes the popup. A tap on the card
 * passes a Practice built from the entry to the activity's navigator. A tap on the directions
 * button builds a URI from the entry's address and starts an activity for it. It first tries a
 * URL-encoded URI aimed at one package, then, if encoding fails or no such activity exists, an
 * unencoded URI with no package set.
 */
package com.cynelix.healow.authentication.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.practices.Practice;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import reflect.ActionKeyProvider;
import app.reflect.BinaryUtil;
import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public class PracticeSearchMapDirectionListener implements View.OnClickListener {

    /**
     * The activity is used for its navigator and to start the directions activity.
     */
    private final PracticeSearchMapActivity activity;
    private final PopupWindow window;
    private final PracticeSearchMapActivity.PracticeFacilityEntry entry;

    public PracticeSearchMapDirectionListener(PracticeSearchMapActivity activity,
                                              PopupWindow window, PracticeSearchMapActivity.PracticeFacilityEntry entry) {
        this.activity = activity;
        this.window = window;
        this.entry = entry;
    }

    @Override
    public void onClick(View button) {
        // The same action is used for both the main and the fallback directions intents.
        String intentAction = LibraryGuard.decodeString("", (short) (ActionKeyProvider.key() ^ 0xffffb4e6));
        // dismiss popwindow first
        try {
            // Dismiss errors are ignored so the tap is still handled.
            window.dismiss();
        } catch (RuntimeException e) {
        }
        if (button.getId() == R.id.topLayout) {
            // hand the selected practice to the navigator
            Practice practice = new Practice(entry.practice.getAddress().getAddress1(), entry.practice.getAddress().getAddress2(),
                    entry.practice.getApu_id(), entry.practice.getAddress().getCity(),
                    null, null, entry.practice.getName(), null, entry.practice.getPortal_url(),
                    entry.practice.getAddress().getState(), entry.practice.getAddress().getZip(), entry.practice.getDistance());
            Bundle args = new Bundle();
            // Only practice-level data is passed, even when the entry has a facility. The
            // navigator is set only by showPractices and cleared in onDestroy.
            args.putParcelable(BinaryUtil.decodeString("", (short) (KeyProvider.key() ^ 0xf03), (short) (KeyProvider.key() ^ 0x51da)), practice);
            activity.navigator.showMode(3, false, args);
        } else if (button.getId() == R.id.btnGetDirection) {
            String destination = null;
            // A facility address is preferred when present. Otherwise the practice's own address
            // is used.
            if (entry.facility != null && entry.facility.getFullAddress() != null) {
                destination = entry.facility.getFullAddress();
                // decode the text to be replaced in the address
                short replacedKey = (short) (Seeds.key() ^ 0x3865);
                short replacedOffset = (short) (Seeds.key() ^ 0x2393);
                int[] replacedCodes = new int["".length()];
                CharCursor replacedCursor = new CharCursor("");
                int replacedLength = 0;
                while (replacedCursor.hasNext()) {
                    int ch = replacedCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    // Each character's code is raised by the key, its position and the offset,
                    // giving the text that is searched for.
                    replacedCodes[replacedLength] = codec.fromCode(replacedKey + replacedLength + codec.toCode(ch) + replacedOffset);
                    replacedLength++;
                }
                // Every occurrence of that text in the facility address is replaced with a second
                // decoded string.
                destination = destination.replace(new String(replacedCodes, 0, replacedLength),
                        ReflectionHelper.decodeText("", (short) (Seeds.key() ^ 0x71d4)));

            } else {
                destination = entry.practice.getAddress().getFullAddress();
            }
            // decode the charset name used for URL encoding
            short charsetKey = (short) (KeyProvider.key() ^ 0x23a6);
            int[] charsetCodes = new int["".length()];
            CharCursor charsetCursor = new CharCursor("");
            int charsetLength = 0;
            while (charsetCursor.hasNext()) {
                int ch = charsetCursor.next();
                Codec2 codec = Codec2.of(ch);
                // Each character's code is lowered by the key XORed with its position.
                charsetCodes[charsetLength] = codec.fromCode(codec.toCode(ch) - (charsetKey ^ charsetLength));
                charsetLength++;
            }
            String charsetName = new String(charsetCodes, 0, charsetLength);
            try {
                // When the decoded charset name is empty, the platform's default charset is used.
                // An unknown name throws UnsupportedEncodingException, which leads to the fallback
                // below.
                String encodedDestination = URLEncoder.encode(destination, charsetName.isEmpty() ? Charset.defaultCharset().name() : charsetName);
                // decode the URI prefix for the directions request
                short uriKey = (short) (KeyProvider.key() ^ 0x2f66);
                int[] uriCodes = new int["".length()];
                CharCursor uriCursor = new CharCursor("");
                int uriLength = 0;
                while (uriCursor.hasNext()) {
                    int ch = uriCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    // Each character's code is raised by three times the key plus its position.
                    uriCodes[uriLength] = codec.fromCode(uriKey + uriKey + uriKey + uriLength + codec.toCode(ch));
                    uriLength++;
                }
                // The directions URI is the decoded prefix followed directly by the URL-encoded
                // destination.
                final Uri directionsUri = Uri.parse(new String(uriCodes, 0, uriLength) + encodedDestination);
                final Intent intent = new Intent(intentAction, directionsUri);
                // decode the package the intent is restricted to
                short packageKey = (short) (Seeds.key() ^ 0x24a1);
                int[] packageCodes = new int["".length()];
                CharCursor packageCursor = new CharCursor("");
                int packageLength = 0;
                while (packageCursor.hasNext()) {
                    int ch = packageCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    packageCodes[packageLength] = codec.fromCode(packageKey + packageLength + codec.toCode(ch));
                    packageLength++;
                }
                // Limiting the intent to one package makes startActivity throw
                // ActivityNotFoundException when that package cannot handle it, which leads to the
                // fallback.
                intent.setPackage(new String(packageCodes, 0, packageLength));
                try {
                    // Failures here are ignored so the directions activity still starts.
                    PayloadLoader.pruneStaleEntries();
                } catch (Exception util) {
                }
                activity.startActivity(intent);
            } catch (UnsupportedEncodingException | ActivityNotFoundException e) {
                // decode the URI prefix for the fallback request
                short fallbackKey = (short) (RandomSource.key() ^ 0xffffff6d);
                int[] fallbackCodes = new int["".length()];
                CharCursor fallbackCursor = new CharCursor("");
                int fallbackLength = 0;
                while (fallbackCursor.hasNext()) {
                    int ch = fallbackCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    int code = codec.toCode(ch);
                    short[] table = ShortTable.values;
                    // Because + binds tighter than ^, each code gets the table entry XORed with
                    // twice the key plus the position added to it.
                    fallbackCodes[fallbackLength] = codec.fromCode((table[fallbackLength % table.length] ^ fallbackKey + fallbackKey + fallbackLength) + code);
                    fallbackLength++;
                }

                // The fallback uses the destination as it stands, without URL encoding, and has no
                // package restriction.
                final Uri fallbackUri = Uri.parse(new String(fallbackCodes, 0, fallbackLength) + destination);

                final Intent fallbackIntent = new Intent(intentAction, fallbackUri);
                try {
                    PayloadLoader.pruneStaleEntries();
                } catch (Exception util) {
                }
                activity.startActivity(fallbackIntent);
            }
        }
    }

    // maps call ids to the matching listener members
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a value derived from MersenneRandom. Only the routed value 1398
        // reaches onClick, and every other id returns null.
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
