// Stands in for the shielding runtime: the object behind a ReflectiveBase (reached by reflection only).
package app.reflect;

public class Backing {
}
