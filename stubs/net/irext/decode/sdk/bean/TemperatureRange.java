// Plain stand-in for the native IR decoder SDK: a mode's temperature range.
package net.irext.decode.sdk.bean;

public class TemperatureRange {
    private final int tempMin;
    private final int tempMax;

    public TemperatureRange(int tempMin, int tempMax) {
        this.tempMin = tempMin;
        this.tempMax = tempMax;
    }

    public int getTempMin() { return tempMin; }

    public int getTempMax() { return tempMax; }
}
