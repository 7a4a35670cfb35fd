/*
 * Reads deployment settings from the services-bootstrap and omr-connection maps of an
 * ApplicationConfiguration, deploys the local services, and builds attribute arrays naming the
 * local and, optionally, the remote software component. The constructor sets the logging
 * configuration URL if one is given, fills a local parameter bean and, only when
 * remote-software-component is present, a remote one, prints them, and then runs init. init
 * deploys into the shared discovery service, builds the attribute arrays, prints repository
 * details and destroys the local metadata source. Remote binding waits until
 * getRemoteServiceAttributes is called, and dispose destroys the discovery service and clears the
 * stored state.
 */
package com.ralnoro.webapp.components.services.impl;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.OMRMetadataSource;
import com.ralnoro.services.deployment.ServiceLoader;
import com.ralnoro.services.deployment.ServiceLookupFailedException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.MetadataAttribute;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.logging.LoggingService;
import com.ralnoro.services.webapp.InitParamBean;
import com.ralnoro.services.webapp.PropertyReader;
import com.ralnoro.services.webapp.res.RB;
import com.ralnoro.webapp.components.configuration.ApplicationConfiguration;
import com.ralnoro.webapp.components.services.ServicesInitializer;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.Set;

import org.picocontainer.Disposable;

/**
 * This class performs remote lookup, local deployment, and returns
 * ServiceAttributeInterface[] objects that the deployServices and lookupRemoteServices
 * methods use.
 */
public class ServicesInitializerImpl implements Disposable, ServicesInitializer {

  /*
   * deployment status resource bundle keys
   */

  private static final String RB_REMOTE_DEPLOY = "remote_deploy.txt";
  private static final String RB_REMOTE_NOT_AVAILABLE = "remote_not_available.txt";
  private static final String RB_REMOTE_BIND = "remote_bind.txt";
  private static final String RB_REMOTE_BOUND = "remote_bound.txt";
  private static final String RB_REMOTE_METADATASOURCE_NOT_LOADED = "remote_metadatasource_not_loaded.txt";
  private static final String RB_MISSING_REPOS_PROP = "missing_repos_prop.txt";
  private static final String RB_ENABLED_COMMON_SYSTEM_PROPS = "enabled_common_system_props.txt";
	/**
	 * Read once when the class loads, from the sas.web.config system property; it is null when
	 * that property is unset.
	 */
	static final String SYSTEM_PROP_CONFIG = System.getProperty("sas.web.config");

	/**
	 * Starts as DiscoveryService.defaultInstance(). Local deployment and remote lookup both
	 * register into this object, and getDefaultDiscoveryService hands it out.
	 */
	private DiscoveryServiceInterface _discoveryService = DiscoveryService.defaultInstance();
	/**
	 * Held only from deployLocalServices until the end of init, which destroys it and sets it to
	 * null. dispose destroys it again only if init did not get that far.
	 */
	private MetadataSourceInterface _localMS;
	/**
	 * While true, bindRemote does nothing. The two-argument constructor lets a caller mark remote
	 * binding as already done.
	 */
	private boolean _isRemoteBound;
	private ServiceAttributeInterface[] _remoteServiceAttributes;
	private ServiceAttributeInterface[] _localServiceAttributes;
	private StringBuffer _sbStats = new StringBuffer();
	private static final String INIT_SYSTEM_PROPS = "SystemPropsFile";
	
	private InitParamBean _localParams;
	/**
	 * Null when the configuration has no remote-software-component, which later makes
	 * getRemoteServiceAttributes throw.
	 */
	private InitParamBean _remoteParams;

	/**
	 * Starts as not yet bound, so the first getRemoteServiceAttributes call performs the remote
	 * lookup.
	 */
	public ServicesInitializerImpl(ApplicationConfiguration config)
		throws ServiceException, InitializationException 
	{
		this(config, false);
	}

