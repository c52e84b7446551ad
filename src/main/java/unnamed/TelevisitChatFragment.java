/*
 * Shows the text chat of a televisit call inside the call activity, and lets the user send
 * messages and switch between the chat and the video view. onAttach keeps the hosting
 * TelevisitCallActivity, which onCreateView and the other methods then read for the chat history,
 * the shared right option icon, the publisher view and message sending, so onAttach must run
 * before any of them. onCreateView inflates the layout, connects ChatAdapter to the activity's
 * chatHistory list and loads the local user and profile picture through HealowDatabase. New
 * messages reach the screen when handleNewMessage refreshes the adapter, while the right option
 * icon's tag records whether a click should open the chat or close it. The dispatch methods route
 * integer codes to these members for callers that reach them that way.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.televisit.TelevisitCallActivity;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.ProfileImage;
import com.cynelix.healow.pojo.televisitchat.TelevisitChatHistory;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.opentok.android.PublisherKit;

import codec.CharCodec;
import codec.CodePointCursor;
import codec.DispatchSeed;
import codec.KeyTable;
import codec.LogTagSeed;
import codec.ServiceNameSeed;
import codec.StringDecoder;
import codec.TagSeed;

/**
 * The Class TelevisitChatFragment.
 */
public class TelevisitChatFragment extends Fragment implements View.OnClickListener {

	/** The adapter. */
	public ChatAdapter adapter;

	/** The user id. */
	public int userId;

	/** The user profile picture. */
	public Bitmap profileBitmap;

	// UI views
	/** The message list. */
	public ListView messageList;

	/** The chat view. */
	public RelativeLayout chatView;

	/** The send layout. */
	public LinearLayout sendLayout;

	/** The message input. */
	public EditText messageInput;

	/** The call activity. */
	public TelevisitCallActivity callActivity;

	/** The local user. */
	public LocalHealowUser localUser;

	/**
	 * Static entry point used by other classes to reach this fragment's
	 * members through an integer code.
	 */
	public static Object staticDispatch(int code, Object... args) {
		// The modulus is computed from DispatchSeed at run time, so a code reaches a case only
		// when its remainder is 6 or 7, and any other remainder returns null; the fragment is
		// passed as args[0] because the method is static.
		switch (code % (0x711ae01c ^ DispatchSeed.value())) {
		case 6:
			((TelevisitChatFragment) args[0]).onRightOptionIconClick((View) args[1]);
			return null;
		case 7:
			// Hands back the hosting activity stored by onAttach, which is still null before the
			// fragment is attached.
			return ((TelevisitChatFragment) args[0]).callActivity;
		default:
			return null;
		}
	}

	/**
	 * Routes an integer code to the matching member of this fragment.
	 */
	public Object dispatch(int code, Object... args) {
		// Uses the same remainder rule as staticDispatch; the cases that call void methods break
		// and return null, so only code 1 yields a value.
		switch (code % (0x711ae01c ^ DispatchSeed.value())) {
		case 1:
			return getProfileBitmap();
		case 2:
			dismissKeyboard((View) args[0]);
			break;
		case 3:
			handleNewMessage();
			break;
		case 4:
			showMessageBox();
			break;
		case 8:
			onRightOptionIconClick((View) args[0]);
			break;
		case 9:
			onAttach((Activity) args[0]);
			break;
		case 1398:
			onClick((View) args[0]);
			break;
		default:
			return null;
		}
		return null;
	}

	/**
	 * On attach.
	 *
	 * @param activity
	 *            the activity
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The key and step are mixed with LogTagSeed; each input code point is decoded, shifted
		// down by a table entry combined with its position, and re-encoded into the array that
		// becomes the log tag.
		short key = (short) (LogTagSeed.value() ^ 0x786e);
		short step = (short) (LogTagSeed.value() ^ 0x7c70);
		int[] codePoints = new int["".length()];
		CodePointCursor cursor = new CodePointCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int value = codec.decode(codePoint);
			short[] table = KeyTable.values;
			codePoints[length] = codec.encode(value - (table[length % table.length] ^ length * step + key));
			length++;
		}
		// Logs at info level with the built tag and a message produced by StringDecoder.
		Log.i(new String(codePoints, 0, length),
				StringDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffe8d6)));
		// The cast throws ClassCastException if the fragment is attached to any other activity,
		// and later methods rely on this field being set.
		callActivity = (TelevisitCallActivity) activity;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.app.Fragment#onCreateView(android.view.LayoutInflater,
	 * android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.chatscreen, container, false);

		// chatView is looked up in the activity's layout, not in the inflated view, so this
		// depends on onAttach having already stored callActivity.
		chatView = (RelativeLayout) callActivity.findViewById(R.id.chatView);

		sendLayout = (LinearLayout) view.findViewById(R.id.llsendmessage);

		messageInput = (EditText) view.findViewById(R.id.edttext);

		messageInput
				.setHint(HealowApplication
						.getInstance()
						.getResourceString(R.string.televisit_type_message_here));

		// Initialize listview and add data
		messageList = (ListView) view.findViewById(R.id.lvchatmessages);

		adapter = new ChatAdapter();
		messageList.setAdapter(adapter);

		sendLayout.setOnClickListener(this);

		// Get User data from db
		localUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(125515);

		// The first lookup only supplies the uid; with no stored user, -1 is passed to the second
		// lookup, which reloads localUser by that uid with the flag true and replaces the first
		// result.
		if (localUser != null)
			userId = localUser.getHealowUid();
		else {
			userId = -1;
		}
		localUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(178573, userId, true);

		// Must come after the user lookup because getProfileBitmap reads localUser; ChatAdapter
		// later shows this cached bitmap on outgoing rows.
		profileBitmap = getProfileBitmap();

		return view;
	}

	/**
	 * Lazily loads the rounded profile picture of the local user.
	 */
	private Bitmap getProfileBitmap() {
		// The bitmap is cached after the first success; while the activity, user or profile image
		// is missing it stays null and the next call tries again, producing a rounded 60 by 60
		// image.
		if (profileBitmap == null) {
			Activity activity = getActivity();
			if (activity != null) {
				ProfileImage profileImage;
				if (localUser != null) {
					profileImage = localUser.getProfileImage();
				} else {
					profileImage = null;
				}
				if (profileImage != null) {
					profileBitmap = profileImage.getRoundedBitmap(activity, 60, 60);
				}
			}
		}
		return profileBitmap;
	}

