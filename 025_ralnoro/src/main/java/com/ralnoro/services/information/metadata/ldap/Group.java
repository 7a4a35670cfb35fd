package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Class Group.
 * 
 *  <p>
 *	Class to model LDAP Group data models
 * </p>
 */
public class Group extends LdapEntity {

  /**
   * Initial capacity for the multi-valued attribute lists; it does not limit how many values they
   * hold.
   */
  private static final int ARRAY_LIST_INIT = 8;
  private String _cn;
  private int _cnState;
  private String _description;
  private int _descriptionState;
  private String _o;
  private int _oState;
  private ArrayList _ou;
  private int _ouState;
  private ArrayList _owner;
  private int _ownerState;

  /**
   * Constructor
   *  <p>
   *	This public consrtuctor creates an empty, in memory copy of an LDAP
   *	Group object. It can be directly filled for later insertion
   *	into the LDAP server, or can be filled by reading
   *	Group data from the LDAP server.
   * </p>
   */
  public Group() {
    // UNSET marks every attribute as not yet loaded, so the first getter call triggers a refresh
    // from the server.
    _objectClass = "group";
    _cn = null;
    _cnState = UNSET;
    _description = null;
    _descriptionState = UNSET;
    _o = null;
    _oState = UNSET;
    _ou = new ArrayList(ARRAY_LIST_INIT);
    _ouState = UNSET;
    _owner = new ArrayList(ARRAY_LIST_INIT);
    _ownerState = UNSET;
    _nameAttribute = "cn";
    _descAttribute = "description";
  }

  /**
   * Construct method to specify the distinguished name.
   * <p>
   * This public constructor creates an empty, in memory copy of an LDAP
   * Group object with the specified <i>distinguishedName</i>. It can be
   * directly filled for later insertion into the LDAP server, or can be
   * filled by reading Group data from the LDAP server.
   * All attributes start out marked as MODIFIED.
   * </p>
   * @param repos      The RepositoryInterface of the server on which this object is to exist
   * @param dn         distinguished name associated with this object
   */
  public Group(RepositoryInterface repos, String dn) {
    super(repos, dn);
    _objectClass = "group";
    _cn = null;
    // MODIFIED marks every attribute, including null and empty ones, to be sent on the first
    // update, which suits a new entry being created.
    _cnState = MODIFIED;
    _description = null;
    _descriptionState = MODIFIED;
    _o = null;
    _oState = MODIFIED;
    _ou = new ArrayList(ARRAY_LIST_INIT);
    _ouState = MODIFIED;
    _owner = new ArrayList(ARRAY_LIST_INIT);
    _ownerState = MODIFIED;
    _nameAttribute = "cn";
    _descAttribute = "description";
  }

  /**
   * The repository data constructor method.
   * 
   *  <p>
   * Constructor method for passing in an initial RepositoryData data structure.
   * </p>
   */
  public Group(RepositoryData entity) {
    super(entity);
    _nameAttribute = "cn";
    _descAttribute = "description";
    // Fills attributes from the data; since the fields start with their default state of 0, this
    // relies on that value not being MODIFIED so every attribute is loaded.
    refresh(entity);
  }

  /**
   * Builds arraylists of updates needed to be pushed to server.
   * <p>
   * The arraylists are used to update data on the server. It ensures
   * only the data that has changed is sent.
   * </p>
   */
  protected void buildUpdateList() {
    // The superclass adds its own updates first; this class only appends the attributes it
    // declares.
    super.buildUpdateList();
    if (_cnState == MODIFIED) {
      addUpdateSingle("cn", _cn);
    }
    if (_descriptionState == MODIFIED) {
      addUpdateSingle("description", _description);
    }
    if (_oState == MODIFIED) {
      addUpdateSingle("o", _o);
    }
    if (_ouState == MODIFIED) {
      // Multi-valued attributes are sent as a whole list, replacing every value rather than the
      // single change.
      addUpdateMultiple("ou", _ou);
    }
    if (_ownerState == MODIFIED) {
      addUpdateMultiple("owner", _owner);
    }
  }

