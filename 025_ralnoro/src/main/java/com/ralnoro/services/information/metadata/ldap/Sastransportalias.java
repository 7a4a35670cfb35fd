/*
 * Caches a directory entry of object class sastransportalias with two single-valued string
 * attributes, one of which, sastransportaliascn, serves as the entry's name. Each attribute
 * carries a state of 0, 1 or 2. That state drives lazy loading in the getters, protects local
 * edits during refresh(RepositoryData) and decides what buildUpdateList sends. No description
 * attribute is kept.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sastransportalias extends Sascommontop {

  private static final int ARRAY_LIST_INIT = 8;

    // Attribute states: 0 = not loaded, 1 = changed locally, 2 = loaded
    private String _sastransportaliascn;

    private int _sastransportaliascnState;

    private String _sastransportname;

    private int _sastransportnameState;

  /**
   * Every attribute starts at state 0, so its getter calls the inherited refresh() before
   * returning.
   */
  public Sastransportalias() {
    super();
    _objectClass = "sastransportalias";
    _sastransportaliascn = null;
    _sastransportaliascnState = 0;
    _sastransportname = null;
    _sastransportnameState = 0;
    _nameAttribute = "sastransportaliascn";
    _descAttribute = "";
  }

  /**
   * Both attributes start at state 1 with null values, so both count as pending updates from the
   * start.
   */
  public Sastransportalias(final RepositoryInterface repos, final String dn) {
    super(repos, dn);
    _objectClass = "sastransportalias";
    _sastransportaliascn = null;
    _sastransportaliascnState = 1;
    _sastransportname = null;
    _sastransportnameState = 1;
    _nameAttribute = "sastransportaliascn";
    _descAttribute = "";
  }

  /**
   * The states keep their default 0, so refresh(entity) loads both attributes and sets them to 2.
   */
  public Sastransportalias(final RepositoryData entity) {
    super(entity);
    _nameAttribute = "sastransportaliascn";
    _descAttribute = "";

    refresh(entity);
  }

  protected void buildUpdateList() {

    super.buildUpdateList();

    if (_sastransportaliascnState == 1) {
      addUpdateSingle("sastransportaliascn", _sastransportaliascn);
    }
    if (_sastransportnameState == 1) {
      addUpdateSingle("sastransportname", _sastransportname);
    }
  }

  public boolean isUpdatePending() {
    if (super.isUpdatePending()) {
      return true;
    }
    if (_sastransportaliascnState == 1) {
      return true;
    }
    if (_sastransportnameState == 1) {
      return true;
    }
    return false;
  }

  public void clearLocalFlags() {
    super.clearLocalFlags();
    if (_sastransportaliascnState == 1) {
      _sastransportaliascnState = 2;
    }
    if (_sastransportnameState == 1) {
      _sastransportnameState = 2;
    }
  }

  /**
   * Copies only the values the other alias changed locally; any other entity type returns at once
   * without touching the superclass state.
   */
  public void refresh(final LdapEntity entity) {
    if (!(entity instanceof Sastransportalias)) {
      return;
    }
    final Sastransportalias sentity = (Sastransportalias)entity;
    super.refresh(entity);
    if (sentity.getSastransportaliascnState() == 1) {
      _sastransportaliascn = sentity.getSastransportaliascn();
    }
    if (sentity.getSastransportnameState() == 1) {
      _sastransportname = sentity.getSastransportname();
    }
  }

  public void refresh(final RepositoryData entity) {

    super.refresh(entity);

    ArrayList list;
    // A locally changed alias name is kept. Otherwise the first repository value replaces it, a
    // missing key keeps the old value, and the state becomes 2.
    if (_sastransportaliascnState != 1) {
      list = (ArrayList)entity.get("sastransportaliascn");
      if (list != null) {
        _sastransportaliascn = (String)list.get(0);
      }
      _sastransportaliascnState = 2;
    }
    if (_sastransportnameState != 1) {
      list = (ArrayList)entity.get("sastransportname");
      if (list != null) {
        _sastransportname = (String)list.get(0);
      }
      _sastransportnameState = 2;
    }
  }

  /**
   * Superclass attributes win. The two names here match ignoring case and come back as new
   * one-element lists, read without lazy loading; any other name gives null.
   */
  public List getAttribute(final String attribute) {
    List result = null;
    result = super.getAttribute(attribute);
    if (result != null) {
      return result;
    } else if (attribute.equalsIgnoreCase("sasTransportAliascn")) {
      final ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sastransportaliascn);
      return list;
    } else if (attribute.equalsIgnoreCase("sasTransportName")) {
      final ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sastransportname);
      return list;
    } else {
      return null;
    }
  }

  /**
   * Name reads go through the getter, so an unloaded alias name triggers refresh().
   */
  public String getNameAttr() {
    return getSastransportaliascn();
  }

  public void setNameAttr(final String name) {
    setSastransportaliascn(name);
  }

  /**
   * Always returns null, and the setter ignores its argument, so the description cannot be read or
   * changed through this class.
   */
  public String getDescAttr() {
    return null;
  }

  public void setDescAttr(final String description) {
  }

  public String getSastransportaliascn() {
    if (_sastransportaliascnState == 0) {
      refresh();
    }
    return _sastransportaliascn;
  }

  /**
   * State 1 makes buildUpdateList send the value and keeps refresh(RepositoryData) from replacing
   * it.
   */
  public void setSastransportaliascn(final String sastransportaliascn) {
    _sastransportaliascn = sastransportaliascn;
    _sastransportaliascnState = 1;
  }

  public int getSastransportaliascnState() {
    return _sastransportaliascnState;
  }

  public String getSastransportname() {
    if (_sastransportnameState == 0) {
      refresh();
    }
    return _sastransportname;
  }

  public void setSastransportname(final String sastransportname) {
    _sastransportname = sastransportname;
    _sastransportnameState = 1;
  }

  public int getSastransportnameState() {
    return _sastransportnameState;
  }

}
