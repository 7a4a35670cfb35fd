package com.ralnoro.net.sharenet;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Class used to display localized error messages.
 */

public class ShareLocalizedError {

    static ResourceBundle    myResources = null;
    static String           resourceBundle = "com.ralnoro.net.sharenet.Resources";

    /**
     * Display a localized error for the specified error message, using the
     * default locale.
     * @param error the Throwable that caused this error.
     * @param messageIndex the locale independent index for the
     *           error message.
     */
    public static void display(Throwable error, String messageIndex) {
    // print the localized message if there is one, otherwise the stack trace

        String          message;

        // If the bundle cannot be loaded at all, the stack trace is printed instead of a message.
        try { myResources    = ResourceBundle.getBundle(resourceBundle);
            message = null;
        } catch (MissingResourceException e) {
            error.printStackTrace(System.err);
            return;
        }

        try { message = myResources.getString(messageIndex);
        } catch (MissingResourceException e) { ; }

        if (message == null) {
            error.printStackTrace(System.err);
            return;
        }

        // Only the index itself is offered to the pattern as argument {0}.
        Object[] messageArgs = { messageIndex };

        System.out.println(MessageFormat.format(message, messageArgs));
    }

    /**
     * Retrieve the localized error message corresponding to the specified
     * messageIndex, using the default locale.
     * @param defaultString the default string to use if the message
     * could not be found.
     * @param args the Object[] array where args[0] is the message index.
     */
    public static String getLocalizedError(String defaultString,
    Object[] args) {

    String          message;

        // Without args there is no index to look up, so the default text is returned unformatted.
        if(args == null || args.length == 0) return defaultString;

        // Nulls become empty strings so the lookup and the formatting get no null arguments.
        for(int i=0; i<args.length; i++) if(args[i] == null) args[i] = "";

        message = null;

        try {
            myResources    = ResourceBundle.getBundle(resourceBundle);
            // args[0] is the bundle key; the whole args array, key included, feeds the pattern, so
            // {0} prints the index.
            message = myResources.getString(args[0].toString());

        } catch (MissingResourceException e) { message = defaultString; }

        // The fallback default string is also run through MessageFormat, so its {n} placeholders
        // are filled the same way.
        return MessageFormat.format(message, args);

    }
}
