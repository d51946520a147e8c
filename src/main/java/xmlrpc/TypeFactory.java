package xmlrpc;

import java.util.Date;

/**
 * Turns the text of an XML-RPC value into its Java value.
 */
public interface TypeFactory {

    Object parseBase64(String pCharacters);

    Date parseDate(String pCharacters);

    Double parseDouble(String pCharacters);

    Integer parseInteger(String pCharacters);

    Boolean parseBoolean(String pCharacters);

    String parseString(String pCharacters);
}
