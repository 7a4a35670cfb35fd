package com.ralnoro.rio;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Class to throw localized errors.
 */
public class MVALocalizedError
{
    /**
     * Overwritten by every lookup below. Each method reloads the bundle itself and never relies on
     * an earlier value held here.
     */
    static ResourceBundle myResources = null;

    //Default name of resource file. 
    static String resourceBundle = "com.ralnoro.rio.Resources";

    /**
     * Retrieves localized message string corresponding to key. If a message is found for key, then context message is
     * ignored. If no message is found, then context message is printed.
     * 
     * @param context
     *            throwable providing required context
     * @param messageIndex
     *            index to retrieve localized message
     */
    public static void display(Throwable context, String messageIndex)
    {
        String message = null;

        // Load properties
        try
        {
            myResources = ResourceBundle.getBundle(resourceBundle);
        }
        catch (MissingResourceException mre)
        {
            context.printStackTrace(System.err);
            return;
        }

        // Check if message located
        try
        {
            message = myResources.getString(messageIndex);
        }
        catch (MissingResourceException mre)
        {
            //ignore
        }
        if (message == null)
        {
            context.printStackTrace(System.err);
            return;
        }

        // Substitute message using context
        Object[] messageArgs =
        { messageIndex };
        // The key is the only format argument, so a {0} in the text becomes the key itself. The
        // context is not printed on success. Found messages go to stdout, while both failure paths
        // print to stderr.
        System.out.println(MessageFormat.format(message, messageArgs));
    }

    /** Formats the message whose resource key is args[0], falling back to the given default string. */
    public static String getLocalizedError(String s, Object[] args)
    {
        // With no arguments there is no key to look up, so s is returned without formatting.
        if (args == null || args.length == 0)
            return s;

        // First, make sure that all objects contain general object
        // this helps prevent us from running into NullReference exceptions
        for (int i = 0; i < args.length; i++)
        {
            // Nulls are replaced in the caller's own array, so the caller sees "" in those slots
            // afterward.
            if (args[i] == null)
                args[i] = "";
        }

        String str = null;
        // warning, args[0] is a KEY for Resource ?!
        try
        {
            myResources = ResourceBundle.getBundle(resourceBundle);
            // args[0] serves as both the resource key and argument {0}. If the bundle or the key
            // is missing, the default s is formatted with the same args instead.
            str = myResources.getString(args[0].toString());
        }
        catch (MissingResourceException mre)
        {
            str = s;
        }

        return (MessageFormat.format(str, args));
    }

    /** get the resource string for vendor codes */
    public static String getString(int vc)
    {
        // vc indexes VendorCode.errorStrings, so a code outside that array throws
        // ArrayIndexOutOfBoundsException.
        return getString(VendorCode.errorStrings[vc], null);
    }

    public static String getString(String key)
    {
        return getString(key, null);
    }

    public static String getString(String key, Object[] args)
    {
        String msg = null;

        try
        {
            myResources = ResourceBundle.getBundle(resourceBundle);
            msg = myResources.getString(key);
        }
        catch (MissingResourceException mre)
        {
            // The resource bundle or the key is missing.
            mre.printStackTrace();
        }

        // When the key is missing, msg stays null, and a call with no args returns that null.
        if (args != null && args.length > 0)
            return (MessageFormat.format(msg, args));
        else
            return msg;
    }

    public static String getString(int vc, Object[] args)
    {
        return getString(VendorCode.errorStrings[vc], args);
    }

    public static void throwLocalizedException(int vc) throws SQLException
    {
        throwLocalizedException(vc, null, null);
    }

    public static void throwLocalizedException(int vc, Object[] args) throws SQLException
    {
        throwLocalizedException(vc, args, null);
    }

    /**
     * Always throws. The message is the resource text (formatted when args are given), a space,
     * then lastExc's message, or its toString when the message is null. The SQLState is null and
     * vc is the vendor code.
     */
    public static void throwLocalizedException(int vc, Object[] args, Exception lastExc) throws SQLException
    {
        String msg = null; // message from resources

        // load resources
        String key = VendorCode.errorStrings[vc];
        try
        {
            myResources = ResourceBundle.getBundle(resourceBundle);
            msg = myResources.getString(key);
        }
        catch (MissingResourceException mre)
        {
            // The resource bundle or the key is missing.
            mre.printStackTrace();
        }

        StringBuffer doh = new StringBuffer();
        String formatted = null;

        if (args != null && args.length > 0)
        {
            // format the message
            formatted = MessageFormat.format(msg, args);
            doh.append(formatted);
        }
        else
            doh.append(msg);

        // The space is appended even when lastExc is null, so the message then ends in a trailing
        // space.
        doh.append(" ");

        // append the message of lastExc
        SQLException se = null;
        // An SQLException here is used twice: its text is appended, and it is also linked as the
        // next exception rather than as the cause.
        if (lastExc != null)
        {
            if (lastExc.getMessage() != null)
                doh.append(lastExc.getMessage());
            else
                doh.append(lastExc.toString());
        }

        // throw the exception
        se = new SQLException(doh.toString(), null, vc);
        // if lastExc contains its own linked list of exceptions, then append them as well
        if (lastExc != null && lastExc instanceof SQLException)
            se.setNextException((SQLException) lastExc);

        throw se;
    }

    public static void throwLocalizedRIOException(int vc) throws RIOException
    {
        throwLocalizedRIOException(vc, null);
    }

    public static void throwLocalizedRIOException(int vc, Object[] args) throws RIOException
    {
        String msg = null; // message from resources

        // load resources
        String key = VendorCode.errorStrings[vc];
        try
        {
            myResources = ResourceBundle.getBundle(resourceBundle);
            msg = myResources.getString(key);
        }
        catch (MissingResourceException mre)
        {
            // The resource bundle or the key is missing.
            mre.printStackTrace();
        }

        String formatted = null;

        if (args != null && args.length > 0)
        {
            // format the message
            formatted = MessageFormat.format(msg, args);
        }

        // build the exception
        RIOException rte = null;
        // Unlike throwLocalizedException, no cause text is added and no vendor code is carried.
        if (formatted != null)
        {
            rte = new RIOException(formatted);
        }
        else
        {
            rte = new RIOException(msg);
        }

        // throw the exception
        throw rte;
    }

    public static void throwLocalizedBatchException(int vc) throws SQLException
    {
        throwLocalizedBatchException(vc, null);
    }

    public static void throwLocalizedBatchException(int vc, Object[] args) throws SQLException
    {
        String msg = null; // message from resources

        // load resources
        String key = new Integer(vc).toString();
        // The key is the decimal form of vc, so 62 looks up "62" rather than an entry of
        // VendorCode.errorStrings.
        try
        {
            myResources = ResourceBundle.getBundle(resourceBundle);
            msg = myResources.getString(key);
        }
        catch (MissingResourceException mre)
        {
            // The resource bundle or the key is missing.
            mre.printStackTrace();
        }

        String formatted = null;

        if (args != null && args.length > 0)
        {
            // format the message
            formatted = MessageFormat.format(msg, args);
        }

        // build the exception
        SQLException se = null;
        if (formatted != null)
        {
            se = new SQLException(formatted, null, vc);
        }
        else
        {
            se = new SQLException(msg, null, vc);
        }

        // throw the exception
        throw se;
    }
}
