/*
 * Contract for dispatch-capable items that can also report whether they are a section.
 */
package unnamed;

public interface SectionMarker {

    Object dispatch(int op, Object... args);

    boolean isSection();
}
