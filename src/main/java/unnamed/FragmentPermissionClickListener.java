package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.reflect.MersenneRandom;

// Button of the dialog that tells a fragment why the storage permissions are asked for.
public final class FragmentPermissionClickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final List permissions;
    public final int requestCode;
    public final DialogInterface.OnClickListener listener;

    public FragmentPermissionClickListener(Fragment fragment, List permissions, int requestCode,
            DialogInterface.OnClickListener listener) {
        this.fragment = fragment;
        this.permissions = permissions;
        this.requestCode = requestCode;
        this.listener = listener;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1397:
                StorageHelper.dispatchStatic(8504, this.fragment, this.permissions, this.requestCode, this.listener,
                        (DialogInterface) args[0], ((Integer) args[1]).intValue());
                break;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handleClick(1397, dialog, which);
    }
}
