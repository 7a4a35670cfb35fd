/*
 * Makes all CredentialPermission instances interchangeable, whatever their name or actions:
 * implies and equals test only the type, hashCode is constant, and the collection it creates
 * grants everything once any one is added.
 */
package com.ralnoro.services.user;

import java.security.BasicPermission;
import java.security.Permission;
import java.security.PermissionCollection;

/** A permission that implies every other CredentialPermission.
 */
public class CredentialPermission 
extends BasicPermission
{
   public CredentialPermission()
   {
      super( "ReadCredential" );
   }
   
   public CredentialPermission( final String name )
   {
      super( name );
   }
   
   public CredentialPermission( final String name, final String actions )
   {
      super( name, actions );
   }
   
   /**
    * True for any CredentialPermission, false for other types and null.
    */
   public boolean implies( Permission p )
   {
      if( p instanceof CredentialPermission )
         return( true );
      
      return( false );
   }
   
   public boolean equals( Object o )
   { 
      return( o instanceof CredentialPermission );
   }
   
   /**
    * A constant hash keeps hashing consistent with equals, which treats all instances as equal.
    */
   public int hashCode()
   {
      return( 1 );
   }
   
   /**
    * Ignores any actions given to the constructor.
    */
   public String getActions()
   {
      return( "ReadCredential" );
   }
   
   /** Returns a CredentialPermissionCollection. */
   public PermissionCollection newPermissionCollection()
   {
      return( new CredentialPermissionCollection() );
   }
}
