package com.ralnoro.visuals;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.Util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * <br>
 * Description: <br>
 * This is a composite border.
 * It consists of an exterior border and an interior border.
 * When asked to draw itself, it draws the exterior border,
 * then it draws the interior border inside of the exterior border,
 * separated by the border gap.
 *
 *  @see Border
 */

public class CompositeBorder extends Border {

    static final long serialVersionUID = -5664910637277432642L;

    // Control this bundle access to get whatever resources you wish.
    public static final String RB_KEY = "CompositeBorder.";

    protected int borderGap;  			// gap in pixels between the interior and exterior borders
    /**
     * Only read during deserialization; readObject moves them into intBorder and extBorder and
     * clears them.
     */
    protected Border interiorBorder;  // older serialized form of the interior border
    protected Border exteriorBorder;  // older serialized form of the exterior border
    protected BorderInterface intBorder;
    protected BorderInterface extBorder;


   public static ExtendedBeanInfo getExtendedBeanInfo() {

        String propertyMetadata[][][] = {

		{{ "Name", "borderGap"},                  // property
		  { "Description", RB.getStringResource(RB_KEY, "borderGap.pd.txt") }},

		{{ "Name", "interiorBorder"},
		  {"Description", RB.getStringResource(RB_KEY, "interiorBorder.pd.txt")  }},

		{{ "Name", "exteriorBorder"},
		  {"Description", RB.getStringResource(RB_KEY, "exteriorBorder.pd.txt")  }}
          };

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    public CompositeBorder() {
	this(new BaseBorder(0), new BaseBorder(0), 0);
    }

    /**
    * Build a composite border from two pre-defined borders and an integer indicating
    * the pixel gap between them.
    */
    public CompositeBorder(BorderInterface exterior, BorderInterface interior, int gap) {
	super();
	borderGap = gap;
	intBorder = interior;
	extBorder = exterior;
	super.setStyle(1);

	// The composite listens to both parts so their changes are passed on as interiorBorder or
	// exteriorBorder events.
	Util.addPropertyChangeListener(intBorder, this);
	Util.addPropertyChangeListener(extBorder, this);
    }

    public void drawInRect(Component comp, Graphics g, int x, int y, int width, int height) {

	// Style 0 draws nothing.
	if (style == 0 || g == null)
	    return;

	Color currentColor = g.getColor();

	// ***> Send everything to the contained borders.<*** //
	extBorder.drawInRect(comp, g, x, y, width, height);

  	// Determine the insets of the exterior border and pass into the inner one.
	Rectangle interior = new Rectangle();
  	Insets insets = extBorder.getInsets(comp);
	// The interior rectangle is the exterior's inner area shrunk by the gap on every side.
	// Example: 100 by 40 at 0,0 with exterior insets 2 and gap 1 gives 94 by 34 at 3,3.
	interior.x = x + insets.left;
	interior.y = y + insets.top;
	interior.width = width - insets.left - insets.right;
	interior.height = height - insets.top - insets.bottom;
	interior.grow(-borderGap, -borderGap);

	intBorder.drawInRect(comp, g, interior.x, interior.y, interior.width, interior.height);

	// Restore the color changed by the contained borders.
	g.setColor(currentColor);
  }

  /**
  *  Get the gap (pixels) between the interior and exterior borders.
  */
  public int getBorderGap() {
        return borderGap;
  }
  /**
   * Get at the border width of our composite border.  In this
   * calculation the border gap is included.
   */
  public int getBorderWidth() {
	// The width adds both borders and the gap. Example: interior 2, exterior 3 and gap 1 give 6.
	return getInteriorBorder().getBorderWidth() + getExteriorBorder().getBorderWidth() + borderGap;
  }

  public BorderInterface getExteriorBorder() {
	return extBorder;
  }

  public BorderInterface getInteriorBorder() {
       return intBorder;
  }

  public Insets getInsets(Component comp) {

	Insets insets = new Insets(0, 0, 0, 0);

	Insets interiorInsets = intBorder.getInsets(comp);
	Insets exteriorInsets = extBorder.getInsets(comp);

	// Each side adds the interior inset, the exterior inset and one gap.
	insets.top = interiorInsets.top + exteriorInsets.top + borderGap;
	insets.bottom = interiorInsets.bottom + exteriorInsets.bottom + borderGap;
	insets.left = interiorInsets.left + exteriorInsets.left + borderGap;
	insets.right = interiorInsets.right + exteriorInsets.right + borderGap;
	return insets;
  }

  public void propertyChange(PropertyChangeEvent e) {

	super.propertyChange(e);

	// fire property changes up to owner of this composite border
	if (e.getSource() == intBorder)
	    firePropertyChange("interiorBorder", null, intBorder);
	else if (e.getSource() == extBorder)
	    firePropertyChange("exteriorBorder", null, extBorder);
  }

  /*
               This can handle null input; a null or unchanged color is ignored.
  */
  public void setBaseColor(Color c) {
       if (c == null || c.equals(getBaseColor())) {
           return;
       }

       super.setBaseColor(c);
  }

  /**
  *  Set the gap (pixels) between the interior and exterior borders.
  */
  public void setBorderGap(int gap) {

	if (borderGap != gap) {
	    int oldGap = borderGap;
	    borderGap = gap;
	    firePropertyChange("borderGap", new Integer(oldGap), new Integer(borderGap));
	}
  }

  /**
   * This serves no purpose since the width is derived from the contained borders
   * and the border gap.
   */
    public void setBorderWidth(int width) {}

   public void setExteriorBorder(BorderInterface exterior) {

	// A null border is replaced by a BaseBorder(0) so drawing and insets never see a null part;
	// the listener moves from the old border to the new one.
	if (!com.ralnoro.util.Util.equal(exterior, extBorder)) {
	    BorderInterface oldBorder = extBorder;

	    if (exterior == null)
		extBorder = new BaseBorder(0);
	    else
		extBorder = exterior;

	    Util.removePropertyChangeListener(oldBorder, this);
	    Util.addPropertyChangeListener(extBorder, this);

	    firePropertyChange("exteriorBorder", oldBorder, extBorder);
	}
   }

  public void setInteriorBorder(BorderInterface interior) {

	// Same rules as setExteriorBorder: null becomes BaseBorder(0) and the listener moves to the
	// new border.
	if (!com.ralnoro.util.Util.equal(interior, intBorder)) {

		BorderInterface oldBorder = intBorder;

		if (interior == null)
		    intBorder = new BaseBorder(0);
		else
		    intBorder = interior;

		Util.removePropertyChangeListener(oldBorder, this);
		Util.addPropertyChangeListener(intBorder, this);

		firePropertyChange("interiorBorder", oldBorder, intBorder);
	}
  }

  /**
	We override at this level to catch this set completely and then cut into the auxillary borders.

  */
  public void setLightSource(int ltSrc) {

      // The superclass is set first, then both parts follow the same light source.
      super.setLightSource(ltSrc);
	  getInteriorBorder().setLightSource(ltSrc);
	  getExteriorBorder().setLightSource(ltSrc);
  }

  /**
   *
   * We override at this level to catch this set completely and then cut into the auxillary borders.
   */
  public void setStyle(int s) {

      // The style passes down to both parts, so a style set here replaces any style set on them
      // directly.
      super.setStyle(s);
	  getInteriorBorder().setStyle(s);
	  getExteriorBorder().setStyle(s);
   }

  /**
   * Moves borders read from the older serialized fields into the current ones.
   */
  private void  readObject(java.io.ObjectInputStream s) throws ClassNotFoundException, IOException {
       s.defaultReadObject();
	  if (interiorBorder != null) {
	      intBorder = interiorBorder;
	      interiorBorder = null;
	  }
	  if (exteriorBorder != null) {
	      extBorder = exteriorBorder;
	      exteriorBorder = null;
	  }
  }

} // End Class CompositeBorder
