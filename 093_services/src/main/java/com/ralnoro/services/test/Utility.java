package com.ralnoro.services.test;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.publish.BinaryFileEntry;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.HTMLEntry;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFile;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.publish.ReferenceEntry;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.services.publish.ResultPackage;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntry;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.publish.ViewerEntry;
import com.ralnoro.services.publish.ViewerEntryInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.testutil.BaseTest;
import com.ralnoro.testutil.BaseTestUtil;
import com.ralnoro.testutil.CompareFiles;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import junit.framework.Assert;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * @Utility  General purpose utilities
 */
public class Utility extends java.lang.Throwable
{
	static final String date = new Date().toString();
	static int testCount;
	static Properties testProps = null;
	
	public static final String ENCODING = "8859_1";	
	public static final String INIT_SERVER_DOWN_PROP = "not set";
	public static final String DEFAULT_STRING_PROPERTY = "no default";
	/**
	 *  value for serverDownEmail property if no entry specified in
	 *  property file or on Ant override via the command line
	 */	
	public static String DEFAULT_SERVER_DOWN_EMAIL = DEFAULT_STRING_PROPERTY;
	/**
	 *  default integer value when no entry specified in property file
	 */
	public static final int DEFAULT_INT_PROPERTY = 0;
	public static final int DEFAULT_SERVER_PORT = 80;
	public static final int INTERNAL_SERVER_ERROR_CODE = 500;	
	public static final int SUCCESSFUL_DAV_STATUS = 200;
	public static final int HTTP_FILE_NOT_FOUND_CODE = 404;
	public static final String PROPERTY_FILE_KEY = "testInfo";
	public static final String SERVER_DOWN_MSG = 
		" appears to be down or hung.  StackTrace = ";
	public static final String SPAWNER_DOWN_MSG =
		" (Spawner) appears to be down or hung.  StackTrace = ";
	public static final String SERVER_EXCEPTION_MSG =
		   " produced the following exception: ";
	public static final String SERVER_INTERNAL_ERROR_TEXT =
		   " Internal Server Error";
	public static final String SERVER_INTERNAL_ERROR_TEXT_RC =
		   "Error 500 ";
	public static final String MSG_TEXT_DISCREPANCY =
		   "Message text discrepancy:  Expected [";	
	public static final String SERVERS_PROPERTY_KEY = "SERVER_LIST";
	public static final String		SERVERS_PORT_SUFFIX = "_PORT";
	public static final String 		SERVERS_USER_SUFFIX = "_USER";
	public static final String 		SERVERS_PWD_SUFFIX = "_PWD";
	public static final String 		SERVERS_DIR_SUFFIX = "_DIR";	
	public static final String 		SERVERS_NAME_SUFFIX = "_NAME";	

	private static boolean verbose = true;
	private static boolean trace = true;
	private static boolean showRepositoryDefinitions = false;
	private static boolean failIfServerDown;
	private static String serverDownEmail = INIT_SERVER_DOWN_PROP;
	private static String fromEmail = DEFAULT_STRING_PROPERTY;
	private static String mailHost = DEFAULT_STRING_PROPERTY;
	/**
	 * Defaults for CLIENT_GENERICUSER_ID 
	 * */
	private static String userid = DEFAULT_STRING_PROPERTY;
	/**
	 * Defaults for CLIENT_GENERICUSER_PW
	 *  */
	private static String pwd = DEFAULT_STRING_PROPERTY;
	/**
	 * Domain used for spawner connections, set from the domain property
	 * */
	private static String domain;
	/**
	 * no known defects to tolerate by default
	 * */
	private static String tolerateDefects = null;
	
	private static Calendar defaultCal = Calendar.getInstance();
	
	private static final String 	APPNAME                 = Utility.class.getName();
	public static final String PATH_SEP = System.getProperty("path.separator");
	public static final String FILE_SEP = System.getProperty("file.separator");
	public static final String BACKSLASH = "\\";
	public static final String FORWARDSLASH = "/";
	public static final String HTTP_HEADER = "http://";
	public static final String HTTPS_HEADER = "https://";
	
	public static final String LDAP_HEADER = "ldap://";
	public static final String DAV_HEADER = "dav://";
	/**
	 * All of the URL headers defined by this class share the following characters
	 */
	public static final String URL_HEADER = "://";
	public static final String HTTP_SEP = "/";
	public static final String EMPTY_STRING = "";	
	public static final String BLANK = " ";
	public static final String NEWLINE = System.getProperty("line.separator");

	private static final String ENGLISH = "en";
	private static final String LANGUAGE = Locale.getDefault().getLanguage();
	/**
	 * The language may be "en" or start with "en_". Both count as English.
	 */
	private static final boolean IS_ENGLISH = LANGUAGE.equalsIgnoreCase(ENGLISH) || LANGUAGE.startsWith(ENGLISH+'_');
	
	private static final String  THREAD_PRE                 = "==>thread[";
	private static final String  THREAD_POST                = "] = ";
	private static final String  OK_THREAD_PRE                 = "OK==>thread[";
	private static final String  LEAK_THREAD_PRE                 = "LEAK==>thread[";
	private static final String  DAEMON                     = " DAEMON";
	
	static final String THREADS_HUNG = "The following nonDaemon threads did NOT exit cleanly and can hang applications -:(   ...";
	static final String THREADS_EXITED = "All nondaemon threads exited cleanly -:) ";
	
	static final String SAS_JUNIT_THREAD = "Thread=com.ralnoro.testutil.BaseTestRun.TestSuiteRunner";
	static final String MAIN_THREAD = "Thread=main";
	static final String DAEMON_FALSE = "**FALSE**";
	public static final long START_MILLIS = System.currentTimeMillis();
	/**
	 * The suffix is an underscore plus characters 7 through 12 of the start time in milliseconds.
	 * For example, 1234567890123 gives "_890123". The substring needs at least 13 digits, which
	 * current epoch millisecond values have.
	 */
	public static final String START_MILLIS_SUFFIX = '_'+(START_MILLIS+"").substring(7, 13);
	/**
	 *  Buffering this allows more reuse and less costly parsing
	 */
	private static ContentSearch cs = null;
	//JVM Properties
    public static final String  JAVA_VERSION = System.getProperty("java.version");
    public static final String  OS_NAME = System.getProperty("os.name");
    public static final String  OS_VERSION = System.getProperty("os.version");
    public static final String  USER_NAME = System.getProperty("user.name");
    public static final String  PRODUCT_VERSION = System.getProperty("product.version");
    public static final String  ANT_HOME = System.getProperty("ant.home");
    public static final String  ANT_FILE = System.getProperty("ant.file");
    public static final String ANT_PATH = ANT_HOME+FILE_SEP+"bin"+FILE_SEP+"ant";
    /**
     * MACHINE_NAME is used to discriminate the source ant machine
     */
    public static String  MACHINE_NAME = null;
    static {
    	try {
    		MACHINE_NAME = (InetAddress.getLocalHost()).getHostName();
    	}	catch(Exception e) {
    		e.printStackTrace();
    	}
    }
    
	public static final boolean IS_WINDOWS = (OS_NAME.indexOf("Windows") != -1);
	public static final boolean IS_SOLARIS = (OS_NAME.indexOf("Solaris") != -1);
	public static final boolean IS_LINUX = (OS_NAME.indexOf("Linux") != -1); 
	static String clientID = null;
	

	/**
	 * Set for machine name of the first RMI server found in the deployment metadata
	 */
	public static String rmiHost = null;
	/**
	 * Set for port of the first RMI server found in the deployment metadata
	 */	
	public static int rmiPort = -1;
	
	public static final String SERVICES_DEBUG_PROPERTY = "com.ralnoro.services.logging.configurationURL";
	/**
	 * LoginInfo HashMap
	 */
	private static HashMap loginConfigHM = null;
	
	//static initializer
	static {
		clientID = buildClientID(START_MILLIS_SUFFIX);
	}
	
  /**
   * Construction.
   */
  public Utility()
  {
    System.out.println("==>"+APPNAME+" CTOR "); 
  }
  
  /**
   * Method buildClientID
   * 
   * @return String
   * 
   */
  private static synchronized String buildClientID(String clientID)  {
	  //user name on OS v JVM + machine name + Locale lang + unique ID
	  StringBuffer sb = new StringBuffer();
	  sb.append(USER_NAME);
	  sb.append(" on OS ");
	  sb.append(OS_NAME);
	  sb.append('/');
	  sb.append(OS_VERSION);//OS and version
	  sb.append(" and JVM ");
	  sb.append(JAVA_VERSION);//JAVA_VERSION
	  sb.append(" and machine name ");
	  sb.append(MACHINE_NAME);//machine name  
	  sb.append(" lang ");
	  sb.append(getLanguage());
	  sb.append("   unique ID ");
	  sb.append(clientID);
	  return sb.toString();
  }
  
  /**
   * Method createMillisSuffix provides a pre-for-mated digit string that allows
   * unique naming when appended to a filename, for example
   * @param millisTime
   * @return String
   */
  public static synchronized String createMillisSuffix(long millisTime) {
	  // This uses the same rule as START_MILLIS_SUFFIX: an underscore plus characters 7 through 12
	  // of the decimal value. For example, 1234567890123 gives "_890123". A value with fewer than
	  // 13 digits makes substring throw StringIndexOutOfBoundsException.
	  return '_'+(millisTime+"").substring(7, 13);
  }
  
  /**
   * Method getStringProperty
   * 
   * @param keyVal
   * @return String
   * 
   */
  public static String getStringProperty(Properties props, String keyVal) {
	  return getStringProperty(props, keyVal, DEFAULT_STRING_PROPERTY);
  }
  /**
   * Method getStringProperty
   * 
   * @param keyVal
   * @return String
   * 
   */
  public static String getStringProperty(Properties props, String keyVal, String defaultVal) {
	  String retVal = props.getProperty(keyVal);

	  if(retVal == null) {
		  System.out.println("Error #818-fa  Property value "+keyVal+" not found. Using default value of :"+defaultVal);
		  retVal = defaultVal;
	  } else {
		  retVal = retVal.trim();
	  }
	  return retVal;
  }
  /**
   * Method getBooleanProperty
   * 
   * @param keyVal
   * @return boolean
   * 
   */
  public static boolean getBooleanProperty(Properties props, String keyVal) {
	  return getBooleanProperty(props, keyVal, "false");
  }
  /**
   * Method getBooleanProperty
   * 
   * @param keyVal
   * @return boolean
   * 
   */
  public static boolean getBooleanProperty(Properties props, String keyVal, String defaultVal) {
	  String retVal = props.getProperty(keyVal);
	  if(retVal == null) {
		  System.out.println("Error #818-fa  Property value "+keyVal+" not found. Using default value of :"+defaultVal);
		  retVal = defaultVal;
	  }
	  // Any value other than "true", ignoring case and surrounding spaces, reads as false. For
	  // example, "yes" gives false.
	  return (new Boolean(retVal.trim())).booleanValue();
  }
  /**
   * Method getIntProperty
   * A more compact way to get an int property assuming default value
   * @param keyVal
   * @return int
   * 
   */
  public static int getIntProperty(Properties props, String keyVal) {
	  return getIntProperty(props, keyVal, DEFAULT_INT_PROPERTY);
  }
  
  /**
   * Method getIntProperty
   * A more compact way to get an int property with default value defined by user
   * @param keyVal
   * @return int
   * 
   */
  public static int getIntProperty(Properties props, String keyVal, int defaultVal) {
	  String retVal = props.getProperty(keyVal);
	  int retValInt = DEFAULT_INT_PROPERTY;

	  if(retVal == null) {
		  System.out.println("Error #818-fa  Property value "+keyVal+" not found. Using default value of :"+defaultVal);
		  retValInt = defaultVal;
	  } else {
		  // A non-numeric value throws NumberFormatException instead of falling back to the
		  // default.
		  retValInt = (new Integer(retVal.trim())).intValue();
	  }
	  return retValInt;
  }  
  
  /**
   * Method ensurePropertiesSet loads the test properties the first time
   * they are needed
   * @return void
   */
  private static void ensurePropertiesSet() {
	  // The properties load only while serverDownEmail still holds the INIT_SERVER_DOWN_PROP
	  // sentinel. setProperties always overwrites that sentinel, so after the first load later
	  // calls do nothing.
	  if (serverDownEmail.equals(INIT_SERVER_DOWN_PROP)) {
		  Properties p = BaseTestUtil.loadPropertyFiles(PROPERTY_FILE_KEY);		  
		  setProperties(p);
	  }
  }
  
  /**
   * Method getIntMapValue
   * for integer values placed in an external String HashMap
   * @param map
   * @param keyVal String
   * @param defaultVal
   * @return int
   * 
   */
  public static int getIntMapValue(Map map, String keyVal, int defaultVal) 
  {
	  String val = (String)map.get(keyVal);
	  if (val == null)
	  {
		  return defaultVal;
	  }
	  return new Integer(val).intValue();
  }//end method  
  
  
  /**
   * Method getBoolMapValue
   * for boolean values placed in an external String HashMap
   * @param map
   * @param keyVal String
   * @param defaultVal
   * @return boolean
   * 
   */
  public static boolean getBoolMapValue(Map map, String keyVal, boolean defaultVal) 
  {
	  String retVal = (String)map.get(keyVal);
	  if (retVal == null)
	  {
		  return defaultVal;
	  }
	  return (new Boolean(retVal)).booleanValue();
  }//end method    
  
  
  /**
   * Method setProperties
   * 
   * @param p Properties
   * @return void
   * 
   */
  public static void setProperties(Properties p) 
  {
  	verbose = getBooleanProperty(p, "verbose", "true");
  	trace = getBooleanProperty(p, "trace", "false");
  	failIfServerDown = getBooleanProperty(p, "failIfServerDown", "true");
  	serverDownEmail = getStringProperty(p, "serverDownEmail", DEFAULT_SERVER_DOWN_EMAIL);
  	fromEmail = getStringProperty(p, "fromEmail");
    mailHost = 				getStringProperty(p, "mailHost");  	
  	userid =   				getStringProperty(p, "testConnectiontoaSingleServer.userName");
  	pwd =		    		getStringProperty(p, "testConnectiontoaSingleServer.password");
  	domain =				getStringProperty(p, "domain");
  	// The value is upper-cased so that tolerateDefect can match case-insensitively. The default
  	// placeholder becomes "NO DEFAULT".
  	tolerateDefects = 		getStringProperty(p, "tolerateDefects").toUpperCase();	
  	showRepositoryDefinitions = getBooleanProperty(p, "showRepositoryDefinitions", "false");
  }  
  
  /**
   * Method parsePropertyString takes a comma delimited string and returns an array
   * containing the parsed elements.  The host property is expected to support multiple
   * target hosts so the method must be capable of handling such.
   * 
   * @param propString 
   * @return String[]
   */
  public static synchronized String[] parsePropertyString(String propString) {
  	ArrayList al = new ArrayList(20);
  	if(propString == null) {
  		printResults("**** WARNING - null String passed in to Utilty.parsePropertyString, so return empty String[]");
  		return new String[0];
  	}
  	StringTokenizer st = new StringTokenizer(propString, ",");
  	
  	while(st.hasMoreTokens()) {
  		// Each token is trimmed, and empty fields are skipped by StringTokenizer. "a, ,b" gives
  		// ["a", "", "b"] after trimming, while "a,,b" gives ["a", "b"].
  		al.add(st.nextToken().trim());
  	}
  	String[] vals = new String[al.size()]; 
  	return (String[])al.toArray(vals);  	
  }  
  /**
   * Method convertVarsToValues takes String[] variables and matches each one with the
   * corresponding value in namesHM HashMap, and returns matching values.  Allows a dynamic
   * host property to be converted to the host(s) of the optimal server(s) to test.
   * 
   * @param namesHM
   * @param variables 
   * @return String[]
   */
  public static synchronized String[] convertVarsToValues(HashMap namesHM, String[] variables) {
  	ArrayList al = new ArrayList(variables.length);
  	String value = null;
  	
  	for(int i=0; i<variables.length; i++) {
  		value = (String)namesHM.get(variables[i]);
  		if (value == null) {
  			printResults("convertVarsToValues - could not find mapping for ..." + variables[i]);
  		}
  		else {
  			al.add(value);
  		}
  	}
  	
  	String[] vals = new String[al.size()]; 
  	return (String[])al.toArray(vals); 
  }
  /**
   * Method stringIfy parses an array of String in a String and returns 
   * a comma separated list
   * 
   * @param array[] String
   * @return String
   */
  public static synchronized String stringIfy(String[] array) {
  	String COMMA = ",";
  	// A null or empty array returns null, not "". Otherwise the trailing comma is removed, so
  	// ["a", "b"] gives "a,b".
  	if ((array == null) || array.length == 0) return null;
  	StringBuffer sb = new StringBuffer(array.length);
  	for (int i = 0; i<array.length; i++)	{
  		sb.append(array[i]);
  		sb.append(COMMA);
  	}
  	//strip last COMMA
  	if (sb.length() > 0)	sb.deleteCharAt(sb.length() - 1);
  	return sb.toString();  	  	
  }  
  
  /**
   * Method stringifyIterator parses an iterator and creates a String object from
   * each entry using toString() - adds no delims.
   * 
   * @param itr Iterator
   * @return String
   */
  public static synchronized String stringifyIterator(Iterator itr) {
	  StringBuffer sb = new StringBuffer();
	  while (itr.hasNext())	  {
		  sb.append(itr.next().toString());
	  }		  
	  return sb.toString();  	
  }
  
  /**
   * Method getDefaultStringProperty
   * 
   * @return String
   * 
   */
  public static String getDefaultStringProperty() {
	  return DEFAULT_STRING_PROPERTY;
  }

  /**
   * Method parseHost
   * 
   * @param hostAndPort String format domainstring:portnum
   * @return String  "domainstring"
   * 
   */
  public static synchronized String parseHost(String hostAndPort) {
		return truncate(stripHost(hostAndPort), ":");
  }  
  /**
   * Method extractDomain
   * 
   * @param hostAndPort String format domainstring:portnum
   * @return String  "domainstring"
   * 
   */
  public static synchronized String extractDomain(String hostAndPort) {
		return truncate(stripHost(hostAndPort), ":");
  }
  
  /**
   * Method extractPort
   * 
   * @param hostAndPort String format domainstring:portnum
   * @return int  portnum
   * 
   */
  public static synchronized int extractPort(String hostAndPort) {
  	return parsePort(hostAndPort);
  }
  
  /**
   * Method parsePort
   * 
   * @param hostAndPort String format domainstring:portnum
   * @return int  portnum
   * 
   */
  public static synchronized int parsePort(String hostAndPort) {
  	
  	hostAndPort = stripHost(hostAndPort); //remove http:// bits, if any
  	int indexOfColon = hostAndPort.indexOf(":");
  	 int port = 0;
  	try  	{  	
  		switch (indexOfColon) {
  			case -1:
  				break; //not found, for example  				
  			default:
  				// Everything after the first colon must be a decimal number. "host:8080" gives
  				// 8080. "host" gives 0. "host:abc" prints a trace and returns 0.
  				port = new Integer(hostAndPort.substring(indexOfColon+1, hostAndPort.length())).intValue();
  				break;
  		} //end switch    	
  	} //end try
  	catch (Exception e) 
	{
  		//NumberFormatException is expected if the text after the colon is not a number
  		e.printStackTrace();
	}    	  		
  	
  	return port;
  }
  
  /**
   * Method truncate returns inputStr up to the first occurrence of trunc
   * 
   * 
   */
  public static synchronized String truncate(String inputStr, String trunc) {
		int indexOfTrunc = inputStr.indexOf(trunc);
  		String truncStr = inputStr;
		// Case 0 has no break and falls into default. substring(0, 0) also yields the empty
		// string, so both paths agree. For example, "host:8080" truncated at ":" gives "host", and
		// input without the delimiter is returned whole.
		switch (indexOfTrunc) {
		case -1:
			break; //not found
		case 0:
			truncStr = EMPTY_STRING; //colon is first char
		default:
			truncStr = inputStr.substring(0, indexOfTrunc);
			break;
		}
  		return truncStr;  	  	
  }

  /**
   * Method dropLastDirectoryInPath strips a valid path of its last element.
   * A path like host/test/adminservices/persona
   * is converted to host/test/adminservices;
   * a trailing slash on the input is kept on the output.
   * @param inputDir String 
   * @return String
   * 
   */
  public static synchronized String dropLastDirectoryInPath(String inputDir) {
  	StringBuffer sb = new StringBuffer(inputDir.length());
  	sb.append(inputDir);
  	// The input must be non-empty and must contain a "/" before its last element. Otherwise
  	// substring or setLength(-1) throws.
  	String lastChar = sb.substring(sb.length()-1);
  	boolean lastCharIsSlash = false;
  	  	
  	if (lastChar.equals(FORWARDSLASH)) {
  		lastCharIsSlash = true;
  		sb.setLength(sb.length()-1); //drop trailing slash
  	}
  	// Worked example: "a/b/c/" drops the trailing slash to get "a/b/c", cuts at the last slash to
  	// get "a/b", and then gets its slash back to become "a/b/".
  	sb.setLength(sb.lastIndexOf(FORWARDSLASH));
  	if (lastCharIsSlash) sb.append(FORWARDSLASH); //add slash back on if needed
  	return sb.toString();  	
  }  
  
