package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.components.pfd.PFDPathDiagramCurvedLink;
import com.ralnoro.graphics.components.pfd.PFDPathDiagramModel;
import com.ralnoro.graphics.components.pfd.PFDPathDiagramSelfLink;
import com.ralnoro.graphics.interfaces.NodeLinkDiagramLayoutInterface;
import com.ralnoro.graphics.interfaces.PathDiagramLinkLayoutInterface;
import com.ralnoro.graphics.interfaces.PathDiagramNodeLayoutInterface;

import java.awt.Point;
import java.util.Vector;

/**
 * This class handles the steps to exclude a sub-graph representing 
 * the inputs and outputs of nodes for use in the hierarchical 
 * layout algorithm and computes the link control points
 * for a path diagram.
 */
public class PathDiagramGRIPLayout extends GRIPLayout {

    /**
     * The link-filtered model that is handed to the base layout.
     */
    private PFDPathDiagramModel subsetModel = null;
    private Vector subsetLinks = new Vector();
    private Vector curvedLinks = new Vector();
    private Vector selfLinks = new Vector();
    private Vector reciprocalLinks = new Vector();
    private Vector errorLinks = new Vector();
    
    /**
     * Copied onto self links when the model is set, so it must be set before setModel.
     */
    private double gridScaleFactor = 1.0;
    private double graphScale = 1.0;
    private boolean nodeScaled = false;
    
    public PathDiagramGRIPLayout( int width, int height) {
        super(width, height );
   }
    
    public void setModel(NodeLinkDiagramLayoutInterface m) {

        // Links are sorted into the lists below and the base layout sees only the priority-1
        // subset.
        NodeLinkDiagramLayoutInterface newModel = preProcessModel( m );
        super.setModel( newModel );
    }

    
    /**
     * The grid scale factor passed on to the self links.
     * @param fac
     */
    public void setGridScaleFactor ( double fac ) {
    	
    	this.gridScaleFactor = fac;
    } 

    public void setGraphScale ( double s ) {
		
		this.graphScale = s;
	}
    
    public double getGraphScale() {
		return this.graphScale;
	}
    
    private NodeLinkDiagramLayoutInterface preProcessModel(NodeLinkDiagramLayoutInterface model ) {

        // start from empty link lists for this model
        subsetLinks = new Vector();
        curvedLinks.clear();
        selfLinks.clear();
        reciprocalLinks.clear();
        errorLinks.clear();

        // get the links from the original model
        Vector allLinks = model.getAllLinks();

        // make a subset of links containing only top priority links
        // and then remove all low priority links
        for ( int i = 0; i < allLinks.size(); i++ ) {
            
            // Every link must implement PathDiagramLinkLayoutInterface, or the cast throws.
            PathDiagramLinkLayoutInterface pdli = (PathDiagramLinkLayoutInterface) allLinks.get(i);
            PathDiagramNodeLayoutInterface toNode = (PathDiagramNodeLayoutInterface)pdli.getToNode();
            PathDiagramNodeLayoutInterface fromNode = (PathDiagramNodeLayoutInterface)pdli.getFromNode();

            // Self links stay out of the layout; they are cast to PFDPathDiagramSelfLink and get
            // the current scales here.
            if ( fromNode == toNode ) {
                //put it in the reflexive links that are not to be included in layout
                selfLinks.add(pdli);
                ((PFDPathDiagramSelfLink)pdli).setGridScaleFactor( this.gridScaleFactor );
                ((PFDPathDiagramSelfLink)pdli).setGraphScale( this.graphScale );
            }
            else if ( pdli.getLinkPriority() == 1 ) {

                // add it to the subset
                subsetLinks.add(pdli);
                
                // if a curved link, add it to the list of those to 
                // have control points computed later
                if ( pdli.getLinkDirection() == 3 ) {
                	// Direction 3 gets its own control point only for curved links.
                	if ( pdli instanceof PFDPathDiagramCurvedLink ) {
                		curvedLinks.add(pdli);
                	}
                    
                }
                else if ( pdli instanceof PFDPathDiagramCurvedLink 
                		&& ((PFDPathDiagramCurvedLink)pdli).isReciprocalLink() ) {
                   // mark that this link has a reciprocal
                   reciprocalLinks.add(pdli);
                }
            }
            else if ( pdli.getLinkPriority() == 2 ) {
                // marked as an error link, not included in layout. 
                //Place link over top of representation in layout 
                errorLinks.add(pdli);
            }
            else if ( pdli.getLinkPriority() == -1 ) { 
                // already done with this link
                model.removeLink( pdli );
            }
            else {
                // Priorities other than 1, 2 and -1 are removed from the original model too.
                model.removeLink( pdli );
            }
        }

        // build a model from the nodes and the subset of links
        subsetModel = new PFDPathDiagramModel( model.getAllNodes(), subsetLinks );
        
      // These link lists are emptied at the start of each call, so they hold only this model's links.
      return subsetModel;
    }
    
