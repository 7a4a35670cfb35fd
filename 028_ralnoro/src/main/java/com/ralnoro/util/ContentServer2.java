package com.ralnoro.util;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.security.BaseSecuritySupport;
import com.ralnoro.text.Message;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.TextArea;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.StringWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.InetAddress;
import java.util.StringTokenizer;

/**
* <p>
* ContentServer2 allows the export of results via a one- or two-stage process.
* This export can put the content in focus for viewing or execute an application
* to process the content.
*
* <p>
* To export the contents as a single stage, use one of the versions of
* {@link #export(String, String, String, String, String) export}
* provided for this purpose.
*
* <p>
* To export the contents as a two stage process create an instance of the
* ContentServer2 and obtain an output stream. The OutputStream should then be
* treated as any other java.io.OutputStream.
* For example, information should be written to it using the write(byte [], int, int)
* or flush() methods.
*
* <p>
* When the contents of the stream are ready to be retrieved then the same
* ContentServer2 instance can export the contents using the
* {@link #exportContentsOfOutputStream(OutputStream, String, String, String) exportContentsOfOutputStream} method.
*
* <p>
* The mechanism used for exporting the contents is in priority order of:
* 	<ol>
* 	<li>A server socket on the users machine.</li>
* 	<li>An echo CGI that resides under the default document
* 	 root directory under /sasweb/cgi-bin/echocgi  (assumes cgi-bin is
* 	 enabled)</li>
* 	<li>A temporary file on your machine</li>
* 	</ol>
* <p>
* A server socket or the echo CGI is used for applet execution. A temporary
* file or a local server socket is used for application execution. In all cases,
* an attempt is made to clean up the temporary file. However, if the clean up
* fails for some reason then those files must be deleted by the user.
*
*/

public class ContentServer2 implements Runnable {

	/**
	 * The server socket opened on the client machine to serve the content.
	 */
	protected ServerSocket _server;

	/**
	 * Used to keep track of the port and to avoid duplicate opening and closing
	 * of the server socket. It is reset after the port is closed.
	 */
	protected int _localPort = -1;
	/**
	 * _minPort is the lowest acceptable port number in the range of ports
	 * that may be used to start the server.  If 0 then the system will pick
	 * the port.
	 */
	protected int _minPort = 0;
 /**
	 * _maxPort is the highest acceptable port number in the range of ports
	 * that may be used to start the server.  If 0 then the system will pick
	 * the port.
	 */
 protected int _maxPort = 0;

	/**
	 * Used to keep track of the Mime-type and content.
	 */
	protected String _mimeType;
	protected byte [] _content;

	/**
	 * The timeout value is used to set the time the server waits for a
	 * connection.
	 */
	protected static int serverTimeOut = 30000;

	/**
	 * var _fileName contains the name of the file about to be displayed to the
	 * user.
	 */
	protected String _fileName;
	/**
	 * var _extension contains the file extension.
	 */
	protected String _extension;
	/**
	 * var _browser contains the local default browser.
	 */
	protected String _browser, _application;
	/**
	 * var _isInApplet contains a boolean to indicate if this is running in a
	 * an applet or an application
	 */
	protected static boolean _isInApplet = false;
	/**
	 * var _useSockets contains a boolean to indicated whether sockets can be used
	 */
	protected static boolean _useSockets = false;
	/**
	 * var _useEcho contains a boolean to indicated whether the echo CGI can be used
	 */
	protected static boolean _useEcho = false;
	/**
	 * var _echoURL contains the URL that the echo CGI can be found.
	 */
	protected static String _echoURL = null;
	protected static String [] _echoURLs = null;

	/**
	 * var _checked holds whether we've already done the check to see what services
	 * we have
	 */
	protected static boolean _checked = false;
	/**
	 * _canWriteToDisk holds a boolean indicating whether the current application
	 * has sufficient privilege to write to disk.  Default is false, unless a
	 * test has shown otherwise.
	 */
	protected static boolean _canWriteToDisk = false;
	/**
	 * This is a counter for appending to the _fileName (used for Applet export);
	 */
	protected static int _counter = 0;
	
	/**
	 * file prefix
	 */
	private String baseTempFileName;

	/**
	 * The key for the RB
	 */
	public static final String RB_KEY = "ContentServer.";
	
	/**
	 * Some constants to help with sendToBrowser
	 */
	  public final static int SUCCESS =                     0;
	  public final static int CANT_OPEN_SERVERSOCKET =      1;
	  public final static int CANT_ACCEPT =                 2;
	  public final static int CANT_GET_OUTPUT_STREAM =      3;
	  public final static int TIMED_OUT =                   4;
	  public final static int ERROR_SENDING_HEADER =        5;
	  public final static int ERROR_SENDING_CONTENT =       6;
	  public final static int ERROR_CREATING_URL =          7;
	  public final static int ERROR_WRITING_FILE =          8;
	  public final static int ERROR_INVOKING_APP =          9;
	  public final static int CANT_GET_REQUEST =           10;
	  public final static int EXPORT_NOT_ALLOWED =         11;
	  public final static int FAILED_TO_EXPORT =           12;
	  public static final String [] errorMsgs =
	  {
		RB.getStringResource(RB_KEY, "success.txt"), 
		RB.getStringResource(RB_KEY, "socketError.txt"),
		RB.getStringResource(RB_KEY, "serverConnectionError.txt"),
		RB.getStringResource(RB_KEY, "outputStreamError.txt"),
		RB.getStringResource(RB_KEY, "timedOutError.txt"),
		RB.getStringResource(RB_KEY, "sendingHeaderError.txt"),
		RB.getStringResource(RB_KEY, "sendingContentError.txt"),
		RB.getStringResource(RB_KEY, "creatingURLError.txt"),
		RB.getStringResource(RB_KEY, "writingDataToFileError.txt"),
		RB.getStringResource(RB_KEY, "invokingApplicationError.txt"),
		RB.getStringResource(RB_KEY, "httpRequestError.txt"),
		RB.getStringResource(RB_KEY, "exportNotAllowed.txt"),
		RB.getStringResource(RB_KEY, "failedToExport.txt")
	  };
	
	private URLConnection conn;
	  
	private File applicationFile;
	/**
	 * Obtain the base name for the temporary file used when exporting to a browser. 
	 * @return file prefix, such as "temp"
	 */
	public String getBaseTempFileName() {
		return (this.baseTempFileName != null) ? this.baseTempFileName : "temp"; //$NON-NLS-1$
	}
	
