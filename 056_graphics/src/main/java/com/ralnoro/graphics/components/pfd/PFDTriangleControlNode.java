/*
 * Draws a PFDControlNode as a triangle that points in one of four directions, chosen from the
 * node's flow direction and its forward or backward direction. getShapeDirection turns these two
 * into a code from 1 to 4. layoutChildren uses that code to rotate the triangle, size the
 * selection box and place the status button, then lays out the text, ports and node number.
 * setDirection fires a "direction" property change, and update answers it by running the layout
 * again. cloneObject builds a new node and copies the direction along with the inherited state.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.util.Hashtable;

import javax.swing.SwingConstants;

/**
 * Triangle-shaped PFD component for a control node. The orientation of the triangle
 * depends on the flow direction and on the node's direction.
 */

public class PFDTriangleControlNode extends PFDControlNode
{
	private static final long serialVersionUID = -8298271718837414461L;

	/**
	 * These two values are the only ones setDirection accepts; any other value is ignored.
	 */
	public static int DIRECTION_FORWARD = 0;
	public static int DIRECTION_BACKWARD = 1;

	protected int direction = DIRECTION_FORWARD;
	
	protected Dimension selectionOffset;
	protected Dimension iconOffset;
	
	public PFDTriangleControlNode()
    {
    	// The control shape starts as a defaultSize rectangle; layoutChildren replaces it with the
    	// rotated triangle.
    	controlShape = new PFDShape( new Rectangle( 0, 0, defaultSize.width, defaultSize.height));
    	selectionShape = new PFDShape();
    	
    	selectionOffset = new Dimension();
    	iconOffset = new Dimension();
    	
    	init();
    }
    
	protected void layoutChildren()
	{
		// The layout runs between disableChangeUpdate and enableChangeUpdate, and calculateBBox
		// comes last, after every child has been placed.
		disableChangeUpdate();
		
		int shapeDirection = getShapeDirection();

        Shape shape = createControlShape( shapeDirection);
        ((PFDShape)controlShape).setShape( shape);
        ((PFDShape)selectionShape).setShape( shape);
        // This must follow setShape, because the selection box is derived from the control shape's
        // new bounds.
        selectionShape.setBBox( getSelectionBBox( shapeDirection));

		layoutText(); 
        layoutStatusButton(shapeDirection); 
        layoutPorts(); 
           	
        // The node number is placed at the north spot of the triangle's control shape.
        layoutNodeNumber( controlShape.getSpotLocation( SwingConstants.NORTH, null)); 
		
		enableChangeUpdate();
		calculateBBox();
	}

	protected void layoutStatusButton() 
	{
		int shapeDirection = getShapeDirection();
		layoutStatusButton(shapeDirection);
	}

	private void layoutStatusButton( int shapeDirection) 
	{
		Rectangle bounds = controlShape.getRBBox();

		switch( shapeDirection)
		{
			case 2:
				// Down-pointing triangle: the button is centered on the top-right corner of the
				// bounds.
				statusButton.setLocation( bounds.x + bounds.width - statusButton.getWidth() / 2, bounds.y - statusButton.getHeight()/2);
				break;
			case 4:
				statusButton.setLocation( bounds.x - statusButton.getWidth()/2, bounds.y + bounds.height - statusButton.getHeight()/2);
				break;
			default:
				// For bounds (0,0,20,20) and a 10x10 button this gives (15,15), centering the
				// button on the bottom-right corner.
				statusButton.setLocation( bounds.x + bounds.width - statusButton.getWidth() / 2, bounds.y + bounds.height - statusButton.getHeight()/2);
				break;
		}
	}

	public int getDirection()
	{
		return direction;
	}

	public void setDirection( int direction)
	{
		// An unchanged direction returns early, so no property change fires.
		if ( direction == this.direction)
			return;
		if ( direction != DIRECTION_FORWARD && direction != DIRECTION_BACKWARD)
			return;
		
		this.direction = direction;
		firePropertyChange( "direction");
	}

	// Shape direction codes: 1 up, 2 down, 3 left, 4 right
	private int getShapeDirection()
	{
		String flowDir = getFlowDirection();
		
		// Backward reverses the forward mapping: right flow gives 4 forward and 3 backward, and
		// any flow other than right, left or up gives 2 forward and 1 backward.
		if (direction == DIRECTION_FORWARD)
		{
	        if( flowDir.equalsIgnoreCase( "right"))
	        {
	          return 4;
	        }
	        else if( flowDir.equalsIgnoreCase( "left"))
	        {
	          return 3;
	        }
	        else if( flowDir.equalsIgnoreCase( "up"))
	        {
	          return 1;
	        }
	        else
	        {
	        	return 2;
	        }
		}
		else
		{
	        if( flowDir.equalsIgnoreCase( "right"))
	        {
	          return 3;
	        }
	        else if( flowDir.equalsIgnoreCase( "left"))
	        {
	          return 4;
	        }
	        else if( flowDir.equalsIgnoreCase( "up"))
	        {
	          return 2;
	        }
	        else
	        {
	        	return 1;
	        }
		}
        
	}
	
	private Shape createControlShape( int shapeDirection)
	{
        // Create control shape
       AffineTransform transform = new AffineTransform();

       // AffineTransform.rotate turns the shape about the origin; code 1 and any other code leave
       // the base triangle unrotated.
       switch( shapeDirection)
       {
           case 2:
				transform.rotate( Math.PI);
           		break;
           case 3:
				transform.rotate( -Math.PI / 2d);
				break;
           case 4:
				// In Java2D's y-down coordinates a positive angle turns clockwise, so up (code 1)
				// becomes right (code 4).
				transform.rotate( Math.PI / 2d);
				break;
       }
        
       Area area = new Area( PFDShape.getTriangleShape());
       
       area.transform( transform);
       return( area);
	
	}

	private Rectangle getSelectionBBox( int shapeDirection)
	{
		Rectangle bounds = controlShape.getRBBox();

		switch( shapeDirection)
		{
			case 2:
				// Every box is 12 pixels wider and taller than the bounds, with 8 pixels of margin
				// on the side the triangle points to and 4 on the opposite side; down here means 4
				// above and 8 below.
				return( new Rectangle( bounds.x - 6, bounds.y - 4, bounds.width + 12, bounds.height + 12)); 
			case 3:
				return( new Rectangle( bounds.x - 8, bounds.y - 6, bounds.width + 12, bounds.height + 12)); 
			case 4:
				return( new Rectangle( bounds.x - 4, bounds.y - 6, bounds.width + 12, bounds.height + 12)); 
			default:
				return( new Rectangle( bounds.x - 6, bounds.y - 8, bounds.width + 12, bounds.height + 12)); 
		}
	}
       
	protected void update( String property, PFDView requestor)
	{
		// The layout runs before the superclass update so that update sees the re-laid-out shape.
		if ( property.equals("direction"))
			layoutChildren();

		super.update( property, requestor);
	}

	public Object cloneObject( Hashtable existingObjects)
	{
		PFDTriangleControlNode newNode = new PFDTriangleControlNode();
		// The original-to-copy entry is added before copying, so the table already holds it when
		// copyObject and clonePorts run.
		existingObjects.put( this, newNode);
		copyObject( newNode);
		clonePorts( existingObjects, newNode);
		return newNode;
	}
	
	public void copyObject( PFDTriangleControlNode toObject)
	{
		super.copyObject( toObject);
		// setDirection fires a "direction" change on the copy only if the value differs from its
		// default.
		toObject.setDirection( getDirection());
	}
}
