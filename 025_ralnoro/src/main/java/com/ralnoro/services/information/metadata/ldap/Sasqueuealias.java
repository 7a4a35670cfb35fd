package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * LDAP sasqueuealias class. This class holds
 * the information about the sasqueuealias in the metadata repository.
 * 
 */
public class Sasqueuealias extends Sascommontop
{
	/**
	 * The ARRAY_LIST_INIT is used to create ArrayList with the
	 * appropriate initial size. Most LDAP multi-valued attributes
	 * can be filled with less than 10 elements.
	 */
	private final static int ARRAY_LIST_INIT	= 8;
	

	// State values: 0 = not yet read, 1 = set locally, 2 = in sync with the repository.
	private String		_sasqueuealiascn;
	/**
	 * The state flag drives buildUpdateList, isUpdatePending and clearLocalFlags; a setter must
	 * set it to 1 for the change to be written.
	 */
	private int			_sasqueuealiascnState;
	private String		_sasqueuename;
	private int			_sasqueuenameState;
	private String		_sastransportname;
	private int			_sastransportnameState;

	/**
	 * constructor - this is for an empty (not connected) object
	 */
	public Sasqueuealias()
	{
		super();
		_objectClass		= "sasqueuealias";

        // Initialize the attributes
		
		_sasqueuealiascn    	= null;
		// A fresh object starts every state at 0, so the first getter call triggers a refresh.
		_sasqueuealiascnState	= 0;
		_sasqueuename    		= null;
		_sasqueuenameState  	= 0;
		_sastransportname    	= null;
		_sastransportnameState 	= 0;
		
		// Set the common name attribute name(s).
		_nameAttribute		= "sasqueuealiascn";

		// Set the common description attribute name(s).
		_descAttribute		= "";
		
	}

	/**
	 * main constructor - this is for a connected object
	 * @param repos The repository connection.
	 * @param dn The distinguished name of the object.
	 */
	public Sasqueuealias(RepositoryInterface repos, String dn)
	{
		super(repos, dn);
		_objectClass		= "sasqueuealias";
		
        // Initialize the attributes
		
		_sasqueuealiascn    	= null;
		// Every attribute starts as set locally, so null values are sent on the first update
		// unless replaced.
		_sasqueuealiascnState	= 1;
		_sasqueuename    		= null;
		_sasqueuenameState  	= 1;
		_sastransportname    	= null;
		_sastransportnameState 	= 1;
		
		// Set the common name attribute name(s).
		_nameAttribute		= "sasqueuealiascn";

		// Set the common description attribute name(s).
		_descAttribute		= "";
	}
	
	/**
	 * main constructor - this is for a connected object
	 */
	public Sasqueuealias(RepositoryData entity)
	{
		// All states here still hold their default of 0, so refresh(entity) below reads every
		// attribute from the repository data.
		super(entity);
		
		// Set the common name attribute name(s).
		_nameAttribute		= "sasqueuealiascn";

		// Set the common description attribute name(s).
		_descAttribute		= "";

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

		// Only attributes in state 1 are queued; the object has no description attribute to send.
		if(_sasqueuealiascnState == 1)
			addUpdateSingle("sasqueuealiascn", _sasqueuealiascn);
		if(_sasqueuenameState == 1)
			addUpdateSingle("sasqueuename", _sasqueuename);
		if(_sastransportnameState == 1)
			addUpdateSingle("sastransportname", _sastransportname);

	}

	/*
	 * isUpdatePending reports whether any attribute has been set locally
	 * and not yet written to the repository.
	 */
	public boolean isUpdatePending()
	{
		if(super.isUpdatePending())
			return(true);

        if(_sasqueuealiascnState == 1)
            return(true);
        if(_sasqueuenameState == 1)
            return(true);
        if(_sastransportnameState == 1)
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
		if(_sasqueuealiascnState == 1)
			_sasqueuealiascnState = 2;
		if(_sasqueuenameState == 1)
			_sasqueuenameState = 2;
		if(_sastransportnameState == 1)
			_sastransportnameState = 2;
	}
	
