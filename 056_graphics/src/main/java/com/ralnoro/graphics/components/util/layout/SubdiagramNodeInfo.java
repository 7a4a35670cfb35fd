/*
 * Node info for a subdiagram node that owns its own SubdiagramLayeredLayoutStrategy. The strategy
 * is built with its spacing, grid, algorithm and flow settings copied from the parent layout and
 * shares the parent's model; the public methods forward to it. arrange fills childInfo, layersize
 * and colsize, and its dummy-node step fills externalDummys, which the extract methods then read.
 * With a null parent layout no strategy exists, so the forwarding methods do nothing and the
 * extract methods return null.
 */
package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.interfaces.SubdiagramNodeLayoutInterface;

import java.util.Hashtable;
import java.util.Vector;

public class SubdiagramNodeInfo extends NodeInfo {

    Vector childInfo;
    SubdiagramLayeredLayoutStrategy layout;
    /**
     * Maps each boundary-crossing link to its chain of dummy node infos; it is filled during the
     * strategy's arrange.
     */
    Hashtable externalDummys = new Hashtable();
    SubdiagramNodeLayoutInterface subdiagram;

    public SubdiagramNodeInfo(SubdiagramNodeLayoutInterface n, int aid, LayeredLayoutStrategy parentLayout) {
        super(n, aid);
        // The strategy reads the children and links through this field when arranging.
        subdiagram = n;
        initLayout(parentLayout);
    }

    private void initLayout(LayeredLayoutStrategy parentLayout) {
        if (parentLayout == null) {
            return;
        }
        layout = new SubdiagramLayeredLayoutStrategy(this);
        // The model is shared with the parent, so dummy nodes the child layout creates come from
        // the parent's model.
        layout.setModel(parentLayout.model);
        layout.setBetweenLayerSpace(parentLayout.getBetweenLayerSpace());
        layout.setCycleRemovalAlgorithm(parentLayout.getCycleRemovalAlgorithm());
        layout.setFlowDirection(parentLayout.getFlowDirection());
        layout.setGridHeight(parentLayout.getGridHeight());
        layout.setGridWidth(parentLayout.getGridWidth());
        layout.setColumnGridSpace(parentLayout.getColumnGridSpace());
        layout.setLayerGridSpace(parentLayout.getLayerGridSpace());
        layout.setInitializationAlgorithm(parentLayout.getInitializationAlgorithm());
        layout.setLayeringOption(parentLayout.getLayeringOption());
        layout.setLayerSize(parentLayout.getLayerSize());
        layout.setMaxIterations(parentLayout.getMaxIterations());
        layout.setNodePositionForced(parentLayout.isNodePositionForced());
        layout.setNodePositionHonored(parentLayout.isNodePositionHonored());
        layout.setOrthogonalLinks(parentLayout.isOrthogonalLinks());
        layout.setReferenceNodeSize(parentLayout.getReferenceNodeWidth(), parentLayout.getReferenceNodeHeight());
        layout.setWithinLayerSpace(parentLayout.getWithinLayerSpace());
    }

    public void arrange() {
        if (layout != null) {
            layout.arrange();
        }
    }

    public void assignCoords() {
        if (layout != null) {
            layout.assignCoords();
        }
    }

    public void reassignLayers() {
        if (layout != null) {
            // Passes this node's own layer and column, so they should be set before this call.
            layout.reassignLayers(layer, col);
        }
    }

    public Vector extractDummyLinks() {
        if (layout != null) {
            return layout.extractSubdiagramExternalDummyLinks(this);
        }
        return null;
    }

    public Vector extractChildInfo() {
        if (layout != null) {
            return layout.extractNodeInfo();
        }
        return null;
    }

    public void resetLinkBreakpoins() {
        if (layout != null) {
            layout.resetLinkBreakpoints();
        }
    }
}
