package com.ralnoro.svcs.cluster.httpinvoker.annotation;

import com.ralnoro.framework.annotation.services.Content;
import com.ralnoro.framework.annotation.services.ContentAlias;
import com.ralnoro.framework.annotation.services.ContentAliases;
import com.ralnoro.svcs.cluster.httpinvoker.content.ContentAliasExporter;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.BeanDefinitionHolder;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionReaderUtils;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.core.annotation.AnnotationUtils;

/**
 * Processes metadata on beans to publish services. Services are published for any bean that has a {@link Content} annotation and a {@link ContentAlias} or {@link ContentAliases} annotation.
 */
public class ContentAliasAnnotationProcessor implements BeanFactoryPostProcessor
{

    /**
     * The log4j logger.
     */
    private static final Logger LOGGER = Logger.getLogger(ContentAliasAnnotationProcessor.class);

    /**
     * Called after standard annotations are processed. Finds beans that have a ContentAlias service and publishes them with the appropriate SOBJ types/IDs.
     * 
     * @param beanFactory
     * @throws BeansException
     */
    public void postProcessBeanFactory(final ConfigurableListableBeanFactory beanFactory) throws BeansException
    {
        boolean debug = LOGGER.isDebugEnabled();
        // The factory must also be a BeanDefinitionRegistry, or this cast throws
        // ClassCastException.
        final BeanDefinitionRegistry registry = (BeanDefinitionRegistry) beanFactory;

        final Set<ContentAliasMetadata> services = findAliasedServices(beanFactory);

        if (debug) LOGGER.debug("Found " + services.size() + " aliases to publish.");

        for (final ContentAliasMetadata metadata : services)
        {
            if (debug) LOGGER.debug("Processing " + metadata.beanName + " service.");

            // list of aliases for content supported by the service, broken down by alias type
            final Map<String, Class<?>[]> aliases = metadata.getAliasMap();
            // This cannot be null: isAliased only admits classes that carry @Content.
            final String[] objectTypes = metadata.getObjectTypes();

            // Definitions are multiplied out. For example, 2 support services and 3 object types
            // under one alias type give 6 exporter definitions.
            for (String aliasType : aliases.keySet())
            {
                if (debug) LOGGER.debug("  aliasType: " + aliasType);

                final Class<?>[] supportServices = aliases.get(aliasType);
                for (int i = 0; i < supportServices.length; i++)
                {
                    final Class<?> supportService = supportServices[i];
                    final String interfaceName = supportService.getName();

                    for (int j = 0; j < objectTypes.length; j++)
                    {
                        final String objectType = objectTypes[j];

                        // one exporter per interface and object type, keyed by both
                        String beanId = interfaceName + "-" + objectType;

                        // The exporter gets the interface, object type and alias type only. It
                        // holds no reference to the annotated bean.
                        BeanDefinitionBuilder exporterBuilder = BeanDefinitionBuilder.rootBeanDefinition(ContentAliasExporter.class);
                        exporterBuilder.addPropertyValue("serviceInterface", interfaceName);
                        exporterBuilder.addPropertyValue("objectType", objectType);
                        exporterBuilder.addPropertyValue("aliasType", aliasType);

                        final BeanDefinitionHolder holder = new BeanDefinitionHolder(exporterBuilder.getBeanDefinition(), beanId);
                        // The same interface and object type under another alias type, or on
                        // another bean, produce the same id. The registry then replaces the
                        // earlier definition or throws, depending on whether overriding is
                        // allowed.
                        BeanDefinitionReaderUtils.registerBeanDefinition(holder, registry);
                    }
                }

            }
        }
    }

