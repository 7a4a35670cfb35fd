/*
 * Holds the sas-PortalColumnLayoutComponent object class: a column width and a number of portlets,
 * both kept as strings, each with a state of 0 (not loaded), 1 (changed locally) or 2 (in sync).
 * Setters mark a value 1. buildUpdateList and isUpdatePending react only to 1, clearLocalFlags
 * turns 1 into 2, and refresh(RepositoryData) fills only values not at 1. Name and description go
 * to the inherited cn and description accessors.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sasportalcolumnlayoutcomponent extends Sasportallayoutcomponent {
    private static final int ARRAY_LIST_INIT = 8;

    // Attribute states: 0 = not loaded, 1 = changed locally, 2 = in sync with the repository

    private String _sasportalcolumnwidth;

    private int _sasportalcolumnwidthState;

    private String _sasportalnumberofportlets;

    private int _sasportalnumberofportletsState;

    public Sasportalcolumnlayoutcomponent() {
        super();
        _objectClass = "sas-PortalColumnLayoutComponent";
        _sasportalcolumnwidth = null;
        _sasportalcolumnwidthState = 0;
        _sasportalnumberofportlets = null;
        _sasportalnumberofportletsState = 0;
        _nameAttribute = "cn";
        _descAttribute = "description";
    }

    /**
     * Both states start at 1 with null values, so isUpdatePending is true at once and
     * buildUpdateList sends both attributes with null.
     */
    public Sasportalcolumnlayoutcomponent(RepositoryInterface repos, String dn) {
        super(repos, dn);
        _objectClass = "sas-PortalColumnLayoutComponent";
        _sasportalcolumnwidth = null;
        _sasportalcolumnwidthState = 1;
        _sasportalnumberofportlets = null;
        _sasportalnumberofportletsState = 1;
        _nameAttribute = "cn";
        _descAttribute = "description";
    }

    /**
     * The states are still Java's default 0 here, so refresh(entity) loads both values and marks
     * them 2.
     */
    public Sasportalcolumnlayoutcomponent(RepositoryData entity) {
        super(entity);
        _nameAttribute = "cn";
        _descAttribute = "description";
        refresh(entity);
    }

    protected void buildUpdateList() {
        super.buildUpdateList();
        if (_sasportalcolumnwidthState == 1)
            addUpdateSingle("sas-portalcolumnwidth", _sasportalcolumnwidth);
        if (_sasportalnumberofportletsState == 1)
            addUpdateSingle("sas-portalnumberofportlets", _sasportalnumberofportlets);
    }

    public boolean isUpdatePending() {
        if (super.isUpdatePending())
            return true;
        if (_sasportalcolumnwidthState == 1)
            return true;
        if (_sasportalnumberofportletsState == 1)
            return true;
        return false;
    }

    public void clearLocalFlags() {
        super.clearLocalFlags();
        if (_sasportalcolumnwidthState == 1)
            _sasportalcolumnwidthState = 2;
        if (_sasportalnumberofportletsState == 1)
            _sasportalnumberofportletsState = 2;
    }

    /**
     * Takes over only values the other component changed locally, and leaves this object's states
     * untouched. Any other class is ignored without calling super.refresh.
     */
    public void refresh(LdapEntity entity) {
        if (!(entity instanceof Sasportalcolumnlayoutcomponent)) {
            return;
        }
        Sasportalcolumnlayoutcomponent sentity = (Sasportalcolumnlayoutcomponent) entity;
        super.refresh(entity);
        if (sentity.getSasportalcolumnwidthState() == 1)
            _sasportalcolumnwidth = sentity.getSasportalcolumnwidth();
        if (sentity.getSasportalnumberofportletsState() == 1)
            _sasportalnumberofportlets = sentity.getSasportalnumberofportlets();
    }

    /**
     * Values at state 1 are kept. An absent attribute keeps its old value but is still marked 2.
     * Only the first element of a present list is used, and an empty list makes get(0) throw.
     */
    public void refresh(RepositoryData entity) {
        super.refresh(entity);
        if (_sasportalcolumnwidthState != 1) {
            ArrayList list = (ArrayList) entity.get("sas-portalcolumnwidth");
            if (list != null)
                _sasportalcolumnwidth = (String) list.get(0);
            _sasportalcolumnwidthState = 2;
        }
        if (_sasportalnumberofportletsState != 1) {
            ArrayList list = (ArrayList) entity.get("sas-portalnumberofportlets");
            if (list != null)
                _sasportalnumberofportlets = (String) list.get(0);
            _sasportalnumberofportletsState = 2;
        }
    }

    /**
     * Superclass attributes come first, and names match case-insensitively. Each value returns as
     * a one-element list that may hold null. Fields are read without the lazy refresh().
     */
    public List getAttribute(String attribute) {
        List result = null;
        result = super.getAttribute(attribute);
        if (result != null)
            return result;
        if (attribute.equalsIgnoreCase("sas-PortalColumnWidth")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasportalcolumnwidth);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-PortalNumberOfPortlets")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasportalnumberofportlets);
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
     * refresh() runs only while the state is 0. After a setter, the local value is returned even
     * if it has not been sent.
     */
    public String getSasportalcolumnwidth() {
        if (_sasportalcolumnwidthState == 0)
            refresh();
        return _sasportalcolumnwidth;
    }

    public void setSasportalcolumnwidth(String sasportalcolumnwidth) {
        _sasportalcolumnwidth = sasportalcolumnwidth;
        _sasportalcolumnwidthState = 1;
    }

    public int getSasportalcolumnwidthState() {
        return _sasportalcolumnwidthState;
    }

    public String getSasportalnumberofportlets() {
        if (_sasportalnumberofportletsState == 0)
            refresh();
        return _sasportalnumberofportlets;
    }

    /**
     * Any string is stored as given, with no numeric check. For example,
     * setSasportalnumberofportlets("3") sets the state to 1, so the next buildUpdateList sends "3"
     * under "sas-portalnumberofportlets".
     */
    public void setSasportalnumberofportlets(String sasportalnumberofportlets) {
        _sasportalnumberofportlets = sasportalnumberofportlets;
        _sasportalnumberofportletsState = 1;
    }

    public int getSasportalnumberofportletsState() {
        return _sasportalnumberofportletsState;
    }
}
