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
 * PanelVisualComponent is the abstract base for all containers that derive from
 * java.awt.Panel.
 */

public abstract class PanelVisualComponent extends java.awt.Panel
	implements ComponentInterface, VisualInterface,
	                                MultipleValueEventSourceInterface, PrintableInterface {
	static final long serialVersionUID = -7259946690476028870L;


	  /**
	   * Returns an <code>ExtendedBeanInfo</code> for a generic visual component.
	   * @return generic visual <code>ExtendedBeanInfo</code>
	   */
	  public static ExtendedBeanInfo getExtendedBeanInfo() {
	    return VisualInterfaceSupport.getExtendedBeanInfo();
	    }

	/**
	 * Create a clone of this object and attach the clone's view to its model.
	 * @exception CloneNotSupportedException if the clone cannot attach its view
	 * @return a copy of this object
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone gives a shallow copy, so the support objects below must copy or rebuild any
		// shared state before the clone is used.
		Object clone = super.clone();
		// Component state is copied before visual state, and both before the model attach, so the
		// view is complete when attachView runs.
		ComponentInterfaceSupport.clone(this, (ComponentInterface) clone);
		VisualInterfaceSupport.clone(this, (VisualInterface) clone);
		// A clone with no model is returned as is; a clone whose model refuses the attach is
		// rejected rather than returned half-connected.
		if (((ViewInterface) clone).getModelInterface() != null
				&& !((ViewInterface) clone).getModelInterface().attachView()) {
			// The message text is looked up in the resource bundle, so its wording depends on the
			// active locale.
			throw new CloneNotSupportedException(
				com.ralnoro.RB.getStringResource("ComponentInterface.cloneFailedOnAttachView.ex.txt"));
			}
		return clone;
		}

	/**
	 * The auxilary trapInterfaceEvents() should be reimplemented
	 * in any View with a di-model relationship.
	 *
	 * The idea is that the model might have some event signaling
	 * events. The view is often an object with properties,
	 * and these are often Listener objects like an IntegerListener,
	 * or BooleanListener.
	 *
	 * So if the Model fires events such that the listener notification methods
	 * need to be trapped, the View needs to implement those methods.
	 * The model trapInterfaceEvents needs to call those.
	 */
	public void trapInterfaceEvents(ModelInterface modelInterface) {}

    /**
     * Disconnects the corresponding event listeners installed
     * by trapInterfaceEvent(). Required to allow a view to detach from a model.
     *
     * The auxiliary removeInterfaceTraps() should be reimplemented
     * in any View with a di-model relationship.
     */
	public void removeInterfaceTraps(ModelInterface modelInterface) {}

	/*-------------------------------------------------------------------------*/

	/**
	 * Get the model interfaces that a OLD views requires for compatability.
	 * This vector should contain zero or more interface or abstract class definitions,
	 * which should be pairwise comparable and fail if conflict occurs.
	 * @return the view run/build time awareness interfaces
	 */
	@Override
	public Vector getRequiredInterfaces() {
		return ViewInterfaceSupport.getRequiredInterfaces(this);
		}

	/*-------------------------------------------------------------------------*/
	/**
	 * Set the run/build time awareness interfaces.
	 */
	@Override
	public void setRequiredInterfaces(Vector v) {
		ViewInterfaceSupport.setRequiredInterfaces(this, v);
		}
	/*-------------------------------------------------------------------------*/
	/**
	 * Make a connection between the view and the model.
	 */
	@Override
	public void attachModel(ModelInterface newModelInterface) {
		ViewInterfaceSupport.attachModel(this, newModelInterface);
		}
	/*-------------------------------------------------------------------------*/
	/**
	 * Break a connection between the view and the model.
	 */
	@Override
	public void detachModel(ModelInterface modelInterface) {
		ViewInterfaceSupport.detachModel(this, modelInterface);
		}
	/*-------------------------------------------------------------------------*/
	/**
	 * Refresh the view based upon the state of the model.
	 */
	@Override
	public void refresh(ModelInterface modelInterface) {
		ViewInterfaceSupport.refresh(this, modelInterface);
		}
	/*-------------------------------------------------------------------------*/
	/*
	 * Check whether the view supports the supplied model.
	 * For OLD views, the caller should call getRequiredInterfaces()
	 * and check the list of interfaces part by part using a static method such
	 * as {@link com.ralnoro.ModelInterface#simpleSupportsModelInterface(Vector, ModelInterface)}. */
	@Override
	public boolean supportsRequiredInterfaces(ModelInterface m) {
		return ViewInterfaceSupport.supportsRequiredInterfaces(this, m);
		}

	/*-------------------------------------------------------------------------*/

	/** Gets the model interface.
	 * @return the model interface
	 */
	@Override
	public ModelInterface getModelInterface() {
		return ViewInterfaceSupport.getModelInterface(this);
		}

	/*-------------------------------------------------------------------------*/

	/** Sets the model interface.
	  * @param model1 model1 to set.
	  */
	@Override
	public synchronized void setModelInterface(ModelInterface model1) {
		// Synchronized so two threads cannot swap the model in the middle of each other's update.
		ViewInterfaceSupport.setModelInterface(this, model1);
		}

	/*-------------------------------------------------------------------------*/
	/**
	 * Holder for the Serialization ViewInterface settings.
	 */
	ViewInterfaceSupportInfo m_ViewInterfaceSupportInfo = null;

	/*-------------------------------------------------------------------------*/
	/**
	 * The ViewInterfaceSupportInfo is used by ViewInterfaceDesignTime,
	 * and in turn by ViewInterfaceSupport.
	 * @return ViewInterfaceSupportInfo for this ViewInterface
	 */
	@Override
	public ViewInterfaceSupportInfo getViewInterfaceSupportInfo() {
		// Created on first use, so design-time and support code never receive null from this
		// getter.
		if (m_ViewInterfaceSupportInfo == null) {
			m_ViewInterfaceSupportInfo = new ViewInterfaceSupportInfo();
			}
		return m_ViewInterfaceSupportInfo;
		} // end of getViewInterfaceSupportInfo()
	/*-------------------------------------------------------------------------*/
	/**
	 * This method is primarily called from ViewInterfaceDesignTime.
	 * Other calls to setViewInterfaceSupportInfo() occur in DeSerialization.
	 */
	@Override
	public void setViewInterfaceSupportInfo(ViewInterfaceSupportInfo vISInfo1) {
		m_ViewInterfaceSupportInfo = vISInfo1;
		}

	/*-------------------------------------------------------------------------*/

	/**
	 * Prepare this view to interface with the model.
	 * Fail if the model is not a supported model type.
	 * @return true if the attach succeeded
	 */
	@Override
	public boolean attachView() {
		return ModelInterfaceSupport.attachView(this);
		}

	/*-------------------------------------------------------------------------*/

	/**
	 * Arrangements to fully release the view from all the model
	 * interactions should be made here.
	 */
	@Override
	public void detachView() {
		ModelInterfaceSupport.detachView(this);
		}

	/*-------------------------------------------------------------------------*/
	LinkPropertiesInfo linkInfo = null;

	/**
	 *  Add the specified link info set to the info contained in this interface.
	 */
	@Override
	public void addLink(String myPropertyName,
	                    ComponentInterface linkedComponent, String linkedPropertyName) {
		// Link storage goes through getLinkInfo, which guarantees both the holder and its list
		// exist.
		LinkPropertiesInterfaceSupport.addLink(this,
		                                       myPropertyName, linkedComponent, linkedPropertyName);
		}

	/*-------------------------------------------------------------------------*/

	/**
	 *  Removes a certain link(s) associated with this component.
	 */
	@Override
	public void removeLink(String myPropertyName,
	                       ComponentInterface linkedComponent, String linkedPropertyName) {
		LinkPropertiesInterfaceSupport.removeLink(this,
		                                          myPropertyName, linkedComponent, linkedPropertyName);
		}

	/*-------------------------------------------------------------------------*/

	/**
	 *  Removes all links associated with this component.
	 */
	@Override
	public void removeAllLinks() {
		LinkPropertiesInterfaceSupport.removeAllLinks(this);
		}

	/*-------------------------------------------------------------------------*/

	/**
	 * Gets the info of all linked components. Assumes that all links pertain
	 * to the same owner property <myPropertyName>.
	 */
	@Override
	public PropertyLinkInfo[] queryLinks(String myPropertyName) {
		return LinkPropertiesInterfaceSupport.queryLinks(this, myPropertyName);
		}

	/*-------------------------------------------------------------------------*/

	/**
	 * Gets the info of all linked components.
	 */
	@Override
	public PropertyLinkInfo[] queryLinks() {
		return LinkPropertiesInterfaceSupport.queryLinks(this);
		}

	/*-------------------------------------------------------------------------*/

	/**
	 * Are there any links between <myPropertyName> and <linkedPropertyName>?
	 */
	@Override
	public boolean isLinked(String myPropertyName,
	                        ComponentInterface linkedComponent, String linkedPropertyName) {
		return LinkPropertiesInterfaceSupport.isLinked(this,
		                                               myPropertyName, linkedComponent, linkedPropertyName);
		}

	/*-------------------------------------------------------------------------*/

	/**
	 * Gets the holder object for the links information.
	 */
	@Override
	public LinkPropertiesInfo getLinkInfo() {
		// Two checks are needed: a deserialized holder may be present while its list is still
		// null.
		if (linkInfo == null)
			linkInfo = new LinkPropertiesInfo();
		if (linkInfo.m_LinkInfoList == null)
			linkInfo.m_LinkInfoList = new Vector<>();
		return linkInfo;
		}

 	/*-------------------------------------------------------------------------*/

	/**
	 * Holder object for the links information should be instantiated
	 * during deserialization.
	 */
	@Override
	public void setLinkInfo(LinkPropertiesInfo info) {
		// Storing null is allowed; the next getLinkInfo call then rebuilds an empty holder.
		linkInfo = info;
		}

	/*----------------------------------------------------------------------*/

	ComponentInterfaceSupportInfo m_ComponentInterfaceSupportInfo;

	/**
	* This provides a listener registering support. This is used to keep track
	* of the listeners which are added at designtime and hence should not be removed.
	*
	* @see removePropertyChangeListener
	*/
	private static PropertyChangeSupport changes;
	/** Registers a PropertyChangeListener.
	 *  @param l PropertyChangeListener to add.
	 *  @see #removePropertyChangeListener
	 */
	@Override
	public void addPropertyChangeListener(PropertyChangeListener l) {
		ComponentInterfaceSupport.addPropertyChangeListener(this, l);
	    }

	/** Unregisters a PropertyChangeListener.
	 *  @param l PropertyChangeListener to unregister.
	 *  @see #addPropertyChangeListener
	 */
	  @Override
	public void removePropertyChangeListener(PropertyChangeListener l) {
	    ComponentInterfaceSupport.removePropertyChangeListener(this, l);
		}


  /** Notifies the component to fire property change
	  * @param name Property name
	  * @param old Previous value of the property
	  * @param current Current value of the property
	  */
  @Override
  public void firePropertyChange(String name, Object old, Object current) {
    ComponentInterfaceSupport.firePropertyChange(this, name, old, current);
  }

  /** Fired when a bound property is changed.
    * @param pce Event containing the changed property.
	  */
	@Override
	public void firePropertyChange(PropertyChangeEvent pce) {
		ComponentInterfaceSupport.firePropertyChange(this, pce);
	}

    /**
       *  If it is a com.ralnoro.beans.PropertyChangeEvent that has
       *  multiple child events then we want to parse the event and
       *  send the components into the model.
       */
    @Override
		public void propertyChange(java.beans.PropertyChangeEvent e) {
		// Plain java.beans events are ignored; only the com.ralnoro subclass, which can carry child
		// events, is forwarded.
		if (e instanceof com.ralnoro.beans.PropertyChangeEvent)
			PropertyChangeListenerSupport.propertyChange(this,
				(com.ralnoro.beans.PropertyChangeEvent) e);
  		}


    /**
     * Get the description of this component.  It will be used as the
     * label for the component in the IDE.
     *
     * @return the description of this component.
     */
    @Override
    public String getComponentDescription() {
	return ComponentInterfaceSupport.getComponentDescription(this);
    }

    /**
     * Set the description of the component.
     * @param description   component description.
     */
    @Override
    public void setComponentDescription(String description) {
	ComponentInterfaceSupport.setComponentDescription(this, description);
    }


    /**
     * Is this object instantiated in design time.
     * @return true if the object is instantiated inside a design time tool
     */
    @Override
    public boolean isDesignTime() {
	return ComponentInterfaceSupport.isDesignTime(this);
    }

    /**
     * Dump out information about this component for debugging purposes.
     */
    @Override
    public void dumpComponent() {
	ComponentInterfaceSupport.dumpComponent(this);
    }

	@Override
	public void addVetoableChangeListener(VetoableChangeListener listener) {
		ComponentInterfaceSupport.addVetoableChangeListener(this, listener);
	}

	@Override
	public void removeVetoableChangeListener(VetoableChangeListener listener) {
		ComponentInterfaceSupport.removeVetoableChangeListener(this, listener);
	}

    /* Fires the vetoableChange method on each listener registered to receive
       VetoableChanges in this component. */
    @Override
    public void fireVetoableChange(String name, Object old, Object current) throws PropertyVetoException {
		// Firing is skipped when no vetoable listener is registered, so no event object is built
		// in the common case.
		if ( ComponentInterfaceSupport.anyVetoableChangeListeners(this) ) {
	    ComponentInterfaceSupport.fireVetoableChange(this, name, old, current);
	}
    }

    /**
     * Use this method to see if any PropertyChangeListeners are
     * registered.  This is useful as an optimization in many
     * situations.
     *
     * @return  true if PropertyChange listeners are registered on
     *          this component, false otherwise.
     */
    @Override
    public boolean anyPropertyChangeListeners() {
    	return ComponentInterfaceSupport.anyPropertyChangeListeners(this);
    }

	/**
	 * Initialize the component. This method is called by
	 * Serialization after all managed resources have been
	 * instantiated.
	 */
	@Override
	public void initialize() {
	  ComponentInterfaceSupport.initialize(this);
	}


	/**
	 * <p>Initialize the component. Sets up surfaces and other objects
	 * that should be constructed before the component is shown.</p>
	 *
	 * <p>This method is intended to be called from the constructor of a
	 * component. a call should be added in the constructor right after the
	 * setDefaultValues call. This method should be reimplemented
	 * in the component subclass. It should contain calls to the
	 * classes' constructors anything which should be created at
	 * initialization time.</P>
	 *
	 * <P>If the base class does not contain the functionality this
	 * method should invoke invoke <code>superInitialize</code>
	 * in order to initialize superclass members.</P>
	 */
	@Override
	public void initializeComponent() {
	  ComponentInterfaceSupport.initializeComponent(this);
	}


	/**
	 * Set default values that are needed at both
	 * <code>initializeComponent</code>, and after beans which called
	 * constructor.
	 */
	@Override
	public void setDefaultValues() {
		// All three roles are this object, matching the other VisualInterfaceSupport calls in this
		// class.
		VisualInterfaceSupport.setDefaultValues(this, this, this);
		} // end of setDefaultValues()


	/**
	 * Implementation of the ObjectInputStream.readObject()
	 * method for deserialization.
	 *
	 * @param   s  object input stream
	 * @exception IOException An I/O exception has occurred.
	 * @exception ClassNotFoundException Unable to load a necessary class.
	 * @exception NotActiveException An error was encountered during deserialization. 
	 * @exception InvalidObjectException The object being deserialized was found to be invalid for some reason.
     */
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException,
	NotActiveException, InvalidObjectException {


		// Component state is read before visual state; the order must match the order in which the
		// stream was written.
		ComponentInterfaceSupport.readObject(this, s);
		VisualInterfaceSupport.readObject(this, this, this, s);
		} // end of readObject()

	/**
	* Called during deserialization to perform object post-verification
	* post-validation
	*/
	@Override
	public void validateObject() {
		ComponentInterfaceSupport.validateObject(this);
		} // end of validateObject()


	  /**
	   * Returns the structure for keeping the multiple value event source information for the component.
	   * The <code>ComponentInterfaceSupportInfo</code> return value will be used for serialization and desirialization.
	   * @return <code>ComponentInterfaceSupportInfo</code> object for serialization
	   */
	  @Override
	  public ComponentInterfaceSupportInfo getComponentSupportInfo(boolean createIfNecessary){
		  // Unlike the other info getters this one may return null; pass true to make sure an
		  // object exists.
		  if (m_ComponentInterfaceSupportInfo == null && createIfNecessary)
			  m_ComponentInterfaceSupportInfo = new ComponentInterfaceSupportInfo();
		  return m_ComponentInterfaceSupportInfo;
	  }

	  /**
	   * Sets the <code>ComponentInterfaceSupportInfo</code> object for component serialization.
	   * This method should be called during de-serialization.
	   * @param supportInfo deserialized <code>ComponentInterfaceSupportInfo</code> object
	   */
	  @Override
	  public void setComponentSupportInfo(ComponentInterfaceSupportInfo supportInfo){
		  m_ComponentInterfaceSupportInfo = supportInfo;
	  }

	  /**
	   * Answers the support that this component can offer for a given interface.
	   * @param listenerInterface interface Class which is requested.
	   * @return true if this component supports the given interface.
	   */
	  @Override
	  public boolean supportsListenerInterface(Class listenerInterface) {
		  // Returns whether the given listener interface is supported, as decided by the shared
		  // support class.
		  return MultipleValueEventSourceInterfaceSupport.supportsListenerInterface(this, listenerInterface);
  	}

	/**
	 * Answers the method pointing to the given abstract method or interface.
	 * @param listenerMethod Method (interface or abstract Method) which is requested.
	 * @return the requested <code>Method</code> or null
	 */
	@Override
	public Method getEventMethod(Method listenerMethod) {
		return MultipleValueEventSourceInterfaceSupport.getEventMethod(this, listenerMethod);
		}

    /**
	 * Answers the array of possible values which can be set for the input parameter.
	 * @param listenerMethod Method (interface or abstract Method) for a listener.
	 * @return <code>String</code> array of possible values
	 */
	@Override
	public String[] getEventValues(Method listenerMethod) {
		return MultipleValueEventSourceInterfaceSupport.getEventValues(this, listenerMethod);
		}


	  /**
	   * Holds the visual settings; it is filled lazily by getVisualInterfaceSupportInfo or
	   * replaced during deserialization.
	   */
	  VisualInterfaceSupportInfo visualInterfaceSupportInfo = null;


	/** Compute the VisualArea's preferred size for
	  * the panel base container.
	  * @return the preferred size. Used by the
	  * {@link #getPreferredSize} or
	  * {@link #getMinimumSize} methods.
	  */
	@Override
	public Dimension computePreferredSize() {
		return VisualInterfaceSupport.computePreferredSize(this, this, this);
		}

	/** Gets the preferred size of this panel.
	  * @return Dimension of preferred size for this panel.
	  */
	@Override
	public Dimension getPreferredSize() {
		// Delegates instead of using Panel's layout-based size; superGetPreferredSize gives the
		// AWT value.
		return VisualInterfaceSupport.getPreferredSize(this, this, this);
		} // end of getPreferredSize()

	/** Sets the preferred size of this component.
	  * @param newPreferredSize The preferred size of this component.
	  */
	@Override
	public void setPreferredSize(Dimension newPreferredSize) {
		VisualInterfaceSupport.setPreferredSize(this, this, this, newPreferredSize);
		}

	/*-------------------------------------------------------------------------*/
	/**
	 * Get the VisualAreaInterface that executes
	 * before this VisualAreaInterface has been painted.
	 * A.k.a. "background".
	 * @return Returns the prePainter.
	 */
	@Override
	public PainterInterface getPrePainter()
	{
		return VisualInterfaceSupport.getPrePainter(this, this, this);
	} // end of getPrePainter()

	/** Set the VisualAreaInterface that executes
	  * before this VisualAreaInterface has been painted.
	  * A.k.a. "background".
	  * @param newPrePainter The prePainter to set.
	  */
	@Override
	public void setPrePainter(PainterInterface newPrePainter)
	{
		VisualInterfaceSupport.setPrePainter(this, this, this, newPrePainter);
	} // end of setPrePainter()

    /**
     * Moves and resizes this component to conform to the new bounding rectangle
     * given by <code>x</code>, <code>y</code>, <code>width</code> and
     * <code>height</code>.
	 *
	 * @param x    x coordinate, typically 0 for default constructor.
	 * @param y    y coordinate, typically 0 for default constructor.
	 * @param width    Dimension, typically 0, for default constructor.
	 * @param height Dimension, typically 0, for default constructor.
     */
	@Override
	public void setBounds(int x, int y, int width, int height) {
		// All moves and resizes go through the support class; superSetBounds is the path to the
		// AWT implementation.
		VisualInterfaceSupport.setBounds(this, this, this, x, y, width, height);
		}

	/*-------------------------------------------------------------------------*/

	/** Get the Color that defines the
	  * foreground color of the VisualAreaInterface.
	  * @return Abstract Component foreground color.
	  */
	@Override
	public java.awt.Color getForegroundColor() {
		return VisualInterfaceSupport.getForegroundColor(this, this, this);
		}

	/** Set the Color that defines the
	  * foreground color of the VisualAreaInterface.
	  * @param newForegroundColor Color to set.
	  */
	@Override
	public void setForegroundColor(java.awt.Color newForegroundColor) {
		VisualInterfaceSupport.setForegroundColor(this, this, this, newForegroundColor);
		} // end of setForegroundColor()

	/*-------------------------------------------------------------------------*/

	/** Get the Color that defines the
	  * background color of the VisualAreaInterface.
	  * @return Abstract Component background color.
	  */
	@Override
	public java.awt.Color getBackgroundColor() {
		return VisualInterfaceSupport.getBackgroundColor(this, this, this);
		}

	/** Set the Color that defines the
	  * background color of the VisualAreaInterface.
	  * @param newBackgroundColor Color to set.
	  */
	@Override
	public void setBackgroundColor(java.awt.Color newBackgroundColor) {
		VisualInterfaceSupport.setBackgroundColor(this, this, this, newBackgroundColor);
		} // end of setBackgroundColor()

	/*-------------------------------------------------------------------------*/

	/** Get the Font that defnes the font
	  * for this VisualAreaInterface. The font used here is the font used
	  * for the text.
	  * @return Abstract Component font.
	  */
	@Override
	public java.awt.Font getFont() {
		return VisualInterfaceSupport.getFont(this, this, this);
		}

	/** Set Font that defines the font for the VisualAreaInterface.
	  * @param newFont Font to set.
	  */
	@Override
	public void setFont(java.awt.Font newFont) {
		VisualInterfaceSupport.setFont(this, this, this, newFont);
		}

	/*-------------------------------------------------------------------------*/

	/** Get the visual Area width.
	  * @return the visual width.
	  */
	@Override
	public int getWidth() {
		return VisualInterfaceSupport.getWidth(this, this, this);
		}

	/** Set the visual Area width.
	  * @param newWidth Visual Area width.
	  */
	@Override
	public void setWidth(int newWidth) {
		VisualInterfaceSupport.setWidth(this, this, this, newWidth);
		}

	/*-------------------------------------------------------------------------*/

	/** Get the visual Area height.
	  * @return the visual Area height.
	  */
	@Override
	public int getHeight() {
		return VisualInterfaceSupport.getHeight(this, this, this);
		}

	/** Set the visual Area height.
	  * @param newHeight Component height.
	  */
	@Override
	public void setHeight(int newHeight) {
		VisualInterfaceSupport.setHeight(this, this, this, newHeight);
		} // end of setHeight()

	/*-------------------------------------------------------------------------*/

	/** Get the horizontal position.
	  * @return the horizontal position.
	  */
	@Override
	public int getHorizontalPosition() {
		return VisualInterfaceSupport.getHorizontalPosition(this, this, this);
		}

	/**
	  * Set the horizontal position.
	  * @param newHorizontalPosition New horizontal position.
	  */
	@Override
	public void setHorizontalPosition(int newHorizontalPosition) {
		VisualInterfaceSupport.setHorizontalPosition(this, this, this,
			newHorizontalPosition);
		} // setHorizontal Position

	/*-------------------------------------------------------------------------*/

	/** Get the vertical position.
	  * @return the vertical position.
	  */
	@Override
	public int getVerticalPosition() {
		return VisualInterfaceSupport.getVerticalPosition(this, this, this);
		}

	/**
	  * Set the vertical position.
	  * @param newVerticalPosition New vertical position.
	  */
	@Override
	public void setVerticalPosition(int newVerticalPosition) {
		VisualInterfaceSupport.setVerticalPosition(this, this, this,
			newVerticalPosition);
		} // setVertical Position

	/*-------------------------------------------------------------------------*/
	/** Get the border of this component.
	  *
	  * @return the BorderInterface, which may be null.
	  * @see #setBorder
	  */
	@Override
	public BorderInterface getBorder() {
		return VisualInterfaceSupport.getBorder(this, this, this);
		}

    /**
     * Set the border of this component.
     * @param newBorder the BorderInterface to set.
     * @see #getBorder
     */
	@Override
	public void setBorder(BorderInterface newBorder) {
		VisualInterfaceSupport.setBorder(this, this, this, newBorder);
		}

	/*-------------------------------------------------------------------------*/
	/**
	 * Determine if the object is enabled.
	 * @return <code>true</code> if the object is enabled; <code>false</code> otherwise.
	 */
	@Override
	public boolean isEnabled() {
		return VisualInterfaceSupport.isEnabled(this, this, this);
		}

    /**
     * Sets the enabled state for the object.
     * @param newEnabled the boolean indicating the enabled state for the object
     */
	@Override
	public void setEnabled(boolean newEnabled) {
		VisualInterfaceSupport.setEnabled(this, this, this, newEnabled);
		}

	/*-------------------------------------------------------------------------*/
	/**
	  * Is this component transparent?
	  * @return true if this component is transparent.
	  */
	@Override
	public boolean isTransparent() {
		return VisualInterfaceSupport.isTransparent(this, this, this);
		}

	/**
	  * Set this component transparent.
	  *
	  * @param newTransparent New value for transparent
	  *
	  */
	@Override
	public void setTransparent( boolean newTransparent) {
		VisualInterfaceSupport.setTransparent(this, this, this, newTransparent);
		} // end of setTransparent()

	/*-------------------------------------------------------------------------*/
	/**
	  * Does this component have focus?
	  * @return true if this component has focus.
	  */
	@Override
	public boolean isFocus() {
		return VisualInterfaceSupport.isFocus(this, this, this);
		}

	/**
	  * Set this component to have focus.
	  * @param newFocus New value for focus.
	  *
	  */
	@Override
	public void setFocus( boolean newFocus) {
		VisualInterfaceSupport.setFocus(this, this, this, newFocus);
		} // end of setFocus()

	/*-------------------------------------------------------------------------*/
	/**
	  * Is this component visible?
	  * @return true if this component is visible.
	  */
	@Override
	public boolean isVisible() {
		return VisualInterfaceSupport.isVisible(this, this, this);
		}

	/**
	  * Set this component visible.
	  * @param newVisible New value for visible.
	  *
	  */
	@Override
	public void setVisible( boolean newVisible) {
		VisualInterfaceSupport.setVisible(this, this, this, newVisible);
		} // end of setVisible()

	/**
	 * Gets the minimum size of a component.
	 * @return Dimension the minimum size
	 */
	@Override
	public Dimension getMinimumSize() {
		return VisualInterfaceSupport.getMinimumSize(this, this, this);
		} // end of getMinimumSize()


	/**
	 * Created lazily, so the getter returns null only after a null was stored through the setter.
	 */
	public VisualInterfaceSupportInfo getVisualInterfaceSupportInfo() {
		if (visualInterfaceSupportInfo == null)
			visualInterfaceSupportInfo = new VisualInterfaceSupportInfo();
		return visualInterfaceSupportInfo;
		}


	/** Set the info built at design time.
	 * @param visualInterfaceSupportInfo1 visual data to set.
	  */
	public void setVisualInterfaceSupportInfo(
	  VisualInterfaceSupportInfo visualInterfaceSupportInfo1) {
		this.visualInterfaceSupportInfo = visualInterfaceSupportInfo1;

		}

    /**
     * Update this visual component.
     *
     * @param g The graphics where paint should be done.
     */
	@Override
	public void update(Graphics g) {
		// Update and paint go through the support class, so pre-painters and borders are drawn in
		// one place.
		VisualInterfaceSupport.update(this, this, this, g);
		}
	
    /**
     * Paints this visual component.
     *
     * Note: override this for custom visual appearance of a VisualArea.
     */
	@Override
	public void paint(Graphics g)
	{
		VisualInterfaceSupport.paint(this, this, this, g);
	} // end of paint()


    /**
     * This method is provided so that children can call
     * their parent method;
     * This is because they themselves have overriden
     * a methods and want to call "super.method()".
     *
     * @return The preferred sized supported by the most
     *              immediate parent that does not
     *              eventually call a method of this class e.g.
     *              java.awt.Component.getPreferredSize().
     */
	public final Dimension superGetPreferredSize(){
	    // Subclasses call this to get Panel's own preferred size without coming back through the
	    // support class.
	    return super.getPreferredSize();
	    } // end of superGetPreferredSize


    /**
     * This method is provided so that children can call
     * their parent method;
     * This is because they themselves have overriden
     * a methods and want to call "super.method()".
     * @param g Graphics to reference for painting the
     * child component.
     */
	public final void superPaint(Graphics g){
	    super.paint(g);
	    } // end of superPaint()


    /**
     * This method is provided so that children can call
     * their parent method;
     * This is because they themselves have overriden
     * a methods and want to call "super.method()".
     */
	public final void superUpdate(Graphics g){
	    super.update(g);
	    } // end of superUpdate()


    /**
     * This method is provided so that children can call
     * their parent method;
     * This is because they themselves have overriden
     * a methods and want to call "super.method()".
	 *
	 * @param x    x Location to position the component.
	 * @param y    y Location to position the component.
	 * @param width Desired width.
	 * @param height Desired height.
     */
	public final void superSetBounds(int x, int y, int width, int height){
	    super.setBounds(x,y,width, height);
	    } // end of superSetBounds()


    /**
     * This method is provided so that children can call
     * their parent method;
     * This is because they themselves have overriden
     * a methods and want to call "super.method()".
     *
     * @return The minimum size supported by the most
     *              immediate parent that does not
     *              eventually call a method of this class e.g.
     *              java.awt.Component.getMinimumSize().
     */
	public final Dimension superGetMinimumSize(){
	    return super.getMinimumSize();
	    } // end of superGetMinimumSize


    /**
     * This method is provided so that children can call
     * their parent method;
     * This is because they themselves have overriden
     * a methods and want to call "super.method()".
     * @return true if the component is visible.
     */
	public final boolean superIsVisible(){
	    return super.isVisible();
	    } // end of superIsVisible()

    /**
     * This method is provided so that children can call
     * their parent method;
     * This is because they themselves have overriden
     * a methods and want to call "super.method()".
     * @param b boolean indicating visibility
     */
	public final void superSetVisible(boolean b){
	    super.setVisible(b);
	    } // end of superSetVisible()


    /**
     * This method is provided so that children can call
     * their parent method;
     * This is because they themselves have overriden
     * a methods and want to call "super.method()".
     * @return true if the component is enabled.
     */
	public final boolean superIsEnabled(){
	    return super.isEnabled();
	    } // end of superIsEnabled()


    /**
     * This method is provided so that children can call
     * their parent method;
     * This is because they themselves have overriden
     * a methods and want to call "super.method()".
     * @param b boolean indicating the enabled state
     */
	public void superSetEnabled(boolean b){
	    // Not final, unlike the other super bridges, so subclasses may override it.
	    super.setEnabled(b);
	    } // end of superSetEnabled()

    /**
     * This method is provided so that children can call
     * their parent method;
     * This is because they themselves have overriden
     * a methods and want to call "super.method()".
     * @return the superclass font
     */
	public final java.awt.Font superGetFont(){
	    return super.getFont();
	    } // end of superGetFont()


    /**
     * This method is provided so that children can call
     * their parent method;
     * This is because they themselves have overriden
     * a methods and want to call "super.method()".
     * @param g Font to set.
     */
	public void superSetFont(java.awt.Font g){
	    super.setFont(g);
	    } // end of superSetFont()


	/*************************************************************************
		Printing support routines.
	 ***************************************************************************/


	  //------------------------------------------------------------------------
	  // PrintableInterface interface methods
	  //------------------------------------------------------------------------
	  /**
	  * Write the component to a printer.
	  */
	  public synchronized void print(Graphics g, int pageNumber,
		int pageWidth, int pageHeight) throws PrintException {

		// Only page 1 exists; every other page number fails here before the size is touched.
		if (!pageExists(pageNumber))
			throw new IndexOutOfBoundsException();

		// The current size is saved so the component can be put back after it is resized to the
		// page.
		Dimension size = getSize();
		try {
			// For printing, the component is given the page's size so that layout fills the page.
			setSize(pageWidth, pageHeight);
			print(g);
		} finally {
			// Run in finally so the on-screen size comes back even if print throws.
			setSize(size);
		}
	}


	/**
	* Called before each printing task.
	*/
	public void printInitialize(Graphics g) throws PrintException {
	}

	/**
	* Called when the printing task has completed.
	*/
	public void printFinalize() {

	}

	/**
	* Verifies that a page with the specified index is a valid page for
	* this object. <p>
	* SeeALso: print
	* @return <code>true</code> if the specified page exists; <code>false</code>
	* otherwise.
	*/
	public boolean pageExists(int pageNumber) {
		// Only page 1 is valid, because the whole component prints as a single page.
		if (pageNumber == 1)
			return true;
		else
			return false;
	}

   	/**
  	* Return the rectangluar area for a page (or whole paper).
  	*/
  	public Rectangle getPageBounds(Graphics g, int pageNumber,
  		int pageWidth, int pageHeight) {
  		// The page rectangle starts at 0,0 and spans the full page; the Graphics and page number
  		// are not used.
  		return new Rectangle(pageWidth, pageHeight);
  	}

  	/**
	* @return The Printer Options panel or <code>null</code> if no panel exists.
	*/
  	public java.awt.Panel getPrintOptionsPanel() {
  		return null;
  	}

} // end of PanelVisualComponent
