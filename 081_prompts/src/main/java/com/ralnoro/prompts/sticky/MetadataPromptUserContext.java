/*
 * Keeps one user's remembered ("sticky") prompt values for a single prompt group in a
 * String-to-String map, backed by a named subprofile under the user's profile. The constructor
 * sets up a logger and then calls load(), which finds or creates the prompting profile and copies
 * the group's stored attributes into the map. getStickyValue, setStickyValue and clearStickyValue
 * work only on the map, and nothing reaches the profile until persist() writes every key and
 * creates the group subprofile if needed. The static removePromptGroup deletes a group's
 * subprofile without needing an instance.
 */
package com.ralnoro.prompts.sticky;

import com.ralnoro.prompts.PromptUserContextInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.PersistenceFactoryWithServices;
import com.ralnoro.services.user.Profile;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

/**
 * This implementation of PromptUserContextInterface uses the Metadata Profile for persistence.
 * 
 * <p>The "SAS_Prompting" subprofile is retrieved from the UserContext's profile.
 * Prompt Groups each have a subprofile.
 * 
 * @see com.ralnoro.services.information.metadata.prompt.PersistenceFactoryWithServices
 * @see com.ralnoro.prompts.PromptUserContextInterface
 */

public final class MetadataPromptUserContext implements PromptUserContextInterface {

	/**
	 * Assigned in the constructor, falling back to a repository logger when the session-based
	 * factory fails, so later methods can assume it is set.
	 */
	private CommonLoggerInterface logger = null;
	private static final String RB_KEY = "MetadataPromptUserContext.";
	
	// This will be the root Profile called SAS_Prompting.
	private ProfileInterface promptingProfile = null;
	
	// This map holds the values of the prompt group. The profile is
	// adjusted lazily, at persist() time; the UserContext itself is
	// not kept, only this local map is loaded with values.
	
	private HashMap<String, String> values = new HashMap< String, String>();
	
	/**
	 * The same fixed locale turns values into strings in setStickyValue and parses them back in
	 * getStickyValue, so stored text is read the same way it was written.
	 */
	private Locale locale = Locale.US;
	private String promptGroup;
	
	/**
	 * Name of the child profile under the user's global profile, shared by load() and
	 * removePromptGroup().
	 */
	private static String PROFILENAME = "SAS_Prompting";
			
	// For debug, display the user name we got.
	private static String userName = null;
	
	/**
	 * Construct a new MetadataPromptUserContext for the given group.
	 * 
	 * @param userContext - SAS user context.
	 * @param promptGroup - the prompt group name
	 * 
	 * @throws BackingStoreException - if anything bad happens while loading.
	 */
	public MetadataPromptUserContext(UserContextInterface userContext, 
			String promptGroup) throws BackingStoreException 
	{
		ValidateArg.notNull( userContext, "userContext" );
		ValidateArg.notNull( promptGroup, "promptGroup" );
		
		try {
			// A RemoteException here does not stop construction; the error is logged through the
			// fallback logger and loading continues.
			LoggerFactoryInterface factory = PersistenceFactoryWithServices.newLoggerFactory(userContext.getSessionContext());
			logger = factory.makeNewLoggerInstance(MetadataPromptUserContext.class.getName());
		} catch (RemoteException e) {
			logger = LoggerRepository.getLogger(MetadataPromptUserContext.class.getName(), null);
			logger.error( e.getMessage(), e);
		}	
			
		this.promptGroup = promptGroup;
		// promptGroup must be assigned before this call because load() reads it to find the group
		// subprofile.
		load(userContext);
	}
	
	/**
	 * See it any value has been set for a prompt.
	 * 
	 * @param promptDefinition the prompt's definition.
	 * 
	 * @return true if a value has been set.
	 */
	public boolean isStickyValueSet(PromptDefinitionInterface promptDefinition) {
		// A cleared prompt keeps its key mapped to null, so both checks are needed; after
		// clearStickyValue, containsKey is true but this returns false.
		if (values.containsKey(promptDefinition.getPromptID())
				&& values.get(promptDefinition.getPromptID()) != null) {
			return true;
		}
		return false;
	}

	/**
	 * Return the last value set for a given prompt.
	 * 
	 * @param promptDefinition for which property to return the value.
	 * 
	 * @return the value or null if none was set or it is null.
	 * 
	 * @throws IllegalArgumentException if the promptDefinition is null or the 
	 *         prompt is set to not allow sticky values.
	 */
	public Object getStickyValue(PromptDefinitionInterface promptDefinition) 
	{
		Object retVal = null;
		
		ValidateArg.notNull( promptDefinition, "promptDefinition" );
		
		// This check comes before the lookup, so a definition that disallows sticky values throws
		// even if a value was loaded for its ID.
		if( ! promptDefinition.isStickyDefaultAllowed() )
			throw new IllegalArgumentException( 
					RB.getStringResource(RB_KEY + "noStickyValues.log"));
		
		Object x = values.get(promptDefinition.getPromptID());
		logger.debug( "getStickyValue() for:", promptDefinition.getPromptID());
		// A missing or cleared entry skips coercion and returns null.
		if( null != x ) {
			// "x" should be a String as we stored it that way.
			retVal = promptDefinition.getPromptDataType().coerceValue(x, locale);
			logger.debug( "getStickyValue() retVal:", 
							promptDefinition.getPromptDataType().getValueAsString( retVal, locale ));
		}
		return retVal;
	}

