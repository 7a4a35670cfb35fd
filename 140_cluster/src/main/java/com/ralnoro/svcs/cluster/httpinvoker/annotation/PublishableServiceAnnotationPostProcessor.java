/*
 * Turns beans found by the scanner into HTTP exporter bean definitions before any bean is created.
 * A single DefaultRemoteInvocationExecutor definition is registered first and shared by every
 * exporter. Then the nested loops run over each service, each published interface and each
 * supplemental id from idProvider. Each pass builds a definition of the class chosen by
 * rootClassProvider, wires the interface name, the target bean and the executor, and lets each
 * accepting annotation processor add properties or extra definitions. The setters must be called
 * before the container runs postProcessBeanFactory.
 */
package com.ralnoro.svcs.cluster.httpinvoker.annotation;

import com.ralnoro.framework.annotation.services.Content;
import com.ralnoro.framework.annotation.services.StatefulObjectFactory;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanDefinitionHolder;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionReaderUtils;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.remoting.support.DefaultRemoteInvocationExecutor;

public class PublishableServiceAnnotationPostProcessor implements BeanFactoryPostProcessor {

    /**
     * StatefulAnnotationProcessor refers to this same name as a literal, so the two strings must
     * stay equal.
     */
    private static final String REMOTE_EXECUTOR_BEAN_NAME = "com.ralnoro.svcs.remote.executor";

    private static final Logger logger = Logger.getLogger(PublishableServiceAnnotationPostProcessor.class);

    private RootBeanClassProvider rootClassProvider = new DefaultRootBeanClassProvider();

    /**
     * Provides supplemental bean configuration data. Default is an empty string.
     */
    private SupplementalBeanDataProvider idProvider = new DefaultSupplementalBeanDataProvider();

    private PublishableServiceScanner scanner = new DefaultPublishableServiceScanner();

    /**
     * Keyed by annotation class, so the constructor holds at most one processor per annotation.
     * HashMap order means processors run in no fixed order for a given exporter.
     */
    private Map<Class<? extends Annotation>, PublishAnnotationProcessor> processors = new HashMap<Class<? extends Annotation>, PublishAnnotationProcessor>();

    public void setScanner(PublishableServiceScanner scanner) {
        this.scanner = scanner;
    }

    public void setIdProvider(SupplementalBeanDataProvider beanIdProvider) {
        this.idProvider = beanIdProvider;
    }

    public void setRootClassProvider(RootBeanClassProvider provider) {
        this.rootClassProvider = provider;
    }

    public PublishableServiceAnnotationPostProcessor() {
        // register default annotation processors.
        processors.put(StatefulObjectFactory.class, new StatefulAnnotationProcessor());
        processors.put(Content.class, new ContentAnnotationProcessor());
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.springframework.beans.factory.config.BeanFactoryPostProcessor#postProcessBeanFactory(org.springframework.beans.factory.config.ConfigurableListableBeanFactory)
     */
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
        boolean debug = logger.isDebugEnabled();

        // The cast fails with ClassCastException for a factory that is not also a registry.
        BeanDefinitionRegistry registry = (BeanDefinitionRegistry) beanFactory;

        // -- Register our default service executor
        BeanDefinitionBuilder executorBuilder = BeanDefinitionBuilder.rootBeanDefinition(DefaultRemoteInvocationExecutor.class);
        // Registered on every call; if the name already exists, the factory's overriding rule
        // decides whether it replaces or fails.
        registry.registerBeanDefinition(REMOTE_EXECUTOR_BEAN_NAME, executorBuilder.getBeanDefinition());

        // find services that are publishable
        Set<PublishableServiceMetadata> services = this.scanner.findAutoPublishedServices(beanFactory);

        if (debug) {
            logger.debug("Found " + services.size() + " services to publish.");
        }

        for (PublishableServiceMetadata metadata : services) {
            if (debug) {
                logger.debug("Processing " + metadata.beanName + " service.");
            }

            for (Class<?> iface : metadata.getPublishedInterfaces()) {
                String interfaceName = iface.getName();

                if (debug) {
                    logger.debug("  interface: " + interfaceName);
                }

                // Example: interface com.x.Repo with ids {"doc","image"} gives beans
                // "/com.x.Repo-doc" and "/com.x.Repo-image"; the default {""} gives just
                // "/com.x.Repo".
                String[] ids = this.idProvider.getSupplementalData(metadata, iface);

                // -- creates one service per supplemental id
                for (String id : ids) {

                    // A fresh builder per id keeps properties set by processors for one id out of
                    // the next.
                    BeanDefinitionBuilder exporterBuilder = BeanDefinitionBuilder.rootBeanDefinition(this.rootClassProvider.getRootBeanClass(metadata, iface));
                    exporterBuilder.addPropertyValue("serviceInterface", interfaceName);
                    exporterBuilder.addPropertyReference("service", metadata.beanName);

                    // -- Provide our default service executor to this service
                    exporterBuilder.addPropertyReference("remoteInvocationExecutor", REMOTE_EXECUTOR_BEAN_NAME);

                    // -- process annotations
                    for (Map.Entry<Class<? extends Annotation>, PublishAnnotationProcessor> entry : processors.entrySet()) {
                        PublishAnnotationProcessor processor = entry.getValue();
                        if (processor.requiresProcessing(metadata, iface)) {
                            // The id goes in as data; ContentAnnotationProcessor stores it as
                            // objectType.
                            processor.process(metadata, exporterBuilder, registry, iface, id);
                        }
                    }

                    // The leading slash lets ServicePublisher append the bean name directly to its
                    // context when building the published URL.
                    String beanId = "/" + interfaceName;
                    if (!"".equals(id)) {
                        beanId = beanId + "-" + id;
                    }
                    BeanDefinitionHolder holder = new BeanDefinitionHolder(exporterBuilder.getBeanDefinition(), beanId);
                    // Two beans publishing the same interface with the same id yield the same
                    // name, and the registry's overriding rule decides the outcome.
                    BeanDefinitionReaderUtils.registerBeanDefinition(holder, registry);
                }
            }
        }
    }
}
