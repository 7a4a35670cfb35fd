package com.ralnoro.services.deployment;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.services.util.IOUtil;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;
import org.omg.CORBA.StringHolder;

/**
 * Represents a parameterized connection to an OMR and the {@linkplain com.ralnoro.services.Service Service}
 * definitions available from it.
 * <p>
 * Example instantiations follow. The first instantiates a service source to retrieve all {@link com.ralnoro.services.Service Service} objects defined
 * in the "<tt>SASApp</tt>" repository, without restricting the <tt>Software Component</tt>.
 * <pre>
 * OMRMetadataSource source = new OMRMetadataSource("omr.example", "8561", "user", "password", "SASApp");
 * </pre>
 * <p>
 * The next example instantiates a service source to retrieve all {@linkplain com.ralnoro.services.Service Service} objects defined 
 * in the "<tt>SASStudio</tt>" repository and "<tt>Application Server</tt>" <tt>Software Component</tt> definition visible to the OMR.
 * <pre>
 * OMRMetadataSource source = new OMRMetadataSource("omr.example", "8561", "user", "password", "SASStudio", "Application Server");
 * </pre>
 * <p>
 * Finally, the third example instantiates a service source to retrieve Service objects in the "<tt>SASStudio</tt>" repository that
 * are defined in the "<tt>Application Server</tt>" Software Component, scoped to the service group "<tt>SoftwareDevelopmentKit</tt>".
 * <pre>
 * HashSet sets = new HashSet();
 * sets.add("SoftwareDevelopmentKit");
 * OMRMetadataSource source = new OMRMetadataSource("omr.example", "8561", "user", "password", "SASStudio", "Application Server", sets);
 * </pre>
 */
public final class OMRMetadataSource extends AbstractMetadataSource implements MetadataSourceInterface {

    // index in a fully qualified metadata ID where the '.' delimits the repository ID among the left part of string
    private static final int METADATA_ID_DOT_INDEX = 8;

    /** Generated serialization ID */
    private static final long serialVersionUID = 1388334401615764532L;

    /** Identifies the template retrieving all services. */
    public static final short TEMPLATE_ALL_SERVICES = 0;

    /** Identifies the template retrieving remote discovery services. */
    public static final short TEMPLATE_REMOTE_DISCOVERY_SERVICES = 1;

    /** The length of a repository ID. */
    private static final int REPOSITORY_ID_LENGTH = 17;

    /** XML template resource used to retrieve all services. */
    private static final String XMLTEMPLATE_SERVICES = "XMLTemplate_SoftwareComponent_WithUsingComponents.xml";

    /** XML template resource used to retrieve remote discovery services. */
    private static final String XMLTEMPLATE_REMOTEDISCOVERYSERVICES = "XMLTemplate_SoftwareComponent_RemoteDiscoveryServices.xml";

    /** Flags for GetMetadataObjects. */
    private static final int XML_FLAGS = 2948;

    private String _serverHost;

    private String _serverPort;

    private transient String _logonIdentity;

    private transient String _logonIdentityPasswordEncrypted;

    private String _repositoryName;

    private String _repositoryId;

    private transient Environment _environment;

    private transient boolean _isUsingOMI;

    /** Service principal name used for single sign-on. */
    private String _secSPN;

    private String _secPackageList;

    /**
     * Constructs an OMR-based service source for a given host, port, credentials, and repository of the OMR, with all applicable services returned.
     *
     * @param omrHost the host server where the OMR to be queried is located 
     * @param omrPort the port on which the host OMR is listening 
     * @param omrIdentity the identity of the user who will make queries to the OMR
     * @param omrIdentityPassword the password of the identity provided
     * @param repositoryNameOrID the name or repository ID of the repository within the OMR that this service source will retrieve services from; this value cannot be <tt>null</tt> but may be empty
     *
     * @throws com.ralnoro.services.InitializationException
     */
    OMRMetadataSource(String omrHost, String omrPort, String omrIdentity, String omrIdentityPassword, String repositoryNameOrID) throws InitializationException {
        super();
        init(omrHost, omrPort, omrIdentity, omrIdentityPassword, repositoryNameOrID);
    }

    /**
     * Constructs an OMR-based service source for a given host, port, credentials, repository, and Software Component of the OMR.
     *
     * @param omrHost
     *            the host server where the OMR to be queried is located
     * @param omrPort
     *            the port on which the host OMR is listening
     * @param omrIdentity
     *            the identity of the user who will make queries to the OMR
     * @param omrIdentityPassword
     *            the password of the identity provided
     * @param repositoryName
     *            the name or repository ID of the repository within the OMR that this service source will retrieve services from; this value cannot be <tt>null</tt> but may be empty
     * @param softwareComponentName
     *            the name of the software component as denoted in the OMR
     * @throws com.ralnoro.services.InitializationException
     */
    public OMRMetadataSource(String omrHost, String omrPort, String omrIdentity, String omrIdentityPassword, String repositoryName, String softwareComponentName) throws InitializationException {
        this(omrHost, omrPort, omrIdentity, omrIdentityPassword, repositoryName, softwareComponentName, new HashSet(/*empty*/0));
    }

