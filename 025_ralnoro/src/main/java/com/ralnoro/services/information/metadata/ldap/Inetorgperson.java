package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * <p><span>inetOrgPerson</span>is an  LDAP class that derives from
 * <span>organizationalPerson</span>and represents  an Internet Organizational
 * Person.
 *
 */

public class Inetorgperson extends Organizationalperson {

    private static final int ARRAY_LIST_INIT = 8 ;
    private String         _audio ;
    private int            _audioState ;
    private ArrayList        _businesscategory ;
    private int            _businesscategoryState ;
    private ArrayList        _carlicense ;
    private int            _carlicenseState ;
    private ArrayList        _departmentnumber ;
    private int            _departmentnumberState ;
    private String         _employeenumber ;
    private int            _employeenumberState ;
    private String         _employeetype ;
    private int            _employeetypeState ;
    private String         _givenname ;
    private int            _givennameState ;
    private ArrayList        _homephone ;
    private int            _homephoneState ;
    private String         _homepostaladdress ;
    private int            _homepostaladdressState ;
    private String         _initials ;
    private int            _initialsState ;
    private String         _jpegphoto ;
    private int            _jpegphotoState ;
    private ArrayList        _labeleduri ;
    private int            _labeleduriState ;
    private ArrayList        _mail ;
    private int            _mailState ;
    private String         _manager ;
    private int            _managerState ;
    private String         _mobile ;
    private int            _mobileState ;
    private String         _o ;
    private int            _oState ;
    private ArrayList        _pager ;
    private int            _pagerState ;
    private String         _photo ;
    private int            _photoState ;
    private String         _preferredlanguage ;
    private int            _preferredlanguageState ;
    private String         _roomnumber ;
    private int            _roomnumberState ;
    private String         _secretary ;
    private int            _secretaryState ;
    private String         _uid ;
    private int            _uidState ;
    private String         _x500uniqueidentifier ;
    private int            _x500uniqueidentifierState ;

    /**
     * Creates an empty object whose attributes are not loaded yet.
     */
    public Inetorgperson() {
        // State 0 on every attribute means nothing has been loaded yet. The getters check for 0
        // and call refresh() lazily before they return a value.
        super() ;
        // This must follow super(), which would otherwise leave its own value in place.
        _objectClass     = "inetorgperson" ;

        _audio = null ;
        _audioState = 0 ;
        _businesscategory = new ArrayList( ARRAY_LIST_INIT ) ;
        _businesscategoryState = 0 ;
        _carlicense = new ArrayList( ARRAY_LIST_INIT ) ;
        _carlicenseState = 0 ;
        _departmentnumber = new ArrayList( ARRAY_LIST_INIT ) ;
        _departmentnumberState = 0 ;
        _employeenumber = null ;
        _employeenumberState = 0 ;
        _employeetype = null ;
        _employeetypeState = 0 ;
        _givenname = null ;
        _givennameState = 0 ;
        _homephone = new ArrayList( ARRAY_LIST_INIT ) ;
        _homephoneState = 0 ;
        _homepostaladdress = null ;
        _homepostaladdressState = 0 ;
        _initials = null ;
        _initialsState = 0 ;
        _jpegphoto = null ;
        _jpegphotoState = 0 ;
        _labeleduri = new ArrayList( ARRAY_LIST_INIT ) ;
        _labeleduriState = 0 ;
        _mail = new ArrayList( ARRAY_LIST_INIT ) ;
        _mailState = 0 ;
        _manager = null ;
        _managerState = 0 ;
        _mobile = null ;
        _mobileState = 0 ;
        _o = null ;
        _oState = 0 ;
        _pager = new ArrayList( ARRAY_LIST_INIT ) ;
        _pagerState = 0 ;
        _photo = null ;
        _photoState = 0 ;
        _preferredlanguage = null ;
        _preferredlanguageState = 0 ;
        _roomnumber = null ;
        _roomnumberState = 0 ;
        _secretary = null ;
        _secretaryState = 0 ;
        _uid = null ;
        _uidState = 0 ;
        _x500uniqueidentifier = null ;
        _x500uniqueidentifierState = 0 ;

        _nameAttribute = "cn";
        _descAttribute = "description";
    }

    /**
     * Constructor
     * @param rep  The repository
     * @param dn - distinguished name
     */
    public Inetorgperson( RepositoryInterface rep, String dn ) {
        // State 1 on every attribute marks it as set locally. An object built this way therefore
        // sends all of its attributes in buildUpdateList, including null single values and empty
        // lists.
        super(rep, dn) ;
        _objectClass     = "inetorgperson" ;

        _audio = null ;
        _audioState = 1 ;
        _businesscategory = new ArrayList( ARRAY_LIST_INIT ) ;
        _businesscategoryState = 1 ;
        _carlicense = new ArrayList( ARRAY_LIST_INIT ) ;
        _carlicenseState = 1 ;
        _departmentnumber = new ArrayList( ARRAY_LIST_INIT ) ;
        _departmentnumberState = 1 ;
        _employeenumber = null ;
        _employeenumberState = 1 ;
        _employeetype = null ;
        _employeetypeState = 1 ;
        _givenname = null ;
        _givennameState = 1 ;
        _homephone = new ArrayList( ARRAY_LIST_INIT ) ;
        _homephoneState = 1 ;
        _homepostaladdress = null ;
        _homepostaladdressState = 1 ;
        _initials = null ;
        _initialsState = 1 ;
        _jpegphoto = null ;
        _jpegphotoState = 1 ;
        _labeleduri = new ArrayList( ARRAY_LIST_INIT ) ;
        _labeleduriState = 1 ;
        _mail = new ArrayList( ARRAY_LIST_INIT ) ;
        _mailState = 1 ;
        _manager = null ;
        _managerState = 1 ;
        _mobile = null ;
        _mobileState = 1 ;
        _o = null ;
        _oState = 1 ;
        _pager = new ArrayList( ARRAY_LIST_INIT ) ;
        _pagerState = 1 ;
        _photo = null ;
        _photoState = 1 ;
        _preferredlanguage = null ;
        _preferredlanguageState = 1 ; 
        _roomnumber = null ;
        _roomnumberState = 1 ;
        _secretary = null ;
        _secretaryState = 1 ;
        _uid = null ;
        _uidState = 1 ;
        _x500uniqueidentifier = null ;
        _x500uniqueidentifierState = 1 ;

        _nameAttribute = "cn";
        _descAttribute = "description";
    }

