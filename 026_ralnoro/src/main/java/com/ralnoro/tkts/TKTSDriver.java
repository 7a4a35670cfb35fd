package com.ralnoro.tkts;

import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * This is our sas driver that needs to implement the driver
 * interface and more importantly return a connection
 *
 *
 */

public class TKTSDriver implements Driver{

	/**
	 * Loaded in the static block and again lazily in the constructor. The constructor runs from
	 * inside the static block, before that block assigns the bundle.
	 */
	static ResourceBundle myResources = null;
	static String resourceBundle = "com.ralnoro.tkts.Resources";
	/**
	 * Set the major revision number of the driver
	 */
	public static final int s_majorVersion = 9;

	/**
	 * Set the minor revision number of the driver
	 */
	public static final int s_minorVersion = 2;

	/**
	 * Set the URL for the connection open on TKTS
	 */
	static public final String s_driverURL = "jdbc:sastkts://";

	/**
	 * The default properties for the driver
	 */
	protected Properties _DRIVER_PROPERTIES = null;

	/**
	 *  The  driver property information for this driver
	 */
	private DriverPropertyInfo _DRIVER_PROPERTY_INFO[] = null;

	private static TSLogger m_logger;
	
	/**
	 * This is our static constructor for the bridge
	 * used within DriverManager to pass the implementing class
	 * of a driver
	 */
	static{
		// Class loading registers one instance with DriverManager, so loading the class is enough
		// to make the driver available. Failures are only printed, which leaves the driver
		// unregistered.
		try{
			/**
			 * Register an instance of the driver with the DriverManager
			 */
			Driver driver = (Driver)(Class.forName(
			"com.ralnoro.tkts.TKTSDriver").newInstance());
			DriverManager.registerDriver(driver);
			myResources= ResourceBundle.getBundle(resourceBundle);
			// Assigned after registerDriver. The instance built above has no logger until this
			// line runs.
			m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSDriver");
		}catch(Exception e){
			/**
			 * Print the stack trace if if we cant
			 * recognize the driver.
			 */
			e.printStackTrace();

		} catch(ClassFormatError cfe){
			cfe.printStackTrace();
		}
	}


	/**
	 * Constructor of the default instance.
	 *
	 */
	public TKTSDriver() throws SQLException{

		if(myResources == null){
			myResources= ResourceBundle.getBundle(resourceBundle);
		}
		// Each instance builds its own defaults. System properties are read at this point, not
		// when connecting.
		this.createDriverProperties();
		return;
	}


	/**
	 * Use this method to connect to a TKTS datasource
	 */
	public Connection connect(String url, Properties p) throws SQLException{

		String temp = null;
		int minLen = s_driverURL.length() + 3;
		if(url.length() < minLen){
			return null;
		}

		// see if the url starts with the sastkts prefix
		if(!url.regionMatches(0, s_driverURL, 0, s_driverURL.length())) {
			return null;   // null is required by the jdbc spec for this case
		}

		// The caller's Properties object is changed in place. "user" is copied to "userName", and
		// query pairs are added to it as well.
		if (p != null) {
			temp = p.getProperty("user");
			if (temp != null) {
				p.put("userName", temp);
			}
			// release temp
			temp = null;

		} else {
			p = new Properties();
		}


		int qIdx = url.indexOf("?");
		if (qIdx >= 0) {
			qIdx++;
			// Pairs are split on '&'. A value ending in '\' joins with the next token using a
			// literal '&'. For example, "a=x\&y" gives a="x&y". A trailing backslash on the last pair
			// is kept, and only one joining step is done per pair.
			String query= url.substring(qIdx,url.length());
			StringTokenizer pairOff = new StringTokenizer(query, "&", false);
			while(pairOff.hasMoreTokens()) {
				String pair = pairOff.nextToken();
				// check if the current name=value token ends with a backslash
				// if so keep reading beyond the backslash, otherwise take the next token as the next property.
				char last = pair.charAt(pair.length()-1);
				if (last == '\\' && pairOff.hasMoreTokens()) {
					String realPair = pair.substring(0, pair.length()-1) + "&" + pairOff.nextToken();
					pair = realPair;
				}
				int pi= pair.indexOf("=");
				// Pairs with no '=' or an empty name, such as "=v", are skipped. URL values
				// override the properties passed in.
				if(pi > 0) {
					String propN= pair.substring(0,pi);
					String propV= pair.substring(pi+1,pair.length());
					p.put(propN,propV);
				}
			}
		}

		Properties pnut =null;

		// Driver defaults come first, then any recognised key from p overrides them.
		pnut = this.updateDriverProperties(p);

		// The full URL, query included, is passed on to the connection.
		Connection c =(Connection)(new TKTSConnection(url, pnut));
		return c;

	}


