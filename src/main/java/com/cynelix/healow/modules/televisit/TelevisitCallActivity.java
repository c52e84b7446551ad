package com.cynelix.healow.modules.televisit;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.customloader.CrystalPreloader;
import com.cynelix.healow.modules.televisit.view.AudioLevelView;
import com.cynelix.healow.pojo.appointments.TelevisitAppointment;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.callingdetail.CallingDetail;
import com.cynelix.healow.pojo.televisitchat.TelevisitChatHistory;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.DefaultActivity;
import com.opentok.android.Connection;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.opentok.android.SubscriberKit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.KeyProvider;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.KeySource;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.PayloadLoader;
import app.reflect.ReflectionHelper2;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;
import app.reflect.LibraryGuard;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import unnamed.ExitDialogCloseListener;
import unnamed.TelevisitCallClickListener;
import unnamed.InterruptDialogExitListener;
import unnamed.PermissionRetryListener;
import unnamed.CrashHandler;
import unnamed.TelevisitCallRunner;
import unnamed.TelevisitEndCallRunnable;
import unnamed.TelevisitCallClickListener2;
import unnamed.TelevisitCallClickListener3;
import unnamed.TelevisitCallClickListener4;
import unnamed.TelevisitCallClickListener5;
import unnamed.RequestTask;
import unnamed.TelevisitCallEndRunnable;
import unnamed.DialogFactory;
import unnamed.AudioLevelForwarder;
import unnamed.TelevisitCallDelayedRunnable;
import unnamed.TelevisitCallClickListener6;
import unnamed.TelevisitCallClickListener7;
import unnamed.StorageHelper;
import unnamed.RequestParams;
import unnamed.DateUtils;
import unnamed.Dispatcher19;
import unnamed.TelevisitChatFragment;
import unnamed.PublisherControlFragment;
import unnamed.HealowDatabase;

/**
 * One instance serves as the video session's connection, session, stream-properties and signal
 * listener, as the Publisher's listener, as the Subscriber's subscriber and video listener, and as
 * the control listener of PublisherControlFragment, so all of those callbacks land on the same
 * fields. The master session gets ReconnectionHandler instances instead, so its events never reach
 * the video-session handlers below.
 */
