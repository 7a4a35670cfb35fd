/*
 * A scroll pane that also acts as a design-time container, adding insets, drag-and-drop target
 * handling, an error handler and a validator on top of the visual scroll pane it extends. Almost
 * every method is a one-line delegation to a static method of ContainerInterfaceSupport, passing
 * this for each object argument the helper takes. Per-instance state the helper needs lives in a
 * ContainerInterfaceSupportInfo that is created lazily. The final super* methods let that helper
 * reach the inherited behaviour without re-entering the overrides in this class.
 */
package com.ralnoro.awt;

abstract public class ScrollPaneContainerComponent extends com.ralnoro.awt.ScrollPaneVisualComponent implements com.ralnoro.awt.ContainerInterface
{
  static final long serialVersionUID = -224385330626805523L;
  public ScrollPaneContainerComponent()  { super(); }
  public ScrollPaneContainerComponent(int scrollbarDisplayPolicy) { super(scrollbarDisplayPolicy); } 
  //container interface additions 
  ContainerInterfaceSupportInfo containerInterfaceSupportInfo = null;
  /**
   * Static, so it hides rather than overrides the parent's getExtendedBeanInfo, and the bean info
   * returned depends on the class named at the call site.
   */
  public static com.ralnoro.beans.ExtendedBeanInfo getExtendedBeanInfo()
  {
    return com.ralnoro.awt.ContainerInterfaceSupport.getExtendedBeanInfo();
  }
  public void setDefaultValues()
  {
    com.ralnoro.awt.ContainerInterfaceSupport.setDefaultValues(this, this, this);
  }
  public java.awt.Insets getInsets()
  {
    return com.ralnoro.awt.ContainerInterfaceSupport.getInsets(this, this, this);
  }
  public void addNotify()
  {
    com.ralnoro.awt.ContainerInterfaceSupport.addNotify(this, this, this);
  }
  public void removeNotify()
  {
    com.ralnoro.awt.ContainerInterfaceSupport.removeNotify(this, this, this);
  }
  public void setInsets(java.awt.Insets insets) 
  {
    com.ralnoro.awt.ContainerInterfaceSupport.setInsets(this, this, this, insets);
  }
  public void setInsets(int top, int left, int bottom, int right) 
  {
    com.ralnoro.awt.ContainerInterfaceSupport.setInsets(this, this, this, top, left, bottom, right);
  }
  public int dragOver(java.awt.Point ptSource, int nSourceID, int nSourceAction, java.util.Vector vSourcesV)
  {
    return com.ralnoro.awt.ContainerInterfaceSupport.dragOver(this, this, this, ptSource, nSourceID, nSourceAction, vSourcesV);
  }
  public int dragEnter(java.awt.Point ptSource, int nSourceID, int nSourceAction, java.util.Vector vSourcesV)
  {
    return com.ralnoro.awt.ContainerInterfaceSupport.dragEnter(this, this, this, ptSource, nSourceID, nSourceAction, vSourcesV);
  }
  public void dragLeave()
  {
    com.ralnoro.awt.ContainerInterfaceSupport.dragLeave(this, this, this);
  }
  public com.ralnoro.DesignTimeDropResult drop(java.awt.Point ptSource, int nSourceID, int nSourceAction, java.util.Vector vSourcesV)
  {
    return com.ralnoro.awt.ContainerInterfaceSupport.drop(this, this, this, ptSource, nSourceID, nSourceAction, vSourcesV);
  }
  public boolean isIDEDnDDropTarget()
  {
    return com.ralnoro.awt.ContainerInterfaceSupport.isIDEDnDDropTarget(this, this, this);
  }
  public void setIDEDnDDropTarget(boolean  bDropTarget)
  {
    com.ralnoro.awt.ContainerInterfaceSupport.setIDEDnDDropTarget(this, this, this, bDropTarget);
  }
  public boolean isIDEDnDDropBarrier()
  {
    return com.ralnoro.awt.ContainerInterfaceSupport.isIDEDnDDropBarrier(this, this, this);
  }
  public void setIDEDnDDropBarrier(boolean  bDropBarrier)
  {
    com.ralnoro.awt.ContainerInterfaceSupport.setIDEDnDDropBarrier(this, this, this, bDropBarrier);
  }
  /**
   * These four final methods call the parent class's version directly. A helper that called
   * setDefaultValues, addNotify, removeNotify or getInsets on this object would be routed back
   * into the delegating overrides here.
   */
  final public void superSetDefaultValues()
  {
    super.setDefaultValues();
  }
  final public void superAddNotify()
  {
    super.addNotify();
  }
  final public void superRemoveNotify()
  {
    super.removeNotify();
  }
  final public java.awt.Insets superGetInsets()
  {
    return super.getInsets();
  }
  public com.ralnoro.util.errorhandlers.ErrorHandlerInterface getErrorHandler()
  {
    return com.ralnoro.awt.ContainerInterfaceSupport.getErrorHandler(this,this,this);
  }
  public void setErrorHandler(com.ralnoro.util.errorhandlers.ErrorHandlerInterface errorhandler)
  {
    com.ralnoro.awt.ContainerInterfaceSupport.setErrorHandler(this,this,this, errorhandler);
  }
  /**
   * Short-circuits: the helper check runs only when the inherited AWT validity is true, so a
   * component awaiting layout reports false without consulting the helper.
   */
  public boolean isValid()
  {
    return super.isValid() && com.ralnoro.awt.ContainerInterfaceSupport.isValid(this, this, this);
  }
  public com.ralnoro.util.validators.ValidationInterface getValidator()
  {
    return com.ralnoro.awt.ContainerInterfaceSupport.getValidator(this,this,this);
  }
  public void setValidator(com.ralnoro.util.validators.ValidationInterface validator)
  {
    com.ralnoro.awt.ContainerInterfaceSupport.setValidator(this,this,this, validator);
  }
  /**
   * Creates the info object on the first call, so this getter does not return null even after a
   * null was set.
   */
  public ContainerInterfaceSupportInfo getContainerInterfaceSupportInfo()
  {
    if(containerInterfaceSupportInfo == null) {
       containerInterfaceSupportInfo = new ContainerInterfaceSupportInfo();
    }
    return containerInterfaceSupportInfo;
  }
  public void setContainerInterfaceSupportInfo(ContainerInterfaceSupportInfo i)
  {
     containerInterfaceSupportInfo = i;
  }
  /**
   * super.clone here is ScrollPaneVisualComponent.clone, which copies component and visual state
   * and re-attaches any model. Only after that does the helper copy the container state into the
   * new object.
   */
  public Object clone()throws CloneNotSupportedException
  {
    ContainerInterface containerInterface = (ContainerInterface)super.clone();
    com.ralnoro.awt.ContainerInterfaceSupport.clone(this,containerInterface);
    return containerInterface;
  }
  
}
