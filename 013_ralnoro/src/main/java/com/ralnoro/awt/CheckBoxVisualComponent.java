package com.ralnoro.awt;

import com.ralnoro.ComponentInterface;
import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.ComponentInterfaceSupportInfo;
import com.ralnoro.LinkPropertiesInfo;
import com.ralnoro.LinkPropertiesInterfaceSupport;
import com.ralnoro.ModelInterface;
import com.ralnoro.MultipleValueEventSourceInterfaceSupport;
import com.ralnoro.PropertyChangeListenerSupport;
import com.ralnoro.PropertyLinkInfo;
import com.ralnoro.ViewInterfaceSupport;
import com.ralnoro.ViewInterfaceSupportInfo;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.visuals.BorderInterface;
import com.ralnoro.visuals.MultipleValueEventSourceInterface;
import com.ralnoro.visuals.PainterInterface;

import java.awt.CheckboxGroup;
import java.awt.Dimension;
import java.awt.Graphics;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Method;
import java.util.Vector;

/** <P>Abstract base for an AWT <code>java.awt.Checkbox</code> that provides the SAS
  * component, view and visual interfaces by delegating to their support classes.</P>
  */
public abstract class CheckBoxVisualComponent
    extends java.awt.Checkbox
    implements com.ralnoro.ComponentInterface,VisualInterface, MultipleValueEventSourceInterface
{
    /** @serial include */
    static final long serialVersionUID = 4630798481957505175L;
    
    /**
     * Abstract AWT Checkbox base that delegates the component, view, link and visual behaviour to
     * static support classes, passing itself as the target.
     */
    public CheckBoxVisualComponent() {
        super();
    }

    public CheckBoxVisualComponent(String label) {
        super(label);
    }

    public CheckBoxVisualComponent(String label, boolean state) {
        super(label,state);
    }

    public CheckBoxVisualComponent(String label, boolean state, CheckboxGroup group) {
        super(label,state,group);
    }

	public static ExtendedBeanInfo getExtendedBeanInfo() {
	  return VisualInterfaceSupport.getExtendedBeanInfo();
	}

	/**
	Return a clone of this component. Use the class-specific implementation
	(if any) of this method to get more complete cloning.
	
	@return java.lang.Object object that is clone of this.
	@see #attachModel
	@see #attachView
	*/
	public Object clone() throws CloneNotSupportedException { 
		// A shallow Object.clone. The support clones copy the component and visual state, and a
		// model attached on the clone must accept attachView, or the clone fails.
		Object obj = super.clone();
		// clone the ComponentInterface stuff
		ComponentInterfaceSupport.clone(this, (com.ralnoro.ComponentInterface)obj);
		// clone the VisualInterface stuff
		VisualInterfaceSupport.clone(this, (VisualInterface)obj);
		// if the clone has a model, attach the view so that model
		// linkage and property updates are set up
		if (((com.ralnoro.ViewInterface)obj).getModelInterface() != null) {
			if (!((com.ralnoro.ViewInterface)obj).getModelInterface().attachView())
				throw new CloneNotSupportedException(com.ralnoro.RB.getStringResource("ComponentInterface.cloneFailedOnAttachView.ex.txt"));
		}
		return obj;
	}

	/**
	* <p>Stub that manages all required interfaces.</p>
	*/
	ViewInterfaceSupportInfo m_ViewInterfaceSupportInfo = null;

	/**
	* <p>Hook for trapping events in the required model interface.
	* Does nothing here.</p>
	*
	* @param modelInterface A reference to the model.
	* @see com.ralnoro.ViewDefaultModelInterface
	*/
	public void trapInterfaceEvents(ModelInterface modelInterface) {
		// does nothing.
	}

	/**
	* <p>Hook for removing interface traps from the required
	* model interface. Does nothing here.</p>
	*
	* @param modelInterface A reference to the model interface.
	*/
	public void removeInterfaceTraps(ModelInterface modelInterface) {
		// does nothing
	}

	/**
	Return a Vector naming all the required interfaces for this view.
	Delegates to com.ralnoro.ViewInterfaceSupport.getRequiredInterfaces().
	@returns Vector
	*/
    public Vector getRequiredInterfaces() { // implement ViewInterface
	    return ViewInterfaceSupport.getRequiredInterfaces(this);
	}

    /**
	Set the required interfaces for this ViewInterface.
	Delegates to com.ralnoro.ViewInterfaceSupport.setRequiredInterfaces().
	@param requiredInterfacesVector java.util.Vector of String's.
	*/
	public void setRequiredInterfaces(Vector requiredInterfacesVector) { // implement ViewInterface
		ViewInterfaceSupport.setRequiredInterfaces(this,requiredInterfacesVector);
	}

	/**
	Attaches the given model to this view.
	@param model A reference to a ModelInterface derived object.
	Delegates to com.ralnoro.ViewInterfaceSupport.attachModel().
	*/
	public void attachModel(ModelInterface model) { // implement ViewInterface
		ViewInterfaceSupport.attachModel(this, model);
	}

	/**
	Detaches the given model from this view.
	@param model A reference to a ModelInterface derived object.
	Delegates to com.ralnoro.ViewInterfaceSupport.detachModel().
	*/
	public void detachModel(ModelInterface model) { // implement ViewInterface
		ViewInterfaceSupport.detachModel(this, model);
	}

	/**
	Informs the view to refresh its contents.
	@param model A reference to a ModelInterface derived object.
	Delegates to com.ralnoro.ViewInterfaceSupport.refresh().
	*/
	public void refresh(ModelInterface model) { // implement ViewInterface
		ViewInterfaceSupport.refresh(this, model);
	}

	/**
	Asks the view if it supports the given ModelInterface as
	defined by it's set of required interfaces.
	@param model A reference to a ModelInterface to check.
	Delegates to com.ralnoro.ViewInterfaceSupport.supportsRequiredInterfaces().
	@returns boolean returns true if the model supports at least 
	the views required interfaces.
	*/
	public boolean supportsRequiredInterfaces(ModelInterface model) {
		return ViewInterfaceSupport.supportsRequiredInterfaces(this, model);
	}

	/**
	Returns the ModelInterface attached to this view.
	Delegates to com.ralnoro.ViewInterfaceSupport.getModelInterface().
	*/
	public ModelInterface getModelInterface() {
		return ViewInterfaceSupport.getModelInterface(this);
	}

	/**
	Sets the model of this view.
	Delegates to com.ralnoro.ViewInterfaceSupport.setModelInterface().
	@param model ModelInterface
	*/
	public synchronized void setModelInterface(ModelInterface model) {
		ViewInterfaceSupport.setModelInterface(this, model);
	}

	/**
	* Gets the property that manages required interfaces.
	* @return com.ralnoro.ViewInterfaceSupportInfo
	*/
	public ViewInterfaceSupportInfo getViewInterfaceSupportInfo() {
		// Created lazily, so serialized or new instances without support info still get one on
		// first use.
		if (m_ViewInterfaceSupportInfo==null) {
			m_ViewInterfaceSupportInfo = new ViewInterfaceSupportInfo();
		}
		return m_ViewInterfaceSupportInfo;
	}

	/**
	* Sets the property that manages required interfaces.
	* @param newViewInterfaceSupportInfo com.ralnoro.ViewInterfaceSupportInfo
	*/
	public void setViewInterfaceSupportInfo(ViewInterfaceSupportInfo newViewInterfaceSupportInfo) {
		m_ViewInterfaceSupportInfo = newViewInterfaceSupportInfo;
	}


	public boolean attachView() {
		return com.ralnoro.ModelInterfaceSupport.attachView(this);
	}

	public void detachView() {
		com.ralnoro.ModelInterfaceSupport.detachView(this);
	}

    /* The LinkPropertiesInfo object that manages this
    classs property link information */
    LinkPropertiesInfo linkInfo = null;

    /**
     * Method that adds a property link to this component
     * @param property Property name
     * @param linked_component ComponentInterface linked to
     * @param linked_property Property name for Linked ComponentInterface
     */
    public void addLink(String property,
                        ComponentInterface linked_component,
                        String linked_property) {
        LinkPropertiesInterfaceSupport.addLink
            (this,property,linked_component,linked_property);
    }

    /**
     * Method which removes a property from this classes
     * property link information
     * @param property Property name
     * @param linked_component ComponentInterface linked to
     * @param linked_property Property name for Linked ComponentInterface
     */
    public void removeLink(String property,
                           ComponentInterface linked_component,
                           String linked_property) {
        LinkPropertiesInterfaceSupport.removeLink
            (this,property,linked_component,linked_property);
    }

    /** Remove all links from this component */
    public void removeAllLinks(){
        LinkPropertiesInterfaceSupport.removeAllLinks(this);
    }

    /**
     * Method that returns all links associated with a property
     * @param property The name of the property linked to
     */
    public PropertyLinkInfo[] queryLinks(String property){
        return LinkPropertiesInterfaceSupport.queryLinks(this,property);
    }

    /**
     * Method that returns all links associated with the component
     */
    public PropertyLinkInfo[] queryLinks(){
        return LinkPropertiesInterfaceSupport.queryLinks(this);
    }

    /**
     * Method that returns true if this components property
     * and the one passed in are linked together
     * @param property Property name
     * @param linked_component ComponentInterface linked to
     * @param linked_property Property name for Linked ComponentInterface
     */
    public boolean isLinked(String property,
                            ComponentInterface linked_component,
                            String linked_property){
        return LinkPropertiesInterfaceSupport.isLinked
                (this,property,linked_component,linked_property);
    }

    /**
     * Method that allows this component's link
     * information to be  persisted
     * @serial
     */
    public LinkPropertiesInfo getLinkInfo()
    {if(linkInfo == null)
        linkInfo = new LinkPropertiesInfo();
    // Both the info object and its list are created on demand, so callers never receive a null
    // list.
    if(linkInfo.m_LinkInfoList == null)
        linkInfo.m_LinkInfoList = new java.util.Vector();
    return linkInfo;
	}

    /**
     * Method that allows component's link
     * information to be  persisted
     * @serial
     */
    public void setLinkInfo(LinkPropertiesInfo newLinkInfo)
    {linkInfo = newLinkInfo;}

	////////////////////// JAVA BEAN SUPPORT /////////////////////////////////
	/*
	 * m_ComponentInterfaceSupportInfo abstracts key manager stubs to support
	 * ComponentInterface,VisualInterface and PropertyChangeListener support.
	 *
	 */
	com.ralnoro.ComponentInterfaceSupportInfo m_ComponentInterfaceSupportInfo;
	/**
	 * Static, so one instance is shared by all checkboxes; this class never reads or writes it.
	 */
	private static PropertyChangeSupport changes;
	/**
	 * ComponentInterface  Gets the property of the ComponentInterfaceSupportInfo manager.
	 * In the case the manager is null, it may be created.
	 * @param boolean createIfNecessary
	 * @return com.ralnoro.ComponentInterfaceSupportInfo
	 */
	public ComponentInterfaceSupportInfo getComponentSupportInfo(boolean createIfNecessary) {
		// Returns null when the manager is missing and createIfNecessary is false, so callers must
		// check.
		if (m_ComponentInterfaceSupportInfo==null && createIfNecessary) {
			m_ComponentInterfaceSupportInfo = new ComponentInterfaceSupportInfo();
		}
		return m_ComponentInterfaceSupportInfo;
	}

	 /**
	 * Set the property of the ComponentInterfaceSupportInfo manager.
	 * @param newComponentInterfaceSupportInfo com.ralnoro.ComponentInterfaceSupportInfo
	 */
	public void setComponentSupportInfo(ComponentInterfaceSupportInfo newComponentInterfaceSupportInfo) {
		m_ComponentInterfaceSupportInfo = newComponentInterfaceSupportInfo;
	}

	public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
		ComponentInterfaceSupport.addPropertyChangeListener(this,listener);
	}

    public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
    	ComponentInterfaceSupport.removePropertyChangeListener(this,listener);
	}

    /**
     * Every property change goes through the support class, so registered listeners and links get
     * the event.
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    	ComponentInterfaceSupport.firePropertyChange(this,propertyName,oldValue,newValue);
	}

    public void firePropertyChange(java.beans.PropertyChangeEvent propertyChangeEvent) {
     	ComponentInterfaceSupport.firePropertyChange(this,propertyChangeEvent);
	}

	/**
	 * Only com.ralnoro.beans.PropertyChangeEvent instances are passed on; plain java.beans events are
	 * ignored at this level.
	 */
	public void propertyChange(java.beans.PropertyChangeEvent e) {
		if (e instanceof com.ralnoro.beans.PropertyChangeEvent) {
			com.ralnoro.beans.PropertyChangeEvent pce = (com.ralnoro.beans.PropertyChangeEvent) e;
			PropertyChangeListenerSupport.propertyChange(this, pce);
		}
	}

	/**
	* Returns the custom description for this component.
	* Corresponds to Bean:displayName attribute.
	* @return String description
	*/
	public String getComponentDescription() {
		return ComponentInterfaceSupport.getComponentDescription(this);
	}

	/**
	* Sets the custom description for this component.
     * Corresponds to Bean:DisplayName attribute.
     * @param newComponentDescription String description
     */
    public void setComponentDescription(String newComponentDescription) {
		ComponentInterfaceSupport.setComponentDescription(this,newComponentDescription);
	}

    /**
     * Returns true if component is being displayed in the visual editor or any third party visual design tool.
     * @return boolean
     */
	public boolean isDesignTime() {
		return ComponentInterfaceSupport.isDesignTime(this);
	}

    /**
     * Dumps the contents of this component.
     */
    public void dumpComponent() {
		ComponentInterfaceSupport.dumpComponent(this);
	}

	/**
   * Adds a VetoableChangeListener.
   * @param listener the VetoableChangeListener
     */
	public void addVetoableChangeListener(java.beans.VetoableChangeListener listener) {
		ComponentInterfaceSupport.addVetoableChangeListener(this, listener);
    }

	/**
     * Removes a VetoableChangeListener.
     * @param listener the VetoableChangeListener
     */
	public void removeVetoableChangeListener(java.beans.VetoableChangeListener listener) {
		ComponentInterfaceSupport.removeVetoableChangeListener(this, listener);
    }

	/**
     * Fires a VetoableChangeEvent to all VetoableChangeListeners, if any.
     * @param propertyName
     * @param oldValue
     * @param newValue
     */
    public void fireVetoableChange(String propertyName, Object oldValue, Object newValue)
		throws java.beans.PropertyVetoException {
		// Skips building and firing the event when no vetoable listeners exist.
		if (ComponentInterfaceSupport.anyVetoableChangeListeners(this)) {
			ComponentInterfaceSupport.fireVetoableChange(this, propertyName, oldValue, newValue);
		}
    }

	/**
	 * Returns whether any property change listeners are registered.
	 */
	public boolean anyPropertyChangeListeners() {
		return ComponentInterfaceSupport.anyPropertyChangeListeners(this);
    }

    /**
	 * One time initialization.
	 */
	public void initialize() {
		ComponentInterfaceSupport.initialize(this);
    }

	public void initializeComponent() {
		ComponentInterfaceSupport.initializeComponent(this);
	    }

	/**
	 * Sets the default values required for all UI and MVC+PC components.
	 */
	public void setDefaultValues() {
		// Passes this as component, visual and AWT target, so the support class can call the
		// super* bypass methods.
		VisualInterfaceSupport.setDefaultValues(this,this,this);
	}


	/**
	 * Handle deserialization.
	 * @param s
	 * @throws java.io.IOException
	 * @throws ClassNotFoundException
	 * @throws java.io.NotActiveException
	 * @throws java.io.InvalidObjectException
	 */
	private void readObject(java.io.ObjectInputStream s)
		throws java.io.IOException, ClassNotFoundException,
		java.io.NotActiveException,java.io.InvalidObjectException{
	    // Component state is restored before visual state; the visual restore may depend on it.
	    ComponentInterfaceSupport.readObject(this,s);
		VisualInterfaceSupport.readObject(this,this,this,s);
	}

	 /**
	 * Validates this object after it has been restored.
     */
	public void validateObject() {
		ComponentInterfaceSupport.validateObject(this);
	 }

	 /**
	  * Informs the multiple value event source whether or not it supports events fired using the given
	  * listener interface.
	  * @param listenerInterface Listener interface for which support is queried.
	  * @return Whether or not the event source supports events fired using the given listener interface.
	  */
	public boolean supportsListenerInterface(Class listenerInterface) {
		return MultipleValueEventSourceInterfaceSupport.supportsListenerInterface(this, listenerInterface);
	}

	 /**
	  * Informs the multiple value event source as to what listener method to call if an event with one of
	  * multiple values is received by managed objects for the given listener method.
	  * @param listenerMethod Listener method that has been requested to manage events.
	  * @return Listener method to be called if an event with one of multiple values is received.
	  */
	public Method getEventMethod(Method listenerMethod) {
		return MultipleValueEventSourceInterfaceSupport.getEventMethod(this, listenerMethod);
	}

	 /**
	  * Informs the multiple value event source as to which event values to pass for the given listener method.
	  * @param listenerMethod Listener method being called.
	  * @return Array of the event values to use when calling the given listener method.
	  */
	public String[] getEventValues(Method listenerMethod) {
		return MultipleValueEventSourceInterfaceSupport.getEventValues(this, listenerMethod);
	}


	VisualInterfaceSupportInfo visualInterfaceSupportInfo=null;

	/**
	 * The method that computes the preferredSize.
	 */
	public Dimension computePreferredSize() {
		// Default size computation; subclasses override it, as CheckBox does with text metrics.
		return VisualInterfaceSupport.computePreferredSize(this,this,this);
    }


	/**
	 * <p>The preferred size of this object.</p>
	 * @return java.awt.Dimension
	 * @see #setPreferredSize
	 */
	public Dimension getPreferredSize() {
		return VisualInterfaceSupport.getPreferredSize(this,this,this);
    }

	/**
	 * <p>Sets the preferred size for this object.</p>
	 * @param newPreferredSize java.awt.Dimension
	 * @see #getPreferredSize
 	 */
	public void setPreferredSize(Dimension newPreferredSize) {
		VisualInterfaceSupport.setPreferredSize(this,this,this,newPreferredSize);
    }

	/**
	 * <p>Gets the pre painter which takes over painting of itself.</p>
	 */
	public PainterInterface getPrePainter() {
		return VisualInterfaceSupport.getPrePainter(this,this,this);
    }


	/**
	 * <p>Sets the painter that takes over painting of itself.</p>
	 * @param prePainter
	 */
	public void setPrePainter(PainterInterface prePainter) {
		VisualInterfaceSupport.setPrePainter(this,this,this,prePainter);
    }


	/**
	 * Sets the bounds of this object.
	 */
	public void setBounds(int x, int y, int width, int height) {
		// All geometry and appearance setters pass through VisualInterfaceSupport, which uses the
		// super* methods below to reach AWT. Overriding them to call super directly would skip the
		// support bookkeeping.
		VisualInterfaceSupport.setBounds(this,this,this,x,y,width,height);
    }

	/**
	 * <p>The foreground color of this object.</p>
	 * @return java.awt.Color
	 * @see #setForegroundColor
	 */
	public java.awt.Color getForegroundColor() {
		return VisualInterfaceSupport.getForegroundColor(this,this,this);
    }

	/**
	 * <p>Sets the color used to render text.</p>
	 * @param newForegroundColor java.awt.Color
	 * @see #getForegroundColor
	 */
	public void setForegroundColor(java.awt.Color newForegroundColor) {
		VisualInterfaceSupport.setForegroundColor(this,this,this,newForegroundColor);
    }
