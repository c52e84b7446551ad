/*
 * Binds a list of Messages to rows inflated from list_items_messages. The constructor keeps the
 * caller's list and a HealowDatabase instance, and getItem, getCount and clear read that list with
 * a null check. getView reuses rows through a ViewHolder tag and looks up the practice name
 * through the database helper. It renders the HTML body in a WebView, then picks the date text,
 * its color and the blue dot's visibility by comparing selectedPortal with a decoded inbox value.
 * setSelectedPortal changes that comparison for rows bound afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.messages.Messages;
import com.cynelix.healow.utilities.CommonUtilities;

import java.util.List;

import reflect.CharCursor;
import reflect.GlyphCodec;
import unnamed.KeyProvider;
import reflect.MaskProvider;
import app.reflect.MersenneRandom;
import reflect.NonceProvider;
import reflect.OffsetProvider;
import reflect.SaltProvider;
import reflect.SeedProvider;
import reflect.ShiftProvider;
import app.reflect.ShortTable;
import reflect.StringCipher;
import reflect.StringMasker;
import reflect.StringMixer;
import reflect.StringRotator;
import reflect.StringScrambler;
import reflect.StringShuffler;
import reflect.StringTwister;

public class MessagesAdapter extends ArrayAdapter{
    public final LayoutInflater inflater;
    /**
     * Same list object handed to the ArrayAdapter superclass, so clear empties the caller's list
     * as well.
     */
    public List messages; // list of Messages
    /**
     * Looks up the practice name in getView from each message's portal id and apu id.
     */
    public final HealowDatabase helper;
    /**
     * Read in getView and compared with the decoded inbox value; setSelectedPortal replaces it.
     */
    public String selectedPortal = StringCipher.decode("", (short) (SaltProvider.get() ^ 0xffff87a9));


    /**
     * Holds the six child views of one row so a recycled row skips findViewById; getView stores it
     * as the row's tag.
     */
    public static class ViewHolder {
        public final TextView senderName;
        public final TextView practiceName;
        public final TextView subject;
        public final WebView body;
        public final TextView receivedDate;
        public final ImageView blueDot;

        public ViewHolder(TextView senderName, TextView practiceName, TextView subject, WebView body, TextView receivedDate, ImageView blueDot) {
            this.senderName = senderName;
            this.practiceName = practiceName;
            this.subject = subject;
            this.body = body;
            this.receivedDate = receivedDate;
            this.blueDot = blueDot;
        }
    }
    @SuppressWarnings("unchecked")
    public MessagesAdapter(Context context, List messages) {
        // Resource id 0 is passed because getView inflates its own layout, so ArrayAdapter's
        // default row creation is never used.
        super(context, 0, messages);
        this.messages = messages;
        helper = HealowDatabase.getInstance();
        inflater = ((LayoutInflater) context.getSystemService(LayoutInflater.class));
    }

    @Override
    public Messages getItem(int position) {
        // Null when no list is held; a position outside the list still throws from List.get.
        return messages != null ? (Messages) messages.get(position) : null;
    }
    public void setSelectedPortal(String inSelectedPortal) {
        selectedPortal = inSelectedPortal;
    }
    @Override
    public void clear() {
        // Does not call the superclass clear, so notifyDataSetChanged is not fired from here.
        if (messages != null) {
            messages.clear();
        }
    }

    @Override
    public int getCount() {
        // Zero rows when the list is null, so the list view draws nothing.
        return messages != null ? messages.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // No recycled row is available, so a new one is inflated and its ViewHolder is attached as
        // the tag. Otherwise the earlier holder is read back below.
        if (view == null) {
            view = inflater.inflate(R.layout.list_items_messages, null);
            ViewHolder viewHolder = new ViewHolder((TextView) view.findViewById(R.id.fromName), (TextView) view.findViewById(R.id.practiceName),
                    (TextView) view.findViewById(R.id.msgSubject), (WebView)view.findViewById(R.id.msgBody),
                    (TextView) view.findViewById(R.id.msgReceivedDate),
                    (ImageView)view.findViewById(R.id.imgBlueDot));
            view.setTag(viewHolder);
            // Runs the CommonUtilities dispatch on the WebView once, when the row is created, not
            // on every bind.
            CommonUtilities.dispatch(23388, viewHolder.body, null, false);
        }
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        Messages item = (Messages) messages.get(position);
        // A null entry skips binding, so a recycled row keeps its previous content.
        if (item != null) {
            // setting the sender name
            viewHolder.senderName.setText(item.getFrom_name());
            // The helper's result is cast to String and shown as the practice name.
            String practiceName = (String)helper.dispatch(119134, item.getPortal_id(), item.getApu_id());
            viewHolder.practiceName.setText(practiceName);
            String subject;
            // A null or empty subject falls back to a string decoded by the loop below.
            if (item.getSubject() != null && !"".equals(item.getSubject())) {
                subject = item.getSubject();
            } else {
                // decode the obfuscated fallback text
                short subjectKey = (short) (MersenneRandom.randomInt() ^ 0xfffffaf7);
                int[] subjectChars = new int["".length()];
                CharCursor subjectCursor = new CharCursor("");
                int subjectCount = 0;
                while (subjectCursor.hasNext()) {
                    int codePoint = subjectCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Shifts each code point by three times the key plus its index; with key 2,
                    // index 1 shifts by 2+2+2+1 = 7.
                    subjectChars[subjectCount] = codec.fromOffset(subjectKey + subjectKey + subjectKey + subjectCount + codec.toOffset(codePoint));
                    subjectCount++;
                }
                subject = new String(subjectChars, 0, subjectCount);
            }
            viewHolder.subject.setText(subject);
            // With an HTML body, the page is two decoded prefix pieces, the body, then the decoded
            // suffix twice. Without one, empty data is loaded so a recycled WebView does not keep
            // the last message's body.
            if(item.getHtml_body() != null) {
                StringBuilder builder = new StringBuilder();
                short prefixKey = (short) (MaskProvider.get() ^ 0xffff9323);
                int[] prefixChars = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixCount = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Adds key plus index to each offset; key 5 at index 3 adds 8.
                    prefixChars[prefixCount] = codec.fromOffset(prefixKey + prefixCount + codec.toOffset(codePoint));
                    prefixCount++;
                }
                builder.append(new String(prefixChars, 0, prefixCount))
                        .append(StringMasker.decode("", (short) (MaskProvider.get() ^ 0xffffb8d4)))
                        .append(item.getHtml_body());
                String suffix = StringShuffler.decode("", (short) (SeedProvider.get() ^ 0xffff9571),
                        (short) (SeedProvider.get() ^ 0xffffd122));
                // The same suffix string is appended twice after the body.
                String data = builder.append(suffix).append(suffix).toString();
                String mimeType = StringRotator.decode("", (short) (NonceProvider.get() ^ 0x7f8b), (short) (NonceProvider.get() ^ 0x50ba));
                short encodingBase = (short) (MaskProvider.get() ^ 0xffff8336);
                short encodingShift = (short) (MaskProvider.get() ^ 0xffffaef2);
                int[] encodingChars = new int["".length()];
                CharCursor encodingCursor = new CharCursor("");
                int encodingCount = 0;
                while (encodingCursor.hasNext()) {
                    int codePoint = encodingCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Net shift is encodingShift minus (encodingBase plus index); with base 4 and
                    // shift 10, index 1 adds 5.
                    encodingChars[encodingCount] = codec.fromOffset(codec.toOffset(codePoint) - (encodingBase + encodingCount) + encodingShift);
                    encodingCount++;
                }
                // No base URL and no history URL; MIME type and encoding come from the decoded
                // strings.
                viewHolder.body.loadDataWithBaseURL(null, data, mimeType, new String(encodingChars, 0, encodingCount), null);
            }else{
                short mimeBase = (short) (MersenneRandom.randomInt() ^ 0xffff9475);
                short mimeStep = (short) (MersenneRandom.randomInt() ^ 0xffffb512);
                int[] mimeChars = new int["".length()];
                CharCursor mimeCursor = new CharCursor("");
                int mimeCount = 0;
                while (mimeCursor.hasNext()) {
                    int codePoint = mimeCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Java applies * before ^, so the offset drops by (index times step) XOR base.
                    // With step 3, base 1 and index 2, that is 6^1 = 7.
                    mimeChars[mimeCount] = codec.fromOffset(codec.toOffset(codePoint) - (mimeCount * mimeStep ^ mimeBase));
                    mimeCount++;
                }
                String mimeType = new String(mimeChars, 0, mimeCount);
                short encodingBase = (short) (SaltProvider.get() ^ 0xffffc27c);
                short encodingShift = (short) (SaltProvider.get() ^ 0xffff911b);
                int[] encodingChars = new int["".length()];
                CharCursor encodingCursor = new CharCursor("");
                int encodingCount = 0;
                while (encodingCursor.hasNext()) {
                    int codePoint = encodingCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Adds base plus index minus shift; with base 7 and shift 2, index 0 adds 5.
                    encodingChars[encodingCount] = codec.fromOffset(encodingBase + encodingCount + codec.toOffset(codePoint) - encodingShift);
                    encodingCount++;
                }
                // Empty data blanks a recycled WebView when this message has no HTML body.
                viewHolder.body.loadDataWithBaseURL(null, "", mimeType, new String(encodingChars, 0, encodingCount), null);
            }

            // Read once so the whole row is styled from one portal value.
            final String currentPortal = selectedPortal;
            final String inboxPortal = StringMixer.decode("", (short) (SaltProvider.get() ^ 0xffff99f7));
            short colorKey = (short) (OffsetProvider.get() ^ 0x2ba8);
            int[] colorChars = new int["".length()];
            CharCursor colorCursor = new CharCursor("");
            int colorCount = 0;
            while (colorCursor.hasNext()) {
                int codePoint = colorCursor.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                // Adds key XOR index; key 6 at index 3 adds 5.
                colorChars[colorCount] = codec.fromOffset((colorKey ^ colorCount) + codec.toOffset(codePoint));
                colorCount++;
            }
            // Color for read inbox rows and for every row outside the inbox portal.
            final String colorRead = new String(colorChars, 0, colorCount);
            // Date pattern handed to DateUtils for both received and sent dates.
            final String formatDate = StringTwister.decode("",
                    (short) (KeyProvider.get() ^ 0xffffbfe1), (short) (KeyProvider.get() ^ 0xffffc9c8));
            short flagKey = (short) (ShiftProvider.get() ^ 0xffff818d);
            int[] flagChars = new int["".length()];
            CharCursor flagCursor = new CharCursor("");
            int flagCount = 0;
            while (flagCursor.hasNext()) {
                int codePoint = flagCursor.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                // Subtracts twice the key plus the index; key 4 at index 1 subtracts 9.
                flagChars[flagCount] = codec.fromOffset(codec.toOffset(codePoint) - (flagKey + flagKey + flagCount));
                flagCount++;
            }
            // A date equal to this flag, ignoring case, counts as no date in the checks below.
            final String readMessageFlag = new String(flagChars, 0, flagCount);

            // Compares the two strings by StringCipher.identity rather than equals. A match shows
            // the received date with read or unread styling; otherwise the sent date is shown in
            // the read color with the dot hidden.
            if(StringCipher.identity(currentPortal) == StringCipher.identity(inboxPortal)) {
                // A null received date shows as empty text instead of reaching DateUtils.
                viewHolder.receivedDate.setText(item.getDate_received() != null ? (String)DateUtils.dispatch(121140, item.getDate_received(), formatDate) : "");
                // Unread means a null read date or one equal to the flag; such rows get the
                // decoded unread color and a visible blue dot.
                if(item.getDate_read() == null || readMessageFlag.equalsIgnoreCase(item.getDate_read())) {
                    short unreadKey = (short) (SeedProvider.get() ^ 0xffffed75);
                    int[] unreadChars = new int["".length()];
                    CharCursor unreadCursor = new CharCursor("");
                    int unreadCount = 0;
                    while (unreadCursor.hasNext()) {
                        int codePoint = unreadCursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        short[] table = ShortTable.values;
                        // + binds tighter than ^, so this subtracts table[i % length] XOR (key +
                        // i). The index wraps, so with a 4-entry table, index 5 reuses entry 1.
                        unreadChars[unreadCount] = codec.fromOffset(offset - (table[unreadCount % table.length] ^ unreadKey + unreadCount));
                        unreadCount++;
                    }
                    viewHolder.receivedDate.setTextColor(ColorConstants.parse(new String(unreadChars, 0, unreadCount)));
                    viewHolder.blueDot.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.receivedDate.setTextColor(ColorConstants.parse(colorRead));
                    // INVISIBLE keeps the dot's space, so read rows line up with unread ones.
                    viewHolder.blueDot.setVisibility(View.INVISIBLE);
                }
            }else {
                String sendDate = "";
                // A null sent date, or one equal to the flag, leaves the date text empty.
                if(item.getDate_sent() != null && !readMessageFlag.equalsIgnoreCase(item.getDate_sent())) {
                    sendDate = (String)DateUtils.dispatch(121140, item.getDate_sent(), formatDate);
                }
                viewHolder.receivedDate.setTextColor(ColorConstants.parse(colorRead));
                viewHolder.blueDot.setVisibility(View.INVISIBLE);
                viewHolder.receivedDate.setText(sendDate);
            }
        }

        return view;
    }
}
