/*
 * Models a directory entry of object class sasEISMetaBase that keeps no attributes of its own. Its
 * constructors set the object class and point the generic name and description accessors at the cn
 * and description attributes. Each update, flag, refresh and attribute override hands the work to
 * the superclass.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.List;

public class Saseismetabase extends Sascontent {
    public Saseismetabase() {
        
        super();
        _objectClass = "sasEISMetaBase";
        _nameAttribute = "cn";
        _descAttribute = "description";
    }

    public Saseismetabase(final RepositoryInterface repos, final String dn) {
        super(repos, dn);
        _objectClass = "sasEISMetaBase";
        _nameAttribute = "cn";
        _descAttribute = "description";
    }

    public Saseismetabase(final RepositoryData entity) {
        super(entity);
        _nameAttribute = "cn";
        _descAttribute = "description";
        // This constructor sets only the two attribute names and then loads the inherited values
        // from the supplied entity.
        refresh(entity);
    }

    @Override
    protected void buildUpdateList() {
        super.buildUpdateList();
    }

    @Override
    public boolean isUpdatePending() {
        if (super.isUpdatePending()) {
            return true;
        }
        return false;
    }

    @Override
    public void clearLocalFlags() {
        super.clearLocalFlags();
    }

    @Override
    public void refresh(final LdapEntity entity) {
        // An entity of any other type is ignored, so nothing is copied and the superclass refresh
        // is skipped as well.
        if (!(entity instanceof Saseismetabase)) {
            return;
        }
        final Saseismetabase sentity = (Saseismetabase)entity;
        super.refresh(entity);
    }

    @Override
    public void refresh(final RepositoryData entity) {
        super.refresh(entity);
    }

    /**
     * Returns the superclass result for the attribute name, or null when the superclass has no
     * value for it.
     */
    @Override
    public List getAttribute(final String attribute) {
        List result = null;
        result = super.getAttribute(attribute);
        if (result != null) {
            return result;
        }
        return null;
    }

    @Override
    public String getNameAttr() {
        return this.getCn();
    }

    @Override
    public void setNameAttr(final String name) {
        this.setCn(name);
    }

    @Override
    public String getDescAttr() {
        return this.getDescription();
    }

    @Override
    public void setDescAttr(final String description) {
        this.setDescription(description);
    }
}
