/*
 * Extra layout cell of a multi-cell node, placed at its parent's layer and column plus offsets.
 */
package com.ralnoro.graphics.components.util.layout;

public class NodeInfoExtension extends NodeInfo {

    NodeInfo parent;
    
    /**
     * The parent's setLayer, setColumn and getChild use these offsets.
     */
    int colOffset = 0;
    int layerOffset = 0;
    
    public NodeInfoExtension(NodeInfo ni, int n) {
        super(ni.node, n );
        
        this.parent = ni;
    }
    
}
