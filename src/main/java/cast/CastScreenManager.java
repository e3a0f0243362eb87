/*
 * Keeps one lazily created holder of the Lelink casting SDK. init registers browse and connect
 * listeners, then binds the SDK with the static appId and appSecret, and every result goes on to
 * the single castListener. The last device reported connected is kept so disconnect can target it.
 * Set appId, appSecret and castListener before calling init.
 */
package cast;

import com.blankj.utilcode.util.Utils;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/**
 * The app's one hold on the casting SDK: binds it with appId/appSecret and hands its bind, browse,
 * connect and disconnect results to the screen's listener.
 */
public class CastScreenManager {

    public static String appId;
    public static String appSecret;

    private static CastScreenManager instance;

    public final LelinkSourceSDK lelinkPlayer = LelinkSourceSDK.getInstance();
    /**
     * Must be set before init and stay non-null while the SDK may call back, because each callback
     * calls it directly.
     */
    public CastListener castListener;
    private LelinkServiceInfo connectedInfo;

    public interface CastListener {
        void onCastStatus(boolean status);

        void onSearch(int resultCode, List<LelinkServiceInfo> list);

        void onConnect(LelinkServiceInfo info, int type);

        void onDisconnect(LelinkServiceInfo info, int what, int extra);
    }

    public static synchronized CastScreenManager getInstance() {
        if (instance == null) {
            instance = new CastScreenManager();
        }
        return instance;
    }

    public void init() {
        lelinkPlayer.setBrowseResultListener((resultCode, list) -> castListener.onSearch(resultCode, list));
        lelinkPlayer.setConnectListener(new LelinkSourceSDK.IConnectListener() {
            @Override
            public void onConnect(LelinkServiceInfo info, int protocol) {
                connectedInfo = info;
                castListener.onConnect(info, protocol);
            }

            @Override
            public void onDisconnect(LelinkServiceInfo info, int what, int extra) {
                // Compared by reference, so only a disconnect for the very object last reported
                // connected clears it; every disconnect is still forwarded.
                if (info == connectedInfo) connectedInfo = null;
                castListener.onDisconnect(info, what, extra);
            }
        });
        lelinkPlayer.bindSdk(Utils.getApp(), appId, appSecret, success -> castListener.onCastStatus(success));
    }

    public void disconnect() {
        if (connectedInfo != null) {
            lelinkPlayer.disconnect(connectedInfo);
        }
    }
}
