/*
 * Models one sasLogin directory entry as ten attributes, each held with an int state: 0 not yet
 * loaded, 1 changed locally, 2 loaded and in sync. Setters and the add and remove methods mark an
 * attribute 1, while buildUpdateList and isUpdatePending act only on attributes in state 1, and
 * clearLocalFlags moves them to 2. refresh(RepositoryData) fills every attribute not in state 1
 * from repository data and marks it 2. The getters of a state-0 attribute first call the inherited
 * no-argument refresh. Most methods call the superclass first, so inherited attributes are handled
 * before these.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The Saslogin class models the <i>sasLogin</i> object class.
 */
public class Saslogin extends Sascommontop {

    // Attribute states: 0 = not yet loaded, 1 = changed locally (or new),
    // 2 = loaded and in sync
    private static final int ARRAY_LIST_INIT = 8;
    /**
     * Each attribute is a value field followed by its state field; single-valued attributes are
     * Strings and the three multi-valued ones are ArrayLists of values.
     */
    private String _saslogincn;
    private int _saslogincnState;
    private String _description;
    private int _descriptionState;
    /**
     * Multi-valued lists are never handed out directly: getters, getAttribute and refresh all
     * copy, and the list setter refills this same list object rather than keeping the caller's.
     */
    private ArrayList _sasallowedclientdn;
    private int _sasallowedclientdnState;
    private String _sasdomainname;
    private int _sasdomainnameState;
    private ArrayList _saslogicalname;
    private int _saslogicalnameState;
    private String _sasloginname;
    private int _sasloginnameState;
    private String _sasminavail;
    private int _sasminavailState;
    private String _sasminsize;
    private int _sasminsizeState;
    private ArrayList _sasreferencedn;
    private int _sasreferencednState;
    private String _sasuserpassword;
    private int _sasuserpasswordState;

    /**
     * Constructor
     */
    public Saslogin() {
        // Every state starts at 0, so the first getter call on any attribute triggers the
        // inherited no-argument refresh; the lists start empty rather than null so add and remove
        // work before any load.
        super();
        _objectClass = "sasLogin";
        _saslogincn = null;
        _saslogincnState = 0;
        _description = null;
        _descriptionState = 0;
        _sasallowedclientdn = new ArrayList(ARRAY_LIST_INIT);
        _sasallowedclientdnState = 0;
        _sasdomainname = null;
        _sasdomainnameState = 0;
        _saslogicalname = new ArrayList(ARRAY_LIST_INIT);
        _saslogicalnameState = 0;
        _sasloginname = null;
        _sasloginnameState = 0;
        _sasminavail = null;
        _sasminavailState = 0;
        _sasminsize = null;
        _sasminsizeState = 0;
        _sasreferencedn = new ArrayList(ARRAY_LIST_INIT);
        _sasreferencednState = 0;
        _sasuserpassword = null;
        _sasuserpasswordState = 0;
        // These match the attributes that getNameAttr and getDescAttr delegate to, saslogincn and
        // description.
        _nameAttribute = "saslogincn";
        _descAttribute = "description";
    }

    /**
     * Overloaded constructor.
     * 
     * @param repos The repository in which this object is created
     * @param dn Distinguished name for this object
     */
    public Saslogin(RepositoryInterface repos, String dn) {
        super(repos, dn);
        _objectClass = "sasLogin";
        _saslogincn = null;
        // All states start at 1, so a new object reports an update pending at once and
        // buildUpdateList queues all ten attributes, including those still null or empty, until
        // clearLocalFlags runs.
        _saslogincnState = 1;
        _description = null;
        _descriptionState = 1;
        _sasallowedclientdn = new ArrayList(ARRAY_LIST_INIT);
        _sasallowedclientdnState = 1;
        _sasdomainname = null;
        _sasdomainnameState = 1;
        _saslogicalname = new ArrayList(ARRAY_LIST_INIT);
        _saslogicalnameState = 1;
        _sasloginname = null;
        _sasloginnameState = 1;
        _sasminavail = null;
        _sasminavailState = 1;
        _sasminsize = null;
        _sasminsizeState = 1;
        _sasreferencedn = new ArrayList(ARRAY_LIST_INIT);
        _sasreferencednState = 1;
        _sasuserpassword = null;
        _sasuserpasswordState = 1;
        _nameAttribute = "saslogincn";
        _descAttribute = "description";
    }

