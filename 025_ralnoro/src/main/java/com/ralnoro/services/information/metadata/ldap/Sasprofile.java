package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * LDAP profile class. This class holds
 * the information about the sas-Profile in the metadata repository.
 * 
 */
public class Sasprofile extends Sascommontop
{
	/**
	 * The ARRAY_LIST_INIT is used to create ArrayList with the
	 * appropriate initial size. Most LDAP multi-valued attributes
	 * can be filled with less than 10 elements.
	 */
	private final static int ARRAY_LIST_INIT	= 8;
	

	// State values: 0 = not yet read, 1 = set locally, 2 = in sync with the repository.
	private String		_cn;
	/**
	 * The state flag drives buildUpdateList, isUpdatePending and clearLocalFlags; a setter must
	 * set it to 1 or the change is never written.
	 */
	private int			_cnState;
	private String		_description;
	private int			_descriptionState;
	/**
	 * Holds the sas-name values; getters and getAttribute hand out copies, so callers cannot
	 * change this list.
	 */
	private ArrayList	_sasname;					// multivalue
	private int			_sasnameState;
	private ArrayList	_sasvalue;					// multivalue
	private int			_sasvalueState;

	/**
	 * constructor - this is for an empty (not connected) object
	 */
	public Sasprofile()
	{
		// A fresh object starts every state at 0, so the first getter call triggers a refresh from
		// the repository.
		super();
		_objectClass		= "sas-Profile";

        // Initialize the attributes
		
		_cn        			= null;
		_cnState           	= 0;
		_description        = null;
		_descriptionState  	= 0;
		_sasname        	= new ArrayList(ARRAY_LIST_INIT);
		_sasnameState      	= 0;
		_sasvalue        	= new ArrayList(ARRAY_LIST_INIT);
		_sasvalueState     	= 0;
		
		// Set the common name attribute name(s).
		_nameAttribute		= "cn";

		// Set the common description attribute name(s).
		_descAttribute		= "description";
		
	}

	/**
	 * main constructor - this is for a connected object
	 * @param repos The repository connection.
	 * @param dn The distinguished name of the object.
	 */
	public Sasprofile(RepositoryInterface repos, String dn)
	{
		super(repos, dn);
		_objectClass		= "sas-Profile";
		
        // Initialize the attributes
		
		_cn        			= null;
		// With a repository and dn given, every attribute starts as set locally (1), so a null cn
		// and description are sent on the first update unless replaced.
		_cnState           	= 1;
		_description        = null;
		_descriptionState  	= 1;
		_sasname        	= new ArrayList(ARRAY_LIST_INIT);
		_sasnameState      	= 1;
		_sasvalue        	= new ArrayList(ARRAY_LIST_INIT);
		_sasvalueState     	= 1;
		
		// Set the common name attribute name(s).
		_nameAttribute		= "cn";

		// Set the common description attribute name(s).
		_descAttribute		= "description";
	}
	
	/**
	 * main constructor - this is for a connected object
	 */
	public Sasprofile(RepositoryData entity)
	{
		// The base constructor runs first, so all states here still hold their default of 0 when
		// refresh(entity) below reads every attribute from the repository data.
		super(entity);
		
		// Set the common name attribute name(s).
		_nameAttribute		= "cn";

		// Set the common description attribute name(s).
		_descAttribute		= "description";

		/*
		 * Complete the initialization.
		 */
		refresh(entity);
}

	/*
	 * buildUpdateList adds the locally set attributes to the update list.
	 */
	protected void buildUpdateList()
	{
		// Inherited attributes are queued before this class's own, keeping the base update entries
		// first.
		super.buildUpdateList();

		// Only attributes in state 1 are sent; state 0 and 2 values are left out of the update.
		if(_cnState == 1)
			addUpdateSingle("cn", _cn);
		if(_descriptionState == 1)
			addUpdateSingle("description", _description);
		if(_sasnameState == 1)
			addUpdateMultiple("sas-name", _sasname);
		if(_sasvalueState == 1)
			addUpdateMultiple("sas-value", _sasvalue);

	}

