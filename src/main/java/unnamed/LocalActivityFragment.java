/*
 * Hosts an activity run by a LocalActivityManager inside a fragment, returning that activity's
 * window decor view as the fragment's view. onCreateView starts the activity with an Intent whose
 * target class and manager both come from dispatch, then prepares the view for its new parent.
 * dispatchLocal handles one case that looks up an embedded activity by a built identifier and
 * sends every other reduced opcode to the superclass.
 */
package unnamed;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import decoder.CharCodec;
import decoder.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public abstract class LocalActivityFragment extends ActivityManagerFragment {

    private Object dispatchLocal(final int opcode, final Object... parameters) {
        final int reducedOpcode = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reducedOpcode) {
            case 3:
                final LocalActivityManager localActivityManager =
                        (LocalActivityManager) dispatch(172126);

                // Both values keep only the low 16 bits of a fresh seed; the loop below combines
                // them with each character's index and a ShortTable entry.
                final short key = (short)(SeedMixer.newSeed() ^ 0xffffdb16);
                final short step = (short)(SeedMixer.newSeed() ^ 0xffffc620);
                final int[] codePoints = new int["".length()];
                final CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    final int value = codec.decode(codePoint);
                    final short[] table = ShortTable.values;
                    // Because + binds tighter than ^, the table entry is XORed with (key + key +
                    // count * step) before the decoded value is added.
                    codePoints[count] = codec.encode((table[count % table.length] ^ key + key + count * step) + value);
                    count++;
                }

                return localActivityManager.getActivity(new String(codePoints, 0, count));
        }

        // The superclass receives the already reduced opcode, not the original one.
        return super.dispatch(reducedOpcode, parameters);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        final Intent intent = new Intent(getActivity(), (Class) dispatch(2127));

        final LocalActivityManager localActivityManager =
                (LocalActivityManager) dispatch(170001);

        final Window window = localActivityManager.
                        startActivity(PayloadUtil.decodeText("",
                                (short)(Seeds.seedInt() ^ 0x1c17)), intent);

        // A missing window yields a null view, which is returned as is.
        final View view = window != null ? window.getDecorView() : null;

        if (view != null) {
            // detach view from its parent if it has one
            final ViewParent parent = view.getParent();

            // A view can have only one parent, so it must be released before the fragment
            // container adds it.
            if (parent != null) {
                ((ViewGroup) parent).removeView(view);
            }

            view.setVisibility(View.VISIBLE);
            view.setFocusableInTouchMode(true);

            // Children get focus first, so fields inside the embedded activity can take input.
            if (view instanceof ViewGroup) {
                ((ViewGroup) view)
                        .setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            }
        }

        return view;
    }

    @Override
    @SuppressWarnings("deprecation")
    public Object dispatch(final int opcode, final Object... parameters) {
        return dispatchLocal(opcode, parameters);
    }

}
