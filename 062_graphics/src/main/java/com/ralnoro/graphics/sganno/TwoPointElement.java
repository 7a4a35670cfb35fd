/*
 * Keeps an annotation's box in screen space as x, y, width and height, derived from two corner
 * points: an anchor and a secondary point. setInternalVariables runs the fixed order position,
 * text, handles, rotation. Each step reads the box that the step before it left behind. move
 * shifts one or both points for the handle being dragged, or changes the rotation. finish then
 * commits the edit: it normalises the points so the anchor holds the smaller coordinates, writes
 * screen and data values to the XML element, clears the modifier flags and sends a "move" event to
 * every listener.
 */
package com.ralnoro.graphics.sganno;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.TextLayout;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.w3c.dom.Element;

/**
 *  Superclass for annotation elements that have 2 positions or points
 *  (anchor and secondary) associated with the element.
 *  <p>
 *  The points are kept as x, y, width, height in screen space.
 */
abstract class TwoPointElement extends AnnotateElement {
	// the coordinates are stored in screen space
	protected double x; // derived from anchor.screen and secondary.screen
	protected double y;
	protected double width;
	protected double height;
  
	/**
	 * Cosine and sine of 45 degrees, both about 0.7071.
	 */
	static final double cos45 = Math.cos(Math.PI/4);
	static final double sin45 = Math.sin(Math.PI/4);

	/*
	 * Constructs new annotations from a single screen point
	 */
	TwoPointElement(Annotate annotate,BaseAnnotatable graph,Point anchorPoint,Element node,String parent) {
		super(annotate,graph,anchorPoint,node,parent);
	}
    
	/*
	 * Constructs new annotations from two screen points
	 */
	TwoPointElement(Annotate annotate,BaseAnnotatable graph,Point anchorPoint,Point secondaryPoint,Element node,String parent) {
		super(annotate,graph,anchorPoint,node,parent);
		// The secondary point is built from the given screen point, and then finish runs the whole
		// commit path: geometry, XML attributes and the "move" event to listeners.
		secondary = new AnnotatePoint(secondaryPoint);
		finish();
	}

	/*
	 * Construct object from XML node
	 */
	TwoPointElement(Annotate annotate,Annotatable graph,Object anchor[],Element node,String parent) {
		super(annotate,graph,anchor,node,parent);
	}
	
	/*
	 * Construct object from XML node
	 */
	TwoPointElement(Annotate annotate,Annotatable graph,Object anchor[],Object secondary[],Element node,String parent) {
		super(annotate,graph,anchor,node,parent);
		// The secondary point is set from its stored data values, so no geometry is derived until
		// a later update or finish.
		this.secondary.setPoint(graph,parent,secondary);
	}

