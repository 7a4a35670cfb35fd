package com.ralnoro.prompts.sticky;

import com.ralnoro.prompts.PromptUserContextInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.Profile;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.anno.NotNull;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.log4j.Log4JFactory;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

/**
 * A prompt user context is an implementation of PromptUserContextInterface meant to associate "user specific" actions around 
 * prompts with each user deploying the prompts.  In this implementation, the MetadataPromptUserContext will load actions from within the 
 * UserContextInterface provided in the class constructor.  The profile folder created, and the prompt groups managed in this class are 
 * all made under a profile subfolder named SAS_Prompting.  <p>
 * 
 * A MetadataPromptUserContext can be instantiated for any given implementation of the UserContextInterface, just load the 
 * class with the correct UserContextInterface and subfolder name.
 * 
 * <p>
 */
public final class MetadataPromptUserContext implements PromptUserContextInterface
{
	private CommonLoggerInterface logger = null;
	private static final String RB_KEY = "MetadataPromptUserContext.";
	private ProfileInterface promptingProfile = null;
	/**
	 * Prompt ID to string value. A key mapped to null means cleared, which isStickyValueSet treats
	 * as unset.
	 */
	private Map<String, String> values = new HashMap<String, String>();
	/**
	 * Static and fixed, so values are always stored and coerced with US formatting whatever the
	 * user's locale.
	 */
	private static Locale locale = Locale.US;
	private String profileName;
	private static final String PROFILENAME = "SAS_Prompting";
	private String userName = null;
    
	/**
	 * Instantiates a MetadataPromptUserContext.
	 * @param userContext the UserContextInterface with a profile off of which this instance can be built.
	 * @param profileName the sub folder to be searched under the general SAS_Prompting folder within the profile.
	 * @throws BackingStoreException of profile loading fails
	 */
	public MetadataPromptUserContext(@NotNull UserContextInterface userContext, @NotNull String profileName) throws BackingStoreException
	{
		ValidateArg.notNull(userContext, "userContext");
		ValidateArg.notNull(profileName, "profileName");
		this.logger = LoggerRepository.getLogger(MetadataPromptUserContext.class.getName(), new Log4JFactory());
		this.profileName = profileName;
		this.load(userContext);
	}
    
	/**
	 * Returns true if the sticky default value has been set for the input promptDefinition.
	 * @param promptDefinition the definition to be checked.
	 */
	public boolean isStickyValueSet(@NotNull PromptDefinitionInterface promptDefinition)
	{
		// containsKey alone is not enough: clearStickyValue leaves the key with a null value.
		if (this.values.containsKey(promptDefinition.getPromptID())
            && this.values.get(promptDefinition.getPromptID()) != null)
            return true;
        else
        	return false;
	}
    
