package com.ralnoro.services.user;

import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.MergePolicy;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.ConsumedResourceAdapter;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.services.deployment.Consumer;
import com.ralnoro.services.deployment.ConsumerResourceAssoc;
import com.ralnoro.services.deployment.ConsumerUsage;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UsageVersion;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * <p>
 * A UserServiceInitObject is a configuration object that contains
 * initialization properties for a UserService.
 * </p>
 */
public final class UserServiceInitObject extends AbstractServiceComponentConfig {

    /**
	 * User List initial list capacity
	 */
	private static final int USER_LIST_INIT = 8;
	
	/**
	 * Profile Domain Map initial map capacity
	 */
	private static final int PROFILE_DEF_MAP_INIT = 12;
	
	/**
	 * Whether this user service component is updateable.
	 */
	private static final boolean IS_CONFIGURATION_UPDATEABLE = true;
	
	/**
	 * The earliest usage version this class knows how to merge.
	 */
	private static final UsageVersion USAGEVERSION_OLDEST = new UsageVersion(0, 0);
	
	/**
	 * The usage version of this class.
	 */
	private static final UsageVersion USAGEVERSION_CURRENT = new UsageVersion(0, 0);

    /**
     * LDAP person base
     */
    private String _personBase;

    /**
     * LDAP group base
     */
    private String _groupBase;
		
	/**
	 * LDAP credential base
	 */
	private String _credBase;

	/**
	 * Authentication domain
	 */
    private String _domain;
	
	/**
	 * Identities that the User Router can map logins for
	 */
    private List _users = new ArrayList(5);
    
	/**
	 * <code>Profile Definitions</code> key = Application ID,
     * value = {@link com.ralnoro.services.user.ProfileDomain ProfileDomain}
	 */
	private Map _profileDefs = new HashMap(5);
	

	/**
	 * Cached Class object for UserServiceInitObject
	 */
	static Class userServiceInitObjectClass;

	/**
	 * Cached Class object for UserServiceFactory
	 */
	static Class userServiceFactoryClass;

	/**
	 * <p>
	 *  This constructor creates a UserServiceInitObject based on no
	 *  arguments.  The configuration is set to a default constructed by the
	 *  {@link UserServiceInitializer UserServiceInitializer} class.
	 * </p>
	 */
	public UserServiceInitObject() {
		// The setters are called after super so that each of the four consumed resource adapters
		// is created if the parsed document did not register it; clearUndefinedResources and the
		// merge code call getResourceID on these adapters without a null check.
		super(UserServiceInitializer.getXMLDocument(), IS_CONFIGURATION_UPDATEABLE);
		setVersionCompatibility();
        // Passing "" here leaves any value already held by an adapter from the document replaced
        // by an empty string, so the settings start undefined.
        setDomain("");
        setCredentialBase("");
        setGroupBase("");
        setPersonBase("");
	}

	/**
	 * <p>
	 *  This constructor creates a UserServiceInitObject from the
	 *  configuration read from the specified InputStream.
	 * </p>
	 * 
	 * @param configInputStream stream containing a UserService configuration
	 * @throws IllegalArgumentException if the InputStream does
	 *                                  not represent a valid UserService configuration
	 */
	public UserServiceInitObject(InputStream configInputStream) throws IllegalArgumentException {
		// Same initialization as the default constructor: every adapter must exist once
		// construction ends.
		super(configInputStream, IS_CONFIGURATION_UPDATEABLE);
		setVersionCompatibility();
		setDomain("");
		setCredentialBase("");
		setGroupBase("");
		setPersonBase("");
	}

	/**
	 * <p>
	 *  Set the usage versions compatible with this class.
	 * </p>
	 *
	 */
	private void setVersionCompatibility() {
		setUsageVersionCompatibility(UserServiceInitObject.USAGEVERSION_OLDEST
		                            ,UserServiceInitObject.USAGEVERSION_CURRENT);

	}

    /**
     * <p>
     * Create a UserServiceInitObject based on the specified arguments.  The 
     * configuration is set to a default constructed by the 
     * {@link com.ralnoro.services.user.UserServiceInitializer UserServiceInitializer} class.  
     * </p>
     *
     * @param users the identities that the User Router can map logins for
     * @param profileMap the profiles for the identities that the User Router can map logins for
     * @throws IllegalArgumentException if the profileMap is not <code>null</code> and does not represent
     * a valid mapping of <code>ProfileDefs</code> with the specified users
     */
    public UserServiceInitObject(List users, Map profileMap) throws IllegalArgumentException {
		// The no-argument constructor runs first so the four consumed resource adapters exist
		// before any user or profile is added.
		this();    	
    	try {
			if (users != null && users.size() > 0) {
				Iterator iter = users.iterator();
				while (iter.hasNext()) {
					// Users and profiles are cloned so this configuration never shares mutable
					// entries with the caller's collections.
					addUser((SimpleUserIdentity) ((SimpleUserIdentity) iter.next()).clone());
				}
			}
			if (profileMap != null && profileMap.size() > 0) {
				Map.Entry mapEntry = null;
				Iterator iter = profileMap.entrySet().iterator();
				while (iter.hasNext()) {
					mapEntry = (Map.Entry) iter.next();
					addProfile((String) mapEntry.getKey()
			                  ,(ProfileDomain) ((ProfileDomain)  mapEntry.getValue()).clone());
				}
			}
		} catch (ServiceConfigurationException e) {
			// Conflicts among the supplied users or profiles, such as two users with one
			// principal, surface as IllegalArgumentException with the original cause kept.
			throw new IllegalArgumentException(e);
		}
    }

    /**
     * <p>
     * @see com.ralnoro.services.AbstractServiceComponentConfig#createConfiguration(org.w3c.dom.Document)
     */
    protected AbstractServiceComponentConfig createConfiguration(Document document) throws ServiceException {
    	return UserServiceInitializer.parse(document);
    }

    /**
     * <p>
     * @see com.ralnoro.services.AbstractServiceComponentConfig#mergeConfiguration(com.ralnoro.services.AbstractServiceComponentConfig, com.ralnoro.services.AbstractServiceComponentConfig)
     */
    protected void mergeConfiguration(AbstractServiceComponentConfig currentConfig, AbstractServiceComponentConfig newConfig) throws ServiceConfigurationException, IllegalArgumentException {
    	mergeConfiguration(currentConfig, newConfig, this.getDefaultMergePolicy());
    }

    /**
     * <p>
     * @see com.ralnoro.services.AbstractServiceComponentConfig#mergeConfiguration(com.ralnoro.services.AbstractServiceComponentConfig,com.ralnoro.services.AbstractServiceComponentConfig,com.ralnoro.services.MergePolicy)
     */
    protected void mergeConfiguration(AbstractServiceComponentConfig currentConfig, AbstractServiceComponentConfig newConfig, MergePolicy mergePolicy)
			throws ServiceConfigurationException, IllegalArgumentException {
    	UserServiceInitObject serviceConfig1 = null;
    	UserServiceInitObject serviceConfig2 = null;
    	try {
			serviceConfig1 = (UserServiceInitObject) currentConfig;
			serviceConfig2 = (UserServiceInitObject) newConfig;
		} catch (ClassCastException e) {
			// The class name is resolved lazily and cached in a static field; a race between
			// threads only causes a second, identical lookup.
			throw new ServiceConfigurationException(e, Message.format(RB.getResources(), "UserServiceInitObject.invalidConfig.ex.fmt.txt",
																	  (UserServiceInitObject.userServiceInitObjectClass == null) ?
																	  (
                                                                          UserServiceInitObject.userServiceInitObjectClass = UserServiceInitObject.classForName("com.ralnoro.services.user.UserServiceInitObject")
                                                                      ).getName()
																	  :
																	   UserServiceInitObject.userServiceInitObjectClass.getName()));
		}
		// A null policy is replaced by the default policy here, so the static merge below never
		// sees null through this path.
		mergeConfiguration(serviceConfig1, serviceConfig2, (mergePolicy == null) ? this.getDefaultMergePolicy()
				                      															: mergePolicy);
    }

    /**
     * <p>
     * Find a {@link com.ralnoro.services.user.SimpleUserIdentity SimpleUserIdentity} for 
     * a specified Identifier.
     * </p>
     * 
     * @param userID User Identifer to find identity for
     * @return {@link com.ralnoro.services.user.SimpleUserIdentity SimpleUserIdentity} for a specified Identifer
     * or null if not found
     */
    public SimpleUserIdentity getUserUsingID(String userID) {
    	SimpleUserIdentity simpleUserIdentity = null;
    	if (userID != null) {
			SimpleUserIdentity aSimpleUserIdentity = null;
			Iterator iter = this._users.iterator();
			while (iter.hasNext()) {
				aSimpleUserIdentity = (SimpleUserIdentity) iter.next();
				if (userID.equals(aSimpleUserIdentity.getResourceID())) {
					simpleUserIdentity = aSimpleUserIdentity;
					break;
				} 
			}		
		}
    	return simpleUserIdentity;
    }

