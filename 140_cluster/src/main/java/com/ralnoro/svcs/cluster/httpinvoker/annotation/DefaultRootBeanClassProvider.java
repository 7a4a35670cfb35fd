/*
 * Chooses the exporter class for each published interface. The content exporter is used when the
 * bean carries Content and the interface carries ContentInterface; every other case falls back to
 * the plain HTTP exporter.
 */
package com.ralnoro.svcs.cluster.httpinvoker.annotation;

import com.ralnoro.framework.annotation.services.Content;
import com.ralnoro.framework.annotation.services.ContentInterface;
import com.ralnoro.svcs.cluster.httpinvoker.AutoDiscoveredHttpServiceExporter;
import com.ralnoro.svcs.cluster.httpinvoker.content.AutoDiscoveredContentServiceExporter;

import org.springframework.core.annotation.AnnotationUtils;

public class DefaultRootBeanClassProvider implements RootBeanClassProvider {
    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.cluster.httpinvoker.annotation.RootBeanClassProvider#getRootBeanClass(com.ralnoro.svcs.cluster.httpinvoker.annotation.PublishableServiceMetadata,
     *      java.lang.Class)
     */
    public Class<?> getRootBeanClass(PublishableServiceMetadata metadata, Class<?> iface) {
        // Both tests are needed: a Content bean that also publishes an interface without
        // ContentInterface gets the plain exporter for that interface.
        if (metadata.hasAnnotation(Content.class) && AnnotationUtils.findAnnotation(iface, ContentInterface.class) != null) {
            return AutoDiscoveredContentServiceExporter.class;
        }
        return AutoDiscoveredHttpServiceExporter.class;
    }
}
