/*
 * An abstract java.awt.ScrollPane subclass that plugs the component into a model/view,
 * property-link, bean-event and visual-styling framework. Each interface method forwards to a
 * static helper (ViewInterfaceSupport, ModelInterfaceSupport, LinkPropertiesInterfaceSupport,
 * ComponentInterfaceSupport, MultipleValueEventSourceInterfaceSupport or VisualInterfaceSupport),
 * passing this as the target. The helpers keep per-instance state in info objects held in fields
 * here, most of which are created lazily by their getters. The overrides of AWT methods such as
 * paint, setBounds and getPreferredSize are paired with final super* methods, so the helpers can
 * still reach the inherited AWT behaviour without looping back through the overrides.
 */
package com.ralnoro.awt;

import com.ralnoro.ComponentInterfaceSupportInfo;
import com.ralnoro.LinkPropertiesInfo;

abstract public class ScrollPaneVisualComponent extends java.awt.ScrollPane implements com.ralnoro.ComponentInterface, com.ralnoro.awt.VisualInterface, com.ralnoro.visuals.MultipleValueEventSourceInterface
{
  static final long serialVersionUID = -5528764184525145085L;

  public ScrollPaneVisualComponent() {
  }
  public ScrollPaneVisualComponent(int scrollbarDisplayPolicy) {
    super(scrollbarDisplayPolicy);
  }
  public static com.ralnoro.beans.ExtendedBeanInfo getExtendedBeanInfo()
  {
    return com.ralnoro.awt.VisualInterfaceSupport.getExtendedBeanInfo();
  }
  /**
   * The copy is produced in three stages: an Object.clone of the AWT fields, then the component
   * helper and the visual helper copy their own state from this into the copy. If the copy carries
   * a model, the model's attachView must succeed, otherwise the clone fails with a
   * CloneNotSupportedException whose text comes from the resource bundle.
   */
  public Object clone()throws CloneNotSupportedException  
  {
    Object obj = super.clone();
    // The component state is copied before the visual state. Both casts succeed because this class
    // implements both interfaces.
    com.ralnoro.ComponentInterfaceSupport.clone(this, (com.ralnoro.ComponentInterface) obj);
    com.ralnoro.awt.VisualInterfaceSupport.clone(this, (com.ralnoro.awt.VisualInterface) obj);

    // THIS SHOULD BE LAST CALL TO attachView
    if (((com.ralnoro.ViewInterface)obj).getModelInterface() != null)
    {
      if (((com.ralnoro.ViewInterface)obj).getModelInterface().attachView() == false)
        throw new CloneNotSupportedException(com.ralnoro.RB.getStringResource("ComponentInterface.cloneFailedOnAttachView.ex.txt"));
    }

    return obj;
  }

  /**
   * View state for ViewInterfaceSupport; null until getViewInterfaceSupportInfo is first called.
   */
  com.ralnoro.ViewInterfaceSupportInfo m_ViewInterfaceSupportInfo = null;
    
  /**
   * The two trap methods have empty bodies, so a model passed here registers no listeners on this
   * component.
   */
  public void trapInterfaceEvents(com.ralnoro.ModelInterface model) 
  {  
  }
  public void removeInterfaceTraps(com.ralnoro.ModelInterface model) 
  {  
  }
  public java.util.Vector getRequiredInterfaces()
  {
    return com.ralnoro.ViewInterfaceSupport.getRequiredInterfaces(this);
  }
  public void setRequiredInterfaces(java.util.Vector v)
  {
    com.ralnoro.ViewInterfaceSupport.setRequiredInterfaces(this, v);
  }
  /**
   * Attaching, detaching and refreshing a model all go through ViewInterfaceSupport.
   * getModelInterface reads the model back from the same helper, and clone uses that read to
   * decide whether to call attachView.
   */
  public void attachModel(com.ralnoro.ModelInterface model)
  {
    com.ralnoro.ViewInterfaceSupport.attachModel(this, model);
  }
  public void detachModel(com.ralnoro.ModelInterface model)
  {
    com.ralnoro.ViewInterfaceSupport.detachModel(this, model);
  }
  public void refresh(com.ralnoro.ModelInterface model)
  {
    com.ralnoro.ViewInterfaceSupport.refresh(this, model);
  }
  public boolean supportsRequiredInterfaces(com.ralnoro.ModelInterface model)
  {
    return com.ralnoro.ViewInterfaceSupport.supportsRequiredInterfaces(this, model);
  }
  public com.ralnoro.ModelInterface getModelInterface()
  {
    return com.ralnoro.ViewInterfaceSupport.getModelInterface(this);
  }
  /**
   * Synchronized on this component, so two threads setting the model cannot run the helper at the
   * same time. getModelInterface is not synchronized.
   */
  public synchronized void setModelInterface(com.ralnoro.ModelInterface model)
  {
    com.ralnoro.ViewInterfaceSupport.setModelInterface(this, model);
  }
  /**
   * Lazily creates the view info. A null set through the setter is replaced on the next get.
   */
  public com.ralnoro.ViewInterfaceSupportInfo getViewInterfaceSupportInfo()
  {
    if(m_ViewInterfaceSupportInfo == null)
      m_ViewInterfaceSupportInfo = new com.ralnoro.ViewInterfaceSupportInfo();
    return m_ViewInterfaceSupportInfo;
  }
  public void setViewInterfaceSupportInfo(com.ralnoro.ViewInterfaceSupportInfo i)
  {
     m_ViewInterfaceSupportInfo = i;
  }  
  