	/**
	 * Rebuilds the box from the two points for the current moveType and the control and shift
	 * modifiers. It then writes the points back onto the box corners that they occupied.
	 */
	protected void setPositionVariables() {
		// Clamps each point into the annotation area of the graph. For example, with a width of
		// 100 and an anchor x of -5, the anchor moves to x 0.
		if(graph != null && annotate.isClipToScreenEnabled()) {
			// Make sure points inside boundaries of graph
      		double x1 = anchor.screen.getX();
      		double x2 = secondary.screen.getX();
      		double y1 = anchor.screen.getY();
      		double y2 = secondary.screen.getY();
      		Dimension d = graph.getAnnotationSize();
      		if(x1 < 0 || x1 > d.width || y1 < 0 || y1 > d.height) {
	      		double xo = Math.max(0,Math.min(d.width,x1));
	      		double yo = Math.max(0,Math.min(d.height,y1));
	      		anchor.screen.setLocation(xo, yo);
	      		// With moveType 10, the other point gets the same clamp offset, so the distance
	      		// between the points is kept. In the example above, a secondary x of 40 becomes
	      		// 45.
	      		if(moveType == 10) {
		      		x2 += (xo-x1);
		      		y2 += (yo-y1);
		      		secondary.screen.setLocation(x2,y2);
	      		}
	      		x1 = xo;
	      		y1 = yo;
      		}
      		if(x2 < 0 || x2 > d.width || y2 < 0 || y2 > d.height) {
	      		double xo = Math.max(0,Math.min(d.width,x2));
	      		double yo = Math.max(0,Math.min(d.height,y2));
	      		secondary.screen.setLocation(xo, yo);
	      		if(moveType == 10) {
		      		x1 += (xo-x2);
		      		y1 += (yo-y2);
		      		anchor.screen.setLocation(x1, y1);
	      		}
	      		x2 = xo;
	      		y2 = yo;
      		}
  		}
  		boolean flipX = anchor.screen.getX() > secondary.screen.getX();
  		boolean flipY = anchor.screen.getY() > secondary.screen.getY();
  		// Control mode keeps the centre of the previous box and sets each size to twice the
  		// distance from the centre to the dragged coordinate. For example, x=10 and width=20 give
  		// centerX=20. An anchor x of 5 then gives width 30 and x 5.
  		if (controlOn) { // Keep the center the same, allow different aspect ratio
  			double centerX = x+width/2;
  			double centerY = y+height/2;
			switch (moveType) {
				// Types 0, 1, 2 and 7 take the width from the anchor x, and 4, 5 and 6 take it
				// from the secondary x. Types 0, 6 and 7 take the height from the anchor y, and 2,
				// 3 and 4 take it from the secondary y.
				case 0:
					width = Math.round(2*Math.abs(centerX - anchor.screen.getX()));
					height = Math.round(2*Math.abs(centerY - anchor.screen.getY()));
					break;
				case 1:
					width = Math.round(2*Math.abs(centerX - anchor.screen.getX()));
					break;
				case 2:
					width = Math.round(2*Math.abs(centerX - anchor.screen.getX()));
					height = Math.round(2*Math.abs(secondary.screen.getY() - centerY));
					break;
				case 3:
					height = Math.round(2*Math.abs(secondary.screen.getY() - centerY));
					break;
				case 4:
					width = Math.round(2*Math.abs(secondary.screen.getX() - centerX));
					height = Math.round(2*Math.abs(secondary.screen.getY() - centerY));
					break;
				case 5:
					width = Math.round(2*Math.abs(secondary.screen.getX() - centerX));
					break;
				case 6:
					width = Math.round(2*Math.abs(secondary.screen.getX() - centerX));
					height = Math.round(2*Math.abs(centerY - anchor.screen.getY()));
					break;
				case 7:
					height = Math.round(2*Math.abs(centerY - anchor.screen.getY()));
					break;
			}
			x = centerX - width/2;
			y = centerY - height/2;
  			// Shift locks height to width*aspect, but only for the corner types 0, 2, 4 and 6. The
  			// larger side is shrunk about the same centre. For example, with aspect 1, width 30
  			// and height 20, the width becomes 20 and x becomes centerX-10.
  			if (shiftOn) {
	 	    	switch (moveType) {
					case 0:
		  		        if (aspect*width > height) {
	    					width = Math.round(height/aspect);
			    			x = centerX - (width/2);
		  		        } else {
			    			height = Math.round(width*aspect);
			    			y = Math.round(centerY - (height/2));
 		    			}
  	        			break;
					case 2:	
		  		        if (aspect*width > height) {
	    					width = Math.round(height/aspect);
			    			x = Math.round(centerX - (width/2));
		  		        } else {
			    			height = Math.round(width*aspect);
			    			y = Math.round(centerY - (height/2));
 		    			}
  	        			break;
 					case 4:
		  		        if (aspect*width > height) {
	    					width = Math.round(height/aspect);
			    			x = Math.round(centerX - (width/2));
		  		        } else {
			    			height = Math.round(width*aspect);
			    			y = Math.round(centerY - (height/2));
 		    			}
  	        			break;
					case 6:
		  		        if (aspect*width > height) {
	    					width = Math.round(height/aspect);
			    			x = Math.round(centerX - (width/2));
		  		        } else {
			    			height = Math.round(width*aspect);
			    			y = Math.round(centerY - (height/2));
 		    			}
  	        			break;
			  		}
				}
		} else {	
			// Without control, the box is the rounded span between the points: x and y take the
			// smaller coordinate, and width and height the difference.
			if (anchor.screen.getX() > secondary.screen.getX()) {
				x = Math.round(secondary.screen.getX());
				width = Math.round(anchor.screen.getX()) - x;
				flipX = true;
			} else {
				x = Math.round(anchor.screen.getX());
				width = Math.round(secondary.screen.getX()) - x;
			}
			if (anchor.screen.getY() > secondary.screen.getY()) {
				y = Math.round(secondary.screen.getY());
				height = Math.round(anchor.screen.getY()) - y;
				flipY = true;
			} else {
				y = Math.round(anchor.screen.getY());
				height = Math.round(secondary.screen.getY()) - y;
			}
			// Shift shrinks the side that is too long for the aspect ratio. x or y is then
			// re-pinned so that one chosen point's edge stays where it was and the box shrinks
			// from the other side. Which point stays pinned depends on the move type and on
			// whether the points are flipped.
			if (shiftOn) {
	      		switch (moveType) {
					case 0:
		  		        if (aspect*width > height) {
	    					width = Math.round(height/aspect);
	    					if (!flipX) {
			      				x = Math.round(secondary.screen.getX()) - width;
				  			}
		  		        } else {
			    			height = Math.round(width*aspect);
	    					if (!flipY) {
			      				y = Math.round(secondary.screen.getY()) - height;
				  			}
 		    			}
  	        			break;
					case 2:	
		  		        if (aspect*width > height) {
	    					width = Math.round(height/aspect);
			    			if (!flipX) {
			      				x = Math.round(secondary.screen.getX()) - width;
			  				}
		  		        } else {
			    			height = Math.round(width*aspect);
							if (flipY) {
			      				y = Math.round(anchor.screen.getY()) - height;
			  				}
 		    			}
  	        			break;
 					case 4:
		  		        if (aspect*width > height) {
	    					width = Math.round(height/aspect);
			    			if (flipX) {
			      				x = Math.round(anchor.screen.getX()) - width;
			  				}
		  		        } else {
			    			height = Math.round(width*aspect);
							if (flipY) {
			      				y = Math.round(anchor.screen.getY()) - height;
			  				}
 		    			}
  	        			break;
					case 6:
		  		        if (aspect*width > height) {
	    					width = Math.round(height/aspect);
			    			if (flipX) {
			      				x = Math.round(anchor.screen.getX()) - width;
			  				}
		  		        } else {
			    			height = Math.round(width*aspect);
							if(!flipY) {
			      				y = Math.round(secondary.screen.getY()) - height;
			  				}
 		    			}
  	        			break;
  	      		}
  			} 
    	}
		// Writes the points back onto the box corners, keeping which side each point was on. For
		// example, if the anchor was right of the secondary point, the anchor gets x+width and the
		// secondary point gets x.
		double x1, x2, y1, y2;
		if (anchor.screen.getX() > secondary.screen.getX()) {
			x1 = x + width;
			x2 = x;
		} else {
			x1 = x;
			x2 = x + width;
		}
		if (anchor.screen.getY() > secondary.screen.getY()) {
			y1 = y + height;
			y2 = y;
		} else {
			y1 = y;
			y2 = y + height;
		}
		anchor.screen.setLocation(x1,y1);
		secondary.screen.setLocation(x2,y2);
	}
	
