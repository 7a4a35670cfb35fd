package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Class Groupofuniquenames.
 * 
 *  <p>
 *	Class to model LDAP Group Of Unique Names data models
 * </p>
 */
public class Groupofuniquenames extends Group {

	private static final int ARRAY_LIST_INIT = 8;
	private ArrayList _uniquemember;
	private int _uniquememberState;

	/**
	 * Constructor
	 *  <p>
	 * This public consrtuctor creates an empty, in memory copy of an LDAP
	 * Groupofuniquenames object. It can be directly filled for later insertion
	 * into the LDAP server, or can be filled by reading
	 * Groupofuniquenames data from the LDAP server.
	 * </p>
	 */
	public Groupofuniquenames() {
		_objectClass = "groupOfUniqueNames";
		// The member list starts UNSET like the attributes set by the superclass constructor.
		_uniquemember = new ArrayList(ARRAY_LIST_INIT);
		_uniquememberState = UNSET;
		_nameAttribute = "cn";
		_descAttribute = "description";
	}

	/**
	 * Construct method to specify the distinguished name.
	 * <p>
	 * This public constructor creates an empty, in memory copy of an LDAP
	 * Groupofuniquenames object with the specified <i>distinguishedName</i>. It can be
	 * directly filled for later insertion into the LDAP server, or can be
	 * filled by reading Groupofuniquenames data from the LDAP server.
	 * All attributes start out marked as MODIFIED.
	 * </p>
	 * 
	 * @param repos      The RepositoryInterface of the server on which this object is to exist
	 * @param dn         distinguished name associated with this object
	 */
	public Groupofuniquenames(RepositoryInterface repos, String dn) {
		super(repos, dn);
		_objectClass = "groupOfUniqueNames";
		_uniquemember = new ArrayList(ARRAY_LIST_INIT);
		// Matches the superclass constructor, which marks all of its attributes MODIFIED.
		_uniquememberState = MODIFIED;
		_nameAttribute = "cn";
		_descAttribute = "description";
	}

	/**
	 * The repository data constructor method.
	 * 
	 *  <p>
	 * Constructor method for passing in an initial RepositoryData data structure.
	 * </p>
	 */
	public Groupofuniquenames(RepositoryData entity) {
		super(entity);
		_nameAttribute = "cn";
		_descAttribute = "description";
		// Runs this class's override, which repeats Group's refresh before loading uniquemember.
		refresh(entity);
	}

	/**
	 * Builds arraylists of updates needed to be pushed to server.
	 * <p>
	 * The arraylists are used to update data on the server. It ensures
	 * only the data that has changed is sent.
	 * </p>
	 */
	protected void buildUpdateList() {
		super.buildUpdateList();
		if (_uniquememberState == MODIFIED) {
			// The whole list is sent under the lower-case name used when reading it back.
			addUpdateMultiple("uniquemember", _uniquemember);
		}
	}

	/**
	 * Checks to see if there are any updates needed for LdapEntity.
	 * <p>
	 * This method will scan all of the attributes for this object and
	 * determine if any of them have been modified, and if so, return
	 * true. If none of the attribute states are MODIFIED, it will
	 * return false.
	 * </p>
	 */
	public boolean isUpdatePending() {
		if (super.isUpdatePending()) {
			return true;
		}
		if (_uniquememberState == MODIFIED) {
			return true;
		}
		return false;
	}

	/**
	 * Marks each member that is MOFIFIED to be CLEAN.
	 * <p>
	 * This method is meant to be called after data has
	 * been sucessfully published to the LDAP server.
	 * </p>
	 */
	public void clearLocalFlags() {
		super.clearLocalFlags();
		if (_uniquememberState == MODIFIED) {
			_uniquememberState = CLEAN;
		}
	}

	/**
	 * Refresh a Groupofuniquenames from a Groupofuniquenames
	 * <p>
	 * This method refreshed a Groupofuniquenames from another Groupofuniquenames; useful
	 * for copy constructors. Only attributes that are MODIFIED
	 * in the other Groupofuniquenames are copied.
	 * </p>
	 * 
	 * @param entity the Groupofuniquenames to update from
	 */
	public void refresh(LdapEntity entity) {
		// Only Groupofuniquenames sources are accepted; any other entity is ignored entirely.
		if (!(entity instanceof Groupofuniquenames)) {
			return;
		}
		Groupofuniquenames sentity = (Groupofuniquenames)entity;
		super.refresh(entity);
		if (sentity.getUniquememberState() == MODIFIED) {
			this._uniquemember = new ArrayList(sentity.getUniquememberList());
		}
	}

	/**
	 * Refresh a Groupofuniquenames from a RepositoryData
	 * <p>
	 * This method refreshed a Groupofuniquenames from a RepositoryData; useful
	 * for copy constructors. Attributes that are MODIFIED locally
	 * are left unchanged.
	 * </p>
	 * 
	 * @param entity a RepositoryData (such as that returned from LdapServer)
	 */
	public void refresh(RepositoryData entity) {
		super.refresh(entity);
		ArrayList list;
		if (_uniquememberState != MODIFIED) {
			// An absent attribute clears the local list.
			list = (ArrayList)entity.get("uniquemember");
			if (list != null) {
				_uniquemember = new ArrayList(list);
			} else {
				_uniquemember = new ArrayList(ARRAY_LIST_INIT);
			}
			_uniquememberState = CLEAN;
		}
	}

