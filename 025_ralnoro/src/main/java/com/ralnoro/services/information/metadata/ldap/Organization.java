/*
 * Keeps an LDAP organization entry's attributes in memory: single-valued ones as Strings,
 * multi-valued ones as ArrayLists, each with a state code of 0 (not loaded yet), 1 (changed
 * locally) or 2 (loaded, or its change already collected). Getters call the inherited no-argument
 * refresh() while their state is 0. Setters and add/remove methods set the state to 1.
 * refresh(RepositoryData) fills every attribute not at 1 from repository data and marks it 2.
 * buildUpdateList and isUpdatePending report the attributes at 1, and clearLocalFlags then moves
 * them to 2, so changes must be collected before the flags are cleared.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/** = 
*
*   Represents the attributes and behaviors required to manage Organization objects.
*
* ==
* 
*/
public class Organization extends LdapEntity {
	/**
	 * Initial capacity for the attribute lists built here. It is not a limit: the lists grow past
	 * 8 values as needed.
	 */
	private static final int		ARRAY_LIST_INIT					= 8;

	// -- Attributes --
	private String										_o;
	/**
	 * Each attribute has a state field like this one. 0 means not loaded, so the getter triggers
	 * refresh(). 1 means changed locally and waiting to be written. 2 means loaded, or already
	 * included in an update. Only the value 1 drives buildUpdateList, isUpdatePending and
	 * clearLocalFlags.
	 */
	private int												_oState;

	/**
	 * Multi-valued attributes are held as ArrayLists. They start empty, and outside code only ever
	 * gets copies of them, so any change made through a returned list never reaches the pending
	 * state.
	 */
	private ArrayList									_businesscategory;
	private int												_businesscategoryState;

	private String										_description;
	private int												_descriptionState;

	private ArrayList									_destinationindicator;
	private int												_destinationindicatorState;

	private ArrayList									_facsimiletelephonenumber;
	private int												_facsimiletelephonenumberState;

	private ArrayList									_internationalisdnnumber;
	private int												_internationalisdnnumberState;

	private String										_l;
	private int												_lState;

	private String										_physicaldeliveryofficename;
	private int												_physicaldeliveryofficenameState;

	private String										_postofficebox;
	private int												_postofficeboxState;

	private String										_postaladdress;
	private int												_postaladdressState;

	private String										_postalcode;
	private int												_postalcodeState;

	private String										_preferreddeliverymethod;
	private int												_preferreddeliverymethodState;

	private ArrayList									_registeredaddress;
	private int												_registeredaddressState;

	private ArrayList									_searchguide;
	private int												_searchguideState;

	private String										_seealso;
	private int												_seealsoState;

	private String										_st;
	private int												_stState;

	/**
	 * Builds an entry with every state at 0, so the first getter call on any attribute goes
	 * through refresh() before returning. Lists start empty rather than null, so add and remove
	 * work at once.
	 */
	public Organization() {
		super();

		_objectClass = "organization";

		_o = null;
		_oState = 0;

		_businesscategory = new ArrayList(ARRAY_LIST_INIT);
		_businesscategoryState = 0;

		_description = null;
		_descriptionState = 0;

		_destinationindicator = new ArrayList(ARRAY_LIST_INIT);
		_destinationindicatorState = 0;

		_facsimiletelephonenumber = new ArrayList(ARRAY_LIST_INIT);
		_facsimiletelephonenumberState = 0;

		_internationalisdnnumber = new ArrayList(ARRAY_LIST_INIT);
		_internationalisdnnumberState = 0;

		_l = null;
		_lState = 0;

		_physicaldeliveryofficename = null;
		_physicaldeliveryofficenameState = 0;

		_postofficebox = null;
		_postofficeboxState = 0;

		_postaladdress = null;
		_postaladdressState = 0;

		_postalcode = null;
		_postalcodeState = 0;

		_preferreddeliverymethod = null;
		_preferreddeliverymethodState = 0;

		_registeredaddress = new ArrayList(ARRAY_LIST_INIT);
		_registeredaddressState = 0;

		_searchguide = new ArrayList(ARRAY_LIST_INIT);
		_searchguideState = 0;

		_seealso = null;
		_seealsoState = 0;

		_st = null;
		_stState = 0;

		_nameAttribute = "o";
		_descAttribute = "description";
	}

