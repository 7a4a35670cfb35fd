package com.ralnoro.visuals;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.security.BaseSecuritySupport;
import com.ralnoro.text.Message;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.PropertyResourceBundle;

import javax.swing.ImageIcon;

/**
 * Resources is also a PropertyResourceBundle in its own right. It is also used to retrieve image files that
 * are located in the corresponding package. Just do the following to retrieve an image:
 * 
 * <pre>
 * Resources.getImage([name]);
 * </pre>
 * 
 */
@SASScope("ALL")
public class Resources extends PropertyResourceBundle {
	/** Internal resource bundle key prefix. Not part of the public API. */
	public static final String RB_KEY = "Resources.";

	/** Internal - used for resource bundle lookup */
	final static Class resClass = GlobalInfoTable._loadClass("com.ralnoro.visuals.Resources");

	/** Prefix for image filenames. Not part of the public API. */
	public final static String PREFIX = "res/";

	/** Suffix for image filenames. Not part of the public API. */
	public final static String SUFFIX = ".gif";

	/** A cached Hashtable of the images in use by this package. Not part of the public API. */
	private static Hashtable images;

	/** A cached Hashtable of the ImageIcons in use by this package. Not part of the public API. */
	private static Hashtable imageIcons;

	/** How many bytes per block to read at a time. Not part of the public API. */
	private final static int BLOCK_SIZE = 1024;

	public static final int ICON_16 = 16;

	public static final int ICON_24 = 24;

	public static final int ICON_32 = 32;

	public static final int ICON_48 = 48;

	/**
	 * The constructor - creates a ResourceBundle based on the properties file.
	 * 
	 * @exception IOException
	 */
	public Resources() throws IOException {
		super(
				BaseSecuritySupport.securitySupport.getResourceAsStream(resClass, RB_KEY
						+ "properties"));
	}

	public Resources(InputStream stream) throws IOException {
		super(stream);
	}

	/**
	 * Get an image from a stream. This method is not part of the public API.
	 */
	public synchronized static Image getImageFromStream(InputStream iStrm) throws IOException {
		// Starts non-empty, so an empty stream passes a one-byte array to createImage rather than
		// an empty one.
		byte[] accumulator = { 0 };
		byte[] tmpBuffer = new byte[BLOCK_SIZE];
		int count = 0;
		int numRead = 0;

		// Each block reallocates and copies the whole accumulator, so cost grows quadratically
		// with image size; for example a 10 KB image is copied about ten times.
		while ((numRead = iStrm.read(tmpBuffer, 0, BLOCK_SIZE)) != -1) {
			byte[] oldAcc = accumulator;
			// The new array holds exactly the bytes read so far, with no spare capacity.
			accumulator = new byte[numRead + count];

			System.arraycopy(oldAcc, 0, accumulator, 0, count);
			System.arraycopy(tmpBuffer, 0, accumulator, count, numRead);

			count += numRead;
		}

		return Toolkit.getDefaultToolkit().createImage(accumulator);
	}

	/**
	 * Loads the specified image into the images Hashtable. Not part of the public API.
	 * 
	 * @param loadClass
	 * @param imageName
	 * @return Image
	 */
	private static Image loadImage(Class loadClass, String imageName) {
		try {
			InputStream is = BaseSecuritySupport.securitySupport.getResourceAsStream(loadClass,
					imageName);

			// A missing resource returns null so the caller can try the next candidate name.
			if (is == null) {
				return null;
			}
			else {
				Image image = getImageFromStream(is);
				// Caches under class name plus the exact name that loaded, matching the lookup
				// keys used by getImage.
				images.put(loadClass.getName() + imageName, image);

				return image;
			}
		}
		catch (IOException e) {
			String msg = Message.format(RB.getStringResource(RB_KEY, "imageLoadError.ex.txt"),
					imageName, loadClass.getName());

			// Read failures become an unchecked IllegalArgumentException that names the image and
			// class.
			throw new IllegalArgumentException(msg);
		}
	}

