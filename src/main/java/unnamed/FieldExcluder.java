/*
 * Decides whether a class or a field is skipped when serializing or deserializing, and wraps
 * adapters for types skipped in either direction. Class checks apply a version test from the Since
 * and DoubleValued annotations, an inner-class rule, an extra class test for deserialization, and
 * then the strategy list for that direction. Field checks first mask modifiers, then apply the
 * annotation version test, the synthetic and Expose rules, and a test on the field's declared
 * type. The public fields hold the shared settings, DEFAULT holds one instance with their initial
 * values, and all work is routed through dispatch by a reduced key.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class FieldExcluder implements Dispatchable11, Cloneable {

    public static final FieldExcluder DEFAULT = new FieldExcluder();
    /**
     * -1.0 means no version is set; while it holds, both class and field checks skip the
     * annotation test.
     */
    public double version = -1.0D;
    /**
     * This is a bit mask over java.lang.reflect.Modifier flags. 136 is STATIC (8) plus TRANSIENT
     * (128), so by default a field that is static or transient is excluded.
     */
    public int modifiers = 136;
    /**
     * When false, classes that pass the isInnerClass test are excluded.
     */
    public boolean serializeInnerClasses = true;
    /**
     * When true, a field needs an Expose annotation that is enabled for the current direction.
     */
    public boolean requireExpose;
    /**
     * The class and field checks reach their false result only when the list for their direction
     * is empty.
     */
    public List<?> serializationStrategies = Collections.emptyList();
    public List<?> deserializationStrategies = Collections.emptyList();

    private Object dispatch(int i, Object... args) {
        Object result = null;
        // The code is reduced modulo a divisor built from BuildSeed.ConstantsVk.randomInt(). A key
        // with no case leaves result null.
        switch (i % (0x711ae01c ^ BuildSeed.ConstantsVk.randomInt())) {
            case 536:
                result = (FieldExcluder) invoke(25501);
                break;
            case 1:
                try {
                    result = (FieldExcluder) super.clone();
                } catch (CloneNotSupportedException e) {
                    // This cannot occur in practice, because the class implements Cloneable and
                    // Object.clone will not refuse it.
                    throw new AssertionError(e);
                }
                break;
            case 2: {
                // Whether a class is excluded
                Class clazz = (Class) args[0];
                boolean serialize = (Boolean) args[1];
                if (this.version != -1.0D && (!(Boolean) invoke(163631,
                        (Since) clazz.getAnnotation(Since.class),
                        (DoubleValued) clazz.getAnnotation(DoubleValued.class)))) {
                    result = Boolean.valueOf(true);
                    break;
                }

                if (!this.serializeInnerClasses && (Boolean) isInnerClass(127509, clazz)) {
                    result = Boolean.valueOf(true);
                    break;
                }

                // Applies only when deserializing a non-enum class: such a class is excluded when
                // ClassUtil.inspect with this code returns true.
                if (!(serialize || Enum.class.isAssignableFrom(clazz)) && (Boolean) ClassUtil.inspect(150888, clazz)) {
                    result = Boolean.valueOf(true);
                    break;
                }


                Iterator strategies;
                if (serialize) {
                    strategies = this.serializationStrategies.iterator();
                } else {
                    strategies = this.deserializationStrategies.iterator();
                }

                if (strategies.hasNext()) {
                    ErrorReporter.report(110501, strategies.next());
                    throw null;
                } else {
                    result = Boolean.valueOf(false);
                }

                break;
            }
            case 3: {
                // Whether a field is excluded
                Field field = (Field) args[0];
                boolean serialize = (Boolean) args[1];

                // Any shared bit excludes the field. With the default 136, a field that is static,
                // transient or both is excluded.
                if ((this.modifiers & field.getModifiers()) != 0) {
                    result = Boolean.valueOf(true);
                    break;
                }

                if ((this.version != -1.0D
                        && !(Boolean) invoke(34006, field.getAnnotation(Since.class),
                        field.getAnnotation(DoubleValued.class)))
                        || field.isSynthetic()) {
                    result = Boolean.valueOf(true);
                    break;
                }

                if (this.requireExpose) {
                    Expose expose = (Expose) field.getAnnotation(Expose.class);
                    // A missing Expose excludes the field in both directions; otherwise
                    // serialize() or deserialize() is consulted, whichever matches the direction.
                    if (expose == null || (serialize ? !expose.serialize() : !expose.deserialize())) {
                        result = Boolean.valueOf(true);
                        break;
                    }
                }

                if ((Boolean) invoke(72252, field.getType(), serialize)) {
                    result = Boolean.valueOf(true);
                    break;
                }

                List strategyList;
                if (serialize) {
                    strategyList = this.serializationStrategies;
                } else {
                    strategyList = this.deserializationStrategies;
                }

                Iterator strategies;
                if (!strategyList.isEmpty()) {
                    new FieldHolder(field);
                    strategies = strategyList.iterator();
                    if (strategies.hasNext()) {
                        ErrorReporter.report(110501, strategies.next());
                        throw null;
                    }
                }
                result = Boolean.valueOf(false);
                break;
            }
            case 4: {
                Since annotation = (Since) args[0];
                // Passes when there is no Since annotation or this version is at least its value:
                // version 1.5 passes against Since(1.0) and fails against Since(2.0).
                result = Boolean.valueOf(annotation == null || this.version >= annotation.value());
                break;
            }
            case 5: {
                DoubleValued annotation = (DoubleValued) args[0];
                // The bound is strict: version 2.0 fails against DoubleValued(2.0) because 2.0 <
                // 2.0 is false, while version 1.9 passes.
                result = Boolean.valueOf(annotation == null || this.version < annotation.value());
                break;
            }
            case 6:
                // The second check runs only if the first passes, because && short-circuits.
                result = Boolean.valueOf((Boolean) invoke(131754,
                        (Since) args[0]) && (Boolean) invoke(29755, (DoubleValued) args[1]));
                break;
            case 292: {
                // Wraps the adapter when the type is excluded in either direction
                AdapterProvider provider = (AdapterProvider) args[0];
                TypeToken type = (TypeToken) args[1];
                // Both directions are tested on the raw class behind the token.
                Class rawType = (Class) type.invoke(65876);
                boolean skipSerialize = (Boolean) invoke(48877, rawType, true);
                boolean skipDeserialize = (Boolean) invoke(129627, rawType, false);
                // Null means no wrapping is needed. The constructor takes skipDeserialize before
                // skipSerialize, matching its deserializeFlag and serializeFlag parameters.
                result = !skipSerialize && !skipDeserialize ? null
                        : new ExcluderTypeAdapter(this, skipDeserialize, skipSerialize, provider, type);
                break;
            }
        }

        return result;
    }

    @Override
    public Object clone() {
        return dispatch(94036);

    }

    /**
     * Static helper with its own key reduction. The inner-class case requires a member class for
     * which ClassUtil.inspect with this code returns false; other keys yield null.
     */
    public static Object isInnerClass(int i, Object... args) {
        switch (i % (0x711ae01c ^ BuildSeed.ConstantsVk.randomInt())) {
            case 9: {
                Class clazz = (Class) args[0];
                return clazz.isMemberClass() && !(Boolean) ClassUtil.inspect(80765, clazz);
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object ... args) {
        return dispatch(i,args);
    }
}
