/*
 * Holds the sas-PortalCollection object class in memory: a single-valued name, a multi-valued
 * content location list and a label, each paired with an int state. Setters and the add and remove
 * methods set a state to 1. buildUpdateList and isUpdatePending look only for 1, clearLocalFlags
 * turns 1 into 2, and refresh(RepositoryData) overwrites only values not at 1. The typed getters
 * call refresh() while a state is still 0, but getAttribute reads the fields directly. Every
 * override calls Sascommontop first, so the inherited attributes go through the same cycle.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sasportalcollection extends Sascommontop {
    private static final int ARRAY_LIST_INIT = 8;

    // Attribute states: 0 = not loaded, 1 = changed locally, 2 = in sync with the repository

    private String _sasportalcollectioncn;

    private int _sasportalcollectioncnState;

    private ArrayList _sascontentlocation;

    private int _sascontentlocationState;

    private String _saslabel;

    private int _saslabelState;

    /**
     * Every state starts at 0, so the first getter call runs refresh(), and nothing is sent until
     * a setter runs.
     */
    public Sasportalcollection() {
        super();
        _objectClass = "sas-PortalCollection";
        _sasportalcollectioncn = null;
        _sasportalcollectioncnState = 0;
        _sascontentlocation = new ArrayList(ARRAY_LIST_INIT);
        _sascontentlocationState = 0;
        _saslabel = null;
        _saslabelState = 0;
        _nameAttribute = "sasportalcollectioncn";
        _descAttribute = "";
    }

    /**
     * All three states start at 1 even though the values are null or empty. isUpdatePending is
     * therefore true at once, and buildUpdateList sends every attribute. refresh(RepositoryData)
     * also skips them until clearLocalFlags moves them to 2.
     */
    public Sasportalcollection(RepositoryInterface repos, String dn) {
        super(repos, dn);
        _objectClass = "sas-PortalCollection";
        _sasportalcollectioncn = null;
        _sasportalcollectioncnState = 1;
        _sascontentlocation = new ArrayList(ARRAY_LIST_INIT);
        _sascontentlocationState = 1;
        _saslabel = null;
        _saslabelState = 1;
        _nameAttribute = "sasportalcollectioncn";
        _descAttribute = "";
    }

    /**
     * No field is set before refresh(entity), so each state is still Java's default 0 there, and
     * every attribute is loaded and marked 2.
     */
    public Sasportalcollection(RepositoryData entity) {
        super(entity);
        _nameAttribute = "sasportalcollectioncn";
        _descAttribute = "";
        refresh(entity);
    }

    /**
     * The label goes out as "saslabel", with no hyphen, unlike the other two names.
     */
    protected void buildUpdateList() {
        super.buildUpdateList();
        if (_sasportalcollectioncnState == 1)
            addUpdateSingle("sas-portalcollectioncn", _sasportalcollectioncn);
        if (_sascontentlocationState == 1)
            addUpdateMultiple("sas-contentlocation", _sascontentlocation);
        if (_saslabelState == 1)
            addUpdateSingle("saslabel", _saslabel);
    }

    public boolean isUpdatePending() {
        if (super.isUpdatePending())
            return true;
        if (_sasportalcollectioncnState == 1)
            return true;
        if (_sascontentlocationState == 1)
            return true;
        if (_saslabelState == 1)
            return true;
        return false;
    }

    public void clearLocalFlags() {
        super.clearLocalFlags();
        if (_sasportalcollectioncnState == 1)
            _sasportalcollectioncnState = 2;
        if (_sascontentlocationState == 1)
            _sascontentlocationState = 2;
        if (_saslabelState == 1)
            _saslabelState = 2;
    }

    /**
     * Copies only values the other entity has changed locally (state 1), and leaves this object's
     * states as they are. An argument of another class is ignored before super.refresh runs.
     */
    public void refresh(LdapEntity entity) {
        if (!(entity instanceof Sasportalcollection)) {
            return;
        }
        Sasportalcollection sentity = (Sasportalcollection) entity;
        super.refresh(entity);
        if (sentity.getSasportalcollectioncnState() == 1)
            _sasportalcollectioncn = sentity.getSasportalcollectioncn();
        if (sentity.getSascontentlocationState() == 1)
            _sascontentlocation = new ArrayList(sentity.getSascontentlocationList());
        if (sentity.getSaslabelState() == 1)
            _saslabel = sentity.getSaslabel();
    }

    /**
     * A locally changed value is kept, so a reload cannot drop an unsent edit. An absent single
     * value keeps its old content but is still marked 2. A present one takes only the first
     * element, and an empty list makes get(0) throw. An absent content location list becomes
     * empty.
     */
    public void refresh(RepositoryData entity) {
        super.refresh(entity);
        if (_sasportalcollectioncnState != 1) {
            ArrayList list = (ArrayList) entity.get("sas-portalcollectioncn");
            if (list != null)
                _sasportalcollectioncn = (String) list.get(0);
            _sasportalcollectioncnState = 2;
        }
        if (_sascontentlocationState != 1) {
            ArrayList list = (ArrayList) entity.get("sas-contentlocation");
            _sascontentlocation = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
            _sascontentlocationState = 2;
        }
        if (_saslabelState != 1) {
            ArrayList list = (ArrayList) entity.get("saslabel");
            if (list != null)
                _saslabel = (String) list.get(0);
            _saslabelState = 2;
        }
    }

    /**
     * Superclass attributes win, and names match case-insensitively. Single values come back as
     * one-element lists that may hold null. A state still at 0 shows as null or empty, because no
     * refresh() is triggered here.
     */
    public List getAttribute(String attribute) {
        List result = null;
        result = super.getAttribute(attribute);
        if (result != null)
            return result;
        if (attribute.equalsIgnoreCase("sas-PortalCollectionCn")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasportalcollectioncn);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-ContentLocation")) {
            ArrayList list = new ArrayList(_sascontentlocation);
            return list;
        }
        if (attribute.equalsIgnoreCase("sasLabel")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_saslabel);
            return list;
        }
        return null;
    }

    public String getNameAttr() {
        return getSasportalcollectioncn();
    }

    public void setNameAttr(String name) {
        setSasportalcollectioncn(name);
    }

    /**
     * _descAttribute is empty, so getDescAttr always returns null and setDescAttr stores nothing.
     */
    public String getDescAttr() {
        return null;
    }

    public void setDescAttr(String description) {

    }

    public String getSasportalcollectioncn() {
        if (_sasportalcollectioncnState == 0)
            refresh();
        return _sasportalcollectioncn;
    }

    public void setSasportalcollectioncn(String sasportalcollectioncn) {
        _sasportalcollectioncn = sasportalcollectioncn;
        _sasportalcollectioncnState = 1;
    }

    public int getSasportalcollectioncnState() {
        return _sasportalcollectioncnState;
    }

    /**
     * Returns a copy, so editing the result does not mark the attribute changed.
     */
    public List getSascontentlocationList() {
        if (_sascontentlocationState == 0)
            refresh();
        return new ArrayList(_sascontentlocation);
    }

    /**
     * Does not load first. On an object still at state 0, one add marks the list 1, so
     * refresh(RepositoryData) skips the repository values and only the local list is sent.
     * Duplicates are kept.
     */
    public void addSascontentlocation(String sascontentlocation) {
        _sascontentlocation.add(sascontentlocation);
        _sascontentlocationState = 1;
    }

    /**
     * Removes only the first equal entry. When nothing matches, it returns false and the state
     * stays as it was.
     */
    public boolean removeSascontentlocation(String sascontentlocation) {
        if (!_sascontentlocation.remove(sascontentlocation))
            return false;
        _sascontentlocationState = 1;
        return true;
    }

    /**
     * A null argument makes addAll throw after clear has already emptied the list, and the state
     * then stays unchanged.
     */
    public void setSascontentlocation(List sascontentlocationList) {
        _sascontentlocation.clear();
        _sascontentlocation.addAll(sascontentlocationList);
        _sascontentlocationState = 1;
    }

    public int getSascontentlocationState() {
        return _sascontentlocationState;
    }

    public String getSaslabel() {
        if (_saslabelState == 0)
            refresh();
        return _saslabel;
    }

    public void setSaslabel(String saslabel) {
        _saslabel = saslabel;
        _saslabelState = 1;
    }

    public int getSaslabelState() {
        return _saslabelState;
    }
}
