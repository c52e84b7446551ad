/*
 * Base fragment for a tracker landing screen. It reads the selected range in days from its
 * arguments and binds the range navigation, chart and empty-message views. It also sets up a row
 * of section icons whose images come from DisplayHelper and whose visibility follows a ChartStyles
 * status. All behaviour runs through route, which reduces an integer key modulo a value derived
 * from PrimaryKeys.value() and hands unknown remainders to the superclass dispatch. onCreate must
 * run before the range-dependent branch because it fills rangeDays, and the bind branch must run
 * before the hide and show branches because it assigns the icon fields they use.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.trackers.TrackerFragmentActivity;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.DualKeyDecoder;
import app.reflect.KeyedDecoder;
import app.reflect.MaskKeys;
import app.reflect.OffsetKeys;
import app.reflect.PadKeys;
import app.reflect.PrimaryKeys;
import app.reflect.SaltKeys;
import app.reflect.Seeds;
import app.reflect.ShiftDecoder;
import app.reflect.ShiftKeys;
import app.reflect.ShortTable;
import app.reflect.SingleKeyDecoder;
import app.reflect.XorKeys;

public abstract class TrackerLandingFragment extends ApplicationFragment implements
		View.OnClickListener, Dispatcher19 {

	/**
	 * Length of the displayed range in days, read in onCreate. The state lookup recognises 1, 7,
	 * 30 and 90 and yields null for any other value.
	 */
	public int rangeDays;

	/**
	 * Uid of the local user, or -1 when the database returns no user.
	 */
	public int healowUserId;

	public TextView emptyMessageView;

	public TextView chartYAxisUnit;

	public LinearLayout chartSection;

	public View previousButton;

	public View nextButton;

	public TextView durationText;

	public ImageView userSectionIcon;

	/**
	 * This and each other section icon after the user icon may be absent from the layout, so every
	 * use of them is guarded by a null check.
	 */
	public ImageView withingsSectionIcon;

	public ImageView bedditSectionIcon;

	public ImageView iHealthSectionIcon;
	
	public ImageView jawboneSectionIcon;
	
	public ImageView qardioSectionIcon;
	
	public ImageView omronSectionIcon;
	
	public ImageView fitbitSectionIcon;

	public ImageView googleFitSectionIcon;

	public ImageView glookoSectionIcon;

	public ImageView protoGeoSectionIcon;
	
	public ImageView telcareSectionIcon;

	private Object route(int key, Object... args) {
		Object result = null;
		// Remainder of the key modulo a run-time value from PrimaryKeys.value(). When no case
		// matches, this remainder is the key passed to the superclass.
		int index = key % (0x711ae01c ^ PrimaryKeys.value());
		switch (index) {
			case 3: /* host activity */
				// The cast assumes the host is a TrackerFragmentActivity; any other host throws
				// ClassCastException. A detached fragment yields null.
				result = (TrackerFragmentActivity) getActivity();
				break;
			case 4: { /* tracker state for the selected range */
				// Picks the state object that matches the range: 1 day gives the pager state, 7
				// the chart state, 30 the list state and 90 the tracker helper. Any other value
				// leaves result null.
				int days = this.rangeDays;
				if (days == 1) {
					result = ((TrackerFragmentActivity) dispatch(170003)).getPagerState();
				} else if (days == 7) {
					result = ((TrackerFragmentActivity) dispatch(170003)).getChartState();
				} else if (days == 30) {
					result = ((TrackerFragmentActivity) dispatch(119003)).getListState();
				} else if (days == 90) {
					result = ((TrackerFragmentActivity) dispatch(51003)).getTrackerHelper();
				}
				break;
			}
			case 5: { /* hide section icons */
				// Hiding happens only for a non-null root view, so a call before the view exists
				// does nothing.
				if ((View) args[0] != null) {
					userSectionIcon.setVisibility(View.GONE);
					if (bedditSectionIcon != null) {
						bedditSectionIcon.setVisibility(View.GONE);
					}
					if (fitbitSectionIcon != null) {
						fitbitSectionIcon.setVisibility(View.GONE);
					}
					if (glookoSectionIcon != null) {
						glookoSectionIcon.setVisibility(View.GONE);
					}
					if (googleFitSectionIcon != null) {
						googleFitSectionIcon.setVisibility(View.GONE);
					}
					if (iHealthSectionIcon != null) {
						iHealthSectionIcon.setVisibility(View.GONE);
					}
					if (jawboneSectionIcon != null) {
						jawboneSectionIcon.setVisibility(View.GONE);
					}
					if (omronSectionIcon != null) {
						omronSectionIcon.setVisibility(View.GONE);
					}
					if (protoGeoSectionIcon != null) {
						protoGeoSectionIcon.setVisibility(View.GONE);
					}
					if (qardioSectionIcon != null) {
						qardioSectionIcon.setVisibility(View.GONE);
					}
					if (telcareSectionIcon != null) {
						telcareSectionIcon.setVisibility(View.GONE);
					}
					if (withingsSectionIcon != null) {
						withingsSectionIcon.setVisibility(View.GONE);
					}
				}
				break;
			}
			case 6: { /* bind views */
				View view = (View) args[0];
				// Every lookup is relative to the passed root, so this branch must receive the
				// inflated fragment view.
				previousButton = view.findViewById(R.id.previous);
				nextButton = view.findViewById(R.id.next);
				durationText = (TextView) view.findViewById(R.id.duration);
				chartSection = (LinearLayout) view.findViewById(R.id.chartSection);
				chartYAxisUnit = (TextView) view.findViewById(R.id.chartYAxisUnit);
				emptyMessageView = (TextView) view.findViewById(R.id.tvLblEmptyMessageView);
				// The resource id is boxed so it can travel through the varargs dispatch.
				emptyMessageView.setText((String) dispatch(155139,
						Integer.valueOf(R.string.trackers_landing_no_data_to_display)));

				// The section icons sit inside the actions container, so they are searched for
				// from it rather than from the root.
				View socialActionsView = view.findViewById(R.id.actions);

				userSectionIcon = (ImageView) socialActionsView.findViewById(R.id.userSection);
				if (userSectionIcon != null) {
					// DisplayHelper.dispatch receives a decoded name and returns a boxed drawable
					// resource id for the icon.
					userSectionIcon.setImageResource((Integer) DisplayHelper
							.dispatch(48882,
									SingleKeyDecoder.decode("", (short) (PrimaryKeys.value() ^ 0xfffff6c7))));
				}

				bedditSectionIcon = (ImageView) socialActionsView
						.findViewById(R.id.bedditSection);
				if (bedditSectionIcon != null) {
					bedditSectionIcon.setImageResource((Integer) DisplayHelper
							.dispatch(48882,
									DualKeyDecoder.decode("", (short) (MaskKeys.value() ^ 0xffffafbf),
											(short) (MaskKeys.value() ^ 0xffff8cd3))));
				}

				fitbitSectionIcon = (ImageView) socialActionsView
						.findViewById(R.id.fitbitSection);
				if (fitbitSectionIcon != null) {
					// Each code point is decoded, raised by shift, offset and its position, then
					// re-encoded. For example, at position 2 the added amount is shift + 2 +
					// offset.
					short shift = (short) (OffsetKeys.value() ^ 0xffffc482);
					short offset = (short) (OffsetKeys.value() ^ 0xffffb0e3);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.encode(shift + length + codec.decode(ch) + offset);
						length++;
					}
					fitbitSectionIcon.setImageResource((Integer) DisplayHelper
							.dispatch(48882, new String(codes, 0, length)));
				}

				glookoSectionIcon = (ImageView) socialActionsView
						.findViewById(R.id.glookoSection);
				if (glookoSectionIcon != null) {
					// Each code point is lowered by shift plus its position, so position 0
					// subtracts shift and position 3 subtracts shift + 3.
					short shift = (short) (SaltKeys.value() ^ 0xffffc1fe);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.encode(codec.decode(ch) - (shift + length));
						length++;
					}
					glookoSectionIcon.setImageResource((Integer) DisplayHelper
							.dispatch(48882, new String(codes, 0, length)));
				}

				googleFitSectionIcon = (ImageView) socialActionsView
						.findViewById(R.id.googleFitSection);
				if (googleFitSectionIcon != null) {
					// The subtracted amount is shift XOR position, so it does not grow steadily
					// along the string; position 0 subtracts shift itself.
					short shift = (short) (PrimaryKeys.value() ^ 0xffffad78);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.encode(codec.decode(ch) - (shift ^ length));
						length++;
					}
					googleFitSectionIcon.setImageResource((Integer) DisplayHelper
							.dispatch(48882, new String(codes, 0, length)));
				}

				iHealthSectionIcon = (ImageView) socialActionsView
						.findViewById(R.id.iHealthSection);
				if (iHealthSectionIcon != null) {
					// The added amount is three times shift plus the position, e.g. 3 * shift + 1
					// for the second character.
					short shift = (short) (ShiftKeys.value() ^ 0xffff9be4);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.encode(shift + shift + shift + length + codec.decode(ch));
						length++;
					}
					iHealthSectionIcon.setImageResource((Integer) DisplayHelper
							.dispatch(48882, new String(codes, 0, length)));
				}

				jawboneSectionIcon = (ImageView) socialActionsView
						.findViewById(R.id.jawboneSection);
				if (jawboneSectionIcon != null) {
					// Adds shift plus the position to each code point.
					short shift = (short) (Seeds.value() ^ 0x4e5e);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.encode(shift + length + codec.decode(ch));
						length++;
					}
					jawboneSectionIcon.setImageResource((Integer) DisplayHelper
							.dispatch(48882, new String(codes, 0, length)));
				}
				
				omronSectionIcon = (ImageView) socialActionsView
						.findViewById(R.id.omronSection);
				if (omronSectionIcon != null) {
					// Java precedence makes the addend table[i % table.length] ^ (2 * shift + i),
					// with i the position. The table index wraps for strings longer than the
					// table.
					short shift = (short) (PrimaryKeys.value() ^ 0xffff841f);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						int code = codec.decode(ch);
						short[] table = ShortTable.values;
						codes[length] = codec.encode((table[length % table.length] ^ shift + shift + length) + code);
						length++;
					}
					omronSectionIcon.setImageResource((Integer) DisplayHelper
							.dispatch(48882, new String(codes, 0, length)));
				}
				
				protoGeoSectionIcon = (ImageView) socialActionsView
						.findViewById(R.id.protoGeoSection);
				if (protoGeoSectionIcon != null) {
					protoGeoSectionIcon.setImageResource((Integer) DisplayHelper
							.dispatch(48882,
									KeyedDecoder.decode("", (short) (PadKeys.value() ^ 0x5875),
											(short) (PadKeys.value() ^ 0x5050))));
				}
				
				qardioSectionIcon = (ImageView) socialActionsView
						.findViewById(R.id.qardioSection);
				if (qardioSectionIcon != null) {
					// Subtracts shift, the position and offset from each code point.
					short shift = (short) (SaltKeys.value() ^ 0xffffe0c9);
					short offset = (short) (SaltKeys.value() ^ 0xffffefc2);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.encode(codec.decode(ch) - (shift + length) - offset);
						length++;
					}
					qardioSectionIcon.setImageResource((Integer) DisplayHelper
							.dispatch(48882, new String(codes, 0, length)));
				}
				
				telcareSectionIcon = (ImageView) socialActionsView
						.findViewById(R.id.telcareSection);
				if (telcareSectionIcon != null) {
					telcareSectionIcon.setImageResource((Integer) DisplayHelper
							.dispatch(48882,
									DualKeyDecoder.unscramble("", (short) (ShiftKeys.value() ^ 0xffffb40d),
											(short) (ShiftKeys.value() ^ 0xffffecc7))));
				}

				withingsSectionIcon = (ImageView) socialActionsView
						.findViewById(R.id.withingsSection);
				if (withingsSectionIcon != null) {
					withingsSectionIcon.setImageResource((Integer) DisplayHelper
							.dispatch(48882,
									ShiftDecoder.decode("", (short) (XorKeys.value() ^ 0xffffbeba),
											(short) (XorKeys.value() ^ 0xffffaa3d))));
				}

				emptyMessageView.setText((String) dispatch(63764,
						Integer.valueOf(R.string.trackers_landing_no_data_to_display)));
				break;
			}
			// When the third argument is true, the object for the current range is fetched, cast
			// to DateRange, and dispatched to only if it is non-null.
			case 7: {
				Activity activity = (Activity) args[0];
				((Integer) args[1]).intValue();
				if ((Boolean) args[2]) {
					DateRange trackerHelper = (DateRange) dispatch(57379);
					if (trackerHelper != null) {
						trackerHelper.dispatch(14882);
					}
				}
				break;
			}
			case 8: { /* perform the right action once if the launching intent asks for it */
				Activity activity = getActivity();
				if (activity != null) {
					Intent intent = activity.getIntent();
					String extraName = KeyedDecoder.unscramble("", (short) (PrimaryKeys.value() ^ 0xffffe6a0),
							(short) (PrimaryKeys.value() ^ 0xffff8d0c));
					// When the launching intent carries the flag, the right action button is
					// clicked in code as if the user had tapped it.
					if (intent.getBooleanExtra(extraName, false)) {
						activity.findViewById(R.id.right_action).performClick();
					}
					// Clearing the flag on the same intent makes the automatic click happen once.
					// Without this, every later run of this branch would click again.
					intent.putExtra(extraName, false);
				}
				break;
			}
			case 9: { /* show the icons of sections that are not connected */
				View view = (View) args[0];
				ChartStyles status = (ChartStyles) args[1];
				// A true flag from the ChartStyles dispatch hides the icon and a false one shows
				// it. Nothing changes when there is no root view.
				if (view != null) {
					userSectionIcon.setVisibility(((Boolean) status.dispatch(42505)).booleanValue()
							? View.GONE : View.VISIBLE);
					if (bedditSectionIcon != null) {
						bedditSectionIcon.setVisibility(((Boolean) status.dispatch(70156)).booleanValue()
								? View.GONE : View.VISIBLE);
					}
					if (fitbitSectionIcon != null) {
						fitbitSectionIcon.setVisibility(((Boolean) status.dispatch(44657)).booleanValue()
								? View.GONE : View.VISIBLE);
					}
					if (glookoSectionIcon != null) {
						glookoSectionIcon.setVisibility(((Boolean) status.dispatch(119033)).booleanValue()
								? View.GONE : View.VISIBLE);
					}
					if (googleFitSectionIcon != null) {
						googleFitSectionIcon.setVisibility(((Boolean) status.dispatch(182784)).booleanValue()
								? View.GONE : View.VISIBLE);
					}
					if (iHealthSectionIcon != null) {
						iHealthSectionIcon.setVisibility(((Boolean) status.dispatch(70160)).booleanValue()
								? View.GONE : View.VISIBLE);
					}
					if (jawboneSectionIcon != null) {
						jawboneSectionIcon.setVisibility(((Boolean) status.dispatch(142411)).booleanValue()
								? View.GONE : View.VISIBLE);
					}
					if (omronSectionIcon != null) {
						omronSectionIcon.setVisibility(((Boolean) status.dispatch(97787)).booleanValue()
								? View.GONE : View.VISIBLE);
					}
					if (protoGeoSectionIcon != null) {
						protoGeoSectionIcon.setVisibility(((Boolean) status.dispatch(104163)).booleanValue()
								? View.GONE : View.VISIBLE);
					}
					if (qardioSectionIcon != null) {
						qardioSectionIcon.setVisibility(((Boolean) status.dispatch(178502)).booleanValue()
								? View.GONE : View.VISIBLE);
					}
					if (telcareSectionIcon != null) {
						telcareSectionIcon.setVisibility(((Boolean) status.dispatch(63754)).booleanValue()
								? View.GONE : View.VISIBLE);
					}
					if (withingsSectionIcon != null) {
						withingsSectionIcon.setVisibility(((Boolean) status.dispatch(19131)).booleanValue()
								? View.GONE : View.VISIBLE);
					}
				}
				break;
			}
			case 10: {
				View view = (View) args[0];
				((Boolean) args[1]).booleanValue();
				((Boolean) args[2]).booleanValue();
				break;
			}
			case 1398: { /* click handling */
				// Previous and next both dispatch again with the fragment's root view and two
				// flags, where only the flag for the pressed direction is true. showList switches
				// the host to its list pager, and other ids do nothing.
				View v = (View) args[0];
				if (v.getId() == R.id.previous) {
					dispatch(150885, getView(), true, false);
				} else if (v.getId() == R.id.next) {
					dispatch(31885, getView(), false, true);
				} else if (v.getId() == R.id.showList) {
					TrackerFragmentActivity activity = (TrackerFragmentActivity) dispatch(165753);
					activity.showListPager();
				}
				break;
			}
			default:
				// Unmatched cases go to ApplicationFragment.dispatch with the reduced index, not
				// the original key.
				return super.dispatch(index, args);
		}
		return result;
	}

	@Override
	public Object dispatch(int key, Object... args) {
		return route(key, args);
	}

	@Override
	public void onClick(View v) {
		// Clicks enter route with a fixed key that must reduce to the click-handling branch.
		route(165023, v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		HealowDatabase db = HealowDatabase.getInstance();
		LocalHealowUser healowUser = (LocalHealowUser) db.dispatch(210385);
		healowUserId = healowUser != null ? healowUser.getHealowUid() : -1;

		// getArguments is used without a null check, so the fragment must be created with an
		// arguments bundle.
		BaseBundle bundle = getArguments();
		short shift = (short) (PadKeys.value() ^ 0x73fd);
		// The argument key is built by lowering each code point by three times shift plus its
		// position. getInt returns 0 when that key is absent, and 0 matches none of the recognised
		// ranges.
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			codes[length] = codec.encode(codec.decode(ch) - (shift + shift + shift + length));
			length++;
		}
		rangeDays = bundle.getInt(new String(codes, 0, length));
	}

}
