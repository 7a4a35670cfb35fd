/*
 * Holds the client-side copy of an internal login record: a password hash and salt, their history
 * strings, login, password and lockout timestamps, a failure count, expiration settings and
 * several bypass flags. Each attribute has its own int state, and the setters write the value,
 * store a state (1 by default) and, when that state has bit 1, mark the whole object updated and
 * add it to the change list. getUpdatedAttrs later collects the attributes whose state is exactly
 * 1, and resetStates turns every non-zero state into 2. getAttrs, setAttrs and getAttrsStates move
 * attributes in bulk as string-keyed maps. The one association declared here, ForIdentitys, is
 * fetched lazily from the server, merged with local edits and exposed either as a list or as a
 * single Identity, while the inherited associations are routed by name through the dispatch
 * methods.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.InternalLogin;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Extends SecondaryTypeImpl, which supplies the name, description, id and lock attributes, the
 * other association lists, the change list and the object state. The overrides here either call
 * the superclass first or list its inherited attributes again next to the local ones, so a new
 * attribute must be added to every map-building method below as well as to resetStates.
 */
public class InternalLoginImpl extends SecondaryTypeImpl implements InternalLogin {

	/**
	 * Each attribute below is paired with an int ...State field. It starts at 0, which resetStates
	 * leaves as it is. The one-argument setters set it to 1, resetStates moves any non-zero value
	 * to 2, and the state-taking setters store whatever value the caller passes.
	 */
	protected int IsDisabled = 0;
	protected int IsDisabledState = 0;
	
	/**
	 * String attributes start as the empty string, so getAttrs reports "" for them until a setter
	 * runs.
	 */
	protected String PasswordHash = "";
	protected int PasswordHashState = 0;

	/**
	 * A fixed limit returned by getPasswordHashMaxLength. Because it is final, it is the same on
	 * every instance and has no state field of its own.
	 */
	protected final int PasswordHashMaxLength = 64; 

	protected String Salt = "";
	protected int SaltState = 0;

	/**
	 * A fixed limit returned by getSaltMaxLength. It has no state field and is never placed in the
	 * attribute maps.
	 */
	protected final int SaltMaxLength = 8; 

	protected String PasswordHashHistory = "";
	protected int PasswordHashHistoryState = 0;

	/**
	 * A fixed limit returned by getPasswordHashHistoryMaxLength. Like the other limits, it is not
	 * part of getAttrs or getAttrsStates.
	 */
	protected final int PasswordHashHistoryMaxLength = 256; 

	protected String SaltHistory = "";
	protected int SaltHistoryState = 0;

	/**
	 * A fixed limit returned by getSaltHistoryMaxLength. Like the other limits, it is not part of
	 * getAttrs or getAttrsStates.
	 */
	protected final int SaltHistoryMaxLength = 128; 

	/**
	 * Timestamps are doubles. getAttrs writes them with Double.toString and the String setters
	 * read them with Double.parseDouble, so the default 0D goes out as "0.0" and comes back as
	 * 0.0.
	 */
	protected double LoginTimestamp = 0D;
	protected int LoginTimestampState = 0;
	
	protected int FailureCount = 0;
	protected int FailureCountState = 0;
	
	/**
	 * Unlike the other int flags, this one starts at 1. The String setters, however, turn null or
	 * empty text into 0, not 1, so clearing it through setAttrs leaves 0 rather than this default.
	 */
	protected int UseStdExpirationDays = 1;
	protected int UseStdExpirationDaysState = 0;
	
	protected int ExpirationDays = 0;
	protected int ExpirationDaysState = 0;
	
	protected double PasswordTimestamp = 0D;
	protected int PasswordTimestampState = 0;
	
	protected int BypassStrength = 0;
	protected int BypassStrengthState = 0;

	protected int BypassHistory = 0;
	protected int BypassHistoryState = 0;
	
	protected int BypassLockout = 0;
	protected int BypassLockoutState = 0;

	protected int BypassInactivitySuspension = 0;
	protected int BypassInactivitySuspensionState = 0;
	
	protected double LockoutTimestamp = 0D;
	protected int LockoutTimestampState = 0;
	
	protected double AccountExpirationDate = 0D;
	protected int AccountExpirationDateState = 0;
	
	/**
	 * The association list for the linked identity. It stays null until it is first fetched,
	 * created or set. Null means "not populated": getPopulatedAssocs skips it then, and
	 * resetStates leaves it alone.
	 */
	protected AssociationList ForIdentitys;

	/**
	 * Does no work. Every field keeps its declared default, and ForIdentitys stays null until one
	 * of the association getters or setters runs.
	 */
	public InternalLoginImpl() throws RemoteException {
	}

	/**
	 * Registers the associations that are required for this object.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		// The superclass registers its own required associations first, and this class then
		// appends its own. The key is the field name "ForIdentitys", not the association name
		// "ForIdentity" that the dispatch methods use.
		super.initializeRequiredObjects();
		requiredObjects.add("ForIdentitys");
	}
	
	/**
	 * Registers the predecessor associations for this object.
	 */
	public void initializePredObjects() throws RemoteException {
		// Same ordering as initializeRequiredObjects: inherited entries first, then the field name
		// "ForIdentitys" is added to the predecessor list.
		super.initializePredObjects();
		predObjects.add("ForIdentitys");
	}
    	/**
	 * resetStates This method is to be used internally to reset all the
	 *  attributes and association states.  This will also reset the superclass
	 *  attribute and association states which implies reseting all attribute 
	 *  and association states for the entire hierarchy level for this object.
	 *  This is indented for internal use.
	 * States On Exit: All attributes values are unchanged, but every set attribute
	 *		state is marked unchanged and the object state is cleared.
	 */
	public void resetStates() throws RemoteException {

		// The inherited attributes and associations are reset before this class's, so the whole
		// hierarchy is cleared by a single call.
		super.resetStates();

		// Only non-zero states change. An attribute that was never set keeps 0, and one in state 1
		// or 2 ends at 2. For example, after setFailureCount(3) the state is 1, and after this
		// method it is 2, so a later getUpdatedAttrs no longer includes FailureCount. The state
		// setters touch only their own field, so these calls add nothing to the change list.
		if (IsDisabledState != 0)
			setIsDisabledState(2);
		if (PasswordHashState != 0)
			setPasswordHashState(2);
		if (SaltState != 0)
			setSaltState(2);
		if (PasswordHashHistoryState != 0)
			setPasswordHashHistoryState(2);
		if (SaltHistoryState != 0)
			setSaltHistoryState(2);
		if (LoginTimestampState != 0)
			setLoginTimestampState(2);
		if (FailureCountState != 0)
			setFailureCountState(2);
		if (UseStdExpirationDaysState != 0)
			setUseStdExpirationDaysState(2);
		if (ExpirationDaysState != 0)
			setExpirationDaysState(2);
		if (PasswordTimestampState != 0)
			setPasswordTimestampState(2);
		if (BypassStrengthState != 0)
			setBypassStrengthState(2);
		if (BypassHistoryState != 0)
			setBypassHistoryState(2);
		if (BypassLockoutState != 0)
			setBypassLockoutState(2);
		if (BypassInactivitySuspensionState != 0)
			setBypassInactivitySuspensionState(2);
		if (LockoutTimestampState != 0)
			setLockoutTimestampState(2);
		if (AccountExpirationDateState != 0)
			setAccountExpirationDateState(2);
	
		// The association list is reset only if it has been loaded. A null list stays null and is
		// fetched later on demand.
		if (ForIdentitys != null)
			ForIdentitys.resetState(1, true);


		// The object state is cleared last, after every per-attribute state. None of the calls
		// above change it, so this is the single point where the object stops counting as updated.
		setState(0);
	}

