package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.i18n.RB;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/** A titled panel with a colored header and border.
 */
public class PortalPanel extends JPanel {
    /**
     * Used for the header, the border and the inner panel until setBorderColor is called.
     */
    private static final Color DEFAULT_BORDER_COLOR = new Color(176, 196, 222);

    private JLabel _label;
    private HeaderPanel _headerPanel;
    private JPanel _contentPanel;
    private JPanel _hiddenBottomPanel;

    private Color _borderColor;
    private Color _bgColor;
    private boolean _cornersRounded;

    /** Constructor.
     */
    public PortalPanel() {
        // createGUI runs first because setBorderColor and setCornersRounded use the header and
        // bottom panels it creates.
        super();
        createGUI();
        setBorderColor(DEFAULT_BORDER_COLOR);
        setCornersRounded(true);
        // This override is also called by the JPanel constructor before the fields exist, which is
        // why the override checks for null.
        setBackground(Color.white);
    }

    /**
     * Configure and create all the components.
     */
    protected void createGUI() {
        // The outer panel is not opaque, so the area outside the rounded header corners shows the
        // parent's background.
        setOpaque(false);
        setLayout(new BorderLayout(0, 0));

        _headerPanel = new HeaderPanel(true);
        _headerPanel.setBorder(new EmptyBorder(2, 5, 2, 5));
        // The header is not opaque, so HeaderPanel.paintComponent draws its background itself and
        // can leave the corners unpainted.
        _headerPanel.setOpaque(false);
        _headerPanel.setBackground(DEFAULT_BORDER_COLOR);
        _headerPanel.setLayout(new BorderLayout(5, 5));
        _label = new JLabel(RB.getString("PortalPanel.defaultLabel.txt"));
        _label.setFont(_label.getFont().deriveFont(Font.BOLD));
        _headerPanel.add(_label, BorderLayout.WEST);
        add(_headerPanel, BorderLayout.NORTH);

        _hiddenBottomPanel = new JPanel();
        _hiddenBottomPanel.setOpaque(true);
        _hiddenBottomPanel.setBackground(Color.white);
        _hiddenBottomPanel.setLayout(new BorderLayout(0,0));
        _hiddenBottomPanel.setBorder(new LineBorder(DEFAULT_BORDER_COLOR, 1));

        _contentPanel = new JPanel();
        _contentPanel.setOpaque(false);
        _contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        _hiddenBottomPanel.add(_contentPanel, BorderLayout.CENTER);
        add(_hiddenBottomPanel, BorderLayout.CENTER);
    }

    /** Return the color of the high-lighted lines.
     */
    public Color getBorderColor() {
        return _borderColor;
    }

    /** Set the color of the high-lighted lines.
     */
    public void setBorderColor(Color newColor) {
        _borderColor = newColor;
        // The header's background color is what paintComponent uses to fill the header, so the
        // header and border always match.
        newColor = getBorderColor();

        _hiddenBottomPanel.setBorder(new LineBorder(newColor, 1));
        getHeaderPanel().setBackground(newColor);
    }

    /** Set the background color of the immediate bottom panel, and outer JPanel.  Has NO effect on the 
     * contents added to <code>getContentPanel</code>.
     * @param bgColor The panel's new background color.
     * @see #getContentPanel
     */
    public void setBackground(Color bgColor) {
        _bgColor = bgColor;
        super.setBackground(bgColor);

        if (_hiddenBottomPanel != null) {
            _hiddenBottomPanel.setBackground(bgColor);
        }
    }

    /** Should the corners be rounded or not.
     * @return True if the corners are rounded
     */
    public boolean isCornersRounded() {
        return _cornersRounded;
    }

    /** Should the corners be rounded or not.
     * @param newValue The new value
     */
    public void setCornersRounded(boolean newValue) {
        _cornersRounded = newValue;

        _headerPanel.setCornersRounded(isCornersRounded());

    }

    /** Set the label on this panel
     * @param label The new label for the panel
     */
    public void setLabel( String label )
    {
        _label.setText( label );
        // The label text can change its size, so the layout is recalculated.
        revalidate();
        repaint();
    }

    /** Get the label on this panel
     * @return The label for the panel
     */
    public String getLabel()
    {
        return _label.getText();
    }

    /**
     * Get the actual label on this panel if anyone needs it.
     * @return the Jlabel displaying the label on this panel.
     */
    protected JLabel getJLabel() {
        return _label;
    }

    /**
     * Get the header panel.  In case someone need to put something on it.
     */
    protected JPanel getHeaderPanel() {
        return _headerPanel;
    }

    /**
     * Get the content panel.  This is what the user should use to put content on.
     */
    public JPanel getContentPanel() {
        return _contentPanel;
    }

    /**
     * Keeps the preferred width at least 200 pixels.
     */
    public Dimension getPreferredSize() {
        Dimension d = super.getPreferredSize();

        // Only the width has a minimum; the height is left as the layout computes it.
        if (d.width < 200) {
            d.width = 200;
        }

        return d;
    }

    /** The header panel holding the label.
      */
     class HeaderPanel extends JPanel {
        /**
         * Holds its own flag apart from PortalPanel's; PortalPanel.setCornersRounded keeps the two
         * the same.
         */
        private boolean _cornersRounded;

        /**
         * Create the header panel
         * @param cornersRounded true if the corners should be rounded.
         */
        public HeaderPanel(boolean cornersRounded) {
            super();
            _cornersRounded = cornersRounded;
        }

        /** Should the corners be rounded or not.
         * @return True if the corners are rounded
         */
        public boolean isCornersRounded() {
            return _cornersRounded;
        }

        /** Should the corners be rounded or not.
         * @param newValue The new value
         */
        public void setCornersRounded(boolean newValue) {
            _cornersRounded = newValue;
            repaint();
        }

        /** Paints the header background, with rounded top corners if enabled.
         */
        public void paintComponent(Graphics g) {
            super.paintComponent(g);

            g.setColor(getBackground());
            int width = getWidth();

            if (isCornersRounded()) {

                // Top rows, shortened to round the corners
                g.drawLine(3, 0, width - 4, 0);
                // Each of the top three rows is inset by one pixel less than the row above: 3, 2
                // and then 1 pixel from each side. With a width of 100, row 0 runs from x=3 to
                // x=96.
                g.drawLine(2, 1, width - 3, 1);
                g.drawLine(1, 2, width - 2, 2);

                // Remaining body
                g.fillRect(0, 3, width, getHeight() - 3);
            } else {

                // Whole area
                g.fillRect(0, 0, width, getHeight());
            }
        }
    }
}
