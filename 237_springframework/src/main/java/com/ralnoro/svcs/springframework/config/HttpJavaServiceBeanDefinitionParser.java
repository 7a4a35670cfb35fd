/*
 * Turns a container element into one HTTP invoker exporter bean per child service element and
 * returns a list bean holding the exported interface names. For each child, the service's delete
 * methods and stateful-return methods decide which pre- and postprocessors are built. Each kind of
 * processor is added only when the matching method list is non-empty. The flag from
 * doesAnyElementReturnStatefulBean is computed once, before the loop, and picks between the
 * proxying and the URI-based processor sets for every child. A service that needs no processors
 * gets the plain HttpInvokerServiceExporter; any other service gets
 * PostProcessingHttpInvokerServiceExporter.
 */
package com.ralnoro.svcs.springframework.config;

import com.ralnoro.svcs.cluster.httpinvoker.stateful.ServerRemoteInvocationStatefulServiceResultURIProcessor;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.ServerRemoteInvocationStatefulServiceURIProcessor;
import com.ralnoro.svcs.remoting.RemoteInvocationProcessor;
import com.ralnoro.svcs.remoting.httpinvoker.PostProcessingHttpInvokerServiceExporter;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.ServerRemoteInvocationStatefulServiceIdProcessor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.ServerRemoteInvocationStatefulServiceResultIdProcessor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.ServerRemoteInvocationStatefulServiceResultProxyProcessor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceDeletionProcessor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.config.ListFactoryBean;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.ManagedList;
import org.springframework.beans.factory.xml.AbstractBeanDefinitionParser;
import org.springframework.beans.factory.xml.ParserContext;
import org.springframework.remoting.httpinvoker.HttpInvokerServiceExporter;
import org.springframework.util.StringUtils;
import org.springframework.util.xml.DomUtils;
import org.w3c.dom.Element;

/**
 * Bean definition parser that registers an HTTP invoker exporter for each service and returns a list of the exported
 * service interfaces.
 */
public class HttpJavaServiceBeanDefinitionParser extends AbstractBeanDefinitionParser {

	private static final Logger LOGGER = Logger.getLogger(HttpJavaServiceBeanDefinitionParser.class);

	/**
	 * Attribute on the container element naming the bean that becomes each exporter's
	 * remoteInvocationExecutor; one value is shared by every child service.
	 */
	public static final String REMOTE_SERVICE_EXECUTOR_REF_ATTR = "executor-ref";

	/**
	 * Element name for the root parent element for this namespace.
	 */
	public static final String REMOTE_SERVICES_ELEMENT = "httpJavaServices";

	/**
	 * Tag of the direct child elements; each match yields one registered exporter and one entry in
	 * the returned list.
	 */
	public static final String REMOTE_SERVICE_ELEMENT = "httpJavaService";

