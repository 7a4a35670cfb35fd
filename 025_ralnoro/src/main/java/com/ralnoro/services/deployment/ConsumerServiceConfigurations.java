package com.ralnoro.services.deployment;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;

/**
 * Immutable class that provides a consumers services configuration dictionary
 * created from a provided properties instance.
 */
@SASScope
final class ConsumerServiceConfigurations
{
    /**
     * Consumer ID to consumer name map.
     * <p>
     * Key = consumer id (key, string)<br>
     * Value = consumer name (string)
     */
    private final Map<String,String> _consumerId2NameMap = new HashMap<String,String>(5);

    /**
     * Service interface name to consumer name to config file path map.
     * <p>
     * Key = interface name (string)<br>
     * Value = map of consumer names to config file path<br>
     */
    private final Map<String,Map<String,String>> _ifaceName2ConsumerFilenameMap = new HashMap<String,Map<String,String>>(5);

    /**
     * The consumers services configuration directory.
     */
    private File _directory;

    /**
     * Array of the supported service interface names.
     */
    private static final String[] INTERFACE_NAMES =
    {
        "com.ralnoro.services.authentication.AuthenticationServiceInterface" //$NON-NLS-1$
        ,"com.ralnoro.services.logging.LoggingServiceInterface" //$NON-NLS-1$
        ,"com.ralnoro.services.information.InformationServiceInterface" //$NON-NLS-1$
        ,"com.ralnoro.services.session.SessionServiceInterface" //$NON-NLS-1$
        ,"com.ralnoro.services.user.UserServiceInterface" //$NON-NLS-1$
    };

    /**
     * Constructs a consumer services configurations instance.
     * @param directory   The directory containing the configuration files.
     * @param properties  The properties use to configure the consumer services.
     * @throws ServiceException  An error occurred while parsing the properties.
     */
    ConsumerServiceConfigurations(File directory, Properties properties) throws ServiceException
    {
        // Both arguments are checked before any state is set.
        if (null == directory)
        {throw new IllegalArgumentException("A directory must be specified.");} //$NON-NLS-1$
        if (null == properties)
        {throw new IllegalArgumentException("Configuration properties must be specified.");} //$NON-NLS-1$

        _directory = directory;

        // Runs once and ends at the break; its only effect is to group the two parsing stages.
        for (;;) // DO ONCE...
        {
            // Get the consumer names.
            // -----------------------
            {
                String propName;
                String id, name;
                for (Iterator iter=properties.keySet().iterator(); iter.hasNext(); )
                {
                    propName=(String)iter.next();
                    // A key such as "consumer_ID_3" maps id "3" to the value of "consumer_name_3";
                    // if that name is missing, null is stored.
                    if (propName.startsWith("consumer_ID_")) //$NON-NLS-1$
                    {
                        // Only the text after the last underscore is used, so "consumer_ID_a_7"
                        // gives id "7".
                        id   = propName.substring(propName.lastIndexOf('_')+1);
                        name = properties.getProperty("consumer_name_"+id); //$NON-NLS-1$
                        _consumerId2NameMap.put(id,name);
                    }
                }
            }

            // Get the interface services consumer file path mappings.
            // -------------------------------------------------------
            {
                String ifaceName;
                String propName, suffixName;
                String consumerName, configFilePath;
                Map<String,String> consumerFileMap;
                for (int ii=0, numInterfaces=INTERFACE_NAMES.length; ii<numInterfaces; ii++)
                {
                    ifaceName = INTERFACE_NAMES[ii];
                    // The whole property set is scanned once for each interface name, so the cost
                    // is the number of interfaces times the number of properties.
                    for (Iterator iter=properties.keySet().iterator(); iter.hasNext(); )
                    {
                        propName=(String)iter.next();
                        // Matching needs the underscore after the full interface name, so a longer
                        // name that shares the prefix does not match.
                        if (propName.startsWith(ifaceName + '_'))
                        {
                            suffixName = propName.substring(propName.lastIndexOf('_')+1);
                            // Make sure the last token of the property name is a valid consumer ID number (integer).
                            try
                            {
                                // Used only to check the suffix; the map lookup uses the original
                                // string, so "03" passes this check but does not find an id stored
                                // as "3".
                                Integer.valueOf(suffixName);
                                // An unknown consumer id gives a null name, and HashMap stores it
                                // as a null key.
                                consumerName   = _consumerId2NameMap.get(suffixName);
                                configFilePath = properties.getProperty(propName);

                                consumerFileMap = _ifaceName2ConsumerFilenameMap.get(ifaceName);
                                if (null == consumerFileMap)
                                {
                                    consumerFileMap = new HashMap<String,String>(5);
                                    _ifaceName2ConsumerFilenameMap.put(ifaceName,consumerFileMap);
                                }
                                // When two properties resolve to the same consumer name, the later
                                // one in iteration order wins.
                                consumerFileMap.put(consumerName,configFilePath);
                            }
                            // The last token was not an integer. Ignore the property.
                            catch (NumberFormatException ex)
                            {}
                        }
                    }
                }
            }
            // Writes the parsed mappings to standard output every time an instance is built.
            debug();
            break;
        }
    }

    /**
     * Gets the interface names of the consumer services.
     * @return  A copy of the set of the interface names of the consumer services
     *          (String).
     */
    Set<String> getServiceInterfaces()
    {
        // Returns a copy, so callers cannot change the internal key set.
        return new HashSet<String>(_ifaceName2ConsumerFilenameMap.keySet());
    }

    /**
     * Gets the consumer name to file map for the specified service interface
     * name, which must be one of the names returned by
     * <code>getServiceInterfaces</code>.
     * @return  A new map of consumer names (String) to configuration
     *          file (File) instances.
     */
    Map<String,File> getConsumerName2FileMap(String serviceInterface)
    {
        // An interface outside getServiceInterfaces gives null here, and the size call that
        // follows throws NullPointerException.
        Map<String,String> map = _ifaceName2ConsumerFilenameMap.get(serviceInterface);

        // Create the result map.
        int numConfigs = map.size();
        // The count is never negative, so the conditional always gives numConfigs.
        Map<String,File> nameFileMap = new HashMap<String,File>(numConfigs>0?numConfigs:0);
        if (numConfigs > 0)
        {
            String consumerName;
            String filePath;
            for (Iterator eIter=map.entrySet().iterator(); eIter.hasNext(); )
            {
                Entry<String,String> entry = (Entry<String,String>)eIter.next();
                consumerName = entry.getKey();
                filePath     = entry.getValue();
                // Relative paths are resolved against the configured directory; an absolute path
                // is kept as it is.
                nameFileMap.put(consumerName,new File(filePath).isAbsolute()?new File(filePath):new File(_directory,filePath));
            }
        }

        return nameFileMap;
    }

    /**
     * Debug dump.
     */
    private void debug()
    {
        for (Iterator eIter=_ifaceName2ConsumerFilenameMap.entrySet().iterator(); eIter.hasNext(); )
        {
            Entry<String,Map<String,String>> entry =
                (Entry<String,Map<String,String>>)eIter.next();
            String ifaceName = entry.getKey();

            System.out.println("");
            System.out.println("interface="+ifaceName);

            Map<String,String> map = entry.getValue();
            Entry<String,String> nvEntry;
            String consumerName, filePath;
            for (Iterator nvIter=map.entrySet().iterator(); nvIter.hasNext(); )
            {
                nvEntry      = (Entry<String,String>)nvIter.next();
                consumerName = nvEntry.getKey();
                filePath     = nvEntry.getValue();
                System.out.println("[consumerName="+consumerName+"][file="+filePath+']');
            }
        }
    }
}
