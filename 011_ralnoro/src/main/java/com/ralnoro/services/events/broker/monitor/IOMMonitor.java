package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.events.ApplicationMonitorResources;
import com.ralnoro.services.events.broker.util.EventContainer;
import com.ralnoro.services.events.broker.util.EventRequest;
import com.ralnoro.services.events.broker.util.MutexStateException;
import com.ralnoro.services.logging.util.LoggerMonitor2;

import java.text.MessageFormat;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * 
 * IOMMonitor is a monitor that listens for events in the form of a remote call on an IOM servant.
 * 
 */
@SASScope
public class IOMMonitor implements Monitor, IOMEventHandlerInterface {

    //--------------------------------
    // Member Data
    //--------------------------------
    
    /** local reference for Thread.currentThread */
    private MonitorThread self;

    /** name of this monitor (perhaps qualified by the name of the service) */
    private String name;

    /** container object for storing the incoming and outgoing events */
    private EventContainer eventContainer;
    
    /** logger for this class */
    private Logger logger;
    
    /** application monitor logger */
    private LoggerMonitor2 _applicationMonitorLogger;
    
    /** specifies the default event to be used if the provided event is not found */
    private String defaultEvent;

    //-----------------------------
    // IOM-specific private data members
    //-----------------------------

    /** TCP/IP port number on which to listen for communications from IOM clients */
    private String strPort;

    /** Numeric debug level value */
    private String strDebugLevel;

    /** The Portable Object Adapter servant belongs to */
    private POA     poa;

    // Resource bundle used for this class
    private static final String RB_KEY = "IOMMonitor.";
    /**
     * Static so every monitor shares one bundle; every message key below is RB_KEY plus a suffix.
     */
    private static ResourceBundle rb = RB.getResources();

    //--------------------------------
    // Monitor Methods
    //--------------------------------
    @SuppressWarnings("rawtypes")
	public void init( String           name
                    , Map              properties
                    , EventContainer   eventContainer
                    ) throws MonitorException
    {
        // Name and container must be set before anything can throw, since the error paths log with
        // the name.
        this.name = name;
        this.eventContainer = eventContainer;
        this.logger = LogManager.getLogger(this.getClass().getName());
        this._applicationMonitorLogger = new LoggerMonitor2(LogManager.getLogger("ApplicationMonitor.EventBrokerService"));
        
        // Get port.  This is a required argument.
        if (properties.containsKey("port")) {
            // The port stays a string; it is passed as a property to the ORB and never parsed
            // here.
            strPort = (String)properties.get("port");
        }
        else {
            // No fallback port exists, so a missing "port" entry stops initialization before any
            // ORB is created.
            throw new MonitorException(rb.getString(RB_KEY + "noPort.ex.txt"));
        }

        //------------------------------
        // Get the debug level, if any
        //------------------------------
        if (properties.containsKey("debugLevel")) {
            strDebugLevel = (String)properties.get("debugLevel");
        }
        
        //------------------------------
        // Get the default event, if any
        //------------------------------
        if (properties.containsKey("default_event")) {
            defaultEvent = (String)properties.get("default_event");
        }

        //-----------------------------------------
        // Initialize and activate the IOM servant
        //-----------------------------------------
        try {
            //---------------------------
            // Construct the Properties
            //---------------------------
            Properties p = new Properties();
            
            // These properties pick the ORB implementation and define one bridge-protocol server,
            // named "this", on the configured port.
            p.put("org.omg.CORBA.ORBClass", "com.ralnoro.net.brg.orb.BrgOrb");
            p.put("serverNames", "this");
            p.put("this.protocol", "bridge");
            // The key prefix "this." must match the name given in "serverNames" above.
            p.put("this.port", strPort);
            if (strDebugLevel != null) {
                p.put("this.debugLevel", strDebugLevel);
            }

            //--------------------------------
            // Register the IOM servant
            //--------------------------------
            String[] argv = null;
            // With a null argv the ORB is configured only from the properties built above.
            ORB orb = ORB.init(argv, p);
            IOMServant servant = new IOMServant(this);
            poa = (POA) orb.resolve_initial_references("rootPOA");
            // The servant is activated under a fixed object id, so clients can address it without
            // looking it up. Changing the string changes the id they must use.
            byte [] oid = "4e70a647-8e17-11d5-b5d7-00c04f6eafd9".getBytes("ISO8859-1"); 
            // After this call, FIRE calls on that id reach handleEvent on this monitor, possibly
            // before run has set self.
            poa.activate_object_with_id(oid, servant);

            if (logger != null && logger.isDebugEnabled()) {
                logger.debug(MessageFormat.format (rb.getString(RB_KEY + "servantActivated.fmt.txt")
                                          , new Object[] {name}));
            }
        }
        catch( Exception e )
        {
            if (logger != null) {
                logger.error(MessageFormat.format(rb.getString(RB_KEY + "initException.fmt.txt")
                                      , new Object[] {name}), e);
            }

            // Any failure in ORB setup or activation becomes a MonitorException; the cause is only
            // in the error log, not in the exception.
            throw new MonitorException (rb.getString(RB_KEY + "initException.ex.txt"));
        }

        // Write a message to the application monitor log.
        if ((_applicationMonitorLogger != null) && (_applicationMonitorLogger.isLoggingEnabled())) {
            _applicationMonitorLogger.log(
                    ApplicationMonitorResources.COLUMN_ACTION, MessageFormat.format(rb.getString(RB_KEY + "started.AppMonitor.fmt.txt"), new Object[] {name}), 
                    ApplicationMonitorResources.COLUMN_EVENT_NAME, "", 
                    ApplicationMonitorResources.COLUMN_HANDLER_NAME, "",
                    ApplicationMonitorResources.COLUMN_INFORMATION, MessageFormat.format(rb.getString(RB_KEY + "listening.AppMonitor.fmt.txt"), new Object[] {strPort})
                    );            	
        }
        
        // Write a message to the main log.
        if (logger != null && logger.isInfoEnabled()) {
            logger.info(MessageFormat.format (rb.getString(RB_KEY + "listening.fmt.txt")
                                     , new Object[] {name, strPort}));
        }
    }

