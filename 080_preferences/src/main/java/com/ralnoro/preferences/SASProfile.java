package com.ralnoro.preferences;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.preferences.editors.EditorInstanceInterface;
import com.ralnoro.preferences.res.RB;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.OMRPerson;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.user.Profile;
import com.ralnoro.services.user.ProfileDomain;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.webapp.util.FullSearchFilter;
import com.ralnoro.webapp.util.MethodTimer;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.servlet.ServletRequest;

/**
 * SASProfile is the central class which to access all configurable preferences.
 * The API to SASProfile is centered around the ConfigurationPropertiesInterface
 * and its method getAttributeLookThrough().
 *
 * <p>
 * SASProfile is also responsible for determining which preference categories should
 * be shown in a web application that lets the user edit things.
 *
 * @see com.ralnoro.services.user.Profile
 * @see com.ralnoro.preferences.ConfigurationPropertiesInterface
 * @see com.ralnoro.preferences.GuiDefCategory
 */
 
public class SASProfile extends Profile implements SASProfileInterface {

    // Notice that the m_listCategories is static...
    private static List m_listCategories = null;
    private Map m_mapPropertyToProfileName = new HashMap();

    // Add entries to this if the user results in lookups not having any GUIDEF name
    private static List m_listNoGuiDefs = new ArrayList();

    private static Object m_syncObject = new Object();
    private Properties m_propertiesDefault = null;

    private String m_strSoftwareComponentName = null;
    private ConfigurationPropertiesInterface m_propertiesGlobal = null;
    private ConfigurationPropertiesInterface m_propertiesSoftwareComponent = null;
    private String _loggingContext = this.getClass().getName();
    private Locale m_localeClient = null;

    private Map m_mapOfPropertyObjects = null;

    // The missing global Software Component is logged only once,
    // so that we don't fill up the logs
    static boolean m_alreadyFlaggedMissingGlobalSW = false;

    /**
     * This is the refresh interval in milliseconds: 300000 ms is 5 minutes. It is static and
     * shared by all instances. setRefreshCycle may change it.
     */
    private static long refreshMS = 300000;
    private static long lastRetrieveTime = 0;

    private static boolean bOld912StructureChecked = false;
    private static boolean bOld912StructureVerified = false;

    /**
     * loadProfile is the key method that any Web Application must use
     * to initialize a SASProfile.  It fetches the profile for the user and
     * sets the Software Component name on it.
     *
     * @param userContext - a UserContextInterface.
     * @param strSoftwareComponent - the name of the Software Component.
     * @param strApplicationName - the name of the application.  The actual value is never
     *    checked.  It is legal to use null as the name.
     * 
     * @return a SASProfileInterface.
     * @throws ConfigurationPropertiesException - any error.
     * @throws RemoteException - any error.
     */
    public static SASProfileInterface loadProfile(UserContextInterface userContext,
                                                    String strSoftwareComponent,
                                                    String strApplicationName) throws ConfigurationPropertiesException, 
                                                                                        RemoteException
    {
        SASProfileInterface myProfile = null;
        myProfile = SASProfileUtil.getProfile(userContext);
        myProfile.setSoftwareComponentName(strSoftwareComponent);
        return myProfile;
    }
    /**
     * setClientLocale() causes "preferred locale for this session" to be returned
     * for "Locale.DefaultLocale" when no value is found at the person or
     * Software Component level.
     *
     * <p>This will occur in cases where someone logs in via a thin client, and wants
     * their locale to be used.
     *
     * @param aLocale - use this as the preferred Locale.
     *
     * @throws RemoteException RMI exceptions
     * @throws ConfigurationPropertiesException - any other exception getting attributes
     * @see #getLocale()
     */
    public void setClientLocale(Locale aLocale) throws ConfigurationPropertiesException,
                                                        RemoteException {

        m_localeClient = aLocale;
    }

    /**
     * Debugging routine to print out categories in getCategories() that are
     * visible to WebApps.
     *
     * <p>
     * This calls getCategories() internally to refetch the set.
     *
     * @throws RemoteException
     * @throws ConfigurationPropertiesException
     * @see com.ralnoro.preferences.SASProfileUtil#main
     */

    public void printCategoriesKnownForWebApp() throws RemoteException, ConfigurationPropertiesException {
        printCategoriesKnownForWebApp(getCategories(), null);
    }

    /**
     * Debugging routine to print out categories in getCategories() that are
     * visible to WebApps.
     *
     * <p>
     * @param request - a ServletRequest.  May be null.
     * @throws RemoteException
     * @throws ConfigurationPropertiesException
     * @see com.ralnoro.preferences.SASProfileUtil#main
     */
    public void printCategoriesKnownForWebApp(ServletRequest request) throws RemoteException, ConfigurationPropertiesException
    {
        printCategoriesKnownForWebApp(getCategories(), request);
    }

    /**
     * Performs the actual print work.
     */

    private void printCategoriesKnownForWebApp(List guiDefsAndCategories,
                                               ServletRequest request) throws RemoteException, ConfigurationPropertiesException 
    {
        Iterator it = guiDefsAndCategories.iterator();
        while (it.hasNext()) {
            Object guiDefOrCategory = it.next();
            if (guiDefOrCategory instanceof GuiDefCategory) {
                GuiDefCategory guiDefCat = (GuiDefCategory) guiDefOrCategory;
                List subGuiDefsAndCategories = guiDefCat.getEditorsAndCategories();
                printCategoriesKnownForWebApp(subGuiDefsAndCategories, request);
            }
            else if (guiDefOrCategory instanceof OMRDefinedGUIInterface) {
                OMRDefinedGUIInterface aDataMember = (OMRDefinedGUIInterface) guiDefOrCategory;
                System.out.println(aDataMember.toString());
            }
        }
    }

