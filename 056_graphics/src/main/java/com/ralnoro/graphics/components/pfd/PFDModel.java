package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDLinkValidator;
import com.ralnoro.graphics.components.pfd.xml.PFDParser;
import com.ralnoro.graphics.components.pfd.xml.PFDParserFactory;
import com.ralnoro.graphics.components.pfd.xml.parsers.GroupParser;
import com.ralnoro.graphics.components.pfd.xml.parsers.PFDParserUtils;
import com.ralnoro.graphics.data.TemporarySourceInterface;
import com.ralnoro.graphics.interfaces.LinkLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLinkDiagramLayoutInterface;
import com.ralnoro.graphics.silk.interfaces.DataFilterInfoInterface;
import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;
import com.ralnoro.graphics.silk.interfaces.SourceInterface;
import com.ralnoro.graphics.silk.util.FilterFactory;
import com.ralnoro.graphics.styles.Style;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.event.EventListenerList;
import javax.swing.table.DefaultTableModel;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * <PRE>
 * PFD Model.
 * </PRE>
 *
 */
public class PFDModel implements PFDListInterface, PFDHoldChangeUpdateInterface, NodeLinkDiagramLayoutInterface, Serializable, SourceInterface, TemporarySourceInterface {

    private static final long serialVersionUID = -6699609777702541233L;

    /**
     * Empty constructor
     *  Creates new PFDModel.
     */
    public PFDModel()
    {
        // default layer is always available at level 0
        addLayer( flowLayer );

        setStyle( loadStyle( "/com/ralnoro/graphics/components/pfd/styles/xml/PFDDEFAULT.xml" ) );
    }

    /**
     * Returns default layer.
     *  @return Default layer.
     */
    public PFDLayer getDefaultLayer()
    {
        return defaultLayer;
    }

    /**
     * Sets default layer. This can be set to be any <code>PFDModel</code>
     * level within the structure.
     * @param l Default layer.
     */
    public void setDefaultLayer( final PFDLayer l )
    {
        // Any layer can be default, including one not in the layers vector.
        defaultLayer = l;

        // Let the view know that we've changed the drawing order
        fireModelChange( 3, null, null );
    }

    /**
     * Sets minimum size of model.
     * @param  size Model's minimum size.
     */
    public void setMinSize( final Dimension size )
    {
        minSize = size;
    }

    /**
     * Gets number of layers.
     *  @return Number of layers.
     */
    public int getNumLayers()
    {
        return layers.size();
    }

    /**
     * Gets layer at specified index.
     * @param  index Layer index.
     * @return Layer.
     */
    public PFDLayer getLayer( final int index )
    {
        return (PFDLayer)layers.elementAt( index );
    }

    /**
     * Adds a layer. This method adds the
     * layer at the top of the drawing order.
     * @param  l Layer.
     */
    public void addLayer( final PFDLayer l )
    {
        // The layer is bound to this model before it is added, and it goes to the end of the
        // vector.
        l.setModel( this );
        layers.addElement( l );
        fireModelChange( 0, null, null );
    }

    /**
     * Adds a layer at the specified location. The index indicates where the
     * layer is in the hierarchy with the index of 0 being the top most layer.
     * @param  index Layer level.
     * @param  l Layer.
     */
    public void addLayer( final int index, final PFDLayer l )
    {
        l.setModel( this );
        // With insertElementAt, index 0 puts the layer at the start of the vector.
        layers.insertElementAt( l, index );
        fireModelChange( 0, null, null );
    }

    /**
     * Removes a layer.
     * @param  index Layer index.
     */
    public void removeLayer( final int index )
    {
        layers.removeElementAt( index );
        fireModelChange( 1, null, null );
    }

    /**
     * Removes all layers.
     */
    public void removeAllLayers()
    {
        layers.removeAllElements();
        fireModelChange( 2, null, null );
    }

    /**
     * Gets number of primitives in default layer.
     * @return Number of primitives in default layer.
     */
    @Override
    public int getNumPrimitives()
    {
        return getDefaultLayer().getNumPrimitives();
    }

    /**
     * Determines whether default layer has no primitives.
     * @return <b>true</b> if there are no primitives.
     */
    @Override
    public boolean hasNoPrimitives()
    {
        return getDefaultLayer().hasNoPrimitives();
    }

    /**
     * Determines whether default layer contains specified primitive.
     * @param  p Primitive.
     * @return <b>true</b> if default layer contains primitive.
     */
    @Override
    public boolean containsPrimitive( final PFDPrimitive p )
    {
        return getDefaultLayer().containsPrimitive( p );
    }

    /**
     * Gets primitive from default layer at specified index. Primitives
     * are maintained in a list in the order they were added.
     * @param  index Primitive index.
     * @return Primitive.
     */
    @Override
    public PFDPrimitive getPrimitive( final int index )
    {
        return getDefaultLayer().getPrimitive( index );
    }

    /**
     * Sets primitive at specified index in the default layer.
     * @param  index Index of primitive to replace.
     * @param  p Primitive to be stored at specified position.
     * @return Primitive previously at specified index.
     */
    @Override
    public PFDPrimitive setPrimitive( final int index, final PFDPrimitive p )
    {
        final PFDPrimitive rv = getDefaultLayer().setPrimitive( index, p );

        // let model viewer know we've changed
        fireModelChange( 7, null, p );

        // keep size up to date
        updateSize( p );
        return rv;
    }

    /**
     * Adds specified primitive to default layer. The primitive is
     * always added to the end of primitive list.
     * @param  p Primitive.
     * @return <b>true</b> if successful.
     */
    @Override
    public boolean addPrimitive( final PFDPrimitive p )
    {
        if ( p == null )
        {
            return false;
        }

        final boolean rv = getDefaultLayer().addPrimitive( p );
        
        // The model's current flow direction is applied to directional nodes as they are added.
        setPrimitiveFlowDirection( p );

        // let model viewer know we've changed
        fireModelChange( 4, null, p );

        // keep size up to date
        updateSize( p );
        return rv;
    }

    /**
     * Adds specified primitive to default layer. The primitive is added
     * to specified position in the drawing order.
     * @param  index Primitive index order position.
     * @param  p Primitive.
     */
    @Override
    public void addPrimitive( final int index, final PFDPrimitive p )
    {
        if ( p == null )
        {
            return;
        }

        getDefaultLayer().addPrimitive( index, p );
        setPrimitiveFlowDirection( p );

        // let model viewer know we've changed
        fireModelChange( 4, null, p );

        // keep size up to date
        updateSize( p );
    }

    /**
     * Removes specified primitive from default layer.
     * @param  p Primitive.
     * @return <b>true</b> if successful.
     */
    @Override
    public boolean removePrimitive( final PFDPrimitive p )
    {
        if ( p == null )
        {
            return false;
        }

        // Type 11 is fired before the model association is removed, so listeners still see the
        // primitive attached. Type 5 follows once it has left the layer.
        fireModelChange( 11, null, p );
        p.removeModelAssociation();

        final boolean ok = getDefaultLayer().removePrimitive( p );

        // let model viewer know we've changed
        fireModelChange( 5, null, p );

        // crop diagram
        sizeDirty = true;
        fireModelChange( 10, null, null );
        return ok;
    }

    /**
     * Removes primitive at specified index position in the default layer.
     * @param  index Primitive index order position.
     * @return Primitive at specified index.
     */
    @Override
    public PFDPrimitive removePrimitive( final int index )
    {
        final PFDPrimitive p = getDefaultLayer().getPrimitive( index );
        fireModelChange( 11, null, p );
        p.removeModelAssociation();

        getDefaultLayer().removePrimitive( p );

        // let model viewer know we've changed
        fireModelChange( 5, null, p );


        // crop (shrinkwrap) model
        sizeDirty = true;
        fireModelChange( 10, null, null );
        return p;
    }

