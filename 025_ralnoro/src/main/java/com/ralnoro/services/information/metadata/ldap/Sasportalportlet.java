package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
* Sasportalportlet class to map to sas-PortalPortlet.
*
*/
public class Sasportalportlet
extends Sasportalcontent
{
	// default array list size
	private static final int ARRAY_LIST_INIT = 8;


	/** Default constructor for creating a new entity **/
	public Sasportalportlet () 
	{
		super();
		_objectClass = "sas-PortalPortlet";

		_sasportalcollectiondn = null;
		_sasportalcollectiondnState = LdapEntity.UNKNOWN;

		_sasportalportlettype = null;
		_sasportalportlettypeState = LdapEntity.UNKNOWN;

		// Multi-valued lists are never null, so add, remove and set can work on them directly.
		// UNKNOWN makes the getters load values from the repository on first read.
		_sastemplategroupdn = new ArrayList(ARRAY_LIST_INIT);
		_sastemplategroupdnState = LdapEntity.UNKNOWN;

		_sasallowedclientdn = new ArrayList(ARRAY_LIST_INIT);
		_sasallowedclientdnState = LdapEntity.UNKNOWN;

		_nameAttribute = "cn";

		_descAttribute = "description";
	};

	/**
	* Constructor for accessing an existent entity on the repository.
	*
	* @param repos The repository that the entity belongs to.
	* @param dn The distinguished name of the entity on the repository.
	**/
	public Sasportalportlet (RepositoryInterface repos, String dn) 
	{
		super(repos, dn);
		_objectClass = "sas-PortalPortlet";

		_sasportalcollectiondn = null;
		// Unlike the default constructor, every field starts NEW. The first buildUpdateList
		// therefore writes all four attributes, even while they are still null or empty.
		_sasportalcollectiondnState = LdapEntity.NEW;

		_sasportalportlettype = null;
		_sasportalportlettypeState = LdapEntity.NEW;

		_sastemplategroupdn = new ArrayList(ARRAY_LIST_INIT);
		_sastemplategroupdnState = LdapEntity.NEW;

		_sasallowedclientdn = new ArrayList(ARRAY_LIST_INIT);
		_sasallowedclientdnState = LdapEntity.NEW;

		_nameAttribute = "cn";

		_descAttribute = "description";

	};

	/**
	* Constructor for converting from a RepositoryData object to
	* an LdapEntity object.
	*
	* @param entity The RepositoryData object that contains
	* the attributes of the entity
	**/
	public Sasportalportlet (RepositoryData entity) 
	{
		super(entity);

		_nameAttribute = "cn";

		_descAttribute = "description";

		// Runs after the name and description attributes are set. The fields are not set here, so
		// they keep Java defaults until refresh assigns them.
		refresh(entity);
	};

	/** 
	* Creates a list of attributes to be updated and populate
	* buffers with new data.
	*
	**/
	protected void buildUpdateList() 
	{
		super.buildUpdateList();

		// Only fields marked NEW are written. A setter that stores a value without marking it NEW
		// would never reach the repository.
		if (_sasportalcollectiondnState == LdapEntity.NEW) {
			addUpdateSingle("sas-portalcollectiondn", _sasportalcollectiondn);
		}

		if (_sasportalportlettypeState == LdapEntity.NEW) {
			addUpdateSingle("sas-portalportlettype", _sasportalportlettype);
		}

		if (_sastemplategroupdnState == LdapEntity.NEW) {
			addUpdateMultiple("sas-templategroupdn", _sastemplategroupdn);
		}

		if (_sasallowedclientdnState == LdapEntity.NEW) {
			addUpdateMultiple("sasallowedclientdn", _sasallowedclientdn);
		}

	};

	public boolean isUpdatePending() 
	{
		if (super.isUpdatePending()) {
			return true;
		}

		// These checks must match the conditions in buildUpdateList. Otherwise a pending change
		// could be reported but not sent, or sent but not reported.
		if (_sasportalcollectiondnState == LdapEntity.NEW) {
			return true;
		}

		if (_sasportalportlettypeState == LdapEntity.NEW) {
			return true;
		}

		if (_sastemplategroupdnState == LdapEntity.NEW) {
			return true;
		}

		if (_sasallowedclientdnState == LdapEntity.NEW) {
			return true;
		}

		return false;
	};

	public void clearLocalFlags()
	{
		super.clearLocalFlags();

		// Called once local changes are written. A NEW field becomes CACHED, but an UNKNOWN field
		// stays UNKNOWN so it is still loaded on first read.
		if (_sasportalcollectiondnState == LdapEntity.NEW) _sasportalcollectiondnState = LdapEntity.CACHED;

		if (_sasportalportlettypeState == LdapEntity.NEW) _sasportalportlettypeState = LdapEntity.CACHED;

		if (_sastemplategroupdnState == LdapEntity.NEW) _sastemplategroupdnState = LdapEntity.CACHED;

		if (_sasallowedclientdnState == LdapEntity.NEW) _sasallowedclientdnState = LdapEntity.CACHED;

	}

	/**
	* Uses attributes from an existing entity to fill in the data
	* for the internal variables of this object.
	*
	* @param entity The entity from which to copy attributes.
	**/
	public void refresh(LdapEntity entity) 
	{
		// Any other entity type is ignored without error, and super.refresh is not called for it
		// either.
		if (!(entity instanceof Sasportalportlet)) {
			return;
		}

		Sasportalportlet sentity = (Sasportalportlet)entity;
		super.refresh(entity);

		// Only values the source changed locally are copied. This entity's own state flags are
		// left as they are.
		if (sentity.getSasportalcollectiondnState() == LdapEntity.NEW) {
			_sasportalcollectiondn = sentity.getSasportalcollectiondn();
		} 

		if (sentity.getSasportalportlettypeState() == LdapEntity.NEW) {
			_sasportalportlettype = sentity.getSasportalportlettype();
		} 

		if (sentity.getSastemplategroupdnState() == LdapEntity.NEW) {
			// The copy keeps later edits on either entity from showing in the other.
			_sastemplategroupdn = new ArrayList(sentity.getSastemplategroupdnList());
		} 

		if (sentity.getSasallowedclientdnState() == LdapEntity.NEW) {
			_sasallowedclientdn = new ArrayList(sentity.getSasallowedclientdnList());
		} 

	}

	/**
	* Uses attributes from a RepositoryData object to fill in the
	* data of the internal variables of this object.
	*
	* @param entity The RepositoryData object from which to copy
	*  attributes.
	**/
	public void refresh(RepositoryData entity) 
	{
		super.refresh(entity);

		// A locally changed value is kept and is not overwritten by repository data.
		if (_sasportalcollectiondnState != LdapEntity.NEW) {
			ArrayList attr = (ArrayList)entity.get("sas-portalcollectiondn");
			if (attr != null) {
				// Only the first value is used. Any extra values on this single-valued attribute
				// are dropped.
				_sasportalcollectiondn = (String)attr.get(0);

			}
			// Marked CACHED even when the attribute is absent. The old value stays, and the getter
			// will not reload it.
			_sasportalcollectiondnState = LdapEntity.CACHED;
		}

		if (_sasportalportlettypeState != LdapEntity.NEW) {
			ArrayList attr = (ArrayList)entity.get("sas-portalportlettype");
			if (attr != null) {
				_sasportalportlettype = (String)attr.get(0);

			}
			_sasportalportlettypeState = LdapEntity.CACHED;
		}

		if (_sastemplategroupdnState != LdapEntity.NEW) {
			ArrayList attr = (ArrayList)entity.get("sas-templategroupdn");
			// When the attribute is absent, the list is replaced by an empty one. A single-valued
			// field would keep its old value instead.
			_sastemplategroupdn = attr != null ? new ArrayList(attr) : new ArrayList(ARRAY_LIST_INIT);
			_sastemplategroupdnState = LdapEntity.CACHED;
		}

		if (_sasallowedclientdnState != LdapEntity.NEW) {
			ArrayList attr = (ArrayList)entity.get("sasallowedclientdn");
			_sasallowedclientdn = attr != null ? new ArrayList(attr) : new ArrayList(ARRAY_LIST_INIT);
			_sasallowedclientdnState = LdapEntity.CACHED;
		}

	}

	/**
	* Returns attributes from the inherited class by name.
	*
	* @param attribute The name of the attribute.
	* @return The value of the attribute as a list.
	**/
	public List getAttribute(String attribute) 
	{
		List result = null;

		// Inherited attributes are checked first, so a name known to the superclass never reaches
		// the cases below.
		result = super.getAttribute(attribute);

		if (result != null) {
			return result;
		}

		// Names are matched ignoring case. The returned list holds one element, which is null if
		// the value was never set or loaded.
		if (attribute.equalsIgnoreCase("sas-PortalCollectionDn")) {
			ArrayList temp = new ArrayList(ARRAY_LIST_INIT);
			temp.add(_sasportalcollectiondn);
			return temp;
		}

		if (attribute.equalsIgnoreCase("sas-PortalPortletType")) {
			ArrayList temp = new ArrayList(ARRAY_LIST_INIT);
			temp.add(_sasportalportlettype);
			return temp;
		}

		if (attribute.equalsIgnoreCase("sas-TemplateGroupDn")) {
			// A copy is returned, so changes to it do not alter this entity or its state.
			ArrayList temp = new ArrayList(_sastemplategroupdn);
			return temp;
		}

		if (attribute.equalsIgnoreCase("sasAllowedClientDn")) {
			ArrayList temp = new ArrayList(_sasallowedclientdn);
			return temp;
		}

		// Null means the attribute name is not recognised. An empty list means the attribute is
		// known but has no values.
		return null;
	};

	/**
	* Retrieves the value of the name attribute.
 	*
 	* @return The value of the name attribute.
 	**/
	public String getNameAttr() 
	{
		return getCn();
	};

	/**
	* Sets the value of the name attribute.
	*
	* @param name The value of the name attribute.
	**/
	public void setNameAttr(String name) 
	{
		setCn(name);
	};

	/**
	* Retrieves the value of the description attribute.
 	*
 	* @return The value of the description attribute.
 	**/
	public String getDescAttr() 
	{
		return getDescription();
	};

	/**
	* Sets the value of the description attribute.
	*
	* @param description The value of the description attribute.
	**/
	public void setDescAttr(String description) 
	{
		setDescription(description);
	};


	/* getters and setters for single-valued attributes */

	/**
	* getSasportalcollectiondn : gets the current value of Sasportalcollectiondn.
	*
	* @return The value of Sasportalcollectiondn.
	**/
	public String getSasportalcollectiondn() 
	{
		if (_sasportalcollectiondnState == LdapEntity.UNKNOWN) {
			// Loads from the repository only while the state is UNKNOWN. After that the cached or
			// locally set value is returned.
			refresh();
		}
		return _sasportalcollectiondn;

	}

	/**
	* setSasportalcollectiondn : sets the current value of Sasportalcollectiondn.
	*
	* @param sasportalcollectiondn The value to set Sasportalcollectiondn to.
	**/
	public void setSasportalcollectiondn(String sasportalcollectiondn) 
	{
		_sasportalcollectiondn = sasportalcollectiondn;
		// Marked NEW even when the value is unchanged or null, so it is written on the next
		// update.
		_sasportalcollectiondnState = LdapEntity.NEW;

	}

	/**
	* getSasportalcollectiondnState :
	* gets the current state of Sasportalcollectiondn.
	*
	* @return The state of Sasportalcollectiondn.
	**/
	public int getSasportalcollectiondnState() 
	{
		return _sasportalcollectiondnState;

	}

	/**
	* getSasportalportlettype : gets the current value of Sasportalportlettype.
	*
	* @return The value of Sasportalportlettype.
	**/
	public String getSasportalportlettype() 
	{
		if (_sasportalportlettypeState == LdapEntity.UNKNOWN) {
			refresh();
		}
		return _sasportalportlettype;

	}

	/**
	* setSasportalportlettype : sets the current value of Sasportalportlettype.
	*
	* @param sasportalportlettype The value to set Sasportalportlettype to.
	**/
	public void setSasportalportlettype(String sasportalportlettype) 
	{
		_sasportalportlettype = sasportalportlettype;
		_sasportalportlettypeState = LdapEntity.NEW;

	}

	/**
	* getSasportalportlettypeState :
	* gets the current state of Sasportalportlettype.
	*
	* @return The state of Sasportalportlettype.
	**/
	public int getSasportalportlettypeState() 
	{
		return _sasportalportlettypeState;

	}

	/* getters and setters for multi-valued attributes */

	/**
	* getSastemplategroupdnList : gets the current value of Sastemplategroupdn.
	*
	* @return The value of Sastemplategroupdn.
	**/
	public List getSastemplategroupdnList() 
	{
		if (_sastemplategroupdnState == LdapEntity.UNKNOWN) {
			refresh();
		}
		// Callers get a copy, so they must use add, remove or set to make a change that is
		// tracked.
		return new ArrayList(_sastemplategroupdn);

	}

	/**
	* addSastemplategroupdn : adds the given sastemplategroupdn to the list of values 
	* for Sastemplategroupdn.
	*
	* @param sastemplategroupdn The value to add to Sastemplategroupdn.
	**/
	public void addSastemplategroupdn(String sastemplategroupdn) 
	{
		// Duplicates are not checked, so the same value can appear more than once.
		_sastemplategroupdn.add(sastemplategroupdn);
		_sastemplategroupdnState = LdapEntity.NEW;

	}

	/**
	* removeSastemplategroupdn : remove the given sastemplategroupdn from the list of 
	* values for Sastemplategroupdn.
	*
	* @param sastemplategroupdn The value to remove from Sastemplategroupdn.
	**/
	public boolean removeSastemplategroupdn(String sastemplategroupdn) 
	{
		// When the value is not in the list, the state is left unchanged and nothing is queued for
		// update. Only the first matching entry is removed.
		if (!_sastemplategroupdn.remove(sastemplategroupdn)) {
			return false;
		}
		_sastemplategroupdnState = LdapEntity.NEW;
		return true;
	}

	/**
	* setSastemplategroupdn : sets the current list of values for Sastemplategroupdn.
	*
	* @param sastemplategroupdnList The list to set Sastemplategroupdn to.
	**/
	public void setSastemplategroupdn(List sastemplategroupdnList) 
	{
		// The list is refilled in place rather than replaced. Passing a null list throws
		// NullPointerException after the old values are already cleared.
		_sastemplategroupdn.clear();
		_sastemplategroupdn.addAll(sastemplategroupdnList);

		_sastemplategroupdnState = LdapEntity.NEW;

	}

	/**
	* getSastemplategroupdnState :
	* gets the current state of Sastemplategroupdn.
	*
	* @return The state of Sastemplategroupdn.
	**/
	public int getSastemplategroupdnState() 
	{
		return _sastemplategroupdnState;

	}

	/**
	* getSasallowedclientdnList : gets the current value of Sasallowedclientdn.
	*
	* @return The value of Sasallowedclientdn.
	**/
	public List getSasallowedclientdnList() 
	{
		if (_sasallowedclientdnState == LdapEntity.UNKNOWN) {
			refresh();
		}
		return new ArrayList(_sasallowedclientdn);

	}

	/**
	* addSasallowedclientdn : adds the given sasallowedclientdn to the list of values 
	* for Sasallowedclientdn.
	*
	* @param sasallowedclientdn The value to add to Sasallowedclientdn.
	**/
	public void addSasallowedclientdn(String sasallowedclientdn) 
	{
		_sasallowedclientdn.add(sasallowedclientdn);
		_sasallowedclientdnState = LdapEntity.NEW;

	}

	/**
	* removeSasallowedclientdn : remove the given sasallowedclientdn from the list of 
	* values for Sasallowedclientdn.
	*
	* @param sasallowedclientdn The value to remove from Sasallowedclientdn.
	**/
	public boolean removeSasallowedclientdn(String sasallowedclientdn) 
	{
		if (!_sasallowedclientdn.remove(sasallowedclientdn)) {
			return false;
		}
		_sasallowedclientdnState = LdapEntity.NEW;
		return true;
	}

	/**
	* setSasallowedclientdn : sets the current list of values for Sasallowedclientdn.
	*
	* @param sasallowedclientdnList The list to set Sasallowedclientdn to.
	**/
	public void setSasallowedclientdn(List sasallowedclientdnList) 
	{
		_sasallowedclientdn.clear();
		_sasallowedclientdn.addAll(sasallowedclientdnList);

		_sasallowedclientdnState = LdapEntity.NEW;

	}

	/**
	* getSasallowedclientdnState :
	* gets the current state of Sasallowedclientdn.
	*
	* @return The state of Sasallowedclientdn.
	**/
	public int getSasallowedclientdnState() 
	{
		return _sasallowedclientdnState;

	}


	/*
	 * attribute: sas-PortalCollectionDn
	**/
	private String _sasportalcollectiondn;
	/**
	 * Each state holds UNKNOWN (not yet loaded), NEW (changed locally, waiting to be written) or
	 * CACHED (matches the repository as last read or written).
	 */
	private int _sasportalcollectiondnState;

	/*
	 * attribute: sas-PortalPortletType
	**/
	private String _sasportalportlettype;
	private int _sasportalportlettypeState;

	/*
	 * attribute: sas-TemplateGroupDn
	**/
	private ArrayList _sastemplategroupdn;
	private int _sastemplategroupdnState;

	/*
	 * attribute: sasAllowedClientDn
	**/
	private ArrayList _sasallowedclientdn;
	private int _sasallowedclientdnState;



}
