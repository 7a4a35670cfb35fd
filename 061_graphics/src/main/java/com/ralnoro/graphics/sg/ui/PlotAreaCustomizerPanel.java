/*
 * Builds a three-tab editor for a graph: General (GraphCellCustomizerPanel), Plots
 * (PlotCustomizerPanel over every overlay) and Axes (one of two axis panels over every axis). The
 * object passed as curObject picks which tab opens and which overlay or axis is preselected. Tabs
 * with nothing to edit are still added but disabled, and updateCurrentValues refreshes the general
 * and plot panels.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.AxisInterface;
import com.ralnoro.graphics.sg.interfaces.OverlayContainerInterface;
import com.ralnoro.graphics.sg.interfaces.OverlayInterface;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * PlotAreaCustomizerPanel combines a PlotCustomizerPanel with an axis customizer to
 * modify all properties of a given graph.
 */
public class PlotAreaCustomizerPanel extends JPanel {
    public static final String RB_KEY = "PlotAreaCustomizerPanel.";
    // Separates the Panel into three tabs, General, Plot and Axis
    PlotCustomizerPanel plotPanel;
    JPanel axisPanel;
    GraphCellCustomizerPanel graphPanel;
    OverlayContainerInterface graph;
    ColorGrabber colorGrabber = null;
    protected JTabbedPane tabbedPane = null;

    public PlotAreaCustomizerPanel(OverlayContainerInterface graph, Object curObject) {
        this(graph, curObject, null, null);
    }

    public PlotAreaCustomizerPanel(OverlayContainerInterface graph, Object curObject, ColorGrabber colorGrabber) {
        this(graph, curObject, null, colorGrabber);
    }

    public PlotAreaCustomizerPanel(OverlayContainerInterface graph, Object curObject, PlotCustomizerPanel plotPanel) {
        this(graph, curObject, plotPanel, null);
    }

    public PlotAreaCustomizerPanel(OverlayContainerInterface graph, Object curObject, PlotCustomizerPanel plotPanel, ColorGrabber cg) {
        super(new GridLayout(1, 1));
        this.graph = graph;
        this.colorGrabber = cg;
        // allOverlays must be non-null, since its length is read below; allAxes is null-checked.
        OverlayInterface[] allOverlays = graph.getAllOverlays();
        AxisInterface[] allAxes = graph.getAllAxes();

        // The defaults are the first overlay, the first axis and the General tab. Matching is by
        // identity, so an equal but distinct object is not found and leaves General selected; e.g.
        // the third overlay gives curOverlay 2 and tab 1.
        int curOverlay = 0;
        int curAxis = 0;
        int curTab = 0;
        if (curObject instanceof OverlayInterface) {
            for (int i = 0; i < allOverlays.length; i++) {
                if (allOverlays[i] == curObject) {
                    curOverlay = i;
                    curTab = 1;
                    break;
                }
            }
        } else if (curObject instanceof AxisInterface) {
            for (int i = 0; i < allAxes.length; i++) {
                if (allAxes[i] == curObject) {
                    curAxis = i;
                    curTab = 2;
                    break;
                }
            }
        }

        // Create the three panels
        if (plotPanel == null) {
            this.plotPanel = new PlotCustomizerPanel(allOverlays, curOverlay, colorGrabber);
        } else {
            // A caller-supplied plot panel is used as is; curOverlay and colorGrabber then do not
            // reach it.
            this.plotPanel = plotPanel;
        }

        //Decide between Simple AxisCustomizer or combined AxisCustomizer!
        if (allAxes != null && allAxes.length > 0) {
            // Only the first axis decides: a value text style selects AxisCustomizerPanel, which
            // gets no ColorGrabber, and otherwise SimpleAxisCustomizerPanel, which does.
            if (allAxes[0].getValueTextStyle() != null) {
                axisPanel = new AxisCustomizerPanel(allAxes, curAxis);
            } else {
                axisPanel = new SimpleAxisCustomizerPanel(allAxes, curAxis, colorGrabber);
            }
        } else {
            axisPanel = null;
        }

        graphPanel = new GraphCellCustomizerPanel(graph, colorGrabber);

        // Add panels to tabbed pane
        tabbedPane = new JTabbedPane();

        tabbedPane.addTab(RB.getStringResource("general.txt"), graphPanel);
        tabbedPane.setMnemonicAt(0, KeyEvent.VK_1);

        tabbedPane.addTab(RB.getStringResource(RB_KEY, "plots.txt"), this.plotPanel);
        if (allOverlays.length == 0) {
            tabbedPane.setEnabledAt(1, false);
        }
        tabbedPane.setMnemonicAt(1, KeyEvent.VK_2);

        // Adding the tab even when axisPanel is null keeps the tab indexes 0 to 2 that
        // setEnabledAt and setSelectedIndex use.
        tabbedPane.addTab(RB.getStringResource(RB_KEY, "axes.txt"), axisPanel);
        // allAxes may be null or empty; the axes tab is then disabled.
        if (allAxes == null || allAxes.length == 0) tabbedPane.setEnabledAt(2, false);
        tabbedPane.setMnemonicAt(2, KeyEvent.VK_3);

        tabbedPane.setSelectedIndex(curTab);
        add(tabbedPane);
    }

    public void setGeneralPropertiesEnabled(boolean value) {
        // Selection moves to Plots before General is disabled, so the disabled tab is not left
        // selected.
        if (!value && tabbedPane.getSelectedIndex() == 0) tabbedPane.setSelectedIndex(1);
        tabbedPane.setEnabledAt(0, value);
    }

    public Dimension getPreferredSize() {
        Dimension ps = super.getPreferredSize();
        // Pads the layout's preferred size by 16 dialog units in width and 7 in height.
        return new Dimension(ps.width + UIUtil.DLU * 16, ps.height + UIUtil.DLU * 7);
    }

    /**
     * Only the general and plot panels are refreshed; the axis panel is not.
     */
    public void updateCurrentValues() {
        if (plotPanel != null) {
            plotPanel.updateCurrentValues();
        }
        if (graphPanel != null) {
            graphPanel.updateCurrentValues();
        }
    }
}
