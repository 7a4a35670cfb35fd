/*
 * Gives AWT containers their container behaviour by handing each call, such as insets, add/remove
 * notification, design-time drag and drop, error handling and validation, to static
 * ContainerInterfaceSupport methods, passing this object three times (once per role it plays). The
 * per-instance state those methods use lives in a ContainerInterfaceSupportInfo that is created on
 * first request. The final super* methods let the support code reach the inherited implementations
 * that the overrides here replace. Cloning runs the superclass clone first and then lets the
 * support code finish the copy.
 */
package com.ralnoro.awt;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.validators.ValidationInterface;

import java.awt.Point;
import java.util.Vector;

public abstract class ContainerContainerComponent extends ContainerVisualComponent implements ContainerInterface {


  static final long serialVersionUID = -6142650631941672423L;
  /**
   * Static, so it hides any same-named static method of a superclass rather than overriding it,
   * and callers get container metadata only when they name this class.
   */
  static public ExtendedBeanInfo getExtendedBeanInfo() {
    return ContainerInterfaceSupport.getExtendedBeanInfo ();
  }
  /**
   * The inherited default setup stays reachable through superSetDefaultValues, because this
   * override hides it from outside callers.
   */
  public void setDefaultValues () {
    ContainerInterfaceSupport.setDefaultValues (this, this, this);
  }
  public java.awt.Insets getInsets() {
    return ContainerInterfaceSupport.getInsets (this, this, this);
  }
  /**
   * The inherited notification steps remain callable through superAddNotify and superRemoveNotify.
   */
  public void addNotify() {
    ContainerInterfaceSupport.addNotify (this, this, this);
  }
  public void removeNotify() {
    ContainerInterfaceSupport.removeNotify (this, this, this);
  }
  public void setInsets(java.awt.Insets insets) {
    ContainerInterfaceSupport.setInsets (this, this, this, insets);
  }
  public void setInsets(int top, int left, int bottom, int right) {
    ContainerInterfaceSupport.setInsets (this, this, this, top, left, bottom, right);
  } 
  /**
   * Package-private and null until the getter below creates it or a setter stores one.
   */
  ContainerInterfaceSupportInfo containerInterfaceSupportInfo =  null;
  /**
   * The int result comes from the support code unchanged.
   */
  public int dragOver (Point location, int dropAction, int modifiers, Vector dragData){
    return ContainerInterfaceSupport.dragOver (this, this, this, location, dropAction, modifiers, dragData);
  }
  public int dragEnter (Point location, int dropAction, int modifiers, Vector dragData) {
    return   ContainerInterfaceSupport.dragEnter (this, this, this, location , dropAction, modifiers, dragData);
  }
  public void dragLeave () {
    ContainerInterfaceSupport.dragLeave (this, this, this);
  }
  public com.ralnoro.DesignTimeDropResult drop (Point location, int dropAction, int modifiers, Vector dragData) {
    return   ContainerInterfaceSupport.drop (this, this, this, location, dropAction, modifiers, dragData);
  }
  public boolean isIDEDnDDropTarget () {
    return ContainerInterfaceSupport.isIDEDnDDropTarget (this, this, this);
  }
  public void setIDEDnDDropTarget (boolean isIDEDnDDropTarget) {
    ContainerInterfaceSupport.setIDEDnDDropTarget (this, this, this, isIDEDnDDropTarget);
  }
  public boolean isIDEDnDDropBarrier () {
    return ContainerInterfaceSupport.isIDEDnDDropBarrier (this, this, this);
  }
  public void setIDEDnDDropBarrier (boolean isIDEDnDDropBarrier) {
    ContainerInterfaceSupport.setIDEDnDDropBarrier (this, this, this, isIDEDnDDropBarrier);
  }
  /**
   * Final, so subclasses cannot redirect these calls to their own overrides.
   */
  public final void superSetDefaultValues ()  {
    super.setDefaultValues ();
  }
  public final void superAddNotify ()  {
    super.addNotify ();
  }
  public final void superRemoveNotify ()  {
    super.removeNotify ();
  }
  public final java.awt.Insets  superGetInsets () {
    return super.getInsets ();
  } 
  /**
   *  Gets the error handler object associated with this ContainerInterface
   *  Returns the error handler object
   */
  public ErrorHandlerInterface getErrorHandler () {
    return ContainerInterfaceSupport.getErrorHandler (this, this, this);
  }
  /**
   *  Sets the error handler object associated with this ContainerInterface
   */
  public void setErrorHandler (ErrorHandlerInterface errorHandler) {
    ContainerInterfaceSupport.setErrorHandler (this, this, this, errorHandler);
  }
  /**
   *  Returns the validity state of the component
   */
  public boolean isValid () {
    // Short-circuits: if the inherited AWT layout-validity check returns false, the support check
    // is never run and the result is false.
    return super.isValid () && ContainerInterfaceSupport.isValid (this, this, this);
  }
  /**
   *  Gets the object that validates the contained property(s)
   *  Returns a ValidationInterface object
   */
  public ValidationInterface getValidator () {
    return ContainerInterfaceSupport.getValidator (this, this, this);
  }
  /**
   *  Sets the object that validate is going to use
   */
  public void setValidator (ValidationInterface validator) {
    ContainerInterfaceSupport.setValidator (this, this, this, validator);
  }

  /**
   * Never returns null. If null is stored through the setter, the next call here creates a fresh,
   * empty info object.
   */
  public ContainerInterfaceSupportInfo getContainerInterfaceSupportInfo () {
    if (containerInterfaceSupportInfo == null)
      containerInterfaceSupportInfo = new ContainerInterfaceSupportInfo ();
    return containerInterfaceSupportInfo;
  }
  public void setContainerInterfaceSupportInfo (ContainerInterfaceSupportInfo containerInterfaceSupportInfo) {
    this.containerInterfaceSupportInfo = containerInterfaceSupportInfo;
  } 
  /**
   * The superclass clone must finish first so that a copy exists for the support code to fill. Its
   * CloneNotSupportedException propagates, and the support step is then skipped.
   */
  public Object clone() throws CloneNotSupportedException {
    ContainerInterface object = (ContainerInterface) super.clone();
    ContainerInterfaceSupport.clone (this, object);
    return(object);
  } 
}