    /**
     * Constructs an OMR-based service source for a given host, port, credentials, repository, and Software Component of the OMR.
     *
     * @param omrHost
     *            the host server where the OMR to be queried is located
     * @param omrPort
     *            the port on which the host OMR is listening
     * @param omrIdentity
     *            the identity of the user who will make queries to the OMR
     * @param omrIdentityPassword
     *            the password of the identity provided
     * @param repositoryNameOrID
     *            the name or repository ID of the repository within the OMR that this service source will retrieve services from; this value cannot be <tt>null</tt> but may be empty
     * @param softwareComponentName
     *            the name of the software component as denoted in the OMR
     * @param serviceGroupName
     *            the name of the service group
     * @throws com.ralnoro.services.InitializationException
     */
    public OMRMetadataSource(String omrHost, String omrPort, String omrIdentity, String omrIdentityPassword, String repositoryNameOrID, String softwareComponentName, String serviceGroupName) throws InitializationException {
        super(softwareComponentName, serviceGroupName);
        init(omrHost, omrPort, omrIdentity, omrIdentityPassword, repositoryNameOrID);
    }

    /**
     * Constructs an OMR-based service source for a given host, port, credentials, repository, and Software Component of the OMR.
     *
     * @param omrHost
     *            the host server where the OMR to be queried is located
     * @param omrPort
     *            the port on which the host OMR is listening
     * @param omrIdentity
     *            the identity of the user who will make queries to the OMR
     * @param omrIdentityPassword
     *            the password of the identity provided
     * @param repositoryNameOrID
     *            the name or repository ID of the repository within the OMR that this service source will retrieve services from; this value cannot be <tt>null</tt> but may be empty
     * @param softwareComponentName
     *            the name of the software component as denoted in the OMR
     * @param serviceGroupNames
     *            the names of the service groups
     * @throws com.ralnoro.services.InitializationException
     */
    public OMRMetadataSource(String omrHost, String omrPort, String omrIdentity, String omrIdentityPassword, String repositoryNameOrID, String softwareComponentName, Set serviceGroupNames) throws InitializationException {
        super(softwareComponentName, serviceGroupNames);
        init(omrHost, omrPort, omrIdentity, omrIdentityPassword, repositoryNameOrID);
    }

    /**
     * Constructs an OMR-based service source for a given host, port, credentials, repository, and Software Component of the OMR.
     *
     * @param omrHost
     *            the host server where the OMR to be queried is located
     * @param omrPort
     *            the port on which the host OMR is listening
     * @param omrIdentity
     *            the identity of the user who will make queries to the OMR
     * @param omrIdentityPassword
     *            the password of the identity provided
     * @param repositoryNameOrID
     *            the name or repository ID of the repository within the OMR that this service source will retrieve services from; this value cannot be <tt>null</tt> but may be empty
     * @param softwareComponentName
     *            the name of the software component as denoted in the OMR
     * @param serviceGroupNames
     *            the names of the service groups
     * @param environment
     *            the environment resources to be set on the connection
     * @throws com.ralnoro.services.InitializationException
     */
    public OMRMetadataSource(String omrHost, String omrPort, String omrIdentity, String omrIdentityPassword, String repositoryNameOrID, String softwareComponentName, Set serviceGroupNames, Environment environment)
                    throws InitializationException
    {
        super(softwareComponentName, serviceGroupNames);
        _environment = environment;
        init(omrHost, omrPort, omrIdentity, omrIdentityPassword, repositoryNameOrID);
    }

    /**
     * Constructs an OMR-based service source for a given repository and Software Component of the OMR using SPN.
     * <p>
     * For example:
     * <pre>
     * source = new OMRMetadataSource(repName,
     *                                softwareComponentName,
     *                                serviceGroupNames,
     *                                omrHost,
     *                                omrPort,
     *                                spn,
     *                                "KERBEROS",
     *                                _environment);
     * </pre>
     * 
     * @param repositoryNameOrID
     *            the name or repository ID of the repository within the OMR that this service source will retrieve services from; this value cannot be <tt>null</tt> but may be empty
     * @param softwareComponentName
     *            the name of the software component as denoted in the OMR
     * @param serviceGroupNames
     *            the names of the service groups
     * @param omrHost
     *            the host server where the OMR to be queried is located
     * @param omrPort
     *            the port on which the host OMR is listening
     * @param secSPN
     *            SPN to be used when connecting to the OMR.
     * @param secPackageList
     *            Identifies the security packages to be used for authentication.
     *            The list contains the packages as comma separated values.
     * @param environment
     *            the environment resources to be set on the connection
     * @throws com.ralnoro.services.ServiceException
     * @see com.ralnoro.metadata.remote.MdOMRConnection#makeOMRConnectionUsingSecurityPackage
     */
    public OMRMetadataSource(String repositoryNameOrID, String softwareComponentName, Set serviceGroupNames,
                     String omrHost, String omrPort, String secSPN, String secPackageList, Environment environment)
                     throws ServiceException
    {
        super(softwareComponentName, serviceGroupNames);
        _environment = environment;

        _secSPN = secSPN;
        _secPackageList = secPackageList;

        setHost(omrHost);
        setPort(omrPort);

        openMetadataServerConnectionUsingSingleSignOn(omrHost, omrPort, repositoryNameOrID, _secSPN, _secPackageList, _environment);
    }