	/**
	 * Use this method to check if the driver
	 * will accept the url specified by the client.
	 */
	public boolean acceptsURL(String url) throws SQLException{
		// trivial implementation
		int tgtLen = s_driverURL.length() + 3;
		if(url.length() < tgtLen){
			return false;
		}

		// Uses the same length and prefix test as connect, so the two methods accept exactly the
		// same URLs.
		boolean matchRegion = url.regionMatches(0, s_driverURL, 0, s_driverURL.length());
		return (matchRegion);
	}



	/**
	 * Return the major version of the driver.
	 */
	public int getMajorVersion(){
		return s_majorVersion;
	}



	/**
	 * Return the minor version of the driver.
	 */
	public int getMinorVersion(){
		return s_minorVersion;
	}




	/**
	 * Get the driver properties that can be some
	 * optional properties etc...
	 *
	 */
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException{
		// Returns copies, so callers can change the returned values without altering the driver's
		// own defaults.
		DriverPropertyInfo[] driverPropInfo =
			new DriverPropertyInfo[_DRIVER_PROPERTY_INFO.length];

		for(int i =0; i < driverPropInfo.length;i++){
			driverPropInfo[i] =
				new DriverPropertyInfo(_DRIVER_PROPERTY_INFO[i].name,
				_DRIVER_PROPERTY_INFO[i].value);
			driverPropInfo[i].choices = _DRIVER_PROPERTY_INFO[i].choices;
			driverPropInfo[i].description = _DRIVER_PROPERTY_INFO[i].description;
			driverPropInfo[i].required = _DRIVER_PROPERTY_INFO[i].required;
		}
		if(info == null){
			return driverPropInfo;
		}else{
			Enumeration e = info.keys();
			while (e.hasMoreElements()) {
				String key = (String) e.nextElement();
				String value = (String) info.get(key);
				for(int i =0; i < driverPropInfo.length;i++){
					// Here names are matched case-sensitively, unlike updateDriverProperties,
					// which ignores case.
					if(driverPropInfo[i].name.equals(key)){
						driverPropInfo[i].value = value;
						break;
					}
				}
			} /* end while */
		} /* end else info != null */

		return driverPropInfo;
	}


	/**
	 *
	 * Returns a boolean representing whether or not the driver
	 * set default to return standard jdbc...
	 */
	public boolean jdbcCompliant() {
		// TKTSDriver and the related TKTS classes are not fully JDBC compliant
		return false;
	}



