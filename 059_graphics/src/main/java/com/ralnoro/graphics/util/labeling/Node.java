package com.ralnoro.graphics.util.labeling;

import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;

/**
   A <code>Node</code> is a single point that is represented in a 
   graph and requires labeling.

   <code>node</code> objects store information that are transferred to
   the Java 2D GUI. The text labelable nodes are not the only node 
   objects that are stored in this data structure. An application can 
   either plot a complete data set of points or just a single point in a 
   graph.
**/
public final class Node {

  /** Index of the node's text */
  public int index;
  /** The optional text of the text to label at its node location. */
  public String text;

  /** Node-x in device coordinates */
  public int x;
  /** Node-y in device coordinates */
  public int y;
  /** Marker size in pixels */
  protected int markerSize;
  /** Marker */
  protected Rectangle markerRect = null;  
  /** Flag to mark a node that can't be placed due to 
      obstacles of due to being deadlock in phase II resolution
      (and that later should get a second chance),
      all other nodes (if they're labelable and not obstructed) 
      have to be labeled; they're just not resolved.
      Resolved nodes have valid dx and dy amounts. */
  protected boolean delayed = false;

  /** The graph's Node delta x coordinate that may be applied to anchor a text label - default no text shift */
  public int dx = 0;
  /** The graph's Node delta y coordinate that may be applied to anchor a text label - default no text shift */
  public int dy = 0;

  ArrayList candidates;

  /** The node text's width */
  public int textWidth;      
  /** The node text's height (ascent plus descent) */
  public int textHeight;      
  /** The node text's vertical baseline offset */
  public int textDescent;    

  protected boolean resolved = false;

  /** The label candidate that was removed most recently */
  public Candidate lastRemovedCandidate = null;
  /** The currently resolved label candidate */
  public Candidate resolvedCandidate = null;

  /** Constructor for class <code>Node</code>.

      @param idx Text index
      @param label Optional text to place next to the marker
      @param x x-coordinate in device coordinates
      @param y y-coordinate in device coordinates
      @param fm Associated, font metrics
      @param ms Marker size
  */
  public Node(int idx, String label, int x, int y, FontMetrics fm, int ms) {
    index = idx;
    text = label;
    this.x = x;
    this.y = y;
    markerSize = ms;
    // The marker rectangle exists for text-less nodes too, since they still block labels in
    // resolveDelayed.
    markerRect = new Rectangle(x - ms/2, y - ms/2, ms,ms);
    // Text-less nodes keep candidates null; callers must check text before any candidate access.
    if (text == null) return;
    textWidth   = fm.stringWidth(text); 
    textHeight  = fm.getDescent() + fm.getAscent(); 
    textDescent = fm.getDescent();
    candidates  = new ArrayList();
  }

  /**
   * Create the candidates (there are up to 8 position-candidates for a given node). 
   * Considering the text offset in this coordinate system 
   * (just-fit labels assume strings perpendicular to the given axis).
   * Catches nodes that have trivial solution candidates!  
   *
   */
  public void createCandidates(Rectangle clipBounds, ArrayList obstacles) {
    if (text == null) return;
    if (text.trim().length() == 0) {
     // Blank text gets only the marker-sized box and skips all clip and obstacle tests.
     candidates.add(new Candidate(this, -1)); // catch empty blanks
     return;
    }
    int maxStringLength = 0;
    int maxStringCandidate = 0;
    boolean obstructed = false;
    for (int i=0; i<Graph.MAX_CANDIDATES; i++) {
        Candidate c = new Candidate(this, i);
        // unclipped bbox of label
        Rectangle r = c.bbox;
        // A candidate is kept only if it lies fully inside the clip box and touches no obstacle.
        if( clipBounds.contains(r) && !Graph.isObstructed(obstacles, r) ) {
	  candidates.add(c);
	} else {
	  if(!clipBounds.contains(r)) {
	    // find "longest" (in the sense of the intersection with available graph area)
	    // just-fit label
	    int len = (int) r.intersection(clipBounds).getWidth();
	    if(len > maxStringLength) {
	      maxStringLength = len;
	      maxStringCandidate = i;
	    }
	  } else {
  	    // Records that at least one in-bounds position was blocked by an obstacle.
  	    obstructed = true;
	  }
	}
      
    }
    if (candidates != null) {
      if (candidates.size() == 0) {
        // If no candidate fits to the data area, we have the 
        // problem of just-fits labels: we can't have a text label without
        // being  perpendicular to the given axis, but the axis is 
        // too short for the text. 
        candidates.add(new Candidate(this, maxStringCandidate)); // only "longest" of just-fit labels 
        if( obstructed ) {
          // Delayed only when an obstacle played a part; a pure just-fit is left for the phase
          // rules.
          delayed =  true;
        }
      }
    }
  }
  
