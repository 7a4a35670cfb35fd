/*
 * Keeps a local copy of an organizational-unit directory entry, with one field per attribute and
 * an int state paired with each. State 0 means the attribute has not been loaded, so its getter
 * first calls the inherited refresh(). State 1 means it was changed locally; setters, adders and
 * successful removers set it. State 2 means it was loaded, or is no longer pending.
 * refresh(RepositoryData) fills every attribute not in state 1 from a fetched entry,
 * buildUpdateList() and isUpdatePending() report the attributes in state 1, clearLocalFlags()
 * turns those to 2, and refresh(LdapEntity) copies over only the attributes another instance has
 * in state 1.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;

/**
 * Single-valued attributes are String fields and multi-valued ones are ArrayList fields, eleven of
 * each; ou serves as the name attribute and description as the description attribute.
 */
public class Organizationalunit extends LdapEntity {

  // Declare the data field for all class member attributes.
  private static final int ARRAY_LIST_INIT = 8;
  /**
   * Each attribute field is followed by its state field, and the two must change together, because
   * the state decides whether the value is lazily loaded, sent in an update or overwritten by a
   * refresh.
   */
  private ArrayList _ou;
  /**
   * Codes used throughout: 0 means never loaded, 1 means changed locally and pending, 2 means
   * loaded or no longer pending; no other value is assigned anywhere in this class.
   */
  private int _ouState;
  private ArrayList _businesscategory;
  private int _businesscategoryState;
  /**
   * String fields start as null, and refresh(RepositoryData) keeps only the first value the entry
   * returns for them.
   */
  private String _description;
  private int _descriptionState;
  private ArrayList _destinationindicator;
  private int _destinationindicatorState;
  private ArrayList _facsimiletelephonenumber;
  private int _facsimiletelephonenumberState;
  private ArrayList _internationalisdnnumber;
  private int _internationalisdnnumberState;
  private String _l;
  private int _lState;
  private String _physicaldeliveryofficename;
  private int _physicaldeliveryofficenameState;
  private String _postofficebox;
  private int _postofficeboxState;
  private String _postaladdress;
  private int _postaladdressState;
  private String _postalcode;
  private int _postalcodeState;
  private String _preferreddeliverymethod;
  private int _preferreddeliverymethodState;
  private ArrayList _registeredaddress;
  private int _registeredaddressState;
  private ArrayList _searchguide;
  private int _searchguideState;
  private String _seealso;
  private int _seealsoState;
  private String _st;
  private int _stState;
  private String _street;
  private int _streetState;
  private ArrayList _telephonenumber;
  private int _telephonenumberState;
  private ArrayList _teletexterminalidentifier;
  private int _teletexterminalidentifierState;
  private ArrayList _telexnumber;
  private int _telexnumberState;
  private ArrayList _userpassword;
  private int _userpasswordState;
  private String _x121address;
  private int _x121addressState;

  /**
   * Construct an object of type organizational unit
   */
  public Organizationalunit() {
    // Every attribute starts empty in state 0, so the first getter call on any of them triggers
    // the inherited refresh() before returning.
    super();
    this._objectClass = "organizationalunit";

    // The empty lists exist even in state 0, so the adders that do not load first can append
    // without a null check.
    this._ou = new ArrayList(ARRAY_LIST_INIT);
    this._ouState = 0;
    this._businesscategory = new ArrayList(ARRAY_LIST_INIT);
    this._businesscategoryState = 0;
    this._description = null;
    this._descriptionState = 0;
    this._destinationindicator = new ArrayList(ARRAY_LIST_INIT);
    this._destinationindicatorState = 0;
    this._facsimiletelephonenumber = new ArrayList(ARRAY_LIST_INIT);
    this._facsimiletelephonenumberState = 0;
    this._internationalisdnnumber = new ArrayList(ARRAY_LIST_INIT);
    this._internationalisdnnumberState = 0;
    this._l = null;
    this._lState = 0;
    this._physicaldeliveryofficename = null;
    this._physicaldeliveryofficenameState = 0;
    this._postofficebox = null;
    this._postofficeboxState = 0;
    this._postaladdress = null;
    this._postaladdressState = 0;
    this._postalcode = null;
    this._postalcodeState = 0;
    this._preferreddeliverymethod = null;
    this._preferreddeliverymethodState = 0;
    this._registeredaddress = new ArrayList(ARRAY_LIST_INIT);
    this._registeredaddressState = 0;
    this._searchguide = new ArrayList(ARRAY_LIST_INIT);
    this._searchguideState = 0;
    this._seealso = null;
    this._seealsoState = 0;
    this._st = null;
    this._stState = 0;
    this._street = null;
    this._streetState = 0;
    this._telephonenumber = new ArrayList(ARRAY_LIST_INIT);
    this._telephonenumberState = 0;
    this._teletexterminalidentifier = new ArrayList(ARRAY_LIST_INIT);
    this._teletexterminalidentifierState = 0;
    this._telexnumber = new ArrayList(ARRAY_LIST_INIT);
    this._telexnumberState = 0;
    this._userpassword = new ArrayList(ARRAY_LIST_INIT);
    this._userpasswordState = 0;
    this._x121address = null;
    this._x121addressState = 0;

    // Records which attributes act as this entry's name and description; all three constructors
    // set the same pair.
    _nameAttribute = "ou";
    _descAttribute = "description";
  }

