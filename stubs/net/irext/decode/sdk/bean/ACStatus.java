// Plain stand-in for the native IR decoder SDK: the state of an air conditioner.
package net.irext.decode.sdk.bean;

import java.io.Serializable;

public class ACStatus implements Serializable {
    private int acPower;
    private int acTemp;
    private int acMode;
    private int acWindDir;
    private int acWindSpeed;

    public int getAcPower() { return acPower; }
    public void setAcPower(int acPower) { this.acPower = acPower; }
    public int getAcTemp() { return acTemp; }
    public void setAcTemp(int acTemp) { this.acTemp = acTemp; }
    public int getAcMode() { return acMode; }
    public void setAcMode(int acMode) { this.acMode = acMode; }
    public int getAcWindDir() { return acWindDir; }
    public void setAcWindDir(int acWindDir) { this.acWindDir = acWindDir; }
    public int getAcWindSpeed() { return acWindSpeed; }
    public void setAcWindSpeed(int acWindSpeed) { this.acWindSpeed = acWindSpeed; }

    public ACStatus copy() {
        ACStatus s = new ACStatus();
        s.acPower = acPower;
        s.acTemp = acTemp;
        s.acMode = acMode;
        s.acWindDir = acWindDir;
        s.acWindSpeed = acWindSpeed;
        return s;
    }
}
