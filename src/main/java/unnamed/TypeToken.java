/*
 * Holds a Java reflection Type together with its raw class and a cached hash, for use with Gson's
 * type helpers. Instances come either from an explicit Type or from an anonymous subclass whose
 * type argument is read from its generic superclass. The static dispatchType walks a type tree to
 * reject type variables, and it also creates instances. The instance dispatchMember serves the
 * stored type, raw class, hash, equality and string form, and equals, hashCode and toString all go
 * through it.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Objects;

import app.reflect.BinaryUtil;
import decoding.CharCodec;
import decoding.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper;
import decoding.SecondaryKeyProvider;
import decoding.SeedSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import decoding.StringCipher;

public class TypeToken<T> {
    /**
     * In the Type constructor this holds the result of $Gson$Types.b, not the argument itself.
     */
    public final Type type;
    public final Class rawType;
    /**
     * Computed once from the stored type, so hashCode stays constant and matches that Type's own
     * hash.
     */
    public final int typeHash;


    public static Object dispatchType(int n, Object... argArray) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 11: {
                // Rejects type variables anywhere inside the given type
                Type type = (Type)argArray[0];
                // A type variable ends the walk with IllegalArgumentException, and the message
                // includes the variable's name and its generic declaration. Example: List<T>
                // passes the ParameterizedType step, and then its argument T throws here.
                if (type instanceof TypeVariable) {
                    TypeVariable variable = (TypeVariable) type;
                    StringBuilder message = new StringBuilder()
                            .append(StringCipher.decode("", (short) (Seeds.seedInt() ^ 0x66cc)))
                            .append(variable.getName());
                    short nameSeed = (short) (SeedSource.getIntValue() ^ 0xffff8458);
                    int[] nameCodes = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int code = nameCursor.next();
                        CharCodec codec = CharCodec.forChar(code);
                        nameCodes[nameLength] = codec.fromCode((nameSeed ^ nameLength) + codec.toCode(code));
                        nameLength++;
                    }
                    message.append(new String(nameCodes, 0, nameLength))
                            .append(variable.getGenericDeclaration());
                    short tableOffset = (short) (SeedTable.nextPosition() ^ 0xffff8e08);
                    short tableStep = (short) (SeedTable.nextPosition() ^ 0xffffb81b);
                    int[] tableCodes = new int["".length()];
                    CharCursor tableCursor = new CharCursor("");
                    int tableLength = 0;
                    while (tableCursor.hasNext()) {
                        int code = tableCursor.next();
                        CharCodec codec = CharCodec.forChar(code);
                        int value = codec.toCode(code);
                        short[] table = ShortTable.values;
                        tableCodes[tableLength] = codec.fromCode(value - (table[tableLength % table.length] ^ tableLength * tableStep + tableOffset));
                        tableLength++;
                    }
                    throw new IllegalArgumentException(message
                            .append(new String(tableCodes, 0, tableLength))
                            .append((String)PrefixHelper.prefix(131751, IntegrityScanner.decodeName("", (short)(KeyProvider.getIntValue() ^ 0xffff8a11))))
                            .toString());
                } else if (type instanceof GenericArrayType) {
                    GenericArrayType arrayType = ((GenericArrayType) type);

                    // Array components, owners, type arguments and both kinds of wildcard bound
                    // are each sent back through dispatchType, so nesting of any depth is checked.
                    // Example: Map<String, ? extends Number> walks String, then the wildcard's
                    // upper bound Number, and passes.
                    dispatchType(180636, arrayType.getGenericComponentType());
                } else if (type instanceof ParameterizedType) {
                    ParameterizedType parameterizedType = (ParameterizedType) type;
                    Type ownerType = parameterizedType.getOwnerType();
                    if (ownerType != null) {
                        dispatchType(180636, ownerType);
                    }
                    Type[] typeArguments = parameterizedType.getActualTypeArguments();
                    int count = typeArguments.length;
                    for (int index = 0; index < count; ++index) {
                        dispatchType(180636, typeArguments[index]);
                    }
                } else if (type instanceof WildcardType) {
                    WildcardType wildcardType = (WildcardType) type;
                    Type[] bounds = wildcardType.getLowerBounds();
                    int count = bounds.length;

                    for (int index = 0; index < count; ++index) {
                        dispatchType(180636, bounds[index]);
                    }

                    bounds = wildcardType.getUpperBounds();
                    count = bounds.length;

                    for (int index = 0; index < count; ++index) {
                        dispatchType(180636, bounds[index]);
                    }
                } else if (type == null) {
                    // A null type, or a null nested part, raises IllegalArgumentException; plain
                    // classes pass without further checks.
                    throw new IllegalArgumentException(CryptoUtils.decodeShift("", (short)(SecondaryKeyProvider.getIntValue() ^ 0x7af3), (short)(SecondaryKeyProvider.getIntValue() ^ 0x130b)));
                }
                return null;
            }
            case 9: {
                // Both creation cases use the Type constructor, since a Class is itself a Type.
                return new TypeToken((Type)argArray[0]);
            }
            case 8: {
                return new TypeToken((Class) argArray[0]);
            }
            case 10: {
                // Returns true when a system property differs from a fixed value; the result is a
                // Boolean, which is what the capture branch expects from dispatchType.
                return !Objects.equals(System.getProperty(BinaryUtil.decodeOffset("", (short)(MersenneRandom.randomInt() ^ 0xffffec31), (short)(MersenneRandom.randomInt() ^ 0xfffffd4e))), EnvironmentChecks.decodeString("", (short)(Seeds.seedInt() ^ 0x175a), (short)(Seeds.seedInt() ^ 0x2f8b)));
            }
            default:
                return null;
        }
    }

    public TypeToken() {
        // The captured type is obtained through dispatch before rawType and typeHash, because both
        // depend on it.
        type = (Type)dispatch(44628);
        rawType = $Gson$Types.k(type);
        typeHash = type.hashCode();
    }

    public TypeToken(Type type) {
        // A null type fails here with NullPointerException before any Gson helper sees it.
        Objects.requireNonNull(type);
        this.type = $Gson$Types.b(type);
        rawType = $Gson$Types.k(this.type);
        typeHash = this.type.hashCode();
    }

    private Object dispatchMember(int n, Object... argArray) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                return rawType;
            }
            case 708: {
                Object object = argArray[0];
                // Two tokens are equal only when the other object is a TypeToken and $Gson$Types.f
                // accepts the two stored types; rawType and the hash are not compared.
                return (object instanceof TypeToken) && $Gson$Types.f(type, ((TypeToken) object).type);
            }
            case 1084: {
                return typeHash;
            }
            case 3: {
                // Example: new TypeToken<List<String>>(){} has the generic superclass
                // TypeToken<List<String>>, whose raw type is TypeToken, so List<String> is
                // returned after $Gson$Types.b.
                Type superClass = getClass().getGenericSuperclass();
                if (superClass instanceof ParameterizedType) {
                    ParameterizedType parameterized = (ParameterizedType) superClass;
                    if (parameterized.getRawType() == TypeToken.class) {
                        Type superType = $Gson$Types.b(parameterized.getActualTypeArguments()[0]);
                        // The type-variable walk runs only when the flag from dispatchType is
                        // true.
                        if ((Boolean) dispatchType(53135))
                            dispatchType(180636, superType);
                        return superType;
                    }
                } else if (superClass == TypeToken.class) {
                    // A subclass declared without a type argument has the raw TypeToken as its
                    // superclass and fails here.
                    throw new IllegalStateException(ReflectionHelper.decryptString("", (short)(MersenneRandom.randomInt() ^ 0xffffbbcf)) + (String)PrefixHelper.prefix(131751, LibraryGuard.decodeString("", (short)(PcgRandom.getIntValue() ^ 0xffffa04b))));
                }
                // Any other superclass, such as a class extending a TypeToken subclass, reaches
                // this point and always throws; the message is built character by character
                // through CharCodec.
                short messageSeed = (short) (Seeds.seedInt() ^ 0x2b6f);
                short messageStep = (short) (Seeds.seedInt() ^ 0x74bc);
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int code = messageCursor.next();
                    CharCodec codec = CharCodec.forChar(code);
                    messageCodes[messageLength] = codec.fromCode((messageLength * messageStep ^ messageSeed) + codec.toCode(code));
                    messageLength++;
                }
                throw new IllegalStateException(new String(messageCodes, 0, messageLength));
            }
            case 2: {
                return type;
            }
            case 2011: {
                return $Gson$Types.u(type);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... argArray) {
        // Public entry to the member cases; the static cases are reached through dispatchType
        // instead.
        return dispatchMember(n, argArray);
    }

    @Override
    public final boolean equals(Object o) {
        // equals, hashCode and toString are final, so subclasses made for type capture cannot
        // change equality, hashing or the string form.
        return (Boolean) dispatchMember(64458, o);
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatchMember(134959);
    }

    @Override
    public final String toString() {
        return (String)dispatchMember(106136);
    }
}