	/*
	 * isUpdatePending reports whether any attribute has been set locally
	 * and not yet written to the repository.
	 */
	public boolean isUpdatePending()
	{
		// The base class is asked first, so a pending inherited change reports true before any
		// local flag is checked.
		if(super.isUpdatePending())
			return(true);

        if(_cnState == 1)
            return(true);
        if(_descriptionState == 1)
            return(true);
        if(_sasnameState == 1)
            return(true);
        if(_sasvalueState == 1)
            return(true);

		return false;
	}

	/*
	 * clearLocalFlags marks the locally set attributes as in sync with the repository.
	 */
	public void clearLocalFlags()
	{
		// Only state 1 moves to 2; a value never read (state 0) stays 0 so it is still fetched on
		// first access.
		super.clearLocalFlags();

		if(_cnState == 1)
			_cnState = 2;
		if(_descriptionState == 1)
			_descriptionState = 2;
		if(_sasnameState == 1)
			_sasnameState = 2;
		if(_sasvalueState == 1)
			_sasvalueState = 2;
	}
	
	/**
	 * refresh copies the locally set values of another entity of the same class.
	 *
	 * @param entity - LdapEntity to copy the values from.
	 */
	 public void refresh(LdapEntity entity)
	{
		// An entity of any other class is ignored without error and nothing is copied.
		if(!(entity instanceof Sasprofile))
			return;

		Sasprofile sentity = (Sasprofile) entity;

		// Set the inherited values
		super.refresh(entity);

		// Only values the source set locally are copied; this object's state flags are left as
		// they were.
		if(sentity.getCnState() == 1)
			_cn = sentity.getCn();
		if(sentity.getDescriptionState() == 1)
			_description = sentity.getDescription();
		// The list is copied so later edits on either object do not affect the other.
		if(sentity.getSasnameState() == 1)
			_sasname = new ArrayList(sentity.getSasnameList());
		if(sentity.getSasvalueState() == 1)
			_sasvalue = new ArrayList(sentity.getSasvalueList());
	}

	/*
	 * refresh reads the attributes that are not set locally from the repository data.
	 */
	public void refresh(RepositoryData entity)
	{
		/*
		 * Go to base class first to get the inherited elements.
		 */
		super.refresh(entity);
		// A locally set value is never overwritten by repository data.
		if(_cnState != 1)
		{
			ArrayList al = (ArrayList) entity.get("cn");
			// When the attribute is absent the old value is kept, yet the state still becomes 2;
			// only the first element of a multi-valued result is used.
			if(al != null)
				_cn        = (String) al.get(0);
			_cnState   	= 2;
		}
		if(_descriptionState != 1)
		{
			ArrayList al = (ArrayList) entity.get("description");
			if(al != null)
				_description        = (String) al.get(0);
			_descriptionState   	= 2;
		}
		if(_sasnameState != 1)
		{
			ArrayList al = (ArrayList) entity.get("sas-name");
			// An absent attribute gives an empty list, never null, so getters and add or remove
			// calls do not fail.
			_sasname        =(al == null) ? new ArrayList(ARRAY_LIST_INIT) :new ArrayList(al);
			_sasnameState   = 2;
		}
		if(_sasvalueState != 1)
		{
			ArrayList al = (ArrayList) entity.get("sas-value");
			_sasvalue        = (al == null) ? new ArrayList(ARRAY_LIST_INIT) : new ArrayList(al);
			_sasvalueState   = 2;
		}
	}

	/*
	 * getAttribute returns the values of an attribute looked up by name
	 */
	public List getAttribute(String attribute)
	{
		List results = null;

		// Check super class
		results = super.getAttribute(attribute);

		// A name the base class answers never reaches the checks below; the names here match in
		// any letter case.
		if(results != null)
			return(results);
		else if(attribute.equalsIgnoreCase("cn"))
        	{
        	// A single-valued attribute comes back as a one-element list, which holds null when
        	// the value is unset.
        	ArrayList ql = new ArrayList(ARRAY_LIST_INIT);
        	ql.add(_cn);
        	return(ql);
        	}
        	else if(attribute.equalsIgnoreCase("description"))
        	{
        	ArrayList ql = new ArrayList(ARRAY_LIST_INIT);
        	ql.add(_description);
        	return(ql);
        	}
        	else if(attribute.equalsIgnoreCase("sas-Name"))
        	{
        	// A copy is returned, so changes by the caller do not reach the stored values.
        	ArrayList ql = new ArrayList(_sasname);
        	return(ql);
        	}
        	else if(attribute.equalsIgnoreCase("sas-Value"))
        	{
        	ArrayList ql = new ArrayList(_sasvalue);
        	return(ql);
        	}
		
		// Unknown attribute names give null rather than an empty list.
		return(null);
	}
	