	/**
	 * Loads the specified image into the images Hashtable. Not part of the public API.
	 * 
	 * @param loadClass
	 * @param imageName
	 * @param size
	 * @return Image
	 * @exception IllegalArgumentException
	 */
	private static Image loadImage(Class loadClass, String imageName, int size) {
		try {
			InputStream is = BaseSecuritySupport.securitySupport.getResourceAsStream(loadClass,
					imageName);

			if (is == null) {
				return null;
			}
			else {
				Image image = getImageFromStream(is);
				// The sized cache key adds "#" plus the size, so the same file at different sizes
				// is cached separately.
				images.put(loadClass.getName() + imageName + "#" + size, image);

				return image;
			}
		}
		catch (IOException e) {
			String msg = Message.format(RB.getStringResource(RB_KEY, "imageLoadError.ex.txt"),
					imageName, loadClass.getName());

			throw new IllegalArgumentException(msg);
		}
	}

	/**
	 * Retrieves an image.
	 * 
	 * @return java.awt.Image - the desired image.
	 * @param imageName java.lang.String - the name of the image file.
	 */
	public synchronized static Image getImage(String imageName) {
		return getImage(SASIcons.class, imageName);
	}

	/**
	 * Retrieves an image given the class and the image name.
	 * 
	 * @return java.awt.Image
	 * @param imageName java.lang.String
	 */
	public synchronized static Image getImage(Class loadClass, String imageName) {
		// The cache is created lazily; all getters that use it are synchronized on the class.
		if (images == null) {
			images = new Hashtable();
		}

		Image image = null;

		String[] possibleImageNames = getValidImageNameKeys(imageName);

		// look in images for the correct key
		for (int i = 0; i < possibleImageNames.length; i++) {
			/*
			 * Look first in the cache, and if it's not found then try to load it from the resources
			 */
			image = (Image) images.get(loadClass.getName() + possibleImageNames[i]);

			if (image != null) {
				return image;
			}
		}

		// Loading runs only after every candidate misses the cache, so a cached alternate name
		// wins over loading the exact name.
		for (int i = 0; i < possibleImageNames.length; i++) {
			// find the resource
			image = loadImage(loadClass, possibleImageNames[i]);
			if (image != null) {
				return image;
			}

		}

		String msg = Message.format(RB.getStringResource(RB_KEY, "noSuchImage.ex.txt"),
				imageName, loadClass.getName());

		// A name that resolves to nothing throws instead of returning null.
		throw new IllegalArgumentException(msg);
	}

	/**
	 * Retrieves an image at the indicated size.
	 * 
	 * @param imageName java.lang.String - the name of the image file
	 * @param size int - the size of the icon.
	 * @return java.awt.Image - the image of the specified size.
	 */
	public synchronized static Image getImage(String imageName, int size) {
		return getImage(SASIcons.class, imageName, size);
	}

	/**
	 * Retrieves an image at the indicated size and class.
	 * 
	 * @return java.awt.Image
	 * @param imageName java.lang.String
	 * @param size int
	 */
	public synchronized static Image getImage(Class loadClass, String imageName, int size) {
		if (images == null) {
			images = new Hashtable();
		}

		Image image = null;

		String[] possibleImageNames = getValidImageNameKeys(imageName, size);

		// look in images for the correct key
		for (int i = 0; i < possibleImageNames.length; i++) {
			/*
			 * Look first in the cache, and if it's not found then try to load it from the images
			 * resources
			 */
			image = (Image) images.get(loadClass.getName() + possibleImageNames[i] + "#" + size);

			if (image != null) {
				return image;
			}
		}

		for (int i = 0; i < possibleImageNames.length; i++) {
			// find the resource
			image = loadImage(loadClass, possibleImageNames[i], size);
			if (image != null) {
				return image;
			}

		}

		String msg = Message.format(RB.getStringResource(RB_KEY, "noSuchImage.ex.txt"),
				imageName, loadClass.getName());
		throw new IllegalArgumentException(msg);
	}