   /**
    * Constructor that refreshes from RepositoryData
    *
    * <p>This constructor is used internally for refreshing. You should not need
    * to call it directly. Use <span>refresh</span> methods instead.</p>
    *
    * @param rdata A communications buffer containg the data fetched from the
    * repository.
    * @see RepositoryData
    * @see LdapEntity
    */
    public Inetorgperson( RepositoryData rdata ) {
    // The attribute fields are not assigned in this constructor, so every state starts at 0 and
    // every list field starts null. The refresh(rdata) call below is what allocates the lists and
    // moves each state to 2. Removing it would leave the list getters with nothing to copy.
    super(rdata) ;
    _nameAttribute = "cn";
    _descAttribute = "description";
    // This has to run after super(rdata) and the name and description attributes, because
    // refresh(rdata) first calls super.refresh(rdata) and then fills this class's fields.
    refresh(rdata) ;
    }


    /**
     * Adds all set attributes to the list of attributes for the add operation.
     * <p>
     * This method is used internally by the framework when an add is requested.
     * You should not need to call it directly.
     * @see LdapEntity
     */

      protected void buildUpdateList() {
            // Superclass attributes are queued first, then this class's attributes in a fixed
            // order. Only attributes in state 1 (set locally) are sent. Loaded (2) and unloaded
            // (0) attributes are left out.
            super.buildUpdateList() ;
            if ( _audioState == 1 ) {
                addUpdateSingle("audio", _audio) ;
            }
            if ( _businesscategoryState == 1 ) {
                addUpdateMultiple("businesscategory", _businesscategory) ;
            }
            if ( _carlicenseState == 1 ) {
                addUpdateMultiple("carlicense", _carlicense) ;
            }
            if ( _departmentnumberState == 1 ) {
                addUpdateMultiple("departmentnumber", _departmentnumber) ;
            }
            if ( _employeenumberState == 1 ) {
                addUpdateSingle("employeenumber", _employeenumber) ;
            }
            if ( _employeetypeState == 1 ) {
                addUpdateSingle("employeetype", _employeetype) ;
            }
            if ( _givennameState == 1 ) {
                addUpdateSingle("givenname", _givenname) ;
            }
            if ( _homephoneState == 1 ) {
                addUpdateMultiple("homephone", _homephone) ;
            }
            if ( _homepostaladdressState == 1 ) {
                addUpdateSingle("homepostaladdress", _homepostaladdress) ;
            }
            if ( _initialsState == 1 ) {
                addUpdateSingle("initials", _initials) ;
            }
            if ( _jpegphotoState == 1 ) {
                addUpdateSingle("jpegphoto", _jpegphoto) ;
            }
            if ( _labeleduriState == 1 ) {
                addUpdateMultiple("labeleduri", _labeleduri) ;
            }
            if ( _mailState == 1 ) {
                addUpdateMultiple("mail", _mail) ;
            }
            if ( _managerState == 1 ) {
                addUpdateSingle("manager", _manager) ;
            }
            if ( _mobileState == 1 ) {
                addUpdateSingle("mobile", _mobile) ;
            }
            if ( _oState == 1 ) {
                addUpdateSingle("o", _o) ;
            }
            if ( _pagerState == 1 ) {
                addUpdateMultiple("pager", _pager) ;
            }
            if ( _photoState == 1 ) {
                addUpdateSingle("photo", _photo) ;
            }
            if ( _preferredlanguageState == 1 ) {
                addUpdateSingle("preferredlanguage", _preferredlanguage) ;
            }
            if ( _roomnumberState == 1 ) {
                addUpdateSingle("roomnumber", _roomnumber) ;
            }
            if ( _secretaryState == 1 ) {
                addUpdateSingle("secretary", _secretary) ;
            }
            if ( _uidState == 1 ) {
                addUpdateSingle("uid", _uid) ;
            }
            if ( _x500uniqueidentifierState == 1 ) {
                addUpdateSingle("x500uniqueidentifier", _x500uniqueidentifier) ;
            }

    }

 /**
  * This reports whether any attribute here or in the superclass is in state 1. It goes back to
  * false only after clearLocalFlags() moves those states to 2.
  */
 public boolean isUpdatePending () {
     if  ( super.isUpdatePending()) {
        return true ;
     }
     if  (( _audioState == 1 ) ||
                 ( _businesscategoryState == 1 ) ||
                 ( _carlicenseState == 1 ) ||
                 ( _departmentnumberState == 1 ) ||
                 ( _employeenumberState == 1 ) ||
                 ( _employeetypeState == 1 ) ||
                 ( _givennameState == 1 ) ||
                 ( _homephoneState == 1 ) ||
                 ( _homepostaladdressState == 1 ) ||
                 ( _initialsState == 1 ) ||
                 ( _jpegphotoState == 1 ) ||
                 ( _labeleduriState == 1 ) ||
                 ( _mailState == 1 ) ||
                 ( _managerState == 1 ) ||
                 ( _mobileState == 1 ) ||
                 ( _oState == 1 ) ||
                 ( _pagerState == 1 ) ||
                 ( _photoState == 1 ) ||
                 ( _preferredlanguageState == 1 ) ||
                 ( _roomnumberState == 1 ) ||
                 ( _secretaryState == 1 ) ||
                 ( _uidState == 1 ) ||
                 ( _x500uniqueidentifierState == 1 )) {
         return true ;
     }
     return false ;
 }

