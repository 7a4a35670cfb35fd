package com.ralnoro.graphics.components.util.layout;

/**
 * A special extension of NodeInfo that carries a reference to another
 * existing NodeInfo object along with the edges associated with it.
 */
class PlaceHolder extends NodeInfo {

  NodeInfo ni;

  PlaceHolder(NodeInfo n) {
    super(n.node);
    inEdges = n.inEdges;
    outEdges = n.outEdges;
    ni = n; 
  }
}
