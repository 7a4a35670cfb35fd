package com.ralnoro.services.deployment;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.text.Message;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Factory class to create new MetadataSources.  This factory returns objects
 * of type MetadataSourceInterface; depending on the properties it creates a
 * metadata source that gets its information from a URL or via the SAS
 * Metadata Server.
 * <p>
 * The static variables PROPERTY_XXX and the Java doc that describes them specify
 * the properties understood by this factory for the different types of 
 * MetadataSources it creates.
 */
 
 public final class MetadataSourceFactory {
    
    // maximum number of deployment groups specified in the application
    private static final int MAX_NUM_GROUPS = 50;
   
  
    
    /**
     * Constant key for the property whose value specifies the software component name.
     * <p>
     * <b>Note:</b> This property is required when the metadata source uses the SAS Metadata Server.
     * <p>
     * @see #PROPERTY_DEPLOYMENTGROUP
     */
    public static final String PROPERTY_SOFTWARECOMPONENT = "software_component";

    /**
     * Prefix of the keys of the properties whose values specify service group names.
     * The keys are built with {@link #getServiceGroupName(int)}; the groups are read
     * in order starting with index 1 and reading stops at the first missing key.
     * <p>
     * @see #getServiceGroupName(int)
     * @see #PROPERTY_SOFTWARECOMPONENT
     */
    public static final String PROPERTY_DEPLOYMENTGROUP = "deployment_group_";
    
    /**
     * This must be initialized before the two SSO keys below, since static fields are set in
     * textual order and those keys read their names from it.
     */
    private static final CLIOptionsMeta CLI_OPTIONS_META = new CLIOptionsMeta();
    
    /**
     * Constant key for the property whose value specifies the host name of the computer 
     * where the SAS Metadata Server is installed.
     * <p>
     * <b>Note:</b> This property is required when the metadata source uses the SAS Metadata Server.
     * <p>
     */
    public static final String PROPERTY_METADATASERVER_HOST = "omr_host";

    /**
     * Constant key for the property whose value specifies the port where the SAS Metadata Server 
     * listens for requests.
     * <p>
     * <b>Note:</b> This property is required unless a connection is supplied with {@link #PROPERTY_CONNECTION}.
     * <p>
     */
    public static final String PROPERTY_METADATASERVER_PORT = "omr_port";

    /**
     * Constant key for the property whose value specifies the name of the user for connecting to the SAS Metadata Server.
     * It is used when no security package list is specified.
     * <p>
     * <b>Note:</b> This is an optional property.
     * <p>
     */
    public static final String PROPERTY_METADATASERVER_USERID = "omr_user";

	/**
	 * Constant key for the property that specifies a list of authentication packages.
	 * When it is present, the server principal name and the package list are used
	 * instead of the user ID and password.
     * <p>
     * <b>Note:</b> This is an optional property.
     * <p>
	 */
    public static final String PROPERTY_SSO_SECPACKAGELIST = CLI_OPTIONS_META.getNameOfOptionSecPackageList();

	/**
	 * Constant key for the property that specifies the server principal name of the host of the server.
	 * It is only used together with {@link #PROPERTY_SSO_SECPACKAGELIST}.
     * <p>
     * <b>Note:</b> This is an optional property.
     * <p>
	 */
    public static final String PROPERTY_SSO_SPN = CLI_OPTIONS_META.getNameOfOptionSPN();

    /**
     * Constant key for the property whose value specifies the user's metadata password.
     * It is used when no security package list is specified.
     * <p>
     * <b>Note:</b> This is an optional property.
     * <p>
     */
    public static final String PROPERTY_METADATASERVER_USERPASSWORD = "omr_password";

    /**
     * Constant key for the property whose value specifies a name that uniquely identifies a metadata repository in the SAS
     * Metadata Server.
     * <p>
     * <b>Note:</b> This property is required when the metadata source uses the SAS Metadata Server.
     * <p>
     */
    public static final String PROPERTY_METADATASERVER_REPOSITORY = "omr_repository";

    // Key (the ConnectionInterface class name) of an optional connection whose object is used as the IOMI.
    public static final String PROPERTY_CONNECTION = (MetadataSourceFactory.connectionInterfaceClass == null ?
                (MetadataSourceFactory.connectionInterfaceClass = loadClass("com.ralnoro.services.connection.ConnectionInterface")) : MetadataSourceFactory.connectionInterfaceClass).getName();
    
    /**
     * Constant key for the property that specifies how you access metadata.
     * If its value is "url", the metadata is loaded from a URL.
     * <p>
     * <b>Note:</b> This is an optional property.
     * <p>
     */
    public static final String PROPERTY_MODE = "metadatasource_mode";
    
    /**
     * Constant key for the property that specifies the URL
     * from which the business metadata can be loaded. Its value may be
     * a URL object or a String. If it is present, a URL metadata source is created.
     * <p>
     */
    public static final String PROPERTY_URL = "url";
    
    
    /**
     * Cached lazily by the PROPERTY_CONNECTION initializer; it stays null until that initializer
     * or another caller fills it.
     */
    static Class connectionInterfaceClass;

    /**
     * Cached on the first URL lookup in getURLMetadataSource, so later calls skip Class.forName.
     */
    static Class urlClass;
    

    /**
     * This method must not be called.  This Factory class is not meant to
     * be constructed.
     */
    private MetadataSourceFactory() { }
    
    /**
     * Gets a service group name that ranges from deployment_group_1 to
     * deployment_group_50.
     */
    public static String getServiceGroupName(int i) {
    	// Only indexes 1 to MAX_NUM_GROUPS are accepted, so 0 and 51 both throw; the message
    	// reports the upper bound.
    	if (i < 1 || i > MAX_NUM_GROUPS) {
    		throw new IllegalArgumentException(
    			Message.format(RB.getResources(),
	    			"MetadataSourceFactory.getServiceGroupName.ex.fmt.txt",
	    			new Integer(MAX_NUM_GROUPS)));
    	}
    	// The key is the prefix plus the index with no padding, so index 7 gives
    	// "deployment_group_7".
    	return PROPERTY_DEPLOYMENTGROUP + i;
    }
    
	/**
	 * Returns the max number of different service groups that can be specified.
	 * <p>
	 * @see #getServiceGroupName(int)
	 * @see #PROPERTY_DEPLOYMENTGROUP
	 */
	public static int getMaxNumberOfGroups() {
		return MAX_NUM_GROUPS;
	}
	
	/**
	 * Creates a new MetadataSource using the MetadataSourceProperties and the
	 * Environment.
	 * @param mdSourceParams metadataSourceProperties containing MetadataSource properties
	 * @param env environment to use   Ignored if URL service deployment MetadataSource. 
	 * @return a newly created MetadataSource
	 * @throws ServiceException if an exception is encountered when creating the source
	 */
    public static MetadataSourceInterface createMetadataSource(MetadataSourceProperties mdSourceParams, Environment env) throws ServiceException {
    	
    	// Check for valid input property parameters.
    	if (mdSourceParams == null) {
    		throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.metadataSourceProperties.ex.txt"));    		
    	}
    	return newMetadataSource(mdSourceParams.getProperties(), env);
    }
    
    /**
     * Creates a new MetadataSource using the properties.  Note the way the
     * properties must be set up in order to choose the right type of
     * MetadataSource.  If the mode property is "url" or the URL property
     * exists, the factory creates a URL MetadataSource. Otherwise an
     * OMRMetadataSource is created, which requires the host, the software
     * component and the repository, and the port unless a connection is given.
     * @param properties metadata source properties
     * @param env environment to use. It is ignored if URL service deployment MetadataSource.
     * @return a newly created MetadataSource
     * @exception ServiceException if the metadata source cannot be created
     */
    public static MetadataSourceInterface newMetadataSource(Properties properties, Environment env) throws ServiceException {        
    	// The result stays null only if a branch below fails to assign it, and every such path
    	// throws instead.
    	MetadataSourceInterface mss = null;
    	try {
    		// Collect the service group names, stopping at the first missing one.
	    	Set groupSet = new HashSet(1);
	    	String groupName;
	    	String groupValue = null;
	        // Reading stops at the first missing index, so groups 1, 2 and 4 yield only the first
	        // two; at most MAX_NUM_GROUPS are read.
	        for (int i = 1; i <= getMaxNumberOfGroups(); i++) {
	        	groupName = getServiceGroupName(i);
	        	groupValue = properties.getProperty(groupName);
	        	if (groupValue == null) {
	        		break;
	        	}
	        	groupSet.add(groupValue.trim());
	        }

            String metadataSourceMode = properties.getProperty(MetadataSourceFactory.PROPERTY_MODE);
            // get rather than getProperty is used so a URL object stored as a value is seen as
            // well as a String.
            Object url = properties.get(MetadataSourceFactory.PROPERTY_URL);
            // The mode is compared against the value "url", which happens to be the same text as
            // the PROPERTY_URL key; either that mode or any URL value selects the URL source.
            boolean isURLMetadataSource =
            	MetadataSourceFactory.PROPERTY_URL.equals(metadataSourceMode) || url != null;
            
            if (isURLMetadataSource) {
	            mss = getURLMetadataSource(properties, groupSet);
            } else {
	            String host = 
	                properties.getProperty(MetadataSourceFactory.PROPERTY_METADATASERVER_HOST);
	            // Host and software component are checked before the connection, so they are
	            // required even when an IOMI connection is supplied.
	            if (host == null) {
		    		throw new IllegalArgumentException(
		    		Message.format(RB.getResources(),
		    				"MetadataSourceFactory.specifyHost.ex.fmt.txt",
		    					MetadataSourceFactory.PROPERTY_METADATASERVER_HOST));
	            }
	            String softwareComponentName = properties.getProperty(PROPERTY_SOFTWARECOMPONENT);
	            if (softwareComponentName == null) {
		    		throw new IllegalArgumentException(
		    			RB.getStringResource("MetadataSourceFactory.softwarecomponentMustBeSpecified.ex.txt"));
	            }
	            // The connection is looked up by the ConnectionInterface class name; a value of
	            // another type fails here with ClassCastException, which is not wrapped.
	            ConnectionInterface connection = (ConnectionInterface) properties.get(PROPERTY_CONNECTION);
	            IOMI omi = (connection == null ? null : IOMIHelper.narrow(connection.getObject()));
	            // A usable IOMI takes precedence, and then no port is needed; without one, the
	            // port-based source is built.
	            mss = (omi == null ? getMetadataServerSource(properties, softwareComponentName, groupSet, host, env) : 
	            	                 getMetadataServerSourceUsingOMI(properties, softwareComponentName, groupSet, omi, env));
            }
        } catch (IllegalArgumentException iae) {
        	// IllegalArgumentExceptions from the checks above and from getServiceGroupName are
        	// turned into ServiceException; a null message is formatted as an empty string.
        	String msg = iae.getLocalizedMessage();
        	if (msg == null) {
        		msg = "";
        	}
            throw new ServiceException(iae, Message.format(RB.getResources(),
            		"MetadataSourceFactory.unableToCreateMetadataSource.ex.fmt.txt", msg));
        }
        
        return mss;
    }
    
    /**
     * Same as the two-argument form with no environment.
     */
    public static MetadataSourceInterface newMetadataSource(Properties properties) throws ServiceException {
    	return newMetadataSource(properties, null);
    }    
    
    
    /**
     * Builds the URL source from either a URL object or a string; the string form is trimmed
     * before parsing.
     */
    private static MetadataSourceInterface getURLMetadataSource(Properties properties, Set groupSet) 
      throws ServiceException {
      MetadataSourceInterface mss = null;
      URL metadataUrl = null;
      Exception exception = null;
      try {
          Object urlObj = properties.get(MetadataSourceFactory.PROPERTY_URL);
          // The class is matched by name, not with instanceof, so a subclass of URL falls through
          // to the string branch, where getProperty then returns null for a non-String value.
          if (urlObj != null && urlObj.getClass().
              getName().equals((urlClass == null ?
                  (urlClass = loadClass("java.net.URL")) : urlClass).getName())) {
              metadataUrl = (URL)urlObj;
          } else {
              String urlString = properties.
                  getProperty(MetadataSourceFactory.PROPERTY_URL);
              if (urlString != null) {
                  metadataUrl = new URL(urlString.trim());
              }
          }
          // A missing or unusable URL value is thrown directly as ServiceException and bypasses
          // the wrapping in finally.
          if (metadataUrl == null) {
            throw new ServiceException(RB.getStringResource(
                "MetadataSourceFactory.metadataUrlMustBeSpecified.ex.txt"));
          }
          mss = new URLMetadataSource(metadataUrl, groupSet);
          mss.setProperties(properties);
          
      } catch (InitializationException ie) {
        exception = ie;
      } catch (IllegalArgumentException iae) {
        exception = iae;
      } catch (MalformedURLException murle) {
        exception = murle;
      } finally {
        // The checked and runtime failures caught above are rethrown here as one ServiceException
        // with a common message, keeping the cause.
        if (exception != null) {
          throw new ServiceException(exception, RB.getStringResource(
            "MetadataSourceFactory.unableToCreateUrlMetadataSource.ex.txt"));
        }
      }
      
      return mss;
    }

    // Uses the server principal name and security package list when given, otherwise the user ID and password.
    private static MetadataSourceInterface getMetadataServerSource(Properties properties, String softwareComponentName, Set groupSet, String host, Environment env)
      throws ServiceException {
    	
      MetadataSourceInterface mss = null;
      // Port and repository are checked first, so their absence is reported even when credentials
      // are also absent.
      String port = properties.getProperty(MetadataSourceFactory.PROPERTY_METADATASERVER_PORT);
      if (port == null) {
          throw new ServiceException(RB.getStringResource(
            "MetadataSourceFactory.omrPortMustBeSpecified.ex.txt"));
      }
      port = port.trim();
      String reposName = properties.getProperty(MetadataSourceFactory.PROPERTY_METADATASERVER_REPOSITORY);
      if (reposName == null) {
          throw new ServiceException(RB.getStringResource(
            "MetadataSourceFactory.omrRepositioryIdMustBeSpecified.ex.txt"));
      }
      reposName = reposName.trim();
      
      String secPackageList = (String)properties.getProperty(PROPERTY_SSO_SECPACKAGELIST);
      if (secPackageList != null) {
      	secPackageList = secPackageList.trim();
      }
      
      try {              	
	      // A non-null package list, even an empty one after trimming, selects the SPN path; user
	      // ID and password are then ignored.
	      if (secPackageList != null) {
	      	String spn = (String)properties.getProperty(PROPERTY_SSO_SPN);
	      	if (spn != null) {
	      		spn = spn.trim();
	      	}
	      	// The SPN may be null here, as only the package list is required for this constructor.
	      	mss = new OMRMetadataSource(reposName, softwareComponentName, groupSet, host, port, spn, secPackageList, env);
	      } else {
	        String ident = properties.getProperty(MetadataSourceFactory.PROPERTY_METADATASERVER_USERID);
	        if (ident != null) {
	            ident = ident.trim();
	        }                
	        String password = properties.getProperty(MetadataSourceFactory.PROPERTY_METADATASERVER_USERPASSWORD);
	        if (password != null) {
	            password = password.trim();
	        }               
	        // User ID and password may both be null; only surrounding whitespace is removed.
	        mss = new OMRMetadataSource(host, port, ident, password, reposName, softwareComponentName, groupSet, env);
      	}
      } catch (IllegalArgumentException iae) {
        throw new ServiceException(iae, RB.getStringResource(
        	"MetadataSourceFactory.unableToCreateOmrMetadataSource.ex.txt"));
      }
      // Properties are attached after construction succeeds; a failure here is not wrapped.
      mss.setProperties(properties);
      
      return mss;
    }


    /**
     * The port is not read on this path, since the IOMI already holds the server connection.
     */
    private static MetadataSourceInterface getMetadataServerSourceUsingOMI(Properties properties, String softwareComponentName, Set groupSet, IOMI omi, Environment env)
      throws ServiceException {
    	
      MetadataSourceInterface mss = null;
      String reposName = properties.getProperty(MetadataSourceFactory.PROPERTY_METADATASERVER_REPOSITORY);
      if (reposName == null) {
          throw new ServiceException(RB.getStringResource(
            "MetadataSourceFactory.omrRepositioryIdMustBeSpecified.ex.txt"));
      }
      
      try {              	      
    	// setProperties runs inside the try here, unlike in getMetadataServerSource, so its
    	// IllegalArgumentException is wrapped too.
    	mss = new OMRMetadataSource(omi, reposName.trim(), softwareComponentName, groupSet, env);
        mss.setProperties(properties);
      } catch (IllegalArgumentException iae) {
        throw new ServiceException(iae, RB.getStringResource(
        	"MetadataSourceFactory.unableToCreateOmrMetadataSource.ex.txt"));
      }
      return mss;
    }

    /**
     * A missing class is rethrown as NoClassDefFoundError with the original exception as its
     * cause.
     */
    static Class loadClass(String className) {
    	try {
    		return Class.forName(className);
    	} catch (ClassNotFoundException e) {
    		NoClassDefFoundError error = new NoClassDefFoundError();
    		error.initCause(e);
    		throw error;
    	}
    }
}
