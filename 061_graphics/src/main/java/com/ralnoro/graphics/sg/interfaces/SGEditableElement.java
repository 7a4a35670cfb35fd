package com.ralnoro.graphics.sg.interfaces;

import com.ralnoro.graphics.sg.util.SGActionListener;
import com.ralnoro.graphics.sg.util.UnDoable;

import java.awt.Rectangle;
import java.beans.PropertyChangeListener;

/**
 * An object implementing this interface is representative of an element in an
 * SG image that can potentially be edited by the user.
 *
 * <p>
 * An object implementing this class handles the following:
 * <ul><li><code>
 * Rectangle           getBounds()
 * </code></li>
 * <li><code>
 * boolean             isVisible() 
 * </code></li>
 * <li><code>
 * void                setVisible( boolean b ) 
 * </code></li>
 * <li><code>
 * Object              getElementID()
 * </code></li>
 * <li><code>
 * boolean             isSelected() 
 * </code></li>
 * <li><code>
 * void                setSelected( boolean _selected )
 * </code></li></ul><p>
 * The following rules must be adhered to by objects implementing
 * <code>SGEditableElement</code>.
 *
 * <ul>
 * <li>
 * setVisible should call the SGEditableElement and trigger a repaint.
 * <li>
 * setSelected should call the SGEditableElement and trigger a repaint.
 * </ul>
 *
 */
public interface SGEditableElement extends UnDoable{


    /**
     * Bounds are assumed to be in screen pixels, matching the SGOverlay coordinate methods.
     */
    public java.awt.Rectangle getBounds();

    public boolean isVisible();

    /**
     * The class comment requires implementations to trigger a repaint.
     */
    public void setVisible(boolean flg);

    /**
     * Returns the ID associated with the element represented by the implementing
     * object.  For example, if the object is an OverlayInterface then
     * the ID associated with the corresponding box plot would be returned. <br>
     * If the element is a GraphicElementInterface then the ID associated with the
     * GraphicElement would be returned. <br>For any other components with selectable
     * content, the returned ID will be one of the component's Strings
     * (for example the <code>fontString</code> property of an
     * <code>AxisInterface</code>).  These Strings are declared as final static
     * within the BBX library.
     *
     * @return <code>Object</code>
     */
    public Object getElementID();


    /**
     * Returns a <code>boolean</code> indicating whether this element is
     * currently selected.
     *
     * @return <code>boolean</code>
     */
    public boolean isSelected();


    /**
     * Sets the <code>boolean</code> indicating whether this element is
     * currently selected.
     *
     * @param b if the element is selected
     */
    public void setSelected( boolean b );   



   /**
    * Returns the overlay container to which this editable element belongs.
    *
    * @return <code>SGOverlayContainer</code>
    */
   public  SGOverlayContainer getContainer();


   /**
    * Add a listener to this object to receive notifications when certain
    * values are changed.
    *
    * @param listener listener of action events
    */
   public void addActionListener(SGActionListener listener);


   /**
    * Add a property change listener to this object to receive notification when
    * certain values are changed.
    *
    * @param listener listener of property change events
    */
   public void addPropertyChangeListener(PropertyChangeListener listener);

   
}
