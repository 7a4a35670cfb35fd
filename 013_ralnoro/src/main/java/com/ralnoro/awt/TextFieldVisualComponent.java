package com.ralnoro.awt;

import com.ralnoro.ComponentInterface;
import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.ComponentInterfaceSupportInfo;
import com.ralnoro.LinkPropertiesInfo;
import com.ralnoro.LinkPropertiesInterfaceSupport;
import com.ralnoro.ModelInterface;
import com.ralnoro.ModelInterfaceSupport;
import com.ralnoro.MultipleValueEventSourceInterfaceSupport;
import com.ralnoro.PropertyChangeListenerSupport;
import com.ralnoro.PropertyLinkInfo;
import com.ralnoro.ViewInterface;
import com.ralnoro.ViewInterfaceSupport;
import com.ralnoro.ViewInterfaceSupportInfo;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.visuals.BorderInterface;
import com.ralnoro.visuals.MultipleValueEventSourceInterface;
import com.ralnoro.visuals.PainterInterface;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * Extends a java.awt.TextField class to a visual component.
 */
public abstract class TextFieldVisualComponent
    extends java.awt.TextField implements ComponentInterface,
    VisualInterface, MultipleValueEventSourceInterface {

  // Constructors

  public TextFieldVisualComponent() {
    // The no-argument form leaves text empty and the column count at the AWT default; support
    // state is created lazily, not here.
    super();
  }

  public TextFieldVisualComponent(String text, int columns) {
    super( text, columns );
  }

  public TextFieldVisualComponent(String text) {
    super( text );
  }

  public TextFieldVisualComponent(int columns) {
    super( columns );
  }

  // ExtendedBeanInfo

  /**
   * Returns the component's ExtendedBeanInfo.
   * @return the component's ExtendedBeanInfo
   */
  public static ExtendedBeanInfo getExtendedBeanInfo() {
    return VisualInterfaceSupport.getExtendedBeanInfo();
  }

  // ComponentInterface

  /**
   * Clones this ComponentInterface object.
   * @return the cloned object
   * @throws CloneNotSupportedException if the clone cannot attach to its model
   */
  public Object clone() throws CloneNotSupportedException {
    // The AWT copy comes first so both support clones below work on an object that already holds
    // this field's text and columns.
    Object clone = super.clone();
    // Component support state is copied before visual state, so the visual clone sees the clone's
    // component info already in place.
    ComponentInterfaceSupport.clone( this, (ComponentInterface)clone );
    VisualInterfaceSupport.clone( this, (VisualInterface)clone );

    // Attach this view to the model.
    if ( ((ViewInterface)clone).getModelInterface() != null ) {
      // A clone that shares a model must register as one more view on it; if the model refuses,
      // the clone is discarded by throwing rather than returned half attached.
      if ( ((ViewInterface)clone).getModelInterface().attachView() == false )
        throw new CloneNotSupportedException(
            com.ralnoro.RB.getStringResource(
                "ComponentInterface.cloneFailedOnAttachView.ex.txt" ) );
    }
    return clone;
  }

  // ViewInterface

  ViewInterfaceSupportInfo m_ViewInterfaceSupportInfo = null;

  /**
   * Traps for interface-specific events
   * @param aModelInterface A model interface
   */
  public void trapInterfaceEvents( ModelInterface aModelInterface ) {
  }

  /**
   * Removes traps for interface-specific events
   * @param aModelInterface A model interface
   */
  public void removeInterfaceTraps( ModelInterface aModelInterface ) {
  }

  /**
   * Returns a list of interface classes that the linked model must
   * support.
   * A null is returned if there are no restrictions.
   * @return Vector containing a list of interface classes.
   */
  public Vector getRequiredInterfaces() {
    return ViewInterfaceSupport.getRequiredInterfaces( this );
  }

  /**
   * Sets a list of interface classes that the linked model must
   * support.
   * If a non-null value is set, this object can only be linked
   * to model objects that support all the interfaces contained
   * in this Vector object.
   * @param requiredInterfaces Vector of interface classes
   */
  public void setRequiredInterfaces( Vector requiredInterfaces ) {
    ViewInterfaceSupport.setRequiredInterfaces( this, requiredInterfaces );
  }

  /**
   * Attaches the specified data model to the component.
   * @param aModelInterface The data model to be attached to
   * the component.
   */
  public void attachModel( ModelInterface aModelInterface ) {
    ViewInterfaceSupport.attachModel( this, aModelInterface );
  }

  /**
   * Detach the specified data model from the component.
   * @param aModelInterface The data model to detach from the component.
   */
  public void detachModel( ModelInterface aModelInterface ) {
    ViewInterfaceSupport.detachModel( this, aModelInterface );
  }

  /**
   * Refresh the component.
   * @param aModelInterface The model object to use to refresh the component.
   */
  public void refresh( ModelInterface aModelInterface ) {
    ViewInterfaceSupport.refresh( this, aModelInterface );
  }

  /**
   * Used to determine if the model object supports the required interfaces.
   * @param aModelInterface The model object to check.
   * @return true if model supports required interfaces
   */
  public boolean supportsRequiredInterfaces( ModelInterface aModelInterface ) {
    return ViewInterfaceSupport.supportsRequiredInterfaces( this, aModelInterface );
  }

  /**
   * Gets the model object.
   * @return the model object.
   */
  public ModelInterface getModelInterface() {
    return ViewInterfaceSupport.getModelInterface( this );
  }

  /**
   * Sets the model object and attaches the component to the model.
   * @param aModelInterface An object that implements the ModelInterface.
   */
  public synchronized void setModelInterface( ModelInterface aModelInterface ) {
    ViewInterfaceSupport.setModelInterface( this, aModelInterface );
  }

  /**
   * Gets the ViewInterfaceSupportInfo object for this component.
   * @return the ViewInterfaceSupportInfo object.
   */
  public ViewInterfaceSupportInfo getViewInterfaceSupportInfo() {
    // Created lazily, so a view never linked to a model carries no support info; this getter
    // therefore never returns null.
    if ( m_ViewInterfaceSupportInfo == null ) {
      m_ViewInterfaceSupportInfo = new ViewInterfaceSupportInfo();
    }
    return m_ViewInterfaceSupportInfo;
  }

  /**
   * Sets the ViewInterfaceSupportInfo object for this component.
   * @param info The ViewInterfaceSupportInfo object to set.
   */
  public void setViewInterfaceSupportInfo( ViewInterfaceSupportInfo info ) {
    m_ViewInterfaceSupportInfo = info;
  }

  // ModelInterface

  public boolean attachView() {
    return ModelInterfaceSupport.attachView( this );
  }

  public void detachView() {
    ModelInterfaceSupport.detachView( this );
  }

  // LinkPropertiesInterface implementation

  LinkPropertiesInfo linkInfo = null;

  /**
   * Add a property link.
   * @param property name of the intput property.
   * @param linked_component destination component
   * @param linked_property name of the output property on the destination component
   */
  public void addLink( String property,
      ComponentInterface linked_component, String linked_property ) {
    LinkPropertiesInterfaceSupport.addLink(
        this, property, linked_component, linked_property );
  }

  /**
   * Removes a property link.
   * @param property name of the intput property.
   * @param linked_component destination component
   * @param linked_property name of the output property on the destination component
   */
  public void removeLink( String property, ComponentInterface linked_component,
      String linked_property ) {
    LinkPropertiesInterfaceSupport.removeLink(
        this, property, linked_component, linked_property );
  }

  /**
   * Removes all property links.
   */
  public void removeAllLinks() {
    LinkPropertiesInterfaceSupport.removeAllLinks( this );
  }

  /**
   * Returns a PropertyLinkInfo array of link information objects for the
   * given property.
   * @param property the name of the output property to query
   * @return PropertyLinkInfo[] an array containing the link information
   */
  public PropertyLinkInfo[] queryLinks( String property ) {
    return LinkPropertiesInterfaceSupport.queryLinks( this, property );
  }

  /**
   * Returns a PropertyLinkInfo array of all link information.
   * @return PropertyLinkInfo[] an array containing the link information
   */
  public PropertyLinkInfo[] queryLinks() {
    return LinkPropertiesInterfaceSupport.queryLinks( this );
  }

  /**
   * Returns true if the property is already linked to the destination
   * component and property.
   * @param property name of the intput property.
   * @param linked_component destination component
   * @param linked_property name of the output property on the destination component
   * @return true if the property is already linked
   */
  public boolean isLinked( String property,
      ComponentInterface linked_component, String linked_property ) {
    return LinkPropertiesInterfaceSupport.isLinked(
        this, property, linked_component, linked_property );
  }

  /**
   * Returns the linkInfo property.
   * @return LinkPropertiesInfo the linkInfo property.
   */
  public LinkPropertiesInfo getLinkInfo() {
    // Both the info object and its list are created on demand, so callers can add links without a
    // null check; setLinkInfo may still store null, which the next get replaces.
    if ( linkInfo == null ) {
      linkInfo = new LinkPropertiesInfo();
    }
    if ( linkInfo.m_LinkInfoList == null ) {
      // An info object set through setLinkInfo may arrive without a list, so the list is checked
      // separately from the object.
      linkInfo.m_LinkInfoList = new Vector<>();
    }
    return linkInfo;
  }

  /**
   * Sets the linkInfo property.
   * @param info LinkPropertiesInfo to set.
   */
  public void setLinkInfo( LinkPropertiesInfo info ) {
    linkInfo = info;
  }

  // PropertyChangeListener/PropertyChangeSupport
  ComponentInterfaceSupportInfo m_ComponentInterfaceSupportInfo;
  /**
   * This field is static, so one instance would be shared by every text field; listener work goes
   * through ComponentInterfaceSupport instead, which keeps it per component.
   */
  private static PropertyChangeSupport changes;

  /**
   * Adds a property change listener to this object.
   * @param listener The property change listener to add.
   */
  public void addPropertyChangeListener( PropertyChangeListener listener ) {
    ComponentInterfaceSupport.addPropertyChangeListener( this, listener );
  }

  /**
   * Remove a property change listener.
   * @param listener The property change listener to remove.
   */
  public void removePropertyChangeListener( PropertyChangeListener listener ) {
    ComponentInterfaceSupport.removePropertyChangeListener( this, listener );
  }

  /**
   * Fires a property change event.
   * @param propertyName Name of property.
   * @param oldValue Old value before change.
   * @param newValue New value.
   */
  public void firePropertyChange( String propertyName, Object oldValue,
      Object newValue ) {
    ComponentInterfaceSupport.firePropertyChange(
        this, propertyName, oldValue, newValue );
  }

  /**
   * Fires a property change event.
   * @param propertyChangeEvent The event that's being fired.
   */
  public void firePropertyChange( PropertyChangeEvent propertyChangeEvent ) {
    ComponentInterfaceSupport.firePropertyChange( this, propertyChangeEvent );
  }

  /**
   * Called whenever the part of the model we are listening to changes.
   * Only events of type com.ralnoro.beans.PropertyChangeEvent are handled.
   * @param e The property change event.
   */
  public void propertyChange( java.beans.PropertyChangeEvent e ) {
    // Plain java.beans events are dropped silently; only the com.ralnoro subclass carries what
    // PropertyChangeListenerSupport needs.
    if ( e instanceof com.ralnoro.beans.PropertyChangeEvent == false ) {
      return;
    }
    PropertyChangeListenerSupport.propertyChange(
        this, (com.ralnoro.beans.PropertyChangeEvent)e );
  }

  // ComponentInterface

  /**
   * Returns the description for the object being listened to.
   * @return the object's description.
   */
  public String getComponentDescription() {
    return ComponentInterfaceSupport.getComponentDescription( this );
  }

  /**
   * Sets the description for the object being listened to.
   * @param description The description string.
   */
  public void setComponentDescription( String description ) {
    ComponentInterfaceSupport.setComponentDescription( this, description );
  }

  /**
   * Returns true if this component is running in the Studio.
   * @return boolean
   */
  public boolean isDesignTime() {
    return ComponentInterfaceSupport.isDesignTime( this );
  }

  /**
   * Dumps the object.
   */
  public void dumpComponent() {
    ComponentInterfaceSupport.dumpComponent( this );
  }

  /**
   * Adds a VetoableChangeListener to this object.
   * @param listener The property veto change listener to add.
   */
  public void addVetoableChangeListener( VetoableChangeListener listener ) {
    ComponentInterfaceSupport.addVetoableChangeListener( this, listener );
  }

  /**
   * Remove a VetoableChangeListener.
   * @param listener The property veto change listener to remove.
   */
  public void removeVetoableChangeListener( VetoableChangeListener listener ) {
    ComponentInterfaceSupport.removeVetoableChangeListener( this, listener );
  }

  /**
   * Fires a vetoable property change event.
   * This does nothing if there are no vetoable property change listeners.
   * @param propertyName Name of property.
   * @param oldValue Old value before change.
   * @param newValue New value.
   */
  public void fireVetoableChange( String propertyName, Object oldValue,
      Object newValue ) throws PropertyVetoException {
    // The check skips building and firing an event when nobody listens, so with no vetoable
    // listeners this method never throws PropertyVetoException.
    if ( ComponentInterfaceSupport.anyVetoableChangeListeners( this ) ) {
      ComponentInterfaceSupport.fireVetoableChange(
          this, propertyName, oldValue, newValue );
    }
  }

  /**
   * Returns true if this object has one or more property change listeners.
   * @return boolean true if one or more property change listerners.
   */
  public boolean anyPropertyChangeListeners() {
    return ComponentInterfaceSupport.anyPropertyChangeListeners( this );
  }

  /**
   * Initializes this object.
   */
  public void initialize() {
    ComponentInterfaceSupport.initialize( this );
  }

  /**
   * Performs the common component initialization.
   */
  public void initializeComponent() {
    ComponentInterfaceSupport.initializeComponent( this );
  }

  // VisualInterface

  public void setDefaultValues() {
    // The component is passed three times because it fills three roles for the support code: the
    // AWT component, the VisualInterface and the ComponentInterface.
    VisualInterfaceSupport.setDefaultValues( this, this, this );
  }

  /**
   * Custom deserialization order matters: component state is restored before visual state,
   * matching the order used by clone.
   */
  private void readObject( ObjectInputStream ois )
    throws IOException, ClassNotFoundException, NotActiveException,
    InvalidObjectException {

    // Reads the component support state that was written for this object.
    ComponentInterfaceSupport.readObject( this, ois );
    // Reads visual state after the component state so visual defaults can rely on it.
    VisualInterfaceSupport.readObject( this, this, this, ois );
  }

  /**
   * Validates this object's internal state.
   */
  public void validateObject() {
    ComponentInterfaceSupport.validateObject( this );
  }

  /**
   * Returns the ComponentInterfaceSupportInfo object for this component.
   * @param createIfNecessary whether to create the object if it does not exist yet.
   * @return the ComponentInterfaceSupportInfo object.
   */
  public ComponentInterfaceSupportInfo getComponentSupportInfo(
      boolean createIfNecessary ) {
    // Unlike the other support-info getters this one can return null when createIfNecessary is
    // false, letting callers test for state without allocating it.
    if ( m_ComponentInterfaceSupportInfo == null && createIfNecessary ) {
      m_ComponentInterfaceSupportInfo = new ComponentInterfaceSupportInfo();
    }
    return m_ComponentInterfaceSupportInfo;
  }

  /**
   * Sets the ComponentInterfaceSupportInfo object for this component.
   * @param info The ComponentInterfaceSupportInfo object to set.
   */
  public void setComponentSupportInfo( ComponentInterfaceSupportInfo info ) {
    m_ComponentInterfaceSupportInfo = info;
  }

  // MultipleValueEventSourceInterface

  public boolean supportsListenerInterface( Class listenerInterface ) {
    return MultipleValueEventSourceInterfaceSupport.supportsListenerInterface(
        this, listenerInterface );
  }

  public Method getEventMethod( Method listenerMethod ) {
    return MultipleValueEventSourceInterfaceSupport.getEventMethod(
        this, listenerMethod );
  }

  public String[] getEventValues( Method listenerMethod ) {
    return MultipleValueEventSourceInterfaceSupport.getEventValues(
        this, listenerMethod );
  }

  // VisualInterface

  VisualInterfaceSupportInfo visualInterfaceSupportInfo = null;

  /**
   * Computes a preferred size for this component.
   *
   * @return the size that represents the preferred bounds for this component.
   */
  public Dimension computePreferredSize() {
    // Computes a size from the support rules, while getPreferredSize may return a size fixed
    // earlier through setPreferredSize.
    return VisualInterfaceSupport.computePreferredSize( this, this, this );
  }

  /**
   * Returns the preferred size of this object as an instance of java.awt.Dimension.
   *
   * @return java.awt.Dimension giving the preferred width and height of this
   * object
   */
  public Dimension getPreferredSize() {
    return VisualInterfaceSupport.getPreferredSize( this, this, this );
  }

  /**
   * Sets the preferred size of this object using an instance of java.awt.Dimension.
   *
   * @param preferredSize    the new preferred size.
   */
  public void setPreferredSize( Dimension preferredSize ) {
    VisualInterfaceSupport.setPreferredSize(
        this, this, this, preferredSize );
  }

  /**
   * Returns the pre-painter object.
   *
   * @return the pre-painter.
   */
  public PainterInterface getPrePainter() {
    return VisualInterfaceSupport.getPrePainter( this, this, this );
  }

  /**
   * Sets the pre-painter for this object.
   *
   * @param prePainter is a painter to be used prior before the object is painted.
   */
  public void setPrePainter( PainterInterface prePainter ) {
    VisualInterfaceSupport.setPrePainter( this, this, this, prePainter );
  }

  /**
   * Sets the component bounds to the specified location and size.
   *
   * @param x the new x location of the component.
   * @param y the new y location of the component.
   * @param width the new width of the component.
   * @param height the new height of the component.
   */
  public void setBounds( int x, int y, int width, int height ) {
    // Routed through the support code so width and position properties stay in step with the AWT
    // bounds; the support code reaches AWT through superSetBounds.
    VisualInterfaceSupport.setBounds( this, this, this, x, y, width, height );
  }

  /**
   * Gets the foreground color of the object.
   * @return Color the foreground color.
   */
  public Color getForegroundColor() {
    return VisualInterfaceSupport.getForegroundColor( this, this, this );
  }

  /**
   * Sets the foreground color of the object.
   * @param newColor foreground color.
   */
  public void setForegroundColor( Color newColor ) {
    VisualInterfaceSupport.setForegroundColor(
        this, this, this, newColor );
  }

  /**
   * Gets the background color of the object.
   * @return the background color.
   */
  public Color getBackgroundColor() {
    return VisualInterfaceSupport.getBackgroundColor( this, this, this );
  }

  /**
   * Sets the background color of the object.
   * @param bgColor background color.
   */
  public void setBackgroundColor( Color bgColor ) {
    VisualInterfaceSupport.setBackgroundColor(
        this, this, this, bgColor );
  }

  /**
   * Gets the font of the object.
   * @return the font.
   */
  public Font getFont() {
    // Overrides the AWT getter; code that needs the plain inherited font must call superGetFont,
    // or it would re-enter the support code.
    return VisualInterfaceSupport.getFont( this, this, this );
  }

  /**
   * Sets the font of the object.
   * @param newFont font for this object.
   */
  public void setFont( Font newFont ) {
    VisualInterfaceSupport.setFont( this, this, this, newFont );
  }

  /**
   * Return the component's width.
   * @return The width of this component.
   */
  public int getWidth() {
    return VisualInterfaceSupport.getWidth( this, this, this );
  }

  /**
   * Sets the component width.
   * @param newWidth the new width of this component.
   */
  public void setWidth( int newWidth ) {
    VisualInterfaceSupport.setWidth( this, this, this, newWidth );
  }

  /**
   * Gets the height of the object.
   * @return the height.
   */
  public int getHeight() {
    return VisualInterfaceSupport.getHeight( this, this, this );
  }

  /**
   * Sets the height of the object.
   * @param newHeight height for this object.
   */
  public void setHeight( int newHeight ) {
    VisualInterfaceSupport.setHeight( this, this, this, newHeight );
  }

  /**
   * Return the component's horizontal position.
   *
   * @return The horizontal position of this component.
   */
  public int getHorizontalPosition() {
    return VisualInterfaceSupport.getHorizontalPosition( this, this, this );
  }

  /**
   * Sets the component horizontal position.
   * @param horizontalPosition the new horizontal position of this component.
   */
  public void setHorizontalPosition( int horizontalPosition ) {
    VisualInterfaceSupport.setHorizontalPosition(
        this, this, this, horizontalPosition );
  }

  /**
   * Return the component's vertical position.
   *
   * @return The vertical position of this component.
   */
  public int getVerticalPosition() {
    return VisualInterfaceSupport.getVerticalPosition( this, this, this );
  }

  /**
   * Sets the component vertical position.
   * @param verticalPosition the new vertical position of this component.
   */
  public void setVerticalPosition( int verticalPosition ) {
    VisualInterfaceSupport.setVerticalPosition(
        this, this, this, verticalPosition );
  }

  /**
   * Gets the border object of the component.
   * @return the border object.
   */
  public BorderInterface getBorder() {
    return VisualInterfaceSupport.getBorder( this, this, this );
  }

  /**
   * Sets the border of the component.
   * @param border border to be placed on the component.
   */
  public void setBorder( BorderInterface border ) {
    VisualInterfaceSupport.setBorder( this, this, this, border );
  }

  /**
   * Returns whether or not the object is enabled.
   * @return <CODE>true</CODE> if the object is enabled.
   * <CODE>false</CODE> if the object is disabled.
   */
  public boolean isEnabled() {
    // Like the other overridden AWT getters, this goes through the support code, which reaches the
    // inherited behaviour only through the super methods below.
    return VisualInterfaceSupport.isEnabled( this, this, this );
  }

  /**
   * Enable/disable the object.
   * @param enabled Indicates whether or not the object is enabled.
   */
  public void setEnabled( boolean enabled ) {
    VisualInterfaceSupport.setEnabled( this, this, this, enabled );
  }

 /**
  * Returns whether or not the object is transparent.
  * @return <CODE>true</CODE> if the object is transparent.
  * <CODE>false</CODE> if the object is not transparent.
  */
  public boolean isTransparent() {
    return VisualInterfaceSupport.isTransparent( this, this, this );
  }

  /**
   * Set the transparency of the object.
   * @param transparent Indicates whether or not the object is transparent.
   */
  public void setTransparent( boolean transparent ) {
    VisualInterfaceSupport.setTransparent( this, this, this, transparent );
  }

  /**
   * Returns the focus property of the object.
   * @return the focus property.
   */
  public boolean isFocus() {
    return VisualInterfaceSupport.isFocus( this, this, this );
  }

  /**
   * Sets the focus property of the object.
   * @param enabled the new focus property.
   */
  public void setFocus( boolean enabled ) {
    VisualInterfaceSupport.setFocus( this, this, this, enabled );
  }

 /**
  * Gets the visibility of the object.
  * @return <CODE>true</CODE> if the object is visible.
  *        <CODE>false</CODE> if the object is not visible.
  */
  public boolean isVisible() {
    return VisualInterfaceSupport.isVisible( this, this, this );
  }

  /**
   * Show/hide the object.
   * @param visible Indicates whether or not the object is to be visible.
   */
  public void setVisible( boolean visible ) {
    VisualInterfaceSupport.setVisible( this, this, this, visible );
  }

  /**
   * Returns the minimum size of this object as an instance of java.awt.Dimension.
   *
   * @return java.awt.Dimension giving the minimum width and height of this object
   */
  public Dimension getMinimumSize() {
    return VisualInterfaceSupport.getMinimumSize( this, this, this );
  }

  /**
   * Gets the VisualInterfaceSupportInfo object for this component.
   * @return the VisualInterfaceSupportInfo object.
   */
  public VisualInterfaceSupportInfo getVisualInterfaceSupportInfo() {
    // Created on first use so the visual support code always gets a non-null info object.
    if ( visualInterfaceSupportInfo == null ) {
      visualInterfaceSupportInfo = new VisualInterfaceSupportInfo();
    }
    return visualInterfaceSupportInfo;
  }

  /**
   * Sets the VisualInterfaceSupportInfo object for this component.
   * @param info The VisualInterfaceSupportInfo object to set.
   */
  public void setVisualInterfaceSupportInfo( VisualInterfaceSupportInfo info ) {
    visualInterfaceSupportInfo = info;
  }

  /**
   * Updates the component.
   * @param g java.awt.Graphics
   */
  public void update( Graphics g ) {
    // Both update and paint go through the support code, which can run a pre-painter before
    // calling superUpdate or superPaint.
    VisualInterfaceSupport.update( this, this, this, g );
  }

  /**
   * Paints the component.
   * @param g java.awt.Graphics
   */
  public void paint( Graphics g ) {
    VisualInterfaceSupport.paint( this, this, this, g );
  }

  // Super method handlers

  public final Dimension superGetPreferredSize() {
    // These super handlers are the only way the support code can reach java.awt.TextField
    // behaviour, since calling the public methods would loop back into the support code.
    return super.getPreferredSize();
  }

  public final void superPaint( Graphics g ) {
    super.paint( g );
  }

  public final void superUpdate( Graphics g ) {
    super.update( g );
  }

  public final void superSetBounds( int x, int y, int width, int height ) {
    super.setBounds( x, y, width, height );
  }

  public final Dimension superGetMinimumSize() {
    return super.getMinimumSize();
  }

  public final boolean superIsVisible() {
    return super.isVisible();
  }

  public final void superSetVisible( boolean enabled ) {
    super.setVisible( enabled );
  }

  public final boolean superIsEnabled() {
    return super.isEnabled();
  }

  /**
   * Unlike most handlers here, this one and superSetFont are not final, so subclasses may change
   * what the support code reaches.
   */
  public void superSetEnabled( boolean enabled ) {
    super.setEnabled( enabled );
  }

  public final Font superGetFont() {
    return super.getFont();
  }

  public void superSetFont( Font newFont ) {
    super.setFont( newFont );
  }

  /**
   * Fixed so instances serialized earlier still read through readObject above.
   */
  static final long serialVersionUID = -4339753042055571408L;
}
