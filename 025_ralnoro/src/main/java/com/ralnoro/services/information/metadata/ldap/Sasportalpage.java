package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one sas-PortalPage entry. Every attribute is tracked by a state flag, so that only locally
 * changed fields are written back and unloaded fields load lazily.
 */
public class Sasportalpage extends Sascommontop {
    /**
     * The initial size for all multi-valued fields.
     */
    private static final int   ARRAY_LIST_INIT = 8;
    // Members
    private String      _sasportalpagecn;
    /**
     * Each value field is paired with an int state flag. The flag meanings are listed above
     * initializeStates.
     */
    private      int    _sasportalpagecnState;
    private String      _sasportalpagetype;
    private      int    _sasportalpagetypeState;
    private String      _saslabel;
    private      int    _saslabelState;
    private String      _description;
    private      int    _descriptionState;
    /**
     * Multi-valued fields are held as lists of values. Getters return copies, so a change is only
     * tracked through the add, remove and set methods.
     */
    private ArrayList   _sasportallayoutcomponentdn;
    private      int    _sasportallayoutcomponentdnState;
    /**
     * The column and row counts, preferred height and width, and refresh time are stored as
     * strings. No parsing or range check is done here.
     */
    private String      _sasportalnumberofcolumns;
    private      int    _sasportalnumberofcolumnsState;
    private String      _sasportalnumberofrows;
    private      int    _sasportalnumberofrowsState;
    private String      _sasportalpagecolumnlayout;
    private      int    _sasportalpagecolumnlayoutState;
    private ArrayList   _sasportalportletdn;
    private      int    _sasportalportletdnState;
    private String      _sasportalpreferredheight;
    private      int    _sasportalpreferredheightState;
    private String      _sasportalpreferredwidth;
    private      int    _sasportalpreferredwidthState;
    private String      _sasrefreshtime;
    private      int    _sasrefreshtimeState;
    private ArrayList   _sasallowedclientdn;
    private      int    _sasallowedclientdnState;
    private ArrayList   _saskeyword;
    private      int    _saskeywordState;

    /**
     * Default Constructor
     */
    public Sasportalpage() {
        super();
        // State 0 marks every field as not yet loaded, so the first getter call on any field
        // triggers refresh().
        initializeStates(0);
    }

    /**
     * Constructor
     * 
     * @param repos The repository interface associated with this object
     * @param dn The dn of the object
     */
    public Sasportalpage(RepositoryInterface repos, String dn) {
        super(repos, dn);
        // State 1 marks every field as locally set. The first buildUpdateList therefore sends all
        // fields, including null values and empty lists, and no getter triggers a lazy load.
        initializeStates(1);
    }

    /**
     * Re-fresh constructor
     *
     * @param entity The RepositoryData from which to populate object
     */
    public Sasportalpage(RepositoryData entity) {
        // This path never calls initializeStates, so every state starts at 0 and the list fields
        // start as null. Name and description attributes are set here for that reason. The refresh
        // below then creates every list and moves every field to state 2.
        super(entity);
        _nameAttribute = "sasportalpagecn";
        _descAttribute = "description";
        // The entity is a RepositoryData, so this resolves to refresh(RepositoryData), not the
        // LdapEntity overload.
        refresh(entity);
    }

    /**
     * Initializes the variables related to this object
     *
     * @param state The initial state for every field
     */
    private void initializeStates(int state) {
        // Name and description attributes are assigned here as well as in the refresh constructor,
        // because that constructor does not call this method.
        _objectClass = "sas-PortalPage";
        _sasportalpagecn = null;
        _sasportalpagecnState = state;
        _sasportalpagetype = null;
        _sasportalpagetypeState = state;
        _saslabel = null;
        _saslabelState = state;
        _description = null;
        _descriptionState = state;
        _sasportallayoutcomponentdn = new ArrayList(ARRAY_LIST_INIT);
        _sasportallayoutcomponentdnState = state;
        _sasportalnumberofcolumns = null;
        _sasportalnumberofcolumnsState = state;
        _sasportalnumberofrows = null;
        _sasportalnumberofrowsState = state;
        _sasportalpagecolumnlayout = null;
        _sasportalpagecolumnlayoutState = state;
        _sasportalportletdn = new ArrayList(ARRAY_LIST_INIT);
        _sasportalportletdnState = state;
        _sasportalpreferredheight = null;
        _sasportalpreferredheightState = state;
        _sasportalpreferredwidth = null;
        _sasportalpreferredwidthState = state;
        _sasrefreshtime = null;
        _sasrefreshtimeState = state;
        _sasallowedclientdn = new ArrayList(ARRAY_LIST_INIT);
        _sasallowedclientdnState = state;
        _saskeyword = new ArrayList(ARRAY_LIST_INIT);
        _saskeywordState = state;
        _nameAttribute = "sasportalpagecn";
        _descAttribute = "description";
    }

