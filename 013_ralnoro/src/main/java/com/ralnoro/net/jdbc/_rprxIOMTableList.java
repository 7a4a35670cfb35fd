/*
 * Client proxy for TableListInterface on an IOMBaseClient base, registered under the remote name
 * TableList with single-delegate reuse turned off. No interface method contacts a remote object.
 * The catalog, pattern and type setters keep nothing, and every getter returns its type's default
 * (null, false or 0). A table list seen through this proxy therefore reports a count of 0,
 * contains nothing and returns null for every index.
 */
package com.ralnoro.net.jdbc;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;
import com.ralnoro.util.ApplyInterface;

import java.util.Enumeration;

public class _rprxIOMTableList extends IOMBaseClient
  implements TableListInterface, DelegationModelInterface
{
  public _rprxIOMTableList()
  {
    // Registers this proxy under catalog "none" and name "TableList", mapped to the local class
    // com.ralnoro.net.jdbc.TableList.
    _RemoteObject_setCatalog("none");
    _RemoteObject_setName("TableList");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.net.jdbc.TableList");
  }

  public int _RemoteObject_version() { return 12; }

  public Class _getDelegateClass() {
    return null;
  }

  /**
   * Setters here discard their argument, so getCatalog, getSchemaPattern, getTableNamePattern and
   * getTypes return null even right after a set.
   */
  public void setCatalog(String catalog) {
    Object handleId = null;
  }

  public String getCatalog()
  {
    String _retStr = null;

    Object handleId = null;
    return _retStr;
  }

  public void setSchemaPattern(String schemaPattern)
  {
    Object handleId = null;
  }

  public String getSchemaPattern()
  {
    String _retStr = null;

    Object handleId = null;
    return _retStr;
  }

  public void setTableNamePattern(String tableNamePattern)
  {
    Object handleId = null;
  }

  public String getTableNamePattern()
  {
    String _retStr = null;

    Object handleId = null;
    return _retStr;
  }

  public void setTypes(String[] types)
  {
    Object handleId = null;
  }

  /**
   * Returns null, not an empty array, so reading its length throws NullPointerException.
   */
  public String[] getTypes()
  {
    String[] _retStrArr = null;

    Object handleId = null;
    return _retStrArr;
  }

  public void resubmitQuery() {
    Object handleId = null;
  }

  /**
   * Overloads rather than overrides Object.equals, so a call typed as equals(Object) never reaches
   * this method; here it always returns false.
   */
  public boolean equals(StaticOrderedCollectionInterface collection)
  {
    boolean _retBool = false;

    Object handleId = null;
    return _retBool;
  }

  public int getIndex(Object item, int startIndex)
  {
    int _retInt = 0;

    Object handleId = null;
    return _retInt;
  }

  public Enumeration getItems(int startIndex, int endIndex)
  {
    Enumeration _retVal = null;

    Object handleId = null;
    return _retVal;
  }

  public int getLastIndex(Object item, int startIndex)
  {
    int _retInt = 0;

    Object handleId = null;
    return _retInt;
  }

  public boolean contains(Object item)
  {
    boolean _retBool = false;

    Object handleId = null;
    return _retBool;
  }

  public void apply(ApplyInterface applier)
  {
    Object handleId = null;
  }

  public void addContentsChangedListener(ContentsChangedListener listener)
  {
    Object handleId = null;
  }

  public void removeContentsChangedListener(ContentsChangedListener listener)
  {
    Object handleId = null;
  }

  /**
   * Returns 0, consistent with get returning null and contains returning false.
   */
  public int count()
  {
    int _retInt = 0;

    Object handleId = null;
    return _retInt;
  }

  public Enumeration getItems()
  {
    Enumeration _retVal = null;

    Object handleId = null;
    return _retVal;
  }

  public Object get(int index)
  {
    Object _retObj = null;

    Object handleId = null;
    return _retObj;
  }
}
