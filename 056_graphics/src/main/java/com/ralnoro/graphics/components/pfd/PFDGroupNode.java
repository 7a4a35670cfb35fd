package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDGroupElementInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDPortStyleInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDWindowContainerInterface;
import com.ralnoro.graphics.styles.FillStyleElement;
import com.ralnoro.graphics.styles.LineStyleElement;
import com.ralnoro.graphics.styles.Style;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.Area;
import java.awt.geom.RoundRectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.event.HyperlinkListener;

/**
 * A group node is a diagram component that wraps a window group into a node-like component.
 * The group node displays a title and allows the group window to be optionally collapsed/uncollapsed
 * dynamically.
 * Each group window and group node pair has it's own PFDCollapsableNodeGroup managing the pairing of the two objects
 * and handling the logic of replacing one with the other.
 *
 * @see PFDCollapsableNodeGroup
 */
public class PFDGroupNode 
extends PFDAbstractNode 
implements PFDDirectionalNodeInterface, PFDGroupElementInterface, PFDStatusInterface, PFDWindowContainerInterface, PFDPortStyleInterface{

	/**
	 * Direction used to flow/layout ordinary nodes.
	 */
	protected String flowDirection = "Right";
	
	/**
	 *  The input port group.
	 */
	protected PFDPortGroup inputPortGroup;
	
	/**
	 * The output port group.
	 */
	protected PFDPortGroup outputPortGroup;

	/**
	 * The primary node shape.
	 */
	protected PFDRoundRectangle nodeShape1;
	
	/**
	 * The second node shape that is slightly offset from the first.
	 * This node will be rendered with alpha transparency to give the effect of 3 overlapping shapes.
	 */
	protected PFDRoundRectangle nodeShape2;

	/**
	 * The 3rd node shape that is offset the most. This node will be rendered with more alpha transparency
	 * to make it appear behind all the others.
	 */
	protected PFDRoundRectangle nodeShape3;
	
	/**
	 * The text primitive for the node.
	 */
	protected PFDText titleText;
	
	/**
	 * Padding used to offset each box in the group node drawing.
	 */
	private static final int rectOffset = 5;
	
	/**
	 * The dimensions of each of the 3 rectangles that make up the group node graphic.
	 */
	private static final Dimension rectSize = new Dimension(100, 60);
	
	/**
	 * Footprint of the three stacked rectangles: each later one is shifted by rectOffset, so the
	 * total is 100+5*2 by 60+5*2, i.e. 110 by 70. The directional port anchors are placed from
	 * this size.
	 */
	private static final Dimension nodeSize = new Dimension(rectSize.width + rectOffset * 2, rectSize.height + rectOffset * 2);
	
	/**
	 * The corner radius for each node shape corner.
	 */
	private static final int cornerRadius = 10;
	
	/**
	 * The padding used to inset the text from the node extents.
	 */
	private static final int textBorder = 8;
	
	/**
	 * The maximum number of lines to display in the text.
	 */
	private static final int maxTextLines = 2;
	
	/**
	 * The port stubs offset.
	 */
	private static final int stubOffset = 2;
	
	//Fill/stroke styles
	/**
	 * The default node fill color.
	 */
	private static final Color defaultFillColor = Color.gray;
	
	/**
	 * The default node outline color.
	 */
	private static final Color defaultOutlineColor = Color.black;
	
	/**
	 * The alpha value to use for rectangle 2's fill color.
	 */
	private static final int rect2Alpha = 192;
	/**
	 * The alpha value to use for rectangle 3's fill color.
	 */
	private static final int rect3Alpha = 128;
	
	/**
	 * Colours for the gradient fill of each of the three shapes. Shapes 2 and 3 use the same
	 * colours with alpha 192 and 128, so the rear rectangles look fainter.
	 */
	protected Color gradientColorTop = defaultFillColor;
	protected Color gradientColorBottom = defaultFillColor;
	protected Color gradientColorTop2 = getAlphaColor(defaultFillColor, rect2Alpha);
	protected Color gradientColorBottom2 = gradientColorTop2;
	protected Color gradientColorTop3 = getAlphaColor(defaultFillColor, rect3Alpha);
	protected Color gradientColorBottom3 = gradientColorTop3;
	protected boolean useGradientFill = false;
	
	/**
	 * The node's parent, which pairs this node with its group window. Selection, layout location,
	 * ungrouping and expansion all go to it, so it must not be null for those calls.
	 */
	private PFDCollapsableNodeGroup collapsableGroup;

	protected PFDStatusUtil statusUtil;
	
	protected PFDButton statusButton;
	
	protected PFDMessageWindow statusWindow;
	
	/**
	 * Shift applied to the status window from the centre of the status button, so the window
	 * overlaps the button by 12 pixels up and to the left.
	 */
	protected static final Dimension statusDetailsOffset = new Dimension(-12, -12);
	
	//Highlight state
	protected boolean highlightOn = false;
	
	/**
	 * Padding added around each rectangle in the input clip area, so a dropped link is accepted a
	 * little outside the visible node. The output clip area has no padding.
	 */
	protected static final int linkClipNodePadding = 4;
	protected static final int linkClipStatusPadding = 1;
	protected static final int linkClipNodeCornerRadius = 18;
	/**
	 * 0 gives directional port groups; 1 gives centre ports plus drag hotspots. Only these two
	 * values are accepted by setPortStyle.
	 */
	protected int portStyle = 0;
	
	//The ports
	protected PFDPort inputCenterPort;
	/**
	 * Centre ports and hotspots exist only while portStyle is 1. In style 0 they are null, so code
	 * that uses them must check the style or check for null first.
	 */
	protected PFDPort outputCenterPort;

	//Drag handling
	protected PFDEmptyPrimitive linkDragHotspot;
	protected PFDEmptyPrimitive nodeDragHotspot;
	/**
	 * Set while the pointer is over the link drag hotspot and a new link can be dragged. It drives
	 * drawLinkDragShading.
	 */
	protected boolean linkDragShadingVisible = false;
	
	/**
	 * Alpha out of 255 for the black shading, so the ring is only barely darkened.
	 */
	private static final int linkDragShadingOpacity = 13;
	/**
	 * The pixel padding to add around the actual node dimensions.
	 */
	protected static final int linkHotspotOuterPadding = 5;
	protected static final int linkHotspotCornerRadius = 20;
	/**
	 * Fraction of the smaller side of shape 1 that insets the node drag hotspot. With 100x60,
	 * min(25, 15)=15, so the hotspot is 70x30.
	 */
	protected static final float dragHotspotSizePct = 0.25f;
	protected static final int nodeDragHotspotCornerRadius = 6;
	
	/**
	 * The group is stored before initialize, because initialize passes it to setParent.
	 */
	public PFDGroupNode(PFDCollapsableNodeGroup group){
		super();
		this.collapsableGroup = group;
		initialize();
	}

	/*
	 * Initialize the component
	 */
	private void initialize(){
		// Registered as parent so this node and its group window are managed together by the
		// group.
		setParent(collapsableGroup);
		setCustomSelection(true);
		setBreakable(false);
		
		titleText = new PFDText();
		titleText.setFontSize(10);
		titleText.setSelectable(false);
		titleText.setFontStyle(Font.BOLD);
		titleText.setForeground(new Color(60,60,60));
				
		// All three shapes forward mouse events to this node, so a press or drag on any layer acts
		// on the whole group node.
		nodeShape1 = new PFDRoundRectangle();
		nodeShape1.getBrush().setColor(defaultFillColor);
		nodeShape1.getPen().setColor(defaultOutlineColor);
		nodeShape1.setArcHeight(cornerRadius);
		nodeShape1.setArcWidth(cornerRadius);
		nodeShape1.setSize(rectSize);
		nodeShape1.addMouseListener(this);
		nodeShape1.addMouseMotionListener(this);
		
		nodeShape2 = new PFDRoundRectangle();
		nodeShape2.getBrush().setColor(defaultFillColor);
		nodeShape2.getPen().setColor(defaultOutlineColor);
		nodeShape2.setArcHeight(cornerRadius);
		nodeShape2.setArcWidth(cornerRadius);
		nodeShape2.setSize(rectSize);
		nodeShape2.addMouseListener(this);
		nodeShape2.addMouseMotionListener(this);

		nodeShape3 = new PFDRoundRectangle();
		nodeShape3.getBrush().setColor(defaultFillColor);
		nodeShape3.getPen().setColor(defaultOutlineColor);
		nodeShape3.setArcHeight(cornerRadius);
		nodeShape3.setArcWidth(cornerRadius);
		nodeShape3.setSize(rectSize);
		nodeShape3.addMouseListener(this);
		nodeShape3.addMouseMotionListener(this);
		
		// The status button is created here but is not added as a primitive. setStatus adds it
		// only when the status supplies an action.
		statusUtil = new PFDStatusUtil(this);
		statusButton = new PFDButton();

		PFDPort inputPort = new PFDGroupInputPort();
		PFDPort outputPort = new PFDGroupOutputPort();
		inputPortGroup = new PFDPortGroup(0);
		inputPortGroup.addPort(inputPort);
		inputPortGroup.setPortOffset(stubOffset);
		outputPortGroup = new PFDPortGroup(1);
		outputPortGroup.addPort(outputPort);
		outputPortGroup.setPortOffset(stubOffset);

		// Added from back to front, so shape 1 paints over the offset shapes 2 and 3, followed by
		// the title and then the ports.
		addPrimitive(nodeShape3);
		addPrimitive(nodeShape2);
		addPrimitive(nodeShape1);
		addPrimitive(titleText);
		addPrimitive(inputPortGroup);
		addPrimitive(outputPortGroup);
	}
	
	protected void layoutChildren(){
		// Change updates are held back while children move, so one bbox recalculation follows
		// instead of one per change.
		disableChangeUpdate();
		// Everything is laid out relative to spot 1 of shape 1. The other shapes and the ports are
		// placed from this point.
		Point p = nodeShape1.getSpotLocation(1, null);
		
		//Layout initial title text
		int titleWidth = rectSize.width - (textBorder * 2);
		// An empty or hidden title is left where it is, but the shapes and ports are still laid
		// out.
		if(titleText.isVisible() && titleText.getText() != null && titleText.getText().length() > 0){
			titleText.setVerticalAlignment(0);
			titleText.setHorizontalAlignment(0);
			titleText.setMultiline(true);
			titleText.setWrapWidth(titleWidth);
			titleText.setMaxLines(maxTextLines);
			titleText.setClipping(true);
			// Centred first with a zero-size box, so that forceUpdate can measure how many lines
			// the wrapped text takes.
			titleText.setBBox(p.x + rectSize.width / 2, p.y + rectSize.height / 2, 0, 0);
			titleText.forceUpdate();
			
			//If the title text wraps to 2 lines, make it left aligned
			if(titleText.getNumLines() > 1){
				// Two or more lines are left-aligned at textBorder, while a single line stays
				// centred.
				titleText.setHorizontalAlignment(1);
				titleText.setBBox(p.x + textBorder, p.y + rectSize.height / 2, 0, 0);
			}
		}
		// Shape 2 is up and right by 5 and shape 3 by 10, which gives the stacked look. Shapes 2
		// and 3 always follow shape 1.
		nodeShape2.setLocation(p.x + rectOffset, p.y - rectOffset);
		nodeShape3.setLocation(p.x + rectOffset * 2, p.y - rectOffset * 2);
		
		//layout other components
		layoutStatusButton();
		layoutPorts();
		
		enableChangeUpdate();
		calculateBBox();
	}
	
	/*
	 * Layout the status button relative to nodeShape1
	 */
	protected void layoutStatusButton(){
		Point p = nodeShape1.getSpotLocation(5, null);
		statusButton.setLocation(p.x - statusButton.getWidth() / 2, p.y - statusButton.getHeight() / 2);
	}
	
	/**
	 * Layout port components based in the portStyle
	 */
	protected void layoutPorts(){
		// Any other portStyle value lays out no ports. setPortStyle rejects such values.
		switch(portStyle){
		case 0:
			layoutDirectionalPorts();
			break;
		case 1:
			layoutNonDirectionalPort();
			break;
		}
	}
	
	/**
	 * Layout ports using a non-directional scheme where there is one input port, one output port,
	 * and each is a clip region covering all 3 rectangles plus status button. In addition, 2 drag hotspots
	 * that overlay the outer rect, and the center rect are needed. The outer drag hotspot is used to drag
	 * new link, and the inner drag hotspot will move the group node.
	 */
	protected void layoutNonDirectionalPort(){
		// Used only when portStyle is 1. The centre ports and hotspots it sets must have been
		// created by initPortStyle.
		Rectangle shape1Bounds = nodeShape1.getRBBox();
		
		//Get the overall node bounds and center
		Rectangle bounds = shape1Bounds.union(nodeShape3.getRBBox());
		// Both ports share the centre of the shape 1 and shape 3 union. The clip areas are then
		// built relative to this point.
		inputCenterPort.setBBox((int)bounds.getCenterX(), (int)bounds.getCenterY(), 0, 0);
		outputCenterPort.setBBox((int)bounds.getCenterX(), (int)bounds.getCenterY(), 0, 0);
		
		//Setup the link drag hotspot
		linkDragHotspot.setBBox(bounds.x - linkHotspotOuterPadding, 
								bounds.y - linkHotspotOuterPadding, 
								bounds.width + linkHotspotOuterPadding * 2, 
								bounds.height + linkHotspotOuterPadding * 2);
		
		//Setup the node drag hotspot
		int padding = (int)Math.min((shape1Bounds.width * dragHotspotSizePct), (shape1Bounds.height * dragHotspotSizePct));
		// The width or height can go negative if shape 1 is smaller than twice the padding. With
		// the fixed 100x60 size it is 70x30.
		nodeDragHotspot.setBBox(shape1Bounds.x + padding,
								shape1Bounds.y + padding,
								shape1Bounds.width - padding * 2,
								shape1Bounds.height - padding * 2);
		
		// An existing shape is reused and reshaped in local coordinates (0,0). The cast assumes
		// any shape already set is a RoundRectangle2D.
		Shape linkDragShape = linkDragHotspot.getShape();
		Rectangle linkDragBounds = linkDragHotspot.getRBBox();
		if(linkDragShape == null) linkDragShape = new RoundRectangle2D.Float();
		((RoundRectangle2D)linkDragShape).setRoundRect(0, 0, linkDragBounds.width, linkDragBounds.height, linkHotspotCornerRadius, linkHotspotCornerRadius);
		linkDragHotspot.setShape(linkDragShape);
		
		Shape nodeDragShape = nodeDragHotspot.getShape();
		Rectangle nodeDragBounds = nodeDragHotspot.getRBBox();
		if(nodeDragShape == null) nodeDragShape = new RoundRectangle2D.Float();
		((RoundRectangle2D)nodeDragShape).setRoundRect(0, 0, nodeDragBounds.width, nodeDragBounds.height, nodeDragHotspotCornerRadius, nodeDragHotspotCornerRadius);
		nodeDragHotspot.setShape(nodeDragShape);
		
		//Update the ports clip area
		updatePortClipArea();
	}
	
	/*
	 * Update port clip area by aggregating all 3 node shapes and possibly the status button
	 */
	protected void updatePortClipArea(){
		// Must run after the centre port is positioned, because every clip shape is offset by the
		// port's bbox origin into port-local coordinates.
		Rectangle node1Bounds = nodeShape1.getRBBox();
		Rectangle node2Bounds = nodeShape2.getRBBox();
		Rectangle node3Bounds = nodeShape3.getRBBox();
		Rectangle portBounds = inputCenterPort.getRBBox();
		//Set input area as the union of all 3 rectangles
		RoundRectangle2D.Double inputNode1Rect = new RoundRectangle2D.Double(node1Bounds.x - linkClipNodePadding - portBounds.x, node1Bounds.y - linkClipNodePadding - portBounds.y, node1Bounds.width - 1 + linkClipNodePadding * 2, node1Bounds.height - 1 + linkClipNodePadding * 2, linkClipNodeCornerRadius, linkClipNodeCornerRadius);
		RoundRectangle2D.Double outputNode1Rect = new RoundRectangle2D.Double(node1Bounds.x - portBounds.x, node1Bounds.y - portBounds.y, node1Bounds.width - 1, node1Bounds.height - 1, cornerRadius, cornerRadius);
		RoundRectangle2D.Double inputNode2Rect = new RoundRectangle2D.Double(node2Bounds.x - linkClipNodePadding - portBounds.x, node2Bounds.y - linkClipNodePadding - portBounds.y, node2Bounds.width - 1 + linkClipNodePadding * 2, node2Bounds.height - 1 + linkClipNodePadding * 2, linkClipNodeCornerRadius, linkClipNodeCornerRadius);
		RoundRectangle2D.Double outputNode2Rect = new RoundRectangle2D.Double(node2Bounds.x - portBounds.x, node2Bounds.y - portBounds.y, node2Bounds.width - 1, node2Bounds.height - 1, cornerRadius, cornerRadius);
		RoundRectangle2D.Double inputNode3Rect = new RoundRectangle2D.Double(node3Bounds.x - linkClipNodePadding - portBounds.x, node3Bounds.y - linkClipNodePadding - portBounds.y, node3Bounds.width - 1 + linkClipNodePadding * 2, node3Bounds.height - 1 + linkClipNodePadding * 2, linkClipNodeCornerRadius, linkClipNodeCornerRadius);
		RoundRectangle2D.Double outputNode3Rect = new RoundRectangle2D.Double(node3Bounds.x - portBounds.x, node3Bounds.y - portBounds.y, node3Bounds.width - 1, node3Bounds.height - 1, cornerRadius, cornerRadius);
		Area inputNodeArea = new Area(inputNode1Rect);
		inputNodeArea.add(new Area(inputNode2Rect));
		inputNodeArea.add(new Area(inputNode3Rect));
		Area outputNodeArea = new Area(outputNode1Rect);
		outputNodeArea.add(new Area(outputNode2Rect));
		outputNodeArea.add(new Area(outputNode3Rect));
		// The status button counts as part of the node for link hit-testing only while it is
		// shown.
		if(containsPrimitive(statusButton)){
			Rectangle statusBounds = statusButton.getRBBox();
			Rectangle inputStatusRect = new Rectangle(statusBounds.x - linkClipStatusPadding - portBounds.x, statusBounds.y - linkClipStatusPadding - portBounds.y, statusBounds.width - 1 + linkClipStatusPadding * 2, statusBounds.height - 1 + linkClipStatusPadding * 2);
			Rectangle outputStatusRect = new Rectangle(statusBounds.x - portBounds.x, statusBounds.y - portBounds.y, statusBounds.width - 1, statusBounds.height - 1);
			inputNodeArea.add(new Area(inputStatusRect));
			outputNodeArea.add(new Area(outputStatusRect));
		}
		inputCenterPort.setClipArea(inputNodeArea);
		outputCenterPort.setClipArea(outputNodeArea);
	}
	/**
	 * Anchors lie on the 110x70 footprint measured from spot 7 of shape 1. Direction codes 3/4 are
	 * the left/right sides and 1/2 are top/bottom. A flowDirection that matches none of these
	 * leaves the ports as they are.
	 */
	protected void layoutDirectionalPorts(){
		Point p = nodeShape1.getSpotLocation(7, null);
		if(flowDirection.equalsIgnoreCase("right")){
			//Layout a left/right flow (out on the right)
			inputPortGroup.disableChangeUpdate();
			inputPortGroup.setDirection(3);
			// Vertically centred: 70/2 = 35 up from the anchor spot.
			inputPortGroup.setAnchorPoint(new Point(p.x, p.y - nodeSize.height / 2));
			inputPortGroup.enableChangeUpdate();
			outputPortGroup.disableChangeUpdate();
			outputPortGroup.setDirection(4);
			outputPortGroup.setAnchorPoint(new Point(p.x + nodeSize.width, p.y - nodeSize.height / 2));
			outputPortGroup.enableChangeUpdate();
		}
		else if(flowDirection.equalsIgnoreCase("left")){
			//Layout a right/left flow (out on the left)
			inputPortGroup.disableChangeUpdate();
			inputPortGroup.setDirection(4);
			inputPortGroup.setAnchorPoint(new Point(p.x + nodeSize.width, p.y - nodeSize.height / 2));
			inputPortGroup.enableChangeUpdate();
			outputPortGroup.disableChangeUpdate();
			outputPortGroup.setDirection(3);
			outputPortGroup.setAnchorPoint(new Point(p.x, p.y - nodeSize.height / 2));
			outputPortGroup.enableChangeUpdate();
		}
		else if(flowDirection.equalsIgnoreCase("down")){
			//Layout a top/bottom flow (out on the bottom)
			inputPortGroup.disableChangeUpdate();
			inputPortGroup.setDirection(1);
			inputPortGroup.setAnchorPoint(new Point(p.x + nodeSize.width / 2, p.y - nodeSize.height));
			inputPortGroup.enableChangeUpdate();
			outputPortGroup.disableChangeUpdate();
			outputPortGroup.setDirection(2);
			outputPortGroup.setAnchorPoint(new Point(p.x + nodeSize.width / 2, p.y));
			outputPortGroup.enableChangeUpdate();
		}
		else if(flowDirection.equalsIgnoreCase("up")){
			//Layout a bottom/top flow (out on the top)
			inputPortGroup.disableChangeUpdate();
			inputPortGroup.setDirection(2);
			inputPortGroup.setAnchorPoint(new Point(p.x + nodeSize.width / 2, p.y));
			inputPortGroup.enableChangeUpdate();
			outputPortGroup.disableChangeUpdate();
			outputPortGroup.setDirection(1);
			outputPortGroup.setAnchorPoint(new Point(p.x + nodeSize.width / 2, p.y - nodeSize.height));
			outputPortGroup.enableChangeUpdate();
		}
	}
	
	/*
	 * Update the node fill and outline from the style
	 */
	protected void updateStyle(Style style){
		super.updateStyle(style);

		FillStyleElement fse;
		// Without a NodeStyleGroup fill element the current colours stay, but the outline is still
		// refreshed from the status.
		fse = style.getFillStyleElement("NodeStyleGroup");
		if (fse != null) {
			// When this property is set, gradients are turned off for high-contrast testing
			// whatever the style says.
			String hctString = System.getProperty("HIGH_CONTRAST_TESTING");
			if (hctString != null) {
				setUseGradientFill(false);
			} else {
				setUseGradientFill(fse.getFillType() == 1);
			}
			setFillColor(fse.getFillColor());
			setGradientColorTop(fse.getFillGradientStartColor());
			setGradientColorBottom(fse.getFillGradientEndColor());
		}
		
		//Update the outline
		updateStatusOutline();
	}
	
	private void setUseGradientFill(boolean useGradientFill) {
		// The brush style only changes on a real switch: 1 is the gradient brush and 2 is the
		// solid brush.
		if (useGradientFill != this.useGradientFill) {
			this.useGradientFill = useGradientFill;
			if (useGradientFill) {
				nodeShape1.getBrush().setStyle(1);
				nodeShape2.getBrush().setStyle(1);
				nodeShape3.getBrush().setStyle(1);
			} else {
				nodeShape1.getBrush().setStyle(2);
				nodeShape2.getBrush().setStyle(2);
				nodeShape3.getBrush().setStyle(2);
			}
		}
	}

	private void setGradientColorBottom(Color clr) {
		// Null colours are ignored. Faded copies for shapes 2 and 3 are made whenever the base
		// colour changes.
		if (clr != null && !clr.equals(gradientColorBottom)) {
			gradientColorBottom = clr;
			gradientColorBottom2 = getAlphaColor(clr, rect2Alpha);
			gradientColorBottom3 =  getAlphaColor(clr, rect3Alpha);
		}
	}

	private void setGradientColorTop(Color clr) {
		if (clr != null && !clr.equals(gradientColorTop)) {
			gradientColorTop = clr;
			gradientColorTop2 = getAlphaColor(clr, rect2Alpha);
			gradientColorTop3 =  getAlphaColor(clr, rect3Alpha);
		}
	}
	
	private void setFillColor(Color clr) {
		// The solid fill is not faded for the back shapes, unlike the outline and gradient
		// colours.
		nodeShape1.getBrush().setColor(clr);
		nodeShape2.getBrush().setColor(clr);
		nodeShape3.getBrush().setColor(clr);
	}

	private void setOutlineColor(Color clr) {
		// A null colour, or the colour shape 1 already has, leaves all three pens unchanged.
		if (clr == null || clr.equals(nodeShape1.getPen().getColor())) 
			return;
		nodeShape1.getPen().setColor(clr);
		// The back outlines use the same fading as the fills: alpha 192 and 128.
		nodeShape2.getPen().setColor(getAlphaColor(clr, rect2Alpha));
		nodeShape3.getPen().setColor(getAlphaColor(clr, rect3Alpha));
	}

	private void setOutlineWidth(float width) {
		// Compared against shape 1 only, since all three widths are always set together.
		if (width == nodeShape1.getPen().getLineWidth())
			return;
		nodeShape1.getPen().setLineWidth(width);
		nodeShape2.getPen().setLineWidth(width);
		nodeShape3.getPen().setLineWidth(width);
	}
	
	private static Color getAlphaColor(Color color, int alpha) {
		// Only alpha is replaced; RGB is kept from the source colour.
		return new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha);
    }
	
	protected synchronized void render(Graphics2D g2d, PFDView v){
		draw(g2d, v, false);
	}
	
	protected synchronized void renderSelected(Graphics2D g2d, PFDView v){
		draw(g2d, v, true);
	}
	
	protected synchronized void renderFocused(Graphics2D g2d, PFDView v){
		renderSelected(g2d, v);
	}
	
	protected synchronized void renderOverview(Graphics2D g2d, PFDView v){
		// The overview draws only the three shapes, with no text, ports or status.
		if(!visible) return;
		
		nodeShape3.renderOverview(g2d, v);
		nodeShape2.renderOverview(g2d, v);
		nodeShape1.renderOverview(g2d, v);
	}

	/**
	 * Render the component.
	 * @param g2d The Graphics2D context.
	 * @param v The current view.
	 * @param selected Whether to draw the selection graphic.
	 */
	protected void draw(Graphics2D g2d, PFDView v, boolean selected){

		// update gradient information
		if (useGradientFill)
			updateNodeGradient();

		// draw node shapes
		nodeShape3.paint(g2d);
		// Painted back to front so shape 1 is on top.
		nodeShape2.paint(g2d);
		nodeShape1.paint(g2d);
		
		// draw link drag hotspot shading
		drawLinkDragShading(g2d);
		
		// draw text
		titleText.paint(g2d);
		
		//Draw ports
		if(inputPortGroup != null){
			inputPortGroup.paint(g2d);
		}
		if(outputPortGroup != null){
			outputPortGroup.paint(g2d);
		}
		
		//Draw selection
		if(selected) drawSelection(g2d);
		
		//draw status
		drawStatusButton(g2d);
		// Drawn last so the status window covers everything else in the node.
		drawStatusWindow(g2d);
		
	}
	
	/**
	 * Draw the status component button.
	 * @param g The Graphics2D context.
	 */
	protected void drawStatusButton(Graphics2D g){
		if(statusButton != null && containsPrimitive(statusButton)) statusButton.paint(g);
	}
	
	/**
	 * Draw the status component window.
	 * @param g The Graphics2D context.
	 */
	protected void drawStatusWindow(Graphics2D g){
		if(statusWindow != null && containsPrimitive(statusWindow)) statusWindow.paint(g);
	}
	
	protected void drawLinkDragShading(Graphics2D g){
		if(linkDragShadingVisible){
			// A ring between shape 1 and the node drag hotspot is shaded. It only works in style
			// 1, where nodeDragHotspot exists.
			RoundRectangle2D roundRect = new RoundRectangle2D.Float(nodeShape1.getX(), nodeShape1.getY(), nodeShape1.getWidth(), nodeShape1.getHeight(), nodeShape1.getArcWidth(), nodeShape1.getArcHeight());
			Area area = new Area(roundRect);
			RoundRectangle2D innerRect = new RoundRectangle2D.Float(nodeDragHotspot.getX(), nodeDragHotspot.getY(), nodeDragHotspot.getWidth(), nodeDragHotspot.getHeight(), nodeDragHotspotCornerRadius, nodeDragHotspotCornerRadius);
			area.subtract(new Area(innerRect));
			g.setColor(new Color(0, 0, 0, linkDragShadingOpacity));
			g.fill(area);
		}
	}
	
	/*
	 * Dynamically set the gradient paints. Use the first rectangle's bounds to layout a gradient pattern in
	 * the first node shape, second node for rect 2, etc.
	 */
	protected void updateNodeGradient(){
		Rectangle bounds = nodeShape1.getRBBox();
		// Recomputed before each paint because the gradient is in absolute coordinates and must
		// follow the shape when it moves. The gradient is top to bottom and not cyclic.
		nodeShape1.getBrush().paint = new GradientPaint(new Point(bounds.x, bounds.y), gradientColorTop, new Point(bounds.x, bounds.y + bounds.height), gradientColorBottom, false);

		bounds = nodeShape2.getRBBox();
		nodeShape2.getBrush().paint = new GradientPaint(new Point(bounds.x, bounds.y), gradientColorTop2, new Point(bounds.x, bounds.y + bounds.height), gradientColorBottom2, false);

		bounds = nodeShape3.getRBBox();
		nodeShape3.getBrush().paint = new GradientPaint(new Point(bounds.x, bounds.y), gradientColorTop3, new Point(bounds.x, bounds.y + bounds.height), gradientColorBottom3, false);
	}
	
	/*
	 * Draw the selection bounds for a group node. This will bound rect1 and rect 3 only.
	 */
	protected void drawSelection(Graphics2D g){
		// The outline goes 4 pixels outside the union of shapes 1 and 3. The hit test is widened
		// by half the stroke width so thick selection pens are not clipped.
		Rectangle bounds = nodeShape1.getRBBox().union(nodeShape3.getRBBox());
        int halfStrokeWidth = (int)Math.floor(selectionPen.getLineWidth() / 2.0);
        if(g.hitClip(bounds.x - 4 - halfStrokeWidth, bounds.y - 4 - halfStrokeWidth, bounds.width + 8 + halfStrokeWidth * 2, bounds.height + 8 + halfStrokeWidth * 2)){
			selectionPen.apply(g);
			g.drawRoundRect(bounds.x - 4, bounds.y - 4, bounds.width + 7 , bounds.height + 7, 18, 18);
        }
	}
	
	/**
	 * Get the bounding box to used when drawing the selection graphic.
	 * @return The selection bbox.
	 */
    protected Rectangle getCustomSelectionBBox(){
        // Must match the area drawn by drawSelection so repaints cover the whole selection stroke.
        Rectangle bounds = nodeShape1.getRBBox().union(nodeShape3.getRBBox());
        int halfStrokeWidth = (int)Math.floor(selectionPen.getLineWidth() / 2.0);
        bounds.x -= 4 + halfStrokeWidth;
		bounds.y -= 4 + halfStrokeWidth;
		bounds.width += 8 + halfStrokeWidth * 2;
		bounds.height += 8 + halfStrokeWidth * 2;
		return bounds;
    }
    
    protected void update(String property, PFDView v) {
        // Any change that moves children triggers a full layout. A status change only recolours
        // the outline. Both then go to the parent.
        if (property.equals("children") ||
        		property.equals("flowDirection") || 
        		property.equals("titleText") ||
        		property.equals("all")) {
        	//layout the node
        	layoutChildren();
        }
        else if (property.equals("status")) {
        	//update outline if status changes
        	updateStatusOutline();
        }
        //call parent update
        super.update(property, v);
	}

	/**
	 *  Get the title text.
	 */
	public String getTitleText() {
		return titleText.getText();
	}

	/**
	 *  Set the title text.
	 */
	public void setTitleText(String text) {
		String curText = titleText.getText();
		// Setting the same text, including null to null, fires no change event.
		if((curText != null && curText.equals(text)) || (curText == null && text == null)) return;
		titleText.setText(text);
		firePropertyChange("titleText");
	}

	/**
	 * Adding ports is not supported by a group node; does nothing.
	 */
	public void addPort(String name, int position){
	}
	
	// 
	// PFDNodeElement interface methods
	//
	/**
	 * Get the layout location of the node. This will return the center location of the node.
	 */
	public Point getCenterLocation(){
		return getSpotLocation(0, null);
	}

	/**
	 * Get the specified spot location on the node. 
	 * @param spot the spot id
	 * @param p the point
	 * @return the spot location.
	 */
	public Point getSpotLocation(int spot, Point p) {
		// Spots are measured on the union of all three shapes, not on shape 1 alone.
		return getSpotLocation(getLayoutBounds(), spot, p);
	}
	
	private Rectangle getLayoutBounds(){
		Rectangle bounds = nodeShape1.getRBBox().union(nodeShape2.getRBBox());
		bounds = bounds.union(nodeShape3.getRBBox());
		return bounds;
	}

	/**
	 * Get the width of the layout box.
	 */
	public int getLayoutWidth() {
		return getLayoutBounds().width;
	}

	/**
	 * Get the height of the layout bounds.
	 */
	public int getLayoutHeight() {
		return getLayoutBounds().height;
	}

	/**
	 * Get all links coming into the node.
	 */
	public Vector getInputLinks(){
		// Style 0 may have no port in the group, so an empty vector stands in for null.
		PFDPort p = getInputPort();
		if(p != null) return p.getToLinks();
		else return new Vector();
	}

	/**
	 * Get all links coming out of the node.
	 */
	public Vector getOutputLinks(){
		PFDPort p = getOutputPort();
		if(p != null) return p.getFromLinks();
		else return new Vector();
	}

	/*
	 * Get all children of this node.
	 */
	protected Vector getChildren(){
		Vector cv = new Vector();
		Vector outLinks = getOutputLinks();
		for(int j=0;j<outLinks.size();j++){
			PFDLink l = (PFDLink)outLinks.elementAt(j);
			// A target node is listed once, even when several links go to it.
			if(l.getToNode() != null && !cv.contains(l.getToNode())) cv.addElement(l.getToNode());
		}
		return cv;
	}

	/*
	 * Get all parents of this node.
	 */
	protected Vector getParents(){
		Vector pv = new Vector();
		Vector inLinks = getInputLinks();
		for(int j=0;j<inLinks.size();j++){
			PFDLink l = (PFDLink)inLinks.elementAt(j);
			if(l.getFromNode() != null && !pv.contains(l.getFromNode())) pv.addElement(l.getFromNode());
		}
		return pv;
	}

	/**
	 * Get the input port of the node for the current port style.
	 */
	public PFDPort getInputPort(){
		// The port that is returned depends on portStyle. In style 1 this is the centre port,
		// which is null until initPortStyle has run.
		if(portStyle == 0){
			if(inputPortGroup.getNumPorts() > 0) return inputPortGroup.getPort(0);
			else return null;
		}
		else return inputCenterPort;
	}

	/**
	 * Get the output port of the node for the current port style.
	 */
	public PFDPort getOutputPort(){
		if(portStyle == 0){
			if(outputPortGroup.getNumPorts() > 0) return outputPortGroup.getPort(0);
			else return null;
		}
		else return outputCenterPort;
	}

	public PFDPort getPort(String name){
		return null;
	}

	public boolean isForceShowPorts() {
		return false;
	}

	/**
	 * Removing ports is not supported by a group node; does nothing.
	 */
	public void removePort(String name){
	}

	public void setCenterLocation(Point p) {
		setSpotLocation(0, 
			p);
	}

	public void setForceShowPorts(boolean visible) {
	}

	public void setLayoutLocation(int spot, Point p) {
		// Layout location belongs to the collapsable group, so moving this node moves the pair.
		// Without a group it falls back to this node alone.
		if (this.collapsableGroup == null)
			super.setLayoutLocation(spot, p);
		else
			this.collapsableGroup.setLayoutLocation(spot, p);
	}

	public Point getLayoutLocation(int spot, Point p) {
		if (this.collapsableGroup == null)
			return super.getLayoutLocation(spot, p);
		else
			return this.collapsableGroup.getLayoutLocation(spot, p);
	}

	public String getFlowDirection() {
		return flowDirection;
	}

	public void setFlowDirection(String direction) {
		PFDModel.checkFlowDirection(direction);
		// Compared by reference, so an equal but separate string still fires flowDirection and
		// causes a new layout.
		if(flowDirection == direction) return;
		flowDirection = direction;
		firePropertyChange("flowDirection");
	}
    
    
    
    /** MOUSE LISTENER METHODS **/
	/*
	 * Mouse pressed event.
	 * A press on a node shape or the node drag hotspot selects the group and sets up a node drag.
	 * A press on the link drag hotspot starts dragging a new link from the output port.
	 */
    public void mousePressed(MouseEvent e){
    	e.consume();
    	PFDView v = theView;
    	int mouseMode = v.getMouseExtendedMode();
    	v.setMouseOverPrimitive(this, e);
    	// The link hotspot starts a link only in edit mode when a new link can be dragged from the
    	// output. Otherwise it acts like the node body.
    	boolean useLinkHotspot = theView.isEditMode() && outputCenterPort != null && outputCenterPort.canDragNewLink();
    	
    	if(isNodeShape(e.getSource()) || e.getSource() == nodeDragHotspot || (e.getSource() == linkDragHotspot && !useLinkHotspot)){
    		if(this.isSelectable()){
            	// Selection goes to the collapsable group, not to this node, so the group and its
            	// window are selected as one.
            	if(mouseMode == 4){
        			if(!v.isSelected(collapsableGroup)){
        				v.clearSelections();
                    	v.selectPrimitive(collapsableGroup);
        			}
            	}
            	
            	else if(mouseMode == 2){
            		if(v.isSelected(collapsableGroup)){
            			v.deselectPrimitive(collapsableGroup);
            		}
            		else{
            			v.selectPrimitive(collapsableGroup);
            	    	if(theView.isEditMode()){
            	    		if(isDraggable()) v.setDragMode(0);
            	    	}
            		}
            	}
            	
            	else{
                	if(!v.isSelected(collapsableGroup)){
                		v.clearSelections();
                    	v.selectPrimitive(collapsableGroup);
                	}
                	if(theView.isEditMode()){
                		if(isDraggable()) v.setDragMode(0);
                	}
                }
            }
        }
    	else if(e.getSource() == linkDragHotspot){
    		if(mouseMode == 4){
    			// The right-mouse path on the link hotspot selects this node itself, not the
    			// group.
    			if(!v.isSelected(this)){
    				v.clearSelections();
                	v.selectPrimitive(this);
    			}
        	}
    		
    		else if(theView.isEditMode()){
    			if(outputCenterPort != null && outputCenterPort.canDragNewLink()) {
    				if (v.getMouseExtendedMode() == 2)
    					v.dragNewLink(outputCenterPort, true);
    				else
    					v.dragNewLink(outputCenterPort, false);
    			}
    		}
    		// The shading is cleared once a link drag starts, so it does not stay while dragging.
    		setLinkDragShadingVisible(false);
    	}
    }
    
	/*
	 * Mouse moved event.
	 * This will show link drag shading if the move occurs over a link drag hotspot
	 */
    public void mouseMoved(MouseEvent e){
    	e.consume();
    	PFDView v = theView;
		v.setMouseOverPrimitive(this, e);
		if(!theView.isEditMode()) return;
		boolean useLinkHotspot = theView.isEditMode() && outputCenterPort != null && outputCenterPort.canDragNewLink();
		if(isNodeShape(e.getSource()) || e.getSource() == nodeDragHotspot || (e.getSource() == linkDragHotspot && !useLinkHotspot)){
			setPortsOpen(true, false);
			if(theView.isEditMode()){
				if(selectable && draggable) v.setCursor(1);
			}
			setLinkDragShadingVisible(false);
		}
		else if (e.getSource() == linkDragHotspot) {
			if (theView.isEditMode() && outputCenterPort != null && outputCenterPort.canDragNewLink()) {
				v.setCursor(2);
				setLinkDragShadingVisible(true);
			} else {
				setLinkDragShadingVisible(false);
			}
		}
		else{
			setPortsOpen(false, false);
			setLinkDragShadingVisible(false);
		}
    }
    
	/*
	 * Mouse dragged event.
	 * Snaps the dragged link to this node's ports when allowed, otherwise rejects the link drag.
	 */
    public void mouseDragged(MouseEvent e){
    	e.consume();
    	PFDView v = theView;
		v.setMouseOverPrimitive(this, e);
		if(!theView.isEditMode()) return;
		// Directional style: links dragged to or from this node are snapped to the group ports. A
		// reconnect is accepted only for the link's original port pair. Otherwise it is rejected
		// with status 12 or 13.
		if (portStyle == 0 && isNodeShape(e.getSource())) {
			int mode = v.getDragMode();
			if(mode == 3){
				inputPortGroup.snapLinkToPort(v.getDraggedLink(), v);
			}
			else{
				PFDLink link = v.getDraggedLink();
				if(mode == 1){
					if(link.isOriginalLink(link.getFromPort(), inputPortGroup.getPort(0))){
						inputPortGroup.snapLinkToPort(v.getDraggedLink(), v);
					}
					else{
						link.setValidationStatus(12);
						v.rejectLinkDrag(this, null);
					}
				}
				else if(mode == 2){
					if(link.isOriginalLink(outputPortGroup.getPort(0), link.getToPort())){
						outputPortGroup.snapLinkFromPort(v.getDraggedLink(), v);
					}
					else{
						link.setValidationStatus(13);
						v.rejectLinkDrag(this, null);
					}
				}
			}
		} else if (e.getSource() == linkDragHotspot || e.getSource() == nodeDragHotspot) {
			int mode = v.getDragMode();
			// Non-directional style: only dropping a new link end (mode 3) can target the centre
			// input port. All other drag modes are rejected.
			if(mode == 3){
				PFDLink l = v.getDraggedLink();
				if(inputCenterPort != null && inputCenterPort.canDropToLink(l)){
					v.snapLinkToPort(inputCenterPort);
				}
				else {
					v.rejectLinkDrag(this, inputCenterPort);
				}
			}
			else {
				// reject all other drag modes
				v.rejectLinkDrag(this, inputCenterPort);
			}
		}
    }
    
    public void mouseReleased(MouseEvent e){
    	e.consume();
		theView.setMouseOverPrimitive(this, e);
    }

    public void mouseClicked(MouseEvent e){
    	if (isNodeShape(e.getSource())) {
    		theView.setMouseOverPrimitive(this, e);
    		e.consume();
			// A double-click on a shape expands the group back into its window.
			if(e.getClickCount() == 2){
				collapsableGroup.setCollapsed(false);
			}
    	}
    }
    
    public void mouseEntered(MouseEvent e){
    }
    
    public void mouseExited(MouseEvent e){
    	setPortsOpen(false, false);
    	setLinkDragShadingVisible(false);
    }

	private boolean isNodeShape(Object source) {
		return (source == nodeShape1) || (source == nodeShape2) || (source == nodeShape3);
	}
	
	public boolean canUnGroup(){
		return collapsableGroup.canUngroup();
	}
	
	public void unGroup(){
		collapsableGroup.ungroup();
	}
	
	/**
	 * Set the status without tooltip or message details.
	 *
	 * @param status the status code
	 */
	public void setStatus(int status){
		setStatus(status, null, null, null, null);
	}
	
	public void setStatus(int status, String tooltip){
		setStatus(status, tooltip, null, null, null);
	}
	
	public void setStatus(int status, String tooltip, String title, String content, HyperlinkListener listener){
		// The keys are matched elsewhere by exact spelling, including "MessgeContent".
		PFDStatus newStatus = PFDStatus.getInstance(status);
		newStatus.putValue("Tooltip", tooltip);
		newStatus.putValue("MessageTitle", title);
		newStatus.putValue("MessgeContent", content);
		newStatus.putValue("MessageHyperlinkListener", listener);
		setStatus(newStatus);
	}
	
	public void setStatus(PFDStatus status){
		statusUtil.setStatus(status);
		
		Action action =  statusUtil.getAction();
		statusButton.setAction(action);
		if (action == null) {
			if (containsPrimitive(statusButton))
				removePrimitive(statusButton);
		} else {
			if (!containsPrimitive(statusButton)) {
				//Place the status button in the layout after the last output port
				int index;
				// The button is placed after the ports and before any later primitives, so it
				// paints over the ports. The index is clamped to the list size.
				if(portStyle == 0) index = indexOfPrimitive(outputPortGroup) + 1;
				else index = indexOfPrimitive(titleText) + 1;
				index = Math.min(index, getNumPrimitives());
				addPrimitive(index, statusButton);
				statusButton.setVisible(visible);
			} else {
				layoutStatusButton();
				firePropertyChange("bbox");
			}
		}

		PFDMessageWindow newWindow = statusUtil.getMessageWindow();
		// The old window is removed even if it was open. The new window is shown only when
		// setWindowVisible asks for it.
		if (statusWindow != null && containsPrimitive(statusWindow))
			removePrimitive(statusWindow);
		statusWindow = newWindow;
		
		firePropertyChange("status");
	}
	
	public int getStatus(){
		return statusUtil.getStatus();
	}
	
	public PFDStatus getStatusObject(){
		return statusUtil.getStatusObject();
	}
	
	/**
	 * Toggle display of the message details window.
	 */
	public void setWindowVisible(PFDWindow window, boolean visible) {
		// Requests for any window other than the current status window are ignored.
		if (window != statusWindow)
			return;

		if (visible) {
			if (!containsPrimitive(statusWindow)) {
				statusWindow.setLocation(statusButton.getX() + statusButton.getWidth()/2 + statusDetailsOffset.width,
						statusButton.getY() + statusButton.getHeight()/2 + statusDetailsOffset.height);
				addPrimitive(statusWindow);
			}
		} else {
			removePrimitive(statusWindow);
		}
	}

	private void updateStatusOutline(){
		// Before a model or style is set, nothing is done. The status object is still refreshed
		// when only the style is missing.
		if(model == null) return;
		Style style = model.getStyle();
		statusUtil.updateStatusObject(style);
		if(style == null) return;
		PFDStatus status = statusUtil.getStatusObject();
		
		Color statusLineColor = null;
		Number statusLineThickness = null;
		
		if(status != null) {
			statusLineColor = (Color)status.getValue("LineColor");
			statusLineThickness = (Number)status.getValue("LineThickness");
		}
		// Status line settings win over style settings, then the highlight or normal style, then a
		// 1-pixel black outline.
		String context = highlightOn ? "Highlight" : "NodeStyleGroup";
		LineStyleElement lse = style.getLineStyleElement(context);
		if (statusLineColor != null) {
			setOutlineColor(statusLineColor);
		} else if (lse != null) {
			setOutlineColor(lse.getLineColor());
		} else {
			setOutlineColor(Color.BLACK);
		}
		if (statusLineThickness != null) {
			setOutlineWidth(statusLineThickness.floatValue());
		} else if (lse != null) {
			setOutlineWidth(lse.getLineThickness().toPixels(0,0));
		} else {
			setOutlineWidth(1);
		}
	}
	
	/**
	 * Set the components port style. 
	 * This must be one of:
	 * <ul>
	 * <li>0 - directional ports</li>
	 * <li>1 - a non-directional port</li>
	 * </ul>
	 */
	public void setPortStyle(int portStyle){
		if(this.portStyle == portStyle) return;
		// Checked after the equality test, so setting the current value is a no-op even without
		// checking it.
		if(portStyle != 0 && portStyle != 1) throw new IllegalArgumentException("Specified portStyle is not supported");
		this.portStyle = portStyle;
		initPortStyle();
		layoutChildren();
		firePropertyChange("portStyle");
	}
	
	/**
	 * Get the components port style.
	 */
	public int getPortStyle(){
		return portStyle;
	}

	/*
	 * Remove ports for the current portStyle and create ports for the new specified style
	 */
	private void initPortStyle(){
		if (portStyle == 1) {
			//Create center ports
			inputCenterPort = new PFDGroupInputPort();
			// The centre ports take no mouse events of their own. The hotspots handle interaction
			// for them.
			inputCenterPort.removeMouseListener(inputCenterPort);
			inputCenterPort.removeMouseMotionListener(inputCenterPort);
			inputCenterPort.setFromLinkSpot(9);
			inputCenterPort.setToLinkSpot(9);
			inputCenterPort.setValidFromPort(false);
			inputCenterPort.setValidToPort(true);
			inputCenterPort.setType(0);
			
			outputCenterPort = new PFDGroupOutputPort();
			outputCenterPort.removeMouseListener(outputCenterPort);
			outputCenterPort.removeMouseMotionListener(outputCenterPort);
			outputCenterPort.setFromLinkSpot(9);
			outputCenterPort.setToLinkSpot(9);
			outputCenterPort.setValidFromPort(true);
			outputCenterPort.setValidToPort(false);
			outputCenterPort.setType(0);
			
			//Move any links
			if(inputPortGroup.getNumPorts() > 0){
				PFDPort port = inputPortGroup.getPort(0);
				for(int i = port.getNumLinks() - 1; i >= 0; i--){
					PFDLink link = port.getLink(i);
					link.setToPort(inputCenterPort);
				}
			}
			if(outputPortGroup.getNumPorts() > 0){
				PFDPort port = outputPortGroup.getPort(0);
				for(int i = port.getNumLinks() - 1; i >= 0; i--){
					PFDLink link = port.getLink(i);
					link.setFromPort(outputCenterPort);
				}
			}
			
			//Setup hotspots
			linkDragHotspot = new PFDEmptyPrimitive();
			nodeDragHotspot = new PFDEmptyPrimitive();
			linkDragHotspot.addMouseListener(this);
			linkDragHotspot.addMouseMotionListener(this);
			nodeDragHotspot.addMouseListener(this);
			nodeDragHotspot.addMouseMotionListener(this);
			
			//Add new primitives
			addPrimitive(0, inputCenterPort);
			addPrimitive(1, outputCenterPort);
			
			int titleTextIndex = indexOfPrimitive(titleText);
			addPrimitive(titleTextIndex + 1, linkDragHotspot);
			addPrimitive(titleTextIndex + 2, nodeDragHotspot);

			//Remove old primitives
			removePrimitive(inputPortGroup);
			removePrimitive(outputPortGroup);
			inputPortGroup.removeAllPorts();
			inputPortGroup = null;
			outputPortGroup.removeAllPorts();
			outputPortGroup = null;
		}
		else{
			//Create new directional port group components
			PFDPort inputPort = new PFDGroupInputPort();
			PFDPort outputPort = new PFDGroupOutputPort();
			inputPortGroup = new PFDPortGroup(0);
			inputPortGroup.addPort(inputPort);
			inputPortGroup.setPortOffset(stubOffset);
			outputPortGroup = new PFDPortGroup(1);
			outputPortGroup.addPort(outputPort);
			outputPortGroup.setPortOffset(stubOffset);
			
			//Move any links
			if(inputCenterPort != null){
				for(int i = inputCenterPort.getNumLinks() - 1; i >= 0; i--){
					PFDLink link = inputCenterPort.getLink(i);
					link.setToPort(inputPort);
				}
			}
			if(outputCenterPort != null){
				for(int i = outputCenterPort.getNumLinks() - 1; i >= 0; i--){
					PFDLink link = outputCenterPort.getLink(i);
					link.setFromPort(outputPort);
				}
			}
			
			//Add new primitives
			int titleTextIndex = indexOfPrimitive(titleText);
			addPrimitive(titleTextIndex + 1, inputPortGroup);
			addPrimitive(titleTextIndex + 2, outputPortGroup);
			
			//Remove old primitives
			removePrimitive(inputCenterPort);
			removePrimitive(outputCenterPort);
			removePrimitive(linkDragHotspot);
			removePrimitive(nodeDragHotspot);
			if(linkDragHotspot != null){
				linkDragHotspot.removeMouseListener(this);
				linkDragHotspot.removeMouseMotionListener(this);
			}
			if(nodeDragHotspot != null){
				nodeDragHotspot.removeMouseListener(this);
				nodeDragHotspot.removeMouseMotionListener(this);
			}
			linkDragHotspot = null;
			nodeDragHotspot = null;
			inputCenterPort = null;
			outputCenterPort = null;
		}
	}
	
	//Open/Close ports methods
	/**
	 * Sets the port renderer modes for the port groups. This is used when hovering over the node.
	 * Opening only affects the output port group; closing closes both groups.
	 */ 
	protected void setPortsOpen(boolean open, boolean forceImmediate){
		// Only directional port groups can open on hover.
		if(portStyle != 0) return;
		if(open){
			if(!outputPortGroup.hasValidInteractivePort()) return;
			// A single visible port opens only in edit mode. Several ports always use the expanded
			// mode 2.
			if(outputPortGroup.getNumVisiblePorts() == 1){
				if(theView.isEditMode()) outputPortGroup.setRenderMode(1, forceImmediate);
			}
			else outputPortGroup.setRenderMode(2, forceImmediate);
		}
		else{
			inputPortGroup.setRenderMode(0, forceImmediate);
			outputPortGroup.setRenderMode(0, forceImmediate);
		}
	}
	
	protected void setLinkDragShadingVisible(boolean visible){
		if(linkDragShadingVisible == visible) return;
		linkDragShadingVisible = visible;
		// With no view yet, only the flag changes.
		if(theView != null) theView.repaint(this);
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// After deserializing, the status is reset to 0 to rebuild the status button and window,
		// which are not restored from the stream.
		in.defaultReadObject();
		//Force a status update
		setStatus(0);
	}
	
	/**
	 * Custom port class for the ports that group windows use.
	 *
	 */
	public abstract class PFDGroupPort extends PFDUniversalPort {
		public abstract List getExpandedPorts();
	}
	/**
	 * Custom output port class.
	 *
	 */
	public class PFDGroupOutputPort extends PFDGroupPort {
		public PFDGroupOutputPort(){
		}
		
		public List getExpandedPorts() {
			// The expanded ports are those of the group window's subdiagram.
			return collapsableGroup.getGroupWindow().getSubdiagram().getOutputPorts();
		}
		
		public boolean canDragNewLink(){
			// A link can start here only if the group allows interactive output and some inner
			// output port could start one.
			if(!collapsableGroup.isInteractiveOutputEnabled()) return false;
			if(super.canDragNewLink()){
				List outports = getExpandedPorts();
				if (outports != null) {
					for (int i = 0; i < outports.size(); i++) {
						PFDPort port = (PFDPort)outports.get(i);
						if (port.canDragNewLink())
							return true;
					}
				}
			}
			return false;
		}
		
		public PFDLink createDragLink() {
			List outports = getExpandedPorts();
			// The drag link is built from the first inner output port, so it matches what that
			// port would create.
			if (outports != null && outports.size() > 0) {
				PFDPort port = (PFDPort)outports.get(0);
				return port.createDragLink();
			}
			return super.createDragLink();
		}
	}
	
	/**
	 * Custom input port class.
	 *
	 */
	public class PFDGroupInputPort extends PFDGroupPort {
		public PFDGroupInputPort(){}
		public List getExpandedPorts() {
			return collapsableGroup.getGroupWindow().getSubdiagram().getInputPorts();
		}
		
		public boolean canDropToLink(PFDLink link){
			if(!collapsableGroup.isInteractiveInputEnabled()) {
				// Sets validation status 11 on the link so the refusal can be reported.
				link.setValidationStatus(11);
				return false;
			}
			return super.canDropToLink(link);
		}
	}
}
