package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.DecisionTreeInterface;
import com.ralnoro.graphics.sg.interfaces.DefaultDecisionTreeInterface;
import com.ralnoro.text.Message;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
  * A customizer bean for specifying the style of a decision tree.
  *
  * @see DecisionTreeInterface
  * @see SimpleTextCustomizerPanel
  * @see LineCustomizerPanel
  * @see FillCustomizerPanel
  */

public class DecisionTreeCustomizerPanel extends SGCustomizerPanel implements ChangeListener, ActionListener {
  private static final String RB_KEY = "DecisionTreeCustomizerPanel.";

  private static final Border lineBorder = new CompoundBorder(new LineBorder(Color.GRAY), UIUtil.tabBorder);

  /**
    * An array of localized strings for displaying the link type in the panel.
    */
  private static String[] lvalues =
    {
      RB.getStringResource(RB_KEY, "curved.txt"),
      RB.getStringResource(RB_KEY, "spline.txt"),
      RB.getStringResource(RB_KEY, "orthogonal.txt"),
      RB.getStringResource(RB_KEY, "direct.txt")
    };

  /**
    * An array of non-localized strings for valid values of the link type. The
    * type values are indices into this structure.
    */
  private static String[] values = { "curved", "spline", "orthogonal", "direct" };

  /**
    * An array of localized strings for displaying the text attributes in the panel.
    * The text attribute is indices into this structure.
    */
  private static String[] ltextAttrs =
   {RB.getStringResource(RB_KEY, "nodeTitle.txt"),
    RB.getStringResource(RB_KEY, "inputNodelabel.txt"),
    RB.getStringResource(RB_KEY, "outputNodelabel.txt"),
    RB.getStringResource(RB_KEY, "detailsNodelabel.txt")
   };

  private DecisionTreeInterface decisionTree;
  ColorGrabber colorGrabber = null;

  private SimpleTextCustomizerPanel textPanel;

  // Main components
  JTabbedPane tabbedPane;

  // General node components
  LineCustomizerPanel linePanel;
  LineCustomizerPanel outlinePanel;
  FillCustomizerPanel nodeFillPanel;
  FillCustomizerPanel linkFillPanel;
  JComboBox linkType;
  JComboBox textType;
  int defaultLinkIndex = -1;

 /**
   * Creates a new instance of DecisionTreeCustomizerPanel with the specified decision tree.
   *
   * @param decisionTree a decision tree
   */
  public DecisionTreeCustomizerPanel(DecisionTreeInterface decisionTree) {
    this(decisionTree, null);
  }

 /**
   * Creates a new instance of DecisionTreeCustomizerPanel with the specified decision tree.
   *
   * @param decisionTree a decision tree
   * @param cg a color grabber
   */
  public DecisionTreeCustomizerPanel(DecisionTreeInterface decisionTree, ColorGrabber cg) {
    this.decisionTree = decisionTree;
    colorGrabber = cg;

    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    tabbedPane = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.WRAP_TAB_LAYOUT);

    JPanel nodePanel = new JPanel();
    nodePanel.setLayout(new BoxLayout(nodePanel, BoxLayout.Y_AXIS));

    nodeFillPanel = new FillCustomizerPanel(decisionTree);
    nodePanel.add(nodeFillPanel);
    nodePanel.add(Box.createRigidArea(new Dimension(0, 4*UIUtil.DLU)));
    nodeFillPanel.setBorder(new TitledBorder(lineBorder, RB.getStringResource(RB_KEY, "nodeFill.txt")));

    outlinePanel = new LineCustomizerPanel(decisionTree);
    outlinePanel.setBorder(new TitledBorder(lineBorder,RB.getStringResource(RB_KEY, "nodeOutline.txt")));
    nodePanel.add(outlinePanel);
    nodePanel.setBorder(UIUtil.tabbedBorder);
    nodePanel.add(Box.createVerticalGlue());
    tabbedPane.addTab(RB.getStringResource(RB_KEY, "node.txt"), nodePanel);
    tabbedPane.setMnemonicAt(0, KeyEvent.VK_1);

