/*
 * Stores WRS profiles as encoded strings in a key/value metadata store that a subclass supplies
 * through getMetadataAccess(). The property "WRS.SharedProfileData.Keys" acts as an index: it
 * holds every profile key joined by ';', and each profile lives under its own key. addWRSProfile
 * picks a free key, writes the profile, then appends the key to the index. removeWRSProfile
 * deletes the property, then drops the key from the index. ensureProfileExists scans every indexed
 * profile and adds a new one only when none matches with the key ignored. debugCheckFromBootstrap
 * runs property-driven maintenance actions on the same store.
 */
package com.ralnoro.apps.citation.model.pfs.profile;

import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.preferences.ConfigurationPropertiesException;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Common functionality shared among the various profile data store
 * implementations.
 */
abstract class BaseWRSProfileDataStore implements WRSProfileDataStoreInterface
{
    /**
     * Prefix shared by every property read below, e.g. "wrs.wrsProfileData.deleteAll".
     */
    private static final String PROP_BASE = "wrs.wrsProfileData.";

    /**
     * When true (default is false, turned on by setting
     * "wrs.wrsProfileData.bootstrapActive"=true), the debug actions of
     * {@link #debugCheckFromBootstrap()} are performed.
     */
    protected static final boolean BOOTSTRAP_ACTIVE = PropertyHelper.getPropertyAsBool(PROP_BASE + "bootstrapActive",
        false);
    /**
     * @see #DELETE_KEY
     */
    protected static final boolean DELETE_ALL = PropertyHelper.getPropertyAsBool(PROP_BASE + "deleteAll", false);

    /**
     * @see #DELETE_KEY
     */
    protected static final boolean LIST_ALL = PropertyHelper.getPropertyAsBool(PROP_BASE + "listAll", false);

    /**
     * Default for the optional string properties below, so an unset property leaves its constant
     * null.
     */
    private static final String nullDefaultValue = null;

    /**
     * When set (default is null), used with bootstrap to delete specific
     * profile key in the profile data store.
     */
    protected static final String DELETE_KEY = PropertyHelper.getProperty(PROP_BASE + "deleteKey", nullDefaultValue);

    /**
     * When true (default false), used with bootstrap to add specific profile in
     * the profile data store, using settings in {@link #ADD_MAPS},
     * {@link #ADD_WEB_SERVICES}, {@link #ADD_DESCRIPTION}, {@link #ADD_MIDTIER_NAME}.
     */
    protected static final boolean ADD_ACTIVE = PropertyHelper.getPropertyAsBool(PROP_BASE + "add.active", false);

    /**
     * The ADD_* values stay null when unset; debugCheckFromBootstrap passes each through
     * CommonUtils.nonNull before putting it into the new profile.
     */
    protected static final String ADD_DESCRIPTION = PropertyHelper.getProperty(PROP_BASE + "add.description",
        nullDefaultValue);

    protected static final String ADD_MAPS = PropertyHelper.getProperty(PROP_BASE + "add.maps", nullDefaultValue);

    protected static final String ADD_WEB_SERVICES = PropertyHelper.getProperty(PROP_BASE + "add.webServices",
        nullDefaultValue);

    protected static final String ADD_MIDTIER_NAME = PropertyHelper.getProperty(PROP_BASE + "add.midtierName",
        nullDefaultValue);

    /**
     * Returned by getWRSKeys when the index is missing or empty, so callers can loop over the
     * result without a null check.
     */
    protected static final String[] EMPTY_STRINGS = new String[0];

    private UserContextInterface    _userContext;
    private Log                     _logger;

    /**
     * Keeps both arguments without checking them; the subclass constructor rejects a null log.
     */
    BaseWRSProfileDataStore(UserContextInterface userContext, Log logger)
    {
        _userContext = userContext;
        _logger = logger;
    }
    
    protected UserContextInterface getUserContext()
    {
        return _userContext;
    }
    
    protected Log getLogger()
    {
        return _logger;
    }
    
    /**
     * Every read, write and delete in this class goes through the object returned here, so a
     * subclass picks the backing store by overriding only this method.
     */
    protected abstract MetadataAccess getMetadataAccess();
    
    /**
     * Minimal string key/value contract that the profile and index logic is built on; each
     * operation reports store failures as WRSProfileException.
     */
    protected abstract class MetadataAccess
    {
        protected abstract void putMetadataProperty(String key, String str)
            throws WRSProfileException;

        protected abstract String getMetadataProperty(String key)
            throws WRSProfileException;

