package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * Deploys a WebLogic web application.
 * THIS CLASS IS NOT THREAD SAFE.
 */
public final class WebLogicDeploy extends TaskImpl {

   /**
    * For WebLogic deployments, names either a war file (whose folder
    * name becomes the deployment folder) or the deployment folder itself,
    * relative to the unwar directory.
    */
   public  static final String _P2_PROPERTY_NAME
         = "sas.webappconfig.weblogic.deploy.p2";

   /**
    * For WebLogic deployments, names the war file to deploy; the
    * deployment folder is then taken from the P2 property.
    */
   public  static final String _P3_PROPERTY_NAME
         = "sas.webappconfig.weblogic.deploy.p3";

   /**
    * Does the actual work.
    *
    * @return  true if successful.
    */
   protected boolean doWork() throws WebAppConfigException {

      String war = getWarFileName();

      File dir = getDirectory( war );

      if (!unwar( war, dir )) {
          return false;
      }

      Logger.log( 3, this, ErrorHandling.generateWebLogicPathInfoMessage( this, dir ) );

      return true;
   }

   /**
    * Returns the name of the war file.
    */
   private String getWarFileName() throws WebAppConfigException {

      // If P3 property set, it is the war file name

      String p3 = getProperty( _P3_PROPERTY_NAME );
      // P3 takes precedence. P2 supplies the war name only when it is itself a valid war file
      // name, and otherwise the "war" parameter is used.
      if (!CommonUtils.isEmpty( p3 )) {
         return p3;
      }

      // If P2 property set:
      // +If P2 contains a war file name, use it
      // +If not, get war file from command line

      String p2 = getProperty( _P2_PROPERTY_NAME );
      if (!CommonUtils.isEmpty( p2 )) {
         if (CommonUtils.isValidWarFileName( this, p2 )) {
            return p2;
         }
      }

      // Get war file from command line.

      return getValue( "war" );
   }

   /**
    * Returns the directory into which the war file is expanded.
    */
   private File getDirectory( final String war ) throws WebAppConfigException {

      File weblogicFolder = null;
      String deploymentFolder = null;

      if (!CommonUtils.isEmpty(
            getProperty( _P3_PROPERTY_NAME ) )) {

         // P3 set: P2 is the deployment folder.

         deploymentFolder = getProperty( _P2_PROPERTY_NAME );
         // With P3 set, P2 is taken as the folder name as it stands, without checking whether it
         // names a war file.
         weblogicFolder = new File( Unwar.getUnwarDirectoryName( this ) );
      }

      else {

         // Only P2 set: it is either a war file name or a folder name.

         String p2 = getProperty( _P2_PROPERTY_NAME );
         if (!CommonUtils.isEmpty( p2 )) {

            if (CommonUtils.isValidWarFileName( this, p2 )) {
               deploymentFolder = CommonUtils.convertWarFileNameToFolderName( this, p2 );
            }
            else {
               deploymentFolder = p2;
            }
            weblogicFolder = new File( Unwar.getUnwarDirectoryName( this ) );
         }

         else {

            // Neither set: derive the deployment folder from the war file name.

            deploymentFolder = new File (
               CommonUtils.convertWarFileNameToFolderName( this, war ) ).getName();

            File rawDir = new File( Unwar.getUnwarDirectoryName( this ) );

            // When the unwar directory already ends in the deployment folder name, its parent is
            // used so the folder is not nested twice. For example, unwar directory /opt/u/foo with
            // folder foo gives /opt/u, and the result is /opt/u/foo.
            if (rawDir.getName().equals( new File( deploymentFolder ).getName() ))
            {
                weblogicFolder = rawDir.getParentFile();
            }
            else {
                // Needed to parse an aggregate.xml file without p1, p2, or p3 set.
                weblogicFolder = rawDir;
            }
         }
      }

      // The base folder must already exist; only the deployment folder beneath it is created.
      if ((!weblogicFolder.exists()) || (!weblogicFolder.isDirectory())) {
          createAndThrowWebAppConfigException( weblogicFolder,
                                               null );  // cause
      }

      File rval = new File( weblogicFolder, deploymentFolder );
      validateDirectory( rval );

      return rval;
   }

   /**
    * Ensures that the directory exists, and is a directory.
    */
   private void validateDirectory( final File dir ) throws WebAppConfigException {
       if (dir.exists()) {
           checkIsDirectory( dir );
       }
       else {
           forceExistence( dir );
       }
   }

   /**
    * Ensures that the deployment folder is a directory.
    */
   private void checkIsDirectory( final File dir ) throws WebAppConfigException {
       if (!dir.isDirectory()) {
           createAndThrowWebAppConfigException( dir, null ); // cause
       }
   }

   /**
    * Creates the deployment folder.
    */
   private void forceExistence( final File dir ) throws WebAppConfigException {

       try {
           // mkdirs returning false, including when a concurrent creator got there first, is
           // treated as failure.
           if (!dir.mkdirs()) {
               createAndThrowWebAppConfigException( dir, null ); // cause
           }
       }
       catch( java.lang.SecurityException e ) {
           createAndThrowWebAppConfigException( dir, e );
       }
   }

   private void createAndThrowWebAppConfigException( final File dir,
                                                     final Throwable e )
      throws WebAppConfigException {
      throw new WebAppConfigException(
         ErrorHandling.generateDirectoryIsNotADirectoryErrorMessage( this, dir ),
         e );
   }

   private boolean unwar( final String war, final File dir )
         throws WebAppConfigException {

       try {

           String directory = dir.getCanonicalPath();

           Map parameters = Unwar.prepareParameters( war, directory, true );

           String oldDirectoryName = Unwar.getUnwarDirectoryName( this );

           // The directory is stored in a JVM-wide system property that the nested Unwar reads, so
           // concurrent deployments would overwrite each other's value.
           Unwar.setUnwarDirectoryName( directory ); // NOT THREAD SAFE

           try {
              return (new Unwar()).process( parameters );
           }
           finally {
              // The previous value is restored even if Unwar fails, so later tasks see the
              // directory they expect.
              Unwar.setUnwarDirectoryName( oldDirectoryName );
           }
       }
       catch (IOException e) {
          createAndThrowWebAppConfigException( dir, e );
       }
       // createAndThrowWebAppConfigException always throws, so this return is reached only if that
       // changes.
       return false;
   }
}
