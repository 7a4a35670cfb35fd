package com.ralnoro.visuals;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * <code>ToolbarBorder</code> is a <i>Windows95Border</i> adaptation
 * for {@link com.ralnoro.visuals.Toolbar}s.
 *
 */
public class ToolbarBorder extends Windows95Border {
	static final long serialVersionUID = -3241390848884455574L;
  /**
   * Creates a new <CODE>ToolbarBorder</CODE> with no source component and 
   * the default border style.
   * 
   */
  public ToolbarBorder() {
    // -1 is passed as the style value to use the default border style.
    this(-1);
  }
  
  /**
   * Creates a new <CODE>ToolbarBorder</CODE> with no source component and 
   * the specified border style.
   * <P>
   * @param style the border style
   * 
   */
  public ToolbarBorder(int style) {
    this(null, style);
  }
  
  /**
   * Creates a new <CODE>ToolbarBorder</CODE> with the specified source
   * and the default border style.
   * <P>
   * @param component source component to add the <CODE>ToolbarBorder</CODE>
   * to
   * 
   */
  public ToolbarBorder(Component component) {
    this(component, -1);
  }
  
  /**
   * Creates a new <CODE>ToolbarBorder</CODE> with the specified source
   * and the specified border style.
   * <P>
   * @param component source component to add the <CODE>ToolbarBorder</CODE>
   * @param style the border style
   * 
   */
  public ToolbarBorder(Component component, int style) {
    setStyle(style);
    setComponent(component);
  }
  
  /**
   * Creates a new <CODE>ToolbarBorder</CODE> by copying the source
   * <CODE>Windows95Border</CODE>.
   * <P>
   * @param border source border to copy
   * 
   */
  public ToolbarBorder(Windows95Border border) {
    super(border);
  }


  // if the toolbar is not wrapped, draw the border at least as large
  // as the toolbar's preferred size.
  public void drawInRect(Component component, Graphics graphics, int x, int y, int width, int height) {
    int w = width;
	int h = height;
	// When the toolbar is not wrapped, the border is drawn at least as large as its preferred
	// size, even if that exceeds the given area.
	if(component!=null && component instanceof Toolbar) {
	  Toolbar toolbar = (Toolbar)component;
      if(!toolbar.isWrapped()) {
	    Dimension psize = component.getPreferredSize();		
        w = Math.max(psize.width,width);
		h = Math.max(psize.height,height);
      }
	}
    super.drawInRect(component, graphics, x, y, w, h);
  }
  
}
