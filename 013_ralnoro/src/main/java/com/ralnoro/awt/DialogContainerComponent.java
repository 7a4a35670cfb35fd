/*
 * A dialog base that hands its container behaviour (insets, notification, design-time drag and
 * drop, error handling, validation, cloning and bean metadata) to ContainerInterfaceSupport,
 * passing itself as every argument. The final super* methods expose the inherited AWT
 * implementations so that callers can reach them without going through the delegating overrides
 * here. Per-instance data for the support class lives in a lazily created
 * ContainerInterfaceSupportInfo.
 */
package com.ralnoro.awt;

import com.ralnoro.beans.ExtendedBeanInfo;

public abstract class DialogContainerComponent extends DialogVisualComponent implements ContainerInterface{
	static final long serialVersionUID = 4175134748565208380L;
	
	public	DialogContainerComponent(java.awt.Frame owner) {
		super(owner);
	}


    
	public	DialogContainerComponent(java.awt.Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	
	public	DialogContainerComponent(java.awt.Frame owner, String title) {
		super(owner, title);
	}
	
	
	/**
	 * Stays null until first requested by getContainerInterfaceSupportInfo or set directly.
	 */
	ContainerInterfaceSupportInfo containerInterfaceSupportInfo = null;
	
	/**
	 * Returns the <CODE>ExtendedBeanInfo</CODE> object built by
	 * ContainerInterfaceSupport.
	 *
	 * @return The <CODE>ExtendedBeanInfo</CODE> object.
	 */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
		
		return ContainerInterfaceSupport.getExtendedBeanInfo();
	}


	public void setDefaultValues() {
		ContainerInterfaceSupport.setDefaultValues(this, this, this);
	}

	
	public java.awt.Insets getInsets() {
		return ContainerInterfaceSupport.getInsets(this, this, this);
	}

	
	public void addNotify() {
		ContainerInterfaceSupport.addNotify(this, this, this);
	}
	
	public void removeNotify() {
		ContainerInterfaceSupport.removeNotify(this, this, this);
	}
	
	
	public void setInsets(java.awt.Insets insets) {
		ContainerInterfaceSupport.setInsets(this, this, this, insets);
	}


	public void setInsets(int top, int left, int bottom, int right) {
		ContainerInterfaceSupport.setInsets(this, this, this, top, left, bottom, right);
	}

	/**
	 * Returns whatever int the support class computes for a drag at point p with the given index,
	 * type and data.
	 */
	public int dragOver(java.awt.Point p, int index, int type,
						java.util.Vector data) {
		return ContainerInterfaceSupport.dragOver(this, this, this, p, index, type, data);
	}

	public int dragEnter(java.awt.Point p, int index, int type,
						 java.util.Vector data) {
		return ContainerInterfaceSupport.dragEnter(this, this, this, p, index, type, data);
	}

	public void dragLeave() {
		ContainerInterfaceSupport.dragLeave(this, this, this);
	}

	public com.ralnoro.DesignTimeDropResult drop(java.awt.Point p,
						 int index, int type, java.util.Vector data) {
		return ContainerInterfaceSupport.drop(this, this, this, p, index, type, data);
	}	
	

	/**
	 * Calls the inherited setDefaultValues, skipping the override above that delegates to the
	 * support class.
	 */
	public final void superSetDefaultValues() {
		super.setDefaultValues();
	}

	/**
	 * Reaches the inherited addNotify directly, so a caller can get the parent behaviour without
	 * re-entering the delegating addNotify.
	 */
	public final void superAddNotify() {
		super.addNotify();
	}

	public final void superRemoveNotify() {
		super.removeNotify();
	}
	
	
	/**
	 * Returns the insets computed by the superclass, ignoring any insets the support class
	 * manages.
	 */
	public final java.awt.Insets superGetInsets() {
		return super.getInsets();
	}


	public boolean isIDEDnDDropTarget() {
		return ContainerInterfaceSupport.isIDEDnDDropTarget(this, this, this);
	}

	public void setIDEDnDDropTarget(boolean dropTarget) {
		ContainerInterfaceSupport.setIDEDnDDropTarget(this, this, this, dropTarget);
	}

	
	public boolean isIDEDnDDropBarrier() {
		return ContainerInterfaceSupport.isIDEDnDDropBarrier(this, this, this);
	}

	public void setIDEDnDDropBarrier(boolean dropBarrier) {
		ContainerInterfaceSupport.setIDEDnDDropBarrier(this, this, this, dropBarrier);
	}


	public com.ralnoro.util.errorhandlers.ErrorHandlerInterface  getErrorHandler() {
		return ContainerInterfaceSupport.getErrorHandler(this, this, this);
	}

	public void setErrorHandler(com.ralnoro.util.errorhandlers.ErrorHandlerInterface  errorHandler){
		ContainerInterfaceSupport.setErrorHandler(this, this, this, errorHandler);
	}


	/**
	 * Valid when AWT's layout is valid and the support class finds the children's values valid.
	 */
	public boolean isValid(){
		return super.isValid() && ContainerInterfaceSupport.isValid(this, this, this);
	}

	public com.ralnoro.util.validators.ValidationInterface  getValidator(){
		return ContainerInterfaceSupport.getValidator(this, this, this);
	}

	public void setValidator(com.ralnoro.util.validators.ValidationInterface  validator){
		ContainerInterfaceSupport.setValidator(this, this, this, validator);
	}

	public ContainerInterfaceSupportInfo getContainerInterfaceSupportInfo(){
		// Lazily created on first access, so it never returns null unless set to null afterwards
		// and then read before this check.
		if (containerInterfaceSupportInfo==null)
			containerInterfaceSupportInfo = new ContainerInterfaceSupportInfo();
		return containerInterfaceSupportInfo;
	}
	
	public void setContainerInterfaceSupportInfo( ContainerInterfaceSupportInfo containerInterfaceSupportInfo ){
		this.containerInterfaceSupportInfo = containerInterfaceSupportInfo;
	}

	public Object clone() throws CloneNotSupportedException {
		// The shallow copy from super.clone is then passed to the support class, together with
		// this source, so it can adjust container-specific state.
		ContainerInterface clone = (ContainerInterface) super.clone();
		ContainerInterfaceSupport.clone(this, clone);
		return clone;
	}	

}
