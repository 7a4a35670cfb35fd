/*
 * Drives the early steps of a conversation's flow: it copies connection settings from the URI and
 * its options into the Conversation, fills in defaults, and picks the next flow state. On the
 * launch path it starts a local server process and learns which port that server listens on. Each
 * flow method records the next state through setFlowState and returns false. To launch, it binds a
 * loopback callback socket and builds the command line with that socket's port. It then runs the
 * command and blocks on a shared one-slot array, which a port listener thread and a process
 * monitor thread fill with either the reported port or an exception. The command text comes from
 * the conversation first, then system properties, then a registry query.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.UNKNOWN;

/**
 * The super-class of all concrete conversation flow state machines.
 */
@SASScope
public abstract class Engine
{
    /**
     * Shared records used only as level markers for isLoggable and log; the three differ only in
     * level (WARNING, FINE, FINEST) and carry no message of their own.
     */
    protected static final LogRecord warningRecord = new LogRecord( Level.WARNING, null );
    protected static final LogRecord fineRecord = new LogRecord( Level.FINE, null );
    protected static final LogRecord finestRecord = new LogRecord( Level.FINEST, null );

    /**
     * Turns off Nagle's algorithm on the conversation's socket so small messages go out at once;
     * any IOException from the socket is rethrown as a CORBA COMM_FAILURE with the original as its
     * cause, so callers see only CORBA system exceptions.
     */
    protected void configureChannel( Conversation conversation )
    {
        try
        {
            SocketChannel channel = conversation.getChannel();
            Socket socket = channel.socket();
            socket.setTcpNoDelay( true );
        }
        catch (IOException ioe)
        {
            COMM_FAILURE comm_failure = new COMM_FAILURE();
            comm_failure.initCause( ioe );
            throw comm_failure;
        }
    }

    /**
     * Shared setup run by flowInitClient: encoding first, then the alg array index is reset to 0
     * and this engine is registered on the conversation, so the index starts at 0 whatever an
     * earlier flow left there.
     */
    protected void initCommon( Conversation conversation )
    {
        initEncoding( conversation );
        conversation.setAlgArrayIndex( 0 );
        conversation.setEngine( this );
    }

