package unnamed;

import com.cynelix.healow.utilities.WebServiceCaller;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

// Downloads the bytes at a URL (an image) off the main thread and hands them to the handler.
public class AsyncRequest extends TaskBase<String, Void, byte[]> {

    public Dispatcher19 handler;
    public String authorization;

    public AsyncRequest(Dispatcher19 handler) {
        this.handler = handler;
    }

    // authorization: the "<token_type> <access_token>" of the signed-in user.
    public AsyncRequest(Dispatcher19 handler, String authorization) {
        this(handler);
        this.authorization = authorization;
    }

    @Override
    public byte[] doInBackground(String... urls) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        WebServiceCaller caller = new WebServiceCaller();
        boolean done = authorization == null ? caller.downloadTo(urls[0], bytes)
                : caller.downloadTo(urls[0], Collections.singletonMap("Authorization", authorization), bytes);
        return done ? bytes.toByteArray() : null;
    }

    @Override
    public void onPostExecute(byte[] result) {
        if (handler == null) {
            return;
        }
        if (result != null) {
            handler.handle(result);
        } else {
            handler.report(null);
        }
    }
}