  /**
   * Method stripHost strips the protocol header and any path from a host string
   * 
   * 
   */
  public static synchronized String stripHost(String host) {
  	if (host.indexOf(URL_HEADER) != -1) {
  		host = host.substring(host.indexOf(URL_HEADER)+URL_HEADER.length(), host.length());
  	}
  	return truncate(host, FORWARDSLASH);
  }   
  
  /**
   * Method stripPrefixes strips a prefix from an input String, based
   * on a passed in termination character
   * @param str String   to have prefix removed
   * @param termChar String   termination character
   * @return String final return string can be identical if not a valid match
   * 
   */
  public static synchronized String stripPrefixes(String str, String termChar) {
  	if (str.indexOf(termChar) != -1) {
  		// This cuts after the last occurrence, whereas stripPrefix cuts after the first one.
  		// "a.b.c" with "." gives "c" here and "b.c" in stripPrefix.
  		str = str.substring(str.lastIndexOf(termChar)+1, str.length());
  	}
  	return str; 	
  }  
  
  /**
   * Method stripPrefix strips a prefix from an input String, based
   * on a default policy that a '.' char is the prefix terminator 
   * @param str String   to have prefix removed
   * @return String final return string can be identical if not a valid match
   * 
   */
  public static synchronized String stripPrefix(String str) {
  	if (str.indexOf('.') != -1) {
  		str = str.substring(str.indexOf('.')+1, str.length());
  	}
  	return str; 	
  }  
  
  /**
   * Method determineIfServerUp attempts to connect to server using 
   * <code>checkSocket</code> with port as part of String accordingly
   * 
   * @param host String 
   * @return boolean true if can connect, false if server down.
   * 
   */
  public static synchronized boolean determineIfServerUp(String hostIn)  {
  	return determineIfServerUp(extractDomain(hostIn), extractPort(hostIn));
  }
  /**
   * Method determineIfServerUp attempts to connect to server using 
   * <code>checkSocket</code> method for given host and port
   * 
   * @param host String 
   * @param port int    
   * @return boolean true if can connect, false if server down.
   * 
   */
  public static synchronized boolean determineIfServerUp(String hostIn, int port) {
  	String host = extractDomain(hostIn);
  	if (checkSocket(host, port)) {
  		printResults("determineIfServerUp indicates that the server is up at "+host+':'+port);
  		return true;
  	} else {
  		printResults("determineIfServerUp detected a server down condition at "+host+':'+port);
  		return false;
  	}
  } //end method 
  
  
  /**
   * Method checkServer attempts to connect to server/host given input String
   * and returns true if can connect, false if server down.
   * The input can be either a fully qualified URI or simply a host:port or DNS name.
   * @param host String 
   * @return boolean true if can connect, false if server down.
   * 
   */
  public static synchronized boolean checkServer(String hostIn) {
  	return determineIfServerUp(extractDomain(hostIn), extractPort(hostIn), null);
  } //end method 
  
  
 /**
  * Method determineIfServerUp attempts to connect to server/host given input String
  * and uses information in exception to identify a server down condition
  * before returning true if can connect, false if server down.
  * The input can be either a fully qualified URI or simply a host:port or DNS name.
  * 
  * @param hostIn String
  * @param exception Exception whose stack trace hopefully starts with server down text
  * @return boolean true if can connect, false if server down.
  * 
  */
 public static synchronized boolean determineIfServerUp(String hostIn, Exception exception) {
 	return determineIfServerUp(extractDomain(hostIn), extractPort(hostIn), exception);
 }  
  
  
 /**
  * Method determineIfServerUp attempts to connect to server given input String
  * host and port and uses information in exception to identify a server down condition
  * before returning true if can connect, false if server down.
  * A port of 0 is replaced by the default server port.
  * 
  * @param host String
  * @param port int
  * @param exception Exception whose stack trace hopefully starts with server down text
  * @return boolean true if can connect, false if server down.
  * 
  */
 public static synchronized boolean determineIfServerUp(String hostIn, int port, Exception exception) {
 	// A port of 0, which is what parsePort returns when no port is given, is treated as
 	// DEFAULT_SERVER_PORT (80).
 	if (port == 0) port = DEFAULT_SERVER_PORT;
 	if (determineIfServerUp(extractDomain(hostIn), port)) return true;
 	//server down so build body before returning false
 	String body = "Server "+ stripHost(hostIn) +':' + port + SERVER_DOWN_MSG + buildStackTrace(exception);
 	sendServerDownEmail(body);
 	return false;
 } //end method   
  
 /**
  * Method determineIfTestPassesRegardingServerStatus returns true if not a failure 
  * based on server status (up/down) and test parms accordingly
  * @param host String
  * @param exception Exception whose stack trace hopefully starts with server down text
  * @return boolean true if can connect, false if server down.
  * 
  */
 public static synchronized boolean determineIfTestPassesRegardingServerStatus(String hostIn, int port, Exception exception) {
 	if (!determineIfServerUp(extractDomain(hostIn), port, exception))  {
 		printResults("determineIfTestPassesRegardingServerStatus detected a server down condition - stacktrace follows:");
 		exception.printStackTrace();
 		if (!getFailIfServerDown()) {
 			printResults("determineIfTestPassesRegardingServerStatus returns true for a server down condition - honoring user's preference to pass test");
 			return true;
 		}
 	}
 	return false;
 }  
 
 /**
  * Method determineIfTestPassesRegardingServerAndSpawnerStatus returns true if not a failure 
  * based on server and spawner status (up/down) and test parms accordingly
  * @param host String
  * @param exception Exception whose stack trace hopefully starts with server down text
  * @return boolean true if can connect, false if server down.
  * 
  */
 public static synchronized boolean determineIfTestPassesRegardingServerAndSpawnerStatus(String hostIn, int port, Exception exception) {
 	if (!determineIfServerUp(extractDomain(hostIn), port, exception))  {
 		printResults("determineIfTestPassesRegardingServerAndSpawnerStatus detected a server down condition - stacktrace follows:");
 		exception.printStackTrace();
 		if (!getFailIfServerDown()) {
 			printResults("determineIfTestPassesRegardingServerAndSpawnerStatus returns true for a server down condition - honoring user's preference to pass test");
 			return true;
 		}
 	} else {
 		//now check the spawner up status
 		if (!determineIfSpawnerUp(hostIn, port)) {
 			printResults("determineIfTestPassesRegardingServerAndSpawnerStatus detected a *spawner* down condition - stacktrace follows:");
 			exception.printStackTrace();
 			if (!getFailIfServerDown()) {
 				printResults("determineIfTestPassesRegardingServerAndSpawnerStatus returns true for a *spawner* down condition - honoring user's preference to pass test");
 				return true;
 			}
 		}   
 	}
 	return false;
 }  
 
  /**
   * Method determineIfTestPassesRegardingServerStatus returns true if not a failure 
   * based on server status (up/down) and test parms accordingly
   * @param String host
   * @param exception Exception whose stack trace hopefully starts with server down text
   * @return boolean true if can connect, false if server down.
   * 
   */
  public static synchronized boolean determineIfTestPassesRegardingServerStatus(String host, Exception exception) {
  	int port = extractPort(host);
  	if (port == 0) port = Utility.DEFAULT_SERVER_PORT;
  	return determineIfTestPassesRegardingServerStatus(extractDomain(host), port, exception);  	
  }   
  
  /**
   * Method determineIfTestPassesRegardingDAVServerStatus returns true if not a failure 
   * based on server status (up/down) and test parms accordingly
   * @param String host
   * @param String directory DAVdirectory to be accessed
   * @param String uid user id.
   * @param String pwd password.
   * @param exception Exception whose stack trace hopefully starts with server down text
   * @return boolean true if can connect, false if server down.
   * 
   */
  public static synchronized boolean determineIfTestPassesRegardingDAVServerStatus(String host, String directory, String uid, String pwd, Exception exception) {
  	extractPort(host);
  	boolean davDirResult = doesDavDirectoryExist(host, directory, uid, pwd, false);
  	if (!davDirResult)	{
  		if (!getFailIfServerDown()) {
  			printResults("determineIfTestPassesRegardingDAVServerStatus returns true for a DAV server/directoryAccess down condition - honoring user's preference to pass test");
  			return true;
  		}
  	}
  	return false;
  }
  
  /**
   * Method determineIfTestPassesRegardingDAVServerStatus returns true if not a failure 
   * based on server status (up/down) and test parms accordingly
   * @param String host
   * @param String directory DAVdirectory to be accessed
   * @param String uid user id.
   * @param String pwd password.
   * @param exception Exception whose stack trace hopefully starts with server down text
   * @param ssl boolean use SSL when true
   * @return boolean true if can connect, false if server down.
   * 
   */
  public static synchronized boolean determineIfTestPassesRegardingDAVServerStatus(String host, String directory, String uid, String pwd, Exception exception, boolean ssl) {
  	DAVResource r = null;
  	boolean davDirResult = false;
  	boolean passTest = false;
  	try {
  		if (ssl) {
  			r = connectDAV(host, directory, uid, pwd, true);//use SSL when true
  			davDirResult = (r.getStatusCode() == SUCCESSFUL_DAV_STATUS);
  			passTest = !davDirResult;
  		}
  		else {
  			passTest = Utility.determineIfTestPassesRegardingDAVServerStatus(host, directory, uid,  pwd, exception);
  			printResults("passTest = "+passTest);
  		}
  	}
  	catch (Exception e) {
  		printResults("connectDAV get exception on attempt to "+host+'/'+directory+':'+ e.getLocalizedMessage());
  		passTest = true;
  	}
  	  	
  	if (passTest)	{
  		if (!getFailIfServerDown()) {
  			printResults("determineIfTestPassesRegardingDAVServerStatus returns true for a DAV server/directoryAccess down condition - honoring user's preference to pass test");
  			return true;
  		}
  	}
  	return false;
  }  
  
  
  /**
   * Method doesExceptionMatchText returns true if non-null Exception contains
   * the text specified in textToLookFor, and generates an email if 
   * allowed to do so
   * @param String host used if email is to be generated
   * @param exception Exception to be checked for contents
   * @param String textToLookFor
   * @param sendEmail boolean set to false to disable diagnostic sending diagnostic email
   * @return boolean true if match occurs
   * 
   */
  public static synchronized boolean doesExceptionMatchText(String host, Exception exception, String textToLookFor, boolean sendEmail) {
  	boolean foundIt = getCs().doesSubstringExistInText(exception.getMessage(), textToLookFor); 
  	if (foundIt && sendEmail) {
  		String body = "Server "+stripHost(host)+SERVER_EXCEPTION_MSG+exception.getMessage()+buildStackTrace(exception);
  		sendServerDownEmail(body);
  	}
  	return foundIt;  		
  }
  
  /**
   * Method doesExceptionMatchText returns true if non-null Exception contains
   * any of the text specified in textToLookFor, and generates an email if 
   * allowed to do so
   * @param String host
   * @param exception Exception to be checked for contents
   * @param textToLookFor String[]
   * @param sendEmail boolean set to false to disable diagnostic sending diagnostic email
   * @return boolean true if match occurs
   * 
   */
  public static synchronized boolean doesExceptionMatchText(String host, Exception exception, String[] textToLookFor, boolean sendEmail) {
  	boolean foundIt = false;
  	
  	for (int i=0; i < textToLookFor.length; i++) {
  		foundIt =  doesExceptionMatchText(host, exception, textToLookFor[i], sendEmail);
  		printResults("doesExceptionMatchText looking for "+textToLookFor[i]+':'+foundIt);
  		if (foundIt) break;
  	}  
  	return foundIt;  		
  }  
  
  /**
   * Method doesExceptionMatchText returns true if non-null Exception contains
   * the text specified in textToLookFor
   * @param String host
   * @param exception Exception to be checked for contents
   * @param String textToLookFor
   * @return boolean
   * 
   */
  public static synchronized boolean doesExceptionMatchText(String host, Exception exception, String textToLookFor) {
  	return doesExceptionMatchText(host, exception, textToLookFor, true); 
  }  
  
  

  /**
   * Method checkForInternalServerError returns true if non-null DAVException contains
   * the internal Server Error text specified in Utility
   * @param String host
   * @param DAVException davException whose stack trace hopefully contains the server error text
   * @return boolean
   * 
   */
  public static synchronized boolean checkForInternalServerError(String host, DAVException davException) {
  	// code of 500 is an internal Server Error
  	printResults("Utility.checkForInternalServerError - status code: "+davException.getStatusCode());
  	if (davException.getStatusCode() == INTERNAL_SERVER_ERROR_CODE) {
  		printResults("Utility.checkForInternalServerError processing Internal error based on status code: "+davException.getStatusCode());
  		String body = "Server "+ stripHost(host)+SERVER_EXCEPTION_MSG+davException.getMessage()+buildStackTrace(davException);
  		sendServerDownEmail(body);
  		return true;
  	}
  	//handle 200s (or other) error codes coming in
  	String[] testToLookFor = {SERVER_INTERNAL_ERROR_TEXT, SERVER_INTERNAL_ERROR_TEXT_RC};
  	return doesExceptionMatchText(host, davException, testToLookFor, true);
  }  
  
  
  /**
   * Method checkForInternalServerError returns true if non-null 
   * DAVResource has a status code of 500.
   * @param String host
   * @param DAVResource davR that contains the server error status code
   * @return boolean
   * 
   */
  public static synchronized boolean checkForInternalServerError(String host, DAVResource davR) {
  	// code of 500 is an internal Server Error
  	int statusCode = 0;
	String statusMsg = null;
	boolean retVal = false;
	
	try {
		statusCode = davR.getStatusCode();
		statusMsg = davR.getStatusMessage();
	} catch (Exception e) {
		e.printStackTrace();
		retVal = false;
	}
	
	if (statusCode == INTERNAL_SERVER_ERROR_CODE)
	{
		String body = "Server " + stripHost(host) + SERVER_INTERNAL_ERROR_TEXT + ": " + statusMsg + " status code = " + statusCode;
		sendServerDownEmail(body);
		retVal = true;
	}
	return retVal;
  }  
  
  
  
  /**
   * Method buildStackTrace
   * 
   * @param t Throwable
   * @return String
   * 
   */
  public static synchronized String buildStackTrace(Throwable t) {
  	
  	if (t == null)  {
  		// A null Throwable is replaced by an empty Exception. The trace then shows where this
  		// method was called, and the cause section prints "null".
  		t = new Exception(EMPTY_STRING);
  	}
  	StackTraceElement[] st = t.getStackTrace();
  	
  	StringBuffer stackTrace = new StringBuffer();
  	stackTrace.append(NEWLINE).append(NEWLINE).append(t.getClass().getName()+':'+t.getMessage()).append(NEWLINE);
  	for (int i=0; i<st.length; i++)
  	{
  		// Each frame line repeats the class name where a file name would normally appear, in the
  		// form "at Cls.method(Cls:42)".
  		stackTrace.append("    at "+st[i].getClassName()+'.'+st[i].getMethodName()+'(' + st[i].getClassName() + ':' + st[i].getLineNumber()+')'+NEWLINE);
  	}
  		
	//build the Cause portion of the StackTrace
	Throwable t2 = t.getCause();
	printResults("buildStackTrace exception.getCause() = "+t2);
	stackTrace.append(NEWLINE).append(NEWLINE).append("Cause...").append(NEWLINE).append(t2);
	printResults(stackTrace.toString());	  	
  	
  	return stackTrace.toString();
  }//end method 
  
  
  /**
   * Passes the string values on by appending a :port string to the host argument
	 * @see #connectDAV(String, String, String, String, boolean)
   */
  public static synchronized DAVResource connectDAV(String hostIn, int port, String davdir, String user, String pw, boolean useSSL) throws DAVException, RemoteException {  
  		return connectDAV(hostIn+':'+port, davdir, user, pw, useSSL );
  }
  
  /**
   * Passes the string values on by appending a :port string to the host argument
   * (the <code>useSSL</code> boolean is by default false)
   * @see #connectDAV(String, String, String, String, boolean)
   */
 public static synchronized DAVResource connectDAV(String hostIn, int port, String davdir, String user, String pw) throws DAVException, RemoteException 
 {  	
	 return connectDAV(hostIn+':'+port, davdir, user, pw, false);
 } 
  
  /**
   * Connects without SSL.
   * @see #connectDAV(String, String, String, String, boolean)
   * the <code>useSSL</code> boolean is by default false
   */
  public static synchronized DAVResource connectDAV(String hostIn, String davdir, String user, String pw) throws DAVException, RemoteException
  {
	  return connectDAV(hostIn, davdir, user, pw, false);
  }
  
  /**
	 * Method connectDAV creates a DAVResource for the DAV directory on the host and,
	 * on success, reads its options and server string
	 * @see #createDAVResource(String, String, String, String, boolean)
	 * 
	 * @param hostIn String
	 * @param davdir String
	 * @param user String
	 * @param pw String pwd
	 * @param useSSL boolean
	 * @return DAVResource
	 * @throws DAVException if connection attempt fails, and use getStatusCode() to DAV status codes
	 * @throws RemoteException protocol error if thrown
	 */ 
  public static synchronized DAVResource connectDAV(String hostIn, String davdir, String user, String pw, boolean useSSL) throws DAVException, RemoteException
  {
	  	DAVResource r = createDAVResource( hostIn,  davdir,  user,  pw, useSSL);
	  	
		//anything other than 200 is a failed DAV status
		if (r.getStatusCode() != SUCCESSFUL_DAV_STATUS) {
			return r;
		}
		
		//success with DAV
		getDAVOptions(r);
		//force the fetch of Server data if needed
		printResults("davServerString: "+getDavServerString(r));		
		return r;
  }  
  
  /**
	 * Method createDAVResource creates and returns DAV connection without SSL
	 * @see #createDAVResource(String, String, String, String, boolean)
	 * 
	 * @param hostIn String
	 * @param davdir String
	 * @param user String
	 * @param pw String pwd
	 * @return DAVResource
	 * @throws DAVException if connection attempt fails, and use getStatusCode() to DAV status codes
	 * @throws RemoteException protocol error if thrown
	 */ 
  public static DAVResource createDAVResource(String hostIn, String davdir, String user, String pw) throws DAVException, RemoteException
  {
	  return createDAVResource( hostIn,  davdir,  user,  pw, false);
  }
  
  /**
   * Method createDAVResource connects to a DAV URL built using all parms passed-in
   * 
   * @param hostIn String
   * @param davdir String
   * @param user String
   * @param pw String pwd
   * @param useSSL boolean on true uses HTTPS header, otherwise http
   * @return DAVResource
   * @throws DAVException if connection attempt fails, and use getStatusCode() to DAV status codes
   * @throws RemoteException protocol error if thrown
   */  
  public static DAVResource createDAVResource(String hostIn, String davdir, String user, String pw, boolean useSSL) throws DAVException, RemoteException {
  	DAVResource r = null;
  	String DAVLocation = null;
  	String host = stripHost(hostIn);
  	
  	if (davdir.startsWith(HTTP_SEP)) 	{
  		//use suffix of davdir but remove leading slash for later use
  		davdir = davdir.substring(1);		
  	}
	if (useSSL) {
  		DAVLocation = HTTPS_HEADER + host + HTTP_SEP + davdir;   
	} else {
		DAVLocation = HTTP_HEADER + host + HTTP_SEP + davdir;
	}  	
  	printResults("DAV attempt to "+DAVLocation+" with "+user+"/****");
  	r = new DAVResource(DAVLocation, user, pw);
  	
  	//Check for DAV server capabilities
  	String[] davCap = r.getDavCapabilities();
  	if (davCap == null) {
  		printResults("getDavCapabilities returned null");
  	}
  	else {
  		printResults("getDavCapabilities follow");
  		for (int i = 0; i < davCap.length; i++) {
  			printResults("DavCapability = " + davCap[i]);
  		}
  		printResults("end getDavCapabilities ");    	
  	}
  	
  	//get status code
  	printResults("Status code = "+r.getStatusCode());
  	printResults("Status message = "+r.getStatusMessage());    
  	
  	return r;
  }  
  
