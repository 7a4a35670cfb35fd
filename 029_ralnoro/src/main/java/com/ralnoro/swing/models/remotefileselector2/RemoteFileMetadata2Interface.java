package com.ralnoro.swing.models.remotefileselector2;

import com.ralnoro.codepolicy.SASScope;

/**
 * Interface RemoteFileMetadata2Interface.  Classes that implement this interface provide
 * an abstraction to remote file system properties.
 * </p>
 */
@SASScope
public interface RemoteFileMetadata2Interface extends RemoteFileMetadataInterface
{
   /**
    * Set the name property for this object.
    * 
    * @param name
    *           the name
    */
   public void setName(String name);
 }
