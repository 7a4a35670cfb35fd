package com.klg.jclass.page.render;

import com.klg.jclass.page.EPSImage;
import com.klg.jclass.page.JCUnit;
import com.klg.jclass.page.Markup;
import com.klg.jclass.util.ServerRenderable;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.ImageObserver;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * ImageRender is the superclass for all entities that render image graphics.
 * <p>
 * ImageRender consists of the following elements:
 * <ul>
 * <li> Image data
 * <li> Location, given by the lower left corner
 * <li> Size, given by a vector of width and height
 * </ul>
 */

public class ImageRender extends Render
    implements Floatable, Embedable,
               java.awt.image.ImageObserver, Cloneable {
    protected Object image;
    protected int horizontalAlignment;
    protected int verticalAlignment;
    protected boolean fillBackground;
    protected boolean scaleImage;
    /**
     * Unique per instance, so each render waits only on its own image in the shared tracker.
     */
    private int imageID;

    /**
     * The tracker needs some Component to exist; this empty one is never shown or painted.
     */
    private static ImComponent imageComponent = new ImComponent();
    private static MediaTracker
        tracker = new MediaTracker(imageComponent);
    /**
     * Static and not synchronized, so instances built on different threads could get the same ID.
     */
    private static int nextImageID = 0;


    /** Construct an ImageRender.
     */
    public ImageRender() {
        // Horizontal alignment 4 is the default for every shorter constructor.
        this(null, null, 4);
    }


    /** Construct an ImageRender with the given Image.
     */
    public ImageRender(Object image) {
        this(image, null, 4);
    }


    /** Construct an ImageRender with the given Image and the
     * given width and height dimensions.
     */
    public ImageRender(Object image, JCUnit.Dimension wh) {
        this(image, wh, 4);
    }


    /** Construct an ImageRender with the given Image and
     * the given horizontal alignment.
     */
    public ImageRender(Object image, int horizontalAlignment) {
        this(image, null, horizontalAlignment);
    }

    public ImageRender(Object image, JCUnit.Dimension wh,
                       int horizontalAlignment) {
        this.image = image;
        // Passing a null size into assign, as the shorter constructors do, depends on the
        // Dimension class's own handling of null.
        this.bounds.assign(wh);
        this.horizontalAlignment = horizontalAlignment;
        // Vertical alignment starts at 3, and images are not scaled unless setScaleImage(true) is
        // called.
        this.verticalAlignment = 3;
        scaleImage = false;
        // Ids come from a shared counter and are never reused. A clone keeps the same id.
        imageID = nextImageID++;
    }


    /** Return the current image.
     */
    public Object getImage() { return image; }


    /** Set the current image.
     */
    public void setImage(Object image) { this.image = image; }


    /** Return the horizontal alignment for the image.
     */
    public int getAlignment() { return horizontalAlignment; }


    /** Set the horizontal alignment for the image.
     */
    public void setAlignment(int alignment) {
        // Allowed range is 1 to 5; anything else throws and the old value stays.
        if (alignment > 0 && alignment <= 5) {
            this.horizontalAlignment = alignment;
        }
        else {
            throw new IllegalArgumentException("Unrecognised horizontal alignment");
        }
    }


    /** Return the vertical alignment for the image.
     */
    public int getVerticalAlignment() { return verticalAlignment; }


    /** Set the vertical alignment for the image.
     */
    public void setVerticalAlignment(int alignment) {
        // Allowed range is 1 to 7; anything else throws and the old value stays.
        if (alignment > 0 && alignment <= 7) {
            this.verticalAlignment = alignment;
        }
        else {
        throw new IllegalArgumentException("Unrecognised vertical alignment");
        }
    }


    /** Return whether the background is filled to the full rectangle.
     */
    public boolean isFilled() { return fillBackground; }


    /** Set the background fill.
     */
    public void setFilled(boolean f) {
         fillBackground = f;
    }


    /** Return whether the image should be scaled. Normally the image is
     * centered within the size of the ImageRender.
     */
    public boolean isScaleImage() { return scaleImage; }


    /** Set whether the image should be scaled. Normally the image is
     * centered within the size of the ImageRender.
     */
    public void setScaleImage(boolean b) {
        scaleImage = b;
    }


    /**
     * Determine whether the renderer can handle rendering itself.
     * Image renderers are atomic.
     * @return true
     */
    public boolean isAtomic() { return true; }


    /**
     * Draw image of data type image.
     * (Does not do drawing from types like TIFF or other compressed formats;
     *  only the data formats recognised by Java.)
     * @param g graphics context
     */
    public void draw(Graphics2D g) {
        Image image;
        // Markup output goes through ImageMarker instead; this method draws only to ordinary
        // graphics.
        if (g instanceof Markup) {
            return;
        }

        double drawX = JCUnit.getAsPoints(this.origin.units, this.origin.x);
        double drawY = JCUnit.getAsPoints(this.origin.units, this.origin.y);
        double drawW = JCUnit.getAsPoints(this.bounds.units, this.bounds.width);
        double drawH = JCUnit.getAsPoints(this.bounds.units, this.bounds.height);

        // Checked before the Image branch so an EPSImage is drawn straight away, with no tracker
        // wait and no scaling.
        if (this.image instanceof EPSImage) {
            g.drawImage((Image) this.image,
                                (int)drawX, (int)drawY,
                                (int)drawW, (int)drawH, this);
        }
        else if (this.image instanceof Image ||
                this.image instanceof Icon) {

	    if (this.image instanceof Image) {
		image = (Image) this.image;
	    }
	    else if (this.image instanceof ImageIcon) {
		ImageIcon ii = (ImageIcon) this.image;
		image = ii.getImage();
	    }
	    else {
		throw new IllegalArgumentException("Unknown Icon type");
	    }

            int origW = image.getWidth(this);
            int origH = image.getHeight(this);
            // Without scaleImage, drawImage still stretches to drawW by drawH; the flag only
            // decides whether a scaled copy is made first.
            if (scaleImage && (origW != (int)drawW || origH != (int)drawH)) {
                image = image.getScaledInstance((int)drawW, (int)drawH,
                                                Image.SCALE_DEFAULT);
            }

            // Block until the pixels are loaded, so drawImage does not draw a partial image. An
            // interrupt just stops the wait.
            tracker.addImage(image, imageID);
            try {
                tracker.waitForID(imageID);
            }
            catch (InterruptedException e) {} // drop through

            g.drawImage(image, (int)drawX, (int)drawY,
                        (int)drawW, (int)drawH, this);
            // Drop the image from the shared tracker after drawing, so it does not grow with every
            // image drawn.
            tracker.removeImage(image);
        }

        // this asssumes a Swing component -- note there are Swing components
        // that don't extend the ServerRenderable interface.
        else if (this.image instanceof Component) {
            Component c = (Component) this.image;
            int width = c.getWidth();
            int height = c.getHeight();
            // Work on a copy so the translate, scale, clip and stroke below never leak into the
            // caller's graphics.
            Graphics2D g2 = (Graphics2D) g.create();

            g2.translate(drawX, drawY);
            if (drawW > 0 && drawH > 0 &&
                (width != (int)drawW || height != (int)drawH)) {
                // Scale the component's own size onto the box. Example: 100 by 50 into 200 by 100
                // scales by 2.0 and 2.0. A component of zero width gives an infinite factor.
                g2.scale(drawW/width, drawH/height);
                g2.setClip(new java.awt.geom.Rectangle2D.Double(0, 0,
                                                                width, height));
            }
            else {
                // need to set a clip for Swing components before painting
                Rectangle clip = g2.getClipBounds();
                g2.setClip(new java.awt.geom.Rectangle2D.Double(0, 0,
                                            clip == null ? width : Math.min(clip.width, width),
                                            clip == null ? height : Math.min(clip.height, height)));
            }

            // Swing components also mess with stroke settings as well as
            // clip settings. This one also needs to set a basic stroke
            g2.setStroke(new BasicStroke());

            if (!c.isShowing() && this.image instanceof ServerRenderable) {
                ((ServerRenderable)this.image).serverPaint(g2);
            }
            else {
                // Showing components, or those that are not server renderable, paint straight into
                // the translated copy.
                c.paint(g2);
            }
            g2.dispose();
        }
        else {
            throw new IllegalArgumentException("Bad image type");
        }
    }


// ImageObserver methods

    /**
     * Implementation of the image observer interface.  This allows
     * an Image created with an image URL to have its size set.
     */
    public boolean imageUpdate(Image img,
                               int flags, int x, int y, int w, int h) {

        if (((flags & ImageObserver.WIDTH) != 0) &&
                ((flags & ImageObserver.HEIGHT) != 0)) {
            if (bounds.getWidth().isZero()) {
                bounds.setWidth(new JCUnit.Measure(JCUnit.POINTS, w));
            }
            if (bounds.getHeight().isZero()) {
                bounds.setHeight(new JCUnit.Measure(JCUnit.POINTS, h));
            }
            // return false when completed, otherwise true
            if ((flags & ImageObserver.ALLBITS) == 0) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return true;
        }
    }


    /** Create a duplicate of this ImageRender and return it.
     */
    public Object clone() {
        return (ImageRender) super.clone();
    }

    protected static class ImComponent extends java.awt.Component {
    }

}
