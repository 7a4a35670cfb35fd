package com.ralnoro.graphics.util.labeling;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.util.ArrayList;
import java.util.Iterator;

/**
   A <code>Graph</code> represents a set of <code>nodes</code> that 
   require labeling.

   <code>Graphs<code> are built of all text-labelable <code>nodes</code> 
   and coordinate system the have to be placed in. Each <code>node</code>
   is instantiated but the user and an arbitrary number of 
   <code>Candidate</code> objects is created.
**/
public final class Graph {

  /** Constant that identifies labeling rule L1 */
  public static final int RULE_L1 = 0;
  /** Constant that identifies labeling rule L2 */
  public static final int RULE_L2 = 1;
  /** Constant that identifies labeling rule L3 */
  public static final int RULE_L3 = 2;

  /** Bounding box of the clipped axis rectangle.  */
  Rectangle clipBounds;
  /** Collection of all nodes that are placed in this coordinate system.  */
  ArrayList nodes;
  
  /** Maximum number of candidates, a label can obtain  */
  public static int MAX_CANDIDATES = 8;

  /** Number of average character widths that a label can be shifted horizontally left/right */
  int hMaxShift = 0;
  /** Number of text heights that a label can be shifted vertically up/down */
  int vMaxShift = 0;
  /** Vertical Distance weight */
  double vDistanceWeight = 2;

  /** Input Obstacle, to be avoided;  Shapes in device coordinates */
  private ArrayList obstacles = null;	 
  /** flag to draw debugging aids such as axis box, bbox's, markers */
  public boolean debugDraw = false;

  /** 
      Instantiates a <code>Graph</code> and initializes the 
      internal data-structures.

      @param bounds Bounds of the clipped axis box.
  **/
  public Graph(Rectangle bounds) {
    clipBounds = bounds;
    nodes = new ArrayList();
  }

  /**
     @return The list of obstacle shapes.
  **/
  public ArrayList getObstacles() {
    return obstacles;
  }
  
  /**
     Method to add obstacles (to be avoided) in device coordinates.

     @param obstacle Valid shape object
  **/  
  public void addObstacle(Shape obstacle) {
    if (obstacles == null) obstacles = new ArrayList();
    obstacles.add(obstacle);
  }
  
  /**
     @return The horizontal shift distance in average character widths that just-fit labels can move left/right relative to the node marker.
  **/  
  public int getHMaxShift() {
    return hMaxShift;
  }

  /**
     Sets the horizontal shift distance in average character widths that 
     just-fit labels can move left/right relative to the node marker.

     @param shift The maximum shift in average character widths.
  **/  
  public void setHMaxShift(int shift) {
    hMaxShift = shift;
  }
  
  /**
     @return The vertical shift distance in text heights that just-fit labels are allowed to move up/down relative to the node marker.
  **/  
  public int getVMaxShift() {
    return vMaxShift;
  }

  /**
     Sets the vertical shift distance in text heights that just-fit labels are allowed 
     to move up/down relative to the node marker.

     @param shift The maximum shift in text heights.
  **/  
  public void setVMaxShift(int shift) {
    vMaxShift = shift;
  }
  
  /**
     @return  The distance weight of how much a vertical label displacement is "penalized".
  **/  
  public double getVDistanceWeight() {
    return vDistanceWeight;
  }

  /**
     Sets the distance weight of how much a vertical label displacement is "penalized".
     The distance between the original node position and the candidate position is 
     calculated as the horizontal distance plus the weighted vertical distance.
     A larger weight favors labeling to the left/right over labeling up/down 
     for a given distance.

     @param weight The vertical distance weight factor.
  **/  
  public void setVDistanceWeight(double weight) {
    vDistanceWeight = weight;
  }
  
