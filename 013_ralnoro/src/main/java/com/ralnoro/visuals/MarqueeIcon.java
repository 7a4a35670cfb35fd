/*
 * Draws multi-line text beside, above or below the current frame of an image sequence, and slides
 * that block across a given area, wrapping it back once it has fully left. Callers set the text
 * and images, move the block with increment or decrement, and repaint through paint, which makes a
 * fresh offscreen buffer, or paintAnimation, which reuses the existing one. setText splits the
 * text into lines and drops the cached text size. setImageSequence waits for the frames to load
 * and records the largest frame size, and paintContent lays everything out from those caches.
 * readObject rebuilds the transient caches after deserialization.
 */
package com.ralnoro.visuals;

import com.ralnoro.awt.util.Util;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.util.Strings;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.image.FilteredImageSource;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.URL;
import java.util.Vector;

/**
 * Icon that scrolls text and an animated image sequence across its area.
 */
public class MarqueeIcon extends Component implements AnimationIconInterface {

	static final long serialVersionUID = 4221065533212195509L;

	protected String         precedingText;
	protected String         trailingText;         // Not used
	protected String         text;
	protected int            imgTextGap;
	protected int            hContentAlign;		
	protected int            vContentAlign;		
	protected int            hTextAlign;
	protected int            vTextAlign;
	protected int            hImageAlign;
	protected int            vImageAlign;
	/**
	 * Scroll axis and sense: 1 and 2 move along x, any other value along y; 1 and 4 wrap at the
	 * far edge, 2 and 8 wrap at the near edge.
	 */
	protected int            direction;
	protected int            scrollingSpeed;
	protected int            imageAnimationSpeed;
	/**
	 * Current offset of the content block along the scroll axis, changed by scrollingSpeed on each
	 * increment or decrement and reset by paintContent when the block leaves the area.
	 */
	protected int            startingPosition;
	/**
	 * 1 puts the text left of the image, 2 right of it, 4 above it, and any other value below it.
	 */
	protected int            textPosition;
	protected int            textJustification;
	protected String[]       imageSources;
	protected URL[]          imageURLs;
	protected boolean        appletRelative;

	protected transient Font                 prevFont;
	protected transient Dimension            imageSize;
	/**
	 * Cached bounding size of all text lines; null means paintContent must measure the lines
	 * again.
	 */
	protected transient Dimension            currentTextSize;
	protected transient StringCollection     multilineText;
	protected transient Image                offScreen;
	protected transient Graphics             offScreenGraphics;
	/**
	 * Ticks since the frame last changed; the frame advances when this reaches
	 * imageAnimationSpeed.
	 */
	protected transient int                  count;
	/**
	 * Index into images of the frame being shown.
	 */
	protected transient int                  rollingI;
	protected transient Vector               images;
	/**
	 * Holds one width per entry of multilineText, at the same index, filled when paintContent
	 * measures the text.
	 */
	protected transient Vector               lineWidths;                  // Integer objects
	protected transient MediaTracker         tracker;
	protected transient ImageView            img;
	/**
	 * Parallel to images: entry j is the filter that image j was built through, so it can be
	 * detached when the sequence is replaced.
	 */
	private   transient ImageConsumerList[]  consumerListFilter;

	public MarqueeIcon() {
		setDefaultValues();
	}

	/**
	 * @return an empty size.
	 * @see java.awt.Component#getPreferredSize
	 */
	public Dimension getPreferredSize() {
		// Reports no preferred size, so the drawn area comes only from the width and height given
		// to paint.
		Dimension prefSize = new Dimension(0, 0);
        
        return prefSize;
	}

	public int getDirection() {
		return direction;
	}

	public int getTextJustification() {
		return textJustification;
	}

	public int getHorizontalContentAlignment() {
		return hContentAlign;
	}

	public int getVerticalContentAlignment() {
		return vContentAlign;
	}

	public int getHorizontalTextAlignment() {
		return hTextAlign;
	}

	public int getVerticalTextAlignment() {
		return vTextAlign;
	}

	public int getHorizontalImageAlignment() {
		return hImageAlign;
	}

	public int getVerticalImageAlignment() {
		return vImageAlign;
	}

	public int getImageAnimationSpeed() {
		return imageAnimationSpeed;
	}

