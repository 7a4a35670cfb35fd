package com.ralnoro.graphics.util.labeling;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
   A <code>Candidate</code> represents a single label position relative
   to a <code>graph node position</code> either inside or outside the
   plot area. Each graph's <code>node</code> can obtain up to eight
   candidates. A <code>Candidate</code> has a conflict relationship to
   zero up to several other <code>Candidates</code>.
 **/
public final class Candidate {  
  /**
   * Owning node; its x, y, dx, dy, text size and marker size define this candidate's bbox.
   */
  Node node;			// parent node
  Rectangle bbox;		// label bbox
  int position;		        // label position
  ArrayList conflictPartners; 	// array of conflict partners
  /**
   * Scratch stack reused by resolved(); cleared on each call, so resolved() is not reentrant on
   * the same candidate.
   */
  Stack otherCandidates = new Stack();

  /** 
      Creates a <code>Candidate</code> object out of a graph node.

      @param n        A reference to a graph node object
      @param p        The position of the candidate
  **/
  public Candidate(Node n, int p) {
    node = n;
    position = p;
    conflictPartners = new ArrayList();

    // The bbox depends on node.dx/dy at construction time; call calcBBox() again after changing
    // them.
    calcBBox();
  }

  /**
     Accesses the parent graph node to a label candidate.

     @return Referenced node
  **/
  public Node getNode() {
    return node;
  }

  /**
     Accesses the position of a label candidate.

     @return Position of the label candidate.
  **/  
  public int getPosition() {
    return position;
  }
  
  /**
     Removes another label candidate from the conflict partners.

     @param c      Label candidate
  **/
  public void removeConflictPartner(Candidate c) {
    conflictPartners.remove(c);
  }

  /**
     Adds another label candidate to the conflict partners.

     @param cc      Label candidate
  **/
  public void addConflictPartner(Candidate cc) {
    conflictPartners.add(cc);
  }

  /**
     Returns the number of conflict partners that generate a conflict with
     this <code>Candidate</code>.

     @return Returns the number of conflict partners.
  **/
  public int getNumConflictPartners() {
    return conflictPartners.size();
  }

  /**
     @return An enumeration over all conflict partners.
  **/
  public Iterator getConflictPartners() {
    return conflictPartners.listIterator();
  }

  /**
     @return A conflict partner.
  **/
  public Candidate getConflictPartner(int i) {
    return (Candidate)conflictPartners.get(i);
  }

  /**
     Calculates bounding box of the candidate. Moves bbox corresponding
     to dx/dy of related graph node.
  **/
  public void calcBBox() {
    // Anchor includes the node's current shift, so a shifted node moves every bbox built later.
    int nx = node.x + node.dx;
    int ny = node.y + node.dy;
    int nw = node.textWidth;
    int nh = node.textHeight;
    // Integer half marker size; an odd marker of 5 gives hms 2, so position -1 is a 4x4 box.
    int hms = node.markerSize / 2;

    // Any position outside -1..7 leaves bbox null.
    switch (position) {
    case -1:
      // Position -1 covers only the marker, for blank labels.
      bbox = new Rectangle(nx - hms,ny - hms, 
			   2 * hms, 2 * hms);
      break;

    case 0:
      // Right-hand boxes start at the marker centre and add hms to the width, so the label clears
      // the marker.
      bbox = new Rectangle(nx,ny - nh, 
			   nw + hms, nh);
      break;

    case 1: 
      bbox = new Rectangle(nx - nw - hms,ny - nh, 
			   nw + hms, nh);
      break;

    case 2: 
      bbox = new Rectangle(nx,ny, 
			   nw + hms, nh);
      break;

    case 3: 
      bbox = new Rectangle(nx - nw - hms,ny, 
			   nw + hms, nh);
      break;

    case 4: 
      bbox = new Rectangle(nx, ny - nh / 2, 
			   nw + hms, nh);
      break;

    case 5:
      // Above and below are horizontally centred; e.g. nw 40 gives x = nx - 20, and the height
      // grows by hms instead of the width.
      bbox = new Rectangle(nx - nw / 2, ny - nh - hms, 
			   nw, nh + hms);
      break;

    case 6:
      bbox = new Rectangle(nx - nw - hms, ny - nh / 2, 
			   nw + hms, nh);
      break;

    case 7:
      bbox = new Rectangle(nx - nw / 2, ny, 
			   nw, nh + hms);
      break;
      
    }
  }

  /** 
      Fix the position of the label candidate by changing its 
      associated node to resolved state.
      There is still the possibility of non-conflict of two labels.

     @param rule Reference to the currently acitve rule.
  **/
  public void resolved(int rule) {
    node.setResolved(true);
    // A single candidate has no siblings to discard.
    if (node.getNumCandidates() == 1) return;
    // Siblings are collected first because removing them while iterating the node's list would
    // invalidate the iterator.
    otherCandidates.removeAllElements();
    Iterator i = node.getCandidates();
    Candidate c;
    while (i.hasNext()) {
      c = (Candidate)i.next();
      if (c == this) continue;
      else otherCandidates.push(c);
    }
    while (! otherCandidates.empty() ) {
      c = (Candidate)otherCandidates.pop();
      // Removal also records each sibling as lastRemovedCandidate, so the last one popped ends up
      // there.
      node.removeCandidate(c);
      c.removeFromConflictPartners();
      // Freeing the sibling's partners may let their nodes satisfy a rule now, so the same rule is
      // retried on them.
      c.applyRule(rule);
    }
  }

  /** 
      Removes a <code>Candidate</code> from its conflict partners. 
  **/
  public void removeFromConflictPartners() {
    Iterator i = getConflictPartners();
    Candidate c;
    while (i.hasNext()) {
      c = (Candidate)i.next();
      // Only the partners' lists are updated; this candidate keeps its own list.
      c.removeConflictPartner(this);
    }
  }

  /** 
      Phase one of the labeling-algorithm is performed for all
      conflict partners of a <code>Candidate</code>.
      @param rule Reference to a label matching rule.
  **/
  public void applyRule(int rule) {
    // A resolved owning node stops the cascade, so applyRule never reaches the partners' nodes.
    if(node.isResolved()) return;
    node.doPhaseI(rule);
    Iterator i = getConflictPartners();
    while ( i.hasNext() ) ((Candidate)i.next()).getNode().doPhaseI(rule);
  }

  /** Dumps a candidate to the standard output stream **/
  public void dump() { 
    System.out.println("    Position: " + position);
    System.out.println("    Partners: " + getNumConflictPartners());
  }
  
} // Candidate