    public boolean arrange() {

    	if (this.nodeScaled) {
    		// Undoes the scaling from the previous postProcessModel so the layout runs on unscaled
    		// sizes.
    		PFDPathDiagramModel.resetNodeSize(this.model.getAllNodes());
    	}
        return super.arrange();
    }

    protected void postProcessModel() {
    	
    	// scale the nodes by the graph scale
    	if ( this.graphScale != 1.0 ) {
    		// Scaling comes after layout, so the control points below use the scaled nodes.
    		PFDPathDiagramModel.scaleNodeSize( this.model.getAllNodes(), this.graphScale );
    		this.nodeScaled = true;
    	}
        // Compute the control points for any curved links
    	for ( int i = 0; i < curvedLinks.size(); i++ ) {
    		// The lists are read in a fixed order: curved links, self links, reciprocal pairs,
    		// then error links.
    		PFDPathDiagramCurvedLink link = (PFDPathDiagramCurvedLink) curvedLinks.elementAt(i);
            PathDiagramNodeLayoutInterface fromNode = (PathDiagramNodeLayoutInterface)link.getFromNode();
            PathDiagramNodeLayoutInterface toNode = (PathDiagramNodeLayoutInterface)link.getToNode();
            
            computeLinkControlPoint(link, fromNode, toNode );
        }

        // For the self links, compute their orientation
    	for ( int i = 0; i < selfLinks.size(); i++ ) {
        	PFDPathDiagramSelfLink pdsl = (PFDPathDiagramSelfLink) selfLinks.elementAt(i);
            PathDiagramNodeLayoutInterface fromNode = (PathDiagramNodeLayoutInterface) pdsl.getFromNode();

            // Self-link placement depends on the sign of the node's center y; 2 and 6 are passed
            // to the link as they stand.
            int loc = fromNode.getCenterLocation().y < 0 ? 2 : 6;
            pdsl.setRelativeLocation( loc, true );
        }

        // For the reciprocal links, compute their control points
        boolean [] controlPointUpdated = new boolean[reciprocalLinks.size()];
        
        for ( int i = 0; i < reciprocalLinks.size(); i++ ) {
        
            // A flag here means an earlier link already set this one's control point as its
            // reciprocal.
            if ( ! controlPointUpdated[i] ){
            	// mark that this has been updated
            	controlPointUpdated[i] = true;
            	
            	PFDPathDiagramCurvedLink link = (PFDPathDiagramCurvedLink)reciprocalLinks.elementAt(i);
            	// The search starts at index 0, so it can match an already handled link; the
            	// result is null when no partner is found.
            	PFDPathDiagramCurvedLink otherLink = getReciprocalLink(link, controlPointUpdated);
            	PathDiagramNodeLayoutInterface fromNode = (PathDiagramNodeLayoutInterface)link.getFromNode();
            	PathDiagramNodeLayoutInterface toNode = (PathDiagramNodeLayoutInterface)link.getToNode();

            	// set the control points
            	computeReciprocalLinkControlPoint(link, fromNode, toNode, otherLink );

            } 
            // else it has a reciprocal and control point has been done
        }
        

        for ( int i = 0; i < errorLinks.size(); i++ ) {
        	// Error links are cast to PFDPathDiagramCurvedLink, so each must be one.
        	PFDPathDiagramCurvedLink link = (PFDPathDiagramCurvedLink) errorLinks.elementAt(i);
            PathDiagramNodeLayoutInterface fromNode = (PathDiagramNodeLayoutInterface)link.getFromNode();
            PathDiagramNodeLayoutInterface toNode = (PathDiagramNodeLayoutInterface)link.getToNode();
           // Place new links that aren't included in layout over top of what they represent
            computeLinkControlPoint(link, fromNode, toNode );
        }

    } 
    
    
    /**
     * Finds the link in the reciprocal links that is the reciprocal of the passed in link
     * and marks it as updated.
     * If there is none, return null;
     * @param theLink 
     * @param controlPointUpdated 
     * @return the other reciprocal link or null
     */
    private PFDPathDiagramCurvedLink getReciprocalLink(PFDPathDiagramCurvedLink theLink, boolean [] controlPointUpdated) {
           	
    	for ( int i = 0; i < reciprocalLinks.size(); i++ ) {
			PFDPathDiagramCurvedLink link = (PFDPathDiagramCurvedLink) reciprocalLinks.elementAt(i);
        	 if ( link.isReciprocalOfLink( theLink ) ) {
        		 controlPointUpdated[i] = true;
        		 return link;
        	 }
    	}
    	
    	return null;
    }

