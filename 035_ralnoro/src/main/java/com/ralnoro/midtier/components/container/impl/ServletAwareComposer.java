/*
 * Registers the storage context's underlying object in a composed container under the
 * ServletContext class name, so components can depend on it by that key.
 */
package com.ralnoro.midtier.components.container.impl;

import com.ralnoro.midtier.components.container.StorageContext;

import javax.servlet.ServletContext;

import org.picocontainer.MutablePicoContainer;

public class ServletAwareComposer extends XMLComposer
{
    void makeServletAware(MutablePicoContainer container, StorageContext context)
    {
        container.registerComponentInstance(ServletContext.class.getName(),
            context.getTarget());
    }
}