    /**
     * Builds the update list from the local state flags.
     * <P>
     * Every field of this object whose state is 1 is added with
     * addUpdate[Single|Multiple]; fields in any other state are not updated.
     */
    protected void buildUpdateList() {
        // Inherited fields are added first, then this class's fields in declaration order.
        super.buildUpdateList();
        if ( _sasportalpagecnState == 1 )
            addUpdateSingle("sas-portalpagecn", _sasportalpagecn);
        if ( _sasportalpagetypeState == 1 )
            addUpdateSingle("sas-portalpagetype", _sasportalpagetype);
        if ( _saslabelState == 1 )
            addUpdateSingle("saslabel", _saslabel);
        if ( _descriptionState == 1 )
            addUpdateSingle("description", _description);
        if ( _sasportallayoutcomponentdnState == 1 )
            addUpdateMultiple("sas-portallayoutcomponentdn", _sasportallayoutcomponentdn);
        if ( _sasportalnumberofcolumnsState == 1 )
            addUpdateSingle("sas-portalnumberofcolumns", _sasportalnumberofcolumns);
        if ( _sasportalnumberofrowsState == 1 )
            addUpdateSingle("sas-portalnumberofrows", _sasportalnumberofrows);
        if ( _sasportalpagecolumnlayoutState == 1 )
            addUpdateSingle("sas-portalpagecolumnlayout", _sasportalpagecolumnlayout);
        if ( _sasportalportletdnState == 1 )
            addUpdateMultiple("sas-portalportletdn", _sasportalportletdn);
        if ( _sasportalpreferredheightState == 1 )
            addUpdateSingle("sas-portalpreferredheight", _sasportalpreferredheight);
        if ( _sasportalpreferredwidthState == 1 )
            addUpdateSingle("sas-portalpreferredwidth", _sasportalpreferredwidth);
        if ( _sasrefreshtimeState == 1 )
            addUpdateSingle("sas-refreshtime", _sasrefreshtime);
        if ( _sasallowedclientdnState == 1 )
            addUpdateMultiple("sasallowedclientdn", _sasallowedclientdn);
        if ( _saskeywordState == 1 )
            addUpdateMultiple("saskeyword", _saskeyword);
    }

    /**
     * Overrides isUpdatePending and check local flags.
     *
     * @return true if an update should be performed, false if not
     */
    public boolean isUpdatePending() {
        if (super.isUpdatePending()) return true;
        if ( _sasportalpagecnState == 1) return true;
        if ( _sasportalpagetypeState == 1) return true;
        if ( _saslabelState == 1) return true;
        if ( _descriptionState == 1) return true;
        if ( _sasportallayoutcomponentdnState == 1) return true;
        if ( _sasportalnumberofcolumnsState == 1) return true;
        if ( _sasportalnumberofrowsState == 1) return true;
        if ( _sasportalpagecolumnlayoutState == 1) return true;
        if ( _sasportalportletdnState == 1) return true;
        if ( _sasportalpreferredheightState == 1) return true;
        if ( _sasportalpreferredwidthState == 1) return true;
        if ( _sasrefreshtimeState == 1) return true;
        if ( _sasallowedclientdnState == 1) return true;
        if ( _saskeywordState == 1) return true;
        return false;
    }

