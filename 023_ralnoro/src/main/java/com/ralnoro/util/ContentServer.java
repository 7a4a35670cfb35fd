/*
 * Delivers a block of bytes, tagged with a MIME type, to a viewer outside the Java program by one
 * of several routes that export() chooses. In an applet the bytes are either served over HTTP from
 * a ServerSocket bound to localhost, or posted to an echo CGI on the document host, and then shown
 * through the applet context. Standalone, they are either written to a temp file that is handed to
 * an external program, or served over the local socket to a browser launched by command line.
 * isExportAllowed() probes the environment once and caches the result in static flags
 * (_isInApplet, _useSockets, _useEcho, _canWriteToDisk), which the send methods then read. For the
 * socket routes, openServer() must run before the serving thread starts, because the URL given to
 * the browser embeds the port it picked; run() then answers requests until the shared accept
 * timeout passes and closes the socket.
 */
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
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
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Properties;

/** <p>This HTTP server temporarily holds content, and serves the content
    to HTTP <i>GET</i> requests until its accept timeout expires.  This is
    a useful facility if you have data that you need to show to the end user,
    but for some reason the data cannot be directly passed to a browser.  For
    example, users may want to view the data in an external application such
    as Microsoft Excel.
<p>In order to make the data available to an external viewer (applet/client),
you create a ContentServer instance, configure it with the name and mime-type
of your data and MIME type, and call one of the sendToXXX() methods.  If the
component is running inside an applet, then the applet is used to open
a browser window.  If the component is running standalone, then you
have a choice of invoking the default browser (,based on the value
of WebBrowser property), or of invoking a specific external application
handler.
<p>The easiest way to make the data available to clients running inside an
applet is to use the ContentServer.export() method.  The method sends the
data to the browser if the component is running inside an applet,
otherwise it sends the data to the given application or browser
(only applies for interactive/windowed environments).

*/

public class ContentServer implements Runnable {
	/**
	 * Prefix passed together with every key to RB.getStringResource in this class.
	 */
	public   static final String RB_KEY = "ContentServer.";
	/**
	 * Bytes written as the HTTP response body, the temp file body or the echo POST body; it must
	 * be set before any send method, since sendHeader reads its length.
	 */
	protected byte[] _content;
	/**
	 * Concatenated into the Content-Type header and the echo show URL, so a null value appears
	 * there as the text "null".
	 */
	protected String _mimeType;

	/**
	 * Non-null only while a socket is open; openServer() reuses it as long as it is set, and run()
	 * closes and clears it after serving.
	 */
	protected ServerSocket    _server;
	/**
	 * Port the open socket listens on, or -1 after run() has closed it; the browser URL is built
	 * from this value.
	 */
	protected int _localPort = -1;
	/**
	 * Lowest port openServer() tries; with both bounds at 0 it makes one attempt on port 0,
	 * letting the system pick a free port.
	 */
	protected int _minPort   = 0;
	/**
	 * Highest port openServer() tries; setMinPort and setMaxPort keep it at or above _minPort.
	 */
	protected int _maxPort   = 0;
	/**
	 * Accept timeout in milliseconds, shared by every instance, so a value set by export() also
	 * applies to servers created earlier that have not yet started serving.
	 */
	protected static int      serverTimeOut = 30000;

	protected String _fileName;
	/**
	 * Stored without a leading dot; sendToApplication adds one back to form the temp-file suffix.
	 */
	protected String _extension;
	/**
	 * Browser command; sendToBrowserApp appends the URL after a space and runs the whole line.
	 */
	protected String _browser;
	/**
	 * Program path followed by any arguments, split on whitespace when the program is launched.
	 */
	protected String _application;
	/// Are we running in an applet context?
	protected static boolean _isInApplet;
	/// Can we use ServerSockets?
	protected static boolean _useSockets;
	/// Can we use cgi-bin/echocgi?
	protected static boolean _useEcho;
	/**
	 * Full URL (document host plus candidate path) of the first echo location whose response had
	 * no " 404 " line; it is the base of the create, show and delete requests.
	 */
	protected static String  _echoURL;
	/**
	 * Candidate echo paths, relative to the document host; getPossibleEchoURLs() fills in defaults
	 * when none were set.
	 */
	protected static String[] _echoURLs;
	/// Already checked for Echo and Sockets?
	protected static boolean _checked;
	/// Can we write to the local filesystem?
	protected static boolean _canWriteToDisk;
	/// For generating unique window names, and temp file names
	protected static int _counter;
	/// Used for obtaining default browser from system properties
	protected static final String BROWSER = "WebBrowser";
	/// Print diagnostic output?
	protected static boolean _verbose;
	/**
	 * Everything printed in verbose mode so far; the text area is reset to the whole buffer on
	 * every new line.
	 */
	protected StringBuffer _printBuf;
	protected TextArea _printText;
	/**
	 * Created by the first verbose println and kept for the lifetime of the instance.
	 */
	protected Dialog   _printDialog;
	/**
	 * Prefix handed to File.createTempFile, which rejects prefixes shorter than three characters.
	 */
	private String baseTempFileName; // base file name for temp file creation

	/**
	 * Return codes of the send and serve methods; each value is also the index of its text in
	 * errorMsgs, so codes and array entries must stay in the same order.
	 */
	public static final int SUCCESS                      = 0;
	public static final int CANT_OPEN_SERVERSOCKET       = 1;
	public static final int CANT_ACCEPT                  = 2;
	public static final int CANT_GET_OUTPUT_STREAM       = 3;

	public static final int TIMED_OUT                    = 4;
	public static final int ERROR_SENDING_HEADER         = 5;
	public static final int ERROR_SENDING_CONTENT        = 6;
	public static final int ERROR_CREATING_URL           = 7;
	public static final int ERROR_WRITING_FILE           = 8;
	public static final int ERROR_INVOKING_APP           = 9;
	public static final int CANT_GET_REQUEST             = 10;