	/**
	 * Unlike the no-argument constructor, this one sets every state to 1. isUpdatePending is
	 * therefore true straight away, and the first buildUpdateList sends all attributes, including
	 * null strings and empty lists. Since no state is 0, getters never trigger a load; they return
	 * these initial values until refresh(RepositoryData) is called.
	 */
	public Organization(RepositoryInterface repos, String dn) {
		super(repos, dn);

		_objectClass = "organization";

		_o = null;
		_oState = 1;

		_businesscategory = new ArrayList(ARRAY_LIST_INIT);
		_businesscategoryState = 1;

		_description = null;
		_descriptionState = 1;

		_destinationindicator = new ArrayList(ARRAY_LIST_INIT);
		_destinationindicatorState = 1;

		_facsimiletelephonenumber = new ArrayList(ARRAY_LIST_INIT);
		_facsimiletelephonenumberState = 1;

		_internationalisdnnumber = new ArrayList(ARRAY_LIST_INIT);
		_internationalisdnnumberState = 1;

		_l = null;
		_lState = 1;

		_physicaldeliveryofficename = null;
		_physicaldeliveryofficenameState = 1;

		_postofficebox = null;
		_postofficeboxState = 1;

		_postaladdress = null;
		_postaladdressState = 1;

		_postalcode = null;
		_postalcodeState = 1;

		_preferreddeliverymethod = null;
		_preferreddeliverymethodState = 1;

		_registeredaddress = new ArrayList(ARRAY_LIST_INIT);
		_registeredaddressState = 1;

		_searchguide = new ArrayList(ARRAY_LIST_INIT);
		_searchguideState = 1;

		_seealso = null;
		_seealsoState = 1;

		_st = null;
		_stState = 1;

		_nameAttribute = "o";
		_descAttribute = "description";
	}

	/**
	 * The state fields are left at Java's default 0 here. None of them is therefore 1 when
	 * refresh(entity) runs, so every attribute is filled from the data and ends at 2, and each
	 * list field receives a new ArrayList even if the data lacks that attribute.
	 */
	public Organization(RepositoryData entity) {
		super(entity);

		_nameAttribute = "o";
		_descAttribute = "description";

		refresh(entity);
	}

	// additional behaviors for this structural class:

	protected void buildUpdateList() {
		// Base attributes are added first. This method must run before clearLocalFlags: that
		// method turns every 1 into 2, after which none of these checks would add anything.
		super.buildUpdateList();

		// A single-valued attribute is sent even when its value is null, for example after
		// setO(null).
		if (_oState == 1)
			addUpdateSingle("o", _o);

		if (_businesscategoryState == 1)
			addUpdateMultiple("businesscategory", _businesscategory);

		if (_descriptionState == 1)
			addUpdateSingle("description", _description);

		if (_destinationindicatorState == 1)
			addUpdateMultiple("destinationindicator", _destinationindicator);

		if (_facsimiletelephonenumberState == 1)
			addUpdateMultiple("facsimiletelephonenumber", _facsimiletelephonenumber);

		if (_internationalisdnnumberState == 1)
			addUpdateMultiple("internationalisdnnumber", _internationalisdnnumber);

		if (_lState == 1)
			addUpdateSingle("l", _l);

		if (_physicaldeliveryofficenameState == 1)
			addUpdateSingle("physicaldeliveryofficename", _physicaldeliveryofficename);

		if (_postofficeboxState == 1)
			addUpdateSingle("postofficebox", _postofficebox);

		if (_postaladdressState == 1)
			addUpdateSingle("postaladdress", _postaladdress);

		if (_postalcodeState == 1)
			addUpdateSingle("postalcode", _postalcode);

		if (_preferreddeliverymethodState == 1)
			addUpdateSingle("preferreddeliverymethod", _preferreddeliverymethod);

		if (_registeredaddressState == 1)
			addUpdateMultiple("registeredaddress", _registeredaddress);

		if (_searchguideState == 1)
			addUpdateMultiple("searchguide", _searchguide);

		if (_seealsoState == 1)
			addUpdateSingle("seealso", _seealso);

		if (_stState == 1)
			addUpdateSingle("st", _st);
	}