	/**
	 * Get a List of Strings for named attribute.
	 * <p>
	 * This method will return a List of Strings for the named
	 * attribute of this class. It will return null if the attribute
	 * does not exist in this class. The attribute should be case
	 * insensitive (i.e. cn and CN are equivalent)
	 * </p>
	 * 
	 * @param attribute the attribute to return
	 * @return The List of attributes for the specified attribute.
	 */
	public List getAttribute(String attribute) {
		List result = null;
		result = super.getAttribute(attribute);
		if (result != null) {
			return result;
		}
		// The name match ignores case, so "uniquemember" and "uniqueMember" both match.
		if (attribute.equalsIgnoreCase("uniqueMember")) {
			ArrayList list = new ArrayList(this._uniquemember);
			return list;
		}
		return null;
	}

	/**
	 * Get the name attribute. The name attribute varies across LDAP
	 * vendors and/or schemas.
	 * @return The name attribute value
	 */
	public String getNameAttr() {
		return getCn();
	}

	/**
	 * Set the name attribute. The name attribute varies across LDAP
	 * vendors and/or schemas.
	 * @param name The name attribute value
	 */
	public void setNameAttr(String name) {
		setCn(name);
	}

	/**
	 * Get the description attribute. The description attribute varies across LDAP
	 * vendors and/or schemas.
	 * @return The description attribute value
	 */
	public String getDescAttr() {
		return getDescription();
	}

	/**
	 * Set the description attribute. The description attribute varies across LDAP
	 * vendors and/or schemas.
	 * @param description The description attribute value
	 */
	public void setDescAttr(String description) {
		setDescription(description);
	}

	/**
	 * Get the value of the Groupofuniquenames attribute uniquemember.
	 * <p>
	 * The uniquemember attribute type is specified in the following.
	 * uniquemember ::= </br>
	 * Attribute
	 * <ul><li>Description: LDAP DN of the listed member<li>
	 *     <li>Equality: uniqueMemberMatch<li>
	 *     <li>Syntax: Name And Optional UID<li>
	 * </ul>
	 * </p>
	 * @return The a copied ArrayList of uniquemember value
	 */
	public List getUniquememberList() {
		if (_uniquememberState == UNSET) {
			// Loading happens only while UNSET.
			refresh();
		}
		return new ArrayList(this._uniquemember);
	}

	/**
	 * Add a Groupofuniquenames attribute uniquemember.
	 * <p>
	 * The uniquemember attribute type is specified in the following.
	 * uniquemember ::= </br>
	 * Attribute
	 * <ul><li>Description: LDAP DN of the listed member<li>
	 *     <li>Equality: uniqueMemberMatch<li>
	 *     <li>Syntax: Name And Optional UID<li>
	 * </ul>
	 * This method will add an single value to uniquemember attribute.
	 * </p>
	 * @param uniquemember The uniquemember value to add to thie attribute
	 */
	public void addUniquemember(String uniquemember) {
		// Duplicates are allowed and no refresh happens first.
		this._uniquemember.add(uniquemember);
		this._uniquememberState = MODIFIED;
	}

	/**
	 * Remove a Groupofuniquenames attribute uniquemember.
	 * <p>
	 * The uniquemember attribute type is specified in the following.
	 * uniquemember ::= </br>
	 * Attribute
	 * <ul><li>Description: LDAP DN of the listed member<li>
	 *     <li>Equality: uniqueMemberMatch<li>
	 *     <li>Syntax: Name And Optional UID<li>
	 * </ul>
	 * This method will remove a single value from uniquemember attribute.
	 * true will be returned if value removed was a valid value of the
	 * specified attribute. false will be returned if the value specified
	 * was not a valid value for the specified attribute.
	 * </p>
	 * @param uniquemember The uniquemember value to remove from this attribute
	 * @return true on removal of value, false if removed value was not
	 * previously on the attribute.
	 */
	public boolean removeUniquemember(String uniquemember) {
		// Removes only the first exactly equal value.
		if (this._uniquemember.remove(uniquemember) == false) {
			return false;
		}
		this._uniquememberState = MODIFIED;
		return true;

	}

	/**
	 * Set the value (s) of the Groupofuniquenames attribute uniquemember.
	 * <p>
	 * The uniquemember attribute type is specified in the following.
	 * uniquemember ::= </br>
	 * Attribute
	 * <ul><li>Description: LDAP DN of the listed member<li>
	 *     <li>Equality: uniqueMemberMatch<li>
	 *     <li>Syntax: Name And Optional UID<li>
	 * </ul>
	 * This method will set the uniquemember attribute to the provided
	 * <code>List</code>. It should be noted that this will overwrite
	 * the entire attribute with the new value. 
	 * </p>
	 * @param uniquememberList The uniquemember values to set this attribute
	 */
	public void setUniquemember( List uniquememberList)
	{
		this._uniquemember.clear ();
		// A null list throws after the old values have been cleared.
		this._uniquemember.addAll( uniquememberList );
		this._uniquememberState = MODIFIED;
	}

	/**
	 * Gets the state of this attribute in the cached object.
	 * <p>
	 * This cached LdapEnity has a state per attribute. The attribute state
	 * signifies one of three states. <br>
	 * UNSET: the attribute is not valid and must be refreshed from the
	 *        server before use <br>
	 * CLEAN: the attribute is in sync with the value on the server<br>
	 * MODIFIED: the attribute value has be modified since it was loaded<br>
	 * </p>
	 * 
	 * @return the state of this attribute; UNSET, CLEAN, or MODIFIED.
	 */
	public  int getUniquememberState() {
		return _uniquememberState;
	}
}
