/*
 * Binds a list of Referrals records to list rows, one row per record, with a view holder cached in
 * each row's tag. getCount and getItem tolerate a null list by reporting no rows and returning
 * null. getView inflates a row only when none is recycled and fills its fixed labels at that
 * point. On every call it writes the referral's parties, reason and three dates, all reformatted
 * with one shared pair of formats. The reason text is split on a separator string, and each piece
 * is trimmed and rejoined with a second string.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.referrals.Referrals;

import java.util.List;

import decoder.CharCodec;
import decoder.CharCursor;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import decoder.ReflectionHelper;
import app.reflect.ShortTable;

public class ReferralsAdapter extends ArrayAdapter {

    public List referrals;
    public LayoutInflater inflater;

    public ReferralsAdapter(final Context context, final List aReferrals) {
        // Resource id 0 is passed because this class inflates its own rows in getView.
        super(context, 0, aReferrals);

        referrals = aReferrals;
        // getSystemService(Class) needs API level 23 or later.
        inflater = (LayoutInflater) context
                .getSystemService(LayoutInflater.class);
    }

    @Override
    public Referrals getItem(final int position) {
        Referrals referral = null;

        if (referrals != null) {
            referral = (Referrals) referrals.get(position);
        }

        return referral;
    }

    @Override
    public int getCount() {
        int size = 0;

        if (referrals != null) {
            size = referrals.size();
        }

        return size;
    }

    @Override
    public long getItemId(final int position) {
        // Ids are plain positions, so they change when the list is reordered and are not stable.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        View aConvertView = convertView;
        ViewHolder holder = null;

        if (aConvertView == null) {
            // Inflated with a null root, so the row layout's own root layout parameters are not
            // resolved against the list.
            aConvertView = inflater.inflate(R.layout.list_items_refferals, null);

            TextView lblReferredBy = (TextView) aConvertView.findViewById(R.id.tvLblReferredBy);
            TextView lblStartDate = (TextView) aConvertView.findViewById(R.id.txtStartDateLable);
            TextView lblEndDate = (TextView) aConvertView.findViewById(R.id.txtEndDateLable);

            // Labels are fixed text, so they are set only when a row is first inflated; recycled
            // rows already carry them.
            lblReferredBy.setText(HealowApplication.getInstance()
                    .getResourceString(R.string.records_message_referred_by));
            lblStartDate.setText(HealowApplication.getInstance()
                    .getResourceString(R.string.records_medication_start_date));
            lblEndDate.setText(HealowApplication.getInstance()
                    .getResourceString(R.string.records_medication_end_date));

            holder = new ViewHolder ((TextView)aConvertView.findViewById(R.id.txtReferenceFrom),
                    (TextView) aConvertView.findViewById(R.id.txtDate),
                    (TextView) aConvertView.findViewById(R.id.txtReferenceTo),
                    (TextView) aConvertView.findViewById(R.id.txtReason),
                    (TextView) aConvertView.findViewById(R.id.txtStartDate),
                    (TextView) aConvertView.findViewById(R.id.txtEndDate));

            // Storing the holder lets recycled rows skip the findViewById lookups.
            aConvertView.setTag(holder);

        } else {
            holder = (ViewHolder) aConvertView.getTag();
        }

        // getView is requested only for positions below getCount, which is zero for a null list,
        // so getItem returns an element of the list here.
        final Referrals referral = this.getItem(position);

        holder.referenceFrom.setText(referral.getRef_from());

        final String date = referral.getDate();
        // the same source and target formats are used for all three dates
        final String sourceFormat = IntegrityScanner.decodeString("",
                (short)(MersenneRandom.randomInt() ^ 0xffff8daf),
                (short)(MersenneRandom.randomInt() ^ 0xffff9dbb));
        final String targetFormat = IntegrityScanner.decodeName("",
                (short)(MersenneRandom.randomInt() ^ 0xfffff3eb));
        holder.date
                .setText(DateUtils.reformatDate(date, sourceFormat, targetFormat));

        holder.referenceTo.setText(referral.getRef_to());

        final String reasonOri = referral.getReason();
        final StringBuilder accumulativeValue = new StringBuilder();

        // A null reason leaves the builder empty, so the row shows blank text.
        if (reasonOri != null) {
            final short separatorKey = (short)(RandomSource.getSeedInt() ^ 0xfffff1db);
            final int[] separatorCodePoints = new int["".length()];
            final CharCursor separatorCursor = new CharCursor("");
            int separatorCount = 0;
            while (separatorCursor.hasNext()) {
                final int codePoint = separatorCursor.next();
                final CharCodec codec = CharCodec.of(codePoint);
                final int value = codec.decode(codePoint);
                final short[] table = ShortTable.values;
                separatorCodePoints[separatorCount] = codec.encode(
                        value - (table[separatorCount % table.length] ^ separatorKey + separatorCount));
                separatorCount++;
            }

            // String.split treats the separator as a regular expression and drops trailing empty
            // pieces, so a reason that ends with the separator gets no empty last piece.
            final String[] splitReason = reasonOri
                    .split(new String(separatorCodePoints, 0, separatorCount));

            for (int i = 0; i < splitReason.length; i++) {
                final String aStr = splitReason[i];
                accumulativeValue.append(aStr.trim());

                // The join string goes only between pieces: three pieces A, B, C give A, join, B,
                // join, C, with nothing after C.
                if (i != splitReason.length - 1) {
                    final short joinKey = (short)(RandomSource.getSeedInt() ^ 0xffffb56b);
                    final int[] joinCodePoints = new int["".length()];
                    final CharCursor joinCursor = new CharCursor("");
                    int joinCount = 0;
                    while (joinCursor.hasNext()) {
                        final int codePoint = joinCursor.next();
                        final CharCodec codec = CharCodec.of(codePoint);
                        joinCodePoints[joinCount] =
                                codec.encode(joinKey + joinKey + joinCount + codec.decode(codePoint));
                        joinCount++;
                    }
                    accumulativeValue.append(new String(joinCodePoints, 0, joinCount));
                }
            }
        }

        holder.reason.setText(accumulativeValue);

        holder.startDate
                .setText(DateUtils.reformatDate(referral.getRef_date(), sourceFormat, targetFormat));

        holder.endDate
                .setText(DateUtils.reformatDate(referral.getRef_to_date(), sourceFormat, targetFormat));

        return aConvertView;
    }

    public static class ViewHolder {

        public final TextView referenceFrom;
        public final TextView referenceTo;
        public final TextView date;
        public final TextView reason;
        public final TextView startDate;
        public final TextView endDate;


        /**
         * Arguments come in the order from, date, to, reason, start date, end date, which differs
         * from the field order; the call in getView follows this order.
         */
        public ViewHolder (final TextView referenceFrom,
                           final TextView date,
                           final TextView referenceTo,
                           final TextView reason,
                           final TextView startDate,
                           final TextView endDate) {
            this.referenceFrom = referenceFrom;
            this.date = date;
            this.referenceTo = referenceTo;
            this.reason = reason;
            this.startDate = startDate;
            this.endDate = endDate;
        }


    }
}
