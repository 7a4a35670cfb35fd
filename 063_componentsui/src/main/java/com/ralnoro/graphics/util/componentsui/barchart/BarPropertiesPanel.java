/*
 * Builds a bar-chart property editor from Swing controls grouped into titled sections: bar shape
 * and width, outline, data labels, and an orientation section that subclasses may add. Each user
 * edit goes to abstract getters and setters that a subclass binds to a concrete chart. Callers
 * invoke initialize, which builds the sections once and then fills the controls from the getters
 * through initControls. Every listener checks the shared chartChanged flag, so values pushed into
 * controls while loading are not written back, and user edits reach the setters only after the
 * first initialize has finished.
 */
package com.ralnoro.graphics.util.componentsui.barchart;

import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.FontButton;
import com.ralnoro.measures.BaseLength;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Subclasses supply the chart binding through the abstract accessors and can add an orientation
 * section by overriding initOrientationPanel and initOrientationControls.
 */
public abstract class BarPropertiesPanel extends JPanel {
    /**
     * Prefix that RB.getStringResource joins to each sub key, so "Outline.txt" is looked up as
     * "BarPropertiesPanel.Outline.txt".
     */
    public static final String RB_KEY = "BarPropertiesPanel.";
    
    JComboBox barShapeCombo;

    /**
     * Bar width in pixels; the slider keeps Swing's default 0 to 100 range, and its model clamps
     * loaded widths outside that range.
     */
    JSlider widthScroll;

    /**
     * Holds six entries where index i stands for an outline thickness of i + 1 pixels.
     */
    JComboBox thicknessCombo;

    ColorEditorComponent outlineColorEditor;

    JCheckBox showOutlineCbx, showLabelsCbx;

    JLabel thicknessLbl, outlineColorLbl;

    FontButton fontBtn;

    GridBagLayout gridBagLayout = new GridBagLayout();

    JLabel colorByLbl;

    /**
     * chartChanged gates every listener: while it is false, control events are ignored and nothing
     * is written to the chart. controlsAdded makes initialize build the sections only on its first
     * call.
     */
    boolean chartChanged = false, controlsAdded = false;

    // Creates new form JPanel
    public BarPropertiesPanel(String tabName) {
        setBorder(new EmptyBorder(10, 10, 10, 10));
	setLayout(gridBagLayout);
    } 

    /**
     * Later calls skip building and only reload the control values from the getters.
     */
    protected void initialize() {
	if (!controlsAdded) {
            initTopPanel();
            initOutlinePanel();
            initDataLabelsPanel();
            initOrientationPanel();
            // Sections are added in this order and stack top to bottom, because each one takes the
            // remainder of its row in the grid bag.
            controlsAdded = true;
        }
	initControls();
        // Set only after the first load, so events fired while filling the controls are never sent
        // to the chart.
        chartChanged = true;
    }
    
    // no orientation settings by default
    protected void initOrientationPanel() { }

    protected void initOrientationControls() { }
      
    public void initControls() {
	// The flag is cleared because setSelectedIndex on a combo and setValue on the slider fire
	// events. It is then restored rather than set to true, so a call made before initialize still
	// leaves the listeners off.
	boolean tempChanged = chartChanged;
	chartChanged = false;
        initTopControls();
        initOutlineControls();
        initOrientationControls();
        initDataLabelsControls();
        chartChanged = tempChanged;
    }

    protected void initDataLabelsControls() {
        boolean enabled = isDataLabels();
        showLabelsCbx.setSelected(enabled);
        
        TextStyle style = getDataLabelTextStyle();
        // A null style leaves the font button showing whatever font and color it had before.
        if (style != null) {
            fontBtn.setCurrentFont(style.getFont());
            fontBtn.setColor(style.getColor());
        }
        
        // enable following options only if there are labels
        fontBtn.setEnabled(enabled);
    }
    
