/*
 * Background task that cleans a set of device ids, builds one request URL per id and fetches a
 * JSON array for each. For each element that is an object with a non-empty checksum, it passes the
 * checksum and its paired value to the database helper. doInBackground and onPostExecute both go
 * through route, which reduces the key and picks a worker. The response field is shared between
 * the fetch loop and hydrate. hydrate clears the activity, helper and adapter references on both
 * of its paths.
 */
package unnamed;

import android.app.Activity;
import android.widget.BaseAdapter;

import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.WebServiceCaller;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.IntegrityScanner;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.ShortTable;

public class P2pServerTask extends TaskBase {

  /**
   * Overwritten for each device id, so after the loop it holds only the last fetch's result, which
   * may be null.
   */
  public TaggedValue response;
  public Activity activity;
  public HealowDatabase helper;
  public BaseAdapter adapter;

  public P2pServerTask(Activity activity, BaseAdapter adapter) {
    this.activity = activity;
    helper = HealowDatabase.getInstance();
    this.adapter = adapter;
  }

  @SuppressWarnings("unchecked")
  private Object route(int key, Object... args) {
    Boolean result = null;
    int reducedKey = key % (0x711ae01c ^ MersenneRandom.randomInt());
    switch (reducedKey) {
      case 1:
        result = runPayload((Set<String>[]) args[0]);
        break;
      case 2:
        hydrate((Boolean) args[0]);
        break;
      case 5:
        result = (Boolean) invoke(12751, new Object[]{(Set[]) (Object[]) args[0]});
        break;
      case 6:
        invoke(82877, (Boolean) (Object) args[0]);
        break;
      default:
        return super.invoke(reducedKey, args);
    }
    return result;
  }

  /**
   * Reads and changes only the first set in the array. It returns false when no usable ids remain
   * or when a RuntimeException is caught, and true otherwise.
   */
  private Boolean runPayload(Set<String>[] deviceIds) {
    try {
      // Remove null entries
      while (deviceIds[0].contains(null)) {
        deviceIds[0].remove(null);
      }

      // Remove empty strings
      while (deviceIds[0].contains((""))) {
        deviceIds[0].remove("");
      }

      if (deviceIds[0].isEmpty()) {
        return false;
      }

      // The same set object goes to the helper, so emptiness is checked again after the call.
      helper.dispatch(123343, deviceIds[0]);

      if (deviceIds[0].isEmpty()) {
        return false;
      }

      for (String deviceId : deviceIds[0]) {
        if (deviceId == null) {
          continue;
        }

        // A new builder for each id, so every URL starts from the configured base.
        StringBuilder p2pServerUrl = new StringBuilder(Global.getP2pServerUrl());

        // decode the path part placed before the device id
        short base = (short) (RandomSource.getSeedInt() ^ 0xffffa5a6);
        short step = (short) (RandomSource.getSeedInt() ^ 0xffffe89b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasMore()) {
          int codePoint = cursor.nextChar();
          Codec2 codec = Codec2.select(codePoint);
          int offset = codec.offset(codePoint);
          short[] table = ShortTable.table;
          codes[count] = codec.decode(offset - (table[count % table.length] ^ count * step + base));
          count++;
        }
        String deviceIdParam = new String(codes, 0, count);

        // URL layout: base, then the decoded segment, then the device id, then the decoded suffix.
        p2pServerUrl.append(deviceIdParam).append(deviceId);

        String urlSuffix = IntegrityScanner.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xffff94eb));
        p2pServerUrl.append(urlSuffix);

        // Connect and get bulk of infos.
        response = new WebServiceCaller().getObject(p2pServerUrl.toString(), null, JSONArray.class);

        // A failed or empty fetch skips only this id; the loop goes on to the next one.
        if (response == null || response.payload == null) {
          continue;
        }

        for (int i = 0; i < ((JSONArray) response.payload).length(); i++) {

          // optJSONObject returns null for elements that are not objects, and those are skipped.
          JSONObject obj = ((JSONArray) response.payload).optJSONObject(i);

          if (obj != null) {

            // Decodes the key that holds each object's checksum. The value key is decoded below
            // only after a checksum is found.
            short keyBase = (short) (MersenneRandom.randomInt() ^ 0xffffce86);
            int[] keyCodes = new int["".length()];
            CharCursor keyCursor = new CharCursor("");
            int keyCount = 0;
            while (keyCursor.hasMore()) {
              int codePoint = keyCursor.nextChar();
              Codec2 codec = Codec2.select(codePoint);
              int offset = codec.offset(codePoint);
              short[] table = ShortTable.table;
              keyCodes[keyCount] = codec.decode(offset - (table[keyCount % table.length] ^ keyBase + keyCount));
              keyCount++;
            }
            String checksumKey = new String(keyCodes, 0, keyCount);

            // optString returns the given default when the key is absent.
            String checksum = obj.optString(checksumKey, "");

            if (TextUtils2.hasText(checksum)) {
              String valueKey = LibraryGuard.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffca9c));
              String checksumValue = obj.optString(valueKey, (""));

              // Stored through the helper as a checksum and value pair; the value also falls back
              // to its default when absent.
              helper.dispatch(167931, checksum, checksumValue);
            }
          }
        }
      }
    } catch (RuntimeException e) {

      // Builds two decoded strings and reports them with the exception and true through
      // CommonUtilities.dispatch, then returns false.
      short first = (short) (RandomSource.getSeedInt() ^ 0xfffff506);
      short firstStep = (short) (RandomSource.getSeedInt() ^ 0xffffcd65);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasMore()) {
        int codePoint = cursor.nextChar();
        Codec2 codec = Codec2.select(codePoint);
        codes[count] = codec.decode(((count * firstStep) ^ first) + codec.offset(codePoint));
        count++;
      }
      String str = new String(codes, 0, count);

      short second = (short) (SeedMixer.newSeed() ^ 0xffff8e50);
      short secondShift = (short) (SeedMixer.newSeed() ^ 0xffffd275);
      int[] codes2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int count2 = 0;
      while (cursor2.hasMore()) {
        int codePoint = cursor2.nextChar();
        Codec2 codec = Codec2.select(codePoint);
        codes2[count2] = codec.decode(second + count2 + codec.offset(codePoint) + secondShift);
        count2++;
      }
      String str2 = new String(codes2, 0, count2);

      CommonUtilities.dispatch(8566, e, true, str, str2);

      return false;
    }

    return true;
  }

  /**
   * When the WebServiceCaller check on the activity and the last response returns true, the
   * adapter is not refreshed. Otherwise a true flag refreshes the adapter if one is set. A null
   * flag would throw when it is unboxed.
   */
  private void hydrate(Boolean exceptionCaptured) {
    if ((Boolean) WebServiceCaller.dispatchStatic(165780, this.activity, this.response)) {
      this.activity = null;
      helper = null;
      this.adapter = null;
      return;
    }
    if (exceptionCaptured) {
      BaseAdapter adapter = this.adapter;
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
    }
    this.activity = null;
    helper = null;
    this.adapter = null;
  }

  @Override
  public Object invoke(int key, Object... args) {
    return route(key, args);
  }

  @Override
  public Object doInBackground(Object[] params) {
    // Wraps params in a one-element array so that route passes it on as a single argument.
    return route(191255, new Object[]{params});
  }

  @Override
  public void onPostExecute(Object exceptionCaptured) {
    route(112631, exceptionCaptured);
  }
}
