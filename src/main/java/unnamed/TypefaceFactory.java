/*
 * Builds Typeface objects with the Font and FontFamily builders from one of three sources, chosen
 * by the dispatch opcode: a font-resource family entry loaded from Resources, an array of font
 * request results opened through the ContentResolver, or a single resource id. The first two paths
 * add each loadable file to one FontFamily.Builder and skip files that raise IOException. They
 * then wrap the family in a CustomFallbackBuilder whose style comes from the Typeface BOLD and
 * ITALIC bits. If no file loads, the result is null. The third path builds a one-font family and
 * reuses that font's own style.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

import runtime.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;

public class TypefaceFactory extends TypefaceFactoryBase
{
    /**
     * All working values are declared as Object up front and reused across cases, so each use
     * casts back to its real type; a wrong argument type surfaces as ClassCastException.
     */
    private Object createTypeface(int pOp, Object... pVarargs)
    {
        Typeface typeface = null;
        Object firstArg = null;
        Object secondArg = null;
        Object thirdArg = null;
        Object fourthArg = null;
        Object fetched = null;
        Object total = null;
        Object position = null;
        Object current = null;
        Object pending = null;
        Object context = null;
        Object family = null;
        Object source = null;
        Object flags = null;
        Object built = null;
        Object held = null;
        Object extra = null;
        Object configured = null;
        Object item = null;
        String text = null;
        Object location = null;
        Object opened = null;
        Object descriptor = null;

        // The opcode is reduced modulo a value mixed from MersenneRandom.randomInt(). A remainder
        // of 1, 2 or 3 selects a build path, and any other remainder leaves typeface null.
        switch(pOp % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                firstArg = pVarargs[0x0000];
                context = (Context) firstArg;

                secondArg = pVarargs[0x0001];
                family = (FontResources.FamilyEntry) secondArg;

                thirdArg = pVarargs[0x0002];
                source = (Resources) thirdArg;

                fourthArg = pVarargs[0x0003];
                flags = (Integer) fourthArg;

                // The family entry's own dispatch supplies the FileEntry array that the loop
                // walks; arguments are context, family entry, Resources and style flags, in that
                // order.
                fetched = ((FontResources.FamilyEntry) family).dispatch(184876);
                total = ((FontResources.FileEntry[]) fetched).length;
                built = 0;
                // From here on, family holds the FontFamily.Builder, created on the first font
                // that loads. If it is still null after the loop, nothing loaded.
                family = null;
                for (position = built; ((Integer) position) < ((Integer) total); position = ((Integer) position) + 1) {
                    current = ((FontResources.FileEntry[]) fetched)[((Integer) position)];
                    held = current;

                    // An IOException from one file only skips that file, so a family can still be
                    // built from the files that did load.
                    try {
                        // Each FileEntry's dispatch supplies the values passed as resource id,
                        // weight, italic flag, TTC index and variation settings; the italic
                        // boolean becomes slant 1 or 0.
                        pending = new Font.Builder((Resources) source, (Integer) ((FontResources.FileEntry) held).dispatch(4251));
                        configured = ((Font.Builder) pending).setWeight((Integer) ((FontResources.FileEntry) held).dispatch(104129));
                        item = (Boolean) ((FontResources.FileEntry) held).dispatch(208255);
                        item = ((Font.Builder) configured).setSlant(((Boolean) item) ? 1 : 0).setTtcIndex((Integer) ((FontResources.FileEntry) held).dispatch(123252)).setFontVariationSettings((String) ((FontResources.FileEntry) held).dispatch(10628)).build();
                        if (null == family) {
                            family = new FontFamily.Builder((Font) item);
                        } else {
                            ((FontFamily.Builder) family).addFont((Font) item);
                        }
                    } catch (IOException ignored) {
                    }
                }
                // With no loaded font there is nothing to build, so the method returns the initial
                // null.
                if (null == family) {
                    break;
                }
                // Example: flags equal to Typeface.BOLD | Typeface.ITALIC give FONT_WEIGHT_BOLD
                // with FONT_SLANT_ITALIC, while flags 0 give normal weight and upright slant.
                item = new FontStyle(((((Integer)flags) & Typeface.BOLD) != 0) ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL, ((((Integer) flags) & Typeface.ITALIC) != 0) ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
                typeface = new Typeface.CustomFallbackBuilder(((FontFamily.Builder) family).build()).setStyle((FontStyle) item).build();
                break;
            case 2:
                firstArg = pVarargs[0x0000];
                context = (Context) firstArg;

                secondArg = pVarargs[0x0001];
                extra = (CancellationSignal) secondArg;

                thirdArg = pVarargs[0x0002];
                family = (FontRequests.FontFileInfo[]) thirdArg;

                fourthArg = pVarargs[0x0003];
                flags = (Integer) fourthArg;

                // Arguments are context, a CancellationSignal, the FontFileInfo array and style
                // flags. Files are opened through the context's ContentResolver, and the signal is
                // passed on to each open.
                fetched = ((Context) context).getContentResolver();
                source = (ContentResolver) fetched;

                total = ((FontRequests.FontFileInfo[])family).length;
                // The array moves into fetched so that family can be reset and reused as the
                // builder holder, as in the resource path.
                fetched = family;
                configured = 0;
                family = null;
                for (position = configured; ((Integer)position) < ((Integer)total); position = ((Integer)position) + 1) {

                    current = ((FontRequests.FontFileInfo[]) fetched)[((Integer)position)];
                    item = current;
                    pending = ((FontRequests.FontFileInfo) item).dispatch(204002);
                    location = (Uri) pending;

                    // Decode the file open mode
                    short key = (short) (MersenneRandom.randomInt() ^ 0xfffff2f6);
                    short step = (short) (MersenneRandom.randomInt() ^ 0xffffd781);
                    // The mode string is rebuilt on every iteration from an encoded literal. Each
                    // character's code is offset by (index * step ^ key), with key and step taken
                    // from MersenneRandom, and mapped back through Codec2.
                    int[] codes = new int["\u0016".length()];
                    CharCursor cursor = new CharCursor("\u0016");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        codes[length] = codec.fromCode((length * step ^ key) + codec.toCode(ch));
                        length++;
                    }
                    text = new String(codes, 0, length);
                    // An IOException from opening, building or closing skips just this file. After
                    // a successful build, the descriptor is closed before the next entry.
                    try {
                        opened = ((ContentResolver)source).openFileDescriptor((Uri) location, text, (CancellationSignal) extra);
                        descriptor = opened;

                        // A null descriptor from openFileDescriptor means this entry is skipped
                        // with continue.
                        if (null == ((ParcelFileDescriptor) descriptor)) {
                            if (((ParcelFileDescriptor) descriptor) != null) {
                                ((ParcelFileDescriptor) descriptor).close();
                            }
                            continue;
                        }
                        // If building fails, the descriptor is closed before the failure is
                        // rethrown. A failure while closing is attached as suppressed, so the
                        // original exception stays primary.
                        try {

                            // Weight, italic flag and TTC index come from the FontFileInfo's
                            // dispatch. Unlike the resource path, no variation settings are
                            // applied here.
                            held = new Font.Builder((ParcelFileDescriptor) descriptor).setWeight((Integer) ((FontRequests.FontFileInfo) item).dispatch(191253));
                            built = (Boolean) ((FontRequests.FontFileInfo) item).dispatch(95629);
                            built = ((Font.Builder) held).setSlant(((Boolean) built) ? 1 : 0).setTtcIndex((Integer) ((FontRequests.FontFileInfo) item).dispatch(19126)).build();
                            if (null == family) {
                                family = new FontFamily.Builder((Font) built);
                            } else {
                                ((FontFamily.Builder)family).addFont((Font) built);
                            }
                        } catch (Throwable failure) {
                            try {
                                ((ParcelFileDescriptor) descriptor).close();
                            } catch (Throwable closeFailure) {
                                failure.addSuppressed(closeFailure);
                            }
                            throw failure;
                        }

                        ((ParcelFileDescriptor) descriptor).close();
                    } catch (IOException ignored) {

                    }
                }

                if (null == family) {
                    break;
                }

                // Style flags map to weight and slant exactly as in the resource path, but this
                // case returns the typeface directly rather than through the shared variable.
                built = new FontStyle(((((Integer) flags) & Typeface.BOLD) != 0) ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL, ((((Integer) flags) & Typeface.ITALIC) != 0) ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
                firstArg = new Typeface.CustomFallbackBuilder(((FontFamily.Builder) family).build()).setStyle((FontStyle) built).build();
                return firstArg;

            case 3:
                firstArg = pVarargs[0x0000];
                context = (Context) firstArg;

                secondArg = pVarargs[0x0001];
                source = (Resources) secondArg;

                thirdArg = pVarargs[0x0002];
                flags = (Integer) thirdArg;

                fourthArg = pVarargs[0x0003];
                text = (String) fourthArg;

                fetched = pVarargs[0x0004];
                location = ((Integer) fetched).intValue();

                typeface = null;
                try {
                    // In this case the third argument is used as the font resource id given to
                    // Font.Builder, not as style bits.
                    total = new Font.Builder((Resources) source, (Integer) flags);
                    position = total;
                    extra = ((Font.Builder) position).build();
                    current = new FontFamily.Builder((Font) extra).build();
                    family = current;
                    // The typeface takes its style from the loaded font itself rather than from
                    // flag bits.
                    pending = new Typeface.CustomFallbackBuilder((FontFamily) family).setStyle(((Font) extra).getStyle()).build();
                } catch (IOException e) {
                    // A load failure leaves typeface null, which the method returns.
                    break;
                }

                typeface = (Typeface) pending;
                break;
            default:
                break;
        }
        return typeface;
    }

    @Override
    public Object dispatch(int pOp, Object... pVarargs)
    {
        return createTypeface(pOp, pVarargs);
    }
}
