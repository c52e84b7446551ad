/*
 * Declares BaseTask as a BaseFragment subclass that adds no members.
 */
package unnamed;

public class BaseTask extends BaseFragment {
}
