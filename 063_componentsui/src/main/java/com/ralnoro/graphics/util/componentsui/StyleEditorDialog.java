package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class StyleEditorDialog extends JDialog {
    public static final String RB_KEY = "StyleEditorDialog.";
    JTabbedPane tabs = new JTabbedPane();

    // Controls related to styles
    JButton cancelBtn, okBtn, applyBtn;
    JComboBox styleNameCombo;
    JComboBox colorSchemeCombo;
    FillEditorComponent backgroundFillEditor;

    // Tabs that host the style editors
    ChartStyleEditorTab chartStyleEditorTab;
    LinesStyleEditorTab linesStyleEditorTab;
    TextStyleEditorTab textStyleEditorTab;
    EffectsStyleEditorTab effectsStyleEditorTab;

    AppliedStyles appliedStyles;
    AppliedStyles savedStyles;

    Graph chart = null;

    String customString = null;

    FillTypeDialog fillTypeDialog = null;

    boolean updateControls = true;

    public StyleEditorDialog(Dialog newParent, FillTypeDialog dialog, Graph graph) {
        super(newParent);
        createDialog(dialog, graph);
    }

    public StyleEditorDialog(Frame newParent, FillTypeDialog dialog, Graph graph) {
        super(newParent);
        createDialog(dialog, graph);
    }

    private void createDialog(FillTypeDialog dialog, Graph graph) {
        customString = RB.getStringResource(RB_KEY, "Custom.txt");

        fillTypeDialog = dialog;

        // A fixed size with resizing off means the layout weights below only divide this fixed
        // space.
        setSize(285, 485);
        setResizable(false);
        // Modal, so setVisible(true) blocks the caller until OK or Cancel hides the dialog.
        setModal(true);
        setTitle(RB.getStringResource(RB_KEY,"StyleEditor.txt"));

        chart = graph;

        // This is used to stack the three panels of controls vertically.
        GridBagLayout layout = new GridBagLayout();
        Container layoutContainer = getContentPane();
        layoutContainer.setLayout(layout);

        // Create the style editors.
        chartStyleEditorTab = new ChartStyleEditorTab(this);
        linesStyleEditorTab = new LinesStyleEditorTab(this);
        // The effects editor is created and initialised but never added as a tab.
        textStyleEditorTab = new TextStyleEditorTab(this);
        effectsStyleEditorTab = new EffectsStyleEditorTab(this);

        // Stack the chart style editors within tabs.
        tabs.addTab(RB.getStringResource(RB_KEY,"Chart.txt"), chartStyleEditorTab);
        tabs.addTab(RB.getStringResource(RB_KEY,"Lines.txt"), linesStyleEditorTab);
        tabs.addTab(RB.getStringResource(RB_KEY,"Text.txt"), textStyleEditorTab);
        
        // Stack the three panels of controls vertically.
        // Set the weights so that the tabs panel gets most.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.gridheight = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        JPanel topPanel = getTopPanel();
        // Pad the top panel.
        topPanel.setBorder(new EmptyBorder(10, 10, 5, 10));
        JPanel buttonPanel = getButtonPanel();
        // Pad the button panel.
        buttonPanel.setBorder(new EmptyBorder(5, 10, 10, 10));
        layout.setConstraints(topPanel, constraints);
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.gridheight = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        layout.setConstraints(buttonPanel, constraints);
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.gridheight = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        // The tabs get all horizontal weight and twelve times the vertical weight, so they take
        // the space left after the top and button panels.
        constraints.weighty = 12.0;
        layout.setConstraints(tabs, constraints);

        //Add to the container
        layoutContainer.add(topPanel);
        // Pad the tabs.
        tabs.setBorder(new EmptyBorder(0, 10, 0, 10));
        layoutContainer.add(tabs);
        
        layoutContainer.add(buttonPanel);
    }

    /**
     * Return the chart we are changing styles for.
     * @return chart
     */
    public com.ralnoro.graphics.components.Graph getGraph() {
        return chart;
    }
    
    /**
     * Set the current applied style for reference purposes.
     * @param newAS new AppliedStyles.
     */
    public void setAppliedStyles(AppliedStyles newAS) {
        appliedStyles = newAS;
    }
    
    /**
     * Return the current applied styles.
     * If no appliedStyles has been set, create a new one from the current chart.
     * @return applied styles.
     */
    public AppliedStyles getAppliedStyles() {
        if (appliedStyles == null) {
            appliedStyles = new AppliedStyles(chart);
        }
        return appliedStyles;
    }
    
    /**
     * Return the fill dialog set for this dialog.
     * @return fill dialog.
     */
    public FillTypeDialog getFillTypeDialog() {
        return fillTypeDialog;
    }
    
    /**
     * Set the Style combo box to indicate that the style is
     * currently custom.
     */
    public void setStyleToCustom() {
        // updateControls is cleared while selecting programmatically, so the combo's action
        // listener ignores this change; the old value is restored rather than set true so nested
        // calls keep an outer suppression.
        boolean tempUpdate = updateControls;
        updateControls = false;
        styleNameCombo.setSelectedItem(customString);
        updateControls = tempUpdate;
    }

    /**
     * Set the Color Scheme combo box to indicate that the scheme is
     * custom.
     */
    public void setSchemeToCustom() {
        boolean tempUpdate = updateControls;
        updateControls = false;
        colorSchemeCombo.setSelectedItem(customString);
        updateControls = tempUpdate;
    }
    
    /**
     * If displaying the dialog, save the chart style and populate all the
     * controls with information from this chart.
     * @param visible whether to show the dialog.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            // The snapshot is taken before the controls are filled, so Cancel can restore the
            // chart as it stood when the dialog opened.
            saveStyle();
        }
        if (visible) {
            initControls(true);
        }
        super.setVisible(visible);
    }
    
    protected void initControls() {
        initControls(true);
    }

    /**
     * Populate all the controls with the appropriate information from the chart.
     */
    protected void initControls(boolean initStyleName) {
        // Without a prior setAppliedStyles, a snapshot is taken from the current chart here.
        GraphStyle graphStyle = getAppliedStyles().asGraphStyle();

        boolean tempUpdate = updateControls;
        updateControls = false;

        if (initStyleName) {
            // A style that has been modified since it was applied is shown as Custom, even if its
            // name matches a known style.
            String styleName = GraphStyleInfo.getGraphStyleName(graphStyle.getName());
            if (graphStyle.isModified()) {
                styleName = null;
            }

            if (styleName != null) {
                styleNameCombo.setSelectedItem(styleName);
            }
            else {
                styleNameCombo.setSelectedItem(customString);
            }
        }

        // A scheme number that is not a valid SCHEME value shows as Custom.
        int schemeInt = chart.getAppliedColorSchemeName();
        String schemeName = null;
        if (ColorScheme.SCHEME.isValid(schemeInt)) {
            schemeName = ColorScheme.SCHEME.toLocalizedName(schemeInt);
        }
        if (schemeName == null) {
            colorSchemeCombo.setSelectedItem(customString);
        }
        else {
            colorSchemeCombo.setSelectedItem(schemeName);
        }

        backgroundFillEditor.setStyle(graphStyle.getBackgroundFillStyle());

        linesStyleEditorTab.initControls();
        chartStyleEditorTab.initControls();
        textStyleEditorTab.initControls();
        effectsStyleEditorTab.initControls();

        // Restored only after every tab has been filled, so no listener fires on the intermediate
        // combo and editor values.
        updateControls = tempUpdate;
    }

    /**
     * Save the chart style in case we need to restore it.
     * This means that we do not have to restore each edited item from
     * each control, but instead replace the chart styles with what we
     * saved at the beginning.
     */
    protected void saveStyle() {
        // Create a new applied styles object to note the current state of the chart.
        savedStyles = new AppliedStyles(chart);
        // Called here so the snapshot is taken now, while the chart is still in its original
        // state; the returned style is not used.
        savedStyles.asGraphStyle();
    }
    
    /**
     * Restore the chart style if the dialog has been cancelled.
     * Replace the saved style into the chart, set the appliedStyles
     * to match that of the chart, and update the controls (which may have
     * changed when they should not have).
     */
    protected void restoreChart() {
        // The chart goes back to the saved state, then the current snapshot is retaken from it so
        // later edits start from the restored styles.
        savedStyles.apply();

        appliedStyles = new AppliedStyles(chart);
        
        initControls();
    }

    /**
     * Set up the top panels, which contain:
     *   Style name dropdown
     *   Color scheme dropdown
     *   Background fill editor
     * @return panel.
     */
    private JPanel getTopPanel() {
        // Style Name and Color Scheme and Background panel
        JPanel styleNamePanel = getStyleNamePanel();
        JPanel colorsAndShadowsPanel = getColorsAndShadowsPanel();

        // This is used to stack the two panels of controls vertically.
        GridBagLayout layout = new GridBagLayout();
        JPanel topPanel = new JPanel(layout);

        // Stack the two panels of controls vertically.
        // Set the weights so that the colors panel gets most.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.gridheight = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        layout.setConstraints(styleNamePanel, constraints);
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.gridheight = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        constraints.weighty = 7.0;
        layout.setConstraints(colorsAndShadowsPanel, constraints);
        
        // Add to the container
        topPanel.add(styleNamePanel);
        topPanel.add(colorsAndShadowsPanel);

        return topPanel;
    }
    
    /**
     * Build the Style Name panel.
     * @return panel.
     */
    private JPanel getStyleNamePanel() {
        JPanel styleNamePanel = new JPanel();
        styleNamePanel.setLayout(new GridLayout(0, 2));
        styleNamePanel.setBorder(new EmptyBorder(0, 2, 0, 2));
        String styleString = RB.getStringResource(RB_KEY, "StyleName.txt");
        JLabel styleNameLbl = new JLabel(Util.getLabelWithoutMnemonic(styleString));
        styleNamePanel.add(styleNameLbl);
        GraphUtil.setMnemonic(styleNameLbl, styleString);
        styleNameCombo = new javax.swing.JComboBox<String>();
        styleNameLbl.setLabelFor(styleNameCombo);
        // Custom is always item 0, ahead of the named styles; the listener treats selecting it as
        // doing nothing.
        styleNameCombo.addItem(customString);
        for (int i = 0; i < GraphStyleInfo.GRAPH_STYLE_NAMES.length; i++) {
            styleNameCombo.addItem(GraphStyleInfo.GRAPH_STYLE_NAMES[i]);
        }
        styleNamePanel.add(styleNameCombo);
        styleNameCombo.addActionListener(new StyleEditorItemListener());
        return styleNamePanel;
    }
    
    /**
     * Create the Colors panel with the Color Scheme and Background controls.
     * @return panel.
     */
    private JPanel getColorsAndShadowsPanel() {
        // Color Scheme and Background panel
        JPanel bPanel = new JPanel();
        TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "Colors.txt"));
        CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5, 5, 5, 5));
        bPanel.setBorder(border);
        GridLayout layout = new GridLayout(0, 2);
        layout.setVgap(5);
        bPanel.setLayout(layout);

        String schemeString = RB.getStringResource(RB_KEY, "ColorScheme.txt");
        JLabel colorSchemeLbl = new JLabel(Util.getLabelWithoutMnemonic(schemeString));
        bPanel.add(colorSchemeLbl);
        GraphUtil.setMnemonic(colorSchemeLbl, schemeString);
        colorSchemeCombo = new javax.swing.JComboBox<String>();
        colorSchemeLbl.setLabelFor(colorSchemeCombo);
        String[] schemes = GraphColorSchemeInfo.COLOR_SCHEME_NAMES;
        colorSchemeCombo.addItem(customString);
        for (int i = 0; i < schemes.length; i++) {
            colorSchemeCombo.addItem(schemes[i]);
        }
        // Starts on Custom until initControls selects the chart's actual scheme.
        colorSchemeCombo.setSelectedIndex(0);
        bPanel.add(colorSchemeCombo);
        colorSchemeCombo.addActionListener(new StyleEditorItemListener());

        String backgroundString = RB.getStringResource(RB_KEY, "BackgroundLabel.txt");
        JLabel backgroundFillLbl = new JLabel(Util.getLabelWithoutMnemonic(backgroundString));
        bPanel.add(backgroundFillLbl);
        GraphUtil.setMnemonic(backgroundFillLbl, backgroundString);
        backgroundFillEditor = new FillEditorComponent(this.fillTypeDialog,
                RB.getStringResource(RB_KEY, "Background.txt"));
        backgroundFillLbl.setLabelFor(backgroundFillEditor);
        backgroundFillEditor.addActionListener(new StyleEditorFillListener());
        bPanel.add(backgroundFillEditor);
        
        return bPanel;
    }

    private JPanel getButtonPanel() {
        JPanel buttonPanel = new JPanel();
        GridLayout gridLayout = new GridLayout(1, 3);
        gridLayout.setHgap(5);
        gridLayout.setVgap(5);
        buttonPanel.setLayout(gridLayout);
        JLabel filler = new JLabel();
        cancelBtn = new javax.swing.JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
        okBtn = new javax.swing.JButton(RB.getStringResource(RB_KEY, "OK.txt"));

        buttonPanel.add(filler);
        buttonPanel.add(okBtn);
        buttonPanel.add(cancelBtn);

        // Add listeners for the button panel.
        StyleEditorButtonListener listener = new StyleEditorButtonListener();
        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);

        // Right align the buttons.
        JPanel panel = new JPanel(new BorderLayout());
        // Placing the grid at EAST keeps the filler, OK and Cancel cells at their preferred width
        // and pushes them to the right edge.
        panel.add(buttonPanel, BorderLayout.EAST);

        return panel;
    }

    
    /**
     * Handle the OK and Cancel buttons.
     */
    class StyleEditorButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            JButton source = (JButton)evt.getSource();
            // OK only hides the dialog, because edits were already applied to the chart as they
            // were made.
            if (source == cancelBtn) {
                // Replace the chart with the saved style information.
                restoreChart();
            }
            setVisible(false);
        }
    }

    /**
     * Create an item listener for the Combo Boxes.
     * 1. StyleName combo box.
     * 2. ColorScheme combo box.
     */
    class StyleEditorItemListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            // Ignores selections made by code while updateControls is false.
            if (!updateControls) {
                return;
            }
            Object source = evt.getSource();
            if (source == styleNameCombo) {
                String item = (String)styleNameCombo.getSelectedItem();
                if (item == null || item.equals(customString)) {
                    return;
                }
                try {
                    // A failure is printed and the snapshot and controls are still refreshed from
                    // whatever the chart then holds.
                    GraphStyleInfo.applyGraphStyle(chart, item);
                }
                catch (Exception e) {
                    System.out.println(e);
                }
                // Retake a snapshot of the styles now applied to the chart.
                appliedStyles = new AppliedStyles(chart);

                // Update the controls.
                initControls(false);
            }
            else if (source == colorSchemeCombo) {
                String schemeName = (String)colorSchemeCombo.getSelectedItem();
                if (schemeName == null || schemeName.equals(customString)) {
                    return;
                }
                try {
                    GraphColorSchemeInfo.applyColorScheme(chart, schemeName);
                }
                catch (Exception e) {
                    System.out.println(e);
                }
                // Retake a snapshot of the styles now applied to the chart.
                appliedStyles = new AppliedStyles(chart);

                // Update the controls.
                initControls(false);
            }
        }
    }

    /**
     * Create a Button listener for the Fill Editors.
     * 1. Background fill editor.
     */
    class StyleEditorFillListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            if (!updateControls) {
                return;
            }
            Object source = evt.getSource();
            // Edits the current snapshot's GraphStyle and reapplies the whole style, so the chart
            // changes immediately; a snapshot is taken from the chart if none is set yet.
            GraphStyle graphStyle = getAppliedStyles().asGraphStyle();
            if (source == backgroundFillEditor) {
                graphStyle.setBackgroundFillStyle(backgroundFillEditor.getStyle());
            }
            chart.applyGraphStyle(graphStyle);
        }
    }
}