    /**
     * Constructs an OMR-based service source for a given IOMI connection, repository, and Software Component of the OMR.
     *
     * @param omi
     *            the <tt>IOMI</tt> to use as the OMR connection for service discovery.
     * @param repositoryNameOrID
     *            the name or repository ID of the repository within the OMR that this service source will retrieve services from; this value cannot be <tt>null</tt> but may be empty
     * @param softwareComponentName
     *            the name of the software component as denoted in the OMR
     * @param serviceGroupNames
     *            the names of the service groups
     * @param environment
     *            the environment resources to be set on the connection
     * @throws com.ralnoro.services.InitializationException
     */
    public OMRMetadataSource(IOMI omi, String repositoryNameOrID, String softwareComponentName, Set serviceGroupNames, Environment environment) throws InitializationException {
        super(softwareComponentName, serviceGroupNames);
        _environment = environment;
        init(omi, repositoryNameOrID);
    }

    /**
     * Initializes the service source for a given host, port, credentials, and repository of the OMR.
     *
     * @param host
     *            the host server where the OMR to be queried is located
     * @param port
     *            the port on which the host OMR is listening
     * @param identity
     *            the identity of the user who will make queries to the OMR
     * @param identityPassword
     *            the password of the identity provided
     * @param repositoryNameOrID
     *            the name or repository ID of the repository within the OMR that this service source will retrieve services from; this value cannot be <tt>null</tt> but may be empty
     * @throws com.ralnoro.services.InitializationException
     */
    private void init(String host, String port, String identity, String identityPassword, String repositoryNameOrID) throws InitializationException {
        setHost(host);
        setPort(port);

        _logonIdentity = identity == null ? "" : identity;
        _logonIdentityPasswordEncrypted = identityPassword == null ? "" : identityPassword;

        try {
            openMetadataServerConnection(_serverHost, _serverPort, repositoryNameOrID, _logonIdentity, _logonIdentityPasswordEncrypted, _environment);
        } catch (InitializationException ie) {
            throw ie;
        } catch (ServiceException se) {
            throw new InitializationException(se, Message.format(RB.getResources(), "OMRMetadataSource.unableToObtainOMRConnection.ex.fmt.txt", _serverHost, _serverPort));
        }
    }

    /**
     * Sets the host name of the server being used as the OMR.
     *
     * @param host
     *            The host name of the server being used as the OMR.
     * @throws com.ralnoro.services.InitializationException
     *             if the specified OMR host is not valid.
     */
    private void setHost(String host) throws InitializationException {
        validateOmrHost(host);
        _serverHost = host;
    }

    /**
     * Sets the port number used when connecting to the OMR.
     *
     * @param port
     *            The port number used when connecting to the OMR.
     * @throws com.ralnoro.services.InitializationException
     *             if the specified OMR port is not valid.
     */
    private void setPort(String port) throws InitializationException {
        validateOmrPort(port);
        _serverPort = port;
    }

    /**
     * Initialize the service source for a given IOMI connection and repository.
     *
     * @param omi
     *            the <tt>IOMI</tt> to use as the OMR connection for service discovery.
     *
     * @param repositoryNameOrID
     *            the name or repository ID of the repository within the OMR that this service source will retrieve services from; this value cannot be <tt>null</tt> but may be empty
     *
     * @throws com.ralnoro.services.InitializationException
     *            if the connection cannot be set or the repository is not recognized.
     */
    private void init(IOMI omi, String repositoryNameOrID) throws InitializationException {
        try {
            setFactoryConnection(omi);
        } catch (InitializationException ie) {
            throw ie;
        } catch (ServiceException se) {
            throw new InitializationException(se, RB.getStringResource("OMRMetadataSource.unableToObtainOMRConnection.ex.txt"));
        }

        setRepository(repositoryNameOrID);
    }

    /**
     * Sets the repository name and ID for this instantiation from the passed in value.
     *
     * @param repositoryNameOrID
     *            the name or repository ID of the repository within the OMR that this service source will retrieve services from; this value cannot be <tt>null</tt> but may be empty
     * @throws com.ralnoro.services.InitializationException
     */
    private void setRepository(String repositoryNameOrID) throws InitializationException {

        // A repository ID is recognised purely by shape: exactly REPOSITORY_ID_LENGTH (17)
        // characters with a '.' at METADATA_ID_DOT_INDEX (8), so a 17-character value with a '.'
        // in position 8 is treated as an ID and resolved to a name. Any other value, including an
        // empty string, is looked up as a name. A null value fails here with a
        // NullPointerException before any lookup.
        if ((repositoryNameOrID.length() == REPOSITORY_ID_LENGTH) && (repositoryNameOrID.charAt(METADATA_ID_DOT_INDEX) == '.')) {
            // caller passed in a repository ID. Save it, and find the name.
            _repositoryName = getRepositoryName(repositoryNameOrID);
            _repositoryId = repositoryNameOrID;
        } else {
            // caller passed in a repository name. Save it, and find the ID.
            _repositoryId = getRepositoryID(repositoryNameOrID);
            _repositoryName = repositoryNameOrID;
        }
    }

    /**
     * Returns the fully qualified repository ID
     * for a service originating from a particular OMR repository.
     *
     * @return a string with a fully qualified identifier that determines from where in an OMR a service was obtained, or <tt>null</tt> if none is applicable.
     */
    public String getRepositoryId() {
        return _repositoryId;
    }