	/**
	 * Indexed by the return codes above, from entry 0 for SUCCESS to entry 10 for
	 * CANT_GET_REQUEST; a new code needs an entry at the matching position, or errorMsgs[ret]
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final String errorMsgs[] = {
		RB.getStringResource (RB_KEY, "success.txt"),
		RB.getStringResource (RB_KEY, "socketError.txt"),
		RB.getStringResource (RB_KEY, "serverConnectionError.txt"),
		RB.getStringResource (RB_KEY, "outputStreamError.txt"),

		RB.getStringResource (RB_KEY, "timedOutError.txt"),
		RB.getStringResource (RB_KEY, "sendingHeaderError.txt"),
		RB.getStringResource (RB_KEY, "sendingContentError.txt"),
		RB.getStringResource (RB_KEY, "creatingURLError.txt"),
		RB.getStringResource (RB_KEY, "writingDataToFileError.txt"),
		RB.getStringResource (RB_KEY, "invokingApplicationError.txt"),

		RB.getStringResource (RB_KEY, "httpRequestError.txt")
	};


	/**
	 * Leaves content, MIME type and file name null; export() fills them in before sending.
	 */
	public ContentServer() {
		baseTempFileName = "temp";
	}
	/** Sets up the ContentServer object, data content and mime-type required to serve the data,
	and a filename to report to the server.
	@param contentType Content type of the data, e.g., "text/html"
	@param content Content type specific content, (e.g., html markup)
	@param fileName name of the file to show to the server.  Since we are not
	reading the data from a file, the name is only cosmetic (browsers may
	suggest this name when saving localtely.
	*/
	public ContentServer(String contentType, byte[] content, String fileName) {
		// Only stores the values; no socket is opened. baseTempFileName stays null here, which
		// getBaseTempFileName() replaces with "temp".
		setMIMEType(contentType);
		setContent(content);
		setFileName(fileName);
	}
	/** Constructor for ContentServer.
		@param contentType Content type of the data, e.g., "text/html"
		@param content Content type specific content, (e.g., html markup)
		@param fileName name of the file to show to the server.  Since we are not
		reading the data from a file, the name is only cosmetic (browsers may
		suggest this name when saving localtely.
	*/
	public ContentServer(String contentType, StringBuffer content, String fileName) {
		// The buffer is turned into a String and then into bytes with the platform default
		// charset.
		setMIMEType(contentType);
		setContent(content);
		setFileName(fileName);
	}
	/** Constructor for ContentServer.
		@param contentType Content type of the data, e.g., "text/html"
		@param content Content type specific content, (e.g., html markup)
		@param fileName name of the file to show to the server.  Since we are not
		reading the data from a file, the name is only cosmetic (browsers may
		suggest this name when saving localtely.
	*/
	public ContentServer(String contentType, String content, String fileName) {
		// The text is encoded with the platform default charset through String.getBytes().
		setMIMEType(contentType);
		setContent(content);
		setFileName(fileName);
	}
	/**	Clears the cached result of isExportAllowed(), so that the next
		call checks the environment (applet or standalone) again.
	*/
	public static void resetCheck() {
		// Only the cached flag is cleared; _isInApplet, _useSockets, _useEcho and _canWriteToDisk
		// keep their earlier values until the next probe assigns them.
		_checked = false;
	}

	/**    
	 * Returns the target file name prefix that was set by a setBaseTempFileName 
	 * method. This file name prefix is used by the ContentServer class to create 
	 * a temporary file using the java.io.File createTempFile(String prefix, 
	 * String suffix) method. 
	 * @see #setBaseTempFileName 
	 */
	public String getBaseTempFileName() {
		    // Falls back to "temp" for instances whose baseTempFileName was never set, such as
		    // those built by the three-argument constructors.
		    String theFileName = "temp";
		    if (baseTempFileName != null) {
		    	theFileName = this.baseTempFileName;
		    }
		    return theFileName;
	} 
	/**    
	 * Sets the name of the temporary file. This file name is used by the 
	 * ContentServer class to create a temporary file using the java.io.File 
	 * createTempFile(String prefix, String suffix) method. If the fileName 
	 * string is null, throws a NullPointerException; if it is less than
	 * 3 characters, it is ignored. 
	 */
	public void setBaseTempFileName(String fileName) {
		if (fileName != null) {
			// Null throws, while names of one or two characters are dropped silently and the
			// previous prefix is kept; e.g. "ab" leaves "temp" in place, so createTempFile never
			// sees a prefix that is too short.
			if (fileName.length() < 3) {
				return;
			}
			this.baseTempFileName = fileName;
		} else {
			throw new NullPointerException();
		}
		return;		
	} 

	/** Returns true if the ContentServer object will be able to serve content using sockets;
 	false otherwise.
	*/
	public static boolean isExportUsingSocketsAllowed() {
		// Runs the one-time probe first; _useSockets is only ever set in the applet branch, so
		// standalone this returns false.
		boolean rc = isExportAllowed();

		if ( rc && _useSockets ) {
			return true;
		} else {
			return false;
		}
	}

	/** Returns true if the ContentServer object will be able to serve content by
	    passing the data yo echocgi;
		false otherwise.
	*/
	public static boolean isExportUsingEchoCGIAllowed() {
		// _useEcho is only set in the applet branch, and only when sockets were refused, so
		// standalone this returns false.
		boolean rc = isExportAllowed();

		if ( rc && _useEcho ) {
			return true;
		} else {
			return false;
		}
	}
	/** Returns true if the ContentServer object will be able to serve content via
		disk files;
		false otherwise.
	*/
	public static boolean isExportToDiskAllowed() {
		// _canWriteToDisk is only set in the standalone branch, so inside a real browser applet
		// this returns false.
		boolean rc = isExportAllowed();
		if ( rc && _canWriteToDisk ) {
			return true;
		} else {
			return false;
		}
	}

	/** Returns true if the ContentServer object will be able to serve content
	    using any one method.
	If the component is running inside an applet, then the return value for this
	method can be used to set an "export data" option menu.  The result is
	cached until resetCheck() is called.
	@returns true if running in an applet and either socket connections or
	echocgi can be used to serve content. <br>
	True if not running in an applet and the security manager allows
	writing to disk.
		*/
	public static boolean isExportAllowed() {
		// The probe runs once; later calls only combine the cached flags in the return statement.
		if ( !_checked ) {
			// A null object here is taken to mean standalone mode.
			Applet applet = (Applet) GlobalInfoTable.getObject();
			if ( applet != null ) {
				Component c = applet.getParent();
				// Walks up the container chain to the first enclosing Frame, so that the JDK
				// AppletViewer tool can be told apart from a browser.
				while ( c != null ) {
					if ( c instanceof Frame ) {
						break;
					}
					c = c.getParent();
				}
				// Under AppletViewer the applet is dropped, so the standalone branch runs and
				// content goes to disk or to a launched program instead of through showDocument.
				if ( c != null &&
					c.getClass().getName().equals("sun.applet.AppletViewer") ) {
					applet = null;
				}
				if ( _verbose ) {
					System.err.println("In AppletViewer? " + (applet == null) );
				}
			}
			/* Determine if applet or standalone */
			if ( applet != null ) {
				_isInApplet = true;

				try {
					if ( System.getSecurityManager() != null ) {
						// Asking about an accept from localhost on port 3030 only probes whether
						// the security manager allows accepting connections; nothing is opened.
						// With no security manager, sockets are taken as allowed.
						System.getSecurityManager().checkAccept("localhost", 3030);
					}
					_useSockets = true;
				} catch ( SecurityException e ) {
					if (_verbose) System.err.println("SecurityManager.checkAccept failed");
				}
				// The echo CGI is searched for only when sockets are refused, so _useSockets and
				// _useEcho are never both set by one probe.
				if ( !_useSockets ) {
					URL docBase = applet.getDocumentBase();
					String server = null;

					server = docBase.getHost();
					if ( _verbose ) {
						System.err.println("URL.getHost() returned " + server);
					}

					if ( server != null && server.length() > 0 ) {
						/* Something like "localhost" */
						server = "http://" + server;
					} else {
						/* Simplest form */
						server = "http://localhost";
					}
					if ( _verbose ) {
						System.err.println("Using base server URL " + server);
					}

					/* Now we can test for echocgi at the possible locations */
					String possible[] = getPossibleEchoURLs();
					String testURL;
					// Tries the candidates in order and keeps the first one whose response has no
					// " 404 " line; e.g. if the first path fails and the second answers normally,
					// _echoURL becomes the document host plus the second path.
					for ( int i = 0; i < possible.length; i++ ) {
						BufferedReader reader;
						URL url;
						boolean no404 = true;
						String response;

						testURL = server + possible[i];
						try {
							if ( _verbose ) {
								System.err.println("Trying " + testURL);
							}
							url = new URL(testURL);
							reader = new BufferedReader(
								new InputStreamReader(url.openStream())
							);
								 /* Scan each line for response code */
							response = reader.readLine();
							do {
								// A line containing " 404 " with spaces on both sides counts as
								// not found. Any exception, such as a refused connection or an
								// error from openStream, is swallowed by the catch below, and the
								// loop moves on to the next candidate.
								if ( response.indexOf(" 404 ")!=-1 ) {
									no404 = false;
									break;
								}
								response = reader.readLine();
							} while ( response != null );

							reader.close();
							if ( no404 ) { /* Yes!  This is what we're looking for... */
								_useEcho = true;
								_echoURL = testURL;
								if ( _verbose ) {
									System.err.println("Found echo at " + _echoURL);
								}
								break;
							}
						} catch ( Exception e ) {
						}
					}  // End-for possible echoURLs
				}      // End-if !_useSockets
			} else { /* Not running in applet context */
				/* Determine if we can write to disk */
				String temp = "zz29xqq.foo";
				try {
					if ( _verbose ) {
						System.err.println("Testing write access to " + temp);
					}
					// checkWrite is only asked about a relative file name; no file is created.
					// With no security manager, writing is taken as allowed.
					if ( System.getSecurityManager() != null ) {
						System.getSecurityManager().checkWrite(temp);
					}
					_canWriteToDisk = true;
				} catch ( Exception e ) {
					_canWriteToDisk = false;
					if ( _verbose ) {
						System.err.println("SecurityManager.checkWrite failed");
					}
				}
				if ( _verbose ) {
					System.err.println("Can write to disk? " + _canWriteToDisk);
				}
			}
			// Set after either branch, so later calls skip the probe until resetCheck().
			_checked = true;
		}
		// Example: an applet with sockets refused and no echo found gives false; standalone with
		// writes permitted gives true, whatever the applet flags hold.
		return (_isInApplet && (_useSockets || _useEcho)) || (_canWriteToDisk);
	}