        /**
         * The boolean is passed straight back to callers of removeWRSProfile.
         */
        protected abstract boolean removeMetadataProperty(String key)
            throws WRSProfileException;
    }
    
    /**
     * Does nothing unless bootstrapActive is set. The actions run in a fixed order (delete all,
     * delete one key, add, list), so the listing shows the store after the deletes and the add.
     * Each action has its own try, so a failure is written into the message and the later actions
     * still run. The whole report is logged once at the end.
     */
    @Override
    public void debugCheckFromBootstrap()
    {
        if (!BOOTSTRAP_ACTIVE)
        {
            return;
        }

        StringBuffer msg = new StringBuffer(200);
        msg.append("\n\n*** SPECIAL DEBUG USE OF WRS PROFILE METADATA....BEGINS\n");
        if(DELETE_ALL)
        {
            try
            {
                msg.append("\n** DELETE ALL REQUESTED **\n");
                ProfileData[] profiles = getAllWRSProfiles();
                msg.append("...preparing to delete the following (").append(profiles.length).append(") profile(s):");
                addToBuf(profiles, msg);                
                removeAllWRSProfiles();
                msg.append("\n...Succeeded\n");
            }
            catch(Exception e)
            {
                msg.append("\n\n** UNEXPECTED EXCEPTION ** ").append(e);
            }
        }
        
        // Runs only when deleteKey is set to a non-empty value.
        if(CommonUtils.isNotEmpty(DELETE_KEY))
        {
            try
            {
                msg.append("\n** DELETE KEY REQUESTED (").append(DELETE_KEY).append(") **\n");
                boolean removed = removeWRSProfile(DELETE_KEY);
                msg.append("   Delete ").append(removed? "SUCCEEDED" : "FAILED (perhaps the key did not exist)");
            }
            catch(Exception e)
            {
                msg.append("\n\n** UNEXPECTED EXCEPTION ** ").append(e);
            }
        }
        
        if(ADD_ACTIVE)
        {
            try
            {
                msg.append("\n** ADD REQUESTED **\n");
                ProfileData newProfile = new ProfileData();
                // All four setters get a non-null string, even for properties that were never set.
                newProfile.setDescription(CommonUtils.nonNull(ADD_DESCRIPTION));
                newProfile.setInfoMapPath(CommonUtils.nonNull(ADD_MAPS));
                newProfile.setWebServicesHttpUrl(CommonUtils.nonNull(ADD_WEB_SERVICES));
                newProfile.setWrsMidtierServerName(CommonUtils.nonNull(ADD_MIDTIER_NAME));
                
                String newKey = addWRSProfile(newProfile);
                msg.append("\n\tjust added key (").append(newKey).append("),\n\tprofile data (").append(newProfile).append(").");
            }
            catch(Exception e)
            {
                msg.append("\n\n** UNEXPECTED EXCEPTION ** ").append(e);
            }
        }
        
        if(LIST_ALL)
        {
            try
            {
                msg.append("\n** LIST ALL REQUESTED **");
                ProfileData[] profiles = getAllWRSProfiles();
                msg.append("...these (").append(profiles.length);
                msg.append(")  profiles NOW EXIST:");
                addToBuf(profiles, msg);
            }
            catch(Exception e)
            {
                msg.append("\n\n** UNEXPECTED EXCEPTION ** ").append(e);
            }
        }
        
        msg.append("\n\n*** SPECIAL DEBUG USE OF WRS PROFILE METADATA....ENDS\n");
        getLogger().log(30000, msg);
    }

    /**
     * Numbers entries from 1. An empty or null array prints "--empty--"; a null entry prints as
     * "null".
     */
    private void addToBuf( ProfileData[] profiles, StringBuffer buf)
    {
        if(CommonUtils.isEmpty(profiles))
        {
            buf.append("\n\t--empty--");
        }
        else
        {
            for(int i = 0; i < profiles.length; i++)
            {
                buf.append("\n   ").append(i + 1).append(". ");
                buf.append(profiles[i]);
            }
        }
    }

    /**
     * @see com.ralnoro.apps.citation.model.pfs.profile.WRSProfileDataStoreInterface#getWRSKeys()
     */
    public String[] getWRSKeys()
        throws WRSProfileException
    {
        // Reads the index in one call. A null or empty value gives EMPTY_STRINGS; otherwise the
        // value is split on ';'. For example,
        // "WRS.SharedProfileData.Profile_0;WRS.SharedProfileData.Profile_1" yields two keys.
        String allKeys = getMetadataAccess().getMetadataProperty("WRS.SharedProfileData.Keys");
        if (isEmpty(allKeys))
        {
            return EMPTY_STRINGS;
        }

        String[] rval = allKeys.split(String.valueOf(';'));
        return rval;
    }