  /** 
      Add a new graph node to the graph.

      @param idx text index
      @param label Node's label text invoking a <code>Node</code> constructor.
      @param x node x-coordinate
      @param y node y-coordinate
      @param fm FontMetrics for node text size caluculations
      @param ms Marker size
  **/
  public void addNode(int idx, String label, int x, int y, FontMetrics fm, int ms) {
    Node n = new Node(idx, label, x,y,fm, ms);
    // Candidates are filtered against the obstacles present now, so add obstacles before nodes.
    n.createCandidates(clipBounds, obstacles);
    nodes.add(n);
  }

  /**
     Returns if labeling is not influenced externally by setting an 
     obstacle.

     @return true if labeling is not influenced by obstacles
  **/
  public boolean isFreeOfObstacles() {
    return (obstacles == null);
  }
  
  /**
     Method to add a single (x, y)-pair to the obstacle description.

     @param obstacle Path representation of the obstacle.
     @param x A x-coordinate of the obstacle.
     @param y A y-coordinate of the obstacle.
  **/  
  public static void addObstaclePoint(GeneralPath obstacle, int x, int y) {
    // The first point only starts the path; each later point draws a segment from the previous
    // one.
    if (obstacle.getCurrentPoint() == null) obstacle.moveTo(x, y);
    else {
      obstacle.lineTo(x, y);  
      // Restarting at the end point keeps the path as open segments rather than one filled
      // outline.
      obstacle.moveTo(x, y);  // start a new segment at the last point
    };
  }
  
  /** 
      Returns if a plotted data point has an external (user-defined) 
      obstacle drawn over or adjacent to it.

      @return True if there is an obstacle at the corresponding <code>node</code>
      position, false otherwise.
  **/
  public static boolean isObstructed(ArrayList obstacles, Rectangle r) {
    if (obstacles == null) return false;
    
    boolean obstructed = false;
    Shape obstacle;
    for (int i=0; i<obstacles.size(); i++) {   
      obstacle = (Shape) obstacles.get(i);
      if( obstacle.intersects(r) ) { 
	obstructed = true;
	break;
      }
    }
    return obstructed;
  }
  
  /** 
      Returns if a plotted data point has an external (user-defined) 
      obstacle drawn over or adjacent to it.

      @return True if there is an obstacle at the corresponding <code>node</code>
      position, false otherwise.
  **/
  public static boolean isObstructed(ArrayList obstacles, int x, int y, int w, int h) {
    if (obstacles == null) return false;
    
    boolean obstructed = false;
    Shape obstacle;
    for (int i=0; i<obstacles.size(); i++) {   
      obstacle = (Shape) obstacles.get(i);
      if( obstacle.intersects(x, y, w, h) ) { 
	obstructed = true;
	break;
      }
    }
    return obstructed;
  }
    
  /** 
      <p>
      This is the first step of the Labeling-Algorithm: 
      the conflict graph for all label candidates of a 
      coordinate system is built. Labels in its concept represent 
      a graph and the conflict relation the set of edges.
      </p>
  **/
  public void buildConflictGraph() {
    Node s, d;
    
    for (int i = 0; i<nodes.size(); i++) {
      s = (Node)nodes.get(i);
      // Each unordered pair is visited once; addConflict records both directions.
      for (int j = i+1; j< nodes.size(); j++) {
	d = (Node)nodes.get(j);
	addConflict(s, d);
      }
    }
  }

  /** 
     <p> 
     This method detects the conflicts between the candidates of two 
     nodes and records them as mutual conflict partners.
     </p>
     @param s    Source node to be tested for conflict with dest node 
     @param d    Destination node to be tested for conflict with source node 
  **/
  private void addConflict(Node s, Node d) {
    // Nodes without text have no candidate list and never take part in conflicts.
    if (s.text == null) return;
    if (d.text == null) return;
    
    Candidate sc,dc;
    Iterator i,j;
    Rectangle rs,rd;
    Rectangle ir;

    i = s.getCandidates();
    while (i.hasNext()) {
      sc = (Candidate)i.next();
      rs = sc.bbox;
      j = d.getCandidates();
      while(j.hasNext()) {
	dc = (Candidate)j.next();
	rd = dc.bbox;
	ir = rd.intersection(rs);
	// Overlaps of one pixel or less in either direction are ignored, so touching boxes do not
	// conflict.
	if (ir.width > 1 && ir.height > 1) {
	  sc.addConflictPartner(dc);
	  dc.addConflictPartner(sc);
	}	
      }
    }
  }
  
