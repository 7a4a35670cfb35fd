/*
 * Contract for an annotation layer attached to a PFDView and a Swing component. It receives mouse
 * and motion events, draws itself into a Graphics2D, and offers hit testing, selection clearing
 * and bounds cropping. Its state can be written to and read back from a DOM Element. Changes are
 * reported to property change listeners, either for all properties or for one named property.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JToolBar;

import org.w3c.dom.Element;

public interface PFDAnnotateInterface extends MouseListener, MouseMotionListener
{
    public void setUseToolbar( boolean use );
    public void setView( PFDView view );
    public void setAnnotateComponent( JComponent comp );
    public JToolBar getAnnotationToolBar( );

    public void draw( Graphics2D g2d );

    /** Set the dirty bit for drawing */
    public void setDirty();

    /**
     * Pairs with readFromXML: one writes the annotation state to an Element, the other restores it
     * from one.
     */
    public Element getAnnotationElement();
    public void readFromXML( Element elem );

    public Object getAnnotateObject();

    public void clearSelections();
    public boolean contains( int x, int y );

    public boolean isInSelectMode();

    public void dispose();

    public Rectangle getAnnotateBounds();
    public void cropAnnotateBounds();

    public void addPropertyChangeListener( PropertyChangeListener l );
    public void addPropertyChangeListener( String s, PropertyChangeListener l );
    public void removePropertyChangeListener( PropertyChangeListener l );
    public void removePropertyChangeListener( String s, PropertyChangeListener l );
}
