package com.ralnoro.visuals;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Point;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.URL;
import java.util.Vector;

/**
 * A class to paint two kinds of animations: cycling through images one at a
 * time, or scrolling the images along one axis.
 */
public class ImageAnimationIcon extends Component implements AnimationIconInterface
{
    /**
     * Serialization identifier; only the non-transient fields (size, direction, speed, flags and
     * sources) are written, and everything else is rebuilt in readObject.
     */
    static final long serialVersionUID = -3729950066545825829L;

    protected int width;
    protected int height;
    protected int direction;
    protected int scrollingSpeed;
    protected boolean appletRelative;
    protected boolean imageScroll;
    protected String imageSources[];
    protected URL imageURLs[];

    /**
     * The transient fields below are derived from the loaded images and are recreated after
     * deserialization.
     */
    protected transient Dimension    maxD;           // maximum dimension
    protected transient int            startPosition;  // Position where scrolling starts on painting
    protected transient int            imgIndex;       // Index to the current image to paint in cycle mode
    protected transient int            numberOfImages; // Number of Images
    protected transient MediaTracker tracker;        // Tracker used to wait for images to load
    protected transient Point        maxPos;         // Point containing the extreme endpoints of the
                                // ImageView
    protected transient Image         offScreen;
    protected transient Graphics      offScreenGraphics;

    protected transient Vector       images; // Images in the sequence
    protected transient Dimension    dim[];  // Dimensions
    protected transient Point        pos[];  // Positions
    protected transient ImageView     img;

    /**
     * Default constructor.
     */
    public ImageAnimationIcon()
    {
        setDefaultValues();
    }

    /**
     * Sets the default property values.
     */
    public void setDefaultValues()
    {
        imgIndex     = 0;
        scrollingSpeed = 2;
        // Direction 4 is one of the two values (4 and 8) that scroll vertically, so the default
        // scroll is vertical.
        direction = 4;
        images   = new Vector();
        maxPos   = new Point();
        // The tracker is bound to this component; setImageSequence replaces it with a fresh one on
        // each load.
        tracker  = new MediaTracker(this);
        maxD     = new Dimension();
        imageURLs  = null;
        appletRelative = false;
    }

    /**
     * @return preferred size
     */
    public Dimension getPreferredSize()
    {
        // Width and height set through setPreferredSize apply only in scroll mode; cycle mode
        // reports the largest image size from loadDimensions.
        Dimension prefSize = new Dimension(width, height);
        if (imageScroll)
            return prefSize;
        else
            return maxD;
    }


    /**
     * @return Insets
     */
    public Insets getInsets()
    {
        return new Insets(0, 0, 0, 0);
    }

    /**
     * Sets the preferred size used when scrolling images, discarding the
     * offscreen buffer if the size changes.
     * @param d  Dimension
     */
    public void setPreferredSize(Dimension d)
    {
        // The offscreen buffer is dropped only on a real size change, so paintAnimation recreates
        // it at the new size on the next paint.
        if (width != d.width || height != d.height)
        {
            width  = d.width;
            height = d.height;
            offScreen    = null;
            offScreenGraphics = null;
        }
    }

    /**
     * @return direction
     */
    public int getDirection()
    {
        return direction;
    }

    /**
     * @return scrollingSpeed
     */
    public int getScrollingSpeed()
    {
        return scrollingSpeed;
    }

    /**
     * @return String[]
     */
    public String[] getSequence()
    {
        return imageSources;
    }

    public URL[] getURLSequence()
    {
        return imageURLs;
    }

    public boolean isImageScroll() {
        return imageScroll;
    }
    
    public void setImageScroll(boolean s) {
        this.imageScroll = s;
    }

    /**
     * See ImageView.isSourceAppletRelative()
     * @returns boolean
     */
    public boolean isSourceAppletRelative() {
        return appletRelative;
    }

    /**
     * See ImageView.setSourceAppletRelative()
     * @param b 
     */
    public void setSourceAppletRelative(boolean b) {
        // Toggling the flag reloads the string sequence, unless a URL sequence is set, so the
        // images reflect the new relative setting; setting the same value does nothing.
        if (b != appletRelative) {
            appletRelative = b;
            // apply change to currently loaded image
            if (imageURLs == null) {
                Image[] imgs = loadImageSequence(this.getSequence());
                setImageSequence(imgs);
            }
        }
    }