  /**
   * Constructs an object of type organizational unit
   */
  public Organizationalunit(
    RepositoryInterface repos, 
    String dn) {
    // Every attribute is put in state 1, so isUpdatePending() returns true and buildUpdateList()
    // emits all 22 attributes, empty lists and null strings included; no getter on this object
    // triggers a lazy load.
    super(repos, dn);
    this._objectClass = "organizationalunit";

    this._ou = new ArrayList(ARRAY_LIST_INIT);
    this._ouState = 1;
    this._businesscategory = new ArrayList(ARRAY_LIST_INIT);
    this._businesscategoryState = 1;
    this._description = null;
    this._descriptionState = 1;
    this._destinationindicator = new ArrayList(ARRAY_LIST_INIT);
    this._destinationindicatorState = 1;
    this._facsimiletelephonenumber = new ArrayList(ARRAY_LIST_INIT);
    this._facsimiletelephonenumberState = 1;
    this._internationalisdnnumber = new ArrayList(ARRAY_LIST_INIT);
    this._internationalisdnnumberState = 1;
    this._l = null;
    this._lState = 1;
    this._physicaldeliveryofficename = null;
    this._physicaldeliveryofficenameState = 1;
    this._postofficebox = null;
    this._postofficeboxState = 1;
    this._postaladdress = null;
    this._postaladdressState = 1;
    this._postalcode = null;
    this._postalcodeState = 1;
    this._preferreddeliverymethod = null;
    this._preferreddeliverymethodState = 1;
    this._registeredaddress = new ArrayList(ARRAY_LIST_INIT);
    this._registeredaddressState = 1;
    this._searchguide = new ArrayList(ARRAY_LIST_INIT);
    this._searchguideState = 1;
    this._seealso = null;
    this._seealsoState = 1;
    this._st = null;
    this._stState = 1;
    this._street = null;
    this._streetState = 1;
    this._telephonenumber = new ArrayList(ARRAY_LIST_INIT);
    this._telephonenumberState = 1;
    this._teletexterminalidentifier = new ArrayList(ARRAY_LIST_INIT);
    this._teletexterminalidentifierState = 1;
    this._telexnumber = new ArrayList(ARRAY_LIST_INIT);
    this._telexnumberState = 1;
    this._userpassword = new ArrayList(ARRAY_LIST_INIT);
    this._userpasswordState = 1;
    this._x121address = null;
    this._x121addressState = 1;

    _nameAttribute = "ou";
    _descAttribute = "description";
  }

  /**
   * Constructs an object of type organizational unit
   */
  public Organizationalunit(
    RepositoryData entity) { 
    // Fields start as null with state 0 here. refresh(entity) then fills each one from the entry
    // and leaves it in state 2, so a list attribute missing from the entry becomes an empty list
    // while a missing single value stays null.
    super(entity);
    _nameAttribute = "ou";
    _descAttribute = "description";
    refresh(entity);
  }

  /**
   * Overrides the buildUpdateList() method in the LdapEntity class
   */
  protected void buildUpdateList() {
    // Base attributes are added first, then each attribute in state 1. Lists go through
    // addUpdateMultiple with the whole current list, and strings go through addUpdateSingle. For
    // example, after setL("x") and addTelephonenumber("1") on a loaded entry, exactly l and
    // telephonenumber are added besides the base ones.
    super.buildUpdateList();

    if (_ouState == 1) {
      this.addUpdateMultiple("ou", this._ou);
    }
    if (_businesscategoryState == 1) {
      this.addUpdateMultiple("businesscategory", this._businesscategory);
    }
    // Single-valued attributes pass the value itself, and that value is null when it was set to
    // null or created that way by the repository constructor.
    if (_descriptionState == 1) {
      this.addUpdateSingle("description", this._description);
    }
    if (_destinationindicatorState == 1) {
      this.addUpdateMultiple("destinationindicator", this._destinationindicator);
    }
    if (_facsimiletelephonenumberState == 1) {
      this.addUpdateMultiple("facsimiletelephonenumber", this._facsimiletelephonenumber);
    }
    if (_internationalisdnnumberState == 1) {
      this.addUpdateMultiple("internationalisdnnumber", this._internationalisdnnumber);
    }
    if (_lState == 1) {
      this.addUpdateSingle("l", this._l);
    }
    if (_physicaldeliveryofficenameState == 1) {
      this.addUpdateSingle("physicaldeliveryofficename", this._physicaldeliveryofficename);
    }
    if (_postofficeboxState == 1) {
      this.addUpdateSingle("postofficebox", this._postofficebox);
    }
    if (_postaladdressState == 1) {
      this.addUpdateSingle("postaladdress", this._postaladdress);
    }
    if (_postalcodeState == 1) {
      this.addUpdateSingle("postalcode", this._postalcode);
    }
    if (_preferreddeliverymethodState == 1) {
      this.addUpdateSingle("preferreddeliverymethod", this._preferreddeliverymethod);
    }
    if (_registeredaddressState == 1) {
      this.addUpdateMultiple("registeredaddress", this._registeredaddress);
    }
    if (_searchguideState == 1) {
      this.addUpdateMultiple("searchguide", this._searchguide);
    }
    if (_seealsoState == 1) {
      this.addUpdateSingle("seealso", this._seealso);
    }
    if (_stState == 1) {
      this.addUpdateSingle("st", this._st);
    }
    if (_streetState == 1) {
      this.addUpdateSingle("street", this._street);
    }
    if (_telephonenumberState == 1) {
      this.addUpdateMultiple("telephonenumber", this._telephonenumber);
    }
    if (_teletexterminalidentifierState == 1) {
      this.addUpdateMultiple("teletexterminalidentifier", this._teletexterminalidentifier);
    }
    if (_telexnumberState == 1) {
      this.addUpdateMultiple("telexnumber", this._telexnumber);
    }
    if (_userpasswordState == 1) {
      this.addUpdateMultiple("userpassword", this._userpassword);
    }
    if (_x121addressState == 1) {
      this.addUpdateSingle("x121address", this._x121address);
    }
  }

