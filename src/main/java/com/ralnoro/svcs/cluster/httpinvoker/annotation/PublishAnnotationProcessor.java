package com.ralnoro.svcs.cluster.httpinvoker.annotation;

import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;

/**
 * Adds what one annotation of a published service asks for to the definition of the exporter
 * that publishes it.
 */
public interface PublishAnnotationProcessor
{
    /**
     * True when the service, published under iface, carries what this processor handles.
     */
    boolean requiresProcessing(PublishableServiceMetadata metadata, Class<?> iface);

    /**
     * Sets up the exporter definition being built for the service under iface; data is the
     * supplemental value the exporter is made for ("" for none). Further definitions may be
     * registered in the registry.
     */
    void process(PublishableServiceMetadata metadata, BeanDefinitionBuilder builder, BeanDefinitionRegistry registry, Class<?> iface, String data);
}
