package com.ralnoro.solutions.services.metadata.ejbs;

import com.ralnoro.solutions.BaseSessionBean;
import com.ralnoro.solutions.services.metadata.SystemPreferencesException;
import com.ralnoro.solutions.services.metadata.SystemPreferencesFactory;
import com.ralnoro.solutions.services.metadata.dto.SystemPreferencesDTO;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

/**
 * EJB enabling SOAP access facade to SystemPreference Manager.
 */
public class SystemPreferencesSOAPManagerBean extends BaseSessionBean
{
    private static String className = SystemPreferencesSOAPManagerBean.class.getName();


    /**
     * Get the SystemPreferences for a particular application component.
     *
     * @param componentName  Name of the component for which to get
     *        SystemPreferences metadata.
     * 
     * @return SystemPreferencesDTO[]  Returns the component's System Preferences
     *         metadata.
     *
     * @exception SystemPreferencesException  A wrapper exception containing the
     *                                        actual exception.
     * @exception java.lang.IllegalArgumentException  Argument was null.
     */
    public SystemPreferencesDTO[] get(String componentName) throws SystemPreferencesException {

        // The level is read once per call, so a change made during the call does not affect
        // whether this call logs.
        final int logLevel = this.getLogLevel();

        if (componentName == null) throw new java.lang.IllegalArgumentException("Error:  in " + className + ".get(), " +
                                                                                ".  Component name argument is null.");

        Properties prop = null;
        List l = new ArrayList();

        try {

            // This goes through SystemPreferencesFactory rather than reading JNDI directly, so the
            // data source is whatever the factory provides.
            prop = SystemPreferencesFactory.get(componentName);
            // Keys are walked through propertyNames(), so inherited defaults are included. The
            // order follows the hashtable enumeration and is unspecified.
            final Enumeration enumProp = prop.propertyNames();

            while (enumProp.hasMoreElements())  {
                String key = (String) enumProp.nextElement();
                String val = prop.getProperty(key);

                // Null values are skipped, so the array can be shorter than the key count. An
                // empty property set gives a zero-length array, not null.
                if (val != null) l.add( new SystemPreferencesDTO(key, val) );
            }
        }
        catch (SystemPreferencesException spe) {
            //  40000 is the error logging level.
            if (logLevel <= 40000) SASServicesFactory.error("Error:  in " + className + ".get().  " +
                                                            ".  Error during retrieval of SystemPreferences from JNDI cache.", className, spe);

            // The original exception is rethrown without rewrapping after logging. Callers can see
            // it logged twice if the lower layer logs too.
            throw spe;
        }

        return (SystemPreferencesDTO[]) l.toArray( new SystemPreferencesDTO[l.size()] );
    }


    /** Returns the active logging level.
     *
     *  @return int  The log level.
     */
    private static int getLogLevel() {

        return SASServicesFactory.getActiveLoggingLevel(className);
    }
}
