/*
 * Immutable pair holding an ItemBase as first and a TargetHolder as second.
 */
package unnamed;

public final class PairHolder {
  public final ItemBase first;
  public final TargetHolder second;
  public PairHolder(ItemBase builder, TargetHolder key) {
    this.first = builder;
    this.second = key;
  }
}
