package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/** 
 * {@link com.ralnoro.services.information.metadata.ldap.LdapEntity LdapEntity} 
 * representation of an object of class sasArchivePath.
 *
 */
public class Sasarchivepath extends Sascommontop
{
	private static final int ARRAY_LIST_INIT = 8;
	
	// Field states: 0 = not loaded, 1 = changed locally and pending update, 2 = current.
	private String _sasarchivepathcn;
	private int _sasarchivepathcnState;
	private ArrayList _saslogicalname;
	private int _saslogicalnameState;
	private String _saspath;
	private int _saspathState;
	private String _sasserverdn;
	private int _sasserverdnState;

	/**
	 * Creates a new instance that can be added into the repository
	 * sub-tree indicated by subtypes of this class.
	 *
	 */
	public Sasarchivepath()
	{
		super();
		_objectClass = "sasArchivePath";
		_sasarchivepathcn = null;
		_sasarchivepathcnState = 0;
		_saslogicalname = new ArrayList(ARRAY_LIST_INIT);
		_saslogicalnameState = 0;
		_saspath = null;
		_saspathState = 0;
		_sasserverdn = null;
		_sasserverdnState = 0;
		_nameAttribute = "sasarchivepathcn";
		_descAttribute = "";
	}

	/**
	 * Creates a new instance from an object currently in the repository.
	 *
	 * @param repos The repository that contains the object.
	 * @param dn The distinguished name of the object.
	 */
	public Sasarchivepath(RepositoryInterface repos, String dn)
	{
		super(repos, dn);
		_objectClass = "sasArchivePath";
		_sasarchivepathcn = null;
		// A repository-backed instance starts every field at state 1, so the first buildUpdateList
		// sends all four attributes and the first refresh(RepositoryData) keeps these null values
		// instead of loading them.
		_sasarchivepathcnState = 1;
		_saslogicalname = new ArrayList(ARRAY_LIST_INIT);
		_saslogicalnameState = 1;
		_saspath = null;
		_saspathState = 1;
		_sasserverdn = null;
		_sasserverdnState = 1;
		_nameAttribute = "sasarchivepathcn";
		_descAttribute = "";
	}

	/**
	 * Creates an instance from a RepositoryData object built from results 
	 * retrieved from the repository by a repository connector.
	 */
	public Sasarchivepath(RepositoryData entity)
	{
		super(entity);
		_nameAttribute = "sasarchivepathcn";
		_descAttribute = "";

		// Fields are loaded through refresh, so they end at state 2 unless already pending.
		refresh(entity);
	}

	protected void buildUpdateList()
	{
		super.buildUpdateList();

		// Only fields at state 1 are sent; clearLocalFlags must run after a successful update or
		// they are sent again.
		if (_sasarchivepathcnState == 1)
		{
			addUpdateSingle("sasarchivepathcn", _sasarchivepathcn);
		}
	
		if (_saslogicalnameState == 1)
		{
			addUpdateMultiple("saslogicalname", _saslogicalname);
		}
	
		if (_saspathState == 1)
		{
			addUpdateSingle("saspath", _saspath);
		}
	
		if (_sasserverdnState == 1)
		{
			addUpdateSingle("sasserverdn", _sasserverdn);
		}
	
	}
	
	public boolean isUpdatePending()
	{
		if (super.isUpdatePending())
			return true;
		
		if (_sasarchivepathcnState == 1)
			return true;

		if (_saslogicalnameState == 1)
			return true;

		if (_saspathState == 1)
			return true;

		if (_sasserverdnState == 1)
			return true;

		return false;
	}

	public void clearLocalFlags()
	{
		super.clearLocalFlags();
		
		if (_sasarchivepathcnState == 1)
		{
			// State 0 fields stay 0 here, so they are still loaded lazily later.
			_sasarchivepathcnState = 2;
		}

		if (_saslogicalnameState == 1)
		{
			_saslogicalnameState = 2;
		}

		if (_saspathState == 1)
		{
			_saspathState = 2;
		}

		if (_sasserverdnState == 1)
		{
			_sasserverdnState = 2;
		}

	}
	