	/** Exports a string of data using content.<br />.
	@param content The content to export.
	@param contentType MIME type of the content.
	@param appPath Full path to application to use.
	@param args Arguments to pass to 'appPath'.
	@param fileExt File extension, such as "html", to use for naming the content
	file.if no extension is desired, specify "".
	If appPath is specified, then the function 1) writes the content
	to a file using fileExt to determine the extension and then 2) invokes
	'appPath' giving it the full path to the content file.
	If run in an applet context, then it opens a browser on the content,
	served through a local socket or the echocgi.
	*/
	public static void export(String content, String contentType, String appPath,
		String args, String fileExt) {
			// The string is encoded with the platform default charset; this passes a null browser
			// and uses the current shared timeout.
			export(content.getBytes(), contentType, appPath, args, null, fileExt);
		}
	/** Exports a string of data using content.
	 * @param content The content to export.
	 * @param contentType MIME type of the content.
	 * @param appPath Full path to application to use.
	 * @param args Arguments to pass to 'appPath'.
	 * @param fileExt File extension, such as "html", to use for naming the content
	 *     file.if no extension is desired, specify "".
	 * @param timeOut timeout
	If appPath is specified, then the function 1) writes the content
	to a file using fileExt to determine the extension and then 2) invokes
	'appPath' giving it the full path to the content file.
	If run in an applet context, then it opens a browser on the content,
	served through a local socket or the echocgi.
	*/
	public static void export(String content, String contentType,
		String appPath, String args, String fileExt, int timeOut) {
			// Port bounds of 0 and 0 let the system choose the server port.
			export(content.getBytes(), contentType, appPath, args, null, fileExt, timeOut, 0, 0);
		}
	/** Exports a string of data using browserApp as an external viewer
	If run in an applet context, then it opens a browser on the content,
	served through a local socket or the echocgi.
	*/
	public static void export(String content, String contentType,
		String browserApp, String fileExt) {
			// With a null appPath, standalone content goes to browserApp rather than to an
			// application.
			export(content.getBytes(), contentType, null, null, browserApp, fileExt);
		}
	/** Exports a string of data using browserApp as an external viewer
	If run in an applet context, then it opens a browser on the content,
	served through a local socket or the echocgi.
	*/
	public static void export(String content, String contentType,
		String browserApp, String fileExt, int timeOut) {
			// Same as the four-argument form, but the given timeout replaces the shared one for
			// all servers.
			export(content.getBytes(), contentType, null, null, browserApp, fileExt, timeOut, 0, 0);
		}
	/**
	@param content Content to be exported.
	@param contentType MIME type of the content.
	@param appPath Full path to application to use.
	@param args Arguments to pass to 'appPath'.
	@param fileExt File extension, such as "html", to use for naming the content
	 *     file.if no extension is desired, specify "".

		If appPath is specified, then the function 1) writes the content
		to a file using fileExt to determine the extension and then 2) invokes
		'appPath' giving it the full path to the content file.
		If run in an applet context, then it opens a browser on the content,
		served through a local socket or the echocgi.
						 */
						public static void export(byte[] content, String contentType,
							String appPath, String args, String fileExt) {
								// No browser is given, so standalone content is only sent when
								// appPath is not null.
								export(content, contentType, appPath, args, null, fileExt);
							}
	/**
	@param content Content to be exported.
	@param contentType MIME type specifying the nature of the content
				 to be exported.
	@param appPath Full path to application to use.
	@param args Arguments to pass to 'appPath'.
	@param fileExt File extension, such as "html", to use for naming
			the content file.if no extension is desired, specify "".
	@param timeOut the time-out period for the content
				 server in milliseconds.

		If appPath is specified, then the function 1) writes the content
		to a file using fileExt to determine the extension and then 2) invokes
		'appPath' giving it the full path to the content file.
		If run in an applet context, then it opens a browser on the content,
		served through a local socket or the echocgi.
						 */
						public static void export(byte[] content, String contentType,
							String appPath, String args, String fileExt, int timeOut) {
								// The given timeout is stored in the shared static field before
								// serving starts.
								export(content, contentType, appPath, args, null, fileExt, timeOut, 0, 0);
							}
	/**
	@param content Content to be exported.
	@param contentType MIME type specifying the nature of the content
	 *     to be exported.
	@param browserApp Full path to the browser to use.
	@param fileExt File extension, such as "html", to use for naming the content
	 *     file.if no extension is desired, specify "".

		If run in an applet context, then it opens a browser on the content,
		served through a local socket or the echocgi.
						 */
						public static void export(byte[] content, String contentType,
							String browserApp, String fileExt) {
								// Application path and arguments are null, so standalone content
								// goes to the browser route.
								export(content, contentType, null, null, browserApp, fileExt);
							}
	/**
	@param content Content to be exported.
	@param contentType MIME type specifying the nature of the content
	 *     to be exported.
	@param browserApp Full path to the browser to use.
	@param fileExt File extension, such as "html", to use for naming
	 *     the content file.if no extension is desired, specify "".
	@param timeOut the time-out period for the content
	 *     server in milliseconds.

		If run in an applet context, then it opens a browser on the content,
		served through a local socket or the echocgi.
						 */
						public static void export(byte[] content, String contentType,
							String browserApp, String fileExt, int timeOut) {
								// Port bounds of 0 and 0 let the system choose the port.
								export(content, contentType, null, null, browserApp, fileExt, timeOut, 0, 0);
							}
	/**
	@param content Content to be exported.
	@param contentType MIME type specifying the nature of the content
			 to be exported.
	@param appPath Full path to application to use.
	@param args Arguments to pass to 'appPath'.
	@param browserApp Full path to the browser to use.
	@param fileExt File extension, such as "html", to use for naming
			the content file.if no extension is desired, specify "".

		If appPath is specified, then the function 1) writes the content
		to a file using fileExt to determine the extension and then 2) invokes
		'appPath' giving it the full path to the content file.
		If run in an applet context, then it opens a browser on the content,
		served through a local socket or the echocgi.
						 */
						public static void export(byte[] content, String contentType,
							String appPath, String args, String browserApp, String fileExt ) {
								// Passes the current shared timeout, so the later setTimeOut call
								// stores the same value again.
								export(content, contentType, appPath, args, browserApp, fileExt, getTimeOut(), 0, 0);
							}
	/** Exports an array of bytes to an application, a browser, or, in an
	 * applet context, the applet's browser.
	 * @param content The content to export.  Stored in anarray of bytes.
	 * @param contentType MIME type of the content.
	 * @param appPath Full path to application to use.
	 * @param args Arguments to pass to 'appPath'.
	 * @param browserApp Full path to the browser to use.
	 * @param fileExt File extension, such as "html", to use for naming the content
	 *     file.if no extension is desired, specify "".
	 * @param timeOut the time-out period, in milliseconds, for the content
	 *     server.
	 * @param minPort the lowest port allowed.  Specify 0 (zero) to
	 *     have the ContentServer object choose the port.
	 * @param maxPort the highest port allowed.
	*/
	public static void export(byte[] content, String contentType,
		String appPath, String args, String browserApp, String fileExt,
		int timeOut, int minPort, int maxPort) {
		// Null content is rejected before the probe; an environment that allows no route returns
		// quietly with nothing sent.
		if ( content == null ) {
			throw new IllegalArgumentException(
				RB.getStringResource(RB_KEY, "contentNull.ex.txt")
			);
		}
		if ( !isExportAllowed() ) {
			return;
		}
		ContentServer server = new ContentServer();

		// Min is set before max, and each setter reorders the pair; 0 and 0 stay as a
		// system-chosen port.
		server.setMinPort(minPort);
		server.setMaxPort(maxPort);

		server.setFileExtension(fileExt);
		// The field is static, so this timeout applies to every ContentServer, including ones that
		// already exist.
		setTimeOut(timeOut);
		// A generated file name is needed only when the content is served by URL; the application
		// route names its own temp file. _counter keeps names unique, e.g. prefix temp, counter 3
		// and extension csv give temp3.csv.
		if ( _isInApplet || (appPath==null && browserApp!=null) ) {
			server.setFileName(server.getBaseTempFileName() + _counter++
								+ "." + server.getFileExtension());
		}
		server.setContent(content);
		server.setMIMEType(contentType);
		// Applet mode takes priority; standalone, an application path chooses the file route,
		// otherwise a browser path chooses the socket route; with neither path nothing is
		// launched.
		if ( _isInApplet ) {
			server.sendToBrowser();
		} else if ( appPath!=null ) {
			server.setApplication(appPath, args);
			// true makes a background thread delete the temp file after the program exits.
			server.sendToApplication(true);
		} else if ( browserApp!=null ) {
			server.setBrowser(browserApp);
			server.sendToBrowserApp();
		}
	}
	public static void setTimeOut(int newTimeOut) {
		// The value reaches ServerSocket.setSoTimeout, where 0 means accept() waits forever.
		serverTimeOut = newTimeOut;
	}
	public static int getTimeOut() {
		return serverTimeOut;
	}
	public static void setPossibleEchoURLs(String[] echoURLs) {
		_echoURLs = echoURLs;
	}
	public static String[] getPossibleEchoURLs() {
		// Defaults are installed on first use unless setPossibleEchoURLs() supplied a list;
		// isExportAllowed() reads this list during its probe, so a custom list must be set before
		// the first probe or followed by resetCheck().
		if ( _echoURLs == null ) {
			_echoURLs = new String[]{
				"/sasweb/cgi-bin/echocgi.exe",
				"/sasweb/cgi-bin/echocgi"
			};
		}
		return _echoURLs;
	}
	public static String getEchoURL() {
		return _echoURL;
	}

