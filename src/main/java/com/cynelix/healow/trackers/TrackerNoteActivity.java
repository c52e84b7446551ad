/*
 * Lets the user type a note for a tracker reading and returns it to the caller. launchNoteEditor
 * starts this activity for result with request code 12 and passes any existing note under an extra
 * key built at runtime. onCreate reads the note back under a key built by a different routine, so
 * the two keys must be equal for the note to appear. Tapping the right action cleans the text
 * through CommonUtilities. If the text is not empty, it is put in a result intent with RESULT_OK
 * and the screen closes with a slide-out animation.
 */
package com.cynelix.healow.trackers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.ShortTable;

/**
 * {@link CustomNewTitleActivity} for letting the user input a note for
 * a tracker reading
 * 
 *
 */
public class TrackerNoteActivity extends CustomNewTitleActivity {
	
	public EditText noteText;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		hideRightAction();
		setTitle(resolveText(R.string.general_add_note));
		setRightIcon(R.drawable.add_note_done, this);
		
		setContentView(R.layout.tracker_note);
		
		noteText = (EditText) findViewById(R.id.tvLblNotes);
		
		final String intentExtra = DeviceProbe.decodeText((""), (short)(KeyProvider.getKey() ^ 0x3de7), (short)(KeyProvider.getKey() ^ 0x6f47));
		String existingNote = getIntent().getStringExtra(intentExtra);
		noteText.setText(existingNote);
		
		if (existingNote != null) {
			// A null note is skipped to avoid calling length() on null. Otherwise the cursor is
			// placed after the last character.
			noteText.setSelection(existingNote.length());
		}
	}
	
	/**
	 * Create an intent for launching the {@link TrackerNoteActivity} and
	 * start the activity for result
	 */
	public static Object launchNoteEditor(int action, Object... args) {
		// This method is static and has no superclass fallback, so unmatched remainders simply
		// return null.
		int pos = (action % (0x711ae01c ^ (MersenneRandom.randomInt())));
		switch (pos) {
			case 2:
				Activity activity = (Activity) args[0x0];
				String note = (String) args[0x1];
				Intent intent = new Intent(activity,
						TrackerNoteActivity.class);

				// decode the key of the note extra
				short seed = (short) (KeyProvider.getKey() ^ 0x45f2);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					Codec2 codec = Codec2.forCodePoint(ch);
					int value = codec.decode(ch);
					short[] table = ShortTable.values;
					// + binds tighter than ^, so the offset is table[count % table.length] ^ (seed
					// + seed + count), and the table index wraps around. For example, table entry
					// 9, seed 2 and count 1 give 9 ^ 5 = 12.
					codes[count] = codec.encode((table[count % table.length] ^ seed + seed + count) + value);
					count++;
				}
				final String intentExtra = new String(codes, 0, count);
				intent.putExtra(intentExtra, note);
				
				try {
					PayloadLoader.pruneStaleEntries();
				} catch (Exception iie) {
					// ignored
				}
				
				// The caller's onActivityResult must match request code 12 to receive the note.
				activity.startActivityForResult(intent, 12);
				activity.overridePendingTransition(R.anim.pull_up_from_bottom, R.anim.hold);
				return null;

			default:
				return null;
		}
	}

	@Override
	public Object dispatch(int action, Object... args) {
		return handleNoteAction(action, args);
	}
	
	@Override
	public void onClick(View view) {
		handleNoteAction(171398, view);
	}
	
	private Object handleNoteAction(int action, Object... args) {
		int pos = (action % (0x711ae01c ^ (MersenneRandom.randomInt())));
		switch (pos) {
		case 1398:
			View view=(View) args[0x0];
			if(view.getId()==R.id.right_action) {
					Intent intent=new Intent();
					String noteString = noteText.getText().toString();

					String notes=(String)CommonUtilities.dispatch(184880, noteString);
					// If the check reports the cleaned text as empty, no result is set and the
					// screen stays open.
					boolean isEmpty=(boolean)CommonUtilities.dispatch(144583, this,notes);
					if(!isEmpty) {
					    String nodeDecodeText = CryptoUtils.decodeXor((""), (short)(MersenneRandom.randomInt() ^ 0xa62a), (short)(MersenneRandom.randomInt() ^ 0x83b8));
						intent.putExtra(nodeDecodeText, notes);
						// The result is set before onBackPressed finishes the activity, so it
						// reaches the caller.
						setResult(RESULT_OK, intent);
	
						onBackPressed();

						// This exit animation mirrors the pull-up animation used when the editor
						// opens.
						overridePendingTransition(R.anim.hold, R.anim.push_out_to_bottom);
					}
				}
			else {
				super.onClick(view);
			}
			break;

		default:
			return super.dispatch(pos, args);
		}
		return null;
	}
}
