/*
 * Immutable description of a request tied to an Account, carrying tags, extras, priority, an
 * anchor view, a title, a message and a mode, assembled by the nested Builder. The constructor
 * replaces null collections with empty ones and wraps the tags read-only. readField then exposes
 * fields by code; one branch falls back to a constructed Account, and another sets the only
 * mutable field, requestId.
 */
package unnamed;

import android.accounts.Account;
import android.view.View;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;

public final class SyncAccountRequest {
    public final Account account;
    /**
     * Read-only view over the caller's set, so later changes to that set remain visible here;
     * copiedTags is the frozen snapshot.
     */
    public final Set<?> tags;
    public final Map<?, ?> extras;
    public final int priority;
    public final View anchorView;
    public final String title;
    public final String message;
    public final AuthSettings mode;
    public final boolean enabled;
    /**
     * The only field that can change after construction, through the setter branch of readField.
     */
    public Integer requestId;
    public final Set<?> copiedTags;

    private Object readField(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return this.account;
            case 2: {
                // A set account is returned as it is. Otherwise a new Account is built on each
                // call, so callers get distinct instances.
                if (this.account != null) {
                    return this.account;
                }
                String name = LibraryGuard.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffffab0f));
                short seed = (short) (MersenneRandom.randomInt() ^ 0xffffedbd);
                short step = (short) (MersenneRandom.randomInt() ^ 0xffffc6f8);
                // Decodes the fallback account type one code point at a time.
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    Codec2 codec = Codec2.forCodePoint(codePoint);
                    // Each code point is shifted by index times step, XORed with seed, before it
                    // is converted back, so the same character yields different output at
                    // different positions.
                    codePoints[index] = codec.fromValue((index * step ^ seed) + codec.toValue(codePoint));
                    index++;
                }
                return new Account(name, new String(codePoints, 0, index));
            }
            case 3:
                return this.copiedTags;
            case 4:
                return this.requestId;
            case 5:
                return this.extras;
            case 6:
                return this.message;
            case 7:
                return this.title;
            case 8:
                return this.tags;
            case 9:
                return this.mode;
            case 10:
                return this.enabled;
            case 11:
                this.requestId = (Integer) args[0];
                return null;
            default:
                return null;
        }
    }

    public SyncAccountRequest(Account account, Set<?> tagSet, Map<?, ?> extraMap, int syncPriority, View anchorView, String requestTitle, String requestMessage, AuthSettings requestType, boolean ignoreOnFailure) {
        this.account = account;
        // Null tags or extras become shared empty collections, so later code can iterate them
        // without null checks.
        this.tags = tagSet == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(tagSet);
        this.extras = extraMap == null ? Collections.EMPTY_MAP : extraMap;
        this.anchorView = anchorView;
        this.priority = syncPriority;
        this.title = requestTitle;
        this.message = requestMessage;
        this.mode = requestType;
        this.enabled = ignoreOnFailure;
        // This second copy, taken after the read-only wrap, is independent of the caller's set.
        Set valueCopy = new HashSet(this.tags);
        Iterator values = this.extras.values().iterator();

        while (values.hasNext()) {
            ErrorReporter.dispatchStatic(110501, values.next());
            throw null;
        }

        this.copiedTags = Collections.unmodifiableSet(valueCopy);
    }

    public Object dispatch(int code, Object... args) {
        return this.readField(code, args);
    }

    /**
     * Builder for the SyncAccountRequest object.
     */
    public static final class Builder {
        /**
         * Setter branches return the builder so that calls can be chained. The build branch passes
         * every field to the constructor.
         */
        private final Object readBuilder(int code, Object... args) {
            switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    Collection items = (Collection) args[0];
                    // The tag list is created on the first addition. If nothing is added it stays
                    // null, and the request gets the empty set.
                    if (this.tags == null) {
                        this.tags = new WeakReferenceList();
                    }

                    this.tags.addAll(items);
                    return this;
                case 2:
                    return new SyncAccountRequest(this.account, this.tags, this.extras, this.priority, this.anchorView, this.title, this.message, this.mode, this.enabled);
                case 3:
                    this.account = (Account) args[0];
                    return this;
                case 4:
                    this.message = (String) args[0];
                    return this;
                case 5:
                    this.title = (String) args[0];
                    return this;
                default:
                    return null;
            }
        }
        public String title;
        public Account account;
        public WeakReferenceList tags;
        /**
         * No branch shown here sets extras or anchorView, so built requests receive null for both,
         * and the constructor turns the null extras into the empty map.
         */
        public Map extras;
        public int priority = 0;
        public View anchorView;
        public String message;
        public boolean enabled;
        public AuthSettings mode;

        public Object dispatch(int code, Object... args) {
            return this.readBuilder(code, args);
        }

        public Builder() {
            // The mode defaults to AuthSettings.EMPTY instead of null.
            this.mode = AuthSettings.EMPTY;
        }
    }
}
