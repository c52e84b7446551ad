/*
 * Hosts a two-page pager of message lists inside the records activity, with a tab indicator and a
 * toolbar action that opens SelectToMessageActivity for a result. onResume, onClick and
 * onActivityResult all funnel into one dispatcher, which picks a case from the action code reduced
 * by a runtime-derived divisor; unmatched codes fall through to the superclass. The nested adapter
 * owns both page fragments and answers item, title and count queries through its own dispatcher.
 * The page listener stores a selection value in the static selectedKey and then calls the adapter
 * with a fixed code, as does a successful result from the opened screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.messages.SelectToMessageActivity;
import com.cynelix.healow.modules.records.MyRecordsActivityNew2;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.NoTitleBaseFragmentActivity;
import com.viewpagerindicator.TabPageIndicator;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.KeyDecoder;
import unnamed.KeyProvider;
import app.reflect.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.StringCodec;
import app.reflect.TextCodec;

public class MessagesTabFragment extends ForwardingBase implements
        View.OnClickListener {

    /**
     * Static, so the value stored by the page listener is shared by every instance and outlives
     * the fragment; the static initializer gives it its first value.
     */
    public static String selectedKey;
    /**
     * Tag passed to CrashHandler.logMessage in onCreateView and in the dispatcher's logging case;
     * it is assigned in the static initializer.
     */
    public static String screenName;
    /**
     * Host activity captured in onCreateView; it is null when the fragment is detached, and then
     * no pager or adapter is built.
     */
    public MyRecordsActivityNew2 records;
    public ViewPager pager;
    public MessagesPagerAdapter pagerAdapter;
    /**
     * Index 0 holds the inbox title and index 1 the sent title, matching the adapter's page order;
     * the array length is the page count the adapter reports.
     */
    public static final String[] tabTitles;

    private Object dispatchFragment(int action, Object... args) {
        // The divisor comes from MersenneRandom.randomInt(), so the case a caller's code reaches
        // depends on that value. By default the reduced op, not the original action, is handed to
        // the superclass.
        int op = action % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            case 1: {
                NoTitleBaseFragmentActivity activity = (MyRecordsActivityNew2) args[0];
                // Toolbar setup runs only for position 0 with a non-null host; any other position
                // leaves the toolbar untouched.
                if (((Integer) args[1]) == 0 && activity != null) {
                    // The title string is fetched by re-entering this fragment's own invoke with
                    // the resource id.
                    activity.setTitle((String) this.invoke(
                            131764, R.string.general_messages));
                    activity.showRightAction();

                    // The utility's Boolean decides between showing the edit icon, with this
                    // fragment as its click listener, and hiding the right action again.
                    if ((Boolean) CommonUtilities.dispatch(38320, activity)) {
                        activity.setRightAction(
                                R.drawable.message_edit_icon,
                                MessagesTabFragment.this);
                    } else {
                        activity.hideRightAction();
                    }
                }
                break;
            }
            case 62: {
                String tag = MessagesTabFragment.screenName;
                short key = (short) (Seeds.seedInt() ^ 0x2648);
                short step = (short) (Seeds.seedInt() ^ 0x22fe);
                int[] chars = new int["".length()];
                // Builds a string one code point at a time. Each char is decoded from the selected
                // codec's offset plus the key, the position and the step, so the output length
                // equals the number of code points read.
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextChar();
                    Codec2 codec = Codec2.select(codePoint);
                    chars[pos] = codec.decode(key + pos + codec.offset(codePoint) + step);
                    pos++;
                }
                CrashHandler.logMessage(tag, new String(chars, 0, pos));
                // Android throws if an overriding onResume never reaches the superclass
                // implementation, so this call has to remain reachable from onResume.
                super.onResume();
                break;
            }
            case 1398:
                // Clicks on any view other than the toolbar's right action are ignored.
                if (((View) args[0]).getId() == R.id.right_action) {
                    Activity context = this.getActivity();
                    if (context != null) {
                        Intent intent = new Intent(context,
                                SelectToMessageActivity.class);
                        try {
                            // Any exception from pruning is swallowed, so the selection screen
                            // still opens.
                            PayloadLoader.pruneStaleEntries();
                        } catch (Exception e) {
                        }
                        // Request code 1000 is the value the activity-result case checks for.
                        context.startActivityForResult(intent, 1000);
                    }
                }
                break;
            case 115: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                // -1 is Activity.RESULT_OK. A cancelled result or any other request code does
                // nothing, and the adapter is null-checked because the pager may not have one.
                if (requestCode == 1000 && resultCode == -1
                        && this.pager.getAdapter() != null) {
                    ((BasePagerAdapter) this.pager.getAdapter()).invoke(180640);
                }
                break;
            }
            default:
                return super.dispatch(op, args);
        }
        return null;
    }

    public class MessagesPagerAdapter extends BasePagerAdapter {
        /**
         * Both page fragments are created in the constructor and kept for the adapter's lifetime,
         * so every item query returns one of the same two instances.
         */
        public MessagesFragment inboxFragment = null;
        public MessagesFragment sentFragment = null;

        public MessagesPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
            this.inboxFragment = (MessagesFragment) MessagesFragment.newInstance(4255, 1);
            this.sentFragment = (MessagesFragment) MessagesFragment.newInstance(4255, 3);
        }

        private Object dispatchAdapter(int action, Object... args) {
            Object result = null;
            int op = action % (0x711ae01c ^ MersenneRandom.randomInt());
            switch (op) {
                case 2:
                    // Position 0 gives the inbox fragment; any other position, not only 1, gives
                    // the sent fragment.
                    result = ((Integer) args[0]) == 0 ? this.inboxFragment : this.sentFragment;
                    break;
                case 11:
                    // There is no bounds check here: a position other than 0 or 1 throws
                    // ArrayIndexOutOfBoundsException.
                    result = tabTitles[(Integer) args[0]];
                    break;
                case 15:
                    // Calls the base adapter first, then sends a fixed code only to the fragment
                    // of the page currently shown; a null fragment is skipped.
                    super.invoke(176390);
                    if (MessagesTabFragment.this.pager.getCurrentItem() == 0) {
                        if (this.inboxFragment != null) {
                            this.inboxFragment.invoke(125376);
                        }
                    }
                    if (MessagesTabFragment.this.pager.getCurrentItem() == 1) {
                        if (this.sentFragment != null) {
                            this.sentFragment.invoke(63751);
                        }
                    }
                    break;
                case 839:
                    result = tabTitles.length;
                    break;
                default:
                    return super.invoke(op, args);
            }
            return result;
        }

        @Override
        public Object invoke(int action, Object... args) {
            return this.dispatchAdapter(action, args);
        }

        @Override
        public int getCount() {
            // The dispatcher's result is unboxed, so a null return would throw a
            // NullPointerException instead of yielding a count.
            return (Integer) this.dispatchAdapter(124089);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        CrashHandler.logMessage(screenName,
                ReflectionHelper.decryptString("", (short) (SeedTable.nextPosition() ^ 0xffffe4a5)));
        // The cast throws ClassCastException if the host is any other activity; a detached
        // fragment gives null instead.
        this.records = (MyRecordsActivityNew2) this.getActivity();

        // The layout is inflated with no parent, so the returned view is attached by the framework
        // rather than here.
        View view = inflater.inflate(R.layout.messages_tab, null);

        if (records != null) {
            this.pager = (ViewPager) view.findViewById(R.id.pager);

            // The child fragment manager ties the page fragments' lifecycle to this fragment
            // rather than to the activity.
            this.pagerAdapter = new MessagesPagerAdapter(this.getChildFragmentManager());
            pager.setAdapter(this.pagerAdapter);
            // Only in view mode 0 is the dispatcher's toolbar case reached, through invoke with
            // the host and position 0.
            if (records.getViewMode() == 0) {
                this.invoke(131751, records, 0);
            }

            TabPageIndicator indicator = (TabPageIndicator) view.findViewById(R.id.indicatormessage);

            // The indicator is bound to the pager first, and the page listener is set on the
            // indicator rather than directly on the pager.
            indicator.setViewPager(pager);
            indicator
                    .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        private Object dispatchPageEvent(int opcode, Object... args) {
                            // Unmatched codes return null here; none are passed on to a
                            // superclass.
                            switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
                                case 295:
                                    ((Integer) args[0]).intValue();
                                    ((Float) args[1]).floatValue();
                                    ((Integer) args[2]).intValue();
                                    break;
                                case 437: {
                                    int position = (Integer) args[0];
                                    // Pages 0 and 1 each store a different decoded value in the
                                    // static selectedKey and move the pager to that page. Any
                                    // other position changes neither, but still reaches the
                                    // adapter call below.
                                    if (position == 0) {
                                        short key = (short) (KeyProvider.value() ^ 0x23e9);
                                        short step = (short) (KeyProvider.value() ^ 0x7a73);
                                        int[] chars = new int["".length()];
                                        // This uses the same per-code-point build as the
                                        // dispatcher, but each char is the offset minus (key plus
                                        // position) plus the step.
                                        CharCursor cursor = new CharCursor("");
                                        int pos = 0;
                                        while (cursor.hasMore()) {
                                            int codePoint = cursor.nextChar();
                                            Codec2 codec = Codec2.select(codePoint);
                                            chars[pos] = codec.decode(
                                                    codec.offset(codePoint) - (key + pos) + step);
                                            pos++;
                                        }
                                        MessagesTabFragment.selectedKey = new String(chars, 0, pos);
                                        MessagesTabFragment.this.pager.setCurrentItem(0);
                                    } else if (position == 1) {
                                        MessagesTabFragment.selectedKey = StringCodec.decodeString("",
                                                (short) (MersenneRandom.randomInt() ^ 0xffffbf25),
                                                (short) (MersenneRandom.randomInt() ^ 0xffffba4b));
                                        MessagesTabFragment.this.pager.setCurrentItem(1);
                                    }
                                    // The adapter is null-checked because the pager may not have
                                    // one yet.
                                    if (MessagesTabFragment.this.pager.getAdapter() != null) {
                                        ((BasePagerAdapter) MessagesTabFragment.this.pager.getAdapter()).invoke(
                                                180640);
                                    }
                                    break;
                                }
                                case 1666:
                                    ((Integer) args[0]).intValue();
                                    break;
                                default:
                                    return null;
                            }
                            return null;
                        }

                        public Object invoke(int action, Object... args) {
                            return this.dispatchPageEvent(action, args);
                        }

                        @Override
                        public void onPageScrolled(int position,
                                      float positionOffset, int positionOffsetPixels) {
                            this.dispatchPageEvent(
                                    142670, position, positionOffset, positionOffsetPixels);
                        }

                        @Override
                        public void onPageSelected(int position) {
                            this.dispatchPageEvent(193812, position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            this.dispatchPageEvent(129166, state);
                        }
                    });
        }

        // The arguments can request the second page. The key is decoded first, and the pager
        // starts on page 1 only when that key is present and its value equals the decoded label.
        BaseBundle bundle = this.getArguments();
        if (bundle != null) {
            String key = KeyDecoder.decode("", (short) (PcgRandom.getIntValue() ^ 0xffffc8e9));
            if (bundle.containsKey(key) && bundle.getString(key)
                    .equals(TextCodec.decodeLabel("", (short) (KeySource.value() ^ 0xffffbfeb),
                            (short) (KeySource.value() ^ 0xffffe815)))) {
                this.pager.setCurrentItem(1);
            }
        }

        return view;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return this.dispatchFragment(action, args);
    }

    // the same entry point under the name its callers use
    public Object invoke(int action, Object... args) {
        return dispatch(action, args);
    }

    @Override
    public void onResume() {
        // Each framework callback here passes a fixed code and its own parameters, in the order
        // the matching dispatcher case reads them from args.
        this.dispatchFragment(146687);
    }

    @Override
    public void onClick(View v) {
        this.dispatchFragment(39648, v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.dispatchFragment(21365, requestCode, resultCode, data);
    }

    static {
        MessagesTabFragment.screenName = "";
        MessagesTabFragment.selectedKey = "";
        String previousKey = MessagesTabFragment.selectedKey;
        // The default for selectedKey is built per code point as the offset minus (key XOR
        // position). screenName is decoded separately afterwards.
        short key = (short) (PcgRandom.getIntValue() ^ 0xffffff4b);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            Codec2 codec = Codec2.select(codePoint);
            chars[pos] = codec.decode(codec.offset(codePoint) - (key ^ pos));
            pos++;
        }
        MessagesTabFragment.selectedKey = new String(chars, 0, pos);
        String previousName = MessagesTabFragment.screenName;
        MessagesTabFragment.screenName = ReflectionHelper.decodeString("", (short) (KeyProvider.value() ^ 0x548b));
        // Resolving titles from application resources at class load requires the application
        // instance to exist before this class is first used. The inbox-then-sent order matches the
        // adapter's positions.
        tabTitles = new String[]{
                HealowApplication.getInstance().getResourceString(R.string.general_inbox),
                HealowApplication.getInstance().getResourceString(R.string.general_sent)};
    }
}
