/*
 * Renders prompt and prompt group rows of a tree table with an icon, label and tooltip chosen by
 * kind, with no validation or overlay. getTreeCellRendererComponent sets the appearance for each
 * painted cell, and getToolTipText shows the tooltip only while the mouse is over the icon.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.shared.SharedPromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroup;
import com.ralnoro.swing.visuals.treetable.TreeTableRow;
import com.ralnoro.visuals.Resources;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Tree cell renderer that uses PromptDefinitions and PromptGroups as user
 * objects for its cells.
 */
class PromptObjectRenderer extends DefaultTreeCellRenderer

{
  /**
   * The icons are loaded and the tooltip strings looked up once, when each renderer instance is
   * created; all cells then share them.
   */
  private ImageIcon promptIcon = new ImageIcon(Resources.getImage("GIF_16/Prompt"));

  private ImageIcon sharedPromptIcon = new ImageIcon(Resources.getImage("GIF_16/Prompt_shared"));

  private ImageIcon groupIcon = new ImageIcon(Resources.getImage("GIF_16/PromptGroup"));

  private ImageIcon sharedGroupIcon = new ImageIcon(Resources.getImage("GIF_16/PromptGroup_shared"));

  private String promptIconToolTipText = RB.getStringResource("promptIconToolTipText.txt");

  private String sharedPromptIconToolTipText = RB.getStringResource("sharedPromptIconToolTipText.txt");

  private String groupIconToolTipText = RB.getStringResource("groupIconToolTipText.txt");

  private String sharedGroupIconToolTipText = RB.getStringResource("sharedGroupIconToolTipText.txt");

  private static final long serialVersionUID = 3257563988660598326L;

/**
 * Constructor for use.
 */
public PromptObjectRenderer() {
  super();
}

/**
 * Need to return the appropriate text and icons.
 */
public Component getTreeCellRendererComponent(JTree tree,
                                              Object value,
                                              boolean sel,
                                              boolean expanded,
                                              boolean leaf,
                                              int row,
                                              boolean hasFocus)
{
  // The superclass call sets selection colours, the default icon and the value's string text,
  // which remain for rows that are not TreeTableRow instances.
  super.getTreeCellRendererComponent(tree, value, sel,
                                     expanded, leaf, row,
                                     hasFocus);

  // One component paints every cell, so the previous cell's tooltip is cleared before the new one
  // is chosen.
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
      // its name.
      String label = ((PromptDefinitionInterface)userObject).getPromptLabel(Locale.getDefault());
      if((label != null) && (label.length() > 0)) {
        setText(label);  
      }
      else {
        setText(((PromptDefinitionInterface)userObject).getPromptName());  
      }
    }
    return this;
  }
  return this;
}
/**
 * JTree passes the event in the renderer's coordinates, so x is measured from the cell's left
 * edge. With a 16-pixel icon, x = 10 returns the tooltip and x = 20 returns null; x = -1 also
 * passes the lower bound. With no icon set there is no tooltip.
 */
public String getToolTipText(MouseEvent event)
{
  // Only show the tool tip while the mouse is over the icon
  int x = event.getX();
  Icon icon;
  icon = getIcon();
  if ((icon!=null) && (x<icon.getIconWidth()) && x > -2) {
    return getToolTipText();
  }
  else {
    return null;
  }
}
}
