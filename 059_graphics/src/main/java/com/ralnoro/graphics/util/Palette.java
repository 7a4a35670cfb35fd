/*
 * Palette maps a value in [0, 1] to a colour using an ordered list of colour vertices whose first
 * vertex sits at 0.0 and last at 1.0. Every mutator keeps the vertices sorted: addEntry inserts
 * only strictly between neighbours, setEntry clamps into its neighbours' range, removeEntryAt
 * refuses the endpoints, and clear restores the black-to-white pair. getValue reads the list
 * either as a continuous ramp, blending the two vertices around the value, or as discrete bands,
 * where each vertex's colour runs up to the next vertex. setContinuous rebuilds the vertices so
 * the ramp looks much the same after switching modes, while setContinuousRamp only flips the flag.
 */
package com.ralnoro.graphics.util;

import java.awt.Color;
import java.util.Vector;

public class Palette {

	/**
	 * Bit flags stored per vertex, combined with OR; RGB_MASK_ALL is 1 | 2 | 4 = 7.
	 */
	public static final int RGB_MASK_RED = 1;
	public static final int RGB_MASK_GREEN = 2;
	public static final int RGB_MASK_BLUE = 4;
	public static final int RGB_MASK_ALL = RGB_MASK_RED | RGB_MASK_GREEN |
	 RGB_MASK_BLUE;

	/**
	 * Holds ColorVertex objects in ascending value order; index 0 is always 0.0 and the last index
	 * is always 1.0.
	 */
	protected Vector entries = new Vector();
	protected boolean continuous = true;
	/**
	 * These three colours are kept alongside the ramp and carried over by copyInto; getValue does
	 * not read them.
	 */
	protected Color overflowColor;
	protected Color underflowColor;
	protected Color missingColor;

	public Palette() {
		ColorVertex temp, temp2;
		temp = new ColorVertex();
		temp2 = new ColorVertex();
		temp.color = Color.black;
		temp2.color = Color.white;
		temp.value = 0.0;
		temp2.value = 1.0;
		temp2.mask = RGB_MASK_ALL;
		temp.mask = RGB_MASK_ALL;
		entries.addElement(temp);
		entries.addElement(temp2);
		overflowColor = Color.magenta;
		underflowColor = Color.cyan;
		missingColor = Color.white;
	}

	public void addEntry(double value, Color newColor) {
		addEntry(value, newColor, RGB_MASK_ALL);
	}
	/**
	 * addEntry Adds a (value/color) pair. The pair is inserted between the
	 * existing vertices that surround the value, or replaces the vertex
	 * that has exactly the same value. Values outside [0, 1] are ignored.
	 *
	 * @param value double
	 * @param newColor Color
	 * @param mask int
	 */
	public void addEntry(double value, Color newColor, int mask) {
		// Go through the palette entries to find the vertices index and
		// index+1 between which the (value/color) pair should be added.
		int index = -1;
		int foundIndex = -1;
		int i;
		if (value < 0.0 || value > 1.0) {
			return;
		}
		// Finds the gap that strictly contains value. For vertices 0, 0.5, 1 and value 0.3, i = 0
		// matches and index becomes 1, giving 0, 0.3, 0.5, 1. A value equal to an existing vertex
		// matches no gap and falls through to replacement.
		for (i = 0; i < entries.size() - 1; i++) {
			if (((ColorVertex) entries.elementAt(i)).value < value &&
			 ((ColorVertex) entries.elementAt(i + 1)).value > value) {
				index = i + 1;
			}
		}

		// If an index was found, the (value/color) pair is inserted
		// into the vertex list at that position
		if (index != -1) {
			ColorVertex temp = new ColorVertex();
			temp.color = newColor;
			temp.value = value;
			temp.mask = mask;
			entries.insertElementAt(temp, index);
		}
		else {

		// Otherwise search for a vertex with exactly the same value
		// and replace it with the new vertex.

			for (i = 0; i < entries.size(); i++) {
				if (((ColorVertex) entries.elementAt(i)).value == value) {
					foundIndex = i;
				}
			}
			if (foundIndex != -1) {
				ColorVertex temp =
				 new ColorVertex();
				temp.color = newColor;
				temp.value = value;
				temp.mask = mask;
				entries.setElementAt(temp, foundIndex);
			}
		}
	}

	public void removeEntryAt(int i) {
		// The endpoints and the two-entry minimum are protected, so the list always keeps its 0.0
		// and 1.0 vertices.
		if (entries.size() > 2 && i > 0 && i != (entries.size() - 1)) {
			entries.removeElementAt(i);
		}
	}

	public void clear() {
		entries.removeAllElements();
		ColorVertex temp, temp2;
		temp = new ColorVertex();
		temp2 = new ColorVertex();
		temp.color = Color.black;
		temp2.color = Color.white;
		temp.value = 0.0;
		temp2.value = 1.0;
		temp2.mask = RGB_MASK_ALL;
		temp.mask = RGB_MASK_ALL;
		entries.addElement(temp);
		entries.addElement(temp2);
	}