    // set the flow state of the conversation as a side-effect: 
    protected boolean flowProcessURI( Conversation conversation )
    {
        // Copies host, port and recognized options from the URI into the conversation, fills
        // defaults for whatever is missing, warns about unsupported options and moves to flow
        // state 20; it returns false on every path.
        processCommon( conversation );

        SASURI uri = conversation.getURI();

        String host = uri.getHost(); // if the host is null, use localhost
        if (host == null)
        	host = "localhost"; // use a literal here, not a basic message 
        conversation.setHost( host );

        Integer portNumber = uri.getPortNumber();
        // Only a null port number triggers the default of 8591; any number present in the URI,
        // even 0, is stored as given.
        int port = (portNumber != null) ? portNumber.intValue() : 8591;
        conversation.setPort( port );

        // Options are matched by exact, case-sensitive key, and keys not listed below are skipped.
        // Each value is cast to String or Boolean according to its key, so a value of the other
        // type throws ClassCastException.
        Map uriAttrMap = conversation.getOptions();

        Set uriAttrSet = uriAttrMap.entrySet();
        for (Iterator uriAttrItr = uriAttrSet.iterator(); uriAttrItr.hasNext();)
        {
            Map.Entry uriAttr = (Map.Entry) uriAttrItr.next();
            String uriAttrNam = (String) uriAttr.getKey();

            if ("user".equals( uriAttrNam ))
            {
                String userName = (String) uriAttr.getValue();
                conversation.setUserName( userName );
            }
            else
            if ("pass".equals( uriAttrNam ))
            {
                String password = (String) uriAttr.getValue();
                conversation.setPassword( password );
            }
            else
            if ("classfactory".equals( uriAttrNam ))
            {
                String classID = (String) uriAttr.getValue();
                conversation.setClassID( classID );
            }
            else
            if ("securitypackage".equals( uriAttrNam ))
            {
                String securityPackageName = (String) uriAttr.getValue();
                conversation.setSecurityPackageName( securityPackageName );
            }
            else
            if ("securitypackagelist".equals( uriAttrNam ))
            {
                String securityPackageList = (String) uriAttr.getValue();
                conversation.setSecurityPackageList( securityPackageList );
            }
            else
            if ("spn".equals( uriAttrNam ))
            {
                String spn = (String) uriAttr.getValue();
                conversation.setSPN( spn );
            }
            else
            if ("trustedsas".equals( uriAttrNam ))
            {
                // trustedsas, noredirect and zeroconfig must hold Boolean objects, not strings
                // such as "true"; a String value fails the cast, and a null value throws
                // NullPointerException when unboxed.
                Boolean trustedPeerBol = (Boolean) uriAttr.getValue();
                boolean trustedPeer = trustedPeerBol.booleanValue();
                conversation.setTrustedPeer( trustedPeer );
            }
            else
            if ("classname".equals( uriAttrNam ))
            {
                String className = (String) uriAttr.getValue();
                conversation.setClassName( className );
            }
            else
            if ("servername".equals( uriAttrNam ))
            {
                String serverName = (String) uriAttr.getValue();
                conversation.setServerName( serverName );
            }
            else
            if ("connectionid".equals( uriAttrNam ))
            {
                String externalID = (String) uriAttr.getValue();
                conversation.setExternalID( externalID );
            }
            else
            if ("svid".equals( uriAttrNam ))
            {
                String svid = (String) uriAttr.getValue();
                conversation.setSVID( svid );
            }
            else
            if ("noredirect".equals( uriAttrNam ))
            {
                Boolean noRedirectBol = (Boolean) uriAttr.getValue();
                boolean noRedirect = noRedirectBol.booleanValue();
                conversation.setRedirected( noRedirect );
            }
            else
            if ("zeroconfig".equals( uriAttrNam ))
            {
                Boolean zeroConfigBol = (Boolean) uriAttr.getValue();
                boolean zeroConfig = zeroConfigBol.booleanValue();
                conversation.setZeroConfig( zeroConfig );
            }
            else
            if ("applicationname".equals( uriAttrNam ))
            {
                String applicationName = (String) uriAttr.getValue();
                conversation.setApplicationName( applicationName );
            }
            else
            if ("sascommand".equals( uriAttrNam ))
            {
                String sasCommand = (String) uriAttr.getValue();
                conversation.setSasCommand( sasCommand );
            }
        }

        // Empty-string credentials are filled in only for plain login: when a security package is
        // named or the peer is trusted, a missing user name or password stays null. For example,
        // with securitypackage set and no pass option, getPassword still returns null afterwards.
        if (conversation.getSecurityPackageName() == null && !conversation.isTrustedPeer())
        {
            // if the uri did not contain the username and password,
            // then use empty strings:
            if (conversation.getUserName() == null)
            {
                conversation.setUserName( "" );
            }
            if (conversation.getPassword() == null)
            {
                conversation.setPassword( "" );
            }
        }

        if (conversation.getClassID() == null)
        {
            // When the URI gives no classfactory option, a fixed default class ID is stored, so
            // getClassID is non-null after this method.
            String classID = "00000000-0000-0000-0000-000000000000";
            conversation.setClassID(classID);
        }

        if (conversation.getSVID() == null)
        {
            // if the URI does not contain an svid parameter, use 
            // the default svid:
            String svid = getDefaultSVID();
            conversation.setSVID(svid);
        }

        if (conversation.getExternalID() == null)
        {
            // A missing connectionid becomes the empty string, so getExternalID is non-null after
            // this method.
            conversation.setExternalID( "" );
        }

        // if debuglevel has a non-null value, log a warning.
        // debuglevel is no longer supported
        Object dl = conversation.getOption("debuglevel");
        if( dl != null )
        {
        	String msg = "The value for debuglevel will be ignored. Use log4j to configure logging.";
        	// Only the presence of the option matters: any non-null value, even false or an empty
        	// string, triggers the warning, and the value itself is not applied anywhere in this
        	// method.
        	log( conversation, warningRecord, msg, null );
        }
        // if logfile has a non-null value, log a warning.
        // logging to a file is no longer supported
        Object fileName = conversation.getOption("logfile");
        if( fileName != null )
        {
        	String msg = "The value for logfile will be ignored. Use log4j to configure logging.";
        	log( conversation, warningRecord, msg, null );
        }

        conversation.setFlowState( 20 );
        return false;
    }

