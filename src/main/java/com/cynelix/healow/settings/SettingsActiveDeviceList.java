/*
 * Lists devices handed over in the launching intent as an expandable list, one group per device
 * with a single child row of details. onCreate decodes the intent extra key, builds a
 * DeviceAdapter over the list and keeps at most one group expanded. A group click is consumed when
 * the device type matches a decoded value. The activity's runProtected dispatcher parses an update
 * timestamp and substitutes a placeholder for blank values, forwarding other ids to the
 * superclass. DeviceAdapter also routes its lookups through resolveItem, and DeviceViewHolder
 * caches the three views of each recycled row.
 */
package com.cynelix.healow.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.accountactivity.Devices;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import app.reflect.Codec2;
import guard.CharCursor;
import guard.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.SignatureUtils;
import app.reflect.SignatureUtils2;

import unnamed.DateUtils;
import unnamed.StorageHelper;
import unnamed.TextUtils2;

public class SettingsActiveDeviceList extends CustomNewTitleActivity{
	public ListView GroupDeviceListview;
	public int mGroupselected = -1;
	/**
	 * Kept as a field so the expand listener can collapse the other groups.
	 */
	public ExpandableListView expandlableListview;
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		    setTitle(resolveText(R.string.settings_accessed_devices));
		    hideRightAction();
		    setContentView(R.layout.settings_activedevice);

			GroupDeviceListview = (ListView) findViewById(R.id.lvlanguages);
			Intent displayIntent = getIntent();
			// decodes the key of the device list extra
			short keyBase = (short) (RandomSource.getSeedInt() ^ 0xffff81d9);
			// Each decoded unit is the source unit plus twice keyBase plus its index, so keyBase
			// 10 at index 1 adds 21.
			int[] keyChars = new int["".length()];
			CharCursor keyCursor = new CharCursor("");
			int keyIndex = 0;
			while (keyCursor.hasNext()) {
				int unit = keyCursor.next();
				Codec2 codec = Codec2.of(unit);
				keyChars[keyIndex] = codec.fromCode(keyBase + keyBase + keyIndex + codec.toCode(unit));
				keyIndex++;
			}
            // Precondition: the launching intent must carry this list. A missing extra gives null,
            // and the adapter later calls size() on it.
            ArrayList<Devices> deviceObjs = displayIntent
                    .getParcelableArrayListExtra(new String(keyChars, 0, keyIndex));
            expandlableListview = (ExpandableListView) findViewById(R.id.expandablelist);
			final DeviceAdapter adapter = new DeviceAdapter(SettingsActiveDeviceList.this, deviceObjs);
			expandlableListview.setAdapter(adapter);
			