  /**
   * Overrides the isUpdatePending() method in the LdapEntity class
   */
  public boolean isUpdatePending() {
    // Returns at the first pending attribute, and the base class's own pending changes count as
    // well. The result is false only when every state here is 0 or 2 and the base reports nothing.
    if (super.isUpdatePending()) {
      return true;
    }
    if (_ouState == 1) {
      return true;
    }
    if (_businesscategoryState == 1) {
      return true;
    }
    if (_descriptionState == 1) {
      return true;
    }
    if (_destinationindicatorState == 1) {
      return true;
    }
    if (_facsimiletelephonenumberState == 1) {
      return true;
    }
    if (_internationalisdnnumberState == 1) {
      return true;
    }
    if (_lState == 1) {
      return true;
    }
    if (_physicaldeliveryofficenameState == 1) {
      return true;
    }
    if (_postofficeboxState == 1) {
      return true;
    }
    if (_postaladdressState == 1) {
      return true;
    }
    if (_postalcodeState == 1) {
      return true;
    }
    if (_preferreddeliverymethodState == 1) {
      return true;
    }
    if (_registeredaddressState == 1) {
      return true;
    }
    if (_searchguideState == 1) {
      return true;
    }
    if (_seealsoState == 1) {
      return true;
    }
    if (_stState == 1) {
      return true;
    }
    if (_streetState == 1) {
      return true;
    }
    if (_telephonenumberState == 1) {
      return true;
    }
    if (_teletexterminalidentifierState == 1) {
      return true;
    }
    if (_telexnumberState == 1) {
      return true;
    }
    if (_userpasswordState == 1) {
      return true;
    }
    if (_x121addressState == 1) {
      return true;
    }
    return false;
  }

  /**
   * Overrides the clearLocalFlags() method in the LdapEntity class
   */
  public void clearLocalFlags() {
    // Only state 1 becomes 2. Attributes still in state 0 stay unloaded, so clearing the flags
    // does not skip a later lazy load. After this, no attribute of this class counts as pending.
    super.clearLocalFlags();
    if (_ouState == 1) {
      _ouState = 2;
    }
    if (_businesscategoryState == 1) {
      _businesscategoryState = 2;
    }
    if (_descriptionState == 1) {
      _descriptionState = 2;
    }
    if (_destinationindicatorState == 1) {
      _destinationindicatorState = 2;
    }
    if (_facsimiletelephonenumberState == 1) {
      _facsimiletelephonenumberState = 2;
    }
    if (_internationalisdnnumberState == 1) {
      _internationalisdnnumberState = 2;
    }
    if (_lState == 1) {
      _lState = 2;
    }
    if (_physicaldeliveryofficenameState == 1) {
      _physicaldeliveryofficenameState = 2;
    }
    if (_postofficeboxState == 1) {
      _postofficeboxState = 2;
    }
    if (_postaladdressState == 1) {
      _postaladdressState = 2;
    }
    if (_postalcodeState == 1) {
      _postalcodeState = 2;
    }
    if (_preferreddeliverymethodState == 1) {
      _preferreddeliverymethodState = 2;
    }
    if (_registeredaddressState == 1) {
      _registeredaddressState = 2;
    }
    if (_searchguideState == 1) {
      _searchguideState = 2;
    }
    if (_seealsoState == 1) {
      _seealsoState = 2;
    }
    if (_stState == 1) {
      _stState = 2;
    }
    if (_streetState == 1) {
      _streetState = 2;
    }
    if (_telephonenumberState == 1) {
      _telephonenumberState = 2;
    }
    if (_teletexterminalidentifierState == 1) {
      _teletexterminalidentifierState = 2;
    }
    if (_telexnumberState == 1) {
      _telexnumberState = 2;
    }
    if (_userpasswordState == 1) {
      _userpasswordState = 2;
    }
    if (_x121addressState == 1) {
      _x121addressState = 2;
    }
  }

