/*
 * Adapter that a FieldExcluder returns for a type that is excluded in at least one direction.
 * Reading is skipped when deserializeFlag is set and writing is skipped when serializeFlag is set;
 * the other direction goes through an adapter fetched with call. The delegate is fetched lazily
 * from the provider for the stored owner and type and cached in a volatile field. Every call is
 * reduced to a key in dispatch, and unknown keys go to JsonWrapper.
 */
package unnamed;

public class ExcluderTypeAdapter extends JsonWrapper {

    public final FieldExcluder owner;
    public final boolean deserializeFlag;
    public final boolean serializeFlag;
    public final AdapterProvider provider;
    public final TypeToken type;
    public ExcluderTypeAdapter(FieldExcluder owner, boolean deserializeFlag, boolean serializeFlag, AdapterProvider provider, TypeToken type) {
        this.owner = owner;
        this.deserializeFlag = deserializeFlag;
        this.serializeFlag = serializeFlag;
        this.provider = provider;
        this.type = type;
    }

    /**
     * Stays null until first resolved; volatile, so a reference stored by one thread is seen by
     * others.
     */
    public volatile JsonWrapper delegate;

    private Object dispatch(int i, Object ... args) {
        Object result=null;
        int key = i % (0x711ae01c ^ BuildSeed.ConstantsVk.randomInt());
        switch(key) {
            case 6:
                if(this.deserializeFlag) {
                    ((JsonInput)args[0]).invoke(155137);
                    result= null;
                } else {
                    // Otherwise an adapter obtained through call reads the value from the input.
                    result=((JsonWrapper)this.call(68001)).call(204006,(JsonInput)args[0]);
                }
                break;
            case 1:
                // Resolves the delegate adapter once
                result=this.delegate;
                if(result == null) {
                    // The provider is given the owning excluder and the type, and the adapter it
                    // returns is stored so later calls reuse it.
                    result=(JsonWrapper)this.provider.invoke(167885,this.owner, this.type);
                    this.delegate=(JsonWrapper)result;
                }
                break;
            case 8:
                JsonOutput output = (JsonOutput)args[0];
                Object value = args[1];
                if(this.serializeFlag) {
                    // When serialization is excluded, the output is only called with a code and
                    // value is not passed to any adapter.
                    JsonOutput skipped = (JsonOutput)output.invoke(22);
                } else {
                    ((JsonWrapper) call(176376)).call(91383, output, value);
                }
                break;

            default:
                result=super.call(key,args);
        }

        return result;
    }

    @Override
    public Object call(int i, Object ...args) {
        return dispatch(i,args);

    }
}
