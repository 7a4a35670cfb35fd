package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDCollapsableNode;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * PFDWorkTableGroupNode is a PFDCompositeNode that can hold worktable nodes
 * inside it, shown when the node is expanded.
 * 
 * @see com.ralnoro.graphics.components.pfd.PFDCompositeNode 
 * @see com.ralnoro.graphics.components.pfd.interfaces.PFDCollapsableNode
 */
public class PFDWorkTableGroupNode extends PFDCompositeNode implements PFDCollapsableNode {
	

    /**
     * boolean signifying whether this is collapsed or not.
     */
	private boolean isCollapsed = true;

	
	/**
	 * boolean keeping track of whether or not to force put the ports on the node.
	 */
	private boolean forceShowPorts = false;
	
	/**
	 * the worktable nodes contained by this worktable group node.
	 */
	private Vector workTableNodes;

	
	/**
	 * the worktable nodes ordered by how they are drawn.
	 */
	private Vector orderedNodes;
	
	/**
	 * Hashtable to hold the worktable nodes as keys and the ports they map to on the
	 * output port group.
	 */
	private  Hashtable worktablePortMap = new Hashtable();
    
    

    /**
     * the distance to have between each worktable node when in stacked mode.
     */
	private static final Dimension innerNodeSpace = new Dimension(20, 10);
    
	    /**
	     * the distance to have between each worktable node and worktable group node parent.
	     */
    private static final Dimension outerNodeSpace = new Dimension(75, 75);

    /**
     * default constructor for a worktable group node.
     */
    public PFDWorkTableGroupNode() {
        super();
        initialize();
    }

    /**
     * helper method to initialize default values for worktable group nodes.
     */
    private void initialize() {
        setEditable(true);
        setCustomSelection(true);
        setMovesWithChildren(true);
        setBreakable(false);
        
        workTableNodes = new Vector();
        orderedNodes = new Vector();
        // The root node is always an entry in orderedNodes; draw and drawGhosted rely on finding
        // this to paint the group body itself.
        orderedNodes.add(this);

   
    }
    
 
    
    
    /**
     * method to create the output port group for a worktable group node.
     */
    protected PFDPortGroup createOutputPortGroup() {
        return new PFDWorkTablePortGroup();
    }
    
    /**
     * method to layout all children
     */
    protected void layoutChildren()
    {
    	// Order matters: worktables are shown or hidden and moved first, then self links are
    	// routed against their new spots, and only then are the output ports laid out. Change
    	// events are suppressed in between so the intermediate moves do not trigger nested
    	// updates.
    	super.layoutChildren();
    	
    	disableChangeUpdate();
    	
    	 updateWorkTables();
    	 
		layoutWorkTables();
		 layoutSelfLinks();
		 
		 outputPortGroup.layoutChildren();

		 enableChangeUpdate();
		 
		 // One bbox event is sent after all moves because the layout bounds include the worktables
		 // when expanded.
		 firePropertyChange("bbox");
    }
    
   
    protected void detachView(PFDView v) {

    	 for (int i = 0; i < workTableNodes.size(); i++)
         {
         	PFDCompositeNode p = (PFDCompositeNode)workTableNodes.elementAt(i);
         	 
         	 p.detachView(v);
         }
    	super.detachView(v);
    }
    
 
    
    
    /**
     * layout the work tables in the correct orientation and position based on
     * the flowDirection.
     *
     */
    protected void layoutWorkTables()
    {
    	//if no tables get out.
    	int numWorkTables = workTableNodes.size();
    	// With no worktables there is nothing to place, and the size lookup below would fail on an
    	// empty vector.
    	if (numWorkTables == 0)
    		return;
    	
    	//get the size of the first node (they are all the same).
    	Dimension size = ((PFDCompositeNode)workTableNodes.get(0)).getPreferredSize();
    	
    	int xPos = 0;
    	int yPos = 0;
    	int deltaX = 0;
    	int deltaY = 0;
    	int spot = 0;
    	
    	if (flowDirection.equalsIgnoreCase("right"))
    	{
    		Point p = nodeShape.getSpotLocation(4, null);
    		
    		//find the total size of the stack
    		int height = (numWorkTables-1) * (size.height + innerNodeSpace.height);
    		// Each table is aligned by the spot facing the group node, here the one opposite the
    		// right-hand spot 4.
    		spot  = 8;
    		xPos = (p.x + outerNodeSpace.width);
    		yPos = (p.y - height / 2);
    		deltaY = (size.height + innerNodeSpace.height);
    	}
    	else if (flowDirection.equalsIgnoreCase("left"))
    	{
    		Point p = nodeShape.getSpotLocation(8, null);
    		
    		//find the total size of the stack
    		int height = (numWorkTables-1) * (size.height + innerNodeSpace.height);
    		spot = 4;
    		xPos = (p.x - outerNodeSpace.width);
    		yPos = (p.y - height / 2);
    		deltaY = (size.height + innerNodeSpace.height);
    	}
    	else if (flowDirection.equalsIgnoreCase("up"))
    	{
    		Point p = nodeShape.getSpotLocation(2, null);
    		// Horizontal counterpart of the stack span: (n-1) * (width + 20), halved to centre the
    		// row on the anchor.
    		int width = (numWorkTables-1)* (size.width + innerNodeSpace.width);
    		
    		spot = 6;
    		xPos = (p.x - width / 2);
    		yPos = (p.y - outerNodeSpace.height);
    		deltaX = (size.width + innerNodeSpace.width);
    	}
    	else if (flowDirection.equalsIgnoreCase("down"))
    	{
    		Point p = nodeShape.getSpotLocation(6, null);
    		int width = (numWorkTables-1)* (size.width + innerNodeSpace.width);
    		spot = 2;
    		xPos = (p.x - width / 2);
    		yPos = (p.y + outerNodeSpace.height);
    		deltaX = (size.width + innerNodeSpace.width);
    	}
    	
    	Point spotPoint = new Point();
    	PFDCompositeNode node;
    	int dx;
    	int dy;
    	for (int i = 0; i < workTableNodes.size(); i++)
    	{
            node = (PFDCompositeNode) workTableNodes.get(i);
            node.setFlowDirection(flowDirection);
            
            // Moves the node by the difference between its current spot and the target, so it
            // works whatever the node's shape origin is.
            node.getSpotLocation(spot, spotPoint);
            // Only one of deltaX and deltaY is non-zero, so tables step along a single axis. An
            // unknown flowDirection leaves all values at zero and stacks every table on the
            // origin.
            dx = xPos+(deltaX*i) - spotPoint.x;
            dy = yPos+(deltaY*i) - spotPoint.y;
            node.setLocation(node.getX() + dx, node.getY() + dy);
            
    	}
    }
    
