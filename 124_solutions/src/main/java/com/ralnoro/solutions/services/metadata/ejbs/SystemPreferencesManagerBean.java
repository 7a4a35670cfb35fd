/*
 * Serves one application component's System Preferences as a Properties object cached in JNDI, and
 * writes changes back to the metadata repository (OMR). get only reads the JNDI entry. update
 * first copies supplied values into the default values of existing OMR properties, then reloads
 * all configuration from OMR, merges it, validates it and rebinds it under the same JNDI name that
 * get reads. Every failure is logged at the error level (40000) when the active level allows it,
 * then rethrown wrapped in SystemPreferencesException.
 */
package com.ralnoro.solutions.services.metadata.ejbs;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.BaseSessionBean;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.services.metadata.ConfigurationException;
import com.ralnoro.solutions.services.metadata.ConfigurationLoader;
import com.ralnoro.solutions.services.metadata.SystemPreferencesException;
import com.ralnoro.solutions.services.util.MetadataUtil;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.JNDIUtil;
import com.ralnoro.solutions.util.NameKey;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Business logic bean for the SystemPreferences Session EJB.
 */
public class SystemPreferencesManagerBean extends BaseSessionBean
{
    /**
     * Used as a prefix in every error message and as the key for looking up the active logging
     * level.
     */
    private static String className = SystemPreferencesManagerBean.class.getName();
    //  Name of the SoftwareComponent PropertyGroup holding the
    //  specific System Preferences.
    private static final String APPLICATION_CONFIG = "Application Configuration";


    /**
     * Get the SystemPreferences for a particular application component.
     *
     * @param componentName  The name of the component for which to get
     *        SystemPreferences metadata.
     * 
     * @return Properties  Returns the component's System Preferences metadata.
     *
     * @exception SystemPreferencesException  A wrapper exception containing the
     *                                        actual exception.
     * @exception java.lang.IllegalArgumentException  Argument was null.
     */
    public Properties get(String componentName) throws SystemPreferencesException {

        // Read once per call so the catch block can decide whether to log.
        final int logLevel = this.getLogLevel();

        // Checked before any JNDI access, so a null name fails with IllegalArgumentException
        // rather than a wrapped exception.
        if (componentName == null) throw new java.lang.IllegalArgumentException("Error:  in " + className + ".get(), " +
                                                                                ".  Component name argument is null.");

        Properties prop = null;

        try {

            //  Retrieve the application's SystemPreferences from JNDI.
            InitialContext initialContext = new InitialContext();

            // The name must match the one reloadJNDI binds: the "sas/solutions/core/" prefix, the
            // deblanked component name, then "Properties". A bound value that is not a Properties
            // causes a ClassCastException, which the catch below wraps like any lookup failure.
            prop = (Properties) initialContext.lookup("sas/solutions/core/" + NameKey.deblank(componentName) + "Properties");
        }
        catch (Exception e) {
            //  40000 is the error logging level.
            if (logLevel <= 40000) SASServicesFactory.error("Error:  in " + className + ".get().  " +
                                                            ".  Unable to retrieve System Preferences metadata cached to JNDI.", className, e);

            // Any failure, including a missing binding, reaches the caller only as
            // SystemPreferencesException, never as a null result.
            throw new SystemPreferencesException(e.getMessage(), e);
        }

        return prop;
    }


    /**
     * Update the SystemPreferences for a particular application component.
     *
     * This method persists the properties to OMR, then reloads, validates
     * and caches them by overwriting the component's JNDI entry.
     *
     * @param prop  Properties to persist.
     *
     * @param componentName  The name of the component for which to update
     *        SystemPreferences metadata.
     * 
     * @exception SystemPreferencesException  A wrapper exception containing the
     *                                        actual exception.
     * @exception java.lang.IllegalArgumentException  Argument was null.
     */
    public void update(Properties prop, String componentName) throws SystemPreferencesException {

        if (prop == null) throw new java.lang.IllegalArgumentException("Error:  in " + className + ".update(), " +
                                                                       ".  Properties argument is null.");

        if (componentName == null) throw new java.lang.IllegalArgumentException("Error:  in " + className + ".update(), " +
                                                                               ".  Component name argument is null.");

        // The repository must be written first, because reloadJNDI rebuilds the cache by reading
        // OMR and would otherwise cache the old values.
        updateOMR(prop, componentName);
        // If this step fails, OMR already holds the new values but the JNDI cache does not until a
        // later reload succeeds.
        this.reloadJNDI(componentName);

        return;
    }