  // this method will be called of the ModelInterface object 
  public boolean attachView()
  {
     // This is the model side of the pairing: clone calls attachView on the model and treats false
     // as failure.
     return com.ralnoro.ModelInterfaceSupport.attachView(this);
  }
  public void detachView() 
  {
     com.ralnoro.ModelInterfaceSupport.detachView(this); 
  }  
  
  // link property implementation 
  com.ralnoro.LinkPropertiesInfo linkInfo = null;
  /**
   * Links tie a property of this component to a property of another ComponentInterface; the link
   * data ends up in the object returned by getLinkInfo.
   */
  public void addLink(String property, com.ralnoro.ComponentInterface linked_component, String linked_property)
  {
    com.ralnoro.LinkPropertiesInterfaceSupport.addLink(this, property, linked_component, linked_property);
  }

  public void removeLink(String property, com.ralnoro.ComponentInterface linked_component, String linked_property)
  {
    com.ralnoro.LinkPropertiesInterfaceSupport.removeLink(this, property, linked_component, linked_property);
  }

  public void removeAllLinks()
  {
    com.ralnoro.LinkPropertiesInterfaceSupport.removeAllLinks(this);
  }

  public com.ralnoro.PropertyLinkInfo[] queryLinks(String property)
  {
    return com.ralnoro.LinkPropertiesInterfaceSupport.queryLinks(this, property);
  }

  public com.ralnoro.PropertyLinkInfo[] queryLinks()
  {
    return com.ralnoro.LinkPropertiesInterfaceSupport.queryLinks(this);
  }

  public boolean isLinked(String property, com.ralnoro.ComponentInterface linked_component, String linked_property)
  {
    return com.ralnoro.LinkPropertiesInterfaceSupport.isLinked(this, property, linked_component, linked_property);
  }

  /**
   * Guarantees both the holder and its m_LinkInfoList vector exist before returning, so callers
   * can add to the list without null checks. An info object set with a null list gets a new empty
   * vector here.
   */
  public LinkPropertiesInfo getLinkInfo()
  {
    if (this.linkInfo == null) 
    {
      this.linkInfo = new LinkPropertiesInfo();
    }
    if (this.linkInfo.m_LinkInfoList == null) 
    {
      this.linkInfo.m_LinkInfoList = new java.util.Vector();
    }
    return this.linkInfo;
  }

  public void setLinkInfo(LinkPropertiesInfo info)
  {
    this.linkInfo = info;
  }
  
