/*
 * Holds the sas-PortalGridLayoutComponent object class: the column span, row span, start column
 * and start row of a grid cell, all kept as strings, each with an int state of 0 (not loaded), 1
 * (changed locally) or 2 (in sync). Setters set a state to 1. isUpdatePending and buildUpdateList
 * pick up only those values, and clearLocalFlags then moves them to 2. refresh(RepositoryData)
 * overwrites only values not at 1, and the typed getters call refresh() while a state is still 0.
 * Each override calls Sasportallayoutcomponent first, so inherited attributes follow the same
 * cycle.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sasportalgridlayoutcomponent extends Sasportallayoutcomponent {
    // Attribute states: 0 = not loaded, 1 = changed locally, 2 = in sync with the repository

    private String _sasportalcolumnspan;

    private int _sasportalcolumnspanState;

    private String _sasportalrowspan;

    private int _sasportalrowspanState;

    private String _sasportalstartcolumn;

    private int _sasportalstartcolumnState;

    private String _sasportalstartrow;

    private int _sasportalstartrowState;

    /**
     * Every state starts at 0, so each getter loads on first use, and nothing is pending until a
     * setter runs.
     */
    public Sasportalgridlayoutcomponent() {
        super();
        _objectClass = "sas-PortalGridLayoutComponent";
        _sasportalcolumnspan = null;
        _sasportalcolumnspanState = 0;
        _sasportalrowspan = null;
        _sasportalrowspanState = 0;
        _sasportalstartcolumn = null;
        _sasportalstartcolumnState = 0;
        _sasportalstartrow = null;
        _sasportalstartrowState = 0;
        _nameAttribute = "cn";
        _descAttribute = "description";
    }

    /**
     * All four states start at 1 with null values. isUpdatePending is true at once,
     * buildUpdateList sends all four attributes, and refresh(RepositoryData) will not fill them
     * until clearLocalFlags runs.
     */
    public Sasportalgridlayoutcomponent(RepositoryInterface repos, String dn) {
        super(repos, dn);
        _objectClass = "sas-PortalGridLayoutComponent";
        _sasportalcolumnspan = null;
        _sasportalcolumnspanState = 1;
        _sasportalrowspan = null;
        _sasportalrowspanState = 1;
        _sasportalstartcolumn = null;
        _sasportalstartcolumnState = 1;
        _sasportalstartrow = null;
        _sasportalstartrowState = 1;
        _nameAttribute = "cn";
        _descAttribute = "description";
    }

    /**
     * The four states are still Java's default 0 when refresh(entity) runs, so every position is
     * loaded and marked 2.
     */
    public Sasportalgridlayoutcomponent(RepositoryData entity) {
        super(entity);
        _nameAttribute = "cn";
        _descAttribute = "description";
        refresh(entity);
    }

    /**
     * For example, after setSasportalrowspan("2") only the row span is at 1, so only
     * "sas-portalrowspan" with "2" is added here beside whatever the superclass adds.
     */
    protected void buildUpdateList() {
        super.buildUpdateList();
        if (_sasportalcolumnspanState == 1)
            addUpdateSingle("sas-portalcolumnspan", _sasportalcolumnspan);
        if (_sasportalrowspanState == 1)
            addUpdateSingle("sas-portalrowspan", _sasportalrowspan);
        if (_sasportalstartcolumnState == 1)
            addUpdateSingle("sas-portalstartcolumn", _sasportalstartcolumn);
        if (_sasportalstartrowState == 1)
            addUpdateSingle("sas-portalstartrow", _sasportalstartrow);
    }

    /**
     * Returns on the first state at 1, checking superclass attributes before the four grid values.
     */
    public boolean isUpdatePending() {
        if (super.isUpdatePending())
            return true;
        if (_sasportalcolumnspanState == 1)
            return true;
        if (_sasportalrowspanState == 1)
            return true;
        if (_sasportalstartcolumnState == 1)
            return true;
        if (_sasportalstartrowState == 1)
            return true;
        return false;
    }

    /**
     * A state at 0 stays 0 here, so a value never loaded still triggers refresh() on its next
     * getter call.
     */
    public void clearLocalFlags() {
        super.clearLocalFlags();
        if (_sasportalcolumnspanState == 1)
            _sasportalcolumnspanState = 2;
        if (_sasportalrowspanState == 1)
            _sasportalrowspanState = 2;
        if (_sasportalstartcolumnState == 1)
            _sasportalstartcolumnState = 2;
        if (_sasportalstartrowState == 1)
            _sasportalstartrowState = 2;
    }

    /**
     * Copies only the values the other component changed locally (state 1), and leaves this
     * object's states as they were. An argument of another class returns before super.refresh, so
     * nothing at all is copied.
     */
    public void refresh(LdapEntity entity) {
        if (!(entity instanceof Sasportalgridlayoutcomponent)) {
            return;
        }
        Sasportalgridlayoutcomponent sentity = (Sasportalgridlayoutcomponent) entity;
        super.refresh(entity);
        if (sentity.getSasportalcolumnspanState() == 1)
            _sasportalcolumnspan = sentity.getSasportalcolumnspan();
        if (sentity.getSasportalrowspanState() == 1)
            _sasportalrowspan = sentity.getSasportalrowspan();
        if (sentity.getSasportalstartcolumnState() == 1)
            _sasportalstartcolumn = sentity.getSasportalstartcolumn();
        if (sentity.getSasportalstartrowState() == 1)
            _sasportalstartrow = sentity.getSasportalstartrow();
    }

    /**
     * Each value changed locally is kept, so a reload cannot overwrite an unsent edit. When an
     * attribute is absent, the old value stays but the state still becomes 2. When it is present,
     * only the first element is used, and an empty list makes get(0) throw.
     */
    public void refresh(RepositoryData entity) {
        super.refresh(entity);
        if (_sasportalcolumnspanState != 1) {
            ArrayList list = (ArrayList) entity.get("sas-portalcolumnspan");
            if (list != null)
                _sasportalcolumnspan = (String) list.get(0);
            _sasportalcolumnspanState = 2;
        }
        if (_sasportalrowspanState != 1) {
            ArrayList list = (ArrayList) entity.get("sas-portalrowspan");
            if (list != null)
                _sasportalrowspan = (String) list.get(0);
            _sasportalrowspanState = 2;
        }
        if (_sasportalstartcolumnState != 1) {
            ArrayList list = (ArrayList) entity.get("sas-portalstartcolumn");
            if (list != null)
                _sasportalstartcolumn = (String) list.get(0);
            _sasportalstartcolumnState = 2;
        }
        if (_sasportalstartrowState != 1) {
            ArrayList list = (ArrayList) entity.get("sas-portalstartrow");
            if (list != null)
                _sasportalstartrow = (String) list.get(0);
            _sasportalstartrowState = 2;
        }
    }

    /**
     * Superclass attributes are tried first. The four names match case-insensitively, and each
     * value returns as a new one-element list, which holds null when the value is unset. Fields
     * are read directly, so a value at state 0 is not loaded here.
     */
    public List getAttribute(String attribute) {
        List result = null;
        result = super.getAttribute(attribute);
        if (result != null)
            return result;
        if (attribute.equalsIgnoreCase("sas-PortalColumnSpan")) {
            ArrayList list = new ArrayList();
            list.add(_sasportalcolumnspan);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-PortalRowSpan")) {
            ArrayList list = new ArrayList();
            list.add(_sasportalrowspan);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-PortalStartColumn")) {
            ArrayList list = new ArrayList();
            list.add(_sasportalstartcolumn);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-PortalStartRow")) {
            ArrayList list = new ArrayList();
            list.add(_sasportalstartrow);
            return list;
        }
        return null;
    }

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
     * refresh() runs only while the state is 0. After a setter, the local value is returned
     * whether or not it has been sent.
     */
    public String getSasportalcolumnspan() {
        if (_sasportalcolumnspanState == 0)
            refresh();
        return _sasportalcolumnspan;
    }

    public void setSasportalcolumnspan(String sasportalcolumnspan) {
        _sasportalcolumnspan = sasportalcolumnspan;
        _sasportalcolumnspanState = 1;
    }

    public int getSasportalcolumnspanState() {
        return _sasportalcolumnspanState;
    }

    public String getSasportalrowspan() {
        if (_sasportalrowspanState == 0)
            refresh();
        return _sasportalrowspan;
    }

    public void setSasportalrowspan(String sasportalrowspan) {
        _sasportalrowspan = sasportalrowspan;
        _sasportalrowspanState = 1;
    }

    public int getSasportalrowspanState() {
        return _sasportalrowspanState;
    }

    public String getSasportalstartcolumn() {
        if (_sasportalstartcolumnState == 0)
            refresh();
        return _sasportalstartcolumn;
    }

    /**
     * The string is stored unchecked. A non-numeric or negative position is accepted and sent as
     * given.
     */
    public void setSasportalstartcolumn(String sasportalstartcolumn) {
        _sasportalstartcolumn = sasportalstartcolumn;
        _sasportalstartcolumnState = 1;
    }

    public int getSasportalstartcolumnState() {
        return _sasportalstartcolumnState;
    }

    public String getSasportalstartrow() {
        if (_sasportalstartrowState == 0)
            refresh();
        return _sasportalstartrow;
    }

    /**
     * Setting a value equal to the current one still marks it 1, so it is sent again.
     */
    public void setSasportalstartrow(String sasportalstartrow) {
        _sasportalstartrow = sasportalstartrow;
        _sasportalstartrowState = 1;
    }

    public int getSasportalstartrowState() {
        return _sasportalstartrowState;
    }
}
