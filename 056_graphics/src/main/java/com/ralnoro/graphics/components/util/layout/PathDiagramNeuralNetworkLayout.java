package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.components.pfd.PFDPathDiagramCurvedLink;
import com.ralnoro.graphics.components.pfd.PFDPathDiagramModel;
import com.ralnoro.graphics.components.pfd.PFDPathDiagramNode;
import com.ralnoro.graphics.components.pfd.PFDPathDiagramSelfLink;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLinkDiagramLayoutInterface;
import com.ralnoro.graphics.interfaces.PathDiagramLinkLayoutInterface;
import com.ralnoro.graphics.interfaces.PathDiagramNodeLayoutInterface;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

/**
 * Layered layout for neural network path diagrams.
 *
 * Primary links between non-P3 nodes are laid out by the layered strategy. P3 nodes are then placed next to the
 * node they link to, and bidirected or secondary links are drawn as curved links.
 */
public class PathDiagramNeuralNetworkLayout extends LayeredLayoutStrategy {

  private Vector<PathDiagramLinkLayoutInterface> subsetLinks = null;
  private Vector<NodeLayoutInterface> subsetNodes = null;
  private PFDPathDiagramModel subsetModel = null;

  private Vector<PathDiagramLinkLayoutInterface> curvedLinks = null;
  private Vector<PathDiagramLinkLayoutInterface> selfLinks = null;
  private Vector<PathDiagramLinkLayoutInterface> p1p3Links = null;
  private Vector<PathDiagramLinkLayoutInterface> p2p3Links = null;
  private Vector<PathDiagramLinkLayoutInterface> nonP1Links = null;
  private Vector<PathDiagramNodeLayoutInterface> p3DirectNodes = null;
  private Vector<PathDiagramNodeLayoutInterface> p3Nodes = null;
  // gap between a P3 node and the node it links to, before grid scaling
  private static final int ERROR_LINK_LENGTH = 30;
  private double gridScaleFactor = 1.0;
  private boolean keepNodeOrder = true;
  private boolean keepAspectRatio = true;
  private Dimension graphSize;
  // how much extra space in horizontal direction in a grid
  private double horzGridPadding = 0.0;
  // how much extra space in vertical direction in a grid
  private double vertGridPadding = 0.0;
  private boolean initializing = true;
  NodeLinkDiagramLayoutInterface rawModel;
  
  /**
   * Default constructor
   */
  public PathDiagramNeuralNetworkLayout() {
    super();
  }

  /**
   * Sets the factor applied to the grid spacing and link lengths.
   * @param fac
   */
  public void setGridScaleFactor(double fac) {
    gridScaleFactor = fac;
  }
  
  public void setKeepNodeOrder(boolean keepOrder) {
    keepNodeOrder = keepOrder;
  }
  
  public boolean isKeepNodeOrder() {
    return keepNodeOrder;
  }
  
  public void setKeepAspectRatio(boolean keepRatio) {
    keepAspectRatio = keepRatio;
  }
  
  public boolean isKeepAspectRatio() {
    return keepAspectRatio;
  }
  
  /**
   * Sets the size of the graph display. It's used to guide how to arrange the grid to fit the screen or not.
   * @param width
   * @param height
   */
  public void setGraphSize(int width, int height) {
    graphSize = new Dimension(width, height);
  }

