/*
 * Builds a list of operations from resource-bundle entries and hands it to the superclass through
 * setOperations. Every constructor except the list-taking one records whether a caller-supplied
 * bundle is used, then init calls buildList, which reads keys from whatever bundle
 * getLookupResourceBundle returns. The class's own bundle is loaded once, at class initialization,
 * under the class's fully qualified name and the default locale. The lookup helpers turn a missing
 * bundle or key into either readable error text or null, and buildList relies on the null form to
 * detect optional keys.
 */
package com.ralnoro.expressions.visuals;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.SortedSet;
import java.util.TreeSet;

public class DefaultOperationList extends OperationList
{
    public static final String RB_KEY = "DefaultOperationList.";
    /**
     * List name used by the constructors that take none; it is resolved once, when the class is
     * initialized.
     */
    static final String _defaultListSubkey = RB.getStringResource( RB_KEY, "DefaultListSubKey.notrans" );
    
    /**
     * List names that can be passed as listname, so that buildList reads keys starting with
     * Operation.List.SQL.Item. and so on.
     */
    public static final String LIST_SQL = "SQL";
    public static final String LIST_MDX = "MDX";
    public static final String LIST_DATASTEP = "DATASTEP";
    
    /**
     * Hands a prebuilt list to the superclass and skips init, so no bundle lookup happens and the
     * flag and bundle fields keep their defaults.
     */
    public DefaultOperationList( java.util.List operations )
    {
        super(operations);
    }
    public DefaultOperationList( )
    {
        init( _defaultListSubkey, false, null );
    }
    public DefaultOperationList( String listname )
    {
        init( listname, false, null );
    }
    /**
     * A null bundle here is still honoured: the flag is set, so lookups see no bundle rather than
     * falling back to the class bundle.
     */
    public DefaultOperationList( ResourceBundle lookupBundle )
    {
        init( _defaultListSubkey, true, lookupBundle );
    }
    public DefaultOperationList( String listname, ResourceBundle lookupBundle )
    {
        init( listname, true, lookupBundle );
    }
    
    /**
     * The two fields must be set before buildList runs, because buildList and the resource helpers
     * read them through getLookupResourceBundle.
     */
    void init( String listname, boolean userLookupBundle, ResourceBundle lookupBundle )
    {
        m_UserLookupBundle = userLookupBundle;
        m_LookupBundle = lookupBundle;
        java.util.List operations = buildList( listname );
        setOperations( operations );
    }
    /**
     * Name of the list most recently built; transient, so default serialization leaves it out.
     */
    transient String _listname = null;
    
    /**
     * Makes two passes. The first scans every bundle key and sorts matches into two maps: list
     * items keyed by their item subkey, and argument-type display names keyed by type. The second
     * walks the item subkeys in String order and builds one entry per item. Subkeys sort as text,
     * so item 10 comes before item 2 unless the numbers are zero padded.
     */
    protected java.util.List buildList( String listname )
    {
        _listname = listname;
        
        java.util.List operations = new ArrayList();
        
        Map operationKeys = new HashMap();
        Map operationArgTypes = new HashMap();
        
        ResourceBundle bundle = getLookupResourceBundle();

        Enumeration keysEnum = bundle.getKeys();
        while ( keysEnum.hasMoreElements() )
        {
            Object item = keysEnum.nextElement();
            if ( item instanceof String )
            {
                String key = (String)item;
                String subKey = null;
                    // A key like Operation.List.SQL.Item.03.notrans yields subkey 03; its value is
                    // the prefix under which that operation's own keys are stored. A key that
                    // matches this pattern is never tested as an argument type.
                    subKey = getSubKey(key, "Operation.List."+listname+".Item.",".notrans" );
                    if ( subKey != null )
                    {
                        operationKeys.put( subKey, getResourceString(key) );
                    }
                    else
                    {
                        // For example, Operation.ArgumentType.Number.DisplayName.txt maps type
                        // Number to its display text.
                        subKey = getSubKey(key, "Operation.ArgumentType.",".DisplayName.txt" );
                        if ( subKey != null )
                        {
                            operationArgTypes.put( subKey, getResourceString(key) );
                        }
                    }
            }
        }
        
        SortedSet sortedKeys = new TreeSet( operationKeys.keySet() );
        Iterator opersIter = sortedKeys.iterator();
        while ( opersIter.hasNext() )
        {
            Object item = opersIter.next();
            Object formatKey  = operationKeys.get( item );
            if ( formatKey instanceof String )
            {
                String prefix = (String)formatKey;
                
                OperationInterface operation = null;
                
                String name = prefix;
                // getResourceString never returns null, so a missing display name becomes the
                // missing-key error text rather than failing.
                String displayName = getResourceString( prefix+ ".displayName.notrans" );
                
                // The raw lookup returns null when the key is absent; an Operation is built only
                // for an item that has a symbol.
                String symbol = getResourceRawString( prefix + ".symbol.txt" );
                
                if ( symbol != null )
                {
                    String toolTip = getResourceRawString( prefix + ".toolTip.txt" );
                    String formatString = getResourceString( prefix + ".format.notrans" );
                    
                    // Arguments are read as arg.0, arg.1 and so on until the first missing index,
                    // so a gap ends the list: with arg.0 and arg.2 defined, only arg.0 is used.
                    int i = 0;
                    boolean done = false;
                    java.util.List argList = new ArrayList();
                    while ( !done )
                    {
                        String key = prefix + ".arg." +i+ ".type.notrans";
                        String argType = getResourceRawString( key );
                        done = (argType==null);
                        if ( !done )
                        {
                            // The type is resolved through the names gathered in the first pass; a
                            // type with no display name shows as <>.
                            String argDisplayName = (String)operationArgTypes.get( argType );
                            if ( argDisplayName == null )
                            {
                                argDisplayName = "<>";
                            }
                            argList.add( argDisplayName );
                        }
                        i++;
                    }
                    operation = new Operation(name, displayName, symbol, toolTip, formatString, argList);
                }
                operations.add( operation );
            }
        }
        
        return operations;
    }
    
