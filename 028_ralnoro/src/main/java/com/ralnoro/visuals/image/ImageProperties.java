package com.ralnoro.visuals.image;

/**
 * The main purpose of this class is to track all relevant information about an
 * image and define several useful constants. Methods of this class are not
 * particularly defensive or necessarily safe for non-constant data.
 */
public class ImageProperties {
    // Declaration of constants.
    public final static short WHITE_IS_ZERO_CM_TYPE = 0;

    /**
     * Color model and fill order codes; these are stored as ints by the setters below.
     */
    public final static short BLACK_IS_ZERO_CM_TYPE = 1;

    public final static short RGB_CM_TYPE = 2;

    public final static short RGB_PALETTE_CM_TYPE = 3;

    public final static short MSB_FILL_ORDER = 0;

    public final static short LSB_FILL_ORDER = 1;

    // Declaration of instance variables.
    String imgFormatName;

    int xSize;

    int ySize;

    int pixelSizeInSamples;

    int sampleSizeInBits;

    int samplesPerByte;

    int padSizeInBits;

    int scanLineSize;

    int unpackedScanLineSize;

    int colorModelType;

    int fillOrder;

    int boundaryBits;


    /**
     * Class constructor. Initializes data members.
     */
    public ImageProperties(String name) {
        // Eight-bit padding rounds each scan line up to whole bytes. Decoders needing word
        // alignment can raise this with setPadSizeInBits.
        padSizeInBits = 8; // Treat data as bytes.
        imgFormatName = name;
        ySize = 0;
        xSize = 0;

    }

    /**
     * Sets the image width;
     */
    public void setXSize(int xSize) {
        this.xSize = xSize;
    }

    /**
     * Gets the image width;
     */
    public int getXSize() {
        return xSize;
    }

    /**
     * Sets the image height;
     */
    public void setYSize(int ySize) {
        this.ySize = ySize;
    }

    /**
     * Gets the image height.
     */
    public int getYSize() {
        return ySize;
    }

    /**
     * Sets the pixelSizeInSamples;
     */
    public void setPixelSizeInSamples(int value) {
        pixelSizeInSamples = value;
    }

    /**
     * Gets the pixelSizeInSamples;
     */
    public int getPixelSizeInSamples() {
        return pixelSizeInSamples;
    }

    /**
     * Sets the sampleSizeInBits;
     */
    public void setSampleSizeInBits(int value) {
        // Value must be non-zero. For example, 4-bit samples give 2 per byte. Sizes above 8 give
        // 0, which makes the unpacked size zero.
        samplesPerByte = 8 / value;
        sampleSizeInBits = value;
    }

    /**
     * Gets the sampleSizeInBits;
     */
    public int getSampleSizeInBits() {
        return sampleSizeInBits;
    }

    /**
     * Sets the fill order.
     * 
     * @see #MSB_FILL_ORDER
     * @see #LSB_FILL_ORDER
     */
    public void setFillOrder(int fillOrder) {
        this.fillOrder = fillOrder;
    }

    /**
     * Gets the fill order.
     * 
     * @see #MSB_FILL_ORDER
     * @see #LSB_FILL_ORDER
     */
    public int getFillOrder() {
        return fillOrder;
    }

    /**
     * Sets the color model type.
     */
    public void setColorModelType(int value) {
        colorModelType = value;
    }

    /**
     * Gets the color model type.
     */
    public int getColorModelType() {
        return colorModelType;
    }

    /**
     * Gets the pad size.
     */
    public int getPadSizeInBits() {
        return padSizeInBits;
    }

    /**
     * Sets the pad size.
     */
    public void setPadSizeInBits(int size) {
        padSizeInBits = size;
    }

    /**
     * Computes the scan line size in bytes, rounded up to the pad size, and the
     * unpacked scan line size.
     */
    public void calcScanLineSizes() {
        // Example: width 10, 1-bit samples, 1 sample per pixel, pad 8: (10 + 7) / 8 * 8 / 8 = 2
        // bytes. Set the width, sample size, pixel size and pad before calling this.
        scanLineSize = (xSize * sampleSizeInBits * pixelSizeInSamples
                + (padSizeInBits - 1)) / padSizeInBits * padSizeInBits / 8;
        // One byte per sample after unpacking; for the example above this gives 2 * 8 = 16.
        unpackedScanLineSize = scanLineSize * samplesPerByte;
    }


    /**
     * Gets the scan line size.
     */
    public int getScanLineSize() {
        return scanLineSize;
    }

    /**
     * Gets the unpacked scan line size.
     */
    public int getUnpackedScanLineSize() {
        return unpackedScanLineSize;
    }

    /**
     * Gets the number of samples per byte.
     */
    public int getSamplesPerByte() {
        return samplesPerByte;
    }

    public String toString() {
        return "FORMAT=" + imgFormatName + " XSize=" + xSize + " YSize=" + ySize + "\n\tPixelSizeInSamples="
                + pixelSizeInSamples + " SampleSizeInBits=" + sampleSizeInBits + " FillOrder=" + fillOrder
                + "\n\tPad size=" + padSizeInBits + " Scanline size=" + scanLineSize + " Unpacked Scanline size="
                + unpackedScanLineSize + "\n\tColorModelType=" + colorModelType;
    }

};
