package com.ralnoro.services.connection;

/**
 * Base of the per-session user caches of the connection factories. A subclass records which
 * users logged in through which ConnectionFactoryKernel and, when the session ends, prunes them
 * from that kernel's cache with {@link #pruneCache}.
 */
public abstract class UserCacheUtil
{
   protected UserCacheUtil()
   {
   }

   /**
    * Removes the state the kernel caches for the user (its authenticated logins and pooled
    * connections). The kernel's own removeUserFromCache is protected to this package, so
    * subclasses in other packages reach it through here.
    */
   protected static void pruneCache(ConnectionFactoryKernel kernel, Credential user)
   {
      // With a null kernel or user there is nothing to prune, and the call does nothing.
      if (kernel == null || user == null)
      {
         return;
      }
      // This reaches the kernel's package-protected method for subclasses in other packages.
      kernel.removeUserFromCache(user);
   }
}
