/*
 * Handles medication alarm intents on the worker thread of IntentService. For key 2 and a non-null
 * intent, it builds a MedicationAlarmTask from the service, the intent's action, a string-array
 * extra and a long extra. It then starts the task through the task's own dispatch.
 */
package com.cynelix.healow.modules.medication;

import android.app.IntentService;
import android.content.Intent;

import com.android.imagecaching.AsyncTask;

import app.reflect.IntegrityScanner;
import app.reflect.MersenneRandom;
import reflect.PrimaryKeyProvider;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;

import unnamed.MedicationAlarmTask;

public class MedicationNotificationService extends IntentService {

    public MedicationNotificationService() {
        // IntentService uses this name, decoded at run time, for its worker thread.
        super(ReflectionHelper2.decodeName("", (short) (PrimaryKeyProvider.keyInt() ^ 0xffff9da7)));
    }

    @Override
    public void onHandleIntent(Intent intent) {
        dispatch(125377, intent);
    }

    public Object dispatch(int op, Object... args) {
        // The modulus comes from a random-source value; only a result of 2 does work.
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                Intent intent = (Intent) args[0];
                if (intent != null) {
                    MedicationAlarmTask medicationAlarmTask = new MedicationAlarmTask(this, intent.
                            getAction(), intent.getStringArrayExtra(IntegrityScanner.
                            decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffc73c), (short) (RandomSource.getSeedInt() ^ 0xffffccfa))),
                            intent.getLongExtra(
                                    IntegrityScanner.decodeName("", (short) (MersenneRandom.
                                            randomInt() ^ 0xffff9baf)), 0));
                    // An empty Void array is passed as the task's parameters.
                    AsyncTask task = (AsyncTask) medicationAlarmTask.dispatch(102004, new Object[]{new Void[0]});
                }
                return null;
        }
        return null;
    }
}