	/** Clears the image and image icon caches. */
	public synchronized static void reset() {
		// Replaces both caches, so the next lookups reload images from resources.
		images = new Hashtable();
		imageIcons = new Hashtable();
	}

	/**
	 * Retrieves an image icon.
	 * 
	 * @return javax.swing.ImageIcon - the desired image.
	 * @param imageName java.lang.String - the name of the image file.
	 */
	public synchronized static ImageIcon getImageIcon(String imageName) {
		return getImageIcon(SASIcons.class, imageName);
	}

	/**
	 * Retrieves an image icon.
	 * 
	 * @return javax.swing.ImageIcon
	 * @param imageName java.lang.String
	 */
	public synchronized static ImageIcon getImageIcon(Class loadClass, String imageName) {
		if (imageIcons == null) {
			imageIcons = new Hashtable();
		}

		ImageIcon imageIcon = null;

		String[] possibleImageNames = getValidImageNameKeys(imageName);

		// look through the possible image names for this image
		for (int i = 0; i < possibleImageNames.length; i++) {
			/*
			 * Look first in the cache, and if it's not found then try to load it from the images
			 * resources
			 */
			imageIcon = (ImageIcon) imageIcons.get(loadClass.getName() + possibleImageNames[i]);

			if (imageIcon != null) {
				return imageIcon;
			}
		}

		// image icon not yet loaded, so attempt to get the image and save it
		Image image = getImage(loadClass, imageName);
		if (image != null) {
			// create the image icon
			imageIcon = new ImageIcon(image);

			// save the image icon using the requested image name
			imageIcons.put(loadClass.getName() + imageName, imageIcon);
		}

		// return the requested image icon
		return imageIcon;
	}

	/**
	 * Retrieves an icon at the indicated size.
	 * 
	 * @param imageName java.lang.String - the name of the image file
	 * @param size int - the size of the icon.
	 * @return javax.swing.ImageIcon - the image of the specified size.
	 */
	public synchronized static ImageIcon getImageIcon(String imageName, int size) {
		return getImageIcon(SASIcons.class, imageName, size);
	}

	/**
	 * Retrieves an icon at the indicated size.
	 * 
	 * @return javax.swing.ImageIcon
	 * @param imageName java.lang.String
	 * @param size int
	 */
	public synchronized static ImageIcon getImageIcon(Class loadClass, String imageName, int size) {
		if (imageIcons == null) {
			imageIcons = new Hashtable();
		}

		ImageIcon imageIcon = null;

		String[] possibleImageNames = getValidImageNameKeys(imageName, size);

		// look through the possible image names for this image
		for (int i = 0; i < possibleImageNames.length; i++) {
			// Look in the cache. If not found, load from the images
			imageIcon = (ImageIcon) imageIcons
					.get(loadClass.getName() + possibleImageNames[i] + "#" + size);

			if (imageIcon != null) {
				return imageIcon;
			}
		}

		// image icon not yet loaded, so attempt to get the image and save it
		Image image = getImage(loadClass, imageName, size);
		if (image != null) {
			// create the image icon
			imageIcon = new ImageIcon(image);

			// save the image icon using the requested image name
			imageIcons.put(loadClass.getName() + imageName + "#" + size, imageIcon);
		}

		// return the requested image icon
		return imageIcon;
	}

	/**
	 * Get an ImageIcon from a stream. This method is not part of the public API.
	 */
	public synchronized static ImageIcon getImageIconFromStream(InputStream iStrm)
			throws IOException {
		Image image = getImageFromStream(iStrm);

		ImageIcon imageIcon = null;
		if (image != null) {
			// create the image icon
			imageIcon = new ImageIcon(image);
		}

		return imageIcon;
	}

