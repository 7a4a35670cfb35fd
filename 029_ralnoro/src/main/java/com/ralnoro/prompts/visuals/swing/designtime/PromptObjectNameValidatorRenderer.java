/*
 * Renders each tree-table row whose user object is a prompt or prompt group with an icon, label
 * and tooltip chosen by its kind. It then adds a warning overlay when the object is reported in
 * error or appears in the missing-resources map. getTreeCellRendererComponent sets the plain
 * appearance first and then passes the row to checkNames. checkNames may replace the icon with a
 * compound of the base icon and the warning overlay, and replace the tooltip. Error state is read
 * from the PropertiesCommunicator and missing-resource state from the map given at construction,
 * both on every paint, so their current contents show without rebuilding the renderer.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.shared.SharedPromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroup;
import com.ralnoro.swing.visuals.treetable.TreeTableModel;
import com.ralnoro.swing.visuals.treetable.TreeTableRow;
import com.ralnoro.visuals.Resources;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Tree cell renderer that includes icons for prompts and promptgroups.
 * Prompts and promptgroups that are reported as invalid, or that have
 * missing resources, are rendered with a warning overlay on their icon.
 */
class PromptObjectNameValidatorRenderer extends DefaultTreeCellRenderer

{
  /**
   * The four base icons are loaded once per renderer and reused for every cell; overlay icons are
   * built on each paint by combining one of them with promptWarningIcon.
   */
  private ImageIcon promptIcon = new ImageIcon(Resources.getImage("GIF_16/Prompt"));

  private ImageIcon sharedPromptIcon = new ImageIcon(Resources.getImage("GIF_16/Prompt_shared"));

  private ImageIcon groupIcon = new ImageIcon(Resources.getImage("GIF_16/PromptGroup"));

  private ImageIcon sharedGroupIcon = new ImageIcon(Resources.getImage("GIF_16/PromptGroup_shared"));

  /**
   * The tooltip strings are filled by the no-argument constructor, which both other constructors
   * call first, so they are set however the renderer is built.
   */
  private String promptIconToolTipText;

  private String sharedPromptIconToolTipText;

  private String groupIconToolTipText;

  private String sharedGroupIconToolTipText;

  private String groupErrorIconToolTipText;

  private String sharedGroupErrorIconToolTipText;

  private String promptMissingResourceIconToolTipText;

  private String groupMissingResourceIconToolTipText;

  /**
   * Only its presence is tested here: error-collection lookups in checkNames run only when both
   * this and communicator are non-null.
   */
  private ValidatePromptNameInterface validator;

  /**
   * Keyed by prompt and group objects; only containsKey is used, so the values are never read. A
   * null map turns off missing-resource marking.
   */
  private Map missingResources;

  private ImageIcon promptWarningIcon = new ImageIcon(Resources.getImage("Error_overlay.gif", 16));

  /**
   * Supplies the invalid prompt and group collection, the invalid data-item prompt list and
   * per-prompt error tooltips. It is null when the validator constructor is used, so overlays then
   * come only from missingResources.
   */
  private PropertiesCommunicator communicator;

  /** Root promptgroup of the tree being rendered */
  private PromptGroupInterface rootPromptGroup;   