  /**
   * Checks to see if there are any updates needed for LdapEntity.
   * <p>
   * This method will scan all of the attributes for this object and
   * determine if any of them have been modified, and if so, return
   * true. If none of the attribute states are MODIFIED, it will
   * return false.
   * </p>
   */
  public boolean isUpdatePending() {
    // Any pending change in the superclass counts, so this returns true even when every Group
    // attribute is unchanged.
    if (super.isUpdatePending()) {
      return true;
    }
    if (_cnState == MODIFIED) {
      return true;
    }
    if (_descriptionState == MODIFIED) {
      return true;
    }
    if (_oState == MODIFIED) {
      return true;
    }
    if (_ouState == MODIFIED) {
      return true;
    }
    if (_ownerState == MODIFIED) {
      return true;
    }
    return false;
  }

  /**
   * Marks each member that is MOFIFIED to be CLEAN.
   * <p>
   * This method is meant to be called after data has
   * been sucessfully published to the LDAP server.
   * </p>
   */
  public void clearLocalFlags() {
    super.clearLocalFlags();
    // Only MODIFIED attributes become CLEAN; UNSET ones stay UNSET so they are still loaded on
    // next use.
    if (_cnState == MODIFIED) {
      _cnState = CLEAN;
    }
    if (_descriptionState == MODIFIED) {
      _descriptionState = CLEAN;
    }
    if (_oState == MODIFIED) {
      _oState = CLEAN;
    }
    if (_ouState == MODIFIED) {
      _ouState = CLEAN;
    }
    if (_ownerState == MODIFIED) {
      _ownerState = CLEAN;
    }
  }

  /**
   * Refresh a Group from a Group
   * <p>
   * This method refreshed a Group from another Group; useful
   * for copy constructors. Only attributes that are MODIFIED
   * in the other Group are copied.
   * </p>
   * 
   * @param entity the Group to update from
   */
  public void refresh(LdapEntity entity) {
    // Entities of any other class are ignored, and the superclass refresh is then skipped as well.
    if (!(entity instanceof Group)) {
      return;
    }
    Group sentity = (Group)entity;
    super.refresh(entity);
    // Only values the source marked MODIFIED are copied, and this object's states are left as they
    // were.
    if (sentity.getCnState() == MODIFIED) {
      this._cn = sentity.getCn();
    }
    if (sentity.getDescriptionState() == MODIFIED) {
      this._description = sentity.getDescription();
    }
    if (sentity.getOState() == MODIFIED) {
      this._o = sentity.getO();
    }
    if (sentity.getOuState() == MODIFIED) {
      // Lists are copied so the two objects do not share a list.
      this._ou = new ArrayList(sentity.getOuList());
    }
    if (sentity.getOwnerState() == MODIFIED) {
      this._owner = new ArrayList(sentity.getOwnerList());
    }
  }