    JPanel linkPanel = new JPanel();
    linkPanel.setLayout(new BoxLayout(linkPanel, BoxLayout.Y_AXIS));
    linkPanel.setBorder(UIUtil.tabBorder);

    JPanel typePanel = new JPanel();
    typePanel.setLayout(new BoxLayout(typePanel, BoxLayout.X_AXIS));
    typePanel.add(Box.createRigidArea(new Dimension(UIUtil.MARGIN + 4*UIUtil.DLU, 0)));
    JLabel label = new JLabel(RB.getStringResource("type.txt"));

    typePanel.add(label);
    Dimension ps = label.getPreferredSize();
    ps.width = Math.max(labelSize.width, ps.width);
    ps.height = UIUtil.DEFAULT_LABEL_HEIGHT;

    label.setPreferredSize(ps);
    label.setSize(ps);
    labelSize.setSize(ps);

    labels.add(label);
    typePanel.add(Box.createRigidArea(new Dimension(3*UIUtil.DLU, 0)));

    // lvalues is a static list of the possible values for localization
    // dlvalues is a modified list that shows which is going to be the default
    String[] dlvalues;
    // Only trees that report a default link type get the "automatic" marker. For example, if the
    // default is "spline", entry 1 is shown through the automatic format and the other entries
    // keep their plain localized text.
    if (decisionTree instanceof DefaultDecisionTreeInterface) {
      dlvalues = new String[lvalues.length];
      String defaultLinkType = ((DefaultDecisionTreeInterface)decisionTree).getDefaultDecisionTreeLinkType();
      for (int i = 0; i < values.length; ++i) {
        // defaultLinkType is dereferenced without a null check. A match is case-insensitive, so
        // "Spline" selects index 1.
        if (defaultLinkType.equalsIgnoreCase(values[i])) {
          defaultLinkIndex = i;
          dlvalues[i] = Message.format(RB.getStringResource("automatic.fmt.txt"), lvalues[i]);
        } else {
          dlvalues[i] = lvalues[i];
        }
      }
    } else {
      dlvalues = lvalues;
    }
    linkType = new JComboBox(dlvalues);
    linkType.setActionCommand("type");
    String value = decisionTree.getDecisionTreeLinkType();
    boolean enableFill = false;
    // When the stored type is non-empty but matches none of the values, index stays 0 and "curved"
    // is selected.
    int index = 0;
    if ((value == null) || (value.length() == 0)) {
      // If the type is empty and no default matched, defaultLinkIndex stays -1, and
      // setSelectedIndex(-1) clears the selection instead of choosing an entry.
      index = defaultLinkIndex;
    } else {
      for (int i = 0; i < values.length; ++i) {
        if (value.equalsIgnoreCase(values[i])) {
          index = i;
          break;
        }
      }
    }
    linkType.setSelectedIndex(index);
    // Indices 0 and 1 ("curved", "spline") are drawn as filled shapes and use the fill panel.
    // Indices 2 and 3 ("orthogonal", "direct") are drawn as lines and use the line panel. This
    // rule is repeated in setValue and actionPerformed, so the order of values must not change.
    enableFill = (index < 2);
    typePanel.add(linkType);
    ps = linkType.getPreferredSize();
    ps.width = Math.max(widgetSize.width, ps.width);
    ps.height = UIUtil.DEFAULT_WIDGET_HEIGHT;
    linkType.setPreferredSize(ps);
    linkType.setSize(ps);
    widgets.add(linkType);
    typePanel.add(Box.createHorizontalGlue());

    // The listener is attached only after the initial selection is made, so building the panel
    // does not write a link type back to the tree.
    linkType.addActionListener(this);
    linkPanel.add(Box.createRigidArea(new Dimension(0, UIUtil.MARGIN)));
    linkPanel.add(typePanel);
    linkPanel.add(Box.createRigidArea(new Dimension(0, 4*UIUtil.DLU)));

    decisionTree.setAttrState(1);
    linePanel = new LineCustomizerPanel(decisionTree);
    linkPanel.add(linePanel);
    linkPanel.add(Box.createRigidArea(new Dimension(0, 4*UIUtil.DLU)));
    linePanel.setBorder(new TitledBorder(lineBorder, RB.getStringResource(RB_KEY, "linkLine.txt")));

