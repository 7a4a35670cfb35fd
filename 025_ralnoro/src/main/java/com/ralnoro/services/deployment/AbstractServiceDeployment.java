package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceFactoryInterface;

import java.io.File;
import java.rmi.RemoteException;
import java.util.Iterator;

/**
 * Base class for a service deployment (see {@link ServiceDeployment}). A
 * service deployment installs and uninstalls the configuration of one or more
 * services belonging to a software component.
 */
public abstract class AbstractServiceDeployment {

    /**
     * Set once in the constructor and never null afterwards.
     */
    private String _softwareComponentName;

    /**
     * The constructor for the AbstractServiceDeployment class.
     *
     * @param softwareComponentName
     *            The name of the software component; must not be
     *            <code>null</code>.
     * 
     * @throws ServiceException
     */
    public AbstractServiceDeployment(String softwareComponentName)
	    throws ServiceException {

	super();
	// A null name is rejected with IllegalArgumentException, not with the ServiceException the
	// constructor declares.
	if (softwareComponentName == null) {
	    throw new IllegalArgumentException(); 
	}
	_softwareComponentName = softwareComponentName;
    }

    /**
     * Returns the name of the software component.
     *
     * @return The software component name.
     */
    public final String getSoftwareComponentName() {
	return _softwareComponentName;
    }

    /**
     * Installs one or more service module configurations.
     *
     * @param softwareComponentID
     *            is the identifier of the software component
     * @param serviceFactoryClassName
     *            is the name of the service factory class
     * @param deploymentDirectory
     *            is a file representation of the location of the deployment
     *            zip/jar to be installed
     * @param serviceApplicationName
     *            is the string representation for the application to deploy.
     *
     * @return a <code>boolean</code>. If true, it indicates that configuration
     *         information was installed. If false, no configuration information
     *         was installed.
     *
     * @throws ServiceException
     *             if there was a problem installing the configuration.
     */
    public abstract boolean installServiceConfiguration(
	    String softwareComponentID, String serviceFactoryClassName,
	    File deploymentDirectory, String serviceApplicationName)
	    throws ServiceException;

    /**
     * Uninstalls one or more service module configurations by removing objects
     * installed by a previous <code>installServiceConfiguration</code> call.
     *
     * @throws ServiceException
     *             if there was a problem uninstalling the configuration.
     *
     */
    public abstract void uninstallServiceConfiguration(
	    AbstractServiceComponentConfig component,
	    String serviceFactoryClassName, String softwareComponentID)
	    throws ServiceException;

    /**
     * Returns a XML Select search value. This Select search value will select
     * the <code>INIT_DATA</code> Property with the given <code>Name</code>
     * attribute that is associated with a specific
     * <code>ServiceComponent</code> object.
     *
     * @param serviceComponentFQID
     *            The identifier of the service component of interest
     * @param propertyName
     *            The name of the property of interest
     *
     * @return The <code>XMLSelect</code> element.
     */
    protected final String getXMLSelectProperty(String serviceComponentFQID,
	    String propertyName) {

	// The search string is built by plain concatenation, so a property name or identifier
	// containing an apostrophe or double quote ends the quoted literal early and changes the
	// expression; callers pass values without those characters.
	StringBuffer sb = new StringBuffer();

	// XMLSelect search expression to select a property with the matching
	// name (i.e., Property[@Name = propertyName])

	sb.append("<XMLSelect search=\"*[@PropertyName='INIT_DATA' and @Name='");
	// This selects only Property objects whose PropertyName is INIT_DATA and whose Name matches,
	// so a property with the same Name under another PropertyName is never returned.
	sb.append(propertyName);

	// XMLSelect search expression to ensure that returned
	// property is associated with the required ServiceComponent object

	sb.append("'][AssociatedObject/*[@Id='");
	// The bracket filter narrows matches to properties associated with this one ServiceComponent;
	// without it, same-named properties of other components would also be selected.
	sb.append(serviceComponentFQID);
	sb.append("']]\"");
	sb.append("/>");

	return sb.toString();

    }

    /**
     * Gets the XML search options.
     *
     * @param softwareComponentID
     *            The identifier of the software component of interest.
     *
     * @return The XML select and template options.
     */
    protected String getSearchOptions(String softwareComponentID) {
	// BUFFER_LENGTH only presizes the buffer; longer identifiers make the StringBuffer grow, so
	// output is never truncated.
	StringBuffer sb = new StringBuffer(BUFFER_LENGTH);

	sb.append("<XMLSelect search=\"*[Trees/*/SoftwareComponents/*[@Id='");
	sb.append(softwareComponentID);
	sb.append("']]\"/>");

	// Template for the returned ServiceComponent objects.

	sb.append("<Templates>");
	// The empty attribute values in the template ask for just Id, Name and FactoryClassName on
	// each returned ServiceComponent, keeping the reply small.
	sb.append("<ServiceComponent Id=\"\" Name=\"\" FactoryClassName=\"\" />");
	sb.append("</Templates>");

	return sb.toString();
    }

