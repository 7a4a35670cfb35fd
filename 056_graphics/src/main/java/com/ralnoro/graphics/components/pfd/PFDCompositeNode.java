package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDButtonCollection;
import com.ralnoro.graphics.components.pfd.interfaces.PFDButtonCollectionParentInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDGhostablePrimitiveInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDHighlightInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDMultipleInputInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDMultipleOutputInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDNodeOrderInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDPortStyleInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDTableNodeInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDWindowContainerInterface;
import com.ralnoro.graphics.components.pfd.ui.PFDScrollPane;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDToggleNodeTableVisibleAction;
import com.ralnoro.graphics.components.pfd.ui.menu.PFDMenuUtil;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.styles.FillStyleElement;
import com.ralnoro.graphics.styles.LineStyleElement;
import com.ralnoro.graphics.styles.Style;
import com.ralnoro.graphics.styles.StyleElement;
import com.ralnoro.graphics.util.PropertyEvent;
import com.ralnoro.graphics.util.PropertyList;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.geom.Area;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * The PFDCompositeNode class provides a node object used to represent
 * process steps and relationships in a model. Each node is comprised 
 * of a shape, an icon, title and content text, and input and output ports. 
 * 
 */
public class PFDCompositeNode extends PFDAbstractNode implements PFDDirectionalNodeInterface,
																		 PFDMultipleInputInterface,
																		 PFDMultipleOutputInterface,
																		 PFDHighlightInterface,
																		 PFDStatusInterface,
																		 PFDGhostablePrimitiveInterface,
																		 ChangeListener,
																		 PFDWindowContainerInterface,
																		 PFDNodeOrderInterface,
																		 PFDTableNodeInterface,
																		 PFDPortStyleInterface,
																		 PropertyChangeListener,
																		 TableModelListener,
                                                                         PropertyInterface,
                                                                         PFDButtonCollectionParentInterface
{

    private static final long serialVersionUID = -5000991487529517486L;
    protected static final int  rightTitleTextBorder 			= 6;
	protected static final int  leftTitleTextBorder 			= 22;	
	protected static final int  rightContentTextBorder 			= 6;
	protected static final int  leftContentTextBorder 			= 6;
	protected static final int  topContentTextBorder 			= 4;
	protected static final int 	topNodeBorder 					= 6;
	protected static final int 	bottomNodeBorder					= 6;
	protected static final int	iconHorizontalOffset				= 6;
	protected static final int 	nodeIconSize				    = 24;

	protected int  nodeWidth = 110;
	protected int  nodeHeight = 48;
	protected static final int 	cornerRadius 					= 10;
	protected static final int 	numContentTextLines 			= 2;
	protected static final int	statusButtonOffset				= 0;

	// visual components
	protected PFDRoundRectangle nodeShape;
	protected PFDText titleText;
	protected PFDText contentText;
	protected PFDIcon nodeIcon;
	protected PFDButton statusButton;
	protected PFDPortGroup inputPortGroup;
	protected PFDPortGroup outputPortGroup;
	protected PFDPort inputCenterPort;
	protected PFDPort outputCenterPort;
	protected PFDEmptyPrimitive linkDragHotspot;
	protected PFDEmptyPrimitive nodeDragHotspot;

	protected boolean linkDragShadingVisible = false;
	
	private static final int linkDragShadingOpacity = 13;
	protected static final int linkHotspotOuterPadding = 5;
	protected static final int linkHotspotCornerRadius = 20;
    protected static final float dragHotspotSizePct = 0.25f;
	protected static final int nodeDragHotspotCornerRadius = 6;
	
	// Clipping
	protected static final int linkClipNodePadding = 2;
	protected static final int linkClipIconPadding = 1;
    protected static final int linkClipStatusPadding = 1;
    protected static final int linkClipNodeCornerRadius = 14;

    // port style
    protected int portStyle = PFDPortStyleInterface.PORT_STYLE_BIDIRECTIONAL;
    
	// style
	private static final int portOffset             = 4;
	private static final int stubOffset             = 2;
	
	protected java.awt.Color gradientColorTop  		 = new java.awt.Color(200, 200, 200); 
	protected java.awt.Color gradientColorBottom     = new java.awt.Color(200, 200, 200); 
	protected boolean        useGradientFill         = false; 

	// preferred size
	protected Dimension 	preferredSize;
	
	// flow direction
	protected String flowDirection	  = "Right";
	
	// Diagram context attributes
	protected String nodeStyleContext 	  = "NodeStyle1";

	
	// Highlight support
	protected boolean highlightOn 	  = false;

	// Progress bar
	protected PFDProgressBar progressBar;
	private static final int progressBarThickness = 4;
	private static final int progressBarOffset = 7;
	private static final int progressBarInsetStart = 5;
	private static final int progressBarInsetEnd = 10;

    private boolean ghosted = false;
    
    // button area
    protected PFDButtonGroup buttonGroup;
    
    /**
     * Sticky note button that opens the quick note dialog.
     */
    protected PFDButton noteButton;
     
    protected PFDStatusUtil statusUtil;
    protected PFDMessageWindow statusWindow;
	
	protected static final Dimension noteOffset = new Dimension(-9, -9);
	protected static final Dimension statusDetailsOffset = new Dimension(-12, -12);
    
    private transient JMenu noteMenu = null;
    
    // Node numbering
    protected PFDNodeNumber nodeNumber;

    // Table support
    protected transient JTable dataTable; 
    protected PFDComponentPrimitive tablePrimitive = null;
    
    protected boolean tableVisible = true;
    
    protected static final int tableXPadding = 3;
    protected static final int tableYPadding = 10;
    protected int tableSize=0;
    protected int tableRowCount=0;
    protected int minTableRowCount = 3;
    protected int maxTableRowCount = Integer.MAX_VALUE;
    protected int preferredTableRowCount = 10;
    
    // support for automatic resizing of the table within the node.
    private boolean resetTableToPreferredSize = false;
    
    protected static final int resizeHandleIndex = 5;
    protected PFDEmptyPrimitive resizeHotSpot;

    private static final int multiPortOffset = 7;	
    
    // property changes waiting to be applied
    protected transient PropertyList pending = null;
    
    /**
     * Creates a new PFDCompositeNode
     */
    public PFDCompositeNode()
    {
	init();
    }
    
    private void init() {
    	setCustomSelection(true);
    	setBreakable(false);
    	
    	pending = new PropertyList();
    	
    	preferredSize = new Dimension(nodeWidth, nodeHeight);
    	titleText = new PFDText();
    	titleText.setFontSize(10);
    	titleText.setSelectable(false);
    	titleText.setFontStyle(Font.BOLD);
    	titleText.setForeground(new java.awt.Color(60, 60, 60));   	   	

    	contentText = new PFDText();
    	contentText.setFontSize(9);
    	contentText.setSelectable(false);    	
    	contentText.setForeground(new java.awt.Color(60, 60, 60));   	   	

    	nodeIcon = new PFDIcon();
    	nodeIcon.setShadowOn(true);
    	
    	statusUtil = new PFDStatusUtil(this);
    	
    	statusButton = new PFDButton();
    	
    	nodeShape = new PFDRoundRectangle();
    	nodeShape.getBrush().setColor(new java.awt.Color(200, 200, 200)); 	
    	nodeShape.getPen().setColor(new java.awt.Color(128, 128, 128)); 	

    	nodeShape.setArcHeight(cornerRadius);
    	nodeShape.setArcWidth(cornerRadius);
    	
    	nodeShape.setBBox(rightTitleTextBorder, 0, preferredSize.width, preferredSize.height);
		nodeShape.setShadowOn(true);
		
		// Add selection listener
        nodeShape.addMouseListener(this);
        nodeShape.addMouseMotionListener(this);
        nodeIcon.addMouseListener(this);
        nodeIcon.addMouseMotionListener(this);

		inputPortGroup = createInputPortGroup();
		
		inputPortGroup.addPort(new PFDPort());

		outputPortGroup = createOutputPortGroup();

		outputPortGroup.addPort(new PFDPort());
		
		buttonGroup = new PFDButtonGroup();

		addPrimitive(inputPortGroup);
		addPrimitive(nodeShape);			
    	addPrimitive(titleText);    	
    	addPrimitive(contentText);
    	addPrimitive(nodeIcon);
    	addPrimitive(outputPortGroup);    	
    	addPrimitive(buttonGroup);
    }
    
    protected PFDPortGroup createInputPortGroup() {
    	return new PFDPortGroup(0);
    }
    
    protected PFDPortGroup createOutputPortGroup() {
    	return new PFDPortGroup(1);
    }
    
    /**
     * Layout the children node items.
     * 
     */
    protected void layoutChildren()
    {
    	// Change updates stay off while every child is repositioned, so listeners see one update;
    	// calculateBBox runs only after they are turned back on, once every child has its final
    	// bounds.
    	disableChangeUpdate();
    	    	
    	Point p = nodeShape.getSpotLocation(1, null);
    	    	
    	// Width comes from the preferred size, while height is always recomputed below from the
    	// content, so a preferred height set by a caller is overwritten.
    	nodeWidth = preferredSize.width;
    	// With the default width of 110 the title wraps at 110 - 22 - 6 = 82 pixels, and the
    	// content text at 110 - 6 - 6 = 98 pixels.
    	int titleWidth    = nodeWidth - leftTitleTextBorder - rightTitleTextBorder;        
		int contentWidth  = nodeWidth - leftContentTextBorder - rightContentTextBorder;
        	
		// Title layout is skipped for a hidden, null or empty title, so such a title keeps
		// whatever bounds it had before.
		if (titleText.isVisible() && titleText.getText() != null && titleText.getText().length() > 0)  {
    		titleText.setVerticalAlignment(0);
    		titleText.setHorizontalAlignment(1);   		
    		titleText.setMultiline(true);        
			titleText.setWrapWidth(titleWidth);
            titleText.setClipping(true);
			titleText.setMaxLines(numContentTextLines);  			
    		titleText.setBBox(p.x + leftTitleTextBorder, 
    				  p.y + topNodeBorder + 12, 
    				  0,
    				  0);							
    		titleText.forceUpdate();
    	}		
		
		int contentTextHeight = 0;
    	if (contentText.isVisible() && contentText.getText() != null && contentText.getText().length() > 0) {    		
    		// Room is reserved for the full numContentTextLines lines even when the text needs
    		// only one, so node height does not jump as the text changes.
    		contentTextHeight = (int) contentText.getLineHeight() * numContentTextLines;
    		contentText.setVerticalAlignment(0);
    		contentText.setHorizontalAlignment(1);   		    		
    		contentText.setMultiline(true);        
			contentText.setWrapWidth(contentWidth);	
            contentText.setClipping(true);
	        contentText.setMaxLines(numContentTextLines);  
	        
    		// The text is placed by its vertical center: below the top border and icon row, then
    		// half the reserved text height further down.
    		contentText.setBBox(p.x + leftContentTextBorder, 
    				p.y + topNodeBorder + nodeIconSize + topContentTextBorder + contentTextHeight/2,
    				0,
    				0);

    		contentText.forceUpdate();
    		// The gap above the content text counts toward the node height only when content text
    		// is shown.
    		contentTextHeight += topContentTextBorder;	    		        			
    	}
    	
    	// resize
    	int tableHeight = 0;
    	// The table adds height only while it can be shown, meaning it is visible and its model
    	// has at least one row and one column.
    	if (canShowTable() && tablePrimitive != null) tableHeight = tableSize + tableYPadding;
        // Example: with no content text and no table the height is 6 + 24 + 0 + 0 + 6 = 36; with
        // 12-pixel content lines it is 6 + 24 + (24 + 4) + 6 = 64.
        nodeHeight = topNodeBorder + nodeIconSize + contentTextHeight + tableHeight + bottomNodeBorder ;
		preferredSize.setSize(nodeWidth, nodeHeight);
        nodeShape.setBBox(p.x, p.y, nodeWidth, nodeHeight);
    
    	// update the location of the icon
    	nodeIcon.setBBox(p.x - iconHorizontalOffset, p.y + topNodeBorder, nodeIconSize, nodeIconSize);

    	// update location of the status button
    	layoutStatusButton();
    	
    	// The status window is placed from the status button, so it must be laid out after
    	// layoutStatusButton.
    	layoutStatusWindow();
    	
    	// update port group locations
    	layoutPorts();

    	// Progress bar
    	layoutProgressBar();
    	
    	// Button group 
    	layoutButtons();
    	
    	// The note is placed from the note button, which layoutButtons has just moved.
    	setNoteLocation();
    	
    	// Node number
    	layoutNodeNumber(p);

    	// The table and its resize strip are anchored to the bottom of the shape, so they must
    	// follow the final nodeShape bounds set above.
    	layoutTable();
    	
    	// table resize handle position
    	layoutResizeHotSpot();
    	
    	enableChangeUpdate();
    	
    	calculateBBox();
    }

    /**
     * Only the two supported port styles are laid out; any other value leaves the ports where they
     * are.
     */
    protected void layoutPorts() {
		switch (portStyle) {
		case PORT_STYLE_BIDIRECTIONAL:
			layoutBidirectionalPorts();
			break;
		case PORT_STYLE_OMNIDIRECTIONAL:
			layoutOmnidirectionalPort();
			break;
		default:
			// do nothing
		}

    }

    /**
     * Used only for the omnidirectional style, where both center ports and both hotspots exist; in
     * the bidirectional style the hotspots are null.
     */
    protected void layoutOmnidirectionalPort() {
    	
    	// Both center ports sit at the shape center, so links attach to the middle and are cut
    	// back by the clip area built in updatePortClipArea.
    	Rectangle bounds = nodeShape.getRBBox(); 
    	/*
    	 * Port locations
    	 */ 

    	// Center ports at center of node
    	if (inputCenterPort != null) inputCenterPort.setBBox((int) bounds.getCenterX(), (int) bounds.getCenterY(), 0, 0);
    	if (outputCenterPort != null) outputCenterPort.setBBox((int) bounds.getCenterX(), (int) bounds.getCenterY(), 0, 0);

    	/*
    	 * Central hotspots (for dragging new links and the node itself) 
    	 */

    	// Slightly expand the rectangle that defines the link drag hotspot
    	linkDragHotspot.setBBox(bounds.x-linkHotspotOuterPadding, 
    				bounds.y-linkHotspotOuterPadding, 
    				bounds.width+linkHotspotOuterPadding*2, 
    				bounds.height+linkHotspotOuterPadding*2);
    	
    	
    	// The node drag hotspot is the node bounds inset on each side by a fraction of
    	// the smaller of the node width and the node height without the table
    	int tableHeight = 0;
    	// The table height is left out so a tall table does not widen the inset of the drag
    	// hotspot.
    	if (canShowTable() && tablePrimitive != null) tableHeight = tableSize + tableYPadding;
    	// Example: a 110 x 48 node with no table gives min(27.5, 12) = 12, so the node drag
    	// hotspot is 86 x 24 and the 12-pixel ring around it starts a link drag.
    	int padding = (int) Math.min(bounds.width*dragHotspotSizePct, 
    				(bounds.height-tableHeight)*dragHotspotSizePct);

    	
    	
    	nodeDragHotspot.setBBox(bounds.x+padding, 
    				bounds.y+padding,
    				bounds.width-padding*2, 
    				bounds.height-padding*2);
    	
    	// The hotspot shapes use coordinates relative to each hotspot's own bounds, hence the
    	// origin of 0,0. An existing shape is reused and only resized.
    	Shape linkDragShape = linkDragHotspot.getShape();
    	Rectangle linkDragBounds = linkDragHotspot.getRBBox(); 
    	if (linkDragShape == null) {
    		linkDragShape = new RoundRectangle2D.Float();
    	}
    	((RoundRectangle2D)linkDragShape).setRoundRect(0, 0, linkDragBounds.width, linkDragBounds.height, linkHotspotCornerRadius, linkHotspotCornerRadius);
    	linkDragHotspot.setShape(linkDragShape);
    	
    	Shape nodeDragShape = nodeDragHotspot.getShape();
    	Rectangle nodeDragBounds = nodeDragHotspot.getRBBox(); 
    	if (nodeDragShape == null) {
    		nodeDragShape = new RoundRectangle2D.Float();
    	}
    	((RoundRectangle2D)nodeDragShape).setRoundRect(0, 0, nodeDragBounds.width, nodeDragBounds.height, nodeDragHotspotCornerRadius, nodeDragHotspotCornerRadius);
    	nodeDragHotspot.setShape(nodeDragShape);
    	

    	// The clip areas are relative to the port positions, so they must be rebuilt after the
    	// ports move.
    	updatePortClipArea();
	}
    
    /**
     * Update the clip area of each input and output port according
     * to the configured params. This method needs to be called any
     * time the layout of the node changes.
     */
    protected void updatePortClipArea() {
    	// Clip areas cover the node body, the icon that overhangs it and, when shown, the status
    	// button, so links drawn from the center stop at the visible node edge.
    	Rectangle nodeBounds = nodeShape.getRBBox();
    	Rectangle iconBounds = nodeIcon.getRBBox();
    	Rectangle statusBounds = statusButton.getRBBox();
    	
    	if (inputCenterPort != null) {
    		Rectangle portBounds = inputCenterPort.getRBBox();
    		
    		// setup clipping area
    		RoundRectangle2D.Double inputNodeRect = new RoundRectangle2D.Double(nodeBounds.x-linkClipNodePadding-portBounds.x, 
    					nodeBounds.y-linkClipNodePadding-portBounds.y, 
    					nodeBounds.width-linkClipIconPadding+linkClipNodePadding*2, 
    					nodeBounds.height-linkClipIconPadding+linkClipNodePadding*2,
    					linkClipNodeCornerRadius,
    					linkClipNodeCornerRadius);
    		Area inputNodeArea = new Area(inputNodeRect);
    		
    		// All rectangles are shifted by the port origin because the port applies its clip area
    		// in its own coordinates.
    		Rectangle inputIconRect = new Rectangle(iconBounds.x-linkClipIconPadding-portBounds.x, 
    					iconBounds.y-portBounds.y,
    					iconBounds.width-linkClipIconPadding, 
    					iconBounds.height-linkClipIconPadding);
    		inputNodeArea.add(new Area(inputIconRect));

    		// The status button is added only while it is a child, so a removed button leaves no
    		// gap in the link.
    		if (containsPrimitive(statusButton)) {
    			Rectangle inputStatusRect = new Rectangle(statusBounds.x-linkClipStatusPadding-portBounds.x, 
	    					statusBounds.y-linkClipStatusPadding-portBounds.y,
	    					statusBounds.width-linkClipStatusPadding+linkClipStatusPadding*2, 
	    					statusBounds.height-linkClipStatusPadding+linkClipStatusPadding*2);
    			inputNodeArea.add(new Area(inputStatusRect));
    		}
    		inputCenterPort.setClipArea(inputNodeArea);
    	}
    	
    	if (outputCenterPort != null) {
    		Rectangle portBounds = outputCenterPort.getRBBox();
    		
    		// setup clipping area
    		RoundRectangle2D.Double outputNodeRect = new RoundRectangle2D.Double(nodeBounds.x-portBounds.x, 
    					nodeBounds.y-portBounds.y, 
    					nodeBounds.width-linkClipIconPadding, 
    					nodeBounds.height-linkClipIconPadding,
    					cornerRadius,
    					cornerRadius);
    		Area outputNodeArea = new Area(outputNodeRect);
    		
    		Rectangle outputIconRect = new Rectangle(iconBounds.x-portBounds.x, 
    					iconBounds.y-portBounds.y,
    					iconBounds.width-linkClipIconPadding, 
    					iconBounds.height-linkClipIconPadding);
    		outputNodeArea.add(new Area(outputIconRect));

    		if (containsPrimitive(statusButton)) {
    			Rectangle outputStatusRect = new Rectangle(statusBounds.x-portBounds.x, 
    					statusBounds.y-portBounds.y,
    					statusBounds.width-linkClipStatusPadding, 
    					statusBounds.height-linkClipStatusPadding);
    			outputNodeArea.add(new Area(outputStatusRect));
    		}
    		outputCenterPort.setClipArea(outputNodeArea);
    	}
    }
    
	/**
	 * Input and output groups sit on opposite edges according to the flow direction; an
	 * unrecognized direction leaves both groups where they were.
	 */
	protected void layoutBidirectionalPorts() {
    	Point p = nodeShape.getSpotLocation(1, null);
    	
    	if (flowDirection.equalsIgnoreCase("right")) {
    		// Change updates are held while the group properties are set, so the group relays out
    		// once on enableChangeUpdate.
    		inputPortGroup.disableChangeUpdate();
	    	inputPortGroup.setDirection(3);
	    	// For horizontal flow the anchor is level with the center of the icon: 6 + 24/2 = 18
	    	// pixels below the top.
	    	inputPortGroup.setAnchorPoint(new Point(p.x, p.y + topNodeBorder + nodeIconSize/2));		
	    	inputPortGroup.setPortMinBoundsOffset(topNodeBorder+nodeIconSize/2);
	    	// The group may spread ports from 18 pixels below the top to 18 pixels above the
	    	// bottom of the node.
	    	inputPortGroup.setPortMaxBoundsOffset(nodeHeight-topNodeBorder-nodeIconSize/2);		
	    	inputPortGroup.setPortGroupOffset(portOffset);
	    	inputPortGroup.setPortOffset(8);
	    	inputPortGroup.setMultiplePortOffset(multiPortOffset);

	    	inputPortGroup.enableChangeUpdate();
	    	
	    	outputPortGroup.disableChangeUpdate();
    		outputPortGroup.setDirection(4);
	    	outputPortGroup.setAnchorPoint(new Point(p.x + nodeWidth, p.y + topNodeBorder + nodeIconSize/2));
	    	outputPortGroup.setPortMinBoundsOffset(topNodeBorder+nodeIconSize/2);
	    	outputPortGroup.setPortMaxBoundsOffset(nodeHeight-topNodeBorder-nodeIconSize/2);			
	    	outputPortGroup.setPortGroupOffset(portOffset);
	    	outputPortGroup.setPortOffset(stubOffset);

	    	outputPortGroup.enableChangeUpdate();
    	}
    	
    	else if (flowDirection.equalsIgnoreCase("left")) {
    		inputPortGroup.disableChangeUpdate();
	    	inputPortGroup.setDirection(4);
	    	inputPortGroup.setAnchorPoint(new Point(p.x + nodeWidth, p.y + topNodeBorder + nodeIconSize/2));
	    	inputPortGroup.setPortMinBoundsOffset(topNodeBorder+nodeIconSize/2);
	    	inputPortGroup.setPortMaxBoundsOffset(nodeHeight-topNodeBorder-nodeIconSize/2);			
	    	inputPortGroup.setPortGroupOffset(portOffset);
	    	inputPortGroup.setPortOffset(stubOffset);
	    	inputPortGroup.setMultiplePortOffset(multiPortOffset);

	    	inputPortGroup.enableChangeUpdate();

    		outputPortGroup.disableChangeUpdate();
    		outputPortGroup.setDirection(3);
	    	outputPortGroup.setAnchorPoint(new Point(p.x, p.y + topNodeBorder + nodeIconSize/2));		
	    	outputPortGroup.setPortMinBoundsOffset(topNodeBorder+nodeIconSize/2);
	    	outputPortGroup.setPortMaxBoundsOffset(nodeHeight-topNodeBorder-nodeIconSize/2);		
	    	outputPortGroup.setPortGroupOffset(portOffset);
	    	outputPortGroup.setPortOffset(8);

	    	outputPortGroup.enableChangeUpdate();
    	}
   	
   		else if (flowDirection.equalsIgnoreCase("down")) {
    		inputPortGroup.disableChangeUpdate();
	    	inputPortGroup.setDirection(1);
	    	// For vertical flow the anchor is the middle of the top or bottom edge, and ports may
	    	// spread half the width to either side.
	    	inputPortGroup.setAnchorPoint(new Point(p.x + nodeWidth/2, p.y));
	    	inputPortGroup.setPortMinBoundsOffset(nodeWidth/2);
	    	inputPortGroup.setPortMaxBoundsOffset(nodeWidth/2);			
	    	inputPortGroup.setPortGroupOffset(portOffset);
	    	inputPortGroup.setPortOffset(stubOffset);
	    	inputPortGroup.setMultiplePortOffset(multiPortOffset);

	    	inputPortGroup.enableChangeUpdate();

    		outputPortGroup.disableChangeUpdate();
	    	outputPortGroup.setDirection(2);
	    	outputPortGroup.setAnchorPoint(new Point(p.x + nodeWidth/2, p.y + nodeHeight));		
	    	outputPortGroup.setPortMinBoundsOffset(nodeWidth/2);
	    	outputPortGroup.setPortMaxBoundsOffset(nodeWidth/2);		
	    	outputPortGroup.setPortGroupOffset(portOffset);
	    	outputPortGroup.setPortOffset(stubOffset);

	    	outputPortGroup.enableChangeUpdate();
    	}
    	
    	else if (flowDirection.equalsIgnoreCase("up")) {
    		inputPortGroup.disableChangeUpdate();
	    	inputPortGroup.setDirection(2);
	    	inputPortGroup.setAnchorPoint(new Point(p.x + nodeWidth/2, p.y + nodeHeight));		
	    	inputPortGroup.setPortMinBoundsOffset(nodeWidth/2);
	    	inputPortGroup.setPortMaxBoundsOffset(nodeWidth/2);		
	    	inputPortGroup.setPortGroupOffset(portOffset);
	    	inputPortGroup.setPortOffset(stubOffset);
	    	inputPortGroup.setMultiplePortOffset(multiPortOffset);

	    	inputPortGroup.enableChangeUpdate();

    		outputPortGroup.disableChangeUpdate();
	    	outputPortGroup.setDirection(1);
	    	outputPortGroup.setAnchorPoint(new Point(p.x + nodeWidth/2, p.y));
	    	outputPortGroup.setPortMinBoundsOffset(nodeWidth/2);
	    	outputPortGroup.setPortMaxBoundsOffset(nodeWidth/2);			
	    	outputPortGroup.setPortGroupOffset(portOffset);
	    	outputPortGroup.setPortOffset(stubOffset);

	    	outputPortGroup.enableChangeUpdate();
    	}
	}
    
    /**
     * Horizontal flow places the bar along the bottom edge; any other direction places it along
     * the right edge.
     */
    protected void layoutProgressBar() {
    	if (progressBar == null) return;
    	if (!flowDirection.equalsIgnoreCase("left") && !flowDirection.equalsIgnoreCase("right")) {
    		//use up / down orientation
    		Point p = nodeShape.getSpotLocation(3, null);
    		// Example: a node 64 high gets a bar 4 wide and 64 - 5 - 10 = 49 long.
    		progressBar.setPreferredSize(new Dimension(progressBarThickness, nodeHeight - progressBarInsetStart - progressBarInsetEnd));
    		progressBar.setLocation(p.x + progressBarOffset, p.y + progressBarInsetStart);
    		progressBar.setOrientation(1);
    	} else {
    		// use left / right orientation
    		Point p = nodeShape.getSpotLocation(7, null);
    		progressBar.setPreferredSize(new Dimension(nodeWidth - progressBarInsetStart - progressBarInsetEnd, progressBarThickness));
    		progressBar.setLocation(p.x + progressBarInsetStart, p.y + progressBarOffset);
    		progressBar.setOrientation(0);
    	}
    }
    
    /**
     * Buttons are placed right to left from the right edge, inset by 5: the note button first,
     * then the indicator group to its left, each centered vertically on that edge point.
     */
    protected void layoutButtons() {
    	Point p = nodeShape.getSpotLocation(3, null);
    	p.x -= 5; // inset by five pixels
    	if (noteButton != null) {
    		noteButton.setLocation(p.x - noteButton.getWidth(), p.y - noteButton.getHeight()/2);
    		// The next item starts one button spacing left of the note button.
    		p.x -= noteButton.getWidth() + buttonGroup.getButtonSpacing();
    	}
    	if (buttonGroup != null) {
    		Dimension d = buttonGroup.getSize();
    		buttonGroup.setLocation(p.x - d.width, p.y - d.height/2);
    	}
    }
    
    protected void layoutStatusButton() {
    	// The status button is centered on shape spot 5.
    	Point p = nodeShape.getSpotLocation(5, null);
    	statusButton.setLocation(p.x - (statusButton.getWidth()/2) - statusButtonOffset, p.y - (statusButton.getHeight()/2) - statusButtonOffset); 
    }
    
    protected void layoutNodeNumber(Point p) {
    	// Update the location
    	if (nodeNumber != null) {
    		nodeNumber.setSpotLocation(0, p);
    	}    	
    }
    
    protected void layoutTable() {
		if (canShowTable() && tablePrimitive != null) {
	    	Point p = nodeShape.getSpotLocation(7, null);
	    	
	    	int w = nodeWidth - tableXPadding*2;
	    	
	    	int h = tableSize;
	
	    	// The table fills the width less 3 pixels each side, and its bottom sits tableYPadding
	    	// above the bottom edge, leaving the strip that holds the resize hotspot.
	    	tablePrimitive.setBBox(p.x + tableXPadding, p.y - tableSize - tableYPadding, w, h);
		}
    }
    
    protected void layoutResizeHotSpot() {
    	if (resizeHotSpot != null) {
	       	Point p = nodeShape.getSpotLocation(7, null);
	       	// The resize hotspot covers the full node width in the 10-pixel strip below the table.
	       	resizeHotSpot.setBBox(p.x, p.y - tableYPadding, nodeWidth, tableYPadding);
    	}
    }


    /**
     * Sets the preferred size of the node. The real size of the node will 
     * be influenced by its auto-sizing nature.
     *
     * @param d the preferred size
     */
    public void setPreferredSize(Dimension d)
    {
	// A null size or one equal to the current size fires no event.
	if (d == null || d.equals(preferredSize))
		return;		
	preferredSize.setSize(d);
	firePropertyChange("preferredSize");
    }
    
    /**
     * Returns the preferred size of the node. The real size of the node will 
     * be influenced by its auto-sizing nature. 
     *
     * @return the preferred size
     */
    public Dimension getPreferredSize()
    {
    	// A copy is returned so callers cannot resize the node without the preferredSize event.
    	return new Dimension(preferredSize);
    }
        
    /**
     * Specify the icon to be displayed in the node. This function sets the object
     * that will be painted.
     * 
     * @param icon the node icon
     */
    public void setNodeIcon(Icon icon)
    {
    	nodeIcon.setIcon(icon);
		firePropertyChange("nodeIcon");
    }
    
    /**
     * Retrieve the icon for the node. Note that this functions returns the actual
     * resource that will be painted when the node is rendered. 
     * 
     * @return the node icon
     */
    public Icon getNodeIcon()
    {
    	return nodeIcon.getIcon();
    }
    
    /**
     * Specify the resource location for the icon that is to represent the node.
     * This function does not set the object that will be painted - it is just
     * used for persistence purposes.
     * 
     * @param location a string give the relative location of an icon resource
     */
    protected void setNodeIconResourceLocation(String location)
    {
    	nodeIcon.setResourceLocation(location);
    }
    
    /**
     * Retrieve the resource location for the icon currently contained in the
     * node.  Note that this value is just a string - it is not necessarily
     * the object that will be painted when the node is rendered.
     * 
     * @return a string giving the resource location for the node icon.
     */
    protected String getNodeIconResourceLocation()
    {
    	return nodeIcon.getResourceLocation();
    }
    
    /**
     * Get the text of the title 
     * 
     * @return title text, if any
     */
    public String getTitleText()
    {
    	return titleText.getText();
    }
    
    /**
     * Set the text of the title
     * 
     * @param text the title text
     */
    public void setTitleText(String text)
    {
    	String curText = titleText.getText();
	// Equal strings, or both null, leave the text unchanged and fire no event.
	if (curText != null && curText.equals(text) ||
	    curText == null && text == null)
		return;

    	titleText.setText(text);
		firePropertyChange("titleText");
    }
    
    /**
     * Get the text of the content 
     * 
     * @return the content text, if any
     */
    public String getContentText()
    {
    	return contentText.getText();
    }
    
    /**
     * Set the text of the content
     * 
     * @param text the content text
     */
    public void setContentText(String text)
    {
    	String curText = contentText.getText();
		if (curText != null && curText.equals(text) ||
		    curText == null && text == null)
			return;
    	contentText.setText(text);
		firePropertyChange("contentText");
    }


    /**
     * Set the fill color of the node.
     * 
     * @param clr the fill color
     */
    private void setFillColor(java.awt.Color clr)
    {
	// A null or unchanged color is ignored. The outline setter below fires no event of its own.
	if (clr == null || clr.equals(nodeShape.getBrush().getColor()))
	    return;
	nodeShape.getBrush().setColor(clr);
	firePropertyChange("fillColor");
    }
    
    /**
     * Get the fill color of the node.
     * 
     * @return  the fill color
     */
    private java.awt.Color getFillColor()
    {
	return nodeShape.getBrush().getColor();
    }

    /**
     * Set the line color of the node.
     * 
     * @param clr the line color
     */
    private void setOutlineColor(java.awt.Color clr)
    {
	if (clr == null || clr.equals(nodeShape.getPen().getColor()))
	    return;
	nodeShape.getPen().setColor(clr);
    }
    
    /**
     * Get the line color of the node.
     * 
     * @return  the line color
     */
    private java.awt.Color getOutlineColor()
    {
	return nodeShape.getPen().getColor();
    }
    
    /**
     * Set the outline width of the node
     * 
     * @param width the outline width.
     */
    private void setOutlineWidth(float width)
    {
	// Float compare: only an exactly equal width is skipped.
	if (width==nodeShape.getPen().getLineWidth())
	    return;
	nodeShape.getPen().setLineWidth(width);
	firePropertyChange("outlineWidth");
    }
    
    /**
     * Get the outline width of the node.
     * 
     * @return the outline width
     */
    private float getOutlineWidth()
    {
	return nodeShape.getPen().getLineWidth();
    }
    

    /**
     * Get the bottom color used in the gradient fill of the node
     * 
     * @return the bottom gradient color
     */
    private java.awt.Color getGradientColorBottom()
    {
    	return gradientColorBottom;
    }
    
    /**
     * Set the bottom color used in the gradient fill of the node
     * 
     * @param clr the bottom gradient color
     */
    private void setGradientColorBottom(java.awt.Color clr)
    {
    	if (clr == null || clr.equals(gradientColorBottom))
	    return;
    	gradientColorBottom = clr;
    	firePropertyChange("gradientBottomColor");
    }
    
    /**
     * Get the top color used in the gradient fill of the node
     * 
     * @return the top gradient color
     */
    private java.awt.Color getGradientColorTop()
    {
	return gradientColorTop;
    }
    
    /**
     * Set the top color used in the gradient fill of the node
     * 
     * @param clr the top gradient color
     */
    private void setGradientColorTop(java.awt.Color clr)
    {
	if (clr == null || clr.equals(gradientColorTop))
	    return;
	gradientColorTop = clr;
	firePropertyChange("gradientTopColor");
    }
    
    /**
     * Get the fill type used in the node
     * 
     * @return true if the node fill is a gradient, false if it is a solid color
     */
    private boolean getUseGradientFill()
	{
	    return useGradientFill;
	}
	
    /**
     * Set flag indicating whether a gradient or solid color is used for the
     * node fill.
     * 
     * @param useGradientFill true to use gradient fill, false for solid color
     */
    private void setUseGradientFill(boolean useGradientFill)
    {
	// Brush style 1 is used with a gradient and 2 with a solid fill; the gradient paint itself is
	// rebuilt on each draw by updateNodeGradient.
	if (useGradientFill != this.useGradientFill) {
	    this.useGradientFill = useGradientFill;
	    if (useGradientFill) {
	        nodeShape.getBrush().setStyle(1);
	    }
	    else {
	        nodeShape.getBrush().setStyle(2);
	    }
	    firePropertyChange("useGradientFill");			
	}
    }
	
    /**
     * Returns a vector of children of the node.
     * 
     * @return  the vector of children
     */
    protected Vector getChildren()
    {
	// Each child node appears once, even when several links lead to it; links with no target node
	// are skipped.
	Vector cv = new Vector();
	Vector outLinks = getOutputLinks();
	for (int j=0; j< outLinks.size(); j++) {
	    PFDLink l = (PFDLink) outLinks.elementAt(j);
	    if (l.getToNode() != null && !cv.contains(l.getToNode()))
		cv.addElement(l.getToNode());		
	}
	
	return cv;
    }

    /**
     * Returns a vector of parents of the node.
     * 
     * @return  the vector of parents
     */    
    protected Vector getParents()
    {
	// Each parent node appears once, even when several links come from it; links with no source
	// node are skipped.
	Vector pv = new Vector();
	Vector inLinks = getInputLinks();
	for (int j=0; j<inLinks.size(); j++) {
	    PFDLink l = (PFDLink) inLinks.elementAt(j);
	    if (l.getFromNode() != null && !pv.contains(l.getFromNode()))			
		pv.addElement(l.getFromNode());		
	}

	return pv;
    }
    
    /**
     * Add a port at the specified position
     * 
     * @param description The description for the new port.
     * @param position The desired position for the port
     */
    public void addPort(String description, int position)
    {
    }

    /**
     * Get the location of the center of the node
     * 
     * @return The center spot of the node
     */
    public Point getCenterLocation()
    {
		return getSpotLocation(0, null);
    }
        
    /**
     * Get the layout width of the node
     * 
     * @return the layout width
     */
    public int getLayoutWidth()
    {
	return nodeShape.getWidth();
    }
    
    /**
     * Get the layout height of the node
     * 
     * @return the layout width
     */    
    public int getLayoutHeight()
    {
	return nodeShape.getHeight();    
    }
    /**
     * Get the specific port instance by location
     * 
     * @param portId the name of the port
     * @return the port
     */
	public PFDPort getPort(String portId)
    {
    	
    	return null;
    }
    
    /**
     * Indicate whether the ports displayed for show even when the mouse is not
     * over the node.
     * 
     * @returns true if the ports are shown, else false
     */
    public boolean isForceShowPorts()
    {
    	return outputPortGroup.getForceShowPorts();
    }
    
    /**
     * Remove the specified port
     * 
     * @param portId the id of the port to remove
     */
    public void removePort(String portId)
    {
    	
    }
    
    /**
     * Set the center location of the node
     */
    public void setCenterLocation(Point p)
    {
    	setSpotLocation(0, p);
    }    
    
    /**
     * Specifies if the ports should be open at all times versus being open only on mouse overs
     * 
     * @param visible if true ports will always be visible
     */
    public void setForceShowPorts(boolean visible)
    {
    	// Both groups are updated and the bbox recomputed, because open ports can extend past the
    	// node shape.
    	inputPortGroup.setForceShowPorts(visible);
    	outputPortGroup.setForceShowPorts(visible);
    	calculateBBox();
    }
    
    
    /**
     * Updates the node in response to property changes in the model. 
     * 
     * @param property The name of the property.
     * @param v The view associated with the property change.
     */
    protected void update(String property, PFDView v)
    {
    	// Properties that change size or text lay out the whole node; others take narrower
    	// updates. Every property is also passed to the superclass.
    	if (property.equals("children") || property.equals("titleText") || property.equals("contentText") ||
    		property.equals("flowDirection") || property.equals("preferredSize") || property.equals("nodeNumber")) {
    		layoutChildren();
    	}
    	else if (property.equals("nodeStyle")) {
    		updateStyle();
    	}
    	else if (property.equals("status")) {
    		updateStatusOutline();
    	}
    	else if (property.equals("highlightOn")) {
    		updateStatusOutline();
    	}
    	else if (property.equals("progressBar")) {
    		v.setCleanBufferDirty();
    	} 
    	else if (property.equals("note")) {
    		updateNotes();
    	}
    	else if (property.equals("tableHeight")) {
    		layoutChildren();
    	}
    	else if (property.equals("table") ) {
    		updateTable();
    	}
    	else if (property.equals("tableVisible")) {
    		updateTableVisibility();
    	}
    	else if (property.equals("minTableRowCount") || property.equals("maxTableRowCount")) {
    		updateTableSize(false);
    		updateTableResizability();
    	}
    	else if (property.equals("preferredTableRowCount")) {
    		updateTableSize(true);
    	}
    	else if (property.equals("tableModel")) {
    		// A new or changed table model resizes the table, to its preferred size only when
    		// tableChanged or propertyChange asked for it.
    		updateTableSize(resetTableToPreferredSize);    		
    		updateTableVisibility();
    		layoutChildren();
    	}
    	else if (property.equals("all")) {
    		// The "all" case rebuilds notes and the table before the layout that places them.
    		updateNotes();
    		updateTable();
    		layoutChildren();
    	}
		super.update(property, v);
    }
    
    private BufferedImage ghostImage = null;
    private Graphics2D ghostGraphics = null;
    /**
     * In the ghosted state, drawing goes into an offscreen image the size of the visual bounds,
     * translated so that diagram coordinates still apply; postRender composites it at 40% opacity.
     */
    protected Graphics2D preRender(Graphics2D g2d, PFDView v) {
    	if (ghosted) {
    		Rectangle vbb = getVisualRBBox();
    		ghostImage = new BufferedImage(vbb.width, vbb.height, BufferedImage.TYPE_INT_ARGB);
    		ghostGraphics = ghostImage.createGraphics();
	        ghostGraphics.setRenderingHints(g2d.getRenderingHints());
	        ghostGraphics.translate(-vbb.x, -vbb.y);
	        return ghostGraphics;
    	}
    	return g2d;
    }
    
    protected void postRender(Graphics2D g2d, PFDView v) {
    	if (ghosted) {
    		Rectangle vbb = getVisualRBBox();
    		// The image graphics are released before the image is composited onto the view.
    		ghostGraphics.dispose();
    		Composite oldComposite = g2d.getComposite();
    		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.4f));            
    		g2d.drawImage(ghostImage, vbb.x, vbb.y, v);
    		ghostImage.flush();
    		g2d.setComposite(oldComposite);
    	}
    }
    
    /**
     * Recursively call to render the primitive.
     * 
     * @param g2d the graphics environment
     * @param v the view requesting the rendering
     */  
    protected synchronized void render(Graphics2D g2d, PFDView v)
    {
    	// Ghosted nodes are drawn through an offscreen image at reduced opacity; normal nodes draw
    	// straight onto the view.
    	if (ghosted) {
    		drawGhosted(g2d, v, false);
    	} else {
    		draw(g2d, v, false);
    	}
    }
    
    protected synchronized void renderSelected(Graphics2D g2d, PFDView v)
    {
    	if (ghosted) {
    		drawGhosted(g2d, v, true);
    	} else {
    		draw(g2d, v, true);
    	}
    }
    
	protected synchronized void renderFocused(Graphics2D g2d, PFDView v) {
		renderSelected(g2d, v);
	}
    
    /**
     * The overview draws only the outline and ports and nothing else; a hidden node draws nothing.
     */
    protected synchronized void renderOverview(Graphics2D g2d, PFDView v) {
    	if (!visible) return;

    	// draw just the nodeShape and port groups
    	nodeShape.renderOverview(g2d, v);
    	if (outputPortGroup != null) outputPortGroup.renderOverview(g2d, v);
    	if (inputPortGroup != null) inputPortGroup.renderOverview(g2d, v);
    	
    }
 
    protected void drawGhosted(Graphics2D g, PFDView v, boolean selected) {
	// The selection outline is drawn onto the view first, at full opacity, before the translucent
	// node body.
	if (selected) drawSelection(g);
	if (useGradientFill) {
	    this.updateNodeGradient();
	}

	Rectangle bounds = getVisualRBBox();
	// The body is built in an offscreen image so one 40% alpha applies to the whole composite
	// rather than to each overlapping layer.
	BufferedImage ghostImage = new BufferedImage(bounds.width, bounds.height, BufferedImage.TYPE_INT_ARGB);

	Graphics2D ghostGraphics = ghostImage.createGraphics();
        ghostGraphics.setRenderingHints(g.getRenderingHints());
        ghostGraphics.translate(-bounds.x, -bounds.y);

	nodeShape.paint(ghostGraphics);
	drawLinkDragShading(ghostGraphics);
	titleText.paint(ghostGraphics);	
	contentText.paint(ghostGraphics);		
	if (inputPortGroup != null) {
	    inputPortGroup.paint(ghostGraphics);
	}
	if (outputPortGroup != null) {
	    outputPortGroup.paint(ghostGraphics);
	}
	nodeIcon.paint(ghostGraphics);		
	drawTable(ghostGraphics);
	if (noteButton != null) {
	    noteButton.paint(ghostGraphics);
	}
	buttonGroup.paint(ghostGraphics);		

	// Node number
	drawNodeNumber(ghostGraphics);

        ghostGraphics.dispose();

        Composite oldComposite = g.getComposite();
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.4f));            
        g.drawImage(ghostImage, bounds.x, bounds.y, v);
        g.setComposite(oldComposite);

	// The status button, progress bar, notes and status window are drawn after compositing, so
	// they stay fully opaque on a ghosted node.
	drawStatusButton(g);

	// Progress bar
	if (progressBar != null) {	    
	    progressBar.paint(g);
	}

	drawNotesAndStatus(g);
    }

    protected void draw(Graphics2D g, PFDView v, boolean selected)
    {
	// The gradient is rebuilt before each paint because it is tied to the current shape bounds.
	if (useGradientFill) {
	    this.updateNodeGradient();
	}
		
	nodeShape.paint(g);
	drawLinkDragShading(g);
	titleText.paint(g);	
	contentText.paint(g);		
	if (inputPortGroup != null) {
	    inputPortGroup.paint(g);
	}
	if (outputPortGroup != null) {
	    outputPortGroup.paint(g);
	}
	// The selection outline goes below the icon, so the overhanging icon covers it.
	if (selected) {
        drawSelection(g);
	}
	nodeIcon.paint(g);		
	drawTable(g);
	drawStatusButton(g);
	if (noteButton != null) {
	    noteButton.paint(g);
	}
	buttonGroup.paint(g);
	
    // Node number
    drawNodeNumber(g);
    
	// progress bar
	if (progressBar != null) {	    
	    progressBar.paint(g);
	}
	
	drawNotesAndStatus(g);
    }

    protected void drawStatusButton(Graphics2D g) {
	// Status Stack
	if (statusButton != null && containsPrimitive(statusButton)) {
	    statusButton.paint(g);
	}
	
    }

    protected void drawStatusWindow(Graphics2D g) {
	// Status Stack
	if (statusWindow != null && containsPrimitive(statusWindow)) {
	    statusWindow.paint(g);
	}
    }

	/**
	 * Handles displaying status and quick notes in the correct z-order.
	 */
	protected void drawNotesAndStatus(Graphics2D g) {

	// The status window and note are painted in their child list order, so the one added later
	// ends up on top; either one is skipped when it is not a child (index -1).
	int statusIndex = -1;
	int notesIndex = -1;
	if (statusWindow != null) statusIndex = indexOfPrimitive(statusWindow);
	if (note != null) notesIndex = indexOfPrimitive(note);
	if (statusIndex < notesIndex) {
	    if (statusIndex != -1) {
		statusWindow.paint(g);
	    }
	    if (notesIndex != -1) {
		note.paint(g);
	    }
	}
	else  {
	    if (notesIndex != -1) {
		note.paint(g);
	    }
	    if (statusIndex != -1) {
		statusWindow.paint(g);
	    }
	}
    }
    
    protected void drawNodeNumber(Graphics2D g) {
    	if (nodeNumber != null && containsPrimitive(nodeNumber)) {
    		nodeNumber.paint(g);
    	}
    }
    
    protected void drawTable(Graphics2D g) {
		if (canShowTable() && tablePrimitive != null) tablePrimitive.paint(g);
    }

    /**
     * If the link drag shading is visible then darken the hotspot area around the node.
     */
    protected void drawLinkDragShading(Graphics2D g) {
    	// The shading darkens only the ring between the node outline and the inner node drag
    	// hotspot, which is the area that starts a new link.
    	if (this.linkDragShadingVisible) {
    		RoundRectangle2D roundRect = new RoundRectangle2D.Float(nodeShape.getX(), nodeShape.getY(), 
    					nodeShape.getWidth(), nodeShape.getHeight(), 
    					nodeShape.getArcWidth(), nodeShape.getArcHeight());
    		Area area = new Area(roundRect);
    		
    		RoundRectangle2D innerRect = new RoundRectangle2D.Float(nodeDragHotspot.getX(), nodeDragHotspot.getY(), 
    					nodeDragHotspot.getWidth(), nodeDragHotspot.getHeight(), 
    					nodeDragHotspotCornerRadius, nodeDragHotspotCornerRadius);
    		area.subtract(new Area(innerRect));
    		
    		g.setColor(new Color(0, 0, 0, linkDragShadingOpacity));
    		g.fill(area);
    	}
    }

	/**
	 * Update the gradient used to render the node
	 */
	protected void updateNodeGradient() {
		Rectangle bounds = nodeShape.getRBBox();               
		// The gradient runs vertically from the top edge to the bottom edge of the shape, with no
		// cycling.
		nodeShape.getBrush().paint = new GradientPaint(new Point(bounds.x, bounds.y), 
							       gradientColorTop, 
							       new Point(bounds.x, bounds.y+bounds.height), 
							       gradientColorBottom,
							       false);
	}

    /**
     * Draw the selection around the node
     */
    protected void drawSelection(Graphics2D g)
    {
	Rectangle bounds = nodeShape.getRBBox();
	
	// Example: a selection pen 3 wide gives floor(1.5) = 1, so the clip test covers the bounds
	// grown by 5 on each side.
	int halfStrokeWidth = (int) Math.floor(selectionPen.getLineWidth()/2.0);

	// Drawing is skipped when the outline lies outside the current clip.
	if (g.hitClip(bounds.x-4-halfStrokeWidth, bounds.y-4-halfStrokeWidth, bounds.width+8+halfStrokeWidth*2, bounds.height+8+halfStrokeWidth*2)) {

	    Stroke stroke = g.getStroke();
	    selectionPen.apply(g);

	    g.drawRoundRect(bounds.x-4, bounds.y-4, bounds.width + 7, bounds.height + 7, cornerRadius + 8, cornerRadius + 8);
		g.setStroke(stroke);
		
	}
    }
    
	/**
	 * Get the modified selection bbox for the node
	 * 
	 * @return the modified selection bbox
	 */
	protected Rectangle getCustomSelectionBBox() {
		// These bounds must match what drawSelection paints, or repaints leave traces of the
		// outline.
		Rectangle  bounds = nodeShape.getBBox();

		int halfStrokeWidth = (int) Math.floor(selectionPen.getLineWidth()/2.0);
		bounds.x -= 4 + halfStrokeWidth;
		bounds.y -= 4 + halfStrokeWidth;
		bounds.width += 8 + halfStrokeWidth*2;
		bounds.height += 8 + halfStrokeWidth*2;		

		return bounds;
	}

    /**
     * Gets the flow direction the node uses when
     * connected to a new link.
     * 
     * @return the flow direction used by the node
     */
    public String getFlowDirection()
    {
    	return flowDirection;
    }

    /**
     * Sets the flow direction the node uses when
     * connected to a new link.
     * 
     * @param direction the flow direction used by the node
     */
    public void setFlowDirection(String direction)
	{
		// The direction is validated first; the identity check below then skips only the same
		// String instance, so an equal but distinct string still fires an event.
		PFDModel.checkFlowDirection(direction);
    	if (flowDirection == direction) return;
    	flowDirection = direction;
		firePropertyChange("flowDirection");
    }

    /**
     * Returns a clone of the node. Clones are defined as deep, immutable copies of 
     * the original object.
     * 
     * @param table A hashtable mapping cloned objects to their original instance.
     * @return The clone of the node.
     */
    public Object cloneObject(Hashtable table)
    {    	
    	PFDCompositeNode clone;

    	// The clone is registered in the table before its ports are cloned, so cloned ports and
    	// links can map this node to its copy.
    	clone = new PFDCompositeNode();
    	
    	// add the clone to table tbl
    	table.put(this, clone);

    	// copy the objects data to the new object
    	copyObject(clone);
    	
    	    	
    	// The bidirectional clone drops the default ports made by its constructor and copies every
    	// port in order.
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
	    	// create cloned input ports
	    	
	    	clone.removeAllInputPorts();
	    	clone.removeAllOutputPorts();
	    	
	    	for (int i=0; i<inputPortGroup.getNumPorts(); i++) {
	    		PFDPort oldPort = inputPortGroup.getPort(i);
	    		PFDPort newPort = (PFDPort) oldPort.cloneObject(table);
	    		clone.addInputPort(newPort);
	    	}
	    	
	    	// create cloned output ports
	    	
	    	for (int i=0; i<outputPortGroup.getNumPorts(); i++) {
	    		PFDPort oldPort = outputPortGroup.getPort(i);
	    		PFDPort newPort = (PFDPort) oldPort.cloneObject(table);
	    		clone.addOutputPort(newPort);
	    	}  		
    	} else {
	    	PFDPort oldIn = getInputPort();
	    	PFDPort oldOut = getOutputPort();
			PFDPort newIn = (PFDPort) oldIn.cloneObject(table);
			// When one port serves as both input and output it is cloned once, so the clone shares
			// a single port too.
			PFDPort newOut = (oldIn == oldOut) ? newIn : (PFDPort) oldOut.cloneObject(table);
			clone.setInputPort(newIn);
			clone.setOutputPort(newOut);
    	}
    	
    	PFDButtonGroup newButtons = (PFDButtonGroup) buttonGroup.cloneObject(table);
    	// move every cloned button into the clone's indicator buttons
    	while (newButtons.getNumButtons() > 0) {
    		// removeButton(0) shrinks the temporary group, so the loop moves each button exactly
    		// once and in order.
    		clone.getIndicatorButtons().addButton(newButtons.removeButton(0));
    	}
    	
    	return clone;   	
    }
    
    /**
     * Copies the data from the node to another instance.
     * 
     * @param toObject 
     */    
    public void copyObject(PFDCompositeNode toObject)
    {    	
    	super.copyObject(toObject);
    	
    	// Values are copied through the setters so the clone fires its own events; layoutChildren
    	// runs before the location so sizes are known when it is placed.
    	toObject.setPreferredSize(getPreferredSize());
    	toObject.setNodeStyleContext(getNodeStyleContext());
    	toObject.setNodeIcon(getNodeIcon());
    	toObject.setTitleText(getTitleText());
    	toObject.setContentText(getContentText());
    	toObject.setGhosted(isGhosted());

      	toObject.layoutChildren();
    	
    	// set the translation
    	Point p = getLocation();
    	toObject.setLocation(p);
    	
    	// The port style is set last; a change rebuilds the clone's ports and lays it out again.
    	toObject.setPortStyle(getPortStyle());
    }
    
    /**
     * Change the render mode of the ports when the mouse has just entered/exited the
     * node shape.
     * 
     * @param open True if the node should have open ports
     */
    protected void setPortsOpen(boolean open, boolean forceImmediate) {
    	// Only bidirectional port groups open and close; omnidirectional nodes use the hotspots
    	// instead.
    	if (portStyle != PORT_STYLE_BIDIRECTIONAL) return;
    	if (open) {
    		if (outputPortGroup.hasValidInteractivePort()) {	
        		if (!outputPortGroup.canShowPorts()){
        			// only switch to segment if we are in edit mode
        			if (theView.isEditMode()) {
        				// Render mode 1 is shown only in edit mode when output ports cannot be
        				// shown; mode 2 shows the ports, and mode 0 closes them.
        				outputPortGroup.setRenderMode(1, forceImmediate);
        			}
        		} else {
        			outputPortGroup.setRenderMode(2, forceImmediate);
        		}
    		}
    		if (inputPortGroup.hasValidInteractivePort() && inputPortGroup.canShowPorts()){
    			inputPortGroup.setRenderMode(2, forceImmediate);
    		}
    	}
    	else {
    		inputPortGroup.setRenderMode(0, forceImmediate);
    		outputPortGroup.setRenderMode(0, forceImmediate);
    	}
    }
    
    /**
     * Handle mouse pressed event
     * 
     * @param e the mouse event
     */
    public void mousePressed(MouseEvent e)
    {
    	// The event is consumed so the view does not also handle the press as a press on empty
    	// canvas.
    	e.consume();
		PFDView v = theView;
    	int mouseMode = v.getMouseExtendedMode();
    	v.setMouseOverPrimitive(this, e);
    	
    	if (e.getSource() == nodeShape || e.getSource() == nodeIcon || e.getSource() == nodeDragHotspot) {
    		if (!isSelectable()) return;

    		// Mode 4 selects without starting a drag; mode 2 toggles selection; any other mode
    		// selects this node only and starts a node drag in edit mode.
    		if (mouseMode == 4) {
    			if (!v.isSelected(this)) {
    				v.clearSelections();
    				v.selectPrimitive(this);    			
				}
    		}
    		else if (mouseMode == 2) {
    			if (v.isSelected(this)) {
    				v.deselectPrimitive(this);
    			}
    			else {
    				v.selectPrimitive(this);
    				if (theView.isEditMode() && isDraggable()) {
    					v.setDragMode(0);
    					// After a toggle-select that starts a drag the ports are closed at once so
    					// they do not follow the cursor.
    					setPortsOpen(false, true);
    				}
    			}
    		}
    		else {
    			if (!v.isSelected(this)) {
    				v.clearSelections();
    				v.selectPrimitive(this);
    			}
    			if (theView.isEditMode() && isDraggable()) {
    				v.setDragMode(0);
    			}
    		}
    	}
    	else if (e.getSource() == resizeHotSpot && isResizable() && theView.isEditMode()) {
    		if (mouseMode == 0) {
    			// A press on the resize strip starts a resize through handle resizeHandleIndex,
    			// and only with no extended mouse mode.
    			theView.setResizePrimitive(this, resizeHandleIndex);
    			theView.setDragMode(4);
    		}
    	} else if (e.getSource() == linkDragHotspot) {
    		if (mouseMode == 4){
    			if (!v.isSelected(this)) {
    				v.clearSelections();
    				v.selectPrimitive(this);    			
				}
    		} else if (theView.isEditMode() && outputCenterPort != null && outputCenterPort.canDragNewLink()) {
    			// Extended mode 2 is passed on to the view as a flag on the new link drag.
    			if (v.getMouseExtendedMode() == 2) {
    				v.dragNewLink(outputCenterPort, true);
    			} else {
    				v.dragNewLink(outputCenterPort, false);
    			}
    		}
    		// The shading is cleared once the press has been handled.
    		setLinkDragShadingVisible(false);
    	}
    }

    /**
     * Handle mouse moved event
     * 
     * @param e the mouse event
     */
    public void mouseMoved(MouseEvent e)
    {
    	e.consume();
		PFDView v = theView;
    	v.setMouseOverPrimitive(this, e);

    	// Over the node body: open the ports
    	if (e.getSource() == nodeShape || e.getSource() == nodeIcon || e.getSource() == nodeDragHotspot) {
    		this.setPortsOpen(true, false);
    		// The node cursor is shown only when the node can be selected and dragged in edit
    		// mode.
    		if (theView.isEditMode() && selectable && draggable){
    			v.setCursor(1);
    		}
    		this.setLinkDragShadingVisible(false);
    	}
    	else if (e.getSource() == resizeHotSpot && isResizable() && theView.isEditMode()) {
    		setPortsOpen(false, false);
    		// Over the resize strip the ports close and a south-resize cursor is shown.
    		theView.setCursor(Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR));
    		setLinkDragShadingVisible(false);
    	} else if (e.getSource() == linkDragHotspot) {
    		// The link cursor and shading appear only when a new link can start from the output
    		// center port.
    		if (theView.isEditMode() && outputCenterPort != null && outputCenterPort.canDragNewLink()) {
    			v.setCursor(2);
    			setLinkDragShadingVisible(true);
    		} else {
    			setLinkDragShadingVisible(false);
    		}
    	} else {
    		setPortsOpen(false, false);
    		setLinkDragShadingVisible(false);
    	}
    }
    
    /**
     * Handle mouse dragged event
     * 
     * @param e the mouse event
     */
    public void mouseDragged(MouseEvent e)
    {		
		e.consume();
		PFDView v = theView;
		v.setMouseOverPrimitive(this, e);

		// Link snapping while dragging happens only in edit mode.
		if (!theView.isEditMode()) {
			return;
		}

		if (e.getSource() == nodeShape || e.getSource() == nodeIcon) {
			int mode = v.getDragMode();
			PFDLink l;

			// Drag modes 1 and 3 carry a link end toward an input; mode 2 carries a link start
			// toward an output.
			if (mode == 3 || mode == 1) {
				l = v.getDraggedLink();

				// Pass the mouse event to the port group - this will cause it to snap the
				// link to the appropriate port.
				inputPortGroup.snapLinkToPort(l, v);
			}
			else if (mode == 2) {
				l = v.getDraggedLink();

				// Pass the mouse event to the port group - this will cause it to snap the
				// link from the appropriate port.
				outputPortGroup.snapLinkFromPort(l, v);
			}
		} else if (e.getSource() == linkDragHotspot || e.getSource() == nodeDragHotspot) {
			int mode = v.getDragMode();
			PFDLink l;

			if (mode == 3 || mode == 1) {
				l = v.getDraggedLink();

				// A center port that is missing or refuses the link makes the view reject the drop
				// on this node.
				if (inputCenterPort != null && inputCenterPort.canDropToLink(l)) {
					v.snapLinkToPort(inputCenterPort);
				} else {
					v.rejectLinkDrag(this, inputCenterPort);
				}
			} else if (mode == 2) {
				l = v.getDraggedLink();

				if (outputCenterPort != null && outputCenterPort.canDropFromLink(l)) {
					v.snapLinkToPort(outputCenterPort);
				} else {
					v.rejectLinkDrag(this, outputCenterPort);
				}
			}
		}

    }
    
    /**
     * Handle mouse released event
     * 
     * @param e the mouse event
     */
    public void mouseReleased(MouseEvent e)
    {
    	e.consume();

		theView.setMouseOverPrimitive(this, e);


    }
    
    /**
     * Handle mouse entered event
     * 
     * @param e the mouse event
     */
    public void mouseEntered(MouseEvent e)
    {

    }

    /**
     * Handle mouse exited event
     * 
     * @param e the mouse event
     */
    public void mouseExited(MouseEvent e)
    {
    	// Leaving the node closes the ports and clears the shading, undoing mouseMoved.
    	setPortsOpen(false, false);
    	setLinkDragShadingVisible(false);
    }
    
    /**
     * Returns a vector of links connecting to the input port of this node.
     */
    public Vector getInputLinks() {
    	// Bidirectional nodes gather links from every input port into a new vector; the
    	// omnidirectional branch returns the center port's own list.
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
			Vector inputLinks = new Vector();
			for (int i=0; i<getNumInputPorts(); i++) {
				PFDPort p = getInputPort(i);
				if (p != null) {
					inputLinks.addAll(p.getToLinks());
				}
			}
			
			return inputLinks;
		} else {
			// With no center port an empty vector is returned, never null.
			if (inputCenterPort == null) return new Vector();
    		return inputCenterPort.getToLinks();
    	}
    }
    
    /**
     * Returns a vector of links connecting to the output port of this node.
     */
    public Vector getOutputLinks() {
    	// Bidirectional nodes gather links from every output port into a new vector; the
    	// omnidirectional branch returns the center port's own list.
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
			Vector outputLinks = new Vector();
			for (int i=0; i<this.getNumOutputPorts(); i++) {
				PFDPort p = getOutputPort(i);
				if (p != null) {
					outputLinks.addAll(p.getFromLinks());
				}
			}
			
			return outputLinks;
    	} else {
			if (outputCenterPort == null) return new Vector();
    		return outputCenterPort.getFromLinks();
    	}
    }

    /**
     * Gets the default input port for this node.
     * For omni-directional nodes this will be the input port.
     * For bidirectional nodes this will be the first input port in the input port group, or null if
     * none exist.
     */
    public PFDPort getInputPort() {
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
	    	if (inputPortGroup.getNumPorts() > 0) {
	    		return inputPortGroup.getPort(0);
	    	} else {
	    		return null;
	    	}
    	} else {
    		return inputCenterPort;
    	}
    }
    
    /**
     * Sets the default input port for this node.
     * For omni-directional nodes this will set the inputport to <code>port</code>.
     * For bidirectional nodes this will replace the first port in the input port group with
     * <code>port</code>. If no input ports exist then <code>port</code> will be added as the first
     * port in the group.
     * 
     * @param port the port to use as the the default input port.
     * @return the old input port being replaced, null if none exists or if adding for the first time.
     */
    public PFDPort setInputPort(PFDPort port) {
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
	    	// A null port is rejected here, while the omnidirectional branch accepts null to clear
	    	// the port.
	    	if (port == null) {
				throw new IllegalArgumentException("The specified port can not be null");
			}
	    	
	    	if (getNumInputPorts() > 0) {
	    		// The first port is replaced by removing it and inserting the new one at index 0,
	    		// so two inputPort events fire.
	    		PFDPort rv = removeInputPort(0);
	    		addInputPort(0, port);
	    		return rv;
	    	} else {
	    		addInputPort(port);
	    		return null;
	    	}
    	} else {
    		// Setting the same port returns it unchanged and fires no event.
    		if (inputCenterPort == port) return port;
    		PFDPort oldPort = inputCenterPort;
    		// remove old port
    		if (oldPort != null) removePrimitive(oldPort);
    		inputCenterPort = port;
    		// add the "assigned" port
    		if (inputCenterPort != null) {
    			// The center input port goes first in the child list so it is painted under the
    			// node.
    			addPrimitive(0, inputCenterPort);
    		}
    		
    		firePropertyChange("inputPort");
    		return oldPort;
    	}
    }
    
    /**
     * Adds the specified port as the last port in the input port group.
     * 
     * @param port The port to add
     */
    public void addInputPort(PFDPort port)
    {
    	if (port == null) 	{
		throw new IllegalArgumentException("The specified port can not be null");
	}
    	
    	// Omnidirectional nodes hold exactly one center port, so group operations are refused.
    	if (portStyle == PORT_STYLE_OMNIDIRECTIONAL)  {
			throw new IllegalStateException("PORT_STYLE_OMNIDIRECTIONAL does not support multiple input ports");
    	}
    	
    	// Adding a port already in the group does nothing.
    	if (inputPortGroup.containsPort(port)) {
    		return;
    	}
	
		inputPortGroup.addPort(port);
		firePropertyChange("inputPort");
    }
    
    /**
     * Adds the specified port to the input port group.
     * 
     * @param index the index to insert the port
     * @param port The port to add
     */
    public void addInputPort(int index, PFDPort port)
    {
    	if (port == null) 	{
		throw new IllegalArgumentException("The specified port can not be null");
	}

    	if (portStyle == PORT_STYLE_OMNIDIRECTIONAL) {
			throw new IllegalStateException("PORT_STYLE_OMNIDIRECTIONAL does not support multiple input ports");
    	}

    	if (inputPortGroup.containsPort(port)) {
    		return;
    	}
	
		inputPortGroup.addPort(index, port);
		firePropertyChange("inputPort");
    }
    
    /**
     * Remove the port
     * 
     * @param port the port to remove
     * @return true if this node contained the specified element
     */
    public boolean removeInputPort(PFDPort port)
    {
    	if (port == null) {
    		throw new IllegalArgumentException("The specified port can not be null");
    	}
    	    	
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
	    	boolean retVal;
	    	
	    	retVal = inputPortGroup.removePort(port);
	    	if (retVal)	{
	    	    	firePropertyChange("inputPort");
	    	}
	    	
			return retVal;
    	} else {
    		if (inputCenterPort == port) {
    			setInputPort(null);
    			return true;
    		} else {
    			return false;
    		}
    	}
    }

    /**
     * Remove the port at the specified location
     * 
     * @param index the index of the port to remove
     * @return the port that was removed
     */
    public PFDPort removeInputPort(int index)
    {
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
	    	PFDPort retVal;
	    	
	    	retVal = inputPortGroup.removePort(index);
	    	// The event fires even though the group's result for a bad index is not checked here.
	    	firePropertyChange("inputPort");
	    	
			return retVal;
    	} else {
    		// An omnidirectional node has at most index 0; any other index, or no port, throws.
    		if (index == 0 && inputCenterPort != null) {
    			return setInputPort(null);
    		} else {
    			throw new IllegalStateException("There is no input port at specified index");
    		}
    	}
    }

    /**
     * Remove all input ports
     */
    public void removeAllInputPorts()
    {
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
	    	if (inputPortGroup.getNumPorts() == 0) {
	    		return;
	    	}
	    	inputPortGroup.removeAllPorts();
	    	firePropertyChange("inputPort");
    	} else {
    		setInputPort(null);
    	}
    }

    /**
     * Get the number of input ports
     * 
     * @return the number of input ports
     */
    public int getNumInputPorts()
    {
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
    		return inputPortGroup.getNumPorts();
    	} else {
    		// Omnidirectional nodes report 0 or 1 input ports.
    		return inputCenterPort == null ? 0 : 1;
    	}
    }
    
    /**
     * Get the input port at the specified position
     * 
     * @param index the index of the 
     * @return the input port
     */
    public PFDPort getInputPort(int index)
    {
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
    		return inputPortGroup.getPort(index);
    	} else {
    		if (index == 0 && inputCenterPort != null) {
    			return inputCenterPort;
    		} else {
    			throw new IllegalStateException("There is no input port at specified index");
    		}
    	}
    }
    
    /**
     * Determine if a port is a input port for this node
     * 
     * @param p the port to check
     * @return true if the specified port is an input port
     */
    public boolean isInputPort(PFDPort p)
    {
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
    		return inputPortGroup.containsPort(p);
    	} else {
    		if (p != null && p == inputCenterPort) {
    			return true;
    		} else {
    			return false;
    		}
    	}
    }
    
    /**
     * Determine the index of the specified input port
     * 
     * @param p the port to check for
     * @return the index of the port if it is an input port of the node, else -1
     */
    public int getInputPortIndex(PFDPort p)
    {
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
    		return inputPortGroup.getPortIndex(p);
    	} else {
    		if (p != null && p == inputCenterPort) {
    			return 0;
    		} else {
    			return -1;
    		}
    	}
    }

    /**
     * Gets the default output port for this node.
     * For omni-directional nodes this will be the output port.
     * For bidirectional nodes this will be the first output port in the output port group, or null if
     * none exist.
     */
    public PFDPort getOutputPort() {
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
	    	if (outputPortGroup.getNumPorts() > 0) {
	    		return outputPortGroup.getPort(0);
	    	} else {
	    		return null;
	    	}
    	} else {
    		return outputCenterPort;
    	}
    }
    
    /**
     * Sets the default out port for this node.
     * For omni-directional nodes this will set the outport to <code>port</code>.
     * For bidirectional nodes this will replace the first port in the output port group with
     * <code>port</code>. If no output ports exist then <code>port</code> will be added as the first
     * port in the group.
     * 
     * @param port the port to use as the the default output port.
     * @return the old output port being replaced, null if none exists or if adding for the first time.
     */
    public PFDPort setOutputPort(PFDPort port) {
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
	    	if (port == null) {
				throw new IllegalArgumentException("The specified port can not be null");
			}
			
	    	if (getNumOutputPorts() > 0) {
	    		PFDPort rv = removeOutputPort(0);
	    		addOutputPort(0, port);	    		
	    		return rv;
	    	} else {
	    		addOutputPort(port);
	    		return null;
	    	}
    	} else {
    		if (outputCenterPort == port) return port;
    		PFDPort oldPort = outputCenterPort;
    		// remove old port
    		if (oldPort != null) removePrimitive(oldPort);
    		outputCenterPort = port;
    		// add the "assigned" port
    		if (outputCenterPort != null) {
    			// The output center port is inserted right after the input center port, so both
    			// sit under the node shape.
    			addPrimitive(this.indexOfPrimitive(inputCenterPort)+1, outputCenterPort);
    		}
    		
    		firePropertyChange("outputPort");
    		return oldPort;
    	}
    }
    
    /**
     * Adds the specified port as the last port in the output port group.
     * 
     * @param port The port to add
     */
    public void addOutputPort(PFDPort port)
    {
    	if (port == null) 	{
		throw new IllegalArgumentException("The specified port can not be null");
	}

    	if (portStyle == PORT_STYLE_OMNIDIRECTIONAL)  {
			throw new IllegalStateException("PORT_STYLE_OMNIDIRECTIONAL does not support multiple output ports");
    	}
    	
    	if (outputPortGroup.containsPort(port)) {
    		return;
    	}
	
		outputPortGroup.addPort(port);
		firePropertyChange("outputPort");
    }

    /**
     * Adds the specified port to the output port group.
     * 
     * @param index The index to put the port
     * @param port The port to add
     */
	public void addOutputPort(int index, PFDPort port)
    {
    	if (port == null) {
		throw new IllegalArgumentException("The specified port can not be null");
	}

    	if (portStyle == PORT_STYLE_OMNIDIRECTIONAL)  {
			throw new IllegalStateException("PORT_STYLE_OMNIDIRECTIONAL does not support multiple output ports");
    	}

    	if (outputPortGroup.containsPort(port)) {
    		return;
    	}
	
		outputPortGroup.addPort(index, port);
		firePropertyChange("outputPort");
    }
    
    /**
     * Remove the port
     * 
     * @param port the port to remove
     * @return true if this node contained the specified element
     */
    public boolean removeOutputPort(PFDPort port)
    {
    	if (port == null) {
    		throw new IllegalArgumentException("The specified port can not be null");
    	}
    	    	
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
	    	boolean retVal;
	    	
	    	retVal = outputPortGroup.removePort(port);
	    	if (retVal) {
	    		firePropertyChange("outputPort");
	    	}
	    	
			return retVal;
    	} else {
    		if (outputCenterPort == port) {
    			setOutputPort(null);
    			return true;
    		} else {
    			return false;
    		}
    	}
    }

    /**
     * Remove the port at the specified index
     * 
     * @param index the index of the port to remove
     * @return the port that was removed
     */
    public PFDPort removeOutputPort(int index)
    {
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
	    	PFDPort retVal;
	    	
	    	retVal = outputPortGroup.removePort(index);
	    	firePropertyChange("outputPort");
	    	
			return retVal;
    	} else {
    		if (index == 0 && outputCenterPort != null) {
    			return setOutputPort(null);
    		} else {
    			throw new IllegalStateException("There is no output port at specified index");
    		}
    	}
    }

    /**
     * Remove all output ports
     */
    public void removeAllOutputPorts()
    {    	
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
	    	if (outputPortGroup.getNumPorts() == 0) {
	    		return;
	    	}
	    	outputPortGroup.removeAllPorts();
	    	firePropertyChange("outputPort");
    	} else {
    		setOutputPort(null);
    	}
    }

    /**
     * Get the number of output ports
     * 
     * @return the number of output ports
     */
    public int getNumOutputPorts()
    {
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
			return outputPortGroup.getNumPorts();    		
    	} else {
    		return outputCenterPort == null ? 0 : 1;
    	}
    }
    
    /**
     * Get the output port at the specified position
     * 
     * @param index the index of the port
     * @return the output port
     */
    public PFDPort getOutputPort(int index)
    {
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
    		return outputPortGroup.getPort(index);
    	} else {
    		if (index == 0 && outputCenterPort != null) {
    			return outputCenterPort;
    		} else {
    			throw new IllegalStateException("There is no output port at specified index");
    		}
    	}
    }
    
    /**
     * Determine if a port is an output port for this node
     * 
     * @param p the port to check
     * @return true if the specified port is an output port for this node
     */
    public boolean isOutputPort(PFDPort p)
    {
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
    		return outputPortGroup.containsPort(p);
    	} else {
    		if (p != null && p == outputCenterPort) {
    			return true;
    		} else {
    			return false;
    		}
    	}
    }
    
    /**
     * Determine the index of the specified output port
     * 
     * @param p the port to check for
     * @return the index of the port if it is an output port of the node, else -1
     */
    public int getOutputPortIndex(PFDPort p)
    {
    	if (portStyle == PORT_STYLE_BIDIRECTIONAL) {    		
    		return outputPortGroup.getPortIndex(p);
    	} else {
    		if (p != null && p == outputCenterPort) {
    			return 0;
    		} else {
    			return -1;
    		}
    	}
    }
    
    /**
     * Set flag that indicates if status should be highlighted
     * 
     * @param highlightOn if true then a highlight instance of the style is used
     */
    public void setHighlightOn(boolean highlightOn)
    {
		if (this.highlightOn == highlightOn) return;
		this.highlightOn = highlightOn;
		
		firePropertyChange("highlightOn");
    }
    
    /**
     * Get the highlight flag  
     * 
     * @return true if the highlight should be used
     */
    public boolean getHighlightOn()
    {
    	return highlightOn;
    }
    

    public void setStatus(int status) {
	setStatus(status, null, null, null, null);
    }


    public void setStatus(int status, String tooltip) {
	setStatus(status, tooltip, null, null, null);
    }


    public void setStatus(int status, String tooltip, String title, String content, HyperlinkListener listener) {

	// Each value is stored even when null, so missing message parts clear the earlier ones.
	PFDStatus newStatus = PFDStatus.getInstance(status);
	newStatus.putValue("Tooltip", tooltip);
	newStatus.putValue("MessageTitle", title);
	newStatus.putValue("MessgeContent", content);
	newStatus.putValue("MessageHyperlinkListener", listener);
		
	setStatus(newStatus);
	
    }


    public void setStatus(PFDStatus status) {
	
	// The status helper decides the button action and message window; no action means no status
	// button.
	statusUtil.setStatus(status);

	Action action = statusUtil.getAction();
	statusButton.setAction(action);
	if (action == null) {
	    if (containsPrimitive(statusButton)) removePrimitive(statusButton);	    
	}
	else if (!containsPrimitive(statusButton)) {
	    // The status button is inserted just before the button group, so the indicator buttons
	    // paint over it.
	    int index = this.indexOfPrimitive(buttonGroup);
	    addPrimitive(index, statusButton);
	    statusButton.setVisible(visible);
	}
	else {
	    // Only an existing button is laid out here; a newly added one is placed by the layout that
	    // the children change triggers.
	    layoutStatusButton();
	    updatePortClipArea();	    
	    firePropertyChange("bbox");
	}
	
	PFDMessageWindow newWindow = statusUtil.getMessageWindow();
	// Any previous status window is removed; the new one is shown only if the status marks its
	// message visible.
	if (statusWindow != null && containsPrimitive(statusWindow)) {
	    removePrimitive(statusWindow);
	}
	statusWindow = newWindow;
	if (status.getValue("MessageVisible") instanceof Boolean && ((Boolean) status.getValue("MessageVisible")).booleanValue()) {
	    setWindowVisible(statusWindow, true);	    
	}

	firePropertyChange("status");

    }
    

    public int getStatus() {
	return statusUtil.getStatus();
    }

    public PFDStatus getStatusObject() {
	return statusUtil.getStatusObject();
    }


    public void setNodeStyleContext(String styleContext){
		if (styleContext == null || styleContext.equals(nodeStyleContext)) return;
	
		nodeStyleContext = styleContext;
		firePropertyChange("nodeStyle");
		
	}
	
	public String getNodeStyleContext(){
		return nodeStyleContext;
	}

    protected void updateStyle(Style style) {
		super.updateStyle(style);
	
		FillStyleElement fse = style.getFillStyleElement(nodeStyleContext);
	
		if (fse != null){
			//disabling gradient support for node fill for high contrast testing
			String hctString =System.getProperty("HIGH_CONTRAST_TESTING");
			if(hctString != null){
	            this.setUseGradientFill(false);
			}
			else{
	            // Fill type 1 selects gradient fill.
	            this.setUseGradientFill(fse.getFillType() == 1);
			}
			this.setFillColor(fse.getFillColor());
			java.awt.Color top = fse.getFillGradientStartColor();
			java.awt.Color bottom = fse.getFillGradientEndColor();
			this.setGradientColorTop(top);
			this.setGradientColorBottom(bottom);			
			
			// Ports take the color halfway between the gradient start and end colors.
			java.awt.Color blend = PFDUtil.blend(top, bottom, 0.5);

	    	if (inputPortGroup != null)inputPortGroup.setPortColor(blend);
	    	if (outputPortGroup != null)outputPortGroup.setPortColor(blend);
		}
		
	    updateProgressBarStyle();
	    updateStatusOutline();
		
	}
	
    /**
     * Updates the node outline when the status or style changes.
     */
    private void updateStatusOutline() {
		// Without a model there is no style; the status object is updated before the null style
		// check, so it follows the status even when no style exists yet.
		if (model == null) return;
		
		Style style = model.getStyle();
		
		statusUtil.updateStatusObject(style);
		
		// Ignore any updates until a diagram style is available.
		if (style == null) return;
		
		PFDStatus status = statusUtil.getStatusObject();
		Color statusLineColor = null;
		Number statusLineThickness = null;
		if (status != null){
			statusLineColor = (Color)status.getValue("LineColor");
			statusLineThickness = (Number)status.getValue("LineThickness");
		}
		
		String context;
		// Highlight uses the "Highlight" line style instead of the node style context.
		if (highlightOn) {
			context = "Highlight";
		}
		else {
			context = nodeStyleContext;
		}

		LineStyleElement lse = style.getLineStyleElement(context);
		// Priority for outline color and width: the status value first, then the style line, then
		// black and 1 pixel.
		if (statusLineColor != null){
			setOutlineColor(statusLineColor);
		}
		else if (lse != null){
		    setOutlineColor(lse.getLineColor());
		}
		else{
		    setOutlineColor(java.awt.Color.BLACK);
		}
		
		if (statusLineThickness != null){
		    setOutlineWidth(statusLineThickness.floatValue());
		}
		else if (lse != null){
		    setOutlineWidth(lse.getLineThickness().toPixels(0,0));
		}
		else{
		    setOutlineWidth(1f);
		}
	}

	/** Fires a progress bar change when the progress bar changes. */
	public void stateChanged(ChangeEvent e) {
		if (e.getSource() == progressBar) {
			firePropertyChange("progressBar");
		}
	}
    
    /**
	 * Creates or removes the note button depending on whether the node has a note.
	 */
    public void updateNotes() {
    	// The note button exists exactly while the node has a note.
    	if (note == null) {
    		if (noteButton != null) {
    			removePrimitive(noteButton);
    			noteButton = null;
    		}
    	} else {
    		if (noteButton == null) {
    			noteButton = new PFDButton();
    			noteButton.setAction(getAction("ACTION_OPEN_QUICK_NOTE"));
    			noteButton.setIcon(PFDIconManager.getIcon("StickyNote_yellow8.gif"));
    			noteButton.setRolloverIcon(PFDIconManager.getIcon("StickyNote_yellow12.gif"));
    			noteButton.setRolloverEnabled(true);
    			
    			addPrimitive(noteButton);
    		}
    	}
    }
    
    public Point getSpotLocation(int spot, Point p) {
    	return nodeShape.getSpotLocation(spot, p);
    }
    
    public PFDProgressBar getProgressBar() {
    	return progressBar;
    }
    
    public void setProgressBar(PFDProgressBar bar) {
    	// The old bar's listener and child entry are removed before replacing it, so a bar is
    	// never listened to twice.
    	if (bar == progressBar) return;
    	if (progressBar != null) {
    		progressBar.removeChangeListener(this);
    		removePrimitive(progressBar);
    	}
    	progressBar = bar;
    	if (progressBar != null) {
    		progressBar.addChangeListener(this);
    		addPrimitive(progressBar);
    	
    		updateProgressBarStyle();
    	}
    	
    	firePropertyChange("progressBar");
    }

    private void updateProgressBarStyle() {
    	if (progressBar == null || model == null) return;
    	Style s = model.getStyle();
    	if (s == null) return;
    	StyleElement se = s.getStyleElement("ProgressBar");
    	if (se != null) {
    		progressBar.getBrush().setColor(se.getColorAttribute("fillColor", Color.black));
    		progressBar.getPen().setColor(se.getColorAttribute("lineColor", Color.black));
    	}
    }
	public boolean isGhosted() {
	    return ghosted;
	}

	public void setGhosted(boolean b) {
	    if (ghosted == b) return;
	    ghosted = b;
	    firePropertyChange("ghosted");
	}

	public PFDButtonCollection getIndicatorButtons() {
	    return buttonGroup;
	}
	
    protected void setNoteLocation() {
    	if (noteButton == null) {
    		super.setNoteLocation();
    	} else {
    		// With a note button the note is placed 9 pixels up and left of the button.
    		if (note != null)
    			note.setLocation(noteButton.getX() + noteOffset.width, noteButton.getY() + noteOffset.height);
    	}
    }
    
    public void setWindowVisible(PFDWindow window, boolean visible) {
    	// Only the status window is handled; other windows are ignored. Visibility is recorded on
    	// the status object so it survives a status refresh.
    	if (window != statusWindow) return;
    	if (visible) {
    		if (!containsPrimitive(statusWindow)) {
    			addPrimitive(statusWindow);
    			statusUtil.getStatusObject().putValue("MessageVisible", Boolean.TRUE);
    		}
    	} else {
    		removePrimitive(statusWindow);
    		statusUtil.getStatusObject().putValue("MessageVisible", null);
    	}
    }
	
	/**
	 * Updates the positioning of the status window according to the positioning
	 * of the associated status button.
	 */
	protected void layoutStatusWindow() {
		if (statusWindow != null) {
			// The window's corner is offset 12 pixels up and left of the button center.
			statusWindow.setLocation(statusButton.getX() + statusButton.getWidth()/2 + statusDetailsOffset.width, statusButton.getY() + statusButton.getHeight()/2 + statusDetailsOffset.height);
		}
	}
	
	/**
	 * Adds the quick note menu and, when the node has table data, the table
	 * visibility toggle to the node menu.
	 */
    public java.util.List getMenuItems() {
    	java.util.List items = super.getMenuItems();
    	items.add(new JPopupMenu.Separator());
    	// The note menu is built once and reused; it is transient, so it is rebuilt after
    	// deserialization.
    	if (noteMenu == null) {
    		noteMenu = this.createNoteMenu();
    	}
    	items.add(noteMenu);
    	
    	if (hasTableData()) {
    		Action toggleAction = getAction("ACTION_TOGGLE_NODE_TABLE_VISIBLE");
    		items.add(PFDMenuUtil.createCheckBoxMenuItem(toggleAction));
    	}
    	
    	return items;
    }

    
    /**
     * Sets the order of the node in the diagram.
     * 
     * @param order the node's order
     */
    public void setNodeOrder(int order) {
    	// The number object is created here without being added as a child; setNodeOrderVisible
    	// adds it.
    	if (nodeNumber == null ) {
    		nodeNumber = new PFDNodeNumber();
    		nodeNumber.setVisible(false);
    	}
    	if (nodeNumber.getNumber() == order) return;
    	nodeNumber.setNumber(order);
    	firePropertyChange("nodeNumber");
    }
    
    /**
     * Gets the order of the node in the diagram.
     * 
     * @return the order, 0 if no number is specified
     */
    public int getNodeOrder() {
    	if (nodeNumber == null) return 0;
    	return nodeNumber.getNumber();
    }
    

    public void setNodeOrderVisible(boolean visible) {
    	if (nodeNumber == null) {
        if (visible) {
      		nodeNumber = new PFDNodeNumber();
        	addPrimitive(nodeNumber);
        }
    	} else {
    		if (visible == nodeNumber.isVisible()) return;
    		nodeNumber.setVisible(visible);
        if (visible) {
          addPrimitive(nodeNumber);
        } else {
        	removePrimitive(nodeNumber);
        }
    	}
    	firePropertyChange("nodeNumber");
    }
    

    public boolean isNodeOrderVisible() {
    	if (nodeNumber == null) return false;
    	return nodeNumber.isVisible();
    }
    
    /**
     * Returns the output port group so that listeners can listen to
     * changes in the drawing state of the ports.
     * 
     * @return the output port group
     */
    public PFDPortGroup getOutputPortGroup() {
    	return outputPortGroup;
    }
    
    /**
     * Returns the input port group so that listeners can listen to
     * changes in the drawing state of the ports.
     * 
     * @return the input port group
     */
    public PFDPortGroup getInputPortGroup() {
    	return inputPortGroup;
    }
    
	/**
	 * Select the primitive if it is visible, selectable and lies in the specified area
	 * 
	 * @param v the view doing the selection
	 * @param area the area to check
	 */
	public void selectArea(PFDView v, Rectangle area){
		// Selection requires the whole shape inside the area; touching it is not enough.
		if (isVisible() && isSelectable() && area.contains(nodeShape.getRBBox())){
			v.selectPrimitive(this);
		}
	}
	
	/**
	 * Sets the table to use for the node
	 * 
	 * @param table the table to use
	 */
	public void setTable(JTable table) {
		if (table == dataTable) return;

		// Listeners move from the old table and its model to the new one, so events from a
		// replaced table stop reaching this node.
		if (dataTable != null) {
			dataTable.removePropertyChangeListener(this);
			if (dataTable.getModel() != null) {
				dataTable.getModel().removeTableModelListener(this);
			}
			
		}
		
		dataTable = table;
		
		if (dataTable != null) {
			dataTable.addPropertyChangeListener(this);			
			if (dataTable.getModel() != null) {
				dataTable.getModel().addTableModelListener(this);
			}
		}
		
		firePropertyChange("table");
	}
	
	public JTable getTable() {
		return dataTable;
	}
	
	private boolean hasTableData() {
		if (dataTable == null) {
			return false;
		}
		
		TableModel m = (TableModel) dataTable.getModel();
		if (m == null) {
			return false;
		}
		
		// A table with no columns or no rows counts as having no data and is never shown.
		if (m.getColumnCount() == 0 || m.getRowCount() == 0) {
			return false;
		}
		return true;
	}
	
	protected boolean canShowTable() {
		return tableVisible && hasTableData();
	}

	public boolean isTableVisible() {
		return tableVisible;
	}
	
	public void setTableVisible(boolean tableVisible) {
		if (this.tableVisible == tableVisible) return;
		this.tableVisible = tableVisible;
		firePropertyChange("tableVisible");
	}
        
	public void setPreferredTableRowCount(int numRows) {
		if (preferredTableRowCount == numRows) return;
		preferredTableRowCount = numRows;
		firePropertyChange("preferredTableRowCount");
	}
	
	public int getPreferredTableRowCount() {
		return preferredTableRowCount;
	}

	public void setMinTableRowCount(int numRows) {
		if (minTableRowCount == numRows) return;
		minTableRowCount = numRows;
		firePropertyChange("minTableRowCount");
	}
    
	public int getMinTableRowCount() {
		return minTableRowCount;
	}	
	
	
	public void setMaxTableRowCount(int numRows) {
		if (maxTableRowCount == numRows) return;
		maxTableRowCount = numRows;
		firePropertyChange("maxTableRowCount");		
	}

	public int getMaxTabeRowCount() {
		return maxTableRowCount;
	}
	
	/**
	 * Updates the table/table UI if the table was changed.
	 */
	private void updateTable() {
		if (tablePrimitive != null) {
			if (dataTable == null) {
				tablePrimitive.setComponent(null);
				resizeHotSpot.removeMouseListener(this);
				resizeHotSpot.removeMouseMotionListener(this);
				disableChangeUpdate();
				removePrimitive(tablePrimitive);
				tablePrimitive = null;
				enableChangeUpdate();
				removePrimitive(resizeHotSpot);
				resizeHotSpot = null;
			} else {
				tablePrimitive.setComponent(new PFDScrollPane(dataTable));
			}
		} else {
			if (dataTable != null) {
				tablePrimitive = new PFDComponentPrimitive(new PFDScrollPane(dataTable));
				resizeHotSpot = new PFDEmptyPrimitive();
				resizeHotSpot.addMouseListener(this);
				resizeHotSpot.addMouseMotionListener(this);
			}
		}
		
		updateTableSize(true);
		updateTableVisibility();
	}
	
	private void updateTableVisibility() {
		boolean visible = this.canShowTable();
		
		Action toggleAction = getAction("ACTION_TOGGLE_NODE_TABLE_VISIBLE");
		toggleAction.putValue("pfdAbstractAction.selected", new Boolean(visible));

		if (visible) {
			setResizable(true);
			
			// When shown, the resize strip goes just under the output port group in the
			// bidirectional style, or just above the node drag hotspot otherwise, so those are not
			// covered by it.
			if (!containsPrimitive(tablePrimitive)) {
				addPrimitive(tablePrimitive);
			}
			if (!containsPrimitive(resizeHotSpot)) {
				int index;
				if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
					index = indexOfPrimitive(outputPortGroup);
				} else {
					index = indexOfPrimitive(nodeDragHotspot) + 1;
				}
				
				// keep the index within the primitive list
				index = Math.min(index, getNumPrimitives());
				
				addPrimitive(index, resizeHotSpot);
			}
		}
		else {
			if (tablePrimitive != null) { 
				removePrimitive(tablePrimitive);
				removePrimitive(resizeHotSpot);
			}
		}

		updateTableResizability();
	}
	
	private void updateTableResizability(){
		// The node is resizable only when the table is shown and its min and max heights differ.
		if (canShowTable() && (this.getTableMinHeight() < this.getTableMaxHeight() )) {
			setResizable(true);
		}
		else {
			setResizable(false);
		}
	}
	
	private void setTableHeight(int height){
		
		JComponent comp;
		
		if (dataTable != null && tablePrimitive != null && (comp = tablePrimitive.getComponent()) != null) {
			Dimension minSize = comp.getMinimumSize();
			Dimension maxSize = comp.getMaximumSize();
			
			// The height is clamped to the scroll pane's minimum and maximum sizes, which
			// updateTableSize sets.
			height = Math.max(height, minSize.height);
			height = Math.min(height, maxSize.height);
		}
		
		if (tableSize == height) return;

		tableSize = height;
		
		firePropertyChange("tableHeight");
	}
	
	private int getTableHeight(){
		return tableSize;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.graphics.components.pfd.PFDRectangle#setForcedBBox(int, int, int, int)
	 */
	public void setForcedBBox(int x, int y, int w, int h) {
		// Only the height change of the forced box is used, and it goes to the table; x, y and
		// width are ignored.
		if (!resizable) return;
		int dy = h - bbox.height;
		
		this.setTableHeight(this.getTableHeight() + dy);
		
		
	}
	
	
	/**
	 * Update the size of the table.  
	 * 
	 * @param setPreferred if true then set the size to the preferred size.
	 * If false attempts to keep the current with within the min/max bounds or just sets the size to the min/max if
	 * it is outside of the bounds.
	 */
	private void updateTableSize(boolean setPreferred) {
		JComponent comp;
		int min;
		int max;
		int pref;
		int height;
        
		if (dataTable != null && tablePrimitive != null && (comp = tablePrimitive.getComponent()) != null) {
			tableRowCount = dataTable.getRowCount();

			min = getTableMinHeight();
			max = getTableMaxHeight();
			pref = getTablePreferredHeight();

			
			// The preferred height is kept inside [min, max], and max is never below min.
			if (max < min) max = min;
			if (pref < min) pref = min;
			if (pref > max) pref = max;

			JScrollPane scrollPane = (JScrollPane) comp;
			
			Insets insets = scrollPane.getInsets();
			// Example: row height 16, 20 rows, counts 3/10/unlimited give 48/160/320 rows of
			// pixels; with a 20-pixel header and 2 pixels of insets that becomes 70/182/342.
			height = insets.top + insets.bottom;
			
			Border viewportBorder = scrollPane.getViewportBorder();
			if (viewportBorder != null) {
				Insets vpbInsets = viewportBorder.getBorderInsets(scrollPane);
				height += vpbInsets.top + vpbInsets.bottom;
			}
			
			height += this.getTableHeaderHeight();

			max += height;
			min += height;
			pref += height;
			
			comp.setMinimumSize(new Dimension(nodeWidth - tableXPadding*2, min));
			comp.setMaximumSize(new Dimension(nodeWidth - tableXPadding*2, max));
			
			// Unless the preferred size is requested, the current height is kept and only clamped
			// into the new range.
			if (setPreferred) {
				tableSize = pref;
			} else if (tableSize < min) {
				tableSize = min;
			} else if (tableSize > max) { 
				tableSize = max;			
			}
		}
	}
	
	/**
	 * Returns the preferred height of the table header, or 0 if there is none.
	 * 
	 * @return the table header height
	 */
	private int getTableHeaderHeight() {
		if (dataTable == null) {
			return 0;
		}
		
		JTableHeader header = dataTable.getTableHeader();
		int headerHeight = 0;
		if (header != null) {
			headerHeight += header.getPreferredSize().height;
		}
		return headerHeight;
	}
	
	private int getTableMinHeight() {
		if (dataTable == null) {
			return 0;
		}
		// The row count is capped by the rows actually present, so a short table shrinks below the
		// minimum row count.
		int numRows = Math.max(0, Math.min(dataTable.getRowCount(), minTableRowCount));
		int rowHeight = dataTable.getRowHeight();
		int minHeight = numRows * rowHeight;
		return minHeight;
	}
	
	private int getTableMaxHeight() {
		if (dataTable == null) {
			return 0;
		}
		int numRows = Math.max(0, Math.min(dataTable.getRowCount(), maxTableRowCount));
		int rowHeight = dataTable.getRowHeight();
		int maxHeight = numRows * rowHeight;
		return maxHeight;
	}
	
	private int getTablePreferredHeight() {
		if (dataTable == null) {
			return 0;
		}
		int numRows = Math.max(0, Math.min(dataTable.getRowCount(), preferredTableRowCount));
		int rowHeight = dataTable.getRowHeight();
		int maxHeight = numRows * rowHeight;
		return maxHeight;
	}
	
	protected Action createAction(String actionKey) {
		if (actionKey == null) {
			return null;
		}
		
		if (actionKey.equals("ACTION_TOGGLE_NODE_TABLE_VISIBLE")) {
			return new PFDToggleNodeTableVisibleAction(this);
		} else {
			return super.createAction(actionKey);
		}
	}

	public void setTitleTextWrapEnabled(boolean b) {
		titleText.setTruncateLines(!b);	
	}

	public boolean isTitleTextWrapEnabled() {
		return !titleText.isTruncateLines();
	}
	
	public void setContentTextWrapEnabled(boolean b) {
		contentText.setTruncateLines(!b);	
	}

	public boolean isContentTextWrapEnabled() {
		return !contentText.isTruncateLines();
	}

	public void setPortStyle(int portStyle) {
		if (this.portStyle == portStyle) return;
		if (portStyle != PORT_STYLE_BIDIRECTIONAL && portStyle != PORT_STYLE_OMNIDIRECTIONAL) {
			throw new IllegalArgumentException("Specified portStyle is not supported");
		}
		
		this.portStyle = portStyle;
		
		// Update the output ports
		
		initPortStyle();
		
		layoutChildren();
		
		firePropertyChange("portStyle");
	}
	
	public int getPortStyle() {
		return portStyle;
	}
	
	private void initPortStyle() {
		// Moving to omnidirectional: center ports replace the groups, and every link is
		// re-attached before the groups are removed and emptied.
		if (portStyle == PORT_STYLE_OMNIDIRECTIONAL) {
			// Port Style must have been changed from bidirectional to omnidirectional.
			// Create Omnidirectional ports and do other object initialization
			
			inputCenterPort = new PFDPort();
			// The center ports do not handle their own mouse events; the hotspots and this node
			// handle them.
			inputCenterPort.removeMouseListener(inputCenterPort);
			inputCenterPort.removeMouseMotionListener(inputCenterPort);
			inputCenterPort.setFromLinkSpot(9);
			inputCenterPort.setToLinkSpot(9);
			inputCenterPort.setValidFromPort(false);
			inputCenterPort.setValidToPort(true);
			// Each center port accepts links in one direction only: the input takes incoming
			// links, the output outgoing links.
			inputCenterPort.setType(0);
			
			outputCenterPort = new PFDPort();
			outputCenterPort.removeMouseListener(outputCenterPort);
			outputCenterPort.removeMouseMotionListener(outputCenterPort);			
			outputCenterPort.setFromLinkSpot(9);
			outputCenterPort.setToLinkSpot(9);
			outputCenterPort.setValidFromPort(true);
			outputCenterPort.setValidToPort(false);
			outputCenterPort.setType(0);

			// Hook up all input links to an input port
			for (int j=0; j < inputPortGroup.getNumPorts(); j++) {
				PFDPort port = inputPortGroup.getPort(j);
				for (int i=0; i<port.getNumLinks(); i++) {
					PFDLink link = port.getLink(i);
					link.setToPort(inputCenterPort);
				}
			}
			
			// Hook up all output links to an output port
			for (int j=0; j < outputPortGroup.getNumPorts(); j++) {
				PFDPort port = outputPortGroup.getPort(j);
				for (int i=0; i<port.getNumLinks(); i++) {
					PFDLink link = port.getLink(i);
					link.setFromPort(outputCenterPort);
				}
			}
			
			addPrimitive(0, inputCenterPort);
			addPrimitive(1, outputCenterPort);

			int iconIndex = this.indexOfPrimitive(nodeIcon);
			linkDragHotspot = new PFDEmptyPrimitive();
			// The hotspots go directly above the icon in the child list, so they get mouse events
			// there and the shape and icon stop listening.
			this.addPrimitive(iconIndex+1, linkDragHotspot);
			
			nodeDragHotspot = new PFDEmptyPrimitive();
			this.addPrimitive(iconIndex+2, nodeDragHotspot);
			
			linkDragHotspot.addMouseListener(this);
			linkDragHotspot.addMouseMotionListener(this);
			
			nodeDragHotspot.addMouseListener(this);
			nodeDragHotspot.addMouseMotionListener(this);
			
			removePrimitive(inputPortGroup);	
			removePrimitive(outputPortGroup);
			
			inputPortGroup.removeAllPorts();
			inputPortGroup = null;

			outputPortGroup.removeAllPorts();
			outputPortGroup = null;

			nodeShape.removeMouseListener(this);
			nodeShape.removeMouseMotionListener(this);
			
			nodeIcon.removeMouseListener(this);
			nodeIcon.removeMouseMotionListener(this);
		} else {
			// Port Style changed from omnidirectional to bidirectional
			inputPortGroup = new PFDPortGroup(0);	
			inputPortGroup.addPort(new PFDPort());

			outputPortGroup = new PFDPortGroup(1);	
			outputPortGroup.addPort(new PFDPort());
			
			addPrimitive(0, inputPortGroup);
			addPrimitive(indexOfPrimitive(nodeIcon)+1, outputPortGroup);			
			
			removePrimitive(inputCenterPort);	
			removePrimitive(outputCenterPort);
			removePrimitive(linkDragHotspot);
			removePrimitive(nodeDragHotspot);
			
			inputCenterPort = null;
			outputCenterPort = null;
			linkDragHotspot = null;
			nodeDragHotspot = null;
			
			nodeShape.addMouseListener(this);
			nodeShape.addMouseMotionListener(this);
			
			nodeIcon.addMouseListener(this);
			nodeIcon.addMouseMotionListener(this);
		}
	}

    protected void detachView(PFDView v) {
    	 super.detachView(v);
    	 if (dataTable != null) {
    		 dataTable.removePropertyChangeListener(this);
    		 if (dataTable.getModel() != null)
    			 dataTable.getModel().removeTableModelListener(this);
    	 }
    }
	
	/**
	 * Listens for changes to a new data model on the table.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		if (evt.getSource() == dataTable) {
			// The literal is compared by identity; this relies on the property name arriving as
			// the same interned string.
			if (evt.getPropertyName() == "model") {
				
				// Handle removing table model listener
				Object oldModel = evt.getOldValue();
				if (oldModel instanceof TableModel) {
					((TableModel) oldModel).removeTableModelListener(this);
				}

				// Handle adding table model listener
				Object newModel = evt.getNewValue();
				if (newModel instanceof TableModel) {
					((TableModel) newModel).addTableModelListener(this);
				}
				
				// A new model makes the table return to its preferred height.
				resetTableToPreferredSize = true;
				firePropertyChange("tableModel");
			}
		}
	}
	

	/**
	 * Listens for table model updates so that the table grows to its preferred
	 * size while rows are added below the preferred row count.
	 */
	public void tableChanged(TableModelEvent e) {
		boolean sizeChanged = false;
		
		TableModel m = (TableModel) e.getSource();
		// Rows added while below the preferred count grow the table to its preferred height; once
		// the count is reached, or when rows shrink, the current height is kept.
		if ((m.getRowCount() > tableRowCount)) {
			if (tableRowCount < preferredTableRowCount) {
				resetTableToPreferredSize = true;
			} else {
				// The preferred row count has been hit - don't grow rows if new rows
				// are added.
				resetTableToPreferredSize = false;
			}
		} else {
			// The number of rows has shrunk (don't resize)
			resetTableToPreferredSize = false;
		}
		
		
		firePropertyChange("tableModel");
		
	}
	
	protected void setLinkDragShadingVisible(boolean visible) {
		if (this.linkDragShadingVisible == visible) return;
		this.linkDragShadingVisible = visible;
		// The repaint is requested only while the node is attached to a view.
		if (this.theView != null) {
			this.theView.repaint(this);
		}
	}
	
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// The status is reset to none and the transient pending list is recreated after loading.
		in.defaultReadObject();
		
		// After loading reset the status to none
		setStatus(0);
		
		pending = new PropertyList();
    }
	
	
    /**
     * Apply all property changes 
     */
    
    public boolean applyPropertyChanges(){
	return applyPropertyChanges(null);
	
    }

    /**
     * Apply all property changes from a source
     */
    public boolean applyPropertyChanges(Object source){
	// Always returns true, whether or not changes were pending.
	boolean changed = true;
	Vector changes = pending.getChangesBySource(source);
	if (changes.size() > 0){
	    changed = true;
	    for (int i=0; i < changes.size(); i++){
		PropertyEvent event = (PropertyEvent) changes.elementAt(i);
		int key = event.id;
		Object value = event.value;
		applyChange(key, value);
		
	    }
	}
	// Applied changes are cleared from the pending list afterwards.
	pending.removeChangesBySource(source);
	return changed;
    }

    /**
     * Cancel all property changes 
     */
    public void cancelPropertyChanges(){
	cancelPropertyChanges(null);
    }
    
    /**
     * Cancel all property changes from a source
     */
    public void cancelPropertyChanges(Object source){
	pending.removeChangesBySource(source);
    }

    /**
     * Get the number of properties with pending changes 
     */
    public int getNumberPendingProperties(){
	return pending.getNumberPending(null);
    }

    /**
	 * Get all pending changes 
	 */
	public int[] getPendingChanges(){
	return getPendingChanges(null);
    }

    /**
     * Get all pending changes from a source 
     */
    public int[] getPendingChanges(Object source){
	return pending.getPending(source);
    }
    
	public Object getPropertyValue(int id) {
		// A pending value takes precedence over the current one, so readers see changes that are
		// not yet applied.
		if (pending.isPending(id)){
			return pending.getValueById(id);
		}

		switch (id){
				
			case 400:
				return this.getNodeIconResourceLocation();
				
			case 401:
				return highlightOn;
				
			case 402:
				return this.nodeStyleContext;
				
		    case 403:
			if (portStyle == PORT_STYLE_BIDIRECTIONAL) {
		    	    return "bidirectional";
		    	} else {
		    	    return "omnidirectional";
		    	}
				
			case 404: 
				return this.titleText.getText();
				
			case 405:
				return this.contentText.getText();
				
		    case 406:
			return this.note == null ? null : this.note.getText();
				
		    case 407:
			return this.note != null && this.note.isVisible();
			
		    case 408:
			// Properties 408 and 409 report the location of shape spot 1.
			return (int)this.getSpotLocation(1, null).x;
			
		    case 409:
			return (int)this.getSpotLocation(1, null).y;
			
		    case 410:
			return this.getPFDItemId();
				
		    case 411:
			return getStatus();

		    default:
			return null;
		    
		}
	}
	


    /**
     * -1000 marks "no half of the location pending yet", so a real coordinate of -1000 cannot be
     * held.
     */
    protected int pendingLocationX = -1000;
    protected int pendingLocationY = -1000;
    
    
    // Default property values
    private Icon DEFAULT_icon = null;
    private Boolean DEFAULT_highlightOn = Boolean.FALSE;
    private String DEFAULT_style = "NodeStyle1";
    /**
     * Taken from portStyle when the object is built, so it is the default bidirectional style.
     */
    private int DEFAULT_portType = this.portStyle;
    private String DEFAULT_title = null;	
    private String DEFAULT_details = null;
    private String DEFAULT_comments = null;
    private Boolean DEFAULT_commentsVisible = Boolean.FALSE;
	
    public boolean hasUserSetValue(int id) {
	boolean userSet = false;
	
	switch (id) {
			
	case 400:
	    if (this.getNodeIcon() != DEFAULT_icon) {
		userSet = true;
	    }
	    break;
	    
	case 401:
	    if (highlightOn != DEFAULT_highlightOn.booleanValue()) {
		userSet = true;
	    }
	    break;
	    
	case 402:
	    if (!this.nodeStyleContext.equalsIgnoreCase(DEFAULT_style)) {
		userSet = true;
	    }
	    break;
	    
	case 403:
	    if (this.portStyle != DEFAULT_portType) {
		userSet = true;
	    }
	    break;
	    
	case 404: 
	    // Text is compared by reference against null defaults, so any non-null text counts as user
	    // set.
	    if (this.titleText.getText() != DEFAULT_title) {
		userSet = true;
	    }
	    break;
	    
	case 405:
	    if (this.contentText.getText() != DEFAULT_details) {
		userSet = true;
	    }
	    break;
	    
	case 406:
	    if (this.note != null && this.note.getText() != DEFAULT_comments) {
		userSet = true;
	    }
	    break;
	    
	case 407:
	    if (this.isNoteVisible() != DEFAULT_commentsVisible.booleanValue()) {
		userSet = true;
	    }
	    break;
	    
	case 408:
	case 409:
	case 410:
	    // Location and item id are always reported as user set.
	    return true;
	    
	case 411:
	    // A null status falls through to default and returns false.
	    if (getStatusObject() != null) {
		return true;
	    }
			
	default:
	    break;
	    
	}
	return userSet;
    }
	
    public boolean isPropertyPending(int id) {
	return pending.isPending(id);
		
    }
	
    public boolean isPropertySupported(int id) {
		switch (id){
			case 400:
			case 401:
			case 402:
			case 403:
			case 404:
			case 405:
			case 406:
			case 407:
			case 408:
			case 409:
			case 410:
			case 411:
				return true;
			default:
				return false;
		}
	}
	
    public boolean setPropertyValue(int id, Object value){
	
	if (isPropertySupported(id) == true){
	    // Supported values are only stored here; they take effect in applyPropertyChanges.
	    return pending.store(id, value);
	}
	return false;
    }
	
	protected void applyChange(int key, Object value){		
		switch(key){
			
			case 400:
				if (value instanceof ImageIcon){
					this.setNodeIcon((ImageIcon)value);
				}				
				else if (value instanceof String){
					// A string is looked up as a class resource and scaled to 16 x 16; an unknown
					// resource is ignored and keeps the current icon.
					URL imgURL = PFDCompositeNode.this.getClass().getResource((String)(value));
					if (imgURL != null) {
						ImageIcon icon = new ImageIcon(Toolkit.getDefaultToolkit().getImage(imgURL));
						ImageIcon scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(16, 16, Image.SCALE_SMOOTH));
						this.setNodeIconResourceLocation((String)(value));
						this.setNodeIcon(scaledIcon);
					}
				}
				break;
				
			case 401:
				if (value instanceof Boolean){
					this.setHighlightOn(((Boolean)value).booleanValue());
				}
				break;
				
			case 402:
				if (value instanceof String){
					this.setNodeStyleContext((String)value);
				}
				break;
				
                        case 403:
			if (value instanceof String){
			   			   
			    if (((String)value).equalsIgnoreCase("bidirectional")){
				this.setPortStyle(PFDPortStyleInterface.PORT_STYLE_BIDIRECTIONAL);
			    }
			    else if (((String)value).equalsIgnoreCase("omnidirectional")){
				this.setPortStyle(PFDPortStyleInterface.PORT_STYLE_OMNIDIRECTIONAL);
			    }
			}
			break;
			
			case 404:
				if (value instanceof String){
					this.setTitleText((String)value);
				}
				break;
				
			case 405:
				if (value instanceof String){
					this.setContentText((String)value);
				}
				break;

			case 406:
				if (value instanceof String){
					this.setNoteText((String)value);
				}
				break;

			case 407:
				if (value instanceof Boolean){
					this.setNoteVisible(((Boolean)value).booleanValue());
				}
				break;

			case 408:
				if (value instanceof Integer){
					// Location arrives as two separate values: whichever of x (408) or y (409)
					// comes first is held, and the second one moves the node. Example: 409 = 50
					// then 408 = 120 moves spot 1 to (120, 50).
					if(pendingLocationY != -1000){
				
						this.setSpotLocation(1, new Point(((Integer)value).intValue(), pendingLocationY));
						pendingLocationY = -1000;
					}
					else{
						pendingLocationX = ((Integer)value).intValue();
					}
				}
				break;

			case 409:
				if (value instanceof Integer){
					if(pendingLocationX != -1000){
				
						this.setSpotLocation(1, new Point(pendingLocationX, ((Integer)value).intValue())); 
						pendingLocationX = -1000;
					}
					else{
						pendingLocationY = ((Integer)value).intValue();
					}
				}
				break;
				
			case 410:
				if (value instanceof String){
					this.setPFDItemId((String)value);
				}
				break;
				
			case 411:
				if (value instanceof PFDStatus) {
					setStatus((PFDStatus) value);
				}
			}
		
	}

    

}