	public int getImageTextGap() {
		return imgTextGap;
	}

	public java.awt.Insets getInsets() {
		return new Insets(0,0,0,0);
	}

	public String getText() {
		return text;
	}

	public int getTextPosition() {
		return textPosition;
	}

	public int getScrollingSpeed() {
		return scrollingSpeed;
	}

	public String[] getSourceSequence() {
		return imageSources;
	}

	public URL[] getURLSequence() {
		return imageURLs;
	}

	public boolean isSourceAppletRelative() {
		return appletRelative;
	}

	public void setSourceAppletRelative(boolean relative) {
		if (relative != appletRelative) {
			// The reload uses only the source strings, so any frames set from URLs are replaced.
			appletRelative = relative;

			// This will load the images again since the appletRelative attribute changed
			Image[] imgs = loadImageSequence(getSourceSequence());

			setImageSequence(imgs);
		}
	}

	public void setDirection(int dir) {
		direction = dir;
	}

	public void setTextJustification(int justification) {
		textJustification = justification;
	}

	public void setHorizontalContentAlignment(int align) {
		hContentAlign = align;
	}

	public void setVerticalContentAlignment(int align) {
		vContentAlign = align;
	}

	public void setHorizontalTextAlignment(int align) {
		hTextAlign = align;
	}

	public void setVerticalTextAlignment(int align) {
		vTextAlign = align;
	}

	public void setHorizontalImageAlignment(int align) {
		hImageAlign = align;
	}

	public void setVerticalImageAlignment(int align) {
		vImageAlign = align;
	}

	public void setImageAnimationSpeed(int animateSpeed) {
		// Restarting the tick count makes the first frame change happen a full period after the
		// new speed is set.
		count = 0;
		imageAnimationSpeed = animateSpeed;
	}

	public void setImageTextGap(int gap) {
		imgTextGap = gap;
	}


	/**
	 * Set String.
	 * @param txt String
	 */
	public void setText(String txt) {
		// Store string
		text = txt;

		if (text == null) {
			multilineText = null;
		}
		else {
			// A null text leaves multilineText null, which paintContent never reads because it
			// draws text only when text is non-null.
			multilineText = new StringCollection();

			// Replace tabs with 4 spaces
			txt = Strings.replace(txt, 0,-1, "\t", "    ");

			// This is the index of the last character, not the length, so it can be compared
			// directly with newline positions.
			int    txtLength        = txt.length()-1;
			int[]  positions        = Strings.positions(txt,0,-1,'\n');
			int    posLength        = positions.length;
			String subString        = "";
			StringCollection tempMultilineText = new StringCollection();

			// Each slice runs from the previous newline up to the next one, so every slice after
			// the first begins with that newline. A slice that is only a newline is an empty line
			// and becomes a single space. For "a\n\nb" the newlines sit at 1 and 2, giving "a",
			// then " ", and the tail below adds "b".
			for (int i=0; i<posLength; i++) {
				if (i == 0) {
					subString = txt.substring(0, positions[i]);
				}
				else {
					subString = txt.substring(positions[i-1],positions[i]);
				}

				if (subString.length() == 1 && subString.equals("\n")) {
					tempMultilineText.add(" ");
				}
				else if (subString.startsWith("\n")) {
					tempMultilineText.add(subString.substring(1));
				}
				else {
					tempMultilineText.add(subString);
				}

				// A newline as the very last character adds a trailing blank line, so "a\n" gives
				// "a" and " ".
				if (positions[i] == txtLength) {
					tempMultilineText.add(" ");
				}
			}

			if (posLength == 0) {
				tempMultilineText.add(txt);
			}
			else if (positions[posLength-1] < txtLength) {
				tempMultilineText.add(txt.substring(positions[positions.length-1]+1));
			}

			int tempCount = tempMultilineText.count();
            for (int i=0; i<tempCount; i++) {
            	multilineText.add(tempMultilineText.get(i));
            }
		}
		// Dropping the cached size forces paintContent to measure the new lines and refill
		// lineWidths before it draws them.
		currentTextSize = null;
	}

	public void setTextPosition(int pos) {
		textPosition = pos;
	}