    protected boolean flowInitClient( Conversation conversation )
    {
        // Runs the shared setup, then branches on the zeroconfig option: state 35 when it is set,
        // 40 otherwise. flowLaunchServer also ends in state 40, so both branches reach the same
        // state.
        initCommon( conversation );

        if (conversation.isZeroConfig())
        {
            conversation.setFlowState( 35 );
        }
        else
        {
            conversation.setFlowState( 40 );
        }

        return false;
    }

    protected boolean flowLaunchServer( Conversation conversation )
    {
        /*
         * If the SAS command has been specified in the object manager uri, use that
         * value. Otherwise, if the SAS command has been specified in the system
         * properties, use that value. Otherwise, get the SAS command from the
         * registry. Otherwise, throw a CORBA NO_IMPLEMENT system exception.
         */
        String sasCommandBase = getLaunchCommandFromConversation( conversation );

        // Each later source is consulted only if the previous one returned null; an empty
        // sascommand option still counts as given, because only null falls through.
        if (sasCommandBase == null)
        {
            sasCommandBase = getLaunchCommandFromSystemProperties( conversation );
        }

        if (sasCommandBase == null)
        {
            sasCommandBase = getLaunchCommandFromRegistry( conversation );
        }

        // Launching stops only when all three sources return null, with NO_IMPLEMENT carrying the
        // localized text for key Engine.052.ex.txt.
        if (sasCommandBase == null)
        {
            Locale locale = conversation.getLocale();
            String messageIndex = "Engine.052.ex.txt";
            String message = RB.getStringResource(messageIndex, locale);
            throw new NO_IMPLEMENT( message );
        }

        ServerSocket callbackListenerSocket = null;
        int callbackListenerPort = 0;
        try
        {
            // Binding to port 0 takes an ephemeral port on the loopback address. The port must be
            // known before the command line is built, because it is passed to the server as jcbp.
            callbackListenerSocket = new ServerSocket();
            callbackListenerSocket.bind( new InetSocketAddress( InetAddress.getByName( "127.0.0.1" ), 0 ) );
            // The port is read back after bind because port 0 lets the system choose; a bind that
            // yields 50123, for example, puts jcbp=50123 on the command line.
            callbackListenerPort = callbackListenerSocket.getLocalPort();
        }
        catch (IOException ioe)
        {
            // A failure to open or bind the callback socket aborts before any process is started,
            // as a COMM_FAILURE with the IOException as its cause.
            Locale locale = conversation.getLocale();
            String messageIndex = "Engine.057.ex.txt";
            String message = RB.getStringResource(messageIndex, locale);
            COMM_FAILURE comm_failure = new COMM_FAILURE( message );
            comm_failure.initCause( ioe );
            throw comm_failure;
        }

        // One-slot rendezvous shared by this thread, the port listener and the process monitor. It
        // holds null until the first outcome, then either an Integer port or a RuntimeException.
        // Every writer except a successful port read checks for null first, so the earliest error
        // is kept. All access is synchronized on the array, which is also the wait/notify monitor.
        final Object[] portHolder = new Object[1];

        // The listener thread is started before the command runs; it returns null only if the slot
        // is already filled, which the finally block below allows for.
        Thread portListenerThread = listenForServerPort(conversation, portHolder, callbackListenerSocket);

        StringBuffer sasCommandOptionsBuf = new StringBuffer( 1024 );
        sasCommandOptionsBuf.append(" -objectserverparms \"protocol=bridge dnsname=127.0.0.1 jcbp=");
        sasCommandOptionsBuf.append(callbackListenerPort);
        sasCommandOptionsBuf.append("\"");
        String secPackageName = conversation.getSecurityPackageName();
        if (secPackageName != null)
        {
            sasCommandOptionsBuf.append(" -sspi -secpackage ").append(secPackageName);
            String secPackageList = conversation.getSecurityPackageList();
            if( secPackageList != null )
            {
            	sasCommandOptionsBuf.append(" -secpackagelist ").append(secPackageList);
            }
        }
        String logConfigLocKey = "com.ralnoro.iom.orb.brg.zeroConfigWorkspaceServer.logconfigloc";
        String logConfigLoc = getSystemProperty(conversation, logConfigLocKey, null);
        // A log config location made only of whitespace is ignored; otherwise the trimmed value is
        // passed on.
        if( logConfigLoc != null && logConfigLoc.trim().length() > 0 )
        {
            sasCommandOptionsBuf.append(" -logconfigloc ").append(logConfigLoc.trim());
        }
        String sasCommandOptions = sasCommandOptionsBuf.toString();
        // Every base command from the conversation or system properties already ends with the
        // object server flags, so these options follow them, each with a leading space.
        String sasCommand = sasCommandBase + sasCommandOptions;

        try
        {
            // The process is stored and marked for destruction on the conversation before its
            // output is read, so it stays recorded even if reading the output then fails with
            // IOException.
            Process sasProcess = Runtime.getRuntime().exec( sasCommand );
            conversation.setSasProcess( sasProcess );
            conversation.setDestroySasProcess(true);
            // Only commands starting with sdssas have their output read for the echo of the
            // options; for other commands this method does not consume the output.
            if (sasCommand.startsWith( "sdssas" ))
            {
            	// read the server process output until it echoes the
            	// object server options:
                readServerProcessOutput( conversation, sasCommandOptions );
            }
        }
        catch (IOException ioe)
        {
            // A launch or output-read failure is recorded, not thrown, so the wait below sees it
            // at once; because the slot is then non-null, monitorServerProcess returns null
            // without starting its thread.
            synchronized (portHolder)
            {
                if (portHolder[0] == null)
                {
                    Locale locale = conversation.getLocale();
                    String messageIndex = "Engine.056.ex.txt";
                    String message = RB.getStringResource(messageIndex, locale);
                    COMM_FAILURE comm_failure = new COMM_FAILURE( message );
                    comm_failure.initCause( ioe );
                    portHolder[0] = comm_failure;
                }
            }
        }

        // The monitor turns an early exit of the process into an error in the slot; it is started
        // after exec, so getSasProcess returns the new process.
        Thread sasProcessMonitorThread = monitorServerProcess(conversation, portHolder);

        try
        {
            // Waits until one of the writers fills the slot; the loop guards against wakeups that
            // leave the slot empty.
            synchronized (portHolder)
            {
                while (portHolder[0] == null)
                {
                    portHolder.wait();
                }
            }
        }
        catch (InterruptedException ie)
        {
            // An interrupt of this thread while waiting is recorded as UNKNOWN unless an outcome
            // already arrived, in which case that outcome is used.
            synchronized (portHolder)
            {
                if (portHolder[0] == null)
                {
                    Locale locale = conversation.getLocale();
                    String messageIndex = "Engine.055.ex.txt";
                    String message = RB.getStringResource(messageIndex, locale);
                    UNKNOWN unknown = new UNKNOWN( message );
                    unknown.initCause( ie );
                    portHolder[0] = unknown;
                }
            }
        }
        finally
        {
            // Both helpers are interrupted however the wait ended; a null reference means that
            // helper returned without starting a thread.
            if (portListenerThread != null)
            {
                portListenerThread.interrupt();
            }
            if (sasProcessMonitorThread != null)
            {
                sasProcessMonitorThread.interrupt();
            }
        }

        Integer portI = null;
        synchronized (portHolder)
        {
            // By now the slot holds one of two kinds of value: a RuntimeException, which is thrown
            // to the caller, or the Integer port read from the callback.
            if (portHolder[0] instanceof RuntimeException)
            {
                throw (RuntimeException) portHolder[0];
            }
            portI = (Integer) portHolder[0];
        }

        int port = portI.intValue();
        // The port the launched server reported replaces any port previously set on the
        // conversation.
        conversation.setPort(port);

        conversation.setFlowState( 40 );

        return false;
    }