    /**
     * Set all local view flags from 1 to 2.  This method will call
     * <i>super.clearLocalFlags()</i> before clearing this object's
     * local flags, always.
     */
    public void clearLocalFlags() {
        // The superclass flags are cleared first, matching the order used in buildUpdateList.
        super.clearLocalFlags();
        if ( _sasportalpagecnState == 1)
            _sasportalpagecnState = 2;
        if ( _sasportalpagetypeState == 1)
            _sasportalpagetypeState = 2;
        if ( _saslabelState == 1)
            _saslabelState = 2;
        if ( _descriptionState == 1)
            _descriptionState = 2;
        if ( _sasportallayoutcomponentdnState == 1)
            _sasportallayoutcomponentdnState = 2;
        if ( _sasportalnumberofcolumnsState == 1)
            _sasportalnumberofcolumnsState = 2;
        if ( _sasportalnumberofrowsState == 1)
            _sasportalnumberofrowsState = 2;
        if ( _sasportalpagecolumnlayoutState == 1)
            _sasportalpagecolumnlayoutState = 2;
        if ( _sasportalportletdnState == 1)
            _sasportalportletdnState = 2;
        if ( _sasportalpreferredheightState == 1)
            _sasportalpreferredheightState = 2;
        if ( _sasportalpreferredwidthState == 1)
            _sasportalpreferredwidthState = 2;
        if ( _sasrefreshtimeState == 1)
            _sasrefreshtimeState = 2;
        if ( _sasallowedclientdnState == 1)
            _sasallowedclientdnState = 2;
        if ( _saskeywordState == 1)
            _saskeywordState = 2;
    }
   
    /**
     * Refreshes the contents of this object from the passed in object
     * @param entity An object containing new data (read from the repository)
     */  
    public void refresh(LdapEntity entity) {
        // Only another Sasportalpage is accepted; any other entity returns before super.refresh
        // runs, so the inherited fields are left untouched as well.
        if (!(entity instanceof Sasportalpage))
            return;
        Sasportalpage sentity = (Sasportalpage)entity;
        super.refresh(entity);
        // Copies only the fields the source marks as locally set (state 1). This object's own
        // state flags are not changed, so copied values keep whatever state they had here.
        if ( sentity.getSasportalpagecnState() == 1)
            _sasportalpagecn = sentity.getSasportalpagecn();
        if ( sentity.getSasportalpagetypeState() == 1)
            _sasportalpagetype = sentity.getSasportalpagetype();
        if ( sentity.getSaslabelState() == 1)
            _saslabel = sentity.getSaslabel();
        if ( sentity.getDescriptionState() == 1)
            _description = sentity.getDescription();
        // Multi-valued fields are copied into a new list, so this object never shares a list with
        // the source entity.
        if ( sentity.getSasportallayoutcomponentdnState() == 1)
            _sasportallayoutcomponentdn = new ArrayList(sentity.getSasportallayoutcomponentdnList());
        if ( sentity.getSasportalnumberofcolumnsState() == 1)
            _sasportalnumberofcolumns = sentity.getSasportalnumberofcolumns();
        if ( sentity.getSasportalnumberofrowsState() == 1)
            _sasportalnumberofrows = sentity.getSasportalnumberofrows();
        if ( sentity.getSasportalpagecolumnlayoutState() == 1)
            _sasportalpagecolumnlayout = sentity.getSasportalpagecolumnlayout();
        if ( sentity.getSasportalportletdnState() == 1)
            _sasportalportletdn = new ArrayList(sentity.getSasportalportletdnList());
        if ( sentity.getSasportalpreferredheightState() == 1)
            _sasportalpreferredheight = sentity.getSasportalpreferredheight();
        if ( sentity.getSasportalpreferredwidthState() == 1)
            _sasportalpreferredwidth = sentity.getSasportalpreferredwidth();
        if ( sentity.getSasrefreshtimeState() == 1)
            _sasrefreshtime = sentity.getSasrefreshtime();
        if ( sentity.getSasallowedclientdnState() == 1)
            _sasallowedclientdn = new ArrayList(sentity.getSasallowedclientdnList());
        if ( sentity.getSaskeywordState() == 1)
            _saskeyword = new ArrayList(sentity.getSaskeywordList());
    }

