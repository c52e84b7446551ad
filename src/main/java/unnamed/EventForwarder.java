/*
 * Wraps each incoming RemoteEvent in a RemoteWrapper and passes it to the stored listener's
 * dispatch. Commands not matched here fall back to the superclass. The Builder given to the
 * constructor is not kept.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class EventForwarder extends ListenerBase {

	public final Builder.Listener listener;

	public EventForwarder(Builder client, Builder.Listener listener) {
		this.listener = listener;
	}

	private Object handle(int commandNo, Object... params) {
		int caseNo = commandNo % (0x711ae01c ^ MersenneRandom.randomInt());
		switch(caseNo) {
		case 0xf3: {// 0x000000f3
			RemoteEvent changeEvent = (RemoteEvent) params[0];
			listener.dispatch(0x197fa, new RemoteWrapper(changeEvent));
			return null;
		} 			
		}
		return super.dispatch(caseNo, params);
	}

	@Override
	public final void onEvent(RemoteEvent changeEvent) {
		handle(0x435b, changeEvent);
	}

	@Override
	public Object dispatch(int commandNo, Object... params) {
		return handle(commandNo, params);
	}

}
