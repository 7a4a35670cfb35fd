package com.klg.jclass.page.render;

import com.klg.jclass.page.EPSImage;
import com.klg.jclass.page.JCUnit;
import com.klg.jclass.page.Markup;
import com.klg.jclass.util.ServerRenderable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;

import javax.swing.CellRendererPane;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * An ImageMarker is a FlowMarker that can be inserted into a content flow to
 * present an image.
 */
public class ImageMarker extends Render
    implements Cloneable, FlowMarker, ImageObserver {

    // the image
    protected ImageRender image;

    // whether this flow marker embeds the image into the text.
    // That is, whether to use the image's height as the basis for the leading
    protected boolean embedded = false;
    /**
     * Never assigned here, so every ImageMarker waits on the shared tracker under the same ID 0.
     */
    private int imageID;

    /**
     * The tracker needs some Component to exist; this empty one is never shown or painted.
     */
    private static ImComponent imageComponent = new ImComponent();
    private static MediaTracker
        tracker = new MediaTracker(imageComponent);
    /**
     * Unused in this class; marker IDs are never drawn from this counter.
     */
    private static int nextImageID = 0;


    /** Construct an ImageMarker.
     */
    public ImageMarker() {
        image = null;
    }


    /** Construct an ImageMarker with the given ImageRender.
     */
    public ImageMarker(ImageRender image) {
        this.image = image;
    }


    /** Construct an ImageMarker with the given ImageRender specifying
     * whether to feed the image height into the calculation of leading.
     */
    public ImageMarker(ImageRender image, boolean embedded) {
        this.image = image;
        this.embedded = embedded;
    }


    /** Return the image rendering use for this marker.
     */
    public ImageRender getImage() {
        return image;
    }


    /** Set the image rendering use for this marker.
     */
    public void setImage(ImageRender image) {
        this.image = image;
    }


    /** Return whether this marker should use the image height in calculating
     * leading.
     */
    @Override
    public boolean isEmbedded() {
        return embedded;
    }


    /** ImageMarkers are always atomic for drawing.
     */
    @Override
    public boolean isAtomic() {
        return true;
    }


    /** Draw an ImageMarker.
     */
    @Override
    public void draw(Graphics2D d) {
        Image image = null;
        // Read before the Markup test, so a null ImageRender throws a NullPointerException even
        // for graphics that would be skipped.
        Object imageObject = this.image.getImage();

        // ImageMarker only works with the Markup Graphics2D class
        if (!(d instanceof Markup)) {
            return;
        }
        Markup m = (Markup) d;

        // A zero width or height here means "not set"; the branches below derive it from the
        // source's own size.
        JCUnit.Dimension size = this.image.getSize();
        int width = (int)JCUnit.getAsPoints(size.units, size.width);
        int height = (int)JCUnit.getAsPoints(size.units, size.height);

        if (imageObject instanceof Component) {
            Component c = (Component) imageObject;

            int w = c.getWidth();
            int h = c.getHeight();

            // width and height aren't always filled
            if (w == 0 || h == 0) {
                if (!c.isShowing() &&
                        c instanceof ServerRenderable) {
                    ((ServerRenderable)c).setGraphics(d);
                }

                Dimension dim = c.getPreferredSize();
                if (w == 0) {
                    w = dim.width;
                }
                if (h == 0) {
                    h = dim.height;
                }

            }

            // is either dimension set?
            if (height == 0 && width == 0) {
                height = h;
                width = w;
            }
            else if (height == 0) { // width set to something...
                height = h * width / w;
            }
            else if (width == 0) { // height set to something...
                width = w * height / h;
            }
            // Resize only on a real change, so a laid-out component keeps its bounds when the
            // sizes already match.
            if ((height != h) || (width != w)) {
                c.setSize(width, height);
            }

            image = c.createImage(width, height);
            // createImage returns null for a component with no peer, and then nothing is output.
            if (image == null) {
                return;
            }

            Graphics g = image.getGraphics();
            g.setClip(new Rectangle(0,0,width,height));

            if (!c.isShowing() && c instanceof ServerRenderable) {
                ((ServerRenderable)c).serverPaint(g);
            }
            else {

                CellRendererPane crp = new CellRendererPane();
                // Painting through a CellRendererPane lets a component with no visible parent
                // paint into an offscreen image; the throwaway Frame is only the parent it needs.
                crp.paintComponent(g, c, new Frame(), 0, 0,
                                   width, height, true);
            }

        }
        else if (imageObject instanceof Image ||
                imageObject instanceof Icon) {

	    if (imageObject instanceof Image) {
		image = (Image) imageObject;
	    }
	    else if (imageObject instanceof ImageIcon) {
		ImageIcon ii = (ImageIcon) imageObject;
		image = ii.getImage();
	    }
	    else {
		// Only ImageIcon exposes an Image; other Icon types are refused, not painted.
		throw new IllegalArgumentException("Unknown Icon type");
	    }

            // Passing this as observer lets imageUpdate fill in a zero bounds once the size of a
            // still-loading image is known.
            int origW = image.getWidth(this);
            int origH = image.getHeight(this);
            // is either dimension set?
            if (height == 0 && width == 0) {
                height = origH;
                width = origW;
            }
            else if (height == 0) { // width set to something...
                height = origH * width / origW;
            }
            else if (width == 0) { // height set to something...
                width = origW * height / origH;
            }
            // Unlike ImageRender, scaling here does not depend on a flag; the image is always made
            // the target size.
            if (origW != width || origH != height) {
                image = image.getScaledInstance(width, height,
                                                Image.SCALE_DEFAULT);
            }
            // Wait until the pixels are loaded, or outputImage could get a partly decoded image.
            // An interrupt just stops the wait and output goes on.
            tracker.addImage(image, imageID);
            try {
                tracker.waitForID(imageID);
            }
            catch (InterruptedException e) {} // drop through

        }
        else if (!(imageObject instanceof EPSImage)) {
            throw new IllegalArgumentException("Bad image type");
        }

        String vpos = null;
        String hpos = null;

        // Only one of hpos and vpos is set; the other stays null.
        if (embedded) {
            // inline --- do vertical adjustment, not horizontal
            vpos = getVAlign(this.image.getVerticalAlignment());
        }
        else {
            // non-embedded positioning -- horizontal alignment is important
            hpos = getHAlign(this.image.getAlignment());
        }
        if (image != null) {
            m.outputImage(image, width, height, Color.white,
                          this, hpos, vpos);
            if (imageObject instanceof Image ||
                imageObject instanceof Icon) {
                // Drop the image from the shared tracker so it does not keep every image ever
                // drawn.
                tracker.removeImage(image);
            }
        }
    }


    /** Get a string version of the horizontal alignment.
     */
    private String getHAlign(int align) {
        // Any value other than 2 or 3 gives "center".
        switch (align) {
            case 2:
                return "left";
            case 3:
                return "right";
            default:
                return "center";
        }
    }


    /** Get a string version of the vertical alignment.
     */
    private String getVAlign(int align) {
        // Any value other than 1, 2, 6 or 7 gives "middle".
        switch (align) {
            case 1:
            case 7:
                return "bottom";
            case 2:
            case 6:
                return "top";
            default:
                return "middle";
        }
    }


// ImageObserver methods

    /**
     * Implementation of the image observer interface.  This allows
     * an Image created with an image URL to have its size set.
     */
    public boolean imageUpdate(Image img,
                               int flags, int x, int y, int w, int h) {

        // Size is taken only once both dimensions are known, and only fills an axis still at zero,
        // so an explicit size is never overwritten.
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


    /** Create a duplicate of this ImageMarker and return it.
     */
    @Override
    public Object clone() {
        // Render.clone copies origin and bounds; the ImageRender is shared between the copies.
        return (ImageMarker) super.clone();
    }

    protected static class ImComponent extends Component {
    }

}