    protected String getLaunchCommandFromConversation( Conversation conversation )
    {
        // Uses the sascommand option as stored by flowProcessURI and appends the fixed object
        // server flags; null passes through, so flowLaunchServer tries the next source.
        String sascmd = conversation.getSasCommand();
        
        if (sascmd != null)
        {
            sascmd = sascmd + " -nologo -noterminal -noxcmd -objectserver";
        }
        
        return sascmd;
    }

    protected String getLaunchCommandFromSystemProperties( Conversation conversation )
    {
        String useSdssasKey = "com.ralnoro.iom.orb.brg.zeroConfigWorkspaceServer.usesdssas";
        // The usesdssas property defaults to "false"; Boolean.valueOf accepts "true" in any letter
        // case and treats every other string as false.
        String useSdssas = getSystemProperty(conversation, useSdssasKey, Boolean.FALSE
                .toString());

        StringBuffer sasCommandBuf = new StringBuffer();
        if (Boolean.valueOf(useSdssas).booleanValue())
        {
            String sdssasArgsKey = "com.ralnoro.iom.orb.brg.zeroConfigWorkspaceServer.sdssasargs";
            String sdssasArgs = getSystemProperty(conversation, sdssasArgsKey, null);
            
            // sdssas is chosen even when no sdssasargs property is set, in which case the result
            // is just sdssas followed by the flags; the fine log line is written only when
            // arguments are present.
            sasCommandBuf.append("sdssas ");
            if (sdssasArgs != null)
            {
                sasCommandBuf.append(sdssasArgs);
                if(isLoggable(conversation, fineRecord))
                {
                	String msg = "Using sdssas for sas command";
                	log( conversation, fineRecord, msg, null );
                }
            }
        }
        else
        {
            String sascmdKey = "com.ralnoro.iom.orb.brg.zeroConfigWorkspaceServer.sascmd";
            
            // In this branch a missing sascmd property leaves the buffer empty, which yields null
            // below.
            String sascmd = getSystemProperty(conversation, sascmdKey, null);
            if (sascmd != null)
            {
                sasCommandBuf.append(sascmd);
                if(isLoggable(conversation, fineRecord))
                {
                	String msg = "Got SAS command from system properties: " + sascmd;
                	log( conversation, fineRecord, msg, null );
                }
            }
        }

        String sasCommand;
        // An empty buffer means this source found nothing, and null is returned; otherwise the
        // fixed flags are appended. Example: sascmd "X" gives "X -nologo -noterminal -noxcmd
        // -objectserver".
        if (sasCommandBuf.length() > 0)
        {
            sasCommandBuf.append(" -nologo -noterminal -noxcmd -objectserver");
            sasCommand = sasCommandBuf.toString();
        }
        else
        {
            sasCommand = null;
        }

        return sasCommand;
    }