	/** Sets the application to use to view the file.
	Returns false if the application path does not seem to lead to a
	file, true otherwise.
	@param application Full path to application to use.  This path cannot
	be a URL.
	@param args arguments appended to the command line, separated by a space.
	*/
	public boolean setApplication(String application, String args) {
		if ( _verbose ) {
			System.err.println("Checking application...");
		}
		_application = application;
		// Existence is checked on the bare path before the arguments are appended; the application
		// is stored even when the check fails.
		boolean exists = pathExists(_application);
		if ( args != null ) {
			_application = _application + " " + args;
		}
		return exists;
	}

	/** Sets the browser to use to view the content.
	Returns false if the browser path does not seem to lead to a
	file, true otherwise.
	@param browser Full path to the browser to use.  This path cannot
	be a URL.  If the path is null, the WebBrowser system property
	is used.
	*/
	public boolean setBrowser(String browser) {
		// A null browser falls back to the WebBrowser system property, which may itself be unset.
		if ( browser == null ) {
			browser = System.getProperty(BROWSER);
		}
		/* The browser is set even if its path does not exist. */
		if ( _verbose ) {
			System.err.println("Checking browser...");
		}
		boolean exists = pathExists(browser);
		_browser = browser;
		return exists;
	}
	public static void setVerbose(boolean verbose) {
		// The flag is static, so turning it on enables println output and its dialog for every
		// instance.
		if ( _verbose == verbose ) {
			return;
		}
		_verbose = verbose;
		if ( _verbose ) {
		    System.err.println("ContentServer -- verbose mode on");
		}
	}
	/** Writes content to disk and invokes an external application.
	@param deleteFile If set to true, a thread is created just before
	this method returns.  The thread waits for the
	external application to exit, and then deletes the file.
	@return SUCCESS for successful invocations.
	ERROR_WRITING_FILE if the file could not be created, or the file could not
	be written to disk.
	ERROR_INVOKING_APP if the application could not be started.
	*/

	public int sendToApplication(boolean deleteFile) {
		FileOutputStream fos    = null;
		String           fullName = null;
		final File       file;

		try {
			String extension = _extension;
			// Restores the dot that setFileExtension removed, e.g. "csv" becomes ".csv"; a null
			// extension lets createTempFile use its default ".tmp" suffix.
			if (extension != null && !extension.startsWith(".")) {
				extension = "." + _extension;
			}
			// The file is created in the system temp directory with a unique name; setFileName
			// records only the name part, not the directory.
			file = File.createTempFile(getBaseTempFileName(), extension);
			setFileName(file.getName());
			fos    = new FileOutputStream(file);
			fullName = file.getAbsolutePath();
			fos.write(_content);
			fos.flush();
		} catch ( IOException e ) {
			// Any failure to create or write the file ends here; the finally block still closes
			// the stream.
			return ERROR_WRITING_FILE;
		} finally {
			if ( fos != null ) {
				try {
					fos.close();
				} catch ( IOException e0 ) {
					/* do nothing */
				}
			}
		}
		// The file path is the last argument, kept whole even if it holds spaces.
		java.util.StringTokenizer st = new java.util.StringTokenizer(_application);
		// Example: _application "viewer /r" and file /tmp/temp123.csv give {"viewer", "/r",
		// "/tmp/temp123.csv"}.
		String[]     cmd = new String[st.countTokens() + 1];
		for (int i = 0; i < cmd.length - 1; i++)
			cmd[i] = st.nextToken();
		cmd[cmd.length - 1] = fullName;

		try {
			// exec(String[]) passes each element as one argument, without going through a shell.
			final Process proc = Runtime.getRuntime().exec(cmd);
			if ( deleteFile ) {
				// The waiting thread owns the temp file, and its finally deletes the file even if
				// waitFor is interrupted; with deleteFile false the file stays in the temp
				// directory.
				BaseSecuritySupport.securitySupport.createThread(
					new Runnable() {
						public void run() {
							try {
								proc.waitFor();
							} catch (Throwable e2) {
							} finally {
								file.delete();
							}
						}
					}
				).start();
			}
		} catch ( Exception e ) {
			// A failure to start the program or to create the thread returns this code, and the
			// file written above is not deleted.
			return ERROR_INVOKING_APP;
		}
		return SUCCESS;
	}