  /**
   * Refresh a Group from a RepositoryData
   * <p>
   * This method refreshed a Group from a RepositoryData; useful
   * for copy constructors. Attributes that are MODIFIED locally
   * are left unchanged.
   * </p>
   * 
   * @param entity a RepositoryData (such as that returned from LdapServer)
   */
  public void refresh(RepositoryData entity) {
    super.refresh(entity);
    ArrayList list;
    // Local edits win: a MODIFIED attribute keeps its value and state while everything else
    // becomes CLEAN.
    if (_cnState != MODIFIED) {
      list = (ArrayList)entity.get("cn");
      if (list != null) {
        // Only the first value is kept for single-valued attributes; an absent attribute leaves
        // the old value instead of clearing it.
        _cn = (String)list.get(0);
      }
      _cnState = CLEAN;
    }
    if (_descriptionState != MODIFIED) {
      list = (ArrayList)entity.get("description");
      if (list != null) {
        _description = (String)list.get(0);
      }
      _descriptionState = CLEAN;
    }
    if (_oState != MODIFIED) {
      list = (ArrayList)entity.get("o");
      if (list != null) {
        _o = (String)list.get(0);
      }
      _oState = CLEAN;
    }
    if (_ouState != MODIFIED) {
      list = (ArrayList)entity.get("ou");
      if (list != null) {
        _ou = new ArrayList(list);
      } else {
        // For lists, an absent attribute does clear the local values to an empty list.
        _ou = new ArrayList(ARRAY_LIST_INIT);
      }
      _ouState = CLEAN;
    }
    if (_ownerState != MODIFIED) {
      list = (ArrayList)entity.get("owner");
      if (list != null) {
        _owner = new ArrayList(list);
      } else {
        _owner = new ArrayList(ARRAY_LIST_INIT);
      }
      _ownerState = CLEAN;
    }
  }

  /**
   * Get a List of Strings for named attribute.
   * <p>
   * This method will return a List of Strings for the named
   * attribute of this class. It will return null if the attribute
   * does not exist in this class. The attribute should be case
   * insensitive (i.e. cn and CN are equivalent)
   * </p>
   * 
   * @param attribute the attribute to return
   * @return The List of attributes for the specified attribute.
   */
  public List getAttribute(String attribute) {
    List result = null;
    // Superclass attributes take precedence over the same name here.
    result = super.getAttribute(attribute);
    if (result != null) {
      return result;
    }
    // Single-valued attributes come back as a one-element list even when the value is null; no
    // refresh is triggered for UNSET values.
    if (attribute.equalsIgnoreCase("cn")) {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(this._cn);
      return list;
    }
    if (attribute.equalsIgnoreCase("description")) {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(this._description);
      return list;
    }
    if (attribute.equalsIgnoreCase("o")) {
      ArrayList list = new ArrayList(ARRAY_LIST_INIT);
      list.add(this._o);
      return list;
    }
    if (attribute.equalsIgnoreCase("ou")) {
      // A copy is returned, so changes to the result do not touch this object.
      ArrayList list = new ArrayList(this._ou);
      return list;
    }
    if (attribute.equalsIgnoreCase("owner")) {
      ArrayList list = new ArrayList(this._owner);
      return list;
    }
    return null;
  }

  /**
   * Get the name attribute. The name attribute varies across LDAP
   * vendors and/or schemas.
   * @return The name attribute value
   */
  public String getNameAttr() {
    return getCn();
  }

  /**
   * Set the name attribute. The name attribute varies across LDAP
   * vendors and/or schemas.
   * @param name The name attribute value
   */
  public void setNameAttr(String name) {
    setCn(name);
  }

  /**
   * Get the description attribute. The description attribute varies across LDAP
   * vendors and/or schemas.
   * @return The description attribute value
   */
  public String getDescAttr() {
    return getDescription();
  }

  /**
   * Set the description attribute. The description attribute varies across LDAP
   * vendors and/or schemas.
   * @param description The description attribute value
   */
  public void setDescAttr(String description) {
    setDescription(description);
  }

  /**
   * Get the value of the Group attribute cn.
   * <p>
   * The cn attribute type is specified in the following.
   * cn ::= </br>
   * Attribute
   * <ul><li>Description: Common Name<li>
   *     <li>Equality: caseIgnoreMatch<li>
   *     <li>Substrings: caseIgnoreSubstringsMatch<li>
   *     <li>Syntax: Directory String<li>
   * </ul>
   * </p>
   * @return The cn value
   */
  public String getCn() {
    if (_cnState == UNSET) {
      // Loading happens only while UNSET; a CLEAN or MODIFIED value is returned from the cache.
      refresh();
    }
    return this._cn;
  }

