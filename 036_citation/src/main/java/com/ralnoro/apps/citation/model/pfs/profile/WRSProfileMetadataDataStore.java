/*
 * Backs the profile store with the global-level "SAS" profile taken from the user context. The
 * constructor builds MetadataAccessReal at once, and that resolves the profile, creating it if the
 * lookup yields nothing. So a store either holds a usable profile or construction throws
 * WRSProfileException. Its get, put and remove map onto that profile's attribute calls, and
 * RemoteException and ConfigurationPropertiesException are turned into coded WRSProfileException
 * through the base class helpers.
 */
package com.ralnoro.apps.citation.model.pfs.profile;

import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.preferences.ConfigurationPropertiesException;
import com.ralnoro.preferences.SASProfile;
import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

/**
 * Real (i.e. uses real metadata profile API's) data access class.
 *
 */
class WRSProfileMetadataDataStore extends BaseWRSProfileDataStore
{
    private MetadataAccessReal _metadataAccess;

    /**
     * @throws IllegalArgumentException if log is null
     */
    WRSProfileMetadataDataStore(UserContextInterface userContext, Log log)
        throws WRSProfileException
    {
        // The null check follows super because the superclass call must come first; it runs before
        // MetadataAccessReal, which logs through getLogger().
        super(userContext, log);
        if (log == null)
        {
            throw new IllegalArgumentException("logger null");
        }

        // Creating the access object performs the remote profile lookup, so failures surface from
        // this constructor.
        _metadataAccess = new MetadataAccessReal();
    }
    
    @Override
    protected MetadataAccess getMetadataAccess()
    {
        return _metadataAccess;
    }

    private class MetadataAccessReal extends MetadataAccess
    {
        SASProfileInterface     _sasProfile;

        private MetadataAccessReal() throws WRSProfileException
        {
            _sasProfile = getGlobalSASProfile(getLogger());
        }
        
        /**
         * @see com.ralnoro.apps.citation.model.pfs.profile.BaseWRSProfileDataStore.MetadataAccess#putMetadataProperty(java.lang.String, java.lang.String)
         */
        protected void putMetadataProperty( String key, String str)
            throws WRSProfileException
        {
            try
            {
                // A stored empty string counts as absent, so that case takes the set path rather
                // than the update path.
                boolean exists = !isEmpty(_sasProfile.getAttributeValueAbovePersonLevel(key));
                if (exists)
                {
                    _sasProfile.updateAttributeValueGlobal(key, str);
                }
                else
                {
                    _sasProfile.setAttributeValueGlobal(key, str);
                }
            }
            catch (RemoteException e)
            {
                throw newWRSProfileException(e, "putMetadataProperty");
            }
            catch (ConfigurationPropertiesException e)
            {
                throw newWRSProfileException(e, "putMetadataProperty");
            } 
        }

        /**
         * @see com.ralnoro.apps.citation.model.pfs.profile.BaseWRSProfileDataStore.MetadataAccess#getMetadataProperty(java.lang.String)
         */
        protected String getMetadataProperty( String key)
            throws WRSProfileException
        {
            String rval = null;
            try
            {
                // This is the same read that putMetadataProperty uses for its existence check.
                rval = _sasProfile.getAttributeValueAbovePersonLevel(key);
            }
            catch (RemoteException e)
            {
                throw newWRSProfileException(e, "getMetadataProperty");
            }
            catch (ConfigurationPropertiesException e)
            {
                throw newWRSProfileException(e, "getMetadataProperty");
            } 
            
            return rval;
        }

        /**
         * @see com.ralnoro.apps.citation.model.pfs.profile.BaseWRSProfileDataStore.MetadataAccess#removeMetadataProperty(java.lang.String)
         */
        @Override
        protected boolean removeMetadataProperty( String key)
            throws WRSProfileException
        {
            // Whether a value existed is decided before the delete and becomes the result; the
            // delete is issued even when nothing was stored.
            String priorValue = getMetadataProperty(key);
            boolean rval = priorValue != null && priorValue.length() > 0;
            try
            {
                _sasProfile.removeAttributeValueGlobal(key);
            }
            catch (RemoteException e)
            {
                throw newWRSProfileException(e, "removeMetadataProperty");
            } 
            return rval;
        }
    }
    
    /**
     * @return an instance of the Global level SAS Profile.
     * @throws WRSProfileException if problem encountered along the way.
     */
    SASProfileInterface getGlobalSASProfile(Log log)
        throws WRSProfileException
    {
        // Works in three steps: get the user's profile, look up the "SAS" subprofile, and create
        // it if missing. Failing to get the user's profile or to create the subprofile gives code
        // 1. A result of the wrong type gives code 2, which WRSProfileMgr logs with its
        // wrong-class message.
        String sasProfileName = "SAS";
        UserContextInterface userContext = getUserContext();
        ProfileInterface globalSASProfile;
        ProfileInterface rawSASGlobalProfile;

        try
        {
            globalSASProfile = userContext.getProfile();
        }
        catch (Exception e)
        {
            String msg = "Unexpected: could not locate profile (" + sasProfileName + ")";
            throw new WRSProfileException(1, e, msg);
        }

        rawSASGlobalProfile = null;
        try
        {
            // A lookup exception leaves rawSASGlobalProfile null, so the code goes on to create
            // the profile instead of failing.
            rawSASGlobalProfile = globalSASProfile.getProfile(sasProfileName);
        }
        catch (Exception e)
        {
            // lookup failure is only logged; the profile is created below
            log.log(30000, e);
        }

        if (rawSASGlobalProfile == null)
        {
            // profile missing, so create it
            try
            {
                // The new profile is registered as a subprofile and also added by name.
                rawSASGlobalProfile = new SASProfile(sasProfileName);
                globalSASProfile.createSubprofile(rawSASGlobalProfile);
                globalSASProfile.addProfile(sasProfileName, rawSASGlobalProfile, true);
            }
            catch (Exception e)
            {
                String msg = "could not create global profile (" + sasProfileName + ")";
                // This exception carries only the message; the underlying exception e is not
                // attached.
                throw new WRSProfileException(1, msg);
            }
        }

        // The type check applies to both a looked-up and a newly created profile.
        if (rawSASGlobalProfile instanceof SASProfileInterface)
        {
            SASProfileInterface sasProfile = (SASProfileInterface)rawSASGlobalProfile;
            return sasProfile;
        }
        else
        {
            String msg = "CONFIG ERROR: Profile (" + sasProfileName + ") should be of class (" + SASProfile.class
                + ") but is (" + rawSASGlobalProfile.getClass()
                + "), \n\t there is a procedure in SMC User Service to change this.  In the user service, \n\t "
                + "you must have a 'profile', the application name is 'SAS', the class is 'com.ralnoro.preferences.SASProfile',\n\t the url should be copied from another profile";
            throw new WRSProfileException(2, msg);
        }
    }
}
