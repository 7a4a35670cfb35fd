package com.ralnoro.swing.visuals;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A label that can show its text on several lines. A newline in the text
 * starts a new line; with lineWrap on, lines longer than the label's width
 * are wrapped, at word boundaries when wrapStyleWord is on. A positive width
 * of the preferred span size wraps the text at that width whether lineWrap is
 * on or not, and gives the label that preferred width; a positive height
 * fixes its preferred height. A negative span lets the label size itself to
 * its text. Text that fits on one line is shown exactly as by a JLabel.
 */
public class LabelView extends JLabel
{
    static final long serialVersionUID = 1L;

    /** The number of columns between tab stops when tabs are replaced. */
    private static final int TAB_SIZE = 8;

    private boolean lineWrap;
    private boolean wrapStyleWord;
    /**
     * Newlines and tabs are replaced by default.
     */
    private boolean replaceNewline = true;
    private boolean replaceTab = true;
    private Dimension preferredSpanSize;
    private int minimumWrapWidth;
    private Component linkedComponent;

    /**
     * Takes the compass values WEST and EAST, which table header renderers pass, as LEFT and RIGHT.
     */
    public void setHorizontalAlignment(int alignment)
    {
        if (alignment == WEST)
        {
            alignment = LEFT;
        }
        else if (alignment == EAST)
        {
            alignment = RIGHT;
        }
        super.setHorizontalAlignment(alignment);
    }

    public LabelView()
    {
        super();
    }

    /**
     * @param text the text of the label
     */
    public LabelView(String text)
    {
        super(text);
    }

    /**
     * @return true if lines longer than the label's width are wrapped
     */
    public boolean isLineWrap()
    {
        return lineWrap;
    }

    public void setLineWrap(boolean lineWrap)
    {
        boolean old = this.lineWrap;
        this.lineWrap = lineWrap;
        if (old != lineWrap)
        {
            firePropertyChange("lineWrap", old, lineWrap);
            revalidate();
            repaint();
        }
    }

    /**
     * @return true if lines are wrapped at word boundaries, false if at any character
     */
    public boolean isWrapStyleWord()
    {
        return wrapStyleWord;
    }

    public void setWrapStyleWord(boolean wrapStyleWord)
    {
        boolean old = this.wrapStyleWord;
        this.wrapStyleWord = wrapStyleWord;
        if (old != wrapStyleWord)
        {
            firePropertyChange("wrapStyleWord", old, wrapStyleWord);
            revalidate();
            repaint();
        }
    }

    /**
     * @return true if a newline character in the text starts a new line (the
     *         default); false if it is shown as a space
     */
    public boolean isReplaceNewline()
    {
        return replaceNewline;
    }

    public void setReplaceNewline(boolean replaceNewline)
    {
        this.replaceNewline = replaceNewline;
        revalidate();
        repaint();
    }

    /**
     * @return true if a tab character in the text is replaced by the spaces up
     *         to the next tab stop (the default); false if it is shown as one space
     */
    public boolean isReplaceTab()
    {
        return replaceTab;
    }

    public void setReplaceTab(boolean replaceTab)
    {
        this.replaceTab = replaceTab;
        revalidate();
        repaint();
    }

    /**
     * @return the preferred span size, or null
     */
    public Dimension getPreferredSpanSize()
    {
        // A copy, so changing the returned Dimension does not change the layout.
        return preferredSpanSize == null ? null : new Dimension(preferredSpanSize);
    }

    /**
     * Sets the preferred span size: a positive width is the width the text is
     * wrapped at and the preferred width of the label; a positive height is
     * the preferred height; a negative or zero value is worked out from the text.
     */
    public void setPreferredSpanSize(Dimension preferredSpanSize)
    {
        Dimension old = this.preferredSpanSize;
        // Copied so that a later change to the caller's Dimension has no effect without a
        // revalidate.
        this.preferredSpanSize = preferredSpanSize == null ? null : new Dimension(preferredSpanSize);
        firePropertyChange("preferredSpanSize", old, preferredSpanSize);
        revalidate();
        repaint();
    }

    /**
     * @return the smallest width the text is wrapped at when lineWrap is on
     */
    public int getMinimumWrapWidth()
    {
        return minimumWrapWidth;
    }

    public void setMinimumWrapWidth(int minimumWrapWidth)
    {
        this.minimumWrapWidth = minimumWrapWidth;
        revalidate();
        repaint();
    }

    /**
     * @return the component this label labels, or null
     */
    public Component getLinkedComponent()
    {
        return linkedComponent;
    }

    /**
     * Links the label to the component it labels: the label is the
     * component's accessible label, and its mnemonic moves the focus to it.
     */
    public void setLinkedComponent(Component linkedComponent)
    {
        this.linkedComponent = linkedComponent;
        setLabelFor(linkedComponent);
    }