  /**
   * Method getDAVOptions gets the Options for the input DAVResource r and
   * reports from the server's HTTP header as to available header data,
   * including the DAV capability flag.
   * 
   * @param r DAVResource
   * @return Properties
   */  
  public static Properties getDAVOptions(DAVResource r)  throws DAVException, RemoteException {
  	
  	// OPTIONS is requested only for a resource whose status is 200. Otherwise the method returns
  	// null.
  	if (r.getStatusCode() != SUCCESSFUL_DAV_STATUS) {
  		return null;
  	}
  	Properties options = r.doOptions();
  	String DAVEnabled = (String)options.get("DAV");
  	printResults("DAVEnabled = "+DAVEnabled);
     	
  	//list the HTTP header data
  	Enumeration optNames = options.propertyNames();		
  	printResults("HTTP headers:");
  	while (optNames.hasMoreElements())
  	{
  		String hdrName = (String)optNames.nextElement();
  		String hdrValue = (String)options.getProperty(hdrName);
  		printResults(hdrName+": "+hdrValue);
  	}  
  	return options;
  }
  
  /**
   * Method getDavServerString returns the name of the Server via the Server property
   * obtained during the DAV options call
   * @param davR
   * @return String
   * @throws DAVException
   * @throws RemoteException
   */
  public static synchronized String getDavServerString(DAVResource davR)  throws DAVException, RemoteException
  {  	
  	if (davR == null) return null;
  	Properties options = davR.doOptions();
  	String davServerString = (String) options.get("Server");
  	// When the vendor version header is present, it replaces the generic "Server" header value.
  	if (options.containsKey("Xythos-WFS-Version"))
  	{
  		davServerString = (String) options.get("Xythos-WFS-Version");
  	}
    return davServerString;  	
  }  
  
  /**
   * Method sendExceptionEmail builds an email based on server
   * and email server details in properties file and sends 
   * that to default server down notification recipient, if any.
   * Use the body section of the email to move server-down
   * notification to the top of the email message so that it appears
   * in a monitoring account's notification popup.
   * 
   * @param String body String  
   * @param Throwable t Throwable 
   * @return void
   * 
   */
  public static synchronized void sendExceptionEmail(String body, Throwable t) {
		// Mail is skipped when the recipient is null or still the "no default" placeholder,
		// compared case-insensitively. This is the normal path when the property file names no
		// recipient.
		if ((getServerDownEmail() == null) || (getServerDownEmail().equalsIgnoreCase(DEFAULT_STRING_PROPERTY)))	{
			printResults("sendServerDownEmail NOT SENT because getServerDownEmail() = "+getServerDownEmail());
			return; 
		}
  	String smtp = mailHost;
  	String to = getServerDownEmail();  //comma delimited list of email recipients
  	String from = fromEmail;
  	String subject = "Automated Unexpected-Exception message from FoundationServices test suite";
  	String clientID = "Client machine = " + buildClientID(START_MILLIS_SUFFIX);
  	StringBuffer bodyStr = new StringBuffer();
  	bodyStr.append(body+NEWLINE+NEWLINE+clientID+NEWLINE+getExecutionInfo()+NEWLINE+new Date());
  	bodyStr.append(buildStackTrace(t));
  	printResults("sendServerDownEmail - sending mail to "+to+"  :" +bodyStr.toString());
  	email(smtp, to, from, subject, bodyStr.toString());  	
  }
  
  /**
   * Method sendServerDownEmail builds an email based on server
   * and email server details in properties file and sends 
   * that to default server down notification recipient, if any.
   * Use the body section of the email to move server-down
   * notification to the top of the email message so that it appears
   * in a monitoring account's notification popup.
   * 
   * @param String body String  
   * @return void
   * 
   */
  public static synchronized void sendServerDownEmail(String body) {
		if ((getServerDownEmail() == null) || (getServerDownEmail().equalsIgnoreCase(DEFAULT_STRING_PROPERTY)))	{
			printResults("sendServerDownEmail NOT SENT because getServerDownEmail() = "+getServerDownEmail());
			return; 
		}
  	String smtp = mailHost;
  	String to = getServerDownEmail();  //comma delimited list of email recipients
  	String from = fromEmail;
  	String subject = "Automated Server down message from FoundationServices test suite";
  	String clientID = "Client machine = " + buildClientID(START_MILLIS_SUFFIX);
  	body = body + NEWLINE+NEWLINE+clientID+NEWLINE+getExecutionInfo()+NEWLINE+new Date();
  	printResults("sendServerDownEmail - sending mail to "+to+"  :" +body);
  	email(smtp, to, from, subject, body);
  	
  }//end method  
  
  /**
   * Method sendEmail builds an email based on email server details in 
   * properties file and sends it to email address input.
   * Use the body section of the email to place important message data at
   * the top of the email message so that it appears
   * in a monitoring account's notification popup.
   * 
   * @param String body String  
   * @param String emailAddr comma delimited list of email recipients
   * @return void
   * 
   */
  public static synchronized void sendEmail(String subject, String body, String emailAddr) {
		if (emailAddr == null) {
			printResults("sendEmail NOT SENT because emailAddr = "+emailAddr);
			return; 
		}
  	String smtp = mailHost;
  	String to = emailAddr;  //comma delimited list of email recipients
  	String from = fromEmail;
  	String clientID = "Client machine = " + buildClientID(START_MILLIS_SUFFIX);
  	body = body + NEWLINE+NEWLINE+clientID+NEWLINE+getExecutionInfo()+NEWLINE+new Date();
  	printResults("sendEmail - sending mail to "+to+"  :" +body);
  	email(smtp, to, from, subject, body);
  	
  }//end method 
  
  
  /**
   * Method sendEmail builds an email based on email server details in 
   * properties file and sends it to default email address.
   * Use the body section of the email to place important message data at
   * the top of the email message so that it appears
   * in a monitoring account's notification popup.
   * 
   * @param String subject String  
   * @param String body String  
   * @return void
   * 
   */
  public static synchronized void sendEmail(String subject, String body) {
		// A missing or placeholder recipient is passed on as null, which the three-argument
		// sendEmail reports and then skips.
		if ((getServerDownEmail() != null) && !(getServerDownEmail().equalsIgnoreCase(DEFAULT_STRING_PROPERTY)))	  			  		
			sendEmail(subject, body, getServerDownEmail()); 
		else
			sendEmail(subject, body, null);
  	
  }//end method 
  
  /**
   * Method email attempts to send email using smtp, 
   * to email addresses provided in to field, from address of from,
   * with subject and body text from parms.
   * @param String smtp smtp server
   * @param String to email address(es) separated by commas to receive email
   * @param String from account name sending the mail
   * @param String subject subject line
   * @param String body body text   
   * @return void
   * 
   */
  public static synchronized void email(String smtp, String to, String from, String subject, String body) {
	  try
	  {
		  Properties sysProps = System.getProperties();
		  // mail.smtp.host is written into the JVM-wide system properties, so it stays set for
		  // everything else in the process.
		  sysProps.put("mail.smtp.host", smtp);
		  
		  Session session = Session.getDefaultInstance(sysProps, null);

		  Message msg = new MimeMessage(session);

		  msg.setFrom(new InternetAddress(from));
		  msg.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to, false));
		  msg.setSubject(subject);
		  msg.setText(body);
		  msg.setSentDate(new Date());
		  Transport.send(msg);

		  printResults("Mail sent to " + to + " at " + msg.getSentDate());
	  }catch(Exception e){ e.printStackTrace(); }
  }//end method 	

  
 
  /**
   * Method checkSocket reports whether a socket connection
   * to host can be made
   * 
   * @param host String 
   * @param port int    
   * @return boolean true if can connect, false if server down.
   * 
   */
  public static synchronized boolean checkSocket(String hostIn, int port) {
    
  	String host = extractDomain(hostIn);
  	Socket s = null;
  	boolean out = false;
    try {
			 // The socket is opened and closed at once. Only reachability is tested and no data is
			 // exchanged.
			 s = new Socket(host, port);
			 s.close();
			 out = true;
    } catch(ConnectException ce) {
       System.out.println("checkSocket failed for host: "+host+" port:"+port);
       System.out.println("checkSocket caught ConnectException: "+ce.getMessage());
       ce.printStackTrace();		
    } catch (Exception e) {
       System.out.println("checkSocket failed for host: "+host+" port:"+port);
       System.out.println("checkSocket caught exception: "+e.getMessage());
       e.printStackTrace();	     	
    }
    return out; //pass to caller to decide if test should proceed
  }  
  
  /**
   * Method checkSocket attempts to create socket to port
   * 
   * @param host String 
   * @param port String    
   * @return boolean
   * 
   */
  public static synchronized boolean checkSocket(String hostIn, String portStr) {    
  	
  	int portInt = new Integer(portStr).intValue();
  	return checkSocket(hostIn, portInt);
  }  
  
  /**
   * Method checkSockets attempts to create both plain and SSL sockets to port
   * and appends the results to sb
   * 
   * @param hostPort String 
   * @param sb StringBuffer    
   * @return boolean
   * 
   */
  public static synchronized boolean checkSockets(String hostPort, StringBuffer sb) {  	
	  boolean sslSocketObtained = checkSSLSocket(parseHost(hostPort), parsePort(hostPort));
	  sb.append(NEWLINE+"checkSSLSocket to "+hostPort+" :"+sslSocketObtained+NEWLINE);
	  boolean socketObtained = checkSocket(parseHost(hostPort), parsePort(hostPort));
	  sb.append("checkSocket to "+hostPort+" :"+socketObtained);
	  // Both probes have already run by this point, so either result is logged. The combined
	  // result is true only when both the plain and SSL connections worked.
	  return (sslSocketObtained & socketObtained);
  }    

  /**
   * Method checkSSLSocket reports whether an encrypted socket
   * to host can be made and its handshake completed.
   * 
   * @param hostIn String 
   * @param port int    
   * @return boolean true if can connect, false if server down.
   * 
   */
  public static synchronized boolean checkSSLSocket(String hostIn, int port) {
	  
	  String host = hostIn;
	  SSLSocket socket = null;
	  boolean out = false;

	  try {
	    SSLSocketFactory factory = (SSLSocketFactory)SSLSocketFactory.getDefault();
		
	    socket = (SSLSocket)factory.createSocket(host, port);
	    printResults("SSLSocket created to "+host+":"+port+".  Now try socket.startHandshake()");
	    // The handshake is forced here so that a port which accepts TCP but does not speak SSL is
	    // reported as a failure.
	    socket.startHandshake();
	    printResults("socket.startHandshake() succeeded. ");
	    Date now = new Date(System.currentTimeMillis());
	    printResults(now+" "+socket.getLocalSocketAddress()+
	         " connected to "+socket.getRemoteSocketAddress());
	    socket.close();
	    out = true;
	  } catch(ConnectException ce) {
	     printResults("SSLCheckSocket failed for host: "+host+" port:"+port);
	     printResults("SSLCheckSocket caught ConnectException: "+ce.getMessage());
	     ce.printStackTrace();
	  } catch (Exception e) {
	     printResults("SSLCheckSocket failed for host: "+host+" port:"+port);
	     printResults("SSLCheckSocket caught exception: "+e.getMessage());
	     e.printStackTrace();	     	
	  } finally {
		  //close the socket regardless of the success of the handshake attempt
		  try {
			  // The socket may already be closed on the success path, so close runs again
			  // defensively and its failure is only logged.
			  if (socket != null) socket.close();		  		  
		  } catch (Exception e) 	  		  
		  {
			  printResults("could not close socket: "+e.getMessage());
		  }
	  }
	  return out; //pass to caller to decide if test should proceed
  }  
  
  /**
   * Method doesDavDirectoryExist will try connecting to passed DAV directory
   * using default true on the value that controls sending an email
   * 
   * @param hostIn host to try (maybe with port num too)
   * @param directory a DAV directory 
   * @param uid
   * @param pwd
   * @return boolean
   * 
   */