    /**
     * Overloaded constructor.
     * 
     * @param entity The repository data used to create this object
     */
    public Saslogin(RepositoryData entity) {
        super(entity);
        _nameAttribute = "saslogincn";
        _descAttribute = "description";
        // The state fields still hold Java's default 0 and the list fields null here, so
        // refresh(entity) reads every attribute, allocates all three lists and leaves every state
        // at 2.
        refresh(entity);
    }

    /**
     * {@inheritDoc}
     */
    protected void buildUpdateList() {
        // Inherited attributes are queued before these. Within this class, attributes are queued
        // in field order, each only when its state is 1. Single-valued ones go through
        // addUpdateSingle with the current value, which may be null, and lists through
        // addUpdateMultiple with the whole list rather than the individual additions or removals.
        super.buildUpdateList();
        if (_saslogincnState == 1) {
            addUpdateSingle("saslogincn", _saslogincn);
        }
        if (_descriptionState == 1) {
            addUpdateSingle("description", _description);
        }
        if (_sasallowedclientdnState == 1) {
            addUpdateMultiple("sasallowedclientdn", _sasallowedclientdn);
        }
        if (_sasdomainnameState == 1) {
            addUpdateSingle("sasdomainname", _sasdomainname);
        }
        if (_saslogicalnameState == 1) {
            addUpdateMultiple("saslogicalname", _saslogicalname);
        }
        if (_sasloginnameState == 1) {
            addUpdateSingle("sasloginname", _sasloginname);
        }
        if (_sasminavailState == 1) {
            addUpdateSingle("sasminavail", _sasminavail);
        }
        if (_sasminsizeState == 1) {
            addUpdateSingle("sasminsize", _sasminsize);
        }
        if (_sasreferencednState == 1) {
            addUpdateMultiple("sasreferencedn", _sasreferencedn);
        }
        if (_sasuserpasswordState == 1) {
            addUpdateSingle("sasuserpassword", _sasuserpassword);
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean isUpdatePending() {
        // Returns true at the first attribute found in state 1; states 0 and 2 both count as
        // nothing to send, so an attribute never loaded and never changed adds nothing.
        if (super.isUpdatePending()) {
            return true;
        }
        if (_saslogincnState == 1) {
            return true;
        }
        if (_descriptionState == 1) {
            return true;
        }
        if (_sasallowedclientdnState == 1) {
            return true;
        }
        if (_sasdomainnameState == 1) {
            return true;
        }
        if (_saslogicalnameState == 1) {
            return true;
        }
        if (_sasloginnameState == 1) {
            return true;
        }
        if (_sasminavailState == 1) {
            return true;
        }
        if (_sasminsizeState == 1) {
            return true;
        }
        if (_sasreferencednState == 1) {
            return true;
        }
        if (_sasuserpasswordState == 1) {
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public void clearLocalFlags() {
        // Only state 1 becomes 2. An attribute still at 0 stays unloaded, so its getter will still
        // refresh. After this call isUpdatePending is false unless the superclass reports a
        // pending update.
        super.clearLocalFlags();
        if (_saslogincnState == 1) {
            _saslogincnState = 2;
        }
        if (_descriptionState == 1) {
            _descriptionState = 2;
        }
        if (_sasallowedclientdnState == 1) {
            _sasallowedclientdnState = 2;
        }
        if (_sasdomainnameState == 1) {
            _sasdomainnameState = 2;
        }
        if (_saslogicalnameState == 1) {
            _saslogicalnameState = 2;
        }
        if (_sasloginnameState == 1) {
            _sasloginnameState = 2;
        }
        if (_sasminavailState == 1) {
            _sasminavailState = 2;
        }
        if (_sasminsizeState == 1) {
            _sasminsizeState = 2;
        }
        if (_sasreferencednState == 1) {
            _sasreferencednState = 2;
        }
        if (_sasuserpasswordState == 1) {
            _sasuserpasswordState = 2;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void refresh(LdapEntity entity) {
        // Any entity that is not a Saslogin is ignored entirely, including the superclass part,
        // because this check comes before super.refresh.
        if (!(entity instanceof Saslogin)) {
            return;
        }
        Saslogin sentity = (Saslogin) entity;
        super.refresh(entity);
        // Only attributes marked changed (state 1) in the other entity are copied, and this
        // object's own state fields are left as they were. Values are read through the other
        // entity's getters, which never take their refresh branch here because state 1 is not 0.
        if (sentity.getSaslogincnState() == 1) {
            _saslogincn = sentity.getSaslogincn();
        }
        if (sentity.getDescriptionState() == 1) {
            _description = sentity.getDescription();
        }
        if (sentity.getSasallowedclientdnState() == 1) {
            // The getter already returns a copy and this wraps it again, so this object never
            // shares a list with the other entity.
            _sasallowedclientdn = new ArrayList(sentity
                    .getSasallowedclientdnList());
        }
        if (sentity.getSasdomainnameState() == 1) {
            _sasdomainname = sentity.getSasdomainname();
        }
        if (sentity.getSaslogicalnameState() == 1) {
            _saslogicalname = new ArrayList(sentity
                    .getSaslogicalnameList());
        }
        if (sentity.getSasloginnameState() == 1) {
            _sasloginname = sentity.getSasloginname();
        }
        if (sentity.getSasminavailState() == 1) {
            _sasminavail = sentity.getSasminavail();
        }
        if (sentity.getSasminsizeState() == 1) {
            _sasminsize = sentity.getSasminsize();
        }
        if (sentity.getSasreferencednState() == 1) {
            _sasreferencedn = new ArrayList(sentity
                    .getSasreferencednList());
        }
        if (sentity.getSasuserpasswordState() == 1) {
            _sasuserpassword = sentity.getSasuserpassword();
        }
    }

    /**
     * {@inheritDoc}
     */
    public void refresh(RepositoryData entity) {
        // Fields in state 1 are skipped so a reload never overwrites unsaved local edits. For
        // example, after setSasloginname("x") a refresh keeps "x" with state 1, while every other
        // attribute is replaced and set to 2.
        super.refresh(entity);
        if (_saslogincnState != 1) {
            // The repository data must map each attribute name to an ArrayList of values, or the
            // cast throws ClassCastException. For single-valued attributes only element 0 is kept,
            // any further values are dropped, and an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            ArrayList list = (ArrayList)entity.get("saslogincn");
            if (list != null) {
                _saslogincn = (String)list.get(0);
            }
            // When the attribute is absent the old value is kept, yet the state still becomes 2,
            // so the attribute stops triggering the lazy refresh in its getter.
            _saslogincnState = 2;
        }
        if (_descriptionState != 1) {
            ArrayList list = (ArrayList)entity.get("description");
            if (list != null) {
                _description = (String)list.get(0);
            }
            _descriptionState = 2;
        }
        if (_sasallowedclientdnState != 1) {
            // For lists an absent attribute means no values: the field is reset to a fresh empty
            // list instead of keeping old values, unlike the single-valued fields.
            ArrayList list = (ArrayList)entity.get("sasallowedclientdn");
            if (list != null) {
                _sasallowedclientdn = new ArrayList(list);
            } else {
                _sasallowedclientdn = new ArrayList(ARRAY_LIST_INIT);
            }
            _sasallowedclientdnState = 2;
        }
        if (_sasdomainnameState != 1) {
            ArrayList list = (ArrayList)entity.get("sasdomainname");
            if (list != null) {
                _sasdomainname = (String)list.get(0);
            }
            _sasdomainnameState = 2;
        }
        if (_saslogicalnameState != 1) {
            ArrayList list = (ArrayList)entity.get("saslogicalname");
            if (list != null) {
                _saslogicalname = new ArrayList(list);
            } else {
                _saslogicalname = new ArrayList(ARRAY_LIST_INIT);
            }
            _saslogicalnameState = 2;
        }
        if (_sasloginnameState != 1) {
            ArrayList list = (ArrayList)entity.get("sasloginname");
            if (list != null) {
                _sasloginname = (String)list.get(0);
            }
            _sasloginnameState = 2;
        }
        if (_sasminavailState != 1) {
            ArrayList list = (ArrayList)entity.get("sasminavail");
            if (list != null) {
                _sasminavail = (String)list.get(0);
            }
            _sasminavailState = 2;
        }
        if (_sasminsizeState != 1) {
            ArrayList list = (ArrayList)entity.get("sasminsize");
            if (list != null) {
                _sasminsize = (String)list.get(0);
            }
            _sasminsizeState = 2;
        }
        if (_sasreferencednState != 1) {
            ArrayList list = (ArrayList)entity.get("sasreferencedn");
            if (list != null) {
                _sasreferencedn = new ArrayList(list);
            } else {
                _sasreferencedn = new ArrayList(ARRAY_LIST_INIT);
            }
            _sasreferencednState = 2;
        }
        if (_sasuserpasswordState != 1) {
            ArrayList list = (ArrayList)entity.get("sasuserpassword");
            if (list != null) {
                _sasuserpassword = (String)list.get(0);
            }
            _sasuserpasswordState = 2;
        }
    }

    /**
     * Get the value of an attribute in this object
     * 
     * @param attribute The attribute
     * @return A list of values associated with the attribute, null if the
     * attribute is not known.
     */
    public List getAttribute(String attribute) {
        List result = null;
        // The superclass is asked first, so any attribute name it recognises takes precedence over
        // the names matched here.
        result = super.getAttribute(attribute);
        if (result != null) {
            return result;
        } else if (attribute.equalsIgnoreCase("sasLogincn")) {
            // Matching ignores case, so "saslogincn" and "SASLOGINCN" both reach this branch.
            // Fields are read directly, without the lazy refresh the getters perform, so an
            // attribute still in state 0 yields its unloaded value.
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            // Single values are wrapped even when null, so an unset attribute gives a one-element
            // list holding null rather than null; only an unmatched name returns null.
            list.add(_saslogincn);
            return list;
        } else if (attribute.equalsIgnoreCase("description")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_description);
            return list;
        } else if (attribute.equalsIgnoreCase("sasAllowedClientDn")) {
            // A copy is returned, so callers cannot change the attribute without going through a
            // method that sets the state to 1.
            ArrayList list = new ArrayList(_sasallowedclientdn);
            return list;
        } else if (attribute.equalsIgnoreCase("sasDomainName")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasdomainname);
            return list;
        } else if (attribute.equalsIgnoreCase("sasLogicalName")) {
            ArrayList list = new ArrayList(_saslogicalname);
            return list;
        } else if (attribute.equalsIgnoreCase("sasLoginName")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasloginname);
            return list;
        } else if (attribute.equalsIgnoreCase("sasMinAvail")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasminavail);
            return list;
        } else if (attribute.equalsIgnoreCase("sasMinSize")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasminsize);
            return list;
        } else if (attribute.equalsIgnoreCase("sasReferenceDn")) {
            ArrayList list = new ArrayList(_sasreferencedn);
            return list;
        } else if (attribute.equalsIgnoreCase("sasUserPassword")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasuserpassword);
            return list;
        }
        return null;
    }

