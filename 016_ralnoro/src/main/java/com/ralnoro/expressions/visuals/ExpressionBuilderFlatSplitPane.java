/*
 * Wraps a JSplitPane in a panel and repaints its divider as a flat three-pixel band with a raised
 * outline that stops short of both ends. The orientation picks one of two anonymous JSplitPane
 * subclasses. Their paintChildren first lets Swing paint, then draws over the divider using the
 * offset and hide settings stored on the outer panel. Callers reach the inner split pane through
 * getSplitter to add components and move the divider.
 */
package com.ralnoro.expressions.visuals;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class ExpressionBuilderFlatSplitPane
    extends JPanel
{

    /**
     * These are this class's own orientation codes. Only VERTICAL is tested, and any other value
     * builds a horizontal split; HORIZONTAL is passed straight to JSplitPane, where 1 is
     * HORIZONTAL_SPLIT.
     */
    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;

    private JSplitPane splitter;
    // -1: a seventh of the extent; below -1: extent divided by the negated value; otherwise pixels
    private int topLeftOffset = -1;
    /**
     * Uses the same encoding for the far end. Example for a 700-pixel extent: -1 gives 100, -4
     * gives 175, and 20 gives 20.
     */
    private int bottomRightOffset = -1;
    /**
     * When true, the divider band is cleared to the background instead of being outlined.
     */
    private boolean invisible = false;

    /**
     * Builds a vertical split with both ends inset by a seventh of the width.
     */
    public ExpressionBuilderFlatSplitPane()
    {
        this(VERTICAL, -1, -1);
    }

    public ExpressionBuilderFlatSplitPane(int orient)
    {
        this(orient, -1, -1, false);
    }
    public ExpressionBuilderFlatSplitPane(int orient, int tl, int br)
    {
        this( orient, tl, br, false );
    }

    public ExpressionBuilderFlatSplitPane(int orientation, int tl, int br, boolean hideDragArea)
    {
        invisible = hideDragArea;
        topLeftOffset = tl;
        bottomRightOffset = br;
        setLayout(new BorderLayout(0, 0));
        if(orientation == VERTICAL)
            splitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT)
            {

                // Drawing after super.paintChildren puts the band on top of the default divider
                // and the children. The band spans the full width, starting at y equal to the
                // divider location.
                public void paintChildren(Graphics g)
                {
                    super.paintChildren(g);
                    Color color = SystemColor.controlLtHighlight;
                    Color shadow = SystemColor.controlShadow;
                    Color control = SystemColor.control;
                    int location = getDividerLocation();
                    int leftOffset;
                    if(ExpressionBuilderFlatSplitPane.this.topLeftOffset == -1)
                        leftOffset = getWidth() / 7;
                    else
                    if(ExpressionBuilderFlatSplitPane.this.topLeftOffset < -1)
                        leftOffset = getWidth() / (-1 * ExpressionBuilderFlatSplitPane.this.topLeftOffset);
                    else
                        leftOffset = ExpressionBuilderFlatSplitPane.this.topLeftOffset;
                    int rightOffset;
                    if(ExpressionBuilderFlatSplitPane.this.bottomRightOffset == -1)
                        rightOffset = getWidth() / 7;
                    else
                    if(ExpressionBuilderFlatSplitPane.this.bottomRightOffset < -1)
                        rightOffset = getWidth() / (-1 * ExpressionBuilderFlatSplitPane.this.bottomRightOffset);
                    else
                        rightOffset = ExpressionBuilderFlatSplitPane.this.bottomRightOffset;
                    // Light highlight on the left and top edges and shadow on the right and bottom
                    // make the band look raised. The outline runs from leftOffset to the width
                    // minus rightOffset, for example from 100 to 600 on a 700-pixel width with
                    // default offsets.
                    if(!ExpressionBuilderFlatSplitPane.this.invisible)
                    {
                        g.setColor(control);
                        g.fillRect(0, location, getWidth(), getDividerSize());
                        g.setColor(color);
                        g.drawLine(leftOffset, location + getDividerSize(), leftOffset, location);
                        g.drawLine(leftOffset, location, getWidth() - rightOffset, location);
                        g.setColor(shadow);
                        g.drawLine(getWidth() - rightOffset, location, getWidth() - rightOffset, location + getDividerSize());
                        g.drawLine(getWidth() - rightOffset, location + getDividerSize(), leftOffset, location + getDividerSize());
                    } else
                    {
                        g.clearRect(0, location, getWidth(), getDividerSize());
                    }
                }

            }

;
        else
            splitter = new JSplitPane(HORIZONTAL)
            {

                // Mirrors the vertical case with the axes swapped: the band is vertical at x equal
                // to the divider location, and the offsets are measured along the height.
                public void paintChildren(Graphics g)
                {
                    super.paintChildren(g);
                    Color color = SystemColor.controlLtHighlight;
                    Color shadow = SystemColor.controlShadow;
                    Color control = SystemColor.control;
                    int location = getDividerLocation();
                    int topOffset;
                    if(ExpressionBuilderFlatSplitPane.this.topLeftOffset == -1)
                        topOffset = getHeight() / 7;
                    else
                    if(ExpressionBuilderFlatSplitPane.this.topLeftOffset < -1)
                        topOffset = getHeight() / (-1 * ExpressionBuilderFlatSplitPane.this.topLeftOffset);
                    else
                        topOffset = ExpressionBuilderFlatSplitPane.this.topLeftOffset;
                    int bottomOffset;
                    if(ExpressionBuilderFlatSplitPane.this.bottomRightOffset == -1)
                        bottomOffset = getHeight() / 7;
                    else
                    if(ExpressionBuilderFlatSplitPane.this.bottomRightOffset < -1)
                        bottomOffset = getHeight() / (-1 * ExpressionBuilderFlatSplitPane.this.bottomRightOffset);
                    else
                        bottomOffset = ExpressionBuilderFlatSplitPane.this.bottomRightOffset;
                    // The top line and the left line, at the divider location, use the highlight;
                    // the right and bottom lines use the shadow.
                    if(!ExpressionBuilderFlatSplitPane.this.invisible)
                    {
                        g.setColor(control);
                        g.fillRect(location, 0, getDividerSize(), getHeight());
                        g.setColor(color);
                        g.drawLine(location, getHeight() - bottomOffset, location, topOffset);
                        g.drawLine(location, topOffset, location + getDividerSize(), topOffset);
                        g.setColor(shadow);
                        g.drawLine(location + getDividerSize(), topOffset, location + getDividerSize(), getHeight() - bottomOffset);
                        g.drawLine(location + getDividerSize(), getHeight() - bottomOffset, location, getHeight() - bottomOffset);
                    } else
                    {
                        g.clearRect(location, 0, getDividerSize(), getHeight());
                    }
                }

            }

;

        splitter.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        // The three-pixel size sets the band height or width that the painting above fills and
        // outlines.
        splitter.setDividerSize(3);
                        
        add(splitter);

    }

    public JSplitPane getSplitter()
    {
        return splitter;
    }

    public void addAllListeners(){}

    /**
     * Empties both the split pane and this panel and drops the split pane. Afterwards getSplitter
     * returns null, and later calls that use it, including a second call to this method, throw
     * NullPointerException.
     */
    public void removeAllListeners(){

        splitter.removeAll();
        removeAll();
        splitter = null;        
    }

}