  /**
   * Set the value of the Group attribute cn.
   * <p>
   * The cn attribute type is specified in the following.
   * cn ::= </br>
   * Attribute
   * <ul><li>Description: Common Name<li>
   *     <li>Equality: caseIgnoreMatch<li>
   *     <li>Substrings: caseIgnoreSubstringsMatch<li>
   *     <li>Syntax: Directory String<li>
   * </ul>
   * </p>
   * @param cn The cn value to set this attribute
   */
  public void setCn(String cn) {
    this._cn = cn;
    this._cnState = MODIFIED;
  }

  /**
   * Gets the state of this attribute in the cached object.
   * <p>
   * This cached LdapEnity has a state per attribute. The attribute state
   * signifies one of three states. <br>
   * UNSET: the attribute is not valid and must be refreshed from the
   *        server before use <br>
   * CLEAN: the attribute is in sync with the value on the server<br>
   * MODIFIED: the attribute value has be modified since it was loaded<br>
   * </p>
   * 
   * @return the state of this attribute; UNSET, CLEAN, or MODIFIED.
   */
  public int getCnState() {
    return _cnState;
  }

  /**
   * Get the value of the Group attribute description.
   * <p>
   * The description attribute type is specified in the following.
   * description ::= </br>
   * Attribute
   * <ul><li>Description: descriptive information<li>
   *     <li>Equality: caseIgnoreMatch<li>
   *     <li>Substrings: caseIgnoreSubstringsMatch<li>
   *     <li>Syntax: Directory String<li>
   * </ul>
   * </p>
   * @return The description value
   */
  public String getDescription() {
    if (_descriptionState == UNSET) {
      refresh();
    }
    return this._description;
  }

  /**
   * Set the value of the Group attribute description.
   * <p>
   * The description attribute type is specified in the following.
   * description ::= </br>
   * Attribute
   * <ul><li>Description: descriptive information<li>
   *     <li>Equality: caseIgnoreMatch<li>
   *     <li>Substrings: caseIgnoreSubstringsMatch<li>
   *     <li>Syntax: Directory String<li>
   * </ul>
   * </p>
   * @param description The description value to set this attribute
   */
  public void setDescription(String description) {
    this._description = description;
    this._descriptionState = MODIFIED;
  }

  /**
   * Gets the state of this attribute in the cached object.
   * <p>
   * This cached LdapEnity has a state per attribute. The attribute state
   * signifies one of three states. <br>
   * UNSET: the attribute is not valid and must be refreshed from the
   *        server before use <br>
   * CLEAN: the attribute is in sync with the value on the server<br>
   * MODIFIED: the attribute value has be modified since it was loaded<br>
   * </p>
   * 
   * @return the state of this attribute; UNSET, CLEAN, or MODIFIED.
   */
  public int getDescriptionState() {
    return _descriptionState;
  }

  /**
   * Get the value of the Group attribute o.
   * <p>
   * The o attribute type is specified in the following.
   * o ::= </br>
   * Attribute
   * <ul><li>Description: The organization this object belongs to.<li>
   *     <li>Equality: caseIgnoreMatch<li>
   *     <li>Substrings: caseIgnoreSubstringsMatch<li>
   *     <li>Syntax: Directory String<li>
   * </ul>
   * </p>
   * @return The o value
   */
  public String getO() {
    if (_oState == UNSET) {
      refresh();
    }
    return this._o;
  }

  /**
   * Set the value of the Group attribute o.
   * <p>
   * The o attribute type is specified in the following.
   * o ::= </br>
   * Attribute
   * <ul><li>Description: The organization this object belongs to.<li>
   *     <li>Equality: caseIgnoreMatch<li>
   *     <li>Substrings: caseIgnoreSubstringsMatch<li>
   *     <li>Syntax: Directory String<li>
   * </ul>
   * </p>
   * @param o The o value to set this attribute
   */
  public void setO(String o) {
    this._o = o;
    this._oState = MODIFIED;
  }