    /**
     * Returns a new instance of the Service Factory class identified with a
     * <code>String</code> name.
     * 
     * @param serviceFactoryClassName
     *            The <code>String</code> name of the class to instantiate.
     * 
     * @return A new instance of the Service Factory class.
     * 
     * @throws ServiceException
     *             if the class cannot be loaded or instantiated.
     */
    public static final ServiceFactoryInterface getServiceFactory(
	    String serviceFactoryClassName) throws ServiceException {

	ServiceFactoryInterface serviceFactory = null;
	Exception theException = null;

	try {

	    // The class is resolved through this class's own loader, not the thread context loader, so
	    // the factory must be visible to the loader that loaded the deployment classes.
	    Class serviceFactoryClass = AbstractServiceDeployment.class
		    .getClassLoader().loadClass(serviceFactoryClassName);
	    // A class that loads but does not implement ServiceFactoryInterface fails here with
	    // ClassCastException, which is not wrapped in ServiceException.
	    serviceFactory = (ServiceFactoryInterface) serviceFactoryClass
		    .newInstance();

	}
	catch (ClassNotFoundException e) {
	    theException = e;
	}
	catch (IllegalAccessException e) {
	    theException = e;
	}
	catch (InstantiationException e) {
	    theException = e;
	}
	finally {
	    // Wrapping happens in finally so all three checked failures share one message keyed by the
	    // class name; on success theException stays null and the instance is returned.
	    if (theException != null) {
		throw new ServiceException(
			theException,
			com.ralnoro.text.Message.format(RB.getResources(),
				"ServiceDeployment.getServiceFactory.ex.fmt.txt", //$NON-NLS-1$
				serviceFactoryClassName));
	    }
	}

	return serviceFactory;
    }

    /**
     * Returns the <code>Repository Identifier</code> from a
     * <code>Repository</code> with the specified name.
     *
     * @param mdFactory
     *            The metadata factory to query.
     * @param repositoryName
     *            The SAS Repository name of interest (Repository Name
     *            Attribute).
     *
     * @return Resulting <code>Repository</code> identifier (<code>null</code>
     *         if no result was obtained).
     *
     * @throws ServiceException
     */
    final static String getRepositoryID(MdFactory mdFactory,
	    String repositoryName) throws ServiceException {

	String repositoryID = null;

	try {

	    CMetadata repository = null;

	    // Repositories are scanned in the order getRepositories returns them; when names repeat,
	    // the first match wins.
	    for (Iterator iter = mdFactory.getOMIUtil().getRepositories()
		    .iterator(); iter.hasNext();) {

		repository = (CMetadata) iter.next();

		// Grab the identifier of the first repository with the requested name

		if (repositoryName.equals(repository.getName())) {
		    repositoryID = repository.getFQID();
		    break;
		}
	    }
	}
	catch (MdException e) {
	    throw new ServiceException(e);
	}
	catch (RemoteException e) {
	    throw new ServiceException(e);
	}

	// Stays null when no repository has the requested name; callers must check for that.
	return repositoryID;
    }

    /**
     * @param serverName
     *            The <code>String</code> value of the SAS Metadata server name
     *            or IP address.
     * @param serverPort
     *            The <code>String</code> value of the TCP/IP port number (in
     *            string form).
     * @param userID
     *            The <code>String</code> value of the SAS Metadata user login
     *            to use.
     * @param userPassword
     *            The <code>String</code> value of the SAS Metadata password
     *            associated with the user name specified.
     * @param isRemoteEnvironment
     *            Whether the metadata factory uses the remote environment.
     * @return An <code>MdStore</code> object or <code>null</code>.
     * @throws ServiceException
     *             If the method fails in any way.
     */
    final static MdStore createMdStore(String serverName, String serverPort,
	    String userID, String userPassword, boolean isRemoteEnvironment)
	    throws ServiceException {

	MdStore mdStore = null;

	try {

	    // Instantiate Meta Data API factory for the requested environment.

	    MdFactory mdFactory = new MdFactoryImpl(isRemoteEnvironment);

	    // Establish a connection to the OMR using the Meta Data
	    // credentials specified

	    mdFactory.makeOMRConnection(serverName, serverPort, userID,
		    userPassword);

	    // Create a working Object Store

	    mdStore = mdFactory.createObjectStore(null,
		    ServiceDeployment.class.getName());

	}
	catch (MdException e) {

	    throw new ServiceException(e);

	}
	catch (RemoteException e) {

	    throw new ServiceException(e);

	}

	// Either a store is returned or a ServiceException is thrown; both checked failures are
	// wrapped with no message of their own.
	return mdStore;
    }
    
    /**
     * Initial capacity for getSearchOptions; one typical search expression and template fit
     * without regrowth.
     */
    private static final int BUFFER_LENGTH = 200;
}
