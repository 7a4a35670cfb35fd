/*
 * Fills in the objectType property of a content exporter definition during exporter generation.
 * PublishableServiceAnnotationPostProcessor calls requiresProcessing first. Only when it is true
 * does it call process, passing one supplemental id as data. The test matches
 * DefaultRootBeanClassProvider, so objectType is set only where the content exporter class was
 * chosen.
 */
package com.ralnoro.svcs.cluster.httpinvoker.annotation;

import com.ralnoro.framework.annotation.services.Content;
import com.ralnoro.framework.annotation.services.ContentInterface;

import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.core.annotation.AnnotationUtils;

public class ContentAnnotationProcessor implements PublishAnnotationProcessor {

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.cluster.httpinvoker.annotation.PublishAnnotationProcessor#process(com.ralnoro.svcs.cluster.httpinvoker.annotation.PublishableServiceMetadata,
     *      org.springframework.beans.factory.support.BeanDefinitionBuilder,
     *      org.springframework.beans.factory.support.BeanDefinitionRegistry,
     *      java.lang.Class, java.lang.String)
     */
    public void process(PublishableServiceMetadata metadata, BeanDefinitionBuilder builder, BeanDefinitionRegistry registry, Class<?> iface, String data) {
        // add objectType to bean definition
        if ((null == data) || (data.trim().length() == 0)) {
            // A blank or whitespace-only id aborts bean factory post-processing; with the default
            // supplemental provider that means an empty entry in Content objectTypes.
            throw new IllegalStateException("Services annotated with 'Content' must include an objectType.");
        }
        builder.addPropertyValue("objectType", data);
    }

    public boolean requiresProcessing(PublishableServiceMetadata metadata, Class<?> iface) {
        return metadata.hasAnnotation(Content.class) && AnnotationUtils.findAnnotation(iface, ContentInterface.class) != null;
    }
}