  /**
   * Gets the state of this attribute in the cached object.
   * <p>
   * This cached LdapEnity has a state per attribute. The attribute state
   * signifies one of three states. <br>
   * UNSET: the attribute is not valid and must be refreshed from the
   *        server before use <br>
   * CLEAN: the attribute is in sync with the value on the server<br>
   * MODIFIED: the attribute value has be modified since it was loaded<br>
   * </p>
   * 
   * @return the state of this attribute; UNSET, CLEAN, or MODIFIED.
   */
  public int getOState() {
    return _oState;
  }

  /**
   * Get the value of the Group attribute ou.
   * <p>
   * The ou attribute type is specified in the following.
   * ou ::= </br>
   * Attribute
   * <ul><li>Description: Organizational Unit<li>
   *     <li>Equality: caseIgnoreMatch<li>
   *     <li>Substrings: caseIgnoreSubstringsMatch<li>
   *     <li>Syntax: Directory String<li>
   * </ul>
   * </p>
   * @return The a copied ArrayList of ou value
   */
  public List getOuList() {
    if (_ouState == UNSET) {
      refresh();
    }
    // Returns a copy; to change the values use addOu, removeOu or setOu so the state becomes
    // MODIFIED.
    return new ArrayList(this._ou);
  }

  /**
   * Add a Group attribute ou.
   * <p>
   * The ou attribute type is specified in the following.
   * ou ::= </br>
   * Attribute
   * <ul><li>Description: Organizational Unit<li>
   *     <li>Equality: caseIgnoreMatch<li>
   *     <li>Substrings: caseIgnoreSubstringsMatch<li>
   *     <li>Syntax: Directory String<li>
   * </ul>
   * This method will add an single value to ou attribute.
   * </p>
   * @param ou The ou value to add to thie attribute
   */
  public void addOu(String ou) {
    // No refresh is done first, so adding to an UNSET list starts from whatever the list holds,
    // and duplicates are allowed.
    this._ou.add(ou);
    this._ouState = MODIFIED;
  }

  /**
   * Remove a Group attribute ou.
   * <p>
   * The ou attribute type is specified in the following.
   * ou ::= </br>
   * Attribute
   * <ul><li>Description: Organizational Unit<li>
   *     <li>Equality: caseIgnoreMatch<li>
   *     <li>Substrings: caseIgnoreSubstringsMatch<li>
   *     <li>Syntax: Directory String<li>
   * </ul>
   * This method will remove a single value from ou attribute.
   * true will be returned if value removed was a valid value of the
   * specified attribute. false will be returned if the value specified
   * was not a valid value for the specified attribute.
   * </p>
   * @param ou The ou value to remove from this attribute
   * @return true on removal of value, false if removed value was not
   * previously on the attribute.
   */
  public boolean removeOu(String ou) {
    // Removes only the first equal value, compared with equals, so case differences do not match;
    // the state changes only if something was removed.
    if (this._ou.remove(ou) == false) {
      return false;
    }
    this._ouState = MODIFIED;
    return true;

  }

  /**
   * Set the value (s) of the Group attribute ou.
   * <p>
   * The ou attribute type is specified in the following.
   * ou ::= </br>
   * Attribute
   * <ul><li>Description: Organizational Unit<li>
   *     <li>Equality: caseIgnoreMatch<li>
   *     <li>Substrings: caseIgnoreSubstringsMatch<li>
   *     <li>Syntax: Directory String<li>
   * </ul>
   * This method will set the ou attribute to the provided
   * <code>List</code>. It should be noted that this will overwrite
   * the entire attribute with the new value. 
   * </p>
   * @param ouList The ou values to set this attribute
   */
  public void setOu( List ouList)
  {
    this._ou.clear ();
    // The given list is copied into the existing one; a null list throws NullPointerException
    // after the old values are already cleared.
    this._ou.addAll( ouList );
    this._ouState = MODIFIED;
  }

