/*
 * Groups fourteen fixed int constants under placement and sizing keywords such as parent, spread
 * and wrap. The class is abstract and declares no methods, so the values are only read statically.
 */
package unnamed;

public abstract class ViewIds {
	public static final int invisible = 2131296828;
	public static final int packed = 2131297137;
	public static final int spread = 2131297442;
	public static final int spread_inside = 2131297443;
	public static final int parent = 2131297141;
	public static final int right = 2131297301;
	public static final int top = 2131297535;
	public static final int bottom = 2131296420;
	public static final int gone = 2131296661;
	public static final int left = 2131296884;
	public static final int wrap = 2131298266;
	public static final int percent = 2131297154;
	public static final int end = 2131296581;
	public static final int start = 2131297448;
}
