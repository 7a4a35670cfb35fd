package com.ralnoro.visuals.image;

import java.awt.image.ColorModel;
import java.awt.image.ImageConsumer;
import java.awt.image.ImageFilter;
import java.io.Serializable;
import java.util.Hashtable;

/**
 * <p>
 * This is a filter class for performing 90 degree rotations for an image based
 * on an ImageProducer source image.
 * </p>
 * 
 * @see java.awt.image.ImageFilter
 * @see java.awt.image.ImageProducer
 * @see java.awt.Image
 */
public class Rotate90Filter extends ImageFilter implements Serializable {
    static final long serialVersionUID = -4023799639704042070L;

    /**
     * Always 0 to 3 for angles of -360 or more. Angles below that stay negative after adding 360.
     */
    protected int numTurns;

    protected transient int[] tArgs;

    protected transient RotateTransform rotTransform;


    /**
     * <p>
     * Construct a Rotate90Filter with the specified angle of rotation.
     * </p>
     * <p>
     * The angle is divided by 90 degrees giving the number of quarter turns the
     * filter will apply while receiving pixels. Negative angles are handled by
     * adding 360.
     * </p>
     * 
     * @param degrees
     *        Angle to rotate in degrees.
     */
    public Rotate90Filter(int degrees) {
        setRotateAngle(degrees);
    }

    public Rotate90Filter() {
        this(0);
    }

    /**
     * Set the angle for rotation with mod.
     */
    public void setRotateAngle(int deg) {
        if (deg < 0) {
            // Bring negative angles into range before the mod
            deg += 360;
        }
        // Example: -90 becomes 270, giving 3 turns. 45 gives 0, because partial turns are dropped.
        numTurns = (deg % 360) / 90;
        Debug.println("numTurns=" + numTurns);
    }

    /**
     * Get the angle for rotation in degrees.
     */
    public int getRotateAngle() {
        return numTurns * 90;
    }

    // filter method
    /**
     * <p>
     * Make sure the image property "rotate" is set correctly.
     * </p>
     * 
     * @see java.awt.image.ImageConsumer
     */
    public void setProperties(Hashtable props) {
        String rotPropName = "rotate";

        String rotTurnString = "" + (numTurns * 90);
        Hashtable rotProps = (Hashtable)props.clone();
        // Allow for concatenated filters
        Object rotProp = rotProps.get(rotPropName);
        if (rotProp != null && rotProp instanceof String) {
            rotTurnString = ((String)rotProp) + ", " + rotTurnString;
        }
        rotProps.put(rotPropName, rotTurnString);
        super.setProperties(rotProps);
    }

    // consumer method
    /**
     * Create the rotate transform if needed and pass on the rotated dimensions.
     * 
     * @see java.awt.image.ImageConsumer
     */
    public void setDimensions(int inWidth, int inHeight) {
        int[] outDims = new int[2];

        if (rotTransform == null) {
            // The transform is built once, with the turn count at that time. A later
            // setRotateAngle does not affect dimensions or pixels already set up.
            rotTransform = RotateTransform.getTransform(numTurns, this);
        }
        outDims[0] = inWidth;
        outDims[1] = inHeight;
        // The array is updated in place; a quarter turn swaps width and height.
        rotTransform.transformDimensions(outDims);

        super.setDimensions(outDims[0], outDims[1]);
    }

    // consumer method
    /**
     * Rotated pixels no longer arrive top-down left-right in complete scan
     * lines, so those hints are cleared and random pixel order is flagged.
     * 
     * @see java.awt.image.ImageConsumer
     */
    public void setHints(int hintflags) {
        super.setHints((hintflags & (~ImageConsumer.TOPDOWNLEFTRIGHT) & (~ImageConsumer.COMPLETESCANLINES)) | ImageConsumer.RANDOMPIXELORDER);
    }


    /**
     * Rotate the supplied rectangle of byte pixels and pass it on to the super
     * method for setPixels.
     * 
     * @see java.awt.image.ImageConsumer
     */
    public void setPixels(int inX, int inY, int inW, int inH, ColorModel inModel, byte inPixels[], int rgbStart, int scanWidth) {
        // The output holds exactly inW * inH pixels, so the transform must write a packed block.
        // tArgs[4] then gives its stride.
        byte[] outPixels = new byte[inW * inH];

        setupTArgs(inX, inY, inW, inH, scanWidth);

        // This relies on setDimensions having created rotTransform; pixels delivered first would
        // find it null.
        rotTransform.transformBuffer(tArgs, inPixels, outPixels, rgbStart);

        // After the call, tArgs holds the rotated position, size and stride of the rectangle.
        super.setPixels(tArgs[0], tArgs[1], tArgs[2], tArgs[3], inModel, outPixels, 0, tArgs[4]);
    }

    /**
     * Rotate the supplied rectangle of integer pixels and pass it on to the
     * super method for setPixels.
     * 
     * @see java.awt.image.ImageConsumer
     */
    public void setPixels(int inX, int inY, int inW, int inH, ColorModel inModel, int inPixels[], int rgbStart, int scanWidth) {
        int[] outPixels = new int[inW * inH];

        setupTArgs(inX, inY, inW, inH, scanWidth);

        rotTransform.transformBuffer(tArgs, inPixels, outPixels, rgbStart);

        super.setPixels(tArgs[0], tArgs[1], tArgs[2], tArgs[3], inModel, outPixels, 0, tArgs[4]);
    }

    /**
     * Set up the transform arguments for the rotation to be employed with the
     * current progress values.
     */
    final void setupTArgs(int inX, int inY, int inW, int inH, int scanWidth) {
        // One shared array is reused per call, so the filter is not meant for concurrent pixel
        // delivery.
        if (tArgs == null) {
            // First time
            tArgs = new int[5];
        }
        tArgs[0] = inX;
        tArgs[1] = inY;
        tArgs[2] = inW;
        tArgs[3] = inH;
        tArgs[4] = scanWidth;
    }

} // class Rotate90Filter
