package xmlrpc;

/**
 * XML-RPC base64 values, decoded by the platform's own codec (line breaks inside the text are skipped).
 */
public final class Base64 {

    public static byte[] decode(byte[] encoded) {
        return android.util.Base64.decode(encoded, android.util.Base64.DEFAULT);
    }
}
