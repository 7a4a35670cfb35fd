/*
 * Client proxy for SchemaListInterface on an IOMBaseClient base, registered under the remote name
 * SchemaList with single-delegate reuse turned off. None of its interface methods contacts a
 * remote object. Each getter returns its type's default (null, false or 0), and each setter or
 * void method ignores its arguments. A list seen through this proxy therefore reports a count of 0
 * and contains nothing.
 */
package com.ralnoro.net.jdbc;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;
import com.ralnoro.util.ApplyInterface;

import java.util.Enumeration;

public class _rprxIOMSchemaList extends IOMBaseClient
  implements SchemaListInterface, DelegationModelInterface
{
  public _rprxIOMSchemaList()
  {
    // Registers this proxy under catalog "none", remote name "SchemaList" and local class name
    // com.ralnoro.net.jdbc.SchemaList.
    _RemoteObject_setCatalog("none");
    _RemoteObject_setName("SchemaList");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.net.jdbc.SchemaList");
  }

  public int _RemoteObject_version() { return 12; }

  /**
   * Returns null, so this proxy names no delegate class.
   */
  public Class _getDelegateClass() {
    return null;
  }

  public void resubmitQuery() {
    Object handleId = null;
  }

  public void setFilter(String filter)
  {
    Object handleId = null;
  }

  /**
   * Always null, even right after setFilter, since setFilter stores nothing.
   */
  public String getFilter()
  {
    String _retStr = null;

    Object handleId = null;
    return _retStr;
  }

  public String getSchemaTerm()
  {
    String _retStr = null;

    Object handleId = null;
    return _retStr;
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

  /**
   * Returns 0 whatever the item and start index.
   */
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

  /**
   * Returns null for every index, with no range check.
   */
  public Object get(int index)
  {
    Object _retObj = null;

    Object handleId = null;
    return _retObj;
  }
}