  /**
   * Overrides the refresh() method in the LdapEntity class
   */
  public void refresh(LdapEntity entity) {
    // Any other kind of entity is ignored without calling the base refresh, so not even the base
    // fields are copied.
    if (!(entity instanceof Organizationalunit)) {
      return;
    }
    Organizationalunit sentity = (Organizationalunit) entity;
    // After the base copy, each attribute the source has in state 1 overwrites the value here.
    // Attributes the source has not changed keep their current value, and this object's state
    // fields are never altered, so copied values are not marked pending.
    super.refresh(entity);

    // Because the source state is 1 at this point, the source's getters return without calling
    // refresh().
    if (sentity.getOuState() == 1) {
      // Lists are copied into new ArrayLists so later edits on either object stay separate;
      // strings can be shared because they are immutable.
      this._ou = new ArrayList(sentity.getOuList());
    }
    if (sentity.getBusinesscategoryState() == 1) {
      this._businesscategory = new ArrayList(sentity.getBusinesscategoryList());
    }
    if (sentity.getDescriptionState() == 1) {
      this._description = sentity.getDescription();
    }
    if (sentity.getDestinationindicatorState() == 1) {
      this._destinationindicator = new ArrayList(sentity.getDestinationindicatorList());
    }
    if (sentity.getFacsimiletelephonenumberState() == 1) {
      this._facsimiletelephonenumber = new ArrayList(sentity.getFacsimiletelephonenumberList());
    }
    if (sentity.getInternationalisdnnumberState() == 1) {
      this._internationalisdnnumber = new ArrayList(sentity.getInternationalisdnnumberList());
    }
    if (sentity.getLState() == 1) {
      this._l = sentity.getL();
    }
    if (sentity.getPhysicaldeliveryofficenameState() == 1) {
      this._physicaldeliveryofficename = sentity.getPhysicaldeliveryofficename();
    }
    if (sentity.getPostofficeboxState() == 1) {
      this._postofficebox = sentity.getPostofficebox();
    }
    if (sentity.getPostaladdressState() == 1) {
      this._postaladdress = sentity.getPostaladdress();
    }
    if (sentity.getPostalcodeState() == 1) {
      this._postalcode = sentity.getPostalcode();
    }
    if (sentity.getPreferreddeliverymethodState() == 1) {
      this._preferreddeliverymethod = sentity.getPreferreddeliverymethod();
    }
    if (sentity.getRegisteredaddressState() == 1) {
      this._registeredaddress = new ArrayList(sentity.getRegisteredaddressList());
    }
    if (sentity.getSearchguideState() == 1) {
      this._searchguide = new ArrayList(sentity.getSearchguideList());
    }
    if (sentity.getSeealsoState() == 1) {
      this._seealso = sentity.getSeealso();
    }
    if (sentity.getStState() == 1) {
      this._st = sentity.getSt();
    }
    if (sentity.getStreetState() == 1) {
      this._street = sentity.getStreet();
    }
    if (sentity.getTelephonenumberState() == 1) {
      this._telephonenumber = new ArrayList(sentity.getTelephonenumberList());
    }
    if (sentity.getTeletexterminalidentifierState() == 1) {
      this._teletexterminalidentifier = new ArrayList(sentity.getTeletexterminalidentifierList());
    }
    if (sentity.getTelexnumberState() == 1) {
      this._telexnumber = new ArrayList(sentity.getTelexnumberList());
    }
    if (sentity.getUserpasswordState() == 1) {
      this._userpassword = new ArrayList(sentity.getUserpasswordList());
    }
    if (sentity.getX121addressState() == 1) {
      this._x121address = sentity.getX121address();
    }
  }

  /**
   * Overrides the refresh() method in the LdapEntity class
   */
  public void refresh(RepositoryData entity) {
    // Base fields are refreshed first. Then every attribute not in state 1 is replaced from the
    // entry and set to 2, while state 1 values are kept so local changes survive a reload.
    // entity.get must return an ArrayList or null for each name, otherwise the cast throws
    // ClassCastException.
    super.refresh(entity);
    // Reused for every attribute and reassigned before each use.
    ArrayList list = null;

    if (_ouState != 1) {
      list = (ArrayList) entity.get("ou");
      // The list is copied shallowly, so the element objects are shared with the entry. An
      // attribute absent from the entry becomes a new empty list; for example, no ou in the entry
      // makes getOuList() return [].
      this._ou = (list != null)
        ? new ArrayList(list) 
        : new ArrayList(ARRAY_LIST_INIT);
      _ouState = 2;
    }
    if (_businesscategoryState != 1) {
      list = (ArrayList) entity.get("businesscategory");
      this._businesscategory = (list != null)
        ? new ArrayList(list) 
        : new ArrayList(ARRAY_LIST_INIT);
      _businesscategoryState = 2;
    }
    if (_descriptionState != 1) {
      list = (ArrayList) entity.get("description");
      // Single values take only element 0, so an entry with descriptions [a, b] yields a. When the
      // entry has no description, the previous value is kept, yet the state still becomes 2.
      if (list != null){
        this._description = (String) list.get(0);
      }
      _descriptionState = 2;
    }
    if (_destinationindicatorState != 1) {
      list = (ArrayList) entity.get("destinationindicator");
      this._destinationindicator = (list != null)
        ? new ArrayList(list) 
        : new ArrayList(ARRAY_LIST_INIT);
      _destinationindicatorState = 2;
    }
    if (_facsimiletelephonenumberState != 1) {
      list = (ArrayList) entity.get("facsimiletelephonenumber");
      this._facsimiletelephonenumber = (list != null)
        ? new ArrayList(list) 
        : new ArrayList(ARRAY_LIST_INIT);
      _facsimiletelephonenumberState = 2;
    }
    if (_internationalisdnnumberState != 1) {
      list = (ArrayList) entity.get("internationalisdnnumber");
      this._internationalisdnnumber = (list != null)
        ? new ArrayList(list) 
        : new ArrayList(ARRAY_LIST_INIT);
      _internationalisdnnumberState = 2;
    }
    // Same single-value rule as description: first element only, and the old value survives when
    // the entry lacks l.
    if (_lState != 1) {
      list = (ArrayList) entity.get("l");
      if (list != null){
        this._l = (String) list.get(0);
      }
      _lState = 2;
    }
    if (_physicaldeliveryofficenameState != 1) {
      list = (ArrayList) entity.get("physicaldeliveryofficename");
      if (list != null){
        this._physicaldeliveryofficename = (String) list.get(0);
      }
      _physicaldeliveryofficenameState = 2;
    }
    if (_postofficeboxState != 1) {
      list = (ArrayList) entity.get("postofficebox");
      if (list != null){
        this._postofficebox = (String) list.get(0);
      }
      _postofficeboxState = 2;
    }
    if (_postaladdressState != 1) {
      list = (ArrayList) entity.get("postaladdress");
      if (list != null){
        this._postaladdress = (String) list.get(0);
      }
      _postaladdressState = 2;
    }
    if (_postalcodeState != 1) {
      list = (ArrayList) entity.get("postalcode");
      if (list != null){
        this._postalcode = (String) list.get(0);
      }
      _postalcodeState = 2;
    }
    if (_preferreddeliverymethodState != 1) {
      list = (ArrayList) entity.get("preferreddeliverymethod");
      if (list != null){
        this._preferreddeliverymethod = (String) list.get(0);
      }
      _preferreddeliverymethodState = 2;
    }
    if (_registeredaddressState != 1) {
      list = (ArrayList) entity.get("registeredaddress");
      this._registeredaddress = (list != null)
        ? new ArrayList(list) 
        : new ArrayList(ARRAY_LIST_INIT);
      _registeredaddressState = 2;
    }
    if (_searchguideState != 1) {
      list = (ArrayList) entity.get("searchguide");
      this._searchguide = (list != null)
        ? new ArrayList(list) 
        : new ArrayList(ARRAY_LIST_INIT);
      _searchguideState = 2;
    }
    if (_seealsoState != 1) {
      list = (ArrayList) entity.get("seealso");
      if (list != null){
        this._seealso = (String) list.get(0);
      }
      _seealsoState = 2;
    }
    if (_stState != 1) {
      list = (ArrayList) entity.get("st");
      if (list != null){
        this._st = (String) list.get(0);
      }
      _stState = 2;
    }
    if (_streetState != 1) {
      list = (ArrayList) entity.get("street");
      if (list != null){
        this._street = (String) list.get(0);
      }
      _streetState = 2;
    }
    if (_telephonenumberState != 1) {
      list = (ArrayList) entity.get("telephonenumber");
      this._telephonenumber = (list != null)
        ? new ArrayList(list) 
        : new ArrayList(ARRAY_LIST_INIT);
      _telephonenumberState = 2;
    }
    if (_teletexterminalidentifierState != 1) {
      list = (ArrayList) entity.get("teletexterminalidentifier");
      this._teletexterminalidentifier = (list != null)
        ? new ArrayList(list) 
        : new ArrayList(ARRAY_LIST_INIT);
      _teletexterminalidentifierState = 2;
    }
    if (_telexnumberState != 1) {
      list = (ArrayList) entity.get("telexnumber");
      this._telexnumber = (list != null)
        ? new ArrayList(list) 
        : new ArrayList(ARRAY_LIST_INIT);
      _telexnumberState = 2;
    }
    if (_userpasswordState != 1) {
      list = (ArrayList) entity.get("userpassword");
      this._userpassword = (list != null)
        ? new ArrayList(list) 
        : new ArrayList(ARRAY_LIST_INIT);
      _userpasswordState = 2;
    }
    // The last attribute follows the same pattern; after this, no attribute is left in state 0 or
    // 1 unless it was 1 on entry.
    if (_x121addressState != 1) {
      list = (ArrayList) entity.get("x121address");
      if (list != null){
        this._x121address = (String) list.get(0);
      }
      _x121addressState = 2;
    }
  }