  /**
   * This moves every locally set attribute (1) to loaded (2) without touching values. States 0 and
   * 2 are left as they are, so an attribute that was never loaded stays lazy.
   */
  public void clearLocalFlags () {
        super.clearLocalFlags() ;
        if (_audioState == 1) {
            _audioState = 2 ;
        }
        if (_businesscategoryState == 1) {
            _businesscategoryState = 2 ;
        }
        if (_carlicenseState == 1) {
            _carlicenseState = 2 ;
        }
        if (_departmentnumberState == 1) {
            _departmentnumberState = 2 ;
        }
        if (_employeenumberState == 1) {
            _employeenumberState = 2 ;
        }
        if (_employeetypeState == 1) {
            _employeetypeState = 2 ;
        }
        if (_givennameState == 1) {
            _givennameState = 2 ;
        }
        if (_homephoneState == 1) {
            _homephoneState = 2 ;
        }
        if (_homepostaladdressState == 1) {
            _homepostaladdressState = 2 ;
        }
        if (_initialsState == 1) {
            _initialsState = 2 ;
        }
        if (_jpegphotoState == 1) {
            _jpegphotoState = 2 ;
        }
        if (_labeleduriState == 1) {
            _labeleduriState = 2 ;
        }
        if (_mailState == 1) {
            _mailState = 2 ;
        }
        if (_managerState == 1) {
            _managerState = 2 ;
        }
        if (_mobileState == 1) {
            _mobileState = 2 ;
        }
        if (_oState == 1) {
            _oState = 2 ;
        }
        if (_pagerState == 1) {
            _pagerState = 2 ;
        }
        if (_photoState == 1) {
            _photoState = 2 ;
        }
        if (_preferredlanguageState == 1) {
            _preferredlanguageState = 2 ;
        }
        if (_roomnumberState == 1) {
            _roomnumberState = 2 ;
        }
        if (_secretaryState == 1) {
            _secretaryState = 2 ;
        }
        if (_uidState == 1) {
            _uidState = 2 ;
        }
        if (_x500uniqueidentifierState == 1) {
            _x500uniqueidentifierState = 2 ;
        }

    }

   /**
    * Updates the internal state from another object.
    * <p>
    * This method is used internally by the framework for refreshing. You should
    * not need to call it directly.
    *
    * @param entity An LdapEntity containing the data fetched from the repository.
    * This LdapEntity must of the same type as the entity that is being updated,
    * otherwise, the update will be ignored.
    * @see LdapEntity
    */

    public void refresh( LdapEntity entity ) {
        // An entity of another type is ignored silently, before super.refresh runs. The superclass
        // part is then not refreshed either.
        if (!(entity instanceof Inetorgperson)) {
                return ;
        }
        Inetorgperson sentity = (Inetorgperson) entity ;
        super.refresh(entity) ;


        // Only attributes the source has in state 1 are copied. This object's state flags are not
        // changed. Lists are copied into new ArrayLists, so the two objects never share a list.
        if ( sentity.getAudioState() == 1 ) {
            _audio = sentity.getAudio() ;
        }
        if ( sentity.getBusinesscategoryState() == 1 ) {
            _businesscategory = new ArrayList( sentity.getBusinesscategoryList() ) ;
        }
        if ( sentity.getCarlicenseState() == 1 ) {
            _carlicense = new ArrayList( sentity.getCarlicenseList() ) ;
        }
        if ( sentity.getDepartmentnumberState() == 1 ) {
            _departmentnumber = new ArrayList( sentity.getDepartmentnumberList() ) ;
        }
        if ( sentity.getEmployeenumberState() == 1 ) {
            _employeenumber = sentity.getEmployeenumber() ;
        }
        if ( sentity.getEmployeetypeState() == 1 ) {
            _employeetype = sentity.getEmployeetype() ;
        }
        if ( sentity.getGivennameState() == 1 ) {
            _givenname = sentity.getGivenname() ;
        }
        if ( sentity.getHomephoneState() == 1 ) {
            _homephone = new ArrayList( sentity.getHomephoneList() ) ;
        }
        if ( sentity.getHomepostaladdressState() == 1 ) {
            _homepostaladdress = sentity.getHomepostaladdress() ;
        }
        if ( sentity.getInitialsState() == 1 ) {
            _initials = sentity.getInitials() ;
        }
        if ( sentity.getJpegphotoState() == 1 ) {
            _jpegphoto = sentity.getJpegphoto() ;
        }
        if ( sentity.getLabeleduriState() == 1 ) {
            _labeleduri = new ArrayList( sentity.getLabeleduriList() ) ;
        }
        if ( sentity.getMailState() == 1 ) {
            _mail = new ArrayList( sentity.getMailList() ) ;
        }
        if ( sentity.getManagerState() == 1 ) {
            _manager = sentity.getManager() ;
        }
        if ( sentity.getMobileState() == 1 ) {
            _mobile = sentity.getMobile() ;
        }
        if ( sentity.getOState() == 1 ) {
            _o = sentity.getO() ;
        }
        if ( sentity.getPagerState() == 1 ) {
            _pager = new ArrayList( sentity.getPagerList() ) ;
        }
        if ( sentity.getPhotoState() == 1 ) {
            _photo = sentity.getPhoto() ;
        }
        if ( sentity.getPreferredlanguageState() == 1 ) {
            _preferredlanguage = sentity.getPreferredlanguage() ;
        }
        if ( sentity.getRoomnumberState() == 1 ) {
            _roomnumber = sentity.getRoomnumber() ;
        }
        if ( sentity.getSecretaryState() == 1 ) {
            _secretary = sentity.getSecretary() ;
        }
        if ( sentity.getUidState() == 1 ) {
            _uid = sentity.getUid() ;
        }
        if ( sentity.getX500uniqueidentifierState() == 1 ) {
            _x500uniqueidentifier = sentity.getX500uniqueidentifier() ;
        }
   }

