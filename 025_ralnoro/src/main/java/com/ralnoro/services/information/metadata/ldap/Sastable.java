/*
 * Holds one directory entry of object class sasTable as a cached copy of six single-valued string
 * attributes, on top of the attributes inherited from Sascontent. Each attribute has its own
 * state: 0 means not loaded, 1 means changed locally, 2 means loaded. Getters load lazily through
 * the inherited refresh() when a state is 0, and setters mark state 1. buildUpdateList and
 * isUpdatePending both read those state-1 marks to find what must be written, and clearLocalFlags
 * turns them into 2. buildUpdateList, isUpdatePending, clearLocalFlags, both refresh methods and
 * getAttribute run the superclass version before handling their own attributes.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sastable extends Sascontent {

  /**
   * Initial capacity for the lists that getAttribute builds; each of those lists holds one
   * element.
   */
  private static final int ARRAY_LIST_INIT = 8;

    // Attribute states: 0 = not loaded, 1 = changed locally, 2 = loaded
    private String _sasmetabase;

    private int _sasmetabaseState;

    private String _sastablealterpassword;

    private int _sastablealterpasswordState;

    private String _sastableprotected;

    private int _sastableprotectedState;

    private String _sastablereadpassword;

    private int _sastablereadpasswordState;

    private String _sastabletype;

    private int _sastabletypeState;

    private String _sastablewritepassword;

    private int _sastablewritepasswordState;

  /**
   * Builds an empty object with every attribute at state 0, so the first getter call on each
   * attribute triggers the inherited refresh().
   */
  public Sastable() {
    super();
    _objectClass = "sasTable";
    _sasmetabase = null;
    _sasmetabaseState = 0;
    _sastablealterpassword = null;
    _sastablealterpasswordState = 0;
    _sastableprotected = null;
    _sastableprotectedState = 0;
    _sastablereadpassword = null;
    _sastablereadpasswordState = 0;
    _sastabletype = null;
    _sastabletypeState = 0;
    _sastablewritepassword = null;
    _sastablewritepasswordState = 0;
    _nameAttribute = "cn";
    _descAttribute = "description";
  }

  /**
   * Builds an object for the given dn with every attribute at state 1 and a null value, so
   * isUpdatePending is true at once and buildUpdateList lists all six attributes.
   */
  public Sastable(final RepositoryInterface repos, final String dn) {
    super(repos, dn);
    _objectClass = "sasTable";
    _sasmetabase = null;
    _sasmetabaseState = 1;
    _sastablealterpassword = null;
    _sastablealterpasswordState = 1;
    _sastableprotected = null;
    _sastableprotectedState = 1;
    _sastablereadpassword = null;
    _sastablereadpasswordState = 1;
    _sastabletype = null;
    _sastabletypeState = 1;
    _sastablewritepassword = null;
    _sastablewritepasswordState = 1;
    _nameAttribute = "cn";
    _descAttribute = "description";
  }

  /**
   * The state fields are not set here; with their default 0, refresh(entity) loads each attribute
   * and sets its state to 2.
   */
  public Sastable(final RepositoryData entity) {
    super(entity);
    _nameAttribute = "cn";
    _descAttribute = "description";

    refresh(entity);
  }

  protected void buildUpdateList() {

    super.buildUpdateList();

    // Only attributes at state 1 are sent, and the superclass entries are added before these six.
    if (_sasmetabaseState == 1) {
      addUpdateSingle("sas-metabase", _sasmetabase);
    }
    if (_sastablealterpasswordState == 1) {
      addUpdateSingle("sastablealterpassword", _sastablealterpassword);
    }
    if (_sastableprotectedState == 1) {
      addUpdateSingle("sastableprotected", _sastableprotected);
    }
    if (_sastablereadpasswordState == 1) {
      addUpdateSingle("sastablereadpassword", _sastablereadpassword);
    }
    if (_sastabletypeState == 1) {
      addUpdateSingle("sastabletype", _sastabletype);
    }
    if (_sastablewritepasswordState == 1) {
      addUpdateSingle("sastablewritepassword", _sastablewritepassword);
    }
  }

  public boolean isUpdatePending() {
    if (super.isUpdatePending()) {
      return true;
    }
    // One locally changed attribute is enough; the order of these checks does not change the
    // result.
    if (_sasmetabaseState == 1) {
      return true;
    }
    if (_sastablealterpasswordState == 1) {
      return true;
    }
    if (_sastableprotectedState == 1) {
      return true;
    }
    if (_sastablereadpasswordState == 1) {
      return true;
    }
    if (_sastabletypeState == 1) {
      return true;
    }
    if (_sastablewritepasswordState == 1) {
      return true;
    }
    return false;
  }

  /**
   * Moves only state 1 to 2; attributes at state 0 stay unloaded, so their getters still trigger
   * refresh().
   */
  public void clearLocalFlags() {
    super.clearLocalFlags();
    if (_sasmetabaseState == 1) {
      _sasmetabaseState = 2;
    }
    if (_sastablealterpasswordState == 1) {
      _sastablealterpasswordState = 2;
    }
    if (_sastableprotectedState == 1) {
      _sastableprotectedState = 2;
    }
    if (_sastablereadpasswordState == 1) {
      _sastablereadpasswordState = 2;
    }
    if (_sastabletypeState == 1) {
      _sastabletypeState = 2;
    }
    if (_sastablewritepasswordState == 1) {
      _sastablewritepasswordState = 2;
    }
  }

  /**
   * Merges in the local changes of another Sastable: only attributes whose state is 1 in the other
   * object are copied, and this object's own states are left as they were. For any other entity
   * type it returns at once without calling the superclass. The getters on sentity skip their lazy
   * load here because their state is 1, not 0.
   */
  public void refresh(final LdapEntity entity) {
    if (!(entity instanceof Sastable)) {
      return;
    }
    final Sastable sentity = (Sastable)entity;
    super.refresh(entity);
    if (sentity.getSasmetabaseState() == 1) {
      _sasmetabase = sentity.getSasmetabase();
    }
    if (sentity.getSastablealterpasswordState() == 1) {
      _sastablealterpassword = sentity.getSastablealterpassword();
    }
    if (sentity.getSastableprotectedState() == 1) {
      _sastableprotected = sentity.getSastableprotected();
    }
    if (sentity.getSastablereadpasswordState() == 1) {
      _sastablereadpassword = sentity.getSastablereadpassword();
    }
    if (sentity.getSastabletypeState() == 1) {
      _sastabletype = sentity.getSastabletype();
    }
    if (sentity.getSastablewritepasswordState() == 1) {
      _sastablewritepassword = sentity.getSastablewritepassword();
    }
  }

  public void refresh(final RepositoryData entity) {

    super.refresh(entity);

    ArrayList list;
    // Attributes at state 1 are skipped, so a reload never overwrites local edits. Otherwise only
    // the first value of the repository list is kept, a missing key leaves the current field value
    // unchanged, and either way the state becomes 2. Example: with _sastabletype set locally
    // (state 1), a refresh keeps that value and still loads the other five attributes.
    if (_sasmetabaseState != 1) {
      list = (ArrayList)entity.get("sas-metabase");
      if (list != null) {
        // A present list must hold at least one element for get(0); any further values are
        // dropped.
        _sasmetabase = (String)list.get(0);
      }
      _sasmetabaseState = 2;
    }
    if (_sastablealterpasswordState != 1) {
      list = (ArrayList)entity.get("sastablealterpassword");
      if (list != null) {
        _sastablealterpassword = (String)list.get(0);
      }
      _sastablealterpasswordState = 2;
    }
    if (_sastableprotectedState != 1) {
      list = (ArrayList)entity.get("sastableprotected");
      if (list != null) {
        _sastableprotected = (String)list.get(0);
      }
      _sastableprotectedState = 2;
    }
    if (_sastablereadpasswordState != 1) {
      list = (ArrayList)entity.get("sastablereadpassword");
      if (list != null) {
        _sastablereadpassword = (String)list.get(0);
      }
      _sastablereadpasswordState = 2;
    }
    if (_sastabletypeState != 1) {
      list = (ArrayList)entity.get("sastabletype");
      if (list != null) {
        _sastabletype = (String)list.get(0);
      }
      _sastabletypeState = 2;
    }
    if (_sastablewritepasswordState != 1) {
      list = (ArrayList)entity.get("sastablewritepassword");
      if (list != null) {
        _sastablewritepassword = (String)list.get(0);
      }
      _sastablewritepasswordState = 2;
    }
  }

  /**
   * The superclass result takes priority, and names here are matched ignoring case, so
   * sasTableType and sastabletype both match. Fields are read directly without the lazy refresh,
   * so an attribute at state 0 gives a list holding null. A known attribute always returns a new
   * one-element list, possibly holding null; unknown names return null.
   */
  public List getAttribute(final String attribute) {
    List result = null;
    result = super.getAttribute(attribute);
    if (result != null) {
      return result;
    } else if (attribute.equalsIgnoreCase("sas-Metabase")) {
      final ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sasmetabase);
      return list;
    } else if (attribute.equalsIgnoreCase("sasTableAlterPassword")) {
      final ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sastablealterpassword);
      return list;
    } else if (attribute.equalsIgnoreCase("sasTableProtected")) {
      final ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sastableprotected);
      return list;
    } else if (attribute.equalsIgnoreCase("sasTableReadPassword")) {
      final ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sastablereadpassword);
      return list;
    } else if (attribute.equalsIgnoreCase("sasTableType")) {
      final ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sastabletype);
      return list;
    } else if (attribute.equalsIgnoreCase("sasTableWritePassword")) {
      final ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_sastablewritepassword);
      return list;
    } else {
      return null;
    }
  }

  /**
   * Name and description map to the inherited cn and description accessors, matching
   * _nameAttribute and _descAttribute.
   */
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
   * Loads lazily: only state 0 triggers the inherited no-argument refresh(). States 1 and 2 return
   * the cached field, even when it is null.
   */
  public String getSasmetabase() {
    if (_sasmetabaseState == 0) {
      refresh();
    }
    return _sasmetabase;
  }

  /**
   * Marks the attribute changed locally, which protects it from refresh(RepositoryData) until
   * clearLocalFlags runs; a null value is stored as is.
   */
  public void setSasmetabase(final String sasmetabase) {
    _sasmetabase = sasmetabase;
    _sasmetabaseState = 1;
  }

  /**
   * Read by refresh(LdapEntity) on another Sastable to decide which values to copy.
   */
  public int getSasmetabaseState() {
    return _sasmetabaseState;
  }

  public String getSastablealterpassword() {
    if (_sastablealterpasswordState == 0) {
      refresh();
    }
    return _sastablealterpassword;
  }

  public void setSastablealterpassword(final String sastablealterpassword) {
    _sastablealterpassword = sastablealterpassword;
    _sastablealterpasswordState = 1;
  }

  public int getSastablealterpasswordState() {
    return _sastablealterpasswordState;
  }

  public String getSastableprotected() {
    if (_sastableprotectedState == 0) {
      refresh();
    }
    return _sastableprotected;
  }

  public void setSastableprotected(final String sastableprotected) {
    _sastableprotected = sastableprotected;
    _sastableprotectedState = 1;
  }

  public int getSastableprotectedState() {
    return _sastableprotectedState;
  }

  public String getSastablereadpassword() {
    if (_sastablereadpasswordState == 0) {
      refresh();
    }
    return _sastablereadpassword;
  }

  public void setSastablereadpassword(final String sastablereadpassword) {
    _sastablereadpassword = sastablereadpassword;
    _sastablereadpasswordState = 1;
  }

  public int getSastablereadpasswordState() {
    return _sastablereadpasswordState;
  }

  public String getSastabletype() {
    if (_sastabletypeState == 0) {
      refresh();
    }
    return _sastabletype;
  }

  public void setSastabletype(final String sastabletype) {
    _sastabletype = sastabletype;
    _sastabletypeState = 1;
  }

  public int getSastabletypeState() {
    return _sastabletypeState;
  }

  public String getSastablewritepassword() {
    if (_sastablewritepasswordState == 0) {
      refresh();
    }
    return _sastablewritepassword;
  }

  public void setSastablewritepassword(final String sastablewritepassword) {
    _sastablewritepassword = sastablewritepassword;
    _sastablewritepasswordState = 1;
  }

  public int getSastablewritepasswordState() {
    return _sastablewritepasswordState;
  }

}
