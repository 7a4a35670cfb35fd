/*
 * Backs up a configuration directory by handing a set of export-mode properties to
 * ContentMigrationAdapter. execute builds these properties. The source-directory list comes from
 * two passes over the configdir parameter. First, searchForConfigDirs keeps the caller's
 * ",,"-separated entries and adds each context's Data and SASEnvironment when they are not already
 * covered. Then addFoundationServerDirs appends the absolute paths of the server directories it
 * finds. A context is any direct subdirectory of the config directory that holds both a Data and a
 * SASEnvironment entry, and calls share no state beyond the static server-name lists and the
 * logger.
 */
package com.ralnoro.svcs.backup.server.handler;

import com.ralnoro.apps.content.migration.core.ContentMigrationAdapter;
import com.ralnoro.apps.content.migration.core.ContentMigrationException;
import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;
import com.ralnoro.svcs.backup.server.BackupRunEnvironment;
import com.ralnoro.svcs.backup.server.BackupServer;
import com.ralnoro.svcs.backup.server.BackupSession;
import com.ralnoro.svcs.backup.server.CommandHandler;
import com.ralnoro.svcs.backup.server.CommandRequestContext;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

public final class LevconfigBackupHandler implements CommandHandler
{

    Logger logger = Logger.getLogger( LevconfigBackupHandler.class );
    private String          logDir = null;
    /**
     * isContextDirectory needs both names to exist in a subdirectory before it treats it as a
     * context; it does not check whether each one is a file or a directory.
     */
    public static final String[] SERVER_CONTEXT_SEARCH = { "Data", "SASEnvironment" };
    /**
     * Used both to join the source list and as the regex for split, where it matches literally
     * because commas have no special meaning in a regex.
     */
    private static final String SOURCE_DIR_SEPERATOR = ",,";
	/**
	 * Name prefixes of server directories looked for inside each context. A trailing integer is
	 * allowed, so WorkspaceServer2 matches as well.
	 */
	private static final List<String> foundationServersInsideContext = new ArrayList<String>();
	/**
	 * Name prefixes looked for directly under the config directory, with the same optional integer
	 * suffix.
	 */
	private static final List<String> foundationServersOutsideContext = new ArrayList<String>();
	static {
    	foundationServersInsideContext.add("BatchServer");
    	foundationServersInsideContext.add("ConnectServer");
    	foundationServersInsideContext.add("OLAPServer");
    	foundationServersInsideContext.add("PooledWorkspaceServer");
    	foundationServersInsideContext.add("StoredProcessServer");
    	foundationServersInsideContext.add("WorkspaceServer");

        foundationServersOutsideContext.add("Data");
        foundationServersOutsideContext.add("ObjectSpawner");
        foundationServersOutsideContext.add("SchedulingServer");
        foundationServersOutsideContext.add("ShareServer");
        foundationServersOutsideContext.add("ConnectSpawner");
	}

    /**
     * The source list is built first from the caller's entries and the contexts, and only then
     * extended with foundation server directories, so the two helpers run in this order.
     */
    private Properties createProperties( Command command, BackupSession session )
    {

        Properties props = new Properties();
        CommandRequestContext requestContext = session.getRequestContext();
        BackupRunEnvironment environment = session.getBackupEnvironment();
        String configDir = command.getParameter( "configdir" );
        props.setProperty( "cmu.base.dir", command.getParameter( "configdir" ));
        props.setProperty( "cmu.sasroot", requestContext.getSASRoot() );
        props.setProperty( "cmu.sashome", requestContext.getSASHome() );
        props.setProperty( "cmu.migration.mode", "export" );
        // The export package is written to the session's target path.
        props.setProperty( "cmu.package.dir", environment.getTargetPath() );
        // should load the Interested Source Directories here
        String sourceDirs = command.getParameter( "sourcedirs" );
        sourceDirs = searchForConfigDirs( configDir, sourceDirs );
        sourceDirs = addFoundationServerDirs(configDir, sourceDirs);
        props.setProperty( "cmu.source.dirs", sourceDirs );
        logger.info("List of directories to be backed up: " + sourceDirs);
        // Left empty in export mode; the recovery handler fills this key from its cfgwizardutils
        // parameter.
        props.setProperty( "config.xml.dir.path", "");
        return props;
    }