	/**
	 * Set the base name for the temporary file used when exporting to a browser.
	 * Names shorter than three characters are ignored.
	 * @param baseTempFileName 
	 */
	public void setBaseTempFileName(String baseTempFileName) {
		// Null is rejected outright, while names shorter than three characters are ignored.
		// File.createTempFile requires a prefix of at least three characters.
		if(baseTempFileName == null) {
			throw new NullPointerException();
		}
		
		if(baseTempFileName.length() >= 3) {
			this.baseTempFileName = baseTempFileName;
		}
	}
	
	/**
	 * Constructor that initializes the base temp file name by default
	 */
	public ContentServer2()
	{
		// The other constructors leave the field null, and getBaseTempFileName still returns
		// "temp" for them.
		this.baseTempFileName = "temp"; //$NON-NLS-1$
	}
	
	/**
	 * Constructor to take in the mime type, content and file name.
	 *
	 * @param mimeType  a String contining the mimeType
	 * @param content   a byte array contining the content
	 * @param fileName  a String contining the file name
	 */
	public ContentServer2(String mimeType, byte [] content, String fileName)
	{
		setMIMEType(mimeType);
		setContent(content);
		setFileName(fileName);
	}

	/**
	 * Constructor to take in the mime type, content and file name.
	 *
	 * @param mimeType  a String contining the mimeType
	 * @param content   a StringBuffer contining the content
	 * @param fileName  a String contining the file name
	 */
	public ContentServer2(String mimeType, StringBuffer content, String fileName)
	{
		setMIMEType(mimeType);
		setContent(content);
		setFileName(fileName);
	}

	/**
	 * Constructor to take in the mime type, content and file name.
	 *
	 * @param mimeType  a String contining the mimeType
	 * @param content   a String contining the content
	 * @param fileName  a String contining the file name
	 */
	public ContentServer2(String mimeType, String content, String fileName)
	{
		setMIMEType(mimeType);
		setContent(content);
		setFileName(fileName);
	}

	/**
	 * Request the capabilities again.  Sets a static flag so that the normal
	 * "once only is sufficient" check will fail.
	 */
	static public void resetCheck() {
		// The next isExportAllowed() runs the checks again, but flags set to true earlier, such as
		// _useEcho or _canWriteToDisk, are not cleared.
		_checked = false;
	}


	/**
	 * Return a boolean as to whether or not export using server sockets is
	 * allowed
	 */
	static public boolean isExportUsingSocketsAllowed() {
		return (isExportAllowed() && _useSockets);
	}

	/**
	 * Return a boolean as to whether or not export using the echo CGI is
	 * allowed
	 */
	static public boolean isExportUsingEchoCGIAllowed() {
		return (isExportAllowed() && _useEcho);
	}

	/**
	 * Return a boolean as to whether or not export to disk is
	 * allowed
	 */
	static public boolean isExportToDiskAllowed() {
		return (isExportAllowed() && _canWriteToDisk);
	}

	/**
	 * Return a boolean is deployment to a given browser is allowed
	 */
	static public boolean isExportAllowed() {
		if (!_checked) {
			//  We need to check what we can do (applet and disk write)
			java.applet.Applet applet = (java.applet.Applet)GlobalInfoTable.getObject();
			if (applet != null) {
				// is this sun.applet.AppletViewer?
				Component parent = applet.getParent();
				// Walks up the container chain to the enclosing Frame. If it is the JDK
				// AppletViewer, the applet is treated as absent, so the code takes the application
				// path and uses disk access.
				while (parent != null && (!(parent instanceof Frame)))
					parent = parent.getParent();
				if (parent != null &&
						parent.getClass().getName().equals("sun.applet.AppletViewer"))
					applet = null;
				if (_verbose)
					System.err.println("In AppletViewer? " + (applet == null));
			}
			if (applet != null) {
				_isInApplet = true;
				// this in an applet
				//  Check if we can use sockets
				try {
					if (System.getSecurityManager()!= null)
						System.getSecurityManager().checkAccept("localhost", 3030);
					_useSockets = true;
				} catch(SecurityException e) {
					if (_verbose)
						System.err.println("SecurityManager.checkAccept failed");
				}
				if (!_useSockets) {
					// try to echo
					URL url = applet.getDocumentBase();
					String host = url.getHost();
					if (_verbose)
						System.err.println("URL.getHost() returned " + host);
					String serverURL;
					// A page loaded from a file URL has no host, so the echo CGI is looked for on
					// localhost.
					if (host == null || host.length() <= 0)
						serverURL = "http://localhost";
					else
						serverURL = "http://" + host;
					if (_verbose)
						System.err.println("Using base server URL " + serverURL);
					// Get possible names and loop over them to see if any of them work
					String [] echos = getPossibleEchoURLs();
					for (int ix=0; ix<echos.length; ix++) {
						String testURLName = serverURL + echos[ix];
						try {
							String inputLine;
							if (_verbose)
								System.err.println("Trying " + testURLName);
							URL testServer =
							new URL(testURLName);
							// try to re-read the URL
							BufferedReader in = new BufferedReader(
								new InputStreamReader(testServer.openStream()));
							boolean foundEcho = true;
							// Read the output... the first actual line will tell us if
							// this was a 404
							inputLine = in.readLine();

							do {
								// A response line holding " 404 " marks this candidate as missing.
								// A response without one is taken as a working echo CGI.
								if (inputLine.indexOf(" 404 ") != -1) {
									foundEcho = false;
									break;
								}
								inputLine = in.readLine();
							} while (inputLine != null);
							in.close();
							if (foundEcho) {
								_useEcho = true;
								_echoURL = testURLName;
								if (_verbose)
									System.err.println("Found echo at " + _echoURL);
								break;
							}
						} catch(Exception e) {
						}
					}
				}
			} else {
				// We could be an application, can we read and write the temp dir
				try {
					// The file name is only checked against the SecurityManager and never created.
					// With no SecurityManager, disk writes are always taken as allowed.
					String fname = "zz29xqq.foo";
					if (_verbose)
						System.err.println("Testing write access to " + fname);
					if (System.getSecurityManager()!= null)
						System.getSecurityManager().checkWrite(fname);
					_canWriteToDisk = true;
				} catch(Exception e) {
					_canWriteToDisk = false;
					if (_verbose)
						System.err.println("SecurityManager.checkWrite failed");
				}
				if (_verbose)
					System.err.println("Can write to disk? " + _canWriteToDisk);
			}
			// Results are cached in statics for every instance until resetCheck(), so a switch
			// between applet and application in one JVM needs a reset.
			_checked = true;
		}
		// return true if we can run in an applet and use sockets or echo or if we can
		// write to disk
		return (_isInApplet && (_useSockets || _useEcho) || _canWriteToDisk);
	}

