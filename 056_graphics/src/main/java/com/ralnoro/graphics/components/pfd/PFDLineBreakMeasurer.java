package com.ralnoro.graphics.components.pfd;

import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.font.TextMeasurer;
import java.text.AttributedCharacterIterator;
import java.text.CharacterIterator;

/**
 * Line breaks some or all of a paragraph of styled text into lines that fit
 * within a certain width. This class is used by PFDText in order to perform
 * newline breaking.
 * 
 * @see TextMeasurer for the custom class this is based on.
 */
public class PFDLineBreakMeasurer {
    private TextMeasurer tm;
    private int position;
    private AttributedCharacterIterator txt;

    /**
     * Constructs a <code>PFDLineBreakMeasurer</code> for the specified text.
     * 
     * @param text
     *            the text for which this object breaks lines
     * @param frc
     *            contains information about a graphics device which is needed
     *            to measure the text correctly. Text measurements can vary
     *            slightly depending on the device resolution, and attributes
     *            such as antialiasing. This parameter does not specify a
     *            translation between the <code>PFDLineBreakMeasurer</code> and
     *            the user coordinates of {@link TextLayout#draw}
     */
    public PFDLineBreakMeasurer(AttributedCharacterIterator text,
            FontRenderContext frc) {
        txt = text;

        // create a TextMeasurer to perform measurement
        tm = new TextMeasurer(text, frc);
        // Lines are measured from the iterator's begin index, not from 0.
        position = txt.getBeginIndex();
    }

    /**
     * Returns the next line. The line will either end at a newline character or
     * terminate when the <code>TextLayout</code>'s advance exceeds
     * <code>wrappingWidth</code> If the line exceeds
     * <code>wrappingWidth</code> the line is broken at an appropriate character
     * just prior to the <code>wrappingWidth</code>.
     * 
     * @param wrappingWidth
     *            maximum advance in pixels allowed for the line
     * 
     */
    public TextLayout nextLayout(float wrappingWidth) {
        return nextLayout(wrappingWidth, true);
    }

    /**
     * Returns the next line. The line will either end at a newline character or
     * terminate when the <code>TextLayout</code>'s advance exceeds
     * <code>wrappingWidth</code> If the line exceeds
     * <code>wrappingWidth</code> the line is broken at an appropriate character
     * just prior to the <code>wrappingWidth</code>.
     * 
     * @param wrappingWidth
     *            maximum advance in pixels allowed for the line
     * 
     * @param smartBreak
     *            true iff we should look for whitespace and letter boundaries
     *            to break the line at. If false, force character breaks.
     * 
     */
    public TextLayout nextLayout(float wrappingWidth, boolean smartBreak) {
        TextLayout tl;
        int nextPosition;
        char positionChar;

        // set positionChar to the first character in Text
        positionChar = txt.setIndex(position);

        final char newLine = '\n';

        // if the first character is invalid, return null
        if (positionChar == CharacterIterator.DONE) {
            // Null means the text is exhausted, and callers use it to stop asking for lines.
            return null;
        }

        // skip leading whitespace except for newlines
        else if (positionChar != newLine
                && Character.isWhitespace(positionChar)) {
            while (positionChar != CharacterIterator.DONE
                    && positionChar != newLine
                    && Character.isWhitespace(positionChar)) {
                positionChar = txt.next();
                position++;
            }

            if (positionChar == CharacterIterator.DONE) {
                return null;
            }
        }

        // if our first character is a newline, don't break the line
        if (positionChar == newLine) {
            // A newline at the start is returned as a one-character line, so blank lines take up
            // space in the output.
            tl = tm.getLayout(position, position + 1);
            position++;

            return tl;
        }

        // set up for the second character in line
        nextPosition = position + 1;

        // used to keep track of the last place we could have broke the line
        int lastBreakPosition = position;

        // used to keep track of where we should break if all else fails
        int forceBreakPosition = position;

        // the previously examined character
        char lastChar = positionChar;

        char nextChar = txt.next();

        while (nextChar != CharacterIterator.DONE) {
            // if we encounter a newline then we break the line right there and
            // don't look any farther
            if (nextChar == newLine) {
                // The newline is left out of the layout and skipped, so the next line starts after
                // it.
                tl = tm.getLayout(position, nextPosition);
                position = nextPosition + 1;

                return tl;
            }
            else {
                // check to see if the current advance of the current character
                // is too much. if the value is too much then
                // break at the last possible character location.
                float width = tm.getAdvanceBetween(position, nextPosition + 1);

                if (width > wrappingWidth) {
                    // we went too far, break at the last position seen so far
                    break;
                }

                // if the previous char is not white and the current char is
                // then this is a possible word boundary (a.k.a. word wrap
                // acceptable)
                if (Character.isWhitespace(nextChar)
                        && !Character.isWhitespace(lastChar)) {
                    // The break lands on the whitespace itself, so that space is skipped as
                    // leading whitespace on the next call.
                    lastBreakPosition = nextPosition;
                }
                // if they are different types (letter/non-letter)
                // then the current char might be a possible force wrap
                // character
                if ((Character.isLetter(nextChar) && !Character
                        .isLetter(lastChar))
                        || (!Character.isLetter(nextChar) && Character
                                .isLetter(lastChar))) {
                    forceBreakPosition = nextPosition;
                }
            }

            // set lastChar to the character examined in this iteration
            // for use in the next iteration
            lastChar = nextChar;

            nextPosition++;
            nextChar = txt.next();
        }

        // if we made it to the end of the iterator nextPosition should be set
        // to the last valid index of the iterator (it should not be equal to
        // the iterator size)
        // calling TextMeasurer.getLayout with an invalid index will cause a
        // problem.
        if (!(nextChar == CharacterIterator.DONE)) {
            if (smartBreak && lastBreakPosition != position) {
                // we went too far, break at the last position seen so far
                nextPosition = lastBreakPosition;
            }
            else if (smartBreak && forceBreakPosition != position) {
                nextPosition = forceBreakPosition;
            }
        }

        // finally, now that all is said and done.. let's get a TextLayout
        // to return
        tl = tm.getLayout(position, nextPosition);
        position = nextPosition;

        return tl;
    }

    /**
     * Returns the position at which the next line will be broken. This value
     * will be an iterator index for the styled text passed in to
     * PFDLineBreakMeasurer.
     * 
     * @return The position at which the next line will be broken.
     * 
     */
    public int getPosition() {
        return position;
    }

    /**
     * Sets the position at which the next line will be broken.
     * 
     * @param newPosition
     *            The new position at which to set the next line.
     * 
     */
    public void setPosition(int newPosition) {
        position = newPosition;
    }
}