   /**
    * Updates the internal state from a RepositoryData Object.
    * <p>
    * This method is used internally by the framework for refreshing. You should
    * not need to call it directly.
    *
    * @param rdata An RepositoryData Object containing the data fetched from
    * the repository.
    * @see RepositoryData
    */
   public void refresh(RepositoryData rdata) {
        // An attribute in state 1 is skipped so that a refresh never overwrites a local change
        // that has not been sent. Every other attribute ends in state 2, whether or not the data
        // held a value for it.
        super.refresh(rdata) ;

        ////  audio
        if (_audioState != 1) {
            // For a single-valued attribute only the first element of the returned list is kept.
            // If the key is absent the previous value stays and is not reset to null.
            ArrayList list =  (ArrayList)  rdata.get("audio") ;
            if ( list != null ) {
                _audio = (String) list.get(0) ;
            }
            _audioState = 2 ;
        }
        ////  businesscategory
        if (_businesscategoryState != 1) {
            // For a multi-valued attribute the data list is copied, so later changes to rdata do
            // not reach this object. An absent key gives an empty list rather than keeping the old
            // values.
            ArrayList list =  (ArrayList)  rdata.get("businesscategory") ;
            if ( list != null ) {
                _businesscategory =  new ArrayList(list) ;
            } else {
                _businesscategory =  new ArrayList(ARRAY_LIST_INIT) ;
            }
            _businesscategoryState = 2 ;
        }
        ////  carlicense
        if (_carlicenseState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("carlicense") ;
            if ( list != null ) {
               _carlicense =  new ArrayList(list) ;
            } else {
               _carlicense =  new ArrayList(ARRAY_LIST_INIT) ;
            }
            _carlicenseState = 2 ;
        }
        ////  departmentnumber
        if (_departmentnumberState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("departmentnumber") ;
            if ( list != null ) {
               _departmentnumber =  new ArrayList(list) ;
            } else {
               _departmentnumber =  new ArrayList(ARRAY_LIST_INIT) ;
            }
            _departmentnumberState = 2 ;
        }
        ////  employeenumber
        if (_employeenumberState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("employeenumber") ;
            if ( list != null ) {
                _employeenumber = (String) list.get(0) ;
            }
            _employeenumberState = 2 ;
        }
        ////  employeetype
        if (_employeetypeState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("employeetype") ;
            if ( list != null ) {
                _employeetype = (String) list.get(0) ;
            }
            _employeetypeState = 2 ;
        }
        ////  givenname
        if (_givennameState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("givenname") ;
            if ( list != null ) {
                _givenname = (String) list.get(0) ;
            }
            _givennameState = 2 ;
        }
        ////  homephone
        if (_homephoneState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("homephone") ;
            if ( list != null ) {
               _homephone =  new ArrayList(list) ;
            } else {
                _homephone =  new ArrayList(ARRAY_LIST_INIT) ;
            }
            _homephoneState = 2 ;
        }
        ////  homepostaladdress
        if (_homepostaladdressState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("homepostaladdress") ;
            if ( list != null ) {
                _homepostaladdress = (String) list.get(0) ;
            }
            _homepostaladdressState = 2 ;
        }
        ////  initials
        if (_initialsState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("initials") ;
            if ( list != null ) {
                _initials = (String) list.get(0) ;
            }
            _initialsState = 2 ;
        }
        ////  jpegphoto
        if (_jpegphotoState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("jpegphoto") ;
            if ( list != null ) {
                _jpegphoto = (String) list.get(0) ;
            }
            _jpegphotoState = 2 ;
        }
        ////  labeleduri
        if (_labeleduriState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("labeleduri") ;
            if ( list != null ) {
               _labeleduri =  new ArrayList(list) ;
            } else {
               _labeleduri =  new ArrayList(ARRAY_LIST_INIT) ;
            }
            _labeleduriState = 2 ;
        }
        ////  mail
        if (_mailState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("mail") ;
            if ( list != null ) {
                _mail =  new ArrayList(list) ;
            } else {
                _mail =  new ArrayList(ARRAY_LIST_INIT) ;
            }
            _mailState = 2 ;
        }
        ////  manager
        if (_managerState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("manager") ;
            if ( list != null ) {
                _manager = (String) list.get(0) ;
            }
            _managerState = 2 ;
        }
        ////  mobile
        if (_mobileState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("mobile") ;
            if ( list != null ) {
                _mobile = (String) list.get(0) ;
            }
            _mobileState = 2 ;
        }
        ////  o
        if (_oState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("o") ;
            if ( list != null ) {
                _o = (String) list.get(0) ;
            }
            _oState = 2 ;
        }
        ////  pager
        if (_pagerState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("pager") ;
            if ( list != null ) {
                _pager =  new ArrayList(list) ;
            } else {
               _pager =  new ArrayList(ARRAY_LIST_INIT) ;
            }
            _pagerState = 2 ;
        }
        ////  photo
        if (_photoState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("photo") ;
            if ( list != null ) {
                _photo = (String) list.get(0) ;
            }
            _photoState = 2 ;
        }
        ////  preferredlanguage
        if (_preferredlanguageState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("preferredlanguage") ;
            if ( list != null ) {
                _preferredlanguage = (String) list.get(0) ;
            }
            _preferredlanguageState = 2 ;
        }
        ////  roomnumber
        if (_roomnumberState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("roomnumber") ;
            if ( list != null ) {
                _roomnumber = (String) list.get(0) ;
            }
            _roomnumberState = 2 ;
        }
        ////  secretary
        if (_secretaryState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("secretary") ;
            if ( list != null ) {
                _secretary = (String) list.get(0) ;
            }
            _secretaryState = 2 ;
        }
        ////  uid
        if (_uidState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("uid") ;
            if ( list != null ) {
                _uid = (String) list.get(0) ;
            }
            _uidState = 2 ;
        }
        ////  x500uniqueidentifier
        if (_x500uniqueidentifierState != 1) {
            ArrayList list =  (ArrayList)  rdata.get("x500uniqueidentifier") ;
            if ( list != null ) {
                _x500uniqueidentifier = (String) list.get(0) ;
            }
            _x500uniqueidentifierState = 2 ;
        }
    }

