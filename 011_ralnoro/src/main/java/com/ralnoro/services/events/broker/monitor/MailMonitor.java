/*
 * Watches one mailbox folder through a mail store and turns each accepted message into an event
 * request in a shared container, paired with a reply for the sender. init reads the configuration
 * map, opens a session, connects the store and opens the folder, trying read/write before
 * read-only. run first handles the messages already present, then waits for new ones: a listener
 * for stores that report arrivals, and once-a-second close-and-reopen polling with remembered UIDs
 * for POP3. processMessages filters by subject, builds the reply, extracts the text with
 * getContent, deletes the message when the folder is writable and queues the request under the
 * container's mutex. The folder, store, mode and the response property map are shared by all of
 * these, so init must succeed before run is called.
 */
package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.events.ApplicationMonitorResources;
import com.ralnoro.services.events.broker.util.EventContainer;
import com.ralnoro.services.events.broker.util.EventRequest;
import com.ralnoro.services.events.broker.util.MutexStateException;
import com.ralnoro.services.logging.util.LoggerMonitor2;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import jakarta.mail.AuthenticationFailedException;
import jakarta.mail.FetchProfile;
import jakarta.mail.Flags;
import jakarta.mail.Folder;
import jakarta.mail.FolderNotFoundException;
import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Multipart;
import jakarta.mail.NoSuchProviderException;
import jakarta.mail.Part;
import jakarta.mail.Session;
import jakarta.mail.Store;
import jakarta.mail.UIDFolder;
import jakarta.mail.event.MessageCountAdapter;
import jakarta.mail.event.MessageCountEvent;
import jakarta.mail.internet.AddressException;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.search.SubjectTerm;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.angus.mail.pop3.POP3Folder;

/**
 * The MailMonitor is a Monitor that retrieves related events from a messaging 
 * provider, such as POP3 or IMAP, and returns responses to the message sender. 
 * Each accepted message is stored in the event container as an event request, 
 * together with a mail response agent that delivers a reply to the sender.
 */
@SASScope
public class MailMonitor implements Monitor {

    /**
     * Reference to the Monitor Thread running this monitor.
     */
    MonitorThread self = null;

    /**
     * The name of the monitor.
     */
    private String name;

    /**
     * The container for storing the requests.
     */
    private EventContainer eventContainer;

    /**
     * Handle to the logger for this monitor.
     */
    private Logger logger;

    /**
     * Instance for logging Application Monitor messages.
     */
    private LoggerMonitor2 _applicationMonitorLogger;    

    /**
     * The event to use with the request, if any.
     */
    private String defaultEvent;

    /**
     * The delivery protocol to use with the session.
     */
    private String protocol;

    /**
     * The user for the store connection.
     */
    private String user;

    /**
     * The password for the store connection.
     */
    private String password;

    /**
     * The host for the store connection.
     */
    private String host;

    /**
     * The port for the store connection.
     */
    private String port;

    /**
     * The monitored mailbox.
     */
    private String mbox = "InBox";

    /**
     * The subject of the request to be processed.
     */
    private String subject;

    /**
     * The reply-from address for the mail response.
     */
    private String replyFrom;

    /**
     * The reply-to address for the mail response.
     */
    private String replyTo;

    /**
     * The reply-cc address for the mail response.
     */
    private String replyCC;

    /**
     * The reply-bcc address for the mail response.
     */
    private String replyBCC;

    /**
     * The reply-subject for the mail response.
     */
    private String replySubject;

    /**
     * The debug identifier.
     */
    private String debug;

    /**
     * Debug specified identifier.
     */
    private boolean bDebugSpecified = false;

    /**
     * Debug specification setting.
     */
    private boolean bDebug = false;

    /**
     * Response delivery properties, if different.
     */
    private Map responseProperties = new HashMap(4);

    /**
     * Handle to the mail session.
     */
    private Session session;

    /**
     * Handle to the mail message store.
     */
    private Store store;

    /**
     * Handle to the monitored mailbox folder.
     */
    private Folder folder;

    /**
     * Mode for the folder.
     */
    private int mode;

    // Resource bundle key
    private static final String RB_KEY = "MailMonitor.";

    // Resource bundle
    private static ResourceBundle rb = RB.getResources();