public static synchronized boolean doesDavDirectoryExist(String hostIn, String directory, String uid, String pwd)    {
	  return doesDavDirectoryExist(hostIn, directory, uid, pwd, true);
}  	  
  
  /**
   * Method doesDavDirectoryExist will try connecting to passed directory and 
   * report successful or unsuccessful connection attempt.  On failure cases,
   * this method always generates an email if in fact this action is allowed to do so
   * (test is focused on directories that need to exist the same that the host must be up)
   * 
   * @param hostIn host to try (maybe with port num too)
   * @param directory 
   * @param uid
   * @param pwd
   * @param sendMail boolean false disables sending diagnostic email
   * @return boolean
   * 
   */
  public static synchronized boolean doesDavDirectoryExist(String hostIn, String directory, String uid, String pwd, boolean sendMail)
  {
  	boolean result = true;
  	int davStatus = 0;
  	Exception ex = null;
	  String host = stripHost(hostIn);
	  
	  try		{
		  davStatus = connectDAV(host,directory,uid,pwd).getStatusCode();
	  }
	  catch (Exception e) {
  		printResults("Exception caught while creating DAVResource: "+e.getMessage());
	  	  e.printStackTrace();
	  	  ex = e;
		  //check to see if this is a DAV infrastructure problem or a DAV directory problem
		  // try simple HTTP access to the same URI
		  printResults("doesDirectoryExist="+doesDirectoryExist(host,directory, false));
	  } finally {
		  printResults("davStatus="+davStatus);  //infrastructure prob when 0
		  // This plain HTTP probe runs on every path, not only after an exception. Its result goes
		  // into the message to tell an HTTP-level outage apart from a DAV-only failure.
		  boolean httpConnect = doesDirectoryExist(host,directory, false);
		  String divider = FORWARDSLASH;
		  if (directory.startsWith(FORWARDSLASH)) divider = EMPTY_STRING;
		  printResults("httpConnect to "+host+divider+directory+" = "+httpConnect);
		  // A status of 0 means connectDAV threw before any status was read. 0 and 404 are the
		  // only values that count as failure here, so codes such as 401 or 500 leave the result
		  // true.
		  if ((davStatus == 0) || (davStatus == HTTP_FILE_NOT_FOUND_CODE)) { //infrastructure prob when 0
			  result = false;  	
			  String mailSubject = "doesDavDirectoryExist failed for host: "+host+divider+directory+" for user/pwd: "+uid+"/****."+NEWLINE+"davStatus = "+davStatus+" Expecting "+SUCCESSFUL_DAV_STATUS+" on successful connection to DAV directory."+NEWLINE+NEWLINE+NEWLINE+"httpConnect via doesDirectoryExist(host, dir) to "+host+divider+directory+" = "+httpConnect+'.'+NEWLINE+NEWLINE+"If false, the infrastructure is broken so that DAV is inaccessible."+NEWLINE+"If true, the DAV-directory is accessible via HTTP but not via DAV so we may have a DAV server or production code problem.";		  
			  if ((host.contains("webtest2.example")) && (directory.contains("StpPub")))
			  {
				  mailSubject += NEWLINE+"RDC to "+host+" and create directory d:/StpPub to fix it."+NEWLINE+
				  "WARNING - Act promptly to avoid "+uid+" becoming 'locked out' after some number of unsuccessful connection attempts by this test," +
				  " in which case a successful RDC login with that userid to webtest2.example will be required to reset its account status."+NEWLINE+
				  "This 'unlocked' status will eventually be propagated to Unix machines, and immediately to Windows machines.";
			  }
			  if (ex !=null) {
				  mailSubject +=buildStackTrace(ex);
			  }				
			  System.out.println(mailSubject);  
			  if (sendMail) sendServerDownEmail(mailSubject);
		  }  	 
	  }
	  return result;  	
  }  
  
  /**
   * Method doesDirectoryExist will try connecting to passed directory
   * using default true on the value that controls sending an email
   * on test failure
   * 
   * @param String host host to try
   * @param String directory 
   * @return boolean
   * 
   */
  public static synchronized boolean doesDirectoryExist(String hostIn, String directory) {    
	  return doesDirectoryExist(hostIn, directory, true);
  }  
  
  /**
   * Method doesDirectoryExist will try connecting over http to the passed directory
   * on the host and report a true result if the connection succeeds.
   * On failure cases, this method 
   * always generates an email if in fact this action is allowed to do so
   * (test is focused on directories that need to exist the same that the host must be up)
   * 
   * @param String host host to try (maybe with port num too)
   * @param String directory 
   * @param boolean sendMail toggle.  False value disables sending an email
   * @return boolean
   * 
   */
  public static synchronized boolean doesDirectoryExist(String hostIn, String directory, boolean sendMail) {
	  String host = stripHost(hostIn);
	  if (directory.startsWith(FORWARDSLASH)) directory = directory.substring(1);
	  String httpUrl = HTTP_HEADER+host+HTTP_SEP+directory; 
	  return doesDirectoryExist(httpUrl, sendMail);
  }//end method   
  
 /**
  * Method doesDirectoryExist will try connecting to passed 
  * complete URL as a String and report on the result of that attempt.
  * On failure cases, this method  
  * always generates an email if in fact this action is allowed to do so
  * (test is focused on directories that need to exist the same that the host must be up)
  * 
  * @param String hostIn_directory host and directory to try
  * @return boolean
  * 
  */
 public static synchronized boolean doesDirectoryExist(String hostIn_directory, boolean sendMail) {
	 boolean result = true; //positive result unless a problem occurs
	 // This default subject is used for the IOException path. The other paths rebuild it with the
	 // full URL.
	 String mailSubject = "doesDirectoryExist failed for: "+hostIn_directory;
	 URL url = null;
	 String httpUrl = null;
	 HttpURLConnection urlConn = null;
	 
	 try   {
		 printResults("target host/directory="+hostIn_directory);		 
     	httpUrl = hostIn_directory;
     	url = new URL(httpUrl);   
 		printResults("url.getFile="+url.getFile());
 		printResults("url.getPath="+url.getPath());		
		printResults("try to connect to "+url);
		printResults("user info="+url.getUserInfo());
		urlConn = (HttpURLConnection)url.openConnection();
		printResults("urlConn.toString()="+urlConn.toString());

		printResults("Get content if not null");
		
		if (url.getContent() != null) {
			printResults("content="+url.getContent());
		}
	}
	catch (FileNotFoundException fnf) {
 		// FileNotFoundException is caught before IOException because it is a subclass. The
 		// missing-directory case gets its own message and always sets the result to false.
 		mailSubject = "doesDirectoryExist failed for host: "+httpUrl;
		System.out.println(mailSubject);			
		System.out.println("doesDirectoryExist caught FileNotFoundException: "+fnf.getMessage());
		if (sendMail)	{
			mailSubject = mailSubject + "  FileNotFoundException = " +fnf.getMessage() + buildStackTrace(fnf);
			if ((hostIn_directory.indexOf("webtest2.example") != -1) && (hostIn_directory.indexOf("StpPub") != -1))
			{
				mailSubject += NEWLINE+"RDC to "+httpUrl+" and create directory d:/StpPub to fix it."+NEWLINE+
				"WARNING - Act promptly to avoid the userid "+" becoming 'locked out' after some number of unsuccessful connection attempts by this test," +
				" in which case a successful RDC login with that userid to webtest2.example will be required to reset its account status."+NEWLINE+
				"This 'unlocked' status will eventually be propagated to Unix machines, and immediately to Windows machines.";
			}
			System.out.println(mailSubject);	
			sendServerDownEmail(mailSubject);
		}
		result = false;
 	}   catch (IOException ioe) {
 		// An IOException whose message contains "401" counts as the directory existing, because
 		// the server answered and only authentication failed. No mail is sent in that case.
 		if (doesExceptionMatchText(hostIn_directory, ioe, "401", false)) {
 			return result; //true is appropriate default when authentication is the issue
 		} else { //401 not the cause so check for mail generation
 		    ioe.printStackTrace();
 		    if (sendMail)	{
 		    	mailSubject = mailSubject + " IOException = " +ioe.getMessage() + buildStackTrace(ioe);
 		    	sendServerDownEmail(mailSubject);
 		    }
 		    result = false;
 		    return result; //pass to caller to decide if test should proceed	     			
 		}
	} catch (Exception e) {
 		mailSubject = "doesDirectoryExist failed for host: "+httpUrl;
		System.out.println(mailSubject);		
   	System.out.println("doesDirectoryExist caught Exception: "+e.getMessage());
   	e.printStackTrace();
		if (sendMail)	{
			mailSubject = mailSubject + "  Exception = " +e.getMessage() + buildStackTrace(e);
			sendServerDownEmail(mailSubject);
		}
		result = false;
		return result; //pass to caller to decide if test should proceed	     	
   } finally {
        if (urlConn != null) {
            urlConn.disconnect();
        }     
   } //end try-catch-finally

    return result; //pass to caller to decide if test should proceed	  
 	
 }//end method 
  
  /**
   * Method doesDirectoryExist will try connecting to passed directory on host:port
   * and send an email on failure
   * 
   * @param String host host to try
   * @param int port
   * @param String directory 
   * @return boolean
   * 
   */
  public static synchronized boolean doesDirectoryExist(String hostIn, int port, String directory) {    
	  return doesDirectoryExist(hostIn, port, directory, true);
  }  

  /**
   * Method doesDirectoryExist will try connecting to passed directory on host:port.
   * On failure cases, this method 
   * always generates an email if in fact this action is allowed to do so
   * (test is focused on directories that need to exist the same that the host must be up)
   * 
   * @param String host host to try
   * @param int port
   * @param String directory 
   * @param boolean sendMail false disables sending diagnostic email
   * @return boolean
   * 
   */
  public static synchronized boolean doesDirectoryExist(String hostIn, int port, String directory, boolean sendMail) {
	  return doesDirectoryExist(hostIn+':'+port, directory, sendMail);
  }//end method  
  
  /**
   * The full method of this method, the other being a convenience method that will simply 
   * use static userid/pwd to obtain a connection to the spawner
   * @param hostIn
   * @param port int talking to spawner
   * @param userid String of userid.  Unix uids must be in lower case.
   * @param pwd String of password
   * @return boolean true on connection otherwise false.
   * @see #determineIfSpawnerUp(String, int)
   * @see #determineIfSpawnerUpUsingIdbweb2(String, int, String, String)
   * 
   * 
   */
  public static boolean determineIfSpawnerUp(String hostIn, int port, String userid,String pwd) {
	  String host = extractDomain(hostIn);
	  ConnectionInterface connection = null;
	  boolean spawnerUp = false;
	  HttpURLConnection urlc = null;
	  Exception exceptionToMail = null;
	  int responseCode = 0;
	  try    
	  {
	  	// The properties are loaded before the domain field is read, so that the bridge server
	  	// gets the configured domain.
	  	ensurePropertiesSet();
		Server bserver = new BridgeServer("440196d4-90f0-11d0-9f41-00a024bb830c", host, port);
	  	bserver.setDomain(domain);
		ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(bserver);
		ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(cxfConfig);
		connection = cxf.getConnection(userid,pwd,domain);
		// Only a non-null connection counts as up. It is closed immediately, because this method
		// only probes.
		if (connection != null)	{			
			spawnerUp = true;
			connection.close();
		}
		}
	  	catch (Exception e) {
	  		exceptionToMail = e;
	  		spawnerUp = false; //spawner down condition
	  		e.printStackTrace();
			} finally {
				// The down message is built in finally, so it covers both a thrown exception and a
				// null connection. In the null case the exception is null and buildStackTrace
				// substitutes an empty one.
				if (!spawnerUp) {
					String body = "Server "+ host + ':' + port + SPAWNER_DOWN_MSG + " response code="+responseCode+ buildStackTrace(exceptionToMail);
					if ((getServerDownEmail() != null) && !(getServerDownEmail().equalsIgnoreCase(DEFAULT_STRING_PROPERTY)))	  			  		
						sendServerDownEmail(body);
				}
			}
		return spawnerUp; //pass to caller to decide if test should proceed	
  }
  
  /**
   * Checks the spawner through an http test page on a helper web server
   * @param hostIn
   * @param port int talking to spawner
   * @param userid String of userid.  Unix uids must be in lower case.
   * @param pwd String of password
   * @return boolean true on connection otherwise false.
   * @see #determineIfSpawnerUp(String, int, String, String)
   * 
   * 
   */
  public static boolean determineIfSpawnerUpUsingIdbweb2(String hostIn, int port, String userid,String pwd) {
	  String host = extractDomain(hostIn);
	  boolean spawnerUp = false;
	  HttpURLConnection urlc = null;
	  Exception exceptionToMail = null;
	  int responseCode = 0;
	  URL url = null;
	  // "localhost" would mean the remote check page itself, so the local machine's canonical name
	  // is sent instead.
	  if (host.equalsIgnoreCase("localhost"))
	  {
		  host = getClientHostName();
		  printResults("converting host name for spawner test on webtest2.example from localhost to: "+host);
	  }
	  try    {
			url = new URL(HTTP_HEADER+"webtest2.example"+"/iomcft/asp/fbiom.asp?machine="+host+"&user="+userid+"&pass="+pwd+"&port="+port+"&test=spawn");
	        urlc = (HttpURLConnection)url.openConnection();
	        responseCode = urlc.getResponseCode();
	        // Only HTTP 200 from the check page counts as the spawner being up.
	        if (responseCode == SUCCESSFUL_DAV_STATUS) {
	        	spawnerUp = true;
			} else {
				printResults("determineIfSpawnerUp false with responseCode="+responseCode+" for "+host +':' + port);
			}
	    } catch (IOException ioe) {
	    	exceptionToMail = ioe;
	  		spawnerUp = false; //spawner down condition
	    	// On an HTTP error status, the error body is printed to help diagnosis. It is read
	    	// only when the connection object exists.
	    	InputStream errStream = (urlc != null) ? urlc.getErrorStream() : null;
	    	if (errStream != null) {
	    		BufferedReader buf = new BufferedReader(new InputStreamReader(errStream));
	    		try {
	    			String line = buf.readLine(); 
	    			while (line != null) {
	    				System.out.println(line);
	    				line = buf.readLine();
	    			} 
	    		} catch (Exception e) {
	    			e.printStackTrace();
	    		}
	    	}
	    } catch (Exception e) {
	    		exceptionToMail = e;
	    		spawnerUp = false; //spawner down condition
	    		e.printStackTrace();
	    } finally { 
	    	if (urlc != null) {
	        	urlc.disconnect();
	        }   
	        if (!spawnerUp) {
	        	String body = "Server "+ host + ':' + port + SPAWNER_DOWN_MSG + " response code="+responseCode+ buildStackTrace(exceptionToMail);
	    		if ((getServerDownEmail() != null) && !(getServerDownEmail().equalsIgnoreCase(DEFAULT_STRING_PROPERTY)))	  			  		
	    			sendServerDownEmail(body);
	        }
	    }		
	return spawnerUp; //pass to caller to decide if test should proceed	
  }  
  
  public static boolean determineIfSpawnerUp(String hostIn, int port) {
	 return determineIfSpawnerUp(hostIn, port, userid, pwd);
  }
  
  /**
   * Method getHttpContent attempts to read and return the HTML data at the
   * URL specified by the input String.  The String param names the host, 
   * directory, and filename and must be valid or an exception will result
   * 
   * @param httpUrl URL of targeted HTML file
   * @return Object content of where url points to
   */  
  public static synchronized Object getHttpContent(String httpUrl) throws IOException, MalformedURLException  
  {
      Object content = null;
      HttpURLConnection urlConn = null;
	  try {
		  	URL url = new URL(httpUrl);	
		  	printResults("url.getFile="+url.getFile());
			printResults("url.getPath="+url.getPath());
		  	printResults("try to connect to "+url);
		  	printResults("user info="+url.getUserInfo());
			urlConn = (HttpURLConnection)url.openConnection();
		    printResults("urlConn.toString()="+urlConn.toString());
		    
		    System.out.println("urlConn.connect="); 
		    urlConn.connect();
		    System.out.println("getContentType="+urlConn.getContentType()); 		    
		        
			content = urlConn.getContent();
			System.out.println("urlConn.getContent="+content); 
      } finally {
        if (urlConn != null) {
            urlConn.disconnect();
        }     
      }
      return content;
  }//end method 
   
  
  /**
   * Method readFileContents reads the stream line by line and returns
   * the lines concatenated without line separators.
   * 
	 * @param stream
	 * @param String encoding name of character encoding set e.g. "8859_1", "UTF8"
	 * will default to "8859_1" if null or empty string
   * @return String contents of given stream
   * @throws FileNotFoundException
   * @throws IOException
   */
  public static synchronized String readFileContents(InputStream stream, String encoding) throws FileNotFoundException, IOException 
  {
	  StringBuffer sb = new StringBuffer();
	  // A null or empty encoding falls back to ENCODING ("8859_1"). Line terminators are dropped,
	  // so "a\nb" reads as "ab".
	  if ((encoding == null) || (encoding.equals(EMPTY_STRING)))  encoding = ENCODING;
	  BufferedReader buf = new BufferedReader(new InputStreamReader(stream, encoding));
	  String line = buf.readLine(); 
      while (line != null) {
        sb.append(line);
		line = buf.readLine();
      } //end while
      return sb.toString();
  }//end method 
  
  /**
   * Method readFileContents reads the named file line by line and returns
   * the lines concatenated without line separators.
   * @param filename of file to be read
	 * @param String encoding name of character encoding set e.g. "8859_1", "UTF8"
	 * will default to "8859_1" if null or empty string  
   * @return String file contents at file named filename
   * @throws FileNotFoundException
   * @throws IOException
   */
  public static synchronized String readFileContents(String filename, String encoding) throws FileNotFoundException, IOException 
  {
	  StringBuffer sb = new StringBuffer();
	  if ((encoding == null) || (encoding.equals(EMPTY_STRING)))  encoding = ENCODING;
	  BufferedReader buf = new BufferedReader(new InputStreamReader(new FileInputStream(filename), encoding));
	  String line = buf.readLine(); 
     while (line != null) {
       sb.append(line);
		line = buf.readLine();
     } //end while
     return sb.toString();
  }//end method   
  
  /**
   * Method getLoginConfigHM
   * 
   * This reads the PFS entries of the login configuration and fills in HashMap
   * to be returned to user.
   * 
	 * @return HashMap 
   */
  public static synchronized HashMap getLoginConfigHM()
  {
		Configuration loginConfiguration = Configuration.getConfiguration();
	  try  {
	  	// The map is built once and cached. Later calls return the cached map even if the login
	  	// configuration changes.
	  	if (loginConfigHM == null)  {
		     loginConfigHM = new HashMap();
		     AppConfigurationEntry[] entries;
	   		 entries = loginConfiguration.getAppConfigurationEntry("PFS");		     
			 for (int i = 0; i < entries.length; i++)	 {
				 LoginConfig lc = new LoginConfig();
				 AppConfigurationEntry entry = entries[i];
	  		 	 Map map = entry.getOptions();
	  		 	 lc.setModule(entry.getLoginModuleName());
	  		 	 lc.setDomain((String)map.get("domain"));
	  		 	 lc.setHost((String)map.get("host"));
	  		 	 lc.setPort(Utility.getIntMapValue(map, "port", 0));
	  		 	 lc.setRepos((String)map.get("repository"));
	  		 	 lc.setDebug(Utility.getBoolMapValue(map, "debug", false));
	  		 	 lc.setBase((String)map.get("base"));
	  		 	 lc.setGroupbase((String)map.get("groupbase"));
	  		 	 lc.setLoginbase((String)map.get("loginbase"));
	  		 	 lc.setTrusteduser((String)map.get("trusteduser"));
	  		 	 lc.setTrustedpw((String)map.get("trustedpw"));
	  		 	 //could be either of the following 2 entries for different repos
	  		 	 lc.setPrivilegedPassword((String)map.get("privilegedPassword"));
	  		 	 lc.setPrivilegedUser((String)map.get("privilegedUser"));	  		 	 
	  		 	 // Entries are keyed by domain, so when two entries share a domain the later one
	  		 	 // wins. An entry without a domain option is stored under a null key.
	  		 	 loginConfigHM.put(lc.getDomain(), lc);	  		 	 
	  			} //end for		
	  	} //end if	
	  }	  catch (Throwable t) {
	     // Any failure while reading the configuration is printed. The map built so far, possibly
	     // empty, is still returned.
	     System.out.println("Authenticator.jaaserror occurred readinglogin.config:"
	    		             +t.getMessage());
	     t.printStackTrace(System.out);	  	
	  }
	  return loginConfigHM;
  }//end method
  
  
  /**
   * Method getLoginConfig
   * 
   * This looks up the input domain in the login.config data
   * and returns its LoginConfig or null if domain not found
   * 
	 * @param domain to be searched
   * @return LoginConfig entry in loginHM from config file
   */
  public static synchronized LoginConfig getLoginConfig(String domain)
  {
	  boolean foundDomain = false;
	  HashMap loginConfig = getLoginConfigHM();
	  Collection logins = loginConfig.values();
	  Iterator iter = logins.iterator();
	  LoginConfig lc = null;
	  
	  while (iter.hasNext())
	  {
		  lc = (LoginConfig)iter.next();
		  // The domain lookup is case-insensitive, unlike the HashMap keys. That is why the values
		  // are scanned instead of calling get.
		  if (domain.equalsIgnoreCase(lc.getDomain()))  	{
			  foundDomain = true;
			  break;
		  }
		  // lc is cleared on each miss so that a loop ending without a match cannot leave a stale
		  // entry behind.
		  lc = null;
	  } //end while

	  if (!foundDomain)	{
			printResults("Utility.isOmrUp could not find domain "+domain+" in login.config");
			return null;
	  }	   	 	    
	  return lc;
  }//end method

  /**
   * Method getOmrHost returns the host defined in the loginConfig file
   * for the given domain.
   * 
	 * @param domain to be searched
   * @return String host named in entry for domain
   */
  public static synchronized String getOmrHost(String domain)
  {
	  if (getLoginConfig(domain) == null) {
		  String msg = "Utility.getLoginConfig(domain) returned null becuase this domain was not found in the active loginConfig: "+domain;
		  System.out.println(msg);
		  // A message string is returned in place of a host. Callers that connect with it will
		  // fail to resolve the name rather than get null.
		  return "loginConfig did not contain domain:"+domain;
	  }
	  return getLoginConfig(domain).getHost();
  }//end method
  
  /**
   * Method getOmrPort
   * 
   * Returns the port of the login.config entry for the domain,
   * or 0 if domain not found
   * 
	 * @param domain to be searched
   * @return int port defined for port entry in loginConfig for the given domain
   */
  public static synchronized int getOmrPort(String domain)
  {
	  
	  if (getLoginConfig(domain) == null) {
		  String msg = "Utility.getLoginConfig(domain) returned null becuase this domain was not found in the active loginConfig: "+domain;
		  System.out.println(msg);
		  return 0;
	  }	  
	  return getLoginConfig(domain).getPort();
  }//end method

  /**
   * Method getOmrPortStr
   * 
   * Returns the port of the login.config entry for the domain as a String,
   * "0" if domain not found
   * 
	 * @param domain to be searched
   * @return String port defined for port entry in loginConfig for the given domain
   */
  public static synchronized String getOmrPortStr(String domain)
  {
	  int port = getOmrPort(domain);
	  // A domain that is not found yields "0", following getOmrPort.
	  return (new Integer(port)).toString();
  }//end method

  
  /**
   * Method isOmrUp checks that the domain is defined in the login configuration
   * and that its server accepts socket connections
   * @return boolean true if the server is running
   */
  public synchronized boolean isOmrUp(String domain)  {
	  boolean isUp = false;

	  //Opt 1 - short circuit if client is a DeploymentTester container
	  if (isDeploymentTesterRunning()) {
		  // When the deployment tester is running, the domain and socket checks are skipped and
		  // the method reports up.
		  printResults("Since DeploymentTester is running the tests, we will not run the typical serverDown notification path - exiting tests");

		  return true;
	  }    
	  //Opt 3 - Check that login.config contains domain requested
	  LoginConfig lc =  getLoginConfig(domain);
	  if (lc == null)	  {
		  printResults("");
		  printResults("****************************");
		  printResults("****Couldn't find domain****");
		  printResults("****check log for details***");
		  printResults("****************************");		  
		  String msg =  "Utility.isOmrUp couldn't find domain: "+domain+" in this login.config: "+ System.getProperty("java.security.auth.login.config") +" to server: " + getOmrHost(domain) +':'+ getOmrPort(domain);
		  printResults(msg);
		  // fillInStackTrace records this Utility instance's current stack, because Utility is a
		  // Throwable. The mail therefore shows the caller path.
		  String trace = Utility.buildStackTrace(fillInStackTrace());
		  Utility.sendServerDownEmail(msg+Utility.NEWLINE+trace);
	  }	   	 	   
	  else
	  {
		  //Opt 4 - check if server is up
		  String host = lc.getHost();
		  int port = lc.getPort();
		  isUp = Utility.checkSocket(host, port);
		  if (!isUp) {
			  printResults("");
			  printResults("****************************");
			  printResults("****   OMR is down      ****");
			  printResults("****check log for details***");
			  printResults("****************************");
			  String msg = "Utility.isOmrUp returns false for: "+host +':'+ port +" ....defined for domain "+ domain;
			  printResults(msg);
			  String trace = Utility.buildStackTrace(fillInStackTrace());
			  Utility.sendServerDownEmail(msg+Utility.NEWLINE+trace);
  		}
	  } 
	  return isUp;
	  	  
  }//end method

  /**
   * Method isDeploymentTesterRunning
   * 
   * Attempts to determine if the test is running under Deployment
   * Tester (since in that case check on server health should be bypassed)
   * 
   * @return boolean true if the test is being executed by DeploymentTester
   */
  public static boolean isDeploymentTesterRunning()
  {
	  boolean dtRunning = false;
	  String dproServerProp = System.getProperty("dpro.server", null);
	  System.out.println("dproServerProp="+dproServerProp);	  
	  if (dproServerProp != null) 
	  {
		  System.out.println("dproServerProp != null so exiting isOmrUp method now.");
		  dtRunning = true;
	  }
	  return dtRunning;
  }//end method      
  
 public static void enumerateThreads() {
	 printResults(NEWLINE+"Utility.enumerateThreads (current thread's threadGroup)...");
	 printResults(enumerateThreadsToString(getThreadCollection()));
 }

 private static synchronized Thread[] getThreadArray()
 {
	Thread currThread = Thread.currentThread();
	ThreadGroup tg = currThread.getThreadGroup();	 
	// activeCount is only an estimate, and enumerate may fill fewer slots than the array holds.
	// Null slots are compacted out below.
	Thread[] tgArray = new Thread[tg.activeCount()];
	Thread[] tgArray2 = null;
	int count = tg.enumerate(tgArray);

	if (count != tgArray.length)
	{
		printResults("getThreadArray - tg.enumerate used "+count+" entries in an array of length "+tgArray.length);
		tgArray2 = new Thread[count];
		int j = 0;
		for (int i=0; i < tgArray.length; i++) {
			if (tgArray[i] != null) {
				tgArray2[j++]=tgArray[i];
			}
		}
		return tgArray2;
	}	 
	return tgArray;
 } 
 
 
 public static synchronized Collection getThreadCollection()
 {
	 Thread[] tgArray = getThreadArray();
	 int count = tgArray.length;
	 ArrayList threads = new ArrayList(count);
	 	
	 for (int i=0; i < count; i++) {
			if (tgArray[i] != null) {
				threads.add(tgArray[i]);
			}
		}
	 return threads;
 } 
 
 public static synchronized void printThreadCollection(Collection threads)
 {
	 printResults(enumerateThreadsToString(threads));
 } 
 
 public static synchronized String enumerateThreadsToString(Collection threads)
 {
	 Thread t = null;
	 int i = 0;
	 StringBuffer sb = new StringBuffer();
	 Iterator iter = threads.iterator();
	 
	 while (iter.hasNext()) {
		 t = (Thread)iter.next();
		 sb.append(THREAD_PRE+(++i)+THREAD_POST+t+printDaemonLabel(t)+NEWLINE);
	 }	
	 return sb.toString();
 }
 
 /**
  * Method identifyThreadLeaks returns a String of identified thread leaks between before/after collections
  * The algorithm looks at all threads currently running, and ones running before the method was called
  * and does not represent a perfect solution for identifying thread leaks
  * @param threadStart Collection of thread data capture prior to test execution
  * @param threadEnd Collection of thread data captured at end of test execution
  * @return String String representation of the detected leaks
  */
 public static synchronized String identifyThreadLeaks(Collection threadStart, Collection threadEnd) {
	 Thread t = null;
	 int i = 0;
	 StringBuffer sb = new StringBuffer();
	 sb.append("determineThreadLeaks "+NEWLINE);
	 sb.append("Starting threads ... "+NEWLINE+enumerateThreadsToString(threadStart)+NEWLINE);
	 sb.append("- Thread.activeCount()=" +Thread.activeCount()+NEWLINE+NEWLINE);	 
	 Iterator iterEnd = threadEnd.iterator();
	 sb.append("Ending threads ... "+NEWLINE);
	 while (iterEnd.hasNext()) {
		 t = (Thread)iterEnd.next();
		 // The thread is matched against the start collection with Thread.equals, which is
		 // identity. A new thread with the same name is still seen as new.
		 if (threadStart.contains(t)) {
			 sb.append(OK_THREAD_PRE+(++i)+THREAD_POST+t+printDaemonLabel(t)+NEWLINE);		 
		 }
		 else {//check daemon flag
			 // A new daemon thread is labelled OK because it cannot keep the JVM alive. Only new
			 // nondaemon threads are marked LEAK.
			 if (!t.isDaemon())	{//report leaks only for nondaemon threads
				 sb.append(LEAK_THREAD_PRE+(++i)+THREAD_POST+t+printDaemonLabel(t)+NEWLINE);
			 }
			 else {
				 sb.append(OK_THREAD_PRE+(++i)+THREAD_POST+t+printDaemonLabel(t)+NEWLINE);
			 }
		 }
	 }	
	 return sb.toString();
 } 
 
  /**
   * Method compare is a convenience method that returns a boolean
   * based on whether the two values compare using equals method
   * 
   *  @param str1
   *  @param str2
   *  @return boolean
   */
 public static synchronized boolean compare(String str1, String str2) {
   boolean match = false;
 		  
   if (str1 == null) {
	 if (str2 == null) match = true;
   }
   else if (str1.equals(str2)) match = true;

   return match;
 } //end method
 

   /**
    * Method compare is a convenience method that returns a boolean
    * based on whether the two values' toString results are equal
    * 
    *  @param obj1
    *  @param obj2
    *  @return boolean
    */
  public static synchronized boolean compare(Object obj1, Object obj2) {
    boolean match = false;
  		  
    if (obj1 == null) {
 	 if (obj2 == null) match = true;
    }
    else if ((obj2 != null) && (obj1.toString().equals(obj2.toString()))) match = true;

    return match;
  } //end method
  
 