    /**
     * The superclass is asked first, so a name it knows is never answered here. Names are matched
     * ignoring case. For example "GIVENNAME" and "givenName" both match.
     */
    public List getAttribute(String attribute) {
        List result = null;
        result = super.getAttribute(attribute);
        if (result != null)
            return result;

        if (attribute.equalsIgnoreCase("audio")) {
            // A single-valued attribute comes back as a one-element list, which holds null when no
            // value is set. This path reads the field directly and never triggers the lazy
            // refresh() that the getters do.
            ArrayList aList = new ArrayList(ARRAY_LIST_INIT);
            aList.add(_audio);
            return aList;
        }
        if (attribute.equalsIgnoreCase("businessCategory")) {
            // A multi-valued attribute comes back as a copy, so changing the returned list does
            // not change this object.
            ArrayList aList = new ArrayList(_businesscategory);
            return aList;
        }
        if (attribute.equalsIgnoreCase("carLicense")) {
            ArrayList aList = new ArrayList(_carlicense);
            return aList;
        }
        if (attribute.equalsIgnoreCase("departmentNumber")) {
            ArrayList aList = new ArrayList(_departmentnumber);
            return aList;
        }
        if (attribute.equalsIgnoreCase("employeeNumber")) {
            ArrayList aList = new ArrayList(ARRAY_LIST_INIT);
            aList.add(_employeenumber);
            return aList;
        }
        if (attribute.equalsIgnoreCase("employeeType")) {
            ArrayList aList = new ArrayList(ARRAY_LIST_INIT);
            aList.add(_employeetype);
            return aList;
        }
        if (attribute.equalsIgnoreCase("givenName")) {
            ArrayList aList = new ArrayList(ARRAY_LIST_INIT);
            aList.add(_givenname);
            return aList;
        }
        if (attribute.equalsIgnoreCase("homePhone")) {
            ArrayList aList = new ArrayList(_homephone);
            return aList;
        }
        if (attribute.equalsIgnoreCase("homePostalAddress")) {
            ArrayList aList = new ArrayList(ARRAY_LIST_INIT);
            aList.add(_homepostaladdress);
            return aList;
        }
        if (attribute.equalsIgnoreCase("initials")) {
            ArrayList aList = new ArrayList(ARRAY_LIST_INIT);
            aList.add(_initials);
            return aList;
        }
        if (attribute.equalsIgnoreCase("jpegPhoto")) {
            ArrayList aList = new ArrayList(ARRAY_LIST_INIT);
            aList.add(_jpegphoto);
            return aList;
        }
        if (attribute.equalsIgnoreCase("labeledUri")) {
            ArrayList aList = new ArrayList(_labeleduri);
            return aList;
        }
        if (attribute.equalsIgnoreCase("mail")) {
            ArrayList aList = new ArrayList(_mail);
            return aList;
        }
        if (attribute.equalsIgnoreCase("manager")) {
            ArrayList aList = new ArrayList(ARRAY_LIST_INIT);
            aList.add(_manager);
            return aList;
        }
        if (attribute.equalsIgnoreCase("mobile")) {
            ArrayList aList = new ArrayList(ARRAY_LIST_INIT);
            aList.add(_mobile);
            return aList;
        }
        if (attribute.equalsIgnoreCase("o")) {
            ArrayList aList = new ArrayList(ARRAY_LIST_INIT);
            aList.add(_o);
            return aList;
        }
        if (attribute.equalsIgnoreCase("pager")) {
            ArrayList aList = new ArrayList(_pager);
            return aList;
        }
        if (attribute.equalsIgnoreCase("photo")) {
            ArrayList aList = new ArrayList(ARRAY_LIST_INIT);
            aList.add(_photo);
            return aList;
        }
        if (attribute.equalsIgnoreCase("preferredLanguage")) {
            ArrayList aList = new ArrayList(ARRAY_LIST_INIT);
            aList.add(_preferredlanguage);
            return aList;
        }
        if (attribute.equalsIgnoreCase("roomNumber")) {
            ArrayList aList = new ArrayList(ARRAY_LIST_INIT);
            aList.add(_roomnumber);
            return aList;
        }
        if (attribute.equalsIgnoreCase("secretary")) {
            ArrayList aList = new ArrayList(ARRAY_LIST_INIT);
            aList.add(_secretary);
            return aList;
        }
        if (attribute.equalsIgnoreCase("uid")) {
            ArrayList aList = new ArrayList(ARRAY_LIST_INIT);
            aList.add(_uid);
            return aList;
        }
        if (attribute.equalsIgnoreCase("x500UniqueIdentifier")) {
            ArrayList aList = new ArrayList(ARRAY_LIST_INIT);
            aList.add(_x500uniqueidentifier);
            return aList;
        }
        // An unknown attribute name returns null, not an empty list.
        return null;
    }

    /**
     * The name and description map to cn and description, matching _nameAttribute and
     * _descAttribute set in the constructors.
     */
    public String getNameAttr() {
        return getCn();
        }
        public void setNameAttr(String name) {
            setCn(name);
        }
        public String getDescAttr() {
            return getDescription();
        }
        public void setDescAttr(String description) {
            setDescription(description);
        }


    /**
     * Gets the value of DSA audio attribute.
     *
     * @return
     */


    public String getAudio () {
        // Reading an attribute in state 0 first loads it through refresh(). States 1 and 2 return
        // the field as it stands.
        if (_audioState == 0) {
            refresh() ;
        }
        return _audio ;
    }

