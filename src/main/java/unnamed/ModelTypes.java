/*
 * Seven abstract nested classes each extend the member-less TypeBase, so code can hold any of them
 * through that one type; none of them declares fields or methods, and none can be instantiated
 * directly.
 */
package unnamed;

/** Empty marker types sharing a common base. */
public interface ModelTypes {
    public abstract static class AlphaType extends TypeBase {
    }

    public abstract static class BetaType extends TypeBase {
    }

    public abstract static class GammaType extends TypeBase {
    }

    public abstract static class DeltaType extends TypeBase {
    }

    public abstract static class EpsilonType extends TypeBase {
    }

    public abstract static class ZetaType extends TypeBase {
    }

    public abstract static class EtaType extends TypeBase {
    }

    public abstract static class TypeBase {
    }
}
