package com.ralnoro.svcs.content.repository.client;

import com.ralnoro.svcs.common.client.AbstractAttributable;
import com.ralnoro.svcs.common.client.Attribute;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The base class for all RepositoryNodes.
 */
public class RepositoryNode extends AbstractAttributable
{
   private static final long serialVersionUID = 1L;
   /**
    * Starts as an empty list, but the full constructor and setMixins may replace it with null,
    * which would make addMixin and removeMixin throw NullPointerException.
    */
   private List<String> mixins = new ArrayList<String>();
   private boolean locked = false;

   /** Default constructor. */
   public RepositoryNode()
   {
      super();
   }
   
   /**
    * Constructor to initialize the type of the item for a new instance.
    * @param type The type of item.
    */
   public RepositoryNode(String type)
   {
      super(type);
   }
   
   /**
    * Constructor to initialize the name and type of the
    * item for a new instance.
    * @param type The type of item being created.
    * @param name The name of the item.
    */
   public RepositoryNode(String type, String name)
   {
      super(type, name);
   }
   
   /**
    * Constructor to initialize the name, type, and path of the
    * item for a new instance.
    * @param type The type of item being created.
    * @param name The name of the item.
    * @param path The repository path for the item.
    */
   public RepositoryNode(String type, String name, String path)
   {
      super(type, name, path);
   }
   
   /**
    * Constructor to initialize the name, type, path, and identifier
    * of the item for a new instance.
    * @param type The type of item being created.
    * @param name The name of the item.
    * @param path The repository path for the item.
    * @param identifier The unique identifier for the item.
    */
   public RepositoryNode(String type, String name, String path, String identifier)
   {
      super(type, name, path, identifier);
   }
   
   /**
    * Constructor that fully initializes a new instance.
    * @param type The type of item being created.
    * @param name The name of the item.
    * @param path The repository path for the item.
    * @param identifier The unique identifier for the item.
    * @param mixins The object mixins assigned to the object.
    * @param attributes The attributes of the object.
    */
   public RepositoryNode(String type, String name, String path, String identifier, List<String> mixins,
                         List<Attribute> attributes)
   {
      super(type, name, path, identifier, attributes);
      // The caller's list is stored as given, so addMixin and removeMixin change that same list;
      // an unmodifiable list makes them throw.
      this.mixins = mixins;
   }

   /**
    * Returns the mixins assigned to this object.
    * @return The list of mixins for this object.
    */
   public List<String> getMixins()
   {
      return mixins;
   }
   
   /**
    * Sets the mixins assigned to this object.
    * @param mixins The list of mixins for this object.
    */
   public void setMixins(List<String> mixins)
   {
      this.mixins = mixins;
   }
   
   /** 
    * Returns true if the item is locked.
    * @return True if the item is locked, false if it is unlocked.
    */
   public boolean getLocked()
   {
      return locked;
   }
   
   /**
    * Sets the locked flag to reflect the locked state of the item.
    * @param locked The locked flag to reflect the locked state of the item.
    */
   public void setLocked(boolean locked)
   {
      this.locked = locked;
   }
   
   /**
    * Adds a mixin to the list of mixins for this object. 
    * @param mixin The mixin to add to the list of mixins.
    */
   public void addMixin(String mixin)
   {
      // Duplicates are not checked, so adding the same mixin twice stores it twice.
      mixins.add(mixin);
   }

   /**
    * Removes a mixin from the list of mixins for this object. 
    * @param mixin The mixin to remove from the list of mixins.
    */
   public void removeMixin(String mixin)
   {
      // Removes only the first matching entry; if the mixin appears twice, one copy remains.
      mixins.remove(mixin);
   }

   /** 
    * Returns true if the item is locked.
    * This version supports the Framework bean specification for boolean set to true.
    * @return True if the item is locked, false if it is unlocked.
    */
   public boolean isLocked()
   {
      // Same value as getLocked; both accessors are kept for different bean conventions.
      return locked;
   }


   /**
    * {@inheritDoc} 
    */
   public String toString()
   {
      ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
      sb.appendSuper(super.toString());
      // The locked flag is not included in the output.
      sb.append("mixins", mixins);
      return sb.toString();
   }
}