    /**
     * <p>
     * Find a {@link com.ralnoro.services.user.SimpleUserIdentity SimpleUserIdentity} for 
     * a specified Principal and Authentication Domain.
     * </p>
     * 
     * @param principal Principal to find an identity for
     * @param domain the Authentication Domain Identifier or empty String if none
     * @return {@link com.ralnoro.services.user.SimpleUserIdentity SimpleUserIdentity} for a specified Principal
     * or null if not found
     */
    private SimpleUserIdentity getUserForPrincipal(Object principal, String domain) {
    	SimpleUserIdentity simpleUserIdentity = null;
    	if (principal != null) {
			SimpleUserIdentity nextSimpleUserIdentity = null;
			Iterator iter = this._users.iterator();
			while (iter.hasNext()) {
				nextSimpleUserIdentity = (SimpleUserIdentity) iter.next();
	 			if (Strings.equal(domain, nextSimpleUserIdentity.getDomain(), false, false) && principal.equals(nextSimpleUserIdentity.getPrincipal())) {
					simpleUserIdentity = nextSimpleUserIdentity;
					break;
				} 
			}		
		}
    	return simpleUserIdentity;
    }

    /**
     * <p>
     * Use a new application name as the key for _profileDefs (that is, replace the oldApplicationName
     * key).
     * </p>
     *
     * @param oldApplicationName the old application name
     * @param newApplicationName the replacement application name
     */
    private void replaceProfileDomainApplication(String oldApplicationName, String newApplicationName) {
    	if (oldApplicationName != null && newApplicationName != null) {
    		Object removedProfileDomain = _profileDefs.remove(oldApplicationName);
    		if (removedProfileDomain != null) {
    			_profileDefs.put(newApplicationName, removedProfileDomain);
    		}
		}
    }

    /**
     * <p>
     * @see com.ralnoro.services.AbstractServiceComponentConfig#addConsumer(com.ralnoro.services.deployment.Consumer, boolean)
     */
	public Consumer addConsumer(Consumer consumer, boolean isConsumer) {
		Consumer addedConsumer = super.addConsumer(consumer, isConsumer);
		if (isConsumer) {
			// Only when the consumer is marked as consuming this configuration are its links to
			// empty resources turned off, so a consumer never appears to use an LDAP base or
			// domain that has no value.
			clearUndefinedResources(consumer);
		}
		return addedConsumer;
	}

	/**
	 * <p>
	 * Sets whether the consumer is one of this configuration's consumers.
	 * </p>
	 * 
	 * @param consumer consumer to set
	 * @param isConsumer <code>true</code> iff the consumer is one of this configuration's consumers
	 * @see com.ralnoro.services.AbstractServiceComponentConfig#setIsConsumer(com.ralnoro.services.deployment.Consumer, boolean)
	 */
	public void setIsConsumer(Consumer consumer, boolean isConsumer) {
		super.setIsConsumer(consumer, isConsumer);
		if (isConsumer) {
			clearUndefinedResources(consumer);
		}
	}

	/**
	 * <p>
	 * Mark the undefined resources of the consumer as not being consumed.
	 * </p>
	 * 
	 * @param consumer consumer to set
	 */
	private void clearUndefinedResources(Consumer consumer) {
		if (consumer != null) {
			String consumerID = consumer.getID();
			ConsumerUsage consumerUsage = getConsumerUsage();
			ConsumerResourceAssoc consumerResourceAssoc = null;
			// Each lookup assumes the consumer usage already holds an association for this
			// consumer and resource type; super.addConsumer and super.setIsConsumer are called
			// first so that association exists.
			if (isResourceUndefined(getCredentialBase())) {
				consumerResourceAssoc = consumerUsage.getConsumerResourceAssocsForConsumerAndResource(consumerID, "LDAPBaseCredential");
				consumerResourceAssoc.setIsConsumer(false);
			}
			if (isResourceUndefined(getGroupBase())) {
				consumerResourceAssoc = consumerUsage.getConsumerResourceAssocsForConsumerAndResource(consumerID, "LDAPBaseGroup");
				consumerResourceAssoc.setIsConsumer(false);
			}
			if (isResourceUndefined(getPersonBase())) {
				consumerResourceAssoc = consumerUsage.getConsumerResourceAssocsForConsumerAndResource(consumerID, "LDAPBasePerson");
				consumerResourceAssoc.setIsConsumer(false);
			}
			if (isResourceUndefined(getDomain())) {
				consumerResourceAssoc = consumerUsage.getConsumerResourceAssocsForConsumerAndResource(consumerID, "AuthDomain");
				consumerResourceAssoc.setIsConsumer(false);
			}
		}
	}
	
	/**
	 * <p>
	 * Determine if specified String is undefined (i.e. <code>null</code> or contains only whitespace).
	 * </p>
	 * 
	 * @param value String to determine if undefined
	 * @return <code>true</code> iff the value is undefined
	 */
	private static boolean isResourceUndefined(String value) {
		// Whitespace-only values count as undefined, so "  " is treated like null both here and in
		// the merge rules.
		return value == null || value.trim().length() == 0;
	}

	/**
	 * <p>
	 *  Merges a SAS User Service init configuration with this one
	 *  according to the specified merge policy.
	 * </p>
	 * 
	 * @param thisConfig the UserServiceInitObject to merge the
	 *                      configuration into
	 * @param newConfig the UserServiceInitObject to merge the
	 *                         configuration from
	 * @param mergePolicy the MergePolicy used to determine how to handle conflicts
	 * @throws ServiceConfigurationException if the mergePolicy does not allow replacing
	 *                                       and a conflict was detected
	 * @throws IllegalArgumentException if the merge policy or either configuration is null
	 * @see com.ralnoro.services.MergePolicy#STOP
	 */
	private static void mergeConfiguration(UserServiceInitObject thisConfig, UserServiceInitObject newConfig, MergePolicy mergePolicy)
			                                                                                          throws ServiceConfigurationException
		                                                                                                    ,IllegalArgumentException {

    	if (mergePolicy == null) {
			throw new IllegalArgumentException();
		} else if (thisConfig == null || newConfig == null) {
			throw new IllegalArgumentException(RB.getStringResource("UserServiceInitObject.mustSpecifyConfiguration.ex.txt"));
		}
		
		// The map is sized for one entry per profile and per user of newConfig plus the four fixed
		// resources (AuthDomain and the three LDAP bases), with one spare slot, so the merge steps
		// below fill it without rehashing.
		Map resourceIdMap = new HashMap(newConfig.getProfiles().size()
	                                   +newConfig.getUserList().size()
	                                   +5);
		
		//Merge Domain settings.
		mergeDomain(thisConfig, newConfig, mergePolicy, resourceIdMap);
		
		//Merge LDAP settings.
		mergeLDAP(thisConfig, newConfig, mergePolicy, resourceIdMap);
		
		//Merge Users settings.
		mergeUsers(thisConfig, newConfig, mergePolicy, resourceIdMap);
		
		//Merge Profile settings.
		mergeProfiles(thisConfig, newConfig, mergePolicy, resourceIdMap);
		
		//Merge Consumer Usage settings.
		thisConfig.getConsumerUsage().merge(newConfig.getConsumerUsage(), resourceIdMap);
	}

	/**
	 * <p>
	 * Merge newConfig Authentication Domain into the thisConfig Authentication Domain.
	 * </p>
	 * 
	 * @param thisConfig UserServiceInitObject where newConfig will be merged into
	 * @param newConfig UserServiceInitObject that will be merged into thisConfig
	 * @param mergePolicy MergePolicy that will be used to determine how to handle conflicts
	 * @param resourceIdMap Map of each resourceID of newConfig to thisConfig resourceID for resource types
	 * @throws ServiceConfigurationException if the mergePolicy does not allow replacing
	 *                                       and a conflict was detected
	 * @see com.ralnoro.services.MergePolicy#STOP
	 */
	private static void mergeDomain(UserServiceInitObject thisConfig, UserServiceInitObject newConfig, MergePolicy mergePolicy, Map resourceIdMap)
			                                                                                                        throws ServiceConfigurationException
	                                                                                                                      ,IllegalArgumentException {
		String thisDomain = thisConfig.getDomain();
		String newDomain = newConfig.getDomain();
		String key = "AuthDomain";
		String thisResourceID = thisConfig.getConsumedResourceAdapter(key).getResourceID();
		String newResourceID = newConfig.getConsumedResourceAdapter(key).getResourceID();
		// Equal resource IDs mean both configurations describe the same AuthDomain resource, so a
		// differing domain value is an update to that resource rather than a conflict, and it is
		// taken without consulting the merge policy.
		boolean isSame = Strings.equal(thisResourceID, newResourceID, false, false);
		// An undefined domain (null or whitespace only) in thisConfig is always overwritten, even
		// with an undefined value from newConfig, so this branch never raises a conflict.
		if (isResourceUndefined(thisDomain)) {
			//If this config does not define an Authentication Domain
			thisConfig.setDomain(newDomain);
		} else if (isResourceUndefined(newDomain) || Strings.equal(thisDomain, newDomain, false, false)) {
		  //If the other new config does not define an Authentication Domain,
		  //  or the domains are the same.
		  //do nothing
		} else if (isSame) {
			//If the resource ID are the same, use other resource definition
			thisConfig.setDomain(newDomain);
		} else {
			// Only two distinct, defined domains on different resources reach here; with a policy
			// that forbids replacing, the merge stops before thisConfig is changed.
			if (!mergePolicy.isOKToReplace()) {
				throw new ServiceConfigurationException(
						Message.format(RB.getResources(), "UserServiceInitObject.conflictDomain.ex.fmt.txt",
						thisDomain, newDomain));
			} 
			thisConfig.setDomain(newDomain);
		}
		//Keep track of merged resource IDs
		resourceIdMap.put(newResourceID, thisResourceID);
	}

