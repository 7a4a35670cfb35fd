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
 * Base implementation of a visual component built on java.awt.Frame.<br>
 * <P>
 * Delegates component, view, model, link and visual behavior to the corresponding support classes.
 */
public abstract class FrameVisualComponent extends java.awt.Frame implements ComponentInterface,
                                                                             VisualInterface, 
                                                                             MultipleValueEventSourceInterface {
	static final long serialVersionUID = 7776607139896133405L;


    /**
     * Bean metadata comes entirely from VisualInterfaceSupport; this class adds no entries of its
     * own.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        return VisualInterfaceSupport.getExtendedBeanInfo();
    }


    // /// Clonable methods ///////////////
    /**
     * Returns a clone of this object.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so the clone starts out sharing every support-info
        // object with this frame. The two support calls below then give the clone its own
        // component and visual state.
        Object clone = super.clone();

        ComponentInterfaceSupport.clone(this, (ComponentInterface)clone);
        VisualInterfaceSupport.clone(this, (VisualInterface)clone);

        // A cloned view that has a model must be attached to it. If attachView reports failure,
        // the clone is dropped and the caller gets CloneNotSupportedException instead of a
        // half-attached copy.
        if (((ViewInterface)clone).getModelInterface() != null)
            if (!((ViewInterface)clone).getModelInterface().attachView())
                throw new CloneNotSupportedException(com.ralnoro.RB.getStringResource("ComponentInterface.cloneFailedOnAttachView.ex.txt"));

        return clone;
    }

    /**
     * Stays null until getViewInterfaceSupportInfo first runs or a value is set.
     */
    ViewInterfaceSupportInfo m_ViewInterfaceSupportInfo = null;


    // /////// ViewInterface methods /////////////
    /**
     * Notify component of events on a model. Views can override this method to trap particular events.
     **/
    public void trapInterfaceEvents(ModelInterface b) {
    }


    /**
     * Notify component to remove events from previous trapInterfaceEvents().
     */
    public void removeInterfaceTraps(ModelInterface b) {
    }


    /**
     * Returns a vector of the required interfaces for the component.
     */
    public Vector getRequiredInterfaces() {
        // Every ViewInterface method here passes this frame to ViewInterfaceSupport, which keeps
        // the view state in the support info returned by getViewInterfaceSupportInfo.
        return ViewInterfaceSupport.getRequiredInterfaces(this);
    }


    /**
     * Sets the required interfaces for the component.
     */
    public void setRequiredInterfaces(Vector v) {
        ViewInterfaceSupport.setRequiredInterfaces(this, v);
    }


    /**
     * Attaches the view to a model.
     *
     * @see ViewInterfaceSupport#attachModel(ViewInterface,ModelInterface)
     */
    public void attachModel(ModelInterface b) {
        ViewInterfaceSupport.attachModel(this, b);
    }


    /**
     * Detaches the view from a particular model.
     *
     * @see ViewInterfaceSupport#detachModel(ViewInterface,ModelInterface)
     */
    public void detachModel(ModelInterface b) {
        ViewInterfaceSupport.detachModel(this, b);
    }


    /**
     * Refreshes the view from the model
     *
     * @see ViewInterfaceSupport#refresh(ViewInterface,ModelInterface)
     */
    public void refresh(ModelInterface b) {
        ViewInterfaceSupport.refresh(this, b);
    }


    /**
     * Determines whether the model implements all required interfaces for the view.
     */
    public boolean supportsRequiredInterfaces(ModelInterface b) {
        return ViewInterfaceSupport.supportsRequiredInterfaces(this, b);
    }


    /**
     * Returns the model for this view.
     */
    public ModelInterface getModelInterface() {
        return ViewInterfaceSupport.getModelInterface(this);
    }


    /**
     * Sets the model for this view.
     */
    public synchronized void setModelInterface(ModelInterface b) {
        // This is the only view method that holds the frame's monitor. Other model calls such as
        // attachModel and detachModel do not.
        ViewInterfaceSupport.setModelInterface(this, b);
    }


    /**
     * Returns the view support info, creating it if necessary.
     */
    public ViewInterfaceSupportInfo getViewInterfaceSupportInfo() {
        // The info is created on first use, so this getter never returns null. After
        // setViewInterfaceSupportInfo(null), the next call creates a fresh, empty info.
        if (m_ViewInterfaceSupportInfo == null)
            m_ViewInterfaceSupportInfo = new ViewInterfaceSupportInfo();
        return m_ViewInterfaceSupportInfo;
    }


    /**
     * Sets the view support info.
     */
    public void setViewInterfaceSupportInfo(ViewInterfaceSupportInfo v) {
        // Null is accepted here; the getter replaces it on its next call.
        m_ViewInterfaceSupportInfo = v;
    }

    // /////////////////////////////////////////
    // Model interface methods
    // /////////////////////////////////////////

    /**
     * Attaches the view to the models that it depends upon.
     *
     * @see ModelInterfaceSupport#attachView(ModelInterface)
     **/
    public boolean attachView() {
        return ModelInterfaceSupport.attachView(this);
    }


    /**
     * Detachs the view from the models that it depends upon.
     *
     * @see ModelInterfaceSupport#detachView(ModelInterface)
     **/
    public void detachView() {
        ModelInterfaceSupport.detachView(this);
    }


    /**
     * Link information for this component.
     **/
    LinkPropertiesInfo linkInfo = null;

    /**
     * Unlike the other support infos, this one is created only when getComponentSupportInfo is
     * called with true.
     */
    ComponentInterfaceSupportInfo m_ComponentInterfaceSupportInfo;


    // For property change support
    private static PropertyChangeSupport changes;


    // ////////////// LinkPropertiesInterface methods ////////////////////////////////
    /**
     * Link a property to a property of another component.
     *
     * @param property
     *            is Property in this component.
     * @param other
     *            is the other component to link a property to.
     * @param otherProperty
     *            is the property in the other component to link a property to.
     */
    public void addLink(String property, ComponentInterface other, String otherProperty) {
        LinkPropertiesInterfaceSupport.addLink(this, property, other, otherProperty);
    }


    /**
     * Remove a link on property to a property of another component.
     *
     * @param property
     *            is Property in this component.
     * @param other
     *            is the other component to link a property to.
     * @param otherProperty
     *            is the property in the other component to link a property to.
     */
    public void removeLink(String property, ComponentInterface other, String otherProperty) {
        LinkPropertiesInterfaceSupport.removeLink(this, property, other, otherProperty);
    }


    public void removeAllLinks() {
        LinkPropertiesInterfaceSupport.removeAllLinks(this);
    }


    /**
     * Query the links on a property of this component.
     */
    public PropertyLinkInfo[] queryLinks(String property) {
    	return LinkPropertiesInterfaceSupport.queryLinks(this,property);
    }


    /**
     * Query all links in this component.
     */
    public PropertyLinkInfo[] queryLinks() {
        return LinkPropertiesInterfaceSupport.queryLinks(this);
    }


    /**
     * Determines whether property is linked to otherProperty of other component.
     */
    public boolean isLinked(String property, ComponentInterface other, String otherProperty) {
        return LinkPropertiesInterfaceSupport.isLinked(this, property, other, otherProperty);
    }


    /**
     * Get the link info for this component, creating it if necessary.
     */
    public LinkPropertiesInfo getLinkInfo() {
        // Both the info and its list are guaranteed non-null on return. This also covers an info
        // passed to setLinkInfo with a null list.
        if (linkInfo == null)
            linkInfo = new LinkPropertiesInfo();
        if (linkInfo.m_LinkInfoList == null)
            linkInfo.m_LinkInfoList = new Vector<>();
        return linkInfo;
    }


    /**
     * Set the link info.
     */
    public void setLinkInfo(LinkPropertiesInfo v) {
        // Null is accepted; the next getLinkInfo call creates a new, empty info.
        linkInfo = v;
    }


    // /////////////////////////////////////////
    // PropertyChange interface methods
    // /////////////////////////////////////////

    /**
     * Add a PropertyChangeListener to the bean.
     **/
    public void addPropertyChangeListener(PropertyChangeListener l) {
        ComponentInterfaceSupport.addPropertyChangeListener(this, l);
    }


    /**
     * Remove a PropertyChangeListener from the bean.
     **/
    public void removePropertyChangeListener(PropertyChangeListener l) {
        ComponentInterfaceSupport.removePropertyChangeListener(this, l);
    }


    /**
     * Fires a PropertyChange event.
     **/
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        ComponentInterfaceSupport.firePropertyChange(this, propertyName, oldValue, newValue);
    }


    /**
     * Fires a PropertyChange event.
     **/
    public void firePropertyChange(PropertyChangeEvent p) {
        ComponentInterfaceSupport.firePropertyChange(this, p);
    }


    /**
     * Handles property changes; only com.ralnoro.beans.PropertyChangeEvent instances are processed.
     *
     * @see PropertyChangeListenerSupport
     **/
    public void propertyChange(PropertyChangeEvent e) {
    	// Only com.ralnoro.beans events are handled; plain java.beans events are silently ignored.
    	// Casting through Object lets the instanceof test and the cast compile whatever the
    	// relation between the two event classes is.
    	if ((Object) e instanceof com.ralnoro.beans.PropertyChangeEvent)
    			PropertyChangeListenerSupport.propertyChange(this, (com.ralnoro.beans.PropertyChangeEvent) (Object) e);
    }


    // /////////////////////////////////////////
    // ComponentInterface methods
    // /////////////////////////////////////////

    /**
     * Returns a description of the Component that can be displayed in the link editor.
     *
     * @return String component description
     */
    public String getComponentDescription() {
        return ComponentInterfaceSupport.getComponentDescription(this);
    }


    /**
     * Sets the description of the Component that can be displayed in the link editor.
     */
    public void setComponentDescription(String name) {
        ComponentInterfaceSupport.setComponentDescription(this, name);
    }


    /**
     * Returns whether the component is in design time.
     */
    public boolean isDesignTime() {
        return ComponentInterfaceSupport.isDesignTime(this);
    }


    /**
     * Dumps a description of the component.
     */
    public void dumpComponent() {
		ComponentInterfaceSupport.dumpComponent(this);
    }


    /**
     * Add a VetoableChangeListener to the bean.
     **/
    public void addVetoableChangeListener(VetoableChangeListener l) {
        ComponentInterfaceSupport.addVetoableChangeListener(this, l);
    }


    /**
     * Remove a VetoableChangeListener from the bean.
     **/
    public void removeVetoableChangeListener(VetoableChangeListener l) {
        ComponentInterfaceSupport.removeVetoableChangeListener(this, l);
    }


    /**
     * Fires a VetoableChange event if there are any vetoable change listeners.
     **/
    public void fireVetoableChange(String name, Object oldValue, Object newValue) throws PropertyVetoException {
        // When there are no vetoable listeners, no event is fired, so no PropertyVetoException can
        // be thrown.
        if (ComponentInterfaceSupport.anyVetoableChangeListeners(this))
            ComponentInterfaceSupport.fireVetoableChange(this, name, oldValue, newValue);
    }


    /**
     * Return true if there are any PropertyChange Listeners for this component.
     **/
    public boolean anyPropertyChangeListeners() {
        return ComponentInterfaceSupport.anyPropertyChangeListeners(this);
    }


    /**
     * Initializes the component.
     **/
    public void initialize() {
        ComponentInterfaceSupport.initialize(this);
    }


    /**
     * Initializes the component's internal state.
     **/
    public void initializeComponent() {
        ComponentInterfaceSupport.initializeComponent(this);
    }

    public void setDefaultValues()
    {
        VisualInterfaceSupport.setDefaultValues(this, this, this);
    }

    /**
     * Restores component and visual state during deserialization.
     **/
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException, NotActiveException, InvalidObjectException {
        // Both support classes read from the same stream one after the other, so this order must
        // match the order in which the state was written.
        ComponentInterfaceSupport.readObject(this, ois);
        VisualInterfaceSupport.readObject(this, this, this, ois);
    }


    public void validateObject() {
        ComponentInterfaceSupport.validateObject(this);
    }


    /**
     * Returns the component support info, creating it if requested and necessary.
     */
    public ComponentInterfaceSupportInfo getComponentSupportInfo(boolean c) {
        // With c false this may return null. Callers that only inspect the state can pass false to
        // avoid creating an empty info.
        if (m_ComponentInterfaceSupportInfo == null && c)
            m_ComponentInterfaceSupportInfo = new ComponentInterfaceSupportInfo();
        return m_ComponentInterfaceSupportInfo;
    }


    /**
     * Sets the component support info.
     */
    public void setComponentSupportInfo(ComponentInterfaceSupportInfo v) {
        m_ComponentInterfaceSupportInfo = v;
    }


    public boolean supportsListenerInterface(Class listenerInterface) {
        return MultipleValueEventSourceInterfaceSupport.supportsListenerInterface(this, listenerInterface);
    }


    public Method getEventMethod(Method listenerMethod) {
        return MultipleValueEventSourceInterfaceSupport.getEventMethod(this, listenerMethod);
    }


    public String[] getEventValues(Method listenerMethod) {
        return MultipleValueEventSourceInterfaceSupport.getEventValues(this, listenerMethod);
    }

    /**
     * Created lazily by getVisualInterfaceSupportInfo; null until then or until set.
     */
    VisualInterfaceSupportInfo visualInterfaceSupportInfo = null;


    /**
     * Example implementation:
     * <pre>
     *  
     *   public Dimension computePreferredSize()
     *   {
     *    return VisualInterfaceSupport.computePreferredSize(this, this, this);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public Dimension computePreferredSize() {
        // The visual properties below override Frame's own implementations and route through
        // VisualInterfaceSupport. The support code reaches Frame's behavior through the super*
        // methods at the end of the class.
        return VisualInterfaceSupport.computePreferredSize(this, this, this);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public Dimension getPreferredSize() {
     *    return VisualInterfaceSupport.getPreferredSize(this, this, this);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public Dimension getPreferredSize() {
        return VisualInterfaceSupport.getPreferredSize(this, this, this);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public void setPreferredSize(Dimension p) {
     *    VisualInterfaceSupport.setPreferredSize(this, this, this, p);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public void setPreferredSize(Dimension p) {
        VisualInterfaceSupport.setPreferredSize(this, this, this, p);
    }


    /**
     * Example implementation:
     * <pre>
     * 
     *  
     *   public PainterInterface getPrePainter() {
     *    return VisualInterfaceSupport.getPrePainter(this, this, this);
     *   }
     * 
     *  
     * </pre>
     *
     * <P>
     * [Implement in the implementation component.]
     */
    public PainterInterface getPrePainter() {
        return VisualInterfaceSupport.getPrePainter(this, this, this);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public void setPrePainter(PainterInterface p) {
     *    VisualInterfaceSupport.setPrePainter(this, this, this, p);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public void setPrePainter(PainterInterface p) {
        VisualInterfaceSupport.setPrePainter(this, this, this, p);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public void setBounds(int x, int y, int width, int height) {
     *    VisualInterfaceSupport.setBounds(this, this, this, x, y, width, height);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public void setBounds(int x, int y, int width, int height) {
        // java.awt.Component routes setSize, setLocation and reshape through setBounds, so those
        // calls also pass through this override.
        VisualInterfaceSupport.setBounds(this, this, this, x, y, width, height);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public Color getForegroundColor() {
     *    return VisualInterfaceSupport.getForegroundColor(this, this, this);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public java.awt.Color getForegroundColor() {
        return VisualInterfaceSupport.getForegroundColor(this, this, this);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public void setForegroundColor(Color p) {
     *    VisualInterfaceSupport.setForegroundColor(this, this, this, p);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public void setForegroundColor(java.awt.Color p) {
        VisualInterfaceSupport.setForegroundColor(this, this, this, p);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public Color getBackgroundColor() {
     *    return VisualInterfaceSupport.getBackgroundColor(this, this, this);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public java.awt.Color getBackgroundColor() {
        return VisualInterfaceSupport.getBackgroundColor(this, this, this);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public void setBackgroundColor(Color p) {
     *    VisualInterfaceSupport.setBackgroundColor(this, this, this, p);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public void setBackgroundColor(java.awt.Color p) {
        VisualInterfaceSupport.setBackgroundColor(this, this, this, p);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public Font getFont() {
     *    return VisualInterfaceSupport.getFont(this, this, this);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public java.awt.Font getFont() {
        return VisualInterfaceSupport.getFont(this, this, this);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public void setFont(Font p) {
     *    VisualInterfaceSupport.setFont(this, this, this, p);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public void setFont(java.awt.Font p) {
        VisualInterfaceSupport.setFont(this, this, this, p);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public int getWidth() {
     *    return VisualInterfaceSupport.getWidth(this, this, this);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public int getWidth() {
        // This overrides Component.getWidth. AWT code that asks the frame for its width gets the
        // support class's answer.
        return VisualInterfaceSupport.getWidth(this, this, this);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public void setWidth(int width) {
     *    VisualInterfaceSupport.setWidth(this, this, this, width);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public void setWidth(int width) {
        VisualInterfaceSupport.setWidth(this, this, this, width);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public int getHeight() {
     *    return VisualInterfaceSupport.getHeight(this, this, this);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public int getHeight() {
        return VisualInterfaceSupport.getHeight(this, this, this);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public void setHeight(int height) {
     *    VisualInterfaceSupport.setHeight(this, this, this, height);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public void setHeight(int height) {
        VisualInterfaceSupport.setHeight(this, this, this, height);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public int getHorizontalPosition() {
     *    return VisualInterfaceSupport.getHorizontalPosition(this, this, this);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public int getHorizontalPosition() {
        return VisualInterfaceSupport.getHorizontalPosition(this, this, this);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public void setHorizontalPosition(int horizontalPosition) {
     *    VisualInterfaceSupport.setHorizontalPosition(this, this, this, horizontalPosition);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public void setHorizontalPosition(int horizontalPosition) {
        VisualInterfaceSupport.setHorizontalPosition(this, this, this, horizontalPosition);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public int getVerticalPosition() {
     *    return VisualInterfaceSupport.getVerticalPosition(this, this, this);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public int getVerticalPosition() {
        return VisualInterfaceSupport.getVerticalPosition(this, this, this);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public void setVerticalPosition(int verticalPosition) {
     *    VisualInterfaceSupport.setVerticalPosition(this, this, this, verticalPosition);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public void setVerticalPosition(int verticalPosition) {
        VisualInterfaceSupport.setVerticalPosition(this, this, this, verticalPosition);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public BorderInterface getBorder() {
     *    return VisualInterfaceSupport.getBorder(this, this, this);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public BorderInterface getBorder() {
        return VisualInterfaceSupport.getBorder(this, this, this);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public void setBorder(BorderInterface p) {
     *    VisualInterfaceSupport.setBorder(this, this, this, p);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public void setBorder(BorderInterface p) {
        VisualInterfaceSupport.setBorder(this, this, this, p);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public boolean isEnabled() {
     *    return VisualInterfaceSupport.isEnabled(this, this, this);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public boolean isEnabled() {
        return VisualInterfaceSupport.isEnabled(this, this, this);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public void setEnabled(boolean enabled) {
     *    VisualInterfaceSupport.setEnabled(this, this, this, enabled);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public void setEnabled(boolean enabled) {
        VisualInterfaceSupport.setEnabled(this, this, this, enabled);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public boolean isTransparent() {
     *    return VisualInterfaceSupport.isTransparent(this, this, this);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public boolean isTransparent() {
        return VisualInterfaceSupport.isTransparent(this, this, this);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public void setTransparent(boolean transparent) {
     *    VisualInterfaceSupport.setTransparent(this, this, this, transparent);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public void setTransparent(boolean transparent) {
        VisualInterfaceSupport.setTransparent(this, this, this, transparent);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public boolean isFocus() {
     *    return VisualInterfaceSupport.isFocus(this, this, this);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public boolean isFocus() {
        return VisualInterfaceSupport.isFocus(this, this, this);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public void setFocus(boolean focus) {
     *    VisualInterfaceSupport.setFocus(this, this, this, focus);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public void setFocus(boolean focus) {
        VisualInterfaceSupport.setFocus(this, this, this, focus);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public boolean isVisible() {
     *    return VisualInterfaceSupport.isVisible(this, this, this);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public boolean isVisible() {
        // Frame's own visibility is still reachable through superIsVisible and superSetVisible.
        return VisualInterfaceSupport.isVisible(this, this, this);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public void setVisible(boolean visible) {
     *    VisualInterfaceSupport.setVisible(this, this, this, visible);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public void setVisible(boolean visible) {
        // Showing or hiding the window happens only if the support code calls superSetVisible.
        VisualInterfaceSupport.setVisible(this, this, this, visible);
    }


    /**
     * Example implementation:
     * <pre>
     *  
     *   public java.awt.Dimension getMinimumSize() {
     *    return VisualInterfaceSupport.getMinimumSize(this, this, this);
     *   }
     * 
     *  
     * </pre>
     * 
     * <P>
     * [Implement in the implementation component.]
     */
    public Dimension getMinimumSize() {
        return VisualInterfaceSupport.getMinimumSize(this, this, this);
    }

    public VisualInterfaceSupportInfo getVisualInterfaceSupportInfo() {
        // The info is created on first use, so this getter never returns null.
        if (visualInterfaceSupportInfo == null)
            visualInterfaceSupportInfo = new VisualInterfaceSupportInfo();
        return visualInterfaceSupportInfo;
    }


    public void setVisualInterfaceSupportInfo(VisualInterfaceSupportInfo visualInterfaceSupportInfo) {
        // Null is accepted; the getter recreates the info on its next call.
        this.visualInterfaceSupportInfo = visualInterfaceSupportInfo;
    }


    /**
     * Updates the component through VisualInterfaceSupport.
     **/
    public void update(Graphics g) {
        // AWT calls update for repaint requests and paint for exposure. Both are routed to the
        // support class, so every repaint path runs the same code.
        VisualInterfaceSupport.update(this, this, this, g);
    }


    /**
     * Paints the component through VisualInterfaceSupport.
     **/
    public void paint(Graphics g) {
        VisualInterfaceSupport.paint(this, this, this, g);
    }


    /*
     * Direct access to the inherited java.awt.Frame implementations.
     */
    public final Dimension superGetPreferredSize() {
        // The super* methods give direct access to the inherited Frame implementations. Calling
        // the overridden public methods from support code would re-enter VisualInterfaceSupport
        // instead.
        return super.getPreferredSize();
    }


    public final void superPaint(Graphics p) {
        super.paint(p);
    }


    public final void superUpdate(Graphics p) {
        super.update(p);
    }


    public final void superSetBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
    }


    public final Dimension superGetMinimumSize() {
        return super.getMinimumSize();
    }


    public final boolean superIsVisible() {
        return super.isVisible();
    }


    public final void superSetVisible(boolean p) {
        super.setVisible(p);
    }


    public final boolean superIsEnabled() {
        return super.isEnabled();
    }


    public void superSetEnabled(boolean p) {
        // Unlike most super* methods, this one is not final, so a subclass can override it.
        super.setEnabled(p);
    }


    public final java.awt.Font superGetFont() {
        return super.getFont();
    }


    public void superSetFont(java.awt.Font p) {
        // This method is not final either, so a subclass can change it.
        super.setFont(p);
    }
}
