package unnamed;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.openaccess.OaAppointmentBookRequestActivity;
import com.cynelix.healow.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healow.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healow.utilities.CommonUtilities;

import guard.AlphaDecoder;
import guard.AlphaSeed;
import guard.BetaSeed;
import guard.CharCodec;
import guard.CodePointCursor;
import guard.EpsilonDecoder;
import guard.EtaSeed;
import guard.KappaDecoder;
import guard.LaunchHook;
import guard.MuDecoder;
import guard.ThetaDecoder;
import guard.ThetaSeed;
import guard.ZetaSeed;

public class SlotClickListener implements View.OnClickListener {
    public final AppointmentSearchAdapter adapter;
    public final AppointmentSearchAdapter.ViewHolder holder;
    public final AppointmentAvailability availability;

    public SlotClickListener(AppointmentSearchAdapter adapter, AppointmentSearchAdapter.ViewHolder holder, AppointmentAvailability availability) {
        this.adapter = adapter;
        this.holder = holder;
        this.availability = availability;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x711ae01c ^ AlphaSeed.value())) {
            case 1398:
                {
                    View v = (View) args[0];
                    if (v.getId() == R.id.toggle_availabilities) {
                        if (this.holder.availabilitiesLayout.getVisibility() == 0) {
                            this.holder.availabilitiesLayout.setVisibility(8);
                            this.holder.toggleAvailabilities.setText(HealowApplication.getInstance().getResourceString(R.string.open_access_show_availabilities));
                            this.availability.setSearchResponseShown(false);
                        } else if (this.holder.availabilitiesLayout.getVisibility() == 8) {
                            this.holder.availabilitiesLayout.setVisibility(0);
                            this.holder.toggleAvailabilities.setText(HealowApplication.getInstance().getResourceString(R.string.open_access_hide_availabilities));
                            this.availability.setSearchResponseShown(true);
                            this.adapter.loadAvailability(this.availability, this.availability.getApptDate(), this.holder.availabilitiesLayout, true);
                        }
                    } else {
                        int id = v.getId();
                        String paramsKey = KappaDecoder.decode("",
                                (short) (EtaSeed.value() ^ 0xffffdacb), (short) (EtaSeed.value() ^ 0xffffc742));
                        String availabilityKey = ThetaDecoder.unmask("", (short) (AlphaSeed.value() ^ 0xffffe64a));
                        if (id == R.id.tvLblSend_appt_request) {
                            Intent intent = new Intent(this.adapter.activity, OaAppointmentBookRequestActivity.class);
                            intent.putExtra(MuDecoder.decode("", (short) (AlphaSeed.value() ^ 0xffffce4d)), 2);
                            intent.putExtra(availabilityKey, this.availability);
                            intent.putExtra(paramsKey, this.adapter.searchParams);
                            Activity activity = this.adapter.activity;
                            try {
                                LaunchHook.run();
                            } catch (Exception e) {}
                            activity.startActivity(intent);
                        } else if (v.getId() == R.id.facility_details) {
                            Intent intent2 = new Intent(this.adapter.activity, ProviderProfileActivity.class);
                            intent2.putExtra(availabilityKey, this.availability);
                            intent2.putExtra(paramsKey, this.adapter.searchParams);
                            Activity activity = this.adapter.activity;
                            try {
                                LaunchHook.run();
                            } catch (Exception e) {}
                            activity.startActivity(intent2);
                        } else if (v.getId() == R.id.anytime) {
                            short anytimeKey = (short) (AlphaSeed.value() ^ 0xffffad6f);
                            int[] anytimeCodes = new int["".length()];
                            CodePointCursor anytimeCursor = new CodePointCursor("");
                            int anytimeLength = 0;
                            while (anytimeCursor.hasNext()) {
                                int codePoint = anytimeCursor.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                anytimeCodes[anytimeLength] = codec.fromValue(anytimeKey + anytimeKey + anytimeKey + anytimeLength + codec.toValue(codePoint));
                                anytimeLength++;
                            }
                            this.adapter.filterByTime(this.availability, this.holder.availabilitiesLayout, new String(anytimeCodes, 0, anytimeLength));
                        } else if (v.getId() == R.id.morning) {
                            short morningKey = (short) (BetaSeed.value() ^ 0xffffb5fe);
                            int[] morningCodes = new int["".length()];
                            CodePointCursor morningCursor = new CodePointCursor("");
                            int morningLength = 0;
                            while (morningCursor.hasNext()) {
                                int codePoint = morningCursor.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                morningCodes[morningLength] = codec.fromValue(morningKey + morningLength + codec.toValue(codePoint));
                                morningLength++;
                            }
                            this.adapter.filterByTime(this.availability, this.holder.availabilitiesLayout, new String(morningCodes, 0, morningLength));
                        } else if (v.getId() == R.id.afternoon) {
                            this.adapter.filterByTime(this.availability, this.holder.availabilitiesLayout, AlphaDecoder.decode("", (short) (ZetaSeed.value() ^ 0xffffe015)));
                        } else if (v.getId() == R.id.evening) {
                            this.adapter.filterByTime(this.availability, this.holder.availabilitiesLayout,
                                    EpsilonDecoder.unmask("", (short) (ThetaSeed.value() ^ 0x1855), (short) (ThetaSeed.value() ^ 0x92c)));
                        } else if (v.getId() == R.id.search) {
                            DateSetListener dateSetListener = new DateSetListener(this);
                            if (this.availability.getSearchResponse() != null) {
                                DatePickerDialog dialog = (DatePickerDialog) DialogFactory2.dispatch(82877, this.adapter.activity, dateSetListener, this.adapter.selectedDate);
                                CommonUtilities.showDialog(this.adapter.activity, dialog);
                            }
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onClick(View v) {
        handle(18398, v);
    }
}
