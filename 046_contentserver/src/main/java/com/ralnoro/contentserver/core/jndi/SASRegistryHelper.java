package com.ralnoro.contentserver.core.jndi;

import com.ralnoro.contentserver.core.jndi.provider.InMemoryDataSourceFactory;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import javax.jcr.Repository;
import javax.jcr.RepositoryException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.StringRefAddr;

import org.apache.jackrabbit.api.JackrabbitRepository;

public class SASRegistryHelper
{
   /**
    * Registers a repository in an arbitrary JNDI directory
    * 
    * @param ctx
    *           The JNDI naming context
    * @param name
    *           The JNDI name to assign the repository to
    * @param configFilePath
    *           Configuration file path
    * @param repHomeDir
    *           Repository home path
    * @throws NamingException
    *            JNDI error
    * @throws RepositoryException
    *            Repository creation error
    */
   public static void registerRepository(Context ctx, String name,
      String configFilePath, String repHomeDir, boolean overwrite)
      throws NamingException, RepositoryException
   {
      // Create reference for creating future instances
      Reference reference = new Reference(Repository.class.getName(),
         BindableTenantRepositoryFactory.class.getName(), null);
      // These address names must match the ones read by BindableTenantRepository.createRepository.
      reference.add(new StringRefAddr("configFilePath", configFilePath));
      reference.add(new StringRefAddr("repHomeDir", repHomeDir));

      // Create an instance to bind
      Object repository = new BindableTenantRepositoryFactory().getObjectInstance(
         reference, null, null, null);

      // Bind the instance in JNDI
      if (overwrite)
      {
         // rebind replaces any existing binding. bind throws NameAlreadyBoundException if the name
         // is already in use.
         ctx.rebind(name, repository);
      }
      else
      {
         ctx.bind(name, repository);
      }
   }

   /**
    * Unregisters a repository from an arbitrary JNDI directory
    * 
    * @param ctx
    *           The JNDI naming context
    * @param name
    *           The JNDI name to unbind
    * @throws NamingException
    */
   public static void unregisterRepository(Context ctx, String name)
      throws NamingException
   {
      // Get repository and shut it down
      JackrabbitRepository rep = (JackrabbitRepository) ctx.lookup(name);
      // The repository is shut down before it is unbound, so that no lookup can reach it after
      // unbinding while it is still running.
      rep.shutdown();

      // Unbind repository from JNDI
      ctx.unbind(name);
   }

   /**
    * Pairs a JNDI name with a flag saying whether the workspace already existed.
    */
   public static class RepositoryStatus
   {
      private String jndiName;
      private boolean workspaceExisted;

      public RepositoryStatus(String jndiName, boolean workspaceExisted)
      {
         this.jndiName = jndiName;
         this.workspaceExisted = workspaceExisted;
      }

      public String getJndiName()
      {
         return jndiName;
      }

      public boolean workspaceExisted()
      {
         return workspaceExisted;
      }
   }

   /*
   * Register the data sources using a simple in memory data source provider
   */
   public static void registerJNDIDataSources()
   {

      // Points the JVM-wide JNDI settings at the in-memory provider. This affects every
      // InitialContext created in the process afterwards.
      System.setProperty("java.naming.factory.url.pkgs",
         "com.ralnoro.contentserver.core.jndi.provider:javax.naming.spi");
      System.setProperty("java.naming.factory.initial",
         "com.ralnoro.contentserver.core.jndi.provider.InMemoryContextFactory");
      System.setProperty("java.naming.provider.url", "localhost");
      String jndiName = System.getProperty("scs.jndi.jndiName");
      // A data source is registered only when its JNDI name property is set and not empty. The
      // other properties are passed on as they are, even when they are null.
      if (jndiName != null && jndiName.length() > 0)
      {
         String jdbcUrl = System.getProperty("scs.jndi.jdbcUrl");
         String driver = System.getProperty("scs.jndi.driver");
         String user = System.getProperty("scs.jndi.user");
         String pwd = System.getProperty("scs.jndi.pwd");
         try
         {
            // Decodes an encoded password. If the value cannot be decoded, it is kept as plain
            // text.
            pwd = SasPasswordString.decode(pwd);
         }
         catch (SasPasswordEncodingException pwdex)
         {
            // try using as plain text
         }
         InMemoryDataSourceFactory.registerDataSource(jndiName, driver, jdbcUrl,
            user, pwd);
      }
      // A second, independent data source is configured through the same properties with the
      // suffix "2".
      jndiName = System.getProperty("scs.jndi.jndiName2");
      if (jndiName != null && jndiName.length() > 0)
      {
         String jdbcUrl = System.getProperty("scs.jndi.jdbcUrl2");
         String driver = System.getProperty("scs.jndi.driver2");
         String user = System.getProperty("scs.jndi.user2");
         String pwd = System.getProperty("scs.jndi.pwd2");
         try
         {
            pwd = SasPasswordString.decode(pwd);
         }
         catch (SasPasswordEncodingException pwdex)
         {
            // try using as plain text  
         }

         InMemoryDataSourceFactory.registerDataSource(jndiName, driver, jdbcUrl,
            user, pwd);
      }
   }
}