	/**
	 * Sizes the text area and places it. If the wrapped text needs more room, the box grows
	 * symmetrically about its centre. It also sets outside, the text rectangle, and textAnchor,
	 * the baseline start for drawing.
	 */
	protected void setTextVariables() {
		if (text == null && !caretOn) { 
			// With no text and no caret, the text rectangle collapses to zero size, so the text
			// handle at index 9 can never be hit.
			outside.setRect(0,0,0,0);
			return;
		}

		if (!textwrapping) {
			wrappingWidth = Integer.MAX_VALUE;  // Treat like really, really long line	
		} else {
			// Text wraps inside the box less 6 pixels of inset. Below 9 pixels of width,
			// minTextWidth is used instead.
			if (width > 8) { // too small and could be 0 if only using points and no text
				wrappingWidth = (float)width - 6f;
			} else {
				wrappingWidth = minTextWidth;
			}
		}

        checkTextLayout();

		// The measurer is rewound before the first line is taken, because measuring consumes it.
		lbm.setPosition(0);
		TextLayout tl = lbm.nextLayout(wrappingWidth);
		// needed for calculating caret location if justification is set
		bounds = tl.getBounds();
		// twidth starts as the first line's advance plus 6, and each later line can only raise it.
		// theight adds 12 pixels of inset to the height of every line.
		double twidth = tl.getAdvance() + 6f;  // Number of pixels needed to hold longest line
		double theight = 12f + tl.getAscent() + tl.getDescent() + tl.getLeading();  // Start with first line's height plus insets
		while ((tl = lbm.nextLayout(wrappingWidth)) != null) {
			theight += tl.getAscent() + tl.getDescent() + tl.getLeading();
			twidth = Math.max(twidth,tl.getAdvance());
		}
		// The measurer is rewound again so that tl is the first line, whose ascent places the
		// baseline below.
		lbm.setPosition(0);
		tl = lbm.nextLayout(wrappingWidth);

		// The box is grown evenly on both sides. For example, width 40 and twidth 60 shift x left
		// by 10 and set width to 60.
		if (width < twidth) {
			x -= (twidth-width)/2;
			width = twidth;
		}
		if (height < theight) {
			y -= (theight-height)/2;
			height = theight;
		}
		// Text that is missing or narrower than minTextWidth still gets a rectangle minTextWidth+6
		// wide, so that there is room for a caret.
		if (text == null || twidth < minTextWidth) {
			double tx = x + width/2-minTextWidth/2 - 4;
			double ty = y + height/2-theight/2;
 			// textPosition 3 moves the text just below the box and 1 just above it. For example,
 			// with height 60 and theight 20, ty starts at y+20. Position 3 gives y+60, which is
 			// the bottom edge, and position 1 gives y-20.
 			if (textPosition == 3) {
				ty += (height+theight)/2;
			} else if (textPosition == 1) { 
				ty -= (height+theight)/2;
			}
			outside.setRect(tx, ty, minTextWidth + 6, theight);
			if (text == null) {
				textAnchor.setLocation(x + width/2 - 2, ty + tl.getAscent() + 6);
			} else {
				textAnchor.setLocation(x + width/2 - twidth/2 + 2, ty + tl.getAscent() + 6);
			}
		} else {
			double tx = x + width/2-twidth/2 - 4;
			double ty = y + height/2-theight/2;
 			if (textPosition == 3) {
				ty += (height+theight)/2;
			} else if (textPosition == 1) { 
				ty -= (height+theight)/2;
			}
			outside.setRect(tx, ty, twidth + 6, theight);
			// Subtracting bounds.getX() lines up the glyphs' visible left edge with the inset,
			// rather than the layout origin.
			textAnchor.setLocation(tx-bounds.getX()+6, ty + tl.getAscent() + 6);
		}
	}
	
