package com.android.imagecaching;

import app.reflect.MersenneRandom;

public class TaskRunnable implements Runnable {

    public final Runnable task;
    public final AsyncTask.TaskExecutor owner;

    public TaskRunnable(AsyncTask.TaskExecutor outer, Runnable runnable) {
        owner = outer;
        task = runnable;
    }

    @Override
    public void run() {
        dispatchRun(16651);
    }

    // Opcodes are reduced by a runtime key before being matched.
    private Object dispatchRun(int opcode, Object... params) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                try {
                    task.run();
                } catch (Throwable e) {
                    // The owner is notified on failure too, before the error is rethrown.
                    owner.dispatch(180626);
                    throw e;
                }
                owner.dispatch(184876);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... params) {
        return dispatchRun(opcode, params);
    }
}
