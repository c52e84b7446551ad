/*
 * Notification-building helpers: NotificationAction holds one action button, Style and
 * BigTextStyle describe an expanded layout, and NotificationBuilder collects content, flags,
 * actions and a style. The builder then produces a Notification through NotificationBuilderImpl.
 * Each class exposes its operations through dispatch, whose handle reduces the opcode by a
 * run-time modulus before choosing a case. A builder and its style keep references to each other,
 * and both of their link cases skip work when the reference is unchanged, which stops the two
 * sides from reassigning each other again and again. Text values pass through
 * NotificationBuilder.staticDispatch before they are stored.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

import app.reflect.MersenneRandom;

public abstract class NotificationBuilders {
    /**
     * Reads the notification's extras field directly, so a null notification throws
     * NullPointerException.
     */
    public static Bundle getExtras(Notification notification) {
        return notification.extras;
    }

    public abstract static class BubbleHelper {
        public static Notification.BubbleMetadata getBubbleMetadata(BubbleHelper bubbleHelper) {
            // Returns null whatever helper is passed in.
            return null;
        }
    }

    public static class NotificationAction {
        public int iconResId;
        public IconCompat icon;
        public CharSequence title;
        public PendingIntent actionIntent;
        /**
         * Defaults to true; the full constructor overwrites it with its own argument.
         */
        public boolean allowGeneratedReplies = true;
        public final Bundle extras;
        public final RemoteInputs[] remoteInputs;
        public final RemoteInputs[] dataOnlyRemoteInputs;
        public boolean showsUserInterface;
        public final int semanticAction;
        public final boolean contextual;

        public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
            // A zero resource id gives a null icon; any other id is wrapped by IconCompat.a before
            // delegating.
            this(icon != 0 ? IconCompat.a(null, "", icon) : null, title, intent);
        }

        public NotificationAction(IconCompat icon, CharSequence title, PendingIntent intent) {
            // Defaults are a fresh extras bundle, no remote inputs of either kind,
            // showsUserInterface true, semantic action 0, generated replies allowed and not
            // contextual.
            this(icon, title, intent, new Bundle(), null, null, true, 0, true, false);
        }

        public NotificationAction(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, RemoteInputs[] remoteInputs, RemoteInputs[] dataOnlyRemoteInputs, boolean showsUserInterface, int semanticAction, boolean allowGeneratedReplies, boolean contextual) {
            this.icon = icon;
            // Unless icon.f() returns 2, iconResId keeps its default of 0, which the lazy icon
            // case treats as having no resource to build from.
            if (icon != null && icon.f() == 2) {
                this.iconResId = icon.b();
            }
            // The title passes through the same static helper that the builder's text setters use.
            this.title = (CharSequence) NotificationBuilder.staticDispatch(201897, title);
            this.actionIntent = intent;
            // A null bundle is replaced by an empty one, so getExtras never returns null.
            this.extras = extras == null ? new Bundle() : extras;
            this.remoteInputs = remoteInputs;
            this.dataOnlyRemoteInputs = dataOnlyRemoteInputs;
            this.showsUserInterface = showsUserInterface;
            this.semanticAction = semanticAction;
            this.allowGeneratedReplies = allowGeneratedReplies;
            this.contextual = contextual;
        }

        // The opcode is reduced by a runtime key before selecting the accessor.
        private Object handle(int opcode, Object... args) {
            Object result;
            switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    result = this.actionIntent;
                    break;
                case 2:
                    result = showsUserInterface;
                    break;
                case 4:
                    // Lazily creates the icon from the resource id.
                    if (icon == null) {
                        int resId = this.iconResId;
                        // A zero id leaves icon null, so this case returns null and tries again on
                        // the next call.
                        if (resId != 0) {
                            icon = IconCompat.a(null, "", resId);
                        }
                    }
                    result = icon;
                    break;
                case 5:
                    result = remoteInputs;
                    break;
                case 6:
                    result = semanticAction;
                    break;
                case 7:
                    result = allowGeneratedReplies;
                    break;
                case 8:
                    result = title;
                    break;
                case 9:
                    result = contextual;
                    break;
                default:
                    return null;
            }
            return result;
        }

        public Object dispatch(int opcode, Object... args) {
            return handle(opcode, args);
        }

        public Bundle getExtras() {
            return this.extras;
        }
    }

    public abstract static class Style {
        /**
         * Set by the link case in handle, which replaces it only when a different builder is
         * passed in.
         */
        public NotificationBuilder builder;
        public CharSequence contentTitle;
        public CharSequence summaryText;
        /**
         * Off by default; BigTextStyle adds summaryText only when this is true.
         */
        public boolean showSummary = false;

        private Object handle(int opcode, Object... args) {
            switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 4:
                    {
                        BuilderAccessor accessor = (BuilderAccessor) args[0];
                        break;
                    }
                case 5:
                    {
                        BuilderAccessor accessor = (BuilderAccessor) args[0];
                        break;
                    }
                case 6:
                    {
                        BuilderAccessor accessor = (BuilderAccessor) args[0];
                        break;
                    }
                case 7:
                    {
                        NotificationBuilder newBuilder = (NotificationBuilder) args[0];
                        // Skipping an unchanged builder means that re-linking the same pair does
                        // not call the builder again.
                        if (this.builder != newBuilder) {
                            this.builder = newBuilder;
                            if (newBuilder != null) {
                                NotificationBuilder returnedBuilder = (NotificationBuilder) newBuilder.dispatch(199767, this);
                            }
                        }
                        break;
                    }
                default:
                    return null;
            }
            return null;
        }

        public Object dispatch(int opcode, Object... args) {
            return handle(opcode, args);
        }

        /**
         * Empty hook; a subclass can override it to write its values into the bundle.
         */
        public void applyExtras(Bundle extras) {
        }
    }

    public static class BigTextStyle extends Style {
        public CharSequence bigText;

        private Object handle(int opcode, Object... args) {
            BigTextStyle result = null;
            // The already reduced opcode is what falls through to Style. Style reduces it again,
            // which leaves it unchanged because Java's remainder of a value already smaller in
            // magnitude than the modulus is that value.
            int reducedOpcode = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
            switch (reducedOpcode) {
                case 1:
                    // Stores the text through the builder's text helper and returns this, so calls
                    // can be chained.
                    this.bigText = (CharSequence) NotificationBuilder.staticDispatch(201897, (CharSequence) args[0]);
                    result = this;
                    break;
                case 3:
                    {
                        BuilderAccessor accessor = (BuilderAccessor) args[0];
                        // Asks the accessor for the platform Notification.Builder, then attaches a
                        // platform BigTextStyle carrying the stored title and text. This case
                        // returns null.
                        Notification.Builder createBuilder = (Notification.Builder) accessor.dispatch(87390);
                        Notification.BigTextStyle bigText = new Notification.BigTextStyle(createBuilder).setBigContentTitle(this.contentTitle).bigText(this.bigText);
                        // Summary text is applied only when showSummary is set; otherwise the
                        // platform style keeps its own summary.
                        if (this.showSummary) {
                            bigText.setSummaryText(this.summaryText);
                        }
                        break;
                    }
                default:
                    // Opcodes this class does not handle fall through to Style, so a BigTextStyle
                    // also answers the base cases.
                    return super.dispatch(reducedOpcode, args);
            }
            return result;
        }

        @Override
        public Object dispatch(int opcode, Object... args) {
            return handle(opcode, args);
        }
    }

    public static class NotificationBuilder {
        public Context context;
        public Notification notification;
        /**
         * Actions are appended in call order by the add-action case.
         */
        public ArrayList<NotificationAction> actions = new ArrayList<>();
        public CharSequence contentTitle;
        public CharSequence contentText;
        public PendingIntent contentIntent;
        public CharSequence contentInfo;
        public CharSequence subText;
        public CharSequence[] remoteInputHistory;
        public int number;
        public boolean showWhen = true;
        public boolean showTimestamp;
        public Style style;
        public Bundle extrasBundle;
        public ArrayList people = new ArrayList<>();
        public int color = 0;
        public int visibility = 0;
        public String category;
        public String groupKey;
        public boolean localOnly;
        public boolean ongoing;
        public boolean onlyAlertOnce = false;
        public int priority;
        public Notification builtNotification;
        public ArrayList extraItems;
        public PendingIntent deleteIntent;
        public boolean autoCancel;
        public String channelId;
        public Bitmap largeIcon;
        public RemoteViews contentView;
        public RemoteViews customContentView;
        public RemoteViews customBigContentView;
        public RemoteViews customHeadsUpContentView;
        public int progressMax;
        public int progress;
        public String sortKey;
        public boolean groupSummary;
        public boolean silent;
        public boolean allowSystemActions;
        public String shortcutId;
        public long timeoutAfter;
        public int badgeIconType = 0;
        public int groupAlertBehavior = 0;

        public NotificationBuilder(Context context) {
            this(context, null);
        }

        public NotificationBuilder(Context context, String channelId) {
            // The notification time is stamped at construction and the stream type starts at -1;
            // the time and sound cases later overwrite these.
            this.notification = new Notification();
            this.context = context;
            this.channelId = channelId;
            this.notification.when = System.currentTimeMillis();
            this.notification.audioStreamType = -1;
            this.priority = 0;
            this.extraItems = new ArrayList<>();
            this.allowSystemActions = true;
        }

        public static Object staticDispatch(int opcode, Object... args) {
            switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 22:
                    {
                        // Truncates text longer than 5120 characters.
                        CharSequence text = (CharSequence) args[0];
                        // Example: a 6000-character text becomes its first 5120 characters
                        // (indices 0 to 5119), while null or shorter text is returned as the same
                        // reference.
                        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
                    }
                default:
                    return null;
            }
        }

        private Object handle(int opcode, Object... args) {
            Object result = null;
            switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    {
                        int iconResId = (Integer) args[0];
                        CharSequence title = (CharSequence) args[1];
                        PendingIntent intent = (PendingIntent) args[2];
                        // The action is built from a resource id, so an id of 0 gives an action
                        // with no icon.
                        this.actions.add(new NotificationAction(iconResId, title, intent));
                        result = this;
                        break;
                    }
                case 2:
                    // Each call wraps the builder's current state in a new NotificationBuilderImpl
                    // and returns what that object produces.
                    result = (Notification) new NotificationBuilderImpl(this).dispatch(172127);
                    break;
                case 4:
                    {
                        boolean autoCancel = (Boolean) args[0];
                        // Passes bit value 16 and the boolean to this builder's own dispatch,
                        // matching the argument pair the flag case reads; case 12 does the same
                        // with bit 8.
                        dispatch(10635, 16, autoCancel);
                        result = this;
                        break;
                    }
                case 5:
                    this.channelId = (String) args[0];
                    result = this;
                    break;
                case 6:
                    this.color = (Integer) args[0];
                    result = this;
                    break;
                case 7:
                    this.contentIntent = (PendingIntent) args[0];
                    result = this;
                    break;
                case 8:
                    this.contentText = (CharSequence) staticDispatch(201897, (CharSequence) args[0]);
                    result = this;
                    break;
                case 9:
                    this.contentTitle = (CharSequence) staticDispatch(201897, (CharSequence) args[0]);
                    result = this;
                    break;
                case 10:
                    {
                        int flag = (Integer) args[0];
                        // Unlike the other setters, this case leaves result null, so its caller
                        // gets null rather than the builder.
                        if ((Boolean) args[1]) {
                            Notification notification = this.notification;
                            // Sets the bit: flags 0 with flag 16 becomes 16.
                            notification.flags = flag | notification.flags;
                            break;
                        }
                        Notification notification2 = this.notification;
                        // flag ^ -1 is the bitwise complement, so this clears only that bit: flags
                        // 24 with flag 16 becomes 8.
                        notification2.flags = (flag ^ (-1)) & notification2.flags;
                        break;
                    }
                case 11:
                    this.onlyAlertOnce = (Boolean) args[0];
                    result = this;
                    break;
                case 12:
                    {
                        boolean set = (Boolean) args[0];
                        dispatch(12760, 8, set);
                        result = this;
                        break;
                    }
                case 13:
                    this.priority = (Integer) args[0];
                    result = this;
                    break;
                case 14:
                    this.showWhen = (Boolean) args[0];
                    result = this;
                    break;
                case 15:
                    {
                        int icon = (Integer) args[0];
                        this.notification.icon = icon;
                        result = this;
                        break;
                    }
                case 16:
                    {
                        Uri sound = (Uri) args[0];
                        Notification notification = this.notification;
                        notification.sound = sound;
                        notification.audioStreamType = -1;
                        // Content type 4 and usage 5 are the platform's sonification content type
                        // and notification usage. Stream type -1 leaves playback routing to these
                        // attributes.
                        notification.audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(5).build();
                        result = this;
                        break;
                    }
                case 17:
                    {
                        Style style = (Style) args[0];
                        // Assigning the same style again does nothing; a new non-null style is
                        // passed this builder so that it can keep a reference back.
                        if (this.style != style) {
                            this.style = style;
                            if (style != null) {
                                style.dispatch(208257, this);
                            }
                        }
                        result = this;
                        break;
                    }
                case 18:
                    {
                        CharSequence tickerText = (CharSequence) args[0];
                        // Ticker text is stored on the notification itself, after going through
                        // the same text helper as the content fields.
                        this.notification.tickerText = (CharSequence) staticDispatch(201897, tickerText);
                        result = this;
                        break;
                    }
                case 19:
                    {
                        long when = (Long) args[0];
                        this.notification.when = when;
                        result = this;
                        break;
                    }
                default:
                    return null;
            }
            return result;
        }

        public Object dispatch(int opcode, Object... args) {
            return handle(opcode, args);
        }

        public Bundle getExtras() {
            // The bundle is created on first use, so callers always get a non-null bundle.
            if (this.extrasBundle == null) {
                this.extrasBundle = new Bundle();
            }
            return this.extrasBundle;
        }
    }
}
