package com.ralnoro.visuals.image.decoder.compression;

/**
 * Base of the compression schemes of image data (CCITT 1D/G3/G4, PackBits): it holds the
 * compressed bytes, the image size and the expected uncompressed size, and the scheme options
 * read from the image (e.g. TIFF T4/T6 options).
 */
public abstract class CompressionScheme {

    /** the compressed bytes */
    protected byte[] inBytes;

    /** the x size in pixels */
    protected int xSize;

    /** the y size in pixels */
    protected int ySize;

    /** the uncompressed size in bytes */
    protected int uncompressedSize;

    /** the scheme options, a bit mask; 0 if none were set */
    protected long options;

    /**
     * @param inBytes the compressed byte array
     * @param xSize the x size in pixels
     * @param ySize the y size in pixels
     * @param uncompressedSize the uncompressed size in bytes
     *
     * @throws ImageCompressionException when the input buffer is missing or a size is negative
     */
    public CompressionScheme(byte[] inBytes, int xSize, int ySize, int uncompressedSize) throws ImageCompressionException {
        // A null buffer is refused here, so subclasses can read inBytes.length without checking
        // for null.
        if (inBytes == null) {
            throw new ImageCompressionException("Missing compressed data");
        }
        // Only negative sizes are refused. Zero passes, so an uncompressedSize of 0 gives an empty
        // image.
        if (xSize < 0 || ySize < 0 || uncompressedSize < 0) {
            throw new ImageCompressionException("Invalid size: xSize=" + xSize + " ySize=" + ySize +
                    " uncompressedSize=" + uncompressedSize);
        }
        // The array reference is kept, not copied, so changes the caller makes later show through
        // to uncompress and compress.
        this.inBytes = inBytes;
        this.xSize = xSize;
        this.ySize = ySize;
        this.uncompressedSize = uncompressedSize;
    }

    /** Sets the scheme options (a bit mask, e.g. the TIFF T4 or T6 options). */
    public void setOptions(long options) {
        // The mask is not checked against any scheme. It stays 0 when never set.
        this.options = options;
    }

    /** @return the scheme options */
    public long getOptions() {
        return options;
    }

    /** Uncompress the compressed byte array and return the uncompressed bytes
     *
     * @throws ImageCompressionException when the compressed data is invalid
     */
    public abstract byte[] uncompress() throws ImageCompressionException;

    /** Compress the byte array and return the compressed bytes
     *
     * @throws ImageCompressionException when the scheme cannot compress
     */
    public abstract byte[] compress() throws ImageCompressionException;
}