	/*
	 * getNameAttr returns the value of the attribute that is defined as a Name.
	 */
	public String getNameAttr()
	{
		return getCn();
	}

	/**
	 * setNameAttr sets the value of the attribute that is defined as a Name.
	 * 
	 * @param name the new name
	 */
	public void setNameAttr(String name)
	{
		setCn(name);
	}
	
	/*
	 * getDescAttr returns the value of the attribute that is defined as a Description.
	 */
	public String getDescAttr()
	{
		return getDescription();
	}

	/**
	 * setDescAttr sets the value of the attribute that is defined as a Description.
	 * 
	 * @param description the new description
	 */
	public void setDescAttr(String description)
	{
		setDescription(description);
	}
	
	/*
	 * CN
	 */
	public String getCn()
	{
	    // Refresh if the current value has not been obtained from the repository.
	    if(_cnState == 0)
	        refresh();

	    return _cn;
	}
	public void setCn(String cn)
	{
	  	
        _cn        = cn;
        _cnState   = 1;
	}

	public int getCnState()
	{
	    return(_cnState);
	}

	/*
	 * Description
	 */
	public String getDescription()
	{
	    // Refresh if the current value has not been obtained from the repository.
	    if(_descriptionState == 0)
	        refresh();

	    return _description;
	}
	public void setDescription(String description)
	{
	  	
        _description        = description;
        _descriptionState   = 1;
	}

	public int getDescriptionState()
	{
	    return(_descriptionState);
	}

	/*
	 * SasName
	 */
	public List getSasnameList()
	{
	    // Refresh if the current value has not been obtained from the repository.
	    if(_sasnameState == 0)
	        refresh();
	    ArrayList aQuery;
	    // The caller gets a copy; use addSasname, removeSasname or setSasname to change the stored
	    // values.
	    aQuery = new ArrayList(_sasname);
	    return(aQuery);
	}
	public void addSasname(String sasname)
	{
	  	
        // Duplicates are kept; the list is not checked for an existing equal value.
        _sasname.add(sasname);
        _sasnameState      = 1;
	}
	public boolean removeSasname(String sasname)
	{
	  	
        // Only the first equal element is removed; when none matches the state is left unchanged.
        if(!_sasname.remove(sasname))
            return(false);
            
		_sasnameState      = 1;
        return(true);
	}
	public void setSasname(List sasnameList)
	{
	  	
    	// The contents are replaced in place; a null argument fails in addAll after the list was
    	// already cleared.
    	_sasname.clear();
    	_sasname.addAll(sasnameList);
        _sasnameState      = 1;
	}

	public int getSasnameState()
	{
	    return(_sasnameState);
	}

	/*
	 * SasValue
	 */
	public List getSasvalueList()
	{
	    // Refresh if the current value has not been obtained from the repository.
	    if(_sasvalueState == 0)
	        refresh();
	    ArrayList aQuery;
	    // The caller gets a copy; use the add, remove and set methods to change the stored values.
	    aQuery = new ArrayList(_sasvalue);
	    return(aQuery);
	}
	public void addSasvalue(String sasvalue)
	{
	  	
        _sasvalue.add(sasvalue);
        _sasvalueState      = 1;
	}
	public boolean removeSasvalue(String sasvalue)
	{
	  	
        // Only the first equal element is removed; when none matches the state is left unchanged.
        if(!_sasvalue.remove(sasvalue))
            return(false);
            
		_sasvalueState      = 1;
        return(true);
	}
	public void setSasvalue(List sasvalueList)
	{
	  	
    	_sasvalue.clear();
    	// A null argument fails in addAll after the list was already cleared.
    	_sasvalue.addAll(sasvalueList);
        _sasvalueState      = 1;
	}

	public int getSasvalueState()
	{
	    return(_sasvalueState);
	}


}
