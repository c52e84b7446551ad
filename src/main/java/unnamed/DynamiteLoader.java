/*
 * Routes integer selectors through one static dispatch method to build objects by reflection, load
 * classes, obtain a remote creator and resolve module contexts. The selector is reduced by a
 * remainder against a value computed from MersenneRandom.randomInt(). Several cases call dispatch
 * again with other selectors, so one request can pass through more than one case. The static
 * fields appContext and remoteCreator hold results between calls, so once they are set, later
 * calls return them without redoing the work.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.reflect.BinaryUtil;
import decoding.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import app.reflect.KeyProviderXk;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import decoding.TextUnmasker;
import decoding.TextUnscrambler;

public abstract class DynamiteLoader {

    /**
     * Filled on the first case-5 call and returned from then on, so later callers get the same
     * context whatever they pass in.
     */
    public static Context appContext = null;

    /**
     * Assigned in case 4 after the availability check passes; while it stays null, each case-4
     * call repeats the whole lookup.
     */
    public static IServiceFactory remoteCreator = null;
    public static String tag;

    static {
        tag = "";
        // Log tag for the info and error logs in dispatch, computed once when the class loads;
        // computing it calls SeedTable.nextPosition() twice.
        tag = DeviceProbe.decodeText("", (short) (SeedTable.nextPosition() ^ 0xfffff5ba), (short) (SeedTable.nextPosition() ^ 0xffffa767));
    }

    /**
     * Dispatches to the loader operations: instantiating a class, loading a class by name,
     * obtaining the remote creator and resolving the remote context.
     */
    public static Object dispatch(int m, Object... args) throws GooglePlayServicesNotAvailableException {

        // In Java a remainder takes the sign of the dividend, so a negative selector gives a
        // result of zero or below and ends in the default branch, returning null.
        switch (m % (MersenneRandom.randomInt() ^ 0x711ae01c)) {

            // Builds an instance of the Class in args[0] through its no-argument constructor.
            case 2: {
                Object obj  = args[0];
                Class   type = (Class)  obj;
                try {
                    obj = type.newInstance();
                } catch (InstantiationException e) {
                    String name = type.getName();
                    String prefix = EnvironmentChecks.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffff8dfa), (short) (RandomSource.getSeedInt() ^ 0xffffa2f8));
                    // Either reflection failure becomes an unchecked IllegalStateException whose
                    // message is the prefix followed by the class name, or the prefix alone when
                    // the name is empty.
                    throw new IllegalStateException(name.length() != 0 ? prefix.concat(name) : new String(prefix));
                } catch (IllegalAccessException iae) {
                    String name = type.getName();
                    String prefix = BinaryUtil.decodeOffset("", (short) (Seeds.seedInt() ^ 0x1711), (short) (Seeds.seedInt() ^ 0xb81));
                    throw new IllegalStateException(name.length() != 0 ? prefix.concat(name) : new String(prefix));
                }
                return obj;
            }

            case 3: {
                Object   obj         = args[0];
                // args[0] must be a ClassLoader and args[1] the class name; a wrong type fails
                // with ClassCastException.
                ClassLoader loader      = (ClassLoader) obj;
                Object   classNameObj = args[1];
                String       className   = (String) classNameObj;
                try {
                    // The loader goes through Preconditions4.check before use, and the loaded
                    // Class is handed to another dispatch selector, whose result becomes this
                    // case's result.
                    obj         = ((ClassLoader) Preconditions4.check(119011, loader)).loadClass(className);
                    classNameObj = dispatch(76502, obj);
                    return classNameObj;
                } catch (ClassNotFoundException cnfe) {
                    // String.valueOf turns a null name into the text "null", so the length check
                    // below always has a String to work on.
                    String name = String.valueOf(className);
                    String prefix = CryptoUtils.decodeShift("", (short) (MersenneRandom.randomInt() ^ 0xffff8467), (short) (MersenneRandom.randomInt() ^ 0xffffd90a));
                    throw new IllegalStateException(name.length() != 0 ? prefix.concat(name) : new String(prefix));
                }
            }

            case 4: {
                Object obj = args[0];
                Context  context  = (Context) obj;
                // Resolves the cached remote creator, building it on the first call when
                // remoteCreator is null.
                obj = Preconditions4.check(119011, context);

                if (remoteCreator == null) {
                    // A non-zero status from the module version check aborts with
                    // GooglePlayServicesNotAvailableException, which carries that status code.
                    int       isAvailable        = (Integer) ModuleLoader.checkModuleVersion(82879, context, 13400000);
                    if (isAvailable != 0) {
                        throw new GooglePlayServicesNotAvailableException(isAvailable);
                    }

                    Log.i(tag, ReflectionHelper2.decryptString("", (short) (KeyProviderXk.nextValue() ^ 0x5422)));

                    Context obj2 = context;
                    // The class loader comes from the context returned by another dispatch
                    // selector, not from the caller's context.
                    ClassLoader loader   = ((Context) dispatch(27630, obj2)).getClassLoader();

                    // Decodes the name of the creator class
                    short key = (short) (KeyProviderXk.nextValue() ^ 0x404e);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        Codec2 mapper = Codec2.of(c);
                        // Each character is shifted forward by key XOR its index. For example,
                        // with key 5 the character at index 2 gains 5 ^ 2 = 7.
                        codes[n] = mapper.fromCode((key ^ n) + mapper.toCode(c));
                        n++;
                    }
                    String       className = new String(codes, 0, n);

                    // The binder is looked up by loading the named class through the loader; a
                    // null binder leaves the creator null.
                    IBinder       iBinder     = (IBinder) dispatch(172128, loader, className);
                    IServiceFactory creator;
                    if (iBinder == null) {
                        creator = null;
                    } else {
                        // Decodes the interface descriptor of the creator
                        short base = (short) (PcgRandom.getIntValue() ^ 0xffffe35a);
                        short step = (short) (PcgRandom.getIntValue() ^ 0xffffb3f9);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int n2 = 0;
                        while (cursor2.hasNext()) {
                            int c = cursor2.next();
                            Codec2 mapper = Codec2.of(c);
                            int code = mapper.toCode(c);
                            short[] table = ShortTable.values;
                            // Java binds * and + tighter than ^, so each character loses table[n2
                            // % length] XOR (n2 * step + base). The table index wraps, so any
                            // length of input works.
                            codes2[n2] = mapper.fromCode(code - (table[n2 % table.length] ^ n2 * step + base));
                            n2++;
                        }
                        String interfaceName = new String(codes2, 0, n2);

                        // queryLocalInterface returns an implementation only when the binder lives
                        // in this process; in every other case the binder is wrapped in a
                        // RemoteMapsCreator proxy.
                        IInterface iface = iBinder.queryLocalInterface(interfaceName);
                        if (iface instanceof IServiceFactory) {
                            creator = (IServiceFactory) iface;
                        } else {
                            creator = new RemoteMapsCreator(iBinder);
                        }
                    }

                    // The creator is cached before the resource call below, so if that call
                    // throws, the creator stays cached and later calls skip this initialization.
                    remoteCreator = creator;

                    try {
                        IServiceFactory    creator2       = creator;
                        Context  context2       = context;
                        Context  remoteContext2 = (Context) dispatch(27630, context2);
                        Resources resources    = remoteContext2.getResources();
                        // The remote context's Resources are wrapped through ObjectBinder and sent
                        // to the creator with ModuleLoader.defaultOptions; a RemoteException turns
                        // into the unchecked RuntimeRemoteException.
                        ObjectWrapper  wrappedRes    = (ObjectWrapper) ObjectBinder.wrapOrUnwrap(23382, resources);
                        creator2.dispatch(49103,  wrappedRes, ModuleLoader.defaultOptions);
                    } catch (RemoteException remoteException) {
                        throw new RuntimeRemoteException(remoteException);
                    }
                }

                return remoteCreator;
            }

            case 5: {
                Context  remoteContext = (Context) args[0];
                // Only the first call uses args[0], resolving it through another selector; later
                // arguments are ignored.
                if (appContext == null) {
                    Context  clientContext        = remoteContext;
                    remoteContext = (Context) dispatch(144506, clientContext);
                    appContext       = remoteContext;
                }

                return appContext;
            }

            case 6: {
                Context context = (Context) args[0];
                DynamiteModule.VersionPolicy policy = DynamiteModule.i;
                String moduleId = TextUnmasker.unmask("", (short) (SeedTable.nextPosition() ^ 0xffffd279));
                try {
                    // DynamiteModule.load picks a module version according to the policy
                    // DynamiteModule.i; any exception it throws is caught below.
                    return DynamiteModule.load(context, policy, moduleId).getModuleContext();
                } catch (Exception e) {
                    // Falls back to the local context when the module cannot be loaded
                    Log.e(tag, TextUnscrambler.unscramble("", (short) (PcgRandom.getIntValue() ^ 0xffffc021)), e);
                    return (Context) ModuleLoader.checkModuleVersion(199752, context);
                }
            }

            default: {

            }

        }

        // Reached only by selectors that match no case, since cases 2 to 6 each return or throw.
        return null;
    }

}
