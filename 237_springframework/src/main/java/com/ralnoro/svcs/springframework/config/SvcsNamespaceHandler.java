/*
 * Turns the elements of a custom Spring XML namespace into bean definitions for remote HTTP
 * services: client proxies, auto-discovered services with load-balance policies, published
 * exporters with their publisher, and an availability checker. Each parser reads attributes from
 * its element and first resolves the shared helper beans it needs, in a fixed order: service URL
 * DAO, then load-balance policy or publisher, then request executor. It then registers one bean
 * per child service element and wires those helper ids in by reference. Most helpers live under
 * fixed ids and are built only when the registry lacks them, so the first element that needs one
 * decides its settings. Each parser returns a list factory bean that holds the interface names of
 * the services it declared.
 */
package com.ralnoro.svcs.springframework.config;

import com.ralnoro.framework.services.config.dao.ServiceURLDAO;
import com.ralnoro.svcs.cluster.balance.RandomPolicy;
import com.ralnoro.svcs.cluster.httpinvoker.AutoDiscoveredHttpService;
import com.ralnoro.svcs.cluster.httpinvoker.AutoDiscoveredHttpServiceExporter;
import com.ralnoro.svcs.cluster.httpinvoker.AvailabilityChecker;
import com.ralnoro.svcs.cluster.httpinvoker.AvailabilityInterface;
import com.ralnoro.svcs.cluster.httpinvoker.AvailabilityService;
import com.ralnoro.svcs.cluster.httpinvoker.ServicePublisher;
import com.ralnoro.svcs.cluster.httpinvoker.content.AutoDiscoveredContentServiceExporter;
import com.ralnoro.svcs.cluster.httpinvoker.content.ContentServicePublisher;
import com.ralnoro.svcs.cluster.httpinvoker.content.DiscoveredServices;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.AutoDiscoveredCreatesStatefulHttpService;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.ServerRemoteInvocationStatefulServiceURIProcessor;
import com.ralnoro.svcs.registry.client.ServiceRegistryInterface;
import com.ralnoro.svcs.remoting.RemoteInvocationProcessor;
import com.ralnoro.svcs.remoting.client.SASClientCreatesStatefulHttpServiceProxy;
import com.ralnoro.svcs.remoting.client.SASClientHttpServiceProxy;
import com.ralnoro.svcs.remoting.client.SASClientTicketingProxy;
import com.ralnoro.svcs.remoting.client.SocketFactoryHelper;
import com.ralnoro.svcs.remoting.httpinvoker.ProxyAwareCommonsRequestExecutor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.ServerRemoteInvocationStatefulServiceIdProcessor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.ServerRemoteInvocationStatefulServiceResultIdProcessor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.ServerRemoteInvocationStatefulServiceResultProxyProcessor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceDeletionProcessor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceHolderInterface;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceProxyInterceptor;
import com.ralnoro.svcs.springframework.config.httpclient.CommonsHttpStateProxyCredentialFactoryBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.params.HttpClientParams;
import org.apache.log4j.Logger;
import org.springframework.aop.framework.ProxyFactoryBean;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.ListFactoryBean;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.ManagedList;
import org.springframework.beans.factory.support.ManagedMap;
import org.springframework.beans.factory.xml.AbstractBeanDefinitionParser;
import org.springframework.beans.factory.xml.NamespaceHandlerSupport;
import org.springframework.beans.factory.xml.ParserContext;
import org.springframework.remoting.httpinvoker.CommonsHttpInvokerRequestExecutor;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;
import org.springframework.remoting.httpinvoker.HttpInvokerServiceExporter;
import org.springframework.remoting.support.DefaultRemoteInvocationExecutor;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;
import org.springframework.util.xml.DomUtils;
import org.w3c.dom.Element;

/**
 * The inner parser classes are non-static so they can call the handler's instance methods, such as
 * parseServiceURLDAOInformation and parseExecutorInformation; the constants and static helpers
 * below are shared by all of them.
 */
