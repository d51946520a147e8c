package xmlrpc;

public final class Base64 {

    public static byte[] decode(byte[] encoded) {
        return org.apache.commons.codec.binary.Base64.decodeBase64(encoded);
    }
}
