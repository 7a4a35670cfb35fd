/*
 * Holds the sas-PortalDocument object class, which adds no attributes of its own. Every override
 * hands the work to Sasportalcontent, so state tracking, updates and attribute lookup come
 * entirely from that class. Name and description map to cn and description.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.List;

public class Sasportaldocument extends Sasportalcontent {
    public Sasportaldocument() {
        super();
        _objectClass = "sas-PortalDocument";
        _nameAttribute = "cn";
        _descAttribute = "description";
    }

    public Sasportaldocument(RepositoryInterface repos, String dn) {
        super(repos, dn);
        _objectClass = "sas-PortalDocument";
        _nameAttribute = "cn";
        _descAttribute = "description";
    }

    public Sasportaldocument(RepositoryData entity) {
        super(entity);
        _nameAttribute = "cn";
        _descAttribute = "description";
        refresh(entity);
    }

    protected void buildUpdateList() {
        super.buildUpdateList();
    }

    public boolean isUpdatePending() {
        if (super.isUpdatePending())
            return true;
        return false;
    }

    public void clearLocalFlags() {
        super.clearLocalFlags();
    }

    /**
     * The type check runs before delegation, so a Sasportalcontent that is not a Sasportaldocument
     * is ignored.
     */
    public void refresh(LdapEntity entity) {
        if (!(entity instanceof Sasportaldocument)) {
            return;
        }
        Sasportaldocument sentity = (Sasportaldocument) entity;
        super.refresh(entity);
    }

    public void refresh(RepositoryData entity) {
        super.refresh(entity);
    }

    /**
     * Returns exactly what the superclass returns, including null for unknown names.
     */
    public List getAttribute(String attribute) {
        List result = null;
        result = super.getAttribute(attribute);
        if (result != null)
            return result;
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
}