	// Overrides the base class
	public boolean isUpdatePending() {
		// Returns true as soon as the base class or any attribute here has state 1. States 0 and 2
		// both count as nothing pending.
		if (super.isUpdatePending() == true)
			return true;

		if (_oState == 1)
			return true;

		if (_businesscategoryState == 1)
			return true;

		if (_descriptionState == 1)
			return true;

		if (_destinationindicatorState == 1)
			return true;

		if (_facsimiletelephonenumberState == 1)
			return true;

		if (_internationalisdnnumberState == 1)
			return true;

		if (_lState == 1)
			return true;

		if (_physicaldeliveryofficenameState == 1)
			return true;

		if (_postofficeboxState == 1)
			return true;

		if (_postaladdressState == 1)
			return true;

		if (_postalcodeState == 1)
			return true;

		if (_preferreddeliverymethodState == 1)
			return true;

		if (_registeredaddressState == 1)
			return true;

		if (_searchguideState == 1)
			return true;

		if (_seealsoState == 1)
			return true;

		if (_stState == 1)
			return true;

		return false;
	}

	// Overrides the base class
	public void clearLocalFlags() {
		// Only states at 1 move to 2. An attribute still at 0 stays unloaded, so its getter will
		// still trigger refresh(). Example: after setO("Sales"), _oState is 1; after this call it
		// is 2 and isUpdatePending no longer reports it.
		super.clearLocalFlags();

		if (_oState == 1)
			_oState = 2;

		if (_businesscategoryState == 1)
			_businesscategoryState = 2;

		if (_descriptionState == 1)
			_descriptionState = 2;

		if (_destinationindicatorState == 1)
			_destinationindicatorState = 2;

		if (_facsimiletelephonenumberState == 1)
			_facsimiletelephonenumberState = 2;

		if (_internationalisdnnumberState == 1)
			_internationalisdnnumberState = 2;

		if (_lState == 1)
			_lState = 2;

		if (_physicaldeliveryofficenameState == 1)
			_physicaldeliveryofficenameState = 2;

		if (_postofficeboxState == 1)
			_postofficeboxState = 2;

		if (_postaladdressState == 1)
			_postaladdressState = 2;

		if (_postalcodeState == 1)
			_postalcodeState = 2;

		if (_preferreddeliverymethodState == 1)
			_preferreddeliverymethodState = 2;

		if (_registeredaddressState == 1)
			_registeredaddressState = 2;

		if (_searchguideState == 1)
			_searchguideState = 2;

		if (_seealsoState == 1)
			_seealsoState = 2;

		if (_stState == 1)
			_stState = 2;
	}

	/** = 
	*
	* Copies the locally modified attributes of another Organization into
	* this entity.  Entities of any other type are ignored.
	*
	* ==
	*/
	public void refresh(LdapEntity entity) {
		// An entity of another type returns here before super.refresh, so not even the base
		// attributes are copied.
		if (!(entity instanceof Organization))
			return;

		Organization sentity = (Organization) entity;

		// Only values the source changed locally (state 1) are copied. This entity's own state
		// fields are left as they were, so the copied values are not marked pending here. Strings
		// are shared, while lists are copied into new ArrayLists so the two entities never share
		// one list.
		super.refresh(entity);

		int oState = sentity.getOState();
		if (oState == 1) {
			_o = sentity.getO();
		}

		int businesscategoryState = sentity.getBusinesscategoryState();
		if (businesscategoryState == 1) {
			// Reads through the source's getter, which returns a copy. Wrapping it again gives
			// this entity its own list.
			_businesscategory = new ArrayList(sentity.getBusinesscategoryList());
		}

		int descriptionState = sentity.getDescriptionState();
		if (descriptionState == 1) {
			_description = sentity.getDescription();
		}

		int destinationindicatorState = sentity.getDestinationindicatorState();
		if (destinationindicatorState == 1) {
			_destinationindicator = new ArrayList(sentity.getDestinationindicatorList());
		}

		int facsimiletelephonenumberState = sentity.getFacsimiletelephonenumberState();
		if (facsimiletelephonenumberState == 1) {
			_facsimiletelephonenumber = new ArrayList(sentity.getFacsimiletelephonenumberList());
		}

		int internationalisdnnumberState = sentity.getInternationalisdnnumberState();
		if (internationalisdnnumberState == 1) {
			_internationalisdnnumber = new ArrayList(sentity.getInternationalisdnnumberList());
		}

		int lState = sentity.getLState();
		if (lState == 1) {
			_l = sentity.getL();
		}

		int physicaldeliveryofficenameState = sentity.getPhysicaldeliveryofficenameState();
		if (physicaldeliveryofficenameState == 1) {
			_physicaldeliveryofficename = sentity.getPhysicaldeliveryofficename();
		}

		int postofficeboxState = sentity.getPostofficeboxState();
		if (postofficeboxState == 1) {
			_postofficebox = sentity.getPostofficebox();
		}

		int postaladdressState = sentity.getPostaladdressState();
		if (postaladdressState == 1) {
			_postaladdress = sentity.getPostaladdress();
		}

		int postalcodeState = sentity.getPostalcodeState();
		if (postalcodeState == 1) {
			_postalcode = sentity.getPostalcode();
		}

		int preferreddeliverymethodState = sentity.getPreferreddeliverymethodState();
		if (preferreddeliverymethodState == 1) {
			_preferreddeliverymethod = sentity.getPreferreddeliverymethod();
		}

		int registeredaddressState = sentity.getRegisteredaddressState();
		if (registeredaddressState == 1) {
			_registeredaddress = new ArrayList(sentity.getRegisteredaddressList());
		}

		int searchguideState = sentity.getSearchguideState();
		if (searchguideState == 1) {
			_searchguide = new ArrayList(sentity.getSearchguideList());
		}

		int seealsoState = sentity.getSeealsoState();
		if (seealsoState == 1) {
			_seealso = sentity.getSeealso();
		}

		int stState = sentity.getStState();
		if (stState == 1) {
			_st = sentity.getSt();
		}
	}