  /**
   * Arranges the laying out of the model.
   */
  public boolean arrange() {

    if (model == null) {
      return false;
    }

    // The layered pass has to run first: the P3 placements below read the final positions of their
    // target nodes.
    super.arrange();

    // Handle nodes connected to P3 nodes

    // switching the node associated with the from link with the
    // toLink but keeping the link in it's original direction
    for (int i = 0; i < p2p3Links.size(); i++) {

      PathDiagramLinkLayoutInterface link = p2p3Links.elementAt(i);

      PathDiagramNodeLayoutInterface fromNode = (PathDiagramNodeLayoutInterface)link.getFromNode();
      PathDiagramNodeLayoutInterface toNode = (PathDiagramNodeLayoutInterface)link.getToNode();
      
      PFDPathDiagramNode tn = (PFDPathDiagramNode)toNode;
      // Spot 4 is used as the anchor on the target's right. The from node's center is pushed right
      // by the scaled gap plus half its width, so its left edge lands the gap away. For example,
      // with a scale of 2 and a width of 40 the center is 60 + 20 = 80 to the right.
      java.awt.Point toRight = tn.getDrawable().getSpotLocation(4, null);
      
      // Try and place it off to the right of the alreadying laid out
      // toNode
      java.awt.Point fromCenter =
              new java.awt.Point((toRight.x + (int) (ERROR_LINK_LENGTH * gridScaleFactor) + fromNode.getWidth() / 2),
                      toRight.y);

      fromNode.setCenterLocation(fromCenter);

    }

    // p1 - p3 nodes are placed below their target node
    for (int i = 0; i < p1p3Links.size(); i++) {

      PathDiagramLinkLayoutInterface link = p1p3Links.elementAt(i);

      PathDiagramNodeLayoutInterface fromNode = (PathDiagramNodeLayoutInterface)link.getFromNode();
      PathDiagramNodeLayoutInterface toNode = (PathDiagramNodeLayoutInterface)link.getToNode();

      PFDPathDiagramNode tn = (PFDPathDiagramNode)toNode;
      // Spot 6 is the anchor here; the center goes below it by the scaled gap plus half the node
      // height.
      java.awt.Point toCenter = tn.getDrawable().getSpotLocation(6, null);
      
      // Place it below the center
      // of the already laid out toNode
      java.awt.Point fromCenter =
              new java.awt.Point(toCenter.x, (toCenter.y)
                      + (int) (ERROR_LINK_LENGTH * gridScaleFactor) + fromNode.getHeight()
                      / 2);

      fromNode.setCenterLocation(fromCenter);

    }
    
    for (int i = 0; i < selfLinks.size(); i++ ) {

      PFDPathDiagramSelfLink pdsl = (PFDPathDiagramSelfLink)selfLinks.elementAt(i);

      PathDiagramNodeLayoutInterface fromNode = (PathDiagramNodeLayoutInterface)pdsl.getFromNode();

      // Self links on P3 nodes attached directly to a P1 node use spot 6 instead of spot 2, so the
      // loop keeps clear of the link drawn to the P1 node.
      int loc = 2;
      if (p3DirectNodes.contains(fromNode)) {
        loc = 6;
      }
      pdsl.setRelativeLocation(loc, true);

    }
    
    // find the x coordinate of the leftmost node center
    
    Vector allNodes = rawModel.getAllNodes();
    double minX = Double.MAX_VALUE;
    for ( int i = 0; i < allNodes.size(); i++ ) {
      
      PFDPathDiagramNode node = (PFDPathDiagramNode)allNodes.elementAt(i);
      minX = Math.min(minX, node.getCenterLocation().getX());
      
    }
    
    for (int i = 0; i < curvedLinks.size(); i++) {

      PathDiagramLinkLayoutInterface link = curvedLinks.elementAt(i);
      PathDiagramNodeLayoutInterface fromNode = (PathDiagramNodeLayoutInterface)link.getFromNode();
      PathDiagramNodeLayoutInterface toNode = (PathDiagramNodeLayoutInterface)link.getToNode();

      PFDPathDiagramCurvedLink pdcl = null;
      if (link instanceof PFDPathDiagramCurvedLink) {
        pdcl = (PFDPathDiagramCurvedLink)link;
      }

      if (pdcl != null) {

        java.awt.Point fp = fromNode.getCenterLocation();
        java.awt.Point tp = toNode.getCenterLocation();
        
        // both nodes in the leftmost column: bend the curve to the left
        if ( (fp.x == tp.x) && (fp.x == minX) ) {
          double multiplier = ( (double)Math.abs(fp.y - tp.y) / (2 * fromNode.getWidth()) );
          int offset = (int)(fromNode.getWidth() * multiplier);
          pdcl.setControlPoint(new java.awt.Point(fp.x - offset, (fp.y + tp.y) / 2));
        }
        else {
          computeLinkControlPoint(pdcl, fromNode, toNode);
        }

      }
    }

    return true;

  }

  /**
   * Sets the model being laid out.
   * 
   * @param nodeLinkModel The model being set.
   */
  public void setModel(NodeLinkDiagramLayoutInterface nodeLinkModel) {
    super.setModel(nodeLinkModel);

    doSetupModel();
    initializing = false;
    rawModel = nodeLinkModel;
  }
  