	/**
	 * Gets the valid key names to use when looking up or storing an image in the cache. A caller may pass
	 * just a name, while an image may be saved with a name such as "res/yourImage.gif", so both forms are
	 * returned.
	 * 
	 * @param imageName java.lang.String
	 * @return java.lang.String[] - the valid names for the image to use when looking up or caching.
	 */
	private static String[] getValidImageNameKeys(String imageName) {
		return getValidImageNameKeys(imageName, -1);
	}

	/**
	 * Gets the valid key names to use when looking up or storing an image in the cache. A caller may pass
	 * just a name, while an image may be saved with a name such as "res/yourImage.gif", so both forms are
	 * returned.
	 * 
	 * @param imageName java.lang.String
	 * @param size int
	 * @return java.lang.String[] - the valid names for the image to use when looking up or caching.
	 */
	private static String[] getValidImageNameKeys(String imageName, int size) {
		if (imageName != null) {
			List names = new ArrayList();

			// add base imageName
			names.add(imageName);

			// add name with suffix
			boolean suffixAdded = false;
			String altName;
			// The suffix is only added when the name has no dot at all, so "a.png" and "res/x"
			// style names with dots get no ".gif".
			if (!imageName.endsWith(SUFFIX) && imageName.indexOf(".") < 0) {
				altName = imageName + SUFFIX;
				names.add(altName);
				suffixAdded = true;
			}

			// add name with prefix or prefix and suffix
			if (size == -1) {
				if (!imageName.startsWith(PREFIX)) {
					altName = PREFIX + imageName;
					names.add(altName);
					if (suffixAdded) {
						names.add(altName + SUFFIX);
					}
				}
			}
			else {
				// Sized images live under a per-size folder; for size 16 "open" also yields
				// "res/GIF_16/open" and "res/GIF_16/open.gif".
				String root = PREFIX + "GIF_" + size + "/";

				if (!imageName.startsWith(root)) {
					altName = root + imageName;
					names.add(altName);
					if (suffixAdded) {
						names.add(altName + SUFFIX);
					}
				}
			}

			// convert list to string array and return result
			return (String[]) (String[]) names.toArray(new String[0]);
		}
		else {
			// A null name gives no candidates, so callers fall straight through to the not-found
			// exception.
			return new String[0];
		}
	}

	/**
	 * Retrieves an image stream. Not part of the public API.
	 * 
	 * @return java.io.InputStream - the desired image stream.
	 * @param imageName java.lang.String - the name of the image file.
	 */
	@SASScope
	public synchronized static InputStream getImageStream(String imageName) {
		return getImageStream(imageName, -1);
	}

	/**
	 * Retrieves an image stream at the indicated size. Not part of the public API.
	 * 
	 * @param imageName java.lang.String - the name of the image file
	 * @param size int - the size of the icon.
	 * @return java.io.InputStream - the image stream of the specified size.
	 */
	@SASScope
	public synchronized static InputStream getImageStream(String imageName, int size) {
		Class loadClass = SASIcons.class;
		return getImageStream(loadClass, imageName, size);
	}

	/**
	 * Retrieves an image stream at the indicated size. Not part of the public API.
	 * 
	 * @param loaderClass Class - the class used to load the image.
	 * @param imageName java.lang.String - the name of the image file
	 * @param size int - the size of the icon.
	 * @return java.io.InputStream - the image stream of the specified size.
	 */
	@SASScope
	public synchronized static InputStream getImageStream(Class loaderClass, String imageName,
			int size) {
		Class loadClass = loaderClass;
		String[] possibleImageNames = getValidImageNameKeys(imageName, size);

		// look in images for the correct key
		for (int i = 0; i < possibleImageNames.length; i++) {
			// find the resource
			InputStream is = BaseSecuritySupport.securitySupport.getResourceAsStream(loadClass,
					possibleImageNames[i]);
			// Returns the first stream found without caching; the caller must close it.
			if (is != null) {
				return is;
			}
		}

		String msg = Message.format(RB.getStringResource(RB_KEY, "noSuchImage.ex.txt"),
				imageName, loadClass.getName());
		throw new IllegalArgumentException(msg);
	}
}
