/*
 * Filters subscriber objects and can narrow them to one person. The XML and LDAP query builders
 * wrap the stored filter component under a component that matches the person's repository id. They
 * call the superclass to build the string and then put the original component back. The DAV forms
 * are not supported.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;

import java.rmi.RemoteException;

public class SubscriberFilter extends Filter 
{
	private static final long serialVersionUID = 1171286300641063085L;
	public SubscriberFilter()
    {
        super();
    }
    
    /**
     * Only this constructor sets the type to "Subscriber"; the no-arg one leaves it to the
     * superclass.
     */
    public SubscriberFilter(String key, int operator, String value)
    {
        super(key, operator, value);
        this.setType("Subscriber");
    }
    /**
     * The person is read later, when a query string is built, not here.
     */
    public void setPerson(PersonInterface person)
    {
        _person = person;
    }
    public String getOMRType()
    {
        return "Subscriber";
    }

    public String getLDAPType()
    {
        return "sassubscriber";
    }

    /**
     * With no person set, the stored component passes to the superclass unchanged.
     */
    public String getXMLSelectString()
    {
        FilterComponent comp = _component;
        String id = null;
        if (_person != null) {
            try {
				// If the remote lookup fails, a fixed text is used as the id, so a query is still
				// built.
				id = _person.getReposId();
			} catch (RemoteException e) {
				id = "RemoteException";
			}
            FilterComponent personComp = new FilterComponent("Id", 0, id);
            if(comp!=null)
            {
                // The person component becomes the root, and the caller's conditions hang beneath
                // it.
                personComp.addComponent(comp);
                personComp.setAggregation(0);
            }
            this.setFilterComponent(personComp);
        }
        
        String str = super.getXMLSelectString();
        // Puts the caller's component back so that a later call does not wrap the person component
        // a second time.
        this.setFilterComponent(comp);
        
        return str;
    }
    public String getLdapString()
    {
        FilterComponent comp = _component;
        String id = null;
        if (_person != null) {
            try {
				id = _person.getReposId();
			} catch (RemoteException e) {
				id = "RemoteExcption";
			}
            // The LDAP form matches on the saspersondn attribute instead of the Id key used by the
            // XML form.
            FilterComponent personComp = new FilterComponent("saspersondn", 0, id);
            if(comp!=null)
            {
                personComp.addComponent(comp);
                personComp.setAggregation(0);
            }
            this.setFilterComponent(personComp);
        }
        
        String str = super.getLdapString();
        this.setFilterComponent(comp);
        return str;
    }
    /**
     * Both DAV query forms return the marker text "UNSUPPORTED" rather than a query.
     */
    public String getDAVBasicSearchString()
    {

        return "UNSUPPORTED";
    }
    public String getDAVSQLString()
    {
        return "UNSUPPORTED";
    }
    private PersonInterface _person;
}
