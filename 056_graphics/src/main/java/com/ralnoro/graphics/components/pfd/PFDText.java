/*
 * Draws a text primitive that is either a single line, a wrapped multi-line paragraph or HTML, and
 * keeps its bounding box in step with the text. Each setter stores a value and fires a named
 * property change, and update, given one of those names, runs only the steps it needs: fontChanged
 * rebuilds the font, textChanged classifies the text and prepares its layout source, layoutText
 * wraps, clips, pads with "...", sizes bbox and computes baselines, and updateVisualBBox adds the
 * opaque fill area. render only paints the layouts and points that layoutText prepared, so layout
 * has to run after any change that affects them. Transient layout state is rebuilt after
 * deserialization by running the full update sequence again.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.font.TextMeasurer;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.io.StringReader;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.CharacterIterator;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.html.parser.ParserDelegator;

/**
 * An object that represents simple text.
 *
 */

public class PFDText extends PFDDrawablePrimitive
{
    public static final String RB_KEY = "PFDText.";

    /**
     * Identifies a center alignment
     */
    public static final int HALIGN_CENTER = 0;

    /**
     * Identifies a left alignment
     */
    public static final int HALIGN_LEFT   = 1;

    /**
     * Identifies a right alignment
     */
    public static final int HALIGN_RIGHT  = 2;

    /**
     * Identifies a middle alignment
     */
    public static final int VALIGN_CENTER = 0;

    /**
     * Identifies a top alignment
     */
    public static final int VALIGN_TOP    = 1;

    /**
     * Identifies a bottom alignment
     */
    public static final int VALIGN_BOTTOM = 2;

    /**
     * The string as set; layout never rewrites it, and any ellipsis-shortened version lives only
     * in working copies such as paragraph or singleLineLayout.
     */
    protected String text;

    private String fontName = "Tahoma";
    private int fontStyle = 0;
    private int fontSize = 12;
    /**
     * Used for all measuring; fontChanged builds it from fontName, fontStyle and fontSize unless
     * userSetFont is true, and it stays null until one of fontChanged or setFont has run.
     */
    private Font font = null;
    private boolean userSetFont = false;

    private boolean transparent = true;
    private Color foreground = Color.black;
    private Color background = Color.lightGray;
    private boolean outlineOn = true;
    private Color outlineColor = Color.lightGray;

    private int hAlignment = HALIGN_CENTER;
    private int vAlignment = VALIGN_CENTER;

    /** Flag indicating whether this shape should be clipped based on its bbox */
    private boolean clipping = false;

    private boolean multiline = false;
    /**
     * Advance width handed to the line measurer when wrapping; setWrapWidth keeps it at 0 or more.
     */
    private int wrapWidth = 50;
    /**
     * Integer.MAX_VALUE here and in maxNumLines means no limit; when both still hold that value
     * the ellipsis padding methods return at once.
     */
    private int clipHeight = Integer.MAX_VALUE;
    private int maxNumLines = Integer.MAX_VALUE;
    /**
     * Rebuilt from text on every multi-line layout and replaced by a shortened copy when padding
     * cuts the text.
     */
    private transient AttributedString paragraph;
    private transient TextLayout singleLineLayout;
    private transient Vector multiLineLayouts = new Vector();
    /**
     * Baseline origins for plain text, one per entry of multiLineLayouts or a single entry for
     * singleLineLayout; filled by layoutText and read by render.
     */
    private Point[] drawPoint;
    /**
     * Opaque background rectangle, the text box grown by 3 pixels on every side; layoutText only
     * updates it while transparent is false.
     */
    private transient Rectangle fillArea = new Rectangle();
    
    /**
     * Starts true, so render draws nothing until textChanged has seen non-blank text.
     */
    private boolean emptyText = true;
    /**
     * Set only by textChanged, and left unchanged when the text is blank.
     */
    private boolean html = false;
    // the following fields are not cloned or serialized
    private transient Vector htmlTextLayouts = new Vector();
    private transient Vector htmlTextDrawPoints = new Vector();
    /**
     * Styled lines from the HTML parser; layoutText pads a shallow clone of this Vector, so
     * splitting and replacing lines never alter this list.
     */
    private transient Vector htmlLineText = null;
    
    /** clip(bounding) rectangle for HTML text */
    private Rectangle clipRect = null;

    /** bollean indicating whether the text should be truncted if necessary */
    private boolean truncateLines = false;
    
    /**
     * Every measurement in this class uses this context; it is transient, so readObject creates it
     * again.
     */
    private transient FontRenderContext frc = null;

    /**
     * Constructor.
     */
    public PFDText() {
        // Created first so that any later measuring has a render context.
        createFontRenderContext();
        shadowSize       = 1;
        shadowShift      = 1;
        shadowOpacity    = 0.35f;
        
        // Replaces the Tahoma default with a resource value; font itself stays null until
        // fontChanged or setFont runs.
        fontName = RB.getStringResource(RB_KEY, "defaultFontName.txt");
    }

    /**
     * Constructor that takes a text.
     * @param s text
     */
    public PFDText(String s) {
        this();
        // Stored directly, so unlike setText no property change is fired and no layout happens.
        text = s;
    }

    protected void createFontRenderContext() {
        frc = PFDUtil.getFontRenderContext();
    }

    /**
     * Returns the text of the text object
     * @return the text of the text object
     */
    public String getText() {
        return text;
    }

    /**
     * Sets the text of this text object
     * @param s The text
     */
    public void setText(String s) {
        // Equal text is ignored, but a null current text always counts as a change, even when s is
        // also null.
        if ((text != null) && (text.equals(s))) return;
        text = s;

        firePropertyChange("text");
    }

    /**
     * Determines whether the text object contains any text
     * @return true, object is empty. False, otherwise
     */
    public boolean isEmpty() {
        return emptyText;
    }

    /**
     * Gets the height to which the object is clipped
     * @return clipping height
     */
    public int getClipHeight() {
        return clipHeight;
    }

    /**
     * Sets the height to which the object is clipped
     * @param height The clipping height
     */
    public void setClipHeight(int height) {
        if (clipHeight == height) return;
        clipHeight = height;

        firePropertyChange("clipHeight");
    }

