/*
 * Builds a Swing property panel that shows and edits a Graph's legend: whether it is visible,
 * where it sits, its background fill, its border line and shadow, and its title and label text.
 * setObject stores the chart and calls initialize, which builds the titled sub-panels once and
 * then calls initControls to copy the chart's legend state into the controls. Inner listener
 * classes write each user edit straight back to the chart through GraphLegendPropertiesInfo. The
 * shared chartChanged flag stops those listeners while the panel fills in its own controls, so a
 * refresh never writes back. saveChart and restoreChart keep a LegendModel copy so edits can be
 * rolled back.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.visuals.Resources;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class LegendPropertiesPanel extends JPanel
{
  /**
   * Prefix passed with each key to RB.getStringResource for this panel's labels; the show-title
   * checkbox uses a different prefix.
   */
  public static final String RB_KEY = "LegendPropertiesPanel.";
  // General
  JCheckBox legendCbx;
  // Position
  JRadioButton wPositionCbx;
  JRadioButton nPositionCbx;
  JRadioButton sPositionCbx;
  JRadioButton ePositionCbx;
  // Background
  FillEditorComponent backgroundEditor;
  JCheckBox showBackgroundCbx;
  // Border
  ColorEditorComponent borderLineEditor;
  ColorEditorComponent borderShadowEditor;
  // Controls
  GridBagLayout gridBagLayout = new GridBagLayout();
  Image legendIcon;
  JPanel positionPanel;
  JPanel backgroundPanel;
  JPanel borderPanel;
  JPanel textPanel;
  JLabel colorLbl;
  JCheckBox borderLineCbx;
  JCheckBox borderShadowCbx;

  // Text
  JCheckBox showTitleCbx;
  FontButton titleFont;
  JTextField titleTxt;
  FontButton labelsFont;

  /**
   * Gate checked first by every listener: while false, events are ignored. It starts false, so
   * controls built before the first setObject call cannot touch a chart, and initialize sets it
   * true only after the first refresh.
   */
  boolean chartChanged = false;
  Graph chart;

  TitledBorder positionTitleBorder;
  TitledBorder backgroundTitleBorder;
  TitledBorder borderTitleBorder;
  TitledBorder textTitleBorder;
  /**
   * Handed to the background FillEditorComponent when that editor is built.
   */
  FillTypeDialog fillTypeDialog;
  /**
   * Set once the sub-panels exist, so later setObject calls only refresh the controls instead of
   * adding a second set of panels.
   */
  boolean controlsAdded;
  /**
   * Snapshot taken by saveChart and applied back by restoreChart; null when no snapshot was taken
   * or the chart had no legend model.
   */
  LegendModel savedLegendModel;

  public LegendPropertiesPanel(String tabName, FillTypeDialog dialog)
  {
    this.fillTypeDialog = dialog;
    // The outer GridBagLayout stacks each sub-panel on its own row, because every one is given
    // gridwidth REMAINDER.
    setLayout(gridBagLayout);
    setBorder(new EmptyBorder(10, 10, 10, 10));
    // Loaded here because initPositionPanel wraps it in an ImageIcon shown in the centre of the
    // position grid.
    legendIcon = Resources.getImage("ChartLegend.gif");
  }
  protected void initialize()
  {
    if (!controlsAdded)
    {
      // Each init method adds its panel to this container, so this call order is the order on
      // screen from top down: checkbox row, position, text, background, border.
      initTopPanel();
      positionPanel = initPositionPanel();
      textPanel = initTextPanel();
      backgroundPanel = initBackgroundPanel();
      borderPanel = initBorderPanel();
      controlsAdded = true;
    }
    // Runs on every call, not only the first, so switching charts refreshes every control.
    initControls();
    // Only from here on may listeners write user edits to the chart.
    chartChanged = true;
  }

  /**
   * Set the object ( Graph ) that this panel affects
   * @param bean An object
   */
  public void setObject(Object bean)
  {
    // Any other object is ignored and leaves the current chart and controls unchanged.
    if (bean instanceof Graph)
    {
      chart = (Graph) bean;
      initialize();
    }

  }

  /**
   * Update the values of the controls based on what's in the chart
   */
  public void initControls()
  {
    // No chart yet: the controls keep whatever they showed.
    if (chart == null)
    {
      return;
    }
    // Saves the flag and clears it so the refresh below cannot be taken for user edits; it is
    // restored rather than forced true, so a caller that had it off keeps it off.
    boolean tempChanged = this.chartChanged;
    chartChanged = false;

    boolean legendExists = GraphLegendPropertiesInfo.isLegendValid(chart);
    // When the legend is not valid the master checkbox is greyed but still shows the visible
    // setting; the sub-panels are enabled only when both hold.
    this.legendCbx.setEnabled(legendExists);
    boolean legendVisible = GraphLegendPropertiesInfo.isLegendVisible(chart);
    legendCbx.setSelected(legendVisible);
    setLegendEnabled(legendVisible  && legendExists);
    // These run after setLegendEnabled and each re-reads legendCbx, so they can switch single
    // controls back off inside panels that were just enabled.
    setLegendPositionControls();
    setLegendBackgroundControls();
    setLegendBorderControls();
    setLegendTextControls();
    chartChanged = tempChanged;
  }

  protected void setLegendTextControls()
  {

    LegendModel legendModel = GraphLegendPropertiesInfo.getLegendModel(chart);
    // Without a legend model the text controls keep their earlier values.
    if (legendModel == null)
    {
      return;
    }
    TextStyle titleTextStyle = GraphLegendPropertiesInfo.getLegendTitleTextStyle(chart);
    TextStyle labelsTextStyle = legendModel.getValueTextStyle();
    showTitleCbx.setSelected(titleTextStyle.isVisible());
    // Tests enabled as well as selected, so when the legend panels are off the title field and
    // title font stay disabled even if the title is visible.
    boolean titleEnabled = showTitleCbx.isSelected() && showTitleCbx.isEnabled();
    setTextEnabled(titleEnabled);
    titleTxt.setText(GraphLegendPropertiesInfo.getLegendTitle(chart));
    titleFont.setCurrentFont(titleTextStyle.getFont());
    titleFont.setColor(titleTextStyle.getColor());
    labelsFont.setCurrentFont(labelsTextStyle.getFont());
    labelsFont.setColor(labelsTextStyle.getColor());
  }

  protected void setLegendBorderControls()
  {
    LineStyle borderStyle = GraphLegendPropertiesInfo.getLegendBorder(chart);
    if (borderStyle != null)
    {

      this.borderLineEditor.setColor(borderStyle.getColor());
      int visPolicy = borderStyle.getVisibilityPolicy();
      // Two visibility-policy values count as shown; any other value, including the one the line
      // checkbox writes when cleared, leaves the box unticked.
      boolean visible = (visPolicy == 10200 || visPolicy == 10201);
      borderLineCbx.setSelected(visible);
      // The editor is usable only when the line is shown and the master legend checkbox is both
      // ticked and enabled.
      this.borderLineEditor.setEnabled(visible && this.legendCbx.isSelected() && this.legendCbx.isEnabled());
    }
    else
    {
      // No border style: checkbox cleared and editor disabled, but the checkbox stays clickable;
      // its listener then returns early.
      this.borderLineCbx.setSelected(false);
      this.borderLineEditor.setEnabled(false);
    }
    ShadowStyle shadowStyle = GraphLegendPropertiesInfo.getLegendShadow(chart);
    if (shadowStyle != null)
    {
      borderShadowEditor.setColor(shadowStyle.getColor());
      boolean visible = shadowStyle.isVisible();
      this.borderShadowCbx.setSelected(visible);
      this.borderShadowEditor.setEnabled(visible && this.legendCbx.isSelected() && this.legendCbx.isEnabled());
    }
    else
    {
      // No shadow style: the shadow checkbox and its editor are both cleared and disabled.
      this.borderShadowEditor.setEnabled(false);
      this.borderShadowCbx.setSelected(false);
      this.borderShadowCbx.setEnabled(false);
    }
  }

  protected void setLegendBackgroundControls()
  {
    FillStyle backgroundColor = GraphLegendPropertiesInfo.getLegendBackground(chart);
    // The editor receives the style even when it is null; visibility only decides the enabled
    // states below.
    this.backgroundEditor.setStyle(backgroundColor);
    boolean enabled = true;
    if (backgroundColor == null)
    {
      enabled = false;
    }
    else
    {
      enabled = backgroundColor.isVisible();
    }
    // Example: a visible fill with the legend ticked and enabled gives a ticked, enabled checkbox
    // plus an enabled editor and label; unticking the legend unticks and disables all of them
    // though the fill stays visible in the chart; a null fill leaves the checkbox disabled.
    this.showBackgroundCbx.setSelected(enabled && this.legendCbx.isSelected() && this.legendCbx.isEnabled());
    this.showBackgroundCbx.setEnabled(backgroundColor != null && this.legendCbx.isSelected() && this.legendCbx.isEnabled());
    this.backgroundEditor.setEnabled(enabled && this.legendCbx.isSelected() && this.legendCbx.isEnabled());
    this.colorLbl.setEnabled(enabled && this.legendCbx.isSelected() && this.legendCbx.isEnabled());
  }

  protected void setLegendPositionControls()
  {
    // 3 = east, 7 = west, 1 = north, anything else = south
    int position = GraphLegendPropertiesInfo.getLegendPosition(chart);
    // Values map onto the four buttons as the comment above gives; the ButtonGroup clears the
    // previously selected button, and an unrecognised value falls through to south.
    if (position == 3)
    {
      this.ePositionCbx.setSelected(true);
    }
    else if (position == 7)
    {
      this.wPositionCbx.setSelected(true);
    }
    else if (position == 1)
    {
      this.nPositionCbx.setSelected(true);
    }
    else
    {
      this.sPositionCbx.setSelected(true);
    }

  }

  protected void setTextEnabled(boolean enabled)
  {
    // Only the title field and title font follow the title checkbox; the label font follows the
    // legend checkbox alone.
    this.titleTxt.setEnabled(enabled);
    this.titleFont.setEnabled(enabled);
  }

  protected void setLegendEnabled(boolean enabled)
  {
    Color currentColor = null;
    if (enabled)
    {
      // Enabled: the titles take the master checkbox's own foreground colour so they match normal
      // text.
      currentColor = this.legendCbx.getForeground();
    }
    else
    {
      // Disabled: uses the look-and-feel's disabled checkbox text colour, falling back to the
      // system inactive-text colour when the look-and-feel defines none.
      currentColor = UIManager.getColor("CheckBox.disabledText");
      if (currentColor == null)
      {
        currentColor = SystemColor.textInactiveText;
      }
    }
    enableBorder(positionTitleBorder, currentColor);
    enableBorder(backgroundTitleBorder, currentColor);
    enableBorder(this.borderTitleBorder, currentColor);
    enableBorder(this.textTitleBorder, currentColor);
    // The recursive enable flips every nested control, including the title field and title font
    // that the lines below then correct.
    enableAllComponents(positionPanel, enabled);
    enableAllComponents(backgroundPanel, enabled);
    enableAllComponents(borderPanel, enabled);
    enableAllComponents(textPanel, enabled);
    // Re-applies the title rule because enabling textPanel switched these on regardless of
    // showTitleCbx; when disabling, showTitleCbx is itself disabled so both stay off.
    boolean titleEnabled = this.showTitleCbx.isSelected() && this.showTitleCbx.isEnabled();
    this.titleFont.setEnabled(titleEnabled);
    this.titleTxt.setEnabled(titleEnabled);
  }

  /**
   *  Turns on and off a TitledBorder
   */
  public void enableBorder(TitledBorder titleBorder, Color currentColor)
  {
    // The title colour greys or restores the heading text; the inner line is replaced by a fresh
    // EtchedBorder on each call.
    titleBorder.setTitleColor(currentColor);
    EtchedBorder border = new EtchedBorder();
    titleBorder.setBorder(border);
  }

  /**
   * Turn on and off all components in a JPanel
   * @param c the component
   * @param enable true when turning on the controls, false when turning them off
   */
  public void enableAllComponents(Component c, boolean enable)
  {
    // Sets the component first, then descends depth-first into its children, so a whole panel and
    // its nested panels follow one call.
    c.setEnabled(enable);
    if (c instanceof Container)
    {
      Component[] arr = ((Container) c).getComponents();
      for (int j = 0; j < arr.length; j++)
      {
        enableAllComponents(arr[j], enable);
      }
    }
  }

  /**
   * Top part
   */
  protected void initTopPanel()
  {
    // One row of two equal cells: the checkbox on the left and an empty label filling the right,
    // so the checkbox takes only half the width.
    GridLayout layout = new GridLayout(1, 2, 10, 10);
    JPanel bPanel = new JPanel(layout);
    bPanel.setBorder(new EmptyBorder(2, 0, 2, 0));
    this.legendCbx = new JCheckBox(RB.getStringResource(RB_KEY, "Legend.txt"));
    legendCbx.addActionListener(new LegendPropertiesCheckBoxListener());
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.BOTH;

    // Weight 1 against 11, 8, 5 and 8 for the panels below gives this row about 1/33 of any spare
    // height.
    constraints.weighty = 1;
    constraints.weightx = 1;

    gridBagLayout.setConstraints(bPanel, constraints);

    bPanel.add(legendCbx);
    bPanel.add(new JLabel());
    this.add(bPanel);
  }

  /**
   * Init the position Panel
   */
  protected JPanel initPositionPanel()
  {
    JPanel bPanel = new JPanel();
    this.positionTitleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "Position.txt"));
    CompoundBorder border =
      new CompoundBorder(
        positionTitleBorder,
        new EmptyBorder(5, 5, 5, 5));
    bPanel.setBorder(border);
    GridBagLayout layout = new GridBagLayout();
    bPanel.setLayout(layout);
    //add the three distinct border positions
    GridBagConstraints leftConstraint = new GridBagConstraints();
    // Three column rules build a 3x3 compass: left cells weight 1 anchored east, middle cells span
    // 5 columns with weight 5, right cells end the row with REMAINDER. With weights 1:5:1 the
    // middle column takes most spare width and the side buttons hug the centre.
    leftConstraint.anchor = GridBagConstraints.EAST;
    leftConstraint.weightx = 1.0;
    GridBagConstraints middleConstraint = new GridBagConstraints();
    middleConstraint.anchor = GridBagConstraints.CENTER;
    middleConstraint.weightx = 5.0;
    middleConstraint.gridwidth = 5;
    GridBagConstraints rightConstraint = new GridBagConstraints();
    rightConstraint.weightx = 1.0;
    rightConstraint.anchor = GridBagConstraints.WEST;
    rightConstraint.gridwidth = GridBagConstraints.REMAINDER;
    // JLabels used for spacing
    JLabel nwPositionCbx = new JLabel();
    JLabel swPositionCbx = new JLabel();
    this.wPositionCbx = new JRadioButton(RB.getStringResource(RB_KEY, "West.txt"));
    layout.setConstraints(nwPositionCbx, leftConstraint);
    layout.setConstraints(wPositionCbx, leftConstraint);
    layout.setConstraints(swPositionCbx, leftConstraint);
    this.nPositionCbx = new JRadioButton(RB.getStringResource(RB_KEY, "North.txt"));
    this.sPositionCbx = new JRadioButton(RB.getStringResource(RB_KEY, "South.txt"));
    layout.setConstraints(nPositionCbx, middleConstraint);
    layout.setConstraints(sPositionCbx, middleConstraint);
    ImageIcon legendIC = new ImageIcon(this.legendIcon);
    JLabel legendIcon = new JLabel(legendIC);
    layout.setConstraints(legendIcon, middleConstraint);
    this.ePositionCbx = new JRadioButton(RB.getStringResource(RB_KEY, "East.txt"));
    // JLabels used for spacing
    JLabel nePositionCbx = new JLabel();
    JLabel sePositionCbx = new JLabel();
    layout.setConstraints(nePositionCbx, rightConstraint);
    layout.setConstraints(ePositionCbx, rightConstraint);
    layout.setConstraints(sePositionCbx, rightConstraint);
    // Grouping makes the four buttons mutually exclusive, which the position listener relies on
    // when it asks which one is selected.
    ButtonGroup group = new ButtonGroup();
    group.add(nPositionCbx);
    group.add(sPositionCbx);
    group.add(wPositionCbx);
    group.add(ePositionCbx);
    // add listeners
    nPositionCbx.addActionListener(new LegendPropertiesCheckBoxListener());
    sPositionCbx.addActionListener(new LegendPropertiesCheckBoxListener());
    ePositionCbx.addActionListener(new LegendPropertiesCheckBoxListener());
    wPositionCbx.addActionListener(new LegendPropertiesCheckBoxListener());
    // Okay, lay out the controls
    bPanel.add(nwPositionCbx);
    bPanel.add(nPositionCbx);
    bPanel.add(nePositionCbx);
    bPanel.add(wPositionCbx);
    bPanel.add(legendIcon);
    bPanel.add(ePositionCbx);
    bPanel.add(swPositionCbx);
    bPanel.add(sPositionCbx);
    bPanel.add(sePositionCbx);
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.CENTER;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridheight = 1;
    constraints.fill = GridBagConstraints.BOTH;

    // The largest weight on the outer layout, so this panel takes the biggest share of spare
    // height.
    constraints.weighty = 11;
    constraints.weightx = 1;

    gridBagLayout.setConstraints(bPanel, constraints);

    this.add(bPanel);
    return bPanel;
  }
  /*
   * Initialize the background Panel
   */
  protected JPanel initBackgroundPanel()
  {
    JPanel bPanel = new JPanel();
    Border titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "Background.txt"));
    backgroundTitleBorder = (TitledBorder) titleBorder;
    CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5, 5, 5, 5));
    bPanel.setBorder(border);
    // Two rows: the show-background checkbox above a row holding the colour label and the fill
    // editor.
    GridLayout layout = new GridLayout(2, 1, 5, 5);
    bPanel.setLayout(layout);
    layout.setHgap(5);
    layout.setVgap(5);
    this.showBackgroundCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowBackground.txt"));
    bPanel.add(showBackgroundCbx);
    showBackgroundCbx.addActionListener(new LegendPropertiesCheckBoxListener());
    // Add a panel for the color combo box.
    JPanel newPanel = new JPanel(new GridLayout(1, 2, 5, 5));
    colorLbl = new JLabel(RB.getStringResource(RB_KEY, "Color.txt"));
    newPanel.add(colorLbl);
    this.backgroundEditor = new FillEditorComponent(this.fillTypeDialog, RB.getStringResource(RB_KEY, "LegendBackground.txt"));
    newPanel.add(backgroundEditor);
    bPanel.add(newPanel);
    // Fill edits go through their own listener, which copies the editor's whole style to the
    // legend background.
    this.backgroundEditor.addActionListener(new LegendPropertiesFillListener());
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.BOTH;

    constraints.weighty = 5;
    constraints.weightx = 1;

    gridBagLayout.setConstraints(bPanel, constraints);

    this.add(bPanel);
    return bPanel;
  }

  /**
   * Initialize the Border Panel
   */
  protected JPanel initBorderPanel()
  {
    JPanel bPanel = new JPanel();
    Border titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "Border.txt"));
    this.borderTitleBorder = (TitledBorder) titleBorder;
    CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5, 5, 5, 5));
    bPanel.setBorder(border);
    // Zero columns lets GridLayout derive them: four components over two rows gives two columns,
    // line checkbox and editor on top, shadow checkbox and editor below.
    GridLayout layout = new GridLayout(2, 0, 5, 5);
    bPanel.setLayout(layout);
    // Do the border
    this.borderLineCbx = new JCheckBox(RB.getStringResource(RB_KEY, "Line.txt"));
    bPanel.add(borderLineCbx);
    borderLineCbx.addActionListener(new LegendPropertiesCheckBoxListener());
    // Blue is only a starting colour; setLegendBorderControls replaces it from the chart when a
    // border style exists.
    this.borderLineEditor = new ColorEditorComponent(Color.blue);
    bPanel.add(borderLineEditor);
    this.borderLineEditor.addActionListener(new LegendPropertiesColorListener());
    // Do the shadow
    this.borderShadowCbx = new JCheckBox(RB.getStringResource(RB_KEY, "Shadow.txt"));
    bPanel.add(borderShadowCbx);
    borderShadowCbx.addActionListener(new LegendPropertiesCheckBoxListener());
    this.borderShadowEditor = new ColorEditorComponent(Color.blue);
    bPanel.add(borderShadowEditor);
    this.borderShadowEditor.addActionListener(new LegendPropertiesColorListener());

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.BOTH;

    constraints.weighty = 8;
    constraints.weightx = 1;

    gridBagLayout.setConstraints(bPanel, constraints);
    this.add(bPanel);
    return bPanel;
  }
  /**
   * Return the bottom panel : Text
   */
  protected JPanel initTextPanel()
  {
    JPanel bPanel = new JPanel();
    Border titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "Text.txt"));
    this.textTitleBorder = (TitledBorder) titleBorder;
    CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5, 5, 5, 5));
    bPanel.setBorder(border);
    // One column with a row per added component: the title checkbox row, the title text field,
    // then the font buttons row.
    GridLayout layout = new GridLayout(0, 1, 5, 5);
    bPanel.setLayout(layout);
    JPanel titlePanel = new JPanel();
    titlePanel.setLayout(new BorderLayout(5, 5));
    // This label is read with another dialog's key prefix instead of RB_KEY.
    this.showTitleCbx = new JCheckBox(RB.getStringResource("LayoutOptionsDialog.", "ShowTitle.txt"));
    titlePanel.add(showTitleCbx, BorderLayout.WEST);
    showTitleCbx.addActionListener(new LegendPropertiesCheckBoxListener());
    bPanel.add(titlePanel);
    this.titleTxt = new JTextField();
    bPanel.add(titleTxt);
    // One listener handles both Enter and focus loss, so the title is written whichever way the
    // user leaves the field.
    LegendPropertiesTextListener listener = new LegendPropertiesTextListener();
    titleTxt.addActionListener(listener);
    titleTxt.addFocusListener(listener);
    // Add font buttons for title and labels
    JPanel labelsFontPanel = new JPanel();
    labelsFontPanel.setLayout(new BorderLayout(5, 5));
    this.labelsFont = new FontButton();
    this.labelsFont.setText(RB.getStringResource(RB_KEY, "LabelFont.txt"));
    labelsFontPanel.add(labelsFont, BorderLayout.EAST);
    labelsFont.addFontListener(new LegendPropertiesFontListener());
    JPanel titleFontPanel = new JPanel(new BorderLayout(5, 5));
    this.titleFont = new FontButton();
    this.titleFont.setText(RB.getStringResource(RB_KEY, "TitleFont.txt"));
    titleFontPanel.add(titleFont, BorderLayout.EAST);
    titleFont.addFontListener(new LegendPropertiesFontListener());
    // Added without a constraint, the title font panel lands in the centre of the labels font
    // panel, so the title button sits just left of the labels button on one row.
    labelsFontPanel.add(titleFontPanel);
    bPanel.add(labelsFontPanel);

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.BOTH;

    constraints.weighty = 8;
    constraints.weightx = 1;

    gridBagLayout.setConstraints(bPanel, constraints);
    this.add(bPanel);
    return bPanel;
  }
  /**
   * Save the chart attribute sets
   */
  public void saveChart()
  {
    // Make a copy of the legend model so you can restore if cancelled
    savedLegendModel = null;

    // Because the snapshot was just cleared, a chart without a legend model leaves nothing for
    // restoreChart to apply.
    LegendModel legendModel = GraphLegendPropertiesInfo.getLegendModel(chart);
    if (legendModel != null)
    {
      // Fills a new LegendModel from the live one with apply; restoreChart makes the same call in
      // the other direction.
      savedLegendModel = new LegendModel();
      savedLegendModel.apply(legendModel);
    }
  }
  /**
   * Resets the chart attribute sets to saved cached values that were taken earlier
   */
  public void restoreChart()
  {
    // Reset with the backup copy
    LegendModel legendModel = GraphLegendPropertiesInfo.getLegendModel(chart);
    // Does nothing without a snapshot, for example when saveChart was never called or found no
    // legend model.
    if (legendModel != null && savedLegendModel != null)
    {
      legendModel.apply(savedLegendModel);
    }
  }
  /**
   * Like the other listener classes, it returns early while chartChanged is false and matches the
   * event source against the panel's fields.
   */
  class LegendPropertiesFillListener implements ActionListener
  {

    public void actionPerformed(ActionEvent evt)
    {
      if (!chartChanged)
      {
        return;
      }
      Object source = evt.getSource();
      if (source == backgroundEditor)
      {
        // Replaces the whole legend background with the editor's current style.
        GraphLegendPropertiesInfo.setLegendBackground(chart, backgroundEditor.getStyle());
      }
    }

  }
  class LegendPropertiesColorListener implements ActionListener
  {

    public void actionPerformed(ActionEvent evt)
    {
      if (!chartChanged)
      {
        return;
      }
      Object source = evt.getSource();
      if (source == borderLineEditor)
      {
        // Reads the current border style, changes only its colour, and sets it back on the chart.
        LineStyle style = GraphLegendPropertiesInfo.getLegendBorder(chart);
        style.setColor(borderLineEditor.getColor());
        GraphLegendPropertiesInfo.setLegendBorder(chart, style);
      }
      else if (source == borderShadowEditor)
      {
        ShadowStyle style = GraphLegendPropertiesInfo.getLegendShadow(chart);
        style.setColor(borderShadowEditor.getColor());
        // Choosing a shadow colour also marks the shadow visible; the shadow checkbox is not
        // touched here.
        style.setVisible(true);
        GraphLegendPropertiesInfo.setLegendShadow(chart, style);
      }
    }

  }

  class LegendPropertiesTextListener implements ActionListener, FocusListener
  {
    public void focusGained(FocusEvent evt)
    {
    }

    public void focusLost(FocusEvent evt)
    {
      // Focus loss commits the typed title the same way Enter does below.
      if (!chartChanged)
      {
        return;
      }
      Object source = evt.getSource();
      if (source == titleTxt)
      {
        GraphLegendPropertiesInfo.setLegendTitle(chart, titleTxt.getText());
      }
    }

    public void actionPerformed(ActionEvent evt)
    {
      if (!chartChanged)
      {
        return;
      }
      Object source = evt.getSource();
      if (source == titleTxt)
      {
        GraphLegendPropertiesInfo.setLegendTitle(chart, titleTxt.getText());
      }
    }
  }

  /**
   *  Updates the model and redraws as needed
   */
  class LegendPropertiesCheckBoxListener implements ActionListener
  {

    public void actionPerformed(ActionEvent evt)
    {
      if (!chartChanged)
      {
        return;
      }
      Object source = evt.getSource();
      // All four position buttons share this branch; it asks which button is selected rather than
      // using the source, defaulting to south. Example: clicking West leaves only wPositionCbx
      // selected, so 7 is written.
      if (source == ePositionCbx || source == wPositionCbx || source == nPositionCbx || source == sPositionCbx)
      {
        // 5 = south, 3 = east, 7 = west, 1 = north
        int position = 5;
        if (ePositionCbx.isSelected())
        {
          position = 3;
        }
        else if (wPositionCbx.isSelected())
        {
          position = 7;
        }
        else if (nPositionCbx.isSelected())
        {
          position = 1;
        }
        GraphLegendPropertiesInfo.setLegendPosition(chart, position);
      }
      else if (source == showTitleCbx)
      {
        // Changes title visibility on the style object in place, then enables or disables the
        // title field and font to match.
        GraphLegendPropertiesInfo.getLegendTitleTextStyle(chart).setVisible(showTitleCbx.isSelected());
        setTextEnabled(showTitleCbx.isSelected());
      }
      else if (source == legendCbx)
      {
        GraphLegendPropertiesInfo.setLegendVisible(chart, legendCbx.isSelected());
        setLegendEnabled(legendCbx.isSelected());
        // Clears the flag while the background and border controls refresh from the chart, so any
        // events their editors raise are not written back, then opens it again.
        chartChanged = false;
        setLegendBackgroundControls();
        setLegendBorderControls();
        chartChanged = true;
      }
      else if (source == showBackgroundCbx)
      {
        FillStyle style = GraphLegendPropertiesInfo.getLegendBackground(chart);
        boolean enabled = showBackgroundCbx.isSelected();
        // Sets visibility on the existing background style in place and enables the colour label
        // and editor to match the checkbox.
        style.setVisible(enabled);
        colorLbl.setEnabled(enabled);
        backgroundEditor.setEnabled(enabled);
      }
      else if (source == borderShadowCbx)
      {
        boolean enabled = borderShadowCbx.isSelected();
        ShadowStyle style = GraphLegendPropertiesInfo.getLegendShadow(chart);
        // A missing shadow style is skipped, but the editor still follows the checkbox.
        if (style != null)
        {
          style.setVisible(enabled);
        }
        borderShadowEditor.setEnabled(enabled);
      }
      else if (source == borderLineCbx)
      {
        LineStyle style = GraphLegendPropertiesInfo.getLegendBorder(chart);
        // Without a border style the click changes nothing, and the editor keeps its enabled
        // state.
        if (style == null)
        {
          return ;
        }
        boolean enabled = borderLineCbx.isSelected();
        // Ticked and cleared each write their own visibility policy; the ticked value is one that
        // setLegendBorderControls reads back as shown.
        if( enabled )
        {
          style.setVisibilityPolicy( 10201 );
        }
        else
        {
          style.setVisibilityPolicy( 10202 );
        }
        borderLineEditor.setEnabled(enabled);
      }
    }
  }
  class LegendPropertiesFontListener implements ActionListener
  {
    public void actionPerformed(ActionEvent evt)
    {
      if (!chartChanged)
      {
        return;
      }
      Object source = evt.getSource();
      // Each event copies both font and colour from the button; the title style comes from
      // GraphLegendPropertiesInfo, while the labels use the legend model's value text style.
      if (source == titleFont)
      {
        GraphLegendPropertiesInfo.getLegendTitleTextStyle(chart).setFont(titleFont.getCurrentFont());
        GraphLegendPropertiesInfo.getLegendTitleTextStyle(chart).setColor(titleFont.getColor());
      }
      else if (source == labelsFont)
      {
        GraphLegendPropertiesInfo.getLegendModel(chart).getValueTextStyle().setFont(labelsFont.getCurrentFont());
        GraphLegendPropertiesInfo.getLegendModel(chart).getValueTextStyle().setColor(labelsFont.getColor());
      }
    }
  }
}
