/*
 * Models a link whose two ends are the same port, drawn as a circular arc at one of eight spot
 * positions on the node that owns that port. linkChanged works out the arc's center, its two
 * endpoints (fromPoint, toPoint) and two elbow points. The geometry depends on the node kind
 * (elliptical, triangular, or any other node) and on relativeLocation, and the results go into the
 * inherited points, elbowPoints and segments lists. The result is cached in arcLocation and
 * rebuilt only after arcLocation is set back to null, which setRelativeLocation(int, true) does
 * before it also re-places the label and bounding box. labelChanged and calculateBBox read
 * arcLocation and getArcRadius, and move translates every stored piece in place instead of
 * recomputing it.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/**
 * Model
 * The PFDSelfLink class represents a node with an arc on it where
 * one port of the link connects to.
 */
public class PFDSelfLink extends PFDLink {

   private static final long serialVersionUID = 138448744004509840L;
   /**
    * Serves as both the spot number passed to getSpotLocation and the case chosen in linkChanged
    * and labelChanged; only 1 through 8 are handled, and any other value leaves arcLocation null
    * so no arc is built.
    */
   protected int relativeLocation;  // the arc location relative to the node

   /**
    * Null until linkChanged completes; a non-null value marks the geometry as computed and makes
    * later linkChanged calls return at once.
    */
   protected Point arcLocation;     // the arc's center location
   /**
    * These two Point objects are created once and then mutated in place by linkChanged and move,
    * so the same instances are re-added to elbowPoints on every rebuild.
    */
   protected Point firstElbowPoint; // first elbow point to break out the
                                    // arc
   protected Point lastElbowPoint;  // last elbow point to connect the arc
                                    // to the node

   /**
    * @sas.internal
    */
   public PFDSelfLink(PFDPort self, int relativeLocation) {
      // Both link ends are the same port, which is the loopback pair that isLinkSupported accepts.
      super(self, self);
      this.relativeLocation = relativeLocation;
   
      this.firstElbowPoint = new Point();
      this.lastElbowPoint = new Point();
   
      // Registers the elbows in the order first then last; linkChanged clears the list and re-adds
      // them in that same order once their coordinates are known.
      this.elbowPoints.add(this.firstElbowPoint);
      this.elbowPoints.add(this.lastElbowPoint);
   
      this.layoutAffected = true;
   
      setSelectable(false);
         
      this.arcLocation = null; // will be calculated later   
   }

   /**
    * Sets the arc's location relative to the node.
    * @sas.internal
    */
   public void setRelativeLocation(int relativeLocation, boolean update) {
      // Stores the new placement first so the rebuild below uses it; with update false only the
      // field changes, and the current arc stays where it is because arcLocation stays non-null.
      this.relativeLocation = relativeLocation;    
      if ( update ) {
         this.arcLocation = null;     // force to re-calculation
         // Order matters: linkChanged rebuilds arcLocation, and labelChanged and calculateBBox
         // both read it and do nothing while it is null.
         linkChanged();
         labelChanged();
         calculateBBox();
      }
   }

   /**
    * Sets the arc's location relative to the node.
    */
   public void setRelativeLocation(int relativeLocation) {
      // Does not clear arcLocation, so the drawn arc keeps its old placement until something
      // forces a rebuild.
      setRelativeLocation(relativeLocation, false);
   }

   /**
    * Gets the arc's location relative to the node.
    */
   public int getRelativeLocation() {
      return relativeLocation;
   }