	/**
	 * Includes the foundation server directories in the list
	 * of directories to be backed up.
	 * 
	 * @param configDir, the configuration directory
	 * @param sourceDirs, the list of directories to be backed up
	 * @return the new list of directories to be backed up
	 */
	private String addFoundationServerDirs(String configDir, String sourceDirs) {
		logger.info("Scanning for server directies to be backuked up");
		StringBuffer serverDirs = new StringBuffer();
		File fConfigDir = new File(configDir);
		// Finds servers directly under the config directory, such as Data or ObjectSpawner. They
		// are added as absolute paths, unlike the context entries, which searchForConfigDirs adds
		// relative to the config directory.
		File[] outsideContextServers = fConfigDir.listFiles(new FilenameFilter(){
            public boolean accept(File dir, String name) {
            	return isServerDirectory(dir, name, foundationServersOutsideContext);
            }
        });
		for (File dir: outsideContextServers) {
			appendToSourceDirList(serverDirs, dir.getAbsolutePath());
		}
		// getServerContexts returns null rather than an empty list when no context exists, hence
		// the null check.
		List<File> contexts = getServerContexts(configDir);
		if (contexts != null) {
			for (File fContext: contexts) {
				File[] insideContextServers = fContext.listFiles(new FilenameFilter(){
		            public boolean accept(File dir, String name) {
		            	return isServerDirectory(dir, name, foundationServersInsideContext);
		            }
		        });
				for (File dir: insideContextServers) {
					appendToSourceDirList(serverDirs, dir.getAbsolutePath());
				}
			}
		}
		// A null list from searchForConfigDirs becomes empty here so it can be joined. Example:
		// null plus the servers /cfg/ObjectSpawner and /cfg/ctx/WorkspaceServer gives
		// "/cfg/ObjectSpawner,,/cfg/ctx/WorkspaceServer", with servers outside contexts listed
		// first.
		if (sourceDirs == null || sourceDirs.length() ==0) {
			sourceDirs = "";
		}
		if (serverDirs.length() > 0) {
			if (sourceDirs.length() > 0) {
				return sourceDirs + SOURCE_DIR_SEPERATOR + serverDirs.toString();
			} else {
				return serverDirs.toString();
			}
		} else {
			logger.info("Done with scanning");
			// When no server is found, the input list is returned unchanged, or as an empty string
			// if it was null.
			return sourceDirs;
		}
	}

	/**
	 * Decide whether a file is a wanted foundation server directory or not.
	 * 
	 * @param dir
	 * @param name
	 * @param matchCriteria
	 * @return true, if it is the wanted server directory, otherwise, false.
	 */
	private boolean isServerDirectory(File dir, String name, List<String> matchCriteria) {
		// A name matches when it is a directory named exactly as an entry, or as that entry
		// followed by text Integer.parseInt accepts. With the entry WorkspaceServer,
		// WorkspaceServer and WorkspaceServer3 match but WorkspaceServerOld does not.
		File fileInQuestion = new File(dir, name);
		for (String serverDir: matchCriteria) {
			/*
			 * There could be more than one Workspace Server directory, thus, we
			 * need to ignore the sequence number.
			 */
			if (fileInQuestion.isDirectory() &&
				name.startsWith(serverDir) &&
					(name.equals(serverDir) ||
				    isInteger(name.substring(serverDir.length())))
					){
				return true;
			}
		}
		return false;
	}

