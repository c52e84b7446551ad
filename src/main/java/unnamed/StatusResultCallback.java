/*
 * Turns a Status into a report on reportableLog. When status.f() holds, it schedules a pending
 * result on session with no delay and reports what reportableTask returns for it. Otherwise
 * translator turns the status into an ApiException, and that is reported. All four collaborators
 * are fixed at construction.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

import app.reflect.MersenneRandom;

public final class StatusResultCallback implements Dispatcher11.Callback {
    public final ResultConverters.Callback reportableTask;
    public final ResultConverters.Invoker translator;
    public final LogReporter reportableLog;
    public final Dispatcher11 session;

    private Object dispatchOp(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 313:
                Status status = (Status)args[0];
                if (status.f()) {
                    // Zero delay: the pending result is requested with no wait.
                    PendingResult pending = session.schedule(0L, TimeUnit.MILLISECONDS);
                    reportableLog.invoke(108378,
                            reportableTask.dispatch(57660, pending));
                } else {
                    // The cast requires translator to return an ApiException for any status that
                    // takes this branch.
                    reportableLog.invoke(89252,
                            (ApiException) translator.dispatch(10898, status));
                }
                return null;
            default:
                return null;
        }
    }
    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchOp(opcode, args);
    }

    public StatusResultCallback(Dispatcher11 session, LogReporter reportableLog,
                                ResultConverters.Callback reportableTask, ResultConverters.Invoker translator) {
        this.session = session;
        this.reportableLog = reportableLog;
        this.reportableTask = reportableTask;
        this.translator = translator;
    }

}
