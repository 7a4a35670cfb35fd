/*
 * Builds an ordered list of Operation objects from resource-bundle keys for one named list. It
 * scans every key for "Operation.List.<name>.Item.<id>.notrans" entries, whose values are
 * operation key prefixes, and for "Operation.ArgumentType.<type>.DisplayName.txt" names. It then
 * reads each operation's display name, symbol, tooltip, format and numbered argument types, in
 * sorted item-id order. As in DefaultFunctionTree, lookups go to either the caller's bundle or
 * this class's own bundle, loaded by class name.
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

public class DefaultOperationList
        extends OperationList
{
  /**
   * Prefix passed with each key to RB.getStringResource for this class's own messages.
   */
  public final static String RB_KEY = "DefaultOperationList.";
  
	/**
	 * Records the list name of the last buildList call.
	 */
	transient String _listname = null;
  
  /**
   * List name used by constructors that take none, read from RB.
   */
  final static String _defaultListSubkey = RB.getStringResource(RB_KEY, "DefaultListSubKey.notrans");
  /**
   * Names callers can pass as listname; they form the middle of "Operation.List.<name>.Item."
   * keys.
   */
  public final static String LIST_SQL = "SQL";
  public final static String LIST_MDX = "MDX";
  public final static String LIST_DATASTEP = "DATASTEP";
  
  /////////////////////////////////////////////////////////////////////////////
  /**
   *  Language specific resource missing error message(s).
   */
  final static String ERROR_RESOURCES_NOT_AVAILABLE = RB.getStringResource(RB_KEY, "ErrorResourcesNotAvailable.txt");
  final static String ERROR_RESOURCE_FILE_NOT_FOUND_MSG = RB.getStringResource(RB_KEY, "ErrorResourceFileNotFound.fmt.txt");
  final static String ERROR_MISSING_RESOURCE_KEY_MSG = RB.getStringResource(RB_KEY, "ErrorMissingResourceKey.fmt.txt");
  
	public DefaultOperationList(List operations)
	{
    // Takes a ready-made list and skips resource loading entirely; the lookup fields keep their
    // defaults.
    super(operations);
	}
	public DefaultOperationList()
	{
    init(_defaultListSubkey, false, null);
	}
	public DefaultOperationList(String listname)
	{
    init(listname, false, null);
	}
	public DefaultOperationList(ResourceBundle lookupBundle)
	{
    init(_defaultListSubkey, true, lookupBundle);
	}
	public DefaultOperationList(String listname, ResourceBundle lookupBundle)
	{
    init(listname, true, lookupBundle);
	}

  /**
   * Bundle selection is stored before buildList runs, because buildList reads it through
   * getLookupResourceBundle.
   */
  void init(String listname, boolean userLookupBundle, ResourceBundle lookupBundle)
  {
    m_UserLookupBundle = userLookupBundle;
    m_LookupBundle = lookupBundle;
    
    List operations = buildList(listname);
    setOperations(operations);
  }
  
  protected List buildList(String listname)
  {
    // Load operation list
    _listname = listname;
    
    List operations = new ArrayList();
    Map operationKeys = new HashMap();
    Map operationArgTypes = new HashMap();
    
    /////////////////////////////////////////////////////////////////////////
    //  Iterate through Default Resources to collect
    //    - Operation Argument Types & Names
    //    - Operation Keys
    /////////////////////////////////////////////////////////////////////////
    ResourceBundle bundle = getLookupResourceBundle();
    Enumeration keysEnum = bundle.getKeys();
    while (keysEnum.hasMoreElements())
    {
      Object item = keysEnum.nextElement();
      if (item instanceof String)
      {
        String key = (String)item;
        String subKey = null;
        // For example "Operation.List.SQL.Item.010.notrans" gives subKey "010"; unlike the
        // function tree, these keys carry no language prefix.
        subKey = getSubKey(key, "Operation.List."+listname+".Item.",".notrans");
        if (subKey != null)
        {
          // The value is the key prefix under which that operation's own entries live.
          operationKeys.put(subKey, getResourceString(key));
        }
        else if ((subKey=getSubKey(key, "Operation.ArgumentType.", ".DisplayName.txt"))!=null)
        {
          // Argument Type found, add to map for later use
          operationArgTypes.put(subKey, getResourceString(key));
        }
      }
    }
    
    /////////////////////////////////////////////////////////////////////////
    //    Create Operation Objects
    /////////////////////////////////////////////////////////////////////////
    SortedSet sortedKeys = new TreeSet(operationKeys.keySet());
    Iterator opersIter = sortedKeys.iterator();
    while (opersIter.hasNext())
    {
      Object item = opersIter.next();
      Object formatKey = operationKeys.get(item);
      if (formatKey instanceof String)
      {
        String prefix = (String)formatKey;
        // Create Operation Object
        OperationInterface operation = null;
        
        String name = prefix;
        String displayName = getResourceString(prefix+".displayName.notrans");
        // The symbol is optional; without it the operation stays null and null is still added, one
        // entry per item id.
        String symbol = getResourceRawString(prefix+".symbol.txt");

        if (symbol != null)
        {
          String toolTip = getResourceRawString(prefix+".toolTip.txt");
          String formatString = getResourceString(prefix+".format.notrans");
          
          // Load Arguments
          int i=0;
          boolean done = false;
          List argList = new ArrayList();
          // Reads arg.0, arg.1 and so on until the first missing index; with arg.0 and arg.2
          // defined, only one argument is loaded.
          while (!done)
          {
            String key = prefix+".arg."+i+".type.notrans";
            String argType = getResourceRawString(key);
            done = ((argType == null));
            if (!done)
            {
              String argDisplayName = (String)operationArgTypes.get(argType);
              if (argDisplayName==null)
              {
                // An argument type with no display name entry is shown as "<>".
                argDisplayName="<>";
              }
              argList.add(argDisplayName);
            }
            i++;
          }
          operation = new Operation(name, displayName, symbol, toolTip, formatString, argList);
        }
        operations.add(operation);
      }
    }    
    return operations;
  }
  /////////////////////////////////////////////////////////////////////////////
  /**
   *  Specialized Resource String Helper functions.
   */
  boolean m_UserLookupBundle = false;
  ResourceBundle m_LookupBundle = null;
  /**
   * When the caller supplied a bundle it is returned even if null; the class bundle is used only
   * otherwise.
   */
  public ResourceBundle getLookupResourceBundle()
  {
    if (m_UserLookupBundle) {
      return m_LookupBundle;
    }
    return _bundle;
  }
  public String getResourceString(String key)
  {
    // Never returns null: a missing bundle or key yields readable error text instead.
    String retValue = "";
    ResourceBundle lookupBundle = getLookupResourceBundle();
    if (lookupBundle == null)
    {
      if (m_UserLookupBundle)
      {
        retValue = ERROR_RESOURCES_NOT_AVAILABLE;
      }
      else
      {
        retValue = MessageFormat.format(ERROR_RESOURCE_FILE_NOT_FOUND_MSG, new String[] { _bundlePath });
      }
    }
    else
    {
      try
      {
        retValue = lookupBundle.getString(key);
      }
      catch (Throwable t)
      {
        retValue = MessageFormat.format(ERROR_MISSING_RESOURCE_KEY_MSG, new String[] { key });
      }
    }
    return retValue;
  }
  public String getResourceRawString(String key)
  {
    // Returns null for a missing bundle or key, letting callers detect optional entries.
    String retValue = null;
    ResourceBundle lookupBundle = getLookupResourceBundle();
    if (lookupBundle != null)
    {
      try
      {
        retValue = lookupBundle.getString(key);
      }
      catch (Throwable t)
      {
        retValue = null;
      }
    }
    return retValue;
  }
  public String getResourceMessageString(String key, Object[] args)
  {
    String pattern = getResourceString(key);
    return MessageFormat.format(pattern, args);
  }
  /**
   * Returns the text between prefix and suffix, or null if either does not match; null prefix or
   * suffix counts as "".
   */
  String getSubKey(String key, String prefix, String suffix)
  {
    if (key == null) {
      return null;
    }
    if (prefix == null) {
      prefix = "";
    }
    if (!key.startsWith(prefix)) {
      return null;
    }
    if (suffix == null) {
      suffix = "";
    }
    if (!key.endsWith(suffix)) {
      return null;
    }
    return key.substring(prefix.length(), key.length()-suffix.length());
  }
  
  
  /////////////////////////////////////////////////////////////////////////////
  /**
   * Localized dialog bundle data
   */
  static String _bundlePath = getResourceBundlePath(DefaultOperationList.class);
  /**
   * Loaded once at class initialisation, using the class name and default locale; null if neither
   * lookup succeeds.
   */
  static ResourceBundle _bundle = getResourceBundle(DefaultOperationList.class);
  
  private static String getResourceBundlePath(Class source)
  {
    String strBundlePath = source.getName();
    return strBundlePath;
  }

  private static ResourceBundle getResourceBundle(Class source)
  {
    String strBundlePath = getResourceBundlePath(source);
    Locale locale = Locale.getDefault();
    ResourceBundle returnValue = null;
    try
    {
      returnValue = ResourceBundle.getBundle(strBundlePath, locale);
    }
    catch (Throwable e)
    {
      try
      {
        // Retry the lookup through PropertyResourceBundle
        returnValue = PropertyResourceBundle.getBundle(strBundlePath, locale);
      }
      catch (Throwable e2)
      {
        return null;
      }
    }
    return returnValue;
  }
}