    /**
     * Sets the value of DSA audio attribute.
     *
     */
    public void setAudio (String audio) {
        // Any value, null included, marks the attribute as changed. It is then sent on the next
        // update even if it equals the stored value.
        _audio = audio ;
        _audioState = 1 ;
    }

    /**
     * Gets the state of DSA audio attribute.
     *
     * @return
     */
    public int getAudioState () {
        // The result is 0 for not loaded, 1 for set locally and not yet sent, and 2 for loaded or
        // already sent.
        return _audioState ;
    }

    /**
     * Gets the value of DSA businesscategory attribute.
     *
     * @return
     */
    public List getBusinesscategoryList () {
        // The list is loaded on first read when the state is 0. A copy is returned, so callers
        // must use add, remove or set to change the attribute.
        if (_businesscategoryState == 0) {
            refresh() ;
        }
        return  new ArrayList(_businesscategory);
    }

    /**
     * Add BusinessCategory to the existing BusinessCategory List.
     *
     */
    public void addBusinesscategory( String businesscategory ) {
        // This appends without checking for duplicates and marks the list as changed. It does not
        // load the list first, so on a state-0 object the value goes into a list that has not yet
        // been read.
        _businesscategory.add(businesscategory) ;
        _businesscategoryState = 1 ;
    }

    /**
     * Remove BusinessCategory value from the existing BusinessCategory List.
     *
     */
    public boolean removeBusinesscategory( String businesscategory ) {
        // When the value is not present (compared with equals), the state is left alone and
        // nothing is marked for update. Only the first equal element is removed.
        if (!_businesscategory.remove(businesscategory)) {
            return false ;
        }
        _businesscategoryState = 1 ;
        return true ;
    }

    /**
     * Sets the value of DSA businesscategory attribute.
     *
     */
    public void setBusinesscategory (List businesscategoryList ) {
         // The elements are copied in place rather than keeping the caller's list, so later
         // changes to the argument have no effect here.
         _businesscategory.clear();
         _businesscategory.addAll(businesscategoryList);
        _businesscategoryState = 1 ;
    }

    /**
     * Gets the state of DSA businesscategory attribute.
     *
     * @return
     */
    public int getBusinesscategoryState () {
        return _businesscategoryState ;
    }

    /**
     * Gets the value of DSA carlicense attribute.
     *
     * @return
     */
    public List getCarlicenseList () {
        if (_carlicenseState == 0) {
            refresh() ;
        }
        return  new ArrayList(_carlicense);
    }

    /**
     * Add CarLicense to the existing CarLicense list.
     *
     */
    public void addCarlicense( String carlicense ) {
        _carlicense.add(carlicense) ;
        _carlicenseState = 1 ;
    }

    /**
     * Remove CarLicense value from the existing CarLicense List.
     *
     */
    public boolean removeCarlicense( String carlicense ) {
        if (!_carlicense.remove(carlicense)) {
            return false ;
        }
        _carlicenseState = 1 ;
        return true ;
    }

    /**
     * Sets the value of DSA carlicense attribute.
     *
     */
    public void setCarlicense (List carlicenseList ) {
         _carlicense.clear();
         _carlicense.addAll(carlicenseList);
        _carlicenseState = 1 ;
    }

    /**
     * Gets the state of DSA carlicense attribute.
     *
     * @return
     */
    public int getCarlicenseState () {
        return _carlicenseState ;
    }

    /**
     * Gets the value of DSA departmentnumber attribute.
     *
     * @return
     */
    public List getDepartmentnumberList () {
        if (_departmentnumberState == 0) {
            refresh() ;
        }
        return  new ArrayList(_departmentnumber);
    }

    /**
     * Add DepartmentNumber to the existing DepartmentNumberList.
     *
     */
    public void addDepartmentnumber( String departmentnumber ) {
        _departmentnumber.add(departmentnumber) ;
        _departmentnumberState = 1 ;
    }

    /**
     * Remove DepartmentNumber value from the existing DepartmentNumber List.
     *
     */
    public boolean removeDepartmentnumber( String departmentnumber ) {
        if (!_departmentnumber.remove(departmentnumber)) {
            return false ;
        }
        _departmentnumberState = 1 ;
        return true ;
    }

    /**
     * Sets the value of DSA departmentnumber attribute.
     *
     */
    public void setDepartmentnumber (List departmentnumberList ) {
         _departmentnumber.clear();
         _departmentnumber.addAll(departmentnumberList);
        _departmentnumberState = 1 ;
    }

    /**
     * Gets the state of DSA departmentnumber attribute.
     *
     * @return
     */
    public int getDepartmentnumberState () {
        return _departmentnumberState ;
    }

    /**
     * Gets the value of DSA employeenumber attribute.
     *
     * @return
     */
    public String getEmployeenumber () {
        if (_employeenumberState == 0) {
            refresh() ;
        }
        return _employeenumber ;
    }

    /**
     * Sets the value of DSA employeenumber attribute.
     *
     */
    public void setEmployeenumber (String employeenumber) {
        _employeenumber = employeenumber ;
        _employeenumberState = 1 ;
    }

    /**
     * Gets the state of DSA employeenumber attribute.
     *
     * @return
     */
    public int getEmployeenumberState () {
        return _employeenumberState ;
    }

    /**
     * Gets the value of DSA employeetype attribute.
     *
     * @return
     */
    public String getEmployeetype () {
        if (_employeetypeState == 0) {
            refresh() ;
        }
        return _employeetype ;
    }

    /**
     * Sets the value of DSA employeetype attribute.
     *
     */
    public void setEmployeetype (String employeetype) {
        _employeetype = employeetype ;
        _employeetypeState = 1 ;
    }

    /**
     * Gets the state of DSA employeetype attribute.
     *
     * @return
     */
    public int getEmployeetypeState () {
        return _employeetypeState ;
    }