	/**
	 * The angle actually used for drawing and hit testing. It equals rotation, or rotation snapped
	 * to 15 degrees while shift is down. finish copies it back into rotation.
	 */
	private double modrotation = 0;
	
	/*
	 * Calculate shape and image bounds by the data of the figure.
	 */
	void setInternalVariables() {
		// When data values have changed and the anchor is tied to data, both points are refreshed
		// through finish before any geometry is derived from them.
		if (annotate.isDataValuesDirty() && isAnchorAttachedToData()) {
			anchor.finish(graph, parentID);
			secondary.finish(graph, parentID);
		}
		setPositionVariables();
		
		setTextVariables();
		
		// handles must be after text variables (see bounds)
		createHandles();
		// Rotation comes last because it rotates about the centre of the final box.
		setRotationVariables();
	}
	
	/*
	 * Rotate about the center; with the shift key pressed the angle snaps to 15 degrees
	 */
	protected void setRotationVariables() {
		// The transform is reset on every call, so an angle of 0 leaves it as the identity and
		// skips the snapping.
		at.setToIdentity();
		modrotation = 0;
        if (rotation != 0) {
			rotx = x + width/2;
			roty = y + height/2;
			modrotation = rotation;
			// Snapping works in positive degrees and restores the sign afterwards. For example,
			// 0.4 rad is about 22.92 degrees. The remainder 7.92 is at least 7.5, so it rounds up
			// to 30 degrees, which is 0.5236 rad. An input of -0.4 gives -0.5236.
			if (shiftOn) { // If the shift key is pressed mask out all but 15 degrees
			   if (modrotation < 0) {
					modrotation *= -180/Math.PI;
				} else {
					modrotation *= 180/Math.PI;
				}
				double mod=modrotation % 15;
				if (mod < 7.5) {
					modrotation-=mod;
				} else {
					modrotation+=(15-mod);
				}
				if (rotation < 0) {
					modrotation *= -Math.PI/180;
				} else {
					modrotation *= Math.PI/180;
				}
			} 
			at.rotate(modrotation, x + width/2, y + height/2);
        }
	}
	
