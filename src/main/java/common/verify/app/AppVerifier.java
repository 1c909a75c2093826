/*
 * This is String.equals: a null expected gives false, while a null value throws.
 */
package common.verify.app;

/** The splash screen's check: it accepts a value only where it equals the one it is asked to match. */
public final class AppVerifier {
    public static boolean check(String value, String expected) {
        return value.equals(expected);
    }
}
