/*
 * Shows a patient's insurance page. onCreateView inflates the layout, fills labels and the primary
 * care physician, then passes the activity, an integer from the parent MyChartFragment and the
 * view on to dispatch. Loading either sends a network request whose InsuranceResponse reaches the
 * listener, fills rows from the parent's PHR data, or shows a not-published message. The choice
 * depends on a feature check and the records version. bindInsuranceDetails writes one insurance
 * record into a view, and handle, report and dispatch all forward to dispatchInsuranceTask, whose
 * unmatched cases go to the superclass.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.records.MyRecordsActivityNew2;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.authentication.PortalAdditionalInfo;
import com.cynelix.healow.pojo.myrecords.Insurance;
import com.cynelix.healow.pojo.myrecords.InsuranceResponse;
import com.cynelix.healow.pojo.myrecords.PHRResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.List;

import reflect.CharCursor;
import reflect.CharDecoder;
import reflect.ChecksumUtil;
import reflect.ClassDecoderB;
import reflect.CodeHelper;
import reflect.DualKeyDecoder;
import reflect.Index;
import reflect.IntHelper;
import reflect.KeySeedA;
import reflect.KeyTable;
import reflect.Logger2;
import reflect.MaskDecoder;
import reflect.MaskSeed;
import app.reflect.MersenneRandom;
import reflect.OffsetSeed;
import reflect.PairDecoder;
import reflect.SaltSeed;
import unnamed.TextDecoder;
import reflect.XorDecoder;

public class InsuranceRecordsFragment extends FragmentClickListener
		implements Dispatcher19 {

	/**
	 * Set in onCreateView from the hosting MyRecordsActivityNew2. The request branches need it
	 * non-null; when it is null they bind an empty response and call report(null) instead.
	 */
	public LocalPortalUser portalUser;

	/**
	 * Expects the activity, the target view and a possibly null InsuranceResponse, and always
	 * returns null. Nothing is written when the activity or view is null. Real values are used
	 * only when the response carries an insurance and its status matches a decoded string,
	 * ignoring case; otherwise placeholders are shown.
	 */
	public static Object bindInsuranceDetails(int key, final Object ... args) {
		switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 4:
				Activity activity = (Activity) args[0];
				View insuranceView = (View) args[1];
				InsuranceResponse response = (InsuranceResponse) args[2];

				if (activity == null || insuranceView == null)
					break;

				String operation;
				String subscriberNumber;
				String insurancePhone;
				Insurance insurance = null;

				// A null response leaves insurance null, which sends control into the placeholder
				// branch below.
				if (response != null) {
					insurance = response.getInsurance();
				}

				if (insurance != null
						&& Logger2.decodeString("", (short) (CodeHelper.nextPosition() ^ 0xffffb2a2), (short) (CodeHelper.nextPosition() ^ 0xffffa35b)).equalsIgnoreCase(
								response.getStatus())) {
					operation = insurance.getInsurance_name();
					// A blank plan name falls back to TextUtils2.naLabel, and a blank phone falls
					// back to the not-available resource text.
					if (!TextUtils2.hasText(operation)) {
						operation = TextUtils2.naLabel;
					}
					subscriberNumber = insurance.getSubscriber_number();
					if (TextUtils2.hasText(subscriberNumber)) {
						subscriberNumber = subscriberNumber.trim();
						// For example, "12345678" (length 8) becomes "1234" plus the decoded
						// suffix. With four or fewer characters, the suffix alone replaces the
						// number.
						int resultLength = subscriberNumber.length();
						String formattedNumber = ChecksumUtil.decodeShift("",
								(short) (IntHelper.nextValue() ^ 0xffffd8dd),
								(short) (IntHelper.nextValue() ^ 0xffffdcb1));
						// Replace the last four characters with the decoded suffix
						if (resultLength > 4) {
							formattedNumber = subscriberNumber.substring(0,
									subscriberNumber.length() - 4)
									+ formattedNumber;
						}

						subscriberNumber = formattedNumber;
					} else {
						subscriberNumber = TextUtils2.naLabel;
					}
					insurancePhone = insurance.getInsurance_phone();
					if (!TextUtils2.hasText(insurancePhone)) {
						insurancePhone = HealowApplication.getInstance()
								.getResourceString(
										R.string.general_info_not_available);
					}
				} else {
					operation = TextUtils2.naLabel;
					insurancePhone = HealowApplication.getInstance()
							.getResourceString(
									R.string.general_info_not_available);
					// The fallback logs through CrashHandler, and the policy number shows the same
					// naLabel as the plan name.
					CrashHandler.log(
							ClassDecoderB.decodeKey("", (short) (Index.getIndex() ^ 0x10f2)),
							ClassDecoderB.decodeName("", (short) (CodeHelper.nextPosition() ^ 0xfffffb1f)));
					subscriberNumber = operation;
				}
				// The view must contain healthPlanValue, policyNumberValue and
				// txtInsuracePhoneNumber. Each of them ends up showing the value computed above.
				TextView healthPlan = (TextView) insuranceView
						.findViewById(R.id.healthPlanValue);
				healthPlan
						.setText(HealowApplication.getInstance()
								.getResourceString(R.string.general_na));
				healthPlan.setText(operation);

				TextView policyNumber = (TextView) insuranceView
						.findViewById(R.id.policyNumberValue);
				policyNumber.setText(HealowApplication.getInstance()
						.getResourceString(R.string.general_na));
				policyNumber.setText(subscriberNumber);

				TextView txtInsuracePhoneNumber = (TextView) insuranceView
						.findViewById(R.id.txtInsuracePhoneNumber);
				txtInsuracePhoneNumber
						.setText(HealowApplication.getInstance()
								.getResourceString(
										R.string.general_info_not_available));
				txtInsuracePhoneNumber.setText(insurancePhone);
				break;

			default:
		}
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		FragmentActivity activity = getActivity();
		// Inflated with no parent, so layout params from a container are not applied to the root.
		View insuranceView = inflater.inflate(R.layout.insurance_page, null);
		TextView tvLblInsurance = (TextView) insuranceView
				.findViewById(R.id.tvLblInsurance);
		TextView tvLblPhone = (TextView) insuranceView
				.findViewById(R.id.tvLblPhone);
		TextView healthPlanLabel = (TextView) insuranceView
				.findViewById(R.id.healthPlanLabel);
		TextView policyNumberLabel = (TextView) insuranceView
				.findViewById(R.id.policyNumberLabel);
		TextView tvLblPrimaryCarePhy = (TextView) insuranceView
				.findViewById(R.id.tvLblPrimaryCarePhy);
		// Label texts come back from dispatch, which receives each string resource id boxed as an
		// Integer.
		tvLblPrimaryCarePhy.setText((String) dispatch(
				85014,
				Integer.valueOf(R.string.records_insurance_primary_care_physician)));
		tvLblPhone.setText((String) dispatch(167889,
				Integer.valueOf(R.string.general_phone)));
		policyNumberLabel.setText((String) dispatch(
				72264,
				Integer.valueOf(R.string.general_policy_number)));
		healthPlanLabel.setText((String) dispatch(
				176389,
				Integer.valueOf(R.string.records_insurance_health_plan)));
		tvLblInsurance.setText((String) dispatch(
				42514,
				Integer.valueOf(R.string.general_insurance)));
		insuranceView.findViewById(R.id.cancel).setOnClickListener(this);
		// The cast throws unless the fragment is hosted by MyRecordsActivityNew2.
		MyRecordsActivityNew2 myRecordsActivityNew2 = (MyRecordsActivityNew2) activity;
		portalUser = myRecordsActivityNew2.getSelectedPortalUser();
		if (portalUser != null) {
			HealowDatabase analyticsTracker = HealowDatabase
					.getInstance();
			// The additional info is looked up by portal uid and apu id. If it or its PCP name is
			// missing, the not-available text is shown instead.
			PortalAdditionalInfo portalAdditionalInfo = (PortalAdditionalInfo) analyticsTracker
					.dispatch(
							133988,
							portalUser.getPortalUid(),
							portalUser.getPortalApuId());

			String primaryCarePhysician = null;
			if (portalAdditionalInfo != null)
				primaryCarePhysician = portalAdditionalInfo.getPcpName();
			TextView txtPriCarePhysician = (TextView) insuranceView
					.findViewById(R.id.txtPriCarePhysician);

			if (!TextUtils2.hasText(primaryCarePhysician)) {
				primaryCarePhysician = (String) dispatch(
						133889,
						Integer.valueOf(R.string.general_info_not_available));
			}

			txtPriCarePhysician.setText(primaryCarePhysician);
		}

		// The parent fragment must be a MyChartFragment, or this cast fails. The integer it
		// returns is passed along with the activity and view.
		dispatch(167876, getActivity(),
				((Integer) ((MyChartFragment) getParentFragment()).dispatch(144506)).intValue(), insuranceView);
		return insuranceView;
	}

	/**
	 * Picks a case from the remainder of key against a divisor derived from a fixed constant and
	 * MersenneRandom.randomInt(). The default case hands that remainder, not the original key, to
	 * the superclass.
	 */
	private Object dispatchInsuranceTask(int key, final Object ... args) {
		int length = key % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (length) {
			// Takes an activity, an account id and the page view. All work is skipped unless the
			// account id equals 1.
			case 1: {
				Activity mActivity = (Activity) args[0];
				int accountId = (Integer) args[1];
				View mInsuranceView = (View) args[2];
				if (accountId == 1) {
					MyChartFragment host = (MyChartFragment) getParentFragment();
					int recordsVersion = (Integer) host.dispatch(85002);

					// Each character's code is reduced by a KeyTable entry XORed with (seed +
					// position), because + binds tighter than ^.
					short flagSeed = (short) (KeySeedA.seedInt() ^ 0x6b8e);
					int[] flagCodes = new int["".length()];
					CharCursor flagCursor = new CharCursor("");
					int flagLength = 0;
					while (flagCursor.hasNext()) {
						int ch = flagCursor.next();
						CharDecoder decoder = CharDecoder.forChar(ch);
						int code = decoder.toCode(ch);
						short[] keys = KeyTable.keys;
						flagCodes[flagLength] = decoder.fromCode(code - (keys[flagLength % keys.length] ^ flagSeed + flagLength));
						flagLength++;
					}
					// This first feature check, keyed by the string just built, wins over the
					// version-based paths below.
					boolean featureEnabled = (Boolean) PortalMenuVisibility.dispatchStatic(10628, mActivity,
							new String(flagCodes, 0, flagLength));

					short uidSeed = (short) (OffsetSeed.seedInt() ^ 0xffffc9f6);
					int[] uidCodes = new int["".length()];
					CharCursor uidCursor = new CharCursor("");
					int uidLength = 0;
					while (uidCursor.hasNext()) {
						int ch = uidCursor.next();
						CharDecoder decoder = CharDecoder.forChar(ch);
						// Here each character's code is raised by twice the seed plus its
						// position.
						uidCodes[uidLength] = decoder.fromCode(uidSeed + uidSeed + uidLength + decoder.toCode(ch));
						uidLength++;
					}
					String uidParam = new String(uidCodes, 0, uidLength);
					// The decoded value is sent as a request parameter and is also the feature
					// name checked on the version-1 path.
					String requestKey = PairDecoder.decode("", (short) (SaltSeed.seedInt() ^ 0xffffddab),
							(short) (SaltSeed.seedInt() ^ 0xffffd014));
					String requestValue = DualKeyDecoder.decode("", (short) (SaltSeed.seedInt() ^ 0xffff8f99),
							(short) (SaltSeed.seedInt() ^ 0xffff9fb4));

					if (featureEnabled) {
						if (portalUser != null) {
							String url = portalUser.getPortalUrl() + Global.getAppServlet();
							// The request carries three parameter pairs: the decoded key and
							// value, the uid parameter with the portal uid, and the access token.
							// RequestTask then reports back to this fragment as its listener.
							RequestParams request = new RequestParams(2, 11, url);
							request.dispatch(70129, requestKey, requestValue);
							request.dispatch(153002, uidParam, portalUser.getPortalUid());
							request.dispatch(201879, Global.getParamAccessToken(), portalUser.getAccessToken());
							new RequestTask(mActivity, this, DialogFactory.createLoadingDialog(mActivity), request)
									.execute(new Class[]{InsuranceResponse.class});
							break;
						}
						bindInsuranceDetails(174254, mActivity, mInsuranceView, null);
						report(null);
						break;
					}

					// With records version 2 or higher and the parent's flag set, data comes from
					// the parent's PHR response with no network call.
					if (recordsVersion >= 2 && (Boolean) host.dispatch(159382)) {
						PHRResponse phrResponse = (PHRResponse) host.dispatch(19130);
						List<Insurance> insuranceList;
						if (phrResponse != null) {
							insuranceList = phrResponse.getInsuranceList();
						} else {
							insuranceList = null;
						}
						TextView tvLblNoData = (TextView) mInsuranceView.findViewById(R.id.tvLblNoData);
						tvLblNoData.setText((String) dispatch(25514,
								Integer.valueOf(R.string.records_insurances_no_data)));
						LinearLayout insurances = (LinearLayout) mInsuranceView.findViewById(R.id.insurances);
						// Clearing old rows first keeps repeated loads from stacking duplicate
						// entries.
						insurances.removeAllViews();
						if (insuranceList != null) {
							TextView txtInsuranceInfo = (TextView) mInsuranceView.findViewById(R.id.txtInsuranceInfo);
							txtInsuranceInfo.setText(CommonUtilities.toDisplayText(
									TextDecoder.decode("", (short) (CodeHelper.nextPosition() ^ 0xfffffb9d))
									+ (String) dispatch(57389,
											Integer.valueOf(R.string.records_insurance_other_insurance_info))
									+ MaskDecoder.decode("", (short) (OffsetSeed.seedInt() ^ 0xfffffc7a))));
							// The extra-insurance note is shown only when the list holds more than
							// one entry.
							if (insuranceList.size() > 1) {
								txtInsuranceInfo.setVisibility(View.VISIBLE);
							} else {
								txtInsuranceInfo.setVisibility(View.GONE);
							}
							// Entry 0 is bound into the page's own fields. Each later entry gets a
							// newly inflated row that is pre-filled with placeholders and then
							// bound. Those rows are skipped when the activity is null.
							for (int index = 0; index < insuranceList.size(); index++) {
								short statusSeed = (short) (MaskSeed.seedInt() ^ 0xfffff4e9);
								int[] statusCodes = new int["".length()];
								CharCursor statusCursor = new CharCursor("");
								int statusLength = 0;
								while (statusCursor.hasNext()) {
									int ch = statusCursor.next();
									CharDecoder decoder = CharDecoder.forChar(ch);
									statusCodes[statusLength] = decoder.fromCode(
											statusSeed + statusSeed + statusSeed + statusLength + decoder.toCode(ch));
									statusLength++;
								}
								// Pairing each item with this status lets it pass
								// bindInsuranceDetails's status comparison.
								String status = new String(statusCodes, 0, statusLength);
								if (index == 0) {
									bindInsuranceDetails(174254, mActivity, mInsuranceView,
											new InsuranceResponse(status, insuranceList.get(0)));
								} else if (mActivity != null) {
									View itemView = mActivity.getLayoutInflater()
											.inflate(R.layout.list_items_myrecords_insurances, null);
									TextView tvLblPhone = (TextView) itemView.findViewById(R.id.tvLblPhone);
									TextView tvLblPolicyNumber = (TextView) itemView.findViewById(R.id.tvLblPolicyNumber);
									TextView tvLblHealthPlan = (TextView) itemView.findViewById(R.id.tvLblHealthPlan);
									TextView healthPlanValue = (TextView) itemView.findViewById(R.id.healthPlanValue);
									TextView policyNumberValue = (TextView) itemView.findViewById(R.id.policyNumberValue);
									TextView txtInsuracePhoneNumber = (TextView) itemView.findViewById(R.id.txtInsuracePhoneNumber);
									tvLblHealthPlan.setText((String) dispatch(80764,
											Integer.valueOf(R.string.records_insurance_health_plan)));
									healthPlanValue.setText((String) dispatch(157264,
											Integer.valueOf(R.string.general_info_not_available)));
									tvLblPolicyNumber.setText((String) dispatch(125389,
											Integer.valueOf(R.string.general_policy_number)));
									policyNumberValue.setText((String) dispatch(201889,
											Integer.valueOf(R.string.general_info_not_available)));
									tvLblPhone.setText((String) dispatch(40389,
											Integer.valueOf(R.string.general_phone)));
									txtInsuracePhoneNumber.setText((String) dispatch(195514,
											Integer.valueOf(R.string.general_info_not_available)));
									insurances.addView(itemView);
									bindInsuranceDetails(174254, mActivity, itemView,
											new InsuranceResponse(status, insuranceList.get(index)));
								}
							}
							// Both an empty list and a null list (below) hide the container and
							// show the no-data label.
							if (insuranceList.isEmpty()) {
								insurances.setVisibility(View.GONE);
								tvLblNoData.setVisibility(View.VISIBLE);
								break;
							}
							insurances.setVisibility(View.VISIBLE);
							tvLblNoData.setVisibility(View.GONE);
							break;
						}
						insurances.setVisibility(View.GONE);
						tvLblNoData.setVisibility(View.VISIBLE);
						break;
					}

					// Version 1 or lower sends the same request as the feature path when the
					// second feature check passes. Only the RequestParams dispatch keys differ.
					if (recordsVersion <= 1 && (Boolean) PortalMenuVisibility.dispatchStatic(10628, mActivity, requestValue)) {
						if (portalUser != null) {
							String url = portalUser.getPortalUrl() + Global.getAppServlet();
							RequestParams request = new RequestParams(2, 11, url);
							request.dispatch(204004, requestKey, requestValue);
							request.dispatch(97752, uidParam, portalUser.getPortalUid());
							request.dispatch(172129, Global.getParamAccessToken(), portalUser.getAccessToken());
							new RequestTask(mActivity, this, DialogFactory.createLoadingDialog(mActivity), request)
									.execute(new Class[]{InsuranceResponse.class});
							break;
						}
						bindInsuranceDetails(174254, mActivity, mInsuranceView, null);
						report(null);
						break;
					}

					// Every other case shows the not-published message and hides the scroll area
					// and no-data label. Binding null then logs and fills the placeholders.
					TextView tvLblNoDataPublished = (TextView) mInsuranceView.findViewById(R.id.tvLblNoDataPublished);
					tvLblNoDataPublished.setText((String) dispatch(8514,
							Integer.valueOf(R.string.records_insurances_not_published)));
					tvLblNoDataPublished.setVisibility(View.VISIBLE);
					mInsuranceView.findViewById(R.id.scrollInsurances).setVisibility(View.GONE);
					mInsuranceView.findViewById(R.id.tvLblNoData).setVisibility(View.GONE);
					bindInsuranceDetails(174254, mActivity, mInsuranceView, null);
				}
				break;
			}
			// Same argument shape as the loading case, but it uses the fragment's current view
			// instead of a passed one.
			case 3: {
				Activity activity = (Activity) args[0];
				int accountId = (Integer) args[1];
				View insuranceView = getView();
				dispatch(78626, activity, accountId, insuranceView);
				break;
			}
			// The response is first passed to the parent MyChartFragment, when one is attached,
			// and then bound into this fragment's view. A null response takes the placeholder
			// path.
			case 491: {
				InsuranceResponse response = (InsuranceResponse) args[0];

				MyChartFragment issueInsuranceListener = (MyChartFragment) getParentFragment();
				if (issueInsuranceListener != null) {
					issueInsuranceListener.dispatch(
							153010,
							response);
				}
				bindInsuranceDetails(
						174254, getActivity(),
						getView(), response);
				break;
			}
			// A non-null url opens a dialog built by DialogFactory and shown through
			// CommonUtilities. A null url only logs a tag built below.
			case 213: {
				String url = (String) args[0];
				if (url != null) {
					FragmentActivity fa = getActivity();
					Dialog insuranceCardDialog = (Dialog) DialogFactory
							.createDialog(
									172131, url,
									fa);
					CommonUtilities.dispatch(
							8517, fa,
							insuranceCardDialog);
				} else {
					// Each code is reduced by a KeyTable entry XORed with (position * stepSeed +
					// baseSeed).
					short baseSeed = (short) (KeySeedA.seedInt() ^ 0x1744);
					short stepSeed = (short) (KeySeedA.seedInt() ^ 0x2c2d);
					int[] tagCodes = new int["".length()];
					CharCursor tagCursor = new CharCursor("");
					int tagLength = 0;
					while (tagCursor.hasNext()) {
						int ch = tagCursor.next();
						CharDecoder decoder = CharDecoder.forChar(ch);
						int code = decoder.toCode(ch);
						short[] keys = KeyTable.keys;
						tagCodes[tagLength] = decoder.fromCode(code - (keys[tagLength % keys.length] ^ tagLength * stepSeed + baseSeed));
						tagLength++;
					}
					CrashHandler.log(new String(tagCodes, 0, tagLength),
							XorDecoder.decode("", (short) (Index.getIndex() ^ 0x380a)));
				}
				break;
			}
			default:
				return super.dispatch(length, args);
		}
		return null;
	}

	/**
	 * The response becomes the single element of the argument array.
	 */
	@Override
	public void handle(Object response) {
		dispatchInsuranceTask(108866, response);
	}

	@Override
	public void report(String tag) {
		dispatchInsuranceTask(123463, tag);
	}

	/**
	 * The args array is passed through as is, so the cases index it directly without re-wrapping.
	 */
	@Override
	public Object dispatch(int key, final Object ... args) {
		return dispatchInsuranceTask(key, args);
	}

}
