package com.ralnoro.visuals.adapters;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyAdapter;

/**
 * A key adapter bound to one component: it listens for the keys typed in that component and, when
 * the component is a container (a window, a dialog), in every component inside it, also in those
 * added later. A subclass overrides the KeyAdapter methods it needs.
 */
public class BaseKeyAdapter extends KeyAdapter implements ContainerListener
{
    /** The component this adapter is bound to. */
    protected Component source;

    public BaseKeyAdapter(Component source)
    {
        // source must not be null: attach calls a method on it.
        this.source = source;
        attach(source);
    }

    public Component getSource()
    {
        return source;
    }

    public void componentAdded(ContainerEvent e)
    {
        // Components added later, and their children, get the key listener too.
        attach(e.getChild());
    }

    public void componentRemoved(ContainerEvent e)
    {
        // Detaching the whole subtree stops events from removed components reaching this adapter.
        detach(e.getChild());
    }

    /**
     * Recurses into containers and listens for changes at every level, so adds at any depth are
     * caught.
     */
    private void attach(Component c)
    {
        c.addKeyListener(this);
        if (c instanceof Container)
        {
            Container container = (Container) c;
            container.addContainerListener(this);
            Component[] children = container.getComponents();
            for (int i = 0; i < children.length; i++)
                attach(children[i]);
        }
    }

    /**
     * Mirrors attach: removes the key and container listeners from the whole subtree.
     */
    private void detach(Component c)
    {
        c.removeKeyListener(this);
        if (c instanceof Container)
        {
            Container container = (Container) c;
            container.removeContainerListener(this);
            Component[] children = container.getComponents();
            for (int i = 0; i < children.length; i++)
                detach(children[i]);
        }
    }
}