	/** Starts up a browser using the _browser as the application.
	*/
	public int sendToBrowserApp() {
		// The socket must be open before the browser is launched, because the URL carries its
		// port; an already open socket keeps its old port.
		int ret = openServer();

		if ( ret != SUCCESS ) {
			return ret;
		}
		// The serving thread runs run(), which accepts requests until the timeout and then closes
		// the socket; a browser that connects before accept() is reached waits in the socket's
		// backlog.
		Thread t = BaseSecuritySupport.securitySupport.createThread(this);
		t.start();

		String urlString = "http://localhost:" + getLocalPort() + "/" + _fileName;
		// exec(String) splits this line on whitespace into program and arguments, with the URL as
		// the last argument.
		String cmd       = _browser + " " + urlString;
		try {
			Runtime.getRuntime().exec(cmd);
		} catch ( Exception e ) {
			return ERROR_INVOKING_APP;
		}
		return SUCCESS;
	}
	/** Sends data to the browser of the applet.
	If server sockets may be used, the content is served through a local
	server socket; otherwise, if the echocgi is available, the content is
	passed through the echocgi.
	The MIME type set with setMIMEType() is passed to the browser, so if say
	you wanted to export comma separated-values, you can set
	the MIME type to "application/x-comma-separated-values" (Excel extension)
	or to text/csv (IANA MIME type).

	@return SUCCESS for successful invocations.
	CANT_ACCEPT     if neither server sockets nor the echocgi can be used.
	Otherwise the error code of sendToBrowserServerSocket() or
	sendToBrowserEcho().
		*/
		public int sendToBrowser() {
			/* if using sockets, then use a ServerSocket to service the request */
			if ( _useSockets ) {
				// Sockets are tried first; _useEcho can only be true when the probe found sockets
				// refused.
				return sendToBrowserServerSocket();
			} else if ( _useEcho ) {
				return sendToBrowserEcho();
			}
			// Standalone, both flags are false, so this code is returned there.
			return CANT_ACCEPT;
		}
		protected String sendCreateCmd() throws Exception {
			StringBuffer sb = new StringBuffer(80);
			sb.append(getEchoURL());
			sb.append("?create+");

			sb.append(".");
			sb.append(getFileExtension());
			URL url = new URL(sb.toString());
			String resultsFile;

			println("URL: " + url);
			URLConnection conn = url.openConnection();
			println(RB.getStringResource(RB_KEY, "openedConnection.txt"));

			// setDoOutput must come before getOutputStream; for an HTTP URL this turns the request
			// into a POST.
			conn.setDoOutput(true);
			conn.setDoInput (true);
			conn.setUseCaches(false);
			conn.setRequestProperty(
				"content-type",
				"application/octet-stream"
			);
			println(RB.getStringResource(RB_KEY, "gettingOutputStream.txt"));
			OutputStream os = new DataOutputStream(conn.getOutputStream());
			println(RB.getStringResource(RB_KEY, "gotOutputStream.txt"));
			os.write(getContent());
			os.flush();
			println(RB.getStringResource(RB_KEY, "sentData.txt"));

			/* The first line of the result names the file created by the echocgi */
			BufferedReader reader = new BufferedReader(
				new InputStreamReader(conn.getInputStream())
			);
			// Only the first response line is used, trimmed, as the file name that the show and
			// delete commands refer to; an empty response makes readLine return null, and trim()
			// then throws, which sendToBrowserEcho reports as ERROR_SENDING_CONTENT.
			resultsFile = reader.readLine();
			reader.close();
			os.close();
			resultsFile = resultsFile.trim();

			println(
				Message.format(
					RB.getStringResource(
						RB_KEY,
						"receivedFilename.txt"
					),
					resultsFile
				)
			);
			return resultsFile;
		}
		protected void sendShowCmd(String resultsFile) throws Exception {
			StringBuffer sb = new StringBuffer(80);

			// Example with extension csv, returned file abc and type text/csv:
			// echoURL/tmp.csv?shownodel+abc+text/csv+tmp.csv, opened in a new window through the
			// applet context.
			sb.append(_echoURL);
			sb.append("/tmp.");
			sb.append(getFileExtension());
			sb.append("?shownodel+");
			sb.append(resultsFile);
			sb.append("+");
			sb.append(getMIMEType());
			sb.append("+");
			sb.append("tmp.");
			sb.append(getFileExtension());
			URL url = new URL(sb.toString());

			println(url.toExternalForm());
			((Applet) GlobalInfoTable.getObject() ).
			getAppletContext().showDocument( url, "_blank" );
		}
		/** Creates a thread to delete the specified file in 60 seconds.
		*/
		protected void sendDeleteCmd(final String resultsFile) {
			// Runs apart from the caller so that sendToBrowserEcho returns at once; the 60-second
			// delay gives the browser time to fetch the file before the delete request.
			BaseSecuritySupport.securitySupport.createThread(
				new Runnable() {
					public void run() {
						try {
							Thread.sleep(60000);
							StringBuffer sb = new StringBuffer(80);
							sb.append( _echoURL );
							sb.append("?delete+");
							sb.append(resultsFile);
							println(
								Message.format(
									RB.getStringResource(
										RB_KEY,
										"deleteTheFile.txt"
									),
									sb.toString()
								)
							);
							URL     url  = new URL(sb.toString());
							URLConnection conn = url.openConnection();
              // Opening and closing the input stream is what sends the delete request; the
              // response body is not read.
              conn.getInputStream().close();
              println(RB.getStringResource(RB_KEY, "fileDeleted.txt"));
          } catch (Exception e) {
              // Failures, including an interrupted sleep, are only reported in verbose output.
              println (Message.format(RB.getStringResource(RB_KEY, "errorDeletingFile.ex.txt"), resultsFile));
              printStackTrace(e);
          }
      }
		}
	).start();
	}
	/** Sends data to cgi-bin/echo.extension file for the client to show.
	@return SUCCESS for successful invocations.
	ERROR_SENDING_CONTENT if the data could not be passed to the echocgi
	or shown.
	@see ContentServer
	@see Message
	*/
	protected int sendToBrowserEcho() {
		// The steps run in the order create, show, delete; the delete is scheduled only if create
		// and show both returned without throwing.
		int ret = SUCCESS;
		try {
			String resultsFile = sendCreateCmd();

			sendShowCmd(resultsFile);
			sendDeleteCmd(resultsFile);
			return ret;
		} catch (Exception e) {
			printStackTrace(e);
			return ERROR_SENDING_CONTENT;
		}
	}

