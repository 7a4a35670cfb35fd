/*
 * For a bean marked with StatefulObjectFactory, walks its type and every type reachable through
 * its stateful return methods, then adds Spring bean definitions so clients can reach each
 * stateful instance over HTTP. Each stateful type gets an AutoDiscoveredHttpServiceExporter
 * registered under "/" plus the type name, and a holder proxy registered under the bare type name.
 * The exporter's service and each result processor's references point to that holder proxy. Every
 * proxy routes calls through the shared "sas.svcs.statefulServiceProxyInterceptor" bean, which is
 * registered once per registry before anything refers to it. Types that are not stateful objects,
 * such as the factory bean itself, add their post-processors to the caller's exporter builder
 * instead of a new one.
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

/**
 * Processes services annotated with {@link StatefulObjectFactory} and exports the stateful objects they return.
 */
public class StatefulAnnotationProcessor implements PublishAnnotationProcessor {
    /**
     * Logs under this class's category; process checks debug once and reuses the answer for the
     * whole run.
     */
    private static final Logger LOGGER = Logger.getLogger(StatefulAnnotationProcessor.class);

    /**
     * A list of {@link com.ralnoro.svcs.remoting.RemoteInvocationProcessor} used as pre-processors of the stateful exporters.
     */
    private final List<RemoteInvocationProcessor> statefulServiceIdPreProcessorList = new ArrayList<RemoteInvocationProcessor>(1);

    /**
     * Constructs the processor with the stateful service id pre-processor.
     */
    public StatefulAnnotationProcessor() {
        // One pre-processor instance goes into this list, and the same list object is passed as
        // "preProcessors" to every exporter this processor builds, so all those exporters share
        // it.
        statefulServiceIdPreProcessorList.add(new ServerRemoteInvocationStatefulServiceIdProcessor());
    }