	/** = 
	*
	* Refreshes every attribute without a pending local change from the provided 
	* RepositoryData instance.
	*
	* ==
	*/
	public void refresh(RepositoryData entity) {
		// Base attributes are refreshed first. Every attribute here that has no pending change is
		// then replaced from the data and marked 2. Pending ones (state 1) keep their local value,
		// so unsent edits survive a reload.
		super.refresh(entity);

		if (this._oState != 1) {
			// The data holds every attribute as a list of values, or no entry at all when the
			// attribute is absent.
			java.util.ArrayList valueList = (java.util.ArrayList) entity.get("o");
			if (valueList != null) {
				// Only the first value is kept. When the attribute is absent, the previous value
				// stays in place but the state still becomes 2. An empty list makes get(0) throw
				// IndexOutOfBoundsException.
				_o = (String) valueList.get(0);
			}
			_oState = 2;
		}

		if (this._businesscategoryState != 1) {
			java.util.ArrayList valueList = (java.util.ArrayList) entity.get("businesscategory");
			if (valueList != null) {
				// Copied, so later edits to the repository data do not change this entity and
				// local edits do not change the data.
				_businesscategory = new ArrayList(valueList);
			} else {
				// An absent multi-valued attribute becomes an empty list, never null, so list
				// getters and add/remove keep working.
				_businesscategory = new ArrayList(ARRAY_LIST_INIT);
			}
			_businesscategoryState = 2;
		}

		if (this._descriptionState != 1) {
			java.util.ArrayList valueList = (java.util.ArrayList) entity.get("description");
			if (valueList != null) {
				_description = (String) valueList.get(0);
			}
			_descriptionState = 2;
		}

		if (this._destinationindicatorState != 1) {
			java.util.ArrayList valueList = (java.util.ArrayList) entity.get("destinationindicator");
			if (valueList != null) {
				_destinationindicator = new ArrayList(valueList);
			} else {
				_destinationindicator = new ArrayList(ARRAY_LIST_INIT);
			}
			_destinationindicatorState = 2;
		}

		if (this._facsimiletelephonenumberState != 1) {
			java.util.ArrayList valueList = (java.util.ArrayList) entity.get("facsimiletelephonenumber");
			if (valueList != null) {
				_facsimiletelephonenumber = new ArrayList(valueList);
			} else {
				_facsimiletelephonenumber = new ArrayList(ARRAY_LIST_INIT);
			}
			_facsimiletelephonenumberState = 2;
		}

		if (this._internationalisdnnumberState != 1) {
			java.util.ArrayList valueList = (java.util.ArrayList) entity.get("internationalisdnnumber");
			if (valueList != null) {
				_internationalisdnnumber = new ArrayList(valueList);
			} else {
				_internationalisdnnumber = new ArrayList(ARRAY_LIST_INIT);
			}
			_internationalisdnnumberState = 2;
		}

		if (this._lState != 1) {
			java.util.ArrayList valueList = (java.util.ArrayList) entity.get("l");
			if (valueList != null) {
				_l = (String) valueList.get(0);
			}
			_lState = 2;
		}

		if (this._physicaldeliveryofficenameState != 1) {
			java.util.ArrayList valueList = (java.util.ArrayList) entity.get("physicaldeliveryofficename");
			if (valueList != null) {
				_physicaldeliveryofficename = (String) valueList.get(0);
			}
			_physicaldeliveryofficenameState = 2;
		}

		if (this._postofficeboxState != 1) {
			java.util.ArrayList valueList = (java.util.ArrayList) entity.get("postofficebox");
			if (valueList != null) {
				_postofficebox = (String) valueList.get(0);
			}
			_postofficeboxState = 2;
		}

		if (this._postaladdressState != 1) {
			java.util.ArrayList valueList = (java.util.ArrayList) entity.get("postaladdress");
			if (valueList != null) {
				_postaladdress = (String) valueList.get(0);
			}
			_postaladdressState = 2;
		}

		if (this._postalcodeState != 1) {
			java.util.ArrayList valueList = (java.util.ArrayList) entity.get("postalcode");
			if (valueList != null) {
				_postalcode = (String) valueList.get(0);
			}
			_postalcodeState = 2;
		}

		if (this._preferreddeliverymethodState != 1) {
			java.util.ArrayList valueList = (java.util.ArrayList) entity.get("preferreddeliverymethod");
			if (valueList != null) {
				_preferreddeliverymethod = (String) valueList.get(0);
			}
			_preferreddeliverymethodState = 2;
		}

		if (this._registeredaddressState != 1) {
			java.util.ArrayList valueList = (java.util.ArrayList) entity.get("registeredaddress");
			if (valueList != null) {
				_registeredaddress = new ArrayList(valueList);
			} else {
				_registeredaddress = new ArrayList(ARRAY_LIST_INIT);
			}
			_registeredaddressState = 2;
		}

		if (this._searchguideState != 1) {
			java.util.ArrayList valueList = (java.util.ArrayList) entity.get("searchguide");
			if (valueList != null) {
				_searchguide = new ArrayList(valueList);
			} else {
				_searchguide = new ArrayList(ARRAY_LIST_INIT);
			}
			_searchguideState = 2;
		}

		if (this._seealsoState != 1) {
			java.util.ArrayList valueList = (java.util.ArrayList) entity.get("seealso");
			if (valueList != null) {
				_seealso = (String) valueList.get(0);
			}
			_seealsoState = 2;
		}

		if (this._stState != 1) {
			java.util.ArrayList valueList = (java.util.ArrayList) entity.get("st");
			if (valueList != null) {
				_st = (String) valueList.get(0);
			}
			_stState = 2;
		}
	}