    /**
     * Initializes the monitor and returns if successful.
     */    
    public void init(String name, Map properties, EventContainer eventContainer) 
            throws MonitorException {

        // init sets every field that run and processMessages later read, including the open store,
        // folder and mode; any connection or folder failure is reported as a MonitorException, and
        // run must not be started in that case.
        this.name = name;
        this.eventContainer = eventContainer;
        logger = LogManager.getLogger(getClass().getName());
        // This second logger is a separate channel; in this class it is used only for the started
        // notice written at the end of init.
        _applicationMonitorLogger = new LoggerMonitor2(LogManager.getLogger(
                "ApplicationMonitor.EventBrokerService"));
        //
        // Get initialization properties, if any
        //
        if (properties.containsKey("protocol"))
            this.protocol = (String)properties.get("protocol");
        // Each key is copied only when present, so an absent key leaves its field null, or mbox at
        // its InBox default. A null value later selects a library default: protocol picks the
        // session's default store, and host, port, user and password all null pick the
        // argument-free connect.
        if (properties.containsKey("user"))
            this.user = (String)properties.get("user");

        if (properties.containsKey("password")){
          this.password = (String)properties.get("password");
          try {
               // decode throws for a value that is not in the encoded form, and the empty catch
               // then keeps the raw value, so both plain and encoded passwords are accepted here.
               this.password = SasPasswordString.decode(this.password);
           } catch (SasPasswordEncodingException e) {
          // Not an encoded password
          }
        }

        if (properties.containsKey("host"))
            this.host = (String)properties.get("host");
        if (properties.containsKey("port"))
            this.port = (String)properties.get("port");
        if (properties.containsKey("inbox"))
            this.mbox = (String)properties.get("inbox");
        if (properties.containsKey("subject"))
            this.subject = (String)properties.get("subject");
        if (properties.containsKey("transport_reply_from"))
            this.replyFrom = (String)properties.get("transport_reply_from");
        if (properties.containsKey("transport_reply_to"))
            this.replyTo = (String)properties.get("transport_reply_to");
        if (properties.containsKey("transport_reply_cc"))
            this.replyCC = (String)properties.get("transport_reply_cc");
        if (properties.containsKey("transport_reply_bcc"))
            this.replyBCC = (String)properties.get("transport_reply_bcc");
        if (properties.containsKey("transport_reply_subject"))
            this.replySubject = (String)properties.get("transport_reply_subject");
        if (properties.containsKey("debug")) {
            this.bDebugSpecified = true;
            this.debug = (String)properties.get("debug");
            // Naming debug at all makes init call session.setDebug; only the exact string 1 turns
            // tracing on, so a value such as true or 0 turns it off explicitly rather than leaving
            // the session untouched.
            if (this.debug.equals("1"))
                this.bDebug = true;
        }
        // When set, this event name is attached to every request queued by processMessages.
        if (properties.containsKey("default_event"))
            this.defaultEvent = (String)properties.get("default_event");
        //
        // Get the response agent properties
        //
        if (properties.containsKey("transport_user"))
            responseProperties.put("user", 
                    properties.get("transport_user"));

        // The transport password gets the same try-decode treatment as the store password, so a
        // plain value is stored unchanged when decoding fails.
        if (properties.containsKey("transport_password")){
            String transport_password = (String)properties.get("transport_password");
            try {
               transport_password = SasPasswordString.decode(transport_password);
            } catch (SasPasswordEncodingException e) {
               // Not an encoded password
            }
            responseProperties.put("password", transport_password);
        }
        // The transport_* keys are stored under plain names (user, password, host, port,
        // attachment) in responseProperties, which is the map handed to every MailResponseAgent
        // built in processMessages.
        if (properties.containsKey("transport_host"))
            responseProperties.put("host", 
                    properties.get("transport_host"));
        if (properties.containsKey("transport_port"))
            responseProperties.put("port", 
                    properties.get("transport_port"));
        if (properties.containsKey("transport_reply_attachment"))
            responseProperties.put("attachment",
                    properties.get("transport_reply_attachment"));
        // The raw debug string is forwarded to the response agents, including values that did not
        // enable tracing for the store session.
        if (this.debug != null)
            responseProperties.put("debug", this.debug);
        //
        // Prime the pump
        //
        try {       
            Properties props = null;
            //
            // Obtain system properties
            //
            try {
                // System properties supply any mail settings for the session. If a security
                // manager refuses access, an empty Properties is used, so the session is still
                // built, but from library defaults only.
                props = System.getProperties();
            } catch (SecurityException se) {
                if (logger != null && logger.isDebugEnabled()) {
                    logger.debug(MessageFormat.format(
                            rb.getString(RB_KEY + "securityException.fmt.txt"), 
                            new Object[] {name}));
                }
                props = new Properties();
            }
            //
            // Get session
            //
            if (logger != null && logger.isDebugEnabled()) {
                logger.debug(MessageFormat.format(
                        rb.getString(RB_KEY + "getSession.fmt.txt"), 
                        new Object[] {name}));
            }
            // getDefaultInstance returns the shared default session created by the first caller,
            // so properties passed by later callers do not replace it; the null authenticator
            // means credentials come only from the connect arguments below.
            session = Session.getDefaultInstance(props, null);
            if (bDebugSpecified) {
                if (logger != null && logger.isDebugEnabled()) {
                    logger.debug(MessageFormat.format(
                            rb.getString(RB_KEY + "setDebugSession.fmt.txt"), 
                            new Object[] {name}));
                }
                // The shared default session is changed here, so the debug setting applies to it
                // as a whole, not only to this monitor's store.
                session.setDebug(this.bDebug);
            }
            //
            // Obtain a reference to the store
            //
            if (logger != null && logger.isDebugEnabled()) {
                // The 1 or 0 flag tells the message pattern whether a protocol was configured,
                // alongside the protocol value itself.
                logger.debug(MessageFormat.format(
                        rb.getString(RB_KEY + "getStore.fmt.txt"), 
                        new Object[] {
                            name, 
                            this.protocol != null ? 
                                    Integer.valueOf(1) : 
                                    Integer.valueOf(0), 
                            this.protocol}));
            }
            // An unknown protocol name makes getStore throw NoSuchProviderException, which the
            // first catch below turns into a MonitorException.
            if (protocol != null)
                store = session.getStore(protocol);
            else
                store = session.getStore();
            //
            // Connect to the Store
            //
            if (logger != null && logger.isDebugEnabled()) {
                logger.debug(MessageFormat.format(
                        rb.getString(RB_KEY + "connectStore.fmt.txt"), 
                        new Object[] {
                            name, 
                            host != null ? 
                                    Integer.valueOf(1) : 
                                    Integer.valueOf(0), 
                            host, 
                            port != null ? 
                                    Integer.valueOf(1) : 
                                    Integer.valueOf(0), 
                            port, 
                            user != null ? 
                                    Integer.valueOf(1) : 
                                    Integer.valueOf(0), 
                            user}));
            }
            // With all four values null, every connection parameter comes from the session
            // properties; otherwise each null among them still falls back to its own default
            // inside connect(host, port, user, password).
            if (host == null && port == null && user == null && password == null)
                // Connect to the store using all default values
                store.connect();
            else {
                // Connect to the store using some default values
                int nPort = -1;
                if (port != null) {
                    try {
                        // nPort stays -1, which connect treats as the protocol's standard port,
                        // when port is absent or not a number; for example the string pop fails
                        // parseInt, so the connection uses the default port.
                        nPort = Integer.parseInt(this.port);
                    } catch (NumberFormatException e) {
                        // Use default port
                    }
                }
                store.connect(host, nPort, user, password);
            }
            //
            // Obtain a reference to the mailbox folder
            //
            if (logger != null && logger.isDebugEnabled()) {
                logger.debug(MessageFormat.format(
                        rb.getString(RB_KEY + "getDefaultFolder.fmt.txt"), 
                        new Object[] {name}));
            }
            // The root folder is checked first; if it is missing or does not exist, init stops
            // with the noDefaultFolder message before mbox is looked up.
            folder = store.getDefaultFolder(); 
            if (folder == null)
                throw new MonitorException(
                        rb.getString(RB_KEY + "noDefaultFolder.ex.txt"));
            if (!folder.exists())
                throw new MonitorException(
                        rb.getString(RB_KEY + "noDefaultFolder.ex.txt"));
            if (logger != null && logger.isDebugEnabled()) {
                logger.debug(MessageFormat.format(
                        rb.getString(RB_KEY + "getFolder.fmt.txt"), 
                        new Object[] {name, mbox}));
            }
            // mbox is resolved relative to the root, and reassigning folder drops the root
            // reference, so from here on folder always means the monitored mailbox.
            folder = folder.getFolder(mbox);
            if (folder == null)
                throw new MonitorException(
                        rb.getString(RB_KEY + "invalidFolder.ex.txt"));
            if (!folder.exists())
                throw new MonitorException(
                        rb.getString(RB_KEY + "invalidFolder.ex.txt"));
            // Read/write is tried first because processMessages deletes handled messages only in
            // that mode; if the open is refused, read-only is used instead and mode records which
            // one succeeded. A failure of the read-only open escapes to the catches below.
            try {
                // Open for read/write
                if (logger != null && logger.isDebugEnabled()) {
                    logger.debug(MessageFormat.format(
                            rb.getString(RB_KEY + "openFolder.fmt.txt"), 
                            new Object[] {name}));
                }
                folder.open(Folder.READ_WRITE);
                mode = Folder.READ_WRITE;
            } catch (MessagingException me) {
                // Open for read only
                if (logger != null && logger.isDebugEnabled()) {
                    logger.debug(MessageFormat.format(
                            rb.getString(RB_KEY + "retryOpenFolder.fmt.txt"), 
                            new Object[] {name}));
                }
                folder.open(Folder.READ_ONLY);
                mode = Folder.READ_ONLY;
            }
        } catch (NoSuchProviderException nspe) {
            // Catch order matters: NoSuchProviderException and AuthenticationFailedException are
            // subclasses of MessagingException, so they must come before it to get their own
            // messages. Each clause logs the cause and then throws a MonitorException that carries
            // only the bundle text.
            if (logger != null) {
                logger.error(MessageFormat.format(
                        rb.getString(RB_KEY + "initNoSuchProviderException.fmt.txt"),
                        new Object[] {name}), nspe);
            }
            throw new MonitorException(rb.getString(
                    RB_KEY + "initNoSuchProviderException.ex.txt"));
        } catch (AuthenticationFailedException afe) {
            if (logger != null) {
                logger.error(MessageFormat.format(
                        rb.getString(RB_KEY + 
                                "initAuthenticationFailedException.fmt.txt"),
                        new Object[] {name}), afe);
            }
            throw new MonitorException(rb.getString(
                    RB_KEY + "initAuthenticationFailedException.ex.txt"));
        } catch (MessagingException me) {
            if (logger != null) {
                logger.error(MessageFormat.format(
                        rb.getString(RB_KEY + "initMessagingException.fmt.txt"),
                        new Object[] {name}), me);
            }
            throw new MonitorException(rb.getString(
                    RB_KEY + "initMessagingException.ex.txt"));
        } catch (IllegalStateException ise) {
            if (logger != null) {
                logger.error(MessageFormat.format(
                        rb.getString(RB_KEY + "initIllegalStateException.fmt.txt"),
                        new Object[] {name}), ise);
            }
            throw new MonitorException(rb.getString(
                    RB_KEY + "initIllegalStateException.ex.txt"));
        }
        // Reports the folder name and the store URL. The subject flag is 1 only for a non-empty
        // subject; with a null subject the quoted text would read 'null', but the flag is 0 in
        // that case.
        if (_applicationMonitorLogger != null && _applicationMonitorLogger.isLoggingEnabled()){
            _applicationMonitorLogger.log(
                ApplicationMonitorResources.COLUMN_ACTION,
                MessageFormat.format(rb.getString(RB_KEY +"started.AppMonitor.fmt.txt"),
                        new Object[] {name}),
                ApplicationMonitorResources.COLUMN_EVENT_NAME,
                "",
                ApplicationMonitorResources.COLUMN_HANDLER_NAME,
                "",
                ApplicationMonitorResources.COLUMN_INFORMATION,
                MessageFormat.format(rb.getString(RB_KEY +"listening.AppMonitor.fmt.txt"),
                    new Object[] {
                    folder.getName(), 
                    store.getURLName().toString(),
                    subject != null && subject.length() > 0 ? 
                            Integer.valueOf(1) : 
                            Integer.valueOf(0),
                    "'" + subject + "'"}));                
        }
        // Same information as the started notice, written to the class logger at info level.
        if (logger != null && logger.isInfoEnabled()) {
            logger.info(MessageFormat.format(
                    rb.getString(RB_KEY + "listening.fmt.txt"), 
                    new Object[] {
                        name, 
                        folder.getName(), 
                        store.getURLName().toString(),
                        subject != null && subject.length() > 0 ? 
                                Integer.valueOf(1) : 
                                Integer.valueOf(0),
                        subject}));
        }
    }