    /**
     * Gets the value of DSA givenname attribute.
     *
     * @return
     */
    public String getGivenname () {
        if (_givennameState == 0) {
            refresh() ;
        }
        return _givenname ;
    }

    /**
     * Sets the value of DSA givenname attribute.
     *
     */
    public void setGivenname (String givenname) {
        _givenname = givenname ;
        _givennameState = 1 ;
    }

    /**
     * Gets the state of DSA givenname attribute.
     *
     * @return
     */
    public int getGivennameState () {
        return _givennameState ;
    }

    /**
     * Gets the value of DSA homephone attribute.
     *
     * @return
     */
    public List getHomephoneList () {
        if (_homephoneState == 0) {
            refresh() ;
        }
        return  new ArrayList(_homephone);
    }

    /**
     * Add HomePhone to the existing HomePhone List.
     *
     */
    public void addHomephone( String homephone ) {
        _homephone.add(homephone) ;
        _homephoneState = 1 ;
    }

    /**
     * Remove HomePhone value from the existing HomePhone List.
     *
     */
    public boolean removeHomephone( String homephone ) {
        if (!_homephone.remove(homephone)) {
            return false ;
        }
        _homephoneState = 1 ;
        return true ;
    }

    /**
     * Sets the value of DSA homephone attribute.
     *
     */
    public void setHomephone (List homephoneList ) {
        // This replaces the contents in place. The values are copied, and the caller's list is not
        // kept.
        _homephone.clear();
        _homephone.addAll(homephoneList);
             _homephoneState = 1 ;
    }

    /**
     * Gets the state of DSA homephone attribute.
     *
     * @return
     */
    public int getHomephoneState () {
        return _homephoneState ;
    }

    /**
     * Gets the value of DSA homepostaladdress attribute.
     *
     * @return
     */
    public String getHomepostaladdress () {
        if (_homepostaladdressState == 0) {
            refresh() ;
        }
        return _homepostaladdress ;
    }

    /**
     * Sets the value of DSA homepostaladdress attribute.
     *
     */
    public void setHomepostaladdress (String homepostaladdress) {
        _homepostaladdress = homepostaladdress ;
        _homepostaladdressState = 1 ;
    }

    /**
     * Gets the state of DSA homepostaladdress attribute.
     *
     * @return
     */
    public int getHomepostaladdressState () {
        return _homepostaladdressState ;
    }

    /**
     * Gets the value of DSA initials attribute.
     *
     * @return
     */
    public String getInitials () {
        if (_initialsState == 0) {
            refresh() ;
        }
        return _initials ;
    }

    /**
     * Sets the value of DSA initials attribute.
     *
     */
    public void setInitials (String initials) {
        _initials = initials ;
        _initialsState = 1 ;
    }

    /**
     * Gets the state of DSA initials attribute.
     *
     * @return
     */
    public int getInitialsState () {
        return _initialsState ;
    }

    /**
     * Gets the value of DSA jpegphoto attribute.
     *
     * @return
     */
    public String getJpegphoto () {
        if (_jpegphotoState == 0) {
            refresh() ;
        }
        return _jpegphoto ;
    }

    /**
     * Sets the value of DSA jpegphoto attribute.
     *
     */
    public void setJpegphoto (String jpegphoto) {
        _jpegphoto = jpegphoto ;
        _jpegphotoState = 1 ;
    }

    /**
     * Gets the state of DSA jpegphoto attribute.
     *
     * @return
     */
    public int getJpegphotoState () {
        return _jpegphotoState ;
    }

    /**
     * Gets the value of DSA labeleduri attribute.
     *
     * @return
     */
    public List getLabeleduriList () {
        if (_labeleduriState == 0) {
            refresh() ;
        }
        return  new ArrayList(_labeleduri);
    }

    /**
     * Add LabeledUri to the existing LabeledUri List.
     *
     */
    public void addLabeleduri( String labeleduri ) {
        _labeleduri.add(labeleduri) ;
        _labeleduriState = 1 ;
    }

    /**
     * Remove LabeledUri value from the existing LabeledUri List.
     *
     */
    public boolean removeLabeleduri( String labeleduri ) {
        if (!_labeleduri.remove(labeleduri)) {
            return false ;
        }
        _labeleduriState = 1 ;
        return true ;
    }

    /**
     * Sets the value of DSA labeleduri attribute.
     *
     */
    public void setLabeleduri (List labeleduriList ) {
         _labeleduri.clear();
         _labeleduri.addAll(labeleduriList);
            _labeleduriState = 1 ;
    }

    /**
     * Gets the state of DSA labeleduri attribute.
     *
     * @return
     */
    public int getLabeleduriState () {
        return _labeleduriState ;
    }

    /**
     * Gets the value of DSA mail attribute.
     *
     * @return
     */
    public List getMailList () {
        if (_mailState == 0) {
            refresh() ;
        }
        return  new ArrayList(_mail);
    }

    /**
     * Add Mail to the existing Mail List.
     *
     */
    public void addMail( String mail ) {
        // Duplicates are allowed. Each call marks the list as changed.
        _mail.add( mail ) ;
            _mailState = 1 ;
    }

    /**
     * Remove Mail value from the existing Mail List.
     *
     */
    public boolean removeMail( String mail ) {
        if (!_mail.remove(mail)) {
            return false ;
        }
        _mailState = 1 ;
        return true ;
    }

    /**
     * Sets the value of DSA mail attribute.
     *
     */
    public void setMail (List mailList ) {
         _mail.clear();
         _mail.addAll(mailList);
        _mailState = 1 ;
    }

    /**
     * Gets the state of DSA mail attribute.
     *
     * @return
     */
    public int getMailState () {
        return _mailState ;
    }

    /**
     * Gets the value of DSA manager attribute.
     *
     * @return
     */
    public String getManager () {
        if (_managerState == 0) {
            refresh() ;
        }
        return _manager ;
    }

    /**
     * Sets the value of DSA manager attribute.
     *
     */
    public void setManager (String manager) {
        _manager = manager ;
        _managerState = 1 ;
    }

