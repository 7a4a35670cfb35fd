package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.SupportedSpecialValuesInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Base panel that builds the special values check boxes used by several prompt panels.
 * 
 */
abstract class BaseSpecialValuesPanel extends BasePromptTypePanel {

  /**
   * Only 0 and 1 are given a meaning; any other value hides the missing check box and keeps the
   * three column layout.
   */
  protected int types; // 0 shows the missing check box, 1 uses a two column layout

  protected JCheckBox allCheckBox;
  protected JCheckBox noneCheckBox;
  protected JCheckBox missingCheckBox;

  protected PromptDefinitionInterface prompt;

  /** this flag is used to determine if the select values with properties panel should show the all check box */
  private boolean showAllCheckBox;

  /**
   * @param prompt
   */
  public BaseSpecialValuesPanel(PromptDefinitionInterface prompt, PropertiesCommunicator properties, int types) {
    this(prompt, properties, types, null);
  }

  /**
   * @param prompt
   */
  public BaseSpecialValuesPanel(PromptDefinitionInterface prompt, PropertiesCommunicator properties, int types,
      SupportedSpecialValues initial) {
    super(properties);
    this.prompt = prompt;
    this.types = types;
    this.initialSpecialValues = initial;
    // Must run after prompt is assigned, because the decision reads the prompt when the
    // communicator has no selection type.
    showAllCheckBox();
  }

  /** Keep track of the initial values. */
  private SupportedSpecialValues initialSpecialValues;

  /**
   * Create the special values panel.
   * 
   * @return the panel
   */
  protected JPanel createSpecialValuesFields() {

    JPanel specialValuesPanel = new JPanel();
    // Three columns fit all, none and missing; type 1 uses two.
    int x = 3;
    if (types == 1)
      x = 2;
    AutoSizingGridLayout specialValuesPanelLayout = new AutoSizingGridLayout(1, x, 0, 5,
        true, false, false);
    specialValuesPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
    specialValuesPanel.setLayout(specialValuesPanelLayout);

    // Add the All selectable item
    allCheckBox = new JCheckBox(RB.getStringResource("all.txt"));

    // add the none item
    noneCheckBox = new JCheckBox(RB.getStringResource("other.txt"));

    // add the missing item
    missingCheckBox = new JCheckBox(RB.getStringResource("missing.txt"));

    specialValuesPanel.add(allCheckBox);
    specialValuesPanel.add(noneCheckBox);
    // The none box is always hidden, but it is still added so the grid keeps its slot; hidden
    // components take no size.
    noneCheckBox.setVisible(false);
    specialValuesPanel.add(missingCheckBox);
    if (types != 0)
      missingCheckBox.setVisible(false);
    // hide the all checkbox and if need be disable it on the prompt depending on showAllCheckBox
    if (!showAllCheckBox) {
      // Deselects as well as hides, so a hidden box never reports all as chosen.
      allCheckBox.setSelected(false);
      allCheckBox.setVisible(false);
      // disable the feature on the definition too
      if (prompt instanceof SupportedSpecialValues) {
        ((SupportedSpecialValues) prompt).setAllSupported(false);
      }

      // if no special values fields are visible hide the panel all together
      if (!missingCheckBox.isVisible() && !noneCheckBox.isVisible()) {
        // With every box hidden the titled border would frame nothing.
        specialValuesPanel.setVisible(false);
      }
    }

    // Precedence: values passed to the constructor, then saved properties, then the prompt's own
    // values. If none exist the boxes keep their defaults.
    SupportedSpecialValues values = null;
    Map savedProperties = communicator.getPromptProperties();
    if (initialSpecialValues != null) {
      values = initialSpecialValues;
    }
    else if (!savedProperties.isEmpty() && savedProperties.containsKey("SupportedSpecialValues")) {
      // use the values from the saved properties.
      values = (SupportedSpecialValues) savedProperties.get("SupportedSpecialValues");
    }
    else if (prompt != null && prompt instanceof SupportedSpecialValuesInterface) {
      values = ((SupportedSpecialValuesInterface) prompt).getSupportedSpecialValues();
    }
    if (values != null) {

      // The all box was already cleared above when it is hidden, so its value is only copied when
      // shown.
      if (showAllCheckBox)
        allCheckBox.setSelected(values.isAllSupported());

      // None is never restored from saved values and always starts cleared.
      noneCheckBox.setSelected(false);

      missingCheckBox.setSelected(values.isMissingValuesSupported());

    }

    specialValuesPanel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("includeSpecialValues.txt")));

    return specialValuesPanel;

  }

  /**
   * Decides the all box: shown by default, and always shown when the current map selector is
   * disabled. When enabled, it is hidden for a single value selection or user entered lists. With
   * no selection type, a selectable prompt must be a value provider definition whose provider is a
   * ValueProviderInterface; 300 is the single value selection type. With neither a selection type
   * nor a prompt it is hidden.
   */
  public void showAllCheckBox() {
    showAllCheckBox = true;
    // if the current map selector is disabled then the default is to allow for selecting all of the layers.
    if (communicator.isCurrentMapSelectorEnabled()) {
      // if the selection type is Single value then don't show the All check box
      if (communicator.getSelectionType() != null) {
        if (communicator.getSelectionType().equals("Single value")) {
          showAllCheckBox = false;
          return;
        }
        // getListType is assumed non-null whenever the selection type is set.
        if (communicator.getListType().equals("User enters values")) {
          showAllCheckBox = false;
          return;
        }
      }
      else if (prompt != null) {
        // the 'ALL' check box is only shown for a selectable prompt that is connected to a ValueProviderInterface
        if (prompt instanceof SelectableDefinitionInterface) {
          SelectableDefinitionInterface selectablePrompt = (SelectableDefinitionInterface) prompt;
          // single value selection
          if (selectablePrompt.getSelectionType() == 300) {
            showAllCheckBox = false;
            return;
          }
          if (!(prompt instanceof ValueProviderDefinitionInterface)) {
            showAllCheckBox = false;
            return;
          }
          ValueProviderDefinitionInterface valueProviderDef = (ValueProviderDefinitionInterface) prompt;
          Object obj = valueProviderDef.getValueProvider();
          if (!(obj instanceof ValueProviderInterface)) {
            showAllCheckBox = false;
            return;
          }
        }
      }
      else {
        showAllCheckBox = false;
      }
    }
  }

}
