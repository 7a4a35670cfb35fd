package com.ralnoro.contentserver.core.config;

import java.io.File;
import java.util.Properties;

import org.apache.jackrabbit.core.config.ClusterConfig;
import org.apache.jackrabbit.core.config.ConfigurationException;
import org.apache.jackrabbit.core.config.RepositoryConfigurationParser;
import org.apache.jackrabbit.core.util.db.ConnectionFactory;
import org.w3c.dom.Element;

/**
 * Repository configuration parser that reads cluster settings only when the JVM is flagged as
 * clustered.
 */
public class SASRepositoryConfigurationParser extends RepositoryConfigurationParser
{

   private static final String SYSTEM_PROPERTY_ISCLUSTERED = "com.ralnoro.server.isclustered";

   /**
    * Creates a new configuration parser. Optional properties are used for variable expansion.
    * 
    * @param variables optional properties
    * @param connectionFactory The connection factory to be used in data-sources.
    * 
    */
   public SASRepositoryConfigurationParser(Properties variables,
      ConnectionFactory connectionFactory)
   {
      super(variables, connectionFactory);
   }
   
   /**
    * Creates a new configuration parser. Optional properties are used for variable expansion.
    * 
    * @param variables optional properties
    * 
    */
   public SASRepositoryConfigurationParser(Properties variables)
   {
      super(variables);
   }
   
   /**
    * Unless the system property is exactly "true", any cluster element is ignored and null is
    * returned, which leaves the repository unclustered. Values such as "TRUE" or "yes" also
    * disable clustering.
    */
   @Override
   protected ClusterConfig parseClusterConfig(Element parent, File home)
      throws ConfigurationException
   {
      String isClustered = System.getProperty(SYSTEM_PROPERTY_ISCLUSTERED);
      if(isClustered != null && isClustered.equals("true"))
      {
         return super.parseClusterConfig(parent, home);
      }
      return null;
   }

}
