package unnamed;

public class SectionRow implements SectionMarker {
	
	public final String label;
	
	public SectionRow(String label) {
		this.label = label;
	}
	
	// Routes a call key; the modulus is only known at runtime.
	@Override
	public Object dispatch(int arg, Object... args) {
		switch (arg % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
			case 1178:
				return false;
		}
		
		return null;
	}
	
	@Override
	public boolean isSection() {
		// Unboxing throws NullPointerException unless this key lands on the case that returns
		// false.
		return (Boolean) dispatch(188178);
	}
	
	public Object invoke(int arg, Object... args) {
		return dispatch(arg, args);
	}
}