	/**
	 * <p>
	 * Merge newConfig LDAP details into the thisConfig LDAP details.
	 * </p>
	 * 
	 * @param thisConfig UserServiceInitObject where newConfig will be merged into
	 * @param newConfig UserServiceInitObject that will be merged into thisConfig
	 * @param mergePolicy MergePolicy that will be used to determine how to handle conflicts
	 * @param resourceIdMap Map of each resourceID of newConfig to thisConfig resourceID for resource types
	 * @throws ServiceConfigurationException if the mergePolicy does not allow replacing
	 *                                       and a conflict was detected
	 * @see com.ralnoro.services.MergePolicy#STOP
	 */
	private static void mergeLDAP(UserServiceInitObject thisConfig, UserServiceInitObject newConfig, MergePolicy mergePolicy, Map resourceIdMap)
			                                                                                                              throws ServiceConfigurationException
	                                                                                                                            ,IllegalArgumentException {
		// The three LDAP bases follow the same rules as the domain, except that there is no
		// same-resource-ID shortcut: two defined, different bases are a conflict unless the policy
		// allows replacing. Comparison is by exact string equality as passed to Strings.equal, so
		// "ou=a" and "OU=A" count as different.
		String thisDirectory = thisConfig.getPersonBase();
		String otherDirectory = newConfig.getPersonBase();
		if (isResourceUndefined(thisDirectory)) {
			// If this config does not define an LDAP Base Person
			thisConfig.setPersonBase(otherDirectory);
		} else if (isResourceUndefined(otherDirectory) || Strings.equal(thisDirectory, otherDirectory, false, false)) {
			//If the other new config does not define an LDAP Base Person,
			//or the LDAP Bases are the same.
			//do nothing
		} else if (!mergePolicy.isOKToReplace()) {
			throw new ServiceConfigurationException(
					Message.format(RB.getResources(), "UserServiceInitObject.conflictLDAPBasePerson.ex.fmt.txt",
					thisDirectory, otherDirectory));
		} else {
			//This LDAP Base Person is different that the other.
			//However, the other LDAP Base Person is defined and replacing is ok.
			//Use other LDAP Base Person definition.
			thisConfig.setPersonBase(otherDirectory);
		}

    	// The person base may already have been replaced above when the group base throws; a
    	// failed merge can therefore leave thisConfig partly updated.
    	thisDirectory = thisConfig.getGroupBase();
		otherDirectory = newConfig.getGroupBase();
		if (isResourceUndefined(thisDirectory)) {
			// If this config does not define an LDAP Base Group
			thisConfig.setGroupBase(otherDirectory);
		} else if (isResourceUndefined(otherDirectory) || Strings.equal(thisDirectory, otherDirectory, false, false)) {
			//If the other new config does not define an LDAP Base Group,
			//or the LDAP Bases are the same.
			//do nothing
		} else if (!mergePolicy.isOKToReplace()) {
			throw new ServiceConfigurationException(
					Message.format(RB.getResources(), "UserServiceInitObject.conflictLDAPBaseGroup.ex.fmt.txt",
					thisDirectory, otherDirectory));
		} else {
			//This LDAP Base Group is different than the other.
			//However, the other LDAP Base Group is defined and replacing is ok.
			//Use other LDAP Base Group definition.
			thisConfig.setGroupBase(otherDirectory);
		}
		
		thisDirectory = thisConfig.getCredentialBase();
		otherDirectory = newConfig.getCredentialBase();
		if (isResourceUndefined(thisDirectory)) {
			// If this config does not define an LDAP Base Credential
			thisConfig.setCredentialBase(otherDirectory);
		} else if (isResourceUndefined(otherDirectory) || Strings.equal(thisDirectory, otherDirectory, false, false)) {
			// If the other new config does not define an LDAP Base Credential,
			// or the LDAP Bases are the same.
			// do nothing
		} else if (!mergePolicy.isOKToReplace()) {
			throw new ServiceConfigurationException(
					Message.format(RB.getResources(), "UserServiceInitObject.conflictLDAPBaseCredential.ex.fmt.txt",
					thisDirectory, otherDirectory));
		} else {
			// This LDAP Base Credential is different than the other.
			// However, the other LDAP Base Credential is defined and
			// replacing is ok.
			// Use other LDAP Base Credential definition.
			thisConfig.setCredentialBase(otherDirectory);
		}
		
		// These mappings are recorded unconditionally after all three bases are merged, because
		// the adapters exist from construction (the constructors call the setters) and each type
		// keeps a single resource in either configuration.
		String key = "LDAPBaseCredential";
		resourceIdMap.put(newConfig.getConsumedResourceAdapter(key).getResourceID(),											
						  thisConfig.getConsumedResourceAdapter(key).getResourceID());
		
		key = "LDAPBaseGroup";
		resourceIdMap.put(newConfig.getConsumedResourceAdapter(key).getResourceID(),											
						  thisConfig.getConsumedResourceAdapter(key).getResourceID());

		key = "LDAPBasePerson";
		resourceIdMap.put(newConfig.getConsumedResourceAdapter(key).getResourceID(),											
						  thisConfig.getConsumedResourceAdapter(key).getResourceID());
	}

	/**
	 * <p>
	 * Merge newConfig Profiles into the thisConfig Profiles.
	 * </p>
	 * 
	 * @param thisConfig UserServiceInitObject where newConfig will be merged into
	 * @param newConfig UserServiceInitObject that will be merged into thisConfig
	 * @param mergePolicy MergePolicy that will be used to determine how to handle conflicts
	 * @param resourceIdMap Map of each resourceID of newConfig to thisConfig resourceID for resource types
	 * @throws ServiceConfigurationException if the mergePolicy does not allow replacing
	 *                                       and a conflict was detected
	 * @see com.ralnoro.services.MergePolicy#STOP
	 */
	private static void mergeProfiles(UserServiceInitObject thisConfig, UserServiceInitObject newConfig, MergePolicy mergePolicy, Map resourceIdMap)
			                                                                                                               throws ServiceConfigurationException
		                                                                                                                          ,IllegalArgumentException {
		String newResourceID = null;
		String thisResourceID = null;
		ProfileDomain newProfile = null;
		ProfileDomain thisProfile = null;
		Map.Entry mapEntry = null;
		String newApplicationName = null;
		String oldApplicationName = null;
		Iterator iter = newConfig.getProfiles().entrySet().iterator();
		while (iter.hasNext()) {
			mapEntry = (Map.Entry) iter.next();
			newApplicationName = (String) mapEntry.getKey();
			newProfile = (ProfileDomain) mapEntry.getValue();
			newResourceID = newProfile.getResourceID();
			// A profile is matched first by resource ID and only then by application name; isSame
			// is captured before the fallback lookup so it stays true only for an ID match.
			thisProfile = thisConfig.getProfileUsingID(newResourceID);
			boolean isSame = thisProfile != null;
			if (thisProfile == null) {
				thisProfile = thisConfig.getProfileForApplication(newApplicationName);
			}
			// A profile unknown by both ID and application is added as the same object, not a
			// clone, so newConfig and thisConfig share it after the merge.
			if (thisProfile == null) {
				//newProfile is new to this configuration
				thisConfig.addProfile(newApplicationName, newProfile);
				thisResourceID = newProfile.getResourceID();
			} else if (isSame) {
				//The newProfile has the same ID as an existing profile
				oldApplicationName = thisConfig.getApplicationForProfile(thisProfile.getResourceID());
				// An ID match under a different application name moves the profile to the new key;
				// without this the map would keep the old key and the XML written by appendDOM
				// would show the old application.
				if (!Strings.equal(newApplicationName, oldApplicationName, false, false)) {
					//Uses the new application name
					thisConfig.replaceProfileDomainApplication(oldApplicationName, newApplicationName);
				}
				thisProfile.merge(newProfile);
				thisResourceID = thisProfile.getResourceID();
            } else if (newProfile.hasConflict(thisProfile)) {
            	//There is a conflict with this profile and an existing profile
            	//for the same application
            	if (mergePolicy.isOKToReplace()) {
            		// replace keeps thisProfile's identity and its resource ID, so the new ID is
            		// mapped onto the existing one below.
            		thisProfile.replace(newProfile);
            		thisResourceID = thisProfile.getResourceID();
				} else {
					throw new ServiceConfigurationException(
							Message.format(RB.getResources(),"UserServiceInitObject.conflictProfile.ex.fmt.txt",
							thisProfile.toString(), newProfile.toString()));
				}
			} else {
				//No conflict
				thisProfile.merge(newProfile);
				thisResourceID = thisProfile.getResourceID();
			}
			// Every profile of newConfig gets an entry, either to itself when it was added or to
			// the existing profile it was folded into.
			resourceIdMap.put(newResourceID, thisResourceID); 				
		}
	}
	
