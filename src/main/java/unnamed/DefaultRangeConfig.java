package unnamed;

public abstract class DefaultRangeConfig extends ValueRangeBase {
    public DefaultRangeConfig() {
        super(50, 100, 75);
    }
}
