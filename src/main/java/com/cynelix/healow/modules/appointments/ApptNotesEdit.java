/*
 * Lets the user edit an appointment note and save it to a server. onCreate fills the note field
 * from an intent extra and puts the cursor at its end. Tapping the left title-bar action cleans
 * and checks the text, and when the check returns false it builds request parameters from intent
 * extras and starts a RequestTask with this activity as its callback. handle and report pass the
 * task's outcome to handleCall by id; its cases show an error, or compare the response with a
 * decoded value, set a result code, show a message and finish. noteKey is decoded once when the
 * class loads and used in onCreate.
 */
package com.cynelix.healow.modules.appointments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import app.reflect.BinaryUtils;
import decoder.CharCodec;
import decoder.CharCursor;
import decoder.DoubleKeyDecoder;
import decoder.KeyProvider;
import decoder.KeyedDecoder;
import app.reflect.MersenneRandom;
import decoder.OffsetDecoder;
import app.reflect.ReflectionHelper;
import decoder.SeedCounter;
import app.reflect.SeedMixer;
import decoder.SeedSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import decoder.TextDecoder;
import decoder.TwoKeyDecoder;

import unnamed.CrashHandler;
import unnamed.DialogFactory;
import unnamed.Dispatcher19;
import unnamed.RequestParams;
import unnamed.RequestTask;

/**
 * The Class ApptNotesEdit.
 */
public class ApptNotesEdit extends CustomNewTitleActivity implements Dispatcher19 {

	/**
	 * Assigned once in the static initializer and read in onCreate as the first argument of the
	 * crash-handler call; being public and static, every instance shares it.
	 */
	public static String noteKey = "";
	
	static {
		noteKey = ReflectionHelper.decryptString("", (short)(SeedCounter.next() ^ 0xffffcce9));
	}

	// Routes a dispatched call by its reduced id.
	private Object handleCall(int id, Object... args) {
		// The divisor mixes a constant with MersenneRandom.randomInt(), so the case each id
		// reaches is settled only at run time; an unmatched action goes to the parent with the
		// reduced value.
		int action = id % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (action) {
			// A null error falls back to the generic saving-problem text, so a message is shown
			// either way.
			case 213: {
				String error = (String) args[0];
				if (error == null) {
					error = resolveText(R.string.records_appointment_problem_saving_note_alert);
				}

				CommonUtilities.showMessage(this, error);
				break;
			}
			// Only a non-null response equal to the decoded value counts as a save; a null or any
			// other response sets result 404 and shows the problem message.
			case 491: {
				Object rObject = args[0];
				EditText edTxtMyNotes = (EditText) findViewById(R.id.txtApptMyNotes);

				Intent intent = getIntent();
				String response = (String) rObject;
				final String message;
				if (response != null) {
					short successKey = (short)(SeedSource.next() ^ 0xffff9d7e);
					int[] successChars = new int["".length()];
					CharCursor successCursor = new CharCursor("");
					int successLength = 0;
					while (successCursor.hasNext()) {
						int code = successCursor.next();
						CharCodec codec = CharCodec.forChar(code);
						successChars[successLength] = codec.fromCode(successKey + successKey + successLength + codec.toCode(code));
						successLength++;
					}
					if (new String(successChars, 0, successLength).equals(response)) {
						message = resolveText(R.string.records_appointment_note_saved_successfully);
						// The note is cleaned by the same utility call used before sending and
						// returned to the caller in the intent with result 100.
						String noteText = (String) CommonUtilities.call(184880, edTxtMyNotes.getText().toString());
						intent.putExtra(SignatureUtils.decodeString("", (short)(SeedMixer.newSeed() ^ 0xffffc3b5),
								(short)(SeedMixer.newSeed() ^ 0xffff80fc)), noteText);
						setResult(100, intent);
					}
					else {
						message = resolveText(R.string.records_appointment_problem_occurred_saving_note);
						setResult(404, intent);
					}
				}
				else {
					message = resolveText(R.string.records_appointment_problem_occurred_saving_note);
					setResult(404, intent);
				}

				CommonUtilities.showMessage(this, message);
				// Runs after every branch, so the screen closes whether or not the save worked,
				// with its result already set.
				finish();
				break;
			}
			case 1398: {
				View view = (View) args[0];
				// Only the left action saves; any other view goes to the parent's onClick.
				if (view.getId() == R.id.left_action) {
					EditText edTxtMyNotes = (EditText) findViewById(R.id.txtApptMyNotes);
					final String myUserNotes = (String) CommonUtilities.call(184880, edTxtMyNotes.getText().toString());
					// A request is sent only when this check returns false; when it returns true
					// nothing happens and the screen stays open.
					boolean validation = (Boolean) CommonUtilities.call(144583, this, myUserNotes);
					if (!validation) {
						Intent intent = getIntent();
						final String access = intent.getStringExtra(TextDecoder.decode("", (short)(Seeds.value() ^ 0x6035),
								(short)(Seeds.value() ^ 0x48b7)));
						final String idApp = intent.getStringExtra(ReflectionHelper.decryptText("", (short)(SeedMixer.newSeed() ^ 0xffff8e45)));
						final String userId = intent.getStringExtra(BinaryUtils.decodeString("", (short)(Seeds.value() ^ 0x30cb)));
						short apptIdKey = (short)(KeyProvider.key() ^ 0x6691);
						int[] apptIdChars = new int["".length()];
						CharCursor apptIdCursor = new CharCursor("");
						int apptIdLength = 0;
						while (apptIdCursor.hasNext()) {
							int code = apptIdCursor.next();
							CharCodec codec = CharCodec.forChar(code);
							// Each character's code gets the key three times plus its index added
							// before it goes back through the codec.
							apptIdChars[apptIdLength] = codec.fromCode(apptIdKey + apptIdKey + apptIdKey + apptIdLength + codec.toCode(code));
							apptIdLength++;
						}
						final String apptId = intent.getStringExtra(new String(apptIdChars, 0, apptIdLength));

						// The server address is the access extra followed by the servlet path from
						// Global.
						String serverUrl = access + Global.getAppServlet();
						RequestParams requestParams = new RequestParams(2, 33, serverUrl);
						String actionName = KeyedDecoder.decode("", (short)(SeedCounter.next() ^ 0xffffeaa9));
						short actionKey = (short)(SeedTable.nextPosition() ^ 0xffffc825);
						int[] actionChars = new int["".length()];
						CharCursor actionCursor = new CharCursor("");
						int actionLength = 0;
						while (actionCursor.hasNext()) {
							int code = actionCursor.next();
							CharCodec codec = CharCodec.forChar(code);
							int value = codec.toCode(code);
							short[] table = ShortTable.values;
							// Java binds + before ^, so each table entry is XORed with (2 * key +
							// index) and then added to the character's code.
							actionChars[actionLength] = codec.fromCode((table[actionLength % table.length] ^ actionKey + actionKey + actionLength) + value);
							actionLength++;
						}
						// Each parameter is added by its own dispatch id; the access token from
						// Global is paired with the idApp extra.
						requestParams.dispatch(72254, actionName, new String(actionChars, 0, actionLength));
						requestParams.dispatch(104129, Global.getParamAccessToken(), idApp);
						requestParams.dispatch(38254, TwoKeyDecoder.decode("", (short)(SeedTable.nextPosition() ^ 0xffffa112),
								(short)(SeedTable.nextPosition() ^ 0xffff9fff)), userId);
						requestParams.dispatch(204004, OffsetDecoder.decode("", (short)(SeedMixer.newSeed() ^ 0xffffc5f1),
								(short)(SeedMixer.newSeed() ^ 0xffff83c9)), apptId);
						requestParams.dispatch(129629, SignatureUtils.decodeText("", (short)(SeedMixer.newSeed() ^ 0xffffe1f6),
								(short)(SeedMixer.newSeed() ^ 0xffffc769)), myUserNotes);

						// This activity is both context and callback, so the task's result comes
						// back through handle and its errors through report.
						RequestTask requestTask = new RequestTask(this, this, DialogFactory.createLoadingDialog(this), requestParams);
						// The result type matches the String cast applied to the response in the
						// handling case.
						requestTask.execute(String.class);
					}
				}
				else {
					super.onClick(view);
				}
				break;
			}
			default:
				return super.dispatch(action, args);
		}
		return null;
	}

