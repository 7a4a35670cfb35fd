/*
 * Builds a Swing editor for a LinePlot's appearance and writes each user edit straight into the
 * plot's model. setObject stores the chart and, on the first call only, builds three titled
 * sections (line, markers, data labels) stacked in this panel's GridBagLayout, then loads the
 * widgets from the model. The inner listener classes push widget changes back to the model, but
 * only while chartChanged is true, so loading values into the widgets does not write back to the
 * chart. saveChart takes a deep snapshot of the edited styles and restoreChart copies it back, so
 * saveChart must run first.
 */
package com.ralnoro.graphics.util.componentsui.lineplot;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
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

public class LinePlotPropertiesPanel extends JPanel {

   /**
    * Prefix passed as the first argument of every string-resource lookup in this panel, together
    * with keys such as "Markers.txt", to fetch the visible texts.
    */
   public static final String RB_KEY = "LinePlotPropertiesPanel.";

   JComboBox interpolationCombo;
   JLabel interpolationLbl;
   ColorEditorComponent lineColorEditor;
   JLabel lineColorLbl;
   JLabel thicknessLbl;
   JComboBox thicknessCombo;
   JCheckBox showLabelsCbx;
   FontButton fontBtn;
   JCheckBox showMarkersCbx;
   JComboBox shapeCombo;
   JLabel shapeLbl;
   ColorEditorComponent markerColorEditor;
   JLabel markerColorLbl;
   JSlider sizeScroll;
   JLabel sizeLbl;
   GridBagLayout gridBagLayout = new GridBagLayout();

   /**
    * Gate checked at the top of every listener: while false, widget events are ignored, so filling
    * controls from the model cannot write back into it.
    */
   boolean chartChanged = false;
   int noneMarkerIndex = -1;

   /**
    * Chart whose model every listener edits; it is null until setObject receives a LinePlot, and
    * any listener or init method reached before then would fail on it.
    */
   LinePlot chart;
   /**
    * Set once the widgets exist, so repeated setObject calls do not add a second copy of every
    * section.
    */
   boolean controlsAdded = false;
   /**
    * Snapshot filled by saveChart and read by restoreChart; each array is indexed in step with the
    * model's style arrays.
    */
   MarkerStyle[] savedMarkerStyles;
   LineStyle[] savedLineStyles;
   int savedDataLabels;
   TextStyle savedDataLabelTextStyle;
   boolean savedMarkerEnabled;

   public LinePlotPropertiesPanel(String tabName) {

      setLayout(gridBagLayout);
      setBorder(new EmptyBorder(10, 10, 10, 10));
   }

   /**
    * Anything that is not a LinePlot is ignored, leaving the previous chart and widgets in place.
    */
   public void setObject(Object bean) {


      if (bean instanceof LinePlot) {
         chart = (LinePlot) bean;
         initialize();
      }
   }

   /**
    * Only the first call builds the sections and loads the widgets from the chart; later calls
    * just reset the flag, leaving widget values as they were. The flag is false during building
    * and loading, then true so user edits reach the model.
    */
   protected void initialize() {
      chartChanged = false;
      if (!controlsAdded) {
         initLinePanel();
         initMarkersPanel();
         initDataLabelsPanel();

         initControls();
         controlsAdded = true;
      }

      chartChanged = true;
   }

   /**
    * Copies each style into a new object through apply instead of keeping references, so later
    * edits made through the panel, which change the model's own style objects in place, do not
    * alter the snapshot.
    */
   public void saveChart() {
      MarkerStyle[] markerStyles = chart.getGraphModel().getDataElementStyles().getMarkerStyles();
      savedMarkerStyles = new MarkerStyle[markerStyles.length];
      for (int i = 0; i < markerStyles.length; i++) {
         savedMarkerStyles[i] = new MarkerStyle();
         savedMarkerStyles[i].apply(markerStyles[i]);
      }
      LineStyle[] lineStyles = chart.getGraphModel().getDataElementStyles().getLineStyles();
      savedLineStyles = new LineStyle[lineStyles.length];
      for (int i = 0; i < lineStyles.length; i++) {
         savedLineStyles[i] = new LineStyle();
         savedLineStyles[i].apply(lineStyles[i]);
      }
      savedDataLabels = chart.getGraphModel().getTopMarkerLabelContent();
      savedDataLabelTextStyle = new TextStyle();
      savedDataLabelTextStyle.apply(chart.getGraphModel().getTopMarkerLabelTextStyle());
      savedMarkerEnabled = chart.getGraphModel().isMarkerEnabled();

   }

