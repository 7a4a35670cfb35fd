/*
 * Holds a portal theme entry's cn and description, each paired with a load state. Getters load
 * through refresh() while the state is 0, and setters set it to 1. buildUpdateList and
 * isUpdatePending send and report the 1s, and clearLocalFlags turns them to 2 after a write.
 * refresh(RepositoryData) reloads what has no local edit, while refresh(LdapEntity) takes over
 * another theme's local edits.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sasportaltheme extends Sascommontop {

  private String _sasportalthemecn;

  // Attribute states: 0 = not loaded, 1 = changed locally, 2 = in sync with the repository.
  private int _sasportalthemecnState;

  private String _description;

  private int _descriptionState;

  public Sasportaltheme() {
    _objectClass = "sas-PortalTheme";
    _sasportalthemecn = null;
    _sasportalthemecnState = 0;
    _description = null;
    _descriptionState = 0;

    _nameAttribute = "sasportalthemecn";

    _descAttribute = "description";
  }

  /**
   * A theme created at dn starts with both attributes at 1, so both are written, even while still
   * null, until clearLocalFlags runs.
   */
  public Sasportaltheme(RepositoryInterface repos, String dn) {
    super(repos, dn);
    _objectClass = "sas-PortalTheme";
    _sasportalthemecn = null;
    _sasportalthemecnState = 1;
    _description = null;
    _descriptionState = 1;

    _nameAttribute = "sasportalthemecn";

    _descAttribute = "description";
  }

  /**
   * The state fields are still 0 here, so refresh(entity) loads both attributes from the data and
   * sets them to 2.
   */
  public Sasportaltheme(RepositoryData entity) {
    super(entity);

    _nameAttribute = "sasportalthemecn";

    _descAttribute = "description";

    refresh(entity);
  }

  protected void buildUpdateList() {
    super.buildUpdateList();
    if (_sasportalthemecnState == 1) {
      addUpdateSingle("sas-portalthemecn", _sasportalthemecn);
    }
    if (_descriptionState == 1) {
      addUpdateSingle("description", _description);
    }
  }

  public boolean isUpdatePending() {
    if (super.isUpdatePending()) return true;
    if (_sasportalthemecnState == 1) return true;
    if (_descriptionState == 1) return true;

    return false;
  }

  /**
   * Leaves 0 alone so an attribute never read still loads lazily later.
   */
  public void clearLocalFlags() {
    super.clearLocalFlags();
    if (_sasportalthemecnState == 1) {
      _sasportalthemecnState = 2;
    }
    if (_descriptionState == 1) {
      _descriptionState = 2;
    }
  }

  /**
   * Only attributes the source theme has at 1 are copied; this theme's flags stay as they were,
   * and a source of another type is ignored.
   */
  public void refresh(LdapEntity entity) {
    if (!(entity instanceof Sasportaltheme)) {
      return;
    }

    Sasportaltheme sentity = (Sasportaltheme) entity;

    super.refresh(entity);

    if (sentity.getSasportalthemecnState() == 1) {
      _sasportalthemecn = sentity.getSasportalthemecn();
    }

    if (sentity.getDescriptionState() == 1) {
      _description = sentity.getDescription();
    }

  }

  /**
   * A locally set attribute (1) is kept. Otherwise the first stored value is taken, or the old one
   * is kept if the key is missing, and the state becomes 2.
   */
  public void refresh(RepositoryData entity) {
    super.refresh(entity);

    if (_sasportalthemecnState != 1) {
      ArrayList list = (ArrayList) entity.get("sas-portalthemecn");
      if (list != null) {
        _sasportalthemecn = (String) list.get(0);
      }
      _sasportalthemecnState = 2;
    }
    if (_descriptionState != 1) {
      ArrayList list = (ArrayList) entity.get("description");
      if (list != null) {
        _description = (String) list.get(0);
      }
      _descriptionState = 2;
    }
  }

  /**
   * Parent names win. Otherwise the match is case-insensitive, and the field is returned, possibly
   * null, in a new one-element list without loading it first.
   */
  public List getAttribute(String attribute) {
    List result = null;

    result = super.getAttribute(attribute);
    if (result != null) return result;

    if (attribute.equalsIgnoreCase("sas-PortalThemeCn")) {
      ArrayList list = new ArrayList();
      list.add(_sasportalthemecn);
      return list;
    } else if (attribute.equalsIgnoreCase("description")) {
      ArrayList list = new ArrayList();
      list.add(_description);
      return list;
    }

    return null;
  }

  public String getNameAttr() {
    return getSasportalthemecn();
  }

  public void setNameAttr(String name) {
    setSasportalthemecn(name);
  }

  public String getDescAttr() {
    return getDescription();
  }

  public void setDescAttr(String description) {
    setDescription(description);
  }

  /**
   * Loads through refresh() only at state 0; a value set locally is returned without a reload.
   */
  public String getSasportalthemecn() {
    if (_sasportalthemecnState == 0) {
      refresh();
    }
    return _sasportalthemecn;
  }

  /**
   * Marks the attribute 1 even for null, so the next update sends it.
   */
  public void setSasportalthemecn(String sasportalthemecn) {
    _sasportalthemecn = sasportalthemecn;
    _sasportalthemecnState = 1;
  }

  public int getSasportalthemecnState() {
    return _sasportalthemecnState;
  }

  public String getDescription() {
    if (_descriptionState == 0) {
      refresh();
    }
    return _description;
  }

  public void setDescription(String description) {
    _description = description;
    _descriptionState = 1;
  }

  public int getDescriptionState() {
    return _descriptionState;
  }

}