    /**
     * Refreshes this object based on the data in the passed in RepositoryData.
     *
     * @param entity The data to refresh from
     */
    public void refresh(RepositoryData entity) {
        // Fields in state 1 hold local edits that have not been written yet, so each block below
        // skips them. A refresh never overwrites a pending change.
        super.refresh(entity);
        if ( _sasportalpagecnState != 1) {
            // Only the first value of a single-valued attribute is kept. A present but empty list
            // would throw on get(0).
            ArrayList list = (ArrayList)entity.get("sas-portalpagecn");
            // When the attribute is absent, the previous value is kept rather than cleared, yet
            // the field is still marked as loaded (state 2).
            if ( list != null )
                _sasportalpagecn = (String)list.get(0);
            _sasportalpagecnState = 2;
        }
        if ( _sasportalpagetypeState != 1) {
            ArrayList list = (ArrayList)entity.get("sas-portalpagetype");
            if ( list != null )
                _sasportalpagetype = (String)list.get(0);
            _sasportalpagetypeState = 2;
        }
        if ( _saslabelState != 1) {
            ArrayList list = (ArrayList)entity.get("saslabel");
            if ( list != null )
                _saslabel = (String)list.get(0);
            _saslabelState = 2;
        }
        if ( _descriptionState != 1) {
            ArrayList list = (ArrayList)entity.get("description");
            if ( list != null )
                _description = (String)list.get(0);
            _descriptionState = 2;
        }
        if ( _sasportallayoutcomponentdnState != 1) {
            ArrayList list = (ArrayList)entity.get("sas-portallayoutcomponentdn");
            // Unlike single-valued fields, a missing multi-valued attribute resets the field to an
            // empty list, so stale values do not survive the refresh.
            _sasportallayoutcomponentdn = list != null ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
            _sasportallayoutcomponentdnState = 2;
        }
        if ( _sasportalnumberofcolumnsState != 1) {
            ArrayList list = (ArrayList)entity.get("sas-portalnumberofcolumns");
            if ( list != null )
                _sasportalnumberofcolumns = (String)list.get(0);
            _sasportalnumberofcolumnsState = 2;
        }
        if ( _sasportalnumberofrowsState != 1) {
            ArrayList list = (ArrayList)entity.get("sas-portalnumberofrows");
            if ( list != null )
                _sasportalnumberofrows = (String)list.get(0);
            _sasportalnumberofrowsState = 2;
        }
        if ( _sasportalpagecolumnlayoutState != 1) {
            ArrayList list = (ArrayList)entity.get("sas-portalpagecolumnlayout");
            if ( list != null )
                _sasportalpagecolumnlayout = (String)list.get(0);
            _sasportalpagecolumnlayoutState = 2;
        }
        if ( _sasportalportletdnState != 1) {
            ArrayList list = (ArrayList)entity.get("sas-portalportletdn");
            _sasportalportletdn = list != null ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
            _sasportalportletdnState = 2;
        }
        if ( _sasportalpreferredheightState != 1) {
            ArrayList list = (ArrayList)entity.get("sas-portalpreferredheight");
            if ( list != null )
                _sasportalpreferredheight = (String)list.get(0);
            _sasportalpreferredheightState = 2;
        }
        if ( _sasportalpreferredwidthState != 1) {
            ArrayList list = (ArrayList)entity.get("sas-portalpreferredwidth");
            if ( list != null )
                _sasportalpreferredwidth = (String)list.get(0);
            _sasportalpreferredwidthState = 2;
        }
        if ( _sasrefreshtimeState != 1) {
            ArrayList list = (ArrayList)entity.get("sas-refreshtime");
            if ( list != null )
                _sasrefreshtime = (String)list.get(0);
            _sasrefreshtimeState = 2;
        }
        if ( _sasallowedclientdnState != 1) {
            ArrayList list = (ArrayList)entity.get("sasallowedclientdn");
            _sasallowedclientdn = list != null ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
            _sasallowedclientdnState = 2;
        }
        if ( _saskeywordState != 1) {
            ArrayList list = (ArrayList)entity.get("saskeyword");
            _saskeyword = list != null ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
            _saskeywordState = 2;
        }
    }