    /**
     * Removes all primitives in the default layer.
     */
    @Override
    public void removeAllPrimitives()
    {
        getDefaultLayer().removeAllPrimitives();

        // let model viewer know we've changed
        fireModelChange( 6, null, null );

        // crop diagram
        sizeDirty = true;
        fireModelChange( 10, null, null );
    }

    /**
     * Gets index for specified primitive in the default layer.
     * @param  p Primitive.
     * @return Index of specified primitive.
     */
    @Override
    public int indexOfPrimitive( final PFDPrimitive p )
    {
        return getDefaultLayer().indexOfPrimitive( p );
    }

    /**
     * Determines whether primitives in layer model are modifiable.
     *  @return <b>true</b> if primitives can be modified.
     */
    public boolean isModifiable()
    {
        return modifiable;
    }

    /**
     * Makes primitives in model modifiable or unmodifiable.
     * @param  b Whether primitives are modifiable.
     */
    public void setModifiable( final boolean b )
    {
        modifiable = b;

        // let model viewer know we've changed
        fireModelChange( 9, null, null );
    }

    /**
     * Disables change updates to model.
     */
    @Override
    public void disableChangeUpdate()
    {
        enableUpdate = false;
    }

    /**
     * Enables change updates to model.
     */
    @Override
    public void enableChangeUpdate()
    {
        enableUpdate = true;
    }

    /**
     * Determines whether updates are enabled.
     * @return <b>true</b> if updates are enabled.
     */
    public boolean isChangeUpdateEnabled()
    {
        return enableUpdate;
    }

    /**
     * Shrinkwraps the model. This will adjust the model's size to accomodate all
     * primitives without leaving trailing space toward the lower right.
     */
    public void crop()
    {
        calculateSize( true );
        fireModelChange( 10, null, null );
    }

    /**
     * Normalizes and shrinkwraps the viewport.
     * This will calculate grab the smallest non-negative primitive bounding box. The
     * vectors will then be moved to the origin (0,0) and the diagram will then be cropped.
     */
    public void normalizedAndCrop()
    {
        // This holds the last index, so -1 means the layer is empty.
        int numberOfPrimitives = defaultLayer.getNumPrimitives() - 1;

        //
        // check to make sure we have 1 primitive at the very least
        //
        if ( numberOfPrimitives == -1 )
        {
            return;
        }

        size.setSize( minSize );
        // The extremes start at the opposite integer limits, so the first visible, non-empty box
        // sets them.
        int minX = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, minY = Integer.MAX_VALUE, maxY = Integer.MIN_VALUE;
        PFDPrimitive p = null;
        Rectangle r = null;

        //
        // Get the max and min (x,y) values starting from the end and working
        // backwards so we're dealing with the primitives on top.
        //
        for ( int i = numberOfPrimitives; i >= 0; --i )
        {
            // get primitive
            p = defaultLayer.getPrimitive( i );

            //
            // we exclude any node that is not
            // visible.
            //
            if ( p.isVisible() )
            {
                r = p.getRBBox();

                //
                // Ignore vectors with 0 width or height
                //
                if ( !r.isEmpty() )
                {
                    // The maxima include the border spaces but the minima do not. For boxes
                    // spanning x 50 to 150 and a border of 10, the width becomes 160 - 50 = 110.
                    minX = Math.min( minX, r.x );
                    maxX = Math.max( maxX, r.x + r.width + eastBorderSpace );
                    minY = Math.min( minY, r.y );
                    maxY = Math.max( maxY, r.y + r.height + southBorderSpace );
                }
            }
        }

        if ( minX == Integer.MAX_VALUE )
        {
            sizeDirty = true;
            fireModelChange( 10, null, null );
            return;
        }

        //
        // We now need to move the vectors over by (-minX, -minY) and crop the diagram.
        //
        for ( int i = numberOfPrimitives; i >= 0; --i )
        {
            // get primitive
            p = defaultLayer.getPrimitive( i );

            //
            // we exclude any node that is not
            // visible.
            //
            if ( p.isVisible() )
            {
                // Only visible primitives are shifted. Hidden ones keep their coordinates, which
                // are now relative to the old origin.
                p.move( -minX, -minY );
            }
        }

        // crop model
        size.width  = maxX - minX;
        size.height = maxY - minY;

        // mark size for recalculation on next access
        sizeDirty = true;
        fireModelChange( 10, null, null );
    }

    boolean sizeDirty = false;
    /**
     * Calculates size of model.
     */
    protected void calculateSize(final boolean crop)
    {
        final Dimension oldSize = new Dimension( size );
        size.setSize( minSize );
        PFDPrimitive p = null;
        Rectangle r = null;

        //
        // Grow size to fit every visible primitive.
        //
        final int numberOfPrimitives = defaultLayer.getNumPrimitives() - 1;
        for ( int i = numberOfPrimitives; i >= 0; --i )
        {
           // get primitive
            p = defaultLayer.getPrimitive( i );

            //
            // we exclude any node that is not
            // visible.
            //
            if ( p.isVisible() )
            {
                r = p.getRBBox();
                // The width needed is the right edge plus the east border. A box at x 600, width
                // 100, with a border of 20 needs 720, which exceeds the 640 minimum.
                if ( r.x + r.width + eastBorderSpace > size.width )
                {
                    size.width = r.x + r.width + eastBorderSpace;
                }
                if ( r.y + r.height + southBorderSpace > size.height )
                {
                    size.height = r.y + r.height + southBorderSpace;
                }
            }
        }

        // Without cropping, each dimension keeps the larger of the new fit and the old size. For
        // example, an old width of 900 with a fit of 700 stays 900.
        if ( !crop )
        {
            //
            // keep from getting smaller
            //
            size.width = Math.max( size.width, oldSize.width );
            size.height = Math.max( size.height, oldSize.height );
        }
    }

    /**
     * Gets size of model.
     * @return Size of model.
     */
    public Dimension getSize()
    {
        // The lazy recalculation runs with crop off, so the size cannot drop below its current
        // value. Only crop() shrinks it.
        if(sizeDirty)
        {
            calculateSize(false);
            sizeDirty = false;
        }
        return size;
    }

    /**
     * Updates size of model with bounding rectangle of primitive being added. You
     * should only use this method if the primitive is to be added at the end of the
     * z-axis order. If this method is used otherwise, then the model's size may get
     * larger than expected.
     * @param  p Primitive being added.
     */
    protected void updateSize( final PFDPrimitive p )
    {
        // Like the other size updaters, this only grows the size and never shrinks it, and it
        // fires type 10 only when something changed.
        final Rectangle r = p.getRBBox();
        boolean changed = false;

        // expand diagram to accomodate new primitive
        if ( r.x + r.width + eastBorderSpace > size.width )
        {
            size.width = r.x + r.width + eastBorderSpace;
            changed = true;
        }
        if ( r.y + r.height + southBorderSpace > size.height )
        {
            size.height = r.y + r.height + southBorderSpace;
            changed = true;
        }

        // notify via registrar that size has changed
        if ( changed )
        {
            fireModelChange( 10, null, null );
        }
    }

    // keep size up to date
    protected void updateSize( final Point p )
    {
        if ( p == null )
        {
            return;
        }

        boolean changed = false;

        // expand diagram to accomodate the point
        if ( p.x > size.width )
        {
            size.width = p.x;
            changed = true;
        }
        if ( p.y > size.height )
        {
            size.height = p.y;
            changed = true;
        }

        // notify via registrar that size has changed
        if ( changed )
        {
            fireModelChange( 10, null, null );
        }
    }

    /**
     * Update the size to be a certain value
     * @param  sz New size of PFD model.
     */
    public void updateSize( final Dimension sz )
    {
        if ( sz == null )
        {
            return;
        }

        boolean changed = false;

        // apply requested size, never below the minimum size
        if ( sz.width > 0 )
        {
            size.width = Math.max( minSize.width, sz.width );
            changed = true;
        }
        if ( sz.height > 0 )
        {
            size.height = Math.max( minSize.height, sz.height );
            changed = true;
        }

        // notify via registrar that size has changed
        if ( changed )
        {
            fireModelChange( 10, null, null );
        }
    }