	public ServicesInitializerImpl(ApplicationConfiguration config,
			boolean isRemoteBound) throws ServiceException, InitializationException {
		
		_isRemoteBound = isRemoteBound;
		
		// The logging URL is handed to LoggingService before init runs, so it is already set when
		// the services are deployed.
		String loggingURL = config.getValueFromMap("services-bootstrap", "loggingURL");
		
		if (loggingURL != null)
		{
			loggingURL = PropertyReader.formatPath(loggingURL);
			LoggingService.setConfigurationURL(loggingURL);
		}

		// load information for local deployment.
		_localParams = populateInitParamBean(config, false);
		
		// load information for remote deployment
		String remoteAvail = this.loadFromInitialConfig(config, "services-bootstrap", 
															"remote-software-component", false);

		// remote params are optional in this particular implementation.
		if (remoteAvail != null)
		{
			// The presence check above reads remote-software-component with flagMissing false, so
			// no warning is printed when remote settings are absent; populateInitParamBean then
			// reads the same key again.
			_remoteParams = populateInitParamBean(config, true);
		}
		
		// print the parsed parameters
		printParams();
		
		// toss together the ServicesAttributeInterface objects and do the deployments
		init();

	}

	
	/**
	 * returns the ServicesAttributeInterface objects that will be
	 * provided to the lookupRemoteServices . 
	 * 
	 */
	public ServiceAttributeInterface[] getRemoteServiceAttributes()
			throws InitializationException, ServiceException {
		// Null either because no remote parameters were configured or because dispose has run.
		if (_remoteServiceAttributes == null) {
			throw new InitializationException(RB.getStringResource(RB_REMOTE_METADATASOURCE_NOT_LOADED));
		}

		// bind to remote metadata server; skipped if already bound.
		bindRemote();

		// bindRemote catches its own lookup failures, so this array is returned even when the
		// remote server could not be reached; the result alone does not show whether binding
		// succeeded.
		return _remoteServiceAttributes;
	}

	/**
	 * returns the ServiceAttributeInterface objects that will be 
	 * provided to the deployServices call
	 */
	public ServiceAttributeInterface[] getLocalServiceAttributes() {
		return _localServiceAttributes;
	}

	/*
	 * PRIVATE METHODS
	 */

	/**
	 * This method sets up the ServiceAttributeInterface array to represent a
	 * remote software component.
	 */
	private void setRemoteServiceAttributes() {
		// Called only when _remoteParams is non-null, so this getter never runs against a missing
		// bean.
		String remoteSoftwareComponent = _remoteParams
				.getSoftwareComponent();

		_remoteServiceAttributes = new ServiceAttributeInterface[] { 
			new MetadataAttribute(null, remoteSoftwareComponent,
							"SoftwareComponent", null) 
		};
	}

	/**
	 * performs the initialization required for the ServiceAttributeInterface
	 * objects that determine what local and remote metadata services get used
	 * during init local services and bind remote services
	 */
	private void init() throws ServiceException, InitializationException {

		// we always deploy our services locally first.
		deployLocalServices();

		// Runs after deployLocalServices, so deployment from _localParams has already happened
		// before the attribute array exists.
		setLocalServiceAttributes();
		
		if (_remoteParams != null)
		{
			setRemoteServiceAttributes();
		}
		
		try
		{
			// Any exception here is ignored. If destroy throws, _localMS keeps its value and
			// dispose will try to destroy it again.
			printLocalInfo();
			_localMS.destroy();
			_localMS = null;
		}
		catch (Exception e)
		{
			// ignore
		}

	}

