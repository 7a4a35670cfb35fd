/*
 * Maps a directory entry of object class "sasStoredProcessPath" onto fields for one path string,
 * one name, and a multi-valued list of logical names. Each attribute has a state int that the
 * methods share. State 0 makes the getter run the inherited refresh() first. A setter, add or
 * remove sets 1, which isUpdatePending reports and buildUpdateList writes. State 2 is set when
 * refresh(RepositoryData) loads a value or clearLocalFlags confirms one. For example,
 * setSaspath("x") gives state 1, then buildUpdateList queues saspath, then clearLocalFlags moves
 * it to 2, after which a later refresh(RepositoryData) may overwrite "x".
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sasstoredprocesspath extends Sascommontop {

  /**
   * Only the starting capacity of the lists built here; it does not cap how many values a list may
   * hold.
   */
  private static final int ARRAY_LIST_INIT = 8;
  private String _saspath;
  private int _saspathState;
  private String _sasstoredprocesspathcn;
  private int _sasstoredprocesspathcnState;
  /**
   * Multi-valued attribute. add, remove and set change this list in place, while both refresh
   * methods replace it with a new list.
   */
  private ArrayList _saslogicalname;
  private int _saslogicalnameState;

  /**
   * With every state at 0, the first read of any attribute runs the inherited refresh() before
   * returning.
   */
  public Sasstoredprocesspath() {
    _objectClass = "sasStoredProcessPath";
    _saspath = null;
    _saspathState = 0;
    _sasstoredprocesspathcn = null;
    _sasstoredprocesspathcnState = 0;
    _saslogicalname = new ArrayList(ARRAY_LIST_INIT);
    _saslogicalnameState = 0;
    _nameAttribute = "sasstoredprocesspathcn";
    _descAttribute = "";
  }

  /**
   * Every state starts at 1, so the first buildUpdateList queues all three attributes, even the
   * null path and the empty list. refresh(RepositoryData) leaves them alone until clearLocalFlags
   * runs.
   */
  public Sasstoredprocesspath(RepositoryInterface repos, String dn) {
    super(repos, dn);
    _objectClass = "sasStoredProcessPath";
    _saspath = null;
    _saspathState = 1;
    _sasstoredprocesspathcn = null;
    _sasstoredprocesspathcnState = 1;
    _saslogicalname = new ArrayList(ARRAY_LIST_INIT);
    _saslogicalnameState = 1;
    _nameAttribute = "sasstoredprocesspathcn";
    _descAttribute = "";
  }

  /**
   * The fields start at Java defaults (null, 0), and refresh(entity) then loads each one and sets
   * its state to 2; this also gives _saslogicalname a list.
   */
  public Sasstoredprocesspath(RepositoryData entity) {
    super(entity);
    _nameAttribute = "sasstoredprocesspathcn";
    _descAttribute = "";
    refresh(entity);
  }

  /*
   * build the update list
   */
  @Override
  protected void buildUpdateList() {
    super.buildUpdateList();
    if (_saspathState == 1)
      addUpdateSingle("saspath", _saspath);
    if (_sasstoredprocesspathcnState == 1)
      addUpdateSingle("sasstoredprocesspathcn", _sasstoredprocesspathcn);
    if (_saslogicalnameState == 1)
      addUpdateMultiple("saslogicalname", _saslogicalname);
  }

  /*
   * check for updates pending
   */
  @Override
  public boolean isUpdatePending() {
    if (super.isUpdatePending())
      return true;
    if (_saspathState == 1)
      return true;
    if (_sasstoredprocesspathcnState == 1)
      return true;
    if (_saslogicalnameState == 1)
      return true;
    return false;
  }

  /*
   * clear local flags
   */
  @Override
  public void clearLocalFlags() {
    super.clearLocalFlags();
    // Only pending values (1) become 2. Attributes never read stay at 0, so their getters still
    // refresh lazily.
    if (_saspathState == 1)
      _saspathState = 2;
    if (_sasstoredprocesspathcnState == 1)
      _sasstoredprocesspathcnState = 2;
    if (_saslogicalnameState == 1)
      _saslogicalnameState = 2;
  }

  /*
   * refresh the data in this object from entity
   */
  @Override
  public void refresh(LdapEntity entity) {
    /*
     * make sure we have the right object type
     */
    if (!(entity instanceof Sasstoredprocesspath))
      return;
    /*
     * refresh parent type
     */
    Sasstoredprocesspath sentity = (Sasstoredprocesspath) entity;
    // Only values the other object marks as changed (state 1) are copied. This object's own state
    // flags are not touched here, so copied values are not queued by buildUpdateList unless
    // already pending.
    super.refresh(entity);
    /*
     * update local data for saspath
     */
    if (sentity.getSaspathState() == 1)
      _saspath = sentity.getSaspath();
    /*
     * update local data for sasstoredprocesspathcn
     */
    if (sentity.getSasstoredprocesspathcnState() == 1)
      _sasstoredprocesspathcn = sentity.getSasstoredprocesspathcn();
    /*
     * update local data for saslogicalname
     */
    if (sentity.getSaslogicalnameState() == 1)
      _saslogicalname = new ArrayList(sentity.getSaslogicalnameList());
    return;
  }

  /*
   * refresh the data in this object from entity
   */
  @Override
  public void refresh(RepositoryData entity) {
    super.refresh(entity);
    /*
     * update local data for saspath
     */
    if (_saspathState != 1) {
      // Only the first stored value is kept; for ["a","b"] the field becomes "a". If the attribute
      // is missing, the old value stays but the state still becomes 2.
      ArrayList list = (ArrayList) entity.get("saspath");
      if (list != null)
        _saspath = (String) list.get(0);
      _saspathState = 2;
    }
    /*
     * update local data for sasstoredprocesspathcn
     */
    if (_sasstoredprocesspathcnState != 1) {
      ArrayList list = (ArrayList) entity.get("sasstoredprocesspathcn");
      if (list != null)
        _sasstoredprocesspathcn = (String) list.get(0);
      _sasstoredprocesspathcnState = 2;
    }
    /*
     * update local data for saslogicalname
     */
    if (_saslogicalnameState != 1) {
      ArrayList list = (ArrayList) entity.get("saslogicalname");
      // A missing attribute gives an empty list rather than null, so later add, remove and copy
      // calls have a list to work on.
      _saslogicalname = (list != null) ? new ArrayList(list)
          : new ArrayList(ARRAY_LIST_INIT);
      _saslogicalnameState = 2;
    }
  }

  /*
   * Return copy of requested attribute
   */
  @Override
  public List getAttribute(String attribute) {
    List result = null;
    /*
     * check parent type
     */
    result = super.getAttribute(attribute);
    if (result != null)
      return result;
    /*
     * check this object type
     */
    if (attribute.equalsIgnoreCase("sasPath")) {
      // Reads the field directly without the lazy refresh of getSaspath. A null value comes back
      // as a one-element list holding null, not as null.
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_saspath);
      return list;
    }
    if (attribute.equalsIgnoreCase("sasStoredProcessPathCn")) {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasstoredprocesspathcn);
      return list;
    }
    if (attribute.equalsIgnoreCase("sasLogicalName")) {
      ArrayList list = new ArrayList(_saslogicalname);
      return list;
    }
    // null tells the caller the name matched neither the parent nor this type.
    return null;
  }

  public String getNameAttr() {
    return getSasstoredprocesspathcn();
  }

  public void setNameAttr(String name) {
    setSasstoredprocesspathcn(name);
  }

  /**
   * This type has no description attribute; the setter below ignores its argument.
   */
  public String getDescAttr() {
    return null;
  }

  public void setDescAttr(String description) {
  }

  /* Method to getSaspath */
  public String getSaspath() {
    // A getter refreshes only at state 0. A pending value (1) is returned as set, not reloaded.
    if (_saspathState == 0)
      refresh();
    return _saspath;
  }

  /* Method to setSaspath */
  public void setSaspath(String saspath) {
    _saspath = saspath;
    _saspathState = 1;
  }

  /* Method to getSaspathState */
  public int getSaspathState() {
    return _saspathState;
  }

  /* Method to getSasstoredprocesspathcn */
  public String getSasstoredprocesspathcn() {
    if (_sasstoredprocesspathcnState == 0)
      refresh();
    return _sasstoredprocesspathcn;
  }

  /* Method to setSasstoredprocesspathcn */
  public void setSasstoredprocesspathcn(String sasstoredprocesspathcn) {
    _sasstoredprocesspathcn = sasstoredprocesspathcn;
    _sasstoredprocesspathcnState = 1;
  }

  /* Method to getSasstoredprocesspathcnState */
  public int getSasstoredprocesspathcnState() {
    return _sasstoredprocesspathcnState;
  }

  /* Method to get list of Saslogicalname */
  public List getSaslogicalnameList() {
    if (_saslogicalnameState == 0)
      refresh();
    // Returns a copy, so editing the result changes neither the field nor its state.
    return new ArrayList(_saslogicalname);
  }

  /* Method to add Saslogicalname */
  public void addSaslogicalname(String saslogicalname) {
    _saslogicalname.add(saslogicalname);
    _saslogicalnameState = 1;
  }

  /* Method to remove Saslogicalname */
  public boolean removeSaslogicalname(String saslogicalname) {
    // Removes only the first equal element. When nothing matches, the state is left as it was, so
    // no update is queued.
    if (!_saslogicalname.remove(saslogicalname))
      return false;
    _saslogicalnameState = 1;
    return true;
  }

  /* Method to set Saslogicalname */
  @SuppressWarnings("unchecked")
  public void setSaslogicalname(List saslogicalnameList) {
    // The current values are cleared and the given ones copied in, so the caller's list is not
    // kept.
    _saslogicalname.clear();
    _saslogicalname.addAll(saslogicalnameList);
    _saslogicalnameState = 1;
  }

  /* Method to getSaslogicalnameState */
  public int getSaslogicalnameState() {
    return _saslogicalnameState;
  }
}
