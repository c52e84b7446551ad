package unnamed;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import app.reflect.MersenneRandom;

/**
 * Lets the user pick an existing picture from the gallery; the fragment gets it in onActivityResult.
 */
public abstract class GalleryPicker {

    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2: {
                Fragment fragment = (Fragment) args[0];
                int requestCode = (Integer) args[1];
                fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
                return null;
            }
            default:
                return null;
        }
    }
}
