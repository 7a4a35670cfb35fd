package com.ralnoro.graphics.components.pfd;

import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Hashtable;

import javax.swing.SwingConstants;

/**************************************************************************************
 * PFDDiamondControlNode is an class representing a flowchart control node.
 * It is used to represent a decision control flowchart node graphically.
 **************************************************************************************/
public class PFDDiamondControlNode extends PFDControlNode {
	private static final long serialVersionUID = 4481247708758539844L;

	/**
	 * Initialize the control node
	 */
	public PFDDiamondControlNode(){
		/**** The control shape ****/
		controlShape = new PFDShape(new Rectangle(0,0,defaultSize.width,defaultSize.height));
		((PFDShape)controlShape).setShape(PFDShape.getDiamondShape());
		
		/**** The shape that will be used as the select box. ****/
		// The selection box is laid out slightly larger than the control box
		selectionShape = new PFDShape();
		((PFDShape)selectionShape).setShape(PFDShape.getDiamondShape());
		init();
	}

	
	/**
	 * Adjust positions for node features.
	 * Position the selection box, text label, status button, ports, and node number.
	 */
	protected void layoutChildren(){
		disableChangeUpdate();
		// Adjust the selection box
		Rectangle bounds = controlShape.getRBBox();
		// The selection diamond surrounds the control diamond with a five pixel margin on each
		// side.
		selectionShape.setBBox(bounds.x - 5, bounds.y - 5, bounds.width + 10, bounds.height + 10);
		layoutText();
		layoutStatusButton();		
		layoutPorts();
		layoutNodeNumber(controlShape.getSpotLocation(SwingConstants.NORTH, null));
		// Updates are turned back on before the box is computed, so calculateBBox sees the new
		// child positions.
		enableChangeUpdate();
		calculateBBox();
	}
	
	protected void layoutStatusButton(){
		Rectangle bounds = controlShape.getRBBox();
		// The status button sits just right of centre at the bottom of the diamond, overlapping
		// the edge by two pixels.
		statusButton.setLocation((bounds.x+bounds.width/2)+2, bounds.y+bounds.height-statusButton.getHeight() + 2);
	}
	
	/** 
	 * Create a clone of the node object.
	 * @return the cloned node.
	 */
	public Object cloneObject(Hashtable clones) {
		PFDDiamondControlNode clone = new PFDDiamondControlNode();
		// The clone is registered before the ports are cloned so that links cloned from the same
		// table can find it.
		clones.put(this, clone);
		copyObject(clone);
		clonePorts(clones, clone);
		return clone; 
	}
	
	/*** 
	 * Copy the object to the specified clone the primitive.
	 */
	public void copyObject(PFDDiamondControlNode toObject) {
		super.copyObject(toObject);
	}
	
	/**
	 * Read the node back in from the
	 * object stream.
	 * @param in
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// The diamond outline is set again after reading, which assumes the shape outline is not
		// restored from the stream.
		in.defaultReadObject();
		
		/* Recreate the shapes */
		((PFDShape)controlShape).setShape(PFDShape.getDiamondShape());
		((PFDShape)selectionShape).setShape(PFDShape.getDiamondShape());
	}
}
