/*
 * Shows a modal dialog that edits a tile chart's data settings in place: which table columns drive
 * tile category, size and color, the missing-value color, and the gradient and symmetry options.
 * Each control's listener writes to the chart's data or graph model as the user changes it, but
 * only while updateChart is true. Code that refills or reselects controls clears that flag first,
 * so the events it fires itself are ignored. Each time the dialog is shown, initControls reloads
 * the controls from the chart and takes a snapshot, so Cancel can put the settings back through
 * restoreChart, while OK keeps them and commits the baseline text.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ClassificationVariableList;
import com.ralnoro.graphics.components.ColorPosition;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.GradientSlider;
import com.ralnoro.graphics.util.componentsui.GraphUtil;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableModel;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class DataOptionsDialog extends JDialog {
    
    /**
     * Passed as the first argument of every RB.getStringResource call here, together with a key
     * such as "Cancel.txt".
     */
    public static final String RB_KEY = "DataOptionsDialog.";
    
    JButton cancelBtn;
    JButton okBtn; 
    JComboBox categoryCombo;
    JComboBox sizeCombo; 
    JComboBox colorCombo;
    JButton multipleBtn;
    ColorEditorComponent missingColorEditor;
    JTextField symmetryTxt;
    GradientSlider gradientSlider;
    JCheckBox updateGradientCbx;
    JCheckBox maintainSymmetryCbx;
    JButton gradientEditorBtn;
    
    /**
     * Each is built the first time its button is pressed and reused after that, so the same
     * instance, with whatever state it holds, comes back on later presses.
     */
    GradientEditorDialog gradientEditorDialog;
    MultipleVariablesDialog multipleVariablesDialog;
    
    /**
     * Set only when the chart's data model is a TileChartTableDataModel; while it is null,
     * updateVariableLists and updateSelections return at once and the combos stay empty.
     */
    TableModel table;
    TileChart tileChart;
    /**
     * Entry put into the category combo only while the tile variable is a list of more than one
     * variable; it is not a table column, so it must never be written back as a variable name.
     */
    String multipleVariableString;
    boolean updateChart = false; //used to determine if chart & model should update
    
    //original settings of the tile chart to restore
    ClassificationVariable idVariableSaved;
    AnalysisVariable colorVariableSaved;
    AnalysisVariable sizeVariableSaved;
    boolean maintainSymmetrySaved;
    boolean updateGradientSaved;  
    double baselineValueSaved;
    ColorPosition[] colorPositionsSaved;
    int colorPaletteTypeSaved;
    FillStyle missingFillSaved;
    
    /**
     * First entry of every combo; picking it clears the size or color variable, or sets an unnamed
     * category list.
     */
    String automaticString;
    
    /**
     * Both constructors only pick the owner type; all building happens in createDialog.
     */
    public DataOptionsDialog (Frame parent, TileChart chart) {
        super(parent);
        createDialog(chart);
    }
    
    public DataOptionsDialog (Dialog parent, TileChart chart) {
        super(parent);
        createDialog(chart);
    }
    
    /**
     * Showing the dialog always refreshes the controls and the snapshot first, so changes made to
     * the chart while the dialog was hidden are both displayed and what Cancel will restore.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            initControls();
        }
        super.setVisible(visible);
    }    
    
    /**
     * Runs at the end of each initControls. The missing fill is copied into a new FillStyle
     * through apply, because the color listener edits the chart's own missing fill object in
     * place, which would otherwise change the snapshot as well. For models that are not table
     * models it returns early and keeps whatever snapshot was taken before.
     */
    protected void saveChart() {
        //save original settings of tile chart to restore to if cancel button pushed
        TileChartDataModel model = tileChart.getDataModel();
        if (!(model instanceof TileChartTableDataModel)) return; //not setup for data requests
        TileChartTableDataModel tableData = (TileChartTableDataModel)model;
        idVariableSaved = tableData.getTileVariable();
        colorVariableSaved = tableData.getColorVariable();
        sizeVariableSaved = tableData.getSizeVariable();      
        updateGradientSaved = tileChart.getGraphModel().isColorByVisibleTiles();
        maintainSymmetrySaved = tileChart.getGraphModel().getLegendModel().isSymmetricEnabled();
        baselineValueSaved = tileChart.getGraphModel().getLegendModel().getBaseline();
        colorPositionsSaved = tileChart.getGraphModel().getDataElementStyles().getContinuousColorSpectrum();
        colorPaletteTypeSaved = tileChart.getGraphModel().getColorPaletteType();
        missingFillSaved = new FillStyle();
        missingFillSaved.apply(tileChart.getGraphModel().getDataElementStyles().getMissingFillStyle());
    }
    
    /**
     * The order matters: table must be read before the panels are filled, initControls must run
     * before pack so the combos hold their real items, and updateChart is turned on only at the
     * end, so nothing done while building writes to the chart.
     */
    private void createDialog(TileChart chart) {
        setResizable(false);
        setModal(true);
        automaticString = RB.getStringResource(RB_KEY, "Automatic.txt");
        this.setTitle(RB.getStringResource(RB_KEY, "DataOptions.txt"));        
        tileChart = chart; 
        TileChartDataModel model = tileChart.getDataModel();
        multipleVariableString = RB.getStringResource(RB_KEY, "MultipleVariablesSelected.txt");
        if (model instanceof TileChartTableDataModel) {
            table = ((TileChartTableDataModel)model).getModel();
        }        
        getContentPane().setLayout(new BorderLayout(5, 5));
        JPanel buttonPanel = getButtonPanel();
        initTopPanel();
        initColorOptionsPanel();
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        initControls();
        // The combo is sized by pack from its widest item, so the longer multiple-variables label,
        // plus one character, is present during pack and removed right after. Later, when that
        // label is added, it still fits without resizing the fixed-size dialog.
        String testString = (multipleVariableString + "."); //add dummy period so width will be great enough
        categoryCombo.addItem(testString);
        this.pack();
        categoryCombo.removeItem(testString);
        updateChart = true;
    }
    
    
    /**
     * GridLayout with one column gives each of the five rows the same height, whatever its
     * content.
     */
    protected void initColorOptionsPanel() { 
        //panel with following layout:
        /*
        Color Options
         _________________________________ 
        |  Missing Values: [MC]           |
        |  Gradient:  [  Gradient Slider] |             
        |  [ ]Update gradient for visible tiles only
        |  [ ]Maintain symmetry at: [0.0] |
        |                  [Gradient Editor|
         ---------------------------------
        */
        JPanel panel = new JPanel(new GridLayout(0, 1, 5, 5));
        TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "ColorOptions.txt"));
        CompoundBorder border = new CompoundBorder(new EmptyBorder(0, 10, 5, 10), new CompoundBorder(titleBorder, new EmptyBorder(5, 5, 5, 5)));
        panel.setBorder(border);
        //missing color panel
        JPanel missingColorPanel = new JPanel(new BorderLayout(5, 5));
        String missingColorString = RB.getStringResource(RB_KEY, "MissingValues.txt");
        JLabel missingLbl = new JLabel(Util.getLabelWithoutMnemonic(missingColorString));
        missingColorPanel.add(missingLbl, BorderLayout.WEST);
        GraphUtil.setMnemonic(missingLbl, missingColorString);
        missingColorEditor = new ColorEditorComponent(null);
        missingColorPanel.add(missingColorEditor);
        missingLbl.setLabelFor(missingColorEditor);
        panel.add(missingColorPanel);
        missingColorEditor.addActionListener(new DataOptionsDialogColorListener());        
        //gradient slider
        JPanel gradientPanel = new JPanel(new BorderLayout(15, 15));
        String gradientString = RB.getStringResource(RB_KEY, "Gradient.txt");
        JLabel gradientLbl = new JLabel(Util.getLabelWithoutMnemonic(gradientString));
        gradientPanel.add(gradientLbl, BorderLayout.WEST);
        GraphUtil.setMnemonic(gradientLbl, gradientString);
        gradientSlider = new GradientSlider(null, null);
        gradientPanel.add(gradientSlider);
        gradientLbl.setLabelFor(gradientSlider);
        // Display only; its colors come from updateGradientSlider, and editing happens in the
        // gradient editor dialog.
        gradientSlider.setEditable(false); 
        gradientSlider.setMarkersVisible(false); //no markers, read-only
        panel.add(gradientPanel);
        //update gradient component
        String updateGradientString = RB.getStringResource(RB_KEY, "UpdateGradient.txt");
        updateGradientCbx = new JCheckBox(Util.getLabelWithoutMnemonic(updateGradientString));
        panel.add(updateGradientCbx);
        GraphUtil.setMnemonic(updateGradientCbx, updateGradientString);
        updateGradientCbx.addActionListener(new DataOptionsDialogCheckboxListener());        
        //maintain symmetry component
        JPanel maintainPanel = new JPanel(new BorderLayout(5, 5));
        String maintainString = RB.getStringResource(RB_KEY, "MaintainSymmetry.txt");
        maintainSymmetryCbx = new JCheckBox(Util.getLabelWithoutMnemonic(maintainString));
        maintainPanel.add(maintainSymmetryCbx, BorderLayout.WEST);
        GraphUtil.setMnemonic(maintainSymmetryCbx, maintainString);
        maintainSymmetryCbx.addActionListener(new DataOptionsDialogCheckboxListener());        
        // The field must be assigned before setDocument and setText, because DoubleDocument reads
        // symmetryTxt's current text on every insert.
        symmetryTxt = new JTextField();
        maintainPanel.add(symmetryTxt);
        // Installing the filtering document before setText means even the starting "0" passes the
        // number check.
        symmetryTxt.setDocument(new DoubleDocument());
        symmetryTxt.setText("0");
        // A text field fires its action only on Enter, so typing alone does not move the baseline;
        // OK also commits it.
        symmetryTxt.addActionListener(new DataOptionsDialogTextListener());        
        panel.add(maintainPanel);        
        //gradient editor component
        JPanel btnPanel = new JPanel(new BorderLayout());
        String gradientEditorString = RB.getStringResource(RB_KEY, "GradientEditor.txt");
        gradientEditorBtn = new JButton(Util.getLabelWithoutMnemonic(gradientEditorString));
        btnPanel.add(gradientEditorBtn, BorderLayout.EAST);
        GraphUtil.setMnemonic(gradientEditorBtn, gradientEditorString);
        gradientEditorBtn.addActionListener(new DataOptionsDialogButtonListener());
        panel.add(btnPanel);
        getContentPane().add(panel);
    }    
    
    
    /**
     * Each row is a label with width 1 followed by a control with REMAINDER, which ends the row;
     * the control column gets all the spare width through weightx 7 against the labels' 0.
     */
    protected void initTopPanel() {
        GridBagLayout gridbagLayout = new GridBagLayout();
        JPanel topPanel = new JPanel(gridbagLayout);
        topPanel.setBorder(new EmptyBorder(10, 10, 0, 10));
        String categoryString = RB.getStringResource(RB_KEY, "Category.txt");
        JLabel categoryLbl = new JLabel(Util.getLabelWithoutMnemonic(categoryString));
        GraphUtil.setMnemonic(categoryLbl, categoryString);
        GridBagConstraints labelConstraints = new GridBagConstraints();
        labelConstraints.anchor = GridBagConstraints.WEST;
        labelConstraints.gridwidth = 1;  
        labelConstraints.gridheight = 1;
        labelConstraints.fill = GridBagConstraints.HORIZONTAL;
        labelConstraints.weightx = 0; 
        labelConstraints.weighty = 0; 
        labelConstraints.insets = new Insets(5, 5, 5, 5);
        gridbagLayout.setConstraints(categoryLbl, labelConstraints);
        topPanel.add(categoryLbl);
        categoryCombo = new JComboBox();
        categoryLbl.setLabelFor(categoryCombo);
        GridBagConstraints controlConstraints = new GridBagConstraints();
        controlConstraints.anchor = GridBagConstraints.WEST;
        controlConstraints.gridwidth = GridBagConstraints.REMAINDER;  
        controlConstraints.gridheight = 1;
        controlConstraints.fill = GridBagConstraints.HORIZONTAL;
        controlConstraints.weightx = 7; 
        controlConstraints.weighty = 0; 
        controlConstraints.insets = new Insets(5, 5, 5, 5);
        gridbagLayout.setConstraints(categoryCombo, controlConstraints);
        topPanel.add(categoryCombo);
        // Empty label filling the label column, so the multiple-variables button lines up under
        // the category combo.
        JLabel label = new JLabel();
        gridbagLayout.setConstraints(label, labelConstraints);
        topPanel.add(label);
        String multipleString = RB.getStringResource(RB_KEY, "MultipleVariables.txt");
        multipleBtn = new JButton(Util.getLabelWithoutMnemonic(multipleString));
        GraphUtil.setMnemonic(multipleBtn, multipleString);
        gridbagLayout.setConstraints(multipleBtn, controlConstraints);
        topPanel.add(multipleBtn);
        multipleBtn.addActionListener(new DataOptionsDialogButtonListener());        
        categoryCombo.addActionListener(new DataOptionsDialogComboListener());
        //size
        String sizeString = RB.getStringResource(RB_KEY, "Size.txt");
        JLabel sizeLbl = new JLabel(Util.getLabelWithoutMnemonic(sizeString));
        GraphUtil.setMnemonic(sizeLbl, sizeString);
        gridbagLayout.setConstraints(sizeLbl, labelConstraints);
        topPanel.add(sizeLbl);
        sizeCombo = new JComboBox();
        sizeLbl.setLabelFor(sizeCombo);
        gridbagLayout.setConstraints(sizeCombo, controlConstraints);
        topPanel.add(sizeCombo);  
        sizeCombo.addActionListener(new DataOptionsDialogComboListener());
        //color
        String colorString = RB.getStringResource(RB_KEY, "Color.txt");
        JLabel colorLbl = new JLabel(Util.getLabelWithoutMnemonic(colorString));
        GraphUtil.setMnemonic(colorLbl, colorString);
        gridbagLayout.setConstraints(colorLbl, labelConstraints);
        topPanel.add(colorLbl);
        colorCombo = new JComboBox();
        colorLbl.setLabelFor(colorCombo);
        gridbagLayout.setConstraints(colorCombo, controlConstraints);
        topPanel.add(colorCombo);  
        colorCombo.addActionListener(new DataOptionsDialogComboListener());
        getContentPane().add(topPanel, BorderLayout.NORTH);
    }
    
    
    /**
     * updateVariableLists must come before updateSelections, because the selection code searches
     * the combo items that the list code has just rebuilt.
     */
    protected void initControls() {
        //restore and save the ability to update sub-components on ActionEvent
        //updateVariableLists() does not update, but updateSelections() does
        //this boolean gets rid of the initial updates
        boolean tempUpdate = updateChart;
        updateChart = false;
        updateVariableLists();
        updateSelections();
        updateGradientSlider();
        // The editor shows the solid fill color only, even if the stored missing fill is of
        // another kind.
        missingColorEditor.setColor(tileChart.getGraphModel().getDataElementStyles().getMissingFillStyle().getSolidFillColor());
        updateGradientCbx.setSelected(tileChart.getGraphModel().isColorByVisibleTiles());
        maintainSymmetryCbx.setSelected(tileChart.getGraphModel().getLegendModel().isSymmetricEnabled());        
        // The baseline text is reloaded only when symmetry is on; when it is off, the field keeps
        // its last text and is disabled.
        symmetryTxt.setEnabled(maintainSymmetryCbx.isSelected());
        
        if (maintainSymmetryCbx.isSelected()) {
            symmetryTxt.setText(tileChart.getGraphModel().getLegendModel().getBaseline() + "");
        }
        //save chart before any changes made so if Cancel button pushed, 
        //the chart is restored to this state
        saveChart();
        updateChart = tempUpdate;
    }
    
    
    /**
     * Turns the chart's palette into parallel color and position arrays for the read-only slider;
     * positions run from 0 to 1.
     */
    protected void updateGradientSlider() {
        int paletteType = tileChart.getGraphModel().getColorPaletteType();
        Color[] colors = null;
        double[] positions = null;
        if (paletteType == 11806) {  //user-defined
            //gradient slider from style constants
            ColorPosition[] cp = tileChart.getGraphModel().getDataElementStyles().getContinuousColorSpectrum();
            if (cp != null) {
                colors = new Color[cp.length];
                positions = new double[cp.length];
                for (int i=0; i<cp.length; i++) {
                    colors[i] = cp[i].getColor();
                    positions[i] = cp[i].getPosition();
                }
            }            
        } else if (paletteType == 11803) { //three color
            // Three colors at fixed positions 0, 0.5 and 1.0, start, neutral and end; the
            // two-color case below uses only 0 and 1.0.
            colors = new Color[3];
            positions = new double[3];
            positions[0] = 0;
            positions[1] = 0.5;
            positions[2] = 1.0;
            colors[0] = tileChart.getGraphModel().getDataElementStyles().getContinuousFillThreeColorStartColor();
            colors[1] = tileChart.getGraphModel().getDataElementStyles().getContinuousFillThreeColorNeutralColor();
            colors[2] = tileChart.getGraphModel().getDataElementStyles().getContinuousFillThreeColorEndColor();            
        } else if (paletteType == 11801) { //two color
            colors = new Color[2];
            positions = new double[2];
            positions[0] = 0;
            positions[1] = 1.0;
            colors[0] = tileChart.getGraphModel().getDataElementStyles().getContinuousFillTwoColorStartColor();
            colors[1] = tileChart.getGraphModel().getDataElementStyles().getContinuousFillTwoColorEndColor();            
        }        
        // For any other palette type both arrays are still null when they reach the slider.
        gradientSlider.setMarkerColors(colors, positions);
    }
    
    
    protected void updateSelections() {
        updateSelections(false);
    }
    
    
    /**
     * When categoryOnly is true, only the category combo is synced; the multiple-variables button
     * uses this after its dialog has changed just the tile variable.
     */
    protected void updateSelections(boolean categoryOnly) {
        if (table == null) return;
        TileChartDataModel data = tileChart.getDataModel();
        if (!(data instanceof TileChartTableDataModel)) { 
            return;
        }
        TileChartTableDataModel model = (TileChartTableDataModel)data;
        ClassificationVariable idVar = model.getTileVariable();
        // Removing the placeholder from a previous call first keeps it from piling up and
        // re-enables the combo for the single-variable cases.
        categoryCombo.removeItem(multipleVariableString);
        categoryCombo.setEnabled(true);        
        // For example, a ClassificationVariableList of two columns shows the placeholder, selected
        // and disabled, while a list of one falls through to the name match below.
        if (idVar instanceof ClassificationVariableList && 
                ((ClassificationVariableList)idVar).asArray().length > 1) {
            categoryCombo.addItem(multipleVariableString); //only temporary change to combo box
            categoryCombo.setSelectedItem(multipleVariableString);
            categoryCombo.setEnabled(false);
        } else if (getVariableName(idVar) != null) {
            // The match ignores case and surrounding spaces; if no item matches, the previous
            // selection is left unchanged and nothing is added.
            for (int i=0; i<categoryCombo.getItemCount(); i++) {
                String name = (String)categoryCombo.getItemAt(i);
                if (name != null && name.trim().equalsIgnoreCase(getVariableName(idVar))) {
                    categoryCombo.setSelectedIndex(i);
                    break;
                }
            }
        } else {
            categoryCombo.setSelectedItem(automaticString);
        }      
        if (categoryOnly) {
            return;
        }
        AnalysisVariable sizeVar = model.getSizeVariable();
        if (getVariableName(sizeVar) != null) {
            boolean foundSize = false;
            for (int i=0; i<sizeCombo.getItemCount(); i++) {
                String name = (String)sizeCombo.getItemAt(i);
                if (name.trim().equalsIgnoreCase(getVariableName(sizeVar))) {
                    sizeCombo.setSelectedIndex(i);
                    foundSize= true;
                    break;
                }
            }
            // A size column that is not among the listed items is appended and selected, so the
            // combo always shows the variable in use; the color combo below does the same.
            if (!foundSize && getVariableName(sizeVar) != null) {
                sizeCombo.addItem(sizeVar.getColumnName());
                sizeCombo.setSelectedIndex(sizeCombo.getItemCount()-1);
            }
        } else {
            sizeCombo.setSelectedItem(automaticString);
        }
        AnalysisVariable colorVar = model.getColorVariable();
        if (getVariableName(colorVar) != null) {
            boolean foundColor = false;
            for (int i=0; i<colorCombo.getItemCount(); i++) {
                String name = (String)colorCombo.getItemAt(i);
                if (name.trim().equalsIgnoreCase(getVariableName(colorVar))) {
                    colorCombo.setSelectedIndex(i);
                    foundColor = true;
                    break;
                }
            }
            if (!foundColor) {
                colorCombo.addItem(colorVar.getColumnName());
                colorCombo.setSelectedIndex(colorCombo.getItemCount()-1);
            }
        } else {
            colorCombo.setSelectedItem(automaticString);
        }        
    }
    
    
    
    /**
     * Prefers the variable's own column name and otherwise looks the name up in table by column
     * index. For example, a variable with no name and index 2 yields table.getColumnName(2)
     * trimmed, while index -1 yields null, which callers treat as Automatic. Needs table to be set
     * when the name is null.
     */
    private String getVariableName(Variable var) {
        if (var == null) return null;
        String name = var.getColumnName();
        if (name == null) { //use index to find model name
            int index = var.getColumnIndex();
            if (index == -1) return null;
            name = table.getColumnName(index);
        }
        return name.trim();
    }
    
    
    
    /**
     * Category takes every column, while size and color take only the columns that pass the
     * numeric test in updateCombo.
     */
    protected void updateVariableLists() {
        if (table == null) return;
        updateCombo(categoryCombo, ClassificationVariable.class);
        updateCombo(sizeCombo, AnalysisVariable.class);
        updateCombo(colorCombo, AnalysisVariable.class);
    }
    

     
    /**
     * Rebuilds the combo from scratch with Automatic first. Non-analysis types list every column.
     * For analysis types, a column with a Number class is listed, and any other column is listed
     * only when seekNumberColumn returns its own index.
     */
    protected void updateCombo(JComboBox combo, Class variableType) {
        combo.removeAllItems(); 
        Vector columnList = new Vector();
        combo.addItem(automaticString);
        for (int i = 0; i < table.getColumnCount(); ++i) {
            final Class type = table.getColumnClass(i);
            // skipList holds every index before i, so at i = 3 it is {0, 1, 2}; they are passed to
            // seekNumberColumn to be skipped.
            Object[] arrayList = columnList.toArray();
            int[] skipList = new int[arrayList.length];
            for (int j=0; j<arrayList.length; j++) {
                skipList[j] = ((Integer)arrayList[j]).intValue();
            }
            if ((variableType != AnalysisVariable.class
                    && variableType != com.ralnoro.graphics.components.AnalysisVariableList.class)
            || Number.class.isAssignableFrom(type)) { 
                combo.addItem(table.getColumnName(i));
            } else if (variableType == AnalysisVariable.class
                    || variableType == com.ralnoro.graphics.components.AnalysisVariableList.class) {
                // seekNumberColumn is called with the table and the indices already seen, and its
                // result is compared with the current column only.
                int numCol = com.ralnoro.graphics.util.cell.Util.seekNumberColumn(table, skipList);
                if (numCol == i) {
                  combo.addItem(table.getColumnName(i));  
                }
            }
             //list columns already used so seekNumberColumn does not keep checking these (performance)
            columnList.add(new Integer(i));             
        }
        if (combo.getItemCount() < 1) {
            //no valid columns
            combo.setEnabled(false);
        }
    }
    
    
    /**
     * One listener instance serves both OK and Cancel and tells them apart by the event source.
     */
    private JPanel getButtonPanel() {
        JPanel buttonPanel = new JPanel();
        BorderLayout layout = new BorderLayout(5, 5);
        buttonPanel.setLayout(layout);    
        buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));
        cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
        okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
        JPanel panel = new JPanel(new GridLayout(0, 2, 5, 5));
        panel.add(okBtn);
        panel.add(cancelBtn);
        buttonPanel.add(panel, BorderLayout.EAST);
        DataOptionsDialogButtonListener listener = new DataOptionsDialogButtonListener();
        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);
        return buttonPanel;
    }
    
    
    /**
     * Handles OK, Cancel, the gradient editor button and the multiple-variables button; every
     * other setting has already been applied by the other listeners before OK is pressed.
     */
    class DataOptionsDialogButtonListener implements ActionListener {
        
        public void actionPerformed(ActionEvent evt) {
            JButton source = (JButton)evt.getSource();
            if (source == cancelBtn || source == okBtn) {
                if (source == cancelBtn) { //restore chart to saved settings
                    restoreChart();
                } else {
                    // Text the number filter lets through but Double cannot parse, such as an
                    // empty field, "." or "-", is turned into "0" first, so parsing "-" sets a
                    // baseline of 0.0.
                    if (symmetryTxt.getText().equals("") || symmetryTxt.getText().equals(".") || symmetryTxt.getText().equals("-")) {
                        symmetryTxt.setText("0");
                    }
                    // OK writes the baseline whether or not symmetry is checked.
                    tileChart.getGraphModel().getLegendModel().setBaseline(new Double(symmetryTxt.getText()).doubleValue());                     
                }
                // Closing the modal dialog returns control to whoever called setVisible(true).
                setVisible(false);                
            } else if (source == gradientEditorBtn) {
                if (gradientEditorDialog == null) {
                    gradientEditorDialog = new GradientEditorDialog(DataOptionsDialog.this, tileChart);
                }
                // After the editor's setVisible returns, the slider is rebuilt so it shows the
                // palette as the editor left it.
                gradientEditorDialog.setLocationRelativeTo(gradientEditorBtn);
                gradientEditorDialog.setVisible(true);
                updateGradientSlider();
                gradientSlider.repaint();
            } else if (source == multipleBtn) { //multiple variables button
                if (multipleVariablesDialog == null) {
                    multipleVariablesDialog = new MultipleVariablesDialog(DataOptionsDialog.this, tileChart);
                }
                multipleVariablesDialog.setLocationRelativeTo(multipleBtn);
                multipleVariablesDialog.setVisible(true);
                // Flag cleared because selecting the placeholder would fire the combo listener,
                // which would replace the new multi-variable list with a single variable named
                // after the placeholder text.
                boolean tempUpdate = updateChart;
                updateChart = false;
                updateSelections(true);
                updateChart = tempUpdate;                
            }
        }
    }
    
    
    /**
     * Writes back every field taken by saveChart, including the snapshot's missing fill object, so
     * variable choices, symmetry, baseline, palette type and spectrum return to their state at the
     * last showing.
     */
    protected void restoreChart() {
        //restore original settings of tile chart if cancel button pushed
        TileChartDataModel model = tileChart.getDataModel();
        if (!(model instanceof TileChartTableDataModel)) return;        
        TileChartTableDataModel tableData = (TileChartTableDataModel)model;
        tableData.setTileVariable(idVariableSaved);
        tableData.setColorVariable(colorVariableSaved);
        tableData.setSizeVariable(sizeVariableSaved);
        tileChart.getGraphModel().setColorByVisibleTiles(updateGradientSaved);
        tileChart.getGraphModel().getLegendModel().setSymmetricEnabled(maintainSymmetrySaved);
        tileChart.getGraphModel().getLegendModel().setBaseline(baselineValueSaved);
        tileChart.getGraphModel().setColorPaletteType(colorPaletteTypeSaved);
        tileChart.getGraphModel().getDataElementStyles().setContinuousColorSpectrum(colorPositionsSaved);
        tileChart.getGraphModel().getDataElementStyles().setMissingFillStyle(missingFillSaved);
    }
    
    
    /**
     * Turns a combo choice into a variable on the table model at once; events while updateChart is
     * false, or with another model type, are dropped.
     */
    class DataOptionsDialogComboListener implements ActionListener {
        
        public void actionPerformed(ActionEvent evt) {
            if (!updateChart) return;
            Object source = evt.getSource();
            TileChartDataModel model = tileChart.getDataModel();
            if (!(model instanceof TileChartTableDataModel)) {
                return;
            }
            TileChartTableDataModel tableData = (TileChartTableDataModel)model;
            if (source == categoryCombo) {
                if (((String)categoryCombo.getSelectedItem()).equals(automaticString)) {
                    // Automatic for the category becomes a list holding one null name rather than
                    // null, while size and color below use null.
                    tableData.setTileVariable(new ClassificationVariableList(new String[] {null}));
                } else {
                    tableData.setTileVariable(new ClassificationVariable((String)categoryCombo.getSelectedItem()));
                }
            } else if (source == colorCombo) {                
                if (((String)colorCombo.getSelectedItem()).equals(automaticString)) {
                    tableData.setColorVariable(null);
                } else {
                    tableData.setColorVariable(new AnalysisVariable((String)colorCombo.getSelectedItem()));
                }
            } else if (source == sizeCombo) {
                if (((String)sizeCombo.getSelectedItem()).equals(automaticString)) {
                    tableData.setSizeVariable(null);
                } else {
                    tableData.setSizeVariable(new AnalysisVariable((String)sizeCombo.getSelectedItem()));
                }
            }
        }
    }
    
    
    /**
     * Commits the typed baseline on Enter, using the same "0" fallback as the OK button.
     */
    class DataOptionsDialogTextListener implements ActionListener {
                
        public void actionPerformed(ActionEvent evt) {
            if (!updateChart) return;
            Object source = evt.getSource();
            if (source == symmetryTxt) {
                if (symmetryTxt.getText().equals("") || symmetryTxt.getText().equals(".") || symmetryTxt.getText().equals("-")) {
                    symmetryTxt.setText("0");
                }   
                tileChart.getGraphModel().getLegendModel().setBaseline(new Double(symmetryTxt.getText()).doubleValue());
            }
        }
    }    
    
    
    /**
     * Applies the checkbox state to the graph or legend model as soon as it is clicked.
     */
    class DataOptionsDialogCheckboxListener implements ActionListener {
                
        public void actionPerformed(ActionEvent evt) {
            if (!updateChart) return;
            Object source = evt.getSource();
            if (source == updateGradientCbx) { 
                tileChart.getGraphModel().setColorByVisibleTiles(updateGradientCbx.isSelected());
            } else if (source == maintainSymmetryCbx) {     
                tileChart.getGraphModel().getLegendModel().setSymmetricEnabled(maintainSymmetryCbx.isSelected()); //enable symmetry
                symmetryTxt.setEnabled(maintainSymmetryCbx.isSelected());
                // The fallback to "0" runs whether the box was checked or unchecked, but the
                // baseline is written only when symmetry becomes enabled.
                if (symmetryTxt.getText().equals("") || symmetryTxt.getText().equals(".") || symmetryTxt.getText().equals("-")) {
                    symmetryTxt.setText("0");
                }
                if (maintainSymmetryCbx.isSelected()) {
                    tileChart.getGraphModel().getLegendModel().setBaseline(new Double(symmetryTxt.getText()).doubleValue());                                         
                }
            }
        }
    }
    
 
    /**
     * Sets the chosen color and the solid fill type on the missing fill object returned by the
     * styles, changing it in place without a setter call.
     */
    class DataOptionsDialogColorListener implements ActionListener {
        
        public void actionPerformed(ActionEvent evt) {
            if (!updateChart) return;
            Object source = evt.getSource();
            if (source == missingColorEditor) {
                FillStyle fillStyle = tileChart.getGraphModel().getDataElementStyles().getMissingFillStyle();
                if (fillStyle == null) {
                    fillStyle = new FillStyle();
                }
                fillStyle.setSolidFillColor(missingColorEditor.getColor());
                fillStyle.setFillType(20000); //solid fill
            }
        }
    }
    
    
    /**
     * Lets an edit into the symmetry field only if the resulting text still parses as a double,
     * with a lone "-" also allowed so that a negative number can be started.
     */
    class DoubleDocument extends PlainDocument {
        
        public void insertString(int offset, String s, AttributeSet attributeSet)
                                                      throws BadLocationException {
            
            try {
                String newText = symmetryTxt.getText() + s;
                // The check appends to the end of the text whatever the offset, so typing "." into
                // an empty field inserts "0." instead.
                if (newText.equals(".")) s = "0.";
                String currentTxt = symmetryTxt.getText();
                // Builds the text as it would be after the insert at offset. For example, "-" at
                // offset 0 of "5" gives "-5", which parses, while "a" gives "a5", which throws,
                // beeps and inserts nothing.
                String newString = currentTxt.substring(0, offset) + s + currentTxt.substring(offset);
                if (!newString.equals("-"))
                    new Double(newString).doubleValue();
            } catch (Exception ex) {
                //if invalid data is inserted, display a beep
                //and do not insert anything
                Toolkit.getDefaultToolkit().beep();
                return;
            }

            // Reached only when the parse succeeded, so the document never holds text that Double
            // rejects, apart from "" and "-".
            super.insertString(offset, s, attributeSet);
        }
    }
}
