package com.ralnoro.swing.models.remotefileselector;

import com.ralnoro.util.transforms.TransformInterface;

/**
 * <code>RemoteFileMetadataNameToStringTransform</code> is a <code>TransformInterface</code>.
 * It is used to retrieve the name from a RemoteFileMetadataInterface
 *
 * @see TransformInterface
 */
public class RemoteFileMetadataNameToStringTransform implements TransformInterface
{
   /**
    * A default instance of this class.
    */
   public static final RemoteFileMetadataNameToStringTransform defaultInstance =
      new RemoteFileMetadataNameToStringTransform();

   public Object transform(Object value)
   {
      // Non-metadata values give null.
      if (value instanceof RemoteFileMetadataInterface)
         return ((RemoteFileMetadataInterface)value).getName();
      else
         return null;
   }
}
