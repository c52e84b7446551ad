package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;

import com.cynelix.healow.modules.appointments.AppointmnetCardActivity;
import com.cynelix.healow.pojo.appointments.FacilityDetail;
import com.cynelix.healow.pojo.appointments.FacilityDetailResponse;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.WebServiceCaller;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.reflect.BinaryUtil;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SaltSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;

public class FacilityAppointmentTask extends AsyncTask {
	
	public Activity activity;
	public Dialog progressDialog;
	
	public TaggedValue jsonResponse;
	public TaggedValue facilityResponse;
	
	public String doctorId;
	public String visitType;
	public String reason;
	public String facilityId;
	public String providerName;
	public String hours;
	public String appointmentId;
	public Calendar startTime;
	public Calendar endTime;
	public int locationId;
	public String patientName;
	public String facilityName;
	public String facilityAddress;
	public String phone;
	public String notes;
	public Calendar appointmentDate;
	
	
	public FacilityAppointmentTask(Activity activity, String doctorId, String visitType, String reason, String facilityId, String providerName, String hours,
			String appointmentId, Calendar startTime, Calendar endTime, int locationId, String patientName, String facilityName,
			String facilityAddress, String phone, String notes, Calendar appointmentDate) {
		this.activity = activity;
		this.doctorId = doctorId;
		this.visitType = visitType;
		this.reason = reason;
		this.facilityId = facilityId;
		this.providerName = providerName;
		this.hours = hours;
		this.appointmentId= appointmentId;
		this.startTime = startTime;
		this.endTime = endTime;
		this.locationId = locationId;
		this.patientName = patientName;
		this.facilityName = facilityName;
		this.facilityAddress = facilityAddress;
		this.phone = phone;
		this.notes = notes;
		this.appointmentDate = appointmentDate;
	}

