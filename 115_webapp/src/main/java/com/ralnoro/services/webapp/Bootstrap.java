package com.ralnoro.services.webapp;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.MetadataSourceFactory;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.OMRMetadataSource;
import com.ralnoro.services.deployment.ServiceLoader;
import com.ralnoro.services.deployment.ServiceLookupFailedException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.MetadataAttribute;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.webapp.res.RB;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.Set;

import javax.servlet.ServletContext;

/**
 * This class will be executed at initialization time by the "ContextListener".
 * It creates the embedded discoveryservice, loads the localProps, and can
 * bind the remote services on demand.
 */
public class Bootstrap {

    private static final String RB_REMOTE_DEPLOY = "remote_deploy.txt",
            RB_REMOTE_NOT_AVAILABLE = "remote_not_available.txt",
            RB_REMOTE_BIND = "remote_bind.txt",
            RB_REMOTE_BOUND = "remote_bound.txt",
            RB_LOCAL_METADATASOURCE_NOT_LOADED = "local_metadatasource_not_loaded.txt",
            PROP_SOFTWARECOMPONENT = "software_component";

    private static DiscoveryServiceInterface _discoveryService = DiscoveryService.defaultInstance();
    
    private static final Bootstrap _bootstrap =  new Bootstrap();
    
    private boolean _isInitialized;

    private Properties _localProps;
    private Properties _remoteProps;

    private MetadataSourceInterface _localMS;
    private boolean _isRemoteBound;
    private ServiceAttributeInterface[] _localServiceAttributes;

    private StringBuffer _sbStats = new StringBuffer();

    // ======== START of the Bootstrap param beans

    private InitParamBean _localParams;
    private InitParamBean _remoteParams;
    // ======== END of the Bootstrap param beans

    public static synchronized Bootstrap getInstance() {
        return _bootstrap;
    }
    
    /**
     * This method will destroy the bootstrap and all the associated references
     * to the DiscoveryServiceInterface, the properties and
     * any references to the RemoteServices.
     *
     * It will also leave the instance in a state where it can be re-executed.
     */
    public void reset() {
        destroy();
       // destroy() leaves the discovery service null; reset() fetches a fresh default
       // instance right away.
       _discoveryService = DiscoveryService.defaultInstance(); 
    }

    /**
     * executes this bootstrap.
     *
     * @param localProps the initial local properties (cannot be null) to access
     *        the PFS.
     * @param remoteProps the initial remote properties (may be null) to load
     *        the remote services.
     * @throws Exception of any kind in case of errors.
     */
    public synchronized void execute(Properties localProps,
            Properties remoteProps)  throws Exception {
        execute(localProps, remoteProps, false);
    }

    /**
     * this method defers the lookup remote services until later in the cycle.
     * <P>
     * executes this bootstrap.
     *
     * @param localProps the initial local properties (cannot be null) to access
     *        the PFS.
     * @param remoteProps the initial remote properties (may be null) to load
     *        the remote services.
     * @param isRemoteBound set to boolean.TRUE if the remote services have
     *        already been bound by a previous application run.
     * @throws Exception of any kind in case of errors.
     */
    public synchronized void execute(Properties localProps,
            Properties remoteProps, boolean isRemoteBound)
            throws Exception {

        // Runs once per instance: a second call is ignored until destroy() or reset() clears
        // _isInitialized.
        if (_isInitialized == true) {
            return ;
        }

        // Unlike remoteProps, the local source is required because local services are always
        // deployed.
        if (localProps == null) {
            throw new InitializationException("localProps is null");
        }

        _localProps = localProps;
        _remoteProps = remoteProps;
        _isRemoteBound = isRemoteBound;
        
        // Printing comes before init() so the sorted, password-masked settings are logged even if
        // deployment then fails.
        printProperties();
        
        init();
    }

    public synchronized void execute(InitParamBean localParams,
            InitParamBean remoteParams)  throws Exception {
        execute(localParams, remoteParams, false);
    }

    /**
     * executes this bootstrap with local properties only; the remote
     * services are treated as already bound.
     *
     * @param localProps the initial local properties (cannot be null) to access
     *        the PFS.
     * @throws Exception of any kind in case of errors.
     */
    public synchronized void execute(Properties localProps) throws Exception {
        // With remote binding marked done, bindRemoteIfNeeded() never tries the remote source;
        // remoteProps stays null.
        execute(localProps, null, true);
    }

