/*
 * Builds a Swing editor for line-chart styling with three bordered sections (line, markers, data
 * labels) and keeps them in step with the style objects a subclass supplies. The flow is:
 * construct, call initialize to build the sections once and load their values through
 * initControls, then let the inner listeners write each user edit back into every StrokeLineStyle
 * or MarkerStyle in the arrays the abstract getters return, or through the abstract setters. The
 * shared chartChanged flag decides whether listeners act: it is false while controls are being
 * built or filled, so those steps do not change the chart. The controls are created lazily in
 * initialize, so initControls and enableMarkerControls rely on initialize having run first.
 */
package com.ralnoro.graphics.util.componentsui.linechart;

import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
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
 * Controls the attributes for line pane<br>
 * <br>
 *  
 */
public abstract class LinePropertiesPanel extends JPanel {

    /**
     * Prefix joined to ids such as "Markers.txt" to form resource keys, for example
     * "LinePropertiesPanel.Markers.txt", looked up through RB.getStringResource.
     */
    public static final String RB_KEY = "LinePropertiesPanel."; //$NON-NLS-1$

    
    //*** Color 
    ColorEditorComponent lineColorEditor;         
    JLabel	lineColorLbl;
    //*** Thickness
    JLabel thicknessLbl;
    /**
     * Item index i stands for a thickness of i+1 px; initLineControls and
     * LinePropertiesComboListener both rely on this mapping.
     */
    JComboBox thicknessCombo;
    
    //*** Data Labels
    JCheckBox showLabelsCbx;
    FontButton fontBtn;

    //*** Markers
    JCheckBox showMarkersCbx;
    /**
     * Holds MarkerPair items, so a selection is matched to a style by marker ID rather than by
     * position.
     */
    JComboBox shapeCombo;
    JLabel shapeLbl;
    
    ColorEditorComponent markerColorEditor;   
    JLabel markerColorLbl;
    
    /**
     * Its value is used directly as the marker size in px; the no-argument JSlider gives a 0 to
     * 100 range.
     */
    JSlider sizeScroll;
    JLabel sizeLbl;
    
    /**
     * Shared by this panel and each init*Panel method, which registers its section's constraints
     * on this same instance before adding it.
     */
    GridBagLayout gridBagLayout = new GridBagLayout(); 
    
    /**
     * While false, every inner listener returns at once without touching any style.
     */
    boolean chartChanged = false;
    /**
     * Set after the first initialize, so later calls only refresh values instead of adding a
     * second set of sections.
     */
    boolean controlsAdded = false;
    
    /**
     * Sets only the layout and padding; no controls exist until initialize is called.
     */
    public LinePropertiesPanel(String tabName) {
        super();
        setLayout(gridBagLayout); 
        setBorder(new EmptyBorder(10, 10, 10, 10));
    }
    
    /**
     * Sets the object to which the edited properties are applied. 
     * <br>
     * @param obj The object on which to set the line properties.
     */
    abstract public void setObject(Object obj);
    
    /**
     * Create controls for the dialog.
     *
     */
    protected void initialize(){
    	chartChanged = false;
    	if (controlsAdded == false) {
            // The sections are stacked top to bottom in this call order, because each one takes a
            // whole GridBagLayout row.
            initLinePanel();  
            initMarkersPanel();  
            initDataLabelsPanel(); 
            controlsAdded = true;
    	}
        
       	initControls();
       	chartChanged = true;
    }
    
    
    /**
     * Initialize controls to the current state of the chart. 
     * Listeners do not change the chart while the controls are being set.
     *
     */
    public void initControls() {
    	// The previous flag is saved and restored, so initControls can be called again while
    	// editing is live: it is true before, false during the refresh, and true again afterwards.
    	boolean tempChanged = chartChanged;
    	chartChanged = false;
    	
    	initLineControls();
        initMarkerControls();
        initDataLabelsControls();
    	
    	chartChanged = tempChanged;
    	
    }
    