	public void setScrollingSpeed(int speed) {
		scrollingSpeed = speed;
	}

	public synchronized void setSourceSequence(String[] sources) {
		if (sources == null) {
			imageSources = null;
		}
		else {
			// Copying the array means later changes to the caller's array do not affect the stored
			// sources. imageURLs is left as it is, and readObject prefers URLs when both are set.
			imageSources = new String[sources.length];
			System.arraycopy(sources, 0, imageSources, 0, sources.length);
		}

		Image[] imgs = loadImageSequence(imageSources);

		setImageSequence(imgs);
	}

	public synchronized void setURLSequence(URL[] sources) {
		if (sources == null) {
			imageURLs = null;
		}
		else {
			imageURLs = new URL[sources.length];
			System.arraycopy(sources, 0, imageURLs, 0, sources.length);
		}

		Image[] imgs = loadImageSequence(imageURLs);

		setImageSequence(imgs);
	}

	/**
	 * Called by subclasses or users to set the images.
	 *
	 * @param	imgs	Image array to display sequentially.
	 */
	public synchronized void setImageSequence(Image[] imgs) {
        // Images and consumerListFilter share indices, so each old frame is detached from both the
        // tracker and its own filter before the list is cleared.
        if (tracker != null && images != null) {
            int size = images.size();
            for (int j=0; j<size; j++) {
                Image imag = (Image) images.get(j);
                tracker.removeImage(imag);
                consumerListFilter[j].removeConsumers(imag.getSource());
            }
        }

		images.removeAllElements();

		if (imgs == null || imgs.length == 0) {
			// With no frames, this resets imageSize to 0 by 0, so layout places no image space.
			loadImageSize();
			return;
		}

		// Null entries are skipped, so the filter index follows images.size() rather than i; the
		// array can end with unused slots.
		consumerListFilter = new ImageConsumerList[imgs.length];
        if (tracker == null)
            tracker = new MediaTracker(this);

		for(int i=0; i< imgs.length; i++){
			if (imgs[i] != null) {
				int filterIndex = images.size();
				consumerListFilter[filterIndex] = new ImageConsumerList();
				// Each frame is rebuilt through a filtered source so that its consumers can later
				// be detached through consumerListFilter.
				imgs[i] = createImage(new FilteredImageSource(imgs[i].getSource(),consumerListFilter[filterIndex]));
				images.addElement(imgs[i]);
				tracker.addImage(imgs[i], 0);
		    }
		}

        try {
            // This blocks until every frame has loaded or failed, so loadImageSize can read real
            // sizes. An interruption is ignored and sizing goes ahead with whatever is known.
            tracker.waitForAll();
        }
        catch (InterruptedException e) {}

		loadImageSize();
	}

	public void reset() {
		count = 0;
		startingPosition = 0;
	}

	public void increment() {
		// With imageAnimationSpeed 4, the block moves on every call but the frame changes only on
		// every fourth call, wrapping to frame 0 after the last one.
		startingPosition += scrollingSpeed;
		count++;
		if (count == imageAnimationSpeed) {
			rollingI++;
			count = 0;
		}
		// This also brings rollingI back to 0 when the sequence has shrunk below the current
		// index.
		if (rollingI >= images.size()) {
			rollingI = 0;
		}
	}

	public void decrement() {
		// The same frame timing as increment, but the block moves the other way; frames still
		// advance forwards.
		startingPosition -= scrollingSpeed;
		count++;
		if (count == imageAnimationSpeed) {
			rollingI++;
			count=0;
		}
		if (rollingI >= images.size()) {
			rollingI = 0;
		}
	}

   /**
	* Create a new offscreen buffer and paint the animation
	* to the specified Graphics context
	* @param comp Component
	* @param g Graphics
	* @param x
	* @param y
	* @param width
	* @param height
	*/
	public void paint(Component comp, Graphics g, int x, int y, int width, int height) {
		if (width > 0 && height > 0) {
			// A new buffer is made on every call, so a size change takes effect here;
			// paintAnimation keeps whatever buffer already exists.
			offScreen = comp.createImage(width, height);
			offScreenGraphics = offScreen.getGraphics();

			paintAnimation(comp, g, x, y, width, height);
		}
	}

