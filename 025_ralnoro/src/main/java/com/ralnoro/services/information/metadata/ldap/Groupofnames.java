package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Class Groupofnames.
 * 
 *  <p>
 *	Class to model LDAP Group Of Names data models
 * </p>
 */
public class Groupofnames extends Group {

	/**
	 * Own constant, separate from the one in Group, used only for the member list.
	 */
	private static final int ARRAY_LIST_INIT = 8;
	private ArrayList _member;
	private int _memberState;

	/**
	 * Constructor
	 *  <p>
	 * This public consrtuctor creates an empty, in memory copy of an LDAP
	 * Groupofnames object. It can be directly filled for later insertion
	 * into the LDAP server, or can be filled by reading
	 * Groupofnames data from the LDAP server.
	 * </p>
	 */
	public Groupofnames() {
		_objectClass = "groupOfNames";
		// The superclass constructor already set its attributes UNSET; this adds the member list
		// in the same state.
		_member = new ArrayList(ARRAY_LIST_INIT);
		_memberState = UNSET;
		_nameAttribute = "cn";
		_descAttribute = "description";
	}

	/**
	 * Construct method to specify the distinguished name.
	 * <p>
	 * This public constructor creates an empty, in memory copy of an LDAP
	 * Groupofnames object with the specified <i>distinguishedName</i>. It can be
	 * directly filled for later insertion into the LDAP server, or can be
	 * filled by reading Groupofnames data from the LDAP server.
	 * All attributes start out marked as MODIFIED.
	 * </p>
	 * 
	 * @param repos      The RepositoryInterface of the server on which this object is to exist
	 * @param dn         distinguished name associated with this object
	 */
	public Groupofnames(RepositoryInterface repos, String dn) {
		super(repos, dn);
		_objectClass = "groupOfNames";
		_member = new ArrayList(ARRAY_LIST_INIT);
		// Matches the superclass constructor, which marks all of its attributes MODIFIED.
		_memberState = MODIFIED;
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
	public Groupofnames(RepositoryData entity) {
		super(entity);
		_nameAttribute = "cn";
		_descAttribute = "description";
		// This call reaches this class's override, which first runs Group's refresh again, so
		// Group fields are loaded a second time after the super constructor.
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
		if (_memberState == MODIFIED) {
			// The whole member list is sent, replacing every value on the server.
			addUpdateMultiple("member", _member);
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
		if (_memberState == MODIFIED) {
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
		if (_memberState == MODIFIED) {
			_memberState = CLEAN;
		}
	}

	/**
	 * Refresh a Groupofnames from a Groupofnames
	 * <p>
	 * This method refreshed a Groupofnames from another Groupofnames; useful
	 * for copy constructors. Only attributes that are MODIFIED
	 * in the other Groupofnames are copied.
	 * </p>
	 * 
	 * @param entity the Groupofnames to update from
	 */
	public void refresh(LdapEntity entity) {
		// Only Groupofnames sources are accepted; a plain Group is ignored entirely, including its
		// Group attributes.
		if (!(entity instanceof Groupofnames)) {
			return;
		}
		Groupofnames sentity = (Groupofnames)entity;
		super.refresh(entity);
		if (sentity.getMemberState() == MODIFIED) {
			this._member = new ArrayList(sentity.getMemberList());
		}
	}

	/**
	 * Refresh a Groupofnames from a RepositoryData
	 * <p>
	 * This method refreshed a Groupofnames from a RepositoryData; useful
	 * for copy constructors. Attributes that are MODIFIED locally
	 * are left unchanged.
	 * </p>
	 * 
	 * @param entity a RepositoryData (such as that returned from LdapServer)
	 */
	public void refresh(RepositoryData entity) {
		super.refresh(entity);
		ArrayList list;
		if (_memberState != MODIFIED) {
			// An absent member attribute clears the local list.
			list = (ArrayList)entity.get("member");
			if (list != null) {
				_member = new ArrayList(list);
			} else {
				_member = new ArrayList(ARRAY_LIST_INIT);
			}
			_memberState = CLEAN;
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
		// Reached only when no superclass attribute matches, since the superclass is checked
		// first.
		if (attribute.equalsIgnoreCase("member")) {
			ArrayList list = new ArrayList(this._member);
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
	 * Get the value of the Groupofnames attribute member.
	 * <p>
	 * The member attribute type is specified in the following.
	 * member ::= </br>
	 * Attribute
	 * <ul><li>Description: LDAP DN of group member<li>
	 *     <li>Equality: distinguishedNameMatch<li>
	 *     <li>Syntax: DN<li>
	 * </ul>
	 * </p>
	 * @return The a copied ArrayList of member value
	 */
	public List getMemberList() {
		if (_memberState == UNSET) {
			// Loading happens only while UNSET.
			refresh();
		}
		return new ArrayList(this._member);
	}

	/**
	 * Add a Groupofnames attribute member.
	 * <p>
	 * The member attribute type is specified in the following.
	 * member ::= </br>
	 * Attribute
	 * <ul><li>Description: LDAP DN of group member<li>
	 *     <li>Equality: distinguishedNameMatch<li>
	 *     <li>Syntax: DN<li>
	 * </ul>
	 * This method will add an single value to member attribute.
	 * </p>
	 * @param member The member value to add to thie attribute
	 */
	public void addMember(String member) {
		// Duplicates are allowed and no refresh happens first.
		this._member.add(member);
		this._memberState = MODIFIED;
	}

	/**
	 * Remove a Groupofnames attribute member.
	 * <p>
	 * The member attribute type is specified in the following.
	 * member ::= </br>
	 * Attribute
	 * <ul><li>Description: LDAP DN of group member<li>
	 *     <li>Equality: distinguishedNameMatch<li>
	 *     <li>Syntax: DN<li>
	 * </ul>
	 * This method will remove a single value from member attribute.
	 * true will be returned if value removed was a valid value of the
	 * specified attribute. false will be returned if the value specified
	 * was not a valid value for the specified attribute.
	 * </p>
	 * @param member The member value to remove from this attribute
	 * @return true on removal of value, false if removed value was not
	 * previously on the attribute.
	 */
	public boolean removeMember(String member) {
		// Removes only the first exactly equal value.
		if (this._member.remove(member) == false) {
			return false;
		}
		this._memberState = MODIFIED;
		return true;

	}

	/**
	 * Set the value (s) of the Groupofnames attribute member.
	 * <p>
	 * The member attribute type is specified in the following.
	 * member ::= </br>
	 * Attribute
	 * <ul><li>Description: LDAP DN of group member<li>
	 *     <li>Equality: distinguishedNameMatch<li>
	 *     <li>Syntax: DN<li>
	 * </ul>
	 * This method will set the member attribute to the provided
	 * <code>List</code>. It should be noted that this will overwrite
	 * the entire attribute with the new value. 
	 * </p>
	 * @param memberList The member values to set this attribute
	 */
	public void setMember( List memberList)
	{
		this._member.clear ();
		// A null list throws after the old members have been cleared.
		this._member.addAll( memberList );
		this._memberState = MODIFIED;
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
	public  int getMemberState() {
		return _memberState;
	}
}
