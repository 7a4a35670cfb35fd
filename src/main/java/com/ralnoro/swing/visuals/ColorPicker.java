/*
 * Edits a color value, shown as a swatch labelled with its hex code, with a button that opens the
 * modal color chooser. A choice from the dialog fires editing-started, then value-changed if a
 * color was chosen, then editing-stopped. setValue coerces any input to a Color and repaints the
 * swatch.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.datatypes.ColorType;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;

/**
 * An editor of a color: a swatch of the color with its hex code, and a button that opens a color
 * chooser. The value is a {@link Color} (or null for none); other values are read by the color data
 * type (for example a number or a "#RRGGBB" text).
 */
public class ColorPicker extends JComponent implements EditorInterface
{
  private static final long serialVersionUID = 1L;

  private Color color;
  private final JLabel swatch = new JLabel(" ");
  private final JButton chooseButton = new JButton("...");
  /**
   * True only while the chooser dialog is open; isEditing reports it.
   */
  private boolean editing;
  private final EventListenerList editorListeners = new EventListenerList();
  /**
   * Created on the first fire and reused for every event; being transient, it is rebuilt after
   * deserialization.
   */
  private transient ChangeEvent changeEvent;

  public ColorPicker()
  {
    setLayout(new BorderLayout(5, 0));
    swatch.setOpaque(true);
    swatch.setPreferredSize(new Dimension(90, 20));
    swatch.setBorder(BorderFactory.createLineBorder(Color.gray));
    add(swatch, BorderLayout.CENTER);
    add(chooseButton, BorderLayout.EAST);
    chooseButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        choose();
      }
    });
    showColor();
  }

  private void choose()
  {
    editing = true;
    fire(0);
    try
    {
      // The dialog starts from white when no color is set. On cancel it returns null, which leaves
      // the value as it is and fires no value change.
      Color chosen = JColorChooser.showDialog(this, null, color != null ? color : Color.white);
      if (chosen != null)
        setValue(chosen);
    }
    finally
    {
      editing = false;
      fire(1);
    }
  }

  private void showColor()
  {
    // With no color the swatch takes the component's background and a blank text, so it looks
    // empty.
    if (color == null)
    {
      swatch.setBackground(getBackground());
      swatch.setText(" ");
    }
    else
    {
      swatch.setBackground(color);
      // OR-ing in 0x1000000 forces seven hex digits and substring(1) drops the leading 1, which
      // keeps leading zeros: RGB (0,10,255) gives "1000aff", shown as "#000AFF".
      swatch.setText("#" + Integer.toHexString(0x1000000 | (color.getRGB() & 0xffffff)).substring(1).toUpperCase());
      // The code is written in black or white, whichever stands out from the color.
      int brightness = (color.getRed() * 299 + color.getGreen() * 587 + color.getBlue() * 114) / 1000;
      // Pure blue (0,0,255) weighs 255*114/1000 = 29, below 128, so its code is written in white.
      // Yellow (255,255,0) weighs 225 and gets black.
      swatch.setForeground(brightness < 128 ? Color.white : Color.black);
    }
  }

  public Object getValue()
  {
    return color;
  }

  /**
   * @param value a Color, anything the color data type reads as one, or null
   * @throws IllegalArgumentException if the value is no color
   */
  public void setValue(Object value)
  {
    // If the value can't be coerced, the exception leaves the old color in place and fires
    // nothing. Otherwise value-changed fires, even when the color is the same.
    color = value == null ? null : (Color)ColorType.DEFAULT_INSTANCE.coerceValue(value, getLocale());
    showColor();
    fire(2);
  }

  public Component getEditorComponent()
  {
    return this;
  }

  public boolean isEditing()
  {
    return editing;
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    // The button is disabled along with the component, so no chooser can open.
    chooseButton.setEnabled(enabled);
  }

  public void addEditorListener(EditorListener listener)
  {
    editorListeners.add(EditorListener.class, listener);
  }

  public void removeEditorListener(EditorListener listener)
  {
    editorListeners.remove(EditorListener.class, listener);
  }

  public EditorListener[] getEditorListeners()
  {
    return editorListeners.getListeners(EditorListener.class);
  }

  /** @param kind 0 editing started, 1 editing stopped, 2 value changed */
  private void fire(int kind)
  {
    if (changeEvent == null)
      changeEvent = new ChangeEvent(this);
    EditorListener[] listeners = getEditorListeners();
    // Listeners are called from the last in the array to the first, and all of them get the one
    // shared event.
    for (int i = listeners.length - 1; i >= 0; i--)
    {
      if (kind == 0)
        listeners[i].editingStarted(changeEvent);
      else if (kind == 1)
        listeners[i].editingStopped(changeEvent);
      else
        listeners[i].valueChanged(changeEvent);
    }
  }
}
