/*
 * Builds an editor for a polygon's style as two bordered groups stacked vertically: a fill group
 * titled by a check box that toggles fill, and an outline group titled by a check box that toggles
 * the line. Clicking either box writes the flag to the polygon in actionPerformed, reads it back,
 * and refreshes both sub-panels. setValue loads a new polygon's state into the controls.
 * Unchecking either box disables the other box, and setValue enables each box only while the other
 * feature is on. The inner line panel reads both check boxes whenever it updates, so both must
 * exist before its first updateState call.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.elements.SGLine;
import com.ralnoro.graphics.sg.interfaces.DefaultLineInterface;
import com.ralnoro.graphics.sg.interfaces.LineInterface;
import com.ralnoro.graphics.sg.interfaces.PolygonInterface;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class PolygonCustomizerPanel extends SGCustomizerPanel implements ActionListener {

    private static final int dlu2 = UIUtil.DLU * 2;
    private static final int dlu4 = UIUtil.DLU * 4;
    /**
     * Replaced by setValue; the inner line panel reads this field through the outer instance, so
     * it reloads from whatever polygon is current.
     */
    PolygonInterface polygon;
    /**
     * May be null; it is passed unchanged to both sub-panels.
     */
    ColorGrabber colorGrabber = null;
    PolygonLineCustomizerPanel linePanel;
    FillCustomizerPanel fillPanel;
    protected JPanel titlePanel;
    private JCheckBox edge, fill;
    /**
     * Each border draws its check box as the title; the group panels' doLayout asks the border
     * where that box goes.
     */
    CompTitledBorder fillBorder, edgeBorder;

    public PolygonCustomizerPanel(PolygonInterface polygon) {
        this(polygon, null);
    }

    public PolygonCustomizerPanel(PolygonInterface polygon, ColorGrabber cg) {
        this.polygon = polygon;
        colorGrabber = cg;
        init();
    }

    /**
     * Builds the fill group and then the outline group; edge is created before
     * linePanel.updateState runs, because that call reads both check boxes.
     */
    private void init() {

        setBorder(null);
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // Each check box is placed inside the titled border of its group panel,
        // so the group panels lay out their children themselves.

        // Fill Panel
        fill = new MyCheckBox(RB.getStringResource("fill.txt"));
        // The fill panel is switched on only when fill is on and its color is editable; for
        // example, fill on with a locked color leaves the fill panel off.
        boolean isFillOn = polygon.isFillOn();
        fill.setSelected(isFillOn);
        fill.setActionCommand("fill");
        fill.addActionListener(this);
        fill.setBorder(BorderFactory.createEmptyBorder(0, UIUtil.DLU * 2, 0, UIUtil.DLU * 2));
        fillPanel = new FillCustomizerPanel(polygon, colorGrabber);
        fillPanel.setBorder(PlotCustomizerPanel.tabBorder);
        fillPanel.setFillOn(isFillOn && polygon.isFillColorEditable());
        // Overriding doLayout replaces the layout manager, so this panel places its two children
        // by hand.
        JPanel groupPanel = new JPanel() {

            @Override
            public void doLayout() {
                // Bounds are moved to the origin because children are placed in the panel's own
                // coordinates. For example, with a 300x150 panel, a top inset of 16 and other
                // insets of 1, fillPanel gets (1,16) and size 298x133, while the border places the
                // check box in its title area.
                Insets insets = getInsets();
                Rectangle rect = getBounds();
                rect.x = 0;
                rect.y = 0;
                Rectangle compR = fillBorder.getComponentRect(rect, insets);
                fill.setBounds(compR);
                rect.x += insets.left;
                rect.y += insets.top;
                rect.width -= (insets.left + insets.right);
                rect.height -= (insets.top + insets.bottom);
                fillPanel.setBounds(rect);
            }

            @Override
            public Dimension getPreferredSize() {
                // Width is the sub-panel's width alone, and height adds the top and bottom insets;
                // for example, a 200x100 child with insets of 18 top and 2 bottom gives 200x120.
                Insets insets = super.getInsets();
                Dimension childSize = fillPanel.getPreferredSize();
                return new Dimension((int)childSize.getWidth(), (int)childSize.getHeight() + insets.top + insets.bottom);
            }
        };
        groupPanel.add(fill);
        groupPanel.add(fillPanel);
        // Assigned before the group panel is added to this panel, so fillBorder is set before
        // doLayout can run.
        fillBorder = new CompTitledBorder(new LineBorder(Color.GRAY), fill);
        groupPanel.setBorder(fillBorder);
        add(groupPanel);        

        // Spacing between the fill group and the line group
        add(Box.createRigidArea(new Dimension(0, dlu4)));

        // Line Panel
        edge = new MyCheckBox(RB.getStringResource("displayOutline.txt"));
        boolean isEdgeOn = polygon.isLineOn();
        edge.setSelected(isEdgeOn);
        edge.setActionCommand("line");
        edge.addActionListener(this);
        edge.setBorder(BorderFactory.createEmptyBorder(0, UIUtil.DLU * 2, 0, UIUtil.DLU * 2));
        linePanel = new PolygonLineCustomizerPanel(polygon, colorGrabber);
        linePanel.setBorder(PlotCustomizerPanel.tabBorder);
        // Line controls start enabled only when the outline is on; updateState(false) applies the
        // enable rules without reloading values from the polygon.
        linePanel.setEnabledAll(isEdgeOn);
        linePanel.add(Box.createVerticalGlue());
        linePanel.updateState(false);
        // Uses the same manual layout as the fill group, with edgeBorder and linePanel.
        groupPanel = new JPanel() {

            @Override
            public void doLayout() {
                Insets insets = getInsets();
                Rectangle rect = getBounds();
                rect.x = 0;
                rect.y = 0;
                Rectangle compR = edgeBorder.getComponentRect(rect, insets);
                edge.setBounds(compR);
                rect.x += insets.left;
                rect.y += insets.top;
                rect.width -= (insets.left + insets.right);
                rect.height -= (insets.top + insets.bottom);
                linePanel.setBounds(rect);
            }

            @Override
            public Dimension getPreferredSize() {
                Insets insets = super.getInsets();
                Dimension childSize = linePanel.getPreferredSize();
                return new Dimension((int)childSize.getWidth(), (int)childSize.getHeight() + insets.top + insets.bottom);
            }
        };
        groupPanel.add(edge);
        groupPanel.add(linePanel);
        edgeBorder = new CompTitledBorder(new LineBorder(Color.GRAY), edge);
        groupPanel.setBorder(edgeBorder);        
        add(groupPanel);        

    }

    @Override
    public void setValue(Object style) {
        // Anything that is not a polygon, null included, leaves the panel unchanged.
        if (!(style instanceof PolygonInterface)) {
            return;
        }

        polygon = (PolygonInterface) style;

        fillPanel.setValue(polygon);

        boolean isEdgeOn = polygon.isLineOn();
        // The listener is detached around setSelected, so any event this change raises does not
        // reach actionPerformed and write back to the polygon.
        edge.removeActionListener(this);
        edge.setSelected(isEdgeOn);
        edge.addActionListener(this);

        boolean isFillOn = polygon.isFillOn();
        fill.removeActionListener(this);
        fill.setSelected(isFillOn);
        fill.addActionListener(this);
        fillPanel.setFillOn(isFillOn && polygon.isFillColorEditable());

        // When fill is on but its color is locked, the fill panel stays off yet transparency is
        // still enabled.
        if (!polygon.isFillColorEditable() && isFillOn) {
            fillPanel.setTransparencyEnabled(true);
        }

        // Cross-enabling: the outline box can be changed only while fill is on, and the fill box
        // only while the outline is on.
        edge.setEnabled(isFillOn);
        fill.setEnabled(isEdgeOn);
        // Runs last, after both check boxes hold the new flags that updateState reads.
        linePanel.updateState(true);

    }

    /**
     * Handles the two check boxes by action command; any other event is forwarded to a sub-panel
     * when its source panel sits directly inside that sub-panel.
     */
    public void actionPerformed(ActionEvent e) {
        String cmd = e.getActionCommand();

        if (cmd.equals("line")) {
            boolean selected = edge.isSelected();
            polygon.setLineOn(selected);
            // The flag is read back from the polygon rather than taken from the check box, so if
            // the polygon keeps its old value, the fill box's enabled state follows the stored
            // value.
            selected = polygon.isLineOn();
            fill.setEnabled(selected);
            linePanel.updateState(true);
        } else if (cmd.equals("fill")) {
            boolean selected = fill.isSelected();
            polygon.setFillOn(selected);
            selected = polygon.isFillOn();
            edge.setEnabled(selected);
            fillPanel.setFillOn(selected && polygon.isFillColorEditable());

            if (!polygon.isFillColorEditable() && selected) {
                fillPanel.setTransparencyEnabled(true);
            }

            // The line panel is refreshed after a fill change too, because its color control
            // depends on the fill state.
            linePanel.updateState(true);
        } else {
            // Catch the sub-panels
            Object src = e.getSource();
            // Events whose source is not a JPanel, or is a JPanel nested anywhere else, are
            // dropped.
            if (src instanceof JPanel) {
                if (((JPanel)src).getParent() == linePanel) {
                    linePanel.actionPerformed(e);
                } else if (((JPanel)src).getParent() == fillPanel) {
                    fillPanel.actionPerformed(e);
                }
            }
        }

    }

    /**
     * Line editor bound to the outer polygon, which is passed in as its LineInterface; it adds the
     * outer check boxes' state to its enable rules.
     */
    class PolygonLineCustomizerPanel extends LineCustomizerPanel {

        protected PolygonLineCustomizerPanel() {
        }

        public PolygonLineCustomizerPanel(LineInterface lineStyle) {
            this(lineStyle, null);
        }

        public PolygonLineCustomizerPanel(LineInterface lineStyle, ColorGrabber cg) {
            super(lineStyle, cg);
        }

        /**
         * With setValues true, reloads the line controls from the outer polygon and rebuilds the
         * pattern combo's renderer and editor; in either case it then re-applies enabling.
         */
        public void updateState(boolean setValues) {
            if (setValues) {
                setValue(PolygonCustomizerPanel.this.polygon);

                // Copy the default line pattern info from the polygon into the line renderer and the line editor:
                if (PolygonCustomizerPanel.this.polygon instanceof DefaultLineInterface) {
                    DefaultLineInterface dli = (DefaultLineInterface) PolygonCustomizerPanel.this.polygon;
                    defaultPatternSource = dli.getDefaultLinePatternSource();
                    int defaultPattern = dli.getDefaultLinePattern();
                    // A negative default pattern gives a null default line, and that null is
                    // passed to both the renderer and the editor.
                    SGLine defaultLine = (defaultPattern >= 0) ? new SGLine(defaultPattern, 2, lstyle.getForeground()) : null;
                    lstyle.setRenderer(new LineRenderer(defaultPatternSource, defaultLine));
                    lstyle.setEditor(new LineComboBoxEditor(defaultPatternSource, defaultLine));
                } else {
                    lstyle.setRenderer(new LineRenderer());
                    lstyle.setEditor(new LineComboBoxEditor());
                }
            }

            boolean isEdgeOn = PolygonCustomizerPanel.this.edge.isSelected();
            boolean isFillOn = PolygonCustomizerPanel.this.fill.isSelected();

            // Every control first follows the outline box; the color control is then disabled
            // again when fill is off and the fill color is locked, so that check must stay after
            // setEnabledAll.
            setEnabledAll(isEdgeOn);

            if (!isFillOn && !PolygonCustomizerPanel.this.polygon.isFillColorEditable()) {
                color.setEnabled(false);
            }
        }

    }

}