    /**
     * Monitors the folder and adds requests to the container until interrupted.
     */
    public void run() {
        // run must execute on a MonitorThread, otherwise this cast throws. Keeping self in a field
        // lets the listener below reach the same MonitorThread even when the mail library delivers
        // the event on its own thread.
        self = (MonitorThread)Thread.currentThread();

        // msgs keeps the initial batch so the POP3 branch can record its UIDs; vUIDs holds every
        // POP3 UID already handed to processMessages.
        Message msgs[] = null;
        Vector vUIDs = null;

        try {
            // Messages already in the folder when monitoring starts are handled once here, between
            // disableInterrupts and enableInterrupts on the monitor thread. An empty folder skips
            // this and leaves msgs null.
            if (folder.getMessageCount() > 0) {
                msgs = folder.getMessages();
                self.disableInterrupts(); 
                processMessages(msgs);
                self.enableInterrupts(); 
            }
            // Stores other than POP3 report arrivals as MessageCountEvents, so a listener
            // processes each added batch. POP3 reports none, so that branch instead records which
            // messages it has already seen.
            if (!(folder instanceof POP3Folder)) {
                //
                // Use the notification model
                //
                folder.addMessageCountListener(new MessageCountAdapter() {
                    public void messagesAdded(MessageCountEvent event) {
                        // The listener uses the same disable/enable bracket on the monitor thread
                        // as the initial batch, and passes the whole added batch to
                        // processMessages at once.
                        self.disableInterrupts(); 
                        Message[] msgs = event.getMessages();
                        processMessages(msgs);
                        self.enableInterrupts(); 
                    }
                });
            } else {
                //
                // Handle POP3 differently
                //
                // If messages exist in the folder, remember their UIDs
                if (msgs != null && msgs.length > 0) {
                    // The UIDs of the initial messages are fetched in one request and stored, so
                    // the polling loop does not queue them again even if they were not deleted,
                    // for example in read-only mode. If the server lacks UID support, vUIDs stays
                    // null and the loop creates it later.
                    try {
                        FetchProfile fp = new FetchProfile();
                        fp.add(UIDFolder.FetchProfileItem.UID);
                        folder.fetch(msgs, fp);
                        vUIDs = new Vector(msgs.length);
                        for (int i = 0; i < msgs.length; i++) {
                            String UID = ((POP3Folder)folder).getUID(msgs[i]);
                            vUIDs.add(UID);
                        }
                    } catch (MessagingException me) {
                        // The server may not support UIDLs. So,
                        // defer UID checking
                    }
                }
            }           
            // Polls once a second until the thread is interrupted. Thread.interrupted clears the
            // flag, so it is tested before and after yield, and an interrupt during sleep also
            // ends the loop. Every exit, including the exceptions below, reaches the finally that
            // closes the folder and store.
            while (true) {
                if (Thread.interrupted())
                    break;
                Thread.yield();
                if (Thread.interrupted())
                    break;
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    break;
                }
                // Poll the folder so the store can report new messages
                folder.getMessageCount();
                // A POP3 folder only shows the mailbox as it was when the folder was opened, so it
                // is closed and reopened on each pass to see new mail. close(true) also expunges
                // the messages flagged deleted by processMessages, and mode is recomputed the same
                // way init does it.
                if (folder instanceof POP3Folder) {
                    //
                    // Close and reopen messages for POP3 folder
                    //
                    folder.close(true);
                    try {
                        folder.open(Folder.READ_WRITE);
                        mode = Folder.READ_WRITE;
                    } catch (MessagingException me) {
                            folder.open(Folder.READ_ONLY);
                            mode = Folder.READ_ONLY;
                    }
                    //
                    // Check for messages
                    //
                    if (folder.getMessageCount() > 0) {
                        msgs = folder.getMessages();
                        self.disableInterrupts(); 
                        try {
                            FetchProfile fp = new FetchProfile();
                            fp.add(UIDFolder.FetchProfileItem.UID);
                            folder.fetch(msgs, fp);
                            if (vUIDs == null)
                                vUIDs = new Vector();
                            // Each message is processed alone and only when its UID is new. For
                            // example, with vUIDs holding a and b and the server listing a, b and
                            // c, only c is queued and added. The UID is recorded before
                            // processing, so a message whose processing fails is not tried again.
                            for (int i = 0; i < msgs.length; i++) {
                                String UID = ((POP3Folder)folder).getUID(msgs[i]);
                                if (!vUIDs.contains(UID)) {
                                    vUIDs.add(UID);
                                    Message[] msg = new Message[1];
                                    msg[0] = msgs[i];
                                    processMessages(msg);
                                }
                            }

                        } catch (MessagingException me) {
                            // The server may not support UIDLs
                        }
                        // enableInterrupts comes after the UID catch, so a pass that fails while
                        // fetching UIDs still turns interrupts back on.
                        self.enableInterrupts(); 
                    }
                }
            }
        } catch (FolderNotFoundException fnfe) {
            // FolderNotFoundException is a MessagingException subclass, so it is listed first to
            // get its own message. All three clauses end monitoring after logging, and the finally
            // block then closes the folder and store.
            if (logger != null) {
               logger.error(MessageFormat.format(
                       rb.getString(RB_KEY + "runFolderNotFoundException.fmt.txt"),
                       new Object[] {name}), fnfe);
            }
        } catch (MessagingException me) {
            if (logger != null) {
               logger.error(MessageFormat.format(
                       rb.getString(RB_KEY + "runMessagingException.fmt.txt"),
                       new Object[] {name}), me);
            }
        } catch (IllegalStateException ise) {
            if (logger != null) {
                logger.error(MessageFormat.format(
                        rb.getString(RB_KEY + "runIllegalStateException.fmt.txt"),
                        new Object[] {name}), ise);
            }
        } finally {
            try {
                // close(true) expunges any messages still flagged deleted before the store
                // disconnects; errors here are ignored because the monitor is exiting.
                folder.close(true);
                store.close();
            } catch (MessagingException me){
                // Ignore
            } catch (IllegalStateException ise){
                // Ignore
            }
        }
        // The logger is cleared right after this exit message. Every use of it in this class is
        // guarded by a null check, so later calls still run, but they log nothing.
        if (logger != null && logger.isDebugEnabled()) {
            logger.debug(MessageFormat.format(
                    rb.getString(RB_KEY + "exit.fmt.txt"), 
                    new Object[] {name, Thread.currentThread().getName()}));
        }
        // Release the logger reference
        logger = null;
    }

    /**
     * Processes the mail messages to see if they are a valid request and obtains
     * a reference to the message content. Then, the method forms
     * a request and writes it to the container.
     *
     * @param   msgs    The mail message to process for a request.
     */
    void processMessages(Message[] msgs) {

        // Both locals are reassigned for each accepted message in the loop below.
        String strEvent = null;
        EventRequest eventRequest = null;


        try {
            // Get message envelope - assuming client supports ENVELOPE
            FetchProfile fp = new FetchProfile();
            fp.add(FetchProfile.Item.ENVELOPE);
            // Envelope headers for the whole batch are fetched in one request, so the subject
            // tests and reply construction below work from data already fetched.
            folder.fetch(msgs, fp);

            // SubjectTerm matches when the configured text occurs anywhere in the message subject,
            // ignoring case. For example, RUN accepts the subject please run job and rejects
            // status. With subject null, every message is accepted.
            SubjectTerm subjectTerm = null;
            if (subject != null)
                subjectTerm = new SubjectTerm(subject);

            for (int i = 0; i < msgs.length; i++) {

                if (logger != null && logger.isDebugEnabled()) {
                    logger.debug(MessageFormat.format(
                            rb.getString(RB_KEY + "newMessage.fmt.txt"), 
                            new Object[] {name}));
                }
                // A mismatching message is only logged: it is not deleted and no request is made.
                // For POP3, run has already recorded its UID, so it is not examined again.
                if (subject != null && !msgs[i].match(subjectTerm)) {
                    //
                    // Skip this message
                    //
                    if (logger != null && logger.isDebugEnabled()) {
                        logger.debug(MessageFormat.format(
                                rb.getString(RB_KEY + "subjectMismatch.fmt.txt"), 
                                new Object[] {name, subject}));
                    }
                } else {
                    // reply(true) builds a reply addressed to the sender and all original
                    // recipients, and gives it the original subject with Re: in front unless it
                    // already starts that way. The settings below override parts of that reply.
                    Message replyMessage = msgs[i].reply(true);
                    // An invalid replyFrom falls back to setFrom(), which takes the address from
                    // the session's mail properties, the same as when replyFrom is unset. Only
                    // AddressException is caught here, so other MessagingExceptions reach the
                    // outer catch and end the batch.
                    if (replyFrom != null) {
                        try{
                            replyMessage.setFrom(
                                    new InternetAddress(replyFrom));
                        } catch (AddressException ae) {
                            // Skip this address
                            replyMessage.setFrom();
                        }
                    } else {
                        replyMessage.setFrom();
                    }
                    // A configured To list replaces the recipients that reply chose. parse accepts
                    // a comma-separated list, so two addresses give two recipients.
                    // AddressException is a MessagingException subclass and is caught first; on
                    // any failure the reply keeps its original To list.
                    if (replyTo != null) {
                        try{
                            replyMessage.setRecipients(
                                    Message.RecipientType.TO, 
                                    InternetAddress.parse(replyTo));
                        } catch (AddressException ae) {
                            //
                            // Skip reply to address
                            //
                            if (logger != null) {
                                logger.error(MessageFormat.format(
                                        rb.getString(
                                                RB_KEY + "setReplyToAddressException.fmt.txt"),
                                        new Object[] {name}), ae);
                            }
                        } catch (MessagingException me) {
                            //
                            // Skip reply to message
                            //
                            if (logger != null) {
                                logger.error(MessageFormat.format(
                                        rb.getString(
                                                RB_KEY + "setReplyToMessagingException.fmt.txt"),
                                        new Object[] {name}), me);
                            }
                        } catch (IllegalStateException ise) {
                            //
                            // Skip reply to address
                            if (logger != null) {
                                logger.error(MessageFormat.format(
                                        rb.getString(
                                                RB_KEY + "setReplyToIllegalStateException.fmt.txt"),
                                        new Object[] {name}), ise);
                            }
                        }
                    }
                    // The CC list follows the same rule: it replaces the CC recipients from
                    // reply(true), and a parse failure keeps the original ones.
                    if (replyCC != null) {
                        try{
                            replyMessage.setRecipients(
                                    Message.RecipientType.CC, 
                                    InternetAddress.parse(replyCC));
                        } catch (AddressException ae) {
                            //
                            // Skip reply cc address
                            //
                            if (logger != null) {
                                logger.error(MessageFormat.format(
                                        rb.getString(
                                                RB_KEY + "setReplyCCAddressException.fmt.txt"),
                                        new Object[] {name}), ae);
                            }
                        } catch (MessagingException me) {
                            //
                            // Skip reply cc message
                            //
                            if (logger != null) {
                                logger.error(MessageFormat.format(
                                        rb.getString(
                                                RB_KEY + "setReplyCCMessagingException.fmt.txt"),
                                        new Object[] {name}), me);
                            }
                        } catch (IllegalStateException ise) {
                            //
                            // Skip reply cc address
                            if (logger != null) {
                                logger.error(MessageFormat.format(
                                        rb.getString(
                                                RB_KEY + "setReplyCCIllegalStateException.fmt.txt"),
                                        new Object[] {name}), ise);
                            }
                        }
                    }
                    // BCC follows the same pattern, but reply() adds no BCC recipients of its own,
                    // so a failure here leaves the reply with no BCC at all.
                    if (replyBCC != null) {
                        try{
                            replyMessage.setRecipients(
                                    Message.RecipientType.BCC, 
                                    InternetAddress.parse(replyBCC));
                        } catch (AddressException ae) {
                            //
                            // Skip reply bcc address
                            //
                            if (logger != null) {
                                logger.error(MessageFormat.format(
                                        rb.getString(
                                                RB_KEY + "setReplyBCCAddressException.fmt.txt"),
                                        new Object[] {name}), ae);
                            }
                        } catch (MessagingException me) {
                            //
                            // Skip reply bcc message
                            //
                            if (logger != null) {
                                logger.error(MessageFormat.format(
                                        rb.getString(
                                                RB_KEY + "setReplyBCCMessagingException.fmt.txt"),
                                        new Object[] {name}), me);
                            }
                        } catch (IllegalStateException ise) {
                            //
                            // Skip reply bcc address
                            if (logger != null) {
                                logger.error(MessageFormat.format(
                                        rb.getString(
                                                RB_KEY + "setReplyBCCIllegalStateException.fmt.txt"),
                                        new Object[] {name}), ise);
                            }
                        }
                    }
                    // Without replySubject, the reply's own subject gets the fixed suffix
                    // appended. For example, Run job becomes Re: Run job from reply, and the
                    // suffix is then added after it. If setting the subject fails, the reply keeps
                    // the subject that reply gave it.
                    try {
                        if (replySubject != null) {
                            replyMessage.setSubject(replySubject);
                        } else {
                            String oldSubject = replyMessage.getSubject();
                            replyMessage.setSubject(
                                    oldSubject + " (SAS EventBroker response)");
                        }
                    } catch (MessagingException me) {
                        //
                        // Skip reply subject message
                        //
                        if (logger != null) {
                            logger.error(MessageFormat.format(
                                    rb.getString(
                                            RB_KEY + "setReplySubjectMessagingException.fmt.txt"),
                                    new Object[] {name}), me);
                        }
                    } catch (IllegalStateException ise) {
                        //
                        // Skip reply subject address
                        if (logger != null) {
                            logger.error(MessageFormat.format(
                                    rb.getString(
                                            RB_KEY + "setReplySubjectIllegalStateException.fmt.txt"),
                                    new Object[] {name}), ise);
                        }
                    }
                    //
                    // Create a new ResponseAgent for each request
                    //
                    responseProperties.put("replyMessage", replyMessage);
                    // responseProperties is the one map built by init and shared by all messages.
                    // Its replyMessage entry is overwritten for each accepted message just before
                    // this agent is constructed, so the entry holds this message's reply when the
                    // agent is created.
                    ResponseAgent responseAgent = 
                        new MailResponseAgent(name, responseProperties, logger);
                    try {
                        if (logger != null && logger.isDebugEnabled()) {
                            logger.debug(
                                    rb.getString(RB_KEY + "getContent.txt"));
                        }
                        // getContent throws for content it cannot read. The catch below then logs
                        // the error, drops this agent and reply, and moves on with continue,
                        // leaving the message in the folder.
                        strEvent = getContent(msgs[i]);
                        // The message is deleted only after its content has been read, and only in
                        // READ_WRITE mode; in READ_ONLY mode it stays in the folder. Expunge is
                        // called at once for other stores, while POP3 deletes flagged messages
                        // when run closes the folder.
                        if (mode == Folder.READ_WRITE) {
                            try {
                                //
                                // Delete this message
                                //
                                msgs[i].setFlag(Flags.Flag.DELETED, true);
                                //
                                // Expunge deleted messages; a POP3 folder
                                // expunges them when it is closed
                                //
                                if (!(folder instanceof POP3Folder))
                                    folder.expunge();
                            } catch (Exception saveChangesException) {
                                // Do not skip this request if there is a
                                // problem with the setFlag() or expunge()
                                // call
                                folder.close(true);
                                // If flagging or expunging fails, the folder is closed and
                                // reopened, and the request is still queued. An error from this
                                // close or reopen reaches the outer catch and skips the message
                                // instead.
                                try {
                                    // Open for read/write
                                    folder.open(Folder.READ_WRITE);
                                    mode = Folder.READ_WRITE;
                                } catch (MessagingException me) {
                                    // Open for read only
                                    folder.open(Folder.READ_ONLY);
                                    mode = Folder.READ_ONLY;
                                }
                            }
                        }
                    } catch (Exception e) {
                        //
                        // Skip this message
                        //
                        if (logger != null) {
                            // Only the exception message is logged, not the stack trace. continue
                            // skips the queueing steps, so no request reaches the container for
                            // this message.
                            logger.error(MessageFormat.format(
                                    rb.getString(
                                            RB_KEY + "discardMessage.fmt.txt"),
                                    new Object[] {name,e.getMessage()}));
                        }
                        continue;
                    }
                    //
                    // Create a request for each worker
                    //
                    eventRequest = 
                        new EventRequest(strEvent, responseAgent);
                    // The default event set by init is applied to each request; the class does not
                    // interpret strEvent itself.
                    if (defaultEvent != null)
                        eventRequest.setDefaultEvent(defaultEvent);
                    //
                    // Put this message on the request queue
                    //
                    try {
                        // This is the producer side of the container: lock the mutex, wait on
                        // _monitorCV while isFull is true, add the request, unlock, then signal
                        // _workerCV so a waiting worker can take it. While the container is full
                        // the caller blocks here, and that also pauses POP3 polling in run.
                        eventContainer._mutex.lock();
                    } catch (InterruptedException ie) {
                        if (logger != null) {
                            logger.error(MessageFormat.format(
                                    rb.getString(RB_KEY + "mutexInterrupt.fmt.txt"),
                                    new Object[] {name}));
                        }
                    }
                    while (eventContainer.isFull()) {
                        try {
                            eventContainer._monitorCV.condWait(
                                    eventContainer._mutex);
                        } catch (InterruptedException ie) {
                            if (logger != null) {
                                logger.error(MessageFormat.format(
                                        rb.getString(RB_KEY + "condWaitInterrupt.fmt.txt"),
                                        new Object[] {name}));
                            }
                        }
                    }
                    eventContainer.add(eventRequest);
                    try {
                        eventContainer._mutex.unlock();
                    } catch (MutexStateException e) {
                        // Ignore
                    }
                    // The signal is sent after unlock, once per queued request, and it wakes
                    // workers waiting on the same container.
                    eventContainer._workerCV.condSignal();
                 }
            }
        } catch (MessagingException me) {
            // A MessagingException or IllegalStateException from outside the inner catches, such
            // as from the envelope fetch or reply, ends this call. Requests already queued for
            // earlier messages stay in the container, and the later messages in the array are not
            // processed.
            if (logger != null) {
               logger.error(MessageFormat.format(
                       rb.getString(RB_KEY + "runMessagingException.fmt.txt"),
                       new Object[] {name}), me);
            }
        } catch (IllegalStateException ise) {
            if (logger != null) {
                logger.error(MessageFormat.format(
                        rb.getString(RB_KEY + "runIllegalStateException.fmt.txt"),
                        new Object[] {name}), ise);
            }
        }
    }

    /**
     * Gets the content of the part if the content is a string or a stream, 
     * or, for a MIME multipart message, the content of the last part if 
     * that part is a string or a stream.
     * 
     * @param part The mail part
     * @return The content string
     */
    private String getContent(Part part) throws Exception {

        String content = null;
        InputStream is = null;
        try {
            Object contentObject = part.getContent();
            // Only three content shapes are accepted: a String for text, an InputStream for types
            // with no handler, and a Multipart. Anything else throws the unexpected-content
            // exception.
            if (contentObject instanceof String) {
                content =  (String)contentObject;
            } else if (contentObject instanceof InputStream) {
                is = (InputStream)contentObject;
                // Bytes are appended one char each until read returns -1, with no charset
                // decoding, so a byte value from 0 to 255 becomes the char with the same code.
                StringBuffer contentBuffer = new StringBuffer();
                int c;
                while ((c = is.read()) != -1)
                    contentBuffer.append((char)c);
                content = new String(contentBuffer);
            } else if (contentObject instanceof Multipart) {
                Multipart multiPart = (Multipart)contentObject;
                int parts = multiPart.getCount();
                // Only the last body part is used; for example, a three-part message gives index
                // 2. A multipart with zero parts asks for index -1, which throws
                // IndexOutOfBoundsException and is reported below. A nested multipart is not
                // followed and raises the unexpected-content exception.
                part = multiPart.getBodyPart(parts - 1);
                contentObject = part.getContent();
                if (contentObject instanceof String) {
                    content =  (String)contentObject;
                } else if (contentObject instanceof InputStream) {
                    is = (InputStream)contentObject;
                    StringBuffer contentBuffer = new StringBuffer();
                    int c;
                    while ((c = is.read()) != -1)
                        contentBuffer.append((char)c);
                    content = new String(contentBuffer);
                } else {
                    throw new Exception(rb.getString(
                            RB_KEY + "getContentUnexpectedContent.ex.txt"));
                }
            } else {
                throw new Exception(rb.getString(
                        RB_KEY + "getContentUnexpectedContent.ex.txt"));
            }
        } catch (IOException ioe) {
            // Library failures are logged with their cause and rethrown as a plain Exception
            // carrying the bundle text; processMessages catches that and skips the message.
            if (logger != null) {
                logger.error(MessageFormat.format(
                        rb.getString(RB_KEY + "getContentIOException.fmt.txt"),
                        new Object[] {name}), ioe);
            }
            throw new Exception(rb.getString(
                    RB_KEY + "getContentIOException.ex.txt"));
        } catch (MessagingException me) {
            if (logger != null) {
                logger.error(MessageFormat.format(
                        rb.getString(RB_KEY + "getContentMessagingException.fmt.txt"),
                        new Object[] {name}), me);
            }
            throw new Exception(rb.getString(
                    RB_KEY + "getContentMessagingException.ex.txt"));
        } catch (IndexOutOfBoundsException ie) {
            if (logger != null) {
                logger.error(MessageFormat.format(
                        rb.getString(RB_KEY + "getContentIndexOutOfBoundsException.fmt.txt"),
                        new Object[] {name}), ie);
            }
            throw new Exception(rb.getString(
                    RB_KEY + "getContentIndexOutOfBoundsException.ex.txt"));
        } finally {
            // The stream from either the direct or the last-part branch is closed here; is stays
            // null for String content, so nothing is closed in that case.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Ignore
                }
            }
        }
        // Every branch above either assigns content or throws, so a normal return always carries
        // text read from the part.
        return content;
    }                        
}