  private static final long serialVersionUID = 3257563988660598326L;

/**
 * Constructor for use when no validation is required.
 */
public PromptObjectNameValidatorRenderer() {
  super();
  promptIconToolTipText = RB.getStringResource("promptIconToolTipText.txt");
  sharedPromptIconToolTipText = RB.getStringResource("sharedPromptIconToolTipText.txt");
  groupIconToolTipText = RB.getStringResource("groupIconToolTipText.txt");
  sharedGroupIconToolTipText = RB.getStringResource("sharedGroupIconToolTipText.txt");
  groupErrorIconToolTipText = RB.getStringResource("groupErrorIconToolTipText.txt");
  sharedGroupErrorIconToolTipText = RB.getStringResource("sharedGroupErrorIconToolTipText.txt");
  promptMissingResourceIconToolTipText = RB.getStringResource("unavailableResourcesForPrompt.txt");
  groupMissingResourceIconToolTipText = RB.getStringResource("unavailableResourcesForGroup.txt");
}
/**
 * Constructor that takes a PromptObject Name validator
 * and a map of the currently unavailable resources to use for purposes of  verification.
 */
public PromptObjectNameValidatorRenderer(ValidatePromptNameInterface validator, Map missingResources) {
  // With no communicator, checkNames skips both the error collection and the invalid data-item
  // list, so missingResources alone decides the overlay.
  this();
  this.validator = validator;
  this.missingResources = missingResources;
}
/**
 * Constructor that takes a PropertiesCommunicator which provides a
 * PromptObject Name validator
 * and a map of the currently unavailable resources to use for purposes of  verification.
 */
public PromptObjectNameValidatorRenderer(PropertiesCommunicator communicator, Map missingResources) {
  this();
  this.communicator = communicator;
  this.missingResources = missingResources;
  // A null communicator leaves validator and rootPromptGroup null, which turns off the
  // error-collection checks.
  if(communicator != null) {
    rootPromptGroup = communicator.getRootPromptGroup();
    validator = communicator.getNameValidator();
  }
}

/**
 * Need to return the appropriate text and icons.
 * Need to determine if the icon needs to be marked with the
 * warning overlay because of errors or missing resources.
 */
public Component getTreeCellRendererComponent(JTree tree,
                                              Object value,
                                              boolean sel,
                                              boolean expanded,
                                              boolean leaf,
                                              int row,
                                              boolean hasFocus)
{
  // The superclass call applies selection colours, the default icon and the value's string text;
  // the code below overrides icon, text and tooltip for prompt and group rows.
  super.getTreeCellRendererComponent(tree, value, sel,
                                     expanded, leaf, row,
                                     hasFocus);

  // One component paints every cell, so the previous cell's tooltip is cleared first; rows that
  // are not TreeTableRow instances keep the superclass appearance with no tooltip.
  setToolTipText(null);
  if (value instanceof TreeTableRow) {
    Object userObject = ((TreeTableRow)value).getUserObject();
    if (userObject instanceof PromptGroupInterface) {
      if (userObject instanceof SharedPromptGroup) {
        //shared prompt groups
        setIcon(sharedGroupIcon);
        setToolTipText(sharedGroupIconToolTipText);
      }
      else {
        //standard(non-shared prompt groups)
        setIcon(groupIcon);
        setToolTipText(groupIconToolTipText);
      }
      setText(((PromptGroupInterface)userObject).getPromptGroupLabel(Locale.getDefault()));
    }
    else if (userObject instanceof PromptDefinitionInterface) {
      if (userObject instanceof SharedPromptDefinitionInterface) {
        setIcon(sharedPromptIcon);
        setToolTipText(sharedPromptIconToolTipText);
      }
      else {
        setIcon(promptIcon);
        setToolTipText(promptIconToolTipText);
      }
      // A null or empty label falls back to the prompt name, so a prompt whose label is "" shows
      // its name instead.
      String label = ((PromptDefinitionInterface)userObject).getPromptLabel(Locale.getDefault());
      if((label != null) && (label.length() > 0)) {
        setText(label);  
      }
      else {
        setText(((PromptDefinitionInterface)userObject).getPromptName());  
      }
    }
    // Runs after the base icon and tooltip are set so that any overlay replaces them; user objects
    // that are neither groups nor prompts leave checkNames with no change.
    checkNames(userObject, (TreeTableRow) value, row, hasFocus);
    return this;
  }
  return this;
}
/**
 * Check to see if there is an issue with the name of value.
 */
private void checkNames(Object value, TreeTableRow table, int row, boolean hasFocus) {

  // A null row, or a row without a model, keeps the base icon and tooltip.
  if (table == null) {
    return;
  }
  TreeTableModel model = table.getTreeModel();
  if (model == null) {
    return;
  }
  // Stays null unless a problem is found; null at the end keeps the tooltip set by
  // getTreeCellRendererComponent.
  String toolTipText = null;
  if (value instanceof PromptGroupInterface) {
    // A group in missingResources gets the overlay, and shared and standard groups both get the
    // group missing-resource tooltip here; the loop below may still replace both icon and tooltip.
    if((missingResources != null) && (missingResources.containsKey(value))){
     //mark the group with the warning overlay
     Icon compIcon;
     if(value instanceof SharedPromptGroup) {
       compIcon = com.ralnoro.swing.visuals.util.Util.getCompoundIcon(sharedGroupIcon, promptWarningIcon);
       toolTipText = groupMissingResourceIconToolTipText;
     }
     else {
       compIcon = com.ralnoro.swing.visuals.util.Util.getCompoundIcon(groupIcon, promptWarningIcon);
       toolTipText = groupMissingResourceIconToolTipText;
     }
     setIcon(compIcon);
    }
    //mark the group with the error overlay if it is in the errors list
    //at the same time check for prompts for their availability
    List prompts = ((PromptGroupInterface)value).getPromptDefinitions(true);
    Iterator iter = prompts.iterator();
    while(iter.hasNext()){
      PromptDefinitionInterface prompt = (PromptDefinitionInterface)iter.next();
      String name = prompt.getPromptName();
      boolean hasGroupInError = false;
      boolean hasMissingResources = false;
      Collection errors = null;
      if((missingResources != null) && (missingResources.containsKey(prompt))){
        hasMissingResources = true;
      }
      // The collection is consulted only when the prompt has a name and both validator and
      // communicator exist; it is the group, not the prompt, that is looked up in it.
      if((name != null) && (validator != null) && (communicator != null)) {
        errors = communicator.getInvalidPromptsAndGroups();
        if(errors.contains(value)){
          hasGroupInError = true;
        }
      }
      // The first prompt missing resources, or the first pass that finds the group in error, sets
      // the error overlay and error tooltip and ends the loop, overriding the missing-resource
      // tooltip set above.
      if(hasGroupInError || hasMissingResources) {
        Icon compIcon;
        if(value instanceof SharedPromptGroup) {
          compIcon = com.ralnoro.swing.visuals.util.Util.getCompoundIcon(sharedGroupIcon, promptWarningIcon);
          toolTipText = sharedGroupErrorIconToolTipText;
        }
        else {
          compIcon = com.ralnoro.swing.visuals.util.Util.getCompoundIcon(groupIcon, promptWarningIcon);
          toolTipText = groupErrorIconToolTipText;
        }
        setIcon(compIcon);
        break;
      }
    }
  }
  else if (value instanceof PromptDefinitionInterface) {
    // The checks sit in a loop over the model's rows, but the body uses i only to skip the current
    // row. They therefore run once any other row exists, and the first pass that finds a problem
    // breaks out; in a one-row model the prompt is never marked.
    int rowCount = model.getRowCount();
    for (int i=0; i<rowCount; i++) {
      if(i != row) {
        PromptDefinitionInterface prompt = (PromptDefinitionInterface)value;
        String name = prompt.getPromptName();
        boolean hasMissingResources = false;
        boolean hasPromptInError = false;
        Collection errors = null;
        List invalidDataItemPrompts = new ArrayList();
        if(communicator != null) {
          // A null list from the communicator is replaced by an empty one so the contains test
          // below works on a list.
          invalidDataItemPrompts = communicator.getInvalidDataItemPrompts();
          if(invalidDataItemPrompts == null) {
            invalidDataItemPrompts = new ArrayList();
          }
        }
        if((missingResources != null) && (missingResources.containsKey(prompt))){
          hasMissingResources = true;
        }
        // When the error collection can be consulted, the invalid data-item list is not. Only when
        // the prompt has no name, or validator or communicator is null, does membership in that
        // list count as a missing resource.
        if((name != null) && (validator != null) && (communicator != null)) {
          errors = communicator.getInvalidPromptsAndGroups();
          if(errors.contains(value)){
            hasPromptInError = true;
          }
        }
        else {
          if(invalidDataItemPrompts.contains(prompt)) {
           hasMissingResources = true;
          }
        }
        if(hasPromptInError || hasMissingResources) {
           Icon compIcon;
           if(value instanceof SharedPromptDefinitionInterface) {
             compIcon = com.ralnoro.swing.visuals.util.Util.getCompoundIcon(sharedPromptIcon,
                                                                   promptWarningIcon);
           }
           else {
             compIcon = com.ralnoro.swing.visuals.util.Util.getCompoundIcon(promptIcon,
                                                                        promptWarningIcon);
           }
           setIcon(compIcon);
           // Missing resources take precedence for the tooltip; the communicator branch runs only
           // when hasPromptInError is true, which itself requires a non-null communicator.
           if(hasMissingResources) {
             toolTipText = promptMissingResourceIconToolTipText;
           }
           else {
             toolTipText = communicator.getPromptToolTipText((PromptDefinitionInterface)value);
           }
          break;
        }
      }
    }
  }
  if(toolTipText != null ) {
    setToolTipText(toolTipText);
  } 
}
}