public class SvcsNamespaceHandler
	extends NamespaceHandlerSupport
{

	/**
	 * Spring calls this once on the handler before any element of the namespace is parsed; each
	 * key is the local name of an element and selects the parser that receives it.
	 */
	public void init()
	{
		registerBeanDefinitionParser(DISCOVERED_SERVICES_ELEMENT,
					new DiscoveredServicesBeanDefinitionParser());
		registerBeanDefinitionParser(DISCOVERED_CONTENT_SERVICES_ELEMENT,
					new DiscoveredContentServicesBeanDefinitionParser());
		registerBeanDefinitionParser(PUBLISHED_SERVICES_ELEMENT,
					new PublishedServicesBeanDefinitionParser());
		// The content variant reuses the same parser class, which tells the two apart by the
		// element's local name.
		registerBeanDefinitionParser(PUBLISHED_CONTENT_SERVICES_ELEMENT,
				new PublishedServicesBeanDefinitionParser());
		registerBeanDefinitionParser(CLIENT_SERVICES_ELEMENT,
					new ClientServicesBeanDefinitionParser());
		registerBeanDefinitionParser(PUBLISHER_ELEMENT,
					new PublisherBeanDefinitionParser());
		registerBeanDefinitionParser(REGISTRY_ELEMENT,
					new RegistryBeanDefinitionParser());
		registerBeanDefinitionParser("httpJavaServices",
					new HttpJavaServiceBeanDefinitionParser());
		registerBeanDefinitionParser(AVAILABILITY_CHECKER_ELEMENT,
					new AvailabilityCheckerBeanDefinitionParser());
		registerBeanDefinitionParser(ENV_SERVICES_ELEMENT,
					new EnvServicesBeanDefinitionParser());
	}

	static final Logger logger = Logger.getLogger(SvcsNamespaceHandler.class);

	static final String CACHE_ELEMENT = "cache";
	static final String DISCOVERED_SERVICE_ELEMENT = "discoveredService";
	static final String DISCOVERED_SERVICES_ELEMENT = "discoveredServices";
	static final String EXECUTOR_ELEMENT = "executor";
	static final String PUBLISHED_SERVICE_ELEMENT = "publishedService";
	static final String PUBLISHED_SERVICES_ELEMENT = "publishedServices";
	static final String PUBLISHER_ELEMENT = "publisher";
	static final String POLICY_ELEMENT = "policy";
	static final String CLIENT_SERVICE_ELEMENT = "clientService";
	static final String CLIENT_SERVICES_ELEMENT = "clientServices";
	static final String SERVICEURLDAO_ELEMENT = "serviceURLDAO";
	static final String AVAILABILITY_CHECKER_ELEMENT = "availabilityChecker";
	static final String AVAILABLE_TASK_ELEMENT = "availableTask";
	static final String DISCOVERED_CONTENT_SERVICE_ELEMENT = "discoveredContentService";
	static final String DISCOVERED_CONTENT_SERVICES_ELEMENT = "discoveredContentServices";
	static final String PUBLISHED_CONTENT_SERVICES_ELEMENT = "publishedContentServices";
	static final String PUBLISHED_CONTENT_SERVICE_ELEMENT = "publishedContentService";
	static final String REGISTRY_ELEMENT = "registry";
	static final String ENV_SERVICES_ELEMENT = "environment-discovered-services";
	
	static final String CLASS_ATTRIBUTE = "class";
	static final String SERVICE_INTERFACE_ATTRIBUTE = "serviceInterface";
	@Deprecated
	static final String CACHE_MULTICAST_PORT_ATTRIBUTE = "multicastPort";
	@Deprecated
	static final String CACHE_MULTICAST_ADDRESS_ATTRIBUTE = "multicastAddress";
	static final String SERVICE_ATTRIBUTE = "service";
	static final String PUBLISHER_CONTEXT_ATTRIBUTE = "context";
	static final String PUBLISHER_PORT_ATTRIBUTE = "port";
	static final String PUBLISHER_ID_ATTRIBUTE = "publisher-id";
	static final String DELETE_STATEFUL_METHOD_NAME_ATTRIBUTE = "deleteStatefulMethodName";
	static final String DELETE_STATEFUL_METHOD_NAMES_ATTRIBUTE = "deleteStatefulMethodNames";
	static final String RETURNS_STATEFUL_METHOD_NAMES_ATTRIBUTE = "returnsStatefulMethodNames";
	static final String RETURNS_STATEFUL_BEAN_NAMES_ATTRIBUTE = "returnsStatefulBeanNames";
	
	private static final String SERVICEURLDAOREF_ATTRIBUTE = "serviceURLDAO-ref";	
	
	private static final String SOURCELIST_ATTRIBUTE = "sourceList";
	static final String SERVICEURLDAO_BEAN_ID = "com.ralnoro.svcs.serviceURLDAO";
	static final String PUBLISH_EXECUTOR_BEAN_ID = "com.ralnoro.svcs.remote.executor";
	static final String DISCOVER_EXECUTOR_BEAN_ID = "com.ralnoro.svcs.http.executor";
	static final String CLIENT_EXECUTOR_BEAN_ID =  "com.ralnoro.svcs.http.executor.client";
	static final String COMMONS_HTTP_HOST_STATE_ID = "com.ralnoro.svcs.commons.http.state";
	static final String POLICY_BEAN_ID = "com.ralnoro.svcs.loadBalancePolicy";
	static final String REGISTRY_BEAN_ID = "com.ralnoro.svcs.serviceRegistry";
	static final String HTTP_CLIENT_ID = "com.ralnoro.svcs.httpClient";
	static final String HTTP_CONNECTION_MANAGER_ID = "com.ralnoro.svcs.httpConnectionManager";
	static final String STATEFUL_SERVICE_PROXY_INTERCEPTOR_BEAN_ID = "sas.svcs.statefulServiceProxyInterceptor";
	static final String STATEFUL_SERVICE_HOLDER_BEAN_ID = "sas.svcs.statefulServiceHolder";
	static final String RETURNS_STATEFUL_METHODS_MAP = "returnsStatefulMethodsMap";
	static final String OBJECT_TYPE_ATTRIBUTE = "objectType";
	static final String CONTENT_OBJECT_TYPE_ATTRIBUTE = "contentObjectType";
	/**
	 * Per-host connection ceiling used when neither the executor-max-connections attribute nor its
	 * system property is set; it also feeds the fallback for the total-connection limit.
	 */
	static final int DEFAULT_MIN_PER_HOST_CONNECTIONS = 512;
	/**
	 * Given in seconds and multiplied by 1000 before it becomes the connection manager wait
	 * timeout.
	 */
	static final int DEFAULT_POOL_WAIT_TIMEOUT_SEC = 120;
	public static final int DEFAULT_TIMEOUT = 0;
	public static final String SERVICE_URL_ATTRIBUTE = "serviceUrl";

	/** true if a proxy has been set, otherwise false */
	protected static boolean areProxySettingsSet()
	{
		// Either host property alone is enough; the result picks the proxy-aware executor class
		// and decides whether the credential state bean is wired into the HttpClient.
		return StringUtils.hasText(System.getProperty("http.proxyHost")) ||
		       StringUtils.hasText(System.getProperty("https.proxyHost"));
	}

	/** registers the proxy bean factory and returns its bean name
	 *
	 * @param registry  bean definition registry to manipulate during registration
	 *
	 * @return the newly registered bean factory's bean name, will always be the
	 *         same for all of the generated handlers
	 */
	protected String registerHttpStateBeanFactory(BeanDefinitionRegistry registry)
	{
		// Once the state bean is registered, later callers just get its id back, so proxy
		// credentials are read from the system properties only once per registry.
		if ( registry.containsBeanDefinition(COMMONS_HTTP_HOST_STATE_ID) )
		{
			return COMMONS_HTTP_HOST_STATE_ID;
		}

		// the HttpState bean carrying the proxy credentials is injected into the HttpClient instance.
		Class<?> httpStateClass = CommonsHttpStateProxyCredentialFactoryBean.class;
		BeanDefinitionBuilder httpStateBean =
			BeanDefinitionBuilder.rootBeanDefinition(httpStateClass);

		// sniff out proxy user using http proxy system properties
		String proxyUser = System.getProperty("http.proxyUser");
		String proxyPass = System.getProperty("http.proxyPassword");
		// The https user is used only when http.proxyUser is absent, and only then is the password
		// taken from https.proxyPassword; otherwise the http password is paired with the http
		// user, even when it is null.
		if (proxyUser == null) {
			// fall back to the https proxy properties
			proxyUser = System.getProperty("https.proxyUser");
			if (null != proxyUser)
			{
				proxyPass = System.getProperty("https.proxyPassword");
			}
		}
		// Realm and scheme are always read from the http.* properties, whichever protocol supplied
		// the user.
		String proxyRealm = System.getProperty("http.proxyRealm");
		String proxyScheme = System.getProperty("http.proxyScheme");

		// With no user found, the state bean is still registered, only without any credential
		// properties.
		if (proxyUser != null) {
			httpStateBean.addPropertyValue("proxyUsername", proxyUser);
			httpStateBean.addPropertyValue("proxyPassword", proxyPass);
			httpStateBean.addPropertyValue("proxyRealm", proxyRealm);
			httpStateBean.addPropertyValue("proxyScheme", proxyScheme);
		}
		registry.registerBeanDefinition(COMMONS_HTTP_HOST_STATE_ID,
										httpStateBean.getBeanDefinition());
		return COMMONS_HTTP_HOST_STATE_ID;
	}

	/**
	 * Parses the executor bean id and class name out of the executor attributes
	 * of the element, registering a default executor when no class is given.
	 *
	 * @param defaultId default bean id if none specified in the executor-id attribute.
	 * @param element  element holding the executor-* attributes
	 * @param registry	called to register any synthetic bean instances
	 *
	 * @return bean id to use when referencing the executor bean.
	 */
	protected String parseExecutorInformation(String defaultId, Element element,
										BeanDefinitionRegistry registry)
	{
		// explicitly register our socket factory with the commons classes.
		SocketFactoryHelper.registerSocketFactories();

		// executor-id and class attributes take priority
		String id = element.getAttribute("executor-id");
		// Absent attributes read as empty strings, which is why every check below uses
		// StringUtils.hasText rather than a null test.
		String className = element.getAttribute("executor-class");
		String maxConnections = element.getAttribute("executor-max-connections");
		String totalConnections = element.getAttribute("executor-max-total-connections");
		String timeoutAttr = element.getAttribute("executor-timeout");
		String poolWaitTimeoutAttr = element.getAttribute("http-pool-wait-timeout");

		if (!StringUtils.hasText(id))
		{
			id = defaultId;
		}

		// When an executor with this id already exists, none of this element's executor attributes
		// are applied and the connection manager and client are not rebuilt; the socket factory
		// registration above still runs on every call.
		if ( registry.containsBeanDefinition(id) )
		{
			return id;
		}

		BeanDefinitionBuilder executorBean = null;

		// With no executor-class, a full commons HttpClient stack is built: connection manager,
		// client and executor. With a class given, only that class is registered, with no
		// properties or constructor arguments.
		if (!StringUtils.hasText(className))
		{
			logger.debug("No specific executor specified, using a default one.");
			Class<?> executorClass = CommonsHttpInvokerRequestExecutor.class;
			Class<?> managerClass = MultiThreadedHttpConnectionManager.class;
			Class<?> clientClass = HttpClient.class;

			boolean proxySettingsSet = areProxySettingsSet();
			if (proxySettingsSet) {
				logger.debug("Using commons proxy aware executor");
				executorClass = ProxyAwareCommonsRequestExecutor.class;
			}

			// The element attribute comes first, then the system property, then 512. A non-numeric
			// attribute makes Integer.parseInt throw NumberFormatException while the XML is
			// parsed.
			int connectionMax = (StringUtils.hasText(maxConnections)) ?
				Integer.parseInt(maxConnections) :
				Integer.getInteger("sas.svcs.http.max.connections",
				                   DEFAULT_MIN_PER_HOST_CONNECTIONS);

			// The fallback passed here is never below 20 or below the per-host limit: a per-host
			// value of 512 gives 512, a per-host value of 10 gives 20.
			int connectionsTotal = NamespaceHelper.getIntegerValue(
											totalConnections,
				                            "sas.svcs.http.max.total.connections",
				                            Math.max(connectionMax, 20));

			// this timeout in seconds by default - 0 means never timeout
			int timeout = NamespaceHelper.getIntegerValue(timeoutAttr,
			                                              "sas.svcs.http.timeout",
			                                              DEFAULT_TIMEOUT)*1000;

			// Same precedence as the per-host limit; the default of 120 seconds becomes 120000 ms
			// in the client params below.
			int poolWaitTimeoutSec = (StringUtils.hasText(poolWaitTimeoutAttr)) ?
				Integer.parseInt(poolWaitTimeoutAttr) :
				Integer.getInteger("sas.svcs.http.poolWaitTimeout",
				                   DEFAULT_POOL_WAIT_TIMEOUT_SEC);

			// The params object is built at parse time and handed over as a literal constructor
			// value rather than as a bean reference.
			HttpClientParams httpClientParams = new HttpClientParams();
			httpClientParams.setConnectionManagerTimeout(poolWaitTimeoutSec * 1000);

			BeanDefinitionBuilder managerBean =
				BeanDefinitionBuilder.rootBeanDefinition(managerClass);
			managerBean.addPropertyValue("maxConnectionsPerHost", connectionMax);
			managerBean.addPropertyValue("maxTotalConnections", connectionsTotal);
			// The manager and client go under fixed ids, whatever the executor id is, and the
			// client refers to the manager by that fixed id.
			registry.registerBeanDefinition(HTTP_CONNECTION_MANAGER_ID,
											managerBean.getBeanDefinition());

			BeanDefinitionBuilder clientBean =
				BeanDefinitionBuilder.rootBeanDefinition(clientClass);
			// The order of the constructor arguments follows HttpClient(HttpClientParams,
			// HttpConnectionManager).
			clientBean.addConstructorArgValue(httpClientParams);
			clientBean.addConstructorArgReference(HTTP_CONNECTION_MANAGER_ID);

			if (proxySettingsSet) {
				// Only when a proxy is configured does the client get an HttpState that carries
				// the proxy credentials.
				clientBean.addPropertyReference("state", registerHttpStateBeanFactory(registry));
			}
			registry.registerBeanDefinition(HTTP_CLIENT_ID,
											clientBean.getBeanDefinition());

			executorBean = BeanDefinitionBuilder.rootBeanDefinition(executorClass);
			executorBean.addConstructorArgReference(HTTP_CLIENT_ID);
			// The timeout is already in milliseconds here: executor-timeout=30 becomes 30000, and
			// the default 0 stays 0.
			executorBean.addPropertyValue("readTimeout", timeout);

		} else {
			// A null class loader makes Spring fall back to its default loader; an unknown class
			// name fails with IllegalArgumentException during parsing.
			Class<?> klazz = ClassUtils.resolveClassName(className, null);
			executorBean = BeanDefinitionBuilder.rootBeanDefinition(klazz);
		}

		registry.registerBeanDefinition(id, executorBean.getBeanDefinition());
		return id;
	}

	/**
	 * Creates the ticketing proxy bean for the remote service registry.
	 */
	class RegistryBeanDefinitionParser
		extends AbstractBeanDefinitionParser
	{
		/**
		 * Returns the definition for the base parser to register under the element's id. The
		 * client executor is shared with clientServices through CLIENT_EXECUTOR_BEAN_ID, so
		 * whichever of these elements is parsed first fixes its settings.
		 */
		protected AbstractBeanDefinition parseInternal(Element element,
													ParserContext context)
		{
			BeanDefinitionRegistry registry = context.getRegistry();

			BeanDefinitionBuilder bean =
				BeanDefinitionBuilder.rootBeanDefinition(SASClientTicketingProxy.class);

			String serviceUrl = element.getAttribute(SERVICE_URL_ATTRIBUTE);
			if (serviceUrl != null)
			{
				bean.addPropertyValue(SERVICE_URL_ATTRIBUTE, serviceUrl);
			}

			String executorId = parseExecutorInformation(CLIENT_EXECUTOR_BEAN_ID,
															element, registry);
			if (executorId!=null)
			{
				bean.addPropertyReference("httpInvokerRequestExecutor", executorId);
			}

			// The registry proxy is always bound to ServiceRegistryInterface; the interface is
			// given by class name and Spring turns it into a Class when it sets the property.
			bean.addPropertyValue(SERVICE_INTERFACE_ATTRIBUTE,
								  ServiceRegistryInterface.class.getName());

			return bean.getBeanDefinition();
		}
	}

	/**
	 * Creates the client service beans, a service proxy, and the target proxied beans
	 */
	class ClientServicesBeanDefinitionParser
		extends AbstractBeanDefinitionParser
	{
		/**
		 * The registry and executor ids are resolved once, before the loop, and every
		 * clientService bean references both.
		 */
		protected AbstractBeanDefinition parseInternal(Element element,
													ParserContext context)
		{
			BeanDefinitionRegistry registry = context.getRegistry();

			BeanDefinitionBuilder listBean =
				BeanDefinitionBuilder.rootBeanDefinition(ListFactoryBean.class);

			// The loop below fills this list after it has been handed to the builder; in the end
			// it holds one interface name per clientService, duplicates included.
			List<String> list = new ArrayList<String>();

			listBean.addPropertyValue(SOURCELIST_ATTRIBUTE, list);

			String registryId = parseRegistryInformation(element, registry);
			String executorId = parseExecutorInformation(CLIENT_EXECUTOR_BEAN_ID,
															element, registry);

			List<Element> serviceElements =
				DomUtils.getChildElementsByTagName(element, CLIENT_SERVICE_ELEMENT);
			for (Element nextService : serviceElements)
			{
				String serviceInterface = nextService.getAttribute("serviceInterface");
				// An explicit id wins; otherwise parseId derives the id from the interface name.
				String id = parseId(nextService.getAttribute("id"), serviceInterface);

				BeanDefinitionBuilder serviceBean;
				List<String> returnsStatefulMethodNameList = parseReturnsStatefulMethodNames(nextService);
				// parseReturnsStatefulMethodNames never returns null, so an empty list selects the
				// plain proxy and a non-empty list selects the stateful-creating proxy, which also
				// needs the method-to-bean map.
				if (returnsStatefulMethodNameList == null || returnsStatefulMethodNameList.size() == 0)
				{
					serviceBean = BeanDefinitionBuilder.rootBeanDefinition(SASClientHttpServiceProxy.class);
				}
				else
				{
					serviceBean = BeanDefinitionBuilder.rootBeanDefinition(SASClientCreatesStatefulHttpServiceProxy.class);
					List<String> returnsStatefulBeanNameList = parseReturnsStatefulBeanNames(nextService);
					// Throws IllegalStateException unless returnsStatefulBeanNames holds exactly
					// as many entries as returnsStatefulMethodNames.
					addStatefulMethodsMap(serviceBean, returnsStatefulMethodNameList,
					                      returnsStatefulBeanNameList, CLIENT_SERVICE_ELEMENT);									
				}
				
				serviceBean.addPropertyReference("serviceRegistry", registryId);
				serviceBean.addPropertyValue(SERVICE_INTERFACE_ATTRIBUTE,
											 serviceInterface);
				if (null!=executorId)
				{
					serviceBean.addPropertyReference("httpInvokerRequestExecutor",
													 executorId);
				}

				// Each proxy is registered under its own id, and only its interface name goes into
				// the returned list.
				registry.registerBeanDefinition(id, serviceBean.getBeanDefinition());
				list.add(serviceInterface);
			}
			return listBean.getBeanDefinition();
		}


		/**
		 * Creates a remote service registry bean, the service URL must be defined
		 * for this to work.
		 *
		 * @param element	element to inspect
		 * @param registry	holds registered bean definitions
		 *
		 * @return the registry bean id.
		 */
		private String parseRegistryInformation(Element element, BeanDefinitionRegistry registry)
		{
			// the attribute takes first priority
			String ref = element.getAttribute("registry-ref");
			// A registry-ref returns at once, so registry-id and registry-url are then ignored and
			// nothing is registered.
			if (StringUtils.hasText(ref))
			{
				return ref;
			}

			String id = element.getAttribute("registry-id");

			if (!StringUtils.hasText(id))
			{
				id = REGISTRY_BEAN_ID;
			}

			String url = element.getAttribute("registry-url");

			// Without a ref, a URL is required; a registry-id on its own is not enough.
			if (!StringUtils.hasText(url))
			{
				throw new IllegalStateException("The " + CLIENT_SERVICES_ELEMENT +
				                                " element must contain either a " +
												"registry-ref or registry-url element.");
			}

			// A plain HttpInvoker proxy at the given URL; unlike the registry element, it is not
			// wired to the client executor.
			BeanDefinitionBuilder builder =
				BeanDefinitionBuilder.rootBeanDefinition(HttpInvokerProxyFactoryBean.class);

			builder.addPropertyValue("serviceUrl", url);
			builder.addPropertyValue(SERVICE_INTERFACE_ATTRIBUTE,
									 ServiceRegistryInterface.class.getName());

			// Nothing is checked before registering, so every clientServices element that uses
			// registry-url registers this id again.
			registry.registerBeanDefinition(id, builder.getBeanDefinition());
			return id;
		}

	}

	/**
	 * Creates the bean definitions for the http service publisher and the
	 * exported services.
	 */
	class PublishedServicesBeanDefinitionParser
		extends AbstractBeanDefinitionParser
	{
		/**
		 * One parser serves both publishedServices and publishedContentServices; isContentService
		 * switches the child element name, the exporter class, the publisher class and the
		 * publisher bean name.
		 */
		protected AbstractBeanDefinition parseInternal(Element element, ParserContext context)
		{
			boolean isContentService = PUBLISHED_CONTENT_SERVICES_ELEMENT.equals(element.getLocalName());
			BeanDefinitionRegistry registry = context.getRegistry();

			BeanDefinitionBuilder listBean =
				BeanDefinitionBuilder.rootBeanDefinition(ListFactoryBean.class);

			List<String> list = new ArrayList<String>();
			listBean.addPropertyValue(SOURCELIST_ATTRIBUTE, list);

			// The DAO id is resolved first because the publisher definition references it.
			String serviceURLDAOId = parseServiceURLDAOInformation(element,context);			
			// This two-argument overload is declared in this inner class and hides the handler's
			// three-argument version inside it, so published services get a remote invocation
			// executor rather than an HTTP client executor.
			String executorId = parseExecutorInformation(element, registry);
			String publisherId = parsePublisherInformation(element, registry, serviceURLDAOId, isContentService);

			// If we have a publisher, let spring know this bean depends on it, so that it
			// is created before the published services.
			if ( publisherId != null )
			{
				// Depends-on together with eager init makes the container create the publisher
				// before this list bean at startup.
				listBean.addDependsOn(publisherId);
				listBean.setLazyInit(false);
			}

			List<Element> serviceElements = isContentService ?  DomUtils.getChildElementsByTagName(
					element, PUBLISHED_CONTENT_SERVICE_ELEMENT) :
				DomUtils.getChildElementsByTagName(element, PUBLISHED_SERVICE_ELEMENT);
			for (Element nextService : serviceElements)
			{
				String serviceInterface = nextService.getAttribute("serviceInterface");
				String id = parseId(nextService.getAttribute("id"), serviceInterface);
				String serviceName = nextService.getAttribute(SERVICE_ATTRIBUTE);
				// A singular deleteStatefulMethodName wins over the plural list; the result is
				// never null, only empty.
				Set<String> deleteStatefulMethodNameSet = getDeleteMethodNames(nextService);

				if (!StringUtils.hasText(serviceName))
				{
					// Defaults the target bean name to the id with its first letter lowered, so an
					// explicit id HelloService gives helloService; an id from parseId is already
					// lowercased and is used as it is.
					serviceName = id.substring(0,1).toLowerCase() + id.substring(1);
				}

				BeanDefinitionBuilder serviceBean;
				if (!isContentService)
				{
					serviceBean = BeanDefinitionBuilder.rootBeanDefinition(
							AutoDiscoveredHttpServiceExporter.class);
				}
				else
				{
					serviceBean = BeanDefinitionBuilder.rootBeanDefinition(
							AutoDiscoveredContentServiceExporter.class);
					String objectType = nextService.getAttribute(OBJECT_TYPE_ATTRIBUTE);
					serviceBean.addPropertyValue(OBJECT_TYPE_ATTRIBUTE, objectType);
					// Content exporters get the object type appended, so helloService with
					// objectType doc becomes helloService-doc; this also drives the
					// result-processor id and the slash-prefixed bean name.
					id = id+"-"+objectType;
				}
				List<RemoteInvocationProcessor> preprocessors = null;
				ManagedList<Object> postprocessors = null;
				// Delete methods switch on stateful handling: two preprocessors, a deletion
				// postprocessor, and a proxy registered under serviceName.
				if (!deleteStatefulMethodNameSet.isEmpty()){
					// add the service returned stateful ID handler
					preprocessors = new ArrayList<RemoteInvocationProcessor>(2);
					preprocessors.add(new ServerRemoteInvocationStatefulServiceIdProcessor());
					preprocessors.add(new ServerRemoteInvocationStatefulServiceURIProcessor());
					// A ManagedList, so the RuntimeBeanReference entries added below are resolved
					// by the container; the preprocessor list holds only ready-made instances.
					postprocessors = new ManagedList<Object>(3);
					StatefulServiceDeletionProcessor deletionProcessor =
							new StatefulServiceDeletionProcessor();
					deletionProcessor.setDeleteStatefulMethodNames(deleteStatefulMethodNameSet);
					postprocessors.add(deletionProcessor);
					// Registers a ProxyFactoryBean under serviceName, so the service reference set
					// just below resolves to that proxy of the stateful holder.
					parseStatefulServiceProxyInformation(nextService, registry, serviceName, serviceInterface);
				}

				// The service is referenced by name only and is looked up when the exporter is
				// created, so it can be defined anywhere in the context.
				serviceBean.addPropertyReference(SERVICE_ATTRIBUTE, serviceName);
				serviceBean.addPropertyValue(SERVICE_INTERFACE_ATTRIBUTE, serviceInterface);

				// service methods that return a stateful service, includes create methods, example:
				// public <service_interface> <create_method>();
				List<String> returnsStatefulMethodNameList = parseReturnsStatefulMethodNames(nextService);
				if (null != returnsStatefulMethodNameList && !returnsStatefulMethodNameList.isEmpty())
				{
					// If the delete branch already ran, the URI preprocessor is already present
					// and only the result handlers are added; otherwise the URI preprocessor is
					// created here on its own.
					if (null == preprocessors)
					{
						preprocessors = new ArrayList<RemoteInvocationProcessor>(1);
						preprocessors.add(new ServerRemoteInvocationStatefulServiceURIProcessor());
					}
					if (null == postprocessors)
					{
						postprocessors = new ManagedList<Object>(2);
					}

					// add the service returned stateful proxy handler
					BeanDefinitionBuilder resultProxyProcessorBean =
						BeanDefinitionBuilder
							.rootBeanDefinition(ServerRemoteInvocationStatefulServiceResultProxyProcessor.class);
					// The result proxy processor needs bean references in its method map, so it
					// becomes a bean definition of its own; the result id processor needs only a
					// set of names and is created directly.
					ServerRemoteInvocationStatefulServiceResultIdProcessor resultIdProcessor =
						new ServerRemoteInvocationStatefulServiceResultIdProcessor();
					List<String> returnsStatefulBeanNameList = parseReturnsStatefulBeanNames(nextService);
					addStatefulMethodsMap(resultProxyProcessorBean, returnsStatefulMethodNameList,
					                      returnsStatefulBeanNameList, PUBLISHED_SERVICE_ELEMENT);
					
					// Named after the service id, for example helloServiceResultProxyProcessor,
					// and added to the postprocessors as a reference resolved at startup.
					String resultProxyProcessorId = id+"ResultProxyProcessor";
					registry.registerBeanDefinition(resultProxyProcessorId,
							resultProxyProcessorBean.getBeanDefinition());
					postprocessors.add(new RuntimeBeanReference(resultProxyProcessorId));
					// Copying into a HashSet collapses repeated method names. The postprocessors
					// end up in this order: the deletion processor if any, then the result proxy
					// processor, then the result id processor.
					resultIdProcessor.setReturnsStatefulMethodNames(
							new HashSet<String>(returnsStatefulMethodNameList));
					postprocessors.add(resultIdProcessor);
				}

				if (preprocessors != null)
				{
					// When no stateful handling applies, neither processor property is set on the
					// exporter at all.
					serviceBean.addPropertyValue("preProcessors", preprocessors);
				}
				if (postprocessors != null)
				{
					serviceBean.addPropertyValue("postProcessors", postprocessors);
				}
				if (null!=executorId)
				{
					// A single executor bean is shared by every service in this element.
					serviceBean.addPropertyReference("remoteInvocationExecutor", executorId);
				}

				if ( publisherId != null )
				{
					serviceBean.addDependsOn(publisherId);
					serviceBean.setLazyInit(false);
				}

				// The slash-prefixed name, such as /helloService, has the request-path form that
				// Spring's bean-name URL mapping matches, like /availabilityCheck below.
				registry.registerBeanDefinition("/" + id, serviceBean.getBeanDefinition());
				list.add(serviceInterface);
			}

			return listBean.getBeanDefinition();
		}

		/**
		 * Retrieves the port and context information for the publisher and
		 * registers the publisher bean, unless a publisher id is given.
		 *
		 * @param element
		 * @param registry
		 * @param serviceURLDAOId
		 *
		 * @return the given publisher bean id, or the id of the registered publisher bean
		 */
		private String parsePublisherInformation(
			Element element, BeanDefinitionRegistry registry, String serviceURLDAOId, boolean isContent)
		{
			String port = element.getAttribute("publisher-port");
			String context = element.getAttribute("publisher-context");

			String publisherId = element.getAttribute(PUBLISHER_ID_ATTRIBUTE);
			// A publisher-id returns at once: no publisher is registered, and port, context and
			// the DAO are ignored.
			if (StringUtils.hasText(publisherId))
			{
				return publisherId;
			}

			// port + context attributes take priority
			if (!StringUtils.hasText(context))
			{
				// Without a context attribute, a child publisher element must exist;
				// getChildElementByTagName returns null when it does not, and the next line then
				// throws NullPointerException. The child's port also replaces any publisher-port
				// attribute.
				Element publisherElement =
					DomUtils.getChildElementByTagName(element, PUBLISHER_ELEMENT);
				port = publisherElement.getAttribute(PUBLISHER_PORT_ATTRIBUTE);
				context = publisherElement.getAttribute(PUBLISHER_CONTEXT_ATTRIBUTE);
			}

			BeanDefinitionBuilder publisherBean = isContent ?
					BeanDefinitionBuilder.rootBeanDefinition(ContentServicePublisher.class) :
					BeanDefinitionBuilder.rootBeanDefinition(ServicePublisher.class);

			// The port is optional, but the context is always set, even as an empty string when
			// the child element omits it.
			if (StringUtils.hasText(port))
			{
				publisherBean.addPropertyValue(PUBLISHER_PORT_ATTRIBUTE, port);
			}
			publisherBean.addPropertyValue(PUBLISHER_CONTEXT_ATTRIBUTE, context);

			if (StringUtils.hasText(serviceURLDAOId))
			{
				publisherBean.addPropertyReference("serviceURLDAO", serviceURLDAOId);
			}

			// Fixed bean names are used, so a second element of the same kind without a
			// publisher-id registers servicePublisher or contentServicePublisher again.
			if (isContent)
			{
				registry.registerBeanDefinition("contentServicePublisher",
					publisherBean.getBeanDefinition());
			}
			else
			{
				registry.registerBeanDefinition("servicePublisher",
					publisherBean.getBeanDefinition());
			}

			// The returned id matches the name registered just above, so exporters can declare a
			// dependency on it.
			return isContent ? "contentServicePublisher" : "servicePublisher";
		}

		/**
		 * Returns the executor information
		 *
		 * @param element
		 * @param registry
		 *
		 * @return executor bean id
		 */
		private String parseExecutorInformation(Element element, BeanDefinitionRegistry registry)
		{
			// executor-id and class attributes take priority
			String id = element.getAttribute("executor-id");
			// Attributes come first; the deprecated child executor element is read only when
			// executor-class is absent, and its id then replaces any executor-id attribute, even
			// when that id is empty.
			String className = element.getAttribute("executor-class");

			// this is for the legacy support
			if (!StringUtils.hasText(className))
			{
				Element executorElement =
					DomUtils.getChildElementByTagName(element, EXECUTOR_ELEMENT);

				if (null==executorElement)
				{
					logger.debug("No specific executor specified, using a default one.");
				}
				else
				{
					logger.warn("The <sas-svcs:executor ...> element is deprecated. Please switch to using executor-class and executor-id [optional] on the parent sas-svcs:*Services element.");
					id = executorElement.getAttribute("id");
					className = executorElement.getAttribute("class");
				}

			}

			// The defaults are PUBLISH_EXECUTOR_BEAN_ID and DefaultRemoteInvocationExecutor.
			if (!StringUtils.hasText(id))
			{
				id = PUBLISH_EXECUTOR_BEAN_ID;
			}

			if (!StringUtils.hasText(className))
			{
				className = DefaultRemoteInvocationExecutor.class.getName();
			}

			Class<?> klazz = ClassUtils.resolveClassName(className, null);

			BeanDefinitionBuilder executorBean = BeanDefinitionBuilder.rootBeanDefinition(klazz);

			// Registered on every call with no existence check, unlike the HTTP executor helper on
			// the handler.
			registry.registerBeanDefinition(id, executorBean.getBeanDefinition());

			return id;
		}

	}

    /**
     * Parse the optional stateful service proxy cache configuration
     * @param element  the service
     * @param service  the serviceName name
	 * @param registry  the registry
	 * @param serviceInterface  the service interface
     */
    static void parseStatefulServiceProxyInformation(Element element,
							BeanDefinitionRegistry registry,
							String service, String serviceInterface)
    {
		// One interceptor bean is shared by every stateful service and is registered only by the
		// first caller.
		if ( !registry.containsBeanDefinition(STATEFUL_SERVICE_PROXY_INTERCEPTOR_BEAN_ID) )
		{
			BeanDefinitionBuilder statefulServiceProxyInterceptorBean =
				BeanDefinitionBuilder.rootBeanDefinition(StatefulServiceProxyInterceptor.class);
			registry.registerBeanDefinition(STATEFUL_SERVICE_PROXY_INTERCEPTOR_BEAN_ID,
						statefulServiceProxyInterceptorBean.getBeanDefinition());
		}

		// register the service name as a proxy of the stateful service holder, routed
		// through the stateful service proxy interceptor
		BeanDefinitionBuilder statefulServiceProxyBean =
			BeanDefinitionBuilder.rootBeanDefinition(ProxyFactoryBean.class);
		// targetName is a bean name, not a reference, so a bean named
		// STATEFUL_SERVICE_HOLDER_BEAN_ID must exist in the context when the proxy is built.
		statefulServiceProxyBean.addPropertyValue("targetName", STATEFUL_SERVICE_HOLDER_BEAN_ID);
		List<String> proxyInterfaces = new ArrayList<String>(2);
		// the holder interface first, then the service interface.
		proxyInterfaces.add(StatefulServiceHolderInterface.class.getName());
		// The proxy implements both interfaces, so callers can use it both as the service and as a
		// stateful holder.
		proxyInterfaces.add(serviceInterface);
		statefulServiceProxyBean.addPropertyValue("proxyInterfaces", proxyInterfaces);
		List<String> interceptorNames = new ArrayList<String>(1);
		interceptorNames.add(STATEFUL_SERVICE_PROXY_INTERCEPTOR_BEAN_ID);
		statefulServiceProxyBean.addPropertyValue("interceptorNames", interceptorNames);
		// Registered under the service's own name, which is the name the exporter's service
		// property references.
		registry.registerBeanDefinition(service, statefulServiceProxyBean.getBeanDefinition());
    }


	/**
	 * Extends the discovered-services parser only to reuse its policy helper; parseInternal is
	 * replaced entirely, with no stateful or per-service policy handling.
	 */
	class DiscoveredContentServicesBeanDefinitionParser
		extends DiscoveredServicesBeanDefinitionParser
	{

		/**
		 * Same setup order as the parent: the DAO id first, then the policy, which references the
		 * DAO, then the executor.
		 */
		protected AbstractBeanDefinition parseInternal(Element element, ParserContext context)
		{

			BeanDefinitionRegistry registry = context.getRegistry();

			BeanDefinitionBuilder listBean =
				BeanDefinitionBuilder.rootBeanDefinition(ListFactoryBean.class);

			List<String> list = new ArrayList<String>();
			listBean.addPropertyValue(SOURCELIST_ATTRIBUTE, list);

			String serviceURLDAOId = parseServiceURLDAOInformation(element,context);
			String loadBalancePolicyId = parseLoadBalancePolicyElement(element, registry, serviceURLDAOId);
			String executorId = parseExecutorInformation(DISCOVER_EXECUTOR_BEAN_ID,
															element, registry);

			List<Element> childElements =
					DomUtils.getChildElementsByTagName(element, DISCOVERED_CONTENT_SERVICE_ELEMENT);
			for (Element nextService : childElements)
			{
				String serviceInterface = nextService.getAttribute("serviceInterface");
				String id = parseId(nextService.getAttribute("id"), serviceInterface);

				// Here the interface name is a constructor argument rather than a serviceInterface
				// property, and the executor goes into a property named executor.
				BeanDefinitionBuilder serviceBean =
					BeanDefinitionBuilder.rootBeanDefinition(DiscoveredServices.class);

				serviceBean.addConstructorArgValue(serviceInterface);
				serviceBean.addPropertyReference("loadBalancePolicy",loadBalancePolicyId);
				if (null!=executorId)
				{
					serviceBean.addPropertyReference("executor", executorId);
				}
				// The DAO is wired only when one could be found or built; its id is null when no
				// data source exists.
				if (StringUtils.hasText(serviceURLDAOId))
				{
					serviceBean.addPropertyReference("serviceURLDAO", serviceURLDAOId);
				}

				registry.registerBeanDefinition(id, serviceBean.getBeanDefinition());
				list.add(serviceInterface);
			}

			return listBean.getBeanDefinition();
		}
	}

	/**
	 * Creates the discovered service beans, also the configured executor and load
	 * balance policy beans are declared if none is found.
	 */
	class DiscoveredServicesBeanDefinitionParser
		extends AbstractBeanDefinitionParser
	{
		/**
		 * The DAO id, the group policy and the discover executor are resolved once, in that order,
		 * because the policy references the DAO; each discoveredService then references them.
		 */
		protected AbstractBeanDefinition parseInternal(Element element, ParserContext context)
		{
			BeanDefinitionRegistry registry = context.getRegistry();

			BeanDefinitionBuilder listBean =
				BeanDefinitionBuilder.rootBeanDefinition(ListFactoryBean.class);

			List<String> list = new ArrayList<String>();
			listBean.addPropertyValue(SOURCELIST_ATTRIBUTE, list);

			String serviceURLDAOId = parseServiceURLDAOInformation(element,context);
			String loadBalancePolicyId = parseLoadBalancePolicyElement(element, registry, serviceURLDAOId);
			String executorId = parseExecutorInformation(DISCOVER_EXECUTOR_BEAN_ID,
															element, registry);

			List<Element> serviceElements =
				DomUtils.getChildElementsByTagName(element, DISCOVERED_SERVICE_ELEMENT);
			for (Element nextService : serviceElements)
			{
				String serviceInterface = nextService.getAttribute("serviceInterface");
				String id = parseId(nextService.getAttribute("id"), serviceInterface);

				BeanDefinitionBuilder serviceBean;
				List<String> returnsStatefulMethodNameList = parseReturnsStatefulMethodNames(nextService);
				// An empty list selects the plain auto-discovered service, and a non-empty one
				// selects the stateful-creating variant, which needs returnsStatefulBeanNames of
				// equal length.
				if (returnsStatefulMethodNameList == null || returnsStatefulMethodNameList.size() == 0)
				{
					serviceBean = BeanDefinitionBuilder.rootBeanDefinition(AutoDiscoveredHttpService.class);
				}
				else
				{
					serviceBean =
						BeanDefinitionBuilder.rootBeanDefinition(AutoDiscoveredCreatesStatefulHttpService.class);
					List<String> returnsStatefulBeanNameList = parseReturnsStatefulBeanNames(nextService);
					addStatefulMethodsMap(serviceBean, returnsStatefulMethodNameList,
					                      returnsStatefulBeanNameList, DISCOVERED_SERVICE_ELEMENT);									
				}

				// if service policy declared then use that otherwise use default
				String thisLoadBalancePolicyId = parseServiceLoadBalancePolicyElement(nextService, registry, serviceURLDAOId);
				// Both branches set the interface the same way; only the policy reference differs.
				if (StringUtils.hasText(thisLoadBalancePolicyId))
				{
					serviceBean.addPropertyValue(SERVICE_INTERFACE_ATTRIBUTE, serviceInterface);
					serviceBean.addPropertyReference("loadBalancePolicy", thisLoadBalancePolicyId);
				}
				else
				{
					serviceBean.addPropertyValue(SERVICE_INTERFACE_ATTRIBUTE, serviceInterface);
					serviceBean.addPropertyReference("loadBalancePolicy", loadBalancePolicyId);
				}

				if (null!=executorId)
				{
					serviceBean.addPropertyReference("httpInvokerRequestExecutor", executorId);
				}

				registry.registerBeanDefinition(id, serviceBean.getBeanDefinition());
				list.add(serviceInterface);
			}

			return listBean.getBeanDefinition();
		}

		/**
		 * Declares the configured policy, when one can't be found. If underlying
		 * policy specifies a DAO then the one we parsed earlier is assigned over.
		 */
		protected String parseLoadBalancePolicyElement(Element element,
									BeanDefinitionRegistry registry,
									String serviceURLDAOId)
		{
			// policy-id and class attributes take priority over sub-element declarations
			String id = element.getAttribute("policy-id");
			String className = element.getAttribute("policy-class");

			// look for the child element only if no class provided
			if (!StringUtils.hasText(className))
			{
				// The deprecated child policy is read only when there is no policy-class, and its
				// id then replaces policy-id.
				Element policyElement =
					DomUtils.getChildElementByTagName(element, POLICY_ELEMENT);

				if (null==policyElement)
				{
					logger.debug("No specific policy specified, using a default one.");
				}
				else
				{
					logger.warn("The <sas-svcs:policy ...> element is deprecated. Please switch to using policy-class and policy-id [optional] on the parent sas-svcs:*Services element.");
					id = policyElement.getAttribute("id");
					className = policyElement.getAttribute("class");
				}
			}

			if (!StringUtils.hasText(id))
			{
				id = POLICY_BEAN_ID;
			}

			// The early return applies only to the default class: an explicit policy-class always
			// registers a definition, under the same id on every call.
			if (!StringUtils.hasText(className))
			{
				className = RandomPolicy.class.getName();
				if ( registry.containsBeanDefinition(id) )
				{
					return id;
				}
			}

			// An unknown policy class fails with IllegalArgumentException while the XML is parsed.
			Class<?> klazz = ClassUtils.resolveClassName(className, null);

			BeanDefinitionBuilder executorBean = BeanDefinitionBuilder.rootBeanDefinition(klazz);

			// The policy gets the DAO by reference when one exists; otherwise it is registered
			// without one and a warning is logged.
			if (StringUtils.hasText(serviceURLDAOId))
			{
				executorBean.addPropertyReference("serviceURLDAO", serviceURLDAOId);
			}
			else
			{
				logger.warn("A ServiceURLDAO is not available to wire to load balancer " + id);
			}

			registry.registerBeanDefinition(id, executorBean.getBeanDefinition());
			return id;
		}

		/**
		 * Declares the policy configured on a single service, when one can't be found.
		 * If underlying policy specifies a DAO then the one we parsed earlier is assigned over.
		 */
		protected String parseServiceLoadBalancePolicyElement(Element element,
															  BeanDefinitionRegistry registry,
															  String serviceURLDAOId)
		{
			String id = element.getAttribute("policy-id");
			String className = element.getAttribute("policy-class");

			// a service policy is only declared when both id and class are provided
			if (StringUtils.hasText(id) && StringUtils.hasText(className))
			{
				if ( registry.containsBeanDefinition(id) )
				{
					return id;
				}

				Class<?> klazz = ClassUtils.resolveClassName(className, null);

				BeanDefinitionBuilder executorBean = BeanDefinitionBuilder.rootBeanDefinition(klazz);

				if (StringUtils.hasText(serviceURLDAOId))
				{
					executorBean.addPropertyReference("serviceURLDAO", serviceURLDAOId);
				}
				// Unlike the group policy, no warning is logged when there is no DAO.
				registry.registerBeanDefinition(id, executorBean.getBeanDefinition());
			}
			return id;
		}

	}

	/**
	 * Populates the availability exporter, and the checker bean.
	 */
	class AvailabilityCheckerBeanDefinitionParser
		extends AbstractBeanDefinitionParser
	{
		/**
		 * Registers the exporter directly under /availabilityCheck and returns the checker for the
		 * base parser to register under the element's id.
		 */
		protected AbstractBeanDefinition parseInternal(Element element, ParserContext context)
		{
			BeanDefinitionRegistry registry = context.getRegistry();

			BeanDefinitionBuilder exporter =
				BeanDefinitionBuilder.rootBeanDefinition(HttpInvokerServiceExporter.class);

			exporter.addPropertyValue(SERVICE_INTERFACE_ATTRIBUTE,
									  AvailabilityInterface.class);
			// The service object is created here at parse time and held as a literal value, not as
			// a bean reference.
			exporter.addPropertyValue(SERVICE_ATTRIBUTE, new AvailabilityService());

			registry.registerBeanDefinition("/availabilityCheck", exporter.getBeanDefinition());

			BeanDefinitionBuilder checkerBean =
				BeanDefinitionBuilder.rootBeanDefinition(AvailabilityChecker.class);

			ManagedList<RuntimeBeanReference> checksToRun =
				new ManagedList<RuntimeBeanReference>();

			List<Element> taskElements = DomUtils.getChildElementsByTagName(element, AVAILABLE_TASK_ELEMENT);
			for (Element taskElement : taskElements)
			{
				// Each availableTask ref becomes a runtime reference, which the ManagedList lets
				// the container resolve to a bean when the checker is created.
				String beanId = taskElement.getAttribute("ref");
				checksToRun.add(new RuntimeBeanReference(beanId));
			}

			// The tasks are passed in document order as the checker's only constructor argument.
			checkerBean.addConstructorArgValue(checksToRun);
			return checkerBean.getBeanDefinition();
		}


	}

	/**
	 * Return a serviceURLDAO bean id, reference names take precedence.
	 * @param element  the service definition holder
	 * @param context  the content holding the element
	 *
	 * @return the serviceURLDAO bean id, or null if no data source is available
	 */
	String parseServiceURLDAOInformation(Element element, ParserContext context)
	{
		// A serviceURLDAO-ref wins and is returned without checking that such a bean exists;
		// otherwise a shared DAO is found or built, or null comes back when there is no data
		// source.
		String ref = element.getAttribute(SERVICEURLDAOREF_ATTRIBUTE);
		String beanID = StringUtils.hasText(ref) ? ref : getServiceURLDAOBeanDefinition (element, context);
		return beanID;
	}

	/**
	 * If the ID is set explicitly in the XML definition then it is used,
	 * otherwise the bean ID is calculated from the service interface name
	 * by removing the package name and then converting the first alpha charater
	 * of the unqualified service interface name to lower case.
	 *
	 * For example
	 *
	 * 		serviceInterface = "com.ralnoro.myPackage.HelloService" would
	 * 		result in a bean ID = helloService to be generated.
	 *
	 * @param serviceID ID used in XML definition
	 * @param serviceInterface the interface name
	 * @return the bean ID to use in the context registry.
	 */
	static String parseId(String serviceID, String serviceInterface)
	{
		// Example: com.example.HelloServiceInterface drops the package and the Interface suffix to
		// give HelloService, then helloService. A name with no dot starts at index 0. An empty
		// interface name, as when both id and serviceInterface are absent, makes substring(0,1)
		// throw StringIndexOutOfBoundsException.
		String id = serviceID;
		if (!StringUtils.hasText(id))
		{
			// if no ID specified, use the name of the service interface instead.
			// we don't want the package part of the class name, so work back to the last
			// dot in the name and use the rest of it for the Spring bean ID.

			int lastDotIndex = serviceInterface.lastIndexOf('.');
			int lastInterfaceIndex = serviceInterface.lastIndexOf("Interface");
			if (lastInterfaceIndex>-1)
			{
				id = serviceInterface.substring(lastDotIndex + 1, lastInterfaceIndex);
			}
			else
			{
				id = serviceInterface.substring(lastDotIndex + 1);
			}
			// convert to camel case.
			id = id.substring(0,1).toLowerCase() + id.substring(1);
		}
		return id;
	}

	/** create bean of type map for stateful methods
	 *
	 * @param serviceBean -
	 * @param returnsStatefulMethodNameList -
	 * @param returnsStatefulBeanNameList -
	 * @param elementName - element name
	 */
	static void addStatefulMethodsMap(BeanDefinitionBuilder serviceBean,
			                          List<String> returnsStatefulMethodNameList,
			                          List<String> returnsStatefulBeanNameList,
			                          String elementName)
	{
		// Bean names pair with method names by position, so both lists must be non-empty and of
		// equal length; otherwise IllegalStateException names the element.
		if (returnsStatefulBeanNameList==null || returnsStatefulBeanNameList.size()==0)
		{
			throw new IllegalStateException("The " + elementName +
					" element must contain "+RETURNS_STATEFUL_BEAN_NAMES_ATTRIBUTE+" element when "+
					RETURNS_STATEFUL_METHOD_NAMES_ATTRIBUTE + " element is specified.");
		} else if (returnsStatefulBeanNameList.size() != returnsStatefulMethodNameList.size())
		{
			throw new IllegalStateException("The " + elementName +
						" element must have same number of values in "+RETURNS_STATEFUL_METHOD_NAMES_ATTRIBUTE+" element and "+
						RETURNS_STATEFUL_BEAN_NAMES_ATTRIBUTE + " element.");
		}
		ManagedMap<String, Object> returnsStatefulMethodsMap = new ManagedMap<String, Object>();
		for (int i = 0; i < returnsStatefulMethodNameList.size(); i++)
		{
			// Example: methods createA,createB with beans beanA, (trailing comma) map createA to a
			// reference to beanA and keep the empty string for createB as a plain value. A
			// repeated method name keeps its last pairing.
			if (returnsStatefulBeanNameList.get(i).length() > 0){
				returnsStatefulMethodsMap.put(returnsStatefulMethodNameList.get(i),
									new RuntimeBeanReference(returnsStatefulBeanNameList.get(i)));
			}
			else
			{
				returnsStatefulMethodsMap.put(returnsStatefulMethodNameList.get(i),
						returnsStatefulBeanNameList.get(i));
			}
		}
		// Set as a property named returnsStatefulMethodsMap on whatever builder is passed in: the
		// client proxy, the discovered service or the result proxy processor.
		serviceBean.addPropertyValue(RETURNS_STATEFUL_METHODS_MAP, returnsStatefulMethodsMap);
	}	

	/**
	 * Parses out the list names from RETURNS_STATEFUL_BEAN_NAMES_ATTRIBUTE property.
	 *
	 * @param service  the service
	 * @return a list of stateful bean names
	 */
	static List<String> parseReturnsStatefulBeanNames(Element service)
	{
		// Returns an empty list, never null, when the attribute is absent.
		String returnsStatefulMethodNames = service.getAttribute(RETURNS_STATEFUL_BEAN_NAMES_ATTRIBUTE);
		return parseDelimitedString(returnsStatefulMethodNames);
	}	

	/**
	 * Parses out the list names from RETURNS_STATEFUL_METHOD_NAMES_ATTRIBUTE property.
	 *
	 * @param service  the service
	 * @return a list of stateful methods
	 */
	static List<String> parseReturnsStatefulMethodNames(Element service)
	{
		String returnsStatefulMethodNames = service.getAttribute(RETURNS_STATEFUL_METHOD_NAMES_ATTRIBUTE);
		List<String> names = parseDelimitedString(returnsStatefulMethodNames);
		if (null == names)
		{
			names = Collections.emptyList();
		}
		return names;
	}

	/**
	 * Parses out the list names from DELETE_STATEFUL_METHOD_NAMES_ATTRIBUTE property.
	 *
	 * @param service  the service
	 * @return a set of delete methods
	 */
	static Set<String> parseDeleteStatefulMethodNames(Element service)
	{
		String deleteStatefulMethodNames = service.getAttribute(DELETE_STATEFUL_METHOD_NAMES_ATTRIBUTE);
		List<String> list = parseDelimitedString(deleteStatefulMethodNames);

		if (null!=list)
		{
			// The HashSet drops duplicates and order, so remove, close, remove gives the set
			// {remove, close}.
			return new HashSet<String>(list);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Attempts to populate a set of stateful delete method names. If the
	 * attribute defining a single name is present, then it is used, otherwise plural
	 * attribute is retrieved and used. If neither attribute is present, empty set
	 * is returned.
	 *
	 * @param nextService service element to check
	 *
	 * @return contents of the single name, plural names or an empty set.
	 */
	static Set<String> getDeleteMethodNames(Element nextService)
	{
		String deleteStatefulMethodName = nextService.getAttribute(DELETE_STATEFUL_METHOD_NAME_ATTRIBUTE);
		// A non-blank singular attribute wins and the plural one is then ignored; the singleton
		// set it returns is immutable.
		if (StringUtils.hasText(deleteStatefulMethodName))
		{
			return Collections.singleton(deleteStatefulMethodName);
		}
		else
		{
			Set<String> deleteStatefulMethodNameSet =
				parseDeleteStatefulMethodNames(nextService);

			if (null==deleteStatefulMethodNameSet)
			{
				deleteStatefulMethodNameSet = Collections.emptySet();
			}
			return deleteStatefulMethodNameSet;
		}
	}


	/**
	 * Given a string that contains a list of strings, parse the delimited list.
	 *
	 * @param str  the delimited string
	 * @return Returns the list of substrings
	 */
	static List<String> parseDelimitedString(String str)
	{
		List<String> itemList = null;
		// Null or blank input skips splitting and falls through to the empty-list return.
		if (null != str && 0 != str.trim().length())
		{
			Pattern delimPattern = listDelim;
			// Any run of commas with whitespace around them is one delimiter, and the -1 limit
			// keeps trailing empty items: a , b,,c gives [a, b, c], a, gives [a, ""], and ,a gives
			// ["", a]. Arrays.asList returns a fixed-size list.
			String[] nameArr = delimPattern.split(str.trim(), -1);
			if (null != nameArr && 0 != nameArr.length)
			{
				itemList = Arrays.asList(nameArr);
			}
		}

		// if null or empty list, return it as empty not null.
		if (null == itemList)
		{
			return Collections.emptyList();
		}

		return itemList;
	}

	/**
	 * Compiled once and reused by every call to parseDelimitedString.
	 */
	private static Pattern listDelim = Pattern.compile("([\\s]*,[\\s]*)+");

	private String getServiceURLDAOBeanDefinition(
		Element element, ParserContext parserContext)
	{
		String beanName = null;

		BeanDefinitionRegistry beanDefinitionRegistry =
			parserContext.getRegistry();

		// An existing DAO under the fixed id is reused, so the first element that builds one fixes
		// its data source.
		String svcsBeanName = SERVICEURLDAO_BEAN_ID;
		if (beanDefinitionRegistry.containsBeanDefinition(
		        svcsBeanName))
		{
			beanName = SERVICEURLDAO_BEAN_ID;
		}
		else
		{
			// A bean named exactly datasource takes priority over whatever the environment parser
			// resolves for this element.
			String dataSourceBeanName = "datasource";

			// reuse a registered data source bean for the service lookup if there is one.
			String dataSourceRef =
				(beanDefinitionRegistry.
					containsBeanDefinition(dataSourceBeanName)) ?
						dataSourceBeanName :
						EnvPropertiesBeanDefinitionParser.
							getDataSourceReference(element, parserContext);

			if (null==dataSourceRef)
			{
				// A null here leaves every caller to skip DAO wiring and, for the group policy, to
				// log a warning.
				return null;
			}

			BeanDefinitionBuilder serviceUrlDaoBuilder =
				BeanDefinitionBuilder.rootBeanDefinition(ServiceURLDAO.class);
			serviceUrlDaoBuilder.addPropertyReference(
				"dataSource", dataSourceRef);

			BeanDefinition serviceURLDAOBean =
				serviceUrlDaoBuilder.getBeanDefinition();
			// The DAO is registered under the fixed id, which is the id that later elements find
			// and reuse.
			beanName = SERVICEURLDAO_BEAN_ID;
			beanDefinitionRegistry.registerBeanDefinition(
				beanName, serviceURLDAOBean);

			if (logger.isDebugEnabled())
			{
				logger.debug(
					"A " + ServiceURLDAO.class.getName() +
					" bean named " + beanName +
					" has been created using " +
					DataSource.class.getName() + ' ' +
					dataSourceRef);
			}
		}
		return beanName;
	}

}
