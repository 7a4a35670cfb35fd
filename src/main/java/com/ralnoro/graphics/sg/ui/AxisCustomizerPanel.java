package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.AxisInterface;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Axis panel for axes that have their own label and value text styles: the axis settings of
 * {@link SimpleAxisCustomizerPanel}, plus one tab each for the label text and the tick value text
 * of the axis chosen at opening.
 */
public class AxisCustomizerPanel extends JPanel {

    private static final String RB_KEY = "AxisCustomizerPanel.";

    public AxisCustomizerPanel(AxisInterface[] axes, int curIndex) {
        super(new BorderLayout());
        JTabbedPane tabs = new JTabbedPane();
        // The axis tab is given every axis and the index. The label and value tabs follow only the
        // axis at curIndex.
        tabs.addTab(RB.getStringResource(RB_KEY, "axis.txt"), new SimpleAxisCustomizerPanel(axes, curIndex, null));
        AxisInterface axis = axes[curIndex];
        // Each text tab is added only when the axis has that style, so a null style means no tab.
        if (axis.getLabelTextStyle() != null)
            tabs.addTab(RB.getStringResource(RB_KEY, "label.txt"),
                    new SimpleTextCustomizerPanel(axis.getLabelTextStyle()));
        if (axis.getValueTextStyle() != null)
            tabs.addTab(RB.getStringResource(RB_KEY, "values.txt"),
                    new SimpleTextCustomizerPanel(axis.getValueTextStyle()));
        add(tabs, BorderLayout.CENTER);
    }
}
