package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the wrapper class for a Commontop.
 * Sascommontop contains the fields for a single commontop entry to represent the metadata in MetaDataServer. 
 * The constructors of this class set the default value for its fields.
 */

public class Sascommontop extends LdapEntity {

	// field states: 0 = not yet loaded, 1 = modified locally, 2 = loaded or already written
	private ArrayList _sasremarklocation; // store array
	/**
	 * Same tri-state scheme as the column fields; a subclass adds its own fields and, in every
	 * override, calls these methods through super.
	 */
	private int _sasremarklocationState;
	private String _sasguid;
	private int _sasguidState;
	private ArrayList _sasinterface; // store array
	private int _sasinterfaceState;

	/**
	 * Used only as the initial capacity of the lists; it does not limit how many elements a list
	 * can hold.
	 */
	private static final int LIST_INIT_SIZE=8;
	
    /**
     * This constructor sets the ObjectClass, and other fields for this Commontop when it is created.
     */		
	public Sascommontop() {
		_objectClass = "sasCommonTop";

		_sasremarklocation = new ArrayList(LIST_INIT_SIZE); // initial size is 8
		_sasremarklocationState = 0;
		_sasguid = null;
		_sasguidState = 0;
		_sasinterface = new ArrayList(LIST_INIT_SIZE); // initial size is 8
		_sasinterfaceState = 0;

		// Subclasses override both attributes; Sascolumn uses cn and description.
		_nameAttribute = "sasguid";
		_descAttribute = "";
	}
	
    /**
     * This constructor sets the ObjectClass, and other fields for this Commontop,
     * marking all fields as modified.
     * @param repos 
     * @param dn
     */
	public Sascommontop(RepositoryInterface repos, String dn) {
		super(repos, dn);
		_objectClass = "sasCommonTop";
		_sasremarklocation = new ArrayList(LIST_INIT_SIZE); // initial size is 8
		// The lists start empty yet are marked modified, so the first update writes them as empty
		// values.
		_sasremarklocationState = 1;
		_sasguid = null;
		_sasguidState = 1;
		_sasinterface = new ArrayList(LIST_INIT_SIZE); // initial size is 8
		_sasinterfaceState = 1;
		
		_nameAttribute = "sasguid";
        _descAttribute = "";
	}

	/**
	 * This constructor sets the name and description attributes for this Commontop,
	 * and refreshes the fields from the RepositoryData object.
	 * @param entity
	 */
	public Sascommontop(RepositoryData entity){
		super(entity);
		_nameAttribute = "sasguid";
        _descAttribute = "";
		refresh(entity);		
	}
	
    /*
     * add the modified fields of this object to the update list.
     */	
	protected void buildUpdateList() {
		super.buildUpdateList();
		if (_sasremarklocationState == 1) {
			// The multi-valued fields go through addUpdateMultiple with the whole list; the single
			// sasguid goes through addUpdateSingle.
			addUpdateMultiple("sas-remarklocation", _sasremarklocation);
		}

		if (_sasguidState == 1) {
			addUpdateSingle("sasguid", _sasguid);
		}

		if (_sasinterfaceState == 1) {
			addUpdateMultiple("sasinterface", _sasinterface);
		}

	}

    /*
     * check whether the value of any fields of this object has been changed. 
     * It is to determine whether an LDAP update needs to be done.
     * 
     * @return isUpdatePending - true if update is needed; false otherwise.
     */
	public boolean isUpdatePending() {
		if (super.isUpdatePending()) {
			return true;
		}
		if (_sasremarklocationState == 1) {
			return true;
		}

		if (_sasguidState == 1) {
			return true;
		}

		if (_sasinterfaceState == 1) {
			return true;
		}

		return false;
	}

    /*
     * clear the changed state of the fields in this object.
     */
	public void clearLocalFlags() {
		super.clearLocalFlags();
		if (_sasremarklocationState == 1) {
			_sasremarklocationState = 2;
		}

		if (_sasguidState == 1) {
			_sasguidState = 2;
		}

		if (_sasinterfaceState == 1) {
			_sasinterfaceState = 2;
		}

	}