	/**
	Used when running within an applet context.
	@return SUCCESS for successful invocations.
	CANT_OPEN_SERVERSOCKET        if the server socket could not be opened.
	ERROR_CREATING_URL  if the URL could not be constructed.
	ERROR_SENDING_CONTENT  if the URL could not be shown.
	*/

	protected int sendToBrowserServerSocket() {
		// ret indexes errorMsgs directly below, so it must be one of the code constants.
		int ret = openServer();

		showStatus(
			Message.format(
				RB.getStringResource(
					RB_KEY,
					"openingServerReturned.txt"
				),
				errorMsgs[ret]
			)
		);
		println(
			Message.format(
				RB.getStringResource(
					RB_KEY,
					"openingServerReturned.txt"
				),
				errorMsgs[ret]
			)
		);
		if ( ret != SUCCESS ) {
			return ret;
		}
		showStatus(
			RB.getStringResource(
				RB_KEY,
				"serverOpenedSuccessfully.txt"
			)
		);
		println(
			RB.getStringResource(
				RB_KEY,
				"serverOpenedSuccessfully.txt"
			)
		);

		showStatus(
			RB.getStringResource(
				RB_KEY,
				"startingServer.txt"
			)
		);
		println(
			RB.getStringResource(
				RB_KEY,
				"startingServer.txt"
			)
		);
		// The socket is already listening, so a browser request is queued even before run()
		// reaches accept(); yield only gives the new thread a chance to start first.
		Thread t = BaseSecuritySupport.securitySupport.createThread(this);
		t.start();
		Thread.yield();

		showStatus(
			RB.getStringResource(
				RB_KEY,
				"constructingTheURL.txt"
			)
		);
		println(
			RB.getStringResource(
				RB_KEY,
				"constructingTheURL.txt"
			)
		);
		String  urlString = "http://localhost:"
		+ getLocalPort()+"/"+_fileName;

		URL     url     = null;

		try {
			url = new URL( urlString );
		} catch ( Exception e ) {
			return ERROR_CREATING_URL;
		}

		showStatus(
			new StringBuffer("URL ").append(url.toString()).toString()
		);
		println(
			new StringBuffer("URL ").append(url.toString()).toString()
		);
		// Appending _counter to _blank gives each export its own window name, e.g. _blank4; the
		// counter is shared with the file names that export() generates.
		try {
			((Applet) GlobalInfoTable.getObject() ).
			getAppletContext().showDocument(
				url, new StringBuffer("_blank").append(_counter++).toString() );
		} catch (Exception e) {
			printStackTrace (e);
			// The serving thread keeps waiting until its timeout even when the document could not
			// be shown.
			return ERROR_SENDING_CONTENT;
		}

		println(
			RB.getStringResource(
				RB_KEY,
				"showDocumentCalled.txt"
			)
		);
		showStatus(
			Message.format(
				RB.getStringResource(
					RB_KEY,
					"nowShowingURL.txt"
				),
				url.toString()
			)
		);
		return SUCCESS;
	}
	/** Sets the file name used as the resource path of the URL the
	content is served at.
	@param fileName name of the file.
	*/
	public void setFileName(String fileName) {
		_fileName = fileName;
	}

	/** State of the file name, as last set by a call to setFileName(String).
	*/
	public String getFileName() {
		return _fileName;
	}


	/** Sets the extension to be used in cumputing the resource path--something
	like /tmp.html, hence extension ".html"
	@param extension File extension.  You can use the standard content types,
	"csv", "bin", "html", "o",  or you can use application-specific extensions.
	If you are not passing data
	as produced by an application, you can use whatever you want here.
	A leading '.' is removed.
	*/
	public void setFileExtension(String extension) {
		// Only one leading dot is removed: ".csv" becomes "csv", "..csv" becomes ".csv", and null
		// or "" are stored unchanged.
		if ( extension != null && extension.length() > 0 && extension.charAt(0) == '.' ) {
			_extension = extension.substring(1);
		} else {
			_extension = extension;
		}
	}

	/** State of the extension, as last set by a call to setFileExtension(String)..
	*/
	public String getFileExtension() {
		return _extension;
	}

	/** Sets the type of content being passed to the browser.  For example,
	"text/html".
	@param contentType The content type.
	*/
	public void setContentType(String contentType) {
		setMIMEType(contentType);
	}
	/** Sets the type of content being passed to the browser.  For example,
	"text/html".
	@param mimeType the content type.
	*/
	public void setMIMEType(String mimeType) {
		_mimeType = mimeType;
	}

	/** State of the MIME type, as last set by a call to setMIMEType(String).
	*/
	public String getMIMEType() {
		return _mimeType;
	}

	/** Sets the content passed to the browser.
	@param content the content being passed to the client, stored in an array of bytes.
	*/
	public void setContent(byte[] content) {
		// The array reference is stored, not copied, so later changes the caller makes to it
		// change what is served.
		_content = content;
	}

	/** Sets the content passed to the browser.
	@param content The content being passed to the client.
	*/
	public void setContent(StringBuffer content) {
		// A null buffer throws NullPointerException at toString().
		setContent(content.toString());
	}
	/** Sets the content passed to the browser.
	@param content The content being passed to the client.
	*/
	public void setContent(String content) {
		// Encoded with the platform default charset; a null String throws NullPointerException.
		_content = content.getBytes();
	}
	/** State of the content, as last set by a call to setContent(byte[]).
	*/
	public byte[] getContent() {
		return _content;
	}

	/** State of the local port, as last set by a call to openServer(),
	 * or -1 if the server is closed.
	*/
	public int getLocalPort() {
		// -1 before openServer() and again after run() finishes.
		return _localPort;
	}

	/** Sets minimum server port number for the content server.
	 * This port number should be set greater than zero and less than
	 *     65535.
	 * If you specify 0 (zero) for the both the min port
	 *     and max port
	 * settings, then ContentServer lets the system choose the port number.
	 * ContentServer tries to assure that the min port setting is less
	 *     than the max port setting.
	 * @param minPort the minimum port allowed for the content server.
	 * @see #setMaxPort
	 */
	public void setMinPort(int minPort) {
		// Raising min above max pulls max up with it: min 9000 with max 8000 gives the range
		// 9000..9000.
		_minPort = minPort;
		validateMaxPortRange();
	} 

	/** State of the min port number, as last set by a successful call to
	 * setMinPort(int)..
	 */
	public int getMinPort() {
		return _minPort;
	}

	/** Sets maximum server port number for the content server.
	 * This port number should be set greater than zero and less than
	 *     65536.
	 * If you specify 0 (zero) for the both the max port
	 *     and min port
	 * settings, then ContentServer lets the system choose the port number.
	 * ContentServer tries to assure that the max port setting is greater
	 * than the min port setting.
	 * @param maxPort the maximum port allowed for the content server.
	 * @see #setMinPort
	 */
	public void setMaxPort(int maxPort) {
		// Lowering max below min pulls min down with it: max 8000 with min 9000 gives the range
		// 8000..8000.
		_maxPort = maxPort;
		validateMinPortRange();
	} 

	//State of the max port number, as last set by a successful call to setMaxPort(int)..
	public int getMaxPort() {
		return _maxPort;

	}
	private void validateMinPortRange() {
		// Min is clamped first, so the newly set max wins; e.g. min 20 and max 10 become 10..10.
		_minPort = Math.min(_minPort, _maxPort);
		_maxPort = Math.max(_minPort, _maxPort);
	}