	/**
	 * <p>
	 * Merge newConfig Users into the thisConfig User contexts.
	 * </p>
	 * 
	 * @param thisConfig UserServiceInitObject where newConfig will be merged into
	 * @param newConfig UserServiceInitObject that will be merged into thisConfig
	 * @param mergePolicy MergePolicy that will be used to determine how to handle conflicts
	 * @param resourceIdMap Map of each resourceID of newConfig to thisConfig resourceID for resource types
	 * @throws ServiceConfigurationException if the mergePolicy does not allow replacing
	 *                                       and a conflict was detected
	 * @see com.ralnoro.services.MergePolicy#STOP
	 */
	private static void mergeUsers(UserServiceInitObject thisConfig, UserServiceInitObject newConfig, MergePolicy mergePolicy, Map resourceIdMap)
			                                                                                                           throws ServiceConfigurationException
		                                                                                                                      ,IllegalArgumentException {
		String newResourceID = null;
		String thisResourceID = null;
		SimpleUserIdentity newUser = null;
		SimpleUserIdentity thisUser = null;
		Iterator iter = newConfig.getUserList().iterator();
		while (iter.hasNext()) {
			newUser = (SimpleUserIdentity) iter.next();
			newResourceID = newUser.getResourceID();
			// Users are matched the same way: by resource ID first, then by principal and domain
			// together.
			thisUser = thisConfig.getUserUsingID(newResourceID);
			boolean isSame = thisUser != null;
			if (thisUser == null) {
				// The domain compare in getUserForPrincipal treats the same principal in two
				// domains as two different users.
				thisUser = thisConfig.getUserForPrincipal(newUser.getPrincipal(), newUser.getDomain());
			}
			if (thisUser == null) {
				//newUser is new to this configuration
				thisConfig.addUser(newUser);
				thisResourceID = newUser.getResourceID();
			} else if (!isSame && newUser.hasConflict(thisUser)) {
            	//There is a conflict with this user and an existing user
            	//with the same principal and domain
            	if (mergePolicy.isOKToReplace()) {
            		thisUser.replace(newUser);
            		thisResourceID = thisUser.getResourceID();
				} else {
					throw new ServiceConfigurationException(
							Message.format(RB.getResources(),"UserServiceInitObject.conflictIdentity.ex.fmt.txt",
							thisUser.toString(), newUser.toString()));
				}
			} else {
				//No conflict
				thisUser.merge(newUser);
				thisResourceID = thisUser.getResourceID();
			}
			resourceIdMap.put(newResourceID, thisResourceID);
		}
	}
    
	/**
	 * <p>
	 *  Ensures that all of the service configuration is valid.
	 * </p>
	 * 
	 * @param document Document with to a UserService configuration to validate.
	 * @throws ServiceException if no versions of this configuration are compatible
	 *                          with the UserService component of this release.
	 */
	protected void validateServiceConfigurationCustom(Document document) throws ServiceException {
		//Parsing validates the document.
		UserServiceInitializer.parse(document);
	}

	/**
	 * <p>
	 *  Validates a UserService configuration document does have the
	 *  correct document element.
	 * </p>
	 * 
	 * @param doc Document to validate
	 * @throws ServiceConfigurationException if the document is null or does not
	 *                                       have a document element of UserService
	 */
	static void validate(Document doc) throws ServiceConfigurationException {
		if (doc == null) {
			throw new ServiceConfigurationException(RB.getStringResource("IllegalArgument.specifyDocument.ex.txt"));
		}
		Element docElement = doc.getDocumentElement(); 
		String docElementName = docElement.getNodeName(); 
		if (!"UserService".equals(docElementName)) {
			throw new ServiceConfigurationException(
					Message.format(RB.getResources(), "UserServiceInitObject.invalidConfigDocElement.ex.fmt.txt",
					"UserService", docElementName));
		}
	}

	/**
	 * <p>
	 *  This method retrieves the class name of the factory that creates
	 *  UserService components.
	 * </p>
	 * 
	 * @return a String representing the class name of the factory that creates
	 *         UserService components
	 */
	protected String getServiceFactoryClassName() {
		return (UserServiceInitObject.userServiceFactoryClass == null) ?
			(
                UserServiceInitObject.userServiceFactoryClass = UserServiceInitObject.classForName("com.ralnoro.services.user.UserServiceFactory")
            ).getName()
			:
			UserServiceInitObject.userServiceFactoryClass.getName();
	}

	/**
	 * <p>
	 *  This method retrieves an Iterator over the identities that the User Router 
	 *  can map logins for.  
	 * </p>
	 * 
	 * @return an Iterator over the identities that the User Router can map logins for
	 */
	public Iterator getUsers() {
		return getUserList().iterator();
	}

	/**
	 * <p>
	 *  This method places an identity in the user list.
	 * </p>
	 * 
	 * @param id  User identity
	 * @param credential User identity credential
	 * @param domain User identity domain
	 * @throws ServiceConfigurationException if the identity cannot be added
	 */
	public void addUser(String id, String credential, String domain) throws ServiceConfigurationException {
		SimpleUserIdentity identity = new SimpleUserIdentity(id, credential, domain);
		addUser(identity);
	}

    /**
     * <p>
     *  This method places an identity in the user list.
     * </p>
     * 
     * @param identity identity to add
     * @throws ServiceConfigurationException if the SimpleUserIdentity cannot be added.
     * @throws IllegalArgumentException if identity is null
     */
	public void addUser(SimpleUserIdentity identity) throws ServiceConfigurationException
		                                                   ,IllegalArgumentException {
		addUser(identity, null);
	}

	/**
	 * <p>
	 *  This method places an identity in the user list unless an equal
	 *  identity is already defined.  An identity with the same resource ID
	 *  is replaced.
	 * </p>
	 * 
	 * @param identity identity to add
	 * @param mergeConfig the config that is causing the addUser or
	 *                    null if called as an internal service method
	 * @throws ServiceConfigurationException if an identity with the same principal is 
	 *                                       already in the user list.
	 * @throws IllegalArgumentException if identity is null
	 */
	private void addUser(SimpleUserIdentity identity, UserServiceInitObject mergeConfig) throws ServiceConfigurationException
			                                                                                   ,IllegalArgumentException
	{
		if (identity == null) {
			throw new IllegalArgumentException(RB.getStringResource("UserServiceInitObject.mustSpecifyIdentity.ex.txt"));
		}
		List userList = getUserList();
		boolean isAlreadyDefined = false;
		Object identityPrincipal = identity.getPrincipal();
		if (userList.size() > 0) {
			Iterator iter = userList.iterator();
			SimpleUserIdentity userIdentity = null;
			while (iter.hasNext()) {
				userIdentity = (SimpleUserIdentity)iter.next();
				// An equal identity already present makes the call a no-op and stops the scan, so
				// the principal check below is skipped for the remaining entries.
				if (identity.equals(userIdentity)) {
					isAlreadyDefined = true;
					break;
				} else if (identity.getResourceID().equals(userIdentity.getResourceID())) {
					if (identity != userIdentity) {
						iter.remove();
					}
				} else if (identityPrincipal.equals(userIdentity.getPrincipal())) {
					throw new ServiceConfigurationException(((mergeConfig == null) ? Message.format(RB.getResources(),"UserServiceInitObject.unableToAddIdentityPrincialAlreadyDefined.ex.fmt.txt", identityPrincipal)
							                                                        :Message.format(RB.getResources(),"UserServiceInitObject.conflictIdentity.ex.fmt.txt",
							                                                        		        identityPrincipal
							                                                        		       ,this.getConfigName()
							                                                        		       ,mergeConfig.getConfigName()
							                                                        		       ,userIdentity.toString(), identity.toString())));
				}
			}
		}
		if (!isAlreadyDefined) {	
		  // The list is an ArrayList in this class, so add returns true and the exception is only
		  // reached if getUserList is made to return another kind of list.
		  if (!userList.add(identity)) {
		  	throw new ServiceConfigurationException(Message.format(RB.getResources(),"UserServiceInitObject.unableToAddIdentity.ex.fmt.txt", identity.getPrincipal()));
		  }
		  // Registering the resource keeps consumer usage in step with the user list;
		  // removeResource relies on finding the user there by resource ID.
		  addResource(identity);
		}
	}

	/**
	 * <p>
	 *  This method places a profile def in the profile map 
	 *  for a specified application.  
	 * </p>
	 * 
	 * @param application application name to associate the ProfileDomain for
	 * @param domain name of the ProfileDomain
	 * @param className The fully qualified class name of the class to be instantiated.
	 * @param type The name of a group under which the service finds profiles.
	 * @param filter The name of the filter the service uses for acceptable profiles.
	 */
	public void addProfile(String application, String domain, String className, String type, String filter) throws IllegalArgumentException {
		ProfileDomain profile = new ProfileDomain(domain, type, filter, className);
		addProfile(application, profile);
	}