  /**
     method to set deltaX and deltaY values in nodes.

  **/
  public void placeLabels() {    
    /* 
       Phase I: apply the rules 
       (L1,L2,L3 => we start with left aligned labels...)
     */
    Node n;
    Iterator it;
    // Each rule runs over all nodes before the next rule, so cheap L1 fixes happen before pairings
    // and cliques.
    it=nodes.listIterator();
    while ( it.hasNext() ) {
      n = (Node)it.next();
      if (n.text != null) n.doPhaseI(RULE_L1);
    }
    it=nodes.listIterator();
    while ( it.hasNext() ) {
      n = (Node)it.next();
      if (n.text != null) n.doPhaseI(RULE_L2);
    }
    it=nodes.listIterator();
    while ( it.hasNext() ) {
      n = (Node)it.next();
      if (n.text != null) n.doPhaseI(RULE_L3);
    }

    /* 
       Phase II: peformed only if unresolved nodes
       currently exist. Remove the label with the most
       potential conflict partners.
     */
    for (int i=MAX_CANDIDATES; i>0; i--) {
      // we now loop (n=MAX_CANDIDATES; n > 0; n--)
      // this way we start with the "hardest to place labels"
      it=nodes.listIterator();
      while ( it.hasNext() ) {
	n = (Node)it.next();
	// Nodes are processed by remaining candidate count, from 8 down to 1; a node reduced during
	// one pass can be visited again in a later pass with a smaller count.
	if (n.text != null && n.candidates.size() == i) { 
	  n.doPhaseII();
	}
      }
    }

    // Only with a nonzero shift limit are delayed nodes placed by shifting; otherwise they keep
    // their current candidates.
    if( hMaxShift != 0 || vMaxShift != 0 ) {
      // build indexed array of all nodes for this graph 
      // (not just text-labelable ones) 
      allNodes = new Node[nodes.size()];
      for (int idx=0; idx<nodes.size(); idx++) {
	n = (Node) nodes.get(idx);
	allNodes[idx] = n;	
	// complete the resolution of the just-fits labels 
	if (n.text != null && n.resolved && !n.delayed) n.resolvedCandidate = n.getCandidate(0);
      }
      // loop over labelable nodes
      for (int idx=0; idx<allNodes.length; idx++) {
	n = (Node) allNodes[idx];
	// try to move the unresolved and delayed nodes on their axis
	if( n.text != null && n.text.trim().length() != 0 ) {
	  // Delayed nodes are handled in list order; each placed node becomes resolved and blocks the
	  // ones after it.
	  if (n.delayed) resolveDelayed(n);
	}
      }
    }
  }

  // all nodes in the graph (not just labelable ones)
  private Node[] allNodes = null;  

