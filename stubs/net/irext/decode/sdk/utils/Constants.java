// Plain stand-in for the native IR decoder SDK (no registry serves it): its AC constants.
package net.irext.decode.sdk.utils;

public class Constants {

    public enum ACPower {
        POWER_ON(0), POWER_OFF(1);
        private final int value;
        ACPower(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public enum ACMode {
        MODE_COOL(0), MODE_HEAT(1), MODE_AUTO(2), MODE_FAN(3), MODE_DEHUMIDITY(4);
        private final int value;
        ACMode(int value) { this.value = value; }
        public int getValue() { return value; }
        public static ACMode getModeByValue(int value) {
            for (ACMode m : values()) if (m.value == value) return m;
            return null;
        }
    }

    public enum ACWindSpeed {
        SPEED_AUTO(0), SPEED_LOW(1), SPEED_MEDIUM(2), SPEED_HIGH(3);
        private final int value;
        ACWindSpeed(int value) { this.value = value; }
        public int getValue() { return value; }
        public static ACWindSpeed getSpeedByValue(int value) {
            for (ACWindSpeed s : values()) if (s.value == value) return s;
            return null;
        }
    }

    public enum ACSwing {
        SWING_ON(0), SWING_OFF(1);
        private final int value;
        ACSwing(int value) { this.value = value; }
        public int getValue() { return value; }
    }
}
