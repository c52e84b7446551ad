/*
 * Lets the user set a daily or weekly reminder time and an optional end date for the medication
 * held by the application, then saves that reminder. onCreate loads the medication and its
 * reminder, sets up the wheels through dispatchInternal, connects the listeners and applies the
 * stored mode. The public methods and all listeners pass a fixed id into dispatchInternal, whose
 * switch holds the bodies. They share selectedHour, selectedMinute, selectedAmPm, startCalendar,
 * dailyMode and endDateSelected. Saving turns the wheels into a 24-hour Calendar, checks the start
 * and end dates, writes to the store and closes with RESULT_OK.
 */
package com.cynelix.healow.modules.medication;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import kankan.wheel.widget.WheelView;

import decoder.AlphaDecoder;
import decoder.AlphaKey;
import decoder.BetaDecoder;
import decoder.BetaKey;
import decoder.CharCodec;
import decoder.CharCursor;
import decoder.DeltaDecoder;
import decoder.DeltaKey;
import decoder.EpsilonDecoder;
import decoder.EpsilonKey;
import decoder.EtaKey;
import decoder.GammaDecoder;
import decoder.GammaKey;
import decoder.KeyTable;
import decoder.ZetaDecoder;
import decoder.ZetaKey;

import unnamed.TypefaceCache;
import unnamed.Invokable;
import unnamed.Operable;
import unnamed.Dispatcher5;
import unnamed.DialogHelper;
import unnamed.DialogFactory;
import unnamed.InflatingAdapter;
import unnamed.ObjectArrayAdapter;
import unnamed.NumberRangeAdapter;
import unnamed.ColorConstants;
import unnamed.ReminderEntry;
import unnamed.DateUtils;
import unnamed.MedicationRadioListener;
import unnamed.HealowDatabase;
import unnamed.MedicationsClickListener2;
import unnamed.MedicationDialogClickListener2;
import unnamed.MedicationsWheelListener;

/*
 * This activity is used to set up the daily or weekly reminder
 * of the selected medication.
 */
public class MedicationsReminderActivity extends CustomNewTitleActivity {

	/**used to find the scrolling happening so can do the processing when the scrolling is stopped*/
	public boolean scrolling;

	/**This variable holds the selected hour*/
	public int selectedHour;
	/**This variable holds the selected minute*/
	public int selectedMinute;
	/**This variable holds the selected am/pm*/
	public int selectedAmPm;

	/**The current text label for start date*/
	public String startDateLabel;

	/**The day of the week that is set for the weekly reminder*/
	public String weekdayLabel;

	/**The value the selected tab starts with*/
	public int initialTab;

	/**
	 * The labels of the two tabs. When the tab changes, the chosen one gets selectedColor and the
	 * other gets unselectedColor.
	 */
	public TextView dailyLabel;
	public TextView weeklyLabel;

	/**
	 * The markers under each tab. A tab change makes exactly one of them visible.
	 */
	public View dailyIndicator;
	public View weeklyIndicator;

	/**
	 * The flipper for displaying the daily or weekly view
	 */
	public ViewFlipper viewFlipper;

	/**
	 * The entity that have the meta information of the selected medication which 
	 * is being set with the reminder.
	 */
	public Medication medication;

	/**
	 * The reminder to be set(or edited) for the medication
	 */
	public ReminderEntry reminder;

	/**
	 * The store that dispatchInternal calls when saving. The two mode-switch dialog cases also
	 * call it, passing the medication.
	 */
	public HealowDatabase reminderStore;

	/**
	 * The mode that saving uses to decide how startCalendar is built. It comes from the medication
	 * in onCreate, defaults to DAILY, and is replaced whenever a mode is enabled.
	 */
	public MedicationReminderIntake intakeType;

	/**The start date info*/
	public Calendar startCalendar;

	/**the widgets to dispaly the current set reminder's date and time*/
	public TextView reminderTimeTitle;

	/**
	 * These hold the daily wheels, the weekly wheels and the end-date wheels. The mode cases and
	 * the panel cases of dispatchInternal show and hide them.
	 */
	public LinearLayout dailyPanel;
	public LinearLayout weeklyPanel;
	public LinearLayout endDatePanel;

	/**
	 * endDateLabel shows the chosen end date or the never text. scheduleDateLabel shows the start
	 * day and time written by the summary case.
	 */
	public TextView endDateLabel;
	public TextView scheduleDateLabel;

	/**The ui element that is used to set the time of 
	 * reminder in hours*/
	public WheelView hourWheel;
	/**The ui element that is used to set the time of 
	 * reminder in mins*/
	public WheelView minuteWheel;
	/**The ui element that is used to set the time of 
	 * reminder in am/pm*/
	public WheelView amPmWheel;
	/**The ui element that is used to set the time of 
	 * reminder in weeklky hours*/
	public WheelView weeklyHourWheel;
	/**The ui element that is used to set the time of 
	 * reminder in weekly minutes*/
	public WheelView weeklyMinuteWheel;
	/**The ui element that is used to set the time of 
	 * reminder in weekly am/pm*/
	public WheelView weeklyAmPmWheel;
	/**The ui element that is used to set the time of 
	 * reminder in weekly day w.r.t present day*/
	public WheelView weeklyDayWheel;
	/**The ui element that is used to set the end date in month*/
	public WheelView endMonthWheel;
	/**The ui element that is used to set the end date in year*/
	public WheelView endYearWheel;
	/**The ui element that is used to set the end date in day*/
	public WheelView endDayWheel;

	/**
	 * True while daily mode is active. The listeners and the summary read the daily wheels when it
	 * is set and the weekly wheels otherwise.
	 */
	public boolean dailyMode;

	/**Set once the end date wheels are shown*/
	public boolean endDateSelected;

	/**
	 * The adapter of the weekly day wheel
	 */
	public DayWheelAdapter dayAdapter;

	/**
	 * This starts at 0 because initialTab still holds its default value when this initializer
	 * runs. The tab cases act only when the tab really changes, so the first request for the daily
	 * tab changes no colours, while the first request for the weekly tab does.
	 */
	public int selectedTab = initialTab;

	/**The unselected color for the txtview*/
	public int unselectedColor = ColorConstants.UNSELECTED;

	/**the selected color for the txt view*/
	public int selectedColor = ColorConstants.SELECTED;

