package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.HeatMapInterface;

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

/**
 * A customizer for a HeatMap object.
 */

public class HeatMapCustomizerPanel
    extends SGCustomizerPanel
    implements ActionListener {

    private static final int dlu2 = UIUtil.DLU * 2;

    HeatMapInterface heatmap;
    ColorGrabber colorGrabber = null;
    LineCustomizerPanel linePanel;

    private JCheckBox edge;

    protected JPanel titlePanel;
    CompTitledBorder border;

    /**
     * Sets up UI components for modifying the specified HeatMap object.
     *
     * @param heatmap the object being modified
     */
    public HeatMapCustomizerPanel(HeatMapInterface heatmap) {
	this(heatmap, null);
    }

    /**
     * Sets up UI components for modifying the specified HeatMap object.
     *
     * @param heatmap the object being modified
     * @param cg ColorGrabber object
     */
    public HeatMapCustomizerPanel(HeatMapInterface heatmap, ColorGrabber cg) {
	this.heatmap = heatmap;
	colorGrabber = cg;
	init();
    }

    /**
     * The outline check box sits in the border's title, and the line controls inside it are
     * enabled only while the check box is on.
     */
    private void init() {
	setBorder(null);
	setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

	edge = new MyCheckBox(RB.getStringResource("displayOutline.txt"));

        boolean isEdgeOn = heatmap.isLineOn();
	edge.setSelected(isEdgeOn);
	edge.setActionCommand("line");
	edge.addActionListener(this);
	edge.setBorder(BorderFactory.createEmptyBorder(0, dlu2, 0, dlu2));

	// line controls
	linePanel = new LineCustomizerPanel(heatmap, colorGrabber);
	linePanel.setBorder(PlotCustomizerPanel.tabBorder);
        linePanel.setEnabledAll(isEdgeOn);
	linePanel.add(Box.createVerticalGlue());

	// put panel into compound border
	JPanel groupPanel = new JPanel() {
		// Layout is done by hand: the check box goes where the titled border puts its component,
		// and linePanel fills the space inside the insets.
		public void doLayout() {
		    Insets insets = getInsets();
		    Rectangle rect = getBounds();
		    rect.x = 0;
		    rect.y = 0;

		    Rectangle compR = border.getComponentRect(rect, insets);
		    edge.setBounds(compR);

		    rect.x += insets.left;
		    rect.y += insets.top;
		    rect.width -= (insets.left + insets.right);
		    rect.height -= (insets.top + insets.bottom);
		    linePanel.setBounds(rect);
		}

		// Preferred height adds the border insets to linePanel's height; the width is linePanel's
		// alone.
		public Dimension getPreferredSize() {
		    Insets insets = super.getInsets();
		    Dimension ps2 = linePanel.getPreferredSize();
		    return new Dimension((int)ps2.getWidth(), (int)ps2.getHeight()
					     + insets.top + insets.bottom);
		}
	    };

	groupPanel.add(edge);
	groupPanel.add(linePanel);
	// The border is created after the panel, but it is only used during layout, which runs later.
	border = new CompTitledBorder(new LineBorder(Color.GRAY), edge);
	groupPanel.setBorder(border);
	add(groupPanel);
    }

    /**
     * Sets the object to modify
     *
     * @param style an object to use in initializing the customizer
     */
    public void setValue(Object style) {
	if (!(style instanceof HeatMapInterface))
	    return;
	heatmap = (HeatMapInterface) style;
	linePanel.setValue(heatmap);
	
	boolean isEdgeOn = heatmap.isLineOn();
	// Listener is detached so loading a value does not call setLineOn back on the object.
	edge.removeActionListener(this);
        edge.setSelected(isEdgeOn);
	edge.addActionListener(this);
            
        linePanel.setEnabledAll(isEdgeOn);
    }

    /**
     * Invoked when an action occurs.
     *
     * @param e an ActionEvent object
     */
    public void actionPerformed(ActionEvent e) {
	String cmd = e.getActionCommand();

        if (cmd.equals("line")) {
            boolean selected = edge.isSelected();
            heatmap.setLineOn(selected);
            linePanel.setEnabledAll(selected);
        } else {
            // All other commands come from the line controls and are passed on to them.
            linePanel.actionPerformed(e);
        }
    }

}
