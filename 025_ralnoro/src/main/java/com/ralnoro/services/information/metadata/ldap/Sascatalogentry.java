package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/** 
 * {@link com.ralnoro.services.information.metadata.ldap.LdapEntity LdapEntity} 
 * representation of an object of class sasCatalogEntry.
 *
 */
public class Sascatalogentry extends Sascontent
{
	private static final int ARRAY_LIST_INIT = 8;
	
	// Field states: 0 = not loaded, 1 = changed locally and pending update, 2 = current.
	private String _sascatalogentrytype;
	private int _sascatalogentrytypeState;

	/**
	 * Creates a new instance that can be added into the repository
	 * sub-tree indicated by subtypes of this class.
	 *
	 */
	public Sascatalogentry()
	{
		super();
		_objectClass = "sasCatalogEntry";
		_sascatalogentrytype = null;
		_sascatalogentrytypeState = 0;
		_nameAttribute = "cn";
		_descAttribute = "description";
	}

	/**
	 * Creates a new instance from an object currently in the repository.
	 *
	 * @param repos The repository that contains the object.
	 * @param dn The distinguished name of the object.
	 */
	public Sascatalogentry(RepositoryInterface repos, String dn)
	{
		super(repos, dn);
		_objectClass = "sasCatalogEntry";
		_sascatalogentrytype = null;
		// A repository-backed instance starts at state 1, so this null is sent on the first update
		// and not overwritten by the first refresh(RepositoryData).
		_sascatalogentrytypeState = 1;
		_nameAttribute = "cn";
		_descAttribute = "description";
	}

	/**
	 * Creates an instance from a RepositoryData object built from results 
	 * retrieved from the repository by a repository connector.
	 */
	public Sascatalogentry(RepositoryData entity)
	{
		super(entity);
		_nameAttribute = "cn";
		_descAttribute = "description";

		// Loading through refresh leaves the field at state 2 unless it was already pending.
		refresh(entity);
	}

	protected void buildUpdateList()
	{
		super.buildUpdateList();

		// Only a pending value is sent; clearLocalFlags moves it to 2 once the update is done.
		if (_sascatalogentrytypeState == 1)
		{
			addUpdateSingle("sascatalogentrytype", _sascatalogentrytype);
		}
	
	}
	
	public boolean isUpdatePending()
	{
		if (super.isUpdatePending())
			return true;
		
		if (_sascatalogentrytypeState == 1)
			return true;

		return false;
	}

	public void clearLocalFlags()
	{
		super.clearLocalFlags();
		
		if (_sascatalogentrytypeState == 1)
		{
			_sascatalogentrytypeState = 2;
		}

	}
	
	/**  
	 * Initializes the object's local fields with the values from another
	 * object representing the same item in the repository.
	 * Only fields with pending updates in entity are copied. Does nothing
	 * if entity is not a Sascatalogentry object.
	 *
	 * @param entity An object containing information about the same
	 * item in the repository on which we are operating.
	 */
	public void refresh(LdapEntity entity)
	{
		// The type check precedes super.refresh, so a foreign entity changes nothing, inherited
		// fields included.
		if (!(entity instanceof Sascatalogentry))
			return;
		
		Sascatalogentry sentity = (Sascatalogentry)entity;

		super.refresh(entity);
		
		// Copies the value only when the other object holds it as pending; the local state is not
		// changed.
		if (sentity.getSascatalogentrytypeState() == 1)
		{
			_sascatalogentrytype = sentity.getSascatalogentrytype();
		}
	
	}

	/**
	 * Initializes the object's local fields with the values from 
	 * a RepositoryData object built from results retrieved from the repository.
	 * Fields with pending updates are left unchanged.
	 */
	public void refresh(RepositoryData entity)
	{
		ArrayList list;
		
		super.refresh(entity);
		
		if (_sascatalogentrytypeState != 1)
		{
			list = (ArrayList)entity.get("sascatalogentrytype");
			if (list != null)
			{
				// Only the first value is kept; if the attribute is absent the previous value
				// stays and the state still becomes 2.
				_sascatalogentrytype = (String)(list.get(0));
			}
	
			_sascatalogentrytypeState = 2;
		}

	}
	
	/** Returns the values of the named attribute in a list,
	 *  or null if the attribute is not known.
	 */
	public List getAttribute(String attribute)
	{
		List result = null;
		
		result = super.getAttribute(attribute);
		if (result != null)
			return result;
		
		if (attribute.equalsIgnoreCase("sasCatalogEntryType"))
		{
			// Returned as a one-element list, which holds null when the value is unset.
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sascatalogentrytype);
			return list;
		}

		return null;	
	}

	/**
	 * Returns the value of this object's primary name attribute.
	 * Primary name attribute and the value it represents are used to create the  
	 * relative distinguished name associated with this object. 
	 * 
	 * @return Value of attribute cn.
	 */
	public String getNameAttr()
	{
		return getCn();
	}

	/**
	 * Sets the value of this object's primary name attribute.
	 * @see #getNameAttr
	 * 
	 * @param name - The value to replace the value of attribute cn.
	 */
	public void setNameAttr(String name)
	{
		setCn(name);
	}

	/**
	 * Returns the value of this object's description attribute.
	 * Description attribute describes this object to the user and is not used 
	 * for any functional purpose.
	 * 
	 * @return Value of attribute description.
	 */
	public String getDescAttr()
	{
		return getDescription();
	}

	/**
	 * Sets the value of this object's description attribute.
	 * @see #getDescAttr
	 *
	 * @param description - The value to replace the value of attribute description.	
	 */
	public void setDescAttr(String description)
	{
		setDescription(description);
	}

	/** 
	 * 
	 * Returns the value of the sascatalogentrytype attribute.
	 * @return	Current value of the sascatalogentrytype attribute.
	 */
	public String getSascatalogentrytype()
	{
		if (_sascatalogentrytypeState == 0)
		{
			// A state 0 field triggers a full refresh before the value is returned.
			refresh();
		}

		return _sascatalogentrytype;
	}

	/** 
	 * 
	 * Sets the value of the sascatalogentrytype attribute to the parameter.
	 * @param sascatalogentrytype New value of the sascatalogentrytype attribute (type string).
	 */
	public void setSascatalogentrytype(String sascatalogentrytype)
	{
		_sascatalogentrytype = sascatalogentrytype;
		_sascatalogentrytypeState = 1;
	}

	/**
	 * Returns the object state of the field.  Possible state values are:
	 * 0 (not loaded), 1 (update pending), 2 (current).
	 *
	 * @return Object state of attribute sascatalogentrytype
	 */
	public int getSascatalogentrytypeState()
	{
		return _sascatalogentrytypeState;
	}

}