	/**
	 * Loads metadata source for remote business metadata server
	 */
	private MetadataSourceInterface loadRemoteMetadataSource()
			throws ServiceException, InitializationException {

		MetadataSourceInterface retval = null;

		// A single deployment group is passed on its own. When a second one is configured, both go
		// into a Set, so two identical group names collapse to one element.
		if (_remoteParams.getDeploymentGroup2() == null) {
			retval = new OMRMetadataSource(
					_remoteParams.getOmrHost(), _remoteParams.getOmrPort(), 
					_remoteParams.getOmrUser(), _remoteParams.getOmrPassword(),
					_remoteParams.getOmrRepository(), 
					_remoteParams.getSoftwareComponent(),
					_remoteParams.getDeploymentGroup1());
		} else {
			Set x = new HashSet();
			x.add(_remoteParams.getDeploymentGroup1());
			x.add(_remoteParams.getDeploymentGroup2());
			retval = new OMRMetadataSource(
					_remoteParams.getOmrHost(), _remoteParams.getOmrPort(), 
					_remoteParams.getOmrUser(), _remoteParams.getOmrPassword(),
					_remoteParams.getOmrRepository(), 
					_remoteParams.getSoftwareComponent(),
					x);
		}

		try
		{
			// If the message resource is missing, the exception's message is printed instead, and
			// the metadata source is still returned.
			System.out.println(RB.getStringResource(RB_REMOTE_DEPLOY));
		}
		catch (MissingResourceException mre)
		{
			System.out.println(mre.getMessage());
		}
		return retval;
	}

	/**
	 * Deploy local services.
	 */
	private void deployLocalServices() throws ServiceException,
			InitializationException {

		// prepare and load the first metadata source (business metadata server)
		if (_localParams.getDeploymentGroup2() == null) {
			// Built the same way as the remote source, but from the local parameters, and kept in
			// a field so init can destroy it afterwards.
			_localMS = new OMRMetadataSource(
					_localParams.getOmrHost(), _localParams.getOmrPort(), 
					_localParams.getOmrUser(), _localParams.getOmrPassword(),
					_localParams.getOmrRepository(), 
					_localParams.getSoftwareComponent(),
					_localParams.getDeploymentGroup1());
		} else {
			Set x = new HashSet();
			x.add(_localParams.getDeploymentGroup1());
			x.add(_localParams.getDeploymentGroup2());
			_localMS = new OMRMetadataSource(
					_localParams.getOmrHost(), _localParams.getOmrPort(), 
					_localParams.getOmrUser(), _localParams.getOmrPassword(),
					_localParams.getOmrRepository(), 
					_localParams.getSoftwareComponent(),
					x);
		}

		
		// disable remote logging
		System.setProperty("com.ralnoro.services.logging.disableRemoteLogging", "true");
		System.setProperty("com.ralnoro.services.logging.disableRemoteList", "true");
		
		// Deploys into _discoveryService after the two logging flags are set. Those system
		// properties stay set for the rest of the process, since nothing in this class clears
		// them.
		ServiceLoader.deployServices(_localMS, _discoveryService);

	}

	/**
	 * Create a remote context for the MetadataServer
	 */
	private void bindRemote() throws InitializationException, ServiceException {
		// _isRemoteBound becomes true only after the lookup and the destroy both succeed. A
		// ServiceLookupFailedException prints the not-available message, and any other exception
		// is printed as a stack trace; either way the flag stays false, so the next call tries
		// again.
		if (!_isRemoteBound) {
			try {
				MetadataSourceInterface remoteMetadataSource = loadRemoteMetadataSource();
				ServiceLoader.lookupRemoteDiscoveryServices(remoteMetadataSource, _discoveryService);
				System.out.println(RB.getStringResource(RB_REMOTE_BIND) + "\n\t to " + remoteMetadataSource.toString());
				// The remote metadata source is needed only for the lookup and is destroyed
				// straight after it.
				remoteMetadataSource.destroy();
				System.out.println(RB.getStringResource(RB_REMOTE_BOUND));
				_isRemoteBound = true;
			} catch (ServiceLookupFailedException sfe) {
				_isRemoteBound = false;
				System.out.println(RB.getStringResource(RB_REMOTE_NOT_AVAILABLE));
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println(e.getMessage());
			}
		}
	}