   /**
    * This function calculates the arc's points depending on the relative
    * location of the arc.
    * @sas.internal
    */
   protected void linkChanged() {
      // Returns without building any geometry when neither end has a port.
      if (fromPort == null && toPort == null) {
         return;
      }
      
      if (this.arcLocation != null) {
         return;     // already calculated
      }
   
      // Empties the inherited point, elbow and segment lists so the new geometry replaces the old
      // instead of being appended; if a later step returns early they stay empty.
      this.points.removeAllElements();
      this.elbowPoints.removeAllElements();
      this.segments.removeAllElements();

      // Both ends share one port, so the parent of fromPort is the node the arc is drawn on.
      PFDAbstractNode node = fromPort.getParentNode();
      if (node == null) {
         return;
      }
      
      // For example, a 100 by 60 node gives a radius of 15; see getArcRadius.
      int arcRadius = getArcRadius();

      Arc2D.Double arc = null;
      
      double slope = 0.0;
   
      Rectangle2D bounds = null;

      // elliptical node
      if (node instanceof PFDSimpleShapeNode && 
         ((PFDSimpleShapeNode) node).getShape() == 5) {
         // The node's own ellipse is intersected below with the arc's circle, and the bounds of
         // that overlap give the row or column where each arc endpoint is placed.
         Area ellipseArea = new Area(new Ellipse2D.Double(
                                  node.getX(), 
                                  node.getY(),
                                  node.getWidth(), 
                                  node.getHeight()));
         Area arcArea = null;
         
         // Holds a square root that is NaN when the bounds coordinate lies more than arcRadius
         // from the center, e.g. radius 13, center x 100 and minX 86 give 169 - 196 < 0; cases 2,
         // 4, 6 and 8 then fall back to the center's own y or x.
         double possibleNaN = Double.NaN; 
         
         // By the law of cosines, theta is the central angle spanned by a chord of length 1.5 *
         // arrowLength on a circle of radius arcRadius, since chord squared equals 2 r squared (1
         // - cos theta).
         double theta = Math.acos(1.0 - java.lang.Math.pow(1.5 * this.arrowLength, 2.0)/(2.0 * java.lang.Math.pow(arcRadius, 2.0)));
         // offset equals r cos theta, which is r - chord squared / (2r); e.g. r = 13 and
         // arrowLength = 8 give chord 12, cos theta about 0.574 and offset 7. If the chord exceeds
         // 2r the acos argument is below -1, theta is NaN and the int cast gives 0.
         int offset = (int) (arcRadius * java.lang.Math.cos(theta));
         Point spotLocation;
      
         switch (this.relativeLocation) {
         case 1:
            // Cases 1, 3, 5 and 7 start the center as a copy of the spot and pass it with the spot
            // to toPort.getLinkPointFromPoint, so whatever that call writes into arcLocation
            // becomes the center; cases 2, 4, 6 and 8 use the returned spot point directly.
            spotLocation = node.getSpotLocation(1, null);      
            this.arcLocation = new Point(spotLocation);
            this.toPort.getLinkPointFromPoint(spotLocation, this.arcLocation);
            
            arcArea = new Area(new Ellipse2D.Double(
                                  arcLocation.x - arcRadius, 
                                  arcLocation.y - arcRadius,
                                  2*arcRadius, 
                                  2*arcRadius));
            // intersect changes ellipseArea in place, which is why each case uses it only once per
            // call.
            ellipseArea.intersect(arcArea);
            bounds = ellipseArea.getBounds2D();
            // Each endpoint takes one coordinate from the overlap's bounds and the other from the
            // circle equation y = cy plus or minus sqrt(r squared - (cx - x) squared), which puts
            // it on the arc's circle.
            this.toPoint.x = (int)(bounds.getMinX());
            this.toPoint.y = (int)(arcLocation.y + java.lang.Math.sqrt(java.lang.Math.pow(arcRadius, 2.0) -
                                 java.lang.Math.pow(arcLocation.x - bounds.getMinX(), 2.0))); 
            // fromPoint takes the overlap's top edge and solves for x on the circle to the right
            // of the center.
            this.fromPoint.y = (int)(bounds.getMinY());
            this.fromPoint.x = (int)(arcLocation.x + java.lang.Math.sqrt(java.lang.Math.pow(arcRadius, 2.0) -
                                 java.lang.Math.pow(arcLocation.y - bounds.getMinY(), 2.0))); 

            // to link: check alignment between to point & arc location
            slope = (double)(this.toPoint.y - arcLocation.y) / 
                       (double)(this.toPoint.x - arcLocation.x);
            // slope is the direction of the radius to toPoint, and the tangent there has slope
            // -1/slope; a zero slope would make that tangent vertical and -1/slope infinite, so in
            // that case the elbow goes to a fixed point one radius off diagonally instead.
            if (slope == 0.0) {
               this.lastElbowPoint.x = this.arcLocation.x - arcRadius;
               this.lastElbowPoint.y = this.arcLocation.y - arcRadius;
            }
            
            else {
               this.lastElbowPoint.x = this.arcLocation.x - arcRadius - arcRadius;
               // This is the line through toPoint with slope m = -1/slope, the tangent at toPoint,
               // evaluated at the chosen x as y = m x - (m x0 - y0).
               this.lastElbowPoint.y = (int)((-1.0 / slope) * this.lastElbowPoint.x -
                    ( (-1.0 / slope) * this.toPoint.x - this.toPoint.y));
               // After y is taken on the tangent, the elbow's x is moved 10 units, so it sits
               // slightly off that tangent line.
               this.lastElbowPoint.x += 10;  
            }

            // from link: check alignment between from point & arc location
            slope = (double)(this.fromPoint.y - arcLocation.y) / 
                       (double)(this.fromPoint.x - arcLocation.x);
            // When fromPoint is directly above or below the center the slope is infinite, -1/slope
            // is -0.0 and the formula reduces to fromPoint.y, which is a horizontal tangent.
            this.firstElbowPoint.x = this.arcLocation.x;
            this.firstElbowPoint.y = (int)((-1.0 / slope) * this.firstElbowPoint.x -
               ((-1.0 / slope) * this.fromPoint.x - this.fromPoint.y)); 
            this.firstElbowPoint.x -= 10;

            break;
         case 2:
            // Here arcLocation is the point returned by getSpotLocation itself, not a copy.
            arcLocation = node.getSpotLocation(2, null);
            arcArea = new Area(new Ellipse2D.Double(
                                  arcLocation.x - arcRadius, 
                                  arcLocation.y - arcRadius,
                                  2*arcRadius, 
                                  2*arcRadius));
            ellipseArea.intersect(arcArea);
            bounds = ellipseArea.getBounds2D();
            // toPoint is at the overlap's left edge and fromPoint at its right edge, and both use
            // the same row.
            this.toPoint.x = (int)(bounds.getMinX());      
            possibleNaN = java.lang.Math.sqrt(java.lang.Math.pow(arcRadius, 2.0) -
                                 java.lang.Math.pow(arcLocation.x - bounds.getMinX(), 2.0));
            this.toPoint.y = (int)(arcLocation.y + (!Double.isNaN(possibleNaN) ? possibleNaN : 0.0)); 
            this.fromPoint.x = (int)(bounds.getMaxX());
            this.fromPoint.y = this.toPoint.y;
         
            // to link: check alignment between to point & arc location
            slope = (double)(this.toPoint.y - arcLocation.y) / 
                       (double)(this.toPoint.x - arcLocation.x);
            // Because both endpoints share a y, both slopes are zero exactly when that row is the
            // center's row.
            if (slope == 0.0) {
               this.lastElbowPoint.x = this.arcLocation.x - offset;
               this.lastElbowPoint.y = this.arcLocation.y - arcRadius;
            }
            
            else {   
               this.lastElbowPoint.y = this.arcLocation.y - arcRadius;
               // Solves the tangent at toPoint for x on the row y = cy - r, using x = (y + m x0 -
               // y0) * (-slope) with m = -1/slope, and then shifts it by 0.75 * arrowLength.
               this.lastElbowPoint.x = (int)(0.75 * this.arrowLength + (this.lastElbowPoint.y + 
                  ((-1.0/slope) * this.toPoint.x - this.toPoint.y)) * (-slope));
            }

            // from link: check alignment between from point & arc location
            slope = (double)(this.fromPoint.y - arcLocation.y) / 
                       (double)(this.fromPoint.x - arcLocation.x);
            if (slope == 0.0) {
               this.firstElbowPoint.x = this.arcLocation.x + offset;
               this.firstElbowPoint.y = this.arcLocation.y - arcRadius;
            }
            
            else {
               this.firstElbowPoint.y = this.arcLocation.y - arcRadius;
               // Does the same tangent solve for fromPoint, shifted the other way by 0.75 *
               // arrowLength and then 3 units back.
               this.firstElbowPoint.x = (int)(-0.75 * this.arrowLength + 3 + (this.firstElbowPoint.y + 
                  ((-1.0/slope) * this.fromPoint.x - this.fromPoint.y)) * (-slope));
            }
            break;
            
         case 3:
            spotLocation = node.getSpotLocation(3, null);   
            this.arcLocation = new Point(spotLocation);
            this.toPort.getLinkPointFromPoint(spotLocation, this.arcLocation);
            arcArea = new Area(new Ellipse2D.Double(
                                  arcLocation.x - arcRadius, 
                                  arcLocation.y - arcRadius,
                                  2*arcRadius, 
                                  2*arcRadius));
            ellipseArea.intersect(arcArea);
            bounds = ellipseArea.getBounds2D();

            // toPoint takes the overlap's top edge and fromPoint its right edge; the circle
            // equation supplies each one's other coordinate.
            this.toPoint.y = (int)(bounds.getMinY());
            this.toPoint.x = (int)(arcLocation.x - java.lang.Math.sqrt(java.lang.Math.pow(arcRadius, 2.0) -
                                 java.lang.Math.pow(arcLocation.y - this.toPoint.y, 2.0))); 
            this.fromPoint.x = (int)(bounds.getMaxX());
            this.fromPoint.y = (int)(arcLocation.y + java.lang.Math.sqrt(java.lang.Math.pow(arcRadius, 2.0) -
                                      java.lang.Math.pow(arcLocation.x - this.fromPoint.x, 2.0))); 

            // to link: check alignment between to point & arc location
            slope = (double)(this.toPoint.y - arcLocation.y) / 
                       (double)(this.toPoint.x - arcLocation.x);  
            if (slope == 0.0) {
               this.lastElbowPoint.x = this.arcLocation.x - arcRadius;
               this.lastElbowPoint.y = this.arcLocation.y - arcRadius;
            }
             
            else{              
                // Evaluates the tangent at toPoint at the center's x and then moves the elbow 10
                // units right.
                this.lastElbowPoint.x = this.arcLocation.x;
                this.lastElbowPoint.y = (int)((-1.0 / slope) * this.lastElbowPoint.x -
                   ((-1.0 / slope) * this.toPoint.x - this.toPoint.y)); 
                this.lastElbowPoint.x += 10;
            }

            // from link: check alignment between from point & arc location
            slope = (double)(this.fromPoint.y - arcLocation.y) / 
                       (double)(this.fromPoint.x - arcLocation.x);           
            if (slope == 0.0) {
               this.firstElbowPoint.x = this.arcLocation.x + arcRadius;
               this.firstElbowPoint.y = this.arcLocation.y - arcRadius;
            }
            
            else {         
               // Starts two radii right of the center, takes y on the tangent at fromPoint, then
               // moves the elbow 10 units back toward the center.
               this.firstElbowPoint.x = this.arcLocation.x + arcRadius + arcRadius;
               this.firstElbowPoint.y = (int)((-1.0 / slope) * this.firstElbowPoint.x -
                    ((-1.0 / slope) * this.fromPoint.x - this.fromPoint.y));
               this.firstElbowPoint.x -= 10; 
            }
            break;
            
         case 4:
            arcLocation = node.getSpotLocation(4, null);
            arcArea = new Area(new Ellipse2D.Double(
                                  arcLocation.x - arcRadius, 
                                  arcLocation.y - arcRadius,
                                  2*arcRadius, 
                                  2*arcRadius));
            ellipseArea.intersect(arcArea);
            bounds = ellipseArea.getBounds2D();
            // The top and bottom of the overlap give the two endpoint rows; both endpoints share
            // one x, taken from the circle solution for the top row.
            this.toPoint.y = (int)(bounds.getMinY());
            possibleNaN = java.lang.Math.sqrt(java.lang.Math.pow(arcRadius, 2.0) -
                                 java.lang.Math.pow(arcLocation.y - bounds.getMinY(), 2.0));
            this.toPoint.x = (int)(arcLocation.x - (!Double.isNaN(possibleNaN) ? possibleNaN : 0.0)); 
            this.fromPoint.y = (int)(bounds.getMaxY());
            this.fromPoint.x = this.toPoint.x;

            // to link: check alignment between to point & arc location
            slope = (double)(this.toPoint.y - arcLocation.y) / 
                       (double)(this.toPoint.x - arcLocation.x);
            // Both elbows use x = cx + r with y taken on the tangent at their endpoint, shifted by
            // 0.75 * arrowLength + 3 for the last elbow and by -0.75 * arrowLength for the first.
            this.lastElbowPoint.x = this.arcLocation.x + arcRadius;
            this.lastElbowPoint.y = (int)(0.75 * this.arrowLength + 3 - (1 / slope) * this.lastElbowPoint.x -
                ((-1.0 / slope) * this.toPoint.x - this.toPoint.y));

            // from link: check alignment between from point & arc location
            slope = (double)(this.fromPoint.y - arcLocation.y) / 
                       (double)(this.fromPoint.x - arcLocation.x);
            this.firstElbowPoint.x = this.arcLocation.x + arcRadius;
            this.firstElbowPoint.y = (int)(-0.75 * this.arrowLength - 1 / slope * this.firstElbowPoint.x -
                ((-1.0 / slope) * this.fromPoint.x - this.fromPoint.y));
            break;
            
         case 5:
            spotLocation = node.getSpotLocation(5, null); 
            this.arcLocation = new Point(spotLocation);
            this.toPort.getLinkPointFromPoint(spotLocation, this.arcLocation);     
            arcArea = new Area(new Ellipse2D.Double(
                                  arcLocation.x - arcRadius, 
                                  arcLocation.y - arcRadius,
                                  2*arcRadius, 
                                  2*arcRadius));
            ellipseArea.intersect(arcArea);
            bounds = ellipseArea.getBounds2D();
            // toPoint takes the overlap's right edge and fromPoint its bottom edge; the circle
            // equation supplies the other coordinates.
            this.toPoint.x = (int)(bounds.getMaxX());
            this.toPoint.y = (int)(arcLocation.y - java.lang.Math.sqrt(java.lang.Math.pow(arcRadius, 2.0) -
                                              java.lang.Math.pow(arcLocation.x - this.toPoint.x, 2.0))); 
            this.fromPoint.y = (int)(bounds.getMaxY());
            this.fromPoint.x = (int)(arcLocation.x - java.lang.Math.sqrt(java.lang.Math.pow(arcRadius, 2.0) -
                                               java.lang.Math.pow(arcLocation.y - this.fromPoint.y, 2.0))); 

            // to link: check alignment between to point & arc location
            slope = (double)(this.toPoint.y - arcLocation.y) / 
                    (double)(this.toPoint.x - arcLocation.x);
            if (slope == 0.0) {
               this.lastElbowPoint.x = this.arcLocation.x + arcRadius;
               this.lastElbowPoint.y = this.arcLocation.y + arcRadius;
            }
            
            else {
               this.lastElbowPoint.x = this.arcLocation.x + arcRadius + arcRadius;
               this.lastElbowPoint.y = (int)((-1.0 / slope) * this.lastElbowPoint.x -
                   ((-1.0 / slope) * this.toPoint.x - this.toPoint.y));
               this.lastElbowPoint.x -= 10;
            }

            // from link: check alignment between from point & arc location
            slope = (double)(this.fromPoint.y - arcLocation.y) / 
                    (double)(this.fromPoint.x - arcLocation.x);
            if (slope == 0.0) {
               this.firstElbowPoint.x = this.arcLocation.x - arcRadius;
               this.firstElbowPoint.y = this.arcLocation.y + arcRadius;
            }
            
            else {
               this.firstElbowPoint.x = this.arcLocation.x;
               this.firstElbowPoint.y = (int)((-1.0 / slope) * this.firstElbowPoint.x -
                     ((-1.0 / slope) * this.fromPoint.x - this.fromPoint.y));
               this.firstElbowPoint.x += 10;
            }
            break;
            
         case 6:
               arcLocation = node.getSpotLocation(6, null);
               arcArea = new Area(new Ellipse2D.Double(
                     arcLocation.x - arcRadius, 
                     arcLocation.y - arcRadius,
                     2*arcRadius, 
                     2*arcRadius));
               ellipseArea.intersect(arcArea);
               bounds = ellipseArea.getBounds2D();
               // Mirrors case 2 on the opposite side: toPoint at the overlap's right edge and
               // fromPoint at its left edge, both on one row found from the circle.
               this.toPoint.x = (int)(bounds.getMaxX());
               possibleNaN = java.lang.Math.sqrt(java.lang.Math.pow(arcRadius, 2.0) -
                     java.lang.Math.pow(arcLocation.x - bounds.getMinX(), 2.0));
               this.toPoint.y = (int)(arcLocation.y - (!Double.isNaN(possibleNaN) ? possibleNaN : 0.0));
               this.fromPoint.x = (int)(bounds.getMinX());
               this.fromPoint.y = this.toPoint.y;

               // to link: check alignment between to point & arc location
               slope = (double)(this.toPoint.y - arcLocation.y) /
                   (double)(this.toPoint.x - arcLocation.x); 
                  if (slope == 0.0) {
                     this.lastElbowPoint.x = this.arcLocation.x + offset;
                     this.lastElbowPoint.y = this.arcLocation.y + arcRadius;
                  }
                  
                  else { 
                     this.lastElbowPoint.y = this.arcLocation.y + arcRadius;
                     // Tangent solve at the row cy + r, shifted by -0.75 * arrowLength + 3.
                     this.lastElbowPoint.x = (int)(-0.75 * this.arrowLength + 3 + 
                         ((this.lastElbowPoint.y + (-1/slope * this.toPoint.x - this.toPoint.y)) * 
                         (-slope))); 
                  }   
                  
                  // from link: check alignment between from point & arc location
                  slope = (double)(this.fromPoint.y - arcLocation.y) /
                     (double)(this.fromPoint.x - arcLocation.x); 
                  if (slope == 0.0) {
                     this.firstElbowPoint.x = this.arcLocation.x - offset;
                     this.firstElbowPoint.y = this.arcLocation.y + arcRadius;
                  }
                  
                  else {
                     this.firstElbowPoint.y = this.arcLocation.y + arcRadius;                           
                     this.firstElbowPoint.x = (int)(0.75 * this.arrowLength + 
                         ((this.firstElbowPoint.y + (-1/slope * this.fromPoint.x - this.fromPoint.y)) * 
                         (-slope)));         
                  }   
               break;
            
         case 7:
            spotLocation = node.getSpotLocation(7, null); 
            this.arcLocation = new Point(spotLocation);
            this.toPort.getLinkPointFromPoint(spotLocation, this.arcLocation);     
            arcArea = new Area(new Ellipse2D.Double(
                                  arcLocation.x - arcRadius, 
                                  arcLocation.y - arcRadius,
                                  2*arcRadius, 
                                  2*arcRadius));
            ellipseArea.intersect(arcArea);
            bounds = ellipseArea.getBounds2D();
            // This case rounds toPoint up with ceil and fromPoint down with floor, instead of
            // truncating toward zero with a plain int cast.
            this.toPoint.y = (int)java.lang.Math.ceil(bounds.getMaxY());
            this.toPoint.x = (int)java.lang.Math.ceil(arcLocation.x + java.lang.Math.sqrt(java.lang.Math.pow(arcRadius, 2.0) -
                                              java.lang.Math.pow(arcLocation.y - this.toPoint.y, 2.0))); 
            this.fromPoint.x = (int)java.lang.Math.floor(bounds.getMinX());
            this.fromPoint.y = (int)java.lang.Math.floor(arcLocation.y - java.lang.Math.sqrt(java.lang.Math.pow(arcRadius, 2.0) -
                                               java.lang.Math.pow(arcLocation.x - this.fromPoint.x, 2.0))); 

            // to link: check alignment between to point & arc location
            slope = (double)(this.toPoint.y - arcLocation.y) / 
                    (double)(this.toPoint.x - arcLocation.x);
            if (slope == 0.0) {
               this.lastElbowPoint.x = this.arcLocation.x + arcRadius;
               this.lastElbowPoint.y = this.arcLocation.y + arcRadius;
            }
            
            else {
               this.lastElbowPoint.x = this.arcLocation.x;
               this.lastElbowPoint.y = (int)((-1.0 / slope) * this.lastElbowPoint.x -
                   ((-1.0 / slope) * this.toPoint.x - this.toPoint.y));
               this.lastElbowPoint.x -= 10;
            }

            // from link: check alignment between from point & arc location
            slope = (double)(this.fromPoint.y - arcLocation.y) / 
                    (double)(this.fromPoint.x - arcLocation.x);
            if (slope == 0.0) {
               this.firstElbowPoint.x = this.arcLocation.x - arcRadius;
               this.firstElbowPoint.y = this.arcLocation.y + arcRadius;
            }
            
            else {
               this.firstElbowPoint.x = this.arcLocation.x - arcRadius - arcRadius;
               this.firstElbowPoint.y = (int)((-1.0 / slope) * this.firstElbowPoint.x -
                     ((-1.0 / slope) * this.fromPoint.x - this.fromPoint.y));
               this.firstElbowPoint.x += 10;
            }
            break;
            
         case 8:
               arcLocation = node.getSpotLocation(8, null);
               arcArea = new Area(new Ellipse2D.Double(
                  arcLocation.x - arcRadius, 
                  arcLocation.y - arcRadius,
                  2*arcRadius, 
                  2*arcRadius));
               ellipseArea.intersect(arcArea);
               bounds = ellipseArea.getBounds2D();
            this.toPoint.y = (int)(bounds.getMaxY());
            possibleNaN = java.lang.Math.sqrt(java.lang.Math.pow(arcRadius, 2.0) -
               java.lang.Math.pow(arcLocation.y - bounds.getMinY(), 2.0));
            this.toPoint.x = (int)(arcLocation.x + (!Double.isNaN(possibleNaN) ? possibleNaN : 0.0));
            this.fromPoint.y = (int)(bounds.getMinY());
            this.fromPoint.x = this.toPoint.x;

            // to link: check alignment between to point & arc location
            slope = (double)(this.toPoint.y - arcLocation.y) / 
                  (double)(this.toPoint.x - arcLocation.x);  
            // Both elbows share x = cx - r; their y values come from the tangent at each endpoint,
            // shifted by -0.75 and +0.75 arrowLength respectively.
            this.lastElbowPoint.x = arcLocation.x - arcRadius;               
            this.lastElbowPoint.y = (int)(-0.75 * this.arrowLength - 1 / slope * this.lastElbowPoint.x -
               ((-1.0 / slope) * this.toPoint.x - this.toPoint.y));
            
            // from link: check alignment between from point & arc location     
            slope = (double)(this.fromPoint.y - arcLocation.y) / 
                  (double)(this.fromPoint.x - arcLocation.x);
            this.firstElbowPoint.x = this.lastElbowPoint.x;
            this.firstElbowPoint.y = (int)(0.75*this.arrowLength - 1 / slope * this.firstElbowPoint.x -
               ((-1.0 / slope) * this.fromPoint.x - this.fromPoint.y));             
            break;
         }//end switch
      }
      
      // triangular node
      else if (node instanceof PFDSimpleShapeNode && 
            ((PFDSimpleShapeNode) node).getShape() == 4) {            
         // Uses the same chord angle and offset as the elliptical branch.
         double theta = Math.acos(1.0 - java.lang.Math.pow(1.5 * this.arrowLength, 2.0)/(2.0 * java.lang.Math.pow(arcRadius, 2.0)));
         int offset = (int) (arcRadius * java.lang.Math.cos(theta));
         
         // triangleTheta is the angle of the line from spot 7 to spot 2, taken as atan of the y
         // difference over the x difference, so it lies between -pi/2 and pi/2.
         Point topCenter = node.getSpotLocation(2, null); 
         Point bottomLeft = node.getSpotLocation(7, null); 
         
         double triangleTheta = Math.atan(((double)topCenter.y - (double)bottomLeft.y) / 
                                          ((double)topCenter.x - (double)bottomLeft.x));
               
         switch (this.relativeLocation) {
           case 1:
           case 2:    
           case 3:  
           case 4:     
           case 8:    
              // Cases 1 to 4 and 8 all put the arc at spot 2; relativeLocation still picks where
              // labelChanged places the label around it.
              arcLocation = node.getSpotLocation(2, null);
              // Both endpoints sit one radius from the center along the triangleTheta direction,
              // mirrored left and right, and share one row.
              this.toPoint.x = (int)(arcLocation.x - arcRadius * java.lang.Math.cos(triangleTheta));
              this.toPoint.y = (int)(arcLocation.y - arcRadius * java.lang.Math.sin(triangleTheta));        
              this.fromPoint.x = (int)(arcLocation.x + arcRadius * java.lang.Math.cos(triangleTheta));
              this.fromPoint.y = this.toPoint.y;       
     
              // to link: check alignment between to point & arc location
              slope = (double)(this.toPoint.y - arcLocation.y) / 
                         (double)(this.toPoint.x - arcLocation.x);
              // The radius to toPoint has slope tan(triangleTheta) up to integer rounding, so this
              // branch runs only when r * sin(triangleTheta) truncates to zero, as with a
              // horizontal edge.
              if (slope == 0.0) {
                 this.lastElbowPoint.x = this.arcLocation.x + offset;
                 this.lastElbowPoint.y = this.arcLocation.y + arcRadius;
              }
               
              else { 
                 this.lastElbowPoint.y = this.arcLocation.y - arcRadius;                 
                 // Takes x on the tangent at toPoint for the row cy - r, shifted by 0.75 *
                 // arrowLength.
                 this.lastElbowPoint.x = (int)(0.75 * this.arrowLength + 
                          ((this.lastElbowPoint.y + (-1.0/slope * this.toPoint.x - this.toPoint.y)) * 
                          (-slope)));                  
              }   
              
              // from link: check alignment between from point & arc location
              slope = (double)(this.fromPoint.y - arcLocation.y) / 
                         (double)(this.fromPoint.x - arcLocation.x);
              if (slope == 0.0) {
                 this.firstElbowPoint.x = this.arcLocation.x - offset;
                 this.firstElbowPoint.y = this.arcLocation.y + arcRadius;
              }
               
              else {
                 this.firstElbowPoint.y = this.arcLocation.y - arcRadius;
                 this.firstElbowPoint.x = (int)(-0.75 * this.arrowLength + 
                          ((this.firstElbowPoint.y + (-1.0/slope * this.fromPoint.x - this.fromPoint.y)) * 
                          (-slope)));                  
              }          
              break;
              
           case 5:
              arcLocation = node.getSpotLocation(5, null);
              // Only toPoint follows the edge angle here; fromPoint and the first elbow below use
              // the fixed left-side layout of the general branch.
              this.toPoint.x = (int)(arcLocation.x - arcRadius * java.lang.Math.cos(triangleTheta));
              this.toPoint.y = (int)(arcLocation.y + arcRadius * java.lang.Math.sin(triangleTheta));
               
              // to link: check alignment between to point & arc location
              slope = (double)(this.toPoint.y - arcLocation.y) / 
                         (double)(this.toPoint.x - arcLocation.x);
              if (slope == 0.0) {
                 this.lastElbowPoint.x = this.arcLocation.x + offset;
                 this.lastElbowPoint.y = this.arcLocation.y + arcRadius;
              }
               
              else { 
                 this.lastElbowPoint.y = this.arcLocation.y - arcRadius;                 
                 this.lastElbowPoint.x = (int)(0.75 * this.arrowLength + 
                            ((this.lastElbowPoint.y + (-1.0/slope * this.toPoint.x - this.toPoint.y)) * 
                            (-slope)));                  
              }   
               
              firstElbowPoint.x = arcLocation.x - offset;
              firstElbowPoint.y = arcLocation.y + arcRadius;
              this.fromPoint.x = arcLocation.x - arcRadius;
              this.fromPoint.y = arcLocation.y;    
              break;
              
           case 6:
              arcLocation = node.getSpotLocation(6, null);
              // Uses the same fixed layout as case 6 of the general branch.
              this.lastElbowPoint.x = arcLocation.x + offset;
              this.lastElbowPoint.y = arcLocation.y + arcRadius;
               
              this.toPoint.x = arcLocation.x + arcRadius;
              this.toPoint.y = arcLocation.y;
       
              firstElbowPoint.x = arcLocation.x - offset;
              firstElbowPoint.y = arcLocation.y + arcRadius;
              this.fromPoint.x = arcLocation.x - arcRadius;
              this.fromPoint.y = arcLocation.y;    
              break;
              
           case 7:
              arcLocation = node.getSpotLocation(7, null);
              this.lastElbowPoint.x = arcLocation.x + offset;
              this.lastElbowPoint.y = arcLocation.y + arcRadius;              
              this.toPoint.x = arcLocation.x + arcRadius;
              this.toPoint.y = arcLocation.y;
                          
              // Here fromPoint follows the edge angle, while toPoint and the last elbow use the
              // fixed layout.
              this.fromPoint.x = (int)(arcLocation.x + arcRadius * java.lang.Math.cos(triangleTheta));
              this.fromPoint.y = (int)(arcLocation.y + arcRadius * java.lang.Math.sin(triangleTheta));
               
              // from link: check alignment between from point & arc location
              slope = (double)(this.fromPoint.y - arcLocation.y) / 
                               (double)(this.fromPoint.x - arcLocation.x);
              if (slope == 0.0) {
                 this.firstElbowPoint.x = arcLocation.x - offset;
                 this.firstElbowPoint.y = arcLocation.y + arcRadius;                
              }
        
              else { 
                 this.firstElbowPoint.y = arcLocation.y - arcRadius;                 
                 this.firstElbowPoint.x = (int)(-0.75 * this.arrowLength + 
                            ((this.firstElbowPoint.y + (-1.0/slope * this.fromPoint.x - this.fromPoint.y)) * 
                            (-slope)));                 
              }   
              break;
         }
      }
      
      else {
         // General branch for any other node: the arc endpoints lie at the circle's quarter
         // positions around the spot, and the elbows sit on the circle's bounding square, offset
         // units from the center line.
         double theta = Math.acos(1.0 - java.lang.Math.pow(1.5 * this.arrowLength, 2.0)/(2.0 * java.lang.Math.pow(arcRadius, 2.0)));
         int offset = (int) (arcRadius * java.lang.Math.cos(theta));
         
         switch (this.relativeLocation) {
         case 1:
            arcLocation = node.getSpotLocation(1, null);
            this.lastElbowPoint.x = this.arcLocation.x - arcRadius;
            this.lastElbowPoint.y = this.arcLocation.y + offset;
            this.toPoint.x = this.arcLocation.x;
            this.toPoint.y = this.arcLocation.y + arcRadius;
            this.firstElbowPoint.x = this.arcLocation.x + offset;
            this.firstElbowPoint.y = this.arcLocation.y - arcRadius;
            this.fromPoint.x = this.arcLocation.x + arcRadius;
            this.fromPoint.y = this.arcLocation.y;
            break;
            
         case 2:
            // Example with r = 13, offset 7 and center (100, 20): toPoint (87, 20), fromPoint
            // (113, 20), elbows (93, 7) and (107, 7), so the arc runs over the top of the center.
            arcLocation = node.getSpotLocation(2, null);
            this.lastElbowPoint.x = this.arcLocation.x - offset;
            this.lastElbowPoint.y = this.arcLocation.y - arcRadius;
            this.toPoint.x = this.arcLocation.x - arcRadius;
            this.toPoint.y = this.arcLocation.y;
            this.firstElbowPoint.x = this.arcLocation.x + offset;
            this.firstElbowPoint.y = this.lastElbowPoint.y;
            this.fromPoint.x = this.arcLocation.x + arcRadius;
            this.fromPoint.y = this.arcLocation.y;
            break;
            
         case 3:
            arcLocation = node.getSpotLocation(3, null);
            this.lastElbowPoint.x = this.arcLocation.x - offset;
            this.lastElbowPoint.y = this.arcLocation.y - arcRadius;
            this.toPoint.x = this.arcLocation.x - arcRadius;
            this.toPoint.y = this.arcLocation.y;
            this.firstElbowPoint.x = this.arcLocation.x + arcRadius;
            this.firstElbowPoint.y = this.arcLocation.y + offset;
            this.fromPoint.x = this.arcLocation.x;
            this.fromPoint.y = this.arcLocation.y + arcRadius;
            break;
            
         case 4:
            arcLocation = node.getSpotLocation(4, null);
            this.lastElbowPoint.x = this.arcLocation.x + arcRadius;
            this.lastElbowPoint.y = this.arcLocation.y - offset;
            this.toPoint.x = this.arcLocation.x;
            this.toPoint.y = this.arcLocation.y - arcRadius;
            this.firstElbowPoint.x = this.lastElbowPoint.x;
            this.firstElbowPoint.y = this.arcLocation.y + offset;
            this.fromPoint.x = this.arcLocation.x;
            this.fromPoint.y = this.arcLocation.y + arcRadius;
            break;
            
         case 5:
            arcLocation = node.getSpotLocation(5, null);
            this.lastElbowPoint.x = this.arcLocation.x + arcRadius;
            this.lastElbowPoint.y = this.arcLocation.y - offset;
            this.toPoint.x = this.arcLocation.x;
            this.toPoint.y = this.arcLocation.y - arcRadius;
            this.firstElbowPoint.x = this.arcLocation.x - offset;
            this.firstElbowPoint.y = this.arcLocation.y + arcRadius;
            this.fromPoint.x = this.arcLocation.x - arcRadius;
            this.fromPoint.y = this.arcLocation.y;    
            break;
                   
         case 6:
            arcLocation = node.getSpotLocation(6, null);
            this.lastElbowPoint.x = this.arcLocation.x + offset;
            this.lastElbowPoint.y = this.arcLocation.y + arcRadius;            
            this.toPoint.x = this.arcLocation.x + arcRadius;
            this.toPoint.y = this.arcLocation.y;                  
            this.firstElbowPoint.x = this.arcLocation.x - offset;
            this.firstElbowPoint.y = this.lastElbowPoint.y;
            this.fromPoint.x = this.arcLocation.x - arcRadius;
            this.fromPoint.y = this.arcLocation.y;                  
            break;
            
         case 7:
            arcLocation = node.getSpotLocation(7, null);
            this.lastElbowPoint.x = this.arcLocation.x + offset;
            this.lastElbowPoint.y = this.arcLocation.y + arcRadius;            
            this.toPoint.x = this.arcLocation.x + arcRadius;
            this.toPoint.y = this.arcLocation.y;            
            this.firstElbowPoint.x = this.arcLocation.x - arcRadius;
            this.firstElbowPoint.y = this.arcLocation.y - offset;
            this.fromPoint.x = this.arcLocation.x;
            this.fromPoint.y = this.arcLocation.y - arcRadius;            
            break;   
            
         case 8:
            arcLocation = node.getSpotLocation(8, null);
            this.lastElbowPoint.x = this.arcLocation.x - arcRadius;
            this.lastElbowPoint.y = this.arcLocation.y + offset;            
            this.toPoint.x = this.arcLocation.x;
            this.toPoint.y = this.arcLocation.y + arcRadius;            
            this.firstElbowPoint.x = this.arcLocation.x - arcRadius;
            this.firstElbowPoint.y = this.arcLocation.y - offset;
            this.fromPoint.x = this.arcLocation.x;
            this.fromPoint.y = this.arcLocation.y - arcRadius;            
            break;  
         }
      }
           
      // Reached with arcLocation null when relativeLocation matched no case; the cleared lists
      // then stay empty and the link has no geometry.
      if (this.arcLocation == null) {
         return;
      }
           
      // points holds fromPoint then toPoint and elbowPoints holds first then last; move depends on
      // segments holding the arc at index 0.
      this.points.addElement(this.fromPoint);
      this.points.addElement(this.toPoint);
      this.elbowPoints.add(this.firstElbowPoint);
      this.elbowPoints.add(this.lastElbowPoint);
   
      arc = new Arc2D.Double();
      // A frame corner one radius up and left of the center gives a 2r by 2r square around
      // arcLocation.
      arc.setFrameFromCenter(this.arcLocation, 
                         new Point(this.arcLocation.x - arcRadius,
                         this.arcLocation.y - arcRadius));
      // setAngles takes the start angle from fromPoint and sweeps counterclockwise to toPoint's
      // angle, so the endpoints choose which side of the circle is drawn; only their directions
      // from the center matter, not whether they lie exactly on the circle.
      arc.setAngles(this.fromPoint, this.toPoint);
      arc.setArcType(Arc2D.OPEN);
   
      this.segments.addElement(arc);
   }

