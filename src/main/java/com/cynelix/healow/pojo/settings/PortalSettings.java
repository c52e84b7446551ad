package com.cynelix.healow.pojo.settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.reflect.BinaryUtil;
import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.Entropy;
import app.reflect.IntegrityScanner;
import reflect.KeyProvider;
import reflect.KeySource;
import app.reflect.LibraryGuard;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.Seeds;
import app.reflect.SeedTable;

import unnamed.NumberParser2;
import unnamed.PortalMenuVisibility;

public class PortalSettings {
    public int apuId;
    public String FacilityBasedRouting;
    public String HealowCompatibilityVersion;
    public String ImmunizationDetails;
    public String LabNotesUpload;
    public String MedReportSections;
    public Map<String, MenuSettings> menuSettingByMenuIdMap;
    public List<MenuSettings> menu_settings;
    public Map<String, MessageDefault> message_defaults;
    public String primaryInsInfoSupported;
    public String ProviderBasedRouting;
    public String ShowReferralDetails;
    public String EnableProviderSelGenMsg;
    public String EnableProviderSelLabMsg;
    public String EnableProviderSelRefMsg;
    public String EnableProviderSelRxMsg;
    public String ShowReferralDetailsStructNotes;
    public boolean extraItemKeysRemoved;

    // Field access is routed through an operation code; the case is picked by the remainder.
    private Object accessPortalSettingsFields(int op, Object... args) {
        switch (op % (0x711ae01c ^ Entropy.randomInt())) {
            case 1:
                return apuId;
            case 2:
                return FacilityBasedRouting;
            case 3:
                return ((Integer) NumberParser2.dispatch(0x2eb2f, HealowCompatibilityVersion, -1)).intValue();
            case 4:
                return ImmunizationDetails;
            case 5:
                return LabNotesUpload;
            case 6:
                return MedReportSections;
            case 7:
                if (menuSettingByMenuIdMap == null) {
                    menuSettingByMenuIdMap = new HashMap<>();
                    for (MenuSettings menuSetting : getMenu_settings()) {
                        menuSettingByMenuIdMap.put(menuSetting.getMenuid(), menuSetting);
                    }
                }
                return menuSettingByMenuIdMap;
            case 8:
                if (menu_settings == null) {
                    return new ArrayList(0);
                } else if (!extraItemKeysRemoved) {
                    // Drop menu entries whose ids are not among the known keys, once.
                    Iterator<MenuSettings> iterator = menu_settings.iterator();
                    while (iterator.hasNext()) {
                        MenuSettings next = iterator.next();
                        if (!PortalMenuVisibility.flagKeys.contains(next.getMenuid())) {
                            iterator.remove();
                        }
                    }
                    extraItemKeysRemoved = true;
                }
                return menu_settings;
            case 9:
                if (message_defaults == null) {
                    message_defaults = new HashMap<>();
                }
                return message_defaults;
            case 10:
                return primaryInsInfoSupported;
            case 11:
                return ProviderBasedRouting;
            case 12:
                return ShowReferralDetails;
            case 13: {
                boolean enabled = false;
                if (EnableProviderSelGenMsg != null) {
                    short key = (short) (0x1137 ^ Seeds.seedInt());
                    int[] codePoints = new int["iVe".length()];
                    CharCursor cursor = new CharCursor("iVe");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec2 codec = Codec2.forCodePoint(codePoint);
                        codePoints[count] = codec.encode(codec.decode(codePoint) - (key + key + key + count));
                        count++;
                    }
                    enabled = new String(codePoints, 0, count).equalsIgnoreCase(EnableProviderSelGenMsg);
                }
                return Boolean.valueOf(enabled);
            }
            case 14:
                return Boolean.valueOf(EnableProviderSelLabMsg != null && ReflectionHelper2.decodeName("\u0015\u0002\u0011", (short) (SeedTable.nextPosition() ^ 0xffffb4ea)).equalsIgnoreCase(EnableProviderSelLabMsg));
            case 15:
                return Boolean.valueOf(EnableProviderSelRefMsg != null && IntegrityScanner.decodeString("\u0010'R", (short) (0x6935 ^ KeyProvider.keyOffset()), (short) (0x31e3 ^ KeyProvider.keyOffset())).equalsIgnoreCase(EnableProviderSelRefMsg));
            case 16: {
                boolean enabled = false;
                if (this.EnableProviderSelRxMsg != null) {
                    short key = (short) (Entropy.randomInt() ^ 0xffffb462);
                    int[] codePoints = new int["S@O".length()];
                    CharCursor cursor = new CharCursor("S@O");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec2 codec = Codec2.forCodePoint(codePoint);
                        codePoints[count] = codec.encode(codec.decode(codePoint) - (key + key + count));
                        count++;
                    }
                    enabled = new String(codePoints, 0, count).equalsIgnoreCase(this.EnableProviderSelRxMsg);
                }
                return Boolean.valueOf(enabled);
            }
            case 17:
                return Boolean.valueOf(this.FacilityBasedRouting != null && ReflectionHelper.decryptString("\u0002>Z", (short) (0x562d ^ KeyProvider.keyOffset())).equalsIgnoreCase(this.FacilityBasedRouting));
            case 18:
                MenuSettings menuSettings = null;
                String menuName = (String) args[0];
                Map<String, MenuSettings> menuSettingByMenuIdMap = getMenuSettingByMenuIdMap();
                if (menuSettingByMenuIdMap != null) {
                    menuSettings = menuSettingByMenuIdMap.get(menuName);
                }
                return Boolean.valueOf(menuSettings != null && menuSettings.getVisible() == 1);
            case 19:
                return Boolean.valueOf(this.ProviderBasedRouting != null && LibraryGuard.decodeString("B-:", (short) (0xaa75 ^ KeySource.keyOffset())).equalsIgnoreCase(this.ProviderBasedRouting));
            case 20:
                return Boolean.valueOf(isFacilityBasedRouting() || isProviderBasedRouting());
            case 21:
                return Boolean.valueOf(this.ShowReferralDetailsStructNotes != null && BinaryUtil.decodeString("\bk2", (short) (0x1870 ^ Seeds.seedInt()), (short) (0x63f1 ^ Seeds.seedInt())).equalsIgnoreCase(this.ShowReferralDetailsStructNotes));
            case 22:
                apuId = (Integer) args[0];
                return null;
            case 23:
                FacilityBasedRouting = (String) args[0];
                return null;
            case 24:
                HealowCompatibilityVersion = (String) args[0];
                return null;
            case 25:
                ImmunizationDetails = (String) args[0];
                return null;
            case 26:
                LabNotesUpload = (String) args[0];
                return null;
            case 27:
                MedReportSections = (String) args[0];
                return null;
            case 28:
                this.menuSettingByMenuIdMap = (Map<String, MenuSettings>) args[0];
                return null;
            case 29:
                menu_settings = (List) args[0];
                extraItemKeysRemoved = false;
                this.menuSettingByMenuIdMap = null;
                return null;
            case 30:
                message_defaults = (Map<String, MessageDefault>) args[0];
                return null;
            case 31:
                primaryInsInfoSupported = (String) args[0];
                return null;
            case 32:
                ProviderBasedRouting = (String) args[0];
                return null;
            case 33:
                ShowReferralDetails = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object invokePortalSettingsAccess(int op, Object... args) {
        return accessPortalSettingsFields(op, args);
    }

