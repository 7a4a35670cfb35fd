/*
 * Maps one directory entry of object class sas-OlapCrossing onto a Java object. It adds a
 * single-valued crossing name and a multi-valued list of column DNs to the attributes handled by
 * Sasolapcontainer. Each attribute has its own state flag. The getters and the add method call
 * refresh() to load it while the flag is 0, and the setters raise it to 1. refresh(RepositoryData)
 * fills any attribute not at 1 and sets it to 2, and buildUpdateList writes only attributes at 1.
 * clearLocalFlags turns 1 into 2, which drops the attribute from later update lists and from
 * isUpdatePending. Every override calls the superclass first, so the inherited attributes go
 * through the same cycle.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

// Sasolapcrossing - This class represents the LDAP Sasolapcrossing objectclass
public class Sasolapcrossing extends Sasolapcontainer
{
	/**
	 * Initial capacity only; it does not limit how many column DNs the list can hold.
	 */
	private static final int ARRAY_LIST_INIT = 8;	// array list init

	// attributes of type Sasolapcrossing
	// state values: 0 = not loaded, 1 = modified locally, 2 = loaded
	private String _sasolapcrossingname;
	private int _sasolapcrossingnameState;
	private ArrayList _sasolapcolumndn;
	private int _sasolapcolumndnState;

	/**
	 * Both attributes start at 0, so the first getter call triggers refresh() to load them.
	 */
	public Sasolapcrossing()
	{
		_objectClass = "sas-OlapCrossing"; //$NON-NLS-1$

		_sasolapcrossingname = null;
		_sasolapcrossingnameState = 0;
		_sasolapcolumndn = new ArrayList(ARRAY_LIST_INIT);
		_sasolapcolumndnState = 0;

		_nameAttribute = "cn"; //$NON-NLS-1$
		_descAttribute = "description"; //$NON-NLS-1$
	}

	/**
	 * Both flags start at 1, so the first update list includes the name and the column list even
	 * while they are null or empty; for example, a new crossing is sent with an empty
	 * sas-olapcolumndn.
	 */
	public Sasolapcrossing(RepositoryInterface repos, String dn)
	{
		super(repos, dn);

		_objectClass = "sas-OlapCrossing"; //$NON-NLS-1$

		_sasolapcrossingname = null;
		_sasolapcrossingnameState = 1;
		_sasolapcolumndn = new ArrayList(ARRAY_LIST_INIT);
		_sasolapcolumndnState = 1;

		_nameAttribute = "cn"; //$NON-NLS-1$
		_descAttribute = "description"; //$NON-NLS-1$
	}

	/**
	 * The attribute states are left to refresh(entity), which loads each attribute not at 1 from
	 * the given data and marks it 2.
	 */
	public Sasolapcrossing(RepositoryData entity)
	{
		super(entity);

		_nameAttribute = "cn"; //$NON-NLS-1$
		_descAttribute = "description"; //$NON-NLS-1$

		refresh(entity);
	}

	/**
	 * The superclass entries come first. A field at 0 or 2 is left out, so an attribute that was
	 * never loaded is never overwritten.
	 */
	protected void buildUpdateList()
	{
		super.buildUpdateList();

		if (_sasolapcrossingnameState == 1)
			addUpdateSingle("sas-olapcrossingname", _sasolapcrossingname); //$NON-NLS-1$
		if (_sasolapcolumndnState == 1)
			addUpdateMultiple("sas-olapcolumndn", _sasolapcolumndn); //$NON-NLS-1$
	}

	public boolean isUpdatePending()
	{
		if (super.isUpdatePending())
			return true;

		if (_sasolapcrossingnameState == 1)
			return true;
		if (_sasolapcolumndnState == 1)
			return true;

		return false;
	}

	/**
	 * Only 1 becomes 2; a 0 stays 0, so an attribute not yet read still loads on demand.
	 */
	public void clearLocalFlags()
	{
		super.clearLocalFlags();

		if (_sasolapcrossingnameState == 1)
			_sasolapcrossingnameState = 2;
		if (_sasolapcolumndnState == 1)
			_sasolapcolumndnState = 2;
	}

	/**
	 * Copies only the attributes the other object has modified locally and leaves this object's
	 * own flags as they were. An entity of any other type is ignored entirely, including the
	 * superclass part.
	 */
	public void refresh(LdapEntity entity)
	{
		if (!(entity instanceof Sasolapcrossing)) return;

		Sasolapcrossing sentity = (Sasolapcrossing) entity;

		super.refresh(entity);

		if (sentity.getSasolapcrossingnameState() == 1)
			_sasolapcrossingname = sentity.getSasolapcrossingname();
		if (sentity.getSasolapcolumndnState() == 1)
			_sasolapcolumndn = new ArrayList(sentity.getSasolapcolumndnList());
	}

	/**
	 * An attribute at 1 is skipped, so a pending local edit survives a reload. For the name only
	 * the first value is kept; if the data lacks the attribute, the old value stays but the flag
	 * still becomes 2. A missing column list becomes an empty one.
	 */
	public void refresh(RepositoryData entity)
	{
		super.refresh(entity);

		if (_sasolapcrossingnameState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sas-olapcrossingname"); //$NON-NLS-1$
			if (list != null)
				_sasolapcrossingname = (String) list.get(0);
			_sasolapcrossingnameState = 2;
		}
		if (_sasolapcolumndnState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sas-olapcolumndn"); //$NON-NLS-1$
			_sasolapcolumndn = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
			_sasolapcolumndnState = 2;
		}
	}

	/**
	 * Names are matched ignoring case, and the superclass is asked first. The fields are read as
	 * they stand, without the lazy load the getters do, so a name never loaded comes back as a
	 * one-element list holding null. Each call returns a fresh list.
	 */
	public List getAttribute(String attribute)
	{
		List result = null;

		result = super.getAttribute(attribute);
		if (result != null)
			return result;

		if (attribute.equalsIgnoreCase("sas-OlapCrossingName")) //$NON-NLS-1$
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sasolapcrossingname);
			return list;
		}
		if (attribute.equalsIgnoreCase("sas-OlapColumnDN")) //$NON-NLS-1$
		{
			ArrayList list = new ArrayList(_sasolapcolumndn);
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

	public String getSasolapcrossingname()
	{
		if (_sasolapcrossingnameState == 0)
			refresh();

		return _sasolapcrossingname;
	}

	public void setSasolapcrossingname(String sasolapcrossingname)
	{
		_sasolapcrossingname = sasolapcrossingname;
		_sasolapcrossingnameState = 1;
	}

	public int getSasolapcrossingnameState()
	{
		return _sasolapcrossingnameState;
	}

	/**
	 * Returns a copy, so edits to the result touch neither the stored list nor its flag.
	 */
	public List getSasolapcolumndnList()
	{
		if (_sasolapcolumndnState == 0)
			refresh();

		return new ArrayList(_sasolapcolumndn);
	}

	/**
	 * Loading before adding matters. With a stored list [a, b], adding x gives [a, b, x] at state
	 * 1, and the update sends all three; without the load only [x] would be sent.
	 */
	public void addSasolapcolumndn(String sasolapcolumndn)
	{
		if (_sasolapcolumndnState == 0)
			refresh();
		_sasolapcolumndn.add(sasolapcolumndn);
		_sasolapcolumndnState = 1;
	}

	/**
	 * ArrayList.remove drops only the first equal entry. When none matches, false is returned and
	 * the flag is left alone.
	 */
	public boolean removeSasolapcolumndn(String sasolapcolumndn)
	{
		if(_sasolapcolumndn.remove(sasolapcolumndn) == false)
		{
			return false;
		}
		_sasolapcolumndnState = 1;
		return true;
	}

	/**
	 * Replaces the contents in place rather than keeping the caller's list, so later changes to
	 * that list do not reach this object.
	 */
	public void setSasolapcolumndn(List sasolapcolumndnList)
	{
		_sasolapcolumndn.clear();
		_sasolapcolumndn.addAll(sasolapcolumndnList);
		_sasolapcolumndnState = 1;
	}

	public int getSasolapcolumndnState()
	{
		return _sasolapcolumndnState;
	}

}
