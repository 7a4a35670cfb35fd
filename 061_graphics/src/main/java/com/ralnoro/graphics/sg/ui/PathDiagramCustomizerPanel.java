/*
 * Builds a two-tab editor for a path diagram's node text: one tab edits the node label text style
 * and the other the node title text style, each through a SimpleTextCustomizerPanel. setValue
 * re-points both panels at a new diagram's styles.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.PathDiagramInterface;

import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class PathDiagramCustomizerPanel extends SGCustomizerPanel {
    private static final String RB_KEY = "PathDiagramCustomizerPanel.";
    private PathDiagramInterface path;
    ColorGrabber colorGrabber = null;
    private SimpleTextCustomizerPanel labelTextPanel;
    private SimpleTextCustomizerPanel titleTextPanel;
    JTabbedPane tabbedPane;

    public PathDiagramCustomizerPanel(PathDiagramInterface path) {
        this(path, null);
    }

    public PathDiagramCustomizerPanel(PathDiagramInterface path, ColorGrabber cg) {
        super();
        this.path = path;
        this.colorGrabber = cg;
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        tabbedPane = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.WRAP_TAB_LAYOUT);
        // Only the title panel receives the ColorGrabber; the label panel is built without one.
        titleTextPanel = new SimpleTextCustomizerPanel(path.getNodeTitleTextStyle(), cg);
        JPanel titlePanel = new JPanel();
        titlePanel.setLayout(new BoxLayout(titlePanel, BoxLayout.Y_AXIS));
        titlePanel.setBorder(null);
        titlePanel.add(titleTextPanel);
        // Glue below each text panel keeps it at the top of its tab.
        titlePanel.add(Box.createVerticalGlue());
        labelTextPanel = new SimpleTextCustomizerPanel(path.getNodeLabelTextStyle());
        JPanel labelPanel = new JPanel();
        labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.Y_AXIS));
        labelPanel.setBorder(null);
        labelPanel.add(labelTextPanel);
        labelPanel.add(Box.createVerticalGlue());
        // The label tab is added first, so it is index 0 with mnemonic 1, and the title tab is
        // index 1 with mnemonic 2.
        tabbedPane.addTab(RB.getStringResource(RB_KEY, "nodelabel.txt"), labelPanel);
        tabbedPane.setMnemonicAt(0, KeyEvent.VK_1);

        tabbedPane.addTab(RB.getStringResource(RB_KEY, "nodetitle.txt"), titlePanel);
        tabbedPane.setMnemonicAt(1, KeyEvent.VK_2);

        // The inherited labels and widgets lists are filled from both text panels, title panel
        // first.
        labels.addAll(titleTextPanel.getLabels());
        labels.addAll(labelTextPanel.getLabels());
        widgets.addAll(titleTextPanel.getWidgets());
        widgets.addAll(labelTextPanel.getWidgets());

        add(tabbedPane);
    }

    public void setValue(Object newValue) {
        // Null or any other type is ignored, leaving the current diagram and both panels as they
        // were.
        if (!(newValue instanceof PathDiagramInterface)) {
            return;
        }

        this.path = (PathDiagramInterface) newValue;
        titleTextPanel.setValue(path.getNodeTitleTextStyle());
        labelTextPanel.setValue(path.getNodeLabelTextStyle());
    }
}