	/**
	 * Stops at the first child whose returned-stateful-bean list is non-empty. The answer covers
	 * the whole container, so one such child switches all siblings into proxying mode.
	 */
	private static boolean doesAnyElementReturnStatefulBean(List<Element> elements) {
		for (Element nextService : elements) {
			List<String> returnsStatefulBeanNameList = SvcsNamespaceHandler.parseReturnsStatefulBeanNames(nextService);
			if (!returnsStatefulBeanNameList.isEmpty()) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected AbstractBeanDefinition parseInternal(Element element, ParserContext context) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Parsing bean definition " + REMOTE_SERVICES_ELEMENT);
		}

		// retrieve the registry
		BeanDefinitionRegistry registry = context.getRegistry();

		// The returned definition is a ListFactoryBean. Its sourceList is attached here, while
		// still empty, and the loop below appends one serviceInterface string per child.
		BeanDefinitionBuilder listBean = BeanDefinitionBuilder.rootBeanDefinition(ListFactoryBean.class);
		List<String> list = new ArrayList<String>();
		listBean.addPropertyValue("sourceList", list);

		// The container id is used only in debug messages.
		String containerElId = element.getAttribute("id");
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Parsing bean definition " + REMOTE_SERVICES_ELEMENT + "(" + containerElId + ")");
		}
		String executorRef = element.getAttribute(REMOTE_SERVICE_EXECUTOR_REF_ATTR);
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Found remote invocation executor for " + REMOTE_SERVICES_ELEMENT
					+ " with reference '" + executorRef + "'");
		}
		// Only direct children with this tag are processed; with none, no exporter is registered
		// and the list stays empty.
		List<Element> serviceElements = DomUtils.getChildElementsByTagName(element, REMOTE_SERVICE_ELEMENT);
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Found " + serviceElements.size() + " " + REMOTE_SERVICE_ELEMENT + "(s) for " + REMOTE_SERVICES_ELEMENT
					+ "(" + containerElId + ")");
		}
		// Evaluated before the loop because every child's processor choice depends on all
		// children, not just itself.
		boolean proxyingLocalBeans = doesAnyElementReturnStatefulBean(serviceElements);
		for (Element nextService : serviceElements) {
			String serviceInterface = nextService.getAttribute("serviceInterface");
			String serviceName = nextService.getAttribute("service");
			// The id picks the exporter's bean name and the result-proxy bean name; without an id
			// the service bean name is used.
			String id = nextService.getAttribute("id");
			if (!StringUtils.hasText(id)) {
				id = serviceName;
			}
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Processing " + REMOTE_SERVICE_ELEMENT + "(" + id + ")  serviceInterface=" + serviceInterface
						+ ", serviceName=" + serviceName);
			}

			// create list of preprocessors
			List<RemoteInvocationProcessor> preprocessors = new ArrayList<RemoteInvocationProcessor>(2);

			// create list of postprocessors
			ManagedList postProcessors = new ManagedList(2);

			// A non-empty list adds the result-ID postprocessor below, plus either the proxying or
			// the URI-based result handling.
			List<String> returnsStatefulMethodNameList = SvcsNamespaceHandler.parseReturnsStatefulMethodNames(nextService);
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(id + " has " + returnsStatefulMethodNameList.size() + " stateful return methods: "
						+ returnsStatefulMethodNameList);
			}
			List<String> returnsStatefulBeanNameList = SvcsNamespaceHandler.parseReturnsStatefulBeanNames(nextService);
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(id + " has " + returnsStatefulBeanNameList.size() + " returned stateful beans: "
						+ returnsStatefulBeanNameList);
			}

			// A non-empty set adds the ID preprocessor and a URI preprocessor.
			Set<String> deleteMethods = SvcsNamespaceHandler.getDeleteMethodNames(nextService);
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(id + " has " + deleteMethods.size() + " delete methods: " + deleteMethods);
			}
			// Kept outside the delete block so the stateful-return block can reuse it: a service
			// with both delete methods and stateful-return methods ends up with just one URI
			// preprocessor.
			ServerRemoteInvocationStatefulServiceURIProcessor uriProcessor = null;
			if (!deleteMethods.isEmpty()) {
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug(getLogMessageAddingPreprocessor(ServerRemoteInvocationStatefulServiceIdProcessor.class.getName(), id));
				}
				// Added first, so the ID processor runs ahead of the URI processor in the
				// preprocessor list.
				preprocessors.add(new ServerRemoteInvocationStatefulServiceIdProcessor());

				/*
				 * The URI processor is added whether or not local beans are being proxied.
				 */
				uriProcessor = new ServerRemoteInvocationStatefulServiceURIProcessor();

				// In proxying mode the delete names go to a deletion postprocessor, and the URI
				// processor is left without them. Proxy information is registered from the
				// container element, not the child.
				if (proxyingLocalBeans) {
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug(getLogMessageAddingPostprocessor(StatefulServiceDeletionProcessor.class
								.getName(), id));
					}
					StatefulServiceDeletionProcessor deletionProcessor = new StatefulServiceDeletionProcessor();
					deletionProcessor.setDeleteStatefulMethodNames(deleteMethods);
					postProcessors.add(deletionProcessor);

					SvcsNamespaceHandler.parseStatefulServiceProxyInformation(element, registry, serviceName,
							serviceInterface);
				}
				else {
					// proxying not enabled... add the delete methods to the URI processor created above
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Setting delete methods on " + ServerRemoteInvocationStatefulServiceURIProcessor.class.getName()
								+ " for " + id);
					}
					// Without proxying, the URI processor itself carries the delete method names.
					uriProcessor.setDeleteStatefulMethodNames(deleteMethods);
				}
				// add the URI processor for the delete methods
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug(getLogMessageAddingPreprocessor(ServerRemoteInvocationStatefulServiceURIProcessor.class
							.getName(), id));
				}
				// The same URI processor is added in both branches, so only its configuration
				// differs by mode.
				preprocessors.add(uriProcessor);
			}
			if (!returnsStatefulMethodNameList.isEmpty()) {
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug(getLogMessageAddingPostprocessor(ServerRemoteInvocationStatefulServiceResultIdProcessor.class
							.getName(), id));
				}
				// Copied into a set, so repeated method names count once; the same set instance is
				// given to both result processors.
				Set<String> statefulMethodNamesSet = new HashSet<String>(returnsStatefulMethodNameList);
				ServerRemoteInvocationStatefulServiceResultIdProcessor resultIdProcessor = new ServerRemoteInvocationStatefulServiceResultIdProcessor();
				resultIdProcessor.setReturnsStatefulMethodNames(statefulMethodNamesSet);

				// Proxying needs a URI preprocessor even with no delete methods. For example, a
				// service with no delete methods but one stateful-return method gets one here, and
				// it is the only preprocessor.
				if (proxyingLocalBeans) {
					if (null == uriProcessor) {
						if (LOGGER.isDebugEnabled()) {
							LOGGER.debug("Adding " + ServerRemoteInvocationStatefulServiceURIProcessor.class.getName()
									+ " as preprocessor for " + id
									+ " since one was not already added and we have a return stateful method name list");
						}
						uriProcessor = new ServerRemoteInvocationStatefulServiceURIProcessor();
						preprocessors.add(uriProcessor);
					}
					// For example, id "orders" registers a separate bean
					// "ordersResultProxyProcessor". The exporter points to it by
					// RuntimeBeanReference, ahead of the result-ID postprocessor.
					String resultProxyProcessorId = id + "ResultProxyProcessor";
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Registering bean of type " + ServerRemoteInvocationStatefulServiceResultProxyProcessor.class
								.getName() + " with id " + resultProxyProcessorId + " and adding it as a postprocessor for " + id);
					}
					BeanDefinitionBuilder resultProxyProcessorBean = BeanDefinitionBuilder
							.rootBeanDefinition(ServerRemoteInvocationStatefulServiceResultProxyProcessor.class);
					// The helper receives both method names and returned bean names, plus the
					// element name.
					SvcsNamespaceHandler.addStatefulMethodsMap(resultProxyProcessorBean, returnsStatefulMethodNameList,
							returnsStatefulBeanNameList, REMOTE_SERVICE_ELEMENT);
					registry.registerBeanDefinition(resultProxyProcessorId, resultProxyProcessorBean.getBeanDefinition());
					postProcessors.add(new RuntimeBeanReference(resultProxyProcessorId));
					postProcessors.add(resultIdProcessor);
				}
				else {
					// Not proxying locally, so we need to get the object ID of the returned objects of this call
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug(getLogMessageAddingPostprocessor(ServerRemoteInvocationStatefulServiceResultURIProcessor.class
								.getName(), id));
					}
					// Without proxying, the result-ID postprocessor runs first and the URI result
					// postprocessor second.
					ServerRemoteInvocationStatefulServiceResultURIProcessor uriResultProcessor = new ServerRemoteInvocationStatefulServiceResultURIProcessor();
					uriResultProcessor.setReturnsStatefulMethodNames(statefulMethodNamesSet);
					// add the id processor as a post processor as well as the URI result post processor
					postProcessors.add(resultIdProcessor);
					postProcessors.add(uriResultProcessor);
				}
			}
			// Create the service exporter
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Created a total of " + preprocessors.size() + " preprocessors and " + postProcessors.size()
						+ " postprocessors for " + id);
			}
			BeanDefinitionBuilder serviceBean;

			// Both lists are empty only when the service has no delete methods and no
			// stateful-return methods.
			if (preprocessors.isEmpty() && postProcessors.isEmpty()) {
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Preprocessors and postprocessors are empty, using bean type "
							+ HttpInvokerServiceExporter.class.getName() + " for bean " + id);
				}
				serviceBean = BeanDefinitionBuilder.rootBeanDefinition(HttpInvokerServiceExporter.class);
			}
			else {
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Preprocessors and postprocessors are not empty, using bean type "
							+ PostProcessingHttpInvokerServiceExporter.class.getName() + " for bean " + id);
				}
				serviceBean = BeanDefinitionBuilder.rootBeanDefinition(PostProcessingHttpInvokerServiceExporter.class);
				// Each property is set only when its list has entries, so a service with
				// postprocessors alone leaves preProcessors unset.
				if (!preprocessors.isEmpty()) {
					serviceBean.addPropertyValue("preProcessors", preprocessors);
				}
				if (!postProcessors.isEmpty()) {
					serviceBean.addPropertyValue("postProcessors", postProcessors);
				}
			}
			// The executor and service bean are bound by reference, while serviceInterface is
			// passed as the string value.
			serviceBean.addPropertyReference("remoteInvocationExecutor", executorRef);
			serviceBean.addPropertyReference("service", serviceName);
			serviceBean.addPropertyValue("serviceInterface", serviceInterface);
			// the exporter is registered under a path-style bean name
			String registeredId = "/" + id;
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Registering exported bean as " + registeredId);
			}
			registry.registerBeanDefinition(registeredId, serviceBean.getBeanDefinition());
			// Names are appended in element order; a repeated interface appears more than once.
			list.add(serviceInterface);
		}
		return listBean.getBeanDefinition();
	}

	/**
	 * Builds the shared debug text for preprocessor additions.
	 */
	private static String getLogMessageAddingPreprocessor(String className, String id) {
		return "Adding " + className + " as preprocessor for " + id;
	}

	/**
	 * Builds the shared debug text for postprocessor additions.
	 */
	private static String getLogMessageAddingPostprocessor(String className, String id) {
		return "Adding " + className + " as postprocessor for " + id;
	}

}