    /**
     * this method defers the lookup remote services until later in the cycle.
     * <P>
     * executes this bootstrap.
     *
     * @param localParams the initial local parameters (cannot be null) to access
     *        the PFS.
     * @param remoteParams the initial remote parameters (may be null) to load
     *        the remote services.
     * @param isRemoteBound set to boolean.TRUE if the remote services have
     *        already been bound by a previous application run.
     * @throws Exception of any kind in case of errors.
     */
    public synchronized void execute(InitParamBean localParams,
            InitParamBean remoteParams, boolean isRemoteBound)
            throws Exception {

        if (_isInitialized == true) {
            return ;
        }

        if (localParams == null) {
            throw new InitializationException("localParams is null");
        }

        _localParams = localParams;
        _remoteParams = remoteParams;
        _isRemoteBound = isRemoteBound;

        init();
    }

    public boolean isInitialized() {
        return _isInitialized;
    }

    private void init() throws ServiceException, InitializationException {
        if (_isInitialized == true) {
            return ;
        }
        // Order matters: services are deployed before attributes are set, and _isInitialized is
        // set only if both succeed, so a throw here leaves the bootstrap re-runnable.
        if (_discoveryService == null) {
            _discoveryService = DiscoveryService.defaultInstance();
        }
        deployLocalServices();
        setLocalServiceAttributes();

        // indicate we are now initialized, now that all our local services
        // have been deployed.

        _isInitialized = true;

        // Printing is diagnostic only; a failure here must not undo an initialization that already
        // succeeded.
        try {
            printLocalInfo();
        } catch (Exception ex) {
            // TODO ignore for now
        }

        // clean up our references to the local metadatasource
        // it is no longer needed past this point.
        try {
           // The local metadata source is needed only for deployment; after destroy it is nulled
           // so it is not reused.
           _localMS.destroy();
           _localMS = null;
        } catch (Exception e) {
            // TODO ignore for now
        }
    }

    private MetadataSourceInterface loadRemoteMetadataSource()
            throws ServiceException, InitializationException  {

        MetadataSourceInterface retval = null;
        
        // Returns null when neither remote source was given; callers must handle a null result.
        if ((_remoteProps == null) && (_remoteParams == null)) {
            return retval;
        }
        
        // Properties take precedence over the param bean when both are set.
        if (_remoteProps != null) {
            retval = MetadataSourceFactory.newMetadataSource(_remoteProps);    
        } else {
            if (_remoteParams.getDeploymentGroup2() == null) {
                retval = new OMRMetadataSource(
                    _remoteParams.getOmrHost(),
                    _remoteParams.getOmrPort(),
                    _remoteParams.getOmrUser(),
                    _remoteParams.getOmrPassword(),
                    _remoteParams.getOmrRepository(),
                    _remoteParams.getSoftwareComponent(),
                    _remoteParams.getDeploymentGroup1());
            } else {
                // Two deployment groups go in as a set; if both names are equal the set holds one
                // entry.
                Set x = new HashSet();
                x.add(_remoteParams.getDeploymentGroup1());
                x.add(_remoteParams.getDeploymentGroup2());
                retval = new OMRMetadataSource(
                    _remoteParams.getOmrHost(),
                    _remoteParams.getOmrPort(),
                    _remoteParams.getOmrUser(),
                    _remoteParams.getOmrPassword(),
                    _remoteParams.getOmrRepository(),
                    _remoteParams.getSoftwareComponent(),
                    x);
            }
        }
        
        try {
            System.out.println(RB.getStringResource(RB_REMOTE_DEPLOY));
        } catch (MissingResourceException mre) {
            System.out.println(mre.getMessage());
        }
        return retval;
    }

    private void deployLocalServices() throws ServiceException,
            InitializationException {

        if (_localProps != null) {
            // Properties take precedence; only when no local properties exist is the param bean
            // used, which execute(InitParamBean...) guarantees is non-null.
            _localMS = MetadataSourceFactory.newMetadataSource(_localProps);    
        } else {
            if (_localParams.getDeploymentGroup2() == null) {
                _localMS = new OMRMetadataSource(
                	_localParams.getOmrHost(),
                    _localParams.getOmrPort(),
                    _localParams.getOmrUser(),
                    _localParams.getOmrPassword(),
                    _localParams.getOmrRepository(),
                    _localParams.getSoftwareComponent(),
                    _localParams.getDeploymentGroup1());
            } else {
                Set x = new HashSet();
                x.add(_localParams.getDeploymentGroup1());
                x.add(_localParams.getDeploymentGroup2());
                _localMS = new OMRMetadataSource(
                    _localParams.getOmrHost(),
                    _localParams.getOmrPort(),
                    _localParams.getOmrUser(),
                    _localParams.getOmrPassword(),
                    _localParams.getOmrRepository(),
                    _localParams.getSoftwareComponent(),
                    x);
            }
        }
        
        // turn off the remote logging service.
        System.setProperty("com.ralnoro.services.logging.disableRemoteLogging",
                           "true");

        // turn off the remote list for logging.
        System.setProperty("com.ralnoro.services.logging.disableRemoteList",
                           "true");

        // The logging system properties above are set before deployment so the deployed logging
        // service sees them.
        ServiceLoader.deployServices(_localMS, _discoveryService);
    }