    /**
     * Null and the empty string count alike as no value.
     */
    protected boolean isEmpty( String s)
    {
        return ((s == null) || (s.length() == 0));
    }

    /**
     * Rewrites the index only when the key is absent. It rebuilds the joined string from the
     * existing keys and appends the new one. With keys [A, B] and key C, the result is "A;B;C".
     * With an empty index, needDelim stays false, so the result is just "C".
     */
    protected void ensureWRSKeysContains( String key)
        throws WRSProfileException
    {
        boolean needDelim = false;
        String[] keys = getWRSKeys();
        List sourceKeyList = Arrays.asList(keys);
        if (!sourceKeyList.contains(key))
        {
            StringBuilder newKeys = new StringBuilder(200);
            for (String existingKey : keys)
            {
                if (needDelim)
                {
                    newKeys.append(';');
                }
                else
                {
                    needDelim = true;
                }
                newKeys.append(existingKey);
            }

            if (needDelim)
            {
                newKeys.append(';');
            }
            newKeys.append(key);

            getMetadataAccess().putMetadataProperty("WRS.SharedProfileData.Keys", newKeys.toString());
        }
    }

    /**
     * Rebuilds the index without every occurrence of key and writes it back only if at least one
     * was found. Removing the last key writes "", which getWRSKeys then reads as no keys.
     */
    protected void removeFromWRSKeys( String key)
        throws WRSProfileException
    {
        boolean needDelim = false;
        String[] keys = getWRSKeys();
        boolean removed = false;

        StringBuilder newKeys = new StringBuilder(200);
        for (String existingKey : keys)
        {
            if (! key.equals(existingKey))
            {
                if (needDelim)
                {
                    newKeys.append(';');
                }
                else
                {
                    needDelim = true;
                }
                newKeys.append(existingKey);
            }
            else
            {
                removed = true;
            }
        }

        if (removed)
        {
            getMetadataAccess().putMetadataProperty("WRS.SharedProfileData.Keys", newKeys.toString());
        }
    }

    /**
     * @see com.ralnoro.apps.citation.model.pfs.profile.WRSProfileDataStoreInterface#getWRSProfile(java.lang.String)
     */
    public ProfileData getWRSProfile( String profileKey)
        throws WRSProfileException
    {
        // Returns null when the property is missing or empty; otherwise it builds a ProfileData
        // from the key and the stored string.
        String profileStr = getMetadataAccess().getMetadataProperty(profileKey);
        ProfileData rval = null;
        if (!isEmpty(profileStr))
        {
            rval = new ProfileData(profileKey, profileStr);
        }

        return rval;
    }

    /**
     * @see com.ralnoro.apps.citation.model.pfs.profile.WRSProfileDataStoreInterface#getAllWRSProfiles()
     */
    public ProfileData[] getAllWRSProfiles()
        throws WRSProfileException
    {
        // The result has one slot per indexed key, in index order. A slot is null when the index
        // lists a key whose property is missing or empty.
        String[] keys = getWRSKeys();
        ProfileData[] rval = new ProfileData[keys.length];
        for (int i = 0; i < keys.length; i++)
        {
            rval[i] = getWRSProfile(keys[i]);
        }

        return rval;
    }

    /**
     * @see com.ralnoro.apps.citation.model.pfs.profile.WRSProfileDataStoreInterface#addWRSProfile(com.ralnoro.apps.citation.model.pfs.profile.ProfileData)
     */
    public String addWRSProfile( ProfileData profileData)
        throws WRSProfileException
    {
        // The key is set on the caller's object before it is encoded. The profile property is
        // written before the index is updated.
        String newKey = calcNewKey();
        profileData.setKey(newKey);
        getMetadataAccess().putMetadataProperty(newKey, profileData.encodeToString());
        ensureWRSKeysContains(newKey);
        return newKey;
    }

