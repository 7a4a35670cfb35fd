package com.ralnoro.services.user;

import com.ralnoro.text.Message;

import java.io.Serializable;
import java.security.Permission;
import java.security.PermissionCollection;
import java.util.Enumeration;

/** 
 * A CredentialPermissionCollection stores a collection of CredentialPermissions.
 * To hold any CredentialPermission, a CredentialPermissionCollection holds a
 * single permission (essentially a boolean).
 */
public final class CredentialPermissionCollection
extends PermissionCollection
implements Serializable
{
   private static final long serialVersionUID = -4023755556366636806L;

   /** Whether any CredentialPermission has been granted. */
   private boolean all_allowed = false;

   /** Creates an empty CredentialPermissionCollection object. */
   public CredentialPermissionCollection()
   {
   }

   /** Adds a permission to the CredentialPermissions. 
    * @param permission the Permission object to add 
    * @exception IllegalArgumentException - if the permission is not a
    * CredentialPermission
    * @exception SecurityException - if this CredentialPermissionCollection
    * object has been marked read-only
    */
   public void add(Permission permission )
   {
      // The type is checked before the read-only flag, so a wrong type reports
      // IllegalArgumentException even on a read-only collection.
      if (!(permission instanceof CredentialPermission))
         throw (new IllegalArgumentException( Message.format( RB.getResources(), "CredentialPermission.badpermission.ex.txt", permission ) ));

      if (isReadOnly())
         throw (new SecurityException( RB.getStringResource( "CredentialPermission.readonly.ex.txt" ) ));

      // Only a flag is kept; adding several permissions is the same as adding one.
      all_allowed = true;
   }

   
   /** 
    * Returns true if any CredentialPermission has been added to the
    * collection, whatever permission is passed.
    * @param permission the Permission object to compare 
    * @return true if a CredentialPermission has been added 
    */
   public boolean implies(Permission permission )
   {
      // The argument is not inspected: once anything is added, every permission, of any type, is
      // implied.
      return(all_allowed);
   }


   /** 
    * Returns an enumeration of all the CredentialPermission objects in the
    * container. 
    * @return an enumeration of all the CredentialPermission objects 
    */
   public Enumeration elements()
   {
      return(new Enumeration() 
      {
         // The snapshot is taken when elements() is called; a later add does not affect this
         // enumeration.
         private boolean hasMore = all_allowed;
         
         public boolean hasMoreElements()
         {
            return(hasMore);
         }

         
         public Object nextElement()
         {
            // Yields at most one element, a default CredentialPermission, standing for the whole
            // collection; further calls keep returning new instances.
            hasMore = false;
            return(new CredentialPermission());
         }
      } );
   }
}