/**
 * <p>The color used to render background.</p>
 * @return java.awt.Color
 * @see #setBackgroundColor
 */
public java.awt.Color getBackgroundColor() {
	return VisualInterfaceSupport.getBackgroundColor(this,this,this);
    }

	/**
	 * <p>Sets the color used to render background.</p>
	 * @param newBackgroundColor java.awt.Color to set
	 * @see #getBackgroundColor
	 */
	public void setBackgroundColor(java.awt.Color newBackgroundColor) {
		VisualInterfaceSupport.setBackgroundColor(this,this,this,newBackgroundColor);
    }


	/**
	 * <p>The font of this object.</p>
	 * @see	#setFont
	 * @return java.awt.Font
 	 */
	public java.awt.Font getFont() {
			return VisualInterfaceSupport.getFont(this,this,this);
    }

	/**
	 * <p>Sets the font for the object.</p>
	 * @param font java.awt.Font font to set
	 * @see #getFont
	 */
	public void setFont(java.awt.Font font) {
		VisualInterfaceSupport.setFont(this,this,this,font);
	}

	/**
	 * <p>Specifies the width of this object.</p>
	 * @return int the width
	 * @see #setWidth
	 */
	public int getWidth() {
		return VisualInterfaceSupport.getWidth(this,this,this);
    }

	/**
	 * <p>Sets the width of this object.</p>
	 * @param int the width
	 * @see #getWidth
	 */
	public void setWidth(int width) {
		VisualInterfaceSupport.setWidth(this,this,this,width);
    }


	/**
	 * <p>Specifies the height of this object.</p>
	 * @return int the height
	 * @see #setHeight
	 */
	public int getHeight() {
			return VisualInterfaceSupport.getHeight(this,this,this);
    }

	/**
	 * <p>Sets the height of this object.</p>
	 * @param int the height
	 * @see #getHeight
	 */
	public void setHeight(int height) {
		VisualInterfaceSupport.setHeight(this,this,this,height);
    }


	/**
	 * <p>Specifies the X location of this object.</p>
	 * @return int the X location
	 * @see #setHorizontalPosition
	 */
	public int getHorizontalPosition() {
		return VisualInterfaceSupport.getHorizontalPosition(this,this,this);
    }

	/**
	 * <p>Sets the X location of this object.</p>
	 * @param int the X location
	 * @see #getHorizontalPosition
	 */
	public void setHorizontalPosition(int newHorizontalPosition) {
		VisualInterfaceSupport.setHorizontalPosition(this,this,this,newHorizontalPosition);
    }


	/**
	 * <p>Specifies the Y location of this object.</p>
	 * @return int the Y location
	 * @see #setVerticalPosition
	 */
	public int getVerticalPosition() {
		return VisualInterfaceSupport.getVerticalPosition(this,this,this);
    }

	/**
	 * <p>Sets the Y location of this object.</p>
	 * @param int the Y location
	 * @see #getVerticalPosition
	 */
	public void setVerticalPosition(int newVerticalPosition) {
		VisualInterfaceSupport.setVerticalPosition(this,this,this,newVerticalPosition);
    }

	/**
	 * <p>Specifies the border of this object.</p>
	 * @return com.ralnoro.visuals.BorderInterface
	 * @see #setBorder
	 */
	public BorderInterface getBorder() {
			return VisualInterfaceSupport.getBorder(this,this,this);
    }

	/**
	 * <p>Sets the border of this object.</p>
	 * @param newBorder com.ralnoro.visuals.BorderInterface
	 * @see #getBorder
	 */
	public void setBorder(BorderInterface newBorder) {
		VisualInterfaceSupport.setBorder(this,this,this,newBorder);
    }

	/**
	 * <p>Specifies that the object is enabled.</p>
	 * @return boolean
	 * @see #setEnabled
	 */
	public boolean isEnabled() {
		return VisualInterfaceSupport.isEnabled(this,this,this);
    }

	/**
	 * <p>Sets the enabled property of this object.</p>
	 * @param boolean
	 * @see #isEnabled
	 */
	public void setEnabled(boolean newEnabled) {
		VisualInterfaceSupport.setEnabled(this,this,this,newEnabled);
    }

	/**
	 * <p>Returns the transparent property of this object.
	 * A transparent object allows the background to show through.</p>
	 * @return boolean
	 * @see #setTransparent
	 */
	public boolean isTransparent() {
			return VisualInterfaceSupport.isTransparent(this,this,this);
    }

	/**
	 * <p>Sets the transparent property of this object.
	 * A transparent object allows the background to show through.</p>
	 * @param newTransparent boolean the state to set.
	 * @see #isTransparent
	 */
	public void setTransparent(boolean newTransparent) {
			VisualInterfaceSupport.setTransparent(this,this,this,newTransparent);
    }

	/**
	 * <p>Returns the focusable property of this object.</p>
	 * @return boolean
	 * @see #setFocus
	 */
	public boolean isFocus() {
		return VisualInterfaceSupport.isFocus(this,this,this);
    }

	/**
	 * <p>Sets the focusable property of this object.</p>
	 * @param newFocus boolean the value to set
	 * @see #isFocus
	 */
	public void setFocus(boolean newFocus) {
		VisualInterfaceSupport.setFocus(this,this,this,newFocus);
    }

	/**
	 * <p>Returns the visibility property of this object.</p>
	 * @return boolean
	 * @see #setVisible
	 */
	public boolean isVisible() {
			return VisualInterfaceSupport.isVisible(this,this,this);
    }

	/**
	 * <p>Sets the visibility property of this object.</p>
	 * @param boolean
	 * @see #isVisible
	 */
	public void setVisible(boolean newVisible) {
			VisualInterfaceSupport.setVisible(this,this,this,newVisible);
    }


	/**
	 * <p>Returns the minimum size of this object.</p>
	 * @return java.awt.Dimension
	 */
	public Dimension getMinimumSize() {
		return VisualInterfaceSupport.getMinimumSize(this,this,this);
	}

	/**
     * Returns the visual interface support info, creating it if necessary.
     */
	public VisualInterfaceSupportInfo getVisualInterfaceSupportInfo()
	{if(visualInterfaceSupportInfo==null)
		visualInterfaceSupportInfo = new VisualInterfaceSupportInfo();
		return visualInterfaceSupportInfo;
	}

	/**
	* <p>Sets the visualInterfaceSupportInfo property.</p>
	*/
	public void setVisualInterfaceSupportInfo(VisualInterfaceSupportInfo newVisualInterfaceSupportInfo)
	{visualInterfaceSupportInfo = newVisualInterfaceSupportInfo;}

	/**
     * Updates this component.
	 * @param Graphics g
     */
	 public void update(Graphics g) {
		VisualInterfaceSupport.update(this,this,this,g);
    }

    /**
	 * Paints the Graphics context.
     * @param Graphics g
     */
	public void paint(Graphics g) { // implement VisualInterface
		VisualInterfaceSupport.paint(this,this,this,g);
    }

	/**
	 * The super* methods call the AWT superclass implementation directly,
	 * bypassing the support class delegation of the overridden methods.
	 */
	 public final Dimension superGetPreferredSize() {
		return super.getPreferredSize();
     }
	 /**
     * Paints a graphics context using the superclass implementation.
     * @param Graphics g
     */
	 public final void superPaint(Graphics g) {
		super.paint(g);
	 }
	/**
	 * Updates a graphics context using the superclass implementation.
     * @param Graphics g
     */
	public final void superUpdate(Graphics g) {
		super.update(g);
	 }

	/**
	 * Sets the bounds of this object using the superclass implementation.
   * @param x the new x-coordinate of this object
   * @param y the new y-coordinate of this object
   * @param width the new width of this object
   * @param height the new height of this object
	 */
	public final void superSetBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
	}
	public final Dimension superGetMinimumSize() {
		return super.getMinimumSize();
	}
	public final boolean superIsVisible() {
		return super.isVisible();
	}
	public final void superSetVisible(boolean b) {
		super.setVisible(b);
	}
	public final boolean superIsEnabled(){
		return super.isEnabled();
	}
	/**
	 * Unlike its siblings, not final, so subclasses may intercept the raw AWT enable.
	 */
	public void superSetEnabled(boolean b) {
		super.setEnabled(b);
	}
	public final java.awt.Font superGetFont() {
		return super.getFont();
	}
	/**
	 * Not final either; CheckBox's setFont override still resizes after delegation.
	 */
	public void superSetFont(java.awt.Font font) {
		super.setFont(font);
	}
}