    protected String getLaunchCommandFromRegistry( Conversation conversation )
    {
        String sasCommand = null;

        try
        {
        	// see if the SAS command is in the registry
        	
            String regCommand = "reg query \"HKEY_CLASSES_ROOT\\CLSID\\{440196D4-90F0-11D0-9F41-00A024BB830C}\\LocalServer32\" /ve";

            Process regProcess = Runtime.getRuntime().exec( regCommand );

            java.io.InputStream stream = regProcess.getInputStream();
            InputStreamReader reader = new InputStreamReader( stream );
            BufferedReader buffer = new BufferedReader( reader );

            StringBuffer sasCommandBuf = new StringBuffer( 1024 );

            // The whole output is read to end of stream before waitFor, so the child cannot block
            // on a full output pipe while this thread waits for it to exit.
            while (true)
            {
                final char[] sasCommandArr = new char[1024];
                int l = buffer.read( sasCommandArr );
                if (l < 0)
                {
                break;
                }
                sasCommandBuf.append( sasCommandArr, 0, l );
            }

            regProcess.waitFor();

            String token = "REG_SZ";
            // Example: output containing "(Default)    REG_SZ    X -y" becomes "X -y", since
            // everything up to and including the first REG_SZ is deleted and the rest trimmed.
            // Output without the marker, including empty output, is logged as invalid and yields
            // null.
            int ndx = sasCommandBuf.indexOf( token );
            if (ndx < 0)
            {
                if (isLoggable( conversation, warningRecord ))
                {
                	String msg = "The SAS command from the registry is invalid: " + sasCommandBuf.toString();
                	log( conversation, warningRecord, msg, null );
                }
                
            }
            else
            {
                int prefixL = ndx + token.length();
                sasCommandBuf.delete( 0, prefixL );
                sasCommand = sasCommandBuf.toString().trim();

                if (isLoggable( conversation, fineRecord ))
                {
                	String msg = "Got SAS command from registry: " + sasCommand;
                	log( conversation, fineRecord, msg, null );
                }
            }
        }
        catch (IOException ioe)
        {
            // A failure to run or read the query, or an interruption while waiting for it, is
            // logged and leaves the result null, letting flowLaunchServer fall through to
            // NO_IMPLEMENT.
            if (isLoggable( conversation, warningRecord ))
            {
            	String msg = "The attempt to read the SAS command from the registry failed.";
            	log( conversation, warningRecord, msg, ioe );
            }
        }
        catch (InterruptedException ie)
        {
            if (isLoggable( conversation, warningRecord ))
            {
            	String msg = "The attempt to read the SAS command from the registry was interrupted.";
            	log( conversation, warningRecord, msg, ie );
            }
        }

        return sasCommand;
    }

