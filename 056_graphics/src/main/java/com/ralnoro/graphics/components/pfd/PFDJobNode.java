package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDCollapsableInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDGroupElementInterface;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDCollapseAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDExpandAction;
import com.ralnoro.graphics.styles.Style;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Action;

/**
 * A node that holds input and output child nodes inside its shape and can collapse to hide them.
 * childNodes holds every input and output node, so its size decides whether an expand or collapse
 * button shows.
 */
public class PFDJobNode
	extends PFDCompositeNode
	implements PFDCollapsableInterface
{
	private PFDPort			dummyPort;
	private	Vector			inputNodes;
	private	Vector			outputNodes;
	private	Vector			childNodes;
	private	PFDButton		expandButton;
	private	PFDButton		collapseButton;
	private	boolean			forceShowPorts = false;

	private	boolean			isCollapsed = false;

	private	int				innerNodeSpaceX = 20;
	private	int				innerNodeSpaceY = 10;

	public PFDJobNode()
	{
		initialize();
	}

	private void initialize()
	{
		setEditable(true);

		nodeStyleContext = "NodeStyle3";

		dummyPort = new PFDPort();
		
		inputNodes = new Vector();
		outputNodes = new Vector();
		childNodes = new Vector();
		
		expandButton = new PFDButton();
		expandButton.setAction(new PFDExpandAction(this));
		
		collapseButton = new PFDButton();
		collapseButton.setAction(new PFDCollapseAction(this));

		setLocation(500,500);
	}

/**
 *	Layout all children primitives
 */
	protected void layoutChildren()
	{
		disableChangeUpdate();

		Point p = nodeShape.getSpotLocation(PFDPrimitive.TOP_LEFT, null);
		int tempTopBorder = 6;

		int inputOutputNodeHeight = 0;
		int inputOutputNodeWidth = 0;

		int childNodeHeight = 0;
		int childNodeWidth = 0;

		// Collapsed left or right flow uses a height of 30 + 0 + 6 = 36. Expanded, two inputs and
		// three outputs with child height 40 give 3 * (40 + 10) = 150, so the height is 186. Only
		// the first node's size is used, so all children are taken to share one size.
		nodeWidth = preferredSize.width;
					// recalculate node width

		updateInputNodes();	// make sure input nodes are set properly
		updateOutputNodes();// make sure output nodes are set properly

		if ( flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_LEFT)
			|| flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_RIGHT) )
		{
			nodeWidth = preferredSize.width;
			if ( isCollapsed ) {
				inputOutputNodeHeight = 0;
			} else {
				if (inputNodes.size() > 0) {
					childNodeHeight = ((PFDCompositeNode)inputNodes.get(0)).getPreferredSize().height;
				} else if (outputNodes.size() > 0) {
					childNodeHeight = ((PFDCompositeNode)outputNodes.get(0)).getPreferredSize().height;
				}
				inputOutputNodeHeight = Math.max(inputNodes.size(), outputNodes.size()) * (childNodeHeight + innerNodeSpaceY);
			}
			nodeHeight = 30 
					+ inputOutputNodeHeight 
					+ 6;
		}
		else
		{
			if (inputNodes.size() > 0) {
				childNodeHeight = ((PFDCompositeNode)inputNodes.get(0)).getPreferredSize().height;
				childNodeWidth = ((PFDCompositeNode)inputNodes.get(0)).getPreferredSize().width;
			} else if (outputNodes.size() > 0) {
				childNodeHeight = ((PFDCompositeNode)outputNodes.get(0)).getPreferredSize().height;
				childNodeWidth = ((PFDCompositeNode)outputNodes.get(0)).getPreferredSize().width;
			}
			// For up or down flow with three nodes 80 wide, the row is 3 * (80 + 20) = 300, so an
			// expanded node is at least 320 wide. The height is kept the same collapsed or not:
			// child height + 6 + 24 + 6.
			inputOutputNodeWidth = Math.max(inputNodes.size(), outputNodes.size()) * (childNodeWidth + innerNodeSpaceX);
					// determine min spacing for input/output nodes
			if ( isCollapsed )
				nodeWidth = preferredSize.width;
			else
					// node width is larger of default width and width wrapping input/output nodes
				nodeWidth = Math.max(preferredSize.width, inputOutputNodeWidth + innerNodeSpaceX);
			nodeHeight = childNodeHeight
					+ 6
					+ 24
					+ 6;
			// Pushes the icon and title down by half a child height, since up or down children sit
			// centred on the top or bottom edge.
			tempTopBorder = childNodeHeight / 2 + 6;
		}

		// The title wraps in the width left after 22 on the left for the icon and 6 on the right,
		// and is clipped to 24 pixels high.
		int titleWidth = nodeWidth
				- 22
				- 6;
		
		if (titleText.isVisible()
			&& titleText.getText()!=null
			&& titleText.getText().length() > 0)
		{
			titleText.setVerticalAlignment(0);
			titleText.setHorizontalAlignment(1);
			titleText.setMultiline(true);
			titleText.setWrapWidth(titleWidth);
			titleText.setClipHeight(24);
			titleText.setClipping(true);
			titleText.setBBox(p.x + 22, 
					p.y + tempTopBorder + 12, 0, 0);
			titleText.forceUpdate();
		}
		
		// The shape must get its final size before the buttons, ports and children are placed,
		// because they read its spot locations.
		preferredSize.setSize(nodeWidth, nodeHeight);				// set the preferred size
		nodeShape.setBBox(p.x, p.y, nodeWidth, nodeHeight);			// set node shape to layout x,y and preferred size

		nodeIcon.setBBox(p.x - 6, p.y + tempTopBorder,
				24,
				24);
		
		layoutStatusButton();
		layoutExpandCollapseButton();
		layoutPorts();
		layoutInputNodes();
		layoutOutputNodes();
		layoutProgressBar();
		layoutButtons();
		layoutNodeNumber(p);

		// Change updates are held from the start of the layout so the many moves and resizes above
		// don't each fire an update. calculateBBox runs after, so the bounds include the placed
		// children.
		enableChangeUpdate();

		calculateBBox();
	}

