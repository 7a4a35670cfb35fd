package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Each attribute keeps a state flag: 0 means not yet read, so the getter calls refresh() first; 1
 * means set locally and still to be written; 2 means in step with the repository. Getters, updates
 * and refreshes all branch on these three values.
 */
public class Sasportallayoutcomponent extends Sascommontop {
	private static final int ARRAY_LIST_INIT = 8;
    /**
     * - cn dirAttName = cn entAttName = cn
     */
    private String _cn;
    private int _cnState;
    /**
     * - description dirAttName = description entAttName
     * = description
     */
    private String _description;
    private int _descriptionState;
    /**
     * - sas-portalportletdn dirAttName = sas-PortalPortletDn
     * entAttName = sasportalportletdn
     */
    private ArrayList _sasportalportletdn;
    private int _sasportalportletdnState;

    public Sasportallayoutcomponent() {
        this._objectClass = "sas-PortalLayoutComponent";
        this._cn = null;
        this._cnState = 0;
        this._description = null;
        this._descriptionState = 0;
        this._sasportalportletdn = new ArrayList(ARRAY_LIST_INIT);
        this._sasportalportletdnState = 0;
        this._nameAttribute = "cn";
        this._descAttribute = "description";
    }

    public Sasportallayoutcomponent(RepositoryInterface repos, String dn) {
        super(repos, dn);
        this._objectClass = "sas-PortalLayoutComponent";
        this._cn = null;
        // State 1 here puts every attribute on the update list built by buildUpdateList, even
        // though all values start empty.
        this._cnState = 1; // force initialization
        this._description = null;
        this._descriptionState = 1; // force initialization
        this._sasportalportletdn = new ArrayList(ARRAY_LIST_INIT);
        this._sasportalportletdnState = 1; // force initialization
        this._nameAttribute = "cn";
        this._descAttribute = "description";
    }
    public Sasportallayoutcomponent(RepositoryData entity) {
        super(entity);
        this._nameAttribute = "cn";
        this._descAttribute = "description";
        // Runs after the name and description attributes are assigned, and every state is still 0
        // at this point, so each attribute present in the entity is read in and marked 2.
        refresh(entity);
    }
    /**
     * Only attributes in state 1 are queued. A null cn or description is queued as well when its
     * state is 1.
     */
    protected void buildUpdateList() {
        super.buildUpdateList();
        if (this._cnState == 1) {
            this.addUpdateSingle("cn",this._cn);
        }
        if (this._descriptionState == 1) {
            this.addUpdateSingle("description",this._description);
        }
        if (this._sasportalportletdnState == 1) {
            this.addUpdateMultiple("sas-portalportletdn",this._sasportalportletdn);
        }
    }
    public boolean isUpdatePending() {
        if ((super.isUpdatePending())) {
            return true;
        }
        if (this._cnState == 1) {
            return true;
        }
        if (this._descriptionState == 1) {
            return true;
        }
        if (this._sasportalportletdnState == 1) {
            return true;
        }
        return false;
    }
    /**
     * Moves only state 1 to state 2. State 0 stays 0, so an attribute that was never read is still
     * loaded lazily afterwards.
     */
    public void clearLocalFlags() {
        super.clearLocalFlags();
        if (this._cnState == 1) {
            this._cnState = 2;
        }
        if (this._descriptionState == 1) {
            this._descriptionState = 2;
        }
        if (this._sasportalportletdnState == 1) {
            this._sasportalportletdnState = 2;
        }
    }
    /**
     * Takes over only values that the other entity has changed locally (state 1), without changing
     * this object's own flags. Any entity that is not this class is ignored completely, including
     * the superclass refresh.
     */
    public void refresh(LdapEntity entity) {
        if (!(entity instanceof Sasportallayoutcomponent)) return;
        Sasportallayoutcomponent sentity = (Sasportallayoutcomponent)entity;
        super.refresh(entity);
        if (sentity.getCnState() == 1) {
            this._cn = sentity.getCn();
        }
        if (sentity.getDescriptionState() == 1) {
            this._description = sentity.getDescription();
        }
        if (sentity.getSasportalportletdnState() == 1) {
            // The list is copied, so later edits on either object do not reach the other.
            this._sasportalportletdn = new ArrayList(sentity.getSasportalportletdnList());
        }
    }
    /**
     * Values still pending (state 1) are kept, so a refresh does not undo local edits. Every other
     * attribute becomes state 2 even when the entity lacks it.
     */
    public void refresh(RepositoryData entity) {
        super.refresh(entity);
        if (this._cnState != 1) {
            ArrayList list = (ArrayList)entity.get("cn");
            if (list != null) {
                // Only the first value is kept. An empty list here would throw
                // IndexOutOfBoundsException.
                this._cn = (String)list.get(0);
            }
            this._cnState = 2;
        }
        if (this._descriptionState != 1) {
            ArrayList list = (ArrayList)entity.get("description");
            if (list != null) {
                this._description = (String)list.get(0);
            }
            this._descriptionState = 2;
        }
        if (this._sasportalportletdnState != 1) {
            ArrayList list = (ArrayList)entity.get("sas-portalportletdn");
            this._sasportalportletdn =
                (list == null ? new ArrayList(ARRAY_LIST_INIT) : new ArrayList(list));
            this._sasportalportletdnState = 2;
        }
    }
    /**
     * Superclass attributes win, so a name matched there never reaches these branches. cn and
     * description come back as one-element lists, which may hold null. An unknown name returns
     * null.
     */
    public List getAttribute(String attribute) {
        List result = null;
        result = super.getAttribute(attribute);
        // The attribute name is matched without regard to case. Unlike the getters, this method
        // does not trigger a lazy refresh.
        if (result != null) return(result);
        if (attribute.equalsIgnoreCase("cn")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(this._cn);
            return(list);
        }
        else if (attribute.equalsIgnoreCase("description")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(this._description);
            return(list);
        }
        else if (attribute.equalsIgnoreCase("sas-PortalPortletDn")) {
            ArrayList list = new ArrayList(this._sasportalportletdn);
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
     * Corresponds to the &quot;cn&quot; LDAP attribute. Directory At
     * tribute Name = cn Corresponds to the &quot;name&quot; portion of the
     * standard directory attribute List cn to search for the "name" at tribute.
     */
    public String getCn() {
        if (this._cnState == 0) this.refresh();
        return(this._cn );
    }

    /**
     * Set the value of the &quot;cn&quot; LDAP attribute. Directory At
     * tribute Name = cn Corresponds to the &quot;name&quot; portion of the
     * standard directory attribute List cn to search for the "name" at tribute.
     */
    public void setCn(String cn) {
        this._cn = cn;
        this._cnState = 1;

    }

    /**
     * Return the state of the &quot;cn&quot; LDAP attribute. Directory At
     * tribute Name = cn Corresponds to the &quot;name&quot; portion of the
     * standard directory attribute List cn to search for the "name" at tribute.
     */
    public int getCnState() {
        return(this._cnState);
    }

    /**
     * Corresponds to the &quot;description&quot; LDAP attribute. Di rectory
     * Attribute Name = description
     */
    public String getDescription() {
        if (this._descriptionState == 0) this.refresh();
        return(this._description );
    }

    /**
     * Set the value of the &quot;description&quot; LDAP attribute. Di rectory
     * Attribute Name = description
     */
    public void setDescription(String description) {
        this._description = description;
        this._descriptionState = 1;

    }

    /**
     * Return the state of the &quot;description&quot; LDAP attribute. Di
     * rectory Attribute Name = description
     */
    public int getDescriptionState() {
        return(this._descriptionState);
    }

    /**
     * Corresponds to the &quot;sas-portalportletdn&quot; LDAP attribute.
     * Directory Attribute Name = sas-PortalPortletDn Cross reference to
     * sas-PortalPortlet
     */
    public List getSasportalportletdnList() {
        if (this._sasportalportletdnState == 0) this.refresh();
        // Returns a copy, so callers must change the list through the add, remove and set methods
        // for the change to be written.
        return(new ArrayList(this._sasportalportletdn));
    }

    /**
     * Add a value of the &quot;sas-portalportletdn&quot; LDAP attribute.
     * Directory Attribute Name = sas-PortalPortletDn Cross reference to
     * sas-PortalPortlet
     */
    public void addSasportalportletdn(String sasportalportletdn) {
        // Duplicates are not checked, so the same DN can be added more than once.
        this._sasportalportletdn.add(sasportalportletdn);
        this._sasportalportletdnState = 1;

    }

    /**
     * Remove a value of the &quot;sas-portalportletdn&quot; LDAP at
     * tribute. Directory Attribute Name = sas-PortalPortletDn Cross reference
     * to sas-PortalPortlet
     */
    public boolean removeSasportalportletdn(String sasportalportletdn) {
        // A DN that is not in the list leaves the state unchanged and returns false.
        if (!this._sasportalportletdn.remove(sasportalportletdn)) return(false);
        this._sasportalportletdnState = 1;
        return(true);
    }

    /**
     * Set the value of the &quot;sas-portalportletdn&quot; LDAP attribute.
     * Directory Attribute Name = sas-PortalPortletDn Cross reference to
     * sas-PortalPortlet
     */
    public void setSasportalportletdn(List sasportalportletdnList) {
        // Clears the list before copying, so passing the list returned by the getter is still
        // fine. A null argument throws only after the list has already been cleared.
        this._sasportalportletdn.clear();
        this._sasportalportletdn.addAll(sasportalportletdnList);
        this._sasportalportletdnState = 1;

    }

    /**
     * Return the state of the &quot;sas-portalportletdn&quot; LDAP
     * attribute. Directory Attribute Name = sas-PortalPortletDn Cross refer
     * ence to sas-PortalPortlet
     */
    public int getSasportalportletdnState() {
        return(this._sasportalportletdnState);
    }

}