    /**
     * Get the attribute that holds the object "name" attribute
     * 
     * @return Name attribute of this object
     */
    public String getNameAttr() {
        // This goes through the lazy getter, so reading the name of an unloaded entry may trigger
        // a refresh.
        return getSaslogincn();
    }

    /**
     * Set the attribute that holds the object "name" attribute
     * 
     * @param name The name to set
     */
    public void setNameAttr(String name) {
        // Routing through the setter marks saslogincn as changed, so the next buildUpdateList
        // queues it.
        setSaslogincn(name);
    }

    /**
     * Get the attribute that holds the object description attribute
     * 
     * @return Description of this object
     */
    public String getDescAttr() {
        return getDescription();
    }

    /**
     * Set the attribute that holds the object description attribute
     * 
     * @param description The description to set
     */
    public void setDescAttr(String description) {
        setDescription(description);
    }

    public String getSaslogincn() {
        // State 0 means the value was never loaded, so the inherited no-argument refresh runs
        // first; if that leaves the state at 0, every later call refreshes again. In states 1 and
        // 2 the field is returned as it is.
        if (_saslogincnState == 0) {
            // Get updated data
            refresh();
        }
        return _saslogincn;
    }

    public void setSaslogincn(String saslogincn) {
        // The value is stored as given, null included, and the state becomes 1 even when it equals
        // the old value, so any setter call makes an update pending.
        _saslogincn = saslogincn;
        _saslogincnState = 1;
    }

