package com.ralnoro.svcs.content.repository.client;

import java.io.Serializable;

/**
 * The RepositoryItemState interface represents the state of a RepositoryItem
 * on the server.
 */
public interface RepositoryItemState extends Serializable
{
   /**
    * Returns the identifier of the item.
    * @return The identifier of the item.
    */
   public String getIdentifier();
   
   /**
    * Returns the name of the item.
    * @return The name of the item.
    */
   public String getName();
   
   /**
    * True if the metadata of the item is updateable based on the item's state.
    * @return True if the metadata of the item is updateable based on the item's state.
    */
   public boolean isMetadataWriteable();
   
   /**
    * True if the content of the item is updateable based on the item's state.
    * @return True if the content of the item is updateable based on the item's state.
    */
   public boolean isContentWriteable();
   
   /**
    * True if the item based on the item's state can be deleted.
    * @return True if the item based on the item's state can be deleted.
    */
   public boolean isDeleteable();
}
