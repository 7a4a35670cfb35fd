package com.ralnoro.svcs.cluster.httpinvoker.annotation;

import com.ralnoro.framework.annotation.services.Publishable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.ListableBeanFactory;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.core.annotation.AnnotationUtils;

/**
 * Default implementation of the scanner.
 * 
 */
public class DefaultPublishableServiceScanner implements PublishableServiceScanner
{

    private static final Logger LOGGER = Logger.getLogger(DefaultPublishableServiceScanner.class);

    private String basePackage;

    public void setBasePackage(final String basePackage)
    {
        this.basePackage = basePackage;
    }

    /**
     * A null base package matches every class. The match is a plain prefix, so "com.a" also
     * matches "com.ab.X".
     */
    private boolean matchesPackage(final Class<?> clazz)
    {
        if (null == basePackage) return true;
        else return clazz.getName().startsWith(basePackage);
    }

    /**
     * Finds meta-data for all beans that are published via Publishable.
     * 
     * @param beanFactory The bean factory to search.
     * @return The set of all services that have a publishable annotation.
     */
    public Set<PublishableServiceMetadata> findAutoPublishedServices(final ConfigurableListableBeanFactory beanFactory)
    {
        final Set<PublishableServiceMetadata> autoPublishedServices = new HashSet<PublishableServiceMetadata>();
        final Set<String> beanNames = new HashSet<String>();
        beanNames.addAll(Arrays.asList(beanFactory.getBeanDefinitionNames()));
        // Parent bean names are scanned too, but only one level up.
        if (beanFactory.getParentBeanFactory() instanceof ListableBeanFactory)
        {
            beanNames.addAll(Arrays.asList(((ListableBeanFactory) beanFactory.getParentBeanFactory()).getBeanDefinitionNames()));
        }

        for (String beanName : beanNames)
        {

            // start with simple and fast check
            Class<?> handlerType = beanFactory.getType(beanName);
            Publishable aps = null;

            // A type outside the package skips the annotation lookup and falls through to the
            // merged definition, where the package is checked again.
            if ((handlerType != null) && (matchesPackage(handlerType)))
            {
                aps = (Publishable) AnnotationUtils.findAnnotation(handlerType, Publishable.class);
            }
            else
            {
                // bean type unknown or outside the base package
                if (LOGGER.isDebugEnabled())
                {
                    LOGGER.debug("Could not get type of bean '" + beanName + "' from bean factory.");
                }

            }

            // simple and fast check succeeded, the annotation was found
            if (aps != null)
            {
                autoPublishedServices.add(new PublishableServiceMetadata(beanName, handlerType));
            }
            // simple and fast check failed, try the merged bean definition
            else
            {

                // only definitions with a resolved bean class are checked
                BeanDefinition bd = beanFactory.getMergedBeanDefinition(beanName);
                if (bd instanceof AbstractBeanDefinition)
                {
                    AbstractBeanDefinition abd = (AbstractBeanDefinition) bd;
                    if (abd.hasBeanClass())
                    {
                        Class<?> beanClass = abd.getBeanClass();
                        aps = (Publishable) AnnotationUtils.findAnnotation(beanClass, Publishable.class);

                        // Both the annotation and the package must match the resolved bean class.
                        if ((aps != null) && (matchesPackage(beanClass)))
                        {
                            autoPublishedServices.add(new PublishableServiceMetadata(beanName, beanClass));
                        }
                    }
                }

            }
        }

        return autoPublishedServices;
    }

}