    	/**
     	 * getAttrs Gets all of the attributes including the non-readable attrs
     	 ** States On Exit: All attributes values and states are unchanged
     	 * Throws error if fail.
     	 */
    	public Map<String, String> getAttrs() throws RemoteException {

		// Builds a snapshot of every attribute regardless of its state, with values written as
		// strings. The fields are read directly rather than through their getters, so no
		// populateAttributes call happens and the map shows what is in memory right now.
		Map<String, String> attribute_map = MapPool.getMap();
		
		// The inherited attributes come first, under the same keys that setAttrs looks up, so the
		// output of this method together with getAttrsStates can be fed back through setAttrs.
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));

		// Int attributes go through Converter.toString, doubles through Double.toString, and
		// strings are stored as they are, including null if a setter stored null.
		attribute_map.put("IsDisabled", Converter.toString(IsDisabled));
		attribute_map.put("PasswordHash", PasswordHash);
		attribute_map.put("Salt", Salt);
		attribute_map.put("PasswordHashHistory", PasswordHashHistory);
		attribute_map.put("SaltHistory", SaltHistory);
		attribute_map.put("LoginTimestamp", Double.toString(LoginTimestamp));
		attribute_map.put("FailureCount", Converter.toString(FailureCount));
		attribute_map.put("UseStdExpirationDays", Converter.toString(UseStdExpirationDays));
		attribute_map.put("ExpirationDays", Converter.toString(ExpirationDays));
		attribute_map.put("PasswordTimestamp", Double.toString(PasswordTimestamp));
		attribute_map.put("BypassStrength", Converter.toString(BypassStrength));
		attribute_map.put("BypassHistory", Converter.toString(BypassHistory));
		attribute_map.put("BypassLockout", Converter.toString(BypassLockout));
		attribute_map.put("BypassInactivitySuspension", Converter.toString(BypassInactivitySuspension));
		attribute_map.put("LockoutTimestamp", Double.toString(LockoutTimestamp));
		attribute_map.put("AccountExpirationDate", Double.toString(AccountExpirationDate));

		return attribute_map;
	}

    	/**
     	 * setAttrs Sets all of the attributes including the non-readable attrs
	 * States On Exit: None
	 * Throws error if fail.
	 * This method should not be used by the end user.
     	 */
    	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {

		// Each key is looked up on its own. A missing key leaves that attribute's value and state
		// untouched. A present key calls the two-argument setter with the supplied state, so a
		// state with bit 1 marks the object updated, while state 2 loads the value without adding
		// the object to the change list.
		MdObjectAttribute NameAttr = attrMap.get("Name");
		if (NameAttr != null)
			setName(NameAttr.getAttributeValue(), NameAttr.getAttributeState());	
		NameAttr = null;

		MdObjectAttribute DescAttr = attrMap.get("Desc");
		if (DescAttr != null)
			setDesc(DescAttr.getAttributeValue(), DescAttr.getAttributeState());	
		DescAttr = null;

		// Id is applied through setId with the incoming state, even though getAttrsStates always
		// reports Id as 2.
		MdObjectAttribute IdAttr = attrMap.get("Id");
		if (IdAttr != null)
			setId(IdAttr.getAttributeValue(), IdAttr.getAttributeState());	
		IdAttr = null;
				
		MdObjectAttribute MetaCreatedAttr = attrMap.get("MetadataCreated");
		if (MetaCreatedAttr != null)
			setMetadataCreated(MetaCreatedAttr.getAttributeValue(), MetaCreatedAttr.getAttributeState());	
		MetaCreatedAttr = null;
		
		MdObjectAttribute MetaUpdatedAttr = attrMap.get("MetadataUpdated");
		if (MetaUpdatedAttr != null)
			setMetadataUpdated(MetaUpdatedAttr.getAttributeValue(), MetaUpdatedAttr.getAttributeState());	
		MetaUpdatedAttr = null;

		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());	
		LockedByAttr = null;
		
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());	
		ChangeStateAttr = null;

		// UsageVersion arrives as text and is handed to the inherited String setter with its
		// state, the same way the attributes above are.
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;

		// From here on, the class-specific attributes use the String overloads. Null or empty text
		// becomes 0, and non-numeric text makes Integer.parseInt throw NumberFormatException. That
		// exception ends setAttrs part way through: attributes earlier in this list have already
		// been applied, and later ones are not.
		MdObjectAttribute IsDisabledAttr = attrMap.get("IsDisabled");
		if (IsDisabledAttr != null)
			setIsDisabled(IsDisabledAttr.getAttributeValue(), IsDisabledAttr.getAttributeState());
		IsDisabledAttr = null;
		
		// String attributes go straight through without conversion. A null value from
		// getAttributeValue is stored as null rather than the empty default.
		MdObjectAttribute PasswordHashAttr = attrMap.get("PasswordHash");
		if (PasswordHashAttr != null)
			setPasswordHash(PasswordHashAttr.getAttributeValue(), PasswordHashAttr.getAttributeState());
		PasswordHashAttr = null;

		MdObjectAttribute SaltAttr = attrMap.get("Salt");
		if (SaltAttr != null)
			setSalt(SaltAttr.getAttributeValue(), SaltAttr.getAttributeState());
		SaltAttr = null;

		MdObjectAttribute PasswordHashHistoryAttr = attrMap.get("PasswordHashHistory");
		if (PasswordHashHistoryAttr != null)
			setPasswordHashHistory(PasswordHashHistoryAttr.getAttributeValue(), PasswordHashHistoryAttr.getAttributeState());
		PasswordHashHistoryAttr = null;

		MdObjectAttribute SaltHistoryAttr = attrMap.get("SaltHistory");
		if (SaltHistoryAttr != null)
			setSaltHistory(SaltHistoryAttr.getAttributeValue(), SaltHistoryAttr.getAttributeState());
		SaltHistoryAttr = null;

		// Timestamps are parsed with Double.parseDouble. For example, "1.5" becomes 1.5, empty
		// text becomes 0, and text that is not a number throws and stops the remaining keys.
		MdObjectAttribute LoginTimestampAttr = attrMap.get("LoginTimestamp");
		if (LoginTimestampAttr != null)
			setLoginTimestamp(LoginTimestampAttr.getAttributeValue(), LoginTimestampAttr.getAttributeState());
		LoginTimestampAttr = null;

		// The failure count parses like the other ints. "-1" is accepted as -1, while "2.0" throws
		// because Integer.parseInt takes no decimal point.
		MdObjectAttribute FailureCountAttr = attrMap.get("FailureCount");
		if (FailureCountAttr != null)
			setFailureCount(FailureCountAttr.getAttributeValue(), FailureCountAttr.getAttributeState());
		FailureCountAttr = null;

		MdObjectAttribute UseStdExpirationDaysAttr = attrMap.get("UseStdExpirationDays");
		if (UseStdExpirationDaysAttr != null)
			setUseStdExpirationDays(UseStdExpirationDaysAttr.getAttributeValue(), UseStdExpirationDaysAttr.getAttributeState());
		UseStdExpirationDaysAttr = null;

		MdObjectAttribute ExpirationDaysAttr = attrMap.get("ExpirationDays");
		if (ExpirationDaysAttr != null)
			setExpirationDays(ExpirationDaysAttr.getAttributeValue(), ExpirationDaysAttr.getAttributeState());
		ExpirationDaysAttr = null;

		MdObjectAttribute PasswordTimestampAttr = attrMap.get("PasswordTimestamp");
		if (PasswordTimestampAttr != null)
			setPasswordTimestamp(PasswordTimestampAttr.getAttributeValue(), PasswordTimestampAttr.getAttributeState());
		PasswordTimestampAttr = null;

		MdObjectAttribute BypassStrengthAttr = attrMap.get("BypassStrength");
		if (BypassStrengthAttr != null)
			setBypassStrength(BypassStrengthAttr.getAttributeValue(), BypassStrengthAttr.getAttributeState());
		BypassStrengthAttr = null;

		MdObjectAttribute BypassHistoryAttr = attrMap.get("BypassHistory");
		if (BypassHistoryAttr != null)
			setBypassHistory(BypassHistoryAttr.getAttributeValue(), BypassHistoryAttr.getAttributeState());
		BypassHistoryAttr = null;

		MdObjectAttribute BypassLockoutAttr = attrMap.get("BypassLockout");
		if (BypassLockoutAttr != null)
			setBypassLockout(BypassLockoutAttr.getAttributeValue(), BypassLockoutAttr.getAttributeState());
		BypassLockoutAttr = null;

		MdObjectAttribute BypassInactivitySuspensionAttr = attrMap.get("BypassInactivitySuspension");
		if (BypassInactivitySuspensionAttr != null)
			setBypassInactivitySuspension(BypassInactivitySuspensionAttr.getAttributeValue(), BypassInactivitySuspensionAttr.getAttributeState());
		BypassInactivitySuspensionAttr = null;

		MdObjectAttribute LockoutTimestampAttr = attrMap.get("LockoutTimestamp");
		if (LockoutTimestampAttr != null)
			setLockoutTimestamp(LockoutTimestampAttr.getAttributeValue(), LockoutTimestampAttr.getAttributeState());
		LockoutTimestampAttr = null;

		// This is the last key applied. An exception from any earlier parse means this attribute
		// is not updated at all.
		MdObjectAttribute AccountExpirationDateAttr = attrMap.get("AccountExpirationDate");
		if (AccountExpirationDateAttr != null)
			setAccountExpirationDate(AccountExpirationDateAttr.getAttributeValue(), AccountExpirationDateAttr.getAttributeState());
		AccountExpirationDateAttr = null;
	}
	
    	/**
     	 * getUpdatedAttrs  Gets only the attributes that are marked updated,
     	 * keyed by the field name as defined in the dictionary.
     	 * States On Exit: None
    	 */
    	public Map<String, String> getUpdatedAttrs( ) throws RemoteException {

		// Collects only the attributes whose state is exactly 1. States 0 and 2 are left out, and
		// so is any other value a caller stored, such as 3. Id, MetadataCreated and
		// MetadataUpdated are never included here, whatever their state.
		Map<String, String> attribute_map = MapPool.getMap();

		if (m_strNameState == 1)
			attribute_map.put("Name", m_strName);
		if (m_strDescState == 1)
			attribute_map.put("Desc", m_strDesc);
		if (	LockedByState == 1)
			attribute_map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1)
			attribute_map.put("ChangeState", ChangeState);
		if (UsageVersionState  == 1)
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));

		// For example, after setIsDisabled(1) this map contains IsDisabled, while after
		// setIsDisabled(1, 2) or a resetStates it does not.
		if (IsDisabledState == 1)
			attribute_map.put("IsDisabled", Converter.toString(IsDisabled));
		if (PasswordHashState == 1)
			attribute_map.put("PasswordHash", PasswordHash);
		if (SaltState == 1)
			attribute_map.put("Salt", Salt);
		if (PasswordHashHistoryState == 1)
			attribute_map.put("PasswordHashHistory", PasswordHashHistory);
		if (SaltHistoryState == 1)
			attribute_map.put("SaltHistory", SaltHistory);
		if (LoginTimestampState == 1)
			attribute_map.put("LoginTimestamp", Double.toString(LoginTimestamp));
		if (FailureCountState == 1)
			attribute_map.put("FailureCount", Converter.toString(FailureCount));
		if (UseStdExpirationDaysState == 1)
			attribute_map.put("UseStdExpirationDays", Converter.toString(UseStdExpirationDays));
		if (ExpirationDaysState == 1)
			attribute_map.put("ExpirationDays", Converter.toString(ExpirationDays));
		if (PasswordTimestampState == 1)
			attribute_map.put("PasswordTimestamp", Double.toString(PasswordTimestamp));
		if (BypassStrengthState == 1)
			attribute_map.put("BypassStrength", Converter.toString(BypassStrength));
		if (BypassHistoryState == 1)
			attribute_map.put("BypassHistory", Converter.toString(BypassHistory));
		if (BypassLockoutState == 1)
			attribute_map.put("BypassLockout", Converter.toString(BypassLockout));
		if (BypassInactivitySuspensionState == 1)
			attribute_map.put("BypassInactivitySuspension", Converter.toString(BypassInactivitySuspension));
		if (LockoutTimestampState == 1)
			attribute_map.put("LockoutTimestamp", Double.toString(LockoutTimestamp));
		if (AccountExpirationDateState == 1)
			attribute_map.put("AccountExpirationDate", Double.toString(AccountExpirationDate));


		// The map holds at most the inherited five plus the sixteen class attributes. It is empty
		// when nothing is in state 1.
		return attribute_map;

	};

	 /**
	  * getAttrsStates This method is to get all of the attributes and their states,
	  * keyed by the field name as defined in the dictionary.
	  * States On Exit: None
	  */
	 
	public Map<String, Integer> getAttrsStates( ) throws RemoteException {

		// Unlike getUpdatedAttrs, every key is present on each call, whatever its state, so a
		// caller can tell never-set (0) attributes from changed (1) and reset (2) ones.
		Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is reported as 2 on every call. m_strFQID's state is not consulted.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));

		// The class-specific states are boxed through Converter.toInteger under the same keys that
		// getAttrs uses, so the two maps line up key for key.
		attribute_map.put("IsDisabled", Converter.toInteger(IsDisabledState));
		attribute_map.put("PasswordHash", Converter.toInteger(PasswordHashState));
		attribute_map.put("Salt", Converter.toInteger(SaltState));
		attribute_map.put("PasswordHashHistory", Converter.toInteger(PasswordHashHistoryState));
		attribute_map.put("SaltHistory", Converter.toInteger(SaltHistoryState));
		attribute_map.put("LoginTimestamp", Converter.toInteger(LoginTimestampState));
		attribute_map.put("FailureCount", Converter.toInteger(FailureCountState));
		attribute_map.put("UseStdExpirationDays", Converter.toInteger(UseStdExpirationDaysState));
		attribute_map.put("ExpirationDays", Converter.toInteger(ExpirationDaysState));
		attribute_map.put("PasswordTimestamp", Converter.toInteger(PasswordTimestampState));
		attribute_map.put("BypassStrength", Converter.toInteger(BypassStrengthState));
		attribute_map.put("BypassHistory", Converter.toInteger(BypassHistoryState));
		attribute_map.put("BypassLockout", Converter.toInteger(BypassLockoutState));
		attribute_map.put("BypassInactivitySuspension", Converter.toInteger(BypassInactivitySuspensionState));
		attribute_map.put("LockoutTimestamp", Converter.toInteger(LockoutTimestampState));
		attribute_map.put("AccountExpirationDate", Converter.toInteger(AccountExpirationDateState));


		return attribute_map;
	};

    	/**
     	 * getAssocs Get the Association object for all the associations for this object
     	 ** States On Exit: All attributes values and states are unchanged
     	 * Any item in the hashmap that is null must be populated by the caller
     	 *	via a call to the getMdObjectAssociation.
     	 * States for the Associated Objects do not change.
     	 * Throws error if fail.
     	 * 
         * @return hashmap with association lists
		* @exception rpc error
    	 */
    	public Map<String, AssociationList> getAssocs() throws RemoteException {

		// The keys are association names, not field names. That is why ForIdentity,
		// TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup appear in the singular. These
		// are the strings that setMdObjectAssociation and getMdObjectAssociation accept. Lists
		// that have not been loaded are put in with a null value instead of being fetched.
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		// ForIdentitys is the only list declared in this class. Every other entry is an inherited
		// field.
		association_map.put("ForIdentity", ForIdentitys);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

    	/**
     	 * getPopulatedAssocs Get the Association object for all the associations for this object
     	 ** States On Exit: All attributes values and states are unchanged
     	 * Only fills in valid hashmap elements for the associations that have been populated
     	 * States for the Associated Objects do not change.
     	 * Throws error if fail.
		* @exception rpc error
    	 */
    	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {

		// Same keys as getAssocs, but an entry is added only when its list is non-null. An empty
		// list that exists is still included, while one never loaded is absent rather than mapped
		// to null.
		Map<String, AssociationList> association_map = MapPool.getMap();
		
		if (Changes != null)
			association_map.put("Changes", Changes);
		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
		if (ForIdentitys != null)
			association_map.put("ForIdentity", ForIdentitys);
		if (Keywords != null)
			association_map.put("Keywords", Keywords);
		if (Notes != null)
			association_map.put("Notes", Notes);
		if (Prompts != null)
			association_map.put("Prompts", Prompts);
		if (ReferencedObjects != null)
			association_map.put("ReferencedObjects", ReferencedObjects);
		if (TargetTransformations != null)
			association_map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsingPrototypes != null)
			association_map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null)
			association_map.put("AccessControls", AccessControls);
		if (Documents != null)
			association_map.put("Documents", Documents);
		if (Extensions != null)
			association_map.put("Extensions", Extensions);
		if (ExternalIdentities != null)
			association_map.put("ExternalIdentities", ExternalIdentities);
		if (Groups != null)
			association_map.put("Groups", Groups);
		if (Implementors != null)
			association_map.put("Implementors", Implementors);
		if (LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		if (PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null)
			association_map.put("Properties", Properties);
		if (PropertySets != null)
			association_map.put("PropertySets", PropertySets);
		if (ResponsibleParties != null)
			association_map.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null)
			association_map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if (Trees != null)
			association_map.put("Trees", Trees);
		if (UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null)
			association_map.put("Variables", Variables);


		return association_map;
	}

    	/**
     	 * setMdObjectAssociation   Sets the Association object for the association type
         * @param inList The list to set
	 * States On Exit: None.
     	 * Throws error if fail.
		* @exception rpc error
    	 */
    	public void setMdObjectAssociation(AssociationList inList ) throws RemoteException {

		// Routes the list to its setter by the name stored in the list itself. A null inList fails
		// at getAssociationName, and a list whose name is null fails at the first equals with
		// NullPointerException.
		String associationName = inList.getAssociationName();
		
		// The names are distinct, so the order of the chain does not change which setter runs. A
		// name that matches nothing is printed as an error, and the list is dropped without an
		// exception. "ForIdentity" goes to the single-argument setForIdentitys, which may mark
		// this object updated depending on the list's state.
		if (associationName.equals("Changes"))
			setChanges(inList);
		else if (associationName.equals("CustomAssociations"))
			setCustomAssociations(inList);
		else if (associationName.equals("ForIdentity"))
			setForIdentitys(inList);
		else if (associationName.equals("Keywords"))
			setKeywords(inList);
		else if (associationName.equals("Notes"))
			setNotes(inList);
		else if (associationName.equals("Prompts"))
			setPrompts(inList);
		else if (associationName.equals("ReferencedObjects"))
			setReferencedObjects(inList);
		else if (associationName.equals("TargetTransformations"))
			setTargetTransformations(inList);
		else if (associationName.equals("TSObjectNamespace"))
			setTSObjectNamespaces(inList);
		else if (associationName.equals("UsingPrototype"))
			setUsingPrototypes(inList);
		else if (associationName.equals("AccessControls"))
			setAccessControls(inList);
		else if (associationName.equals("Documents"))
			setDocuments(inList);
		else if (associationName.equals("Extensions"))
			setExtensions(inList);
		else if (associationName.equals("ExternalIdentities"))
			setExternalIdentities(inList);
		else if (associationName.equals("Groups"))
			setGroups(inList);
		else if (associationName.equals("Implementors"))
			setImplementors(inList);
		else if (associationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(inList);
		else if (associationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inList);
		else if (associationName.equals("Properties"))
			setProperties(inList);
		else if (associationName.equals("PropertySets"))
			setPropertySets(inList);
		else if (associationName.equals("ResponsibleParties"))
			setResponsibleParties(inList);
		else if (associationName.equals("SourceTransformations"))
			setSourceTransformations(inList);
		else if (associationName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(inList);
		else if (associationName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(inList);
		else if (associationName.equals("Timestamps"))
			setTimestamps(inList);
		else if (associationName.equals("Trees"))
			setTrees(inList);
		else if (associationName.equals("UsedByPrototypes"))
			setUsedByPrototypes(inList);
		else if (associationName.equals("Variables"))
			setVariables(inList);
		else {
			//unknown association name
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
			

	}
	/**
     	 * getMdObjectAssociation   Gets the Association object for the association type
         * @param associationName:  the name of the association to get the data for
	 * States On Exit: none
     	 * Throws error if fail.
		* @exception rpc error
		* @return AssociationList:  the association list, or null if the name is unknown
         * @exception java.rmi.RemoteException
         * @exception com.ralnoro.metadata.remote.MdException if fail.
    	 */
    	public AssociationList getMdObjectAssociation(String associationName)
				throws RemoteException, MdException {

		// Every branch passes false, so no call here forces a server trip. For "ForIdentity" that
		// means the current list is returned, or a new empty one if none exists, so this branch
		// never returns null.
		if (associationName.equals("Changes"))
			return getChanges(false);
		else if (associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		else if (associationName.equals("ForIdentity"))
			return getForIdentitys(false);
		else if (associationName.equals("Keywords"))
			return getKeywords(false);
		else if (associationName.equals("Notes"))
			return getNotes(false);
		else if (associationName.equals("Prompts"))
			return getPrompts(false);
		else if (associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		else if (associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (associationName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		else if (associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (associationName.equals("AccessControls"))
			return getAccessControls(false);
		else if (associationName.equals("Documents"))
			return getDocuments(false);
		else if (associationName.equals("Extensions"))
			return getExtensions(false);
		else if (associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (associationName.equals("Groups"))
			return getGroups(false);
		else if (associationName.equals("Implementors"))
			return getImplementors(false);
		else if (associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (associationName.equals("Properties"))
			return getProperties(false);
		else if (associationName.equals("PropertySets"))
			return getPropertySets(false);
		else if (associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (associationName.equals("Timestamps"))
			return getTimestamps(false);
		else if (associationName.equals("Trees"))
			return getTrees(false);
		else if (associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (associationName.equals("Variables"))
			return getVariables(false);

		else {
			//unknown association name
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
			// An unknown name is reported through the utility output and yields null rather than
			// an MdException, so callers must check for null.
			return null;
		}

	}

   	/**
      	* Return all of the associations keyed by their list names.
      	* States On Exit: None.  States for the Associated Objects do not change.
      	* If the objects for an association have not been populated then the
      	*	associated association list will be null.
      	* Throws error if fail.
      	* @return map (a Map) is a hashmap of association lists
      	* @exception rpc error
    	*/
    	public Map<String, AssociationList> getAssocsWA() throws RemoteException {

		// Unlike getAssocs, the keys here are the field names: "ForIdentitys",
		// "TSObjectNamespaces", "UsingPrototypes" and "PrimaryPropertyGroups" are plural. Null
		// values for unloaded lists are included.
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		// Because this key is "ForIdentitys", passing it to getMdObjectAssociation or to a list
		// for setMdObjectAssociation hits the unknown-name branch. Only the getAssocs key
		// "ForIdentity" routes correctly.
		association_map.put("ForIdentitys", ForIdentitys);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);


		
		return association_map;
	}

	//Class specific attributes
	public int getIsDisabled() throws RemoteException {
		// Each value getter first hands that attribute's current state to the inherited
		// populateAttributes, so the field is read only after that call returns. The matching
		// state getters skip this step.
		populateAttributes(IsDisabledState);
		return IsDisabled;
	}
	/**
	 * Returns the raw state without calling populateAttributes, so checking a state never triggers
	 * whatever loading the value getter may cause.
	 */
	public int getIsDisabledState() throws RemoteException {
		return IsDisabledState;
	}
	public String getPasswordHash() throws RemoteException {
		populateAttributes(PasswordHashState);
		return PasswordHash;
	}
	public int getPasswordHashState() throws RemoteException {
		return PasswordHashState;
	}

	/**
	 * The length limits are returned directly from the final fields. No state is involved and
	 * populateAttributes is not called.
	 */
	public int getPasswordHashMaxLength() throws RemoteException {
		return PasswordHashMaxLength;
	}
	public String getSalt() throws RemoteException {
		populateAttributes(SaltState);
		return Salt;
	}
	public int getSaltState() throws RemoteException {
		return SaltState;
	}

	public int getSaltMaxLength() throws RemoteException {
		return SaltMaxLength;
	}
	public String getPasswordHashHistory() throws RemoteException {
		populateAttributes(PasswordHashHistoryState);
		return PasswordHashHistory;
	}
	public int getPasswordHashHistoryState() throws RemoteException {
		return PasswordHashHistoryState;
	}

	public int getPasswordHashHistoryMaxLength() throws RemoteException {
		return PasswordHashHistoryMaxLength;
	}
	public String getSaltHistory() throws RemoteException {
		populateAttributes(SaltHistoryState);
		return SaltHistory;
	}
	public int getSaltHistoryState() throws RemoteException {
		return SaltHistoryState;
	}

	public int getSaltHistoryMaxLength() throws RemoteException {
		return SaltHistoryMaxLength;
	}
	/**
	 * Returns the double exactly as stored, 0.0 until it is set.
	 */
	public double getLoginTimestamp() throws RemoteException {
		populateAttributes(LoginTimestampState);
		return LoginTimestamp;
	}
	public int getLoginTimestampState() throws RemoteException {
		return LoginTimestampState;
	}
	public int getFailureCount() throws RemoteException {
		populateAttributes(FailureCountState);
		return FailureCount;
	}
	public int getFailureCountState() throws RemoteException {
		return FailureCountState;
	}
	/**
	 * Returns the stored int, which starts at 1 for this attribute rather than 0.
	 */
	public int getUseStdExpirationDays() throws RemoteException {
		populateAttributes(UseStdExpirationDaysState);
		return UseStdExpirationDays;
	}
	public int getUseStdExpirationDaysState() throws RemoteException {
		return UseStdExpirationDaysState;
	}
	public int getExpirationDays() throws RemoteException {
		populateAttributes(ExpirationDaysState);
		return ExpirationDays;
	}
	public int getExpirationDaysState() throws RemoteException {
		return ExpirationDaysState;
	}
	public double getPasswordTimestamp() throws RemoteException {
		populateAttributes(PasswordTimestampState);
		return PasswordTimestamp;
	}
	public int getPasswordTimestampState() throws RemoteException {
		return PasswordTimestampState;
	}
	public int getBypassStrength() throws RemoteException {
		populateAttributes(BypassStrengthState);
		return BypassStrength;
	}
	public int getBypassStrengthState() throws RemoteException {
		return BypassStrengthState;
	}
	public int getBypassHistory() throws RemoteException {
		populateAttributes(BypassHistoryState);
		return BypassHistory;
	}
	public int getBypassHistoryState() throws RemoteException {
		return BypassHistoryState;
	}
	public int getBypassLockout() throws RemoteException {
		populateAttributes(BypassLockoutState);
		return BypassLockout;
	}
	public int getBypassLockoutState() throws RemoteException {
		return BypassLockoutState;
	}
	public int getBypassInactivitySuspension() throws RemoteException {
		populateAttributes(BypassInactivitySuspensionState);
		return BypassInactivitySuspension;
	}
	public int getBypassInactivitySuspensionState() throws RemoteException {
		return BypassInactivitySuspensionState;
	}
	public double getLockoutTimestamp() throws RemoteException {
		populateAttributes(LockoutTimestampState);
		return LockoutTimestamp;
	}
	public int getLockoutTimestampState() throws RemoteException {
		return LockoutTimestampState;
	}
	public double getAccountExpirationDate() throws RemoteException {
		populateAttributes(AccountExpirationDateState);
		return AccountExpirationDate;
	}
	public int getAccountExpirationDateState() throws RemoteException {
		return AccountExpirationDateState;
	}

	/**
	 * The one-argument setters always use state 1. They therefore always mark the object updated
	 * and add it to the change list, and getUpdatedAttrs will report the new value until
	 * resetStates runs.
	 */
	public void setIsDisabled(int inIsDisabled ) throws RemoteException {
		IsDisabled = inIsDisabled ;
		setIsDisabledState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * The state is stored exactly as given. The object is marked updated only when bit 1 is set.
	 * For example, state 2 stores the value silently, and state 3 marks the object and adds it to
	 * the change list, but getUpdatedAttrs will not list IsDisabled because it tests for exactly
	 * 1.
	 */
	public void setIsDisabled(int inIsDisabled,int state) throws RemoteException {
		IsDisabled = inIsDisabled ;
		setIsDisabledState(state);
 		// An odd state means changed, whatever the other bits are.
 		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}


	/**
	 * Null or empty text becomes 0, and "1" becomes 1. Text such as "yes" throws
	 * NumberFormatException before the state is set, so on that failure the state and change list
	 * are left as they were.
	 */
	public void setIsDisabled( String inIsDisabled	 ) throws RemoteException {
		if ((inIsDisabled != null) && (inIsDisabled.length() > 0))
			IsDisabled = Integer.parseInt(inIsDisabled);
		else
			IsDisabled =  0; 	
		setIsDisabledState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Same parsing as the one-argument String overload, followed by the state rule of the int
	 * overload. A parse failure leaves both the value and the state untouched.
	 */
	public void setIsDisabled( String inIsDisabled	,int state) throws RemoteException {
		if ((inIsDisabled != null) && (inIsDisabled.length() > 0))
			IsDisabled = Integer.parseInt(inIsDisabled);
		else
			IsDisabled =  0; 	
		setIsDisabledState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * Stores the state and nothing else. It does not touch the object state or the change list,
	 * which is what lets resetStates call it without marking the object.
	 */
	public void setIsDisabledState(int state) throws RemoteException {
		IsDisabledState =  state;
	}
	/**
	 * The hash is stored as given, null included. No conversion applies because the field is
	 * already a String.
	 */
	public void setPasswordHash(String inPasswordHash ) throws RemoteException {
		PasswordHash = inPasswordHash ;
		setPasswordHashState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Used by setAttrs. A state of 2 loads the stored hash without putting this object on the
	 * change list.
	 */
	public void setPasswordHash(String inPasswordHash,int state) throws RemoteException {
		PasswordHash = inPasswordHash ;
		setPasswordHashState(state);
 		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}



	public void setPasswordHashState(int state) throws RemoteException {
		PasswordHashState =  state;
	}
	/**
	 * The salt is stored as given and marked changed, following the same pattern as
	 * setPasswordHash.
	 */
	public void setSalt(String inSalt ) throws RemoteException {
		Salt = inSalt ;
		setSaltState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setSalt(String inSalt,int state) throws RemoteException {
		Salt = inSalt ;
		setSaltState(state);
 		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}



	public void setSaltState(int state) throws RemoteException {
		SaltState =  state;
	}
	/**
	 * The history is a single String field. This setter replaces it wholesale rather than
	 * appending to it.
	 */
	public void setPasswordHashHistory(String inPasswordHashHistory ) throws RemoteException {
		PasswordHashHistory = inPasswordHashHistory ;
		setPasswordHashHistoryState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setPasswordHashHistory(String inPasswordHashHistory,int state) throws RemoteException {
		PasswordHashHistory = inPasswordHashHistory ;
		setPasswordHashHistoryState(state);
 		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}



	public void setPasswordHashHistoryState(int state) throws RemoteException {
		PasswordHashHistoryState =  state;
	}
	/**
	 * Replaces the whole salt history string and marks it changed.
	 */
	public void setSaltHistory(String inSaltHistory ) throws RemoteException {
		SaltHistory = inSaltHistory ;
		setSaltHistoryState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setSaltHistory(String inSaltHistory,int state) throws RemoteException {
		SaltHistory = inSaltHistory ;
		setSaltHistoryState(state);
 		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}



	public void setSaltHistoryState(int state) throws RemoteException {
		SaltHistoryState =  state;
	}
	/**
	 * The double overload takes the value as is. Only the String overloads parse.
	 */
	public void setLoginTimestamp(double inLoginTimestamp ) throws RemoteException {
		LoginTimestamp = inLoginTimestamp ;
		setLoginTimestampState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setLoginTimestamp(double inLoginTimestamp,int state) throws RemoteException {
		LoginTimestamp = inLoginTimestamp ;
		setLoginTimestampState(state);
 		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}


	/**
	 * Empty or null text gives 0, while "1.5" gives 1.5. Text that Double.parseDouble rejects
	 * throws NumberFormatException before the state changes.
	 */
	public void setLoginTimestamp( String inLoginTimestamp	 ) throws RemoteException {
		if ((inLoginTimestamp != null) && (inLoginTimestamp.length() > 0))
			LoginTimestamp = Double.parseDouble(inLoginTimestamp);
		else
			LoginTimestamp =  0; 	
		setLoginTimestampState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * The parse happens first and the state rule second, so a bad string leaves both the timestamp
	 * and its state unchanged.
	 */
	public void setLoginTimestamp( String inLoginTimestamp	,int state) throws RemoteException {
		if ((inLoginTimestamp != null) && (inLoginTimestamp.length() > 0))
			LoginTimestamp = Double.parseDouble(inLoginTimestamp);
		else
			LoginTimestamp =  0; 	
		setLoginTimestampState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setLoginTimestampState(int state) throws RemoteException {
		LoginTimestampState =  state;
	}
	/**
	 * The count is stored as given. Nothing here increments it or bounds it, so callers supply the
	 * new total.
	 */
	public void setFailureCount(int inFailureCount ) throws RemoteException {
		FailureCount = inFailureCount ;
		setFailureCountState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setFailureCount(int inFailureCount,int state) throws RemoteException {
		FailureCount = inFailureCount ;
		setFailureCountState(state);
 		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}


	/**
	 * "5" gives 5 and "" gives 0. Integer.parseInt also throws on surrounding spaces and on values
	 * beyond the int range, such as "3000000000".
	 */
	public void setFailureCount( String inFailureCount	 ) throws RemoteException {
		if ((inFailureCount != null) && (inFailureCount.length() > 0))
			FailureCount = Integer.parseInt(inFailureCount);
		else
			FailureCount =  0; 	
		setFailureCountState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setFailureCount( String inFailureCount	,int state) throws RemoteException {
		if ((inFailureCount != null) && (inFailureCount.length() > 0))
			FailureCount = Integer.parseInt(inFailureCount);
		else
			FailureCount =  0; 	
		setFailureCountState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setFailureCountState(int state) throws RemoteException {
		FailureCountState =  state;
	}
	/**
	 * Any int is accepted, so the flag is not limited to 0 and 1.
	 */
	public void setUseStdExpirationDays(int inUseStdExpirationDays ) throws RemoteException {
		UseStdExpirationDays = inUseStdExpirationDays ;
		setUseStdExpirationDaysState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setUseStdExpirationDays(int inUseStdExpirationDays,int state) throws RemoteException {
		UseStdExpirationDays = inUseStdExpirationDays ;
		setUseStdExpirationDaysState(state);
 		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}


	/**
	 * Empty or null text gives 0, not the field's initial 1, so a cleared value ends up turning
	 * this flag off.
	 */
	public void setUseStdExpirationDays( String inUseStdExpirationDays	 ) throws RemoteException {
		if ((inUseStdExpirationDays != null) && (inUseStdExpirationDays.length() > 0))
			UseStdExpirationDays = Integer.parseInt(inUseStdExpirationDays);
		else
			UseStdExpirationDays =  0; 	
		setUseStdExpirationDaysState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setUseStdExpirationDays( String inUseStdExpirationDays	,int state) throws RemoteException {
		if ((inUseStdExpirationDays != null) && (inUseStdExpirationDays.length() > 0))
			UseStdExpirationDays = Integer.parseInt(inUseStdExpirationDays);
		else
			UseStdExpirationDays =  0; 	
		setUseStdExpirationDaysState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setUseStdExpirationDaysState(int state) throws RemoteException {
		UseStdExpirationDaysState =  state;
	}
	/**
	 * Stored as given. The value is independent of UseStdExpirationDays, which this setter neither
	 * reads nor changes.
	 */
	public void setExpirationDays(int inExpirationDays ) throws RemoteException {
		ExpirationDays = inExpirationDays ;
		setExpirationDaysState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setExpirationDays(int inExpirationDays,int state) throws RemoteException {
		ExpirationDays = inExpirationDays ;
		setExpirationDaysState(state);
 		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}


	/**
	 * Empty or null text gives 0 days, and "30" gives 30.
	 */
	public void setExpirationDays( String inExpirationDays	 ) throws RemoteException {
		if ((inExpirationDays != null) && (inExpirationDays.length() > 0))
			ExpirationDays = Integer.parseInt(inExpirationDays);
		else
			ExpirationDays =  0; 	
		setExpirationDaysState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setExpirationDays( String inExpirationDays	,int state) throws RemoteException {
		if ((inExpirationDays != null) && (inExpirationDays.length() > 0))
			ExpirationDays = Integer.parseInt(inExpirationDays);
		else
			ExpirationDays =  0; 	
		setExpirationDaysState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setExpirationDaysState(int state) throws RemoteException {
		ExpirationDaysState =  state;
	}
	/**
	 * Stored as given and marked changed, the same way as the other double attributes.
	 */
	public void setPasswordTimestamp(double inPasswordTimestamp ) throws RemoteException {
		PasswordTimestamp = inPasswordTimestamp ;
		setPasswordTimestampState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setPasswordTimestamp(double inPasswordTimestamp,int state) throws RemoteException {
		PasswordTimestamp = inPasswordTimestamp ;
		setPasswordTimestampState(state);
 		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}


	/**
	 * Empty or null text resets the value to 0.0. Any other text must parse as a double or the
	 * call throws.
	 */
	public void setPasswordTimestamp( String inPasswordTimestamp	 ) throws RemoteException {
		if ((inPasswordTimestamp != null) && (inPasswordTimestamp.length() > 0))
			PasswordTimestamp = Double.parseDouble(inPasswordTimestamp);
		else
			PasswordTimestamp =  0; 	
		setPasswordTimestampState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setPasswordTimestamp( String inPasswordTimestamp	,int state) throws RemoteException {
		if ((inPasswordTimestamp != null) && (inPasswordTimestamp.length() > 0))
			PasswordTimestamp = Double.parseDouble(inPasswordTimestamp);
		else
			PasswordTimestamp =  0; 	
		setPasswordTimestampState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setPasswordTimestampState(int state) throws RemoteException {
		PasswordTimestampState =  state;
	}
	/**
	 * The bypass flags are plain ints. Each setter stores whatever int it is given.
	 */
	public void setBypassStrength(int inBypassStrength ) throws RemoteException {
		BypassStrength = inBypassStrength ;
		setBypassStrengthState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setBypassStrength(int inBypassStrength,int state) throws RemoteException {
		BypassStrength = inBypassStrength ;
		setBypassStrengthState(state);
 		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}


	/**
	 * Empty or null text gives 0. Numeric text is parsed as an int, so "1" gives 1.
	 */
	public void setBypassStrength( String inBypassStrength	 ) throws RemoteException {
		if ((inBypassStrength != null) && (inBypassStrength.length() > 0))
			BypassStrength = Integer.parseInt(inBypassStrength);
		else
			BypassStrength =  0; 	
		setBypassStrengthState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setBypassStrength( String inBypassStrength	,int state) throws RemoteException {
		if ((inBypassStrength != null) && (inBypassStrength.length() > 0))
			BypassStrength = Integer.parseInt(inBypassStrength);
		else
			BypassStrength =  0; 	
		setBypassStrengthState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setBypassStrengthState(int state) throws RemoteException {
		BypassStrengthState =  state;
	}
	/**
	 * Same pattern as setBypassStrength, applied to the history bypass flag.
	 */
	public void setBypassHistory(int inBypassHistory ) throws RemoteException {
		BypassHistory = inBypassHistory ;
		setBypassHistoryState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setBypassHistory(int inBypassHistory,int state) throws RemoteException {
		BypassHistory = inBypassHistory ;
		setBypassHistoryState(state);
 		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}


	public void setBypassHistory( String inBypassHistory	 ) throws RemoteException {
		if ((inBypassHistory != null) && (inBypassHistory.length() > 0))
			BypassHistory = Integer.parseInt(inBypassHistory);
		else
			BypassHistory =  0; 	
		setBypassHistoryState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setBypassHistory( String inBypassHistory	,int state) throws RemoteException {
		if ((inBypassHistory != null) && (inBypassHistory.length() > 0))
			BypassHistory = Integer.parseInt(inBypassHistory);
		else
			BypassHistory =  0; 	
		setBypassHistoryState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setBypassHistoryState(int state) throws RemoteException {
		BypassHistoryState =  state;
	}
	/**
	 * Same pattern, applied to the lockout bypass flag.
	 */
	public void setBypassLockout(int inBypassLockout ) throws RemoteException {
		BypassLockout = inBypassLockout ;
		setBypassLockoutState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setBypassLockout(int inBypassLockout,int state) throws RemoteException {
		BypassLockout = inBypassLockout ;
		setBypassLockoutState(state);
 		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}


	public void setBypassLockout( String inBypassLockout	 ) throws RemoteException {
		if ((inBypassLockout != null) && (inBypassLockout.length() > 0))
			BypassLockout = Integer.parseInt(inBypassLockout);
		else
			BypassLockout =  0; 	
		setBypassLockoutState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setBypassLockout( String inBypassLockout	,int state) throws RemoteException {
		if ((inBypassLockout != null) && (inBypassLockout.length() > 0))
			BypassLockout = Integer.parseInt(inBypassLockout);
		else
			BypassLockout =  0; 	
		setBypassLockoutState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setBypassLockoutState(int state) throws RemoteException {
		BypassLockoutState =  state;
	}
	/**
	 * Same pattern, applied to the inactivity bypass flag.
	 */
	public void setBypassInactivitySuspension(int inBypassInactivitySuspension ) throws RemoteException {
		BypassInactivitySuspension = inBypassInactivitySuspension ;
		setBypassInactivitySuspensionState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setBypassInactivitySuspension(int inBypassInactivitySuspension,int state) throws RemoteException {
		BypassInactivitySuspension = inBypassInactivitySuspension ;
		setBypassInactivitySuspensionState(state);
 		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}


	/**
	 * Empty or null text gives 0. Non-numeric text throws before the state or the change list is
	 * touched.
	 */
	public void setBypassInactivitySuspension( String inBypassInactivitySuspension	 ) throws RemoteException {
		if ((inBypassInactivitySuspension != null) && (inBypassInactivitySuspension.length() > 0))
			BypassInactivitySuspension = Integer.parseInt(inBypassInactivitySuspension);
		else
			BypassInactivitySuspension =  0; 	
		setBypassInactivitySuspensionState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setBypassInactivitySuspension( String inBypassInactivitySuspension	,int state) throws RemoteException {
		if ((inBypassInactivitySuspension != null) && (inBypassInactivitySuspension.length() > 0))
			BypassInactivitySuspension = Integer.parseInt(inBypassInactivitySuspension);
		else
			BypassInactivitySuspension =  0; 	
		setBypassInactivitySuspensionState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setBypassInactivitySuspensionState(int state) throws RemoteException {
		BypassInactivitySuspensionState =  state;
	}
	/**
	 * Stored as given and marked changed.
	 */
	public void setLockoutTimestamp(double inLockoutTimestamp ) throws RemoteException {
		LockoutTimestamp = inLockoutTimestamp ;
		setLockoutTimestampState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setLockoutTimestamp(double inLockoutTimestamp,int state) throws RemoteException {
		LockoutTimestamp = inLockoutTimestamp ;
		setLockoutTimestampState(state);
 		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}


	/**
	 * Empty or null text gives 0.0. Otherwise the text is parsed with Double.parseDouble.
	 */
	public void setLockoutTimestamp( String inLockoutTimestamp	 ) throws RemoteException {
		if ((inLockoutTimestamp != null) && (inLockoutTimestamp.length() > 0))
			LockoutTimestamp = Double.parseDouble(inLockoutTimestamp);
		else
			LockoutTimestamp =  0; 	
		setLockoutTimestampState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setLockoutTimestamp( String inLockoutTimestamp	,int state) throws RemoteException {
		if ((inLockoutTimestamp != null) && (inLockoutTimestamp.length() > 0))
			LockoutTimestamp = Double.parseDouble(inLockoutTimestamp);
		else
			LockoutTimestamp =  0; 	
		setLockoutTimestampState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setLockoutTimestampState(int state) throws RemoteException {
		LockoutTimestampState =  state;
	}
	/**
	 * Stored as given. Like the other timestamps, it is a double with no unit enforced here.
	 */
	public void setAccountExpirationDate(double inAccountExpirationDate ) throws RemoteException {
		AccountExpirationDate = inAccountExpirationDate ;
		setAccountExpirationDateState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setAccountExpirationDate(double inAccountExpirationDate,int state) throws RemoteException {
		AccountExpirationDate = inAccountExpirationDate ;
		setAccountExpirationDateState(state);
 		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}


	/**
	 * Empty or null text gives 0.0, and "2.5" gives 2.5. Unparseable text throws and leaves the
	 * field as it was.
	 */
	public void setAccountExpirationDate( String inAccountExpirationDate	 ) throws RemoteException {
		if ((inAccountExpirationDate != null) && (inAccountExpirationDate.length() > 0))
			AccountExpirationDate = Double.parseDouble(inAccountExpirationDate);
		else
			AccountExpirationDate =  0; 	
		setAccountExpirationDateState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setAccountExpirationDate( String inAccountExpirationDate	,int state) throws RemoteException {
		if ((inAccountExpirationDate != null) && (inAccountExpirationDate.length() > 0))
			AccountExpirationDate = Double.parseDouble(inAccountExpirationDate);
		else
			AccountExpirationDate =  0; 	
		setAccountExpirationDateState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * The last state setter. Like the others, it writes only the state field, so resetStates can
	 * call it without side effects.
	 */
	public void setAccountExpirationDateState(int state) throws RemoteException {
		AccountExpirationDateState =  state;
	}


	/**
	 * Has three paths. On first use the list is fetched from the server. If the list reports
	 * isGoToServerForAssoc, it is refetched and merged with the local copy. Otherwise the cached
	 * list is returned as it is. The same fetch arguments are used in every method here, so each
	 * path yields a list with matching settings.
	 */
	public AssociationList getForIdentitys (	) throws RemoteException, MdException {

		// A null field means nothing has been loaded yet, so the server result becomes the list
		// directly, with nothing to merge.
		if (ForIdentitys == null) {
			//Get the associated objects from the server
			ForIdentitys = getAssociatedObjects("ForIdentity-InternalLoginInfo","ForIdentity", true, "110110", this);
		} else if (ForIdentitys.isGoToServerForAssoc()) {
			//Get the associated objects from the server
			AssociationList tempList = ForIdentitys;
			// The local list is kept in tempList before the field is overwritten, because local
			// additions, deletions and ordering must survive the refetch.
			ForIdentitys = getAssociatedObjects("ForIdentity-InternalLoginInfo","ForIdentity", true, "110110", this);
			// loop through all the items in the association list from the server with respect to the original ordering in mind.
			// 		if the item is in the local list move it to the top
			//		if it is not in the local list copy it over from the server list.
			for (int i = (ForIdentitys.size()-1); i >= 0; i-- ) {
				// The server list is walked from last to first and each entry is inserted at index
				// 0, so the server order ends up at the front. For example, with local [B, X] and
				// server [A, B]: B is local and is moved to the front, giving [B, X], and then A
				// is inserted, giving [A, B, X]. If A's FQID is among the deleted items, A is
				// skipped and the result is [B, X].
				CMetadata lObject = (CMetadata) ForIdentitys.get(i);
				// An object present in both lists is moved rather than duplicated. The instance
				// already in the local list stays, together with any edits made to it locally.
				if (tempList.contains(lObject) == true) {
					//removed it and insert it at the top.  This preserves the ordering when 
					//the client updates
					tempList.removeElement(lObject, false);  //dont turn the isloaded flag off
					// The object is removed before it is reinserted at index 0, so it appears
					// once, in the server's position.
					tempList.insertElementAt(lObject, 0, false);  // dont turn the isloaded flag off
				} else if ((tempList.getDeletedItems() == null)
						|| (tempList.getDeletedItems().contains(lObject.getFQID()) == false)) {
					//copy it to the original list if it is not marked for deletion
					tempList.insertElementAt(lObject, 0, false); // dont turn the isloaded flag off
				}	
			}
			// The merged local list replaces the server list in the field. Local-only objects
			// follow the server ones in their earlier relative order.
			ForIdentitys = tempList;
			ForIdentitys.resetState(32);

		}

		// Default settings are applied only to a list with no association type yet. A list that
		// already carries a type keeps its own settings.
		if (ForIdentitys.getAssociationType() == null) {
			ForIdentitys.setAssociationType("ForIdentity-InternalLoginInfo");
			ForIdentitys.setIsPredAssoc(true);
			ForIdentitys.setParent(this);
			ForIdentitys.setProperties("110110");
		}


		// The result is the cached, fetched or merged list.
		return ForIdentitys;		
	}

    	/**
     	 * getForIdentity: this returns the single association for a one-to-one or many to one association.
	 * It does the same thing as getForIdentitys but returns only the first associated object.
     	 ** States On Exit: All attributes values and states are unchanged.
	 * Returns an Identity, or null if the association is empty.
     	 * Throws error if fail.
         * @exception java.rmi.RemoteException
         * @exception com.ralnoro.metadata.remote.MdException if fail.
     	 */
	public Identity getForIdentity() throws RemoteException, MdException {
		
		// Loads and merges exactly as getForIdentitys() does. See the trace there. The difference
		// comes at the end, where only the first element is returned.
		if (ForIdentitys == null) {
			//Get the associated objects from the server
			ForIdentitys = getAssociatedObjects("ForIdentity-InternalLoginInfo","ForIdentity", true, "110110", this);
		} else if (ForIdentitys.isGoToServerForAssoc()) {
			//Get the associated objects from the server
			AssociationList tempList = ForIdentitys;
			ForIdentitys = getAssociatedObjects("ForIdentity-InternalLoginInfo","ForIdentity", true, "110110", this);
			// loop through all the items in the association list from the server with respect to the original ordering in mind.
			// 		if the item is in the local list move it to the top
			//		if it is not in the local list copy it over from the server list.
			for (int i = (ForIdentitys.size()-1); i >= 0; i-- ) {
				CMetadata lObject = (CMetadata) ForIdentitys.get(i);
				if (tempList.contains(lObject) == true) {
					//removed it and insert it at the top.  This preserves the ordering when 
					//the client updates
					tempList.removeElement(lObject, false); // dont turn the isloaded flag off 
					tempList.insertElementAt(lObject, 0, false); // dont turn the isloaded flag off
				} else if ((tempList.getDeletedItems() == null) 
						|| (tempList.getDeletedItems().contains(lObject.getFQID()) == false)) {
					//copy it to the original list if it is not marked for deletion
					tempList.insertElementAt(lObject, 0, false); // dont turn the isloaded flag off
				}	
			}
			ForIdentitys = tempList;
			ForIdentitys.resetState(32);

		}

		// Applies the same defaults to an untyped list as the list getter does.
		if ((ForIdentitys != null) && (ForIdentitys.getAssociationType() == null)) {
			ForIdentitys.setAssociationType("ForIdentity-InternalLoginInfo");
			ForIdentitys.setIsPredAssoc(true);
			ForIdentitys.setParent(this);
			ForIdentitys.setProperties("110110");
		}
		

		// An empty association is not an error. The caller gets null and must check for it.
		if (ForIdentitys.size() == 0) {
			//no errors here just return null if not set.
			return null;
		}
		// The first element is cast to Identity. If the list holds some other type at index 0,
		// this cast throws ClassCastException.
		return (com.ralnoro.metadata.remote.Identity) ForIdentitys.get(0);
	}

   	/*
     	 * getForIdentitys The isGoToServer flag forces a goto server
     	 ** States On Exit: All attributes values and states are unchanged
     	 * Throws error if fail.
 		* Returns reassociated objects
		*	@param fGoToServer (a bool) if true then it will force a goto server.
		* @return AssociationList (an AssociationList) the objects assoc'd with the association
         * @exception java.rmi.RemoteException
     	*/
    	public AssociationList getForIdentitys(boolean fGoToServer) throws RemoteException, MdException {

		// A forced fetch replaces the list wholesale. Unlike the no-argument getter, nothing from
		// the previous local list is merged back, so unsaved local additions to it are no longer
		// in the field.
		if (fGoToServer == true) {
			ForIdentitys = getAssociatedObjects("ForIdentity-InternalLoginInfo","ForIdentity", true, "110110", this);
			
		}  else if (ForIdentitys == null){
			// Without a forced fetch, a missing list is created locally and empty with the same
			// constants, so no server call happens and the result is never null.
			ForIdentitys = new AssociationList("ForIdentity-InternalLoginInfo","ForIdentity", true, "110110", this);
		} 

		// Defaults are applied to an untyped list, for example one returned by the server without
		// a type.
		if ((ForIdentitys != null) && (ForIdentitys.getAssociationType() == null)) {
			ForIdentitys.setAssociationType("ForIdentity-InternalLoginInfo");
			ForIdentitys.setIsPredAssoc(true);
			ForIdentitys.setParent(this);
			ForIdentitys.setProperties("110110");
		}


		return ForIdentitys;
			
	}

    	/**
     	 * setForIdentitys : This is a utility method that does the following.
				1.	It sets the associated list for the "ForIdentity" associated object list
					and initializes the list's association settings if they are not set.
				2.  If the list has a state that is neither updated nor empty then the
					current object is marked updated and added to the impl change list.
	 *	@param inList (an AssociationList) containing all of the "this" object based 
				Objects for this association.
     	 * Throws error if fail.
     	 */

    	public void setForIdentitys(AssociationList inList) throws RemoteException {

		// The list is replaced by reference, and null is accepted. A null list skips every step
		// below and leaves the object state unchanged.
		ForIdentitys = inList;
		if (ForIdentitys != null) {
			// An untyped list gets the defaults and is also synced with the opposite side through
			// updateOppositeSideAssn. A list that already has a type skips both steps.
			if (ForIdentitys.getAssociationType() == null) {
				ForIdentitys.setAssociationType("ForIdentity-InternalLoginInfo");
				ForIdentitys.setIsPredAssoc(true);
				ForIdentitys.setParent(this);
				ForIdentitys.setProperties("110110");
			 	ForIdentitys.updateOppositeSideAssn();
			}

			// The object is marked only when the list's state is non-zero and has bit 1 clear. For
			// example, state 2 marks the object and adds it to the change list, while states 0, 1
			// and 3 leave it unmarked.
			if (((ForIdentitys.getState() & 1) > 0)
					|| (ForIdentitys.getState() == 0)) {
				//Don't mark the entire impl as updated via this change
			} else {
				// Marking the object puts it on the change list alongside any attribute changes
				// made to it.
				setState(1);
				addElementToChangeList(this);
			}
		}

	}

    	/**
     	 * setForIdentitys This is a utility method that does the following.
		 This method is to be used only for internal methods.
		 This is not for end client use.
	 *	@param inList (an AssociationList) containing all of the "this" object based Objects for this association.
	 *	@param state (an int) constant state for the association set function
     	 * Throws error if fail.
     	 */
    	public void setForIdentitys(AssociationList inList, int state) throws RemoteException {

		// Replaces the list by reference and gives an untyped list its defaults and opposite-side
		// sync, as the one-argument overload does.
		ForIdentitys = inList;
		if (ForIdentitys != null) {
			if (ForIdentitys.getAssociationType() == null) {
				ForIdentitys.setAssociationType("ForIdentity-InternalLoginInfo");
				ForIdentitys.setIsPredAssoc(true);
		 		ForIdentitys.setParent(this);
				ForIdentitys.setProperties("110110");
			 	ForIdentitys.updateOppositeSideAssn();
			}
		}

		// The object is marked updated for every state except 1. State 1 leaves the object
		// unmarked, and state 2 marks it. A null list with a state other than 1 still marks the
		// object.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
			if (ForIdentitys != null)
				ForIdentitys.setState(state);
		}
		// Whenever the list is non-null, it ends with the given state, whichever branch ran above.
		if (ForIdentitys != null)
			ForIdentitys.setState(state);

	}
    	/**
     	 * setForIdentity : This is a utility method that support the one-to-one and the many-to-one relationship from the "this" object.
	 * It makes sure the list exists, replaces the single existing entry if there is one
	 * and sets inObject as the first element.
    	 * States On Exit: The "this" object is marked updated and added to the change list.
	 *	@param inObject (an Identity) 
    	 * Throws error if fail.
    	 * @exception java.rmi.RemoteException
	 */
	public void setForIdentity(Identity inObject) throws RemoteException {
		// Creates an empty list locally when none exists. There is no server fetch here, unlike
		// the getters.
		if (ForIdentitys == null) {
			ForIdentitys = new AssociationList("ForIdentity-InternalLoginInfo", "ForIdentity", true, "110110", this);
		}
		// A list holding exactly one entry has that entry removed first. Lists of any other size
		// are not trimmed here.
		if (ForIdentitys.size() == 1) 
			ForIdentitys.removeElementAt(0);
		// Puts inObject at index 0 through the list's own set method.
		ForIdentitys.set(0, inObject);
		// Syncs the opposite side after the change, so the Identity's view of this association is
		// updated too.
		ForIdentitys.updateOppositeSideAssn();
				
		// The object is always marked updated and added to the change list, whatever the list's
		// own state.
		setState(1);
		addElementToChangeList(this);
	}

}