    /*
     * copy the fields that are modified in the given entity to this object.
     * 
     * @param
     *	entity - the Sascommontop which contains the new field values
     */    
	public void refresh(LdapEntity entity) {
		if (!(entity instanceof Sascommontop))
			return;
		Sascommontop sentity = (Sascommontop) entity;
		super.refresh(entity);
		if (sentity.getSasremarklocationState() == 1) {
			// The list is copied so this object and the source never share a backing list;
			// otherwise a later add or remove on one would show up in the other.
			_sasremarklocation = new ArrayList(sentity.getSasremarklocationList());
		}

		if (sentity.getSasguidState() == 1) {
			_sasguid = sentity.getSasguid();
		}

		if (sentity.getSasinterfaceState() == 1) {
			_sasinterface = new ArrayList(sentity.getSasinterfaceList());
		}

	}

    /*
     * fetch the fields of this object that are not locally modified from a RepositoryData. 
     * 
     * @param 
     * 	entity - 	the RepositoryData which contains the new values of the fields.
     * 
     */
	public void refresh(RepositoryData entity) {
		super.refresh(entity);
		if (_sasremarklocationState != 1) {
			ArrayList values = (ArrayList) entity.get("sas-remarklocation");
			// Unlike the single-valued fields, an absent attribute resets the list to empty
			// instead of keeping the old contents.
			_sasremarklocation = (values != null) ? new ArrayList(values) : new ArrayList(LIST_INIT_SIZE);
			_sasremarklocationState = 2;
		}

		if (_sasguidState != 1) {
			ArrayList values = (ArrayList) entity.get("sasguid");
			if (values != null) {
				_sasguid = (String) values.get(0);
			}
			_sasguidState = 2;
		}

		if (_sasinterfaceState != 1) {
			ArrayList values = (ArrayList) entity.get("sasinterface");
			_sasinterface = (values != null) ? new ArrayList(values) : new ArrayList(LIST_INIT_SIZE);
			_sasinterfaceState = 2;
		}

	}

    /*
     * get the value of the specified attribute. 
     * 
     * @param
     * 	attribute - the Attribute type to get
     * 
     * @return 
     * 	List - a list of string the value of the Attribute type
     * 		   return null if the attribute is unknown
     * 
     */    
	public List getAttribute(String attribute) {
		List result = null;
		result = super.getAttribute(attribute);
		if (result != null)
			return result;

		if (attribute.equalsIgnoreCase("sas-RemarkLocation")) {
			// A copy is returned, so callers cannot change the stored list without going through
			// the state-tracking methods.
			ArrayList list = new ArrayList(_sasremarklocation);
			return list;
		}

		if (attribute.equalsIgnoreCase("sasGUID")) {
			// Always exactly one element, which may be null.
			ArrayList list = new ArrayList(LIST_INIT_SIZE);
			list.add(_sasguid);
			return list;
		}

		if (attribute.equalsIgnoreCase("sasInterface")) {
			ArrayList list = new ArrayList(_sasinterface);
			return list;
		}

		return null;
	}
	   
    /**
     * Get the name attribute of a Sascommontop.
     * 
     * @return a String object which represents the name attribute of a Sascommontop
     */    
	public String getNameAttr() {
		return getSasguid();
	}
	
    /**
     * Set the name attribute of the Sascommontop.
     * @param 
     * 		name - the name attribute of the Sascommontop to set
     */    
	public void setNameAttr(String name) {
		setSasguid(name);
	}
	
    /**
     * Get the description attribute of a Sascommontop.
     * 
     * @return always null, a Sascommontop has no description attribute
     */    
	public String getDescAttr() {
		// The description is fixed at null here; subclasses that have one override this method.
		return null;
	}
	
    /**
     * Set the description attribute of the Sascommontop; does nothing.
     * @param 
     * 		description - ignored
     */    
	public void setDescAttr(String description) {
		return;
	}
	
	   
    /**
     * Get a list attribute sasremarklocation contained in a Sascommontop.
     * 
     * @return a List object which contains the elements of sasremarklocation attribute of a Sascommontop
     */    
	public List getSasremarklocationList() {
		if (_sasremarklocationState == 0) {
			refresh();
		}
		// Returns a copy; changing the returned list does not mark the field modified or reach the
		// update list.
		return new ArrayList(_sasremarklocation);
	}