    /**
     * Starts a daemon thread that accepts a single connection on the callback socket, reads the
     * server's report and stores the outcome in portHolder; it returns that thread, or null when
     * the slot is already filled.
     */
    protected Thread listenForServerPort(
        final Conversation conversation, final Object[] portHolder, 
        final ServerSocket callbackListenerSocket )
    {
        // shortcut in case the port is already known:
        synchronized (portHolder)
        {
            if (portHolder[0] != null)
            {
                return null;
            }
        }

        Runnable r = new Runnable()
        {
            public void run()
            {
                try
                {
                    // Only one connection is accepted; afterwards the listener socket is closed in
                    // the outer finally block, whatever happened.
                    Socket callbackSocket = callbackListenerSocket.accept();

                    try
                    {
                        java.io.InputStream callbackStream = callbackSocket.getInputStream();
                        DataInputStream dataStream = new DataInputStream( callbackStream );
                        byte b = dataStream.readByte();
                        // readByte is signed, so values above 0x7F come back negative; adding
                        // 0x100 restores the unsigned value. For example, byte -127 becomes 129,
                        // which is 0x81, the only version accepted.
                        int callbackProtocolVersion = (b >= 0) ? b : b + 0x100;

                        if (callbackProtocolVersion == 0x81)
                        {
                            short s = dataStream.readShort();
                            // The port arrives as a big-endian unsigned 16-bit value read as a
                            // signed short; for example, s = -15413 becomes -15413 + 65536 =
                            // 50123.
                            int port = (s >= 0) ? s : s + 0x10000;
                            synchronized (portHolder)
                            {
                                // A valid report overwrites the slot without a null check, but
                                // notifyAll is sent only in the outer finally, after both sockets
                                // are closed.
                                portHolder[0] = new Integer( port );
                            }
                        }
                        else
                        {
                            synchronized (portHolder)
                            {
                                if (portHolder[0] == null)
                                {
                                    Locale locale = conversation.getLocale();
                                    String messageIndex = "Engine.058.ex.fmt";
                                    String messagePattern = RB.getStringResource(messageIndex, locale);
                                    String message = Message.format( messagePattern, new Integer (callbackProtocolVersion));
                                    // Any other version byte becomes BAD_PARAM, built from pattern
                                    // Engine.058.ex.fmt with the received value, and no port is
                                    // read.
                                    portHolder[0] = new BAD_PARAM( message );
                                }
                            }
                        }
                    }
                    finally
                    {
                        closeSocket( callbackSocket );
                    }
                }
                catch (IOException ioe)
                {
                    // An accept or read failure, including end of stream before the version or
                    // port bytes, becomes COMM_FAILURE unless an outcome is already stored.
                    synchronized (portHolder)
                    {
                        if (portHolder[0] == null)
                        {
                            Locale locale = conversation.getLocale();
                            String messageIndex = "Engine.057.ex.txt";
                            String message = RB.getStringResource(messageIndex, locale);
                            COMM_FAILURE comm_failure = new COMM_FAILURE( message );
                            comm_failure.initCause( ioe );
                            portHolder[0] = comm_failure;
                        }
                    }
                }
                finally
                {
                    try
                    {
                        callbackListenerSocket.close();
                    }
                    catch (IOException ioe)
                    {
                        if (isLoggable( conversation, finestRecord ))
                        {
                        	String msg = "ignoring exception closing port listener";
                        	log( conversation, finestRecord, msg, ioe );
                        }
                    }
                    // This finally block puts UNKNOWN in a still-empty slot and wakes the waiting
                    // thread, so the wait in flowLaunchServer ends however run finishes.
                    synchronized (portHolder)
                    {
                        if (portHolder[0] == null)
                        {
                            Locale locale = conversation.getLocale();
                            String messageIndex = "Engine.057.ex.txt";
                            String message = RB.getStringResource(messageIndex, locale);
                            UNKNOWN unknown = new UNKNOWN( message );
                            portHolder[0] = unknown;
                        }
                        portHolder.notifyAll();
                    }
                }
            }

            private void closeSocket( Socket callbackSocket )
            {
                // Do a best effort to drain the callback socket before
                // closing it.

                try
                {
                    // signal the peer that no more bytes are to be sent:
                    callbackSocket.shutdownOutput();

                    // drain the stream by reading until no more
                    // bytes are left to read:
                    java.io.InputStream callbackSocketInput = callbackSocket.getInputStream();
                    // Reads and discards single bytes until end of stream; this blocks until the
                    // peer closes its side or an error occurs.
                    while (true)
                    {
                        int b = callbackSocketInput.read();
                        if (b < 0)
                        {
                            break;
                        }
                    }
                }
                catch (IOException ioe)
                {
                    if (isLoggable( conversation, finestRecord ))
                    {
                    	String msg = "ignoring exception draining callback socket";
                    	log( conversation, finestRecord, msg, ioe );
                    }
                }

                try
                {
                    callbackSocket.close();
                }
                catch (IOException ioe)
                {
                    if (isLoggable( conversation, finestRecord ))
                    {
                    	String msg = "ignoring exception closing callback socket";
                    	log( conversation, finestRecord, msg, ioe );
                    }
                }
            }
        };

        // The thread is a daemon, so it cannot keep the JVM alive if the server never calls back;
        // its name includes the concrete engine class.
        Thread callbackPortThread = new Thread( r, getClass().getName() + " port callback listener" );
        callbackPortThread.setDaemon( true );
        callbackPortThread.start();

        return callbackPortThread;
    }

