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
import com.ralnoro.awt.print.PrintException;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.visuals.BorderInterface;
import com.ralnoro.visuals.MultipleValueEventSourceInterface;
import com.ralnoro.visuals.PainterInterface;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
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
 * Abstract AWT container that takes on the component, view, model, link, visual and print roles
 * and hands almost every call to the matching static support class with itself as the subject.
 * State lives in the lazily created support-info records held below.
 */
public abstract class	ContainerVisualComponent	extends java.awt.Container
							implements	ComponentInterface,
									VisualInterface,
									MultipleValueEventSourceInterface,
									PrintableInterface {
/**
 * Saved instances are read back only while this value stays the same; changing it makes previously
 * serialized components unreadable.
 */
static final long serialVersionUID = -6079391625138485131L;

/**
 * Get the <code>ExtendedBeanInfo</code> that describes this class.
 *
 * @return	ExtendedBeanInfo associated with this class.
 */
public static ExtendedBeanInfo	getExtendedBeanInfo()	{
	// Static, so every subclass that does not declare its own method returns the bean info
	// supplied by VisualInterfaceSupport.
	return VisualInterfaceSupport.getExtendedBeanInfo();}

/**
* Copies all of the description of the component and returns it.
**/
public Object	clone()	throws CloneNotSupportedException	{
	// Object.clone gives a shallow copy, so the support records are copied next to give the clone
	// its own component and visual description.
	Object		clone = super.clone();
	// Component support is copied before the model check, so the clone's getModelInterface
	// reflects what was copied from this view.
	ComponentInterfaceSupport.clone(this, (ComponentInterface)clone);
	VisualInterfaceSupport.clone(this, (VisualInterface)clone);
	// A clone that shares a model has to register with that model as one more view. If the model's
	// attachView returns false, the clone is dropped and the caller gets
	// CloneNotSupportedException instead of a half-attached copy.
	if(	((ViewInterface)clone).getModelInterface() != null
	&&	!((ViewInterface)clone).getModelInterface().attachView()	){
		// The message text comes from the resource bundle key, not from a literal string.
		throw new CloneNotSupportedException(com.ralnoro.RB.getStringResource("ComponentInterface.cloneFailedOnAttachView.ex.txt"));}
	return clone;}
/**
 * Set of ModelInterfaces that this view requires.
 */
 ViewInterfaceSupportInfo	m_ViewInterfaceSupportInfo = null;
/**
 * Adds the specialized interface traps needed by the view to the model object
 * specified.
 */
public void	trapInterfaceEvents(ModelInterface model)	{}
/**
 * Remove the specialized interface traps needed placed on the model object
 * specified.
 * @see		#trapInterfaceEvents
 */
public void	removeInterfaceTraps(ModelInterface model)	{}
/**
 * Get the list of ModelInterfaces that this view requires.
 *
 * @return	ModelInterfaces that this view requires.
 */
public Vector	getRequiredInterfaces()	{
	return ViewInterfaceSupport.getRequiredInterfaces(this);}
/**
 * Set the list of ModelInterfaces that this view requires.
 * For each of the displayed models, one ModelInterface from this list is
 * normally sufficient to ensure that the model works with the view.
 *
 * @param	interfaces	Vector of ModelInterfaces that this view requires.
 */
public void	setRequiredInterfaces(Vector interfaces)	{
	ViewInterfaceSupport.setRequiredInterfaces(this, interfaces);}
/**
 * This method will be invoked by the controller for any newly-added data
 * source.<br>
 * If the model 'is' or 'implements' one of your required ModelInterfaces,
 * then you must call <code>setModelInterface(model)</code>.
 *
 * @param	model	ModelInterface that has just been added to the controller.
 */
public void	attachModel(ModelInterface	model)	{
	// The support decides whether the new model fits the required interfaces and, if so, makes it
	// the viewed model.
	ViewInterfaceSupport.attachModel(this, model);}
/**
 * This method will be invoked by the controller to remove a viewed model.
 *
 * @param	model	ModelInterface model that has just been removed from the controller.
 */
public void	detachModel(ModelInterface	model)	{
	ViewInterfaceSupport.detachModel(this, model);}
/**
 * This method will be invoked by the controller, cue to refresh any display
 * based on the specified modified model.
 * @param		model	ModelInterface that has just been refreshed and so which this view should refresh itself too.
 */
public void	refresh(ModelInterface model)	{
	ViewInterfaceSupport.refresh(this, model);}
/**
 * Does the specified model support the interfaces this view requires?
 *
 * @param	model	ModelInterface to check.
 * @return	<code>true</code> if the model supports the required interfaces.
 */
public boolean	supportsRequiredInterfaces(ModelInterface model)	{
	return ViewInterfaceSupport.supportsRequiredInterfaces(this, model);}
/**
 * Get the active interface that is being viewed/edited.
 *
 * @return	ModelInterface that is currently viewable by this view.
 */
public ModelInterface	getModelInterface()	{
	return ViewInterfaceSupport.getModelInterface(this);}
/**
 * Set the interface that is being viewed/edited.
 *
 * @param	modelInterface	ModelInterface that will be shown by this view.
 */
public synchronized void	setModelInterface(ModelInterface modelInterface)	{
	// Synchronized on this component, so two threads cannot switch the viewed model at the same
	// time through this method.
	ViewInterfaceSupport.setModelInterface(this, modelInterface);}

/**
 * Get the information necessary to support running this component as a view.
 *
 * @return	Information describing this component's support for being used as a view.
 */
public ViewInterfaceSupportInfo	getViewInterfaceSupportInfo()	{
	// Created on first use, so this getter never returns null, even after
	// setViewInterfaceSupportInfo(null).
	if(m_ViewInterfaceSupportInfo == null)	{
		m_ViewInterfaceSupportInfo = new ViewInterfaceSupportInfo();}
	return m_ViewInterfaceSupportInfo;}

/**
 * Set the information necessary to support running this component as a view.
 *
 * @param	data	Information describing this component's support for being used as a view.
 */
public void	setViewInterfaceSupportInfo(ViewInterfaceSupportInfo data)	{
	m_ViewInterfaceSupportInfo = data;}
/**
 * Initialize the models.
 */
public boolean	attachView()	{
	return ModelInterfaceSupport.attachView(this);}
/**
 * Release the models.
 */
public void	detachView()	{
	ModelInterfaceSupport.detachView(this);}
/**
 * Explicit information about this LinkProperties-supporting component.
 */
LinkPropertiesInfo	linkInfo = null;
/**
 * Component support information, created on demand.
 */
ComponentInterfaceSupportInfo	m_ComponentInterfaceSupportInfo;
private static PropertyChangeSupport	changes;
/**
 * This form comes in handy during initialization for constructing link info descriptors.
 * @param	property	Property from this component that will provide an event source.
 * @param	component	Sink component that will update itself when the source component data changes.
 * @param	property_component	Property within the sink component that will be updated when the source property changes.
 */
public void	addLink(String property, ComponentInterface component, String property_component)	{
	LinkPropertiesInterfaceSupport.addLink(this, property, component, property_component);}
/**
 * Delete the deal made earlier via <code>addLink()</code>.
 * @param	property	Property from this component that will provide an event source.
 * @param	component	Sink component that will update itself when the source component data changes.
 * @param	property_component	Property within the sink component that will be updated when the source property changes.
 */
public void	removeLink(String property, ComponentInterface component, String property_component)	{
	LinkPropertiesInterfaceSupport.removeLink(this, property, component, property_component);}
/**
 * Further extend the "clear all" features of bound properties to linked properties.
 */
public void			removeAllLinks()	{
	LinkPropertiesInterfaceSupport.removeAllLinks(this);}
/**
 * Find all properties that have links from a specified property on this component.
 * @param	property	Property from this component that will provide an event source.
 */
public PropertyLinkInfo[]	queryLinks(String property)	{
	return LinkPropertiesInterfaceSupport.queryLinks(this, property);}
/**
 * Find every possible source property for links from this component.
 */
public PropertyLinkInfo[]	queryLinks()	{
	return LinkPropertiesInterfaceSupport.queryLinks(this);}
/**
 * Is this component linked from <code>property</code> to <code>componentLinked</code> and
 * property <code>propertyLinked</code>?
 */
public boolean	isLinked(String property, ComponentInterface componentLinked, String propertyLinked)	{
	return LinkPropertiesInterfaceSupport.isLinked(this, property, componentLinked, propertyLinked);}
/**
 * Get the information specific to this implementation for saving current link state.
 *
 * @return	Information describing the current interface linkage state for this component.
 */
public LinkPropertiesInfo	getLinkInfo()	{
	// Never returns null. A missing record is created, and so is a missing link list, even on a
	// record handed in through setLinkInfo.
	if(linkInfo == null)	{
		linkInfo = new LinkPropertiesInfo();}
	if(linkInfo.m_LinkInfoList == null)	{
		linkInfo.m_LinkInfoList = new Vector<>();}
	return linkInfo;}
/**
 * Set the information specific to this implementation for saving current link state.
 *
 * @param	info	Information describing the current interface linkage state for this component.
 */
public void	setLinkInfo(LinkPropertiesInfo info)	{
	// Null is accepted here; the next getLinkInfo then builds a new, empty record, and any links
	// held before are no longer reachable through it.
	linkInfo = info;}
/**
 * Support for binding the state of this object to some other object or set of objects.
 * @param		listener	Object to receive property-change notification.
 */
public void	addPropertyChangeListener(PropertyChangeListener listener)	{
	ComponentInterfaceSupport.addPropertyChangeListener(this, listener);}
/**
 * Support for binding the state of this object to some other object or set of objects.
 * @param		listener	Object that's to receive no further property-change notifications.
 */
public void	removePropertyChangeListener(PropertyChangeListener listener)	{
	ComponentInterfaceSupport.removePropertyChangeListener(this, listener);}
/**
 * Fire off a property change to all listeners
 */
public void	firePropertyChange(String propertyName, Object oldPropertyValue, Object newPropertyValue)	{
	ComponentInterfaceSupport.firePropertyChange(this, propertyName, oldPropertyValue, newPropertyValue);}
/**
 * Fire off a property change event to all listeners
 */
public void	firePropertyChange(PropertyChangeEvent propertyChangeEvent)	{
	ComponentInterfaceSupport.firePropertyChange(this, propertyChangeEvent);}
/**
 * Respond to a property change of some other component.
 */
public void	propertyChange(PropertyChangeEvent	e)	{
	// Only com.ralnoro.beans.PropertyChangeEvent instances are acted on. A plain
	// java.beans.PropertyChangeEvent, or null, is ignored without error.
	if((Object)e instanceof com.ralnoro.beans.PropertyChangeEvent)	{
		PropertyChangeListenerSupport.propertyChange(this, (com.ralnoro.beans.PropertyChangeEvent)(Object)e);}}
/**
 * Return a descriptive name for this particular Java bean component object.
 * @return	Java bean component description.
 */
public String	getComponentDescription()	{
	return ComponentInterfaceSupport.getComponentDescription(this);}
/**
 * Set a descriptive name for this particular Java bean component object.
 * This name will return the name of the object as a string returned by
 * getComponentDescription().
 * @param		info	Fine information describing this Java bean object.
 */
public void	setComponentDescription(String info)	{
	ComponentInterfaceSupport.setComponentDescription(this, info);}
/**
 * Is this component in it's UI design-time (visible-by-default)?
 *
 * @return	<code>true</code> if this component is in design-time.
 */
public boolean	isDesignTime()	{
	return ComponentInterfaceSupport.isDesignTime(this);}
/**
 * Prepare this component for integration into the host Java development environment. This
 * could very well mean persisting this components runtime state in into design-time
 * releasable properties, and then returning control to the caller. Further operations
 * on the Java bean will likely cause problems within the host environment, since this
 * objects design-time descriptors will no longer be connected with it's runtime parts.
 */
public void	dumpComponent()	{
	ComponentInterfaceSupport.dumpComponent(this);}
/**
 * Support to broadcast vetoable property-change events to some other set of components.
 *
 * @param		listener	Another component that this object may want to communicate property changes to.
 */
public void	addVetoableChangeListener(VetoableChangeListener listener)	{	ComponentInterfaceSupport.addVetoableChangeListener(this, listener);}
/**
 * Support to broadcast vetoable property-change events to some other set of components.
 *
 * @param		listener	Another component that this object will no longer want to communicate property changes to.
 */
public void	removeVetoableChangeListener(VetoableChangeListener listener)	{	ComponentInterfaceSupport.removeVetoableChangeListener(this, listener);}
/**
 * Support firing vetoable property change events out to the set of listeners
 * registered from calls to <code>addVetoableChangeListener()</code>.
 *
 * @param		propertyName	Name of property that's changed value
 * @param		oldValue	Returning the property back to it's old value before the change
 * @param		newValue	New value that the property is wanting to move to
 */
public void	fireVetoableChange(String propertyName, Object oldValue, Object newValue)	throws	PropertyVetoException	{
	// With no vetoable listeners registered, nothing is fired and no PropertyVetoException can
	// come out of this call.
	if(ComponentInterfaceSupport.anyVetoableChangeListeners(this))	{
		// The listener check already passed, so any veto raised here reaches the caller as
		// PropertyVetoException.
		ComponentInterfaceSupport.fireVetoableChange(this, propertyName, oldValue, newValue);}}
/**
 * Enable the caller to determine if they need to specifically set fields within objects
 * that are reponding to property-change events. See <code>firePropertyChange()</code>
 * @return	It returns <code>true</code> if there's at least one object listening for property-change events.
 */
public boolean	anyPropertyChangeListeners()	{
	return ComponentInterfaceSupport.anyPropertyChangeListeners(this);}
/**
 * Initialize this component from whatever sources appropriate for the component
 */
public void	initialize()	{
	// Initialization is left entirely to ComponentInterfaceSupport, which decides which sources to
	// read.
	ComponentInterfaceSupport.initialize(this);}
/**
 * Initialize this component directly from an application developers source of information.
 */
public void	initializeComponent()	{
	ComponentInterfaceSupport.initializeComponent(this);}
/**
 * Set the most common default values for a bean when in it's UI design-time.
 */
public void	setDefaultValues()	{
	// The defaults are applied by the visual support to this component in all three of its roles.
	VisualInterfaceSupport.setDefaultValues(this, this, this);}
/**
 * Read in the component runtime environment.
 */
private void	readObject(ObjectInputStream stream)	throws	IOException, ClassNotFoundException, NotActiveException, InvalidObjectException	{
	// Both support classes read from the same stream, component state first and then visual state.
	// Their order has to match the order in which that data was written.
	ComponentInterfaceSupport.readObject(this, stream);
	// This, passed three times, fills every role the visual support takes, since one object is the
	// container, the component and the VisualInterface at once.
	VisualInterfaceSupport.readObject(this, this, this, stream);}
/**
* Validate that this component is ready-to-release.
*/
public void	validateObject()	{
	ComponentInterfaceSupport.validateObject(this);}
public ComponentInterfaceSupportInfo	getComponentSupportInfo(boolean createIfNull)	{
	// Unlike the other info getters, this one returns null when no record exists and createIfNull
	// is false. Callers can probe for the record without allocating one.
	if(m_ComponentInterfaceSupportInfo == null && createIfNull)	{
		m_ComponentInterfaceSupportInfo = new ComponentInterfaceSupportInfo();}
	return m_ComponentInterfaceSupportInfo;}
public void	setComponentSupportInfo(ComponentInterfaceSupportInfo data)	{
	m_ComponentInterfaceSupportInfo = data;}
/**
 * Programmatic protocol for properties that wish to signal themselves.
 * @param	listenerInterface	Type of event listener interface to be supported
 */
public boolean	supportsListenerInterface(Class listenerInterface)	{
		return MultipleValueEventSourceInterfaceSupport.supportsListenerInterface(this, listenerInterface);}
/*
 * Magically match the return method from an assumed source set of 'void' event-able
 * parameterless event methods.
 * @param		calledMethod	Method from the listened-to interface that has just been called
 */
public Method	getEventMethod(Method calledMethod)	{
		return MultipleValueEventSourceInterfaceSupport.getEventMethod(this, calledMethod);}
/**
 * Describe the current range of acceptable values that can be sent when the event method
 * 'calledMethod' is called by the event registered object.
 * @param		calledMethod	Method from the listened-to interface that has just been called (to generate this event)
 */
public String []	getEventValues(Method calledMethod)	{
		return MultipleValueEventSourceInterfaceSupport.getEventValues(this, calledMethod);}
/**
 * Set of information exclusive to the appropriate <code>VisualInterface</code>.
 */
VisualInterfaceSupportInfo	visualInterfaceSupportInfo = null;
/**
 * Compute the preferred size of this component.
 *
 * @return	Computed preferred size.
 */
public Dimension	computePreferredSize()	{
	// The size, colour, font, position, border and state accessors below route through
	// VisualInterfaceSupport, so values set through them are governed by the support rather than
	// straight by java.awt.Component.
	return VisualInterfaceSupport.computePreferredSize(this, this, this);}
public Dimension	getPreferredSize()	{
	return VisualInterfaceSupport.getPreferredSize(this, this, this);}
public void	setPreferredSize(Dimension dimension)	{
	VisualInterfaceSupport.setPreferredSize(this, this, this, dimension);}
/**
 * Get the pre-painter used by this component.
 *
 * @return	PainterInterface currently used by this component.
 */
public PainterInterface	getPrePainter()	{
	return VisualInterfaceSupport.getPrePainter(this, this, this);}
/**
 * Set the pre-painter used by this component.
 *
 * @param	prePainter	PainterInterface to be used by this component.
 */
public void	setPrePainter(PainterInterface prePainter)	{
	VisualInterfaceSupport.setPrePainter(this, this, this, prePainter);}
/**
 * Position and size this component relative to it's parent.
 * @param	x	Top-left origin along the X axis.
 * @param	y	Top-left origin along the Y axis.
 * @param	width	Horizontal offset from the X origin.
 * @param	height	Spacing down along the Y origin for this component.
 **/
 public void	setBounds(int x, int y, int width, int height)	{
	// Overriding setBounds sends AWT placement and sizing through the visual support;
	// superSetBounds is the route to the plain container behaviour.
	VisualInterfaceSupport.setBounds(this, this, this, x, y, width, height);}
/**
 * Get the foreground <code>java.awt.Color</code> for this component.
 *
 * @return	Color information.
 */
public java.awt.Color		getForegroundColor()	{
	return VisualInterfaceSupport.getForegroundColor(this, this, this);}
/**
 * Set the foreground <code>java.awt.Color</code> for this component.
 *
 * @param	color	Color information.
 */
public void	setForegroundColor(java.awt.Color color)	{
	VisualInterfaceSupport.setForegroundColor(this, this, this, color);}
/**
 * Get the background <code>java.awt.Color</code> for this component.
 *
 * @return	Color information.
 */
public java.awt.Color		getBackgroundColor()	{
	return VisualInterfaceSupport.getBackgroundColor(this, this, this);}
/**
 * Set the background <code>java.awt.Color</code> for this component.
 *
 * @param	color	Color information.
 */
public void	setBackgroundColor(java.awt.Color color)	{
	VisualInterfaceSupport.setBackgroundColor(this, this, this, color);}
/**
 * Get the font used in this component.
 *
 * @return	Font used within this component.
 */
public java.awt.Font	getFont()	{
	return VisualInterfaceSupport.getFont(this, this, this);}
/**
 * Set the font used in this component.
 *
 * @param	font	Font used within this component.
 */
public void	setFont(java.awt.Font font)	{
	VisualInterfaceSupport.setFont(this, this, this, font);}
/**
 * Get the width of this component.
 *
 * @return	Width of the component.
 */
public int	getWidth()	{
	return VisualInterfaceSupport.getWidth(this, this, this);}
/**
 * Set the width of this component. You normally would not have to call this,
 * if you're organizing layout with <code>setBounds()</code>.
 *
 * @param	width	Width of the component.
 */
public void	setWidth(int width)	{
	VisualInterfaceSupport.setWidth(this, this, this, width);}
/**
 * Get the height of this component.
 *
 * @return	Height of the component.
 */
public int	getHeight()	{
	return VisualInterfaceSupport.getHeight(this, this, this);}
/**
 * Set the height of this component. You normally would not have to call this,
 * if you're organizing layout with <code>setBounds()</code>.
 *
 * @param	height	Height of the component.
 */
public void	setHeight(int height)	{
	VisualInterfaceSupport.setHeight(this, this, this, height);}
/**
 * Get the horizontal position of this component.
 *
 * @return	Horizontal position of the component.
 */
public int	getHorizontalPosition()	{
	return VisualInterfaceSupport.getHorizontalPosition(this, this, this);}
/**
 * Set the horizontal position of this component. You normally would not have to call this,
 * if you're organizing layout with <code>setBounds()</code>.
 *
 * @param	horizontalPosition	Horizontal position of the component.
 */
public void	setHorizontalPosition(int horizontalPosition)	{
	VisualInterfaceSupport.setHorizontalPosition(this, this, this, horizontalPosition);}
/**
 * Get the vertical position of this component.
 *
 * @return	Vertical position of the component.
 */
public int	getVerticalPosition()	{
	return VisualInterfaceSupport.getVerticalPosition(this, this, this);}
/**
 * Set the vertical position of this component. You normally would not have to call this,
 * if you're organizing layout with <code>setBounds()</code>.
 *
 * @param	verticalPosition	Vertical position of the component.
 */
public void	setVerticalPosition(int verticalPosition)	{
	VisualInterfaceSupport.setVerticalPosition(this, this, this, verticalPosition);}
/**
 * Get the border used by this component.
 *
 * @return	BorderInterface currently used by this component.
 */
public BorderInterface	getBorder()	{
	return VisualInterfaceSupport.getBorder(this, this, this);}
/**
 * Set the border used by this component.
 *
 * @param	border	BorderInterface to be used by this component.
 */
public void	setBorder(BorderInterface border)	{
	VisualInterfaceSupport.setBorder(this, this, this, border);}

/**
 * Get the enabled state used by this component.
 *
 * @return	<code>true</code> if this component is enabled.
 */
public boolean	isEnabled()	{
	return VisualInterfaceSupport.isEnabled(this, this, this);}
/**
 * Set the enabled state used by this component.
 *
 * @param	enabled	true to enable this component.
 */
public void	setEnabled(boolean enabled)	{
	VisualInterfaceSupport.setEnabled(this, this, this, enabled);}
/**
 * Get the transparent state for this component.
 *
 * @return	true if this component will render it's background as transparent.
 */
public boolean	isTransparent()	{
	return VisualInterfaceSupport.isTransparent(this, this, this);}
/**
 * Set the transparent state for this component.
 *
 * @param	transparent	true to make this component background transparent.
 */
public void	setTransparent(boolean transparent)	{
	VisualInterfaceSupport.setTransparent(this, this, this, transparent);}
/**
 * Get the focus state for this component.
 *
 * @return	true if this component will render itself as having focus.
 */
public boolean	isFocus()	{
	return VisualInterfaceSupport.isFocus(this, this, this);}
/**
 * Set the focus state for this component.
 *
 * @param	focus	true to make this component hold focus.
 */
public void	setFocus(boolean focus)	{
	VisualInterfaceSupport.setFocus(this, this, this, focus);}
/**
 * Is this component currently visible?
 */
public boolean	isVisible()	{
	return VisualInterfaceSupport.isVisible(this, this, this);}
/**
 * Set the visible state of this component.
 */
public void	setVisible(boolean visible)	{
	VisualInterfaceSupport.setVisible(this, this, this, visible);}

/**
 * Minimum size comes from the visual support; superGetMinimumSize gives the container's own value.
 */
public Dimension	getMinimumSize()	{
	return VisualInterfaceSupport.getMinimumSize(this, this, this);}
/**
 * Get the <code>VisualInterfaceSupportInfo</code> record that describes
 * current settings for the component.
 *
 * @return	VisualInterfaceSupportInfo for this component.
 */
public VisualInterfaceSupportInfo	getVisualInterfaceSupportInfo()	{
	// Created on first use, so this getter never returns null, even after
	// setVisualInterfaceSupportInfo(null).
	if(visualInterfaceSupportInfo == null)	{
		visualInterfaceSupportInfo = new VisualInterfaceSupportInfo();}
	return visualInterfaceSupportInfo;}
/**
 * Set the <code>VisualInterfaceSupportInfo</code> record that describes
 * current settings for the component.
 *
 * @param	info	VisualInterfaceSupportInfo for this component.
 */
public void	setVisualInterfaceSupportInfo(VisualInterfaceSupportInfo info)	{
	visualInterfaceSupportInfo = info;}
/**
 * Update this component.
 */
public void	update(Graphics g)	{
	// Update and paint are both handed to the support, which can then reach the default AWT
	// drawing through superUpdate and superPaint.
	VisualInterfaceSupport.update(this, this, this, g);}
public void	paint(Graphics g)	{
	VisualInterfaceSupport.paint(this, this, this, g);}
/**
 * Get the preferred size as computed by the superclass.
 */
public final Dimension	superGetPreferredSize()	{
	// The super methods expose the java.awt.Container versions that the overrides above hide.
	// Support code that called the overridden method instead would be sent back into the support.
	return super.getPreferredSize();}
/**
 * Paint using the superclass implementation.
 */
public final void	superPaint(Graphics g)	{
	super.paint(g);}
/**
 * Update using the superclass implementation.
 */
public final void	superUpdate(Graphics g)	{
	super.update(g);}
/**
 * Position and size this component relative to it's parent.
 * @param	x	Top-left origin along the X axis.
 * @param	y	Top-left origin along the Y axis.
 * @param	w	Horizontal offset from the X origin.
 * @param	h	Spacing down along the Y origin for this component.
 **/
public final void	superSetBounds(int x, int y, int w, int h)	{
	super.setBounds(x, y, w, h);}
public final Dimension	superGetMinimumSize()	{
	return super.getMinimumSize();}
/**
 * Is this component currently visible?
 */
public final boolean	superIsVisible()	{
	return super.isVisible();}
/**
 * Set the visible state of this component.
 */
public final void	superSetVisible(boolean visible)	{
	super.setVisible(visible);}
/**
 * Get the enabled state used by this component.
 *
 * @return	<code>true</code> if this component is enabled.
 */
public final boolean	superIsEnabled()	{
	return super.isEnabled();}
/**
 * Set the enabled state used by this component.
 *
 * @param	enabled	true to enable this component.
 */
public void	superSetEnabled(boolean enabled)	{
	// Unlike most super methods, this one is not final, so a subclass can change how the plain
	// enabled state is set.
	super.setEnabled(enabled);}
/**
 * Get the font used in this component.
 *
 * @return	Font used within this component.
 */
public final java.awt.Font			superGetFont()	{
	return super.getFont();}
/**
 * Set the font used in this component.
 *
 * @param	font	Font used within this component.
 */
public void	superSetFont(java.awt.Font font)	{
	// Not final either, so a subclass can change how the plain font is set.
	super.setFont(font);}
/**
 * Draw the requested portion of an image on a specified graphics object.
 *
 * @param graphics    Graphics object onto which the portion will be drawn
 * @param	printPageNumber    page number (1, 2, ...) to print
 * @param	printPageWidth	width (in pixels) that the page should fill
 * @param	printPageHeight    height (in pixels) that the page should fill
 *
 */
public synchronized void	print(Graphics graphics, int printPageNumber, int printPageWidth, int printPageHeight) throws PrintException {
	// Only page 1 exists, so any other page number throws IndexOutOfBoundsException before the
	// component's size is touched.
	if (!pageExists(printPageNumber)) throw new IndexOutOfBoundsException();
	// The on-screen size is saved so that printing can stretch the component to the page and then
	// put it back.
	Dimension oldSize = getSize();
	try {
		// The component is sized to the page before printing, so a 600 by 800 page lays out and
		// prints at 600 by 800, whatever its size on screen.
		setSize(printPageWidth, printPageHeight);
		print(graphics);
	} finally {
		// Restoring the size in finally means an exception during print(graphics) still leaves the
		// component at its earlier size.
		setSize(oldSize);
	}
}
/**
 * Add prerequisite information to prepare to print.
 *
 * @param	reference	Graphics information about the jobs target printer page
 *
 */
public void	printInitialize(Graphics reference) throws PrintException {}
/**
 *
 * Do whatever processing necessary.
 */
public void	printFinalize()	{}
/**
 * Determine if the page requested for printing exists.
 *
 * @param	printPageNumber    page number (1, 2, ...) to print
 *
 */
public boolean	pageExists(int printPageNumber)	{
	// This is a single-page printable: page 1 is the only page, and 0, negative numbers and 2 or
	// more are all rejected.
	return printPageNumber == 1;}
/**
 * Determine the printable boundaries for the specified page.
 *
 * @param g    Graphics object onto which the portion will be drawn
 * @param	pageNumber    page number (1, 2, ...) to print
 * @param	pageWidth	width (in pixels) that the page should fill
 * @param	pageHeight    height (in pixels) that the page should fill
 *
 */
public Rectangle	getPageBounds(Graphics g, int pageNumber, int pageWidth, int pageHeight)	{
	// The bounds always start at 0,0 and cover the whole page; the graphics and page number are
	// ignored. A 612 by 792 page gives Rectangle(0, 0, 612, 792).
	return new Rectangle(pageWidth, pageHeight);}
/**
 * Get the <code>Panel</code> which describes options for printing.
 *
 * @return	Panel to be used on the configuration frame window for print settings.
 */
public java.awt.Panel getPrintOptionsPanel()	{	return null;}

}