    /**
     * Add one element to the sasremarklocation attribute list contained in a Sascommontop.
     * 
     * @param 
     * 		sasremarklocation a string object will be added to the sasremarklocation attribute of a Sascommontop
     */    
	public void addSasremarklocation(String sasremarklocation) {
			// A field still in state 0 is loaded first, so the new element is added to the stored
			// values.
			if (_sasremarklocationState == 0) {
				refresh();
			}
			_sasremarklocation.add(sasremarklocation);
	       	_sasremarklocationState = 1;
	}

    /**
     * Remove one element from the sasremarklocation attribute list contained in a Sascommontop.
     * 
     * @return true if 	a string object is removed from the sasremarklocation attribute of a Sascommontop; else false
     */    
	public boolean removeSasremarklocation(String sasremarklocation) {
	      // Removes only the first equal element, and the state is left unchanged when nothing
	      // matched.
	      if ( !_sasremarklocation.remove(sasremarklocation) )
	         return false;
	      
	       _sasremarklocationState = 1;
	       return true;
	}

    /**
     * Copy the sasremarklocation list to the sasremarklocation list contained in a Sascommontop.
     * 
     * @param 
     * 		sasremarklocationList a list to which will be copied to the sasremarklocation attribute of a Sascommontop
     */    
	public void setSasremarklocation(List sasremarklocationList) {
			// The list is cleared first and then filled, so passing the field's own list would
			// empty it; a null argument throws after the clear, leaving the field empty with its
			// state unchanged.
			_sasremarklocation.clear();
			_sasremarklocation.addAll(sasremarklocationList);
			_sasremarklocationState = 1;
		}
	/**
	 * Get the flag that indicate whether the sasremarklocation attribute has been changed 
	 * since this object was created or regenerated.
	 */		
	public int getSasremarklocationState() {
		return _sasremarklocationState;
	}

    /**
     * Get sasguid attribute from a Sascommontop.
     * 
     * @return a String object which represents the sasguid attribute of a Sascommontop
     */
	public String getSasguid() {
		if (_sasguidState == 0) {
			refresh();
		}
		return _sasguid;
	}

    /**
     * Set the sasguid attribute of a Sascommontop.
     * 
     * @param
     * 		sasguid the sasguid attribute to set
     */    
	public void setSasguid(String sasguid) {
		_sasguid = sasguid;
		_sasguidState = 1;
	}

    /**
     * Get the flag that indicate whether the sasguid attribute has been changed 
     * since this object was created or regenerated.
     */		
	public int getSasguidState() {
		return _sasguidState;
	}

    /**
     * Get a list attribute sasinterface contained in a Sascommontop.
     * 
     * @return a List object which contains the elements of sasinterface attribute of a Sascommontop
     */    
	public List getSasinterfaceList() {
		if (_sasinterfaceState == 0) {
			refresh();
		}
		return new ArrayList(_sasinterface);
	}

    /**
     * Add one element to the sasinterface attribute list contained in a Sascommontop.
     * 
     * @param 
     * 		sasinterface a string object will be added to the sasinterface attribute of a Sascommontop
     */    
	public void addSasinterface(String sasinterface) {
			_sasinterface.add(sasinterface);
	       	_sasinterfaceState = 1;
	}

    /**
     * Remove one element from the sasinterface attribute list contained in a Sascommontop.
     * 
     * @return true if 	a string object is removed from the sasinterface attribute of a Sascommontop; else false
     */    
	public boolean removeSasinterface(String sasinterface) {
	      if ( !_sasinterface.remove(sasinterface) )
	         return false;
	      
	       _sasinterfaceState = 1;
	       return true;
	}

    /**
     * Copy the sasinterface list to the sasinterface list contained in a Sascommontop.
     * 
     * @param 
     * 		sasinterfaceList a list to which will be copied to the sasinterface attribute of a Sascommontop
     */    
	public void setSasinterface(List sasinterfaceList) {
			// The same order applies here: clear, then copy in, and mark as modified only if the
			// copy succeeds.
			_sasinterface.clear();
			_sasinterface.addAll(sasinterfaceList);
			_sasinterfaceState = 1;
		}
	/**
	 * Get the flag that indicate whether the sasinterface attribute has been changed 
	 * since this object was created or regenerated.
	 */		
	public int getSasinterfaceState() {
		return _sasinterfaceState;
	}

}
