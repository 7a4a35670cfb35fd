package com.ralnoro.editor.border;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Displays line numbers on the left side of the editor.
 */
public class LineNumberPane extends CodeEditorLineBasedBorderPane {
    
    private static final int LINENUMBER_MAX_DIGITS = 10;
    private int m_Digits = 0;
    private Color m_ForeColor;
    protected int mCurrentLine = 0;
    // an array of lines that were visible during the last paint
    protected int[] mVisibleLines = null;
    private int mCurrentLine1; // initialized to -1
    private boolean mCurrentLinesMoreThanOne;
    
    
    public LineNumberPane(BorderManager mgr, int digits, int width, Color fg, Color bg) {
        super(mgr, width, bg);
        m_Digits = digits;
        m_ForeColor = fg;

        resetCachedCurrentLines();
    }

    // This method should only be called when we determine that either:
    // - we will not be painting anything, or
    // - the paint method has already taken care of the caching (by calling cachePaintInfo)
    private void resetCachedCurrentLines() {
        mCurrentLine1 = -1;
        mCurrentLinesMoreThanOne = false;
    }
    
    
    // Determines what has changed since the last paint (visible lines and
    // the red line) and, if a repaint is needed, sets clipRect to the
    // client-area region to repaint.
    // Returns true if the region in clipRect needs repainting or false otherwise
    private boolean determineChanges(Rectangle clipRect) {
        
        // first get the array of lines that will be visible after the paint
        int[] oldVisibleLines = mVisibleLines;
        mVisibleLines = getVisibleLines();
        int oldCurrentLine = mCurrentLine;
        mCurrentLine = getRedLine();
        
        // determine if want total repaint or not
        boolean repaintAll;
        // -paint all if the red line has changed at all during the sequence of events 
        //  leading up to this paint
        if (mCurrentLinesMoreThanOne) {
            repaintAll = true;
        }
        else if (mCurrentLine1 >= 0) {
            // a red line was cached before this paint
            if (mCurrentLine1 != mCurrentLine && mCurrentLine1 != oldCurrentLine) {
                repaintAll = true;
            }
            else {
                repaintAll = false;
            }
        }
        else {
            // nothing was cached, so it doesn't matter
            repaintAll = false;
        }
        // The cache is cleared on every pass, including the early returns below, so each paint
        // starts a fresh sequence for cachePaintInfo.
        resetCachedCurrentLines();

        
        // -nothing to compute if the pane does not have enough digits to display the data.
        // -return now so we don't process the computational array-positioning algorithm below.
        if (m_Digits > LINENUMBER_MAX_DIGITS) {
            return false;
        }
        
        // -don't bother to call paint
        if (mVisibleLines == null) {
            return false;
        }
        
        try {
            if (repaintAll  // red line changed more than once
                    || oldVisibleLines == null                                    // never called paint before
                    || mVisibleLines[0] != oldVisibleLines[0]) {         // vertical scroll occurred
                
                // -paint the whole visible area of the pane
                Rectangle rect = getVisibleRect();
                clipRect.setRect(rect);
                return true;
            }
            
            // -otherwise just paint the region in which the line numbers have changed,
            // including the red line's old and new positions.
            else {
                
                // -1 means the line is not on screen
                int oldCurrentScreenLine = -1;
                int newCurrentScreenLine = -1;

                // determine which screen line contains the old red line,
                // and which screen line contains the new red line
                for (int i = 0; i < mVisibleLines.length; i++) {
                    int value = mVisibleLines[i];
                    if (value == oldCurrentLine) {
                        oldCurrentScreenLine = i;
                    }
                    if (value == mCurrentLine) {
                        newCurrentScreenLine = i;
                    }
                }

                // get the union of differences (if they exist) as well as the
                // old and new red lines (if they exist)
                int[] differences = new int[2];
                boolean differencesExist = getDifferences(oldVisibleLines,
                	                                mVisibleLines,
                	                                oldCurrentScreenLine,
                	                                newCurrentScreenLine,
                	                                differences);
                               
                if (!differencesExist) {
                    // no lines were lost or gained and the red line did not move
                    return false;
                }
                    
                // compute the text region for the range of screen lines that have
                // been lost and/or gained
                Rectangle textRect = new Rectangle();
                getRectForRangeOfScreenLines(differences[0], differences[1], textRect);
        
                // translate it into the coordinates of the pane's client area
                Rectangle clientRect = m_Mgr.getScrollPane().getRowHeader().getViewRect();
                textRect.translate(clientRect.x, clientRect.y);
            
                // the current clip already covers the changed region
                if (clipRect.contains(textRect)) {
                    return false;
                }
                    
                // return the changed region
                clipRect.setRect(textRect);
                return true;
            }
        }
        catch (NullPointerException e) {
            // may happen sometimes if window closes before subsequent painting occurs
            return false;
        }
        
    }

    
    @Override
    protected void  drawLine(int screenLineNumber,    // the line number within the paint's clip region
            Rectangle drawRect, Graphics g) {

        if (screenLineNumber < 0 || mVisibleLines == null || screenLineNumber >= mVisibleLines.length) {
            return;  //  0 <= index < mVisibleLines.length
        }

        int lineNumber = mVisibleLines[screenLineNumber];

        if (mCurrentLine == lineNumber) {
            g.setColor(Color.red);
        }
        else {
            g.setColor(m_ForeColor);
        }

        // Screen lines hold 0-based line numbers, so line 0 is shown as "1".
        String lineNumberString = String.valueOf(lineNumber+1);  // 0 based to 1 based

        if (lineNumberString == null) {
            return;
        }

         
        // right-justify
        FontMetrics metrics = g.getFontMetrics();
        // The x offset is measured from the usable width, so numbers of different lengths line up
        // on their last digit.
        int leftX = getUsableWidth() - metrics.stringWidth(lineNumberString);
        
        g.drawString(lineNumberString, 
                     leftX,  
                     drawRect.y + m_Mgr.getEditorFontMetrics().getAscent());

    }

