/*
 * Drives a portal login screen. It reads the user name and password, checks terms, the chosen
 * relation and ownership confirmation, then sends the credentials. It turns the server's answer
 * into a stored local user, an error dialog or another screen. Nearly all behaviour sits behind
 * integer keys: the public callbacks call route, whose default goes to routeLogin, then
 * routeScreen, then the parent's dispatch, and each router first reduces the key by the same
 * runtime modulus. Inner callbacks reach fields and helpers through the static access switch, and
 * onCreate must set practice before onCreateView reads it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ServerLogger;
import com.cynelix.healow.VersionUpdateActivity;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.AccountMismatch;
import com.cynelix.healow.authentication.AccountOwnershipAlert;
import com.cynelix.healow.authentication.AuthenticationException;
import com.cynelix.healow.authentication.AuthenticationServerLogger;
import com.cynelix.healow.authentication.CreatePINActivity;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.authentication.PortalLoginActivity;
import com.cynelix.healow.authentication.TermsAndConditionActivity;
import com.cynelix.healow.pojo.authentication.AccountLinkingResponse;
import com.cynelix.healow.pojo.authentication.HealowRegisteredUser;
import com.cynelix.healow.pojo.authentication.HealowRegistrationResponse;
import com.cynelix.healow.pojo.authentication.HealowUserDetail;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.PortalAuthError;
import com.cynelix.healow.pojo.authentication.PortalReAuthStatusAndResponse;
import com.cynelix.healow.pojo.authentication.Relation;
import com.cynelix.healow.pojo.authentication.UserRelations;
import com.cynelix.healow.pojo.authentication.linkedportals.LinkedPortalsResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.PortalAccount;
import com.cynelix.healow.pojo.practices.Practice;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.views.SimpleWebViewActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.reflect.Ek;
import app.reflect.KP;
import app.reflect.OQ;
import app.reflect.QP;
import app.reflect.QQ;
import app.reflect.TG;
import app.reflect.WQ;
import app.reflect.XG;
import app.reflect.Xb;
import app.reflect.Xk;
import app.reflect.YG;
import app.reflect.Yk;
import app.reflect.ZP;
import app.reflect.fQ;
import app.reflect.hG;
import app.reflect.iG;
import app.reflect.iQ;
import app.reflect.qP;
import app.reflect.uG;
import app.reflect.yP;
import app.reflect.zP;

/**
 * Fragment for the login form. Implementing OnEditorActionListener lets the password field's
 * keyboard action come back through onEditorAction, which onCreateView registers on that field.
 */
