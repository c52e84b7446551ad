/*
 * Runnable that, when run, hands its stored session and connection to Session.r through a selector
 * dispatch; both references are fixed at construction.
 */
package unnamed;

import buildseed.Constants;
import com.opentok.android.Connection;
import com.opentok.android.Session;

public final class SessionConnectionTask2 implements Runnable{public final Session session;
public final Connection connection;
public SessionConnectionTask2(Session session,Connection connection){this.session = session;
this.connection = connection;
}
// Selector codes are reduced modulo a runtime key; only 1776 performs the session call.
private Object dispatch(int selector,Object...args){switch (selector % (0x711ae01c ^Constants.seed())){case 1776: {Session.r(session,connection);return null;}default: return null;}}
/**
 * Any code whose remainder is not 1776 does nothing and returns null.
 */
public Object invoke(int selector,Object...args){return dispatch(selector,args);}
/**
 * run passes the fixed code 167526, so Session.r is called only if it reduces to 1776.
 */
@Override
public final void run(){dispatch(167526);} }
