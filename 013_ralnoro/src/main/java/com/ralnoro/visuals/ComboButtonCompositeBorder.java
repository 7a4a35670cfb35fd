package com.ralnoro.visuals;

class ComboButtonCompositeBorder extends CompositeBorder {

    static final long serialVersionUID = 2193938881581867797L;

    public ComboButtonCompositeBorder() {
       // The button border is outside and a style-4 base border inside, with no gap between them.
       super(new ComboButtonBorder(), new BaseBorder(4), 0);
       setLightSource(5);
    }

    public void setLightSource(int ltSrc) {
	// If the lightsource has been set to be what it already is, we want to get out fast.
       if (lightSource != ltSrc) {
       	  int oldType = getLightSource();
	  lightSource = ltSrc;

	   getInteriorBorder().setLightSource(ltSrc);
	    // Unlike the superclass, only the interior follows the new source; the exterior always
	    // uses 10.
	    getExteriorBorder().setLightSource(10);   // the exterior border keeps a fixed light source
	  firePropertyChange("lightSource", new Integer(oldType), new Integer(ltSrc));
	}
    }

}  // End class ComboButtonCompositeBorder