//********************************************************
	/**
	 * Method compareBeforeAfterLists returns a List of items
	 * in listEnd that were not present in listStart
	 * @param listStart List of objects
	 * @param listEnd List of object
	 * @param sort boolean true returns sorted data, false returns
	 * data in same order as in passed in listEnd
	 * @return List of objects in listEnd that weren't in listStart
	 */
	public static synchronized List compareBeforeAfterLists(Collection listStart, Collection listEnd, boolean sort) {
	 Object t = null;
	 int i = 0;
	 List listDiff = new ArrayList(listEnd.size());
		 
	 StringBuffer sb = new StringBuffer();
	 sb.append("compareBeforeAfterLists "+NEWLINE);
	 sb.append("Starting list ... "+NEWLINE+stringifyListItems(listStart)+NEWLINE);	 
	 Iterator iterEnd = listEnd.iterator();
	 sb.append("Ending objects ... "+NEWLINE);
	 
	 while (iterEnd.hasNext()) {
		 t = iterEnd.next();
		 // Each end item missing from start is kept, including duplicates. For example, start [a]
		 // and end [a, b, b] give [b, b].
		 if (!listStart.contains(t)) {
			 listDiff.add(t);
		 }
	 }
	 // Sorting needs mutually Comparable elements, or Collections.sort throws ClassCastException.
	 if (sort)	 Collections.sort(listDiff);	//returns data in alphabetical order, keeping dupes
	 return listDiff;	 
	}	

	/**
	 * Method compareBeforeAfterLists returns a sorted List of items
	 * in listEnd that were not present in listStart
	 * @param listStart 
	 * @param listEnd
	 * @return List of objects in listEnd that weren't in listStart
	 */
	public static synchronized List compareBeforeAfterLists(Collection listStart, Collection listEnd) {
		return compareBeforeAfterLists(listStart, listEnd, true); //return data sorted by default
	}	


	/**
	 * Method compareBeforeAfterLists2 returns a List of items
	 * in listEnd that remain after removing the items of listStart
	 * @param listStart List of objects
	 * @param listEnd List of object
	 * @param sort boolean true returns sorted data, false returns
	 * data in same order as in passed in listEnd
	 * @return List of objects in listEnd that weren't in listStart
	 */
	public static synchronized List compareBeforeAfterLists2(Collection listStart, Collection listEnd, boolean sort) {
	 Object t = null;
	 int i = 0;
	 List listDiff = new ArrayList(listEnd.size());
	 //copy lists since original list should not be modified ...
	 List start = new ArrayList(listStart.size());
	 List end = new ArrayList(listEnd.size());	 
	 start.addAll(listStart);
	 end.addAll(listEnd);	 
	 
	 StringBuffer sb = new StringBuffer();
	 sb.append("compareBeforeAfterLists "+NEWLINE);
	 sb.append("Starting list ... "+NEWLINE+stringifyListItems(start)+NEWLINE);	 
	 sb.append("Ending list ... "+NEWLINE+stringifyListItems(end)+NEWLINE);	 
	 Iterator iterStart = start.iterator();
	 sb.append("Ending objects ... "+NEWLINE);
	 
	 while (iterStart.hasNext()) {
		 t = iterStart.next();
		 // Each start item removes at most one matching end item. For example, start [a] and end
		 // [a, a, b] leave [a, b], so extra copies count as new.
		 if (end.contains(t)) {
			 end.remove(t);
		 }
	 }
	 printResults("after compare there remain this many objects: "+end.size());
	 if (sort)	 Collections.sort(end);	//returns data in alphabetical order, keeping dupes
	 sb.append("Diff list ... "+NEWLINE+stringifyListItems(end)+NEWLINE);
	 printResults(sb.toString());
	 return end;
	}	

	/**
	 * Method compareBeforeAfterLists2 returns a sorted List of items
	 * in listEnd that were not present in listStart
	 * @param listStart 
	 * @param listEnd
	 * @return List of objects in listEnd that weren't in listStart
	 */
	public static synchronized List compareBeforeAfterLists2(Collection listStart, Collection listEnd) {
		return compareBeforeAfterLists2(listStart, listEnd, true); //return data sorted by default
	}	
	
	
	
