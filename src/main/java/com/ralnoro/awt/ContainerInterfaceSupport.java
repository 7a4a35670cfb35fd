/*
 * Static helpers that give design-time containers their container behaviour: each method receives
 * the component, visual and container views of one object, reads or writes fields of the
 * container's support-info record, and calls the container's super methods where plain AWT
 * behaviour is wanted. Insets set here override the AWT insets until they are cleared with null.
 * Drag-enter and drop both reuse the dragOver decision, so a drop is taken only when dragging over
 * it would show an action. Bean metadata is built by appending this class's property table to the
 * visual support's table.
 */
package com.ralnoro.awt;

import com.ralnoro.ComponentInterface;
import com.ralnoro.DesignTimeDropResult;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.validators.ValidationInterface;
import com.ralnoro.util.validators.ValidatorInterface;

import java.awt.Component;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.util.Vector;

/**
 * The shared implementation of <code>ContainerInterface</code>. Each container delegates here,
 * passing itself as component, visual and container; the state lives in the container's
 * <code>ContainerInterfaceSupportInfo</code>.
 */
public class ContainerInterfaceSupport
{
    /**
     * Bean metadata for the container properties, each entry a list of name/value pairs; insets
     * and errorHandler are marked expert and the other four hidden, and getExtendedBeanInfo
     * appends these after the visual entries.
     */
    public static final String propertyMetadata[][][] = {
        {{"Name", "insets"}, {"Expert", "true"}},
        {{"Name", "errorHandler"}, {"Expert", "true"}},
        {{"Name", "validator"}, {"Hidden", "true"}},
        {{"Name", "IDEDnDDropTarget"}, {"Hidden", "true"}},
        {{"Name", "IDEDnDDropBarrier"}, {"Hidden", "true"}},
        {{"Name", "valid"}, {"Hidden", "true"}}
    };

    public static void setDefaultValues(ComponentInterface componentInstance,
        VisualInterface visualInstance, ContainerInterface containerInstance) {
        // The container resets its inherited defaults first; only then are the container fields
        // reset, and the error handler and validator are left as they are.
        containerInstance.superSetDefaultValues();
        ContainerInterfaceSupportInfo info = containerInstance.getContainerInterfaceSupportInfo();
        // Null makes getInsets fall back to the AWT container's own insets.
        info.insets = null;
        info.dropTarget = true;
        info.dropBarrier = false;
    }

    /**
     * Returns a copy of the insets set on the container, or the AWT container's own insets.
     */
    public static Insets getInsets(ComponentInterface componentInstance,
        VisualInterface visualInstance, ContainerInterface containerInstance) {
        Insets insets = containerInstance.getContainerInterfaceSupportInfo().insets;
        // Returning a clone means a caller who changes the returned top or left does not change
        // the stored insets.
        return insets == null ? containerInstance.superGetInsets() : (Insets) insets.clone();
    }

    /**
     * Stores the given insets or null, then invalidates and fires an insets change whose old value
     * is the previously stored insets, which is null when only the AWT insets were in effect.
     */
    public static void setInsets(ComponentInterface componentInstance,
        VisualInterface visualInstance, ContainerInterface containerInstance, Insets insets) {
        ContainerInterfaceSupportInfo info = containerInstance.getContainerInterfaceSupportInfo();
        Insets old = info.insets;
        // Stored as a copy, so later changes the caller makes to its own Insets object do not
        // reach the layout.
        info.insets = insets == null ? null : (Insets) insets.clone();
        // Without this, the new insets would wait for some later layout to take effect.
        containerInstance.invalidate();
        componentInstance.firePropertyChange("insets", old, insets);
    }

    /**
     * Sets the four insets; a negative value keeps the current inset on that side.
     */
    public static void setInsets(ComponentInterface componentInstance,
        VisualInterface visualInstance, ContainerInterface containerInstance,
        int top, int left, int bottom, int right) {
        // Current insets come from getInsets, so a negative side keeps the stored or AWT value;
        // with current 5,5,5,5 the call (10, -1, 0, -1) stores 10,5,0,5, since zero is a real
        // value.
        Insets current = getInsets(componentInstance, visualInstance, containerInstance);
        setInsets(componentInstance, visualInstance, containerInstance,
            new Insets(top < 0 ? current.top : top, left < 0 ? current.left : left,
                bottom < 0 ? current.bottom : bottom, right < 0 ? current.right : right));
    }

