package com.ralnoro.awt;

import com.ralnoro.PublicClonable;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.validators.ValidationInterface;

import java.awt.Insets;

/**
 * The container state that <code>ContainerInterfaceSupport</code> keeps for each container: its
 * own insets, its error handler and validator, and its design time drop behaviour.
 */
public class ContainerInterfaceSupportInfo
	implements java.io.Serializable, PublicClonable
{
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	static final long serialVersionUID = 1L;

	/**
	 * Insets set on the container; null means those of the AWT container are used.
	 */
	public Insets insets;

	public ErrorHandlerInterface errorHandler;
	public ValidationInterface validator;

	/**
	 * This is true by default, as setDefaultValues also sets it, so a new container accepts drops.
	 */
	public boolean dropTarget = true;
	public boolean dropBarrier;

	/**
	 * Clone with its own copy of the insets; handler and validator are shared.
	 */
	public Object clone() throws CloneNotSupportedException {
		// The shallow copy already holds the booleans and the shared handler and validator. Only
		// the mutable insets need their own copy.
		ContainerInterfaceSupportInfo info = (ContainerInterfaceSupportInfo) super.clone();
		if (insets != null)
			info.insets = (Insets) insets.clone();
		return info;
	}
}