   /**
	* Paint the Object state to the OffScreen Buffer and
	* copy it to the specified Graphics context
	* @param comp Component
	* @param g Graphics
	* @param x
	* @param y
	* @param width
	* @param height
	*/
	public void paintAnimation(Component comp, Graphics g, int x, int y, int width, int height) {
		// Nothing is drawn while the component is hidden, and if no buffer exists and the size is
		// empty the call does nothing.
		if (comp.isVisible()) {
			if (offScreen == null || offScreenGraphics == null) {
				if (width > 0 && height > 0) {
					offScreen = comp.createImage(width, height);
					offScreenGraphics = offScreen.getGraphics();
				}
				else
					return;
			}

			// Clear the rectangle we are drawing into
			offScreenGraphics.setColor(comp.getBackground());
            offScreenGraphics.fillRect(0, 0, width + 1, height + 1);

			// Reset color
			offScreenGraphics.setColor(comp.getForeground());

            // Content is laid out from the buffer origin using only width and height; x and y
            // matter only when the buffer is copied to g below.
            paintContent(comp, offScreenGraphics, x, y, width, height);

			g.drawImage(offScreen, x, y, null);
		}
	}


	protected void paintContent(Component comp, Graphics g, int x, int y, int width, int height) {

		if (text == null && images == null) {
			return;
		}

		int multilineCount  = 0;
		int fontHeight      = 0;
		int fontDescent     = 0;
		int fontAscent      = 0;
        int gap             = 0;
		Font currentFont    = comp.getFont();
		Dimension textSize  = new Dimension(0,0);

		if (currentFont != null && text != null) {
			//
			// Set up flags
			//
			g.setFont(currentFont);
			FontMetrics fontInfo = g.getFontMetrics(currentFont);
			fontAscent         = fontInfo.getAscent();
			fontDescent        = fontInfo.getDescent();
			fontHeight         = fontInfo.getHeight();
			multilineCount     = multilineText.count();
			// The font is compared by reference, so only a different Font object, or a null cache
			// after setText, triggers measuring again.
			if (currentTextSize == null || prevFont != currentFont) {
				prevFont = currentFont;

				// Height is one font height per line, and width becomes the widest line; the
				// per-line widths are kept for justification.
				currentTextSize = new Dimension(0, fontHeight * multilineCount);

				lineWidths.removeAllElements();

				// Calculate text size
				for (int i=0; i < multilineCount; i++) {
					int textWidth = fontInfo.stringWidth(multilineText.getString(i));
					lineWidths.addElement(new Integer(textWidth));
					if (textWidth > currentTextSize.width) {
						currentTextSize.width = textWidth;
					}
				}
			}

			// Copy over current text size
			textSize = new Dimension(currentTextSize);
		}

		gap = imgTextGap;
		// The gap is used only when there is both non-empty text and an image list.
		if (text == null || text.length() == 0 || images == null) {
			gap = 0;
		}

		// Draw in the contents
		Point textPos    = new Point();
		Point imgPos     = new Point();

		Dimension contentSize = new Dimension();
		// Side by side, widths add and the taller part sets the height. For example, a 32 by 32
		// image, a gap of 5 and text 100 by 30 give 137 by 32. When stacked, heights add and the
		// wider part sets the width.
		if (textPosition == 1 || textPosition == 2) {
			contentSize.width = imageSize.width + gap + textSize.width;
			if (textSize.height > imageSize.height) {
				contentSize.height = textSize.height;
			}
			else {
				contentSize.height = imageSize.height;
			}
		}
		else {
			contentSize.height = imageSize.height + gap + textSize.height;
			if (textSize.width > imageSize.width) {
				contentSize.width = textSize.width;
			}
			else {
				contentSize.width = imageSize.width;
			}
		}

		Point startPos = new Point(0,0);

		// Set start position of the contents
		if (direction == 1 || direction == 2) {
			// When scrolling horizontally the cross axis is placed by vContentAlign: 256 centres,
			// 8 puts it at the bottom, and other values keep it at the top.
			startPos.x = startingPosition;

			if(vContentAlign == 256) {
				startPos.y = (height - contentSize.height)/2;
			}
			else if (vContentAlign == 8) {
				startPos.y = height - contentSize.height;
			}
		}
		else {
			startPos.y = startingPosition;

			// When scrolling vertically, hContentAlign 256 centres the block, 2 puts it at the
			// right edge, and other values keep it at the left.
			if(hContentAlign == 256) {
				startPos.x = (width - contentSize.width)/2;
			}
			else if (hContentAlign == 2) {
				startPos.x = width - contentSize.width;
			}
		}

		// Get the start positions of the contents which
		// are based on the position of the text
		if (textPosition == 1) {
			textPos.x = startPos.x;
			textPos.y = startPos.y;
			imgPos.x  = startPos.x + textSize.width + gap;
			imgPos.y  = startPos.y;
		}
		else if (textPosition == 2) {
			textPos.x = startPos.x + imageSize.width + gap;
			textPos.y = startPos.y;
			imgPos.x  = startPos.x;
			imgPos.y  = startPos.y;
		}
		else if (textPosition == 4) {
			textPos.x = startPos.x;
			textPos.y = startPos.y;
			imgPos.x  = startPos.x;
			imgPos.y  = startPos.y + textSize.height + gap;
		}
		else {
			textPos.x = startPos.x;
			textPos.y = startPos.y + imageSize.height + gap;
			imgPos.x  = startPos.x;
			imgPos.y  = startPos.y;
		}

		// Adjust positions of text and image based on
		// their alignment
		if (textPosition == 1 || textPosition == 2) {
			if (vTextAlign == 256 ) {
				textPos.y += (contentSize.height-textSize.height)/2;
			}
			else if (vTextAlign == 8) {
				textPos.y += contentSize.height - textSize.height;
			}
			if (vImageAlign == 256) {
				imgPos.y += (contentSize.height-imageSize.height)/2;
			}
			else if (vImageAlign == 8) {
				imgPos.y += contentSize.height - imageSize.height;
			}
		}
		else {
			if (hTextAlign == 256) {
				textPos.x += (contentSize.width-textSize.width)/2;
			}
			else if (hTextAlign == 2) {
				textPos.x += contentSize.width - textSize.width;
			}
			if (hImageAlign == 256) {
				imgPos.x += (contentSize.width-imageSize.width)/2;
			}
			else if (hImageAlign == 2) {
				imgPos.x += contentSize.width-imageSize.width;
			}
		}

		// Reset start position if text scrolled
		// completely off screen
		if(direction == 1 && startingPosition >= width) {
			startingPosition = -contentSize.width;
		}
		else if(direction == 2 && (startingPosition+contentSize.width) < 0) {
			startingPosition = width;
		}
		else if(direction == 4 && startingPosition >= height) {
			startingPosition = -contentSize.height;
		}
		else if(direction == 8 && (startingPosition+contentSize.height) < 0) {
			startingPosition = height;
		}

		// Paint the text
		if (text != null) {
			// Drawing works from baselines, so the first line sits one ascent below the top of the
			// text box, and each later line one font height lower.
			textPos.y = textPos.y + fontAscent;

			int origX = textPos.x;
			int lineWidth = 0;

			// Need to adjust the x location if the
			// text is multiline and uses centered or
			// right justification;
			for (int i=0; i<multilineCount; i++) {
				lineWidth = ((Integer) lineWidths.elementAt(i)).intValue();

				// 256 centres each line within the widest line, 2 right-aligns it, and any other
				// value leaves it at the left edge.
				if (textJustification == 256) {
					textPos.x= origX + ((textSize.width - lineWidth)/2);
				}
				else if (textJustification == 2) {
					textPos.x= origX + textSize.width - lineWidth;
				}

				// The component's enabled state is passed along with each line.
				Util.drawString(g,(String) multilineText.get(i), textPos.x, textPos.y, comp.isEnabled());

				textPos.y += fontHeight;
				textPos.x = origX;
			}
		}

		// Paint the images
		if (images != null && images.size() > rollingI) {
			g.drawImage((Image) images.elementAt(rollingI), imgPos.x, imgPos.y, comp);
		}
	}

