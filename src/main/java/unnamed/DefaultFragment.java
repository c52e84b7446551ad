/*
 * Declares a subclass with no members of its own, so all its behavior is inherited.
 */
package unnamed;

public class DefaultFragment extends androidx.fragment.app.g {
}