	/** 
	 * Clears the sticky value for this prompt.
	 */
	public void clearStickyValue(PromptDefinitionInterface promptDefinition) {
		// The key stays in the map with a null value, so the map is not empty and persist() still
		// passes this key to setAttribute.
		values.put( promptDefinition.getPromptID(), null );
	}
	
	// Good for debugging...
	public String toString()
	{
		return "User name: " + userName + " prompt group: " + promptGroup.toString();
	}
	
	// This loads the master Prompting profile and the particular group 
	// profile.
	private void load( UserContextInterface userContext ) throws BackingStoreException {
		try {
			// userName is static, so toString on any instance shows the name from the most
			// recently loaded context.
			userName = userContext.getName();
			
			// Get the global profile...
			ProfileInterface globalProfile = userContext.getProfile();
		
			if( null != globalProfile ) {
				try {
					// A ServiceException is taken to mean the profile does not exist, and it is
					// created and added here at load time, unlike the group subprofile.
					promptingProfile = globalProfile.getProfile(PROFILENAME);
				} catch (ServiceException e) {
					// Doesn't exist, so make it and save it.
					promptingProfile = new Profile(PROFILENAME);
					globalProfile.createSubprofile(promptingProfile);
					globalProfile.addProfile(PROFILENAME, promptingProfile, true );
					logger.debug( "Made new SAS_Prompting profile." );
				}
				
				// We expect that there will not be a SAS_Prompting/[promptGroup] 
				// subprofile associated with a user until they have something to 
				// associate with it.  That implies we'll have to establish it
				// at persist() time...
				
				try {
					// A missing group can show up either as a ServiceException (caught below and
					// only logged) or as null; both leave the map empty.
					ProfileInterface pGroup = 
						promptingProfile.getProfile(promptGroup);
		
					// This will be null if there are no values associated with this prompt group.
					if( null != pGroup ) {
						// Each attribute name maps to a list of values.
						Map<String, List<String>> map = pGroup.getAllAttributes(null);
					
						if( null != map && ! map.isEmpty()) {
							// Walk the keys and the values side by side; only the first value of each attribute is kept.
							Collection<List<String>> coll = map.values();
							// Keys and values are walked with two separate iterators, which relies
							// on keySet() and values() of the same map giving entries in matching
							// order; every list must also hold at least one element for get(0).
							Iterator<List<String>> collIter = coll.iterator();
							Iterator<String> keys = map.keySet().iterator();
							while ( keys.hasNext() ) {
		            	String currentKey = keys.next();
		            	List<String> value = collIter.next();
		            	values.put( currentKey, value.get(0));
							}  // While the keys.
							logger.debug( "Loaded this many attributes:",Integer.toString(values.size()));
						} // map.
					} //pGroup
				} catch( ServiceException e ) {
					logger.debug("User does not have prompt group profile:",promptGroup);
				}
			} // globalProfile
		} catch( ServiceException e ){
			// Failures getting the name or the global profile, or creating the prompting profile,
			// are logged and rethrown as BackingStoreException carrying only the message.
			logger.error( RB.getStringResource(RB_KEY + "noGlobalProfile.log"), e );
			throw new BackingStoreException(e.getMessage());
		} catch (RemoteException e) {
			logger.error( RB.getStringResource(RB_KEY + "noGlobalProfile.log"), e );
			throw new BackingStoreException(e.getMessage());
		}
	}

