package com.ralnoro.svcs.cluster.httpinvoker.annotation;

/**
 * Gives the exporter class a published service is exported with under an interface.
 */
public interface RootBeanClassProvider
{
    /**
     * The interface is passed, so one bean's exporters can differ per interface.
     */
    Class<?> getRootBeanClass(PublishableServiceMetadata metadata, Class<?> iface);
}
