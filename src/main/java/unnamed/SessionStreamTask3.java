/*
 * Runnable carrying a session, a stream and an index that forwards all three to Session.H when
 * run, using the same key-reduced selector dispatch.
 */
package unnamed;

import buildseed.Constants;
import com.opentok.android.Session;
import com.opentok.android.Stream;

public final class SessionStreamTask3 implements Runnable{public final Session session;
public final Stream stream;
public final int streamIndex;
public SessionStreamTask3(Session session,Stream stream,int streamIndex){this.session = session;
this.stream = stream;
this.streamIndex = streamIndex;
}
// Selector codes are reduced modulo a runtime key; only 1776 performs the session call.
private Object dispatch(int selector,Object...args){switch (selector % (0x711ae01c ^Constants.seed())){case 1776: {Session.H(session,stream,streamIndex);return null;}default: return null;}}
/**
 * This public entry to the dispatch returns null whether or not the code matched.
 */
public Object invoke(int selector,Object...args){return dispatch(selector,args);}
/**
 * run passes the fixed code 193026, which triggers Session.H only when it reduces to 1776.
 */
@Override
public final void run(){dispatch(193026);} }
