/*
 * Base class for requester-side publish entries. It keeps a read-only flag that stays true except
 * while one internal setter call runs. getNameValuePairs asks the superclass for the map. The
 * first time that map is null, it lowers the flag and calls the subclass hook
 * subSetNameValuePairs. setNameValuePairs(VariableArray2dOfStringHolder) is a helper that turns a
 * 2-D array of string rows into an AttributeMap and passes it to the superclass setter.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.publish.AbstractEntry;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;

/*
 * The super class for requester entries.
 */
abstract class RequesterAbstractEntry extends AbstractEntry
{
  /**
   * Cached Class object for this class, filled the first time the no-argument constructor runs.
   */
  static Class class$RequesterAbstractEntry;
  
  /**
  * Constructor
  */
  protected RequesterAbstractEntry(Class aClass) 
    throws java.rmi.RemoteException 
  {
    super(aClass);
  }
  
  /**
   * Lowers _readOnly only while setDescription runs, then sets it back to true. A RemoteException
   * from setDescription is swallowed, so the caller is not told whether the description was
   * stored.
   */
  protected void setDescriptionEvenThoughItsBrowseOnly(String desc)
  {
    _readOnly = false;
    try
    {
      setDescription(desc);
    }catch(java.rmi.RemoteException re){/* ignored */ }
    _readOnly = true;
  }

  public boolean isReadOnly()
  {
    return _readOnly;
  }
  
  public AttributeMapInterface getNameValuePairs()
    throws com.ralnoro.services.TransportException, java.rmi.RemoteException 
  {
    AttributeMapInterface map = super.getNameValuePairs();
    // Loads the pairs at most once: after the first load the flag blocks another fetch, even if
    // the map is still null.
    if (map == null && !_nameValuePairsPreviouslyGot)
    {
      _readOnly = false;
      try
      {
        subSetNameValuePairs();
      }
      finally
      {
        // Restored in finally, so the entry is read-only again even when subSetNameValuePairs
        // throws.
        _readOnly = true;
      }
      map = super.getNameValuePairs();
      _nameValuePairsPreviouslyGot = true;
    }
    return map;
  }
  
  abstract void subSetNameValuePairs()
    throws com.ralnoro.services.TransportException, java.rmi.RemoteException;
  
  // An empty name repeats the previous attribute name
  void setNameValuePairs(VariableArray2dOfStringHolder attrMapHolder)
    throws java.rmi.RemoteException 
  {
    // Each row needs at least two elements, the name at 0 and the value at 1. Rows
    // {"a","1"},{"","2"},{"b","3"} give a=1, a=2, b=3. A leading empty name is stored under "".
    String[][] tempArr = attrMapHolder.value;
    int len  = tempArr.length;
    AttributeMap map1 = null;
    // With zero rows map1 stays null, and null is what reaches the superclass setter.
    if (len != 0)
    {
      map1 = new AttributeMap();
      String prevName = "";
      for (int i = 0; i < len; i++)
      {
        String attrName = tempArr[i][0];
        if (attrName.length() > 0)
          prevName = attrName;   
        map1.addAttribute(prevName, tempArr[i][1]);
      }
    }
    
    setNameValuePairs(map1);
  }
  
  /**<p> Marks this entry as closed.</p> */
  protected void closeEntry()
  {
    this.setClosed(true);
  }

  /**
   * Passes this class's own Class object to the other constructor. It is looked up by name once
   * and then reused from class$RequesterAbstractEntry.
   */
  RequesterAbstractEntry() 
    throws java.rmi.RemoteException
  {
    this(class$RequesterAbstractEntry == null ? 
         (class$RequesterAbstractEntry = classForName("com.ralnoro.services.publish.requester.RequesterAbstractEntry")):
          class$RequesterAbstractEntry);  
  }

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, so it can be called
     * inside constructor arguments.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

  /**
   * Starts true. Only setDescriptionEvenThoughItsBrowseOnly and getNameValuePairs lower it, each
   * for a single call.
   */
  boolean _readOnly = true;
  boolean _nameValuePairsPreviouslyGot;
}
