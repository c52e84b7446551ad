/*
 * Fragment showing the mute, camera-swap, end-call and video buttons for a host
 * TelevisitCallActivity, and forwarding their presses to a ControlListener. Each lifecycle
 * callback and onClick passes a fixed code into handleEvent, which reduces it modulo a key from
 * MersenneRandom.randomInt() and switches on the remainder. Click handling then re-enters through
 * dispatch with further codes. onAttach must run first: it stores the host as callActivity and
 * listener. onCreateView then finds the buttons and container, and onDetach restores the no-op
 * listener. Button icons are redrawn from the Publisher's audio, video and camera state.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.televisit.TelevisitCallActivity;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;

import app.reflect.BinaryUtils;
import runtime.CharCodec;
import runtime.CharCursor;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import runtime.SaltSource;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import runtime.StringUnmasker;
import runtime.TextDecoder;

public class PublisherControlFragment extends Fragment implements View.OnClickListener {

    /**
     * Default listener used before attach and after detach. Every callback reaches
     * handleControlEvent, which does nothing for any code and returns null.
     */
    public static ControlListener NO_OP_LISTENER = new ControlListener() {
        private Object handleControlEvent(int operationCode, Object... args) {
            switch (operationCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 293:
                case 436:
                case 599:
                    break;
                case 685:
                    ((Boolean) args[0]).booleanValue();
                    break;
                default:
                    return null;
            }
            return null;
        }

        @Override
        public Object dispatch(int operationCode, Object... args) {
            return handleControlEvent(operationCode, args);
        }

        @Override
        public void onEndCallRequested() {
            handleControlEvent(76793);
        }

        @Override
        public void onAudioToggled() {
            handleControlEvent(159811);
        }

        @Override
        public void onCameraToggled() {
            handleControlEvent(51599);
        }

        @Override
        public void onVideoToggled(boolean value) {
            handleControlEvent(151560, value);
        }
    };
    /**
     * Starts as the no-op listener, so button presses before onAttach call nothing.
     */
    public ControlListener listener = NO_OP_LISTENER;
    public TelevisitCallActivity callActivity;
    public RelativeLayout container;
    public ImageButton muteButton;
    public ImageButton swapCameraButton;
    public ImageButton endCallButton;
    public ImageButton playButton;
    /**
     * Tracks whether the control container was last shown; only the visibility case writes it.
     */
    public boolean controlsVisible = false;

    public interface ControlListener {
        Object dispatch(int i, Object... args);

        void onAudioToggled();

        void onCameraToggled();

        void onEndCallRequested();

        void onVideoToggled(boolean z);
    }

    // Operation codes are reduced modulo a runtime key before being dispatched.
    private Object handleEvent(int operationCode, Object... args) {
        PublisherKit pubKit;
        switch (operationCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                // Ending the call is left entirely to the listener; the fragment changes no state
                // of its own.
                listener.onEndCallRequested();
                break;
            case 2:
                // Copies the activity's camera id and its audio and video flags onto the
                // publisher, then redraws every button from what the publisher reports. If there
                // is no publisher, only the avatar visibility is updated.
                if (callActivity != null) {
                    Publisher pub = callActivity.getPublisher();
                    if (pub != null) {
                        pub.setCameraId(callActivity.cameraId);
                        pub.setPublishAudio(callActivity.publishAudio);
                        pub.setPublishVideo(callActivity.publishVideo);
                    }
                    if (callActivity.publishVideo) {
                        // 8 is View.GONE and 0 is View.VISIBLE: the avatar appears only while
                        // video is not published.
                        callActivity.publisherAvatar.setVisibility(8);
                    } else {
                        callActivity.publisherAvatar.setVisibility(0);
                    }
                    if (pub != null) {
                        int i;
                        muteButton.setImageResource(pub.getPublishAudio() ? R.drawable.mike_active_new : R.drawable.mike_mute_new);
                        playButton.setImageResource(pub.getPublishVideo() ? R.drawable.videoactive : R.drawable.video_inactive);
                        ImageButton imageButton = muteButton;
                        if (pub.getPublishAudio()) {
                            // A muted or stopped stream gets the theme-coloured circle, and an
                            // active one gets the transparent circle.
                            i = R.drawable.circle_transparent;
                        } else {
                            i = R.drawable.circle_transparent_themecolor;
                        }
                        imageButton.setBackgroundResource(i);
                        imageButton = playButton;
                        if (pub.getPublishVideo()) {
                            i = R.drawable.circle_transparent;
                        } else {
                            i = R.drawable.circle_transparent_themecolor;
                        }
                        imageButton.setBackgroundResource(i);
                        // Camera id 1 shows the front_camera icon; any other id shows back_camera.
                        if (pub.getCameraId() == 1) {
                            swapCameraButton.setImageResource(R.drawable.front_camera);
                            break;
                        }
                        swapCameraButton.setImageResource(R.drawable.back_camera);
                        break;
                    }
                }
                break;
            case 3:
                return Boolean.valueOf(controlsVisible);
            case 4:
                // The listener runs before the publisher is read, so the icons show the audio
                // state after the listener has acted.
                listener.onAudioToggled();
                pubKit = callActivity.getPublisher();
                if (pubKit != null) {
                    int i2;
                    muteButton.setImageResource(pubKit.getPublishAudio() ? R.drawable.mike_active_new : R.drawable.mike_mute_new);
                    ImageButton imageButton2 = muteButton;
                    if (pubKit.getPublishAudio()) {
                        i2 = R.drawable.circle_transparent;
                    } else {
                        i2 = R.drawable.circle_transparent_themecolor;
                    }
                    imageButton2.setBackgroundResource(i2);
                    break;
                }
                break;
            case 5:
                // Always passes true. The button icons are then refreshed from the publisher's
                // current video flag, not from this argument.
                listener.onVideoToggled(true);
                pubKit = callActivity.getPublisher();
                if (pubKit != null) {
                    playButton.setImageResource(pubKit.getPublishVideo() ? R.drawable.videoactive : R.drawable.video_inactive);
                    playButton.setBackgroundResource(pubKit.getPublishVideo() ? R.drawable.circle_transparent : R.drawable.circle_transparent_themecolor);
                    break;
                }
                break;
            case 6:
                // The controls are first made visible if hidden, and the second dispatch runs in
                // either case.
                if (!this.controlsVisible) {
                    dispatch(195507, Boolean.valueOf(true));
                }
                dispatch(155127);
                break;
            case 7:
                // Forwards the requested visibility with a second argument of true, which the
                // visibility case unboxes but does not use.
                dispatch(123258, Boolean.valueOf(((Boolean) args[0]).booleanValue()), Boolean.valueOf(true));
                break;
            case 8:
                boolean visible = ((Boolean) args[0]).booleanValue();
                ((Boolean) args[1]).booleanValue();
                // With no container yet, nothing changes, including controlsVisible.
                if (this.container != null) {
                    this.container.clearAnimation();
                    this.controlsVisible = visible;
                    if (visible) {
                        this.endCallButton.setClickable(true);
                        this.swapCameraButton.setClickable(true);
                        this.muteButton.setClickable(true);
                        this.container.setVisibility(0);
                        break;
                    }
                    this.endCallButton.setClickable(false);
                    this.swapCameraButton.setClickable(false);
                    this.muteButton.setClickable(false);
                    // 4 is View.INVISIBLE: the container keeps its layout space while hidden, and
                    // its buttons stop taking clicks.
                    this.container.setVisibility(4);
                    break;
                }
                break;
            case 9:
                Publisher pub2 = this.callActivity.getPublisher();
                // The icon is chosen from the camera id read before onCameraToggled runs; the
                // logged id is read after it. A missing publisher shows back_camera and logs an
                // empty string.
                if (pub2 == null || pub2.getCameraId() != 0) {
                    this.swapCameraButton.setImageResource(R.drawable.back_camera);
                } else {
                    this.swapCameraButton.setImageResource(R.drawable.front_camera);
                }
                this.listener.onCameraToggled();
                String valueOf = pub2 != null ? String.valueOf(pub2.getCameraId()) : "";
                // Decode the log tag one character at a time
                short tagKey = (short) (MersenneRandom.randomInt() ^ 0xffffe6d3);
                short tagOffset = (short) (MersenneRandom.randomInt() ^ 0xfffff40b);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagCount = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    tagCodes[tagCount] = codec.fromCode(tagKey + tagCount + codec.toCode(ch) + tagOffset);
                    tagCount++;
                }
                Log.i(new String(tagCodes, 0, tagCount), valueOf);
                break;
            case 12:
                Activity activity = (Activity) args[0];
                // The framework's onAttach runs before anything else here.
                super.onAttach(activity);
                // Decode the log tag one character at a time
                short attachKey = (short) (PcgRandom.getIntValue() ^ 0xffffa5e3);
                int[] attachCodes = new int["".length()];
                CharCursor attachCursor = new CharCursor("");
                int attachCount = 0;
                while (attachCursor.hasNext()) {
                    int ch = attachCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Here the shift is subtracted: position i removes attachKey + i from the
                    // character's code.
                    attachCodes[attachCount] = codec.fromCode(codec.toCode(ch) - (attachKey + attachCount));
                    attachCount++;
                }
                Log.i(new String(attachCodes, 0, attachCount),
                        BinaryUtils.decodeString("", (short) (SaltSource.saltValue() ^ 0xfffff572)));
                // The cast happens before the listener check, so an activity of another type
                // throws ClassCastException. An activity that is a TelevisitCallActivity but not a
                // ControlListener is stored as callActivity before the IllegalStateException is
                // thrown.
                this.callActivity = (TelevisitCallActivity) activity;
                if (activity instanceof ControlListener) {
                    this.listener = (ControlListener) activity;
                    break;
                }
                throw new IllegalStateException(TextDecoder.decodeText("", (short) (Seeds.seedInt() ^ 0xffffa6a9)));
            case 14:
                super.onDetach();
                Log.i(StringUnmasker.decodeTag("", (short) (SeedMixer.mixedValue() ^ 0x1a62)),
                        StringUnmasker.decodeMessage("", (short) (KeyProvider.keyValue() ^ 0x5257)));
                // Later button events land on the no-op listener instead of the detached activity.
                this.listener = NO_OP_LISTENER;
                break;
            case 1398:
                // Each of the four button ids re-enters dispatch with its own code; any other view
                // id is ignored.
                switch (((View) args[0]).getId()) {
                    case R.id.mutePublisher:
                        dispatch(187004);
                        break;
                    case R.id.endCall:
                        dispatch(1);
                        break;
                    case R.id.swapCamera:
                        dispatch(165759);
                        break;
                    case R.id.playPublisher:
                        dispatch(27630);
                        break;
                    default:
                        break;
                }
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int operationCode, Object... args) {
        return handleEvent(operationCode, args);
    }

    @Override
    public void onAttach(Activity activity) {
        handleEvent(82887, activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_pub_control, container, false);
        // The container is looked up in the host activity rather than in the inflated view, so
        // callActivity must already be set; onAttach runs before onCreateView.
        this.container = (RelativeLayout) this.callActivity.findViewById(R.id.fragment_pub_container);
        this.muteButton = (ImageButton) view.findViewById(R.id.mutePublisher);
        this.muteButton.setOnClickListener(this);
        this.swapCameraButton = (ImageButton) view.findViewById(R.id.swapCamera);
        this.swapCameraButton.setOnClickListener(this);
        this.endCallButton = (ImageButton) view.findViewById(R.id.endCall);
        this.endCallButton.setOnClickListener(this);
        this.playButton = (ImageButton) view.findViewById(R.id.playPublisher);
        this.playButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        handleEvent(46023, v);
    }

    @Override
    public void onDetach() {
        handleEvent(129639);
    }
}
