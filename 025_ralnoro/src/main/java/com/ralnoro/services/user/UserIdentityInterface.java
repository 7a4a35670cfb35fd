/*
 * Declares the operations on a user identity: a settable authentication flag, domain, principal,
 * credential and identity object, plus a read-only mechanism, resolved user name and primary flag.
 */
package com.ralnoro.services.user;

public
interface
UserIdentityInterface
{
   public boolean isAuthenticated();
   public void setAuthenticated( boolean isAuthenticated );
   public String getDomain();
   public void setDomain( String domainName );
   public Object getUserIdentity();
   public void setUserIdentity( Object userObject );
   public void setPrincipal( Object principal );
   public Object getPrincipal();
   public void setCredential( Object credential );
   public Object getCredential();
   public String getMechanism();
   public String getResolvedUserName();
   public boolean isPrimary();
   public boolean equals( Object obj );
}
