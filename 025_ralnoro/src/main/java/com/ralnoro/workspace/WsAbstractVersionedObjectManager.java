package com.ralnoro.workspace;

import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.models.SimpleObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Class is used to manage the versioning of workspace objects.  This  <b>Singleton</b> class
 * may be sub-classed to provide custom versioning for object if necessary.This class provides
 * definition of how a feature or object is versioned and provide means for comparing versioned
 * objects that were saved or loaded with different versions.
 *
 */



public abstract class WsAbstractVersionedObjectManager {
	
	/** Default minimum major,minor usage version 0.0  **/
	private static UsageVersion DEFAULT_MIN_USAGE_VERSION = new UsageVersion (0,0);
	
	/** Mapping container for type->MinimumVersion */
	protected Map m_MinimumVersionMapping = new HashMap();
	
	/** Mapping container for type->CurrentVersion */
	protected Map m_CurrentVersionMapping = new HashMap();
	
	// Singleton instance
	private static WsAbstractVersionedObjectManager m_instance = null;
	
	/**
	 * Retrieves the VersionedObjectManger instance (Singleton) to allow
	 * registering version.  If not set, a default instance will be created.
	 *
	 */
	public static WsAbstractVersionedObjectManager getInstance () {
		// Lazy and not synchronized. A setInstance call made after first use replaces the manager,
		// but registrations already made on the default instance stay with it.
		if (m_instance == null) {
			m_instance = new DefaultVersionedObjectManager();
		}
		return m_instance;
	}
	
	/**
	 * Registers a version.  Version may be defined from configuration or clients
	 * may call directly.
	 *
	 *
	 * @param publicType type to be registered
	 * @param defaultMinimum minimum supported usage version
	 * @param defaultCurrent current usage version
	 */
	public void registerVersion (String publicType, UsageVersion defaultMinimum, UsageVersion defaultCurrent){
		
		// The first registration wins. A type with only a minimum or only a current version still
		// counts as registered, so its missing half can't be added later.
		if (publicType == null || publicType.length() <= 0 || isRegistered(publicType)){
			// Skip empty types and types that are already registered.
			return;
		}
		if (defaultMinimum != null) {
			m_MinimumVersionMapping.put(publicType,defaultMinimum);
		}
		if (defaultCurrent != null) {
			m_CurrentVersionMapping.put(publicType,defaultCurrent);
		}
		Workspace.getDefaultLogger().debug("Registered " + publicType + " with versions min " + defaultMinimum + " and current " + defaultCurrent);
	}

	/**
	 * Sets a VersionedObjectManager instance, clients can define and set
	 * their own behavior
	 *
	 * @param instance VersionedObjectManager to be used.
	 */
	
	public static void setInstance (WsAbstractVersionedObjectManager instance) {
		  // null is ignored, so getInstance never returns null once set.
		  if (instance != null){
		    m_instance = instance;
		  }
	}
	
	/**
	 * Retrieves the minimum supported version defined for a type. Returns the 0.0 version
	 * if the type is null, and null if no minimum is registered for the type.
	 *
	 * @param publicType type to get minimum supported version for
	 * @return UsageVersion representing the minimum supported version
	 */
	public UsageVersion getMinimumSupportedVersion (String publicType){
		// Only a null type gets 0.0; an unregistered type gets null.
		UsageVersion returnValue = DEFAULT_MIN_USAGE_VERSION;
		if (publicType != null) {
			returnValue = (UsageVersion)m_MinimumVersionMapping.get(publicType);
		}
		return returnValue;
	}
	
	/**
	 * Checks version compatibility of a passed object
	 *
	 * @param publicType type to be considered
	 * @param instanceVersion version representing the type to be considered
	 * @return boolean is the instant version supported?
	 */
	
	public boolean isVersionSupported(String publicType, UsageVersion instanceVersion) {
		boolean returnValue = true;
		UsageVersion min = getMinimumSupportedVersion(publicType);
		// An unknown minimum or version is treated as supported. For example, with a minimum of
		// 2.1, version 2.0 is rejected and 2.1 or 3.0 is accepted.
		if (min != null && instanceVersion != null) {
			if (instanceVersion.compareMajorMinor(min) < 0){
				returnValue=false;
			}
		}
		return returnValue;
	}
	
	/**
	 * True when the version is older than the registered minimum. version must be non-null. The
	 * minimum must also be registered, or compareMajorMinor receives null.
	 */
	public static boolean isUpgradeable(String publicType, UsageVersion version ){
		boolean returnValue = false;
		UsageVersion minSupported = WsAbstractVersionedObjectManager.getInstance().getMinimumSupportedVersion(publicType);
		if (version.compareMajorMinor(minSupported) < 0) 
		{
			returnValue = true;
		}
		return returnValue;
	}


	/**
	 * Retrieves the current version for a public type
	 *
	 * @param publicType type to return version for
	 * @return UsageVersion current version for this type
	 */
	public UsageVersion getCurrentVersion (String publicType) {
		UsageVersion returnValue = null;
		if (publicType != null) {
			returnValue = (UsageVersion)m_CurrentVersionMapping.get(publicType);
		}
		return returnValue;
	}
	
	/**
	 * Checks to see if the type is registered with the Workspace VersionManager
	 *
	 * @param publicType the public type to be checked
	 * @return <code>true</code> if the publicType is registered.
	 */
	public boolean isRegistered(String publicType) {
		
		boolean returnValue = false;
		if (m_CurrentVersionMapping.containsKey(publicType)) {
			returnValue=true;
		}
		if (!returnValue && m_MinimumVersionMapping.containsKey(publicType)) {
			returnValue = true;            
		}

		return returnValue;
	}
	
	
	/**
	 * Checks to see if an object would be supported for versioning
	 *
	 * @param sObject the SimpleObject to be tested.
	 * @return <code>true</code> if the object has no public type or a minimum version is registered for it.
	 */
	
	public static boolean isSupportedForVersioning(SimpleObject sObject) {
		// Objects with no public type are always supported. A typed object needs a registered
		// minimum, and a current version alone isn't enough.
		boolean returnValue = true;
		String publicType = sObject.getPublicType();
		if (publicType != null && publicType.length() > 0) {
			WsAbstractVersionedObjectManager vMgr = getInstance();
			if (vMgr != null){
				UsageVersion uv = vMgr.getMinimumSupportedVersion(publicType);
				if (uv == null) {
					returnValue = false;
				}
			} else {
				returnValue = false;
			}
			
		}
		return returnValue;
	}

	private static class DefaultVersionedObjectManager extends WsAbstractVersionedObjectManager {

		// Empty constructor for default instance
		public DefaultVersionedObjectManager() {
			super();
		}

	}
}