	public Invokable wheelScrollListener = new Invokable() {
		// In the one handled case, the selected values are copied from the wheels of the active
		// mode only when no scroll is in progress; wheelStateListener keeps that flag. The
		// end-date day wheel and the summary are refreshed on every run of that case, scrolling or
		// not.
		private Object handleChange(int methodId, Object... params) {
			switch (methodId % (0x711ae01c ^ AlphaKey.value())) {
				case 328:
				{
					if (!scrolling) {
						if (dailyMode) {
							selectedHour = hourWheel.getCurrentItem();
							selectedMinute = minuteWheel.getCurrentItem();
							selectedAmPm = amPmWheel.getCurrentItem();
						} else {
							selectedHour = weeklyHourWheel.getCurrentItem();
							selectedMinute = weeklyMinuteWheel.getCurrentItem();
							selectedAmPm = weeklyAmPmWheel.getCurrentItem();
							// The day adapter returns a pair. Element 0 becomes the start-date
							// text and element 1 the weekday text.
							startDateLabel = ((String[]) dayAdapter.dispatch(116876,
									weeklyDayWheel.getCurrentItem()))[0];
							weekdayLabel = ((String[]) dayAdapter.dispatch(191251,
									weeklyDayWheel.getCurrentItem()))[1];
						}
					}
					//recalling of end date combo values and dropdown
					updateDayWheel(endYearWheel, endMonthWheel, endDayWheel);
					updateSummary();
					return null;
				}
				default:
					return null;
			}
		}

		@Override
		public Object dispatch(int methodId, Object... params) {
			return handleChange(methodId, params);
		}
	};

	/**
	 * A wheel listener object built around this activity. onCreate hands it to five wheels: the
	 * daily hour and minute wheels and the weekly hour, minute and day wheels.
	 */
	public Operable wheelChangedListener = new MedicationsWheelListener(this);

	public Dispatcher5 wheelStateListener = new Dispatcher5() {
		// Tracks drag state. One case raises scrolling; another clears it and copies the final
		// wheel positions, so the values are taken once scrolling ends rather than at every step
		// along the way.
		private Object handleScroll(int methodId, Object... params) {
			switch (methodId % (0x711ae01c ^ AlphaKey.value())) {
				case 326:
					scrolling = true;
					break;
				case 457:
					scrolling = false;
					if (dailyMode) {
						selectedHour = hourWheel.getCurrentItem();
						selectedMinute = minuteWheel.getCurrentItem();
						selectedAmPm = amPmWheel.getCurrentItem();
					} else {
						selectedHour = weeklyHourWheel.getCurrentItem();
						selectedMinute = weeklyMinuteWheel.getCurrentItem();
						selectedAmPm = weeklyAmPmWheel.getCurrentItem();
						startDateLabel = ((String[]) dayAdapter.dispatch(180626,
								weeklyDayWheel.getCurrentItem()))[0];
						weekdayLabel = ((String[]) dayAdapter.dispatch(42501,
								weeklyDayWheel.getCurrentItem()))[1];
					}
					updateSummary();
					break;
				default:
					return null;
			}
			return null;
		}

		@Override
		public Object dispatch(int methodId, Object... params) {
			return handleScroll(methodId, params);
		}
	};

	/**
	 * Entry point for the dialog, radio group and wheel click listeners.
	 */
	public static Object dispatchStatic(int methodId, Object... params) {
		// The static route used by the dialog, radio group and wheel listener classes. params[0]
		// must be the activity, params[1] the dialog, radio group or wheel, and params[2] an
		// Integer. Each case passes the last two on to dispatchInternal. Ids with no matching case
		// return null.
		switch (methodId % (0x711ae01c ^ AlphaKey.value())) {
			case 18:
				((MedicationsReminderActivity) params[0])
						.dispatchInternal(4265, (DialogInterface) params[1], ((Integer) params[2]).intValue());
				break;
			case 19:
				((MedicationsReminderActivity) params[0])
						.dispatchInternal(150891, (DialogInterface) params[1], ((Integer) params[2]).intValue());
				break;
			case 20:
				((MedicationsReminderActivity) params[0])
						.dispatchInternal(121142, (RadioGroup) params[1], ((Integer) params[2]).intValue());
				break;
			case 21:
				((MedicationsReminderActivity) params[0])
						.dispatchInternal(146639, (WheelView) params[1], ((Integer) params[2]).intValue());
				break;
			default:
				return null;
		}
		return null;
	}

