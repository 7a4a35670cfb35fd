package com.ralnoro.services.deployment;

import com.ralnoro.services.InitializationException;
import com.ralnoro.text.Message;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class is used to define the configuration objects which identify sources
 * for the metadata describing which PlatformServices should be deployed onto
 * this JVM, either locally or by looking up remote services.
 *
 * @see PlatformServices
 *
 */
public class PlatformServicesConfiguration
{
    /** The metadata repository prefix header. */
    public static final String  URL_OMR  = "sas-oma://";

    /** The file string we look for at the start of a URL. */
    public static final String URL_FILE = "file:/";

    /** HOST PORT portion separator. */
    private static final String HOST_PORT_SEPARATOR = ":";

    /** URL parameter separator. */
    private static final char  URL_PARAM_SEPARATOR = ';';

    /** The repository name parameter, including its leading separator. */
    private static final String REPOSNAME = ";reposname=";

    /**
     * The list of local metadata services (sources).
     *
     * @element-type MetadataSourceInterface
     */
    private final List _localMetadataSources = new ArrayList(5);

    /**
     * The list of remote metadata services (sources).
     *
     * @element-type MetadataSourceInterface
     */
    private final List _remoteMetadataSources = new ArrayList(5);

    /**
     * Constructor
     *
     * @param   localMetadataSources  The local metadata sources
     * 
     * @param   remoteMetadataSources  The remote metadata sources
     * 
     * @exception IllegalArgumentException - if both localMetadataSources and
     * remoteMetadataSources are null or if both are empty
     * 
     */
    public PlatformServicesConfiguration(
        MetadataSourceInterface[]   localMetadataSources,
        MetadataSourceInterface[]   remoteMetadataSources)
        throws IllegalArgumentException
    {
        // Make sure we have at least one collection.
        if ((localMetadataSources == null) && (remoteMetadataSources == null))
        {
            // When both arrays are null, no message is given.
            throw new IllegalArgumentException();
        }

        // Only declare success if we have at least one collection and it is
        //  not empty.
        int localCount = ((localMetadataSources == null) ? 0 : localMetadataSources.length);
        // A null array counts as zero sources, so one of the two arrays may be null.
        int remoteCount = ((remoteMetadataSources == null) ? 0 : remoteMetadataSources.length);

        // An array that is present but empty counts the same as a null one; at least one source in
        // total is required.
        if ((localCount == 0) && (remoteCount == 0))
        {
            // When both arrays are empty, no message is given.
            throw new IllegalArgumentException();
        }

        // Create internal lists for local and remote metadata sources
        for (int i = 0; i < localCount; i++)
        {
            // The elements are copied into a list owned by this object, so later changes to the
            // caller's array do not affect it. Null elements are stored as they are.
            _localMetadataSources.add(localMetadataSources[i]);
        }
        // The remote sources are copied into their own list in the same way.
        for (int i = 0; i < remoteCount; i++)
        {
            _remoteMetadataSources.add(remoteMetadataSources[i]);
        }
    }

    /**
     * Returns true if the URL specified represents the format used to identify
     * the Open Metadata Repository used to host the services definitions
     *
     * @param   deploymentConfigurationURL - the URL configured to access the
     * platform services definitions.
     *
     * @return  boolean indicating whether the deploymentConfiguration
     *          represents a URL string for the metadata repository.
     *
     * @see PlatformServicesConfiguration
     */
    public static final boolean isOpenMetadataRepositoryURL(
        String  deploymentConfigurationURL)
    {
        // Assume that we will return false.
        boolean isOMRURL = false;

        // The prefix check is case sensitive, so an upper-case scheme prefix is not recognised.
        if ((deploymentConfigurationURL != null) &&
            (deploymentConfigurationURL.startsWith(URL_OMR) == true))
        {
            // A URL consisting only of the prefix also counts as a repository URL.
            isOMRURL = true;
        }

        // False is returned for null.
        return isOMRURL;
    }

    /**
     * Returns an array of MetadataSourceInterfaces identifying the 
     * local services to be deployed locally.
     *
     * @return An array of MetadataSourceInterfaces.
     */
    public MetadataSourceInterface[] getLocalMetadataSources()
    {
        //  Get the configuration interfaces for the local services.
        MetadataSourceInterface[] metadataServices = null;
        // Both lists are final and created when the object is built, so this method never returns
        // null, only an empty array.
        if (_localMetadataSources != null)
        {
            // The array returned is a new copy, so the caller cannot change the configuration
            // through it.
            int count = _localMetadataSources.size();
            // The array is sized from the list, so an empty list gives a zero-length array.
            metadataServices = new MetadataSourceInterface[count];

            // toArray returns Object[]; arraycopy moves the elements into the typed array.
            System.arraycopy(_localMetadataSources.toArray(), 0,
                    metadataServices, 0, count);
        }

        // Callers still check for null even though it is never returned here.
        return metadataServices;
    }

    /**
     * Returns an array of MetadataSourceInterfaces identifying the 
     * remote services to be looked up.
     *
     * @return An array of MetadataSourceInterfaces.
     */
    public MetadataSourceInterface[] getRemoteMetadataSources()
    {
        //  Get the configuration interfaces for the remote services.
        MetadataSourceInterface[] metadataSources = null;
        // As with the local list, this is never null, so an empty array is returned rather than
        // null.
        if (_remoteMetadataSources != null)
        {
            // The array is sized from the list.
            int count = _remoteMetadataSources.size();
            // This is a new copy for each call.
            metadataSources = new MetadataSourceInterface[count];
            // The elements are copied from the Object[] returned by toArray into the typed array.
            System.arraycopy(_remoteMetadataSources.toArray(), 0,
                    metadataSources, 0, count);
        }

        // This can be a zero-length array.
        return metadataSources;
    }