    public static void addNotify(ComponentInterface componentInstance,
        VisualInterface visualInstance, ContainerInterface containerInstance) {
        // Only forwards to AWT; no container state changes when the peer is created.
        containerInstance.superAddNotify();
    }

    public static void removeNotify(ComponentInterface componentInstance,
        VisualInterface visualInstance, ContainerInterface containerInstance) {
        // Only forwards to AWT; the stored insets and drop flags survive the peer's removal.
        containerInstance.superRemoveNotify();
    }

    /**
     * Returns DnDConstants.ACTION_NONE when the container is not a drop target or nothing is
     * dragged, ACTION_MOVE when every dragged object is already a child of the container, and
     * otherwise the recommended action (ACTION_COPY if none is recommended).
     */
    public static int dragOver(ComponentInterface componentInstance,
        VisualInterface visualInstance, ContainerInterface containerInstance, Point location,
        int recommendedDropAction, int dropSourceType, Vector dragObjects) {
        // Location and dropSourceType play no part in the decision.
        if (!containerInstance.getContainerInterfaceSupportInfo().dropTarget
            || dragObjects == null || dragObjects.isEmpty())
            return DnDConstants.ACTION_NONE;
        // Each dragged object is compared by identity with the current children, and the outer
        // loop ends at the first one that is not a child; children {a, b} with drag {b, a} give
        // MOVE, and drag {b, c} does not.
        Component[] children = containerInstance.getComponents();
        boolean allChildren = true;
        for (int i = 0; i < dragObjects.size() && allChildren; i++) {
            boolean found = false;
            for (int j = 0; j < children.length && !found; j++)
                found = children[j] == dragObjects.elementAt(i);
            allChildren = found;
        }
        if (allChildren)
            return DnDConstants.ACTION_MOVE;
        // A recommended ACTION_NONE becomes ACTION_COPY, so a drop target with a non-empty drag
        // list that is not made up of its own children never refuses it.
        return recommendedDropAction != DnDConstants.ACTION_NONE ? recommendedDropAction
            : DnDConstants.ACTION_COPY;
    }

    public static int dragEnter(ComponentInterface componentInstance,
        VisualInterface visualInstance, ContainerInterface containerInstance, Point location,
        int recommendedDropAction, int dropSourceType, Vector dragObjects) {
        // Entering follows the same rule as dragging over, so the first feedback matches later
        // dragOver calls.
        return dragOver(componentInstance, visualInstance, containerInstance, location,
            recommendedDropAction, dropSourceType, dragObjects);
    }

    /**
     * Nothing is kept while dragging, so there is nothing to undo.
     */
    public static void dragLeave(ComponentInterface componentInstance,
        VisualInterface visualInstance, ContainerInterface containerInstance) {
    }

    /**
     * Returns where the dropped objects go: this container, at the drop point, with the first
     * dropped object as the component; null if the drop is refused.
     */
    public static DesignTimeDropResult drop(ComponentInterface componentInstance,
        VisualInterface visualInstance, ContainerInterface containerInstance, Point location,
        int recommendedDropAction, int dropSourceType, Vector dragObjects) {
        // Reusing dragOver also ensures dragObjects holds at least one element before elementAt(0)
        // below.
        if (dragOver(componentInstance, visualInstance, containerInstance, location,
                recommendedDropAction, dropSourceType, dragObjects) == DnDConstants.ACTION_NONE)
            return null;
        DesignTimeDropResult result = new DesignTimeDropResult();
        // A container that is not an AWT Component leaves result.container unassigned.
        if (containerInstance instanceof Component)
            result.container = (Component) containerInstance;
        // A zero-size rectangle marks only the drop point.
        result.location = new Rectangle(location.x, location.y, 0, 0);
        // Only the first dragged object is put in the result, even when several were dragged.
        result.component = dragObjects.elementAt(0);
        return result;
    }

