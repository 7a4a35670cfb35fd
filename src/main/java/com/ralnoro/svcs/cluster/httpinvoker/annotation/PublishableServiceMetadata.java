package com.ralnoro.svcs.cluster.httpinvoker.annotation;

import com.ralnoro.framework.annotation.services.Publishable;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.util.ClassUtils;

/**
 * A bean found to be published as a remote service: its name and type, and the interfaces it is
 * published under.
 */
public class PublishableServiceMetadata
{
    public final String beanName;

    public final Class<?> beanType;

    public PublishableServiceMetadata(String beanName, Class<?> beanType)
    {
        this.beanName = beanName;
        this.beanType = beanType;
    }

    /**
     * True when the bean type, its superclasses or interfaces carry the annotation.
     */
    public boolean hasAnnotation(Class<? extends Annotation> annotationType)
    {
        return AnnotationUtils.findAnnotation(beanType, annotationType) != null;
    }

    /**
     * The interfaces named by the bean's {@link Publishable} annotation; when it names none, every
     * interface the bean type implements other than the Java platform's and the container's own
     * (java.*, javax.*, org.springframework.*).
     */
    public List<Class<?>> getPublishedInterfaces()
    {
        Publishable publishable = AnnotationUtils.findAnnotation(beanType, Publishable.class);
        // An empty interfaces list counts as naming none and falls back to the scan below.
        if (publishable != null && publishable.interfaces().length > 0)
        {
            // Arrays.asList gives a fixed-size list, so callers must not add to it or remove from
            // it.
            return Arrays.<Class<?>>asList(publishable.interfaces());
        }
        List<Class<?>> result = new ArrayList<Class<?>>();
        // This includes the interfaces implemented by superclasses, not only those declared on the
        // bean type.
        for (Class<?> iface : ClassUtils.getAllInterfacesForClass(beanType))
        {
            String name = iface.getName();
            // The prefixes filter out interfaces such as Serializable or InitializingBean. A bean
            // implementing only such interfaces yields an empty list.
            if (!name.startsWith("java.") && !name.startsWith("javax.") && !name.startsWith("org.springframework."))
            {
                result.add(iface);
            }
        }
        return result;
    }

    /**
     * Identity is the bean name alone, so two entries with one name but different types count as
     * one in a set.
     */
    public boolean equals(Object o)
    {
        return (o instanceof PublishableServiceMetadata) && beanName.equals(((PublishableServiceMetadata) o).beanName);
    }

    public int hashCode()
    {
        return beanName.hashCode();
    }

    public String toString()
    {
        return beanName + " (" + beanType.getName() + ")";
    }
}