    private synchronized static void checkForOldPreferenceStructure(UserContextInterface userContext,
                                                        Locale myLocale) throws RemoteException {

        // This check runs once per JVM. The method is static synchronized, so concurrent loads
        // cannot both run the search. After the first call the flag is set whether or not the old
        // structure was found.
        if (!bOld912StructureChecked) {
            String searchString =
                "[@Name='SAS Application Infrastructure']"
                    + "[Groups/Group[@Name='Preference Categories']]";
            String templateString =
                "<SoftwareComponent>"
                    + "\t<Groups /></SoftwareComponent>";
            List softwareComponentList = FullSearchFilter.doSearchWithFullTemplate(userContext, searchString, templateString, "SoftwareComponent", true, true);

            Iterator it = softwareComponentList.iterator();
            if (it.hasNext()) {
                MetadataInterface anObj = (MetadataInterface) it.next();
                Root aRoot = (Root) anObj.getRepositoryEntity();
                // The first matching Software Component marks the preferences as using the older
                // layout. A warning is logged in the user's locale.
                aRoot.setIdState(32);
                bOld912StructureVerified = true;

                String msg = RB.getStringResource("preferences_is_912_format.txt", myLocale); 
                Logger.warn(msg, SASProfile.class.getName());
            }
            bOld912StructureChecked = true;
        }
    }

    /**
     * Main constructor for the class.  While you may call
     * your own constructor, it is very atypical.  Many methods
     * will call getProfile() instead, which then does the actual constructor
     * call
     *
     * <p>Note:  there is no default constructor.
     *
     * @param strApplicationName - the name of the Profile WITHIN the structure.
     * @throws RemoteException
     */

    public SASProfile(String strApplicationName) throws RemoteException {
        super(strApplicationName);
    }

    /**
     * Define the Default Properties for this Profile, which will be used if the
     * default is actually returned
     *
     * <p> This is typically called from a subclass instead of relying on the getAttribute
     * call to return a default value
     *
     * <p> This is distinct from the Local or Global set of properties in that it does
     * not update any persistent store.  Instead, it just stores the properties in
     * a member variable of the instance.
     *
     */
    public void setDefaultProperties(Properties defaults) throws RemoteException {
        if (defaults == null) {
            m_propertiesDefault = new Properties();
        } else {
            m_propertiesDefault = defaults;
        }
    }

    /**
     * Loads the Profile from OMR, checks for an old preference structure
     * and sets the Software Component name as unspecified.
     *
     * @param root - the object to load
     * @param user - the UserContextInterface
     * @param repos - the repository
     * @param pd - the ProfileDomain into which we want to add this ProfileInterface.
     * @exception ServiceException - cannot find the Repository Manager configured
     * @exception RemoteException - any RMI exception
     */

