/*
 * Lays out a bordered panel by hand. With no layout manager, doLayout places the title in the
 * rectangle the border reports for its component and stretches the content over the inside. The
 * preferred size is wide enough for either child.
 */
package com.ralnoro.graphics.sganno.ui;

import com.ralnoro.graphics.sg.ui.CompTitledBorder;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A panel framed by a component-titled border: the title component sits on the border's top
 * line and the content fills the inside.
 */
public class TitlePanel extends JPanel {

    private final JComponent content;
    private final JComponent title;
    private final CompTitledBorder border;

    public TitlePanel(JComponent content, JComponent title, CompTitledBorder border) {
        // With a null layout, the children are placed only by doLayout below.
        super(null);
        this.content = content;
        this.title = title;
        this.border = border;
        setBorder(border);
        // Added first, the title gets index 0, which Swing paints above the content.
        add(title);
        add(content);
    }

    public void doLayout() {
        Insets insets = getInsets();
        Rectangle rect = new Rectangle(0, 0, getWidth(), getHeight());
        title.setBounds(border.getComponentRect(rect, insets));
        content.setBounds(insets.left, insets.top, rect.width - insets.left - insets.right,
                rect.height - insets.top - insets.bottom);
    }

    public Dimension getPreferredSize() {
        if (isPreferredSizeSet())
            return super.getPreferredSize();
        Insets insets = getInsets();
        Dimension c = content.getPreferredSize();
        Dimension t = title.getPreferredSize();
        // Height comes from the content and insets alone. Example: content 200 wide and title 230
        // wide give 240 plus the left and right insets.
        return new Dimension(Math.max(c.width, t.width + 10) + insets.left + insets.right,
                c.height + insets.top + insets.bottom);
    }
}