  /**
   * Splits the links into buckets on the first call only; setModel clears the initializing flag
   * after this runs, so later calls from the superclass just fall through. Links with a priority
   * other than 1 or 2 are removed from the model itself, not only skipped.
   */
  void doSetupModel() {

    super.doSetupModel();

    if (!initializing) {
      return;
    }

    subsetLinks = new Vector<PathDiagramLinkLayoutInterface>();
    subsetNodes = new Vector<NodeLayoutInterface>();
    p3DirectNodes = new Vector<PathDiagramNodeLayoutInterface>();
    p3Nodes = new Vector<PathDiagramNodeLayoutInterface>();
    curvedLinks = new Vector<PathDiagramLinkLayoutInterface>();
    selfLinks = new Vector<PathDiagramLinkLayoutInterface>();
    p1p3Links = new Vector<PathDiagramLinkLayoutInterface>();
    p2p3Links = new Vector<PathDiagramLinkLayoutInterface>();
    nonP1Links = new Vector<PathDiagramLinkLayoutInterface>();

    Vector allLinks = model.getAllLinks();

    for (int i = 0; i < allLinks.size(); i++) {

      PathDiagramLinkLayoutInterface pdli = (PathDiagramLinkLayoutInterface)allLinks.get(i);

      PathDiagramNodeLayoutInterface toNode = (PathDiagramNodeLayoutInterface)pdli.getToNode();
      PathDiagramNodeLayoutInterface fromNode = (PathDiagramNodeLayoutInterface)pdli.getFromNode();
      
      // We only handle Primary and Secondary,
      // remove the rest
      if ( (pdli.getLinkPriority() != 1)
              && (pdli.getLinkPriority() != 2) ) {
        model.removeLink(pdli);
      }
      // self links
      else if (fromNode == toNode) {
        selfLinks.add(pdli);
        ((PFDPathDiagramSelfLink)pdli).setGridScaleFactor(gridScaleFactor);
      }
      else if ( (pdli.getLinkDirection() == 3) || (pdli.getLinkPriority() != 1) ) {
        curvedLinks.add(pdli);
      }
      else if (fromNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_3) {
        // P3 nodes linked directly
        // to a P1 node
        if (toNode.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_1) {
          p3DirectNodes.add(fromNode);
          p1p3Links.add(pdli);
        }
        else {
          p3Nodes.add(fromNode);
          p2p3Links.add(pdli);
        }
      }
      else {
        subsetLinks.add(pdli);
      }

    }
    
    // A node goes into the subset only if no P3 link has it as its from node; every other node,
    // including nodes with no links, is still laid out by the layered strategy.
    Vector allNodes = model.getAllNodes();
    
    for (int i = 0; i < allNodes.size(); ++i) {
      PFDPathDiagramNode node = (PFDPathDiagramNode)allNodes.elementAt(i);
      if (!p3Nodes.contains(node) && !p3DirectNodes.contains(node)) {
        subsetNodes.add(node);
      }
    }

    subsetModel = new PFDPathDiagramModel(subsetNodes, subsetLinks);

    // From here on the superclass works on the subset model. The full model stays reachable
    // through rawModel, which arrange() uses to find the leftmost column.
    super.setModel(subsetModel);
    
    // The grid is scaled once, at setup. Because of the initializing guard, a later
    // setGridScaleFactor only changes link lengths and self links, not the grid.
    setGridHeight( (int)Math.ceil(getGridHeight() * gridScaleFactor));
    setGridWidth( (int)Math.ceil(getGridWidth() * gridScaleFactor));

  }
  
  /**
   * Compute the control point of the Bezier cruve.
   * @param pdcl
   * @param fromNode
   * @param toNode
   */
  public static void computeLinkControlPoint(PFDPathDiagramCurvedLink pdcl, PathDiagramNodeLayoutInterface fromNode,
      PathDiagramNodeLayoutInterface toNode) {
    java.awt.Point fp = fromNode.getCenterLocation();
    java.awt.Point tp = toNode.getCenterLocation();
    java.awt.Point cp = new java.awt.Point();

    if (fp.y == tp.y) { // the two nodes at the same level
      cp.setLocation( (fp.x + tp.x) / 2, fp.y - 1.5 * fromNode.getWidth());
    } else if (fp.x == tp.x) { // the two nodes at the same column
      double multiplier = ( (double)Math.abs(fp.y - tp.y) / (2 * fromNode.getWidth()) );
      int offset = (int)(fromNode.getWidth() * multiplier);
      cp.setLocation(fp.x + offset, (fp.y + tp.y) / 2);
    } else {    
      // offset the control point from the midpoint by 0.7 of the node height
      cp.x = (int)((fp.x + tp.x) / 2  - (0.7) * fromNode.getHeight());
      if (fp.y < tp.y) {
        cp.y = (int)((fp.y + tp.y) / 2 - (0.7) * fromNode.getHeight());
      }
      else {
        cp.y = (int)((fp.y + tp.y) / 2 + (0.7) * fromNode.getHeight());
      }
    }
    pdcl.setControlPoint(cp); 
  }