    /**
     * Sets the direction of the movement
     * @param d   direction; 8 and 4 scroll vertically, other values horizontally
     */
    public void setDirection(int d)
    {
        this.direction = d;
    }

    /**
     * Sets the scrolling speed in pixels per update
     * @param s speed
     */
    public void setScrollingSpeed(int s)
    {
        this.scrollingSpeed = s;
    }

    /**
     * Sets the sequence of images to use for either the cycle or scroll
     * animation.  The images are stored in a Vector and the Vector is
     * built with a call to the loadImageSequence method
     * @param sources String Array to the location of the images
     */
    public synchronized void setSequence(String[] sources)
    {
        if (sources == null) {
            imageSources = null;
        } else {
            // The caller's array is copied, so later changes to it do not alter the stored
            // sequence.
            imageSources = new String[sources.length];
            System.arraycopy(sources, 0, imageSources, 0, sources.length);
        }
        // A null array clears the animation, because loadImageSequence returns null and
        // setImageSequence then leaves no images.
        Image[] imgs = loadImageSequence(imageSources);
        setImageSequence(imgs);
    }

    /**
     * Sets the sequence of images to use for either the cycle or scroll
     * animation.  The images are stored in a Vector and the Vector is
     * built with a call to the loadImageSequence method
     * @param sources URL Array for the location of the images
     */
    public synchronized void setURLSequence(URL[] sources)
    {
        if (sources == null) {
            imageURLs = null;
        } else {
            imageURLs = new URL[sources.length];
            System.arraycopy(sources, 0, imageURLs, 0, sources.length);
        }
        Image[] imgs = loadImageSequence(imageURLs);
        setImageSequence(imgs);
    }

    /**
     * Each time the Image Items change (contents, order), the image sequence must be changed
     * Load the Images into the Vector Images starting from index. Also need to reset the 
     * Max Dimensions and positions of the Images
     * @param imgs are images to contain in Vector
     */
    public synchronized void setImageSequence(Image[] imgs)
    {
        // Erase existing collections
        images.removeAllElements();
        // The image count is cleared before the null check, so a null or empty input leaves no
        // images to paint. In that case dim and pos keep their old arrays.
        numberOfImages = 0;
        imgIndex = 0;
        if (imgs == null || imgs.length == 0) 
            // nothing to do then
            return;

        // setup MediaTracker on the images
        tracker = new MediaTracker(this);
        // Null entries are skipped, so numberOfImages can be smaller than imgs.length, and the
        // vector indices no longer match the source array.
        for (int i = 0; i < imgs.length; i++)
            if (imgs[i] != null) {
                images.addElement(imgs[i]);
                tracker.addImage(imgs[i], 0);    // all images share id 0
                numberOfImages++;
            }
        try
        {
            // This blocks the caller until every image finishes loading or fails. An interrupt is
            // ignored, so sizes may still be -1 for images that have not loaded.
            tracker.waitForAll();               // load all at once
        }
        catch (InterruptedException e)
        {
        }
        // The dimensions must be loaded before the positions, because loadPositions sums the
        // entries of dim.
        loadDimensions();
        loadPositions();
    }

    // Image positions are in the array pos[]
    // Start all images at 0,0 and roll them forward
    /**
     *   Reset the position variables and index back to 0
     */
    public void reset()
    {
        imgIndex  = 0;
        startPosition = 0;
        loadPositions();
    }

    /**
     * Increment the current position of the images according
     * to the direction and scrolling speed.  The startPosition
     * is the x position of the first image, which then will be
     * followed by the subsequent images in the sequence.
     * Pixel increment is equal to scrollingSpeed if imageScroll is set.
     */
    public void increment()
    {
        if (imageScroll) {
            // The maximum natural scrolling animation will need that
            // the entire scrollable surface be traversed before the scroll
            // position can return to the starting point
            // However, if the scrolling speed is changed manually, then it is
            // possible that position can move past the maximum
            int max = maxPos.x;
            // Directions 8 and 4 wrap on the total height; any other value wraps on the total
            // width.
            if (direction == 8 || direction == 4)
                max = maxPos.y;

            // The position wraps by subtracting the full strip length. For example, with max 100,
            // position 99 and speed 2, the new position is 1 instead of 101.
            if (startPosition + scrollingSpeed > max) {
                startPosition += scrollingSpeed - max;
            } else {
                startPosition += scrollingSpeed;
            }
        } else {
            imgIndex++;
            if (imgIndex >= numberOfImages)
                imgIndex = 0;
        }
    }

