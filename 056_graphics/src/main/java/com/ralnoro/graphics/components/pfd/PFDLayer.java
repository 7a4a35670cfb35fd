package com.ralnoro.graphics.components.pfd;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * <p>
 * A layer class for the PFDModel
 * <p>
 * Layers are used to organize objects inside of the model. Nodes are stored
 * in layers and nodes are rendered on the screen in a layer
 * bottom up order, meaning that higher layering nodes are painted after (above)
 * lower layered nodes.
 * </p>
 * <p>
 * Each layer is contained in a PFDModel. An internal list is used to manage a
 * list of nodes which are a part of the layer.
 * </p>
 * 
 * @see PFDModel
 */
public class PFDLayer implements PFDListInterface, Serializable {
    /**
     * The internal list used to contain primitives in this layer ordered by
     * layer.
     */
    Vector list = new Vector();

    /**
     * The internal list used to contain primitives in this layer ordered by
     * layout.
     */
    Vector layoutOrderedList = new Vector();

    /**
     * Reference to the model that this layer is contained within.
     */
    protected PFDModel model = null;

    // ==========================================
    // BEGIN MODEL RELATED METHODS
    // ==========================================

    /**
     * Gets the model this layer is contained within.
     * 
     * @return The model this layer is contained within.
     */
    public PFDModel getModel() {
        return model;
    }

    /**
     * Sets the model this layer is contained within.
     * 
     * @param m
     *            The model this layer is contained within.
     */
    protected void setModel(PFDModel m) {
        model = m;
    }

    // ==========================================
    // BEGIN PFDLISTINTERFACE RELATED METHODS
    // ==========================================

    /**
     * Gets the number of primitives contained in this layer
     * 
     * @return The number of primitives contained in this layer
     */
    public int getNumPrimitives() {
        return list.size();
    }

    /**
     * Returns a <b>copy</b> of the internal list of nodes contained within this
     * layer.
     * <p>
     * <strong>Note:</strong> Modifying the vector returned by this collection
     * <strong>should not</strong> affect the internal vector.
     * </p>
     * <p>
     * <strong>Note:</strong> The order of the vector returned by this collection
     * reflects the current layer order.
     * </p>
     * 
     * @return A <b>copy</b> of the internal list of nodes contained within this
     *         layer.
     */
    public Vector getCopyOfOrderedPrimitives() {
        return (Vector)list.clone();
    }

    /**
     * Iff there are no primitives contained in this layer
     * 
     * @return True if there are no primitives contained in this layer
     */
    public boolean hasNoPrimitives() {
        return this.list.isEmpty();
    }

    /**
     * Iff the given primitive is contained in this layer.
     * 
     * @param p
     *            The primitive to test
     * @return True if the given primitive is contained in this layer.
     */
    public boolean containsPrimitive(PFDPrimitive p) {
        return this.list.contains(p);
    }

    /**
     * Adds the given primitive to this layer
     * 
     * @param p
     *            Primitive to be added to this layer
     * @return True iff the primitive was successfully added
     */
    public boolean addPrimitive(PFDPrimitive p) {
        // The primitive is told its model and layer before it is stored. Adding the same primitive
        // twice puts it in both lists twice.
        p.setModel(model);
        p.setLayer(this);
        // Both lists always receive the same primitive, so their sizes stay equal; only their
        // order may differ.
        this.layoutOrderedList.add(p);

        return this.list.add(p);
    }

    /**
     * Adds the given primitive to this layer at the given index
     * 
     * @param index
     *            The index location for the given primitive in this layer
     * @param p
     *            Primitive to be added to this layer
     */
    public void addPrimitive(int index, PFDPrimitive p) {
        p.setModel(model);
        p.setLayer(this);
        // The same index is used in both lists, which puts p at the same position in the layer
        // order and the layout order.
        this.list.add(index, p);
        this.layoutOrderedList.add(index, p);
    }

    /**
     * Removes the given primitive from this layer
     * 
     * @param p
     *            Primitive to be removed from this layer
     * @return True iff the primitive was successfully removed
     */
    public boolean removePrimitive(PFDPrimitive p) {
        p.setModel(null);
        p.setLayer(null);
        this.layoutOrderedList.remove(p);

        return this.list.remove(p);
    }

    /**
     * Removes the primitive from this layer at the given index
     * 
     * @param index
     *            The index of the primitive to remove from this layer
     * @return Primitive which at the given index that was removed from this
     *         layer
     */
    public PFDPrimitive removePrimitive(int index) {
        // The index refers to the layer order. The primitive is then removed from the layout list
        // by identity, wherever it sits there.
        PFDPrimitive p = (PFDPrimitive)this.list.remove(index);
        this.layoutOrderedList.remove(p);
        p.setModel(null);
        p.setLayer(null);

        return p;
    }

    /**
     * Removes all primitives from this layer
     */
    public void removeAllPrimitives() {
        // Unlike removePrimitive, this does not clear the primitives' model and layer references.
        this.list.removeAllElements();
        this.layoutOrderedList.removeAllElements();
    }

