package com.ralnoro.visuals.image.decoder.compression;

/**
 * PackBits run length compression (TIFF compression 32773). Each run starts with a signed count
 * byte n: 0..127 copies the next n+1 bytes literally, -1..-127 repeats the next byte 1-n times,
 * -128 is skipped.
 */
public class PackBitsCScheme extends CompressionScheme {

    /** the number of bytes of one uncompressed scan line */
    protected int scanLineSize;

    /**
     * @param inBytes the compressed byte array
     * @param xSize the x size in pixels
     * @param scanLineSize the size in bytes of one uncompressed scan line
     * @param ySize the y size in pixels (the number of scan lines)
     *
     * @throws ImageCompressionException when the input buffer cannot be accessed
     */
    public PackBitsCScheme(byte[] inBytes, int xSize, int scanLineSize, int ySize) throws ImageCompressionException {
        // One full scan line per row is expected. For example, 10 bytes per line and 4 rows give
        // 40 bytes.
        super(inBytes, xSize, ySize, scanLineSize * ySize);
        this.scanLineSize = scanLineSize;
    }

    /** Uncompress the PackBits data into scanLineSize*ySize bytes.
     *
     * @throws ImageCompressionException when a run reaches past the end of the data or of the
     * uncompressed image
     */
    public byte[] uncompress() throws ImageCompressionException {
        byte[] out = new byte[uncompressedSize];
        int in = 0;
        int o = 0;
        // Decoding stops at whichever end comes first. Input left over after a full image is
        // ignored.
        while (o < out.length && in < inBytes.length) {
            // The byte is sign-extended, so 0x80 reads as -128 and 0xFF as -1.
            int n = inBytes[in++];
            if (n >= 0) {
                int count = n + 1;
                // A literal run must fit both the input and the output. For example, n=2 copies 3
                // bytes.
                if (in + count > inBytes.length || o + count > out.length) {
                    throw new ImageCompressionException("Invalid run length=" + count + " at offset=" + (in - 1));
                }
                System.arraycopy(inBytes, in, out, o, count);
                in += count;
                o += count;
            } else if (n != -128) {
                // For example, n=-3 repeats 4 times, and n=-127 gives the largest count, 128.
                int count = 1 - n;
                // The byte to repeat must exist, and all of its copies must fit in the output.
                if (in >= inBytes.length || o + count > out.length) {
                    throw new ImageCompressionException("Invalid run length=" + count + " at offset=" + (in - 1));
                }
                byte b = inBytes[in++];
                for (int i = 0; i < count; i++) {
                    out[o++] = b;
                }
            }
        }
        // Input that ends early is an error; the rest of the image is not padded with zeros.
        if (o < out.length) {
            throw new ImageCompressionException("Uncompressed size=" + o + " less than expected size=" + out.length);
        }
        return out;
    }

    /** Compress the uncompressed bytes given as inBytes with PackBits, scan line by scan line.
     *
     * @return the compressed bytes
     */
    public byte[] compress() throws ImageCompressionException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // With no line size, the whole input is treated as one line.
        int lineSize = scanLineSize > 0 ? scanLineSize : inBytes.length;
        // Each line is encoded on its own, so no run crosses a line boundary.
        for (int lineStart = 0; lineStart < inBytes.length; lineStart += lineSize) {
            int end = Math.min(lineStart + lineSize, inBytes.length);
            int i = lineStart;
            while (i < end) {
                int run = 1;
                // Runs stop at 128, the most one count byte can hold (1-128 = -127).
                while (i + run < end && run < 128 && inBytes[i + run] == inBytes[i]) {
                    run++;
                }
                // Even two equal bytes become a repeat run: 2 bytes out, against 3 for a literal.
                if (run >= 2) {
                    out.write(1 - run);
                    out.write(inBytes[i]);
                    i += run;
                } else {
                    int start = i;
                    int count = 0;
                    // A literal stops before a pair of equal bytes so that the pair starts the
                    // next repeat run. It is capped at 128 bytes.
                    while (i < end && count < 128
                            && !(i + 1 < end && inBytes[i + 1] == inBytes[i])) {
                        i++;
                        count++;
                    }
                    if (count == 0) {
                        // a single byte followed by a run start
                        i++;
                        count = 1;
                    }
                    // Counts 1..128 are written as 0..127.
                    out.write(count - 1);
                    out.write(inBytes, start, count);
                }
            }
        }
        return out.toByteArray();
    }
}