    /**
     * Decrement the current position of the images according
     * to the direction and scrolling speed.  The startPosition
     * is the x position of the first image, which then will be
     * followed by the subsequent images in the sequence.
     * Pixel increment is equal to scrollingSpeed if imageScroll is set.
     */
    public void decrement()
    {
        if (imageScroll) {
            // The maximum natural scrolling animation will need that
            // the entire scrollable surface be traversed before the scroll
            // position can return to the starting point
            // However, if the scrolling speed is changed manually, then it is
            // possible that position can move past the maximum
            int max = maxPos.x;
            if (direction == 8 || direction == 4)
                max = maxPos.y;

            // A move below zero wraps forward by the strip length. For example, with max 100,
            // position 1 and speed 2, the new position is 99.
            if (startPosition - scrollingSpeed < 0) {
                startPosition += max - scrollingSpeed;
            } else {
                startPosition -= scrollingSpeed;
            }
        } else {
            // In cycle mode the index wraps to the last image. With no images it ends at -1, which
            // paintAnimation never reads because it checks the count first.
            imgIndex--;
            if (imgIndex < 0)
                imgIndex = numberOfImages - 1;
        }
    }

    /**
    * Called to paint the animation
    */
    public void paint(Component comp, Graphics g, int x, int y, int width, int height)
    {
        if (width <= 0 || height <= 0)
            return;

        // A new buffer is created on every call to paint, so any buffer made at an earlier size is
        // replaced.
        offScreen        = comp.createImage(width, height);
        offScreenGraphics = offScreen.getGraphics();
        paintAnimation(comp, g, x, y, width, height);
    }

    /**
     * Paint the Image or Images that last had been called for the current index.  This is called
     * after the button paints itself.
     */
    public void paintAnimation(Component comp, Graphics g, int x, int y, int width, int height)
    {
        if ((offScreen == null || offScreenGraphics == null))
        {
            if (width <= 0 || height <= 0)
                return;
            offScreen        = comp.createImage(width, height);
            offScreenGraphics = offScreen.getGraphics();
        }

        offScreenGraphics.setColor(comp.getBackground());
        // Filling one pixel beyond the area clears the whole buffer.
        offScreenGraphics.fillRect(0, 0, width + 1, height + 1);
        offScreenGraphics.setColor(comp.getForeground());

        // The strip is painted as tiles in both directions from startPosition, so the visible area
        // is covered after wrapping.
        if (imageScroll && numberOfImages != 0)
        {
            // painting scrolling images -- draw only on one axis
            int start = 0;
            int end = width;
            boolean vertical = false;

            if (direction == 8 || direction == 4) {
                // vertical scroll
                vertical = true;
                end = height;
                start = 0;
            }

            // Paint the images in order from the startPosition to the end.
            int xPos = 0;
            int yPos = 0;
            int imgN = 0;   // index into vector
            int curPos = startPosition;

            // paint to the right or bottom
            while (curPos < end) {
                if (vertical)
                    yPos = curPos;
                else
                    xPos = curPos;

                offScreenGraphics.drawImage((Image) images.elementAt(imgN), xPos, yPos, comp);
                if (vertical)
                    curPos += Math.max(1, dim[imgN].height);
                else
                    curPos += Math.max(1, dim[imgN].width);
                // increment image index, wrap around if needed
                if (++imgN >= numberOfImages) 
                    imgN = 0;
            }

            // paint to the left or up
            xPos = 0;
            yPos = 0;
            // The tiling to the left or upward starts from the last image, because it precedes the
            // first image in the cyclic order.
            imgN = numberOfImages - 1;   // index into vector
            curPos = startPosition;
            while (curPos > start) {
                if (vertical)
                    // Move up before painting  to take into consideration 
                    // the dimension of the image *
                    yPos = curPos - dim[imgN].height;
                else
                    xPos = curPos - dim[imgN].width;

                offScreenGraphics.drawImage((Image) images.elementAt(imgN), xPos, yPos, comp);
                if (vertical)
                    curPos -= Math.max(1, dim[imgN].height);
                else
                    curPos -= Math.max(1, dim[imgN].width);
                // decrement image index, wrap around if needed
                if (--imgN < 0)
                    imgN = numberOfImages- 1;
            }
        }  else if (numberOfImages > 0) {
            // painting one - one images cycling
            offScreenGraphics.drawImage((Image)images.elementAt(imgIndex), 0, 0, comp);
        }

        // draw buffer 
        g.drawImage(offScreen, x, y, comp);
    }

