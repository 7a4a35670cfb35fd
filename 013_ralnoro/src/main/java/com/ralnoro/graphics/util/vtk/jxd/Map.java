package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.vtk.AMap;
import com.ralnoro.graphics.util.vtk.MissingValueException;

/**
 *  JXD implementation of <code>AMap</code>.
 */
public class Map extends AMap {

    /**
     *
     * Constructor for objects of class Map.
     *
     */
    public Map() {
        // The map renders through an internal IndexedFaceSet.
        super(new Transform(), new IndexedFaceSet());
        // The face set's transform feeds this element's transform.
        transform.connectFrom(((IndexedFaceSet) ifs).transform);
    }

    /**
     *  Renders this <code>AMap</code>.
     *
     * @param  buildAction  an <code>ABuildAction</code>
     */
    public void render(ABuildAction buildAction) throws MissingValueException {
        // Rendering is delegated entirely to the face set.
        ifs.build(buildAction);
    }


    /**
     * Computes this composite element's bounding box.
     */
    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) {

        // Save state of the network bounding box.
        BoundingBox onBox = bBoxAction.getNetworkBoundingBox();
        // A copy is taken because onBox is the live network box and is emptied next.
        BoundingBox nBox = new BoundingBox(onBox);
        // Emptied so the face set's computation yields only its own extent.
        onBox.makeEmpty();

        // Calculate box into old network box.
        ifs.computeBoundingBox(bBoxAction);

        // Now update the local element bounding box with the new network box.
        BoundingBox ebox = bBoxAction.getElementBoundingBox();
        BoundingBox nbox = bBoxAction.getNetworkBoundingBox();
        // After the face set runs, the network box holds just the map's extent, which is added to
        // the element box.
        ebox.union(nbox);

        // Restore the saved network bounding box
        nbox.makeEmpty();
        // Puts back the network box saved before this call, undoing the face set's changes.
        nbox.union(nBox);

    }
}
