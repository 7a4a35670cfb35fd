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
 * 
 * <b>com.ralnoro.awt.TextAreaVisualComponent</b>
 * 
 * The TextAreaVisualComponent object represents an multi-line text component. This object automatically
 * implements the ComponentInterface, VisualInterface, and MultipleValueEventSourceInterface interfaces.
 * 
 */
public abstract class TextAreaVisualComponent extends java.awt.TextArea implements ComponentInterface,
                                               VisualInterface, MultipleValueEventSourceInterface {

   /**
    * Fixed stream identifier so that serialized instances stay readable as long as the serialized
    * form is unchanged. Changing it makes previously stored components fail to deserialize.
    */
   static final long serialVersionUID = 3908366852735404920L;	
   
    
    /**
     * Constructs a new Text Area visual component.
     */
    public TextAreaVisualComponent() {
    }
    
    /**
     * Constructs a new Text Area visual component with the specified text.
     * @param text          The text to be displayed in this text field.
     * @param rows          The number of rows.
     * @param columns       The number of columns.
     */
    public TextAreaVisualComponent(String text, int rows, int columns) {
        super(text, rows, columns);
    }
        
    /**
     * Constructs a new Text Area visual component with the specified number of rows and columns.
     * @param rows          The number of rows.
     * @param columns       The number of columns.
     */
    public TextAreaVisualComponent(int rows, int columns) {
        super(rows, columns);
    }
    
    /**
     * Constructor to Initialize with parameters.
     * @param text          The text to be displayed in this text field.
     * @param rows          The number of rows.
     * @param columns       The number of columns.
     * @param scrollbars    Java AWT Text Area Scrollbars value.
     */
    public TextAreaVisualComponent(String text, int rows, int columns, int scrollbars) {
        super(text, rows, columns, scrollbars);
    }
    
    // Extended Bean Info Accessor/Mutator Methods
    
    /**
     * Returns an ExtendedBeanInfo object which provides additional information about this component.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo(){
        return VisualInterfaceSupport.getExtendedBeanInfo();
    }
    
    
   /**
    * Creates a copy of this component.
    * @return A copy of this object of type java.lang.Object.
    * @exception CloneNotSupportedException Object cannot be copied.
    */
   public Object clone() throws CloneNotSupportedException {
      // The superclass copy is shallow, so the support info objects are still shared with this
      // component at this point. The support clone calls below must run before the copy is used.
      Object o = super.clone();
      // Component state is copied before visual state, in the same order that readObject restores
      // it.
      ComponentInterfaceSupport.clone(this, (ComponentInterface) o);
      VisualInterfaceSupport.clone(this, (VisualInterface) o);
      // A clone that inherits a model must register itself with that model as a view. Otherwise it
      // would show data without receiving refreshes.
      if (((ViewInterface)o).getModelInterface() != null) {
         // If attachView refuses the clone, the clone is rejected as a whole. A half-bound copy is
         // never returned.
         if (!((ViewInterface)o).getModelInterface().attachView()) {
            throw new CloneNotSupportedException(com.ralnoro.RB.getStringResource("ComponentInterface.cloneFailedOnAttachView.ex.txt"));
         }
      }
      return o;
   }
   
   /**
    * Created lazily by getViewInterfaceSupportInfo. It stays null until first requested or set.
    */
   ViewInterfaceSupportInfo m_ViewInterfaceSupportInfo = null;

   /**
    * Assigns event listeners for events based on the model's configuration.
    * This is an internal method not intended to be used directly by client
    * programs.
    *
    * @param model The ModelInterface implementation for this view.
    */
   public void trapInterfaceEvents(ModelInterface model) {
   }

   /**
    * Releases any event listeners that were assigned for notification based
    * on the model's configuration.
    * This method is provided for use by internal portions of the visual libary implementation and should not be used directly by client program code.
    *
    * @param model The ModelInterface implementation whose traps need to be released.
    */
   public void removeInterfaceTraps(ModelInterface model) {
   }

   /**
    * Returns a vector of strings listing the methods that are required, the
    * alternate methods that are used based on which modeling interfaces are
    * supported, and the interface that supplies that method.
    *
    * @return A vector of strings containing the method names, alternate methods, and interface names.
    */
   public Vector getRequiredInterfaces() {
      // The list is built by the view support helper from this component, so it reflects the
      // interfaces this view declares.
      return ViewInterfaceSupport.getRequiredInterfaces(this);
   }

   /**
    * Sets the vector of strings listing the methods that are required, the
    * alternate methods that are used based on which modeling interfaces are
    * supported, and the interface that supplies that method.
    *
    * @param interfaces A vector of strings previously returned by getRequiredInterfaces.
    */
   public void setRequiredInterfaces(Vector interfaces) {
      // The vector should have the same form as the one returned by getRequiredInterfaces.
      ViewInterfaceSupport.setRequiredInterfaces(this, interfaces);
   }

   /**
    * Associates the view with the specified Model Interface.
    *
    * @param model The ModelInterface implementation to attach to.
    */
   public void attachModel(ModelInterface model) {
      // Binding bookkeeping is kept in the ViewInterfaceSupportInfo of this component, so attach
      // and detach calls must be paired on the same instance.
      ViewInterfaceSupport.attachModel(this, model);
   }

   /**
    * Disassociates the view from the specified Model Interface.
    *
    * @param model The ModelInterface implementation to detach from.
    */
   public void detachModel(ModelInterface model) {
      ViewInterfaceSupport.detachModel(this, model);
   }

   /**
    * Called to notify components of a model change which may require them to
    * refresh the values they display.
    *
    * @param model The ModelInterface implementation which is causing this refresh.
    */
   public void refresh(ModelInterface model) {
      // Called by the model when its data changes. The helper decides what this view re-reads.
      ViewInterfaceSupport.refresh(this, model);
   }

   /**
    * Returns whether the specified model supports the interfaces required by this view.
    *
    * @param model The ModelInterface implementation to test.
    * @return true if the required interfaces are supported.
    */
   public boolean supportsRequiredInterfaces(ModelInterface model) {
      // Use this to check a model before attaching it.
      return ViewInterfaceSupport.supportsRequiredInterfaces(this, model);
   }

   /**
    * Provides access to a view's associated Model Interface.
    *
    * @return A ModelInterface object if one has been associated with this view or null if no model has been attached.
    */
   public ModelInterface getModelInterface() {
      // Returns null when no model has been attached.
      return ViewInterfaceSupport.getModelInterface(this);
   }

   /**
    * Assigns a data source object to the view.
    *
    * @param model Data source object of the type returned by getRequiredInterface.
    */
   public synchronized void setModelInterface(ModelInterface model) {
      // Synchronized so that two threads cannot interleave detaching an old model and attaching a
      // new one on this view.
      ViewInterfaceSupport.setModelInterface(this, model);
   }

   public ViewInterfaceSupportInfo getViewInterfaceSupportInfo() {
      // Allocated on first access, so callers always get a non-null object unless null was set
      // explicitly afterwards.
      if(m_ViewInterfaceSupportInfo == null) {
         m_ViewInterfaceSupportInfo = new ViewInterfaceSupportInfo();
      }
      return m_ViewInterfaceSupportInfo;
   }

   public void setViewInterfaceSupportInfo(ViewInterfaceSupportInfo i) {
      // Accepts null. The next get then allocates a fresh, empty info object.
      m_ViewInterfaceSupportInfo = i; 
   }

   /**
    * This method is called by a view to notify all other listeners
    * that it is now bound to the current model.  This also implies that
    * the listener should refresh data because the source may not have
    * been able to support the interface and the view may have been unable
    * to detect this until it called attachView to perform additional queries.
    */
   public boolean attachView() {
      // Returns false when binding fails. clone relies on this result to reject the copy.
      return ModelInterfaceSupport.attachView(this);
   }

   /**
    * This method is called by a view to notify all other listeners
    * that it is now detached from its current model.
    */
   public void detachView() {
      ModelInterfaceSupport.detachView(this);
   }


   /**
    * Created lazily by getLinkInfo. Link state is per instance and is not shared through the
    * class.
    */
   LinkPropertiesInfo linkInfo = null;   
	/**
	 * May stay null. getComponentSupportInfo(false) then returns null rather than allocating.
	 */
	ComponentInterfaceSupportInfo m_ComponentInterfaceSupportInfo;      // managed by getComponentSupportInfo() and setComponentSupportInfo()
   private static PropertyChangeSupport changes;

   /**
    * Establishs a relationship between properties and possibly components
    * which notifies listeners before and after the property changes for
    * the purpose of synchronizing values.
    *
    * @param property The name of this component's property that is being linked.
    * @param linked_component The target component that the property from this component is being linked to.
    * @param linked_property The name of the component property that the property is linked to.
    */
   public void addLink(String property, ComponentInterface linked_component, String linked_property) {
      // Link bookkeeping lives in the object returned by getLinkInfo, so the first link allocates
      // it.
      LinkPropertiesInterfaceSupport.addLink(this, property, linked_component, linked_property);
   }

   /**
    * Removes the previously established relationship between responses to notifications from before and after the property changes for
    * the purpose of synchronizing values.
    *
    * @param property The property name
    * @param linked_component The target component
    * @param linked_property The name of the property on the target component.
    */
   public void removeLink(String property, ComponentInterface linked_component, String linked_property) {
      // Has an effect only when the same three values were passed to addLink.
      LinkPropertiesInterfaceSupport.removeLink(this, property, linked_component, linked_property);
   }

   /**
    * Removes all links from this responder.
    */
   public void removeAllLinks() {
      LinkPropertiesInterfaceSupport.removeAllLinks(this);
   }

   /**
    * Lists all the currently established links for the given property.
    * 
    * @return An array of all the property links for property.
    */
   public PropertyLinkInfo[] queryLinks(String propertyName) {
      // Only links whose source property matches propertyName are listed.
      return LinkPropertiesInterfaceSupport.queryLinks(this, propertyName);
   }

   /**
    * Lists all the currently established links.
    *
    * @return An array of all the property links.
    */
   public PropertyLinkInfo[] queryLinks() {
      return LinkPropertiesInterfaceSupport.queryLinks(this);
   }

   /**
    * Query whether a property is currently linked to a property on a responder component
    * 
    * @return True is the property is linked to the specified property on the specified responder component
    * 
    * @param property The name of this component's property that is being linked.
    * @param linked_component The target component that the property from this component is being linked to.
    * @param linked_property The name of the component property that the property is linked to.
    */
   public boolean isLinked(String property, ComponentInterface linked_component, String linked_property) {
      // All three values must match an existing link for this to return true.
      return LinkPropertiesInterfaceSupport.isLinked(this, property, linked_component, linked_property);
   }

   public LinkPropertiesInfo getLinkInfo() {
      // Allocated on demand, so the link helpers never see a null info object.
      if(linkInfo == null) {
         linkInfo = new LinkPropertiesInfo();
      }
      // The list is checked separately because setLinkInfo may install an info object whose list
      // was never created. For example, after setLinkInfo(new LinkPropertiesInfo()) the next get
      // supplies an empty Vector.
      if (linkInfo.m_LinkInfoList == null) {
         linkInfo.m_LinkInfoList = new Vector();
      }
      return linkInfo;
   }

   public void setLinkInfo(LinkPropertiesInfo i) {
      // No list is created here. getLinkInfo fills it in on the next access.
      linkInfo = i;
   }

   /**
    * Adds an event listener.
    */
   public void addPropertyChangeListener(PropertyChangeListener listener) {
       // Listener lists are kept in the component support info, not in an AWT listener list.
       ComponentInterfaceSupport.addPropertyChangeListener(this, listener);
   }

   /**
    * Removes an event listener.
    */
   public void removePropertyChangeListener(PropertyChangeListener listener) {
      ComponentInterfaceSupport.removePropertyChangeListener(this, listener);
   }

   /**
    * Fires the event handler
    */
   public void firePropertyChange(String property, Object oldValue, Object newValue ) {
      // Delivery goes through the component support helper, which also drives any property links
      // on this component.
      ComponentInterfaceSupport.firePropertyChange(this, property, oldValue, newValue);
   }

   /**
    * Fires the event handler
    */
   public void firePropertyChange( PropertyChangeEvent event ) {
      ComponentInterfaceSupport.firePropertyChange(this, event);
   }

   public void propertyChange(PropertyChangeEvent changeEvent) {
      // Only the extended event type carries what the listener support helper needs. Plain
      // java.beans events are ignored here. The cast to Object lets the instanceof test compile
      // whatever the declared relationship between the two event classes.
      if ((Object) changeEvent instanceof com.ralnoro.beans.PropertyChangeEvent) {
         // The downcast is guarded by the test above, so it cannot throw ClassCastException.
         PropertyChangeListenerSupport.propertyChange(this, (com.ralnoro.beans.PropertyChangeEvent) (Object) changeEvent);
      }
   }

   public String getComponentDescription() {
      // The description is kept in the component support info.
      return ComponentInterfaceSupport.getComponentDescription(this);
   }

   public void setComponentDescription(String s) {
      ComponentInterfaceSupport.setComponentDescription(this, s);
   }

   public boolean isDesignTime() {
      // The answer comes from the support helper, not from AWT state.
      return ComponentInterfaceSupport.isDesignTime(this);
   }

   public void dumpComponent() {
      // Prints the component state through the support helper, for diagnostics.
      ComponentInterfaceSupport.dumpComponent(this);
   }

   public void addVetoableChangeListener(VetoableChangeListener listener) {
      ComponentInterfaceSupport.addVetoableChangeListener(this, listener);
   }

   public void removeVetoableChangeListener(VetoableChangeListener listener) {
      ComponentInterfaceSupport.removeVetoableChangeListener(this, listener);
   }

   public void fireVetoableChange(String prop, Object old, Object newValue) throws PropertyVetoException {
      // The check skips building and firing the event when nobody listens. In that case no
      // PropertyVetoException can arise.
      if (ComponentInterfaceSupport.anyVetoableChangeListeners(this)) {
         // A veto propagates out as PropertyVetoException, so the caller must not apply the change
         // when this throws.
         ComponentInterfaceSupport.fireVetoableChange(this, prop, old, newValue);
      }
   }

   public boolean anyPropertyChangeListeners() {
      // Lets callers skip building old and new values when no one is listening.
      return ComponentInterfaceSupport.anyPropertyChangeListeners(this);
   }

   public void initialize() {
      // Runs the shared component initialization through the support helper.
      ComponentInterfaceSupport.initialize(this);
   }

   public void initializeComponent() {
      // Component-specific initialization goes through the support helper.
      ComponentInterfaceSupport.initializeComponent(this);
   }

   public void setDefaultValues() {
      // The same instance is passed as component, visual and host so that the helper can both read
      // and set defaults on it.
      VisualInterfaceSupport.setDefaultValues(this, this, this);
   }

   /**
    * Custom deserialization. No default field reading is done here, so the support helpers must
    * restore all needed state.
    */
   private void readObject(ObjectInputStream stream) 
      throws IOException, ClassNotFoundException, NotActiveException, InvalidObjectException 
   {
      // Component state is restored before visual state. The visual helper may depend on the
      // component support info already being present.
      ComponentInterfaceSupport.readObject(this, stream);
      VisualInterfaceSupport.readObject(this, this, this, stream);
   }

   /**
    * This method may be used to override the normal validation of an object during read. Errors during validation may be detected and recorded for later retrieval Exceptions should not be generated from this method during deserialization.
    */
   public void validateObject() {
      // Must not throw during deserialization. Problems are recorded through the helper instead.
      ComponentInterfaceSupport.validateObject(this);
   }


   public ComponentInterfaceSupportInfo getComponentSupportInfo(boolean allocateIfNecessary) {
      // Allocation happens only when asked for. A false flag on a fresh component returns null,
      // which callers must handle.
      if (m_ComponentInterfaceSupportInfo == null && allocateIfNecessary) {
         m_ComponentInterfaceSupportInfo = new ComponentInterfaceSupportInfo();
      }
      return m_ComponentInterfaceSupportInfo;
   }

   public void setComponentSupportInfo(ComponentInterfaceSupportInfo o) {
      // Replaces the whole info object. Passing null clears listeners and descriptions held there.
      m_ComponentInterfaceSupportInfo = o;
   }


	/**
	 * Test whether the given listener interface is supported as a 
	 * listener interface at this time.  This is similar to isListenerInterfaceSupported
	 * except that it returns true if the listener interface is not supported but can be
	 * supported if the event source was transferred to another client and removed from
	 * this client
	 *
	 * @param listenerInterface the listener interface to test
	 * @return true if supported
	 */
	public boolean supportsListenerInterface(java.lang.Class listenerInterface) 
	{
		// May be true even when the interface is not currently supported, if another event source
		// could supply it.
		return MultipleValueEventSourceInterfaceSupport.supportsListenerInterface(this, listenerInterface);
	}


	/**
	 * Return the event method from this event source related to the given listener method
	 * that would be triggered when the event occurs.  Each listener method belongs to a listener interface
	 * and multiple listener methods for the same interface belong to the same event method.  This method 
	 * should only be called on listener interfaces that are supported either by this event source
	 * or another event source that can be transferred to this one.<br>
	 * 
	 * If any parameter to the listener method changes the value of the event method, the value of that 
	 * parameter in the listener method will indicate the value for the first event method.
	 * 
	 * @param listenerMethod A listener method which indicates the listener interface of interest and the listener method that would be called
	 * @return A method which would be triggered by this event source when the given listener method is called, or null if there is no such method
	 * 
	 * @see #getEventValues
	 */
	public Method getEventMethod(Method listenerMethod) {
		// Returns null when no event method matches the listener method.
		return MultipleValueEventSourceInterfaceSupport.getEventMethod(this, listenerMethod);
	}


	/**
	 * Return the value(s) that this event source would generate in the event method based on the given listener method.
	 * Once the value is determined, it should be assigned to the variable by the caller.  Normal variable forms include
	 * TextParameter with either TEXT_DATA or TEXT_OBJECT type, NumericParameter and BooleanParameter.
	 * 
	 * If any parameter to the listener method changes the value of the event method, the value of that 
	 * parameter in the listener method will indicate the value for the first event method even though 
	 * this method will return an array of values that would change the parameter.
	 * 
	 * Since the variable type may vary for different requests, the caller should query for the value only when the 
	 * listener method (and returned event method) needs to be known.
	 *
	 * @param listenerMethod A listener method which indicates the listener interface of interest and the listener method that would be called
	 * @return An array of text string values which represent the value for the returned event method or null if no event method exists for the given listener method
	 * 
	 * @see #getEventMethod
	 */
	public String[] getEventValues(Method listenerMethod) {
		// Returns null when there is no event method for the listener method, matching
		// getEventMethod.
		return MultipleValueEventSourceInterfaceSupport.getEventValues(this, listenerMethod); 
	}


    // Visual Interface Extended Methods

    VisualInterfaceSupportInfo visualInterfaceSupportInfo = null;  // managed by getVisualInterfaceSupportInfo and setVisualInterfaceSupportInfo

    public Dimension computePreferredSize(){
        // Computes the size from the helper's rules. getPreferredSize may instead return a stored
        // value.
        return VisualInterfaceSupport.computePreferredSize(this, this, this);
    }
        
    /**
     * Returns a java.awt.Dimension object that contains the preferred size of a component in the development or run-time environment.
     */
    public Dimension getPreferredSize() {
        // Overrides the AWT size query. The helper calls superGetPreferredSize when it needs the
        // native TextArea size, which avoids recursing back into this method.
        return VisualInterfaceSupport.getPreferredSize(this, this, this);
    }

    /**
     * Sets the preferred size of this component in the development or run-time environment. This property is used by applications or containers to determine the preferred size of this component when it is visible.
     * @param value A java.awt.Dimension object that contains the preferred width and height, in pixels, of the component in the development or run-time environment.
     */
    public void setPreferredSize(Dimension value) {
        // The stored value is kept through the helper rather than in AWT, so it survives only as
        // long as the visual support info does.
        VisualInterfaceSupport.setPreferredSize(this, this, this, value);
    }
    
    /**
     * Returns a reference to the object that implements the PainterInterface interface. You can customize a component in the development or run-time environment by implementing the paint() method of this interface.
     */
    public PainterInterface getPrePainter() {
        // May return null when no pre-painter is set.
        return VisualInterfaceSupport.getPrePainter(this, this, this);
    }
    
    /**
     * Assigns a pre-paint event handler that can force custom painting on a panel in the development or run-time environment.
     * @param value Reference to the object that implements the PainterInterface interface.
     */
    public void setPrePainter(PainterInterface value) {
        // The pre-painter runs through the helper's paint path before normal painting.
        VisualInterfaceSupport.setPrePainter(this, this, this, value);
    }
    
    /**
     * Assigns the x and y coordinates and the width and height for a visual component in the development or run-time environment.
     * 
     * @param x Horizontal, or x, coordinate for the component.
     * @param y Vertical, or y, coordinate for the component.
     * @param width Horizontal size, or width, for the component.
     * @param height Vertical size, or height, for the component.
     */
    public void setBounds(int x, int y, int width, int height){
        // Every bounds change goes through the helper. The helper reaches AWT through
        // superSetBounds, so calling setBounds from the helper would recurse.
        VisualInterfaceSupport.setBounds(this, this, this, x, y, width, height);
    }
    
    /**
     * Returns a java.awt.Color object that represents the foreground color of this component in the development or run-time environment.
     */
    public java.awt.Color getForegroundColor() {
        // Uses the color kept by the visual helper, which may differ from the AWT foreground.
        return VisualInterfaceSupport.getForegroundColor(this, this, this);
    }

    /**
     * Defines the foreground color attribute of this component in the development or run-time environment. This property represents the color in which this component will paint its foreground.
     * @param value A java.awt.Color object that contains the foreground color attribute of this component in the development or run-time environment.
     */
    public void setForegroundColor(java.awt.Color value) {
        // The color is stored through the visual helper.
        VisualInterfaceSupport.setForegroundColor(this, this, this, value);
    }
    
    /**
     * Returns a java.awt.Color object that represents the background color of this component in the development or run-time environment.
     */
    public java.awt.Color getBackgroundColor() {
        // Uses the color kept by the visual helper.
        return VisualInterfaceSupport.getBackgroundColor(this, this, this);
    }

    /**
     * Defines the background color attribute of this component in the development or run-time environment. This property represents the color in which this component will paint its background.
     * @param value A java.awt.Color object that contains the background color attribute of this component in the development or run-time environment.
     */
    public void setBackgroundColor(java.awt.Color value) {
        // The color is stored through the visual helper.
        VisualInterfaceSupport.setBackgroundColor(this, this, this, value);
    }

    /**
     * Returns a java.awt.Font object that specifies the font used to display all text in this visual component in the development or run-time environment.
     */
    public java.awt.Font getFont() {
        // Overrides the AWT getter. The native font is still reachable through superGetFont.
        return VisualInterfaceSupport.getFont(this, this, this);
    }

    /**
     * Defines the font attribute of this visual component in the development or run-time environment. This property represents the font this visual component uses to display its text.
     * @param value A java.awt.Font object that contains the font attribute of this component in the development or run-time environment.
     */
    public void setFont(java.awt.Font value) {
        // The helper applies the font to AWT through superSetFont.
        VisualInterfaceSupport.setFont(this, this, this, value);
    }
    
    /**
     * Returns the horizontal size, or width, of a component in the development or run-time environment.
     * 
     * @return The horizontal size, or width, of a component in pixels.
     */
    public int getWidth() {
        // Overrides Component.getWidth, so AWT layout code asking for the width also goes through
        // the helper.
        return VisualInterfaceSupport.getWidth(this, this, this);
    }

    /**
     * Sets the horizontal size, or width, of a component in the development or run-time environment.
     * @param value Horizontal size, or width, of a component in the development or run-time environment.
     */
    public void setWidth(int value) {
        // Only the width changes. Position and height are kept by the helper.
        VisualInterfaceSupport.setWidth(this, this, this, value);
    }
    
    /**
     * Returns the vertical size, or height, of a component in the development or run-time environment.
     */
    public int getHeight() {
        // Overrides Component.getHeight in the same way as getWidth.
        return VisualInterfaceSupport.getHeight(this, this, this);
    }

    /**
     * Sets the vertical size, or height, of a component in the development or run-time environment.
     * @param value Vertical size, or height, of a component in the development or run-time environment.
     */
    public void setHeight(int value) {
        // Only the height changes.
        VisualInterfaceSupport.setHeight(this, this, this, value);
    }

    /**
     * Returns the horizontal, or x, coordinate for a visual component in the development or run-time environment.
     */
    public int getHorizontalPosition() {
        // Horizontal position as tracked by the helper.
        return VisualInterfaceSupport.getHorizontalPosition(this, this, this);
    }

    /**
     * Sets the horizontal, or x, coordinate for a visual component in the development or run-time environment.
     * @param value Horizontal, or x, coordinate for a component in the development or run-time environment.
     */
    public void setHorizontalPosition(int value) {
        // Only x changes.
        VisualInterfaceSupport.setHorizontalPosition(this, this, this, value);
    }

    /**
     * Returns the vertical, or y, position for a visual component in the development or run-time environment.
     */
    public int getVerticalPosition() {
        // Vertical position as tracked by the helper.
        return VisualInterfaceSupport.getVerticalPosition(this, this, this);
    }

    /**
     * Sets the vertical, or y, position for a visual component in the development or run-time environment.
     * @param value Vertical, or y, position for a component in the development or run-time environment.
     */
    public void setVerticalPosition(int value) {
        // Only y changes.
        VisualInterfaceSupport.setVerticalPosition(this, this, this, value);
    }

    /**
     * Returns an object that implements the BorderInterface interface. Use this object to specify the border in which this component renders at run time.
     */
    public BorderInterface getBorder() {
        // May be null when no border has been set.
        return VisualInterfaceSupport.getBorder(this, this, this);
    }

    /**
     * Specifies the border in which this component renders at run time. Assign an object that implements the BorderInterface interface.
     * 
     * @param value Reference to the object that implements the BorderInterface interface in which this component renders.
     */
    public void setBorder(BorderInterface value){
        // The border is drawn by the helper's paint path, not by AWT.
        VisualInterfaceSupport.setBorder(this, this, this, value);
    }
    
    /**
     * Returns a Boolean value that represents if this component can receive input in the development or run-time environment.
     * 
     * @return true - Default, component can receive input.
     * @return false - Component cannot receive input.
     */
    public boolean isEnabled(){
        // Overrides Component.isEnabled. The native state is read through superIsEnabled.
        return VisualInterfaceSupport.isEnabled(this, this, this);
    }
    
    /**
     * Specifies whether this component can receive input in the development or run-time environment.
     * @param value Boolean value that specifies if this component can receive input in the development or run-time environment.
     */
    public void setEnabled(boolean value){
        // The helper forwards the state to AWT through superSetEnabled.
        VisualInterfaceSupport.setEnabled(this, this, this, value);
    }
    
    /**
     * Returns a Boolean value that represents whether this component paints all pixels in its bounding rectangle, or if some of the pixels show through from under this component.
     * @return true - Some pixels show through from under the component.
     *  @return false - Default, this component paints all pixels in its bounding rectangle.
     */
    public boolean isTransparent() {
        // The value is kept only by the helper. AWT has no such flag for this peer.
        return VisualInterfaceSupport.isTransparent(this, this, this);
    }

    /**
     * Specifies whether this component paints all pixels in its bounding rectangle in the development or run-time environment.
     * @param value Boolean value that specifies whether this component paints all pixels in its bounding rectangle in the development or run-time environment:
     */
    public void setTransparent(boolean value){
        // Only the helper's painting honours this flag.
        VisualInterfaceSupport.setTransparent(this, this, this, value);
    }
    
    /*
     * Returns a Boolean value that indicates whether this component is currently focused.
     * Default value: false
     */
    public boolean isFocus(){
        // Focus as tracked by the helper, not necessarily the AWT focus owner.
        return VisualInterfaceSupport.isFocus(this, this, this);
    }
    
    /**
     * Specifies whether this component is currently focused.
     * @param focus boolean value that specifies whether this component is currently focused.
     */
    public void setFocus(boolean focus) {
        // Records or requests focus through the helper.
        VisualInterfaceSupport.setFocus(this, this, this, focus);
    }
    
    
    /**
     * Returns a Boolean value that specifies whether this component is visible.
     * 
     * @return true - Default, this component is visible.
     * @return false - this component is hidden.
     */
    public boolean isVisible(){
        // Overrides Component.isVisible. The native state is read through superIsVisible.
        return VisualInterfaceSupport.isVisible(this, this, this);
    }
    
    /**
     * Specifies whether this component is visible.
     * @param value Boolean that specifies whether this component is visible.
     */
    public void setVisible(boolean value){
        // The helper reaches AWT through superSetVisible, avoiding recursion into this method.
        VisualInterfaceSupport.setVisible(this, this, this, value);
    }
    
    /**
     * Returns a java.awt.Dimension object that represents the minimum size of a visual component in the development or run-time environment.
     */
    public Dimension getMinimumSize() {
        // The native minimum is read by the helper through superGetMinimumSize.
        return VisualInterfaceSupport.getMinimumSize(this, this, this);
    }

   /* 
    * Returns a VisualInterfaceSupportInfo object.
    * @return A VisualInterfaceSupportInfo object associated with this visual component.
    */
   public VisualInterfaceSupportInfo getVisualInterfaceSupportInfo(){
      // Allocated on first access, like the other support info objects.
      if(visualInterfaceSupportInfo == null) {
         visualInterfaceSupportInfo = new VisualInterfaceSupportInfo();
      }
      return visualInterfaceSupportInfo;
   }
   
   /* 
    * Sets the VisualInterfaceSupportInfo object.
    * @param i The VisualInterfaceSupportInfo object.
    */
   public void setVisualInterfaceSupportInfo(VisualInterfaceSupportInfo i){
      // Replaces all visual state kept by the helper. Null makes the next get allocate a fresh
      // default object.
      visualInterfaceSupportInfo = i;
   }

    public void update(Graphics g) {
        // Both update and paint are routed through the helper so that pre-painter and border are
        // applied. The helper calls superUpdate or superPaint for the native drawing.
        VisualInterfaceSupport.update(this, this, this, g);
    }

    public void paint(Graphics g) {
        // Painting goes through the helper, which draws the pre-painter and border around the
        // native TextArea painting.
        VisualInterfaceSupport.paint(this, this, this, g);
    }

    /**
     * The super methods below expose the plain AWT behaviour to the support helper. Since the
     * public overrides delegate to the helper, the helper must use these to avoid endless
     * recursion. They are final so that subclasses cannot reroute them.
     */
    public final Dimension superGetPreferredSize(){
        return super.getPreferredSize();
    }

    public final void superPaint(Graphics g){
        super.paint(g);
    }
    
    public final void superUpdate(Graphics g){
        super.update(g);
    }

    public final void superSetBounds(int x, int y, int width, int height){
        super.setBounds(x, y, width, height);
    }
    
    public final java.awt.Dimension superGetMinimumSize(){
        return super.getMinimumSize();
    }
    
    public final boolean superIsVisible(){
        return super.isVisible();
    }
    
    public final void superSetVisible(boolean visible){
        super.setVisible(visible);
    }

    public final boolean superIsEnabled(){
        return super.isEnabled();
    }

    /**
     * Not final, unlike most of the other super methods, so a subclass may intercept the native
     * enable call.
     */
    public void superSetEnabled(boolean isEnabled){
        super.setEnabled(isEnabled);
    }

    public final java.awt.Font superGetFont() {
        return super.getFont();
    }
    
    /**
     * Not final, so a subclass may intercept the native font change.
     */
    public void superSetFont(java.awt.Font font) {
        super.setFont(font);
    }
}