/**
 * some nodes need to place the expand or collapse button in a different location (below the node shape)
 */
	protected void layoutExpandCollapseButton()
	{
			// Determine which button to show (expand or collapse)
		if (childNodes.size() > 0) {
			// Buttons are only shown when there are child nodes. Only one of expand or collapse is
			// ever in the primitive list, and the contains checks keep it from being added twice.
			if ( isCollapsed ) {
				removePrimitive(collapseButton);
				if ( ! containsPrimitive(expandButton) )
					addPrimitive(expandButton);
			} else {
				removePrimitive(expandButton);
				if ( ! containsPrimitive(collapseButton) )
					addPrimitive(collapseButton);
			}
		} else {
			removePrimitive(expandButton);
			removePrimitive(collapseButton);
		}

		if ( flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_LEFT)
			|| flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_RIGHT) )
		{
			Point p = nodeShape.getSpotLocation(BOTTOM_CENTER,null);

			expandButton.setLocation(p.x-expandButton.getWidth()/2, p.y-6);
			collapseButton.setLocation(p.x-collapseButton.getWidth()/2, p.y-6);
		}
		else
		{
			Point p = nodeShape.getSpotLocation(RIGHT_CENTER,null);

			// the extra 1 pixel is to keep the button from covering border line
			expandButton.setLocation(p.x-6+1, p.y-expandButton.getHeight()/2);
			collapseButton.setLocation(p.x-6+1, p.y-collapseButton.getHeight()/2);
		}
	}

	protected void layoutInputNodes()
	{
		if ( inputNodes.size() == 0 )	// if no children, return
			return;
		Point p = nodeShape.getSpotLocation(TOP_LEFT,null);// node position, all inputs will be positioned in relation to node
		Dimension size = ((PFDCompositeNode)inputNodes.get(0)).getPreferredSize();	// input node child size

		int xPos = 0;
		int yPos = 0;
		int deltaX = 0;
		int deltaY = 0;

		int	spot = 0;

		if ( flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_LEFT)) {
			spot = TOP_LEFT;	// decide which spots to locate the nodes on (for different flow directions)
			// For left flow the inputs are placed by their top-left spot at the larger of the
			// middle plus half a gap, or the right edge less half a child width, so they sit in
			// the right half of the node below the title.
			xPos = Math.max(p.x + nodeWidth / 2 + innerNodeSpaceX / 2, p.x + nodeWidth - size.width / 2);
			yPos = p.y + 6 + 24 + innerNodeSpaceY;
			deltaY = size.height + innerNodeSpaceY;	// y spacing,
		}
		else if ( flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_RIGHT)) {
			spot = TOP_RIGHT;	// decide which spots to locate the nodes on (for different flow directions)
			xPos = Math.min(p.x + nodeWidth / 2 - innerNodeSpaceX / 2, p.x + size.width / 2);
			yPos = p.y + 6 + 24 + innerNodeSpaceY;
			deltaY = size.height + innerNodeSpaceY;	// y spacing,
		}
		else if ( flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_UP)) {
			spot = LEFT_CENTER;	// decide which spots to locate the nodes on (for different flow directions)
			xPos = p.x + innerNodeSpaceX;
			yPos = p.y + nodeHeight;
			deltaX = size.width + innerNodeSpaceX;
		}
		else if ( flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_DOWN) ) {
			spot = LEFT_CENTER;	// decide which spots to locate the nodes on (for different flow directions)
			xPos = p.x + innerNodeSpaceX;
			yPos = p.y;
			deltaX = size.width + innerNodeSpaceX;
		}

		Point spotPoint = new Point();	//temporary point

		for(int i=0;i<inputNodes.size();++i)
		{
			int dx, dy;
			PFDCompositeNode node = (PFDCompositeNode)inputNodes.get(i);

			// Children always take this node's flow direction before their spot is read, so the
			// spot matches their own layout.
			node.setFlowDirection(flowDirection);
			if ( isCollapsed == false ) {
				node.setVisible(true);	//make sure child node is visible
				if(children.contains(node)==false)	// if not already in object list,
					addPrimitive(node);						// add to the list of components
				
				node.getSpotLocation(spot,spotPoint);		// get position of node spot relative to bounding box
	
				// Moves the child so its chosen spot lands on the i-th slot. Only one of deltaX or
				// deltaY is non-zero, so children line up in a column or a row.
				dx = xPos + deltaX * i - spotPoint.x;		// lastpoint + spacing*i - my spot location
				dy = yPos + deltaY * i - spotPoint.y;
				
				node.setLocation(node.getX()+dx,node.getY()+dy);
			} else {
				node.setVisible(false);	//make sure child node is not visible
				if(children.contains(node)==true)			// if visible, then remove from components
					removePrimitive(node);
			}
		}
	}

	protected void layoutOutputNodes()
	{
		if ( outputNodes.size() == 0 )	// if no children, return
			return;

		Point p = nodeShape.getSpotLocation(TOP_LEFT,null); // node position, all outputs will be positioned in relation to node
		Dimension size = ((PFDCompositeNode)outputNodes.get(0)).getPreferredSize();	// output node size

		int xPos=0;
		int yPos=0;
		int deltaX=0;
		int deltaY=0;

		int	spot=0;

		if ( flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_LEFT)) {
			spot = TOP_RIGHT;	// decide which spots to locate the nodes on (for different flow directions)
			xPos = Math.min(p.x + nodeWidth / 2 - innerNodeSpaceX / 2, p.x + size.width / 2);
			yPos = p.y + 6 + 24 + innerNodeSpaceY;
			deltaY = size.height + innerNodeSpaceY;	// y spacing,
		}
		else if ( flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_RIGHT)) {
			spot = TOP_LEFT;	// decide which spots to locate the nodes on (for different flow directions)
			xPos = Math.max(p.x + nodeWidth / 2 + innerNodeSpaceX / 2, p.x + nodeWidth - size.width / 2);
			yPos = p.y + 6 + 24 + innerNodeSpaceY;
			deltaY = size.height + innerNodeSpaceY;	// y spacing,
		}
		else if ( flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_UP)) {
			spot = LEFT_CENTER;	// decide which spots to locate the nodes on (for different flow directions)
			xPos = p.x + innerNodeSpaceX;
			yPos = p.y;
			deltaX = size.width + innerNodeSpaceX;
		}
		else if ( flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_DOWN)) {
			spot = LEFT_CENTER;	// decide which spots to locate the nodes on (for different flow directions)
			xPos = p.x + innerNodeSpaceX;
			yPos = p.y + nodeHeight;
			deltaX = size.width + innerNodeSpaceX;
		}

		Point spotPoint = new Point();	//temporary point

		for(int i=0;i<outputNodes.size();++i)
		{
			int dx,dy;
			PFDCompositeNode node = (PFDCompositeNode)outputNodes.get(i);

			node.setFlowDirection(flowDirection);
			if ( isCollapsed == false ) {
				node.setVisible(true);	//make sure child node is visible
				if(children.contains(node)==false)	// if not already in object list,
					addPrimitive(node);						// add to the list of components
			} else {
				node.setVisible(false);	//make sure child node is not visible
				if(children.contains(node)==true)			// if visible, then remove from components
					removePrimitive(node);
			}
			
			// Unlike the inputs, outputs are also moved while collapsed, though they are hidden
			// and out of the primitive list.
			node.getSpotLocation(spot,spotPoint);		// get position of node spot relative to bounding box

			dx = xPos + deltaX * i - spotPoint.x;		// lastpoint + spacing*i - my spot location
			dy = yPos + deltaY * i - spotPoint.y;
			
			node.setLocation(node.getX()+dx,node.getY()+dy);
		}
	}