	/**
	 * <p>
	 *  This method places a profile def in the profile map 
	 *  for a specified application.  
	 * </p>
	 * 
	 * @param application application name to associate the ProfileDomain for
	 * @param profile profile def to add
	 * @return <code>true</code> iff the profile is now associated with the application
	 * @throws IllegalArgumentException if application is undefined or profile is null
	 */
	public boolean addProfile(String application, ProfileDomain profile) throws IllegalArgumentException {
		boolean wasAdded = false;

		if (application == null || application.trim().length() == 0) {
			throw new IllegalArgumentException(RB.getStringResource("UserServiceInitObject.mustSpecifyProfileApplication.ex.txt"));
		} else if (profile == null) {
			throw new IllegalArgumentException(RB.getStringResource("UserServiceInitObject.mustSpecifyProfile.ex.txt"));
		}
		
		Map profiles = getProfiles();
		ProfileDomain profileDomain = (ProfileDomain) profiles.get(application);
		// A new application key is stored with the given profile and registered as a resource
		// under an adapter that carries the application name.
		if (profileDomain == null) {
			profiles.put(application, profile);
			addResource(new ProfileDomainResourceAdapter(application, profile));
			wasAdded = true;
		} else if (profileDomain.getResourceID().equals(profile.getResourceID())) {
			try {
				if (profileDomain != profile) {
					Set removedConsumedResources = new HashSet(5);
					Object o = profiles.get(application);
					if (o instanceof ConsumedResourceInterface) {
						removeResource((((ConsumedResourceInterface) o).getResourceID()), removedConsumedResources);
					} else if (o instanceof List) {
						Iterator iter = ((List) o).iterator();
						while (iter.hasNext()) {
							removeResource((((ConsumedResourceInterface) o).getResourceID()), removedConsumedResources);
						}
					}
					profiles.remove(application);
					profiles.put(application, profile);
					addResource(new ProfileDomainResourceAdapter(application, profile));
				}
				// An identical object already stored under this application counts as added
				// without any change.
				wasAdded = true;
			} catch (ServiceException e) {
				wasAdded = false;
			}
		} else {
			// A different resource ID under the same application is never replaced here; the
			// result is true only if the stored profile already equals the given one.
			wasAdded = profileDomain.equals(profile);
		}
		return wasAdded;
	}

	/**
     * <p>
     *  Removes a profile definition for the specified application
     * </p>
     *
     * @param applicationName The application associated with the profile definition to remove
     * @throws ServiceException Unable to remove the ProfileDomain specified
     */
	public void removeApplicationProfile(String applicationName) throws ServiceException {
		ProfileDomain profileDomain = (ProfileDomain) _profileDefs.get(applicationName);
		if (profileDomain != null) {
			Set removedConsumedResources = new HashSet(1);
			removeResource(profileDomain.getResourceID(), removedConsumedResources);
		}
	}

	/**
     * <p>
     *  Change the application name associated with a profile definition
     * </p>
     *
     * @param profileDomain ProfileDomain to assign to new application name
     * @param oldApplicationName The old application name associated with the ProfileDomain
     * @param newApplicationName The new application name associated with the ProfileDomain
     * @throws ServiceException Unable to change the ProfileDomain's application name specified
     */
	public void changeApplicationForProfileDomain(ProfileDomain profileDomain, String oldApplicationName, String newApplicationName) throws ServiceException {
		if (profileDomain != null) {
			if (!addProfile(newApplicationName, profileDomain)) {
				throw new ServiceConfigurationException(Message.format(RB.getResources(),"UserServiceInitObject.addProfile.ex.fmt.txt", newApplicationName, profileDomain.toString()));
			}
			removeApplicationProfile(oldApplicationName);
			ProfileDomainResourceAdapter profileDomainAdapter = (ProfileDomainResourceAdapter) this.getConsumerUsage().getResourceUsingUID(profileDomain.getResourceID());
			if (profileDomainAdapter != null) {
				profileDomainAdapter.setApplicationName(newApplicationName);
			}
		}
	}

	/**
     * <p>
     *  Removes profile definitions for the specified applications
     * </p>
     *
     * @param applicationNames Collection containing String application names of profile definitions to remove
     * @throws ServiceException Unable to remove the ProfileDomains specified
     */
	public void removeApplicationProfiles(Collection applicationNames) throws ServiceException {
		Exception ex = null;
		try {
			if (applicationNames != null) {
				Iterator iter = applicationNames.iterator();
				while (iter.hasNext()) {
					removeApplicationProfile((String) iter.next());
				}
			}
		} catch (UnsupportedOperationException e) {
			ex = e;
		} catch (ClassCastException e) {
			ex = e;
		} catch (NullPointerException e) {
			ex = e;
		} finally {
			if (ex != null) {
				throw new ServiceException(ex, ex.getLocalizedMessage());
			}
		}
	}

	/**
     * <p>
     *  This method attempts to remove profiles for the specified applications
     * </p>
     *
     * @param applicationNames Collection of application names corresponding to profile definitions to remove
     * @throws Exception if unable to remove the ProfileDomains.
     */
	public void removeProfiles(Collection applicationNames) throws Exception {
		removeApplicationProfiles(applicationNames);
	}

	/**
     * <p>
     *  This method attempts to remove the specified users.
     * </p>
     *
     * @param users list of users to remove
     * @return <code>true</code> iff all the users were successfully removed
     */
	public boolean removeUsers(SimpleUserIdentity[] users) {
		boolean isOk = true;
		if (users != null) {
			try {
				int numUsers = users.length;
				Set removedConsumedResoruces = new HashSet(numUsers);
				SimpleUserIdentity user = null;
				for (int i = 0; i < numUsers; i++) {
					user = users[i];
					if (user != null) {
						isOk = (removeResource(user.getResourceID(), removedConsumedResoruces) != null) && isOk;
					}
				}
			} catch (ServiceException e) {
				isOk = false;
			}
		}
		return isOk;
	}

	/**
	 * <p>
	 *  Disassociates a consumer from the resources it uses in the SAS User Service
	 *  component defined by the current configuration.
	 * </p>
	 * 
	 * @param consumer Consumer to remove
	 * @param isRemoveResourceIfUnused <code>true</code> iff consumed resources for consumer
	 *                                 are to be removed if they are not in use.
	 * @return the removed Consumer
	 * @throws ServiceException if unable to disassociate consumers resources
	 */
	public Consumer removeConsumer(Consumer consumer, boolean isRemoveResourceIfUnused) throws ServiceException {
		Consumer removedConsumer = super.removeConsumer(consumer, isRemoveResourceIfUnused);
		if (isRemoveResourceIfUnused) {
			ConsumerUsage consumerUsage = getConsumerUsage();
			// A setting is cleared only when no remaining consumer uses its resource, which
			// happens after super.removeConsumer has dropped this consumer's associations.
			if (consumerUsage.getConsumersForResource("AuthDomain", true).size() == 0) {
				// Passing null stores "" in the adapter, so the getters keep returning a non-null
				// empty string.
				setDomain(null);
			}
			if (consumerUsage.getConsumersForResource("LDAPBaseCredential", true).size() == 0) {
				setCredentialBase(null);
			}
			if (consumerUsage.getConsumersForResource("LDAPBaseGroup", true).size() == 0) {
				setGroupBase(null);
			}
			if (consumerUsage.getConsumersForResource("LDAPBasePerson", true).size() == 0) {
				setPersonBase(null);
			}
		}
		return removedConsumer;
	}

	/**
	 * <p>
	 *  Removes a resource from this component configuration.
	 * </p>
	 * 
	 * @param resourceID ID of the resource to remove
	 * @param removedConsumedResources Set that collects the removed resources
	 * @return resource removed or <code>null</code> if the resource
	 *         was not associated with this configuration
	 * @throws ServiceException if the resource could not be removed
	 * @see com.ralnoro.services.AbstractServiceComponentConfig#removeResource(java.lang.String, java.util.Set)
	 */
	public ConsumedResourceInterface removeResource(String resourceID, Set removedConsumedResources) throws ServiceException {
		ConsumerUsage consumerUsage = getConsumerUsage();
		if (resourceID != null) {
			ConsumedResourceInterface consumedResource = consumerUsage.getResourceUsingUID(resourceID);
			if (consumedResource != null) {
				// The type codes come from the resource adapters: 4 for profile domain resources
				// and 5 for user identity resources, as the case comments state. Other types have
				// nothing held in this class beyond the adapter.
				switch (consumedResource.getResourceTypeCode()) {
				case 4:
					// profile domain resource
					removeProfileForID(resourceID, removedConsumedResources);
					break;
				case 5:
					// user identity resource
					removeUserForID(resourceID, removedConsumedResources);
					break;
				default:
					break;
				}
			}
		}
		// The superclass removal runs for every ID, after the local list or map entry is gone, so
		// the resource leaves both this class's storage and consumer usage.
		return super.removeResource(resourceID, removedConsumedResources);
	}

	/**
	 * <p>
	 *  Returns confirmation message for removal of unused resources.
	 * </p>
	 * 
	 * @return String message for removal of unused resources
	 */
	public String getConfirmDeleteUnusedResourcesMsg() {
		return RB.getStringResource("UserServiceInitObject.confirmRemovalUnusedResources.txt");
	}