    /**
     * Gets the primitive at the given index in this layer
     * 
     * @param index
     *            The index of the primitive to a specified primitive in the
     *            list
     * @return The primitive at the given index in this layer
     */
    public PFDPrimitive getPrimitive(int index) {
        return (PFDPrimitive)this.list.get(index);
    }

    /**
     * Gets the primitive in by order of layout
     * 
     * @param index
     *            The index of the desired node in this layout order
     * @return The requested primitive
     */
    public PFDPrimitive getOrderedPrimitive(int index) {
        return (PFDPrimitive)this.layoutOrderedList.get(index);
    }

    /**
     * Sets the primitive at the given index in this layer. This replaces an
     * existing primitive with the given primitive. Calling this method with a
     * non-valid index will cause an exception to be thrown.
     * <p>
     * <strong>Caution:</strong> The previous primitive at the given index can
     * become lost in memory if not appropriately managed. Be very careful when
     * calling this method.
     * </p>
     * 
     * @param index
     *            The index in which to replace the node at
     * @param p
     *            The replacement primitive to put at the given index
     * @return The previous primitive at index
     */
    public PFDPrimitive setPrimitive(int index, PFDPrimitive p) {
        // The replaced primitive loses its model and layer, and p gets them. In the layout list,
        // p takes the old primitive's slot.
        PFDPrimitive rv = (PFDPrimitive)this.list.set(index, p);

        if (rv != null) {
            int idx = this.layoutOrderedList.indexOf(rv);
            this.layoutOrderedList.set(idx, p);
            rv.setModel(null);
            rv.setLayer(null);
        }
        p.setModel(model);
        p.setLayer(this);

        return rv;
    }

    /**
     * Gets the index of the given primitive in this layer
     * 
     * @param p
     *            The primitive to get the index of
     * @return The index of the given primitive in this layer
     */
    public int indexOfPrimitive(PFDPrimitive p) {
        return this.list.indexOf(p);
    }

    // ==========================================
    // BEGIN OTHER METHODS
    // ==========================================

    /**
     * Brings a list of primitives to the front of the layer within their
     * existing relative order
     * 
     * @param primitives
     *            List of primitives to bring to the front
     */
    public void bringToFront(Enumeration primitives) {
        // Each element found is moved to the end in turn, so elements later in the enumeration end
        // up frontmost. Elements not in this layer are skipped.
        while (primitives.hasMoreElements()) {
            PFDPrimitive p = (PFDPrimitive)primitives.nextElement();

            // Only the layer order changes; layoutOrderedList is left untouched.
            if (list.contains(p)) {
                list.remove(p);
                list.add(p);
            }
        }
    }

    /**
     * Brings a primitive to the front of the layer
     * 
     * @param p
     *            The primitive to bring to the front of the layer
     */
    public void bringToFront(PFDPrimitive p) {
        // Unlike the Enumeration overload, this one honours the useBringToFrontMethod flag.
        if (useBringToFrontMethod && list.contains(p)) {
            list.remove(p);
            list.add(p);
        }
    }

    // set this to false if bringToFront() should never perform any action
    private boolean useBringToFrontMethod = true;

    /**
     * Set whether or not the default {@link #bringToFront(PFDPrimitive)} method
     * can ever perform any action on this layer
     * 
     * @param b
     *            If bringToFront() for this layer can perform its function
     */
    public void setBringToFront(boolean b) {
        useBringToFrontMethod = b;
    }

    /**
     * Returns whether the default {@link #bringToFront(PFDPrimitive)} method
     * can ever perform any action for this layer.
     * 
     * @return Whether the default bringToFront() can do anything
     */
    public boolean getBringToFront() {
        return useBringToFrontMethod;
    }

    /**
     * Sends a list of primitives to the back of the layer, preserving their
     * relative order within the list of all primitives.
     * 
     * @param primitives
     *            List of primitives to send to the back
     */
    public void sendToBack(Enumeration primitives) {
        // Each element is inserted after the ones already sent, so the enumeration's order is kept
        // at the back. For example, sending [a,b] gives [a,b,...].
        int insert = 0;
        while (primitives.hasMoreElements()) {
            PFDPrimitive p = (PFDPrimitive)primitives.nextElement();

            int idx = list.indexOf(p);
            if (idx >= 0) {
                list.remove(idx);
                if (idx < insert) {
                    insert--;
                }
                list.add(insert++, p);
            }
        }
    }

    /**
     * Sends the given primitive to the back of the list of all primitives
     * 
     * @param p
     *            The primitive to send to the back
     */
    public void sendToBack(PFDPrimitive p) {
        // This does not check useBringToFrontMethod, so disabling bring-to-front does not disable
        // send-to-back.
        if (list.contains(p)) {
            list.remove(p);
            list.add(0, p);
        }
    }
}