	/**
	 * Create the default driver and driver property information
	 * based on the resource bundle
	 *
	 *
	 */
	private void createDriverProperties(){


		/**
		 * build the driver property information
		 */
		this._DRIVER_PROPERTY_INFO = new DriverPropertyInfo[15];


		this._DRIVER_PROPERTY_INFO[0] =
			new DriverPropertyInfo("userName","");

		this._DRIVER_PROPERTY_INFO[0].description =
			myResources.getString("TKTSDriver.username.desc.txt");


		this._DRIVER_PROPERTY_INFO[1] =
			new DriverPropertyInfo("password","");

		this._DRIVER_PROPERTY_INFO[1].description =
			myResources.getString("TKTSDriver.password.desc.txt");


		this._DRIVER_PROPERTY_INFO[2] =
			new DriverPropertyInfo("constring","");

		this._DRIVER_PROPERTY_INFO[2].description =
			myResources.getString("TKTSDriver.constring.desc.txt");


		this._DRIVER_PROPERTY_INFO[3] =
			new DriverPropertyInfo("cursorType","TKTS_CUR_USE_DRIVER");

		this._DRIVER_PROPERTY_INFO[3].description =
			myResources.getString("TKTSDriver.cursorType.desc.txt");

		this._DRIVER_PROPERTY_INFO[3].choices = new String[3];

		this._DRIVER_PROPERTY_INFO[3].choices[0] = TKTSConstants.TKTS_CUR_USE_TKTS;
		this._DRIVER_PROPERTY_INFO[3].choices[1] = TKTSConstants.TKTS_CUR_USE_DRIVER;
		this._DRIVER_PROPERTY_INFO[3].choices[2] = TKTSConstants.TKTS_CUR_USE_IF_NEEDED;

		this._DRIVER_PROPERTY_INFO[4] =
			new DriverPropertyInfo("stmtPooling","0");

		this._DRIVER_PROPERTY_INFO[4].description =
			myResources.getString("TKTSDriver.stmtPooling.desc.txt");


		this._DRIVER_PROPERTY_INFO[5] =
			new DriverPropertyInfo("defaultFetchSize","0");

		this._DRIVER_PROPERTY_INFO[5].description =
			myResources.getString("TKTSDriver.defaultFetchSize.desc.txt");

		this._DRIVER_PROPERTY_INFO[6] =
			new DriverPropertyInfo("usesspi","none");

		this._DRIVER_PROPERTY_INFO[6].description =
			myResources.getString("TKTSDriver.usesspi.desc.txt");

		this._DRIVER_PROPERTY_INFO[6].choices = new String[4];

		this._DRIVER_PROPERTY_INFO[6].choices[0] = "none";
		this._DRIVER_PROPERTY_INFO[6].choices[1] = "kerberos";
		this._DRIVER_PROPERTY_INFO[6].choices[2] = "ntlm";
		this._DRIVER_PROPERTY_INFO[6].choices[3] = "negotiate";

		this._DRIVER_PROPERTY_INFO[7] =
			new DriverPropertyInfo("spn","");

		this._DRIVER_PROPERTY_INFO[7].description =
			myResources.getString("TKTSDriver.spn.desc.txt");
		
		
		/**
         * Statement pooling properties, defaults overridable by system properties
         */
        //PROP_IS_POOLED_STATEMENT_ENABLED
        String defaultValue = System.getProperty("IS_POOLED_STATEMENT_ENABLED");
        // A system property supplies the default only when it is set and non-empty.
        if (defaultValue == null || defaultValue.equals("")) {
        	defaultValue = String.valueOf(false);
        }
        
		this._DRIVER_PROPERTY_INFO[8] = new DriverPropertyInfo("IS_POOLED_STATEMENT_ENABLED", defaultValue);
		this._DRIVER_PROPERTY_INFO[8].description = myResources.getString("TKTS.driverPropertyInfo.PROP_IS_POOLED_STATEMENT_ENABLED");
		
        
        //PROP_MAX_STATEMENT_POOL_SIZE
        defaultValue = System.getProperty("MAX_STATEMENT_POOL_SIZE");
        if (defaultValue == null || defaultValue.equals("")) {
        	defaultValue = String.valueOf(100);
        }

		this._DRIVER_PROPERTY_INFO[9] = new DriverPropertyInfo("MAX_STATEMENT_POOL_SIZE", defaultValue);
		this._DRIVER_PROPERTY_INFO[9].description = myResources.getString("TKTS.driverPropertyInfo.PROP_MAX_STATEMENT_POOL_SIZE");
        
        //PROP_IS_ALLOCATE_OVER_THE_LIMIT
        defaultValue = System.getProperty("IS_ALLOCATE_OVER_THE_LIMIT");
        if (defaultValue == null || defaultValue.equals("")) {
        	defaultValue = String.valueOf(true);
        }
        
		this._DRIVER_PROPERTY_INFO[10] = new DriverPropertyInfo("IS_ALLOCATE_OVER_THE_LIMIT", defaultValue);
		this._DRIVER_PROPERTY_INFO[10].description = myResources.getString("TKTS.driverPropertyInfo.PROP_IS_ALLOCATE_OVER_THE_LIMIT");
        
        
        //PROP_POOL_MAINTENANCE_INTERVAL
		defaultValue = System.getProperty("POOL_MAINTENANCE_INTERVAL");
        if (defaultValue == null || defaultValue.equals("")) {
        	defaultValue = String.valueOf(2);
        }
        
		this._DRIVER_PROPERTY_INFO[11] = new DriverPropertyInfo("POOL_MAINTENANCE_INTERVAL", defaultValue);
		this._DRIVER_PROPERTY_INFO[11].description = myResources.getString("TKTS.driverPropertyInfo.PROP_POOL_MAINTENANCE_INTERVAL");
        
		
        //PROP_IDLE_TIMEOUT
		defaultValue = System.getProperty("IDLE_TIMEOUT");
        if (defaultValue == null || defaultValue.equals("")) {
        	defaultValue = String.valueOf(120);
        }
        
		this._DRIVER_PROPERTY_INFO[12] = new DriverPropertyInfo("IDLE_TIMEOUT", defaultValue);
		this._DRIVER_PROPERTY_INFO[12].description = myResources.getString("TKTS.driverPropertyInfo.PROP_IDLE_TIMEOUT");
        
		
        //PROP_IS_DISPLAY_STATISTICS
		defaultValue = System.getProperty("IS_RECORD_STATISTICS");
        if (defaultValue == null || defaultValue.equals("")) {
        	defaultValue = String.valueOf(false);
        }
        
		this._DRIVER_PROPERTY_INFO[13] = new DriverPropertyInfo("IS_RECORD_STATISTICS", defaultValue);
		this._DRIVER_PROPERTY_INFO[13].description = myResources.getString("TKTS.driverPropertyInfo.PROP_IS_DISPLAY_STATISTICS");
        
		
		//PROP_STATISTICS_OUTPUT_DIRECTORY
		defaultValue = System.getProperty("STATISTICS_OUTPUT_DIRECTORY");
		if (defaultValue == null || defaultValue.equals("")) {
			defaultValue = String.valueOf(StatementPoolManager.DEFAULT_STATISTICS_OUTPUT_DIRECTORY);
		}
	    
		this._DRIVER_PROPERTY_INFO[14] = new DriverPropertyInfo("STATISTICS_OUTPUT_DIRECTORY", defaultValue);
		this._DRIVER_PROPERTY_INFO[14].description = myResources.getString("TKTS.driverPropertyInfo.PROP_STATISTICS_OUTPUT_DIRECTORY");
	    
		
		/**
		 * Now add the properties to our
		 * java properties object.
		 */
		this._DRIVER_PROPERTIES = new Properties();
		// Flattens the info array into the default Properties used as the base for every connect
		// call.
		for(int i=0; i < this._DRIVER_PROPERTY_INFO.length;i++){
			this._DRIVER_PROPERTIES.put(
				this._DRIVER_PROPERTY_INFO[i].name,
				this._DRIVER_PROPERTY_INFO[i].value);
		}


		return;
	}