    /**
     * Validate the host of the metadata server.
     *
     * @param host
     *            the host name of the server being used as the OMR.
     * @throws com.ralnoro.services.InitializationException
     *             if the host name was blank
     */
    private static void validateOmrHost(String host) throws InitializationException {
        if (host == null || host.trim().length() == 0) {
            throw new InitializationException(RB.getStringResource("OMRMetadataSource.mustSpecifyAnOmrHost.ex.txt"));
        }

    }

    /**
     * Validate the port of the metadata server.
     *
     * @param port
     *            the port number used when connecting to the OMR.
     * @throws com.ralnoro.services.InitializationException
     *             if the specified OMR port is not valid.
     */
    private static void validateOmrPort(String port) throws InitializationException {
        if (port == null) {
            throw new InitializationException(RB.getStringResource("OMRMetadataSource.mustSpecifyAnOmrPort.ex.txt"));
        }
        try {
            Integer.parseInt(port);
        } catch (NumberFormatException ne) {
            throw new InitializationException(Message.format(RB.getResources(), "OMRMetadataSource.mustSpecifyNumberForOmrPort.ex.fmt.txt", port));
        }
    }

    /**
     * Returns an XML template file's name given an identifier.
     *
     * @param templateType
     *            a value identifying the XML template filename within {@link #getMetadata(String) getMetadata}.
     *
     * @return a corresponding file name to {@code templateType}
     */
    private static String getTemplate(short templateType) {

        String xmlTemplateFileName = XMLTEMPLATE_SERVICES;

        switch (templateType) {
        case TEMPLATE_ALL_SERVICES:
            xmlTemplateFileName = XMLTEMPLATE_SERVICES;
            break;
        case TEMPLATE_REMOTE_DISCOVERY_SERVICES:
            xmlTemplateFileName = XMLTEMPLATE_REMOTEDISCOVERYSERVICES;
            break;
        default:
            // do nothing
            break;
        }

        return xmlTemplateFileName;
    }

    /**
     * Returns metadata acquired from OMR call scoped to locate eligible remote discovery services.
     *
     * @see AbstractMetadataSource#getMetadataToLocateRemoteDiscoveryServices()
     *
     * @return XML metadata
     *
     * @throws ServiceException
     */
    String getMetadataToLocateRemoteDiscoveryServices() throws ServiceException {
        return getMetadata(getTemplate(TEMPLATE_REMOTE_DISCOVERY_SERVICES));
    }

    /**
     * Returns metadata acquired from OMR call scoped to deploy all services available.
     *
     * @see AbstractMetadataSource#getMetadataToDeployServices()
     *
     * @return XML metadata
     *
     * @throws com.ralnoro.services.ServiceException
     */
    String getMetadataToDeployServices() throws ServiceException {
        return getMetadata(getTemplate(TEMPLATE_ALL_SERVICES));
    }