    /**
     * Writes values only into properties that already exist under the component's "Application
     * Configuration" group. Keys in prop with no matching property are ignored, and properties
     * whose key is absent keep their current default value.
     */
    private void updateOMR(Properties prop, String componentName) throws SystemPreferencesException {

        final int logLevel = this.getLogLevel();

        //  Get the users readonly OMR identity.
        UserContextInterface uc = null;
        try {
            // The read-only metadata identity is used both for the find and for the later
            // mi.update() call.
            uc = ObjectCacheFactory.getReadOnlyMetadataUser();
        }
        catch (java.io.IOException e) {
            if (logLevel <= 40000) SASServicesFactory.error("Error:  in " + className + ".updateOMR().  " +
                                                            ".  Unable to retrieve UserContextInterface.", className, e);
            
            throw new SystemPreferencesException(e.getMessage(), e);
        }

        try {

            // Searches OMR for a SoftwareComponent whose Name matches componentName; the first
            // result is taken as the component.
            Filter f = new Filter("Name", 1, componentName);
            f.setType("SoftwareComponent");
            List l = MetadataUtil.find(uc, f);

            MetadataInterface mi = (MetadataInterface) l.get(0);

            // Guards against a null first element. The thrown exception is not one of the types
            // caught below, so it passes through without being logged here.
            if (null == mi) throw new SystemPreferencesException("Error:  in " + className + ".updateOMR(), " +
                                                                 ".  Cannot locate an OMR SoftwareComponent object of name: " + componentName + ".");

            SoftwareComponent power = (SoftwareComponent) mi.getRepositoryEntity();

            //  Iterate through SoftwareComponent PropertyGroups looking for the
            //  first PG of name "Application Configuration".
            Iterator piter = power.getPropertyGroups().iterator();
            PropertyGroup toplevelpg = null;

            while (piter.hasNext()) {

                PropertyGroup pGroup = (PropertyGroup) piter.next();

                // The match ignores case, so "application configuration" also qualifies. Only the
                // first matching group is used.
                if (pGroup.getName().equalsIgnoreCase(APPLICATION_CONFIG)) {
                    toplevelpg = pGroup;
                    break;
                }
            }

            // Nothing has been changed yet at this point, so failing here leaves OMR untouched.
            if (null == toplevelpg) throw new SystemPreferencesException("Error:  in " + className + ".updateOMR(), " +
                                                                         ".  Cannot locate associated PropertyGroup object of name: " + APPLICATION_CONFIG + ".");

            //  Persist supplied Properties to OMR.
            Iterator iter = toplevelpg.getSubpropertyGroups().iterator();

            //  Iterate through all child PropertyGroups ...
            while (iter.hasNext()) {

                // Only the direct child groups of the top-level group are walked; their own
                // subgroups and the top-level group's own properties are not updated.
                PropertyGroup pg = (PropertyGroup) iter.next();

                //  Iterate through child PropertyGroup Properties ...
                for (Iterator it = pg.getProperties().iterator(); it.hasNext();) {

                    Property p = (Property) it.next();

                    // The OMR property name is the key looked up in the supplied Properties, so
                    // key case must match exactly.
                    String propkey = p.getName();
                    String val = null;

                    //  Get the supplied value for this property.
                    val = prop.getProperty(propkey);

                    //  If Property key found in the supplied properties, set the
                    //  Property default value.
                    if (val != null) {

                        // Setting the value changes only the in-memory object; nothing is
                        // persisted until mi.update() runs after both loops finish.
                        p.setDefaultValue(val);
                    }
                }
            }

            //  Update OMR.
            mi.update();

        }
        catch (ServiceException se) {
            // The four catch blocks are alike apart from the exception type: each logs and then
            // wraps the cause.
            if (logLevel <= 40000) SASServicesFactory.error("Error:  in " + className + ".updateOMR().  " +
                                                            ".  Unable to update OMR with SystemPreferences.", className, se);

            throw new SystemPreferencesException(se.getMessage(), se);
        }
        catch (RemoteException re) {
            if (logLevel <= 40000) SASServicesFactory.error("Error:  in " + className + ".updateOMR().  " +
                                                            ".  Unable to update OMR with SystemPreferences.", className, re);

            throw new SystemPreferencesException(re.getMessage(), re);
        }
        catch (SASServicesException sase) {
            if (logLevel <= 40000) SASServicesFactory.error("Error:  in " + className + ".updateOMR().  " +
                                                            ".  Unable to update OMR with SystemPreferences.", className, sase);

            throw new SystemPreferencesException(sase.getMessage(), sase);
        }
        catch (MdException me) {
            if (logLevel <= 40000) SASServicesFactory.error("Error:  in " + className + ".updateOMR().  " +
                                                            ".  Unable to update OMR with SystemPreferences.", className, me);

            throw new SystemPreferencesException(me.getMessage(), me);
        }
    }


