/*
 * Starts the shared Bootstrap from the servlet's init parameters and serves a status page about
 * it. init sets up logging when a loggingURL is given. It then uses a local properties file under
 * /WEB-INF/conf/, with an optional remote file and an isRemoteBound flag. If that file cannot be
 * loaded, it builds local and remote InitParamBeans from prefixed init parameters instead. GET and
 * POST both return an HTML page made of a resource-bundle message and Bootstrap.toString().
 * destroy clears the Bootstrap for a later restart.
 */
package com.ralnoro.services.webapp;

import com.ralnoro.services.logging.LoggingService;
import com.ralnoro.services.webapp.res.RB;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class is used to start up the Bootstrap inside a web-servlet.
 */
public class BootstrapServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;
    
    //parameters for the strings in the web.xml
    private static final String
            INIT_MS_PROPS_LOCAL = "localPropsFile",
            INIT_MS_PROPS_REMOTE = "remotePropsFile",
            INIT_LOGGING_URL = "loggingURL",
            INIT_IS_REMOTE_BOUND = "isRemoteBound";
    
    private static final String RB_GENERIC_MESSAGE
                                        = "genericMessage.txt";
        
    /**
     * This is a shared singleton: if the context listener has already executed it, the execute
     * calls in init return at once and this servlet only reports its state.
     */
    private static final Bootstrap _bootstrap = Bootstrap.getInstance();
    
    /*
     * (non-Javadoc)
     * @see javax.servlet.http.HttpServlet#doGet
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doPost(request, response);
    }
    
    /*
     * (non-Javadoc)
     * @see javax.servlet.http.HttpServlet#doPost
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        response.setContentType("text/html");

        ServletOutputStream out = response.getOutputStream();
        
        String genericMessage = RB.getStringResource(RB_GENERIC_MESSAGE);
    
        out.print("<h3>" + genericMessage + "</h3>");
        // toString includes the discovery service and both property sets, with the values of keys
        // containing "assword" replaced by -suppressed-.
        out.print(_bootstrap.toString());
        out.close();
    }
    
    private String loadFromInitialConfig(ServletConfig initialConfig, 
    								  String valueToRead) {
        
    	// Missing values are reported on standard output by default; only the optional
    	// deployment_group_2 uses the three-argument form with flagMissing false.
    	return loadFromInitialConfig(initialConfig, valueToRead, true);
    }
         
    
    private String loadFromInitialConfig(ServletConfig initialConfig, 
    									 String valueToRead,
    									 boolean flagMissing) {
    	
        String retval;
        
        retval = initialConfig.getInitParameter(valueToRead);
        
        if (flagMissing && (retval == null)) {
        	System.out.println("\t\tMissing value for \"" + valueToRead + "\" "
        			+ "from web.xml");
        }
        
        return retval;
    }  
    
    @Override
    public void init(ServletConfig initialConfig) throws ServletException {
        super.init(initialConfig);

        Properties localProps = null;

        try {
            // initialize the logging
            String loggingURL = initialConfig.getInitParameter(INIT_LOGGING_URL);
            if (loggingURL != null) {
                loggingURL = PropertyReader.formatPath(loggingURL);
                
                LoggingService.setConfigurationURL(loggingURL);
            }   

            String partLocalPropName = initialConfig.getInitParameter(INIT_MS_PROPS_LOCAL);
            
            //the local properties must be in the webapp/WEB-INF/conf/ dir
            //in this current version of the Bootstrap
            String localPropName = null;
            
            if (partLocalPropName != null) {
            	// The parameter holds a file name only, which is resolved against /WEB-INF/conf/;
            	// for example, "local.properties" becomes /WEB-INF/conf/local.properties.
            	localPropName = "/WEB-INF/conf/" + partLocalPropName; 
                localProps = loadProps(localPropName);
            }
        	
        	// A null here covers both an absent localPropsFile parameter and a file that could not
        	// be read; either case falls back to the web.xml parameters.
        	if (localProps != null) {
                System.out.println("\tSuccessfully loaded local properties from file");
                
                String partRemotePropName = initialConfig.getInitParameter(INIT_MS_PROPS_REMOTE);
                
                Properties remoteProps = null;
                if (partRemotePropName != null) {
                	String remotePropName = "/WEB-INF/conf/" + partRemotePropName; 
                    remoteProps = loadProps(remotePropName);        	
                }
                
                String remoteBoundStr = initialConfig.getInitParameter(INIT_IS_REMOTE_BOUND);
                // new Boolean(String) is true only for "true" ignoring case. An absent parameter
                // (null) or any other text gives false, which leaves the remote services to be
                // bound later by bindRemoteIfNeeded.
                boolean remoteBound = new Boolean(remoteBoundStr);
            	
            	_bootstrap.execute(localProps, remoteProps, remoteBound);
        	} else {
        		System.out.println("\tLocal file not found - loading properties from web.xml file");
        		InitParamBean localParams = 
        				populateInitParamBean(initialConfig, InitParamBean.LOCAL_PREFIX);
        		// The remote bean is always created, even when none of its prefixed parameters are
        		// set, so Bootstrap receives non-null remote parameters on this path.
        		InitParamBean remoteParams = 
        				populateInitParamBean(initialConfig, InitParamBean.REMOTE_PREFIX);
        		
        		
        		System.out.println("Attempting connection to:");
        		
        		System.out.println(localParams.toString());
        		System.out.println(remoteParams.toString());
        		
        		// The two-argument form passes isRemoteBound as false, so the remote services are
        		// not treated as bound on this path.
        		_bootstrap.execute(localParams, remoteParams);
        	}
        } catch (Exception e) {
            // handleException only prints the stack trace, so init completes normally even when
            // Bootstrap failed; a subclass can override it to react differently.
            handleException(e);
        }
    }
    
    private InitParamBean populateInitParamBean(ServletConfig initialConfig,
    										   String prefix) {

    	InitParamBean retval = new InitParamBean();
    	
    	String softwareComponentStr = loadFromInitialConfig(initialConfig,
        		   prefix + "software_component");

    	String deploymentGroup1Str = loadFromInitialConfig(initialConfig,
    		   prefix + "deployment_group_1");
    	
    	//deployment_group_2 is optional
    	String deploymentGroup2Str = loadFromInitialConfig(initialConfig,
    		   prefix + "deployment_group_2", false);

    	
		// The OMR connection parameters are read without the prefix, so the local and remote beans
		// get identical connection values and differ only in software component and deployment
		// groups.
		String omrHostStr = loadFromInitialConfig(initialConfig,
		        		   "omr_host");

		String omrPortStr = loadFromInitialConfig(initialConfig,
	        	   "omr_port");
    	
		String omrUserStr = loadFromInitialConfig(initialConfig,
	        	   "omr_user");
    	
		String omrPasswordStr = loadFromInitialConfig(initialConfig,
	        	   "omr_password");
		
		String omrReposStr = loadFromInitialConfig(initialConfig,
	        	   "omr_repository");
		
    	retval.setSoftwareComponent(softwareComponentStr);
    	retval.setDeploymentGroup1(deploymentGroup1Str);
    	// A null second group makes Bootstrap use the single-group OMRMetadataSource constructor;
    	// otherwise both groups are passed together in a set.
    	retval.setDeploymentGroup2(deploymentGroup2Str);
    	
    	retval.setOmrHost(omrHostStr);
    	retval.setOmrPort(omrPortStr);
    	retval.setOmrUser(omrUserStr);
    	retval.setOmrPassword(omrPasswordStr);
    	retval.setOmrRepository(omrReposStr);
    	
    	return retval;
	}

	protected void handleException(Exception e) {
        e.printStackTrace();
    }
    
    /**
     * A missing resource yields a null stream, so load throws and the catch returns null; the
     * caller uses that null to switch to init parameters.
     */
    private synchronized Properties loadProps(String relativeFile) {
        Properties props = new Properties();
        try {
            InputStream is = getServletContext().getResourceAsStream(relativeFile);
            props.load(is);
            is.close();
        }
        catch( Exception e ) {
            // missing or unreadable file
            props = null;
        }
        return props;
    }
   
    public void destroy() {
        // The singleton is shared with the context listener, so a destroy from either one clears
        // the Bootstrap for both.
        _bootstrap.destroy();
    }
    
}