		    // Collapsing every group except the one just expanded keeps at most one device's
		    // details open.
		    expandlableListview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
		        public void onGroupExpand(int groupPosition) {
		            int len = adapter.getGroupCount();
		            for (int i = 0; i < len; i++) {
		                if (i != groupPosition) {
		                	expandlableListview.collapseGroup(i);
		                }
		            }
		        }
		    });
			expandlableListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			    
			    public boolean onGroupClick(ExpandableListView parent, View v,
			            int groupPosition, long id) {
			    	// Returning true consumes the click. A group whose deviceType matches the
			    	// decoded value, ignoring case, is not expanded or collapsed by tapping; other
			    	// types get the default toggle.
			    	Devices devicess = deviceObjs.get(groupPosition);
			        final String consumedDeviceType = ReflectionHelper.decode("", (short) (SeedTable.nextSeed() ^ 0xFFFF94FE));
					if(consumedDeviceType.equalsIgnoreCase(devicess.deviceType)){
			        	return true; 
			        }
			        
			        return false;
			    }
			});

			
		}
		
        /**
         * Returns null when the timestamp has no text, so callers must check before formatting it.
         */
        public Calendar parseUpdatedTime(String updatedTs) {
            return (Calendar) runProtected(174251, updatedTs);
        }

        public String formatValue(String value) {
            return (String) runProtected(38252, value);
        }

        private Object runProtected(final int profileId, final Object... profileArgs) {
            // The id is reduced modulo a divisor derived from MersenneRandom.randomInt().
            // Remainder 1 parses a timestamp, 2 formats a value, and any other remainder is passed
            // to the superclass dispatcher, which receives the remainder rather than the original
            // id.
            final int operation = profileId % (0x711AE01C ^ MersenneRandom.randomInt());
            switch (operation) {
                case 1: {
                    String updatedTs = (String) profileArgs[0];
                    // The text is first transformed by DateUtils.dispatch(21268), then parsed by
                    // DateUtils.parseCalendar together with a second decoded string.
                    return TextUtils2.hasText(updatedTs) ? DateUtils.parseCalendar(
                            (String) DateUtils.dispatch(21268, updatedTs), BinaryUtil.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xFFFFAA62), (short) (RandomSource.getSeedInt() ^ 0xFFFFB9A6))) : null;
                }
                case 2: {
                    String value = (String) profileArgs[0];
                    // Null or blank values are replaced by the open_access_no_info_available
                    // string, so every detail field shows some text.
                    return TextUtils2.hasText(value) ? value : resolveText(R.string.open_access_no_info_available);
                }
                default:
                    return super.dispatch(operation, profileArgs);
            }
        }

        @Override
        public Object dispatch(final int profileId, final Object... profileArgs) {
            return runProtected(profileId, profileArgs);
        }

		/**
		 * Adapts a raw list of Devices. A group position indexes the list directly, and each group
		 * has one child that shows the same device's details.
		 */
		public class DeviceAdapter extends BaseExpandableListAdapter {
			public Context context;
			@SuppressWarnings("rawtypes")
			public List devices;

		    @SuppressWarnings("rawtypes")
			public DeviceAdapter(Context context, List objects) {
	            this.context = context;
	            this.devices = objects;
	        }

		    private Object resolveItem(final int itemId, final Object... itemArgs) {
		        // Remainders 1 and 2 both return the device at the given group position. The
		        // larger remainders call the adapter's own methods with unboxed arguments, and
		        // anything else yields null.
		        switch (itemId % (0x711AE01C ^ MersenneRandom.randomInt())) {
		            case 1:
		                return (Devices) devices.get((Integer) itemArgs[0]);
		            case 2:
		                return (Devices) devices.get((Integer) itemArgs[0]);
		            case 815:
		                return getChild((Integer) itemArgs[0], (Integer) itemArgs[1]);
		            case 816:
		                return getChildId((Integer) itemArgs[0], (Integer) itemArgs[1]);
		            case 819:
		                return getChildView((Integer) itemArgs[0], (Integer) itemArgs[1], (Boolean) itemArgs[2],
		                        (View) itemArgs[3], (ViewGroup) itemArgs[4]);
		            case 821:
		                return getChildrenCount((Integer) itemArgs[0]);
		            case 888:
		                return getGroup((Integer) itemArgs[0]);
		            case 889:
		                return getGroupCount();
		            case 891:
		                return getGroupId((Integer) itemArgs[0]);
		            case 894:
		                return getGroupView((Integer) itemArgs[0], (Boolean) itemArgs[1], (View) itemArgs[2],
		                        (ViewGroup) itemArgs[3]);
		            case 1078:
		                return hasStableIds();
		            case 1144:
		                return isChildSelectable((Integer) itemArgs[0], (Integer) itemArgs[1]);
		            default:
		                return null;
		        }
		    }

		    public Object dispatch(final int itemId, final Object... itemArgs) {
		        return resolveItem(itemId, itemArgs);
		    }

		    public Object getChild(int groupPosition, int childPosition) {
		        // The child position is ignored because a group's only child describes that
		        // group's device.
		        return devices.get(groupPosition);
		    }

		    public long getChildId(int groupPosition, int childPosition) {
		        return childPosition;
		    }

		    public View getChildView(final int groupPosition, final int childPosition,
		            boolean isLastChild, View convertView, ViewGroup parent) {
		    	DeviceViewHolder deviceViewHolder = null;
		        LayoutInflater inflater = (LayoutInflater) getSystemService(LayoutInflater.class);
		        // Inflates only when nothing is recycled; otherwise it reuses the holder stored in
		        // the tag. Group and child rows share one layout and holder type, so either can be
		        // recycled as the other. That is why text size is set on every bind: 14 here and
		        // 16 for groups.
		        if (convertView == null) {
		            convertView = inflater.inflate(R.layout.listitems_activedevice, parent, false);
		            deviceViewHolder = new DeviceViewHolder(convertView);
		            convertView.setTag(deviceViewHolder);
		        } else {
		        	deviceViewHolder = (DeviceViewHolder) convertView.getTag();
		        }      
		       	((TextView)deviceViewHolder.nameView).setTextSize(14);
		        // Only the group position selects the device; the trailing 0 is not used by the
		        // cases that return a device.
		        final Devices devicesObjs = (Devices) dispatch(191251, groupPosition, 0);

		        // Stays empty when the timestamp is blank or unparseable to null, and formatValue
		        // then shows the no-info text instead.
		        String lastLoggedTime = "";
		        if(parseUpdatedTime(devicesObjs.updatedTsUtc)!=null){
			         lastLoggedTime=(String) DateUtils.dispatch(174252, parseUpdatedTime(devicesObjs.updatedTsUtc),LibraryGuard.decodeString("", (short) (SeedMixer.newSeed() ^ 0xFFFFF122)));
		        }
		        
		        ((ImageView)deviceViewHolder.indicatorView).setVisibility(View.GONE);     

		        String modelLabel = resolveText(R.string.settings_model);
		        // decodes the separator placed between each label and its value
		        short mask = (short) (SeedMixer.newSeed() ^ 0xFFFFCCD5);
		        short step = (short) (SeedMixer.newSeed() ^ 0xFFFFF832);
		        int[] separatorChars = new int["".length()];
		        CharCursor separatorCursor = new CharCursor("");
		        int separatorIndex = 0;
		        while (separatorCursor.hasNext()) {
		            int unit = separatorCursor.next();
		            Codec2 codec = Codec2.of(unit);
		            // The offset is index times step, XORed with mask, because * binds tighter
		            // than ^. Index 0 therefore adds just mask.
		            separatorChars[separatorIndex] = codec.fromCode((separatorIndex * step ^ mask) + codec.toCode(unit));
		            separatorIndex++;
		        }
		        String valueSeparator = new String(separatorChars, 0, separatorIndex);
		        String modelValue = formatValue(devicesObjs.deviceModel);
		        // The row text is four label-value pairs: model, OS version, app version and last
		        // access. Each value goes through formatValue, and the pairs are joined by
		        // fieldSeparator.
		        String fieldSeparator = SignatureUtils.decodeWithKeys("", (short) (RandomSource.getSeedInt() ^ 0xFFFFDA3B), (short) (RandomSource.getSeedInt() ^ 0xFFFFCCD0));

		        ((TextView)deviceViewHolder.nameView).setText(modelLabel+valueSeparator+modelValue+fieldSeparator+
		        		resolveText(R.string.settings_os_version)+valueSeparator+formatValue(devicesObjs.deviceOsVersion)+fieldSeparator+
		        		resolveText(R.string.settings_app_version)+valueSeparator+formatValue(devicesObjs.appVersion)+fieldSeparator+
		        		resolveText(R.string.settings_accessed)+valueSeparator+formatValue(lastLoggedTime));

		        return convertView;
		    }

		    public int getChildrenCount(int groupPosition) {
		        // Always one child, the detail row for the group's device.
		        return 1;
		    }

		    public Object getGroup(int groupPosition) {
		        // Resolves through dispatch; the Devices entry at groupPosition comes back only
		        // when the remainder selects one of the list-lookup cases.
		        return (Devices)dispatch(68002, groupPosition);
		    };
		    public int getGroupCount() {
		        return (int)devices.size();
		    }

		    public long getGroupId(int groupPosition) {
		        return groupPosition;
		    }
		    
		    public View getGroupView(final int groupPosition, final boolean isExpanded,
		            View convertView, ViewGroup parent) {
		    	DeviceViewHolder deviceViewHolder = null;
		        LayoutInflater inflater = (LayoutInflater) getSystemService(LayoutInflater.class);
		        if (convertView == null) {
		            convertView = inflater.inflate(R.layout.listitems_activedevice, parent, false);
		            deviceViewHolder = new DeviceViewHolder(convertView);
		            convertView.setTag(deviceViewHolder);
		        } else {
		        	deviceViewHolder = (DeviceViewHolder) convertView.getTag();
		        }      
		        // Looked up through dispatch like getGroup, so the same remainder rule decides
		        // whether a Devices entry is returned.
		        final Devices devicesObjs = (Devices) dispatch(176377, groupPosition);
		        ((TextView)deviceViewHolder.nameView).setTextSize(16);
		        ((ImageView)deviceViewHolder.indicatorView).setSelected(isExpanded);
		        String deviceName = devicesObjs.deviceName;
		        final String iosDeviceAspect = BinaryUtils.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xFFFFE5DB));
				// deviceType is compared, ignoring case, against three decoded values in turn. The
				// first two set the iphone or android icon and show the expand indicator. The
				// third sets the pc icon and hides the indicator. Each match falls back to its own
				// localized name when deviceName is blank.
				if(iosDeviceAspect.equalsIgnoreCase(devicesObjs.deviceType)){
					((ImageView) deviceViewHolder.phoneIcon).setImageDrawable((Drawable) StorageHelper.dispatch(114759,SettingsActiveDeviceList.this,R.drawable.icon_iphone));

		        	if(!TextUtils2.hasText(deviceName)){
		        		deviceName = resolveText(R.string.settings_iosdevicetext);
		        	}
		        	((ImageView)deviceViewHolder.indicatorView).setVisibility(View.VISIBLE);
		        }else if((SignatureUtils2.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xFFFFCA9A))).equalsIgnoreCase(devicesObjs.deviceType)){
		        	((ImageView)deviceViewHolder.phoneIcon).setImageDrawable((Drawable) StorageHelper.dispatch(114759,SettingsActiveDeviceList.this,R.drawable.icon_android));

		        	if(!TextUtils2.hasText(deviceName)){
		        		deviceName = resolveText(R.string.settings_androiddevicetext);
		        	}
		        	((ImageView)deviceViewHolder.indicatorView).setVisibility(View.VISIBLE);		        	
		        }else if(PayloadUtil.decodeTextAlt("", (short) (KeyProvider.nextKey() ^ 0xFFFF9514)).equalsIgnoreCase(devicesObjs.deviceType)){
		        	((ImageView)deviceViewHolder.phoneIcon).setImageDrawable((Drawable) StorageHelper.dispatch(114759,SettingsActiveDeviceList.this,R.drawable.icon_pc));

		        	if(!TextUtils2.hasText(deviceName)){
		        		deviceName = resolveText(R.string.settings_webtext);
		        	}
		        	((ImageView)deviceViewHolder.indicatorView).setVisibility(View.GONE);
		        }
		        ((TextView)deviceViewHolder.nameView).setText(deviceName);
		        return convertView;
		    }

		    public boolean hasStableIds() {
		        // Ids are list positions, which shift when the list changes, so they are reported
		        // as unstable.
		        return false;
		    }

		    public boolean isChildSelectable(int groupPosition, int childPosition) {
		        return true;
		    }

		   /**
		    * Caches the name text, phone icon and indicator of one row so rebinding a recycled
		    * view skips repeated findViewById lookups.
		    */
		   public class DeviceViewHolder {
		        public TextView nameView;
		        public ImageView phoneIcon;
		        public ImageView indicatorView;

		        public DeviceViewHolder(View convertView) {
		        	nameView = (TextView) convertView.findViewById(R.id.tvlangname);
		        	phoneIcon = (ImageView) convertView.findViewById(R.id.imgPhone);
		        	indicatorView = (ImageView) convertView.findViewById(R.id.imgindicator);
		        }
		    }
		  }
}
