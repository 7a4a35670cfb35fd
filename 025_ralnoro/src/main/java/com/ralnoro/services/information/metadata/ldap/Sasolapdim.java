/*
 * Maps a directory entry of object class sas-OlapDim, adding a single-valued dimension name to the
 * attributes of Sasolapcontainer. The name has a state flag. At 0, getSasolapdimname calls
 * refresh() to load it, and setSasolapdimname marks it 1. refresh(RepositoryData) loads it and
 * marks it 2 unless a local edit is pending, and buildUpdateList sends it only at 1. Each override
 * calls the superclass first, so inherited attributes are handled before the dimension name.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

// Sasolapdim - This class represents the LDAP Sasolapdim objectclass
public class Sasolapdim extends Sasolapcontainer
{
	// attributes of type Sasolapdim
	// state values: 0 = not loaded, 1 = modified locally, 2 = loaded
	private String _sasolapdimname;
	private int _sasolapdimnameState;

	/**
	 * State 0 puts off loading the dimension name until getSasolapdimname calls refresh().
	 */
	public Sasolapdim()
	{
		_objectClass = "sas-OlapDim"; //$NON-NLS-1$

		_sasolapdimname = null;
		_sasolapdimnameState = 0;

		_nameAttribute = "cn"; //$NON-NLS-1$
		_descAttribute = "description"; //$NON-NLS-1$
	}

	/**
	 * Starting at 1 makes the first update list carry the dimension name even while it is null.
	 */
	public Sasolapdim(RepositoryInterface repos, String dn)
	{
		super(repos, dn);

		_objectClass = "sas-OlapDim"; //$NON-NLS-1$

		_sasolapdimname = null;
		_sasolapdimnameState = 1;

		_nameAttribute = "cn"; //$NON-NLS-1$
		_descAttribute = "description"; //$NON-NLS-1$
	}

	/**
	 * The dimension name's state is set by refresh(entity), which reads it from the data unless it
	 * is already at 1.
	 */
	public Sasolapdim(RepositoryData entity)
	{
		super(entity);

		_nameAttribute = "cn"; //$NON-NLS-1$
		_descAttribute = "description"; //$NON-NLS-1$

		refresh(entity);
	}

	protected void buildUpdateList()
	{
		super.buildUpdateList();

		if (_sasolapdimnameState == 1)
			addUpdateSingle("sas-olapdimname", _sasolapdimname); //$NON-NLS-1$
	}

	public boolean isUpdatePending()
	{
		if (super.isUpdatePending())
			return true;

		if (_sasolapdimnameState == 1)
			return true;

		return false;
	}

	/**
	 * Moves a pending name from 1 to 2 so the next update list leaves it out; 0 is kept so the
	 * name still loads lazily.
	 */
	public void clearLocalFlags()
	{
		super.clearLocalFlags();

		if (_sasolapdimnameState == 1)
			_sasolapdimnameState = 2;
	}

	/**
	 * Only a name the other Sasolapdim has changed locally is copied, and this object's flag stays
	 * unchanged; entities of other types are ignored.
	 */
	public void refresh(LdapEntity entity)
	{
		if (!(entity instanceof Sasolapdim)) return;

		Sasolapdim sentity = (Sasolapdim) entity;

		super.refresh(entity);

		if (sentity.getSasolapdimnameState() == 1)
			_sasolapdimname = sentity.getSasolapdimname();
	}

	/**
	 * Skips a name at 1 so a local edit is not lost. Otherwise it takes the first stored value, or
	 * keeps the old one if the data has none, and marks it 2.
	 */
	public void refresh(RepositoryData entity)
	{
		super.refresh(entity);

		if (_sasolapdimnameState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sas-olapdimname"); //$NON-NLS-1$
			if (list != null)
				_sasolapdimname = (String) list.get(0);
			_sasolapdimnameState = 2;
		}
	}

	/**
	 * Reads the field directly, without the lazy load, so a name never loaded yields a one-element
	 * list holding null.
	 */
	public List getAttribute(String attribute)
	{
		List result = null;

		result = super.getAttribute(attribute);
		if (result != null)
			return result;

		if (attribute.equalsIgnoreCase("sas-OlapDimName")) //$NON-NLS-1$
		{
			ArrayList list = new ArrayList();
			list.add(_sasolapdimname);
			return list;
		}

		return null;
	}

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

	public String getSasolapdimname()
	{
		if (_sasolapdimnameState == 0)
			refresh();

		return _sasolapdimname;
	}

	public void setSasolapdimname(String sasolapdimname)
	{
		_sasolapdimname = sasolapdimname;
		_sasolapdimnameState = 1;
	}

	public int getSasolapdimnameState()
	{
		return _sasolapdimnameState;
	}

}