    /**
     * Returns the size of the diagram ignoring the sizes of the primitives in
     *  the list
     * @param  primitives List of primitives to ignore 
     * @return Size of model.
     */
    public Dimension getExcludedSize( final List primitives )
    {
        // Starts from the minimum and grows only by visible primitives that are not in the list.
        // The model's own size is not changed.
        final Dimension sz = new Dimension( minSize );
        PFDPrimitive p = null;
        Rectangle r = null;

        final int numberOfPrimitives = defaultLayer.getNumPrimitives() - 1;
        for ( int i = numberOfPrimitives; i >= 0; --i )
        {
            // get primitive
            p = defaultLayer.getPrimitive( i );

            // 
            // we exclude any node that is not visible. as this
            // have no effect on the size.
            //
            if ( p.isVisible() && !primitives.contains( p ) )
            {
                r = p.getRBBox();
                if ( r.x + r.width + eastBorderSpace > sz.width )
                {
                    sz.width = r.x + r.width + eastBorderSpace;
                }
                if ( r.y + r.height + southBorderSpace > sz.height )
                {
                    sz.height = r.y + r.height + southBorderSpace;
                }
            }
        }

        return sz;
    }

    /**
     * Adds model listener.
     * @param  l Model listener.
     */
    public void addPFDModelListener( final PFDModelListener l )
    {
        listenerList.add( PFDModelListener.class, l );
    }

    /**
     * Removes model listener.
     * @param  l Model listener.
     */
    public void removePFDModelListener( final PFDModelListener l )
    {
        listenerList.remove( PFDModelListener.class, l );
    }

    /**
     * Fires all active listeners.
     * @param  e Event.
     */
    protected void firePFDModelChanged( final PFDModelEvent e )
    {
        // EventListenerList stores pairs of listener class and listener in a flat array, so the
        // loop steps by two, with the class at i and the listener at i + 1. Walking backwards
        // notifies the most recently added listener first.
        Object[] listeners = listenerList.getListenerList();

        // Process listeners last to first
        for ( int i = listeners.length - 2; i >= 0; i -= 2 )
        {
            if ( listeners[i] == PFDModelListener.class )
            {
                ( (PFDModelListener)listeners[i + 1] ).modelChanged( e );
            }
        }
        
        // dataModel needs to be updated on each change
        needNewDataModel = true;
    }

    /**
     * Fires information within given the event type and other
     * required information to attaching listener
     * @param  type Type of model change.
     * @param  property Property changed.
     * @param  p Primitive causing change.
     */
    protected void fireModelChange( final int type, final String property, final PFDPrimitive p )
    {
        fireModelChange( type, property, p, null );
    }

    /**
     * Fires information within given the event type and other
     * required information to attaching listener.
     * @param  type Type of model change.
     * @param  property Property changed.
     * @param  p Primitive causing change.
     * @param  newValue New value of model changed.
     */
    protected void fireModelChange( final int type, final String property, final PFDPrimitive p, final Object newValue )
    {
        // Another way to ignore changes
        if ( !enableUpdate )
        {
            needNewDataModel = true;
            return;
        }

        final PFDModelEvent e = new PFDModelEvent( this, type, property, p, newValue );
        firePFDModelChanged( e );
    }

    /**
     * Gets nearest port at specified location in model.
     * @param  x X location.
     * @param  y Y location.
     * @return Nearest port.
     */
    protected PFDPort getNearestPort( final int x, final int y )
    {
        PFDPort port;
        double dist;
        double temp;
        PFDPrimitive p;
        double d = Double.MAX_VALUE;
        PFDPort nearest = null;

        for ( int i = getNumPrimitives() - 1; i >= 0; --i )
        {
            p = getPrimitive( i );
            if ( p instanceof PFDPort )
            {
                port = (PFDPort)p;
                // This is the Euclidean distance. A port at (3,4) from a click at (0,0) is 5 away.
                // On a tie, the port found first while walking backwards is kept.
                temp = ( x - port.getX() ) * ( x - port.getX() ) + ( y - port.getY() ) * ( y - port.getY() );
                dist = Math.sqrt( temp );
                if ( dist < d )
                {
                    d = dist;
                    nearest = port;
                }
            }
            else if ( p instanceof PFDGroup )
            {
                final PFDGroup g = (PFDGroup)p;

                // A group returns its own nearest port, or null, which is then compared the same
                // way as top-level ports.
                port = g.getNearestPort( x, y );
                if ( port != null )
                {
                    temp = ( x - port.getX() ) * ( x - port.getX() ) + ( y - port.getY() ) * ( y - port.getY() );
                    dist = Math.sqrt( temp );
                    if ( dist < d )
                    {
                        d = dist;
                        nearest = port;
                    }
                }
            }
        }

        return nearest;
    }

    /**
     * Groups specified primitives into a group.
     * @param  primitives Vector of primitives to be grouped.
     * @return Group.
     */
    public PFDGroup group( final Vector primitives )
    {
        final PFDGroup g = new PFDGroup();
        // The group is added through the model, so it fires events and updates the size. Its
        // members are taken out of the default layer directly, which fires no events, before being
        // moved into the group.
        addPrimitive( g );

        PFDPrimitive p;
        for ( int i = 0; i < primitives.size(); ++i )
        {
            p = (PFDPrimitive)primitives.elementAt( i );
            getDefaultLayer().removePrimitive( p );
            g.addPrimitive( p );
        }
        return g;
    }

    /**
     * Groups specified primitives into a group.
     * @param  primitives Enumeration of primitives to be grouped.
     * @return Group.
     */
    public PFDGroup group( final Enumeration primitives )
    {
        final PFDGroup g = new PFDGroup();
        addPrimitive( g );

        PFDPrimitive p;
        while ( primitives.hasMoreElements() )
        {
            p = (PFDPrimitive)primitives.nextElement();
            getDefaultLayer().removePrimitive( p );
            g.addPrimitive( p );
        }
        return g;
    }

    /**
     * Creates a <code>PFDCollapsableNodeGroup</code>.
     * @param  primitives List of primitives to group.
     * @return New group.
     */
    public PFDCollapsableNodeGroup createGroup( final List primitives )
    {
        return PFDCollapsableNodeGroup.createGroup( primitives, this );
    }

    /**
     * Ungroups a group.
     * @param  g Group to be ungrouped.
     */
    public void ungroup( final PFDGroup g )
    {
        // The children are copied before the group is emptied, because removeAllPrimitives clears
        // the list being read.
        final Vector children = new Vector();
        for ( int i = 0; i < g.getNumPrimitives(); ++i )
        {
            children.add( g.getPrimitive( i ) );
        }
        g.removeAllPrimitives();

        PFDPrimitive p = null;

        for ( int i = 0; i < children.size(); ++i )
        {
            p = (PFDPrimitive)children.get( i );
            addPrimitive( p );
            // The collapsed and expanded forms of a child are added as separate primitives next to
            // the child itself.
            if ( p.isCollapsable() && p.getCollapsed() != null )
            {
                addPrimitive( p.getCollapsed() );
            }
            if ( p.isExpandable() && p.getExpanded() != null )
            {
                addPrimitive( p.getExpanded() );
            }
        }
        // The empty group is removed last, after all its children are back in the model.
        removePrimitive( g );
    }

    /**
     * Moves primitives to the end of the z-axis order so they're drawn
     * on top of other primitives in the model.
     * @param  primitives An enumeration of primitives.
     */
    public void bringToFront( final Enumeration primitives )
    {
        getDefaultLayer().bringToFront( primitives );

        fireModelChange( 8, null, null );
    }

