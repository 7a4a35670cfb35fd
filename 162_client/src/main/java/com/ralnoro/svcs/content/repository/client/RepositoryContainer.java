package com.ralnoro.svcs.content.repository.client;

import com.ralnoro.svcs.common.client.Attribute;

import java.util.List;

/**
 * An implementation of RepositoryNode representing a container in a content repository.  Child nodes
 * may be nested within a container and there is no content associated with a container.
 */
public class RepositoryContainer extends RepositoryNode
{
   /**
    * Kept separate from the parent's serialVersionUID; each serializable class in the hierarchy is
    * checked on its own.
    */
   private static final long serialVersionUID = 1L;
   /** Default constructor. */
   public RepositoryContainer()
   {
      // NOP
   }
   
   /**
    * Constructor that fully initializes a new instance.
    * @param objectType The type of object. 
    * @param name The name of the item.
    * @param path The path in the repository.
    * @param identifier The globally unique identifier of the item.
    * @param mixins The object mixins assigned to the object.
    * @param attributes The attributes of the object.
    */
   public RepositoryContainer(String objectType, String name, String path, String identifier,
                              List<String> mixins, List<Attribute> attributes)
   {
      // Every field, including the mixins list, is stored by the parent; this class adds no state
      // of its own.
      super(objectType, name, path, identifier, mixins, attributes);
   } 
}