	protected Image[] loadImageSequence(String[] srcs) {
		// The shared ImageView is reused by loadImage for each source and dropped once the loop
		// ends.
		img = new ImageView();
		if (srcs == null || srcs.length == 0) {
			return null;
		}

		Image[] imgs = new Image[srcs.length];
		for(int i=0; i<srcs.length; i++){
		    // A null source gives a null entry, which setImageSequence skips.
		    imgs[i]= loadImage(srcs[i]);
		}

		img = null;
		return imgs;
	}

	protected Image[] loadImageSequence(URL[] srcs) {
		img = new ImageView();
		if (srcs == null || srcs.length == 0) {
			return null;
		}

		Image[] imgs = new Image[srcs.length];
		for(int i=0; i< srcs.length; i++){
		    imgs[i] = loadImage(srcs[i]);
		}

		img = null;
		return imgs;
	}

    protected Image loadImage(String source) {
		if (source == null) {
			return null;
		}

        if (img == null) {
			img = new ImageView();
		}

	    img.setSource(source);
		Image imageTemp = img.getImage();
		// A non-empty source that yields no image is shown as the missing-file image rather than
		// being left out.
		if (imageTemp == null && source != null && source.length() != 0) {
			return img.getMissingFileImage();
		}
	    return imageTemp;
    }