  /**
   * resolve a delayed candidate (just-fits labels) by fine motion
   * of the label
   *
   */
  private void resolveDelayed(Node n) {
    int nNodes = allNodes.length;
    // ix is the average character width; a text of 5 characters 60 wide gives 12. A zero-length
    // text divides by zero here; the blank check in placeLabels only runs before this call for
    // non-empty trimmed text.
    int ix = n.textWidth / n.text.length();
    // Vertical steps are a quarter text height; 8*vMaxShift steps span vMaxShift heights each way.
    int iy = n.textHeight / 4;
    Candidate c0 = new Candidate(n, 0);
    Candidate c1 = new Candidate(n, 1);
    Candidate c2 = new Candidate(n, 2);
    Candidate c3 = new Candidate(n, 3);
    Candidate c = c2;

    // unclipped bboxes for label
    Rectangle b0 = c0.bbox;
    Rectangle b1 = c1.bbox;
    Rectangle b2 = c2.bbox;
    Rectangle b3 = c3.bbox;

    int deltaX = 0;
    int deltaY = 0;
    int y = 0;
    int bx, by, bw, bh;
    Candidate fc = null;
    double minDist = Double.MAX_VALUE;
    for (int i=0; i<=8*vMaxShift; i++) {
      if (i > 0) {
        // Offsets alternate down then up: i = 1,2,3,4 give y = iy, -iy, 2iy, -2iy.
        if ((i % 2) == 0) y = - (iy*i/2);
        else y = iy*(i/2 + 1);
      }
      int x = 0;
      for (int j=0; j<=2*hMaxShift; j++) {
        if (j > 0) {
          // Even j moves left, odd j right: j = 1,2 give x = ix, -ix.
          if ((j % 2) == 0) { // shift left 
	    x = - (ix*j/2); 
	    // The quadrant follows the shift direction: negative y takes an upper box, otherwise a
	    // lower one.
	    if (y < 0) {  // adopt left upper label
	      bx = b1.x; by = b1.y; bw = b1.width; bh = b1.height;
	      c = c1;
	    } else {      // adopt left lower label
	      bx = b3.x; by = b3.y; bw = b3.width; bh = b3.height;
	      c = c3;
	    }
	  } else {              // shift right
	    x = ix*(j/2 + 1);   
            if (y < 0) {  // adopt right upper label
	      bx = b0.x; by = b0.y; bw = b0.width; bh = b0.height;
	      c = c0;
	    } else {      // adopt right lower label
	      bx = b2.x; by = b2.y; bw = b2.width; bh = b2.height;
	      c = c2;
	    }
	  }
        } else {  // start with default label bbox
	  // The unshifted try uses the lower-right box.
	  bx = b2.x; by = b2.y; bw = b2.width; bh = b2.height;
	  c = c2;
        }
	
	bx += x; by += y;
        boolean found = true;
        if (clipBounds.contains(bx, by, bw, bh)) {
	  // test bbox not outside axis box
	  if (!isObstructed(obstacles, bx, by, bw, bh)) {
            for(int k=0; k < nNodes; k++) {
	      Node n1 = allNodes[k];
	      if( n1 == n) { // it's us  -- skipping is enough, do not expect duplicates
		continue;
	      }
	      // Only nodes already fixed, not still delayed, block the box; unresolved or later nodes
	      // are ignored.
	      if(n1.text != null && n1.resolved && !n1.delayed) {
	        Rectangle bn = n1.resolvedCandidate.bbox;
	        if( (bx + bw) > bn.x && (by + bh) > bn.y && 
		    bx < (bn.x + bn.width) && by < (bn.y + bn.height) ) {
	          found = false;
	          break;
	        } 
              }
	      // Every other node's marker also blocks the box, labeled or not.
	      if( (bx + bw) <= n1.markerRect.x || (by + bh) <= n1.markerRect.y || 
	          bx >= (n1.markerRect.x + n1.markerRect.width) || by >= (n1.markerRect.y + n1.markerRect.height) ) {
	        continue;
	      } 
	      found = false;
	      break;
  	    }
	    if (found) {
	      // Cost is |x| + weight*|y|; with weight 2, a shift of (12, -4) costs 20. Ties keep the
	      // earlier try.
	      if (Math.abs(x) + vDistanceWeight * Math.abs(y) < minDist) { 
		minDist = Math.abs(x) + vDistanceWeight * Math.abs(y);
		fc = c; deltaX = x; deltaY = y;
	      }
	    }
	  }
        }
      }
    }
    // No shifted position fits anywhere; fall back without any shift.
    if (fc == null) {
        if (n.lastRemovedCandidate == null) {
          // no luck: try the positions 4 to 7
          for(int i=4; i < 8; i++) {
	    fc = new Candidate(n, i);
	    Rectangle r = new Rectangle(fc.bbox);
	    // The bbox y is mirrored within the clip box before testing; if none of 4..7 fits,
	    // position 7 is kept.
	    r.y = clipBounds.y + clipBounds.height - r.y;
	    if(clipBounds.contains(r)) {
	      break;
	    }
	  }
        } else {
          fc = n.lastRemovedCandidate;
        }
    }
    if (n.getNumCandidates() > 0) {
        // Drops the just-fit candidate created by createCandidates; any other remaining candidates
        // stay in the list.
        n.candidates.remove(0);
    }
    n.dx = deltaX;
    n.dy = deltaY;
    n.candidates.add(fc);
    // Recomputes the bbox with the new dx/dy so later overlap tests use the shifted box.
    fc.calcBBox();
    n.resolvedCandidate = fc;
    n.setResolved(true);
    n.delayed = false;
  }
  

