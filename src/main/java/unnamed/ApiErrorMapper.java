/*
 * Maps a RemoteException to a Status with code 8 whose message is the exception's localized
 * message, optionally prefixed, and declares an abstract integer-keyed dispatch for subclasses
 * that carry a fixed code.
 */
package unnamed;

import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;

import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.ShortStringCodec;

public abstract class ApiErrorMapper {
	public ApiErrorMapper(int code) {
		this.code = code;
	}

	public static Object exceptionToStatus(int pos, Object... _dparams) {
		Status _result;
		switch (pos % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 11: {
				Throwable remoteException = (RemoteException) _dparams[0];
				StringBuilder remarks = new StringBuilder();
				// The prefix is added only when the ConstantFlags value is true and the exception
				// is a TransactionTooLargeException.
				if ((Boolean) ConstantFlags.dispatchFlag(72252) && remoteException instanceof TransactionTooLargeException) {
					remarks.append(ShortStringCodec.decode("",
							(short) (PcgRandom.getIntValue() ^ 0xffff9944)));
				}
				// StringBuilder appends a null localized message as the text null.
				StringBuilder message = remarks.append(remoteException.getLocalizedMessage());
				_result = new Status(8, message.toString());
				break;
			}
			case 12:
				// Re-enters this method with another selector and the same exception.
				_result = (Status) exceptionToStatus(210386, (RemoteException) _dparams[0]);
				break;
			default:
				return null;
		}
		return _result;
	}

	public abstract Object dispatch(int action, Object... _dparams);

	public final int code;
}