    /**
     * Gets the state of DSA manager attribute.
     *
     * @return
     */
    public int getManagerState () {
        return _managerState ;
    }

    /**
     * Gets the value of DSA mobile attribute.
     *
     * @return
     */
    public String getMobile () {
        if (_mobileState == 0) {
            refresh() ;
        }
        return _mobile ;
    }

    /**
     * Sets the value of DSA mobile attribute.
     *
     */
    public void setMobile (String mobile) {
        _mobile = mobile ;
        _mobileState = 1 ;
    }

    /**
     * Gets the state of DSA mobile attribute.
     *
     * @return
     */
    public int getMobileState () {
        return _mobileState ;
    }

    /**
     * Gets the value of DSA o attribute.
     *
     * @return
     */
    public String getO () {
        if (_oState == 0) {
            refresh() ;
        }
        return _o ;
    }

    /**
     * Sets the value of DSA o attribute.
     *
     */
    public void setO (String o) {
        _o = o ;
        _oState = 1 ;
    }

    /**
     * Gets the state of DSA o attribute.
     *
     * @return
     */
    public int getOState () {
        return _oState ;
    }

    /**
     * Gets the value of DSA pager attribute.
     *
     * @return
     */
    public List getPagerList () {
        if (_pagerState == 0) {
            refresh() ;
        }
        return  new ArrayList(_pager);
    }

    /**
     * Add Pager to the existing Pager List.
     *
     */
    public void addPager( String pager ) {
        _pager.add( pager ) ;
            _pagerState = 1 ;
    }

    /**
     * Remove Pager value from the existing Pager List.
     *
     */
    public boolean removePager( String pager ) {
        // This returns false and leaves the state unchanged when the value is absent.
        if (!_pager.remove(pager)) {
            return false ;
        }
        _pagerState = 1 ;
        return true ;
    }

    /**
     * Sets the value of DSA pager attribute.
     *
     */
    public void setPager (List pagerList ) {
         _pager.clear();
         _pager.addAll(pagerList);
        _pagerState = 1 ;
    }

    /**
     * Gets the state of DSA pager attribute.
     *
     * @return
     */
    public int getPagerState () {
        return _pagerState ;
    }

    /**
     * Gets the value of DSA photo attribute.
     *
     * @return
     */
    public String getPhoto () {
        if (_photoState == 0) {
            refresh() ;
        }
        return _photo ;
    }

    /**
     * Sets the value of DSA photo attribute.
     *
     */
    public void setPhoto (String photo) {
        _photo = photo ;
        _photoState = 1 ;
    }

    /**
     * Gets the state of DSA photo attribute.
     *
     * @return
     */
    public int getPhotoState () {
        return _photoState ;
    }

    /**
     * Gets the value of DSA preferredlanguage attribute.
     *
     * @return
     */
    public String getPreferredlanguage () {
        if (_preferredlanguageState == 0) {
            refresh() ;
        }
        return _preferredlanguage ;
    }

    /**
     * Sets the value of DSA preferredlanguage attribute.
     *
     */
    public void setPreferredlanguage (String preferredlanguage) {
        _preferredlanguage = preferredlanguage ;
        _preferredlanguageState = 1 ;
    }

    /**
     * Gets the state of DSA preferredlanguage attribute.
     *
     * @return
     */
    public int getPreferredlanguageState () {
        return _preferredlanguageState ;
    }

    /**
     * Gets the value of DSA roomnumber attribute.
     *
     * @return
     */
    public String getRoomnumber () {
        if (_roomnumberState == 0) {
            refresh() ;
        }
        return _roomnumber ;
    }

    /**
     * Sets the value of DSA roomnumber attribute.
     *
     */
    public void setRoomnumber (String roomnumber) {
        _roomnumber = roomnumber ;
        _roomnumberState = 1 ;
    }

    /**
     * Gets the state of DSA roomnumber attribute.
     *
     * @return
     */
    public int getRoomnumberState () {
        return _roomnumberState ;
    }

    /**
     * Gets the value of DSA secretary attribute.
     *
     * @return
     */
    public String getSecretary () {
        if (_secretaryState == 0) {
            refresh() ;
        }
        return _secretary ;
    }

    /**
     * Sets the value of DSA secretary attribute.
     *
     */
    public void setSecretary (String secretary) {
        _secretary = secretary ;
        _secretaryState = 1 ;
    }

    /**
     * Gets the state of DSA secretary attribute.
     *
     * @return
     */
    public int getSecretaryState () {
        return _secretaryState ;
    }

    /**
     * Gets the value of DSA uid attribute.
     *
     * @return
     */
    public String getUid () {
        if (_uidState == 0) {
            refresh() ;
        }
        return _uid ;
    }

    /**
     * Sets the value of DSA uid attribute.
     *
     */
    public void setUid (String uid) {
        _uid = uid ;
        _uidState = 1 ;
    }

    /**
     * Gets the state of DSA uid attribute.
     *
     * @return
     */
    public int getUidState () {
        return _uidState ;
    }

    /**
     * Gets the value of DSA x500uniqueidentifier attribute.
     *
     * @return
     */
    public String getX500uniqueidentifier () {
        // The same lazy-load rule applies here: a refresh() happens only while the state is 0.
        if (_x500uniqueidentifierState == 0) {
            refresh() ;
        }
        return _x500uniqueidentifier ;
    }

    /**
     * Sets the value of DSA x500uniqueidentifier attribute.
     *
     */
    public void setX500uniqueidentifier (String x500uniqueidentifier) {
        _x500uniqueidentifier = x500uniqueidentifier ;
        _x500uniqueidentifierState = 1 ;
    }

    /**
     * Gets the state of DSA x500uniqueidentifier attribute.
     *
     * @return
     */
    public int getX500uniqueidentifierState () {
        return _x500uniqueidentifierState ;
    }


}
