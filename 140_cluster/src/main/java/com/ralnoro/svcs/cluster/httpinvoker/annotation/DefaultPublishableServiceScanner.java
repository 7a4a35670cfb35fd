/*
 * Finds the beans to publish by looking for the Publishable annotation through AnnotationUtils,
 * which also searches superclasses and interfaces. Bean names from the factory and, when it is
 * listable, its parent are pooled in a set, so a name defined in both is checked once. Each name
 * is resolved through the given factory: first by its type, then by the bean class of its merged
 * definition. The result pairs each bean name with the class on which the annotation was found.
 */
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
 * Scanner that finds objects that are annotated with {@link Publishable}.
 */
public class DefaultPublishableServiceScanner implements PublishableServiceScanner {

    private static final Logger logger = Logger.getLogger(DefaultPublishableServiceScanner.class);

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.cluster.httpinvoker.annotation.PublishableServiceScanner#findAutoPublishedServices(org.springframework.beans.factory.config.ConfigurableListableBeanFactory)
     */
    public Set<PublishableServiceMetadata> findAutoPublishedServices(ConfigurableListableBeanFactory beanFactory) {

        Set<PublishableServiceMetadata> autoPublishedServices = new HashSet<PublishableServiceMetadata>();
        Set<String> beanNames = new HashSet<String>();
        beanNames.addAll(Arrays.asList(beanFactory.getBeanDefinitionNames()));
        if (beanFactory.getParentBeanFactory() instanceof ListableBeanFactory) {
            // Parent names are still resolved below through beanFactory itself, not through the
            // parent.
            beanNames.addAll(Arrays.asList(((ListableBeanFactory) beanFactory.getParentBeanFactory()).getBeanDefinitionNames()));
        }
        for (String beanName : beanNames) {
            // When the type cannot be determined this is null, and only the bean definition check
            // below can find the annotation.
            Class<?> handlerType = beanFactory.getType(beanName);
            Publishable aps = null;
            if (handlerType != null) {
                aps = AnnotationUtils.findAnnotation(handlerType, Publishable.class);
            } else {
                // We must retrieve the merged bean definition in order to find
                // the @Publishable annotation if it is on the 'beanClass' of the bean definition.
                if (logger.isDebugEnabled()) {
                    logger.debug("Could not get type of bean '" + beanName + "' from bean factory.");
                }
            }

            if (aps != null) {
                autoPublishedServices.add(new PublishableServiceMetadata(beanName, handlerType));
            } else {
                // This fallback runs whenever no annotation was found, including when the type was
                // known but unannotated. Only definitions with a resolved bean Class, not just a
                // class name, are inspected.
                BeanDefinition bd = beanFactory.getMergedBeanDefinition(beanName);
                if (bd instanceof AbstractBeanDefinition) {
                    AbstractBeanDefinition abd = (AbstractBeanDefinition) bd;
                    if (abd.hasBeanClass()) {
                        Class<?> beanClass = abd.getBeanClass();
                        aps = AnnotationUtils.findAnnotation(beanClass, Publishable.class);
                        if (aps != null) {
                            // The bean class is recorded here, which can differ from what getType
                            // would report.
                            autoPublishedServices.add(new PublishableServiceMetadata(beanName, beanClass));
                        }
                    }
                }
            }
        }
        // HashSet order means callers see services in no fixed order.
        return autoPublishedServices;
    }
}
