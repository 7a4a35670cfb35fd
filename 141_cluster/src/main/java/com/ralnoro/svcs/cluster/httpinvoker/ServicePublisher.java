/*
 * Publishes the HTTP-invoker exporter beans of a Spring context into a service-URL store, then
 * removes their entries when those beans are destroyed. Before publishing, postProcessBeanFactory
 * registers an availability-check exporter if one is missing. It then starts a background thread
 * that calls that exporter over HTTP until a call succeeds, and only then calls publish(). Each
 * entry is built from the exporter's interface name, a servlet context made from the inherited
 * protocol, host, port and context, the bean name and this publisher's own publish context. The
 * same tuple is rebuilt at shutdown so that the entry can be deleted.
 */
package com.ralnoro.svcs.cluster.httpinvoker;

import com.ralnoro.framework.services.config.dao.ServiceURL;
import com.ralnoro.framework.services.config.dao.ServiceURLDAO;
import com.ralnoro.svcs.cluster.Publisher;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.config.DestructionAwareBeanPostProcessor;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;
import org.springframework.remoting.httpinvoker.HttpInvokerServiceExporter;
import org.springframework.util.ClassUtils;

/**
 * Acts both as a factory post-processor, to start the publication thread, and as a bean
 * post-processor, to unpublish on destruction; the two initialization hooks pass beans through
 * unchanged.
 */
public class ServicePublisher extends Publisher implements DestructionAwareBeanPostProcessor, ApplicationContextAware, BeanFactoryPostProcessor
{
    /**
     * Used to access the registered services.
     */
    public static final String SAS_AUTO_SERVICES = "/sas/auto/services/";
    
    /**
     * Service categories are essentially a virtual path where services are published.
     */
    public static final String SERVICE_PREFIX = SAS_AUTO_SERVICES;
    
    /**
     * The logger.
     */ 
    private static final Logger LOGGER = Logger.getLogger(ServicePublisher.class);
    
    /**
     * URL token separator.
     */
    private static final String URL_TOKEN = "/";
    
    /**
     * The base context for publishing. For HTTPInvoker, this is the service category.
     */
    private final String _context;
    
    /**
     * The service url data access object to use for available services.
     */
    private ServiceURLDAO serviceURLDAO;
    
    /**
     * The Spring application context.
     */
    private ApplicationContext applicationContext;
    
    /**
     * Constructor
     */
    public ServicePublisher()
    {
        // The default publish context is the same path as SERVICE_PREFIX, so makeKey and
        // getPublishContext agree unless the other constructor is used.
        this._context = SERVICE_PREFIX;
    }
    
    public ServicePublisher(String context)
    {
        this._context = context;
    }
    
    /**
     * Spring-injected bean.
     * @param applicationContext The Spring application context.
     */
    public void setApplicationContext(final ApplicationContext applicationContext) throws BeansException
    {
        this.applicationContext = applicationContext;
    }
    
    public void setServiceURLDAO(final ServiceURLDAO serviceURLDAO)
    {
        this.serviceURLDAO = serviceURLDAO;
    }
    
    /**
     * @deprecated Use {@link #setHost(String)}
     * @param localIpAddress
     */
    @Deprecated
    public void setLocalIpAddress(final String localIpAddress)
    {
        // Each deprecated setter only logs a warning on every call and delegates to the inherited
        // setter, so the old and new property names set the same state.
        LOGGER.warn("### setLocalIpAddress is deprecated. Use setHost instead. ###");
        setHost(localIpAddress);
    }
    
    /**
     * @deprecated Use {@link #setPort(String)}
     * @param localPort
     */
    @Deprecated
    public void setLocalPort(final String localPort)
    {
        LOGGER.warn("### setLocalPort is deprecated. Use setPort instead. ###");
        setPort(localPort);
    }
    
    /**
     * @deprecated Use {@link #setProtocol(String)}
     * @param localProtocol
     */
    @Deprecated
    public void setLocalProtocol(final String localProtocol)
    {
        LOGGER.warn("### setLocalProtocol is deprecated. Use setProtocol instead. ###");
        setProtocol(localProtocol);
    }
    
    /**
     * @deprecated Use {@link #setContext(String)}.
     * @param serviceContext
     */
    @Deprecated
    public void setServiceContext(final String serviceContext)
    {
        LOGGER.warn("### setServiceContext is deprecated. Use setContext instead. ###");
        setContext(serviceContext);
    }
    
    public ServiceURL newServiceURL(final Object bean, final String beanName, final Date date)
    {
        return newServiceURL(getServiceInterface(bean, beanName), getServletContext(), getServletName(bean, beanName), date, getPublishContext());
    }
    
