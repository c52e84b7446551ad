package com.cynelix.healow.pojo.authentication;

import reflect.KeyProvider;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName(value = "advance_search")
    public String advancePracticeSearch;
    @SerializedName(value = "country_code")
    public String countryCode;
    @SerializedName(value = "healow_tv_min_compatiblity_version")
    public int healowtvmincompatiblityversion;
    @SerializedName(value = "mandate_location")
    public String mandatePracticeSearchLocation;
    @SerializedName(value = "portal_tokens_invalidated")
    public boolean portalTokensInvalidated;
    public String prompt_app_rating;
    public RatingThresholds rating_thresholds;
    @SerializedName(value = "sync_localized_labels")
    public boolean syncLocalizedLabels;
    @SerializedName(value = "sync_practice_config")
    public boolean syncPracticeConfig;
    public String sync_message;
    public boolean sync_portals;
    @SerializedName(value = "user_not_found")
    public boolean userNotFound;
    @SerializedName(value = "user_terms_consent")
    public boolean userTermsConsent;
    @SerializedName(value = "enable_client_logging")
    public int enableClientLogging;

    public Version version;


    public Response() {
        healowtvmincompatiblityversion = 0;
        userTermsConsent = true;
    }

    // Reads and writes fields, chosen by the selector; two flags are derived from stored strings.
    private Object accessResponseFields(final int selector, final Object... args) {
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return ReflectionHelper
                        .decryptString("L__", (short) (SeedMixer.seed() ^ 0xFFFF_a048))
                        .equalsIgnoreCase(advancePracticeSearch);
            case 2:
                return countryCode;
            case 3:
                return healowtvmincompatiblityversion;
            case 4:
                return LibraryGuard
                        .decodeString("\ts\u0001", (short) (KeyProvider.key() ^ 0xFFFF_b3cf))
                        .equalsIgnoreCase(mandatePracticeSearchLocation);
            case 5:
                return prompt_app_rating;
            case 6:
                return rating_thresholds;
            case 7:
                return syncPracticeConfig;
            case 8:
                return sync_message;
            case 9:
                return version;
            case 10:
                return enableClientLogging;
            case 11:
                return portalTokensInvalidated;
            case 12:
                return syncLocalizedLabels;
            case 13:
                return sync_portals;
            case 14:
                return userNotFound;
            case 15:
                return userTermsConsent;
            case 16:
                advancePracticeSearch = (String) args[0];
                return null;
            case 17:
                countryCode = (String) args[0];
                return null;
            case 18:
                enableClientLogging = (int) args[0];
                return null;
            case 19:
                mandatePracticeSearchLocation = (String) args[0];
                return null;
            case 20:
                portalTokensInvalidated = (boolean) args[0];
                return null;
            case 21:
                prompt_app_rating = (String) args[0];
                return null;
            case 22:
                rating_thresholds = (RatingThresholds) args[0];
                return null;
            case 23:
                syncLocalizedLabels = (boolean) args[0];
                return null;
            case 24:
                syncPracticeConfig = (boolean) args[0];
                return null;
            case 25:
                sync_message = (String) args[0];
                return null;
            case 26:
                sync_portals = (boolean) args[0];
                return null;
            case 27:
                userTermsConsent = (boolean) args[0];
                return null;
            case 28:
                version = (Version) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object invoke(final int selector, final Object... args) {
        return accessResponseFields(selector, args);
    }

    public boolean getAdvancePracticeSearch() {
        return (boolean) accessResponseFields(8501);
    }

    public String getCountryCode() {
        return (String) accessResponseFields(12752);
    }

    public int getHealowtvmincompatiblityversion() {
        return (int) accessResponseFields(131753);
    }

    public boolean getMandatePracticeSearchLocation() {
        return (boolean) accessResponseFields(148754);
    }

    public String getPrompt_app_rating() {
        return (String) accessResponseFields(208255);
    }

    public RatingThresholds getRating_thresholds() {
        return (RatingThresholds) accessResponseFields(131756);
    }

    public boolean getSyncPracticeConfig() {
        return (boolean) accessResponseFields(14882);
    }

    public String getSync_message() {
        return (String) accessResponseFields(8);
    }

    public Version getVersion() {
        return (Version) accessResponseFields(34009);
    }

    public int isEnableClientLogging() {
        return (int) accessResponseFields(55260);
    }

    public boolean isPortalTokensInvalidated() {
        return (boolean) accessResponseFields(78636);
    }

    public boolean isSyncLocalizedLabels() {
        return (boolean) accessResponseFields(44637);
    }

    public boolean isSync_portals() {
        return (boolean) accessResponseFields(31888);
    }

    public boolean isUserNotFound() {
        return (boolean) accessResponseFields(91389);
    }

    public boolean isUserTermsConsent() {
        return (boolean) accessResponseFields(150890);
    }

    public void setAdvancePracticeSearch(final String advancePracticeSearch) {
        accessResponseFields(206141, (Object) advancePracticeSearch);
    }

    public void setCountryCode(final String countryCode) {
        accessResponseFields(17017, (Object) countryCode);
    }

    public void setEnableClientLogging(final int enableClientLogging) {
        accessResponseFields(14893, (Object) enableClientLogging);
    }

    public void setMandatePracticeSearchLocation(final String mandatePracticeSearchLocation) {
        accessResponseFields(201894, (Object) mandatePracticeSearchLocation);
    }

    public void setPortalTokensInvalidated(final boolean portalTokensInvalidated) {
        accessResponseFields(150895, (Object) portalTokensInvalidated);
    }

    public void setPrompt_app_rating(final String prompt_app_rating) {
        accessResponseFields(57396, (Object) prompt_app_rating);
    }

    public void setRating_thresholds(final RatingThresholds rating_thresholds) {
        accessResponseFields(48897, (Object) rating_thresholds);
    }

    public void setSyncLocalizedLabels(final boolean syncLocalizedLabels) {
        accessResponseFields(82898, (Object) syncLocalizedLabels);
    }

    public void setSyncPracticeConfig(final boolean syncPracticeConfig) {
        accessResponseFields(38274, (Object) syncPracticeConfig);
    }

    public void setSync_message(final String sync_message) {
        accessResponseFields(99900, (Object) sync_message);
    }

    public void setSync_portals(final boolean sync_portals) {
        accessResponseFields(165776, (Object) sync_portals);
    }

    public void setUserTermsConsent(final boolean userTermsConsent) {
        accessResponseFields(114777, (Object) userTermsConsent);
    }

    public void setVersion(final Version version) {
        accessResponseFields(6403, (Object) version);
    }
}
