// Stands in for the shielding runtime: the visitor handed to RecordNode.invokeVisitor (reached by reflection only).
package app.reflect;

public class ZipEntryFactory {
}