	// The method id is reduced by the runtime key to pick the handler below.
	private Object dispatchInternal(int methodId, Object... params) {
		// The wrapper methods below each pass a fixed id here. A reduced id that matches no case
		// goes to the superclass dispatch as the reduced value, not the original id.
		int caseId = methodId % (0x711ae01c ^ AlphaKey.value());
		switch (caseId) {
			case 1:
				// daily mode
				intakeType = MedicationReminderIntake.DAILY;
				// Enabling a mode resets startCalendar to the current moment, so any earlier date
				// is dropped. Saving later overwrites its time fields from the wheels.
				startCalendar = new GregorianCalendar();
				dailyMode = true;
				dailyPanel.setVisibility(View.VISIBLE);
				weeklyPanel.setVisibility(View.GONE);
				// The selected values are read again from the wheels now on screen, so the summary
				// does not keep the other mode's time.
				selectedHour = hourWheel.getCurrentItem();
				selectedMinute = minuteWheel.getCurrentItem();
				selectedAmPm = amPmWheel.getCurrentItem();
				updateSummary();
				break;
			case 2:
				// weekly mode
				intakeType = MedicationReminderIntake.WEEKLY;
				startCalendar = new GregorianCalendar();
				dailyMode = false;
				dailyPanel.setVisibility(View.GONE);
				weeklyPanel.setVisibility(View.VISIBLE);
				selectedHour = weeklyHourWheel.getCurrentItem();
				selectedMinute = weeklyMinuteWheel.getCurrentItem();
				selectedAmPm = weeklyAmPmWheel.getCurrentItem();
				updateSummary();
				break;
			case 3:
			{
				// Updates the labels that have the summary of the schedule set in the reminder
				String remindText = resolveText(R.string.records_medication_remind_me_to_take);
				// Hour wheel items run 0 to 11 and show 1 to 12, hence the +1: item 8 prints as 9.
				StringBuilder builder = new StringBuilder().append(selectedHour + 1);
				short hourKey = (short) (BetaKey.value() ^ 0x6718);
				short hourKey1 = (short) (BetaKey.value() ^ 0x4e61);
				int[] hourCodes = new int["".length()];
				CharCursor hourCursor = new CharCursor("");
				int hourCount = 0;
				while (hourCursor.hasNext()) {
					int ch = hourCursor.next();
					CharCodec codec = CharCodec.of(ch);
					hourCodes[hourCount] = codec.encode(codec.decode(ch) - (hourKey + hourCount) + hourKey1);
					hourCount++;
				}
				StringBuilder timeBuilder = builder.append(new String(hourCodes, 0, hourCount));
				int minute = selectedMinute;
				Object minuteText;
				// Minutes below 10 get the built prefix placed in front of the number. Minutes 10
				// to 59 are appended as the plain number.
				if (minute < 10) {
					short minuteKey = (short) (GammaKey.value() ^ 0xffffde68);
					short minuteKey1 = (short) (GammaKey.value() ^ 0xffffb67d);
					int[] minuteCodes = new int["".length()];
					CharCursor minuteCursor = new CharCursor("");
					int minuteCount = 0;
					while (minuteCursor.hasNext()) {
						int ch = minuteCursor.next();
						CharCodec codec = CharCodec.of(ch);
						minuteCodes[minuteCount] = codec.encode(codec.decode(ch) - (minuteCount * minuteKey1 ^ minuteKey));
						minuteCount++;
					}
					minuteText = new StringBuilder().append(new String(minuteCodes, 0, minuteCount))
							.append(selectedMinute).toString();
				} else {
					minuteText = minute;
				}
				StringBuilder summaryBuilder = timeBuilder.append(minuteText);
				StringBuilder amPmBuilder;
				int amPmText;
				// Only the PM branch puts a space before the label; both branches add a space
				// after it.
				if (selectedAmPm == 0) {
					amPmBuilder = new StringBuilder();
					amPmText = R.string.general_am;
				} else {
					amPmBuilder = new StringBuilder();
					amPmBuilder.append(' ');
					amPmText = R.string.general_pm;
				}
				String time = summaryBuilder.append(amPmBuilder.append(resolveText(amPmText)).append(' ').toString())
						.toString();
				boolean daily = dailyMode;
				short dateKey = (short) (DeltaKey.value() ^ 0x4bd8);
				short dateKey1 = (short) (DeltaKey.value() ^ 0x492b);
				int[] dateCodes = new int["".length()];
				CharCursor dateCursor = new CharCursor("");
				int dateCount = 0;
				while (dateCursor.hasNext()) {
					int ch = dateCursor.next();
					CharCodec codec = CharCodec.of(ch);
					dateCodes[dateCount] = codec.encode(dateKey + dateCount + codec.decode(ch) - dateKey1);
					dateCount++;
				}
				String dateDecoded = new String(dateCodes, 0, dateCount);
				// The daily text says every day, starting today. The weekly branch below instead
				// uses the start date and weekday taken from the day wheel.
				if (daily) {
					String reminderText = remindText + " " + medication.getName() + " "
							+ resolveText(R.string.records_medication_everyday_at) + " " + time + " "
							+ resolveText(R.string.records_medication_starting_today);
					reminderTimeTitle.setText(reminderText);
					String reminderDate = resolveText(R.string.general_today) + dateDecoded + time;
					scheduleDateLabel.setText(reminderDate);
					break;
				}
				String reminderDate = startDateLabel + dateDecoded + time;
				scheduleDateLabel.setText(reminderDate);
				String reminderText = remindText + " " + medication.getName() + " " + resolveText(R.string.general_every)
						+ " " + weekdayLabel + " " + resolveText(R.string.general_at) + " " + time + " "
						+ resolveText(R.string.general_starting) + " " + startDateLabel + "";
				reminderTimeTitle.setText(reminderText);
				break;
			}
			case 4:
			{
				// params are the hour, minute, am/pm index and daily flag, in the order
				// applyPresetTime passes them. Hour 0 stands for 12 and selects item 11, the 12
				// entry. Any other hour h selects item h-1, so 6 selects item 5.
				int h = (Integer) params[0];
				int min = (Integer) params[1];
				int am = (Integer) params[2];
				boolean daily = (Boolean) params[3];
				if (daily) {
					hourWheel.setCurrentItem(h != 0 ? (h - 1) : 11, true);
					minuteWheel.setCurrentItem(min, true);
					amPmWheel.setCurrentItem(am, true);
					break;
				}
				weeklyHourWheel.setCurrentItem(h != 0 ? (h - 1) : 11, true);
				weeklyMinuteWheel.setCurrentItem(min, true);
				weeklyAmPmWheel.setCurrentItem(am, true);
				break;
			}
			case 5:
				// Tab 0 is the daily tab. If it is already selected nothing happens, so the
				// colours, indicators and flipper child change only on a real switch.
				if (selectedTab != 0) {
					dailyLabel.setTextColor(selectedColor);
					weeklyLabel.setTextColor(unselectedColor);
					dailyIndicator.setVisibility(View.VISIBLE);
					weeklyIndicator.setVisibility(View.GONE);
					viewFlipper.setDisplayedChild(0);
					selectedTab = 0;
				}
				break;
			case 6:
				if (selectedTab != 1) {
					weeklyLabel.setTextColor(selectedColor);
					dailyLabel.setTextColor(unselectedColor);
					weeklyIndicator.setVisibility(View.VISIBLE);
					dailyIndicator.setVisibility(View.GONE);
					viewFlipper.setDisplayedChild(1);
					selectedTab = 1;
				}
				break;
			case 7:
			{
				// params are the end-date year, month and day wheels, in that order.
				WheelView year = (WheelView) params[0];
				WheelView month = (WheelView) params[1];
				WheelView day = (WheelView) params[2];
				Calendar expiryDate;
				// When the reminder returns no calendar here, the month is built from today moved
				// forward by the year wheel's offset and set to the month wheel's month. Otherwise
				// the stored calendar decides the day count, and the year and month wheels have no
				// effect on it.
				if ((Calendar) reminder.dispatch(85007) == null) {
					expiryDate = Calendar.getInstance();
					expiryDate.set(Calendar.YEAR, expiryDate.get(Calendar.YEAR) + year.getCurrentItem());
					expiryDate.set(Calendar.MONTH, month.getCurrentItem());
				} else {
					expiryDate = (Calendar) reminder.dispatch(131757);
				}
				// The day wheel is rebuilt to show 1 to maxDay, and its current item is clamped.
				// If day 31 (item 30) was selected and the month has 30 days, min(30, 31) - 1
				// gives item 29, which is day 30.
				int maxDay = expiryDate.getActualMaximum(Calendar.DAY_OF_MONTH);
				int day1 = expiryDate.get(Calendar.DAY_OF_MONTH) - 1;
				day.setViewAdapter(new YearWheelAdapter(this, 1, maxDay, day1));
				day.setCurrentItem(Math.min(maxDay, day.getCurrentItem() + 1) - 1, true);
				// Once the end-date wheels have been opened, the label follows the wheels. It is
				// built as day+1, the separator text, month+1, '/', then the start year plus the
				// year-wheel offset, and is parsed and formatted again with datePattern.
				boolean endSelected = endDateSelected;
				String datePattern = AlphaDecoder.decode("", (short) (AlphaKey.value() ^ 0xffffcc43));
				if (endSelected) {
					StringBuilder builder = new StringBuilder().append(endDayWheel.getCurrentItem() + 1);
					short key = (short) (EtaKey.value() ^ 0xffffd9c6);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[count] = codec.encode((key ^ count) + codec.decode(ch));
						count++;
					}
					String nDate = builder.append(new String(codes, 0, count)).append(endMonthWheel.getCurrentItem() + 1)
							.append('/').append(startCalendar.get(Calendar.YEAR) + endYearWheel.getCurrentItem())
							.toString();
					endDateLabel.setText((String) DateUtils.dispatch(210378,
							(Date) DateUtils.dispatch(36135, nDate,
									new String[]{BetaDecoder.decodePair("", (short) (AlphaKey.value() ^ 0xffffe3f1),
											(short) (AlphaKey.value() ^ 0xfffffece))}), datePattern));
					break;
				}
				// Before the end-date wheels have been opened, the label shows the reminder's
				// stored calendar, or the never text when there is none.
				if ((Calendar) reminder.dispatch(87132) == null) {
					endDateLabel.setText(resolveText(R.string.general_never));
					break;
				}
				endDateLabel.setText((String) DateUtils.dispatch(210378,
						((Calendar) reminder.dispatch(68007)).getTime(), datePattern));
				break;
			}
			case 8:
				//show the daily or weekly wheels
				endDatePanel.setVisibility(View.GONE);
				// While the time wheels are up, the schedule label is hidden and the end-date
				// label is shown. The end-date panel case does the reverse.
				scheduleDateLabel.setVisibility(View.GONE);
				endDateLabel.setVisibility(View.VISIBLE);
				viewFlipper.setVisibility(View.VISIBLE);
				if (dailyMode) {
					dailyPanel.setVisibility(View.VISIBLE);
					weeklyPanel.setVisibility(View.GONE);
					break;
				}
				dailyPanel.setVisibility(View.GONE);
				weeklyPanel.setVisibility(View.VISIBLE);
				break;
			case 9:
				//show the end date panel
				endDatePanel.setVisibility(View.VISIBLE);
				dailyPanel.setVisibility(View.GONE);
				weeklyPanel.setVisibility(View.GONE);
				viewFlipper.setVisibility(View.GONE);
				scheduleDateLabel.setVisibility(View.VISIBLE);
				endDateLabel.setVisibility(View.GONE);
				// Opening the end-date panel is what makes saving read the end-date wheels.
				// Nothing in this class sets the flag back to false.
				endDateSelected = true;
				break;
			case 10:
				// The permission dialog appears only on API level 31 and above, and only when the
				// helper's check returns false. On older versions this case does nothing.
				if (Build.VERSION.SDK_INT >= 31 && !(Boolean) DialogHelper.dispatch(12756, this)) {
					DialogHelper.dispatch(172137, this, resolveText(R.string.general_access_required),
							resolveText(R.string.records_medication_alarm_request_permission_message),
							resolveText(R.string.records_medication_allow),
							resolveText(R.string.general_cancel), null, null);
				}
				break;
			case 11:
			{
				// Saving stops here until the helper's check passes. The permission dialog path
				// runs again and nothing is stored.
				if (!(Boolean) DialogHelper.dispatch(12756, this)) {
					checkAlarmPermission();
					break;
				}
				MedicationReminderIntake intake = intakeType;
				if (intake == MedicationReminderIntake.DAILY) {
					// Converts the 12-hour wheels to a 24-hour value. With AM, 12 gives 0 and any
					// other h gives h. With PM, 12 gives 12 and any other h gives h+12, so item 5
					// (6) with PM gives 18.
					if (amPmWheel.getCurrentItem() == 0) {
						startCalendar.set(Calendar.HOUR_OF_DAY,
								hourWheel.getCurrentItem() + 1 == 12 ? 0 : hourWheel.getCurrentItem() + 1);
					} else {
						startCalendar.set(Calendar.HOUR_OF_DAY,
								hourWheel.getCurrentItem() + 1 == 12 ? 12 : hourWheel.getCurrentItem() + 1 + 12);
					}
					startCalendar.set(Calendar.MINUTE, minuteWheel.getCurrentItem());
				} else if (intake == MedicationReminderIntake.WEEKLY) {
					// In weekly mode, startCalendar is replaced by parsing the day wheel's
					// start-date text, and the time is applied to that new Calendar afterwards.
					startCalendar = (Calendar) DateUtils.dispatch(68021,
							((String[]) dayAdapter.dispatch(19126, weeklyDayWheel.getCurrentItem()))[0],
							GammaDecoder.decode("", (short) (DeltaKey.value() ^ 0x52d6)));
					if (weeklyAmPmWheel.getCurrentItem() == 0) {
						startCalendar.set(Calendar.HOUR_OF_DAY,
								weeklyHourWheel.getCurrentItem() + 1 == 12 ? 0 : weeklyHourWheel.getCurrentItem() + 1);
					} else {
						startCalendar.set(Calendar.HOUR_OF_DAY, weeklyHourWheel.getCurrentItem() + 1 == 12
								? 12 : weeklyHourWheel.getCurrentItem() + 1 + 12);
					}
					startCalendar.set(Calendar.MINUTE, weeklyMinuteWheel.getCurrentItem());
				}
				// Seconds and milliseconds are set to zero so that stored times compare by the
				// minute.
				startCalendar.set(Calendar.SECOND, 0);
				startCalendar.set(Calendar.MILLISECOND, 0);
				reminder.dispatch(121144, startCalendar);
				// The lower bound is the current moment minus one day, not midnight. A start more
				// than 24 hours in the past is rejected with a message, and the screen stays open.
				Calendar todayCalendar = new GregorianCalendar();
				todayCalendar.add(Calendar.DAY_OF_MONTH, -1);
				todayCalendar.set(Calendar.SECOND, 0);
				todayCalendar.set(Calendar.MILLISECOND, 0);
				if (startCalendar.before(todayCalendar)) {
					CommonUtilities.dispatch(95652, this,
							resolveText(R.string.general_start_date_must_not_be_in_past));
					break;
				}
				// When the reminder has a stored calendar here, it takes the start's hour and
				// minute so that it lines up with the reminder time.
				Calendar expiryDt = (Calendar) reminder.dispatch(201882);
				if (expiryDt != null) {
					expiryDt.set(Calendar.HOUR_OF_DAY, startCalendar.get(Calendar.HOUR_OF_DAY));
					expiryDt.set(Calendar.MINUTE, startCalendar.get(Calendar.MINUTE));
				}
				if (endDateSelected) {
					// The end-date text is built the same way as in the day-wheel update and
					// parsed into a Calendar. Its whole time of day is then copied from the start.
					StringBuilder builder = new StringBuilder().append(endDayWheel.getCurrentItem() + 1);
					short key = (short) (BetaKey.value() ^ 0x3ef4);
					short key1 = (short) (BetaKey.value() ^ 0x4650);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[count] = codec.encode((count * key1 ^ key) + codec.decode(ch));
						count++;
					}
					Calendar endDate = (Calendar) DateUtils.dispatch(68021,
							builder.append(new String(codes, 0, count)).append(endMonthWheel.getCurrentItem() + 1)
									.append('/').append(startCalendar.get(Calendar.YEAR) + endYearWheel.getCurrentItem())
									.toString(),
							DeltaDecoder.decode("", (short) (EtaKey.value() ^ 0xffff8638),
									(short) (EtaKey.value() ^ 0xfffff1e0)));
					if (endDate != null) {
						endDate.set(Calendar.HOUR_OF_DAY, startCalendar.get(Calendar.HOUR_OF_DAY));
						endDate.set(Calendar.MINUTE, startCalendar.get(Calendar.MINUTE));
						endDate.set(Calendar.SECOND, startCalendar.get(Calendar.SECOND));
						endDate.set(Calendar.MILLISECOND, startCalendar.get(Calendar.MILLISECOND));
					}
					//validate the end date with the start date for saving
					if (startCalendar.after(endDate)) {
						CommonUtilities.dispatch(95652, this,
								resolveText(R.string.general_end_date_must_not_be_before));
						break;
					}
					reminder.dispatch(191266, endDate);
				}
				reminder.dispatch(14892, intakeType);
				// A reminder id of -1 takes the first store call, and any other id takes the
				// second. Reminders reset to -1 by the mode-switch dialogs therefore go down the
				// first path.
				if (((Long) reminder.dispatch(127504)).longValue() == -1L) {
					reminderStore.dispatch(129665, reminder);
				} else {
					reminderStore.dispatch(110524, reminder);
				}
				medication.addReminder(reminder);
				// -1 is Activity.RESULT_OK. It is reported to the caller before the screen closes.
				setResult(-1);
				CommonUtilities.dispatch(93503, this);
				finish();
				break;
			}
			case 12:
			{
				// Creates the wheels, their adapters, the end-date views and the labels. The label
				// reads, listener hookups and starting positions in onCreate need these fields to
				// be set first.
				dailyPanel = (LinearLayout) findViewById(R.id.LLForDaily);
				weeklyPanel = (LinearLayout) findViewById(R.id.LLforWeekly);
				hourWheel = (WheelView) findViewById(R.id.hour);
				// The hour wheels show 1 to 12 at items 0 to 11. The minute wheels below show 0 to
				// 59 and are cyclic, so scrolling past 59 wraps round to 0.
				InflatingAdapter hourAdapter = new NumberRangeAdapter(this, 1, 12);
				hourAdapter.dispatch(138131, R.layout.wheel_text_item);
				hourAdapter.dispatch(23382, R.id.text);
				hourWheel.setViewAdapter(hourAdapter);

				minuteWheel = (WheelView) findViewById(R.id.mins);
				short key = (short) (EpsilonKey.value() ^ 0xffffaafa);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[count] = codec.encode(codec.decode(ch) - (key + count));
					count++;
				}
				String minuteFormat = new String(codes, 0, count);
				InflatingAdapter minuteAdapter = new NumberRangeAdapter(this, 0, 59, minuteFormat);
				minuteAdapter.dispatch(40381, R.layout.wheel_text_item);
				minuteAdapter.dispatch(187007, R.id.text);
				minuteWheel.setViewAdapter(minuteAdapter);
				minuteWheel.setCyclic(true);

