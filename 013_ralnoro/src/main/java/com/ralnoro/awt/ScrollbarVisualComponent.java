/*
 * Makes an AWT scrollbar usable as a framework component. It extends java.awt.Scrollbar and
 * forwards almost every view, model, link, component, event-source and visual method to a static
 * support class, passing itself as each argument those classes need. Per-instance framework state
 * lives in four holder objects, three of which the getters create on first use. Because the visual
 * overrides replace Scrollbar's own painting, sizing, bounds, visibility, enabled and font
 * behaviour, the final super* methods at the end give callers a way back to the plain AWT
 * implementations.
 */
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
import java.lang.reflect.Method;

/**
 * Abstract, so only a subclass can be instantiated. Implementing ComponentInterface,
 * VisualInterface and MultipleValueEventSourceInterface lets the same object be handed to each
 * support class as several roles at once.
 */
public abstract class ScrollbarVisualComponent extends java.awt.Scrollbar
                                      implements ComponentInterface, 
                                                 VisualInterface,
                                                 MultipleValueEventSourceInterface
{
	/**
	 * Fixed so that serialized instances still match this class after it is recompiled.
	 */
	static final long serialVersionUID = -741723577034326442L;
	/**
	 * Inherits Scrollbar's no-argument construction, which gives a vertical scrollbar with AWT's
	 * default range and value.
	 */
	public ScrollbarVisualComponent(){}
      public ScrollbarVisualComponent(int orientation)
      {
        super(orientation);
      }
      /**
       * AWT checks these values as it stores them: maximum is kept above minimum, visible is at
       * least 1 and no larger than the range, and value is clamped into minimum..maximum-visible.
       * For example, value 120, visible 10, minimum 0 and maximum 100 stores value 90.
       */
      public ScrollbarVisualComponent(int orientation,
                        int value,
                        int visible,
                        int minimum,
                        int maximum)
      {
        super(orientation,
              value,
              visible,
              minimum,
              maximum);
      }
      /**
       * Returns the bean info shared by visual components from VisualInterfaceSupport. It adds
       * nothing specific to scrollbars.
       */
      public static ExtendedBeanInfo getExtendedBeanInfo()
      {
        return VisualInterfaceSupport.getExtendedBeanInfo();
      }
  /**
   * Copies the component and then asks the copy's model, if it has one, to accept the new view. A
   * refusal is reported as a CloneNotSupportedException, not as a false return.
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    Object o = super.clone();
    // Component state is copied before visual state. Both copies run before the model check, so
    // the copy is already filled in when attachView is asked to accept it.
    ComponentInterfaceSupport.clone(this,(ComponentInterface)o);
    VisualInterfaceSupport.clone(this,(VisualInterface)o);
    // The model is read from the copy, not from this object, so the check uses whatever model the
    // support clone calls left on the new instance. Without a model no attach is attempted and the
    // clone always succeeds.
    if (((ViewInterface)o).getModelInterface()!= null &&
        ((ViewInterface)o).getModelInterface().attachView() == false)
      throw new CloneNotSupportedException(com.ralnoro.RB.getStringResource("ComponentInterface.cloneFailedOnAttachView.ex.txt"));
    return o;
  }
  /* START VIEW INTERFACE */
  ViewInterfaceSupportInfo m_ViewInterfaceSupportInfo = null;
  public void trapInterfaceEvents(ModelInterface model)
  {
  }

  public void removeInterfaceTraps(ModelInterface model)
  {
  }

  public java.util.Vector getRequiredInterfaces()
  {
    return ViewInterfaceSupport.getRequiredInterfaces(this);
  }

  public void setRequiredInterfaces(java.util.Vector ris)
  {
    ViewInterfaceSupport.setRequiredInterfaces(this,ris);
  }

  public void attachModel(ModelInterface model)
  {
    ViewInterfaceSupport.attachModel(this,
                                     model);
  }

  public void detachModel(ModelInterface model)
  {
    ViewInterfaceSupport.detachModel(this,
                                     model);
  }

  public void refresh(ModelInterface model)
  {
    ViewInterfaceSupport.refresh(this,
                                 model);
  }
  public boolean supportsRequiredInterfaces(ModelInterface model)
  {
    return ViewInterfaceSupport.supportsRequiredInterfaces(this,
                                                           model);
  }

  public ModelInterface getModelInterface()
  {
    return ViewInterfaceSupport.getModelInterface(this);
  }

  /**
   * This is the only synchronized method here, so concurrent calls to it for one instance are
   * serialised. Other getters and setters take no lock.
   */
  public synchronized void setModelInterface(ModelInterface model)
  {
    ViewInterfaceSupport.setModelInterface(this,
                                           model);
  }

  /**
   * Creates the holder on first call and never returns null. If null is passed to the setter
   * below, the next call here creates a fresh, empty holder.
   */
  public ViewInterfaceSupportInfo getViewInterfaceSupportInfo()
  {
    if (m_ViewInterfaceSupportInfo == null)
    {
      m_ViewInterfaceSupportInfo = new ViewInterfaceSupportInfo();
    }
    return m_ViewInterfaceSupportInfo;
  }

  public void setViewInterfaceSupportInfo(ViewInterfaceSupportInfo vi)
  {
    m_ViewInterfaceSupportInfo = vi;
  }

  /**
   * Here the scrollbar acts as the model side, with ModelInterfaceSupport doing the work. clone
   * relies on the boolean this returns.
   */
  public boolean attachView()
  {
    return ModelInterfaceSupport.attachView(this);
  }

  public void detachView()
  {
    ModelInterfaceSupport.detachView(this);
  }
  /* END VIEW INTERFACE */
  /* START LINK INTERFACE */
  LinkPropertiesInfo linkInfo = null;

  /**
   * Records a link from one of this component's properties to a property of another component. The
   * link list itself comes from getLinkInfo.
   */
  public void addLink(String propertyName,ComponentInterface component,String linkedPropertyName)
  {
    LinkPropertiesInterfaceSupport.addLink(this,
                                           propertyName,
                                           component,
                                           linkedPropertyName);
  }

  public void removeLink(String propertyName,ComponentInterface component,String linkedPropertyName)
  {
    LinkPropertiesInterfaceSupport.removeLink(this,
                                              propertyName,
                                              component,
                                              linkedPropertyName);
  }

  public void removeAllLinks()
  {
    LinkPropertiesInterfaceSupport.removeAllLinks(this);
  }

  /**
   * Returns only the links for the given property name. The overload below returns every link this
   * component holds.
   */
  public PropertyLinkInfo[] queryLinks(String propertyName)
  {
    return LinkPropertiesInterfaceSupport.queryLinks(this,
                                                     propertyName);
  }

  public PropertyLinkInfo[] queryLinks()
  {
    return LinkPropertiesInterfaceSupport.queryLinks(this);
  }

  public boolean isLinked(String propertyName,ComponentInterface component,String linkedPropertyName)
  {
    return LinkPropertiesInterfaceSupport.isLinked(this,
                                                   propertyName,
                                                   component,
                                                   linkedPropertyName);
  }

  /**
   * Ensures both the holder and its link list exist before returning it. As a result, callers can
   * add to m_LinkInfoList without a null check.
   */
  public LinkPropertiesInfo getLinkInfo()
  {
    if (linkInfo == null)
    {
      linkInfo = new LinkPropertiesInfo();
    }
    // Also repairs a holder given through setLinkInfo whose list was never set, not only one
    // created here.
    if (linkInfo.m_LinkInfoList == null)
    {
      linkInfo.m_LinkInfoList = new java.util.Vector();
    }
    return linkInfo;
  }

  public void setLinkInfo(LinkPropertiesInfo li)
  {
    linkInfo = li;
  }
  /* END LINK INTERFACE */

  /* START COMPONENT INTERFACE */
  ComponentInterfaceSupportInfo m_ComponentInterfaceSupportInfo;
  private static java.beans.PropertyChangeSupport changes = null;
  public void addPropertyChangeListener(java.beans.PropertyChangeListener listener)
  {
    ComponentInterfaceSupport.addPropertyChangeListener(this,listener);
  }
  public void removePropertyChangeListener(java.beans.PropertyChangeListener listener)
  {
    ComponentInterfaceSupport.removePropertyChangeListener(this,listener);
  }
  public void firePropertyChange(String name,Object oldValue,Object newValue)
  {
    ComponentInterfaceSupport.firePropertyChange(this,
                                                 name,
                                                 oldValue,
                                                 newValue);
    
  }
  public void firePropertyChange(java.beans.PropertyChangeEvent pce)
  {
    ComponentInterfaceSupport.firePropertyChange(this,
                                                 pce);
    
  }
  /**
   * Only events of the framework's own com.ralnoro.beans.PropertyChangeEvent subclass are acted
   * on. A plain java.beans.PropertyChangeEvent reaching this listener is silently ignored.
   */
  public void propertyChange(java.beans.PropertyChangeEvent pce)
  {
    if (pce instanceof com.ralnoro.beans.PropertyChangeEvent)
    {
      PropertyChangeListenerSupport.propertyChange(this,
                                                   (com.ralnoro.beans.PropertyChangeEvent) pce);
    }
  }
  public String getComponentDescription()
  {
    return ComponentInterfaceSupport.getComponentDescription(this);
  }
  public void setComponentDescription(String desc)
  {
    ComponentInterfaceSupport.setComponentDescription(this,desc);
  }
  public boolean isDesignTime()
  {
    return ComponentInterfaceSupport.isDesignTime(this);
  }
  public void dumpComponent()
  {
    ComponentInterfaceSupport.dumpComponent(this);
  }
  
  public void addVetoableChangeListener(java.beans.VetoableChangeListener listener)
  {
    ComponentInterfaceSupport.addVetoableChangeListener(this,listener);
  }
  public void removeVetoableChangeListener(java.beans.VetoableChangeListener listener)
  {
    ComponentInterfaceSupport.removeVetoableChangeListener(this,listener);
  }
  /**
   * When no vetoable listener is registered, nothing is fired and no PropertyVetoException can be
   * thrown. The support call is skipped entirely.
   */
  public void fireVetoableChange(String name,Object oldValue,Object newValue)
    throws java.beans.PropertyVetoException
  {
    if (ComponentInterfaceSupport.anyVetoableChangeListeners(this))
      ComponentInterfaceSupport.fireVetoableChange(this,
                                                   name,
                                                   oldValue,
                                                   newValue);
  }
  public boolean anyPropertyChangeListeners()
  {
    return ComponentInterfaceSupport.anyPropertyChangeListeners(this);
  }
  public void initialize()
  {
    ComponentInterfaceSupport.initialize(this);
  }
  public void initializeComponent()
  {
    ComponentInterfaceSupport.initializeComponent(this);
  }

  /**
   * Defaults are set through the visual support, not the component support. The scrollbar is
   * passed once for each of the three roles that call takes.
   */
  public void setDefaultValues()
  {
    VisualInterfaceSupport.setDefaultValues(this,
                                            this,
                                            this);
  }

  /**
   * Called by Java serialization when an instance is read back. It is private because the
   * serialization mechanism finds it by its exact signature.
   */
  private void readObject(java.io.ObjectInputStream in)
    throws java.io.IOException,
           java.lang.ClassNotFoundException,
           java.io.NotActiveException,
           java.io.InvalidObjectException
  {
    // Component state is read from the stream before visual state. Both support classes consume
    // the same stream in this fixed order.
    ComponentInterfaceSupport.readObject(this,
                                         in);
    VisualInterfaceSupport.readObject(this,
                                      this,
                                      this,
                                      in);
  }
  public void validateObject()
  {
    ComponentInterfaceSupport.validateObject(this);
  }
  /**
   * Unlike the other holder getters, this one may return null. It only creates the holder when
   * create is true, so passing false lets a caller check whether any component state exists
   * without allocating it.
   */
  public ComponentInterfaceSupportInfo getComponentSupportInfo(boolean create)
  {
    if (m_ComponentInterfaceSupportInfo == null)
    {
      if (create == true)
      {
        m_ComponentInterfaceSupportInfo = new ComponentInterfaceSupportInfo();
      }
    }
    return m_ComponentInterfaceSupportInfo;
  }
  public void setComponentSupportInfo(ComponentInterfaceSupportInfo ci)
  {
    m_ComponentInterfaceSupportInfo = ci;
  }
  /* END COMPONENT INTERFACE */
  /* START MULTI-VALUE EVENT SOURCE INTERFACE */
  public boolean supportsListenerInterface(Class c)
  {
    return MultipleValueEventSourceInterfaceSupport.supportsListenerInterface(this,
                                                                              c);
  }
  public java.lang.reflect.Method getEventMethod(Method m)
  {
    return MultipleValueEventSourceInterfaceSupport.getEventMethod(this,
                                                                   m);
  }
  public String[] getEventValues(Method m)
  {
    return MultipleValueEventSourceInterfaceSupport.getEventValues(this,
                                                                   m);
  }
  /* END MULTI-VALUE EVENT SOURCE INTERFACE */
  /* START VISUAL INTERFACE */
  VisualInterfaceSupportInfo visualInterfaceSupportInfo = null;
  /**
   * Returns a freshly computed size, while getPreferredSize below goes through the support's own
   * getPreferredSize. superGetPreferredSize gives the size AWT itself would report.
   */
  public Dimension computePreferredSize()
  {   
    return VisualInterfaceSupport.computePreferredSize(this,
                                                       this,
                                                       this);
  }
  public Dimension getPreferredSize()
  {   
    return VisualInterfaceSupport.getPreferredSize(this,
                                                   this,
                                                   this);
  }
  public void setPreferredSize(Dimension d)
  {
    VisualInterfaceSupport.setPreferredSize(this,
                                            this,
                                            this,
                                            d);
  }

  public PainterInterface getPrePainter()
  {
    return VisualInterfaceSupport.getPrePainter(this,
                                            this,
                                            this);
  }
  public void setPrePainter(PainterInterface painter)
  {
    VisualInterfaceSupport.setPrePainter(this,
                                         this,
                                         this,
                                         painter);
  }

  /**
   * Layout managers that place this scrollbar call this override, so the support decides the final
   * bounds. superSetBounds is the route to AWT's own setBounds.
   */
  public void setBounds(int x, int y, int width, int height) {
		VisualInterfaceSupport.setBounds(this, this, this, x, y, width, height);
	}

  public java.awt.Color getForegroundColor()
  {
    return VisualInterfaceSupport.getForegroundColor(this,
                                                     this,
                                                     this);
  }
  public void setForegroundColor(java.awt.Color c)
  {
    VisualInterfaceSupport.setForegroundColor(this,
                                              this,
                                              this,
                                              c);
  }

  public java.awt.Color getBackgroundColor()
  {
    return VisualInterfaceSupport.getBackgroundColor(this,
                                                     this,
                                                     this);
  }
  public void setBackgroundColor(java.awt.Color c)
  {
    VisualInterfaceSupport.setBackgroundColor(this,
                                              this,
                                              this,
                                              c);
  }

  public java.awt.Font getFont()
  {
    return VisualInterfaceSupport.getFont(this,
                                          this,
                                          this);
  }
  public void setFont(java.awt.Font f)
  {
    VisualInterfaceSupport.setFont(this,
                                   this,
                                   this,
                                   f);
  }

  /**
   * Overrides Component.getWidth, so any AWT or layout code asking for the width also gets the
   * support's answer. getHeight below works the same way.
   */
  public int getWidth()
  {   
    return VisualInterfaceSupport.getWidth(this,
                                           this,
                                           this);
  }
  public void setWidth(int width)
  {
    VisualInterfaceSupport.setWidth(this,
                                    this,
                                    this,
                                    width);
  }

  public int getHeight()
  {   
    return VisualInterfaceSupport.getHeight(this,
                                            this,
                                            this);
  }
  public void setHeight(int height)
  {
    VisualInterfaceSupport.setHeight(this,
                                     this,
                                     this,
                                     height);
  }

  public int getHorizontalPosition()
  {   
    return VisualInterfaceSupport.getHorizontalPosition(this,
                                                        this,
                                                        this);
  }
  public void setHorizontalPosition(int h)
  {
    VisualInterfaceSupport.setHorizontalPosition(this,
                                                 this,
                                                 this,
                                                 h);
  }

  public int getVerticalPosition()
  {   
    return VisualInterfaceSupport.getVerticalPosition(this,
                                                      this,
                                                      this);
  }
  public void setVerticalPosition(int v)
  {
    VisualInterfaceSupport.setVerticalPosition(this,
                                               this,
                                               this,
                                               v);
  }

  public BorderInterface getBorder()
  {
    return VisualInterfaceSupport.getBorder(this,
                                            this,
                                            this);
  }
  public void setBorder(BorderInterface b)
  {
    VisualInterfaceSupport.setBorder(this,
                                     this,
                                     this,
                                     b);
  }

  /**
   * Overrides Component.isEnabled, and isVisible and getFont further down likewise replace the AWT
   * answers. superIsEnabled, superIsVisible and superGetFont return the AWT state directly.
   */
  public boolean isEnabled()
  {
    return VisualInterfaceSupport.isEnabled(this,
                                            this,
                                            this);
  }
  public void setEnabled(boolean enabled)
  {
    VisualInterfaceSupport.setEnabled(this,
                                      this,
                                      this,
                                      enabled);
  }
    
  public boolean isTransparent()
  {
    return VisualInterfaceSupport.isTransparent(this,
                                                this,
                                                this);
  }
  public void setTransparent(boolean transparent)
  {
    VisualInterfaceSupport.setTransparent(this,
                                          this,
                                          this,
                                          transparent);
  }
    
  public boolean isFocus()
  {
    return VisualInterfaceSupport.isFocus(this,
                                          this,
                                          this);
  }
  public void setFocus(boolean focus)
  {
    VisualInterfaceSupport.setFocus(this,
                                    this,
                                    this,
                                    focus);
  }

  public boolean isVisible()
  {
    return VisualInterfaceSupport.isVisible(this,
                                          this,
                                          this);
  }
  public void setVisible(boolean visible)
  {
    VisualInterfaceSupport.setVisible(this,
                                      this,
                                      this,
                                      visible);
  }

	public Dimension getMinimumSize()
	{
		return VisualInterfaceSupport.getMinimumSize(this, this, this);
	}

  /**
   * Created on first call, so it never returns null. A null passed to the setter is replaced by a
   * new, empty holder on the next call.
   */
  public VisualInterfaceSupportInfo getVisualInterfaceSupportInfo()
  {
    if (visualInterfaceSupportInfo == null)
    {
      visualInterfaceSupportInfo = new VisualInterfaceSupportInfo();
    }
    return visualInterfaceSupportInfo;
  }
  public void setVisualInterfaceSupportInfo(VisualInterfaceSupportInfo visualInterfaceSupportInfo)
  {
    this.visualInterfaceSupportInfo = visualInterfaceSupportInfo;
  }
  /**
   * AWT calls update and paint when the scrollbar needs repainting, and both are routed to the
   * support. Scrollbar's own drawing is reached only through superUpdate and superPaint.
   */
  public void update(Graphics g)
  {
    VisualInterfaceSupport.update(this,this,this,g);
  }
  public void paint(Graphics g)
  {
    VisualInterfaceSupport.paint(this,this,this,g);
  }
  /* END VISUAL INTERFACE */

  /* START SUPER METHODS */

  public final Dimension superGetPreferredSize()
  {
    // Calls Scrollbar's preferred-size logic directly, bypassing the getPreferredSize override
    // above.
    return super.getPreferredSize();
  }
  public final void superPaint(Graphics g)
  {
    // Runs the inherited AWT paint for this scrollbar without going back through the paint
    // override.
    super.paint(g);
  }
  public final void superUpdate(Graphics g)
  {
    super.update(g);
  }
  public final void superSetBounds(int x, int y, int width, int height) {
    // Moves and resizes the peer through AWT directly. Calling the overridden setBounds instead
    // would send the call back into the support.
    super.setBounds(x, y, width, height);
  }
  public final Dimension superGetMinimumSize() {
    return super.getMinimumSize();
  }
  public final boolean superIsVisible() {
    return super.isVisible();
  }

  public final void superSetVisible(boolean visible) {
    super.setVisible(visible);
  }

  public final boolean superIsEnabled() {
    return super.isEnabled();
  }

  /**
   * Sets the AWT enabled flag directly, without the support's setEnabled logic. superSetFont below
   * likewise sets the AWT font directly.
   */
  public void superSetEnabled(boolean enabled) {
    super.setEnabled(enabled);
  }

  public final java.awt.Font superGetFont()
  {
    return super.getFont();
  }
  public void superSetFont(java.awt.Font f)
  {
    super.setFont(f);
  }
  /* END SUPER METHODS */

}
