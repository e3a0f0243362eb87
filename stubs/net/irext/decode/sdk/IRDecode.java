// Plain stand-in for the native IR decoder SDK (no registry serves it). It opens a code file,
// tells the AC's modes, speeds, swing and temperature range from the file's first bytes, and turns
// a key (and an AC status) into NEC-like pulse timings built from the file's bytes.
package net.irext.decode.sdk;

import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.bean.TemperatureRange;
import net.irext.decode.sdk.utils.Constants;

import java.io.File;
import java.nio.file.Files;

public class IRDecode {

    private static final IRDecode INSTANCE = new IRDecode();
    private byte[] data;

    public static IRDecode getInstance() {
        return INSTANCE;
    }

    /** 0 when the file could be read, -1 otherwise. */
    public synchronized int openFile(int categoryId, int subCate, String path) {
        try {
            byte[] bytes = Files.readAllBytes(new File(path).toPath());
            if (bytes.length == 0) {
                return -1;
            }
            data = bytes;
            return 0;
        } catch (Exception e) {
            data = null;
            return -1;
        }
    }

    public synchronized void closeBinary() {
        data = null;
    }

    private int at(int i) {
        return data == null || data.length == 0 ? 0 : data[i % data.length] & 0xFF;
    }

    /** Flags by mode value (cool, heat, auto, fan, dry): the bits of the file's first byte. */
    public int[] getACSupportedMode() {
        return flags(at(0) == 0 ? 0x1F : at(0), 5);
    }

    /** Flags by speed value (auto, low, medium, high): the bits of the file's second byte. */
    public int[] getACSupportedWindSpeed(int mode) {
        return flags(at(1) == 0 ? 0x0F : at(1), 4);
    }

    public int getACSupportedSwing(int mode) {
        return at(2) % 4;
    }

    /** The lowest and highest temperature (offsets from 16, as callers show them) of the modes
     *  with a temperature: the file's sixth and seventh bytes; fan mode has none (0xFF bounds). */
    public TemperatureRange getTemperatureRange(int mode) {
        if (mode == Constants.ACMode.MODE_FAN.getValue()) {
            return new TemperatureRange(0xFF, 0xFF);
        }
        return new TemperatureRange(at(5), at(6));
    }

    public synchronized int[] decodeBinary(int keyCode, ACStatus status, int changeWindDir) {
        int[] payload = {at(3), at(4), keyCode & 0xFF, 0, 0};
        if (status != null) {
            payload[3] = (status.getAcPower() << 4) | (status.getAcMode() & 0x0F);
            payload[4] = ((status.getAcTemp() & 0x3F) << 2) | (status.getAcWindSpeed() & 0x03);
        } else {
            payload[3] = at(5 + keyCode);
        }
        int[] codes = new int[2 + payload.length * 16 + 1];
        codes[0] = 9000;
        codes[1] = 4500;
        int n = 2;
        for (int b : payload) {
            for (int bit = 0; bit < 8; bit++) {
                codes[n++] = 560;
                codes[n++] = ((b >> bit) & 1) == 1 ? 1690 : 560;
            }
        }
        codes[n] = 560;
        return codes;
    }

    private static int[] flags(int bits, int count) {
        int[] f = new int[count];
        for (int i = 0; i < count; i++) {
            f[i] = (bits >> i) & 1;
        }
        return f;
    }
}