/**
 * if a link is connected to this node, then the child nodes are connected
 * to the jobnode.  When the child nodies are expanded, they need to be attached - invoke
 * the layout update to expand the links
 */
	private void updateOutputNodes()
	{
		if ( model == null )
			return;

		for(int i=0;i<outputNodes.size();++i)	// for each child node
		{
			PFDCompositeNode node = (PFDCompositeNode)outputNodes.get(i);
		
			if ( isCollapsed == false ) {
				if(children.contains(node)==false)	// if not already in object list,
					addPrimitive(node);						// add to the list of components
				PFDSubdiagram.expandLinks(node.getOutputLinks());
				node.setVisible(true);
			} else {
				// While collapsed, the links of each output child are moved onto this node's own
				// output port so they stay connected to something visible.
				PFDSubdiagram.collapseOutputLinksToPort(node.getOutputLinks(), getOutputPort());
				node.setVisible(false);
				if(children.contains(node)==true)			// if visible, then remove from components
					removePrimitive(node);
			}
		}
	}

/**
 * if a link is connected to this node, then the child node is connected
 * to the jobnode.  When the child node list is expanded, it needs to be attached - invoke
 * the layout update to expand the links
 */
	private void updateInputNodes()
	{
		if ( model == null )
			return;

		for(int i=0;i<inputNodes.size();++i)	// for each child node
		{
			PFDCompositeNode node = (PFDCompositeNode)inputNodes.get(i);
		
			if ( isCollapsed == false ) {
				if(children.contains(node)==false)	// if not already in object list,
					addPrimitive(node);				// add to the list of components
				PFDSubdiagram.expandLinks(node.getInputLinks());
				node.setVisible(true);
			} else {
				// While collapsed, the links of each input child are moved onto this node's own
				// input port.
				PFDSubdiagram.collapseInputLinksToPort(node.getInputLinks(), getInputPort());
				node.setVisible(false);
				if(children.contains(node)==true)			// if visible, then remove from components
					removePrimitive(node);
			}
		}
	}