  /**
     @return number of positions for a <code>Node</code>. 
  */
  public int getNumCandidates() {
    return candidates.size();
  }

  /**
     @return An unsorted enumeration over the set of <code>Candidates</code>.
  */
  public Iterator getCandidates() {
    return candidates.listIterator();
  }

  /**
     @return A node's ith label candidate.
  */
  public Candidate getCandidate(int i) {
    return	(Candidate)candidates.get(i);
  }

  /**
     Removes a candidate from the <code>Node</code>'s list of 
     allowed positions.

     @param c This parameter must be instance of the class <code>Candidate</code>.
   */
  public void removeCandidate(Candidate c) {
    candidates.remove(c);
    lastRemovedCandidate = c;
  }

  /**
     Returns current data-point label alignment. This can be one of
     the following values:

     <i>-1</i> centered on the marker<br>
     <i> 0</i> upper right<br>
     <i> 1</i> upper left<br>
     <i> 2</i> lower right<br>
     <i> 3</i> lower left<br>
     <i> 4</i> right<br>
     <i> 5</i> above<br>
     <i> 6</i> left<br>
     <i> 7</i> below<br>

     @return Returns a <code>Node</code> object's label alignment.
  */
  public int getLabelPosition() {
    int labelPosition = -1;
   if (text != null) {
        // One remaining candidate is the placement; with several, the most recently removed one is
        // used, else position 0.
        if (this.getNumCandidates() == 1) {
	    labelPosition = this.getCandidate(0).getPosition();
        } else {
	  if (lastRemovedCandidate != null) {
	    labelPosition = lastRemovedCandidate.getPosition();
	  } else {
	    labelPosition = 0;
	  }
	}
    }
    return labelPosition;
  }
  
  /** Dumps a node to the standard output stream */  
  public void dump() {
    System.out.println("Node: " + text);
    System.out.println("Candidates: " + getNumCandidates());
    
    // this node's enumeration of allowed positions
    Iterator i = getCandidates();
    while (i.hasNext()) {
      Candidate c = (Candidate)i.next();
      c.dump();
    }
  }