    /**
     * Set maximum number of lines to display
     * @param max maximum number of lines to display
     */
    public void setMaxLines(int max) {
    	if (maxNumLines == max) return;
    	maxNumLines = max;
    	firePropertyChange("maxNumLines");
    }
    
    /**
     * Get maximum number of lines to display
     * @return maximum number of lines to display
     */
    public int getMaxLines() {
    	return maxNumLines;
    }
    
    /**
     * Get horizontal alignment
     * @return horizontal alignment
     */
    public int getHorizontalAlignment() {
        return hAlignment;
    }

    /**
     * Set horizontal alignment
     * @param aInt horizontal alignment
     */
    public void setHorizontalAlignment(int aInt) {
        if (hAlignment == aInt) return;
        // Checked before storing, so an invalid value throws IllegalArgumentException and the old
        // alignment stays.
        checkHAlign(aInt);
        hAlignment = aInt;

        firePropertyChange("horizontalAlignment");
    }

    private void checkHAlign(int alignment) {
        switch (alignment) {
            case PFDText.HALIGN_CENTER :
            case PFDText.HALIGN_LEFT :
            case PFDText.HALIGN_RIGHT :
                break;
            default :
                throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "halign.ex.txt"));
        }
    }

    /**
     * Get vertical alignment
     * @return vertical alignment
     */
    public int getVerticalAlignment() {
        return vAlignment;
    }

    /**
     * Set vertical alignment
     * @param aInt vertical alignment
     */
    public void setVerticalAlignment(int aInt) {
        if (vAlignment == aInt) return;

        checkVAlign(aInt);
        vAlignment = aInt;
        // Zeroing the height makes the next layoutText compute its vertical shift against an old
        // height of 0; e.g. a 20-pixel-high text switched to VALIGN_CENTER moves bbox.y up by 10.
        bbox.height = 0;

        firePropertyChange("verticalAlignment");
    }

    private void checkVAlign(int alignment) {
        switch (alignment) {
            case PFDText.VALIGN_CENTER :
            case PFDText.VALIGN_TOP :
            case PFDText.VALIGN_BOTTOM :
                break;
            default :
                throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "valign.ex.txt"));
        }
    }
    
    /**
     * Determines whether the object is to be clipped based on its
     * bbox;
     * @return True, the shape is to be clipped. False, otherwise
     */
    public boolean isClipping() {
        return clipping;
    }
        
    /**
     * Sets a flag to indicate that the object is to be clipped based on the 
     * contents of its bbox.
     * @param b clipping true/false
     */
    public void setClipping(boolean b) {
        if (clipping == b) return;
        clipping = b;

        firePropertyChange("clipping");
    }    

    /**
     * Set font of object. This overrides the settings of name, style and size.
     * Set font to null to clear
     * @param font The font to use
     */
    public void setFont(Font font) {
        // Null only matters when a user font was set; clearing it lets the next fontChanged
        // rebuild the font from name, style and size. A non-null argument marks the font as
        // user-set even when it equals the current one.
        if (font == null) {
            if (!userSetFont) return;
            userSetFont = false;
            this.font = null;
        } else {
            userSetFont = true;
            if (font.equals(this.font)) return;
            this.font = font;
        }

        firePropertyChange("font");
    }

    /**
     * Get font name
     * @return font name
     */
    public String getFontName() {
        return fontName;
    }

    /**
     * Set font name
     * @param name font name
     */
    public void setFontName(String name) {
        if (fontName.equals(name)) return;
        fontName = name;

        firePropertyChange("fontName");
    }

    /**
     * Get font style
     * @return font style
     */
    public int getFontStyle() {
        return fontStyle;
    }

    /**
     * Set font style
     * @param style font style
     */
    public void setFontStyle(int style) {
        if (fontStyle == style) return;
        fontStyle = style;

        firePropertyChange("fontStyle");
    }

    /**
     * Get font size
     * @return font size
     */
    public int getFontSize() {
        return fontSize;
    }

    /**
     * Set font size
     * @param size font size
     */
    public void setFontSize(int size) {
        if (fontSize == size) return;
        fontSize = size;

        firePropertyChange("fontSize");
    }

    /**
     * Get font
     * @return font
     */
    public Font getFont() {
        return font;
    }

    /**
     * Get transparency
     * @return transparency
     */
    public boolean isTransparent() {
        return transparent;
    }

    /**
     * Set transparency
     * @param b transparency
     */
    public void setTransparent(boolean b) {
        if (transparent == b) return;
        transparent = b;

        firePropertyChange("transparent");
    }

    /**
     * Get foreground color
     * @return foreground color
     */
    public Color getForeground() {
        return foreground;
    }

    /**
     * Set foreground color
     * @param c foreground color
     */
    public void setForeground(Color c) {
        if (foreground != null && foreground.equals(c)) return;
        foreground = c;

        firePropertyChange("foreground");
    }

    /**
     * Get background color. The background is drawn by the text layout
     * routines as a rectangle around the text
     * @return background color
     */
    public Color getBackground() {
        return background;
    }

    /**
     * Set background color
     * @param c background color
     */
    public void setBackground(Color c) {
        if (background != null && background.equals(c)) return;
        background = c;

        firePropertyChange("background");
    }

    /**
     * Method for setting the outline color.
     * This color is used for the border around the text layout.
     * @param c outline color
     */
    public void setOutlineColor(Color c) {
        if (outlineColor != null && outlineColor.equals(c)) return;
        outlineColor = c;

        // Fires the "background" name, which update does not match, so no relayout follows; render
        // reads outlineColor directly.
        firePropertyChange("background");
    }
    
    /**
     * Get multiline. Denotes whether the text will span more than one line
     * @return multiline true/false
     */
    public boolean isMultiline() {
        return multiline;
    }

    /**
     * Set multiline
     * @param b multiline true/false
     */
    public void setMultiline(boolean b) {
        if (multiline == b) return;
        multiline = b;

        firePropertyChange("multiline");
    }

    /**
     * Get wrap width
     * @return wrap width
     */
    public int getWrapWidth() {
        return wrapWidth;
    }

    /**
     * Set wrap width
     * @param width wrap width
     */
    public void setWrapWidth(int width) {
        if (wrapWidth == width) return;
        // Negative widths are stored as 0.
        wrapWidth = Math.max(width, 0);

        firePropertyChange("wrapWidth");
    }

    /**
     * Return the clip rectangle
     */
    public Rectangle getClipRectangle() {
        return clipRect;
    }
    
    /**
     * Set the clip rectangle
     */
    public void setClipRectangle(Rectangle rect) {
        if (clipRect == rect) return;
        clipRect = rect;

        firePropertyChange("clipRect");
    }

    /**
     * Return boolean indicating whether the text should be truncated
     */
    public boolean isTruncateLines() {
        return truncateLines;
    }    
    
    /**
     * Set the boolean that indicates that the text should be truncated
     */
    public void setTruncateLines(boolean b) {
        if (truncateLines == b) return;
        truncateLines = b;

        firePropertyChange("truncateLines");
    }    
    
    /**
     * Get number of lines
     * @return number of lines
     */
    public int getNumLines() {
        // HTML and multi-line report the lines kept by the last layout, after clipping;
        // single-line always reports 1, even before any layout.
        if (html) {
            if (htmlTextLayouts == null) return 0;
            return htmlTextLayouts.size();
        } else {
            if (multiline) {
                if (multiLineLayouts == null) return 0;
                return multiLineLayouts.size();
            } else {
                return 1;
            }
        }
    }

    /**
     * Returns the line height of the current font for the text
     * (or for "W" when there is no text)
     * @return line height
     */
    public float getLineHeight() {
        // Null until fontChanged or setFont has run.
        if (font == null) return 0;
        // Line metrics depend on the string measured; "W" is measured only when text is null.
        String measureText = (text == null) ? "W" : text;

        LineMetrics lm = font.getLineMetrics(measureText, frc);
        return lm.getHeight();
    }

    protected synchronized void render(Graphics2D g2d, PFDView v) {
        // Blank text has no layouts, so neither the background nor the text is drawn.
        if (emptyText) return;

        if (!transparent) {
            g2d.setColor(background);
            g2d.fillRect( fillArea.x, fillArea.y,
                          fillArea.width, fillArea.height );
            
            if (outlineOn) {
                g2d.setColor(outlineColor);
                // drawRect covers width+1 by height+1 pixels, so subtracting one keeps the outline
                // inside the filled rectangle.
                g2d.drawRect(fillArea.x, fillArea.y, fillArea.width - 1, fillArea.height - 1);
            }

        }

        if (shadowOn) {
            // For the duration of drawShadow the object reads as transparent and unclipped; both
            // flags are restored right after.
            boolean oldTransparent = transparent;
            transparent = true;
            boolean oldClipping = clipping;
            clipping = false;
            drawShadow(g2d, v);
            clipping = oldClipping;
            transparent = oldTransparent;
        }

        // All three branches draw at baselines computed by layoutText; for plain text drawPoint
        // needs as many entries as there are layouts.
        g2d.setColor(foreground);
        if (html) {
            for (int i = 0; i < htmlTextLayouts.size(); i++) {
                TextLayout layout = (TextLayout)htmlTextLayouts.elementAt(i);
                Point p = (Point)htmlTextDrawPoints.elementAt(i);
                layout.draw(g2d, p.x, p.y);
            }
        } else {
            if (multiline) {
                for (int i = 0; i < multiLineLayouts.size(); i++) {
                    TextLayout layout = (TextLayout)multiLineLayouts.elementAt(i);
                    layout.draw(g2d, drawPoint[i].x, drawPoint[i].y);
                }
            } else {
                singleLineLayout.draw(g2d, drawPoint[0].x, drawPoint[0].y);
            }
        }
    }

    /**
     * Draws nothing in an overview; update also returns before any relayout for PFDOverview views.
     */
    protected synchronized void renderOverview(Graphics2D g2d, PFDView v) {}

    protected void update(String property, PFDView v) {
        // Overview views get no relayout and also skip super.update.
        if (v instanceof PFDOverview) return;

        if (property.equals("fontName")  ||
            property.equals("fontStyle") ||
            property.equals("fontSize")  ||
            property.equals("font")      ||
            property.equals("all")) {

            // Font first, because textChanged builds singleLineLayout and the HTML parser defaults
            // from the current font; text before layout, because layoutText reads html and
            // htmlLineText; bounds last, because they include the fillArea set during layout.
            fontChanged();
            textChanged();
            layoutText();
            updateVisualBBox();

        } else if (property.equals("text")      ||
                   property.equals("multiline") ||
                   property.equals("wrapWidth") ||
                   property.equals("truncateLines")) {

            // These change how the text breaks into lines, so the source is reclassified and
            // rebuilt before relayout, but the font is kept.
            textChanged(); layoutText();
            updateVisualBBox();

        } else if (property.equals("bbox")               ||
                   property.equals("transparent")        ||
                   property.equals("verticalAlignment")  ||
                   property.equals("horizontalAlignment")||
                   property.equals("clipHeight")         ||
                   property.equals("clipping")           ||
                   property.equals("clipRect")           ||
                   property.equals("maxNumLines")) {

            // These only move, clip or box the existing text, so the parsed source is reused and
            // only layout and bounds are redone.
            layoutText();
            updateVisualBBox();
        }

        // Runs for every property, matched above or not, after any local relayout.
        super.update(property, v);
    }
    /**
     * Forces an update (textChanged, fontChanged, layout, ...) in the shape. 
     * This method should only be called internally
     */
    public void forceUpdate(){
        // Same sequence as the "all" property in update, run without a view.
        fontChanged();
        textChanged();
        layoutText();
        updateVisualBBox();
    }
    /**
     * Determines whether the text contains HTML
     * @return True, the text is HTML text. False, otherwise
     */
    public boolean isHTML(){
        if(text == null)
            return false;
        // Same test as textChanged, but applied to the current text, while the html field reflects
        // the last textChanged.
        return BasicHTML.isHTMLString(text);
    }
    /**
     * updates text object if the fonts have been changed
     */
    protected void fontChanged() {
        if (!userSetFont) {
            // A user-set font wins; otherwise a new Font is made on each call, even when name,
            // style and size are unchanged.
            font = new Font(fontName, fontStyle, fontSize);
        }
    }

    private boolean computeEmptyText() {
        // Null, empty and all-whitespace text such as " \n\t" count as empty.
        if(text == null || text.length() == 0) return true;
        
        for (int i = 0; i < text.length(); i++)
            if(!Character.isWhitespace(text.charAt(i)))
                return false;
        
        return true;
    }
    /**
     * updates text object if the text has changed
     */
    protected void textChanged() {
        // Blank text collapses the box to 0 by 0 and tells the group and model at once, because
        // layoutText returns early for blank text and would not do it.
        emptyText = computeEmptyText();
        if (emptyText) {
            bbox.width = 0;
            bbox.height = 0;
            if (getGroup() != null) getGroup().markBBoxDirty();
            if (getModel() != null) getModel().updateSize(this);            
            return;
        }

        // The font and foreground color go to the parser as defaults, which is why fontChanged has
        // to run before this.
        html = BasicHTML.isHTMLString(text);
        if (html) {
            PFDHTMLParser htmlParser = new PFDHTMLParser();
            htmlParser.setDefaultFont(this.font);
            htmlParser.setDefaultColor(this.foreground);
            
            Reader htmlReader = new StringReader( text );
            try {
                new ParserDelegator().parse(htmlReader, htmlParser, true);                
            } catch (IOException e) {
                // A parse failure is only printed; htmlLineText then comes from the parser as it
                // stands after the failed parse.
                System.out.println(e.getMessage());
            }
            htmlLineText = htmlParser.getStyledLineText();
        } else {
            if (multiline) {
                // Multi-line text only gets its attributed source here; layoutText builds
                // paragraph again from text before wrapping.
                paragraph = new AttributedString(text);
            } else {
                // The blank check above matters here, since a TextLayout cannot be built from an
                // empty string; layoutText rebuilds this layout and may shorten the text when
                // clipping is on.
                singleLineLayout = new TextLayout(text, font, frc);
            }
        }
    }

    /**
     * Shortens paragraph so the wrapped text fits within clipHeight and maxNumLines, ending in
     * "...". It wraps at wrapWidth and tracks the start and end of the last accepted line; at the
     * first line that would break a limit it cuts the text there and stops.
     */
    private void padEllipses() {
        
        // do nothing if no clipping, max line specified        
        if(clipHeight == Integer.MAX_VALUE && maxNumLines == Integer.MAX_VALUE) return;

        if(paragraph == null) textChanged();
        
        // The wrapping measurer needs the font on the paragraph to give the same breaks that
        // layoutText will get.
        paragraph.addAttribute(TextAttribute.FONT, font);
        AttributedCharacterIterator styledText = paragraph.getIterator();
        PFDLineBreakMeasurer lineMeasurer = new PFDLineBreakMeasurer(styledText, frc);
        
        int totalHeight = 0;
        int lastStartPos = 0;
        int lastCharPos = lineMeasurer.getPosition();
        int numLines = 0;
        // Positions in the measurer match indexes into text, because paragraph was just built from
        // text by layoutText.
        while (lineMeasurer.getPosition() < styledText.getEndIndex()) {
            TextLayout layout = lineMeasurer.nextLayout(wrapWidth);
            if (layout == null) continue;
            numLines++;
            int lineHeight  = (int)Math.ceil(layout.getAscent() +
                                             layout.getDescent() +
                                             layout.getLeading());
            // lineHeight is ascent + descent + leading rounded up, e.g. 11.2 + 2.9 + 0.4 = 14.5
            // gives 15; a line is accepted only if the height sum stays within clipHeight and the
            // line count within maxNumLines.
            if (totalHeight + lineHeight <= clipHeight && 
                numLines <= maxNumLines) {
                totalHeight += lineHeight;
                lastStartPos = lastCharPos;
                lastCharPos = lineMeasurer.getPosition();
            } else {
                // starting from the last acceptable character postion
                // check if the ellipses fit
                if((lastCharPos >=1 )&& (text.charAt(lastCharPos-1) == '\n'))
                              lastCharPos--;


                // Starts above any width so the loop below measures at least once when the last
                // line is non-empty.
                float lineWidth = Float.MAX_VALUE;
                String lastLine = null;
                TextMeasurer tm = null;
                
                // Drops one character at a time from the end of the last accepted line until that
                // line plus "..." fits in wrapWidth. E.g. accepted line [10,20): text[10,20)+"..."
                // too wide gives 19, text[10,19)+"..." fits and the position drops to 18.
                while((lineWidth > wrapWidth) && (lastCharPos > lastStartPos)) {
                    lastLine = text.substring(lastStartPos, lastCharPos) + "...";
                    AttributedString line = new AttributedString(lastLine);
                    line.addAttribute(TextAttribute.FONT, font);
                    AttributedCharacterIterator iterator = line.getIterator();
                    tm = new TextMeasurer(iterator, frc);
                    lineWidth = tm.getAdvanceBetween(0, lastLine.length());
                    lastCharPos--;
                }
                // The + 1 undoes the decrement after the last measurement, so the example keeps
                // text[0,19) + "...". If no line was accepted both positions are 0, the loop never
                // runs and the result is the first character plus "...".
                String newText = text.substring(0, lastCharPos+1) + "...";
                paragraph = new AttributedString(newText);
                break;
            }
        }            
    }
    
    /**
     * Variant used when truncateLines is set: each newline-separated line is shortened to one
     * wrapped line with "..." rather than wrapping, and at most maxNumLines lines are kept. Text
     * without a newline is handed to padEllipses instead.
     */
    private void padEllipsesTruncate() {
        // do nothing if no clipping, max line specified
        if(clipHeight == Integer.MAX_VALUE && maxNumLines == Integer.MAX_VALUE) return;

        if(paragraph == null) textChanged();
        
        // separate lines and pad
        int startIndex = 0, newLineIndex = 0;
        newLineIndex = text.indexOf('\n', startIndex);
        
        if (newLineIndex < 0) {
            padEllipses();
            return;
        }
        
        StringBuffer newText = new StringBuffer();
        int numLines = 0;
        
        // Each pass pads the line before the next newline and keeps the newline, so line breaks
        // survive padding.
        do {
            
            String ellipsesString = padSingleLineEllipses(text.substring(startIndex, newLineIndex));
            newText.append(ellipsesString);
            newText.append('\n');            
            numLines++;
            
            startIndex = newLineIndex+1;
            newLineIndex = text.indexOf('\n', startIndex);                        
        } while (newLineIndex >= 0 && numLines < maxNumLines);
        
        // The part after the last newline is added only while the count is below maxNumLines. E.g.
        // "ab\ncd\nef" with maxNumLines 2 keeps "ab\ncd\n" and drops "ef"; a text ending in a
        // newline has nothing left here.
        if (startIndex < text.length() && numLines < maxNumLines) {
            String lastLine = padSingleLineEllipses(text.substring(startIndex));
            newText.append(lastLine);
        }
        
        paragraph = new AttributedString(newText.toString());
    }
    
    /**
     * Returns lineText unchanged if its first wrapped line at wrapWidth holds all of it, otherwise
     * the part that fits minus two characters, followed by "...".
     */
    private String padSingleLineEllipses(String lineText) {
        AttributedString line = new AttributedString(lineText);
        line.addAttribute(TextAttribute.FONT, font);
        AttributedCharacterIterator styledText = line.getIterator();
        
        PFDLineBreakMeasurer lineMeasurer = new PFDLineBreakMeasurer(styledText, 
                                                                     frc);
	// Measures only the first line; the position afterwards is where that line ends.
	lineMeasurer.nextLayout(wrapWidth, false);
        int lastCharPos = lineMeasurer.getPosition();
        
        // E.g. a 30-character line whose first wrapped line ends at 20 becomes its first 18
        // characters plus "...". Lines that fit, or whose first line ends at position 2 or less,
        // are returned as they are.
        if (lastCharPos < styledText.getEndIndex() && lastCharPos > 2) {
            String newText = lineText.substring(0, lastCharPos - 2) + "...";
            return newText;
        }
        
        return lineText;
    }
    
    /**
     * Makes each styled HTML line fit the width left by calculateLayoutBBox. Without truncateLines
     * an overlong line is split in two and the rest inserted after it; with truncateLines it is
     * cut to the part that fits, its last three characters replaced by "..." while the attribute
     * runs are kept.
     */
    private void padLineEllipses(Vector lineText) {
        // Shared across all lines: x stays 0 and getNumLineChars advances y by each line's height,
        // so every line is checked against clipRect at its own vertical position.
        Point textPosition = new Point(0,0);

        // The size is read on every pass, so a remainder inserted at i + 1 is itself checked next,
        // and a long line becomes as many pieces as needed.
        for (int i = 0; i < lineText.size(); i++) {
            AttributedCharacterIterator styledText = ((AttributedString)lineText.elementAt(i)).getIterator();

            PFDLineBreakMeasurer lineMeasurer = new PFDLineBreakMeasurer(styledText, frc);
            // 0 means no layout or no usable width, and a count equal to the end index means the
            // whole line fits; both cases leave the line as it is.
            int numChars = getNumLineChars(styledText, textPosition);
            if (numChars != 0 && numChars < styledText.getEndIndex()) {
                if (!truncateLines) {
                    lineText.set(i, new AttributedString(styledText, 0, numChars));
                    lineText.insertElementAt(new AttributedString(styledText, numChars, styledText.getEndIndex()), i + 1);
                } else {
                    // Load the attributed string with ellipses
                    AttributedCharacterIterator newStyledText = ((AttributedString)lineText.elementAt(i)).getIterator(null, 0, numChars);
                    // Each pass of the outer loop copies one attribute run of the first numChars
                    // characters into text and records that run's attributes and length, so the
                    // string can be rebuilt with the same styling.
                    Vector attributes = new Vector();
                    Vector runLengths = new Vector();
                    StringBuffer text = new StringBuffer(numChars);
                    char currChar = newStyledText.current();
                    while (currChar != CharacterIterator.DONE) {
                       int runStart = newStyledText.getRunStart();
                       int runEnd = newStyledText.getRunLimit();
                       Map runAttribute = newStyledText.getAttributes();
                       while (newStyledText.getIndex() < runEnd) {
                          text.append(currChar);
                          currChar = newStyledText.next();
                       }
                       attributes.add(runAttribute);
                       runLengths.add(new Integer(runEnd - runStart));
                    }
                    // Texts shorter than three characters keep their characters and get no "...".
                    if (text.length() >= 3) {
                       int numRuns =      runLengths.size();
                       int lastRun =      numRuns == 0 ? 0 : ((Integer) runLengths.elementAt(numRuns - 1)).intValue();
                       int nextLastRun =  numRuns < 2 ? 0 : ((Integer) runLengths.elementAt(numRuns - 2)).intValue();

                       // A final run shorter than three would be swallowed by the "...", so it is
                       // dropped and its length added to the previous run, which then styles the
                       // ellipsis. With only one run its length equals the text length of at least
                       // 3, so this branch always has a previous run.
                       if (lastRun < 3) {
                           attributes.remove(numRuns - 1);
                           runLengths.remove(numRuns - 1);
                           runLengths.set(numRuns - 2, new Integer(lastRun + nextLastRun));
                       }
                       // The ellipsis replaces characters rather than being appended, so the line
                       // keeps the length that fitted.
                       text.replace(text.length() - 3, text.length(), "...");
                    }
                    // populate the attributed string
                    AttributedString newLineText = new AttributedString(text.toString());
                    // Runs are laid back end to end from index 0, matching the order and lengths
                    // recorded above.
                    int runStart = 0;
                    for (int j = 0; j < attributes.size(); j++) {
                       int runEnd = runStart + ((Integer)runLengths.get(j)).intValue();
                       newLineText.addAttributes((Map)attributes.get(j), runStart, runEnd);
                       runStart = runEnd;
                    }
                    lineText.set(i, newLineText);
                }
            }
        }
        
    }

    
    // This function is used to determine the layout for the text - either 
    // multi-line or single line or html multi-line
    protected void layoutText() {
        // Blank text keeps the empty box set by textChanged and its old layouts and points.
        if (emptyText) return;

        // The old box is kept so alignment can move bbox.x and bbox.y by the change in size rather
        // than recomputing them.
        int oldX = bbox.x;
        int oldY = bbox.y;
        int oldWidth = bbox.width;
        int oldHeight = bbox.height;
        
        if (html) {
            if (htmlLineText == null) {return;}
            if (htmlLineText.size() < 1) return;

            // A shallow clone, so padding can set and insert lines without changing the parsed
            // htmlLineText.
            Vector workingLineText = (Vector)htmlLineText.clone();
            padLineEllipses(workingLineText);

            htmlTextLayouts.removeAllElements();
            htmlTextDrawPoints.removeAllElements();

            int totalHeight = 0;
            int maxAdvance = 0;
            int drawPosX = 0;
            int drawPosY = 0;
            for (int i = 0; i < workingLineText.size(); i++) {
                AttributedCharacterIterator styledText = ((AttributedString)workingLineText.elementAt(i)).getIterator();
                
                // A line made of a single space only adds its font's line height to the running
                // height; it gets no layout or draw point.
                if (styledText.getEndIndex() == 1 && styledText.first() == ' ') {
                    // it is a single space, handle it differently
                    Font lineFont = (Font)styledText.getAttribute(TextAttribute.FONT);
                    if (lineFont != null) {
                        LineMetrics lm = lineFont.getLineMetrics(" ", frc);
                        int lineHeight = (int)Math.ceil(lm.getAscent() +
                                                         lm.getDescent() +
                                                         lm.getLeading());
                        if (totalHeight + lineHeight > clipHeight) break;
                        totalHeight += lineHeight;
                        drawPosY += lineHeight;
                    }
                } else {
                    // The first layout at the full wrapWidth only gives the line height; the
                    // measurer is reset before the real layout.
                    PFDLineBreakMeasurer lineMeasurer = new PFDLineBreakMeasurer(styledText, frc);
                    int lineWidth = wrapWidth;
                    TextLayout heightLayout = lineMeasurer.nextLayout(wrapWidth);
                    if (heightLayout == null) continue;

                    float ascent  = heightLayout.getAscent();
                    float descent = heightLayout.getDescent();
                    float leading = heightLayout.getLeading();

                    int lineHeight  = (int)Math.ceil(ascent + descent + leading);

                    // A line is laid out if it fits in clipHeight, and the first line always is,
                    // even when taller; the first line that does not fit ends the loop.
                    if ((totalHeight + lineHeight <=  clipHeight) ||
                        (totalHeight == 0)) {

                        drawPosX = 0;
                        int currentPosition = 0;
                        lineMeasurer.setPosition(currentPosition);

                        // find the bounding box here so that the correct
                        // part of the line can be laid out.
                        // with html, source has \n inside the textLayout and when they are laid out,
                        // \n takes up some space inside a textlayout returned by nextLayout
                        Rectangle lineBBox = calculateLayoutBBox(new Rectangle(drawPosX, drawPosY, wrapWidth, lineHeight));

                        // lineWidth is determined by the size of the linebbox
                        if (lineBBox != null && !lineBBox.isEmpty()) {
                            // calculateLayoutBBox may narrow the line to the part left or right of
                            // clipRect, so the line starts at that x and wraps at that width.
                            drawPosX = lineBBox.x;
                            lineWidth = lineBBox.width;

				            // here we use the nextLayout to determine the layout of the line
				            TextLayout layout = lineMeasurer.nextLayout(lineWidth);
				            if (layout != null) {
					            // check for the initial padding
					            if (((int)layout.getVisibleAdvance() + drawPosX) > maxAdvance)
						            maxAdvance = (int)layout.getVisibleAdvance() + drawPosX;

					            // Draw points here are relative to the box; the loop further down
					            // adds bbox.x and bbox.y.
					            htmlTextLayouts.addElement(layout);
					            htmlTextDrawPoints.addElement(new Point(drawPosX, drawPosY + (int)ascent));
					            drawPosY += lineHeight;
					            totalHeight += lineHeight;
				            }
                        } else {
                            // skip this line
                            drawPosY += lineHeight;
                            // A line fully covered by clipRect keeps its vertical space but draws
                            // nothing.
                            totalHeight += lineHeight;
                        }
                        
                    } else {
                        break;
                    }
                }
            }

            // maxAdvance includes any x offset from clipRect, so the box reaches the right end of
            // the widest line.
            bbox.width = maxAdvance;
            bbox.height = totalHeight;
            

            int w = bbox.width;
            int h = bbox.height;
            // E.g. old width 100, new width 60: HALIGN_CENTER adds 20 to bbox.x so the centre
            // stays put, HALIGN_RIGHT adds 40 so the right edge stays put, and HALIGN_LEFT keeps
            // the left edge.
            if (hAlignment == HALIGN_CENTER) {
                bbox.x += -(bbox.width - oldWidth)/2;
            } else if (hAlignment == HALIGN_RIGHT) {
                bbox.x += -(bbox.width - oldWidth);
            }                        

            // Vertical alignment works the same way with heights, keeping the middle or the bottom
            // edge in place.
            if (vAlignment == VALIGN_CENTER) {
                bbox.y += -(bbox.height - oldHeight)/2;
            } else if (vAlignment == VALIGN_BOTTOM) {
                bbox.y += -(bbox.height - oldHeight);
            }                        
            if (!transparent)
                fillArea.setRect(bbox.x-3, bbox.y-3, w+6, h+6);

            // bbox.width equals maxAdvance here, so each alignment branch adds just bbox.x, and
            // lines are not centred or right-aligned against each other.
            for (int i = 0; i < htmlTextDrawPoints.size(); i++) {
                Point currPoint = (Point)htmlTextDrawPoints.get(i);
                if (hAlignment == HALIGN_CENTER) {
                    currPoint.x += bbox.x + (bbox.width - maxAdvance) / 2;
                } else if (hAlignment == HALIGN_LEFT) {
                    currPoint.x += bbox.x;
                } else {
                    currPoint.x += bbox.x + bbox.width - maxAdvance;
                }
                currPoint.y += bbox.y;
            }
            
            if (getGroup() != null) getGroup().markBBoxDirty();
            if (getModel() != null) getModel().updateSize(this);
        } else {
            // paragraph is rebuilt from the full text on every layout, so an ellipsis cut from an
            // earlier layout never builds up.
            if (multiline) {
                paragraph = new AttributedString(text);

                if(truncateLines) padEllipsesTruncate();
                else padEllipses();

                // Padding may have replaced paragraph with a new AttributedString without a font,
                // so the font is set again before wrapping.
                paragraph.addAttribute(TextAttribute.FONT, font);
                AttributedCharacterIterator styledText = paragraph.getIterator();

                multiLineLayouts.removeAllElements();

                PFDLineBreakMeasurer lineMeasurer = new PFDLineBreakMeasurer(styledText, frc);

                int totalHeight = 0;
                int maxAdvance = 0;
                while (lineMeasurer.getPosition() < styledText.getEndIndex()) {
                    TextLayout layout = lineMeasurer.nextLayout(wrapWidth);
                    if (layout == null) continue;

                    int lineHeight  = (int)Math.ceil(layout.getAscent() +
                                                     layout.getDescent() +
                                                     layout.getLeading());

                    // Lines are kept while the height sum stays within clipHeight; maxNumLines has
                    // already been applied by the padding step.
                    if (totalHeight + lineHeight <=  clipHeight) {
                        totalHeight += lineHeight;

                        if (layout.getVisibleAdvance() > maxAdvance)
                            maxAdvance = (int)layout.getVisibleAdvance();

                        multiLineLayouts.addElement(layout);
                    } else {
                        // When even the first line is taller than clipHeight it is still kept
                        // alone, so non-blank text always shows at least one line.
                        if (totalHeight == 0) {
                            totalHeight = lineHeight;
                            maxAdvance = (int)layout.getVisibleAdvance();

                            multiLineLayouts.addElement(layout);
                        }
                        break;
                    }                    
                }

                bbox.width = maxAdvance;
                bbox.height = totalHeight;
                // One baseline per kept layout, as render expects.
                drawPoint = new Point[multiLineLayouts.size()];

                int w = bbox.width;
                int h = bbox.height;
                if (hAlignment == HALIGN_CENTER) {
                    bbox.x += -(bbox.width - oldWidth)/2;
                } else if (hAlignment == HALIGN_RIGHT) {
                    bbox.x += -(bbox.width - oldWidth);
                }                        

                if (vAlignment == VALIGN_CENTER) {
                    bbox.y += -(bbox.height - oldHeight)/2;
                } else if (vAlignment == VALIGN_BOTTOM) {
                    bbox.y += -(bbox.height - oldHeight);
                }                        
                if (!transparent)
                    fillArea.setRect(bbox.x-3, bbox.y-3, w+6, h+6);

                int drawPosX;
                int drawPosY = bbox.y;
                for (int i = 0; i < multiLineLayouts.size(); i++) {
                    TextLayout layout = (TextLayout)multiLineLayouts.elementAt(i);

                    // Unlike the HTML path, each line is aligned against the box by its own
                    // visible advance, e.g. in a 120-wide box a 80-wide centred line starts at
                    // bbox.x + 20.
                    if (hAlignment == HALIGN_CENTER) {
                        drawPosX = bbox.x + (int)(bbox.width - layout.getVisibleAdvance()) / 2;
                    } else if (hAlignment == HALIGN_LEFT) {
                        drawPosX = bbox.x;
                    } else {
                        drawPosX = bbox.x + (int)(bbox.width - layout.getVisibleAdvance());
                    }

                    // Baselines sit one ascent below the top of each line; the next line starts
                    // after the rounded-up ascent + descent + leading.
                    drawPoint[i] = new Point(drawPosX, drawPosY + (int)layout.getAscent());

                    drawPosY += (int)Math.ceil(layout.getAscent() + 
                                               layout.getDescent() +
                                               layout.getLeading());
                }

                if (getGroup() != null) getGroup().markBBoxDirty();
                if (getModel() != null) getModel().updateSize(this);
            } else {
                
                TextLayout layout;
                // With clipping on, the single line is shortened to what fits in wrapWidth, with
                // "...", before its layout is built.
                if(clipping) {
                    String newText = padSingleLineEllipses(text);
                    singleLineLayout = new TextLayout(newText, font, frc);
                } else {
                    singleLineLayout = new TextLayout(text, font, frc);
                }
                layout = singleLineLayout;
                // Glyph bounds relative to the baseline origin, used below only for the opaque
                // fill area.
                Rectangle2D bounds = layout.getBounds();
                
                int dx = 0;
                int dy = 0;
                int w = (int) bounds.getWidth();
                int h = (int) bounds.getHeight();
                // The box width is the visible advance, without trailing whitespace; the height is
                // the full line height rounded up.
                bbox.width = (int) layout.getVisibleAdvance();
                bbox.height = (int) Math.ceil( layout.getAscent() + 
                                               layout.getDescent() +
                                               layout.getLeading());

                dx = 0;
                if (hAlignment == HALIGN_CENTER) {
                    bbox.x +=  -(bbox.width - oldWidth)/2;
                } else if (hAlignment == HALIGN_RIGHT) {
                    bbox.x += -(bbox.width - oldWidth);
                } 
                
                // The baseline is one ascent below the top of the box.
                dy = (int) layout.getAscent();
                if (vAlignment == VALIGN_CENTER) {
                    bbox.y += -(bbox.height - oldHeight)/2;
                } else if (vAlignment == VALIGN_BOTTOM) {
                    bbox.y += -(bbox.height - oldHeight);
                } 

                // bbox.y + dy is the baseline and bounds.getY() is usually negative, so this
                // places the fill around the glyphs themselves, with the 3-pixel margin.
                if (!transparent)
                    fillArea.setRect(bbox.x+dx+(int)bounds.getX()-3, bbox.y+dy+(int)bounds.getY()-3, w+6, h+6);

                drawPoint = new Point[1];
                drawPoint[0] = new Point(bbox.x +dx, bbox.y +dy);

                if (getGroup() != null) getGroup().markBBoxDirty();
                if (getModel() != null) getModel().updateSize(this);
            }
        }
    }

    /**
     * Narrows a line rectangle so it avoids clipRect, only for left- and top-aligned text. It
     * returns the rectangle unchanged without overlap, the part left of clipRect if clipRect
     * starts inside it, else the part right of clipRect, and an empty rectangle when clipRect
     * spans its whole width. E.g. line x 0 width 100: clipRect at x 60 width 20 gives x 0 width
     * 60; clipRect at x -10 width 40 gives x 30 width 70.
     */
    private Rectangle calculateLayoutBBox(Rectangle rect) {
        // clip rectangle applies only for left align, top-aligned text
        if (clipRect == null || hAlignment != HALIGN_LEFT || vAlignment != VALIGN_TOP)
            return rect;

        Rectangle intersection = clipRect.intersection(rect);
        if (intersection.isEmpty()) {
            return rect;
        } else if (intersection.x > rect.x) {
            return new Rectangle(rect.x, rect.y, intersection.x - rect.x, rect.height);
        } else if (intersection.x + intersection.width < rect.x + rect.width) {
            return new Rectangle(intersection.x + intersection.width,
                                 rect.y,
                                 rect.x + rect.width - intersection.x - intersection.width,
                                 rect.height);
        } else {
            return new Rectangle();
        }
    }

    /**
     * Returns how many leading characters of a styled HTML line fit in the width
     * calculateLayoutBBox leaves for it, and moves p.y down by the line's height. It returns 1 for
     * a single-space line and 0 when there is no layout or no width left.
     */
    private int getNumLineChars(AttributedCharacterIterator styledText, Point p) {
        int drawPosX =  p.x;
        int drawPosY = p.y;
        int lineHeight = 0;
        int lineWidth  = wrapWidth - drawPosX;

        
        if (styledText.getEndIndex() == 1 && styledText.first() == ' ') {
            // it is a single space, handle it differently
            Font lineFont = (Font)styledText.getAttribute(TextAttribute.FONT);
            if (lineFont != null) {
                LineMetrics lm = lineFont.getLineMetrics(" ", frc);
                lineHeight = (int)Math.ceil(lm.getAscent() +
                                            lm.getDescent() +
                                            lm.getLeading());
                p.y += lineHeight;
            }
            return 1;
        } else {
         
            PFDLineBreakMeasurer lineMeasurer = new PFDLineBreakMeasurer(styledText, frc);
            lineWidth = wrapWidth - drawPosX;
            // This first layout only gives the height; the position is reset before measuring the
            // width that is really available.
            TextLayout heightLayout = lineMeasurer.nextLayout(wrapWidth);
            if (heightLayout == null) return 0;

  
            lineHeight =  (int)Math.ceil(heightLayout.getAscent() +
                                         heightLayout.getDescent() +
                                         heightLayout.getLeading());
            
            // put the measurer back to the top
            lineMeasurer.setPosition(0);
            // The height has to be known first, so the clipRect test covers the line's full
            // vertical span.
            Rectangle lineBBox = calculateLayoutBBox(new Rectangle(drawPosX, drawPosY, lineWidth, lineHeight));
            
            // p.y advances even when 0 is returned, so skipped lines still take vertical space, as
            // in layoutText.
            p.y = drawPosY + lineHeight;
            
            if(lineBBox == null || lineBBox.isEmpty()) return 0;
            // get the new position   
            lineMeasurer.nextLayout(lineBBox.width, !truncateLines);
            // The measurer's position after one layout is the count of characters that fit on the
            // line.
            return lineMeasurer.getPosition();
        }
    }
    
    /**
     * Clone textobject
     * @param table hash table of objects
     * @return cloned text object
     */    
    public Object cloneObject(Hashtable table) {
        PFDText clone = new PFDText();
        // The clone goes into the table before copying, so the mapping from this object already
        // exists while the superclass copies shared state.
        table.put(this, clone);
        copyObject(clone);
        return clone;
    }

    /**
     * Copy text object
     * @param toObject object to be copied to
     */    
    public void copyObject(PFDText toObject) {
        super.copyObject(toObject);

        // Each value goes through the matching setter, so the clone fires a property change for
        // each value that differs from its defaults.
        toObject.setText(getText());
        toObject.setHorizontalAlignment(getHorizontalAlignment());
        toObject.setVerticalAlignment(getVerticalAlignment());
        toObject.setClipping(isClipping());

        toObject.setFontName(getFontName());
        toObject.setFontStyle(getFontStyle());
        toObject.setFontSize(getFontSize());

        toObject.setTransparent(isTransparent());
        toObject.setForeground(getForeground());
        toObject.setBackground(getBackground());

        toObject.setMultiline(isMultiline());
        toObject.setWrapWidth(getWrapWidth());
    }

	protected void updateVisualBBox() {
		super.updateVisualBBox();
        // An opaque text's box grows by the fill area, which reaches 3 pixels past the text.
        if (!transparent)
            visualBBox.add(fillArea);
    }
    
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();

        // initialize text object
        createFontRenderContext();

        // Transient fields come back null after default deserialization, so the layout containers
        // and fill area are created again before anything uses them.
        multiLineLayouts = new Vector();
        htmlTextLayouts = new Vector();
        htmlTextDrawPoints = new Vector();
        fillArea = new Rectangle();

        // Same full sequence as forceUpdate, rebuilding font, parsed text, layouts and bounds from
        // the deserialized settings.
        fontChanged();
        textChanged();
        layoutText();
        updateVisualBBox();
   }
}