    /**
     * helper method to draw all of the worktable nodes.
     * 
     * @param v		PFDView to paint the worktable nodes.
     */
    protected void drawWorkTableNodes(Graphics2D g,PFDView v)
    {
    	if(isCollapsed)
    		return;
    	PFDCompositeNode node;
    	for (int i = 0; i < workTableNodes.size(); i++)
        {
            node = (PFDCompositeNode) workTableNodes.get(i);
            
            if (v.isSelected(node) )
            	node.renderSelected(g, v);
            else
            	node.paint(g,v);
        }
    }
    
    /**
     * update listener used to cause a recollapse when nodes are added to this.
     */
    protected void update(String property, PFDView v)
    {
    	// Adding or removing a worktable, or toggling collapse, needs a full relayout because
    	// ports, visibility and positions all change.
    	if (property.equals("isCollapsed") || property.equals("workTableNode"))
        {
    		//with no worktables left, reset the port render mode.
    		if(getNumWorkTables()==0 && outputPortGroup != null)
    		{
    			// Once the last worktable is gone, any held render mode on the output ports would
    			// be stale, so it is released and reset.
    			outputPortGroup.setHoldRenderMode(false);
    			outputPortGroup.setRenderMode(0);
    		}
    		
				layoutChildren();
                
            
        }
    	
        super.update(property, v);
    }
    
    
    
    /**
     * method to adjust the children depending on whether it is collapsed or not.
     */
    private void updateWorkTables() {

    	// Links can only be collapsed or expanded once the node belongs to a model.
    	if (model == null)
    		return;
    	
    	  ((PFDWorkTablePortGroup) outputPortGroup).setWorktablePortsVisible(isCollapsed);
          
          boolean showWorktables = !isCollapsed;  
          
          PFDCompositeNode node;
          for (int i = 0; i < workTableNodes.size(); i++)
          {
          	node = (PFDCompositeNode) workTableNodes.get(i);

          	if (showWorktables)
          	{
          		if (!children.contains(node))
          			addPrimitive(node);

          		expandWorktable(node);
          	} else
          	{
          		// Links are redirected to the group's port before the node is dropped from
          		// children, while the node and its links still resolve.
          		collapseWorktable(node);
          	
          		if (children.contains(node))
          		{
          			myRemovePrimitive((PFDPrimitive) node);
          		}

          	}
          }
    	
    }
    
    
    /**
     * method to expand a specific node. This expands all links out of
     * the node and shows its input links again.
     * @param node	node to expand.
     */
  private  void expandWorktable(PFDCompositeNode node) {
	  
	if (node == null)
		return;
	
	List inputLinks = node.getInputLinks(); 
	List outputLinks = node.getOutputLinks(); 
	
	PFDSubdiagram.expandOutLinks(outputLinks);
	
	for(int i = 0; i < inputLinks.size(); i++){
        PFDLink inLink = (PFDLink) inputLinks.get(i);
        
        if (inLink != null)
      	  inLink.setVisible(true);
    }
	node.setVisible(true);
	
  }
    
