/*
 * Gets the WebView support-library provider and converter through reflection. resolve() reduces
 * its opcode by a runtime value and picks a branch. One branch loads a class by a decoded name
 * through a class loader and invokes a decoded static no-arg method to get an InvocationHandler.
 * Another wraps a handler as a WebViewProviderFactoryBoundaryInterface, falling back to
 * UnsupportedStub when a class is missing, and the rest return a holder field or the WebView class
 * loader. The holders are nested classes, so each field is built on first access to its holder.
 */
package unnamed;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import app.reflect.Codec2;
import codec.CharCursor;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.SeedTable;

public abstract class WebViewLoader {

    public static Object resolve(int opcode, Object... args) {
        try {
            Object result;
            // The opcode is reduced by a runtime key before dispatching.
            switch (opcode % (1897586716 ^ MersenneRandom.randomInt())) {
                // A ClassNotFoundException while getting the handler yields UnsupportedStub
                // instead of failing; the other reflective failures are wrapped in
                // RuntimeException.
                case 1: {
                    InvocationHandler handler;
                    try {
                        // resolve() rethrows checked exceptions undeclared; these lines declare them for the catch clauses.
                        if (false) {
                            throw (IllegalAccessException) null;
                        }
                        if (false) {
                            throw (InvocationTargetException) null;
                        }
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        if (false) {
                            throw (NoSuchMethodException) null;
                        }
                        handler = (InvocationHandler) resolve(116877);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e);
                    } catch (ClassNotFoundException e) {
                        result = new UnsupportedStub();
                        break;
                    } catch (NoSuchMethodException e) {
                        throw new RuntimeException(e);
                    }
                    // ReflectionUtils op 167877 turns the handler into the typed boundary
                    // interface, which ProviderFactoryAdapter then wraps.
                    result = new ProviderFactoryAdapter((WebViewProviderFactoryBoundaryInterface) ReflectionUtils.dispatch(167877, WebViewProviderFactoryBoundaryInterface.class, handler));
                    break;
                }
                case 2: {
                    ClassLoader loader = (ClassLoader) resolve(157255);
                    short classKeyA = (short) (KeyProvider.keyInt() ^ -2963);
                    short classKeyB = (short) (KeyProvider.keyInt() ^ -9776);
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasMore()) {
                        int ch = classCursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        // The key added to each offset is classKeyA + classKeyB + index.
                        classCodes[classLength] = codec.decode(classKeyA + classLength + codec.offset(ch) + classKeyB);
                        classLength++;
                    }

                    // initialize=false means forName itself does not run the class's static
                    // initializer.
                    Class<?> factoryClass = Class.forName(new String(classCodes, 0, classLength), false, loader);
                    short methodKey = (short) (SeedTable.nextPosition() ^ -22203);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasMore()) {
                        int ch = methodCursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        // Here methodKey + index is subtracted from the offset.
                        methodCodes[methodLength] = codec.decode(codec.offset(ch) - (methodKey + methodLength));
                        methodLength++;
                    }

                    // getDeclaredMethod with no parameter types finds only a no-arg method
                    // declared on that class itself, invoke(null) requires it to be static, and
                    // the cast requires an InvocationHandler result.
                    result = (InvocationHandler) factoryClass.getDeclaredMethod(new String(methodCodes, 0, methodLength)).invoke(null);
                    break;
                }
                case 3:
                    result = ConverterHolder.converter;
                    break;
                case 4:
                    result = ProviderHolder.provider;
                    break;
                case 5:
                    result = WebView.getWebViewClassLoader();
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable, including checked ones from forName and invoke, leaves unwrapped
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is, while the return
        // type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public abstract static class ConverterHolder {
        /**
         * Built when ConverterHolder is first accessed, from op 45673 of the Dispatchable10 that
         * resolve(148754) returns.
         */
        public static final CompatConverter converter = new CompatConverter((WebkitToCompatConverterBoundaryInterface) ((Dispatchable10) WebViewLoader.resolve(148754)).dispatch(45673));
    }

    public abstract static class ProviderHolder {
        /**
         * Class initialization runs once, so provider is resolved once per loading of this class;
         * a failure surfaces as ExceptionInInitializerError.
         */
        public static final Dispatchable10 provider = (Dispatchable10) WebViewLoader.resolve(180626);
    }
}