    /**
     * Finds services with the ContentAlias meta-data.
     * 
     * @param beanFactory The bean factory to search for services in.
     * @return The set of all services meeting the requirements.
     */
    private Set<ContentAliasMetadata> findAliasedServices(final ConfigurableListableBeanFactory beanFactory)
    {
        final Set<ContentAliasMetadata> aliasedServices = new HashSet<ContentAliasMetadata>();
        final Set<String> beanNames = new HashSet<String>();
        // Only this factory's names are read, without any parent factory.
        beanNames.addAll(Arrays.asList(beanFactory.getBeanDefinitionNames()));

        for (final String beanName : beanNames)
        {

            // start with simple and fast check
            final BeanDefinition definition = beanFactory.getBeanDefinition(beanName);
            Class<?> handlerType = null;
            try
            {
                String beanClassName = definition.getBeanClassName();
                if (null != beanClassName)
                {
                    // Class.forName uses this class's loader. A class it cannot see falls through
                    // to the merged definition below.
                    handlerType = Class.forName(beanClassName);
                }
            }
            catch (ClassNotFoundException e)
            {
                // A missing class is logged, not thrown, and the bean is rechecked through its
                // merged definition.
                LOGGER.warn("Exception finding type for '" + beanName + "'.", e);
                handlerType = null;
            }

            boolean isAliased = false;
            if (handlerType != null)
            {
                isAliased = isAliased(handlerType);
            }
            else
            {
                if (LOGGER.isDebugEnabled())
                {
                    LOGGER.debug("Could not get type of bean '" + beanName + "' from bean factory.");
                }
            }

            if (isAliased)
            {
                // One entry per bean name. Names are visited once, and the metadata uses identity
                // equality.
                aliasedServices.add(new ContentAliasMetadata(beanName, handlerType));
            }
            else
            {
                // Fall back to the merged bean definition
                BeanDefinition bd = beanFactory.getMergedBeanDefinition(beanName);
                // The merged definition also covers child definitions that inherit their class.
                // Only definitions whose class is already resolved are checked.
                if (bd instanceof AbstractBeanDefinition)
                {
                    AbstractBeanDefinition abd = (AbstractBeanDefinition) bd;
                    if (abd.hasBeanClass())
                    {
                        Class<?> beanClass = abd.getBeanClass();
                        if (isAliased(beanClass))
                        {
                            aliasedServices.add(new ContentAliasMetadata(beanName, beanClass));
                        }
                    }
                }
            }
        }
        return aliasedServices;
    }

    /**
     * Checks to see if the class carries the ContentAlias meta-data.
     * 
     * @param clazz The class of the bean to check.
     * @return True if the class has a Content annotation and a ContentAlias or ContentAliases annotation.
     */
    private boolean isAliased(final Class<?> clazz)
    {
        // findAnnotation also searches superclasses, interfaces and meta-annotations.
        final boolean hasContentAnnotation = AnnotationUtils.findAnnotation(clazz, Content.class) != null;
        if (!hasContentAnnotation) return false;
        else
        {
            final boolean hasContentAliases = AnnotationUtils.findAnnotation(clazz, ContentAliases.class) != null;
            final boolean hasContentAlias = AnnotationUtils.findAnnotation(clazz, ContentAlias.class) != null;
            // @Content is required, plus either alias form.
            return hasContentAliases || hasContentAlias;
        }
    }

    /**
     * Contains core meta-data of a service.
     */
    class ContentAliasMetadata
    {

        Class<?> beanType;

        String beanName;

        public ContentAliasMetadata(final String beanName, final Class<?> beanType)
        {
            this.beanName = beanName;
            this.beanType = beanType;
        }

        /**
         * Checks to see if the bean contains the annotation specified.
         * 
         * @param annotation The annotation to check for.
         * @return True if it is a found annotation.
         */
        public boolean hasAnnotation(final Class<? extends Annotation> annotation)
        {
            return (AnnotationUtils.findAnnotation(beanType, annotation)) != null;
        }

        public String[] getObjectTypes()
        {
            final Content c = (Content) AnnotationUtils.findAnnotation(beanType, Content.class);
            // This is non-null only for types that passed isAliased.
            return c.objectTypes();
        }

        public Map<String, Class<?>[]> getAliasMap()
        {
            // When @ContentAliases is present, a lone @ContentAlias on the same type is ignored.
            final ContentAliases cas = (ContentAliases) AnnotationUtils.findAnnotation(beanType, ContentAliases.class);
            final HashMap<String, Class<?>[]> ret = new HashMap<String, Class<?>[]>();
            if (cas == null)
            {
                final ContentAlias ca = (ContentAlias) AnnotationUtils.findAnnotation(beanType, ContentAlias.class);
                if (ca != null)
                {
                    addContentAlias(ca, ret);
                }
            }
            else
            {
                ContentAlias[] caArray = cas.value();
                for (int i = 0; i < caArray.length; i++)
                {
                    addContentAlias(caArray[i], ret);
                }
            }
            return ret;

        }

        private void addContentAlias(final ContentAlias ca, final Map<String, Class<?>[]> map)
        {
            // Entries are keyed by object type, so a later alias with the same type replaces an
            // earlier one.
            String aliasType = ca.objectType();
            final Class<?>[] interfaces = ca.supportServices();

            // An alias with no support services adds nothing.
            if (interfaces.length > 0)
            {
                map.put(aliasType, interfaces);
            }
        }
    }

}
