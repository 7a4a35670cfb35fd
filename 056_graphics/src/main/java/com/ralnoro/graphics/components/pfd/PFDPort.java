package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.util.PropertyEvent;
import com.ralnoro.graphics.util.PropertyList;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class PFDPort extends PFDDrawablePrimitive implements PropertyInterface
{
    /**
    * Serial version UID.
    */
    private static final long serialVersionUID = -874860924538139191L;
    /**
     * Resource bundle key prefix.
     */
    public static final String RB_KEY = "PFDPort.";                                // resource bundle

    /**
     * Bound property list.
     * <br>
     * Bound properties include:
     * <li>"type"
     * <li>"fromLinkDirection"
     * <li>"toLinkDirection"
     * <li>"fromLinkSpot"
     * <li>"toLinkSpot"
     * <li>"freeSpotOffsetX"
     * <li>"freeSpotOffsetY"
     * <li>"endSegmentLength"
     * <li>"validToPort"
     * <li>"validFromPort"
     * <li>"links"
     */

    // These are the values that go over the wire.
    protected int type = 6;

    protected double fromDirection = 0;                                            // direction in radians - leaving the node
    protected double toDirection = Math.PI;                                        // direction in radians - approaching the node

    protected int fromSpot = 4;                                                    // spot constraint for outgoing links
    protected int toSpot = 8;                                                      // spot constraint for incoming links
    protected int freeSpotOffsetX = 0;
    protected int freeSpotOffsetY = 0;

    protected int endSegmentLength = 15;                                           // endpoint offset for rubber bands
    protected boolean validToPort = true;                                          // is port valid
    protected boolean validFromPort = true;                                        // is port valid from.

    protected Vector links = new Vector();                                         // links

    protected PFDPrimitive primitive;

    // internal shape computation and caching

    protected transient Shape shape;
    protected int snapRadius = 20;                                                 // snap distance for new links
    protected boolean snapBox = false;
    protected int snapDistX = 20;
    protected int snapDistY = 20;
    protected Rectangle customPortArea = null;

    protected boolean freeSpotBox = false;                                         // free spot as a square instead of ellipse
    protected int nodeShape = 2;
    protected boolean validInteractiveToPort = true;
    protected boolean validInteractiveFromPort = true;
    protected int maxNumLinks = Integer.MAX_VALUE;
    protected String[] supportedOutputTypes;
    protected String[] supportedInputTypes;

    private int collapsedLinkCount = 0;

    protected boolean isControl = false;                                           // control flow port

    private transient Area clipArea = null;

    protected transient PropertyList pending = null;


    /**
     * Constructor.
     * A data flow port.
     */
    public PFDPort()
    {
        this(false);
    }


    /**
     * Public PFDPort constructor.
     *
     * @param isControl true: make a control port (single link), false(default): make a data port
     */
    public PFDPort(boolean isControl)
    {
        this.isControl = isControl;

        // Control ports accept a single link; the other constructors leave maxNumLinks unlimited.
        if (isControl)
            maxNumLinks = 1;

        addMouseListener(this);
        addMouseMotionListener(this);

        pending = new PropertyList();

    }


    /**
     * Public PFDPort constructor for a port in the specified point and size
     * @param p the point
     * @param size the size
     */
    public PFDPort(Point p, Dimension size)
    {super(p, size);

     addMouseListener(this);
     addMouseMotionListener(this);

     pending = new PropertyList();

    }


    /**
     * Public PFDPort constructor for a port in the specified bounding box
     * @param r the bounding box
     */
    public PFDPort(Rectangle r)
    {super(r);

     addMouseListener(this);
     addMouseMotionListener(this);

     pending = new PropertyList();

    }


    /**
     * Set whether the port is for control links or not.
     * Defaults to data links.
     * Only ports without links can have their type changed.
     */
    public boolean setIsControl(boolean isControl)
     {if (this.isControl == isControl)
           return true;
      // The kind cannot change while links are attached, since isLinkSupported would then reject
      // them; maxNumLinks is not updated here.
      if (!links.isEmpty())
           return false;
      this.isControl = isControl;
      return true;
     }


    /**
     * Returns whether this port is used for control flow
     */
    public boolean isControl()
     {return isControl;}


    /**
     * Get the number of links on this port.
     */
    public int getNumLinks()
     {return links.size();}


    /**
     * Get the number of visible links on this port.
     */
     public int getNumVisibleLinks()
     {int count = 0;
      for (int i = 0; i < links.size(); i++)
          {PFDLink l = (PFDLink)links.get(i);
           if (l != null && l.isVisible())
                count++;
           }
      return count;
     }

    /**
     * Set the maximum number of links allowed in this port
     * @param maxLinks the maximum number of links allowed. This value has to be equal or greater than the current links number.
     */
    public void setMaxNumLinks(int maxLinks)
    {if(links.size()>maxLinks) return;
     maxNumLinks = maxLinks;
    }

/**
     * Get the maximum number really allowed
     */
    public int getMaxNumLinks()
    {return maxNumLinks;}


    /**
     * Returns true if the number of non-collapsed links
     * has reached the maximum number of links.
     */
    public boolean isFull()
     {return (links.size() - collapsedLinkCount) >= maxNumLinks;}


    /**
     * Returns true if this port has  no links attached.
     */
    public boolean hasNoLinks()
     {return links.isEmpty();}


    /**
     * Returns true if this port has no visible links attached.
     */
    public boolean hasNoVisibleLinks()
     {return getNumVisibleLinks() == 0;}


    /**
     * Get the link by index
     */
    public PFDLink getLink(int index)
    {if (index >= 0 && index < links.size())
            return (PFDLink)links.elementAt(index);
     return null;
    }


    /**
     * get all links that orginate from this port
     */
    public Vector getFromLinks()
     {Vector froms = new Vector();

      for (int i = 0; i < getNumLinks(); i++)
       {PFDLink l = getLink(i);
        if (l.getFromPort() == this)
            froms.addElement(l);
       }
      return froms;
     }


    /**
     * get all links that terminate at this port
     */
    public Vector getToLinks()
     {Vector tos = new Vector();

      for (int i = 0; i < getNumLinks(); i++)
       {PFDLink l = getLink(i);
        if (l.getToPort() == this)
            tos.addElement(l);

       }
      return tos;
     }


    /**
     * add a link in the port.
     * NOTE: ignored if the port is full, unless the link is collapsed
     * @param link a link
     */
    public void addLink(PFDLink link)
    {if (!link.isCollapsed()&&isFull() )
          return;
     links.addElement(link);
     if(link.isCollapsed)
          collapsedLinkCount ++;
     // The port takes the model of its first link when it has none yet.
     if (getModel() == null)
         model = link.getModel();
     firePropertyChange("links");
    }


    /**
     * remove a link from the port
     * @param link a link
     */
    public void removeLink(PFDLink link)
    {links.removeElement(link);
     // Removing a collapsed link that was never in the list still lowers collapsedLinkCount.
     if(link.isCollapsed())
     	  collapsedLinkCount -- ;
     firePropertyChange("links");
    }


    /**
     * remove all the links from the port
     */
    public void removeAllLinks()
    {
     links.removeAllElements();
     collapsedLinkCount = 0;
     firePropertyChange("links");
    }

    /**
     * Get the port type.
     */
    public int getType()
     {return type;}


    /**
     * Set the Port type
     * @param type a port type
     */
    public void setType(int type)
     {if (this.type == type)
           return;
      checkType(type);
      this.type = type;
      firePropertyChange("type");
     }

    private void checkType(int type)
    {switch (type)
      {case 0:
       case 1:
       case 2:
       case 4:
       case 5:
       case 6: break;
       // Type 3 and anything above 6 are rejected before the field changes.
       default: throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"type.ex.txt"));
      }
    }



    /**
     * Get the link start direction in radians.
     * Returns Double.NaN if the from spot is free.
     */
    public double getFromLinkDirection()
     {
      // Spot 9 is the free spot; the direction then depends on where the other end lies.
      if (fromSpot == 9)
      	  return Double.NaN;
      else return fromDirection;
     }


    /**
     * Set the link start direction.
     * @param direction the start direction in radians
     */
    public void setFromLinkDirection(double direction)
     {if (fromDirection == direction)
           return;
      fromDirection = direction;
      firePropertyChange("fromLinkDirection");
     }


    /**
     * Get the link end direction in radians.
     * Returns Double.NaN if the to spot is free.
     */
    public double getToLinkDirection()
     {
        if (toSpot == 9)
      	    return Double.NaN;

        return toDirection;
     }


    /**
     * Set the link end direction.
     * @param direction the end direction in radians
     */
    public void setToLinkDirection(double direction)
     {if (toDirection == direction)
           return;
      toDirection = direction;
      firePropertyChange("toLinkDirection");
     }


    /**
     * Get the link start spot constraint.
     */
    public int getFromLinkSpot()
     {return fromSpot;}


    /**
     * Set the link start spot constraint.
     * Fires: fromLinkSpot
     * @param spot the start spot
     */
    public void setFromLinkSpot(int spot)
    {if (fromSpot == spot)
          return;
     checkSpot(spot);
     fromSpot = spot;
     firePropertyChange("fromLinkSpot");
    }



    /**
     * Get the link end spot constraint.
     */
    public int getToLinkSpot()
     {return toSpot;}



    /**
     * Set the link end spot constraint.
     * @param spot the end spot
     */
    public void setToLinkSpot(int spot)
     {if (toSpot == spot)
           return;
      checkSpot(spot);
      toSpot = spot;
      firePropertyChange("toLinkSpot");
     }


    /**
     * Get the link from spot location for an ordinary spot.
     * <br> (NOTE: do not use this for free spot)
     * @param p receives the spot location
     */
    public void getFromLinkPoint(Point p)
    {getSpotLocation(fromSpot, p);}


    /**
     * Get the link to spot location for an ordinary spot.
     * <br>(NOTE: do not use this for a free spot)
     * @param p receives the spot location
     */
    public void getToLinkPoint(Point p)
    {getSpotLocation(toSpot, p);}


    /**
     * Get the link point from the intersection the line
     * between the two points and the port shape.
     * The intersection point is returned in intersectPoint
     * which is also returned as the point on the port legal to connect to.
     * @param aPoint is the point from which the line is drawn.
     * @param intersectPoint is a return value for the intersection point.
     */
    public void getLinkPointFromPoint(Point aPoint, Point intersectPoint)
    {
        // Spot 0 gives the reference point that every shape branch below offsets from; dx and dy
        // point from it toward aPoint.
        getSpotLocation(0, intersectPoint);
        int dx = aPoint.x - intersectPoint.x;
        int dy = aPoint.y - intersectPoint.y;

        //if we have a defined clipArea instead of calculations to decide the
        //link point, we have to do go through the Area class to do an
        //intersection between the link line and the clipArea.
        if (clipArea != null)
        {
            Area intersect = new Area(clipArea);
            // The clip area is kept relative to the port, so a copy is moved to the bounding box
            // origin before intersecting; the stored area itself is never changed.
            intersect.transform(AffineTransform.getTranslateInstance(bbox.x,bbox.y));

            //this is a little bit of a hack to allow us to draw a line 'backwards'
            //from aPoint to intersectPoint and back to a point next to aPoint.  This
            //is because a shape like a Line2D from aPoint to intersectPoint has
            //no area and won't intersect with the clipArea.  So by drawing a thin
            //triangle, we guarantee that our line will have nonZero area
            //and that it will be able to intersect with the clipArea.
            //if dx is zero we just set lineDx to one and lineDy to 0.
            //if dy is zero we set lineDx to 0 and lineDy to 1.
            //otherwise we divide dy by dx to get the slope.
            //If the slope is >=1 then set lineDx to 1 and lineDy to 0.
            //else (slope < 1) set lineDx to 0 and lineDy to 1.
            int lineDx;
            int lineDy;
            if (dx == 0)
            {
                lineDx = 1;
                lineDy = 0;
            }
            else if (dy == 0)
            {
                lineDx = 0;
                lineDy = 1;
            }
            else
            {
                // Integer division truncates toward zero, so any negative slope or any slope
                // between -1 and 1 gives m <= 0 and takes the else branch; for example dy=5, dx=2
                // gives m=2.
                int m = dy / dx;
                if (m >= 1)
                {
                    lineDx = 1;
                    lineDy = 0;
                }
                else
                {
                    lineDx = 0;
                    lineDy = 1;
                }
            }

            // A Line2D has no area and would never intersect the Area, so the path closes a thin
            // triangle back to a point one pixel beside aPoint.
            GeneralPath line = new GeneralPath();
            line.moveTo(aPoint.x, aPoint.y);
            line.lineTo(intersectPoint.x, intersectPoint.y);
            line.lineTo(aPoint.x+lineDx, aPoint.y+lineDy);
            line.closePath();
            Area line2 = new Area(line);

            //now find the intersection between the line defined above and the clipArea,
            //and set intersectPoint to the corner of the bounding box of the
            //intersection on the side facing aPoint.  Using the bounds also
            //lets us check that a nonempty intersection exists.
            intersect.intersect(line2);
            Rectangle2D bounds = intersect.getBounds2D();
            // An empty intersection leaves intersectPoint at the port center from the first step.
            if (!bounds.isEmpty())
            {
                double retX;
                // The bounding box corner chosen faces aPoint, so dx > 0 takes the right edge and
                // dx < 0 takes the left edge.
                if (dx > 0)
                {
                    retX = bounds.getMaxX();
                }
                else
                {
                    retX = (int)bounds.getMinX();
                }
                double retY;
                if (dy > 0)
                {
                    retY = (int)bounds.getMaxY();
                }
                else
                {
                    retY = (int)bounds.getMinY();
                }
                intersectPoint.setLocation(retX,retY);
            }
        }
        //if we don't have a custom clipArea, then just calculate a legal
        //link point given whether we have a free spot box/triangular node/ellipse.
        else if (freeSpotBox)
        {//freeSpotBox
            if (dx == 0)
            {
                if (dy > 0)
                {
                    intersectPoint.y += freeSpotOffsetY;
                }
                else
                if (dy < 0)
                {
                    intersectPoint.y -= freeSpotOffsetY;
                }
                //else dx==0 and dy==0 making aPoint intersectPoint
                return;
            }

            if (dy == 0)
            {
                if (dx > 0)
                {
                    intersectPoint.x += freeSpotOffsetX;
                }
                else
                if (dx < 0)
                {
                    intersectPoint.x -= freeSpotOffsetX;
                }
                //else dx==0 and dy==0 making aPoint intersectPoint
                return;
            }

            // If |dx/dy| is greater than the box ratio the line leaves through
            // the left or right edge, otherwise through the top or bottom edge.
            double ratiodxdy = Math.abs((double)dx) / Math.abs((double)dy);
            // A zero freeSpotOffsetY makes this ratio infinite or NaN, and the integer divisions
            // below divide by dx or dy, which are nonzero here because of the early returns.
            double ratiobox  = (double)freeSpotOffsetX / (double)freeSpotOffsetY;
            int xincr = freeSpotOffsetX;
            int yincr = freeSpotOffsetY;
            if (ratiodxdy > ratiobox)
            {
                if (dx < 0)
                    xincr = -xincr;
                // Integer arithmetic scales the other axis along the line's slope, truncating
                // toward zero.
                yincr = xincr * dy / dx;
            }
            else
            {
                if (dy < 0)
                    yincr = -freeSpotOffsetY;
                xincr = yincr * dx / dy;
            }
            intersectPoint.x += xincr;
            intersectPoint.y += yincr;
        }
        else
        if (nodeShape == 4)
        {
        	if (dx == 0)
            {
                if (dy > 0)
                {
                    intersectPoint.y += (freeSpotOffsetY+1);
                }
                else
                if (dy < 0)
                {
                    intersectPoint.y -= (freeSpotOffsetY+1);
                }
                //else dx==0 and dy==0 making aPoint intersectPoint
                return;
            }

            else if (dy == 0)
            {
                if (dx > 0)
                    intersectPoint.x += (int)(freeSpotOffsetX/2.0+1);
                else
                if (dx < 0)
                    intersectPoint.x -= (int)(freeSpotOffsetX/2.0+1);
                return;
            }

            // top corner of the outline
            Point centerPoint = new Point(intersectPoint.x,
                                           intersectPoint.y - freeSpotOffsetY);
            // bottom corners of the outline
            Point leftPoint = new Point(intersectPoint.x - freeSpotOffsetX,
                                           intersectPoint.y + freeSpotOffsetY);
            Point rightPoint = new Point(intersectPoint.x + freeSpotOffsetX,
                                           intersectPoint.y + freeSpotOffsetY);
            Point tmpPt = null;
            // Intersect with the left or right slanted edge
            if (dx < 0)
            {
                tmpPt = getIntersectionPoint(
                            new Line2D.Double(aPoint, intersectPoint),
                            new Line2D.Double(leftPoint, centerPoint) );
            }
            else
            {
                tmpPt = getIntersectionPoint(
                            new Line2D.Double(aPoint, intersectPoint),
                            new Line2D.Double(rightPoint, centerPoint) );
            }

            // If no edge is hit, estimate the point from the ratio
            // with the bounding box, as for the box shape
            if (tmpPt == null)
            {
                double ratiodxdy =
                        Math.abs((double)dx) / Math.abs((double)dy);
                double ratiobox = (double)freeSpotOffsetX / (double)freeSpotOffsetY;
                int xincr = freeSpotOffsetX;
                int yincr = freeSpotOffsetY + 1;
                if(ratiodxdy > ratiobox)
                {
                    if(dx < 0)
                        xincr = -xincr;
                    yincr = (int)(((double)xincr * dy) / dx);
                }
                else
                {
                    if(dy < 0)
                        yincr = -freeSpotOffsetY;
                    xincr = (int)(((double)yincr * dx) / dy);
                }
                intersectPoint.x += xincr;
                intersectPoint.y += yincr;
                return;
            }

            // place the point on the slanted edge using the distance
            // from the top corner to the intersection and the edge angle

            double Xcorner   = (double)leftPoint.y - (double)centerPoint.y;//y
            double Ycorner   = (double)centerPoint.x - (double)leftPoint.x;//x

            double Xm = Math.abs((double)tmpPt.y - (double)centerPoint.y);
            double Ym = Math.abs((double)tmpPt.x - (double)centerPoint.x);

            // radius is the distance from the apex to the hit point, which is then measured again
            // along the edge from the apex.
            double radius = Math.hypot(Xm, Ym);
            double theta  = Math.atan(Xcorner/Ycorner);
            intersectPoint.y = (int)(centerPoint.y + radius * Math.sin(theta));
            if (dx < 0)
                intersectPoint.x = ((int)(intersectPoint.x -
                                ((int)radius * Math.cos(theta))));
            else
                intersectPoint.x = (intersectPoint.x +
                                (int)(Math.ceil(radius * Math.cos(theta))));
        }
        else
        {//Ellipse
            if (dx == 0)
            {
                if (dy > 0)
                {
                    intersectPoint.y += freeSpotOffsetY;
                }
                else
                if (dy < 0)
                {
                    intersectPoint.y -= freeSpotOffsetY;
                }
                //else dx==0 and dy==0 making aPoint link point
                return;
            }

            if (dy == 0)
            {
                if (dx > 0)
                {
                    intersectPoint.x += freeSpotOffsetX;
                }
                else
                if (dx < 0)
                {
                    intersectPoint.x -= freeSpotOffsetX;
                }
                //else dx==0 and dy==0 making aPoint link
                return;
            }

        	// angle of the line to the center of the ellipse
            double theta = Math.atan(dy/(double)dx);
            // radius of the ellipse along that angle
            double radius = (double)(freeSpotOffsetX * freeSpotOffsetY) /
                            (double)(Math.sqrt(
                            Math.pow(freeSpotOffsetY *Math.cos(theta), 2) +
                            Math.pow(freeSpotOffsetX *Math.sin(theta), 2))) ;

            // atan only returns angles in -pi/2 to pi/2, so for points on the left the offset is
            // subtracted to flip it into the correct half.
            if (dx < 0)
            {
                intersectPoint.x -= (int)(radius * Math.cos(theta));
				intersectPoint.y -= (int)(radius * Math.sin(theta));
			}
			else
			{
                intersectPoint.x += (int)(radius * Math.cos(theta));
				intersectPoint.y += (int)(radius * Math.sin(theta));
			}
        }
    }// getLinkPointFromPoint(Point, Point)

    /**
     * Returns the intersection of two segments, or null if they do not
     * intersect, are parallel, or meet at an endpoint of line1.
     */
    public Point getIntersectionPoint(Line2D.Double line1, Line2D.Double line2)
     {// Set up the math to find the intersection.
      // The key here is to treat each segment as a vector.
      if (!line1.intersectsLine(line2) ) return null;
      double px=line1.getX1();
      double py=line1.getY1();
      double rx=line1.getX2()-px;
      double ry=line1.getY2()-py;
      double qx=line2.getX1();
      double qy=line2.getY1();
      double sx=line2.getX2()-qx;
      double sy=line2.getY2()-qy;

      // Parametric form p + z*r and q + u*s; det is zero when the two segments are parallel.
      double det=sx*ry-sy*rx;
      if (det == 0)
          return null;
      else
      {double z=(sx*(qy-py)+sy*(px-qx))/det;
       // z is the position along line1, so 0 and 1 are its endpoints and those touches count as no
       // crossing.
       if (z == 0 || z ==1)
           return null; // intersection at endpoint of segment
       return new Point((int)(px+z*rx), (int)(py+z*ry));
      }
     }

    /**
     * Get the link point for this port for links attached on the from this
     * port end. If the from spot is free then the actual coordinates point
     * passed in aPoint is used to determine the intersection point between the
     * port shape and the line drawn from aPoint to the port - that POINT is
     * then returned in linkPoint. If the from spot is anything other then free,
     * then aPoint is ignored and the from link point is returned for the
     * indicated from spot for this port.
     * @param aPoint is a point from which a line may be draw to the port shape
     *  to determine the links point.
     * @param linkPoint is a point object that should be set to the link point
     *  on the port.
     */
    public void getFromLinkPoint(Point aPoint, Point linkPoint)
    {
     // A free spot with no reference point falls back to the spot-location lookup.
     if (fromSpot == 9 && aPoint != null)
         getLinkPointFromPoint(aPoint, linkPoint);
     else
         getFromLinkPoint(linkPoint);
    }


    /**
     * Get the link point for this port for links attached on the
     * to end of this port. If the to spot is free then the actual
     * coordinates point passed in aPoint is used to determine the
     * intersection point between the port shape and the line drawn
     * from aPoint to this port - that POINT is then returned in linkPoint.
     * If the to spot is anything other then free, then aPoint is ignored and
     * the to link point is returned for the indicated to spot for this port.
     * @param aPoint is a point from which a line may be draw to the port shape
     *  to determine the links point.
     * @param linkPoint is a point object that should be set to the link point
     *  on the port.
     */
    public void getToLinkPoint(Point aPoint, Point linkPoint)
    {
     if (toSpot == 9 && aPoint != null)
         getLinkPointFromPoint(aPoint, linkPoint);
     else
         getToLinkPoint(linkPoint);
    }

    /**
     * Get the free spot offset X
     */
    public int getFreeSpotOffsetX()
     {return freeSpotOffsetX;}


    /**
     * Set the free spot offset X
     * @param offset the free spot offset
     */
    public void setFreeSpotOffsetX(int offset)
    {
     if (freeSpotOffsetX == offset)
         return;
     freeSpotOffsetX = offset;
     firePropertyChange("freeSpotOffsetX");
    }


    /**
     * Get the free spot offset Y
     */
    public int getFreeSpotOffsetY()
     {return freeSpotOffsetY;}


    /**
     * Set the free spot offset Y
     * @param offset the free spot offset
     */
    public void setFreeSpotOffsetY(int offset)
    {if (freeSpotOffsetY == offset)
          return;
     freeSpotOffsetY = offset;
     firePropertyChange("freeSpotOffsetY");
    }


    /**
     * Get the port segment length
     */
    public int getEndSegmentLength()
    {return endSegmentLength;}


    /**
     * Set the port segment length
     * @param len the segment length
     */
    public void setEndSegmentLength(int len)
    {if (endSegmentLength == len)
          return;
     endSegmentLength = len;
     firePropertyChange("endSegmentLength");
    }


    /**
     * Is this a valid port for an outgoing link
     */
    public boolean isValidFromPort()
     {return validFromPort;}


    /**
     * Set whether this port is a valid for an outgoing link
     * @param b the valid from port status
     */
    public void setValidFromPort(boolean b)
    {if (validFromPort == b)
          return;
     validFromPort = b;
     firePropertyChange("validFromPort");
    }


    /**
     * Is this a valid port for an incoming link
     */
    public boolean isValidToPort()
     {return validToPort;}


    /**
     * Set whether this port is a valid for an incoming link
     * @param b the valid to port status
     */
    public void setValidToPort(boolean b)
    {if (validToPort == b)
          return;
     validToPort = b;
     firePropertyChange("validToPort");
    }


    /**
     * Is this a valid port for an interactive outgoing link
     */
    public boolean isValidInteractiveFromPort()
     {return validInteractiveFromPort;}


    /**
     * Set whether this port is a valid port for an interactive outgoing link.
     * @param b the valid from interactive port status
     */
    public void setValidInteractiveFromPort(boolean b)
    {if (validInteractiveFromPort == b)
          return;
     validInteractiveFromPort = b;
     firePropertyChange("validInteractiveFromPort");
    }


    /**
     * Is this a valid port for an interactive link to be dropped on
     */
    public boolean isValidInteractiveToPort()
     {return validInteractiveToPort;}


    /**
     * Set whether this port is a valid port for an interactive link to be dropped on.
     * @param b the valid to interactive port status
     */
    public void setValidInteractiveToPort(boolean b)
    {if (validInteractiveToPort == b)
          return;
     validInteractiveToPort = b;
     firePropertyChange("validInteractiveToPort");
    }

    /**
     * Set whether a free spot should be computed as a box
     * @param isBox the freespot box status
     */
    public void setFreeSpotBox(boolean isBox)
    {
     if (freeSpotBox == isBox)
         return;
     freeSpotBox = isBox;
     // Changing the box flag also resets nodeShape to 2 or 5, so call this before setting any
     // other shape.
     if (freeSpotBox)
     		nodeShape  = 2;
     else   nodeShape  = 5;
     firePropertyChange("freeSpotBox");
    }

    /**
     * Is this a free spot box
     */
    public boolean isFreeSpotBox()
    {return freeSpotBox;}


    public void setNodeShape(int nodeShape)
    {
        if (this.nodeShape == nodeShape)
            return;
        // setFreeSpotBox sets nodeShape first, and the assignment after it restores the requested
        // value, such as 4.
        setFreeSpotBox(nodeShape == 2);
        this.nodeShape = nodeShape;
        firePropertyChange("freeSpotBox");
    }

    public int getNodeShape()
    {
        return nodeShape;
    }
    /**
     * Set the snap radius
     * @param radius the snap radius
     */
    public void setSnapRadius(int radius)
    {if (snapRadius == radius)
          return;
     snapRadius = radius;
     firePropertyChange("snapRadius");
    }


    /**
     * Get the snap radius
     */
    public int getSnapRadius()
    {return snapRadius;}


   /**
     * Set the snap box
     * @param isBox the snap box status
     */
    public void setSnapBox(boolean isBox)
    {
        if (snapBox == isBox)
            return;
        snapBox = isBox;
        firePropertyChange("snapBox");
    }


    /**
     * Is this a snap box
     */
    public boolean isSnapBox()
    {   return snapBox;  }


    /**
     * Set the snap distance for the x snap box
     * @param dist the distance
     */
    public void setSnapXDistance(int dist)
    {if (snapDistX == dist)
          return;
     snapDistX = dist;
     firePropertyChange("snapDistX");
    }


    /**
     * Get the snap distance for the x snap box
     */
    public int getSnapXDistance()
    {return snapDistX;}


    /**
     * Set the snap distance for the y snap box
     * @param dist the distance
     */
    public void setSnapYDistance(int dist)
    {if (snapDistY == dist)
          return;
     snapDistY = dist;
     firePropertyChange("snapDistY");
    }


    /**
     * Get the snap distance for the y snap box
     */
    public int getSnapYDistance()
    {return snapDistY;}


    /**
     * Check whether this is the port to snap onto
     * @param x horizontal position
     * @param y vertical position
     * @param view the view
     */
    public boolean snap(int x, int y, PFDView view)
    {
        // getSpotLocation is called twice so that converting viewCenter to view coordinates leaves
        // modelCenter unchanged.
        Point modelCenter = getSpotLocation(0, null);
        Point viewCenter  = getSpotLocation(0, null);
        view.ModelToView(viewCenter);
        Point viewVal = new Point(x, y);
        Point modelPoint = new Point(x, y);
        view.ViewToModel(modelPoint);

        if (snapBox)
        {Rectangle snapRect = new Rectangle(modelCenter.x - snapDistX,
                                            modelCenter.y - snapDistY,
                                            snapDistX * 2,
                                            snapDistY * 2);
         return snapRect.contains(modelPoint);
        }

        // The round test uses view coordinates while the box test uses model coordinates, so
        // snapRadius is in screen pixels and snapDistX/snapDistY are in model units.
        double dist = (viewCenter.x - viewVal.x) * (viewCenter.x - viewVal.x) +
                      (viewCenter.y - viewVal.y) * (viewCenter.y - viewVal.y);
        dist = Math.sqrt(dist);
        return (dist < snapRadius);
    }

    /**
     * Set a custom hit area for the port.
     * Note: The area is relative to the port center.
     * @param r the rectangle area
     */
    public void setCustomPortArea(Rectangle r)
    {
        customPortArea = r;
        firePropertyChange("customPortArea");
    }

    protected synchronized void render(Graphics2D g2d, PFDView v)
    {
     switch (type)
      {
       case 0: break;
       default:
           // Style 0 turns off fill or outline.
           if (brush.getStyle() != 0)
           {
            brush.apply(g2d);
            g2d.fill(shape);
           }
           if (pen.getStyle() != 0)
           {
               pen.apply(g2d);
               g2d.draw(shape);
           }
           break;
      }
    }

    protected synchronized void renderOverview(Graphics2D g2d, PFDView v)
    {
    }


    protected void update(String property, PFDView v)
    {
     if (v instanceof PFDOverview) return; // overview does not update on these properties

     // A type change replaces the shape object before it is filled, because updateShape casts to
     // the class chosen for that type.
     if (property.equals("all") || property.equals("type"))
      {shapeChanged();
       updateShape();
       updateLinks();
      }

     if (property.equals("bbox"))
      {updateShape();
       updateLinks();
      }

     // These properties only move link endpoints, so the port shape is kept as it is.
     if (property.equals("endSegmentLength")
           || property.equals("fromLinkDirection")
           || property.equals("toLinkDirection")
           || property.equals("fromLinkSpot")
           || property.equals("toLinkSpot")
           || property.equals("freeSpotOffsetX")
           || property.equals("freeSpotOffsetY")
           || property.equals("clipArea")
           )
           updateLinks();

     super.update(property,v);
    }

    protected void updateLinks()
    {for (int i = 0; i < links.size(); i++)
      {PFDLink l = (PFDLink)links.elementAt(i);
       // Each link recomputes its route from this port through its own bbox update.
       l.firePropertyChange("bbox");
      }
    }


    protected void shapeChanged()
    {switch (type)
      {
       case 0: break;
       case 2: shape = new Rectangle2D.Double(); break;
       case 4: shape = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 3); break;
       case 5: shape = new Ellipse2D.Double(); break;
       // Types 1 and 6 share the path form that updateShape fills as a diamond.
       default: shape = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 3); break;
      }
    }


    protected void updateShape()
    {int width = bbox.width - 1;
     int height = bbox.height - 1;

     GeneralPath gp;

     switch (type)
      {default:
        gp = (GeneralPath)shape;
        gp.reset();
        gp.moveTo(bbox.x + width/2,bbox.y);
        gp.lineTo(bbox.x + width, bbox.y + height/2);
        gp.lineTo(bbox.x + width/2,bbox.y + height);
        gp.lineTo(bbox.x, bbox.y + height/2);
        gp.closePath();
        break;
       case 4:
        gp = (GeneralPath)shape;
        gp.reset();
        gp.moveTo(bbox.x, bbox.y);
        gp.lineTo(bbox.x + width, bbox.y + height/2);
        gp.lineTo(bbox.x, bbox.y + height);
        gp.closePath();
        break;
       case 2:
        Rectangle2D.Double r = (Rectangle2D.Double)shape;
        r.setFrame(bbox.x, bbox.y, width, height);
        break;
       case 5:
        Ellipse2D.Double e = (Ellipse2D.Double)shape;
        e.setFrame(bbox.x, bbox.y, width, height);
        break;
       case 0: break;
       }
    }

    public Object cloneObject(Hashtable hash)
    {PFDPort clone = new PFDPort();
     hash.put(this, clone);
     copyObject(clone);
     return clone;
    }


    public void copyObject(PFDPort toObject)
    {super.copyObject(toObject);
     // setIsControl runs first, while the new clone has no links, so it always succeeds.
     toObject.setIsControl(isControl());
     toObject.setMaxNumLinks(getMaxNumLinks());
     // Setters fire property changes on the clone, so listeners see each copied value.
     toObject.setType(getType());
     // For a free spot these getters return NaN, and because NaN never equals itself, the setters
     // store NaN in the clone.
     toObject.setFromLinkDirection(getFromLinkDirection());
     toObject.setToLinkDirection(getToLinkDirection());
     toObject.setFromLinkSpot(getFromLinkSpot());
     toObject.setToLinkSpot(getToLinkSpot());
     toObject.setFreeSpotOffsetX(getFreeSpotOffsetX());
     toObject.setFreeSpotOffsetY(getFreeSpotOffsetY());
     toObject.setEndSegmentLength(getEndSegmentLength());
     toObject.setValidFromPort(isValidFromPort());
     toObject.setValidToPort(isValidToPort());
    }


    public boolean contains(int x, int y)
    {
     // The custom area is offset from the port center, not from the bounding box corner.
     if (customPortArea != null)
     {
        Point center = getSpotLocation(0, null);
        Rectangle containsArea = new Rectangle(center.x + customPortArea.x,
                                               center.y + customPortArea.y,
                                               customPortArea.width,
                                               customPortArea.height);
        return containsArea.contains(x,y);
    }
    // Hits use an 11 by 11 square around the pointer, so small ports stay easy to pick; a port
    // with an empty box is hit when its corner lies inside that square.
    if (bbox.height > 0 && bbox.width > 0)
         return super.intersects(x-5, y-5, 11, 11);
         else
         {Rectangle rect = new Rectangle(x-5, y-5, 11, 11);
          return rect.contains(bbox.x, bbox.y);
     }
}

    protected void removeAssociation()
     {
      PFDModel m = getModel();
      if (m != null)
      	 {
      	     // A copy is walked because removePrimitive can change this port's link list during
      	     // the loop.
      	     Vector tmp = new Vector();
           	 for(int i=0; i<links.size(); i++)
           	    tmp.addElement(links.elementAt(i));
      	     Enumeration en=tmp.elements();
      	     while(en.hasMoreElements())
      	       {PFDLink link=(PFDLink)en.nextElement();
      	     	m.removePrimitive(link);
      	     }
      	 }
     }

    /**
    * Return the nearest enclosing group that is a node.
    * @return PFDAbstractNode the found parent node, or null
    */
    public PFDAbstractNode getParentNode()
     {PFDGroup g = group;
     	while(g!=null && !(g instanceof PFDAbstractNode))
     	  g=g.getGroup();
      	// This returns null when no enclosing group is a node.
      	return(PFDAbstractNode)g;
     }

    /**
    * Return the outermost enclosing group that is a node.
    * @return PFDAbstractNode the found parent node, or null
    */
    public PFDAbstractNode getTopParentNode()
     {PFDGroup g = group;
     	// The loop keeps overwriting topNode, so the last node found, the outermost one, wins.
     	PFDAbstractNode topNode=null;
     	while(g!=null)
     	  {if(g instanceof PFDAbstractNode)
     	     topNode=(PFDAbstractNode)g;
     	   g=g.getGroup();
     	  }
      	return topNode;
     }

    // Event listeners

    public void mousePressed(MouseEvent e)
    {if (e.getSource() == this)
      {if (!selectable)
            return;
       if (theView.isEditMode() && canDragNewLink())
        {
  	       // Extended mouse mode 2 starts the drag with the flag set to true.
  	       if (theView.getMouseExtendedMode() == 2)
   	           theView.dragNewLink(this, true);
   	        else
   	           theView.dragNewLink(this, false);
        }
       e.consume();
      }
    }

    public void mouseDragged(MouseEvent e)
    {if (e.getSource() == this)
      {if (!selectable)
            return;

       int mode = theView.getDragMode();
       // By precedence, the edit mode test applies only to mode 2; modes 1 and 3 can snap without
       // edit mode.
       if (theView.isEditMode() &&
           (mode == 2 &&
           canDropFromLink(theView.getDraggedLink())) ||
           ((mode == 1 ||
           mode == 3) &&
           canDropToLink(theView.getDraggedLink())))
        {
         theView.snapLinkToPort(this);
        }
       e.consume();
      }
    }

    public void mouseMoved(MouseEvent e)
    {if (e.getSource() == this)
      {if (!selectable)
             return;
       if (theView.isEditMode() && canDragNewLink())
              theView.setCursor(2);
       e.consume();
      }
    }

    // validation
    public boolean canDragNewLink()
     {if (validFromPort && validInteractiveFromPort && !isFull())
           return true;
      return false;
     }


    public boolean canAcceptNewLink()
    {if (validToPort && validInteractiveToPort && ! isFull())
            return true;
     return false;
    }


    public boolean canDropToLink(PFDLink link)
    {if (link == null)
          return false;
     // The link's first port stays valid, so re-dropping on it is accepted before the capacity and
     // validity checks.
     if (link.isOriginalLink(link.getFromPort(), this))
          return true;
     // Status 0 marks a drop on the port the link already ends at as valid, even when the port is
     // full.
     if (link.getToPort() == this)
      {link.setValidationStatus(0);
       return true;
      }
     if (!validToPort)
      {link.setValidationStatus(5);
       return false;
      }
     if (!validInteractiveToPort)
      {link.setValidationStatus(7);
       return false;
      }
     // Status 9 is shared by both drop checks for a full port.
     if (isFull())
      {link.setValidationStatus(9);
       return false;
      }
     return link.isLinkSupported(link.getFromPort(), this);
    }


    public boolean canDropFromLink(PFDLink link)
    {if (link == null)
          return false;
     if (link.isOriginalLink(this, link.getToPort()))
          return true;
     if (link.getFromPort() == this)
      {link.setValidationStatus(0);
       return true;
      }
     if (!validFromPort)
      {link.setValidationStatus(6);
       return false;
      }
     if (!validInteractiveFromPort)
      {link.setValidationStatus(8);
       return false;
      }
     if (isFull())
      {link.setValidationStatus(9);
       return false;
      }
     return link.isLinkSupported(this, link.getToPort());
    }


    public boolean isLinkSupported(PFDLink link)
    {if (link == null)
          return false;
     if (isControl)
           return link.isControl();
     return !link.isControl();

    }

    /**
     * Creates a link used for visual dragging opertions.
     * Override this method to draw your own links on the fly.
     */
    public PFDLink createDragLink()
     {return new PFDLink(isControl);}


    /**
     * Returns the supported output types by this port
     */
    public String[] getSupportedOutputTypes()
     {return supportedOutputTypes;}


    /**
     * Set the supported output types
     */
    public void setSupportedOutputTypes(String[] types)
     {supportedOutputTypes = types; }


    /**
     * Returns the supported input types by this port
     */
    public String[] getSupportedInputTypes()
     {return supportedInputTypes;}


    /**
     * Set the supported input types
     */
    public void setSupportedInputTypes(String[] types)
     {supportedInputTypes = types;}


    /**
     * get whether the types are compatible with each other
     */
    public static boolean isLinkSupported(PFDPort from, PFDPort to)
    {if (from == null || to == null)
          return true;
     String[] fromTypes = from.getSupportedOutputTypes();
     String[] toTypes = to.getSupportedInputTypes();
     if (fromTypes == null || toTypes == null)
           return true;
     for (int i = 0; i < fromTypes.length; i++)
      {if (fromTypes[i] == null)
               continue;
       // Null entries in the input list are compared with equals and never match; only null output
       // entries are skipped.
       for (int j = 0; j < toTypes.length; j++)
        {if (fromTypes[i].equals(toTypes[j]))
              return true;
        }
      }
     return false;
    }


    /**
     * Set a clipping area to be used for drawing links to and from ports.
     * The area is translated by the port's bounding box origin.
     */
    public void setClipArea(Area clipArea)
    {
        // This compares references, so passing an equal but different Area still replaces the area
        // and fires a change.
        if (this.clipArea == clipArea) return;
        this.clipArea = clipArea;
        firePropertyChange("clipArea");
    }


    /**
     * Get the clipping area to be used for drawing links to and from ports.
     */
    public Area getClipArea()
    {
        return clipArea;
    }

    /**
     * Keeps track of the number of collapsed links.
     * @param linkCollapsed true indicates A collapse Link , false indicates an expansion
     */
    public void updateCollapsedLinkCount( boolean linkCollapsed )
    {
        // The caller must pair each collapse with one expansion; nothing here stops the count from
        // going negative.
        if (linkCollapsed)
            collapsedLinkCount ++;
        else
            collapsedLinkCount --;
    }


    // On deserialization, compute the shape
    private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // The shape is transient, so it is rebuilt here; links are not updated.
        shapeChanged();
        updateShape();
        // The pending list is transient and must exist before any property call.
        pending = new PropertyList();
    }




    /**
     * Apply all pending changes.
     */
    public boolean applyPropertyChanges()
    {
        return applyPropertyChanges(null);
    }


    /**
     * Apply all pending changes for the given source object.
     */
    public boolean applyPropertyChanges(Object source)
    {
        boolean rc = true;
        Vector changes = pending.getChangesBySource(source);
        if (changes.size() > 0)
        {
            rc = true;
            for (int i=0; i<changes.size(); i++)
            {
                PropertyEvent event = (PropertyEvent)changes.elementAt(i);
                int key = event.id;
                Object value = event.value;
                applyChange(key,value);
            }
        }
        // Changes are removed even when none were applied; rc is always true.
        pending.removeChangesBySource(source);
        return rc;
    }


    /**
     * Cancel all pending changes.
     */
    public void cancelPropertyChanges()
    {
        cancelPropertyChanges(null);
    }


    /**
     * Cancel all pending changes for the given source object.
     */
    public void cancelPropertyChanges(Object source)
    {
        pending.removeChangesBySource(source);
    }


    /**
     * Get the number of pending properties.
     */
    public int getNumberPendingProperties()
    {
        return pending.getNumberPending(null);
    }


    /**
     * Get the list of pending properties.
     */
    public int[] getPendingChanges()
    {
        return getPendingChanges(null);
    }


    /**
     * Get the list of pending properties for the given source object.
     */
    public int[] getPendingChanges(Object source)
    {
        return pending.getPending(source);
    }


    /**
     * Get the property value by ID.
     */
    public Object getPropertyValue(int id)
    {
        // if a pending value exists for this id, then return that value
        if (pending.isPending(id))
        {
            return pending.getValueById(id);
        }

        // no pending value found , so get non-pending value
        switch (id)
        {
            // Autoboxing returns a Boolean for id 200.
            case 200: return isControl;
            case 201: return getPFDItemId();
            default: return null;
        }
    }


    /**
     * Has the user explicitly changed this property?
     */
    public boolean hasUserSetValue(int id)
    {
        switch (id)
        {
            // There is no break here, so id 200 falls through to true in every case.
            case 200: if (isControl == false) return true;
            case 201: return true;
            default: return false;
        }
    }


    /**
     * Does this function already have a pending value?
     */
    public boolean isPropertyPending(int id)
    {
        return pending.isPending(id);
    }


    /**
     * Is this property ID supported by this object?
     */
    public boolean isPropertySupported(int id)
    {
        switch (id)
        {
                case 200:
                case 201: return true;
                default: return false;
            }
    }


    /**
     * Set the pending value for the given id.
     */
    public boolean setPropertyValue(int id, Object value)
    {
        if (isPropertySupported(id))
        {
            // Values are only queued; nothing changes until applyPropertyChanges.
            return pending.store(id,value);
        }
        else
        {
            return false;
        }
    }


    /**
     * Apply a property change
     */
    protected void applyChange(int key, Object value)
    {
        switch (key)
        {
            // Values of the wrong type are ignored without an error.
            case 200: if (value instanceof Boolean) setIsControl(((Boolean)value).booleanValue()); break;
            case 201: if (value instanceof String) setPFDItemId((String)value); break;
            default: break;
        }
    }

}