  /**
   * Gets the state of this attribute in the cached object.
   * <p>
   * This cached LdapEnity has a state per attribute. The attribute state
   * signifies one of three states. <br>
   * UNSET: the attribute is not valid and must be refreshed from the
   *        server before use <br>
   * CLEAN: the attribute is in sync with the value on the server<br>
   * MODIFIED: the attribute value has be modified since it was loaded<br>
   * </p>
   * 
   * @return the state of this attribute; UNSET, CLEAN, or MODIFIED.
   */
  public  int getOuState() {
    return _ouState;
  }

  /**
   * Get the value of the Group attribute owner.
   * <p>
   * The owner attribute type is specified in the following.
   * owner ::= </br>
   * Attribute
   * <ul><li>Description: LDAP DN of the owner<li>
   *     <li>Equality: distinguishedNameMatch<li>
   *     <li>Syntax: DN<li>
   * </ul>
   * </p>
   * @return The a copied ArrayList of owner value
   */
  public List getOwnerList() {
    if (_ownerState == UNSET) {
      refresh();
    }
    return new ArrayList(this._owner);
  }

  /**
   * Add a Group attribute owner.
   * <p>
   * The owner attribute type is specified in the following.
   * owner ::= </br>
   * Attribute
   * <ul><li>Description: LDAP DN of the owner<li>
   *     <li>Equality: distinguishedNameMatch<li>
   *     <li>Syntax: DN<li>
   * </ul>
   * This method will add an single value to owner attribute.
   * </p>
   * @param owner The owner value to add to thie attribute
   */
  public void addOwner(String owner) {
    // Duplicates are allowed and no refresh happens first.
    this._owner.add(owner);
    this._ownerState = MODIFIED;
  }

  /**
   * Remove a Group attribute owner.
   * <p>
   * The owner attribute type is specified in the following.
   * owner ::= </br>
   * Attribute
   * <ul><li>Description: LDAP DN of the owner<li>
   *     <li>Equality: distinguishedNameMatch<li>
   *     <li>Syntax: DN<li>
   * </ul>
   * This method will remove a single value from owner attribute.
   * true will be returned if value removed was a valid value of the
   * specified attribute. false will be returned if the value specified
   * was not a valid value for the specified attribute.
   * </p>
   * @param owner The owner value to remove from this attribute
   * @return true on removal of value, false if removed value was not
   * previously on the attribute.
   */
  public boolean removeOwner(String owner) {
    // Only the first exactly equal value is removed.
    if (this._owner.remove(owner) == false) {
      return false;
    }
    this._ownerState = MODIFIED;
    return true;

  }

  /**
   * Set the value (s) of the Group attribute owner.
   * <p>
   * The owner attribute type is specified in the following.
   * owner ::= </br>
   * Attribute
   * <ul><li>Description: LDAP DN of the owner<li>
   *     <li>Equality: distinguishedNameMatch<li>
   *     <li>Syntax: DN<li>
   * </ul>
   * This method will set the owner attribute to the provided
   * <code>List</code>. It should be noted that this will overwrite
   * the entire attribute with the new value. 
   * </p>
   * @param ownerList The owner values to set this attribute
   */
  public void setOwner( List ownerList)
  {
    this._owner.clear ();
    // A null list throws after the old values have been cleared.
    this._owner.addAll( ownerList );
    this._ownerState = MODIFIED;
  }

  /**
   * Gets the state of this attribute in the cached object.
   * <p>
   * This cached LdapEnity has a state per attribute. The attribute state
   * signifies one of three states. <br>
   * UNSET: the attribute is not valid and must be refreshed from the
   *        server before use <br>
   * CLEAN: the attribute is in sync with the value on the server<br>
   * MODIFIED: the attribute value has be modified since it was loaded<br>
   * </p>
   * 
   * @return the state of this attribute; UNSET, CLEAN, or MODIFIED.
   */
  public  int getOwnerState() {
    return _ownerState;
  }
}
