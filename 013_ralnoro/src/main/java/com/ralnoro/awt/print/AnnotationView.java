package com.ralnoro.awt.print;

import com.ralnoro.ComponentException;
import com.ralnoro.ModelInterface;
import com.ralnoro.awt.Canvas;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.visuals.Alignment;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * This <code>AnnotationView</code> implements the standard
 * <code>FigureView</code> rendering of an assumed
 * <code>StaticAnnotationInterface</code>.
 * The <code>attachModel()</code> method expects
 * to be provided a <code>StaticAnnotationInterface</code> object.
 * The method causes the
 * <code>Annotation.PAGE_VARIABLE</code> variable substitution
 * to be added to the <code>Annotation</code>
 * model, on a <b>page global basis</b>. Thus, for a multipage
 * model, the page number will automatically increment as pages
 * are added to the model.
 */
public class AnnotationView extends Canvas implements Alignment {

    static final long serialVersionUID = -4933079430362146802L;

private static final String[] requiredInterfacesString = { "com.ralnoro.awt.print.StaticAnnotationInterface" };
    
    /**
     * The current model is stored cast as a StaticAnnotationInterface.
     */
    protected StaticAnnotationInterface mAnnotation;
    
    /**
     * The current page of the model; required by
     * <code>AnnotationView</code> to track page number globally
     */
    protected int mPageNumber = 1;
    
    /**
     * Default font used when we have to use one
     */
    protected static final Font defaultFont = new Font("serif", Font.PLAIN, 14);
 
    /**
     * Default color used when we have to use one
     */
    protected static final Color defaultColor = Color.black;

    /**
     * Create an AnnotationView
     */
    public AnnotationView() {
    }

    /**
     * Create an AnnotationView and attach the specified model.
     * @param model The model.
     */
    public AnnotationView(ModelInterface model) {
        super();
        attachModel(model);
    }

    /**
     * Attach a model. The model is an
     * Annotation. The <code>attachModel()</code> method expects
     * to be provided a <code>StaticAnnotationInterface</code> object.
     * The method causes the
     * <code>Annotation.PAGE_VARIABLE</code> variable substitution
     * to be added to the <code>Annotation</code>
     * model, on a <b>page global basis</b>. Thus, for a multipage
     * model, the page number will automatically increment as pages
     * are added to the model.
     * @param model The model.
     */
    public synchronized void attachModel(ModelInterface model) {
        // Only one model may be attached at a time. A second attach throws, and the model must
        // first be detached.
        if (getModelInterface() != null)
            throw new ComponentException(Message.format(
                com.ralnoro.RB.getStringResource("ViewInterfaceSupport.attachMax.ex.txt"),
                this.getClass().getName(),
                new Integer(1)
                )
            );
        super.attachModel(model);
        // This cast throws ClassCastException for a model that is not a StaticAnnotationInterface.
        // By then super.attachModel has already run.
        mAnnotation = (StaticAnnotationInterface) model;
        if (mAnnotation instanceof Annotation) {
            ((Annotation) mAnnotation).addTransformInterface(
                Annotation.PAGE_VARIABLE,
                new TransformInterface() {

                    static final long serialVersionUID = 3997345854471946416L;

                    // The transform reads mPageNumber when it is called, not when it is
                    // registered, so the text shows whatever page pageExists last set.
                    public Object transform(Object object) {
                        String str = (String)object;
                        String newString = Strings.replace(str,
                            0, -1,
                            Annotation.PAGE_VARIABLE,
                            Integer.toString(mPageNumber)
                        );
                        return newString;
                    }
                }
            );
        }
    }
    
    /**
     * Detach the current model.
     */
    public synchronized void detachModel(ModelInterface model) {
        // Detaching null, or a model other than the attached one, throws instead of doing nothing.
        if (model == mAnnotation && model != null) {
            super.detachModel(model);
            mAnnotation = null;
        } else {
            throw new ComponentException(Message.format(
                com.ralnoro.RB.getStringResource("ViewInterfaceSupport.noAttach.ex.txt"),
                this.getClass().getName()));
        }
    }

