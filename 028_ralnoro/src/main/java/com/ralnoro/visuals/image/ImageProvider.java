/*
 * Builds an AWT Image from a stream, a file or a URL. Each constructor funnels into the stream
 * constructor, which guesses the content type from the first bytes of the stream. getImage then
 * either hands a known type to the Toolkit (by file name or URL when one was given) or decodes the
 * stream through an ImageDecoder into a MemoryImageSource. The Image is kept after the first call.
 */
package com.ralnoro.visuals.image;

import com.ralnoro.visuals.image.decoder.DefaultDecoder;
import com.ralnoro.visuals.image.decoder.ImageDecoder;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ColorModel;
import java.awt.image.ImageProducer;
import java.awt.image.MemoryImageSource;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ImageProvider {
    protected ImageProperties imgProps;

    protected Image img;

    protected ImageProducer mImgSrc;

    protected ColorModel imgColorModel;

    protected Object imgData;

    protected InputStream iStream;

    protected String contentType;

    protected String fileName;

    protected URL url;


    public ImageProvider(InputStream iStream) throws IOException {
        // Need mark/reset support...
        if (!iStream.markSupported()) {
            // Both the content-type guess and the byte peek below need mark and reset, so a stream
            // that lacks them gets wrapped.
            this.iStream = new BufferedInputStream(iStream);
        } else {
            this.iStream = iStream;
        }

        contentType = URLConnection.guessContentTypeFromStream(this.iStream);
        if (contentType == null) {
            // Peek at the first bytes to detect a JPEG (EXIF) signature
            this.iStream.mark(10);
            int firstByte = this.iStream.read();
            int secondByte = this.iStream.read();
            int thirdByte = this.iStream.read();
            int fourthByte = this.iStream.read();
            // Resetting puts the stream back at its first byte, so later decoding starts from the
            // beginning.
            this.iStream.reset();
            if (firstByte == 0xFF && secondByte == 0xD8 && thirdByte == 0xFF && fourthByte == 0xE1) {
                contentType = "image/jpg";
            }
        }
    }

    public ImageProvider(String filename) throws IOException {
        // Open the file as a stream for the main constructor
        this(new RAFileWrapper(filename));

        // The file name is set after the stream constructor has run; getImage then prefers loading
        // by this name through the Toolkit.
        this.fileName = filename;
    }

    public ImageProvider(URL url) throws IOException {
        // Open the URL as a stream for the main constructor
        this(new RAFileWrapper(url.openStream(), url.getFile()));
        // getImage uses the stored URL for Toolkit loading when no file name is set.
        this.url = url;
    }

    public void finalizer() throws IOException {
        iStream.close();
    }

    public ImageProducer getImageSource() throws IOException, ImageException {

        ImageDecoder imgDecoder = ImageDecoder.getImageDecoder(contentType, iStream);

        // The decoder's properties must be read first, because the color model and the pixel data
        // are both derived from them.
        imgProps = imgDecoder.getImageProperties();

        Debug.println("Image Properties: " + imgProps);

        int imgXSize = imgProps.getXSize();

        int imgYSize = imgProps.getYSize();

        ColorModel colorModel = imgDecoder.getColorModel(imgProps);

        // do all the hard work!
        imgData = imgDecoder.getImageData(imgProps);

        // now, construct an image object
        if (imgData instanceof byte[]) {
            // Byte rows use the unpacked width as the stride. For example, 10 one-bit samples with
            // 8-bit padding give (10+7)/8*8/8 = 2 bytes per row, times 8 samples per byte, so 16.
            int scanAmt = imgProps.getUnpackedScanLineSize();
            mImgSrc = new MemoryImageSource(imgXSize, imgYSize, colorModel, (byte[])imgData, 0, scanAmt);
        } else {
            // Int data holds one element per pixel, so the image width is the stride.
            mImgSrc = new MemoryImageSource(imgXSize, imgYSize, colorModel, (int[])imgData, 0, imgXSize);
        }

        return mImgSrc;
    }

    public Image getImage() throws IOException, ImageException {
        if (img != null) {
            return img;
        }
        if (contentType != null) {
            // Can get a "real" image via Toolkit
            if (fileName != null) {
                img = Toolkit.getDefaultToolkit().getImage(fileName);
            } else if (url != null) {
                img = Toolkit.getDefaultToolkit().getImage(url);
            } else {
                img = DefaultDecoder.getImage(iStream);
            }
        } else {
            // Unknown type for the Toolkit, decode through ImageDecoder

            contentType = ImageDecoder.guessContentType(iStream);

            // A producer built by an earlier getImageSource call is reused rather than decoded
            // again.
            if (mImgSrc == null) {
                mImgSrc = getImageSource();
            }

            img = Toolkit.getDefaultToolkit().createImage(mImgSrc);
        }
        return img;
    }

} // class ImageProvider
