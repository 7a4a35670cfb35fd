/*
 * Maps a directory entry of object class sas-OlapHir, adding a single-valued hierarchy name and a
 * multi-valued list of column DNs to the attributes of Sasolapcontainer. Each attribute has its
 * own state flag. Getters and list edits call refresh() to load it while the flag is 0, and
 * setters and edits raise it to 1. refresh(RepositoryData) loads any attribute not at 1 and sets
 * it to 2, and buildUpdateList writes only those at 1. clearLocalFlags turns 1 into 2, which
 * removes the attribute from pending updates. Every override calls the superclass first.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

// Sasolaphir - This class represents the LDAP Sasolaphir objectclass
public class Sasolaphir extends Sasolapcontainer
{
	private static final int ARRAY_LIST_INIT = 8;	// array list init

	// attributes of type Sasolaphir
	// state values: 0 = not loaded, 1 = modified locally, 2 = loaded
	private String _sasolaphirname;
	private int _sasolaphirnameState;
	private ArrayList _sasolapcolumndn;
	private int _sasolapcolumndnState;

	/**
	 * Both attributes start at 0, so the first getter or list edit loads them through refresh().
	 */
	public Sasolaphir()
	{
		_objectClass = "sas-OlapHir"; //$NON-NLS-1$

		_sasolaphirname = null;
		_sasolaphirnameState = 0;
		_sasolapcolumndn = new ArrayList(ARRAY_LIST_INIT);
		_sasolapcolumndnState = 0;

		_nameAttribute = "cn"; //$NON-NLS-1$
		_descAttribute = "description"; //$NON-NLS-1$
	}

	/**
	 * Both flags start at 1, so the first update list carries the name and the column list even
	 * while they are null or empty.
	 */
	public Sasolaphir(RepositoryInterface repos, String dn)
	{
		super(repos, dn);

		_objectClass = "sas-OlapHir"; //$NON-NLS-1$

		_sasolaphirname = null;
		_sasolaphirnameState = 1;
		_sasolapcolumndn = new ArrayList(ARRAY_LIST_INIT);
		_sasolapcolumndnState = 1;

		_nameAttribute = "cn"; //$NON-NLS-1$
		_descAttribute = "description"; //$NON-NLS-1$
	}

	public Sasolaphir(RepositoryData entity)
	{
		super(entity);

		_nameAttribute = "cn"; //$NON-NLS-1$
		_descAttribute = "description"; //$NON-NLS-1$

		refresh(entity);
	}

	/**
	 * Inherited entries come first; an attribute at 0 or 2 is not written, so unloaded or
	 * unchanged values are left as stored.
	 */
	protected void buildUpdateList()
	{
		super.buildUpdateList();

		if (_sasolaphirnameState == 1)
			addUpdateSingle("sas-olaphirname", _sasolaphirname); //$NON-NLS-1$
		if (_sasolapcolumndnState == 1)
			addUpdateMultiple("sas-olapcolumndn", _sasolapcolumndn); //$NON-NLS-1$
	}

	public boolean isUpdatePending()
	{
		if (super.isUpdatePending())
			return true;

		if (_sasolaphirnameState == 1)
			return true;
		if (_sasolapcolumndnState == 1)
			return true;

		return false;
	}

	public void clearLocalFlags()
	{
		super.clearLocalFlags();

		if (_sasolaphirnameState == 1)
			_sasolaphirnameState = 2;
		if (_sasolapcolumndnState == 1)
			_sasolapcolumndnState = 2;
	}

	/**
	 * Copies only the attributes the other Sasolaphir changed locally, without touching this
	 * object's flags. Any other entity type is ignored, including its superclass part.
	 */
	public void refresh(LdapEntity entity)
	{
		if (!(entity instanceof Sasolaphir)) return;

		Sasolaphir sentity = (Sasolaphir) entity;

		super.refresh(entity);

		if (sentity.getSasolaphirnameState() == 1)
			_sasolaphirname = sentity.getSasolaphirname();
		if (sentity.getSasolapcolumndnState() == 1)
			_sasolapcolumndn = new ArrayList(sentity.getSasolapcolumndnList());
	}

	/**
	 * Attributes at 1 are skipped, so pending edits survive a reload. The name keeps only the
	 * first stored value, or its old value if none is stored. A missing column list becomes empty,
	 * and both attributes then become 2.
	 */
	public void refresh(RepositoryData entity)
	{
		super.refresh(entity);

		if (_sasolaphirnameState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sas-olaphirname"); //$NON-NLS-1$
			if (list != null)
				_sasolaphirname = (String) list.get(0);
			_sasolaphirnameState = 2;
		}
		if (_sasolapcolumndnState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sas-olapcolumndn"); //$NON-NLS-1$
			_sasolapcolumndn = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
			_sasolapcolumndnState = 2;
		}
	}

	/**
	 * Names match ignoring case after the superclass has had its turn. Fields are read without the
	 * lazy load, and each call returns a new list.
	 */
	public List getAttribute(String attribute)
	{
		List result = null;

		result = super.getAttribute(attribute);
		if (result != null)
			return result;

		if (attribute.equalsIgnoreCase("sas-OlapHirName")) //$NON-NLS-1$
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sasolaphirname);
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

	public String getSasolaphirname()
	{
		if (_sasolaphirnameState == 0)
			refresh();

		return _sasolaphirname;
	}

	public void setSasolaphirname(String sasolaphirname)
	{
		_sasolaphirname = sasolaphirname;
		_sasolaphirnameState = 1;
	}

	public int getSasolaphirnameState()
	{
		return _sasolaphirnameState;
	}

	/**
	 * Returns a copy, so changing the result does not change the stored list or its flag.
	 */
	public List getSasolapcolumndnList()
	{
		if (_sasolapcolumndnState == 0)
			refresh();

		return new ArrayList(_sasolapcolumndn);
	}

	/**
	 * Loading first makes the add extend the stored values. From [a, b], adding x gives [a, b, x]
	 * at state 1, and all three are sent on update.
	 */
	public void addSasolapcolumndn(String sasolapcolumndn)
	{
		if (_sasolapcolumndnState == 0)
			refresh();

		_sasolapcolumndn.add(sasolapcolumndn);
		_sasolapcolumndnState = 1;
	}

	/**
	 * Loads first so the removal works on the stored values. From [a, b], removing a leaves [b] at
	 * state 1, and the update sends [b]. Only the first equal entry goes; if nothing matches, it
	 * returns false and the flag is unchanged.
	 */
	public boolean removeSasolapcolumndn(String sasolapcolumndn)
	{
		if (_sasolapcolumndnState == 0)
			refresh();

		if(_sasolapcolumndn.remove(sasolapcolumndn) == false)
		{
			return false;
		}
		_sasolapcolumndnState = 1;
		return true;
	}

	/**
	 * Copies the caller's entries into the existing list, so later changes to the caller's list
	 * have no effect here.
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
