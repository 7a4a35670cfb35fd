package com.ralnoro.servlet.beans.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class is used to get resources used by this package.  It provides access
 * to the static resource bundle associated with this package.
 * To use it, call
 * <br><code>
 * String str = RB.getStringResource( "RB_KEY_NAME" ); or<br />
 * String str = RB.getStringResource( "RB_KEY_NAME", "id.string" );
 * </code><br />
 * Where RB_KEY_NAME is replaced by the key value used by the class that you
 * would like to get a resource for.  The concatination of RB_KEY_NAME and
 * "id.string" must match the name value of the resource.String, see example below:
 * Example:
 * <br /><code>
 * public class MyClass<br />
 * {<br />
 * &nbsp;public static final String RB_KEY = "MyClass.";<br />
 * &nbsp;public static final String SOME_KEY = "someKey";<br />
 * &nbsp;public void myMethod() {<br />
 * &nbsp;&nbsp;// Getting a single resource.<br />
 * &nbsp;&nbsp;String str = RB.getStringResource( RB_KEY, "some.string" );<br />
 * &nbsp;&nbsp;// Will read:<br />
 * &nbsp;&nbsp;&nbsp;&lt;resources&gt;<br />
 * &nbsp;&nbsp;&nbsp;&lt;string id="MyClass.some.string" lang="en"&gt;Replacment String&lt;/string&gt;<br />
 * &nbsp;&nbsp;&nbsp;&lt;/resources&gt;<br />
 * &nbsp;&nbsp;// Getting a key by string id, good for loops<br />
 * &nbsp;&nbsp;String key = "some.string";<br />
 * &nbsp;&nbsp;String str2 = RB.getStringResource( RB_KEY, key );<br />
 * &nbsp;&nbsp;// Using your own locale<br />
 * &nbsp;&nbsp;java.util.Locale locale = java.util.Locale.getDefault();<br />
 * &nbsp;&nbsp;String str3 = RB.getStringResource( RB_KEY, key, locale );<br />
 * &nbsp;&nbsp;// Using your own prefix<br />
 * &nbsp;&nbsp;String str4 = RB.getStringResource( SOME_KEY, "some.string" );<br />
 * &nbsp;}}
 * </code>
 */
public final class RB extends RBBase
{
    /**
     * One shared instance backs every static lookup below. It is created when the class is
     * initialised and names its bundle "Resources" through the constructor.
     */
    private static RB rb = new RB();

    /**
     * Every instance, including any made through this public constructor, passes the same bundle
     * name to RBBase.
     */
    public RB() { super( "Resources" ); }

    /**
     * Looks up the joined key without a locale argument. Use the overload that takes a Locale to
     * choose one.
     */
    public static String getStringResource( String classKey, String id ) {
        // Prefix and id are joined with no separator, so the prefix must carry its own trailing
        // dot: "Table." plus "noModel.txt" gives "Table.noModel.txt". A null prefix becomes the
        // text "null" through string concatenation.
        String key = classKey + id;
        return rb._getStringResource( key );
    }

    /**
     * This method will return the value of the string with the given id and a
     * Key prefix
     * @param classKey the prefix for the id field (in the XML) ie. id="Table.somestring"
     * <br>you would use RB.getStringResource( "Table", "somestring" );
     * @param id the second part of the string id ie. id="Table.somestring"
     * @param locale the locale to use
     * @return the replacment string
     */
    public static String getStringResource( String classKey, String id, Locale locale )
    {
        String key = classKey + id;
        return rb._getStringResource( key, locale );
    }

    /**
     * This method will return the value of the string whos string id matches the
     * id passed in
     * @param id the string id ie. id="Table.somestring"
     * @return the replacment string
     */
    public static String getStringResource( String id ) {
        // The id is used exactly as given, with no prefix added.
        return rb._getStringResource( id );
    }

    /**
     * This method allows the called to override the internal locale setting and
     * supply their own locale
     * @param id the string id ie. id="Table.somestring"
     * @param locale the locale to use
     * @return the replacment string
     */
    public static String getStringResource( String id, Locale locale ) {
        return rb._getStringResource( id, locale );
    }

    /**
     * This method allows the called to override get the internal resource
     * bundle for use by non-static methods which need to get string resources
     * quickly.
     * @return the static ResouceBundle for this class
     */
    public static ResourceBundle getResources() {
        // Returns whatever RBBase holds for the shared instance.
        return rb._getResources();
    }

}
