package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * LDAP security group class. This class holds
 * the information about the sasSecurityGroup in the metadata repository.
 * 
 */
public class Sassecuritygroup extends Sascommontop
{
	/**
	 * The ARRAY_LIST_INIT is used to create ArrayList with the
	 * appropriate initial size. Most LDAP multi-valued attributes
	 * can be filled with less than 10 elements.
	 */
	private final static int ARRAY_LIST_INIT	= 8;
	

	// State values: 0 = not yet read, 1 = set locally, 2 = in sync with the repository.
	private String		_sasuniquename;
	/**
	 * The state flag drives buildUpdateList, isUpdatePending and clearLocalFlags; a setter must
	 * set it to 1 for the change to be written.
	 */
	private int			_sasuniquenameState;
	private String		_cn;
	private int			_cnState;
	private String		_description;
	private int			_descriptionState;


	/**
	 * constructor - this is for an empty (not connected) object
	 */
	public Sassecuritygroup()
	{
		super();
		_objectClass		= "sasSecurityGroup";

        // Initialize the attributes
		
		_sasuniquename         	= null;
		// A fresh object starts every state at 0, so the first getter call triggers a refresh.
		_sasuniquenameState    	= 0;
		_cn        				= null;
		_cnState           		= 0;
		_description        	= null;
		_descriptionState  		= 0;
		
		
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
	public Sassecuritygroup(RepositoryInterface repos, String dn)
	{
		super(repos, dn);
		_objectClass		= "sasSecurityGroup";
		
        // Initialize the attributes
		
		_sasuniquename         	= null;
		// Every attribute starts as set locally, so null values are sent on the first update
		// unless replaced.
		_sasuniquenameState    	= 1;
		_cn        				= null;
		_cnState           		= 1;
		_description        	= null;
		_descriptionState  		= 1;

		
		// Set the common name attribute name(s).
		_nameAttribute		= "cn";

		// Set the common description attribute name(s).
		_descAttribute		= "description";
	}
	
	/**
	 * main constructor - this is for a connected object
	 */
	public Sassecuritygroup(RepositoryData entity)
	{
		// All states here still hold their default of 0, so refresh(entity) below reads every
		// attribute from the repository data.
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
		super.buildUpdateList();

		// Only attributes in state 1 are queued, after the inherited ones.
		if(_sasuniquenameState == 1)
			addUpdateSingle("sasuniquename", _sasuniquename);
		if(_cnState == 1)
			addUpdateSingle("cn", _cn);
		if(_descriptionState == 1)
			addUpdateSingle("description", _description);

	}

	/*
	 * isUpdatePending reports whether any attribute has been set locally
	 * and not yet written to the repository.
	 */
	public boolean isUpdatePending()
	{
		if(super.isUpdatePending())
			return(true);

        if(_sasuniquenameState == 1)
            return(true);
        if(_cnState == 1)
            return(true);
        if(_descriptionState == 1)
            return(true);

		return false;
	}

	/*
	 * clearLocalFlags marks the locally set attributes as in sync with the repository.
	 */
	public void clearLocalFlags()
	{
		super.clearLocalFlags();

		// State 0 stays 0, so values never read are still fetched on first access.
		if(_sasuniquenameState == 1)
			_sasuniquenameState = 2;
		if(_cnState == 1)
			_cnState = 2;
		if(_descriptionState == 1)
			_descriptionState = 2;
	}
	
	/**
	 * refresh copies the locally set values of another entity of the same class.
	 *
	 * @param entity - LdapEntity to copy the values from.
	 */
	 public void refresh(LdapEntity entity)
	{
		// An entity of any other class is ignored and nothing is copied.
		if(!(entity instanceof Sassecuritygroup))
			return;

		Sassecuritygroup sentity = (Sassecuritygroup) entity;

		// Set the inherited values
		super.refresh(entity);

		// Only values the source set locally are copied; this object's state flags are not
		// changed.
		if(sentity.getSasuniquenameState() == 1)
			_sasuniquename = sentity.getSasuniquename();
		if(sentity.getCnState() == 1)
			_cn = sentity.getCn();
		if(sentity.getDescriptionState() == 1)
			_description = sentity.getDescription();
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
		// A locally set value is never replaced by repository data.
		if(_sasuniquenameState != 1)
		{
			ArrayList al = (ArrayList) entity.get("sasuniquename");
			// An absent attribute keeps the old value but still moves the state to 2; only the
			// first value is used.
			if(al != null)
				_sasuniquename        = (String) al.get(0);
				
			_sasuniquenameState   	= 2;
		}
		if(_cnState != 1)
		{
			ArrayList al = (ArrayList) entity.get("cn");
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
	}

	/*
	 * getAttribute returns the values of an attribute looked up by name
	 */
	public List getAttribute(String attribute)
	{
		List results = null;

		// Check super class
		results = super.getAttribute(attribute);

		// Names are matched in any letter case; unknown ones give null.
		if(results != null)
			return(results);
		else if(attribute.equalsIgnoreCase("sasUniqueName"))
        	{
        	// The result is a one-element list that holds null when the value is unset.
        	ArrayList ql = new ArrayList(ARRAY_LIST_INIT);
        	ql.add(_sasuniquename);
        	return(ql);
        	}
        	else if(attribute.equalsIgnoreCase("cn"))
        	{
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
	 * SasUniqueName
	 */
	public String getSasuniquename()
	{
	    // Refresh if the current value has not been obtained from the repository.
	    if(_sasuniquenameState == 0)
	        refresh();

	    return(_sasuniquename);
	}
	public void setSasuniquename(String sasuniquename)
	{
	  	
        _sasuniquename          = sasuniquename;
        // Marking the value as set locally stops refresh from replacing it and queues it for the
        // next update.
        _sasuniquenameState     = 1;
	}

	public int getSasuniquenameState()
	{
	    return(_sasuniquenameState);
	}

	/*
	 * CN
	 */
	public String getCn()
	{
	    // Refresh if the current value has not been obtained from the repository.
	    if(_cnState == 0)
	        refresh();

	    return(_cn);
	}
	public void setCn(String cn)
	{
	  	
        _cn        	= cn;
        _cnState   	= 1;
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

	    return(_description);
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


}