	/**
	 * <p>
	 *  Returns confirmation message for removal of an unused 
	 *  {@link com.ralnoro.services.deployment.ConsumedResourceInterface ConsumedResourceInterface} resource
	 *  with a specified resource type.
	 * </p>
	 * 
	 * @param consumedResource resource used to determine the message
	 * @return String message for the resource type
	 * @see com.ralnoro.services.deployment.ConsumedResourceInterface#getResourceTypeCode()
	 */
	public String getConfirmDeleteUnusedResourceMsg(ConsumedResourceInterface consumedResource) {
		String msg = null;
		int code = consumedResource.getResourceTypeCode();
		switch (code) {
		case 0: 
		case 1: 
		case 2: 
			msg = RB.getStringResource("SessionServiceInitObject.confirmRemovalUnusedContext.txt");
			break;
		case 3:
        	msg = RB.getStringResource("SessionServiceInitObject.confirmRemovalUnusedTimeout.txt");
			break;
		default:
			msg = super.getConfirmDeleteUnusedResourceMsg(consumedResource);
			break;
		}
		return msg;
	}

	/**
     * <p>
     *  Removes the ProfileDomain for the specified ConsumedResource ID from the map.
     * </p>
     *
     * @param resourceID ID of the ProfileDomain to remove
     * @param removedConsumedResources Set that collects the removed ProfileDomain
     * @return ProfileDomain removed or <code>null</code> if the ProfileDomain
     *         was not associated with this configuration
     */
	private ProfileDomain removeProfileForID(String resourceID, Set removedConsumedResources) {
		ProfileDomain removedObject = null;
		if (resourceID != null) {
			ProfileDomain nextProfileDomain = null;
			Iterator iter = _profileDefs.values().iterator();
			while (iter.hasNext()) {
				nextProfileDomain = (ProfileDomain) iter.next();
				// Only the first map entry with this ID is removed, although
				// getApplicationsForProfile shows one profile ID can sit under several application
				// names.
				if (resourceID.equals(nextProfileDomain.getResourceID())) {
					removedObject = nextProfileDomain;
					iter.remove();
					removedConsumedResources.add(nextProfileDomain);
					break;
				}
			}
		}
		return removedObject;
	}

	/**
     * <p>
     *  Removes the SimpleUserIdentity for the specified ConsumedResource ID from the list.
     * </p>
     *
     * @param resourceID ID of the SimpleUserIdentity to remove
     * @param removedConsumedResources Set that collects the removed SimpleUserIdentity
     * @return SimpleUserIdentity removed or <code>null</code> if the SimpleUserIdentity
     *         was not associated with this configuration
     */
	private SimpleUserIdentity removeUserForID(String resourceID, Set removedConsumedResources) {
		SimpleUserIdentity removedObject = null;
		if (resourceID != null) {
			SimpleUserIdentity nextUser = null;
			Iterator iter = this._users.iterator();
			while (iter.hasNext()) {
				nextUser = (SimpleUserIdentity) iter.next();
				if (resourceID.equals(nextUser.getResourceID())) {
					removedObject = nextUser;
					iter.remove();
					removedConsumedResources.add(nextUser);
					break;
				}
			}		
		}
		return removedObject;
	}
		
	/**
	 * <p>
	 *  Returns  the identities that the User Router can map logins for.
	 * </p>
	 * 
	 * @return the identities that the User Router can map logins for
	 */
	public List getUserList() {
		// The lazy creation covers a null field, for example after clone or subclass code has
		// cleared it; the field initializer normally makes it non-null.
		if (this._users == null) {
			this._users = new ArrayList(UserServiceInitObject.USER_LIST_INIT);
		}
		return this._users;
	}

	/**
	 * <p>
	 *  Returns the map of profile definitions for the identities 
	 *  that the User Router can map logins for.
	 * </p>
	 *
	 * @return map of profile definitions for the identities 
	 *  that the User Router can map logins for.
	 */
	public Map getProfiles() {
		if (this._profileDefs == null) {
			this._profileDefs = new HashMap(UserServiceInitObject.PROFILE_DEF_MAP_INIT);
		}
		return this._profileDefs;
	}

    /**
     * <p>
     *  Sets the base selector for LDAP users in a format supported by Java's JNDI. 
     * </p>
     *    
     * @param base base selector for LDAP users
     */
    public void setPersonBase( String base )
    {   ConsumedResourceAdapter cra;
        // The adapter, not _personBase, is the value the getter reads, so the field only mirrors
        // the last value set.
        String value, type = "LDAPBasePerson";
        
        cra = getConsumedResourceAdapter(type);
        // null is stored as "" so the getter and the XML writer always see a string.
        value = (base == null) ? "" : base;
        
        if(cra == null)
        {   cra = new ConsumedResourceAdapter(type, value,
                                              type, 2,
                                              RB.getStringResource("ConsumedResourceAdapter.ldapBasePerson.type.txt"),
                                              true);

            addResourceAdapter(cra); 
        }
        else
        {   cra.setResourceValue(value);
        }    
        
        this._personBase = value;               
    }   

    /**
     * <p>
     *  Returns the base for selection of LDAP users in a format supported by Java's JNDI
     * </p> 
     *   
     * @return base selector for LDAP users
     */
    public String getPersonBase()
    {   String value;
        ConsumedResourceAdapter cra = getConsumedResourceAdapter("LDAPBasePerson");
        value = (cra == null) ? null : cra.getResourceValue();
        // The getter returns "" rather than null so callers can compare and trim the value without
        // checks.
        return (value == null) ? "" : value;
    }
    
    /**
     * <p>
     *  Sets	the base selector for LDAP	groups in a	format supported	by 
     *  Java's	JNDI. 
     * </p>
     *    
     * @param base base selector for LDAP	groups
     */
    public void setGroupBase(String base)
    {   ConsumedResourceAdapter cra;
        String value, type = "LDAPBaseGroup";
        
        cra = getConsumedResourceAdapter(type);
        value = (base == null) ? "" : base;
        
        if(cra == null)
        {   cra = new ConsumedResourceAdapter(type, value,
                                              type, 1,
                                              RB.getStringResource("ConsumedResourceAdapter.ldapBaseGroup.type.txt"),
                                              true);

            addResourceAdapter(cra);
        }
        else
        {   cra.setResourceValue(value);
        }    
        
        this._groupBase = value;              
    }
    
    /**
     * <p>
     *  Gets	the base selector for LDAP	groups in a	format supported	by 
     *  Java's	JNDI. 
     * </p>
     *    
     * @return base selector for LDAP	groups
     */
    public String getGroupBase()
    {   String value;
        ConsumedResourceAdapter cra = getConsumedResourceAdapter("LDAPBaseGroup");
        value = (cra == null) ? null : cra.getResourceValue();
        return (value == null) ? "" : value;
    }
    
    /**
     * <p>
     *  The base selector for accessing LDAP credentials in a format supported by Java's JNDI. 
     * </p>
     *    
     * @param base base selector for LDAP credentials
     */
	public void setCredentialBase( String base )
	{   ConsumedResourceAdapter cra;
		String value, type = "LDAPBaseCredential";
    
	    cra = getConsumedResourceAdapter(type);
	    value = (base == null) ? "" : base;
    
		if(cra == null)
		{   cra = new ConsumedResourceAdapter(type, value, 
		                                      type, 0,
		                                      RB.getStringResource("ConsumedResourceAdapter.ldapBaseCredential.type.txt"),
											  true);

			addResourceAdapter(cra);
		}
    	else
		{   cra.setResourceValue(value);
		}    
		
		this._credBase = value;              
	}
    
    /**
     * <p>
     *  Gets the base selector for accessing LDAP credentials in a format supported by Java's JNDI. 
     * </p>
     * 
     * @return base selector for accessing LDAP credentials. 
     */
	public String getCredentialBase()
	{   String value;
	    ConsumedResourceAdapter cra = getConsumedResourceAdapter("LDAPBaseCredential");
	    value = (cra == null) ? null : cra.getResourceValue();
		return (value == null) ? "" : value;        
	}
    
    /**
     * <p>
     *  Sets the authentication domain to be used by the User Router to map 
     *  identities to logins.
     * </p>
     *    
     * @param domain authentication domain
     */
	public void setDomain(String domain)
	{   ConsumedResourceAdapter cra;
		String value, type = "AuthDomain";
    
	    cra = getConsumedResourceAdapter(type);
	    value = (domain == null) ? "" : domain;
    
	    if(cra == null)
		{   cra = new ConsumedResourceAdapter(type, value, 
		                                      type, 3,
		                                      RB.getStringResource("ConsumedResourceAdapter.authDomain.type.txt"),
											  true);

			addResourceAdapter(cra);
		}
	    else
		{   cra.setResourceValue(value);
		}    
		
		this._domain = value;              
	}

	/**
	 * <p>
	 * Retrieves the authentication domain to be used by the
	 * User Router to map identities to logins. 
	 * </p>
	 * 
	 * @return authentication domain to be used by the User Router to map
	 *         identities to logins.
	 */
    public String getDomain()
    {   String value;
        ConsumedResourceAdapter cra = getConsumedResourceAdapter("AuthDomain");
        value = (cra == null) ? null : cra.getResourceValue();
        return (value == null) ? "" : value;
    }
    
