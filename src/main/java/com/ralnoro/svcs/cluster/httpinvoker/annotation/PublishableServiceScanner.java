package com.ralnoro.svcs.cluster.httpinvoker.annotation;

import java.util.Set;

import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;

/**
 * Finds the beans of a bean factory that are to be published as remote services.
 */
public interface PublishableServiceScanner
{
    /**
     * The result is a set, so each bean appears once because metadata compares by bean name.
     */
    Set<PublishableServiceMetadata> findAutoPublishedServices(ConfigurableListableBeanFactory beanFactory);
}
