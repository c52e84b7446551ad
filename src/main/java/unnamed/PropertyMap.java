/*
 * Holds one mutable raw-typed HashMap that callers read and fill directly.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PropertyMap 
{
	public Map entries = new HashMap<>();
}