  /**
   * Overrides the crossing reduction. Instead of minimizing crossings, each layer's nodes are
   * spread evenly by NNLayoutColumn, and the result is then shifted so that no column index is
   * negative.
   */
  void reduceUniformCrossings() {
    
    if (keepNodeOrder) {
      for (int i = 0; i < pos.length; ++i) {
        pos[i] = sortColumnByNodeOrder(pos[i]);
      }
    }
    
    // previously assigned node layout is saved in pos.
    int start, last;
    int index, i;
    int dx = 1;
    int min, max;
    int size;

    prevcross = Integer.MAX_VALUE;
    min=0;
    max=min + dx * layerWidth[0];
    leavesAssigned = false;
    wideTreeAlgo = false;

    for (start=0; layerWidth[start]==0; start++)  /* find first non-empty layer */
      ;
    // Move the chain of nodes leading to the first node
    // of the last non-empty layer to the front of their layers.
    if (revtree && newLayout) {
      for(index=numLayers-1; pos[index].size()==0; index--)
        ;
      NodeInfo ni=(NodeInfo)pos[index].elementAt(0);
      ni.col=0;
      while (ni.inEdges.size()!=0) {
        ni=(NodeInfo)ni.inEdges.elementAt(0);
        pos[ni.layer].remove(ni);
        pos[ni.layer].insertElementAt(ni,0);
        ni.col=0;
      }
    }

    for (last=numLayers-1; layerWidth[last]==0; last--)  /* find last non-empty layer */
      ;
    for (start=0; layerWidth[start]==0; start++)  /* find first non-empty layer */
      ;
    maxLayerWidth = pos[start].size();
    maxLayerWidthIndex = start;

    if (!leavesAssigned)
      assignLeafLoc();

    int maxColumn = 0;
    for (i = 0; i < numLayers; i++) {
      maxColumn = Math.max(maxColumn, pos[i].size());     
    }

    for (i = start; i < numLayers; i++) {
      size = pos[i].size();
      if (size == 0)
        continue;
      NNLayoutColumn(i, maxColumn);
      min = Math.min(min, ( (NodeInfo)pos[i].elementAt(0)).col);
      max = Math.max(max, ( (NodeInfo)pos[i].elementAt(size - 1)).col);
      if (size > maxLayerWidth) {
        maxLayerWidth = size;
        maxLayerWidthIndex = i;
      }
    }

    // Only layers from start up to, but not including, last are scanned for the smallest column.
    // Afterwards every column index is shifted by the same amount, so the smallest one becomes 0.
    minrow = ( (NodeInfo)pos[start].elementAt(0)).col;
    for (i = start + 1; i < last; i++) {
      if (layerWidth[i] == 0)
        continue;
      NodeInfo ni = (NodeInfo)pos[i].elementAt(0);
      minrow = Math.min(ni.col, minrow);
    }
    
    final int ninfoSize = ninfo.size();
    if (minrow < 0) {
      for (i = 0; i < ninfoSize; i++) {
        NodeInfo ni = (NodeInfo)ninfo.elementAt(i);
        if (ni == null) {
          continue;
        }
        ni.col -= minrow;
      }
    }
    
    // Padding is computed after the column indices are final, because it depends on the largest
    // layer and column index.
    computeGridPadding();

  }

  /**
   * createDummyNodes
   */
  protected void createDummyNodes() {
    // Dummy nodes are never created, so links that span several layers get no intermediate grid
    // slots.
    return; // no dummy nodes are created in network mode
  }