    protected int getRedLine() {
        // With usePreviousCaretLine the red line is one line above the caret; e.g. caret line 1
        // gives 0, then -1, which is clamped to 0 so the red line never goes negative.
        int caretLine = m_Mgr.getCaretLine() - 1;  // 1 based to 0 based
        if (m_Mgr.usePreviousCaretLine()) {
            caretLine--;
        }
        if (caretLine < 0) {
            caretLine = 0;
        }
        return caretLine;
    }
    
    protected boolean getDifferences(int[] oldVisibleLines,      // line numbers visible at last paint
                                     int[] newVisibleLines,      // line numbers visible at this paint
                                     int oldCurrentLine,         // screen line wanted red last paint
                                     int newCurrentLine,         // screen line wanted red this paint
                                     int[] differences) {  // [0] = start
        // [1] = end

        int firstDifferentOffset = -1;
        int lastDifferentOffset = -1;
        
        // Only the common prefix is compared offset by offset; a longer list is handled below.
        int lineCount = Math.min(oldVisibleLines.length, newVisibleLines.length);

        // find base range (so there are no gaps in our range)
        for (int offset = 0; offset < lineCount; offset++) {
            if (oldVisibleLines[offset] != newVisibleLines[offset]) {
                if (firstDifferentOffset == -1) {
                    firstDifferentOffset = offset;
                }
                lastDifferentOffset = offset;
            }
        }

        // adjust range to take into account added or removed items
        if (oldVisibleLines.length != newVisibleLines.length) {
	    // the range may or may not have been set, depending on the differences
	    // in the base range.
            if (firstDifferentOffset < 0) {
                firstDifferentOffset = lineCount;
            }
            // Adding or removing lines widens the range to the end of the longer list; e.g. 20 old
            // and 22 new lines with no other change give the range 20..21.
            lastDifferentOffset = Math.max(oldVisibleLines.length - 1,
					   newVisibleLines.length - 1);
        }

        // adjust range to include old and new red lines
        if (oldCurrentLine != newCurrentLine) {
	    
	    // if there was an old current line, make sure it is included in the range
            if (oldCurrentLine >= 0) {
		if (firstDifferentOffset < 0) {
		    // no range so initialize it to the line
		    firstDifferentOffset = oldCurrentLine;
		    lastDifferentOffset = oldCurrentLine;
		}
		else if (oldCurrentLine < firstDifferentOffset ||
			 oldCurrentLine > lastDifferentOffset) {
                    firstDifferentOffset = Math.min(firstDifferentOffset, oldCurrentLine);
                    lastDifferentOffset = Math.max(lastDifferentOffset, oldCurrentLine);
		}
            }

	    // if there is a new current line, make sure it is included in the range
	    if (newCurrentLine >= 0) {
		if (firstDifferentOffset < 0) {
		    // no range so initialize it to the line
		    firstDifferentOffset = newCurrentLine;
		    lastDifferentOffset = newCurrentLine;
		}
		else if (newCurrentLine < firstDifferentOffset ||
			 newCurrentLine > lastDifferentOffset) {
                    firstDifferentOffset = Math.min(firstDifferentOffset, newCurrentLine);
                    lastDifferentOffset = Math.max(lastDifferentOffset, newCurrentLine);
                }
	    }
	}
	
        differences[0] = firstDifferentOffset;
        differences[1] = lastDifferentOffset;
        
        // The range is only set when a line changed or a red line moved; otherwise the result is
        // false and differences holds -1, -1.
        return (firstDifferentOffset != -1);
    }

