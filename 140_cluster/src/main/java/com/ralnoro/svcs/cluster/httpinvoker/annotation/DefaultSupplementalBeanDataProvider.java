/*
 * Supplies the ids that decide how many exporters are made per published interface. The default
 * single empty string gives one exporter whose name has no suffix. A Content bean whose interface
 * carries ContentInterface gets its objectTypes, so {"doc","image"} yields two exporters.
 */
package com.ralnoro.svcs.cluster.httpinvoker.annotation;

import com.ralnoro.framework.annotation.services.Content;
import com.ralnoro.framework.annotation.services.ContentInterface;

import org.springframework.core.annotation.AnnotationUtils;

public class DefaultSupplementalBeanDataProvider implements SupplementalBeanDataProvider {

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.cluster.httpinvoker.annotation.SupplementalBeanDataProvider#getSupplementalData(com.ralnoro.svcs.cluster.httpinvoker.annotation.PublishableServiceMetadata,
     *      java.lang.Class)
     */
    public String[] getSupplementalData(PublishableServiceMetadata metadata, Class<?> iface) {
        String[] data = { "" };

        if (metadata.hasAnnotation(Content.class)) {
            // Read from metadata.beanType, the class the scanner found Publishable on.
            Content c = (Content) AnnotationUtils.findAnnotation(metadata.beanType, Content.class);
            ContentInterface ci = (ContentInterface) AnnotationUtils.findAnnotation(iface, ContentInterface.class);

            // Handle not having a ContentInterface case
            if (null != ci) {
                // An empty objectTypes array means no exporter at all is generated for this
                // interface, since the caller loops over the returned ids.
                data = c.objectTypes();
            }
        }

        return data;
    }

}
