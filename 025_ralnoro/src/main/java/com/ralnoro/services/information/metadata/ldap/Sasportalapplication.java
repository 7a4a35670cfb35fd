/*
 * Maps a directory entry of object class sas-PortalApplication, adding no attributes of its own to
 * those of Sasportalwidget. Each update, state and refresh method only passes the call on to the
 * superclass. The name and description accessors map onto cn and description.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.List;

public class Sasportalapplication extends Sasportalwidget
{
	public Sasportalapplication()
	{
		_objectClass = "sas-PortalApplication"; //$NON-NLS-1$


		_nameAttribute = "cn"; //$NON-NLS-1$
		_descAttribute = "description"; //$NON-NLS-1$
	}

	public Sasportalapplication(RepositoryInterface repos, String dn)
	{
		super(repos, dn);

		_objectClass = "sas-PortalApplication"; //$NON-NLS-1$


		_nameAttribute = "cn"; //$NON-NLS-1$
		_descAttribute = "description"; //$NON-NLS-1$
	}

	public Sasportalapplication(RepositoryData entity)
	{
		super(entity);

		_nameAttribute = "cn"; //$NON-NLS-1$
		_descAttribute = "description"; //$NON-NLS-1$

		refresh(entity);
	}

	protected void buildUpdateList()
	{
		super.buildUpdateList();

	}

	public boolean isUpdatePending()
	{
		if (super.isUpdatePending())
			return true;

		return false;
	}

	public void clearLocalFlags()
	{
		super.clearLocalFlags();

	}

	/**
	 * Only an entity of this same type reaches the superclass refresh; any other type leaves this
	 * object untouched.
	 */
	public void refresh(LdapEntity entity)
	{
		if (!(entity instanceof Sasportalapplication)) return;

		Sasportalapplication sentity = (Sasportalapplication) entity;

		super.refresh(entity);

	}

	public void refresh(RepositoryData entity)
	{
		super.refresh(entity);

	}

	/**
	 * Answers only what Sasportalwidget knows; an attribute name it does not recognise yields
	 * null.
	 */
	public List getAttribute(String attribute)
	{
		List result = null;

		result = super.getAttribute(attribute);
		if (result != null)
			return result;


		return null;
	}

	/**
	 * Goes through cn, the same attribute each constructor sets as _nameAttribute.
	 */
	public String getNameAttr()
	{
		return getCn();
	}

	public void setNameAttr(String name)
	{
		setCn(name);
	}
	
	public String getDescAttr()
	{
		return getDescription();
	}

	public void setDescAttr(String description)
	{
		setDescription(description);
	}


}
