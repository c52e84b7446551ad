package unnamed;

public class TaggedValue {
	public final int tag;
	public final Object payload;

	public TaggedValue(final int tag, final Object payload) {
		this.tag = tag;
		this.payload = payload;
	}
}
