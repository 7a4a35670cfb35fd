package com.ralnoro.swing.models.remotefileselector;

import com.ralnoro.util.transforms.TransformInterface;

/**
 * <code>RemoteFileDrillableToObjectTransform</code> is a <code>TransformInterface</code>.
 * It is used to map a RemoteFileMetadataInterface to a folder or file marker.
 *
 * @see TransformInterface
 */
public class RemoteFileDrillableToObjectTransform implements TransformInterface
{
   /**
    * These markers only tell folders from files; other code can map them to icons or sort keys.
    */
   static final String FOLDER = "A";
   static final String FILE = "B";

   /**
    * A default instance of this class.
    */
   public static final RemoteFileDrillableToObjectTransform defaultInstance =
      new RemoteFileDrillableToObjectTransform();

   public Object transform(Object value)
   {
      // Anything that is not a metadata object gives null.
      if (value instanceof RemoteFileMetadataInterface)
         return ((RemoteFileMetadataInterface)value).isDrillable() ? FOLDER : FILE;
      else
         return null;
   }
}