	// Swap coordinates so the anchor holds the smaller x and y values.
	private void flipIfNeeded() {
		// This relies on x and width already spanning both points. Each data value is swapped
		// together with its screen coordinate, so screen and data stay matched.
		if (anchor.screen.getX() > secondary.screen.getX()) {
			anchor.screen.setLocation(x, anchor.screen.getY());
			secondary.screen.setLocation(x+width, secondary.screen.getY());
			Object left = anchor.data[0];
			anchor.data[0] = secondary.data[0];
			secondary.data[0] = left;
		}
		if (anchor.screen.getY() > secondary.screen.getY()) {
			anchor.screen.setLocation(anchor.screen.getX(), y);
			secondary.screen.setLocation(secondary.screen.getX(), y+height);
			Object bottom = anchor.data[1];
			anchor.data[1] = secondary.data[1];
			secondary.data[1] = bottom;
		}
	}
	
	/*
	 *  Screen location changed (resized, layout, axis attached). So data needs update,
	 *  but still editing so no events fired.
	 */
	void update() {
		// Both points are recomputed from the graph first, then the box and the XML are rebuilt
		// from them.
		anchor.update(graph, parentID);
		secondary.update(graph, parentID);
		setInternalVariables();
		updateXMLNode();
		// Only when anchor.type is 1 and clipOutside is set does clip take the data bounding box
		// of the parent; otherwise it is cleared.
		if (anchor.type == 1 && clipOutside) {
			clip = anGraph.getDataBoundingBox(parentID);
		} else {
			clip = null;
		}
	}
	
	/*
	 * Write the screen and data positions and the rotation to the XML element.
	 */
	protected void updateXMLNode() {
		if (elem == null) return;
 	    // Screen positions are stored as rounded integers. The data values are written with
 	    // toString, so all four data entries must be non-null here.
 	    elem.setAttribute("SAnchorX",Integer.toString((int)Math.round(anchor.screen.getX())));
		elem.setAttribute("SAnchorY",Integer.toString((int)Math.round(anchor.screen.getY())));
    	elem.setAttribute("SSecondaryX",Integer.toString((int)Math.round(secondary.screen.getX())));
    	elem.setAttribute("SSecondaryY",Integer.toString((int)Math.round(secondary.screen.getY())));
    	elem.setAttribute("AnchorX",anchor.data[0].toString());
		elem.setAttribute("AnchorY",anchor.data[1].toString());
		elem.setAttribute("SecondaryX",secondary.data[0].toString());
		elem.setAttribute("SecondaryY",secondary.data[1].toString());
		if (parentID != null) elem.setAttribute("Parent",parentID);
		if (rotation != 0) {
			elem.setAttribute("Rotation",Double.toString(rotation));
		} else {
			// A zero rotation removes the attribute, so no earlier angle is left in the element.
			elem.removeAttribute("Rotation");
		}
	}
	