	/**
	 * Convenience routine, calls export with default timeout and port range
	 *
	 * @param content		a String containing the contents of the data to be sent.
	 * @param mimeType	a String containing the MIME type for the content.
	 * @param application          a String containing the name of the application
	 *                             for processing the content.
	 * @param applicationArgs      a String containing the arguments to the
	 *                             application.
	 */
	public static int export(String content, String mimeType,
				String application, String applicationArgs, String extension) {
		// getBytes uses the platform default charset. A null content throws NullPointerException
		// here instead of the IllegalArgumentException below.
		return export(content.getBytes(), mimeType, application, applicationArgs,
			null, extension, getTimeOut(), 0, 0);
	}

	/**
	 * Convenience routine, calls export with default timeout and port range
	 *
	 * @param content		a byte array containing the contents of the data to be
   *                      shown or processed.
	 * @param mimeType	a String containing the MIME type for the content.
	 * @param application          a String containing the name of the application
	 *                             for processing the content.
	 * @param applicationArgs      a String containing the arguments to the
	 *                             application.
	 */
	public static int export(byte [] content, String mimeType,
				String application, String applicationArgs, String extension) {
		return export(content, mimeType, application, applicationArgs,
			null, extension, getTimeOut(), 0, 0);
	}

	/**
	 * Export the contents to a browser window or to an application for processing.
	 *
	 * <p> If executing an applet and an
	 * application is specified, the application will not be invoked. If
	 * a browser is specified it also will be ignored.
	 *
	 * <p> If executing the contents in a browser window then a local server socket
	 * will be opened to handle the incoming request.
	 *
	 * @param content					a byte array containing the contents of the data
	 *                                 to be shown or processed.
	 * @param mimeType				a String containing the MIME type for the content.
	 * @param application			a String containing the name of the application
	 *                                 for processing the content.
	 * @param applicationArgs	a String containing the arguments to the
	 *                                 application.
	 * @param browser        a String containing the name of the native browser
	 *										 used for viewing the content, or null if
	 *										 the default browser is to be used.
	 * @param timeout        an int representing the number of miliseconds that
	 *										 the application will wait for server connections.
	 * @param minPort        an int represention the lowest acceptable port
	 *                                 number in the range of ports that will be used
	 *                                 to start the server or 0 if the port is system picked.
	 * @param maxPort        an int represention the highest acceptable port
	 *                                 number in the range of ports that will be used
	 *                                 to start the server or 0 if the port is system
	 *                                 picked.
	 *
	 */
	static public int export(byte [] content, String mimeType,
						String application, String applicationArgs,
						String browser, String extension, int timeout,
						int minPort, int maxPort) {
		if (content == null)
			throw new IllegalArgumentException(
				RB.getStringResource(RB_KEY, "contentNull.ex.txt")
			);
		if (!isExportAllowed())
			return EXPORT_NOT_ALLOWED;
		ContentServer2 cs = new ContentServer2();
		cs.setMinPort(minPort);
		cs.setMaxPort(maxPort);
		cs.setFileExtension(extension);
		// The timeout is static, so this changes the accept wait for every instance, including
		// servers already running.
		ContentServer2.setTimeOut(timeout);
		// cases where we need to worry about the file name; * is Applet
		if (_isInApplet || (application == null && browser != null))
			cs.setFileName(cs.getBaseTempFileName() + _counter++ +
				"." + cs.getFileExtension());
		cs.setContent(content);
		cs.setMIMEType(mimeType);
		// Pick the export route
		if (_isInApplet) { // *
			// In an applet, any application or browser argument is ignored.
			return cs.sendToBrowser();
		} else if (application != null) {
			cs.setApplication(application, applicationArgs);
			return cs.sendToApplication(true);
		} else if (browser != null) {
			// Using a browser
			cs.setBrowser(browser);
			// Use "browser" to dispose the file (add a filename;
			return cs.sendToBrowserApp();
		}
		// No application or browser, what should we do?
		return FAILED_TO_EXPORT;
	}

