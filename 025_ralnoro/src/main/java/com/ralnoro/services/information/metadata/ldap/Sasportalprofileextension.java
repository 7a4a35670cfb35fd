/*
 * Caches the cn, description and keyword attributes of a portal profile extension entry on top of
 * Sascommontop, each with a load state that drives lazy loading and write-back. Getters call
 * refresh() while a state is 0, and setters and the keyword mutators set it to 1. buildUpdateList
 * and isUpdatePending act on the 1 flags, and clearLocalFlags turns them into 2 after a write.
 * refresh(RepositoryData) fills everything not at 1, and refresh(LdapEntity) copies another
 * instance's pending edits.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sasportalprofileextension extends Sascommontop {
  private static final int ARRAY_LIST_INIT = 8;

  private String _sasprofileextensioncn;

  // Attribute states: 0 = not loaded, 1 = changed locally, 2 = in sync with the repository.
  private int _sasprofileextensioncnState;

  private String _description;

  private int _descriptionState;

  /**
   * Multi-valued keyword list; readers get copies, and only the add, remove and set methods change
   * it and mark it 1.
   */
  private ArrayList _saskeyword;

  private int _saskeywordState;

  public Sasportalprofileextension() {
    _objectClass = "sas-PortalProfileExtension";
    _sasprofileextensioncn = null;
    _sasprofileextensioncnState = 0;
    _description = null;
    _descriptionState = 0;
    _saskeyword = new ArrayList(ARRAY_LIST_INIT);
    _saskeywordState = 0;

    _nameAttribute = "sasprofileextensioncn";

    _descAttribute = "description";
  }

  /**
   * All states start at 1, so the first buildUpdateList sends every attribute of the new entry,
   * nulls and the empty keyword list included.
   */
  public Sasportalprofileextension(RepositoryInterface repos, String dn) {
    super(repos, dn);
    _objectClass = "sas-PortalProfileExtension";
    _sasprofileextensioncn = null;
    _sasprofileextensioncnState = 1;
    _description = null;
    _descriptionState = 1;
    _saskeyword = new ArrayList(ARRAY_LIST_INIT);
    _saskeywordState = 1;

    _nameAttribute = "sasprofileextensioncn";

    _descAttribute = "description";
  }

  public Sasportalprofileextension(RepositoryData entity) {
    super(entity);

    _nameAttribute = "sasprofileextensioncn";

    _descAttribute = "description";

    refresh(entity);
  }

  /**
   * Sends only state-1 attributes, after the parent's; the update names are lower-case forms,
   * while getAttribute matches case-insensitively.
   */
  protected void buildUpdateList() {
    super.buildUpdateList();
    if (_sasprofileextensioncnState == 1) {
      addUpdateSingle("sas-profileextensioncn", _sasprofileextensioncn);
    }
    if (_descriptionState == 1) {
      addUpdateSingle("description", _description);
    }
    if (_saskeywordState == 1) {
      addUpdateMultiple("saskeyword", _saskeyword);
    }
  }

  /**
   * Agrees with buildUpdateList because both read the same 1 flags.
   */
  public boolean isUpdatePending() {
    if (super.isUpdatePending()) return true;
    if (_sasprofileextensioncnState == 1) return true;
    if (_descriptionState == 1) return true;
    if (_saskeywordState == 1) return true;

    return false;
  }

  public void clearLocalFlags() {
    super.clearLocalFlags();
    if (_sasprofileextensioncnState == 1) {
      _sasprofileextensioncnState = 2;
    }
    if (_descriptionState == 1) {
      _descriptionState = 2;
    }
    if (_saskeywordState == 1) {
      _saskeywordState = 2;
    }
  }

  /**
   * Copies the values the source has at 1 without altering this instance's flags; a source of any
   * other type is ignored entirely, parent part included.
   */
  public void refresh(LdapEntity entity) {
    if (!(entity instanceof Sasportalprofileextension)) {
      return;
    }

    Sasportalprofileextension sentity = (Sasportalprofileextension) entity;

    super.refresh(entity);

    if (sentity.getSasprofileextensioncnState() == 1) {
      _sasprofileextensioncn = sentity.getSasprofileextensioncn();
    }

    if (sentity.getDescriptionState() == 1) {
      _description = sentity.getDescription();
    }

    if (sentity.getSaskeywordState() == 1) {
      _saskeyword = new ArrayList(sentity.getSaskeywordList());
    }

  }

  /**
   * Attributes at 1 keep their local value, and the rest take the first stored value and end at 2.
   * An absent single value keeps the old field, while an absent keyword list becomes empty.
   */
  public void refresh(RepositoryData entity) {
    super.refresh(entity);

    if (_sasprofileextensioncnState != 1) {
      ArrayList list = (ArrayList) entity.get("sas-profileextensioncn");
      if (list != null) {
        _sasprofileextensioncn = (String) list.get(0);
      }
      _sasprofileextensioncnState = 2;
    }
    if (_descriptionState != 1) {
      ArrayList list = (ArrayList) entity.get("description");
      if (list != null) {
        _description = (String) list.get(0);
      }
      _descriptionState = 2;
    }
    if (_saskeywordState != 1) {
      ArrayList list = (ArrayList) entity.get("saskeyword");
      _saskeyword = list != null ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
      _saskeywordState = 2;
    }
  }

  /**
   * The parent is asked first. Names here match case-insensitively and read fields without a load,
   * so cn and description return a one-element list that may hold null.
   */
  public List getAttribute(String attribute) {
    List result = null;

    result = super.getAttribute(attribute);
    if (result != null) return result;

    if (attribute.equalsIgnoreCase("sas-ProfileExtensionCn")) {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasprofileextensioncn);
      return list;
    } else if (attribute.equalsIgnoreCase("description")) {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_description);
      return list;
    } else if (attribute.equalsIgnoreCase("sasKeyword")) {
      ArrayList list = new ArrayList(_saskeyword);
      return list;
    }

    return null;
  }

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

  public String getSasprofileextensioncn() {
    if (_sasprofileextensioncnState == 0) {
      refresh();
    }
    return _sasprofileextensioncn;
  }

  public void setSasprofileextensioncn(String sasprofileextensioncn) {
    _sasprofileextensioncn = sasprofileextensioncn;
    _sasprofileextensioncnState = 1;
  }

  public int getSasprofileextensioncnState() {
    return _sasprofileextensioncnState;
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

  /**
   * Returns a copy, so changes to it neither reach the entry nor mark it changed.
   */
  public List getSaskeywordList() {
    if (_saskeywordState == 0) {
      refresh();
    }
    return new ArrayList(_saskeyword);
  }

  /**
   * Loads first when unloaded so the keyword is added to the stored ones; duplicates are kept.
   */
  public void addSaskeyword(String saskeyword) {
    if (_saskeywordState == 0) {
      refresh();
    }
    _saskeyword.add(saskeyword);
    _saskeywordState = 1;
  }

  /**
   * Removes the first equal keyword only; with no match it returns false and the state stays as it
   * was.
   */
  public boolean removeSaskeyword(String saskeyword) {
    if (!_saskeyword.remove(saskeyword)) {
      return false;
    }
    _saskeywordState = 1;
    return true;
  }

  /**
   * Copies the given elements into the existing list and marks it 1; the caller's list is not
   * retained.
   */
  public void setSaskeyword(List saskeywordList) {
    _saskeyword.clear();
    _saskeyword.addAll(saskeywordList);
    _saskeywordState = 1;
  }

  public int getSaskeywordState() {
    return _saskeywordState;
  }

}