    protected void initTopControls() {
        widthScroll.setValue(getBarWidthPixels());
        int barShapeID = getBarShape();
        
        // Clears the selection first, so that if no item's id matches the chart's shape the combo
        // shows no choice instead of a stale one. The loop does not stop early, so with duplicate
        // ids the last match wins.
        barShapeCombo.setSelectedIndex(-1);
        // The shape cannot be edited while isGraph2D reports true.
        barShapeCombo.setEnabled(!isGraph2D());
        
        for (int i = 0; i < barShapeCombo.getItemCount(); i++) {
            int id = ((BarShapePair)barShapeCombo.getItemAt(i)).getId();
            if (id == barShapeID) {
                barShapeCombo.setSelectedIndex(i);
            }
        }
    }
    
    protected void initOutlineControls() {
        boolean visible = isOutlineVisible();
        
        showOutlineCbx.setSelected(visible);
        enableOutlineControls(visible);
        
        int thickness = getOutlineThicknessPixels();
        // Only 1 to 6 pixels map to combo entries. For example, 3 selects index 2, while 0 or 9
        // fall back to 1 and select index 0.
        if (thickness < 1 || thickness > 6)
            thickness = 1;            
        thicknessCombo.setSelectedIndex(thickness - 1);
        
        outlineColorEditor.setColor(getOutlineColor());
    }
    
    public abstract void setObject(Object newElement);
    
    /**
     * Called both when outline values are loaded and when the outline checkbox is toggled.
     */
    protected void enableOutlineControls(boolean enabled) {
	thicknessLbl.setEnabled(enabled);
	thicknessCombo.setEnabled(enabled);
	outlineColorEditor.setEnabled(enabled);
        outlineColorLbl.setEnabled(enabled);
    }