    /**
     * Implements simplest possible scheme of trying simple sequential ordered
     * names.
     */
    protected String calcNewKey()
        throws WRSProfileException
    {
        // Tries Profile_0, Profile_1, … and returns the first name not in the index. With keys
        // [Profile_0, Profile_2], Profile_0 is taken, so it returns Profile_1. At most keys.length
        // names can be taken and keys.length + 5 are tried, so the loop finds a free name before
        // reaching the final return.
        String[] keys = getWRSKeys();
        Set<String> keysSet = new HashSet<String>(Arrays.asList(keys));
        int max = keys.length + 5;
        for (int i = 0; i < max; i++)
         {
            String candidate = "WRS.SharedProfileData.Profile_" + i;
            if (!keysSet.contains(candidate))
            {
                return candidate;
            }
        }

        return null;
    }

    /**
     * Requires passed in ProfileData to have an existing key.
     * @see com.ralnoro.apps.citation.model.pfs.profile.WRSProfileDataStoreInterface#updateWRSProfile(com.ralnoro.apps.citation.model.pfs.profile.ProfileData)
     */
    public void updateWRSProfile( ProfileData profileData)
        throws WRSProfileException
    {
        // A null or empty key is rejected before the store is touched.
        String key = profileData.getKey();
        if (key == null || key.length() == 0)
        {
            throw new IllegalStateException("CODE BUG: update call requires 'profileData' to have a key");
        }

        // Unlike addWRSProfile, the index is made to contain the key before the profile value is
        // written.
        ensureWRSKeysContains(key);
        getMetadataAccess().putMetadataProperty(key, profileData.encodeToString());
    }

    /**
     * Does NOT throw exception if key does not exist, silently ignores request.
     * 
     * @see com.ralnoro.apps.citation.model.pfs.profile.WRSProfileDataStoreInterface#removeWRSProfile(java.lang.String)
     */
    @Override
    public boolean removeWRSProfile( String key)
        throws WRSProfileException
    {
        // The result comes from the store's delete. The index is cleaned either way, so a key
        // listed in the index without a stored value is still dropped.
        boolean rval = getMetadataAccess().removeMetadataProperty(key);
        removeFromWRSKeys(key);
        return rval;
    }

    /**
     * For debugging, unmarks all known WRS profiles. 
     * @see com.ralnoro.apps.citation.model.pfs.profile.WRSProfileDataStoreInterface#removeAllWRSProfiles()
     */
    @Override
    public boolean removeAllWRSProfiles()
        throws WRSProfileException
    {
        // Reads the key list once; each removeWRSProfile call then rereads and rewrites the index.
        // Returns true if any delete reported an existing value, and false when the index is
        // empty.
        String[] keys = getWRSKeys();
        boolean rval = false;
        for (String key : keys)
        {
            boolean removed = removeWRSProfile(key);
            rval |= removed;
        }
        
        return rval;
    }

    /**
     * Stores profileData only if there is no existing profile with
     * equals'ly the same values (with key being ignored, but all others values
     * being considered).
     * 
     * @return the key, either already in store or newly allocated.
     */
    public String ensureProfileExists( ProfileData profileData)
        throws WRSProfileException
    {
        // Linear scan in index order, and the first match wins. On a match, the stored key is
        // copied onto the caller's object, so WRSProfileMgr's ProfileData carries the key in both
        // branches.
        ProfileData[] allData = getAllWRSProfiles();
        for (ProfileData data : allData)
        {
            if (profileData.equalsIgnoreKey(data))
            {
                String rval = data.getKey();
                profileData.setKey(rval);
                return rval;
            }
        }

        String rval = addWRSProfile(profileData);
        return rval;
    }
    
    /**
     * @return a fully initialized WRS Profile Exception. Never returns null.
     * @param e the exception
     * @param operation the description of operation that caught exception
     * above this level.
     */
    protected WRSProfileException newWRSProfileException(ConfigurationPropertiesException e, final String operation)
    {
        // Configuration problem in the user service
        return new WRSProfileException(3, e, operation);
    }

    /**
     * @return a fully initialized WRS Profile Exception. Never returns null.
     * @param e the remote exception
     * @param operation the description of operation that caught exception
     * above this level.
     */
    protected WRSProfileException newWRSProfileException(RemoteException e, final String operation)
    {
        // Code 3 (a configuration problem) is used only when the remote failure wraps a
        // ConfigurationPropertiesException; everything else becomes code 1. WRSProfileMgr logs
        // code 3 with a localized missing-properties message.
        Throwable rootException = e.getCause();
        WRSProfileException rval;
        if (rootException instanceof ConfigurationPropertiesException)
        {
            rval = new WRSProfileException(3, e, operation); 
        }
        else
        {
            // unable to sort further
            rval = new WRSProfileException(1, e, operation);
        }
        return rval;
    }
}
