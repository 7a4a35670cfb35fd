package com.ralnoro.svcs.cluster.httpinvoker.annotation;

/**
 * Gives the supplemental values a published service is exported for under an interface: one
 * exporter is made per value, "" standing for the plain one.
 */
public interface SupplementalBeanDataProvider
{
    /**
     * An empty array means no exporter at all is made for that interface.
     */
    String[] getSupplementalData(PublishableServiceMetadata metadata, Class<?> iface);
}