				amPmWheel = (WheelView) findViewById(R.id.ampm);
				String[] amPmItems = new String[]{resolveText(R.string.general_am), resolveText(R.string.general_pm)};
				InflatingAdapter amPmAdapter = new ObjectArrayAdapter(this, amPmItems);
				amPmAdapter.dispatch(201881, R.layout.wheel_text_item);
				amPmAdapter.dispatch(10632, R.id.text);
				amPmWheel.setViewAdapter(amPmAdapter);

				weeklyHourWheel = (WheelView) findViewById(R.id.hourW);
				InflatingAdapter whAdaper = new NumberRangeAdapter(this, 1, 12);
				whAdaper.dispatch(133881, R.layout.wheel_text_item);
				whAdaper.dispatch(97757, R.id.text);
				weeklyHourWheel.setViewAdapter(whAdaper);

				weeklyMinuteWheel = (WheelView) findViewById(R.id.minsW);
				InflatingAdapter wMinAdapter = new NumberRangeAdapter(this, 0, 59, minuteFormat);
				wMinAdapter.dispatch(142381, R.layout.wheel_text_item);
				wMinAdapter.dispatch(25507, R.id.text);
				weeklyMinuteWheel.setViewAdapter(wMinAdapter);
				weeklyMinuteWheel.setCyclic(true);

