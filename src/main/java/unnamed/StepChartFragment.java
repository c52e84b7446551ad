/*
 * Shows step totals for a date range as a bar chart, and fetches the data for that range from a
 * web service. onCreateView inflates the layout and makes this fragment the click listener for the
 * previous, next and list buttons. One message case writes the date range label, builds the
 * request URL and starts a RequestTask with this fragment as its callback. The task's handle and
 * report calls re-enter handleMessage. There the response updates stepList, the summary, the goal,
 * the next button and the chart, or a failure dialog is shown. chartBuilder and the view fields
 * inherited from StepSummaryFragment are the state these steps share.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.steps.Step3MonthChartData;
import com.cynelix.healow.pojo.trackers.steps.Step3MonthChartResponse;
import com.cynelix.healow.pojo.trackers.steps.Step3MonthChartWebResponse;
import com.cynelix.healow.pojo.trackers.steps.StepListSum;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.steps.StepFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import app.reflect.BinaryUtil;
import decoder.CharCodec;
import decoder.CharCursor;
import app.reflect.CryptoUtils;
import decoder.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import decoder.StringMask;
import decoder.TextCodec;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

public class StepChartFragment extends StepSummaryFragment {
   /**
    * The same builder that draws the chart is later passed to dispatch and queried for visibility
    * flags, so it lives as long as the fragment.
    */
   public StepBarChartBuilder chartBuilder = new StepBarChartBuilder();

   /**
    * Every public entry (dispatch, report, handle) arrives here. Reduced values other than 10, 213
    * and 491 are handed to the superclass.
    */
   private Object handleMessage(int code, Object... args) {
      // Message codes are reduced modulo a runtime key before dispatch
      int reducedCode = code % (0x711ae01c ^ MersenneRandom.randomInt());
      switch(reducedCode) {
      case 10: {
         View v = (View)args[0];
         boolean isLoadOlderData = ((Boolean)args[1]).booleanValue();
         boolean noMoreData = ((Boolean)args[2]).booleanValue();
         // Without a host tracker activity this case does nothing: no label is written and no
         // request is sent.
         TrackerFragmentActivity trackerActivity = (TrackerFragmentActivity)this.dispatch(163628);
         if(trackerActivity != null) {
            DateRangeSelector chartArguments = trackerActivity.getTrackerHelper();
            // noMoreData is tested first, so when both flags are true only that branch runs before
            // the label and URL read the selector's dates.
            if(noMoreData) {
               chartArguments.dispatch(25501);
            } else if(isLoadOlderData) {
               chartArguments.dispatch(2127);
            }

            TextView duration = (TextView)v.findViewById(R.id.duration);
            StringBuilder text = new StringBuilder();
            Calendar firstCalendar = (Calendar)chartArguments.dispatch(104130);
            // Decode the date pattern
            short patternKey = (short)(Seeds.seed() ^ 0xffffb2b8);
            int[] patternChars = new int["".length()];
            CharCursor patternCursor = new CharCursor("");
            int patternLength = 0;
            while(patternCursor.hasNext()) {
               int ch = patternCursor.next();
               CharCodec codec = CharCodec.forChar(ch);
               int decoded = codec.decode(ch);
               short[] table = ShortTable.values;
               patternChars[patternLength] = codec.encode((table[patternLength % table.length] ^ patternKey + patternKey + patternLength) + decoded);
               patternLength++;
            }
            String pattern = new String(patternChars, 0, patternLength);
            StringBuilder withFirstDate = text.append(DateUtils.formatCalendar(firstCalendar, pattern));
            // Decode the text placed between the two dates
            short betweenKey = (short)(SeedTable.seed() ^ 0xffff8834);
            short betweenStep = (short)(SeedTable.seed() ^ 0xffffff44);
            int[] betweenChars = new int["".length()];
            CharCursor betweenCursor = new CharCursor("");
            int betweenLength = 0;
            while(betweenCursor.hasNext()) {
               int ch = betweenCursor.next();
               CharCodec codec = CharCodec.forChar(ch);
               int decoded = codec.decode(ch);
               short[] table = ShortTable.values;
               betweenChars[betweenLength] = codec.encode((table[betweenLength % table.length] ^ betweenKey + betweenKey + betweenLength * betweenStep) + decoded);
               betweenLength++;
            }
            // Both ends of the range use the one pattern, giving first date, separator, second
            // date in that order.
            duration.setText(withFirstDate.append(new String(betweenChars, 0, betweenLength)).append(DateUtils.formatCalendar((Calendar)chartArguments.dispatch(8503), pattern)).toString());

            String apiBaseUrl = Global.getApiBaseUrl();
            String pathBeforeId = CryptoUtils.decrypt("", (short)(RandomSource.seed() ^ 0x68e7), (short)(RandomSource.seed() ^ 0x2424));
            // The URL is joined in a fixed order: base, path piece, user id, path piece, then two
            // selector values computed from the same decoded argument, then a trailing decoded
            // piece.
            int id = this.healowUserId;
            String pathAfterId = BinaryUtil.decode("", (short)(KeyProvider.seed() ^ 0x7bd8), (short)(KeyProvider.seed() ^ 0x13fc));
            String sharedArgument = TextCodec.decode("", (short)(SeedMixer.seed() ^ 0xffffa859), (short)(SeedMixer.seed() ^ 0xffff98b7));
            String url = apiBaseUrl + pathBeforeId + id + pathAfterId + (String)chartArguments.dispatch(25506, sharedArgument) + ""
                  + (String)chartArguments.dispatch(127504, sharedArgument) + StringMask.unmask("", (short)(MersenneRandom.randomInt() ^ 0xffffe01b),
                  (short)(MersenneRandom.randomInt() ^ 0xffffb75c));
            RequestParams params = new RequestParams(1, 11, url);
            Dialog dialog = DialogFactory.createLoadingDialog(trackerActivity);
            // This fragment is the task's callback, so the outcome comes back through handle or
            // report, each of which re-enters handleMessage with a fixed code.
            new RequestTask(trackerActivity, this, dialog, params).execute(new Class[]{Step3MonthChartWebResponse.class});
         }
         break;
      }
      case 213: {
         // A null message falls back to the localized step-data failure string.
         String message = (String)args[0];
         this.dispatch(131751);
         Dialog dialog = (Dialog)DialogFactory.createDialog(172131, message == null ? (String)this.dispatch(80764, Integer.valueOf(R.string.trackers_failed_get_step_data_alert)) : message, this.getActivity());
         CommonUtilities.dispatch(8517, this.getActivity(), dialog);
         break;
      }
      case 491: {
         // Each level of the response is null-checked, so a missing payload sets stepList to null,
         // passes null to showSummary and sets the goal to 0 instead of throwing.
         Step3MonthChartWebResponse data = (Step3MonthChartWebResponse)args[0];
         StepFragmentActivity activity = (StepFragmentActivity)this.getActivity();
         View rootView = this.getView();
         // Nothing is updated if the fragment has no host activity or no view.
         if(activity != null && rootView != null) {
            Step3MonthChartResponse response = null;
            if(data != null) {
               response = data.getResponse();
            }

            StepListSum listSum = null;
            if(response != null) {
               listSum = response.getSum();
            }

            this.stepList = listSum;
            activity.showSummary(this.rangeDays, listSum);
            if(response != null) {
               activity.setGoalValue(response.getGoal());
            } else {
               activity.setGoalValue(0);
            }

            DateRangeSelector trackerHelper = activity.getTrackerHelper();
            Calendar todayTime = new GregorianCalendar();
            // Next is clickable only when both calendar checks against the current time return
            // false.
            if(!((Boolean)CalendarUtils.calendarOp(82880, (Calendar)trackerHelper.dispatch(46753), todayTime)).booleanValue()
                  && !((Boolean)CalendarUtils.calendarOp(187003, (Calendar)trackerHelper.dispatch(180628), todayTime)).booleanValue()) {
               this.nextButton.setClickable(true);
            } else {
               this.nextButton.setClickable(false);
            }

            Step3MonthChartData chartData = null;
            if(response != null) {
               chartData = response.getData();
            }

            // The chart is drawn only for non-null data whose hasData is true. Otherwise the chart
            // and unit are hidden (8 is View.GONE) and the empty message is shown (0 is
            // View.VISIBLE).
            if(chartData != null && chartData.hasData()) {
               GraphicalView chartView = (GraphicalView)this.chartBuilder.dispatch(61626, activity, trackerHelper, chartData);
               // Old chart views are removed first so that repeated responses do not stack charts.
               this.chartSection.removeAllViews();
               this.chartSection.addView(chartView);
               this.dispatch(97759, rootView, this.chartBuilder);
               this.chartSection.setVisibility(((Boolean)this.chartBuilder.dispatch(144522)).booleanValue() ? 8 : 0);
               this.chartYAxisUnit.setVisibility(((Boolean)this.chartBuilder.dispatch(55272)).booleanValue() ? 8 : 0);
               // Unlike the two lines above, this flag is inverted: true shows the empty message.
               this.emptyMessageView.setVisibility(!((Boolean)this.chartBuilder.dispatch(78647)).booleanValue() ? 8 : 0);
            } else {
               this.chartSection.setVisibility(8);
               this.chartYAxisUnit.setVisibility(8);
               this.emptyMessageView.setVisibility(0);
               this.dispatch(76505, rootView);
            }
         }
         break;
      }
      default:
         // The superclass receives the already reduced code, not the original one.
         return super.dispatch(reducedCode, args);
      }

      return null;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
      View v = inflater.inflate(R.layout.step_chart_fragment, (ViewGroup)null);
      // previousButton, nextButton and chartYAxisUnit are used right after this call, so they must
      // be non-null by then.
      this.dispatch(140256, v);
      this.previousButton.setOnClickListener(this);
      this.nextButton.setOnClickListener(this);
      // The list button is looked up in the host activity's layout rather than in v, so it must
      // exist there or the next line throws.
      View showListButton = this.getActivity().findViewById(R.id.showList);
      showListButton.setOnClickListener(this);
      this.chartYAxisUnit.setText((String)this.dispatch(25514, Integer.valueOf(R.string.general_steps)));
      return v;
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handleMessage(code, args);
   }

   @Override
   public void report(String message) {
      // Failure messages from the request task enter here; case 213 expects a String or null.
      this.handleMessage(74588, message);
   }

   @Override
   public void handle(Object result) {
      // Results from the request task enter here; case 491 expects a Step3MonthChartWebResponse or
      // null.
      this.handleMessage(21741, result);
   }
}