   /**
    * Applies the snapshot onto the model's existing style objects by index. It needs saveChart to
    * have run on this chart first, and the model must not have gained styles since, or
    * savedMarkerStyles[i] or savedLineStyles[i] runs past the end of its array.
    */
   public void restoreChart() {
      MarkerStyle[] markerStyles = chart.getGraphModel().getDataElementStyles().getMarkerStyles();
      for (int i = 0; i < markerStyles.length; i++) {
         markerStyles[i].apply(savedMarkerStyles[i]);
      }
      LineStyle[] lineStyles = chart.getGraphModel().getDataElementStyles().getLineStyles();
      for (int i = 0; i < lineStyles.length; i++) {
         lineStyles[i].apply(savedLineStyles[i]);
      }
      chart.getGraphModel().setTopMarkerLabelContent(savedDataLabels);
      chart.getGraphModel().getTopMarkerLabelTextStyle().apply(savedDataLabelTextStyle);
      chart.getGraphModel().setMarkerEnabled(savedMarkerEnabled);

   }

   /**
    * Saves and restores the flag instead of setting it to true, so a call made during initialize
    * leaves it false until initialize itself turns it on.
    */
   public void initControls() {
      boolean tempChanged = chartChanged;
      chartChanged = false;
      initLineControls();
      initMarkerControls();
      initDataLabelsControls();
      chartChanged = tempChanged;
   }

   /**
    * The checkbox shows labels as on unless the content id is one of the two values treated here
    * as off. The font button takes the style's font and colour even when labels are off, but it is
    * disabled in that case.
    */
   protected void initDataLabelsControls() {
      LinePlotModel model = chart.getGraphModel();

      boolean enabled = true;
      int dataId = model.getTopMarkerLabelContent();
      // Only 10601 and 10200 count as off; the checkbox listener writes 10200 when unticked, so
      // that state is read back here as unchecked.
      if (dataId == 10601 || dataId == 10200) {
         enabled = false;
      }
      showLabelsCbx.setSelected(enabled);
      TextStyle style = model.getTopMarkerLabelTextStyle();
      if (style != null) {
         fontBtn.setCurrentFont(style.getFont());
         fontBtn.setColor(style.getColor());
      }

      fontBtn.setEnabled(enabled);
   }

   /**
    * The first marker style stands for all of them, because the listeners always write the same
    * shape, colour and size to every marker. With no marker styles, only the checkbox and enabled
    * state are refreshed.
    */
   protected void initMarkerControls() {
      MarkerStyle[] markers = chart.getGraphModel().getDataElementStyles().getMarkerStyles();
      if (markers != null && markers.length > 0) {
         // Shape
         int shape = markers[0].getSymbol();
         // Selects the first entry whose id matches the symbol; with no match the combo keeps its
         // previous selection.
         for (int i = 0; i < shapeCombo.getItemCount(); i++) {
            if (shape == ((MarkerPair) shapeCombo.getItemAt(i)).getMarkerID()) {
               shapeCombo.setSelectedIndex(i);
               break;
            }
         }

         // Color
         markerColorEditor.setColor(markers[0].getColor());

         // Size
         BaseLength markerSize = markers[0].getSize();

         // The pixel size is cut to an int and the slider's default 0 to 100 range clamps it, so
         // 7.8 px shows as 7 and 140 px as 100.
         int size = (int) markerSize.getMagnitude("px");
         sizeScroll.setValue(size);

      }
      boolean enabled = chart.getGraphModel().isMarkerEnabled();
      showMarkersCbx.setSelected(enabled);
      enableMarkerControls(enabled);
   }

