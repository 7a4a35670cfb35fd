package com.ralnoro.awt;

import com.ralnoro.DesignTimeDropResult;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.validators.ValidationInterface;

import java.awt.Insets;
import java.awt.Point;
import java.util.Vector;

/**
 * PanelContainerComponent is the abstract base for all visual layout containers
 * that derive from Panel.
 */

public abstract class PanelContainerComponent extends PanelVisualComponent
   implements ContainerInterface {
	static final long serialVersionUID = 4521232816700421216L;


  public static ExtendedBeanInfo getExtendedBeanInfo() {
    return ContainerInterfaceSupport.getExtendedBeanInfo();
    }


	/**
	 * Set default values that are needed at both <code>initialize</code>,
	 * and after beans which called constructor.
	 */
	@Override
	public void setDefaultValues() {
    // The same object is passed as component, visual and container role, so the support class can
    // keep its state on this instance without separate delegates.
    ContainerInterfaceSupport.setDefaultValues(this, this, this);
		}

	/*-------------------------------------------------------------------------*/


	/** Returns the insets of this <code>PanelContainerComponent</code>.
	  * @see java.awt.Insets
	  * @see #setInsets
	  */
	@Override
	public Insets getInsets() {
		// Insets come from the support class rather than java.awt.Panel; superGetInsets is the way
		// back to the AWT value.
		return ContainerInterfaceSupport.getInsets(this, this, this);
    }

	/**
	 * Notifies this container to display itself.
	 */
	@Override
	public void addNotify() {
    ContainerInterfaceSupport.addNotify(this, this, this);
		}

	/** Notifies this panel that it no longer needs to recreate its resources.
	  */
	@Override
	public void removeNotify() {
    ContainerInterfaceSupport.removeNotify(this, this, this);
		}

	/**
	 *  Sets the insets of this <code>PanelContainerComponent</code>. <P>
	 *  The effects of the insets are as follows: <UL>
	 *      <li> The top insets define a margin of the north edge of the panel.
	 *      <li> The bottom insets define a margin of the south edge of the panel.
	 *      <li> The left insets define a margin of the west edge of the panel.
	 *      <li> The right insets define a margin of the east edge of the panel.
	 *  </UL>
	 */
	@Override
	public void setInsets(Insets insets) {
    ContainerInterfaceSupport.setInsets(this, this, this, insets);
		}

	/**
	 * Set the panel insets based on the specified values.
	 * If any value is > -1, that value is used for the inset. If a value is
	 * < 0, the current inset is retained. <p>
	 *
	 * This method always resets all four insets. To avoid resetting an inset,
	 * pass a value of -1 for the top, left, bottom, or right inset, as
	 * appropriate for the particular situation.
	 *
	 * @param left New left margin inset, in pixels, or -1 to leave unchanged.
	 * @param top New top margin inset, in pixels, or -1 to leave unchanged.
	 * @param right New right margin inset, in pixels, or -1 to leave unchanged.
	 * @param bottom New bottom margin inset, in pixels, or -1 to leave unchanged.
	 */
	@Override
	public void setInsets(int top, int left, int bottom, int right) {
    // Argument order here is top, left, bottom, right, which differs from the order of the @param
    // tags above; callers must follow the signature.
    ContainerInterfaceSupport.setInsets(this, this, this,
                                        top, left, bottom, right);
		}

	/**
	 * If the destination can support this operation
	 * then return an acceptable DnDConstants or else
	 * zero indicating failure.
	 *
	 * This routine should NOT signal failure just because
	 * it cannot accept an object. This is handled by
	 * checking for one or more available data flavors.
	 * It must return failure if it simply cannot perform the DnD operation.
	 *
	 * @param p The location in this container.
	 * @param recommendedDropAction is the IDE-decided desired operation
	 *                              i.e. DnDConstants.DnD_MOVE for same computer,
	 *                              or DnD_COPY for different computer drag and drops
	 * @param dropSourceType
	 *              This allows us to retrieve an identifier that
	 *              represents the source of the drag.
	 * @param dragDataObject
	 *        The currently dragged Object.
	 *
	 * @return DnDConstants.DnD_NONE (i.e. zero) if not accepting, or
	 *         DnDConstants.DnD_MOVE         if accepting and already in container
	 *         DnDConstants.DnD_COPY or DnD_LINK if accepting and not already in
	 *                                           container
	 */
	@Override
	public int dragOver(Point p, int recommendedDropAction,
	                    int dropSourceType, Vector dragDataObject) {
    // Returns zero when the drop is refused; a non-zero action tells the caller which DnD
    // operation was accepted.
    return ContainerInterfaceSupport.dragOver(this, this, this,
                                              p, recommendedDropAction, dropSourceType, dragDataObject);
		}

	/**
	 * Determines whether this Container should allow the
	 * specified Object.
	 *
	 * @param p The location of the currently dragged Object.
	 * @param recommendedDropAction is the IDE-decided desired operation
	 *                              i.e. DnDConstants.DnD_MOVE for same computer,
	 *                              or DnD_COPY for different computer drag and drops
	 * @param dropSourceType
	 *              This allows us to retrieve an identifier that
	 *              represents the source of the drag.
	 * @param dragDataObject
	 *        The currently dragged Object.
	 *
	 * @return DnDConstants.DnD_NONE (i.e. zero) if not accepting, or
	 *         DnDConstants.DnD_MOVE         if accepting and already in
	container
	 *         DnDConstants.DnD_COPY or DnD_LINK if accepting and not already in
	 *                                           container
	 */
	@Override
	public int dragEnter(Point p, int recommendedDropAction,
	                     int dropSourceType, Vector dragDataObject) {
    return ContainerInterfaceSupport.dragEnter(this, this, this,
                                               p, recommendedDropAction, dropSourceType, dragDataObject);
		}

	/**
	 * Called after the specified dragged Object has exited the dropTarget.
	 */
	@Override
	public void dragLeave() {
    ContainerInterfaceSupport.dragLeave(this, this, this);
		}

	/**
	 * Drop (i.e. dragged item, or selected area) into the target.
	 *
	 * @param p Location of item dropped.
	 * @param dragDataObject
	 *        The vector of Objects being dropped.
	 * @param recommendedDropAction is the IDE-decided desired operation
	 *                              i.e. DnDConstants.DnD_MOVE for same computer,
	 *                              or DnD_COPY for different computer drag and drops
	 * @param sourceDetails
	 *              This allows us to retrieve an identifier that
	 *              represents the source of the drag.
	 *
	 * @return the result of the drop into the container.
	 */
	@Override
	public DesignTimeDropResult drop(Point p, int recommendedDropAction,
	                                 int sourceDetails, Vector dragDataObject) {
    return ContainerInterfaceSupport.drop(this, this, this,
                                          p, recommendedDropAction, sourceDetails, dragDataObject);
		}

	/**
	 *  Is this a drop target in the IDE?
	 */
	@Override
	public boolean isIDEDnDDropTarget() {
    return ContainerInterfaceSupport.isIDEDnDDropTarget(this, this, this);
		}

	/**
	 *  Sets whether this container is a drop target in the IDE.
	 */
	@Override
	public void setIDEDnDDropTarget(boolean bIsDropTarget) {
    ContainerInterfaceSupport.setIDEDnDDropTarget(this, this, this, bIsDropTarget);
		}

	/**
	 *  Does this container serve as a drop barrier for anything
	 *  whose slot is already in the container?
	 */
	@Override
	public boolean isIDEDnDDropBarrier() {
    return ContainerInterfaceSupport.isIDEDnDDropBarrier(this, this, this);
		}

	/**
	 *  Override to change the default drop barrier style.
	 */
	@Override
	public void setIDEDnDDropBarrier(boolean bIsDropBarrier) {
    ContainerInterfaceSupport.setIDEDnDDropBarrier(this, this, this, bIsDropBarrier);
		}

	/**
	 *  Since PanelVisualComponent's method is public,
	 *  we need to make sure this is a public method.
	 */
	public final void superSetDefaultValues() {
		// Public final bridges let the support class reach the Panel implementation, since it
		// cannot call super on this object itself.
		super.setDefaultValues();
		}

	/**
	 *  Since PanelVisualComponent's method is public,
	 *  we need to make sure this is a public method.
	 */
	public final void superAddNotify() {
		super.addNotify();
		}

	/**
	 *  Since PanelVisualComponent's method is public,
	 *  we need to make sure this is a public method.
	 */
	public final void superRemoveNotify() {
		super.removeNotify();
		}

	/**
	 *  Since PanelVisualComponent's method is public,
	 *  we need to make sure this is a public method.
	 */
	public final Insets superGetInsets() {
		return super.getInsets();
		}

    /************************************************************
     * 
     * ContainerInterface methods
     *
     ************************************************************/

    
    /** 
     * Returns the error handler consulted when an error occurs during 
     * processing of the container/model.
     * 
     * @return the error handler that will be consulted
     */
	public ErrorHandlerInterface getErrorHandler() {
	    return ContainerInterfaceSupport.getErrorHandler(this, this, this);
	}
	
    /** 
     * Set the error handler to consult when an error occurs
     * 
     * @param errorHandler - the error handler
     */
	public void setErrorHandler(ErrorHandlerInterface errorHandler) {
	    ContainerInterfaceSupport.setErrorHandler(this, this, this, errorHandler);
	}
	
    /** 
     * Checks if all of the child objects on the container have
     * valid contents.
     * 
     * @return <code>true</code> if all of the objects contained on the
     * container have valid contents
     */
    public boolean isValid() {
        return super.isValid() && ContainerInterfaceSupport.isValid(this, this, this);
    }
	

    /** 
     * Get the validation mechanism in use by this model.
     * 
     * @return the model's validation object
     */
    public ValidationInterface getValidator() {
        return ContainerInterfaceSupport.getValidator(this, this, this);
    }
    
    /** 
     * Set the validation mechanism in use by this model. 
     * 
     * @param validator - the validation object used by this model
     */
    public void setValidator(ValidationInterface validator) {
        ContainerInterfaceSupport.setValidator(this, this, this, validator);
    }

    /************************************************************
     * 
     * Bean support
     *
     ************************************************************/

	ContainerInterfaceSupportInfo containerInterfaceSupportInfo = null;

	/**
	 * Created lazily, so this never returns null unless a null was stored through the setter.
	 */
	public ContainerInterfaceSupportInfo getContainerInterfaceSupportInfo() {
		if (containerInterfaceSupportInfo == null)
		    containerInterfaceSupportInfo = new ContainerInterfaceSupportInfo();
		return containerInterfaceSupportInfo;
		}

	/**
	 *  Set the info built at design time.
	 */
	public void setContainerInterfaceSupportInfo
		(ContainerInterfaceSupportInfo info) {
		// Accepts null; the next get then builds a fresh, empty info object.
		containerInterfaceSupportInfo = info;
		}

   /**
	 * Create a clone of this object.
	 * @exception CloneNotSupportedException if it fails to get a clone of
	 * super-component.
	 * @return an identical copy of this object
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// The Panel-level clone runs first so the copy already carries component and visual state
		// before the container state is copied onto it.
		ContainerInterface clone = (ContainerInterface) super.clone();

		// Container-specific state is copied after super.clone, which has already attached the
		// clone's view to its model.
		ContainerInterfaceSupport.clone(this, clone);

		return clone;
		}
}