    private void computeReciprocalLinkControlPoint(PFDPathDiagramCurvedLink link, 
            PathDiagramNodeLayoutInterface fromNode, 
            PathDiagramNodeLayoutInterface toNode, 
            PFDPathDiagramCurvedLink otherLink ) {
               
    	// A link with no reciprocal partner gets no control point.
    	if ( link == null || otherLink == null ) {
    		return;
    	}
        // Find if they are on the same row or column and base control points
        // on size of nodes and direction.
        // Same row or col, simple!

        Point fp = fromNode.getCenterLocation();
        // cp goes to link and cp2 to otherLink, on opposite sides of the center line between the
        // nodes.
        Point tp = toNode.getCenterLocation();

        Point cp = new Point();
        Point cp2 = new Point();

        if ( fp.y == tp.y ) {
                // Same row: the points are half the from-node height above and below the midpoint.
                cp.setLocation( (fp.x + tp.x)/2.0, fp.y - 0.5*fromNode.getHeight() );
                cp2.setLocation( (fp.x + tp.x)/2.0, fp.y + 0.5*fromNode.getHeight() );
        }
        else if ( fp.x == tp.x ) {
                // Same column: the points are half the from-node width left and right of the
                // midpoint.
                cp.setLocation( fp.x - 0.5*fromNode.getWidth(), (fp.y + tp.y)/2.0 );
                cp2.setLocation( fp.x + 0.5*fromNode.getWidth(), (fp.y + tp.y)/2.0 );
        }
        // Different row and col: the two control points are placed on opposite
        // sides of the midpoint between the nodes.
        else {
                // The distance between the nodes without "padding" is the difference of the centers
                // with half of the widths or heights subtracted.
                int fw2 = (int) (fromNode.getWidth()*0.5);
                // dx and dy are the gaps between node edges; a negative value means overlap on
                // that axis.
                int fh2 = (int) (fromNode.getHeight()*0.5);
                int tw2 = (int) (toNode.getWidth()*0.5);
                int th2 = (int) (toNode.getHeight()*0.5);

                int dx = Math.abs(fp.x - tp.x) - fw2 - tw2;
                int dy = Math.abs(fp.y - tp.y) - fh2 - th2;

        	// Far apart when the vertical gap exceeds a node height or the horizontal gap exceeds
        	// half a width.
        	if (  (dy > fromNode.getHeight() ) || (dx > 0.5 * fromNode.getWidth()) ) { 
               
        		// far apart on at least one axis
        		
        		// place control point to prevent canceling artifacts in link path
        		cp.x = (int)( (fp.x + tp.x)/2.0  - 0.25 * fromNode.getWidth() );
        		 cp.y = (int)( (fp.y + tp.y)/2.0  - 0.5 * fromNode.getHeight() );
          
        		 cp2.x = (int)( (fp.x + tp.x)/2.0  + 0.25 * fromNode.getWidth() );
        		 cp2.y = (int)( (fp.y + tp.y)/2.0  + 0.5 * fromNode.getHeight() );
        	}
            else if ( dy > 0 ) {
                    // Close, but with a vertical gap between the nodes:
                    // control points are .25*dy off the vertical midpoint

                    cp.y = (int)((fp.y + tp.y)/2 + 0.25*dy);
                    // E.g. centers at y 0 and 100 with dy 40 give cp.y 60 and cp2.y 40.
                    cp2.y = (int)((fp.y + tp.y)/2 - 0.25*dy);

                    // shifted left for p1 and right for p2 on x-axis by 1/4 width of node
                    // this is the shape for the curve
                    cp.x = (int)((fp.x + tp.x)/2 - 0.5*fw2);
                    // The x shift is half of fw2, a quarter of the from-node width.
                    cp2.x = (int)((fp.x + tp.x)/2 + 0.5*fw2);

            }
            else if ( dx > 0 ) {
                    // Close, but with a horizontal gap between the nodes

                    cp.x = (int)((fp.x + tp.x)/2 - 0.25*dx);
                    cp2.x = (int)((fp.x + tp.x)/2 + 0.25*dx);

                    // The control points will be .25 of the height offset on the two opposite y points

                    cp.y = (int)((fp.y + tp.y)/2 + fh2 * 0.5);
                    // Half of fh2 is a quarter of the from-node height.
                    cp2.y = (int)((fp.y + tp.y)/2 - fh2 * 0.5);
            }
            else {
                    // Close on both, almost the same point

                    if ( fp.x < tp.x ) {
                            // Pad x for link shape - put control points a node width off
                            // so that link doesnt run through the node
                            cp.x = (int)( fp.x - fromNode.getWidth());
                            // The x points sit a full node width outside the left and right nodes
                            // so the curve clears them.
                            cp2.x = (int)( tp.x + toNode.getWidth());
                    }
                    else {
                            cp.x = (int)( tp.x - toNode.getWidth());
                            cp2.x = (int)( fp.x + fromNode.getWidth());
                    }

                    // Here cp is below the midpoint and cp2 above, the reverse of the far-apart
                    // case.
                    cp.y = (int)((fp.y + tp.y)/2 + fh2);
                    cp2.y = (int)((fp.y + tp.y)/2 - fh2);


            }
    }
    // Both links in the pair are set together.
    link.setControlPoint(cp);
    otherLink.setControlPoint(cp2);
    } 
    