//************************************************************	

 private static synchronized String  printDaemonLabel(Thread t)
 {
	 if (t.isDaemon()) {
		return DAEMON;
	 }
	 return EMPTY_STRING;
 }
  
 /**
  * Method countNonDaemonThreads 
  * @return int nonDaemonThreadCount
  */
 public static synchronized  int countNonDaemonThreads()
 {
	 return countNonDaemonThreads(false);
 }

 /**
  * Method countNonDaemonThreads 
  * @param boolean print (unused)
  * @return int nonDaemonThreadCount
  */
 public static synchronized int countNonDaemonThreads(boolean print)
 {
	 Collection threads = getThreadCollection();
	 int nonDaemonThreads = 0;
	 Iterator iter = threads.iterator();
	 Thread t = null;
	 
	 while (iter.hasNext()) {
		 t = (Thread)iter.next();
		 if (!t.isDaemon())
		 {
			 nonDaemonThreads++;
		 }
	 }
	 return nonDaemonThreads;
 }

 /**
  * Method displayAllThreads prints every thread of the root thread group
  */
 public static synchronized void displayAllThreads() {
   String JVM_BUG = "http://developer.java.sun.com/developer/bugParade/bugs/4089701.html";  	
   //walk up to the root thread group (the one whose parent is null)
   ThreadGroup rootThreadGroup = Thread.currentThread().getThreadGroup().getParent();
   // This walks up from the parent group to the group whose parent is null, so the enumeration
   // below covers every thread group.
   while ( rootThreadGroup.getParent() != null ) {
     rootThreadGroup = rootThreadGroup.getParent();
   }
   // Report on each thread of the whole hierarchy
   int nullCount = 0;
   int activeThreadCount = rootThreadGroup.activeCount();
   StringBuffer statusUpdate = new StringBuffer();
   statusUpdate.append(NEWLINE+"--- displayAllThreads ---");
   Thread[] threadList = new Thread[ activeThreadCount ];
   // The array is sized from an activeCount snapshot. Threads started after that are silently
   // omitted, and unused slots remain null.
   rootThreadGroup.enumerate( threadList, true );
   
   for ( int i = 0; i < threadList.length; i++ ) {
     statusUpdate.append(NEWLINE);
     if (threadList[i] != null)   {      
	     statusUpdate.append("Thread=");
	     statusUpdate.append(threadList[i].getName());
	     statusUpdate.append(", Class=");
	     statusUpdate.append(threadList[i].getClass().getName());
	     statusUpdate.append(", Daemon=");
	     if (threadList[i].isDaemon()) {         
	         statusUpdate.append(threadList[i].isDaemon());
	     } else   {
	         // Nondaemon threads are written as "**FALSE**" rather than "false".
	         // captureNonDaemonThreads searches for "Daemon=**FALSE**" and would not match a plain
	         // boolean.
	         statusUpdate.append(DAEMON_FALSE); //special value marking nondaemon threads
	     }
	     statusUpdate.append(", Alive=");
	     statusUpdate.append(threadList[i].isAlive());
	     statusUpdate.append(", Priority=");
	     statusUpdate.append(threadList[i].getPriority());
	     statusUpdate.append(", Group=");
	     if (threadList[i].getThreadGroup() != null){
	         statusUpdate.append(threadList[i].getThreadGroup().getName()); //output the name of the thread group this thread belongs to
	     }
     }	   	
     else {	    	
    	 nullCount++;
    	 statusUpdate.append("Found null thread - ignoring.");	    	
     }
   }
   if (nullCount > 0){
      statusUpdate.append(NEWLINE); 
      statusUpdate.append("Null threads = " + nullCount);
      statusUpdate.append(NEWLINE); 
      statusUpdate.append("Null threads represent threads *not started* - see JVM bug "+JVM_BUG);
   }
   // Null slots are subtracted so that the total counts only the threads that were actually
   // enumerated.
   statusUpdate.append(NEWLINE+"****TOTAL active threads = "+(threadList.length-nullCount)+" *******"+NEWLINE);
   printResults(statusUpdate.toString()); 
 }
  
  /**
   * Method getThreadCount 
   * @param boolean true prints the threads
   * @return int threadCount
   */
  public static synchronized int getThreadCount(boolean print) {
	  return captureAllThreads(print).size();
  }
  
  
 /**
  * Method getThreadCount 
  * @return int threadCount
  */
 public static synchronized int getThreadCount() {
	 return getThreadCount(false);
 }

 /**
  * Method captureAllThreads returns a sorted list of descriptions of every
  * thread of the root thread group
  */
 public static synchronized List captureAllThreads(boolean printIt) {
   String JVM_BUG = "http://developer.java.sun.com/developer/bugParade/bugs/4089701.html";  	
   //walk up to the root thread group (the one whose parent is null)
   ThreadGroup rootThreadGroup = Thread.currentThread().getThreadGroup().getParent();
   List list = new ArrayList();
   while ( rootThreadGroup.getParent() != null ) {
     rootThreadGroup = rootThreadGroup.getParent();
   }
   // Describe each thread of the whole hierarchy
   int activeThreadCount = rootThreadGroup.activeCount();
   StringBuffer threadSB = new StringBuffer();
   if (printIt) System.out.println(NEWLINE+"--- captureAllThreads ---");
   Thread[] threadList = new Thread[ activeThreadCount ];
   rootThreadGroup.enumerate( threadList, true );
   
   for ( int i = 0; i < threadList.length; i++ ) {
     // The buffer is cleared for each thread, so every list entry describes exactly one thread.
     threadSB.delete(0,threadSB.length());
     if (threadList[i] != null)   {      
    	 threadSB.append("Thread=");
    	 threadSB.append(threadList[i].getName());
    	 threadSB.append(", Class=");
    	 threadSB.append(threadList[i].getClass().getName());
    	 threadSB.append(", Daemon=");
	     if (threadList[i].isDaemon()) {         
	         threadSB.append(threadList[i].isDaemon());
	     } else   {
	    	 threadSB.append(DAEMON_FALSE); //special value marking nondaemon threads
	     }	     	  
	     threadSB.append(", Alive=");
	     threadSB.append(threadList[i].isAlive());
	     threadSB.append(", Priority=");
	     threadSB.append(threadList[i].getPriority());
	     threadSB.append(", Group=");
	     if (threadList[i].getThreadGroup() != null){
	    	 threadSB.append(threadList[i].getThreadGroup().getName()); //output the name of the thread group this thread belongs to
	     } else {
	    	 threadSB.append("null");
	     }
	     list.add(threadSB.toString());
     }	   	
   }
   if (printIt) System.out.println("list size = " + list.size()); 
   // Sorting puts identical descriptions side by side, which makes lists from before and after a
   // test comparable line by line.
   Collections.sort(list);
   if (printIt) System.out.println(stringifyListItems(list)+NEWLINE);	   
   return list;
 }
 
 /**
  * Method captureNonDaemonThreads 
  * @param List of current threads
  * @param boolean true prints the list to std out
  * @return List of nonDaemon Threads
  */
 public static synchronized List captureNonDaemonThreads(List listIn, boolean printIt) {
	 StringBuffer sb = new StringBuffer();
	 List listNonD = new ArrayList(listIn.size());
	 // The marker must match the format written by captureAllThreads exactly: "Daemon=" followed
	 // by DAEMON_FALSE.
	 String NON_DAEMON_STR = "Daemon="+DAEMON_FALSE;
	 Iterator iter = listIn.iterator();
	 String item = null;
	 
	 while (iter.hasNext())	 {
		 item = iter.next().toString();
		 if (item.indexOf(NON_DAEMON_STR) != -1) {
			 sb.append(item+NEWLINE);  
			 listNonD.add(item);
		 }
	 }
	 if (printIt)  {
		 System.out.println(NEWLINE+"--- nonDaemonAllThreads ---");
		 System.out.println(sb.toString());
		 System.out.println(NEWLINE+"---------------------------");
	 }
	 return listNonD;
 }
 
 /**
  * Method captureNonDaemonThreads 
  * @param boolean true prints the stragglers
  * @return List
  */
 public static synchronized List captureNonDaemonThreads(boolean printIt) {
	 List listAll = captureAllThreads(false);
	 return captureNonDaemonThreads(listAll, printIt);
 }
 
 /**
  * Method detectThreadLeaks
  * @return String a diagnostic string of the stragglers
  */
 public static synchronized String detectThreadLeaks() {
	 return detectThreadLeaks(false);
 }

 /**
  * Method detectThreadLeaks
  * @param boolean printIt
  * @return String a diagnostic string of the stragglers
  */
 public static synchronized String detectThreadLeaks(boolean printIt) {
	 List stragglers = captureNonDaemonThreads(false);	 
	 String threadData = null;
	 StringBuffer hangers = new StringBuffer(stragglers.size()-1);
	 // One nondaemon thread, normally main, is expected, so a scan happens only when more than one
	 // exists.
	 if (stragglers.size() > 1) {
		 Iterator iter = stragglers.iterator(); 
		 while (iter.hasNext()) {
			 threadData = (String)iter.next();
			 // leave generic - may not be a Junit thread in non-Junit env
			 if ((threadData.indexOf(MAIN_THREAD) != -1) ||
					 (threadData.indexOf(SAS_JUNIT_THREAD) != -1)) {
				 continue;
			 }
			 // The heading is added once, before the first real straggler. When no straggler is
			 // found the result stays empty.
			 if (hangers.length() == 0) {
				 if (printIt) printResults(THREADS_HUNG); 
				 hangers.append(THREADS_HUNG);
			 }
			 if (printIt) printResults(threadData);
			 hangers.append(NEWLINE+threadData);
		 }		 
	 }
	 stragglers = null;
	 return hangers.toString();
 }

 /**
  * Method isRmiReaperThreadActive
  * @return boolean true when RMI Reaper is active
  */
 public static synchronized boolean isRmiReaperThreadActive()
 {	 
	 boolean rmiReaperPresent = false;
	 List threads = captureAllThreads(false);	
	 // This searches the joined descriptions, so a thread whose name merely contains "RMI Reaper"
	 // also counts.
	 if (threads.toString().indexOf("RMI Reaper") > -1)
	 {
		 rmiReaperPresent = true;
	 }
	 return rmiReaperPresent;
 }

 /**
  * Method comparePackages
  *
  * @param pkg1 ResultPackageInterface Package to be compared with retrieved
  * @param retrieved ResultPackageInterface Package to be compared with pkg1
	* @param BINARY_FILENAME String e.g. "data//webportalbook.jpg"; canned test file for binary files
	* @param TEXT_FILENAME String e.g. "data//text2Publish.txt" canned test file for text files 
	* @param TEXT_VIEWER_FILENAME String e.g. "data//textView.txt"; canned test file for text viewers
	* @param HTML_VIEWER_FILENAME String e.g. "data//html2Publish.html";  canned test file for html viewer entry
	* @param BODY_FILENAME String e.g. "data//body.html"; canned test file for html entry
	* @param CONTENTS_FILENAME String e.g. "data//contents.html"; canned test file for text entry
	* @param PAGE_FILENAME String e.g. "data//page.html";canned test file for text entry 
	* @param FRAME_FILENAME String e.g. "data//frame.html"; canned test file for html entry
	* @param BODY1_COMPANION String e.g. "data//companions//body1.html"; canned test file for html entry
	* @param boolean deleteNewFilesOnExit False = do not delete test files (helpful for debug)
  * @throws RemoteException
  * @throws IOException
  * @throws TransportException
  *
  */
 public static synchronized void comparePackages(ResultPackageInterface pkg1, ResultPackageInterface retrieved, String BINARY_FILENAME, String TEXT_FILENAME,
		 String TEXT_VIEWER_FILENAME, String HTML_VIEWER_FILENAME, String BODY_FILENAME, String CONTENTS_FILENAME, String PAGE_FILENAME,
		 String FRAME_FILENAME, String BODY1_COMPANION, boolean deleteNewFilesOnExit)
			 throws RemoteException, IOException, TransportException {

   PFSCompareFiles cf = new PFSCompareFiles();
   StringBuffer errors = new StringBuffer();
   // verbose is forced on for the rest of the run, so every printResults call after this
   // comparison prints regardless of the property.
   verbose = true;

   // First compare the number of entries.
   printResults("comparePackages - Ensure same number of entries.");

   EntryInterface [] e = pkg1.getEntries();
   EntryInterface [] re = retrieved.getEntries();
   if (e.length != re.length) {
     errors.append("comparePackages - Not the same number of entries.  Original:"+e.length+"  retrieved pkg: "+re.length);
   }

   // Then check each entry based on type.
   printResults("comparePackages - Ensure Reference entries match.");
   for (int i=0; i<e.length; i++) {
     EntryInterface entry = e[i];
     if (entry instanceof ReferenceEntry) {
       ReferenceEntryInterface ref = (ReferenceEntryInterface) entry;
       ReferenceEntryInterface ref2 = null;
       // The first retrieved entry of the matching type is used. This pairing assumes each package
       // holds at most one entry of each such type.
       for (int y=0; y<re.length; y++) {
         if (re[y] instanceof ReferenceEntryInterface) {
           ref2 = (ReferenceEntryInterface) re[y];
           break;
         }
       }
       compare("comparePackages - Reference entries do not match.", ref.getReference(), ref2.getReference(), true);
     } else if (entry instanceof BinaryFileEntryInterface) {
       printResults("comparePackages - Ensure binary file compares.");
       BinaryFileEntryInterface bin2 = null;
       for (int y=0; y<re.length; y++) {
         if (re[y] instanceof BinaryFileEntryInterface) {
           bin2 = (BinaryFileEntryInterface) re[y];
           break;
         }
       }
       printResults("call binaryCompare of BinaryFileEntryInterface package data with: " + BINARY_FILENAME);
       if (cf.binaryCompare( bin2.getInputStream(), BINARY_FILENAME ) != 0) {
         errors.append("comparePackages - binary file does not compare: " +((cf.getBuffer() != null) ? cf.getBuffer().toString():"null"));
       }
       printResults("CFGetBuffer: " +((cf.getBuffer() != null) ? cf.getBuffer().toString():"null"));
     } else if (entry instanceof ViewerEntryInterface) {
       printResults("comparePackages - Ensure html viewer file compares.");
       ViewerEntryInterface viewer = (ViewerEntryInterface) entry;
       ViewerEntryInterface viewer2 = null;
       // The loop stops at a viewer of the same viewer type. If none matches, the last viewer seen
       // is compared instead.
       for (int y=0; y<re.length; y++) {
         if (re[y] instanceof ViewerEntryInterface) {
           viewer2 = (ViewerEntryInterface) re[y];
           if (viewer2.getViewerType() == viewer.getViewerType()) {
             break;
           }
         }
       }
       // Viewer type 1 is the HTML viewer, matching createAPkg. Every other type is handled as a
       // text viewer through a temporary file.
       if (viewer.getViewerType() == 1) { // html viewer
     	printResults("comparePackages - check html viewer file ");
		printResults("call binaryCompare of ViewerEntryInterface package data with: " + HTML_VIEWER_FILENAME);
		 if (cf.binaryCompare(viewer2.getInputStream(), HTML_VIEWER_FILENAME) == 0) {
		    printResults("comparePackages - html viewer file does compare ok: " +viewer2.getName());
		 } else {
		    printResults("CFGetBuffer: " +((cf.getBuffer() != null) ? cf.getBuffer().toString():"null"));
			errors.append("comparePackages - html viewer file does not compare: " +((cf.getBuffer() != null) ? cf.getBuffer().toString():"null"));
		 }
		 printResults("CFGetBuffer: " +((cf.getBuffer() != null) ? cf.getBuffer().toString():"null"));
       } else  {
       	printResults("comparePackages - Ensure text viewer file compares.");
       	Reader reader = viewer2.getReader();
       	int c=0;
       	// The reader's characters are written to a temporary file because CompareFiles.compare
       	// works on file paths.
       	File tmpViewer = File.createTempFile("tmpviewer"+System.currentTimeMillis(), ".txt");
       	if (deleteNewFilesOnExit)
       	{
       		tmpViewer.deleteOnExit();
       	}
       	else
       	{
       		printResults("deleteNewFilesOnExit property is false so not deleting file: "+tmpViewer.getAbsolutePath());
       	}
			String tmpViewerPath = tmpViewer.getAbsolutePath();
			OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(tmpViewer));
			while ((c=reader.read()) != -1) {
			    osw.write(c);
			}
			osw.close();
			reader.close();
			printResults("");
			printResults("comparePackages - text file " + tmpViewerPath + " with " + TEXT_VIEWER_FILENAME);
			printResults(compare("comparePackages - text viewer file does not compare: " + tmpViewerPath, tmpViewerPath, TEXT_VIEWER_FILENAME, true));
			if (cf.compare( tmpViewerPath, TEXT_VIEWER_FILENAME ) == 0) {
			    printResults("comparePackages - text viewer file compares ok");
			} else {
			    errors.append("comparePackages - viewer file does not compare: " + cf.getBuffer().toString());
			    printResults("CFGetBuffer: " +((cf.getBuffer() != null) ? cf.getBuffer().toString():"null"));
			}
       }
     } else if (entry instanceof HTMLEntryInterface) {
       printResults("comparePackages - Ensure frame file compares.");
       HTMLEntryInterface htmlEntry = (HTMLEntryInterface) entry;

       HTMLFileInterface file = htmlEntry.getFile();
       printResults("call binaryCompare of HTMLEntryInterface package data with: " + FRAME_FILENAME);
       if (cf.binaryCompare(file.getInputStream(), FRAME_FILENAME ) == 0) {
         printResults(FRAME_FILENAME + " compares ok with data in pkg");
       } else {
         printResults(FRAME_FILENAME + " fails compares with data in pkg");
		 printResults("HTMLFileInterface encoding: "+file.getEncoding());
         printResults( FRAME_FILENAME + " contents ...." +
           getCs().convertFileToString( FRAME_FILENAME, "8859_1" ));
         printResults( "Package contents of " + file.getName() + " ...." +
           readFileContents( file.getInputStream(), "8859_1"));
         printResults("Differences ...." +((cf.getBuffer() != null) ? cf.getBuffer().toString():"null"));
         errors.append("comparePackages - frame file does not compare: " +((cf.getBuffer() != null) ? cf.getBuffer().toString():"null"));
       }

       HTMLFileInterface[] files = htmlEntry.getCompanionFiles();
       printResults("comparePackages - Ensure body file, page file, contents file compare.");
       for(int h = 0;h<files.length;h++){
         HTMLFileInterface hFile = (HTMLFileInterface) files[h];
         // Roles 2, 5 and 4 are body, page and contents, as createAPkg assigns them. Roles 6 and 7
         // are not compared here.
         if(hFile.getRole() == 2){ // body role
           // Two companions share the body role. The one named body.html is checked against
           // BODY_FILENAME and the other against BODY1_COMPANION.
           if(hFile.getName().equals("body.html")){
             printResults("call binaryCompare of HTMLFileInterface package data with: " + BODY_FILENAME);
             if(cf.binaryCompare(hFile.getInputStream(), BODY_FILENAME) == 0){
               System.out.println("cfDiff - body file compares ok: " +hFile.getName());
             }else{
               System.out.println("cfDiff - body file does not compare: " +hFile.getName() +NEWLINE+
                  " DIFFS: " +((cf.getBuffer() != null) ? cf.getBuffer().toString():"null"));
               errors.append("comparePackages - body file does not compare: " +((cf.getBuffer() != null) ? cf.getBuffer().toString():"null"));
             }
             printResults("CFGetBuffer: " +((cf.getBuffer() != null) ? cf.getBuffer().toString():"null"));
           }else{
             if(cf.binaryCompare(hFile.getInputStream(), BODY1_COMPANION) == 0){
               System.out.println("cfDiff - body1 file compares ok: " +hFile.getName() );
             }else{
 			   errors.append("comparePackages - body1 file does not compare: " +((cf.getBuffer() != null) ? cf.getBuffer().toString():"null"));
               printResults("CFGetBuffer: " +((cf.getBuffer() != null) ? cf.getBuffer().toString():"null"));
             }
           }
         }else if (hFile.getRole() == 5 ){ // page role
           printResults("call binaryCompare of HTMLFileInterface package data with: " + PAGE_FILENAME);
           if(cf.binaryCompare(hFile.getInputStream(), PAGE_FILENAME) == 0){
             System.out.println("cfDiff - body1 file compares ok: " +hFile.getName());
           }else{
             printResults("CFGetBuffer: " +((cf.getBuffer() != null) ? cf.getBuffer().toString():"null"));
             errors.append("comparePackages - page file does not compare: " +((cf.getBuffer() != null) ? cf.getBuffer().toString():"null"));
           }
         }else if (hFile.getRole() == 4 ){ // contents role
           if(cf.binaryCompare(hFile.getInputStream(), CONTENTS_FILENAME) != 0 ) {
             printResults("CFGetBuffer: " +((cf.getBuffer() != null) ? cf.getBuffer().toString():"null"));
             errors.append("comparePackages - contents file does not compare: " +((cf.getBuffer() != null) ? cf.getBuffer().toString():"null"));
           }
         }
       }
     } else if (entry instanceof TextFileEntryInterface) {
       printResults("comparePackages - Ensure text file compares.");
       TextFileEntryInterface text2 = null;
       for (int y=0; y<re.length; y++) {
         if (re[y] instanceof TextFileEntryInterface) {
           text2 = (TextFileEntryInterface) re[y];
           break;
         }
       }
       Reader reader = text2.getReader();
       int c=0;
       File tmpOut = File.createTempFile("tmpout"+System.currentTimeMillis(), ".txt");
       if (deleteNewFilesOnExit)
       {
       		tmpOut.deleteOnExit();
       }
       else
       {
       		printResults("deleteNewFilesOnExit property is false so not deleting file: "+tmpOut.getAbsolutePath());
       }
	   String tmpOutPath = tmpOut.getAbsolutePath();
       OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(tmpOut));
       while ((c=reader.read()) != -1) {
         osw.write(c);
       }
       osw.close();
       reader.close();
       printResults("");
       printResults("comparePackages - text file " + tmpOutPath + " with "+TEXT_FILENAME);
       errors.append(compare("comparePackages - text file does not compare: " + TEXT_FILENAME, tmpOutPath, TEXT_FILENAME, true));

       // This result is not added to errors. The compare call above has already appended any
       // mismatch text.
       cf.compare( tmpOutPath, TEXT_FILENAME );
       printResults("CFGetBuffer: " +((cf.getBuffer() != null) ? cf.getBuffer().toString():"null"));
     }
   }// end for

   if(errors.length() == 0) {
     printResults("No errors during compare:) ");
   } else {
     printResults(NEWLINE+"Errors during compare: "+errors.toString()+NEWLINE);
   }
   // All mismatches are collected first and asserted once, so a single failure message lists every
   // differing entry.
   Assert.assertTrue("The following errors occured when comparing the original and retrieved result packages "+
     NEWLINE+ errors.toString(), errors.length() == 0);
 }

 /**
 * Method compare compares the two named files and returns a description
 * of the difference, if any.
 * 
 *  @param String labelText
 *  @param String str1
 *  @param String str2
 *  @return String with details if there was a mismatch
 *  @throws IOException
 */
 public static synchronized String compare(String labelText, String str1, String str2, boolean echoValues) throws IOException
 {
 	CompareFiles cf = new CompareFiles();
 	StringBuffer sb = new StringBuffer();
 	int compResult = 0;
 		  
 	// CompareFiles runs only when both names are non-null. The length print below still
 	// dereferences both.
 	if ((str1 != null) && (str2 != null)) {
 		if (cf.compare(str1, str2) != 0) {
 			System.out.println("compare fails - entries do not match");
 			sb.append(compareResultBuilder(labelText, str1, str2));
 		} else {
 			System.out.println("compare is ok - entries match :)");
 		}
 	}
 		System.out.println("compare...str1.len=" + str1.length() + " str2.len=" + str2.length());
 	
 	return sb.toString();
 } //end method

 /**
 * Method compareResultBuilder returns a string showing differences in input
 * values and formats them to ensure all values are captured
 * 
 *  @param String str1
 *  @param String str2
 *  @return String
 */
 public static synchronized String compareResultBuilder(String labelText, String str1, String str2)
 {
	 StringBuffer sb = new StringBuffer();
	 sb.append(NEWLINE);	 
	 sb.append(labelText);
	 sb.append(NEWLINE);
	 sb.append("Value 1: " +str1);
	 sb.append(NEWLINE);
	 sb.append("Value 2: " +str2);
	 System.out.println("Value 1 size: " +str1.length());
	 System.out.println("Value 2 size: " +str2.length());
	 System.out.println("Value 1: " +str1);
	 System.out.println("Value 2: " +str2);
	 return sb.toString();
 } //end method

 /**
  * Builds a result package with nested package, reference, HTML, text, viewer and binary entries
  */
 public static synchronized ResultPackageInterface createAPkg(String BINARY_FILENAME, String TEXT_FILENAME,
		 String TEXT_VIEWER_FILENAME, String HTML_VIEWER_FILENAME, String BODY_FILENAME, String CONTENTS_FILENAME,
		 String PAGE_FILENAME, String FRAME_FILENAME, String BODY1_COMPANION,
		 String GCHART_COMPANION, String HTML_VIEWER_MIMETYPE, String TEXT_MIMETYPE, String TEXT_VIEWER_MIMETYPE,
		 String BINARY_MIMETYPE )
 throws RemoteException, TransportException{
		String desc = "Test package description.";
  	AttributeMap nv = new AttributeMap();
  	nv.setAttribute("type","testType");
  	nv.addAttribute("multi","one");
  	nv.addAttribute("multi","two");
  	nv.addAttribute("multi","three");

  	ResultPackageInterface rpkg = new ResultPackage();
  	rpkg.setDescription(desc);
  	rpkg.setNameValuePairs(nv);

  	ResultPackageInterface nested = new ResultPackage();
  	nested.setDescription("Nested package description.");
  	nested.setName("MyUniqueNestedName");
  	AttributeMap nestedNV = new AttributeMap();
  	nestedNV.setAttribute("type", "nestedBaby");

  	nested.setNameValuePairs(nestedNV);
  	// The nested package is added as an entry before the reference, which is added to both
  	// packages. This builds the shape that comparePackages walks.
  	rpkg.addEntry((EntryInterface) nested);

  	desc = "SAS Internal Web Page";
  	nv = new AttributeMap();
  	nv.setAttribute("etype", "ref");
  	nv.setAttribute("Quarter4", "");

  	String reference = "http://intranet.example";
  	ReferenceEntryInterface ref = new ReferenceEntry(reference, "URL");
  	ref.setDescription(desc);
  	ref.setNameValuePairs(nv);
  	nested.addEntry((EntryInterface) ref);
  	rpkg.addEntry((EntryInterface) ref);

  	desc = "Htmlism";
  	nv = new AttributeMap();
  	nv.setAttribute("e", "H");
  	File bodyFile = new File(BODY_FILENAME);
  	File frameFile = new File(FRAME_FILENAME);
  	File contentsFile = new File(CONTENTS_FILENAME);
  	File pageFile = new File(PAGE_FILENAME);
  	File anotherBody = new File(BODY1_COMPANION);
  	File companionFile = new File(GCHART_COMPANION);

  	HTMLEntryInterface html = new HTMLEntry();
  	html.setDescription(desc);
  	html.setNameValuePairs(nv);
  	HTMLFileInterface body = new HTMLFile(bodyFile, 2); // body role
  	body.setURL("body.html");
  	html.addCompanionFile(body);
  	HTMLFileInterface contents = new HTMLFile(contentsFile, 4); // contents role
  	contents.setURL("contents.html");
  	html.addCompanionFile(contents);

  	HTMLFileInterface frame = new HTMLFile(frameFile, 7); // frame role
  	frame.setURL("frame.html");
  	html.setFile(frame);

  	HTMLFileInterface page = new HTMLFile(pageFile, 5); // page role
  	page.setURL("page.html");
  	html.addCompanionFile(page);

  	HTMLFileInterface comp = new HTMLFile(companionFile, 6); // companion role
  	comp.setURL("part1.gif");
  	comp.setMIMEType("image/gif");
  	html.addCompanionFile(comp);

  	HTMLFileInterface htmlFile = new HTMLFile(anotherBody, 2); // body role
  	htmlFile.setURL("body1.html");
  	htmlFile.setMIMEType("text/html");
  	html.addCompanionFile(htmlFile);
  	rpkg.addEntry((EntryInterface) html);
  	desc = "This is my text file.";
  	File textFile = new File(TEXT_FILENAME);
  	TextFileEntryInterface fileEntry = new TextFileEntry(textFile);
  	fileEntry.setDescription(desc);
  	fileEntry.setMIMEType(TEXT_MIMETYPE);

  	nv = new AttributeMap();
  	nv.setAttribute("etype", "textEntry");
  	fileEntry.setNameValuePairs(nv);
  	rpkg.addEntry((EntryInterface) fileEntry);

  	desc = "This is my html viewer.";
  	File htmlViewer = new File(HTML_VIEWER_FILENAME);
  	ViewerEntryInterface viewerEntry = new ViewerEntry(htmlViewer, 1); // html viewer
  	viewerEntry.setDescription(desc);
  	viewerEntry.setMIMEType(HTML_VIEWER_MIMETYPE);
  	// The HTML viewer is marked iso-8859-1 so that its bytes match the reference file in
  	// binaryCompare.
  	viewerEntry.setEncoding("iso-8859-1");  //file comparison reads the viewer as iso-8859-1
  	nv = new AttributeMap();
  	nv.setAttribute("etype", "htmlViewerEntry"); 
  	viewerEntry.setNameValuePairs(nv);
  	rpkg.addEntry((EntryInterface) viewerEntry);

  	desc = "This is my text viewer.";
  	File textViewer = new File(TEXT_VIEWER_FILENAME);
  	viewerEntry = new ViewerEntry(textViewer, 2); // text viewer
  	viewerEntry.setDescription(desc);
  	viewerEntry.setMIMEType(TEXT_VIEWER_MIMETYPE);
  	nv = new AttributeMap();
  	nv.setAttribute("etype", "textViewerEntry");
  	viewerEntry.setNameValuePairs(nv);
  	rpkg.addEntry((EntryInterface) viewerEntry);

  	desc = "This is Rover's JPG.";
  	File binFile = new File(BINARY_FILENAME);
  	BinaryFileEntryInterface binFileEntry = new BinaryFileEntry(binFile);
  	binFileEntry.setDescription(desc);
  	binFileEntry.setMIMEType(BINARY_MIMETYPE);
  	nv = new AttributeMap();
  	nv.setAttribute("etype", "binaryFileEntry");
  	nv.setAttribute("LastQuarter", "");
  	binFileEntry.setNameValuePairs(nv);
  	rpkg.addEntry((EntryInterface) binFileEntry);

  	return rpkg; 
		
	}
 /**
  * Method getServerDefns
  * 
	* @param prop Properties retrieved from a property filename
  * @return ConnectionInfo[] representing the DAV servers in the config file
  * 
  */
 public static synchronized ConnectionInfo[] getServerDefns(Properties prop) {
	 return getServerDefns(prop, DEFAULT_STRING_PROPERTY,DEFAULT_STRING_PROPERTY,DEFAULT_STRING_PROPERTY);
 }
 
 /**
  * Method getServerDefns
  * 
	* @param prop Properties retrieved from a property file
	* @param userDefault String account name used to log into the Default server
	* @param pwdDefault String pwd name used to log into the Default server
	* @param dirDefault String directory name used to log into the Default server
  * @return ConnectionInfo[] representing the DAV servers in the config file
  * 
  */
 public static synchronized ConnectionInfo[] getServerDefns(Properties prop, String userDefault, String pwdDefault,String dirDefault) {
	 
	 ArrayList conns = new ArrayList(6);
	 // getStringProperty never returns null because it substitutes "no default". When SERVER_LIST
	 // is missing, that placeholder is parsed as a single server name.
	 String davCommaDelimitedString = getStringProperty(prop, SERVERS_PROPERTY_KEY);
	 if(davCommaDelimitedString != null) {
		String[] davs = parsePropertyString(davCommaDelimitedString);
		for(int i=0; i<davs.length; i++) {
			String host = getStringProperty(prop, davs[i]);
			// A missing port falls back to 80. A missing name falls back to the empty string, and
			// the other fields fall back to the caller's defaults.
			int port = getIntProperty(prop, davs[i]+SERVERS_PORT_SUFFIX,DEFAULT_SERVER_PORT);
			String dir = getStringProperty(prop, davs[i]+SERVERS_DIR_SUFFIX,dirDefault);
			String user = getStringProperty(prop, davs[i]+SERVERS_USER_SUFFIX,userDefault);
			String pw = getStringProperty(prop, davs[i]+SERVERS_PWD_SUFFIX,pwdDefault);
			String name = getStringProperty(prop, davs[i]+SERVERS_NAME_SUFFIX, "");
			conns.add(new ConnectionInfo(host,port,dir,user,pw,name));
		}
	 }
	 ConnectionInfo[] connInfo = new ConnectionInfo[conns.size()];
	 connInfo = (ConnectionInfo[])conns.toArray(connInfo);
	 return connInfo;
 }
 
/**
 * Method testGetServers
 */
public static void testGetServers()
{
   final String PROPERTY_FILE_KEY = "testInfo";
   printResults("property file key = "+PROPERTY_FILE_KEY);
   Properties prop = BaseTestUtil.loadPropertyFiles(PROPERTY_FILE_KEY);	   
   printResults("props="+prop);
   ConnectionInfo[] conn = getServerDefns(prop,"userDefault","pwdDefault","dirDefault");
   
   for (int i=0; i < conn.length; i++)
   {
	   printResults("host = " + (conn[i]).getHost());
	   printResults("...port = " + (conn[i]).getPort());
	   printResults("...user = " + (conn[i]).getUser());
	   printResults("...pwd = " + ((conn[i]).getPassword() != null ? "****" : null));
	   printResults("...dir = " + (conn[i]).getDirectory());
	   printResults("...name = " + (conn[i]).getName());	   
   }      
}
 
 /**
  * Method pause pauses the current thread for this many seconds.  Do not use this for
  * precisely-timed requiremets.
  * @param sleepSecs
  */
  public static synchronized void pause(long sleepSecs)
   {
  	 printResults("pausing for "+sleepSecs+" seconds");
       try {
           // The argument is in seconds. For example, 5 sleeps 5000 ms. An interrupt ends the
           // pause early without any report.
           Thread.sleep(sleepSecs*1000);
       }
       catch (InterruptedException e) {
       }
   }
  
  /**
   * Method doesFileExist query the OS to see if the file exists and returns
   * true if the query was valid and the file found and false otherwise
   * @param name String filename
   * @return boolean
   */
