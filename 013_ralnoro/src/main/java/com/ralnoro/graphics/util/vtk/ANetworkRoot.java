package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;

import java.util.Vector;

/**
 * The abstract parent for scene graph roots. A scene graph root holds the
 * uppermost elements of a scene graph. Its primary purpose is to serve as
 * the nexus for the underlying vtk actor and the scene graph.
 */
public abstract class ANetworkRoot
{
    /**
     * Holds the top-level elements in insertion order. Duplicates are allowed, and the Vector is
     * synchronized per call.
     */
    Vector elements = new Vector ();

    /**
     * Adds an element to the scene graph root.
     *
     * @param anElement The element to add.
     */
    public void addElement(Element anElement)
    {

        elements.addElement(anElement);
    }

    /**
     * Removes an element from the scene graph root.
     * @param anElement The element to remove.
     */
    public void removeElement(Element anElement)
    {

        // Removes only the first occurrence. Removing an element that is not present does nothing.
        elements.removeElement(anElement);
    }

    /**
     * Removes all elements from the scene graph root.
     *
     */
    public void removeAllElements()
    {

        elements.removeAllElements();
    }

    /**
     * Returns the number of elements in the scene graph root.
     * @return The number of elements.
     */
    public int getElementCount()
    {

        return elements.size();
    }

    /**
     * Insert an element at a specific location in the scene graph root.
     * @param anElement The element to insert.
     * @param index The location to insert the element at.
     */
    public void insertElementAt(Element anElement, int index)
    {

        // Throws ArrayIndexOutOfBoundsException when index is outside 0..size.
        elements.insertElementAt(anElement, index);
    }

    /**
     * Get an element from the scene graph root.
     * @param i The index of the element.
     * @return The Element at i.
     */
    public Element getElement(int i)
    {

        // Throws ArrayIndexOutOfBoundsException for an index that is out of range.
        return ((Element) elements.elementAt(i));
    }

    /**
     * Constructs a vtk actor for this scene graph root.
     *
     */
    public abstract void build();

    /**
     * Returns a valid BoundingBox for this scene graph root.
     * @return The bounding box of the vtk actor.
     */
    public abstract BoundingBox computeBoundingBox();

    /**
     * Configure a perspective view given a bounding box, view angle and clip
     * distances.
     *
     * @param bb The bounding box.
     * @param viewAngle The view angle.
     * @param nearClip The near clip distance.
     * @param farClip The far clip distance.
     * @return The center of the bounding box in camera view
     * coordinates.
     */
    public abstract double setPerspectiveView(BoundingBox bb, double viewAngle,
        double nearClip, double farClip);

    /**
     * Configure a oblique view given a bounding box, view angle and clip
     * distances.
     *
     * @param bb The bounding box.
     * @param obliqueAngle The oblique angle.
     * @param nearClip The near clip distance.
     * @param farClip The far clip distance.
     * @return The center of the bounding box in camera view
     * coordinates.
     */
    public abstract double setObliqueView(BoundingBox bb, double obliqueAngle,
        double nearClip, double farClip);
}
