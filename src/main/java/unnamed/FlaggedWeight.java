/*
 * Mutable pair of an on/off flag and a float weight.
 */
package unnamed;

public class FlaggedWeight {

    public boolean enabled;
    public float weight;

    public FlaggedWeight(boolean enabled, float weight) {
        this.enabled = enabled;
        this.weight = weight;
    }
}