  /**
   * NNLayoutColumn
   * @param layer
   * @param maxCols
   */
  private void NNLayoutColumn(int layer, int maxCols) {

    // the nodes of a column are evenly spread out over
    // the height of the widest column, around its middle.
    int size = pos[layer].size();
    // The step between node centers comes from integer division. For example, with 7 slots in the
    // widest column and 3 nodes in this one, the step is 2.
    int inc = (int)((double)maxCols / size);

    int middleCol1 = (int)(maxCols / 2.0);
    int middleCol2 = (int)(maxCols / 2.0);

    // get the number of the "real" nodes for the scenario that there're extension nodes
    int colsize = ((NodeInfo)pos[layer].elementAt(0)).colsize;
    // Extension nodes take up colsize slots each. Dividing the size by colsize assumes every node
    // in the layer has the same colsize as the first one.
    int numRealNode = size / colsize;
    int middlePoint1 = 0, middlePoint2 = 0;
    int count = 0;
    
    // in case of an even number of "real" nodes, we need to find 2 "real" nodes that are at the center,
    // and put the other nodes in relation to them
    boolean even = ( (numRealNode % 2) == 0);

    // With an even count, the two middle real nodes straddle the center, sitting one step times
    // colsize apart. The others are placed outward from them in steps of inc.
    if (even) {
      for (int j = 0; j < size; j++) {
        if (pos[layer].elementAt(j) instanceof NodeInfoExtension) {
          continue;
        }
        count++;
        if (count == numRealNode / 2) {
          middlePoint1 = j;
          middlePoint2 = j + colsize;
          middleCol1 -= (inc * colsize + 1) / 2;
          middleCol2 = middleCol1 + inc * colsize;
          break;
        }
      }
    }
    else { // if the number of real nodes is odd
      for (int j = 0; j < size; j++) {
        if (pos[layer].elementAt(j) instanceof NodeInfoExtension) {
          continue;
        }
        count++;
        if (count == (numRealNode + 1) / 2) {
          middlePoint1 = j;
          break;
        }
      }
    }

    for (int j = 0; j < size; j++) {
      NodeInfo info = (NodeInfo)pos[layer].elementAt(j);
      boolean isExtension = info instanceof NodeInfoExtension;

      if ( isExtension ) {
        NodeInfoExtension nie = (NodeInfoExtension)info;
        // An extension node stays at a fixed offset from its parent, so the parent has to come
        // earlier in the same layer for its col to be set already.
        info.col = nie.parent.col + nie.colOffset;
      }
      else if (even) {
        if (j == middlePoint1) {
          info.col = middleCol1;
        }
        else if (j == middlePoint2) {
          info.col = middleCol2;
        }
        else if (j < middlePoint1) {
          info.col = middleCol1 - inc * (middlePoint1 - j);
        }
        else {
          info.col = middleCol2 + inc * (j - middlePoint2);
        }
      }
      else { // if odd
        if (j == middlePoint1) {
          info.col = middleCol1;
        }
        else if (j < middlePoint1) {
          info.col = middleCol1 - inc * (middlePoint1 - j);
        }
        else {
          info.col = middleCol1 + inc * (j - middlePoint1);
        }
      }
    }

  }

  /**
   * "stretch" the grid size to fit the screen/window ratio
   */
  protected void assignHorzFlowCoords(boolean right) {
    int hspace = this.gridWidth;
    int vspace = this.gridHeight;
    if (keepAspectRatio) {
      hspace += (int)horzGridPadding;
      vspace += (int)vertGridPadding; 
    }
      

    int factor, offset;
    int[] nl;
    int i;
    int xoffset = 0, yoffset = 0;

    if (right) {
      factor = 1;
      offset = 0;
    }
    else {
      factor = -1;
      offset = numLayers - 1;
    }

    int xo = this.gridWidth * xGridBorder;
    // Subtracting minrow steps brings the lowest column up to the top border.
    int yo = gridHeight * yGridBorder - minrow * vspace;

    if (!newLayout) {
      /*
       * Old behavior.
       */
      nl = new int[2 * totalNodes];
      for (i = 0; i < totalNodes; i++) {
        NodeInfo ni = (NodeInfo)allinfo.elementAt(i);
        if (ni == null)
          continue;
        if (right) {
          nl[2 * i] = xo + hspace * ni.layer;
          nl[2 * i + 1] = yo + vspace * ni.col;
        }
        else {
          nl[2 * i] = xo + hspace * (offset - (ni.layer + ni.layersize - 1));
          nl[2 * i + 1] = yo + vspace * ni.col;
        }
      }

      if (prevOrientation == orientation) {
        if (columnOffsetNode != null) {
          yoffset = Math.max(0, columnOffset % vspace);

        }
        if (layerOffsetNode != null) {
          xoffset = Math.max(0, (layerOffset) % hspace);
        }
      }

      for (i = 0; i < totalNodes; i++) {
        NodeInfo ni = (NodeInfo)allinfo.elementAt(i);
        if (ni != null && !(ni instanceof NodeInfoExtension)
                && !(ni instanceof SubdiagramNodeInfo)
                && !(assignNewOnly && (ni.node.isNodePlaced()))) {
          java.awt.Point p = new java.awt.Point(nl[2 * i] + xoffset, nl[2 * i + 1] + yoffset);
          ni.node.setLayoutLocation(1, p);
          ni.node.setNodePlaced(true);
        }
      }

    }
    else {

      /*
       * Newer behavior.
       */
      for (i = 0; i < totalNodes; i++) {
        NodeInfo ni = (NodeInfo)allinfo.elementAt(i);
        if (ni == null || ni instanceof NodeInfoExtension
                || ni instanceof SubdiagramNodeInfo)
          continue;

        if (assignNewOnly && (ni.node.isNodePlaced()))
          continue;

        java.awt.Point p;
        if (right) {
          p = new java.awt.Point(xo + hspace * ni.layer, yo + vspace * ni.col);
        }
        else {
          p =
                  new java.awt.Point(xo + hspace * (offset - (ni.layer + ni.layersize - 1)),
                          yo + vspace * ni.col);
        }
        ni.node.setLayoutLocation(1, p);
        ni.node.setNodePlaced(true);
      }
    }
  }
  