	void finish() {
		// setInternalVariables runs first because it sets modrotation. With shift down, the
		// snapped angle then becomes the stored rotation.
		setInternalVariables();
		if (shiftOn) {
			rotation = modrotation;
		}
		anchor.finish(graph, parentID);
		secondary.finish(graph, parentID);
		
		// Flipping comes after the points are finished, so their data values are swapped along
		// with the screen values.
		flipIfNeeded();

		updateXMLNode();
		// Both modifiers are cleared, so later recomputations use the plain two-point box until
		// move or other code sets them again.
		controlOn = false;
		shiftOn = false;
		// fire the PropertyChange message to the listeners
		int lsize = listeners.size();
		PropertyChangeEvent pce;
		if (lsize > 0) {
			// One event is shared by all listeners, with the name "move" and no old or new value.
			pce = new PropertyChangeEvent(this,"move",null,null);
			for (int i=0;i<lsize;i++) {
				((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
			}
		}
		if (anchor.type == 1 && clipOutside) {
			clip = anGraph.getDataBoundingBox(parentID);
		} else {
			clip = null;
		}
	}
	
	/*
	 * create the resize, rotation and outline handles
	 */
	void createHandles() {
		// Handles 0 to 7 run anticlockwise from NW: W, SW, S, SE, E, NE, N. This order lets a
		// rotation be handled by adding or subtracting a step count modulo 8. Index 9 is the text
		// rectangle itself, index 8 is the rotation knob and index 10 is the rotation line.
		if (handles == null) {
			handles = new Shape[11];
			handles[9] = outside;
			handles[0] = new Ellipse2D.Double(x-4,y-4,8,8); // NW
			// N is a full 8-pixel handle centred on the top edge.
			handles[7] = new Ellipse2D.Double(x+width/2-4,y-4,8,8); // N
			handles[6] = new Ellipse2D.Double(x+width-4,y-4,8,8); //NE
			handles[1] = new Ellipse2D.Double(x-4,y+height/2-4,8,8);// W
			handles[5] = new Ellipse2D.Double(x+width-4,y+height/2-4,8,8); // E
			handles[2] = new Ellipse2D.Double(x-4,y+height-4,8,8); // SW
			handles[3] = new Ellipse2D.Double(x+width/2-4,y+height-4,8,8); // S
			handles[4] = new Ellipse2D.Double(x+width-4,y+height-4,8,8); // SE
			// The rotation knob sits 24 pixels above the top edge, and its line runs from 16
			// pixels above the top down to the centre.
			handles[8] = new Ellipse2D.Double(x+width/2-4,y-24,8,8); // rotation lollipop
			handles[10] = new Line2D.Double(x+width/2,y-16,x+width/2,y+height/2); // rotation line
		} else { // performance boost to just change values
			((Ellipse2D) handles[0]).setFrame(x-4,y-4,8,8); // NW
			((Ellipse2D) handles[7]).setFrame(x+width/2-4,y-4,8,8); // N
			((Ellipse2D) handles[6]).setFrame(x+width-4,y-4,8,8); //NE
			((Ellipse2D) handles[1]).setFrame(x-4,y+height/2-4,8,8);// W
			((Ellipse2D) handles[5]).setFrame(x+width-4,y+height/2-4,8,8); // E
			((Ellipse2D) handles[2]).setFrame(x-4,y+height-4,8,8); // SW
			((Ellipse2D) handles[3]).setFrame(x+width/2-4,y+height-4,8,8); // S
			((Ellipse2D) handles[4]).setFrame(x+width-4,y+height-4,8,8); // SE
			((Ellipse2D) handles[8]).setFrame(x+width/2-4,y-24,8,8); // rotation lollipop
			((Line2D) handles[10]).setLine(x+width/2,y-16,x+width/2,y+height/2); // rotation line
		}
	}
	
	/*
	 * determine the handle that intersects with the given point
	 */
	int getHandleAt(int locx,int locy) {
		// Hit testing returns 0 to 7 for resize handles, 8 for rotation, 9 for the text area, 10
		// for the shape body and -1 for a miss.
		if (handles == null) {
			createHandles();
		}
		Point2D p1 = new Point2D.Double(locx,locy);
		int offset = 0;
		if (rotation != 0) {
			// The mouse point is mapped back into the unrotated frame, where the handles were
			// built.
			try {
				p1 = at.inverseTransform(p1,p1);
			} catch (NoninvertibleTransformException e) {
				return -1;
			}
			// offset is the rotation in whole 45-degree steps. It renumbers the hit handle to the
			// compass position it shows on screen. For example, rotation π/2 gives offset 2, so a
			// hit on index 3 returns 1.
			double delta = 4*rotation/Math.PI;
			offset = (int)Math.round(delta);		
		}
      	for (int i=0;i<8;i++) {
      		if (handles[i].contains(p1)) {
      			int modified = (i-offset) % 8;
      			if (modified < 0) modified+=8;
      			return modified;
      		}
      	}
		if (handles[8].contains(p1)) {
			return 8;
		}
      	if (handles[9].contains(p1)) {
      		return 9;
      	}
	    if (shape.contains(p1)) {
      		return 10;
     	} 

		// 0-width or height lines, make bounds bigger than 0 and try it
		Rectangle bounds = shape.getBounds();
		// A box of zero width or height contains no points, so it is widened to 2 pixels to keep
		// horizontal and vertical lines selectable.
		if (bounds.width == 0 || bounds.height == 0) {
			if (bounds.width == 0) {
				bounds.x--;
				bounds.width = 2;
			}
			if (bounds.height == 0) {
				bounds.y--;
				bounds.height = 2;
			}
			if (bounds.contains(p1)) {
				return 10;
			}
		}	

    	return -1;
	}
	
	// transform moveType for rotation
	private int undoRotation(int moveType) {
		int modified = moveType;
 		if (rotation != 0 && moveType < 8) {
			double delta = 4*rotation/Math.PI;
			int offset = (int) Math.round(delta);
			modified = (moveType + offset) % 8;
		}
		return modified;
	}
	
	void move(int aMoveType,int locx,int locy) {
		if (rotation != 0 && aMoveType < 8) {
			aMoveType = undoRotation(aMoveType);
			try {
				// The drag delta is un-rotated by taking centre+delta through the inverse
				// transform and subtracting the centre again. The centre is the fixed point of the
				// rotation, and the int casts truncate.
				Point2D p1 = new Point2D.Double(x + width/2.+ locx,y + height/2. + locy);
				p1 = at.inverseTransform(p1,p1); // includes center offset
				locx = (int) ((p1.getX() - (x + width/2.)));
				locy = (int) (p1.getY() - (y + height/2.));
			} catch (NoninvertibleTransformException e) {
				locx = 0;
				locy = 0;
			}
		}

		// moveType is stored for setPositionVariables, which reads it during the next recompute.
		moveType = aMoveType;
		switch(aMoveType) {
			case 0: 
				anchor.move(locx,locy);
				if (modrotation != 0) {
					// When rotated, both points get the same extra shift: half the rotated delta
					// minus the delta. This moves the box as a whole without changing its size.
					anchor.move((int)(Math.sin(-modrotation)*locy)/2,(int)((Math.cos(modrotation)-1.)*locy/2.));
					secondary.move((int)(Math.sin(-modrotation)*locy)/2,(int)((Math.cos(modrotation)-1.)*locy/2.));
					anchor.move((int)((Math.cos(modrotation)-1.)*locx/2.),(int)(Math.sin(modrotation)*locx)/2);
					secondary.move((int)((Math.cos(modrotation)-1.)*locx/2.),(int)(Math.sin(modrotation)*locx)/2);
				}
				break;
			case 1: 
				// Edge handles clear shift, so aspect locking only ever applies to corner drags.
				shiftOn = false;
				anchor.move(locx,0);
				if (modrotation != 0) {
					anchor.move((int)((Math.cos(modrotation)-1.)*locx/2.),(int)(Math.sin(modrotation)*locx)/2);
					secondary.move((int)((Math.cos(modrotation)-1.)*locx/2.),(int)(Math.sin(modrotation)*locx)/2);
				}
				break;	
			case 2: 
				anchor.move(locx,0);
				secondary.move(0,locy);
				if (modrotation != 0) {
					anchor.move((int)(Math.sin(-modrotation)*locy)/2,(int)((Math.cos(modrotation)-1.)*locy/2.));
					secondary.move((int)(Math.sin(-modrotation)*locy)/2,(int)((Math.cos(modrotation)-1.)*locy/2.));
					anchor.move((int)((Math.cos(modrotation)-1.)*locx/2.),(int)(Math.sin(modrotation)*locx)/2);
					secondary.move((int)((Math.cos(modrotation)-1.)*locx/2.),(int)(Math.sin(modrotation)*locx)/2);
				}
				break;	
			case 3: 
				shiftOn = false;
				secondary.move(0,locy);
				if (modrotation != 0) {
					anchor.move((int)(Math.sin(-modrotation)*locy/2),(int)((Math.cos(modrotation)-1.)*locy/2.));
					secondary.move((int)(Math.sin(-modrotation)*locy/2),(int)((Math.cos(modrotation)-1.)*locy/2.));
				}
				break;	
			case 4: 
				if (modrotation != 0) {
					anchor.move((int)(Math.sin(-modrotation)*locy)/2,(int)((Math.cos(modrotation)-1.)*locy/2.));
					secondary.move((int)(Math.sin(-modrotation)*locy)/2,(int)((Math.cos(modrotation)-1.)*locy/2.));
					anchor.move((int)((Math.cos(modrotation)-1.)*locx/2.),(int)(Math.sin(modrotation)*locx)/2);
					secondary.move((int)((Math.cos(modrotation)-1.)*locx/2.),(int)(Math.sin(modrotation)*locx)/2);
				}
				// falls through
			case 10: 
				secondary.move(locx,locy);
				break;
			case 5: 
				shiftOn = false;
				secondary.move(locx,0);
				if (modrotation != 0) {
					anchor.move((int)((Math.cos(modrotation)-1.)*locx/2.),(int)(Math.sin(modrotation)*locx)/2);
					secondary.move((int)((Math.cos(modrotation)-1.)*locx/2.),(int)(Math.sin(modrotation)*locx)/2);
				}
				break;	
			case 6: 
				anchor.move(0,locy);
				secondary.move(locx,0);
				if (modrotation != 0) {
					anchor.move((int)(Math.sin(-modrotation)*locy)/2,(int)((Math.cos(modrotation)-1.)*locy/2.));
					secondary.move((int)(Math.sin(-modrotation)*locy)/2,(int)((Math.cos(modrotation)-1.)*locy/2.));
				}
				if (modrotation != 0) {
					anchor.move((int)((Math.cos(modrotation)-1.)*locx/2.),(int)(Math.sin(modrotation)*locx)/2);
					secondary.move((int)((Math.cos(modrotation)-1.)*locx/2.),(int)(Math.sin(modrotation)*locx)/2);
				}
				break;
			case 7: 
				shiftOn = false;
				anchor.move(0,locy);
				if (modrotation != 0) {
					anchor.move((int)(Math.sin(-modrotation)*locy)/2,(int)((Math.cos(modrotation)-1.)*locy/2.));
					secondary.move((int)(Math.sin(-modrotation)*locy)/2,(int)((Math.cos(modrotation)-1.)*locy/2.));
				}
				break;	
			case 8:	
				// The knob adds locx+locy degrees. For example, 3 and 2 add 5 degrees. The result
				// is wrapped into 0 to 2π.
				rotation +=(locx + locy)*Math.PI/180;
				while (rotation < 0) rotation +=2*Math.PI;
				while (rotation > 2*Math.PI) rotation -=2*Math.PI;
				break;	
		}
		super.move(aMoveType,locx,locy);
	}
}
