// Stands in for the shielding runtime: constant keys (0x711ae01c ^ key is the dispatch divisor 2125).
package unnamed;

public final class BuildSeed {
    public static int value() {
        return 0x711ae01c ^ 2125;
    }

    public static final class Constants {
        public static int seedValue() {
            return 0x711ae01c ^ 2125;
        }
    }

    public static final class ConstantsVk {
        public static int randomInt() {
            return 0x711ae01c ^ 2125;
        }
    }
}
