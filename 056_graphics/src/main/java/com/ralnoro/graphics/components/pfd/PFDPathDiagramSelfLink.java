/*
 * Self-loop link for path diagrams that stores a layout direction and priority and sizes its loop
 * from the parent node and two scale factors. When either elbow line width is not exactly 1,
 * rendering clips out the drawn shapes of both end nodes before painting. Those shapes are the
 * ones each PFDPathDiagramNode recorded during its own last render, so a node must have rendered
 * first for its outline to be excluded.
 */
package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.interfaces.PathDiagramLinkLayoutInterface;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;

public class PFDPathDiagramSelfLink extends PFDSelfLink implements PathDiagramLinkLayoutInterface {
        private static final long serialVersionUID = 4099998626454441806L;

        private int         linkDirection;
        private int         linkPriority;
        /**
         * Both scale fields are read only by getArcRadius.
         */
        private double      gridScaleFactor = 1.0;
        private double      graphScale      = 1.0;
        
        public void setGridScaleFactor(double fac) {
            this.gridScaleFactor = fac;
        }
        
        public void setGraphScale(double s) {
            this.graphScale = s;
        }
        
		public PFDPathDiagramSelfLink(PFDPort self, int relativeLocation) {
			super(self, relativeLocation);

			linkDirection = 3;
			linkPriority  = 1;
		}
		  
		@Override
		public int getLinkDirection() {
			return this.linkDirection;
		}
		
		@Override
		public void setLinkDirection(int linkDirection) {
			this.linkDirection = linkDirection;
		}
		
		@Override
		public int getLinkPriority() {
			return this.linkPriority;
		}
		
		@Override
		public void  setLinkPriority(int priority) {
		    this.linkPriority = priority;
		}
                
                @Override
                protected int getArcRadius() {
	                PFDPrimitive node = fromPort.getParentNode();
                        
                        if (node == null)
                           return(0);
                           
        		// graphScale is damped by a square root. Example: a 40x60 node, gridScaleFactor 1
        		// and graphScale 4 give scale 2, a floor of 104, max(40, 104) = 104, and 104 / 4 =
        		// 26 after integer division.
        		double scale = graphScale;
        		if (scale != 1.0)
        		   scale = Math.sqrt(scale);
        		return(Math.max(Math.min(node.getWidth(), node.getHeight()), (int)(52.0*gridScaleFactor*scale))/4);
                } 
          
        	/**
        	 * Renders the link.
        	 * @param g2d the Graphics2D
        	 * @param v the view
        	 */
        	@Override
        	synchronized protected void render(Graphics2D g2d, PFDView v) {
        		// Without both ports there is no loop to draw, so nothing is painted.
        		if (fromPort == null || toPort == null)
        			return;
        		/** floating point comparison is imprecise. 
        		    must ensure value set is strictly 1.0f */  
        		if (getFromElbowLineWidth() == 1.0f && getToElbowLineWidth() == 1.0f)
        			super.render(g2d, v);
        		else {
	        		Shape clipSave = g2d.getClip();
	        		Rectangle clipBounds = g2d.getClipBounds();
	        		// Graphics.getClipBounds returns null when no clip is set.
	        		if(clipBounds == null) // no clip set, fall back to the view rectangle
	        		    clipBounds = v.getViewRect();
	        		// The new clip starts as the whole current clip rectangle, and the node shapes
	        		// are then cut out of it.
	        		Area area = new Area(new Rectangle2D.Double(clipBounds.getX(),clipBounds.getY(),clipBounds.getWidth(),clipBounds.getHeight()));
	        		   	        		   
	        		PFDAbstractNode node = fromPort.getParentNode();
	        		if(node instanceof PFDPathDiagramNode) {
	        		    Shape s = ((PFDPathDiagramNode) node).getDrawableShape();
		        	    if(s != null) {
		        	      // The shape stays null until the node renders with an ellipse or
		        	      // rectangle drawable, and in that case nothing is cut out.
		        	      area.subtract(new Area(s));
		        	    }
	        		}	
	        		
	        		//Make adjustment for node shape...............
	        		node = toPort.getParentNode();
	        		if(node instanceof PFDPathDiagramNode) {
	        		    Shape s = ((PFDPathDiagramNode) node).getDrawableShape();
		        	    if(s != null) {
		        	      area.subtract(new Area(s));
		        	    }
	        		}
	        		
	        		// The previous clip is restored after painting so that later drawing on the
	        		// same Graphics2D is not masked.
	        		g2d.setClip(area);
	        		super.render(g2d, v);	        		
	        		g2d.setClip(clipSave);
        	    }
		}
}
