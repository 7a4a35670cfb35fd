/*
 * Holds one Mapping element's label options, range text and label; buildPictureOptions copies the
 * options that are set into a new PictureOptions, using only the first character of fill.
 */
package com.ralnoro.graphics.xml.data;

import com.ralnoro.text.PictureOptions;

class Mapping {
	String fill = null;
	double mult = Double.NaN;
	String prefix = null;
	boolean noEdit = false;

	String range = null;

	String label = null;

	PictureOptions pictureOptions = null;

	public void buildPictureOptions() {
		pictureOptions = new PictureOptions();
		if (fill != null && fill.length() > 0) {
			pictureOptions.setFill((fill.charAt(0)));
		}

		if (!Double.isNaN(mult)) {
			pictureOptions.setMult(mult);
		}

		if (prefix != null) {
			pictureOptions.setPrefix(prefix);
		}

		pictureOptions.setNoEdit(noEdit);
	}
}