	/**
	 * Looks up the base class first and answers only the names it does not know. Names are matched
	 * ignoring case, so "postalcode" and "postalCode" give the same list. This method reads the
	 * fields directly and never triggers a load, so a state-0 attribute gives its unloaded value.
	 */
	public List getAttribute(String attribute) {
		List result = null;

		result = super.getAttribute(attribute);
		if (result != null) {
			return result;
		}

		if (attribute.equalsIgnoreCase("o")) {
			// Single-valued attributes are wrapped in a one-element list. An unset value gives
			// [null], not an empty list.
			ArrayList vector = new ArrayList(ARRAY_LIST_INIT);
			vector.add(_o);
			result = vector;
			return result;
		}

		else if (attribute.equalsIgnoreCase("businessCategory")) {
			// A copy is returned, so the caller can change it without marking anything pending.
			ArrayList vector = new ArrayList(_businesscategory);
			result = vector;
			return result;
		}

		else if (attribute.equalsIgnoreCase("description")) {
			ArrayList vector = new ArrayList(ARRAY_LIST_INIT);
			vector.add(_description);
			result = vector;
			return result;
		}

		else if (attribute.equalsIgnoreCase("destinationIndicator")) {
			ArrayList vector = new ArrayList(_destinationindicator);
			result = vector;
			return result;
		}

		else if (attribute.equalsIgnoreCase("facsimileTelephoneNumber")) {
			ArrayList vector = new ArrayList(_facsimiletelephonenumber);
			result = vector;
			return result;
		}

		else if (attribute.equalsIgnoreCase("internationalIsdnNumber")) {
			ArrayList vector = new ArrayList(_internationalisdnnumber);
			result = vector;
			return result;
		}

		else if (attribute.equalsIgnoreCase("l")) {
			ArrayList vector = new ArrayList(ARRAY_LIST_INIT);
			vector.add(_l);
			result = vector;
			return result;
		}

		else if (attribute.equalsIgnoreCase("physicalDeliveryOfficeName")) {
			ArrayList vector = new ArrayList(ARRAY_LIST_INIT);
			vector.add(_physicaldeliveryofficename);
			result = vector;
			return result;
		}

		else if (attribute.equalsIgnoreCase("postOfficeBox")) {
			ArrayList vector = new ArrayList(ARRAY_LIST_INIT);
			vector.add(_postofficebox);
			result = vector;
			return result;
		}

		else if (attribute.equalsIgnoreCase("postalAddress")) {
			ArrayList vector = new ArrayList(ARRAY_LIST_INIT);
			vector.add(_postaladdress);
			result = vector;
			return result;
		}

		else if (attribute.equalsIgnoreCase("postalCode")) {
			ArrayList vector = new ArrayList(ARRAY_LIST_INIT);
			vector.add(_postalcode);
			result = vector;
			return result;
		}

		else if (attribute.equalsIgnoreCase("preferredDeliveryMethod")) {
			ArrayList vector = new ArrayList(ARRAY_LIST_INIT);
			vector.add(_preferreddeliverymethod);
			result = vector;
			return result;
		}

		else if (attribute.equalsIgnoreCase("registeredAddress")) {
			ArrayList vector = new ArrayList(_registeredaddress);
			result = vector;
			return result;
		}

		else if (attribute.equalsIgnoreCase("searchGuide")) {
			ArrayList vector = new ArrayList(_searchguide);
			result = vector;
			return result;
		}

		else if (attribute.equalsIgnoreCase("seeAlso")) {
			ArrayList vector = new ArrayList(ARRAY_LIST_INIT);
			vector.add(_seealso);
			result = vector;
			return result;
		}

		else if (attribute.equalsIgnoreCase("st")) {
			ArrayList vector = new ArrayList(ARRAY_LIST_INIT);
			vector.add(_st);
			result = vector;
			return result;
		}

		// An attribute name not handled here or by the base class returns null.
		return result;
	}