	/*
	 * complete any remaining initialization details for local services
	 */
	private void setLocalServiceAttributes() throws InitializationException,
			ServiceException {
		// Built once; if the array already exists, the earlier one is kept.
		if (_localServiceAttributes == null) {
			String softwareComponent = _localParams.getSoftwareComponent();
			_localServiceAttributes = new ServiceAttributeInterface[] { 
					new MetadataAttribute(null, softwareComponent,
							"SoftwareComponent", null)
			};
		}
	}

	/**
	 * Provide a diagnostic string for the class
	 */
	public String toString() {
		StringBuffer retval = new StringBuffer();

		// Both parameter beans are appended through their own toString, so an absent remote bean
		// prints as null.
		retval.append(_sbStats.toString()).append("\n").append("LocalParams\n")
				.append(_localParams).append("\n").append("RemoteParams\n")
				.append(_remoteParams).append("\n").append("RemoteBound: ")
				.append(_isRemoteBound);

		return retval.toString();
	}

	/*
	 * returns the default DiscoveryService.
	 */
	public DiscoveryServiceInterface getDefaultDiscoveryService() {
		return _discoveryService;
	}

	/*
	 * disposable destroys the DiscoveryService which handles the remote
	 * lookups.
	 */
	public void dispose() {
		// The finally block runs even when destroying the discovery service fails, so the fields
		// are cleared either way.
		try {
			_discoveryService.destroy();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Non-null only if init stopped before it destroyed the local source.
			if (_localMS != null) {
				_localMS.destroy();
				_localMS = null;
			}

			_discoveryService = null;
			_isRemoteBound = false;
			_remoteServiceAttributes = null;
			_localServiceAttributes = null;
			_remoteServiceAttributes = null;
		}
	}

	/*
	 * quick print of services information.
	 */
	public void printLocalInfo() {

		System.out.println();
		System.out.println("--- Foundation Services information ---");

		try {
			// Walks every locally registered service and prints only those that implement
			// InformationServiceInterface. Any exception ends the walk and goes to standard error.
			for (Iterator it = _discoveryService.getLocalServices(); it
					.hasNext();) {
				Object o = it.next();
				if (o instanceof InformationServiceInterface) {
					printInformationServiceDetails((InformationServiceInterface) o);
				}
			}
		} catch (Exception e) {
			e.printStackTrace(System.err);
		}
	}

	/*
	 * methods for getting information service details
	 */
	private void printInformationServiceDetails(InformationServiceInterface o)
			throws RemoteException {

		System.out.println(InformationServiceInterface.class.getName()
				+ "[ ");
		InformationServiceInterface info = (InformationServiceInterface) o;
		// Each repository definition prints as an indented block between brackets, one field per
		// line.
		for (Iterator itr = info.getReposDefs().iterator(); itr.hasNext();) {
			RepositoryDef def = (RepositoryDef) itr.next();

			System.out.println("\tRepositoryDef: [");
			System.out.println("\t  name=" + def.getName());
			System.out.println("\t  base=" + def.getBase());
			System.out.println("\t  host=" + def.getHost());
			System.out.println("\t  port=" + def.getPort());
			System.out.println("\t  type=" + def.getProtocol());
			System.out.println("\t  auto=" + def.getAuto());
			System.out.println("\t]");
		}

		System.out.println("]");
	}

	/*
	 * Print out the parsed data to make sure it was correctlye parsed
	 */
	private void printParams() {
		System.out.println();
		System.out.println("Local Services properties: [");
		printProperties(_localParams);
		if (_remoteParams != null) {
			System.out.println("Remote Services properties: [");
			printProperties(_remoteParams);
		}
	}

