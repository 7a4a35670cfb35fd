/*
 * Builds the repository bound in JNDI from the two string addresses of its Reference: the
 * configuration is read with SASRepositoryConfig and the repository is started as a
 * TenantRepositoryImpl instead of the stock implementation.
 */
package com.ralnoro.contentserver.core.jndi;

import com.ralnoro.contentserver.core.TenantRepositoryImpl;
import com.ralnoro.contentserver.core.config.SASRepositoryConfig;

import javax.jcr.RepositoryException;
import javax.naming.Reference;

import org.apache.jackrabbit.api.JackrabbitRepository;
import org.apache.jackrabbit.core.config.RepositoryConfig;
import org.apache.jackrabbit.core.jndi.BindableRepository;

public class BindableTenantRepository extends BindableRepository
{
   private static final long serialVersionUID = 3102979706308799276L;

   /**
    * Construct a new instance.
    * 
    * @param reference JNDI reference
    * @throws RepositoryException
    */
   public BindableTenantRepository(Reference reference)
         throws RepositoryException
   {
      super(reference);
   }

   //Hook used to create the repository instance from the configuration
   protected JackrabbitRepository createRepository() throws RepositoryException
   {
      // Both addresses must be present: a missing "configFilePath" or "repHomeDir" makes get
      // return null, and this line then fails with a NullPointerException.
      RepositoryConfig config = SASRepositoryConfig.create(getReference().get(
         "configFilePath").getContent().toString(), getReference().get(
         "repHomeDir").getContent().toString());
      return TenantRepositoryImpl.create(config);

   }

}