				weeklyAmPmWheel = (WheelView) findViewById(R.id.ampmW);
				String[] amPamItems = new String[]{resolveText(R.string.general_am), resolveText(R.string.general_pm)};
				InflatingAdapter wPAdapter = new ObjectArrayAdapter(this, amPamItems);
				wPAdapter.dispatch(4256, R.layout.wheel_text_item);
				wPAdapter.dispatch(119007, R.id.text);
				weeklyAmPmWheel.setViewAdapter(wPAdapter);

				weeklyDayWheel = (WheelView) findViewById(R.id.day);
				// The day wheel is centred on startCalendar. Item 20 is the start date itself,
				// lower items are earlier days and higher items are later days.
				dayAdapter = new DayWheelAdapter(this, startCalendar);
				weeklyDayWheel.setViewAdapter(dayAdapter);
				weeklyDayWheel.setCurrentItem(20);

				endMonthWheel = (WheelView) findViewById(R.id.monthE);
				endYearWheel = (WheelView) findViewById(R.id.yearE);
				endDayWheel = (WheelView) findViewById(R.id.dayE);

				endDateLabel = (TextView) findViewById(R.id.lblEndDate);
				scheduleDateLabel = (TextView) findViewById(R.id.lblDailyWeeklyDate);
				endDatePanel = (LinearLayout) findViewById(R.id.LLforEndDate);

				//show as default text
				scheduleDateLabel.setText(resolveText(R.string.records_medication_start_date_day_set));
				endDateLabel.setText(resolveText(R.string.general_never));
				//get expiry date
				Calendar expirydate = (Calendar) reminder.dispatch(208257);

				// With no stored calendar, the end-date wheels start on today's date.
				if (expirydate == null)
					expirydate = Calendar.getInstance();
				else
					expirydate = (Calendar) reminder.dispatch(102007);

				// The month is the 0-based Calendar value, which matches the 0-based month list,
				// so it is used directly as both the wheel item and the highlighted entry.
				int month = expirydate.get(Calendar.MONTH);
				String itemsM[] = new String[] {
						resolveText(R.string.general_january),
						resolveText(R.string.general_february),
						resolveText(R.string.general_march),
						resolveText(R.string.general_april),
						resolveText(R.string.general_may),
						resolveText(R.string.general_june),
						resolveText(R.string.general_july),
						resolveText(R.string.general_august),
						resolveText(R.string.general_september),
						resolveText(R.string.general_october),
						resolveText(R.string.general_november),
						resolveText(R.string.general_december)};

				endMonthWheel.setViewAdapter(new MonthWheelAdapter(this, itemsM, month));
				endMonthWheel.setCurrentItem(month);
				endMonthWheel.a(wheelScrollListener);

				//get current year value
				int year = expirydate.get(Calendar.YEAR);
				// The year wheel runs from the start year to 20 years later. Its item is the
				// offset from the start year, so an expiry two years after the start selects item
				// 2.
				int spinFor = startCalendar.get(Calendar.YEAR);
				endYearWheel.setViewAdapter(new YearWheelAdapter(this, spinFor, spinFor + 20, year - spinFor));
				endYearWheel.setCurrentItem(year - spinFor);
				endYearWheel.a(wheelScrollListener);