    /**
     * Registers the availability check service if it is missing and starts a thread that publishes the beans once that
     * service answers, so that publication only happens after the context is reachable.
     * 
     * @param factory A bean factory, typically a XML/annotation/java-based application context.
     * @throws BeansException On bean factory errors.
     */
    public void postProcessBeanFactory(final ConfigurableListableBeanFactory factory) throws BeansException
    {
        // The check is by bean name, so a user-defined "/availabilityCheck" bean is kept and is
        // the one the polling thread will reach.
        if (!factory.containsBean("/availabilityCheck"))
        {
            final HttpInvokerServiceExporter exporter = new HttpInvokerServiceExporter();
            exporter.setServiceInterface(AvailabilityInterface.class);
            exporter.setService(new AvailabilityService());
            // registerSingleton takes the object as already initialized and runs no lifecycle
            // callbacks, so afterPropertiesSet must be called here by hand.
            exporter.afterPropertiesSet();
            factory.registerSingleton("/availabilityCheck", exporter);
        }
        
        final Thread t = new Thread(new Runnable()
        {

            public void run()
            {
                final HttpInvokerProxyFactoryBean proxy = new HttpInvokerProxyFactoryBean();
                proxy.setServiceInterface(AvailabilityInterface.class);
                proxy.setServiceUrl(getServletContext() + "/availabilityCheck");
                proxy.afterPropertiesSet();
                final AvailabilityInterface availability = (AvailabilityInterface) proxy.getObject();
                boolean available = false;
                while (!available)
                {
                    try
                    {
                        // Any exception, such as a refused connection while the server is still
                        // starting, leads to a 10-second wait and another try; publishing starts
                        // only once check() returns true.
                        available = availability.check();
                    }
                    catch (final Exception e)
                    {
                        try
                        {
                            Thread.sleep(10000);
                        }
                        catch (final InterruptedException e1)
                        {
                            // Restores the interrupt flag and exits without publishing, so an
                            // interrupted thread leaves nothing registered.
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }
                }
                publish();
            }
        });
        // As a daemon, the polling thread does not keep the JVM alive if the context never becomes
        // reachable.
        t.setDaemon(true);
        t.start();
    } 
    
    /**
     * Called on context shutdown and removes all registered URLs that match the service URL request.
     * 
     * @param bean The bean being destroyed.
     * @param beanName The name of the bean being destroyed.
     * @throws BeansException
     */
    public void postProcessBeforeDestruction(final Object bean, final String beanName) throws BeansException
    {
        // Without a DAO nothing is removed; the null date means the delete does not depend on when
        // the entry was published.
        if ((isPublishable(bean, beanName)) && (null != this.serviceURLDAO))
        {
            final ServiceURL serviceURL = newServiceURL(bean, beanName, null);
            removeServiceURL(serviceURL);
        }
    }
    
    /**
     * No-op; returns the bean unchanged.
     */
    public Object postProcessAfterInitialization(final Object bean, final String beanName) throws BeansException
    {
        return bean;
    }
    
    /**
     * Called when the framework is ready to publish the beans.
     */
    public void publish()
    {
        // getBean is called for every definition, which also creates lazy or prototype beans;
        // applicationContext must already be set when this runs.
        final String[] names = this.applicationContext.getBeanDefinitionNames();
        for (final String name : names)
        {
            publish(this.applicationContext.getBean(name), name);
        }
    }
    
    /**
     * Publishes the specified bean using its bean name as the service name.
     * 
     * @param bean The bean to register.
     * @param beanName The name of the bean.
     */
    public void publish(final Object bean, final String beanName)
    {
        if (isPublishable(bean, beanName))
        {
            if (LOGGER.isDebugEnabled())
            {
                LOGGER.debug("Publishing service from bean, " + beanName);
            }
            if (null != this.serviceURLDAO)
            {
                // The date is left null here because addServiceURL stamps the current time on new
                // entries.
                final ServiceURL serviceURL = newServiceURL(bean, beanName, null);
                addServiceURL(serviceURL);
            }
        }
    }
    
    /**
     * No-op; returns the bean unchanged.
     */
    public Object postProcessBeforeInitialization(final Object bean, final String beanName) throws BeansException
    {
        return bean;
    }
    
    protected String makeUrl(final Object bean, final String beanName)
    {
        final String servletContext = getServletContext();
        // The capacity is only a size hint; the length may grow by the added separator.
        StringBuilder buf = new StringBuilder(servletContext.length() + beanName.length() + 1);
        buf.append(servletContext);
        if (!(servletContext.endsWith(URL_TOKEN) || beanName.startsWith(URL_TOKEN)))
        {
            buf.append(URL_TOKEN);
        }
        buf.append(getServletName(bean, beanName));
        return buf.toString();
    }
    
    protected String makeKey(final Object bean, final String beanName)
    {
        // The key is always built on SERVICE_PREFIX, not on the context passed to the constructor.
        return SERVICE_PREFIX + getServiceInterface(bean, beanName);
    }
    
    protected String getServiceInterface(final Object bean, final String beanName)
    {
        // This unchecked cast throws ClassCastException for any other bean type, so callers must
        // check isPublishable first.
        final AutoDiscoveredHttpServiceExporter exporter = (AutoDiscoveredHttpServiceExporter) bean;
        return exporter.getServiceInterfaceName();
    }
    
    protected boolean isPublishable(final Object bean, final String beanName)
    {
        // This is true for AutoDiscoveredHttpServiceExporter and its subclasses; a null bean would
        // throw here, at getClass().
        return ClassUtils.isAssignable(AutoDiscoveredHttpServiceExporter.class, bean.getClass());
    }
    
    protected String getServletContext()
    {
        StringBuilder buf = new StringBuilder(128).append(getProtocol()).append("://").append(getHost()).append(':').append(getPort()).append(getContext());
        
        return (buf.toString());
    }
    
    protected String getServletName(final Object bean, final String beanName)
    {
        // Subclasses can override this to map a bean to a different servlet name; makeUrl and
        // newServiceURL both go through it.
        return beanName;
    }
    
    /**
     * Adds the service url request to the store if not already existing; otherwise updates the existing entry.
     * 
     * @param request The service URL to add.
     */
    protected boolean addServiceURL(final ServiceURL request)
    {
        boolean wasAdded = false;
        if (null != this.serviceURLDAO)
        {
            ServiceURL serviceURL;
            // The DAO lookup decides between insert and update; any uniqueness rule is whatever
            // getServiceURL matches on.
            serviceURL = serviceURLDAO.getServiceURL(request);
            if (null == serviceURL)
            {
                // Copies only the identifying fields and sets a fresh timestamp, so the caller's
                // request object is never stored itself.
                ServiceURL addServiceURL = new ServiceURL();
                addServiceURL.setContext(request.getContext());
                addServiceURL.setService(request.getService());
                addServiceURL.setServlet(request.getServlet());
                addServiceURL.setServletContext(request.getServletContext());
                addServiceURL.setObjectType(request.getObjectType());
                addServiceURL.setUpdatedDTTM(new Date());
                wasAdded = serviceURLDAO.addServiceURL(addServiceURL);
                serviceURL = addServiceURL;
            }
            else
            {
                // The stored entry is passed back exactly as it was fetched; this method changes
                // none of its fields before the update.
                wasAdded = serviceURLDAO.updateServiceURL(serviceURL);
            }
            if (LOGGER.isInfoEnabled())
            {
                LOGGER.info("Published service at: " + serviceURL.toString());
            }
        }
        return wasAdded;
    }
    
    /**
     * Removes the registered items matching the request.
     * 
     * @param request The service URL request to remove.
     */
    protected boolean removeServiceURL(final ServiceURL request)
    {
        boolean wasDeleted = false;
        if (null != this.serviceURLDAO)
        {
            // The delete key is rebuilt with a null date and this publisher's publish context, so
            // the request's own context and timestamp are ignored.
            ServiceURL serviceURL = newServiceURL(request.getService(), request.getServletContext(), request.getServlet(), null, getPublishContext());
            wasDeleted = serviceURLDAO.delete(serviceURL);
            // The info message is logged only when the DAO reports a deletion.
            if (wasDeleted && (LOGGER.isInfoEnabled()))
            {
                LOGGER.info("Unpublished service at: " + serviceURL.toString());
            }
        }
        return wasDeleted;
    }
    
    /**
     * The base context for publishing. For HTTPInvoker, this is the service category.
     * 
     * @return The base context for publishing.
     */
    protected String getPublishContext()
    {
        // This is the value stored as each entry's context, set once in the constructor, and it
        // differs from the inherited context used in the servlet URL.
        return _context;
    }
    
    /**
     * Creates a new service URL from the inputs.
     * 
     * @param service
     * @param servletContext
     * @param servlet
     * @param updatedDTTM
     * @param context
     * @return The service URL object.
     */
    public static ServiceURL newServiceURL(final String service, final String servletContext, final String servlet, final Date updatedDTTM, final String context)
    {
        // The parameter order differs from the ServiceURL constructor's Javadoc order only in
        // name; the arguments are passed through positionally as given.
        return new ServiceURL(service, servletContext, servlet, updatedDTTM, context);
    }
}