    private void bindRemote()
            throws InitializationException, ServiceException {

        // If binding fails with an exception other than a lookup failure, _isRemoteBound stays
        // false and a later call retries.
        if (_isRemoteBound == false) {
            try {
                System.out.println(RB.getStringResource(RB_REMOTE_BIND));
                // With no remote source this is null, and the destroy() call below throws; that is
                // caught by the generic handler, so the flag stays false.
                MetadataSourceInterface remoteMetadataSource =
                	loadRemoteMetadataSource();
                
                ServiceLoader.lookupRemoteDiscoveryServices(remoteMetadataSource,
                                                            _discoveryService);
                // clean up our references to the remote metadatasource
                // it is no longer needed past this point.
                remoteMetadataSource.destroy();
                
                System.out.println(RB.getStringResource(RB_REMOTE_BOUND));
                _isRemoteBound = true;
            } catch (ServiceLookupFailedException sfe) {
                // the remote services are not available
                _isRemoteBound = false;
                System.out.println(RB.getStringResource(RB_REMOTE_NOT_AVAILABLE));
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(e.getMessage());
            }
        }
    }

    ServiceAttributeInterface[] getLocalServiceAttributes() {
        return _localServiceAttributes;
    }

    void bindRemoteIfNeeded() throws InitializationException, ServiceException {
        if (_isRemoteBound == false) {
            bindRemote();
        }
    }
    