public static synchronized boolean doesFileExist(String name)
 {
	boolean existence = false;
	File test = null;
	try {
		test = new File(name);
		existence = test.exists();
		test = null;
	} catch (Exception e) {
		test = null;
	} finally {
		test = null;
	}	
	return existence;
 }  
 


	/**
	 * Method tolerateDefect returns true if the defect id appears
	 * in the tolerateDefects property (case-insensitive)
	 * 
	 * @param defect String exemption flag 
	 * @return boolean true to continue on test despite known defect
	 */
	public static synchronized boolean tolerateDefect(String defect) {
		ensurePropertiesSet();
		// This is a substring test on the upper-cased property. Defect "S12" also matches a list
		// that contains "S123".
		if (tolerateDefects.indexOf(defect.toUpperCase()) != -1)
		{
			printResults("***ADJUSTMENT FOR DEFECT**** Utility.tolerateDefect returns true for defect "+defect+" so this test path will be adjusted to avoid the defect's impact");
			return true;				
		}
		return false;
	} 

	/**
	 * compareLists checks the discovered services against the expected service interface names
	 * @param expectedServices ArrayList of Strings of expected Services
	 * @param discoveredServices Iterator of discovered Services as RemoteServiceInterface
	 * @return ArrayList of errors, empty if all matched
	 * @throws RemoteException
	 */
	public static synchronized ArrayList compareLists(ArrayList expectedServices, Iterator discoveredServices) throws RemoteException
	{
		printResults("In compareLists");				
		ArrayList errors = new ArrayList();
		ArrayList checkOff = new ArrayList(expectedServices.size());		
		checkOff.addAll(expectedServices);
		RemoteServiceInterface rsi = null;		
		printResults("BEGIN checkOff="+checkOff);
		printResults("ServiceStates: DEACTIVATED=2 INITIALIZED=1 UNINITIALIZED=0");
		while (discoveredServices.hasNext()) {
			rsi = (RemoteServiceInterface)discoveredServices.next();
			printResults();
			printResults("rsi.getClass().getName()="+rsi.getClass().getName()+" serviceState="+rsi.getServiceState());
			Class[] intfs  = rsi.getClass().getInterfaces();
			boolean found = false;			
			for (int i=0; i<intfs.length; i++)	{
				String intfName = intfs[i].getName();
				printResults("..intf= "+intfName);					
				// The first interface still on the list checks the service off. Each expected name
				// is removed once, so a second service with the same interface is reported as
				// unexpected.
				if (checkOff.contains(intfName)){
					printResults("found intf match for: "+intfName);
					checkOff.remove(intfName);
					found = true;
					break;
				}
			}
			if (!found) {
				errors.add("Unexpected service discovered: "+rsi);
			}
		}
		printResults("END checkOff="+checkOff);
		// Names left unchecked after all services are walked become "not discovered" errors.
		if (!checkOff.isEmpty()) {
			for (int i=0; i < checkOff.size(); i++) {
				errors.add("Expected service not discovered: "+(String)checkOff.get(i));
			}
		}
		return errors;		
	} 
	
	/**
	 * Method copyStringArrayToArrayList copies a String[] into an ArrayList
	 * @param str String[]
	 * @return ArrayList containing Strings
	 */
	public static synchronized ArrayList copyStringArrayToArrayList(String[] str) {
		ArrayList al = new ArrayList(str.length);
		for (int i=0;i<str.length;i++){
			al.add(str[i]);
		}
		return al;
	} 
	
	/**
	 * Method isArrayInList checks that all entries of array are found in list.
	 * Assumes array contents are Strings or can return valid data from toString().
	 * @param array Object[]  Object must have toString method semantics
	 * @param l List must comtain Object
	 * @return String error string details on failure else empty string
	 */
public static synchronized String isArrayInList(Object[] array, List l)
  {
   	StringBuffer errors = new StringBuffer();
  	Iterator iter = null;
  	String listData = null;
  	boolean found = false;
  	
  	for (int i=0;i<array.length;i++){
  		iter = l.iterator();
  		while (iter.hasNext() && !found) {
  			listData = (iter.next()).toString();
   				// The comparison ignores case, and found is reset after each match so every array
   				// element is searched independently.
   				if (listData.equalsIgnoreCase(array[i].toString())) {
   					found = true;
   				}
  		}
  		if (!found) {
  			errors.append(array[i].toString() +" was not found in the list." + NEWLINE);
  		} else {
  			//reset for possible next loop
  			found = false;
  		}
  	}
  	if (errors.length() > 0){ //add info for debug
  		errors.append("List contents: "+l.toString());
  	}
  	return errors.toString();
  } //end method

/**
 * Method parseLoggerInterfaceLevel parses text for the logIntf levels seen in
 * Services, resultPkgSrvc, rdaServer etc
 * @param levelName
 * @return int loggerintfLevel
 */
public static synchronized int parseLoggerInterfaceLevel(String levelName) {
	// These numbers are the logger-interface levels in steps of 10000, from DEBUG at 10000 to
	// FATAL at 50000. Unknown names give Integer.MIN_VALUE.
	if ("DEBUG".equals(levelName)) {
		return 10000;
	}	else if ("ERROR".equals(levelName)) {
		return 40000;
	}	else if ("WARN".equals(levelName)) {
		return 30000;
	}	else if ("INFO".equals(levelName)) {
		return 20000;
	}	else if ("FATAL".equals(levelName)) {
		return 50000;
	}	
	else return Integer.MIN_VALUE;
}

/**
 * Method parseLoggerInterfacePriority parses level to return a 
 * priority for matching log4j level in property files
 * @param levelNum int
 * @return String priority name
 */
public static synchronized String parseLoggerInterfacePriority(int levelNum) {
	if (levelNum == 10000) {
		return "DEBUG";
	}	else if (levelNum == 40000) {
		return "ERROR";
	}	else if (levelNum == 30000) {
		return "WARN";
	}	else if (levelNum == 20000) {
		return "INFO";
	}	else if (levelNum == 50000) {
		return "FATAL";
	}	
	else return EMPTY_STRING;
}

/**
 * Method doLogLevelsMatch returns true for the coded matches of 
 * Foundation Services loggerInterface logLevel and 
 * java logging.Level levels
 * @param loggerIntfLevel int
 * @param javaLoggerLevel Level
 * @return boolean true for logical matches
 */
public static synchronized boolean doLogLevelsMatch(int loggerIntfLevel, Level javaLoggerLevel) {

	boolean match = false;
	
	switch (loggerIntfLevel) {
		// Both FATAL (50000) and ERROR (40000) map to Level.SEVERE. DEBUG (10000) accepts FINE,
		// FINER or FINEST, and unlisted numbers never match.
		case 50000 :
			if (javaLoggerLevel.equals(Level.SEVERE)) match = true;
			break;
		case 10000 :
			if ((javaLoggerLevel.equals(Level.FINE)) ||
				(javaLoggerLevel.equals(Level.FINER)) ||
				(javaLoggerLevel.equals(Level.FINEST))) match = true;
			break;	
		case 40000 :
			if (javaLoggerLevel.equals(Level.SEVERE)) match = true;
			break;
		case 20000 :
			if (javaLoggerLevel.equals(Level.INFO)) match = true;
			break;
		case 30000 :
			if (javaLoggerLevel.equals(Level.WARNING)) match = true;
			break;																		
	}

	return match;
}

/**
 * Method buildMachineInfo builds a basic String list of important
 * system elements for use in debugging and routing tests
 *  
 * @param metadata MetadataSource
 * @return String containing list of system elements
 * @throws Exception 
 */
public static synchronized String buildMachineInfo(MetadataSourceInterface metadata) throws Exception {
	
	StringBuffer infoBuffer = new StringBuffer();
	infoBuffer.append("<BR>------------------------------------------------------------------");
	infoBuffer.append("<BR>Services deployment info for:"); 

	String metadataString = null;
	try {
		metadataString = metadata.getMetadata();		
	}
	catch (Throwable e) {
		System.out.println("Caught Throwable on buildMachineInfo's metadata.getMetadata() call: "+e.getMessage());		 
		e.printStackTrace();
		// Only a NullPointerException with no metadata is turned into a thrown Exception. Any
		// other failure returns the partial header together with the error message.
		if ((metadataString == null) && (e instanceof java.lang.NullPointerException)) {
			Exception newEx = new Exception("Failed to get deployment info on metadata.getMetadata() call");
			throw newEx;
		}
		return infoBuffer.toString()+NEWLINE+"metadataString="+metadataString+NEWLINE+"metadata.getMetadata()=>"+e.getMessage();
	}
	infoBuffer.append("<BR>"+metadata.toString());     
	infoBuffer.append("<BR>");
	List textStoreList = parseMultiple(metadataString, "TextStore", "StoredText");
	ensurePropertiesSet();
	if (showRepositoryDefinitions)  {     
	    for (int i=0; i<textStoreList.size(); i++) {	  
		    if (textStoreList.get(i).toString().indexOf("InformationService") > -1) {
			  	String textStore = textStoreList.get(i).toString();
			  	List protocolList = parseMultiple(textStore, "ReposDef", "protocol");
			  	List nameList = parseMultiple(textStore, "ReposDef", "name");
				List hostList = parseMultiple(textStore, "ReposDef", "host");
				List portList = parseMultiple(textStore, "ReposDef", "port");
				List domainList = parseMultiple(textStore, "ReposDef", "domain");
				List baseList = parseMultiple(textStore, "ReposDef", "base");
				List autoList = parseMultiple(textStore, "ReposDef", "auto");
			    
				infoBuffer.append("<BR>Repository info:"); 
				infoBuffer.append("<BR>-------------------------------");
				try {
					// The attribute lists are read in parallel by index. If the ReposDef elements
					// lack some attributes, an index overruns and the loop stops with a hint.
					for (int j=0; j<protocolList.size(); j++) {
						infoBuffer.append("<BR>   protocol = "+protocolList.get(j).toString());
						infoBuffer.append("<BR>   name = "+nameList.get(j).toString());
						infoBuffer.append("<BR>   host = "+hostList.get(j).toString());
						infoBuffer.append("<BR>   port = "+portList.get(j).toString());
						infoBuffer.append("<BR>   domain = "+domainList.get(j).toString());
						infoBuffer.append("<BR>   base = "+baseList.get(j).toString());
						infoBuffer.append("<BR>   autoConnect = "+autoList.get(j).toString());
						infoBuffer.append("<BR>");	    
					}
				} catch (IndexOutOfBoundsException e) {
					try {
						System.out.println("  check protocol, name, host, domain, base, autoConnect");
					} catch (MissingResourceException mre) {
						System.out.println(mre.getMessage());
					}
				}
				// Only the first text store that mentions InformationService is reported.
				break;		
			}
	    }
	} //end if (showRepositoryDefinitions)
	
	//gets remote RMI info if it exists
	List tcpHostNameList = parseMultiple(metadataString, "TCPIPConnection", "HostName");
	if (tcpHostNameList.size() > 0) {
		List tcpPortList = parseMultiple(metadataString, "TCPIPConnection", "Port");
		List tcpProtocolList = parseMultiple(metadataString, "TCPIPConnection", "ApplicationProtocol");			
		infoBuffer.append("<BR>Remote server info:"); 
		infoBuffer.append("<BR>-------------------------------");		
		String hostName = null;
		String port = null;
		String protocol = null;
		for (int i=0; i<tcpHostNameList.size(); i++)  {
			hostName = tcpHostNameList.get(i).toString().trim();
			port = tcpPortList.get(i).toString();
			protocol = tcpProtocolList.get(i).toString();
			if (hostName.length() > 0) {
				infoBuffer.append("<BR>   ApplicationProtocol = "+protocol);
				infoBuffer.append("<BR>   hostName = "+hostName);
				infoBuffer.append("<BR>   port = "+port);
				// Only the first RMI connection with a non-blank host sets rmiHost and rmiPort.
				// Later ones are ignored.
				if (protocol.equalsIgnoreCase("RMI")) {
					rmiHost = hostName;
					rmiPort = new Integer(port).intValue();
					//break from for loop since RMI entry found
					break;
				}
			}
		} //end for
		printResults("RMI Host = "+rmiHost);
		printResults("RMI Port = "+rmiPort);
  } //if size > 0
	
  infoBuffer.append("<BR>------------------------------------------------------------------");

	// "<BR>" is used as a line marker while building and is turned into NEWLINE only at the end.
	return infoBuffer.toString().replaceAll("<BR>", NEWLINE);
}

/**
 * This method returns values from a repeating XML tag, using the
 * DocumentBuilder shared by this class
 * @param xmlString
 * @param element the element whose attribute we'd like to access
 * @param attribute 
 * @return List of Strings from the parsed input XML string
 * @see #_builder
 */
