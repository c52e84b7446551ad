package unnamed;

import android.app.Dialog;

import com.cynelix.healow.authentication.AuthenticationException;
import com.cynelix.healow.authentication.AuthenticationServerLogger;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidWebResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.PortalAccount;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import decoder.CharCodec;
import decoder.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import decoder.KeyProvider;
import decoder.LabelDecoder;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import decoder.StringDecoder;
import unnamed.TextDecoder;

public class PortalLinkCallback2 extends BaseStringCallback
{
    public final String id;
    public final HealowDatabase database;
    public final PortalAccount account;
    public final AccountLinkingTask accountLinkingTask;

    public PortalLinkCallback2(AccountLinkingTask accountLinkingTask,String id,HealowDatabase database,PortalAccount account)
    {
        super();
        this.accountLinkingTask=accountLinkingTask;
        this.id=id;
        this.database=database;
        this.account=account;
    }

    private void process(Object webResponse)
    {
        // decode the request path
        short actionKey = (short) (PcgRandom.randomInt() ^ 0xffffea5a);
        int[] actionChars = new int["".length()];
        CharCursor actionCursor = new CharCursor("");
        int actionLength = 0;
        while (actionCursor.hasNext()) {
            int c = actionCursor.next();
            CharCodec codec = CharCodec.of(c);
            actionChars[actionLength] = codec.fromValue(codec.toValue(c) - (actionKey ^ actionLength));
            actionLength++;
        }
        String action = new String(actionChars, 0, actionLength);
        boolean is_log_enabled= (Boolean) LoginFragment.dispatchStatic(117057, accountLinkingTask.loginFragment);
        String response = LabelDecoder.decode("", (short) (Seeds.seed() ^ 0x4950));
        // decode the log entry prefix
        short logKeyShift = (short) (KeyProvider.key() ^ 0xe41);
        int[] logKeyChars = new int["".length()];
        CharCursor logKeyCursor = new CharCursor("");
        int logKeyLength = 0;
        while (logKeyCursor.hasNext()) {
            int c = logKeyCursor.next();
            CharCodec codec = CharCodec.of(c);
            logKeyChars[logKeyLength] = codec.fromValue(logKeyShift + logKeyLength + codec.toValue(c));
            logKeyLength++;
        }
        String logKey = new String(logKeyChars, 0, logKeyLength);
        if (is_log_enabled){
            AuthenticationServerLogger.AuthenticationActionLog actionLog= (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308,accountLinkingTask.loginFragment,logKey+id);
            actionLog.setReceivedResponse(response);
        }
        RuntimeException error;
        failed:
        {
            HealowUserGuidResponse userGuidResponse;
            ProfileResponseCallback profileResponseCallback;
            RequestParams requestParams;
            try {
                HealowUserGuidWebResponse healowUserGuidWebResponse;
                healowUserGuidWebResponse=(HealowUserGuidWebResponse)webResponse;
                userGuidResponse=null;
                if (healowUserGuidWebResponse!=null) userGuidResponse=healowUserGuidWebResponse.getResponse();
                if (userGuidResponse==null || userGuidResponse.getTokenType()==null || userGuidResponse.getAccessToken()==null) return;
                profileResponseCallback=new ProfileResponseCallback(this,userGuidResponse);
                String url= Global.getApiBaseUrl()+action+id;
                requestParams=new RequestParams(1,11,url);
            } catch (RuntimeException e) {
                error = e;
                break failed;
            }
            // decode the header name
            short headerKey = (short) (Seeds.seed() ^ 0x6fbc);
            int[] headerChars = new int["".length()];
            CharCursor headerCursor = new CharCursor("");
            int headerLength = 0;
            while (headerCursor.hasNext()) {
                int c = headerCursor.next();
                CharCodec codec = CharCodec.of(c);
                int value = codec.toValue(c);
                short[] table = ShortTable.values;
                headerChars[headerLength] = codec.fromValue((table[headerLength % table.length] ^ headerKey + headerKey + headerLength) + value);
                headerLength++;
            }
            String key = new String(headerChars, 0, headerLength);
            try {
                requestParams.dispatch(87126,key,userGuidResponse.getAccessTokenWithType());
                Dialog dialog = DialogFactory.createLoadingDialog(accountLinkingTask.hostActivity);
                if ((boolean) LoginFragment.dispatchStatic(117057, accountLinkingTask.loginFragment))
                {
                    AuthenticationServerLogger.AuthenticationActionLog actionLog= (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308,accountLinkingTask.loginFragment,logKey+id);
                    actionLog.setNextAction(action+id);
                }
                new RequestTask(accountLinkingTask.hostActivity,profileResponseCallback,dialog,requestParams).execute(new Class[]{HealowUserProfileResponse.class});
                if ((boolean) LoginFragment.dispatchStatic(117057, accountLinkingTask.loginFragment)) LoginFragment.dispatchStatic(138295,accountLinkingTask.loginFragment,action+id);
                return;
            } catch (RuntimeException e) {
                error = e;
            }
        }
        if ((boolean) LoginFragment.dispatchStatic(117057, accountLinkingTask.loginFragment) ){
            AuthenticationServerLogger.AuthenticationActionLog actionLog= (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308,accountLinkingTask.loginFragment,logKey+id);
            actionLog.setExceptionInProcessResponse(response);
            actionLog.setMessage(error.getMessage());
            actionLog.setException(error);
            actionLog.setProcessResponse(webResponse);
            LoginFragment.dispatchStatic(163815,accountLinkingTask.loginFragment,accountLinkingTask.hostActivity);
        }
        LoginFragment.dispatchStatic(53305,accountLinkingTask.loginFragment,error,false,-1);
        String msg = CryptoUtils.decodeXor("",(short) (KeyProvider.key() ^ 0x4476),(short) (KeyProvider.key() ^ 0x1fd1));
        CommonUtilities.dispatch(8566,new AuthenticationException(msg, error),true,(String) LoginFragment.dispatchStatic(40559), DeviceProbe.decodeText("",(short) (MersenneRandom.randomInt() ^ 0xffffb6f9),(short) (MersenneRandom.randomInt() ^ 0xffff9051)));
    }