  /** 
   * Apply the given rule.
   * @param rule Rule name
   */
  public void doPhaseI(int rule) {
    if (isResolved() || delayed) {  		// can this happen? YES: delayed nodes
	return;
    } 
    
    // apply rule L1:
    // Choose a candidate p 2 C(vi) for which pi has no conflict partner and
    // fix vi to pi 
    if (rule == Graph.RULE_L1) {
       int i = 0;
       while (i < candidates.size()) {
        Candidate c = (Candidate)candidates.get(i);
        i++;
        if (c.getNumConflictPartners() != 0) {
	  continue;                       // rule not fullfilled
        } else {
          // Fixes the node and drops its other candidates, retrying this rule on their neighbours.
          c.resolved(rule);	        // remove that and allow no conflicts
          return;
        }
      }
    
      return;
    }

    // apply rule L2:
    // Choose candidates pi and qj(j!=k) for a vi and vj such that pi and 
    // qj are main partners in 
    // (a) pi conflicts with exactly a single position q k of vj and 
    // (b) qj conflicts with exactly a single position p l of vi and 
    // (c) i != l 
    // and fix both labels to pi and qj. 
    if (rule == Graph.RULE_L2) {
      for (int i=0; i<this.getNumCandidates(); i++) {
        Candidate pi = this.getCandidate(i);
        if ( pi.getNumConflictPartners() != 1) {
	  continue;	// rule (a) not fullfilled
        } 
        // Its only partner, whose node must offer another, conflict-free pairing back to this
        // node.
        Candidate qk = (Candidate)pi.getConflictPartner(0);
        int qkp = qk.getPosition();
        Node q = qk.getNode();
        for (int j=0; j< q.getNumCandidates(); j++) {
	  Candidate qj  = q.getCandidate(j);
	  if (qkp == qj.getPosition() ) {
  	    continue;   // rule (a) not fullfilled
	  }
	  
	  if (qj.getNumConflictPartners() != 1) {
	    continue;   // rule (b) not fullfilled
	  } 
	  
	  Candidate c = (Candidate)qj.getConflictPartner(0);
	  // The partner's only conflict must be a candidate of this node, and not pi.
	  if (c.getNode() != this) {
	    continue;    // rule (c) not fullfilled
	  }
	  if (c.getPosition() == pi.getPosition()) {
	    continue;    // rule (c) not fullfilled
	  }
	  
	  // OK, found a match
	  pi.resolved(rule);
	  qj.resolved(rule);
	  // Only the inner loop is left; the outer loop continues, though pi.resolved has already
	  // removed this node's other candidates.
	  break;
	}
      }
      return;
    }
    
    // apply rule L3 (any other rule value):
    // If the only remaining candidate of this node has conflict partners 
    // that all overlap in a common area, fix this node and remove those 
    // conflict partners.
    if (this.getNumCandidates() == 1) {
	Candidate c = (Candidate)this.getCandidate(0);
	  if (c.getNumConflictPartners() > 0) {
	      // The node is fixed only when all its conflicting boxes share a common area.
	      if (checkClique(c) ) {
		this.setResolved(true);
		for (int i=0; i<c.getNumConflictPartners(); i++) {
		  Candidate q = (Candidate) c.getConflictPartner(i);
		  if (q.getNode().getNumCandidates() == 1) 
              q.getNode().delayed = true;
		  q.getNode().removeCandidate(q);
		  q.removeFromConflictPartners();
		  // Freed neighbours are retried with L3.
		  q.applyRule(rule);
		}
	      }
	  }
    }
  }

  /** 
      Phase two of our labeling algorithm removes the candidate 
      with the highest number of conflict partners for each 
      data point and then applies the phase one rules again.
  */
  public void doPhaseII() {
    // Starting below zero ensures the first candidate is taken even when it has no conflicts.
    int maxConflicts = Integer.MIN_VALUE;
    if( isResolved() || delayed ) 
      return;
    
    // Find the label with the most conflict partners 
    // and remove it. Note, that if several nodes have 
    // the same number of conflict partners we shall not 
    // assume an order of resolution !
    Candidate cm = null;		// candidate with max. # of conflicts
    Iterator i = this.getCandidates();
    while ( i.hasNext() ) {
      Candidate c = (Candidate)i.next();
      int nc = c.getNumConflictPartners();
      // Strict comparison keeps the first candidate reached among equals.
      if (nc > maxConflicts) {
        maxConflicts = nc;
        cm = c;	
      }
    }
    
    // Ok, now let's maybe we end up with an unresolved node,
    // that has no valid candidate any more 
    if (cm != null) {
      this.removeCandidate(cm);	
      cm.removeFromConflictPartners();
	
      // Do Phase-I as often as
      // possible.
      cm.applyRule(Graph.RULE_L1);
      cm.applyRule(Graph.RULE_L2);
      cm.applyRule(Graph.RULE_L3);
    }
	
    // A node left with no candidates is delayed for the fine-motion pass.
    if (this.getNumCandidates() == 0) 
      delayed =  true;
  }

  /*
    Used by Phase L3
  */
  private boolean checkClique(Candidate c) {
    Iterator i = c.getConflictPartners();
    // Expects at least one partner; L3 checks this before calling.
    Candidate cp = (Candidate) i.next();
    Rectangle intersect = cp.bbox;
    while (i.hasNext()) {
      cp = (Candidate) i.next();
      intersect = intersect.intersection(cp.bbox);
    }
    // Unlike the conflict test, any positive overlap counts.
    return (intersect.width > 0 && intersect.height > 0);
  }
  
  /** 
   * Was this node successfully resolved?
   * @return false the node has not yet (or no longer) been resolved
   * @return true the node has an assigned candidate
  */
  public boolean isResolved() {
    return resolved;
  }
  
  /** 
   * Set whether the node has been resolved.
   */
  public void setResolved(boolean b) {
    resolved = b;
  }
  
} // Node