  // property change support implementation 
  com.ralnoro.ComponentInterfaceSupportInfo m_ComponentInterfaceSupportInfo;
  /**
   * Listener registration and event firing are held by ComponentInterfaceSupport rather than by
   * java.awt.Component's own support, so events fired through these methods reach only listeners
   * added through these methods.
   */
  public void addPropertyChangeListener(java.beans.PropertyChangeListener listener)
  {
    com.ralnoro.ComponentInterfaceSupport.addPropertyChangeListener(this, listener);
  }
  public void removePropertyChangeListener(java.beans.PropertyChangeListener listener)
  {
    com.ralnoro.ComponentInterfaceSupport.removePropertyChangeListener(this, listener);
  }
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
  {
    com.ralnoro.ComponentInterfaceSupport.firePropertyChange(this, propertyName, oldValue, newValue);
  }
  public void firePropertyChange(java.beans.PropertyChangeEvent propertyChangeEvent)
  {
    com.ralnoro.ComponentInterfaceSupport.firePropertyChange(this, propertyChangeEvent);
  }
  // implementation of java.beans.PropertyChangeListener interface
  public void propertyChange(java.beans.PropertyChangeEvent  pce)
  {
    // Only the framework's own PropertyChangeEvent subclass is passed on. A plain
    // java.beans.PropertyChangeEvent is silently ignored.
    if(pce instanceof com.ralnoro.beans.PropertyChangeEvent)
    {
      com.ralnoro.PropertyChangeListenerSupport.propertyChange(this, (com.ralnoro.beans.PropertyChangeEvent)pce);
    }
  }
  
  public String getComponentDescription()
  {
    return com.ralnoro.ComponentInterfaceSupport.getComponentDescription(this);
  }
  public void setComponentDescription(String componentDescription)
  {
    com.ralnoro.ComponentInterfaceSupport.setComponentDescription(this, componentDescription);
  }  
  public boolean isDesignTime()
  {
    return com.ralnoro.ComponentInterfaceSupport.isDesignTime(this);
  }
  
  private static java.beans.PropertyChangeSupport changes = null;
  public void dumpComponent()
  {
    com.ralnoro.ComponentInterfaceSupport.dumpComponent(this);
  }
  public void addVetoableChangeListener(java.beans.VetoableChangeListener listener)
  {
    com.ralnoro.ComponentInterfaceSupport.addVetoableChangeListener(this, listener);
  }
  public void removeVetoableChangeListener(java.beans.VetoableChangeListener listener)
  {
    com.ralnoro.ComponentInterfaceSupport.removeVetoableChangeListener(this, listener);
  }
  public void fireVetoableChange(String propertyName, Object oldValue, Object newValue)
    throws java.beans.PropertyVetoException
  {
    // Skips building and firing the event when no vetoable listener is registered. With listeners
    // present, a veto propagates to the caller as PropertyVetoException.
    if(com.ralnoro.ComponentInterfaceSupport.anyVetoableChangeListeners(this)) {
      com.ralnoro.ComponentInterfaceSupport.fireVetoableChange(this, propertyName, oldValue, newValue);
    }
  }
  public boolean anyPropertyChangeListeners()
  {
    return com.ralnoro.ComponentInterfaceSupport.anyPropertyChangeListeners(this);
  }

  public void initialize()
  {
    com.ralnoro.ComponentInterfaceSupport.initialize(this);
  }
  public void initializeComponent()
  {
    com.ralnoro.ComponentInterfaceSupport.initializeComponent(this);
  }
  /**
   * ScrollPaneContainerComponent overrides this with ContainerInterfaceSupport and reaches this
   * version through superSetDefaultValues.
   */
  public void setDefaultValues()
  {
    com.ralnoro.awt.VisualInterfaceSupport.setDefaultValues(this, this, this);
  }
  /**
   * Java serialization hook. Both helpers receive the same stream, so the order of these two calls
   * decides which one reads the data first, with component state ahead of visual state.
   */
  private void readObject(java.io.ObjectInputStream s)
    throws java.io.IOException, ClassNotFoundException, java.io.NotActiveException, java.io.InvalidObjectException
  {
    com.ralnoro.ComponentInterfaceSupport.readObject(this, s);
    com.ralnoro.awt.VisualInterfaceSupport.readObject(this, this, this, s);
  }
  public void validateObject()
  {
    com.ralnoro.ComponentInterfaceSupport.validateObject(this);
  }

  /**
   * Unlike the other info getters, this returns null when no info exists and createIfNecessary is
   * false, so read-only callers can test for state without creating it.
   */
  public ComponentInterfaceSupportInfo getComponentSupportInfo(boolean createIfNecessary)
  {
    if( m_ComponentInterfaceSupportInfo == null && createIfNecessary)
    {
      m_ComponentInterfaceSupportInfo = new com.ralnoro.ComponentInterfaceSupportInfo();
    }
    return m_ComponentInterfaceSupportInfo;
  }

  public void setComponentSupportInfo(ComponentInterfaceSupportInfo i)
  {
    m_ComponentInterfaceSupportInfo = i;
  }

