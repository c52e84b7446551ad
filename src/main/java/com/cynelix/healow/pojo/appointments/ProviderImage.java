/*
 * Holds a provider's npi and an image string, and turns the image part of that string into a
 * bitmap on request. Each method forwards a fixed number to accessFields, which takes it modulo a
 * value computed from MersenneRandom.randomInt() at call time. The image case needs a Context and
 * stores the bitmap in roundedShapeBitmap, so repeated requests reuse it until releaseMemory-style
 * clearing or a setter replaces it.
 */
package com.cynelix.healow.pojo.appointments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.SignatureUtils2;
import app.reflect.MersenneRandom;

import unnamed.TextUtils2;

public class ProviderImage {
    public Bitmap roundedShapeBitmap;
    public String npi;
    public String userImg;

    /**
     * The bitmap starts null and is built only when the image case runs.
     */
    public ProviderImage(String str, String str2) {
        this.npi = str;
        this.userImg = str2;
    }

    // Routes getters, setters and image decoding by an obfuscated selector.
    private Object accessFields(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return this.npi;
            case 2:
                // Decodes the Base64 payload after the marker and caches the rounded bitmap.
                Context context = (Context) objArr[0];
                if (this.roundedShapeBitmap == null && TextUtils2.hasText(this.userImg)) {
                    // The payload is everything after the first occurrence of a marker decoded
                    // through SignatureUtils2; without the marker, nothing is decoded and null is
                    // returned.
                    int indexOf = this.userImg.indexOf(SignatureUtils2.decodeString("\u0013", (short) (MersenneRandom.randomInt() ^ 0xffffec85)));
                    if (indexOf != -1) {
                        // Flag 0 is Base64.DEFAULT; text that is not valid Base64 makes
                        // Base64.decode throw IllegalArgumentException.
                        byte[] decode = Base64.decode(this.userImg.substring(indexOf + 1), 0);
                        // decodeByteArray returns null for bytes that aren't a supported image, in
                        // which case nothing is stored and null is returned.
                        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        if (decodeByteArray != null) {
                            // Passes the Context, the decoded bitmap and two 76 values to
                            // CommonUtilities.dispatch and stores whatever it returns, cast to
                            // Bitmap.
                            this.roundedShapeBitmap = (Bitmap) CommonUtilities.dispatch(108435, context, decodeByteArray, 76, 76);
                        }
                    }
                }
                return this.roundedShapeBitmap;
            case 3:
                return this.userImg;
            case 4:
                return this.roundedShapeBitmap != null;
            case 5:
                // Clearing userImg as well means a later image request returns null until
                // setUserImg supplies new text.
                this.roundedShapeBitmap = null;
                this.userImg = null;
                this.npi = null;
                return null;
            case 6:
                this.npi = (String) objArr[0];
                return null;
            case 7:
                this.roundedShapeBitmap = (Bitmap) objArr[0];
                return null;
            case 8:
                this.userImg = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return accessFields(i, objArr);
    }

    public String getNpi() {
        return (String) accessFields(12751, new Object[0]);
    }

    public Bitmap getRoundedShapeImage(Context context) {
        return (Bitmap) accessFields(146627, context);
    }

    public String getUserImg() {
        return (String) accessFields(51003, new Object[0]);
    }

    public boolean hasRoundedShapeBitmap() {
        return ((Boolean) accessFields(95629, new Object[0])).booleanValue();
    }

    public void releaseMemory() {
        accessFields(29755, new Object[0]);
    }

    public void setNpi(String str) {
        accessFields(17006, new Object[]{str});
    }

    public void setRoundedShapeBitmap(Bitmap bitmap) {
        accessFields(142382, new Object[]{bitmap});
    }

    public void setUserImg(String str) {
        accessFields(82883, new Object[]{str});
    }
}
