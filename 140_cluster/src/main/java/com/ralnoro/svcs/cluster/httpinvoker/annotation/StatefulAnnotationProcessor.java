/*
 * Adds the server-side wiring for beans marked StatefulObjectFactory to the exporter definitions
 * being generated. Starting from the bean's type, getStatefulMetadata follows the classes returned
 * by its returnMethods recursively and collects each class once. A class flagged as stateful gets
 * its own AutoDiscoveredHttpServiceExporter, an id pre-processor, an optional deletion processor
 * and a ProxyFactoryBean, named after the class, that reaches instances through the holder bean
 * and the shared interceptor. Any class that returns stateful objects gets a result proxy
 * processor and a result id processor in its exporter's postProcessors. The interceptor definition
 * is registered once per registry and is shared by all of these proxies.
 */
package com.ralnoro.svcs.cluster.httpinvoker.annotation;

import com.ralnoro.framework.annotation.services.StatefulObjectFactory;
import com.ralnoro.svcs.cluster.httpinvoker.AutoDiscoveredHttpServiceExporter;
import com.ralnoro.svcs.remoting.RemoteInvocationProcessor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.ServerRemoteInvocationStatefulServiceIdProcessor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.ServerRemoteInvocationStatefulServiceResultIdProcessor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.ServerRemoteInvocationStatefulServiceResultProxyProcessor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceDeletionProcessor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceHolderInterface;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceProxyInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.aop.framework.ProxyFactoryBean;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionReaderUtils;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.ManagedList;
import org.springframework.beans.factory.support.ManagedMap;

public class StatefulAnnotationProcessor implements PublishAnnotationProcessor {

    private static final Logger logger = Logger.getLogger(StatefulAnnotationProcessor.class);

    /**
     * One list instance, built once per processor, is handed to every stateful exporter's
     * preProcessors property.
     */
    private List<RemoteInvocationProcessor> statefulServiceIdPreProcessorList = new ArrayList<RemoteInvocationProcessor>(1);

    public StatefulAnnotationProcessor() {
        statefulServiceIdPreProcessorList.add(new ServerRemoteInvocationStatefulServiceIdProcessor());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.cluster.httpinvoker.annotation.PublishAnnotationProcessor#requiresProcessing(com.ralnoro.svcs.cluster.httpinvoker.annotation.PublishableServiceMetadata,
     *      java.lang.Class)
     */
    public boolean requiresProcessing(PublishableServiceMetadata metadata, Class<?> iface) {
        return metadata.hasAnnotation(StatefulObjectFactory.class);
    }

