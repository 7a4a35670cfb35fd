/*
 * Drives scene elements once per value index. build and computeBoundingBox loop over the value
 * count fixed at init, and for each index they wrap a subclass hook, render or getBoundingBox,
 * between pushing and popping the element's transform. A MissingValueException drops only that
 * index, not the whole loop. After the loop a reset action is applied to the element once.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;

/**
    Root class for vtk elements, the visible things in vtk scene graphs.

    Each element has a transform that is pushed and applied for every value
    index when calling build() or computeBoundingBox().
*/
public abstract class Element extends PropertyContainer {

    public final BooleanProperty selectEnabled = new BooleanProperty(this, true);
    public final BooleanProperty selectDetailEnabled = new BooleanProperty(this, true);

    public final ATransform transform;


    /**
     * Detail selection starts off while plain selection is on. A valueCount of -1 means no count
     * yet, which build and computeBoundingBox treat as a single pass.
     */
    protected Element(ATransform aTransform) {
        selectEnabled.setValue(true);
        selectDetailEnabled.setValue(false);
        valueCount = -1;
        transform = aTransform;
        transform.setOwner(this);
    }



    public void init(AInitAction initAction) {
        // Asks for a constant value count before the container initializes, then records the count
        // the action ends up with.
        initAction.setConstantValueCount();

        super.init(initAction);
        setValueCount(initAction.getValueCount());
    }


    private int valueCount;

    protected void setValueCount(int aValueCount) {
        valueCount = aValueCount;
    }

    protected int getValueCount() {
        return valueCount;
    }

    public void build (ABuildAction buildAction) {
        int n = getValueCount();

        // -1 is the unset value from the constructor; a single pass at index 0 still lets an
        // element that has no count render once.
        if (n==-1) {
            n = 1;
        }

        for(int i=0; i<n; ++i) {
            buildAction.setValueIndex(i);
            buildOne(buildAction);
        }
        buildAction.getResetAction().apply(this);
    }


    /*
    * Applies the transform and then resets the element's network for the given action.
    */
    protected void resetNetwork(Action action) {
        // Uses the same push-and-apply bracket as buildOne, but applies the reset action in place
        // of render.
        try {
            action.pushName(this);
            transform.push(action);
            transform.apply(action);
            AResetAction resetAction = action.getResetAction();
            resetAction.apply(this);
        } catch (MissingValueException e) {
            return;
        } finally {
            transform.pop(action);
            action.popName(this);
        }
    }


    protected void buildOne(ABuildAction buildAction) {
        // The finally block pops the transform and then the name, reversing the push order, and it
        // runs even when a missing value ends this index early.
        try {
            buildAction.pushName(this);
            transform.push(buildAction);
            transform.apply(buildAction);
            render(buildAction);
        } catch (MissingValueException e) {
            return;
        } finally {
            transform.pop(buildAction);
            buildAction.popName(this);
        }
    }


    protected abstract void render(ABuildAction buildAction) throws MissingValueException;

    public void computeBoundingBox(AComputeBoundingBoxAction bBoxAction)
    {
        int n = getValueCount();

        if (n == -1) {
            n = 1;
        }

        for(int i=0; i<n; ++i) {
            bBoxAction.setValueIndex(i);
            computeBoundingBoxOne(bBoxAction);
        }
        bBoxAction.getResetAction().apply(this);
    }

    public void computeBoundingBoxOne(AComputeBoundingBoxAction bBoxAction)
    {
        // Unlike buildOne, no name is pushed here.
        try {
            transform.push(bBoxAction);

            transform.apply(bBoxAction);

            // Copies the current transform into the action's matrix so the element box, which
            // getBoundingBox leaves in local coordinates, can be moved into the global system.
            transform.getMatrix(bBoxAction, bBoxAction.matrix);
            getBoundingBox(bBoxAction);

            // We now append the bbox for this node to the cumulative bbox
            // from our parent. We do the transform to global system here.
            BoundingBox ebox = bBoxAction.getElementBoundingBox();
            BoundingBox nbox = bBoxAction.getNetworkBoundingBox();
            ebox.transform(bBoxAction.matrix);
            nbox.union(ebox);
            // Empties the element box so the next index starts from nothing instead of adding onto
            // this box.
            ebox.makeEmpty();

        } catch (MissingValueException e) {
            return;
        } finally {
            transform.pop(bBoxAction);
        }
    }

    protected abstract void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
        throws MissingValueException;


    public void setUserData(Object aUserData) {
        userData = aUserData;
    }

    public Object getUserData() {
        return userData;
    }

    private Object userData;


    public SelectEntry buildSelectEntry(int valueIndex) {
        SelectEntry se = new SelectEntry();
        se.setElement(this);
        se.setValueIndex(valueIndex);
        return se;
    }

    protected boolean canHaveSelectDetails() {
        return true;
    }

    /**
     * By default no raw pick yields a detail.
     */
    protected SelectDetail getSelectDetail(Object rawSelectDetail, int idx) {
        return null;
    }

}