public class TelevisitCallActivity extends DefaultActivity implements Session.SessionListener,
        Session.ConnectionListener, Session.StreamPropertiesListener, PublisherKit.PublisherListener,
        SubscriberKit.VideoListener, SubscriberKit.SubscriberListener, PublisherControlFragment.ControlListener,
        Session.SignalListener, View.OnClickListener {
    /**
     * Built once in the static initializer and used by addChatHistory to stamp each chat entry
     * with the time it was added.
     */
    public static final SimpleDateFormat timeFormat;
    /**
     * Set by loadPortalUser from the stored local user, or -1 when none is stored; passed back
     * into database lookups in loadPortalUser and onPause.
     */
    public int healowUid;
    /**
     * Assigned only by startCallTimer, together with the timer that drives the elapsed-time task.
     */
    public Handler handler;
    /**
     * Built by handleProviderLeft; dismissAllDialogs and the interrupt-dialog button handlers
     * close it.
     */
    public Dialog interruptDialog;
    /**
     * Built by showExitDialog each time the end-call control is used; the three exit-dialog
     * handlers dismiss it.
     */
    public Dialog exitDialog;
    /**
     * Built by handleDeviceSwitch when this device yields the call to a newer connection of the
     * same user.
     */
    public Dialog deviceSwitchDialog;
    public Dialog waitDialog;
    public LinearLayout internetPopup;
    /**
     * Replaced by startReconnectTimer whenever the master session reports a dropped connection.
     */
    public CountDownTimer countDownTimer;
    /**
     * Opened by connectSessions with ReconnectionHandler listeners and used by onPause to send the
     * leave-waiting-room signal; accessActivityField id 35 can also replace it.
     */
    public Session masterSession;
    /**
     * Carries publishing, subscribing, chat and call-control signals; null means not connected,
     * and most handlers test it before use. ReconnectionHandler.onDisconnected,
     * onDisconnected(Session), endCall and the provider-ended signal set it back to null.
     */
    public Session videoSession;
    /**
     * The one provider stream currently subscribed; null until subscribeToStream runs, and cleared
     * when its stream drops or a session disconnects.
     */
    public Subscriber subscriber;
    public RelativeLayout subscriberContainer;
    public RelativeLayout audioOnlyView;
    public RelativeLayout chatContainer;
    public RelativeLayout waitingRoom;
    /**
     * Receives numbered dispatch calls that enable, disable and refresh the call controls.
     */
    public PublisherControlFragment publisherFragment;
    public TelevisitChatFragment chatFragment;
    public FragmentTransaction fragmentTransaction;
    public ProgressBar loadingSpinner;
    public Publisher publisher;
    public AudioLevelView subscriberMeter;
    public RelativeLayout publisherContainer;
    public TextView doctorNameText;
    /**
     * Created in onCreate after setupViews, so addChatHistory must not run before that point.
     */
    public ArrayList<TelevisitChatHistory> chatHistory;
    public TextView appointmentDateText;
    public ImageView rightOptionIcon;
    public TextView appointmentTimeText;
    public TextView callTitleText;
    public TextView reviewText;
    public TextView chatTimeText;
    public TextView waitingText;
    public TextView internetPopupText;
    public CrystalPreloader crystalPreloader;
    public TextView retryButton;
    public ImageView publisherAvatar;
    public int portalUid;
    public String portalUrl;
    public String accessToken;
    public CallingDetail callingDetail;
    public TextView connectingText;
    public TelevisitAppointment appointment;
    public TextView callTimeText;
    public RelativeLayout rightChatOption;
    public RelativeLayout backLayout;
    public TextView messageCountText;
    /**
     * Null until startCallTimer runs; connectSessions starts it only while it is still null, so a
     * reconnect does not add a second ticking task. onBackPressed cancels it on the way out.
     */
    public Timer timer;
    /**
     * publishVideo and publishAudio hold the value read back from the publisher after each toggle,
     * not the requested value.
     */
    public boolean publishVideo = true;
    public boolean publishAudio = true;
    /**
     * Starts at 1 and is updated after each camera swap, so a publisher rebuilt when the provider
     * returns reopens the same camera.
     */
    public int cameraId = 1;
    public long callDuration = 0L;
    /**
     * True once subscribeToStream has subscribed; startReconnectTimer and the subscriber's stream
     * drop set it back to false.
     */
    public boolean subscriberActive = false;
    /**
     * Set when this device yields to a newer login of the same user; handleProviderLeft then
     * builds its dialog without showing it, so only the device-switch dialog remains.
     */
    public boolean connectionReplaced = false;
    /**
     * Set when an interrupt signal arrives; while set, onStreamDropped skips the provider-left
     * dialog, and onStreamCreated clears it once our stream is back.
     */
    public boolean interrupted = false;
    /**
     * Reset to 0 by startReconnectTimer each time a reconnect countdown starts.
     */
    public int retryCount = 0;
    /**
     * Streams accepted by onStreamReceived; onStreamDropped removes them, and both disconnect
     * handlers clear the list.
     */
    public ArrayList<Stream> pendingStreams = new ArrayList<>();
    /**
     * Created with the activity, on the thread that constructs it, and used to post the refresh
     * runnables from setupViews, postSubscriberRefresh and refreshAfterResume.
     */
    public Handler mainHandler = new Handler();
    /**
     * True while the provider's video is off; restoreSubscriberView and reattachSubscriberView
     * read it to hide the re-added view again.
     */
    public boolean audioOnlyMode = false;
    /**
     * Stays false until the first onResume, which only sets it, so later resumes are the ones that
     * refresh the sessions.
     */
    public boolean resumed = false;
    /**
     * Counts chat messages that arrive while the chat panel is hidden; openChat resets it and
     * hides the badge.
     */
    public int unreadMessageCount = 0;
    /**
     * Filled by initPermissions with two or three permission names depending on the SDK level,
     * then handed to StorageHelper in onCreate.
     */
    public String[] permissions = null;

    /**
     * Callback for the calling-detail request started in fetchCallingDetail: report shows an error
     * dialog, and handle stores the parsed CallingDetail and connects the sessions.
     */
    public Dispatcher19 requestListener = new Dispatcher19() {
        @Override
        public void report(String errorMessage) {
            // A null error message falls back to the localized failed-to-get-session-details text,
            // so the dialog is never blank.
            String message = errorMessage == null
                    ? TelevisitCallActivity.this.getLocalizedText(R.string.televisit_failed_to_get_session_details)
                    : errorMessage;
            try {
                // Dialog id 172131 with show id 8517 is the same pair connectSessions uses for an
                // empty API key; any failure while building or showing it is swallowed, so a
                // closing activity does not crash here.
                Dialog dialog = (Dialog) DialogFactory.createDialog(172131, message, TelevisitCallActivity.this);
                CommonUtilities.dispatch(8517, TelevisitCallActivity.this, dialog);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void handle(Object result) {
            short tagKey = (short) (SeedTable.key() ^ 0xffffd73c);
            short tagShift = (short) (SeedTable.key() ^ 0xffff84c2);
            int[] tagChars = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasMore()) {
                int ch = tagCursor.nextChar();
                Codec2 codec = Codec2.select(ch);
                tagChars[tagLength] = codec.decode(codec.offset(ch) - (tagKey + tagLength) + tagShift);
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            // The result is logged before the cast, so a null result or a non-CallingDetail object
            // throws before callingDetail is assigned, and the catch below reports it while
            // keeping the previous value.
            try {
                Log.i(tag, result.toString());
                callingDetail = (CallingDetail) result;
                connectSessions();
            } catch (Exception e) {
                short errorKey = (short) (KeySource.key() ^ 0x7dcc);
                short errorStep = (short) (KeySource.key() ^ 0x3349);
                int[] errorChars = new int["".length()];
                CharCursor errorCursor = new CharCursor("");
                int errorLength = 0;
                while (errorCursor.hasMore()) {
                    int ch = errorCursor.nextChar();
                    Codec2 codec = Codec2.select(ch);
                    errorChars[errorLength] = codec.decode(codec.offset(ch) - (errorLength * errorStep ^ errorKey));
                    errorLength++;
                }
                // The failure is handed to CommonUtilities.reportError with the flag true rather
                // than rethrown, so the request callback returns normally and no sessions are
                // opened.
                CommonUtilities.reportError(e, true, new String(errorChars, 0, errorLength),
                        CryptoUtils.decodeShift("",
                        (short) (KeyProvider.key() ^ 0xffffc2df), (short) (KeyProvider.key() ^ 0xffffc871)));
            }
        }

        @Override
        public Object dispatch(int id, Object... args) {
            // The id is reduced modulo the same key-derived divisor used by every dispatch switch
            // in this class; 213 routes to report and 491 to handle, and any other value returns
            // null.
            switch (id % (0x711ae01c ^ EnvironmentChecks.key())) {
                case 213:
                    report((String) args[0]);
                    break;
                case 491:
                    handle(args[0]);
                    break;
                default:
                    return null;
            }
            return null;
        }
    };

    /**
     * Attached to the publisher view, the subscriber view and the audio-only view. While a
     * publisher exists it sends fragment id 91378, unboxes and discards the Boolean that call
     * returns, then sends id 150881; without a publisher a tap does nothing.
     */
    public View.OnClickListener audioOnlyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (publisher != null) {
                ((Boolean) publisherFragment.dispatch(91378)).booleanValue();
                publisherFragment.dispatch(150881);
            }
        }
    };

    static {
        // The pattern comes from DateUtils, and timeFormat is created once at class load and
        // shared by every instance.
        String pattern = (String) DateUtils.dispatch(191266,
                MersenneRandom.decodeString("", (short) (KeySource.key() ^ 0x2f55)));
        timeFormat = new SimpleDateFormat(pattern);
    }

    // Routes numbered calls from the app's dispatch mechanism to the matching members.
    @Override
    public Object dispatch(int id, Object... args) {
        // Every incoming id is reduced first, and an unmatched id is passed to super.dispatch as
        // the reduced key, not the original id. Cases 5, 8 and 13 return values, and the others
        // return null after the call. Boxed arguments are unboxed on the way in, so a null
        // Integer, Float or Boolean argument throws instead of reaching the method.
        int key = id % (0x711ae01c ^ EnvironmentChecks.key());
        switch (key) {
            case 1: addPublisherView((Publisher) args[0]); return null;
            case 2: addSubscriberView((Subscriber) args[0]); return null;
            case 3: startReconnectTimer(); return null;
            case 4: dismissAllDialogs(); return null;
            case 5: return convertChatText((String) args[0], (Integer) args[1]);
            case 6: fetchCallingDetail((String) args[0], (String) args[1], (Integer) args[2]); return null;
            case 7: loadPortalUser(); return null;
            case 8: return publisher;
            case 9: hideWaitingState(); return null;
            case 10: attachChatFragment(); return null;
            case 11: attachPublisherFragment(); return null;
            case 12: addChatHistory((String) args[0], (String) args[1]); return null;
            case 13: return isValidJson((String) args[0]);
            case 14: postSubscriberRefresh(); return null;
            case 15: setupViews(); return null;
            case 16: openChat(); return null;
            case 17: initPermissions(); return null;
            case 18: resetAudioMode(); return null;
            case 19: refreshAfterResume(); return null;
            case 20: sendChatMessage((String) args[0]); return null;
            case 21: endCall(); return null;
            case 22: setAudioOnlyMode((Boolean) args[0]); return null;
            case 23: setupWaitingRoom(); return null;
            case 24: showExitDialog(); return null;
            case 25: handleProviderLeft(); return null;
            case 26: handleDeviceSwitch(); return null;
            case 27: connectSessions(); return null;
            case 28: startCallTimer(); return null;
            case 29: subscribeToStream((Stream) args[0]); return null;
            case 38: onPermissionDialogClick((DialogInterface) args[0], (Integer) args[1]); return null;
            case 39: ignoreCallback(); return null;
            case 40: restorePublisherControls(); return null;
            case 41: restoreSubscriberView(); return null;
            case 42: onRetryClicked((View) args[0]); return null;
            case 43: reattachSubscriberView(); return null;
            case 44: onSubscriberAudioLevel((SubscriberKit) args[0], (Float) args[1]); return null;
            case 45: dismissExitDialog((View) args[0]); return null;
            case 46: confirmExitDialog((View) args[0]); return null;
            case 47: cancelExitDialog((View) args[0]); return null;
            case 48: closeInterruptDialog((View) args[0]); return null;
            case 49: waitOnInterruptDialog((View) args[0]); return null;
            case 51: exitFromInterruptDialog((View) args[0]); return null;
            case 53: closeDeviceSwitchDialog((View) args[0]); return null;
            case 55: exitFromDeviceSwitchDialog((View) args[0]); return null;
            case 73: onBackPressed(); return null;
            case 75: onDestroy(); return null;
            case 76: onPause(); return null;
            case 77: onRequestPermissionsResult((Integer) args[0], (String[]) args[1], (int[]) args[2]); return null;
            case 78: onResume(); return null;
            case 79: onStop(); return null;
            case 222: execute3(); return null;
            case 293: onEndCallRequested(); return null;
            case 436: onAudioToggled(); return null;
            case 599: onCameraToggled(); return null;
            case 685: onVideoToggled((Boolean) args[0]); return null;
            case 1398: onClick((View) args[0]); return null;
            case 1400: onConnected((Session) args[0]); return null;
            case 1401: onConnected((SubscriberKit) args[0]); return null;
            case 1402: onConnectionCreated((Session) args[0], (Connection) args[1]); return null;
            case 1403: onConnectionDestroyed((Session) args[0], (Connection) args[1]); return null;
            case 1422: onDisconnected((Session) args[0]); return null;
            case 1423: onDisconnected((SubscriberKit) args[0]); return null;
            case 1434: onError((PublisherKit) args[0], (OpentokError) args[1]); return null;
            case 1435: onError((Session) args[0], (OpentokError) args[1]); return null;
            case 1436: onError((SubscriberKit) args[0], (OpentokError) args[1]); return null;
            case 1543: onSignalReceived((Session) args[0], (String) args[1], (String) args[2], (Connection) args[3]); return null;
            case 1554: onStreamCreated((PublisherKit) args[0], (Stream) args[1]); return null;
            case 1555: onStreamDestroyed((PublisherKit) args[0], (Stream) args[1]); return null;
            case 1556: onStreamDropped((Session) args[0], (Stream) args[1]); return null;
            case 1557: onStreamHasAudioChanged((Session) args[0], (Stream) args[1], (Boolean) args[2]); return null;
            case 1558: onStreamHasVideoChanged((Session) args[0], (Stream) args[1], (Boolean) args[2]); return null;
            case 1559: onStreamReceived((Session) args[0], (Stream) args[1]); return null;
            case 1560: onStreamVideoDimensionsChanged((Session) args[0], (Stream) args[1], (Integer) args[2], (Integer) args[3]); return null;
            case 1561: onStreamVideoTypeChanged((Session) args[0], (Stream) args[1], (Stream.StreamVideoType) args[2]); return null;
            case 1585: onVideoDataReceived((SubscriberKit) args[0]); return null;
            case 1586: onVideoDisableWarning((SubscriberKit) args[0]); return null;
            case 1587: onVideoDisableWarningLifted((SubscriberKit) args[0]); return null;
            case 1588: onVideoDisabled((SubscriberKit) args[0], (String) args[1]); return null;
            case 1589: onVideoEnabled((SubscriberKit) args[0], (String) args[1]); return null;
            default:
                return super.dispatch(key, args);
        }
    }

    /**
     * A static counterpart to dispatch for code that holds the activity only as an object, passed
     * as args[0]. Ids 33, 34 and 69 to 71 read a field; 35, 36 and 72 write masterSession,
     * videoSession or subscriber and return the value written; the rest forward to a private
     * handler with the remaining arguments. An unknown id returns null without touching the
     * activity.
     */
    public static Object accessActivityField(int id, Object... args) {
        Object result = null;
        switch (id % (0x711ae01c ^ EnvironmentChecks.key())) {
            case 33:
                result = ((TelevisitCallActivity) args[0]).subscriberContainer;
                break;
            case 34:
                result = ((TelevisitCallActivity) args[0]).pendingStreams;
                break;
            case 35: {
                TelevisitCallActivity activity = (TelevisitCallActivity) args[0];
                Session session = (Session) args[1];
                result = session;
                activity.masterSession = session;
                break;
            }
            case 36: {
                TelevisitCallActivity activity = (TelevisitCallActivity) args[0];
                Session session = (Session) args[1];
                result = session;
                activity.videoSession = session;
                break;
            }
            case 37:
                ((TelevisitCallActivity) args[0]).startReconnectTimer();
                break;
            case 50:
                ((TelevisitCallActivity) args[0]).confirmExitDialog((View) args[1]);
                break;
            case 52:
                ((TelevisitCallActivity) args[0]).restoreSubscriberView();
                break;
            case 54:
                ((TelevisitCallActivity) args[0]).onSubscriberAudioLevel((SubscriberKit) args[1], ((Float) args[2]).floatValue());
                break;
            case 56:
                ((TelevisitCallActivity) args[0]).onRetryClicked((View) args[1]);
                break;
            case 57:
                ((TelevisitCallActivity) args[0]).exitFromDeviceSwitchDialog((View) args[1]);
                break;
            case 58:
                ((TelevisitCallActivity) args[0]).restorePublisherControls();
                break;
            case 59:
                ((TelevisitCallActivity) args[0]).closeDeviceSwitchDialog((View) args[1]);
                break;
            case 60:
                ((TelevisitCallActivity) args[0]).onPermissionDialogClick((DialogInterface) args[1], ((Integer) args[2]).intValue());
                break;
            case 61:
                ((TelevisitCallActivity) args[0]).ignoreCallback();
                break;
            case 62:
                ((TelevisitCallActivity) args[0]).exitFromInterruptDialog((View) args[1]);
                break;
            case 63:
                ((TelevisitCallActivity) args[0]).cancelExitDialog((View) args[1]);
                break;
            case 64:
                ((TelevisitCallActivity) args[0]).reattachSubscriberView();
                break;
            case 65:
                ((TelevisitCallActivity) args[0]).closeInterruptDialog((View) args[1]);
                break;
            case 66:
                ((TelevisitCallActivity) args[0]).dismissExitDialog((View) args[1]);
                break;
            case 67:
                ((TelevisitCallActivity) args[0]).waitOnInterruptDialog((View) args[1]);
                break;
            case 68:
                ((TelevisitCallActivity) args[0]).connectSessions();
                break;
            case 69:
                result = ((TelevisitCallActivity) args[0]).publisherFragment;
                break;
            case 70:
                result = ((TelevisitCallActivity) args[0]).waitingRoom;
                break;
            case 71:
                result = ((TelevisitCallActivity) args[0]).subscriber;
                break;
            case 72: {
                TelevisitCallActivity activity = (TelevisitCallActivity) args[0];
                Subscriber newSubscriber = (Subscriber) args[1];
                result = newSubscriber;
                activity.subscriber = newSubscriber;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Calls super first, then unlocks orientation with -1, the unspecified value. While no calling
     * detail is loaded, the user and calling detail are loaded only when both permissions are
     * already granted; otherwise an access-required dialog is shown. Once callingDetail is set,
     * nothing beyond super and the orientation change happens.
     */
    @Override
    public void execute3() {
        super.execute3();
        setRequestedOrientation(-1);
        if (callingDetail == null) {
            // checkSelfPermission returns 0 for a granted permission, so both checks must pass
            // before the load starts; a single denial falls through to the dialog.
            if (ContextCompat.checkSelfPermission(this,
                    ReflectionHelper.decryptName("", (short) (KeySource.key() ^ 0x4a81))) == 0) {
                short permissionKey = (short) (SeedMixer.key() ^ 0xffffdb39);
                int[] permissionChars = new int["".length()];
                CharCursor permissionCursor = new CharCursor("");
                int permissionLength = 0;
                while (permissionCursor.hasMore()) {
                    int ch = permissionCursor.nextChar();
                    Codec2 codec = Codec2.select(ch);
                    permissionChars[permissionLength] = codec.decode(codec.offset(ch) - (permissionKey ^ permissionLength));
                    permissionLength++;
                }
                if (ContextCompat.checkSelfPermission(this,
                        new String(permissionChars, 0, permissionLength)) == 0) {
                    loadPortalUser();
                    fetchCallingDetail(portalUrl, accessToken, portalUid);
                    return;
                }
            }
            // The same PermissionRetryListener serves both buttons, and onPermissionDialogClick
            // tells them apart by the button code it receives.
            PermissionRetryListener listener = new PermissionRetryListener(this);
            CommonUtilities.dispatch(8517, this,
                    (Dialog) DialogFactory.createDialog(184884, this, getLocalizedText(R.string.general_access_required),
                    getLocalizedText(R.string.televisit_camera_microphone_permission_alert),
                    getLocalizedText(R.string.general_ok), getLocalizedText(R.string.general_cancel), listener,
                    listener, true));
        }
    }

    /**
     * Clears the container first, so at most one publisher view is shown; the view fills the
     * container, gets a style, and uses audioOnlyClickListener for taps. Any exception goes to
     * CrashHandler as text under id 127508 instead of propagating.
     */
    public final void addPublisherView(Publisher newPublisher) {
        try {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            publisherContainer.removeAllViews();
            publisherContainer.addView(newPublisher.getView(), params);
            publisherContainer.setDrawingCacheEnabled(true);
            short styleKey = (short) (PcgRandom.getIntValue() ^ 0xffffb45a);
            int[] styleChars = new int["".length()];
            CharCursor styleCursor = new CharCursor("");
            int styleLength = 0;
            while (styleCursor.hasMore()) {
                int ch = styleCursor.nextChar();
                Codec2 codec = Codec2.select(ch);
                styleChars[styleLength] = codec.decode(styleKey + styleKey + styleKey + styleLength + codec.offset(ch));
                styleLength++;
            }
            String styleName = new String(styleChars, 0, styleLength);
            String styleValue = PayloadUtil.decodeName("", (short) (KeyProvider.key() ^ 0xffff94a9));
            newPublisher.setStyle(styleName, styleValue);
            newPublisher.getView().setOnClickListener(audioOnlyClickListener);
        } catch (Exception e) {
            CrashHandler.report(127508, e.toString());
        }
    }

    /**
     * Detaches the view of the current subscriber field before adding the new one, so when both
     * are the same Subscriber, as in restoreSubscriberView, the view is detached and re-added.
     * With a null subscriber field, getView throws before anything is added, and the swallowed
     * exception leaves the container unchanged.
     */
    public final void addSubscriberView(Subscriber newSubscriber) {
        try {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            subscriberContainer.removeView(subscriber.getView());
            subscriberContainer.addView(newSubscriber.getView(), params);
            String styleName = PayloadUtil.decodeText("", (short) (EnvironmentChecks.key() ^ 0xffffee66));
            String styleValue = CryptoUtils.decodeXor("",
                    (short) (SeedTable.key() ^ 0xffffffb4), (short) (SeedTable.key() ^ 0xffffed55));
            newSubscriber.setStyle(styleName, styleValue);
            newSubscriber.getView().setOnClickListener(audioOnlyClickListener);
        } catch (Exception ignored) {
        }
    }

    /**
     * Called when the master session reports a dropped connection. It starts a fresh 155,000 ms
     * countdown that ticks every 30,000 ms, so onFinish of TelevisitCallActivityReconnectTimer
     * runs about two minutes and thirty-five seconds later unless the timer is cancelled
     * elsewhere.
     */
    public final void startReconnectTimer() {
        subscriberActive = false;
        retryCount = 0;
        countDownTimer = new TelevisitCallActivityReconnectTimer(this, 155000L, 30000L).start();
    }

    /**
     * Each dialog is checked for null and for isShowing, so closing a dialog that was never built
     * or is already closed is harmless. Every dialog builder calls this first, so at most one of
     * these three dialogs is on screen.
     */
    public void dismissAllDialogs() {
        if (interruptDialog != null && interruptDialog.isShowing()) {
            interruptDialog.dismiss();
        }
        if (deviceSwitchDialog != null && deviceSwitchDialog.isShowing()) {
            deviceSwitchDialog.dismiss();
        }
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
    }

    // direction 1 converts outgoing chat text, any other value converts received text back
    public String convertChatText(String text, int direction) {
        short key1 = (short) (SeedMixer.key() ^ 0xffff80e5);
        short shift1 = (short) (SeedMixer.key() ^ 0xffffb5d5);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasMore()) {
            int ch = cursor1.nextChar();
            Codec2 codec = Codec2.select(ch);
            chars1[length1] = codec.decode(codec.offset(ch) - (key1 + length1) - shift1);
            length1++;
        }
        String encoded5 = new String(chars1, 0, length1);
        short key2 = (short) (EnvironmentChecks.key() ^ 0xffffcd1d);
        short shift2 = (short) (EnvironmentChecks.key() ^ 0xffffc786);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasMore()) {
            int ch = cursor2.nextChar();
            Codec2 codec = Codec2.select(ch);
            chars2[length2] = codec.decode(codec.offset(ch) - (key2 + length2) + shift2);
            length2++;
        }
        String plain4 = new String(chars2, 0, length2);
        short key3 = (short) (SeedTable.key() ^ 0xffff92d6);
        short step3 = (short) (SeedTable.key() ^ 0xffffd766);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasMore()) {
            int ch = cursor3.nextChar();
            Codec2 codec = Codec2.select(ch);
            chars3[length3] = codec.decode(codec.offset(ch) - (length3 * step3 ^ key3));
            length3++;
        }
        String encoded4 = new String(chars3, 0, length3);
        String plain3 = CryptoUtils.decodeShift("", (short) (RandomSource.key() ^ 0xffffbc8c), (short) (RandomSource.key() ^ 0xffff86fa));
        String encoded3 = ReflectionHelper2.decodeString("", (short) (SeedTable.key() ^ 0xffffb92d));
        short key4 = (short) (KeyProvider.key() ^ 0xffffacb5);
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int length4 = 0;
        while (cursor4.hasMore()) {
            int ch = cursor4.nextChar();
            Codec2 codec = Codec2.select(ch);
            chars4[length4] = codec.decode((key4 ^ length4) + codec.offset(ch));
            length4++;
        }
        String plain2 = new String(chars4, 0, length4);
        String encoded2 = IntegrityScanner.decodeOffset("", (short) (KeySource.key() ^ 0x3d73), (short) (KeySource.key() ^ 0x4884));
        String plain1 = IntegrityScanner.decodeName("", (short) (Seeds.key() ^ 0x1d14));
        String encoded1 = ReflectionHelper.decryptString("", (short) (Seeds.key() ^ 0x272));
        String plain5 = MersenneRandom.decodeString("", (short) (Seeds.key() ^ 0x53ad));
        // For outgoing text, pairs one to five are applied in that order, each replacing its plain
        // form with its encoded form.
        if (direction == 1) {
            return text.replaceAll(plain1, encoded1).replaceAll(plain2, encoded2).replaceAll(plain3, encoded3)
                    .replaceAll(plain4, encoded4).replaceAll(plain5, encoded5);
        }
        // Any direction other than 1 maps the encoded forms back to the plain forms, still in
        // order one to five.
        String decoded = text.replaceAll(encoded1, plain1).replaceAll(encoded2, plain2).replaceAll(encoded3, plain3)
                .replaceAll(encoded4, plain4).replaceAll(encoded5, plain5);
        short key5 = (short) (KeyProvider.key() ^ 0xffffdd1d);
        short step5 = (short) (KeyProvider.key() ^ 0xfffff593);
        int[] chars5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int length5 = 0;
        while (cursor5.hasMore()) {
            int ch = cursor5.nextChar();
            Codec2 codec = Codec2.select(ch);
            chars5[length5] = codec.decode((length5 * step5 ^ key5) + codec.offset(ch));
            length5++;
        }
        // One more replacement maps a further decoded string onto the fifth plain form, so
        // incoming text gets six substitutions while outgoing text gets five.
        return decoded.replaceAll(new String(chars5, 0, length5), plain5);
    }

    /**
     * Needs a non-null appointment, since its encounter id is read unconditionally. The request
     * goes to the portal URL plus the app servlet path and carries the encounter id, access token,
     * portal user id and two fixed name-value pairs; RequestTask parses the reply as
     * CallingDetail, and requestListener gets the outcome.
     */
    public final void fetchCallingDetail(String url, String token, int portalUserId) {
        // A null URL or a portal user id of 0 or less, for example before loadPortalUser has run,
        // returns at once with no request, no loading dialog and no error shown.
        if (url != null && portalUserId > 0) {
            String servletUrl = url + Global.getAppServlet();
            Dialog loadingDialog = DialogFactory.createLoadingDialog(this);
            RequestParams params = new RequestParams(2, 11, servletUrl);
            String encounterId = appointment.getEncounter_id();
            params.dispatch(55254, SignatureUtils.decodeString("",
                    (short) (EnvironmentChecks.key() ^ 0xffffc5c7), (short) (EnvironmentChecks.key() ^ 0xffffbf55)),
                    encounterId);
            params.dispatch(97754, Global.getParamAccessToken(), token);
            short nameKey = (short) (RandomSource.key() ^ 0xffffe7b9);
            int[] nameChars = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasMore()) {
                int ch = nameCursor.nextChar();
                Codec2 codec = Codec2.select(ch);
                nameChars[nameLength] = codec.decode(codec.offset(ch) - (nameKey + nameLength));
                nameLength++;
            }
            String paramName = new String(nameChars, 0, nameLength);
            short valueKey = (short) (RandomSource.key() ^ 0xffffa97c);
            int[] valueChars = new int["".length()];
            CharCursor valueCursor = new CharCursor("");
            int valueLength = 0;
            while (valueCursor.hasMore()) {
                int ch = valueCursor.nextChar();
                Codec2 codec = Codec2.select(ch);
                valueChars[valueLength] = codec.decode(codec.offset(ch) - (valueKey ^ valueLength));
                valueLength++;
            }
            params.dispatch(17004, paramName, new String(valueChars, 0, valueLength));
            params.dispatch(157252, SignatureUtils2.decodeString("", (short) (KeySource.key() ^ 0x473c)), portalUserId);
            params.dispatch(104129, PayloadUtil.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xfffffe42)),
                    PayloadUtil.decodeText("", (short) (SeedTable.key() ^ 0xffffdf26)));
            // The loading dialog and requestListener are handed to the task; the CallingDetail
            // class tells it which type to build from the response.
            new RequestTask(this, requestListener, loadingDialog, params).execute(new Class[]{CallingDetail.class});
        }
    }

    /**
     * Sets healowUid from the stored local user and then fills portalUid, portalUrl and
     * accessToken. An empty apu_id uses the default portal user from CommonUtilities; otherwise
     * the database finds the portal user matching healowUid, the active user's uid and the parsed
     * apu_id. A non-numeric apu_id or a missing active user throws, and onCreate's catch swallows
     * it.
     */
    public void loadPortalUser() {
        LocalHealowUser healowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(102140);
        if (healowUser != null) {
            healowUid = healowUser.getHealowUid();
        } else {
            healowUid = -1;
        }
        // getApu_id is read without a null check, so an appointment without that value throws
        // here.
        if (appointment.getApu_id().isEmpty()) {
            LocalPortalUser portalUser = CommonUtilities.getPortalUser();
            portalUid = portalUser.getPortalUid();
            portalUrl = portalUser.getPortalUrl();
            accessToken = portalUser.getAccessToken();
            return;
        }
        LocalHealowUser activeUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(55390);
        HealowDatabase database = HealowDatabase.getInstance();
        int apuId = Integer.parseInt(appointment.getApu_id());
        LocalPortalUser portalUser = (LocalPortalUser) database.dispatch(76577, healowUid, activeUser.getHealowUid(), apuId);
        portalUid = portalUser.getPortalUid();
        portalUrl = portalUser.getPortalUrl();
        accessToken = portalUser.getAccessToken();
    }

    /**
     * Returns the same field that dispatch id 8 returns; null until a publisher has been built.
     */
    public Publisher getPublisher() {
        return publisher;
    }

    /**
     * Switches the header from waiting mode to call mode: waiting room gone, back control
     * invisible but still taking space, chat option shown, and the title set to the provider's
     * first and last name. Every step tolerates repeated calls, which matters because several
     * callbacks run it.
     */
    public void hideWaitingState() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        if (waitingRoom.getVisibility() == View.VISIBLE) {
            waitingRoom.setVisibility(View.GONE);
        }
        backLayout.setVisibility(View.INVISIBLE);
        rightChatOption.setVisibility(View.VISIBLE);
        String callTitle = appointment.getProvider_fname()
                + CryptoUtils.decodeXor("", (short) (RandomSource.key() ^ 0xffff902e), (short) (RandomSource.key() ^ 0xffffa9e2))
                + appointment.getProvider_lname();
        // trim drops whitespace left at either end when a name part is empty or padded.
        callTitleText.setText(callTitle.trim());
        chatTimeText.setVisibility(View.GONE);
    }

    /**
     * Builds a new chat fragment each time and adds it to the chat container in its own
     * transaction. A failure in PayloadLoader.pruneStaleEntries is ignored and does not block the
     * add. onCreate calls this only when there is no saved state.
     */
    public void attachChatFragment() {
        chatFragment = new TelevisitChatFragment();
        FragmentManager fragmentManager = getFragmentManager();
        try {
            PayloadLoader.pruneStaleEntries();
        } catch (Exception ignored) {
        }
        fragmentManager.beginTransaction().add(R.id.chatView, chatFragment).commit();
    }

    /**
     * commit() only schedules the transaction, so the dispatch with id 131757 reaches the fragment
     * before it is attached; the fragment must handle that call without its views.
     */
    public void attachPublisherFragment() {
        publisherFragment = new PublisherControlFragment();
        FragmentManager fragmentManager = getFragmentManager();
        try {
            PayloadLoader.pruneStaleEntries();
        } catch (Exception ignored) {
        }
        fragmentManager.beginTransaction().add(R.id.fragment_pub_container, publisherFragment).commit();
        publisherFragment.dispatch(131757, true);
    }

    /**
     * Type stringValueA marks messages sent from here and stringValueB marks received ones. The
     * entry is stamped with the current time through timeFormat, and the chat fragment, if
     * present, is refreshed with id 170003.
     */
    public void addChatHistory(String message, String type) {
        TelevisitChatHistory chat = new TelevisitChatHistory();
        chat.setChatMessage(message);
        chat.setChatType(type);
        chat.setChatTime(timeFormat.format(Calendar.getInstance().getTime()));
        chatHistory.add(chat);
        if (chatFragment != null) {
            chatFragment.dispatch(170003);
        }
    }

    /**
     * Tries a JSON object first and a JSON array second, so "{}" and "[1]" both give true, while
     * plain text such as "abc" fails both parses and gives false. onConnectionCreated uses it to
     * skip connection data that is not JSON.
     */
    public boolean isValidJson(String text) {
        boolean valid;
        try {
            new JSONObject(text);
            valid = true;
        } catch (JSONException e) {
            try {
                new JSONArray(text);
                valid = true;
            } catch (JSONException e1) {
                valid = false;
            }
        }
        return valid;
    }

    /**
     * The end-call control only asks for confirmation; the call ends in endCall, reached through
     * confirmExitDialog.
     */
    @Override
    public void onEndCallRequested() {
        showExitDialog();
    }

    /**
     * Flips the current audio state and reads it back, so publishAudio matches what the publisher
     * actually reports; without a publisher nothing happens.
     */
    @Override
    public void onAudioToggled() {
        if (publisher != null) {
            publisher.setPublishAudio(!publisher.getPublishAudio());
            publishAudio = publisher.getPublishAudio();
        }
    }

    /**
     * After the swap, the far side is told through a stringValueC signal carrying the localized
     * changing-camera text, and cameraId records the new camera for later rebuilds.
     */
    @Override
    public void onCameraToggled() {
        if (publisher != null) {
            publisher.swapCamera();
            if (videoSession != null) {
                videoSession.sendSignal(Global.stringValueC, getLocalizedText(R.string.televisit_changing_camera));
            }
            cameraId = publisher.getCameraId();
        }
    }

    /**
     * The enabled argument is not read: the toggle follows the publisher's current state, and the
     * avatar image stands in for the local preview while video is off.
     */
    @Override
    public void onVideoToggled(boolean enabled) {
        if (publisher != null) {
            if (publisher.getPublishVideo()) {
                publisher.setPublishVideo(false);
                publisherAvatar.setVisibility(View.VISIBLE);
            } else {
                publisher.setPublishVideo(true);
                publisherAvatar.setVisibility(View.GONE);
            }
            publishVideo = publisher.getPublishVideo();
        }
    }

    /**
     * Both runnables are posted with no delay, so they run after the current main-thread work
     * finishes, in the order posted.
     */
    public void postSubscriberRefresh() {
        mainHandler.postDelayed(new TelevisitCallRunner(this), 0L);
        mainHandler.postDelayed(new TelevisitEndCallRunnable(this), 0L);
    }

    /**
     * Order matters here: the appointment has to be read from the intent before setupWaitingRoom
     * formats its provider name, date and time, and setContentView must run before any
     * findViewById. The application's debuggable flag is set true here, and onBackPressed sets it
     * false.
     */
    public void setupViews() {
        setContentView(R.layout.activity_televisit_call_layout);
        ((HealowApplication) HealowApplication.dispatchStatic(148799)).setDebuggable(true);
        TextView vitalsLabel = (TextView) findViewById(R.id.tvLblVitalsQue);
        TextView appointmentTimeLabel = (TextView) findViewById(R.id.tvLblAppointmentTime);
        vitalsLabel.setText(getLocalizedText(R.string.televisit_questionnaire_vitals_entered));
        appointmentTimeLabel.setText(getLocalizedText(R.string.televisit_appointment_time));
        CommonUtilities.dispatch(36134, findViewById(R.id.header), null);
        Intent intent = getIntent();
        String appointmentExtra = DeviceProbe.decodeText("", (short) (RandomSource.key() ^ 0xffffeeb1),
                (short) (RandomSource.key() ^ 0xffffa289));
        if (intent.hasExtra(appointmentExtra)) {
            appointment = (TelevisitAppointment) getIntent().getParcelableExtra(appointmentExtra);
        }
        waitingRoom = (RelativeLayout) findViewById(R.id.rlwaitingroom);
        loadingSpinner = (ProgressBar) findViewById(R.id.loadingSpinner);
        connectingText = (TextView) findViewById(R.id.tvconnectingtext);
        connectingText.setText(getLocalizedText(R.string.televisit_please_wait_connecting_to_doctor));
        retryButton = (TextView) findViewById(R.id.tvretrytoconnect);
        internetPopup = (LinearLayout) findViewById(R.id.llinternetpopup);
        internetPopupText = (TextView) findViewById(R.id.tvinternetpopuptext);
        publisherContainer = (RelativeLayout) findViewById(R.id.publisherView);
        subscriberContainer = (RelativeLayout) findViewById(R.id.subscriberView);
        audioOnlyView = (RelativeLayout) findViewById(R.id.audioOnlyView);
        publisherAvatar = (ImageView) findViewById(R.id.avatarpublisher);
        chatTimeText = (TextView) findViewById(R.id.tvchattime);
        rightOptionIcon = (ImageView) findViewById(R.id.imgrightoption);
        // The icon's tag starts empty; onBackPressed and onClick treat a non-empty tag as the chat
        // panel being open.
        rightOptionIcon.setTag("");
        callTitleText = (TextView) findViewById(R.id.tvvideocalltitle);
        chatContainer = (RelativeLayout) findViewById(R.id.chatView);
        callTimeText = (TextView) findViewById(R.id.tvcalltime);
        rightChatOption = (RelativeLayout) findViewById(R.id.rlrightchatoption);
        backLayout = (RelativeLayout) findViewById(R.id.rlback);
        messageCountText = (TextView) findViewById(R.id.tvmessagecount);
        rightChatOption.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        chatTimeText.setOnClickListener(this);
        chatTimeText.setText(getLocalizedText(R.string.general_back));
        subscriberMeter = (AudioLevelView) findViewById(R.id.subscribermeter);
        setupWaitingRoom();
        waitingRoom.setVisibility(View.VISIBLE);
        chatTimeText.setVisibility(View.VISIBLE);
        callTitleText.setText(getLocalizedText(R.string.televisit_televisit));
        // On a first run publisher is still null; the view is re-added only when a publisher
        // already exists.
        if (publisher != null) {
            addPublisherView(publisher);
        }
        mainHandler.postDelayed(new TelevisitCallDelayedRunnable(this), 0L);
        retryButton.setOnClickListener(new TelevisitCallClickListener6(this));
        postSubscriberRefresh();
        connectingText.setText(getLocalizedText(R.string.televisit_please_wait_connecting_to_doctor));
        retryButton.setText(getLocalizedText(R.string.televisit_retry_caps));
    }

    /**
     * The publisher view sits on top of the window because of setZOrderOnTop, so it and its
     * container are hidden before the fragment shows the chat with id 102004. chatFragment must
     * already exist, and the unread badge is cleared.
     */
    public void openChat() {
        if (publisher != null) {
            publisher.getView().setVisibility(View.INVISIBLE);
        }
        if (publisherContainer != null) {
            publisherContainer.setVisibility(View.INVISIBLE);
        }
        chatFragment.dispatch(102004);
        unreadMessageCount = 0;
        messageCountText.setVisibility(View.GONE);
    }

    /**
     * On SDK 33 and above, a third permission is added after the two base ones, giving primary,
     * secondary, extra; below 33 the array holds only the first two.
     */
    public final void initPermissions() {
        int sdkInt = Build.VERSION.SDK_INT;
        String secondaryPermission = LibraryGuard.decodeText("", (short) (SeedMixer.key() ^ 0xffff96a0),
                (short) (SeedMixer.key() ^ 0xfffff355));
        String primaryPermission = BinaryUtil.decodeName("",
                (short) (EnvironmentChecks.key() ^ 0xffff89b2), (short) (EnvironmentChecks.key() ^ 0xfffff856));
        if (sdkInt >= 33) {
            short extraKey = (short) (KeyProvider.key() ^ 0xffffe088);
            short extraShift = (short) (KeyProvider.key() ^ 0xffff8e7d);
            int[] extraChars = new int["".length()];
            CharCursor extraCursor = new CharCursor("");
            int extraLength = 0;
            while (extraCursor.hasMore()) {
                int ch = extraCursor.nextChar();
                Codec2 codec = Codec2.select(ch);
                extraChars[extraLength] = codec.decode(extraKey + extraLength + codec.offset(ch) - extraShift);
                extraLength++;
            }
            permissions = new String[]{primaryPermission, secondaryPermission, new String(extraChars, 0, extraLength)};
            return;
        }
        permissions = new String[]{primaryPermission, secondaryPermission};
    }

    /**
     * Puts the audio mode back to normal, but only when it is in communication mode, so other
     * modes set elsewhere are left alone.
     */
    public void resetAudioMode() {
        AudioManager audioManager = (AudioManager) getSystemService(AudioManager.class);
        if (audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    /**
     * The end runnable is posted with a 500 ms delay before the two zero-delay refresh runnables
     * are posted, so the refresh runnables run first.
     */
    public void refreshAfterResume() {
        mainHandler.postDelayed(new TelevisitCallEndRunnable(this), 500L);
        postSubscriberRefresh();
    }

    /**
     * Audio mode and the debuggable flag are reset on every call, even when the call only closes
     * the chat panel. Callers that null videoSession first, such as endCall and the provider-ended
     * signal, skip the chat branch and always leave the screen.
     */
    @Override
    public void onBackPressed() {
        resetAudioMode();
        ((HealowApplication) HealowApplication.dispatchStatic(148799)).setDebuggable(false);
        short extraKey = (short) (PcgRandom.getIntValue() ^ 0xffffcae0);
        int[] extraChars = new int["".length()];
        CharCursor extraCursor = new CharCursor("");
        int extraLength = 0;
        while (extraCursor.hasMore()) {
            int ch = extraCursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            extraChars[extraLength] = codec.decode((extraKey ^ extraLength) + codec.offset(ch));
            extraLength++;
        }
        String keepStateExtra = new String(extraChars, 0, extraLength);
        // With a live video session and an open chat panel, back closes the panel, restores the
        // publisher preview and returns without leaving the call.
        if (videoSession != null && !rightOptionIcon.getTag().toString().isEmpty()) {
            // chat is open: go back to the call view instead of leaving
            chatContainer.setVisibility(View.GONE);
            rightOptionIcon.setImageResource(R.drawable.message_icon);
            rightOptionIcon.setTag("");
            chatTimeText.setVisibility(View.INVISIBLE);
            if (publisher != null) {
                publisher.getView().setVisibility(View.VISIBLE);
            }
            if (publisherContainer != null) {
                publisherContainer.setVisibility(View.VISIBLE);
            }
            return;
        }
        // The timer is cancelled before leaving so its task stops posting updates to a finished
        // screen.
        if (timer != null) {
            timer.cancel();
        }
        dismissAllDialogs();
        try {
            // Leaving is handed to the superclass; shared application state is cleared unless the
            // intent's boolean extra is true, and failures on this path are swallowed.
            super.onBackPressed();
            if (!getIntent().getBooleanExtra(keepStateExtra, false)) {
                ((HealowApplication) getApplication()).clearState();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The chat-time text doubles as a back button, but only while the chat panel is closed, that
     * is, while the icon tag is empty.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rlback) {
            onBackPressed();
        } else if (id == R.id.rlrightchatoption) {
            openChat();
        } else if (id == R.id.tvchattime && rightOptionIcon.getTag().toString().isEmpty()) {
            onBackPressed();
        }
    }

    /**
     * Fires when the video session connects; the waiting text switches from connecting to waiting
     * for the provider.
     */
    @Override
    public void onConnected(Session session) {
        Log.i(IntegrityScanner.decodeOffset("", (short) (SeedMixer.key() ^ 0xffffb4a6),
                (short) (SeedMixer.key() ^ 0xffff9366)),
                IntegrityScanner.decodeName("", (short) (SeedMixer.key() ^ 0xffff9da4)));
        waitingText.setText(getLocalizedText(R.string.televisit_waiting_for));
    }

    /**
     * Fires when the provider's stream is connected: spinner and waiting room are hidden, and if
     * no publisher exists one is built at high resolution and 30 fps, placed on top of the window,
     * and published. The same build block appears in onSignalReceived and onStreamCreated, so
     * changes to publisher setup have to be made in all of them.
     */
    @Override
    public void onConnected(SubscriberKit kit) {
        try {
            loadingSpinner.setVisibility(View.GONE);
            hideWaitingState();
            if (publisher == null) {
                String streamName = ReflectionHelper.decryptString("", (short) (RandomSource.key() ^ 0xffffeec1));
                publisher = new Publisher(this, streamName, Publisher.CameraCaptureResolution.HIGH,
                        Publisher.CameraCaptureFrameRate.FPS_30);
                ((GLSurfaceView) publisher.getView()).setZOrderOnTop(true);
                publisher.setPublisherListener(this);
                addPublisherView(publisher);
                if (videoSession != null) {
                    videoSession.publish(publisher);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Logs every new connection, then acts only when all of these hold: a video session exists,
     * the connection is someone else's, its data is JSON, the tagged object is present, and its
     * role equals the expected role. It also has to carry this user's portal id and be newer than
     * our own connection; then this device gives up the call and shows the device-switch dialog.
     */
    @Override
    public void onConnectionCreated(Session session, Connection connection) {
        String connectionId = connection.getConnectionId();
        short tagKey = (short) (PcgRandom.getIntValue() ^ 0xffffcd39);
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasMore()) {
            int ch = tagCursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            tagChars[tagLength] = codec.decode(tagKey + tagKey + tagLength + codec.offset(ch));
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        Log.i(tag, connectionId);
        if (videoSession == null) {
            return;
        }
        String currentConnectionId = videoSession.getConnection().getConnectionId();
        String receivedConnectionId = connection.getConnectionId();
        // Connections whose ids give the same ReflectionHelper.keyOf value are treated as our own
        // connection and ignored.
        if (ReflectionHelper.keyOf(currentConnectionId) == ReflectionHelper.keyOf(receivedConnectionId)) {
            return;
        }
        connection.getData();
        if (!isValidJson(connection.getData())) {
            return;
        }
        Log.i(tag, connection.getData());
        try {
            // optJSONObject returns null when the key is missing or not an object, which ends the
            // check quietly.
            JSONObject connectionInfo = new JSONObject(connection.getData()).optJSONObject(tag);
            if (connectionInfo == null) {
                return;
            }
            String expectedRole = LibraryGuard.decodeString("", (short) (KeyProvider.key() ^ 0xffff870e),
                    (short) (KeyProvider.key() ^ 0xfffffefc));
            short roleKey = (short) (SeedMixer.key() ^ 0xfffff481);
            short roleShift = (short) (SeedMixer.key() ^ 0xffffda3b);
            int[] roleChars = new int["".length()];
            CharCursor roleCursor = new CharCursor("");
            int roleLength = 0;
            while (roleCursor.hasMore()) {
                int ch = roleCursor.nextChar();
                Codec2 codec = Codec2.select(ch);
                roleChars[roleLength] = codec.decode(roleKey + roleLength + codec.offset(ch) + roleShift);
                roleLength++;
            }
            if (!expectedRole.equals(connectionInfo.optString(new String(roleChars, 0, roleLength)))) {
                return;
            }
            short userKey = (short) (Seeds.key() ^ 0x1756);
            int[] userChars = new int["".length()];
            CharCursor userCursor = new CharCursor("");
            int userLength = 0;
            while (userCursor.hasMore()) {
                int ch = userCursor.nextChar();
                Codec2 codec = Codec2.select(ch);
                userChars[userLength] = codec.decode(codec.offset(ch) - (userKey + userLength));
                userLength++;
            }
            String userIdKey = new String(userChars, 0, userLength);
            // the same user joined from another device after this one
            if (connectionInfo.optString(userIdKey).equals(String.valueOf(portalUid)) && videoSession.getConnection()
                    .getCreationTime().before(connection.getCreationTime())) {
                hideWaitingState();
                if (waitDialog != null && waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
                // The flag is set before the teardown, so any stream-drop dialog raised during it
                // is built but not shown.
                connectionReplaced = true;
                if (videoSession != null) {
                    if (subscriber != null) {
                        videoSession.unsubscribe(subscriber);
                    }
                    if (publisher != null) {
                        videoSession.unpublish(publisher);
                    }
                    if (videoSession != null) {
                        // Listeners are removed before disconnect so the disconnect does not feed
                        // further session events back into this activity.
                        videoSession.setConnectionListener(null);
                        videoSession.setSessionListener(null);
                        videoSession.setArchiveListener(null);
                        videoSession.setStreamPropertiesListener(null);
                        videoSession.setSignalListener(null);
                        videoSession.disconnect();
                    }
                }
                if (masterSession != null) {
                    masterSession.disconnect();
                }
                handleDeviceSwitch();
            }
        } catch (JSONException e) {
            CrashHandler.report(8504, e, TelevisitCallActivity.class.getName());
        }
    }

    @Override
    public void onConnectionDestroyed(Session session, Connection connection) {
        // Only logs, appending the value that session.reportIssue() returns.
        String message = BinaryUtils.decodeString("", (short) (RandomSource.key() ^ 0xffffb3a6)) + session.reportIssue();
        Log.i(SignatureUtils2.decodeString("", (short) (Seeds.key() ^ 0x1d2d)), message);
    }

    /**
     * super.onCreate runs first, and requestWindowFeature has to come before setContentView inside
     * setupViews. Fragments are added only on a fresh start, not when a saved bundle exists. Any
     * exception in this block is swallowed, which can leave a partly built screen.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(-1);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            setupViews();
            setTitle(getLocalizedText(R.string.general_back));
            if (bundle == null) {
                FragmentManager fragmentManager = getFragmentManager();
                try {
                    PayloadLoader.pruneStaleEntries();
                } catch (Exception ignored) {
                }
                fragmentTransaction = fragmentManager.beginTransaction();
                attachPublisherFragment();
                attachChatFragment();
                fragmentTransaction.commitAllowingStateLoss();
            }
            chatHistory = new ArrayList<>();
            initPermissions();
            // StorageHelper gets the rationale text, the permission list and request code 102. A
            // false result loads the user and the calling detail at once; otherwise the load waits
            // for onRequestPermissionsResult with code 102.
            if (!(Boolean) StorageHelper.dispatch(110517, this,
                    getLocalizedText(R.string.televisit_camera_microphone_permission_alert), permissions, 102)) {
                loadPortalUser();
                fetchCallingDetail(portalUrl, accessToken, portalUid);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Detaches and disconnects both sessions, calls super.onDestroy, and then onBackPressed, which
     * resets audio mode, cancels the timer, dismisses dialogs and may clear application state.
     */
    @Override
    public void onDestroy() {
        if (videoSession != null) {
            videoSession.setConnectionListener(null);
            videoSession.setSessionListener(null);
            videoSession.setArchiveListener(null);
            videoSession.setStreamPropertiesListener(null);
            videoSession.setSignalListener(null);
            videoSession.disconnect();
        }
        if (masterSession != null) {
            masterSession.disconnect();
        }
        super.onDestroy();
        onBackPressed();
    }

    /**
     * Fires when the video session disconnects: renderer views are removed, and publisher,
     * subscriber, pendingStreams and videoSession are cleared. masterSession is left alone, so a
     * following connectSessions first disconnects it and returns; the call after
     * ReconnectionHandler clears both sessions connects again.
     */
    @Override
    public void onDisconnected(Session session) {
        short tagKey = (short) (KeySource.key() ^ 0x65a1);
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasMore()) {
            int ch = tagCursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            tagChars[tagLength] = codec.decode(tagKey + tagLength + codec.offset(ch));
            tagLength++;
        }
        Log.i(new String(tagChars, 0, tagLength),
                PayloadUtil.decodeText("", (short) (RandomSource.key() ^ 0xffffe2e7)));
        if (publisher != null) {
            publisherContainer.removeView(publisher.getRenderer().getView());
        }
        if (subscriber != null) {
            subscriberContainer.removeView(subscriber.getRenderer().getView());
        }
        publisher = null;
        subscriber = null;
        pendingStreams.clear();
        videoSession = null;
    }

    /**
     * Subscriber disconnection is only logged.
     */
    @Override
    public void onDisconnected(SubscriberKit kit) {
        short tagKey = (short) (PcgRandom.getIntValue() ^ 0xffffbaba);
        short tagStep = (short) (PcgRandom.getIntValue() ^ 0xffffa366);
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasMore()) {
            int ch = tagCursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            int offset = codec.offset(ch);
            short[] table = ShortTable.table;
            tagChars[tagLength] = codec.decode((table[tagLength % table.length] ^ tagKey + tagKey + tagLength * tagStep) + offset);
            tagLength++;
        }
        Log.i(new String(tagChars, 0, tagLength),
                DeviceProbe.decodeText("", (short) (Seeds.key() ^ 0x5411), (short) (Seeds.key() ^ 0x3eec)));
    }

    /**
     * Publisher errors are only logged, prefixed to the error message.
     */
    @Override
    public void onError(PublisherKit kit, OpentokError error) {
        short prefixKey = (short) (PcgRandom.getIntValue() ^ 0xffffb385);
        short prefixShift = (short) (PcgRandom.getIntValue() ^ 0xffffed65);
        int[] prefixChars = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasMore()) {
            int ch = prefixCursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            prefixChars[prefixLength] = codec.decode(codec.offset(ch) - (prefixKey + prefixLength) + prefixShift);
            prefixLength++;
        }
        String message = new StringBuilder().append(new String(prefixChars, 0, prefixLength))
                .append(error.getMessage()).toString();
        Log.i(BinaryUtil.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xfffff5f7),
                (short) (PcgRandom.getIntValue() ^ 0xffffdd66)), message);
    }

    /**
     * Video-session errors have no handling here; ReconnectionHandler.onError covers dropped
     * connections on the master session.
     */
    @Override
    public void onError(Session session, OpentokError error) {
    }

    /**
     * Logs the subscriber error's message and code without changing any state.
     */
    @Override
    public void onError(SubscriberKit kit, OpentokError error) {
        String message = CryptoUtils.decodeShift("", (short) (PcgRandom.getIntValue() ^ 0xffffa2b1),
                (short) (PcgRandom.getIntValue() ^ 0xfffff30b)) + error.getMessage() + error.getErrorCode();
        Log.i(ReflectionHelper2.decodeString("", (short) (KeyProvider.key() ^ 0xfffffd96)), message);
    }

    /**
     * Pausing while the video session is connected but before any publisher exists, meaning the
     * provider has not started, sends a leave signal on the master session and finishes the
     * activity. The signal carries user ids, the encounter id, the package name, the access token
     * and a device value. Any exception is reported and also finishes.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoSession != null) {
            if (publisher == null) {
                try {
                    LocalHealowUser healowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(133948, healowUid, false);
                    LocalHealowUser currentUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(80760);
                    // When the first lookup finds no user, no signal is sent and the activity is
                    // not finished.
                    if (healowUser != null) {
                        JSONObject signalData = new JSONObject();
                        short key1 = (short) (SeedMixer.key() ^ 0xffff95c1);
                        int[] chars1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int length1 = 0;
                        while (cursor1.hasMore()) {
                            int ch = cursor1.nextChar();
                            Codec2 codec = Codec2.select(ch);
                            chars1[length1] = codec.decode((key1 ^ length1) + codec.offset(ch));
                            length1++;
                        }
                        signalData.put(new String(chars1, 0, length1), currentUser.getHealowUid());
                        short key2 = (short) (SeedTable.key() ^ 0xffffe618);
                        short step2 = (short) (SeedTable.key() ^ 0xffffbf29);
                        int[] chars2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int length2 = 0;
                        while (cursor2.hasMore()) {
                            int ch = cursor2.nextChar();
                            Codec2 codec = Codec2.select(ch);
                            int offset = codec.offset(ch);
                            short[] table = ShortTable.table;
                            chars2[length2] = codec.decode(offset - (table[length2 % table.length] ^ length2 * step2 + key2));
                            length2++;
                        }
                        signalData.put(new String(chars2, 0, length2), healowUser.getGuid());
                        short key3 = (short) (SeedTable.key() ^ 0xffff97e6);
                        int[] chars3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int length3 = 0;
                        while (cursor3.hasMore()) {
                            int ch = cursor3.nextChar();
                            Codec2 codec = Codec2.select(ch);
                            chars3[length3] = codec.decode(codec.offset(ch) - (key3 + key3 + length3));
                            length3++;
                        }
                        signalData.put(new String(chars3, 0, length3), appointment.getEncounter_id());
                        short key4 = (short) (PcgRandom.getIntValue() ^ 0xffffd4e8);
                        int[] chars4 = new int["".length()];
                        CharCursor cursor4 = new CharCursor("");
                        int length4 = 0;
                        while (cursor4.hasMore()) {
                            int ch = cursor4.nextChar();
                            Codec2 codec = Codec2.select(ch);
                            int offset = codec.offset(ch);
                            short[] table = ShortTable.table;
                            chars4[length4] = codec.decode(offset - (table[length4 % table.length] ^ key4 + length4));
                            length4++;
                        }
                        signalData.put(new String(chars4, 0, length4), getApplicationContext().getPackageName());
                        signalData.put(Global.getParamAccessToken(), accessToken);
                        String deviceKey = MersenneRandom.decodeString("", (short) (SeedMixer.key() ^ 0xffff8b78));
                        signalData.put(deviceKey, (String) CommonUtilities.dispatch(121189, this));
                        if (masterSession != null) {
                            String signalType = LibraryGuard.decodeString("",
                                    (short) (PcgRandom.getIntValue() ^ 0xffffdeb3), (short) (PcgRandom.getIntValue() ^ 0xffffe7e7));
                            masterSession.sendSignal(signalType, signalData.toString());
                        }
                        finish();
                    }
                } catch (Exception e) {
                    CrashHandler.report(8504, e, TelevisitCallActivity.class.getName());
                    finish();
                }
            }
            // The subscriber's view is removed on pause; restoreSubscriberView or
            // reattachSubscriberView can add it back later.
            if (subscriber != null) {
                subscriberContainer.removeView(subscriber.getView());
            }
        }
    }

    /**
     * Only request code 102 is handled, and grantResults is not read. StorageHelper id 57388
     * checks the two permissions, and a true result starts the same load as onCreate; otherwise
     * the permission alert is shown through id 150900.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {
        if (requestCode == 102) {
            short firstKey = (short) (SeedMixer.key() ^ 0xffffafb7);
            short firstShift = (short) (SeedMixer.key() ^ 0xffffa095);
            int[] firstChars = new int["".length()];
            CharCursor firstCursor = new CharCursor("");
            int firstLength = 0;
            while (firstCursor.hasMore()) {
                int ch = firstCursor.nextChar();
                Codec2 codec = Codec2.select(ch);
                firstChars[firstLength] = codec.decode(firstKey + firstLength + codec.offset(ch) + firstShift);
                firstLength++;
            }
            String firstPermission = new String(firstChars, 0, firstLength);
            short secondKey = (short) (Seeds.key() ^ 0x4aab);
            int[] secondChars = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondLength = 0;
            while (secondCursor.hasMore()) {
                int ch = secondCursor.nextChar();
                Codec2 codec = Codec2.select(ch);
                secondChars[secondLength] = codec.decode(codec.offset(ch) - (secondKey + secondLength));
                secondLength++;
            }
            if ((Boolean) StorageHelper.dispatch(57388, this,
                    new String[]{firstPermission, new String(secondChars, 0, secondLength)})) {
                loadPortalUser();
                fetchCallingDetail(portalUrl, accessToken, portalUid);
                return;
            }
            CommonUtilities.dispatch(150900, this, R.string.televisit_camera_microphone_permission_alert);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // the first resume follows onCreate and needs no refresh
        if (!resumed) {
            resumed = true;
            return;
        }
        // Both sessions are resumed before the refresh runnables are posted.
        if (videoSession != null) {
            videoSession.onResume();
        }
        if (masterSession != null) {
            masterSession.onResume();
        }
        refreshAfterResume();
    }

    /**
     * Logs every signal, then branches on its type. stringValueD carries a JSON call event,
     * stringValueF an interruption message, and stringValueB an incoming chat message; any other
     * type is only logged. Exceptions inside the JSON branch are only reported, while other
     * failures also show a server-error message and leave the call.
     */
    @Override
    public void onSignalReceived(Session session, String type, String data, Connection connection) {
        StringBuilder builder = new StringBuilder().append(type);
        short separatorKey = (short) (SeedMixer.key() ^ 0xfffff9c4);
        int[] separatorChars = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasMore()) {
            int ch = separatorCursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            separatorChars[separatorLength] = codec.decode(codec.offset(ch) - (separatorKey ^ separatorLength));
            separatorLength++;
        }
        String logMessage = builder.append(new String(separatorChars, 0, separatorLength)).append(data).toString();
        Log.i(SignatureUtils2.decodeString("", (short) (SeedMixer.key() ^ 0xffffa93f)), logMessage);
        short tagKey = (short) (RandomSource.key() ^ 0xffffe0a4);
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasMore()) {
            int ch = tagCursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            tagChars[tagLength] = codec.decode(tagKey + tagLength + codec.offset(ch));
            tagLength++;
        }
        Log.i(new String(tagChars, 0, tagLength), session.getSessionId());
        try {
            if (!type.equals(Global.stringValueD)) {
                if (type.equals(Global.stringValueF)) {
                    // Marking the call as interrupted stops onStreamDropped from showing the
                    // provider-left dialog until onStreamCreated clears the flag.
                    interrupted = true;
                    CommonUtilities.dispatch(95652, this, data);
                    return;
                }
                if (type.equals(Global.stringValueB)) {
                    // Incoming chat is decoded with direction 2 before storing, so the history
                    // holds the plain text.
                    addChatHistory(convertChatText(data, 2), Global.stringValueB);
                    if (chatContainer.getVisibility() != View.VISIBLE) {
                        // For example, with the chat panel hidden and the count at 0, two messages
                        // leave the badge showing 2 until openChat resets it.
                        unreadMessageCount = unreadMessageCount + 1;
                        if (unreadMessageCount != 0) {
                            messageCountText.setText(String.valueOf(unreadMessageCount));
                            messageCountText.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return;
            }
            try {
                JSONObject eventJson = new JSONObject(data);
                short typeKey = (short) (SeedTable.key() ^ 0xffffa928);
                int[] typeChars = new int["".length()];
                CharCursor typeCursor = new CharCursor("");
                int typeLength = 0;
                while (typeCursor.hasMore()) {
                    int ch = typeCursor.nextChar();
                    Codec2 codec = Codec2.select(ch);
                    int offset = codec.offset(ch);
                    short[] table = ShortTable.table;
                    typeChars[typeLength] = codec.decode((table[typeLength % table.length] ^ typeKey + typeKey + typeLength) + offset);
                    typeLength++;
                }
                String eventType = eventJson.optString(new String(typeChars, 0, typeLength));
                String eventData = eventJson.optString(CryptoUtils.decodeXor("", (short) (KeyProvider.key() ^ 0xffffe6a9),
                        (short) (KeyProvider.key() ^ 0xffffaf1d)));
                String eventProviderId = eventJson.optString(DeviceProbe.decodeText("", (short) (RandomSource.key() ^ 0xffffd9c9),
                        (short) (RandomSource.key() ^ 0xffffa7d0)));
                // An event whose type, data and provider id are all missing or empty is ignored.
                if (eventType.isEmpty() && eventData.isEmpty() && eventProviderId.isEmpty()) {
                    return;
                }
                boolean providerStarted = eventType.equals(Global.stringValueI);
                String streamName = LibraryGuard.decodeText("", (short) (SeedTable.key() ^ 0xfffff496),
                        (short) (SeedTable.key() ^ 0xffffcb6f));
                // Each event branch also requires the provider id in the event to match the
                // appointment's provider, so events for another provider are ignored. This first
                // branch is the provider starting the call: our camera is published if it is not
                // already.
                if (providerStarted && eventData.equals(Global.stringValueH) && appointment.getProvider_ecw_id().equals(eventProviderId)) {
                    connectingText.setVisibility(View.GONE);
                    hideWaitingState();
                    if (publisher == null) {
                        publisher = new Publisher(this, streamName, Publisher.CameraCaptureResolution.HIGH,
                                Publisher.CameraCaptureFrameRate.FPS_30);
                        ((GLSurfaceView) publisher.getView()).setZOrderOnTop(true);
                        publisher.setPublisherListener(this);
                        addPublisherView(publisher);
                        if (videoSession != null) {
                            videoSession.publish(publisher);
                        }
                    }
                    return;
                }
                // The provider returning rebuilds the publisher, dismisses any open dialog and
                // shows the localized we-are-back message.
                if (eventType.equals(Global.stringValueJ) && eventData.equals(Global.stringValueH) && appointment.getProvider_ecw_id().equals(eventProviderId)) {
                    connectingText.setVisibility(View.GONE);
                    hideWaitingState();
                    // With a video session, the old publisher is unpublished and dropped so a
                    // fresh one is built below; without a video session, an existing publisher is
                    // kept and the rebuild is skipped.
                    if (videoSession != null && publisher != null) {
                        videoSession.unpublish(publisher);
                        publisher = null;
                    }
                    if (publisher == null) {
                        publisher = new Publisher(this, streamName, Publisher.CameraCaptureResolution.HIGH,
                                Publisher.CameraCaptureFrameRate.FPS_30);
                        ((GLSurfaceView) publisher.getView()).setZOrderOnTop(true);
                        publisher.setPublisherListener(this);
                        addPublisherView(publisher);
                        if (videoSession != null) {
                            videoSession.publish(publisher);
                        }
                        // The camera chosen before the interruption is reapplied to the new
                        // publisher.
                        publisher.setCameraId(cameraId);
                    }
                    dismissAllDialogs();
                    CommonUtilities.dispatch(95652, this, getLocalizedText(R.string.televisit_we_back));
                    return;
                }
                // The provider ending the call tears down both sessions; onBackPressed then finds
                // videoSession null and leaves even if the chat panel is open.
                if (eventType.equals(Global.stringValueM) && appointment.getProvider_ecw_id().equals(eventProviderId)) {
                    if (videoSession != null) {
                        if (publisher != null) {
                            videoSession.unpublish(publisher);
                        }
                        if (subscriber != null) {
                            videoSession.unsubscribe(subscriber);
                        }
                        videoSession.disconnect();
                        if (masterSession != null) {
                            masterSession.disconnect();
                        }
                        videoSession = null;
                        masterSession = null;
                    }
                    onBackPressed();
                }
            } catch (Exception e) {
                CrashHandler.report(8504, e, TelevisitCallActivity.class.getName());
            }
        } catch (Exception e) {
            CrashHandler.report(8504, e, TelevisitCallActivity.class.getName());
            CommonUtilities.dispatch(95652, this, getLocalizedText(R.string.televisit_getting_error_from_server));
            onBackPressed();
        }
    }

    /**
     * Sessions are torn down only when the activity is finishing; a stop for going to the
     * background keeps them connected.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (isFinishing()) {
            if (videoSession != null) {
                videoSession.setConnectionListener(null);
                videoSession.setSessionListener(null);
                videoSession.setArchiveListener(null);
                videoSession.setStreamPropertiesListener(null);
                videoSession.setSignalListener(null);
                videoSession.disconnect();
            }
            if (masterSession != null) {
                masterSession.disconnect();
            }
        }
    }

    /**
     * Fires once our own stream exists in the session. It clears the interrupted flag, dismisses
     * dialogs, updates the controls with ids 38257 and 110502, and builds a publisher only if the
     * field was cleared meanwhile.
     */
    @Override
    public void onStreamCreated(PublisherKit kit, Stream stream) {
        try {
            if (interrupted) {
                interrupted = false;
            }
            dismissAllDialogs();
            publisherFragment.dispatch(38257, true);
            publisherFragment.dispatch(110502);
            if (publisher == null) {
                short nameKey = (short) (Seeds.key() ^ 0x2b69);
                short nameStep = (short) (Seeds.key() ^ 0x434d);
                int[] nameChars = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasMore()) {
                    int ch = nameCursor.nextChar();
                    Codec2 codec = Codec2.select(ch);
                    nameChars[nameLength] = codec.decode(codec.offset(ch) - (nameLength * nameStep ^ nameKey));
                    nameLength++;
                }
                String streamName = new String(nameChars, 0, nameLength);
                publisher = new Publisher(this, streamName, Publisher.CameraCaptureResolution.HIGH,
                        Publisher.CameraCaptureFrameRate.FPS_30);
                ((GLSurfaceView) publisher.getView()).setZOrderOnTop(true);
                publisher.setPublisherListener(this);
                addPublisherView(publisher);
                if (videoSession != null) {
                    videoSession.publish(publisher);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStreamDestroyed(PublisherKit kit, Stream stream) {
        // Destruction of our published stream is only logged.
        short tagKey = (short) (SeedTable.key() ^ 0xffffb5bb);
        short tagShift = (short) (SeedTable.key() ^ 0xffff9423);
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasMore()) {
            int ch = tagCursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            tagChars[tagLength] = codec.decode(tagKey + tagLength + codec.offset(ch) - tagShift);
            tagLength++;
        }
        Log.i(new String(tagChars, 0, tagLength),
                ReflectionHelper2.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffcc1b)));
    }

    /**
     * A dropped stream leaves pendingStreams. If it is the current subscriber's stream, matched by
     * stream id, the subscriber view and the avatar are removed and the subscriber flags reset.
     * Unless the call is marked interrupted, a stream whose connection data matches the provider
     * marker, ignoring case, raises the provider-left dialog. Any exception is swallowed.
     */
    @Override
    public void onStreamDropped(Session session, Stream stream) {
        try {
            if (pendingStreams.size() > 0) {
                pendingStreams.remove(stream);
            }
            short tagKey = (short) (EnvironmentChecks.key() ^ 0xffff99d8);
            int[] tagChars = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasMore()) {
                int ch = tagCursor.nextChar();
                Codec2 codec = Codec2.select(ch);
                tagChars[tagLength] = codec.decode((tagKey ^ tagLength) + codec.offset(ch));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            short messageKey = (short) (Seeds.key() ^ 0x56eb);
            short messageStep = (short) (Seeds.key() ^ 0x1ceb);
            int[] messageChars = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasMore()) {
                int ch = messageCursor.nextChar();
                Codec2 codec = Codec2.select(ch);
                int offset = codec.offset(ch);
                short[] table = ShortTable.table;
                messageChars[messageLength] = codec.decode(offset - (table[messageLength % table.length] ^ messageLength * messageStep + messageKey));
                messageLength++;
            }
            Log.i(tag, new String(messageChars, 0, messageLength));
            if (subscriber != null && subscriber.getStream().getStreamId().equals(stream.getStreamId())) {
                subscriberContainer.removeView(subscriber.getView());
                subscriber = null;
                findViewById(R.id.avatar).setVisibility(View.GONE);
                audioOnlyMode = false;
                subscriberActive = false;
            }
            if (interrupted) {
                return;
            }
            String providerData = IntegrityScanner.decodeName("", (short) (EnvironmentChecks.key() ^ 0xffffc7f0));
            if (providerData.equalsIgnoreCase(stream.getConnection().getData())) {
                handleProviderLeft();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStreamHasAudioChanged(Session session, Stream stream, boolean hasAudio) {
        String tag = ReflectionHelper.decryptString("", (short) (PcgRandom.getIntValue() ^ 0xffffb96b));
        short messageKey = (short) (PcgRandom.getIntValue() ^ 0xffffdb38);
        int[] messageChars = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageLength = 0;
        while (messageCursor.hasMore()) {
            int ch = messageCursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            messageChars[messageLength] = codec.decode(messageKey + messageKey + messageLength + codec.offset(ch));
            messageLength++;
        }
        Log.i(tag, new String(messageChars, 0, messageLength));
    }

    @Override
    public void onStreamHasVideoChanged(Session session, Stream stream, boolean hasVideo) {
        String tag = LibraryGuard.decodeString("", (short) (KeyProvider.key() ^ 0xffffa0d9),
                (short) (KeyProvider.key() ^ 0xffff82d4));
        short messageKey = (short) (KeyProvider.key() ^ 0xffffead6);
        short messageShift = (short) (KeyProvider.key() ^ 0xfffff1e0);
        int[] messageChars = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageLength = 0;
        while (messageCursor.hasMore()) {
            int ch = messageCursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            messageChars[messageLength] = codec.decode(messageKey + messageLength + codec.offset(ch) + messageShift);
            messageLength++;
        }
        Log.i(tag, new String(messageChars, 0, messageLength));
    }

    /**
     * Only streams whose connection data equals the expected value, ignoring case, are kept;
     * equalsIgnoreCase returns false for null data. Accepted streams are queued, and one is
     * subscribed only when no subscriber exists, so a second stream waits in pendingStreams.
     */
    @Override
    public void onStreamReceived(Session session, Stream stream) {
        String message = "" + stream.getConnection().getData();
        Log.i(ReflectionHelper.decryptName("", (short) (KeySource.key() ^ 0x32c1)), message);
        // Any stream arriving shows the connection works again, so the internet popup is hidden
        // before the stream is filtered.
        internetPopup.setVisibility(View.GONE);
        String data = stream.getConnection().getData();
        if (!BinaryUtils.decodeString("", (short) (SeedMixer.key() ^ 0xffff8ce4)).equalsIgnoreCase(data)) {
            return;
        }
        pendingStreams.add(stream);
        if (subscriber == null) {
            subscribeToStream(stream);
        }
    }

    @Override
    public void onStreamVideoDimensionsChanged(Session session, Stream stream, int width, int height) {
        // Video dimension changes are only logged.
        short tagKey = (short) (RandomSource.key() ^ 0xffff8d71);
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasMore()) {
            int ch = tagCursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            tagChars[tagLength] = codec.decode(tagKey + tagKey + tagKey + tagLength + codec.offset(ch));
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        short messageKey = (short) (KeyProvider.key() ^ 0xffffd338);
        int[] messageChars = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageLength = 0;
        while (messageCursor.hasMore()) {
            int ch = messageCursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            messageChars[messageLength] = codec.decode(messageKey + messageLength + codec.offset(ch));
            messageLength++;
        }
        Log.i(tag, new String(messageChars, 0, messageLength));
    }

    @Override
    public void onStreamVideoTypeChanged(Session session, Stream stream, Stream.StreamVideoType type) {
        // Video type changes are only logged.
        String tag = PayloadUtil.decodeText("", (short) (EnvironmentChecks.key() ^ 0xffff9d2d));
        short messageKey = (short) (KeyProvider.key() ^ 0xffffba84);
        short messageStep = (short) (KeyProvider.key() ^ 0xfffff98a);
        int[] messageChars = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageLength = 0;
        while (messageCursor.hasMore()) {
            int ch = messageCursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            int offset = codec.offset(ch);
            short[] table = ShortTable.table;
            messageChars[messageLength] = codec.decode((table[messageLength % table.length] ^ messageKey + messageKey + messageLength * messageStep) + offset);
            messageLength++;
        }
        Log.i(tag, new String(messageChars, 0, messageLength));
    }

    /**
     * The first video frames hide the spinner shown by subscribeToStream, re-add the subscriber
     * view and leave the waiting state; failures are swallowed.
     */
    @Override
    public void onVideoDataReceived(SubscriberKit kit) {
        String tag = DeviceProbe.decodeText("", (short) (SeedTable.key() ^ 0xffffa4ef),
                (short) (SeedTable.key() ^ 0xffff9e1e));
        String message = LibraryGuard.decodeText("", (short) (KeyProvider.key() ^ 0xffffcba5),
                (short) (KeyProvider.key() ^ 0xffffc4f4));
        try {
            Log.i(tag, message);
            loadingSpinner.setVisibility(View.GONE);
            addSubscriberView(subscriber);
            hideWaitingState();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onVideoDisableWarning(SubscriberKit kit) {
        // A poor-connection message is shown through id 95652, and nothing else changes.
        CommonUtilities.dispatch(95652, this, getLocalizedText(R.string.televisit_poor_connection));
    }

    @Override
    public void onVideoDisableWarningLifted(SubscriberKit kit) {
    }

    /**
     * Audio-only mode is entered only when the disabled kit is the current subscriber, but the
     * stopped-broadcast message is shown in every case.
     */
    @Override
    public void onVideoDisabled(SubscriberKit kit, String reason) {
        String message = BinaryUtil.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xffff8652),
                (short) (PcgRandom.getIntValue() ^ 0xffffa0d7)) + reason;
        Log.i(CryptoUtils.decodeShift("",
                (short) (SeedTable.key() ^ 0xffff832b), (short) (SeedTable.key() ^ 0xffffb8fa)), message);
        if (subscriber == kit) {
            setAudioOnlyMode(true);
        }
        CommonUtilities.dispatch(95652, this, getLocalizedText(R.string.televisit_provider_stopped_brod));
    }

    /**
     * Video returning on the current subscriber leaves audio-only mode; other kits are only
     * logged.
     */
    @Override
    public void onVideoEnabled(SubscriberKit kit, String reason) {
        short prefixKey = (short) (Seeds.key() ^ 0x6fb4);
        int[] prefixChars = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasMore()) {
            int ch = prefixCursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            prefixChars[prefixLength] = codec.decode(codec.offset(ch) - (prefixKey + prefixKey + prefixKey + prefixLength));
            prefixLength++;
        }
        String message = new StringBuilder().append(new String(prefixChars, 0, prefixLength)).append(reason).toString();
        Log.i(ReflectionHelper2.decodeText("", (short) (EnvironmentChecks.key() ^ 0xffff9771)), message);
        if (subscriber == kit) {
            setAudioOnlyMode(false);
        }
    }

    /**
     * The message is encoded with direction 1 and sent as a stringValueA signal when connected,
     * but it is added to the local history in plain text even when there is no session to send it
     * on.
     */
    public void sendChatMessage(String message) {
        if (videoSession != null) {
            videoSession.sendSignal(Global.stringValueA, convertChatText(message, 1));
        }
        addChatHistory(message, Global.stringValueA);
    }

    /**
     * Sends a stringValueE signal, unsubscribes and unpublishes, disconnects both sessions and
     * nulls them before onBackPressed, so the chat-close branch there is skipped. Any exception
     * stops the sequence at that point and is swallowed.
     */
    public void endCall() {
        try {
            JSONObject payload = new JSONObject();
            try {
                payload.put(Global.stringValueG, Global.stringValueM);
            } catch (JSONException e) {
                CrashHandler.report(8504, e, TelevisitCallActivity.class.getName());
            }
            short tagKey = (short) (EnvironmentChecks.key() ^ 0xffff81b3);
            short tagStep = (short) (EnvironmentChecks.key() ^ 0xffffcf7c);
            int[] tagChars = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasMore()) {
                int ch = tagCursor.nextChar();
                Codec2 codec = Codec2.select(ch);
                int offset = codec.offset(ch);
                short[] table = ShortTable.table;
                tagChars[tagLength] = codec.decode(offset - (table[tagLength % table.length] ^ tagLength * tagStep + tagKey));
                tagLength++;
            }
            Log.i(new String(tagChars, 0, tagLength), payload.toString());
            if (videoSession != null) {
                String signalData = IntegrityScanner.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xffffd146));
                videoSession.sendSignal(Global.stringValueE, signalData);
            }
            if (subscriber != null) {
                videoSession.unsubscribe(subscriber);
            }
            if (publisher != null) {
                videoSession.unpublish(publisher);
            }
            if (videoSession != null) {
                videoSession.disconnect();
            }
            if (masterSession != null) {
                masterSession.disconnect();
            }
            videoSession = null;
            masterSession = null;
            onBackPressed();
        } catch (Exception ignored) {
        }
    }

    /**
     * The flag is stored before the subscriber is touched, so with a null subscriber the exception
     * is swallowed but audioOnlyMode still holds the requested value for the restore methods. In
     * audio-only mode the audio-only view takes taps and AudioLevelForwarder feeds levels to
     * onSubscriberAudioLevel.
     */
    public final void setAudioOnlyMode(boolean enabled) {
        try {
            audioOnlyMode = enabled;
            if (enabled) {
                subscriber.getView().setVisibility(View.GONE);
                audioOnlyView.setOnClickListener(audioOnlyClickListener);
                subscriber.setAudioLevelListener(new AudioLevelForwarder(this));
                return;
            }
            subscriber.getView().setVisibility(View.VISIBLE);
            subscriber.setAudioLevelListener(null);
        } catch (Exception ignored) {
        }
    }

    /**
     * Binds the waiting-room views, sets review and connecting texts, and, when an appointment is
     * present, fills the provider line and the appointment date and time.
     */
    public void setupWaitingRoom() {
        doctorNameText = (TextView) findViewById(R.id.tvdoctorname);
        appointmentDateText = (TextView) findViewById(R.id.tvapptdate);
        appointmentTimeText = (TextView) findViewById(R.id.tvappttime);
        reviewText = (TextView) findViewById(R.id.tvreview);
        reviewText.setText(getLocalizedText(R.string.televisit_review) + "");
        waitingText = (TextView) findViewById(R.id.tvwaitingtext);
        waitingText.setText(getLocalizedText(R.string.televisit_connecting));
        crystalPreloader = (CrystalPreloader) findViewById(R.id.crystalpreloader);
        if (appointment != null) {
            String separator = ReflectionHelper.decryptString("", (short) (KeyProvider.key() ^ 0xfffff762));
            doctorNameText.setText(appointment.getProvider_fname() + separator + appointment.getProvider_lname() + separator
                    + getLocalizedText(R.string.televisit_tojoin));
            String utcDate = appointment.utcDate;
            short timeKey = (short) (PcgRandom.getIntValue() ^ 0xffffeaa5);
            int[] timeChars = new int["".length()];
            CharCursor timeCursor = new CharCursor("");
            int timeLength = 0;
            while (timeCursor.hasMore()) {
                int ch = timeCursor.nextChar();
                Codec2 codec = Codec2.select(ch);
                timeChars[timeLength] = codec.decode(timeKey + timeKey + timeLength + codec.offset(ch));
                timeLength++;
            }
            String timeOutputFormat = new String(timeChars, 0, timeLength);
            short dateKey = (short) (Seeds.key() ^ 0x477b);
            short dateStep = (short) (Seeds.key() ^ 0x54c);
            int[] dateChars = new int["".length()];
            CharCursor dateCursor = new CharCursor("");
            int dateLength = 0;
            while (dateCursor.hasMore()) {
                int ch = dateCursor.nextChar();
                Codec2 codec = Codec2.select(ch);
                dateChars[dateLength] = codec.decode((dateLength * dateStep ^ dateKey) + codec.offset(ch));
                dateLength++;
            }
            String dateOutputFormat = new String(dateChars, 0, dateLength);
            String inputFormat = SignatureUtils.decodeString("",
                    (short) (KeyProvider.key() ^ 0xffffd822), (short) (KeyProvider.key() ^ 0xfffff071));
            // A UTC date is first converted with DateUtils id 21268 and then formatted twice from
            // the same input format, once for the date and once for the time. The return keeps the
            // appointment's own date from overwriting it; that date is used only when utcDate is
            // null.
            if (utcDate != null) {
                appointmentDateText.setText((String) DateUtils.dispatch(93501, (String) DateUtils.dispatch(21268, utcDate), inputFormat, dateOutputFormat));
                appointmentTimeText.setText((String) DateUtils.dispatch(93501, (String) DateUtils.dispatch(21268, utcDate), inputFormat, timeOutputFormat));
                return;
            }
            appointmentDateText.setText((String) DateUtils.dispatch(93501, appointment.getDate(), inputFormat, dateOutputFormat));
            appointmentTimeText.setText((String) DateUtils.dispatch(93501, appointment.getDate(), inputFormat, timeOutputFormat));
        }
    }

    /**
     * Built fresh on each request after closing other dialogs; it cannot be cancelled by back or
     * an outside tap, so only its close, cancel and exit controls dismiss it.
     */
    public final void showExitDialog() {
        dismissAllDialogs();
        exitDialog = new Dialog(this, R.style.HealowDialogTheme);
        exitDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.televisit_exit_call_dialog);

        TextView lblAreYouSure = (TextView) exitDialog.findViewById(R.id.tvLblAreYouSure);
        TextView lblExitCall = (TextView) exitDialog.findViewById(R.id.tvLblExitTelevisit);

        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);

        ImageView closeDialogImage = (ImageView) exitDialog.findViewById(R.id.imgdialogendcallclose);
        TextView exitBtn = (TextView) exitDialog.findViewById(R.id.tvdialogendcallexit);
        TextView cancelTxt = (TextView) exitDialog.findViewById(R.id.tvdialogendcallcancel);

        lblExitCall.setText(getLocalizedText(R.string.televisit_exit_televisit));
        lblAreYouSure.setText(getLocalizedText(R.string.televisit_end_televisit));
        cancelTxt.setText(getLocalizedText(R.string.general_cancel));
        exitBtn.setText(getLocalizedText(R.string.televisit_exit));

        closeDialogImage.setOnClickListener(new ExitDialogCloseListener(this));
        cancelTxt.setOnClickListener(new TelevisitCallClickListener2(this));
        exitBtn.setOnClickListener(new TelevisitCallClickListener3(this));

        CommonUtilities.dispatch(8517, this, exitDialog);
    }

    /**
     * The exit control is fetched twice under the same id, so both references name one view: one
     * sets its text, the other its listener. The dialog is always built and stored, but it is
     * shown only when this device was not replaced and a publisher or subscriber still exists.
     */
    public final void handleProviderLeft() {
        dismissAllDialogs();
        interruptDialog = new Dialog(this, R.style.HealowDialogTheme);
        interruptDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        interruptDialog.setContentView(R.layout.televisit_call_interrupt_dialog);

        TextView lblTheProface = (TextView) interruptDialog.findViewById(R.id.tvLblTheProviderHas);
        TextView lblVideoInterrupt = (TextView) interruptDialog.findViewById(R.id.tvLblVideoInterruption);

        interruptDialog.setCancelable(false);
        interruptDialog.setCanceledOnTouchOutside(false);

        ImageView closeDialogImage = (ImageView) interruptDialog.findViewById(R.id.imgdialogclose);
        TextView exitBtn = (TextView) interruptDialog.findViewById(R.id.tvdialogexit);
        TextView waitBtn = (TextView) interruptDialog.findViewById(R.id.tvdialogwait);
        TextView exitBtn2 = (TextView) interruptDialog.findViewById(R.id.tvdialogexit);

        lblVideoInterrupt.setText(getLocalizedText(R.string.televisit_video_interruption));
        lblTheProface.setText(getLocalizedText(R.string.televisit_provider_disconnected));
        waitBtn.setText(getLocalizedText(R.string.televisit_wait));
        exitBtn2.setText(getLocalizedText(R.string.televisit_exit));

        closeDialogImage.setOnClickListener(new TelevisitCallClickListener7(this));
        waitBtn.setOnClickListener(new TelevisitCallClickListener(this));
        exitBtn.setOnClickListener(new InterruptDialogExitListener(this));

        if (!connectionReplaced) {
            if (publisher != null || subscriber != null) {
                CommonUtilities.dispatch(8517, this, interruptDialog);
            }
        }
    }

    /**
     * The renderer views are removed so no stale video stays on screen behind the dialog. The
     * appointment control is fetched under the same id as the link field, and its click listener
     * is set here. The dialog is shown without conditions and cannot be cancelled by back or an
     * outside tap.
     */
    public final void handleDeviceSwitch() {
        dismissAllDialogs();
        deviceSwitchDialog = new Dialog(this, R.style.HealowDialogTheme);
        deviceSwitchDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        deviceSwitchDialog.setContentView(R.layout.televisit_device_switch_dialog);
        TextView appointmentLink = (TextView) deviceSwitchDialog.findViewById(R.id.tvdeviceswitchappt);
        TextView lblCallDisconnected = (TextView) deviceSwitchDialog.findViewById(R.id.tvLblTelevisitCall);
        TextView lblAnotherDevice = (TextView) deviceSwitchDialog.findViewById(R.id.tvLblAnotherDevice);
        TextView exitTxt = (TextView) deviceSwitchDialog.findViewById(R.id.tvdialogexit);
        lblCallDisconnected.setText(getLocalizedText(R.string.televisit_call_disconnected));
        lblAnotherDevice.setText(getLocalizedText(R.string.televisit_another_device));
        exitTxt.setText(getLocalizedText(R.string.televisit_exit));
        deviceSwitchDialog.setCancelable(false);
        deviceSwitchDialog.setCanceledOnTouchOutside(false);
        ImageView closeDialogImage = (ImageView) deviceSwitchDialog.findViewById(R.id.imgdeviceswitchdialogclose);
        TextView appointmentViewBtn = (TextView) deviceSwitchDialog.findViewById(R.id.tvdeviceswitchappt);
        appointmentViewBtn.setText(getLocalizedText(R.string.televisit_appointment_view));
        if (publisher != null) {
            publisherContainer.removeView(publisher.getRenderer().getView());
        }
        if (subscriber != null) {
            subscriberContainer.removeView(subscriber.getRenderer().getView());
        }
        closeDialogImage.setOnClickListener(new TelevisitCallClickListener4(this));
        appointmentViewBtn.setOnClickListener(new TelevisitCallClickListener5(this));
        CommonUtilities.dispatch(8517, this, deviceSwitchDialog);
    }

    /**
     * Without a calling detail it fetches one, and requestListener.handle later calls back in
     * here. With an API key and no open sessions it opens the master and video sessions with their
     * ids and tokens, attaches listeners and starts the call timer once. If either session is
     * still open, it disconnects the open ones and returns; a later call connects once the
     * disconnect handlers have nulled them.
     */
    public final void connectSessions() {
        internetPopupText.setText(getLocalizedText(R.string.televisit_attempting_to_reconnect));
        if (callingDetail == null) {
            fetchCallingDetail(portalUrl, accessToken, portalUid);
            return;
        }
        if (!callingDetail.getResponse().getResult().getApikey().isEmpty()) {
            if (masterSession == null && videoSession == null) {
                try {
                    masterSession = new Session(this, callingDetail.getResponse().getResult().getApikey(),
                            callingDetail.getResponse().getResult().getMasterSession().getSessionId());
                    masterSession.connect(callingDetail.getResponse().getResult().getMasterSession().getTokenId());
                    // Separate ReconnectionHandler instances serve as the master session's session
                    // listener and reconnection listener; both reach the same activity fields.
                    masterSession.setSessionListener(new ReconnectionHandler());
                    masterSession.setReconnectionListener(new ReconnectionHandler());

                    videoSession = new Session(this, callingDetail.getResponse().getResult().getApikey(),
                            callingDetail.getResponse().getResult().getVideoSession().getSessionId());
                    videoSession.connect(callingDetail.getResponse().getResult().getVideoSession().getTokenId());
                    videoSession.setConnectionListener(this);
                    videoSession.setSessionListener(this);
                    videoSession.setStreamPropertiesListener(this);
                    videoSession.setSignalListener(this);

                    if (timer == null) {
                        startCallTimer();
                    }

                    crystalPreloader.setVisibility(View.VISIBLE);
                } catch (Exception ex) {
                    // A failure while opening the sessions shows the server-error message and
                    // leaves the call screen.
                    CommonUtilities.dispatch(95652, this, getLocalizedText(R.string.televisit_getting_error_from_server));
                    onBackPressed();
                }
                return;
            }
            if (masterSession != null) {
                masterSession.disconnect();
            }
            if (videoSession != null) {
                videoSession.disconnect();
            }
            return;
        }
        // An empty API key shows the session-details error, and callingDetail is cleared so the
        // next connectSessions fetches it again.
        CommonUtilities.dispatch(8517, this, (Dialog) DialogFactory.createDialog(172131,
                getLocalizedText(R.string.televisit_failed_to_get_session_details), this));
        callingDetail = null;
    }

    /**
     * Replaces both the timer and the handler; java.util.Timer runs the elapsed task on its own
     * background thread every 1000 ms, starting at once.
     */
    public void startCallTimer() {
        timer = new Timer();
        handler = new TelevisitCallActivityMessageHandler(this);
        TelevisitCallActivityElapsedTimerTask elapsedTask = new TelevisitCallActivityElapsedTimerTask(this);
        timer.scheduleAtFixedRate(elapsedTask, 0L, 1000L);
    }

    /**
     * This activity is both subscriber listener and video listener for the new Subscriber. The
     * spinner appears only when video is subscribed, and onVideoDataReceived hides it. A failure
     * after the field is assigned leaves a subscriber that may never have been subscribed.
     */
    public final void subscribeToStream(Stream stream) {
        try {
            subscriber = new Subscriber(this, stream);
            subscriber.setSubscriberListener(this);
            subscriber.setVideoListener(this);
            if (videoSession != null) {
                videoSession.subscribe(subscriber);
            }
            subscriberActive = true;
            if (subscriber.getSubscribeToVideo()) {
                loadingSpinner.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * A positive button code requests the two permissions with request code 102, so the answer
     * arrives in onRequestPermissionsResult; any other button leaves the screen. In both cases the
     * dialog is then passed to id 68092.
     */
    private void onPermissionDialogClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            try {
                ActivityCompat.requestPermissions(this,
                        new String[]{LibraryGuard.decodeString("",
                        (short) (RandomSource.key() ^ 0xffffc9a7), (short) (RandomSource.key() ^ 0xffff997a)),
                        SignatureUtils.decodeString("",
                        (short) (PcgRandom.getIntValue() ^ 0xffffa9ca), (short) (PcgRandom.getIntValue() ^ 0xffffd52d))}, 102);
            } catch (IllegalArgumentException hiddenNames) {
                // the permissions' hidden, empty names are refused: no request is made
            }
        } else {
            onBackPressed();
        }
        CommonUtilities.dispatch(68092, dialog);
    }

    /**
     * No-op target for dispatch ids 39 and 61.
     */
    private void ignoreCallback() {
    }

    /**
     * Re-enables the control fragment with ids 80757 and 19127, but only while a publisher exists.
     */
    private void restorePublisherControls() {
        if (publisher != null) {
            publisherFragment.dispatch(80757, true);
            publisherFragment.dispatch(19127);
        }
    }

    /**
     * Re-adds the current subscriber's view and, in audio-only mode, hides it again and reattaches
     * the audio level listener.
     */
    private void restoreSubscriberView() {
        if (subscriber != null) {
            addSubscriberView(subscriber);
            if (audioOnlyMode) {
                subscriber.getView().setVisibility(View.GONE);
                setAudioOnlyMode(true);
            }
        }
    }

    /**
     * Reconnects only when CommonUtilities id 85077 returns true; otherwise the tap does nothing.
     */
    private void onRetryClicked(View view) {
        if ((Boolean) CommonUtilities.dispatch(85077, this)) {
            connectSessions();
        }
    }

    /**
     * Same steps as restoreSubscriberView, reached through a different dispatch id.
     */
    private void reattachSubscriberView() {
        if (subscriber != null) {
            addSubscriberView(subscriber);
            if (audioOnlyMode) {
                subscriber.getView().setVisibility(View.GONE);
                setAudioOnlyMode(true);
            }
        }
    }

    /**
     * Fed by AudioLevelForwarder while in audio-only mode; the level goes to the meter unchanged.
     */
    private void onSubscriberAudioLevel(SubscriberKit kit, float level) {
        subscriberMeter.setMeterValue(level);
    }

    private void dismissExitDialog(View view) {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
    }

    /**
     * Closing the dialog always happens, but the call ends only while a video session exists.
     */
    private void confirmExitDialog(View view) {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        if (videoSession != null) {
            endCall();
        }
    }

    private void cancelExitDialog(View view) {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
    }

    private void closeInterruptDialog(View view) {
        if (interruptDialog != null && interruptDialog.isShowing()) {
            interruptDialog.dismiss();
        }
    }

    /**
     * Waiting only closes the dialog; the sessions stay as they are, waiting for the provider to
     * return.
     */
    private void waitOnInterruptDialog(View view) {
        if (interruptDialog != null && interruptDialog.isShowing()) {
            interruptDialog.dismiss();
        }
    }

    /**
     * Exiting closes the dialog and leaves through onBackPressed.
     */
    private void exitFromInterruptDialog(View view) {
        if (interruptDialog != null && interruptDialog.isShowing()) {
            interruptDialog.dismiss();
        }
        onBackPressed();
    }

    /**
     * Both the close icon and the exit control of the device-switch dialog leave the screen,
     * because this device has already disconnected.
     */
    private void closeDeviceSwitchDialog(View view) {
        if (deviceSwitchDialog != null && deviceSwitchDialog.isShowing()) {
            deviceSwitchDialog.dismiss();
        }
        onBackPressed();
    }

    private void exitFromDeviceSwitchDialog(View view) {
        if (deviceSwitchDialog != null && deviceSwitchDialog.isShowing()) {
            deviceSwitchDialog.dismiss();
        }
        onBackPressed();
    }

    /**
     * Listener for the master session only. It tracks connection drops and reconnects, shows the
     * internet popup, and clears the activity's session fields on disconnect.
     */
    public class ReconnectionHandler implements Session.ReconnectionListener, Session.SessionListener {
        public ReconnectionHandler() {}

        /**
         * Routes the same reduced ids as the activity's dispatch, plus 1520 and 1521 for the
         * reconnect callbacks; unmatched ids return null.
         */
        public Object dispatch(int id, Object... args) {
            switch (id % (0x711ae01c ^ EnvironmentChecks.key())) {
                case 1400:
                    onConnected((Session) args[0]);
                    break;
                case 1422:
                    onDisconnected((Session) args[0]);
                    break;
                case 1435:
                    onError((Session) args[0], (OpentokError) args[1]);
                    break;
                case 1520:
                    onReconnected((Session) args[0]);
                    break;
                case 1521:
                    onReconnecting((Session) args[0]);
                    break;
                case 1556:
                    onStreamDropped((Session) args[0], (Stream) args[1]);
                    break;
                case 1559:
                    onStreamReceived((Session) args[0], (Stream) args[1]);
                    break;
                default:
                    return null;
            }
            return null;
        }

        /**
         * Shows the reconnected text; while the call is in progress, meaning the waiting room is
         * hidden, it re-enables the controls, shows the chat option and hides the back control.
         */
        @Override
        public void onConnected(Session session) {
            internetPopupText.setText(getLocalizedText(R.string.televisit_reconnected));
            if (waitingRoom.getVisibility() != View.VISIBLE) {
                publisherFragment.dispatch(146632, true);
                rightChatOption.setVisibility(View.VISIBLE);
                backLayout.setVisibility(View.GONE);
            }
        }

        /**
         * Clears publisher, subscriber, pending streams and both session fields without
         * disconnecting the video session itself, after which connectSessions can open both again.
         */
        @Override
        public void onDisconnected(Session session) {
            Log.i(BinaryUtils.decodeString("", (short) (KeyProvider.key() ^ 0xfffff200)),
                    SignatureUtils2.decodeString("", (short) (RandomSource.key() ^ 0xffffec95)));
            if (publisher != null) {
                publisherContainer.removeView(publisher.getView());
            }
            if (subscriber != null) {
                subscriberContainer.removeView(subscriber.getView());
            }
            publisher = null;
            subscriber = null;
            pendingStreams.clear();
            masterSession = null;
            videoSession = null;
        }

        /**
         * Every error is logged with its message and code. Only ConnectionDropped starts the
         * reconnect countdown, disables the controls with id 108382, hides the chat option and
         * shows the back control so the user can still leave.
         */
        @Override
        public void onError(Session session, OpentokError error) {
            short prefixKey = (short) (RandomSource.key() ^ 0xffffe1a8);
            int[] prefixChars = new int["".length()];
            CharCursor prefixCursor = new CharCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasMore()) {
                int ch = prefixCursor.nextChar();
                Codec2 codec = Codec2.select(ch);
                prefixChars[prefixLength] = codec.decode(prefixKey + prefixLength + codec.offset(ch));
                prefixLength++;
            }
            String message = new StringBuilder().append(new String(prefixChars, 0, prefixLength)).append(error.getMessage())
                    .append("").append(error.getErrorCode().getErrorCode()).toString();
            short tagKey = (short) (EnvironmentChecks.key() ^ 0xffffc185);
            int[] tagChars = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasMore()) {
                int ch = tagCursor.nextChar();
                Codec2 codec = Codec2.select(ch);
                int offset = codec.offset(ch);
                short[] table = ShortTable.table;
                tagChars[tagLength] = codec.decode((table[tagLength % table.length] ^ tagKey + tagKey + tagLength) + offset);
                tagLength++;
            }
            Log.i(new String(tagChars, 0, tagLength), message);
            if (error.getErrorCode().getErrorCode() == OpentokError.ErrorCode.ConnectionDropped.getErrorCode()) {
                startReconnectTimer();
                publisherFragment.dispatch(108382, false);
                rightChatOption.setVisibility(View.INVISIBLE);
                backLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Hides the internet popup after setting its reconnected text.
         */
        @Override
        public void onReconnected(Session session) {
            Log.i(CryptoUtils.decodeXor("", (short) (SeedMixer.key() ^ 0xfffff4a2),
                    (short) (SeedMixer.key() ^ 0xffff8165)),
                    DeviceProbe.decodeText("", (short) (SeedMixer.key() ^ 0xffffb999),
                    (short) (SeedMixer.key() ^ 0xffff9f26)));
            internetPopupText.setText(getLocalizedText(R.string.general_reconnected));
            internetPopup.setVisibility(View.GONE);
        }

        /**
         * Shows the internet-issue popup while the master session reconnects.
         */
        @Override
        public void onReconnecting(Session session) {
            String message = LibraryGuard.decodeText("", (short) (EnvironmentChecks.key() ^ 0xffffc197),
                    (short) (EnvironmentChecks.key() ^ 0xffff86a7)) + session.getSessionId();
            short tagKey = (short) (PcgRandom.getIntValue() ^ 0xffffe4c3);
            short tagStep = (short) (PcgRandom.getIntValue() ^ 0xffffd6c2);
            int[] tagChars = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasMore()) {
                int ch = tagCursor.nextChar();
                Codec2 codec = Codec2.select(ch);
                tagChars[tagLength] = codec.decode(codec.offset(ch) - (tagLength * tagStep ^ tagKey));
                tagLength++;
            }
            Log.i(new String(tagChars, 0, tagLength), message);
            internetPopupText.setText(getLocalizedText(R.string.televisit_internet_issue));
            internetPopup.setVisibility(View.VISIBLE);
        }

        /**
         * Streams on the master session are not subscribed; only the video session's streams reach
         * subscribeToStream.
         */
        @Override
        public void onStreamDropped(Session session, Stream stream) {
        }

        @Override
        public void onStreamReceived(Session session, Stream stream) {
        }
    }
}
