package com.ralnoro.apps.citation.model.pfs;

import com.ralnoro.apps.citation.model.pfs.profile.ProfileData;
import com.ralnoro.apps.citation.model.pfs.profile.WRSProfileDataStoreFactory;
import com.ralnoro.apps.citation.model.pfs.profile.WRSProfileDataStoreInterface;
import com.ralnoro.apps.citation.model.pfs.profile.WRSProfileException;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.util.ViewUtils;
import com.ralnoro.services.user.UserContextInterface;

import javax.servlet.http.HttpServletRequest;

/**
 * Responsible for the ongoing interaction with the Profile Metadata Repository
 * to register the WRS Server and WRS Mid-tier service locations.
 */
public class WRSProfileMgr
{
    /**
     * Read once when the class loads, so a property change takes effect only after a restart;
     * while false, every public entry point returns at once.
     */
    private static final boolean PROFILE_SYSTEM_ACTIVE = PropertyHelper.getPropertyAsBool("wrs.profile.active", false);

    private static final String SYSTEM_WIDE_DESCRIPTION = PropertyHelper.getPropertyIfNonEmptyAndProperlyConfigured(
        "wrs.profile.description", "WebReportStudio");

    /**
     * Path appended to the web application path to form the web services URL
     * that is registered in the profile.
     */
    private static final String WEB_SERVICES_PATH = PropertyHelper.getProperty("wrs.profile.webServicesPath",
        "/services/ReportRepositoryWebService");

    private boolean       _initialized;
    /**
     * Built eagerly during class loading, so instance() never returns null and needs no locking;
     * _initialized is guarded only by the synchronized methods.
     */
    private static WRSProfileMgr _instance = new WRSProfileMgr();

    /**
     * The <i>singleton</i> instance.
     */
    public static WRSProfileMgr instance()
    {
        return _instance;
    }

    /**
     * Private constructor; use {@link #instance()}.
     */
    private WRSProfileMgr()
    {
    }

    /**
     * Simple check as to whether the WRS Profile Manager needs to be
     * initialized to register the midtier server at the time this call is
     * made.
     * 
     * Note this is a static on-demand check with the <i>singleton</i> instance.
     * This call makes no attempt itself to initialize itself after checking
     * whether it is needed.
     *    
     * @return true if the profile information need to be registered, false if
     * registration is already done or the profile system is not active.
     * @see #instance()
     */
    public static boolean needsInit()
    {
        // Reads _initialized without taking the instance lock, so the answer can be out of date by
        // the time the caller acts on it.
        return PROFILE_SYSTEM_ACTIVE && (! instance()._initialized);
    }

    /**
     * This method is a <i>special</i> debug access method to look at
     * the data values in the profile data store; logs info but never stops
     * WRS operation.
     */
    public synchronized void debugCheckFromBootstrap( SessionScopeManager session)
    {
        if (! PROFILE_SYSTEM_ACTIVE)
        {
            return;
        }

        // Viewer sessions never touch the profile store, not even for the debug listing.
        if (session.getCapabilities().isViewerProduct())
        {
            return;
        }

        UserContextInterface userContext = session.getUserContext();
        Log log = session.getLog(this);
        WRSProfileDataStoreInterface profileDataStore;
        try
        {
            profileDataStore = WRSProfileDataStoreFactory.getWRSProfileDataStore(userContext, log);
            profileDataStore.debugCheckFromBootstrap();
        }
        catch (Exception e)
        {
            // Any failure is logged and swallowed so the bootstrap check can never stop startup.
            log.log(30000, e);
        }
    }

    /**
     * Initializes the profile with the registration of the WRS Mid-Tier
     * service information. Data values are both copied to the return ProfileData
     * instance and stored in the profile data store.
     * <p>
     * Registration is skipped for the viewer product and for requests made
     * to 'localhost'.
     * 
     * @return the profile data instance used to register (i.e. what has been put into
     * metadata profile).  Null if the function is not active, registration was
     * already done, or this is the viewer product.
     */
    public synchronized ProfileData ensureProfileExists( SessionScopeManager session, HttpServletRequest request)
    {
        if (! PROFILE_SYSTEM_ACTIVE)
        {
            return null;
        }

        if (_initialized)
        {
            return null;
        }
        
        // The viewer product counts as done, so later calls return null at once without another
        // capability check.
        if (session.getCapabilities().isViewerProduct())
        {
            _initialized = true;
            return null;
        }

        ProfileData profileData = new ProfileData();
        Log log = session.getLog(this);
        try
        {
            String midTierName = request.getServerName();
            // A request addressed as 'localhost' would register a mid-tier name other hosts cannot
            // reach; _initialized stays false so a later request with a real host name can
            // register.
            if (! "localhost".equals(midTierName))
            {
                // Set before the store is contacted, so a failed registration is not retried on
                // later requests, and any exception below still leaves the class initialized.
                _initialized = true;

                populateProfileData(request, profileData, midTierName);
                UserContextInterface userContext = session.getUserContext();
                WRSProfileDataStoreInterface profileDataStore = WRSProfileDataStoreFactory
                    .getWRSProfileDataStore(userContext, log);
                profileDataStore.ensureProfileExists(profileData);
                log.log(20000, "Just set/updated/ensured profile: ", profileData);
            }
            else
            {
                log.log(20000, "ProfileData NOT YET initialized, refusing to register 'localhost'");
            }
        }
        catch (WRSProfileException e)
        {
            // Code 3 comes from configuration-properties failures and code 2 from a global profile
            // of the wrong class, as mapped in the data store classes.
            if (e.getCode() == 3)
            {
                String msg = session.getL10N().getString("wrs.model.pfs.configErrorNoGlobalMetadataProperties.txt");
                log.log(40000, msg, e);
            }
            else if (e.getCode() == 2)
            {
                String msg = session.getL10N().getString("wrs.model.pfs.configErrorGlobalMetadataWrongClass.txt");
                log.log(40000, msg, e);
            }
            else
            {
                log.log(40000, e);
            }
        }
        catch (Exception e)
        {
            String msg = session.getL10N().getString("wrs.generalException.ignoringUnexpectedException.txt");
            log.log(30000, msg, e);
        }

        // Returned even when registration was refused or failed, so a non-null result does not
        // prove anything was stored.
        return profileData;
    }

    /**
     * Populate profileData with values obtained from request and midTierName.
     */
    private void populateProfileData( HttpServletRequest request, ProfileData profileData, String midTierName)
    {
        profileData.setWrsMidtierServerName(midTierName);
        profileData.setDescription(SYSTEM_WIDE_DESCRIPTION);

        String baseWRSHttpAddr = ViewUtils.getWebApplicationPath(request);
        String webServicesUrl = baseWRSHttpAddr + WEB_SERVICES_PATH;
        profileData.setWebServicesHttpUrl(webServicesUrl);
    }
}