  /**
   * These three methods answer which listener interfaces and event values the component exposes as
   * an event source; all three are answered by MultipleValueEventSourceInterfaceSupport.
   */
  public boolean supportsListenerInterface(Class listener)
  {
      return com.ralnoro.MultipleValueEventSourceInterfaceSupport.supportsListenerInterface(this, listener);
  }

  public java.lang.reflect.Method getEventMethod(java.lang.reflect.Method listenerMethod)
  {
      return com.ralnoro.MultipleValueEventSourceInterfaceSupport.getEventMethod(this, listenerMethod);
  }

  public String[] getEventValues(java.lang.reflect.Method listenerMethod)
  {
      return com.ralnoro.MultipleValueEventSourceInterfaceSupport.getEventValues(this, listenerMethod);
  }

  // com.ralnoro.awt.VisualInterface implementation
  com.ralnoro.awt.VisualInterfaceSupportInfo visualInterfaceSupportInfo = null;
   public java.awt.Dimension computePreferredSize()
   {
      // computePreferredSize and getPreferredSize are separate helper calls; the inherited AWT
      // size is reachable through superGetPreferredSize.
      return com.ralnoro.awt.VisualInterfaceSupport.computePreferredSize(this,this,this);
   }
   public java.awt.Dimension getPreferredSize()
   {
      return com.ralnoro.awt.VisualInterfaceSupport.getPreferredSize(this,this,this);
   }
   public void setPreferredSize(java.awt.Dimension dimSize)
   {
      com.ralnoro.awt.VisualInterfaceSupport.setPreferredSize(this,this,this, dimSize);
   }

   public com.ralnoro.visuals.PainterInterface getPrePainter()
   {
      return com.ralnoro.awt.VisualInterfaceSupport.getPrePainter(this,this,this);
   }
   public void setPrePainter(com.ralnoro.visuals.PainterInterface painter)
   {
      com.ralnoro.awt.VisualInterfaceSupport.setPrePainter(this,this,this,painter);
   }
   /**
    * Overrides java.awt.Component.setBounds. The helper reaches the real AWT move and resize
    * through superSetBounds, since a call to setBounds would come back here.
    */
   public void setBounds(int x,int y,int width,int height)
   {
      com.ralnoro.awt.VisualInterfaceSupport.setBounds(this,this,this,x,y,width,height);
   }
   public java.awt.Color getForegroundColor()
   {
      return com.ralnoro.awt.VisualInterfaceSupport.getForegroundColor(this,this,this);
   }
   public void setForegroundColor(java.awt.Color clr)
   {
      com.ralnoro.awt.VisualInterfaceSupport.setForegroundColor(this,this,this,clr);
   }
   public java.awt.Color getBackgroundColor()
   {
      return com.ralnoro.awt.VisualInterfaceSupport.getBackgroundColor(this,this,this);
   }
   public void setBackgroundColor(java.awt.Color clr)
   {
      com.ralnoro.awt.VisualInterfaceSupport.setBackgroundColor(this,this,this,clr);
   }
   public java.awt.Font getFont()
   {
      return com.ralnoro.awt.VisualInterfaceSupport.getFont(this,this,this);
   }
   public void setFont(java.awt.Font font)
   {
      com.ralnoro.awt.VisualInterfaceSupport.setFont(this,this,this,font);
   }
   /**
    * getWidth, getHeight and the position accessors override or sit beside java.awt.Component
    * methods but take their values from the helper, so they may differ from what getBounds
    * reports.
    */
   public int getWidth()
   {
      return com.ralnoro.awt.VisualInterfaceSupport.getWidth(this,this,this);
   }
   public void setWidth(int width)
   {
      com.ralnoro.awt.VisualInterfaceSupport.setWidth(this,this,this,width);
   }
   public int getHeight()
   {
      return com.ralnoro.awt.VisualInterfaceSupport.getHeight(this,this,this);
   }
   public void setHeight(int height)
   {
      com.ralnoro.awt.VisualInterfaceSupport.setHeight(this,this,this,height);
   }
   public int getHorizontalPosition()
   {
      return com.ralnoro.awt.VisualInterfaceSupport.getHorizontalPosition(this,this,this);
   }
   public void setHorizontalPosition(int hpos)
   {
      com.ralnoro.awt.VisualInterfaceSupport.setHorizontalPosition(this,this,this,hpos);
   }
   public int getVerticalPosition()
   {
      return com.ralnoro.awt.VisualInterfaceSupport.getVerticalPosition(this,this,this);
   }
   public void setVerticalPosition(int vpos)
   {
      com.ralnoro.awt.VisualInterfaceSupport.setVerticalPosition(this,this,this,vpos);
   }
   public com.ralnoro.visuals.BorderInterface getBorder()
   {
      return com.ralnoro.awt.VisualInterfaceSupport.getBorder(this,this,this);
   }
   public void setBorder(com.ralnoro.visuals.BorderInterface border)
   {
      com.ralnoro.awt.VisualInterfaceSupport.setBorder(this,this,this,border);
   }
   /**
    * isEnabled and isVisible replace the inherited AWT answers; superIsEnabled and superIsVisible
    * still return the inherited state.
    */
   public boolean isEnabled()
   {
      return com.ralnoro.awt.VisualInterfaceSupport.isEnabled(this,this,this);
   }
   public void setEnabled(boolean enabled)
   {
      com.ralnoro.awt.VisualInterfaceSupport.setEnabled(this,this,this,enabled);
   }
   public boolean isTransparent()
   {
      return com.ralnoro.awt.VisualInterfaceSupport.isTransparent(this,this,this);
   }
   public void setTransparent(boolean transparent)
   {
      com.ralnoro.awt.VisualInterfaceSupport.setTransparent(this,this,this,transparent);
   }
   public boolean isFocus()
   {
     return com.ralnoro.awt.VisualInterfaceSupport.isFocus(this,this,this);
   }
   public void setFocus(boolean focus)
   {
     com.ralnoro.awt.VisualInterfaceSupport.setFocus(this,this,this,focus);
   }
   public boolean isVisible()
   {
      return com.ralnoro.awt.VisualInterfaceSupport.isVisible(this,this,this);
   }
   public void setVisible(boolean visible)
   {
      com.ralnoro.awt.VisualInterfaceSupport.setVisible(this,this,this,visible);
   }
   public java.awt.Dimension getMinimumSize()
   {
      return com.ralnoro.awt.VisualInterfaceSupport.getMinimumSize(this,this,this);
   }
   public com.ralnoro.awt.VisualInterfaceSupportInfo getVisualInterfaceSupportInfo()
   {
      if(visualInterfaceSupportInfo == null) {
         visualInterfaceSupportInfo = new com.ralnoro.awt.VisualInterfaceSupportInfo();
      }
      return visualInterfaceSupportInfo;
   }
   public void setVisualInterfaceSupportInfo(com.ralnoro.awt.VisualInterfaceSupportInfo i)
   {
      visualInterfaceSupportInfo = i;
   }

