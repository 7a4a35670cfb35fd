/*
 * Maps a directory entry of object class sas-OlapCube, adding a single-valued cube name to the
 * attributes of Sasolapcontainer. The name follows the same state cycle as the inherited
 * attributes. At 0, getSasolapcubename calls refresh() to load it, and setSasolapcubename marks it
 * 1. refresh(RepositoryData) loads it and marks it 2 unless a local edit is pending, and
 * buildUpdateList sends it only at 1. Each override calls the superclass before handling the cube
 * name.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

// Sasolapcube - This class represents the LDAP Sasolapcube objectclass
public class Sasolapcube extends Sasolapcontainer
{
	/**
	 * Used only as the initial capacity of the one-element list built in getAttribute.
	 */
	private static final int ARRAY_LIST_INIT = 8;	// array list init

	// attributes of type Sasolapcube
	// state values: 0 = not loaded, 1 = modified locally, 2 = loaded
	private String _sasolapcubename;
	private int _sasolapcubenameState;

	/**
	 * State 0 puts off loading the cube name until getSasolapcubename calls refresh().
	 */
	public Sasolapcube()
	{
		_objectClass = "sas-OlapCube"; //$NON-NLS-1$

		_sasolapcubename = null;
		_sasolapcubenameState = 0;

		_nameAttribute = "cn"; //$NON-NLS-1$
		_descAttribute = "description"; //$NON-NLS-1$
	}

	/**
	 * Starting at 1 puts the cube name in the first update list even while it is null.
	 */
	public Sasolapcube(RepositoryInterface repos, String dn)
	{
		super(repos, dn);

		_objectClass = "sas-OlapCube"; //$NON-NLS-1$

		_sasolapcubename = null;
		_sasolapcubenameState = 1;

		_nameAttribute = "cn"; //$NON-NLS-1$
		_descAttribute = "description"; //$NON-NLS-1$
	}

	public Sasolapcube(RepositoryData entity)
	{
		super(entity);

		_nameAttribute = "cn"; //$NON-NLS-1$
		_descAttribute = "description"; //$NON-NLS-1$

		refresh(entity);
	}

	protected void buildUpdateList()
	{
		super.buildUpdateList();

		if (_sasolapcubenameState == 1)
			addUpdateSingle("sas-olapcubename", _sasolapcubename); //$NON-NLS-1$
	}

	public boolean isUpdatePending()
	{
		if (super.isUpdatePending())
			return true;

		if (_sasolapcubenameState == 1)
			return true;

		return false;
	}

	/**
	 * A name at 1 becomes 2 and so drops out of buildUpdateList and isUpdatePending; a name still
	 * at 0 stays unloaded.
	 */
	public void clearLocalFlags()
	{
		super.clearLocalFlags();

		if (_sasolapcubenameState == 1)
			_sasolapcubenameState = 2;
	}

	/**
	 * Takes the cube name from the other object only if that object changed it locally; this
	 * object's flag is not changed.
	 */
	public void refresh(LdapEntity entity)
	{
		if (!(entity instanceof Sasolapcube)) return;

		Sasolapcube sentity = (Sasolapcube) entity;

		super.refresh(entity);

		if (sentity.getSasolapcubenameState() == 1)
			_sasolapcubename = sentity.getSasolapcubename();
	}

	/**
	 * When the data holds several sas-olapcubename values, only the first is kept. When it holds
	 * none, the current name stays but is still marked loaded.
	 */
	public void refresh(RepositoryData entity)
	{
		super.refresh(entity);

		if (_sasolapcubenameState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sas-olapcubename"); //$NON-NLS-1$
			if (list != null)
				_sasolapcubename = (String) list.get(0);
			_sasolapcubenameState = 2;
		}
	}

	/**
	 * Returns the stored name without loading it first, wrapped in a new one-element list that may
	 * hold null.
	 */
	public List getAttribute(String attribute)
	{
		List result = null;

		result = super.getAttribute(attribute);
		if (result != null)
			return result;

		if (attribute.equalsIgnoreCase("sas-OlapCubeName")) //$NON-NLS-1$
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sasolapcubename);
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

	public String getSasolapcubename()
	{
		if (_sasolapcubenameState == 0)
			refresh();

		return _sasolapcubename;
	}

	public void setSasolapcubename(String sasolapcubename)
	{
		_sasolapcubename = sasolapcubename;
		_sasolapcubenameState = 1;
	}

	public int getSasolapcubenameState()
	{
		return _sasolapcubenameState;
	}

}