  /**
   * This class is consulted only when the base class returns null for the name. Names match
   * case-insensitively, so ou, OU and Ou all select _ou. Fields are read directly with no lazy
   * load, so an attribute in state 0 gives an empty list or a one-element list holding null.
   */
  public java.util.List getAttribute(String attribute) {

    java.util.List result = null;
    result = super.getAttribute(attribute);
    if (result != null) {
      return result;
    }
    if (attribute.equalsIgnoreCase("ou")) {
      // Multi-valued attributes come back as a copy; changing it neither alters the field nor
      // marks the state.
      java.util.List list = new ArrayList(_ou);
      return list;
    }
    if (attribute.equalsIgnoreCase("businessCategory")) {
      java.util.List list = new ArrayList(_businesscategory);
      return list;
    }
    if (attribute.equalsIgnoreCase("description")) {
      // Single values always come back as a one-element list, even when the value is null, so the
      // size of the list does not show whether a value exists.
      java.util.List list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_description);
      return list;
    }
    if (attribute.equalsIgnoreCase("destinationIndicator")) {
      java.util.List list = new ArrayList(_destinationindicator);
      return list;
    }
    if (attribute.equalsIgnoreCase("facsimileTelephoneNumber")) {
      java.util.List list = new ArrayList(_facsimiletelephonenumber);
      return list;
    }
    if (attribute.equalsIgnoreCase("internationalIsdnNumber")) {
      java.util.List list = new ArrayList(_internationalisdnnumber);
      return list;
    }
    if (attribute.equalsIgnoreCase("l")) {
      java.util.List list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_l);
      return list;
    }
    if (attribute.equalsIgnoreCase("physicalDeliveryOfficeName")) {
      java.util.List list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_physicaldeliveryofficename);
      return list;
    }
    if (attribute.equalsIgnoreCase("postOfficeBox")) {
      java.util.List list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_postofficebox);
      return list;
    }
    if (attribute.equalsIgnoreCase("postalAddress")) {
      java.util.List list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_postaladdress);
      return list;
    }
    if (attribute.equalsIgnoreCase("postalCode")) {
      java.util.List list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_postalcode);
      return list;
    }
    if (attribute.equalsIgnoreCase("preferredDeliveryMethod")) {
      java.util.List list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_preferreddeliverymethod);
      return list;
    }
    if (attribute.equalsIgnoreCase("registeredAddress")) {
      java.util.List list = new ArrayList(_registeredaddress);
      return list;
    }
    if (attribute.equalsIgnoreCase("searchGuide")) {
      java.util.List list = new ArrayList(_searchguide);
      return list;
    }
    if (attribute.equalsIgnoreCase("seeAlso")) {
      java.util.List list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_seealso);
      return list;
    }
    if (attribute.equalsIgnoreCase("st")) {
      java.util.List list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_st);
      return list;
    }
    if (attribute.equalsIgnoreCase("street")) {
      java.util.List list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_street);
      return list;
    }
    if (attribute.equalsIgnoreCase("telephoneNumber")) {
      java.util.List list = new ArrayList(_telephonenumber);
      return list;
    }
    if (attribute.equalsIgnoreCase("teletexTerminalIdentifier")) {
      java.util.List list = new ArrayList(_teletexterminalidentifier);
      return list;
    }
    if (attribute.equalsIgnoreCase("telexNumber")) {
      java.util.List list = new ArrayList(_telexnumber);
      return list;
    }
    if (attribute.equalsIgnoreCase("userPassword")) {
      java.util.List list = new ArrayList(_userpassword);
      return list;
    }
    if (attribute.equalsIgnoreCase("x121Address")) {
      java.util.List list = new ArrayList(ARRAY_LIST_INIT);
      list.add(_x121address);
      return list;
    }
    // null for a name that neither the base class nor this class recognises.
    return null;
  }

  /**
   * Returns the first ou value through getOuList() and its lazy load. There must be at least one
   * ou value, or get(0) throws IndexOutOfBoundsException.
   */
  public String getNameAttr() { return (String)getOuList().get(0); }
  /**
   * Replaces all ou values with just this name and marks ou pending; for example, ou [a, b]
   * followed by setNameAttr("c") leaves [c].
   */
  public void setNameAttr(String name) {
    java.util.List names = new ArrayList(ARRAY_LIST_INIT);
    names.add(name);
    this.setOu(names);
  }
  /**
   * Both delegate to the description accessors, so the lazy-load and state rules are those of
   * description.
   */
  public String getDescAttr() { return getDescription(); }
  public void setDescAttr(String description) { setDescription(description); }

  /**
   * Loads through the inherited refresh() only in state 0, then returns a copy, so a caller cannot
   * edit the field without the state changing.
   */
  public java.util.List getOuList() {
    if (_ouState == 0) {
      refresh();
    }
    return new ArrayList(this._ou);
  }

  /**
   * This adder calls refresh() first when ou is still in state 0, so the new value is appended to
   * the loaded values rather than to the empty list from the constructor.
   */
  public void addOu(String ou) {
    if (_ouState == 0) {
      refresh();
    }
    this._ou.add(ou);
    this._ouState = 1;
  }

  /**
   * ArrayList.remove drops only the first equal value, so with ou [a, a] one call leaves [a]. The
   * state turns 1 only when something was removed, and no lazy load happens first.
   */
  public boolean removeOu(String ou) {
    if (!this._ou.remove(ou)) {
      return false;
    }
    _ouState = 1;
    return true;
  }
  /**
   * Clears and refills the same list instance instead of keeping ouList, so later changes to the
   * caller's list do not reach this object. ouList must not be null, because addAll rejects null.
   */
  public void setOu(java.util.List ouList) {
    this._ou.clear();
    this._ou.addAll(ouList);
    _ouState = 1;
  }
  /**
   * Exposes the 0/1/2 code; refresh(LdapEntity) on another instance reads it to decide what to
   * copy.
   */
  public int getOuState() {
    return _ouState;
  }

  /**
   * Follows the same lazy-load-then-copy pattern as getOuList(), as does every list getter below.
   */
  public java.util.List getBusinesscategoryList() {
    if (_businesscategoryState == 0) {
      refresh();
    }
    return new ArrayList(this._businesscategory);
  }

  /**
   * Appends without loading first, even in state 0. The attribute then turns 1, and later
   * refresh(RepositoryData) calls no longer replace it.
   */
  public void addBusinesscategory(String businesscategory) {
    this._businesscategory.add(businesscategory);
    this._businesscategoryState = 1;
  }

  public boolean removeBusinesscategory(String businesscategory) {
    if (!this._businesscategory.remove(businesscategory)) {
      return false;
    }
    _businesscategoryState = 1;
    return true;
  }
  /**
   * Setting an empty list still marks the attribute pending, so buildUpdateList() sends an empty
   * value list for it.
   */
  public void setBusinesscategory(java.util.List businesscategoryList) {
    this._businesscategory.clear();
    this._businesscategory.addAll(businesscategoryList);
    _businesscategoryState = 1;
  }
  public int getBusinesscategoryState() {
    return _businesscategoryState;
  }

  /**
   * Triggers the lazy load only in state 0; in states 1 and 2 it returns the field as it stands,
   * which can be null.
   */
  public String getDescription() {
    if (_descriptionState == 0) {
      refresh();
    }
    return this._description;
  }

  /**
   * Null is accepted and marked pending like any other value, so buildUpdateList() then passes
   * null to addUpdateSingle.
   */
  public void setDescription(String description) {
    this._description = description;
    this._descriptionState = 1;
  }

  public int getDescriptionState() {
    return _descriptionState;
  }

  public java.util.List getDestinationindicatorList() {
    if (_destinationindicatorState == 0) {
      refresh();
    }
    return new ArrayList(this._destinationindicator);
  }

  public void addDestinationindicator(String destinationindicator) {
    this._destinationindicator.add(destinationindicator);
    this._destinationindicatorState = 1;
  }

  /**
   * Values are compared with equals. Removing a value that is not present returns false and leaves
   * the state alone, so state 2 stays 2.
   */
  public boolean removeDestinationindicator(String destinationindicator) {
    if (!this._destinationindicator.remove(destinationindicator)) {
      return false;
    }
    _destinationindicatorState = 1;
    return true;
  }
  /**
   * Duplicates in the argument are kept, since nothing here checks the list for uniqueness.
   */
  public void setDestinationindicator(java.util.List destinationindicatorList) {
    this._destinationindicator.clear();
    this._destinationindicator.addAll(destinationindicatorList);
    _destinationindicatorState = 1;
  }
  public int getDestinationindicatorState() {
    return _destinationindicatorState;
  }

  public java.util.List getFacsimiletelephonenumberList() {
    if (_facsimiletelephonenumberState == 0) {
      refresh();
    }
    return new ArrayList(this._facsimiletelephonenumber);
  }

  /**
   * Like the other adders apart from addOu, this one skips the lazy load and appends to whatever
   * list is held now.
   */
  public void addFacsimiletelephonenumber(String facsimiletelephonenumber) {
    this._facsimiletelephonenumber.add(facsimiletelephonenumber);
    this._facsimiletelephonenumberState = 1;
  }

  public boolean removeFacsimiletelephonenumber(String facsimiletelephonenumber) {
    if (!this._facsimiletelephonenumber.remove(facsimiletelephonenumber)) {
      return false;
    }
    _facsimiletelephonenumberState = 1;
    return true;
  }
  public void setFacsimiletelephonenumber(java.util.List facsimiletelephonenumberList) {
    this._facsimiletelephonenumber.clear();
    this._facsimiletelephonenumber.addAll(facsimiletelephonenumberList);
    _facsimiletelephonenumberState = 1;
  }
  public int getFacsimiletelephonenumberState() {
    return _facsimiletelephonenumberState;
  }

  public java.util.List getInternationalisdnnumberList() {
    if (_internationalisdnnumberState == 0) {
      refresh();
    }
    return new ArrayList(this._internationalisdnnumber);
  }

  public void addInternationalisdnnumber(String internationalisdnnumber) {
    this._internationalisdnnumber.add(internationalisdnnumber);
    this._internationalisdnnumberState = 1;
  }

  public boolean removeInternationalisdnnumber(String internationalisdnnumber) {
    if (!this._internationalisdnnumber.remove(internationalisdnnumber)) {
      return false;
    }
    _internationalisdnnumberState = 1;
    return true;
  }
  public void setInternationalisdnnumber(java.util.List internationalisdnnumberList) {
    this._internationalisdnnumber.clear();
    this._internationalisdnnumber.addAll(internationalisdnnumberList);
    _internationalisdnnumberState = 1;
  }
  public int getInternationalisdnnumberState() {
    return _internationalisdnnumberState;
  }

  public String getL() {
    if (_lState == 0) {
      refresh();
    }
    return this._l;
  }

  /**
   * Overwrites without reading the old value, so no load happens even in state 0.
   */
  public void setL(String l) {
    this._l = l;
    this._lState = 1;
  }

  public int getLState() {
    return _lState;
  }

  public String getPhysicaldeliveryofficename() {
    if (_physicaldeliveryofficenameState == 0) {
      refresh();
    }
    return this._physicaldeliveryofficename;
  }

  public void setPhysicaldeliveryofficename(String physicaldeliveryofficename) {
    this._physicaldeliveryofficename = physicaldeliveryofficename;
    this._physicaldeliveryofficenameState = 1;
  }

  public int getPhysicaldeliveryofficenameState() {
    return _physicaldeliveryofficenameState;
  }

  public String getPostofficebox() {
    if (_postofficeboxState == 0) {
      refresh();
    }
    return this._postofficebox;
  }

  public void setPostofficebox(String postofficebox) {
    this._postofficebox = postofficebox;
    this._postofficeboxState = 1;
  }

  public int getPostofficeboxState() {
    return _postofficeboxState;
  }

  public String getPostaladdress() {
    if (_postaladdressState == 0) {
      refresh();
    }
    return this._postaladdress;
  }

  public void setPostaladdress(String postaladdress) {
    this._postaladdress = postaladdress;
    this._postaladdressState = 1;
  }

  public int getPostaladdressState() {
    return _postaladdressState;
  }

  public String getPostalcode() {
    if (_postalcodeState == 0) {
      refresh();
    }
    return this._postalcode;
  }

  public void setPostalcode(String postalcode) {
    this._postalcode = postalcode;
    this._postalcodeState = 1;
  }

  public int getPostalcodeState() {
    return _postalcodeState;
  }

  /**
   * Reads the stored value after the state 0 check, like every single-value getter in this class.
   */
  public String getPreferreddeliverymethod() {
    if (_preferreddeliverymethodState == 0) {
      refresh();
    }
    return this._preferreddeliverymethod;
  }

  public void setPreferreddeliverymethod(String preferreddeliverymethod) {
    this._preferreddeliverymethod = preferreddeliverymethod;
    this._preferreddeliverymethodState = 1;
  }

  public int getPreferreddeliverymethodState() {
    return _preferreddeliverymethodState;
  }

  public java.util.List getRegisteredaddressList() {
    if (_registeredaddressState == 0) {
      refresh();
    }
    return new ArrayList(this._registeredaddress);
  }

  public void addRegisteredaddress(String registeredaddress) {
    this._registeredaddress.add(registeredaddress);
    this._registeredaddressState = 1;
  }

  public boolean removeRegisteredaddress(String registeredaddress) {
    if (!this._registeredaddress.remove(registeredaddress)) {
      return false;
    }
    _registeredaddressState = 1;
    return true;
  }
  /**
   * Clears before copying, so passing this object's own earlier list copy back in simply restores
   * those values.
   */
  public void setRegisteredaddress(java.util.List registeredaddressList) {
    this._registeredaddress.clear();
    this._registeredaddress.addAll(registeredaddressList);
    _registeredaddressState = 1;
  }
  public int getRegisteredaddressState() {
    return _registeredaddressState;
  }

  public java.util.List getSearchguideList() {
    if (_searchguideState == 0) {
      refresh();
    }
    return new ArrayList(this._searchguide);
  }

  public void addSearchguide(String searchguide) {
    this._searchguide.add(searchguide);
    this._searchguideState = 1;
  }

  public boolean removeSearchguide(String searchguide) {
    if (!this._searchguide.remove(searchguide)) {
      return false;
    }
    _searchguideState = 1;
    return true;
  }
  public void setSearchguide(java.util.List searchguideList) {
    this._searchguide.clear();
    this._searchguide.addAll(searchguideList);
    _searchguideState = 1;
  }
  public int getSearchguideState() {
    return _searchguideState;
  }

  public String getSeealso() {
    if (_seealsoState == 0) {
      refresh();
    }
    return this._seealso;
  }

  /**
   * Any later refresh(RepositoryData) keeps this value, because the state is now 1.
   */
  public void setSeealso(String seealso) {
    this._seealso = seealso;
    this._seealsoState = 1;
  }

  public int getSeealsoState() {
    return _seealsoState;
  }

  public String getSt() {
    if (_stState == 0) {
      refresh();
    }
    return this._st;
  }

  public void setSt(String st) {
    this._st = st;
    this._stState = 1;
  }

  public int getStState() {
    return _stState;
  }

  public String getStreet() {
    if (_streetState == 0) {
      refresh();
    }
    return this._street;
  }

  public void setStreet(String street) {
    this._street = street;
    this._streetState = 1;
  }

  public int getStreetState() {
    return _streetState;
  }

  public java.util.List getTelephonenumberList() {
    if (_telephonenumberState == 0) {
      refresh();
    }
    return new ArrayList(this._telephonenumber);
  }

  /**
   * Each call appends, so adding the same value twice stores it twice, and buildUpdateList() sends
   * both.
   */
  public void addTelephonenumber(String telephonenumber) {
    this._telephonenumber.add(telephonenumber);
    this._telephonenumberState = 1;
  }

  public boolean removeTelephonenumber(String telephonenumber) {
    if (!this._telephonenumber.remove(telephonenumber)) {
      return false;
    }
    _telephonenumberState = 1;
    return true;
  }
  public void setTelephonenumber(java.util.List telephonenumberList) {
    this._telephonenumber.clear();
    this._telephonenumber.addAll(telephonenumberList);
    _telephonenumberState = 1;
  }
  public int getTelephonenumberState() {
    return _telephonenumberState;
  }

  public java.util.List getTeletexterminalidentifierList() {
    if (_teletexterminalidentifierState == 0) {
      refresh();
    }
    return new ArrayList(this._teletexterminalidentifier);
  }

  public void addTeletexterminalidentifier(String teletexterminalidentifier) {
    this._teletexterminalidentifier.add(teletexterminalidentifier);
    this._teletexterminalidentifierState = 1;
  }

  public boolean removeTeletexterminalidentifier(String teletexterminalidentifier) {
    if (!this._teletexterminalidentifier.remove(teletexterminalidentifier)) {
      return false;
    }
    _teletexterminalidentifierState = 1;
    return true;
  }
  public void setTeletexterminalidentifier(java.util.List teletexterminalidentifierList) {
    this._teletexterminalidentifier.clear();
    this._teletexterminalidentifier.addAll(teletexterminalidentifierList);
    _teletexterminalidentifierState = 1;
  }
  public int getTeletexterminalidentifierState() {
    return _teletexterminalidentifierState;
  }

  public java.util.List getTelexnumberList() {
    if (_telexnumberState == 0) {
      refresh();
    }
    return new ArrayList(this._telexnumber);
  }

  public void addTelexnumber(String telexnumber) {
    this._telexnumber.add(telexnumber);
    this._telexnumberState = 1;
  }

  public boolean removeTelexnumber(String telexnumber) {
    if (!this._telexnumber.remove(telexnumber)) {
      return false;
    }
    _telexnumberState = 1;
    return true;
  }
  public void setTelexnumber(java.util.List telexnumberList) {
    this._telexnumber.clear();
    this._telexnumber.addAll(telexnumberList);
    _telexnumberState = 1;
  }
  public int getTelexnumberState() {
    return _telexnumberState;
  }

  /**
   * Returns a copy, like the other list getters; the stored values change only through the add,
   * remove and set methods.
   */
  public java.util.List getUserpasswordList() {
    if (_userpasswordState == 0) {
      refresh();
    }
    return new ArrayList(this._userpassword);
  }

  public void addUserpassword(String userpassword) {
    this._userpassword.add(userpassword);
    this._userpasswordState = 1;
  }

  public boolean removeUserpassword(String userpassword) {
    if (!this._userpassword.remove(userpassword)) {
      return false;
    }
    _userpasswordState = 1;
    return true;
  }
  /**
   * Replaces every stored value at once and marks the attribute pending, even if the new list
   * equals the old one.
   */
  public void setUserpassword(java.util.List userpasswordList) {
    this._userpassword.clear();
    this._userpassword.addAll(userpasswordList);
    _userpasswordState = 1;
  }
  public int getUserpasswordState() {
    return _userpasswordState;
  }

  /**
   * The state 0 check here is the only path that lazily loads x121address; getAttribute reads the
   * field without it.
   */
  public String getX121address() {
    if (_x121addressState == 0) {
      refresh();
    }
    return this._x121address;
  }

  public void setX121address(String x121address) {
    this._x121address = x121address;
    this._x121addressState = 1;
  }

  /**
   * Returns 1 after any setter call, and 2 once clearLocalFlags() or refresh(RepositoryData) has
   * run.
   */
  public int getX121addressState() {
    return _x121addressState;
  }

}