    /**
     * @return the text as displayed: tabs and newlines replaced as set
     */
    protected String getDisplayText()
    {
        // A null text is shown as empty.
        String text = getText();
        if (text == null)
            return "";
        StringBuffer sb = new StringBuffer(text.length());
        int column = 0;
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (c == '\r')
            {
                // "\r\n" is one line break; a lone '\r' counts as one.
                if (i + 1 < text.length() && text.charAt(i + 1) == '\n')
                    continue;
                c = '\n';
            }
            if (c == '\n')
            {
                sb.append(replaceNewline ? '\n' : ' ');
                // With replaceNewline off, a newline is one column of space, so tab stops after it
                // keep counting on the same line.
                column = replaceNewline ? 0 : column + 1;
            }
            else if (c == '\t')
            {
                // A tab fills up to the next multiple of TAB_SIZE: at column 3 it gives 8 - 3 % 8
                // = 5 spaces, reaching column 8; at column 8 it gives a full 8.
                int n = replaceTab ? TAB_SIZE - (column % TAB_SIZE) : 1;
                for (int j = 0; j < n; j++)
                    sb.append(' ');
                column += n;
            }
            else
            {
                sb.append(c);
                column++;
            }
        }
        return sb.toString();
    }

    /**
     * @return the width available to the text when it is wrapped, or -1 if it is not wrapped
     */
    private int getWrapWidth(boolean laidOut)
    {
        // A positive span width wraps whether lineWrap is on or not; the label's own width is used
        // only with lineWrap on, once the label has a positive width.
        int width = -1;
        if (preferredSpanSize != null && preferredSpanSize.width > 0)
            width = preferredSpanSize.width;
        else if (lineWrap && laidOut && getWidth() > 0)
            width = getWidth();
        if (width < 0)
            return -1;
        Insets insets = getInsets();
        // Insets and the icon with its gap are taken off: a span width of 200, insets 2 and 2 and
        // a 16 pixel icon with a 4 pixel gap leave 176.
        width -= insets.left + insets.right + getIconSpace();
        // minimumWrapWidth applies only with lineWrap on, so a span width alone can wrap narrower
        // than it.
        if (lineWrap && width < minimumWrapWidth)
            width = minimumWrapWidth;
        // At least 1, so a very narrow label still wraps, one character a line, instead of
        // returning -1 and not wrapping.
        return Math.max(width, 1);
    }

    private int getIconSpace()
    {
        // The disabled icon is measured when the label is disabled, as that is the one painted.
        Icon icon = isEnabled() ? getIcon() : getDisabledIcon();
        return icon == null ? 0 : icon.getIconWidth() + getIconTextGap();
    }

    /**
     * Breaks the text into the lines shown.
     * @param text the display text
     * @param fm the metrics of the label's font
     * @param wrapWidth the width to wrap at, or -1 to break only at newlines
     * @return the lines
     */
    protected List getLines(String text, FontMetrics fm, int wrapWidth)
    {
        List lines = new ArrayList();
        int start = 0;
        while (true)
        {
            // Each newline ends a paragraph: a text ending in a newline gives an empty last line,
            // and an empty text gives one empty line.
            int nl = text.indexOf('\n', start);
            String paragraph = nl < 0 ? text.substring(start) : text.substring(start, nl);
            if (wrapWidth < 0)
                lines.add(paragraph);
            else
                wrap(paragraph, fm, wrapWidth, lines);
            if (nl < 0)
                break;
            start = nl + 1;
        }
        return lines;
    }

    private void wrap(String paragraph, FontMetrics fm, int wrapWidth, List lines)
    {
        // An empty paragraph stays one empty line, so blank lines keep their height.
        if (paragraph.length() == 0 || fm.stringWidth(paragraph) <= wrapWidth)
        {
            lines.add(paragraph);
            return;
        }
        int start = 0;
        int n = paragraph.length();
        while (start < n)
        {
            // The longest piece from start that fits, at least one character.
            int end = start + 1;
            // end is exclusive; a character wider than wrapWidth still gets a line of its own.
            while (end < n && fm.stringWidth(paragraph.substring(start, end + 1)) <= wrapWidth)
                end++;
            // Only when the piece was cut short. The search starts at end, so a space just past
            // the piece counts too; it is dropped by trimEnd. A word without a space after start
            // is cut inside.
            if (end < n && wrapStyleWord)
            {
                int space = paragraph.lastIndexOf(' ', end);
                if (space > start)
                    end = space + 1;
            }
            lines.add(trimEnd(paragraph.substring(start, end)));
            start = end;
            // Spaces at a break are dropped.
            while (start < n && wrapStyleWord && paragraph.charAt(start) == ' ')
                start++;
        }
    }

    private static String trimEnd(String s)
    {
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == ' ')
            end--;
        return s.substring(0, end);
    }

    /**
     * @return true if the text is shown by this class on several lines rather
     *         than by the label's UI
     */
    private boolean isMultiLine(String text, FontMetrics fm, int wrapWidth)
    {
        // A single line that fits is left to the JLabel UI, so it looks exactly as in a JLabel.
        if (text.indexOf('\n') >= 0)
            return true;
        return wrapWidth >= 0 && fm.stringWidth(text) > wrapWidth;
    }

    public Dimension getPreferredSize()
    {
        // A preferred size set on the component wins over the span size and the text.
        if (isPreferredSizeSet())
            return super.getPreferredSize();
        String text = getDisplayText();
        FontMetrics fm = getFontMetrics(getFont());
        // With lineWrap on this uses the current width, so the preferred height follows the width
        // the label was last given.
        int wrapWidth = getWrapWidth(true);
        Dimension d;
        // Without font metrics the JLabel's own size is used.
        if (fm == null || !isMultiLine(text, fm, wrapWidth))
        {
            d = super.getPreferredSize();
        }
        else
        {
            List lines = getLines(text, fm, wrapWidth);
            int width = 0;
            for (int i = 0; i < lines.size(); i++)
                width = Math.max(width, fm.stringWidth((String) lines.get(i)));
            Insets insets = getInsets();
            Icon icon = isEnabled() ? getIcon() : getDisabledIcon();
            // One font height per line, at least the icon height: 3 lines of a 15 pixel font
            // beside a 20 pixel icon give 45.
            int height = lines.size() * fm.getHeight();
            if (icon != null)
                height = Math.max(height, icon.getIconHeight());
            d = new Dimension(width + getIconSpace() + insets.left + insets.right,
                              height + insets.top + insets.bottom);
        }
        // The span size applies to single-line labels sized by the JLabel UI as well.
        if (preferredSpanSize != null)
        {
            if (preferredSpanSize.width > 0)
                d.width = preferredSpanSize.width;
            if (preferredSpanSize.height > 0)
                d.height = preferredSpanSize.height;
        }
        return d;
    }

    protected void paintComponent(Graphics g)
    {
        String text = getDisplayText();
        FontMetrics fm = getFontMetrics(getFont());
        int wrapWidth = getWrapWidth(true);
        // The same test as getPreferredSize, so the text is painted the way it was sized.
        if (fm == null || !isMultiLine(text, fm, wrapWidth))
        {
            super.paintComponent(g);
            return;
        }
        // The UI's painting is bypassed here, so an opaque label fills its own background.
        if (isOpaque())
        {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        Insets insets = getInsets();
        int x = insets.left;
        int innerWidth = getWidth() - insets.left - insets.right;
        int innerHeight = getHeight() - insets.top - insets.bottom;
        Icon icon = isEnabled() ? getIcon() : getDisabledIcon();
        if (icon != null)
        {
            // The icon is centred in the inner height, never above the top inset.
            icon.paintIcon(this, g, x, insets.top + Math.max(0, (innerHeight - icon.getIconHeight()) / 2));
            x += icon.getIconWidth() + getIconTextGap();
            innerWidth -= icon.getIconWidth() + getIconTextGap();
        }
        // Reached with lineWrap on only when the label had no width; wraps at the room beside the
        // icon, at least minimumWrapWidth and at least 1.
        if (wrapWidth < 0 && lineWrap)
            wrapWidth = Math.max(innerWidth, Math.max(minimumWrapWidth, 1));
        List lines = getLines(text, fm, wrapWidth);
        int textHeight = lines.size() * fm.getHeight();
        int y = insets.top;
        int vertical = getVerticalAlignment();
        // Otherwise the text is at the top; the offsets are never negative, so text taller than
        // the label is cut at the bottom.
        if (vertical == SwingConstants.CENTER)
            y += Math.max(0, (innerHeight - textHeight) / 2);
        else if (vertical == SwingConstants.BOTTOM)
            y += Math.max(0, innerHeight - textHeight);
        int horizontal = getHorizontalAlignment();
        boolean leftToRight = getComponentOrientation().isLeftToRight();
        // LEADING and TRAILING follow the orientation: TRAILING is LEFT in a right-to-left label.
        if (horizontal == SwingConstants.LEADING)
            horizontal = leftToRight ? SwingConstants.LEFT : SwingConstants.RIGHT;
        else if (horizontal == SwingConstants.TRAILING)
            horizontal = leftToRight ? SwingConstants.RIGHT : SwingConstants.LEFT;
        g.setFont(getFont());
        // The disabled colour comes from the look and feel; the foreground is used when it gives
        // none.
        g.setColor(isEnabled() ? getForeground() : javax.swing.UIManager.getColor("Label.disabledForeground"));
        if (g.getColor() == null)
            g.setColor(getForeground());
        for (int i = 0; i < lines.size(); i++)
        {
            String line = (String) lines.get(i);
            int lineX = x;
            int w = fm.stringWidth(line);
            if (horizontal == SwingConstants.CENTER)
                lineX += Math.max(0, (innerWidth - w) / 2);
            else if (horizontal == SwingConstants.RIGHT)
                lineX += Math.max(0, innerWidth - w);
            // drawString takes the baseline, so each line is drawn one ascent below its top.
            g.drawString(line, lineX, y + fm.getAscent());
            y += fm.getHeight();
        }
    }
}
