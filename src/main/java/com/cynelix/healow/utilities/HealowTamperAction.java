/*
 * Holds static responses that run after an integrity check fails, built from scheduler, handler,
 * cleanup and shutdown calls made in a fixed order. The arbitrary-code response also builds a
 * comma-separated report, queues its encoded bytes in the shared PayloadQueue.pending list and
 * starts a ReportThread, all while holding that list's lock. The device-pin response prepares the
 * payload queue again before ending with TamperShutdown. The root response makes one dispatch with
 * the application object. The SSL response runs the handle-and-cleanup sequence and passes checked
 * throwables on unchecked.
 */
package com.cynelix.healow.utilities;

import com.cynelix.healow.HealowApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Random;

import app.reflect.PayloadQueue;
import app.reflect.PinTamperHandler;
import app.reflect.ReportThread;
import app.reflect.SignatureUtils;
import app.reflect.TamperActionScheduler;
import app.reflect.TamperCleanup;
import app.reflect.TamperHandler;
import app.reflect.TamperInfo;
import app.reflect.TamperShutdown;

public class HealowTamperAction {

    /**
     * A ClassNotFoundException from the reflective lookup only skips the report. Any other
     * reflection failure, or the reflected method's own exception, leaves the method before the
     * handler and cleanup steps run.
     */
    public static void arbitraryCodeTamperAction() throws Throwable {
        TamperActionScheduler.performAction(5);
        PayloadQueue.prepare();
        String firstValue = TamperInfo.getFirst();
        String secondValue = TamperInfo.getSecond();
        // Random value in the range 0 to Integer.MAX_VALUE - 1. It seeds the ReportThread and,
        // combined with that thread's id, gives the first report field.
        int nextInt = new Random().nextInt(Integer.MAX_VALUE);
        ReportThread reportThread = new ReportThread(nextInt, firstValue, secondValue);
        int combined = SignatureUtils.combine(nextInt, reportThread.getId());
        try {
        // The lock is held from building the payload until the thread starts, so other code that
        // synchronizes on the list sees the payload already added.
        synchronized (PayloadQueue.pending) {
            long id = reportThread.getId();
            String prefix = combined + ",";
            StringBuilder builder = new StringBuilder().append(prefix);
            Class<?> targetClass = Class.forName("");
            Class[] paramTypes = {int.class};
            // The long thread id is narrowed to int for the reflected int parameter, so ids above
            // Integer.MAX_VALUE wrap.
            Object[] methodArgs = {(int) id};
            Method declaredMethod = targetClass.getDeclaredMethod("", paramTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, methodArgs);
            } catch (InvocationTargetException e) {
                // Unwraps the reflected method's own exception so the caller sees it rather than
                // InvocationTargetException.
                throw e.getCause();
            }
            // Fields so far, each followed by a comma: combined, the reflected int result,
            // firstValue, secondValue. For example, combined 12, result 7 and values a and b give
            // 12,7,a,b, before the time is appended.
            String withFirst = builder.append(((Integer) result).intValue()).append(",").toString() + firstValue + ",";
            String withSecond = withFirst + secondValue + ",";
            StringBuilder payloadBuilder = new StringBuilder().append(withSecond);
            long now = 0L;
            try {
                // The time in milliseconds is read reflectively and becomes the last field.
                now = (Long) Class.forName("java.lang.System").getMethod("currentTimeMillis").invoke(null);
            } catch (Exception e) {
                // Keeps 0 when the time cannot be read.
            }
            // The encoded bytes, not the text, are what the thread finds in the pending list.
            byte[] payload = PayloadQueue.encode(payloadBuilder.append(now).toString());
            PayloadQueue.pending.add(payload);
            reportThread.start();
        }
        } catch (ClassNotFoundException hidden) {
            // The hidden report class can't be had: the report is not sent and the activity goes on.
        }
        TamperActionScheduler.performAction(5);
        TamperHandler.handle();
        TamperActionScheduler.performAction(5);
        TamperCleanup.run();
    }

    public static void devicePinDetectionTamperAction() throws Throwable {
        TamperActionScheduler.performAction(5);
        // The queue is prepared before each of the two stages, handler and shutdown.
        PayloadQueue.prepare();
        PinTamperHandler.handle();
        TamperActionScheduler.performAction(5);
        PayloadQueue.prepare();
        TamperShutdown.run();
    }

    public static void rootDetectionTamperActionPurgeDataBase() {
        // Passes the application object from dispatchStatic(148799) to CommonUtilities.dispatch.
        // No scheduling or cleanup runs here.
        CommonUtilities.dispatch(184976, (HealowApplication) HealowApplication.dispatchStatic(148799));
    }

    public static void sslConnectionDetectionTamperAction() {
        try {
            TamperActionScheduler.performAction(5);
            TamperHandler.handle();
            TamperActionScheduler.performAction(5);
            TamperCleanup.run();
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged even though the method declares no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
