/*
 * Builds the constant Api descriptors and Scopes for two client variants in a static initializer.
 * Each Scope string and each Api name is rebuilt at class load by shifting every character code of
 * a literal with keys drawn from random sources. The result is then passed to the Scope or Api
 * constructor, together with the matching client builder and key. The builders and keys are set in
 * their declarations, which Java runs before the static block because they appear above it.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.NonceSource;
import app.reflect.OffsetSource;
import app.reflect.StringCodec;

public abstract class ApiConstants {
  public final static Api.ClientKey CLIENT_KEY = new Api.ClientKey();
  public final static Api.AbstractClientBuilder CLIENT_BUILDER = new ClientBuilder();
  public final static Scope SCOPE_PRIMARY;
  public final static Scope SCOPE_SECONDARY;
  public final static Api API;
  public final static Api.ClientKey LEGACY_CLIENT_KEY = new Api.ClientKey();
  public final static Api.AbstractClientBuilder LEGACY_CLIENT_BUILDER = new LegacyClientBuilder();
  public final static Api LEGACY_API;

  static {
    // Each key is cut to its low 16 bits by the short cast, so the arithmetic below works with a
    // signed 16-bit value.
    short primaryKey = (short) (MersenneRandom.randomInt() ^ 0xffffb90a);
    short primaryOffset = (short) (MersenneRandom.randomInt() ^ 0xffffe39c);
    int[] primaryCodes = new int["".length()];
    CharCursor primaryCursor = new CharCursor("");
    int primaryLength = 0;
    while (primaryCursor.hasNext()) {
      int code = primaryCursor.next();
      CharCodec codec = CharCodec.of(code);
      // Shifts each code down by key plus index plus offset; at index 2 it subtracts primaryKey +
      // 2 + primaryOffset.
      primaryCodes[primaryLength] = codec.fromCode(codec.toCode(code) - (primaryKey + primaryLength) - primaryOffset);
      primaryLength++;
    }
    String primaryScope = new String(primaryCodes, 0, primaryLength);
    SCOPE_PRIMARY = new Scope(primaryScope);
    String secondaryScope = StringCodec.decodeVariant("", (short) (NonceSource.randomInt() ^ 0xffffdb43), (short) (NonceSource.randomInt() ^ 0xffffc87d));
    SCOPE_SECONDARY = new Scope(secondaryScope);
    short apiKey = (short) (MersenneRandom.randomInt() ^ 0xffff969a);
    short apiStep = (short) (MersenneRandom.randomInt() ^ 0xffffd208);
    int[] apiCodes = new int["".length()];
    CharCursor apiCursor = new CharCursor("");
    int apiLength = 0;
    while (apiCursor.hasNext()) {
      int code = apiCursor.next();
      CharCodec codec = CharCodec.of(code);
      // Multiplication binds tighter than ^, so this subtracts (index * apiStep) ^ apiKey; at
      // index 0 that is just apiKey.
      apiCodes[apiLength] = codec.fromCode(codec.toCode(code) - (apiLength * apiStep ^ apiKey));
      apiLength++;
    }
    String apiName = new String(apiCodes, 0, apiLength);
    // CLIENT_BUILDER and CLIENT_KEY must already be assigned here, which holds only while their
    // declarations stay above this block.
    API = new Api(apiName, CLIENT_BUILDER, CLIENT_KEY);
    short legacyKey = (short) (OffsetSource.randomInt() ^ 0xffffd18a);
    short legacyOffset = (short) (OffsetSource.randomInt() ^ 0xffffeef7);
    int[] legacyCodes = new int["".length()];
    CharCursor legacyCursor = new CharCursor("");
    int legacyLength = 0;
    while (legacyCursor.hasNext()) {
      int code = legacyCursor.next();
      CharCodec codec = CharCodec.of(code);
      // Unlike the loops above, this adds legacyKey plus the index before subtracting
      // legacyOffset.
      legacyCodes[legacyLength] = codec.fromCode(legacyKey + legacyLength + codec.toCode(code) - legacyOffset);
      legacyLength++;
    }
    String legacyName = new String(legacyCodes, 0, legacyLength);
    LEGACY_API = new Api(legacyName, LEGACY_CLIENT_BUILDER, LEGACY_CLIENT_KEY);
  }
}