	private Object runAsyncTask(int code, Object... args) {
		// Each code reaches its case modulo a runtime key; the inline loops decode stored strings
		switch (code % (MersenneRandom.randomInt() ^ 0x711AE01C)) {
        case 4: {
            Void[] params = (Void[]) (Object[]) args[0];
            return this.dispatch(165751, new Object[]{params});
        }
        case 1: {
            Void[] params = (Void[]) args[0];
            try {
                String cancelResponse = null;
                if(facilityName == null || facilityAddress == null){
                    LocalPortalUser portalUser = CommonUtilities.getPortalUser();
                    String portalUrl = portalUser.getPortalUrl() + Global.getAppServlet();
                    Map<String, String> map = new HashMap<String, String>(4);
                    String moduleKey = ReflectionHelper.decryptString("", (short) (PcgRandom.getIntValue() ^ 0xfffff34c));
                    short moduleShift = (short) (MersenneRandom.randomInt() ^ 0xffff9627);
                    int[] moduleChars = new int["".length()];
                    CharCursor moduleCursor = new CharCursor("");
                    int moduleLength = 0;
                    while (moduleCursor.hasNext()) {
                        int point = moduleCursor.next();
                        CharCodec codec = CharCodec.forChar(point);
                        moduleChars[moduleLength] = codec.fromInt(moduleShift + moduleShift + moduleLength + codec.toInt(point));
                        moduleLength++;
                    }
                    map.put(moduleKey, new String(moduleChars, 0, moduleLength));
                    map.put(Global.getParamAccessToken(), portalUser.getAccessToken());
                    map.put(BinaryUtil.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xFFFFDCC4), (short) (RandomSource.getSeedInt() ^ 0xFFFF8C27)), phone);
                    short facilityIdShift = (short) (MersenneRandom.randomInt() ^ 0xffff8c31);
                    short facilityIdOffset = (short) (MersenneRandom.randomInt() ^ 0xfffff31d);
                    int[] facilityIdChars = new int["".length()];
                    CharCursor facilityIdCursor = new CharCursor("");
                    int facilityIdLength = 0;
                    while (facilityIdCursor.hasNext()) {
                        int point = facilityIdCursor.next();
                        CharCodec codec = CharCodec.forChar(point);
                        facilityIdChars[facilityIdLength] = codec.fromInt(facilityIdShift + facilityIdLength + codec.toInt(point) + facilityIdOffset);
                        facilityIdLength++;
                    }
                    map.put(new String(facilityIdChars, 0, facilityIdLength),facilityId);
                    WebServiceCaller caller = new WebServiceCaller();
                    TaggedValue tag = caller.postFormObject(portalUrl, null, map, FacilityDetailResponse.class);
                    facilityResponse = tag;
                    if (facilityResponse != null) {
                        Object payload = facilityResponse.payload;
                        FacilityDetail facilityDetailNew = null;
                        if(payload != null){
                            facilityDetailNew = ((FacilityDetailResponse) payload).getResponse();
                        }
                        if (facilityDetailNew != null) {
                            facilityName = facilityDetailNew.getName();
                            facilityAddress = facilityDetailNew.getFullAddress();
                        }
                    }
                }

                short apiPathShift = (short) (PcgRandom.getIntValue() ^ 0xffffb390);
                int[] apiPathChars = new int["".length()];
                CharCursor apiPathCursor = new CharCursor("");
                int apiPathLength = 0;
                while (apiPathCursor.hasNext()) {
                    int point = apiPathCursor.next();
                    CharCodec codec = CharCodec.forChar(point);
                    apiPathChars[apiPathLength] = codec.fromInt(codec.toInt(point) - (apiPathShift + apiPathLength));
                    apiPathLength++;
                }
                String apiPath = new String(apiPathChars, 0, apiPathLength);
                short apiSuffixShift = (short) (Seeds.seedInt() ^ 0x5bdf);
                int[] apiSuffixChars = new int["".length()];
                CharCursor apiSuffixCursor = new CharCursor("");
                int apiSuffixLength = 0;
                while (apiSuffixCursor.hasNext()) {
                    int point = apiSuffixCursor.next();
                    CharCodec codec = CharCodec.forChar(point);
                    apiSuffixChars[apiSuffixLength] = codec.fromInt(codec.toInt(point) - (apiSuffixShift ^ apiSuffixLength));
                    apiSuffixLength++;
                }
                String apiSuffix = new String(apiSuffixChars, 0, apiSuffixLength);
                String url = Global.getApiBaseUrl() + apiPath + locationId + apiSuffix;
                Map<String, String> paramMap = new HashMap<String, String>(8);
                short doctorIdShift = (short) (Seeds.seedInt() ^ 0x122);
                int[] doctorIdChars = new int["".length()];
                CharCursor doctorIdCursor = new CharCursor("");
                int doctorIdLength = 0;
                while (doctorIdCursor.hasNext()) {
                    int point = doctorIdCursor.next();
                    CharCodec codec = CharCodec.forChar(point);
                    doctorIdChars[doctorIdLength] = codec.fromInt(doctorIdShift + doctorIdShift + doctorIdShift + doctorIdLength + codec.toInt(point));
                    doctorIdLength++;
                }
                paramMap.put(new String(doctorIdChars, 0, doctorIdLength),doctorId);
                paramMap.put(CryptoUtils.decodeXor("", (short) (KeyProvider.getKeyValue() ^ 0xffff9e06)),facilityId);
                String fixedParamKey = CryptoUtils.decodeShift("", (short) (Seeds.seedInt() ^ 0x4986));
                short fixedParamShift = (short) (MersenneRandom.randomInt() ^ 0xffffe83f);
                short fixedParamStep = (short) (MersenneRandom.randomInt() ^ 0xffff8a3f);
                int[] fixedParamChars = new int["".length()];
                CharCursor fixedParamCursor = new CharCursor("");
                int fixedParamLength = 0;
                while (fixedParamCursor.hasNext()) {
                    int point = fixedParamCursor.next();
                    CharCodec codec = CharCodec.forChar(point);
                    int value = codec.toInt(point);
                    short[] table = ShortTable.values;
                    fixedParamChars[fixedParamLength] = codec.fromInt((table[fixedParamLength % table.length] ^ fixedParamShift + fixedParamShift + fixedParamLength * fixedParamStep) + value);
                    fixedParamLength++;
                }
                paramMap.put(fixedParamKey, new String(fixedParamChars, 0, fixedParamLength));
                paramMap.put(PayloadUtil.decodePayload("", (short) (MersenneRandom.randomInt() ^ 0xffff808a), (short) (MersenneRandom.randomInt() ^ 0xffff872c)), (String) CommonUtilities.dispatch(121189, activity));
                short constantKeyShift = (short) (KeyProvider.getKeyValue() ^ 0xffffff51);
                short constantKeyOffset = (short) (KeyProvider.getKeyValue() ^ 0xffff9679);
                int[] constantKeyChars = new int["".length()];
                CharCursor constantKeyCursor = new CharCursor("");
                int constantKeyLength = 0;
                while (constantKeyCursor.hasNext()) {
                    int point = constantKeyCursor.next();
                    CharCodec codec = CharCodec.forChar(point);
                    constantKeyChars[constantKeyLength] = codec.fromInt(codec.toInt(point) - (constantKeyShift + constantKeyLength) + constantKeyOffset);
                    constantKeyLength++;
                }
                String constantParamKey = new String(constantKeyChars, 0, constantKeyLength);
                String constantParamValue = SignatureUtils.decodeValue("", (short) (MersenneRandom.randomInt() ^ 0xffffce19), (short) (MersenneRandom.randomInt() ^ 0xffffce2f));
                paramMap.put(constantParamKey, constantParamValue);
                short reasonShift = (short) (SeedMixer.mixedSeed() ^ 0x1e78);
                short reasonOffset = (short) (SeedMixer.mixedSeed() ^ 0x1533);
                int[] reasonChars = new int["".length()];
                CharCursor reasonCursor = new CharCursor("");
                int reasonLength = 0;
                while (reasonCursor.hasNext()) {
                    int point = reasonCursor.next();
                    CharCodec codec = CharCodec.forChar(point);
                    reasonChars[reasonLength] = codec.fromInt(reasonShift + reasonLength + codec.toInt(point) - reasonOffset);
                    reasonLength++;
                }
                paramMap.put(new String(reasonChars, 0, reasonLength),reason);
                short visitTypeShift = (short) (SeedTable.seedValue() ^ 0xffffca51);
                int[] visitTypeChars = new int["".length()];
                CharCursor visitTypeCursor = new CharCursor("");
                int visitTypeLength = 0;
                while (visitTypeCursor.hasNext()) {
                    int point = visitTypeCursor.next();
                    CharCodec codec = CharCodec.forChar(point);
                    visitTypeChars[visitTypeLength] = codec.fromInt(codec.toInt(point) - (visitTypeShift + visitTypeShift + visitTypeShift + visitTypeLength));
                    visitTypeLength++;
                }
                paramMap.put(new String(visitTypeChars, 0, visitTypeLength), visitType);
                short appointmentIdShift = (short) (SaltSource.saltValue() ^ 0xffffc785);
                int[] appointmentIdChars = new int["".length()];
                CharCursor appointmentIdCursor = new CharCursor("");
                int appointmentIdLength = 0;
                while (appointmentIdCursor.hasNext()) {
                    int point = appointmentIdCursor.next();
                    CharCodec codec = CharCodec.forChar(point);
                    appointmentIdChars[appointmentIdLength] = codec.fromInt((appointmentIdShift ^ appointmentIdLength) + codec.toInt(point));
                    appointmentIdLength++;
                }
                paramMap.put(new String(appointmentIdChars, 0, appointmentIdLength), appointmentId);
                TaggedValue mainResp = new WebServiceCaller().postFormObject(url, null, paramMap, JSONObject.class);
                jsonResponse = mainResp;
                if(mainResp != null && mainResp.payload != null){
                    JSONObject response = (JSONObject) mainResp.payload;
                    JSONObject data = response.optJSONObject(IntegrityScanner.decodeKey("", (short) (Seeds.seedInt() ^ 0x2daa), (short) (Seeds.seedInt() ^ 0x6c7e)));
                    cancelResponse = "";
                    if(data != null){
                        cancelResponse = data.optString(IntegrityScanner.decodeName("", (short) (SaltSource.saltValue() ^ 0xffff820f)));
                    }
                }
                return cancelResponse;
            } catch (RuntimeException e) {
            }
            return null;
        }
        case 2: {
            String responseString = (String) args[0];
            CommonUtilities.dispatch(38340, progressDialog);
            if((Boolean)WebServiceCaller.dispatchStatic(165780, activity, facilityResponse) ||
                    (Boolean)WebServiceCaller.dispatchStatic(165780, activity, jsonResponse)){
                return null;
            }
            Intent intent = new Intent(activity, AppointmnetCardActivity.class);
            intent.putExtra(ReflectionHelper.decryptString("", (short) (Seeds.seedInt() ^ 0x7014)), locationId);
            LocalHealowUser luser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(123390);
            if(luser != null){
                short uidShift = (short) (RandomSource.getSeedInt() ^ 0xfffff5e4);
                int[] uidChars = new int["".length()];
                CharCursor uidCursor = new CharCursor("");
                int uidLength = 0;
                while (uidCursor.hasNext()) {
                    int point = uidCursor.next();
                    CharCodec codec = CharCodec.forChar(point);
                    uidChars[uidLength] = codec.fromInt(uidShift + uidShift + uidLength + codec.toInt(point));
                    uidLength++;
                }
                intent.putExtra(new String(uidChars, 0, uidLength), luser.getHealowUid());
            }
            short startTimeShift = (short) (SeedTable.seedValue() ^ 0xffff9070);
            short startTimeStep = (short) (SeedTable.seedValue() ^ 0xffffedf6);
            int[] startTimeChars = new int["".length()];
            CharCursor startTimeCursor = new CharCursor("");
            int startTimeLength = 0;
            while (startTimeCursor.hasNext()) {
                int point = startTimeCursor.next();
                CharCodec codec = CharCodec.forChar(point);
                startTimeChars[startTimeLength] = codec.fromInt((startTimeLength * startTimeStep ^ startTimeShift) + codec.toInt(point));
                startTimeLength++;
            }
            intent.putExtra(new String(startTimeChars, 0, startTimeLength), startTime);
            intent.putExtra(DeviceProbe.decodeText("", (short) (KeyProvider.getKeyValue() ^ 0xffffb4d1), (short) (KeyProvider.getKeyValue() ^ 0xffffddac)), endTime);
            intent.putExtra(ReflectionHelper.decryptText("", (short) (Seeds.seedInt() ^ 0x69aa)), hours);
            short responseShift = (short) (SeedMixer.mixedSeed() ^ 0x69e5);
            int[] responseChars = new int["".length()];
            CharCursor responseCursor = new CharCursor("");
            int responseLength = 0;
            while (responseCursor.hasNext()) {
                int point = responseCursor.next();
                CharCodec codec = CharCodec.forChar(point);
                responseChars[responseLength] = codec.fromInt(codec.toInt(point) - (responseShift ^ responseLength));
                responseLength++;
            }
            intent.putExtra(new String(responseChars, 0, responseLength), responseString);
            short patientNameShift = (short) (KeyProvider.getKeyValue() ^ 0xffff91e6);
            int[] patientNameChars = new int["".length()];
            CharCursor patientNameCursor = new CharCursor("");
            int patientNameLength = 0;
            while (patientNameCursor.hasNext()) {
                int point = patientNameCursor.next();
                CharCodec codec = CharCodec.forChar(point);
                patientNameChars[patientNameLength] = codec.fromInt(patientNameShift + patientNameShift + patientNameShift + patientNameLength + codec.toInt(point));
                patientNameLength++;
            }
            intent.putExtra(new String(patientNameChars, 0, patientNameLength), patientName);
            intent.putExtra(CryptoUtils.decodeXor("", (short) (SeedMixer.mixedSeed() ^ 0x5788)), providerName);
            intent.putExtra(CryptoUtils.decodeShift("", (short) (PcgRandom.getIntValue() ^ 0xffffa4d9)), facilityName);
            intent.putExtra(EnvironmentChecks.decodeLabel("", (short) (SeedMixer.mixedSeed() ^ 0x5b28), (short) (SeedMixer.mixedSeed() ^ 0x5f31)), facilityAddress);
            intent.putExtra(PayloadUtil.decodePayload("", (short) (RandomSource.getSeedInt() ^ 0xfffffc7b), (short) (RandomSource.getSeedInt() ^ 0xfffff509)), notes);
            intent.putExtra(BinaryUtil.decodeSequence("", (short) (SeedMixer.mixedSeed() ^ 0x4c6b), (short) (SeedMixer.mixedSeed() ^ 0x222c)), appointmentDate);
            CommonUtilities.startIntentSafely(activity, intent);
            progressDialog = null;
            activity = null;
            doctorId = null;
            visitType = null;
            reason = null;
            facilityId = null;
            providerName = null;
            hours = null;
            appointmentId = null;
            startTime = null;
            endTime = null;
            patientName = null;
            facilityName = null;
            facilityAddress = null;
            phone = null;
            notes = null;
            appointmentDate = null;
            return null;
        }
        case 6: {
            progressDialog = DialogFactory.createLoadingDialog(activity);
            CommonUtilities.dispatch(8517, activity, progressDialog);
            return null;
        }
        case 5: {
            Object resultObj = args[0];
            this.dispatch(17002, (String) resultObj);
            return null;
        }
        default:
            return null;
    }
    }

    public Object dispatch(int code, Object... args) {
        return runAsyncTask(code, args);
    }

    @Override
    public Object doInBackground(Object[] params) {
        return (Object) runAsyncTask(155129, new Object[]{params});
    }

    @Override
    public void onPostExecute(Object result) {
        runAsyncTask(85005, result);
    }

    @Override
    public void onPreExecute() {
        runAsyncTask(57381);
    }
}
