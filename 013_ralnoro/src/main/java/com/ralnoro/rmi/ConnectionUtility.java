/*
 * Connects one or more Connection objects through a Rocf and reports progress, first applying
 * runtime parameters and property files to each Connection. With one connection, the work runs on
 * the calling thread while a daemon Timer redraws an elapsed-time status line. With several, each
 * connection gets its own ConnectionThread, and the caller polls them every 20 ms to rebuild the
 * status line. Parameters come from an Applet's params or a String[] of arguments, may name a
 * property file read from a URL or a local file, and are written into the Connection with
 * setString. Status text appears only when the container is an Applet, and a failure surfaces as
 * an Exception carrying the host name and the captured error text.
 */
package com.ralnoro.rmi;

import com.ralnoro.awt.util.DisableCommand;
import com.ralnoro.awt.util.Util;
import com.ralnoro.util.ParamObjectBase;

import java.applet.Applet;
import java.awt.Component;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.AccessControlException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class ConnectionUtility {
   /**
    * The container serves as a Component for setBusy and as an Applet for status text and runtime
    * parameters; any other object is ignored by those paths.
    */
   protected Object		m_container=null;
   protected Vector		m_enabledList=null;
   /**
    * Attached to System.out only for the length of a multi-connection connect, and only when
    * teeOutput is set.
    */
   protected J2PrintStream	m_J2ps;
   private boolean		teeOutput=false;

   public static final String RB_KEY="ConnectionUtility.";

   /**
    * Read as the parameter prefix + ".propertyFile", naming a URL or local file of connection
    * properties; the key parameter below selects which prefix inside that file applies.
    */
   public static final String PARM_PROPERTYFILE		="propertyFile";
   public static final String PARM_PROPERTYFILEKEY	="propertyFileKey";

   /**
    * Used as the parameter source instead of the container when the container is not an Applet and
    * this array is non-null.
    */
   protected String[] m_args=null;

   //
   // Constructor
   //
   public ConnectionUtility(Object container)
   {
	m_container=container;
	m_enabledList=new Vector();
   }

   public ConnectionUtility(Object container,String[] args)
   {
	m_container=container;
	m_enabledList=new Vector();
	m_args=args;
   }

   //
   // Freeze container
   //
   private transient DisableCommand m_cmd;

   public void setBusy(boolean busy)
   {
	// Does nothing unless the container is an AWT Component; true applies a new DisableCommand
	// across it through Util.apply, and false undoes everything it recorded and drops it, so a
	// repeated false is harmless.
	if(m_container==null) return;
	if(! (m_container instanceof Component) ) return;
	Component c=(Component)m_container;
	if(busy) {
	    // Using DisableCommand
	    m_cmd=new DisableCommand();
	    Util.apply(c,m_cmd);
	} else {
	    if(m_cmd!=null) {
		m_cmd.undoAll();
		m_cmd=null;
	    }
	}
   }

   //
   // Connect to the server
   //
   public void connect(Rocf rocf,Vector connections) throws Exception
   {
	// Null or empty input returns without connecting or changing the status.
	if(rocf==null||connections==null) return;
	if(connections.size()==0) return;

	// single connection case
	if(connections.size()==1) {
	    // A single connection skips threads entirely and is handled on the calling thread, with a
	    // timer-driven status line.
	    singleConnectionCase(rocf,(Connection)connections.elementAt(0));
	    return;
	}
	Vector threads=new Vector();
	Vector threadExceptionThrown=new Vector();

	boolean trace=false;
	// To tee output through J2PrintStream, turn on tee on output streams
	if(connections.size()>0) {
	    Connection c=(Connection)connections.elementAt(0);
	    // The first connection's tpc() decides tracing for all of them; when it is set, each
	    // connection below gets DEBUGTELNETCONNECTCLIENT turned on before its thread starts.
	    trace=c.tpc();
	    if(teeOutput) J2PrintStream.setTee(trace);
	}

	// Temporarily apply System.out (applied to all threads)
	if(teeOutput) m_J2ps=J2PrintStream.attachToStandardOut();

	//
	// Apply runtime params where requested
	//
	for(int i=0;i<connections.size();i++) {
	    Connection c=(Connection)connections.elementAt(i);
	    if(c.getUseRuntimeParams()) {
		// The Applet is the source when the container is one, or when no args were given;
		// otherwise the args array is used and applyParams reads it as a String[].
		applyParams((m_container instanceof Applet||m_args==null)?m_container:m_args,c,c.getRuntimeParamKeyPrefix());
	    }
	}

	//
	// Initiate a thread to perform the connections
	//
	for(int i=0;i<connections.size();i++) {
	    Connection c=(Connection)connections.elementAt(i);
	    if(trace) c.setString(Connection.DEBUGTELNETCONNECTCLIENT,Connection.TRUE);
	    ConnectionThread t=new ConnectionThread(rocf,c);
	    threads.addElement(t);
	    // threadExceptionThrown runs parallel to threads and connections by index, and holds false
	    // until that index's failure has been turned into an Exception.
	    Boolean b=new Boolean(false);
	    threadExceptionThrown.addElement(b);
	    t.start();
	}

	//
	// Display the target names while waiting
	//
	int elapsed=0;
	// elapsed counts only sleep time, in milliseconds; after 6,250 sleeps of 20 ms it reaches
	// 125000, which formatTime(125) shows as 2:05.
	int sleepTime=20;
	while(threadAlive(threads)) {
	    String status="";
	    for(int i=0;i<threads.size();i++) {
		Connection c=(Connection)connections.elementAt(i);
		ConnectionThread t=(ConnectionThread)threads.elementAt(i);
		String hostName=getDisplayHostName(c);
		// Failed hosts are listed with the failed message, and hosts still running are listed by
		// name; hosts that finished successfully drop out. The first failure found is thrown at
		// once with the thread's exception message.
		if(t.didFail()) {
		    if(status.length()>0) status=status+", ";
		    status=status+hostName+" ("+RB.getStringResource(RB_KEY,"failedMsg")+")";

		    // throw exception
		    Boolean tet=(Boolean)threadExceptionThrown.elementAt(i);
		    if(!tet.booleanValue()) {
			Boolean b=new Boolean(true);
			threadExceptionThrown.setElementAt(b,i);
			String message="Connection to "+hostName+" failed.\n"+
				       t.getExceptionMessage();
			throw new Exception(message);
		    }
		} else {
		    if(t.isAlive()) {
			if(status.length()>0) status=status+", ";
			status=status+hostName;
		    }
		}
	    }
	    String statusLine=RB.getStringResource(RB_KEY,"connectingMsg")+" ("+formatTime(elapsed/1000)+") "+status;
	    // Display content of teed System.out
	    if(teeOutput) {
	        // When teeing, the trimmed text from getBuffer(40) is appended in parentheses after
	        // the status line.
	        String j2=m_J2ps.getBuffer(40).trim();
		if(j2.length()>0) statusLine=statusLine+" ("+j2+")";
	    }
	    showStatus(statusLine);
	    try {
		Thread.sleep(sleepTime);
		elapsed+=sleepTime;
	    } catch (InterruptedException e) {}
	}

	//
	// Show threads that got exception
	//
	String status="";
	// After every thread has ended, a failure that completed after the last poll is still found
	// and thrown here; with no failures, the status switches to the loading message.
	for(int i=0;i<threads.size();i++) {
	    ConnectionThread t=(ConnectionThread)threads.elementAt(i);
	    Connection c=(Connection)connections.elementAt(i);
	    String hostName=getDisplayHostName(c);
	    if(t.didFail()) {
		if(status.length()>0) status=status+", ";
		status=status+hostName+" ("+RB.getStringResource(RB_KEY,"failedMsg")+")";

		// throw exception
		Boolean tet=(Boolean)threadExceptionThrown.elementAt(i);
		if(!tet.booleanValue()) {
		    Boolean b=new Boolean(true);
		    threadExceptionThrown.setElementAt(b,i);
		    String message="Connection to "+hostName+" failed.\n"+
				   t.getExceptionMessage();
		    throw new Exception(message);
		}
	    }
	}
	if(status.length()==0) status=RB.getStringResource(RB_KEY,"loadingModelsMsg");
	showStatus(status);

	// Restore teeing of streams.
	if(teeOutput) m_J2ps.detach();
   }

   //
   // Check for any threads that are alive
   //
   protected boolean threadAlive(Vector v)
   {
	// Returns true as soon as one thread is alive; an empty vector gives false.
	boolean rc=false;
	for(int i=0;i<v.size();i++) {
	    ConnectionThread t=(ConnectionThread)v.elementAt(i);
	    if(t.isAlive()) {
		rc=true;
		break;
	    }
	}
	return rc;
   }

   //
   // showStatus for Applets only
   //
   protected void showStatus(String s)
   {
	// Outside an Applet, status lines are dropped without output.
	if(m_container!=null&&m_container instanceof Applet)
	    ((Applet)m_container).showStatus(s);
   }

   //
   // Get "connecting"
   //
   protected String getConnectingWord()
   {
	return "Connecting";
   }


   //
   // Format elapsed time into mins:secs
   //
   protected String formatTime(int seconds)
   {
	// Splits whole seconds into minutes and a two-digit seconds field: 125 gives min 2 and seconds
	// 5, printed as "2:" + "0" + "5". Minutes are not wrapped at 60.
	int min=seconds/60;
	if(min>0) seconds-=min*60;
	return (""+min+":"+(seconds/10)+(seconds%10));
   }

   //
   // Apply runtime params
   //
   public static void applyParams(Object source,Connection conn,String name)
   {
	if(source==null||conn==null) return;

	// A null prefix falls back to Connection.RUNTIMEPARAMKEYPREFIX_DEFAULT, and every parameter is
	// then looked up as prefix, a dot, then a name.
	if(name==null) name=Connection.RUNTIMEPARAMKEYPREFIX_DEFAULT;

	//
	// Get the connection params
	//
	ParamObjectBase param=null;
	if(source instanceof Applet)
	    param=new ParamObjectBase((Applet)source);
	else if(source instanceof String[])
	    param=new ParamObjectBase((String[])source);
	// A source other than an Applet or a String[] yields no parameters and leaves the connection
	// unchanged.
	if(param==null) return;

	//
	// property file
	//
	String fname=param.getParam(name+"."+PARM_PROPERTYFILE);
	// The property file is applied first, so parameters handled below are written after it and
	// take precedence for the same property.
	if(fname!=null) {
	    String key=param.getParam(name+"."+PARM_PROPERTYFILEKEY);
	    processPropertyFile(source,conn,name,fname,key);
	}

	//
	// server architecture
	//
	String newValue=param.getParam(name+".serverArchitecture");
	if(newValue!=null) {
	    Connection.setServerArchitecture(conn,newValue);
	}

	//
	// process all other properties
	//
	Properties p=conn.getProperties();
	Enumeration enumer=p.propertyNames();
	while(enumer.hasMoreElements()) {
	    // Only names already present in conn.getProperties() can be set. The parameter name is the
	    // accessor name when getAccessor returns one, else the property name; for example, prefix
	    // "conn" and property "host" with no accessor read "conn.host".
	    String pName=(String)enumer.nextElement();
	    //
	    // accessor
	    String aName=conn.getAccessor(pName);
	    String paramName;
	    if(aName!=null)
		paramName=aName;
	    else
		paramName=pName;
	    paramName=name+"."+paramName;
	    newValue=param.getParam(paramName);
	    if(newValue!=null) {
		conn.setString(pName,newValue);
	    }

	}

    }

   //
   // Process property file
   //
   public static void processPropertyFile(Object source,Connection conn,String connName,String fname,String key)
   {
	// A codebase is known only for an Applet, so relative file names can be resolved against it
	// only there.
	String codeBase=null;

	// determine codeBase
	if(source instanceof Applet) {
	    URL url=((Applet)source).getCodeBase();
	    if(url!=null) codeBase=url.toString();
	}

	// first try simply new URL
	URL propertyURL=null;
	// fname is first tried as an absolute URL; a MalformedURLException just falls through to the
	// next attempt.
	try {
	    propertyURL=new URL(fname);
	} catch (MalformedURLException e) {}

	// next try combining codebase and fname
	if(propertyURL==null&&codeBase!=null) {
	    try {
		// The codebase string and fname are joined directly, with no separator added between them.
		String name=codeBase.toString()+fname;
		propertyURL=new URL(name);
	    } catch(MalformedURLException ex) {}
	}

	//
	// Get an input stream
	//
	InputStream is=null;
	if(propertyURL!=null) {
	    try {
	        URLConnection c=propertyURL.openConnection();
	        String ct=c.getContentType();
	        // A content type other than text/plain only prints a warning; the stream is still
	        // read.
	        if(ct!=null&&!ct.equals("text/plain")) {
		    System.out.println("Connection property file may be bad or missing: "+propertyURL);
	        }
	        is=c.getInputStream();
	    } catch(IOException ex) {
		System.out.println("Unable to read connection properties: "+propertyURL);
	    }
	} else {
	    // Without any URL, fname is opened as a local file path.
	    try {
		is=new FileInputStream(fname);
	    } catch(FileNotFoundException ex) {
		System.out.println("Unable to find connection property file "+fname);
		ex.printStackTrace();
	    }
	}
	// If nothing could be opened, the connection is left untouched.
	if(is==null) return;

	//
	// read the stream
	//
	Properties props=new Properties();
	try {
	     // A load error is printed, but the properties read before the error are still applied.
	     props.load(is);
	} catch(IOException ex) {
	     System.out.println("Error reading connection properties");
	     ex.printStackTrace();
	}
	try {
	     is.close();
	} catch(IOException ex) {}
	if(props!=null) ConnectionUtility.applyPropertyFile(conn,props,connName,key);
   }

   //
   // Apply property file
   //
   public static void applyPropertyFile(Connection conn,Properties props,String connName,String key)
   {
	String name;
	String realName;
	String newValue;
	int keyLen=0;

	//
	// compose name
	//
	if(key==null) key="default";
	// Composes the lookup prefix: key "site" with connName "srv" gives "site.srv.", a null key
	// gives "default.srv.", and a null connName gives "site.". keyLen is the length later stripped
	// from matching names.
	if(connName!=null) key=key+"."+connName;
	key=key+".";
	keyLen=key.length();

	//
	// switch to embedded property key
	//
	newValue=props.getProperty(key+PARM_PROPERTYFILEKEY);
	// An embedded propertyFileKey redirects to another prefix in the same file, applied first by
	// recursion. A dotless value "alt" keeps connName, giving "alt.srv."; a dotted value "alt.x"
	// is used as is, giving "alt.x.". Entries under the current prefix are applied afterwards and
	// override the redirected ones.
	if(newValue!=null) {
	    String cName=connName;
	    if(newValue.indexOf(".")>=0) cName=null;
	    ConnectionUtility.applyPropertyFile(conn,props,cName,newValue);
	}

	//
	// server architecture
	//
	newValue=props.getProperty(key+"serverArchitecture");
	// serverArchitecture goes through Connection.setServerArchitecture rather than setString, and
	// is skipped in the loop below.
	if(newValue!=null) {
	    Connection.setServerArchitecture(conn,newValue);
	}

	//
	// process all other properties
	//
	Enumeration enumer=props.propertyNames();
	while(enumer.hasMoreElements()) {
	    // Keys outside the prefix are skipped. With prefix "default.srv.", the key
	    // "default.srv.host" gives the base name "host", which getInternalName may map to another
	    // name before setString.
	    name=(String)enumer.nextElement();
	    // first, see if prefixed with correct param name
	    if(!name.startsWith(key)) continue;
	    //
	    newValue=props.getProperty(name);
	    if(newValue!=null) {
		// get the base name
		name=name.substring(keyLen);
		// The redirect key itself is not a connection property.
		if(name.equals(PARM_PROPERTYFILEKEY)) continue;
		// check for accessor for internal name
		realName=conn.getInternalName(name);
		if(realName==null) realName=name;
		if(realName.equals("serverArchitecture")) continue;
		// now set connection property
		conn.setString(realName,newValue);
	    }
	}
   }

   //
   // Get display host name
   //
   String getDisplayHostName(Connection conn)
   {
	String hostName="";
	// Codebase-relative connections show only the true host. Otherwise getHost is shown, followed
	// by the true host in parentheses when the two differ ignoring case, for example "alias
	// (srv1)".
	if(!conn.isAppletCodebaseRelative()) {
	    hostName=conn.getHost();
	    if(!hostName.equalsIgnoreCase(conn.getTrueHost()))
		hostName=hostName+" ("+conn.getTrueHost()+")";
	} else {
	    hostName=conn.getTrueHost();
	}
	return hostName;
   }


   //
   // Ongoing status display
   //
   transient private String sc_host;
   /**
    * The sc_ fields are shared between singleConnectionCase, singleConnect and the timer thread
    * running OngoingStatusDisplay; they are reset at the start of each single-connection attempt.
    */
   transient private boolean sc_failed;
   transient private String sc_exceptionMessage;

   transient private long sc_start;

   transient private String sc_conMsg;
   transient private SimpleDateFormat sc_formatter;

   /**
    * Timer task that redraws the single-connection status line on every tick.
    */
   class OngoingStatusDisplay extends TimerTask
   {
	public void run() {
	    ConnectionUtility.this.singleConnectionStatus();
	}
   }

   private long msecs() {
	return System.currentTimeMillis();
   }


   void singleConnectionStatus()
   {
	// The time since sc_start is formatted through the "m:ss" pattern and placed between the
	// connecting message and the host.
	String timePrint = sc_formatter.format(new Date(msecs()-sc_start));
	String statusLine=sc_conMsg+" ("+timePrint+") "+sc_host;
	showStatus(statusLine);
   }


   //
   // Single connection case
   //
   void singleConnectionCase(Rocf rocf,Connection ctxt)
	throws Exception
   {
	// Uses the same choice of parameter source as the multi-connection path.
	if(ctxt.getUseRuntimeParams()) {
	   applyParams((m_container instanceof Applet||m_args==null)?m_container:m_args,ctxt,ctxt.getRuntimeParamKeyPrefix());
	}
	if(ctxt.tpc()) ctxt.setString(Connection.DEBUGTELNETCONNECTCLIENT,Connection.TRUE);


	// A delay of 0 and a period of 1000 draw the status immediately and then about once a second.
	// The Timer is created as a daemon, so its thread alone does not keep the JVM running.
	TimerTask task = new OngoingStatusDisplay();

	long delay = 0;
	long period = 1000;


	sc_host=ctxt.getHost();
	sc_conMsg=RB.getStringResource(RB_KEY,"connectingMsg");
	sc_formatter = new SimpleDateFormat("m:ss");
	sc_host=getDisplayHostName(ctxt);
	// All shared state is set before the timer is scheduled, so the first tick sees a complete
	// host, message, formatter and start time.
	sc_start = msecs();
	sc_failed=false;
	sc_exceptionMessage=null;
	Timer timer = new Timer(true);
	timer.scheduleAtFixedRate(task,delay,period);

	// finally, perform the connection
	singleConnect(rocf,ctxt);

	// Cancelling before the final showStatus stops later ticks from replacing the failure or
	// loading message.
	timer.cancel();

	// check for failure
	if(sc_failed) {
	    // On failure, shows the host with the failed message, then throws with the captured
	    // exception text; on success, the loading message is shown instead.
	    String message=sc_host+" ("+RB.getStringResource(RB_KEY,"failedMsg")+")";
	    showStatus(message);

	    // throw exception
	    message="Connection to "+sc_host+" failed.\n"+
		   sc_exceptionMessage;
	    throw new Exception(message);
	}

	showStatus(RB.getStringResource(RB_KEY,"loadingModelsMsg"));
   }


   void singleConnect(Rocf rocf,Connection ctxt)
   {
	// Reports failure only through sc_failed and sc_exceptionMessage, never by throwing;
	// preloadCheck runs only after connect returns normally.
	try {
	    // contact the server
	    rocf.connect(ctxt);
	    // perform preloading check (will do autoloading)
	    ctxt.preloadCheck();
	} catch(AccessControlException ace) {
	    // AccessControlException is caught before RuntimeException because it is a subclass of it.
	    // One whose text contains "modifyThread" is printed inside a banner and is not counted as
	    // a failure.
	    String msg=ace.toString();
	    // if special exception, ignore
	    if(msg.indexOf("modifyThread")==-1) {
	        sc_failed=true;
	        sc_exceptionMessage=msg;
		ace.printStackTrace();
	    } else {
		System.out.println("");
		System.out.println("******************** KNOWN PROBLEM - CAN BE IGNORED ********************");
	        ace.printStackTrace();
		System.out.println("************************* END OF KNOWN PROBLEM *************************");
		System.out.println("");
	    }
	} catch(RuntimeException rex) {
	    // Other runtime exceptions count as failures unless their text contains both
	    // "AccessControlException" and "modifyThread".
	    String msg=rex.toString();
	    // if special exception, ignore
	    if(msg.indexOf("AccessControlException")==-1||
	       msg.indexOf("modifyThread")==-1) {
	        sc_failed=true;
	        sc_exceptionMessage=msg;
		rex.printStackTrace();
	    } else {
		System.out.println("");
		System.out.println("******************** KNOWN PROBLEM - CAN BE IGNORED ********************");
	        rex.printStackTrace();
		System.out.println("************************* END OF KNOWN PROBLEM *************************");
		System.out.println("");
	    }
	} catch(Exception ex) {
	    // Any checked exception counts as a failure, with its toString kept as the message.
	    sc_failed=true;
	    sc_exceptionMessage=ex.toString();
	    ex.printStackTrace();
	}
   }


}