    /**
     * Queries the metadata source for the software components selected by the specified XML template.
     *
     * @param xmlTemplateFileName the XML template file name used to initiate query
     * @return the metadata as an XML representation
     *
     *
     * @throws com.ralnoro.services.ServiceException
     */
    private String getMetadata(String xmlTemplateFileName) throws ServiceException {

        // The Logger key is the Class object, cached in omrMetadataSourceClass on first use. The
        // field is unsynchronized, so two threads may both resolve it, but they store the same
        // Class, so the result does not change.
        Logger lgr = Logger.getLogger((omrMetadataSourceClass == null) ? (omrMetadataSourceClass =  classForName("com.ralnoro.services.deployment.OMRMetadataSource")) : omrMetadataSourceClass);
        Logger lgrOmi = Logger.getLogger("com.ralnoro.services.deployment.omi");

        long start = 0L;
        Exception pending = null;
        MdFactory factory = null;
        String encodedXML = null;
        try {
            start = System.currentTimeMillis();
            factory = getMdFactory();
            StringHolder outXML = new StringHolder();
            String objectName = getSoftwareComponentName();
            // The leading '*' in front of the bracketed predicate forms the Search attribute of
            // XMLSelect. A null software component name yields a filter on ClassIdentifier alone;
            // otherwise the name is added as a second condition.
            String objectNameSelect = '*' + getXMLSelect(objectName);

            // Add <XMLSelect> for a particular software component.
            String template = getXMLTemplateFromFile(xmlTemplateFileName);
            // The XMLSelect element must come before the template content because both end up
            // inside the Options element built next. The template has already had its XML
            // declaration stripped so it can be embedded inline.
            String OMIxml = "<XMLSelect Search=\"" + objectNameSelect + "\"/>" + template;

            // Add <GetMetadataObjects> for the particular repository.
            OMIxml = "<GetMetadataObjects><ReposId>" + _repositoryId + "</ReposId><Type>" + "SoftwareComponent"
                    + "</Type><Objects/><ns>SAS</ns><Flags>" + XML_FLAGS + "</Flags><Options>" + OMIxml
                    + "</Options></GetMetadataObjects>";

            // The line separator is read inside doPrivileged so the read can succeed even when the
            // calling code lacks permission to read system properties.
            String nL = (String) AccessController.doPrivileged(new GetPropertyAction("line.separator"));

            // The debug check is done once and reused below. Formatting the XML is skipped
            // entirely when debug logging is off.
            boolean isLenableDebug = lgrOmi.isDebugEnabled();
            if (isLenableDebug) {
                lgrOmi.debug(Message.format(
                		RB.getResources(), "OMRMetadataSource.xmlSelectTemplate.fmt.txt", 
            			new Object[] { nL, factory.getOMIUtil().formatXML(OMIxml) }
                ));
            }

            MdOMRConnection connection = factory.getConnection();
            IOMI obj = connection.getCMRHandle();

            // A null handle means no live connection is attached, for example after destroy()
            // cleared an externally supplied IOMI.
            if (obj == null)
                throw new ServiceException(RB.getStringResource("OMRMetadataSource.nullIOMI.ex.txt"));

            int sc = obj.DoRequest(OMIxml, outXML);
            // DoRequest reports failure through a nonzero return code rather than an exception, so
            // the code is checked explicitly and its value is carried in the message.
            if (sc != 0) {
                throw new ServiceException(Message.format(RB.getResources(),"OMRMetadataSource.omiDoRequestFailed.ex.fmt.txt", new Integer(sc)));
            }

            encodedXML = outXML.value;
            // transform the GetMetadataObjects response
            encodedXML = OMRServiceConfigFactory.transformGetMetadataObjects(encodedXML);

            if (isLenableDebug) {
                lgrOmi.debug(Message.format(
                		RB.getResources(),"OMRMetadataSource.queryingOmrTookMsec.fmt.txt",
                		new Object[] { _repositoryId, new Long(System.currentTimeMillis() - start), factory.getOMIUtil().formatXML(encodedXML) })
                );
            }

        } catch (ServiceException se) {
            // A ServiceException raised inside the try block is logged here and rethrown
            // unchanged. In that case pending stays null, so the finally block does not wrap it a
            // second time.
            lgr.error(se.getLocalizedMessage(), se);
            throw se;
        } catch (GenericError ce) {
        	pending = ce;
        } catch (RemoteException ce) {
        	pending = ce;
        } finally {
            // GenericError and RemoteException are only recorded in the catch blocks. They are
            // converted into a single ServiceException here so both failure kinds share one
            // message and one log entry.
            if (pending != null) { // ***** IF ERRORS WERE ENCOUNTERED so report them *****
                String msg = Message.format(RB.getResources(), "OMRMetadataSource.unableToObtainMetadataFromOMR.ex.fmt.txt", "");
                lgr.error(msg, pending);
                throw new ServiceException(pending, msg); // pending is either a GenericError or a RemoteException
            }
        }

        // This is reached only when no exception occurred, so the value is the transformed
        // response.
        return encodedXML;
    }

    /**
     * Obtain the repository identifier from the IOM metadata given a repository name.
     *
     * @param repositoryName
     *            the name of the repository whose ID is to be obtained.
     * @return the repository identifier from the IOM metadata.
     * @throws com.ralnoro.services.InitializationException
     *             if the specified repositoryName cannot be found.
     */
    private String getRepositoryID(String repositoryName) throws InitializationException {
        String theRepositoryID = null;
        Exception pending = null;

        try {
            // getMdFactory throws IllegalStateException when no factory is available. That
            // exception is not among those caught below, so it passes to the caller unwrapped.
            MdFactory factory = getMdFactory();
            MdOMIUtil metaUtilities = factory.getOMIUtil();

            if (metaUtilities == null) {
                throw new IllegalArgumentException(RB.getStringResource("OMRMetadataSource.nullOMIUtil.ex.txt"));
            }

            Iterator iter = metaUtilities.getRepositories().iterator();
            CMetadata omrRepository = null;
            while (iter.hasNext()) {
                omrRepository = (CMetadata) iter.next();
                // The match is the first repository whose name equals repositoryName according to
                // Strings.equal with both flags false. Its fully qualified ID becomes the result.
                if (Strings.equal(repositoryName, omrRepository.getName(), false, false)) {
                    theRepositoryID = omrRepository.getFQID();
                    break;
                }
            }

            // No matching repository is reported as a ServiceException. The catch below then wraps
            // it in an InitializationException, together with MdException and RemoteException.
            if (theRepositoryID == null) {
                // error condition
                throw new ServiceException(Message.format(RB.getResources(), "OMRMetadataSource.invalidRepositoryName.ex.fmt.txt", repositoryName, _serverHost, _serverPort));
            }
        } catch (MdException mde) {
            pending = mde;
        } catch (java.rmi.RemoteException re) {
            pending = re;
        } catch (InitializationException ie) {
            // An InitializationException is rethrown unchanged. It is caught before
            // ServiceException so it is not wrapped a second time.
            throw ie;
        } catch (ServiceException se) {
            pending = se;
        } finally {
            if (pending != null) {
                throw new InitializationException(pending, Message.format(RB.getResources(),
                                "OMRMetadataSource.setRepositoryID.ex.fmt.txt", repositoryName));
            }
        }

        return theRepositoryID;
    }