    public int getApuId() {
        return (Integer) accessPortalSettingsFields(0x12ad5);
    }

    public String getFacilityBasedRouting() {
        return (String) accessPortalSettingsFields(0x2a8ac);
    }

    public int getHealowCompatibilityVersion() {
        return (Integer) accessPortalSettingsFields(0x28779);
    }

    public String getImmunizationDetails() {
        return (String) accessPortalSettingsFields(0x18e74);
    }

    public String getLabNotesUpload() {
        return (String) accessPortalSettingsFields(0x2b0fc);
    }

    public String getMedReportSections() {
        return (String) accessPortalSettingsFields(0x29816);
    }

    public Map<String, MenuSettings> getMenuSettingByMenuIdMap() {
        return (Map) accessPortalSettingsFields(0x15ca9);
    }

    public List<MenuSettings> getMenu_settings() {
        return (List) accessPortalSettingsFields(0x1b7f9);
    }

    public Map<String, MessageDefault> getMessage_defaults() {
        return (Map) accessPortalSettingsFields(0x2c19a);
    }

    public String getPrimaryInsInfoSupported() {
        return (String) accessPortalSettingsFields(0x1862d);
    }

    public String getProviderBasedRouting() {
        return (String) accessPortalSettingsFields(0x31d9);
    }