	@Override
	public void report(String error) {
		handleCall(213, error);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return handleCall(id, args);
	}

	@Override
	public void handle(Object rObject) {
		handleCall(193866, rObject);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View view) {
		handleCall(80023, view);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity#onCreate
	 * (android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The crash-handler call runs before the layout is set; if any step in this block throws a
		// RuntimeException, onCreate returns without filling the note.
		String cKey = noteKey;
		String logValue = DoubleKeyDecoder.decode("", (short)(SeedMixer.newSeed() ^ 0xffffec3d),
				(short)(SeedMixer.newSeed() ^ 0xffff9ba3));
		EditText edTxtMyNotes;
		Intent intent;
		try {
			CrashHandler.call(187010, cKey, logValue);
			setContentView(R.layout.appointment_my_notes);
			setTitle(resolveText(R.string.records_appointment_appointment_note));
			setLeftIcon(R.drawable.find_appt_veification_text_done_icon, this);

			edTxtMyNotes = (EditText) findViewById(R.id.txtApptMyNotes);

			intent = getIntent();
		}
		catch (RuntimeException e) {
			return;
		}

		short notesKey = (short)(MersenneRandom.randomInt() ^ 0xffffe5cc);
		short notesOffset = (short)(MersenneRandom.randomInt() ^ 0xfffff948);
		int[] notesChars = new int["".length()];
		CharCursor notesCursor = new CharCursor("");
		int notesLength = 0;
		while (notesCursor.hasNext()) {
			int code = notesCursor.next();
			CharCodec codec = CharCodec.forChar(code);
			// Each character's code gets the key and its index added and the offset subtracted
			// before it goes back through the codec.
			notesChars[notesLength] = codec.fromCode(notesKey + notesLength + codec.toCode(code) - notesOffset);
			notesLength++;
		}
		String notesExtra = new String(notesChars, 0, notesLength);
		try {
			edTxtMyNotes.setText(intent.getStringExtra(notesExtra));

			int length = edTxtMyNotes.length();
			// Moving the selection to the text length puts the cursor after the loaded note, so
			// typing continues at its end.
			Selection.setSelection(edTxtMyNotes.getText(), length);
		}
		catch (RuntimeException e) {
			// the note field is left as it is
		}
	}
}
