package com.ralnoro.graphics.util;

import javax.swing.JSlider;
import javax.swing.plaf.basic.BasicSliderUI;

/**
 * A pluggable UI for use with RangeSlider objects.
 * A RangeSliderUI object is responsible for painting a RangeSlider and for managing
 * user interaction with it; for instance, handling mouse clicks and presses.
 * <p>
 * Because the RangeSliderUI class extends javax.swing.plaf.basic.BasicSliderUI,
 * much of its functionality is inherited from that superclass.
 * </p>
 */
public abstract class RangeSliderUI extends BasicSliderUI {

	/**
	 * Concrete range slider delegates extend this class; updateUI casts the UIManager result to
	 * it.
	 */
	public RangeSliderUI(JSlider slider) {
		super(slider);
	}
}