    //----------------------------------------------------------
    // PublishAnnotationProcessor
    //----------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    public boolean requiresProcessing(PublishableServiceMetadata publishData, Class<?> serviceInterface) {
        // Decided only by the StatefulObjectFactory annotation on the publish data; the
        // serviceInterface argument plays no part.
        return publishData.hasAnnotation(StatefulObjectFactory.class);
    }

    // Collects the metadata of the given class and, recursively, of every class returned by its stateful methods.
    private void getStatefulMetadata(Class<?> returnClass, Map<Class<?>, StatefulMetadata> statefulObjects, List<Class<?>> statefulObjectsList) {
        // The map also serves as the visited set, so a cycle such as A returning B and B returning
        // A ends after both have been recorded once.
        StatefulMetadata statefulMetadata = statefulObjects.get(returnClass);
        if (statefulMetadata == null) {
            statefulMetadata = new StatefulMetadata(returnClass);
            statefulObjects.put(returnClass, statefulMetadata);
            // Prepending puts later discoveries first. For example, if root R returns A and B, and
            // A returns C, discovery runs R, A, C, B, and the list becomes [B, C, A, R], so the
            // root type is processed last.
            statefulObjectsList.add(0, returnClass);
            Class<?> nextReturnClass;
            for (Map.Entry<String, Class<?>> returnEntry : statefulMetadata.returnMethods.entrySet()) {
                nextReturnClass = returnEntry.getValue();
                if (statefulObjects.get(nextReturnClass) == null) {
                    // Recursion depth grows with the length of the longest chain of return types.
                    getStatefulMetadata(nextReturnClass, statefulObjects, statefulObjectsList);
                }
            }
        }
    }

    //----------------------------------------------------------
    // PublishAnnotationProcessor
    //----------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    public void process(PublishableServiceMetadata publishData, BeanDefinitionBuilder exporterBeanDefinitionBuilder, BeanDefinitionRegistry beanDefinitionRegistry, Class<?> serviceInterface, String beanId) {
        boolean debug = LOGGER.isDebugEnabled();

        //
        // Be sure we have sas.svcs.statefulServiceProxyInterceptor registered!
        //

        registerStatefulProxyInterceptorIfNecessary(beanDefinitionRegistry);

        //
        // Analyze the bean to know what are the stateful objects and construct the metadata
        //

        Map<Class<?>, StatefulMetadata> statefulObjects = new HashMap<Class<?>, StatefulMetadata>();
        List<Class<?>> statefulObjectsList = new ArrayList<Class<?>>();
        // The walk starts from the concrete bean type, not from serviceInterface.
        getStatefulMetadata(publishData.beanType, statefulObjects, statefulObjectsList);

        //
        // Elaborate all these stateful objects in order to export what is necessary
        //

        BeanDefinitionBuilder statefulExporterBeanDefinitionBuilder;
        // Iterates the list rather than the map to keep the prepend order built by
        // getStatefulMetadata; the map only supplies each type's metadata.
        for (Class<?> statefulObjectType : statefulObjectsList) {
            StatefulMetadata statefulMetadata = statefulObjects.get(statefulObjectType);

            if (debug) {
                LOGGER.debug("Processing: " + statefulObjectType.getName() + " with " + statefulMetadata);
            }

            //
            // Process
            //

            ManagedList postProcessList = new ManagedList();

            //
            // For a stateful object, we must create an exporter to allow a client to use the instance.
            //

            statefulExporterBeanDefinitionBuilder = exporterBeanDefinitionBuilder;
            // When the type is not a stateful object, the builder stays the caller's exporter, so
            // any return-method post-processors attach to the original service exporter, and
            // nothing new is registered for it below.
            if (statefulMetadata.isStatefulObject) {
                if (debug) {
                    LOGGER.debug("Creating additional AutoDiscoveredHttpServiceExporter...");
                }

                // Each stateful type gets its own exporter, with the type itself as the exported
                // interface.
                statefulExporterBeanDefinitionBuilder = BeanDefinitionBuilder.rootBeanDefinition(AutoDiscoveredHttpServiceExporter.class);
                statefulExporterBeanDefinitionBuilder.addPropertyValue("serviceInterface", statefulObjectType);

                // Set the exporter's service as a bean reference to the stateful object's proxy
                statefulExporterBeanDefinitionBuilder.addPropertyReference("service", statefulObjectType.getName());
                // Resolved by name when the exporter is created, so a bean named
                // "com.ralnoro.svcs.remote.executor" must be present in the registry by then.
                statefulExporterBeanDefinitionBuilder.addPropertyReference("remoteInvocationExecutor", "com.ralnoro.svcs.remote.executor");

                // Set the stateful service id preprocessors
                statefulExporterBeanDefinitionBuilder.addPropertyValue("preProcessors", statefulServiceIdPreProcessorList);

                //
                // We must handle the deletion methods
                //

                if (statefulMetadata.deleteMethods.size() > 0) {
                    // Deletion handling is added only when the metadata lists delete methods; the
                    // processor receives the method names straight from the metadata.
                    if (debug) {
                        LOGGER.debug("Handling deletion methods...");
                    }

                    // Built as a plain instance rather than a bean definition, so it is embedded
                    // directly in this exporter's post-processor list.
                    StatefulServiceDeletionProcessor statefulServiceExporterDeletionProcessor = new StatefulServiceDeletionProcessor();
                    statefulServiceExporterDeletionProcessor.setDeleteStatefulMethodNames(statefulMetadata.deleteMethods);
                    postProcessList.add(statefulServiceExporterDeletionProcessor);
                }

                //
                // Since we have only one instance to expose, we must use the proxy interceptor to know when to attach an instance to the server
                // proxy holder and when to detach it.
                //

                if (debug) {
                    LOGGER.debug("Building proxy for stateful instance access...");
                }

                // ProxyFactoryBean fetches its target by name from the bean factory, so every
                // stateful type's proxy shares the single "sas.svcs.statefulServiceHolder" bean
                // and differs only in the interfaces it exposes.
                BeanDefinitionBuilder serverHolderProxyDefinitionBuilder = BeanDefinitionBuilder.rootBeanDefinition(ProxyFactoryBean.class);
                serverHolderProxyDefinitionBuilder.addPropertyValue("targetName", "sas.svcs.statefulServiceHolder");

                // The proxy implements both interfaces. It can then act as the exporter's service,
                // typed as the stateful object, and as the result processor's serviceHolder, typed
                // as the holder interface.
                List<Class<?>> proxyInterfaces = new ArrayList<Class<?>>(2);
                proxyInterfaces.add(StatefulServiceHolderInterface.class);
                proxyInterfaces.add(statefulObjectType);
                serverHolderProxyDefinitionBuilder.addPropertyValue("proxyInterfaces", proxyInterfaces);

                List<String> interceptorNameList = new ArrayList<String>(1);
                // This name matches the interceptor that
                // registerStatefulProxyInterceptorIfNecessary guarantees at the start of process.
                interceptorNameList.add("sas.svcs.statefulServiceProxyInterceptor");
                serverHolderProxyDefinitionBuilder.addPropertyValue("interceptorNames", interceptorNameList);

                // Register the proxy under the name the exporter refers to
                beanDefinitionRegistry.registerBeanDefinition(statefulObjectType.getName(), serverHolderProxyDefinitionBuilder.getBeanDefinition());
            }

            //
            // We must handle the returns methods
            //

            if (statefulMetadata.returnMethods.size() > 0) {
                if (debug) {
                    LOGGER.debug("Handling return methods...");
                }

                // Maps each method name to a reference to the bean named after the returned type,
                // which is the holder proxy registered for that type. Because references resolve
                // lazily, it does not matter whether that type has been processed yet.
                ManagedMap returnsStatefulMethodsMap = new ManagedMap();
                for (Map.Entry<String, Class<?>> returnMethodMetadataEntry : statefulMetadata.returnMethods.entrySet()) {
                    returnsStatefulMethodsMap.put(returnMethodMetadataEntry.getKey(), new RuntimeBeanReference(returnMethodMetadataEntry.getValue().getName()));
                }

                BeanDefinitionBuilder statefulServiceResultProxyProcessorDefinitionBuilder = BeanDefinitionBuilder.rootBeanDefinition(ServerRemoteInvocationStatefulServiceResultProxyProcessor.class);
                statefulServiceResultProxyProcessorDefinitionBuilder.addPropertyValue("returnsStatefulMethodsMap", returnsStatefulMethodsMap);
                // Only stateful types have a holder proxy under their own name. For the root
                // factory type there is no such bean, so serviceHolder is left unset.
                if (statefulMetadata.isStatefulObject) {
                    statefulServiceResultProxyProcessorDefinitionBuilder.addPropertyReference("serviceHolder", statefulObjectType.getName());
                }

                // Get the bean definition and generate a name
                AbstractBeanDefinition beanDefinition = statefulServiceResultProxyProcessorDefinitionBuilder.getBeanDefinition();
                // A generated name keeps each processor definition distinct in the registry, even
                // when several types produce one.
                String statefulExporterResultProxyGeneratedId = BeanDefinitionReaderUtils.generateBeanName(beanDefinition, beanDefinitionRegistry);
                beanDefinitionRegistry.registerBeanDefinition(statefulExporterResultProxyGeneratedId, beanDefinition);

                // Add the postprocess
                postProcessList.add(new RuntimeBeanReference(statefulExporterResultProxyGeneratedId));

                // Added after the result proxy processor, so it runs later in this exporter's
                // post-processor list. It receives the same method names as the map's keys.
                ServerRemoteInvocationStatefulServiceResultIdProcessor statefulServiceExporterResultIdProcessor = new ServerRemoteInvocationStatefulServiceResultIdProcessor();
                statefulServiceExporterResultIdProcessor.setReturnsStatefulMethodNames(statefulMetadata.returnMethods.keySet());
                postProcessList.add(statefulServiceExporterResultIdProcessor);
            }

            // Finally, set the postprocess list
            statefulExporterBeanDefinitionBuilder.addPropertyValue("postProcessors", postProcessList);

            //
            // Register what is requested
            //

            if (statefulMetadata.isStatefulObject) {
                if (debug) {
                    LOGGER.debug("Adding stateful definition to registry...");
                }

                // The leading slash keeps the exporter's name distinct from the holder proxy,
                // which was registered under the bare type name.
                beanDefinitionRegistry.registerBeanDefinition("/" + statefulMetadata.type.getName(), statefulExporterBeanDefinitionBuilder.getBeanDefinition());
            }
        }
    }

    //-----------------------------------------------------------
    // Helper METHODS
    //-----------------------------------------------------------

    private void registerStatefulProxyInterceptorIfNecessary(BeanDefinitionRegistry beanDefinitionRegistry) {
        // Checking first makes repeated process calls against the same registry register the
        // interceptor only once.
        if (!beanDefinitionRegistry.containsBeanDefinition("sas.svcs.statefulServiceProxyInterceptor")) {
            BeanDefinitionBuilder interceptor = BeanDefinitionBuilder.rootBeanDefinition(StatefulServiceProxyInterceptor.class);
            beanDefinitionRegistry.registerBeanDefinition("sas.svcs.statefulServiceProxyInterceptor", interceptor.getBeanDefinition());
        }
    }
}
