/*
 * Supplies the Google Maps info window for an appointment marker: one inflated layout showing the
 * provider's picture, name, the marker's address and a directions button label. getInfoWindow and
 * getInfoContents both pass a selector and the marker into createView. createView picks a branch
 * from the selector's remainder: one branch builds or reuses the view, and another yields null.
 * The inflated view and its ViewHolder are kept in fields, so every marker this adapter shows
 * refreshes the same view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.appointments.ProviderImage;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;

public class AppointmentMapDialog implements GoogleMap.InfoWindowAdapter {
    public LayoutInflater inflater;

    /**
     * Inflated once and then reused. Its tag holds the ViewHolder, so later calls skip the
     * findViewById lookups.
     */
    public View dialogView;
    public String address;
    public String providerId;
    public String providerName;
    public FragmentActivity activity;

    public AppointmentMapDialog(FragmentActivity activity, String providerId, String providerName, String address) {
        this.activity = activity;
        this.providerId = providerId;
        this.providerName = providerName;
        this.address = address;
    }

    /**
     * Holds the four child views found in the inflated layout, so they are looked up once per
     * inflation.
     */
    public static class ViewHolder {
        public final TextView nameView;
        public final TextView addressView;
        public final Button directionsButton;
        public final ImageView imageView;

        public ViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.txtUserName);
            directionsButton = (Button) view.findViewById(R.id.btnGetDirection);
            addressView = (TextView) view.findViewById(R.id.txtAddress);
            imageView = (ImageView) view.findViewById(R.id.imgUser);
        }
    }

    private Object createView(int selector, Object... args) {
        // The branch comes from the remainder of selector divided by 0x711AE01C XOR
        // MersenneRandom.randomInt(), and a remainder with no case falls through to null. Java's
        // remainder takes the sign of the dividend, so the positive selectors used here give
        // non-negative remainders.
        switch (selector % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 426:
                Marker dialog = (Marker) args[0];
                short key = (short) (KeyProvider.value() ^ 0xfffffb57);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    codes[length] = codec.fromIndex(codec.toIndex(ch) - (key + key + length));
                    length++;
                }
                // Fetched again on every call, before the null check below relies on it.
                inflater = (LayoutInflater) activity.getSystemService(LayoutInflater.class);
                ViewHolder viewHolder = null;
                // Only the first call inflates. Later calls recover the ViewHolder from the view's
                // tag, which is why the tag is set right after inflating.
                if (dialogView == null) {
                    if (inflater != null) {
                        dialogView = inflater.inflate(R.layout.appointment_map_dialog_view, null);
                        viewHolder = new ViewHolder(dialogView);
                        dialogView.setTag(viewHolder);
                    }
                } else {
                    viewHolder = (ViewHolder) dialogView.getTag();
                }
                // Looks up the provider's image by providerId. When nothing comes back, the image
                // view keeps whatever bitmap it was last given.
                ProviderImage providerImage = (ProviderImage) HealowDatabase.getInstance().dispatch(140258, providerId);
                if (providerImage != null) {
                    viewHolder.imageView.setImageBitmap(providerImage.getRoundedShapeImage(activity));
                }
                viewHolder.nameView.setText(providerName);
                // The address text is read from the marker's tag, which must hold a String or the
                // cast throws ClassCastException.
                viewHolder.addressView.setText((String) dialog.getTag());
                viewHolder.directionsButton.setText(HealowApplication.getInstance().getResourceString(R.string.login_get_directions));
                return dialogView;
            case 271:
                // Returns null. Under the InfoWindowAdapter contract, a null from getInfoWindow
                // makes the map ask getInfoContents, and null from both gives the default window.
                Marker dialog2 = (Marker) args[0];
                return null;
        }
        return null;
    }

    /**
     * Exposes the same branch dispatch to callers that pass a selector directly.
     */
    public Object invoke(int selector, Object... args) {
        return createView(selector, args);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return (View) createView(40801, marker);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return (View) createView(64021, marker);
    }
}