	/**  
	 * Initializes the object's local fields with the values from another
	 * object representing the same item in the repository.
	 * Only fields with pending updates in entity are copied. Does nothing
	 * if entity is not a Sasarchivepath object.
	 *
	 * @param entity An object containing information about the same
	 * item in the repository on which we are operating.
	 */
	public void refresh(LdapEntity entity)
	{
		if (!(entity instanceof Sasarchivepath))
			return;
		
		Sasarchivepath sentity = (Sasarchivepath)entity;

		// The type check runs before super.refresh, so a foreign entity leaves inherited fields
		// untouched as well.
		super.refresh(entity);
		
		// Only values the other object holds as pending (state 1) are copied; the local states are
		// not changed here.
		if (sentity.getSasarchivepathcnState() == 1)
		{
			_sasarchivepathcn = sentity.getSasarchivepathcn();
		}
	
		if (sentity.getSaslogicalnameState() == 1)
		{
			// Copied so the two objects never share one list.
			_saslogicalname = new ArrayList(sentity.getSaslogicalnameList());
		}
	
		if (sentity.getSaspathState() == 1)
		{
			_saspath = sentity.getSaspath();
		}
	
		if (sentity.getSasserverdnState() == 1)
		{
			_sasserverdn = sentity.getSasserverdn();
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
		
		if (_sasarchivepathcnState != 1)
		{
			list = (ArrayList)entity.get("sasarchivepathcn");
			if (list != null)
			{
				// Only the first value of a single-valued attribute is kept; when the attribute is
				// absent the old value stays but the state still becomes 2.
				_sasarchivepathcn = (String)(list.get(0));
			}
	
			_sasarchivepathcnState = 2;
		}

		if (_saslogicalnameState != 1)
		{
			list = (ArrayList)entity.get("saslogicalname");
			// A missing multi-valued attribute becomes an empty list, unlike the single-valued
			// fields, which keep their prior value.
			_saslogicalname = list !=null ? new ArrayList(list)
					: new ArrayList(ARRAY_LIST_INIT);
			
			_saslogicalnameState = 2;
		}

		if (_saspathState != 1)
		{
			list = (ArrayList)entity.get("saspath");
			if (list != null)
			{
				_saspath = (String)(list.get(0));
			}
	
			_saspathState = 2;
		}

		if (_sasserverdnState != 1)
		{
			list = (ArrayList)entity.get("sasserverdn");
			if (list != null)
			{
				_sasserverdn = (String)(list.get(0));
			}
	
			_sasserverdnState = 2;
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
		
		// Names are matched without case, and the superclass is asked first, so its attributes win
		// on a clash.
		if (attribute.equalsIgnoreCase("sasArchivePathCn"))
		{
			// A single-valued attribute comes back as a one-element list, which may hold null when
			// the value is unset.
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sasarchivepathcn);
			return list;
		}
	
		if (attribute.equalsIgnoreCase("sasLogicalName"))
		{
			ArrayList list = new ArrayList(_saslogicalname);
			return list;
		}
	
		if (attribute.equalsIgnoreCase("sasPath"))
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_saspath);
			return list;
		}
	