    protected void initDataLabelsPanel() {
        JPanel bPanel = new JPanel();

        TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), 
            RB.getStringResource(RB_KEY, "DataLabels.txt"));
        CompoundBorder border = new CompoundBorder(titleBorder, 
             new EmptyBorder(5, 5, 5, 5));
        bPanel.setBorder(border);
        // Two columns: the checkbox on the left and the font button cell on the right.
        bPanel.setLayout(new GridLayout(0, 2, 5, 5));

        showLabelsCbx = new JCheckBox(
            RB.getStringResource(RB_KEY, "ShowLabels.txt"));
        bPanel.add(showLabelsCbx);
        showLabelsCbx.addActionListener(new BarPropertiesCheckBoxListener());
        
        JPanel fontBtnPanel = new JPanel();
        fontBtnPanel.setLayout(new BorderLayout());
        fontBtn = new FontButton();
        // An empty label fills the center, so the font button sits at the right edge of its cell.
        fontBtnPanel.add(new JLabel());
        fontBtnPanel.add(fontBtn, BorderLayout.EAST);
        fontBtn.addFontListener(new BarPropertiesButtonListener());
        bPanel.add(fontBtnPanel);

	GridBagConstraints constraints = new GridBagConstraints();
	constraints.anchor = GridBagConstraints.CENTER;
	// REMAINDER gives this section its own row of the outer grid bag, and HORIZONTAL fill
	// stretches it to the panel width.
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.gridheight = 2;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.weightx = 0;
	constraints.weighty = 0;
	gridBagLayout.setConstraints(bPanel, constraints);
	add(bPanel);
    }
    
    protected void initOutlinePanel() {
        JPanel bPanel = new JPanel();

        TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), 
            RB.getStringResource(RB_KEY, "Outline.txt"));
        CompoundBorder border = new CompoundBorder(titleBorder, 
             new EmptyBorder(5, 5, 5, 5));
        bPanel.setBorder(border);
        // One column of three rows: the checkbox, the thickness pair and the color pair.
        bPanel.setLayout(new GridLayout(0, 1, 5, 5));

        JPanel showOutlinePanel = new JPanel(new BorderLayout());

        showOutlineCbx = new JCheckBox(
            RB.getStringResource(RB_KEY, "ShowOutline.txt"));

        showOutlinePanel.add(showOutlineCbx, BorderLayout.WEST);
        showOutlineCbx.addActionListener(new BarPropertiesCheckBoxListener());
        bPanel.add(showOutlinePanel);
        
        
        JPanel thicknessPanel = new JPanel(new GridLayout(0, 2, 5, 5));

        thicknessLbl = new JLabel(
            RB.getStringResource(RB_KEY, "Thickness.txt"));
        thicknessPanel.add(thicknessLbl);

        thicknessCombo = new JComboBox();
        thicknessCombo.addItem(
            RB.getStringResource(RB_KEY, "Point1.txt"));
        thicknessCombo.addItem(
            RB.getStringResource(RB_KEY, "Point2.txt"));
        thicknessCombo.addItem(
            RB.getStringResource(RB_KEY, "Point3.txt"));
        thicknessCombo.addItem(
            RB.getStringResource(RB_KEY, "Point4.txt"));
        thicknessCombo.addItem(
            RB.getStringResource(RB_KEY, "Point5.txt"));
        thicknessCombo.addItem(
            RB.getStringResource(RB_KEY, "Point6.txt"));
        thicknessCombo.addActionListener(new BarPropertiesComboListener());

        thicknessPanel.add(thicknessCombo);
        bPanel.add(thicknessPanel);
        
        JPanel outlineColorPanel = new JPanel(new GridLayout(0, 2, 5, 5));

        outlineColorLbl = new JLabel(
            RB.getStringResource(RB_KEY, "Color.txt"));
        outlineColorPanel.add(outlineColorLbl);

        // Starts black until initOutlineControls loads the chart's outline color.
        outlineColorEditor = new ColorEditorComponent(Color.black);
        outlineColorPanel.add(outlineColorEditor);
        outlineColorEditor.addActionListener(new BarPropertiesColorListener());

        bPanel.add(outlineColorPanel);

	GridBagConstraints constraints = new GridBagConstraints();
	constraints.anchor = GridBagConstraints.CENTER;
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.gridheight = 4;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.weightx = 0;
	constraints.weighty = 0;
	gridBagLayout.setConstraints(bPanel, constraints);
	add(bPanel);
    }

    public abstract void setOutlineVisible(boolean visible);
    
    public abstract void setBarWidth(BaseLength newWidth);
    
    public abstract void setOutlineThickness(BaseLength thickness);
    
    public abstract void setOutlineColor(Color newColor);
    
    public abstract int getBarWidthPixels();
    
    public abstract boolean isOutlineVisible();
    
    public abstract int getOutlineThicknessPixels();
    
    public abstract Color getOutlineColor(); 
    
    public abstract void setDataLabels(boolean visible);
    
    public abstract void setBarShape(int barShapeID);
    
    public abstract int getBarShape();

    public abstract void setDataLabelTextStyle(TextStyle newFont);
    
    public abstract TextStyle getDataLabelTextStyle();
    
    public abstract boolean isDataLabels();
    
    public abstract boolean isGraph2D();
    
    public abstract void saveChart();
    
    public abstract void restoreChart();

    protected void initTopPanel() {
        JPanel newPanel = new JPanel();
        newPanel.setBorder(new EmptyBorder(0, 2, 0, 2));        
        newPanel.setLayout(new BorderLayout(5, 5));

        JPanel barShapePanel = new JPanel(new GridLayout(0, 2, 5, 5));

        JLabel barShapeLbl = new JLabel(
            RB.getStringResource(RB_KEY, "BarShape.txt"));
        barShapePanel.add(barShapeLbl);

        barShapeCombo = new JComboBox();
        // Each item pairs a localized display name with the id passed to setBarShape and matched
        // against getBarShape.
        barShapeCombo.addItem(new BarShapePair(
            RB.getStringResource(RB_KEY, "BlockBarShape.txt"), 10300));        
        barShapeCombo.addItem(new BarShapePair(
            RB.getStringResource(RB_KEY, "CylinderBarShape.txt"), 10301));
        barShapeCombo.addActionListener(new BarPropertiesComboListener());
        barShapePanel.add(barShapeCombo);

        JPanel widthPanel = new JPanel(new GridLayout(0, 2, 5, 5));

        JLabel widthLbl = new JLabel(
            RB.getStringResource(RB_KEY, "Width.txt"));
        widthPanel.add(widthLbl);

        widthScroll = new JSlider();
        widthScroll.setPaintLabels(false);
        widthScroll.setPaintTicks(true);
        // A major tick every 25 pixels and a minor tick every 5 across the slider range.
        widthScroll.setMajorTickSpacing(25);
        widthScroll.setMinorTickSpacing(5);
        widthScroll.setPaintTicks(true);
        widthPanel.add(widthScroll);
        // Fires on every value change, including while dragging, so setBarWidth receives each
        // intermediate width once the listeners are active.
        widthScroll.addChangeListener(new BarPropertiesSliderListener());

        // Added to the BorderLayout center, so the shape row takes the remaining space above the
        // width row.
        newPanel.add(barShapePanel);
        newPanel.add(widthPanel, BorderLayout.SOUTH);

	GridBagConstraints constraints = new GridBagConstraints();
	constraints.anchor = GridBagConstraints.CENTER;
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.gridheight = 3;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.weightx = 0;
	constraints.weighty = 0;
	gridBagLayout.setConstraints(newPanel, constraints);
	add(newPanel);
    }

    /**
     * The thickness and shape combos each register an instance of this class, so the source check
     * decides which setter runs.
     */
    class BarPropertiesComboListener implements ActionListener {
	public void actionPerformed(ActionEvent evt) {
	    if (!chartChanged)
            	return;
	    Object source = evt.getSource();
	    if (source == thicknessCombo) {
                BaseLength thickness = new BaseLength(
                    thicknessCombo.getSelectedIndex() + 1, "px");
		setOutlineThickness(thickness);
	    }
            else if (source == barShapeCombo) {
                BarShapePair pair = (BarShapePair) barShapeCombo.getSelectedItem();
                // Null when the selection has been cleared to -1, as initTopControls does; in that
                // case nothing is written.
                if (pair != null)
                    setBarShape(pair.getId());
            }
	}
    }
    
    class BarPropertiesSliderListener implements ChangeListener {
	public void stateChanged(ChangeEvent evt) {	    
	    if (!chartChanged)
            	return;
	    Object source = evt.getSource();
	    if (source == widthScroll) {
		setBarWidth(new BaseLength(widthScroll.getValue(), "px"));
	    }
	}
    }
    
    /**
     * toString supplies the text the combo displays, while the id is the value exchanged with the
     * chart.
     */
    class BarShapePair {
        String name;
        int id;

        public BarShapePair(String newName, int newId) {
            name = newName;
            id = newId;

        }

        public String toString() {
            return name;
        }

        public int getId() {
            return id;
        }

    }

    class BarPropertiesCheckBoxListener implements ActionListener {
	public void actionPerformed(ActionEvent evt) {
	    if (!chartChanged)
            	return;
	    Object source = evt.getSource();
	    if (source == showOutlineCbx) {
		setOutlineVisible(showOutlineCbx.isSelected());
		// Keeps the thickness and color controls enabled only while the outline is shown.
		enableOutlineControls(showOutlineCbx.isSelected());
	    }
            else if (source == showLabelsCbx) {
                boolean labelsShown = showLabelsCbx.isSelected();
                setDataLabels(labelsShown);
                // The font button follows the labels setting, matching the state that
                // initDataLabelsControls sets on load.
                fontBtn.setEnabled(labelsShown);
            }
	}
    }

    class BarPropertiesColorListener implements ActionListener {
	public void actionPerformed(ActionEvent evt) {
	    if (!chartChanged)
            	return;
	    Object source = evt.getSource();
	    if (source == outlineColorEditor)
		setOutlineColor(outlineColorEditor.getColor());
	}
    }
    
    class BarPropertiesButtonListener implements ActionListener {
	public void actionPerformed(ActionEvent evt) {
	    if (!chartChanged)
            	return;
	    Object source = evt.getSource();
            if (source == fontBtn) {
                // Reads the chart's current style, changes only its font and color, and passes the
                // same object back, so this code leaves the style's other settings as they were.
                TextStyle style = getDataLabelTextStyle();
                style.setFont(fontBtn.getCurrentFont());
                style.setColor(fontBtn.getColor());
                setDataLabelTextStyle(style);
            }
	}
    }

 }