    boolean m_UserLookupBundle = false;
    
    ResourceBundle m_LookupBundle = null;
    /**
     * Returns the caller-supplied bundle whenever a bundle-taking constructor was used, even if
     * that bundle is null; otherwise returns the class bundle, which is null if loading failed.
     */
    public ResourceBundle getLookupResourceBundle()
    {
        if ( m_UserLookupBundle )
            return m_LookupBundle;

        return _bundle;
    }
    
    static final String ERROR_RESOURCES_NOT_AVAILABLE = RB.getStringResource( RB_KEY, "ErrorResourcesNotAvailable.txt" );
    static final String ERROR_RESOURCE_FILE_NOT_FOUND_MSG = RB.getStringResource( RB_KEY, "ErrorResourceFileNotFound.fmt.txt" );
    static final String ERROR_MISSING_RESOURCE_KEY_MSG = RB.getStringResource( RB_KEY, "ErrorMissingResourceKey.fmt.txt" );
   
    static String _bundlePath  = getResourceBundlePath(DefaultOperationList.class);
    static ResourceBundle _bundle = getResourceBundle(DefaultOperationList.class);

    private static String getResourceBundlePath(Class source)
    {
        String strBundlePath = source.getName(); 
                    
        return strBundlePath;
    }

    /**
     * Tries ResourceBundle.getBundle with the class name as base name and the default locale,
     * retries once through PropertyResourceBundle, and returns null if both throw, so a missing
     * bundle does not abort class initialization.
     */
    private static ResourceBundle getResourceBundle(Class source)
    {
        String strBundlePath = getResourceBundlePath(source);
        
        Locale locale = Locale.getDefault();
        ResourceBundle returnValue = null;
        try {
            returnValue = ResourceBundle.getBundle(strBundlePath, locale);
        }
        catch (Throwable e) 
        {
            try
            {
                returnValue = PropertyResourceBundle.getBundle(strBundlePath, locale);
            }
            catch (Throwable e2)
            {
                return null;
            }
        }

        return returnValue;
    }

    /**
     * Never returns null. A missing bundle yields one of two error messages, depending on whether
     * a caller bundle was expected, and a missing key yields the missing-key message formatted
     * with that key.
     */
    public String getResourceString( String key )
    {
        String retValue = "";
        ResourceBundle lookupBundle = getLookupResourceBundle();
            
        if ( lookupBundle == null )
        {
            if ( m_UserLookupBundle )
                retValue = ERROR_RESOURCES_NOT_AVAILABLE;
            else
                retValue = MessageFormat.format(ERROR_RESOURCE_FILE_NOT_FOUND_MSG, new Object[]{_bundlePath});
        }
        else
        {
            try
            {
                retValue = lookupBundle.getString(key);
            }
            catch ( Throwable t )
            {
                retValue = MessageFormat.format(ERROR_MISSING_RESOURCE_KEY_MSG, new Object[]{key});
            }
        }
        return retValue;
    }
    /**
     * Returns null for a missing bundle or key instead of error text, which lets callers test
     * whether an optional key exists.
     */
    public String getResourceRawString( String key )
    {
        String retValue = null;
        ResourceBundle lookupBundle = getLookupResourceBundle();
            
        if ( lookupBundle != null )
        {
            try
            {
                retValue = lookupBundle.getString(key);
            }
            catch ( Throwable t )
            {
                retValue = null;
            }
        }
        return retValue;
    }
    /**
     * If the key is missing, the error text itself becomes the pattern and is formatted with args.
     */
    public String getResourceMessageString( String key, Object [] args )
    {
        String pattern = getResourceString( key );
        return MessageFormat.format(pattern, args);
    }
    /**
     * Strips prefix and suffix from key and returns null when either does not match; a null prefix
     * or suffix counts as empty. Example: key Operation.ArgumentType.Text.DisplayName.txt, with
     * prefix Operation.ArgumentType. and suffix .DisplayName.txt, gives Text.
     */
    String getSubKey( String key, String prefix, String suffix )
    {
        if ( key == null )
            return null;
        if ( prefix==null)
            prefix = "";
        if ( !key.startsWith( prefix ) )
            return null;
        if ( suffix==null)
            suffix = "";
        if ( !key.endsWith( suffix ) )
            return null;
        
        return key.substring(prefix.length(), key.length() - suffix.length());
    }
}