	/**
	 * Uses "o" as the naming attribute, matching _nameAttribute set in every constructor. The
	 * description methods map to "description" in the same way.
	 */
	public String getNameAttr() {
		return getO();
	}

	public void setNameAttr(String name) {
		setO(name);
	}

	public String getDescAttr() {
		return getDescription();
	}

	public void setDescAttr(String description) {
		setDescription(description);
	}

	/**
	 * The first read of an unloaded entry (state 0) calls refresh(). After that the field is
	 * returned as is.
	 */
	public String getO() {
		if (this._oState == 0) {
			refresh();
		}
		return _o;
	}

	/**
	 * Marks the value pending even when it equals the current one, so it will be written on the
	 * next update.
	 */
	public void setO(String o) {
		_o = o;
		_oState = 1;
	}

	public int getOState() {
		return _oState;
	}

	/**
	 * Returns a fresh copy on each call. To change the stored values, use add, remove or set.
	 */
	public List getBusinesscategoryList() {
		if (this._businesscategoryState == 0) {
			refresh();
		}
		return new ArrayList(_businesscategory);
	}

	/**
	 * Duplicates are not checked: adding the same value twice stores it twice.
	 */
	public void addBusinesscategory(String businesscategory) {
		_businesscategory.add(businesscategory);
		_businesscategoryState = 1;
	}

	/**
	 * When the value is not present, returns false and leaves the state alone, so no update is
	 * triggered. Only the first matching occurrence is removed.
	 */
	public boolean removeBusinesscategory(String businesscategory) {
		if (_businesscategory.remove(businesscategory) == false)
			return false;
		_businesscategoryState = 1;
		return true;
	}

	/**
	 * Replaces the contents of the existing list with the caller's values. The caller's list is
	 * not kept, so changing it afterwards has no effect. A null argument makes addAll throw
	 * NullPointerException after the list has already been cleared.
	 */
	public void setBusinesscategory(List businesscategoryList) {
		_businesscategory.clear();
		_businesscategory.addAll(businesscategoryList);
		_businesscategoryState = 1;
	}

