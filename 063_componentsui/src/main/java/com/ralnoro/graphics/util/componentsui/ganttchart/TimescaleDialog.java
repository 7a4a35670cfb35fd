/*
 * Modal dialog that edits the three time scales of a Gantt chart's compound date axis and the
 * background color of that axis. Every control listener writes straight into the chart's time
 * period models and value cell style while the dialog is open. The updateChart flag gates those
 * listeners: methods that fill controls from code save it, clear it and restore it, so that
 * filling controls never feeds back into the model. On each showing, initControls(true) loads the
 * selected scale into the controls and snapshots the axis; Cancel applies that snapshot back, and
 * OK only hides the dialog. The format list depends on the chosen increment unit and on whether
 * the chart's date axis is a time, datetime or date axis.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.CompoundTimeAxisModel;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.TimeLength;
import com.ralnoro.graphics.components.TimePeriodModel;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.FontButton;
import com.ralnoro.text.SASFormat;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TimescaleDialog extends JDialog {

  /**
   * Passed as the first argument with each "*.txt" key whenever the title, labels and combo
   * entries are built.
   */
  public static final String RB_KEY = "TimescaleDialog.";

  JButton    cancelBtn;

  JButton    okBtn;
  
  /**
   * Graph model whose date axis model every listener reads and writes; it is set before any panel
   * is built.
   */
  GanttChartModel ganttModel;
  
  /**
   * Count of units per interval, with a minimum of 1; it stays disabled while incrementCombo is on
   * index 0, the Default entry.
   */
  TimescaleSpinBox incrementSbx;
  /**
   * Holds TimeIntervalPair entries whose set depends on the axis type; index 0 is always the
   * Default entry.
   */
  JComboBox  incrementCombo;
  /**
   * Holds FormatPair entries that populateFormatCombo rebuilds; when any entries exist, index 0 is
   * the Default entry with a null format.
   */
  JComboBox  formatCombo;
  
  FontButton fontBtn;
  ColorEditorComponent backgroundEditor;
  JCheckBox  backgroundCbx;

  /**
   * Copy of the date axis model taken by saveChart and applied back by restoreChart when Cancel is
   * pressed.
   */
  CompoundTimeAxisModel savedDateAxisModel;

  /**
   * First background color at snapshot time; restoreChart writes it into slot 0 after applying the
   * axis copy.
   */
  Color      savedBackgroundColor;
  JCheckBox  showCbx;
  /**
   * Three ScalePair entries for the upper, middle and lower scales; the selected entry decides
   * which TimePeriodModel the other controls edit.
   */
  JComboBox  scaleCombo;

  JLabel     incrementLbl;
  JLabel     formatLbl;
  GanttChartTableDataModel ganttData;
  GanttChart ganttChart;
  
  /**
   * Listener gate: every listener returns at once while it is false. It becomes true only at the
   * end of createDialog, so events fired during construction are ignored.
   */
  boolean    updateChart;
  
  /*-------------------------------------------------*
   * Constructor
   *-------------------------------------------------*/
  public TimescaleDialog(Frame parent, GanttChart gantt) {
    // Both constructors differ only in the owner type; all setup happens in createDialog.
    super(parent);
    createDialog(gantt);
  }

  /*-------------------------------------------------*
   * Constructor
   *-------------------------------------------------*/
  public TimescaleDialog(Dialog parent, GanttChart gantt) {
    super(parent);
    createDialog(gantt);
  }


  /*-------------------------------------------------*
   * Create dialog
   *-------------------------------------------------*/
  private void createDialog(GanttChart newModel) {
    // Modal, so showing the dialog blocks the caller until OK or Cancel hides it.
    setResizable(false);
    setModal(true);
    
    ganttModel = newModel.getGraphModel();
    // The cast assumes the chart's data model is a GanttChartTableDataModel; any other type throws
    // ClassCastException here.
    ganttData = (GanttChartTableDataModel)newModel.getDataModel();
    // ganttModel and ganttChart must be set before initTimescalePanel, because initScalePanel
    // reads the axis scales and the axis type.
    ganttChart = newModel;
    
    setTitle(RB.getStringResource(RB_KEY, "Timescale.txt"));

    getContentPane().setLayout(new BorderLayout(5,5));

    // Builds every control that initControls below reads; reversing these calls would hit null
    // fields.
    initTimescalePanel();

    JPanel buttonPanel = getButtonPanel();
    getContentPane().add(buttonPanel, BorderLayout.SOUTH);

    // Loads the first scale and takes the first snapshot, so restoreChart always has a saved model
    // to apply.
    initControls(true);

    pack();
    
    // Enabled only after the controls are populated; until now the field held its default false.
    updateChart = true;
  }

  @Override
  public void setVisible(boolean visible) {
    // Reloads the controls and takes a fresh snapshot on every showing, so Cancel reverts only the
    // changes made during that showing.
    if (visible) {
      initControls(true);
    }
    super.setVisible(visible);
  }


  /**
   * Reload without a snapshot; used when another scale is chosen, so the snapshot from opening
   * still covers all three scales.
   */
  protected void initControls() {
    initControls(false);
  }

  /**
   * Copies the selected scale's length, unit, format, font and visibility, plus the axis
   * background, into the controls with listeners muted; with saveChart true it then snapshots the
   * model.
   */
  protected void initControls(boolean saveChart) {
    // The previous value is kept so that a nested call does not switch the listeners back on
    // early.
    boolean tempUpdate = updateChart;
    updateChart = false;
    
    // Get current time period model
    ScalePair pair = (ScalePair)scaleCombo.getSelectedItem();
    TimePeriodModel timeModel = pair.getTimePeriod();
    TimeLength time = timeModel.getTimeLength();
    // A scale with no length is shown as magnitude 1 with the Default unit id, so the spinner
    // reads 1 and the combo selects index 0.
    if (time == null) {
      // Use default units
      time = new TimeLength(1, 10820);
    }
    
    // Get increment amount and units
    int timeUnit = time.getUnit();
    int magnitude = time.getMagnitude();
    
    // Populate increment value spinner
    incrementSbx.setValue(new Integer(magnitude));
    
    // Populate increment units combo
    for (int i=0; i<incrementCombo.getItemCount(); i++) {
      // Selects the entry whose id equals the model's unit; if this axis type does not offer that
      // unit, the combo keeps its previous selection.
      if ((( TimeIntervalPair)incrementCombo.getItemAt(i)).getTimeId()==timeUnit) {
        incrementCombo.setSelectedIndex(i);
        break;
      }
    }
    
    // Populate the format combo box according to the set increment units
    populateComboBoxes();

    // Color the sample area
    // Get the color from the dateAxis
    Color possiblyTransparent = ganttModel.getDateAxisModel().getValueCellStyle().getBackgroundColors()[0];
    // Find a corresponding non-transparent color
    Color notTransparent = (Color) possiblyTransparent;
    // A fully transparent background is shown in the swatch as the same RGB made opaque, with the
    // checkbox cleared. For example, (200,220,255,0) shows as (200,220,255,255) unchecked; any
    // alpha from 1 to 255 leaves the color as it is and checks the box.
    if (notTransparent.getAlpha() == 0 ) {
      notTransparent = new Color(possiblyTransparent.getRed(), possiblyTransparent.getGreen(), possiblyTransparent.getBlue(), 255);
    }
    backgroundEditor.setColor(notTransparent);
    backgroundCbx.setSelected(possiblyTransparent.getAlpha() != 0 );
    // The swatch is editable only while the background checkbox is on.
    backgroundEditor.setEnabled( backgroundCbx.isSelected() );

    // Color and style the font
    fontBtn.setCurrentFont(timeModel.getTextStyle().getFont());
    // Font and color come from the scale's own TextStyle, so each scale keeps its own font.
    fontBtn.setColor(timeModel.getTextStyle().getColor());

    // Set show/hide state
    boolean scaleEnabled = timeModel.isVisible();
    // Visibility is read from the model, and the same value sets whether the scale controls are
    // enabled.
    showCbx.setSelected(scaleEnabled);

    // Set enabled state of controls
    enableScaleControls(scaleEnabled);
    
    // The snapshot is taken from the model, not the controls, so it holds the chart exactly as it
    // was before any edit.
    if (saveChart) saveChart();
    
    // Restores the caller's gate state instead of forcing it on.
    updateChart = tempUpdate;
  }
  
  /**
   * Places the scale panel in the center of the main panel and the options panel below it, then
   * adds the main panel to the top of the content pane.
   */
  protected void initTimescalePanel() {
    // Create panel for all controls
    JPanel panel = new JPanel(new BorderLayout(5,5));
    // No bottom inset, because the button panel below adds its own spacing.
    panel.setBorder(new EmptyBorder(10, 10, 0, 10));
    // Add scale panel
    initScalePanel(panel);

    JPanel bottomPanel = new JPanel(new BorderLayout(5,5));

    // Add options panel
    initOptionsPanel(bottomPanel);

    // The options (background) row sits beneath the scale controls.
    panel.add(bottomPanel, BorderLayout.SOUTH);

    // Add main panel to dialog
    getContentPane().add(panel, BorderLayout.NORTH);
  }

  /**
   * Builds the background row: the checkbox toggles transparency and the swatch picks the opaque
   * color.
   */
  protected void initOptionsPanel(JPanel panel) {
    JPanel backgroundPanel = new JPanel(new GridLayout(0,2,5,5));
    backgroundCbx = new JCheckBox(RB.getStringResource(RB_KEY, "Background.txt"));
    backgroundPanel.add(backgroundCbx);
    // Shares a listener class with showCbx; the handler branches on the event source.
    backgroundCbx.addActionListener( new TimescaleDialogCheckBoxListener());
    backgroundEditor = new ColorEditorComponent(null);
    backgroundPanel.add(backgroundEditor);
    panel.add(backgroundPanel);
    // Swatch edits are written to the axis at once through TimescaleDialogColorListener.
    backgroundEditor.addActionListener(new TimescaleDialogColorListener());
    panel.add(backgroundPanel);
  }
  
  /*-------------------------------------------------*
   * Enables/disables controls that automatically
   * adjust to a changing show/hide condition
   *-------------------------------------------------*/  
  protected void enableScaleControls(boolean enabled) {
     // showCbx and scaleCombo are left enabled, so a hidden scale can be shown again or another
     // scale chosen.
     fontBtn.setEnabled(enabled);
     formatCombo.setEnabled(enabled);
     formatLbl.setEnabled(enabled);
     incrementCombo.setEnabled(enabled);
     incrementLbl.setEnabled(enabled);
     // The spinner also needs a unit other than Default: with enabled true and index 0 selected,
     // it stays disabled.
     incrementSbx.setEnabled(enabled && (incrementCombo.getSelectedIndex()!=0));
  }

  /**
   * Builds the scale selector, show checkbox, increment spinner and unit combo, the format combo
   * and the font button; it reads ganttModel and ganttChart, so both must be set first.
   */
  protected void initScalePanel(JPanel panel) {
    // Create panel for scale controls
    JPanel upperScalePanel = new JPanel(new BorderLayout(20,5));
    CompoundBorder border = new CompoundBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),
      RB.getStringResource(RB_KEY, "Scales.txt")), new EmptyBorder(5,5,5,5));
    upperScalePanel.setBorder(border);

    // Create panel for combo box, check box
    JPanel topPanel = new JPanel();
    topPanel.setLayout( new GridLayout(0, 1, 5, 5));

    // Create combo box for scales
    scaleCombo = new JComboBox();
    // Item order ties index 0, 1 and 2 to time period models 1, 2 and 3 of the compound axis.
    scaleCombo.addItem(new ScalePair(RB.getStringResource(RB_KEY, "UpperScale.txt"),
                                     ganttModel.getDateAxisModel().getTimePeriodModel1()));
    scaleCombo.addItem(new ScalePair(RB.getStringResource(RB_KEY, "MiddleScale.txt"),
                                     ganttModel.getDateAxisModel().getTimePeriodModel2()));
    scaleCombo.addItem(new ScalePair(RB.getStringResource(RB_KEY, "LowerScale.txt"),
                                     ganttModel.getDateAxisModel().getTimePeriodModel3()));
    topPanel.add(scaleCombo);
    // The listener is attached after the items are added, so adding them triggers no model writes.
    scaleCombo.addActionListener(new TimescaleDialogComboListener());

    // Create check box for show/hide
    showCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowScale.txt"));
    topPanel.add(showCbx);
    showCbx.addActionListener( new TimescaleDialogCheckBoxListener());

    upperScalePanel.add(topPanel, BorderLayout.NORTH);

    // Create panel for increment controls
    JPanel incrementPanel = new JPanel(new GridLayout(0,2,5,5));

    // Create label for increment
    incrementLbl = new JLabel(RB.getStringResource(RB_KEY, "Increment.txt"));
    incrementPanel.add(incrementLbl);

    // Create panel for value spinner and unit combo controls
    JPanel controlPanel = new JPanel( new BorderLayout(5,5));

    // Create spinner for number of units in interval
    incrementSbx = new TimescaleSpinBox();

    // A JSpinner built without a model uses a SpinnerNumberModel, so the cast holds. The minimum
    // of 1 keeps the arrows from reaching 0; no maximum is set.
    SpinnerNumberModel model = (SpinnerNumberModel)incrementSbx.getModel();
    model.setValue(new Integer(1));
    model.setMinimum(new Integer(1));

    incrementSbx.addChangeListener(new TimescaleDialogSpinBoxListener());
    controlPanel.add(incrementSbx, BorderLayout.WEST);

    // Prevent keyboard entry into spinner
    JSpinner.DefaultEditor editor = (JSpinner.DefaultEditor)incrementSbx.getEditor();
    // The background is read before setEditable(false) and set again afterwards, so the read-only
    // field keeps the look of an editable one.
    Color color = editor.getTextField().getBackground();
    editor.getTextField().setEditable(false);
    editor.getTextField().setBackground(color);

    // Create dropdown for increment units
    incrementCombo = new JComboBox();

    // Default is always added first; enableScaleControls and the combo listener treat index 0 as
    // "no explicit unit".
    incrementCombo.addItem(new TimeIntervalPair(RB.getStringResource(RB_KEY, "Default.txt"), 10820));
    // Show additional units if date axis is SAS Date or datetime
    if (!ganttChart.isDateAxisSASTime()) {
      incrementCombo.addItem(new TimeIntervalPair(RB.getStringResource(RB_KEY, "Years.txt"), 10890));
      incrementCombo.addItem(new TimeIntervalPair(RB.getStringResource(RB_KEY, "Quarters.txt"), 10880));
      incrementCombo.addItem(new TimeIntervalPair(RB.getStringResource(RB_KEY, "Months.txt"), 10875));
      incrementCombo.addItem(new TimeIntervalPair(RB.getStringResource(RB_KEY, "Weeks.txt"), 10860));
      incrementCombo.addItem(new TimeIntervalPair(RB.getStringResource(RB_KEY, "Days.txt"), 10855));
    }

    // Show additional units if date axis is SAS datetime or time
    if (ganttChart.isDateAxisSASDateTime() || ganttChart.isDateAxisSASTime()) {
      incrementCombo.addItem(new TimeIntervalPair(RB.getStringResource(RB_KEY, "Hours.txt"), 10840));
    }

    // Show additional units if date axis is SAS time
    if (ganttChart.isDateAxisSASTime()) {
      incrementCombo.addItem(new TimeIntervalPair(RB.getStringResource(RB_KEY, "Minutes.txt"), 10835));
      incrementCombo.addItem(new TimeIntervalPair(RB.getStringResource(RB_KEY, "Seconds.txt"), 10830));
    }

    controlPanel.add(incrementCombo);
    
    // One listener instance per combo; the handler tells them apart by source.
    incrementCombo.addActionListener(new TimescaleDialogComboListener());
    incrementPanel.add(controlPanel);

    // Create label for format controls
    formatLbl = new JLabel(RB.getStringResource(RB_KEY, "Format.txt"));

    // Create combo for format controls
    formatCombo = new JComboBox();

    // Create panel for font controls
    JPanel fontPanel = new JPanel(new BorderLayout(5,5));

    // Create FontButton
    fontBtn = new FontButton();
    // On the EAST side of its panel, so the button keeps its preferred width instead of
    // stretching.
    fontPanel.add(fontBtn, BorderLayout.EAST);
    fontBtn.addFontListener(new TimescaleDialogFontListener());

    // Create panel for labels on left
    JPanel leftPanel = new JPanel( new GridLayout(0, 1, 5, 5));
    // The left and right grids have three rows each so that labels line up with controls; the
    // empty label sits opposite the font button.
    leftPanel.add(incrementLbl);
    leftPanel.add(formatLbl);
    leftPanel.add(new JLabel());

    // Create panel for controls on right
    JPanel rightPanel = new JPanel( new GridLayout(0, 1, 5, 5));
    rightPanel.add(controlPanel);
    rightPanel.add(formatCombo);
    rightPanel.add(fontPanel);

    // Add cluster of panels, one for each grouping of labels and controls
    upperScalePanel.add(leftPanel, BorderLayout.WEST);
    // The right grid takes the center, so the controls get any extra width.
    upperScalePanel.add(rightPanel);

    // Listen to format combo events
    formatCombo.addActionListener(new TimescaleDialogComboListener());

    // Add upper scale panel to main panel
    panel.add(upperScalePanel);
  }

  /**
   * Rebuilds the format list for the current unit, then selects the entry whose format matches the
   * scale model's format, ignoring case.
   */
  protected void populateComboBoxes() {
    boolean tempUpdate = updateChart;
    // Muted so that the rebuild and the selection below do not write back into the model.
    updateChart = false;
    
    // Populate the format combo box according to the set increment units
    populateFormatCombo();
    // Find the current format
    ScalePair pair = (ScalePair)scaleCombo.getSelectedItem();
    TimePeriodModel timeModel = pair.getTimePeriod();
    // Format currently stored on the selected scale; null means the Default entry.
    String lowerFormat = timeModel.getFormat();
    // Select the matching format, falling back to the first entry
    formatCombo.setSelectedIndex(0);
    if (lowerFormat != null) {
      for (int i=0; i<formatCombo.getItemCount(); i++) {
        FormatPair pair2=(FormatPair)formatCombo.getItemAt(i);
        String comboFormat = pair2.getFormat();
        // equalsIgnoreCase returns false for the Default entry's null format, so Default is never
        // matched here and stays selected only as the fallback.
        if (lowerFormat.equalsIgnoreCase(comboFormat)) {
          formatCombo.setSelectedIndex(i);
          break;
        }
      }
    }
    
    updateChart = tempUpdate;
  }
  

  /*----------------------------------------------------*
   * Sets contents of format combo based on increment
   * (unit ids: 10820 default, 10890 years, 10880 quarters,
   * 10875 months, 10860 weeks, 10855 days, 10840 hours,
   * 10835 minutes, 10830 seconds)
   *----------------------------------------------------*/
  protected void populateFormatCombo() {
    // Muted so that clearing and refilling the combo does not push a format into the model.
    boolean tempUpdate = updateChart;
    updateChart = false;
    
    // Removing the items fires combo action events; the cleared flag makes the format listener
    // ignore them.
    formatCombo.removeAllItems();

    TimeIntervalPair pair = (TimeIntervalPair)incrementCombo.getSelectedItem();

    // When no unit is selected, the format list is left empty.
    if (pair == null)
      return;
    int id = pair.getTimeId();

    // True for a datetime or time axis; it picks the first list in each calendar-unit branch
    // below.
    boolean time = (ganttChart.isDateAxisSASDateTime() || ganttChart.isDateAxisSASTime());
    // Days

    if (id == 10855) {
      FormatPair format = new FormatPair(null);
      format.setDisplayValue(RB.getStringResource(RB_KEY, "Default.txt"));
      formatCombo.addItem(format);

      if (time) {
        formatCombo.addItem(new FormatPair("nldatm"));
        formatCombo.addItem(new FormatPair("nldatmap"));
        formatCombo.addItem(new FormatPair("nldatmmd"));
        formatCombo.addItem(new FormatPair("nldatmw"));
        formatCombo.addItem(new FormatPair("datetime"));

        formatCombo.addItem(new FormatPair("dtwkdatx"));

        formatCombo.addItem(new FormatPair("dtdate7"));
        formatCombo.addItem(new FormatPair("dtdate9"));
      }
      else {
        formatCombo.addItem(new FormatPair("nldate"));
        formatCombo.addItem(new FormatPair("nldatemd"));
        formatCombo.addItem(new FormatPair("nldatewn"));
        formatCombo.addItem(new FormatPair("date7"));
        formatCombo.addItem(new FormatPair("date9"));
        formatCombo.addItem(new FormatPair("day"));
        formatCombo.addItem(new FormatPair("ddmmyy"));
        formatCombo.addItem(new FormatPair("ddmmyy5"));
        formatCombo.addItem(new FormatPair("downame"));
        formatCombo.addItem(new FormatPair("downame3"));
        formatCombo.addItem(new FormatPair("mmddyy"));
        formatCombo.addItem(new FormatPair("mmddyy5"));
        formatCombo.addItem(new FormatPair("mmyys"));
        formatCombo.addItem(new FormatPair("weekdate"));
        formatCombo.addItem(new FormatPair("weekdatx"));

        formatCombo.addItem(new FormatPair("worddate12"));
        formatCombo.addItem(new FormatPair("worddate"));
        formatCombo.addItem(new FormatPair("worddatx12"));
        formatCombo.addItem(new FormatPair("worddatx"));
      }
      }
      else if (id == 10860) {
        FormatPair format = new FormatPair(null);
        format.setDisplayValue(RB.getStringResource(RB_KEY, "Default.txt"));
        formatCombo.addItem(format);

        if (time) {
          formatCombo.addItem(new FormatPair("nldatm"));
          formatCombo.addItem(new FormatPair("nldatmap"));
          formatCombo.addItem(new FormatPair("nldatmmd"));
          formatCombo.addItem(new FormatPair("nldatmw"));
          formatCombo.addItem(new FormatPair("datetime"));

          formatCombo.addItem(new FormatPair("dtdate7"));
          formatCombo.addItem(new FormatPair("dtdate9"));

          formatCombo.addItem(new FormatPair("dtwkdatx"));
      }
      else {
        formatCombo.addItem(new FormatPair("nldate"));
        formatCombo.addItem(new FormatPair("nldatemd"));

        formatCombo.addItem(new FormatPair("date7"));
        formatCombo.addItem(new FormatPair("date9"));
        formatCombo.addItem(new FormatPair("ddmmyy"));
        formatCombo.addItem(new FormatPair("ddmmyy5"));
        formatCombo.addItem(new FormatPair("mmddyy"));
        formatCombo.addItem(new FormatPair("mmddyy5"));
        formatCombo.addItem(new FormatPair("mmyys"));
        formatCombo.addItem(new FormatPair("weekdate"));
        formatCombo.addItem(new FormatPair("weekdatx"));
        formatCombo.addItem(new FormatPair("weekv3"));

        formatCombo.addItem(new FormatPair("worddate12"));
        formatCombo.addItem(new FormatPair("worddate"));
        formatCombo.addItem(new FormatPair("worddatx12"));
        formatCombo.addItem(new FormatPair("worddatx"));
      }
      }
      else if (id == 10875) {
        FormatPair format = new FormatPair(null);
        format.setDisplayValue(RB.getStringResource(RB_KEY, "Default.txt"));
        formatCombo.addItem(format);

        if (time) {
          formatCombo.addItem(new FormatPair("nldatm"));
          formatCombo.addItem(new FormatPair("nldatmap"));
          formatCombo.addItem(new FormatPair("nldatmw"));
          formatCombo.addItem(new FormatPair("nldatmym"));
          formatCombo.addItem(new FormatPair("datetime"));
          formatCombo.addItem(new FormatPair("dtdate7"));

          formatCombo.addItem(new FormatPair("dtdate9"));
          formatCombo.addItem(new FormatPair("dtwkdatx"));

          formatCombo.addItem(new FormatPair("dtmonyy7"));
          formatCombo.addItem(new FormatPair("dtmonyy5"));
        }
        else {
          formatCombo.addItem(new FormatPair("nldate"));
          formatCombo.addItem(new FormatPair("nldatemn"));

          formatCombo.addItem(new FormatPair("nldateym"));
          formatCombo.addItem(new FormatPair("date7"));
          formatCombo.addItem(new FormatPair("date9"));
          formatCombo.addItem(new FormatPair("ddmmyy"));
          formatCombo.addItem(new FormatPair("ddmmyy5"));
          formatCombo.addItem(new FormatPair("mmddyy"));
          formatCombo.addItem(new FormatPair("mmddyy5"));
          formatCombo.addItem(new FormatPair("mmyys"));
          formatCombo.addItem(new FormatPair("monname"));
          formatCombo.addItem(new FormatPair("monname3"));
          formatCombo.addItem(new FormatPair("month"));
          formatCombo.addItem(new FormatPair("monyy7"));
          formatCombo.addItem(new FormatPair("monyy5"));
          formatCombo.addItem(new FormatPair("weekdate"));
          formatCombo.addItem(new FormatPair("weekdatx"));

          formatCombo.addItem(new FormatPair("worddate12"));
          formatCombo.addItem(new FormatPair("worddate"));
          formatCombo.addItem(new FormatPair("worddatx12"));
          formatCombo.addItem(new FormatPair("worddatx"));
          formatCombo.addItem(new FormatPair("yymms"));
          formatCombo.addItem(new FormatPair("yymon"));
          formatCombo.addItem(new FormatPair("yymon5"));
        }
      }
      else if (id == 10880) {
        FormatPair format = new FormatPair(null);
        format.setDisplayValue(RB.getStringResource(RB_KEY, "Default.txt"));
        formatCombo.addItem(format);

        if (time) {
          formatCombo.addItem(new FormatPair("nldatm"));
          formatCombo.addItem(new FormatPair("nldatmap"));
          formatCombo.addItem(new FormatPair("nldatmw"));
          formatCombo.addItem(new FormatPair("nldatmym"));
          formatCombo.addItem(new FormatPair("datetime"));
          formatCombo.addItem(new FormatPair("dtdate7"));
          formatCombo.addItem(new FormatPair("dtdate9"));
          formatCombo.addItem(new FormatPair("dtwkdatx"));

          formatCombo.addItem(new FormatPair("dtmonyy7"));
          formatCombo.addItem(new FormatPair("dtmonyy5"));

          formatCombo.addItem(new FormatPair("dtyyqc4"));
          formatCombo.addItem(new FormatPair("dtyyqc6"));
      }
      else {
        formatCombo.addItem(new FormatPair("nldate"));
        formatCombo.addItem(new FormatPair("nldatemn"));
        formatCombo.addItem(new FormatPair("nldateym"));
        formatCombo.addItem(new FormatPair("date5"));
        formatCombo.addItem(new FormatPair("date7"));
        formatCombo.addItem(new FormatPair("date9"));
        formatCombo.addItem(new FormatPair("ddmmyy"));
        formatCombo.addItem(new FormatPair("ddmmyy5"));
        formatCombo.addItem(new FormatPair("mmddyy"));
        formatCombo.addItem(new FormatPair("mmddyy5"));
        formatCombo.addItem(new FormatPair("mmyys"));
        formatCombo.addItem(new FormatPair("monname"));
        formatCombo.addItem(new FormatPair("monname3"));
        formatCombo.addItem(new FormatPair("monyy7"));
        formatCombo.addItem(new FormatPair("monyy5"));

        formatCombo.addItem(new FormatPair("qtr"));
        formatCombo.addItem(new FormatPair("qtrr"));

        formatCombo.addItem(new FormatPair("weekdate"));
        formatCombo.addItem(new FormatPair("weekdatx"));

        formatCombo.addItem(new FormatPair("worddate12"));
        formatCombo.addItem(new FormatPair("worddate"));
        formatCombo.addItem(new FormatPair("worddatx12"));
        formatCombo.addItem(new FormatPair("worddatx"));
        formatCombo.addItem(new FormatPair("yymms"));
        formatCombo.addItem(new FormatPair("yymon"));
        formatCombo.addItem(new FormatPair("yymon5"));

        formatCombo.addItem(new FormatPair("yyq4"));
        formatCombo.addItem(new FormatPair("yyq6"));
        formatCombo.addItem(new FormatPair("yyqc4"));
        formatCombo.addItem(new FormatPair("yyqc6"));
      }
    }
    else if ((id == 10820) || (id == 10890)) {
      FormatPair format = new FormatPair(null);
      format.setDisplayValue(RB.getStringResource(RB_KEY, "Default.txt"));
      formatCombo.addItem(format);

      if (time) {
        formatCombo.addItem(new FormatPair("nldatm"));
        formatCombo.addItem(new FormatPair("nldatmap"));
        formatCombo.addItem(new FormatPair("nldatmw"));
        formatCombo.addItem(new FormatPair("nldatmym"));
        formatCombo.addItem(new FormatPair("datetime"));

        formatCombo.addItem(new FormatPair("dtdate7"));
        formatCombo.addItem(new FormatPair("dtdate9"));
        formatCombo.addItem(new FormatPair("dtwkdatx"));
        formatCombo.addItem(new FormatPair("dtmonyy7"));
        formatCombo.addItem(new FormatPair("dtmonyy5"));

        formatCombo.addItem(new FormatPair("dtyear2"));
        formatCombo.addItem(new FormatPair("dtyear"));
      }
      else {
        formatCombo.addItem(new FormatPair("nldate"));
        formatCombo.addItem(new FormatPair("nldateym"));
        formatCombo.addItem(new FormatPair("date7"));
        formatCombo.addItem(new FormatPair("date9"));
        formatCombo.addItem(new FormatPair("ddmmyy"));
        formatCombo.addItem(new FormatPair("ddmmyy5"));
        formatCombo.addItem(new FormatPair("mmddyy"));
        formatCombo.addItem(new FormatPair("mmddyy5"));
        formatCombo.addItem(new FormatPair("mmyys"));
        formatCombo.addItem(new FormatPair("monyy7"));
        formatCombo.addItem(new FormatPair("monyy5"));
        formatCombo.addItem(new FormatPair("weekdate"));
        formatCombo.addItem(new FormatPair("weekdatx"));
        formatCombo.addItem(new FormatPair("worddate12"));
        formatCombo.addItem(new FormatPair("worddate"));
        formatCombo.addItem(new FormatPair("worddatx12"));
        formatCombo.addItem(new FormatPair("worddatx"));
        formatCombo.addItem(new FormatPair("year2"));
        formatCombo.addItem(new FormatPair("year"));
        formatCombo.addItem(new FormatPair("yymms"));
        formatCombo.addItem(new FormatPair("yymon"));
        formatCombo.addItem(new FormatPair("yymon5"));
      }
    }
    else if (id == 10840) {
      FormatPair format = new FormatPair(null);
      format.setDisplayValue(RB.getStringResource(RB_KEY, "Default.txt"));
      formatCombo.addItem(format);

      if (ganttChart.isDateAxisSASDateTime()) {
        formatCombo.addItem(new FormatPair("nldatm"));
        formatCombo.addItem(new FormatPair("nldatmap"));
      }
      formatCombo.addItem(new FormatPair("nldatmtm"));

      if (ganttChart.isDateAxisSASDateTime()) {
        formatCombo.addItem(new FormatPair("nldatmw"));
        format = new FormatPair("datetime");
        formatCombo.addItem(format);
      }

      format = new FormatPair("hhmm");
      // These clock formats get a fixed label that replaces the sample computed in the FormatPair
      // constructor.
      format.setDisplayValue("4:23");
      formatCombo.addItem(format);

      format = new FormatPair("time");
      format.setDisplayValue("4:23:17");
      formatCombo.addItem(format);

      format = new FormatPair("hour");
      format.setDisplayValue("4");
      formatCombo.addItem(format);

      format = new FormatPair("timeampm");
      format.setDisplayValue("4:23:17 AM");
      formatCombo.addItem(format);
    }
    else if (id == 10835) {
      FormatPair format = new FormatPair(null);
      format.setDisplayValue(RB.getStringResource(RB_KEY, "Default.txt"));
      formatCombo.addItem(format);

      formatCombo.addItem(new FormatPair("nldatmtm"));

      format = new FormatPair("hhmm");
      format.setDisplayValue("4:23");
      formatCombo.addItem(format);

      format = new FormatPair("time");
      format.setDisplayValue("4:23:17");
      formatCombo.addItem(format);

      format = new FormatPair("hour");
      format.setDisplayValue("4");
      formatCombo.addItem(format);

      format = new FormatPair("timeampm");
      format.setDisplayValue("4:23:17 AM");
      formatCombo.addItem(format);

      format = new FormatPair("mmss");
      format.setDisplayValue("23:17");
      formatCombo.addItem(format);
    }
    else if (id == 10830) {
      FormatPair format = new FormatPair(null);
      format.setDisplayValue(RB.getStringResource(RB_KEY, "Default.txt"));
      formatCombo.addItem(format);

      formatCombo.addItem(new FormatPair("nldatmtm"));

      format = new FormatPair("hhmm");
      format.setDisplayValue("4:23");
      formatCombo.addItem(format);

      format = new FormatPair("time");
      format.setDisplayValue("4:23:17");
      formatCombo.addItem(format);

      format = new FormatPair("hour");
      format.setDisplayValue("4");
      formatCombo.addItem(format);

      format = new FormatPair("timeampm");
      format.setDisplayValue("4:23:17 AM");
      formatCombo.addItem(format);

      format = new FormatPair("mmss");
      format.setDisplayValue("23:17");
      formatCombo.addItem(format);
    }
    
    // Restored on every path that reaches here.
    updateChart = tempUpdate;
  }

  /*-------------------------------------------------*
   * Sets the contents of the button panel
   *-------------------------------------------------*/
  private JPanel getButtonPanel() {
    JPanel buttonPanel = new JPanel();
    // One row of three cells; the empty filler label in the first cell pushes OK and Cancel into
    // the right two cells.
    GridLayout gridLayout = new GridLayout(1, 3, 5, 5);
    buttonPanel.setLayout(gridLayout);
    buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));
    JLabel filler = new JLabel();
    cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
    okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));

    buttonPanel.add(filler);
    buttonPanel.add(okBtn);
    buttonPanel.add(cancelBtn);
    TimescaleDialogButtonListener listener = new TimescaleDialogButtonListener();
    okBtn.addActionListener(listener);
    cancelBtn.addActionListener(listener);
    return buttonPanel;
  }

  /*-------------------------------------------------*
   * Inner class to listen to button events
   *-------------------------------------------------*/
  class TimescaleDialogButtonListener implements ActionListener {

   /*-------------------------------------------------*
    * Method required by ActionListener interface
    *-------------------------------------------------*/    
    public void actionPerformed(ActionEvent evt) {
      // The listener is attached only to okBtn and cancelBtn, so this cast holds.
      JButton source = (JButton)evt.getSource();
      // Cancel applies the snapshot back before hiding; OK keeps the edits already written by the
      // listeners.
      if (source == cancelBtn) restoreChart();
      if (source == okBtn) {
        // nothing, timescale changes are applied when controls are used
      }
      // Both buttons close the dialog; the next setVisible(true) takes a new snapshot.
      setVisible(false);
    }
  }
  
  /*-------------------------------------------------*
   * Overrides spinbox to use a fixed width sized for
   * three-digit values
   *-------------------------------------------------*/
  class TimescaleSpinBox extends JSpinner {

    @Override
    public Dimension getPreferredSize() {
      // Sized from a throwaway spinner whose maximum is 999, so the width fits three digits
      // whatever this spinner's own value is; a new spinner is built on each call.
      Dimension defaultPrefSize = new JSpinner(new SpinnerNumberModel(999,1,999,1)).getPreferredSize();
      return defaultPrefSize;
    }
  }
  
  public void updateIncrement() {
    // The no-argument form also resets the scale's format to Default.
    updateIncrement(true);
  }
  
  /**
   * Writes a new TimeLength of spinner value and selected unit id into the selected scale; with
   * updateFormat it also resets that scale's format to the Default entry.
   */
  public void updateIncrement(boolean updateFormat) {
    boolean tempUpdate = updateChart;
    updateChart = false;
    
     // get selected amount and units
      int value = (Integer)incrementSbx.getValue();
      int timeValue = ((TimeIntervalPair)incrementCombo.getSelectedItem()).getTimeId();
      
      ScalePair pair = (ScalePair)scaleCombo.getSelectedItem();
      TimePeriodModel timeModel = pair.getTimePeriod();
      // A new TimeLength object is set on the model each time, even when only the magnitude
      // changed.
      timeModel.setTimeLength(new TimeLength(value, timeValue));
      
      if (updateFormat) {
        // Reset pick list to Default
        formatCombo.setSelectedIndex(0);
        
      // Get new format
      FormatPair item = (FormatPair)formatCombo.getSelectedItem();
      // The Default entry's format is null, so the scale ends up with no explicit format.
      timeModel.setFormat(item.getFormat());
      }
      
      updateChart = tempUpdate;
  }
  
  /*-------------------------------------------------*
   * Event handler for spinner box change event
   *-------------------------------------------------*/    
   class TimescaleDialogSpinBoxListener implements ChangeListener {

   /*-------------------------------------------------*
    * Method required by ChangeListener interface
    *-------------------------------------------------*/    
    public void stateChanged(ChangeEvent evt) {
      // Skipped while controls are being filled from code, so setting the spinner in initControls
      // does not rewrite the length.
      if (!updateChart) return;
      
      Object source = evt.getSource();
      if (source == incrementSbx) {
        // A magnitude change keeps the scale's current format.
        updateIncrement(false);
      }
    } 
  }
  
  /*-------------------------------------------------*
   * Event handler for combo box change event
   *-------------------------------------------------*/    
   class TimescaleDialogComboListener implements ActionListener {

   /*-------------------------------------------------*
    * Method required by ActionListener interface
    *-------------------------------------------------*/    
    public void actionPerformed(ActionEvent evt) {
      if (!updateChart) return;
      
      Object source = evt.getSource();
      // Writes the new unit and a null format into the model, then rebuilds the format list for
      // that unit. The flag that populateFormatCombo clears stops the rebuild from writing a
      // format back.
      if (source == incrementCombo) {
        // Update display
        updateIncrement();
        populateFormatCombo();
        // Mirrors the spinner rule in enableScaleControls: no count while Default is selected.
        incrementSbx.setEnabled(incrementCombo.getSelectedIndex()!=0);
      }
      else if (source == scaleCombo) {
        // Switching scales only reloads the controls; no snapshot is taken, so Cancel still
        // reverts every scale.
        initControls();
      }
      else if (source == formatCombo) {
        // Apply the selected format to the current scale
        FormatPair item = (FormatPair)formatCombo.getSelectedItem();

      // Get current scale
      ScalePair pair = (ScalePair)scaleCombo.getSelectedItem();
      TimePeriodModel timeModel = pair.getTimePeriod();
      // Writes the selected entry's format, or null for Default, into the current scale.
      timeModel.setFormat(item.getFormat());
      }
    } 
  }
  
  /*-------------------------------------------------*
   * Event handler for font button
   *-------------------------------------------------*/    
   class TimescaleDialogFontListener implements ActionListener {

   /*-------------------------------------------------*
    * Method required by ActionListener interface
    *-------------------------------------------------*/    
    public void actionPerformed(ActionEvent evt) {
      if (!updateChart) return;
      
      Object source = evt.getSource();
      if (source == fontBtn) {
        // Get current scale
        ScalePair pair = (ScalePair)scaleCombo.getSelectedItem();
        TimePeriodModel timeModel = pair.getTimePeriod();          
        TextStyle ts = timeModel.getTextStyle();
        // Changes the scale's TextStyle object in place; no setter is called on the
        // TimePeriodModel.
        ts.setFont(fontBtn.getCurrentFont());
        ts.setColor(fontBtn.getColor());
      }
    } 
  }
  
  /*-------------------------------------------------*
   * Event handler for checkbox change events
   *-------------------------------------------------*/    
   class TimescaleDialogCheckBoxListener implements ActionListener {

   /*-------------------------------------------------*
    * Method required by ActionListener interface
    *-------------------------------------------------*/    
    public void actionPerformed(ActionEvent evt) {
      if (!updateChart) return;
      
      Object source = evt.getSource();
      // Showing or hiding a scale also enables or disables its controls, and is written into the
      // model at once.
      if (source == showCbx) {
        // Get on/off state
        boolean enabled = showCbx.isSelected();

        // Enable/disable controls
        enableScaleControls(enabled);

        // Update model automatically
        ScalePair pair = (ScalePair)scaleCombo.getSelectedItem();
        TimePeriodModel timeModel = pair.getTimePeriod();
        timeModel.setVisible(enabled);
      }
      else if (source == backgroundCbx) {
        // Checked means the swatch color becomes slot 0 of the background array; unchecked means
        // the same RGB is kept with alpha 0.
        backgroundEditor.setEnabled(backgroundCbx.isSelected());
        if (backgroundCbx.isSelected() ) {
          // Restore the color from the swatch
          Color[] colors = ganttModel.getDateAxisModel().getValueCellStyle().getBackgroundColors();
          // The array returned by the style is changed and then set back, so the axis is given the
          // updated array.
          colors[0] =backgroundEditor.getColor();
          ganttModel.getDateAxisModel().getValueCellStyle().setBackgroundColors(colors);
        }
        else {
          // Get the current color
          Color[] colors = ganttModel.getDateAxisModel().getValueCellStyle().getBackgroundColors();
          Color nonTransparent = (Color) colors[0];
          // Create a transparent version
          Color transparent = new Color(nonTransparent.getRed(),
                                        nonTransparent.getGreen(),
                                        nonTransparent.getBlue(), 
                                        0);
          // Keeps the RGB, so initControls can later show the same color opaque in the swatch. For
          // example, (10,20,30,255) becomes (10,20,30,0).
          colors[0] = transparent;
          ganttModel.getDateAxisModel().getValueCellStyle().setBackgroundColors(colors);
        }         
      }
    } 
  }

  /*-------------------------------------------------*
   * Event handler for color swatch editor event
   *-------------------------------------------------*/    
   class TimescaleDialogColorListener implements ActionListener {

   /*-------------------------------------------------*
    * Method required by ActionListener interface
    *-------------------------------------------------*/    
    public void actionPerformed(ActionEvent evt) {
      if (!updateChart) return;
      
      Object source = evt.getSource();
      if (source == backgroundEditor) {
        // Apply the swatch color to the axis background
        Color[] colors = ganttModel.getDateAxisModel().getValueCellStyle().getBackgroundColors();
        // Only slot 0 of the background array changes; any other slots stay as they are.
        colors[0] =backgroundEditor.getColor();
        ganttModel.getDateAxisModel().getValueCellStyle().setBackgroundColors(colors);
      }
    } 
  }
  
  /*-------------------------------------------------*
   * Restore the saved date axis appearance
   *-------------------------------------------------*/    
  protected void restoreChart() {
    // The snapshot is applied onto the live model, so objects other code holds from it stay in
    // place.
    ganttModel.getDateAxisModel().apply(savedDateAxisModel);
    Color[] colors = ganttModel.getDateAxisModel().getValueCellStyle().getBackgroundColors();
    // The saved first color is written over whatever apply left in slot 0, so the transparency
    // state also returns to its snapshot value.
    colors[0] =savedBackgroundColor;
    ganttModel.getDateAxisModel().getValueCellStyle().setBackgroundColors(colors);    
  }
  
  /*-------------------------------------------------*
   * Save the current date axis appearance
   *-------------------------------------------------*/    
   protected void saveChart() {
    // A new compound model each time, so a later snapshot never changes an earlier one.
    savedDateAxisModel = new CompoundTimeAxisModel();
    savedDateAxisModel.apply(ganttModel.getDateAxisModel());
    // Only the first background color is recorded; restoreChart writes back only that slot.
    savedBackgroundColor = ganttModel.getDateAxisModel().getValueCellStyle().getBackgroundColors()[0];
  }
  
  /*-------------------------------------------------*
   * Lightweight class to associate units-of-time value with a name
   *-------------------------------------------------*/    
   class TimeIntervalPair {
    
    /**
     * Unit id that is stored in the TimeLength and compared in initControls and
     * populateFormatCombo.
     */
    int    timeId;
    String timeName;

    public TimeIntervalPair(String name, int id) {
      timeName = name;
      timeId = id;
    }

    public String getTimeName() { return timeName;}
    public int getTimeId()      { return timeId;  }

    /**
     * JComboBox uses toString for the entry label, so the combo shows the unit's name.
     */
    @Override
    public String toString()    { return timeName;}
  }
  
  /*-------------------------------------------------*
   * Lightweight class to associate scale name with scale model
   *-------------------------------------------------*/    
  class ScalePair {
     /**
      * The model this entry edits; the combo holds the live object, so edits through it change the
      * chart directly.
      */
     TimePeriodModel timePeriod;
     String scaleName;

    public ScalePair(String name, TimePeriodModel time) {
      scaleName = name;
      timePeriod = time;
    }

    public String getScaleName() { return scaleName;}
    public TimePeriodModel getTimePeriod() {return timePeriod;  }

    /**
     * Label shown in scaleCombo.
     */
    @Override
    public String toString()    { return scaleName;}
  }
  
  /*-------------------------------------------------*
   * Lightweight class to associate format name with format value
   *-------------------------------------------------*/    
  class FormatPair {        
    
    String format;
    String displayValue;

    /**
     * Builds a label by formatting one fixed sample instant with the named SASFormat. A null name,
     * or a name for which getInstance returns null, leaves displayValue null until setDisplayValue
     * is called.
     */
    public FormatPair(String newFormat) {
      format = newFormat;
      // Create sample value for formatting
      Calendar cal = Calendar.getInstance();
      // The same sample instant is used for every entry, so the labels can be compared side by
      // side.
      cal.set(2006, 9, 23, 16, 23, 17);
      if (newFormat!=null) {
        SASFormat f = SASFormat.getInstance(newFormat);
        if (f!=null) {
          displayValue = f.format(cal.getTime());
        }
      }
    }

    public String getFormat() { return format;}
    public void setDisplayValue(String newValue) { displayValue = newValue;}
    public String getDisplayValue() { return displayValue;}

    /**
     * The combo shows the trimmed label, so padding in formatted output does not shift entries.
     */
    @Override    
    public String toString() {return displayValue.trim();}

  }
   
}