    public String getShowReferralDetails() {
        return (String) accessPortalSettingsFields(0x32539);
    }

    public boolean isEnableProviderSelGenMsg() {
        return ((Boolean) accessPortalSettingsFields(0xf913)).booleanValue();
    }

    public boolean isEnableProviderSelLabMsg() {
        return ((Boolean) accessPortalSettingsFields(0x1332f)).booleanValue();
    }

    public boolean isEnableProviderSelRefMsg() {
        return ((Boolean) accessPortalSettingsFields(0x164fe)).booleanValue();
    }

    public boolean isEnableProviderSelRxMsg() {
        return ((Boolean) accessPortalSettingsFields(0x6bf9)).booleanValue();
    }

    public boolean isFacilityBasedRouting() {
        return ((Boolean) accessPortalSettingsFields(0x30c57)).booleanValue();
    }

    public boolean isMenuSettingsVisible(String menuName) {
        return ((Boolean) accessPortalSettingsFields(0x23486, menuName)).booleanValue();
    }

    public boolean isProviderBasedRouting() {
        return ((Boolean) accessPortalSettingsFields(0x32d8d)).booleanValue();
    }

    public boolean isRoutingEnabled() {
        return ((Boolean) accessPortalSettingsFields(0x335db)).booleanValue();
    }

    public boolean isShowReferralDetailsStructNotes() {
        return ((Boolean) accessPortalSettingsFields(0x3a30)).booleanValue();
    }

    public void setApuId(int apuId) {
        accessPortalSettingsFields(0x11a50, Integer.valueOf(apuId));
    }

    public void setFacilityBasedRouting(String FacilityBasedRouting) {
        accessPortalSettingsFields(0x202bd, FacilityBasedRouting);
    }

    public void setHealowCompatibilityVersion(String HealowCompatibilityVersion) {
        accessPortalSettingsFields(0x2999, HealowCompatibilityVersion);
    }

    public void setImmunizationDetails(String immunizationDetails) {
        accessPortalSettingsFields(0x3a34, immunizationDetails);
    }

    public void setLabNotesUpload(String LabNotesUpload) {
        accessPortalSettingsFields(0x16d56, LabNotesUpload);
    }

    public void setMedReportSections(String medReportSections) {
        accessPortalSettingsFields(0x63b7, medReportSections);
    }

    public void setMenuSettingByMenuIdMap(Map<String, MenuSettings> menuSettingGroup) {
        accessPortalSettingsFields(0x30c62, menuSettingGroup);
    }

    public void setMenu_settings(List<MenuSettings> menu_settings) {
        accessPortalSettingsFields(0x2135d, menu_settings);
    }

    public void setMessage_defaults(Map<String, MessageDefault> message_defaults) {
        accessPortalSettingsFields(0x2b962, message_defaults);
    }

    public void setPrimaryInsInfoSupported(String primaryInsInfoSupported) {
        accessPortalSettingsFields(0xb6bd, primaryInsInfoSupported);
    }

    public void setProviderBasedRouting(String ProviderBasedRouting) {
        accessPortalSettingsFields(0x2d24b, ProviderBasedRouting);
    }

    public void setShowReferralDetails(String ShowReferralDetails) {
        accessPortalSettingsFields(0x4289, ShowReferralDetails);
    }
}
