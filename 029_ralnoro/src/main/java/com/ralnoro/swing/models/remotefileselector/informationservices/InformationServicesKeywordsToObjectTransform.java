/*
 * Gives the keyword list of file metadata for a display column, through one shared stateless
 * instance.
 */
package com.ralnoro.swing.models.remotefileselector.informationservices;

import com.ralnoro.util.transforms.TransformInterface;

public class InformationServicesKeywordsToObjectTransform
		implements TransformInterface
{
	public static final InformationServicesKeywordsToObjectTransform defaultInstance = new InformationServicesKeywordsToObjectTransform();

	public Object transform(Object source) {
		if (source instanceof InformationServicesFileMetadata) {
			return ((InformationServicesFileMetadata) source)
					.getKeywords();
		}
		// Unlike the author and description transforms, non-metadata input yields null, not an
		// empty string.
		return null;
	}
}