  /**
   * method to collapse all links from a given node and hide it.
   * @param node	node to collapse.
   */
private void collapseWorktable(PFDCompositeNode node) {
	
	if (node == null)
		return;
	
		List inputLinks = node.getInputLinks(); 
	
		PFDPort wtPort = (PFDPort)worktablePortMap.get(node);
		// A node without a mapped port is left visible and its links are left as they are.
		if (wtPort == null)
			return;
		
		PFDSubdiagram.collapseOutputLinksToPort(node.getOutputLinks(),wtPort);
		for(int i = 0; i < inputLinks.size(); i++){
            PFDLink inLink = (PFDLink) inputLinks.get(i);
            
            if (inLink != null)
          	  inLink.setVisible(false);
        }
		
		node.setVisible(false);

	
}

    
    /**
     * method to add a new worktable to this group node. If this group is in collapsed mode
     * it will mean that the node added in will have to have
     * links collapsed to it as well. Else it will have its links expanded.
     *
     * @param node	PFDCompositeNode to add in to this.
     * @return		true if added, false if not (for example if its found already in the list).
     */
    public boolean addWorkTable(PFDCompositeNode node)
    {
    	return addWorkTable(workTableNodes.size(), node);
    }
    
	
    /**
     * method to add a new worktable to this group node at a specific location in the vector. If this group is in collapsed mode
     * it will mean that the node added in will have to have
     * links collapsed to it as well. Else it will have its links expanded.
     *
     * @param node	PFDCompositeNode to add in to this.
     * @return		true if added, false if not (for example if its found already in the list).
     */
     public boolean addWorkTable(int index, PFDCompositeNode node)
    {
    	// Duplicates and indexes past the end are rejected with false instead of throwing; index
    	// equal to size appends.
    	if (node != null && !workTableNodes.contains(node) && index <= workTableNodes.size())
    	{
    		node.setParent(this);
    		node.setNodeStyleContext("NodeStyleWorkTable");
    		workTableNodes.add(index, node);
    		// orderedNodes always gets the new table at the end, so it is drawn on top regardless
    		// of the index used in workTableNodes.
    		orderedNodes.add(node);
    		
    		addPrimitive(node);
    		
    		// Each worktable gets its own output port on the group at the same index, and the map
    		// keeps node and port paired for collapsing links.
    		addWorktablePort(index, node);
    		
    		firePropertyChange("workTableNode");
    		
    		return true;
    	}
    	return false;
    }
    
     /**
      * method to remove a work table from the group node.
      * 
      * @param node		PFDCompositeNode to remove.
      * @return true if removed successfully, false otherwise.
      */
 	public boolean removeWorkTable(PFDCompositeNode node)
 	{
 		boolean retVal = workTableNodes.remove(node);
 		
 		if (retVal)
 		{
 			node.setParent(null);
 			orderedNodes.remove(node);
 			
 			// Inside a model the removal goes through the model so links are cleaned up; that call
 			// reaches removePrimitive here, whose port cleanup finds the node already gone.
 			if (model != null)
 				model.removePrimitive(node);
 			else
 				myRemovePrimitive((PFDPrimitive) node);
 			
 			removeWorktablePort(node);
 			
 			firePropertyChange("workTableNode");
 		}
 		return retVal;
 	}
 	
    /**
     * method to remove a  work table based on its placement in the vector.
     * 
     * @param index		index of the PFDCompositeNode to remove.
     * @return PFDCompositeNode	PFDCompositeNode removed or null if unsuccessful.
     */
	public PFDCompositeNode removeWorkTable(int index)
	{
		// Vector.remove(int) throws for an out-of-range index rather than returning null.
		PFDCompositeNode node = (PFDCompositeNode) workTableNodes.remove(index);
		
		if (node!=null)
		{
			node.setParent(null);
			orderedNodes.remove(node);
			
			if (model != null)
				model.removePrimitive(node);
			else
				myRemovePrimitive((PFDPrimitive) node);

			removeWorktablePort(node);
			
			firePropertyChange("workTableNode");
		}
		return node;
	}
    