    /**
     * This method can be used to create a valid MetadataSourceInterface
     * instance based on the URL string of a metadata repository and an
     * optional userId and userPassword to be used to access the metadata
     * repository.
     *
     * @param   configurationURL - the URL string representing the
     *          metadata repository or file to access component/server
     *          configuration information (e.g. services definitions).
     * 
     * @param   userId - the OMR userId or null if the repository should
     *          be accessed anonymously.
     * 
     * @param   userPassword - the OMR userPassword or null if the
     *          repository should be accessed anonymously.
     * 
     * @return  null or the MetadataSource instance
     *
     * @throws IllegalArgumentException - if the MetadataSource instance
     * cannot be created.
     */
    public static final MetadataSourceInterface createMetadataSource(
        String  configurationURL,
        String  userId,
        String  userPassword)
    {
        // Null is returned when the URL is null, or when a repository URL has no ';' after the
        // host part.
        MetadataSourceInterface metadataSource = null;

        // If we do not have a configuration URL then we cannot do anything!
        if (configurationURL != null)
        {
            // Determine if this is an OMR URL.
            int indexStart = URL_OMR.length();
            // Any URL without the repository prefix is handled as a plain java.net.URL.
            if (configurationURL.startsWith(URL_OMR))
            {
                // The host part ends at the first ';' after the prefix, so a repository URL
                // without parameters returns null.
                int index = configurationURL.indexOf(
                                URL_PARAM_SEPARATOR, indexStart);
                // Because the search starts after the prefix, a match is always greater than zero.
                if (index > 0)
                {
                    String hostPort =
                        configurationURL.substring(indexStart, index);
                    // If the host part has no ':', host is the whole part and port stays null.
                    index = hostPort.indexOf(HOST_PORT_SEPARATOR.charAt(0));
                    // This is the whole host part when there is no port.
                    String host = hostPort;
                    // The port stays null when there is no ':'.
                    String port  = null;
                    // A ':' at the end gives an empty port string, not null.
                    int hostPortLength = hostPort.length();
                    // This stays null unless the repository name parameter is present.
                    String repositoryName = null;

                    // Requiring index > 0 means a leading ':' is not treated as a separator, and
                    // host stays the whole part.
                    if (index > 0 && index < hostPortLength)
                    {
                        // This is the text before the first ':'.
                        host = hostPort.substring(0, index);
                        // This is everything after the first ':'.
                        port = hostPort.substring(index + 1, hostPortLength);
                    }
                    
                    // The search covers the whole URL and is case sensitive.
                    index = configurationURL
                            .indexOf(REPOSNAME);
                    // If reposname is missing, index is -1 and the search starts at 0. The first
                    // ';' is then found, but the index > 0 test below rejects it.
                    int endIndex = configurationURL
                            .indexOf(URL_PARAM_SEPARATOR, index + 1);
                    if (endIndex < 0)
                    {
                        endIndex = configurationURL.length();
                    }
                    // The repository name runs to the next ';' or to the end of the URL, as
                    // with "...;reposname=R" at the very end.
                    if ((index > 0) && (endIndex > 0))
                    {
                        // For the example above, this gives "R".
                        repositoryName = 
                            configurationURL.substring(
                                index + REPOSNAME.length(),
                                endIndex);
                    }

                    // Create the OMR metadata source instance.
                    try
                    {
                        // The port is passed as a string and is not parsed here.
                        metadataSource = new OMRMetadataSource(
                            host,
                            port,
                            userId,
                            userPassword,
                            repositoryName);
                    }
                    catch (InitializationException e)
                    {
                        // The error is logged before the exception type is converted.
                        Logger.getLogger(PlatformServicesConfiguration.class).error(
                            RB.getStringResource(
                                "PlatformServicesConfiguration.newOMRMetadataSource.ex.txt"),
                            e);
                        // Callers receive an unchecked exception whose message is copied from the
                        // original; the cause is not attached.
                        throw new IllegalArgumentException(
                            e.getLocalizedMessage());
                    }
                }
            }
            else
            {
                // Every other scheme, not just file:, goes through this path.
                Logger  logger  =
                    Logger.getLogger(PlatformServicesConfiguration.class);

                // This stays null only until the URL is parsed.
                URL fileURL = null;

                // Only the URL syntax is checked here; no connection is made.
                try
                {
                    // A string without a scheme throws MalformedURLException.
                    fileURL = new URL(configurationURL);
                }
                catch (MalformedURLException e1)
                {
                    // The error is logged before the exception is rethrown.
                    logger.error(
                        Message.format(
                            RB.getResources(),
                            "MetadataSourceFactory.malformedURL.ex.fmt.txt",
                            configurationURL),
                        e1);
                    // The MalformedURLException is not attached as a cause.
                    throw new IllegalArgumentException(
                        e1.getLocalizedMessage());
                }

                // Create the URL-based metadata source instance.
                metadataSource =
                    new URLMetadataSource(fileURL);

            }
        }

        // Null is returned when there is no usable configuration URL.
        return metadataSource;
    }
}
