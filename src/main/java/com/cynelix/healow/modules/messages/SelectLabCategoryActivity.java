/*
 * Lets the user pick lab categories for a message. It takes a category list from the launching
 * Intent, or fetches category names from the portal when that list is empty, then shows them under
 * a select-all header. When Done is tapped it returns the edited list with RESULT_OK. The
 * lifecycle and click overrides, countSelected and setupList all forward to dispatch, which
 * reduces the op code and runs the matching case in handleAction, falling back to the superclass
 * dispatch. The row and header listeners read and write labCategories, adapter and selectAllBox,
 * so setupList must run only after labCategories is filled.
 */
package com.cynelix.healow.modules.messages;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.messages.LabCategoryPojo;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.DispatchKey;
import app.reflect.KeyProvider;
import app.reflect.PairDecoder;
import app.reflect.RandomSource;
import app.reflect.SeedSource;
import app.reflect.Seeds;
import app.reflect.StringDecoder;

import unnamed.DialogFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.Dispatcher19;

public class SelectLabCategoryActivity extends CustomNewTitleActivity
{
    public ArrayAdapter adapter;
    /**
     * This is the same list object the adapter displays and the Done handler returns, so edits
     * made by the listeners show up in both.
     */
    public ArrayList<LabCategoryPojo> labCategories;
    /**
     * Non-clickable header radio button whose checked state is set by setupList and by both click
     * listeners.
     */
    public RadioButton selectAllBox;
    public boolean dataLoaded = false;
    public int pendingRequests = 0;