    linkFillPanel = new FillCustomizerPanel(decisionTree);
    decisionTree.setAttrState(0);
    linkPanel.add(linkFillPanel);
    linkFillPanel.setBorder(new TitledBorder(lineBorder, RB.getStringResource(RB_KEY, "linkFill.txt")));

    if (enableFill) {
      linePanel.color.setEnabled(false);
      linePanel.lstyle.setEnabled(false);
      linePanel.thickness.setEnabled(false);
    } else {
      linkFillPanel.fillColor.setEnabled(false);
      linkFillPanel.transparency.setEnabled(false);
      // Thickness stays disabled unless the tree allows link sizes to be edited, even in line
      // mode.
      linePanel.thickness.setEnabled(decisionTree.isLinkSizeEditable());
    }

    linkPanel.add(Box.createVerticalGlue());

    tabbedPane.addTab(RB.getStringResource(RB_KEY, "link.txt"), linkPanel);
    tabbedPane.setMnemonicAt(1, KeyEvent.VK_2);

    JPanel tPanel = createTextPanel();
    tabbedPane.addTab(RB.getStringResource(RB_KEY, "text.txt"), tPanel);
    tabbedPane.setMnemonicAt(2, KeyEvent.VK_3);
    // Tab index 1 is the Link tab. stateChanged and setValue depend on that tab order.
    tabbedPane.addChangeListener(this);


    // The sub-panels' labels and widgets are merged here so that every label column and widget
    // column across the tabs share one width.
    labels.addAll(linePanel.getLabels());
    labels.addAll(outlinePanel.getLabels());
    labels.addAll(nodeFillPanel.getLabels());
    labels.addAll(linkFillPanel.getLabels());

    widgets.addAll(linePanel.getWidgets());
    widgets.addAll(outlinePanel.getWidgets());
    widgets.addAll(nodeFillPanel.getWidgets());
    widgets.addAll(linkFillPanel.getWidgets());

    add(tabbedPane);