   /**
    * Updates the label's location
    * @sas.internal
    */
   protected void labelChanged() {
      // Runs the inherited label update first and then replaces the middle label's position with
      // one based on the arc.
      super.labelChanged();
      if (this.middleLabel == null) {
         return;
      }
      
      PFDModel m = getModel();

      // Skipped while the link has no model or no computed arc.
      if (m != null && this.arcLocation != null) {
         // The alignment setters run while change updates are disabled, and updates are turned
         // back on before setBBox moves the label.
         this.middleLabel.disableChangeUpdate();
         this.middleLabel.setHorizontalAlignment(0);
         this.middleLabel.setVerticalAlignment(0);
         this.middleLabel.enableChangeUpdate();

         // Diagonal placements use r * cos(pi/4), about 0.707 r; for r = 13 and center (100, 50),
         // case 1 puts the label at (91, 41).
         int arcRadius = getArcRadius();
         int posY = 0, posX = 0;
         Rectangle label_bbox;
         switch (this.relativeLocation) {
         case 1:
            middleLabel.setBBox(
               (int) Math.rint(arcLocation.x - arcRadius * 
                 Math.cos(Math.PI / 4)),
               (int) Math.rint(arcLocation.y - arcRadius * 
                 Math.cos(Math.PI / 4)), 0, 0);
            break;

         case 2:
            // Places the label one radius above the center, and a further half label height up
            // when middleLabelPosition is non-zero; e.g. center y 50, r 13 and height 20 give 27.
            posY = arcLocation.y - arcRadius;
            if (this.middleLabelPosition != 0) {
               label_bbox = middleLabel.getBBox(); 
               posY = posY - label_bbox.height / 2;
            }
            middleLabel.setBBox(arcLocation.x, posY, 0, 0); 
            break;

         case 3:
            middleLabel.setBBox(
                (int) Math.rint(
                        arcLocation.x + arcRadius * Math.cos(Math.PI / 4)),
                (int) Math.rint(
                        arcLocation.y - arcRadius * Math.cos(Math.PI / 4)), 
                0, 0);
            break;

         case 4:
            // Side placements push the label out by half its width instead of half its height.
            posX = arcLocation.x + arcRadius;
            if (this.middleLabelPosition != 0) {
               label_bbox = middleLabel.getBBox(); 
               posX = posX + label_bbox.width / 2;
            }
            middleLabel.setBBox(posX, arcLocation.y, 0, 0); 
            break;

         case 5:
            middleLabel.setBBox(
                (int) Math.rint(
                        arcLocation.x + arcRadius * Math.cos(Math.PI / 4)),
                (int) Math.rint(
                        arcLocation.y + arcRadius * Math.cos(Math.PI / 4)), 
                0, 0);
            break;

         case 6:
            posY = arcLocation.y + arcRadius;
            if (this.middleLabelPosition != 0) {
               label_bbox = middleLabel.getBBox(); 
               posY = posY + label_bbox.height / 2;
            }
            middleLabel.setBBox(arcLocation.x, posY, 0, 0); 
            break;

         case 7:
            middleLabel.setBBox(
               (int) Math.rint(arcLocation.x - arcRadius * 
                   Math.cos(Math.PI / 4)),
               (int) Math.rint(arcLocation.y + arcRadius * 
                   Math.cos(Math.PI / 4)), 0, 0);
            break;

         case 8:
            posX = arcLocation.x - arcRadius;
            if (this.middleLabelPosition != 0) {
               label_bbox = middleLabel.getBBox(); 
               posX = posX - label_bbox.width / 2;
            }
            middleLabel.setBBox(posX, arcLocation.y, 0, 0); 
            break;
         }

         // Adds the label to the model only once, so repeated calls do not add duplicates.
         if (! m.containsPrimitive(this.middleLabel)) {
            m.addPrimitive(this.middleLabel);
         }
      }
   }

