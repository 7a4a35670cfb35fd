/*
 * Builds the shadow section of a style editor tab with three controls: a soft or hard edge choice,
 * a color editor and an offset spinner. When the color changes, the listener takes the parent's
 * applied styles as a GraphStyle, sets the shadow color in its color scheme, applies the scheme
 * back and hands the result to updateGraphStyle. updateGraphStyle applies that style to the
 * parent's chart, then stores fresh AppliedStyles rebuilt from the chart in the parent.
 * initControls goes the other way and loads the current shadow color into the editor, so it needs
 * initShadowsPanel to have created colorEditor first.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/** Effects tab for <CODE>StyleEditorDialog</CODE> that allows the user to edit style properties.*/
public class EffectsStyleEditorTab extends JPanel {

    public static final String RB_KEY = "EffectsStyleEditorTab.";
    StyleEditorDialog parent;
    GridBagLayout gridBagLayout = new GridBagLayout();
    JComboBox styleChoice;
    ColorEditorComponent colorEditor;
    JSpinner offsetSbx;

  /** Currently, one parent is allowed.
   * @param newParent the parent style editor dialog */
  public EffectsStyleEditorTab(StyleEditorDialog newParent) {
    setLayout(gridBagLayout);
    setBorder(new EmptyBorder(10, 10, 10, 10));
    // The parent dialog supplies both the chart and the applied styles that initControls and the
    // color listener read and write.
    parent = newParent;
    initialize();
  }
//-----------------------------------------------------------------------

  /** Method to layout the effects tab. */
  public void initialize() {
    initShadowsPanel();
  }
  
  public void initControls() {
    // Requires a non-null parent and a colorEditor already built by the constructor.
    AppliedStyles appliedStyles = parent.getAppliedStyles();
    GraphStyle graphStyle = appliedStyles.asGraphStyle();
    ColorScheme colorScheme = graphStyle.asColorScheme();
    colorEditor.setColor(colorScheme.getShadowColor());
  }

  /** Lays out the part of the effects tab that is related to shadows. */
  public void initShadowsPanel() {
    JPanel bPanel = new JPanel();
    TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), 
                                                RB.getStringResource(RB_KEY, "Shadows.txt"));
    CompoundBorder border =  new CompoundBorder(titleBorder, new EmptyBorder(5,5,5,5));
    bPanel.setBorder(border);
    // Zero rows with two columns gives as many rows as needed, with each label left of its
    // control; the three label and control pairs make three rows.
    bPanel.setLayout(new GridLayout(0, 2, 5, 5));

    String styleString = RB.getStringResource(RB_KEY, "Style.txt");
    // The label shows the text with its mnemonic marker stripped, and setMnemonic takes the key
    // from the raw string.
    JLabel styleLbl = new JLabel(Util.getLabelWithoutMnemonic(styleString));
    bPanel.add(styleLbl);
    GraphUtil.setMnemonic(styleLbl, styleString);
    styleChoice = new JComboBox();
    styleLbl.setLabelFor(styleChoice);
    styleChoice.addItem(RB.getStringResource(RB_KEY, "SoftEdge.txt"));
    styleChoice.addItem(RB.getStringResource(RB_KEY, "HardEdge.txt"));
    bPanel.add(styleChoice);
	
    String colorString = RB.getStringResource(RB_KEY, "Color.txt");
    JLabel colorLbl = new JLabel(Util.getLabelWithoutMnemonic(colorString));
    bPanel.add(colorLbl);
    GraphUtil.setMnemonic(colorLbl, colorString);
    // Blue is only the starting color until initControls loads the scheme's shadow color.
    colorEditor = new ColorEditorComponent(Color.blue);
    colorLbl.setLabelFor(colorEditor);
    bPanel.add(colorEditor);
    colorEditor.addActionListener(new EffectsStyleEditorColorListener());
	
    String offsetString = RB.getStringResource(RB_KEY, "Offset.txt");
    JLabel offsetLbl = new JLabel(Util.getLabelWithoutMnemonic(offsetString));
    bPanel.add(offsetLbl);
    GraphUtil.setMnemonic(offsetLbl, offsetString);
    offsetSbx = new JSpinner();
    offsetLbl.setLabelFor(offsetSbx);
	Integer value = new Integer(1);
	Integer min = new Integer(1);
	Integer max = new Integer(10);
	Integer step = new Integer(1);
	// The offset starts at 1 and moves between 1 and 10 in steps of 1.
	SpinnerNumberModel model = new SpinnerNumberModel(value, min, max, step);
    offsetSbx.setModel(model);

    bPanel.add(offsetSbx);
	
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.NORTH;
    // Remainder in both directions with weights of 1 gives the bordered panel the whole tab. The
    // NORTH anchor with horizontal fill keeps it at its preferred height at the top, stretched to
    // full width.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridheight = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 1;
    constraints.weighty = 1;
    gridBagLayout.setConstraints(bPanel, constraints);
    add(bPanel);
  }

  public void updateGraphStyle(GraphStyle graphStyle) {
    Graph chart = parent.getGraph();
    chart.applyGraphStyle(graphStyle);
    // Rebuilding the applied styles from the chart lets the parent hold what the chart actually
    // applied, and the next edit starts from that state.
    parent.setAppliedStyles(new AppliedStyles(chart));
  }

  /** Listener for the color editor. */
  class EffectsStyleEditorColorListener implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
      Object source = evt.getSource();
      AppliedStyles appliedStyles = parent.getAppliedStyles();
      GraphStyle graphStyle = appliedStyles.asGraphStyle();
      // Only events from this tab's color editor change the shadow color.
      if(source == colorEditor) {
        // set shadow color in ColorScheme object then apply that in GraphStyle
        ColorScheme scheme = graphStyle.asColorScheme();
        scheme.setShadowColor(colorEditor.getColor());
        graphStyle.applyColorScheme(scheme);
        updateGraphStyle(graphStyle);
      }
    }
  }
  
}
