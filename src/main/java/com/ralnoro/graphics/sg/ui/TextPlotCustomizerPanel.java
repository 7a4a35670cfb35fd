/*
 * Builds a two-tab pane from a SimpleTextCustomizerPanel and an AreaCustomizerPanel that edit the
 * same text plot, and merges their labels and widgets into this panel's own lists. setValue passes
 * a new plot to both sub-panels and then calls updateEditable, which enables the font size and
 * colour controls from that plot's editable flags.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.TextPlotInterface;

import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Editor for a text plot: a text tab (font, size, colour of the plotted text) and an area tab
 * (the fill behind it). The text size and colour controls are enabled only where the plot lets
 * them be edited.
 */
public class TextPlotCustomizerPanel extends SGCustomizerPanel {
    private static final String RB_KEY = "TextPlotCustomizerPanel.";
    private TextPlotInterface textPlot;
    ColorGrabber colorGrabber = null;
    private SimpleTextCustomizerPanel textPanel;
    private AreaCustomizerPanel areaPanel;
    JTabbedPane tabbedPane;

    public TextPlotCustomizerPanel(TextPlotInterface textPlot) {
        // Without a color grabber, null is passed on to both sub-panels.
        this(textPlot, null);
    }

    public TextPlotCustomizerPanel(TextPlotInterface textPlot, ColorGrabber cg) {
        super();
        this.textPlot = textPlot;
        this.colorGrabber = cg;
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        tabbedPane = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.WRAP_TAB_LAYOUT);
        textPanel = new SimpleTextCustomizerPanel(textPlot, cg);
        JPanel textTab = new JPanel();
        textTab.setLayout(new BoxLayout(textTab, BoxLayout.Y_AXIS));
        textTab.setBorder(null);
        textTab.add(textPanel);
        // The glue takes the spare height, so the text controls stay at the top of a taller tab.
        textTab.add(Box.createVerticalGlue());
        areaPanel = new AreaCustomizerPanel(textPlot, cg);
        areaPanel.setBorder(UIUtil.tabBorder);
        tabbedPane.addTab(RB.getStringResource(RB_KEY, "text.txt"), textTab);
        // Index 0 is the text tab added just above; the mnemonic index must follow the addTab
        // order.
        tabbedPane.setMnemonicAt(0, KeyEvent.VK_1);
        tabbedPane.addTab(RB.getStringResource(RB_KEY, "area.txt"), areaPanel);
        tabbedPane.setMnemonicAt(1, KeyEvent.VK_2);

        // Both sub-panels' labels and widgets are collected here, so this panel's lists cover both
        // tabs.
        labels.addAll(textPanel.getLabels());
        widgets.addAll(textPanel.getWidgets());
        labels.addAll(areaPanel.getLabels());
        widgets.addAll(areaPanel.getWidgets());

        add(tabbedPane);
        // This call comes last because it needs textPanel to exist.
        updateEditable();
    }

    /** Values that are not a TextPlotInterface are ignored. */
    public void setValue(Object newValue) {
        if (!(newValue instanceof TextPlotInterface)) {
            return;
        }
        textPlot = (TextPlotInterface) newValue;
        textPanel.setValue(textPlot);
        areaPanel.setValue(textPlot);
        updateEditable();
    }

    private void updateEditable() {
        // Each control is checked for null because the sub-panel may not have created it.
        if (textPanel.fontSize != null)
            textPanel.fontSize.setEnabled(textPlot.isTextSizeEditable());
        if (textPanel.color != null)
            textPanel.color.setEnabled(textPlot.isTextColorEditable());
    }
}
