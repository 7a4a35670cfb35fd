package com.ralnoro.graphics.components.pfd;

/**
 * An ordered list of diagram primitives (a model, a layer, a group, a selection).
 */
public interface PFDListInterface {
    public int getNumPrimitives();

    public boolean hasNoPrimitives();

    public boolean containsPrimitive(PFDPrimitive p);

    public boolean addPrimitive(PFDPrimitive p);

    public void addPrimitive(int index, PFDPrimitive p);

    public boolean removePrimitive(PFDPrimitive p);

    /**
     * Add and remove each come in two forms: by object returning a boolean, and by index returning
     * nothing or the primitive.
     */
    public PFDPrimitive removePrimitive(int index);

    public void removeAllPrimitives();

    public PFDPrimitive getPrimitive(int index);

    public PFDPrimitive setPrimitive(int index, PFDPrimitive p);

    public int indexOfPrimitive(PFDPrimitive p);
}
