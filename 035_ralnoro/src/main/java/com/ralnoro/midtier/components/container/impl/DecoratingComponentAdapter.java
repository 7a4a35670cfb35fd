/*
 * Wraps another PicoContainer component adapter so that the instance handed out is the one the
 * decorator produces from the wrapped adapter and its configuration. Key, implementation class,
 * container and verification all go straight to the wrapped adapter, so the container sees the
 * original component's identity while receiving the decorated object.
 */
package com.ralnoro.midtier.components.container.impl;

import com.ralnoro.midtier.components.container.Decorator;

import java.util.Map;

import org.picocontainer.ComponentAdapter;
import org.picocontainer.PicoContainer;
import org.picocontainer.PicoInitializationException;
import org.picocontainer.PicoIntrospectionException;
import org.picocontainer.PicoVerificationException;

public class DecoratingComponentAdapter implements ComponentAdapter
{

    private Decorator _decorator;
    private ComponentAdapter _target;
    private Map _decoratorConfig;
    /**
     * Cached result of decorate; stays null until getComponentInstance is first called.
     */
    private Object _instance;
    
    public DecoratingComponentAdapter(
        ComponentAdapter target,
        Decorator decorator,
        Map decoratorConfig)
    {
        _target = target;
        _decorator = decorator;
        _decoratorConfig = decoratorConfig;
    }

    /* (non-Javadoc)
     * @see org.picocontainer.ComponentAdapter#getComponentKey()
     */
    public Object getComponentKey()
    {
        return _target.getComponentKey();
    }

    /* (non-Javadoc)
     * @see org.picocontainer.ComponentAdapter#getComponentImplementation()
     */
    public Class getComponentImplementation()
    {
        return _target.getComponentImplementation();
    }

    /* (non-Javadoc)
     * @see org.picocontainer.ComponentAdapter#getComponentInstance()
     */
    public Object getComponentInstance()
            throws PicoInitializationException, PicoIntrospectionException
    {
        // Maintain a single instance of the decorated class
        if (_instance == null)
        {
            // The decorator is given the adapter rather than an instance, so creating the
            // underlying component is left to it. A null result is not cached, so decorate runs
            // again on the next call.
            _instance =
                _decorator.decorate(_target, _decoratorConfig);
        }

        return _instance;
    }

    /* (non-Javadoc)
     * @see org.picocontainer.ComponentAdapter#getContainer()
     */
    public PicoContainer getContainer()
    {
        return _target.getContainer();
    }

    /* (non-Javadoc)
     * @see org.picocontainer.ComponentAdapter#setContainer(org.picocontainer.PicoContainer)
     */
    public void setContainer(PicoContainer container)
    {
        _target.setContainer(container);
    }

    /* (non-Javadoc)
     * @see org.picocontainer.ComponentAdapter#verify()
     */
    public void verify() throws PicoVerificationException
    {
        _target.verify();
    }

}