	protected Image loadImage(URL source) {
		return getToolkit().getImage(source);
	}

	protected void loadImageSize() {
		// Sizes start at 0 and only grow, so a frame whose width or height AWT still reports as -1
		// adds nothing. Frames of 16 by 40 and 32 by 20 give 32 by 40.
		imageSize.width = 0;
		imageSize.height = 0;

		Image img;
		Dimension imgSize = null;
		for (int i = 0; i < images.size(); i++) {
			img = (Image) images.elementAt(i);
			imgSize = new Dimension(0,0);

			imgSize.height = img.getHeight(this);
			imgSize.width = img.getWidth(this);

			if (imgSize.height > imageSize.height) {
				imageSize.height = imgSize.height;
			}
			if (imgSize.width > imageSize.width) {
				imageSize.width = imgSize.width;
			}
		}
	}

    /**
     * Reset properties of all non-serializable and read in fields.
     * Properties are: precedingText, trailingText, vContentAlign, hContentAlign,
     * vImageAlign, hImageAlign, vTextAlign, hTextAlign, textJustification,
     * imageSize, lineWidths, images and multilineText.
     */
    private void readObject(ObjectInputStream s)
        throws ClassNotFoundException, IOException
    {
        // Transient fields come back as null, so the containers must be recreated before setText
        // and setImageSequence run, since both methods use them.
        s.defaultReadObject();

        precedingText = null;
        trailingText = null;
        // Zero means the alignment was never stored, and it falls back to the same defaults that
        // setDefaultValues uses.
        if (vContentAlign == 0) vContentAlign = 256;
        if (hContentAlign == 0) hContentAlign = 256;
        if (vImageAlign == 0) vImageAlign = 256;
        if (hImageAlign == 0) hImageAlign = 256;
        if (vTextAlign == 0) vTextAlign = 256;
        if (hTextAlign == 0) hTextAlign = 256;
        if (textJustification == 0) textJustification = 1;
        imageSize = new Dimension(0,0);
        lineWidths = new Vector<Integer>();
        images = new Vector<Image>();

        // Reset multilineText
		setText(text);

        // Reset images
        // This will cause the images to be loaded again
		if (imageURLs != null) {
		    // The tracker is still null here, so setImageSequence skips detaching old frames and
		    // only loads the new ones.
		    setImageSequence(loadImageSequence(imageURLs));
        }
		else {
		    setImageSequence(loadImageSequence(imageSources));
        }
    }

	/**
	 * These vectors and imageSize must exist before any call to setImageSequence, loadImageSize or
	 * paintContent, which is why the constructor calls this first.
	 */
	public void setDefaultValues() {
		imageAnimationSpeed = 4;
		scrollingSpeed = 1;
		imgTextGap = 5;
		textPosition = 1;
		direction = 1;
		vContentAlign = 256;
		hContentAlign = 256;
		vTextAlign = 256;
		hTextAlign = 256;
		vImageAlign = 256;
		hImageAlign = 256;
		textJustification = 1;
        imageSize = new Dimension(0,0);
        images = new Vector<Image>();
        lineWidths = new Vector<Integer>();
        appletRelative = false;
	}
}
