// Plain stand-in for the casting SDK (com.hpplay.sdk): a receiver on the network, as registered
// with LelinkSourceSDK.addReceiver; it keeps what is cast to it.
package com.hpplay.sdk.source.browse.api;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;

public class LelinkServiceInfo {

    private final String name;
    private boolean connect;
    private LelinkPlayerInfo playing;

    public LelinkServiceInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    /** @return what the receiver plays, null when nothing was cast to it */
    public LelinkPlayerInfo getPlaying() {
        return playing;
    }

    public void play(LelinkPlayerInfo info) {
        playing = info;
    }
}