				// The day wheel is built only after the year and month are set, so its day count
				// matches. It is then placed on the expiry's day, with day 1 at item 0.
				updateDayWheel(endYearWheel, endMonthWheel, endDayWheel);
				endDayWheel.setCurrentItem(expirydate.get(Calendar.DAY_OF_MONTH) - 1);
				endDayWheel.a(wheelScrollListener);
				break;
			}
			case 14:
				((WheelView) params[0]).setCurrentItem(((Integer) params[1]).intValue(), true);
				updateSummary();
				break;
			case 15:
			{
				DialogInterface d1 = (DialogInterface) params[0];
				int which = (Integer) params[1];
				// -1 and -2 are DialogInterface's positive and negative buttons. Positive passes
				// the medication to the store, resets this reminder's id to -1 and switches to
				// daily mode. Negative returns to the weekly tab. The dialog is closed through the
				// helper in both cases.
				if (which == -1) {
					reminderStore.dispatch(23487, medication);
					reminder.dispatch(87138, -1L);
					enableDailyMode();
				} else if (which == -2) {
					selectWeeklyTab();
				}
				CommonUtilities.dispatch(68092, d1);
				break;
			}
			case 16:
			{
				DialogInterface d2 = (DialogInterface) params[0];
				int which1 = (Integer) params[1];
				// This mirrors the case above. Positive makes a store call, resets the id to -1
				// and enables weekly mode; negative returns to the daily tab.
				if (which1 == -1) {
					reminderStore.dispatch(2237, medication);
					reminder.dispatch(165763, -1L);
					enableWeeklyMode();
				} else if (which1 == -2) {
					selectDailyTab();
				}
				CommonUtilities.dispatch(68092, d2);
				break;
			}
			case 17:
				// params[1] is the checked radio id. Each preset goes to applyPresetTime in
				// 12-hour form: evening is 6 PM, morning 9 AM, night 9 PM, and noon 12 PM, where
				// hour 0 selects the 12 entry. Any other id changes nothing.
				switch ((Integer) params[1]) {
					case R.id.radioEvening:
						applyPresetTime(6, 0, 1, dailyMode);
						break;
					case R.id.radioMorning:
						applyPresetTime(9, 0, 0, dailyMode);
						break;
					case R.id.radioNight:
						applyPresetTime(9, 0, 1, dailyMode);
						break;
					case R.id.radioNoon:
						applyPresetTime(0, 0, 1, dailyMode);
						break;
					default:
						break;
				}
				break;
			case 1398:
			{
				View view = (View) params[0];
				// The tab is selected first. If it is the opposite of the medication's stored
				// intake, a yes/no dialog opens that cannot be cancelled, and its listener
				// completes the switch. Otherwise the mode is applied at once and the time wheels
				// are shown.
				if (view.getId() == R.id.layoutDaily) {
					selectDailyTab();
					if (medication.getReminderIntake() == MedicationReminderIntake.WEEKLY) {
						MedicationsClickListener2 listner = new MedicationsClickListener2(this);
						Dialog alert = (Dialog) DialogFactory.createDialog(184884, this,
								resolveText(R.string.records_medication_reminder),
								resolveText(R.string.records_medication_you_have_setup_weekly_reminders),
								resolveText(R.string.general_yes), resolveText(R.string.general_no),
								listner, listner, false);
						alert.setCancelable(false);
						CommonUtilities.dispatch(8517, this, alert);
						break;
					}
					enableDailyMode();
					showDailyWeeklyWheel(view);
					break;
				}
				if (view.getId() == R.id.layoutWeekly) {
					selectWeeklyTab();
					if (medication.getReminderIntake() == MedicationReminderIntake.DAILY) {
						MedicationDialogClickListener2 listner = new MedicationDialogClickListener2(this);
						Dialog alert = (Dialog) DialogFactory.createDialog(184884, this,
								resolveText(R.string.records_medication_reminder),
								resolveText(R.string.records_medication_you_have_setup_daily_reminders),
								resolveText(R.string.general_yes), resolveText(R.string.general_no),
								listner, listner, false);
						alert.setCancelable(false);
						CommonUtilities.dispatch(8517, this, alert);
						break;
					}
					enableWeeklyMode();
					showDailyWeeklyWheel(view);
					break;
				}
				// The left icon set in onCreate saves the reminder; every other click goes to the
				// superclass.
				if (view.getId() == R.id.left_action) {
					saveReminder();
					break;
				}
				super.onClick(view);
				break;
			}
			default:
				return super.dispatch(caseId, params);
		}
		return null;
	}

	/**
	 * Each of these wrappers passes its own fixed id to dispatchInternal, followed by any
	 * arguments in order.
	 */
	public void enableDailyMode() {
		dispatchInternal(201876);
	}

	public void enableWeeklyMode() {
		dispatchInternal(178502);
	}

	public void updateSummary() {
		dispatchInternal(40378);
	}

	public void applyPresetTime(int h, int min, int am, boolean daily) {
		dispatchInternal(21254, h, min, am, daily);
	}

	public void selectDailyTab() {
		dispatchInternal(8505);
	}

	public void selectWeeklyTab() {
		dispatchInternal(170006);
	}

	/**
	 * The wheels are passed on in year, month, day order.
	 */
	public void updateDayWheel(WheelView year, WheelView month, WheelView day) {
		dispatchInternal(61632, year, month, day);
	}

	@Override
	public Object dispatch(int methodId, Object... params) {
		return dispatchInternal(methodId, params);
	}

	@Override
	public void onClick(View v) {
		// Clicks on the two tab layouts and the left icon arrive here, because onCreate passes
		// this activity as their click listener.
		dispatchInternal(22648, v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.medications_reminder_view);
		TextView lblEndDate = (TextView) findViewById(R.id.tvLblEndDate);
		TextView lblStartDate = (TextView) findViewById(R.id.tvLblStartDate);
		setLeftIcon(R.drawable.medication_i_am_taking_add_reminder_done, this);
		setTitle(resolveText(R.string.records_medication_i_am_taking));
		// The medication is handed over through the application object. Without it, the screen
		// shows a message and closes before anything else is set up.
		medication = ((HealowApplication) getApplication()).getMedication();

		if (medication == null) {
			CommonUtilities.dispatch(95652, this,
					resolveText(R.string.records_medication_unable_to_start_medication_remider_screen));
			finish();
			return;
		}

		// The permission is checked as the screen opens, and saving checks it again.
		checkAlarmPermission();

		reminderStore = HealowDatabase.getInstance();

		RelativeLayout dailyLayout = (RelativeLayout) findViewById(R.id.layoutDaily);
		RelativeLayout weeklyLayout = (RelativeLayout) findViewById(R.id.layoutWeekly);

		dailyLabel = (TextView) findViewById(R.id.txtDaily);
		weeklyLabel = (TextView) findViewById(R.id.txtWeekly);

		dailyIndicator = findViewById(R.id.imgDaily);
		weeklyIndicator = findViewById(R.id.imgWeekly);

		viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);

		dailyLayout.setOnClickListener(this);
		weeklyLayout.setOnClickListener(this);
		reminderTimeTitle = (TextView) findViewById(R.id.txtReminderTimeTitle);
		reminderTimeTitle.setText("");
		dailyLabel.setText(resolveText(R.string.general_daily));
		weeklyLabel.setText(resolveText(R.string.general_weekly));

		lblStartDate.setText(resolveText(R.string.records_medication_start_date));
		lblEndDate.setText(resolveText(R.string.records_medication_end_date));

		Intent intent = getIntent();
		short extraKey = (short) (ZetaKey.value() ^ 0xffffdff7);
		int[] extraCodes = new int["".length()];
		CharCursor extraCursor = new CharCursor("");
		int extraCount = 0;
		while (extraCursor.hasNext()) {
			int ch = extraCursor.next();
			CharCodec codec = CharCodec.of(ch);
			extraCodes[extraCount] = codec.encode(codec.decode(ch) - (extraKey + extraKey + extraCount));
			extraCount++;
		}
		// A long extra picks an existing reminder of the medication and defaults to -1 when
		// absent. If no reminder comes back, a new entry is filled from the medication.
		ReminderEntry temp = medication.getReminder(intent.getLongExtra(new String(extraCodes, 0, extraCount), -1L));
		this.reminder = temp;
		if (temp == null) {
			reminder = new ReminderEntry();
			//the GUID of the medication
			reminder.dispatch(136011, medication.getGuid());
			//the primary Id of the medication
			reminder.dispatch(159387, medication.getPrimaryId());

			reminder.dispatch(51020, medication.getName());
			// The description is the nickname, dose and frequency joined by spaces.
			reminder.dispatch(91390, medication.getNickName() + " " + medication.getDose() + " " + medication.getFrequency());

			// A new reminder starts at the current time. An existing one uses its stored calendar,
			// and the wheels below are positioned from it.
			startCalendar = new GregorianCalendar();
		} else {
			startCalendar = (Calendar) temp.dispatch(170009);
		}

		// intakeType follows the medication's stored mode, or DAILY when it has none.
		intakeType = medication.getReminderIntake();
		if (intakeType == null)
			intakeType = MedicationReminderIntake.DAILY;

		// This text is replaced by the summary once the mode is applied at the end of onCreate.
		reminderTimeTitle.setText(((MedicationReminderIntake) reminder.dispatch(89258)).toString());

		short typefaceKey = (short) (BetaKey.value() ^ 0x4530);
		int[] typefaceCodes = new int["".length()];
		CharCursor typefaceCursor = new CharCursor("");
		int typefaceCount = 0;
		while (typefaceCursor.hasNext()) {
			int ch = typefaceCursor.next();
			CharCodec codec = CharCodec.of(ch);
			int value = codec.decode(ch);
			short[] table = KeyTable.values;
			typefaceCodes[typefaceCount] = codec.encode(value - (table[typefaceCount % table.length] ^ typefaceKey + typefaceCount));
			typefaceCount++;
		}
		// One typeface is loaded and applied to all four preset radio buttons.
		Typeface typeFace = (Typeface) TypefaceCache.loadTypeface(210377, this, new String(typefaceCodes, 0, typefaceCount));
		RadioButton morning = (RadioButton) findViewById(R.id.radioMorning);
		morning.setText(resolveText(R.string.general_morning));
		morning.setTypeface(typeFace);
		RadioButton noon = (RadioButton) findViewById(R.id.radioNoon);
		noon.setText(resolveText(R.string.general_noon));
		noon.setTypeface(typeFace);
		RadioButton evening = (RadioButton) findViewById(R.id.radioEvening);
		evening.setText(resolveText(R.string.general_evening));
		evening.setTypeface(typeFace);
		RadioButton night = (RadioButton) findViewById(R.id.radioNight);
		night.setText(resolveText(R.string.general_night));
		night.setTypeface(typeFace);

		// A listener built around this activity receives the checked changes of the preset group.
		MedicationRadioListener listener = new MedicationRadioListener(this);
		((RadioGroup) findViewById(R.id.remindTimings)).setOnCheckedChangeListener(listener);

		//initializing values to wheels
		initDateValues();
		// The start-date and weekday texts come from the day wheel's first item, which is the
		// start date itself.
		startDateLabel = ((String[]) dayAdapter.dispatch(65876, weeklyDayWheel.getCurrentItem()))[0];

		weekdayLabel = ((String[]) dayAdapter.dispatch(91376, weeklyDayWheel.getCurrentItem()))[1];

		// All seven time and day wheels take wheelScrollListener and wheelStateListener; the two
		// am/pm wheels are not given wheelChangedListener.
		hourWheel.a(wheelScrollListener);
		minuteWheel.a(wheelScrollListener);
		amPmWheel.a(wheelScrollListener);

		weeklyHourWheel.a(wheelScrollListener);
		weeklyMinuteWheel.a(wheelScrollListener);
		weeklyAmPmWheel.a(wheelScrollListener);
		weeklyDayWheel.a(wheelScrollListener);

		hourWheel.b(wheelChangedListener);
		minuteWheel.b(wheelChangedListener);
		weeklyHourWheel.b(wheelChangedListener);
		weeklyMinuteWheel.b(wheelChangedListener);
		weeklyDayWheel.b(wheelChangedListener);

		hourWheel.c(wheelStateListener);
		minuteWheel.c(wheelStateListener);
		amPmWheel.c(wheelStateListener);

		weeklyHourWheel.c(wheelStateListener);
		weeklyMinuteWheel.c(wheelStateListener);
		weeklyAmPmWheel.c(wheelStateListener);
		weeklyDayWheel.c(wheelStateListener);

		// Calendar.HOUR runs 0 to 11, with 0 meaning 12, so 0 maps to item 11 and any other h to
		// item h-1. For 3 PM, HOUR is 3, giving item 2, and AM_PM 1 selects PM.
		hourWheel.setCurrentItem((startCalendar.get(Calendar.HOUR) == 0
				? 11 : startCalendar.get(Calendar.HOUR) - 1), false);
		minuteWheel.setCurrentItem(startCalendar.get(Calendar.MINUTE), false);
		amPmWheel.setCurrentItem(startCalendar.get(Calendar.AM_PM) == 0 ? 0 : 1, false);

		weeklyHourWheel.setCurrentItem((startCalendar.get(Calendar.HOUR) != 0
				? (startCalendar.get(Calendar.HOUR) - 1) : 11), false);
		weeklyMinuteWheel.setCurrentItem(startCalendar.get(Calendar.MINUTE), false);
		weeklyAmPmWheel.setCurrentItem(startCalendar.get(Calendar.AM_PM) == 0 ? 0 : 1, false);

		// The tab and mode follow intakeType. Enabling the mode also resyncs the selected values
		// and fills in the summary.
		MedicationReminderIntake intake = intakeType;
		if (intake == MedicationReminderIntake.DAILY) {
			selectDailyTab();
			enableDailyMode();
		} else if (intake == MedicationReminderIntake.WEEKLY) {
			selectWeeklyTab();
			enableWeeklyMode();
		}
	}

	public void showDailyWeeklyWheel(View view) {
		dispatchInternal(97758, view);
	}

	public void showEndDateWheel(View view) {
		dispatchInternal(55259, view);
	}

	public final void checkAlarmPermission() {
		dispatchInternal(10);
	}

	public void saveReminder() {
		dispatchInternal(12761);
	}

	public void initDateValues() {
		dispatchInternal(8512);
	}

	/**
	 * The adapter for the weekly day wheel, showing the days around the start date.
	 */
	public static class DayWheelAdapter extends InflatingAdapter {
		/**
		 * These hold the views last filled by getView.
		 */
		public TextView monthDay;
		public TextView weekDay;
		public Calendar calendar;

		/**
		 * The reference is kept, not copied. Changes to that same Calendar object show up in the
		 * wheel, but assigning a new Calendar to startCalendar does not.
		 */
		public DayWheelAdapter(Context context, Calendar cal) {
			super(context, R.layout.wheel_time_day, 0);
			calendar = cal;
			dispatch(44632, R.id.time2_monthday);
		}

		private Object handleGetView(int methodId, Object... params) {
			int caseId = methodId % (0x711ae01c ^ AlphaKey.value());
			Object result;
			switch (caseId) {
				case 1:
				{
					// Item i stands for the base date rolled by i-20 days. roll on DAY_OF_YEAR
					// wraps within the same year, so from the last day of a year item 21 gives the
					// first day of that same year. The result is a pair of two formatted texts for
					// that date.
					int offset = ((Integer) params[0]).intValue() - 20;
					Calendar thisDate = (Calendar) calendar.clone();
					thisDate.roll(Calendar.DAY_OF_YEAR, offset);
					short key = (short) (BetaKey.value() ^ 0x3a2b);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[count] = codec.encode(key + key + count + codec.decode(ch));
						count++;
					}
					result = new String[]{DateUtils.formatCalendar(thisDate, new String(codes, 0, count)),
							DateUtils.formatCalendar(thisDate,
									EpsilonDecoder.decode("", (short) (BetaKey.value() ^ 0x3fc4),
											(short) (BetaKey.value() ^ 0x2acc)))};
					break;
				}
				case 3:
					result = "";
					break;
				case 260:
					result = 41;
					break;
				case 424:
				{
					int index = (Integer) params[0];
					View convertView = (View) params[1];
					ViewGroup parent = (ViewGroup) params[2];
					Calendar thisDate = (Calendar) calendar.clone();
					thisDate.roll(Calendar.DAY_OF_YEAR, index - 20);
					Calendar now = new GregorianCalendar();
					// A date that matches today in year, month and day shows the today text with
					// an empty weekday. Any other date shows its formatted weekday and month-day.
					boolean currentDate = now.get(Calendar.YEAR) == thisDate.get(Calendar.YEAR)
							&& now.get(Calendar.MONTH) == thisDate.get(Calendar.MONTH)
							&& now.get(Calendar.DAY_OF_MONTH) == thisDate.get(Calendar.DAY_OF_MONTH);
					View v = super.getView(index, convertView, parent);
					result = v;
					TextView weekDayView = (TextView) v.findViewById(R.id.time2_weekday);
					weekDay = weekDayView;
					if (currentDate) {
						weekDayView.setText("");
					} else {
						weekDayView.setText(DateUtils.formatCalendar(thisDate,
								BetaDecoder.decode("", (short) (GammaKey.value() ^ 0xffffdf4f))));
					}
					TextView monthDayView = (TextView) v.findViewById(R.id.time2_monthday);
					monthDay = monthDayView;
					if (currentDate) {
						monthDayView.setText(HealowApplication.getInstance().getResourceString(R.string.general_today));
						monthDay.setTextColor(-16776976);
						break;
					}
					monthDayView.setText(DateUtils.formatCalendar(thisDate,
							ZetaDecoder.decode("", (short) (ZetaKey.value() ^ 0xffffe6cf))));
					monthDay.setTextColor(-15658735);
					break;
				}
				default:
					return super.dispatch(caseId, params);
			}
			return result;
		}

		@Override
		public Object dispatch(int methodId, Object... params) {
			return handleGetView(methodId, params);
		}

		@Override
		public int getItemsCount() {
			return (Integer) handleGetView(195760);
		}

		@Override
		public View getView(int index, View convertView, ViewGroup parent) {
			return (View) handleGetView(108799, index, convertView, parent);
		}
	}

	/**
	 * The adapter for the month wheel, highlighting the month it was created with.
	 */
	public static class MonthWheelAdapter extends ObjectArrayAdapter {
		/**
		 * index is the position being drawn, set just before the superclass builds the view. The
		 * styling case compares it with month to colour that one item.
		 */
		public int index;
		public int month;

		public MonthWheelAdapter(Context context, String[] items, int month) {
			super(context, items);
			this.month = month;
			dispatch(10633, 20);
		}

		private Object handleGetView(int methodId, Object... params) {
			View view = null;
			int caseId = methodId % (0x711ae01c ^ AlphaKey.value());
			switch (caseId) {
				case 2:
				{
					TextView v = (TextView) params[0];
					super.dispatch(14877, v);
					if (index == month) {
						v.setTextColor(-16776976);
					}
					v.setTypeface(Typeface.SANS_SERIF);
					break;
				}
				case 424:
				{
					int position = (Integer) params[0];
					View convertView = (View) params[1];
					ViewGroup parent = (ViewGroup) params[2];
					// The position is stored before the view is built, so styling during that
					// build sees the right index.
					index = position;
					view = super.getView(position, convertView, parent);
					break;
				}
				default:
					return super.dispatch(caseId, params);
			}
			return view;
		}

		@Override
		public Object dispatch(int methodId, Object... params) {
			return handleGetView(methodId, params);
		}

		@Override
		public View getView(int index, View convertView, ViewGroup parent) {
			return (View) handleGetView(53549, index, convertView, parent);
		}
	}

	/**
	 * The numeric adapter used for the year and day wheels, highlighting the
	 * item it was created with.
	 */
	public static class YearWheelAdapter extends NumberRangeAdapter {
		/**
		 * index is the position being drawn, set before the superclass builds the view, and the
		 * styling case compares it with current.
		 */
		public int index;
		// Index of current item
		public int current;

		/**
		 * current is an item index, not a value. For day wheels it is the day of the month minus
		 * 1, and for the year wheel it is the offset from the start year.
		 */
		public YearWheelAdapter(Context context, int min, int max, int current) {
			super(context, min, max);
			this.current = current;
			dispatch(68008, 20);
		}

		private Object handleGetView(int methodId, Object... params) {
			View view = null;
			int caseId = methodId % (0x711ae01c ^ AlphaKey.value());
			switch (caseId) {
				case 2:
				{
					TextView v = (TextView) params[0];
					super.dispatch(102002, v);
					if (index == current) {
						v.setTextColor(-16776976);
					}
					v.setTypeface(Typeface.SANS_SERIF);
					break;
				}
				case 424:
				{
					int position = (Integer) params[0];
					View convertView = (View) params[1];
					ViewGroup parent = (ViewGroup) params[2];
					index = position;
					view = super.getView(position, convertView, parent);
					break;
				}
				default:
					return super.dispatch(caseId, params);
			}
			return view;
		}

		@Override
		public Object dispatch(int methodId, Object... params) {
			return handleGetView(methodId, params);
		}

		@Override
		public View getView(int index, View convertView, ViewGroup parent) {
			return (View) handleGetView(153424, index, convertView, parent);
		}
	}
}