   /**
    * Both paint paths go through the helper, which receives the Graphics. The inherited drawing is
    * available through superUpdate and superPaint.
    */
   public void update(java.awt.Graphics g)
   {
      com.ralnoro.awt.VisualInterfaceSupport.update(this,this,this,g);
   }
   public void paint(java.awt.Graphics g)
   {
      com.ralnoro.awt.VisualInterfaceSupport.paint(this,this,this,g);
   }

   // The following methods call the super implementation directly
   final public java.awt.Dimension superGetPreferredSize()
   {
      // Each super* method calls the java.awt.ScrollPane version and skips the override in this
      // class. That is what lets VisualInterfaceSupport reach AWT behaviour from inside an
      // override without recursing.
      return super.getPreferredSize();
   }
   final public void superPaint(java.awt.Graphics g)
   {
      super.paint(g);
   }
   final public void superUpdate(java.awt.Graphics g)
   {
      super.update(g);
   }
   final public void superSetBounds(int x, int y, int width, int height)
   {
     super.setBounds(x,y,width,height);
   }
   final public java.awt.Dimension superGetMinimumSize()
   {
      return super.getMinimumSize();
   }
   final public boolean superIsVisible()
   {
      return super.isVisible();
   }
   final public void superSetVisible(boolean visible)
   {
      super.setVisible(visible);
   }
   final public boolean superIsEnabled()
   {
      return super.isEnabled();
   }
   /**
    * Unlike the other super* methods, superSetEnabled and superSetFont are not final, so a
    * subclass may redefine what the helper reaches through them.
    */
   public void superSetEnabled(boolean enabled)
   {
      super.setEnabled(enabled);
   }
   final public java.awt.Font superGetFont()
   {
      return super.getFont();
   }
   public void superSetFont(java.awt.Font font)
   {
      super.setFont(font);
   }

}
