/*
 * Shows the detail of one lab result. The static newInstance builds the fragment with a position
 * and a result key in its arguments, and attaches the LabDetail directly. onCreate reads the two
 * values back, and onCreateView inflates the layout and sends it through the dispatcher. bindView
 * fills the notes header, the property list and the notes popup, and for one response type an HTML
 * WebView; its toggle case shows or hides the notes panel. Because labDetail is not in the
 * arguments, a fragment recreated by the system has it null and binds nothing.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import decoder.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import decoder.KeyMask;
import decoder.KeySeed;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedTable;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.results.TransparentPanel;
import com.cynelix.healow.pojo.results.LabDetail;
import com.cynelix.healow.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

public class ResultDetailFragment extends ApplicationFragment {
	/**
	 * Position given to newInstance, restored from the arguments in onCreate.
	 */
	public int sectionIndex;
	/**
	 * Result key given to newInstance, restored from the arguments in onCreate; null if that
	 * argument is absent.
	 */
	public String resultKey;
	/**
	 * Set directly by newInstance after instantiation, not from the arguments; bindView skips all
	 * work while it is null.
	 */
	public LabDetail labDetail;
	/**
	 * Loaded in bindView only when notes exist and an activity is attached; the toggle case skips
	 * animating while these are null.
	 */
	public Animation showAnimation;
	public Animation hideAnimation;

	public static Object newInstance(int opcode, Object... params) {
		switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 3: {
				((ResultDetailFragment) params[0]).bindView(57380, (TransparentPanel) params[1], (RelativeLayout) params[2], (RelativeLayout) params[3], (View) params[4]);
				return null;
			}
			case 4: {
				// Parameters arrive as context, position, result key and LabDetail, in that order.
				Context context = (Context) params[0];
				int position = (Integer) params[1];
				String resultKey = (String) params[2];
				LabDetail labDetail = (LabDetail) params[3];
				Bundle bundle = new Bundle();
				// The position argument's name is built one code point per cursor character, from
				// the chosen Codec2's offset shifted by the key and the index.
				short key = (short) (KeyMask.getValue() ^ 0x690a);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasMore()) {
					int ch = cursor.nextChar();
					Codec2 codec = Codec2.select(ch);
					int offset = codec.offset(ch);
					codes[count] = codec.decode(key + count + offset);
					count += 1;
				}
				String positionKey = new String(codes, 0, count);
				bundle.putInt(positionKey, position);
				bundle.putString(PayloadUtil.decodeText("", (short) (KeySeed.getValue() ^ 0xffff8469)), resultKey);
				// Fragment.instantiate creates the instance through the no-argument constructor
				// and sets the bundle as its arguments, so position and key survive recreation.
				ResultDetailFragment fragment = (ResultDetailFragment) Fragment.instantiate(context, ResultDetailFragment.class.getName(), bundle);
				// LabDetail is assigned by reference after instantiation, outside the bundle.
				fragment.labDetail = labDetail;
				return fragment;
			}
			default:
				return null;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View resultView = inflater.inflate(R.layout.result_detail_fragment_view, container, false);
		// Hands the freshly inflated view to the dispatcher for binding before it is returned.
		dispatch(97751, resultView);
		return resultView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments is null if the fragment was made without arguments, and the reads below
		// would then throw NullPointerException.
		BaseBundle arguments = getArguments();
		sectionIndex = arguments.getInt(ReflectionHelper.decryptString("", (short) (MersenneRandom.randomInt() ^ 0xffffaa06)));
		// Same decoding as in newInstance, except that the key is added twice for each character.
		short key = (short) (SeedTable.nextPosition() ^ 0xffff87e1);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasMore()) {
			int ch = cursor.nextChar();
			Codec2 codec = Codec2.select(ch);
			codes[count] = codec.decode(key + key + count + codec.offset(ch));
			count += 1;
		}
		resultKey = arguments.getString(new String(codes, 0, count));
	}

	private Object bindView(int opcode, Object... params) {
		int selector = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (selector) {
			case 1: {
				View view = (View) params[0];
				// A missing view or LabDetail skips all binding and returns null.
				if (view != null && labDetail != null) {
					View.OnClickListener popupToggleListener;
					String resultNoteUser;
					String resultNoteDate;
					ListView listView = (ListView) view.findViewById(R.id.listView);
					TextView txtNotesByName = (TextView) view.findViewById(R.id.txtNotesByName);
					TextView txtResultNoteDate = (TextView) view.findViewById(R.id.txtResultNoteDate);
					RelativeLayout showPopupButton = (RelativeLayout) view.findViewById(R.id.show_popup_button);
					((TextView) view.findViewById(R.id.tvLblImgResultFileDoc)).setText((String) dispatch(97764, R.string.general_notes_by));
					((TextView) view.findViewById(R.id.tvLblNotes)).setText((String) dispatch(121139, R.string.general_notes_by));
					String notes = labDetail.getNotes();
					// isNotes decides which of the notes button and the no-notes view is shown,
					// here and again after the portal check.
					boolean isNotes = TextUtils2.hasText(notes);
					if (isNotes) {
						// 0 is VISIBLE and 8 is GONE, so exactly one of the notes button and the
						// no-notes label shows.
						showPopupButton.setVisibility(0);
						view.findViewById(R.id.noNotes).setVisibility(8);
						resultNoteUser = labDetail.getDocName();
						txtNotesByName.setText(resultNoteUser);
						// The ordered date is formatted once through DateUtils and reused for both
						// the header and the popup copies.
						resultNoteDate = (String) DateUtils.dispatch(106255, labDetail.getOrderedDate());
						txtResultNoteDate.setText(resultNoteDate);
						// The popup panel repeats the author and the date in its own views.
						TextView txtResultNoteDate1 = (TextView) view.findViewById(R.id.txtResultNoteDate2);
						TextView txtNotesByName1 = (TextView) view.findViewById(R.id.txtNotesByName2);
						txtResultNoteDate1.setText(resultNoteDate);
						txtNotesByName1.setText(resultNoteUser);
					} else {
						showPopupButton.setVisibility(8);
						view.findViewById(R.id.noNotes).setVisibility(0);
					}
					FragmentActivity activity = getActivity();
					// The list is set up only while an activity is attached, since the adapter
					// needs it as its Context.
					if (activity != null) {
						// The properties pass through CommonUtilities, then are copied into a new
						// ArrayList for the adapter.
						List labProperties = (List) CommonUtilities.dispatch(195562, labDetail.getProperties());
						ArrayList labPropertyList = new ArrayList<>(labProperties);
						// The value, range and name keys are decoded separately. Each loop builds
						// code points from a per-character Codec2 using its own pair of keys and
						// the index.
						String valueKey = CryptoUtils.decodeXor("", (short) (KeySeed.getValue() ^ 0xffff8d9f), (short) (KeySeed.getValue() ^ 0xfffff2a3));
						short rangeKey1 = (short) (KeyMask.getValue() ^ 0x3b33);
						short rangeKey2 = (short) (KeyMask.getValue() ^ 0x51c5);
						int[] rangeCodes = new int["".length()];
						CharCursor rangeCursor = new CharCursor("");
						int rangeCount = 0;
						while (rangeCursor.hasMore()) {
							int ch = rangeCursor.nextChar();
							Codec2 codec = Codec2.select(ch);
							int offset = codec.offset(ch);
							rangeCodes[rangeCount] = codec.decode(offset - (rangeKey1 + rangeCount) - rangeKey2);
							rangeCount += 1;
						}
						String rangeKey = new String(rangeCodes, 0, rangeCount);
						short nameKey1 = (short) (PcgRandom.getIntValue() ^ 0xffffd263);
						short nameKey2 = (short) (PcgRandom.getIntValue() ^ 0xffff9391);
						int[] nameCodes = new int["".length()];
						CharCursor nameCursor = new CharCursor("");
						int nameCount = 0;
						while (nameCursor.hasMore()) {
							int ch = nameCursor.nextChar();
							Codec2 codec = Codec2.select(ch);
							int offset = codec.offset(ch);
							nameCodes[nameCount] = codec.decode(offset - (nameKey1 + nameCount) + nameKey2);
							nameCount += 1;
						}
						String nameKey = new String(nameCodes, 0, nameCount);
						// SimpleAdapter pairs keys with ids by index: name goes to txtResultName,
						// value to txtResultValue, and range to txtRange.
						String[] map = new String[]{nameKey, valueKey, rangeKey};
						int[] toIds = new int[]{R.id.txtResultName, R.id.txtResultValue, R.id.txtRange};
						listView.setAdapter(new ResultAdapter(this, activity, labPropertyList, R.layout.list_items_result_detail_view, map, toIds));
						TextView textView = (TextView) view.findViewById(R.id.txtEmptyLab);
						textView.setText((String) dispatch(8514, R.string.general_lab_detail_not_available));
						// The list shows this text view in place of rows when the adapter is
						// empty.
						listView.setEmptyView(textView);
					}
					// When PortalMenuVisibility returns false for this activity, notes are hidden
					// whatever isNotes says, and a not-published message is shown instead.
					if (!(Boolean) PortalMenuVisibility.dispatch(10628, activity, EnvironmentChecks.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffba7d), (short) (SeedTable.nextPosition() ^ 0xffff86a5)))) {
						showPopupButton.setVisibility(8);
						view.findViewById(R.id.noNotes).setVisibility(0);
						((TextView) view.findViewById(R.id.tvnoNotes)).setText((String) dispatch(123264, R.string.records_labs_no_lab_note_published));
					} else {
						if (isNotes) {
							TransparentPanel popUpWindow = (TransparentPanel) view.findViewById(R.id.resultsdetailPopupWindow);
							// The panel starts hidden; the toggle case makes it visible.
							popUpWindow.setVisibility(8);
							if (activity != null) {
								showAnimation = AnimationUtils.loadAnimation(activity, R.anim.popup_show);
								hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.popup_hide);
							}
							RelativeLayout showPopupButton1 = showPopupButton;
							RelativeLayout hidePopupButton = (RelativeLayout) view.findViewById(R.id.hide_popup_button);
							// One listener object is set on both the show and the hide buttons.
							popupToggleListener = new PopupToggleListener(this, popUpWindow, showPopupButton1, hidePopupButton);
							showPopupButton1.setOnClickListener(popupToggleListener);
							hidePopupButton.setOnClickListener(popupToggleListener);
							TextView locationDescription = (TextView) view.findViewById(R.id.location_description);
							// The full note text goes into the popup body.
							locationDescription.setText(notes);
						}
					}
					String labResponseType = labDetail.getLabResponseType();
					// The HTML view is used only when the response type equals the decoded name,
					// ignoring case, and the response text is non-empty.
					if (CryptoUtils.decodeShift("", (short) (RandomSource.getSeedInt() ^ 0xffffc0d5), (short) (RandomSource.getSeedInt() ^ 0xffffa3c7)).equalsIgnoreCase(labResponseType) && TextUtils2.hasText(labDetail.getLabResponse())) {
						WebView webViewObj = (WebView) view.findViewById(R.id.webView);
						CommonUtilities.dispatch(23388, webViewObj, new WebViewClient(), true);
						String htmlData = labDetail.getLabResponse();
						short searchKey = (short) (KeyMask.getValue() ^ 0x3bc7);
						int[] searchCodes = new int["".length()];
						CharCursor searchCursor = new CharCursor("");
						int searchCount = 0;
						while (searchCursor.hasMore()) {
							int ch = searchCursor.nextChar();
							Codec2 codec = Codec2.select(ch);
							int offset = codec.offset(ch);
							searchCodes[searchCount] = codec.decode(offset - (searchKey + searchKey + searchKey + searchCount));
							searchCount += 1;
						}
						String target = new String(searchCodes, 0, searchCount);
						String replacement = ReflectionHelper2.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xffffec91));
						// String.replace is literal, not a regex, and replaces every occurrence of
						// the target.
						htmlData = htmlData.replace(target, replacement);
						String mimeType = IntegrityScanner.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffa573), (short) (MersenneRandom.randomInt() ^ 0xffffd61f));
						short encodingKey = (short) (MersenneRandom.randomInt() ^ 0xffffc00a);
						int[] encodingCodes = new int["".length()];
						CharCursor encodingCursor = new CharCursor("");
						int encodingCount = 0;
						while (encodingCursor.hasMore()) {
							int ch = encodingCursor.nextChar();
							Codec2 codec = Codec2.select(ch);
							int offset = codec.offset(ch);
							encodingCodes[encodingCount] = codec.decode(offset - (encodingKey + encodingKey + encodingCount));
							encodingCount += 1;
						}
						// The encoding name is decoded with the key doubled per character, then
						// passed with the MIME type to loadDataWithBaseURL.
						String encoding = new String(encodingCodes, 0, encodingCount);
						String baseUrl = null;
						String historyUrl = null;
						// A null base URL makes the WebView load the data with an about:blank
						// origin.
						webViewObj.loadDataWithBaseURL(baseUrl, htmlData, mimeType, encoding, historyUrl);
						// The WebView then takes over the screen, and the list, notes button and
						// no-notes label are hidden.
						webViewObj.setVisibility(0);
						listView.setVisibility(8);
						view.findViewById(R.id.show_popup_button).setVisibility(8);
						view.findViewById(R.id.noNotes).setVisibility(8);
					}
					return null;
				} else {
					return null;
				}
			}
			case 5: {
				View popUpWindow = (TransparentPanel) params[0];
				View showPopupButton = (RelativeLayout) params[1];
				View hidePopupButton = (RelativeLayout) params[2];
				View v = (View) params[3];
				// Only the hide and show button ids do anything; any other view returns with no
				// change.
				int buttonId = v.getId();
				if (buttonId != R.id.hide_popup_button) {
					if (buttonId != R.id.show_popup_button) {
						return null;
					}
					// Showing makes the panel visible with an optional animation, hides the show
					// button and enables the hide button.
					popUpWindow.setVisibility(0);
					if (showAnimation != null) {
						popUpWindow.startAnimation(showAnimation);
					}
					showPopupButton.setVisibility(8);
					hidePopupButton.setEnabled(true);
					return null;
				}
				// Hiding reverses those steps: the animation starts before the panel is set GONE,
				// and the hide button is left disabled.
				if (hideAnimation != null) {
					popUpWindow.startAnimation(hideAnimation);
				}
				showPopupButton.setVisibility(0);
				hidePopupButton.setEnabled(false);
				popUpWindow.setVisibility(8);
				return null;
			}
			default:
				// Unmatched cases go to ApplicationFragment's dispatcher, with the remainder
				// rather than the original opcode.
				return super.dispatch(selector, params);
		}
	}

	@Override
	public Object dispatch(int opcode, Object... params) {
		// Callers such as ResultAdapter reach both the cases above and the superclass's cases
		// through this override.
		return bindView(opcode, params);
	}

    // the same entry point under the name its callers use
    public static Object dispatchStatic(int op, Object... args) {
        return newInstance(op, args);
    }
}