  /**
   * Stretches one direction of the grid so the data's width-to-height ratio matches the graph
   * size. For example, with data 400 by 200 in a 800 by 200 window the horizontal step grows,
   * while negative padding is clamped to 0. Each call sets only one of the two paddings, so the
   * other keeps its earlier value. Does nothing until setGraphSize has been given a nonzero size.
   */
  private void computeGridPadding() {
    if (graphSize == null || graphSize.width == 0 || graphSize.height == 0) {
      return;
    }
    
    int maxLayer = -1;
    int maxCol = -1;
    for (int i = 0; i < totalNodes; ++i) {
      NodeInfo ni = (NodeInfo)allinfo.elementAt(i);
      maxLayer = Math.max(maxLayer, ni.layer);
      maxCol = Math.max(maxCol, ni.col);
    }
    
    double dataWidth = maxLayer * this.gridWidth;
    double dataHeight = maxCol * this.gridHeight;
    double dataRatio = dataWidth / dataHeight;
    double graphRatio = (double)graphSize.width / graphSize.height;
    
    if (graphRatio > dataRatio) {
      double ideaWidth = dataHeight * graphRatio;
      this.horzGridPadding = ideaWidth / maxLayer - this.gridWidth;
      this.horzGridPadding = Math.max(0, this.horzGridPadding);
    } else {
      double ideaHeight = dataWidth / graphRatio;
      this.vertGridPadding = ideaHeight / maxCol - this.gridHeight;
      this.vertGridPadding = Math.max(0, this.vertGridPadding);
    }
  }
  
  /**
   * Sorts the nodes of a column by their original node index.
   * @param list the nodes of the column
   * @return the sorted column, or the list itself if it can't be sorted
   */
  private Vector sortColumnByNodeOrder(Vector list) {
    // sort only if there's more than 1 node in the column
    final int size = list.size();
    if (size <= 1) {
      return list;
    }
    
    // get the sorted order from the original Index.
    ArrayList idxList = new ArrayList();

    for (int i = 0; i < size; i++) {
      NodeInfo ni = (NodeInfo)list.elementAt(i);
      if (!(ni.node instanceof PFDPathDiagramNode)) {
        return list;
      }
      PFDPathDiagramNode n = (PFDPathDiagramNode)ni.node;
      idxList.add(new Integer(n.getIndex()));
    }
    Collections.sort(idxList);

    // sort the sequence of nodes according to the original sequence.
    Vector sortedList = new Vector();
    sortedList.setSize(size);
    int lastIdx = -1;
    int offset = -1;
    for (int i = 0; i < size; i++) {
      NodeInfo ni = (NodeInfo)list.elementAt(i);
      PFDPathDiagramNode n = (PFDPathDiagramNode)ni.node;
      int idx = n.getIndex();
      int sortIdx = idxList.indexOf(new Integer(idx));
      if (sortIdx != lastIdx) {
        offset = 0;
        lastIdx = sortIdx;
      } else {
        offset++;
      }
      sortedList.setElementAt(ni, sortIdx + offset);
    }

    return sortedList;
  }
}