    // Routes an operation code to the matching method body
    private Object handleAction(int op, Object... p)
    {
        Object result = null;
        // The reduced code picks a case below; any code with no case goes to the superclass
        // dispatch, and that call's return value is passed back.
        int code = op % (0x711ae01c ^ DispatchKey.get());
        switch (code) {
            case 1:
            {
                // Counts entries whose isSelect is set, so an empty list gives 0; the count is
                // returned boxed, and countSelected unboxes it.
                int size = labCategories.size();
                int count = 0;
                for (int index = 0; index < size; index++)
                {
                    if (labCategories.get(index).isSelect)
                        count++;
                }
                result = count;
                break;
            }
            case 2:
            {
                // Backs the adapter with labCategories itself, so the list, the listeners and the
                // adapter all share one set of objects.
                adapter = new LabCategoryAdapter(SelectLabCategoryActivity.this, SelectLabCategoryActivity.this,
                        R.layout.select_lab_category_message_item, R.id.itemName, labCategories);
                ListView list = (ListView)findViewById(R.id.list);
                list.setAdapter(adapter);

                ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.header_lab_category_message_item, list, false);
                TextView name = (TextView)header.findViewById(R.id.itemName);
                name.setText(resolveText(R.string.records_message_select_all));

                // The header is added as non-selectable with no data object, and its own click
                // listener handles taps.
                list.addHeaderView(header, null, false);
                selectAllBox = (RadioButton)header.findViewById(R.id.itemChecked);
                selectAllBox.setClickable(false);

                header.setOnClickListener(new SelectAllClickListener(SelectLabCategoryActivity.this));

                // With no categories the header box keeps its default state; without this guard, 0
                // of 0 would compare equal and the box would be checked.
                if(labCategories.size() > 0)
                {
                    //CHECK IF ALL THE CATEGORIES ARE ALREADY SELECTED
                    int checkedCount = countSelected();
                    int totalCount = labCategories.size();

                    if(checkedCount == totalCount)
                    {
                        selectAllBox.setChecked(true);
                    }
                    else
                    {
                        selectAllBox.setChecked(false);
                    }
                }

                // The empty view is shown when the adapter has no categories to display.
                list.setEmptyView(findViewById(R.id.noResultFound));
                break;
            }
            case 4:
            {
                int requestCode = (Integer)p[0];
                int resultCode = (Integer)p[1];
                Intent data = (Intent)p[2];
                super.onActivityResult(requestCode, resultCode, data);
                // When a screen launched from here returns OK, this screen also finishes with
                // RESULT_OK, but without a data Intent, by going through onBackPressed.
                if (resultCode == RESULT_OK)
                {
                    setResult(RESULT_OK);
                    onBackPressed();
                }
                break;
            }
            case 5:
                // Both the Done handler and the result case close the screen through
                // onBackPressed, which routes here to the superclass back handling.
                super.onBackPressed();
                break;
            case 1398:
                // Clicks on views wired to the activity itself are passed on to the superclass
                // handler.
                super.onClick((View)p[0]);
                break;
            default:
                return super.dispatch(code, p);
        }
        return result;
    }

    /**
     * Overrides the superclass dispatch, so calls made through it reach handleAction first.
     */
    @Override
    public Object dispatch(int op, Object... p)
    {
        return handleAction(op, p);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Packs the three arguments into p in the order the result case unpacks them.
        dispatch(153004, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        dispatch(70130);
    }

    @Override
    public void onClick(View p0)
    {
        dispatch(167148, p0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The layout must be set before setRightText runs and before setupList looks up views with
        // findViewById.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_select_lab_category_message);
        this.setTitle(this.resolveText(R.string.records_message_select_categories_text));
        // Done puts labCategories into the result Intent as a parcelable list extra, sets
        // RESULT_OK and closes through onBackPressed; the click body sits under the reduced value
        // 1398.
        this.setRightText(R.string.general_done, new View.OnClickListener() {
            private Object dispatch(int op, Object... p)
            {
                switch (op % (0x711ae01c ^ DispatchKey.get())) {
                    case 1398:
                    {
                        View v = (View)p[0];

                        Intent data = new Intent();
                        ArrayList<LabCategoryPojo> dataToReturn = SelectLabCategoryActivity.this.labCategories;
                        data.putParcelableArrayListExtra(StringDecoder.decode("", (short) (SeedSource.get() ^ 0xfffff590)),
                                dataToReturn);

                        SelectLabCategoryActivity.this.setResult(RESULT_OK, data);
                        SelectLabCategoryActivity.this.onBackPressed();
                        return null;
                    }
                    default:
                        return null;
                }
            }

            public Object invoke(int op, Object... p)
            {
                return dispatch(op, p);
            }

            @Override
            public void onClick(View p0)
            {
                dispatch(124648, p0);
            }

        });
        this.hideRightAction();

        Intent in = this.getIntent();
        // Builds the extra's key one character at a time: each character's decoded value is
        // shifted by keyShift plus its index minus keyOffset and then re-encoded, while keyLength
        // counts the filled slots.
        short keyShift = (short) (KeyProvider.get() ^ 0x293a);
        short keyOffset = (short) (KeyProvider.get() ^ 0x4028);
        int[] keyCodes = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int ch = keyCursor.next();
            CharCodec codec = CharCodec.of(ch);
            keyCodes[keyLength] = codec.encode(keyShift + keyLength + codec.decode(ch) - keyOffset);
            keyLength++;
        }
        // The launching Intent must supply this list, because getParcelableArrayListExtra returns
        // null when the extra is absent and the next line calls isEmpty on the result.
        labCategories = in.getParcelableArrayListExtra(new String(keyCodes, 0, keyLength));
        // An empty list triggers a fetch from the portal; a non-empty list, with its existing
        // selections, is shown directly.
        if(labCategories.isEmpty())
        {
            LocalPortalUser portalUser = CommonUtilities.getPortalUser();
            // Without a portal user nothing is fetched and setupList is never called.
            if(portalUser != null)
            {
                // Callback for the request: report and handle both go through dispatch, where case
                // 213 builds an error dialog from a message and case 491 turns a result list into
                // categories.
                Dispatcher19 async = new Dispatcher19()
                {
                    public Object dispatch(int op, Object... p)
                    {
                        switch (op % (0x711ae01c ^ DispatchKey.get())) {
                            case 213:
                            {
                                String message = (String)p[0];
                                // A null error message falls back to the generic
                                // failed-to-get-category text.
                                Dialog dialog = (Dialog) DialogFactory.invoke(172131,
                                        message == null
                                        ? SelectLabCategoryActivity.this.resolveText(R.string.records_message_failed_to_get_category)
                                        : message, SelectLabCategoryActivity.this);
                                CommonUtilities.showDialog(SelectLabCategoryActivity.this, dialog);
                                break;
                            }
                            case 491:
                            {
                                // Each element is cast to String and appended to labCategories as
                                // an unselected category, so two names give two unchecked rows;
                                // setupList runs only once the list is filled.
                                List result = (List)p[0];
                                for(int i = 0; i < result.size(); i++)
                                {
                                    String catName = (String)result.get(i);
                                    SelectLabCategoryActivity.this.labCategories.add(new LabCategoryPojo(catName, false));
                                }

                                SelectLabCategoryActivity.this.setupList();
                                break;
                            }
                            default:
                                return null;
                        }
                        return null;
                    }

                    @Override
                    public void report(String error)
                    {
                        dispatch(57588, error);
                    }

                    public Object invoke(int op, Object... p)
                    {
                        return dispatch(op, p);
                    }

                    @Override
                    public void handle(Object result)
                    {
                        dispatch(30241, result);
                    }

                };

                String url = portalUser.getPortalUrl();
                // The request URL is the portal URL followed by the app servlet path.
                url = url + Global.getAppServlet();

                //REQUEST PARAMETERS
                RequestParams params = new RequestParams(2, 11, url);

                // Builds the parameter key: each character's decoded value is reduced by three
                // times paramKeySeed plus its index, then re-encoded.
                short paramKeySeed = (short) (SeedSource.get() ^ 0xffff8709);
                int[] paramKeyCodes = new int["".length()];
                CharCursor paramKeyCursor = new CharCursor("");
                int paramKeyLength = 0;
                while (paramKeyCursor.hasNext()) {
                    int ch = paramKeyCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    paramKeyCodes[paramKeyLength] = codec.encode(codec.decode(ch) - (paramKeySeed + paramKeySeed + paramKeySeed + paramKeyLength));
                    paramKeyLength++;
                }
                String paramKey = new String(paramKeyCodes, 0, paramKeyLength);

                // Builds the parameter value: each character's decoded value is raised by
                // paramValueSeed XOR its index.
                short paramValueSeed = (short) (Seeds.get() ^ 0xffffc435);
                int[] paramValueCodes = new int["".length()];
                CharCursor paramValueCursor = new CharCursor("");
                int paramValueLength = 0;
                while (paramValueCursor.hasNext()) {
                    int ch = paramValueCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    paramValueCodes[paramValueLength] = codec.encode((paramValueSeed ^ paramValueLength) + codec.decode(ch));
                    paramValueLength++;
                }
                params.invoke(93504, paramKey, new String(paramValueCodes, 0, paramValueLength));
                // Sends the portal user's uid under a key produced by PairDecoder.
                params.invoke(180627, PairDecoder.decode("", (short) (Seeds.get() ^ 0xffffb97f), (short) (Seeds.get() ^ 0xffff8e93)),
                        portalUser.getPortalUid());

                // Builds the token key: each character's decoded value is reduced by twice
                // tokenKeySeed plus its index, and the access token is sent under that key.
                short tokenKeySeed = (short) (RandomSource.get() ^ 0x2a2a);
                int[] tokenKeyCodes = new int["".length()];
                CharCursor tokenKeyCursor = new CharCursor("");
                int tokenKeyLength = 0;
                while (tokenKeyCursor.hasNext()) {
                    int ch = tokenKeyCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    tokenKeyCodes[tokenKeyLength] = codec.encode(codec.decode(ch) - (tokenKeySeed + tokenKeySeed + tokenKeyLength));
                    tokenKeyLength++;
                }
                params.invoke(161504, new String(tokenKeyCodes, 0, tokenKeyLength), portalUser.getAccessToken());

                //EXECUTE REQUEST
                Dialog dialog = DialogFactory.createLoadingDialog(SelectLabCategoryActivity.this);
                // The task receives the loading dialog, the callback and the parameters; the
                // result or the error comes back through async.
                RequestTask task = new RequestTask(SelectLabCategoryActivity.this, async, dialog, params);
                // Passes List.class to the task, matching the type that case 491 casts the result
                // to.
                task.execute(new Class[]{List.class});
            }
        }
        else
            setupList();
    }

    public int countSelected()
    {
        // Unboxes whatever dispatch returns, so the code must land on a case that returns an
        // Integer, such as the counting case.
        return (Integer)dispatch(197626);
    }

    public void setupList()
    {
        // Creates the adapter and adds a header each time it runs, so a second call would add a
        // second header with its own listener.
        dispatch(204002);
    }
}
