package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.visuals.Resources;

import javax.swing.Icon;

/**
 * Utility class to expose icon of Content Subscribers.
 */
public class Subscribers {
	/**
	 * Static utility; it is never instantiated.
	 */
	private Subscribers() {
		// none
	}

	/**
	 * Icon for Content Subscribers node.
	 *
	 * @param sizeInPixels
	 *            size of icon in pixels.
	 * @return Icon
	 */
	public static final Icon getIcon(int sizeInPixels) {

		Icon icon = null;
		// The image name is taken from the resource bundle, and the requested size is passed
		// through.
		icon = Resources.getImageIcon(RB.getStringResource("Subscribers.image"), sizeInPixels);

		return icon;
	}
}
