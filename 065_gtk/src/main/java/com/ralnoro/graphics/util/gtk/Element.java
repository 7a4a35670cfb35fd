/*
 * Abstract drawable element that works once per value index of its data. init records the value
 * count, and build and computeBoundingBox then loop over the indices, wrapping each pass in the
 * element's transform. Subclasses supply render and getBoundingBox. A MissingValueException at one
 * index is caught, so the remaining indices are still processed. Each transform push and pushName
 * is undone in a finally block, so the action's stacks stay balanced even when a pass fails. The
 * element also holds arbitrary user data and can turn Probe user data into a link and label text.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;

public abstract class Element
    extends PropertyContainer {
    /**
     * Selection starts enabled and detail selection disabled. The element takes ownership of the
     * transform it is given.
     */
    protected Element(ATransform aTransform) {
        selectEnabled.setValue(true);
        selectDetailEnabled.setValue(false);
        // -1 marks the count as unknown until init runs; build and computeBoundingBox treat it as
        // a single pass at index 0.
        valueCount = -1;
        transform = aTransform;
        transform.setOwner(this);
    }

    public void init(AInitAction initAction) {
        // The action is switched to a constant value count before the properties initialize, and
        // the count it reaches afterwards becomes this element's count.
        initAction.setConstantValueCount();
        super.init(initAction);
        setValueCount(initAction.getValueCount());
    }

    protected void setValueCount(int aValueCount) {
        valueCount = aValueCount;
    }

    protected int getValueCount() {
        return valueCount;
    }

    public void build(ABuildAction buildAction) {
        int n = getValueCount();
        if (n == -1) {
            n = 1;
        }
        // With n of 0 the loop body never runs, so nothing is rendered; with n of 3, buildOne runs
        // for indices 0, 1 and 2.
        for (int i = 0; i < n; ++i) {
            buildAction.setValueIndex(i);
            buildOne(buildAction);
        }
        
    }

    /**
     * Unlike build, this does not loop over value indices: it resets once, and skips entirely when
     * the count is 0.
     */
    protected void resetNetwork(AResetAction action) {
        if (getValueCount() == 0) {
            return;
        }
        // Identity transforms are skipped entirely, with no push, apply or pop.
        boolean isIdentity = false;
        try {
            action.pushName(this);
            isIdentity = transform.isIdentity();
            if ( ! isIdentity) {
                transform.push(action);
                transform.apply(action);
            }
            reset(action);
        }
        catch (MissingValueException e) {
            // catch the missing value but continue with rest of series

        }
        finally {
            // The pop mirrors the earlier push, while popName runs in every case.
            if ( ! isIdentity) {
                transform.pop(action);
            }
            action.popName(this);
        }
    }

    /**
     * Renders one value index, using the same push, apply and pop pattern as resetNetwork.
     */
    protected void buildOne(ABuildAction action) {
        boolean isIdentity = false;
        try {
            action.pushName(this);
            isIdentity = transform.isIdentity();
            if ( ! isIdentity) {
                transform.push(action);
                transform.apply(action);
            }
            render(action);
        }
        catch (MissingValueException e) {
            // catch the missing value but continue with rest of series

        }
        finally {
            if ( ! isIdentity) {
                transform.pop(action);
            }
            action.popName(this);
        }
    }

    protected abstract void render(ABuildAction action)
        throws MissingValueException;

    public void computeBoundingBox(AComputeBoundingBoxAction bBoxAction) {
        int n = getValueCount();
        if (n == -1) {
            n = 1;
        }
        for (int i = 0; i < n; ++i) {
            bBoxAction.setValueIndex(i);
            computeBoundingBoxOne(bBoxAction);
        }
    }

    public void computeBoundingBoxOne(AComputeBoundingBoxAction bBoxAction) {
        try {
            // The transform is pushed here even when it is the identity, because its matrix is
            // needed to map the element's box.
            transform.push(bBoxAction);
            transform.apply(bBoxAction);
            transform.getMatrix(bBoxAction, bBoxAction.matrix);
            getBoundingBox(bBoxAction);
            BoundingBox ebox = bBoxAction.getElementBoundingBox();
            BoundingBox nbox = bBoxAction.getNetworkBoundingBox();
            // The element box is computed in local coordinates, mapped by the transform matrix and
            // merged into the network box. It is then emptied so that the next index starts from
            // nothing.
            ebox.transform(bBoxAction.matrix);
            nbox.union(ebox);
            ebox.makeEmpty();
        }
        catch (MissingValueException e) {
            // catch the missing value but continue with rest of series

        }
        finally {
            transform.pop(bBoxAction);
        }
    }

    protected abstract void getBoundingBox(AComputeBoundingBoxAction action)
        throws MissingValueException;

    public final BooleanProperty selectEnabled = new BooleanProperty(this, true);
    public final BooleanProperty selectDetailEnabled = new BooleanProperty(this, true);

    public final ATransform transform;

    private int valueCount;

    public void setUserData(Object o) {
        userData = o;
    }

    public Object getUserData() {
        return userData;
    }

    public SelectEntry buildSelectEntry(int valueIndex) {
        SelectEntry se = null;
        se = new SelectEntry();
        se.setElement(this);
        se.setValueIndex(valueIndex);
        return se;
    }

    /**
     * The base class gives no select detail; subclasses may override this.
     */
    protected SelectDetail getSelectDetail(Object rawDetail, int startIndex) {
        return null;
    }
    
    // overridden by subclasses that return false to
    // disable select details
    protected boolean canHaveSelectDetails() {
        return true;
    }

    protected String [] userDataToString(int valueIndex) {
        String [] str = null;
        // Only Probe user data yields text; any other user data gives null.
        if ( !(userData instanceof Probe) ) {
            return null;
        }
        Probe probe = (Probe)userData;
        String [] allLabels = probe.getLabels();
        String [] allValues = probe.getValues(valueIndex);
        StringBuffer sb = new StringBuffer();
        String str0 = null;
        for ( int j = 0; j < allLabels.length; ++j) {
            // Labels containing "_URL_" are left out of the listing. The last non-empty value
            // among them becomes the link in str[0].
            if ( allLabels[j].indexOf("_URL_") >= 0) {
                if ( allValues[j] != null && allValues[j].length() > 0 ) {
                    str0 = allValues[j];
                }
            } else {
                sb = sb.append(allLabels[j] + " = " + allValues[j] + " \n");
            }
        }
        str = new String[2];
        str[0] = str0; // URL
        // The joined label pairs are used only when a link was found; otherwise the probe's own
        // string for this index is used.
        str[1] = (str0 != null) ? sb.toString() : probe.getString(valueIndex);
        if (str[1].lastIndexOf("\n") > 0) { // strip out last newline char 
            // This cuts off the final newline and the character before it, which for joined pairs
            // is the trailing space. For example, "a = 1 \n" has its last newline at index 6, and
            // substring(0, 5) gives "a = 1".
            str[1] = str[1].substring(0, str[1].lastIndexOf("\n")-1);
        }
        return str;
    }
    
    private Object userData;
}
