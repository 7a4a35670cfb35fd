package com.ralnoro.visuals.image;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ColorModel;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.PixelGrabber;

/**
 * A class to obtain the raw pixels used to render an image based on the
 * specified <code> ImageFilter </code>.<br><br>
 * This class successfuly demonstrates how to obtain images (such methods are
 * always helpful).<br><br>
 *
 * As <code> ImageFilters </code> have many subtle forms, a more complete
 * implementation would support multiple frames.
 *
 */
public class FilteredPixelGrabber {

	protected PixelGrabber grabber;
	protected Object imgPixels;
	protected ColorModel cModel;

	public FilteredPixelGrabber(Image image, ImageFilter filter) {
		super();
		Image filterImage;
		FilteredImageSource filterSrc =
			new FilteredImageSource(image.getSource(), filter);
		filterImage = Toolkit.getDefaultToolkit().createImage(filterSrc);
		// A width and height of -1 grab the whole image; false keeps the producer's model, so
		// pixels may be bytes.
		grabber = new PixelGrabber(
			filterImage, 0, 0, -1, -1, false
		);
	}

	/**
	 * Initial call this must be invoked to create the filtered image format.
	 * Grabs all the pixels and creates a snapshot of the filtered image in
	 * memory.
	 *
	 */
	public boolean setup() throws InterruptedException, ImageFormatException {
		// Blocks until the filtered image is done or fails; false means an error or abort.
		boolean imgMade = grabber.grabPixels();
		//the color model may come back null
		if(imgMade) {
			imgPixels = grabber.getPixels();
			cModel = grabber.getColorModel();
		}
		return imgMade;
	}

	/**
	 * Returns the pixels of the constructed image.
	 *
	 * @return Object The raw pixels that can be cast to byte[] or int[] depending
	 * on the generated image type.
	 */
	public Object getImagePixels() {
		// Null until setup returns true.
		return imgPixels;
	}

	/**
	 * Returns the color model of the captured image that may be
	 * used to convert the Object from getImagePixels to RGB.
	 * <br> <b>NOTE:</b> The ColorModel <i>may</i> be <code> null </code>.
	 *
	 * @return ColorModel Color model used to convert rendered
	 * image (index colors r usually expressed using only 1 byte).  May be null.
	 */
	public ColorModel getColorModel() {
		return cModel;
	}

	/**
	 * Returns the width of the transformed image.
	 */
	public int getWidth() {
		return grabber.getWidth();
	}

	/**
	 * Returns the height of the transformed image.
	 */
	public int getHeight() {
		return grabber.getHeight();
	}
} // end
