/*
 * Extends a port group with a second list of worktable ports, which are laid out, iterated and
 * drawn ahead of the inherited regular ports. The group registers as a property listener on each
 * worktable port and keeps a running count of the visible ones. While that count is above zero and
 * worktable ports are enabled, the count forces render mode 2 and lets the group show ports.
 * loadVisiblePorts builds the list used for layout and drawing. Pressing a worktable port changes
 * the view's selection of that port's worktable node rather than the port itself.
 */
package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDWorkTableIconInterface;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Icon;

public class PFDWorkTablePortGroup
    extends PFDPortGroup
{

    /**
     * Fallback icon for worktable ports whose node supplies none, loaded once for the class
     * through PFDIconManager.
     */
    private static Icon DEFAULT_WORKTABLE_ICON = PFDIconManager.getIcon("PortWorktable.gif");

    /**
     * Worktable ports in display order, held apart from the inherited ports list; duplicates are
     * not rejected.
     */
    private Vector worktablePorts;

    /**
     * When false, worktable ports stay in the list but are skipped by layout, the visible count,
     * render mode and the interactive port check.
     */
    private boolean worktablePortsVisible = true;

    /**
     * Running count of worktable ports whose isVisible is true, adjusted on add, remove and
     * "visible" events rather than recomputed from the list.
     */
    private int numVisibleWorktablePorts = 0;

    /**
     * Number of entries in visiblePorts that count as centered, set by loadVisiblePorts and
     * returned by getNumCenteredPorts.
     */
    private int numCenteredPorts = 0;

    public PFDWorkTablePortGroup()
    {
        // Uses type 1; hasValidInteractivePort checks from-port validity for any type other than
        // 0.
        this(1);
    }

    public PFDWorkTablePortGroup( int type )
    {
        super( type );
        worktablePorts = new Vector();
    }

    public boolean isWorktablePortsVisible()
    {
        return worktablePortsVisible;
    }
    public void setWorktablePortsVisible( boolean visible )
    {
        // Returning early avoids firing a property change when the value does not change.
        if ( visible == worktablePortsVisible )
        {
            return;
        }
        worktablePortsVisible = visible;
        // The visible count is left alone; getNumVisibleWorktablePorts and loadVisiblePorts read
        // this flag on their next call.
        firePropertyChange( "worktablePortsVisible" );
    }

    public void addWorktablePort( PFDWorkTablePort p )
    {
        // Null is ignored silently; adding the same visible port twice counts it twice.
        if ( p != null )
        {
            worktablePorts.add( p );

            if ( p.isVisible() )
            {
                numVisibleWorktablePorts++;
            }

            // Registering here lets propertyChange keep the visible count in step when the port's
            // visibility later changes.
            p.addPropertyChangeListener( this );

            // Need to remove the PFDPort mouse listeners from the ports
            // worktable ports do additional checking if the actual worktable
            // icon is being selected
            p.removeMouseListener(p);
            p.removeMouseMotionListener(p);
            firePropertyChange( "worktablePorts" );
        }
    }

    public void addWorktablePort( int index, PFDWorkTablePort p )
    {
        if ( p != null )
        {
            // Vector.add(int, Object) throws when index is negative or above the size, before the
            // count or listeners change.
            worktablePorts.add( index, p );

            if ( p.isVisible() )
            {
                numVisibleWorktablePorts++;
            }

            p.addPropertyChangeListener( this );

            // Need to remove the PFDPort mouse listeners from the ports
            // worktable ports do additional checking if the actual worktable
            // icon is being selected
            p.removeMouseListener(p);
            p.removeMouseMotionListener(p);
            firePropertyChange( "worktablePorts" );
        }
    }


    public boolean removeWorktablePort( PFDWorkTablePort p )
    {
        // Vector.remove(Object) removes only the first equal entry, so a port added twice stays
        // listed once.
        boolean contained = worktablePorts.remove( p );
        if ( contained )
        {
            // Decrements only if the port is visible now, matching how it was counted when added
            // or last toggled.
            if ( p.isVisible() )
            {
                numVisibleWorktablePorts--;
            }
            p.removePropertyChangeListener( this );
            firePropertyChange( "ports" );
        }

        return contained;
    }

    public PFDWorkTablePort removeWorktablePort( int index )
    {
        // Vector.remove(int) throws when index is out of range; the cast relies on the list
        // holding only worktable ports.
        PFDWorkTablePort retVal = (PFDWorkTablePort)worktablePorts.remove( index );

        if ( retVal != null )
        {
            if(retVal.isVisible()) {numVisibleWorktablePorts--;}

            retVal.removePropertyChangeListener( this );
            firePropertyChange( "ports" );
        }

        return retVal;
    }

    public void removeAllWorktablePorts()
    {
        // Detaching from each port stops removed ports from sending visibility events to this
        // group.
        for ( int i = 0 ; i < worktablePorts.size() ; i++ )
        {
            ((PFDWorkTablePort)worktablePorts.get( i )).removePropertyChangeListener( this );
        }
        // The count resets with the list; no property change event is fired here.
        numVisibleWorktablePorts = 0;
        worktablePorts.clear();
    }

    public int getNumWorktablePorts()
    {
        return worktablePorts.size();
    }



    /**
     * Only "visible" events from ports in the worktable list adjust the count by one and trigger
     * layoutChildren; the direction comes from the port's current isVisible, not the event value.
     * All other events, including "visible" from regular ports, go to the superclass.
     */
    public void propertyChange( PropertyChangeEvent evt )
    {
        if("visible".equals(evt.getPropertyName()) && evt.getSource() instanceof PFDWorkTablePort) {
            PFDWorkTablePort port = (PFDWorkTablePort)evt.getSource();
            if ( worktablePorts.contains( port ) )
            {
                if(port.isVisible()) {
                    numVisibleWorktablePorts++;
                }
                else
                    {numVisibleWorktablePorts--;}

                layoutChildren();
            }
            else
            {
                super.propertyChange( evt );
            }
        }
        else {super.propertyChange( evt ); }
    }

    /**
     * True if a worktable port is visible while the flag is on, or if the superclass allows it.
     */
    public boolean canShowPorts()
    {
        return getNumVisibleWorktablePorts()> 0 || super.canShowPorts();
    }


    /**
     * Example with the flag on, two visible worktable ports, regular port A linked, B unlinked and
     * not full, C hidden, mode 2: visiblePorts is [wt1, wt2, A, B], numCenteredPorts is 3,
     * numVisiblePorts is 2.
     */
    protected void loadVisiblePorts()
    {
        if ( worktablePortsVisible )
        {
            // Taken from the superclass because this class's own getComputedRenderMode returns 2
            // whenever visible worktable ports exist, which would make the mode check below pass
            // in that case.
            int srm = getSuperRenderMode();

            // Rebuilt from scratch on each call so removed or hidden ports drop out.
            visiblePorts.clear();

            numCenteredPorts = 0;
            for ( int i = 0 ; i < worktablePorts.size() ; i++ )
            {
                PFDPort p = (PFDPort)worktablePorts.get( i );
                if ( p.isVisible() )
                {
                    visiblePorts.add( p );
                    numCenteredPorts++;
                }
            }

            // Counts every visible regular port, including unlinked ones left out of visiblePorts.
            numVisiblePorts = 0;
            for ( int i = 0 ; i < ports.size() ; i++ )
            {
                PFDPort p = (PFDPort)ports.get( i );
                if ( p.isVisible() )
                {
                    numVisiblePorts++;

                    if ( !p.hasNoVisibleLinks() )
                    {
                        visiblePorts.add( p );
                        numCenteredPorts++;
                    }
                    else if ( srm == 2 && !p.isFull() )
                    {
                        // Unlinked ports join the list only in render mode 2 and only when not
                        // full, and they are not counted as centered.
                        visiblePorts.add( p );
                    }
                }
            }
        }
        else
            {
            super.loadVisiblePorts();
            // With worktable ports hidden, every visible port the superclass lists counts as
            // centered.
            numCenteredPorts = numVisiblePorts;
        }
    }

    protected int getNumLayoutPorts()
    {
        // Layout covers the whole visiblePorts list, including uncentered entries.
        return visiblePorts.size();
    }

    protected int getNumCenteredPorts()
    {
        return numCenteredPorts;
    }

    protected Iterator getPortIterator()
    {
        // A new iterator each call, so iterations are independent.
        return new PortIterator();
    }

    /**
     * Uses the node's own icon when it implements PFDWorkTableIconInterface and returns non-null;
     * otherwise, or for a null node, uses the default.
     */
    private Icon getWTIcon( PFDCompositeNode wtNode )
    {
        Icon wtIcon = null;

        if ( wtNode instanceof PFDWorkTableIconInterface )
        {
            wtIcon = ((PFDWorkTableIconInterface)wtNode).getWorkTableIcon();
        }

        if ( wtIcon == null )
        {
            wtIcon = DEFAULT_WORKTABLE_ICON;
        }

        return wtIcon;
    }

    protected void drawPortAt( Graphics2D g2d, PFDPort port, int x, int y )
    {
        if ( port instanceof PFDWorkTablePort )
        {
            PFDCompositeNode wtNode = ((PFDWorkTablePort)port).getWorkTableNode();

            Icon wtIcon = getWTIcon( wtNode );

            // The icon is painted with a null component, at the port's top-left corner.
            wtIcon.paintIcon( null, g2d, x, y );

            if ( port == highlightPort )
            {
                // Black at 0.075 alpha faintly darkens the port, inset one pixel on each side so
                // it sits inside the selection outline.
                Color c = new Color(0.0f, 0.0f, 0.0f, 0.075f);
                g2d.setColor(c);
                g2d.fillRoundRect( x+1, y+1, portSize.width-2, portSize.height-2, portCornerRadius, portCornerRadius );
            }

            // draw selection
            if ( theView != null && theView.isSelected( wtNode ) )
            {
                // The outline is drawn when the port's worktable node, not the port, is selected
                // in the view.
                selectionPen.apply( g2d );
                g2d.drawRoundRect(x, y, portSize.width-1, portSize.height-1, portCornerRadius, portCornerRadius);
            }
        }
        else
        {
            super.drawPortAt( g2d, port, x, y );
        }
    }

    /**
     * Only worktable ports with a non-null, selectable worktable node change the selection;
     * anything else returns without effect.
     */
    protected void portPressed( PFDPort port, MouseEvent e )
    {
        if ( port == null || !(port instanceof PFDWorkTablePort) )
            return;

        PFDWorkTablePort wtPort = (PFDWorkTablePort)port;
        int mouseMode = theView.getMouseExtendedMode();
        PFDCompositeNode wtNode = wtPort.getWorkTableNode();

        if ( wtNode == null )
            return;

        if ( wtNode.isSelectable() )
        {
            // In mode 4, an unselected node replaces the whole selection; clicking an already
            // selected node keeps the existing selection.
            if ( mouseMode == 4 )
            {
                if ( !theView.isSelected( wtNode ) )
                {
                    theView.clearSelections();
                    theView.selectPrimitive( wtNode );
                }
            }
            else if ( mouseMode == 2 )
            {
                // Mode 2 toggles just this node and leaves other selections in place.
                if ( theView.isSelected( wtNode ) )
                    theView.deselectPrimitive( wtNode );
                else
                    theView.selectPrimitive( wtNode );
            }
            else if ( !theView.isSelected( wtNode ) )
            {
                // Any other mode behaves like mode 4.
                theView.clearSelections();
                theView.selectPrimitive( wtNode );
            }
        }
    }



    protected int getComputedRenderMode()
    {
        if ( getNumVisibleWorktablePorts() > 0 )
        {
            // Visible worktable ports force mode 2 regardless of the regular ports.
            return 2;
        }
        else
        {
            return super.getComputedRenderMode();
        }
    }

    private int getSuperRenderMode()
    {
        // Lets loadVisiblePorts bypass this class's override.
        return super.getComputedRenderMode();
    }

    private int getNumVisibleWorktablePorts()
    {
        // The counter is kept while the flag is off, so turning worktable ports back on restores
        // the earlier count without a recount.
        if ( worktablePortsVisible )
        {
            return numVisibleWorktablePorts;
        }
        else
        {
            return 0;
        }
    }

    public boolean hasValidInteractivePort()
    {
        // Visible worktable ports are checked first; if none matches, or the flag is off, the
        // superclass decides.
        if (worktablePortsVisible) {
            for(int i=0; i<worktablePorts.size(); i++)
            {
                PFDPort port = (PFDPort)worktablePorts.elementAt(i);
                if (!port.isVisible()) {continue;}

                // portType 0 tests to-port validity; any other type tests from-port validity.
                if ( portType == 0 ? port.isValidInteractiveToPort() : port.isValidInteractiveFromPort() )
                {
                    return true;
                }
            }

        }
        return super.hasValidInteractivePort();
    }

    /**
     * Walks worktable ports, then regular ports, reading both list sizes on every call, so changes
     * during iteration shift positions; removal is unsupported.
     */
    private class PortIterator
        implements Iterator
    {
        private int index = 0;

        public PortIterator()
        {
        }

        public boolean hasNext()
        {
            return index < ports.size()+worktablePorts.size();
        }

        public Object next()
        {
            int i = index;
            index++;

            // With 2 worktable and 3 regular ports, indexes 0 and 1 return worktable ports and
            // indexes 2 to 4 map to ports.get(0) through ports.get(2).
            if ( i < worktablePorts.size() )
            {
                return worktablePorts.get( i );
            }
            else
            {
                return ports.get( i-worktablePorts.size() );
            }
        }

        public void remove()
        {
            throw new UnsupportedOperationException();
        }

    }

}
