/*
 * Builds a Swing panel with two titled groups, one for label text and one for value text, each
 * holding a color editor, a font button and a shadow checkbox. The constructor lays out all
 * controls, and initControls then fills them from the parent dialog's applied styles. initControls
 * must run after construction because it writes to the control fields. The controls show either
 * the single TextStyle shared by the whole GraphStyle or, when there is none, the per-element
 * styles, with any control whose setting differs between them cleared. Each listener writes its
 * change into the style or styles, then updateGraphStyle applies the GraphStyle to the parent's
 * graph and stores a fresh AppliedStyles built from that graph.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class TextStyleEditorTab extends JPanel
{
  /**
   * Passed as the first argument with every resource name looked up in this panel, such as
   * "Labels.txt".
   */
  public static final String RB_KEY = "TextStyleEditorTab.";

  /**
   * Owning dialog: it supplies the graph and the current AppliedStyles, and every edit stores a
   * new AppliedStyles back into it.
   */
  StyleEditorDialog parent;

  /**
   * Shared layout of this panel; both init…Panel methods set their group's constraints on it
   * before adding the group.
   */
  GridBagLayout gridBagLayout = new GridBagLayout();

  /**
   * Controls for the label group and the value group; they are created in initialize, so they are
   * non-null once the constructor returns.
   */
  ColorEditorComponent labelsColorEditor, valuesColorEditor;
  FontButton labelsFontBtn, valuesFontBtn;
  JCheckBox labelShadowCbx, valueShadowCbx;

  /**
   * Controls are built here but keep their defaults until initControls is called.
   */
  public TextStyleEditorTab(StyleEditorDialog newParent)
  {
    this.setLayout(gridBagLayout);

    EmptyBorder eb = new EmptyBorder(10, 10, 10, 10);
    this.setBorder(eb);

    parent = newParent;

    initialize();
  }

  /**
   * Order matters: the labels group is added first, so it sits above the values group, since each
   * group ends its row in the grid bag.
   */
  public void initialize()
  {
    // Labels Paramters;
    initLabelsPanel();
    // Values Paramters;
    initValuesPanel();
  }

  /**
   * Reads the parent's applied styles on each call, so it can be rerun to refresh the controls
   * after the graph changes. When no GraphStyle can be formed, the controls keep what they show.
   */
  public void initControls()
  {
    AppliedStyles appliedStyles = parent.getAppliedStyles();
    GraphStyle style = appliedStyles.asGraphStyle();

    if (style == null)
    {
      return;
    }

    initLabelControls(appliedStyles, style);
    initValueControls(appliedStyles, style);
  }

  /**
   * A non-null label TextStyle on the GraphStyle means one style covers all labels, and it is
   * shown as is. Otherwise the per-element label styles are used. A null array, an empty array or
   * a null first entry clears all three controls and returns, with the checkbox unchecked.
   */
  public void initLabelControls(AppliedStyles appliedStyles, GraphStyle style)
  {
    TextStyle textStyle = style.getLabelTextStyle();

    if (textStyle == null)
    {
      TextStyle[] textStyles = appliedStyles.getLabelTextStyles();

      if (textStyles != null)
      {
        if (textStyles.length > 0)
        {
          if (textStyles[0] != null)
          {
            textStyle = textStyles[0];
          }
          else
          {
            labelsFontBtn.setCurrentFont(null);
            labelShadowCbx.setSelected(false);
            labelsColorEditor.setColor(null);
            return;
          }
        }
        else
        {
          labelsFontBtn.setCurrentFont(null);
          labelShadowCbx.setSelected(false);
          labelsColorEditor.setColor(null);
          return;
        }
      }
      else
      {
        labelsFontBtn.setCurrentFont(null);
        labelShadowCbx.setSelected(false);
        labelsColorEditor.setColor(null);
        return;
      }

      // The first per-element style seeds all three controls; textStyle refers to the same entry
      // here.
      labelsColorEditor.setColor(textStyles[0].getColor());
      labelsFontBtn.setCurrentFont(textStyle.getFont());
      labelShadowCbx.setSelected(textStyle.getShadowStyle().isVisible());

      // Clear any control whose setting differs between the applied styles
      for (int i = 0; i < textStyles.length - 1; i++)
      {
        // Comparing only neighbours is enough, because if every adjacent pair matches then all
        // entries match. For colors red, red, blue the pair at i = 1 differs, so the color editor
        // is cleared while font and shadow stay as seeded.
        if (!textStyles[i].getColor().equals(textStyles[i + 1].getColor()))
        {
          labelsColorEditor.setColor(null);
        }

        if (!textStyles[i].getFont().equals(textStyles[i + 1].getFont()))
        {
          labelsFontBtn.setCurrentFont(null);
        }

        // A checkbox cannot show a mixed state, so differing shadow visibility is shown as
        // unchecked, the same as all shadows hidden.
        if (textStyles[i].getShadowStyle().isVisible() != textStyles[i + 1].getShadowStyle().isVisible())
        {
          labelShadowCbx.setSelected(false);
        }
      }
    }
    else
    {
      labelsFontBtn.setCurrentFont(textStyle.getFont());
      labelShadowCbx.setSelected(textStyle.getShadowStyle().isVisible());

      labelsColorEditor.setColor(textStyle.getColor());
    }
  }

  /**
   * Same steps as initLabelControls, for value text: it reads getValueTextStyle and
   * getValueTextStyles and sets the value-group controls.
   */
  public void initValueControls(AppliedStyles appliedStyles, GraphStyle style)
  {
    TextStyle textStyle = style.getValueTextStyle();

    if (textStyle == null)
    {
      TextStyle[] textStyles = appliedStyles.getValueTextStyles();

      if (textStyles != null)
      {
        if (textStyles.length > 0)
        {
          if (textStyles[0] != null)
          {
            textStyle = textStyles[0];
          }
          else
          {
            valuesFontBtn.setCurrentFont(null);
            valueShadowCbx.setSelected(false);
            valuesColorEditor.setColor(null);
            return;
          }
        }
        else
        {
          valuesFontBtn.setCurrentFont(null);
          valueShadowCbx.setSelected(false);
          valuesColorEditor.setColor(null);
          return;
        }
      }
      else
      {
        valuesFontBtn.setCurrentFont(null);
        valueShadowCbx.setSelected(false);
        valuesColorEditor.setColor(null);
        return;
      }

      valuesColorEditor.setColor(textStyles[0].getColor());
      valuesFontBtn.setCurrentFont(textStyle.getFont());
      valueShadowCbx.setSelected(textStyle.getShadowStyle().isVisible());

      // Clear any control whose setting differs between the applied styles
      for (int i = 0; i < textStyles.length - 1; i++)
      {
        if (!textStyles[i].getColor().equals(textStyles[i + 1].getColor()))
        {
          valuesColorEditor.setColor(null);
        }

        if (!textStyles[i].getFont().equals(textStyles[i + 1].getFont()))
        {
          valuesFontBtn.setCurrentFont(null);
        }

        if (textStyles[i].getShadowStyle().isVisible() != textStyles[i + 1].getShadowStyle().isVisible())
        {
          valueShadowCbx.setSelected(false);
        }
      }
    }
    else
    {
      valuesFontBtn.setCurrentFont(textStyle.getFont());
      valueShadowCbx.setSelected(textStyle.getShadowStyle().isVisible());

      valuesColorEditor.setColor(textStyle.getColor());
    }

  }

  /**
   * Builds the labels group and creates the label controls. The listener classes are shared by
   * both groups and tell them apart by event source.
   */
  public void initLabelsPanel()
  {
    JPanel bPanel = new JPanel();

    TitledBorder titleBorder = new TitledBorder(new EtchedBorder(),
        RB.getStringResource(RB_KEY, "Labels.txt"));
    CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5,
        5, 5, 5));
    bPanel.setBorder(border);
    // Zero rows with three columns lets rows grow as needed. The four components fill one row of
    // label, color editor and font button, and the checkbox starts a second row.
    bPanel.setLayout(new GridLayout(0, 3, 5, 5));

    final String colorString = RB.getStringResource(RB_KEY, "ColorLabels.txt");
    JLabel colorLbl = new JLabel(Util.getLabelWithoutMnemonic(colorString));
    bPanel.add(colorLbl);
    // One resource string serves both purposes: the label shows the result of
    // getLabelWithoutMnemonic, and the full string goes to setMnemonic.
    GraphUtil.setMnemonic(colorLbl, colorString);

    // Blue is only a starting color; initControls replaces it or clears it to null.
    labelsColorEditor = new ColorEditorComponent(Color.blue);
    // Ties the label's mnemonic to the color editor, so the mnemonic key moves focus there.
    colorLbl.setLabelFor(labelsColorEditor);
    labelsColorEditor.addActionListener(new TextStyleEditorColorListener());
    bPanel.add(labelsColorEditor);

    labelsFontBtn = new FontButton();
    bPanel.add(labelsFontBtn);
    labelsFontBtn.addFontListener(new TextStyleEditorFontListener());

    labelShadowCbx = new JCheckBox();
    labelShadowCbx.setEnabled(true);
    final String shadowString = RB
        .getStringResource(RB_KEY, "ShadowLabels.txt");
    labelShadowCbx.setText(Util.getLabelWithoutMnemonic(shadowString));
    GraphUtil.setMnemonic(labelShadowCbx, shadowString);
    labelShadowCbx.addActionListener(new TextStyleEditorCheckBoxListener());
    bPanel.add(labelShadowCbx);

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.CENTER;
    constraints.gridwidth = GridBagConstraints.REMAINDER; // End Row
    constraints.gridheight = 1;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    // Zero weights keep this group at its preferred height, so spare space goes to the values
    // group.
    constraints.weightx = 0;
    constraints.weighty = 0;
    gridBagLayout.setConstraints(bPanel, constraints);
    this.add(bPanel);
  }

  public void initValuesPanel()
  {
    JPanel bPanel = new JPanel();

    TitledBorder titleBorder = new TitledBorder(new EtchedBorder(),
        RB.getStringResource(RB_KEY, "Values.txt"));
    CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5,
        5, 5, 5));
    bPanel.setBorder(border);
    bPanel.setLayout(new GridLayout(0, 3, 5, 5));

    final String colorString = RB.getStringResource(RB_KEY, "ColorValues.txt");
    JLabel colorLbl = new JLabel(Util.getLabelWithoutMnemonic(colorString));
    GraphUtil.setMnemonic(colorLbl, colorString);

    bPanel.add(colorLbl);
    valuesColorEditor = new ColorEditorComponent(Color.blue);
    colorLbl.setLabelFor(valuesColorEditor);
    valuesColorEditor.addActionListener(new TextStyleEditorColorListener());
    bPanel.add(valuesColorEditor);

    valuesFontBtn = new FontButton();
    bPanel.add(valuesFontBtn);
    valuesFontBtn.addFontListener(new TextStyleEditorFontListener());

    valueShadowCbx = new JCheckBox();
    valueShadowCbx.setEnabled(true);
    final String shadowString = RB
        .getStringResource(RB_KEY, "ShadowValues.txt");
    valueShadowCbx.setText(Util.getLabelWithoutMnemonic(shadowString));
    GraphUtil.setMnemonic(valueShadowCbx, shadowString);
    valueShadowCbx.addActionListener(new TextStyleEditorCheckBoxListener());
    bPanel.add(valueShadowCbx);

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.NORTH;
    constraints.gridwidth = GridBagConstraints.REMAINDER; // End Row
    // A gridheight of 0 equals GridBagConstraints.REMAINDER, so this is the last component in its
    // column.
    constraints.gridheight = 0;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 1.0;
    // With weights of 1.0 this group gets the spare width and height. The horizontal fill
    // stretches it only sideways, and the NORTH anchor keeps it at the top of its area.
    constraints.weighty = 1.0;
    gridBagLayout.setConstraints(bPanel, constraints);
    this.add(bPanel);
  }

  /**
   * Common end of every listener: the GraphStyle is applied to the parent's graph, then the
   * parent's AppliedStyles is rebuilt from that graph, so the next event and the next initControls
   * read the changed state.
   */
  public void updateGraphStyle(GraphStyle graphStyle)
  {
    Graph chart = parent.getGraph();
    chart.applyGraphStyle(graphStyle);
    parent.setAppliedStyles(new AppliedStyles(chart));
  }

  /**
   * Handles both color editors. The color is written either to the shared TextStyle or to every
   * per-element style, and is also passed to the matching font button so the two controls agree.
   */
  class TextStyleEditorColorListener implements ActionListener
  {
    public void actionPerformed(ActionEvent evt)
    {
      Object source = evt.getSource();

      AppliedStyles appliedStyles = parent.getAppliedStyles();

      GraphStyle graphStyle = appliedStyles.asGraphStyle();
      // With no GraphStyle from the applied styles, a new one is made, so updateGraphStyle always
      // gets a non-null style.
      if (graphStyle == null)
      {
        graphStyle = new GraphStyle();
      }

      if (source == labelsColorEditor)
      {
        TextStyle textStyle = graphStyle.getLabelTextStyle();
        // No shared label style means labels differ per element, so the new color is set on each
        // per-element style instead.
        if (textStyle == null)
        {
          TextStyle[] labelStyles = appliedStyles.getLabelTextStyles();
          for (int i = 0; i < labelStyles.length; i++)
          {
            labelStyles[i].setColor(labelsColorEditor.getColor());
          }
        }
        else
        {
          textStyle.setColor(labelsColorEditor.getColor());
        }

        labelsFontBtn.setColor(labelsColorEditor.getColor());
      }
      else if (source == valuesColorEditor)
      {
        TextStyle textStyle = graphStyle.getValueTextStyle();
        if (textStyle == null)
        {
          TextStyle[] valueStyles = appliedStyles.getValueTextStyles();
          for (int i = 0; i < valueStyles.length; i++)
          {
            valueStyles[i].setColor(valuesColorEditor.getColor());
          }
        }
        else
        {
          textStyle.setColor(valuesColorEditor.getColor());
        }

        valuesFontBtn.setColor(valuesColorEditor.getColor());
      }

      updateGraphStyle(graphStyle);
    }
  }

  /**
   * Handles both font buttons. The button's color is written along with its font and copied back
   * to the matching color editor, the reverse of what the color listener does.
   */
  class TextStyleEditorFontListener implements ActionListener
  {
    public void actionPerformed(ActionEvent evt)
    {
      Object source = evt.getSource();

      AppliedStyles appliedStyles = parent.getAppliedStyles();
      GraphStyle graphStyle = appliedStyles.asGraphStyle();
      if (graphStyle == null)
      {
        graphStyle = new GraphStyle();
      }

      if (source == labelsFontBtn)
      {
        TextStyle textStyle = graphStyle.getLabelTextStyle();
        if (textStyle == null)
        {
          TextStyle[] labelTextStyles = appliedStyles.getLabelTextStyles();
          for (int i = 0; i < labelTextStyles.length; i++)
          {
            labelTextStyles[i].setFont(labelsFontBtn.getCurrentFont());
            labelTextStyles[i].setColor(labelsFontBtn.getColor());
          }
        }
        else
        {
          textStyle.setFont(labelsFontBtn.getCurrentFont());
          textStyle.setColor(labelsFontBtn.getColor());
        }

        labelsColorEditor.setColor(labelsFontBtn.getColor());
      }
      else if (source == valuesFontBtn)
      {
        TextStyle textStyle = graphStyle.getValueTextStyle();
        if (textStyle == null)
        {
          TextStyle[] valueTextStyles = appliedStyles.getValueTextStyles();
          for (int i = 0; i < valueTextStyles.length; i++)
          {
            valueTextStyles[i].setFont(valuesFontBtn.getCurrentFont());
            valueTextStyles[i].setColor(valuesFontBtn.getColor());
          }
        }
        else
        {
          textStyle.setFont(valuesFontBtn.getCurrentFont());
          textStyle.setColor(valuesFontBtn.getColor());
        }

        valuesColorEditor.setColor(valuesFontBtn.getColor());
      }

      updateGraphStyle(graphStyle);
    }
  }

  /**
   * Handles both shadow checkboxes. The checked state becomes the shadow visibility of the shared
   * TextStyle or of every per-element style.
   */
  class TextStyleEditorCheckBoxListener implements ActionListener
  {
    public void actionPerformed(ActionEvent evt)
    {
      Object source = evt.getSource();

      AppliedStyles appliedStyles = parent.getAppliedStyles();
      GraphStyle graphStyle = appliedStyles.asGraphStyle();
      if (graphStyle == null)
      {
        graphStyle = new GraphStyle();
      }

      if (source == labelShadowCbx)
      {
        TextStyle textStyle = graphStyle.getLabelTextStyle();
        if (textStyle == null)
        {
          TextStyle[] labelTextStyles = appliedStyles.getLabelTextStyles();
          for (int i = 0; i < labelTextStyles.length; i++)
          {
            labelTextStyles[i].getShadowStyle().setVisible(labelShadowCbx.isSelected());
          }
        }
        else
        {
          if (source == labelShadowCbx)
          {
            textStyle.getShadowStyle().setVisible(labelShadowCbx.isSelected());
          }
        }
      }
      else if (source == valueShadowCbx)
      {
        TextStyle textStyle = graphStyle.getValueTextStyle();
        if (textStyle == null)
        {
          TextStyle[] valueTextStyles = appliedStyles.getValueTextStyles();
          for (int i = 0; i < valueTextStyles.length; i++)
          {
            valueTextStyles[i].getShadowStyle().setVisible(valueShadowCbx.isSelected());
          }
        }
        else
        {
          if (source == valueShadowCbx)
          {
            textStyle.getShadowStyle().setVisible(valueShadowCbx.isSelected());
          }
        }
      }

      updateGraphStyle(graphStyle);
    }
  }
}
