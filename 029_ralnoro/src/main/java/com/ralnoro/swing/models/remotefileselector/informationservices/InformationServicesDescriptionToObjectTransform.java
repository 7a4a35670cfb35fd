/*
 * Gives the description of file metadata for a display column, through one shared stateless
 * instance.
 */
package com.ralnoro.swing.models.remotefileselector.informationservices;

import com.ralnoro.util.transforms.TransformInterface;

public class InformationServicesDescriptionToObjectTransform
		implements TransformInterface
{
	public static final InformationServicesDescriptionToObjectTransform defaultInstance = new InformationServicesDescriptionToObjectTransform();

	public Object transform(Object source) {
		if (source instanceof InformationServicesFileMetadata) {
			return ((InformationServicesFileMetadata) source)
					.getDescription();
		}
		// Any other object, null included, is shown as an empty string rather than null.
		return "";
	}
}
