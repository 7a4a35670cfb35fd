/*
 * Gives the author of file metadata for a display column, through one shared stateless instance.
 */
package com.ralnoro.swing.models.remotefileselector.informationservices;

import com.ralnoro.util.transforms.TransformInterface;

public class InformationServicesAuthorToObjectTransform implements TransformInterface {
  public static final
      InformationServicesAuthorToObjectTransform
      defaultInstance = new InformationServicesAuthorToObjectTransform();

  public Object transform(Object source) {
    if (source instanceof InformationServicesFileMetadata) {
      return ((InformationServicesFileMetadata) source).getAuthor();
    }
    else {
      // Any other object, null included, is shown as an empty string rather than null.
      return "";
    }
  }
}