	/**
	 * Returns a new Properties object, so the shared defaults are never changed by one connection.
	 */
	private Properties updateDriverProperties(Properties info) throws SQLException{

		/*
		 * Create the container
		 * class variables are not updated
		 * in an entity = instance, or multithreaded
		 * mode.
		 *
		 */
		Properties conProps = new Properties();

		/**
		 * Enumerate the properties.
		 */
		Enumeration keys = this._DRIVER_PROPERTIES.keys();
		while(keys.hasMoreElements()){
			String key = (String)keys.nextElement();
			Object value = this._DRIVER_PROPERTIES.get(key);
			conProps.put(key,value);
		}

		if(info == null){
			return conProps;
		}

		int propertyCount = this._DRIVER_PROPERTY_INFO.length;

		boolean found = false;
		Enumeration infoKeys = info.keys();

		while(infoKeys.hasMoreElements()){
			String key = (String)infoKeys.nextElement();
			Object value = info.get(key);

			for (int i = 0; i < propertyCount; i++) {
				// Keys are matched case-insensitively, then stored under the driver's canonical
				// name. For example, "USERNAME" is stored as "userName".
				if (key.equalsIgnoreCase(this._DRIVER_PROPERTY_INFO[i].name)) {
					conProps.put(this._DRIVER_PROPERTY_INFO[i].name, value);
					found = true;
					break;
				}
			}

			// Unknown keys are only logged and then dropped, so they never reach the connection.
			// "user" is not warned about because connect has already copied it to userName.
			if (!found && !key.equalsIgnoreCase("user")) {
				m_logger.warn(TKTSLocalizedError.getLocalizedError(
						"TKTSDriver.invalidPropertyError.txt", new Object[]{key}));
			}
			// Reset for each key, so one match does not hide a warning for a later unknown key.
			found = false;
		}


		return conProps;
	}

    // JDBC 4 members: the ones the table server has no call for are refused as unsupported features.
    public java.util.logging.Logger getParentLogger() throws java.sql.SQLFeatureNotSupportedException { throw new java.sql.SQLFeatureNotSupportedException("getParentLogger"); }
}