    /**
     * Moves primitive to the end of the z-axis order so it's drawn
     * on top of other primitives in the model.
     * @param  p Primitive.
     */
    public void bringToFront( final PFDPrimitive p )
    {
        getDefaultLayer().bringToFront( p );

        fireModelChange( 8, null, p );
    }

    /**
     * Moves primitives to the beginning of the z-axis order so they're drawn
     * on the bottom of other primitives in the model.
     * @param  primitives An enumeration of primitives.
     */
    public void sendToBack( final Enumeration primitives )
    {
        getDefaultLayer().sendToBack( primitives );

        fireModelChange( 8, null, null );
    }

    /**
     * Moves primitive to the beginning of the z-axis order so it's drawn
     * on the bottom of other primitives in the model.
     * @param  p Primitive.
     */
    public void sendToBack( final PFDPrimitive p )
    {
        getDefaultLayer().sendToBack( p );

        fireModelChange( 8, null, p );
    }

    /**
     * Picks primitive at specified location.
     * @param  x X location.
     * @param  y Y location.
     * @return Primitive.
     */
    public PFDPrimitive pickPrimitive( final int x, final int y )
    {
        PFDPrimitive p;
        for ( int i = getNumPrimitives() - 1; i >= 0; --i )
        {
            p = getPrimitive( i );
            // Only top-level hits are tested here. The hit primitive then resolves the pick
            // itself, and the topmost one wins because the loop walks backwards.
            if ( p.isVisible() && p.contains( x, y ) )
            {
                return p.pickPrimitive( x, y );
            }
        }

        return null;
    }

