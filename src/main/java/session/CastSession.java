package session;

/**
 * What the screens share about casting (whether the SDK is bound or initialised, the connected
 * receiver), and the letters of the brand index.
 */
public class CastSession {

    public static boolean bound;
    public static boolean initialized;
    public static boolean connected;
    public static String deviceName = "";

    /**
     * 27 entries: A to Z, then "#" last. The index bar's touch slots follow this order.
     */
    public static final String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
}