    /**
     * Returns attribute with specified name
     * @param attribute  Name of attribute
     * @return    List of values for specified attribute or null if attribute not found
     */
    public List getAttribute(String attribute) {
        // Fields are read directly, without the lazy refresh that the getters do. An unloaded
        // field yields its current, possibly null, value.
        List result = null;
        result = super.getAttribute(attribute);
        if (result != null)
            return result;
        if (attribute.equalsIgnoreCase("sas-PortalPageCn")) {
            // Single-valued attributes always return a one-element list, even when the value is
            // null, so callers get [null] rather than an empty list.
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasportalpagecn);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-PortalPageType")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasportalpagetype);
            return list;
        }
        if (attribute.equalsIgnoreCase("sasLabel")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_saslabel);
            return list;
        }
        if (attribute.equalsIgnoreCase("description")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_description);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-PortalLayoutComponentDn")) {
            // Multi-valued attributes return a copy, so changing the result does not alter this
            // object or its state.
            ArrayList list = new ArrayList(_sasportallayoutcomponentdn);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-PortalNumberOfColumns")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasportalnumberofcolumns);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-PortalNumberOfRows")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasportalnumberofrows);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-PortalPageColumnLayout")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasportalpagecolumnlayout);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-PortalPortletDn")) {
            ArrayList list = new ArrayList(_sasportalportletdn);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-PortalPreferredHeight")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasportalpreferredheight);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-PortalPreferredWidth")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasportalpreferredwidth);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-RefreshTime")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasrefreshtime);
            return list;
        }
        if (attribute.equalsIgnoreCase("sasAllowedClientDn")) {
            ArrayList list = new ArrayList(_sasallowedclientdn);
            return list;
        }
        if (attribute.equalsIgnoreCase("sasKeyword")) {
            ArrayList list = new ArrayList(_saskeyword);
            return list;
        }
        // Null means neither this class nor the superclass knows the attribute.
        return null;
    }

    /**
     * Returns the value of the <i>name</i> field for this object.
     *
     * @return the name field value
     * @see setNameAttr
     */
    public String getNameAttr() {
        return getSasportalpagecn();
    }

    /**
     * Sets the value of the <i>name</i> field for this object.
     *
     * @param name The new name field value
     * @see getNameAttr
     */
    public void setNameAttr(String name) {
        // Marks the name field as locally set (state 1), the same as calling the setter directly.
        setSasportalpagecn(name);
        return;
    }

    /**
     * Returns the value of the <i>description</i> field for this object.
     *
     * @return the description field value
     * @see setDescAttr
     */    
    public String getDescAttr() {
        return getDescription();
    }

    /**
     * Sets the value of the <i>description</i> field for this object.
     *
     * @param description The new description field value
     * @see getDescAttr
     */
    public void setDescAttr(String description) {
        setDescription(description);
        return;
    }

    /**
     * Gets the value of sasportalpagecn
     *
     * @return the value of sasportalpagecn
     */
    public String getSasportalpagecn() {
        // State 0 means the value has not been loaded yet, so it is fetched before being returned.
        if ( _sasportalpagecnState == 0 )
            refresh();
        return _sasportalpagecn;
    }

    /**
     * Sets the value of sasportalpagecn
     *
     * @param sasportalpagecn The new value for sasportalpagecn
     */
    public void setSasportalpagecn(String sasportalpagecn) {
        _sasportalpagecn = sasportalpagecn;
        // Any call marks the field pending, even if the value is unchanged or null.
        _sasportalpagecnState = 1;
    }

    /**
     * Get state information for sasportalpagecn
     *
     * @return State information for sasportalpagecn
     */
    public int getSasportalpagecnState() {
        return _sasportalpagecnState;
    }

    /**
     * Gets the value of sasportalpagetype
     *
     * @return the value of sasportalpagetype
     */
    public String getSasportalpagetype() {
        if ( _sasportalpagetypeState == 0 )
            refresh();
        return _sasportalpagetype;
    }

    /**
     * Sets the value of sasportalpagetype
     *
     * @param sasportalpagetype The new value for sasportalpagetype
     */
    public void setSasportalpagetype(String sasportalpagetype) {
        _sasportalpagetype = sasportalpagetype;
        _sasportalpagetypeState = 1;
    }

    /**
     * Get state information for sasportalpagetype
     *
     * @return State information for sasportalpagetype
     */
    public int getSasportalpagetypeState() {
        return _sasportalpagetypeState;
    }

    /**
     * Gets the value of saslabel
     *
     * @return the value of saslabel
     */
    public String getSaslabel() {
        if ( _saslabelState == 0 )
            refresh();
        return _saslabel;
    }

    /**
     * Sets the value of saslabel
     *
     * @param saslabel The new value for saslabel
     */
    public void setSaslabel(String saslabel) {
        _saslabel = saslabel;
        _saslabelState = 1;
    }

    /**
     * Get state information for saslabel
     *
     * @return State information for saslabel
     */
    public int getSaslabelState() {
        return _saslabelState;
    }

    /**
     * Gets the value of description
     *
     * @return the value of description
     */
    public String getDescription() {
        if ( _descriptionState == 0 )
            refresh();
        return _description;
    }

    /**
     * Sets the value of description
     *
     * @param description The new value for description
     */
    public void setDescription(String description) {
        _description = description;
        _descriptionState = 1;
    }

    /**
     * Get state information for description
     *
     * @return State information for description
     */
    public int getDescriptionState() {
        return _descriptionState;
    }

    /**
     * Returns a cloned list of sasportallayoutcomponentdn values.  Use this
     * method instead of direct access.
     *
     * @return Copy of the sasportallayoutcomponentdn values 
     */
    public List getSasportallayoutcomponentdnList() {
        if ( _sasportallayoutcomponentdnState == 0 )
            refresh();
        // Returns a copy, so callers must use the add, remove and set methods for a change to be
        // tracked.
        return new ArrayList(_sasportallayoutcomponentdn);
    }

    /**
     * Add a sasportallayoutcomponentdn value to the multi-valued sasportallayoutcomponentdn field.
     *
     * @param sasportallayoutcomponentdn The new sasportallayoutcomponentdn value
     */
    public void addSasportallayoutcomponentdn(String sasportallayoutcomponentdn) {
        // Duplicates are allowed; the same value added twice is stored twice. The existing list is
        // not loaded first. On an object in state 0, this adds to the empty list, and that list
        // later replaces all stored values.
        _sasportallayoutcomponentdn.add(sasportallayoutcomponentdn);
        _sasportallayoutcomponentdnState = 1;
    }

    /**
     * Remove the given value from the sasportallayoutcomponentdn field
     *
     * @param sasportallayoutcomponentdn The value to remove
     * @return true if the object was removed, false otherwise
     */
    public boolean removeSasportallayoutcomponentdn(String sasportallayoutcomponentdn) {
        // ArrayList.remove removes only the first equal element. When nothing matches, the state
        // is left as it was.
        if ( !_sasportallayoutcomponentdn.remove(sasportallayoutcomponentdn) )
            return false;
        _sasportallayoutcomponentdnState = 1;
        return true;
    }

    /**
     * Sets a list of sasportallayoutcomponentdn values.  This replaces
     * this object's sasportallayoutcomponentdn values with the values
     * in the given list.
     *
     * @param sasportallayoutcomponentdnList A collection which holds sasportallayoutcomponentdn values
     */
    public void setSasportallayoutcomponentdn(List sasportallayoutcomponentdnList) {
        // Clears before copying, so a null argument throws after the clear. The field is then left
        // empty, with its state unchanged.
        _sasportallayoutcomponentdn.clear();
        // The elements are copied, so later changes to the caller's list do not affect this
        // object.
        _sasportallayoutcomponentdn.addAll(sasportallayoutcomponentdnList);
        _sasportallayoutcomponentdnState = 1;
    }

    /**
     * Get state information for sasportallayoutcomponentdn
     *
     * @return State information for sasportallayoutcomponentdn
     */
    public int getSasportallayoutcomponentdnState() {
        return _sasportallayoutcomponentdnState;
    }

    /**
     * Gets the value of sasportalnumberofcolumns
     *
     * @return the value of sasportalnumberofcolumns
     */
    public String getSasportalnumberofcolumns() {
        if ( _sasportalnumberofcolumnsState == 0 )
            refresh();
        return _sasportalnumberofcolumns;
    }

    /**
     * Sets the value of sasportalnumberofcolumns
     *
     * @param sasportalnumberofcolumns The new value for sasportalnumberofcolumns
     */
    public void setSasportalnumberofcolumns(String sasportalnumberofcolumns) {
        _sasportalnumberofcolumns = sasportalnumberofcolumns;
        _sasportalnumberofcolumnsState = 1;
    }

    /**
     * Get state information for sasportalnumberofcolumns
     *
     * @return State information for sasportalnumberofcolumns
     */
    public int getSasportalnumberofcolumnsState() {
        return _sasportalnumberofcolumnsState;
    }

    /**
     * Gets the value of sasportalnumberofrows
     *
     * @return the value of sasportalnumberofrows
     */
    public String getSasportalnumberofrows() {
        if ( _sasportalnumberofrowsState == 0 )
            refresh();
        return _sasportalnumberofrows;
    }

    /**
     * Sets the value of sasportalnumberofrows
     *
     * @param sasportalnumberofrows The new value for sasportalnumberofrows
     */
    public void setSasportalnumberofrows(String sasportalnumberofrows) {
        _sasportalnumberofrows = sasportalnumberofrows;
        _sasportalnumberofrowsState = 1;
    }

    /**
     * Get state information for sasportalnumberofrows
     *
     * @return State information for sasportalnumberofrows
     */
    public int getSasportalnumberofrowsState() {
        return _sasportalnumberofrowsState;
    }

    /**
     * Gets the value of sasportalpagecolumnlayout
     *
     * @return the value of sasportalpagecolumnlayout
     */
    public String getSasportalpagecolumnlayout() {
        if ( _sasportalpagecolumnlayoutState == 0 )
            refresh();
        return _sasportalpagecolumnlayout;
    }

    /**
     * Sets the value of sasportalpagecolumnlayout
     *
     * @param sasportalpagecolumnlayout The new value for sasportalpagecolumnlayout
     */
    public void setSasportalpagecolumnlayout(String sasportalpagecolumnlayout) {
        _sasportalpagecolumnlayout = sasportalpagecolumnlayout;
        _sasportalpagecolumnlayoutState = 1;
    }

    /**
     * Get state information for sasportalpagecolumnlayout
     *
     * @return State information for sasportalpagecolumnlayout
     */
    public int getSasportalpagecolumnlayoutState() {
        return _sasportalpagecolumnlayoutState;
    }

    /**
     * Returns a cloned list of sasportalportletdn values.  Use this
     * method instead of direct access.
     *
     * @return Copy of the sasportalportletdn values 
     */
    public List getSasportalportletdnList() {
        if ( _sasportalportletdnState == 0 )
            refresh();
        // Returns a copy, so changes to the result are not tracked or sent.
        return new ArrayList(_sasportalportletdn);
    }

    /**
     * Add a sasportalportletdn value to the multi-valued sasportalportletdn field.
     *
     * @param sasportalportletdn The new sasportalportletdn value
     */
    public void addSasportalportletdn(String sasportalportletdn) {
        // Duplicates are allowed, and the current list is not loaded before appending.
        _sasportalportletdn.add(sasportalportletdn);
        _sasportalportletdnState = 1;
    }

    /**
     * Remove the given value from the sasportalportletdn field
     *
     * @param sasportalportletdn The value to remove
     * @return true if the object was removed, false otherwise
     */
    public boolean removeSasportalportletdn(String sasportalportletdn) {
        // Removes only the first match. The state changes only when something was actually
        // removed.
        if ( !_sasportalportletdn.remove(sasportalportletdn) )
            return false;
        _sasportalportletdnState = 1;
        return true;
    }

    /**
     * Sets a list of sasportalportletdn values.  This replaces
     * this object's sasportalportletdn values with the values
     * in the given list.
     *
     * @param sasportalportletdnList A collection which holds sasportalportletdn values
     */
    public void setSasportalportletdn(List sasportalportletdnList) {
        // A null argument throws after the clear, leaving the field empty.
        _sasportalportletdn.clear();
        _sasportalportletdn.addAll(sasportalportletdnList);
        _sasportalportletdnState = 1;
    }

    /**
     * Get state information for sasportalportletdn
     *
     * @return State information for sasportalportletdn
     */
    public int getSasportalportletdnState() {
        return _sasportalportletdnState;
    }

    /**
     * Gets the value of sasportalpreferredheight
     *
     * @return the value of sasportalpreferredheight
     */
    public String getSasportalpreferredheight() {
        if ( _sasportalpreferredheightState == 0 )
            refresh();
        return _sasportalpreferredheight;
    }

    /**
     * Sets the value of sasportalpreferredheight
     *
     * @param sasportalpreferredheight The new value for sasportalpreferredheight
     */
    public void setSasportalpreferredheight(String sasportalpreferredheight) {
        _sasportalpreferredheight = sasportalpreferredheight;
        _sasportalpreferredheightState = 1;
    }

    /**
     * Get state information for sasportalpreferredheight
     *
     * @return State information for sasportalpreferredheight
     */
    public int getSasportalpreferredheightState() {
        return _sasportalpreferredheightState;
    }

    /**
     * Gets the value of sasportalpreferredwidth
     *
     * @return the value of sasportalpreferredwidth
     */
    public String getSasportalpreferredwidth() {
        if ( _sasportalpreferredwidthState == 0 )
            refresh();
        return _sasportalpreferredwidth;
    }

    /**
     * Sets the value of sasportalpreferredwidth
     *
     * @param sasportalpreferredwidth The new value for sasportalpreferredwidth
     */
    public void setSasportalpreferredwidth(String sasportalpreferredwidth) {
        _sasportalpreferredwidth = sasportalpreferredwidth;
        _sasportalpreferredwidthState = 1;
    }

    /**
     * Get state information for sasportalpreferredwidth
     *
     * @return State information for sasportalpreferredwidth
     */
    public int getSasportalpreferredwidthState() {
        return _sasportalpreferredwidthState;
    }

    /**
     * Gets the value of sasrefreshtime
     *
     * @return the value of sasrefreshtime
     */
    public String getSasrefreshtime() {
        if ( _sasrefreshtimeState == 0 )
            refresh();
        return _sasrefreshtime;
    }

    /**
     * Sets the value of sasrefreshtime
     *
     * @param sasrefreshtime The new value for sasrefreshtime
     */
    public void setSasrefreshtime(String sasrefreshtime) {
        _sasrefreshtime = sasrefreshtime;
        _sasrefreshtimeState = 1;
    }

    /**
     * Get state information for sasrefreshtime
     *
     * @return State information for sasrefreshtime
     */
    public int getSasrefreshtimeState() {
        return _sasrefreshtimeState;
    }

    /**
     * Returns a cloned list of sasallowedclientdn values.  Use this
     * method instead of direct access.
     *
     * @return Copy of the sasallowedclientdn values 
     */
    public List getSasallowedclientdnList() {
        if ( _sasallowedclientdnState == 0 )
            refresh();
        // Returns a copy, so changes to the result are not tracked or sent.
        return new ArrayList(_sasallowedclientdn);
    }

    /**
     * Add a sasallowedclientdn value to the multi-valued sasallowedclientdn field.
     *
     * @param sasallowedclientdn The new sasallowedclientdn value
     */
    public void addSasallowedclientdn(String sasallowedclientdn) {
        // Duplicates are allowed, and the current list is not loaded before appending.
        _sasallowedclientdn.add(sasallowedclientdn);
        _sasallowedclientdnState = 1;
    }

    /**
     * Remove the given value from the sasallowedclientdn field
     *
     * @param sasallowedclientdn The value to remove
     * @return true if the object was removed, false otherwise
     */
    public boolean removeSasallowedclientdn(String sasallowedclientdn) {
        // Removes only the first match. The state changes only when something was actually
        // removed.
        if ( !_sasallowedclientdn.remove(sasallowedclientdn) )
            return false;
        _sasallowedclientdnState = 1;
        return true;
    }

    /**
     * Sets a list of sasallowedclientdn values.  This replaces
     * this object's sasallowedclientdn values with the values
     * in the given list.
     *
     * @param sasallowedclientdnList A collection which holds sasallowedclientdn values
     */
    public void setSasallowedclientdn(List sasallowedclientdnList) {
        // A null argument throws after the clear, leaving the field empty.
        _sasallowedclientdn.clear();
        _sasallowedclientdn.addAll(sasallowedclientdnList);
        _sasallowedclientdnState = 1;
    }

    /**
     * Get state information for sasallowedclientdn
     *
     * @return State information for sasallowedclientdn
     */
    public int getSasallowedclientdnState() {
        return _sasallowedclientdnState;
    }

    /**
     * Returns a cloned list of saskeyword values.  Use this
     * method instead of direct access.
     *
     * @return Copy of the saskeyword values 
     */
    public List getSaskeywordList() {
        if ( _saskeywordState == 0 )
            refresh();
        // Returns a copy, so changes to the result are not tracked or sent.
        return new ArrayList(_saskeyword);
    }

    /**
     * Add a saskeyword value to the multi-valued saskeyword field.
     *
     * @param saskeyword The new saskeyword value
     */
    public void addSaskeyword(String saskeyword) {
        // Duplicates are allowed, and the current list is not loaded before appending.
        _saskeyword.add(saskeyword);
        _saskeywordState = 1;
    }

    /**
     * Remove the given value from the saskeyword field
     *
     * @param saskeyword The value to remove
     * @return true if the object was removed, false otherwise
     */
    public boolean removeSaskeyword(String saskeyword) {
        // Removes only the first match. The state changes only when something was actually
        // removed.
        if ( !_saskeyword.remove(saskeyword) )
            return false;
        _saskeywordState = 1;
        return true;
    }

    /**
     * Sets a list of saskeyword values.  This replaces
     * this object's saskeyword values with the values
     * in the given list.
     *
     * @param saskeywordList A collection which holds saskeyword values
     */
    public void setSaskeyword(List saskeywordList) {
        // A null argument throws after the clear, leaving the field empty.
        _saskeyword.clear();
        _saskeyword.addAll(saskeywordList);
        _saskeywordState = 1;
    }

    /**
     * Get state information for saskeyword
     *
     * @return State information for saskeyword
     */
    public int getSaskeywordState() {
        return _saskeywordState;
    }
}
