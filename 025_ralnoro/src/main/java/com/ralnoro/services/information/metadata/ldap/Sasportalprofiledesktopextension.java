/*
 * Holds the portal desktop preferences of a profile extension entry as cached attributes, each
 * paired with a load state. These sit on top of the keyword, name and description attributes
 * inherited from Sasportalprofileextension. Getters load through refresh() while an attribute's
 * state is 0, and setters and the page-list mutators set it to 1. buildUpdateList and
 * isUpdatePending act on those 1 flags, and clearLocalFlags turns them into 2 after a write.
 * refresh(RepositoryData) fills every attribute not at 1, and refresh(LdapEntity) copies another
 * instance's local edits; each override hands off to the parent before touching its own
 * attributes.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sasportalprofiledesktopextension extends Sasportalprofileextension {
  /**
   * Only sizes the backing array of the lists built here; single-valued results still hold exactly
   * one element.
   */
  private static final int ARRAY_LIST_INIT = 8;

  private String _sasportallastpagedn;

  // Attribute states: 0 = not loaded, 1 = changed locally, 2 = in sync with the repository.
  private int _sasportallastpagednState;

  /**
   * Multi-valued page list; readers and other instances only ever get copies, and only the add,
   * remove and set methods change it and mark it 1.
   */
  private ArrayList _sasportalpagedn;

  private int _sasportalpagednState;

  private String _sasportalpreferrednavigation;

  private int _sasportalpreferrednavigationState;

  private String _sasportalpreferredsearch;

  private int _sasportalpreferredsearchState;

  private String _sasportalpreferredtheme;

  private int _sasportalpreferredthemeState;

  private String _sasshowoptions;

  private int _sasshowoptionsState;

  /**
   * Every state starts at 0, so the first getter call for any attribute goes through refresh()
   * before returning.
   */
  public Sasportalprofiledesktopextension() {
    _objectClass = "sas-PortalProfileDesktopExtension";
    _sasportallastpagedn = null;
    _sasportallastpagednState = 0;
    _sasportalpagedn = new ArrayList(ARRAY_LIST_INIT);
    _sasportalpagednState = 0;
    _sasportalpreferrednavigation = null;
    _sasportalpreferrednavigationState = 0;
    _sasportalpreferredsearch = null;
    _sasportalpreferredsearchState = 0;
    _sasportalpreferredtheme = null;
    _sasportalpreferredthemeState = 0;
    _sasshowoptions = null;
    _sasshowoptionsState = 0;

    _nameAttribute = "sasprofileextensioncn";

    _descAttribute = "description";
  }

  /**
   * For an entry to be created at dn, all states start at 1. So isUpdatePending is true at once
   * and buildUpdateList queues every attribute, including nulls and the empty page list, until
   * clearLocalFlags runs.
   */
  public Sasportalprofiledesktopextension(RepositoryInterface repos, String dn) {
    super(repos, dn);
    _objectClass = "sas-PortalProfileDesktopExtension";
    _sasportallastpagedn = null;
    _sasportallastpagednState = 1;
    _sasportalpagedn = new ArrayList(ARRAY_LIST_INIT);
    _sasportalpagednState = 1;
    _sasportalpreferrednavigation = null;
    _sasportalpreferrednavigationState = 1;
    _sasportalpreferredsearch = null;
    _sasportalpreferredsearchState = 1;
    _sasportalpreferredtheme = null;
    _sasportalpreferredthemeState = 1;
    _sasshowoptions = null;
    _sasshowoptionsState = 1;

    _nameAttribute = "sasprofileextensioncn";

    _descAttribute = "description";
  }

  /**
   * The int state fields still hold Java's default 0 here, so refresh(entity) treats none as
   * locally changed, loads every attribute and leaves each at 2.
   */
  public Sasportalprofiledesktopextension(RepositoryData entity) {
    super(entity);

    _nameAttribute = "sasprofileextensioncn";

    _descAttribute = "description";

    refresh(entity);
  }

  /**
   * Queues only attributes at state 1, after the parent's, so an attribute that was only read or
   * never loaded is not written back.
   */
  protected void buildUpdateList() {
    super.buildUpdateList();
    if (_sasportallastpagednState == 1) {
      addUpdateSingle("sas-portallastpagedn", _sasportallastpagedn);
    }
    if (_sasportalpagednState == 1) {
      addUpdateMultiple("sas-portalpagedn", _sasportalpagedn);
    }
    if (_sasportalpreferrednavigationState == 1) {
      addUpdateSingle("sas-portalpreferrednavigation", _sasportalpreferrednavigation);
    }
    if (_sasportalpreferredsearchState == 1) {
      addUpdateSingle("sas-portalpreferredsearch", _sasportalpreferredsearch);
    }
    if (_sasportalpreferredthemeState == 1) {
      addUpdateSingle("sas-portalpreferredtheme", _sasportalpreferredtheme);
    }
    if (_sasshowoptionsState == 1) {
      addUpdateSingle("sas-showoptions", _sasshowoptions);
    }
  }

  public boolean isUpdatePending() {
    if (super.isUpdatePending()) return true;
    if (_sasportallastpagednState == 1) return true;
    if (_sasportalpagednState == 1) return true;
    if (_sasportalpreferrednavigationState == 1) return true;
    if (_sasportalpreferredsearchState == 1) return true;
    if (_sasportalpreferredthemeState == 1) return true;
    if (_sasshowoptionsState == 1) return true;

    return false;
  }

  /**
   * Call after a successful write: each 1 becomes 2 and each 0 stays 0, so attributes never loaded
   * still load lazily on their next read.
   */
  public void clearLocalFlags() {
    super.clearLocalFlags();
    if (_sasportallastpagednState == 1) {
      _sasportallastpagednState = 2;
    }
    if (_sasportalpagednState == 1) {
      _sasportalpagednState = 2;
    }
    if (_sasportalpreferrednavigationState == 1) {
      _sasportalpreferrednavigationState = 2;
    }
    if (_sasportalpreferredsearchState == 1) {
      _sasportalpreferredsearchState = 2;
    }
    if (_sasportalpreferredthemeState == 1) {
      _sasportalpreferredthemeState = 2;
    }
    if (_sasshowoptionsState == 1) {
      _sasshowoptionsState = 2;
    }
  }

  /**
   * For each attribute the source has at 1, its value is copied here; this instance's own flags
   * are not changed. A source of any other type returns before even the parent refresh runs.
   */
  public void refresh(LdapEntity entity) {
    if (!(entity instanceof Sasportalprofiledesktopextension)) {
      return;
    }

    Sasportalprofiledesktopextension sentity = (Sasportalprofiledesktopextension) entity;

    super.refresh(entity);

    if (sentity.getSasportallastpagednState() == 1) {
      _sasportallastpagedn = sentity.getSasportallastpagedn();
    }

    if (sentity.getSasportalpagednState() == 1) {
      // Copied into a new list so later edits to either instance's page list do not reach the
      // other.
      _sasportalpagedn = new ArrayList(sentity.getSasportalpagednList());
    }

    if (sentity.getSasportalpreferrednavigationState() == 1) {
      _sasportalpreferrednavigation = sentity.getSasportalpreferrednavigation();
    }

    if (sentity.getSasportalpreferredsearchState() == 1) {
      _sasportalpreferredsearch = sentity.getSasportalpreferredsearch();
    }

    if (sentity.getSasportalpreferredthemeState() == 1) {
      _sasportalpreferredtheme = sentity.getSasportalpreferredtheme();
    }

    if (sentity.getSasshowoptionsState() == 1) {
      _sasshowoptions = sentity.getSasshowoptions();
    }

  }

  /**
   * Local edits survive a reload: attributes at 1 are skipped, and every other one is read and set
   * to 2. Example: with the theme set locally (1) and search at 2, search is replaced and the
   * theme is kept.
   */
  public void refresh(RepositoryData entity) {
    super.refresh(entity);

    if (_sasportallastpagednState != 1) {
      // A single-valued attribute takes the first list element; if the key is absent, the old
      // field value stays but the state still becomes 2.
      ArrayList list = (ArrayList) entity.get("sas-portallastpagedn");
      if (list != null) {
        _sasportallastpagedn = (String) list.get(0);
      }
      _sasportallastpagednState = 2;
    }
    if (_sasportalpagednState != 1) {
      ArrayList list = (ArrayList) entity.get("sas-portalpagedn");
      // Unlike the single-valued attributes, an absent page list resets the field to an empty
      // list.
      _sasportalpagedn = list != null ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
      _sasportalpagednState = 2;
    }
    if (_sasportalpreferrednavigationState != 1) {
      ArrayList list = (ArrayList) entity.get("sas-portalpreferrednavigation");
      if (list != null) {
        _sasportalpreferrednavigation = (String) list.get(0);
      }
      _sasportalpreferrednavigationState = 2;
    }
    if (_sasportalpreferredsearchState != 1) {
      ArrayList list = (ArrayList) entity.get("sas-portalpreferredsearch");
      if (list != null) {
        _sasportalpreferredsearch = (String) list.get(0);
      }
      _sasportalpreferredsearchState = 2;
    }
    if (_sasportalpreferredthemeState != 1) {
      ArrayList list = (ArrayList) entity.get("sas-portalpreferredtheme");
      if (list != null) {
        _sasportalpreferredtheme = (String) list.get(0);
      }
      _sasportalpreferredthemeState = 2;
    }
    if (_sasshowoptionsState != 1) {
      ArrayList list = (ArrayList) entity.get("sas-showoptions");
      if (list != null) {
        _sasshowoptions = (String) list.get(0);
      }
      _sasshowoptionsState = 2;
    }
  }

  /**
   * The parent answers first, so a name it knows never reaches the branches here; matching is
   * case-insensitive. Fields are read directly with no lazy load, so a single value comes back as
   * a one-element list that may hold null, and an unknown name gives null.
   */
  public List getAttribute(String attribute) {
    List result = null;

    result = super.getAttribute(attribute);
    if (result != null) return result;

    if (attribute.equalsIgnoreCase("sas-PortalLastPageDn")) {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasportallastpagedn);
      return list;
    } else if (attribute.equalsIgnoreCase("sas-PortalPageDn")) {
      ArrayList list = new ArrayList(_sasportalpagedn);
      return list;
    } else if (attribute.equalsIgnoreCase("sas-PortalPreferredNavigation")) {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasportalpreferrednavigation);
      return list;
    } else if (attribute.equalsIgnoreCase("sas-PortalPreferredSearch")) {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasportalpreferredsearch);
      return list;
    } else if (attribute.equalsIgnoreCase("sas-PortalPreferredTheme")) {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasportalpreferredtheme);
      return list;
    } else if (attribute.equalsIgnoreCase("sas-ShowOptions")) {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasshowoptions);
      return list;
    }

    return null;
  }

  /**
   * This type's name and description map onto the inherited profile-extension cn and description
   * attributes.
   */
  public String getNameAttr() {
    return getSasprofileextensioncn();
  }

  public void setNameAttr(String name) {
    setSasprofileextensioncn(name);
  }

  public String getDescAttr() {
    return getDescription();
  }

  public void setDescAttr(String description) {
    setDescription(description);
  }

  /**
   * Loads through refresh() only at state 0; at 1 or 2 the cached field is returned as is.
   */
  public String getSasportallastpagedn() {
    if (_sasportallastpagednState == 0) {
      refresh();
    }
    return _sasportallastpagedn;
  }

  /**
   * Marks the attribute 1 even for null or an unchanged value, so the next update sends it.
   */
  public void setSasportallastpagedn(String sasportallastpagedn) {
    _sasportallastpagedn = sasportallastpagedn;
    _sasportallastpagednState = 1;
  }

  public int getSasportallastpagednState() {
    return _sasportallastpagednState;
  }

  /**
   * Returns a copy; changing it neither alters the entry nor marks it changed.
   */
  public List getSasportalpagednList() {
    if (_sasportalpagednState == 0) {
      refresh();
    }
    return new ArrayList(_sasportalpagedn);
  }

  /**
   * Loads first when unloaded so the page is appended to the stored list rather than an empty one;
   * duplicates are kept.
   */
  public void addSasportalpagedn(String sasportalpagedn) {
    if (_sasportalpagednState == 0) {
      refresh();
    }
    _sasportalpagedn.add(sasportalpagedn);
    _sasportalpagednState = 1;
  }

  /**
   * Removes only the first equal element; with no match it returns false and the state stays as it
   * was.
   */
  public boolean removeSasportalpagedn(String sasportalpagedn) {
    if (_sasportalpagednState == 0) {
      refresh();
    }
    if (!_sasportalpagedn.remove(sasportalpagedn)) {
      return false;
    }
    _sasportalpagednState = 1;
    return true;
  }

  /**
   * Replaces the contents in place by copying the given elements, so the caller's list is not
   * kept. No load happens first because the old contents are discarded.
   */
  public void setSasportalpagedn(List sasportalpagednList) {
    _sasportalpagedn.clear();
    _sasportalpagedn.addAll(sasportalpagednList);
    _sasportalpagednState = 1;
  }

  public int getSasportalpagednState() {
    return _sasportalpagednState;
  }

  public String getSasportalpreferrednavigation() {
    if (_sasportalpreferrednavigationState == 0) {
      refresh();
    }
    return _sasportalpreferrednavigation;
  }

  public void setSasportalpreferrednavigation(String sasportalpreferrednavigation) {
    _sasportalpreferrednavigation = sasportalpreferrednavigation;
    _sasportalpreferrednavigationState = 1;
  }

  public int getSasportalpreferrednavigationState() {
    return _sasportalpreferrednavigationState;
  }

  public String getSasportalpreferredsearch() {
    if (_sasportalpreferredsearchState == 0) {
      refresh();
    }
    return _sasportalpreferredsearch;
  }

  public void setSasportalpreferredsearch(String sasportalpreferredsearch) {
    _sasportalpreferredsearch = sasportalpreferredsearch;
    _sasportalpreferredsearchState = 1;
  }

  public int getSasportalpreferredsearchState() {
    return _sasportalpreferredsearchState;
  }

  public String getSasportalpreferredtheme() {
    if (_sasportalpreferredthemeState == 0) {
      refresh();
    }
    return _sasportalpreferredtheme;
  }

  public void setSasportalpreferredtheme(String sasportalpreferredtheme) {
    _sasportalpreferredtheme = sasportalpreferredtheme;
    _sasportalpreferredthemeState = 1;
  }

  public int getSasportalpreferredthemeState() {
    return _sasportalpreferredthemeState;
  }

  public String getSasshowoptions() {
    if (_sasshowoptionsState == 0) {
      refresh();
    }
    return _sasshowoptions;
  }

  public void setSasshowoptions(String sasshowoptions) {
    _sasshowoptions = sasshowoptions;
    _sasshowoptionsState = 1;
  }

  public int getSasshowoptionsState() {
    return _sasshowoptionsState;
  }

}