	/**
	 * Set a sticky value for a prompt.  
	 * 
	 * @param promptDefinition for which property to return the value.
	 * @param value a prompt value of the appropriate type.
	 * 
	 * @throws IllegalArgumentException if the promptDefinition has a null definition name (id),
	 * or sticky values are not allowed.
	 */
	public void setStickyValue(PromptDefinitionInterface promptDefinition, Object value) {
		ValidateArg.notNull( promptDefinition, "promptDefinition" );
		// An ID is required because it becomes the map key and, later, the attribute name in the
		// profile.
		if( null == promptDefinition.getPromptID())
			throw new IllegalArgumentException( RB.getStringResource( RB_KEY + "noDefinitionName.log"));
		
		if( ! promptDefinition.isStickyDefaultAllowed() )
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY + "noStickyValues.log"));
		
		// The value is stored as text from the prompt's data type, and getStickyValue coerces it
		// back to a typed value.
		values.put( promptDefinition.getPromptID(), 
				promptDefinition.getPromptDataType().getValueAsString(value, locale) );
	}
	
	/**
	 * Persist prompting properties. 
	 * 
	 * @returns boolean indicating whether or not any updates actually occured.
	 */	
	public boolean persist() throws BackingStoreException {
		// An empty map returns false without touching the profile; a map holding only cleared
		// entries is not empty and goes on.
		if( values.isEmpty() ) {
			logger.info( RB.getStringResource(RB_KEY + "noValuesToPersist.log"), promptGroup);
			return false;
		}
		
		ProfileInterface subProfile = null;

		// promptingProfile stays null only when the user context had no global profile during
		// load().
		if( null == promptingProfile ) {
			logger.debug( "persist(), no prompting profile for", promptGroup );
			return false;
		}

		try {
			// If we're here first time, this is going to need to establish 
			// the group as well the values.
			try {
				// As in load(), a missing group may throw or return null; both paths fall through
				// to creating it.
				subProfile = promptingProfile.getProfile(promptGroup);
			} catch (ServiceException e) {
				subProfile = null;
			}
			if( null == subProfile ) {
				subProfile = new Profile( promptGroup );
				promptingProfile.createSubprofile(subProfile);
				promptingProfile.addProfile( promptGroup, subProfile, true );
				logger.debug( "persist(), made new profile for", promptGroup );
			}

			if( null != subProfile && !values.isEmpty() ) {
				Iterator<String> keys = values.keySet().iterator();
				while ( keys.hasNext() ) {
					String currentKey = keys.next();
					// Every key in the map is written, changed or not, and then saved with one
					// persist call, so true means a write was made rather than that anything
					// differed.
					subProfile.setAttribute(null, currentKey, 
							values.get( currentKey ));
				}
				subProfile.persist(null,  true);
				logger.debug( "persisted this many:", Integer.toString(values.size()));
			}
			return true;
		} catch (RemoteException e) {
			logger.error( e.getMessage(), e );
			throw new BackingStoreException(e.getMessage());
		} catch (ServiceException e) {
			logger.error( e.getMessage(), e );
			throw new BackingStoreException(e.getMessage());
		}
	}
	
	/**
	 * This will remove all the prompting values for a designated group.
	 * 
	 * @throws BackingStoreException if anything goes wrong.
	 */
	static public boolean removePromptGroup(
			UserContextInterface userContext, String group) 
															throws BackingStoreException {
		
		// Static, so it builds its own logger and reads the profiles fresh from the context,
		// sharing no state with instances.
		ValidateArg.notNull(group, "group");
		ValidateArg.notNull(userContext, "userContext");
		
		boolean retVal = false;
        
		try {
			// Unlike the constructor, there is no fallback logger here; a RemoteException from
			// this call, or from getProfile below, surfaces as BackingStoreException.
			LoggerFactoryInterface factory = PersistenceFactoryWithServices.newLoggerFactory(userContext.getSessionContext());
			CommonLoggerInterface logger = factory.makeNewLoggerInstance(MetadataPromptUserContext.class.getName());

			// Get the global profile...
			ProfileInterface globalProfile = userContext.getProfile();
			ProfileInterface promptingProfile = null;
			// If there is nothing to delete, don't delete it.
			if (null != globalProfile) {
				try {
				promptingProfile = globalProfile.getProfile(PROFILENAME);
				} catch (ServiceException e) {
					// A missing prompting profile means there is nothing to delete, so this counts
					// as success and returns true.
					logger.info( RB.getStringResource(RB_KEY + "noPromptProfile.log") );
					retVal = true;
					return retVal;
				}

				ProfileInterface profile2Delete = null;
				try {
					profile2Delete = promptingProfile.getProfile(group);
				} catch (ServiceException e) {
					logger.info( RB.getStringResource(RB_KEY + "noPromptGroupProfile.log"), group);
					retVal = true;
					return retVal;
				}
				// A null group profile is treated like a missing one and reported as success.
				if( null == profile2Delete ) {
					logger.info( RB.getStringResource(RB_KEY + "noPromptGroupProfile.log"), group);
					retVal = true;
					return retVal;
				}
				try {
					profile2Delete.deleteProfile( null );
					logger.debug( "Removed profile for ", group );
					retVal = true;					
				} catch (ServiceException e) {
					logger.error(e.getMessage(), e);
					// The ServiceException is passed through as the cause, unlike the other
					// wrappers, which keep only its message.
					throw new BackingStoreException( e);
				}
			} // globalProfile
		} catch (RemoteException e) {
			throw new BackingStoreException(e.getMessage());
		}
		// Reaches here with false only when the user context has no global profile.
		return retVal;
	}
}
