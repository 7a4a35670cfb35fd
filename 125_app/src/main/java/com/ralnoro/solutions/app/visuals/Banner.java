/*
 * Header panel that fills its whole area with its background color, draws an optional background
 * icon at its top-left corner, and shows text and an icon through one white 18-point label placed
 * on its left, inside 10-pixel side margins. The text and icon setters store the value and hand it
 * straight to that label, so the getters return what was last set.
 */
package com.ralnoro.solutions.app.visuals;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class Banner extends JPanel
{

  // Variables
  private JLabel _textComponent;
  private String _text;
  private Icon _icon;
  private Icon _backgroundIcon;
  private Dimension _prefSize;


  // Constructors
  public Banner()
  {
    // Called from the constructor, so an override in a subclass runs before that subclass's own
    // field initializers.
    createGUI();
  }

  protected void createGUI()
  {
    setLayout(new BorderLayout());
    setOpaque(false);

    _textComponent = newTextComponent();

    add(_textComponent, BorderLayout.WEST);

    setBorder(new EmptyBorder(0,10,0,10));
  }

  // Public Methods
  public void paintComponent(Graphics g)
  {

    g.setColor(this.getBackground());
    g.fillRect(0, 0, this.getWidth(), this.getHeight());

    if (_backgroundIcon != null)
    _backgroundIcon.paintIcon(this, g, 0, 0);

    super.paintComponent(g);
  }

  public String getText()
  {
    return _text;
  }

  public void setText(String newValue)
  {
    _textComponent.setText((_text = newValue));
  }

  public Icon getIcon()
  {
    return _icon;
  }

  public void setIcon(Icon newValue)
  {
    _textComponent.setIcon((_icon = newValue));
  }

  public Icon getBackgroundIcon()
  {
    return _backgroundIcon;
  }

  public void setBackgroundIcon(Icon newValue)
  {
    _backgroundIcon = newValue;
  }

  // Protected Methods
  protected JLabel newTextComponent()
  {
    JLabel c = new JLabel();
    c.setForeground(Color.white);
    Font f = c.getFont();
    c.setFont(new Font(f.getName(), f.getStyle(), 18));

    return c;
  }

}