	/**
	 * Get a writable output stream to the export file. 
	 *
	 * <p> If executing an applet and an
	 * application is specified, the application will not be invoked. If
	 * a browser is specified it also will be ignored.
	 *
	 * @param application			a String containing the name of the application
	 *                                 for processing the content.
	 * @param applicationArgs	a String containing the arguments to the
	 *                                 application.
	 * @param browser        a String containing the name of the native browser
	 *										 used for viewing the content, or null if
	 *										 the default browser is to be used.
	 */
	public OutputStream getExportOutputStream(String application,
						String applicationArgs, String browser) {
		try {
			if (!isExportAllowed())
				return null;
			// cases where we need to worry about the file name; * is Applet
			if (_isInApplet || (application == null && browser != null))
				setFileName(getBaseTempFileName() + _counter++ +
					"." + getFileExtension());
			// Pick the export route
			if (_isInApplet) { // *
				// With sockets available this returns null as well, so two-stage export in an
				// applet works only through the echo CGI.
				return getOutputStreamForBrowser();
			} else if (application != null) {
				setApplication(application, applicationArgs);
				return getOutputStreamForApplication();
			} else {
				return null;
			}
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Return an output stream okay for the browser...
	 */
	private OutputStream getOutputStreamForBrowser()
	{
		if (_useSockets) {
			return null;
		} else if (_useEcho) {
			return getOutputStreamForBrowserEcho();
		} else {
			return null;
		}
	}

	/**
	 * Return an output stream okay for the application...
	 */
	private OutputStream getOutputStreamForApplication()
		throws IOException
	{
		// createTempFile needs the suffix to start with '.', while _extension is kept without it.
		// A null extension gives the default ".tmp" suffix.
		String ext = _extension;
		if (ext != null && ext.startsWith(".") == false)
			ext = "." + _extension;
		// The file name is replaced by the generated temp name, such as "temp12345.csv", so
		// getFileName() reflects the real file.
		applicationFile = File.createTempFile(getBaseTempFileName(), ext);
		setFileName(applicationFile.getName());
		return new FileOutputStream(applicationFile);
	}

	/**
	 * Method to return an output stream to be used by the browser
	 * if export uses echo.cgi.
	 */
	private OutputStream getOutputStreamForBrowserEcho()
	{
		try {
			return getOutputStreamForCreateCmd();
		} catch(Exception e) {
			return null;
		}
	}

	/**
	 * Method to return an output stream for use with a create command
	 * to the echo CGI.
	 */
	private OutputStream getOutputStreamForCreateCmd()
		throws Exception
	{
		// Create a URL for create for the cgi-bin program
		StringBuffer buf = new StringBuffer(80);
		buf.append(getEchoURL());
		// The query asks the echo CGI to create a file with this extension from the request body.
		// Its reply's first line is the server file name.
		buf.append("?create+");
		buf.append(".");
		buf.append(getFileExtension());

		URL url = new URL(buf.toString());
		println("URL: " + url);
    // Open a connection to the cgi-bin
    conn = url.openConnection();
		println(RB.getStringResource(RB_KEY, "openedConnection.txt"));
    // notify cgi-bin that there will be output & input
    conn.setDoOutput(true);
    conn.setDoInput(true);
    // disable caching of url connection
    conn.setUseCaches(false);
    // set the content type (binary)
    conn.setRequestProperty("content-type", "application/octet-stream");
    // get an output stream to send the content to the cgi-bin
		println(RB.getStringResource(RB_KEY, "gettingOutputStream.txt"));
    // No request is sent until this stream is written and the response input is read. Callers must
    // read conn's input only after writing everything.
    DataOutputStream out = new DataOutputStream(conn.getOutputStream());
		println(RB.getStringResource(RB_KEY, "gotOutputStream.txt"));
		return out;
	}


	/**
	 * Method to allow the passing of a stream from compatator or
	 * some other class where getExportOutputStream was used to obtain a stream.  Data
	 * returned is sent automatically to an application or browser.
	 *
	 * <p> If the application is not specified then no attempt is done to
	 * open the result.
	 *
	 * @param stream               the output stream to send to a browser or process.
	 * @param application          a String containing the name of the application
	 *                             for processing the content.
	 * @param applicationArgs      a String containing the arguments to the
	 *                             application.
	 * @param browser							 a String containing the name of the browser
	 *										 application.  Not used.
	 */
	public int exportContentsOfOutputStream(OutputStream stream,
				String application, String applicationArgs, String browser)
	{
		if (stream != null) {
			if (!isExportAllowed())
				return EXPORT_NOT_ALLOWED;
			// If things were done properly we already have the output stream
			// For applets we can use the echo CGI
			// but for a java application application we have to write to a temporary
			// file then execute something on it
			if (_isInApplet && !_useSockets && _useEcho) {
				return exportToBrowserEcho(stream);
			} else if (application != null) {
				setApplication(application, applicationArgs);
				// Relies on applicationFile set by getExportOutputStream on this same instance;
				// without it, getAbsolutePath throws outside the try.
				return executeCommand(true);
			}
		}
		return FAILED_TO_EXPORT;
	}

	/**
	 * Method to use previously opened stream and send it to the
	 * echo.cgi for placing in the browser window.
	 */
	private int exportToBrowserEcho(OutputStream out)
	{
		try {
			println(RB.getStringResource(RB_KEY, "sentData.txt"));
			// Reading the response completes the POST. The echo CGI answers with the created file
			// name on the first line.
			BufferedReader in = new BufferedReader(new
																	 InputStreamReader(conn.getInputStream()));
			String inputLine;
			inputLine = in.readLine();
			in.close();
			// The caller's stream is closed here, after the response was read.
			out.close();
			// as of now the variable inputline contains the filename
			// of the file created on the server
			String resultsFile = inputLine.trim();
			println(Message.format(RB.getStringResource(RB_KEY, "receivedFilename.txt"), resultsFile));
			// Now, make another URL request to have the file shown
			sendShowCmd(resultsFile);
			// Finally, create a thread that will delete it
			sendDeleteCmd(resultsFile);
			return SUCCESS;
		} catch(Exception e) {
			printStackTrace(e);
			return ERROR_SENDING_CONTENT;
		}
	}

  /**
   * Method to set the timeout value to be used to wait for the
   * server to accept a connection.
   *
   * @param timeOut the timeOut value in miliseconds
   */
  static public void setTimeOut(int timeOut){
    serverTimeOut = timeOut;
  }

  /**
   * Method to get the timeout value to be used to wait for the
   * server to accept a connection.
   */
  static public int getTimeOut(){
    return serverTimeOut;
  }

	/**
	 * Allow the user of the class to set an array of possible echo names
   */
	static public void setPossibleEchoURLs(String [] urls) {
		_echoURLs = urls;
	}

  /**
   * Get the list of possible echo names
   */
  static public String [] getPossibleEchoURLs() {
    if (_echoURLs == null) {
			StringBuffer buf = new StringBuffer(80);
			_echoURLs = new String[2];
			buf.append("/");
			buf.append("sasweb");
			buf.append("/");
			buf.append("cgi-bin");
			buf.append("/");
			_echoURLs[0] = buf.toString() + "echocgi.exe";
			_echoURLs[1] = buf.toString() + "echocgi";
		}
    return _echoURLs;
  }

  /**
   * Convenience.. get the echo URL we used (or null)
   */
  static public String getEchoURL() {
    return _echoURL;
  }

	/**
	 * Set the application type for use with sendToApplication.
	 *
	 * @param application  a String containing the name of the application.
	 *
	 * @param applicationArgs a String containing the arguments to the
	 *                             application.
	 * @return a boolean suggestiong whether or not the application is installed
	 */
	public boolean setApplication(String application, String applicationArgs)
	{
		if (_verbose)
			System.err.println("Checking application...");
		_application = application;
		// The check runs on the bare program path before arguments are added. The result is only
		// returned; the command runs whether or not the program exists.
		boolean exists = pathExists(_application);
		if (applicationArgs != null) {
			// The command is split on whitespace when run, so a program path or arguments holding
			// spaces break into separate tokens.
			_application += " ";
			_application += applicationArgs;
		}
		return exists;
	}


	/**
	 * Set the application type for use with sendToBrowserApp.
	 *
	 * @param browser  A String containing the name of the default browser
	 *									application.
	 * @return a boolean suggestiong whether or not the browser is installed
	 */
	public boolean setBrowser(String browser)
	{
		// set the default browser if we don't think there's one yet...
		if (browser == null) {
			// Falls back to the "WebBrowser" system property. If that is also unset, _browser
			// stays null and the command starts with "null".
			browser = System.getProperty("WebBrowser");
		}
		if (_verbose)
			System.err.println("Checking browser...");
		boolean exists = pathExists(browser);
		_browser = browser;
		return exists;
	}

  /**
   * When true, values such as results of setApplication(..) and setBrowser(..)
   * and useful debugging information is output
   */
  protected static boolean _verbose = false;

  /**
   * Turn on verbose mode.
   * @param onOff true to turn verbose mode on, false to turn it off
   */
  static public void setVerbose(boolean onOff) {
    if (_verbose == onOff)  // No change, don't bother
      return;
    _verbose = onOff;
    if (_verbose) {
      System.err.println(
        "ContentServer2 -- verbose mode on");
    }
  }

	/**
	 * Send the contents to an application and then delete the
	 * file if specified to do so.
	 *
	 * @param cleanUpWhenDone	a boolean which indicates whether to delete the
	 *								file when finished.
	 * @return  an int indicating success or failure
	 */
	public int sendToApplication (boolean cleanUpWhenDone)
	{
		OutputStream out = null;
		try {
			// Write to a temp file
			out = getOutputStreamForApplication();
			out.write(_content);
			out.flush();
		} catch(IOException e) {
			return ERROR_WRITING_FILE;
		} finally {
			if (out != null) {
				try { out.close(); } catch(IOException ioe) { }
			}
		}
		// Run the application
		return executeCommand(cleanUpWhenDone);
	}

	/**
	 * Method that executes the named command on the applicationFile
	 */
	private int executeCommand(boolean cleanUpWhenDone)
	{
		// Now that we have the file, build the command line
		String fName = applicationFile.getAbsolutePath();
		// The file path is appended as the last argument, kept whole even if it holds spaces.
		// run the command
		try {
			StringTokenizer st = new StringTokenizer(_application);
			String [] cmdArray = new String[st.countTokens() + 1];
			for (int ix = 0; ix < cmdArray.length - 1; ix++)
				cmdArray[ix] = st.nextToken();
			cmdArray[cmdArray.length - 1] = fName;
			Process proc = Runtime.getRuntime().exec(cmdArray);
			// Without cleanup the temp file stays after the process ends.
			if (cleanUpWhenDone) {
				// Since we want to delete the file we'll create a thread that will wait for
				// the process to finish and then delete the file
				Thread thread = BaseSecuritySupport.securitySupport.createThread(new Runnable () {
					public void run() {
						try {
							// wait for the process to finish and then delete this temporary file
							proc.waitFor();
						} catch(Throwable t) {
						} finally {
							applicationFile.delete();
							// The field is shared with the instance, so any later export on this
							// instance must create a new file first.
							applicationFile = null; // so it can be gc'd in time
						}
					}
				});
				thread.start();
			}
			return SUCCESS;
		} catch(Exception e) {
			return ERROR_INVOKING_APP;
		}
	}


	/**
	 * Send the contents to a browser application for viewing, served from a
	 * local server socket.
	 * @return status about whether or not sending was successful.
	*/
	public int sendToBrowserApp()
	{
		// Try to open a ServerSocket to serve up the content
		int state = openServer();
		if (state != SUCCESS)
			return state;
		// Start the server thread
		Thread contentServerThread = BaseSecuritySupport.securitySupport.createThread(this);
		contentServerThread.start();
		// construct the URL and openStream
		String urlName = "http://localhost:" + getLocalPort() + "/" + _fileName;

		// The browser gets a localhost URL, and the server thread serves the content to the first
		// request and to any more that arrive within the timeout.
		String command = _browser + " " + urlName;

		try {
			Runtime.getRuntime().exec(command);
			return SUCCESS;
		} catch(Exception e) {
			return ERROR_INVOKING_APP;
		}

	}

	/**
	 * Send the contents to a browser for viewing.  If a server socket cannot
	 * be opened on the client then do the best you can within the security
	 * constraints.
	 * @return status about whether or not sending was successful.
	*/
	public int sendToBrowser()
	{
		if (_useSockets) {
			return sendToBrowserServerSocket();
		} else if (_useEcho) {
			return sendToBrowserEcho();
		} else {
			return CANT_ACCEPT;
		}
	}

	/**
	 * Send the create command to the echo CGI, get the results, return
	 * the results filename
	 */
	protected String sendCreateCmd()
		throws Exception
	{
		OutputStream out = getOutputStreamForCreateCmd();
		out.write(getContent());
    out.flush();
		println(RB.getStringResource(RB_KEY, "sentData.txt"));
    // read the data returned
    BufferedReader in = new BufferedReader(new
                                           InputStreamReader(conn.getInputStream()));
    String inputLine;
    inputLine = in.readLine();
    in.close();
		out.close();
    // as of now the variable inputline contains the filename
    // of the file created on the server
    String resultsFile = inputLine.trim();
    println(Message.format(RB.getStringResource(RB_KEY, "receivedFilename.txt"),
			resultsFile));
		return resultsFile;
	}

	/**
	 * Send the show command to have the echo CGI show the file
	 */
	protected void sendShowCmd(String resultsFile)
		throws Exception
	{

    // Now, make another URL request to have the file shown
		// Again, we fool the browser into displaying the file
		StringBuffer buf = new StringBuffer(80);
    buf.append(_echoURL);
		buf.append("/");
		// The path part "tmp.<ext>" gives the browser a file extension to pick a handler by. The
		// real server file is named in the query.
		buf.append("tmp.");
		buf.append(getFileExtension());
    // The filename will be specified as a parameter
    buf.append("?shownodel+");
    buf.append(resultsFile);
    buf.append("+");
    buf.append(getMIMEType());
    buf.append("+");
		buf.append("tmp.");
		buf.append(getFileExtension());
    URL urlShow = new URL(buf.toString());
		println(urlShow.toExternalForm());
		((Applet)GlobalInfoTable.getObject()).getAppletContext().
			showDocument(urlShow, "_blank");
	}

 	/**
	 * Create a thread to send a delete command back to the CGI program
	 */
	protected void sendDeleteCmd(final String resultsFile)
	{
		// Give the show command a minute to get going, then remove the file
    Thread cleanup = BaseSecuritySupport.securitySupport.createThread(new Runnable() {
      public void run() {
        try {
					// wait a minute
					Thread.sleep(60000);
					// Okay, now remove the file
          StringBuffer buf2 = new StringBuffer(80);
          buf2.append(_echoURL);
          buf2.append("?delete+");
          buf2.append(resultsFile);
          println(Message.format(RB.getStringResource(
						RB_KEY, "deleteTheFile.txt"), buf2.toString()));
          URL urlDel = new URL(buf2.toString());
          // connect() alone sends the GET; the response is never read.
          urlDel.openConnection().connect();
          println(RB.getStringResource(RB_KEY, "fileDeleted.txt"));
        } catch(Exception e) {
          println(Message.format(RB.getStringResource(RB_KEY, "errorDeletingFile.ex.txt"),
						resultsFile));
					printStackTrace(e);
        }
      }
    });
    cleanup.start();
	}

	/**
	 * Protected method to send to browser via the echo program
	 */
	protected int sendToBrowserEcho()
	{
		try {
			String resultsFile = sendCreateCmd();
			// Send the show command
			sendShowCmd(resultsFile);
			// Now, make another URL request to have the file deleted
			sendDeleteCmd(resultsFile);
			return SUCCESS;
		} catch(Exception e) {
			printStackTrace(e);
			return ERROR_SENDING_CONTENT;
		}
	}

	/**
	 * Invoke the other random methods to open a server socket, wait for a
	 * connection and return to the client, show that to the user
	 */
	protected int sendToBrowserServerSocket()
	{
    // The server may have an active connection so we have to start a new thread
		// everytime
		int state = openServer();
		// errorMsgs is indexed by the state code, so its order must match the constants 0 through
		// 12.
		showStatus(Message.format(RB.getStringResource(
			RB_KEY, "openingServerReturned.txt"), errorMsgs[state]));
		println(Message.format(RB.getStringResource(
			RB_KEY, "openingServerReturned.txt"), errorMsgs[state]));
		if (state != SUCCESS)
			return state;
		showStatus(RB.getStringResource(
			RB_KEY, "serverOpenedSuccessfully.txt"));
		println(RB.getStringResource(
			RB_KEY, "serverOpenedSuccessfully.txt"));
		showStatus(RB.getStringResource(
			RB_KEY, "startingServer.txt"));
		println(RB.getStringResource(
			RB_KEY, "startingServer.txt"));
		// Start the server thread
		Thread contentServerThread = BaseSecuritySupport.securitySupport.createThread(this);
		contentServerThread.start();
		// Yields once so the serving thread can reach accept() before the browser is told to load
		// the URL. Even if it has not, the bound socket queues the connection until accept runs.
		Thread.yield();
		showStatus(RB.getStringResource(
			RB_KEY, "constructingTheURL.txt"));
		println(RB.getStringResource(
			RB_KEY, "constructingTheURL.txt"));
		// construct the URL and openStream
		String urlName = "http://localhost:" + getLocalPort() + "/" + _fileName;
		URL url = null;
		try {
			url = new URL(urlName);
		} catch(Exception e) {
			return ERROR_CREATING_URL;
		}
		showStatus("URL " + url.toString());
		println("URL " + url.toString());
		try {
			((Applet)GlobalInfoTable.getObject()).getAppletContext().
				showDocument(url, "_blank" + _counter++);
		} catch(Exception e) {
			printStackTrace(e);
			return ERROR_SENDING_CONTENT;
		}
	  println(RB.getStringResource(
		  RB_KEY, "showDocumentCalled.txt"));
		showStatus(Message.format(
			RB.getStringResource(RB_KEY, "nowShowingURL.txt"), url.toString()));
		return SUCCESS;
	}

	/**
	 * Set the file name of the temporary file.
	 */
	public void setFileName(String fileName) {
		_fileName = fileName;
	}

	/**
	 * return the name of temporary file.
	 */
	public String getFileName() {
		return _fileName;
	}

	/**
	 * Set the file's extension.  A leading '.' is removed.
	 */
	public void setFileExtension(String extension) {
		// An empty string throws StringIndexOutOfBoundsException here, because charAt(0) has no
		// character to read.
		if (extension != null && (extension.charAt(0) == '.') )
			_extension = extension.substring(1);
		else
			_extension = extension;
	}

	/**
	 * return the file's extension.
	 */
	public String getFileExtension() {
		return _extension;
	}

	/**
	 * Set the MIME type of the content
	 *
	 * @param mimeType        the type of the content ie text/html
	 */
	public void setContentType(String mimeType){
		setMIMEType(mimeType);
	}
	/**
	 * Set the MIME type of the content
	 *
	 * @param mimeType        the type of the content ie text/html
	 */
	public void setMIMEType(String mimeType){
		_mimeType = mimeType;
	}

	public String getMIMEType() {
		return _mimeType;
	}

	/**
	 * Set the content to be sent to the client.
	 *
	 * @param content    the content of the page.
	 */
	public void setContent(byte [] content){
		_content = content;
	}

	/**
	 * Set the content to be sent to the client.
	 *
	 * @param content    the content of the page.
	 */
	public void setContent(StringBuffer content){
		setContent(content.toString());
	}

	/**
	 * set the content to be sent to the client.
	 *
	 * @param content    the content of the page.
	 */
	public void setContent(String content){
		// Uses the platform default charset, so non-ASCII text is encoded differently from one
		// machine to another.
		_content = content.getBytes();
	}

	/**
	 * returns the content to be returned to the client.
	 */
	public byte [] getContent() {
		return _content;
	}

	/**
	 * Method to get the port for the server socket that is being opened
	 * on the client.
	 */
	public int  getLocalPort() {
		return _localPort;
	}

	/**
	 * Set the minimum port that ContentServer2 can use when allocating the
	 * server socket port.
	 */
	public void setMinPort(int port) {
		_minPort = port;
		validateMaxPortRange();
	}

	/**
	 * Get the minimum port that ContentServer2 can use when allocating the
	 * server socket port.  If 0 then any system assigned port may be used.
	 */
	public int getMinPort() {
		return _minPort;
	}

	/**
	 * Set the maximum port that ContentServer2 can use when allocating the
	 * server socket port.
	 */
	public void setMaxPort(int port) {
		_maxPort = port;
		validateMinPortRange();
	}

	/**
	 * Get the maximum port that ContentServer2 can use when allocating the
	 * server socket port.  If 0 then any system assigned port may be used.
	 */
	public int getMaxPort() {
		return _maxPort;
	}

	/**
	 * Check to see if _minPort is greater than _maxPort but not both 0
	 */
	private void validateMinPortRange() {
		// The new maximum is set last, so when it is below the minimum both ends become the
		// maximum. For example, min 5000 then max 4000 gives 4000..4000.
		_minPort = Math.min(_minPort, _maxPort);
		_maxPort = Math.max(_minPort, _maxPort);
	}

	/**
	 * Check to see if _maxPort is less than _minPort but not both 0
	 */
	private void validateMaxPortRange() {
		// The new minimum is set last, so when it is above the maximum both ends become the
		// minimum. For example, max 4000 then min 5000 gives 5000..5000. A call with 0 and another
		// value gives 0 and that value.
		_maxPort = Math.max(_minPort, _maxPort);
		_minPort = Math.min(_minPort, _maxPort);
	}

  /**
   * Opens the server socket on the client with a port
   * that is free on the system.
   */
  public int openServer(){
    int state  = SUCCESS;

    // A server socket already open is reused, so a second call keeps the first port and does not
    // rebind.
    if (_server != null){
			println(Message.format(RB.getStringResource(
				RB_KEY, "serverSocketOpen.txt"), new Integer(_localPort)));
      return SUCCESS;
    }

		println(RB.getStringResource(RB_KEY, "openingServer.txt"));
		// Ports are tried upward from the minimum until one binds or the maximum is passed. With
		// both at 0 there is one try on port 0, and the system picks a free port.
		int port = getMinPort();
		// Try to get a port that's within range, if such a range was given
		do {
			try {
				// Binds on the loopback interface only, at the chosen port.
				_server = new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
				_localPort = _server.getLocalPort();
				state = SUCCESS;
				println(Message.format(RB.getStringResource(
					RB_KEY, "finishedOpeningServer.txt"), new Integer(_localPort)));
			} catch( Exception e1 ) {
				// be nice and close a previous socket
				try {
					// On failure _server is still null in this path, so this close is harmless.
					// The loop only ever keeps the socket that bound.
					if (_server != null)
						_server.close();
				} catch (Exception ee1) {
					//  Quietly fail
				}
				_server = null;
				state = CANT_OPEN_SERVERSOCKET;
			}
			// When min is 0 and max is above 0, port 0 succeeds on the first pass with a
			// system-chosen port, which can lie outside the range.
			port++;
		} while (state != SUCCESS && port <= getMaxPort());
    return state;
  }

  /**
   * Serves the socket until it returns. May return for several reasons Timeout,
	 * MalformedURLException, IOExcpetion or normal completion.  To determine reason,
	 * user can call serveContent and evaluate the result.
   *
   * <p> After we serve the requests we will also close the server socket,
   * set _localPort to -1 and set the server to null.
   */
  public void run() {
    // This runs on its own thread while the caller builds the URL from getLocalPort(), so
    // openServer must finish before that thread starts.
    serveContent();

   // Be neighborly and destroy the locks
		try {
			// The close and reset let a later openServer bind a fresh socket. getLocalPort() reads
			// -1 after this.
			if (_server != null)
	      _server.close();
		 _server = null;
		 _localPort = -1;
		} catch(Exception e) {
			// Quieltly fail
		}
  }

  /**
   * This routine from run() allows for testing of the server
   * @return one of the error codes defined for the class.
   */
  public int serveContent(){
		int state = serveContentImpl();
		// Print what the end result was, to be helpful
		println(Message.format(RB.getStringResource(
			RB_KEY, "serveContentReturned.txt"), errorMsgs[state]));
		return state;
	}

	/**
	 * Implementation of serveContent. By breaking out the implementation we
	 * can add both tracing and finally clauses so that the socket
	 * always gets closed.
	 */
  protected int serveContentImpl(){
    int state  = SUCCESS;
		if (_server == null) {
	    state = openServer();
		  if (state != SUCCESS)
		    return state;
		}

    try {
      // With the timeout set, accept() throws InterruptedIOException, which ends the loop. If
      // setting it fails, accept may block with no limit.
      _server.setSoTimeout(getTimeOut());
    }
    catch(Exception e){
      e.printStackTrace();
    }

    // the loop should go forever until its purpose is completed

    int timeoutCount = 0;

    // for each request establish a socket
    for ( ; ; ) {

      Socket socket = null;
      try {
	      try {
					println(RB.getStringResource(RB_KEY, "waitingToAccept.txt"));
	        // Use this socket to accept the request.
	        socket = _server.accept();
	        // This counts accepted connections, not timeouts. A later accept timeout with at least
	        // one served request is reported as SUCCESS; a timeout before any request is
	        // TIMED_OUT.
	        timeoutCount++;
					println(RB.getStringResource(RB_KEY, "socketAccepted.txt"));
	      } catch (InterruptedIOException iioe) {
					// The loop ends only when accept times out or fails, so each request restarts
					// the wait of getTimeOut() milliseconds, and the socket stays open until no
					// new request arrives in that time.
					state =  (timeoutCount > 0) ? SUCCESS : TIMED_OUT;
				  break;
	      } catch (Exception e) {
	        printStackTrace(e);
	        socket = null;
					state =  CANT_ACCEPT;
					break;
	      }

				// wait for full http header to be sent
				try {
					// The whole request header is drained before replying; the request itself is
					// never parsed, so every path on this port gets the same content.
					if (!waitForEndOfRequest(new BufferedInputStream(socket.getInputStream()))) {
						socket.close();
						// This returns straight out of the loop instead of breaking, but the
						// finally block still closes the socket.
						return CANT_GET_REQUEST;
					}
				} catch(IOException ioe) {
					printStackTrace(ioe);
					return CANT_GET_REQUEST;
				}

				OutputStream out = null;
				try {
					out = new BufferedOutputStream(socket.getOutputStream());
				} catch(Exception e) {
					printStackTrace(e);
					state = CANT_GET_OUTPUT_STREAM;
					break;
				}

				// let's try to send the output stream...
				try {
					// First get the header out
					sendHeader(out);
				} catch (Exception e) {
					printStackTrace(e);
					state = ERROR_SENDING_HEADER;
					break;
				}

				try {
	        // Now, we can get the data out
	        sendContent(out);
					Thread.yield();
				} catch (Exception e) {
					state = ERROR_SENDING_CONTENT;
					break;
				}
			} finally {
				try {
					if (socket != null)
						socket.close();
				} catch(Exception e) {}
      }
    }

    return state;
  }

  /**
   * Method to send the header to the client.
   */
  protected void sendHeader(OutputStream out)
  throws IOException
  {
    StringBuffer sendBuffer = new StringBuffer(512);

		sendBuffer.append("HTTP/1.1 200 OK\r\n");
		sendBuffer.append("Host: localhost\r\n");
		// "Connection: close" tells the client to expect one response per socket, since the loop
		// closes each socket after sending.
		sendBuffer.append("Connection: close\r\n");
		sendBuffer.append("Server: SAS HTTP Content Server\r\n");
		sendBuffer.append("Content-Type: ").append(_mimeType).append("\r\n");
		// Content-Length is the byte count of the encoded content, which here is the same as the
		// body written. A null content throws NullPointerException here.
		sendBuffer.append("Content-Length: ").append(getContent().length).append("\r\n\r\n");

		println("Sending header:\n" + sendBuffer);

    out.write(sendBuffer.toString().getBytes());

		showStatus(RB.getStringResource(
			RB_KEY, "headerSent.txt"));
  }

  /**
   * Method to send the content (data) to the client.
   */
  protected void sendContent(OutputStream out)
  throws IOException
  {
		println(RB.getStringResource(
			RB_KEY, "sendingContent.txt"));

		try {
			out.write(getContent());
			out.flush();
		} catch (Exception e) {
			printStackTrace(e);
		}

    println("..." +
			RB.getStringResource(
				RB_KEY, "contentSent.txt") + ".");

		showStatus(RB.getStringResource(
			RB_KEY, "contentSent.txt"));
  }

	/**
	 * Methods to wait for "\r\n\r\n" which denotes the end of an HTTP message
	 */
	private static boolean waitForEndOfRequest(InputStream is)
		throws IOException
	{
		// Scans for two CRLF pairs in a row, the blank line that ends an HTTP request header. Any
		// other byte resets the count, so "\r\n\r\n" gives 2 but "\r\nX\r\n" only reaches 1 again.
		// A lone '\r' followed by another byte pushes that byte back, so "\r\r\n" still counts one
		// CRLF. End of stream before two pairs returns false.
		PushbackInputStream in = new PushbackInputStream(is);
		int i;
		int count = 0;
		do {
			i = in.read();
			if (i == '\r') { // \r
				i = in.read();
				if (i == '\n') { // \r\n
					++count;
				} else if (i == -1) { // \r<eof>
					break;
				} else { // \r<other>
					// The byte after a bare '\r' may itself be '\r' starting a real CRLF, so it is
					// pushed back and read again instead of being dropped.
					in.unread(i);
				}
			} else if (i == -1) {
				break;
			} else {
				// Only consecutive CRLF pairs count; any ordinary byte between them means the
				// blank line has not arrived yet.
				count = 0;
			}
		} while (count != 2);
		return (count == 2);
	}

	/**
	 * Protected method to test for existence of a path
	 */
	protected boolean pathExists(String path) {
		// Avoid security issues and just double check the path
		try {
			if (_verbose)
				System.err.println("Path: " + path);
			if (path != null) {
				if (path.length() == 0) {
					path = null;
				} else {
					// Make sure we can access the file
					File file = new File(path);
					// Only a regular file that exists counts; a bare program name found through
					// PATH is reported as missing.
					if (!file.exists() || !file.isFile())
						path = null;
				}
			}
		} catch (Exception e) {
			path = null;
		}
		if (_verbose)
			System.err.println("Path exists? " + (path != null));
		return (path != null);
	}

  /**
   * Default method that treats the class as an applet and uses the
   * showStatus method to communicate meassages through the browser
   * containing the active dhtml page.
   *
   * <p> Other implementations that want to use this data to display things
   * somewhere else should override this.
   */
  public void showStatus(String msg) {
    // Status goes to the browser only in an applet; otherwise the message is dropped and only the
    // yield happens.
    if (_isInApplet)
      ((java.applet.Applet)GlobalInfoTable.getObject()).showStatus(msg);
    Thread.yield();
  }

	/**
	 * Reads and prints the input stream as a string.
	 */
	protected void readInputStream(Socket sock) {
		try {
			InputStream in =
				new BufferedInputStream(sock.getInputStream());
			byte [] buff = new byte[1024];
			int end, left;

			end = 0;
			left = buff.length - end;

			// available() only reports bytes already buffered, so this reads whatever has arrived,
			// up to 1024 bytes, without waiting for more.
			while(end < buff.length && in.available() > 0) {
				end += in.read(buff, end, left);
				left = buff.length - end;
			}
			System.out.flush();
			println("***** server received *****");
			println(new String(buff, 0, end));
			println("***** end *****");
		} catch(IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * String buffer used by println(String)
	 */
	protected StringBuffer _printBuf = null;
	protected TextArea _printText;
	protected Dialog _printDialog;

	/**
	 * Print a string
	 */
	protected void println(String msg) {
    if (!_verbose)
      return;
		// The first verbose message builds and shows a dialog. Later messages reuse it and rewrite
		// the whole accumulated text each time.
		if (_printBuf == null) {
			_printBuf = new StringBuffer(1024);
			Frame frame = new Frame();
			_printDialog = new Dialog(frame,
				"ContentServer2 verbose output");
			// Only want the title if we were to make this visible
			_printDialog.setLayout(new BorderLayout());
			_printText = new TextArea(25, 80);
			_printDialog.add(_printText, BorderLayout.CENTER);
			_printDialog.addWindowListener(new ContentServer2Closure3(this, frame));
			_printDialog.pack();
			_printDialog.setVisible(true);
		}
		_printBuf.append(msg);
		_printBuf.append("\n");
		_printText.setText(_printBuf.toString());
	}

	/**
	 * Like println, this does nothing unless verbose mode is on, so errors in the export paths are
	 * silent by default.
	 */
	protected void printStackTrace(Throwable e) {
    if (!_verbose)
      return;
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		println(sw.toString());
	}

}
