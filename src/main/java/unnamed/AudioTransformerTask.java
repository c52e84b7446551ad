/*
 * Holds an audio transformer, a label and a custom transformer as final fields and exposes one
 * operation as a Runnable. Both run and invoke go through dispatch, which reduces the opcode by a
 * runtime key; when the result is 1776 it passes the three fields to AudioTransformer.a.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import reflect.DispatchKey;

public final class AudioTransformerTask implements Runnable {

    public final PublisherKit.AudioTransformer transformer;
    public final String label;
    public final PublisherKit.CustomAudioTransformer customTransformer;

    public AudioTransformerTask(PublisherKit.AudioTransformer transformer, String label, PublisherKit.CustomAudioTransformer customTransformer) {
        super();
        this.transformer = transformer;
        this.label = label;
        this.customTransformer = customTransformer;
    }

    // The opcode is reduced by a runtime key before the operation is chosen.
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ DispatchKey.get())) {
            case 1776:
                PublisherKit.AudioTransformer.a(transformer, label, customTransformer);
                return null;
            default:
                return null;
        }
    }

    /**
     * Lets callers choose the operation by opcode; both branches of dispatch return null, so the
     * result carries no value.
     */
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    public final void run() {
        dispatch(148401);
    }
}
