/*
 * Holds one LDAP entry of object class "sasLibrary" with nine attributes, three of them
 * multi-valued lists. Every value pairs with a state code: 0 means not yet loaded, and the getter
 * calls refresh() first. 1 means set locally and waiting to be written; buildUpdateList and
 * isUpdatePending look only at these. 2 means loaded or already written. refresh(RepositoryData)
 * skips state-1 values so local edits survive a reload, and clearLocalFlags moves each 1 to 2.
 * Example: setCn("lib") sets _cnState to 1, and buildUpdateList sends "cn" until clearLocalFlags
 * makes it 2.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Saslibrary extends Sascommontop
{
	/**
	 * Initial capacity for every attribute list created here.
	 */
	private static final int ARRAY_LIST_INIT = 8;

	private String             _saslibref;
	/**
	 * Pattern for every State field below: it takes only the codes 0, 1 or 2, and each one governs
	 * the value declared just above it.
	 */
	private int                _saslibrefState;
	private String             _sasuniquename;
	private int                _sasuniquenameState;
	private String             _cn;
	private int                _cnState;
	private String             _description;
	private int                _descriptionState;
	private String             _sasengine;
	private int                _sasengineState;
	/**
	 * These three list fields are multi-valued attributes; the constructors and
	 * refresh(RepositoryData) always give them a list, never null.
	 */
	private ArrayList          _saslibraryoptions;
	private int                _saslibraryoptionsState;
	private ArrayList          _saslogicalname;
	private int                _saslogicalnameState;
	private String             _saspath;
	private int                _saspathState;
	private ArrayList          _saspreassigned;
	private int                _saspreassignedState;

	/**
	 * States start at 0, so each getter loads lazily on first use.
	 */
	public Saslibrary()
	{
		super();
		_objectClass         = "sasLibrary";

		_saslibref           = null;
		_saslibrefState      = 0;
		_sasuniquename       = null;
		_sasuniquenameState  = 0;
		_cn                  = null;
		_cnState             = 0;
		_description         = null;
		_descriptionState    = 0;
		_sasengine           = null;
		_sasengineState      = 0;
		_saslibraryoptions   = new ArrayList(ARRAY_LIST_INIT);
		_saslibraryoptionsState = 0;
		_saslogicalname      = new ArrayList(ARRAY_LIST_INIT);
		_saslogicalnameState = 0;
		_saspath             = null;
		_saspathState        = 0;
		_saspreassigned      = new ArrayList(ARRAY_LIST_INIT);
		_saspreassignedState = 0;

		_nameAttribute       = "cn";
		_descAttribute       = "description";
	}

	/**
	 * Every state starts at 1, so buildUpdateList sends all nine attributes, with null singles and
	 * empty lists, until clearLocalFlags runs.
	 */
	public Saslibrary(RepositoryInterface repos, String dn)
	{
		super(repos, dn);
		_objectClass         = "sasLibrary";	
		_saslibref           = null;
		_saslibrefState      = 1;
		_sasuniquename       = null;
		_sasuniquenameState  = 1;
		_cn                  = null;
		_cnState             = 1;
		_description         = null;
		_descriptionState    = 1;
		_sasengine           = null;
		_sasengineState      = 1;
		_saslibraryoptions   = new ArrayList(ARRAY_LIST_INIT);
		_saslibraryoptionsState = 1;
		_saslogicalname      = new ArrayList(ARRAY_LIST_INIT);
		_saslogicalnameState = 1;
		_saspath             = null;
		_saspathState        = 1;
		_saspreassigned      = new ArrayList(ARRAY_LIST_INIT);
		_saspreassignedState = 1;

		_nameAttribute       = "cn";
		_descAttribute       = "description";
	}

	/**
	 * The state fields stay at Java's default of 0 until refresh(entity) sets each to 2 and builds
	 * all three lists. Name and description attribute names must be set before anything reads
	 * them.
	 */
	public Saslibrary(RepositoryData entity)
	{
		super(entity);

		_nameAttribute       = "cn";
		_descAttribute       = "description";

		refresh(entity);
	}

	/**
	 * Parent attributes come first. Each dirty single value is sent with addUpdateSingle, and each
	 * dirty list is sent whole with addUpdateMultiple.
	 */
	protected void buildUpdateList()
	{
		super.buildUpdateList();
		if(_saslibrefState == 1) {addUpdateSingle("saslibref", _saslibref);}
		
		if(_sasuniquenameState == 1) {addUpdateSingle("sasuniquename", _sasuniquename);}
		
		if(_cnState == 1) {addUpdateSingle("cn", _cn);}
		
		if(_descriptionState == 1) {addUpdateSingle("description", _description);}
		
		if(_sasengineState == 1) {addUpdateSingle("sasengine", _sasengine);}
		
		if(_saslibraryoptionsState == 1) {addUpdateMultiple("saslibraryoptions", _saslibraryoptions);}
		
		if(_saslogicalnameState == 1) {addUpdateMultiple("saslogicalname", _saslogicalname);}
		
		if(_saspathState == 1) {addUpdateSingle("saspath", _saspath);}
		
		if(_saspreassignedState == 1) {addUpdateMultiple("saspreassigned", _saspreassigned);}
		
	}

	/**
	 * Returns at the first pending value, checking inherited attributes before these nine.
	 */
	public boolean isUpdatePending()
	{
		if (super.isUpdatePending()) { return true; }

		if (_saslibrefState == 1) { return true; }

		if (_sasuniquenameState == 1) { return true; }

		if (_cnState == 1) { return true; }

		if (_descriptionState == 1) { return true; }

		if (_sasengineState == 1) { return true; }

		if (_saslibraryoptionsState == 1) { return true; }

		if (_saslogicalnameState == 1) { return true; }

		if (_saspathState == 1) { return true; }

		if (_saspreassignedState == 1) { return true; }

		return false;
	}

	/**
	 * Clean (2) and unloaded (0) values are left alone, so clearing never forces or blocks a later
	 * lazy load.
	 */
	public void clearLocalFlags()
	{
		super.clearLocalFlags();
		if(_saslibrefState == 1) {_saslibrefState = 2;}
		
		if(_sasuniquenameState == 1) {_sasuniquenameState = 2;}
		
		if(_cnState == 1) {_cnState = 2;}
		
		if(_descriptionState == 1) {_descriptionState = 2;}
		
		if(_sasengineState == 1) {_sasengineState = 2;}
		
		if(_saslibraryoptionsState == 1) {_saslibraryoptionsState = 2;}
		
		if(_saslogicalnameState == 1) {_saslogicalnameState = 2;}
		
		if(_saspathState == 1) {_saspathState = 2;}
		
		if(_saspreassignedState == 1) {_saspreassignedState = 2;}
		
	}

	/**
	 * Merges only the other object's state-1 values into this one and does not change this
	 * object's own states. Entities of another class are ignored.
	 */
	public void refresh(LdapEntity entity)
	{
		if (!(entity instanceof Saslibrary)) { return; }

		Saslibrary sentity = (Saslibrary)entity;

		super.refresh(entity);

		if(sentity.getSaslibrefState() == 1 ) { _saslibref = sentity.getSaslibref(); }

		if(sentity.getSasuniquenameState() == 1 ) { _sasuniquename = sentity.getSasuniquename(); }

		if(sentity.getCnState() == 1 ) { _cn = sentity.getCn(); }

		if(sentity.getDescriptionState() == 1 ) { _description = sentity.getDescription(); }

		if(sentity.getSasengineState() == 1 ) { _sasengine = sentity.getSasengine(); }

		// The three lists are copied, so the objects never share one.
		if(sentity.getSaslibraryoptionsState() == 1 ) { _saslibraryoptions = new ArrayList(sentity.getSaslibraryoptionsList()); }

		if(sentity.getSaslogicalnameState() == 1 ) { _saslogicalname = new ArrayList(sentity.getSaslogicalnameList()); }

		if(sentity.getSaspathState() == 1 ) { _saspath = sentity.getSaspath(); }

		if(sentity.getSaspreassignedState() == 1 ) { _saspreassigned = new ArrayList(sentity.getSaspreassignedList()); }

	}

	/**
	 * Each value that is not dirty is read from the repository data and marked 2. Example: with
	 * _cnState at 1 and the data holding cn "a", _cn keeps its local value and its state stays 1.
	 */
	public void refresh(RepositoryData entity)
	{
		ArrayList list = null;
		
		super.refresh(entity);
		if (_saslibrefState != 1)
		{
			list = (ArrayList) entity.get("saslibref");
			// Keeps only the first element. A null list leaves the field as it was, and an empty
			// list throws IndexOutOfBoundsException.
			if (list != null) { _saslibref = (String) list.get(0); }
			_saslibrefState = 2;
		}

		if (_sasuniquenameState != 1)
		{
			list = (ArrayList) entity.get("sasuniquename");
			if (list != null) { _sasuniquename = (String) list.get(0); }
			_sasuniquenameState = 2;
		}

		if (_cnState != 1)
		{
			list = (ArrayList) entity.get("cn");
			if (list != null) { _cn = (String) list.get(0); }
			_cnState = 2;
		}

		if (_descriptionState != 1)
		{
			list = (ArrayList) entity.get("description");
			if (list != null) { _description = (String) list.get(0); }
			_descriptionState = 2;
		}

		if (_sasengineState != 1)
		{
			list = (ArrayList) entity.get("sasengine");
			if (list != null) { _sasengine = (String) list.get(0); }
			_sasengineState = 2;
		}

		if (_saslibraryoptionsState != 1)
		{
			list = (ArrayList) entity.get("saslibraryoptions");
			// A missing list attribute becomes a new empty list, so later add calls never meet
			// null.
			_saslibraryoptions = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
			_saslibraryoptionsState = 2;
		}

		if (_saslogicalnameState != 1)
		{
			list = (ArrayList) entity.get("saslogicalname");
			_saslogicalname = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
			_saslogicalnameState = 2;
		}

		if (_saspathState != 1)
		{
			list = (ArrayList) entity.get("saspath");
			if (list != null) { _saspath = (String) list.get(0); }
			_saspathState = 2;
		}

		if (_saspreassignedState != 1)
		{
			list = (ArrayList) entity.get("saspreassigned");
			_saspreassigned = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
			_saspreassignedState = 2;
		}

	}

	/**
	 * Parent attributes take priority. Names match ignoring case, and single values are wrapped in
	 * a one-element list that may hold null. Lists come back copied. The fields are read directly,
	 * so no lazy load happens here, and an unknown name returns null.
	 */
	public List getAttribute(String attribute)
	{
		List               result = null;
		result = super.getAttribute(attribute);
		if(result != null){return result;}
		if(attribute.equalsIgnoreCase("sasLibref"))
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_saslibref);
			return list;
		}

		if(attribute.equalsIgnoreCase("sasUniqueName"))
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sasuniquename);
			return list;
		}

		if(attribute.equalsIgnoreCase("cn"))
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_cn);
			return list;
		}

		if(attribute.equalsIgnoreCase("description"))
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_description);
			return list;
		}

		if(attribute.equalsIgnoreCase("sasEngine"))
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sasengine);
			return list;
		}

		if(attribute.equalsIgnoreCase("sasLibraryOptions"))
		{
			ArrayList list = new ArrayList(_saslibraryoptions);
			return list;
		}

		if(attribute.equalsIgnoreCase("sasLogicalName"))
		{
			ArrayList list = new ArrayList(_saslogicalname);
			return list;
		}

		if(attribute.equalsIgnoreCase("sasPath"))
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_saspath);
			return list;
		}

		if(attribute.equalsIgnoreCase("sasPreAssigned"))
		{
			ArrayList list = new ArrayList(_saspreassigned);
			return list;
		}

		return null;
	}

	/**
	 * The entry's name is the cn attribute, matching _nameAttribute.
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


	public String getSaslibref()
	{
		// Lazy load: only state 0 triggers refresh(); values in state 1 or 2 are returned as
		// stored.
		if (_saslibrefState == 0) {refresh();}
		return _saslibref; 
	}
	
	public void setSaslibref(String saslibref)
	{
		_saslibref  = saslibref;
		_saslibrefState = 1;
	}
	
	public int getSaslibrefState() {return _saslibrefState;}


	public String getSasuniquename()
	{
		if (_sasuniquenameState == 0) {refresh();}
		return _sasuniquename; 
	}
	
	public void setSasuniquename(String sasuniquename)
	{
		_sasuniquename  = sasuniquename;
		_sasuniquenameState = 1;
	}
	
	public int getSasuniquenameState() {return _sasuniquenameState;}


	public String getCn()
	{
		if (_cnState == 0) {refresh();}
		return _cn; 
	}
	
	public void setCn(String cn)
	{
		_cn  = cn;
		_cnState = 1;
	}
	
	public int getCnState() {return _cnState;}


	public String getDescription()
	{
		if (_descriptionState == 0) {refresh();}
		return _description; 
	}
	
	public void setDescription(String description)
	{
		_description  = description;
		_descriptionState = 1;
	}
	
	public int getDescriptionState() {return _descriptionState;}


	public String getSasengine()
	{
		if (_sasengineState == 0) {refresh();}
		return _sasengine; 
	}
	
	public void setSasengine(String sasengine)
	{
		_sasengine  = sasengine;
		_sasengineState = 1;
	}
	
	public int getSasengineState() {return _sasengineState;}


	public List getSaslibraryoptionsList()
	{
		if (_saslibraryoptionsState == 0) {refresh();}
		// Copy, so changes made by callers do not reach the field without a state change.
		return new ArrayList(_saslibraryoptions);
	}

	public void addSaslibraryoptions(String saslibraryoptions)
	{
		// Loads stored options before appending when nothing is loaded yet, so the new option
		// joins the existing ones rather than the empty starting list.
		if (_saslibraryoptionsState == 0) {refresh();}
		_saslibraryoptions.add(saslibraryoptions);
		_saslibraryoptionsState = 1;
	}

	public boolean removeSaslibraryoptions(String saslibraryoptions)
	{
		// Marks the list dirty only if an element was removed; only the first equal element goes.
		boolean result = _saslibraryoptions.remove(saslibraryoptions);
		if (!result) { return false; }

		_saslibraryoptionsState = 1;
		return true;
	}

	public void setSaslibraryoptions(List saslibraryoptionsList)
	{
		// The same list is refilled in place. A null argument throws from addAll after the old
		// contents are already cleared.
		_saslibraryoptions.clear();
		_saslibraryoptions.addAll(saslibraryoptionsList);
		_saslibraryoptionsState = 1;
	}

	public int getSaslibraryoptionsState() {return _saslibraryoptionsState;}


	public List getSaslogicalnameList()
	{
		if (_saslogicalnameState == 0) {refresh();}
		return new ArrayList(_saslogicalname);
	}

	public void addSaslogicalname(String saslogicalname)
	{
		// Appends without loading first; with state 0 the value joins the empty starting list.
		_saslogicalname.add(saslogicalname);
		_saslogicalnameState = 1;
	}

	public boolean removeSaslogicalname(String saslogicalname)
	{
		boolean result = _saslogicalname.remove(saslogicalname);
		if (!result) { return false; }

		_saslogicalnameState = 1;
		return true;
	}

	public void setSaslogicalname(List saslogicalnameList)
	{
		// Replaces the contents and marks the whole list for writing, even if it is unchanged.
		_saslogicalname.clear();
		_saslogicalname.addAll(saslogicalnameList);
		_saslogicalnameState = 1;
	}

	public int getSaslogicalnameState() {return _saslogicalnameState;}


	public String getSaspath()
	{
		if (_saspathState == 0) {refresh();}
		return _saspath; 
	}
	
	public void setSaspath(String saspath)
	{
		_saspath  = saspath;
		_saspathState = 1;
	}
	
	public int getSaspathState() {return _saspathState;}


	public List getSaspreassignedList()
	{
		// Lazy load, then a defensive copy of the list.
		if (_saspreassignedState == 0) {refresh();}
		return new ArrayList(_saspreassigned);
	}

	public void addSaspreassigned(String saspreassigned)
	{
		// Appends without a prior load and marks the list pending.
		_saspreassigned.add(saspreassigned);
		_saspreassignedState = 1;
	}

	public boolean removeSaspreassigned(String saspreassigned)
	{
		// An element that is not found leaves the state unchanged and returns false.
		boolean result = _saspreassigned.remove(saspreassigned);
		if (!result) { return false; }

		_saspreassignedState = 1;
		return true;
	}

	public void setSaspreassigned(List saspreassignedList)
	{
		// Clear followed by addAll. The argument's elements are copied in, so later changes to the
		// caller's list are not seen here.
		_saspreassigned.clear();
		_saspreassigned.addAll(saspreassignedList);
		_saspreassignedState = 1;
	}

	public int getSaspreassignedState() {return _saspreassignedState;}

}
