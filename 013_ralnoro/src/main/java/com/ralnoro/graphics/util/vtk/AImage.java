/*
 * Keeps an ordered list of images plus one wait image shared by every instance, and a set of
 * per-element properties for size, background, scaling and justification. The constructor gives
 * each property its starting value. getBoundingBox reads width, height and the two justification
 * codes at the action's value index. It turns them into a center offset and merges that box into
 * the element bounding box.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

import java.awt.Color;
import java.awt.Image;
import java.util.Vector;

public abstract class AImage extends Element
{
    private Vector images = new Vector();

    public final NumericProperty whichImage = new NumericProperty( this, true );
    public final NumericProperty width = new NumericProperty( this, true );
    public final NumericProperty height = new NumericProperty( this, true );
    public final ColorProperty backgroundColor = new ColorProperty( this, true );
    public final BooleanProperty backgroundColorOn = new BooleanProperty( this, true );
    public final IntegerProperty imageScaleType = new IntegerProperty( this, true );
    public final BooleanProperty imageScaleOn = new BooleanProperty( this, true );
    public final IntegerProperty horizontalJustification = new IntegerProperty( this, true );
    public final IntegerProperty verticalJustification = new IntegerProperty( this, true );
    /**
     * Static, so setWaitImage on any instance changes the image every instance returns.
     */
    protected static Image waitImage;

    /** Constructor */

    public AImage( ATransform tx )
    {
	super( tx );

	backgroundColorOn.setValue( false );
	backgroundColor.setValue( Color.white );

	width.setValue( 0.1 );
	height.setValue( 0.1 );

	imageScaleType.setValue( 1 );

	imageScaleOn.setValue( false );

	horizontalJustification.setValue( 0 );
	verticalJustification.setValue( 0 );
    }

    public void addImage( Image aImage )
    {
	images.addElement( aImage );
    }

    /**
     * An index past the end is clamped to the last image, so 7 on a 3-image list returns element
     * 2; an empty list yields null, and a negative index is not clamped.
     */
    public Image getImage( int i )
    {
	Image result = null;

	int size = images.size();

	if( size != 0 )
	{
	    if( i > size - 1)
		i = size - 1;

	    result = (Image)images.elementAt( i );
	}

	return result;
    }

    public boolean removeImage( Image aImage )
    {
	return images.removeElement( aImage );
    }

    public void removeAllImages()
    {
	images.removeAllElements();
    }

    public int getImageCount()
    {
	return images.size();
    }

    public void setWaitImage( Image aImage )
    {
	waitImage = aImage;
    }

    public Image getWaitImage()
    {
	return waitImage;
    }

    /* Compute the bounding box. */

    public void getBoundingBox( AComputeBoundingBoxAction bBoxAction ) throws MissingValueException
    {
	int index = bBoxAction.getValueIndex();
	Vec3d center = bBoxAction.pt1;
	Vec3d size = bBoxAction.pt2;

	double w = width.getValue( index );
	double h = height.getValue( index );

	// pt1 and pt2 belong to the action and are overwritten here; the box lies flat, with zero
	// depth.
	center.z = 0;
	
	size.set( w, h, 0 );

	// Check the horizontal justification

	switch ( horizontalJustification.getValue( index ) )
	{
	// With w = 0.1, code 0 gives center.x = 0.05; codes 2 and 3 both give -0.05, and any other
	// code leaves center.x as pt1 already held it.
	case 0:
	    center.x =  w / 2;
	    break;

	case 1:
	    center.x =  0;
	    break;

	case 2:
	    // LEFT OUT INTENTIONALLY
	    
	case 3:
	    center.x = -( w / 2 );
	    break;
	}

	// Check the vertical justification

	switch ( verticalJustification.getValue( index ) )
	{
	// Vertical signs run opposite to the horizontal ones: code 0 moves the center down by h / 2.
	case 0:
	    center.y = -( h / 2 );
	    break;

	case 1:
	    center.y = 0;
	    break;

	case 2:
	    // LEFT OUT INTENTIONALLY
	    
	case 3:
	    center.y =  h / 2;
	    break;
	}

	BoundingBox box = bBoxAction.getElementBoundingBox();

	box.union( center, size );
    }
}