/**
 * Need to get the children's children
 */
	protected Vector getChildren()
	{
		// Adds the children of every output node to this node's children, skipping ones already
		// present, so each shows up once.
		Vector cv = super.getChildren();

	// build vector of children from given node list
		for(int i=0;i<outputNodes.size();++i)
		{
		// get the output nodes children
			Vector cvi = ((PFDCompositeNode)outputNodes.get(i)).getChildren();
			for(int j=0;j<cvi.size();++j)
			{
				Object o = (Object)cvi.get(j);
			// if not added, then add the child
				if(cv.contains(o)==false)
					cv.add(o);
			}
		}
		
		return cv;
	}

/**
 * Need to get the parent's parents
 */
	protected Vector getParents()
	{
		Vector pv = super.getParents();

	// build vector of parents from given node list
		for(int i=0;i<inputNodes.size();++i)
		{
		// get the input nodes parents
			Vector pvi = ((PFDCompositeNode)inputNodes.get(i)).getParents();
			for(int j=0;j<pvi.size();++j)
			{
				Object o = (Object)pvi.get(j);
			// if not added, then add the parent
				if(pv.contains(o)==false)
					pv.add(o);
			}
		}

		return pv;
	}

/**
 *	Return the state of the force show ports on this node
 */
	public boolean isForceShowPorts()
	{
		return forceShowPorts;
	}
 
/**
 *	Set the state of the force show ports on this node
 */
	public void setForceShowPorts(boolean visible)
	{
        // Returns early when nothing changes, so no event fires and children are left as they are.
        if(forceShowPorts==visible)
            return;

        forceShowPorts = visible;

	// update child nodes when set forceShowPorts for parent node
		for(int i=0;i<inputNodes.size();++i) { 
			((PFDCompositeNode)inputNodes.get(i)).setForceShowPorts(visible);
		}
		for(int i=0;i<outputNodes.size();++i) { 
			((PFDCompositeNode)outputNodes.get(i)).setForceShowPorts(visible);
		}

        firePropertyChange("forceShowPorts");
	}
 
/**
 * Append a new input node to the list of inputnodes
 */
	public void addInputNode(PFDCompositeNode node)
	{
		addInputNode(inputNodes.size(), node);
	}
	