	public int size() {
		return entries.size();
	}

	public ColorVertex getEntry(int i) {
		return (ColorVertex) entries.elementAt(i);
	}

	public void setEntry(int i, ColorVertex entry) {
		// The endpoints are forced to 0.0 and 1.0, and an interior value is clamped to its
		// neighbours. With neighbours 0.2 and 0.6, a value of 0.9 becomes 0.6, which keeps the
		// order. The passed object itself is changed and then stored.
		if (i == 0) {
			entry.value = 0.0;
		}
		else if (i == (entries.size() - 1)) {
			entry.value = 1.0;
		}
		else if (entry.value < ((ColorVertex)
		 entries.elementAt(i - 1)).value) {
			entry.value = ((ColorVertex) entries.elementAt(i - 1)).value;
		}
		else if (entry.value > ((ColorVertex)
		 entries.elementAt(i + 1)).value) {
			entry.value = ((ColorVertex) entries.elementAt(i + 1)).value;
		}
		entries.removeElementAt(i);
		entries.insertElementAt(entry, i);
	}

	public int findClosestEntry(double val) {
		int index = -1;
		// The search starts at 2.0, which is larger than any gap inside [0, 1]. The strict < means
		// ties go to the lower index.
		double distance = 2.0;
		double tempDistance;
		int i;
		for (i = 0; i < entries.size(); i++) {
			tempDistance = Math.abs(((ColorVertex) entries.elementAt(i)).value -
			 val);
			if (tempDistance < distance) {
				distance = tempDistance;
				index = i;
			}
		}
		return index;
	}

	public Color getValue(double val) {
		Color newColor;
		// Discrete mode picks the last vertex at or below val. With vertices 0, 0.5, 1 and val
		// 0.7, index is 1. Values below every vertex keep index 0.
		if (!continuous) {
			int index = 0;
			for (int j = 0; j < entries.size(); j++) {
				if (((ColorVertex) entries.elementAt(j)).value <= val) {
					index = j;
				}
			}
			return ((ColorVertex) entries.elementAt(index)).color;
		}
		// Continuous color interpolation.
		int above = 0;
		int i;
		// above is the first vertex at or past val, so for val in (0, 1] the segment is vertices
		// above - 1 and above.
		for (i = 0; i < entries.size(); i++) {
			if (val <= ((ColorVertex) entries.elementAt(i)).value) {
				above = i;
				break;
			}
		}
		// An exact hit returns that vertex's RGB directly, with no interpolation and no division
		// by a zero-width segment.
		if (val == ((ColorVertex) entries.elementAt(above)).value) {
			newColor = new Color(((ColorVertex)
								  entries.elementAt(above)).color.getRed(),
								 ((ColorVertex)
								  entries.elementAt(above)).color.getGreen(),
								 ((ColorVertex)
								  entries.elementAt(above)).color.getBlue());
			return newColor;
		}
		int below = above - 1;
		double newpercent;
		int aboveRed, belowRed, aboveGreen, belowGreen, aboveBlue, belowBlue;
		double aboveVal = ((ColorVertex) entries.elementAt(above)).value;
		double belowVal = ((ColorVertex) entries.elementAt(below)).value;
		// newpercent is the fraction of the way from below to above. Between black at 0.0 and
		// white at 1.0, val 0.25 gives 0.25 and red = 255 * 0.25 + 0 = 63.75, truncated to 63.
		newpercent = (val - belowVal) / (aboveVal - belowVal);
		aboveRed = ((ColorVertex) entries.elementAt(above)).color.getRed();
		belowRed = ((ColorVertex) entries.elementAt(below)).color.getRed();
		aboveGreen = ((ColorVertex) entries.elementAt(above)).color.getGreen();
		belowGreen = ((ColorVertex) entries.elementAt(below)).color.getGreen();
		aboveBlue = ((ColorVertex) entries.elementAt(above)).color.getBlue();
		belowBlue = ((ColorVertex) entries.elementAt(below)).color.getBlue();

		int newRed, newGreen, newBlue;
		// Both branches give the same linear blend; each one just measures from whichever end has
		// the smaller channel.
		if (belowRed > aboveRed) {
			newRed = (int) ((belowRed - aboveRed) * (1.0 - newpercent) +
			 aboveRed);
		}
		else {
			newRed = (int) ((aboveRed - belowRed) * (newpercent) + belowRed);
		}
		if (belowGreen > aboveGreen) {
			newGreen = (int) ((belowGreen - aboveGreen) * (1.0 - newpercent) +
			 aboveGreen);
		}
		else {
			newGreen = (int) ((aboveGreen - belowGreen) * (newpercent) +
			 belowGreen);
		}
		if (belowBlue > aboveBlue) {
			newBlue = (int) ((belowBlue - aboveBlue) * (1.0 - newpercent) +
			 aboveBlue);
		}
		else {
			newBlue = (int)
					   ((aboveBlue - belowBlue) * (newpercent) + belowBlue);
		}
		return new Color(newRed, newGreen, newBlue);

	}