   /**
    * Reads interpolation from the first marker style and thickness and colour from the first line
    * style, which match the values the listeners spread across all styles.
    */
   protected void initLineControls() {
      MarkerStyle[] markers = chart.getGraphModel().getDataElementStyles().getMarkerStyles();
      if (markers != null && markers.length > 0) {
         int interpolation = markers[0].getInterpolation();

         // Clearing first means an interpolation with no combo entry leaves the combo blank
         // instead of showing the old choice.
         interpolationCombo.setSelectedIndex(-1);

         // Interpolation 40001 has no entry in the combo; show it as spline
         if (interpolation == 40001) {
            interpolation = 40006;
         }

         for (int i = 0; i < interpolationCombo.getItemCount(); i++) {
            if (interpolation == ((InterpolationPair) interpolationCombo.getItemAt(i)).getInterpolationID()) {
               interpolationCombo.setSelectedIndex(i);

               break;
            }
         }
      }

      StrokeLineStyle[] lines = chart.getGraphModel().getDataElementStyles().getLineStyles();
      if (lines != null && lines.length > 0) {
                     // Thickness
                     BaseLength length = lines[0].getThickness();
                     double thickness = length.getMagnitude("px");

                     // Combo entry i stands for i+1 px, so 3 px selects index 2, 2.5 px is cut to
                     // index 1, and 0 px or anything above the six entries clears the selection.
                     if (thickness <= thicknessCombo.getItemCount() && thickness > 0) {
                        thicknessCombo.setSelectedIndex((int) thickness-1);
                     }
                     else
                        thicknessCombo.setSelectedIndex(-1);

                     // Color
                     lineColorEditor.setColor(lines[0].getColor());
      }

   }