	private void validateMaxPortRange() {
		// Max is raised first, so the newly set min wins; e.g. min 20 and max 10 become 20..20.
		_maxPort = Math.max(_minPort, _maxPort);
		_minPort = Math.min(_minPort, _maxPort);
	}

	/** Creates the server socket, if necessary, trying the ports from the
	min port up to the max port, and records the port the socket is
	listening on.
	@return SUCCESS if the socket is open and listening.
	CANT_OPEN_SERVERSOCKET  if the server socket could not be opened.
	*/
	public int openServer() {
		// An open socket is reused as it is, even if the port bounds have changed since it was
		// opened.
		if ( _server != null ) {
			println(
				Message.format(RB.getStringResource(RB_KEY,
					"serverSocketOpen.txt"),
					new Integer(_localPort)
				)
			);
			return SUCCESS;
		}
		println(
			RB.getStringResource(RB_KEY,
				"openingServer.txt"
			)
		);
		// Tries each port from min upward until one binds; 0 and 0 make a single attempt on port
		// 0, which the system resolves to a free port. Example: range 5000..5002 with 5000 taken
		// binds to 5001.
		int     openPort = getMinPort();
		int     ret    = SUCCESS;

		do {
			try {
				// Bound to the address that localhost resolves to, not to all interfaces, with
				// room for 50 pending connections.
				_server    = new ServerSocket (openPort, 50,
					InetAddress.getByName("localhost"));
					_localPort = _server.getLocalPort();
					ret = SUCCESS;
					println(
						Message.format(
							RB.getStringResource(
								RB_KEY,
								"finishedOpeningServer.txt"
							),
							new Integer(_localPort)
						)
					);
				} catch ( Exception e ) {
					try {
						if (_server != null) {
							_server.close();
						}
					} catch (Exception e0) {
					}
					_server = null;
					// A failure on one port is not reported; only the code from the last attempt
					// is returned.
					ret    = CANT_OPEN_SERVERSOCKET;
				}
			openPort++;
		} while ( ret != SUCCESS && openPort <= getMaxPort() );
		return ret;
	}
	/** Serves the content, then closes the server socket.
	*/
	public void run() {
		// Runs on the thread started by the send methods; afterwards the socket is closed and
		// _localPort reset, so a later openServer() opens a new socket.
		serveContent();
		try {
			if ( _server != null ) {
				_server.close();
			}
		_server    = null;
		_localPort = -1;
		} catch ( Exception e ) {
		}
	}

	/** Serves content on the web using the port returned by openServer().
	*/
	public int serveContent() {
		// The code's text is shown only in verbose output; the code itself is returned unchanged.
		int ret = serveContentImpl();
		println(
			Message.format(RB.getStringResource(RB_KEY,
				"serveContentReturned.txt"),
				errorMsgs[ret]
			)
		);
		return ret;
	}

	/** Serves content on the port opened by openServer().
	The url for this content is http://localhost:
	[port].
	@return SUCCESS if at least one request was served before the timeout.  Interesting cases are:
	CANT_OPEN_SERVERSOCKET  if the server socket could not be opened.
	TIMED_OUT			if no request arrived before the timeout.
	CANT_ACCEPT			if the client connection could not be received.
	CANT_GET_REQUEST	if the http request could not be read.
	CANT_GET_OUTPUT_STREAM if could not open an outputstream on the socket.
	ERROR_SENDING_HEADER	if the header could not be sent.
	ERROR_SENDING_CONTENT	if the content could not be sent.

						*/