    protected void initDataLabelsControls() {
        boolean	enabled = isDataLabels();
        // The font button is enabled or disabled to match the show-labels state; if there is no
        // text style, the button keeps its previous font and color.
        showLabelsCbx.setSelected(enabled);
        TextStyle style = getDataLabelTextStyle();
        if (style != null) {
            fontBtn.setCurrentFont(style.getFont());
            fontBtn.setColor(style.getColor());
        }
        fontBtn.setEnabled(enabled);
    }
    
    /**
     * Only the first line style is shown, even though edits are applied to every line in the
     * array.
     */
    protected void initLineControls() {
        StrokeLineStyle[] lines = getLineStyles();
        
        //LINE
        if (lines != null && lines.length > 0) {
            lineColorEditor.setColor(lines[0].getColor());
            // Converts the px thickness to a combo index, so 3 px gives index 2. The cast
            // truncates, so 2.5 px gives index 1. A result outside 0 to itemCount-1 clears the
            // selection with -1.
            int thicknessIndex = (int)(lines[0].getThickness().getMagnitude("px")-1); //$NON-NLS-1$
            thicknessCombo.setSelectedIndex(thicknessIndex >= 0 && thicknessIndex < thicknessCombo.getItemCount() ? thicknessIndex : -1);
       } else {
            // A null or empty array leaves the line controls blank instead of showing stale
            // values.
            lineColorEditor.setColor(null);
            thicknessCombo.setSelectedIndex(-1);
       }
    }
    
    protected void initMarkerControls() {
        MarkerStyle[] markers;
        
        // The checkbox and the enabled state of the marker controls are set from the model before
        // the marker values are loaded.
        boolean enabled = isMarkersEnabled();
        showMarkersCbx.setSelected(enabled);
        enableMarkerControls(enabled);
        
        markers = (MarkerStyle[]) getMarkerStyles();
       
        //MARKERS
        if (markers != null && markers.length > 0) {
            
            markerColorEditor.setColor(markers[0].getColor());
            
            // Marker IDs are not consecutive, so the matching item has to be searched for; if no
            // item has the ID, the combo keeps its previous selection.
            int markerID = markers[0].getSymbol();
            
            for (int i = 0; i < shapeCombo.getItemCount(); i++) {
                int id = ((MarkerPair)shapeCombo.getItemAt(i)).getMarkerID();
                if (id == markerID) {
                    shapeCombo.setSelectedIndex(i);
                    break;    
                }
            }           
        }  
        else {
            markerColorEditor.setColor(null);
            shapeCombo.setSelectedIndex(-1);
        }
        // With no markers the slider falls back to 0.
        BaseLength markerSize = new BaseLength(0,"px");
        if (markers != null && markers.length > 0) {
            markerSize = markers[0].getSize();
        }
        //set size slider
        sizeScroll.setValue((int)markerSize.getMagnitude("px")); //$NON-NLS-1$
        
    }
    