/**
 * Add an input node to the list
 */
	public void addInputNode(int index, PFDCompositeNode node)
	{
		if(node==null)
			return;

		if(inputNodes.contains(node))
			return;

		// A node that is already an input is ignored. The child can't be dragged by itself, and
		// its output ports are removed because its outputs are shown through this node.
		node.setParent(this);
		node.setDraggable(false);				// can't move child object
		node.removeAllOutputPorts();			// don't need, cannot move
		
		// The index must be within 0 to the list size, or Vector throws. childNodes always
		// appends, whatever the index.
		inputNodes.add(index,node);
		childNodes.add(node);
		
		addPrimitive(node);						// add to list of primitives

		firePropertyChange("inputNode");
	}

	public boolean removeInputNode(PFDCompositeNode node)
	{
		// childNodes is updated even when the node was not an input, and parent and event only
		// change when it was.
		boolean retVal = inputNodes.remove(node);
		childNodes.remove(node);

		if ( retVal ) {
			node.setParent(null);
			firePropertyChange("inputNode");
		}
		return retVal;
	}

	public PFDCompositeNode removeInputNode(int index)
	{
		// Vector.remove throws for an index out of range, so the null check only catches a stored
		// null.
		PFDCompositeNode node = (PFDCompositeNode)inputNodes.remove(index);
		if(node!=null)
		{
			node.setParent(null);
			childNodes.remove(node);
			firePropertyChange("inputNode");
		}
		return node;
	}

	public void removeAllInputNodes()
	{
		if(inputNodes.isEmpty())		// return if empty
			return;
		
		for(int i=0;i<inputNodes.size();++i) 
		{
			PFDGroupElementInterface gei = (PFDGroupElementInterface)inputNodes.get(i);
			gei.setParent(null);
			childNodes.remove(gei);
		}

		// Clears the list after the loop, since removing inside it would skip entries. The
		// primitives stay in the children list.
		inputNodes.clear();						// clear list of inputs
		firePropertyChange("inputNode");
	}

	public int getNumInputNodes()
	{
		return inputNodes.size();
	}

	public PFDCompositeNode getInputNode(int index)
	{
		return (PFDCompositeNode)inputNodes.get(index);
	}

	public boolean isInputNode(PFDCompositeNode node)
	{
		return inputNodes.contains(node);
	}

	public int getInputNodeIndex(PFDCompositeNode node)
	{
		return inputNodes.indexOf(node);
	}

/**
 * Append a new output node to the list of outputnodes
 */
	public void addOutputNode(PFDCompositeNode node)
	{
		addOutputNode(outputNodes.size(), node);
	}

/**
 * Add an output node at specified index position to the list
 */
	public void addOutputNode(int index, PFDCompositeNode node)
	{
		if(node==null)
			return;

		if(outputNodes.contains(node))
			return;

		node.setParent(this);
		node.setDraggable(false);			// can't move child object
		// Output children lose their input ports, mirroring inputs losing their output ports.
		node.removeAllInputPorts();
		
		outputNodes.add(index,node);
		childNodes.add(node);

		addPrimitive(node);							// add child to list of primitives

		firePropertyChange("outputNode");
	}

	public boolean removeOutputNode(PFDCompositeNode node)
	{
		boolean retVal = outputNodes.remove(node);
		childNodes.remove(node);
		
		if(retVal)
		{
			node.setParent(null);
            firePropertyChange("outputNode");
		}
		return retVal;
	}

	public PFDCompositeNode removeOutputNode(int index)
	{
		PFDCompositeNode node = (PFDCompositeNode)outputNodes.remove(index);
		if(node!=null)
		{
			node.setParent(null);
			childNodes.remove(node);
			firePropertyChange("outputNode");
		}
		return node;
	}

	public void removeAllOutputNodes()
	{
		if(outputNodes.isEmpty())		// return if empty
			return;
		
		for(int i=0;i<outputNodes.size();++i) 
		{
			PFDGroupElementInterface gei = (PFDGroupElementInterface)outputNodes.get(i);
			gei.setParent(null);
			childNodes.remove(gei);
		}

		outputNodes.clear();						// clear list of outputs
		firePropertyChange("outputNode");
	}

	public int getNumOutputNodes()
	{
		return outputNodes.size();
	}

	public PFDCompositeNode getOutputNode(int index)
	{
		return (PFDCompositeNode)outputNodes.get(index);
	}

	public boolean isOutputNode(PFDCompositeNode node)
	{
		return outputNodes.contains(node);
	}

	public int getOutputNodeIndex(PFDCompositeNode node)
	{
		return outputNodes.indexOf(node);
	}