  /** return number of nodes in the graph. 

      @return number of nodes 
  **/
  public int getNumNodes() {
    return nodes.size();
  }

  /** 
      accesses a node by index.

      @return node at index position
  **/
  public Node getNode(int i) {
    return (Node)nodes.get(i);
  }

  /**
     method to draw the labels according to dx, dy.
  **/
  public void draw(Graphics gc) {
    Node node;
    Iterator i;
    i = nodes.listIterator();
    while (i.hasNext()) {
      node = (Node)i.next();
      if (node.text == null) continue;
      
      // draw label grey color 
      if (debugDraw) { 
        // marker-size bbox + marker forbidden area
        gc.setColor(Color.lightGray);  
	if (node.getLabelPosition() != -1) {
	  Rectangle r = node.getCandidate(0).bbox;
	  gc.drawRect(r.x, r.y, r.width, r.height);
	} else {
	  gc.drawRect(node.x - node.textWidth, node.y - node.textHeight, 
		      2 * node.textWidth, 2 * node.textHeight); 
	  gc.drawLine(node.x, node.y - node.textHeight, node.x, node.y + node.textHeight);
	  gc.drawLine(node.x - node.textWidth,  node.y, node.x + node.textWidth, node.y);
	}
      }
      
      // draw label black
      gc.setColor(Color.black);
      switch (node.getLabelPosition() ) {
        case 0: 
	  gc.drawString(node.text, node.x + node.dx,            
			node.y + node.dy + -node.textDescent);
	  break;
        case 1:
	  gc.drawString(node.text, node.x + node.dx - node.textWidth,     
			node.y + node.dy - node.textDescent);
	  break;
        case 2:
	  gc.drawString(node.text, node.x + node.dx,            
			node.y + node.dy + node.textHeight - node.textDescent);
	  break;
        case 3:
	  gc.drawString(node.text, node.x + node.dx - node.textWidth,     
			node.y + node.dy + node.textHeight - node.textDescent);
	  break;
        case 4:
	  gc.drawString(node.text, node.x + node.dx,            
			node.y + node.dy + node.textHeight / 2 - node.textDescent );
	  break;
        case 5:
	  gc.drawString(node.text, node.x + node.dx - node.textWidth / 2,            
			node.y + node.dy - node.textDescent);
	  break;
        case 6:
	  gc.drawString(node.text, node.x + node.dx - node.textWidth, 
			node.y + node.dy + node.textHeight / 2 - node.textDescent );
	  break;
        case 7:
	  gc.drawString(node.text, node.x + node.dx - node.textWidth / 2,            
			node.y + node.dy + node.textHeight - node.textDescent);
	  break;
      }
      
      // plot node with color marker 
      // draw small red square
      if (debugDraw) { 
	gc.setColor(Color.red);
        gc.fillRect( node.x - 1, node.y - 1, 3, 3 ); 
      }
    }
  }  
} // Graph class