	/**
	 * method to remove all work tables from this group node.
	 */
	public void removeAllWorkTables()
	{
		if (workTableNodes.isEmpty())
			return;
	
		for (int i=0; i < workTableNodes.size(); i++)
		{
			PFDPrimitive p = (PFDPrimitive)workTableNodes.get(i);
			p.setParent(null);
			orderedNodes.remove(p);
			// myRemovePrimitive skips this class's override, so the vector is not changed while it
			// is being iterated; it is cleared afterwards.
			myRemovePrimitive((PFDPrimitive)workTableNodes.get(i));
		}

 		workTableNodes.clear();
 		removeAllWorktablePorts();
 		
 		firePropertyChange("workTableNode");
	}
    
    /**
     * method to get the number of WorkTable nodes contained by this.
     * 
     * @return the number of worktables.
     */
    public int getNumWorkTables()
    {
    	return workTableNodes.size();
    }
    
    /**
     * method to get a given worktable based on its location in the vector.
     */
    public PFDCompositeNode getWorkTable(int index)
    {
    	return (PFDCompositeNode) workTableNodes.get(index);
    }
    
    /**
     * method to see if a given node is contained by this node as one of its worktables.
     */
    public boolean isWorkTable(PFDCompositeNode node)
    {
    	return workTableNodes.contains(node);
    }
    
     public int getWorkTableIndex(PFDCompositeNode node) {
     	return workTableNodes.indexOf(node);
     }
     
     /**
      * override to force ports to always show on a worktable group node.
      */
     public void setForceShowPorts(boolean visible) {
    	 // Both branches reset the render mode the same way; only the force flag on the groups
    	 // differs.
    	 if (forceShowPorts == visible) return;
         forceShowPorts = visible;
         inputPortGroup.setForceShowPorts(visible);
         outputPortGroup.setForceShowPorts(visible);
         if (forceShowPorts) {
        	 outputPortGroup.setHoldRenderMode(false);
        	 outputPortGroup.setRenderMode(0, true);
         } else {
        	 outputPortGroup.setHoldRenderMode(false);
        	 outputPortGroup.setRenderMode(0, true);
         }
     }

     
	/**
	 * return if this is force showing the ports.
	 */
     public boolean isForceShowPorts() {
         return forceShowPorts;
     }

     
	/**
	 * method to update the collapsed links when a worktable node is added.
	 */
     public void updateCollapsedLinks() {    
    	 updateWorkTables();
    	 outputPortGroup.layoutChildren();
     }

     
     /**
      * overridden method to return the port that this expanded port collapses into.
      */
     public PFDPort getCollapsedOutputPort(PFDPort expandedPort) {
         
             for (int i = 0; i < workTableNodes.size(); i++) {
                 PFDAbstractNode node = (PFDAbstractNode) workTableNodes.get(i);
                 // An expanded port belongs to at most one worktable, and the result is that
                 // table's port on the group; ports of other nodes give null.
                 if (node.isChild(expandedPort)) {
                	 return (PFDPort)worktablePortMap.get(node);
                 }
             }
         
         return null;
     }
     
     /**
      * this doesnt get used in any direction. because the linkage
      * to all the worktables is hidden, in or out, when collapsed. each
      * of the worktables points to the port of this node based on the
      * index of the table.  
      */
     public PFDPort getCollapsedInputPort(PFDPort expandedPort) {
            return null;
         
     }

 
     /**
      * method to expand or collapse the node.
      */
     public void setCollapsed(boolean collapsed) {
         if (collapsed == this.isCollapsed) return;
         isCollapsed = collapsed;
         firePropertyChange("isCollapsed");
     }

     /**
      * returns whether the node is collapsed or not.
      */
     public boolean isCollapsed() {
         return isCollapsed;
     }

     
      public void updateCollapsed() {
         updateCollapsedLinks();
     }
      
