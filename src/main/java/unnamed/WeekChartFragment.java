package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.bloodpressure.Averages;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressureWeekChartData;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressureWeekChartResponse;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressureWeekChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.bloodpressure.BloodPressureFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import app.reflect.MersenneRandom;

/**
 * The blood pressure chart of the last seven days (the first page of the chart pager), week by week.
 */
public class WeekChartFragment extends BloodPressureBaseFragment
{
  public BloodPressureChart chartHelper = new BloodPressureChart();

  // the date pattern and the range's separator are hidden strings of the app, empty as all the others
  private static final String DATE_PATTERN = "";
  private static final String SEPARATOR = "";

  private Object handleEvent(int secretId, Object... payload)
  {
    int op = secretId % (0x711ae01c ^ MersenneRandom.randomInt());
    switch (op)
    {
    case 491:
    {
      BloodPressureWeekChartWebResponse webResponse = (BloodPressureWeekChartWebResponse) payload[0];
      BloodPressureFragmentActivity activity = (BloodPressureFragmentActivity) getActivity();
      View v = getView();
      if (activity == null || v == null)
      {
        break;
      }
      BloodPressureWeekChartResponse response = webResponse != null ? webResponse.getResponse() : null;
      Averages averages = response != null ? response.getAverages() : null;
      this.averages = averages;
      activity.showAverages(rangeDays, averages);

      // no next week once the shown one reaches today
      WeekCalendar dates = activity.getChartState();
      GregorianCalendar today = new GregorianCalendar();
      Calendar end = (Calendar) dates.dispatch(34003);
      nextButton.setClickable(!((Boolean) CalendarUtils.calendarOp(82880, end, today)
          || (Boolean) CalendarUtils.calendarOp(187003, end, today)));

      BloodPressureWeekChartData data = response != null ? response.getData() : null;
      if (data != null && data.hasData())
      {
        activity.updateLegendVisibility(rangeDays, View.VISIBLE);
        GraphicalView gv = (GraphicalView) chartHelper.dispatch(102001, activity, dates, data);
        chartSection.removeAllViews();
        chartSection.addView(gv);
        dispatch(78634, v, chartHelper);
        chartSection.setVisibility(((Boolean) chartHelper.dispatch(2147)).booleanValue() ? View.GONE : View.VISIBLE);
        chartYAxisUnit.setVisibility(((Boolean) chartHelper.dispatch(102022)).booleanValue() ? View.GONE : View.VISIBLE);
        emptyMessageView.setVisibility(!((Boolean) chartHelper.dispatch(63772)).booleanValue() ? View.GONE : View.VISIBLE);
      }
      else
      {
        activity.updateLegendVisibility(rangeDays, View.GONE);
        chartSection.setVisibility(View.GONE);
        chartYAxisUnit.setVisibility(View.GONE);
        emptyMessageView.setVisibility(View.VISIBLE);
        dispatch(51005, v);
      }
      break;
    }
    case 213:
    {
      String msg = (String) payload[0];
      dispatch(14876);
      Dialog dialog = (Dialog) DialogFactory.createDialog(172131, msg == null
          ? (String) dispatch(14889, Integer.valueOf(R.string.trackers_blood_pressure_failed_to_get_blood_pressure_data_alert)) : msg, getActivity());
      CommonUtilities.dispatch(8517, getActivity(), dialog);
      break;
    }
    case 10:
    {
      View v = (View) payload[0];
      boolean previous = (Boolean) payload[1];
      boolean next = (Boolean) payload[2];
      TrackerFragmentActivity activity = (TrackerFragmentActivity) dispatch(57378);
      if (activity != null)
      {
        DateRange dates = activity.getChartState();
        if (next)
        {
          dates.dispatch(191252);
        }
        if (previous)
        {
          dates.dispatch(104133);
        }
        TextView tv = (TextView) v.findViewById(R.id.duration);
        tv.setText((String) DateUtils.dispatch(174252, (Calendar) dates.dispatch(29755), DATE_PATTERN) + SEPARATOR
            + (String) DateUtils.dispatch(174252, (Calendar) dates.dispatch(34003), DATE_PATTERN));

        String requestUrl = new StringBuilder().append(Global.getApiBaseUrl()).append(healowUserId).append('/')
            .append((String) dates.dispatch(195506, DATE_PATTERN)).append('/')
            .append((String) dates.dispatch(29754, DATE_PATTERN)).toString();
        RequestParams request = new RequestParams(1, 11, requestUrl);
        Dialog dialog = DialogFactory.createProgressDialog(activity);
        new RequestTask(activity, this, dialog, request)
            .execute(new Class[] { BloodPressureWeekChartWebResponse.class });
      }
      break;
    }
    default:
      return super.dispatch(op, payload);
    }
    return null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View v = inflater.inflate(R.layout.blood_pressure_chart_fragment, null);
    dispatch(146631, v);
    previousButton.setOnClickListener(this);
    nextButton.setOnClickListener(this);
    getActivity().findViewById(R.id.showList).setOnClickListener(this);
    chartYAxisUnit.setText((String) dispatch(42514, Integer.valueOf(R.string.general_mmhg)));
    return v;
  }

  @Override
  public void report(String message)
  {
    handleEvent(193588, message);
  }

  @Override
  public Object dispatch(int secretId, Object... payload)
  {
    return handleEvent(secretId, payload);
  }

  @Override
  public void handle(Object event)
  {
    handleEvent(191741, event);
  }
}