    /**
     * Obtain the repository name from the IOM metadata given a repository ID.
     *
     * @param repositoryID
     *            the id of the repository whose name is to be obtained.
     * @return the repository name from the IOM metadata.
     * @throws com.ralnoro.services.InitializationException
     *             if the specified repositoryID cannot be found.
     */
    private String getRepositoryName(String repositoryID) throws InitializationException {
        String theRepositoryName = null;
        Exception pending = null;

        try {
            MdFactory factory = getMdFactory();
            MdOMIUtil metaUtilities = factory.getOMIUtil();

            if (metaUtilities == null) {
                throw new IllegalArgumentException(RB.getStringResource("OMRMetadataSource.nullOMIUtil.ex.txt"));
            }

            Iterator iter = metaUtilities.getRepositories().iterator();
            CMetadata omrRepository = null;
            while (iter.hasNext()) {
                omrRepository = (CMetadata) iter.next();
                // This is the reverse of getRepositoryID: the first repository whose FQID equals
                // the given ID supplies the name.
                if (Strings.equal(repositoryID, omrRepository.getFQID(), false, false)) {
                    theRepositoryName = omrRepository.getName();
                    break;
                }
            }

            if (theRepositoryName == null) {
                // error condition
                throw new ServiceException(Message.format(RB.getResources(), "OMRMetadataSource.invalidRepositoryID.ex.fmt.txt", repositoryID, _serverHost, _serverPort));
            }
        } catch (MdException mde) {
            pending = mde;
        } catch (java.rmi.RemoteException re) {
            pending = re;
        } catch (InitializationException ie) {
            throw ie;
        } catch (ServiceException se) {
            pending = se;
        } finally {
            if (pending != null) {
                throw new InitializationException(pending, Message.format(RB.getResources(),
                                "OMRMetadataSource.getRepositoryName.ex.fmt.txt", repositoryID));
            }
        }

        return theRepositoryName;
    }

    /**
     * Acquires the metadata for all services relevant to this source configuration as given in constructor.
     *
     * @see AbstractMetadataSource#getMetadata()
     *
     * @return the XML metadata matching the parameterized definition of this service source.
     *
     * @throws com.ralnoro.services.ServiceException
     */
    public String getMetadata() throws ServiceException {
        return getMetadata(getTemplate(TEMPLATE_ALL_SERVICES));
    }

    /**
     * Returns a string representation of this instance.
     *
     * @return A string representation of this instance.
     */
    public String toString() {
        return Message.format(RB.getResources(),
                                "OMRMetadataSource.toString.fmt.txt",
                        new Object[] { AccessController.doPrivileged(
                						new GetPropertyAction("line.separator")),
                			           super.toString(),
                                       _serverHost,
                                       _serverPort,
                                       _repositoryName
                        }
        );
    }

    /**
     * Returns a hash code for this instance.
     *
     * @return a 32-bit integer hash code value.
     */
    public int hashCode() {
        // Host, port, repository, SPN and package list are XORed into the superclass hash. Null
        // fields are skipped so that a missing value never causes a NullPointerException.
        int hashCode = super.hashCode();

        if (_serverHost != null)
            hashCode ^= _serverHost.hashCode();

        if (_serverPort != null)
            hashCode ^= _serverPort.hashCode();

        // The repository name is used only when the ID is null. This keeps the hash consistent
        // with equals, which compares IDs and not names.
        if (_repositoryId != null)
            hashCode ^= _repositoryId.hashCode();
        else if (_repositoryName != null)
            hashCode ^= _repositoryName.hashCode();

        if (_secSPN != null)
            hashCode ^= _secSPN.hashCode();

        if (_secPackageList != null)
            hashCode ^= _secPackageList.hashCode();

        return hashCode;
    }

    /**
     * Compares this instance to another. Two instances of <tt>OMRMetadataSource</tt> are logically equal if all following conditions are met:
     * <ol>
     * <li>the host, port, repository ID, SPN, and security package list are equal. In this comparison no aliasing is computed, so caller should ensure equal input parameters for equal logical outcome.</li>
     * <li>super's definition of equality evaluates to <tt>true</tt></li>
     * </ol>
     *
     * @param thatObject
     *            the instance to be compared to
     *
     * @return <tt>true</tt> if this instance is logically equal to the instance being compared; <tt>false</tt> otherwise.
     */
    public boolean equals(Object thatObject) {
        boolean equal = false;

        if (thatObject != null) {
            try {
                // Any object that is not an OMRMetadataSource makes this cast fail. The
                // ClassCastException below turns that into "not equal".
                OMRMetadataSource thatService = (OMRMetadataSource) thatObject;

                // The repository name and logon credentials are not compared, so two sources that
                // differ only in user or password count as equal.
                equal = Strings.equal(_serverHost, thatService._serverHost, false, false) 
                    && Strings.equal(_serverPort, thatService._serverPort, false, false)
                    && Strings.equal(_repositoryId, thatService._repositoryId, false, false)
                    && Strings.equal(_secSPN, thatService._secSPN, false, false)
                    && Strings.equal(_secPackageList, thatService._secPackageList, false, false)
                    && super.equals(thatObject);

            } catch (ClassCastException ce) {
                // not equal
                equal = false;
            }
        }

        return equal;
    }