	protected int serveContentImpl() {
		int             ret         = SUCCESS;
		int numAccepted = 0;
		// Opens the socket on the configured port range if no caller has done so yet.
		if ( _server == null ) {
			ret = openServer();
			if ( ret != SUCCESS ) {
				return ret;
			}
		}

		try {
			// Each accept() waits at most the shared timeout; a failure to set it is printed and
			// serving goes on.
			_server.setSoTimeout(getTimeOut());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Serves one request per connection, over and over, so the content can be fetched more
		// than once; the loop ends only through a timeout or an error.
		do {
			Socket          s         = null;
			OutputStream    os          = null;
			try {
				try {
					println (RB.getStringResource(RB_KEY, "waitingToAccept.txt"));
					s = _server.accept();
					numAccepted++;
					println (RB.getStringResource(RB_KEY, "socketAccepted.txt" ));
				} catch ( InterruptedIOException ioe ) {
					/* Requests are served until the timeout expires */
					if ( numAccepted > 0 )
						return SUCCESS;
					// SocketTimeoutException is an InterruptedIOException. Example: two requests
					// followed by silence until the timeout return SUCCESS, while silence from the
					// start returns TIMED_OUT.
					return TIMED_OUT;
				} catch ( Exception e ) {
					printStackTrace(e);
					return ret = CANT_ACCEPT;
				}
				try {
					// The request line and headers are read and discarded, so any request,
					// whatever its method or path, gets the same content; a connection closed
					// before the blank line gives CANT_GET_REQUEST.
					if (!waitForEndOfRequest(new BufferedInputStream(
							s.getInputStream()))) {
						s.close();
						return CANT_GET_REQUEST;
					}
				} catch ( IOException ioe ) {
					printStackTrace (ioe);
					return ret = CANT_GET_REQUEST;
				}
				try {
					os = new BufferedOutputStream(s.getOutputStream());
				} catch (Exception e) {
					printStackTrace(e);
					return ret = CANT_GET_OUTPUT_STREAM;
				}

				try {
					// Header and body go through one buffered stream, and the flush in sendContent
					// sends both.
					sendHeader(os);
				} catch (Exception e) {
					printStackTrace(e);
					return ret = ERROR_SENDING_HEADER;
				}
				try {
					sendContent(os);
					Thread.yield();
				} catch ( Exception e ) {
					// An error on one connection ends serving altogether; the finally block still
					// closes the socket.
					return ret = ERROR_SENDING_CONTENT;
				}
			} finally {
				// The socket is closed after each response, matching the Connection: close header.
				try {
					if ( s != null )
						s.close();
				} catch ( Exception e ) {
				}
			}
		} while (true);
	}

	protected void sendHeader(OutputStream os) throws IOException {
		StringBuffer sBuf;

		sBuf = new StringBuffer(512);

		// Content-Length is the byte count of _content, which is exactly what sendContent writes;
		// null content throws NullPointerException here.
		sBuf.append("HTTP/1.1 200 OK\r\n");
		sBuf.append("Host: localhost\r\n");
		sBuf.append("Connection: close\r\n");
		sBuf.append("Server: Example HTTP Content Server\r\n");
		sBuf.append("Content-Type: "+_mimeType+"\r\n");
		sBuf.append("Content-Length: "+getContent().length+"\r\n\r\n");
		println (new StringBuffer("Sending header:\n").append(sBuf).toString());
		// The header bytes use the platform default charset.
		os.write(sBuf.toString().getBytes());
		showStatus (RB.getStringResource(RB_KEY, "headerSent.txt"));
	}

	protected void sendContent(OutputStream os) throws IOException {
		println(
			RB.getStringResource(RB_KEY, "sendingContent.txt")
		);

		try {
			// Write errors are caught here and shown only in verbose output, so sendContent does
			// not throw for them and the connection counts as served.
			os.write(getContent());
			os.flush();
		} catch ( Exception e ) {
			printStackTrace(e);
		}

		println("..." + RB.getStringResource(RB_KEY, "contentSent.txt") + ".");
		showStatus(RB.getStringResource(RB_KEY, "contentSent.txt"));

	}
	/** Returns true if the end of the http request is found, false otherwise.
	*/
	private static boolean waitForEndOfRequest(InputStream is) throws IOException {
		// Looks for two CR LF pairs in a row, the blank line that ends HTTP headers. Example: for
		// "GET / HTTP/1.1\r\nHost: x\r\n\r\n" the count resets on each ordinary byte, reaches 1
		// after each header line and 2 at the final pair, returning true. End of stream returns
		// false.
		PushbackInputStream pbis = new PushbackInputStream(is);
		int count = 0;
		do {
			int c = pbis.read();
			if (c == '\r') {
				c = pbis.read();
				if (c == '\n') {
					count++;
					if (count == 2) {
						return true;
					}
				} else if (c == -1) {
					return false;
				} else {
					// A CR that is not followed by LF has the next byte pushed back so it is
					// examined again, for example a second CR that begins a pair.
					pbis.unread(c);
				}
			} else if (c == -1) {
				return false;
			} else {
				count = 0;
			}
		} while (true);
	}
	/**
	 * True only for a non-empty path naming an existing regular file; null, "", directories and
	 * any exception, such as a SecurityException from exists(), give false.
	 */
	protected boolean pathExists (String path) {
		try {
			if ( _verbose ) {
				System.err.println("Path: " + path);
			}
			if ( path != null ) {
				if ( path.length()==0 ) {
					path = null;
				} else {
					File f = new File(path);
					if ( !f.exists() ||
						!f.isFile() ) {
							path = null;
						}
					}
				}
			} catch ( Exception e ) {
				path = null;
			}
			if ( _verbose )
				System.err.println("Path exists? " + (path != null));
			return path != null;
	}
	/**
	 * Status text appears only in applet mode; the yield happens in both modes.
	 */
	public void showStatus(String status) {
		if ( _isInApplet ) {
			((Applet) GlobalInfoTable.getObject()).showStatus(status);
		}
		Thread.yield();
	}
	/**
	 * Reads only bytes already available, at most 1024, and prints them in verbose mode; it never
	 * waits for more data.
	 */
	protected void readInputStream(Socket s) {
		try {
			InputStream is = new BufferedInputStream( s.getInputStream() );
			byte buf[] = new byte[1024];
			int nread = 0;
			int r;

			while ( nread < buf.length && is.available() > 0 ) {
				r = is.read(buf, nread, buf.length - nread);
				nread += r;
			}
				System.out.flush();
				println("***** server received *****");
				println(new String(buf, 0, nread));
				println("***** end *****");
			} catch ( IOException e ) {
				e.printStackTrace();
			}
	}
	/**
	 * Silent unless verbose; the first call builds a dialog on an owner frame that is never shown,
	 * and later calls append to the log and redisplay all of it.
	 */
	protected void println(String s) {
		if ( !_verbose ) {
			return;
		}
		if ( _printBuf == null ) {
			_printBuf = new StringBuffer(1024);
			final Frame f = new Frame();
			_printDialog = new Dialog(f,
				"ContentServer verbose output" );
			_printDialog.setLayout(new BorderLayout());
			_printText = new TextArea(25,80);
			_printDialog.add(_printText, "Center");
			_printDialog.addWindowListener(
				new WindowAdapter() {
					public void windowClosing(WindowEvent e) {
						// Closing disposes both windows, but the buffer and text area remain set
						// on the instance.
						_printDialog.dispose();
						f.dispose();
					}
				}
			);
			_printDialog.pack();
			_printDialog.setVisible(true);
		}
		_printBuf.append(s);
		_printBuf.append("\n");
		_printText.setText(_printBuf.toString());
	}
	/**
	 * The stack trace goes to the verbose dialog through println, not to System.err.
	 */
	protected void printStackTrace(Throwable t) {
		if ( !_verbose ) {
			return;
		}
		StringWriter buf = new StringWriter();
		t.printStackTrace(new PrintWriter(buf));
		println( buf.toString() );
	}
	/**
	 * Each system property goes through println, so nothing is printed unless verbose is on.
	 */
	protected void dumpSysProps() {
		Properties  props = System.getProperties();
		Enumeration keys = props.keys();
		while ( keys.hasMoreElements() ) {
			String key  = (String) keys.nextElement();
			println(key + " = " + System.getProperty(key));
		}
	}
	/**
	 * Test data: 300 rows of 10 random numbers in [0, 10), separated by commas, each row ending
	 * with CR LF.
	 */
	public static ContentServer setupTest() {
		ContentServer server = new ContentServer();

		/* Data */
		server.setFileExtension(".csv");
		// The file name is set directly, so the test URL path is data.csv; sendToApplication would
		// replace it with the temp file name.
		server.setFileName("data.csv");
		server.setMIMEType("application/x-comma-separated-values");

		StringBuffer dataBuffer = new StringBuffer(10000);
		for ( int i = 0; i < 300; i++ ) {
			for ( int j = 0; j < 10; j++ ) {
				dataBuffer.append((Math.random() * 10));
				if (j+1 < 10) {
					dataBuffer.append(",");
				}
			}
			dataBuffer.append("\r\n");
		}
		server.setContent(dataBuffer);
		return server;
	}
	/** This routine does not use applet parameter.
	*/
	public static void testApplet(java.applet.Applet applet) {
		// sendToBrowser relies on the flags set by the probe, so isExportAllowed() must have run
		// for anything to be sent.
		ContentServer server = setupTest();
		server.sendToBrowser();
	}

	public static void testExcel(String excelPath) {
		ContentServer server = setupTest();
		// " /r " is appended after a space, and the whitespace split at launch drops the extra
		// spaces; false keeps the temp file after the program exits.
		server.setApplication(excelPath, " /r ");
		int ret = server.sendToApplication(false);
		server.println("sendToApplication returned: " +
			errorMsgs[ret]);
	}

	public static void testBrowser(String browserPath) {
		ContentServer server = setupTest();
		// Returns once the browser is launched, while serving goes on in the background thread
		// until the timeout.
		server.setBrowser(browserPath);
		int ret = server.sendToBrowserApp();
		server.println("sendToBrowserApp returned: " +
			errorMsgs[ret]);
	}

	public static void test() {
		ContentServer server = setupTest();
		// Serves on the calling thread, blocking until the timeout; the /foo.csv path in the
		// printed URL works because any path gets the content.
		int ret = server.openServer();
		if ( ret != SUCCESS ) {
			server.println("failed to open server: " +
				errorMsgs[ret]);
		}
		server.println("URL: http://localhost:" +
			server.getLocalPort() + "/foo.csv" );
		ret   = server.serveContent();
		server.println("serveContent: " +
			errorMsgs[ret]);
	}

	public static void main(String args[]) {
		// With fewer than two arguments the socket test runs; otherwise the first argument picks
		// the application or browser test and the second gives its path.
		if ( args == null || args.length <= 1 ) {
			test();
		} else {
			if ( args[0].equals("excel") ) {
				testExcel(args[1]);
			} else if ( args[0].equals("browser") ) {
				testBrowser(args[1]);
			} else {
				test();
			}
		}
	}
}
