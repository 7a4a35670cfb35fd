/*
 * Caches a directory entry of object class sasWarehouseGroup whose own attribute, sascontentdn, is
 * multi-valued. It is held as a list with one shared state of 0, 1 or 2. Adding, removing or
 * replacing values marks the whole list changed, and buildUpdateList then sends the full list
 * through addUpdateMultiple. The list is copied whenever it enters or leaves the object, so
 * callers never hold the internal list.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Saswarehousegroup extends Saswarehousemetadata {

  private static final int ARRAY_LIST_INIT = 8;

    private ArrayList _sascontentdn;

    // 0 = not loaded, 1 = changed locally, 2 = loaded
    private int _sascontentdnState;

  public Saswarehousegroup() {
    super();
    _objectClass = "sasWarehouseGroup";
    _sascontentdn = new ArrayList(ARRAY_LIST_INIT);
    _sascontentdnState = 0;
    _nameAttribute = "cn";
    _descAttribute = "description";
  }

  public Saswarehousegroup(final RepositoryInterface repos, final String dn) {
    super(repos, dn);
    _objectClass = "sasWarehouseGroup";
    _sascontentdn = new ArrayList(ARRAY_LIST_INIT);
    _sascontentdnState = 1;
    _nameAttribute = "cn";
    _descAttribute = "description";
  }

  public Saswarehousegroup(final RepositoryData entity) {
    super(entity);
    _nameAttribute = "cn";
    _descAttribute = "description";

    refresh(entity);
  }

  protected void buildUpdateList() {

    super.buildUpdateList();

    if (_sascontentdnState == 1) {
      addUpdateMultiple("sascontentdn", _sascontentdn);
    }
  }

  public boolean isUpdatePending() {
    if (super.isUpdatePending()) {
      return true;
    }
    if (_sascontentdnState == 1) {
      return true;
    }
    return false;
  }

  public void clearLocalFlags() {
    super.clearLocalFlags();
    if (_sascontentdnState == 1) {
      _sascontentdnState = 2;
    }
  }

  public void refresh(final LdapEntity entity) {
    if (!(entity instanceof Saswarehousegroup)) {
      return;
    }
    final Saswarehousegroup sentity = (Saswarehousegroup)entity;
    super.refresh(entity);
    if (sentity.getSascontentdnState() == 1) {
      // The other group's getter already returns a copy; wrapping it again still leaves this
      // object with its own list.
      _sascontentdn = new ArrayList(sentity.getSascontentdnList());
    }
  }

  public void refresh(final RepositoryData entity) {

    super.refresh(entity);

    ArrayList list;
    if (_sascontentdnState != 1) {
      list = (ArrayList)entity.get("sascontentdn");
      if (list != null) {
        _sascontentdn = new ArrayList(list);
      } else {
        _sascontentdn = new ArrayList(ARRAY_LIST_INIT);
      }
      _sascontentdnState = 2;
    }
  }

  public List getAttribute(final String attribute) {
    List result = null;
    result = super.getAttribute(attribute);
    if (result != null) {
      return result;
    } else if (attribute.equalsIgnoreCase("sasContentDn")) {
      final ArrayList list = new ArrayList(_sascontentdn);
      return list;
    } else {
      return null;
    }
  }

  public String getNameAttr() {
    return getCn();
  }

  public void setNameAttr(final String name) {
    setCn(name);
  }

  public String getDescAttr() {
    return getDescription();
  }

  public void setDescAttr(final String description) {
    setDescription(description);
  }

  /**
   * Returns a copy after the lazy load, so changes to the returned list only take effect through
   * the add, remove or set methods.
   */
  public List getSascontentdnList() {
    if (_sascontentdnState == 0) {
      refresh();
    }
    return new ArrayList(_sascontentdn);
  }

  /**
   * Duplicates are kept as separate entries.
   */
  public void addSascontentdn(final String sascontentdn) {
    _sascontentdn.add(sascontentdn);
    _sascontentdnState = 1;
  }

  /**
   * Removes only the first equal entry; if none matches, the state stays as it was and false is
   * returned.
   */
  public boolean removeSascontentdn(final String sascontentdn) {
    if (!_sascontentdn.remove(sascontentdn)) {
      return false;
    }
    _sascontentdnState = 1;
    return true;
  }

  /**
   * Replaces the contents in place after clearing; a null argument makes addAll throw
   * NullPointerException with the old values already gone.
   */
  public void setSascontentdn(final List sascontentdnList) {
    _sascontentdn.clear();
    _sascontentdn.addAll(sascontentdnList);
    _sascontentdnState = 1;
  }

  public int getSascontentdnState() {
    return _sascontentdnState;
  }

}