		if (attribute.equalsIgnoreCase("sasServerDn"))
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sasserverdn);
			return list;
		}

		return null;	
	}

	/**
	 * Returns the value of this object's primary name attribute.
	 * Primary name attribute and the value it represents are used to create the  
	 * relative distinguished name associated with this object. 
	 * 
	 * @return Value of attribute sasarchivepathcn.
	 */
	public String getNameAttr()
	{
		return getSasarchivepathcn();
	}

	/**
	 * Sets the value of this object's primary name attribute.
	 * @see #getNameAttr
	 * 
	 * @param name - The value to replace the value of attribute sasarchivepathcn.
	 */
	public void setNameAttr(String name)
	{
		setSasarchivepathcn(name);
	}

	/**
	 * Returns the value of this object's description attribute.
	 * This class has no description attribute.
	 * 
	 * @return Always null.
	 */
	public String getDescAttr()
	{
		return null;
	}

	/**
	 * Does nothing; this class has no description attribute.
	 * @see #getDescAttr
	 *
	 * @param description - Ignored.
	 */
	public void setDescAttr(String description)
	{
		return;
	}

	/** 
	 * 
	 * Returns the value of the sasarchivepathcn attribute.
	 * @return	Current value of the sasarchivepathcn attribute.
	 */
	public String getSasarchivepathcn()
	{
		if (_sasarchivepathcnState == 0)
		{
			// Lazy load: a field still at state 0 triggers a full refresh before its value is
			// returned; fields at state 1 or 2 are returned as held.
			refresh();
		}

		return _sasarchivepathcn;
	}

	/** 
	 * 
	 * Sets the value of the sasarchivepathcn attribute to the parameter.
	 * @param sasarchivepathcn New value of the sasarchivepathcn attribute (type string).
	 */
	public void setSasarchivepathcn(String sasarchivepathcn)
	{
		_sasarchivepathcn = sasarchivepathcn;
		_sasarchivepathcnState = 1;
	}

	/**
	 * Returns the object state of the field.  Possible state values are:
	 * 0 (not loaded), 1 (update pending), 2 (current).
	 *
	 * @return Object state of attribute sasarchivepathcn
	 */
	public int getSasarchivepathcnState()
	{
		return _sasarchivepathcnState;
	}

	/** 
	 * 
	 * Returns a copy of the values of the saslogicalname attribute.
	 * @return	Current values of the saslogicalname attribute.
	 */
	public List getSaslogicalnameList()
	{
		if (_saslogicalnameState == 0)
		{
			refresh();
		}

		// A copy is returned, so changes by the caller do not mark the field pending.
		return new ArrayList(_saslogicalname);
	}

	/** 
	 * Adds a value to the current saslogicalname attribute.
	 * @param saslogicalname New value to add to the saslogicalname attribute.
	 */
	public void addSaslogicalname(String saslogicalname)
	{
		// Appends without a duplicate check; the whole list is resent on update.
		_saslogicalname.add(saslogicalname);
		_saslogicalnameState = 1;
	}

	/** 
	 * Removes the first occurrence of the value of the parameter from the 
	 * current saslogicalname attribute.
	 * @param saslogicalname Value to remove from saslogicalname.
	 * @return True, if the value is located in the saslogicalname list and subsequently
	 * removed from the list.
	 */
	public boolean removeSaslogicalname(String saslogicalname)
	{
		// State changes only when a value was removed, so a miss leaves no pending update.
		if (!_saslogicalname.remove(saslogicalname))
			return false;
			
		_saslogicalnameState = 1;
		return true;
	}

	/** 
	 * Replaces entire list of values for the saslogicalname attribute.
	 * @param saslogicalnameList List of values to replace any existing values in 
	 * the saslogicalname attribute.
	 */
	public void setSaslogicalname(List saslogicalnameList)
	{
		// The held list is cleared and refilled rather than replaced, so a caller's list is never
		// kept.
		_saslogicalname.clear();
		_saslogicalname.addAll(saslogicalnameList);
		_saslogicalnameState = 1;
	}

	/**
	 * Returns the object state of the field.  Possible state values are:
	 * 0 (not loaded), 1 (update pending), 2 (current).
	 *
	 * @return Object state of attribute saslogicalname
	 */
	public int getSaslogicalnameState()
	{
		return _saslogicalnameState;
	}

	/** 
	 * 
	 * Returns the value of the saspath attribute.
	 * @return	Current value of the saspath attribute.
	 */
	public String getSaspath()
	{
		if (_saspathState == 0)
		{
			refresh();
		}

		return _saspath;
	}

	/** 
	 * 
	 * Sets the value of the saspath attribute to the parameter.
	 * @param saspath New value of the saspath attribute (type string).
	 */
	public void setSaspath(String saspath)
	{
		_saspath = saspath;
		_saspathState = 1;
	}

	/**
	 * Returns the object state of the field.  Possible state values are:
	 * 0 (not loaded), 1 (update pending), 2 (current).
	 *
	 * @return Object state of attribute saspath
	 */
	public int getSaspathState()
	{
		return _saspathState;
	}

	/** 
	 * 
	 * Returns the value of the sasserverdn attribute.
	 * @return	Current value of the sasserverdn attribute.
	 */
	public String getSasserverdn()
	{
		if (_sasserverdnState == 0)
		{
			refresh();
		}

		return _sasserverdn;
	}

	/** 
	 * 
	 * Sets the value of the sasserverdn attribute to the parameter.
	 * @param sasserverdn New value of the sasserverdn attribute (type string).
	 */
	public void setSasserverdn(String sasserverdn)
	{
		_sasserverdn = sasserverdn;
		_sasserverdnState = 1;
	}

	/**
	 * Returns the object state of the field.  Possible state values are:
	 * 0 (not loaded), 1 (update pending), 2 (current).
	 *
	 * @return Object state of attribute sasserverdn
	 */
	public int getSasserverdnState()
	{
		return _sasserverdnState;
	}

}
