/*
 * Shows today's medication doses grouped into hourly slots in a list. hostUserChanged gathers
 * medications for the given users from HealowDatabase and places each reminder due today into the
 * slot whose key matches the reminder's formatted hour. It then sorts each slot and hands the slot
 * list to MedicationSlotAdapter, which renders one row per slot with a nested row per dose.
 * Lifecycle callbacks and internal calls go through dispatch methods that reduce a numeric code
 * modulo a value derived from SwitchKey and switch on the remainder. listView, adapter and host
 * are shared state, and hostUserChanged relies on onCreateView and onActivityCreated having run
 * first.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.medication.MedicationReminderIntake;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.medications.Medication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import codec.CharCursor;
import codec.CharDecoder;
import app.reflect.Codec2;
import codec.DualKeyDecoder;
import codec.FormatDecoder;
import codec.KeyProvider;
import codec.KeySource;
import codec.LabelDecoder;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import codec.SeedProvider;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import codec.SimpleDecoder;
import codec.SwitchKey;
import codec.TextDecoder;

public class TodaysMedsFragment extends ApplicationFragment {

	/**
	 * Set in onCreateView; the scroll case and hostUserChanged both use it, so they need the
	 * fragment's view to exist.
	 */
	public ListView listView;
	/**
	 * Created by hostUserChanged on the first load and kept when the view is recreated, so
	 * onCreateView can reattach it.
	 */
	public MedicationSlotAdapter adapter;
	/**
	 * Parent tab fragment, set in onActivityCreated; hostUserChanged notifies it after every
	 * reload.
	 */
	public MedicationsTabFragment host;

	@Override
	public void onResume() {
		// There is no direct super.onResume call here; within this class only handleEvent makes
		// it, so that path must keep doing so.
		handleEvent(59562);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null root and attachToRoot false; the returned view is attached by the
		// fragment framework.
		View view = inflater.inflate(R.layout.medications_todays_meds, null,
				false);
		listView = (ListView) view.findViewById(R.id.listTodaysMeds);
		// When the view is rebuilt after data was already loaded, the existing adapter is
		// reattached so the list is not blank until the next reload.
		if (adapter != null) {
			listView.setAdapter(adapter);
		}
		return view;
	}

	@Override
	public void onDestroy() {
		// As with onResume, super.onDestroy is only reached through handleEvent, after the slot
		// cleanup there.
		handleEvent(14894);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The cast throws ClassCastException if the parent fragment is some other type.
		host = (MedicationsTabFragment) getParentFragment();
	}

	/**
	 * Takes code modulo (0x711ae01c ^ SwitchKey.value()) and switches on the remainder. Remainders
	 * not handled here are passed to the superclass dispatch as the reduced key, not the original
	 * code. Handled cases return null.
	 */
	private Object handleEvent(int code, Object... params) {
		int key = code % (0x711ae01c ^ SwitchKey.value());
		switch (key) {

		case 1: {
			// Scrolls to the first hour slot from now that still has a dose to take.
			if (listView != null && adapter != null) {
				Calendar cal = new GregorianCalendar();
				int hour = cal.get(Calendar.HOUR_OF_DAY);
				int min = cal.get(Calendar.MINUTE);
				DaySlot slot = (DaySlot) adapter.dispatch(116877, hour);
				// Works on a copy, so dropping past doses does not change the slot's own entries,
				// which the adapter still shows.
				List<MedicationEntry> calc_list_one = new ArrayList<MedicationEntry>(
						slot.entries);
				Iterator<MedicationEntry> iter = calc_list_one.iterator();
				while (iter.hasNext()) {
					MedicationEntry entry = iter.next();
					// Only doses in the current hour whose minute has already passed are dropped.
					// At 14:20, an entry at 14:10 is removed and one at 14:45 stays.
					if (entry.hour == hour && entry.minute < min) {
						iter.remove();
					}
				}
				int select = hour;
				// Moves forward one hour at a time until a slot has any entry or hour 23 is
				// reached. Later hours are not filtered by minute because they are all still
				// ahead. At 14:20, with nothing left at 14 and the next dose at 17:00, select ends
				// at 17.
				while (select < 23 && calc_list_one.isEmpty()) {
					select++;
					DaySlot next_slot = (DaySlot) adapter.dispatch(201877, select);
					calc_list_one = new ArrayList<MedicationEntry>(
							next_slot.entries);
				}
				// If no slot up to 23 has a dose, the list scrolls to the current hour rather than
				// to the last slot checked.
				if (calc_list_one.isEmpty()) {
					select = cal.get(Calendar.HOUR_OF_DAY);
				}
				// The hour is used directly as the list position, which relies on the adapter's
				// slots being in hour-of-day order.
				listView.setSelectionFromTop(select, 0);
			}
			break;
		}
		case 2: {
			// params[0] must be a List of LocalPortalUser or null; null is handled inside
			// hostUserChanged.
			hostUserChanged((List<LocalPortalUser>) params[0]);
			break;
		}
		case 19: {
			// Each of the three calls reads the same adapter items field through the static
			// dispatcher.
			if (adapter != null
					&& (List<DaySlot>) MedicationSlotAdapter.dispatchStatic(182755, adapter) != null
					&& !((List<DaySlot>) MedicationSlotAdapter.dispatchStatic(182755, adapter)).isEmpty()) {
				for (DaySlot slot : (List<DaySlot>) MedicationSlotAdapter.dispatchStatic(182755, adapter)) {
					// Each slot releases its medications' memory and clears its entries before the
					// adapter's list is cleared. The notify call then keeps the ListView from
					// holding rows for data that is gone.
					slot.dispatch(12752);
				}
				adapter.dispatch(189126);
				adapter.notifyDataSetChanged();
			}
			// Runs whether or not an adapter existed, so destroy always reaches the superclass.
			super.onDestroy();
			break;
		}
		case 62: {
			// The superclass resumes first, then the fragment dispatches a follow-up code whose
			// result is ignored.
			super.onResume();
			dispatch(97751);
			break;
		}
		default:
			return super.dispatch(key, params);
		}
		return null;
	}

	@Override
	public Object dispatch(int code, Object... params) {
		return handleEvent(code, params);
	}

	/**
	 * One list row per DaySlot. Each BaseAdapter override forwards a code and its arguments to
	 * handleAdapter, which uses the same modulo switch as the fragment.
	 */
	public class MedicationSlotAdapter extends BaseAdapter {

		public LayoutInflater inflater;
		/**
		 * hostUserChanged always passes a fresh ArrayList copy of the map's values, so the adapter
		 * owns this list. Later reloads replace its contents in place rather than swapping the
		 * reference.
		 */
		public List<DaySlot> items;

		public MedicationSlotAdapter(LayoutInflater inflater, List<DaySlot> items) {
			this.inflater = inflater;
			this.items = items;
		}

		/**
		 * Static access to an adapter's items, used by the fragment's destroy cleanup; any other
		 * remainder yields null.
		 */
		public static Object dispatchStatic(int code, Object... data) {
			switch (code % (0x711ae01c ^ SwitchKey.value())) {
			case 5:
				return ((MedicationSlotAdapter) data[0]).items;
			default:
				return null;
			}
		}

		private Object handleAdapter(int code, Object... data) {
			switch (code % (0x711ae01c ^ SwitchKey.value())) {
			case 1: {
				// Guarded for a null list, unlike the replace case, which assumes items is
				// non-null.
				if (items != null) {
					items.clear();
				}
				break;
			}
			case 2: {
				DaySlot slot = null;
				try {
					// data[0] is an Integer position that is unboxed here. If the lookup throws
					// ArrayIndexOutOfBoundsException, null is returned instead of a slot.
					slot = items.get((int) data[0]);
				} catch (ArrayIndexOutOfBoundsException e) {
				}
				return slot;
			}
			case 3: {
				List<DaySlot> list = (List<DaySlot>) data[0];
				items.clear();
				items.addAll(list);
				// An empty result invalidates the data set; otherwise observers are told it
				// changed and rows are rebound.
				if (items.isEmpty()) {
					notifyDataSetInvalidated();
				} else {
					notifyDataSetChanged();
				}
				break;
			}
			case 839: {
				return items.size();
			}
			case 916: {
				return (DaySlot) dispatch(87127, (int) data[0]);
			}
			case 919: {
				// The item id is just the position widened to long, so ids are not stable across
				// reloads.
				return (long) (int) data[0];
			}
			case 1043: {
				int slot = (int) data[0];
				View view = (View) data[1];
				ViewGroup container = (ViewGroup) data[2];

				View newView;
				SlotViews holder;
				// This is the view-holder pattern. A new row is inflated with the parent for
				// layout params but not attached, and its SlotViews holder is stored as the tag. A
				// recycled view must carry a SlotViews tag set by this branch.
				if (view == null) {
					newView = inflater
							.inflate(
									R.layout.list_items_medications_todays_meds_include_view,
									container, false);
					holder = new SlotViews(
							(TextView) newView
									.findViewById(R.id.txtTimeSlot),
							(LinearLayout) newView
									.findViewById(R.id.llIncludeview));
					newView.setTag(holder);
				} else {
					newView = view;
					holder = (SlotViews) newView.getTag();
				}

				DaySlot item = (DaySlot) dispatch(99877, slot);
				holder.timeView.setText(item.label);
				// An empty slot shows only its time label. A slot with doses hides the label and
				// shows one nested row per dose, and each of those rows shows its own time text.
				if (item.entries.isEmpty()) {
					holder.container.setVisibility(View.GONE);
					holder.timeView.setVisibility(View.VISIBLE);
				} else {
					holder.container.setVisibility(View.VISIBLE);
					holder.timeView.setVisibility(View.GONE);
					// Recycled views still hold the previous slot's dose rows, so they are removed
					// before rebuilding.
					holder.container.removeAllViews();
					for (MedicationEntry entry : item.entries) {
						View vv = inflater
								.inflate(
										R.layout.list_items_medications_todays_meds_include_item_view,
										container, false);
						// Each dose row is inflated with the list as parent for layout params,
						// then added to this slot's container.
						holder.container.addView(vv);

						Medication medicine = entry.medication;

						Bitmap bitmap = medicine.getMedicationImage()
								.getRoundedBitmap(TodaysMedsFragment.this.getActivity(), 65, 65);
						ImageView imagimage = (ImageView) vv
								.findViewById(R.id.imgMedicationsPhoto);
						imagimage.setImageBitmap(bitmap);
						TextView txttimetotake = (TextView) vv
								.findViewById(R.id.txtTimetoTakeMeds);
						txttimetotake.setText(entry.text);
						// The icon is chosen by the entry's hour. Hours 21 to 23 and 0 to 4 get
						// night, 16 to 20 evening, 12 to 15 afternoon, and 5 to 11 morning. For
						// example, hour 4 is night, 16 is evening and 11 is morning.
						if (entry.hour >= 21 || entry.hour < 5) {
							txttimetotake
									.setCompoundDrawablesWithIntrinsicBounds(
											0,
											0,
											0,
											R.drawable.medication_i_am_taking_add_reminder_nighticon);
						} else if (entry.hour >= 16) {
							txttimetotake
									.setCompoundDrawablesWithIntrinsicBounds(
											0,
											0,
											0,
											R.drawable.medication_i_am_taking_add_reminder_eveningicon);
						} else if (entry.hour >= 12) {
							txttimetotake
									.setCompoundDrawablesWithIntrinsicBounds(
											0,
											0,
											0,
											R.drawable.medication_i_am_taking_add_reminder_afternoonicon);
						} else {
							txttimetotake
									.setCompoundDrawablesWithIntrinsicBounds(
											0,
											0,
											0,
											R.drawable.medication_i_am_taking_add_reminder_morningicon);
						}
						String str1 = medicine.getNickName();
						TextView txttodayMedsnick = (TextView) vv
								.findViewById(R.id.txtTodaysMedsNickName);
						if (TextUtils2.isNotEmpty(str1)) {
							// 0 is View.VISIBLE and 4 is View.INVISIBLE, so a missing nickname
							// still keeps its space in the row layout.
							txttodayMedsnick.setVisibility(0);
							txttodayMedsnick.setText(str1);
						} else {
							txttodayMedsnick.setVisibility(4);
						}
						String strength = medicine.getStrength();
						TextView txttodayMedsN = (TextView) vv
								.findViewById(R.id.txtTodaysMedsName);
						boolean hasStrength = TextUtils2.isNotEmpty(strength);
						// The separator is built character by character through Codec2 with keys
						// derived from SeedMixer. It is reused between name and strength and
						// between dose and frequency.
						short sepKey1 = (short) (SeedMixer.value() ^ 0xffffd9af);
						short sepKey2 = (short) (SeedMixer.value() ^ 0xffffb845);
						int[] sepChars = new int["".length()];
						CharCursor sepCursor = new CharCursor("");
						int sepLength = 0;
						while (sepCursor.hasMore()) {
							int ch = sepCursor.nextChar();
							Codec2 codec = Codec2.pick(ch);
							sepChars[sepLength] = codec.decode(codec.offset(ch)
									- (sepKey1 + sepLength) - sepKey2);
							sepLength++;
						}
						String separator = new String(sepChars, 0, sepLength);
						// Strength is appended only when it is non-empty, so there is never a
						// trailing separator after the name.
						if (hasStrength) {
							txttodayMedsN.setText(medicine.getName()
									+ separator + strength);
						} else {
							txttodayMedsN.setText(medicine.getName());
						}
						String dose = medicine.getDose();
						String str2 = medicine.getFrequency();
						TextView txttodaysMedsF = (TextView) vv
								.findViewById(R.id.txtTodaysMedsFreq);
						// Without a dose, only the frequency is shown, with no separator.
						if (TextUtils2.isNotEmpty(dose)) {
							txttodaysMedsF.setText(dose + separator + str2);
						} else
							txttodaysMedsF.setText(str2);

					}
				}
				return newView;
			}
			default:
				return null;
			}
			return null;
		}

		public Object dispatch(int code, Object... data) {
			return handleAdapter(code, data);
		}

		@Override
		public int getCount() {
			// Unboxes the handler's Integer result, so the code must reach the size case or a
			// NullPointerException follows.
			return (Integer) handleAdapter(115589);
		}

		@Override
		public Object getItem(int position) {
			return handleAdapter(162416, position);
		}

		@Override
		public long getItemId(int position) {
			// Same unboxing rule as getCount, here for a Long.
			return (Long) handleAdapter(43419, position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Position, convertView and parent are passed in that order; the view case reads them
			// as data[0] to data[2].
			return (View) handleAdapter(181668, position,
					convertView, parent);
		}
	}

	/**
	 * One hour of the day, with a fixed display label and a mutable list of doses.
	 */
	public static class DaySlot {

		/**
		 * Filled by hostUserChanged, sorted there, then read by the adapter. The reference is
		 * final, but the contents change on add and clear.
		 */
		public final List<MedicationEntry> entries = new ArrayList<MedicationEntry>();
		public final String label;

		public DaySlot(String label) {
			this.label = label;
		}

		private Object handleEntries(int code, Object... data) {
			switch (code % (0x711ae01c ^ SwitchKey.value())) {
			case 1: {
				MedicationEntry entry = (MedicationEntry) data[0];
				// There is no duplicate check, so adding the same entry twice shows it twice.
				entries.add(entry);
				break;
			}
			case 2: {
				// releaseMemory is called once per entry, so a Medication appearing in several
				// entries is released several times before the list is cleared.
				if (!entries.isEmpty()) {
					for (MedicationEntry entry : entries) {
						Medication med = entry.medication;
						if (med != null) {
							med.releaseMemory();
						}
					}
					entries.clear();
				}
				break;
			}
			default:
				return null;
			}
			return null;
		}

		public Object dispatch(int code, Object... data) {
			return handleEntries(code, data);
		}
	}

	/**
	 * Implements raw Comparable, so compareTo casts its argument to MedicationEntry and any other
	 * type throws ClassCastException.
	 */
	public static class MedicationEntry implements Comparable {

		public final Medication medication;
		/**
		 * An hour of day from 0 to 23, taken from Calendar.HOUR_OF_DAY. The scroll filter and the
		 * icon choice both read it.
		 */
		public final int hour;
		public final int minute;
		/**
		 * Display time already formatted by hostUserChanged with the same pattern used for slot
		 * keys.
		 */
		public final String text;

		public MedicationEntry(Medication medication, int hour, int minute, String text) {
			this.medication = medication;
			this.hour = hour;
			this.minute = minute;
			this.text = text;
		}

		private Object handleCompare(int code, Object... data) {
			switch (code % (0x711ae01c ^ SwitchKey.value())) {
			case 1: {
				// Orders by hour, then by minute; a null entry sorts first.
				MedicationEntry entry = (MedicationEntry) data[0];
				// Starts at 1, so this entry sorts after the other unless it is earlier or equal.
				// For this entry at 8:30: against 8:45 the result is -1, against 8:30 it is 0, and
				// against 7:59 it stays 1.
				int result = 1;
				if (entry != null) {
					if (hour < entry.hour) {
						result = -1;
					} else if (hour == entry.hour) {
						if (minute < entry.minute) {
							result = -1;
						} else if (minute == entry.minute) {
							result = 0;
						}
					}
				}
				return result;
			}
			case 552:
				// Re-dispatches with another code and unboxes the result, which must be non-null.
				return ((Integer) dispatch(55251, (MedicationEntry) data[0])).intValue();
			default:
				return null;
			}
		}

		public Object dispatch(int code, Object... data) {
			return handleCompare(code, data);
		}

		@Override
		public int compareTo(Object arg0) {
			// Collections.sort in hostUserChanged relies on this and expects an Integer for every
			// call.
			return (Integer) handleCompare(145052, arg0);
		}
	}

	/**
	 * View holder kept as a row's tag, so recycled rows skip findViewById.
	 */
	public static class SlotViews {

		public final TextView timeView;
		public final LinearLayout container;

		public SlotViews(TextView timeView, LinearLayout container) {
			this.timeView = timeView;
			this.container = container;
		}
	}

	/**
	 * Does nothing when the fragment has no activity. Otherwise it rebuilds all 24 slots from the
	 * database and either creates the adapter or refreshes it. It finishes by notifying host,
	 * which must already be set.
	 */
	private void hostUserChanged(List<LocalPortalUser> uniquemediUsers) {
		Activity activity = getActivity();
		if (activity != null) {
			HealowDatabase database = HealowDatabase.getInstance();
			if (uniquemediUsers == null) {
				// A null list is treated as empty. Every slot is then built with no entries, and
				// the adapter and host are still updated.
				uniquemediUsers = new ArrayList<LocalPortalUser>(0);
			}
			List<Medication> todaysMedications = new ArrayList<Medication>();
			List<Medication> activeStates = new ArrayList<Medication>();

			// Null users are skipped. Each remaining user triggers two database queries with the
			// user's ids.
			for (LocalPortalUser user : uniquemediUsers) {
				if (user != null) {
					int us = user.getHealowUid();
					int porta = user.getPortalApuId();
					int portaluid = user.getPortalUid();
					List<Medication> medications = (List<Medication>) database
							.dispatch(193395, us, porta, portaluid, true);
					HealowDatabase userDatabase = HealowDatabase.getInstance();
					us = user.getHealowUid();
					porta = user.getPortalUid();
					portaluid = user.getPortalApuId();
					activeStates
							.addAll((List<Medication>) userDatabase
									.dispatch(116888, us, porta, portaluid, true));
					// The first query's medications are added as they are. The second query's
					// results are collected apart and get reminders attached below before being
					// added.
					todaysMedications.addAll(medications);
				}
			}

			for (Medication medication : activeStates) {
				// Reminders are looked up by primary id and GUID. A null or empty result leaves
				// the medication without new reminders, but it is still added.
				List<ReminderEntry> reminders = (List<ReminderEntry>) database
						.dispatch(23389, medication.getPrimaryId(),
								medication.getGuid());
				if (reminders != null && !reminders.isEmpty()) {
					for (ReminderEntry entry : reminders) {
						medication.addReminder(entry);
					}
				}
				todaysMedications.add(medication);
			}

			if (!uniquemediUsers.isEmpty()) {
				// Finds the first non-null user. One extra query passes that user's healowUid in
				// all three id positions.
				LocalPortalUser user = null;
				for (int i = 0; i < uniquemediUsers.size(); i++) {
					user = uniquemediUsers.get(i);
					if (user != null) {
						break;
					}
				}
				if (user != null) {
					int healowUid = user.getHealowUid();
					todaysMedications.addAll((List<Medication>) database
							.dispatch(157270, healowUid, healowUid, healowUid, true));
				}
			}

			// Twenty-four slots: twelve with the AM suffix, then twelve with the PM suffix.
			Map<String, DaySlot> slotsMap = new LinkedHashMap<String, DaySlot>(24);

			StringBuilder builder1 = new StringBuilder();
			// prefix1 is built character by character through Codec2, using keys from SwitchKey
			// and entries of ShortTable. It is reused for the matching PM slot further down.
			short key1a = (short) (SwitchKey.value() ^ 0xffffc1fc);
			short key1b = (short) (SwitchKey.value() ^ 0xffffd1a4);
			int[] chars1 = new int["".length()];
			CharCursor cursor1 = new CharCursor("");
			int length1 = 0;
			while (cursor1.hasMore()) {
				int ch = cursor1.nextChar();
				Codec2 codec = Codec2.pick(ch);
				int offset = codec.offset(ch);
				short[] table = ShortTable.table;
				chars1[length1] = codec.decode(offset
						- (table[length1 % table.length] ^ length1 * key1b + key1a));
				length1++;
			}
			String prefix1 = new String(chars1, 0, length1);
			// The key and the label are built from the same prefix with the AM string, but through
			// separate dispatch calls. Keys must equal the strings the reminder loop produces, or
			// reminders find no slot.
			slotsMap.put(builder1.append(prefix1)
					.append((String) dispatch(123264, R.string.general_am))
					.toString(), new DaySlot(prefix1
					+ (String) dispatch(42514, R.string.general_am)));

			// The prefixes are produced in a fixed order by several decoders, each with its own
			// derived key; that order sets the slot order.
			String prefix2 = TextDecoder.decode("",
					(short) (KeySource.value() ^ 0xfffffe10));
			slotsMap.put(prefix2 + (String) dispatch(17014, R.string.general_am),
					new DaySlot(prefix2 + (String) dispatch(57389, R.string.general_am)));

			StringBuilder builder2 = new StringBuilder();
			short key3 = (short) (SeedMixer.value() ^ 0xffffc27a);
			int[] chars3 = new int["".length()];
			CharCursor cursor3 = new CharCursor("");
			int length3 = 0;
			while (cursor3.hasMore()) {
				int ch = cursor3.nextChar();
				Codec2 codec = Codec2.pick(ch);
				int offset = codec.offset(ch);
				short[] table = ShortTable.table;
				chars3[length3] = codec.decode(offset
						- (table[length3 % table.length] ^ key3 + length3));
				length3++;
			}
			String prefix3 = new String(chars3, 0, length3);
			slotsMap.put(builder2.append(prefix3)
					.append((String) dispatch(167889, R.string.general_am))
					.toString(), new DaySlot(prefix3
					+ (String) dispatch(193389, R.string.general_am)));

			String prefix4 = LabelDecoder.decode("",
					(short) (KeySource.value() ^ 0xffff97e9));
			slotsMap.put(prefix4 + (String) dispatch(187014, R.string.general_am),
					new DaySlot(prefix4 + (String) dispatch(206139, R.string.general_am)));

			String prefix5 = DualKeyDecoder.decode("",
					(short) (SeedMixer.value() ^ 0xffff8927),
					(short) (SeedMixer.value() ^ 0xffffbf1c));
			slotsMap.put(prefix5 + (String) dispatch(159389, R.string.general_am),
					new DaySlot(prefix5 + (String) dispatch(38264, R.string.general_am)));

			StringBuilder builder3 = new StringBuilder();
			short key6a = (short) (RandomSource.value() ^ 0x4346);
			short key6b = (short) (RandomSource.value() ^ 0x2f19);
			int[] chars6 = new int["".length()];
			CharCursor cursor6 = new CharCursor("");
			int length6 = 0;
			while (cursor6.hasMore()) {
				int ch = cursor6.nextChar();
				Codec2 codec = Codec2.pick(ch);
				chars6[length6] = codec.decode(key6a + length6 + codec.offset(ch) + key6b);
				length6++;
			}
			String prefix6 = new String(chars6, 0, length6);
			slotsMap.put(builder3.append(prefix6)
					.append((String) dispatch(78639, R.string.general_am))
					.toString(), new DaySlot(prefix6
					+ (String) dispatch(125389, R.string.general_am)));

			String prefix7 = CharDecoder.decode("",
					(short) (RandomSource.value() ^ 0xcf));
			slotsMap.put(prefix7 + (String) dispatch(53139, R.string.general_am),
					new DaySlot(prefix7 + (String) dispatch(148764, R.string.general_am)));

			StringBuilder builder4 = new StringBuilder();
			short key8 = (short) (SeedProvider.value() ^ 0xffffa279);
			int[] chars8 = new int["".length()];
			CharCursor cursor8 = new CharCursor("");
			int length8 = 0;
			while (cursor8.hasMore()) {
				int ch = cursor8.nextChar();
				Codec2 codec = Codec2.pick(ch);
				chars8[length8] = codec.decode(codec.offset(ch) - (key8 ^ length8));
				length8++;
			}
			String prefix8 = new String(chars8, 0, length8);
			slotsMap.put(builder4.append(prefix8)
					.append((String) dispatch(142389, R.string.general_am))
					.toString(), new DaySlot(prefix8
					+ (String) dispatch(133889, R.string.general_am)));

			StringBuilder builder5 = new StringBuilder();
			short key9 = (short) (KeyProvider.value() ^ 0x4eaa);
			int[] chars9 = new int["".length()];
			CharCursor cursor9 = new CharCursor("");
			int length9 = 0;
			while (cursor9.hasMore()) {
				int ch = cursor9.nextChar();
				Codec2 codec = Codec2.pick(ch);
				chars9[length9] = codec.decode(key9 + key9 + key9 + length9 + codec.offset(ch));
				length9++;
			}
			String prefix9 = new String(chars9, 0, length9);
			slotsMap.put(builder5.append(prefix9)
					.append((String) dispatch(195514, R.string.general_am))
					.toString(), new DaySlot(prefix9
					+ (String) dispatch(153014, R.string.general_am)));

			StringBuilder builder6 = new StringBuilder();
			short key10 = (short) (SeedMixer.value() ^ 0xffffe6e0);
			int[] chars10 = new int["".length()];
			CharCursor cursor10 = new CharCursor("");
			int length10 = 0;
			while (cursor10.hasMore()) {
				int ch = cursor10.nextChar();
				Codec2 codec = Codec2.pick(ch);
				chars10[length10] = codec.decode(key10 + length10 + codec.offset(ch));
				length10++;
			}
			String prefix10 = new String(chars10, 0, length10);
			slotsMap.put(builder6.append(prefix10)
					.append((String) dispatch(40389, R.string.general_am))
					.toString(), new DaySlot(prefix10
					+ (String) dispatch(110514, R.string.general_am)));

			String prefix11 = SimpleDecoder.decode("",
					(short) (SeedProvider.value() ^ 0xfffff7a1));
			slotsMap.put(prefix11 + (String) dispatch(85014, R.string.general_am),
					new DaySlot(prefix11 + (String) dispatch(108389, R.string.general_am)));

			StringBuilder builder7 = new StringBuilder();
			short key12a = (short) (Seeds.value() ^ 0xffffbe29);
			short key12b = (short) (Seeds.value() ^ 0xffffe765);
			int[] chars12 = new int["".length()];
			CharCursor cursor12 = new CharCursor("");
			int length12 = 0;
			while (cursor12.hasMore()) {
				int ch = cursor12.nextChar();
				Codec2 codec = Codec2.pick(ch);
				int offset = codec.offset(ch);
				short[] table = ShortTable.table;
				chars12[length12] = codec.decode((table[length12 % table.length]
						^ key12a + key12a + length12 * key12b) + offset);
				length12++;
			}
			String prefix12 = new String(chars12, 0, length12);
			slotsMap.put(builder7.append(prefix12)
					.append((String) dispatch(163639, R.string.general_am))
					.toString(), new DaySlot(prefix12
					+ (String) dispatch(44639, R.string.general_am)));

			// The PM slots reuse prefix1 to prefix12 in the same order, so each slot from position
			// 12 on pairs with the AM slot twelve positions earlier.
			slotsMap.put(prefix1 + (String) dispatch(55264, R.string.general_pm),
					new DaySlot(prefix1 + (String) dispatch(204014, R.string.general_pm)));
			slotsMap.put(prefix2 + (String) dispatch(2139, R.string.general_pm),
					new DaySlot(prefix2 + (String) dispatch(136014, R.string.general_pm)));
			slotsMap.put(prefix3 + (String) dispatch(182764, R.string.general_pm),
					new DaySlot(prefix3 + (String) dispatch(172139, R.string.general_pm)));
			slotsMap.put(prefix4 + (String) dispatch(102014, R.string.general_pm),
					new DaySlot(prefix4 + (String) dispatch(129639, R.string.general_pm)));
			slotsMap.put(prefix5 + (String) dispatch(167889, R.string.general_pm),
					new DaySlot(prefix5 + (String) dispatch(176389, R.string.general_pm)));
			slotsMap.put(prefix6 + (String) dispatch(19139, R.string.general_pm),
					new DaySlot(prefix6 + (String) dispatch(72264, R.string.general_pm)));
			slotsMap.put(prefix7 + (String) dispatch(199764, R.string.general_pm),
					new DaySlot(prefix7 + (String) dispatch(146639, R.string.general_pm)));
			slotsMap.put(prefix8 + (String) dispatch(76514, R.string.general_pm),
					new DaySlot(prefix8 + (String) dispatch(74389, R.string.general_pm)));
			slotsMap.put(prefix9 + (String) dispatch(102014, R.string.general_pm),
					new DaySlot(prefix9 + (String) dispatch(129639, R.string.general_pm)));
			slotsMap.put(prefix10 + (String) dispatch(70139, R.string.general_pm),
					new DaySlot(prefix10 + (String) dispatch(102014, R.string.general_pm)));
			slotsMap.put(prefix11 + (String) dispatch(76514, R.string.general_pm),
					new DaySlot(prefix11 + (String) dispatch(110514, R.string.general_pm)));
			slotsMap.put(prefix12 + (String) dispatch(44639, R.string.general_pm),
					new DaySlot(prefix12 + (String) dispatch(6389, R.string.general_pm)));

			// today is captured once, so every reminder is compared against the same instant.
			Calendar today = new GregorianCalendar();
			for (Medication medication : todaysMedications) {
				for (ReminderEntry reminder : medication.getReminders()) {
					Calendar reminderDate = new GregorianCalendar();
					// Copies the reminder's time and zeroes the minute, so the formatted time
					// names the hour slot it belongs to.
					reminderDate.setTime(((Calendar) reminder.dispatch(104134)).getTime());
					reminderDate.set(Calendar.MINUTE, 0);
					// A reminder is placed only when startDate is non-null and passes one of the
					// two CalendarUtils checks against today.
					Calendar startDate = (Calendar) reminder.dispatch(57384);

					if (startDate != null && ((Boolean) CalendarUtils.dispatch(155129, startDate, today)
							|| (Boolean) CalendarUtils.dispatch(82880, startDate, today))) {
						Calendar endDate = (Calendar) reminder.dispatch(121132);
						// Skip reminders that have ended, and weekly ones not due on today's weekday.
						if (endDate != null && (Boolean) CalendarUtils.dispatch(155129, endDate, today)
								|| (MedicationReminderIntake) reminder.dispatch(201883) != null
								&& (MedicationReminderIntake) reminder.dispatch(95633) == MedicationReminderIntake.WEEKLY
								&& startDate.get(Calendar.DAY_OF_WEEK) != today.get(Calendar.DAY_OF_WEEK)) {
							continue;
						}
						// One format string serves both the slot key and each entry's display
						// text.
						String format = FormatDecoder.decode("",
								(short) (KeyProvider.value() ^ 0x1121),
								(short) (KeyProvider.value() ^ 0x3788));
						// The formatted time's AM marker is replaced by the localized AM string,
						// and below another token by the PM string. This makes the result match
						// the keys built above.
						String slot = ((String) DateUtils.dispatch(165758, reminderDate, format))
								.replace(DualKeyDecoder.decodeToken("",
										(short) (SwitchKey.value() ^ 0xfffff46e),
										(short) (SwitchKey.value() ^ 0xfffff1a1)),
										(String) dispatch(127514, R.string.general_am));
						short s12 = (short) (SeedProvider.value() ^ 0xffffb6b0);
						short s13 = (short) (SeedProvider.value() ^ 0xffffc174);
						int[] tx1 = new int["".length()];
						CharCursor cc1 = new CharCursor("");
						int i1 = 0;
						while (cc1.hasMore()) {
							int xcursor = cc1.nextChar();
							Codec2 codec = Codec2.pick(xcursor);
							tx1[i1] = codec.decode(codec.offset(xcursor) - (i1 * s13 ^ s12));
							i1++;
						}
						// The separately built token is swapped for the localized PM string before
						// the lookup.
						DaySlot daySlot = slotsMap.get(slot.replace(new String(tx1, 0, i1),
								(String) dispatch(27639, R.string.general_pm)));
						// A formatted hour that matches no key leaves the reminder out of every
						// slot.
						if (daySlot != null) {
							// The entry's hour and minute come from startDate, not from the
							// reminder time used for the slot. Sorting, the scroll filter and the
							// icons therefore follow the start time.
							daySlot.dispatch(85001,
									new MedicationEntry(medication,
											startDate.get(Calendar.HOUR_OF_DAY),
											startDate.get(Calendar.MINUTE),
											(String) DateUtils.dispatch(174252, startDate, format)));
						}
					}
				}
			}

			for (Map.Entry<String, DaySlot> entry : slotsMap.entrySet()) {
				DaySlot n = entry.getValue();
				if (!n.entries.isEmpty()) {
					// Orders each slot's doses by hour, then minute, using
					// MedicationEntry.compareTo.
					Collections.sort(n.entries);
				}
			}
			// The first load creates the adapter and binds it to listView. Later loads replace the
			// adapter's contents through its replace case.
			if (adapter == null) {
				adapter = new MedicationSlotAdapter(activity
						.getLayoutInflater(), new ArrayList<DaySlot>(
						slotsMap.values()));
				listView.setAdapter(adapter);
			} else {
				adapter.dispatch(53128, new ArrayList<DaySlot>(slotsMap.values()));
			}
			// A follow-up code is dispatched with its result ignored, then host is told about the
			// reload with true.
			dispatch(10626);
			host.dispatch(74381, true);
		}
	}

}