    /**
     * This builds the bracketed predicate appended to '*' in the Search attribute. The object name
     * is escaped and quoted.
     */
    private static String getXMLSelect(String objectName) {
        String objName = objectName;
        if (objectName == null) {
            objName = "[@ClassIdentifier='ABC1234567890']";
        } else {
            StringBuffer nameBuffer = new StringBuffer();
            nameBuffer.append("[@ClassIdentifier='ABC1234567890' and @Name=");
            nameBuffer.append(ServiceDeployments.quoteSearchValue(objectName));
            nameBuffer.append("]");

            objName = nameBuffer.toString();
        }

        return objName;
    }

    /**
     * Reads an XML file template given its name as input. A leading XML declaration, if present, is removed so the template file contents can be merged into the request string.
     *
     * @param filename
     *            the resource name of the XML template relative to this class's package name.
     *
     * @return the String representation of the template file's contents, or a blank string if no content was read.
     * @throws ServiceException
     */
    private static String getXMLTemplateFromFile(String filename)
                    throws ServiceException
    {
        String content = null;

        // Map real exception to alternative (explicitly declared) type
        try  {
            // The resource is read as UTF-8 inside doPrivileged so the class-relative resource
            // lookup is not limited by the caller's permissions.
            content = (String)
                AccessController.doPrivileged(
                    new PrivilegedExceptionAction() {
                        public Object run() throws ServiceException {
                            return IOUtil.getStringFromResourceUsingEncoding((omrMetadataSourceClass == null) ?
                            		(omrMetadataSourceClass =  classForName("com.ralnoro.services.deployment.OMRMetadataSource")) : omrMetadataSourceClass, filename, "utf-8");
                        }
                });

            content = XMLUtil.stripXMLDeclaration(content);
        } catch (ClassCastException cce) {
            throw new ServiceException(cce);
        } catch (PrivilegedActionException pae) { // getStringFromResourceUsingEncoding
            Exception e = pae.getException();

            // A ServiceException thrown by the read is rethrown as is. Any other checked exception
            // fails the cast and is wrapped in a ServiceException instead.
            try
                { throw (ServiceException)e; } // if getStringFromResourceUsingEncoding throws this type, rethrow it
            catch (ClassCastException cce)
                { throw new ServiceException(e); } // else wrap in ServiceException
        }

        // An empty template keeps the request string well formed when the resource gave no
        // content.
        if (content == null) { // keep the request string valid when no template content is available
            content = "";
        }

        return content;
    }

    //// OMI connection and error-handling methods

    /**
     * Establishes an OMI connection to the OMR.
     *
     * @param host the host server hosting the OMR
     * @param port the port on which that host is listening for OMI/META TCP connections
     * @param repositoryName name of OMR repository to be queried
     * @param logonIdentity identity of user making queries to OMR
     * @param logonIdentityPasswordEncrypted password of user making queries
     * @param environment the environment resources to be set on the connection
     *
     * @throws com.ralnoro.services.ServiceException
     */
    private void openMetadataServerConnection(String host, String port, String repositoryName, String logonIdentity, String logonIdentityPasswordEncrypted, Environment environment) throws ServiceException {

        Exception pending = null;
        MdFactory factory = getMdFactory();

        try {
            MdOMRConnection connection = factory.getConnection();
            // The environment resources must be set before makeOMRConnection so the new connection
            // uses them.
            connection.setConnectionResources(environment);

            connection.makeOMRConnection(host, port, logonIdentity, logonIdentityPasswordEncrypted);
            // The repository is resolved only after the connection exists, because the lookup
            // queries the server.
            setRepository(repositoryName);
        } catch (MdException mde) {
            pending = mde;
        } catch (java.rmi.RemoteException re) {
            pending = re;
        } finally {
            //// ***** IF ERRORS WERE ENCOUNTERED so clean up *****
            if (pending != null) {
                // On failure the whole factory is disposed before the error is reported. A
                // RemoteException during disposal is only logged, so the original connection
                // failure is still the one that gets thrown.
                try {
                    factory.dispose();
                } catch (java.rmi.RemoteException re) {
                    handleConnectionCloseException(re);
                }

                // handleOMRConnectionFailure always throws, so the constructor fails with the
                // connection error.
                handleOMRConnectionFailure(pending, host, port);
            }
        }
    }

    /**
     * Establish an OMI connection to the OMR using a security package.
     *
     * @param host the host server hosting the OMR
     * @param port the port on which that host is listening for OMI/META TCP connections
     * @param repositoryName name or ID of OMR repository to be queried
     * @param secSPN SPN to be used when connecting to the OMR
     * @param secPackageList Identifies the security packages to be used for authentication.
     *            The list contains the packages as comma separated values.
     * @param environment the environment resources to be set on the connection
     *
     * @throws com.ralnoro.services.ServiceException
     */
    private void openMetadataServerConnectionUsingSingleSignOn(String host, String port, 
                     String repositoryName, String secSPN, String secPackageList,
                     Environment environment) throws ServiceException {

        Exception pending = null;
        MdFactory factory;
        MdOMRConnection connection = null;

        try {
            factory =  getMdFactory();
            connection = factory.getConnection();
            connection.setConnectionResources(environment);
            connection.makeOMRConnectionUsingSecurityPackage(host, port, secPackageList, secSPN);
            // An InitializationException from setRepository is not caught here, so it propagates
            // directly. Unlike the password path, the factory is not disposed on failure.
            setRepository(repositoryName);
        } catch (MdException mde) {
            pending = mde;
        } catch (java.rmi.RemoteException re) {
            pending = re;
        } finally {
            //// ***** IF ERRORS WERE ENCOUNTERED so clean up *****
            if (pending != null) {
                handleOMRConnectionFailure(pending, host, port);
            }
        }
    }