    /**
     * The ORB delivers events on its own threads, so this thread only keeps the monitor alive
     * until it is interrupted.
     */
    public void run() {

        // Request a reference to the monitor thread interface
        self = (MonitorThread) Thread.currentThread();

        //---------------------------------------------------
        // Loop doing nothing except checking for interrupts.
        //---------------------------------------------------
        while (!Thread.interrupted()) {
            // Both interrupted checks clear the flag, so whichever one sees the interrupt must end
            // the loop.
            Thread.yield();

            // Check for interrupts before sleeping
            if (Thread.interrupted()) {
                break;
            }
            try {
                // Sleeping one second between checks means shutdown can take up to one second to
                // be noticed.
                Thread.sleep(1000L); // This is for critical regions
            } catch (InterruptedException e) {
                break;
            }
        }
        if (logger != null && logger.isDebugEnabled()) {
            logger.debug(MessageFormat.format (rb.getString(RB_KEY + "exit.fmt.txt")
                                      , new Object[] {name, Thread.currentThread().getName()}));
        }

        //------------------------
        // Set variables to null for GC
        //------------------------
        logger = null;
    }



    //--------------------------------
    // IOM Methods
    //--------------------------------
    /**
     * IOM callback into which all IOM method calls pass
     * 
     * @param event Event object received from the FIRE IOM method.
     * 
     * @return Results object
     */
    public String handleEvent(String event) {

        // Every IOM call runs this synchronously and blocks the calling ORB thread until the
        // worker has finished the event.
        String response = "";
        EventRequest eventRequest = null;

        if (logger != null && logger.isDebugEnabled()) {
            logger.debug (MessageFormat.format (rb.getString(RB_KEY + "receivedEvent.fmt.txt")
                                      , new Object[] {name}));
        }

        // Disable interrupts during this method to protect
        // the potential interaction with the EventContainer.
        self.disableInterrupts();

        // The local agent holds the result in memory so it can be read back and returned to the
        // IOM caller.
        ResponseAgent responseAgent = new LocalResponseAgent();

        // Construct a local event request to handle communication
        // between the EventBroker and the IOMMonitor
        eventRequest = new EventRequest( event
                                       , responseAgent
                                       );
        
        // Synchronous IOM events are marked for special processing.
        // This is used to determine when the event has been
        // processed and a ResponseAgent is available
        eventRequest.setSyncRequest();

        // Set the default event.  The EventRequest checks both the event and
        // default values before throwing an exception.
        if (defaultEvent != null) {
            // Without a default event, an event name that is not found makes the EventRequest
            // throw.
            eventRequest.setDefaultEvent(defaultEvent);
        }

        //-------------------------------------------------------------------------
        // Place the event in the recivedEvents queue and signal the worker thread
        // that an event is available
        //-------------------------------------------------------------------------
        try {
            // If the lock is interrupted, the code logs and goes on without holding the mutex, so
            // the queue is then touched unlocked.
            eventContainer._mutex.lock();
        } catch (InterruptedException ie) {
            if (logger != null) {
                logger.error(MessageFormat.format(rb.getString(RB_KEY + "mutexInterrupt.fmt.txt")
                                          , new Object[] {name}));
            }
        }

        // A full container blocks the caller here until the worker signals space on _monitorCV.
        while (eventContainer.isFull()) {
            try {
                eventContainer._monitorCV.condWait(eventContainer._mutex);
            } catch (InterruptedException ie) {
                if (logger != null) {
                    logger.error(MessageFormat.format(rb.getString(RB_KEY + "condWaitInterrupt.fmt.txt")
                                              , new Object[] {name}));
                }
            }
        }

        // The add must stay between lock and unlock; the worker reads the same container under
        // that mutex.
        eventContainer.add(eventRequest);

        try {
            // The worker is signalled only after the unlock, so it does not wake up and then block
            // on a mutex this thread still holds.
            eventContainer._mutex.unlock();
        } catch (MutexStateException e) {
        }
        eventContainer._workerCV.condSignal();

        //-----------------------------------------------------------------
        // Wait for the response agent to provide the result
        // Note: All IOM method calls are synchronous
        //------------------------------------------------------------------
        synchronized (eventRequest) 
        {
            // The loop guards against spurious wakeups. An interrupt is ignored, so the caller
            // waits until the worker marks the request complete.
            while (!eventRequest.isSyncComplete()) {
                if (logger != null && logger.isDebugEnabled()) {
                    logger.debug(MessageFormat.format(rb.getString(RB_KEY + "waitSyncCompletion.fmt.txt")
                                     , new Object[] {name}));
                }
                try {
                    // wait releases the monitor on eventRequest, so the completing thread can take
                    // it to set the flag and notify.
                    eventRequest.wait();
                } catch (InterruptedException e) {
                    // Continue
                }
            }
            if (logger != null && logger.isDebugEnabled()) {
                logger.debug(MessageFormat.format(rb.getString(RB_KEY + "syncComplete.fmt.txt")
                                 , new Object[] {name}));
            }
        }

        // Get the response to be returned to the client from the LocalResponseAgent.
        response = ((LocalResponseAgent) responseAgent).getResponse();

        // Enable interrupts for this thread
        self.enableInterrupts();

        // Return the result to IOM for delivery to the client.
        return response;
    }
}
