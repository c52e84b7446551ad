package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.bloodpressure.Averages;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressureMonthChartData;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressureMonthChartResponse;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressureMonthChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.bloodpressure.BloodPressureFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import app.reflect.BinaryUtils;
import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SignatureUtils2;

public class ChartFragment2 extends BloodPressureBaseFragment
{
  public BloodPressureChartBuilder chartHelper = new BloodPressureChartBuilder();

  private Object handleEvent(int secretId, Object... payload)
  {
    int op = secretId % (0x711ae01c ^ MersenneRandom.randomInt());
    switch (op)
    {
    case 491:
    {
      BloodPressureMonthChartWebResponse webResponse = (BloodPressureMonthChartWebResponse) payload[0];
      BloodPressureFragmentActivity activity = (BloodPressureFragmentActivity) getActivity();
      View v = getView();

      if (activity == null || v == null)
      {
        break;
      }

      BloodPressureMonthChartResponse response = null;
      if (webResponse != null)
      {
        response = webResponse.getResponse();
      }

      Averages averages = null;
      if (response != null)
      {
        averages = response.getAverages();
      }
      this.averages = averages;
      activity.showAverages(rangeDays, averages);

      CalendarWindow dates = activity.getListState();
      GregorianCalendar today = new GregorianCalendar();
      boolean isCurrent = (Boolean) CalendarUtils.calendarOp(82880, (Calendar) dates.dispatch(34003), today);
      if (isCurrent || (Boolean) CalendarUtils.calendarOp(187003, (Calendar) dates.dispatch(199753), today))
      {
        nextButton.setClickable(false);
      }
      else
      {
        nextButton.setClickable(true);
      }

      BloodPressureMonthChartData data = null;
      if (response != null)
      {
        data = response.getData();
      }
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
      boolean prev = (Boolean) payload[1];
      boolean today = (Boolean) payload[2];
      TrackerFragmentActivity activity = (TrackerFragmentActivity) dispatch(57378);

      if (activity != null)
      {
        DateRange dates = activity.getListState();
        if (today)
        {
          dates.dispatch(1);
        }
        if (prev)
        {
          dates.dispatch(104127);
        }
        TextView tv = (TextView) v.findViewById(R.id.duration);
        StringBuilder text = new StringBuilder();
        Calendar start = (Calendar) dates.dispatch(29755);

        // Decode the date pattern used for both ends of the range.
        short patternShift = (short) (RandomSource.randomInt() ^ 0xffffd2da);
        short patternStep = (short) (RandomSource.randomInt() ^ 0xffffc8eb);
        int[] patternChars = new int["".length()];
        CharCursor patternCursor = new CharCursor("");
        int patternLength = 0;
        while (patternCursor.hasNext())
        {
          int ch = patternCursor.next();
          Codec2 codec = Codec2.forCodePoint(ch);
          patternChars[patternLength] = codec.fromValue((patternLength * patternStep ^ patternShift) + codec.toValue(ch));
          patternLength++;
        }
        String datePattern = new String(patternChars, 0, patternLength);
        StringBuilder withStart = text.append((String) DateUtils.dispatch(174252, start, datePattern));

        short separatorShift = (short) (KeyTable.randomInt() ^ 0x55bb);
        short separatorOffset = (short) (KeyTable.randomInt() ^ 0x1099);
        int[] separatorChars = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext())
        {
          int ch = separatorCursor.next();
          Codec2 codec = Codec2.forCodePoint(ch);
          separatorChars[separatorLength] = codec.fromValue(separatorShift + separatorLength + codec.toValue(ch) + separatorOffset);
          separatorLength++;
        }
        tv.setText(withStart.append(new String(separatorChars, 0, separatorLength))
            .append((String) DateUtils.dispatch(174252, (Calendar) dates.dispatch(34003), datePattern))
            .toString());

        // Build the request URL for the selected date range.
        StringBuilder url = new StringBuilder().append(Global.getApiBaseUrl());
        short pathShift = (short) (SeedMixer.randomInt() ^ 0xfffffd61);
        int[] pathChars = new int["".length()];
        CharCursor pathCursor = new CharCursor("");
        int pathLength = 0;
        while (pathCursor.hasNext())
        {
          int ch = pathCursor.next();
          Codec2 codec = Codec2.forCodePoint(ch);
          pathChars[pathLength] = codec.fromValue(codec.toValue(ch) - (pathShift + pathLength));
          pathLength++;
        }
        StringBuilder withPath = url.append(new String(pathChars, 0, pathLength)).append(healowUserId)
            .append(SignatureUtils2.decodeString("", (short) (KeyTable.randomInt() ^ 0x7973)));
        String dateFormat = BinaryUtils.decodeString("", (short) (SeedMixer.randomInt() ^ 0xffffe574));
        String requestUrl = withPath.append((String) dates.dispatch(195506,
                dateFormat)).append('/')
            .append((String) dates.dispatch(29754,
                dateFormat)).toString();
        RequestParams request = new RequestParams(1, 11, requestUrl);
        Dialog dialog = DialogFactory.createProgressDialog(activity);
        new RequestTask(activity, this, dialog, request)
            .execute(new Class[] { BloodPressureMonthChartWebResponse.class });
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
  public void report(String urlPath)
  {
    handleEvent(193588, urlPath);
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