    /**
     * Picks primitive of specified class at specified location.
     * @param  x X location.
     * @param  y Y location.
     * @param  c Primitive class.
     * @return Primitive.
     */
    public PFDPrimitive pickPrimitive( final int x, final int y, final Class c )
    {
        PFDPrimitive p;
        for ( int i = getNumPrimitives() - 1; i >= 0; --i )
        {
            p = getPrimitive( i );
            if ( p.isVisible() )
            {
                // A matching primitive is returned before its group's contents are searched.
                // Visible groups are searched even when they do not contain the point.
                if ( c.isInstance( p ) && p.contains( x, y ) )
                {
                    return p;
                }
                if ( p instanceof PFDGroup )
                {
                    final PFDGroup g = (PFDGroup)p;

                    // check group for primitive
                    final PFDPrimitive pp = g.pickPrimitive( x, y, c );
                    if ( pp != null )
                    {
                        return pp;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Picks primitive of specified class intersecting the specified rectangular area.
     * @param  x X location.
     * @param  y Y location.
     * @param  width Width of area.
     * @param  height Height of area.
     * @param  c Primitive class.
     * @return Primitive.
     */
    public PFDPrimitive pickPrimitive( final int x, final int y, final int width, final int height, final Class c )
    {
        PFDPrimitive p;
        for ( int i = getNumPrimitives() - 1; i >= 0; --i )
        {
            p = getPrimitive( i );
            if ( p.isVisible() )
            {
                if ( c.isInstance( p ) && p.intersects( x, y, width, height ) )
                {
                    return p;
                }
                if ( p instanceof PFDGroup )
                {
                    final PFDGroup g = (PFDGroup)p;

                    // check group for primitive
                    final PFDPrimitive pp = g.pickPrimitive( x, y, width, height, c );
                    if ( pp != null )
                    {
                        return pp;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Converts primitive to corresponding type constant.
     * @param  p Primitive.
     * @return Type constant.
     */
    public static int getPrimitiveType( final PFDPrimitive p )
    {
        // The order of the tests matters. The first instanceof that matches wins, so a subclass
        // must be tested before any of its supertypes.
        if ( p instanceof PFDComponentPrimitive )
        {
            return COMPONENT;
        }
        else if ( p instanceof PFDEllipse )
        {
            return ELLIPSE;
        }
        else if ( p instanceof PFDImage )
        {
            return IMAGE;
        }
        else if ( p instanceof PFDImageNode )
        {
            return IMAGE_NODE;
        }
        else if ( p instanceof PFDLink )
        {
            return LINK;
        }
        else if ( p instanceof PFDLinkLabel )
        {
            return LINK_LABEL;
        }
        else if ( p instanceof PFDPolygon )
        {
            return POLYGON;
        }
        else if ( p instanceof PFDPort )
        {
            return PORT;
        }
        else if ( p instanceof PFDRectangle )
        {
            return RECTANGLE;
        }
        else if ( p instanceof PFDRoundRectangle )
        {
            return ROUND_RECTANGLE;
        }
        else if ( p instanceof PFDShapeIconNode )
        {
            return SHAPE_ICON_NODE;
        }
        else if ( p instanceof PFDShapeNode )
        {
            return SHAPE_NODE;
        }
        else if ( p instanceof PFDSimpleNode )
        {
            return SIMPLE_NODE;
        }
        else if ( p instanceof PFDTableNode )
        {
            return TABLE_NODE;
        }
        else if ( p instanceof PFDText )
        {
            return TEXT;
        }
        else if ( p instanceof PFDAbstractNode )
        {
            return CUSTOM_NODE;
        }
        else if ( p instanceof PFDSubdiagram )
        {
            return SUBDIAGRAM;
        }

        // check for group last since a lot of the node classes extend PFDGroup
        else if ( p instanceof PFDGroup )
        {
            return GROUP;
        }

        // check for custom primitive last since it can be
        // dangerous to override just about anything
        else
        {
            return CUSTOM_PRIMITIVE;
        }
    }

    /**
     * Gets named primitive from model.
     * @param  name Name of primitive.
     * @return Primitive.
     */
    public PFDPrimitive getNamedPrimitive( final String name )
    {
        if ( name == null )
        {
            return null;
        }

        PFDPrimitive p;

        // loop through entire set of primitives to find
        // item with specified name
        for ( int i = getNumPrimitives() - 1; i >= 0; --i )
        {
            // check any primitive name
            p = getPrimitive( i );
            // Top-level names are checked before looking inside groups, and the topmost match is
            // returned.
            if ( name.equals( p.getName() ) )
            {
                return p;
            }

            // check group for primitive
            if ( p instanceof PFDGroup )
            {
                final PFDGroup g = (PFDGroup)p;
                final PFDPrimitive pr = g.getNamedPrimitive( name );
                if ( pr != null )
                {
                    return pr;
                }
            }
        }

        return null;
    }

    /**
     * Gets all layout nodes.
     * @return All layout nodes.
     */
    @Override
    public Vector getAllLayoutNodes()
    {
        final Vector v = new Vector();
        for ( int i = 0; i < getNumPrimitives(); ++i )
        {
            // This uses the layer's ordered primitives, not the insertion list used by
            // getPrimitive.
            final PFDPrimitive p = getDefaultLayer().getOrderedPrimitive( i );
            if ( p instanceof NodeLayoutInterface )
            {
                v.addElement( p );
            }
            else if ( p instanceof PFDCollapsableNodeGroup )
            {
                // A collapsable group contributes its group node and its window's subdiagram
                // instead of its members.
                PFDCollapsableNodeGroup g = (PFDCollapsableNodeGroup)p;
                v.add( g.getGroupNode() );
                v.add( g.getGroupWindow().getSubdiagram() );
            }
            else if ( p instanceof PFDGroup )
            {
                ( (PFDGroup)p ).accumulatePrimitive( v, NodeLayoutInterface.class );
            }
        }
        return v;
    }

    /**
     * Gets all nodes.
     * @return All nodes.
     */
    @Override
    public Vector getAllNodes()
    {
        final Vector v = new Vector();

        for ( int i = 0; i < getNumPrimitives(); ++i )
        {
            final PFDPrimitive p = getPrimitive( i );
            if ( p instanceof PFDAbstractNode )
            {
                v.addElement( p );
            }

            if ( p instanceof PFDGroup )
            {
                ( (PFDGroup)p ).accumulateNodes( v );
            }
        }
        return v;
    }

    /**
     * Gets primitive sorted array of vectors of all primitives
     * by type of primitive. The primitive types are specified
     * in an internal class list.
     * @return Vectors.
     */
    public Vector[] getPrimitivesInVectorsByType()
    {
        // get number of primitives
        int numberOfPrimitives = getNumPrimitives();
        // With no primitives the result is null. Otherwise an entry stays null when no primitive
        // of that class was found.
        if ( numberOfPrimitives <= 0 )
        {
            return null;
        }

        PFDPrimitive p = null;
        final Class[] classList = { PFDCompositeNode.class, PFDNote.class, PFDLink.class, PFDCollapsableNodeGroup.class };
        final Vector[] vectorList = new Vector[ classList.length ];
        final int numberOfClasses = classList.length;

        //
        // Loop through all primitives. Try to assign each primitive
        // to a specific class.  The complexity is more or less
        // O( numberOfPrimitives * numberOfClasses ) where
        // numberOfClasses << numberOfPrimitives == O( n )
        //
        for ( int i = numberOfPrimitives - 1; i >= 0; --i )
        {
            // get primitive and check against all allowed classes
            p = getPrimitive( i );

            for ( int j = 0; j < numberOfClasses; ++j )
            {
                if ( classList[j].isInstance( p ) )
                {
                    // add to list
                    if ( vectorList[j] == null )
                    {
                        vectorList[j] = new Vector();
                    }
                    vectorList[j].add( p );

                    // At top level each primitive goes only into the first class it matches.
                    // Inside groups there is no break, so a primitive can go into several vectors.
                    break;
                }
            }

            // Check for groups which may need to be unpacked
            if ( p instanceof PFDCollapsableNodeGroup )
            {
                getGroupedPrimitivesInVectorsByType( (PFDCollapsableNodeGroup)p, vectorList, classList );
            }
        }

        return vectorList;
    }

    /**
     * Recursively adds primitives from group to vectors based on group item's class.
     *  The primitive types are specified in an internal class list. 
     * @param  g Group containing primitives to add to vector list.
     * @param  vectorList Array of vectors derived from class list.
     * @param  classList Array of classes in which group primitives will be assigned to.
     */
    protected void getGroupedPrimitivesInVectorsByType( final PFDCollapsableNodeGroup g, final Vector[] vectorList, final Class[] classList )
    {
        // get number of primitives
        final int numberOfGroupItems = g.getGroupPrimitiveCount();
        final int numberOfClasses = classList.length;

        //
        // Loop through all primitives. Try to assign each primitive
        // to a specific class.  The complexity is more or less
        // O( numberOfPrimitives * numberOfClasses ) where
        // numberOfClasses << numberOfPrimitives == O( n )
        //
        for ( int i = numberOfGroupItems - 1; i >= 0; --i )
        {
            // get primitive and check against all allowed classes
            final PFDPrimitive p = g.getGroupPrimitive( i );

            for ( int j = 0; j < numberOfClasses; ++j )
            {
                if ( classList[j].isInstance( p ) )
                {
                    // add to list
                    if ( vectorList[j] == null )
                    {
                        vectorList[j] = new Vector();
                    }
                    vectorList[j].add( p );
                }
            }

            // Check for sub groups which may need to be unpacked
            if ( p instanceof PFDCollapsableNodeGroup )
            {
                getGroupedPrimitivesInVectorsByType( (PFDCollapsableNodeGroup)p, vectorList, classList );
            }
        }

    }

    /**
     * Gets all links.
     * @return All links.
     */
    @Override
    public Vector getAllLinks()
    {
        final Vector v = new Vector();

        for ( int i = 0; i < getNumPrimitives(); ++i )
        {
            final PFDPrimitive p = getPrimitive( i );
            if ( p instanceof PFDLink )
            {
                v.addElement( p );
            }

            if ( p instanceof PFDGroup )
            {
                ( (PFDGroup)p ).accumulatePrimitive( v, PFDLink.class );
            }
        }
        return v;
    }

    /**
     * Gets all primitives by including children of collapsable groups.
     * @return All primitives.
     */
    public List getAllPrimitives()
    {
        final Vector primitives = new Vector();
        for ( int i = 0; i < getNumPrimitives(); ++i )
        {
            final PFDPrimitive p = getPrimitive( i );
            if ( p instanceof PFDCollapsableNodeGroup )
            {
                // A collapsable group is replaced by its nested primitives and is not itself
                // listed.
                primitives.addAll( ( (PFDCollapsableNodeGroup)p ).getNestedGroupPrimitives() );
            }
            else
            {
                primitives.add( p );
            }
        }

        return primitives;
    }

    // Layout interface method
    /**
     * Creates dummy node for graph layout involving nodes that are
     * part of a sub-diagram such as collapsable node groups. 
     * @param  width Width of dummy node.
     * @param  height Height of dummy node.
     * @return Invisible dummy node.
     */
    @Override
    public NodeLayoutInterface createDummyNode( final int width, final int height )
    {
        // The dummy node is invisible, with its port offsets at zero, and it is never added to the
        // model.
        final PFDSimpleNode sn = new PFDSimpleNode( new Point( 0, 0 ), new Dimension( width, height ), null );
        sn.getPort().setFreeSpotOffsetX( 0 );
        sn.getPort().setFreeSpotOffsetY( 0 );
        sn.setVisible( false );

        return sn;
    }

    private String flowDirection = "Right";

    // Layout interface method
    /**
     * Gets the flow direction of links.
     * @return Flow direction.
     */
    @Override
    public String getFlowDirection()
    {
        return flowDirection;
    }

    // Layout interface method
    /**
     * Sets the flow direction of links.
     * @param  direction Flow direction.
     */
    @Override
    public void setFlowDirection( final String direction )
    {
        // check direction
        checkFlowDirection( direction );

        // check if the flow direction
        // needs to change
        if ( flowDirection.equalsIgnoreCase( direction ) )
        {
            return;
        }

        // set flow direction
        flowDirection = direction;

        // apply to all nodes
        for ( int i = getNumPrimitives() - 1; i >= 0; --i )
        {
            final PFDPrimitive p = getPrimitive( i );
            setPrimitiveFlowDirection( p );
        }
    }

    /**
     * Checks flow direction.
     * @param  direction Flow direction.
     */
    public static void checkFlowDirection( final String direction )
    {
        // check if the direction is not null
        if ( direction == null )
        {
            // Null and anything other than Left, Right, Up or Down, ignoring case, are rejected
            // with the same message.
            throw new IllegalArgumentException( RB.getStringResource( RB_KEY, "direction.ex.txt" ) );
        }

        // check if the direction is valid
        if ( !direction.equalsIgnoreCase( "Left" ) && 
             !direction.equalsIgnoreCase( "Right" ) && 
             !direction.equalsIgnoreCase( "Up" ) && 
             !direction.equalsIgnoreCase( "Down" ) )
        {
            throw new IllegalArgumentException( RB.getStringResource( RB_KEY, "direction.ex.txt" ) );
        }
    }

    /**
     * Sets primitive flow direction.
     * @param  p Primitive.
     */
    private void setPrimitiveFlowDirection( final PFDPrimitive p )
    {
        if ( p instanceof PFDDirectionalNodeInterface )
        {
            ( (PFDDirectionalNodeInterface)p ).setFlowDirection( flowDirection );
        }
    }

    // Model interface method
    /**
     * Get an enumeration of all the root nodes.  A root node is defined as a node with no
     *  parent nodes going into it.
     * @return Enumeration of all the root nodes
     */
    public Enumeration roots()
    {
        final Vector rv = new Vector();
        final Vector an = getAllNodes();
        for ( int i = 0; i < an.size(); ++i )
        {
            final PFDAbstractNode n = (PFDAbstractNode)an.elementAt( i );
            if ( n.getParentCount() == 0 )
            {
                rv.addElement( n );
            }
        }
        return rv.elements();
    }

    // Model interface method
    /**
     * Gets the child node
     * @param  parent A node contained in the diagram
     * @param  index The position of the child node
     * @return The child node of the parent node at the specified position
     */
    public PFDAbstractNode getChild( final PFDAbstractNode parent, final int index )
    {
        // A node from another model is rejected before it is asked anything.
        if ( parent.getModel() != this )
        {
            throw new IllegalArgumentException( RB.getStringResource( RB_KEY, "node.ex.txt" ) );
        }
        return parent.getChildAt( index );
    }

    // Model interface method
    /**
     * Returns the number of children the parent node has 
     * @param  parent A node contained in the diagram
     * @return The number of children the parent node has 
     */
    public int getChildCount( final PFDAbstractNode parent )
    {
        if ( parent.getModel() != this )
        {
            throw new IllegalArgumentException( RB.getStringResource( RB_KEY, "node.ex.txt" ) );
        }
        return parent.getChildCount();
    }

    // Model interface method
    /**
     * Returns the index of the specified child in the parent.  If either node is not in the diagram
     *  an IllegalArgumentException will be raised
     * @param  parent A node in the diagram
     * @param  child The child of the parent
     * @return The index of the child at the specified parent;-1 if no such node.
     */
    public int getIndexOfChild( final PFDAbstractNode parent, final PFDAbstractNode child )
    {
        if ( parent.getModel() != this )
        {
            throw new IllegalArgumentException( RB.getStringResource( RB_KEY, "node.ex.txt" ) );
        }
        return parent.getChildIndex( child );
    }

    // Model interface method
    /**
     * Returns true if the specific node is in the diagram and has no children.
     * @param  node A node in the diagram
     * @return True if the specific node is in the diagram and has no children.
     */
    public boolean isLeaf( final PFDAbstractNode node )
    {
        if ( node.getModel() != this )
        {
            throw new IllegalArgumentException( RB.getStringResource( RB_KEY, "node.ex.txt" ) );
        }
        return node.isLeaf();
    }

    // Model interface method
    /**
     * Returns the parent node for the child node
     * @param  child a child node
     * @param  index The position of the parent node
     * @return parent node
     */
    public PFDAbstractNode getParent( final PFDAbstractNode child, final int index )
    {
        if ( child.getModel() != this )
        {
            throw new IllegalArgumentException( RB.getStringResource( RB_KEY, "node.ex.txt" ) );
        }
        return child.getParentAt( index );
    }

    // Model interface method
    /**
     * Returns the number of parent nodes the child has 
     * @param  child The child node in the diagram
     * @return The number of parent nodes the child has 
     */
    public int getParentCount( final PFDAbstractNode child )
    {
        if ( child.getModel() != this )
        {
            throw new IllegalArgumentException( RB.getStringResource( RB_KEY, "node.ex.txt" ) );
        }
        return child.getParentCount();
    }

    // Model interface method
    /**
     * Returns the index of the specified parent in the child.  If either node is not in the diagram
     *  an IllegalArgumentException will be raised
     * @param  child A node in the diagram
     * @param  parent The parent of the child
     * @return The index of the parent at the specified child;-1 if no such node.
     */
    public int getIndexOfParent( final PFDAbstractNode child, final PFDAbstractNode parent )
    {
        if ( child.getModel() != this )
        {
            throw new IllegalArgumentException( RB.getStringResource( RB_KEY, "node.ex.txt" ) );
        }
        return child.getParentIndex( parent );
    }

    /**
     * Sets the size of space on the east and south borders.  This allows the user more room
     * to move around the diagram.  If either paramater is less than 0 it will be set to 0.
     * @param  east The amount of space to set
     * @param  south The amount of space to set
     */
    public void setBorderSpace( int east, int south )
    {
        // Negative border values are clamped to zero.
        if ( east < 0 )
        {
            east = 0;
        }
        if ( south < 0 )
        {
            south = 0;
        }

        eastBorderSpace = east;
        southBorderSpace = south;
    }

    /**
     * @see com.ralnoro.graphics.interfaces.NodeLinkDiagramLayoutInterface
     * @param  force Whether to force.
     */
    @Override
    public void setForceNodePosition( final boolean force )
    {
        forceNodePosition = force;
    }

    /**
     * @see com.ralnoro.graphics.interfaces.NodeLinkDiagramLayoutInterface
     * @return Whether to force.
     */
    @Override
    public boolean getForceNodePosition()
    {
        return forceNodePosition;
    }

    /**
     * Sets style.
     * @param  s Style.
     * @return <b>false</b> if the style is null, otherwise <b>true</b>.
     */
    public boolean setStyle( final Style s )
    {
        if ( s == null )
        {
            return false;
        }
        // An equal style returns true at once, without updating primitives or firing an event.
        if ( s.equals( style ) )
        {
            return true;
        }

        style = s;
        // Fallback is switched off on the installed style.
        style.setFallbackEnabled( false );

        // push current cascading style to all existing primitives
        for ( int i = 0; i < layers.size(); i++ )
        {
            final PFDLayer layer = (PFDLayer)layers.get( i );
            for ( int j = 0; j < layer.getNumPrimitives(); j++ )
            {
                final PFDPrimitive p = layer.getPrimitive( j );
                // Primitives in every layer, not just the default one, are told to update their
                // style.
                p.update( "style", null );
            }
        }

        fireModelChange( 12, "style", null, style );

        return true;
    }

    /**
     * Gets style.
     * @return Style.
     */
    public Style getStyle()
    {
        return style;
    }

    /**
     * Loads style file.
     * @param  styleString Style file.
     * @return Style.
     */
    private Style loadStyle( final String styleString )
    {
        if ( styleString == null )
        {
            return null;
        }

        // A missing resource gives a null style, which setStyle then ignores.
        final InputStream is = PFDModel.class.getResourceAsStream( styleString );
        if ( is == null )
        {
            return null;
        }
        // The stream is closed only after the style has been read from it.
        final Style rc = Style.getStyle( is );
        try
        {
            is.close();
        }
        catch ( IOException e )
        {
            e.printStackTrace();
        }
        return rc;
    }

    /**
     * Read method for serializable stream.
     * @param  in Serializable stream.
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject( final ObjectInputStream in ) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        // ensure that primitives can reach their parent objects
        for ( int i = 0; i < layers.size(); ++i )
        {
            final PFDLayer layer = (PFDLayer)layers.elementAt( i );

            if ( layer != null )
            {
                for ( int j = 0; j < layer.getNumPrimitives(); ++j )
                {
                    final PFDPrimitive p = layer.getPrimitive( j );
                    p.setModel( this );
                    p.setLayer( layer );
                }
            }
        }

        // The listener list is transient, so it is null after default deserialisation. It must be
        // recreated before setStyle below, because setStyle fires a model change that walks this
        // list.
        listenerList = new EventListenerList();

        // Always load the default style.
        setStyle( loadStyle( "/com/ralnoro/graphics/components/pfd/styles/xml/PFDDEFAULT.xml" ) );
    }

    // Layout interface method
    /**
     * This method will remove the link from the model.
     */
    @Override
    public void removeLink( final LinkLayoutInterface link )
    {
        removePrimitive( (PFDPrimitive)link );
    }

    private PFDLinkValidator linkValidator = null;
    /**
     * Gets link validator.
     * @return Link validator.
     */
    public PFDLinkValidator getLinkValidator()
    {
        return linkValidator;
    }

    /**
     * Sets link validator. This is an object implementing
     * the <code>com.ralnoro.graphics.components.pfd.interfaces.PFDLinkValidator</code> interface.
     * @param  linkValidator Link validator.
     */
    public void setLinkValidator( final PFDLinkValidator linkValidator )
    {
        this.linkValidator = linkValidator;
    }

    /**
     *  Returns null as there are no ids to parse by default.
     * @return Always null.
     */
    public Object[] getDataIds()
    {
        return null;
    }

    /**
     * Gets data source.
     * @return The data filter to provide the model's data source.
     */
    @Override
    public Object getDataSource()
    {
        return getDataSource( null );
    }

    private boolean needNewDataModel = false;

    /**
     * Gets the data source.<br>
     * Depending on whether the diagram has changed or not
     *  since the last func call, the model to contain the
     *  data source is re-made.
     * @return The data filter to provide the model's data source.
     */
    public Object getDataSource( final Object id )
    {
        // The table model and filter are rebuilt only when none exists yet, or when a model change
        // has been fired since the last build. Otherwise the cached filter's source is returned.
        if ( filter == null || needNewDataModel )
        {
            // This works on a copy of the ordered primitives, because the first pass removes
            // collapsed links from the vector it is given.
            final Vector orderedPrimitives = getDefaultLayer().getCopyOfOrderedPrimitives();
            if ( orderedPrimitives == null )
            {
                return null;
            }

            final Vector orderedXMLDescriptions = new Vector();
            final Vector orderedIds = new Vector();
            links = null;

            // Must make sure the parsers are loaded
            PFDParserFactory.loadPFDParsers();

            // Must make sure that we can already
            // build the XML code for any group that can
            // be depended upon a member of said group
            final Hashtable tempContext = new Hashtable();

            loadPrimitivesIntoContext( orderedPrimitives, tempContext, true );
            // This is the second pass over the links stored by the first pass. Nodes are put into
            // the context before links, and links are parsed with skipping turned off.
            if ( links != null )
            {
                loadPrimitivesIntoContext( links, tempContext, false );
            }

            createOrderedVectors( tempContext, orderedPrimitives, orderedXMLDescriptions, orderedIds );
            final DefaultTableModel pfdModel = new DefaultTableModel();
            // The ids and the XML descriptions are two parallel columns, filled in the same z
            // order by createOrderedVectors. Row n of "id" describes row n of "pfditem".
            pfdModel.addColumn( "id", orderedIds );
            pfdModel.addColumn( "pfditem", orderedXMLDescriptions );

            filter = FilterFactory.getDataSourceFilter( pfdModel );
            if ( filter != null )
            {
                infoFilter = (DataFilterInfoInterface)filter;
            }

            needNewDataModel = false;
        }

        return filter.getSource();
    }

    // The list of links stored/removed
    // this is used for the second pass.
    private Vector links = null;

    /**
     * Loads primitives into context.
     * @param  primitives Vector of primitives.
     * @param  context Context in which primitives will be loaded into.
     * @param  skipAndStoreLinks Whether to skip and store links.
     */
    protected void loadPrimitivesIntoContext( final Vector primitives, final Hashtable context, final boolean skipAndStoreLinks )
    {
        // get the number of primitives
        int numberOfPrimitives = primitives.size();
        if ( numberOfPrimitives <= 0 )
        {
            return;
        }

        PFDPrimitive p = null;
        // The index advances only at the bottom of the loop. A removed collapsed link shifts the
        // following elements down, so the same index must be read again and the count lowered by
        // one.
        for ( int i = 0; i < numberOfPrimitives; )
        {
            p = (PFDPrimitive)primitives.get( i );
            if ( p instanceof PFDCollapsableNodeGroup )
            {
                // we need to load these, they're on the contex table
                // in order to make sure these have their necessary structures already
                // created.
                loadPrimitivesIntoContext( new Vector( ( (PFDCollapsableNodeGroup)p ).getGroupWindow().getSubdiagram().children ), context, true );
            }

            // In the first pass, links are held back in the links field instead of being parsed.
            // They are parsed in a second pass, after every node and group they might refer to is
            // already in the context. Collapsed links are dropped from the caller's vector
            // instead.
            if ( skipAndStoreLinks && p instanceof PFDLink )
            {
                // Collapsed links are removed from the list instead of
                // being stored for the second pass.
                if ( ( (PFDLink)p ).isCollapsed )
                {
                    primitives.remove( p );
                    --numberOfPrimitives;
                    continue;
                }

                if ( links == null )
                {
                    links = new Vector();
                }
                links.add( p );
            }
            else
            {
                PFDParserFactory.loadParser( p ).putToXML( context, p );
            }

            ++i;
        }
    }

    /**
     * Creates ordered vectors from primitives.
     * @param  context Parsed primitives stored.
     * @param  orderedPrimitives List of primitives in their z-axis order.
     * @param  orderedXMLDescriptions XML descriptors in their z-axis order.
     * @param  orderedIds IDs in their z-axis order.
     */
    protected void createOrderedVectors( final Hashtable context, final Vector orderedPrimitives, final Vector orderedXMLDescriptions, final Vector orderedIds )
    {
        // get the number of primitives
        final int numberOfPrimitives = orderedPrimitives.size();
        if ( numberOfPrimitives <= 0 )
        {
            return;
        }

        // create the ordered vectors
        PFDPrimitive p = null;
        for ( int i = 0; i < numberOfPrimitives; ++i )
        {
            // Create the ordered vectors
            p = (PFDPrimitive)orderedPrimitives.get( i );
            // Collapsed links are left out, as the first pass leaves them out of the context.
            if ( p instanceof PFDLink && ( (PFDLink)p ).isCollapsed )
            {
                continue;
            }

            orderedIds.add( p.getPFDItemId() );
            // If a primitive was never put into the context, as with a stored link, its
            // description cell here is null.
            orderedXMLDescriptions.add( context.get( p.getPFDItemId() ) );

            // Group members follow the group itself.
            if ( p instanceof PFDCollapsableNodeGroup )
            {
                // Members of a collapsable group are listed right after the group itself, so rows
                // keep a depth-first z order.
                createOrderedVectors( context, ( (PFDCollapsableNodeGroup)p ).getGroupWindow().getSubdiagram().children, orderedXMLDescriptions, orderedIds );
            }
        }
    }

    /**
     * Sets data source.
     * @param  source Data filter to provide the model's data source.
     * @return <b>true</b> if successful.
     */
    public boolean setDataSource( final Object source )
    {
        return setDataSource( source, null );
    }

    // Helper members to use for filtering
    /**  Filter from which the model will read its source. */
    protected DataFilterReadInterface filter = null;
    /**  Filter from which the model can read information about its source. */
    protected DataFilterInfoInterface infoFilter = null;

    /**
     * Sets data source.
     *  @param id Name of the column holding the XML descriptions; "pfditem" if null.
     *  @param source Data filter to provide the model's data source.
     *  @return <b>true</b> if successful.
     */
    @Override
    public boolean setDataSource( final Object source, final Object id )
    {
        // A null source, or the source the current filter already reads, is rejected with false
        // and nothing is reloaded.
        if ( source == null || 
             ( filter != null && source == filter.getSource() ) )
        {
            return false;
        }

        // Get the filter
        filter = FilterFactory.getDataSourceFilter( source );
        if ( filter == null )
        {
            return false;
        }
        if ( filter != null )
        {
            infoFilter = (DataFilterInfoInterface)filter;
        }

        // we are explicit with the name of the column
        String column = "pfditem";
        if ( id != null )
        {
            column = (String)id;
        }

        final Hashtable context = new Hashtable();

        // The count is requested with -1 as the argument and used as the number of rows to read.
        int numberOfObs = filter.getNumberObservations( -1 );

        // wrap all rows in a single root element
        final StringBuffer dom = new StringBuffer();
        // The column values are concatenated XML fragments, so they are wrapped in one root
        // element to form a single document for the parser.
        dom.append( "<PFDData>" );

        for ( int i = 0; i < numberOfObs; i++ )
        {
            dom.append( (String)filter.getValue( column, i ) );
        }

        dom.append( "</PFDData>" );

        final Element dataroot = PFDParser.getElement( new StringReader( dom.toString() ) );
        final NodeList childrens = dataroot.getChildNodes();

        // From here the count means the DOM child nodes of the root, not the table rows. One row
        // may hold several elements, and text nodes also count.
        numberOfObs = childrens.getLength();

        final Vector zAxisOrder = new Vector( numberOfObs );

        // Since we need all nodes and notes to be parsed first,
        // we need to temporarily save the rest
        final Hashtable nodesAndNotes = new Hashtable();
        // This local table is separate from the links field used by getDataSource. It only holds
        // link elements until all nodes and notes are parsed.
        final Hashtable links = new Hashtable();

        for ( int i = 0; i < numberOfObs; i++ )
        {
            // Not all nodes will be elements
            if ( !(childrens.item( i ) instanceof Element) )
            {
                System.out.println( childrens.item( i ).toString() );
                continue;
            }

            final Element e = (Element)childrens.item( i );
            final String primitiveID = e.getAttribute( "id" );

            // An element without a usable id is skipped entirely. It is neither parsed nor placed
            // in the z order. DOM getAttribute gives an empty string when the attribute is
            // missing, which the trim test catches.
            if ( primitiveID == null || primitiveID.trim().length() == 0 )
            {
                continue;
            }

            // The z order records every identified element, including tags that are not parsed
            // below. Ids that produce no primitive are later skipped in loadPrimitivesIntoGroup.
            zAxisOrder.add( primitiveID );

            final String tagName = e.getTagName();
            if ( tagName.equalsIgnoreCase( "PFDNode" ) || tagName.equalsIgnoreCase( "PFDNote" ) )
            {
                nodesAndNotes.put( primitiveID, e );
            }
            else if ( tagName.equalsIgnoreCase( "PFDLink" ) )
            {
                links.put( primitiveID, e );
            }
            else if ( tagName.equalsIgnoreCase( "PFDGroup" ) )
            {
                GroupParser.addToUnparsedGroupList( e );
            }
        }

        // Nodes and notes are parsed before links, so that a link can find its end points in the
        // context. Groups are parsed last, once their members exist.
        loadPrimitivesIntoContext( context, nodesAndNotes );
        loadPrimitivesIntoContext( context, links );

        if ( GroupParser.hasUnparsedGroups() )
        {
            new GroupParser().parseGroups( context );
        }

        // Stop flipping the links down, we want the correct z-axis
        final boolean oldBoolean = defaultLayer.getBringToFront();
        // The layer's bring-to-front behaviour is turned off while loading, so primitives keep the
        // order from the data. The previous setting is restored afterwards.
        defaultLayer.setBringToFront( false );

        loadPrimitivesIntoGroup( context, zAxisOrder, this, 0, zAxisOrder.size() );

        defaultLayer.setBringToFront( oldBoolean );

        return filter != null;
    }

    /**
     * Loads primitives into group.
     * @param  context Context where objects have been parsed and stored.
     * @param  zAxisOrder This is the list that was utilized to retrieve the required order.
     * @param  group Group where primitives are to be added to.
     * @param  firstPrimitive First primitive to start from.
     * @param  lastPrimitive Last primitive to end with.
     */
    protected void loadPrimitivesIntoGroup( final Hashtable context, final Vector zAxisOrder, final PFDListInterface group, final int firstPrimitive, final int lastPrimitive )
    {
        PFDPrimitive p = null;
        for ( int i = firstPrimitive; i < lastPrimitive; i++ )
        {
            // Ports are skipped because their nodes have already created them, and adding them
            // again would duplicate them in the list.
            p = (PFDPrimitive)context.get( zAxisOrder.get( i ).toString() );

            // we reject the ports, since they are already created
            // by the nodes themselves
            if ( p != null && !(p instanceof PFDPort) )
            {
                group.addPrimitive( p );
            }
        }
    }

    /**
     * Parses DOM elements into primitives and stores them in the context by item id.
     * @param  context Context in which primitives will be stored.
     * @param  listOfPrimitives DOM elements keyed by id.
     */
    protected void loadPrimitivesIntoContext( final Hashtable context, final Hashtable listOfPrimitives )
    {
        PFDPrimitive p = null;

        final Enumeration keys = listOfPrimitives.keys();
        while ( keys.hasMoreElements() )
        {
            p = PFDParserUtils.getPrimitiveFromDOMElement( context, (Element)listOfPrimitives.get( keys.nextElement() ) );

            if ( p != null )
            {
                context.put( p.getPFDItemId(), p );
            }
        }
    }

    /**
     * Tells whether the model no longer needs its current data source. 
     * @return Whether the model needs a new data source.
     */
    public boolean dataSourceIsObsolete()
    {
        return needNewDataModel;
    }


    /**
     * Gets the model's current data object
     * @return The current data source, or null if there is no filter.
     */
    public Object getObsoleteDataSource()
    {
        if ( filter == null )
        {
            return null;
        }
        return filter.getSource();
    }

    /**
     * Tells the model to destroy its current obsolete data source
     */
    public void destroyObsoleteDataSource()
    {
        if ( filter != null )
        {
            filter.removeSource();
        }
    }

    private String customParserLocation = null;

    /**
     * Gets custom parser location.
     * @return Custom parser location.
     */
    public String getCustomParserLocation()
    {
        return customParserLocation;
    }

    /**
     * Sets a custom parser location.
     * @param  location Custom parser location.
     */
    public void setCustomParserLocation( final String location )
    {
        customParserLocation = location;
    }

    // Layer interfaces in PFDModel get the functionality of the default layer
    protected PFDLayer flowLayer = new PFDLayer();
    protected PFDLayer defaultLayer = flowLayer;

    // layer list with the flow layer at the bottom
    protected Vector layers = new Vector();
    protected boolean modifiable = true;

    // controls whether view updates changes
    protected boolean enableUpdate = true;
    /**
     * Each model starts at a copy of the minimum size, 640 by 480. The size then grows through
     * updateSize, or is reset from minSize by calculateSize and normalizedAndCrop.
     */
    protected Dimension size = new Dimension( PFDModel.minSize );
    /**
     * The minimum size is static, so it is shared by every model, and setMinSize changes it for
     * all of them. Being static, it is initialised before any instance's size field copies it.
     */
    private static Dimension minSize = new Dimension( 640, 480 );

    // a extra boolean to indicate whether the layout engine should force nodes to stay in place
    protected boolean forceNodePosition = false;

    /** 
     * Communications holder.
     * This is the holder of all the events
     * that the model registers (implements)
     * for the associated view (script).
    */
    protected transient EventListenerList listenerList = new EventListenerList();

    // these variables indicate how much emtpy (blank) space the diagram
    // has at the east and south most borders
    protected int eastBorderSpace = 0;
    protected int southBorderSpace = 0;
    private transient Style style = null;

    // Resource bundle key prefix and primitive type constants
    public static final String RB_KEY         = "PFDModel.";
    public static final int    COMPONENT        = 0;
    public static final int    ELLIPSE          = 1;
    public static final int    GROUP            = 2;
    public static final int    IMAGE            = 3;
    public static final int    IMAGE_NODE       = 4;
    public static final int    LINK             = 5;
    public static final int    LINK_LABEL       = 6;
    public static final int    POLYGON          = 7;
    public static final int    PORT             = 8;
    public static final int    RECTANGLE        = 9;
    public static final int    ROUND_RECTANGLE  = 10;
    public static final int    SHAPE_ICON_NODE  = 11;
    public static final int    SHAPE_NODE       = 12;
    public static final int    SIMPLE_NODE      = 13;
    public static final int    TABLE_NODE       = 14;
    public static final int    TEXT             = 15;
    public static final int    CUSTOM_NODE      = 17;
    public static final int    CUSTOM_PRIMITIVE = 18;
    public static final int    SUBDIAGRAM       = 19;
}