   /**
    * Gets the radius of the arc drawn on a node.
    */
   protected int getArcRadius() {
      // Returns 0 when the port has no parent node.
      PFDPrimitive node = fromPort.getParentNode();
      if (node == null) {
         return 0;
      }
      // Examples: a 100 by 60 node gives max(60, 52) / 4 = 15, and a 30 by 40 node gives max(30,
      // 52) / 4 = 13; the integer division truncates.
      return Math.max(Math.min(node.getWidth(), node.getHeight()), 
         52)/4; // a quarter of the node's smaller side, at least 52 / 4
   }

   /**
    * @sas.internal
    */
   public boolean isLinkSupported(PFDPort from, PFDPort to) {
      // Same as super.isLinkSupported(from, to) || from == to: a pair the parent rejects is still
      // accepted when both ends are the same port object.
      if (!super.isLinkSupported(from, to)) {
         if (from == to) {     // loopback
            return true;
         }
         else {
            return false;
         }
      }
      else {
         return true;
      }
   }

   /**
    * For self loop, the bounding box surrounds the arc only.
    * @sas.internal
    */
   protected void calculateBBox() {
      // Leaves the previous box unchanged while either port or the arc is missing.
      if (fromPort == null || toPort == null || arcLocation == null) {
         return;
      }
      
      int arcRadius = getArcRadius();
      // Example: center (100, 50) and r = 13 give the box (87, 37, 26, 26).
      setBBox(arcLocation.x - arcRadius,
            arcLocation.y - arcRadius,
            2 * arcRadius, 2 * arcRadius);
      updateVisualBBox();
   }

