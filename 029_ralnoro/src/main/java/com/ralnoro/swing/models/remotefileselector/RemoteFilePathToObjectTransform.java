package com.ralnoro.swing.models.remotefileselector;

import com.ralnoro.util.transforms.TransformInterface;

/**
 * <code>RemoteFilePathToObjectTransform</code> is a <code>TransformInterface</code>.
 * It is used to retrieve the path from a RemoteFileMetadataInterface
 *
 * @see TransformInterface
 */
public class RemoteFilePathToObjectTransform implements TransformInterface
{
   /**
    * A default instance of this class.
    */
   public static final RemoteFilePathToObjectTransform defaultInstance =
      new RemoteFilePathToObjectTransform();

   public Object transform(Object value)
   {
      // Unlike the other transforms, non-metadata values give an empty string rather than null.
      if (value instanceof RemoteFileMetadataInterface)
         return ((RemoteFileMetadataInterface)value).getPath();
      else
         return "";
   }
}
