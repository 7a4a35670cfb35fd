/*
 * Registers, for each bean the scanner reports as publishable, one exporter bean definition per
 * published interface and supplemental id, so the bean can be invoked remotely. The constructor
 * installs a default scanner and default providers, which setters may replace before the factory
 * is post-processed. postProcessBeanFactory first registers one shared remote invocation executor
 * and then asks the scanner for services. For each published interface outside the excluded
 * package, it builds an exporter from the root class chosen by rootClassProvider. Every annotation
 * processor that applies may then add to that builder or to the registry before the exporter is
 * registered.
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

/**
 * Annotation processor for the publishing annotations.
 * 
 */
public class PublishableServiceAnnotationPostProcessor implements BeanFactoryPostProcessor
{

    /**
     * Name of the shared executor definition; the same constant is used both to register it and to
     * reference it from every exporter, so the two stay in step.
     */
    private final static String REMOTE_EXECUTOR_BEAN_NAME = "com.ralnoro.svcs.remote.executor";

    private static final Logger LOGGER = Logger.getLogger(PublishableServiceAnnotationPostProcessor.class);

    private RootBeanClassProvider rootClassProvider;

    private SupplementalBeanDataProvider idProvider;

    private PublishableServiceScanner scanner;

    /**
     * Prefix of interface names to skip; while null, every published interface gets an exporter.
     */
    private String excludedPackage;

    /**
     * Processors keyed by annotation class; being a HashMap, it gives no fixed order in which the
     * processors run on one exporter.
     */
    private final Map<Class<? extends Annotation>, PublishAnnotationProcessor> processors;

    public void setScanner(final PublishableServiceScanner scanner)
    {
        this.scanner = scanner;
    }

    public void setIdProvider(final SupplementalBeanDataProvider beanIdProvider)
    {
        this.idProvider = beanIdProvider;
    }
    
    public void setRootClassProvider(final RootBeanClassProvider provider)
    {
        this.rootClassProvider = provider;
    }

    public void setExcludedPackage(final String excludedPackage)
    {
        this.excludedPackage = excludedPackage;
    }

    /**
     * Initializes the post processor with default settings.
     */
    public PublishableServiceAnnotationPostProcessor()
    {
        // Defaults used unless a setter replaces them; the setters must run before
        // postProcessBeanFactory reads these fields.
        rootClassProvider = new DefaultRootBeanClassProvider();
        idProvider = new DefaultSupplementalBeanDataProvider();
        scanner = new DefaultPublishableServiceScanner();

        processors = new HashMap<Class<? extends Annotation>, PublishAnnotationProcessor>();
        processors.put(StatefulObjectFactory.class, new StatefulAnnotationProcessor());
        processors.put(Content.class, new ContentAnnotationProcessor());
    }

    /**
     * Called after standard annotations are processed. Finds beans that are annotated and publishes them with the appropriate annotations and exporters.
     * 
     * @param beanFactory The bean factory for the context.
     * 
     * @throws BeansException
     */
    public void postProcessBeanFactory(final ConfigurableListableBeanFactory beanFactory) throws BeansException
    {
        boolean debug = LOGGER.isDebugEnabled();
        // The factory must also implement BeanDefinitionRegistry, or this cast throws
        // ClassCastException.
        final BeanDefinitionRegistry registry = (BeanDefinitionRegistry) beanFactory;

        final BeanDefinitionBuilder executorBuilder = BeanDefinitionBuilder.rootBeanDefinition(DefaultRemoteInvocationExecutor.class);
        // Registered before any exporter is built, so each remoteInvocationExecutor reference
        // added below resolves to this definition.
        registry.registerBeanDefinition(REMOTE_EXECUTOR_BEAN_NAME, executorBuilder.getBeanDefinition());

        final Set<PublishableServiceMetadata> services = scanner.findAutoPublishedServices(beanFactory);

        if (debug) LOGGER.debug("Found " + services.size() + " services to publish.");

        for (final PublishableServiceMetadata metadata : services)
        {
            if (debug) LOGGER.debug("Processing " + metadata.beanName + " service.");

            for (Class<?> iface : metadata.getPublishedInterfaces())
            {
                String interfaceName = iface.getName();
                if (debug) LOGGER.debug("  interface: " + interfaceName);

                // Skip interfaces in the excluded package.
                if (null != excludedPackage && interfaceName.startsWith(excludedPackage))
                {
                    LOGGER.debug("Excluding interface publication due to rule: " + interfaceName);
                }
                else
                {
                    // An empty array registers no exporter for this interface.
                    String[] ids = idProvider.getSupplementalData(metadata, iface);

                    // One exporter is registered per supplemental id.
                    for (String id : ids)
                    {

                        // A fresh builder is made for each id, so properties that processors add
                        // for one id do not carry over to the next.
                        BeanDefinitionBuilder exporterBuilder = BeanDefinitionBuilder.rootBeanDefinition(rootClassProvider.getRootBeanClass(metadata, iface));
                        exporterBuilder.addPropertyValue("serviceInterface", interfaceName);
                        exporterBuilder.addPropertyReference("service", metadata.beanName);
                        exporterBuilder.addPropertyReference("remoteInvocationExecutor", REMOTE_EXECUTOR_BEAN_NAME);

                        for (final Map.Entry<Class<? extends Annotation>, PublishAnnotationProcessor> entry : processors.entrySet())
                        {
                            final PublishAnnotationProcessor processor = entry.getValue();
                            // Every processor is consulted for each exporter; requiresProcessing
                            // decides from the metadata and interface whether it applies.
                            if (processor.requiresProcessing(metadata, iface))
                            {
                                processor.process(metadata, exporterBuilder, registry, iface, id);
                            }
                        }
                        
                        // The bean id starts with the path separator, followed by the interface name.
                        String beanId = "/" + interfaceName;
                        
                        // An empty id adds no suffix.
                        if (!"".equals(id))
                        {
                            // For example, interface com.x.Foo with id 7 gives the bean id
                            // /com.x.Foo-7.
                            beanId += "-" + id;
                        }
                        
                        final BeanDefinitionHolder holder = new BeanDefinitionHolder(exporterBuilder.getBeanDefinition(), beanId);
                        // The definition is registered under beanId; the holder carries no
                        // aliases.
                        BeanDefinitionReaderUtils.registerBeanDefinition(holder, registry);

                    }

                }

            }

        }

    }
}