    /**
     * Starts a daemon thread that waits for the launched process to exit. If no outcome is stored
     * by then, it records BAD_PARAM built from pattern Engine.053.ex.fmt with the exit code. It
     * returns null without starting when the slot is already filled.
     */
    protected Thread monitorServerProcess( 
    	final Conversation conversation, final Object[] portHolder )
    {
        // shortcut in case the port is already known:
        synchronized (portHolder)
        {
            if (portHolder[0] != null)
            {
                return null;
            }
        }

        Runnable r = new Runnable()
        {
            public void run()
            {
                Process sasProcess = conversation.getSasProcess();
                try
                {
                    int sasrc = sasProcess.waitFor();
                    // An exit after the port was reported leaves the slot untouched, so the server
                    // ending later causes no error here.
                    synchronized (portHolder)
                    {
                        // the server process ended before its port was reported:
                        if (portHolder[0] == null)
                        {
                            Locale locale = conversation.getLocale();
                            String messageIndex = "Engine.053.ex.fmt";
                            String messagePattern = RB.getStringResource(messageIndex, locale);

                            String message = Message.format(messagePattern, new Integer( sasrc ) );
                            
                            BAD_PARAM bad_param = new BAD_PARAM( message );
                            portHolder[0] = bad_param;
                            portHolder.notifyAll();
                        }
                    }
                }
                catch (InterruptedException ie)
                {
                    // The interrupt sent by flowLaunchServer after its wait lands here; by then
                    // the slot is already filled, so nothing is written and the thread simply
                    // ends.
                    synchronized (portHolder)
                    {
                        if (portHolder[0] == null)
                        {
                            Locale locale = conversation.getLocale();
                            String messageIndex = "Engine.054.ex.txt";
                            String message = RB.getStringResource(messageIndex, locale);
                            UNKNOWN unknown = new UNKNOWN( message );
                            unknown.initCause( ie );
                            portHolder[0] = unknown;
                            portHolder.notifyAll();
                        }
                    }
                }
            }
        };

        Thread serverMonitorThread = new Thread( r, getClass().getName() + " server termination monitor" );
        serverMonitorThread.setDaemon( true );
        serverMonitorThread.start();

        return serverMonitorThread;
    }

