/*
 * Adds container behaviour to a frame: insets, peer notification, design-time drag and drop, an
 * error handler and a validator. Each public method forwards to a static ContainerInterfaceSupport
 * method, passing this three times and then its own arguments. The per-instance data for the
 * helper lives in a ContainerInterfaceSupportInfo that this class holds and creates on first
 * access.
 */
package com.ralnoro.awt;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.validators.ValidationInterface;

import java.awt.Insets;
import java.awt.Point;
import java.util.Vector;

/**
 * FrameContainerComponent is a class that can be used to extend AWT Frames to include standard 
 * SAS Componet behavior
 */
/************************************************************************/
 
public abstract class FrameContainerComponent extends FrameVisualComponent implements ContainerInterface
{
/**
* public interfaces
*/
    static final long serialVersionUID = 2253359038007555742L;

    public static ExtendedBeanInfo getExtendedBeanInfo() { return ContainerInterfaceSupport.getExtendedBeanInfo();}
    /**
     * setDefaultValues, getInsets, addNotify and removeNotify go through the helper instead of
     * running the inherited code directly. The public super methods below are what let the
     * inherited versions still be reached.
     */
    public void setDefaultValues() { ContainerInterfaceSupport.setDefaultValues(this,this,this); }
    public Insets getInsets() { return ContainerInterfaceSupport.getInsets(this,this,this); }
    public void addNotify() { ContainerInterfaceSupport.addNotify(this,this,this); }
    public void removeNotify() { ContainerInterfaceSupport.removeNotify(this,this,this); }
    public void setInsets(Insets insets) { ContainerInterfaceSupport.setInsets(this, this, this,insets); }
    public void setInsets(int top, int left, int bottom, int right) { ContainerInterfaceSupport.setInsets(this, this,this, top,left,bottom,right); }
    /**
     * The drag and drop methods pass the client location, the action bits of the drag source, the
     * modifier flags and the client data vector through unchanged. The int results come back from
     * the helper as they are.
     */
    public int dragOver( Point ptnClientLocation, int nDragSourceActions, int nModifiers, Vector vectorClientDragData) {
    return ContainerInterfaceSupport.dragOver(this,this,this,ptnClientLocation,nDragSourceActions,nModifiers,vectorClientDragData);
    }
    public int dragEnter( Point ptnClientLocation, int nDragSourceActions, int nModifiers, Vector vectorClientDragData) {
    return ContainerInterfaceSupport.dragEnter(this,this,this,ptnClientLocation,nDragSourceActions,nModifiers,vectorClientDragData);
    }
    public void dragLeave() { ContainerInterfaceSupport.dragLeave(this,this,this); }
    public com.ralnoro.DesignTimeDropResult drop( Point ptnClientLocation, int nDragSourceActions, int nModifiers, Vector vectorClientDragData) {
    return ContainerInterfaceSupport.drop(this,this,this,ptnClientLocation,nDragSourceActions,nModifiers,vectorClientDragData);
    }
    public boolean isIDEDnDDropTarget() { return ContainerInterfaceSupport.isIDEDnDDropTarget(this,this,this); }
    public void setIDEDnDDropTarget(boolean dropTarget) { ContainerInterfaceSupport.setIDEDnDDropTarget(this,this,this,dropTarget); }
    public boolean isIDEDnDDropBarrier() { return ContainerInterfaceSupport.isIDEDnDDropBarrier(this,this,this); }
    public void setIDEDnDDropBarrier(boolean dropTarget) { ContainerInterfaceSupport.setIDEDnDDropBarrier(this,this,this,dropTarget); }

    /**
     * These final methods run the inherited versions directly. Calling setDefaultValues,
     * addNotify, removeNotify or getInsets on this object instead would re-enter the overrides
     * above and hand control back to ContainerInterfaceSupport.
     */
    public final void superSetDefaultValues() { super.setDefaultValues(); }
    public final void superAddNotify() { super.addNotify(); }
    public final void superRemoveNotify() { super.removeNotify(); }
    public final Insets superGetInsets() { return super.getInsets(); }

    public ErrorHandlerInterface getErrorHandler() { return ContainerInterfaceSupport.getErrorHandler(this, this,this); }
    public void setErrorHandler(ErrorHandlerInterface errorHandler) { ContainerInterfaceSupport.setErrorHandler(this, this,this,errorHandler); }
    /**
     * The helper's check runs only when the inherited isValid is true, because && short-circuits,
     * and both checks must pass for the frame to count as valid.
     */
    public boolean isValid() { return super.isValid() && ContainerInterfaceSupport.isValid(this, this,this); }
    public ValidationInterface getValidator() { return ContainerInterfaceSupport.getValidator(this, this,this); }
    public void setValidator(ValidationInterface validator) { ContainerInterfaceSupport.setValidator(this, this,this,validator); }
    ContainerInterfaceSupportInfo containerInterfaceSupportInfo = null;
    public ContainerInterfaceSupportInfo getContainerInterfaceSupportInfo() {
    // Created on the first call and never null afterward, unless setContainerInterfaceSupportInfo
    // stores null; the next call then makes a new one.
    if (containerInterfaceSupportInfo == null)
      containerInterfaceSupportInfo = new ContainerInterfaceSupportInfo();
    return containerInterfaceSupportInfo;
    }
    
    public void setContainerInterfaceSupportInfo(ContainerInterfaceSupportInfo info) {containerInterfaceSupportInfo = info; }

    public Object clone() throws CloneNotSupportedException {
    // The inherited clone runs first, and ContainerInterfaceSupport.clone then receives both this
    // frame and the copy to handle the container state.
    ContainerInterface cloneObject = (ContainerInterface) super.clone();
    ContainerInterfaceSupport.clone(this,cloneObject);
    return cloneObject;
    }

};