	/**
	 * Gets the persisted sticky value for the promptDefinition
	 * @param promptDefinition
	 * @return the Object representation of the value-- this is coerced from the String to its final form.  The value is declared as an object so
	 * the caller can determine its final form.  May be null in the case that there was no persisted value or the business practice is that the sticky value should not be persisted.  Use <code>isStickyValueSet(PromptDefinitionInterface)</code> to determined whether a value is null. 
	 */
	public Object getStickyValue(@NotNull PromptDefinitionInterface promptDefinition)
	{
		Object retVal = null;
        ValidateArg.notNull(promptDefinition, "promptDefinition");
        
        // Throws rather than returning null for prompts that do not allow sticky defaults.
        if (!promptDefinition.isStickyDefaultAllowed())
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY + "noStickyValues.log"));
        
        Object x = this.values.get(promptDefinition.getPromptID());
        this.logger.debug("getStickyValue() for:", promptDefinition.getPromptID());
		if (null != x)
		{
			// Stored values are strings; this converts back to the prompt data type's own form.
			retVal = promptDefinition.getPromptDataType().coerceValue(x, this.locale);
			this.logger.debug("getStickyValue() retVal:", promptDefinition.getPromptDataType().getValueAsString(retVal, this.locale));
		}
		return retVal;
		
	}
    
	/**
	 * <p>
	 * Clears a sticky value mapping for a prompt-- allowing it to be defaulted to the system default
	 * or the default value designated during definition design. 
	 * <p>
	 * @param promptDefinition the definition associated with the sticky value.
	 */
	public void clearStickyValue(@NotNull PromptDefinitionInterface promptDefinition)
	{
		// null out the mapping but keep it in case they want to put somethihng back.
		this.values.put(promptDefinition.getPromptID(), null);
	}
	
	/**
	 * This methos overrides the parent and modifies the toString output so that the user name and profileName
	 * are contained within the output.
	 */
	@Override
	public String toString()
	{
		return "User name: " + userName +
			   " profile name: " + this.profileName;
	}
    
	/**
	 * Loads the profile information off of the UserContext.  If there is no global profile, there is no profile store
	 * in the indicated UserContextInterface.
	 * @throws BackingStoreException if a profile could not be found and created.
	 */
	private void load(UserContextInterface userContext) throws BackingStoreException
	{
		// The outer catch turns a failure to read the user or global profile into
		// BackingStoreException; a null global profile just leaves promptingProfile null.
		try
		{
			this.userName = userContext.getName();
			ProfileInterface globalProfile = userContext.getProfile();
			if (globalProfile != null)
			{
				try
				{
					// A ServiceException here is taken to mean the SAS_Prompting profile is
					// absent, so it is created.
					this.promptingProfile = globalProfile.getProfile(PROFILENAME);
				}
				catch (ServiceException e)
				{
					this.promptingProfile = new Profile(PROFILENAME);
					globalProfile.createSubprofile(promptingProfile);
					globalProfile.addProfile(PROFILENAME, this.promptingProfile, true);
					this.logger.debug("Made new SAS_Prompting profile.");
				}
                
				// now that we have the prompting profile, find the profile corresponding to profileName
				try
				{
					// A missing group profile is not an error; the context starts with no values.
					ProfileInterface pGroup = promptingProfile.getProfile(this.profileName);
					if (pGroup != null)
					{
						Map<String, List<String>> map = pGroup.getAllAttributes(null);
						if ((null != map) && !map.isEmpty())
						{
							// Walks values() and keySet() side by side, relying on both iterating
							// the same map in the same order. Only the first entry of each
							// attribute list is kept.
							Collection<List<String>> coll = map.values();
							Iterator<List<String>> collIter = coll.iterator();
							Iterator<String> keys = map.keySet().iterator();
							while (keys.hasNext())
							{
								String currentKey = keys.next();
								List<String> value = collIter.next();
								this.values.put(currentKey, value.get(0));
							} // end iterate profileAttributes
							this.logger.debug("Loaded this many attributes:", Integer.toString(this.values.size()));
						}
					}
				}
				catch (ServiceException e)
				{
					// user does not have prompting profile
					this.logger.debug("User does not have prompt group profile:", profileName);
				}
			}
		}
		catch (ServiceException e)
		{
			this.logger.error(RB.getStringResource(RB_KEY + "noGlobalProfile.log"), e);
			throw new BackingStoreException(e.getMessage());
		}
		catch (RemoteException e)
		{
			this.logger.error(RB.getStringResource(RB_KEY + "noGlobalProfile.log"), e);
			throw new BackingStoreException(e.getMessage());
		}
        
	}
    
	/**
	 * Puts a mapping between the promptDefinition and the value within the MetadataPromptUserContext.  This does not persist the value into the profile.  
	 * @param promptDefinition the definition of the prompt that has the value.
	 * @param value the object representation of the value.
	 */
	public void setStickyValue(@NotNull PromptDefinitionInterface promptDefinition, Object value)
	{
		ValidateArg.notNull(promptDefinition, "promptDefinition");
        
		if (null == promptDefinition.getPromptID())
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY + "noDefinitionName.log"));
        
		if (!promptDefinition.isStickyDefaultAllowed())
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY + "noStickyValues.log"));
        
		// Stored in string form so it can later be written as a profile attribute; it is not
		// persisted until persist() is called.
		this.values.put(promptDefinition.getPromptID(), promptDefinition.getPromptDataType().getValueAsString(value, this.locale));
	}
    
	/**
	 * Persists all the information into the profile store.
	 * @throws BackingStoreException if the values can't be persisted or there's somehow no profile.
	 */
	public boolean persist() throws BackingStoreException
	{
		// An empty map means nothing to write, and returns false without touching the profile
		// store.
		if (this.values.isEmpty())
		{
			this.logger.info(RB.getStringResource(RB_KEY + "noValuesToPersist.log"), this.profileName);
			return false;
		}
		
		// If load() found no global profile, promptingProfile is null and there is no store.
		if (null == this.promptingProfile)
			throw new BackingStoreException(RB.getStringResource(RB_KEY + "noGlobalProfile.log"));
		
		ProfileInterface subProfile = null;
		try
		{
			try
			{
				subProfile = this.promptingProfile.getProfile(this.profileName);
			}
			catch (ServiceException e)
			{
				// Missing group profile: builds each "/" level, so "a/b" yields SAS_Prompting/a/b.
				subProfile = this.createChildProfiles();
			}
			if (null == subProfile)
				subProfile = this.createChildProfiles();
			if (null != subProfile && !(this.values.isEmpty()))
			{
				Iterator<String> keys = this.values.keySet().iterator();
				while (keys.hasNext())
				{
					String currentKey = keys.next();
					// Cleared entries are written with a null value, not removed.
					subProfile.setAttribute(null, currentKey, this.values.get(currentKey));
				}
				subProfile.persist(null, true);
				this.logger.debug("persisted this many:", Integer.toString(values.size()));
			}
			return true;
		}
		catch (RemoteException e)
		{
			this.logger.error(e.getMessage(), e);
			throw new BackingStoreException(e.getMessage());
		}
		catch (ServiceException e)
		{
			this.logger.error(e.getMessage(), e);
			throw new BackingStoreException(e.getMessage());
		}
	}
    
	/**
	 * Creates one level of profiles for each "/"-separated part of profileName.
	 * 
	 * @return the profile for the last part of profileName
	 * @throws RemoteException
	 * @throws ServiceException
	 */
	private ProfileInterface createChildProfiles() throws RemoteException, ServiceException
	{
		ProfileInterface parent = null;
		ProfileInterface subProfile = null;
		// Each piece becomes one nested profile level; the first level hangs off SAS_Prompting.
		String[] array = Strings.split(this.profileName, null, "/", null);
		for (int i = 0; i < array.length; i++)
		{
			String name = array[i];
			if (i == 0)
			{
				parent = this.promptingProfile;
			}
			subProfile = addProfile(parent, name);
			parent = subProfile;
		}
		return subProfile;
	}
    
	private ProfileInterface addProfile(ProfileInterface parent, String name)
			throws RemoteException, ServiceException
	{
		ProfileInterface subProfile;
		try
		{
			// Reuses an existing child; a new Profile is only made and registered when lookup
			// fails or finds none.
			subProfile = parent.getProfile(name);
		}
		catch (ServiceException e)
		{
			subProfile = null;
		}
		if (null == subProfile)
		{
			subProfile = new Profile(name);
			parent.createSubprofile(subProfile);
			parent.addProfile(name, subProfile, true);
			this.logger.debug("persist(), made new profile for", name);
		}
		return subProfile;
	}
    
	/**
	 * <p>
	 * Removes an entire group of profileName profiles and their associated attributes.
	 * <p>
	 * @param userContext
	 * @param profileName
	 * @return true if the profile didn't exist or was successfully removed.  False if it could not be removed.
	 * @throws BackingStoreException
	 */
	public static boolean removeProfile(@NotNull UserContextInterface userContext, @NotNull String profileName) throws BackingStoreException
	{
		// Static so a group can be removed without loading its values.
		ValidateArg.notNull(profileName, "profileName");
		ValidateArg.notNull(userContext, "userContext");
		
		boolean retVal = false;
		try
		{
			CommonLoggerInterface _logger = LoggerRepository.getLogger(MetadataPromptUserContext.class.getName(), new Log4JFactory());
			
			ProfileInterface globalProfile = userContext.getProfile();
			ProfileInterface promptingProfile = null;
			if (globalProfile != null)
			{
				try
				{
					promptingProfile = globalProfile.getProfile(PROFILENAME);
				}
				catch (ServiceException e)
				{
					// there is no point to go farther
					_logger.info(RB.getStringResource(RB_KEY + "noPromptProfile.log"));
					// Nothing to remove counts as success.
					return true;
				}

				ProfileInterface pGroup = null;
				try
				{
					pGroup = promptingProfile.getProfile(profileName);
				}
				catch (ServiceException e)
				{
					// there is no point to go farther
					_logger.info(RB.getStringResource(RB_KEY + "noPromptGroupProfile.log"), profileName);
					return true;
				}
				
				try 
				{
					// Deletes the whole group profile with all its attributes.
					if (null != pGroup)
						pGroup.deleteProfile(null);
					_logger.debug("Removed profile for ", profileName);
					retVal = true;
				} 
				catch (ServiceException e) 
				{
					_logger.error(e.getMessage(), e);
					throw new BackingStoreException(e);
				}
			}
		}
		catch (RemoteException e)
		{
			// A null global profile skips removal and returns false.
			throw new BackingStoreException(e.getMessage());
		}
		
		return retVal;
	}

}
