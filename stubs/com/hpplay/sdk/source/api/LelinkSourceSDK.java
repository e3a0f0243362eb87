// Plain stand-in for the casting SDK (com.hpplay.sdk): it drives no device. Its receivers are the
// ones registered with addReceiver; binding succeeds only for the appId/appSecret pair that was
// authorised with authorise (nothing in the app does that), so the app's placeholders are refused
// and browsing then reports the authorisation error.
package com.hpplay.sdk.source.api;

import android.content.Context;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LelinkSourceSDK {

    public static final int BROWSE_SUCCESS = 1;
    public static final int BROWSE_ERROR_AUTH = -1;
    public static final int PROTOCOL_LELINK = 1;
    public static final int WHAT_DISCONNECT = 212000;
    public static final int WHAT_CONNECT_ERROR = 212010;
    public static final int EXTRA_DEVICE_OFFLINE = 212018;

    public interface IBindSdkListener {
        void onBindCallback(boolean success);
    }

    public interface IBrowseListener {
        void onBrowse(int resultCode, List<LelinkServiceInfo> list);
    }

    public interface IConnectListener {
        void onConnect(LelinkServiceInfo info, int protocol);

        void onDisconnect(LelinkServiceInfo info, int what, int extra);
    }

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private final List<LelinkServiceInfo> receivers = new ArrayList<>();
    private String authorisedId;
    private String authorisedSecret;
    private boolean bound;
    private LelinkServiceInfo connected;
    private IBrowseListener browseListener;
    private IConnectListener connectListener;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    /** Grants the app this appId/appSecret pair with the casting service; null withdraws it. */
    public static void authorise(String appId, String appSecret) {
        INSTANCE.authorisedId = appId;
        INSTANCE.authorisedSecret = appSecret;
    }

    /** Puts a receiver on the network. */
    public static void addReceiver(LelinkServiceInfo receiver) {
        INSTANCE.receivers.add(receiver);
    }

    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        bound = authorisedId != null && authorisedId.equals(appId) && Objects.equals(authorisedSecret, appSecret);
        listener.onBindCallback(bound);
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void startBrowse() {
        if (bound) {
            browseListener.onBrowse(BROWSE_SUCCESS, new ArrayList<>(receivers));
        } else {
            browseListener.onBrowse(BROWSE_ERROR_AUTH, new ArrayList<>());
        }
    }

    public void connect(LelinkServiceInfo info) {
        if (bound && receivers.contains(info)) {
            connected = info;
            connectListener.onConnect(info, PROTOCOL_LELINK);
        } else {
            connectListener.onDisconnect(info, WHAT_CONNECT_ERROR, EXTRA_DEVICE_OFFLINE);
        }
    }

    public void disconnect(LelinkServiceInfo info) {
        if (info != connected) return;
        connected = null;
        info.play(null);
        connectListener.onDisconnect(info, WHAT_DISCONNECT, 0);
    }

    /** Casts to the connected receiver; without one nothing is cast. */
    public void startPlayMedia(LelinkPlayerInfo info) {
        if (connected != null) connected.play(info);
    }
}