    /**
     * Sets an existing OMI connection to the OMR.
     *
     * @param omi the OMI connection to the OMR
     *
     * @throws com.ralnoro.services.ServiceException
     */
    private void setFactoryConnection(IOMI omi) throws ServiceException {

        Exception pending = null;

        try {
            MdFactory factory = getMdFactory();
            MdOMRConnection connection = factory.getConnection();

            connection.setConnectionResources(_environment);
            // The caller's IOMI handle is attached to the connection instead of opening a new one.
            // The flag records this so destroy() detaches the handle afterward.
            connection.setCMRHandle(omi);
            _isUsingOMI = true;

        } catch (java.rmi.RemoteException re) {
            pending = re;
        } finally {
            //// ***** IF ERRORS WERE ENCOUNTERED so clean up *****
            if (pending != null) {
                // A null host and port make the failure message use the form without a host and
                // port.
                handleOMRConnectionFailure(pending, null, null);
            }
        }
    }

    /**
     * Releases an externally supplied OMI handle, if any, and destroys this source.
     */
    public void destroy() {

        try {
            // Only a handle supplied through the IOMI constructor is cleared. The handle is
            // detached, not closed, so the caller's connection stays usable.
            if (_isUsingOMI) {
                MdFactory factory = getMdFactory();
                MdOMRConnection connection = factory.getConnection();

                connection.setCMRHandle(null);
            }
        } catch (java.rmi.RemoteException re) {
            Logger.getLogger((omrMetadataSourceClass == null) ?
            		(omrMetadataSourceClass =  classForName("com.ralnoro.services.deployment.OMRMetadataSource")) : omrMetadataSourceClass).error(RB.getStringResource("OMRMetadataSource.setCMRHandle.ex.txt"), re);
        } finally {
            // The superclass destroy always runs, even when clearing the handle fails.
            super.destroy();
        }
    }

    /**
     * Encapsulate handling of an error establishing a connection to the metadata server. Log the error and send it to the client.
     *
     * @param pending the underlying exception that will become the nested cause of the exception thrown.
     * @param host the name of the server being contacted.
     * @param port the port on the server being contacted.
     *
     * @throws com.ralnoro.services.ServiceException
     */
    private void handleOMRConnectionFailure(Exception pending, String host, String port) throws ServiceException {
        // Either null selects the generic message, because the formatted message needs both
        // values.
        String msg = ((host == null) || (port == null)) ?
            RB.getStringResource("OMRMetadataSource.unableToObtainOMRConnection.ex.txt") :
                    Message.format(RB.getResources(),"OMRMetadataSource.unableToObtainOMRConnection.ex.fmt.txt", host, port);

        if (pending != null)
            Logger.getLogger((omrMetadataSourceClass == null) ?
            		(omrMetadataSourceClass =  classForName("com.ralnoro.services.deployment.OMRMetadataSource")) : omrMetadataSourceClass).error(msg, pending);

        // This method never returns normally. Callers that invoke it in a finally block therefore
        // end with this ServiceException.
        throw new ServiceException(pending, msg);
    }

    /**
     * Encapsulate handling of an exception thrown while attempting to close the (now broken) connection to the OMR. Log the fact that there was an exception
     * and show that there is an error condition.
     *
     * @param re the exception thrown when attempting to close the broken connection.
     */
    private static void handleConnectionCloseException(Exception re) {
        Logger.getLogger((omrMetadataSourceClass == null) ?
        		(omrMetadataSourceClass =  classForName("com.ralnoro.services.deployment.OMRMetadataSource")) : omrMetadataSourceClass).error(RB.getStringResource("Connection.close.ex.txt"), re);
    }

    /**
     * Returns an appropriate message for a ServiceDeployment exception raised from a failure of this source.
     */
    protected String getDeployFailureMessage() {
        return RB.getStringResource("ServiceLoader.unableToObtainServicesFromOMRMetadataSource.ex.txt");
    }

    private MdFactory getMdFactory() throws IllegalStateException {
        MdFactory factory = null;

        String msg = null;
        Exception retrievalException = null;

        try {
            factory = getMdObjectStore().getFactory();
        } catch (java.rmi.RemoteException ex) {
            retrievalException = ex;
        }

        // A RemoteException while retrieving the factory is treated the same as a null factory. It
        // is logged as the cause and then surfaced as an unchecked IllegalStateException.
        if (factory == null) {
            msg = RB.getStringResource("OMRMetadataSource.noMdFactory.ex.txt");
            Logger.getLogger((omrMetadataSourceClass == null) ?
            		(omrMetadataSourceClass =  classForName("com.ralnoro.services.deployment.OMRMetadataSource")) : omrMetadataSourceClass).error(msg, retrievalException);
            throw new IllegalStateException(msg);
        }

        return factory;
    }

    static Class classForName(String pClsNm) {
        try {
            return Class.forName(pClsNm);
        } catch (ClassNotFoundException e) {
            // A missing class is converted into NoClassDefFoundError with the original exception
            // as its cause, so the lookup needs no checked exception handling.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static Class omrMetadataSourceClass;
}
