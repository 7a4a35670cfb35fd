package com.ralnoro.graphics.map;

import com.ralnoro.visuals.image.ImageFormatException;
import com.ralnoro.visuals.image.encoder.GifEncoder;
import com.ralnoro.visuals.image.encoder.ImageAdaptor;

import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * <code>MapImageUtil</code> contains utility methods used for image drawing.
 */

public class MapImageUtil{

	private static final int IMAGE_TYPE_PNG = 1;
	private static final int IMAGE_TYPE_GIF = 2;

	/**
	 * Returns a <code>BufferedImage</code> from the raw byte stream passed
	 * @param imageData The raw byte stream of the image
	 * @param w Image width
	 * @param h Image height
	 * @return The BufferedImage corresponding to the raw byte stream passed
	 */
	public static BufferedImage getImageFromByteStream(byte[] imageData, int w, int h){

		// The decode runs asynchronously; the MediaTracker wait below blocks until it is done so
		// the draw gets the whole image.
		Image image = Toolkit.getDefaultToolkit().createImage(imageData);
		MediaTracker mediaTracker = new MediaTracker(new Container());
		mediaTracker.addImage(image,0);

		try{
			mediaTracker.waitForID(0);
		}
		catch(InterruptedException e){
			e.printStackTrace();
		}

		// The output is always w by h RGB; parts of the source outside that area are cut off, and
		// uncovered area stays black.
		BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = bi.createGraphics();
		g.drawImage(image, 0 , 0, null);

		return bi;
	}
	
	/**
	 * Returns the byte stream of the <code>BufferedImage</code> passed.
	 * The byte stream returned would be of the <i>png</i> format
	 * @param bimage The <code>BufferedImage</code>
	 * @return The byte stream in <i>png</i>format
	 */
	public static byte[] getPngByteStream(BufferedImage bimage) throws IOException{
		return getByteStream(bimage, IMAGE_TYPE_PNG);
	}

	/**
	 * Returns the byte stream of the <code>BufferedImage</code> passed.
	 * The byte stream returned would be of the <i>gif</i> format
	 * @param bimage The <code>BufferedImage</code>
	 * @return The byte stream in <i>gif</i> format
	 */
	public static byte[] getGifByteStream(BufferedImage bimage) throws IOException{
		return getByteStream(bimage, IMAGE_TYPE_GIF);
	}

	/**
	 * Returns the byte stream of the <code>BufferedImage</code> passed.
	 * The image with be a <i>gif</i> or <i>png</i> depending on <code>type</code>
	 */
	private static byte[] getByteStream(BufferedImage bimage, int type) throws IOException{

		ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();
		// Any type other than PNG is written as GIF.
		if(type == IMAGE_TYPE_PNG){
            encodePng(byteArrayStream, bimage);
		}
		else{
            encodeGif(byteArrayStream, bimage);
        }

		int n = byteArrayStream.size();
		byte[] imageBytes = new byte[n];
		// toByteArray returns a new array, so the one allocated just above is replaced.
		imageBytes = byteArrayStream.toByteArray();

		return imageBytes;
	}
    
    public static void encodePng(OutputStream outputStream, BufferedImage bimage) throws IOException {
        // Encoding without a disk cache keeps ImageIO from creating temporary files.
        javax.imageio.ImageIO.setUseCache(false);
        // write the png image to output
        BufferedOutputStream bufferedStream = new BufferedOutputStream(outputStream);
        ImageIO.write(bimage, "png", bufferedStream);
        // Flushed so the buffered bytes reach the target stream before the caller reads it.
        bufferedStream.flush();
    }
    
    public static void encodeGif(OutputStream outputStream, BufferedImage bimage) throws IOException {

        ImageAdaptor iAdp = new ImageAdaptor(bimage);
        boolean rc = false;
        try {
            rc = iAdp.setup();
        } catch (InterruptedException intE) {

        } catch (ImageFormatException imgE) {
            // reconstitute the bimage using TYPE_BYTE_INDEXED
            BufferedImage bi = new BufferedImage(bimage.getWidth(null), bimage.getHeight(null),
                    BufferedImage.TYPE_BYTE_INDEXED);
            bi.createGraphics().drawImage(bimage, 0, 0, null);
            // redo the same with the new buffered image
            iAdp = new ImageAdaptor(bi);
            try {
                rc = iAdp.setup();
            } catch (InterruptedException intE2) {

            } catch (ImageFormatException imgE2) {

            }
        }
        // If setup failed, nothing is written and the stream stays empty, with no exception
        // thrown.
        if (rc) {
            GifEncoder gifWriter = new GifEncoder(iAdp, outputStream);
            try {
                gifWriter.encode();
            } catch (IOException iE) {
            }
        }
    }
}