   /**
    * Moves all spots on the link by (dx,dy).
    */
   public void move(int dx, int dy) {
   
      // Requires an earlier successful linkChanged: segments must hold the Arc2D at index 0 and
      // arcLocation must be non-null, otherwise this throws.
      Arc2D.Double arc = (Arc2D.Double) segments.get(0);
      arc.setFrame(arc.x + dx, arc.y + dy,
            arc.width, arc.height);
   
      // Everything is translated in place rather than rebuilt, so arcLocation stays non-null and a
      // later linkChanged keeps the moved geometry.
      this.firstElbowPoint.setLocation(this.firstElbowPoint.x + dx,
            this.firstElbowPoint.y + dy);
   
      this.lastElbowPoint.setLocation(this.lastElbowPoint.x + dx,
            this.lastElbowPoint.y + dy);
   
      this.fromPoint.setLocation(this.fromPoint.x + dx, this.fromPoint.y + dy);
      this.toPoint.setLocation(this.toPoint.x + dx, this.toPoint.y + dy);
   
      // arrowChanged runs after the endpoints have moved, and the label is updated last because
      // labelChanged reads the moved arcLocation.
      arrowChanged();
      this.arcLocation.x += dx;
      this.arcLocation.y += dy;
   
      labelChanged();
   }

}