    /**
     * Rebuilds the component's cached preferences from OMR. It loads every component's
     * configuration, merges the shared "Solutions Common" set with this component's set, validates
     * the result and overwrites the JNDI binding.
     */
    private void reloadJNDI(String componentName) throws SystemPreferencesException {

        final int logLevel = this.getLogLevel();

        //  Get the users readonly OMR identity.
        UserContextInterface uc = null;
        try {
            // A fresh identity is fetched here rather than passed from updateOMR, so this method
            // can run on its own.
            uc = ObjectCacheFactory.getReadOnlyMetadataUser();
        }
        catch (java.io.IOException e) {
            if (logLevel <= 40000) SASServicesFactory.error("Error:  in " + className + ".reloadJNDI().  " +
                                                            ".  Unable to retrieve UserContextInterface.", className, e);
            
            throw new SystemPreferencesException(e.getMessage(), e);
        }

        //  Reload in-memory cached SystemPreferences to which beans refer.
        try {

            Properties mergedprop = new Properties();
            // Both "Solutions Common" and componentName are expected as keys in the loaded map; a
            // missing key gives null and the enumeration below would fail.
            Map propMap = ConfigurationLoader.loadAll(uc);
            Properties solsCommonProp = (Properties) propMap.get("Solutions Common");
            Properties servicesProp = (Properties) propMap.get(componentName);

            // The common entries are copied first so that the component's entries copied next
            // overwrite them. For example, common timeout=30 and component timeout=60 give merged
            // timeout=60.
            final Enumeration enumSolutionsProp = solsCommonProp.propertyNames();

            // propertyNames also includes keys from a Properties object's defaults, so inherited
            // entries are merged too.
            while (enumSolutionsProp.hasMoreElements())  {
                String key = (String) enumSolutionsProp.nextElement();
                mergedprop.setProperty(key, solsCommonProp.getProperty(key));
            }

            final Enumeration enumServicesProp = servicesProp.propertyNames();

            while (enumServicesProp.hasMoreElements())  {
                String key = (String) enumServicesProp.nextElement();
                mergedprop.setProperty(key, servicesProp.getProperty(key));
            }

            // Validation runs on the merged set before binding, so a failure throws
            // ConfigurationException and leaves the old JNDI entry in place.
            ConfigurationLoader.validate(componentName, mergedprop);

            // Binds under the same name that get looks up, replacing the previous entry.
            JNDIUtil.bind("sas/solutions/core/" + NameKey.deblank(componentName) + "Properties", mergedprop);
        }
        catch (ConfigurationException ce) {
            if (logLevel <= 40000) SASServicesFactory.error("Error:  in " + className + ".reloadJNDI().  " +
                                                            ".  Error during reload of SystemPreferences into JNDI cache.", className, ce);

            throw new SystemPreferencesException(ce.getMessage(), ce);
        }
        catch (NamingException ne) {
            if (logLevel <= 40000) SASServicesFactory.error("Error:  in " + className + ".reloadJNDI().  " +
                                                            ".  Error during reload of SystemPreferences into JNDI cache.", className, ne);

            throw new SystemPreferencesException(ne.getMessage(), ne);
        }
    }


    /** Returns the active logging level.
     *
     *  @return int  The log level.
     */
    private static int getLogLevel() {

        // Callers compare this value with 40000 and log errors only when it is less than or equal
        // to that.
        return SASServicesFactory.getActiveLoggingLevel(className);
    }
}
