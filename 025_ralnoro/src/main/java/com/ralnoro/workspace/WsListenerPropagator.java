/*
 * Keeps a listener attached to a whole component tree as it changes. startListeningTo adds the
 * listener to a component and, for containers, registers itself and recurses into every child.
 * componentAdded and componentRemoved then apply the same recursion to subtrees added or removed
 * later.
 */
package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

public abstract class WsListenerPropagator implements ContainerListener
{
    protected abstract void addListener( Component cmp);
    protected abstract void removeListener(Component cmp);
    
    /**
     * A component whose tree is already being watched would be registered twice if passed in
     * again.
     */
    public void startListeningTo( Component cmp )
    {
        addListener( cmp );
        if ( !(cmp instanceof Container) )
            return;
        ((Container)cmp).addContainerListener( this );
        Component[] aCmps = ((Container)cmp).getComponents();
        int nCmps = aCmps.length; 
        for ( int iCmp = 0; iCmp < nCmps; iCmp++ )
            startListeningTo(aCmps[iCmp]);
    }

    public void stopListeningTo( Component cmp )
    {
        removeListener( cmp );
        if ( !(cmp instanceof Container) )
            return;
        ((Container)cmp).removeContainerListener( this );
        Component[] aCmps = ((Container)cmp).getComponents();
        int nCmps = aCmps.length; 
        for ( int iCmp = 0; iCmp < nCmps; iCmp++ )
            stopListeningTo(aCmps[iCmp]);
    }
    
    public void componentAdded( ContainerEvent e )
    {
        startListeningTo( e.getChild() );
    }

    public void componentRemoved( ContainerEvent e )
    {
        stopListeningTo(e.getChild());
    }
}