// ////////////////////////////////////////////////////////////////////////////////////////
//
// RENDERING
//
	protected synchronized void renderOverview(Graphics2D g2d, PFDView v)
	{
		if(visible==false) {
			return;
		}

		nodeShape.renderOverview(g2d, v);			// shape knows orientation

		inputPortGroup.renderOverview(g2d, v);			// render over layer
		outputPortGroup.renderOverview(g2d, v);			// render over layer

		for(int i=0;i<inputNodes.size();++i) 
		{
			PFDCompositeNode node = (PFDCompositeNode)inputNodes.get(i);
			node.renderOverview(g2d, v);
		}

		for(int i=0;i<outputNodes.size();++i) 
		{
			PFDCompositeNode node = (PFDCompositeNode)outputNodes.get(i);
			node.renderOverview(g2d, v);
		}
	}	

	protected void draw(Graphics2D g, PFDView v, boolean selected)
	{
		if(useGradientFill==true)
			updateNodeGradient();

		nodeShape.paint(g);							// shape knows orientation
		titleText.paint(g);							// title
		contentText.paint(g);							// contents

		inputPortGroup.paint(g);						// paint my ports -could be different configuration
		outputPortGroup.paint(g);

		if(selected)
			drawSelection(g);

		nodeIcon.paint(g);

		drawStatusButton(g);

		if ( noteButton != null )
			noteButton.paint(g);
		buttonGroup.paint(g);
		drawNodeNumber(g);
		drawExpandCollapseButton(g);
		drawChildNodes(g, v);
		if(progressBar!=null) 
			progressBar.paint(g);
		drawNotesAndStatus(g);
	}

/**
 * draw a partial view of the node
 */
	protected void drawGhosted(Graphics2D g, PFDView v, boolean selected)
	{
		if(selected)
			drawSelection(g);		// work on drawing selection
		
		if ( useGradientFill==true )
			updateNodeGradient();

	//allocate image using node bbox
		Rectangle bounds = getVisualRBBox();
		// The node is drawn into an image the size of its visual bounds, then drawn at 40%
		// opacity. The translate maps node coordinates into the image, whose corner is the bounds
		// corner. Status, children, progress bar and notes are then drawn at full opacity.
		BufferedImage ghostImage = new BufferedImage(bounds.width, bounds.height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D ghostGraphics = ghostImage.createGraphics();
		ghostGraphics.setRenderingHints(g.getRenderingHints());
		ghostGraphics.translate(-bounds.x, -bounds.y);

	//render all graphic components into buffer
		nodeShape.paint(ghostGraphics);							// shape knows orientation
		titleText.paint(ghostGraphics);							// title
		contentText.paint(ghostGraphics);							// contents
		inputPortGroup.paint(ghostGraphics);						// paint my ports -could be different configuration
		outputPortGroup.paint(ghostGraphics);
		nodeIcon.paint(ghostGraphics);
		if(noteButton!=null) 
			noteButton.paint(ghostGraphics);
		buttonGroup.paint(ghostGraphics);
		drawNodeNumber(ghostGraphics);
		drawExpandCollapseButton(ghostGraphics);

		ghostGraphics.dispose();

		Composite oldComposite = g.getComposite();
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.40f));
		g.drawImage(ghostImage, bounds.x, bounds.y, v);
		// The old composite is put back so later painting on g is not faded.
		g.setComposite(oldComposite);	// reset composite mode

	// render the remaining components after the buffered components	
		drawStatusButton(g);										// then render on screen

		drawChildNodes(g, v);
		if(progressBar!=null) 
			progressBar.paint(g);
		drawNotesAndStatus(g);
	//buffer goes out of scope and is GC'd
	}

/**
 * Paint the child nodes unless the node is collapsed
 */
	protected void drawChildNodes(Graphics2D g, PFDView v)
	{
		// Children are painted in childNodes order, so later entries show on top. bringToFront
		// moves a child to the end for this reason.
		if ( isCollapsed == true ) return;	// don't render if child's are hidden

		for(int i=0;i<childNodes.size();++i) 
		{
			PFDCompositeNode node = (PFDCompositeNode)childNodes.get(i);
			node.paint(g,v);							// model knows orientation
		}
	}

	protected void drawExpandCollapseButton(Graphics2D g)
	{
		if (childNodes.size() > 0) {
			if ( isCollapsed == true ) {
				expandButton.paint(g);
			} else {
				collapseButton.paint(g);
			}
		}
	}

	public Object cloneObject(Hashtable table)
	{
		// Expands before copying and collapses again after, so child nodes are cloned while
		// attached and their links expanded. The clone is entered in the table before its children
		// are cloned, so references back to this node resolve to the clone.
		boolean collapsed = isCollapsed;
		if ( collapsed ) 
			setCollapsed(false);

		PFDJobNode clone = new PFDJobNode();
		
		table.put(this, clone);
		copyObject(clone);
		
		for(int i=0;i<inputNodes.size();++i) 
		{
			PFDCompositeNode n = getInputNode(i);
			PFDCompositeNode copy = (PFDCompositeNode)n.cloneObject(table);
			clone.addInputNode(copy);
		}
		for(int i=0;i<outputNodes.size();++i) 
		{
			PFDCompositeNode n = getOutputNode(i);
			PFDCompositeNode copy = (PFDCompositeNode)n.cloneObject(table);
			clone.addOutputNode(copy);
		}
		if ( collapsed )
			setCollapsed(true);

		return clone;
	}

	public void copyObject(PFDJobNode toObject)
	{
		super.copyObject(toObject);
		
		// setCollapsed on the clone runs a full layout, but the clone has no child nodes yet when
		// copyObject is called from cloneObject.
		toObject.setCollapsed(isCollapsed());
	}

	public void bringToFront(PFDPrimitive p)
	{
		// Does nothing without a model or when p is not a direct child. A child node is moved to
		// the end of both lists, and then this node is raised too.
		if(model==null || children.contains(p)==false) 
			return;

		if(childNodes.contains(p)==true)
		{
			childNodes.remove(p);	// lift child
			childNodes.add(p);

			children.remove(p);	// lift child
			children.add(p);
		}
		
		bringToFront();		// lift me
	}