public static List parseMultiple(String xmlString, String element, String attribute) throws Exception {
	List retval = new ArrayList();
	
	// The string is encoded as UTF-8 bytes before parsing. An XML declaration naming another
	// encoding would make the parser misread non-ASCII text.
	byte[] xmlBytes = xmlString.getBytes("UTF-8");
	Document doc = null;
	doc = _builder.parse(new ByteArrayInputStream(xmlBytes));
	
	Element root = doc.getDocumentElement();
	NodeList list = root.getElementsByTagName(element);
	
	for (int i=0;i<list.getLength();i++) {
		Element e = (Element) list.item(i);
		String targetData = e.getAttribute(attribute);
		// getAttribute returns "" rather than null for a missing attribute. Elements without the
		// attribute therefore add empty strings and keep the lists aligned by index.
		if (targetData!=null) {
				retval.add(targetData);
		}
	}
	return retval;
}

	/**
	 * Method prints interfaces and superclass of passed in class
	 * @param o object
	 */
	public static synchronized void printClassInfo( Object o )
	{
		if (o == null) {
			printResults("class argument is null");
			return;
		}
		Class c = o.getClass();
		printResults(o.toString());
		String className = c.getName();
		printResults("class="+c.getName());
		Class[] intfs = c.getInterfaces();
		printResults("class's ["+className+"]interfaces....");
		for (int i=0;i<intfs.length; i++) {
			printResults("intf["+i+"]="+intfs[i].getName());
		}
		 Class superO = c.getSuperclass();
		 printResults(" superclass="+superO.getName());
		 printResults("superduperclass="+superO.getSuperclass().getName());
	}
	
	/**
	 * Method prints defined properties of passed in class
	 * @param o object
	 * @return Field[]
	 */
	public static synchronized Field[] getClassProperties( Object o )
	{
		if (o == null) {
			printResults("class argument is null");
			return null;
		}
		Class c = o.getClass();
		printResults(o.toString());
		String className = c.getName();
		printResults("class="+c.getName());
		Field[] props = c.getDeclaredFields();
		printResults("class's ["+className+"] defined properties....");
		for (int i=0;i<props.length; i++) {
			printResults("props["+i+"]="+props[i].getName());
		}
		return props;
	}

	/**
	 * Method getClassMethod returns the current method's name from input object
	 * @param o BaseTest object
	 * @return String value from targetted BaseTest object
	 */
	public static synchronized String getClassMethod( BaseTest o )
	{
		if (o == null) {
			printResults("class argument is null");
			return "objectIsNull";
		}
		StringBuffer classMethod = new StringBuffer();
		classMethod.append(o.getClass().getName());
		classMethod.append('.');
		classMethod.append(o.getName());
		return classMethod.toString();
	}

	/**
	 * Method isNull tests for null string values
	 * @param str String to be tested
	 * @return boolean true if matchine, false otherwise
	 */
	public static synchronized boolean isNull(String str) {
		if(str == null) return true;
		return false;		
	}

	/**
	 * Method isEmptyString tests for empty string values
	 * @param str String to be tested
	 * @return boolean true if matchine, false otherwise
	 */
	public static synchronized boolean isEmptyString(String str) {
		if (str == null) return false;
		if (str.equals("")) return true;
		return false;		
	}

	/**
	 * Method isNullOrEmpty tests for null or empty string values
	 * @param str String to be tested
	 * @return boolean true if matchine, false otherwise
	 */
	public static synchronized boolean isNullOrEmpty(String str) {
		if (isNull(str) || isEmptyString(str)) return true;
		return false;		
	}	

	/**
	 * Method printMemory displays available memory on output stream using
	 * default label.
	 */
	public static synchronized void printMemory() {
		printMemory(new String());
	}

	/**
	 * Method printMemory displays available memory on output stream
	 * @param String label
	 */
	public static synchronized void printMemory(String label) {
		Runtime runtime = Runtime.getRuntime();	
		// Divide by 1024 to get kilobytes
		final long totalMemory = runtime.totalMemory() >> 10;
		final long freeMemory = runtime.freeMemory() >> 10;
		printMemory(label, totalMemory, freeMemory);
	}

	/**
	 * Method printMemory displays available memory on output stream
	 * @param String label
	 */
	public static synchronized void printMemory(String label, long totalMem, long freeMem) {
		System.out.println();
		System.out.println(label+"  ****Memory usage follow:   ****");
		// Usage is 100 minus the rounded free percentage. For example, 1000K total with 250K free
		// gives 75%.
		System.out.println( "totalMemory = " + totalMem + "K" + "   freeMemory =  " + freeMem + "K  (Usage level is "+(100-Math.round((double)freeMem/totalMem*100))+"%)");
		System.out.println();
	}

	/**
	 * Method getFreeMemoryCount returns the current free memory of the VM
	 * @return long count of free memory
	 */
	public static synchronized long getFreeMemoryCount() {
		Runtime runtime = Runtime.getRuntime();	
		long freeMemory = runtime.freeMemory();
		return freeMemory;
	}	
	
	/**
	 * Method encodePassword encodes the supplied password with SasPasswordString
	 * 
	 * @param String password String 
	 * @return String encoded password
	 * @throws SasPasswordEncodingException
	 */
	public static synchronized String encodePassword(String pw) throws SasPasswordEncodingException
	{
	    return SasPasswordString.encode(pw);
	}
	
	/**
	 * Method isHPJREWithoutSecureRandomGeneration returns true when the JVM
	 * system properties match the HP-UX IA64 JRE that lacks a secure random number generator
	 * 
	 * @return boolean
	 */
	public static boolean isHPJREWithoutSecureRandomGeneration()
	{
		// test for H6I OS with these properties:
		// - java.vm.version:  1.4.1 1.4.1.01-030308-17:46-IA64N IA64
		// - java.vendor:  Hewlett-Packard Co.
		// - os.name:  HP-UX
		// - java.version:  1.4.1.01
		// - sun.cpu.isalist:  ia64r0
		// - os.version:  B.11.23 
		
		boolean defectivePlatform = false;
		
		if ((System.getProperty("java.vm.version").equalsIgnoreCase("1.4.1 1.4.1.01-030308-17:46-IA64N IA64")) &&
		(System.getProperty("java.vendor").equalsIgnoreCase("Hewlett-Packard Co.")) &&
		(System.getProperty("os.name").equalsIgnoreCase("HP-UX")) &&
		(System.getProperty("java.version").equalsIgnoreCase("1.4.1.01")) &&
		(System.getProperty("sun.cpu.isalist").equalsIgnoreCase("ia64r0")) &&
		(System.getProperty("os.version").equalsIgnoreCase("B.11.23"))) {
			defectivePlatform = true;
		}
		
		return defectivePlatform;
	}	

	/**
	 * Method printHPJREWithoutSecureRandomGeneration returns the values that indicate the JVM is missing
	 * a secure random number generator
	 * 
	 * @return String printData
	 */
	public static String printHPJREWithoutSecureRandomGeneration()
	{
		final String H6I_DEFECT = "S0244442";
		StringBuffer sb = new StringBuffer(8);
		
		sb.append("defective H6I OS (see defect "+H6I_DEFECT+" - no Secure Random Number Generator) has these properties....");
		sb.append(NEWLINE);
		sb.append("java.vm.version:  1.4.1 1.4.1.01-030308-17:46-IA64N IA64");
		sb.append("java.vendor:  Hewlett-Packard Co.");
		sb.append("os.name:  HP-UX");
		sb.append("java.version:  1.4.1.01");
		sb.append("sun.cpu.isalist:  ia64r0");
		sb.append("os.version:  B.11.23");
		return sb.toString();
	}
	
	/**
	 * Method printResults prints data to standard output based on verbose printing 
	 * property flag
	 *
	 * @param printData A string containing the data to be printed
	 */
	public static synchronized void printResults(String printData) {
	  if (verbose) System.out.println(printData);
	} //end method 

	/**
	 * Method printResults with blank parameter is a pass-through shortcut for a single newline
	 *
	 */
	public static synchronized void printResults() {
		printResults(EMPTY_STRING);
	} //end method  
	
	/**
	 * Method printDefectList writes the values of the tolerateDefects property to stdout
	 */
	public static synchronized void printDefectList()
	{
		ensurePropertiesSet();
		System.out.println(tolerateDefects);		
	}
	
	/**
	 * Method getIteratorCount walks an iterator to determine its size
	 * @param Iterator to be counted
	 */
	public static synchronized int getIteratorCount(Iterator iter)
  {
	int i = 0;
	  
	while (iter.hasNext()) {
		i++;
		iter.next();
	}  
	return i;
  }//end method	
	
 /**
  * Method getXmlData
  * @param xmlIn String
  * @param TAG_BEGIN String
  * @param TAG_END String
  * @return String data from input xml after TAG_BEGIN up to the first occurrence of TAG_END
  */
 public static synchronized String getXmlData(String xmlIn, String TAG_BEGIN, String TAG_END) {
 	// The result starts just after the first TAG_BEGIN and ends at the first TAG_END. For example,
 	// "<a>x</a>" with "<a>" and "</a>" gives "x".
 	int start = xmlIn.indexOf(TAG_BEGIN)+TAG_BEGIN.length();
 	int end = xmlIn.indexOf(TAG_END);
 	return xmlIn.substring(start, end);
 }	

  /**
   * Method runDiags prints the running time and dumps thread data
   * before and after a short pause, to check that nondaemon threads
   * are not lingering around
   */
  public static synchronized void runDiags() {
	  final long runSecs = (System.currentTimeMillis()-START_MILLIS)/1000;
	  System.out.println();
	  System.out.println("Running time = "+runSecs+" seconds");
	  // For example, 135 seconds prints as 2 minutes and 15 seconds.
	  if (runSecs > 60) {
		  int mins = (int)runSecs/60;
		  int secs = (int)runSecs%60;
		  System.out.println("...."+mins +" "+ "minutes and "+secs+" seconds");		  
	  }
	  System.out.println();
	  
	  dumpThreadData();
	  
	  long sleepSecs = 5;
	  pause(sleepSecs);
	  System.out.println("Threads remaining after pause of "+sleepSecs+" seconds");
	  dumpThreadData();
  }

	/**
	 * Method getFailIfServerDown return true for failure on server 
	 * down condition override
	 *
	 * @return boolean
	 */
	public static boolean getFailIfServerDown()
	{
		ensurePropertiesSet();
		return failIfServerDown;
	}
	
	/**
	 * Method getServerDownEmail return String for server down
	 * recipient
	 *
	 * @return String
	 */
	public static String getServerDownEmail()
	{
		ensurePropertiesSet();
		return serverDownEmail;
	}
	
	public static String getExecutionInfo()  {
		return "Product version = "+PRODUCT_VERSION + NEWLINE+"ant file = "+ANT_FILE +NEWLINE+"ant.home = "+ANT_HOME+NEWLINE+"machine name = "+MACHINE_NAME;
	}


	/**
	 * Method stringifyListItems parses any collection and considers each
	 * list entry toString() to be processed
	 * @param Collection list
	 * @return String NEWLINE delimited String result of list's items toString
	 */
	public static synchronized String stringifyListItems(Collection col)  {
		StringBuffer sb = new StringBuffer();
		if (col != null) {
		 Iterator iter = col.iterator();
		 while (iter.hasNext()) {
			sb.append(NEWLINE+iter.next().toString());
		 }
		}
		return sb.toString();
	}		
	
	/**
	 * Method getAlternatingDayBoolean returns true when the sum of the
	 * Calendar.DAY_OF_WEEK and Calendar.WEEK_OF_YEAR values is even, so that 
	 * predetermined alternate test path logic can be followed.  
	 * @return boolean
	 */
	public static boolean getAlternatingDayBoolean() {
		// defaultCal is captured when the class loads, so the result stays fixed for the whole
		// run. For example, day 3 plus week 10 makes 13, which is odd, so the result is false.
		if (((defaultCal.get(Calendar.DAY_OF_WEEK))+(defaultCal.get(Calendar.WEEK_OF_YEAR))) % 2 == 0) return true;
		return false;
	}
	
	/**
	 * Method dumpThreadData
	 *
	 */
	public static synchronized void dumpThreadData() {
		List l = captureAllThreads(true);			 
		System.out.println("enumerateThreads()..");
		enumerateThreads();
		l = captureNonDaemonThreads(l, true);	
	}

	/**
	 * Method getClientID
	 * @return String value clientID
	 */
	public static String getClientID() {
		return clientID;
	}

	/**
	 * Method getShortClientId returns user name, machine name prefix and start millis suffix
	 * @return String value clientID
	 */
	public static String getShortClientId() {
		// The short ID joins user, machine prefix and start suffix. For example,
		// "--joe_buildbox_890123".
		return "--"+getUserName()+'_'+getMACHINE_NAME_prefix()+START_MILLIS_SUFFIX;
	}

	public static String getMachineMillis() {
		return "--"+getMACHINE_NAME_prefix()+'_'+START_MILLIS;
	}
	
	/**
	 * Method getLanguage
	 * in "java" form of ISO standard language code
	 * @return String
	 */
	public static synchronized String getLanguage() {
		return LANGUAGE;
	}
	
	/**
	 *  Fetches an instance of default constructed ContentSearch
	 *  for use in string compare
	 * @return ContentSearch
	 */
	public static ContentSearch getCs() {
		if (cs == null) {
			cs = new ContentSearch();
		}
		return cs;
	}

	/**
	 * Return OS_NAME
	 * @return String
	 */
	public static String getOS_NAME() {
		return OS_NAME;
	}

	/**
	 * Return OS_VERSION
	 * @return String
	 */
	public static String getOS_VERSION() {
		return OS_VERSION;
	}

	/**
	 * Return USER_NAME
	 * @return String
	 */
	public static String getUserName() {
		return USER_NAME;
	}

	/**
	 * Return JAVA_VERSION
	 * @return String
	 */
	public static String getJAVA_VERSION() {
		return JAVA_VERSION;
	}

	/**
	 * Return MACHINE_NAME
	 * @return String
	 */
	public static String getMACHINE_NAME() {
		return MACHINE_NAME;
	}
	/**
	 * @return String first 8 characters of MACHINE_NAME
	 */
	public static String getMACHINE_NAME_prefix() {
		// Names longer than 8 characters are cut to the first 8, so "buildmachine01" becomes
		// "buildmac".
		if (MACHINE_NAME.length() > 8) {
			return MACHINE_NAME.substring(0, 8);
		}
		return MACHINE_NAME;
		
	}

	/**
	 * Method setCs 
	 * ensures a non-null ContentSearch is passed in if the default getCs
	 * is no good
	 * @param ContentSearch search cs to use in test
	 */
	public static void setCs(ContentSearch search) {
		cs = search;
	}

	/**
	 * Set for machine name of the first RMI server found in the deployment metadata
	 * @return String rmiHost if set, else null
	 */
	public static String getRmiHost() {
		return rmiHost;
	} 
  
	/**
	 * Set for port of the first RMI server found in the deployment metadata
	 * @return int rmiPort if set, else -1
	 */
	public static int getRmiPort() {
		return rmiPort;
	} 

	/**
	 * Method isEnglish returns true if default locale is ENGLISH
	 * @return boolean true in English-speaking locales
	 */
	public static synchronized boolean isEnglish() {
		return IS_ENGLISH;
	} //end method  

	/**
	 * Method isWindows returns true if host OS is Windows family
	 * @return boolean true in Windows environments
	 */
	public static synchronized boolean isWindows() {
		return IS_WINDOWS;
	} //end method  


	/**
	 * Method getAntFile returns the system property for ant.file which is present
	 * when being run by Ant, else it returns null
	 * @return String value for system property ant.file
	 */
	public static String getAntFile() {
		return System.getProperty("ant.file");
	}
	
  /**
   * getDjteHostname returns the system property for djte.hostname when running in DJTE, otherwise null
   */
  private static String getDjteHostname() {
	  return System.getProperty("djte.hostname");
  }
  
  /**
   * getDjteEnvHost returns the system property for djte.env.HOST when running in DJTE, otherwise null
   */
  private static String  getDjteEnvHost() {
	  return System.getProperty("djte.env.HOST");
  }
  
  /**
   * Method getDjteHost returns the value in the DJTE system property djte.env.HOST when present, 
   * otherwise the value of djte.hostname.  If value retrieved is an unsubstituted DJTE macro value (e.g. ${djte.env.HOST}
   * then it is also converted to null which flags the caller of a non-DJTE framework run.
   * 
   * @return String hostname when present as a DJTE system property, otherwise null
   */
  public static String  getDjteHost() {
	  String host = getDjteEnvHost();
	  // A literal "${...}" value means the launcher did not substitute the macro. It is treated
	  // the same as an absent property.
	  if ((host == null) || host.equalsIgnoreCase("${djte.env.HOST}") || host.equalsIgnoreCase("${djte.env.HOSTNAME}"))
	  {
		  host = getDjteHostname();
		  if ((host == null) || host.equalsIgnoreCase("${djte.hostname}") || host.equalsIgnoreCase("${djte.env.HOSTNAME}")) {
			  host = null;
		  }
	  }
	  return host;
  }
  
	/**
	 * Method isAnt returns the true when property ant.file has a valid value
	 * indicating that a non-null value from getAntFile is present.
	 * @return boolean true if test is running under ant, false otherwise.
	 * @see #getAntFile()
	 */
	public static boolean isAnt() {
		return (getAntFile() != null);
	}

	/**
	 * Method isDjte returns true when property isDJTE is set to a value other than false,
	 * indicating that test is running under DJTE.
	 * @return boolean true if test is running under DJTE, false otherwise.
	 */
	public static boolean isDjte() {
		String isDjteNode = System.getProperty("isDJTE"); 
		System.out.println("isDjteNode from System.getProperty('isDJTE')="+isDjteNode);
		//non-null means property is set
		if ((isDjteNode == null) || isDjteNode.equalsIgnoreCase("false")) {
			return false;
		}
		return true;
	}
	/**
	 * Method isDJTEWindows returns true if value of property isDjte is true and OS is Windows-like
	 * @return boolean value true if test is running under DJTE and a Windows-family environment.
	 * @see #isDjte
	 * @see #isWindows()
	 * 
	 */
	public static synchronized boolean isDJTEWindows() {
		return ((isDjte() && isWindows()));
	}  

	/**
	 * Method isDJTESolaris returns true if value of property isDjte is true and OS is Solaris-like
	 * @return boolean value true if test is running under DJTE and a Solaris environment.
	 * @see #isDjte
	 * @see #IS_SOLARIS
	 * 
	 */
	public static synchronized boolean isDJTESolaris() {
		return ((isDjte() && IS_SOLARIS));
	}  	
	
	/**
	 * Method isDJTELinux returns true if value of property isDjte is true and OS is Linux-like
	 * @return boolean value true if test is running under DJTE and a Linux environment.
	 * @see #isDjte
	 * @see #IS_LINUX
	 * 
	 */
	public static synchronized boolean isDJTELinux() {
		return ((isDjte() && IS_LINUX));
	}  	
	
	public static boolean isSecurityManagerActive() {
		boolean securityMgrInPlay = false;
		SecurityManager security = System.getSecurityManager();
		if (security != null)	securityMgrInPlay = true;
		printResults("Is SecurityManager Active?: " + securityMgrInPlay);
		return securityMgrInPlay;
	}
	
	/**
	 * Method deleteFile takes a filename input, deletes it 
	 * and returns true for successful deletion
	 * @param filename of file to be deleted
	 * @return boolean true if the file existed and was deleted
	 */
	public static synchronized boolean deleteFile(String filename)
	{
	  File f = null;
	  boolean deleted = false;
	  
	  f = new File(filename);
	  if (f.exists())
	  {
		  deleted = f.delete();
		  printResults("File ["+filename+"] deleted="+deleted);		  
	  }
	  f = null;
	  return deleted;
	}//end method

	/**
	 * Method getTextWithSubstring returns the String contained in the 
	 * input String that begins with the input startStr substring, up to the end tag
	 * 
	 * @param String bigText e.g. "hola this is some big text"
	 * @param String startStr e.g. "some"
	 * @param String endTag e.g. "text"
	 * @return substring up to the end tag e.g. "some big " or null if not found
	 */
	public static synchronized String getTextWithSubstring(String bigText, String startStr, String endTag) {
		String result = null;
		int indexStart = bigText.indexOf(startStr);
		if (indexStart > -1) {
			String trunc = bigText.substring(indexStart);
			if (trunc.indexOf(endTag) != -1) {
				result = trunc.substring(0, trunc.indexOf(endTag));
			}
			else	result = trunc;
		}
		return result;
	}

	/**
	 * Method getTextAfterSubstring returns the String contained in the input String
	 * that occurs after the input startStr substring
	 * 
	 * @param String bigText e.g. "hola this is some big text"
	 * @param String startStr e.g. "this is"
	 * @param String endTag e.g. "text"
	 * @return String up to the searched for endstr e.g. "some big" result is null if startStr is not found
	 */
	public static synchronized String getTextAfterSubstring(String bigText, String startStr, String endTag) {
		String result = null;
		int indexStart = bigText.indexOf(startStr);
		if (indexStart > -1) {
			String trunc = bigText.substring(indexStart+startStr.length());
			trunc = trunc.trim();
			int indexEnd = trunc.indexOf(endTag);
			if (indexEnd != -1) {
				result = trunc.substring(0, indexEnd);
			}
			else	result = trunc;
			result = result.trim();
		}
		return result;		
	}

	/**
	 * Method get2ndTextAfterSubstring returns the String contained in the input String
	 * that occurs after the input startStr substring after the first instance has been found
	 * 
	 * @param String bigText e.g. "hola this is some big text"
	 * @param String startStr e.g. "this is"
	 * @param String endTag e.g. "text"
	 * @return String up to the searched for endstr, null if startStr does not occur twice
	 */
	public static synchronized String get2ndTextAfterSubstring(String bigText, String startStr, String endTag) {
		String result = null;
		int indexStart = bigText.indexOf(startStr);
		if (indexStart > -1) {
			indexStart = bigText.indexOf(startStr, indexStart+startStr.length());
			if (indexStart > -1) {
				String trunc = bigText.substring(indexStart+startStr.length());
				int indexEnd = trunc.indexOf(endTag);
				if (indexEnd != -1) {
					result = trunc.substring(0, indexEnd);
				}
				else	result = trunc;
				result = result.trim();
			}
		}
		return result;
	}

	/**
	 * Method getLastTextAfterSubstring returns the String contained in the input String
	 * that occurs after the input startStr substring's last-most occurrence 
	 * 
	 * @param String bigText e.g. "hola this is some big text"
	 * @param String startStr e.g. "this is"
	 * @param String endTag e.g. "text"
	 * @return String up to the searched for endstr e.g. "some big" result is null if startStr is not found
	 */
	public static synchronized String getLastTextAfterSubstring(String bigText, String startStr, String endTag) {
		String result = null;
		int indexStart = bigText.lastIndexOf(startStr);
		if (indexStart > -1) {
			String trunc = bigText.substring(indexStart+startStr.length());
			int indexEnd = trunc.indexOf(endTag);
			if (indexEnd != -1) {
				result = trunc.substring(0, indexEnd);
			}
			else	result = trunc;
			result = result.trim();
		}
		return result;
	}
	

	/**
	 * Method stripNewlines strips newlines out of the input String
	 * @param String text to be stripped
	 * @return String text stripped of any newline data if present
	 */
	public static synchronized String stripNewlines(String text) {
		if (text == null) return null;
		int idx = 0;
		String STRIP = NEWLINE;
		StringBuffer sb = new StringBuffer(text.length());
		sb.append(text);
		// Only one character at the found index is removed. On "\r\n" platforms this loop drops
		// "\r", and the loop below then drops the remaining "\n".
		while((idx = sb.indexOf(STRIP)) != -1) {
			sb.delete(idx, idx+1);
		}
		//special check just in case user has mixed platforms
		while((idx = sb.indexOf("\n")) != -1) {
			sb.delete(idx, idx+1);
		}		
		return sb.toString();
	}
	
	/**
	 * Method stripHtmlEntities strips HTML escape data from input string, if any
	 * @param String text to be stripped
	 * @return String text stripped of any HTML entities if present
	 */
	public static synchronized String stripHtmlEntities(String text) {
		if (text == null) return null;
		String START = "&";
		String END = ";";
		StringBuffer sb = new StringBuffer(text.length());
		sb.append(text);
		while((sb.indexOf(START) != -1) && (sb.indexOf(END, sb.indexOf(START)) != -1)) {
			// Text from the first "&" to the next ";" after it is removed. "a&amp;b" becomes "ab",
			// and a ";" before the "&" is left in place.
			sb.replace(sb.indexOf(START), sb.indexOf(END, sb.indexOf(START))+1, "");
		}
		return sb.toString();
	}	
	
	/**
	 * Method getBuildDate returns the "Build date" text of the given release page,
	 * stripped of HTML entities
	 * @param String htmlPage page source
	 * @return String build date text
	 * 
	 */
	public String getBuildDate(String htmlPage) {
		return stripHtmlEntities(getTextWithSubstring(htmlPage, "Build date", "</"));
	}	

	/**
	 * Method propertyDump uses reflection on the passed in object and 
	 * displays all the objects property names/types/values to the standard output on a separate line.
	 *
	 * @param o Object to be evaluated for defined program properties
	 * @return String empty string
	 */
	public static synchronized String propertyDump( Object o ) {
		StringBuffer sb = new StringBuffer();
		Field[] properties = o.getClass().getDeclaredFields();
		String name = null;
		String type = null;
		String value = null;
		for (int i=0; i<properties.length; i++) {
			type = properties[i].getType().getName();
			name = properties[i].getName();
			System.out.println("name="+name+"  type="+type);
	   		try {//objects are treated as java.lang.Object
	   			System.out.println("value="+properties[i].get(o));
	   		} catch (IllegalAccessException iae) {
	   			System.out.println("value="+iae.getMessage());
	   		} catch (Exception e) {
	   			e.printStackTrace();
	   		}
		}
		return sb.toString();
	}	
	
	/**
	 * Method getClientHostName returns the DNS resolvable, fully-qualified network name 
	 * for the local host where the tests are running, or null if it cannot determine the 
	 * name.
	 * @see java.net.InetAddress#getCanonicalHostName()
	 * @return client host name
	 */
	public static synchronized String getClientHostName() {
		String host = null;
		try {
			 InetAddress  localHost = InetAddress.getLocalHost(); 
			 host =  localHost.getCanonicalHostName();
		}	catch (UnknownHostException e) {
			e.printStackTrace();
			printResults("Can't detect hostname : " + e);
		}		
		return host;
	}	
	
	/**
	 * Method compareHostNames compares hostnames from two pieces of data, taking into account
	 * whether a host name detection might have an unqualified host name.  DNS resolutions between
	 * the front-end environment and the machine performing the test might result in unqualified
	 * cases.  
	 * @param host1 String 
	 * @param host2 String 
	 * @return boolean true if the hosts match
	 */
	public static synchronized boolean compareHostNames(String host1, String host2) {
		boolean comparisonResult = false;
		printResults("host1="+host1);
		printResults("host2="+host2);
		int host1Index = host1.indexOf('.');
		int host2Index = host2.indexOf('.');
		if ((host1Index == -1) || (host2Index == -1)) { //one or the other is unqalified
			// The domain suffix is dropped only when exactly one name is unqualified. "box.dom"
			// and "box" both compare as "box", while two qualified names are compared in full.
			if (host1Index != -1) host1 = host1.substring(0,host1.indexOf('.'));
			if (host2Index != -1) host2 = host2.substring(0,host2.indexOf('.'));
			printResults("compare host1="+host1);
			printResults("compare host2="+host2);
		}		
		comparisonResult = ((String)host1).equalsIgnoreCase((String)host2);		
		return comparisonResult;
	}	
	
	/**
	 * Method compareHostToLocalhost compares the value of another host to
	 * the detected host name as obtained from DNS, retuning true only 
	 * when the same machine is indicated.  
	 * @param hostIn other host to be compared against this host
	 * @return boolean true if compared to localhost 
	 */
	public static synchronized boolean compareHostToLocalhost(String hostIn) {
		boolean equalsTest = false;
		try {
			InetAddress  localHost = InetAddress.getLocalHost(); 
			String hostname = hostIn;
			InetAddress host = null;
			InetAddress hostLocalhost = null;
			if (hostname != null) {
				host = InetAddress.getByName(hostname);
				hostLocalhost = InetAddress.getLocalHost();
			} 
			
			if (host != null) {
				// A name that resolves to "localhost" always counts as the local machine.
				// Otherwise the resolved addresses are compared.
				if (host.getHostName().equalsIgnoreCase("localhost")) {
					equalsTest = true;
				}
				else {
					equalsTest = host.equals(hostLocalhost);					
				}								
			}
			else printResults("host is null so skipping test against localhost and returning false");

			printResults();
			printResults("compareHostToLocalhost returns "+equalsTest+" for host named "+hostIn+'('+host+')'+"   host.getLocalHost("+hostLocalhost+')');
		}	catch (UnknownHostException e) {
		printResults("Can't detect localhost : " + e);
		} 
		
		return equalsTest;
	}	

	
	/** public static void main
	  * Main method
	  * @param  args - no args needed for main
	  */
   public static void main(String[] args)
   {
	   if (trace) System.out.println("==>main");
	   System.out.println("clientId="+buildClientID(null));
	   System.out.println("getMachineMillis="+getMachineMillis());
		try {
			ensurePropertiesSet();
			sendEmail("subject","body") ;
		}	catch (Throwable t) {
			t.printStackTrace(System.out);
			System.out.println("Unable to connect in main() method - exiting");
		}		
   } //end method main
  
  
  static {
      // Create a document builder
  	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
  	factory.setValidating(false);
  	try {
  	    // keep the parser from resolving external entities and DTDs
  	    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
  	    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
  	    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
  	} catch (ParserConfigurationException e) {
  	    // parser does not support these features; continue with its defaults
  	}
  	try {
  	    // If the builder cannot be created, _builder stays null and parseMultiple then throws
  	    // NullPointerException.
  	    _builder = factory.newDocumentBuilder();
  	} catch (ParserConfigurationException e) {
  	}
  }

  public static DocumentBuilder _builder;
  
} //end class