   /**
    * Builds the marker section: a two-column grid of checkbox, shape, and colour above a separate
    * row for the size slider.
    */
   protected void initMarkersPanel() {
      // Main panel containers
      JPanel bPanel = new JPanel();

      // Use a border for the title
      TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "Markers.txt"));
      CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5, 5, 5, 5));
      bPanel.setBorder(border);

      // Set layout for this panel
      bPanel.setLayout(new BorderLayout(5, 5));

      // Two columns with any number of rows, so each label sits beside its control in add order.
      JPanel topPanel = new JPanel(new GridLayout(0, 2, 5, 5));

      // Show Markers Checkbox
      showMarkersCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowMarkers.txt"));
      topPanel.add(showMarkersCbx);

      // empty place holder for second column
      topPanel.add(new JLabel());

      // The checkbox both toggles markers in the model and enables or disables the other marker
      // controls.
      showMarkersCbx.addActionListener(new LinePlotPropertiesCheckBoxListener());

      // Shape Combobox
      shapeLbl = new JLabel(RB.getStringResource(RB_KEY, "Shape.txt"));
      topPanel.add(shapeLbl);
      shapeCombo = new JComboBox();
      // Each entry pairs a display text with the symbol id written to MarkerStyle.setSymbol; the
      // list order is independent of the ids, so lookups go by id, not by index.
      shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Circle.txt"), 0));
      shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Plus.txt"), 1));
      shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Square.txt"), 3));
      shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "X.txt"), 4));
      shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Diamond.txt"), 6));
      shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Star.txt"), 54));
      shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Triangle.txt"), 2));
      shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Dash.txt"), 33));

      shapeCombo.addActionListener(new LinePlotPropertiesComboListener());
      topPanel.add(shapeCombo);

      // Color Editor
      markerColorLbl = new JLabel(RB.getStringResource(RB_KEY, "Color.txt"));
      topPanel.add(markerColorLbl);
      markerColorEditor = new ColorEditorComponent(Color.black);
      topPanel.add(markerColorEditor);

      markerColorEditor.addActionListener(new LinePlotPropertiesColorListener());

      // Size Slider
      JPanel sizePanel = new JPanel(new GridLayout(0, 2, 5, 5));
      sizeLbl = new JLabel(RB.getStringResource(RB_KEY, "Size.txt"));
      sizePanel.add(sizeLbl);
      // Default slider range 0 to 100; the value is taken as the marker size in pixels by the
      // change listener.
      sizeScroll = new JSlider();
      sizeScroll.setMajorTickSpacing(25);
      sizeScroll.setMinorTickSpacing(5);
      sizeScroll.setPaintLabels(false);
      sizeScroll.setPaintTicks(true);
      sizePanel.add(sizeScroll);

      sizeScroll.addChangeListener(new LinePlotPropertiesChangeListener());

      // The slider row sits at SOUTH and the grid fills the centre, so the slider gets its own
      // full-width row.
      bPanel.add(sizePanel, BorderLayout.SOUTH);
      bPanel.add(topPanel);

      // Constraints for bPanel in this panel's GridBagLayout
      GridBagConstraints constraints = new GridBagConstraints();
      // REMAINDER ends the row, so each section added this way sits on its own line below the one
      // before.
      constraints.anchor = GridBagConstraints.CENTER;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.weightx = 0;
      constraints.weighty = 0;

      gridBagLayout.setConstraints(bPanel, constraints);

      add(bPanel);
   }

   /**
    * Builds the line section as label and control pairs: interpolation, thickness and colour.
    */
   protected void initLinePanel() {
      // Main panel containers
      JPanel bPanel = new JPanel();

      // Use a border for the title
      TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "Line.txt"));
      CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5, 5, 5, 5));
      bPanel.setBorder(border);

      // Set layout for this panel
      bPanel.setLayout(new GridLayout(0, 2, 5, 5));

      // Interpolation controls
      interpolationLbl = new JLabel(RB.getStringResource(RB_KEY, "Interpolation.txt"));
      bPanel.add(interpolationLbl);
      interpolationCombo = new JComboBox();
      // Entries pair a display text with the interpolation id written to every MarkerStyle; the
      // needle entry also triggers extra work in the combo listener.
      interpolationCombo.addItem(new InterpolationPair(RB.getStringResource(RB_KEY, "Join.txt"), 40002));
      interpolationCombo.addItem(new InterpolationPair(RB.getStringResource(RB_KEY, "StepCenter.txt"), 40004));
      interpolationCombo.addItem(new InterpolationPair(RB.getStringResource(RB_KEY, "StepLeft.txt"), 40003));
      interpolationCombo.addItem(new InterpolationPair(RB.getStringResource(RB_KEY, "StepRight.txt"), 40005));
      interpolationCombo.addItem(new InterpolationPair(RB.getStringResource(RB_KEY, "Spline.txt"), 40006));
      interpolationCombo.addItem(new InterpolationPair(RB.getStringResource(RB_KEY, "Needle.txt"), 40007));

      interpolationCombo.addActionListener(new LinePlotPropertiesComboListener());
      bPanel.add(interpolationCombo);

      // Thickness Combobox
      thicknessLbl = new JLabel(RB.getStringResource(RB_KEY, "Thickness.txt"));
      bPanel.add(thicknessLbl);
      thicknessCombo = new JComboBox();
      // Six entries whose index plus one is the thickness in pixels that the combo listener
      // applies.
      thicknessCombo.addItem(RB.getStringResource(RB_KEY, "Point1.txt"));
      thicknessCombo.addItem(RB.getStringResource(RB_KEY, "Point2.txt"));
      thicknessCombo.addItem(RB.getStringResource(RB_KEY, "Point3.txt"));
      thicknessCombo.addItem(RB.getStringResource(RB_KEY, "Point4.txt"));
      thicknessCombo.addItem(RB.getStringResource(RB_KEY, "Point5.txt"));
      thicknessCombo.addItem(RB.getStringResource(RB_KEY, "Point6.txt"));

      thicknessCombo.addActionListener(new LinePlotPropertiesComboListener());
      bPanel.add(thicknessCombo);

      // Line color controls
      lineColorLbl = new JLabel(RB.getStringResource(RB_KEY, "Color.txt"));
      bPanel.add(lineColorLbl);
      lineColorEditor = new ColorEditorComponent(Color.black);
      lineColorEditor.addActionListener(new LinePlotPropertiesColorListener());
      bPanel.add(lineColorEditor);

      // Constraints for bPanel in this panel's GridBagLayout
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.CENTER;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.weightx = 0;
      constraints.weighty = 0;

      gridBagLayout.setConstraints(bPanel, constraints);

      add(bPanel);
   }

   /**
    * Builds the data-labels section: a show checkbox and a font button pinned to the right of the
    * second column.
    */
   protected void initDataLabelsPanel() {
      // Main panel containers
      JPanel bPanel = new JPanel();

      // Use a border for the title
      TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "DataLabels.txt"));
      CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5, 5, 5, 5));
      bPanel.setBorder(border);

      // Set layout for this panel
      bPanel.setLayout(new GridLayout(0, 2, 5, 5));

      // Show Labels Checkbox
      showLabelsCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowLabels.txt"));
      bPanel.add(showLabelsCbx);
      showLabelsCbx.addActionListener(new LinePlotPropertiesCheckBoxListener());

      // Font button, right-aligned in the second column
      JPanel fontBtnPanel = new JPanel();
      fontBtnPanel.setLayout(new BorderLayout());
      fontBtn = new FontButton();
      fontBtnPanel.add(new JLabel());
      fontBtnPanel.add(fontBtn, BorderLayout.EAST);
      fontBtn.addFontListener(new LinePlotPropertiesButtonListener());
      bPanel.add(fontBtnPanel);

      // Last panel takes the remaining space
      GridBagConstraints constraints = new GridBagConstraints();
      // As the last section it takes weighty 1 and anchors NORTH, so spare vertical space goes
      // below it and all three sections stay packed at the top.
      constraints.anchor = GridBagConstraints.NORTH;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.weightx = 1;
      constraints.weighty = 1;

      gridBagLayout.setConstraints(bPanel, constraints);

      add(bPanel);
   }

   /**
    * Leaves the show-markers checkbox itself enabled so the user can switch markers back on.
    */
   protected void enableMarkerControls (boolean enabled) {
      shapeLbl.setEnabled(enabled);
      shapeCombo.setEnabled(enabled);
      markerColorLbl.setEnabled(enabled);
      markerColorEditor.setEnabled(enabled);
      sizeLbl.setEnabled(enabled);
      sizeScroll.setEnabled(enabled);
   }

   /**
    * Returns a copy that keeps only characters above the space character, so spaces, tabs,
    * newlines and other control characters go: "a b\tc" becomes "abc". Null and empty input come
    * back as given.
    */
   protected String stripWhitespace(String instrg) {
      String outstrg = null;
      StringBuffer strgbuf = null;
      int len;

      if ((instrg != null) && (len = instrg.length()) > 0) {
         if ((strgbuf = new StringBuffer(len)) == null) {
            return instrg;
         }

         for (int i = 0; i < len; i++) {
            char ch = instrg.charAt(i);

            if (ch > ' ') {
               strgbuf.append(ch);
            }
         }
         outstrg = strgbuf.toString();
         return outstrg;
      }
      else
         return instrg;
   }

   /**
    * Combo item whose toString gives the visible text, while getMarkerID gives the symbol matched
    * against MarkerStyle.getSymbol.
    */
   class MarkerPair {

      String markerName;
      int markerID;

      public MarkerPair(String name, int id) {
         markerName = name;
         markerID = id;
      }

      public String getMarkerName() {
         return markerName;
      }

      public int getMarkerID() {
         return markerID;
      }

      public String toString() {
         return markerName;
      }

   }

   /**
    * Combo item whose toString gives the visible text, while getInterpolationID gives the value
    * compared with and written to MarkerStyle interpolation.
    */
   class InterpolationPair {

      String interpolationName;
      int interpolationID;

      public InterpolationPair(String name, int id) {
         interpolationName = name;
         interpolationID = id;
      }

      public String getInterpolationName() {
         return interpolationName;
      }

      public int getInterpolationID() {
         return interpolationID;
      }

      public String toString() {
         return interpolationName;
      }
   }

   /**
    * Handles the thickness, interpolation and shape combos; each change is written to every style
    * in the model, not just the first.
    */
   class LinePlotPropertiesComboListener implements ActionListener {

      public void actionPerformed(ActionEvent evt) {
         if (!chartChanged)
            return;
         Object source = evt.getSource();

         if (source == thicknessCombo) {
            // Index plus one gives pixels, so index 0 gives 1 px; a cleared selection (-1) would
            // give 0 px.
            int thickness = thicknessCombo.getSelectedIndex() + 1;
            BaseLength length = new BaseLength(thickness, "px");

            // Set the line thickness for all curves
            StrokeLineStyle[] lines = chart.getGraphModel().getDataElementStyles().getLineStyles();

            for (int i = 0; i < lines.length; i++) {
               lines[i].setThickness(length);
            }

            // The needle line style is created when missing, so it always exists and follows the
            // thickness chosen for the other lines.
            LineStyle needleStyle = chart.getGraphModel().getNeedleLineStyle();
            if (needleStyle == null) {
               needleStyle = new LineStyle();
               chart.getGraphModel().setNeedleLineStyle(needleStyle);
            }
            needleStyle.setThickness(length);
         }
         else if (source == interpolationCombo) {

            // Update the interpolation type for all plots
            InterpolationPair selected = (InterpolationPair) interpolationCombo.getSelectedItem();

            MarkerStyle[] markers = chart.getGraphModel().getDataElementStyles().getMarkerStyles();
            for (int i = 0; i < markers.length; i++) {
               markers[i].setInterpolation(selected.getInterpolationID());
            }

            // When the needle entry is chosen, the needle line takes the current thickness and
            // line colour from the widgets, so it matches the lines even if those were set before
            // the needle style existed.
            if (selected.interpolationID == 40007) {
               LineStyle needleStyle = chart.getGraphModel().getNeedleLineStyle();
               if (needleStyle == null) {
                  needleStyle = new LineStyle();
                  chart.getGraphModel().setNeedleLineStyle(needleStyle);
               }
               int thickness = thicknessCombo.getSelectedIndex() + 1;
               BaseLength length = new BaseLength(thickness, "px");
               needleStyle.setThickness(length);
               needleStyle.setColor(lineColorEditor.getColor());
            }
         }
         else if (source == shapeCombo) {

            // Update the marker type for all plots
            MarkerPair selected = (MarkerPair) shapeCombo.getSelectedItem();

            MarkerStyle[] markers = chart.getGraphModel().getDataElementStyles().getMarkerStyles();
            for (int i = 0; i < markers.length; i++) {
               markers[i].setSymbol(selected.getMarkerID());
            }
         }

      }
   }

   /**
    * Applies the slider value, in pixels, as the size of every marker; it fires on each step while
    * dragging, so the model follows the slider continuously.
    */
   class LinePlotPropertiesChangeListener implements ChangeListener {

      public void stateChanged(ChangeEvent evt) {
         if (!chartChanged)
            return;

         Object source = evt.getSource();

         // Changes to the marker size slider
         if (source == sizeScroll) {
            BaseLength markerSize = new BaseLength(sizeScroll.getValue(), "px");

            MarkerStyle[] markers = chart.getGraphModel().getDataElementStyles().getMarkerStyles();
            for (int i = 0; i < markers.length; i++) {
               markers[i].setSize(markerSize);
            }
         }
      }
   }

   /**
    * Marker colour goes to every marker style; line colour goes to every line style and to the
    * needle style, which is created if missing.
    */
   class LinePlotPropertiesColorListener implements ActionListener {

      public void actionPerformed(ActionEvent evt) {
         if (!chartChanged)
            return;

         Object source = evt.getSource();

         if (source == markerColorEditor) {

            MarkerStyle[] markers = chart.getGraphModel().getDataElementStyles().getMarkerStyles();
            for (int i = 0; i < markers.length; i++) {
               markers[i].setColor(markerColorEditor.getColor());
            }
         }
         else if (source == lineColorEditor) {
            StrokeLineStyle[] lines = chart.getGraphModel().getDataElementStyles().getLineStyles();
            for (int i = 0; i < lines.length; i++) {
               lines[i].setColor(lineColorEditor.getColor());
            }
            LineStyle needleStyle = chart.getGraphModel().getNeedleLineStyle();
            if (needleStyle == null) {
               needleStyle = new LineStyle();
               chart.getGraphModel().setNeedleLineStyle(needleStyle);
            }
            needleStyle.setColor(lineColorEditor.getColor());
         }

      }
   }

   /**
    * Show-markers sets the model flag and greys out the marker controls together, keeping the two
    * in step. Show-labels enables the font button and writes one of two label content ids.
    */
   class LinePlotPropertiesCheckBoxListener implements ActionListener {

      public void actionPerformed(ActionEvent evt) {
         if (!chartChanged)
            return;
         Object source = evt.getSource();

         if (source == showMarkersCbx) {
            boolean enabled = showMarkersCbx.isSelected();
            chart.getGraphModel().setMarkerEnabled(enabled);
            enableMarkerControls(enabled);
         }
         else if (source == showLabelsCbx) {
            boolean enabled = showLabelsCbx.isSelected();
            fontBtn.setEnabled(enabled);
            // 10605 is written for on and 10200 for off; initDataLabelsControls reads 10200 back
            // as unchecked.
            if (enabled)
               chart.getGraphModel().setTopMarkerLabelContent(10605);
            else
               chart.getGraphModel().setTopMarkerLabelContent(10200);
         }

      }
   }

   /**
    * Font changes edit the model's label text style in place, then set that same object back on
    * the model.
    */
   class LinePlotPropertiesButtonListener implements ActionListener {

      public void actionPerformed(ActionEvent evt) {
         if (!chartChanged)
            return;
         Object source = evt.getSource();

         if (source == fontBtn) {
            AdvancedTextStyle style = chart.getGraphModel().getTopMarkerLabelTextStyle();
            style.setFont(fontBtn.getCurrentFont());
            style.setColor(fontBtn.getColor());
            chart.getGraphModel().setTopMarkerLabelTextStyle(style);

         }

      }
   }
}