/**
 * Calculate actual width based on drawn children
 */
	public int getLayoutWidth()
	{
		return (int)getLayoutBounds().width;
	}
 
/**
 * Calculate actual height based on drawn children
 */
	public int getLayoutHeight()
	{
		return (int)getLayoutBounds().height;
	}

	public Point getSpotLocation(int spot, Point p)
	{
		// Expanded, the corners come from the bounds that include every child. For the middles of
		// the sides the children cross, the node shape's own spot is used so links meet the shape
		// and not a child.
		if(isCollapsed) return super.getSpotLocation(spot,p);
		
		if(p==null)
			p = new Point();
		
		Rectangle bounds = getLayoutBounds();
		switch(spot)
		{
			case TOP_LEFT:	p.x = bounds.x;
						p.y = bounds.y;
						break;
			case TOP_CENTER:
						if ( flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_RIGHT) 
							|| flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_LEFT) )
						{
							nodeShape.getSpotLocation(spot, p);
						} else {
							p.x = bounds.x + bounds.width/2;
							p.y = bounds.y;
						}
						break;
			case TOP_RIGHT:	p.x = bounds.x + bounds.width;
						p.y = bounds.y;
						break;
			case RIGHT_CENTER:
						if ( flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_UP) 
							|| flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_DOWN) )
						{
							nodeShape.getSpotLocation(spot, p);
						} else {
							p.x = bounds.x + bounds.width;
							p.y = bounds.y + bounds.height/2;
						}
						break;
			case BOTTOM_RIGHT:
						p.x = bounds.x + bounds.width;
						p.y = bounds.y + bounds.height;
						break;
			case BOTTOM_CENTER:
						if ( flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_RIGHT) 
							|| flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_LEFT) )
						{
							nodeShape.getSpotLocation(spot, p);
						} else {
							p.x = bounds.x + bounds.width/2;
							p.y = bounds.y + bounds.height;
						}
						break;
			case BOTTOM_LEFT:
						p.x = bounds.x;
						p.y = bounds.y + bounds.height;
						break;
			case LEFT_CENTER:
						if ( flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_UP) 
							|| flowDirection.equalsIgnoreCase(NODE_FLOW_DIRECTION_DOWN) )
						{
							nodeShape.getSpotLocation(spot, p);
						} else {
							p.x = bounds.x;
							p.y = bounds.y+bounds.height/2;
						}
						break;
			default:
						nodeShape.getSpotLocation(spot, p);
						break;
		}

		return p;
	}	

	/**
	 * The shape bounds joined with each child's top-left and layout size, in absolute coordinates.
	 * Collapsed, only the shape counts.
	 */
	private Rectangle getLayoutBounds()
	{
		if(isCollapsed) {
			return nodeShape.getBBox();
		}

		Rectangle bounds = nodeShape.getBBox();				// use nodeShape to obtain size based on
		
 		Point p = new Point();		// temp point

		for(int i=0;i<inputNodes.size();++i) 				// get bounds of all input nodes
		{
			PFDCompositeNode node = (PFDCompositeNode)inputNodes.get(i);
			Rectangle r;

			node.getSpotLocation(TOP_LEFT,p);
			r = new Rectangle(p.x ,p.y, node.getLayoutWidth(), node.getLayoutHeight());
			bounds = bounds.union(r);
		}

		for(int i=0;i<outputNodes.size();++i) 				// get bounds of all output nodes
		{
			PFDCompositeNode node = (PFDCompositeNode)outputNodes.get(i);
			Rectangle r;

			node.getSpotLocation(TOP_LEFT,p);
			r = new Rectangle(p.x ,p.y, node.getLayoutWidth(), node.getLayoutHeight());
			bounds = bounds.union(r);
		}
		
		return bounds;							// return bounds in absolute coord
	}