	public int getBusinesscategoryState() {
		return _businesscategoryState;
	}

	/**
	 * Same lazy pattern as getO: the first read in state 0 calls refresh().
	 */
	public String getDescription() {
		if (this._descriptionState == 0) {
			refresh();
		}
		return _description;
	}

	public void setDescription(String description) {
		_description = description;
		_descriptionState = 1;
	}

	public int getDescriptionState() {
		return _descriptionState;
	}

	/**
	 * Returns a copy, loading the entry first if this attribute has state 0.
	 */
	public List getDestinationindicatorList() {
		if (this._destinationindicatorState == 0) {
			refresh();
		}
		return new ArrayList(_destinationindicator);
	}

	public void addDestinationindicator(String destinationindicator) {
		_destinationindicator.add(destinationindicator);
		_destinationindicatorState = 1;
	}

	public boolean removeDestinationindicator(String destinationindicator) {
		if (_destinationindicator.remove(destinationindicator) == false)
			return false;
		_destinationindicatorState = 1;
		return true;
	}

	/**
	 * Clears and refills the held list, so a list obtained earlier from the getter is not
	 * affected.
	 */
	public void setDestinationindicator(List destinationindicatorList) {
		_destinationindicator.clear();
		_destinationindicator.addAll(destinationindicatorList);
		_destinationindicatorState = 1;
	}

	public int getDestinationindicatorState() {
		return _destinationindicatorState;
	}

	/**
	 * The fax number list is read the same way: it loads on state 0 and returns a copy.
	 */
	public List getFacsimiletelephonenumberList() {
		if (this._facsimiletelephonenumberState == 0) {
			refresh();
		}
		return new ArrayList(_facsimiletelephonenumber);
	}

	public void addFacsimiletelephonenumber(String facsimiletelephonenumber) {
		_facsimiletelephonenumber.add(facsimiletelephonenumber);
		_facsimiletelephonenumberState = 1;
	}

	public boolean removeFacsimiletelephonenumber(String facsimiletelephonenumber) {
		if (_facsimiletelephonenumber.remove(facsimiletelephonenumber) == false)
			return false;
		_facsimiletelephonenumberState = 1;
		return true;
	}

	public void setFacsimiletelephonenumber(List facsimiletelephonenumberList) {
		_facsimiletelephonenumber.clear();
		_facsimiletelephonenumber.addAll(facsimiletelephonenumberList);
		_facsimiletelephonenumberState = 1;
	}

	public int getFacsimiletelephonenumberState() {
		return _facsimiletelephonenumberState;
	}

	/**
	 * Returns a copy of the ISDN number list after any lazy load.
	 */
	public List getInternationalisdnnumberList() {
		if (this._internationalisdnnumberState == 0) {
			refresh();
		}
		return new ArrayList(_internationalisdnnumber);
	}

	public void addInternationalisdnnumber(String internationalisdnnumber) {
		_internationalisdnnumber.add(internationalisdnnumber);
		_internationalisdnnumberState = 1;
	}

	/**
	 * Uses equals to find the value. A miss returns false and leaves the state unchanged.
	 */
	public boolean removeInternationalisdnnumber(String internationalisdnnumber) {
		if (_internationalisdnnumber.remove(internationalisdnnumber) == false)
			return false;
		_internationalisdnnumberState = 1;
		return true;
	}

	public void setInternationalisdnnumber(List internationalisdnnumberList) {
		_internationalisdnnumber.clear();
		_internationalisdnnumber.addAll(internationalisdnnumberList);
		_internationalisdnnumberState = 1;
	}

	public int getInternationalisdnnumberState() {
		return _internationalisdnnumberState;
	}

	/**
	 * Returns the "l" value, loading it first if its state is 0.
	 */
	public String getL() {
		if (this._lState == 0) {
			refresh();
		}
		return _l;
	}

	public void setL(String l) {
		_l = l;
		_lState = 1;
	}

	public int getLState() {
		return _lState;
	}

	public String getPhysicaldeliveryofficename() {
		if (this._physicaldeliveryofficenameState == 0) {
			refresh();
		}
		return _physicaldeliveryofficename;
	}

