/*
 * Gives the modification date of file metadata for a display column, through one shared stateless
 * instance.
 */
package com.ralnoro.swing.models.remotefileselector.informationservices;

import com.ralnoro.util.transforms.TransformInterface;

import java.util.Date;

public class InformationServicesModTimeToDateTransform
		implements TransformInterface
{
	public static final InformationServicesModTimeToDateTransform defaultInstance = new InformationServicesModTimeToDateTransform();

	public Object transform(Object source) {
		if (source != null) {
			// The cast is unchecked, so any non-null source must be file metadata. Other types
			// throw ClassCastException, while null input returns null.
			Date dateTime =
					((InformationServicesFileMetadata) source).getTimeModified();

			return dateTime;
		}
		return null;
	}
}