    /**
     * Depth-first walk in which the map doubles as the visited set, so cycles in return types end.
     * Example: if Factory returns Session and Session returns Cursor, the list becomes [Cursor,
     * Session, Factory].
     */
    private void getStatefulMetadata(Class<?> type, Map<Class<?>, StatefulMetadata> map, List<Class<?>> list) {
        StatefulMetadata metadata = map.get(type);
        if (metadata == null) {
            metadata = new StatefulMetadata(type);
            map.put(type, metadata);
            // -- add to beginning so that dependents come first.
            list.add(0, type);

            // -- find additional classes that need processing
            for (Map.Entry<String, Class<?>> entry : metadata.returnMethods.entrySet()) {
                Class<?> nextClass = entry.getValue();
                // A class already in the map is skipped, so each type yields one StatefulMetadata.
                if (map.get(nextClass) == null) {
                    getStatefulMetadata(nextClass, map, list);
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.cluster.httpinvoker.annotation.PublishAnnotationProcessor#process(com.ralnoro.svcs.cluster.httpinvoker.annotation.PublishableServiceMetadata,
     *      org.springframework.beans.factory.support.BeanDefinitionBuilder,
     *      org.springframework.beans.factory.support.BeanDefinitionRegistry,
     *      java.lang.Class, java.lang.String)
     */
    public void process(PublishableServiceMetadata metadata, BeanDefinitionBuilder builder, BeanDefinitionRegistry registry, Class<?> iface, String data) {
        boolean debug = logger.isDebugEnabled();

        // -- Make sure the stateful proxy interceptor is registered.
        registerStatefulProxyInterceptorIfNecessary(registry);

        // -- Generate a list of all stateful classes in this object.

        Map<Class<?>, StatefulMetadata> statefulObjects = new HashMap<Class<?>, StatefulMetadata>();
        List<Class<?>> statefulObjectsList = new ArrayList<Class<?>>();
        // Map and list are fresh on each call, and process runs once per interface and id. The
        // same definitions are therefore registered again under the same names, and the registry's
        // overriding rule decides the outcome.
        getStatefulMetadata(metadata.beanType, statefulObjects, statefulObjectsList);

        for (Class<?> type : statefulObjectsList) {
            StatefulMetadata statefulMetadata = statefulObjects.get(type);

            if (debug) {
                logger.debug("Processing: " + type.getName() + " with " + statefulMetadata);
            }

            ManagedList postProcessors = new ManagedList();
            // Classes not flagged stateful put their processors on the caller's exporter builder.
            BeanDefinitionBuilder currentBuilder = builder;
            if (statefulMetadata.isStatefulObject) {
                if (debug) {
                    logger.debug("Creating additional AutoDiscoveredHttpServiceExporter...");
                }
                // The new exporter serves the stateful class itself as its interface.
                currentBuilder = BeanDefinitionBuilder.rootBeanDefinition(AutoDiscoveredHttpServiceExporter.class);
                currentBuilder.addPropertyValue("serviceInterface", type);
                // The target is the ProxyFactoryBean registered a few lines below under the class
                // name; references are resolved by name later, so the order of registration does
                // not matter.
                currentBuilder.addPropertyReference("service", type.getName());
                // -- Provide our default service executor to this service
                currentBuilder.addPropertyReference("remoteInvocationExecutor", "com.ralnoro.svcs.remote.executor");
                currentBuilder.addPropertyValue("preProcessors", statefulServiceIdPreProcessorList);

                // See if deletion is necessary....
                if (statefulMetadata.deleteMethods.size() > 0) {
                    if (debug) {
                        logger.debug("Handling deletion methods...");
                    }
                    StatefulServiceDeletionProcessor deletionProcessor = new StatefulServiceDeletionProcessor();
                    deletionProcessor.setDeleteStatefulMethodNames(statefulMetadata.deleteMethods);
                    postProcessors.add(deletionProcessor);
                }

                // create a proxy for access to this bean.
                if (debug) {
                    logger.debug("Building proxy for stateful instance access...");
                }
                BeanDefinitionBuilder proxyBuilder = BeanDefinitionBuilder.rootBeanDefinition(ProxyFactoryBean.class);
                // Nothing in this processor registers a bean of this name, so the context has to
                // define it.
                proxyBuilder.addPropertyValue("targetName", "sas.svcs.statefulServiceHolder");
                List<Class<?>> proxyInterfaces = new ArrayList<Class<?>>(2);
                proxyInterfaces.add(StatefulServiceHolderInterface.class);
                // ProxyFactoryBean accepts only interfaces here, so every class flagged stateful
                // has to be an interface.
                proxyInterfaces.add(type);
                proxyBuilder.addPropertyValue("proxyInterfaces", proxyInterfaces);
                List<String> interceptorNames = new ArrayList<String>(1);
                interceptorNames.add("sas.svcs.statefulServiceProxyInterceptor");
                proxyBuilder.addPropertyValue("interceptorNames", interceptorNames);
                registry.registerBeanDefinition(type.getName(), proxyBuilder.getBeanDefinition());
            }

            // returnMethods maps a method name to the stateful class that method returns.
            if (statefulMetadata.returnMethods.size() > 0) {
                if (debug) {
                    logger.debug("Handling return methods...");
                }
                ManagedMap statefulMethodsMap = new ManagedMap();
                for (Map.Entry<String, Class<?>> methodEntry : statefulMetadata.returnMethods.entrySet()) {
                    // -- add a reference to this bean to the return methods needing proxied.
                    statefulMethodsMap.put(methodEntry.getKey(), new RuntimeBeanReference(methodEntry.getValue().getName()));
                }

                // create proxy to handle returning proxy.

                BeanDefinitionBuilder resultProxyBuilder = BeanDefinitionBuilder.rootBeanDefinition(ServerRemoteInvocationStatefulServiceResultProxyProcessor.class);
                resultProxyBuilder.addPropertyValue("returnsStatefulMethodsMap", statefulMethodsMap);
                AbstractBeanDefinition resultProxyDef = resultProxyBuilder.getBeanDefinition();
                // A generated name lets each class that needs one have its own result proxy
                // processor without clashing.
                String resultProxyGeneratedId = BeanDefinitionReaderUtils.generateBeanName(resultProxyDef, registry);
                registry.registerBeanDefinition(resultProxyGeneratedId, resultProxyDef);

                // List order is deletion processor (if any), then result proxy processor, then
                // result id processor.
                postProcessors.add(new RuntimeBeanReference(resultProxyGeneratedId));

                ServerRemoteInvocationStatefulServiceResultIdProcessor resultIdProcessor = new ServerRemoteInvocationStatefulServiceResultIdProcessor();
                resultIdProcessor.setReturnsStatefulMethodNames(statefulMetadata.returnMethods.keySet());
                postProcessors.add(resultIdProcessor);
            }

            // For classes not flagged stateful this sets postProcessors on the caller's builder;
            // the root type comes last in the list, so its value is the last one set there.
            currentBuilder.addPropertyValue("postProcessors", postProcessors);

            if (statefulMetadata.isStatefulObject) {
                if (debug) {
                    logger.debug("Adding stateful definition to registry...");
                }
                // The "/" plus class name scheme matches the exporter names in
                // PublishableServiceAnnotationPostProcessor, so the class name becomes the URL
                // path.
                registry.registerBeanDefinition("/" + statefulMetadata.type.getName(), currentBuilder.getBeanDefinition());
            }

        }

    }

    private void registerStatefulProxyInterceptorIfNecessary(BeanDefinitionRegistry registry) {
        // find (and create) the interceptor

        if (!registry.containsBeanDefinition("sas.svcs.statefulServiceProxyInterceptor")) {
            BeanDefinitionBuilder interceptorDef = BeanDefinitionBuilder.rootBeanDefinition(StatefulServiceProxyInterceptor.class);
            registry.registerBeanDefinition("sas.svcs.statefulServiceProxyInterceptor", interceptorDef.getBeanDefinition());
        }

    }
}
