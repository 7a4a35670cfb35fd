/*
 * Maps a directory entry of object class sasPortalLink onto one extra single-valued attribute,
 * layered over what Sasportalcontent already handles. Each override calls the superclass first,
 * then handles the one field. The field's state code drives a cycle: a setter marks it pending,
 * isUpdatePending and buildUpdateList report and queue it, and clearLocalFlags marks it
 * synchronized afterwards.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sasportallink extends Sasportalcontent {
	private static final int ARRAY_LIST_INIT = 8;
    /**
     * - SasportallinkCn dirAttName = sasPortalLinkCn entAttName = sas
     * portallinkcn
     */
    private String _sasportallinkcn;
    /**
     * State code: 0 means not yet loaded, 1 means locally changed and pending write, 2 means
     * loaded or written.
     */
    private int _sasportallinkcnState;

    public Sasportallink() {
        this._objectClass = "sasPortalLink";
        this._sasportallinkcn = null;
        this._sasportallinkcnState = 0;
        this._nameAttribute = "cn";
        this._descAttribute = "description";
    }

    public Sasportallink(RepositoryInterface repos, String dn) {
        super(repos, dn);
        this._objectClass = "sasPortalLink";
        this._sasportallinkcn = null;
        // State 1 makes the field pending right away, so isUpdatePending returns true and
        // buildUpdateList sends it, even while null, until clearLocalFlags runs.
        this._sasportallinkcnState = 1; // force initialization
        this._nameAttribute = "cn";
        this._descAttribute = "description";
    }
    public Sasportallink(RepositoryData entity) {
        super(entity);
        this._nameAttribute = "cn";
        this._descAttribute = "description";
        // The field state is still 0 here, so this refresh loads the value and moves the state to
        // 2.
        refresh(entity);
    }
    protected void buildUpdateList() {
        super.buildUpdateList();
        if (this._sasportallinkcnState == 1) {
            this.addUpdateSingle("sasportallinkcn",this._sasportallinkcn);
        }
    }
    public boolean isUpdatePending() {
        if ((super.isUpdatePending())) {
            return true;
        }
        if (this._sasportallinkcnState == 1) {
            return true;
        }
        return false;
    }
    public void clearLocalFlags() {
        super.clearLocalFlags();
        // Only pending fields move to 2; a field still at 0 stays unloaded and is fetched on its
        // next get.
        if (this._sasportallinkcnState == 1) {
            this._sasportallinkcnState = 2;
        }
    }
    public void refresh(LdapEntity entity) {
        // Copies only values the other entity has pending; an entity of another type is ignored
        // entirely.
        if (!(entity instanceof Sasportallink)) return;
        Sasportallink sentity = (Sasportallink)entity;
        super.refresh(entity);
        if (sentity.getSasportallinkcnState() == 1) {
            this._sasportallinkcn = sentity.getSasportallinkcn();
        }
    }
    public void refresh(RepositoryData entity) {
        super.refresh(entity);
        // A pending local value is never overwritten by repository data, and only the first value
        // of a multi-valued result is kept.
        if (this._sasportallinkcnState != 1) {
            ArrayList list = (ArrayList)entity.get("sasportallinkcn");
            if (list != null) {
                this._sasportallinkcn = (String)list.get(0);
            }
            this._sasportallinkcnState = 2;
        }
    }
    public List getAttribute(String attribute) {
        List result = null;
        result = super.getAttribute(attribute);
        // Superclass attributes win; the name here is matched ignoring case.
        if (result != null) return(result);
        if (attribute.equalsIgnoreCase("sasPortalLinkCn")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(this._sasportallinkcn);
            return(list);
        }

        else return(null);
    }

    /**
     * Get the value of the &quot;name&quot; attribute.	
     */
    public String getNameAttr() {
        return(getCn());
    }

    /**
     * Set the value of the &quot;name&quot; attribute.	
     */
    public void setNameAttr(String name) {
        setCn(name);
    }

    /**
     * Get the value of the &quot;description&quot; attribute.	
     */
    public String getDescAttr() {
        return(getDescription());
    }

    /**
     * Set the value of the &quot;description&quot; attribute.	
     */
    public void setDescAttr(String description) {
        setDescription(description);
    }

    
    /**
     * Corresponds to the &quot;sasportallinkcn&quot; LDAP attribute. Di
     * rectory Attribute Name = sasPortalLinkCn
     */
    public String getSasportallinkcn() {
        // State 0 triggers a lazy load through refresh() before the value is returned.
        if (this._sasportallinkcnState == 0) this.refresh();
        return(this._sasportallinkcn );
    }

    /**
     * Set the value of the &quot;sasportallinkcn&quot; LDAP attribute. Di
     * rectory Attribute Name = sasPortalLinkCn
     */
    public void setSasportallinkcn(String sasportallinkcn) {
        this._sasportallinkcn = sasportallinkcn;
        this._sasportallinkcnState = 1;

    }

    /**
     * Return the state of the &quot;sasportallinkcn&quot; LDAP attribute.
     * Directory Attribute Name = sasPortalLinkCn
     */
    public int getSasportallinkcnState() {
        return(this._sasportallinkcnState);
    }

}
