package util;

/**
 * Pauses the calling thread, e.g. between two IR key sends.
 */
public class DelayUtil {
    public static void delay(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it. The sleep just ends
            // early.
            Thread.currentThread().interrupt();
        }
    }
}