    // This starts from the default sizes and grows to the largest preferred size found, so no
    // label is truncated.
    ps = new Dimension(UIUtil.DEFAULT_LABEL_WIDTH, UIUtil.DEFAULT_LABEL_HEIGHT);
    for (int i = 0; i < labels.size(); ++i) {
      JComponent c = (JComponent)labels.get(i);
      Dimension ps2 = c.getPreferredSize();
      ps.width = Math.max(ps.width, ps2.width);
      ps.height = Math.max(ps.height, ps2.height);
    }
    setLabelPreferredSize(ps);
    ps = new Dimension(UIUtil.DEFAULT_WIDGET_WIDTH, UIUtil.DEFAULT_WIDGET_HEIGHT);
    for (int i = 0; i < widgets.size(); ++i) {
      JComponent c = (JComponent)widgets.get(i);
      Dimension ps2 = c.getPreferredSize();
      ps.width = Math.max(ps.width, ps2.width);
      ps.height = Math.max(ps.height, ps2.height);
    }
    setWidgetPreferredSize(ps);
  }

  CompTitledBorder textBorder = null;
  JPanel titleBorderPanel = null;
  /**
   * Creates the Panel for the Text tab.
   */
  public JPanel createTextPanel() {
    // Because the text properties are divided among several node text
    // attributes, we want the SimpleTextCustomizerPanel to be the only
    // non-border element, so we create both the panel that contains the border
    // and the SimpleTextCustomizerPanel as siblings in the panel returned, and
    // we have the text attribute selector panel be part of the border.

    final JPanel panel = new JPanel() {
        // The panel uses a null layout, so this method places the title-border panel inside the
        // border's component area and fills the rest of the insets with textPanel.
        @Override
        public void doLayout() {
          Insets insets = getInsets();
          Rectangle rect = getBounds();
          rect.x = 0;
          rect.y = 0;

          // The layout can run before textBorder is assigned later in createTextPanel. Until then,
          // nothing is placed.
          if (textBorder == null) {
            return;
          }

          Rectangle compR = textBorder.getComponentRect(rect, insets);
          titleBorderPanel.setBounds(compR);
          rect.x += insets.left;
          rect.y += insets.top;
          rect.width -= (insets.left + insets.right);
          rect.height -= (insets.top + insets.bottom);
          textPanel.setBounds(rect);
        }
      };

    // The side panel in the border holds a drop-down to select the text attribute.
    titleBorderPanel = new JPanel();

    titleBorderPanel.setBorder(BorderFactory.createEmptyBorder(4*UIUtil.DLU, 3*UIUtil.DLU, 4*UIUtil.DLU, 2*UIUtil.DLU));
    titleBorderPanel.setLayout(new BoxLayout(titleBorderPanel, BoxLayout.X_AXIS));

    JLabel titleLabel = new JLabel(RB.getStringResource(RB_KEY, "textAttrs.txt"));
    titleBorderPanel.add(titleLabel);

    titleBorderPanel.add(Box.createRigidArea(new Dimension(3*UIUtil.DLU, 0)));

    textType = new JComboBox(ltextAttrs);
    textType.setSelectedIndex(0);
    textType.addActionListener(this);
    textType.setActionCommand("text");

    // Widen the drop-down slightly beyond its preferred width
    Dimension pref = textType.getPreferredSize();
    textType.setPreferredSize(new Dimension(pref.width + 20, pref.height));
    titleBorderPanel.add(textType);
    // End of side panel in border

    final int dlu7 = UIUtil.DLU * 7;
    // The larger top inset (11 DLU against 7) leaves room for the attribute selector that sits in
    // the border title.
    Border border = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(11*UIUtil.DLU, dlu7, dlu7, dlu7), new LineBorder(Color.GRAY));
    textBorder = new CompTitledBorder(border, titleBorderPanel);
    panel.setBorder(textBorder);
    panel.setLayout(null);
    panel.add(titleBorderPanel);
    // The text panel starts on the node title style, matching textType's initial index 0.
    textPanel = new SimpleTextCustomizerPanel(decisionTree.getNodeTitleTextStyle(), colorGrabber);
    panel.add(textPanel);

    Dimension ps1 = getPreferredSize();
    Dimension ps2 = textPanel.getPreferredSize();

    panel.add(textPanel);

    panel.add(Box.createVerticalGlue());
    // 28 DLU is the two 7-DLU side insets doubled. The height adds this panel's own preferred
    // height, plus padding, to the text panel's height.
    panel.setPreferredSize(new Dimension(ps2.width+28*UIUtil.DLU, ps1.height+ps2.height+56*UIUtil.DLU));

    return panel;
  }

  /**
   * Sets a value controlled by this customizer.  In this case, it is expected
   * to be a DecisionTreeInterface object.
   *
   * @param newValue the new value to assign to this customizer
   */
  public void setValue(Object newValue) {
    if (!(newValue instanceof DecisionTreeInterface)) {
      return;
    }
    decisionTree = (DecisionTreeInterface)newValue;
    // The tree serves link attributes in state 1 and node attributes in state 0. Each pair of
    // panels has to be loaded while the matching state is active.
    decisionTree.setAttrState(1);
    linkFillPanel.setValue(decisionTree);
    linePanel.setValue(decisionTree);

    decisionTree.setAttrState(0);
    nodeFillPanel.setValue(decisionTree);
    outlinePanel.setValue(decisionTree);

    // This restores the state for the visible tab, because the node panels above left the tree in
    // state 0.
    if (tabbedPane.getSelectedIndex() == 1) {
      decisionTree.setAttrState(1);
    }

    // Select the first text attribute the tree has
    if (decisionTree.hasNodeTitles()) {
      textType.setSelectedIndex(0);
    } else if (decisionTree.hasNodeInputLabels()) {
      textType.setSelectedIndex(1);
    } else if (decisionTree.hasNodeOutputLabels()) {
      textType.setSelectedIndex(2);
    } else if (decisionTree.hasNodeDetails()) {
      textType.setSelectedIndex(3);
    } else {
      // When the tree has no text attributes, the selector falls back to the node title.
      textType.setSelectedIndex(0);
    }

    // The listener is removed so that replacing the model and the selection does not write a link
    // type back into the new tree.
    linkType.removeActionListener(this);
    // lvalues is a static list of the possible values for localization
    // dlvalues is a modified list that shows which is going to be the default
    String[] dlvalues;
    if (decisionTree instanceof DefaultDecisionTreeInterface) {
      dlvalues = new String[lvalues.length];
      String defaultLinkType = ((DefaultDecisionTreeInterface)decisionTree).getDefaultDecisionTreeLinkType();
      for (int i = 0; i < values.length; ++i) {
        if (defaultLinkType.equalsIgnoreCase(values[i])) {
          defaultLinkIndex = i;
          dlvalues[i] = Message.format(RB.getStringResource("automatic.fmt.txt"), lvalues[i]);
        } else {
          dlvalues[i] = lvalues[i];
        }
      }
    } else {
      dlvalues = lvalues;
    }
    // The model is rebuilt because the "automatic" marker depends on the default of the new tree.
    linkType.setModel(new DefaultComboBoxModel(dlvalues));
    String value = decisionTree.getDecisionTreeLinkType();
    boolean enableFill = false;
    int index = 0;
    if ((value == null) || (value.length() == 0)) {
      // defaultLinkIndex keeps its value from the previous tree when the new tree does not provide
      // a default.
      index = defaultLinkIndex;
    } else {
      for (int i = 0; i < values.length; ++i) {
        if (value.equalsIgnoreCase(values[i])) {
          index = i;
          break;
        }
      }
    }
    linkType.setSelectedIndex(index);
    enableFill = (index < 2);
    linePanel.color.setEnabled(!enableFill);
    linePanel.lstyle.setEnabled(!enableFill);
    linePanel.thickness.setEnabled(!enableFill && decisionTree.isLinkSizeEditable());
    linkFillPanel.fillColor.setEnabled(enableFill);
    linkFillPanel.transparency.setEnabled(enableFill);
    linkType.addActionListener(this);
  }

  /**
   * Loads the style of the selected text attribute into the shared text panel. An unknown index or
   * a null style leaves the panel as it is.
   */
  private void updateTextPanel() {
    int newIndex = textType.getSelectedIndex();
    Object textObject = null;

    switch (newIndex) {
      case 0:
        textObject = decisionTree.getNodeTitleTextStyle();
        break;
      case 1:
        textObject = decisionTree.getNodeInputLabelTextStyle();
        break;
      case 2:
        textObject = decisionTree.getNodeOutputLabelTextStyle();
        break;
      case 3:
        textObject = decisionTree.getNodeDetailsTextStyle();
        break;
      default:
        break;
    }

    if (textObject != null) {
      textPanel.setValue(textObject);
      // The color editor is rebuilt so that its automatic label and value come from the newly
      // loaded style.
      ColorComboBoxEditor editor = new ColorComboBoxEditor(textPanel.color.autoLabel, (Color)textPanel.color.autoValue);
      textPanel.color.setEditor(editor);
      editor.addMouseListener(textPanel.color);
    }
  }

  public void actionPerformed(final ActionEvent e) {
    String cmd = e.getActionCommand();
    if (cmd.equals("type")) {
      Object src = e.getSource();
      // A cleared selection (-1) would throw an exception here when values is indexed.
      int index = ((JComboBox)src).getSelectedIndex();
      String value = values[index];
      boolean enableFill = (index < 2);
      decisionTree.setDecisionTreeLinkType(value);
      linePanel.color.setEnabled(!enableFill);
      linePanel.lstyle.setEnabled(!enableFill);
      linePanel.thickness.setEnabled(!enableFill && decisionTree.isLinkSizeEditable());
      linkFillPanel.fillColor.setEnabled(enableFill);
      linkFillPanel.transparency.setEnabled(enableFill);
    } else if (cmd.equals("text")) {
      updateTextPanel();
      repaint();
    }
  }

    /**
   * ChangeListener implementation switching the decision tree's attribute
   * state to match the selected tab.
   */
  public void stateChanged(ChangeEvent e) {
    // Only the Link tab (index 1) edits link attributes. Every other tab edits node attributes.
    if (tabbedPane.getSelectedIndex() == 1) {
      decisionTree.setAttrState(1);
    } else {
      decisionTree.setAttrState(0);
    }
  }
}
