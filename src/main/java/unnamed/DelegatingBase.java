/*
 * Abstract JsonWrapper subclass whose call override forwards each operation code and its inputs
 * unchanged to JsonWrapper.call.
 */
package unnamed;

public abstract class DelegatingBase extends JsonWrapper {

  @Override
  public Object call(int op, Object... inputs) {
    return super.call(op, inputs);
  }
}