    /**
     * The <code>paint</code>
     * method implements the standard
     * <code>FigureView</code> rendering of an assumed
     * <code>StaticAnnotationInterface</code>.
     * @param g The graphics object to use for drawing.
     */
    public void paint(Graphics g) {
        
        // The background is forced to white on every paint, whatever was set before.
        setBackground(Color.white);
        int x = 0;
        int y = 0;
        int width = 0;
        int height = 0;
        Rectangle clientExtent = getBounds();

        Rectangle clientArea = new Rectangle(x, y, clientExtent.width,
            clientExtent.height);
        // With no model the whole component is cleared and nothing else is drawn.
        if (mAnnotation == null)
        {
            // erase old image
            g.clearRect(clientArea.x, clientArea.y, clientArea.width,
                    clientArea.height);
            return;
        }
        double ra = 0.0;
        double la = 0.0;
        double ta = 0.0;
        double ba = 0.0;
        if (mAnnotation != null) {
            la = mAnnotation.getLeftMargin().getMagnitude("pt");
            ra = mAnnotation.getRightMargin().getMagnitude("pt");
            ta = mAnnotation.getTopMargin().getMagnitude("pt");
            ba = mAnnotation.getBottomMargin().getMagnitude("pt");
        }
        // The margins are read in points and truncated to int pixels. Width and height are clamped
        // at 0 when the margins exceed the bounds.
        x = (int) (clientArea.x + la);
        y = (int) (clientArea.y + ta);
        width = Math.max(0, (int) (clientArea.width - (ra + la)));
        height = Math.max(0, (int) (clientArea.height - (ta + ba)));
        // Clipping to the area inside the margins keeps text that is too long or too tall from
        // drawing into the margins.
        g.setClip(x, y, width, height);
        clientArea = new Rectangle(x, y, width, height);
        
        /* The basic algorithm is as follows:
         * For each line in the annotation, the tallest of the
         * three possible text components (left, center, right)
         * determines the height of that line.
         * If vertical justification is top:
         *   For each line in the annotation:
         *   Set y position determined by previous line contents.
         *   Draw each of the three possible text components using the new y.
         * Otherwise, if vertical justification is bottom:
         *   For each line in reverse order:
         *   Set y position determined by following line contents
         *   Draw each of the three possible text components using the new y.
         * This approach allows lines to use fonts with different heights.
         */
        
        // some short hands
        int maxLines = mAnnotation.getLineCount(); 
        // The alignment constants are passed to the model and to the getText, getFont and
        // getForeground hooks as they stand: 1 for left, 256 for center and 2 for right. The
        // height loops start at index 1 because the left font is taken as the initial maximum.
        int[] alignments = new int[] { 1, 256, 2 }; // left, center, right
       
        // For justifying at the bottom, start at bottommost line
        int startLine = maxLines; 
        // A vertical justification of 0 means top. Any other value is laid out from the bottom,
        // but only 1 moves y between lines.
        if (mAnnotation.getVerticalJustification() == 0)
            startLine = 1;  // for justifying top, start at first line
        
        // set font temporarily to biggest of all the fonts on first line
        Font bigFront = getFont(startLine, 1);
        int maxHeight = g.getFontMetrics(
            getFont(1, 1)).getHeight();
        for (int a=1; a<alignments.length; a++) {
            Font font = getFont(startLine, alignments[a]);
            int newHeight = g.getFontMetrics(font).getHeight();
            if (newHeight > maxHeight) {
                bigFront = font;
                maxHeight = newHeight;
            }
        }

        // high water values
        int hwLHeight;
        int hwCHeight;
        
        // initial conditions
        int ypos; // baseline of the current line
        int yaw; // direction in which y moves for each line
        boolean forward; // true if lines are laid out from the top down
        if (mAnnotation != null &&
            mAnnotation.getVerticalJustification() == 0) {
            // For vertical justification top, start at the top, going down
            FontMetrics fm = g.getFontMetrics(bigFront);
            ypos = y + fm.getAscent();
            yaw = 1;
            forward = true;
        }  else {
            // For bottom, start at bottom, going up
            FontMetrics fm = g.getFontMetrics(bigFront);
            // For bottom justification the last line's baseline sits one line height above the
            // bottom of the clipped area plus its ascent. For example, with y 10, height 100, line
            // height 16 and ascent 12, ypos is 10+100-16+12 = 106.
            ypos = y+height-fm.getHeight()+fm.getAscent();
            // y then tracks the top of the current line, so each earlier line can be moved up by
            // its own height.
            y = y+height-fm.getHeight();
            yaw = -1;
            forward = false;
        }
            
        // Do each line
        for (int j=1; j<=maxLines; j++) {
        
            int actualJ;  // adjusted line number
            if (forward)
                actualJ = j; // go forward on top justification
            else
                actualJ = (maxLines + 1) - j; // go backward otherwise

            // Reset high water values
            hwLHeight = g.getFontMetrics(
                getFont(actualJ, 1)).getHeight();
            bigFront = getFont(actualJ, 1);
            for (int a=1; a<alignments.length; a++) {
                Font font = getFont(actualJ, alignments[a]);
                int newHeight = g.getFontMetrics(font).getHeight();
                if (newHeight > hwLHeight) {
                    bigFront = font;
                    hwLHeight = newHeight;
                }
            }
            FontMetrics fm = g.getFontMetrics(bigFront);

            int xl = x;
            int ctWidth = 0;
            int ltWidth = 0;
            int rtWidth = 0;
            int widthLeft = width;

            
            // Do center text first, since we need to know
            // enclosing squeezed space for centering
            hwCHeight = fm.getHeight(); // for reasonable default
            String durString = getText(actualJ, 256);
            if (durString != null && durString.length() > 0) {
                Font textFont = getFont(actualJ, 256);
                FontMetrics metrics = g.getFontMetrics(textFont);
                g.setColor(getForeground(actualJ, 256)); 
                g.setFont(textFont);
                ctWidth = metrics.stringWidth(durString);

                // Half of the free space remaining,
                // used as offset for centering
                widthLeft = Math.max(0, width - ctWidth) / 2;

                // Position center text
                int xc = xl + widthLeft;
                
                // Draw center text
                g.drawString(durString, xc, ypos);
            }
            
            // Do left text
            durString = getText(actualJ, 1);
            if (durString != null && durString.length() > 0) {
            
                Font textFont = getFont(actualJ, 1);
                FontMetrics metrics = g.getFontMetrics(textFont);
                
                // widthLeft still equals width only when no center text was drawn on this line.
                // ltWidth and the recomputed widthLeft are not read after this block, and the left
                // text is always drawn at x.
                if (widthLeft != width) {
                    ltWidth = xl + widthLeft;
                } else {
                    ltWidth = width;
                    widthLeft = Math.max(0, width - metrics.stringWidth(durString));
                }
                g.setColor(getForeground(actualJ, 1)); 
                g.setFont(textFont);
                g.drawString(durString, x, ypos);
            }
            
            // Do right text
            durString = getText(actualJ, 2);
            if (durString != null && durString.length() > 0) {
            
                Font textFont = getFont(actualJ, 2);
                FontMetrics metrics = g.getFontMetrics(textFont);
                int qwidth = metrics.stringWidth(durString);
                g.setColor(getForeground(actualJ, 2)); 
                g.setFont(textFont);
                // Right text ends flush with the right edge of the clipped area. If it is wider
                // than the area, the start goes left of x and the clip cuts it.
                g.drawString(durString, x + (width - qwidth) , ypos);
            }

            // Prepare for next line
            // modify y
            if (mAnnotation != null &&
                mAnnotation.getVerticalJustification() == 0) {

                // For vertical justification position top,
                // increment y for next line, if any
                if (actualJ+1 <= maxLines) {
                    // The step is hwCHeight, the tallest height on the current line, so taller
                    // fonts on one line push the next line down by their own height.
                    y += (hwCHeight * yaw);
                    
                    Font textFont = getFont(actualJ+1, 1);
                    hwLHeight = g.getFontMetrics(textFont).getHeight();
                    bigFront = getFont(actualJ+1, 1);
                    for (int a=1; a<alignments.length; a++) {
                        Font font = getFont(actualJ+1, alignments[a]);
                        int newHeight = g.getFontMetrics(font).getHeight();
                        if (newHeight > hwLHeight) {
                            bigFront = font;
                            hwLHeight = newHeight;
                        }
                    }
                    FontMetrics fm2 = g.getFontMetrics(bigFront);
                    // The next baseline uses the ascent of the tallest font on that next line.
                    // This keeps lines with different fonts from overlapping.
                    ypos = y + fm2.getAscent();
                }
            } else if (mAnnotation != null &&
                mAnnotation.getVerticalJustification() == 1) {
                // For bottom, decrement y for previous line, if any
                if (actualJ-1 >= 1) {

                    Font textFont = getFont(actualJ-1, 1);
                    hwLHeight = g.getFontMetrics(textFont).getHeight();
                    bigFront = getFont(actualJ-1, 1);
                    for (int a=1; a<alignments.length; a++) {
                        Font font = getFont(actualJ-1, alignments[a]);
                        int newHeight = g.getFontMetrics(font).getHeight();
                        if (newHeight > hwLHeight) {
                            bigFront = font;
                            hwLHeight = newHeight;
                        }
                    }
                    FontMetrics fm2 = g.getFontMetrics(bigFront);
                    // Going upward, y moves by the height of the previous line rather than the
                    // current one, so each line sits directly on top of the one below it.
                    y += (fm2.getHeight() * yaw);
                    fm2 = g.getFontMetrics(bigFront);
                    ypos = y + fm2.getAscent();
                }
            }
        } // end line loop
    }