	/**
	 * Appends a directory to the separator-delimited list of server directories.
	 */
	private void appendToSourceDirList(StringBuffer serverDirs, String dir) {
		// The separator is written only once the buffer already holds something, so the first
		// entry has no separator before it.
		if (serverDirs.length() > 0) {
			serverDirs.append(SOURCE_DIR_SEPERATOR);
		}
		if (dir != null) {
			serverDirs.append(dir);
		}
	}

	/**
	 * Examine if a string represents an integer.
	 * 
	 * @param str, the string to be examined
	 * @return true, if the string is an integer; otherwise, false.
	 */
	private boolean isInteger (String str)
	{
	  try {
	    // Any text parseInt rejects counts as not an integer, while a leading sign as in "-1" is
	    // accepted.
	    Integer.parseInt(str);
	    return true;
	  }
	  catch (NumberFormatException nfe) {
	    return false;
	  }
	}	

    /**
     * Returns 0 on success. A ContentMigrationException is rethrown as a BackupServerException
     * carrying the COMMAND_INTERNAL_ERROR_RUNNING_CMU code.
     */
    public int execute( Command command, BackupSession session )
        throws BackupServerException
    {
        logger.info( "Calling cmu to backup sas config directory" );
        ContentMigrationAdapter cmu = new ContentMigrationAdapter();
        logger.debug( "Staring command to run the data backup" );
        try {
            cmu.migrateContents( createProperties( command, session ) );
            logger.info( "SAS configuration directory backed up successfully" );
        }
        catch ( ContentMigrationException e ) {
            logger.error(e.getStackTrace());
            throw new BackupServerException( e,
                BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_RUNNING_CMU.getErrorCode() );
        }
        return 0;
    }
    
    /**
     * Returns the caller's entries as given, followed by each context's Data and SASEnvironment as
     * paths relative to configBase, or null when there are neither. Example: configBase /cfg,
     * sourcedirs "ctx/Data" and a context /cfg/ctx give "ctx/Data,,ctx/SASEnvironment", because
     * ctx/Data is already covered.
     */
    private String searchForConfigDirs( String configBase, String SourceDirs )
    {
        String finalSrcDirsValue = null;
        String [] srcDirs = null;
        if( SourceDirs != null ) {
            srcDirs = SourceDirs.split(SOURCE_DIR_SEPERATOR);
        } 
        Set<File> sourceDirsSet = new HashSet<File>();
        try {			
            if( srcDirs != null ) {
                for( String SrcDir : srcDirs )
                {
                    // Relative entries are resolved against configBase only for the coverage
                    // check; the returned list keeps each string as the caller gave it.
                    File srcDirectory = new File( SrcDir );
                    if ( !srcDirectory.isAbsolute() ) {
                        srcDirectory = new File( configBase, SrcDir );
                    }
                    sourceDirsSet.add( srcDirectory );
                    finalSrcDirsValue = addSrcDir( finalSrcDirsValue, SrcDir );
                }
            }

            // add each context's Data and SASEnvironment unless already covered
            List<File> contextDirs = getServerContexts( configBase );
            if ( contextDirs != null ) {
                for (File context: contextDirs)
                {
                	File tempF = new File( context.getCanonicalPath() + File.separator + "Data" );
                    // The context directory is skipped when an existing entry has the same
                    // canonical path, compared case-insensitively, or contains it.
                    if( !lookIntoSetForFile( sourceDirsSet, tempF ) ) {
                        sourceDirsSet.add( tempF );
                        finalSrcDirsValue = addSrcDir( finalSrcDirsValue, context.getName() + File.separator + "Data" );
                    }
                    tempF = new File( context.getCanonicalPath() + File.separator + "SASEnvironment" );
                    if( !lookIntoSetForFile( sourceDirsSet, tempF ) ) {
                        sourceDirsSet.add( tempF );
                        finalSrcDirsValue = addSrcDir( finalSrcDirsValue, context.getName() + File.separator + "SASEnvironment" );
                    }
                }
            }
            
        } catch (IOException ex) {
            // On an I/O failure, the list built up to that point is returned.
            ex.printStackTrace();
        }
        return finalSrcDirsValue ;
    }
    
