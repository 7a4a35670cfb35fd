package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The Saslogicalnameinfo class models the
 * <i>sasLogicalNameInfo</i> object class.
 */
public class Saslogicalnameinfo extends Sascommontop {
    // Attribute states: 0 = not yet loaded, 1 = changed locally (or new),
    // 2 = loaded and in sync
    private static final int ARRAY_LIST_INIT = 8;
    /**
     * Each attribute pairs a value field with a state field using the 0/1/2 scheme above; only
     * state 1 values are sent by buildUpdateList.
     */
    private String _saslogicalnameinfocn;
    private int _saslogicalnameinfocnState;
    private String _description;
    private int _descriptionState;
    private ArrayList _saslogicalname;
    private int _saslogicalnameState;

    /**
     * Constructor
     */
    public Saslogicalnameinfo() {
        // The no-argument form starts every attribute at state 0, so the first getter call on any
        // attribute triggers a refresh from the repository.
        super();
        _objectClass = "sasLogicalNameInfo";
        _saslogicalnameinfocn = null;
        _saslogicalnameinfocnState = 0;
        _description = null;
        _descriptionState = 0;
        _saslogicalname = new ArrayList(ARRAY_LIST_INIT);
        _saslogicalnameState = 0;
        _nameAttribute = "saslogicalnameinfocn";
        _descAttribute = "description";
    }

    /**
     * Overloaded constructor.
     * 
     * @param repos The repository in which this object is created
     * @param dn Distinguished name for this object
     */
    public Saslogicalnameinfo(RepositoryInterface repos, String dn) {
        // Creating against a repository marks every attribute as state 1, so the first update
        // sends all of them, including the null and empty ones.
        super(repos, dn);
        _objectClass = "sasLogicalNameInfo";
        _saslogicalnameinfocn = null;
        _saslogicalnameinfocnState = 1;
        _description = null;
        _descriptionState = 1;
        _saslogicalname = new ArrayList(ARRAY_LIST_INIT);
        _saslogicalnameState = 1;
        _nameAttribute = "saslogicalnameinfocn";
        _descAttribute = "description";
    }

    /**
     * Overloaded constructor.
     * 
     * @param entity The repository data used to create this object
     */
    public Saslogicalnameinfo(RepositoryData entity) {
        super(entity);
        _nameAttribute = "saslogicalnameinfocn";
        _descAttribute = "description";
        // The state fields are still 0 here, so this refresh loads every attribute present in the
        // entity and marks all of them state 2.
        refresh(entity);
    }

    /**
     * {@inheritDoc}
     */
    protected void buildUpdateList() {
        super.buildUpdateList();
        // Only state 1 attributes are sent; state 0 and 2 values are left out of the update.
        if (_saslogicalnameinfocnState == 1) {
            addUpdateSingle("saslogicalnameinfocn", _saslogicalnameinfocn);
        }
        if (_descriptionState == 1) {
            addUpdateSingle("description", _description);
        }
        if (_saslogicalnameState == 1) {
            addUpdateMultiple("saslogicalname", _saslogicalname);
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean isUpdatePending() {
        if (super.isUpdatePending()) {
            return true;
        }
        if (_saslogicalnameinfocnState == 1) {
            return true;
        }
        if (_descriptionState == 1) {
            return true;
        }
        if (_saslogicalnameState == 1) {
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public void clearLocalFlags() {
        // clearLocalFlags moves state 1 to 2 and leaves state 0 alone, so attributes that were
        // never loaded still fetch on first access.
        super.clearLocalFlags();
        if (_saslogicalnameinfocnState == 1) {
            _saslogicalnameinfocnState = 2;
        }
        if (_descriptionState == 1) {
            _descriptionState = 2;
        }
        if (_saslogicalnameState == 1) {
            _saslogicalnameState = 2;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void refresh(LdapEntity entity) {
        // Entities of another class are ignored without error, and the superclass refresh is
        // skipped as well.
        if (!(entity instanceof Saslogicalnameinfo)) {
            return;
        }
        Saslogicalnameinfo sentity = (Saslogicalnameinfo) entity;
        super.refresh(entity);
        // Only values the other entity changed locally (state 1) are copied; this object's own
        // state fields are left as they were.
        if (sentity.getSaslogicalnameinfocnState() == 1) {
            _saslogicalnameinfocn = sentity.getSaslogicalnameinfocn();
        }
        if (sentity.getDescriptionState() == 1) {
            _description = sentity.getDescription();
        }
        if (sentity.getSaslogicalnameState() == 1) {
            _saslogicalname = new ArrayList(sentity.getSaslogicalnameList());
        }
    }

    /**
     * {@inheritDoc}
     */
    public void refresh(RepositoryData entity) {
        super.refresh(entity);
        // Locally changed values (state 1) are kept so a refresh does not discard edits that have
        // not yet been saved.
        if (_saslogicalnameinfocnState != 1) {
            ArrayList list = (ArrayList)entity.get("saslogicalnameinfocn");
            if (list != null) {
                // Only the first value is taken for a single-valued attribute; an empty list here
                // would throw.
                _saslogicalnameinfocn = (String)list.get(0);
            }
            // The state becomes 2 even when the attribute is absent, and in that case the previous
            // value is kept rather than cleared.
            _saslogicalnameinfocnState = 2;
        }
        if (_descriptionState != 1) {
            ArrayList list = (ArrayList)entity.get("description");
            if (list != null) {
                _description = (String)list.get(0);
            }
            _descriptionState = 2;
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
        result = super.getAttribute(attribute);
        // Superclass attributes take precedence, so a name that both classes recognise resolves to
        // the superclass value.
        if (result != null) {
            return result;
        } else if (attribute.equalsIgnoreCase("sasLogicalNameInfoCn")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            // A single-valued attribute comes back as a one-element list, which may contain null.
            // This method does not trigger a lazy refresh.
            list.add(_saslogicalnameinfocn);
            return list;
        } else if (attribute.equalsIgnoreCase("description")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_description);
            return list;
        } else if (attribute.equalsIgnoreCase("sasLogicalName")) {
            ArrayList list = new ArrayList(_saslogicalname);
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
        return getSaslogicalnameinfocn();
    }

    /**
     * Set the attribute that holds the object "name" attribute
     * 
     * @param name The name to set
     */
    public void setNameAttr(String name) {
        setSaslogicalnameinfocn(name);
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

    public String getSaslogicalnameinfocn() {
        // State 0 means not yet loaded, so the value is fetched before it is returned.
        if (_saslogicalnameinfocnState == 0) {
            // Get updated data
            refresh();
        }
        return _saslogicalnameinfocn;
    }

    public void setSaslogicalnameinfocn(String saslogicalnameinfocn) {
        _saslogicalnameinfocn = saslogicalnameinfocn;
        _saslogicalnameinfocnState = 1;
    }

    public int getSaslogicalnameinfocnState() {
        return _saslogicalnameinfocnState;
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
        // Duplicates are allowed, and the attribute is marked changed even if the value was
        // already present.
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
        // A null list passed here throws only after the existing values have been cleared.
        _saslogicalname.addAll(saslogicalnameList);
        _saslogicalnameState = 1;
    }

    public int getSaslogicalnameState() {
        return _saslogicalnameState;
    }

}
