/*
 * Replaces JColorChooser's default panels with a standard panel first and a custom panel second.
 */
package com.ralnoro.graphics.sg.ui;

import javax.swing.JColorChooser;
import javax.swing.colorchooser.AbstractColorChooserPanel;

public class SGColorChooser extends JColorChooser {

  public SGColorChooser() {
    super();
    StandardColorChooserPanel cp1 = new StandardColorChooserPanel();
    CustomColorChooserPanel cp2 = new CustomColorChooserPanel();

    setChooserPanels(new AbstractColorChooserPanel[]{
      cp1, cp2
    });
  }

}
