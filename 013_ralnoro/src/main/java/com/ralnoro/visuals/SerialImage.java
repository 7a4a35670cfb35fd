package com.ralnoro.visuals;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Serializable wrapper for an AWT image. An instance built from a file name or URL stores only
 * that location. Otherwise the pixels follow the default fields in the stream, four bytes per
 * pixel, most significant byte first.
 */
public class SerialImage implements Serializable
{
    protected int _w;
    protected int _h;
    protected transient Image _image;
    protected transient int[] _pixels;
    protected boolean _isURL;
    protected String _filename;

    /** Constructor:  Create a new image given an existing Image object. */
    public SerialImage(Image image, Component c)
    {
        // Waits for the image to load so that the width and height read below are real sizes.
        // Without a component there is no wait, and AWT reports -1 for a dimension it does not yet
        // know.
        if (c != null) {
	        MediaTracker tracker = new MediaTracker(c);
	        tracker.addImage(image, 0);
	        try {
	            tracker.waitForAll();
	        } catch (Exception e) {}
        }
        if (image != null) {
            _w = image.getWidth(c);
            _h = image.getHeight(c);
            _image = image;
        }
        _filename = null;
        _isURL = false;
    }

    /** Constructor:  Create a new image given an URL of the image file. */
    public SerialImage(URL location, Component c)
    {
        // The delegated constructor sets _filename to null, so the location must be assigned after
        // it.
        this(Toolkit.getDefaultToolkit().getImage(location), c);
        _filename = location.toExternalForm();
        _isURL = true;
    }

    /** Constructor:  Create a new image given a filename of the image file. */
    public SerialImage(String location, Component c)
    {
        this(Toolkit.getDefaultToolkit().getImage(location), c);
        _filename = location;
        _isURL = false;
    }

    public Image getImage()
    {
        // _image is transient and is null after deserialization. It is rebuilt on first use from
        // the location, or from the pixels read in readObject.
        if (_image == null) {
            if (_filename != null)
                _image = createImage(_filename, _isURL);
            else if (_pixels != null)
                _image = createImage(_pixels, _w, _h);
        }
        return _image;
    }

    /** Return the filename or URL location used to construct this SerialImage.
      * Can be of type URL or String.  If this SerialImage was not created
      * with a filename location, this will be null and the Image itself
      * will be stored in a serialized form.
      */
    public Object getImageLocation()
    {
        // Gives a URL only if the stored string still parses as one; otherwise the string itself
        // is returned.
        if (_isURL && _filename != null) {
            try {
                return new URL(_filename);
            } catch (MalformedURLException e) {}
        }
        return (Object) _filename;
    }

    private Image createImage(String location, boolean urlString)
    {
        Image image = null;
        if (location != null) {
            if (urlString) {
                try {
                    URL url = new URL(location);
                    image = Toolkit.getDefaultToolkit().getImage(url);
                } catch (MalformedURLException e) {
                    System.out.println(e);
                }
            } else {
                image = Toolkit.getDefaultToolkit().getImage(location);
            }
        }
        return image;
    }

    private Image createImage(int[] pixels, int width, int height)
    {
        Image image = null;
        if (pixels != null) {
            // The scan width is _w, so the rows are packed one after another with no gap.
            MemoryImageSource mis = new MemoryImageSource(_w, _h, pixels, 0, _w);
            image = Toolkit.getDefaultToolkit().createImage(mis);
        }
        return image;
    }

    private void readObject(ObjectInputStream in)
        throws ClassNotFoundException, java.io.IOException
    {
        in.defaultReadObject();
        if (_filename == null) {
            // Expects exactly the _w * _h * 4 bytes that writeObject emits. If the stream ends
            // early, the unread bytes stay zero.
            byte[] bytes = new byte[_w * _h * 4];
            // The stream may return the pixel data in several chunks.
            int off = 0;
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0)
                    break;
                off += n;
            }
            _pixels = byteArrayToIntArray(bytes);
        }
    }

    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        out.defaultWriteObject();
        // Pixels are only written when there is no location to reload the image from.
        if (_image != null && _filename == null) {
            // Force array of ints to be converted to bytes
            // then write those bytes to the output stream.
            int[] pixels = new int[_w * _h];
            PixelGrabber pg;
            pg = new PixelGrabber(_image, 0, 0, _w, _h, pixels, 0, _w);
            try {
                pg.grabPixels();
            } catch (InterruptedException e) { return; }
            if ((pg.getStatus() & ImageObserver.ABORT) != 0) return;
            if ((pg.getStatus() & ImageObserver.ERROR) != 0) return;
            byte[] bytes = intArrayToByteArray(pixels);
            out.write(bytes);
        }
    }

    private byte[] intArrayToByteArray(int[] values)
    {
        byte[] b = new byte[values.length * 4];
        int j = 0;
        for (int i = 0; i < values.length; i++) {
            // The byte cast keeps the low eight bits, so 0xFF336699 becomes FF 33 66 99.
            b[j++] = (byte)((values[i] >> 24) % 256);
            b[j++] = (byte)((values[i] >> 16) % 256);
            b[j++] = (byte)((values[i] >> 8) % 256);
            b[j++] = (byte)(values[i] % 256);
        }
        return b;
    }

    private int[] byteArrayToIntArray(byte[] bytes)
    {
        byte[] b;

        /* If array not a multiple of four (mult of 4 is size of int),
         * then pad byte[] so it has a multiple of 4 entries.
         */
        int pad = bytes.length % 4;
        // Zero bytes are added at the front. readObject always passes a multiple of four, so it
        // never takes this branch.
        if (pad > 0) {
            b = new byte[bytes.length + pad];
            int j = 0;
            for (int i = 0; i < b.length; i++) {
                b[i] = i < pad ? (byte) 0 : bytes[j++];
            }
        } else {
            b = bytes;
        }

        /* Set output array to length equal to number of int quantities
         * that can be created from b.
         */
        int[] values = new int[b.length / 4];
        int j = 0;
        for (int i = 0; i < values.length; i++) {
            // The first byte needs no mask because its sign-extension bits are shifted out by the
            // three shifts below.
            int newval = (int)b[j++];
            newval <<= 8; newval |= ((int)b[j++]) & 0xFF;
            newval <<= 8; newval |= ((int)b[j++]) & 0xFF;
            newval <<= 8; newval |= ((int)b[j++]) & 0xFF;
            values[i] = newval;
        }
        return values;
    }
}
