package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;

/**
 * The DBMS name settings of a table: whether its names are case sensitive and whether they may
 * hold special characters, each "Y" or "N", kept in the table's "DBMSNames" property set. Also
 * holds the global defaults the settings panels start from when a table has none.
 */
public class DBMSNamesPropertyHandler
{
    /**
     * The property set's role; every read and write here uses it, so changing it hides settings
     * stored under the old role.
     */
    public static final String PROPERTY_SET_ROLE = "DBMSNames";
    public static final String CASE_PROPERTY = "CaseSensitive";
    public static final String SPECCHAR_PROPERTY = "SpecialCharacters";

    /**
     * Static defaults for the whole process; the setters accept any string, not only "Y" or "N".
     */
    private static String g_sCase = "N";
    private static String g_sSpecChar = "N";

    private DBMSNamesPropertyHandler()
    {
    }

    /**
     * The case-sensitive setting of the object; "" (the literal) if it has none.
     */
    public static String getCasePropertyValue(Root metadata) throws MdException, RemoteException
    {
        return new PropertyHandler(metadata, PROPERTY_SET_ROLE).getSpecificOptionValue(CASE_PROPERTY);
    }

    /**
     * The special-characters setting of the object; "" (the literal) if it has none.
     */
    public static String getSpecCharPropertyValue(Root metadata) throws MdException, RemoteException
    {
        return new PropertyHandler(metadata, PROPERTY_SET_ROLE).getSpecificOptionValue(SPECCHAR_PROPERTY);
    }

    /**
     * Writes both settings into the object's property set, making the set and its properties
     * where missing.
     */
    public static void createDBMSNamesPropertySet(Root metadata, String sCase, String sSpecChar)
            throws MdException, RemoteException
    {
        // Both settings go through one handler into the same DBMSNames property set.
        PropertyHandler handler = new PropertyHandler(metadata, PROPERTY_SET_ROLE);
        handler.setSpecificProperty(CASE_PROPERTY, sCase);
        handler.setSpecificProperty(SPECCHAR_PROPERTY, sSpecChar);
    }

    /**
     * True when the object's names must be quoted: either setting is "Y".
     */
    public static boolean needQuotes(Root metadata) throws MdException, RemoteException
    {
        // Special characters are read first; when it is "Y", the case setting is not fetched. "y"
        // also counts.
        return getSpecCharPropertyValue(metadata).equalsIgnoreCase("Y") ||
               getCasePropertyValue(metadata).equalsIgnoreCase("Y");
    }

    public static String getGlobalCaseValue()
    {
        return g_sCase;
    }

    public static void setGlobalCaseValue(String sCase)
    {
        g_sCase = sCase;
    }

    public static String getGlobalSpecCharValue()
    {
        return g_sSpecChar;
    }

    public static void setGlobalSpecCharValue(String sSpecChar)
    {
        g_sSpecChar = sSpecChar;
    }
}
