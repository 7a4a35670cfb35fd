package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

import java.awt.Color;
import java.awt.Image;
import java.util.Vector;

/**
 * Basic Image implementation
 */
public abstract class AImage extends Element {
    private Vector images = new Vector();

    public final NumericProperty whichImage	= new NumericProperty(this, true);	
    
    public final NumericProperty width = new NumericProperty(this, true);
    
    public final NumericProperty height = new NumericProperty(this, true);
           
    public final ColorProperty backgroundColor = new ColorProperty(this, true);

    public final BooleanProperty backgroundColorOn = new BooleanProperty(this, true);
    
    public final IntegerProperty imageScaleType = new IntegerProperty(this, true);

    public final BooleanProperty imageScaleOn = new BooleanProperty(this, true);
    
    public final IntegerProperty horizontalJustification = new IntegerProperty(this, true);    
    
    public final IntegerProperty verticalJustification = new IntegerProperty(this, true);    
    
    /**
     * Static, so the wait image is shared by every AImage; it starts as null and keeps the
     * value set until it is set again.
     */
    static protected Image waitImage;    
    
    public final BooleanProperty visibility	= new BooleanProperty(this, true);    
    
    public AImage(ATransform transform) {
        super(transform);
        
        // Assign default values to properties
        backgroundColorOn.setValue(false);
        backgroundColor.setValue(Color.white);

        this.width.setValue(0.1);
        this.height.setValue(0.1);
        
        this.imageScaleType.setValue(1);
        imageScaleOn.setValue(false);

        this.horizontalJustification.setValue(0);
        this.verticalJustification.setValue(0);
                
        visibility.setValue(true);  
    }

	/**
	 * Add a image to this AImage
	 *
	 * @param aImage the java.awt.Image that would be drawn when the index is a
	 * certain value.
	 */
	public void addImage(Image aImage) {
		images.addElement(aImage);
	}

	/**
	 * Get an Image associated with a particular state.
	 *
	 * @param i the state that is associated with the particular image
	 * @return the returned image or null if there are no images associated with
	 * this AImage
	 */
	public Image getImage(int i) {
		Image result = null;
		int size = images.size();

		if (size != 0) {

			// If the index is greater then the size - 1 then set it
			// to size -1
			if (i > size - 1) {
				// An index past the end is clamped to the last image, so once the state passes the
				// number of images the final image keeps showing. A negative index is not clamped.
				i = size - 1;
			}

			result = (Image) images.elementAt(i);
		}
		return result;
	}

	/**
	 * Removes a certain java.awt.Image from this AImage.
	 *
	 * @param aImage The java.awt.Image that will be removed from this AImage
	 * @return Whether the image was removed or not. If the image really existed
	 * then true else false.
	 */
	public boolean removeImage(Image aImage) {
		return (images.removeElement(aImage));
	}

	/**
	 * Removes all the java.awt.Images contained in this AImage
	 */
	public void removeAllImages() {
		images.removeAllElements();
	}

	/**
	 * Returns how many images there are in this AImage
	 *
	 * @return how many images are in this AImage.
	 */
	public int getImageCount() {
		return (images.size());
	}

	/**
	 * Sets the wait image, shared by all AImages
	 *
	 * @param aImage the wait image
	 */
	public void setWaitImage(Image aImage) {
		waitImage = aImage;
	}

	/**
	 * Returns the wait image
	 *
	 * @return the wait image, or null if none was set
	 */
	public Image getWaitImage() {
		return waitImage;
	}  
	
	@Override
	public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException {
		int index = bBoxAction.getValueIndex();		
		Vec3d center = bBoxAction.pt1;
		Vec3d size = bBoxAction.pt2;
		
		double w = width.getValue(index);
		double h = height.getValue(index);
			
		center.z = 0.0;
		size.set(w, h, 0.0 );
		
		// Justification 0 places the image to the right of the anchor, 1 centers it, and 2 or 3
		// place it to the left; with w = 0.1, case 0 gives center.x = 0.05. Any other value leaves
		// center.x as it was in pt1.
		switch(horizontalJustification.getValue(index)) {
			case 0:
				center.x = w/2.0;
				break;
			case 1:
				center.x = 0.0;
				break;
			case 2:
			case 3:
				center.x = -w/2.0;
				break;
		}
		
		// Vertical justification runs the opposite way: 0 puts the box below the anchor and 2 or 3
		// above it, so h = 0.1 with case 0 gives center.y = -0.05.
		switch(verticalJustification.getValue(index)) {
			case 0:
				center.y = -h/2.0;
				break;
			case 1:
				center.y = 0.0;
				break;
			case 2:
			case 3:
				center.y = h/2.0;
				break;
		}

		BoundingBox box = bBoxAction.getElementBoundingBox();
		// pt1 and pt2 are scratch vectors owned by the action, so they are filled in place and
		// passed on to be merged as center and size.
		box.union(center, size);
	}
}
