// Plain stand-in for the casting SDK (com.hpplay.sdk): what to cast, a local file or content URI.
package com.hpplay.sdk.source.api;

import android.net.Uri;

public class LelinkPlayerInfo {

    private int type;
    private String localPath;
    private Uri localUri;

    /** 101 audio, 102 video, 103 picture */
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    /** @return the file path or the URI that is cast */
    public String getSource() {
        return localUri != null ? localUri.toString() : localPath;
    }
}
