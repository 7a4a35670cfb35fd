/*
 * Resolves JNDI references into BindableTenantRepository instances and keeps one per reference in
 * the inherited cache, so repeated lookups of an equal reference share one repository.
 */
package com.ralnoro.contentserver.core.jndi;

import java.util.Hashtable;

import javax.jcr.RepositoryException;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;

import org.apache.jackrabbit.core.jndi.BindableRepositoryFactory;

public class BindableTenantRepositoryFactory extends BindableRepositoryFactory
{
   public Object getObjectInstance(Object obj, Name name, Context nameCtx,
      Hashtable environment) throws RepositoryException
   {
      synchronized (cache)
      {
         // is there an instance in the cache?
         Object instance = cache.get(obj);
         // An object that is not a Reference and is not already cached yields null.
         if (instance == null && obj instanceof Reference)
         {
            instance = new BindableTenantRepository((Reference) obj);
            // keep instance in cache
            cache.put(obj, instance);
         }
         return instance;
      }
   }
}