	/**
	 * refresh copies the locally set values of another entity of the same class.
	 *
	 * @param entity - LdapEntity to copy the values from.
	 */
	 public void refresh(LdapEntity entity)
	{
		// An entity of any other class is ignored and nothing is copied.
		if(!(entity instanceof Sasqueuealias))
			return;

		Sasqueuealias sentity = (Sasqueuealias) entity;

		// Set the inherited values
		super.refresh(entity);

		// Only values the source set locally are copied; this object's state flags are not
		// changed.
		if(sentity.getSasqueuealiascnState() == 1)
			_sasqueuealiascn = sentity.getSasqueuealiascn();
		if(sentity.getSasqueuenameState() == 1)
			_sasqueuename = sentity.getSasqueuename();
		if(sentity.getSastransportnameState() == 1)
			_sastransportname = sentity.getSastransportname();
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
		if(_sasqueuealiascnState != 1)
		{
			ArrayList al = (ArrayList) entity.get("sasqueuealiascn");
			// An absent attribute keeps the old value but still moves the state to 2; only the
			// first value is used.
			if(al != null)
				_sasqueuealiascn        = (String) al.get(0);
			_sasqueuealiascnState   	= 2;
		}
		if(_sasqueuenameState != 1)
		{
			ArrayList al = (ArrayList) entity.get("sasqueuename");
			if(al != null)
				_sasqueuename        = (String) al.get(0);
			_sasqueuenameState   	= 2;
		}
		if(_sastransportnameState != 1)
		{
			ArrayList al = (ArrayList) entity.get("sastransportname");
			if(al != null)
				_sastransportname        = (String) al.get(0);
			_sastransportnameState   	= 2;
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
		else if(attribute.equalsIgnoreCase("sasQueueAliascn"))
        	{
        	// The result is a one-element list that holds null when the value is unset.
        	ArrayList ql = new ArrayList(ARRAY_LIST_INIT);
        	ql.add(_sasqueuealiascn);
        	return(ql);
        	}
        	else if(attribute.equalsIgnoreCase("sasQueueName"))
        	{
        	ArrayList ql = new ArrayList(ARRAY_LIST_INIT);
        	ql.add(_sasqueuename);
        	return(ql);
        	}
        	else if(attribute.equalsIgnoreCase("sasTransportName"))
        	{
        	ArrayList ql = new ArrayList(ARRAY_LIST_INIT);
        	ql.add(_sastransportname);
        	return(ql);
        	}
		
		return(null);
	}
	
	/*
	 * getNameAttr returns the value of the attribute that is defined as a Name.
	 */
	public String getNameAttr()
	{
		return getSasqueuealiascn();
	}

	/**
	 * setNameAttr sets the value of the attribute that is defined as a Name.
	 * 
	 * @param name the new name
	 */
	public void setNameAttr(String name)
	{
		setSasqueuealiascn(name);
	}
	
	/*
	 * getDescAttr returns null; this class has no description attribute.
	 */
	public String getDescAttr()
	{
		// Always null, whatever was passed to setDescAttr.
		return(null);
	}

	/**
	 * setDescAttr does nothing; this class has no description attribute.
	 * 
	 * @param description ignored
	 */
	public void setDescAttr(String description)
	{
	}
	
	/*
	 * SasQueueAliascn
	 */
	public String getSasqueuealiascn()
	{
	    // Refresh if the current value has not been obtained from the repository.
	    if(_sasqueuealiascnState == 0)
	        refresh();

	    return _sasqueuealiascn;
	}
	public void setSasqueuealiascn(String sasqueuealiascn)
	{
	  	
        _sasqueuealiascn        	= sasqueuealiascn;
        // Marking the value as set locally stops refresh from replacing it and queues it for the
        // next update.
        _sasqueuealiascnState  		= 1;
	}

	public int getSasqueuealiascnState()
	{
	    return(_sasqueuealiascnState);
	}

	/*
	 * SasQueueName
	 */
	public String getSasqueuename()
	{
	    // Refresh if the current value has not been obtained from the repository.
	    if(_sasqueuenameState == 0)
	        refresh();

	    return _sasqueuename;
	}
	public void setSasqueuename(String sasqueuename)
	{
	  	
        _sasqueuename        		= sasqueuename;
        _sasqueuenameState  		= 1;
	}

	public int getSasqueuenameState()
	{
	    return(_sasqueuenameState);
	}

	/*
	 * SasTransportName
	 */
	public String getSastransportname()
	{
	    // Refresh if the current value has not been obtained from the repository.
	    if(_sastransportnameState == 0)
	        refresh();

	    return _sastransportname;
	}
	public void setSastransportname(String sastransportname)
	{
	  	
        _sastransportname         	= sastransportname;
        _sastransportnameState   	= 1;
	}

	public int getSastransportnameState()
	{
	    return(_sastransportnameState);
	}


}