    /**
     * Reads the process's standard output in chunks of up to 1024 bytes, decoded with the platform
     * default charset, until the text contains target or the stream ends. The search runs over
     * everything read so far, so a target split across two chunks is still found.
     */
    protected void readServerProcessOutput( 
            Conversation conversation, String target ) 
            throws IOException
    {
        if (isLoggable( conversation, fineRecord ))
        {
            String msg = "searching server process output for " + target;
            log( conversation, fineRecord, msg, null );
        }
        
        Process sasProcess = conversation.getSasProcess();
        
        java.io.InputStream sasInputStream = sasProcess.getInputStream();
        byte[] sasOutputArr = new byte[1024];
        StringBuffer sasOutputBuf = new StringBuffer( 1024 );
        
        for (;;)
        {
            int r = sasInputStream.read( sasOutputArr );
            // End of stream without a match simply returns; the slot is then filled by the
            // callback listener or the process monitor.
            if (r < 0)
            {
                break;
            }
            
            String sasOutputChunk = new String( sasOutputArr, 0, r );
            if (isLoggable( conversation, fineRecord ))
            {
            	String msg = "server process output: " + sasOutputChunk;
            	log( conversation, fineRecord, msg, null );
            }
            sasOutputBuf.append( sasOutputChunk );
            
            String sasOutput = sasOutputBuf.toString();
            if (sasOutput.contains(target))
            {
                break;
            }
        }
    }
}
