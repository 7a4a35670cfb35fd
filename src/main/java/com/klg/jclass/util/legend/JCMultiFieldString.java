package com.klg.jclass.util.legend;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A legend label made of fields, each with its own alignment, so that the fields of several labels
 * line up in columns. In the text given, a backslash followed by {@code l}, {@code c} or {@code r}
 * starts a field aligned left, centred or right; text before the first such code is a left-aligned
 * field. For example {@code "\\r10\\c .. \\r20"} has three fields.
 */
public class JCMultiFieldString implements Serializable {

    static final long serialVersionUID = 1L;

    /** Alignment codes, as they stand in the content list. */
    public static final Integer LEFT = Integer.valueOf(0);
    public static final Integer CENTER = Integer.valueOf(1);
    public static final Integer RIGHT = Integer.valueOf(2);

    /** Alternating alignment code (Integer) and field text (String). */
    protected List contentList = new ArrayList();

    public JCMultiFieldString(String text) {
        // Text before the first code is left-aligned.
        Integer align = LEFT;
        // Stays null until text or a code starts a field, so null or empty text gives no fields.
        StringBuilder field = null;
        int n = text == null ? 0 : text.length();
        for (int i = 0; i < n; i++) {
            char c = text.charAt(i);
            Integer code = null;
            // A backslash that is last, or not followed by l, c or r, is kept as plain text.
            if (c == '\\' && i + 1 < n) {
                code = alignment(text.charAt(i + 1));
            }
            if (code != null) {
                // A code closes the field before it; a code at the very start has none to close.
                if (field != null) {
                    contentList.add(align);
                    contentList.add(field.toString());
                }
                align = code;
                // A field is opened even if no text follows, so "\\r" alone gives one empty
                // right-aligned field.
                field = new StringBuilder();
                // Skips the code letter so it is not read as text.
                i++;
            } else {
                if (field == null) {
                    field = new StringBuilder();
                }
                field.append(c);
            }
        }
        if (field != null) {
            contentList.add(align);
            contentList.add(field.toString());
        }
    }

    private static Integer alignment(char c) {
        switch (c) {
            case 'l': return LEFT;
            case 'c': return CENTER;
            case 'r': return RIGHT;
            default: return null;
        }
    }

    /**
     * @return the alignment code (Integer) and text (String) of each field, alternating; not
     *         modifiable
     */
    public List getContentList() {
        return Collections.unmodifiableList(contentList);
    }

    /**
     * Draws the fields side by side, each aligned in its column.
     *
     * @param x left of the first column
     * @param y top of the text
     * @param fieldWidths width of each column; a field past its end is as wide as its text
     * @param gap pixels between two columns
     */
    public void draw(Graphics g, Font f, int x, int y, int[] fieldWidths, int gap) {
        if (f != null) {
            g.setFont(f);
        }
        FontMetrics fm = g.getFontMetrics();
        int baseline = y + fm.getAscent();
        int colX = x;
        // Entries come in pairs: code at the even index, text at the odd one after it.
        for (int k = 0; k < contentList.size() / 2; k++) {
            Integer align = (Integer) contentList.get(2 * k);
            String s = (String) contentList.get(2 * k + 1);
            int textWidth = fm.stringWidth(s);
            // A field past the given widths is as wide as its text, so its alignment has no
            // effect.
            int width = (fieldWidths != null && k < fieldWidths.length) ? fieldWidths[k] : textWidth;
            int tx = colX;
            if (RIGHT.equals(align)) {
                // The text ends at the column's right edge, e.g. a 40-pixel column and 25-pixel
                // text start it 15 in.
                tx = colX + width - textWidth;
            } else if (CENTER.equals(align)) {
                // A text wider than its column starts left of the column.
                tx = colX + (width - textWidth) / 2;
            }
            g.drawString(s, tx, baseline);
            // Columns advance by their width, not the text's, so fields of several labels line up.
            colX += width + gap;
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Texts only, codes dropped: "\\r10\\c .. \\r20" gives "10 .. 20".
        for (int k = 1; k < contentList.size(); k += 2) {
            sb.append(contentList.get(k));
        }
        return sb.toString();
    }
}
