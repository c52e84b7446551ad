/*
 * Launches the active-device list for one accessor; the adapter binds it to the Android icon of an
 * accessor row. The owning adapter gives its activity as the context, and the accessor's devices
 * ride along as a parcelable list extra. onClick and dispatch both land in one private handler
 * keyed by a selector reduced with a runtime modulus.
 */
package com.cynelix.healow.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cynelix.healow.pojo.accountactivity.Accessor;
import com.cynelix.healow.pojo.accountactivity.Devices;

import java.util.ArrayList;

import app.reflect.DispatchKey;
import app.reflect.PayloadLoader;
import app.reflect.SaltKey;
import app.reflect.StringEncoder;

public class ActiveDevicesLinkClickListener implements View.OnClickListener {
    public final SettingsAccountActivityNew.AccountAdapter owner;
    public final Accessor accessor;

    public ActiveDevicesLinkClickListener(final SettingsAccountActivityNew.AccountAdapter owner, final Accessor accessor) {
        super();
        this.owner = owner;
        this.accessor = accessor;
    }

    /**
     * Only case 1398 does anything: an explicit Intent for SettingsActiveDeviceList carries the
     * accessor's devices under an extra name built from a single salt-derived key, and the
     * adapter's activity starts it. Other selectors return null.
     */
    private Object handleDevicesLinkClick(int code, Object... args) {
        switch (code % (0x711ae01c ^ DispatchKey.value())) {
            case 1398:
                final View view = (View) args[0];
                final Context context = this.owner.activity;
                final Intent intent = new Intent(this.owner.activity, SettingsActiveDeviceList.class);
                final ArrayList<Devices> devices = this.accessor.getDevices();
                final Intent intent1 = intent.putParcelableArrayListExtra(StringEncoder.decode("", (short) (SaltKey.value() ^ 0xffffb08a)),
                        devices);
                // Any exception is dropped so the screen still starts.
                try {
                    PayloadLoader.pruneStaleEntries();
                } catch (Exception ignored) {
                }
                context.startActivity(intent1);
                return null;
        }
        return null;
    }

    public Object dispatch(final int code, final Object... args) {
        return this.handleDevicesLinkClick(code, args);
    }

    @Override
    public void onClick(final View view) {
        this.handleDevicesLinkClick(52398, view);
    }
}