    /**
     * <p>
     *  Returns a Set of {@link com.ralnoro.services.user.SimpleUserIdentity SimpleUserIdentity} for a 
     *  specified Identifier.  There is either zero or one {@link com.ralnoro.services.user.SimpleUserIdentity SimpleUserIdentity} 
     *  in the set.
     * </p>
     *    
     * @param id user identifier 
     * @return set of {@link com.ralnoro.services.user.SimpleUserIdentity SimpleUserIdentity} for a specified Identifier
     */
	public Set getUsers(String id)
	{   Set users = new HashSet(1);
	    if((id != null) && (_users != null))
	    {   Iterator iter = _users.iterator();
	        Object o = null;
	        SimpleUserIdentity user = null;
	        String myID;
	        
	        while(iter.hasNext())
	        {   o = iter.next();
	            
	            if(o instanceof SimpleUserIdentity)
	            {   user = (SimpleUserIdentity) o;
				    o = user.getPrincipal();
				
				    if(o instanceof String)
					{   myID = (String) o;
						
					    // The match is on principal only, not domain, and stops at the first hit,
					    // so the set holds at most one identity even when the same principal is
					    // defined in several domains.
					    if(Strings.equal(id, myID, false, false))
						{   users.add(user);  
						    break;
					    }
				    }
	            }
            }
		}
	    
	    return(users);
	}

	/**
	 * <p>
	 *  Returns a Set of 
	 *  {@link com.ralnoro.services.user.ProfileDomain ProfileDomain} Objects that represent the 
	 *  application the user router will map logins for.
	 *  There is either zero or one {@link com.ralnoro.services.user.ProfileDomain ProfileDomain} Objects
	 *  in the set.
	 * </p>
	 * 
	 * @param application application name to lookup settings for 
	 * @return set of {@link com.ralnoro.services.user.ProfileDomain ProfileDomain} Objects 
	 */
	public Set getProfiles(String application) {
		Set profiles = new HashSet(1);
		if (application != null && _profileDefs != null) {
			Object o = _profileDefs.get(application);
			if (o != null) {
				profiles.add(o);
			}
		}
		return profiles;
	}

    /**
     * <p>
     * Retrieve the ProfileDomain for the specified application.
     * </p>
     *
     * @param application Name to retrieve ProfileDomain for
     * @return ProfileDomain or <code>null</code> if the ProfileDomain does not exist for the application
     */
	public ProfileDomain getProfileForApplication(String application) {
		// No null check is made on the map, unlike getProfiles(String); a null application simply
		// returns null from HashMap.
		return (ProfileDomain) _profileDefs.get(application);
	}

	/**
	 * <p>
	 *  Returns ProfileDomain with specified unique identifier
	 * </p>
	 * 
     * @param uid ProfileDomain unique identifier
	 * @return ProfileDomain with specified unique identifier or <code>null</code> if not found
	 */
	public ProfileDomain getProfileUsingID(String uid) {
		ProfileDomain profileDomain = null;
		if (uid != null) {
			ProfileDomain aProfileDomain = null;
			Iterator iter = _profileDefs.values().iterator();
			while (iter.hasNext()) {
				aProfileDomain = (ProfileDomain) iter.next();
				if (uid.equals(aProfileDomain.getResourceID())) {
					profileDomain = aProfileDomain;
					break;
				}
			}
		}
		return profileDomain;
	}

	/**
	 * <p>
	 *  Retrieve all application names using specified profileDomainID
	 * </p>
	 *
	 * @param profileDomainID ID of the profile domain to look for 
	 * @return Set of applications using the specified profileDomainID (may be empty)
	 */
	public Set getApplicationsForProfile(String profileDomainID) {
		Set applicationNames = new HashSet(5);
		if(profileDomainID != null) {
			Map.Entry mapEntry = null;
			ProfileDomain aProfileDomain = null;
			Iterator iter = _profileDefs.entrySet().iterator();
			while (iter.hasNext()) {
				mapEntry = (Map.Entry) iter.next();
				aProfileDomain = (ProfileDomain) mapEntry.getValue();
				if (profileDomainID.equals(aProfileDomain.getResourceID())) {
					applicationNames.add((String)mapEntry.getKey());
				}
			}
		}
		return applicationNames;
	} 

	/**
	 * <p>
	 *  Retrieve first application name using specified profileDomainID.
     * There could be more than one application using the specified profileDomainID.
	 * </p>
	 *
     * @param profileDomainID ID of the profile domain to look for
	 * @return String or <code>null</code> if there is no application associated with the
	 *         specified profileDomainID
	 */
	public String getApplicationForProfile(String profileDomainID) {
		String applicationName = null;
		if(profileDomainID != null) {
			Map.Entry mapEntry = null;
			ProfileDomain aProfileDomain = null;
			Iterator iter = _profileDefs.entrySet().iterator();
			while (iter.hasNext()) {
				mapEntry = (Map.Entry) iter.next();
				aProfileDomain = (ProfileDomain) mapEntry.getValue();
				if (profileDomainID.equals(aProfileDomain.getResourceID())) {
					// With several applications on one ID, which name comes first depends on
					// HashMap iteration order and is not stable.
					applicationName = (String) mapEntry.getKey();
					break;
				}
			}
		}
		return applicationName;
	}

    /**
     * <p>
     * @see com.ralnoro.services.AbstractServiceComponentConfig#appendDOM(org.w3c.dom.Document)
     */
	public DocumentFragment appendDOM(Document document) {
		return appendDOM(document, this);
	}

	/**
	 * <p> 
	 * Updates the document with the settings of this configuration.
	 * </p>
	 * 
	 * @param document Document to update
	 * @param serviceConfig AbstractServiceComponentConfig to take the settings from
	 * @return always <code>null</code>
	 * @throws ServiceConfigurationException if the component configuration is not of the type
	 *                                       for this class
	 * @see com.ralnoro.services.user.UserServiceInitializer
	 */
    protected DocumentFragment appendDOM(Document document, AbstractServiceComponentConfig serviceConfig) throws ServiceConfigurationException
			                                        								                                                                      ,IllegalArgumentException {
		DocumentFragment documentFragment = null;
		try {
			// A configuration of another class is reported as a ServiceConfigurationException with
			// the cast failure as the cause.
			documentFragment = appendDOM(document, (com.ralnoro.services.user.UserServiceInitObject) serviceConfig);
		} catch (java.lang.ClassCastException e) {
			throw new ServiceConfigurationException(e, e.getLocalizedMessage());
		}
		return documentFragment;
	}
	
	/**
	 * <p> 
	 * Updates the document with the settings of the specified configuration.
	 * </p>
	 * 
	 * @param document Document with a <code>/UserService</code> document element
	 * @param userServiceInitObject UserServiceInitObject to take the settings from
	 * @return always <code>null</code>
	 * @see com.ralnoro.services.user.UserServiceInitializer
	 */
	private static DocumentFragment appendDOM(Document document, UserServiceInitObject userServiceInitObject) {
		DocumentFragment documentFragment = null;
		String value;
		if (document != null) {
			Element element = document.getDocumentElement();
			// Only a document whose root element is named UserService is updated; any other
			// document is left untouched and null is still returned.
			if (element != null && Strings.equal(element.getNodeName(), "UserService", false, false)) {
				//Update /UserService/@domain attribute
				value = userServiceInitObject.getDomain();
				// Values are trimmed before being written, so leading or trailing spaces set
				// through the setters do not reach the XML.
				value = (value == null) ? "" : value.trim();
				element.setAttribute("domain", value);
				//Update /UserService/@credentialbase attribute
				value = userServiceInitObject.getCredentialBase();
				value = (value == null) ? "" : value.trim(); 
				element.setAttribute("credentialbase", value);
				//Update /UserService/@groupbase attribute
				value = userServiceInitObject.getGroupBase();
				value = (value == null) ? "" : value.trim();
				element.setAttribute("groupbase", value);
				//Update /UserService/@personbase attribute
				value = userServiceInitObject.getPersonBase();
				value = (value == null) ? "" : value.trim();
				element.setAttribute("personbase", value);
                //Update /UserService/UserContext elements
				UserServiceInitObject.appendUsersToDOM(document, userServiceInitObject);
                //Update /UserService/Profile elements
				UserServiceInitObject.appendProfilesToDOM(document, userServiceInitObject);
			}
		}
		return documentFragment;
	}
	
	/**
	 * <p> 
	 * Appends the Profiles settings to the Document Element, ordered by application name.
	 * </p>
	 * 
	 * @param document existing Document with valid Element <code>/UserService</code> 
	 * @param userServiceInitObject UserServiceInitObject to set <code>/UserService/Profile</code> settings from
	 * @see com.ralnoro.services.user.UserServiceInitObject#appendDOM(Document, UserServiceInitObject)
	 */
	private static void appendProfilesToDOM(Document document, UserServiceInitObject userServiceInitObject) {
		Element elementUserService = (document == null) ? null : document.getDocumentElement();
		if (elementUserService != null) {
			ProfileDomain profileDomain;
			Element elementProfile;
			Map profiles = userServiceInitObject.getProfiles();
			Set applications = profiles.keySet();
			List sortedApplications = new ArrayList(applications);
			// Applications are sorted by name so the same configuration always writes its Profile
			// elements in the same order, for example "alpha" before "beta".
			Collections.sort(sortedApplications);
			Object o = null;
			String applicationName = null;
			Iterator iter = sortedApplications.iterator();
			while (iter.hasNext()) {
				o = iter.next();
				if (o instanceof String) {
					applicationName = (String) o;
					o = profiles.get(o);
					if (o instanceof ProfileDomain) {
						profileDomain = (ProfileDomain) o;
						elementProfile = document.createElement("Profile");
						elementProfile.setAttribute("Application", applicationName);
						elementProfile.setAttribute("uid", profileDomain.getResourceID());
						elementProfile.setAttribute("url", profileDomain.getUrl());
						elementProfile.setAttribute("class", profileDomain.getClassName());
						elementProfile.setAttribute("type", profileDomain.getType());
						elementProfile.setAttribute("filter", profileDomain.getFilter());
						elementUserService.appendChild(elementProfile);
					}
				}
			}
		}
	}