    /**
     * State getters let refresh(LdapEntity) on another instance see which attributes this object
     * has changed.
     */
    public int getSaslogincnState() {
        return _saslogincnState;
    }

    public String getDescription() {
        if (_descriptionState == 0) {
            // Get updated data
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

    public List getSasallowedclientdnList() {
        // The copy returned below is taken after any refresh, so it reflects loaded values.
        if (_sasallowedclientdnState == 0) {
            // Get updated data
            refresh();
        }
        // Caller should not be able to modify internal list via list
        // retrieved by this method
        return new ArrayList(_sasallowedclientdn);
    }

    public void addSasallowedclientdn(String sasallowedclientdn) {
        // Values are appended without loading first and without a duplicate check. If the
        // attribute was still at 0, the list then holds only locally added values, and state 1
        // keeps a later refresh from replacing them, so the next update carries just those values.
        _sasallowedclientdn.add(sasallowedclientdn);
        _sasallowedclientdnState = 1;
    }

    /**
     * ArrayList.remove drops only the first element equal to the argument: with the list [a, b,
     * a], removing a leaves [b, a] and returns true. When nothing matches, the state is left
     * unchanged.
     */
    public boolean removeSasallowedclientdn(String sasallowedclientdn) {
        // Only flag a change if an item was actually removed.
        if (!_sasallowedclientdn.remove(sasallowedclientdn)) {
            return false;
        }

        _sasallowedclientdnState = 1;
        return true;
    }

    public void setSasallowedclientdn(List sasallowedclientdnList) {
        // Caller can invalidate internal data by later modifying the list
        // passed
        // to this method, so we must clear the existing list and add elements
        // to
        // that one instead of discarding the existing one and keeping the one
        // passed.
        _sasallowedclientdn.clear();
        // The list is cleared before copying, so a null argument makes addAll throw
        // NullPointerException with the attribute already emptied and its state not yet set.
        _sasallowedclientdn.addAll(sasallowedclientdnList);
        // Replacing the list always marks it changed, even when the new contents equal the old
        // ones; an empty list also counts as a change.
        _sasallowedclientdnState = 1;
    }

    public int getSasallowedclientdnState() {
        return _sasallowedclientdnState;
    }

    public String getSasdomainname() {
        // Same lazy rule as the other single-valued getters: a refresh only while the state is 0.
        if (_sasdomainnameState == 0) {
            // Get updated data
            refresh();
        }
        return _sasdomainname;
    }

    public void setSasdomainname(String sasdomainname) {
        _sasdomainname = sasdomainname;
        _sasdomainnameState = 1;
    }

    public int getSasdomainnameState() {
        return _sasdomainnameState;
    }

    public List getSaslogicalnameList() {
        if (_saslogicalnameState == 0) {
            // Get updated data
            refresh();
        }
        // Caller should not be able to modify internal list via list
        // retrieved by this method
        return new ArrayList(_saslogicalname);
    }

    public void addSaslogicalname(String saslogicalname) {
        // Same rule as addSasallowedclientdn: no load beforehand and duplicates are kept.
        _saslogicalname.add(saslogicalname);
        _saslogicalnameState = 1;
    }

    public boolean removeSaslogicalname(String saslogicalname) {
        // Only flag a change if an item was actually removed.
        if (!_saslogicalname.remove(saslogicalname)) {
            return false;
        }

        _saslogicalnameState = 1;
        return true;
    }

    public void setSaslogicalname(List saslogicalnameList) {
        // Caller can invalidate internal data by later modifying the list
        // passed
        // to this method, so we must clear the existing list and add elements
        // to
        // that one instead of discarding the existing one and keeping the one
        // passed.
        _saslogicalname.clear();
        // Copying into the existing list keeps references held elsewhere to this field pointing at
        // the current values.
        _saslogicalname.addAll(saslogicalnameList);
        _saslogicalnameState = 1;
    }

    public int getSaslogicalnameState() {
        return _saslogicalnameState;
    }

    public String getSasloginname() {
        if (_sasloginnameState == 0) {
            // Get updated data
            refresh();
        }
        return _sasloginname;
    }

    public void setSasloginname(String sasloginname) {
        _sasloginname = sasloginname;
        _sasloginnameState = 1;
    }

    public int getSasloginnameState() {
        return _sasloginnameState;
    }

    public String getSasminavail() {
        if (_sasminavailState == 0) {
            // Get updated data
            refresh();
        }
        return _sasminavail;
    }

    /**
     * Held as a String; this class does no numeric parsing or range check, so any text is accepted
     * and sent unchanged.
     */
    public void setSasminavail(String sasminavail) {
        _sasminavail = sasminavail;
        _sasminavailState = 1;
    }

    public int getSasminavailState() {
        return _sasminavailState;
    }

    public String getSasminsize() {
        if (_sasminsizeState == 0) {
            // Get updated data
            refresh();
        }
        return _sasminsize;
    }

    /**
     * Like the other size value, stored as plain text and marked changed regardless of content.
     */
    public void setSasminsize(String sasminsize) {
        _sasminsize = sasminsize;
        _sasminsizeState = 1;
    }

    public int getSasminsizeState() {
        return _sasminsizeState;
    }

    public List getSasreferencednList() {
        if (_sasreferencednState == 0) {
            // Get updated data
            refresh();
        }
        // Caller should not be able to modify internal list via list
        // retrieved by this method
        return new ArrayList(_sasreferencedn);
    }

    public void addSasreferencedn(String sasreferencedn) {
        // Appended as given, duplicates included; the whole list, not just this value, goes to
        // addUpdateMultiple on the next update.
        _sasreferencedn.add(sasreferencedn);
        _sasreferencednState = 1;
    }

    public boolean removeSasreferencedn(String sasreferencedn) {
        // Only flag a change if an item was actually removed.
        if (!_sasreferencedn.remove(sasreferencedn)) {
            return false;
        }

        _sasreferencednState = 1;
        return true;
    }

    public void setSasreferencedn(List sasreferencednList) {
        // Caller can invalidate internal data by later modifying the list
        // passed
        // to this method, so we must clear the existing list and add elements
        // to
        // that one instead of discarding the existing one and keeping the one
        // passed.
        _sasreferencedn.clear();
        // As with the other list setters, the caller's list is copied in element by element, so
        // later changes to it do not reach this object.
        _sasreferencedn.addAll(sasreferencednList);
        _sasreferencednState = 1;
    }

    public int getSasreferencednState() {
        return _sasreferencednState;
    }

    public String getSasuserpassword() {
        if (_sasuserpasswordState == 0) {
            // Get updated data
            refresh();
        }
        return _sasuserpassword;
    }

    /**
     * The value is stored and later passed to addUpdateSingle exactly as given; this class applies
     * no encoding of its own.
     */
    public void setSasuserpassword(String sasuserpassword) {
        _sasuserpassword = sasuserpassword;
        _sasuserpasswordState = 1;
    }

    public int getSasuserpasswordState() {
        // Returns the raw state code, 0, 1 or 2, as set by the constructors, setters, refresh and
        // clearLocalFlags.
        return _sasuserpasswordState;
    }

}