    /**
     * Loads the images named by the array of Strings and returns them as a new
     * array, or null if the array is null or empty.
     * Use one of the setSequence or set URLSequence methods to set the animation:
     * <ul>
     * <li> setSequence ( String [] src )
     * <li> setURLSequence ( URL [] src )
     * </ul>
     */
    protected Image[] loadImageSequence(String [] srcs)
    {
        // A shared ImageView is created for loadImage to reuse across the loop, and it is released
        // afterwards. On null or empty input it is left set.
        img = new ImageView();
        if (srcs == null || srcs.length == 0)
            // no images in the list
            return null;
        Image[] imgs = new Image[srcs.length];
        for (int i = 0; i < srcs.length; i++) {
            imgs[i] = loadImage(srcs[i]);
        }
        img = null;
        return imgs;
    }

    protected Image[] loadImageSequence(URL [] srcs)
    {
        img = new ImageView();
        if (srcs == null || srcs.length == 0)
            // no images in the list
            return null;
        Image[] imgs = new Image[srcs.length];
        for (int i = 0; i < srcs.length; i++) {
            imgs[i] = loadImage(srcs[i]);
        }
        img = null;
        return imgs;
    }

    /**
     * Load the imgs dimensions of all the images in the array images.  The
     * all of the dimensions are loaded into the dim[] array.
     */
    protected void loadDimensions()
    {
        Image   img;
        Dimension d;

        // reset the maxD
        maxD.width  = 0;
        maxD.height = 0;
        // The array is sized by numberOfImages, which equals images.size() after setImageSequence.
        dim = new Dimension[numberOfImages];

        for (int i = 0; i < images.size(); i++) {
            img = (Image) images.elementAt(i);
            d = new Dimension(0,0);
            // This returns -1 if the images are not properly loaded

            d.height = img.getHeight(this);
            d.width  = img.getWidth(this);

            // test the maxs
            if (d.height > maxD.height)
                maxD.height = d.height;
            if (d.width > maxD.width)
                maxD.width = d.width;

            dim[i] = d;
        }
    }

    /**
     * After loading the images and the dimensions, load the positions.  This assumes
     * that the images are vertically and horizontally stacked in sequential order.
     * Get the positions dimensions of all the images in the array images.
     */
    protected void loadPositions()
    {
        maxPos.y = 0;
        maxPos.x = 0;
        pos = new Point[numberOfImages];

        // The positions are laid end to end on both axes at once. For example, widths 10 and 20
        // give x positions 0 and 10, and maxPos.x ends at 30.
        for (int i = 0; i < pos.length; i++) {
            Point pt = new Point(0, 0);
            pt.y = maxPos.y;
            pt.x = maxPos.x;
            pos[i] = pt;
            maxPos.y = pt.y + dim[i].height;
            maxPos.x = pt.x + dim[i].width;
        }
    }

    /**
     *  Loads the image using ImageView
     */
    protected Image loadImage(String source)
    {
        if (source == null) return null;

        if (img == null) img = new ImageView();
        // Each load applies the current appletRelative flag before setting the source, so the flag
        // takes effect on the image being resolved.
        img.setSourceAppletRelative(appletRelative);
        img.setSource(source);
        return img.getImage();
    }

    protected Image loadImage(URL source)
    {
        return getToolkit().getImage(source);
    }

    // Deserialize by recreating all the transients
    private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException {
        s.defaultReadObject();

        // These objects are transient and null after defaultReadObject, so they must be created
        // before setImageSequence uses them.
        images   = new Vector();
        maxPos   = new Point();
        maxD   = new Dimension();       // maximum dimension
        tracker  = new MediaTracker(this);

        // URL sources take precedence over string sources when both are present.
        if (imageURLs != null) {
            setImageSequence(loadImageSequence(imageURLs));
        } else {
            setImageSequence(loadImageSequence(imageSources));
        }
    }

}