    /**
     * True only when the canonical parent is a strict ancestor of the canonical child, so equal
     * paths give false; this is why lookIntoSetForFile also compares for equality. A path that
     * fails to canonicalize is compared in its given form.
     */
    public static boolean isChild(String parent, String child)
    { 
       boolean isChild = false; 
     if(parent == null || child == null) return isChild;
     File parentFile = new File(parent); 
     File childFile = new File(child); 

       try { 
               parentFile = parentFile.getCanonicalFile(); 
       } catch (IOException e) { 
               e.printStackTrace(System.err); 
       } 

       try { 
               childFile = childFile.getCanonicalFile(); 
       } catch (IOException e) { 
               e.printStackTrace(System.err); 
       } 

       // Walks up to the filesystem root, comparing each ancestor with File.equals.
       File childParent = childFile.getParentFile(); 
       while ( childParent != null ) { 
               if ( parentFile.equals( childParent ) ) { 
                     isChild = true; 
                     break; 
               } 
               childParent = childParent.getParentFile(); 
       } 
     return isChild; 
    } 


    /**
     * On the first call with null this starts the list; otherwise it puts the separator before the
     * new entry. Example: null then "a" gives "a", then "b" gives "a,,b".
     */
    private String addSrcDir( String originalList, String newSrcDir ) {
        if( originalList == null ) {
            originalList = "";
        } else {
            originalList += SOURCE_DIR_SEPERATOR;
        }
        originalList += newSrcDir;
        return originalList;
    }

    /**
     * The variable named parent is the existing entry and child is the candidate file. An entry
     * that fails to canonicalize is skipped.
     */
    private boolean lookIntoSetForFile( Set<File> sourceDirsSet, File file ) {
        // Each entry in the set is checked, so the candidate counts as covered if it equals any
        // entry, ignoring case, or lies below one.
        Iterator<File> srcDirKeys = sourceDirsSet.iterator();
        while( srcDirKeys.hasNext() ) {
            File srcDir = srcDirKeys.next();
            try {
                String parent = srcDir.getCanonicalPath();
                String child = file.getCanonicalPath();
                if( parent.equalsIgnoreCase( child ) || isChild ( parent, child ) ) {
                    return true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns the direct subdirectories of configBase that hold both Data and SASEnvironment, or
     * null when there are none or the directory cannot be listed.
     */
    public List<File> getServerContexts (String configBase) {
        List<File> contexts = new ArrayList<File>();
        File confB = new File (configBase);
        File[] files = confB.listFiles();
        if (files!= null) {
            for (int index=0; index<files.length; index++) {
                if( files[ index ].isDirectory() ) {
                	if(isContextDirectory(files[ index ])) {
                		contexts.add( files[ index ] );
                	}
                }
            }
        }
        return contexts.size() > 0 ? contexts : null;
    }
    
    private boolean isPresent (File directory, String fileName) {
        boolean isFound = false;
        if (directory!=null && fileName!=null) {
            isFound = isPresent(directory.getAbsolutePath(), fileName);
        }
        return isFound;
    }
    
    private boolean isPresent (String directory, String fileName) {
        boolean isFound = false; 
        if (directory!=null && fileName!=null) {
            File searchFile = new File(directory, fileName);
            isFound = searchFile.exists();
        }
        return isFound;
    }
    
    /**
     * Starts at true and ANDs in each lookup; once one name is missing, short-circuit evaluation
     * skips the remaining checks.
     */
    private boolean isContextDirectory (File directory) {
    	boolean isPresent=true;
        for (int index = 0; index < SERVER_CONTEXT_SEARCH.length ; index++) {
        	isPresent = isPresent && isPresent (directory, SERVER_CONTEXT_SEARCH[index]);
        }
        return isPresent;
    }
}