/**
 *	Ghost the node
 */
	public void setGhosted(boolean ghosted)
	{
		// Children are ghosted first and this node last.
		for(int i=0;i<childNodes.size();++i) 
		{
			PFDCompositeNode wtNode = (PFDCompositeNode)childNodes.get(i);
			wtNode.setGhosted(ghosted);		// set ghost mode
		}
	// set ghost mode last
		super.setGhosted(ghosted);
	}

// ///////////////////////////////////////////////////////
//
// PFDCollapsableInterface methods
//

	public void setCollapsed(boolean collapsed)
	{
		setCollapsedImpl(collapsed, true);
	}
	
	/**
	 * Returns early when the state is unchanged, so layoutChildren and the event only run on a
	 * real change. doUpdate false lets updateCollapsed toggle twice without firing events.
	 */
	private void setCollapsedImpl(boolean collapsed, boolean doUpdate)
	{
		if(collapsed==isCollapsed)
			return;

	// set state, update and fire event
		isCollapsed = collapsed;
		
		layoutChildren();
		
		if(doUpdate) {
			firePropertyChange("isCollapsed");
		}
	}

	public boolean isCollapsed()
	{
		return isCollapsed;
	}
	
	/**
	 * Re-applies the collapsed state by expanding and then collapsing again without firing events,
	 * so links of children added while collapsed are folded onto this node's ports too. Does
	 * nothing when expanded.
	 */
	public void updateCollapsed()
	{
		if (isCollapsed) {
			setCollapsedImpl(false, false);
			setCollapsedImpl(true, false);
		}
	}

/**
 *	updateStyle - override base class to update expand/collapse button styles
 *  Update the Stroke/Shape/Paint for this primitive
 */
	protected void updateStyle(Style style)
	{
	// call base class routine
		super.updateStyle(style);
		
	// and then update the expand and collapse button
		updateExpandCollapseButtonStyle();
	}

	private void updateExpandCollapseButtonStyle()
	{
		// The button icon colour follows the node style, and any unknown style gets silver.
		if ( "NodeStyle1".equals(nodeStyleContext) ) {
			expandButton.getAction().putValue(Action.SMALL_ICON, PFDIconManager.getIcon("ExpandNode_blue.gif"));
			collapseButton.getAction().putValue(Action.SMALL_ICON, PFDIconManager.getIcon("CollapseNode_blue.gif"));
		} else
			if ( "NodeStyle2".equals(nodeStyleContext) ) {
			expandButton.getAction().putValue(Action.SMALL_ICON, PFDIconManager.getIcon("ExpandNode_green.gif"));
			collapseButton.getAction().putValue(Action.SMALL_ICON, PFDIconManager.getIcon("CollapseNode_green.gif"));
		} else
			if ( "NodeStyle3".equals(nodeStyleContext) ) {
			expandButton.getAction().putValue(Action.SMALL_ICON, PFDIconManager.getIcon("ExpandNode_gold.gif"));
			collapseButton.getAction().putValue(Action.SMALL_ICON, PFDIconManager.getIcon("CollapseNode_gold.gif"));
		} else
			if ( "NodeStyle4".equals(nodeStyleContext) ) {
			expandButton.getAction().putValue(Action.SMALL_ICON, PFDIconManager.getIcon("ExpandNode_purple.gif"));
			collapseButton.getAction().putValue(Action.SMALL_ICON, PFDIconManager.getIcon("CollapseNode_purple.gif"));
		} else {
			expandButton.getAction().putValue(Action.SMALL_ICON, PFDIconManager.getIcon("ExpandNode_silver.gif"));
			collapseButton.getAction().putValue(Action.SMALL_ICON, PFDIconManager.getIcon("CollapseNode_silver.gif"));
		}
	}

	public void accumulateNodes(Vector v)
	{
		// Adds only the direct input and output nodes, not their own children.
		if(v==null || childNodes==null) return;
		
		v.addAll(childNodes);
	}
		
/**
 * Force the build of all components
 */
	protected void build(PFDView v)
	{
		// Children are built before this node, so their sizes are ready when this node builds and
		// lays them out.
		for(int i=0;i<childNodes.size();++i)
		{
			PFDPrimitive p = (PFDPrimitive)childNodes.get(i);
			p.build(v);
		}

		super.build(v);
	}

}