      /**
       * method to return a given spot location on the worktable group node regardless of whether
       * it is collapsed or not.
       */
    public Point getSpotLocation( int spot, Point p ) {
        // While collapsed the group is just its own shape. When expanded, spots on the side facing
        // the tables stay on the shape itself so that layoutWorkTables anchors to the group body,
        // not the union with the tables.
        if (isCollapsed)
        	return super.getSpotLocation(spot, p);
        
        if(p == null)
        	p = new Point();
        
    	Rectangle bounds = getLayoutBounds();
    	switch (spot){
    		case 1:
    		case 10:
    			p.x = bounds.x;
	            p.y = bounds.y;
	            break;
        case 2:
        	if(flowDirection.equalsIgnoreCase("down"))
        		nodeShape.getSpotLocation(spot, p);
        	else{
	            p.x = bounds.x + bounds.width/2;
	            p.y = bounds.y;
        	}
            break;

        case 3:
            p.x = bounds.x + bounds.width;
            p.y = bounds.y;
            break;
        case 4:
        	if(flowDirection.equalsIgnoreCase("left"))
        		nodeShape.getSpotLocation(spot, p);
        	else{
	            p.x = bounds.x + bounds.width;
	            p.y = bounds.y + bounds.height/2;
        	}
            break;

        case 5:
            p.x = bounds.x + bounds.width;
            p.y = bounds.y + bounds.height;
            break;
        case 6:
        	if(flowDirection.equalsIgnoreCase("up"))
        		nodeShape.getSpotLocation(spot, p);
        	else{
	            p.x = bounds.x + bounds.width/2;
	            p.y = bounds.y + bounds.height;
        	}
            break;
        case 7:
            p.x = bounds.x;
            p.y = bounds.y + bounds.height;
            break;
        case 8:
        	if(flowDirection.equalsIgnoreCase("right"))
        		nodeShape.getSpotLocation(spot, p);
        	else{
	            p.x = bounds.x;
	            p.y = bounds.y + bounds.height/2;
	        }
            break;
        default:
            p.x = bounds.x + bounds.width/2;
            p.y = bounds.y + bounds.height/2;
    	}
        return p;
    }
    

     
    /**
     * Expanded bounds are the union of the shape and each worktable's box, measured from its spot
     * 1.
     */
    private Rectangle getLayoutBounds() {
    	if (isCollapsed)
    		return nodeShape.getBBox();
    	
    	
    	Rectangle bounds = nodeShape.getBBox();
 
    	Point p = new Point();
    	PFDCompositeNode node;
    	for (int i = 0; i < workTableNodes.size(); i++)
    	{
            node = (PFDCompositeNode) workTableNodes.get(i);
            node.getSpotLocation(1, p);
            
            bounds = bounds.union(new Rectangle(p.x, p.y, node.getLayoutWidth(), node.getLayoutHeight()));
           
    	}
    	
    	return bounds;
    }


    public int getLayoutWidth() {
        return getLayoutBounds().width;
     }
     public int getLayoutHeight() {
        return getLayoutBounds().height;
     }

     
     
	 /**
	  * Bypasses the override below so the caller's own port and order bookkeeping is not run
	  * twice.
	  */
	 private boolean myRemovePrimitive(PFDPrimitive p) {
		 return super.removePrimitive(p);
	 }
     
 	public boolean removePrimitive(PFDPrimitive p) {
 		
 		// Keeps workTableNodes, orderedNodes and the port map in step when a worktable is removed
 		// from the children directly.
 		if(workTableNodes.remove(p)) {
 			orderedNodes.remove(p);
 			removeWorktablePort((PFDCompositeNode)p);
 		}
     	
     	return super.removePrimitive(p);
     }
 	
	  protected synchronized void renderOverview(Graphics2D g2d, PFDView v) {

	        if (!visible) return;
	        
	        nodeShape.renderOverview(g2d,v);
	        
	        inputPortGroup.renderOverview(g2d, v);
	        outputPortGroup.renderOverview(g2d, v);
	        
	        if(isCollapsed)
	        	return;

	        //render the work tables
	        for (int i = 0; i < workTableNodes.size(); i++) {
	        	((PFDCompositeNode) workTableNodes.get(i)).renderOverview(g2d,v);
	        }
	    }
	 
	 /**
	     * paint all node elements
	     */
	    protected void draw(Graphics2D g2d, PFDView v, boolean selected) {
	    	if (isCollapsed) {
	    		drawRootNode(g2d, v, selected);
	    	} else {
	    		// orderedNodes holds this plus every worktable, and the root is drawn at its own
	    		// position in that order, so bringToFront controls which one paints on top.
	    		for (int i = 0; i < orderedNodes.size(); i++) {
	    			PFDCompositeNode node = (PFDCompositeNode) orderedNodes.get(i);
	    			if (node == this) {
	    				drawRootNode(g2d, v, selected);
	    			} else {
	    				node.paint(g2d, v);
	    			}
	    		}
	    	}
	    }
	    
	    protected void drawGhosted(Graphics2D g2d, PFDView v, boolean selected) {
	    	if (isCollapsed) {
	    		drawRootNodeGhosted(g2d, v, selected);
	    	} else {
	    		for (int i = 0; i < orderedNodes.size(); i++) {
	    			PFDCompositeNode node = (PFDCompositeNode) orderedNodes.get(i);
	    			if (node == this) {
	    				drawRootNodeGhosted(g2d, v, selected);
	    			} else {
	    				node.paint(g2d, v);
	    			}
	    		}
	    	}
	    }
	    
