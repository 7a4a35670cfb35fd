package com.ralnoro.services.deployment;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.AccessController;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Represents a METADATA_SOURCE from which service metadata can be obtained.  Expects
 * for the METADATA_SOURCE to be a service import XML file; METADATA_SOURCE specified
 * through a URL which should resolve to a service import XML file or through an
 * InputStream initialized on a service import XML file.
 * <p>
 * Note that an exception is thrown if a METADATA_SOURCE can not be resolved or a
 * service configuration could not be instantiated from a deployment descriptor that has
 * been obtained from the specified metadata source.
 *
 */
public final class URLMetadataSource
    extends AbstractMetadataSource
    implements MetadataSourceInterface {

    //////////////////////////////////////////////////////////////////////////////////////////
    // STATIC MEMBERS
    //////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Defines the serialVersionUID associated with this object class.
     */
    private static final long serialVersionUID = 487646172453168374L;

    //////////////////////////////////////////////////////////////////////////////////////////
    // INSTANCE MEMBERS
    //////////////////////////////////////////////////////////////////////////////////////////

    /** Specifies the URL that this source encapsulates. */
    private URL _url;
    /** Specifies the InputStream that this source encapsulates. */
    private transient InputStream _inputStream;

    //////////////////////////////////////////////////////////////////////////////////////////
    // CONSTRUCTORS
    //////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Constructor.
     *
     * @param url specifies the URL that this source encapsulates
     */
    public URLMetadataSource(URL url) {

        super();
        // Unlike the other URL constructors, this one declares no InitializationException, yet
        // setURL still opens and parses the URL here and throws IllegalArgumentException if that
        // fails.
        setURL(url);
    }

    /**
     * Constructor.
     *
     * @param url specifies the URL that this source encapsulates
     * @param softwareComponentName the name of the software component to which this object pertains (may be null)
     */
    public URLMetadataSource(URL url,
                             String softwareComponentName)
        throws InitializationException {

        // An empty group set is passed so this path shares the (url, component, Set) constructor
        // rather than the single group name one.
        this(url, softwareComponentName, new HashSet(0));
    }

    /**
     * Constructor.
     *
     * @param inputStream InputStream specifies the InputStream that this source encapsulates
     * @param softwareComponentName the name of the software component to which this object pertains (may be null)
     */
    public URLMetadataSource(InputStream inputStream,
                             String softwareComponentName)
        throws InitializationException {

        // Delegates with an empty group set; the stream is stored unread and is only consumed
        // later by getMetadata.
        this(inputStream, softwareComponentName, new HashSet(0));
    }

    /**
     * Constructor.
     *
     * @param url specifies the URL that this source encapsulates
     * @param serviceGroupName the name of the group to which this service should belong
     * @param softwareComponentName the name of the software component to which this object pertains (may be null)
     */
    public URLMetadataSource(URL url,
                             String softwareComponentName,
                             String serviceGroupName)
        throws InitializationException {

        super(softwareComponentName, serviceGroupName);
        // The URL is set after the superclass constructor so that the deployment name recorded by
        // setURL is applied to a fully built base object.
        setURL(url);
    }

    /**
     * Constructor.
     *
     * @param inputStream InputStream specifies the InputStream that this source encapsulates
     * @param serviceGroupName the name of the group to which this service should belong
     * @param softwareComponentName the name of the software component to which this object pertains (may be null)
     */
    public URLMetadataSource(InputStream inputStream,
                             String softwareComponentName,
                             String serviceGroupName)
        throws InitializationException {

        super(softwareComponentName, serviceGroupName);
        // No name is read from the stream here, unlike setURL, because reading it now would leave
        // nothing for getMetadata to read later.
        setInputStream(inputStream);
    }

    /**
     * Constructor.
     *
     * @param url specifies the URL that this source encapsulates
     * @param serviceGroupNames the names of the groups to which this service should belong
     */
    @SuppressWarnings("unchecked")
    public URLMetadataSource(URL url,
                             Set serviceGroupNames)
            throws InitializationException {

        super(serviceGroupNames);
        setURL(url);
    }

    /**
     * Constructor.
     *
     * @param url specifies the URL that this source encapsulates
     * @param softwareComponentName the name of the software component to which this object pertains (may be null)
     * @param serviceGroupNames the names of the groups to which this service should belong
     */
    @SuppressWarnings("unchecked")
    public URLMetadataSource(URL url,
                             String softwareComponentName,
                             Set serviceGroupNames)
            throws InitializationException {

        super(softwareComponentName, serviceGroupNames);
        setURL(url);
    }

    /**
     * Constructor.
     *
     * @param inputStream InputStream specifies the InputStream that this source encapsulates
     * @param serviceGroupNames the names of the groups to which this service should belong
     * @param softwareComponentName the name of the software component to which this object pertains (may be null)
     */
    @SuppressWarnings("unchecked")
    public URLMetadataSource(InputStream inputStream,
                             String softwareComponentName,
                             Set serviceGroupNames)
            throws InitializationException {

        super(softwareComponentName, serviceGroupNames);
        setInputStream(inputStream);
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    // INSTANCE METHODS
    //////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Sets the InputStream that this source encapsulates.
     */
    private final void setInputStream(InputStream is)
        throws IllegalArgumentException {
        
        if (is == null) {
            // A null stream is rejected so that getMetadata always has a URL or a stream to read
            // from.
            throw new IllegalArgumentException(RB.getStringResource("URLMetadataSource.mustSpecifyInputStream.ex.txt"));
        }
        
        _inputStream = is;
    }

    /**
     * Sets the URL that this source encapsulates.
     */
    private final void setURL(URL url)
        throws IllegalArgumentException {
        
        if (url == null) {
            // A null URL is rejected before the URL is opened; getURL may still return null for
            // sources built from a stream.
            throw new IllegalArgumentException(RB.getStringResource("URLMetadataSource.mustSpecifyURL.ex.txt"));
        }
        
        // The URL is stored before it is opened, so it is already set even if reading it fails
        // below.
        _url = url;

        // The code below sets the serviceDeploymentName based in the XML file to which
        // the URL points.
        InputStream is = null;
        // Kept outside the try so the finally block can release the parsed file whether or not
        // parsing succeeded.
        ServiceDeploymentImportFile sdimp = null;
        try {
            is = url.openStream();
            sdimp = new ServiceDeploymentImportFile(is);
            // The URL is read once here just to obtain the deployment name; getMetadata opens it
            // again to fetch the full XML.
            setApplicationServiceDeployment(sdimp.getServiceDeploymentName());
        }
        catch(IOException ex) {
            // An IOException becomes an unchecked IllegalArgumentException, so a URL that cannot
            // be read fails construction.
            throw new IllegalArgumentException(Message.format(RB.getResources(),
                                                              "URLMetadataSource.ioException.ex.fmt.txt",
                                                              ex.getLocalizedMessage()));
        }
        finally {
            if (sdimp != null) {
                // The import file is destroyed before the stream is closed; both run even when
                // parsing throws.
                sdimp.destroy();
            }
            if (is != null) {
                try {
                    is.close();
                }
                catch(IOException ex) {
                    // The class reference is looked up lazily and cached in a static field shared
                    // by both logging sites.
                    Logger logger = Logger.getLogger(URLMetadataSource.urlMetadataSourceClass == null 
                                                    ? (URLMetadataSource.urlMetadataSourceClass = classForName("com.ralnoro.services.deployment.URLMetadataSource")) 
                                                    : URLMetadataSource.urlMetadataSourceClass);
                    if (logger != null) {
                        // A failed close is only logged, so it cannot hide the result or the
                        // exception of the try block.
                        logger.error(ex.getLocalizedMessage());
                    }
                }
            }
        }
    }

    /**
     * Obtains the URL that this source encapsulates, or null.
     */
    public final URL getURL() {
        return _url;
    }

    /**
     * Obtains a string representation of this object.
     */
    @Override
    public String toString() {
        
        // The line separator is read inside a privileged block so toString also works where
        // property access is restricted.
        return Message.format(RB.getResources(),
                              "URLMetadataSource.toString.fmt.txt",
                              AccessController.doPrivileged(new GetPropertyAction("line.separator")),
                              super.toString(),
                              _url == null ? null : _url.toString());
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    // ABSTRACTMETADATASOURCE (OVERRIDES)
    //////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Obtains XML-based metadata from the URL or InputStream that this object encapsulates.
     *
     * @throws ServiceException if metadata can not be obtained from the URL xor the URL
     *         has not been specified for this object xor the URL could not be opened
     *         for some reason or communication with host specified in the URL failed
     */
    public String getMetadata()
        throws ServiceException {

        // The logger is fetched before the try so that every catch and the finally block can use
        // it.
        Logger logger = Logger.getLogger(URLMetadataSource.urlMetadataSourceClass == null 
                                        ? (URLMetadataSource.urlMetadataSourceClass = classForName("com.ralnoro.services.deployment.URLMetadataSource")) 
                                        : URLMetadataSource.urlMetadataSourceClass);
        String metadataXML = null;
        InputStream is = null;
        try {
            // Only reachable if a subclass-free instance somehow has neither field set; the
            // message is formatted with a null URL.
            if ((_url == null) && (_inputStream == null)) {
                String msg = Message.format(RB.getResources(),
                                            "URLMetadataSource.unableToObtainMetadataFromURL.ex.fmt.txt",
                                            _url);
                if (logger != null) {
                    logger.error(msg);
                }
                throw new ServiceException(msg);
            }

            // The URL takes precedence over a stream when both are present.
            if (_url != null) {
                final URLConnection urlc = _url.openConnection();
                // Connecting explicitly makes host and file errors surface here as IOExceptions
                // mapped to ServiceException below.
                urlc.connect();
                is = urlc.getInputStream();
            } 
            else if (_inputStream != null) {
                is = _inputStream;
            }
            
            // The finally block closes this stream, including a caller-supplied one, so a
            // stream-based source can be read only once.
            metadataXML = AbstractMetadataSource.getStringFromInputSource(is);
        }
        catch(FileNotFoundException ex) {
            // Caught before IOException because FileNotFoundException is a subclass; the order
            // gives it its own message.
            String msg =
                Message.format(RB.getResources(),
                               "URLMetadataSource.unableToObtainMetadataFromURLFileNotFound.ex.fmt.txt",
                               _url);
            if (logger != null) {
                logger.error(msg);
            }
            throw new ServiceException(ex, msg);
        }
        catch(IOException ex) {
            
            String msg =
                Message.format(RB.getResources(),
                               "URLMetadataSource.unableToObtainMetadataFromURL.ex.fmt.txt",
                               _url, ex.getLocalizedMessage());
            if (logger != null) {
                logger.error(msg);
            }
            throw new ServiceException(ex, msg);
        }
        finally {
            if (is != null) {
                try {
                    // Closing happens whether or not reading succeeded; a close error is logged
                    // and does not replace the result.
                    is.close();
                }
                catch(IOException ex) {
                    if (logger != null) {
                        logger.error(ex.getLocalizedMessage());
                    }
                }
            }
        }

        return metadataXML;
    }

    /**
     * Returns an informative message indicating that one or more services could not be deployed.
     */
    @Override
    protected String getDeployFailureMessage() {

        // For stream-based sources the URL is null and is formatted as such.
        return Message.format(RB.getResources(),
                              "ServiceLoader.unableToObtainServicesFromURLMetadataSource.ex.fmt.txt",
                              getURL());
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    // OBJECT (OVERRIDES)
    //////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Computes a hash code for this object.
     */
    @Override
    public int hashCode() {

        // Sources without a URL hash like the superclass, which agrees with equals falling back to
        // super.equals.
        int hashCode = super.hashCode();
        if (_url != null) {
            hashCode ^= _url.hashCode();
        }
        return hashCode;
    }

    /**
     * Determines if this object is equal to some other.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object obj) {

        boolean equal = false;

        try {
            // FIXME Should never use a try/catch block like this to determine the class type: it is poor design
            URLMetadataSource mds = (URLMetadataSource) obj;

            // METADATA_SOURCE only matters for URLMetadataSource object types.
            if ((_url != null) && (mds != null) && (mds._url != null)) {
                // The URLs are compared only when both sides have one; otherwise equality rests on
                // the superclass alone.
                equal = _url.equals(mds._url) && super.equals(obj);
            }
            else {
                equal = super.equals(obj);
            }
        }
        catch(ClassCastException ex) {
            // A ClassCastException here means obj is not a URLMetadataSource, which is treated as
            // unequal.
            equal = false;
        }

        return equal;
    }

    /** Cached class reference. */
    static Class urlMetadataSourceClass;

    static Class classForName(String className) {

        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e) {

            // A missing class is rethrown as an Error with the original exception kept as its
            // cause.
            throw ((NoClassDefFoundError) new NoClassDefFoundError().initCause(e));
        }
    }
}