	/**
	 * The Class ChatAdapter.
	 */
	public class ChatAdapter extends BaseAdapter {

		/**
		 * Routes an integer code to the matching adapter member.
		 */
		public Object dispatch(int code, Object... args) {
			// Same remainder rule as the fragment's dispatch, mapping codes to the four adapter
			// methods; the int arguments arrive boxed as Integer.
			switch (code % (0x711ae01c ^ DispatchSeed.value())) {
			case 839:
				return getCount();
			case 916:
				return getItem((Integer) args[0]);
			case 919:
				return getItemId((Integer) args[0]);
			case 1043:
				return getView((Integer) args[0], (View) args[1], (ViewGroup) args[2]);
			default:
				return null;
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getCount()
		 */
		@Override
		public int getCount() {
			// Reads the activity's list live rather than a copy, so notifyDataSetChanged must be
			// called after the list grows, as handleNewMessage does.
			return callActivity.chatHistory.size();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getItem(int)
		 */
		@Override
		public Object getItem(int position) {
			// Returns the position itself boxed as an Integer, not the chat entry; getView reads
			// the entry from callActivity.chatHistory instead.
			return position;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getItemId(int)
		 */
		@Override
		public long getItemId(int position) {
			return position;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getView(int, android.view.View,
		 * android.view.ViewGroup)
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View rowView = convertView;

			ViewHolder holder = new ViewHolder();
			TelevisitChatHistory chatHistory = (TelevisitChatHistory) callActivity.chatHistory
					.get(position);
			// A freshly inflated row has its child views looked up once and stored as its tag; a
			// recycled convertView reuses that holder, which the else branch assumes was stored
			// here.
			if (rowView == null) {
				rowView = getActivity().getLayoutInflater().inflate(
						R.layout.chatitemview, null);

				holder.outgoingTime = (TextView) rowView
						.findViewById(R.id.tvLblOutgoingTime);
				holder.outgoingMessage = (TextView) rowView
						.findViewById(R.id.tvoutgoingmessage);

				holder.incomingTime = (TextView) rowView
						.findViewById(R.id.tvincomingtime);
				holder.incomingMessage = (TextView) rowView
						.findViewById(R.id.tvincomingmessage);

				holder.outgoingLayout = (LinearLayout) rowView
						.findViewById(R.id.lloutgoingmessage);
				holder.incomingLayout = (LinearLayout) rowView
						.findViewById(R.id.llincomingmessage);
				holder.senderImage = (ImageView) rowView
						.findViewById(R.id.imgsenderimage);
				holder.receiverImage = (ImageView) rowView
						.findViewById(R.id.imgreciverimage);

				rowView.setTag(holder);

			} else {
				holder = (ViewHolder) rowView.getTag();
			}

			// Outgoing message
			if (chatHistory.getChatType().equals(Global.stringValueA)) {
				// A chat type equal to Global.stringValueA marks a message from the local user;
				// exactly one of the two layouts is made visible because a recycled row may have
				// shown the other kind.
				holder.outgoingLayout.setVisibility(View.VISIBLE);
				holder.incomingLayout.setVisibility(View.GONE);

				holder.outgoingMessage.setText(chatHistory.getChatMessage());
				holder.outgoingTime.setText(chatHistory.getChatTime());

				// Falls back to the default profile icon while no profile picture has been loaded.
				if (profileBitmap != null) {
					holder.senderImage.setImageBitmap(profileBitmap);
				} else {
					holder.senderImage
							.setImageResource(R.drawable.my_records_chart_profile_profile_icon);
				}
			} else {
				// Incoming message
				holder.outgoingLayout.setVisibility(View.GONE);
				// Incoming rows show only the message text and time, hiding the outgoing layout.
				holder.incomingLayout.setVisibility(View.VISIBLE);

				holder.incomingMessage.setText(chatHistory.getChatMessage());
				holder.incomingTime.setText(chatHistory.getChatTime());
			}

			return rowView;
		}

		/**
		 * The Class ViewHolder.
		 */
		public class ViewHolder {

			/** The outgoing and incoming layouts. */
			public LinearLayout outgoingLayout, incomingLayout;

			/** The sender and receiver images. */
			public ImageView senderImage, receiverImage;

			/** The message and time texts. */
			public TextView outgoingTime, outgoingMessage, incomingTime,
					incomingMessage;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.llsendmessage:

			// Blank or whitespace-only input is not sent; instead CommonUtilities is given the
			// please-enter-text string resource.
			if (!messageInput.getText().toString().trim().isEmpty()) {

				// The trimmed text passes through CommonUtilities code 184880 and its result is
				// what gets sent; code 144583 then checks it against the activity and returns true
				// to stop the send.
				String messageToWrite = (String) CommonUtilities
						.dispatch(184880, messageInput.getText().toString().trim());
				boolean isstopfurtherProcessing = (Boolean) CommonUtilities
						.dispatch(144583, getActivity(), messageToWrite);
				if (!isstopfurtherProcessing) {
					callActivity.sendChatMessage(messageToWrite);

					// The input is cleared only after a send, so a stopped message stays in the
					// box for editing.
					messageInput.setText(null);
				}

			} else {
				CommonUtilities.navigateToActivity(getActivity(),
						R.string.televisit_please_enter_text_to_send);
			}
			break;

		}

	}

	/**
	 * Handle new message.
	 */
	public void handleNewMessage() {
		// Before onCreateView the adapter is null, so a message arriving early only updates the
		// activity's list.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
			// Scrolls to the last row; with 5 messages in the history the selection is position 4.
			messageList
					.setSelection(callActivity.chatHistory.size() - 1);
		}
	}

	/**
	 * Show message box.
	 */
	public void showMessageBox() {

		chatView.setVisibility(View.VISIBLE);

		// set the drawable
		callActivity.rightOptionIcon
				.setImageResource(R.drawable.whitevideo_call_icon);
		View rightOptionIcon = callActivity.rightOptionIcon;
		// The tag string is built by adding the key, XORed with each position, to each decoded
		// code point; onRightOptionIconClick reads this tag to choose its action.
		short key = (short) (TagSeed.value() ^ 0xfffffda2);
		int[] codePoints = new int["".length()];
		CodePointCursor cursor = new CodePointCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			codePoints[length] = codec.encode((key ^ length) + codec.decode(codePoint));
			length++;
		}
		rightOptionIcon.setTag(new String(codePoints, 0, length));
		// The listener forwards every click on the icon to onRightOptionIconClick with the clicked
		// view.
		callActivity.rightOptionIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				onRightOptionIconClick(v);
			}
		});

	}

	/**
	 * Handles a click on the right option icon: opens the chat when the
	 * message icon is shown, otherwise closes the chat and shows the video.
	 *
	 * @param v
	 *            the clicked view
	 */
	private void onRightOptionIconClick(View v) {
		// An empty tag, as set at the end of this method, means the message icon is showing, so
		// the click opens the chat and nothing else changes.
		if (callActivity.rightOptionIcon.getTag().toString().isEmpty()) {
			callActivity.openChat();
			return;
		}

		// Otherwise the chat is hidden and the keyboard closed, and the publisher view and its
		// container are shown again when present.
		chatView.setVisibility(View.GONE);
		dismissKeyboard(v);

		// show the publisher
		PublisherKit publisher = callActivity.publisher;
		if (publisher != null)
			publisher.getView().setVisibility(View.VISIBLE);
		View publisherContainer = callActivity.publisherContainer;
		if (publisherContainer != null)
			publisherContainer.setVisibility(View.VISIBLE);

		// set the drawable
		callActivity.rightOptionIcon
				.setImageResource(R.drawable.message_icon);
		// Resetting the tag to empty makes the next click open the chat again.
		callActivity.rightOptionIcon.setTag("");

		callActivity.chatTimeText.setVisibility(View.INVISIBLE);
	}

	/**
	 * Dismiss keyboard.
	 *
	 * @param view
	 *            the view
	 */
	public void dismissKeyboard(View view) {
		// A null view is ignored; otherwise the keyboard is hidden through the view's window
		// token, using the input method service taken from the hosting activity.
		if (view != null) {
			Context context = callActivity;
			short key = (short) (ServiceNameSeed.value() ^ 0xffffdc15);
			int[] codePoints = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				codePoints[length] = codec.encode(codec.decode(codePoint) - (key + key + key + length));
				length++;
			}
			InputMethodManager dismissKeyboard = (InputMethodManager) context
					.getSystemService(InputMethodManager.class);
			// Hide keyboard
			dismissKeyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

    // the same entry point under the name its callers use
    public static Object getCallActivity(int op, Object... args) {
        // Forwards the code and arguments unchanged to staticDispatch, so code 7 returns the
        // hosting activity.
        return staticDispatch(op, args);
    }
}