	/**
	 * <p> 
	 * Appends the Users to the Document Element.
	 * </p>
	 * 
	 * @param document existing Document with valid Element <code>/UserService</code> 
	 * @param userServiceInitObject UserServiceInitObject to set <code>/UserService/UserContext</code> elements from
	 * @see com.ralnoro.services.user.UserServiceInitObject#appendDOM(Document, UserServiceInitObject)
	 */
	private static void appendUsersToDOM(Document document, UserServiceInitObject userServiceInitObject) {
		Element elementUserService = (document == null) ? null : document.getDocumentElement();
		if (elementUserService != null) {
			Iterator iter = userServiceInitObject.getUsers();
			Object o = null;
			SimpleUserIdentity userIdentity = null;
			Element elementUserContext = null;
			Object value = null;
			while (iter.hasNext()) {
				o = iter.next();
				if (o instanceof SimpleUserIdentity) {
					userIdentity = (SimpleUserIdentity) o;
					elementUserContext = document.createElement("UserContext");
					value = userIdentity.getResourceID();
					if (value instanceof String) {
						elementUserContext.setAttribute("uid", (String) value);
					}
					value = userIdentity.getPrincipal();
					if (value instanceof String) {
						elementUserContext.setAttribute("userid", (String) value);
					}
                    // Write the password encoded.
                    value = userIdentity.getCredential();
                    if( value instanceof String )
                    {   String inValue = (String) value;
                        String outValue = inValue;
                        
                        // Credentials already in encoded form are written unchanged; plain ones
                        // are encoded once, so saving twice does not encode twice.
                        if( (inValue != null) && !SasPasswordString.isEncoded( inValue ) )
                        {
                            try  
                            {   outValue = SasPasswordString.encode(inValue);
                            }
                            catch( SasPasswordEncodingException spee )
                            {
                                // Encoding failed; write the value as it is.
                                outValue = inValue;
                            }   
                        }    
						// If encoding fails the password is written as it was given.
						elementUserContext.setAttribute("password", outValue);
					}
					elementUserContext.setAttribute("domain", userIdentity.getDomain());
					elementUserService.appendChild(elementUserContext);
				}
			}
		}
	}
	
	/**
	 * <p>
	 *  This method generates a SAS User Service init object from
	 *  the serviceConfigDocument, or a default configuration if the
	 *  serviceConfigDocument is null.
	 * </p>
	 * 
	 * @param serviceConfigDocument Document representing the configuration
	 * @return AbstractServiceComponentConfig representing a default configuration 
	 *         if the serviceConfigDocument is null otherwise the configuration represented
	 *         by the serviceConfigDocument
	 * @throws ServiceConfigurationException if the configuration does not 
	 *                                       represent the correct service.
	 * @throws IllegalArgumentException if document represents an
	 *                                  invalid service configuration
	 * @see com.ralnoro.services.user.UserServiceInitObject
	 */
	protected AbstractServiceComponentConfig getConfig(Document serviceConfigDocument) throws ServiceConfigurationException
		                                                                                     ,IllegalArgumentException {
		// A null document yields the default configuration; otherwise parsing also validates it.
		return (serviceConfigDocument != null) ? UserServiceInitializer.parse(serviceConfigDocument)
		                                         : new UserServiceInitObject();
	}

	/**
	 * <p>
	 *  Returns a clone of this UserServiceInitObject.
	 * </p>
	 * 
	 * @return clone of this UserServiceInitObject
	 * @throws CloneNotSupportedException if AbstractServiceComponentConfig,
	 *                                     User List or Profile Map (or any of their element classes) do not 
	 *										support the clone operation 
	 * @see java.lang.Object#clone()
	 * @see com.ralnoro.services.AbstractServiceComponentConfig
	 * @see java.lang.Cloneable
	 */
	public Object clone() throws CloneNotSupportedException {
		// super.clone copies field references, so the user list and profile map are rebuilt here
		// with cloned entries; otherwise the clone and this object would share and change the same
		// identities and profiles.
		UserServiceInitObject config = (UserServiceInitObject) super.clone();
		
		List usersList = getUserList();
		config._users = new ArrayList(usersList.size());
		Iterator iter = usersList.iterator();
		while (iter.hasNext()) {
			config._users.add(((SimpleUserIdentity) iter.next()).clone());
		}
		
		Map profileMap = getProfiles();
		config._profileDefs = new HashMap(profileMap.size());
		Map.Entry mapEntry = null;
		iter = profileMap.entrySet().iterator();
		while (iter.hasNext()) {
			mapEntry = (Map.Entry) iter.next();
			config._profileDefs.put(mapEntry.getKey(), ((ProfileDomain) mapEntry.getValue()).clone());
		}
		
		return config;
	}

	/**
	 * <p>
	 *  Returns a UserServiceInitObject representing a deep clone of this object.
	 * </p>
	 * 
	 * @return UserServiceInitObject representing a deep clone of this object
	 *         or <code>null</code> if the object could not be cloned
	 * @see java.lang.Object#clone()
	 * @see com.ralnoro.services.user.UserServiceInitObject
	 */
	public UserServiceInitObject cloneConfig() {
		UserServiceInitObject clone = null;
		try {
			// Any CloneNotSupportedException is turned into a null return, so callers must check
			// the result.
			clone = (UserServiceInitObject) clone();
		} catch (CloneNotSupportedException e) {
			clone = null;
		}
		return clone;
	}

	/**
	 * <p>
	 *  Returns true if this Object is "equivalent" to the Object that
	 *  is passed in.  Two UserServiceInitObjects are equivalent if they
	 *  have identical values for the LDAP, domain, users, and profiles.
	 * </p>
	 * 
	 * @param o Object to check for equivalence
	 * @return true if the Object that is passed in is equivalent to this
	 *         object
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {
		// Check reference first
		boolean isEqual = false;
		if (this == o) {
			isEqual = true;
		} else if (o == null || o.getClass() != this.getClass()) {
			isEqual = false;
		} else {
			// Only comparing the user service settings.  Does not check merge settings.
			UserServiceInitObject usio = (UserServiceInitObject) o;
			// Settings are compared through the getters, so a null setting and an empty one
			// compare equal, matching how the setters store null as "".
			isEqual = Strings.equal(getCredentialBase(), usio.getCredentialBase(), false, false)
			      	  && Strings.equal(getDomain(), usio.getDomain(), false, false)
			      	  && Strings.equal(getGroupBase(), usio.getGroupBase(), false, false)
			      	  && Strings.equal(getPersonBase(), usio.getPersonBase(), false, false);
            
			if (isEqual) {
				if (this._users != null) {
				    // The user list is compared in order, so the same users added in a different
				    // order make two configurations unequal.
				    isEqual = _users.equals(usio._users);
				} else if (usio._users != null) {
				    isEqual = false;
				}
			}

			if (isEqual) {
				if (this._profileDefs != null) {
				    isEqual = _profileDefs.equals(usio._profileDefs);
				} else if (usio._profileDefs != null) {
				    isEqual = false;
				}
			}
		}
		return isEqual;
	}

	/**
	 * <p>
	 *  Returns a hash code based on the values of this configuration.
	 * </p>
	 * 
	 * @return hash code based on the values of this configuration
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// hashCode uses the same fields as equals, so equal configurations always hash alike. Each
		// step multiplies by the prime from getPrimeNumber and adds the next field's hash; with a
		// prime of 31 and all fields empty, the result is 5 times 31 to the sixth power plus the
		// empty map and list hashes.
		int hashCode = 5;
		String domain = getDomain();
		String personBase = getPersonBase();
		String groupBase = getGroupBase();
		String credBase = getCredentialBase();
		//Add fields to hash value.
		int primeNumber = getPrimeNumber();
		hashCode = primeNumber * hashCode + ((credBase == null) ? 0 : credBase.hashCode());
		hashCode = primeNumber * hashCode + ((domain == null) ? 0 : domain.hashCode());
		hashCode = primeNumber * hashCode + ((groupBase == null) ? 0 : groupBase.hashCode());
		hashCode = primeNumber * hashCode + ((personBase == null) ? 0 : personBase.hashCode());
		hashCode = primeNumber * hashCode + ((_profileDefs == null) ? 0 : _profileDefs.hashCode());
		hashCode = primeNumber * hashCode + ((_users == null) ? 0 : _users.hashCode());
		return hashCode;
	}

	/** 
	 * <p>
	 * Returns the {@link Class} object associated with the class or interface with the given string name.
	 * </p>
	 * <p>
	 * Any {@link ClassNotFoundException} is rethrown as a new {@link NoClassDefFoundError}.
	 * </p>
	 * @see Class#forName(String)
	 */
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException x) {
            // A missing class here is a broken installation rather than bad input, so it is raised
            // as an Error with the original cause attached.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
        }
    }
}