	public void setUnderflowColor(Color newColor) {
		underflowColor = newColor;
	}

	public Color getUnderflowColor() {
		return underflowColor;
	}

	public void setOverflowColor(Color newColor) {
		overflowColor = newColor;
	}

	public Color getOverflowColor() {
		return overflowColor;
	}

	public void setMissingColor(Color newColor) {
		missingColor = newColor;
	}

	public Color getMissingColor() {
		return missingColor;
	}

	public void setContinuous(boolean val) {
		int i;
		// Continuous to discrete: the old vertices become band centres. Values 0, 0.5, 1 with
		// colours A, B, C become 0:A, 0.25:B, 0.75:C, 1:C. Adding at 0.0 and 1.0 replaces the
		// endpoints that clear left behind.
		if (continuous && !val) {
			Color[] colors = getColors();
			double[] values = getValues();
			clear();

			addEntry(0.0, colors[0]);

			for (i = 0; i < values.length - 1; i++) {

				double val1 = values[i];
				double val2 = values[i + 1];
				double newVal = (val1 + val2) / 2.0;
				addEntry(newVal, colors[i + 1]);
			}
			addEntry(1.0, colors[colors.length - 1]);
			continuous = val;

		}
		else if (!continuous && val) {

			Color[] colors = getColors();
			double[] values = getValues();
			clear();
			addEntry(0.0, colors[0]);
			if (colors.length > 2) {
				addEntry(1.0, colors[colors.length - 2]);
			}
			else {
				addEntry(1.0, colors[0]);
			}
			for (i = 1; i < values.length - 2; i++) {
				addEntry( (values[i] + values[i + 1]) / 2.0, colors[i]);
			}
			continuous = val;
		}
	}

	public boolean getContinuous() {
		return continuous;
	}

	public Color[] getColors() {
		return getColors(true);
	}

	/**
	 * With cont false, the last vertex is dropped, because in discrete drawing its colour fills no
	 * band.
	 */
	public Color[] getColors(boolean cont) {
		int i;
		int size = entries.size();
		if (!cont) {
			size--;
		}
		Color[] colors = new Color[size];
		for (i = 0; i < size; i++) {
			colors[i] = ( (ColorVertex) entries.elementAt(i)).color;
		}
		return colors;
	}

	public double[] getValues() {
		int i;
		double[] values = new double[entries.size()];
		for (i = 0; i < entries.size(); i++) {
			values[i] = ( (ColorVertex) entries.elementAt(i)).value;
		}
		return values;
	}

	/**
	 * This only sets the flag; unlike setContinuous, it leaves the vertices as they are.
	 */
	public void setContinuousRamp(boolean val) {
		continuous = val;
	}

	public void copyInto(Palette newPalette) {
		// Copy the palette entries
		newPalette.clear();
		ColorVertex tempEntry = new ColorVertex(),
				tempEntry3 = new ColorVertex();
		ColorVertex tempEntry2 = (ColorVertex) entries.elementAt(0);
		tempEntry.value = tempEntry2.value;
		tempEntry.mask = tempEntry2.mask;
		tempEntry.color = tempEntry2.color;
		newPalette.setEntry(0, tempEntry);

		tempEntry2 = (ColorVertex) entries.elementAt(entries.size() - 1);
		tempEntry3.value = tempEntry2.value;
		tempEntry3.mask = tempEntry2.mask;
		tempEntry3.color = tempEntry2.color;
		newPalette.setEntry(1, tempEntry3);

		for (int i = 1; i < entries.size() - 1; i++) {
			ColorVertex entry = (ColorVertex) entries.elementAt(i);
			newPalette.addEntry(entry.value, entry.color, entry.mask);
		}

		// The field is assigned directly, because setContinuous would rebuild the vertices that
		// were just copied.
		newPalette.continuous = continuous;
		newPalette.setOverflowColor(overflowColor);
		newPalette.setUnderflowColor(underflowColor);
		newPalette.setMissingColor(missingColor);
	}

	public void setColors(Color[] colors) {

		if (colors == null) {
			return;
		}
		clear();
		continuous = false;
		// n colours get equal bands starting at i / n, and a closing vertex at 1.0 repeats the
		// last colour. For 4 colours, the vertices are 0, 0.25, 0.5, 0.75 and 1.0.
		double stride = 1.0 / (double) colors.length;
		for (int i = 0; i < colors.length; i++) {
			addEntry(i * stride, colors[i]);
		}
		addEntry(1.0, colors[colors.length - 1]);
	}

	public void setColors(Vector colors) {

		if (colors == null) {
			return;
		}
		clear();
		continuous = false;
		double stride = 1.0 / (double) colors.size();
		for (int i = 0; i < colors.size(); i++) {
			addEntry(i * stride, (Color) colors.elementAt(i));
		}
		addEntry(1.0, (Color) colors.elementAt(colors.size() - 1));
	}

}
