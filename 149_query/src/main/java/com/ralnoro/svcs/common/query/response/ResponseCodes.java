/*
 * Defines the string status codes a query service response can carry and turns a code into
 * localized text. getText loads a resource bundle for the default locale and checks the code
 * against each constant in turn, case-insensitively, mapping the first match to its own message
 * key.
 */
package com.ralnoro.svcs.common.query.response;

import java.util.Locale;
import java.util.ResourceBundle;

public class ResponseCodes
{

    public static String OK = "OK";

    public static String UNSUPPORTED_OPERATION = "UNSUPPORTED_OPERATION";

    public static String DATASOURCE_NOT_FOUND = "DATASOURCE_NOT_FOUND";

    public static String DATASOURCE_UNAVAILABLE = "DATASOURCE_UNAVAILABLE";

    public static String SERVER_NOT_FOUND = "SERVER_NOT_FOUND";

    public static String QUERY_FAILED = "QUERY_FAILED";

    public static String AUTHENTICATION_FAILURE = "AUTHENTICATION_FAILURE";
    
    public static String AUTHORIZATION_FAILURE = "AUTHORIZATION_FAILURE";

    public static String UNKNOWN_ERROR = "UNKNOWN_ERROR";

    public static String GENERIC_EXCEPTION = "GENERIC_EXCEPTION";

    public static String SERVICE_EXCEPTION = "SERVICE_EXCEPTION";

    public static String REMOTE_EXCEPTION = "REMOTE_EXCEPTION";

    /**
     * Returns the bundle message for the code; for example "query_failed" matches QUERY_FAILED and
     * yields the text stored under error.query.failed.txt.
     */
    public static String getText(String errorCode)
    {
        // The bundle is looked up on every call with the JVM default locale, so a missing bundle
        // or key surfaces here as a MissingResourceException rather than as a null result.
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.response.res.Resources", Locale.getDefault());
        String retval = null;

        // Calling equalsIgnoreCase on the constant keeps a null errorCode from throwing; null
        // simply matches nothing and ends in the unknown-error text.
        if (ResponseCodes.OK.equalsIgnoreCase(errorCode))
        {
            retval = rb.getString("response.ok.txt");
        }
        else if (ResponseCodes.UNSUPPORTED_OPERATION.equalsIgnoreCase(errorCode))
        {
            retval = rb.getString("error.unsupported.txt");
        }
        else if (ResponseCodes.DATASOURCE_NOT_FOUND.equalsIgnoreCase(errorCode))
        {
            retval = rb.getString("error.datasource.not.found.txt");
        }
        else if (ResponseCodes.DATASOURCE_UNAVAILABLE.equalsIgnoreCase(errorCode))
        {
            retval = rb.getString("error.datasource.not.available.txt");
        }
        else if (ResponseCodes.SERVER_NOT_FOUND.equalsIgnoreCase(errorCode))
        {
            retval = rb.getString("error.server.not.found.txt");
        }
        else if (ResponseCodes.QUERY_FAILED.equalsIgnoreCase(errorCode))
        {
            retval = rb.getString("error.query.failed.txt");
        }
        else if (ResponseCodes.AUTHENTICATION_FAILURE.equalsIgnoreCase(errorCode))
        {
            retval = rb.getString("error.authentication.failure.txt");
        }
        else if(ResponseCodes.REMOTE_EXCEPTION.equalsIgnoreCase(errorCode))
        {
            retval = rb.getString("error.remote.exception.txt");
        }
        else if(ResponseCodes.SERVICE_EXCEPTION.equalsIgnoreCase(errorCode))
        {
            retval = rb.getString("error.service.exception.txt");
        }
        else if(ResponseCodes.AUTHORIZATION_FAILURE.equalsIgnoreCase(errorCode))
        {
            retval = rb.getString("error.authorization.failure.txt");
        }
        else
        {
            // Codes with no branch of their own, including UNKNOWN_ERROR and GENERIC_EXCEPTION,
            // and any unrecognized string all land here.
            retval = rb.getString("error.unknown.error.txt");
        }

        return retval;
    }
}
