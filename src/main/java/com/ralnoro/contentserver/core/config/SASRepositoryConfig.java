package com.ralnoro.contentserver.core.config;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.jackrabbit.core.RepositoryImpl;
import org.apache.jackrabbit.core.config.ConfigurationException;
import org.apache.jackrabbit.core.config.RepositoryConfig;
import org.apache.jackrabbit.core.config.RepositoryConfigurationParser;
import org.xml.sax.InputSource;

/**
 * Builds repository configurations the way {@link RepositoryConfig} does, but parses them with
 * {@link SASRepositoryConfigurationParser}, so that a cluster element only counts on a JVM
 * flagged as clustered.
 */
public final class SASRepositoryConfig
{

   private static final String REPOSITORY_XML = "repository.xml";

   private SASRepositoryConfig()
   {
   }

   /**
    * Parses the configuration file at the given path; home is the repository home directory.
    */
   public static RepositoryConfig create(String file, String home) throws ConfigurationException
   {
      File xml = new File(file);
      // A directory or a missing path fails here with a ConfigurationException instead of a parser
      // error.
      if (!xml.isFile())
      {
         throw new ConfigurationException("Repository configuration file not found: " + file);
      }
      // Passing the file as a URI gives the parser a system id to resolve relative references
      // against.
      return create(new InputSource(xml.toURI().toString()), home);
   }

   /**
    * Parses the configuration read from the given stream; home is the repository home directory.
    */
   public static RepositoryConfig create(InputStream input, String home)
      throws ConfigurationException
   {
      return create(new InputSource(input), home);
   }

   /**
    * Parses the given configuration source; home is the repository home directory, also
    * available to the file as ${rep.home}.
    */
   public static RepositoryConfig create(InputSource xml, String home)
      throws ConfigurationException
   {
      // System properties serve as defaults, so the file can use any of them. The home set next
      // takes precedence over one of the same name.
      Properties variables = new Properties(System.getProperties());
      variables.setProperty(RepositoryConfigurationParser.REPOSITORY_HOME_VARIABLE, home);
      RepositoryConfig config = new SASRepositoryConfigurationParser(variables)
         .parseRepositoryConfig(xml);
      // The parsed configuration is initialised before it is handed out.
      config.init();
      return config;
   }

   /**
    * Lays out a repository skeleton in dir: writes the default repository.xml of Jackrabbit
    * there unless the directory already has one, then parses it.
    */
   public static RepositoryConfig install(File dir) throws IOException, ConfigurationException
   {
      File xml = new File(dir, REPOSITORY_XML);
      // An existing repository.xml, even an edited one, is left as it is.
      if (!xml.exists())
      {
         // Jackrabbit ships its default configuration as a resource beside RepositoryImpl.
         InputStream in = RepositoryImpl.class.getResourceAsStream(REPOSITORY_XML);
         if (in == null)
         {
            throw new FileNotFoundException("Default " + REPOSITORY_XML + " not on the class path");
         }
         try
         {
            // The directory is created only when the file has to be written.
            FileUtils.forceMkdir(dir);
            OutputStream out = FileUtils.openOutputStream(xml);
            try
            {
               IOUtils.copy(in, out);
            }
            finally
            {
               // The output stream is closed before the input stream. The outer finally closes the
               // input even when creating the directory or opening the file fails.
               out.close();
            }
         }
         finally
         {
            in.close();
         }
      }
      // The directory itself becomes the repository home.
      return create(xml.getPath(), dir.getPath());
   }

}
