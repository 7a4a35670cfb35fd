/*
 * Lets a properties tab edit the bar-specific settings held in a BarChart's graph model. setObject
 * binds the chart and calls initialize. The getters and setters then read and write the model
 * directly, and fall back to fixed defaults when no chart is bound. saveChart copies bar shape,
 * width, outline style, orientation and outside-label settings into fields, and restoreChart
 * writes them back, so saveChart must run before restoreChart for a cancel to undo edits. The
 * orientation radio buttons are built in initOrientationPanel and synced from the model by
 * initOrientationControls, and their listener switches orientation while moving single-axis
 * gridlines.
 */
package com.ralnoro.graphics.util.componentsui.barchart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.util.componentsui.GraphPropertiesInfo;
import com.ralnoro.measures.BaseLength;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class BarChartPropertiesPanel extends BarPropertiesPanel {
  public static final String RB_KEY = "BarChartPropertiesPanel.";

  /**
   * Chart being edited. It stays null until setObject receives a BarChart, and until then the
   * null-guarded accessors do nothing or return their fallback value.
   */
  BarChart barChart;

  JRadioButton horizontalOrientationCbx;
  JRadioButton verticalOrientationCbx;

  /**
   * Snapshot filled by saveChart and read by restoreChart. If restore runs before any save, these
   * still hold their default values of 0 or null.
   */
  int savedBarShape;
  BaseLength savedBarWidth;
  LineStyle savedOutlineStyle;
  int savedOrientation;
  int savedDataLabel;
  TextStyle savedDataTextStyle;

  public BarChartPropertiesPanel(String tabName) {
    super(tabName);
  }

  /**
  * Saves the values in the information variables. When cancel is hit, we restore these variables
  * and make sure that nothing in the chart changes.
  */
  public void saveChart() {
    if (barChart != null) {
      savedBarShape = barChart.getGraphModel().getBarShape();
      // Builds a new BaseLength from the magnitude and unit name, so the snapshot is a different
      // object from the model's current width.
      savedBarWidth = new BaseLength(barChart.getGraphModel().getBarWidth().getMagnitude(), barChart.getGraphModel().getBarWidth().getUnitName());
      // The outline style is applied into a freshly created LineStyle, which is a separate object
      // from the model's style that setOutlineThickness and setOutlineColor change in place.
      savedOutlineStyle = new LineStyle();
      savedOutlineStyle.apply(barChart.getGraphModel().getDataElementStyles().getOutlineLineStyle());
      savedOrientation = barChart.getGraphModel().getOrientation();
      savedDataLabel = barChart.getGraphModel().getOutsideBarLabelContent();
      savedDataTextStyle = new TextStyle();
      savedDataTextStyle.apply(barChart.getGraphModel().getOutsideBarLabelTextStyle());
    }
  }
  /**
    * restores the values in the information variables. When cancel is hit, we restore these variables
    * and make sure that nothing in the chart changes.
    */
   public void restoreChart() {
    if (barChart != null) {
      barChart.getGraphModel().setBarShape(savedBarShape);
      barChart.getGraphModel().setBarWidth(savedBarWidth);
      // Outline and label styles are restored by applying onto the model's existing style objects,
      // whereas bar width is restored by passing the saved BaseLength to setBarWidth.
      barChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().apply(savedOutlineStyle);
      barChart.getGraphModel().setOrientation(savedOrientation);
      barChart.getGraphModel().setOutsideBarLabelContent(savedDataLabel);
      barChart.getGraphModel().getOutsideBarLabelTextStyle().apply(savedDataTextStyle);
    }
  }


  /**
   * Beans that are not a BarChart are ignored, so the previously bound chart and its controls stay
   * as they were.
   */
  public void setObject(Object bean) {
    if (bean instanceof BarChart) {
      barChart = (BarChart) bean;
      initialize();
    }
  }

  public boolean isGraph2D() {
    if (barChart != null) {
      // Compares the model's dimension against a single constant. With no chart bound, the panel
      // reports true.
      return barChart.getGraphModel().getDimension() == 10100;
    }

    return true;
  }

  public int getBarShape() {
    if (barChart != null) {
      return barChart.getGraphModel().getBarShape();
    }
    // -1 is returned only when no chart is bound.
    return -1;
  }

  public void setBarShape(int id) {
    if (barChart != null) {
      barChart.getGraphModel().setBarShape(id);
    }
  }

  public void setOutlineThickness(BaseLength thickness) {
    if (barChart != null) {
      barChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().setThickness(thickness);
    }
  }

  public int getOutlineThicknessPixels() {
    if (barChart != null) {
      // The thickness is converted to pixels and truncated by the int cast, so 2.7 px reads back
      // as 2.
      return (int)barChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().getThickness().getMagnitude("px");
    }
    return 0;
  }

  public void setOutlineColor(Color color) {
    if (barChart != null) {
      barChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().setColor(color);
    }
  }

   public Color getOutlineColor() {
    if (barChart != null) {
      return barChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().getColor();
    }

    return Color.black;
  }

  public void setOutlineVisible(boolean outline) {
    if (barChart != null) {
      // true writes 10201 and false writes 10202.
      int visibilityPolicy = (outline ? 10201 : 10202);
      barChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().setVisibilityPolicy(visibilityPolicy);
    }
  }

  public boolean isOutlineVisible() {
    if (barChart != null) {
      int visibilityPolicy = barChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().getVisibilityPolicy();
      // Both 10201 and 10200 read as visible. A policy of 10200 therefore shows as checked, and
      // calling setOutlineVisible(true) afterwards replaces it with 10201.
      return visibilityPolicy == 10201 ||
             visibilityPolicy == 10200;
    }

    return false;
  }

  public void setBarWidth(BaseLength length) {
    if (barChart != null) {
      barChart.getGraphModel().setBarWidth(length);
    }
  }

  public int getBarWidthPixels() {
    if (barChart != null) {
      return (int)barChart.getGraphModel().getBarWidth().getMagnitude("px");
    }
    return 0;
  }

   public void setDataLabels(boolean showDataLabels) {
    BarChartModel model = barChart.getGraphModel();
    if (showDataLabels) {
      // Showing labels writes 10603, and hiding them writes 10200.
      model.setOutsideBarLabelContent(10603);
    } else {
      model.setOutsideBarLabelContent(10200);
    }
  }

  public boolean isDataLabels() {
    BarChartModel model = barChart.getGraphModel();

    int dataId = model.getOutsideBarLabelContent();
    // Any content other than 10601 or 10200 counts as shown, so the 10603 written by
    // setDataLabels(true) reads back as true.
    if (dataId == 10601 || dataId == 10200) {
      return false;
    } else {
      return true;
    }
  }

  public void setDataLabelTextStyle(TextStyle style) {
     BarChartModel model = barChart.getGraphModel();
     // The cast throws ClassCastException when the style passed in is not an AdvancedTextStyle.
     model.setOutsideBarLabelTextStyle((AdvancedTextStyle)style);
  }

  public TextStyle getDataLabelTextStyle() {
    return barChart.getGraphModel().getOutsideBarLabelTextStyle();
  }
/*----- Orientation Panel ----------*/
  protected void initOrientationPanel() {
    JPanel bPanel = new JPanel();

    TitledBorder titleBorder =  new TitledBorder(new EtchedBorder(),
                                                 RB.getStringResource(RB_KEY,"Orientation.txt"));
    CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5, 5, 5, 5));
    bPanel.setBorder(border);
    bPanel.setLayout(new BorderLayout());

    JPanel firstPanel = new JPanel(new GridLayout(0, 2, 5, 5));

    // One ButtonGroup keeps the two buttons mutually exclusive, which lets the listener decide
    // orientation from the horizontal button's state alone.
    ButtonGroup depthGroup = new ButtonGroup();

    horizontalOrientationCbx = new JRadioButton(RB.getStringResource(RB_KEY,"Horizontal.txt"));
    verticalOrientationCbx = new JRadioButton(RB.getStringResource(RB_KEY,"Vertical.txt"));

    depthGroup.add(horizontalOrientationCbx);
    depthGroup.add(verticalOrientationCbx);

    firstPanel.add(horizontalOrientationCbx);
    firstPanel.add(verticalOrientationCbx);
    bPanel.add(firstPanel, BorderLayout.CENTER);

    horizontalOrientationCbx.addActionListener(new BarChartPropertiesCheckboxListener());
    verticalOrientationCbx.addActionListener(new BarChartPropertiesCheckboxListener());

    // Places the bordered panel at the end of its row, stretched horizontally in the inherited
    // grid-bag layout.
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.NORTH;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridheight = 2;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;

    gridBagLayout.setConstraints(bPanel, constraints);
    add(bPanel);
  }

  protected void initOrientationControls() {
    int orientation = barChart.getGraphModel().getOrientation();
    // Orientation 0 selects Horizontal, and any other value selects Vertical, matching the 0 and 1
    // that the listener writes.
    boolean horizontal = (orientation == 0);
    horizontalOrientationCbx.setSelected(horizontal);
    verticalOrientationCbx.setSelected(!horizontal);
  }

  // ----------------------------- Listeners ---------------------

  class BarChartPropertiesCheckboxListener implements ActionListener {

    public void actionPerformed(ActionEvent evt) {
      JRadioButton source = (JRadioButton) evt.getSource();

      // While chartChanged is false, clicks update only the buttons and leave the model untouched.
      if (!chartChanged) {
         return;
      }

      if (source == horizontalOrientationCbx || source == verticalOrientationCbx) {
        boolean horizontal = horizontalOrientationCbx.isSelected();
        if (horizontal) {
          // When gridlines are shown along exactly one axis (0 or 1), they are moved to the
          // other axis. For example, direction 0 turns axis 1 on and
          // turns axis 0 off; any other value leaves gridlines alone.
          int gridlinesDirection = GraphPropertiesInfo.getGridlinesVisible(barChart);
          int newDirection = (gridlinesDirection == 0) ? 1 : 0;
          // Only adjust gridlines that are shown along one of the two axes
          if (gridlinesDirection == 1 || gridlinesDirection == 0) {
            GraphPropertiesInfo.setGridlinesVisible(barChart, newDirection, true);
            GraphPropertiesInfo.setGridlinesVisible(barChart, gridlinesDirection, false);
          }
          barChart.getGraphModel().setOrientation(0);
        } else {
          // The vertical branch performs the same gridline swap and then writes orientation 1. For
          // example, gridlines on direction 1 give newDirection 0, so direction 0 is turned on and
          // direction 1 is turned off.
          int gridlinesDirection = GraphPropertiesInfo.getGridlinesVisible(barChart);
          int newDirection = (gridlinesDirection == 0) ? 1 : 0;
          // Only adjust gridlines that are shown along one of the two axes
          if (gridlinesDirection == 1 || gridlinesDirection == 0) {
            GraphPropertiesInfo.setGridlinesVisible(barChart, newDirection, true);
            GraphPropertiesInfo.setGridlinesVisible(barChart, gridlinesDirection, false);
          }
          // The orientation is set after the gridline calls, so getGridlinesVisible reads the
          // gridlines as they were under the previous orientation.
          barChart.getGraphModel().setOrientation(1);
        }
      }
    }
  }
}
