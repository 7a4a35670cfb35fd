/*
 * Builds component adapters that carry a decorator: the standard PicoContainer factory creates the
 * ordinary adapter for the key, class and parameters, and that adapter is wrapped in a
 * DecoratingComponentAdapter holding the decorator and its configuration map.
 */
package com.ralnoro.midtier.components.container.impl;

import com.ralnoro.midtier.components.container.Decorator;

import java.util.Map;

import org.picocontainer.ComponentAdapter;
import org.picocontainer.Parameter;
import org.picocontainer.PicoIntrospectionException;
import org.picocontainer.defaults.AssignabilityRegistrationException;
import org.picocontainer.defaults.DefaultComponentAdapterFactory;
import org.picocontainer.defaults.NotConcreteRegistrationException;

public class DecoratedComponentAdapterFactory extends DefaultComponentAdapterFactory
{
    private static final long serialVersionUID = -9009864542769999639L;


    public ComponentAdapter createComponentAdapter(
        Object componentKey,
        Class componentImplementation,
        Parameter[] parameters,
        Decorator decorator, Map decoratorConfig)
            throws PicoIntrospectionException,
                   AssignabilityRegistrationException,
                   NotConcreteRegistrationException
    {
        // Any exception from the default factory propagates unchanged, so no wrapper is built for
        // a registration it rejects.
        ComponentAdapter adapter = super.createComponentAdapter(
            componentKey, componentImplementation, parameters);
        
        DecoratingComponentAdapter wrapper = new DecoratingComponentAdapter(
            adapter, decorator, decoratorConfig);

        return wrapper;
    }

}