    /**
     * Computes the position of the control point of a curved link based on the
     * relative positions and sizes of the from and to nodes.
     * This is not called for self links or links between nodes that are reciprocal.
     */
    public static void computeLinkControlPoint(PFDPathDiagramCurvedLink pdcl, 
            PathDiagramNodeLayoutInterface fromNode, 
            PathDiagramNodeLayoutInterface toNode ) {

        // One control point, pulled to one side of the straight line between the centers.
        Point fp = fromNode.getCenterLocation();
        Point tp = toNode.getCenterLocation();

        Point cp = new Point();

        if ( fp.y == tp.y ) {
                // Same row: raised by 1.5 times the from-node width, using width and not height.
                cp.setLocation( (fp.x + tp.x)/2, fp.y - 1.5 * fromNode.getWidth() );
        }
        else if ( fp.x == tp.x ) {
                // This link swings to the right of the nodes; the offset grows
                // with the vertical distance between them
                double multiplier = (double) Math.abs(fp.y - tp.y)/(2 * fromNode.getWidth());
                int offset = (int)( fromNode.getWidth() * multiplier );
                
                cp.setLocation( fp.x + offset, (fp.y + tp.y)/2 );
        }
        // different row and column; Compute the link shape/orientation.
        else {
        	
        	 // The distance between the nodes without "padding" is the difference of the centers
            // with half of the widths or heights subtracted.
            int fw2 = (int) (fromNode.getWidth()*0.5);
            int fh2 = (int) (fromNode.getHeight()*0.5);
            int tw2 = (int) (toNode.getWidth()*0.5);
            int th2 = (int) (toNode.getHeight()*0.5);

            // Edge gaps as in the reciprocal case; negative means overlap.
            int dx = Math.abs(fp.x - tp.x) - fw2 - tw2;
            int dy = Math.abs(fp.y - tp.y) - fh2 - th2;

                if ( dy > 0 ) {

                	// vertical gap between the nodes; swing further out when
                	// the nodes are far apart vertically

                	int signY = 1;
                	// A vertical gap over twice the node height pushes the point a full width out;
                	// otherwise 0.75 of a width.
                	double fac = ( dy > 2 * fromNode.getHeight() ? 1.0 : 0.75 );
                	
                    if ( fp.x < tp.x ) {

                    	// from node is the left one
                    	
                    	if ( dx > 0 ) {
                    		// don't center it, not at the extreme end
                    		cp.x = (int) ( fp.x + 0.75 * fw2 );
                    		
                            // Point the control point toward the other node
                            signY = ( tp.y > fp.y ? 1 : -1 );
                    	}
                    	else {

                    	  // nodes overlap horizontally; put the control point outside
                    	  // of one of the nodes' horizontal extent
                    	  if ( fp.x < 0 ) {
                    		  cp.x = (int) ( fp.x - fac * fromNode.getWidth() );
                        
                    		  signY = ( tp.y > fp.y ? 1 : -1 );
                    	  }
                    	  else {
                    		  
                    		  signY = ( tp.y < fp.y ? 1 : -1 );
                    		  
                    		  cp.x = (int) ( tp.x + fac * toNode.getWidth() );
                    	  }
                    	  
                    	}
                    }
                    else  {
                   	      // to node is the left one

                    	if ( dx > 0 ) {
                    		// don't center it, not at the extreme end
                    		cp.x = (int) ( tp.x + 0.75 * tw2 );
                    		
                    		// Point the control point toward the other node
                    		signY = ( fp.y > tp.y ? 1 : -1 );

                    	}
                    	else {

                    		// nodes overlap horizontally; put the control point outside
                    		// of one of the nodes' horizontal extent
                    		if ( tp.x < 0 ) {
                    			cp.x = (int) ( tp.x - fac * toNode.getWidth() );

                    			signY = ( fp.y >   tp.y ? 1 : -1 );
                    		}
                    		else {

                    			signY = ( fp.y <   tp.y ? 1 : -1 );

                    			cp.x = (int) ( fp.x + fac * fromNode.getWidth() );
                    		}

                    	}
                    }
                   
                    // disregard height of other node, to get a wider
                    // span.

                    cp.y = (int) ( ( (fp.y + tp.y)/2 ) + signY * dy * 0.25);
                   
                }
            
                else if ( dx > 0 ) {
            	// horizontal gap only: put it in the center
            	cp.x = (fp.x + tp.x)/2;
            	cp.y = (fp.y + tp.y)/2;
            	
            	// move it away from the center line by half the node height
            	if ( cp.y > 0 ) {
            		cp.y += fh2;
            	}
            	else {
            		cp.y -= fh2;
            	}
                }
            
                else {
                // Close on both, almost the same point
                
                        if ( fp.x < tp.x ) { // fromnode is left of toNode 
                                // Pad x for link shape - put control points off from node to make gap
                                // so that link doesnt run through the node
                                cp.x = (int)( fp.x - fromNode.getWidth()*0.75);

                                // This will always be above or below the node
                                if ( tp.y > fp.y ) {
                                   //  below 
                               	   cp.y = (int)( tp.y + toNode.getHeight() * 0.25);
                                }
                                else {
                               	   // The point sits a quarter of the node height from the lower
                               	   // node's center, on the side away from the other node.
                               	   cp.y = (int)( tp.y - toNode.getHeight() * 0.25);
                                }
                        }
                        else {
                        	  // always goes before the toNode, always swings left
                                cp.x = (int)( tp.x - toNode.getWidth() * 0.75 );
                                
                                 // This will always be above or below the node
                                if ( fp.y > tp.y ) {
                                   //  below 
                               	   cp.y = (int)( fp.y + fromNode.getHeight() * 0.25);
                                }
                                else {
                               	   cp.y = (int)( fp.y - fromNode.getHeight() * 0.25);
                                }
                        }

                }
        }
    // cp keeps (0,0) only if no branch set it, and every branch here sets it.
    pdcl.setControlPoint(cp);
    } 


}