	    private void drawRootNode(Graphics2D g2d, PFDView v, boolean selected) {
	    	// need to call this before drawing the node
	        if (useGradientFill) {
	           updateNodeGradient();
	        }

	        nodeShape.paint(g2d);
	        titleText.paint(g2d);
	        contentText.paint(g2d);
	        inputPortGroup.paint(g2d);
	        outputPortGroup.paint(g2d);
	        
	        if (selected) {
	            drawSelection(g2d);
	        }

	        nodeIcon.paint( g2d );
	        drawStatusButton(g2d);

	        if(noteButton != null)
	        	noteButton.paint(g2d);
	        
	        buttonGroup.paint(g2d);
	        drawNodeNumber(g2d);
	        
	        if (progressBar != null)
	        	progressBar.paint(g2d);
	        
	        drawNotesAndStatus(g2d);
	     }

	    protected void drawRootNodeGhosted(Graphics2D g2d, PFDView v, boolean selected) {
	    	if (selected) {
	            drawSelection(g2d);
	        }
	    	// need to call this before drawing the node
	        if (useGradientFill) {
	           updateNodeGradient();
	        }
	        Rectangle bounds = getVisualRBBox();
	        // The root is painted into an offscreen ARGB image, then blended at 40% opacity.
	        // Status, progress bar and notes are drawn afterwards at full strength.
	        BufferedImage ghostImage = new BufferedImage(bounds.width, bounds.height,
	                                                     BufferedImage.TYPE_INT_ARGB);
	        Graphics2D ghostGraphics = ghostImage.createGraphics();
	        ghostGraphics.setRenderingHints(g2d.getRenderingHints());
	        ghostGraphics.translate(-bounds.x, -bounds.y);
	        nodeShape.paint(ghostGraphics);
	        titleText.paint(ghostGraphics);
	        contentText.paint(ghostGraphics);
	        inputPortGroup.paint(ghostGraphics);
	        outputPortGroup.paint(ghostGraphics);
	        
	        nodeIcon.paint( ghostGraphics );
	        
	        if(noteButton != null)
	        	noteButton.paint(ghostGraphics);
	    
	        buttonGroup.paint(ghostGraphics);
	        drawNodeNumber(ghostGraphics);
	        ghostGraphics.dispose();
	        
	        
	        Composite oldComposite = g2d.getComposite();
	        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,0.40f));
	        g2d.drawImage(ghostImage, bounds.x, bounds.y, v);
	        g2d.setComposite(oldComposite);
	        
	        drawStatusButton(g2d);

	        if (progressBar != null)
	           progressBar.paint(g2d);
	        
	        drawNotesAndStatus(g2d);
	    }
	 
	          /**
	            * override selectArea in order to call selectArea() on all of the children
	            * of this node. 
	            */
	           public void selectArea( PFDView v, Rectangle area ) {
	              
	        	   if (!isVisible() || !isSelectable()) return;
	        	   
	               super.selectArea(v,area); 
	               for (int i=0; i<workTableNodes.size();  i++) {
	                   PFDPrimitive p =(PFDPrimitive)workTableNodes.get(i);
	                   p.selectArea(v,area);
	               }
	           }
	           
	           public void selectAll( PFDView v) {
	        	   super.selectAll(v);
	        	   for (int i=0; i<workTableNodes.size();  i++) {
	                   PFDPrimitive p =(PFDPrimitive)workTableNodes.get(i);
	                  p.selectAll(v);
	               }
	           }
	           
	           /**
	            * used to move nodes in front of each other.
	            */  	
	           public void bringToFront(PFDPrimitive p) {
	           	// Nothing is reordered before the node is in a model or when p is not a direct
	           	// child.
	           	if (model == null || !children.contains(p))
	           		return;
	           	
	           	// Worktables and the root live in orderedNodes, so a hit means p is one of them
	           	// and is moved to the end of both lists to paint on top. Any other child brings
	           	// the whole group forward instead.
	           	if (orderedNodes.contains(p))
	           	{
		           	orderedNodes.remove(p);
		           	orderedNodes.add(p);
		           	children.remove(p);
		           	children.add(p);
	           	}
	           	else
	           	{
	           		bringRootToFront();
	           	}
	           	
	           	
	           	super.bringToFront();
	           }
	           
	           /**
	            * bring the root to the front in order to bring it's entire 
	            * subdiagram to the front.
	            *
	            */
	           public void bringToFront()
	           {
	        	   bringRootToFront();
	        	   super.bringToFront();
	           }
	           
	           private void bringRootToFront()
	           {
	        	   orderedNodes.remove(this);
	           	
	        	   PFDPrimitive p;
	        	   for (int i=0;i<orderedNodes.size();i++)
	        	   {
	        		   // Each pass moves the last element to index 0. Because the loop bound is
	        		   // the size after this was removed, exactly one full rotation is done:
	        		   // [A,B,C] becomes [A,B,C] again, but each is also moved to the front of
	        		   // children.
	        		   p = (PFDPrimitive)orderedNodes.lastElement();
			           	
	        		   orderedNodes.remove(p);
	        		   
	        		   orderedNodes.add(0,p);
			           	// Only primitives actually held in children are reinserted; orderedNodes
			           	// may hold worktables that were removed from children while collapsed.
			           	if (children.remove(p))
			           		children.add(0,p);
	        	   }
	           	
	        	   orderedNodes.add(this);
	           }
	           
	          
	    /**
	     *  implementation of clone method.
	     */
	    public Object cloneObject(Hashtable table) {
	    	// table maps originals to copies so shared nodes and ports are cloned only once; this
	    	// entry goes in before anything else is cloned.
	    	PFDWorkTableGroupNode clone = new PFDWorkTableGroupNode();
	        table.put(this, clone);
	        copyObject(clone);
	       
	        // The new node's default ports are dropped and replaced by clones of this node's
	        // ports, in the same order.
	        clone.removeAllInputPorts();
	        clone.removeAllOutputPorts();
	        
	        for (int i = 0; i < inputPortGroup.getNumPorts(); i++) {
	          PFDPort oldPort = inputPortGroup.getPort(i);
	          PFDPort newPort = (PFDPort)oldPort.cloneObject(table);
	          clone.addInputPort(newPort);
	        }
	        for (int i = 0; i < outputPortGroup.getNumPorts(); i++) {
	          PFDPort oldPort = outputPortGroup.getPort(i);
	          PFDPort newPort = (PFDPort)oldPort.cloneObject(table);
	          clone.addOutputPort(newPort);
	        }

	        PFDCompositeNode n;
	        for( int i=0; i< getNumWorkTables(); i++ ) {
	           n = getWorkTable(i);
	           PFDCompositeNode copy = (PFDCompositeNode)table.get(n);
	           if( copy == null ) {
	              copy = (PFDCompositeNode)n.cloneObject(table);
	           }
	              
	           // addWorkTable also creates a new worktable port on the clone's output group, in
	           // addition to the cloned ports above.
	           clone.addWorkTable(copy);
	        }
	        
	        PFDButtonGroup newButtons = (PFDButtonGroup)buttonGroup.cloneObject(table);
	        while (newButtons.getNumButtons() > 0) {
	           clone.getIndicatorButtons().addButton(newButtons.removeButton(0));
	        }
	     
	        return clone;
	    }

	    public void copyObject(PFDWorkTableGroupNode toObject) {
	        super.copyObject(toObject);
	        
	        toObject.setCollapsed(isCollapsed());
	    }
	    
	    /**
	     * set ghosted to the worktable nodes that live in here.
	     */
	    public void setGhosted( boolean b ) {
	        for(int i = 0; i < workTableNodes.size(); i++) {
	            PFDCompositeNode wtNode = (PFDCompositeNode) workTableNodes.get(i);
	            wtNode.setGhosted(b);
	        }
	        
            Vector outLinks = getOutputLinks();
            for(int i = 0; i < outLinks.size(); i++) {
                PFDLink outLink = (PFDLink) outLinks.get(i);
                // Only links going into this group's own worktables take on the ghosted state.
                if (workTableNodes.contains(outLink.getToNode()))
                    outLink.setGhosted(b);
            }

	        super.setGhosted(b);
	    }
	    
	    public void accumulateNodes(Vector v) {
	       if (v != null &&  workTableNodes != null)
	          v.addAll(workTableNodes);
	    }
	    
	    /**
		 * build worktable nodes.
		 * 
		 * @param v
		 */
		protected void build(PFDView v)
		{
			for (int i = 0; i < workTableNodes.size(); i++)
	        {
	            PFDPrimitive p = (PFDPrimitive) workTableNodes.get(i);
	            
	            p.build(v);
	        }
			
			super.build(v);
			
		}


    /**
	    * lays out the links that lead between the group node and any worktable nodes.
	    */
	    public void layoutSelfLinks() {
	    	
	    	boolean vertical = flowDirection.equalsIgnoreCase("up") ||
	                           flowDirection.equalsIgnoreCase("down");
	    	
	    	Point pt = new Point();
	        getSpotLocation(0, null);
	        
	        Point fromPoint = new Point();
	        Point toPoint = new Point();
	        // Links are routed 17 units outside the node's left (vertical flow) or top (horizontal
	        // flow) edge.
	        int offset = 17; 
	        
	        NodeLayoutInterface fromNode;
	        NodeLayoutInterface toNode = this;
	        PFDLink link;
	        Iterator inputLinks = getInputLinks().iterator();
	        while (inputLinks.hasNext()) {
	            link = (PFDLink)inputLinks.next();
	            fromNode = link.getFromNode();
	            toNode = this;
	            
	            // Handles only self-loops and links coming back from a worktable: two breakpoints
	            // move the link out, across past the node edge and back in.
	            if ((fromNode == this || workTableNodes.contains(fromNode))){
	                link.setCustomBreakPointsUsed(true);
	                link.removeAllBreakPoints();
	                
	                //add routing points to get link out and back to node and have the right angle.
	                
	                link.getFromLinkPoint(null, fromPoint);
	                link.getToLinkPoint(null, toPoint);
	                
	                if (vertical)
	                {
	                	double outputDirection = fromNode.getOutputLinkDirection();
	                	if (!Double.isNaN(outputDirection)) {
	                		// Extends each end along its port direction by its end segment length
	                		// before turning. Screen y grows downward, so the sine is subtracted.
	                		fromPoint.y -= (int)(fromNode.getOutputEndSegmentLength() * Math.sin(outputDirection));
	                	}
	                	double inputDirection = toNode.getInputLinkDirection(); 
	                	if (!Double.isNaN(inputDirection)) {
	                		toPoint.y -= (int)(toNode.getInputEndSegmentLength() * Math.sin(Math.PI + inputDirection));
	                	}
	                	
	                	getSpotLocation(8, pt);
	                	fromPoint.x = pt.x - offset;
	                	toPoint.x = pt.x - offset;
	                }
	                else
	                {
	                	double outputDirection = fromNode.getOutputLinkDirection();
	                	if (!Double.isNaN(outputDirection)) {
	                		fromPoint.x += (int)(fromNode.getOutputEndSegmentLength() * Math.cos(outputDirection));
	                	}
	                	double inputDirection = toNode.getInputLinkDirection(); 
	                	if (!Double.isNaN(inputDirection)) {
	                		toPoint.x += (int)(toNode.getInputEndSegmentLength() * Math.cos(Math.PI + inputDirection));
	                	}

	                	getSpotLocation(2, pt);
	                	fromPoint.y = pt.y - offset;
	                	toPoint.y = pt.y - offset;
	                }
	                
		            
	                link.addBreakPoint(new Point(fromPoint));
	                link.addBreakPoint(new Point(toPoint));
	            }
	              
	        }
	    }
	    
	    private PFDWorkTablePort createWorktablePort(PFDCompositeNode node) {
		
		PFDWorkTablePort port = new PFDWorkTablePort(node);
		port.setName("*******PFDWorkTablePort*******");
		return port;
	}
	    
	    private void addWorktablePort(int index, PFDCompositeNode node) {
	        
	        PFDWorkTablePort wtPort = new PFDWorkTablePort(node);
			wtPort.setName("*******PFDWorkTablePort*******");
			((PFDWorkTablePortGroup)outputPortGroup).addWorktablePort(index, wtPort);
			
			worktablePortMap.put(node, wtPort);
			
	        return;
	    }

		private void removeWorktablePort(PFDCompositeNode node) {
		
		
		PFDWorkTablePort wtPort =
			(PFDWorkTablePort)worktablePortMap.get(node);
			
		((PFDWorkTablePortGroup)outputPortGroup).removeWorktablePort(wtPort);
		
		worktablePortMap.remove(node);
	}
		
		private void removeAllWorktablePorts() {
		    ((PFDWorkTablePortGroup)outputPortGroup).removeAllWorktablePorts();
		    worktablePortMap.clear();
		}
	    
		/**
		 * while this node is collapsed, its worktable nodes and their expanded
		 * children also count as expanded children of this node.
		 */
		public boolean isExpandedChild(PFDPrimitive primitive)
		{
			// When collapsed, a worktable or anything expanded inside it also counts, which lets
			// its links and ports map onto this node.
			boolean retVal = super.isExpandedChild(primitive);
			if (retVal)
				return true;
			if (isCollapsed)
			{
				PFDCompositeNode node;
				for (int i = 0; i < workTableNodes.size(); i++)
				{
					node = (PFDCompositeNode)workTableNodes.get(i);
					if (node == primitive)
						return true;
					if (node.isExpandedChild(primitive))
						return true;
				}
			}
			
			return false;
		}

}