    static int TempYOffset = 0;  // y offset of the row header view at the last paint
    
    @Override
    public void paintComponent(Graphics g) {
        // determine if we will be doing anything
        Rectangle clipRect = g.getClipBounds();
        
        // When a different region is needed, this paint is dropped and a repaint of that region is
        // queued; the queued paint runs determineChanges again and usually finds nothing new, so
        // it paints normally.
        if (determineChanges(clipRect)) {
            // paint all over again according to the updated clipRect
            repaint(clipRect);
            return;
        }

        super.paintComponent(g);        
        Color oldColor = g.getColor();
        clearBackground(g);
        
        if (m_Digits > LINENUMBER_MAX_DIGITS) {
            // pane should be too small to draw anything but whitespace
            return;
        }
        
        int[] lineRange = new int[2];
        getScreenLinesAffected(clipRect, lineRange);
        
        g.setFont(m_Mgr.getEditorPane().getFont());

        // adjust our origin so it is in the client area coord space of the row header view
        Rectangle clientRect = m_Mgr.getScrollPane().getRowHeader().getViewRect();
        TempYOffset = clientRect.y;
        // drawLine works in the row header view's coordinates, so the origin is shifted by the
        // view's y offset and the left margin, then shifted back before returning.
        g.translate(m_LeftMargin, clientRect.y);
        paintRangeOfScreenLines(g, lineRange[0], lineRange[1]);
        // restore the origin back to where it was
        g.translate(-m_LeftMargin, -clientRect.y);
        
        g.setColor(oldColor);
    }

    /**
     * Called before a paint to record the red line; once a second distinct red line has been seen,
     * the next determineChanges repaints the whole pane.
     */
    public void cachePaintInfo() {
        // nothing more to cache once more than one distinct red line has been seen
        if (!mCurrentLinesMoreThanOne) {
            int newCurrentLine = getRedLine();
            if (mCurrentLine1 < 0) {
                // this is the first call to cache
                mCurrentLine1 = newCurrentLine;
            }
            else if (mCurrentLine1 != newCurrentLine) {
                mCurrentLinesMoreThanOne = true;
            }
        }
    }


}
