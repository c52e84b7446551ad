// Stands in for the shielding runtime: the record a visitor hands back.
package app.reflect;

public abstract class VisitResult extends ReflectiveBase {
    public VisitResult(Backing backing) {
        super(backing);
    }
}