    /**
     * Overridden to permit printing of any legal page number.
     * @param pageIndex The page index of the page to print at
     * @return always <code>true</code>
     */
    public boolean pageExists(int pageIndex) {
        // The page index is stored so that the PAGE_VARIABLE transform reports the page now being
        // printed. Every index is accepted, so the view never limits the page count.
        mPageNumber = pageIndex;
        return true;
    }      
              
    /**
     * Printing finalization.
     * Called by <code>PrintGraphics</code>after printing the page.
     */
    public void printFinalize() {
        super.printFinalize();
        // The page number resets to 1 after printing, so a later print run starts counting again
        // from the first page.
        mPageNumber = 1;
    }
    
    /**
     * Retrieve text for line & justification;
     * called from <code>paint()</code>. Override to customize
     * text.
     * @param line The line number of the desired text.
     * @param alignment The alignment constant of the desired text.
     * @return The desired text.
     */
    protected String getText(int line, int alignment) {
        String durString = mAnnotation!=null ? 
            mAnnotation.getText(line, alignment) : null;
        return durString;
    }

    /**
     * Retrieve font for line & justification;
     * called from <code>paint()</code>. Override to customize
     * font selection.
     * @param line The line number of the desired font.
     * @param alignment The alignment constant of the desired font.
     * @return The desired font.
     */
    protected Font getFont(int line, int alignment) {
        Font font =  mAnnotation!=null ?
            mAnnotation.getFont(line, alignment) : null;
        // A missing font falls back to the default 14 point serif font, so font metrics are never
        // requested for null.
        if (font == null)
            font = defaultFont;
        return font;
    }
    
