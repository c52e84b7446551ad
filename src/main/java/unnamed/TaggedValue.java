/*
 * Immutable pair of an int status code and any payload object.
 */
package unnamed;

public class TaggedValue {
	public final int statusCode;
	public final Object payload;

	public TaggedValue(final int statusCode, final Object payload) {
		this.statusCode = statusCode;
		this.payload = payload;
	}
}
