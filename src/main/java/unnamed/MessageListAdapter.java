/*
 * Supplies rows for a message list, binding each Message's sender, subject, body preview and date
 * into a recycled row view whose sub-views are cached in a ViewHolder tag. viewMode chooses which
 * date is shown: mode 1 shows the received date and styles the row as read or unread, and any
 * other mode shows the sent date with the dimmed styling. The date format and colour strings are
 * rebuilt on every getView call and handed to DateUtils and ColorConstants.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.messages.Message;
import com.cynelix.healow.utilities.CommonUtilities;

import java.util.List;

import reflect.CharCodec;
import reflect.CharCursor;
import unnamed.KeyProvider;
import reflect.KeyedDecoder;
import reflect.LiteralDecoder;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import reflect.SaltProvider;
import reflect.TextDecoder;

public class MessageListAdapter extends ArrayAdapter {
    /**
     * Caches a row's sub-views so that findViewById runs only when a row is first inflated.
     */
    public static class ViewHolder {
        public final TextView from;
        public final TextView subject;
        public final TextView body;
        public final TextView date;
        public final ImageView dot;
        public final LinearLayout container;

        public ViewHolder(TextView from, TextView subject, TextView body, TextView date, ImageView dot,
                   LinearLayout container) {
            this.from = from;
            this.subject = subject;
            this.body = body;
            this.date = date;
            this.dot = dot;
            this.container = container;
        }
    }

    public final LayoutInflater inflater;
    /**
     * May be null; getItem and getCount then treat the list as empty.
     */
    public List messages;
    public Context context;
    /**
     * Starts at 1, the received-date mode; a change applies only to rows bound after it.
     */
    public int viewMode = 1;

    public MessageListAdapter(Context context, List messages) {
        super(context, 0, messages);
        this.context = context;
        this.messages = messages;
        this.inflater = (LayoutInflater) context.getSystemService(LayoutInflater.class);
    }

    @Override
    public Message getItem(int i) {
        // A null list gives null, but an index out of range still throws from List.get.
        return messages != null ? (Message) messages.get(i) : null;
    }

    public void setViewMode(int mode) {
        this.viewMode = mode;
    }

    @Override
    public int getCount() {
        return messages != null ? messages.size() : 0;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when there is no view to reuse; its holder is stored as the tag
        // so that the else branch can fetch it back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_items_message_center, null);
            holder = new ViewHolder(
                    (TextView) convertView.findViewById(R.id.msgFrom),
                    (TextView) convertView.findViewById(R.id.msgSubject),
                    (TextView) convertView.findViewById(R.id.msgBodyPart),
                    (TextView) convertView.findViewById(R.id.msgReceivedDate),
                    (ImageView) convertView.findViewById(R.id.imgBlueDot),
                    (LinearLayout) convertView.findViewById(R.id.mainContainer));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Message message = getItem(position);
        if (message != null) {
            String from = message.getFrom_name();
            // A sender name equal, ignoring case, to the decoded string is replaced by the
            // localized doctor's-office label.
            if (TextDecoder.decode("", (short) (SaltProvider.salt() ^ 0xffffe34c)).equalsIgnoreCase(message.getFrom_name())) {
                from = HealowApplication.getInstance().getResourceString(R.string.records_message_from_your_dr_office);
            }

            holder.from.setText(from);

            // A null or empty subject falls back to the localized no-subject text.
            holder.subject.setText(
                    message.getSubject() != null && !"".equals(message.getSubject()) ?
                            message.getSubject() :
                            HealowApplication.getInstance().getResourceString(R.string.general_no_subject));

            // Type 99 messages get a blank preview, and so do messages with a null body; any other
            // body is turned from HTML into styled text.
            if (message.getType() != 99) {
                String htmlBody = message.getBody();
                if (htmlBody == null) {
                    holder.body.setText("");
                } else {
                    holder.body.setText(CommonUtilities.toSpanned(htmlBody));
                }
            } else {
                holder.body.setText("");
            }

            int mode = viewMode;
            // This format pattern is passed to DateUtils for whichever date the mode shows.
            String dateFormat = KeyedDecoder.decode("", (short) (RandomSource.getSeedInt() ^ 0xffffa8e1),
                    (short) (RandomSource.getSeedInt() ^ 0xffff9d14));
            short bgKey = (short) (KeyProvider.key() ^ 0x3a60);
            short bgOffset = (short) (KeyProvider.key() ^ 0x885);
            // Builds the dimmed background colour string by shifting each code point up by bgKey,
            // bgOffset and its own index. The array is sized from the source length, so the result
            // is never longer than the source.
            int[] bgChars = new int["".length()];
            CharCursor bgCursor = new CharCursor("");
            int bgLength = 0;
            while (bgCursor.hasNext()) {
                int codePoint = bgCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                bgChars[bgLength] = codec.encode(bgKey + bgLength + codec.decode(codePoint) + bgOffset);
                bgLength++;
            }
            String dimBgParsableString = new String(bgChars, 0, bgLength);
            // Builds the dimmed date-text colour in the same way, except that each code point is
            // shifted down by textKey plus its index.
            short textKey = (short) (MersenneRandom.randomInt() ^ 0xffffa3b8);
            int[] textChars = new int["".length()];
            CharCursor textCursor = new CharCursor("");
            int textLength = 0;
            while (textCursor.hasNext()) {
                int codePoint = textCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                textChars[textLength] = codec.encode(codec.decode(codePoint) - (textKey + textLength));
                textLength++;
            }
            String dimTextParsableString = new String(textChars, 0, textLength);
            // Dates equal to this string, ignoring case, are treated as absent and shown as blank.
            String validDateString = LiteralDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xffffdea2));
            if (mode == 1) {
                String dateReceived =
                        message.getDate_received() != null &&
                                !validDateString.equalsIgnoreCase(message.getDate_received()) ?
                                (String) DateUtils.dispatch(
                                        121140, message.getDate_received(), dateFormat) : "";
                holder.date.setText(dateReceived);
                // A row counts as read when date_read has text and does not match validDateString;
                // read rows get dimmed date text, a hidden dot and the dimmed background.
                if (TextUtils2.hasText(message.getDate_read()) &&
                        !validDateString.equalsIgnoreCase(message.getDate_read())) {
                    holder.date.setTextColor(ColorConstants.parse(dimTextParsableString));
                    holder.dot.setVisibility(View.INVISIBLE);
                    holder.container.setBackgroundColor(ColorConstants.background(dimBgParsableString));
                } else {
                    // The unread colour shifts each code point by three times unreadKey plus its
                    // index; unread rows show the dot on a white background.
                    short unreadKey = (short) (MersenneRandom.randomInt() ^ 0xffffe4cb);
                    int[] unreadChars = new int["".length()];
                    CharCursor unreadCursor = new CharCursor("");
                    int unreadLength = 0;
                    while (unreadCursor.hasNext()) {
                        int codePoint = unreadCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        unreadChars[unreadLength] = codec.encode(unreadKey + unreadKey + unreadKey + unreadLength + codec.decode(codePoint));
                        unreadLength++;
                    }
                    holder.date.setTextColor(ColorConstants.parse(new String(unreadChars, 0, unreadLength)));
                    holder.dot.setVisibility(View.VISIBLE);
                    holder.container.setBackgroundColor(Color.WHITE);
                }
            } else {
                // Any mode other than 1 shows the sent date and always uses the dimmed read
                // styling.
                String dateSent =
                        message.getDate_sent() != null &&
                                !validDateString.equalsIgnoreCase(message.getDate_sent()) ?
                                (String) DateUtils.dispatch(
                                        121140, message.getDate_sent(), dateFormat) : "";
                holder.date.setText(dateSent);
                // Only this branch sets the sender and subject typefaces; the mode 1 branch does
                // not touch them.
                holder.from.setTypeface(null, Typeface.NORMAL);
                holder.subject.setTypeface(null, Typeface.NORMAL);
                holder.date.setTextColor(ColorConstants.parse(dimTextParsableString));
                holder.dot.setVisibility(View.INVISIBLE);
                holder.container.setBackgroundColor(ColorConstants.background(dimBgParsableString));
            }
        }

        return convertView;
    }
}
