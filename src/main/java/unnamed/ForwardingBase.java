/*
 * Abstract ApplicationFragment subclass whose dispatch passes every call straight to the
 * superclass.
 */
package unnamed;

public abstract class ForwardingBase extends ApplicationFragment
{
    @Override
    public Object dispatch(int opcode, Object... args) {
        return super.dispatch(opcode, args);
    }
}