    private void processResponse(String response,Exception e,int statusCodeInt)
    {
        String tag = (String) LoginFragment.dispatchStatic(40559);
        // decode the debug log message
        short messageKeyA = (short) (SeedMixer.seed() ^ 0xffffc6a9);
        short messageKeyB = (short) (SeedMixer.seed() ^ 0xffffc07e);
        int[] messageChars = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int c = messageCursor.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.toValue(c);
            short[] table = ShortTable.values;
            messageChars[messageLength] = codec.fromValue(value - (table[messageLength % table.length] ^ messageLength * messageKeyB + messageKeyA));
            messageLength++;
        }
        CrashHandler.report(187010, tag, new String(messageChars, 0, messageLength));
        if (response == null) {
            response = TextDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xffffa14c));
        }
        try {
            int userId = Integer.valueOf(accountLinkingTask.linkType);
            int linkedId = Integer.valueOf(id);
            int apuId = account.getApu_id();
            int portalId = account.getPortal_id();
            int fragmentId = (Integer) LoginFragment.dispatchStatic(36299, accountLinkingTask.loginFragment);
            database.dispatch(170130, userId, linkedId, apuId, portalId, fragmentId);
        } catch (RuntimeException ignored) {
            // failures while storing the link are ignored
        }
        if ((boolean) LoginFragment.dispatchStatic(117057, accountLinkingTask.loginFragment))
        {
            // decode the log entry prefix
            short logKeyShift = (short) (MersenneRandom.randomInt() ^ 0xffffd3ba);
            int[] logKeyChars = new int["".length()];
            CharCursor logKeyCursor = new CharCursor("");
            int logKeyLength = 0;
            while (logKeyCursor.hasNext()) {
                int c = logKeyCursor.next();
                CharCodec codec = CharCodec.of(c);
                int value = codec.toValue(c);
                short[] table = ShortTable.values;
                logKeyChars[logKeyLength] = codec.fromValue(value - (table[logKeyLength % table.length] ^ logKeyShift + logKeyLength));
                logKeyLength++;
            }
            AuthenticationServerLogger.AuthenticationActionLog actionLog= (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308,accountLinkingTask.loginFragment,new String(logKeyChars, 0, logKeyLength)+id);
            actionLog.setReceivedResponse(StringDecoder.decode("", (short) (PcgRandom.randomInt() ^ 0xffffac8a)));
            actionLog.setMessage((String) LoginFragment.dispatchStatic(57544,statusCodeInt, response, e));
            actionLog.setException(e);
            LoginFragment.dispatchStatic(163815,accountLinkingTask.loginFragment,accountLinkingTask.hostActivity);
        }
        LoginFragment.dispatchStatic(53305,accountLinkingTask.loginFragment,e,false,statusCodeInt);
        if (statusCodeInt == 200 || statusCodeInt == 401 || statusCodeInt == 503 || statusCodeInt == 0) return;
        // decode the text before the status code
        short prefixKeyA = (short) (SeedMixer.seed() ^ 0xffffff45);
        short prefixKeyB = (short) (SeedMixer.seed() ^ 0xffffe243);
        int[] prefixChars = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int c = prefixCursor.next();
            CharCodec codec = CharCodec.of(c);
            prefixChars[prefixLength] = codec.fromValue((prefixLength * prefixKeyB ^ prefixKeyA) + codec.toValue(c));
            prefixLength++;
        }
        String prefix = new String(prefixChars, 0, prefixLength);
        // decode the text after the status code
        short suffixKeyA = (short) (SeedMixer.seed() ^ 0xffff9631);
        short suffixKeyB = (short) (SeedMixer.seed() ^ 0xffffe20b);
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int c = suffixCursor.next();
            CharCodec codec = CharCodec.of(c);
            suffixChars[suffixLength] = codec.fromValue(suffixKeyA + suffixLength + codec.toValue(c) + suffixKeyB);
            suffixLength++;
        }
        String mssg = prefix + statusCodeInt + new String(suffixChars, 0, suffixLength) + response;
        CommonUtilities.dispatch(8566,new AuthenticationException(mssg, e), true,(String) LoginFragment.dispatchStatic(40559), ReflectionHelper.decryptText("",(short) (PcgRandom.randomInt() ^ 0xffffaac7)));
    }

    // routes obfuscated method ids to their handlers
    private Object process(int methodId, Object... args) {
        methodId = methodId % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (methodId) {
            case 491: {
                process((Object) args[0]);
                return null;
            }
            case 1: {
                processResponse((String) args[0], (Exception) args[1], (int) args[2]);
                return null;
            }
        }
        return super.dispatch(methodId, args);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return process(methodId, args);
    }

    @Override
    public void handle(Object in) {
        process(202366, in);
    }
}