	public void setPhysicaldeliveryofficename(String physicaldeliveryofficename) {
		_physicaldeliveryofficename = physicaldeliveryofficename;
		_physicaldeliveryofficenameState = 1;
	}

	public int getPhysicaldeliveryofficenameState() {
		return _physicaldeliveryofficenameState;
	}

	public String getPostofficebox() {
		if (this._postofficeboxState == 0) {
			refresh();
		}
		return _postofficebox;
	}

	public void setPostofficebox(String postofficebox) {
		_postofficebox = postofficebox;
		_postofficeboxState = 1;
	}

	public int getPostofficeboxState() {
		return _postofficeboxState;
	}

	public String getPostaladdress() {
		if (this._postaladdressState == 0) {
			refresh();
		}
		return _postaladdress;
	}

	public void setPostaladdress(String postaladdress) {
		_postaladdress = postaladdress;
		_postaladdressState = 1;
	}

	public int getPostaladdressState() {
		return _postaladdressState;
	}

	/**
	 * Returns the postal code, loading it first if its state is 0. After the first load it reads
	 * the field without going back to the repository.
	 */
	public String getPostalcode() {
		if (this._postalcodeState == 0) {
			refresh();
		}
		return _postalcode;
	}

	public void setPostalcode(String postalcode) {
		_postalcode = postalcode;
		_postalcodeState = 1;
	}

	public int getPostalcodeState() {
		return _postalcodeState;
	}

	public String getPreferreddeliverymethod() {
		if (this._preferreddeliverymethodState == 0) {
			refresh();
		}
		return _preferreddeliverymethod;
	}

	public void setPreferreddeliverymethod(String preferreddeliverymethod) {
		_preferreddeliverymethod = preferreddeliverymethod;
		_preferreddeliverymethodState = 1;
	}

	public int getPreferreddeliverymethodState() {
		return _preferreddeliverymethodState;
	}

	/**
	 * Returns a copy of the registered address list after any lazy load.
	 */
	public List getRegisteredaddressList() {
		if (this._registeredaddressState == 0) {
			refresh();
		}
		return new ArrayList(_registeredaddress);
	}

	public void addRegisteredaddress(String registeredaddress) {
		_registeredaddress.add(registeredaddress);
		_registeredaddressState = 1;
	}

	public boolean removeRegisteredaddress(String registeredaddress) {
		if (_registeredaddress.remove(registeredaddress) == false)
			return false;
		_registeredaddressState = 1;
		return true;
	}

	public void setRegisteredaddress(List registeredaddressList) {
		_registeredaddress.clear();
		_registeredaddress.addAll(registeredaddressList);
		_registeredaddressState = 1;
	}

	public int getRegisteredaddressState() {
		return _registeredaddressState;
	}

	/**
	 * Returns a copy of the search guide list. Changes to that copy are not tracked.
	 */
	public List getSearchguideList() {
		if (this._searchguideState == 0) {
			refresh();
		}
		return new ArrayList(_searchguide);
	}

	public void addSearchguide(String searchguide) {
		_searchguide.add(searchguide);
		_searchguideState = 1;
	}

	public boolean removeSearchguide(String searchguide) {
		if (_searchguide.remove(searchguide) == false)
			return false;
		_searchguideState = 1;
		return true;
	}

	/**
	 * Clears and refills the held list and marks it pending. Passing an empty list sends an empty
	 * attribute on the next update.
	 */
	public void setSearchguide(List searchguideList) {
		_searchguide.clear();
		_searchguide.addAll(searchguideList);
		_searchguideState = 1;
	}

	public int getSearchguideState() {
		return _searchguideState;
	}

	public String getSeealso() {
		if (this._seealsoState == 0) {
			refresh();
		}
		return _seealso;
	}

	public void setSeealso(String seealso) {
		_seealso = seealso;
		_seealsoState = 1;
	}

	public int getSeealsoState() {
		return _seealsoState;
	}

	/**
	 * Returns the "st" value, loading it first if its state is 0.
	 */
	public String getSt() {
		if (this._stState == 0) {
			refresh();
		}
		return _st;
	}

	/**
	 * Marks "st" pending, so the next buildUpdateList will include it.
	 */
	public void setSt(String st) {
		_st = st;
		_stState = 1;
	}

	/**
	 * Exposes the state code, so refresh(LdapEntity) on another Organization can see which values
	 * this one changed locally.
	 */
	public int getStState() {
		return _stState;
	}
}