	/*
	 * Print out an InitParamBean Used as a general validation check to make
	 * sure there are no isses with the compiled data prior to running it.
	 */
	private void printProperties(InitParamBean parms) {
		System.out.println("\tdeployment_group_1=" + parms.getDeploymentGroup1());
		if (parms.getDeploymentGroup2() != null) {
			System.out.println("\tdeployment_group_2=" + parms.getDeploymentGroup2());
		}
		System.out.println("\tomr_host=" + parms.getOmrHost());
		// The password is masked, while the other connection values print as read, including null.
		System.out.println("\tomr_password=******");
		System.out.println("\tomr_port=" + parms.getOmrPort());
		System.out.println("\tomr_repository=" + parms.getOmrRepository());
		System.out.println("\tomr_user=" + parms.getOmrUser());
		System.out.println("\tsoftware_component=" + parms.getSoftwareComponent());
		System.out.println("]");
	}

	/*
	 * Creates the InitParamBean, required for initialization...
	 */
	private InitParamBean populateInitParamBean(ApplicationConfiguration config, boolean isRemote)
	{

		// Only the software component and deployment groups differ between local and remote; both
		// beans take the same omr-connection values.
		InitParamBean retval = new InitParamBean();

		String softwareComponentStr;
		String deploymentGroup1Str;
		String deploymentGroup2Str;
		
		if (isRemote)
		{
			// configure for remote deployment
			softwareComponentStr = this.loadFromInitialConfig(config, 
					"services-bootstrap", "remote-software-component");
			deploymentGroup1Str = this.loadFromInitialConfig(config, 
					"services-bootstrap", "remote-deployment-group-1");
			// Group 2 is optional and read without a warning. A null here makes the metadata
			// source use group 1 on its own.
			deploymentGroup2Str = this.loadFromInitialConfig(config, 
					"services-bootstrap", "remote-deployment-group-2", false);
		}
		else
		{
			softwareComponentStr = this.loadFromInitialConfig(config, 
					"services-bootstrap", "local-software-component");
			deploymentGroup1Str = this.loadFromInitialConfig(config, 
					"services-bootstrap", "local-deployment-group-1");
			deploymentGroup2Str = this.loadFromInitialConfig(config, 
					"services-bootstrap", "local-deployment-group-2", false);

		}
		
		String omrHostStr = this.loadFromInitialConfig(config, 
				"omr-connection", "omr-host");
		
		String omrPortStr = this.loadFromInitialConfig(config, 
				"omr-connection", "omr-port");
		
		String omrUserStr = this.loadFromInitialConfig(config, 
				"omr-connection", "omr-user");
		
		String omrPasswordStr = this.loadFromInitialConfig(config, 
				"omr-connection", "omr-password");
		
		String omrReposStr = this.loadFromInitialConfig(config, 
				"omr-connection", "omr-repository");
	
		/*
		 * save the entries...
		 */
		retval.setSoftwareComponent(softwareComponentStr);
		retval.setDeploymentGroup1(deploymentGroup1Str);
		retval.setDeploymentGroup2(deploymentGroup2Str);
		retval.setOmrHost(omrHostStr);
		retval.setOmrPort(omrPortStr);
		retval.setOmrUser(omrUserStr);
		retval.setOmrPassword(omrPasswordStr);
		retval.setOmrRepository(omrReposStr);

		return retval;
	}
	
	private String loadFromInitialConfig(ApplicationConfiguration config, 
                                          String mapName, String valueToRead)
	{
		return loadFromInitialConfig(config, mapName, valueToRead, true);
	}
	
	private String loadFromInitialConfig(ApplicationConfiguration config, 
                  String mapName, String valueToRead, boolean flagMissing)
	{
		// flagMissing only controls the warning line. A missing value comes back as null either
		// way, and callers decide what null means.
		String retval = config.getValueFromMap(mapName, valueToRead);
		if (flagMissing && (retval == null))
		{
			System.out.println("\t\tMissing value for \"" + valueToRead + "\" from application_config.xml");
		}
		return retval;
	}
}
