/*
 * Maps a directory entry of object class "sasStoredProcessResult" onto six attributes. Four are
 * single strings: two names, a creation time and a unique id. Two are string lists: arguments and
 * metadata. Every attribute carries an int state with the same cycle. At 0 the getter calls the
 * inherited refresh(). At 1 the value was changed locally and buildUpdateList sends it. At 2 it
 * was loaded by refresh(RepositoryData) or confirmed by clearLocalFlags. Callers edit values
 * through setters or add/remove, check isUpdatePending, and have the parent run buildUpdateList
 * before clearing flags. refresh(LdapEntity) instead copies another object's pending values into
 * this one.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sasstoredprocessresult extends Sascommontop {

  /**
   * Starting capacity for the lists made here, not a limit on their size.
   */
  private static final int ARRAY_LIST_INIT = 8;
  /**
   * Each value field is paired with the state field after it. The getters and both refresh methods
   * check that state before touching the value.
   */
  private String _sasstoredprocesscn;
  private int _sasstoredprocesscnState;
  private String _sasstoredprocessresultcn;
  private int _sasstoredprocessresultcnState;
  /**
   * Multi-valued; the add, remove and set methods mutate this list in place.
   */
  private ArrayList _sasstoredprocessarguments;
  private int _sasstoredprocessargumentsState;
  private String _sasstoredprocesscreationtime;
  private int _sasstoredprocesscreationtimeState;
  /**
   * Multi-valued like the arguments list, with the same in-place mutation and replacement on
   * refresh.
   */
  private ArrayList _sasstoredprocessmetadata;
  private int _sasstoredprocessmetadataState;
  private String _sasstoredprocessuniqueid;
  private int _sasstoredprocessuniqueidState;

  /**
   * All states 0: nothing is loaded, and each getter triggers refresh() on first use.
   */
  public Sasstoredprocessresult() {
    _objectClass = "sasStoredProcessResult";
    _sasstoredprocesscn = null;
    _sasstoredprocesscnState = 0;
    _sasstoredprocessresultcn = null;
    _sasstoredprocessresultcnState = 0;
    _sasstoredprocessarguments = new ArrayList(ARRAY_LIST_INIT);
    _sasstoredprocessargumentsState = 0;
    _sasstoredprocesscreationtime = null;
    _sasstoredprocesscreationtimeState = 0;
    _sasstoredprocessmetadata = new ArrayList(ARRAY_LIST_INIT);
    _sasstoredprocessmetadataState = 0;
    _sasstoredprocessuniqueid = null;
    _sasstoredprocessuniqueidState = 0;
    _nameAttribute = "sasstoredprocessresultcn";
    _descAttribute = "";
  }

  /**
   * All states 1, so every attribute is pending. The first buildUpdateList sends all six,
   * including null strings and empty lists, and refresh(RepositoryData) will not overwrite them
   * until clearLocalFlags runs.
   */
  public Sasstoredprocessresult(RepositoryInterface repos, String dn) {
    super(repos, dn);
    _objectClass = "sasStoredProcessResult";
    _sasstoredprocesscn = null;
    _sasstoredprocesscnState = 1;
    _sasstoredprocessresultcn = null;
    _sasstoredprocessresultcnState = 1;
    _sasstoredprocessarguments = new ArrayList(ARRAY_LIST_INIT);
    _sasstoredprocessargumentsState = 1;
    _sasstoredprocesscreationtime = null;
    _sasstoredprocesscreationtimeState = 1;
    _sasstoredprocessmetadata = new ArrayList(ARRAY_LIST_INIT);
    _sasstoredprocessmetadataState = 1;
    _sasstoredprocessuniqueid = null;
    _sasstoredprocessuniqueidState = 1;
    _nameAttribute = "sasstoredprocessresultcn";
    _descAttribute = "";
  }

  /**
   * Fields begin as null with state 0. refresh(entity) then sets each to 2 and fills both lists,
   * at worst with empty ones.
   */
  public Sasstoredprocessresult(RepositoryData entity) {
    super(entity);
    _nameAttribute = "sasstoredprocessresultcn";
    _descAttribute = "";
    refresh(entity);
  }

  /*
   * build the update list
   */
  @Override
  protected void buildUpdateList() {
    // Parent attributes are queued first, then each pending one here. For example, after
    // setSasstoredprocesscn("a") and addSasstoredprocessmetadata("m") only those two are added,
    // the list as a whole through addUpdateMultiple.
    super.buildUpdateList();
    if (_sasstoredprocesscnState == 1)
      addUpdateSingle("sasstoredprocesscn", _sasstoredprocesscn);
    if (_sasstoredprocessresultcnState == 1)
      addUpdateSingle("sasstoredprocessresultcn", _sasstoredprocessresultcn);
    if (_sasstoredprocessargumentsState == 1)
      addUpdateMultiple("sasstoredprocessarguments", _sasstoredprocessarguments);
    if (_sasstoredprocesscreationtimeState == 1)
      addUpdateSingle("sasstoredprocesscreationtime", _sasstoredprocesscreationtime);
    if (_sasstoredprocessmetadataState == 1)
      addUpdateMultiple("sasstoredprocessmetadata", _sasstoredprocessmetadata);
    if (_sasstoredprocessuniqueidState == 1)
      addUpdateSingle("sasstoredprocessuniqueid", _sasstoredprocessuniqueid);
  }

  /*
   * check for updates pending
   */
  @Override
  public boolean isUpdatePending() {
    // Returns true on the first pending attribute, whether the parent's or one of the six below.
    if (super.isUpdatePending())
      return true;
    if (_sasstoredprocesscnState == 1)
      return true;
    if (_sasstoredprocessresultcnState == 1)
      return true;
    if (_sasstoredprocessargumentsState == 1)
      return true;
    if (_sasstoredprocesscreationtimeState == 1)
      return true;
    if (_sasstoredprocessmetadataState == 1)
      return true;
    if (_sasstoredprocessuniqueidState == 1)
      return true;
    return false;
  }

  /*
   * clear local flags
   */
  @Override
  public void clearLocalFlags() {
    // Marks pending values as stored by moving 1 to 2. Attributes at 0 keep their lazy load.
    super.clearLocalFlags();
    if (_sasstoredprocesscnState == 1)
      _sasstoredprocesscnState = 2;
    if (_sasstoredprocessresultcnState == 1)
      _sasstoredprocessresultcnState = 2;
    if (_sasstoredprocessargumentsState == 1)
      _sasstoredprocessargumentsState = 2;
    if (_sasstoredprocesscreationtimeState == 1)
      _sasstoredprocesscreationtimeState = 2;
    if (_sasstoredprocessmetadataState == 1)
      _sasstoredprocessmetadataState = 2;
    if (_sasstoredprocessuniqueidState == 1)
      _sasstoredprocessuniqueidState = 2;
  }

  /*
   * refresh the data in this object from entity
   */
  @Override
  public void refresh(LdapEntity entity) {
    /*
     * make sure we have the right object type
     */
    if (!(entity instanceof Sasstoredprocessresult))
      return;
    /*
     * refresh parent type
     */
    Sasstoredprocessresult sentity = (Sasstoredprocessresult) entity;
    // Returns early above when the other object is not this class. Otherwise only values the other
    // object holds at state 1 are copied, and this object's own flags stay as they were.
    super.refresh(entity);
    /*
     * update local data for sasstoredprocesscn
     */
    if (sentity.getSasstoredprocesscnState() == 1)
      _sasstoredprocesscn = sentity.getSasstoredprocesscn();
    /*
     * update local data for sasstoredprocessresultcn
     */
    if (sentity.getSasstoredprocessresultcnState() == 1)
      _sasstoredprocessresultcn = sentity.getSasstoredprocessresultcn();
    /*
     * update local data for sasstoredprocessarguments
     */
    if (sentity.getSasstoredprocessargumentsState() == 1)
      _sasstoredprocessarguments = new ArrayList(sentity
          .getSasstoredprocessargumentsList());
    /*
     * update local data for sasstoredprocesscreationtime
     */
    if (sentity.getSasstoredprocesscreationtimeState() == 1)
      _sasstoredprocesscreationtime = sentity.getSasstoredprocesscreationtime();
    /*
     * update local data for sasstoredprocessmetadata
     */
    if (sentity.getSasstoredprocessmetadataState() == 1)
      _sasstoredprocessmetadata = new ArrayList(sentity
          .getSasstoredprocessmetadataList());
    /*
     * update local data for sasstoredprocessuniqueid
     */
    if (sentity.getSasstoredprocessuniqueidState() == 1)
      _sasstoredprocessuniqueid = sentity.getSasstoredprocessuniqueid();
    return;
  }

  /*
   * refresh the data in this object from entity
   */
  @Override
  public void refresh(RepositoryData entity) {
    // Values that are pending here (state 1) are skipped, so an unsent local change survives a
    // reload from the repository.
    super.refresh(entity);
    /*
     * update local data for sasstoredprocesscn
     */
    if (_sasstoredprocesscnState != 1) {
      // Only the first value of the returned list is used. A missing attribute leaves the field
      // unchanged yet still marks it 2.
      ArrayList list = (ArrayList) entity.get("sasstoredprocesscn");
      if (list != null)
        _sasstoredprocesscn = (String) list.get(0);
      _sasstoredprocesscnState = 2;
    }
    /*
     * update local data for sasstoredprocessresultcn
     */
    if (_sasstoredprocessresultcnState != 1) {
      ArrayList list = (ArrayList) entity.get("sasstoredprocessresultcn");
      if (list != null)
        _sasstoredprocessresultcn = (String) list.get(0);
      _sasstoredprocessresultcnState = 2;
    }
    /*
     * update local data for sasstoredprocessarguments
     */
    if (_sasstoredprocessargumentsState != 1) {
      // For a multi-valued attribute a missing entry becomes a new empty list, replacing any old
      // values.
      ArrayList list = (ArrayList) entity.get("sasstoredprocessarguments");
      _sasstoredprocessarguments = (list != null) ? new ArrayList(list)
          : new ArrayList(ARRAY_LIST_INIT);
      _sasstoredprocessargumentsState = 2;
    }
    /*
     * update local data for sasstoredprocesscreationtime
     */
    if (_sasstoredprocesscreationtimeState != 1) {
      // Handled like the other single values: the first element is kept as a String.
      ArrayList list = (ArrayList) entity.get("sasstoredprocesscreationtime");
      if (list != null)
        _sasstoredprocesscreationtime = (String) list.get(0);
      _sasstoredprocesscreationtimeState = 2;
    }
    /*
     * update local data for sasstoredprocessmetadata
     */
    if (_sasstoredprocessmetadataState != 1) {
      // Same handling as the arguments list: copy if present, otherwise a fresh empty list.
      ArrayList list = (ArrayList) entity.get("sasstoredprocessmetadata");
      _sasstoredprocessmetadata = (list != null) ? new ArrayList(list)
          : new ArrayList(ARRAY_LIST_INIT);
      _sasstoredprocessmetadataState = 2;
    }
    /*
     * update local data for sasstoredprocessuniqueid
     */
    if (_sasstoredprocessuniqueidState != 1) {
      // The last single-valued attribute, loaded by the same first-element rule.
      ArrayList list = (ArrayList) entity.get("sasstoredprocessuniqueid");
      if (list != null)
        _sasstoredprocessuniqueid = (String) list.get(0);
      _sasstoredprocessuniqueidState = 2;
    }
  }

  /*
   * Return copy of requested attribute
   */
  @Override
  public List getAttribute(String attribute) {
    // The parent answers first; a non-null result from it ends the search.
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
    if (attribute.equalsIgnoreCase("sasStoredProcessCn")) {
      // Built from the field, not the getter, so no lazy refresh happens. An unset name yields
      // [null].
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasstoredprocesscn);
      return list;
    }
    if (attribute.equalsIgnoreCase("sasStoredProcessResultCn")) {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasstoredprocessresultcn);
      return list;
    }
    // Returns a copy of the whole list; changing it does not mark the attribute pending.
    if (attribute.equalsIgnoreCase("sasStoredProcessArguments")) {
      ArrayList list = new ArrayList(_sasstoredprocessarguments);
      return list;
    }
    // Single-valued, so it is wrapped in a one-element list like the names.
    if (attribute.equalsIgnoreCase("sasStoredProcessCreationTime")) {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasstoredprocesscreationtime);
      return list;
    }
    if (attribute.equalsIgnoreCase("sasStoredProcessMetadata")) {
      ArrayList list = new ArrayList(_sasstoredprocessmetadata);
      return list;
    }
    if (attribute.equalsIgnoreCase("sasStoredProcessUniqueId")) {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasstoredprocessuniqueid);
      return list;
    }
    // null marks a name this type and its parent do not know; the name checks above ignore case.
    return null;
  }

  /**
   * The result name is the naming attribute here, matching _nameAttribute, not sasstoredprocesscn.
   */
  public String getNameAttr() {
    return getSasstoredprocessresultcn();
  }

  public void setNameAttr(String name) {
    setSasstoredprocessresultcn(name);
  }

  /**
   * There is no description attribute; setDescAttr below does nothing.
   */
  public String getDescAttr() {
    return null;
  }

  public void setDescAttr(String description) {
  }

  /* Method to getSasstoredprocesscn */
  public String getSasstoredprocesscn() {
    // Refreshes only at state 0. After a set (1) the local value is returned without reloading.
    if (_sasstoredprocesscnState == 0)
      refresh();
    return _sasstoredprocesscn;
  }

  /* Method to setSasstoredprocesscn */
  public void setSasstoredprocesscn(String sasstoredprocesscn) {
    // Marks the value pending even when it equals the stored one; there is no comparison.
    _sasstoredprocesscn = sasstoredprocesscn;
    _sasstoredprocesscnState = 1;
  }

  /* Method to getSasstoredprocesscnState */
  public int getSasstoredprocesscnState() {
    return _sasstoredprocesscnState;
  }

  /* Method to getSasstoredprocessresultcn */
  public String getSasstoredprocessresultcn() {
    if (_sasstoredprocessresultcnState == 0)
      refresh();
    return _sasstoredprocessresultcn;
  }

  /* Method to setSasstoredprocessresultcn */
  public void setSasstoredprocessresultcn(String sasstoredprocessresultcn) {
    _sasstoredprocessresultcn = sasstoredprocessresultcn;
    _sasstoredprocessresultcnState = 1;
  }

  /* Method to getSasstoredprocessresultcnState */
  public int getSasstoredprocessresultcnState() {
    return _sasstoredprocessresultcnState;
  }

  /* Method to get list of Sasstoredprocessarguments */
  public List getSasstoredprocessargumentsList() {
    // May refresh first, then returns a copy so callers cannot bypass the state tracking.
    if (_sasstoredprocessargumentsState == 0)
      refresh();
    return new ArrayList(_sasstoredprocessarguments);
  }

  /* Method to add Sasstoredprocessarguments */
  public void addSasstoredprocessarguments(String sasstoredprocessarguments) {
    // Appends without checking for duplicates, so the same argument can appear twice.
    _sasstoredprocessarguments.add(sasstoredprocessarguments);
    _sasstoredprocessargumentsState = 1;
  }

  /* Method to remove Sasstoredprocessarguments */
  public boolean removeSasstoredprocessarguments(
      String sasstoredprocessarguments) {
    // Removes one matching element. If none matches, it returns false and the state is not
    // changed.
    if (!_sasstoredprocessarguments.remove(sasstoredprocessarguments))
      return false;
    _sasstoredprocessargumentsState = 1;
    return true;
  }

  /* Method to set Sasstoredprocessarguments */
  @SuppressWarnings("unchecked")
  public void setSasstoredprocessarguments(List sasstoredprocessargumentsList) {
    // The given list is copied into the existing one, so later edits to the caller's list are not
    // seen here.
    _sasstoredprocessarguments.clear();
    _sasstoredprocessarguments.addAll(sasstoredprocessargumentsList);
    _sasstoredprocessargumentsState = 1;
  }

  /* Method to getSasstoredprocessargumentsState */
  public int getSasstoredprocessargumentsState() {
    return _sasstoredprocessargumentsState;
  }

  /* Method to getSasstoredprocesscreationtime */
  public String getSasstoredprocesscreationtime() {
    // The time is kept as a plain String with no parsing or checking.
    if (_sasstoredprocesscreationtimeState == 0)
      refresh();
    return _sasstoredprocesscreationtime;
  }

  /* Method to setSasstoredprocesscreationtime */
  public void setSasstoredprocesscreationtime(
      String sasstoredprocesscreationtime) {
    _sasstoredprocesscreationtime = sasstoredprocesscreationtime;
    _sasstoredprocesscreationtimeState = 1;
  }

  /* Method to getSasstoredprocesscreationtimeState */
  public int getSasstoredprocesscreationtimeState() {
    return _sasstoredprocesscreationtimeState;
  }

  /* Method to get list of Sasstoredprocessmetadata */
  public List getSasstoredprocessmetadataList() {
    // Same lazy load and defensive copy as the arguments list.
    if (_sasstoredprocessmetadataState == 0)
      refresh();
    return new ArrayList(_sasstoredprocessmetadata);
  }

  /* Method to add Sasstoredprocessmetadata */
  public void addSasstoredprocessmetadata(String sasstoredprocessmetadata) {
    _sasstoredprocessmetadata.add(sasstoredprocessmetadata);
    _sasstoredprocessmetadataState = 1;
  }

  /* Method to remove Sasstoredprocessmetadata */
  public boolean removeSasstoredprocessmetadata(
      String sasstoredprocessmetadata) {
    // Only a successful removal marks the list pending.
    if (!_sasstoredprocessmetadata.remove(sasstoredprocessmetadata))
      return false;
    _sasstoredprocessmetadataState = 1;
    return true;
  }

  /* Method to set Sasstoredprocessmetadata */
  @SuppressWarnings("unchecked")
  public void setSasstoredprocessmetadata(List sasstoredprocessmetadataList) {
    // Replaces the contents in place and queues the whole list on the next buildUpdateList.
    _sasstoredprocessmetadata.clear();
    _sasstoredprocessmetadata.addAll(sasstoredprocessmetadataList);
    _sasstoredprocessmetadataState = 1;
  }

  /* Method to getSasstoredprocessmetadataState */
  public int getSasstoredprocessmetadataState() {
    return _sasstoredprocessmetadataState;
  }

  /* Method to getSasstoredprocessuniqueid */
  public String getSasstoredprocessuniqueid() {
    // Refreshes lazily only while the state is 0.
    if (_sasstoredprocessuniqueidState == 0)
      refresh();
    return _sasstoredprocessuniqueid;
  }

  /* Method to setSasstoredprocessuniqueid */
  public void setSasstoredprocessuniqueid(String sasstoredprocessuniqueid) {
    // Setting to null still marks the attribute pending, and buildUpdateList then passes null to
    // addUpdateSingle.
    _sasstoredprocessuniqueid = sasstoredprocessuniqueid;
    _sasstoredprocessuniqueidState = 1;
  }

  /* Method to getSasstoredprocessuniqueidState */
  public int getSasstoredprocessuniqueidState() {
    return _sasstoredprocessuniqueidState;
  }
}
