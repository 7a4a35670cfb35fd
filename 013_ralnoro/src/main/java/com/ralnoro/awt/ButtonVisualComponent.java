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
import com.ralnoro.visuals.BorderInterface;
import com.ralnoro.visuals.MultipleValueEventSourceInterface;
import com.ralnoro.visuals.PainterInterface;

import java.awt.Dimension;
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
 * ButtonVisualComponent is an AWT visual component that extends java.awt.Button.
 */
public abstract class ButtonVisualComponent extends java.awt.Button implements
		ComponentInterface,
		VisualInterface,
		MultipleValueEventSourceInterface {

// =============================================================================
// Static data members
// -----------------------------------------------------------------------------
// PUBLIC

	public static com.ralnoro.beans.ExtendedBeanInfo getExtendedBeanInfo() {
		// The description comes entirely from VisualInterfaceSupport. A subclass that declares its
		// own static getExtendedBeanInfo, as Button does, hides this one.
		return VisualInterfaceSupport.getExtendedBeanInfo();
	}

// =============================================================================
// Constants
// -----------------------------------------------------------------------------
// PUBLIC

	static final long serialVersionUID = 8456016499649347683L;

// =============================================================================
// Data members
// -----------------------------------------------------------------------------
// PRIVATE

	ViewInterfaceSupportInfo m_ViewInterfaceSupportInfo = null; // View interface support information

// =============================================================================
// Public constructors
// -----------------------------------------------------------------------------

	public ButtonVisualComponent() {
		super();
	}

	public ButtonVisualComponent(String text) {
		super(text);
	}

// =============================================================================
// Public methods
// -----------------------------------------------------------------------------

	/**
	 * Returns a clone of this component. Note: This method should only
	 * be called once all the attributes have been set on the component
	 * and the <code>initialize</code> method has been called.
	 * The component's <code>clone</code> method should be overridden to
	 * call super.clone(), cast the result to your component type,
	 * copy over any necessary attributes and then return the cloned component.
	 * @return The new cloned component.
	 * @exception CloneNotSupportedException If the target of the clone is
	 * the wrong type or some aspect of the cloning fails.
	 */
	public Object clone()
			throws CloneNotSupportedException {
		// Order matters: the field copy comes first, then component and visual support state, and
		// only then is the clone's model asked to attach the view.
		Object clone = super.clone();								// clone()
																						// Clone super
		ComponentInterfaceSupport.clone(																// Clone ComponentInterfaceSupport properties
				(ComponentInterface)this,
				(ComponentInterface)clone);

		VisualInterfaceSupport.clone(																 // Clone VisualInterfaceSupport properties
				(VisualInterface)this,
				(VisualInterface)clone);

		// Reads the model recorded in the clone's view support info after the copies above.
		ModelInterface model = ((ViewInterface)clone).getModelInterface();

		// A clone with no model is returned as is. A model that refuses the view makes the whole
		// clone fail, and the clone is discarded.
		if ((model != null) && (!model.attachView())) {	// If can't attach view (sets event distribution)
			throw new CloneNotSupportedException(
					com.ralnoro.RB.getStringResource(
													"ComponentInterface.cloneFailedOnAttachView.ex.txt"));
		}																		// End of if can't attach view (sets event distribution)

		return clone;
	}

// =============================================================================
// Runtime ViewInterface implementation methods
// -----------------------------------------------------------------------------
// PUBLIC

	/**
	 * Called by the initialize() method.
	 * This method traps important events, such as property change events,
	 * that may be generated by the model if this view is
	 * attached to it. This method should always be the first executed statement
	 * in the model property setter methods, so that the trap and can be removed,
	 * the model property can be set, and then the trap can be set again.
	 * Sub classes must override this method.
	 * Note: This method is only called when the view is attached to the model
	 * (i.e. when event distribution is on).
	 * @param model The new model.
	 */
	public void trapInterfaceEvents(
			ModelInterface model) {
	}																		// trapInterfaceEvents(

	/**
	 * Removes the traps on model interface events. Sub classes must override this method.
	 * Note: This method is only called when the view is not attached to
	 * a model (i.e. when event distribution is on).
	 * @param model The old model.
	 */
	public void removeInterfaceTraps(
			ModelInterface model) {
	}																		// removeInterfaceTraps(

	/**
	 * Returns the required model interfaces for this component.
	 * @return The vector specifying the required model interfaces.
	 */
	public Vector getRequiredInterfaces() {
		// The list of required interfaces is kept by ViewInterfaceSupport. Button overrides this
		// method with a fixed list.
		return ViewInterfaceSupport.getRequiredInterfaces(this);
	}

	/**
	 * Sets the required model interfaces for this view.
	 * @param interfaces The required interfaces.
	 */
	public void setRequiredInterfaces(
			Vector interfaces) {
		// Stores the list in this view's support info; it does not check any model already
		// attached.
		ViewInterfaceSupport.setRequiredInterfaces(this, interfaces);
	}

	/**
	 * Attaches the model to this view. If this view is not already attached
	 * (event distribution is disabled) to a model the steps outlined in
	 * <code>attachView</code> will be used to attach to the model.
	 * @param model The new model.
	 */
	public void attachModel(
			ModelInterface model) {
		// All model-view bookkeeping lives in ViewInterfaceSupport and the per-view info object;
		// this class only holds that object.
		ViewInterfaceSupport.attachModel(this, model);
	}

	/**
	 * Detaches the model from this view. If a view is currently attached to
	 * a model the view will be detached. This has the effect of removing the
	 * view as a listener to the model, and removing the view's link to the model.
	 * @param model The model to detach from the view.
	 */
	public void detachModel(
			ModelInterface model) {
		// Subclasses that add their own listening on attach must undo it here after calling super,
		// as Button does.
		ViewInterfaceSupport.detachModel(this, model);
	}

// =============================================================================
// Design time ViewInterface implementation methods
// -----------------------------------------------------------------------------
// PUBLIC

	/**
	 * Refreshes the view.  Sub classes must override this method.
	 * Note: This method is routed through the current model and only sent to the view as needed.
	 * @param model The model that has sent a refresh message.
	 */
	public void refresh(
			ModelInterface model) {
		// Button overrides this to read the text from the model itself.
		ViewInterfaceSupport.refresh(this, model);
	}

	/**
	 * Returns true if the model supports all of the required
	 * model interfaces for this view. The list of required interfaces
	 * is returned by the getRequiredInterfaces method.
	 * @param modelID The model interface to check.
	 * @return whether or not the model supports the required interfaces.
	 */
	public boolean supportsRequiredInterfaces(
			ModelInterface modelID) {
		// The check is against the list returned by getRequiredInterfaces.
		return ViewInterfaceSupport.supportsRequiredInterfaces(this, modelID);
	}

// =============================================================================
// Public ViewInterface implementation methods
// -----------------------------------------------------------------------------

	/**
	 * Return the model interface this view is attached to (is a listener of).
	 * @return A reference to the model interface object the view is
	 * attached to (is a listener of).
	 */
	public ModelInterface getModelInterface() {
		// Not synchronized, unlike setModelInterface, so a read during a change may return the old
		// model.
		return ViewInterfaceSupport.getModelInterface(this);
	}

	/**
	 * This method is called to set the model interface that this view attaches to.
	 * @param newModelInterface A ref of the the model interface object to attach to the view.
	 */
	public synchronized void setModelInterface(
			ModelInterface newModelInterface) {
		// Synchronized on this component, so concurrent setters on one button run one at a time.
		ViewInterfaceSupport.setModelInterface(this, newModelInterface);
	}

	/**
	 * Returns the view interface support information, creating it if needed.
	 * @return The view interface support information for this component.
	 */
	public ViewInterfaceSupportInfo getViewInterfaceSupportInfo() {
		// Created on first use. The setter may store null, in which case the next call replaces it
		// with a new, empty info and the earlier state is gone.
		if (m_ViewInterfaceSupportInfo == null)
			m_ViewInterfaceSupportInfo = new ViewInterfaceSupportInfo();
		return m_ViewInterfaceSupportInfo;
	}

	/**
	 * Sets the view interface support information.
	 * @param info The view interface support information for this component.
	 */
	public void setViewInterfaceSupportInfo(
			ViewInterfaceSupportInfo info) {
		// Replaces the whole info object, including the recorded model, without detaching from the
		// old model.
		m_ViewInterfaceSupportInfo = info;
	}

// =============================================================================
// ModelInterface implementation methods
// -----------------------------------------------------------------------------
// PUBLIC

	/**
	 * Attaches this view as a listener to the model.
	 * @return Returns true if the view has been attached as a listener
	 * to the model interface.
	 * @see #initialize
	 * @see #trapInterfaceEvents
	 */
	public boolean attachView() {
		// Returns false when the view could not be attached; clone treats that as a failure.
		return ModelInterfaceSupport.attachView(this);
	}

	/**
	 * Detaches this view as a listener from the model.
	 * @see #removeInterfaceTraps
	 */
	public void detachView() {
		ModelInterfaceSupport.detachView(this);
	}

// =============================================================================
// Data Members - LinkPropertiesInterface
// -----------------------------------------------------------------------------

	LinkPropertiesInfo linkInfo = null;								// linkInfo
	ComponentInterfaceSupportInfo m_ComponentInterfaceSupportInfo;
	private static PropertyChangeSupport changes;

// =============================================================================
// LinkPropertiesInterface Methods
// -----------------------------------------------------------------------------
// PUBLIC

	/**
	 * This method is used to attach the specified property of this object to the
	 * property of a LinkModelInterface object.
	 * @param property the property of this object.
	 * @param linked_component the LinkModelInterface object component.
	 * @param linked_property the LinkModelInterface object property.
	 */
	public void addLink(
			String property,
			ComponentInterface linked_component,
			String linked_property) {
		// The link is recorded in this component's link info, which getLinkInfo creates on demand.
		LinkPropertiesInterfaceSupport.addLink(this, property, linked_component, linked_property);
		return;
	}

	/**
	 * This method is used to detach the specified property from a LinkModelInterface object.
	 * @param property the property of this object to detach.
	 * @param linked_component the LinkModelInterface object that the property is attached to.
	 * @param linked_property the LinkModelInterface object property.
	 */
	public void removeLink(
			String property,
			ComponentInterface linked_component,
			String linked_property) {
		LinkPropertiesInterfaceSupport.removeLink(this, property, linked_component, linked_property);
	}//END removeLink

	/**
	 * This method is used to remove all links of this object.
	 */
	public void removeAllLinks() {
		// Clears every link for every property of this component.
		LinkPropertiesInterfaceSupport.removeAllLinks(this);
		return;
	}

	/**
	 * This method is used to get all the links for this particular property.
	 * @param property The property that you are asking the link information on.
	 * @return Returns an array that describes the current linked properties for the property.
	 */
	public PropertyLinkInfo[] queryLinks(
			String property) {
		// Returns only links for the named property.
		return LinkPropertiesInterfaceSupport.queryLinks(this, property);
	}

	/**
	 * This method is used to get all the links defined on this object.
	 * @return Returns an array of all links defined on this object.
	 */
	public PropertyLinkInfo[] queryLinks() {
		return LinkPropertiesInterfaceSupport.queryLinks(this);
	}

	/**
	 * This method is used to determine if the property is linked to another LinkModelInterface object.
	 * @param property the property of this object.
	 * @param linked_component the LinkModelInterface object.
	 * @param linked_property the LinkModelInterface object property.
	 * @return boolean Returns true if the property is already linked.
	 */
	public boolean isLinked(
			String property,
			ComponentInterface linked_component,
			String linked_property) {
		// All three arguments must match for a link to count.
		return LinkPropertiesInterfaceSupport.isLinked(this, property, linked_component, linked_property);
	}

	/**
	 * Gets the LinkInfo object for this component.
	 * @return LinkInfo The LinkInfo object for this component.
	 */
	public LinkPropertiesInfo getLinkInfo() {						// getLinkInfo

		// Repairs both levels: a missing info object and an info object with no list, for example
		// one passed to setLinkInfo. Callers may rely on neither being null.
		if (linkInfo == null) {												// If linkInfo not initialized
			linkInfo = new LinkPropertiesInfo();						// Init linkInfo
		}																							// end of If linkInfo not initialized
																											// If linkInfo.linkInfoList not initialized
		if (linkInfo.m_LinkInfoList == null) {
			linkInfo.m_LinkInfoList = new Vector();					// Init linkInfo.LinkInfoList
		}																							// End of if linkInfo.linkInfoList not initialized
		return linkInfo;
	}	 																											// End of getLinkInfo

	/**
	 * Sets the LinkInfo object for this component.
	 * @param info The LinkInfo object for this component.
	 */
	public void setLinkInfo(																		// setLinkInfo
		LinkPropertiesInfo info) {
		// Accepts null; the next getLinkInfo then starts over with an empty list.
		linkInfo = info;

		return;
	}																									// End of setLinkInfo();

// =============================================================================
// ComponentInterface Methods
// -----------------------------------------------------------------------------
// PUBLIC

	/**
	 * Adds property change listeners to this component.
	 * @param listener the PropertyChangeListener.
	 */
	public void addPropertyChangeListener(																		// addPropertyChangeListener
			PropertyChangeListener listener) {
		// Listeners are kept by ComponentInterfaceSupport, not by AWT's own listener list on
		// java.awt.Component.
		ComponentInterfaceSupport.addPropertyChangeListener(this, listener);	// Add property change listeners
		return;
	}																									// End of addPropertyChangeListener

	/**
	 * This method is used to remove property change listeners for this component.
	 * @param listener the PropertyChangeListener.
	 */
	public void removePropertyChangeListener(																// removePropertyChangeListener
			PropertyChangeListener listener) {
		ComponentInterfaceSupport.removePropertyChangeListener(this, listener);// Remove property change listeners
		return;
	}																									// End of removePropertyChangeListener

	/**
	 * This routine fires a notification to subscribers for a given property.
	 * @param propertyName The name of the property to be fired.
	 * @param oldValue The old value of the property.
	 * @param newValue The newValue of the property.
	 */
	public void firePropertyChange(																			// firePropertyChange
			String propertyName,
			Object oldValue,
			Object newValue) {
		// Delivery goes through ComponentInterfaceSupport; Button checks
		// anyPropertyChangeListeners first to avoid building events no one will receive.
		ComponentInterfaceSupport.firePropertyChange(this, propertyName, oldValue, newValue);
		return;
	}																													// End of firePropertyChange

	/**
	 * This routine fires a notification to subscribers for a given property.
	 * @param propertyChangeEvent The PropertyChangeEvent for the component.
	 */
	public void firePropertyChange(																			// firePropertyChange
			PropertyChangeEvent propertyChangeEvent) {
		ComponentInterfaceSupport.firePropertyChange(this, propertyChangeEvent);
		return;
	}																				// End of firePropertyChange

	/**
	 * Method invoked when a PropertyChangeEvent is received.
	 * @see ComponentInterface
	 * @param event The event object containing info about the event.
	 */
	public void propertyChange(																		 // propertyChange
			PropertyChangeEvent event) {
		// Only the SAS subclass of PropertyChangeEvent is processed. A plain java.beans event is
		// ignored here, though subclasses such as Button still look at it after calling super.
		if (event instanceof com.ralnoro.beans.PropertyChangeEvent) {						 // If SAS property change event
			PropertyChangeListenerSupport.propertyChange(this, (com.ralnoro.beans.PropertyChangeEvent)event);// Process this event
		}																														 // End of if SAS property change event

		return;
	}																												// End of propertyChange

	/**
	 * Returns the component's description. This may be set to null.
	 */
	public String getComponentDescription() {		// getComponentDescription
		return ComponentInterfaceSupport.getComponentDescription(this);
	}																										// getComponentDescription

	/**
	 * Sets the component's description.
	 * @param description The component's description. This may be set to null.
	 */
	public void setComponentDescription(																// setComponentDescription
			String description) {
		ComponentInterfaceSupport.setComponentDescription(this, description);
	}																										// setComponentDescription

	/**
	 * Returns whether the component is in designtime or runtime mode.
	 */
	public boolean isDesignTime() {													// isDesignTime
		// Button's constructor depends on this to decide whether to set placeholder text.
		return ComponentInterfaceSupport.isDesignTime(this);
	}																										// isDesignTime

	/**
	 * Dumps the component.
	 */
	public void dumpComponent() {														// dumpComponent
		ComponentInterfaceSupport.dumpComponent(this);
	}																										// dumpComponent

	/**
	 * Adds a VetoableChangeListener to this component.
	 * @param listener The VetoableChangeListener to add.
	 */
	public void addVetoableChangeListener(															// addVetoableChangeListener
			VetoableChangeListener listener) {
		ComponentInterfaceSupport.addVetoableChangeListener(this, listener);// Add vetoable change listeners
	}																										// End addVetoableChangeListener

	/**
	 * Removes a VetoableChangeListener from this component.
	 * @param listener The VetoableChangeListener to remove.
	 */
	public void removeVetoableChangeListener(														// removeVetoableChangeListener
			VetoableChangeListener listener) {
		ComponentInterfaceSupport.removeVetoableChangeListener(this, listener);// Remove vetoable change listeners
	}																										// End removeVetoableChangeListener

	/**
	 * Fires a VetoableChangeEvent if there are any VetoableChangeListeners for the component.
	 * @param propertyName The name of the property that changed.
	 * @param oldValue The old value of the property.
	 * @param newValue The value of the property after the change.
	 */
	public void fireVetoableChange(																			// fireVetoableChange
			String propertyName,
			Object oldValue,
			Object newValue) throws PropertyVetoException {
																														// If any vetoable listeners
		if (ComponentInterfaceSupport.anyVetoableChangeListeners(this)) {
			ComponentInterfaceSupport.fireVetoableChange(this, propertyName, oldValue, newValue);
		}																										// End of if any vetoable listeners
	}																										// End of fireVetoableChange

	/**
	 * Returns true if the component has any property change listeners, false otherwise.
	 * @return Returns true if the component has any property change listeners, false otherwise.
	 * @see com.ralnoro.ComponentInterface
	 */
	public boolean anyPropertyChangeListeners() {
		return ComponentInterfaceSupport.anyPropertyChangeListeners(this);
	}

	/**
	 * Initializes the component.
	 */
	public void initialize() {
		// Separate from initializeComponent, which both Button constructors call. Button's clone
		// calls this one on the finished clone.
		ComponentInterfaceSupport.initialize(this);
	}

	public void initializeComponent() {
		// Called from subclass constructors right after the AWT constructor.
		ComponentInterfaceSupport.initializeComponent(this);
	}

	/**
	 * This method initializes the default values of the component.
	 */
	public void setDefaultValues() {
		// This is passed three times: as the component, as the visual interface, and as the object
		// whose super* methods the support class may call.
		VisualInterfaceSupport.setDefaultValues(this, (VisualInterface)this, this);
	}

	/**
	 * Called by Java serialization for this class's fields. Component data is read before visual
	 * data, so anything writing this stream must use the same order.
	 */
	private void readObject(ObjectInputStream aStream)
			throws IOException, ClassNotFoundException, NotActiveException, InvalidObjectException {
		ComponentInterfaceSupport.readObject(this, aStream);
		VisualInterfaceSupport.readObject((ComponentInterface)this, (VisualInterface)this, this, aStream);
	}

	/**
	 * Validates the component after deserialization.
	 */
	public void validateObject() {
		// Checking after deserialization is handled by ComponentInterfaceSupport.
		ComponentInterfaceSupport.validateObject(this);
	}

	/**
	 * This method is used to get the ComponentSupport object for this component.
	 * @param createIfNecessary if true then create the ComponentInterfaceSupportInfo object
	 * if it does not exist.  If false and the object does not exist return a null object.
	 * @return ComponentSupport Object The ComponentSupport object that stores state
	 * information for a component.
	 */
	public ComponentInterfaceSupportInfo getComponentSupportInfo(																// getComponentSupportInfo
			boolean createIfNecessary) {
		// With createIfNecessary false and no info yet, this returns null, so callers asking that
		// way must check for it.
		if ((m_ComponentInterfaceSupportInfo == null)	// If component interface support info not created
				&& (createIfNecessary)) {							// If create if necessary
			m_ComponentInterfaceSupportInfo = new ComponentInterfaceSupportInfo();// Create component interface support info
		}																				// End of if component interface support info not created
		return m_ComponentInterfaceSupportInfo;
	}																												// End of getComponentSupportInfo

	/**
	 * This method is used to set the ComponentSupport object for this component.
	 * @param info The ComponentSupport object that stores state information for a component.
	 */
	public void setComponentSupportInfo(															// setComponentInterfaceSupportInfo
			ComponentInterfaceSupportInfo info) {
		// Accepts null; a later request with createIfNecessary true then creates a new, empty
		// info.
		m_ComponentInterfaceSupportInfo = info;
		return;
	}																												// End of setComponentSupportInfo

// =============================================================================
// MultipleValueEventSourceInterface Implementations
// -----------------------------------------------------------------------------
// PUBLIC

	/**
	 * Returns whether the component supports the specified listener interface.
	 * Delegates to MultipleValueEventSourceInterfaceSupport.supportsListenerInterface.
	 * @param listenerInterface The listener interface to check.
	 * @return Returns whether the component supports the listener interface.
	 */
	public boolean supportsListenerInterface(																	// supportsListenerInterface
			Class listenerInterface) {
		// The answer comes from MultipleValueEventSourceInterfaceSupport, based on this component.
		return MultipleValueEventSourceInterfaceSupport.supportsListenerInterface(this, listenerInterface);
	}																													// End of supportsListenerInterface

	/**
	 * Returns the appropriate getter method for the listener specified.
	 * Delegates to MultipleValueEventSourceInterfaceSupport.getEventMethod.
	 * @param listenerMethod The listener method to check.
	 * @return Returns the getter method associated with listener.
	 */
	public Method getEventMethod(																// getEventMethod
			Method listenerMethod) {
		return MultipleValueEventSourceInterfaceSupport.getEventMethod(this, listenerMethod);
	}																													// End of getEventMethod

	/**
	 * Returns the event values for the the listener/getter method specified.
	 * Delegates to MultipleValueEventSourceInterfaceSupport.getEventValues.
	 * @param listenerMethod The listener method associated with getter method to check.
	 * @return Returns an array of strings representing the event values for the listener/getter specified.
	 */
	public String[] getEventValues(																		// getEventValues
			Method listenerMethod) {
		return MultipleValueEventSourceInterfaceSupport.getEventValues(this, listenerMethod);
	}																													// End of getEventValues

// =============================================================================
// VisualInterface Implementations
// -----------------------------------------------------------------------------

	VisualInterfaceSupportInfo visualInterfaceSupportInfo = null;	// Store the component visual interface support information

	/**
	 * Computes the preferred size of this component.
	 * @return Dimension the preferred size of the component.
	 * @see java.awt.Component
	 */
	public Dimension computePreferredSize() {							// computePreferredSize()
		// Button overrides this to size from the font and label, falling back here when either is
		// missing.
		return VisualInterfaceSupport.computePreferredSize(this, (VisualInterface)this, this);
	}																										// End of computePreferredSize()

	/**
	 * Returns the preferred size of this component.
	 * @return Dimension the preferred size of the component.
	 */
	public Dimension getPreferredSize() {									// getPreferredSize()
		// This overrides AWT's getPreferredSize, so layout managers and Button's resize check both
		// go through the support class.
		return VisualInterfaceSupport.getPreferredSize(this, (VisualInterface)this, this);
	}																										// End of getPreferredSize()

	/**
	 * Sets the preferred size of a component.
	 * @param preferredSize The preferred size of the component.
	 * @see java.awt.Component
	 */
	public void setPreferredSize(																	// setPreferredSize()
			Dimension preferredSize) {
		// Stored through the support class rather than AWT's own preferred-size setting.
		VisualInterfaceSupport.setPreferredSize(this, (VisualInterface)this, this, preferredSize);
		return;
	}																												// End of setPreferredSize()

	/**
	 * Returns the instance of the painter.
	 * @see com.ralnoro.visuals.VisualInterface
	 */
	public PainterInterface getPrePainter() {										// getPrePainter()
		return VisualInterfaceSupport.getPrePainter(this, (VisualInterface)this, this);
	}																												// End of getPrePainter

	/**
	 * Sets the pre painter of this component.
	 * @param aPainterInterface The new pre painter.
	 */
	public void setPrePainter(																		// setPrePainter()
			PainterInterface aPainterInterface) {
		VisualInterfaceSupport.setPrePainter(this, (VisualInterface)this, this, aPainterInterface);
		return;
	}																												// End of setPrePainter

	/**
	 * Moves and resizes this component. The new location
	 * of the top-left corner is specified by x and y, and the
	 * new size is specified by width and height.
	 * @param x The x coordinate of the new location's top-left corner in the parent's coordinate space.
	 * @param y The y coordinate of the new location's top-left corner in the parent's coordinate space.
	 * @param width The new width of this Component.
	 * @param height The new height of this Component.
	 * @see java.awt.Component#setBounds
	 */
	public void setBounds(																				// setBounds()
			int x,
			int y,
			int width,
			int height) {
		// AWT's setSize and setLocation end in setBounds, so every move or resize of this
		// component, including Button's fit, comes through here.
		VisualInterfaceSupport.setBounds(this, (VisualInterface)this, this, x, y, width, height);
		return;
	}																												// End of setBounds

	/**
	 * Gets the component's foreground color.
	 * @return The component's foreground color.
	 */
	public java.awt.Color getForegroundColor() {								// getForegroundColor()
		return VisualInterfaceSupport.getForegroundColor(this, (VisualInterface)this, this);
	}																												// End of getForegroundColor

	/**
	 * Sets the component's foreground color.
	 * @param color The component's foreground color.
	 */
	public void setForegroundColor(																	// setForegroundColor()
			java.awt.Color color) {
		// Stored through the support class, alongside the other visual properties.
		VisualInterfaceSupport.setForegroundColor(this, (VisualInterface)this, this, color);
		return;
	}																												// End of setForegroundColor

	/**
	 * Gets the component's background color.
	 * @return The component's background color.
	 */
	public java.awt.Color getBackgroundColor() {								// getBackgroundColor()
		return VisualInterfaceSupport.getBackgroundColor(this, (VisualInterface)this, this);
	}																												// End of getBackgroundColor

	/**
	 * Sets the component's background color.
	 * @param color The component's background color.
	 */
	public void setBackgroundColor(																// setBackgroundColor()
			java.awt.Color color) {
		// Both Button constructors and Button's clone set the background through this path.
		VisualInterfaceSupport.setBackgroundColor(this, (VisualInterface)this, this, color);
		return;
	}																												// End of setBackgroundColor

	/**
	 * Gets the component's font.
	 * @return The component's font.
	 */
	public java.awt.Font getFont() {														// getFont()
		// getFont is overridden too, so Button's font metrics use the font the support class
		// reports.
		return VisualInterfaceSupport.getFont(this, (VisualInterface)this, this);
	}																												// End of getFont

	/**
	 * Sets the component's font.
	 * @param font The new font for this component.
	 */
	public void setFont(																					// setFont()
		java.awt.Font font) {
		// Button overrides this to re-fit its size after the font changes.
		VisualInterfaceSupport.setFont(this, (VisualInterface)this, this, font);
		return;
	}																												// End of setFont

	/**
	 * Gets the width of a component.
	 * @return The width of the component.
	 */
	public int getWidth() {																			// getWidth
		// This overrides Component.getWidth, so any caller asking for the width gets the support
		// class's answer.
		return VisualInterfaceSupport.getWidth(this, (VisualInterface)this, this);
	}																												// End of getWidth

	/**
	 * Sets the layout width of a component.
	 * @param width The new width of the component.
	 */
	public void setWidth(																					// setWidth
			int width) {
		// Sets the layout width held by the support class; setBounds is the path for moving and
		// resizing.
		VisualInterfaceSupport.setWidth(this, (VisualInterface)this, this, width);
		return;
	}																												// End of setWidth

	/**
	 * Gets the height of a component.
	 * @return The height of the component.
	 */
	public int getHeight() {																				// getHeight
		// This overrides Component.getHeight, like getWidth.
		return VisualInterfaceSupport.getHeight(this, (VisualInterface)this, this);
	}																												// End of getHeight

	/**
	 * Sets the layout height of a component.
	 * @param height The new height of the component.
	 */
	public void setHeight(																						// setHeight
			int height) {
		// Sets the layout height held by the support class, like setWidth.
		VisualInterfaceSupport.setHeight(this, (VisualInterface)this, this, height);
		return;
	}																													// End of setHeight

	/**
	 * Gets the component's horizontal position.
	 * @return The horizontal position of the component.
	 */
	public int getHorizontalPosition() {													// getHorizontalPosition()
		// Horizontal position is read from the support class.
		return VisualInterfaceSupport.getHorizontalPosition(this, (VisualInterface)this, this);
	}																													// End of getHorizontalPosition

	/**
	 * Sets the component's horizontal position.
	 * @param horizontalPosition The new horizontal position of the component.
	 */
	public void setHorizontalPosition(																// setHorizontalPosition()
			int horizontalPosition) {
		// Horizontal position is stored through the support class.
		VisualInterfaceSupport.setHorizontalPosition(this,
				(VisualInterface)this, this, horizontalPosition);
		return;
	}																													// End of setHorizontalPosition

	/**
	 * Gets the component's vertical position.
	 * @return The vertical position of the component.
	 */
	public int getVerticalPosition() {														// getVerticalPosition()
		// Vertical position is read from the support class.
		return VisualInterfaceSupport.getVerticalPosition(this, (VisualInterface)this, this);
	}																													// End of getVerticalPosition

	/**
	 * Sets the component's vertical position.
	 * @param verticalPosition The new vertical position of the component.
	 */
	public void setVerticalPosition(																	// setVerticalPosition()
			int verticalPosition) {
		// Vertical position is stored through the support class.
		VisualInterfaceSupport.setVerticalPosition(this, (VisualInterface)this, this, verticalPosition);
		return;
	}

	/**
	 * Gets the component's border property.
	 * @return The component's border property.
	 */
	public BorderInterface getBorder() {															// getBorder
		return VisualInterfaceSupport.getBorder(this, (VisualInterface)this, this);
	}																													// End of getBorder

	/**
	 * Sets the component's border property.
	 * @param border The component's border property.
	 */
	public void setBorder(																						// setBorder
			BorderInterface border) {
		// The border is kept by the support class; Button hides this property from the bean UI.
		VisualInterfaceSupport.setBorder(this, (VisualInterface)this, this, border);
		return;
	}																													// End of setBorder

	/**
	 * Gets the enabled property of the component.
	 * Enabled components are able to accept input, otherwise they are disabled and
	 * typically unreachable from the user interface.
	 * @return Returns the enabled property of the component.
	 */
	public boolean isEnabled() {															// isEnabled()
		// AWT asks isEnabled in several places, so the support class's answer applies there too.
		return VisualInterfaceSupport.isEnabled(this, (VisualInterface)this, this);
	}																												// End of isEnabled

	/**
	 * Enables or disables the component.
	 * Enabled components are able to accept input, otherwise they are disabled and typically unreachable from the user interface.
	 * @param enabled Whether to enable the component or not.
	 */
	public void setEnabled(																						// setEnabled()
			boolean enabled) {
		// The support class may reach AWT's own state through superSetEnabled.
		VisualInterfaceSupport.setEnabled(this, (VisualInterface)this, this, enabled);
		return;
	}																													// End of setEnabled

	/**
	 * Gets the transparent property of the component.
	 * @return Returns true if the component is transparent, false otherwise.
	 */
	public boolean isTransparent() {													// isTransparent()
		// Transparency is kept by the support class; Button hides this property from the bean UI.
		return VisualInterfaceSupport.isTransparent(this, (VisualInterface)this, this);
	}																												// End of isTransparent

	/**
	 * Sets the transparent flag of this component.
	 * @param transparent Whether to set the component as transparent.
	 */
	public void setTransparent(																		// setTransparent()
			boolean transparent) {
		VisualInterfaceSupport.setTransparent(this, (VisualInterface)this, this, transparent);
		return;
	}																													// End of setTransparent

	/**
	 * Gets the focus property of the component.
	 * Keyboard Focus is the ability to accept keyboard input while in the state of having focus.
	 * @return Returns true if the component is focusable, false otherwise.
	 */
	public boolean isFocus() {																		// isFocus()
		// Focus is kept by the support class as its own property.
		return VisualInterfaceSupport.isFocus(this, (VisualInterface)this, this);
	}																													// End of isFocus

	/**
	 * Sets the focus property of the component.
	 * Keyboard Focus is the ability to accept keyboard input while in the state of having focus.
	 * @param focus Whether to set the component as able to receive focus.
	 */
	public void setFocus(																					// setFocus()
			boolean focus) {
		// Focus is stored through the support class.
		VisualInterfaceSupport.setFocus(this, (VisualInterface)this, this, focus);
		return;
	}																													// End of setFocus

	/**
	 * Returns true if the component is visible false otherwise.
	 * @return Returns true is the component is visible.
	 */
	public boolean isVisible() {																	// isVisible()
		// Overrides Component.isVisible, so AWT's checks for visibility ask the support class.
		return VisualInterfaceSupport.isVisible(this, (VisualInterface)this, this);
	}																													// End of isVisible

	/**
	 * Sets the visible property of the component.
	 * @param visible Whether to set the component visible or not.
	 */
	public void setVisible(																				// setVisible()
			boolean visible) {
		// The support class may reach AWT's own state through superSetVisible.
		VisualInterfaceSupport.setVisible(this, (VisualInterface)this, this, visible);
		return;
	}																													// End of setVisible

	/**
	 * Returns the current minimum size of this component.
	 * @return The current minimum size of this component.
	 * @see java.awt.Component
	 */
	public Dimension getMinimumSize() {											// getMinimumSize()
		// Minimum size is decided by the support class; Canvas overrides it with a fixed size.
		return VisualInterfaceSupport.getMinimumSize(this, (VisualInterface)this, this);
	}																													// End of getMinimumSize()

	/**
	 * Gets the visual interface support information.
	 * @return Returns the visual interface support information for this component.
	 */
	public VisualInterfaceSupportInfo getVisualInterfaceSupportInfo() {					// getVisualInterfaceSupportInfo
		// Created on first use. Setting null discards all visual state, and the next call starts a
		// new, empty info.
		if (visualInterfaceSupportInfo == null) {											// If visual interface info not set
			visualInterfaceSupportInfo = new VisualInterfaceSupportInfo();			// Create new information
		}																											// End of if visual interface info not set

		return visualInterfaceSupportInfo;
	}																													// End of getVisualInterfaceSupportInfo

	/**
	 * Sets the visual interface support information for this component.
	 * @param info The visual interface support information for this component.
	 */
	public void setVisualInterfaceSupportInfo(																// setVisualInterfaceSupportInfo
			VisualInterfaceSupportInfo info) {
		visualInterfaceSupportInfo = info;															// Record new visual support information

		return;
	}																													// End of setVisualInterfaceSupportInfo

	/**
	 * Updates this component.
	 * @param g Graphics.
	 */
	public void update(																								// update()
			Graphics g) {
		// AWT calls update for a repaint and paint for an expose; both are routed so the support
		// class can run its pre-painter.
		VisualInterfaceSupport.update(this, (VisualInterface)this, this, g);
		return;
	}							// End of update()

	/**
	 * Paints this component.
	 * @param g Graphics.
	 */
	public void paint(																								// paint()
			Graphics g) {
		// Drawing goes through the support class, which may use superPaint for AWT's own drawing.
		VisualInterfaceSupport.paint(this, (VisualInterface)this, this, g);
		return;
	}																												// End of paint()

	// =============================================================================
	// Super Methods
	// -----------------------------------------------------------------------------

	/**
	 * superGetPreferredSize.
	 */
	public final Dimension superGetPreferredSize() {
		// The overrides above all delegate to VisualInterfaceSupport. These super* methods let the
		// support class reach AWT's own behaviour, because calling the overridden method would
		// lead straight back into it.
		return super.getPreferredSize();
	}

	/**
	 * superPaint.
	 * @param g Graphics.
	 */
	public final void superPaint(																					// superPaint()
				Graphics g) {
			// Reaches AWT's paint, skipping the routed override above.
			super.paint(g);
			return;
		}

	/**
	 * superUpdate.
	 * @param g Graphics.
	 */
	public final void superUpdate(																				// superUpdate()
				Graphics g) {
			// Reaches AWT's update, skipping the routed override above.
			super.update(g);
			return;
		}

	/**
	 * superSetBounds.
	 * @param x int.
	 * @param y int.
	 * @param width int.
	 * @param height int.
	 */
	public final void superSetBounds(int x, int y, int width, int height) {				// superSetBounds()
		// Reaches AWT's setBounds, skipping the routed override above.
		super.setBounds(x, y, width, height);
		return;
	}

	/** superGetMinimumSize.
	 * @return Dimension.
	 */
	public final Dimension superGetMinimumSize() {
		// Reaches AWT's getMinimumSize, skipping the routed override above.
		return super.getMinimumSize();
	}

	/**
	 * superIsVisible.
	 * @return true, if successful.
	 */
	public final boolean superIsVisible() {
		// Reaches AWT's isVisible, skipping the routed override above.
		return super.isVisible();
	}

	/**
	 * superSetVisible.
	 * @param visible boolean.
	 */
	public final void superSetVisible(
			boolean visible) {
		// Reaches AWT's setVisible, skipping the routed override above.
		super.setVisible(visible);
	}

	/**
	 * superIsEnabled.
	 * @return true, if successful.
	 */
	public final boolean superIsEnabled() {
		// Reaches AWT's isEnabled, skipping the routed override above.
		return super.isEnabled();
	}

	/**
	 * superSetEnabled.
	 * @param enabled boolean.
	 */
	public void superSetEnabled(
			boolean enabled) {
		// Unlike the other super* methods this one is not final, so a subclass may change what
		// reaches AWT.
		super.setEnabled(enabled);
	}

	/**
	 * superGetFont.
	 * @return Font.
	 */
	public final java.awt.Font superGetFont() {
		// Reaches AWT's getFont, skipping the routed override above.
		return super.getFont();
	}

	/**
	 * superSetFont.
	 * @param font Font.
	 * @see java.awt.Component
	 */
	public void superSetFont(java.awt.Font font) {
		// Not final, like superSetEnabled, so a subclass may change what reaches AWT.
		super.setFont(font);
	}
}
