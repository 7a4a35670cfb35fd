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
 * Provides a panel for customizing attributes of a graph.
 */
public class PlotAreaCustomizerPanel extends JPanel {
    /** The resource bundle key. */
    public static final String RB_KEY = "PlotAreaCustomizerPanel.";

    PlotCustomizerPanel plotPanel;
    JPanel axisPanel;
    GraphCellCustomizerPanel graphPanel;
    OverlayContainerInterface graph;
    ColorGrabber colorGrabber = null;
    protected JTabbedPane tabbedPane = null;

    /**
     * Constructs a plot area customizer panel with a graph and the current object.
     * @param graph The OverlayContainerInterface to be customized.
     * @param curObject The current object to be selected.
     */
    public PlotAreaCustomizerPanel(OverlayContainerInterface graph, Object curObject) {
        this(graph, curObject, null, null);
    }
    /**
     * Constructs a plot area customizer panel with a graph, the current object, and a 
     * color grabber.
     * @param graph The OverlayContainerInterface to be customized.
     * @param curObject The current object to be selected.
     * @param colorGrabber The interface that grabs the current color palette name.
     */
    public PlotAreaCustomizerPanel(OverlayContainerInterface graph, Object curObject, ColorGrabber colorGrabber) {
        this(graph, curObject, null, colorGrabber);
    }

    /**
     * Constructs a plot area customizer panel using the plot customizer panel and 
     * selected object reference.
     * @param graph The OverlayContainerInterface to be customized.
     * @param curObject The current object to be selected.
     * @param plotPanel The PlotCustomizerPanel.
     */
    public PlotAreaCustomizerPanel(OverlayContainerInterface graph, 
                                   Object curObject, PlotCustomizerPanel plotPanel) 
    {
        this(graph, curObject, plotPanel, null);
    }
    
    /**
     * Constructs a plot area customizer panel using the plot customizer panel and 
     * selected object reference.
     * @param graph The OverlayContainerInterface to be customized.
     * @param curObject The current object to be selected.
     * @param plotPanel The PlotCustomizerPanel.
     * @param grabber The interface that grabs the current color palette name.
     */
    public PlotAreaCustomizerPanel(OverlayContainerInterface graph, 
                                   Object curObject, PlotCustomizerPanel plotPanel,
                                   ColorGrabber grabber) 
    {
        super(new GridLayout(1,1));
        this.graph = graph;
        colorGrabber = grabber;
        
        OverlayInterface [] allOverlays = graph.getAllOverlays();
        AxisInterface[] allAxes = graph.getAllAxes();
        // The tab to select: 0 general, 1 plots, 2 axes; a selected object that is not found keeps
        // tab 0 and index 0.
        int curOverlay = 0, curLine = 0, curAxis=0, curTab=0;

        // Determine if an overlay or axis was selected on this graph
        if (curObject instanceof OverlayInterface) {
            // Identity comparison: the object must be the same instance as one returned by the
            // graph.
            for (int i=0; i<allOverlays.length; i++) {
                if (allOverlays[i] == curObject) {
                    curOverlay = i;
                    curTab = 1;
                    break;
                }
            }
        }
        else if (curObject instanceof AxisInterface) {
            for (int i=0; i<allAxes.length; i++) {
                if (allAxes[i] == curObject) {
                    curAxis = i;
                    curTab = 2;
                    break;
                }
            }
        }
            
        // add the selectable plot and marker choice
        if (plotPanel == null) 
            this.plotPanel = new PlotCustomizerPanel(allOverlays, curOverlay, colorGrabber);
        else 
            this.plotPanel = plotPanel;
        // add the axis choice
        if (allAxes != null && allAxes.length > 0) {
            // The type of axis panel depends on whether the first axis has a value text style; all
            // axes are assumed to match it.
            if (allAxes[0].getValueTextStyle() != null) {
                axisPanel = new AxisCustomizerPanel(allAxes, curAxis);
            }
            else {
                axisPanel = new SimpleAxisCustomizerPanel(allAxes, curAxis, colorGrabber);
            }
        }
        else {
            axisPanel = null;
        }
        graphPanel = new GraphCellCustomizerPanel(graph, colorGrabber);
        tabbedPane = new JTabbedPane();
        // The tab indexes must stay 0, 1 and 2, in that order, because the mnemonics, enabling and
        // curTab all use fixed indexes.
        tabbedPane.addTab(RB.getStringResource(RB_KEY, "general.txt"), graphPanel);
        tabbedPane.setMnemonicAt(0, KeyEvent.VK_1);
        tabbedPane.addTab(RB.getStringResource(RB_KEY, "plots.txt"), this.plotPanel);
        if (allOverlays.length == 0) {
            tabbedPane.setEnabledAt(1, false);
        }
        tabbedPane.setMnemonicAt(1, KeyEvent.VK_2);
        // axisPanel may be null when there are no axes; the tab is then added and disabled below.
        tabbedPane.addTab(RB.getStringResource(RB_KEY, "axes.txt"), axisPanel);
        // allAxes may be null or empty; the axes tab is then disabled.
        if (allAxes == null || allAxes.length == 0) {
            tabbedPane.setEnabledAt(2, false);
        }
        tabbedPane.setMnemonicAt(2, KeyEvent.VK_3);
        tabbedPane.setSelectedIndex(curTab);
        add(tabbedPane);
    }
    /**
     * This method gets the preferred size.
     * @return Dimension result
     */
    public Dimension getPreferredSize() {
        Dimension ps = super.getPreferredSize();
        // Extra room of 16 by 7 dialog units around the tabbed pane.
        return new Dimension(ps.width + 16*UIUtil.DLU, ps.height + 7*UIUtil.DLU);
    }

    /**
     * This method updates the current values of the plot panel.
     */
    public void updateCurrentValues() {
        // Only the plot panel is refreshed; the general and axes panels are not.
        plotPanel.updateCurrentValues();
    }
}
