/*
 * A list entry that holds fixed text and always reports itself as a section. Both isSection and
 * dispatch go through dispatch2, where one case returns the text, another returns true, and any
 * other code returns null.
 */
package unnamed;

/**
 * A list entry that is always a section.
 */
public class SectionEntry implements SectionMarker {
    public final String text;

    public SectionEntry(String text) {
        this.text = text;
    }

    private Object dispatch2(int code, Object... arguments){
        Object answer = null;
        switch(code % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())){
            case 1:
                answer = text;
                break;
            case 1178:
                answer = true;
                break;
            default:
                break;
        }
        return answer;
    }


    @Override
    public boolean isSection() {
        // If the reduced code matches no case, dispatch2 returns null and this unboxing throws.
        return (boolean)dispatch2(152053);
    }

    @Override
    public Object dispatch(int intData, Object... arguments) {
        return dispatch2(intData, arguments);
    }

}
