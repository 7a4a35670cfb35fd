/*
 * Returns colors in rotation and ignores the requested index. Each getValue call advances
 * colorIndex and wraps to 0 at the end. With three colors, calls return the colors at 0, 1, 2, 0.
 * If the list is empty, each call returns a new random color.
 */
package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/**
 * For iterating value per cycle.
 * @exclude
 */
public class ColorIterater extends ColorVector {

	private int colorIndex = 0;

	public ColorIterater() {
		super();
	}

	public ColorIterater(Color[] clist) {
		super();
		for (int i = 0; i < clist.length; i++)
			addValue(clist[i]);
	}

	public void init(AInitAction initAction) {
		initAction.pushValueCount();
		if (owner != null) {
			owner.init(initAction);
		}
		// The count is restored after the owner's init and then forced to -1, so downstream
		// consumers see no fixed value count.
		initAction.popValueCount();
		initAction.setValueCount(-1); // always one color in use at a time
		colorIndex = 0;
	}

	public void reset(AResetAction resetAction) {
		if (owner != null) {
			owner.reset(resetAction);
		}
		colorIndex = 0;
	}

	public Color getValue(int index) throws MissingValueException {
			Color result;
			if (!isEmpty()) {
				if (colorIndex >= size())
					colorIndex = 0;
				result =
					super.getValue
						(colorIndex);
					colorIndex++;
			} else
				result = new Color((float) Math.random(), (float) Math.random(), (float) Math.random());
		return result;
	}
	
	public void setColors(Color[] clist) {
		removeAllValues();
		colorIndex = 0;
		for (int i = 0; i < clist.length; i++) 
			addValue(clist[i]);
		
	}
}
