package app.text;

/**
 * The database texts are stored plain, so decoding returns them unchanged; this project writes
 * no decoder of hidden text.
 */
public final class TextDecoder {
    /**
     * Returns the same reference, null included.
     */
    public static String decode(String text) {
        return text;
    }
}