    public void load(MetadataInterface root, UserContextInterface user, RepositoryInterface repos,
            ProfileDomain pd) throws RemoteException, ServiceException {
        super.load(root, user, repos, pd);
        String infoMsg;
        try {
            checkForOldPreferenceStructure(user, getLocale());
        }
        catch (ConfigurationPropertiesException e) {
            Logger.warn(e.getMessage(), _loggingContext);
        }

        infoMsg = RB.getStringResource("in_load_for_SASProfile.txt");
        Logger.debug(infoMsg, _loggingContext);
        try
        {
            setSoftwareComponentNameAsUnspecified();
        }
        catch (ConfigurationPropertiesException ex)
        {
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Checks if it is time to hit the server to retrieve the properties
     * by checking a real time clock.
     *
     * <p>
     * The properties will also be reread from OMR if the Properties are null.
     *
     * <p>
     * If no default properties were set (via setDefaultProperties),
     * an empty set of default properties is created.
     */
    private synchronized void checkRefresh() throws ConfigurationPropertiesException {

        try {
            // lastRetrieveTime and refreshMS are static, so one refresh stamp is shared by every
            // SASProfile instance. A reload by any profile resets the clock for all of them. The
            // reload also fires when this instance has no global or Software Component properties
            // yet. With refreshMS 300000 and a last retrieve 400000 ms ago, diff is 100000, which
            // is above 0, so OMR is read again.
            long diff = (System.currentTimeMillis() - lastRetrieveTime) - refreshMS;
            if ((lastRetrieveTime <= 0) || // init condition
                  (diff > 0) || (m_propertiesGlobal == null) || (m_propertiesSoftwareComponent == null)) {

                HashMap propsFromOMR = SASProfileUtil.getPreferenceListFromOMR(getUserContext());
                // Null members are built, and when the interval runs out both the global and
                // Software Component properties are rebuilt from the newly read OMR values.
                if (m_propertiesGlobal == null || diff > 0) {
                    m_propertiesGlobal =
                        new GlobalProperties(
                            getUserContext(),
                            (Properties) propsFromOMR.get("SAS Application Infrastructure"));
                }
                if (m_propertiesSoftwareComponent == null || diff > 0) {
                    m_propertiesSoftwareComponent =
                        new SoftwareComponentProperties(
                            getUserContext(),
                            m_strSoftwareComponentName,
                            propsFromOMR);
                }
                if (m_propertiesDefault == null) {
                    m_propertiesDefault = new Properties();
                }
                // The stamp is set only after both property sets are built. If building fails, the
                // next lookup tries again at once.
                lastRetrieveTime = System.currentTimeMillis();
            }
        } catch (java.rmi.RemoteException ex) {
            Logger.error("Cannot bootstrap internal properties", _loggingContext);

            // The cause and message of the RemoteException are not carried into this exception.
            // Only the logged line records the failure.
            throw new ConfigurationPropertiesException();
        }
    }

    /**
     * Fetch the first value of a name found among any of the Properties for the
     * three standard levels inside the Profile
     *
     * @param strKey - name of the key to return.
     */
    public String getAttributeLookThrough(String strKey) throws ConfigurationPropertiesException, RemoteException {

        checkRefresh();
        String retVal = getAttributeValueAtPersonLevel(strKey);
        if (retVal == null) {
            retVal = getAttributeValueAbovePersonLevel(strKey);
        }
        return retVal;
    }

    /**
     * Fetch the first value of a name found for this Profile (and only this Profile)
     *
     * @param strKey - name of the key to return.
     */
    public String getAttributeValueAtPersonLevel(String strKey)
        throws ConfigurationPropertiesException, RemoteException {
        String retVal = null;
        String profileName = getProfileNameForGuiDef(strKey);

        // if profile is empty or "global", we want to use a null ProfileName
        if (profileName != null
            && (profileName.trim().length() == 0
                || profileName.trim().equalsIgnoreCase("global"))) {
            profileName = null;
        }

        ProfileInterface profileToAsk = this;

        if (m_propertiesGlobal == null && (m_propertiesDefault == null || m_propertiesDefault.size() == 0)) {
            setSoftwareComponentNameAsUnspecified();
        }

        try {
            // When the GUIDEF names a profile, the value is read from the root profile, not from a
            // parent group profile.
            if (profileName != null && getParentProfile() != null) {
                // ignore existing parent user - e.g. if user is part of a group
                profileToAsk = getRootProfile();
            }
            retVal = profileToAsk.getAttribute(profileName, strKey);
        } catch (ServiceException ex) {
            // When the ServiceException path is taken, the needed profile is created and null is
            // returned. A value only becomes visible on a later lookup.
            SASProfileUtil.CreateNecessaryProfile(profileToAsk, profileName);
        }
        return retVal;
    }

    /**
     * Fetch the first value of a name found among any of the Properties for the
     * two standard levels ABOVE the Profile
     *
     * @param strKey - name of the key to return.
     */
    public String getAttributeValueAbovePersonLevel(String strKey)
        throws ConfigurationPropertiesException, RemoteException {
        checkRefresh();
        String retVal = null;

        // A non-empty default set replaces all the other levels. Software Component, client locale
        // and global are then never consulted, even for keys missing from the defaults.
        if ((m_propertiesDefault != null) && (m_propertiesDefault.size() > 0)) {
            retVal = m_propertiesDefault.getProperty(strKey);
        } else {
            if (m_propertiesGlobal == null) {
                setSoftwareComponentNameAsUnspecified();
            }
            // Software Component is Second
            if (m_propertiesSoftwareComponent != null) {
                retVal = m_propertiesSoftwareComponent.getAttributeValue(strKey);
            }

            // "Client" locale is Third.  Notice the special case that means "actual Locale"
            if (retVal == null) {
                if (m_localeClient != null) {
                    // The client locale answers only the key "Locale.DefaultLocale", and only when
                    // the Software Component has no value for it.
                    if (strKey.equals("Locale.DefaultLocale")) {
                        retVal = m_localeClient.toString();
                    }
                }

                // Global setting is Fourth
                if (retVal == null && m_propertiesGlobal != null) {
                    retVal = m_propertiesGlobal.getAttributeValue(strKey);
                }
            }
        }

        return retVal;
    }

    /**
     * Get all of the Properties for just one Configuration Table Layer
     *
     * <p>
     * The current API wraps the Profile Table concept into only 3 levels -
     * global,  Software Component, and User.
     * @return Properties
     * @exception RemoteException
     */
    public ConfigurationPropertiesInterface getPropertiesAtScope(int nScope)
        throws RemoteException, ConfigurationPropertiesException {

        checkRefresh();
        switch (nScope) {
            case 0 : // global            
                return m_propertiesGlobal;

            case 1 : // swComponent            
                return m_propertiesSoftwareComponent;

            default :
                return null;
        }
    }

    /**
     * Set a value at the global level.  The global properties create the
     * property when they hold no value for the key yet, and update it otherwise.
     *
     * @param strKey - name of the key to set.
     * @param strValue - the value to set.
     */
    public void setAttributeValueGlobal(String strKey, String strValue)
        throws ConfigurationPropertiesException, RemoteException {
        getPropertiesAtScope(SCOPE_GLOBAL).setAttributeValue(strKey, strValue);
    }

    /**
     * Change a value at the global level - see setAttributeValueGlobal().
     *
     * @param strKey - name of the key to change.
     * @param strValue - the new value.
     */
    public void updateAttributeValueGlobal(String strKey, String strValue)
        throws ConfigurationPropertiesException, RemoteException {
        getPropertiesAtScope(SCOPE_GLOBAL).setAttributeValue(strKey, strValue);
    }

    /**
     * Remove a value from the global level.
     *
     * @param strKey - name of the key to remove.
     */
    public void removeAttributeValueGlobal(String strKey) throws RemoteException {
        try {
            getPropertiesAtScope(SCOPE_GLOBAL).removeAttributeValue(strKey);
        } catch (ConfigurationPropertiesException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        }
    }
    /**
     * Get the current "theme", preparatory to then handing this off to something
     * that looks up the theme setting...
     * Returns a null if the value is not set at any level.
     *
     * @exception ConfigurationPropertiesException - any error
     * @exception RemoteException - any error
     */
    public String getTheme() throws ConfigurationPropertiesException, RemoteException {
        return getAttributeLookThrough("Default.Theme");
    }

    /**
     * Get the preferred Locale for this user.  This will look at the "Locale.DefaultLocale"
     * value, and attempt to do some conversion on the output.  It will not correctly convert
     * any "globalization" type named Locales.
     *
     * If the value returned is null (i.e. is not set), then the Locale that is returned is
     * an instance for the "default Locale" for the Java Virtual Machine.
     *
     * @exception ConfigurationPropertiesException - any error getting the attribute.
     * @exception RemoteException - any RMI error
     */
    public Locale getLocale() throws ConfigurationPropertiesException, RemoteException {
        Locale retVal = Locale.getDefault();
        String strLocale = getAttributeLookThrough("Locale.DefaultLocale");
        if (strLocale != null) {
            // The value is split at the first underscore only. For "en_US" the language is "en"
            // and the country is "US". For "de_DE_x" the country keeps the rest, "DE_x". A leading
            // underscore (index 0) falls to the one-argument constructor.
            int nDash = strLocale.indexOf("_");
            if (nDash > 0) {
                String strLang = strLocale.substring(0, nDash);
                String strCountry = strLocale.substring(nDash + 1);
                retVal = new Locale(strLang, strCountry);
            } else {
                retVal = new Locale(strLocale);
            }
        }
        return retVal;
    }

    /**
     * This getter simply returns the name of the Software Component that's
     * considered the "current SW component" for this SASProfile object.
     *
     * <p>
     * This may be null if the Software Component is not set either explicitly
     * or by calling another method.
     */
    public String getSoftwareComponentName() {
        return m_strSoftwareComponentName;
    }

  /**
     * Sets the exact Software Component for this execution.  The caller
     * feeds this in directly.
     *
     * <p>
     * The Software Component properties are cleared, so that they are
     * reread on the next lookup.
     *
     * @param newSoftwareComponentName
     * @exception ConfigurationPropertiesException if there is an exception getting the System-level properties from the System Profile
     * @exception RemoteException if there is an RMI error talking with ProfileInterface
     */

    public void setSoftwareComponentName(String newSoftwareComponentName) throws ConfigurationPropertiesException, RemoteException {

        String infoMsg;
        infoMsg =
            MessageFormat.format(
                RB.getStringResource("set_software_component_name_as_follows.fmt.txt"),
                newSoftwareComponentName);
        Logger.debug(infoMsg, _loggingContext);
        // The Software Component properties are dropped so that checkRefresh rebuilds them for the
        // new name.
        m_propertiesSoftwareComponent = null;
        m_strSoftwareComponentName = newSoftwareComponentName;
    }

    /**
     * Set the Software Component name as unspecified, perhaps because of a
     * failed login, lack of way to easily know what it was set to, and/or
     * a desire to have properties from outside of any Software Component scope
     * to be obtained.
     *
     * <p>
     * It is purposefully not an overloaded method, and the code does not
     * call setSoftwareComponentName().
     *
     * @exception ConfigurationPropertiesException if there is an exception getting the System-level properties from the System Profile
     * @exception RemoteException if there is an RMI error talking with ProfileInterface
     */
    public void setSoftwareComponentNameAsUnspecified() throws ConfigurationPropertiesException, RemoteException {

        String infoMsg = RB.getStringResource("set_software_component_name_as_unspecified.txt");
        Logger.debug(infoMsg, _loggingContext);
        // The Software Component properties object is not cleared here, unlike in
        // setSoftwareComponentName. An already-built set stays in use.
        m_strSoftwareComponentName = null;
    }

    /**
     * Clear the currently known list of categories.
     * @exception RemoteException if there is an RMI error talking with ProfileInterface
     */
    public void clearCategories() throws RemoteException {
        // m_listCategories is static, so clearing or rebuilding it from any instance replaces the
        // list seen by all instances.
        m_listCategories = new ArrayList();
    }

    /**
     * Unlike this class's getAttribute(), getProfileNameForGuiDef() looks up the "GUIDEF" (GUI Definition) for
     * a particular name.  The GUI Definition defines a prefered scope
     * in which a property is to be stored
     *
     * <p>
     * This returns a null if, for some reason, there is no GUI Definition for this
     * key
     *
     * <p>
     * As an implementation note, there is an internal cache of GuiDefs already returned.
     * <b>No validation occurs as to whether the caller may use a particular GUI Definition.</b>
     *
     * @return String profile name
     * @exception RemoteException
     * @see com.ralnoro.preferences.editors.EditorInstance#rebindToObject
     */
    private String getProfileNameForGuiDef(String nameOfProperty) throws RemoteException {
        String retVal = null;

        String methodName =
            "getProfileNameForGuiDef [" + nameOfProperty + ":" + getUserName() + "]";
        MethodTimer aTimer = MethodTimer.startTimer(methodName);

        // One static lock guards the shared no-GUIDEF list. The property-to-profile map is per
        // instance, but it is still filled under the same lock. The OMR search runs while the lock
        // is held, so concurrent lookups wait on it.
        synchronized (m_syncObject) {
            if (m_listNoGuiDefs.contains(nameOfProperty)) {
                retVal = null;
            } else if (m_mapPropertyToProfileName.containsKey(nameOfProperty)) {
                retVal = (String) m_mapPropertyToProfileName.get(nameOfProperty);
            } else {
                String searchString =
                    "[@Name='ProfileName']" + "[AssociatedObject/Prototype[@Name='"
                        + nameOfProperty
                        + " GUIDEF']]";

                List retValTest =
                    FullSearchFilter.doSearch(
                        getUserContext(),
                        searchString,
                        "Property",
                        false,
                        true);

                // Keys with no GUIDEF are remembered in a static list. They are never searched
                // again for any user in this JVM until it restarts.
                if (retValTest.size() == 0) {
                    m_listNoGuiDefs.add(nameOfProperty);
                }

                Iterator it2 = retValTest.iterator();
                if (it2.hasNext()) {
                    PropertyInterface aProperty = (PropertyInterface) it2.next();
                    // Only the first match is used, and its DefaultValue is the profile name. A
                    // null DefaultValue is cached as well, so it is also not searched again.
                    retVal = ((Property) aProperty.getRepositoryEntity()).getDefaultValue();
                    m_mapPropertyToProfileName.put(nameOfProperty, retVal);
                }
            }
        }
        aTimer.stopTimer();
        return retVal;
    }

     /**
      * Gets all top level category names.
      * This calls getCategories to get the logic, and
      * then just pulls out the names of the categories
      * based on the current Locale.
      *
      * @return java.util.list
      * @exception com.ralnoro.preferences.ConfigurationPropertiesException If creating of editor instances fails.
      * @exception RemoteException if there is an RMI error talking with ProfileInterface
      * @see #getCategories
      */
     public List getCategoryNamesTopLevel() throws com.ralnoro.preferences.ConfigurationPropertiesException, RemoteException {
         List listNames = new ArrayList();
         Iterator itCategories = getCategories().iterator();
         while (itCategories.hasNext()) {
             GuiDefCategory topLevelCategory = (GuiDefCategory) itCategories.next();
             listNames.add(topLevelCategory.getCategoryName());
         }
         return listNames;
     }

    /*
     * Get the list of Categories.
     *
     * <p>
     * Note that this will do an explicit query for all of the data stored within the
     * OMR.  The list is always recreated.
     *
     * <p>
     * <b>Ordering of categories</b>
     *
     * <ol>
     * <li> The first tree named "Preference Categories" of the
     * <code>SoftwareComponent</code> "SAS Application Infrastructure" is used.
     *
     * <li> That tree has a Group within it named <code>"OrderingGroup"</code>.
     *
     * <li> Trees within that group are the top-level Preference Categories,
     * in the order they are found.
     *
     * <li> Categories from other Software Components defining GUIDEF entries
     * are then added, or merged into existing categories of the same name.
     * </ol>
     *
     * @exception ConfigurationPropertiesException - any error accessing the metadata
     * @exception RemoteException - any RMI error
     * @return a List of GuiDefCategory items
     */
    public List getCategories() throws ConfigurationPropertiesException, RemoteException {
        synchronized (m_syncObject) {

        // Always recreate, so no "caching" information
        clearCategories();

        try {
            RepositoryInterface foundationRepository = getUserContext().getPerson().getRepository();

            // Assume that there is ONE and only one Software Component having
            // the name "SAS Application Infrastructure".

            Filter myFilter = new Filter();
            myFilter.setType("SoftwareComponent");
            myFilter.setName("SAS Application Infrastructure");
            // OR-ing in 0x200 keeps the filter's existing OMR flags.
            myFilter.setOMRFlags(0x200|myFilter.getOMRFlags());
            List listToReturn = foundationRepository.search(myFilter);

            if (listToReturn.size() > 1) {
                String warningMsg =
                    MessageFormat.format(
                        RB.getStringResource("more_than_one_SWC.fmt.txt"),
                        "SAS Application Infrastructure");
                Logger.warn(warningMsg, _loggingContext);
            }
            if ((listToReturn.size() < 1) && (!m_alreadyFlaggedMissingGlobalSW)) {
                String warningMsg =
                    MessageFormat.format(
                        RB.getStringResource("no_SWC_looking_for.fmt.txt"),
                        "SAS Application Infrastructure");
                Logger.warn(warningMsg, _loggingContext);

                m_alreadyFlaggedMissingGlobalSW = true;
            }

            SoftwareComponent swComponent = null;
            
            // When more than one component matches, the first one returned is used. When none
            // match, swComponent stays null and only other Software Components contribute
            // categories.
            if (listToReturn.size() >= 1) {
                MetadataInterface mySoftwareComponent = (MetadataInterface) listToReturn.get(0);
                swComponent = (SoftwareComponent) mySoftwareComponent.getRepositoryEntity();
                Iterator it = swComponent.getSoftwareTrees().iterator();
                Tree aTopMostTree;
                Root aMember;
                // only the first "Preference Categories" tree is used
                while (it.hasNext()) {
                    aTopMostTree = (Tree) it.next();
                    if (aTopMostTree.getName().equals("Preference Categories")) {
                        Iterator members = aTopMostTree.getMembers().iterator();

                        while (members.hasNext()) {
                            aMember = (Root) members.next();
    
                            if (aMember instanceof Group
                                && aMember.getName().equalsIgnoreCase("OrderingGroup")) {
    
                                // Found it - the trees inside the group
                                // are the top level categories
                                Group orderingGroup = (Group) aMember;
                                Iterator itRealMembers = orderingGroup.getMembers().iterator();
                                Root aRealMember;
                                while (itRealMembers.hasNext()) {
                                    aRealMember = (Root) itRealMembers.next();
                                    if (aRealMember instanceof Tree) {
                                        Tree topLevelCategory = (Tree) aRealMember;
                                        FolderInterface topLevelCategorySmart = (FolderInterface) SASFactory.getSmartObject(topLevelCategory, foundationRepository);
                                        GuiDefCategory newCategory = new GuiDefCategory(topLevelCategorySmart, this);
                                        m_listCategories.add(newCategory);
                                        Logger.info(newCategory.toString(), _loggingContext);
                                    }
                                }
                            }   
                        }
                        // Only the first "Preference Categories" tree is scanned. Any later tree
                        // with that name is ignored.
                        break;
                    }
                }
            }
           
            // Search through all other data to find "preferences-like" entries
            Iterator itOtherGroups = SASProfileUtil.getAllSoftwareComponentsDefiningGUIDEF_entries(getUserContext(), swComponent).iterator();
            while (itOtherGroups.hasNext()) {
                FolderInterface group = (FolderInterface) itOtherGroups.next();
                insertGroupIntoMainGroup(m_listCategories, group);
            } 
            
        } catch (MdException e) {
            throw new ConfigurationPropertiesException(e);
        } catch (RemoteException e) {
            throw new ConfigurationPropertiesException(e);
        } catch (ServiceException e) {
            throw new ConfigurationPropertiesException(e);
        }

        // The returned list is the shared static list itself, not a copy.
        return m_listCategories;
        }
    }
    
    /**
     * Everything of interest is in here.  The problem is that a top-level TREE is of interest.
     * Even if there is only 1 item below it, the top level Tree must be added into this.
     * SASProfileUtil.getAllSoftwareComponentsDefiningGUIDEF_entries()
     * could return a list that is, for instance:
     * <pre>
     *  - GroupFolder
     *      - Folder
     *          + PrefTreeFolder 
     *      + PrefTreeFolder 
     * </pre>
     * and so this method "inserts" the <code>GroupFolder</code> into the <code>alreadyAddedGUIDefCategories</code>
     * list so that we can get back to the FolderInterfaces of <code>PrefTreeFolder</code>
     * 
     * @param alreadyAddedGUIDefCategories - a <code>List</code> containing <code>GuiDefCategory</code> items
     * @param newTree - the new folder
     * @throws RemoteException
     * @throws MdException
     * @throws ServiceException
     */
    private void insertGroupIntoMainGroup(List alreadyAddedGUIDefCategories, FolderInterface newTree) throws RemoteException, MdException, ServiceException {
        AssociationList thisTreeMemberList = ((Tree) newTree.getRepositoryEntity()).getMembers();
        Iterator itNewMembersWrapper = thisTreeMemberList.iterator();
        Root aNewMemberWrapper;
        while (itNewMembersWrapper.hasNext()) {
            aNewMemberWrapper = (Root) itNewMembersWrapper.next();
            
            // The name here is compared case-sensitively. The "OrderingGroup" check in
            // getCategories ignores case.
            if (aNewMemberWrapper instanceof Group
                && aNewMemberWrapper.getName().equals("OrderingGroup")) {                
                // Found it - the trees inside the group
                // are the categories to add
                 Iterator itNewMembers = ((Group) aNewMemberWrapper).getMembers().iterator();
             
                 // Make it so that no errors interfere with another group
                 try {
                  
                     while (itNewMembers.hasNext()) {
                         Root aNewMember = (Root) itNewMembers.next();
                         if (aNewMember instanceof Tree) {
                             Tree newPrefTree = (Tree) aNewMember;
                             FolderInterface topLevelCategorySmart = (FolderInterface) SASFactory.getSmartObject(newPrefTree, newTree.getRepository());
                             GuiDefCategory newCategory = new GuiDefCategory(topLevelCategorySmart, this);
                             
                             boolean addedToExistingGroup = false;
                             for (int i=0; i<alreadyAddedGUIDefCategories.size(); i++) {
                                 if (alreadyAddedGUIDefCategories.get(i) instanceof GuiDefCategory) {
                                     GuiDefCategory existingCat = (GuiDefCategory) alreadyAddedGUIDefCategories.get(i);
                                     // Categories are matched by their unlocalized name. A match
                                     // merges the new category's contents into the existing one,
                                     // so no duplicate top-level entry is added.
                                     if (newPrefTree.getName().equals(existingCat.getCategoryNameNotLocalized())) {
                                         // need to add at the END of this one
                                         Logger.info("Need to add contents of group to existing group at the end", _loggingContext);
                                         merge(existingCat, newCategory);
                                         addedToExistingGroup = true;
                                         break;
                                     }
                                 } 
                             }
                             if (!addedToExistingGroup) {
                                 // New categories are appended to the static list, not to the list
                                 // passed in. In getCategories these are the same list.
                                 m_listCategories.add(newCategory);
                                 Logger.info(newCategory.toString(), _loggingContext);
                             }
                         }
                     }
                 }
                 // Swallow simple exceptions - this should not be allowed to kill things!
                 catch (ConfigurationPropertiesException ex) {
                     Logger.warn(ex.getMessage(), _loggingContext);
                 }
            }
        }
    }
    
    private void merge(GuiDefCategory existingCategory, GuiDefCategory newlyCreatedCategory) throws RemoteException {
        List existingList = existingCategory.getEditorsAndCategories();
        List newList = newlyCreatedCategory.getEditorsAndCategories();
        
        // The size is taken before the loop, so items appended during this merge are not compared
        // against later new items.
        int existingListSize = existingList.size();
        Object aNewItem;
        Object anOldItem;
        boolean needToAdd = true;
        for (int i=0; i<newList.size(); i++) {
            aNewItem = newList.get(i);
            for (int j=0; j<existingListSize; j++) {
                anOldItem = existingList.get(j);
                // Subcategories with the same unlocalized name merge recursively. The inner loop
                // does not break here, so several equal old categories would each receive the
                // merge.
                if (aNewItem instanceof GuiDefCategory && anOldItem instanceof GuiDefCategory) {
                    GuiDefCategory newCategory = (GuiDefCategory) aNewItem;
                    GuiDefCategory oldCategory = (GuiDefCategory) anOldItem;
                    Logger.info("Have two GuiDefCategory items", _loggingContext);
                    if (newCategory.getCategoryNameNotLocalized().equals(oldCategory.getCategoryNameNotLocalized())) {
                        // Recursively merge
                        merge(oldCategory, newCategory);
                        needToAdd = false;
                    }
                }
                else if (aNewItem instanceof EditorInstanceInterface && anOldItem instanceof EditorInstanceInterface) {
                    EditorInstanceInterface newEditor = (EditorInstanceInterface) aNewItem;
                    EditorInstanceInterface oldEditor = (EditorInstanceInterface) anOldItem;
                    Logger.info("Have custom editor item", _loggingContext);
                    // A new editor with the same preference key as an existing one is dropped, and
                    // a warning is logged. The existing editor keeps priority.
                    if (newEditor.getPrefKey().equals(oldEditor.getPrefKey())) {
                        // duplicate preference key - warn that we cannot use this one
                        String warnMsg = MessageFormat.format(RB.getStringResource("duplicate_preference_in_omr_not_loaded.fmt.txt"),
                                                              oldEditor.getPrefKey());
                        Logger.warn(warnMsg, _loggingContext);
                        needToAdd = false;
                        break;
                    }
                }
            } 
            
            // Really add this
            if (needToAdd) {
                if (aNewItem instanceof GuiDefCategory) {
                    GuiDefCategory newCategory = (GuiDefCategory) aNewItem;
                    existingCategory.add(newCategory);
                }
                else if (aNewItem instanceof EditorInstanceInterface) {
                    EditorInstanceInterface newEditor = (EditorInstanceInterface) aNewItem;
                    existingCategory.add(newEditor);
                }
            }
            // The flag is reset for each new item. Without this, one duplicate would suppress
            // every following item.
            needToAdd = true;              
        }
    }
    
    /**
     * removeAttributeValue() removes both the specified value for the name,
     * and also immediately perists the data to the database.
     *
     * <pre>
    @param strKey - name of the key to remove.
     * </pre>
     */

    public void removeAttributeValue(String strKey) throws RemoteException, ServiceException {

        String profileName = getProfileNameForGuiDef(strKey);

        ProfileInterface profileToUse = this;
        if (profileName != null && getParentProfile() != null) {
            // ignore existing parent user - e.g. if user is part of a group
            profileToUse = getRootProfile();
        }

        if (profileName != null) {
            // This is a "Shipped Default", and we need to strip
            // off the global prefixes
            //     ProfileName:  Global    ==> do not specify any Profile Name
            //     ProfileName:  (empty)   ==> do not specify any Profile Name

            if (profileName.trim().length() == 0
                || profileName.trim().equalsIgnoreCase("global")) {
                profileName = null;
            }
        }

        // The value is set to null on the chosen profile, then persisted at once.
        profileToUse.setAttribute(profileName, strKey, null);
        profileToUse.persist(null, true);
    }

    /**
     * getAttributeValue() looks for the first possible value in the Profile
     * (or the parent Profile), and possibly at all levels up the Configuration Table
     * inheritance tree, including hitting at levels above the Profile.
     *
     * <p>
     * Implementation details:  see getAttributeLookThrough() for description
     * of how this works.
     *
     * <pre>
    @param strKey - name of the key to return.
     * </pre>
     * @return String value
     */
    public String getAttributeValue(String strKey) throws RemoteException, ServiceException {
        String retVal = null;
        try {
            retVal = getAttributeLookThrough(strKey);
        } catch (ConfigurationPropertiesException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        }
        return retVal;
    }
    
    /**
     * Finds the Property elements of this Profile, starting from the current user.
     *
     * @return AssociationList - a list of the Property elements
     * @throws RemoteException - any error
     */
    protected AssociationList getListOfProperties() throws RemoteException {
        PersonInterface thisPerson = getUser();
        AssociationList retVal = null;

        Person thisPersonJOMA = (Person) thisPerson.getRepositoryEntity();            
        String searchString = "@Id='" + thisPersonJOMA.getFQID() + "'";
        String templateString =
            "\t<Person><PropertySets /></Person>"
            +"<PropertySet><SetProperties /><PropertySets /></PropertySet>"
            +"<Property><AssociatedObject /></Property>";

        List myPersonObjectInList = FullSearchFilter.doSearchWithFullTemplate(getUserContext(), searchString, templateString, "Person", true, true);
        if (myPersonObjectInList.size() > 0) {
            retVal = getListOfProperties(myPersonObjectInList);
        }
        return retVal;
    }

    /**
     * This method actually does the work to find a AssociationList of Property elements
     * starting with the particular Person's Property elements
     * It is "broken out" since there are times when an alternate starting
     * list of properties is fed in
     *
     * @param startingFromPerson a list whose first element is the Person to start from.
     * @return AssociationList - a list of the Property elements
     * @throws RemoteException - any error
     */
    protected AssociationList getListOfProperties(List startingFromPerson) throws RemoteException {
        AssociationList retVal = null;
        
        try {
            String fullPath = getPathFromRoot();
            Logger.debug("Looking for Profile with fullpath of " + fullPath, _loggingContext);

        
            // Start with the "global" scope
            if ((fullPath == null) || (fullPath.length() == 0)) {
                fullPath = "global";
            }
            
            OMRPerson aPerson = (OMRPerson) startingFromPerson.get(0);
            Person aPersonJOMA = (Person) aPerson.getRepositoryEntity();
            
            List propList = aPersonJOMA.getPropertySets();
            // The path is looked for first among the person's top-level sets. Failing that, it is
            // looked for beneath the "global" set.
            PropertySet foundPropSet = findPropertySet(fullPath, propList);           
            if (foundPropSet != null) {
                retVal = foundPropSet.getSetProperties();
            }
            else {
                // Hunt for the "Global" up above
                PropertySet globalPropSet = getPropertySetInFullPath("global", propList);        
                if (globalPropSet != null) {
                    propList = globalPropSet.getPropertySets();
                    foundPropSet = findPropertySet(fullPath, propList);
                    if (foundPropSet != null) {
                        retVal = foundPropSet.getSetProperties();
                    }
                }
            }
        }
        catch (MdException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        }
        catch (ServiceException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        }
        return retVal;
    }
    
    private PropertySet getPropertySetInFullPath(String role, List propertySetList) throws RemoteException, MdException {
        Object next;
        String propertySetName = "Profile/" + role;
        Iterator it = propertySetList.iterator();
        PropertySet foundPropSet = null;

        while (it.hasNext()) {
            PropertySet aPropSet = null;
            next = it.next();
            if (next instanceof PropertySet)
                aPropSet = (PropertySet) next;
            
            // A set matches on its bare role or on "Profile/" plus the role. For the token
            // "global", either "global" or "Profile/global" matches.
            if ((aPropSet.getSetRole().equals(role)) || (aPropSet.getSetRole().equals(propertySetName))) {
                foundPropSet = aPropSet;
                break;
            }           
        }
        
        return foundPropSet;
    }
    
    private PropertySet findPropertySet(String fullPath, List startingPropertySetList) throws RemoteException, MdException {
        PropertySet foundPropSet = null;
        // Each "/"-separated token must match one nesting level in turn. For "global/app",
        // "global" is found first and then "app" inside it. A miss at any level returns null.
        StringTokenizer tok = new StringTokenizer(fullPath, "/");
        foundPropSet = null;
        while (tok.hasMoreTokens()) {
            String token = (String) tok.nextToken();
            foundPropSet = getPropertySetInFullPath(token, startingPropertySetList);
            if (foundPropSet == null)
                break;
            startingPropertySetList = foundPropSet.getPropertySets();
        }
        return foundPropSet;
    }
    
    /**
     * Returns the object associated with the named Property of the Profile.
     * The associated objects are read once and then cached.
     */
    public MetadataInterface getAttributeObject(String strKey) throws RemoteException {
        
        try {
            // The map is built on the first call only. Later changes in OMR are not seen except
            // through setAttributeObject and removeAttributeObject. Properties with no associated
            // object are left out, so they return null.
            if (m_mapOfPropertyObjects == null) {
                m_mapOfPropertyObjects = new HashMap();

                AssociationList assocList = getListOfProperties();
                if (assocList != null) {
                    Iterator itIndiv = assocList.iterator();
                    Property aProp;
                    Root assocObj;
                    Object aSmartObj;
                    while (itIndiv.hasNext()) {
                        aProp = (Property) itIndiv.next();
                        assocObj = aProp.getAssociatedObject();

                        if (assocObj != null) {
                            aSmartObj = SASFactory.getSmartObject(assocObj, getRepository());
                            m_mapOfPropertyObjects.put(aProp.getName(), aSmartObj);
                        }
                    }
                }
            }
        }
        catch (MdException ex) {
           throw new RemoteException(ex.getMessage(), ex); 
        }
        catch (ServiceException ex) {
           throw new RemoteException(ex.getMessage(), ex); 
        }
        

        return (MetadataInterface) m_mapOfPropertyObjects.get(strKey);
    }

    /**
     * Sets a placeholder value for the key, then associates the Property
     * of that name with the given object.
     */

    public void setAttributeObject(String strKey, MetadataInterface newObj) throws RemoteException {

        // A placeholder value is written first. This ensures a Property with this name exists in
        // the person's set before it is associated.
        setAttributeValue(strKey, "Object_Value");

        AssociationList assocList = getListOfProperties();
        if (assocList != null) {
            Iterator itIndiv = assocList.iterator();
            Property aProp;

            while (itIndiv.hasNext()) {
                aProp = (Property) itIndiv.next();
                if (aProp.getName().equals(strKey)) {
                    try {
                        Root newObjJOMA = (Root) newObj.getRepositoryEntity();
                        AssociationList assocListProps = newObjJOMA.getProperties();
                        assocListProps.add(aProp);
                        newObj.update();

                        // The cache is updated only if it was already built. Otherwise the next
                        // getAttributeObject reads the association from OMR.
                        if (m_mapOfPropertyObjects != null) {
                            m_mapOfPropertyObjects.put(strKey, newObj);
                        }

                    }
                    catch (MdException ex) {
                        throw new RemoteException(ex.getMessage(), ex);
                    }
                    catch (ServiceException ex) {
                        throw new RemoteException(ex.getMessage(), ex);
                    }
                    break;
                }
            }
        } else {
            throw new RemoteException(
                "The SetProperties association was not found - it should have been created on the earlier \"set\" or \"loadProfile\"");
        }
    }

    /**
     * removeAttributeObject() removes the value for the name (persisting it
     * to the database) and the cached object for the name.
     *
     * <pre>
    @param strKey - name of the key to remove.
     * </pre>
     * @return Metadata Interface
     * @throws RemoteException
     */

    public MetadataInterface removeAttributeObject(String strKey) throws RemoteException {
        try {
            removeAttributeValue(strKey);
            MetadataInterface retVal = null;
            if (m_mapOfPropertyObjects != null) {
                retVal = (MetadataInterface) m_mapOfPropertyObjects.remove(strKey);
            }
            return retVal;
        } catch (ServiceException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    public void setAttributeValue(String strKey, String strValue) throws RemoteException {

        String profileName = getProfileNameForGuiDef(strKey);
        ProfileInterface profileToUse = this;
        try {
            if (profileName != null && getParentProfile() != null) {
                // ignore existing parent user - if the user is part of a group, they will not override
                profileToUse = getRootProfile();
            }
            if (profileName != null) {
                // This is a "Shipped Default", and we need to strip
                // off the global prefixes
                //     ProfileName:  Global    ==> do not specify any Profile Name
                //     ProfileName:  (empty)   ==> do not specify any Profile Name

                if (profileName.trim().length() == 0
                    || profileName.trim().equalsIgnoreCase("global")) {
                    profileName = null;
                }
            }
            // Existing keys are updated and missing keys are added. Either way the change is
            // persisted immediately.
            String existingVal = profileToUse.getAttribute(profileName, strKey);
            if (existingVal != null) {
                profileToUse.setAttribute(profileName, strKey, strValue);

            } else {
                profileToUse.addAttribute(profileName, strKey, strValue);

            }
            profileToUse.persist(null, true);

        } catch (ServiceException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * For debugging only -
     * set the refresh cycle to explicitly be a certain number of milliseconds.
     * The implementation is NOT completely atomic - the NEXT go around of
     * checking for a refresh will detect the change.
     *
     * @param numMS - the number of milliseconds.  Positive values below 10 seconds
     *      are replaced by 5 minutes.
     */
    public void setRefreshCycle(long numMS) throws RemoteException {
        // Positive values below 10000 ms are replaced by 300000 ms (5 minutes). Zero or negative
        // values are stored as given, and then every lookup reloads.
        if ((numMS > 0) && (numMS < (10 * 1000))) {
            Logger.warn(
                "Cannot set refresh cycle for less than every 10 seconds - was requested for ["
                    + numMS
                    + "]",
                _loggingContext);
            numMS = 5 /* minutes*/
             * (60 * 1000);
        }
        refreshMS = numMS;
    }

    /*
     * Get the user known by the user context
     */
    public PersonInterface getUser() throws RemoteException {
        PersonInterface retVal = null;
        if (getUserContext() != null) {
            retVal = (PersonInterface) getUserContext().getPerson();
        }
        return retVal;
    }

    /*
     * Get the Repository known by this profile.
     *
     * <p>This is simply pulled out of the UserContext.
     *
     * @return RepositoryInterface
     */
    public RepositoryInterface getRepository() throws RemoteException {
        RepositoryInterface retVal = null;
        if (getUserContext() != null) {
            PersonInterface aPerson = (PersonInterface) getUserContext().getPerson();
            retVal = aPerson.getRepository();
        }
        return retVal;
    }

    /*
     * Get the Repository Id known by this profile.
     *
     * <p>This is simply pulled out of the UserContext.
     *
     * @return String
     */
    public String getReposId() throws RemoteException {
        String retVal = null;
        if (getUserContext() != null) {
            PersonInterface aPerson = (PersonInterface) getUserContext().getPerson();
            retVal = aPerson.getReposId();
        }
        return retVal;
    }

    /*
     * Get just the User NAME
     * for this user.
     *
     * @exception RemoteException - any RMI error
     */
    public String getUserName() throws RemoteException {
        PersonInterface aPerson = null;
        String retVal = null;
        if (getUserContext() != null) {
            aPerson = (PersonInterface) getUserContext().getPerson();
        }
        if (aPerson != null) {
            retVal = aPerson.getName();
        }
        return retVal;
    }

    /**
     * Destroys the profile and clears the known categories.
     */
    public void destroy() throws RemoteException {
        super.destroy();
        // The static category list is cleared for all instances, not just this one.
        clearCategories();
    }

}