    /**
     * Lays out the marker section as a two-column grid for the checkbox, shape and color, with the
     * size row docked at the bottom of a BorderLayout.
     */
    protected void initMarkersPanel() {
        JPanel					bPanel = new JPanel();
        TitledBorder   			titleBorder;
        CompoundBorder 			border; 
        GridBagConstraints 		constraints;
        JPanel topPanel;
        JPanel sizePanel;

        //*** Setup button panel
        titleBorder = new TitledBorder(new EtchedBorder(), 
                RB.getStringResource(RB_KEY, "Markers.txt")); //$NON-NLS-1$
        border = new CompoundBorder(titleBorder, new EmptyBorder(5,5,5,5));
        bPanel.setBorder(border);
        bPanel.setLayout(new BorderLayout(5,5));
        
        //*** Top panel with check box and marker shape, color controls
        topPanel = new JPanel(new GridLayout(0,2,5, 5));
        
        //ShowMarkers
 
        showMarkersCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowMarkers.txt")); //$NON-NLS-1$
        topPanel.add(showMarkersCbx);
        // The empty label fills the second column so that the checkbox sits alone on its row and
        // shape and color line up below it.
        topPanel.add(new JLabel()); //place holder in column 2
        showMarkersCbx.addActionListener(new LinePropertiesCheckBoxListener());
   
           
        // Marker 
        shapeLbl = new JLabel(RB.getStringResource(RB_KEY, "Shape.txt")); //$NON-NLS-1$
        topPanel.add(shapeLbl);
        shapeCombo = new JComboBox();
        // Each item pairs a localized display name with the ID passed to MarkerStyle.setSymbol.
        // The order of addItem calls sets the display order, and the IDs set the values that get
        // written.
        shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Circle.txt"), 0));  
        shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Plus.txt"), 1));  
        shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Square.txt"), 3)); 
        shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "X.txt"), 4));  
        shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Diamond.txt"), 6));  
        shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Star.txt"), 54));  
        shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Triangle.txt"), 2));  
        shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Dash.txt"), 33));  
        
        // The listener is attached after the items are added, so filling the list sends it no
        // events.
        shapeCombo.addActionListener(new LinePropertiesComboListener());
        topPanel.add(shapeCombo);
        
        // COLOR
        markerColorLbl = new JLabel(RB.getStringResource(RB_KEY, "Color.txt")); //$NON-NLS-1$
        topPanel.add(markerColorLbl);       
        // Black is only a placeholder until initMarkerControls sets the color from the first
        // marker.
        markerColorEditor = new ColorEditorComponent(Color.black);
        topPanel.add(markerColorEditor);
        markerColorEditor.addActionListener(new LinePropertiesColorListener());
   


        
      //*** Size Panel
        sizePanel = new JPanel(new GridLayout(0,2,5, 5));
       
        sizeLbl = new JLabel(RB.getStringResource(RB_KEY, "Size.txt")); //$NON-NLS-1$
        sizePanel.add(sizeLbl);
        
        sizeScroll = new JSlider();
        // On the default 0 to 100 range this gives major ticks at 0, 25, 50, 75 and 100, with
        // minor ticks every 5.
        sizeScroll.setMajorTickSpacing(25);
        sizeScroll.setMinorTickSpacing(5);
        sizeScroll.setPaintLabels(false);
        sizeScroll.setPaintTicks(true);
        sizePanel.add(sizeScroll);
        sizeScroll.addChangeListener(new LinePropertiesChangeListener());

        // With no constraint the top grid goes to CENTER, which leaves the size row at the bottom.
        bPanel.add(topPanel);
        bPanel.add(sizePanel,BorderLayout.SOUTH);
             
        constraints = new GridBagConstraints(); 
        constraints.anchor = GridBagConstraints.CENTER; 
        constraints.gridwidth = GridBagConstraints.REMAINDER; 
        constraints.gridheight = 1; 
        constraints.fill = GridBagConstraints.HORIZONTAL; 
        // The marker section takes extra horizontal space; REMAINDER puts it on its own row.
        constraints.weightx = 1.0; 
        constraints.weighty = 0.0; 
        gridBagLayout.setConstraints(bPanel, constraints);
        
        add(bPanel);
         	
    }

    /**
     * Enables or disables the marker controls.
     */
    public void enableMarkerControls(boolean enabled) {
        
        shapeLbl.setEnabled(enabled);
        shapeCombo.setEnabled(enabled);

        markerColorLbl.setEnabled(enabled);
        markerColorEditor.setEnabled(enabled);
        
        sizeLbl.setEnabled(enabled);
        sizeScroll.setEnabled(enabled);
    }
    /**
     * Builds the line section as a two-column grid of thickness and color rows.
     */
    protected void initLinePanel() {
        JPanel					bPanel = new JPanel();
        TitledBorder   			titleBorder;
        CompoundBorder 			border; 
        GridBagConstraints 		constraints;
  
        //*** Setup button panel
        titleBorder = new TitledBorder(new EtchedBorder(), 
                RB.getStringResource(RB_KEY, "Line.txt")); //$NON-NLS-1$
        border = new CompoundBorder(titleBorder, new EmptyBorder(5,5,5,5));
        bPanel.setBorder(border);
        bPanel.setLayout(new GridLayout(0,2,5, 5));
               
        // Thickness
        thicknessLbl = new JLabel(RB.getStringResource(RB_KEY, "Thickness.txt")); //$NON-NLS-1$
        bPanel.add(thicknessLbl);
        thicknessCombo = new JComboBox();
        // There are six entries, so thicknesses of 1 to 6 px can be shown; any other value clears
        // the selection in initLineControls.
        thicknessCombo.addItem(RB.getStringResource(RB_KEY, "Point1.txt"));  //$NON-NLS-1$
        thicknessCombo.addItem(RB.getStringResource(RB_KEY, "Point2.txt"));  //$NON-NLS-1$
        thicknessCombo.addItem(RB.getStringResource(RB_KEY, "Point3.txt"));  //$NON-NLS-1$
        thicknessCombo.addItem(RB.getStringResource(RB_KEY, "Point4.txt"));  //$NON-NLS-1$
        thicknessCombo.addItem(RB.getStringResource(RB_KEY, "Point5.txt"));   //$NON-NLS-1$
        thicknessCombo.addItem(RB.getStringResource(RB_KEY, "Point6.txt"));  //$NON-NLS-1$
        bPanel.add(thicknessCombo);
        thicknessCombo.addActionListener(new LinePropertiesComboListener());

  
        // COLOR
        lineColorLbl = new JLabel(RB.getStringResource(RB_KEY, "Color.txt")); //$NON-NLS-1$
        bPanel.add(lineColorLbl);
        lineColorEditor = new ColorEditorComponent(Color.black);
        bPanel.add(lineColorEditor);
        lineColorEditor.addActionListener(new LinePropertiesColorListener());
        

         	
         
        constraints = new GridBagConstraints(); 
        constraints.anchor = GridBagConstraints.CENTER; 
        constraints.gridwidth = GridBagConstraints.REMAINDER; 
        constraints.gridheight = 1; 
        constraints.fill = GridBagConstraints.HORIZONTAL; 
        // Although weightx is 0, HORIZONTAL fill still stretches this section to the column width
        // that the other sections set.
        constraints.weightx = 0.0; 
        constraints.weighty = 0.0; 
        gridBagLayout.setConstraints(bPanel, constraints);
        
        add(bPanel);
         	
    }

   
    /**
     * Builds the data-label section with the show-labels checkbox and a font button beside it.
     */
    protected void initDataLabelsPanel() {
        JPanel					bPanel = new JPanel();
        TitledBorder   			titleBorder;
        CompoundBorder 			border; 
        GridBagConstraints 		constraints;

        JPanel					fontBtnPanel;

        //*** Setup button panel
        titleBorder = new TitledBorder(new EtchedBorder(), 
                RB.getStringResource(RB_KEY, "DataLabels.txt")); //$NON-NLS-1$
        border = new CompoundBorder(titleBorder, new EmptyBorder(5,5,5,5));
        bPanel.setBorder(border);
        bPanel.setLayout(new GridLayout(0,2,5, 5));
               
        // ShowLabels
 
        showLabelsCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowLabels.txt")); //$NON-NLS-1$
        bPanel.add(showLabelsCbx);
        showLabelsCbx.addActionListener(new LinePropertiesCheckBoxListener());

        // Font
        fontBtnPanel = new JPanel();
        fontBtnPanel.setLayout(new BorderLayout());
        fontBtn = new FontButton();


        // An empty label in CENTER takes up the spare width, which pushes the font button to the
        // right edge.
        fontBtnPanel.add(new JLabel());

        fontBtnPanel.add(fontBtn, BorderLayout.EAST);
        // Starts disabled; initDataLabelsControls and the checkbox listener enable it only while
        // labels are shown.
        fontBtn.setEnabled(false);
        fontBtn.addFontListener(new LinePropertiesButtonListener());
        bPanel.add(fontBtnPanel);

        constraints = new GridBagConstraints(); 
        constraints.anchor = GridBagConstraints.NORTH; 
        constraints.gridwidth = GridBagConstraints.REMAINDER; 
        constraints.gridheight = 1; 
        constraints.fill = GridBagConstraints.HORIZONTAL; 
        constraints.weightx = 1.0; 
        // This is the only section with vertical weight, so it takes all extra height, and the
        // NORTH anchor keeps the three sections packed at the top.
        constraints.weighty = 1.0; 
        gridBagLayout.setConstraints(bPanel, constraints);
        
        add(bPanel);
    }
    
    /**
     * Set whether markers are shown.
     */
    abstract public void setMarkersEnabled(boolean enable);
    
    /**
     * Get whether markers are shown.
     */
    abstract public boolean isMarkersEnabled();
    
    /**
     * Get the array of markers to be changed.
     */
    abstract public MarkerStyle[] getMarkerStyles();
    
   
    /**
     * Get the array of lines to be changed.
     */
    abstract public StrokeLineStyle[] getLineStyles();
    
    /**
     * Set whether data labels are shown.
     */
    abstract public void setDataLabels(boolean show);
    
    /**
     * Get the data label text style.
     */
    abstract public TextStyle getDataLabelTextStyle();
    
  
    
    /** 
     * Set dataLabelTextStyle
     */
    abstract public void setDataLabelTextStyle(TextStyle dataLabelTextStyle);
    
    
    /**
     * Get whether data labels are shown.
     */
    abstract public boolean isDataLabels();
    
    /**
     * Save the chart.
     */
    abstract public void saveChart();
    
    /**
     * Restore the chart.
     */
    abstract public void restoreChart();
    
    
    
    /**
     * Listen for changes to the Markers check box or Data Label Check box.
     */
    class LinePropertiesCheckBoxListener implements ActionListener {
        
        /** 
         * Listen for changes to the Show Markers check box or Data Label Check 
         * Box.
         */
        public void actionPerformed(ActionEvent evt) {
            boolean	enabled;
            Object source;
            
            // This ignores the events that setSelected calls fire while initControls is filling
            // the panel.
            if (!chartChanged) return;

            source = evt.getSource();
           
           
            //*** Markers
            if (source == showMarkersCbx) {
                // The model is updated first, and then the marker controls are enabled or disabled
                // to match.
                enabled = showMarkersCbx.isSelected();
                setMarkersEnabled(enabled);
                enableMarkerControls(enabled);
            }
            //Data Labels
            else if (source == showLabelsCbx) {
                // Showing or hiding labels also turns the font button on or off, so the font can
                // only be edited while labels are visible.
                enabled = showLabelsCbx.isSelected(); 
                setDataLabels(enabled);
                fontBtn.setEnabled(enabled);
            }
        }
    }
    
    
   
    /**
     * Pairs a localized name with a marker symbol ID; toString returns the name, so the combo
     * displays names while the code reads IDs.
     */
    class MarkerPair {
        
        String markerName;
        // Refer to defined Marker symbols in MarkerStyle
        int markerID;  
        public MarkerPair(String markerName, int markerID) {
            this.markerName = markerName;
            this.markerID = markerID;
        }
        
        public String getMarkerName() {
            return this.markerName;
        }
        
        public int getMarkerID() {
            return this.markerID;
        }
        
        public String toString() {
            return this.markerName;
        }
        
    }
    
    /**
     * Listen for changes to the Marker Shape, Thickness combos.
     */
    class LinePropertiesComboListener implements ActionListener {
        
        /** 
         * Listen for changes to the Marker Shape, Thickness combos.
         */
        public void actionPerformed(ActionEvent evt) {
            Object source = evt.getSource();
            
            // Returns without acting while controls are being filled, because setSelectedIndex
            // also fires action events.
            if (!chartChanged) return;
            if(source == shapeCombo) {
                MarkerPair selected = (MarkerPair)shapeCombo.getSelectedItem();
                MarkerStyle[] markers = null;
                markers = getMarkerStyles();
                if (markers != null) {

                    for (int i = 0; i < markers.length; i++) {
                        // The chosen symbol is applied to every marker, not only the first one
                        // that initMarkerControls displays.
                        markers[i].setSymbol(selected.getMarkerID());
                    }
                }
            }
            else if (source == thicknessCombo) {
                // Reverses the index mapping, so index 0 gives 1 px and index 5 gives 6 px. One
                // BaseLength instance is then shared by all the lines.
                int thickness = thicknessCombo.getSelectedIndex()+1;
                BaseLength length = new BaseLength(thickness, "px"); //$NON-NLS-1$
                StrokeLineStyle[] lines;
                lines = (StrokeLineStyle[]) getLineStyles();
                if (lines != null) {
                    for (int i = 0; i < lines.length; i++) {
                        lines[i].setThickness(length);
                    }
                }
            }
        }
    }
    
    /**
     * Listen for changes to the Marker and Line color editors.
     */
    class LinePropertiesColorListener implements ActionListener {
        
        /** 
         * Listen for changes to the Marker and Line color editors.
         *
         */
        public void actionPerformed(ActionEvent evt) {
            Object source = evt.getSource();
             
            if (!chartChanged) return;
            
            if(source == markerColorEditor) {
                MarkerStyle[] markers = getMarkerStyles();
                if ( markers != null) {
                    for (int i = 0; i < markers.length; i++) {
                        // The editor's current color is read again on each pass and set on every
                        // marker in the array.
                        markers[i].setColor(markerColorEditor.getColor());
                    }
                }
            }
            else if(source == lineColorEditor) {
                StrokeLineStyle[] lines = getLineStyles();
                if (lines != null) {
                    for (int i = 0; i < lines.length; i++) {
                        // The line color is pushed to every line style, in the same way the marker
                        // color is pushed to every marker.
                        lines[i].setColor(lineColorEditor.getColor());
                    }
                }
            } 
        }
    }
    
    /**
     * Listen for changes to marker size
     */
    class LinePropertiesChangeListener implements ChangeListener {
        
        /** Listen for changes to marker size
         * 
         */
        public void stateChanged(ChangeEvent evt) {
            Object source = evt.getSource();
            
            if (!chartChanged) return;
            
            if(source == sizeScroll) {
                // The slider value becomes the marker size in px, so a value of 40 gives every
                // marker a size of 40 px.
                BaseLength markerSize = new BaseLength(sizeScroll.getValue(), "px"); //$NON-NLS-1$
                MarkerStyle[] markers = getMarkerStyles();
                if (markers != null) {
                    for (int i = 0; i < markers.length; i++) {
                        markers[i].setSize(markerSize);
                    }
                }
            }
        }

    }
    
    /**
     * Listen for FontButtons state changes.
     */
    class LinePropertiesButtonListener implements ActionListener {
        
        /** 
         * Listen for FontButtons state changes. 
         * 
         */
        public void actionPerformed(ActionEvent evt) {
            TextStyle textStyle;
            Object source = evt.getSource();
            if (!chartChanged) return;
            if(source == fontBtn) {
                // The current style is fetched and changed in place, then passed back through
                // setDataLabelTextStyle so that the subclass can apply it to the chart.
                textStyle = getDataLabelTextStyle();
                textStyle.setFont(fontBtn.getCurrentFont());
                textStyle.setColor(fontBtn.getColor());
                setDataLabelTextStyle(textStyle);
            }      
        }
    }
}
