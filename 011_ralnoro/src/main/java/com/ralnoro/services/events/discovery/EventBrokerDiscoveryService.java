package com.ralnoro.services.events.discovery;

import com.ralnoro.net.rmi.UnicastRemoteObjectExporter;
import com.ralnoro.services.AbstractRemoteService;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceInitializationObject;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.discovery.Services;
import com.ralnoro.services.events.broker.EventBrokerServiceInterface;

import java.rmi.RemoteException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A location service implementation that locates EventBrokerServiceInterface
 * implementations for callers.  The location of EventBrokerService instances
 * is done either via ServiceDiscovery or by providing a list of 
 * externally avilable EventBroker URLs in the service configuration.
 * <p>
 * NOTE :  Make certain that external event broker locations, if specified,
 * refer to services that can serve their event producers and consumers.  If
 * an EventBroker located on another node cannot see those event producer or 
 * event consumer clients, it cannot serve them events.
 */
@com.ralnoro.codepolicy.SASScope ("ALL")

@com.ralnoro.codepolicy.BinaryCompatibilityOnly

public class EventBrokerDiscoveryService 
	extends AbstractRemoteService
	implements EventBrokerDiscoveryServiceInterface
{
//   Instance Data Members :
//	_initObject			:		EvnetBrokerDiscoveryService initialization object
//	_logger				:		Local logger instance reference
    private EventBrokerDiscoveryServiceInitObject _initObject;
    private Logger _logger;
	
	private static final String RB_KEY =
		"EventBrokerDiscoveryService.";
	private static java.util.ResourceBundle rb =
		com.ralnoro.services.events.discovery.RB.getResources ();
        
//end instance data members

/**
 * The loader-only constructor.  We default to using the discovery service
 * singleton.
 *
 * @throws RemoteException
 * @throws ServiceException
 */	
    @com.ralnoro.codepolicy.SASScope
	public EventBrokerDiscoveryService ()
	throws RemoteException, ServiceException
    {
        // Every instance built this way goes through the single-argument constructor below, so
        // exporter and logger setup is shared by all constructors.
        this (DiscoveryService.defaultInstance ());
    }	

/**
 * Alternative constructor allowing for a more specialized discovery service.
 *
 * @param discoveryService The discovery service to use.
 * @throws RemoteException
 * @throws ServiceException
 */
    public EventBrokerDiscoveryService (
        final DiscoveryServiceInterface discoveryService)
    throws RemoteException, ServiceException
    {
        // The base class keeps this discovery service; locateBrokers queries it, or
        // DiscoveryService.defaultInstance when it is null.
        super (discoveryService);
//
//  Set up the socket factories for this RMI service implementation
//  prior to activating the remote object.
//
        com.ralnoro.net.ssl.SSLRMISocketFactories sslRMISocketFactories =
            com.ralnoro.net.ssl.SSLRMISocketFactories.getInstance ();
        // The runtime class, not EventBrokerDiscoveryService.class, selects the port and socket
        // factories, so a subclass picks up its own per-class settings.
        Class theClass = getClass ();
//
//  Now configure the exporter
//
        setRemoteableExporter (
            new UnicastRemoteObjectExporter (
                this,
                sslRMISocketFactories.getPortForClass (0, theClass),
                sslRMISocketFactories.getRMIClientSocketFactoryForClass (
                    theClass),
                sslRMISocketFactories.getRMIServerSocketFactoryForClass (
                    theClass),
                true));
//
//  Prepare the local object logger reference.
//
        _logger = LogManager.getLogger (getClass ().getName ());
    }

/**
 * The full-blown constructor for the service.
 *
 * @param serviceConfiguration The service configuration object containing
 *  ServiceDiscovery metadata and service initialization.
 * @throws RemoteException
 * @throws ServiceException
 */	
    @com.ralnoro.codepolicy.SASScope ("ALL")
	public EventBrokerDiscoveryService (
		final ServiceConfigurationInterface serviceConfiguration)
	throws RemoteException, ServiceException
	{
        // The two-argument constructor already configures and binds, so this second configure call
        // parses the initialization object and looks up external broker URLs again.
        this (serviceConfiguration, DiscoveryService.defaultInstance ());
        configure (serviceConfiguration);
	}

/**
 * Alternative constructor allowing for a more specialized discovery service.
 *
 * @param serviceConfiguration The service configuration object containing
 *  ServiceDiscovery metadata and service initialization.
 * @param discoveryService The discovery service to use.
 * @throws RemoteException
 * @throws ServiceException
 */
    public EventBrokerDiscoveryService (
        final ServiceConfigurationInterface serviceConfiguration,
        final DiscoveryServiceInterface discoveryService)
    throws RemoteException, ServiceException
    {
        // The exporter and logger must exist before configure and bind run, because they use both.
        this (discoveryService);
        configure (serviceConfiguration);
        // INTERNAL, bindToDiscoveryService defined in base class
        bindToDiscoveryService (); 
    }

/**
 * Service configuration via initialization context in EventBroerDiscoveryService IService initObject.
 *
 * @param initObject	EventBroerDiscoveryService Init object specialization object
 */	
    @com.ralnoro.codepolicy.SASScope
	public void configure (
		final EventBrokerDiscoveryServiceInitObject initObject)
	throws InitializationException
	{
		// A null init object leaves any earlier configuration in place instead of clearing it.
		if (initObject != null)
		{
			_initObject = initObject;
		}
	}

/**
 * Locate a single event broker for a given named event type.
 *
 * @param eventName the name of interest.
 * @param eventType the type of the event: request/response or broadcast.
 * @return the reference to the EventBroker; or null.
 * @exception RemoteException
 */
    @Override
    @com.ralnoro.codepolicy.SASScope
    public EventBrokerServiceInterface locateBroker (
        String eventName, int eventType)
    throws RemoteException
    {
        EventBrokerServiceInterface eventBrokerService = null;
        // Asking for exactly one lets locateBrokers stop probing external brokers once one is
        // found; discovery results are not capped by the loop here.
        java.util.Set brokerRefs = locateBrokers (eventName, eventType, 1);
        // The set is never null, but it can be empty when no broker can process the event, and
        // then null is returned.
        if (brokerRefs.size () > 0)
            eventBrokerService =
                (EventBrokerServiceInterface)brokerRefs.iterator ().next ();
        return eventBrokerService;        
    }
                                
/**
 * Locate zero to <code>requested</code> number of brokers for a given 
 * request event type.
 *
 * @param eventName the name of the event.
 * @param eventType the type of the event: request/response, broadcast, etc.
 * @param requested the number of brokers to use to process the event.
 * @return the references to the brokers.
 * @exception RemoteException
 */
    @Override
    @com.ralnoro.codepolicy.SASScope
    public java.util.Set locateBrokers (
		String eventName, int eventType, int requested)
    throws RemoteException
    {
        Class [] service =
            {com.ralnoro.services.events.broker.EventBrokerServiceInterface.class};
        // A HashSet drops a broker reference that is both discovered and listed externally, so the
        // count reflects distinct brokers.
        java.util.Set brokerRefs = new java.util.HashSet (5);
        if (_logger.isDebugEnabled ())
        {
            _logger.debug (
                java.text.MessageFormat.format (
                    rb.getString ("EventBrokerDiscoveryService.entered.fmt.txt"),
                    eventName, new Integer (requested)));
        }
//
//  nothing to locate for a non-positive request count
//
        if (requested <= 0)
            return brokerRefs;
//
//  Attempt to find the marked brokers inside our discovery system.
//  Failures of discovery are logged and the externally bound brokers
//  are checked afterwards.
//
        try
        {
            DiscoveryServiceInterface discoveryService =
                getDiscoveryService ();
            if (discoveryService == null)
                discoveryService = DiscoveryService.defaultInstance ();
            // Discovery may return up to "requested" candidates; only those whose canProcess
            // answers true are kept, so the result can be smaller.
            Services services = discoveryService.findServices (
                (new ServiceTemplate (service, null)), requested, null);
            java.util.Iterator iterator = services.iterator ();
            while (iterator.hasNext ())
			{
                EventBrokerServiceInterface eventBrokerService =
                    (EventBrokerServiceInterface)iterator.next ();
				// A broker that fails remotely is logged and skipped so the remaining candidates
				// are still tried.
				try
				{
					if (eventBrokerService.canProcess (eventName, eventType))
					{
						brokerRefs.add (eventBrokerService);
						if (_logger.isDebugEnabled ())
                        {
							_logger.debug (rb.getString (
							   "EventBrokerDiscoveryService.foundViaDiscovery.txt"));
                        }
					}
				}
				catch (RemoteException re)
				{
                    _logger.error (
                        rb.getString (
                            "EventBrokerDiscoveryService." +
                            "eventBrokerServiceRemoteException.txt"),
                        re);
				}
            }
        }
//
//  Log the fact we could not perform discovery and will not be able
//  to locate any externally advertises brokers if they are not bound
//  yet.
//  The ServiceNotAvailableException is thrown when discovery is not
//  present in the system.
//
        catch (com.ralnoro.services.discovery.ServiceNotAvailableException snae)
        {
            if (_logger.isDebugEnabled ())
            {
                _logger.debug (
                    java.text.MessageFormat.format (
                        rb.getString (
                            "EventBrokerDiscoveryService." +
                            "discoveryServiceNotAvailableException.fmt.txt"),
                        snae.getMessage ()));
            }
        }
//
//  If the discover throws anything else, log it, and we will
//  try for anything bound externally.
//
        catch (Exception e)
        {
            if (_logger.isDebugEnabled ())
            {
                _logger.debug (
                    rb.getString (
                        "EventBrokerDiscoveryService." +
                        "discoveryException.txt"),
                    e);
            }
        }
//
//  If discovery came up short on EventBroker locations, our next step
//  is to check any advertised externally bound brokers.
//
        if ((brokerRefs.size () < requested) && (_initObject != null))
        {
            java.util.Iterator iterator =
                _initObject.getExternalBrokers ().iterator ();
            // The count is rechecked per candidate so no more than "requested" brokers are added
            // from the external list.
            while ((brokerRefs.size () < requested) && iterator.hasNext ())
            {
                EventBrokerServiceInterface eventBrokerService =
                    (EventBrokerServiceInterface)iterator.next ();

                try
                {
                    if (eventBrokerService.canProcess (eventName, eventType))
                    {
                        brokerRefs.add (eventBrokerService);
                        if (_logger.isDebugEnabled ())
                        {
                            _logger.debug (
                                rb.getString (
                                    "EventBrokerDiscoveryService." +
                                    "foundOutsideDiscovery.txt"));
                        }
                    }
                }
                catch (RemoteException re)
                {
                    _logger.error (
                        rb.getString (
                            "EventBrokerDiscoveryService." +
                            "eventBrokerServiceRemoteException.txt"),
                        re);
                }
            }
        }
        
        if (_logger.isDebugEnabled ())
        {
            _logger.debug (
                java.text.MessageFormat.format (
                    rb.getString ("EventBrokerDiscoveryService.leave.fmt.txt"),
                    new Integer (brokerRefs.size ())));
        }
    return brokerRefs;
    }

/**
 * Service configuration via ServiceConfigurationInterface.
 *
 * @param serviceConfiguration The instance of ServiceConfiguration used by this service.
 * @throws RemoteException
 * @throws ServiceException
 * 
 * @see com.ralnoro.services.ServiceInitializationObject
 */	
	@Override
	@com.ralnoro.codepolicy.SASScope
	public void configure (
		final ServiceConfigurationInterface serviceConfiguration)
	throws RemoteException, ServiceException
	{
		// The base class sees the configuration first; a ClassCastException raised there is
		// outside this try and is not converted.
		super.configure (serviceConfiguration);

		// The initialization object must be a ServiceInitializationObject; anything else becomes
		// an InitializationException below.
		Object object = serviceConfiguration.getInitializationObject ();
		try
		{
			ServiceInitializationObject serviceInitObject =
				(ServiceInitializationObject)object;
            // With no initialization data, an empty EventBrokers document is supplied so parsing
            // yields an init object with no external brokers.
            if (serviceInitObject.getInitializationObject () == null)
				serviceInitObject.setInitializationObject (
					"<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
					"<!DOCTYPE EventBrokerDiscoveryService>" +
					"<EventBrokers/>");

			EventBrokerDiscoveryServiceInitObject initObject =
				EventBrokerDiscoveryServiceInitializer.getInitObject (
					(Object)serviceInitObject.getInitializationObject ());

			configure (initObject);
		}
		catch (ClassCastException e)
		{
			throw new InitializationException (e.getLocalizedMessage ());
		}
	}
			
	@com.ralnoro.codepolicy.SASScope
    public final RemoteServiceInterface getServiceProxy ()
	{
		// A proxy that fails to initialize yields null, so callers must check the result.
		RemoteServiceInterface proxy = null;
		try
		{
			proxy =
				new EventBrokerDiscoveryServiceProxy (this);
		}
		catch (InitializationException e)
		{
			proxy = null;
		}
		return proxy;
	}
/**
 * Destroy the service and release the local logger reference.
 *
 * @throws com.ralnoro.services.ServiceException
 * @throws RemoteException
 */
	@Override
	@ com.ralnoro.codepolicy.SASScope
	public void destroy()
		throws ServiceException, RemoteException
	{
		// The logger is cleared only after the base class has finished, so a locate call after
		// destroy fails on the null logger.
		super.destroy ();
        _logger = null;
	}
}