    private void setLocalServiceAttributes() throws InitializationException,
            ServiceException {

        // Guard against init() running with no local source recorded, as after destroy().
        if ((_localProps == null) && (_localParams == null)) {
            throw new ServiceException(RB.getStringResource(
                    RB_LOCAL_METADATASOURCE_NOT_LOADED));
        }

        // Built once; destroy() clears it so a re-run rebuilds it from the current source.
        if (_localServiceAttributes == null) {
            
            String softwareComponent = null;
            if (_localProps != null) {
                softwareComponent = _localProps.getProperty(PROP_SOFTWARECOMPONENT);    
            } else {
                softwareComponent = _localParams.getSoftwareComponent();
            }
            
            // A single attribute keyed "SoftwareComponent"; its value may be null if the property
            // or bean field is absent.
            _localServiceAttributes = new ServiceAttributeInterface[] {
                    new MetadataAttribute(null, softwareComponent,
                            "SoftwareComponent", null)};
        }
    }

    
    public void printLocalInfo() {
        System.out.println();
        System.out.println("--- Foundation Services information ---");
        
        try {
            // Only information services are printed; all other local services are skipped.
            Iterator it = _discoveryService.getLocalServices();
            while (it.hasNext()) {
                Object service = it.next();
                if (service instanceof InformationServiceInterface) {
                    printInformationServiceDetails(
                            (InformationServiceInterface) service);
                }
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
    }

    private void printProperties() {
    	System.out.println();
        System.out.println("Local Services properties: [");
        printProperties(_localProps);

        if (_remoteProps != null) {
        	System.out.println("Remote Services properties: [");
            printProperties(_remoteProps);
        }
    }

    private void printProperties(Properties props) {
        // Keys are sorted first so the log output has a stable order across runs.
        Enumeration keys = props.keys();
        List l = new ArrayList(props.size());
        while (keys.hasMoreElements()) {
            // The cast assumes every key is a String, as with properties loaded from a file.
            String next = (String) keys.nextElement();
            l.add(next);
        }
        Collections.sort(l);
        Iterator it = l.iterator();
        while (it.hasNext()) {
            String next = (String) it.next();
            String value = (String) props.getProperty(next);
            // Matching ignores case, so "omr_password" and "Password" are both masked;
            // propsToStrWOPasswd matches "assword" instead.
            if (next.toLowerCase().indexOf("password") != -1) {
                value = "******";
            }
            System.out.println("\t" + next + "=" + value);
        }
        System.out.println("]");
    }    

    private void printInformationServiceDetails(InformationServiceInterface service)
            throws RemoteException {
    	
    	System.out.println(InformationServiceInterface.class.getName() + "[ ");
    	
        InformationServiceInterface info = (InformationServiceInterface)
        		service;
        List l = info.getReposDefs();
        Iterator itr = l.iterator();
        while (itr.hasNext()) {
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
    

    

    public String toString() {
        StringBuffer sbuf = new StringBuffer();

        // The output is HTML for BootstrapServlet, hence the pre, br and hr tags.
        sbuf.append(_sbStats.toString())
            .append("\n\n<pre>")
            .append(_discoveryService)
            .append("</pre>\n")
            .append("<hr>\n");

        sbuf.append("localProps: ")
            .append(propsToStrWOPasswd(_localProps))
            .append("<br>\n")
            .append("remoteProps: ");
            
        // A null remoteProps prints as an empty string.
        sbuf.append(propsToStrWOPasswd(_remoteProps))
            .append("<hr>\n")
            .append("RemoteBound: ")
            .append(_isRemoteBound)
            .append("<br>\n");

        return sbuf.toString();
    }

    /**
     * Method to clean up this Bootstrap so that it can be restarted.
     */
    public void destroy() {
        try {
            // Errors from destroying the discovery service are only logged; the finally block
            // still clears all state so the instance can be executed again.
            _discoveryService.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            _discoveryService = null;
            _localProps = null;
            _remoteProps = null;
            _isRemoteBound = false;
            _localServiceAttributes = null;
            _isInitialized = false;
            _localServiceAttributes = null;
        }
    }

    /**
     * utility method to quickly load java properties files from the given
     * fileName (which should be a full path).
     * 
     * @param fileName
     * 
     * @return Properties loaded from the given fileName if successful...
     *      null otherwise.
     */
    static Properties loadProperties(String fileName) {
    	// Returns null for a missing or unreadable file, and execute(...) then rejects the null
    	// local properties.
    	Properties retval = null;

        InputStream in = null;
        try {
            in = new FileInputStream(fileName);

            retval = new Properties();
            // The stream is closed in finally whether or not loading throws.
            retval.load(in);
        } catch (IOException e) {
            retval = null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e2) {
                }
            }
        }
        return retval;
    }
    
    public void enableSystemProps(ServletContext context, 
            List systemPropFileList) 
            {
		// Intentionally a no-op: the arguments are ignored and only a notice is printed.
		System.out.println("USE OF system_properties.config "
				+ " HAS BEEN DEPRECATED AND HAS NOT BEEN READ -- PLEASE REMOVE "
				+ "the call to deprecated method " + this.getClass()
				+ " enableSystemProps()\n"
				+ " System level properties should be set at the "
				+ "application server level ");
    }

    private String propsToStrWOPasswd(Map props) {
        String rval;
        if (props == null) {
            rval = "";
        } else {
            StringBuffer buf = new StringBuffer(80);
            try {
                for (Iterator iter = props.entrySet().iterator(); iter.hasNext();) {
                    Map.Entry entry = (Map.Entry)iter.next();
                    buf.append(entry.getKey()).append('=');
                    // Any key containing "assword" has its value hidden, for example
                    // "omr_password=secret" becomes "omr_password= -suppressed-".
                    if (entry.getKey().toString().indexOf("assword") == -1) {
                        buf.append(entry.getValue());
                    } else {
                        buf.append(" -suppressed-");
                    }
                    buf.append(", ");
                }
                // Removes the trailing ", " left by the final entry, for example "a=1, b=2, "
                // becomes "a=1, b=2".
                if (buf.length() > 2) {
                    buf.setLength(buf.length() - 2);
                }
            } catch (RuntimeException e) {
                buf.append("unexpected exception in diagnostic: ").append(e);
            }
            rval = buf.toString();
        }
        return rval;
    }
    
    /**
     * main ... as a standalone application instead of a servlet.
     *
     * @param argv
     * @throws Exception
     */
    public static void main(String[] argv) throws Exception {
        Bootstrap bootstrap = Bootstrap.getInstance();

        // load the local props file and remote props file:
        Properties localProps = null;
        Properties remoteProps = null;

        // argv[0] is required; an empty argv throws ArrayIndexOutOfBoundsException.
        localProps = loadProperties(argv[0]);

        if (argv.length > 1) {
            remoteProps = loadProperties(argv[1]);
        }
        // now have bootstrap execute with our initial properties
        bootstrap.execute(localProps, remoteProps);
    }
}
