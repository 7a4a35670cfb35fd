/*
 * A small fixed-size note window that cannot be selected, dragged or resized and is colored from
 * the yellow note style; closing it asks the owning note interface to hide the note rather than
 * handling the window directly.
 */
package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDNoteInterface;
import com.ralnoro.graphics.styles.Style;
import com.ralnoro.graphics.styles.StyleElement;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.Icon;

public class PFDQuickNoteWindow
  extends PFDTextPaneWindow
{
  private PFDNoteInterface parent;
  private static final String RB_KEY = "PFDQuickNoteWindow.";
  
  public PFDQuickNoteWindow(PFDNoteInterface parent)
  {
    this.parent = parent;
    initialize();
  }
  
  private void initialize()
  {
    // The preferred size is set from the default, so the window starts at 150 by 133.
    defaultWindowSize = new Dimension(150, 133);
    preferredSize.setSize(defaultWindowSize);
    
    setSelectable(false);
    setDraggable(false);
    setResizable(false);
    Icon noteIcon = PFDIconManager.getIcon("StickyNote_yellow12.gif");
    setIcon(noteIcon);
    this.titleText.setText(RB.getStringResource("PFDQuickNoteWindow.", "title.txt")); //$NON-NLS-1$ //$NON-NLS-2$
  }
  
  protected void closeWindow()
  {
    this.parent.setNoteVisible(false);
  }
  
  protected void updateStyle(Style style)
  {
    // The base style is applied first, then the yellow note element overrides the colors; if the
    // element is missing the base colors stay, and each absent attribute falls back to a default.
    // lineColor becomes the outline and altColor becomes the line color.
    super.updateStyle(style);
    StyleElement se = style.getStyleElement("NoteStyleYellow"); //$NON-NLS-1$
    if (se != null)
    {
      setFillColor(se.getColorAttribute("fillColor", defaultFillColor)); //$NON-NLS-1$
      Color lineColor = se.getColorAttribute("lineColor", defaultOutlineColor); //$NON-NLS-1$
      Color contrastColor = se.getColorAttribute("altColor", defaultOutlineColor); //$NON-NLS-1$
      setOutlineColor(lineColor);
      setLineColor(contrastColor);
    }
  }
}
