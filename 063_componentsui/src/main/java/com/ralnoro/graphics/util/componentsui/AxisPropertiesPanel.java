/*
 * Builds and drives a Swing panel that edits the axes of a Graph: the line, the tick marks, the
 * label and value text, and the reverse direction. setObject stores the chart and calls
 * initialize, which builds the four sections once. It then takes the axis chosen in the axis combo
 * and loads the controls from it. Each combo entry is either a plain axis model or a matrix axis
 * model, and after a selection only the matching field is non-null. Listeners write each change
 * straight into that live model. saveChart copies every axis model so that restoreChart can apply
 * the copies back later.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AxisPropertiesPanel extends javax.swing.JPanel {

   /**
    * Passed as the first argument together with each resource name in this panel's string lookups,
    * for example with "AxisLabel.txt".
    */
   public static final String RB_KEY = "AxisPropertiesPanel.";

   /**
    * Holds both GraphAxisModelInfo and GraphMatrixAxisModelInfo entries, in that order, so code
    * that reads the selection must check which kind it got.
    */
   JComboBox styleCombo;
   JCheckBox reverseAxisCbx;
   JLabel lineWidthLbl;
   JComboBox lineWidthCombo;

   ColorEditorComponent lineColorEditor;
   JLabel lineColorLbl ;

   JCheckBox majorTickMarkCbx;
   JCheckBox specifyMajorTickCbx;
   JSpinner numMajorTickMarksSbx;
   JCheckBox minorTickMarkCbx;
   JCheckBox specifyMinorTickCbx;
   JSpinner numMinorTickMarksSbx;
   JCheckBox textLabelCbx;
   FontButton labelOptionsBtn;
   JCheckBox textValueCbx;
   FontButton valueOptionsBtn;
   JCheckBox showAxisLineCbx;

   /**
    * Shared GridBagLayout of the panel; each init*Panel method sets its section's constraints on
    * it before adding the section.
    */
   GridBagLayout layout = new GridBagLayout();

   /**
    * The chart set by setObject; initTopPanel reads its axes, so a chart must be stored before the
    * controls are built.
    */
   Graph chart;
   /**
    * The selected plain axis model, or null while a matrix axis is selected; listeners check this
    * field before matrixAxisModel.
    */
   AxisModel axisModel = new AxisModel();
   GraphMatrixAxisModel matrixAxisModel = new GraphMatrixAxisModel();

   /**
    * Copies made by saveChart, index-aligned with the chart's axis lists; null when the chart had
    * no axes of that kind.
    */
   AxisModel[] savedAxisModels;
   GraphMatrixAxisModel[] savedMatrixAxisModels;

   /**
    * Makes sure the controls are built only once, so the combo entries come from the chart passed
    * on the first setObject call.
    */
   boolean controlsAdded = false;
   /**
    * True only while initLineControls selects a width, so the combo listener does not write the
    * loaded value back into the model.
    */
   boolean loadingLineWidth = false;


   public AxisPropertiesPanel(String tabName) {
      this.setBorder(new EmptyBorder(10,10,10,10));
      this.setLayout(layout);
   }

   /**
    * Does nothing for any object that is not a Graph, leaving the current chart and controls as
    * they are.
    */
   public void setObject(Object bean){
      if(bean instanceof Graph){
         chart = (Graph)bean;
	 initialize();	 
      }
   }

   /**
    * Builds the sections on the first call, then points the model fields at the selected axis and
    * loads the controls from it.
    */
   protected void initialize(){		      
      if( !controlsAdded){
    	  initTopPanel();
          initLinePanel();
          initTickMarksPanel();
          initTextPanel();                  
          controlsAdded = true;
      }
      // With an empty combo the model fields keep their earlier values, which at first are the
      // default models created with the fields.
      if(styleCombo.getItemCount() > 0){
		 Object selectedItem = styleCombo.getSelectedItem();
		 if( selectedItem instanceof GraphAxisModelInfo){
		 axisModel = ((GraphAxisModelInfo)selectedItem).getAxisModel();	    
		 // Only one of the two model fields may be set; the listeners pick their target by testing
		 // axisModel first.
		 matrixAxisModel = null;
		 }
		 else{
            axisModel = null;
            matrixAxisModel = ((GraphMatrixAxisModelInfo)selectedItem).getAxisModel();
		 }			 	 
	  }   
      // Runs after the panels exist, because the init*Controls methods use the widgets the panels
      // create.
      initControls();
   }

   /**
    * Skips loading when no axis is selected, so the widgets keep whatever state they had before.
    */
   protected void initControls(){
	   if((axisModel == null) && (matrixAxisModel == null))
		   return;
      initTopControls();         
      initLineControls();
      initTickMarksControls();
      initTextControls();
   }

   /**
    * Makes detached copies of every axis and matrix axis model, so edits made through the panel
    * can be undone with restoreChart.
    */
   public void saveChart(){
   	  savedAxisModels = null;
   	  // Fresh models are filled with apply instead of keeping references, because the listeners
   	  // change the chart's own model objects in place.
   	  GraphAxisModelInfo[] axisModels = GraphAxisInfo.getGraphAxisModels(chart);
   	  if( axisModels != null && axisModels.length > 0){
            savedAxisModels = new AxisModel[axisModels.length];
            for(int i=0; i < axisModels.length; i++){
               savedAxisModels[i] = new AxisModel();
               savedAxisModels[i].apply(axisModels[i].getAxisModel());
            }
            }
   	  // Cleared before the new snapshot, so a chart without matrix axes leaves null here and
   	  // restoreChart skips that part.
   	  savedMatrixAxisModels = null;
   	  GraphMatrixAxisModelInfo[] matrixAxisModels = GraphAxisInfo.getGraphMatrixAxisModels(chart);
   	  if(matrixAxisModels != null && matrixAxisModels.length > 0){
            savedMatrixAxisModels = new GraphMatrixAxisModel[matrixAxisModels.length];
            for(int i=0; i < matrixAxisModels.length; i++){
               savedMatrixAxisModels[i] = new GraphMatrixAxisModel();
               savedMatrixAxisModels[i].apply(matrixAxisModels[i].getAxisModel());
            }
   	  	}
       }

   /**
    * Applies the saved copies back onto the chart's live models, matching them by index.
    */
   public void restoreChart(){
   	  if (savedAxisModels != null && savedAxisModels.length > 0) {
         GraphAxisModelInfo[] axisModels = GraphAxisInfo.getGraphAxisModels(chart);
         // When the axis count no longer matches the snapshot, nothing is applied; returning here
         // also skips the matrix restore below.
         if (axisModels == null || savedAxisModels.length != axisModels.length)
            return;
         for(int i=0; i < axisModels.length; i++){
            axisModels[i].getAxisModel().apply(savedAxisModels[i]);
            }
			}
   	  if (savedMatrixAxisModels != null && savedMatrixAxisModels.length > 0) {
         GraphMatrixAxisModelInfo[] matrixAxisModels = GraphAxisInfo.getGraphMatrixAxisModels(chart);
         // Same count check for matrix axes; with a mismatch the matrix models are left unchanged.
         if (matrixAxisModels == null || savedMatrixAxisModels.length != matrixAxisModels.length)
            return;
         for(int i=0; i < matrixAxisModels.length; i++){
            matrixAxisModels[i].getAxisModel().apply(savedMatrixAxisModels[i]);
            }
	  		}
   }

   /**
    * Reverse direction is offered only for a plain axis model, and only when GraphAxisInfo reports
    * the chart supports it.
    */
   protected void initTopControls(){
      boolean supported = GraphAxisInfo.isReverseAxisSupported(chart);
      reverseAxisCbx.setEnabled(axisModel != null && supported);
      if (axisModel != null) {
         // For a matrix axis the checkbox keeps its old checked state but stays disabled.
         reverseAxisCbx.setSelected(axisModel.isReverseDirection());
         }
   }

   /**
    * Loads the axis line settings: from the axis line style for a plain axis, or from the value
    * cell frame line for a matrix axis.
    */
   protected void initLineControls(){
   	   // These defaults apply when neither model is set: hidden, width 1, black.
   	   boolean visible = false;
   	   int lineWidth = 1;
   	   Color lineColor = Color.black;
       if (axisModel != null) {
   	   int visiblePolicy = axisModel.getAxisLineStyle().getVisibilityPolicy();
   	   // Visibility policies 10201 and 10200 both count as shown; any other value unchecks the
   	   // box.
   	   visible = ( visiblePolicy == 10201 ||
   		  visiblePolicy == 10200 );
	   lineWidth = (int) axisModel.getAxisLineStyle().getThickness().getMagnitude("px");
	   // The thickness is cut to a whole pixel count and clamped to 1..6 to match the six combo
	   // entries, so 2.7 px becomes 2, 9 px becomes 6 and 0 becomes 1.
	   if (lineWidth > 6){
	   	   lineWidth = 6;
	   }
	   else if(lineWidth <= 0) {
		   lineWidth = 1;
	   }
	   lineColor = axisModel.getAxisLineStyle().getColor();
       } else if (matrixAxisModel != null) {
           // A matrix axis has no axis line of its own, so the frame line of its value cells
           // stands in for it, with the same visibility test and clamping.
           int visiblePolicy = matrixAxisModel.getValueCellStyle().getFrameLineStyle().getVisibilityPolicy();
           visible = ( visiblePolicy == 10201 ||
               visiblePolicy == 10200 );
           lineWidth = (int) matrixAxisModel.getValueCellStyle().getFrameLineStyle().getThickness().getMagnitude("px");
           if (lineWidth > 6){
               lineWidth = 6;
           }
           else if(lineWidth <= 0) {
               lineWidth = 1;
           }
           lineColor = matrixAxisModel.getValueCellStyle().getFrameLineStyle().getColor();
       }
   	   showAxisLineCbx.setSelected(visible);
   	   enableLineControls(visible);
   	   // Selecting an index can raise an action event; the flag makes the combo listener ignore
   	   // it, otherwise a 9 px line would be saved back as 6 px.
   	   loadingLineWidth = true;
   	   try {
   	      // Width n px sits at index n - 1, so 3 px selects index 2.
   	      lineWidthCombo.setSelectedIndex(lineWidth - 1);
   	   } finally {
   	      loadingLineWidth = false;
   	   }
   	   lineColorEditor.setColor(lineColor);
   }

   /**
    * Tick marks can only be edited for a plain axis model; for a matrix axis all tick controls are
    * disabled.
    */
   protected void initTickMarksControls(){
      if (axisModel != null) {
         majorTickMarkCbx.setEnabled(true);
         minorTickMarkCbx.setEnabled(true);
         int visiblePolicy = axisModel.getMajorTickStyle().getLineStyle().getVisibilityPolicy();
         boolean visible = ( visiblePolicy == 10201 ||
            visiblePolicy == 10200 );
         majorTickMarkCbx.setSelected(visible);
         // Policy 10701 means a fixed major tick count is set, and only then is the stored count
         // shown in the spinner.
         int majorTickPolicy = axisModel.getContinuousMajorTickPositionPolicy();
         specifyMajorTickCbx.setSelected(majorTickPolicy == 10701);
         if (specifyMajorTickCbx.isSelected()) {
            int value = axisModel.getContinuousMajorTickCount();
            numMajorTickMarksSbx.setValue(new Integer(value));
            }
            else {
                  // Without a fixed count the spinner shows 4 as a starting value.
                  numMajorTickMarksSbx.setValue(new Integer(4));
                  }
         specifyMajorTickCbx.setEnabled(visible);
         // Setting the spinner value can fire its change listener, which then runs
         // updateMajorTickCount with the checkbox state already set above.
         numMajorTickMarksSbx.setEnabled( specifyMajorTickCbx.isSelected());
         
         
         visiblePolicy = axisModel.getMinorTickStyle().getLineStyle().getVisibilityPolicy();
         // Minor tick visibility comes from GraphAxisInfo rather than from the policy read just
         // above.
         visible = GraphAxisInfo.getMinorTickMarkVisibility(chart, axisModel );
         minorTickMarkCbx.setSelected(visible);
         int value = axisModel.getContinuousMinorTickCount();
         // A minor count of 4 is treated as the unset default, so count 4 leaves the box unchecked
         // and the spinner at 4, while count 7 checks the box and shows 7.
         specifyMinorTickCbx.setSelected(value != 4);
         if (specifyMinorTickCbx.isSelected()) {
            numMinorTickMarksSbx.setValue(new Integer(value));
            }
         else {
            numMinorTickMarksSbx.setValue(new Integer(4));
            }
         // The count controls are only usable while the ticks are visible, and the spinner only
         // while a fixed count is chosen.
         specifyMinorTickCbx.setEnabled(visible);
         numMinorTickMarksSbx.setEnabled( specifyMinorTickCbx.isSelected());
         } else {
		  majorTickMarkCbx.setEnabled(false);
		  minorTickMarkCbx.setEnabled(false);
		  numMajorTickMarksSbx.setEnabled(false);
		  numMinorTickMarksSbx.setEnabled(false);
		  specifyMajorTickCbx.setEnabled(false);
		  specifyMinorTickCbx.setEnabled(false);
	      }
   }

   /**
    * Loads font, color and visibility for the axis label text and the value text from whichever
    * model is selected.
    */
   protected void initTextControls() {
      // Default styles are used when neither model is set, so the buttons and boxes still get
      // values.
      TextStyle labelTextStyle = new TextStyle();
      TextStyle valueTextStyle = new TextStyle();
      if (axisModel != null) {
          labelTextStyle = axisModel.getLabelTextStyle();
          valueTextStyle = axisModel.getValueTextStyle();
      } else if (matrixAxisModel != null) {
          labelTextStyle = matrixAxisModel.getLabelTextStyle();
          valueTextStyle = matrixAxisModel.getValueTextStyle();
      }

      labelOptionsBtn.setCurrentFont(labelTextStyle.getFont());
      labelOptionsBtn.setColor(labelTextStyle.getColor());
      valueOptionsBtn.setCurrentFont(valueTextStyle.getFont());
      valueOptionsBtn.setColor(valueTextStyle.getColor());

      // setSelected raises no action event, so loading these boxes does not change the model.
      textLabelCbx.setSelected( labelTextStyle.isVisible());
      textValueCbx.setSelected( valueTextStyle.isVisible());
   }

   /**
    * Builds the axis chooser and the reverse checkbox in a 2x2 grid; the blank label in the lower
    * left puts the checkbox under the combo.
    */
   protected void initTopPanel(){
      JPanel topPanel = new JPanel( new GridLayout(2,2,5,5));
      topPanel.setBorder( new EmptyBorder(0,2,0,2));
      String axisString = RB.getStringResource(RB_KEY, "AxisLabel.txt");
      JLabel axisLabel = new JLabel(Util.getLabelWithoutMnemonic(axisString));
      topPanel.add(axisLabel);
      GraphUtil.setMnemonic(axisLabel, axisString );
      styleCombo = new JComboBox();
      axisLabel.setLabelFor(styleCombo);
      // Plain axes are listed first and matrix axes after them, so the first entry is a plain axis
      // whenever the chart has one.
      GraphAxisModelInfo[] models = GraphAxisInfo.getGraphAxisModels(chart);
      if( models != null){
         for(int i=0; i < models.length; i++){
            styleCombo.addItem(models[i]);
            }
      }
      GraphMatrixAxisModelInfo[] matrixModels = GraphAxisInfo.getGraphMatrixAxisModels(chart);
      if(matrixModels != null){
        for(int i=0; i < matrixModels.length; i++){
            styleCombo.addItem(matrixModels[i]);
            }
      }
	  
      // The listener is added only after the combo is filled, so adding items cannot trigger
      // initControls before the other sections exist.
      styleCombo.addActionListener( new AxisPropertiesComboListener() );
      topPanel.add(styleCombo);
      topPanel.add(new JLabel());
      String reverseString = RB.getStringResource(RB_KEY, "ReverseAxis.txt");
      reverseAxisCbx = new JCheckBox(Util.getLabelWithoutMnemonic(reverseString));
      GraphUtil.setMnemonic(reverseAxisCbx, reverseString);
      topPanel.add(reverseAxisCbx);
      reverseAxisCbx.addActionListener(new AxisPropertiesCheckBoxListener());
      // REMAINDER gives each section its own row of the grid bag, with zero weights so the top
      // sections keep their preferred height.
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.weighty=0.0;
      constraints.weightx=0.0;
      layout.setConstraints(topPanel, constraints);
      add(topPanel);
   }

   /**
    * Turns the width and color controls on or off together, following the show-axis-line checkbox.
    */
   public void enableLineControls(boolean enabled){
   	 lineWidthLbl.setEnabled(enabled);
     lineWidthCombo.setEnabled(enabled);
     lineColorLbl.setEnabled(enabled);
     lineColorEditor.setEnabled(enabled);
   }

   /**
    * Builds the Line section: the show checkbox, then a width combo and a color editor with their
    * labels.
    */
   protected void initLinePanel(){
      JPanel bPanel = new JPanel();
      Border border = new TitledBorder(new EtchedBorder(),
         RB.getStringResource(RB_KEY, "Line.txt"));
      CompoundBorder compBorder = new CompoundBorder(border, new EmptyBorder(0, 5, 5, 5));
      bPanel.setBorder(compBorder);
      // Three rows hold six cells in pairs; the blank label after the checkbox keeps width and
      // color on rows of their own.
      bPanel.setLayout(new GridLayout(3, 0, 5, 5));

      String showAxisString = RB.getStringResource(RB_KEY, "ShowAxisLine.txt");
      showAxisLineCbx = new JCheckBox(Util.getLabelWithoutMnemonic(showAxisString));
      bPanel.add(showAxisLineCbx);
      showAxisLineCbx.addActionListener( new AxisPropertiesCheckBoxListener());
      GraphUtil.setMnemonic(showAxisLineCbx, showAxisString);
      bPanel.add(new JLabel());
      
      String widthString = RB.getStringResource(RB_KEY, "Width.txt");
      lineWidthLbl = new JLabel(Util.getLabelWithoutMnemonic(widthString));
      bPanel.add(lineWidthLbl);
      GraphUtil.setMnemonic(lineWidthLbl, widthString);
      // The resource names Point1.txt to Point6.txt fill the six width entries, so entry i stands
      // for i + 1 px.
      String[] widths = new String[6];
      for(int i=0; i < widths.length; i++){
         widths[i] = RB.getStringResource(RB_KEY,
            new StringBuffer("Point").append( (i+1)).append(".txt").toString());
         }
      lineWidthCombo = new JComboBox();
      lineWidthLbl.setLabelFor(lineWidthCombo);
      for(int i=0; i < widths.length; i++){
         lineWidthCombo.addItem(widths[i]);
         }
      bPanel.add(lineWidthCombo);
      // The same combo listener class serves both combos and tells them apart by the event source.
      lineWidthCombo.addActionListener(new AxisPropertiesComboListener() );
                  
      String lineColorString = RB.getStringResource(RB_KEY, "Color.txt");
      lineColorLbl = new JLabel(Util.getLabelWithoutMnemonic(lineColorString));
      bPanel.add(lineColorLbl);
      GraphUtil.setMnemonic(lineColorLbl, lineColorString);
      lineColorEditor = new ColorEditorComponent(null);
      lineColorLbl.setLabelFor(lineColorEditor);
      bPanel.add(lineColorEditor);
      lineColorEditor.addActionListener(new AxisPropertiesColorListener());
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.weighty=0.0;
      constraints.weightx=0.0;
      layout.setConstraints(bPanel, constraints);
      add(bPanel);
   }

   /**
    * Builds the Tick marks section: each visibility checkbox is followed by an indented row
    * holding a fixed-count checkbox and a count spinner.
    */
   protected void initTickMarksPanel() {
      JPanel bPanel = new JPanel();
      Border border = new TitledBorder( new EtchedBorder(),
                                        RB.getStringResource(RB_KEY, "TickMarks.txt"));
      CompoundBorder compBorder = new CompoundBorder(border, new EmptyBorder(0, 5, 5, 5));
      bPanel.setBorder(compBorder);
      // Four rows alternate between a tick checkbox and its count row.
      bPanel.setLayout(new GridLayout(4, 0, 5, 5));
      String majorTickString = RB.getStringResource(RB_KEY, "MajorTicks.txt");
      majorTickMarkCbx = new JCheckBox(Util.getLabelWithoutMnemonic(majorTickString));
      bPanel.add(majorTickMarkCbx);
      majorTickMarkCbx.addActionListener( new AxisPropertiesCheckBoxListener());
      GraphUtil.setMnemonic(majorTickMarkCbx ,majorTickString);
      JPanel majorTickPanel = new JPanel(new BorderLayout());
      JLabel dummys = new JLabel("   ");
      majorTickPanel.add(dummys, BorderLayout.WEST);	    
      String specifyMajorString = RB.getStringResource(RB_KEY, "SpecifyNumber.txt");
      specifyMajorTickCbx = new JCheckBox(Util.getLabelWithoutMnemonic(specifyMajorString));
      specifyMajorTickCbx.addActionListener(new AxisPropertiesCheckBoxListener());
      GraphUtil.setMnemonic(specifyMajorTickCbx, specifyMajorString);
	  
      JPanel majorTickPanel2 = new JPanel(new BorderLayout());
      JPanel dummyPanel = new JPanel(new BorderLayout());
	  
      dummyPanel.add(specifyMajorTickCbx,BorderLayout.EAST);
      // The 50-pixel strut indents the fixed-count checkbox under its tick checkbox.
      dummyPanel.add(Box.createHorizontalStrut(50), BorderLayout.WEST);
      majorTickPanel2.add(dummyPanel, BorderLayout.WEST);      
      numMajorTickMarksSbx = new JSpinner();

	  
      // The major count spinner allows 2 to 30 in steps of 1 and starts at 5 until
      // initTickMarksControls sets it.
      Integer value = new Integer(5);
      Integer min = new Integer(2);
      Integer max = new Integer(30);
      Integer step = new Integer(1);
      SpinnerNumberModel model = new SpinnerNumberModel(value, min, max, step);
      numMajorTickMarksSbx.setModel(model);      
      majorTickPanel2.add( numMajorTickMarksSbx, BorderLayout.EAST);
      majorTickPanel.add(majorTickPanel2);
      bPanel.add(majorTickPanel);
      // Each spinner change goes through updateMajorTickCount or updateMinorTickCount, which read
      // the fixed-count checkbox.
      numMajorTickMarksSbx.addChangeListener(new AxisPropertiesSpinnerListener() );
      String minorTickString = RB.getStringResource(RB_KEY, "MinorTicks.txt");
      minorTickMarkCbx = new JCheckBox(Util.getLabelWithoutMnemonic(minorTickString));
      bPanel.add(minorTickMarkCbx);
      GraphUtil.setMnemonic(minorTickMarkCbx, minorTickString);
      minorTickMarkCbx.addActionListener( new AxisPropertiesCheckBoxListener());
      JPanel minorTickPanel = new JPanel(new BorderLayout());
      JLabel dummyv = new JLabel("   ");
      minorTickPanel.add(dummyv, BorderLayout.WEST);
      JPanel minorTickPanel2 = new JPanel(new BorderLayout());
      dummyPanel = new JPanel(new BorderLayout());
      String specifyMinorString = RB.getStringResource(RB_KEY, "SpecifyNumberMinor.txt");
      specifyMinorTickCbx = new JCheckBox(Util.getLabelWithoutMnemonic(specifyMinorString));
      dummyPanel.add(specifyMinorTickCbx, BorderLayout.EAST);
      dummyPanel.add(Box.createHorizontalStrut(50), BorderLayout.WEST);   
      GraphUtil.setMnemonic(specifyMinorTickCbx ,specifyMinorString);
      specifyMinorTickCbx.addActionListener( new AxisPropertiesCheckBoxListener());
      minorTickPanel2.add(dummyPanel, BorderLayout.WEST);	  
      numMinorTickMarksSbx = new JSpinner();
      // The minor count spinner allows 1 to 30, one lower than the major minimum.
      value = new Integer(5);
      min = new Integer(1);
      max = new Integer(30);
      step = new Integer(1);
      model = new SpinnerNumberModel(value, min, max, step);
      numMinorTickMarksSbx.setModel(model);
      numMinorTickMarksSbx.addChangeListener(new AxisPropertiesSpinnerListener());
      minorTickPanel2.add(numMinorTickMarksSbx, BorderLayout.EAST);
      minorTickPanel.add(minorTickPanel2);
      bPanel.add(minorTickPanel);
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.weighty=0.0;
      constraints.weightx=0.0;
      layout.setConstraints(bPanel, constraints);
      add(bPanel);
   }

   /**
    * Builds the Text section: label and value visibility checkboxes, each beside a FontButton for
    * its font and color.
    */
   protected void initTextPanel() {
      JPanel bPanel = new JPanel();
      Border border = new TitledBorder(new EtchedBorder(),
         RB.getStringResource(RB_KEY, "Text.txt"));
      CompoundBorder compBorder = new CompoundBorder(border, new EmptyBorder(0, 5, 5, 5));
      bPanel.setBorder(compBorder);
      GridLayout gridLayout = new GridLayout( 2,2,5,5);
      bPanel.setLayout(gridLayout);
      gridLayout.setHgap(5);
      gridLayout.setVgap(5);

      String labelString = RB.getStringResource(RB_KEY, "Label.txt");
      textLabelCbx = new JCheckBox(Util.getLabelWithoutMnemonic(labelString));
      bPanel.add(textLabelCbx);
      GraphUtil.setMnemonic(textLabelCbx, labelString);
      textLabelCbx.addActionListener( new AxisPropertiesCheckBoxListener());
      labelOptionsBtn = new FontButton();
      bPanel.add(labelOptionsBtn);
      labelOptionsBtn.addFontListener( new AxisPropertiesFontListener());
      String valueString = RB.getStringResource(RB_KEY, "Value.txt");
      textValueCbx = new JCheckBox(Util.getLabelWithoutMnemonic(valueString));
      bPanel.add(textValueCbx);
      textValueCbx.addActionListener( new AxisPropertiesCheckBoxListener());
      valueOptionsBtn = new FontButton();
      bPanel.add(valueOptionsBtn);
      valueOptionsBtn.addFontListener( new AxisPropertiesFontListener());
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      // This last section takes all spare space with weight 1, and anchoring it NORTH keeps all
      // four sections packed at the top.
      constraints.weighty=1.0;
      constraints.weightx=1.0;
      constraints.anchor = GridBagConstraints.NORTH;
      layout.setConstraints(bPanel, constraints);
      add(bPanel);
   }

   /**
    * Writes the spinner value as the minor tick count when a fixed count is chosen, and otherwise
    * 4, the count initTickMarksControls treats as unset.
    */
   protected void updateMinorTickCount() {
      // Matrix axes have no tick settings, so nothing is written for them.
      if( axisModel == null) return;
      if (specifyMinorTickCbx.isSelected()) {
         int value = ((Integer)numMinorTickMarksSbx.getValue()).intValue();
         axisModel.setContinuousMinorTickCount(value);
      } else {
        axisModel.setContinuousMinorTickCount(4);
      }
   }

   /**
    * With a fixed count chosen, sets policy 10701 and stores the spinner value; otherwise only
    * sets policy 10700 and leaves the stored count alone.
    */
   protected void updateMajorTickCount() {
      if( axisModel == null) return;
      if (specifyMajorTickCbx.isSelected()) {
         int value = ((Integer)numMajorTickMarksSbx.getValue()).intValue();
         axisModel.setContinuousMajorTickPositionPolicy(10701);
         axisModel.setContinuousMajorTickCount(value);
      } else {
          axisModel.setContinuousMajorTickPositionPolicy(10700);
      }
   }

   /**
    * Copies font and color from whichever FontButton fired into the label or value text style of
    * the selected model.
    */
   class AxisPropertiesFontListener implements ActionListener {
   	  public void actionPerformed(ActionEvent evt){
   	  	Object source = evt.getSource();
   	  	if( source == labelOptionsBtn){
            if(axisModel != null) {
                axisModel.getLabelTextStyle().setFont(labelOptionsBtn.getCurrentFont());
                axisModel.getLabelTextStyle().setColor(labelOptionsBtn.getColor());
            } else if(matrixAxisModel != null){
                matrixAxisModel.getLabelTextStyle().setFont(labelOptionsBtn.getCurrentFont());
                matrixAxisModel.getLabelTextStyle().setColor(labelOptionsBtn.getColor());
            }
   	  	}
   	  	else if( source == valueOptionsBtn ){
            if(axisModel != null) {
                axisModel.getValueTextStyle().setFont(valueOptionsBtn.getCurrentFont());
                axisModel.getValueTextStyle().setColor(valueOptionsBtn.getColor());
            } else if(matrixAxisModel != null){
                matrixAxisModel.getValueTextStyle().setFont(valueOptionsBtn.getCurrentFont());
                matrixAxisModel.getValueTextStyle().setColor(valueOptionsBtn.getColor());
            }
   	  	}
   	  }
   }

   /**
    * Applies a checkbox change to the selected model, choosing the action by the event source.
    */
   class AxisPropertiesCheckBoxListener implements ActionListener {
   	  public void actionPerformed(ActionEvent evt){
   	  	Object source = evt.getSource();
		if(source == showAxisLineCbx){
		    // If neither model is set, the change goes into this detached style and does not
		    // affect the chart.
		    LineStyle style = new LineStyle();
		    if(axisModel != null)
			    style = axisModel.getAxisLineStyle();
            else if(matrixAxisModel != null)
                style = matrixAxisModel.getValueCellStyle().getFrameLineStyle();
		    // Checking writes policy 10201 and unchecking writes 10202; both values count as shown
		    // or hidden the same way initLineControls reads them.
		    int visibilityPolicy = (showAxisLineCbx.isSelected() ? 10201
			 : 10202 );
		    style.setVisibilityPolicy(visibilityPolicy);
		    enableLineControls(showAxisLineCbx.isSelected());
	        }
        else if(source == textLabelCbx){
            TextStyle style = new TextStyle();
            if(axisModel != null)
                style = axisModel.getLabelTextStyle();
            else if(matrixAxisModel != null)
                style = matrixAxisModel.getLabelTextStyle();
   	  		style.setVisible(textLabelCbx.isSelected());
        }
      	else if(source == textValueCbx){
            TextStyle style = new TextStyle();
            if(axisModel != null)
                style = axisModel.getValueTextStyle();
            else if(matrixAxisModel != null)
                style = matrixAxisModel.getValueTextStyle();
            style.setVisible(textValueCbx.isSelected());
   	  	}
      	else if (source == reverseAxisCbx){
      		 if(axisModel != null)
                 axisModel.setReverseDirection(reverseAxisCbx.isSelected());
            }
      	else if( source  == majorTickMarkCbx){
      		// Hiding the ticks only changes the policy, while showing them also writes the current
      		// fixed-count settings back through updateMajorTickCount.
      		if(axisModel != null){
      		boolean visible = majorTickMarkCbx.isSelected();
      		int visibilityPolicy = (visible ? 10201
      		   : 10202 );
      		axisModel.getMajorTickStyle().getLineStyle().setVisibilityPolicy(visibilityPolicy );
         	if( visible){
            	updateMajorTickCount();
	    		}	  	
      		   specifyMajorTickCbx.setEnabled(visible);
      				   
      		   // The spinner needs both a fixed count and visible ticks, so hiding the ticks
      		   // disables it even when the count box stays checked.
      		   numMajorTickMarksSbx.setEnabled( (specifyMajorTickCbx.isSelected() && visible));
      		}
      	}
      	else if( source == minorTickMarkCbx){
		   if(axisModel != null){
            boolean visible = minorTickMarkCbx.isSelected();
      	    int visibilityPolicy = (visible ? 10201
         	 : 10202 );
      	    axisModel.getMinorTickStyle().getLineStyle().setVisibilityPolicy(visibilityPolicy );
			if( visible){
         	        updateMinorTickCount();
	    		}
      		specifyMinorTickCbx.setEnabled(visible);      		
      		numMinorTickMarksSbx.setEnabled( (specifyMinorTickCbx.isSelected()
               && visible ));
        	}
      	}
      	else if( source == specifyMajorTickCbx){
		  if(axisModel != null){
              updateMajorTickCount();
              numMajorTickMarksSbx.setEnabled(specifyMajorTickCbx.isSelected());
            }
      	}
        else if( source == specifyMinorTickCbx){
		  if(axisModel != null){
              updateMinorTickCount();
              numMinorTickMarksSbx.setEnabled(specifyMinorTickCbx.isSelected());
            }
	    }
      }
   }
   /**
    * Sends spinner changes to the matching update method, which reads the current checkbox and
    * model state.
    */
   class AxisPropertiesSpinnerListener implements ChangeListener {
   	   public void stateChanged(ChangeEvent evt){
   	  	   Object source = evt.getSource();
   	  	   if( source == numMajorTickMarksSbx){
   	  		  updateMajorTickCount();
   	  	   }
   	  	   else if( source == numMinorTickMarksSbx){
   	  	   		updateMinorTickCount();
   	  	   }
   	   }
   }

   /**
    * Writes the chosen color to the axis line, or to the value cell frame line for a matrix axis,
    * the same line initLineControls reads.
    */
   class AxisPropertiesColorListener implements ActionListener{
	   public void actionPerformed(ActionEvent evt){
	   	   Object source = evt.getSource();
	   	   if( source == lineColorEditor){
   	  	        if(axisModel != null)
                    axisModel.getAxisLineStyle().setColor(lineColorEditor.getColor());
                else if(matrixAxisModel != null)
                    matrixAxisModel.getValueCellStyle().getFrameLineStyle().setColor(lineColorEditor.getColor());
   	  	   }
	   }
   }

   /**
    * Handles both combos: the axis combo switches which model is edited, and the width combo sets
    * line thickness.
    */
   class AxisPropertiesComboListener implements ActionListener{
   	   public void actionPerformed(ActionEvent evt){
   	   	   Object source = evt.getSource();
   	   	   if( source == styleCombo){
               Object selectedItem = styleCombo.getSelectedItem();
               // A null selection is ignored, so the model fields and controls stay as they are.
               if (selectedItem != null) {
                   if(selectedItem instanceof GraphAxisModelInfo) {
                       axisModel = ((GraphAxisModelInfo) selectedItem).getAxisModel();
                       matrixAxisModel = null;
                   } else if(selectedItem instanceof GraphMatrixAxisModelInfo){
                       axisModel = null;
                       matrixAxisModel = ((GraphMatrixAxisModelInfo) selectedItem ).getAxisModel();
                   }
                   initControls();
               }
   	   	   }
   	   	   else if (source == lineWidthCombo && !loadingLineWidth){
   	   	   	  // Index i becomes a thickness of i + 1 px, so index 2 stores 3 px.
   	   	   	  if(axisModel != null)
                 axisModel.getAxisLineStyle().setThickness(
   	   	   	  new BaseLength(lineWidthCombo.getSelectedIndex()+1, "px")
             );
            else if(matrixAxisModel != null)
                matrixAxisModel.getValueCellStyle().getFrameLineStyle().setThickness(
                        new BaseLength(lineWidthCombo.getSelectedIndex()+1, "px")
                );
   	   	   }
       }
   }
}