    /**
     * Retrieve color for line & justification;
     * called from <code>paint()</code>. Override to customize
     * color selection.
     * @param line The line number of the desired font.
     * @param alignment The alignment constant of the desired font.
     * @return The desired color.
     */
    protected Color getForeground(int line, int alignment) {
        Color color =  mAnnotation!=null ? 
            mAnnotation.getForeground(line, alignment) : null;
        if (color == null)
            color = defaultColor;
        return color;
    }

    /**
     * Taking as input the dimensions of the page,
     * return the bounds that will be used to print
     * this component.
     * The bounds must lie within the given dimensions.
     * Since the page height cannot be known, we must use
     * our own algorithm for printing. See the <code>paint()</code>
     * method for more information.
     * @param g Graphics used for calculating the bounds.
     * @param pageIndex The page number to use
     * @param h The height of the page.
     * @param w The width of the page.
     */
    public Rectangle getPageBounds(Graphics g, int pageIndex, int h, int w) {
        // Only the height is changed. It becomes the sum of each line's tallest font height, the
        // same line heights paint uses, plus the top and bottom margins.
        Rectangle r = super.getPageBounds(g, pageIndex, h, w);
        // With no model the bounds keep their width, but the height is zero.
        if (mAnnotation == null)
            return new Rectangle(r.x, r.y, r.width, 0);        
        // Set min height to number of lines needed
        int maxLines = mAnnotation.getLineCount();
        int[] alignments = new int[] { 1, 256, 2 }; // left, center, right
        int minHeight = 0;
        for (int j=1; j<=maxLines; j++) {
            int hwLHeight = g.getFontMetrics(
                getFont(j, 1)).getHeight();
            Font bigFront = getFont(j, 1);
            for (int a=1; a<alignments.length; a++) {
                Font font = getFont(j, alignments[a]);
                int newHeight = g.getFontMetrics(font).getHeight();
                if (newHeight > hwLHeight) {
                    bigFront = font;
                    hwLHeight = newHeight;
                }
            }
            minHeight += hwLHeight;
        }

        minHeight += (int) Math.ceil(mAnnotation.getTopMargin().getMagnitude("pt")
            + mAnnotation.getBottomMargin().getMagnitude("pt"));
        return new Rectangle(r.x, r.y, r.width, minHeight);
    }

}
