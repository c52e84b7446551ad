/*
 * Applies MenuItem settings, namely action provider, shortcuts, content description, icon tint and
 * tooltip text. Each case casts parms by position and checks whether the item is a
 * MenuItemWrapper. It then calls the matching setter on the wrapper, or on the plain MenuItem
 * otherwise. Only the action-provider case sets the returned item, so every other case, and any
 * unmatched key, returns null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.MenuItem;

import app.reflect.IntegrityScanner;
import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;

/**
 * Utility class to assist compat behavior between various methods in MenuItem. Methods getting
 * this treatment called on MenuItemWrapper instances.
 */
public abstract class MenuItemHelper {
	
    public static Object dispatch(int opCode, Object... parms) {
        MenuItem item = null;
        // The op code is reduced modulo a value from MersenneRandom.randomInt() xor 0x711ae01c. A
        // remainder from 1 to 7 selects the setting, and any other remainder returns null without
        // touching the item.
        int opKey = (opCode % (0x711ae01c ^ MersenneRandom.randomInt()));
        switch (opKey) {
            // ACTION PROVIDER
            case 1: {
                // item starts as the passed MenuItem, so a non-wrapper item comes back unchanged
                // after the warning. For a wrapper, item becomes whatever setActionProviderHolder
                // returns.
                item = (MenuItem) parms[0];
                ActionProviderHolder provider = (ActionProviderHolder) parms[1];
                if (item instanceof MenuItemWrapper) {
                    MenuItemWrapper wrapper2 = (MenuItemWrapper) item;

                    item = wrapper2.setActionProviderHolder(provider);
                    break;
                }
                // Items that are not wrappers cannot take an ActionProviderHolder here. The call
                // only logs a warning under a decoded tag and message.
                String var20_74 = ReflectionHelper2.decodeName("",
                        (short) (SeedMixer.newSeed() ^ 0xffff9cd8));
                Log.w(var20_74, IntegrityScanner.decodeString("",
                        (short)(MersenneRandom.randomInt() ^ 0xffffae3e) ,
                        (short)(MersenneRandom.randomInt() ^ 0xffffefa5) ));
                break;
            }

            // ALPHABETIC SHORTCUT
            case 2: {
                MenuItem paramMenuItem1 = (MenuItem) parms[0];
                // The char and the int arrive boxed as Character and Integer. A null in either
                // slot throws NullPointerException on unboxing, and a value of the wrong type
                // throws ClassCastException.
                char paramChar = (Character) parms[1];
                final int paramInt = (Integer) parms[2];
                if ((paramMenuItem1 instanceof MenuItemWrapper)) {
                    MenuItemWrapper localMenuItemWrapper2 = (MenuItemWrapper) paramMenuItem1;

                    localMenuItemWrapper2.setAlphabeticShortcut(paramChar, paramInt);
                    break;
                }
                paramMenuItem1.setAlphabeticShortcut(paramChar, paramInt);
                break;
            }

            // CONTENT DESCRIPTION
            case 3: {
                MenuItem paramObject = (MenuItem) parms[0];
                CharSequence paramCharSequence = (CharSequence) parms[1];
                if ((paramObject instanceof MenuItemWrapper)) {
                    ((MenuItemWrapper) paramObject).setContentDescriptionCompat(paramCharSequence);
                    break;
                }
                paramObject.setContentDescription(paramCharSequence);
                break;
            }

            // ICON TINT LIST
            case 4: {
                MenuItem paramMenuItem = (MenuItem) parms[0];
                ColorStateList paramColorStateList = (ColorStateList) parms[1];
                if (paramMenuItem instanceof MenuItemWrapper) {
                    ((MenuItemWrapper) paramMenuItem).setIconTintList(paramColorStateList);
                    break;
                }
                paramMenuItem.setIconTintList(paramColorStateList);
                break;
            }

            // ICON TINT MODE
            case 5: {
                MenuItem paramMenuItem = (MenuItem) parms[0];
                PorterDuff.Mode paramMode = (PorterDuff.Mode) parms[1];
                if ((paramMenuItem instanceof MenuItemWrapper)) {
                    ((MenuItemWrapper) paramMenuItem).setIconTintMode(paramMode);
                    break;
                }
                paramMenuItem.setIconTintMode(paramMode);
                break;
            }

            // NUMERIC SHORTCUT
            case 6: {
                MenuItem paramMenuItem1 = (MenuItem) parms[0];
                // This case uses the same argument layout as the alphabetic case: the item, the
                // boxed shortcut char and the boxed modifier int.
                char paramChar = (Character) parms[1];
                final int paramInt = (Integer) parms[2];
                if ((paramMenuItem1 instanceof MenuItemWrapper)) {
                    MenuItemWrapper localMenuItemWrapper2 = (MenuItemWrapper) paramMenuItem1;

                    localMenuItemWrapper2.setNumericShortcut(paramChar, paramInt);
                    break;
                }
                paramMenuItem1.setNumericShortcut(paramChar, paramInt);
                break;
            }

            // TOOLTIP TEXT
            case 7: {
                MenuItem menuItemImpl = (MenuItem) parms[0];
                CharSequence charSequence = (CharSequence) parms[1];
                if (menuItemImpl instanceof MenuItemWrapper) {
                    ((MenuItemWrapper) menuItemImpl).setTooltipTextCompat(charSequence);
                    break;
                }
                menuItemImpl.setTooltipText(charSequence);
                break;
            }

            default:
                return null;
        }
        return item;
    }
}
