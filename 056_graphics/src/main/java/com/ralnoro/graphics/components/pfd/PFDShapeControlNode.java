package com.ralnoro.graphics.components.pfd;

import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.SwingConstants;

/**
 * Class <code>PFDShapeControlNode</code> provides the functionality to 
 * draw basic shape in control node.
 * <p>
 * The subclasses of PFDShapeControlNode need to implement methods <code>createControlShape()</code> 
 * and <code>createSelectionShape()</code>. 
 * </p>
 */
public abstract class PFDShapeControlNode extends PFDControlNode {
	
	/** Size offset between control and selection shape */
	protected static final int selectionOffset = 4;
	
	protected abstract Shape createSelectionShape();
	protected abstract Shape createControlShape();
	
	/**
	 * Initializes control and selection shape.
	 */
	protected void init(){
		// Both shapes start at the default size; layoutChildren later sets their real shapes and
		// selection bounds.
		controlShape = new PFDShape(new Rectangle(0, 0, 
												  defaultSize.width, 
												  defaultSize.height));
		
		selectionShape = new PFDShape(new Rectangle(0, 0, 
													defaultSize.width, 
													defaultSize.height));
		// The shapes are created before super.init(), which may rely on them being present.
		super.init();
	}
	
	/**
	 * Lays out all child objects with the given bounding box.
	 */
	protected void layoutChildren(){
		// Change updates stay off while children are rearranged and are turned on again before
		// calculateBBox, which then runs once with the final layout.
		disableChangeUpdate();
		
		((PFDShape)controlShape).setShape(createControlShape());			
		((PFDShape)selectionShape).setShape(createSelectionShape());
		
		// The selection box must follow the control box, since text, ports and node number are
		// placed after it.
		setSelectionBBox(this.controlShape.getRBBox());	
		
		layoutText();	
		layoutStatusButton();		
		layoutPorts();
		layoutNodeNumber(controlShape.getSpotLocation(SwingConstants.NORTH, null));
		
		enableChangeUpdate();
		calculateBBox();
	}
	
	/**
	 * Sets bounding box of selection feedback.
	 * @param controlBBox bbox of control shape
	 */
	protected void setSelectionBBox(Rectangle controlBBox){
		// The selection outline extends selectionOffset pixels on each side; a 40x30 control box
		// at (10,10) gives a 48x38 box at (6,6).
		selectionShape.setBBox(controlBBox.x - selectionOffset,
							   controlBBox.y - selectionOffset, 
							   controlBBox.width + 2 * selectionOffset, 
							   controlBBox.height + 2 * selectionOffset);
	}
	
	protected void update(String propagationId, PFDView sender){
		super.update(propagationId, sender);
	}
}