public class LoginFragment extends ApplicationFragment implements
		TextView.OnEditorActionListener {

	/**
	 * Tag for CrashHandler messages and error reports. The static initializer assigns it, and
	 * access hands it to the inner callbacks so they log under the same tag as the fragment.
	 */
	public static String logTag;
	/**
	 * Raw list of Relation objects from the relations request, stored through access. It is null
	 * until loaded, and on destroy it is cleared and then nulled. Entries are read by position, so
	 * selectedRelationIndex must stay within its size.
	 */
	public List relations;
	/**
	 * Position in relations of the chosen entry. It is set when the selection dialog reports a
	 * pick and is passed back to that dialog as the initial choice. It starts at 0, so once
	 * relations are loaded the first entry counts as chosen until the user picks another.
	 */
	public int selectedRelationIndex;
	/**
	 * Becomes true when the terms screen returns with acceptance or when the stored user has
	 * accepted the terms. Once it is true, the terms check stops reading the database.
	 */
	public boolean termsAccepted;
	/**
	 * Practice this login belongs to, read from the arguments in onCreate. onCreateView and
	 * several intents call its methods without a null check, so the arguments must carry it.
	 */
	public Practice practice;
	/**
	 * Holds the practice logo. It is assigned in onCreateView and filled or given a border once
	 * the bitmap callback answers.
	 */
	public ImageView logoView;
	/**
	 * Status code of the last request. It is read and written only through access, as is
	 * lastErrorCode below.
	 */
	public int lastStatusCode;
	public int lastErrorCode;
	/**
	 * Preference flag read in onCreate. It stays false when the preference is absent or no
	 * activity is attached, and it gates starting and filling authentication action logs.
	 */
	public boolean featureEnabled;
	/**
	 * Collects action logs. It is created lazily when a log is requested, replaced by a new
	 * instance on each credential submission while featureEnabled is true, flushed through the
	 * activity and dropped on destroy.
	 */
	public AuthenticationServerLogger authLogger;
	/**
	 * Two-step switch for one server error. The first occurrence shows a dialog offering easy
	 * login and sets it; the next occurrence opens the easy-login page directly and clears it
	 * again.
	 */
	public boolean easyLoginPrompted;
	/**
	 * Login button. It is clicked programmatically after the terms are accepted, so the whole
	 * login flow restarts with termsAccepted already set.
	 */
	public Button loginButton;
	public final String placeholder = KP.wj("",
			(short) (Xb.oj() ^ 0x6b03), (short) (Xb.oj() ^ 0xcdc));
	/**
	 * Whether the user confirmed owning the account for a relation other than -1 and 1. It is set
	 * from the ownership alert's result and reset whenever a request fails, so each retry after a
	 * failure asks again.
	 */
	public boolean ownershipConfirmed = false;
	/**
	 * Receives the relations request's outcome. One case shows the message in an error dialog; the
	 * other hands the received list to the fragment through access.
	 */
	public Dispatcher19 relationsCallback = new Dispatcher19() {
		// Keys are reduced by a modulus computed at run time, and the remainder picks the case.
		// report and handle supply fixed keys, and a remainder without a case returns null with no
		// effect.
		private Object handleRelations(int key, Object... args) {
			switch (key % (0x711ae01c ^ ua.vk.oj())) {
				case 213:
					{
						// request failed: show the message in an error dialog
						String message = (String) args[0];
						FragmentActivity activity = LoginFragment.this.getActivity();
						// The activity is null once the fragment is detached, and then the message
						// is dropped. A RuntimeException while showing the dialog is swallowed so
						// it cannot escape into the request callback.
						if (activity != null) {
							try {
								LoginFragment.access(74554, activity, message);
							} catch (RuntimeException ignored) {}
						}
						break;
					}
				case 491:
					{
						// keep the received relations and let the user pick one
						UserRelations userRelations = (UserRelations) args[0];
						List list = (List) LoginFragment.access(112791, LoginFragment.this, userRelations.getResponse());
						LoginFragment.access(36293, LoginFragment.this);
						break;
					}
				default:
					return null;
			}
			return null;
		}

		@Override
		public void report(String message) {
			handleRelations(78838, message);
		}

		@Override
		public Object dispatch(int key, Object... args) {
			return handleRelations(key, args);
		}

		@Override
		public void handle(Object response) {
			handleRelations(47241, response);
		}
	};
	/**
	 * Callback for the linked-portals request. It is built with this fragment so it can call back
	 * into it.
	 */
	public Dispatcher19 linkedPortalsCallback = new PortalLinkCallback(this);
	/**
	 * Handles the outcome of the credential submission. Ids without a case of their own fall
	 * through to the BaseStringCallback parent's dispatch.
	 */
	public Dispatcher19 loginResponseCallback = new BaseStringCallback() {
		private Object handleLogin(int key, Object... args) {
			int id = key % (0x711ae01c ^ ua.vk.oj());
			switch (id) {
				// Failure carrying an HTTP status. args hold the message, the exception and the
				// status code, in that order.
				case 1:
					{
						// the login request failed with an HTTP status
						String message = (String) args[0];
						Exception exception = (Exception) args[1];
						int statusCode = (Integer) args[2];
						CommonUtilities.dispatch(25603);
						// Nothing is shown or reported while the fragment is detached. A null
						// message falls back to the generic sign-in error text, so the dialog and
						// the log never receive null.
						FragmentActivity activity = LoginFragment.this.getActivity();
						if (activity != null) {
							if (message == null) {
								message = Global.signInErrorMessage;
							}
							// Only when this access check returns true is an action log filled
							// with a response text, the composed message and the exception. The
							// log is then sent through the activity.
							if ((Boolean) LoginFragment.access(117057, LoginFragment.this)) {
								LoginFragment fragment = LoginFragment.this;
								short s1 = (short) (Ek.oj() ^ 0xffff8ab0);
								short s2 = (short) (Ek.oj() ^ 0xffffa5ef);
								// The loop fills is and counts i2, and new String(is, 0, i2)
								// builds the action name from the first i2 entries. The other
								// loops in this class follow the same pattern to produce keys,
								// tags and messages.
								int[] is = new int["".length()];
								fQ q = new fQ("");
								int i2 = 0;
								while (q.QL()) {
									int jL = q.jL();
									OQ oq = OQ.bj(jL);
									is[i2] = oq.Ib(oq.Zb(jL) - (s1 + i2) + s2);
									i2++;
								}
								ServerLogger.ActionLog log = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.access(172308,
										fragment, new String(is, 0, i2));
								short s3 = (short) (ua.vk.oj() ^ 0xffffc9e5);
								short s4 = (short) (ua.vk.oj() ^ 0xffff9f6a);
								int[] is1 = new int["".length()];
								fQ q1 = new fQ("");
								int i3 = 0;
								while (q1.QL()) {
									int jL = q1.jL();
									OQ oq = OQ.bj(jL);
									is1[i3] = oq.Ib(oq.Zb(jL) - (i3 * s4 ^ s3));
									i3++;
								}
								log.setReceivedResponse(new String(is1, 0, i3));
								log.setMessage((String) LoginFragment.access(57544, statusCode, message, exception));
								log.setException(exception);
								LoginFragment.access(163815, LoginFragment.this, activity);
							}
							ApplicationFragment base = LoginFragment.this;
							LoginFragment.access(202047, base,
									(String) base.dispatch(116889, R.string.login_cannot_connect_to_server),
									Global.signInErrorMessage, false, false, true);
							// Status 200, 401, 503 and 0 only show the dialog. Any other code also
							// raises a reported AuthenticationException whose text joins the
							// status and the message. For example, a 500 with the message
							// "timeout" is both shown and reported.
							if (statusCode != 200 && statusCode != 401 && statusCode != 503 && statusCode != 0) {
								String report = TG.Wj("",
										(short) (ua.ij.oj() ^ 0xffff8cc8), (short) (ua.ij.oj() ^ 0xffffc32f)) + statusCode
										+ qP.Lj("", (short) (Ek.oj() ^ 0xffffb2ac)) + message;
								AuthenticationException authException = new AuthenticationException(report, exception);
								String tag = (String) LoginFragment.access(40559);
								String source = qP.Ej("", (short) (Xb.oj() ^ 0x22e6));
								CommonUtilities.dispatch(8566, authException, true, tag, source);
							}
						}
						break;
					}
				// Successful HTTP answer; args[0] is the parsed HealowRegistrationResponse,
				// possibly null. The labeled blocks route control: break registration jumps to
				// error handling, break ownershipCheck jumps to saving the user, and break
				// processing jumps to the exception path at the end. A plain break leaves the
				// whole switch and skips everything after it.
				case 491:
					{
						// response of the login request
						Object received = args[0];
						short s = (short) (WQ.oj() ^ 0xfffffafe);
						short s1 = (short) (WQ.oj() ^ 0xffffcd2e);
						int[] is = new int["".length()];
						fQ q = new fQ("");
						int i2 = 0;
						while (q.QL()) {
							int jL = q.jL();
							OQ oq = OQ.bj(jL);
							int i3 = oq.Zb(jL);
							short[] oj = Yk.oj;
							is[i2] = oq.Ib(i3 - (oj[i2 % oj.length] ^ i2 * s1 + s));
							i2++;
						}
						// reportSource is built before the activity check because both reporting
						// paths further down reuse it.
						String reportSource = new String(is, 0, i2);
						Activity activity = LoginFragment.this.getActivity();
						if (activity != null) {
							boolean loggingEnabled = (Boolean) LoginFragment.access(117057, LoginFragment.this);
							short s3 = (short) (Xb.oj() ^ 0x2ab7);
							int[] is1 = new int["".length()];
							fQ q1 = new fQ("");
							int i3 = 0;
							while (q1.QL()) {
								int jL = q1.jL();
								OQ oq = OQ.bj(jL);
								is1[i3] = oq.Ib(oq.Zb(jL) - (s3 + s3 + i3));
								i3++;
							}
							String flagValue = new String(is1, 0, i3);
							String actionName = iG.fj("",
									(short) (WQ.oj() ^ 0xffffa650));
							// When logging is on, the shared action log records flagValue as the
							// received response before any parsing begins.
							if (loggingEnabled) {
								((AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.access(172308, LoginFragment.this, actionName))
										.setReceivedResponse(flagValue);
							}
							short s6 = (short) (ua.ij.oj() ^ 0xffff9ca6);
							int[] is2 = new int["".length()];
							fQ q2 = new fQ("");
							int i4 = 0;
							while (q2.QL()) {
								int jL = q2.jL();
								OQ oq = OQ.bj(jL);
								is2[i4] = oq.Ib(s6 + s6 + i4 + oq.Zb(jL));
								i4++;
							}
							String debugTag = new String(is2, 0, i4);
							short s8 = (short) (Ek.oj() ^ 0xffff848d);
							short s9 = (short) (Ek.oj() ^ 0xffffdaf7);
							int[] is3 = new int["".length()];
							fQ q3 = new fQ("");
							int i5 = 0;
							while (q3.QL()) {
								int jL = q3.jL();
								OQ oq = OQ.bj(jL);
								is3[i5] = oq.Ib((i5 * s9 ^ s8) + oq.Zb(jL));
								i5++;
							}
							String debugMessage = new String(is3, 0, i5);
							RuntimeException failure;
							// Every step inside this block catches RuntimeException into failure
							// and breaks processing. Any unexpected error while parsing or saving
							// therefore lands in the single failure handler after the block, and
							// Java's definite assignment rule guarantees that failure is set
							// there.
							processing: {
								HealowRegistrationResponse response;
								registration: {
									HealowUserDetail detail;
									String status;
									try {
										CrashHandler.dispatch(187010, debugTag, debugMessage);
										response = (HealowRegistrationResponse) received;
										detail = null;
										if (response != null) {
											status = response.getStatus();
										} else {
											status = null;
										}
										// A null response and a null status both skip ahead to the
										// error handling below the registration block.
										if (status == null) {
											break registration;
										}
									} catch (RuntimeException e) {
										failure = e;
										break processing;
									}
									String successStatus = KP.wj("", (short) (ua.vk.oj() ^ 0xfffff28f),
											(short) (ua.vk.oj() ^ 0xfffff960));
									HealowRegisteredUser healowRegisteredUser;
									ownershipCheck: {
										BaseBundle bundle;
										LocalHealowUser localUser;
										try {
											// Only a status equal to successStatus, ignoring case,
											// continues. Any other status goes to error handling,
											// which shows a generic message when the response
											// holds no error object.
											if (!successStatus.equalsIgnoreCase(status)) {
												break registration;
											}
											healowRegisteredUser = response.getHealowRegisteredUser();
											bundle = LoginFragment.this.getArguments();
											localUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(12890);
											// Without arguments there is no ownership check, and
											// the user is saved directly.
											if (bundle == null) {
												break ownershipCheck;
											}
										} catch (RuntimeException e) {
											failure = e;
											break processing;
										}
										String checkOwnershipKey = iG.oj("", (short) (ua.vk.oj() ^ 0xffff87cc));
										try {
											// With the ownership flag set, the access call
											// receives the registered user's detail and the stored
											// local user. A false result shows the mismatch dialog
											// without reset, easy-login or support actions and
											// ends the handler without saving anything. detail is
											// always null, so a response without a registered user
											// passes null.
											if (!bundle.getBoolean(checkOwnershipKey)) {
												break ownershipCheck;
											}
											if (!(Boolean) LoginFragment.access(157421, LoginFragment.this,
													healowRegisteredUser != null ? healowRegisteredUser.getUser()
													: detail, localUser)) {
												ApplicationFragment base = LoginFragment.this;
												LoginFragment.access(202047, base,
														(String) base.dispatch(85014,
														R.string.login_mismatch_detected),
														(String) LoginFragment.this.dispatch(27639,
														R.string.login_try_with_you_account), false,
														false, false);
												break;
											}
											// After a passing check the activity result is OK, but
											// this path never reaches the saving code. Unless the
											// mode argument equals 1 and a uid is present, the
											// handler simply ends.
											activity.setResult(Activity.RESULT_OK);
										} catch (RuntimeException e) {
											failure = e;
											break processing;
										}
										short s13 = (short) (Xb.oj() ^ 0x5687);
										int[] is4 = new int[""
												.length()];
										fQ q4 = new fQ("");
										int i6 = 0;
										while (q4.QL()) {
											int jL = q4.jL();
											OQ oq = OQ.bj(jL);
											is4[i6] = oq.Ib(oq.Zb(jL) - (s13 ^ i6));
											i6++;
										}
										String modeKey = new String(is4, 0, i6);
										try {
											// getInt with a default of -1 means that a missing
											// mode key counts as not 1.
											if (bundle.getInt(modeKey, -1) != 1) {
												break;
											}
										} catch (RuntimeException e) {
											failure = e;
											break processing;
										}
										String uidKey = XG.qj("",
												(short) (Xk.oj() ^ 0x6fa0));
										int healowUid;
										Intent intent;
										try {
											healowUid = bundle.getInt(uidKey, -1);
											if (healowUid == -1) {
												break;
											}
											((HealowApplication) HealowApplication.dispatchStatic(148799)).finishPinPrompt();
											intent = new Intent(activity, CreatePINActivity.class);
										} catch (RuntimeException e) {
											failure = e;
											break processing;
										}
										short s16 = (short) (QQ.oj() ^ 0xffff831f);
										int[] is5 = new int["".length()];
										fQ q5 = new fQ("");
										int i8 = 0;
										while (q5.QL()) {
											int jL = q5.jL();
											OQ oq = OQ.bj(jL);
											is5[i8] = oq.Ib(s16 + i8 + oq.Zb(jL));
											i8++;
										}
										String callerKey = new String(is5, 0, i8);
										try {
											intent.putExtra(callerKey, PortalLoginActivity.class.getSimpleName());
										} catch (RuntimeException e) {
											failure = e;
											break processing;
										}
										String uidExtraKey = YG.Fj("",
												(short) (ua.vk.oj() ^ 0xffff8356));
										try {
											intent.putExtra(uidExtraKey, healowUid);
											intent.putExtra(Global.getTagIsPinCreateAction(), false);
											CommonUtilities.dispatch(133904, activity, intent);
											activity.finish();
											break;
										} catch (RuntimeException e) {
											failure = e;
											break processing;
										}
									}
									// Saving path, reached when there are no arguments or the
									// ownership flag is off.
									StringBuilder builder;
									try {
										builder = new StringBuilder();
									} catch (RuntimeException e) {
										failure = e;
										break processing;
									}
									short s12 = (short) (Ek.oj() ^ 0xffffd88a);
									short s13 = (short) (Ek.oj() ^ 0xffffc4d4);
									int[] is4 = new int["".length()];
									fQ q4 = new fQ("");
									int i6 = 0;
									while (q4.QL()) {
										int jL = q4.jL();
										OQ oq = OQ.bj(jL);
										int i7 = oq.Zb(jL);
										short[] oj = Yk.oj;
										is4[i6] = oq.Ib((oj[i6 % oj.length] ^ s12 + s12 + i6 * s13) + i7);
										i6++;
									}
									String tokenPrefix = new String(is4, 0, i6);
									try {
										// The access token is appended after tokenPrefix and
										// handed to CommonUtilities before anything is stored. A
										// null healowRegisteredUser throws here and ends in the
										// failure handler.
										CommonUtilities.dispatch(155182,
												builder.append(tokenPrefix).append(healowRegisteredUser.getAccess_token())
												.toString());
									} catch (RuntimeException e) {
										failure = e;
										break processing;
									}
									String saveTag = QP.ej("", (short) (ua.vk.oj() ^ 0xffffeec5),
											(short) (ua.vk.oj() ^ 0xffffcfb0));
									short s16 = (short) (ua.ij.oj() ^ 0xfffffdfa);
									short s17 = (short) (ua.ij.oj() ^ 0xffffa738);
									int[] is5 = new int[""
											.length()];
									fQ q5 = new fQ("");
									int i7 = 0;
									while (q5.QL()) {
										int jL = q5.jL();
										OQ oq = OQ.bj(jL);
										is5[i7] = oq.Ib(oq.Zb(jL) - (s16 + i7) + s17);
										i7++;
									}
									String saveMessage = new String(is5, 0, i7);
									HealowUserDetail userDetail;
									String tag;
									StringBuilder uidBuilder;
									try {
										CrashHandler.dispatch(187010, saveTag, saveMessage);
										// The registered user is stored in the database together
										// with the practice and an int, both read through access.
										HealowDatabase.getInstance().dispatch(15001, healowRegisteredUser, (Practice) LoginFragment.access(46923, LoginFragment.this),
												((Integer) LoginFragment.access(36299, LoginFragment.this)).intValue());
										CommonUtilities.dispatch(102037, healowRegisteredUser.getUid(), null, null);
										userDetail = healowRegisteredUser.getUser();
										tag = (String) LoginFragment.access(40559);
										uidBuilder = new StringBuilder();
									} catch (RuntimeException e) {
										failure = e;
										break processing;
									}
									String uidPrefix = yP.yj("",
											(short) (Ek.oj() ^ 0xffffb4e6), (short) (Ek.oj() ^ 0xffffd8e6));
									LocalHealowUser localHealowUser;
									try {
										CrashHandler.dispatch(187010, tag, uidBuilder.append(uidPrefix).append(userDetail.getUid()).toString());
										// LocalHealowUser is filled field by field from the user
										// detail in the response.
										localHealowUser = new LocalHealowUser();
										localHealowUser.setHealowUid(userDetail.getUid());
										localHealowUser.setFirstName(userDetail.getFirst_name());
										localHealowUser.setLastName(userDetail.getLast_name());
										localHealowUser.setEmail(userDetail.getEmail());
										String dob = userDetail.getDob();
										if (TextUtils2.isNotEmpty(dob)) {
											// dob goes through java.util.Date's string
											// constructor. Text it cannot parse throws
											// IllegalArgumentException, which is swallowed, so the
											// user is stored without a birth date instead of
											// failing the login.
											try {
												localHealowUser.setDob(new Date(dob));
											} catch (RuntimeException ignored) {}
										}
										localHealowUser.setGender(userDetail.getGender());
										localHealowUser.setPhone(userDetail.getPhone());
										localHealowUser.setGuid(userDetail.getGuid());
									} catch (RuntimeException e) {
										failure = e;
										break processing;
									}
									short s21 = (short) (ua.vk.oj() ^ 0xfffff5b3);
									short s22 = (short) (ua.vk.oj() ^ 0xfffff303);
									int[] is6 = new int["".length()];
									fQ q6 = new fQ("");
									int i8 = 0;
									while (q6.QL()) {
										int jL = q6.jL();
										OQ oq = OQ.bj(jL);
										is6[i8] = oq.Ib(s21 + i8 + oq.Zb(jL) - s22);
										i8++;
									}
									String tokenType = new String(is6, 0, i8);
									logging: {
										ServerLogger.ActionLog log;
										try {
											// The token type and the raw access token are stored
											// separately. The combined form is read elsewhere
											// through getAccessTokenWithType.
											localHealowUser.setTokenType(tokenType);
											localHealowUser.setAccessToken(healowRegisteredUser.getAccess_token());
											localHealowUser.setUserType(userDetail.getUser_type());
											HealowDatabase.getInstance().dispatch(78745, localHealowUser.getHealowUid(), 1);
											// With logging off, the next-action entry is skipped,
											// but the follow-up steps after this block still run.
											if (!(Boolean) LoginFragment.access(117057, LoginFragment.this)) {
												break logging;
											}
											log = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.access(172308,
													LoginFragment.this, actionName);
										} catch (RuntimeException e) {
											failure = e;
											break processing;
										}
										short s24 = (short) (ua.ij.oj() ^ 0xffffbdd5);
										int[] is7 = new int["".length()];
										fQ q7 = new fQ("");
										int i9 = 0;
										while (q7.QL()) {
											int jL = q7.jL();
											OQ oq = OQ.bj(jL);
											is7[i9] = oq.Ib(oq.Zb(jL) - (s24 + s24 + s24 + i9));
											i9++;
										}
										String nextAction = new String(is7, 0, i9);
										try {
											log.setNextAction(nextAction);
										} catch (RuntimeException e) {
											failure = e;
											break processing;
										}
									}
									String doneTag;
									try {
										LoginFragment.access(153175, LoginFragment.this, healowRegisteredUser);
										CommonUtilities.dispatch(131822, LoginFragment.this.getActivity(), null, 0);
										CommonUtilities.dispatch(2164, activity, localHealowUser.getHealowUid());
										doneTag = (String) LoginFragment.access(40559);
									} catch (RuntimeException e) {
										failure = e;
										break processing;
									}
									short s25 = (short) (ua.ij.oj() ^ 0xffff95d4);
									int[] is7 = new int["".length()];
									fQ q7 = new fQ("");
									int i9 = 0;
									while (q7.QL()) {
										int jL = q7.jL();
										OQ oq = OQ.bj(jL);
										is7[i9] = oq.Ib((s25 ^ i9) + oq.Zb(jL));
										i9++;
									}
									String doneMessage = new String(is7, 0, i9);
									try {
										CrashHandler.dispatch(187010, doneTag, doneMessage);
										// This break leaves the switch, so the success path never
										// falls into error handling.
										break;
									} catch (RuntimeException e) {
										failure = e;
										break processing;
									}
								}
								// Error path, reached when the status is null or is not the
								// success value.
								PortalAuthError error;
								String authError;
								errorReceived: {
									noError: {
										ServerLogger.ActionLog log;
										try {
											// If the response carries an error object, authError
											// takes its auth_error when that passes isNotEmpty,
											// and otherwise its reason. Control then moves to the
											// auth-error handling. For example, an empty
											// auth_error with reason "x" gives "x".
											if (response != null && response.getError() != null) {
												error = response.getError();
												if ((Boolean) LoginFragment.access(117057, LoginFragment.this)) {
													AuthenticationServerLogger.AuthenticationActionLog errorLog = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.access(172308,
															LoginFragment.this, actionName);
													errorLog.setIsResponseHasError(flagValue);
													errorLog.setErrorResponse(error);
												}
												if (TextUtils2.isNotEmpty(error.getAuth_error())) {
													authError = error.getAuth_error();
													break errorReceived;
												}
												authError = error.getReason();
												break errorReceived;
											}
											// No error object at all: the unexpected response is
											// logged when logging is on. A cannot-connect dialog
											// with only the support action follows, and an
											// AuthenticationException is reported.
											if (!(Boolean) LoginFragment.access(117057, LoginFragment.this)) {
												break noError;
											}
											log = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.access(172308,
													LoginFragment.this, actionName);
										} catch (RuntimeException e) {
											failure = e;
											break processing;
										}
										short s11 = (short) (WQ.oj() ^ 0xffffd587);
										int[] is4 = new int[""
												.length()];
										fQ q4 = new fQ("");
										int i6 = 0;
										while (q4.QL()) {
											int jL = q4.jL();
											OQ oq = OQ.bj(jL);
											int i7 = oq.Zb(jL);
											short[] oj = Yk.oj;
											is4[i6] = oq.Ib(i7 - (oj[i6 % oj.length] ^ s11 + i6));
											i6++;
										}
										String unexpectedMessage = new String(is4, 0, i6);
										try {
											log.setMessage(unexpectedMessage);
											log.setProcessResponse(received);
											LoginFragment.access(163815, LoginFragment.this, activity);
										} catch (RuntimeException e) {
											failure = e;
											break processing;
										}
									}
									try {
										ApplicationFragment base = LoginFragment.this;
										LoginFragment.access(202047, base,
												(String) base.dispatch(29764,
												R.string.login_cannot_connect_to_server), null, false,
												false, true);
										// When this access call returns 1, a further access call
										// runs with true, and its Boolean result is discarded.
										if (((Integer) LoginFragment.access(36299, LoginFragment.this)).intValue() == 1) {
											((Boolean) LoginFragment.access(155302, LoginFragment.this, true)).booleanValue();
										}
										CommonUtilities.dispatch(25603);
									} catch (RuntimeException e) {
										failure = e;
										break processing;
									}
									short s11 = (short) (WQ.oj() ^ 0xffffe43e);
									int[] is4 = new int[""
											.length()];
									fQ q4 = new fQ("");
									int i6 = 0;
									while (q4.QL()) {
										int jL = q4.jL();
										OQ oq = OQ.bj(jL);
										is4[i6] = oq.Ib(s11 + s11 + i6 + oq.Zb(jL));
										i6++;
									}
									String noResponseMessage = new String(is4, 0, i6);
									try {
										AuthenticationException authException = new AuthenticationException(noResponseMessage);
										String tag = (String) LoginFragment.access(40559);
										CommonUtilities.dispatch(8566, authException, true, tag, reportSource);
										break;
									} catch (RuntimeException e) {
										failure = e;
										break processing;
									}
								}
								// authError is null here when the error object has neither field
								// set. It is passed on unchanged to CrashHandler and to the
								// handler call below.
								String authErrorTag = hG.Zj("",
										(short) (QQ.oj() ^ 0xffff8cb4), (short) (QQ.oj() ^ 0xffffe849));
								ServerLogger.ActionLog log;
								StringBuilder builder;
								try {
									CrashHandler.dispatch(187010, authErrorTag, authError);
									// The access call receives the auth error, the server message
									// and the consent form URL, and returns a Boolean. The log is
									// written and sent only when that result and the logging check
									// are both true; otherwise the switch ends.
									if (!(Boolean) LoginFragment.access(38426, LoginFragment.this, authError, error.getMessage(),
											error.getConsent_forms_url(), false) || !(Boolean) LoginFragment.access(117057, LoginFragment.this)) {
										break;
									}
									log = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.access(172308, LoginFragment.this,
											actionName);
									builder = new StringBuilder();
								} catch (RuntimeException e) {
									failure = e;
									break processing;
								}
								String authErrorPrefix = hG.bj("",
										(short) (ua.vk.oj() ^ 0xffffe90f));
								try {
									log.setMessage(builder.append(authErrorPrefix).append(authError).toString());
									LoginFragment.access(163815, LoginFragment.this, activity);
									break;
								} catch (RuntimeException e) {
									failure = e;
								}
							}
							// Failure handler. It logs the caught exception together with the
							// received object when logging is on, shows a cannot-connect dialog
							// with only the support action, and reports an AuthenticationException
							// that wraps failure.
							if ((Boolean) LoginFragment.access(117057, LoginFragment.this)) {
								ServerLogger.ActionLog log = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.access(172308,
										LoginFragment.this, actionName);
								log.setExceptionInProcessResponse(flagValue);
								log.setMessage(failure.getMessage());
								log.setException(failure);
								log.setProcessResponse(received);
								Fragment fragment = LoginFragment.this;
								LoginFragment.access(163815, fragment, fragment.getActivity());
							}
							ApplicationFragment base = LoginFragment.this;
							LoginFragment.access(202047, base,
									(String) base.dispatch(4264, R.string.login_cannot_connect_to_server),
									null, false, false, true);
							short s11 = (short) (WQ.oj() ^ 0xffffc52e);
							short s12 = (short) (WQ.oj() ^ 0xffff99e7);
							int[] is4 = new int[""
									.length()];
							fQ q4 = new fQ("");
							int i6 = 0;
							while (q4.QL()) {
								int jL = q4.jL();
								OQ oq = OQ.bj(jL);
								is4[i6] = oq.Ib((i6 * s12 ^ s11) + oq.Zb(jL));
								i6++;
							}
							String exceptionMessage = new String(is4, 0, i6);
							AuthenticationException authException = new AuthenticationException(exceptionMessage, failure);
							String tag = (String) LoginFragment.access(40559);
							CommonUtilities.dispatch(8566, authException, true, tag, reportSource);
						}
						break;
					}
				default:
					return super.dispatch(id, args);
			}
			return null;
		}

		// dispatch passes the caller's key through, while handle enters with a fixed key.
		@Override
		public Object dispatch(int key, Object... args) {
			return handleLogin(key, args);
		}

		@Override
		public void handle(Object response) {
			handleLogin(68491, response);
		}
	};
	public Dispatcher19 reAuthCallback = new PortalReAuthCallback(this);

	static {
		// The static initializer assigns logTag before any instance exists, so access and the
		// callbacks can read it from the start.
		logTag = "";
		logTag = zP.Hj("", (short) (Ek.oj() ^ 0xffffdd30), (short) (Ek.oj() ^ 0xffffa6ff));
	}

	/**
	 * First router. It handles dialog clicks and relation picks and passes any other reduced id to
	 * routeLogin. Reducing an already reduced id again yields the same id, so the key keeps its
	 * meaning across all three routers.
	 */
	private Object route(int key, Object... args) {
		int id = key % (0x711ae01c ^ ua.vk.oj());
		switch (id) {
			case 153:
				{
					// click on one of the error dialog's actions
					Dialog dialog = (Dialog) args[0];
					View view = (View) args[1];
					Activity activity = getActivity();
					int viewId = view.getId();
					String launchTypeKey = XG.qj("", (short) (WQ.oj() ^ 0xffff8ab7));
					short s1 = (short) (ua.ij.oj() ^ 0xffffca0d);
					int[] is = new int["".length()];
					fQ q = new fQ("");
					int i2 = 0;
					while (q.QL()) {
						int jL = q.jL();
						OQ oq = OQ.bj(jL);
						is[i2] = oq.Ib(s1 + i2 + oq.Zb(jL));
						i2++;
					}
					String apuIdKey = new String(is, 0, i2);
					// Reset clears both fields and opens the web page with launch type 11. The apu
					// id is passed as a string, or as an empty string when there is no practice or
					// its apu id is 0; for example, apu id 42 is sent as "42".
					if (viewId == R.id.reset_password) {
						((EditText) activity.findViewById(R.id.txtUserName)).getText().clear();
						((EditText) activity.findViewById(R.id.txtPassword)).getText().clear();
						Intent intent = new Intent(activity, SimpleWebViewActivity.class);
						intent.putExtra(launchTypeKey, 11);
						Practice current = this.practice;
						if (current != null && current.getApu_id() != 0) {
							intent.putExtra(apuIdKey, String.valueOf(this.practice.getApu_id()));
						} else {
							intent.putExtra(apuIdKey, "");
						}
						startActivity(intent);
					} else if (view.getId() == R.id.tryEasyLogIn) {
						Intent intent = new Intent(activity, SimpleWebViewActivity.class);
						intent.putExtra(launchTypeKey, 13);
						intent.putExtra(apuIdKey, this.practice.getApu_id());
						try {
							app.reflect.RuntimeGuard.check();
						} catch (Exception ignored) {}
						startActivityForResult(intent, 5);
					} else if (view.getId() == R.id.contactSupport) {
						Intent intent = new Intent(activity, SimpleWebViewActivity.class);
						intent.putExtra(launchTypeKey, 9);
						Practice current = this.practice;
						if (current != null && current.getApu_id() != 0) {
							intent.putExtra(apuIdKey, String.valueOf(this.practice.getApu_id()));
						} else {
							intent.putExtra(apuIdKey, "");
						}
						String userName = ((EditText) activity.findViewById(R.id.txtUserName)).getText()
								.toString();
						String userNameKey = YG.Fj("", (short) (Ek.oj() ^ 0xffff95ad));
						if (userName != null) {
							intent.putExtra(userNameKey, userName);
						} else {
							intent.putExtra(userNameKey, "");
						}
						startActivity(intent);
					}
					CommonUtilities.dispatch(38340, dialog);
					break;
				}
			// args are the activity, the position, the item and the view. The position indexes
			// relations, so the list must still be loaded. Picking position 2 shows the third
			// relation's display name in the ownership row and stores 2.
			case 158:
				{
					// a relation was picked in the selection dialog
					Activity activity = (Activity) args[0];
					int position = (Integer) args[1];
					Object item = args[2];
					View view = (View) args[3];
					((TextView) activity.findViewById(R.id.txtOwenership))
							.setText(((Relation) relations.get(position)).getDisplay_name());
					selectedRelationIndex = position;
					break;
				}
			default:
				return routeLogin(id, args);
		}
		return null;
	}

	/**
	 * Static switch that lets inner callbacks and other classes reach private state of the
	 * fragment. In most cases args[0] is the fragment; the helper cases take plain values. A key
	 * whose remainder has no case returns null, so callers that cast and unbox the result need a
	 * key that lands on a case which sets it.
	 */
	public static Object access(int key, Object... args) {
		Object result = null;
		switch (key % (0x711ae01c ^ ua.vk.oj())) {
			case 159:
				{
					((LoginFragment) args[0]).route(2277, (Bitmap) args[1]);
					break;
				}
			case 160:
				{
					((LoginFragment) args[0]).route(68149, (View) args[1]);
					break;
				}
			case 161:
				{
					((LoginFragment) args[0]).route(199901, (View) args[1]);
					break;
				}
			case 162:
				{
					// error dialog with the given message
					Activity activity = (Activity) args[0];
					// Builds a dialog from the message, ties it to the activity, titles it with
					// the login-error string and hands it to CommonUtilities.
					Dialog dialog = (Dialog) DialogFactory.dispatch(172131, (String) args[1], activity);
					dialog.setOwnerActivity(activity);
					dialog.setTitle(HealowApplication.getInstance().getResourceString(R.string.login_error));
					CommonUtilities.dispatch(8517, activity, dialog);
					break;
				}
			case 163:
				{
					LoginFragment fragment = (LoginFragment) args[0];
					Activity activity = (Activity) args[1];
					int position = (Integer) args[2];
					Object item = args[3];
					View view = (View) args[4];
					fragment.route(108533, activity, position, item, view);
					break;
				}
			case 164:
				{
					((LoginFragment) args[0]).route(15025, (View) args[1]);
					break;
				}
			case 165:
				{
					((LoginFragment) args[0]).route(15028, (Dialog) args[1], (View) args[2]);
					break;
				}
			case 166:
				{
					// Stores the list on the fragment and returns that same list.
					LoginFragment fragment = (LoginFragment) args[0];
					List list = (List) args[1];
					result = list;
					fragment.relations = list;
					break;
				}
			case 167:
				{
					// compares a local user with a portal account by name, birth date and gender
					LocalHealowUser user = (LocalHealowUser) args[0];
					PortalAccount account = (PortalAccount) args[1];
					String accountFirstName = null;
					boolean matches = false;
					try {
						String firstName;
						String lastName;
						Date dob;
						String gender;
						if (user != null) {
							firstName = user.getFirstName();
							lastName = user.getLastName();
							dob = user.getDob();
							gender = (String) CommonUtilities.dispatch(153024, user.getGender());
						} else {
							gender = null;
							firstName = null;
							lastName = null;
							dob = null;
						}
						String accountLastName;
						Date accountDob;
						String accountGender;
						if (account != null) {
							accountFirstName = account.getFirst_name();
							accountLastName = account.getLast_name();
							accountDob = account.getDobInDate();
							accountGender = (String) CommonUtilities.dispatch(153024, account.getGender());
						} else {
							accountGender = null;
							accountLastName = null;
							accountDob = null;
						}
						if (firstName != null && firstName.equalsIgnoreCase(accountFirstName) && lastName != null
								&& lastName.equalsIgnoreCase(accountLastName) && (Boolean) CalendarUtils.calendarOp(114760, dob, accountDob)
								&& gender != null && gender.equalsIgnoreCase(accountGender)) {
							matches = true;
						}
					} catch (RuntimeException ignored) {}
					result = matches;
					break;
				}
			case 168:
				{
					((LoginFragment) args[0]).dispatch(53266);
					break;
				}
			case 169:
				{
					int statusCode = (Integer) args[0];
					String message = (String) args[1];
					Exception exception = (Exception) args[2];
					result = (String) access(112816, statusCode, message, exception);
					break;
				}
			case 170:
				{
					((LoginFragment) args[0]).dispatch(165893, (String) args[1]);
					break;
				}
			case 171:
				result = ((Boolean) ((LoginFragment) args[0]).dispatch(23519, (HealowUserDetail) args[1], (LocalHealowUser) args[2])).booleanValue();
				break;
			case 172:
				{
					LoginFragment fragment = (LoginFragment) args[0];
					String title = (String) args[1];
					String message = (String) args[2];
					boolean showReset = (Boolean) args[3];
					boolean showEasyLogin = (Boolean) args[4];
					boolean showSupport = (Boolean) args[5];
					fragment.dispatch(136140, title, message, showReset, showEasyLogin, showSupport);
					break;
				}
			case 173:
				result = ((LoginFragment) args[0]).practice;
				break;
			case 174:
				result = ((Integer) ((LoginFragment) args[0]).dispatch(12755)).intValue();
				break;
			case 175:
				{
					((LoginFragment) args[0]).dispatch(95629, (HealowRegisteredUser) args[1]);
					break;
				}
			case 176:
				result = ((Boolean) ((LoginFragment) args[0])
						.dispatch(85006, (String) args[1], (String) args[2], (String) args[3], ((Boolean) args[4]).booleanValue()))
						.booleanValue();
				break;
			case 177:
				// Setter cases assign the field and return the new value.
				result = ((LoginFragment) args[0]).easyLoginPrompted = (Boolean) args[1];
				break;
			case 178:
				result = ((Boolean) access(89417, (LocalHealowUser) args[0], (PortalAccount) args[1])).booleanValue();
				break;
			case 179:
				{
					access(202037, (Activity) args[0], (String) args[1]);
					break;
				}
			case 180:
				{
					LoginFragment fragment = (LoginFragment) args[0];
					Exception exception = (Exception) args[1];
					boolean report = (Boolean) args[2];
					int statusCode = (Integer) args[3];
					fragment.dispatch(182760, exception, report, statusCode);
					break;
				}
			case 181:
				result = ((LoginFragment) args[0]).ownershipConfirmed = (Boolean) args[1];
				break;
			case 182:
				result = ((LoginFragment) args[0]).featureEnabled;
				break;
			case 183:
				result = (AuthenticationServerLogger.AuthenticationActionLog) ((LoginFragment) args[0]).dispatch(131753, (String) args[1]);
				break;
			case 184:
				result = logTag;
				break;
			case 185:
				result = ((LoginFragment) args[0]).lastErrorCode;
				break;
			case 186:
				result = ((LoginFragment) args[0]).lastErrorCode = (Integer) args[1];
				break;
			case 187:
				result = ((LoginFragment) args[0]).lastStatusCode;
				break;
			case 188:
				result = ((LoginFragment) args[0]).lastStatusCode = (Integer) args[1];
				break;
			case 189:
				{
					((LoginFragment) args[0]).dispatch(168017);
					break;
				}
			case 190:
				{
					((LoginFragment) args[0]).dispatch(89389, (Activity) args[1]);
					break;
				}
			case 191:
				{
					// builds an error text from a status code, a message and an exception
					int statusCode = (Integer) args[0];
					String message = (String) args[1];
					Throwable error = (Exception) args[2];
					StringBuilder builder = new StringBuilder();
					if (statusCode != -1) {
						StringBuilder codeBuilder = new StringBuilder();
						short s1 = (short) (QQ.oj() ^ 0xffffb933);
						short s2 = (short) (QQ.oj() ^ 0xffffbc8b);
						int[] is = new int[""
								.length()];
						fQ q = new fQ("");
						int i1 = 0;
						while (q.QL()) {
							int jL = q.jL();
							OQ oq = OQ.bj(jL);
							int i2 = oq.Zb(jL);
							short[] oj = Yk.oj;
							is[i1] = oq.Ib((oj[i1 % oj.length] ^ s1 + s1 + i1 * s2) + i2);
							i1++;
						}
						builder.append(codeBuilder.append(new String(is, 0, i1)).append(statusCode).toString());
						builder.append(TextUtils2.systemPropertyValue);
					}
					builder.append(message);
					if (error != null) {
						String separator = TextUtils2.systemPropertyValue;
						builder.append(separator);
						builder.append(error.getMessage());
						builder.append(separator);
						builder.append(Log.getStackTraceString(error));
					}
					result = builder.toString();
					break;
				}
			default:
				return null;
		}
		return result;
	}

	/**
	 * Third router for screen-level cases; anything else reaches the parent's dispatch. result is
	 * typed Boolean, so only the cases that answer with a flag set it.
	 */
	private Object routeScreen(int key, Object... args) {
		Boolean result = null;
		int id = key % (0x711ae01c ^ ua.vk.oj());
		switch (id) {
			case 13:
				{
					// re-authenticates the portal account of a stored healow user
					String userName = (String) args[0];
					String encodedPassword = (String) args[1];
					int healowUid = (Integer) args[2];
					FragmentActivity activity = getActivity();
					LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(8573, healowUid, false);
					String url = Global.getApiBaseUrl()
							+ qP.Ej("",
							(short) (Xk.oj() ^ 0x59cf));
					Dialog dialog = DialogFactory.createLoadingDialog(activity);
					RequestParams requestParams = new RequestParams(2, 11, url);
					Map headers = new HashMap<>();
					String accessTokenWithType = user.getAccessTokenWithType();
					if (accessTokenWithType != null) {
						headers.put(hG.Zj("", (short) (WQ.oj() ^ 0xffff9313),
								(short) (WQ.oj() ^ 0xffffca55)), accessTokenWithType);
					}
					requestParams.dispatch(44636, headers);
					// Without arguments no request is sent. Otherwise the parameters are built
					// from two int settings, the uid, a string and an int from the arguments, and
					// the practice's apu id, which is -1 when no practice parcel is present.
					Bundle bundle = getArguments();
					if (bundle != null) {
						short s3 = (short) (WQ.oj() ^ 0xffff843f);
						int[] is = new int["".length()];
						fQ q = new fQ("");
						int i2 = 0;
						while (q.QL()) {
							int jL = q.jL();
							OQ oq = OQ.bj(jL);
							is[i2] = oq.Ib(oq.Zb(jL) - (s3 + s3 + i2));
							i2++;
						}
						int firstSetting = bundle.getInt(new String(is, 0, i2));
						int secondSetting = bundle.getInt(iG.fj("", (short) (WQ.oj() ^ 0xfffff731)));
						short s4 = (short) (ua.ij.oj() ^ 0xffffc1f9);
						int[] is1 = new int["".length()];
						fQ q1 = new fQ("");
						int i5 = 0;
						while (q1.QL()) {
							int jL = q1.jL();
							OQ oq = OQ.bj(jL);
							is1[i5] = oq.Ib(s4 + s4 + i5 + oq.Zb(jL));
							i5++;
						}
						requestParams.dispatch(8502, new String(is1, 0, i5), healowUid);
						String stringKey = zP.Hj("", (short) (WQ.oj() ^ 0xffffc6c6),
								(short) (WQ.oj() ^ 0xffffc68e));
						requestParams.dispatch(61629, stringKey, bundle.getString(stringKey));
						String intKey = KP.wj("", (short) (Ek.oj() ^ 0xffffa64b),
								(short) (Ek.oj() ^ 0xffffd64d));
						requestParams.dispatch(125377, intKey, bundle.getInt(intKey));
						Practice argumentPractice = (Practice) bundle.getParcelable(iG.oj("",
								(short) (iQ.oj() ^ 0xffffe323)));
						// The combined credentials string goes to CommonUtilities together with a
						// byte array derived from an activity value and a CipherHelper string. The
						// returned payload is added to the request, and reAuthCallback receives
						// the parsed PortalReAuthStatusAndResponse.
						String payload = (String) CommonUtilities.dispatch(170094,
								(String) CommonUtilities.dispatch(63804, argumentPractice != null ? argumentPractice.getApu_id() : -1, userName,
								encodedPassword, firstSetting, secondSetting),
								(byte[]) CommonUtilities.dispatch(44657, (String) CommonUtilities.dispatch(121189, activity),
								(String) ((CipherHelper) CipherHelper.getInstance(131759)).invoke(21252)));
						short s8 = (short) (WQ.oj() ^ 0xffffe1f4);
						int[] is2 = new int["".length()];
						fQ q2 = new fQ("");
						int i6 = 0;
						while (q2.QL()) {
							int jL = q2.jL();
							OQ oq = OQ.bj(jL);
							is2[i6] = oq.Ib(oq.Zb(jL) - (s8 ^ i6));
							i6++;
						}
						requestParams.dispatch(23379, new String(is2, 0, i6), payload);
						new RequestTask(activity, reAuthCallback, dialog, requestParams).execute(new Class[]{PortalReAuthStatusAndResponse.class});
					}
					break;
				}
			case 115:
				{
					// result of a screen started for a result
					int requestCode = (Integer) args[0];
					int resultCode = (Integer) args[1];
					Intent intent = (Intent) args[2];
					dispatch(44770);
					if (resultCode == 100) {
						String acceptedKey = QP.ej("", (short) (QQ.oj() ^ 0xffffc56b),
								(short) (QQ.oj() ^ 0xffffda10));
						// Terms screen: when it reports acceptance, termsAccepted is set and the
						// login button is clicked again. The login therefore runs a second time
						// and now passes the terms check.
						if (requestCode == 1) {
							if (intent.getBooleanExtra(acceptedKey, false)) {
								termsAccepted = true;
								loginButton.performClick();
							}
							break;
						}
						// Request codes 3 and 4, the portal and consent pages, only clear the
						// password field.
						if (requestCode != 3 && requestCode != 4) {
							// Easy login: both fields are replaced with the extras from the
							// returned intent, and a null password leaves the field empty. The
							// login button view is then dispatched so the credentials are
							// submitted again.
							if (requestCode == 5) {
								View view = getView();
								if (view != null) {
									EditText userNameText = (EditText) view.findViewById(R.id.txtUserName);
									userNameText.getText().clear();
									short s1 = (short) (iQ.oj() ^ 0xffff93aa);
									short s2 = (short) (iQ.oj() ^ 0xffff910d);
									int[] is = new int["".length()];
									fQ q = new fQ("");
									int i2 = 0;
									while (q.QL()) {
										int jL = q.jL();
										OQ oq = OQ.bj(jL);
										is[i2] = oq.Ib(oq.Zb(jL) - (s1 + i2) + s2);
										i2++;
									}
									userNameText.append(intent.getStringExtra(new String(is, 0, i2)));
									EditText passwordText = (EditText) view.findViewById(R.id.txtPassword);
									passwordText.getText().clear();
									short s3 = (short) (QQ.oj() ^ 0xfffff7b7);
									short s4 = (short) (QQ.oj() ^ 0xffffbb1e);
									int[] is1 = new int["".length()];
									fQ q1 = new fQ("");
									int i3 = 0;
									while (q1.QL()) {
										int jL = q1.jL();
										OQ oq = OQ.bj(jL);
										is1[i3] = oq.Ib(oq.Zb(jL) - (i3 * s4 ^ s3));
										i3++;
									}
									String password = intent.getStringExtra(new String(is1, 0, i3));
									if (password != null) {
										passwordText.append(password);
									}
									dispatch(178501, view.findViewById(R.id.btnLogin));
								}
								break;
							}
							// Ownership alert: the returned flag is stored, and the credential
							// submission checks that flag before sending.
							if (requestCode == 6) {
								ownershipConfirmed = intent.getBooleanExtra(acceptedKey, false);
								dispatch(93512);
							}
							break;
						}
						View view = getView();
						if (view != null) {
							((EditText) view.findViewById(R.id.txtPassword)).getText().clear();
						}
						break;
					}
					short s = (short) (WQ.oj() ^ 0xffff9a51);
					short s1 = (short) (WQ.oj() ^ 0xffff8191);
					int[] is = new int["".length()];
					fQ q = new fQ("");
					int i2 = 0;
					while (q.QL()) {
						int jL = q.jL();
						OQ oq = OQ.bj(jL);
						is[i2] = oq.Ib(s + i2 + oq.Zb(jL) - s1);
						i2++;
					}
					String resultTag = new String(is, 0, i2);
					short s3 = (short) (WQ.oj() ^ 0xffffe3a6);
					int[] is1 = new int[""
							.length()];
					fQ q1 = new fQ("");
					int i3 = 0;
					while (q1.QL()) {
						int jL = q1.jL();
						OQ oq = OQ.bj(jL);
						is1[i3] = oq.Ib(oq.Zb(jL) - (s3 + s3 + s3 + i3));
						i3++;
					}
					CrashHandler.logMessage(resultTag, new String(is1, 0, i3));
					break;
				}
			case 139:
				{
					// sends the collected authentication logs
					Activity activity = (Activity) args[0];
					if (activity != null) {
						ServerLogger logger = this.authLogger;
						if (logger != null) {
							logger.dispatch(114754, activity);
						}
					}
					break;
				}
			case 140:
				{
					// error dialog with optional reset, easy login and support actions
					String title = (String) args[0];
					String message = (String) args[1];
					boolean showReset = (Boolean) args[2];
					boolean showEasyLogin = (Boolean) args[3];
					boolean showSupport = (Boolean) args[4];
					FragmentActivity activity = getActivity();
					if (activity != null) {
						Dialog dialog = (Dialog) DialogFactory2.createDialog(23376, activity,
								R.layout.incorrect_username_password);
						// A ColorDrawable of 0 makes the window background fully transparent, so
						// only the layout's own shape is visible.
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
						((TextView) dialog.findViewById(R.id.title)).setText(title);
						// When the TextUtils2 check on the message returns true, the generic
						// sign-in error text is shown instead.
						String text = ((Boolean) TextUtils2.dispatch(136003, message)).booleanValue() ? Global.signInErrorMessage : message;
						((TextView) dialog.findViewById(R.id.message)).setText(text);
						TextView resetView = (TextView) dialog.findViewById(R.id.reset_password);
						resetView.setText((String) dispatch(206139,
								Integer.valueOf(R.string.login_reset_credentials)));
						if (!showReset) {
							resetView.setVisibility(View.GONE);
						}
						TextView easyLoginView = (TextView) dialog.findViewById(R.id.tryEasyLogIn);
						easyLoginView.setText((String) dispatch(38264,
								Integer.valueOf(R.string.login_try_easy_login)));
						if (!showEasyLogin) {
							easyLoginView.setVisibility(View.GONE);
						}
						TextView supportView = (TextView) dialog.findViewById(R.id.contactSupport);
						supportView.setText((String) dispatch(93514,
								Integer.valueOf(R.string.login_contact_support)));
						if (!showSupport) {
							supportView.setVisibility(View.GONE);
						}
						TextView okView = (TextView) dialog.findViewById(R.id.ok);
						okView.setText((String) dispatch(19139, Integer.valueOf(R.string.general_ok)));
						DialogClickListener4 listener = new DialogClickListener4(this, dialog);
						resetView.setOnClickListener(listener);
						easyLoginView.setOnClickListener(listener);
						supportView.setOnClickListener(listener);
						okView.setOnClickListener(listener);
						CommonUtilities.dispatch(51021, activity, dialog);
					}
					break;
				}
			case 141:
				{
					// shows the relation selection dialog
					FragmentActivity activity = getActivity();
					if (activity != null) {
						ActivityCallback listener = new ActivityCallback(this, activity);
						CommonUtilities.dispatch(8517, activity,
								(Dialog) DialogFactory.dispatch(199752, activity,
								(String) dispatch(17014, R.string.login_selection_relationship), relations, selectedRelationIndex,
								listener));
					}
					break;
				}
			case 142:
				{
					// opens PIN creation for the stored user
					if (featureEnabled) {
						short s = (short) (Xk.oj() ^ 0x63f8);
						int[] is = new int["".length()];
						fQ q = new fQ("");
						int i2 = 0;
						while (q.QL()) {
							int jL = q.jL();
							OQ oq = OQ.bj(jL);
							is[i2] = oq.Ib(s + s + s + i2 + oq.Zb(jL));
							i2++;
						}
						String actionName = new String(is, 0, i2);
						dispatch(61768, actionName);
						((AuthenticationServerLogger.AuthenticationActionLog) dispatch(129628, actionName))
								.setMessage(YG.Qj("",
								(short) (ua.vk.oj() ^ 0xffffd1ac)));
					}
					FragmentActivity activity = getActivity();
					if (activity != null) {
						LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(189265);
						if (user != null) {
							Intent intent = new Intent(activity, CreatePINActivity.class);
							short s = (short) (QQ.oj() ^ 0xffffc7e0);
							int[] is = new int["".length()];
							fQ q = new fQ("");
							int i2 = 0;
							while (q.QL()) {
								int jL = q.jL();
								OQ oq = OQ.bj(jL);
								int i3 = oq.Zb(jL);
								short[] oj = Yk.oj;
								is[i2] = oq.Ib((oj[i2 % oj.length] ^ s + s + i2) + i3);
								i2++;
							}
							intent.putExtra(new String(is, 0, i2), user.getHealowUid());
							intent.putExtra(Global.getTagIsPinCreateAction(), true);
							short s1 = (short) (Ek.oj() ^ 0xffff8651);
							short s2 = (short) (Ek.oj() ^ 0xffff9b39);
							int[] is1 = new int["".length()];
							fQ q1 = new fQ("");
							int i3 = 0;
							while (q1.QL()) {
								int jL = q1.jL();
								OQ oq = OQ.bj(jL);
								int i4 = oq.Zb(jL);
								short[] oj = Yk.oj;
								is1[i3] = oq.Ib((oj[i3 % oj.length] ^ s1 + s1 + i3 * s2) + i4);
								i3++;
							}
							intent.putExtra(new String(is1, 0, i3), true);
							CommonUtilities.startIntentSafely(activity, intent);
						}
					}
					break;
				}
			case 143:
				{
					// creates the action log for the given action
					String action = (String) args[0];
					if (this.authLogger == null) {
						this.authLogger = new AuthenticationServerLogger();
					}
					AuthenticationServerLogger.AuthenticationActionLog log = (AuthenticationServerLogger.AuthenticationActionLog) this.authLogger.dispatch(6380,
							action);
					break;
				}
			case 144:
				{
					// checks that the healow user matches the local user by name and birth date
					HealowUserDetail detail = (HealowUserDetail) args[0];
					LocalHealowUser localUser = (LocalHealowUser) args[1];
					boolean matches = false;
					if (localUser == null) {
						BaseBundle bundle = getArguments();
						int healowUid;
						if (bundle != null) {
							healowUid = bundle.getInt(hG.bj("", (short) (QQ.oj() ^ 0xfffffc1f)), -1);
						} else {
							healowUid = -1;
						}
						if (healowUid != -1) {
							localUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(172198, healowUid, false);
						}
					}
					if (localUser != null && detail != null) {
						String firstName = localUser.getFirstName();
						if (firstName != null && firstName.equalsIgnoreCase(detail.getFirst_name())) {
							String lastName = localUser.getLastName();
							if (lastName != null && lastName.equalsIgnoreCase(detail.getLast_name())
									&& (Boolean) CalendarUtils.calendarOp(114760, localUser.getDob(), detail.getDobInDate())) {
								matches = true;
							}
						}
					}
					result = matches;
					break;
				}
			case 145:
				// Clears and refocuses the form only when the application asks for it and the
				// dispatch check returns false. It then resets the application flag, so the
				// clearing happens once per request.
				if (HealowApplication.getInstance().shouldClearLogin() && !(Boolean) dispatch(116882)) {
					((EditText) getActivity().findViewById(R.id.txtUserName)).getText().clear();
					((EditText) getActivity().findViewById(R.id.txtPassword)).getText().clear();
					getActivity().findViewById(R.id.txtUserName).requestFocus();
					HealowApplication.getInstance().setClearLogin(false);
				}
				break;
			case 149:
				{
					View view = (View) args[0];
					dispatch(182761);
					break;
				}
			case 150:
				{
					dispatch(159376, (View) args[0]);
					break;
				}
			case 151:
				{
					// forgot username or password
					View view = (View) args[0];
					Intent intent = new Intent(getActivity(), SimpleWebViewActivity.class);
					intent.putExtra(iG.oj("", (short) (Xk.oj() ^ 0x2e6f)), 4);
					Practice current = this.practice;
					short s = (short) (ua.vk.oj() ^ 0xffffb23d);
					int[] is = new int["".length()];
					fQ q = new fQ("");
					int i2 = 0;
					while (q.QL()) {
						int jL = q.jL();
						OQ oq = OQ.bj(jL);
						is[i2] = oq.Ib(oq.Zb(jL) - (s ^ i2));
						i2++;
					}
					String apuIdKey = new String(is, 0, i2);
					if (current != null && current.getApu_id() != 0) {
						intent.putExtra(apuIdKey, String.valueOf(this.practice.getApu_id()));
					} else {
						intent.putExtra(apuIdKey, "");
					}
					startActivity(intent);
					break;
				}
			case 152:
				{
					// shows the practice logo
					Bitmap bitmap = (Bitmap) args[0];
					if (bitmap != null) {
						if (bitmap.getWidth() > CommonUtilities.dpToPx(getActivity(), 120.0F)) {
							LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
									CommonUtilities.dpToPx(getActivity(), 120.0F));
							layoutParams.bottomMargin = CommonUtilities.dpToPx(getActivity(), 28.0F);
							layoutParams.topMargin = CommonUtilities.dpToPx(getActivity(), 53.0F);
							logoView.setLayoutParams(layoutParams);
						}
						logoView.setImageBitmap(bitmap);
						break;
					}
					logoView.setBackgroundResource(R.drawable.roundhealowborder);
					break;
				}
			case 1431:
				{
					// "go" on the password field logs in
					TextView view = (TextView) args[0];
					int actionId = (Integer) args[1];
					KeyEvent event = (KeyEvent) args[2];
					boolean handled;
					if (actionId == EditorInfo.IME_ACTION_GO) {
						handled = true;
						if (event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
							dispatch(208251, view);
						} else {
							handled = false;
						}
					} else {
						handled = false;
					}
					result = handled;
					break;
				}
			default:
				return super.dispatch(id, args);
		}
		return result;
	}

	/**
	 * Second router for the login flow; ids without a case here continue to routeScreen.
	 */
	private Object routeLogin(int key, Object... args) {
		Object result = null;
		int id = key % (0x711ae01c ^ ua.vk.oj());
		switch (id) {
			case 1:
				{
					// login button pressed
					View view = (View) args[0];
					Activity activity = getActivity();
					if (activity != null) {
						String userName = ((EditText) activity.findViewById(R.id.txtUserName)).getText()
								.toString();
						if ("".equals(userName.trim())) {
							CommonUtilities.showMessage(activity,
									(String) dispatch(40389, R.string.login_please_enter_username));
							break;
						}
						String password = ((EditText) activity.findViewById(R.id.txtPassword)).getText()
								.toString();
						if ("".equals(password.trim())) {
							CommonUtilities.showMessage(activity,
									(String) dispatch(146639, R.string.login_please_enter_password));
							break;
						}
						String encodedPassword = (String) CommonUtilities.dispatch(199790, password);
						BaseBundle bundle = getArguments();
						short s3 = (short) (Xb.oj() ^ 0xd35);
						int[] is = new int[""
								.length()];
						fQ q = new fQ("");
						int i2 = 0;
						while (q.QL()) {
							int jL = q.jL();
							OQ oq = OQ.bj(jL);
							is[i2] = oq.Ib((s3 ^ i2) + oq.Zb(jL));
							i2++;
						}
						// When the re-auth argument flag is set, the credentials and the uid from
						// the arguments go to the re-auth path instead of a normal login.
						if (bundle.getBoolean(new String(is, 0, i2), false)) {
							short s4 = (short) (WQ.oj() ^ 0xffffcbc8);
							short s5 = (short) (WQ.oj() ^ 0xffffc0ec);
							int[] is1 = new int["".length()];
							fQ q1 = new fQ("");
							int i3 = 0;
							while (q1.QL()) {
								int jL = q1.jL();
								OQ oq = OQ.bj(jL);
								int i4 = oq.Zb(jL);
								short[] oj = Yk.oj;
								is1[i3] = oq.Ib(i4 - (oj[i3 % oj.length] ^ i3 * s5 + s4));
								i3++;
							}
							dispatch(110513, userName, encodedPassword, bundle.getInt(new String(is1, 0, i3)));
							break;
						}
						short s4 = (short) (QQ.oj() ^ 0xffff9398);
						int[] is1 = new int[""
								.length()];
						fQ q1 = new fQ("");
						int i3 = 0;
						while (q1.QL()) {
							int jL = q1.jL();
							OQ oq = OQ.bj(jL);
							is1[i3] = oq.Ib(oq.Zb(jL) - (s4 + s4 + i3));
							i3++;
						}
						// The terms screen opens for request code 1 unless an argument flag waives
						// it or the terms check already returns true. Its acceptance later clicks
						// the button again.
						if (!bundle.getBoolean(new String(is1, 0, i3)) && !(Boolean) dispatch(112633)) {
							Intent intent = new Intent(activity, TermsAndConditionActivity.class);
							try {
								app.reflect.RuntimeGuard.check();
							} catch (Exception ignored) {}
							startActivityForResult(intent, 1);
							break;
						}
						dispatch(187012);
					}
					break;
				}
			case 2:
				{
					// requests the list of relations
					FragmentActivity activity = getActivity();
					String url = Global.getHealowServerUrl()
							+ iG.fj("",
							(short) (ua.vk.oj() ^ 0xffffc4af));
					Dialog dialog = DialogFactory.createLoadingDialog(activity);
					RequestParams requestParams = new RequestParams(1, 11, url);
					new RequestTask(activity, relationsCallback, dialog, requestParams).execute(new Class[]{UserRelations.class});
					break;
				}
			case 3:
				{
					// existing or new action log for the given action
					String action = (String) args[0];
					if (authLogger == null) {
						authLogger = new AuthenticationServerLogger();
					}
					result = (AuthenticationServerLogger.AuthenticationActionLog) authLogger.dispatch(170006, action);
					if (result == null) {
						result = (AuthenticationServerLogger.AuthenticationActionLog) authLogger.dispatch(68005, action);
					}
					break;
				}
			case 4:
				{
					// requests the portals linked to the registered user
					HealowRegisteredUser user = (HealowRegisteredUser) args[0];
					FragmentActivity activity = getActivity();
					String device_name = (String) CommonUtilities.dispatch(29772);
					String charEncoding = uG.kj("", (short) (Xb.oj() ^ 0xba5));
					try {
						device_name = URLEncoder.encode(device_name, charEncoding.isEmpty() ? Charset.defaultCharset().name() : charEncoding);
					} catch (UnsupportedEncodingException ignored) {}
					StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
					short s2 = (short) (iQ.oj() ^ 0xffffe23e);
					short s3 = (short) (iQ.oj() ^ 0xffffa47b);
					int[] is = new int["".length()];
					fQ q = new fQ("");
					int i2 = 0;
					while (q.QL()) {
						int jL = q.jL();
						OQ oq = OQ.bj(jL);
						is[i2] = oq.Ib((i2 * s3 ^ s2) + oq.Zb(jL));
						i2++;
					}
					StringBuilder withUid = builder.append(new String(is, 0, i2)).append(user.getUid());
					short s4 = (short) (Ek.oj() ^ 0xffffb250);
					short s5 = (short) (Ek.oj() ^ 0xffffe2eb);
					int[] is1 = new int["".length()];
					fQ q1 = new fQ("");
					int i3 = 0;
					while (q1.QL()) {
						int jL = q1.jL();
						OQ oq = OQ.bj(jL);
						is1[i3] = oq.Ib(s4 + i3 + oq.Zb(jL) + s5);
						i3++;
					}
					StringBuilder withActivityValue = withUid.append(new String(is1, 0, i3))
							.append((String) CommonUtilities.dispatch(121189, activity));
					short s6 = (short) (ua.vk.oj() ^ 0xffffb0a0);
					int[] is2 = new int["".length()];
					fQ q2 = new fQ("");
					int i4 = 0;
					while (q2.QL()) {
						int jL = q2.jL();
						OQ oq = OQ.bj(jL);
						is2[i4] = oq.Ib(oq.Zb(jL) - (s6 + i4));
						i4++;
					}
					StringBuilder withName = withActivityValue.append(new String(is2, 0, i4)).append(device_name)
							.append(ZP.ij("", (short) (WQ.oj() ^ 0xffff8833)));
					short s7 = (short) (Xb.oj() ^ 0x3545);
					int[] is3 = new int["".length()];
					fQ q3 = new fQ("");
					int i5 = 0;
					while (q3.QL()) {
						int jL = q3.jL();
						OQ oq = OQ.bj(jL);
						is3[i5] = oq.Ib(s7 + s7 + s7 + i5 + oq.Zb(jL));
						i5++;
					}
					String linkedPortals = withName.append(new String(is3, 0, i5)).toString();
					String tag = LoginFragment.logTag;
					StringBuilder logBuilder = new StringBuilder();
					short s9 = (short) (QQ.oj() ^ 0xffff886e);
					int[] is4 = new int["".length()];
					fQ q4 = new fQ("");
					int i6 = 0;
					while (q4.QL()) {
						int jL = q4.jL();
						OQ oq = OQ.bj(jL);
						is4[i6] = oq.Ib(s9 + i6 + oq.Zb(jL));
						i6++;
					}
					CrashHandler.logMessage(tag, logBuilder.append(new String(is4, 0, i6)).append(user.getUid()).toString());
					RequestParams requestParams = new RequestParams(1, 11, linkedPortals);
					Dialog loadingDialog = DialogFactory.createLoadingDialog(activity);
					new RequestTask(activity, linkedPortalsCallback, loadingDialog, requestParams).execute(new Class[]{LinkedPortalsResponse.class});
					// Only when featureEnabled is true is an action log started for this request.
					if (featureEnabled) {
						short s10 = (short) (Xb.oj() ^ 0x1205);
						int[] is5 = new int["".length()];
						fQ q5 = new fQ("");
						int i7 = 0;
						while (q5.QL()) {
							int jL = q5.jL();
							OQ oq = OQ.bj(jL);
							int i8 = oq.Zb(jL);
							short[] oj = Yk.oj;
							is5[i7] = oq.Ib((oj[i7 % oj.length] ^ s10 + s10 + i7) + i8);
							i7++;
						}
						dispatch(199893, new String(is5, 0, i7));
					}
					break;
				}
			case 5:
				{
					// id of the relation the account belongs to, -1 when the ownership row is hidden
					View view = getView();
					BaseBundle bundle = getArguments();
					int relationId;
					if (bundle.getBoolean(TG.Sj("", (short) (iQ.oj() ^ 0xffffa315),
							(short) (iQ.oj() ^ 0xffffb173)), false)) {
						relationId = bundle.getInt(QP.ej("", (short) (ua.ij.oj() ^ 0xffffb9f6),
								(short) (ua.ij.oj() ^ 0xffffccf3)));
					} else {
						View ownershipRow;
						if (view != null && (ownershipRow = view.findViewById(R.id.layoutOwnerShip)) != null
								&& ownershipRow.getVisibility() != View.VISIBLE) {
							relationId = -1;
						} else {
							List list = this.relations;
							relationId = list != null ? ((Relation) list.get(selectedRelationIndex)).getId() : 1;
						}
					}
					result = relationId;
					break;
				}
			case 6:
				{
					// reacts to the authentication error returned by the server
					String authError = (String) args[0];
					String message = (String) args[1];
					String consentUrl = (String) args[2];
					boolean treatAsFailure = (Boolean) args[3];
					Activity activity = getActivity();
					boolean portalCode = zP.Yj("", (short) (Xk.oj() ^ 0x6c09),
							(short) (Xk.oj() ^ 0x1349)).equalsIgnoreCase(authError);
					String apuIdKey = yP.yj("", (short) (ua.vk.oj() ^ 0xffffab97),
							(short) (ua.vk.oj() ^ 0xffffd69e));
					String consentCode = TG.Wj("", (short) (Xb.oj() ^ 0x1260), (short) (Xb.oj() ^ 0x41b6));
					short s5 = (short) (WQ.oj() ^ 0xffffa5f6);
					int[] is = new int["".length()];
					fQ q = new fQ("");
					int i2 = 0;
					while (q.QL()) {
						int jL = q.jL();
						OQ oq = OQ.bj(jL);
						is[i2] = oq.Ib(oq.Zb(jL) - (s5 + s5 + s5 + i2));
						i2++;
					}
					String otherConsentCode = new String(is, 0, i2);
					String urlKey = qP.Ej("", (short) (WQ.oj() ^ 0xfffffb3e));
					String launchTypeKey = hG.Zj("", (short) (Xb.oj() ^ 0x57a4),
							(short) (Xb.oj() ^ 0x2d62));
					boolean reportable = true;
					// Portal and consent codes skip this chain and open a web page instead. Every
					// other code is compared in turn, ignoring case, and the first match decides
					// the reaction.
					if (!portalCode && !otherConsentCode.equalsIgnoreCase(authError) && !consentCode.equalsIgnoreCase(authError)) {
						short s9 = (short) (Xb.oj() ^ 0x4a6e);
						int[] is1 = new int["".length()];
						fQ q1 = new fQ("");
						int i3 = 0;
						while (q1.QL()) {
							int jL = q1.jL();
							OQ oq = OQ.bj(jL);
							is1[i3] = oq.Ib(oq.Zb(jL) - (s9 + s9 + i3));
							i3++;
						}
						// The invalid-credentials code shows a dialog with no extra actions.
						if (new String(is1, 0, i3).equalsIgnoreCase(authError)) {
							dispatch(49015, (String) dispatch(68014, R.string.login_invalid_credentials), message,
									false, false, false);
						} else if (iG.fj("", (short) (Xb.oj() ^ 0x2134)).equalsIgnoreCase(authError)) {
							dispatch(210515, (String) dispatch(51014, R.string.login_linking_error), message, false,
									false, false);
						} else if (uG.kj("",
								(short) (ua.ij.oj() ^ 0xffffc509)).equalsIgnoreCase(authError)) {
							// This code opens the update screen and closes the login activity.
							CommonUtilities.startIntentSafely(activity, new Intent(activity, VersionUpdateActivity.class));
							activity.finish();
						} else if (zP.Hj("", (short) (ua.ij.oj() ^ 0xffff8159),
								(short) (ua.ij.oj() ^ 0xffffad0e)).equalsIgnoreCase(authError)) {
							// For this code, when the dispatch call returns 1 the easy-login
							// toggle applies; otherwise a dialog with only the reset action
							// appears.
							if (((Integer) dispatch(53130)).intValue() == 1) {
								if (easyLoginPrompted) {
									String userName = ((EditText) activity.findViewById(R.id.txtUserName))
											.getText().toString();
									Intent intent = new Intent(activity, SimpleWebViewActivity.class);
									intent.putExtra(launchTypeKey, 13);
									intent.putExtra(apuIdKey, practice.getApu_id());
									short s11 = (short) (Xk.oj() ^ 0x22f);
									short s12 = (short) (Xk.oj() ^ 0x26ce);
									int[] is2 = new int["".length()];
									fQ q2 = new fQ("");
									int i4 = 0;
									while (q2.QL()) {
										int jL = q2.jL();
										OQ oq = OQ.bj(jL);
										is2[i4] = oq.Ib(s11 + i4 + oq.Zb(jL) + s12);
										i4++;
									}
									intent.putExtra(new String(is2, 0, i4), userName);
									try {
										app.reflect.RuntimeGuard.check();
									} catch (Exception ignored) {}
									startActivityForResult(intent, 5);
									easyLoginPrompted = false;
								} else {
									dispatch(15015, (String) dispatch(197639, R.string.login_error), message, true,
											true, false);
									easyLoginPrompted = true;
								}
							} else {
								dispatch(114890, (String) dispatch(93514, R.string.login_error), message, true, false,
										false);
							}
						} else {
							short s10 = (short) (WQ.oj() ^ 0xffffc3d9);
							int[] is2 = new int["".length()];
							fQ q2 = new fQ("");
							int i4 = 0;
							while (q2.QL()) {
								int jL = q2.jL();
								OQ oq = OQ.bj(jL);
								is2[i4] = oq.Ib(oq.Zb(jL) - (s10 + i4));
								i4++;
							}
							if (!new String(is2, 0, i4).equalsIgnoreCase(authError)
									&& !ZP.ij("",
									(short) (QQ.oj() ^ 0xffffd791)).equalsIgnoreCase(authError)) {
								short s11 = (short) (ua.ij.oj() ^ 0xffffe0bd);
								int[] is3 = new int["".length()];
								fQ q3 = new fQ("");
								int i5 = 0;
								while (q3.QL()) {
									int jL = q3.jL();
									OQ oq = OQ.bj(jL);
									is3[i5] = oq.Ib(s11 + s11 + s11 + i5 + oq.Zb(jL));
									i5++;
								}
								if (!new String(is3, 0, i5).equalsIgnoreCase(authError)) {
									short s12 = (short) (Ek.oj() ^ 0xffff9687);
									int[] is4 = new int["".length()];
									fQ q4 = new fQ("");
									int i6 = 0;
									while (q4.QL()) {
										int jL = q4.jL();
										OQ oq = OQ.bj(jL);
										is4[i6] = oq.Ib(s12 + i6 + oq.Zb(jL));
										i6++;
									}
									if (!new String(is4, 0, i6).equalsIgnoreCase(authError)
											&& !YG.Fj("",
											(short) (QQ.oj() ^ 0xffff9f91)).equalsIgnoreCase(authError)) {
										if (TG.Sj("", (short) (iQ.oj() ^ 0xffff99e9),
												(short) (iQ.oj() ^ 0xffff9e15)).equalsIgnoreCase(authError)) {
											dispatch(206265,
													(String) dispatch(133889, R.string.login_account_locked),
													message, true, false, true);
											reportable = false;
										} else {
											short s13 = (short) (iQ.oj() ^ 0xffffc9cf);
											short s14 = (short) (iQ.oj() ^ 0xffffeebb);
											int[] is5 = new int["".length()];
											fQ q5 = new fQ("");
											int i7 = 0;
											while (q5.QL()) {
												int jL = q5.jL();
												OQ oq = OQ.bj(jL);
												is5[i7] = oq.Ib(oq.Zb(jL) - (s13 + i7) - s14);
												i7++;
											}
											if (new String(is5, 0, i7).equalsIgnoreCase(authError)) {
												dispatch(4390, (String) dispatch(121139,
														R.string.login_inactive_user), message, false,
														false, false);
												reportable = false;
											} else {
												short s15 = (short) (Ek.oj() ^ 0xffffa53a);
												short s16 = (short) (Ek.oj() ^ 0xffff8191);
												int[] is6 = new int[""
														.length()];
												fQ q6 = new fQ("");
												int i8 = 0;
												while (q6.QL()) {
													int jL = q6.jL();
													OQ oq = OQ.bj(jL);
													is6[i8] = oq.Ib(oq.Zb(jL) - (s15 + i8) + s16);
													i8++;
												}
												if (new String(is6, 0, i8).equalsIgnoreCase(authError)) {
													Intent intent = new Intent(activity, AccountMismatch.class);
													intent.putExtra(urlKey, practice.getPortal_url());
													CommonUtilities.startIntentSafely(activity, intent);
													reportable = false;
												} else {
													short s17 = (short) (QQ.oj() ^ 0xffffb792);
													short s18 = (short) (QQ.oj() ^ 0xffffe10d);
													int[] is7 = new int[""
															.length()];
													fQ q7 = new fQ("");
													int i9 = 0;
													while (q7.QL()) {
														int jL = q7.jL();
														OQ oq = OQ.bj(jL);
														is7[i9] = oq.Ib(oq.Zb(jL) - (i9 * s18 ^ s17));
														i9++;
													}
													// When no code matched, a true treatAsFailure makes
													// a dispatch with a null exception, true and -1;
													// otherwise a cannot-connect dialog with the support
													// action appears.
													if (!new String(is7, 0, i9).equalsIgnoreCase(authError)) {
														if (treatAsFailure) {
															dispatch(110510, null, true, -1);
														} else {
															dispatch(131890,
																	(String) dispatch(193389,
																	R.string.login_cannot_connect_to_server),
																	message, false, false, true);
														}
													} else {
														CommonUtilities.showMessage(activity,
																(String) dispatch(106264,
																R.string.login_user_with_this_account_is_linked));
														CommonUtilities.dispatch(85033, activity,
																new Intent(activity, PatientActivity.class));
														reportable = false;
													}
												}
											}
										}
									} else {
										dispatch(210515,
												(String) dispatch(78639,
												R.string.login_cannot_connect_to_server), message, false,
												false, true);
									}
								} else {
									dispatch(210515,
											(String) dispatch(78639,
											R.string.login_cannot_connect_to_server), message, false,
											false, true);
								}
							} else {
								dispatch(210515,
										(String) dispatch(78639, R.string.login_cannot_connect_to_server),
										message, false, false, true);
							}
						}
					} else if (activity != null) {
						String userName = ((EditText) activity.findViewById(R.id.txtUserName)).getText()
								.toString().trim();
						String encodedPassword = (String) CommonUtilities.dispatch(199790,
								((EditText) activity.findViewById(R.id.txtPassword)).getText()
								.toString());
						Intent intent = new Intent(activity, SimpleWebViewActivity.class);
						int requestCode;
						// Because && binds tighter than ||, the consent page opens only when the
						// code is one of the two consent codes and consentUrl is non-null, passes
						// isNotEmpty after trimming, and is a valid URL; it uses launch type 12
						// and request 4. Every other case, including the portal code, opens the
						// portal URL with launch type 5 and request 3.
						if (!otherConsentCode.equalsIgnoreCase(authError) && !consentCode.equalsIgnoreCase(authError) || consentUrl == null || !TextUtils2.isNotEmpty(consentUrl.trim())
								|| !URLUtil.isValidUrl(consentUrl)) {
							intent.putExtra(launchTypeKey, 5);
							intent.putExtra(urlKey, practice.getPortal_url());
							requestCode = 3;
						} else {
							intent.putExtra(launchTypeKey, 12);
							intent.putExtra(urlKey, consentUrl);
							intent.putExtra(apuIdKey, practice.getApu_id());
							requestCode = 4;
						}
						intent.putExtra(TG.Wj("", (short) (WQ.oj() ^ 0xffffc8a2),
								(short) (WQ.oj() ^ 0xffff8491)), userName);
						short s11 = (short) (ua.vk.oj() ^ 0xfffff4fc);
						int[] is1 = new int["".length()];
						fQ q1 = new fQ("");
						int i4 = 0;
						while (q1.QL()) {
							int jL = q1.jL();
							OQ oq = OQ.bj(jL);
							is1[i4] = oq.Ib(oq.Zb(jL) - (s11 + s11 + s11 + i4));
							i4++;
						}
						intent.putExtra(new String(is1, 0, i4), encodedPassword);
						try {
							app.reflect.RuntimeGuard.check();
						} catch (Exception ignored) {}
						startActivityForResult(intent, requestCode);
					}
					result = reportable;
					break;
				}
			case 7:
				{
					// Returns true when an argument flag is set, or when a stored user exists and
					// a second argument flag is false. Missing arguments give false.
					BaseBundle bundle = getArguments();
					getActivity();
					LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(21390);
					boolean skipReset = false;
					if (bundle != null) {
						if (!bundle.getBoolean(qP.Ej("",
								(short) (QQ.oj() ^ 0xffffd558)), false)) {
							if (user != null) {
								short s = (short) (ua.ij.oj() ^ 0xffffb58e);
								short s1 = (short) (ua.ij.oj() ^ 0xffff8053);
								int[] is = new int["".length()];
								fQ q = new fQ("");
								int i2 = 0;
								while (q.QL()) {
									int jL = q.jL();
									OQ oq = OQ.bj(jL);
									int i3 = oq.Zb(jL);
									short[] oj = Yk.oj;
									is[i2] = oq.Ib(i3 - (oj[i2 % oj.length] ^ i2 * s1 + s));
									i2++;
								}
								if (!bundle.getBoolean(new String(is, 0, i2))) {
									skipReset = true;
								}
							}
						} else {
							skipReset = true;
						}
					}
					result = skipReset;
					break;
				}
			case 8:
				// terms are accepted when the stored user accepted them
				if (!termsAccepted) {
					LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(42510);
					if (user == null) {
						termsAccepted = false;
					} else if (user.getTermsAccepted() == 1) {
						termsAccepted = true;
					} else {
						termsAccepted = false;
					}
				}
				result = termsAccepted;
				break;
			case 9:
				{
					// links the portal account to an existing local healow user
					LocalHealowUser user = (LocalHealowUser) args[0];
					String userName = (String) args[1];
					String encodedPassword = (String) args[2];
					RuntimeException failure;
					linking: {
						int healowUid;
						String tag;
						StringBuilder builder;
						try {
							if (user != null) {
								healowUid = user.getHealowUid();
							} else {
								healowUid = -1;
							}
							tag = LoginFragment.logTag;
							builder = new StringBuilder();
						} catch (RuntimeException e) {
							failure = e;
							break linking;
						}
						String uidPrefix = hG.bj("",
								(short) (ua.ij.oj() ^ 0xffffba63));
						FragmentActivity activity;
						StringBuilder urlBuilder;
						try {
							CrashHandler.logMessage(tag, builder.append(uidPrefix).append(healowUid).toString());
							activity = getActivity();
							urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
						} catch (RuntimeException e) {
							failure = e;
							break linking;
						}
						String path = iG.fj("", (short) (ua.ij.oj() ^ 0xffffb794));
						RequestParams requestParams;
						try {
							String url = urlBuilder.append(path).toString();
							requestParams = new RequestParams(2, 11, url);
						} catch (RuntimeException e) {
							failure = e;
							break linking;
						}
						String tokenKey = uG.kj("", (short) (ua.vk.oj() ^ 0xffff88a0));
						try {
							requestParams.dispatch(63751, tokenKey, user.getAccessTokenWithType());
						} catch (RuntimeException e) {
							failure = e;
							break linking;
						}
						String uidKey = zP.Hj("", (short) (Xb.oj() ^ 0x2f44),
								(short) (Xb.oj() ^ 0x3e39));
						try {
							requestParams.dispatch(85004, uidKey, String.valueOf(healowUid));
						} catch (RuntimeException e) {
							failure = e;
							break linking;
						}
						String guidKey = KP.wj("", (short) (ua.ij.oj() ^ 0xffffec28),
								(short) (ua.ij.oj() ^ 0xffffe39f));
						String payload;
						try {
							requestParams.dispatch(42504, guidKey, user.getGuid());
							int apuId = practice.getApu_id();
							int relationId = (Integer) dispatch(42505);
							payload = (String) CommonUtilities.dispatch(53161, apuId, userName, encodedPassword, relationId);
						} catch (RuntimeException e) {
							failure = e;
							break linking;
						}
						short s8 = (short) (Xk.oj() ^ 0x679);
						int[] is = new int["".length()];
						fQ q = new fQ("");
						int i2 = 0;
						while (q.QL()) {
							int jL = q.jL();
							OQ oq = OQ.bj(jL);
							is[i2] = oq.Ib(oq.Zb(jL) - (s8 + i2));
							i2++;
						}
						String payloadKey = new String(is, 0, i2);
						logged: {
							try {
								requestParams.dispatch(80754, payloadKey,
										(String) CommonUtilities.dispatch(170094, payload,
										(byte[]) CommonUtilities.dispatch(44657,
										(String) CommonUtilities.dispatch(121189, activity),
										(String) ((CipherHelper) CipherHelper.getInstance(131759)).invoke(201877))));
								AccountLinkingTask callback = new AccountLinkingTask(this, activity, healowUid);
								Dialog dialog = DialogFactory.createLoadingDialog(activity);
								new RequestTask(activity, callback, dialog, requestParams).execute(new Class[]{AccountLinkingResponse.class});
								if (!featureEnabled) {
									break;
								}
							} catch (RuntimeException e) {
								failure = e;
								break logged;
							}
							short s10 = (short) (ua.ij.oj() ^ 0xffff81b3);
							int[] is1 = new int["".length()];
							fQ q1 = new fQ("");
							int i3 = 0;
							while (q1.QL()) {
								int jL = q1.jL();
								OQ oq = OQ.bj(jL);
								is1[i3] = oq.Ib(oq.Zb(jL) - (s10 ^ i3));
								i3++;
							}
							String actionName = new String(is1, 0, i3);
							try {
								dispatch(182893, actionName);
								break;
							} catch (RuntimeException e) {
								failure = e;
							}
						}
					}
					// Failure: the message is logged, dispatch is called with the exception, false
					// and -1, and an AuthenticationException wrapping the cause is reported.
					String tag = LoginFragment.logTag;
					String failureMessage = XG.qj("",
							(short) (Ek.oj() ^ 0xffffd500));
					CrashHandler.logMessage(tag, failureMessage);
					dispatch(195510, failure, false, -1);
					CommonUtilities.reportError(new AuthenticationException(failureMessage, failure), true, tag, failureMessage);
					break;
				}
			case 10:
				{
					// a request failed: report it and close the screen on server errors
					Exception exception = (Exception) args[0];
					boolean report = (Boolean) args[1];
					int statusCode = (Integer) args[2];
					ownershipConfirmed = false;
					if (report && statusCode > 0 && statusCode != 401) {
						short s = (short) (iQ.oj() ^ 0xfffff464);
						int[] is = new int["".length()];
						fQ q = new fQ("");
						int i2 = 0;
						while (q.QL()) {
							int jL = q.jL();
							OQ oq = OQ.bj(jL);
							is[i2] = oq.Ib(s + i2 + oq.Zb(jL));
							i2++;
						}
						String failureMessage = new String(is, 0, i2);
						CommonUtilities.reportError(new AuthenticationException(failureMessage, exception), true, LoginFragment.logTag, failureMessage);
					}
					Activity activity = getActivity();
					if (activity != null) {
						CommonUtilities.showMessage(activity,
								YG.Fj("",
								(short) (Ek.oj() ^ 0xffff92bb)));
						if (statusCode > 0 && statusCode != 401) {
							activity.finish();
						}
					}
					break;
				}
			case 11:
				{
					// ownership row clicked: show the relations, loading them first if needed
					List list = this.relations;
					if (list != null && !list.isEmpty()) {
						dispatch(85141);
						break;
					}
					dispatch(201877);
					break;
				}
			case 12:
				{
					// sends the portal credentials to the server
					Activity activity = getActivity();
					if (activity != null) {
						LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(197765);
						int relationId = (Integer) dispatch(121130);
						if (relationId != -1 && relationId != 1) {
							if (user == null) {
								CommonUtilities.dispatch(8517, activity,
										(Dialog) DialogFactory.dispatch(172131,
										(String) dispatch(61639, R.string.login_myself_instruction_msg),
										activity));
								break;
							}
							if (!ownershipConfirmed) {
								Intent intent = new Intent(activity, AccountOwnershipAlert.class);
								try {
									app.reflect.RuntimeGuard.check();
								} catch (Exception ignored) {}
								startActivityForResult(intent, 6);
								break;
							}
						}
						String userName = ((EditText) activity.findViewById(R.id.txtUserName)).getText()
								.toString().trim();
						String encodedPassword = (String) CommonUtilities.dispatch(199790,
								((EditText) activity.findViewById(R.id.txtPassword)).getText()
								.toString());
						int apuId = practice.getApu_id();
						BaseBundle bundle = getArguments();
						// With a stored user, missing arguments or a false argument flag hand the
						// user and the credentials to another dispatch and stop here. Only
						// otherwise is the login request below built.
						if (user != null) {
							if (bundle == null) {
								dispatch(165759, user, userName, encodedPassword);
								break;
							}
							short s2 = (short) (Xk.oj() ^ 0x1f70);
							short s3 = (short) (Xk.oj() ^ 0x28d);
							int[] is = new int["".length()];
							fQ q = new fQ("");
							int i2 = 0;
							while (q.QL()) {
								int jL = q.jL();
								OQ oq = OQ.bj(jL);
								int i3 = oq.Zb(jL);
								short[] oj = Yk.oj;
								is[i2] = oq.Ib((oj[i2 % oj.length] ^ s2 + s2 + i2 * s3) + i3);
								i2++;
							}
							if (!bundle.getBoolean(new String(is, 0, i2))) {
								dispatch(165759, user, userName, encodedPassword);
								break;
							}
						}
						StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
						short s2 = (short) (iQ.oj() ^ 0xffff8af5);
						short s3 = (short) (iQ.oj() ^ 0xffff8d1b);
						int[] is = new int[""
								.length()];
						fQ q = new fQ("");
						int i2 = 0;
						while (q.QL()) {
							int jL = q.jL();
							OQ oq = OQ.bj(jL);
							is[i2] = oq.Ib(oq.Zb(jL) - (s2 + i2) - s3);
							i2++;
						}
						String url = builder.append(new String(is, 0, i2)).toString();
						Dialog dialog = DialogFactory.createLoadingDialog(activity);
						RequestParams requestParams = new RequestParams(2, 11, url);
						String payload = (String) CommonUtilities.dispatch(170094,
								(String) CommonUtilities.dispatch(187038, practice.getApu_id(), userName, encodedPassword),
								(byte[]) CommonUtilities.dispatch(44657, (String) CommonUtilities.dispatch(121189, activity),
								(String) ((CipherHelper) CipherHelper.getInstance(131759)).invoke(170002)));
						requestParams.dispatch(57379,
								zP.Yj("", (short) (Ek.oj() ^ 0xffff8dc0), (short) (Ek.oj() ^ 0xffffff68)),
								payload);
						// Reaching this line without a stored user requires arguments, because
						// bundle is read here without a check. A mode argument of 1 sends flagKey
						// with 0, while any other value or a missing key sends 1, each through a
						// different RequestParams key.
						int modeFlag = bundle.getInt(yP.yj("",
								(short) (ua.vk.oj() ^ 0xffffc73c), (short) (ua.vk.oj() ^ 0xffff9a0c)), -1) == 1 ? 1 : 0;
						String flagKey = TG.Wj("", (short) (QQ.oj() ^ 0xffffd1fb), (short) (QQ.oj() ^ 0xfffffc0c));
						if (modeFlag != 0) {
							requestParams.dispatch(21252, flagKey, 0);
						} else {
							requestParams.dispatch(8502, flagKey, 1);
						}
						// loginResponseCallback receives the parsed HealowRegistrationResponse.
						new RequestTask(activity, loginResponseCallback, dialog, requestParams).execute(new Class[]{HealowRegistrationResponse.class});
						// While featureEnabled is true, every submission starts a fresh
						// authLogger, which drops earlier logs. The new logger records the apu id,
						// the user name and an action.
						if (featureEnabled) {
							(authLogger = new AuthenticationServerLogger()).dispatch(44632, apuId);
							authLogger.dispatch(155133, userName);
							dispatch(63893,
									qP.Lj("",
									(short) (iQ.oj() ^ 0xffffc3fa)));
						}
					}
					break;
				}
			case 19:
				{
					// Destroy: the parent runs first, then relations, practice, the logger and the
					// three callbacks are dropped.
					super.onDestroy();
					List list = this.relations;
					if (list != null) {
						list.clear();
						this.relations = null;
					}
					practice = null;
					authLogger = null;
					linkedPortalsCallback = null;
					loginResponseCallback = null;
					relationsCallback = null;
					break;
				}
			case 62:
				{
					// Resume: the parent runs first, and a dispatch follows.
					super.onResume();
					dispatch(85145);
					break;
				}
			default:
				return routeScreen(id, args);
		}
		return result;
	}

	/**
	 * Inflates the form and localizes its labels through dispatch. practice must already be set by
	 * onCreate, since its name and apu id are read without a check. One argument flag fixes the
	 * relation: the row stops reacting to clicks, its arrow hides and, if present, the relation's
	 * label is shown. Another flag hides the row and its divider, which the relation-id logic in
	 * routeLogin then turns into -1.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.is_login_view, container,
				false);

		BaseBundle extras = getArguments();

		TextView txtPracName = (TextView) rootView
				.findViewById(R.id.txtPracName);
		if (practice.getName() != null) {
			txtPracName.setText(practice.getName());
		}

		EditText txtUserName = (EditText) rootView
				.findViewById(R.id.txtUserName);
		txtUserName.setHint((String) dispatch(59514, R.string.login_username));
		EditText txtPasswrod = (EditText) rootView
				.findViewById(R.id.txtPassword);
		txtPasswrod.setHint((String) dispatch(116889, R.string.login_password));
		TextView lbl1 = (TextView) rootView.findViewById(R.id.lbl1);
		TextView lblAccountBelongs = (TextView) rootView
				.findViewById(R.id.lblAccountBelongs);

		TextView txtOwenership = (TextView) rootView
				.findViewById(R.id.txtOwenership);

		lbl1.setText((String) dispatch(59514, R.string.login_to_pp_acc));
		lblAccountBelongs.setText((String) dispatch(31889, R.string.login_account_belongs_to));
		txtOwenership.setText((String) dispatch(178514, R.string.general_myself));

		RelativeLayout selectRelationship = (RelativeLayout) rootView
				.findViewById(R.id.layoutOwnerShip);
		selectRelationship.setOnClickListener(new ClickListener(this));

		if (extras != null) {
			if (extras.getBoolean(QP.ej("",
					(short) (iQ.oj() ^ 0xffff9909), (short) (iQ.oj() ^ 0xffffd043)))) {
				selectRelationship.setOnClickListener(null);

				selectRelationship.findViewById(R.id.selectRelationship).setVisibility(
						View.GONE);
				String relationKey = zP.Yj("", (short) (Ek.oj() ^ 0xffff86fb), (short) (Ek.oj() ^ 0xffffc363));
				if (extras.containsKey(relationKey)) {
					TextView txtOwner = (TextView) rootView
							.findViewById(R.id.txtOwenership);
					txtOwner.setText((CharSequence) Global.relationshipLabels.get(extras
							.getInt(relationKey)));
				}
			} else {
				short s = (short) (ua.ij.oj() ^ 0xffffc220);
				short s1 = (short) (ua.ij.oj() ^ 0xffffee59);
				int[] is = new int["".length()];
				fQ q = new fQ("");
				int i = 0;
				while (q.QL()) {
					int jL = q.jL();
					OQ oq = OQ.bj(jL);
					is[i] = oq.Ib(oq.Zb(jL) - (i * s1 ^ s));
					i++;
				}
				if (extras.getBoolean(new String(is, 0, i))) {
					selectRelationship.setVisibility(View.GONE);
					rootView.findViewById(R.id.layoutOwnerShipDivider)
							.setVisibility(View.GONE);
				}
			}
		}

		txtPasswrod.setOnEditorActionListener(this);
		logoView = (ImageView) rootView.findViewById(R.id.loginLogo);
		loginButton = (Button) rootView.findViewById(R.id.btnLogin);
		loginButton.setText((String) dispatch(68014, R.string.general_login));
		Typeface typeFace = (Typeface) TypefaceCache.loadTypeface(210377, getActivity(),
				TG.Wj("", (short) (Xb.oj() ^ 0x2e6c), (short) (Xb.oj() ^ 0x23c3)));
		loginButton.setTypeface(typeFace);

		loginButton.setOnClickListener(new OwnerClickListener(this));

		TextView txtForgotPassword = (TextView) rootView
				.findViewById(R.id.txtForgotPassword);
		SpannableString forgotUserPassword = new SpannableString(
				(String) dispatch(72264, R.string.login_forgot_username_password));
		forgotUserPassword.setSpan(new UnderlineSpan(), 0,
				forgotUserPassword.length(), 0);
		txtForgotPassword.setText(forgotUserPassword);
		rootView.findViewById(R.id.txtForgotPassword).setOnClickListener(
				new OwnerClickListener2(this));

		// An argument flag hides the forgot-password section.
		if (extras != null
				&& extras.getBoolean(qP.Lj("", (short) (ua.vk.oj() ^ 0xffffaf37)))) {
			rootView.findViewById(R.id.txtForgotPasswordSection).setVisibility(
					View.GONE);
		}

		//to get logo from the server
		CommonUtilities.dispatch(46, getActivity(), String
				.valueOf(practice.getApu_id()), new BitmapCallbackAdapter(this));
		return rootView;
	}

	/**
	 * The lifecycle and listener overrides carry no logic of their own. Each passes a fixed key
	 * and its arguments to route, and the case chosen by the reduced key does the work.
	 */
	@Override
	public void onDestroy() {
		route(48894);
	}

	/**
	 * Every dispatch call in this class, including those the inner callbacks make through access,
	 * enters route, so changing this method changes all routing.
	 */
	@Override
	public Object dispatch(int getter, Object... args) {
		return route(getter, args);
	}

	@Override
	public void onResume() {
		route(4312);
	}

	/**
	 * Unboxes route's result, so the case this key selects must return a Boolean; a null would
	 * throw.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		return (Boolean) route(207556, v, actionId, event);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		route(68115, requestCode, resultCode, intent);
	}

	/**
	 * Reads practice from a Parcelable argument, so arguments must be set before the fragment is
	 * created. featureEnabled is read from PreferenceStore with a default of false, and only while
	 * an activity is attached.
	 */
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Bundle arguments = getArguments();
		short s = (short) (WQ.oj() ^ 0xffff957a);
		int[] is = new int["".length()];
		fQ q = new fQ("");
		int i = 0;
		while (q.QL()) {
			int jL = q.jL();
			OQ oq = OQ.bj(jL);
			is[i] = oq.Ib((s ^ i) + oq.Zb(jL));
			i++;
		}
		practice = (Practice) arguments.getParcelable(new String(is, 0, i));
		if (getActivity() != null) {
			PreferenceStore preferences = PreferenceStore.getInstance();
			short s1 = (short) (QQ.oj() ^ 0xfffff636);
			short s2 = (short) (QQ.oj() ^ 0xffffa6c6);
			int[] is1 = new int["".length()];
			fQ q1 = new fQ("");
			int i1 = 0;
			while (q1.QL()) {
				int jL = q1.jL();
				OQ oq = OQ.bj(jL);
				int i2 = oq.Zb(jL);
				short[] oj = Yk.oj;
				is1[i1] = oq.Ib(i2 - (oj[i1 % oj.length] ^ i1 * s2 + s1));
				i1++;
			}
			featureEnabled = (Boolean) preferences.dispatch(38251, new String(is1, 0, i1), false);
		}
	}

    // the same entry point under the name its callers use
    public static Object dispatchStatic(int op, Object... args) {
        return access(op, args);
    }

    // the same entry point under the name its callers use
    public static Object staticDispatch(int op, Object... args) {
        return access(op, args);
    }
}