    public static boolean isIDEDnDDropTarget(ComponentInterface componentInstance,
        VisualInterface visualInstance, ContainerInterface containerInstance) {
        // Whether this container takes drops; dragOver refuses every drag when it is false.
        return containerInstance.getContainerInterfaceSupportInfo().dropTarget;
    }

    public static void setIDEDnDDropTarget(ComponentInterface componentInstance,
        VisualInterface visualInstance, ContainerInterface containerInstance, boolean dropTarget) {
        containerInstance.getContainerInterfaceSupportInfo().dropTarget = dropTarget;
    }

    public static boolean isIDEDnDDropBarrier(ComponentInterface componentInstance,
        VisualInterface visualInstance, ContainerInterface containerInstance) {
        // The barrier flag is stored and reported here, but no method of this class reads it when
        // deciding a drop.
        return containerInstance.getContainerInterfaceSupportInfo().dropBarrier;
    }

    public static void setIDEDnDDropBarrier(ComponentInterface componentInstance,
        VisualInterface visualInstance, ContainerInterface containerInstance, boolean dropBarrier) {
        containerInstance.getContainerInterfaceSupportInfo().dropBarrier = dropBarrier;
    }

    public static ErrorHandlerInterface getErrorHandler(ComponentInterface componentInstance,
        VisualInterface visualInstance, ContainerInterface containerInstance) {
        return containerInstance.getContainerInterfaceSupportInfo().errorHandler;
    }

    public static void setErrorHandler(ComponentInterface componentInstance,
        VisualInterface visualInstance, ContainerInterface containerInstance,
        ErrorHandlerInterface errorHandler) {
        containerInstance.getContainerInterfaceSupportInfo().errorHandler = errorHandler;
    }

    public static ValidationInterface getValidator(ComponentInterface componentInstance,
        VisualInterface visualInstance, ContainerInterface containerInstance) {
        // The stored validator is not consulted by isValid, which asks the children instead.
        return containerInstance.getContainerInterfaceSupportInfo().validator;
    }

    public static void setValidator(ComponentInterface componentInstance,
        VisualInterface visualInstance, ContainerInterface containerInstance,
        ValidationInterface validator) {
        containerInstance.getContainerInterfaceSupportInfo().validator = validator;
    }

    /**
     * A container is valid when each child that validates its value is valid.
     */
    public static boolean isValid(ComponentInterface componentInstance,
        VisualInterface visualInstance, ContainerInterface containerInstance) {
        // A container with no children, or none implementing ValidatorInterface, is valid; the
        // first invalid child ends the check.
        Component[] children = containerInstance.getComponents();
        for (int i = 0; i < children.length; i++)
            if (children[i] instanceof ValidatorInterface && !((ValidatorInterface) children[i]).isValid())
                return false;
        return true;
    }

    /**
     * Copies the container state of source to the already cloned dest.
     */
    public static void clone(ContainerInterface source, ContainerInterface dest)
        throws CloneNotSupportedException {
        // Dest gets a clone of source's info record, so the two containers do not share one record
        // afterwards.
        dest.setContainerInterfaceSupportInfo(
            (ContainerInterfaceSupportInfo) source.getContainerInterfaceSupportInfo().clone());
    }

    /**
     * Metadata of component, visual and container properties together.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        // The visual bean info's metadata array is replaced by a new one holding the visual
        // entries first and these container entries after them; four visual entries plus these six
        // give ten, and this class's own propertyMetadata array is left unchanged.
        ExtendedBeanInfo ebi = VisualInterfaceSupport.getExtendedBeanInfo();
        String composite[][][] = new String[ebi.propertyMetadata.length + propertyMetadata.length][][];
        System.arraycopy(ebi.propertyMetadata, 0, composite, 0, ebi.propertyMetadata.length);
        System.arraycopy(propertyMetadata, 0, composite, ebi.propertyMetadata.length,
            propertyMetadata.length);
        ebi.propertyMetadata = composite;
        return ebi;
    }
}
