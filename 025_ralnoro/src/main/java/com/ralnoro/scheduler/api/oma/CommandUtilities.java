package com.ralnoro.scheduler.api.oma;

import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.scheduler.api.servers.IWorkspaceServer;
import com.ralnoro.scheduler.api.servers.sasprocs.submitSAS;
import com.ralnoro.scheduler.model.BatchServerInfo;
import com.ralnoro.scheduler.model.DirectoryInfo;
import com.ralnoro.scheduler.model.SchedulerException;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.omg.CORBA.StringHolder;

/**
 * The CommandUtilities class is a set of static methods used to retrieve information from 
 * a server component's command line, and to create or update the command line and properties
 * associated with a server component.
 *
 */
public class CommandUtilities {

    private static final String m_datastepserverID = "e20e54b3-e5f4-47ed-b21d-03109bf9a4b8";
    private static final String m_javaserverID = "0069e914-b58c-4094-a686-a87df433ec4b"; 
    private static final String m_genericserverID = "a1ff485f-9e44-4c82-90b5-062916cfa9b9";

    private CommandUtilities() {
    }

    /**
     * Process-wide static switch. Changing it affects command lines built afterwards by every
     * thread, and getLogParm does not read it.
     */
    private static boolean m_allowFlowPrefix = true;
   
    public static void setAllowFlowPrefixForLogfile(boolean value) {
         m_allowFlowPrefix = value;
    }

    /**
     *  Returns command line for specified job, taking into account the
     *  server properties.
     *
     * @param djob the deployed job parameters object that the SAS flow mapped to
     * @exception MdException if there is a problem retrieving the job to be returned.
     * @exception RemoteException if there is a communication problem with the
     *                metadata server.
     */
    public static String getCommandLine(DeployedJob djob) throws MdException, RemoteException {
       return CommandUtilities.getCommandLine(djob.getDeployedJobObject(), null);
    }

    /**
     *  Returns command line for specified job, taking into account the
     *  server properties.
     *
     * @param job the foundation job that the SAS flow mapped to
     * @exception MdException if there is a problem retrieving the job to be returned.
     * @exception RemoteException if there is a communication problem with the
     *                metadata server.
     */
    public static String getCommandLine(JFJob job) throws MdException, RemoteException {
       return CommandUtilities.getCommandLine(job, null);
    }

    /**
     *  Returns command line for specified job, taking into account the
     *  server properties.
     *
     * @param job the foundation job that the SAS flow mapped to
     * @param flowname name of the SAS flow
     * @exception MdException if there is a problem retrieving the job to be returned.
     * @exception RemoteException if there is a communication problem with the
     *                metadata server.
     */
    public static String getCommandLine(JFJob job, String flowname) throws MdException, RemoteException {
       return CommandUtilities.getCommandLine(job, flowname, " ");
    }

    /**
     *  Returns command line for specified job, taking into account the
     *  server properties.
     *
     * @param job the foundation job that the SAS flow mapped to
     * @param flowname name of the SAS flow
     * @param spacer string used to separate the options
     * @exception MdException if there is a problem retrieving the job to be returned.
     * @exception RemoteException if there is a communication problem with the
     *                metadata server.
     */
    public static String getCommandLine(JFJob job, String flowname, String spacer) throws MdException, RemoteException {

        String subtype = null;
        String commandline = null;
        String command = null;
        String logOption = null;
        String commonArgs="";
        String VMScommonArgs="";
        String jcommonArgs=null;        
    	String jobArgs="";
        String fileOption=null;
        int targetOS = -1;
        AssociationList properties = null;
        boolean Logging = true;
        boolean Infile = true;
        String lsFQID = null;
        
        if (job.getComputeLocations().size() == 0) {
           return null;
        }
                
        String logopt = "";
        String logdir = "";
        String logext = "";
        String logparms = null;
        
        String fileopt = "";
        
        String filename = null;
        
        properties = job.getProperties();
        int propsize = properties.size();
        for (int j = 0; j < propsize; j++) {

            Property property = (Property) properties.get(j);
        
            if (property.getPropertyName().equalsIgnoreCase("CmdArgs")) {
                jobArgs = property.getDefaultValue();
            }
            else if(property.getPropertyName().equalsIgnoreCase("CommonArgs")) {
                jcommonArgs = property.getDefaultValue();
            }       
            else if(property.getPropertyName().equalsIgnoreCase("LogFlag")) {
                // Any LogFlag value other than "true" (any case) turns logging off. Logging is on
                // when the property is absent.
                if (property.getDefaultValue().equalsIgnoreCase("true"))
                    Logging=true;
                else 
                    Logging=false;
            }
            else if (property.getPropertyName().equalsIgnoreCase("LSfqid")) {
                lsFQID = property.getDefaultValue(); 
            }
        }

        // With no LSfqid on the job, the data step server class ID is used as the lookup key.
        if (lsFQID == null || lsFQID.length() == 0) {
            lsFQID = CommandUtilities.m_datastepserverID;
        }

    	ServerComponent serverComponent = getServerComponentForJob(job, lsFQID);
            
        // An empty string, not null, means that no server component could be found. null is
        // returned only when the job has no compute location.
        if (serverComponent == null) {
            return "";
        }

        // retrieve the command line in the properties of the application server
        properties = serverComponent.getProperties();
        
        propsize = properties.size();
        for (int j = 0; j < propsize; j++) {

            Property property = (Property) properties.get(j);
        
            if (property.getPropertyName().equalsIgnoreCase("CmdLine")) {
              command = property.getDefaultValue();

              // check to see if command line has special characters but is not quoted.
              if (needsQuoting(command)) {
                 command = quoteCommand(command);
              }                  
            }
            else if(property.getPropertyName().equalsIgnoreCase("LogOpt")) {
                logopt = property.getDefaultValue();
            }       
            else if(property.getPropertyName().equalsIgnoreCase("LogDir")) {
                // Percent signs in LogDir and LogParams are doubled before use, so a single '%'
                // reaches the generated command line as "%%".
                logdir = escapePercents( property.getDefaultValue() );
            }
            else if(property.getPropertyName().equalsIgnoreCase("LogExt")) {
                logext = property.getDefaultValue();
            }
            else if(property.getPropertyName().equalsIgnoreCase("CommonArgs")) {
                commonArgs = property.getDefaultValue();
            }            
            else if(property.getPropertyName().equalsIgnoreCase("VMSCommonArgs")) {
                VMScommonArgs = property.getDefaultValue();
            }    
            else if(property.getPropertyName().equalsIgnoreCase("FileOpt")) {
                    fileopt = property.getDefaultValue();
            }
            else if(property.getPropertyName().equalsIgnoreCase("LogParams")) {
                     logparms = escapePercents( property.getDefaultValue());
            }
            else if(property.getPropertyName().equalsIgnoreCase("SubType")) {
                subtype = property.getDefaultValue();
            }       
            else if(property.getPropertyName().equalsIgnoreCase("HostType")) {
                String value = property.getDefaultValue();
                if (value.compareToIgnoreCase("win") == 0 )
                    targetOS = 0;
                else if (value.compareToIgnoreCase("unx") == 0 )
                    targetOS = 1;
                else if (value.compareToIgnoreCase("mvs") == 0 )
                    targetOS = 2;
                else if (value.compareToIgnoreCase("vms") == 0 )
                    targetOS = 3;
                else
                    targetOS = -1;
            }             
 
        }
            
        if ( null == command || command.equalsIgnoreCase("")) {
            return "";
        }
            
        // if we did not find the subtype, we have old (sas 9.1) style command line options.
        // return it as it will work 
        if (subtype == null) {
            return getCommandLineFromOldBatchServer( job, command, logdir, logparms, flowname );
        }

        // if the host type is not set, check to see if the command ends with .jcl.  IF it does, 
        // assume that we have an MVS command line.
	if (targetOS == -1 && command.toLowerCase().endsWith(".jcl"))
	    targetOS = 2;


	// For MVS, the first source specification (the JCL file) becomes the command, and logging and
	// the -sysin style file option are switched off. With no source specification the command is
	// set to null, and the MVS branch below returns it as the command line.
	if (targetOS == 2){
			AssociationList jcls = job.getSourceSpecifications();
			if (jcls.size() > 0) {
				 File file = (File) jcls.get(0);
				 String fname = null;
				 String filepath = null;
				 filename = file.getFileName();
				 String fileExt = file.getFileExtension();
				 if (fileExt.length() > 0) {
					 // A leading '.' on the extension is removed on the metadata File object
					 // itself, not only in the local name. For example, extension ".jcl" with name
					 // "run" gives "run.jcl" and stores "jcl".
					 if (fileExt.startsWith(".")) {
						 file.setFileExtension(fileExt.substring(1));
						 fname = filename + fileExt;
					 } else {
						 fname = filename + "." + fileExt;
					 }
				 } else {
					 fname = filename;
				 }
				 if (file.getDirectories().size() != 0)
					 filepath = ((Directory)((File)file).getDirectories().get(0)).getDirectoryName();
				 else 
					 filepath = "";
				 
				 command = createFullPath(filepath, fname, targetOS);
				 Logging = false;
				 Infile = false;
			}
			else {
				 command = null;
			}
		}
	else if(targetOS == 3){
			String commandPath = command;
			
			//
			//  if command is quoted, need to remove quotes
			//
			if (command.startsWith("\"") || command.startsWith("'"))
				commandPath = command.substring(1, command.length()-1);
			
			//
			//  if it starts with a "/", last item before last "/" is the
			//  command name.  rest is a path, so we handle it through call
			//  to createFullPath
			//
			if(commandPath.startsWith("/")){
				String commandName = null;
				int index = commandPath.lastIndexOf('/');
				if (index > 0) {
					commandName = commandPath.substring(index +1);
					commandPath = commandPath.substring(0, index);
					command = createFullPath(commandPath, commandName, targetOS);
					if (command.startsWith("\"") || command.startsWith("'"))
						command = command.substring(1, command.length()-1);					
				}
			}
		}
    	
		
        // if user specified different CommonArgs, then use it
        // for all systems.
        if (jcommonArgs != null) {
            commonArgs = jcommonArgs;
            VMScommonArgs = jcommonArgs;
        }
            
        // fix the filename           
        if (Infile == true) {
            AssociationList files = job.getSourceCodes();
            if (files.size() > 0) {
              File file = (File) files.get(0);
              String fname = null;
              String filepath = null;
              filename = file.getFileName();
              if (file.getFileExtension().length() != 0)
                   fname = filename + "." + file.getFileExtension();
              else
                   fname = filename;
            
              AssociationList dirs = file.getDirectories();
              if (dirs.size() != 0) {
                  Directory dir = (Directory)dirs.get(0);
              filepath = dir.getDirectoryName();
              } 
              else {
                 filepath = "";
              }
                        
              switch (targetOS) {
              case 3:
                 fileOption = MetaUtilities.replaceString(fileopt, "-", "/") + "=" 
                      + createFullPath(filepath, fname, targetOS);              
                 break;
              default:
                 fileOption = fileopt + " " + createFullPath(filepath, fname, targetOS);
              }
            }                
            else {
              fileOption="";
            }
        }
            
        // fix the log file name.
        if (Logging == true) {
            String logname = null;

            // The flow name prefix depends on the global switch m_allowFlowPrefix, which is shared
            // by every caller in the JVM.
            if (m_allowFlowPrefix && flowname != null) {
               if ( filename != null)
                  logname = flowname + "_" +  filename;
               else 
                  logname = flowname + "_" + job.getName();
            }
            else {
               if (filename != null)
                  logname = filename;
               else
                  logname = job.getName();
            }

            // The log name is cut at the first ".sas". For example, "flow_prog.sas" gives
            // "flow_prog". A match at position 0 is not cut.
            int endpos = logname.indexOf(".sas");

            if (endpos > 0)
               logname = logname.substring(0,endpos);
            
            switch (targetOS) {
            case 3:
                 // VMS log extensions are rewritten in three ordered steps. '#' becomes '%', then
                 // every '.' becomes '_', and then "_log" is turned back into ".log". For example,
                 // ".#Y#m#d.log" becomes ".%Y%m%d.log", then "_%Y%m%d_log", then "_%Y%m%d.log".
                 // Swapping the last two steps would leave no '.' before log.
                 logext = MetaUtilities.replaceString( logext, "#", "%" );
                 logext = MetaUtilities.replaceString( logext, ".", "_" );
                 logext = MetaUtilities.replaceString( logext, "_log", ".log" );
                 // On VMS the option name uses '/' instead of '-' and is joined to its value with
                 // '=', so "-log" becomes "/log=<path>".
                 logOption = MetaUtilities.replaceString(logopt, "-", "/") + "=" 
                       + createFullPath( logdir, logname + logext, targetOS );
                 break;
            default:
                 logOption = logopt + " " + createFullPath(logdir,
                        logname + logext, targetOS);
            }        
        }            
        else {
            logOption="";
        }

        switch (targetOS) {
        // For MVS, the command is only the JCL path. Job arguments, common arguments, the log
        // option and the file option are all dropped.
        case 2:
            commandline = command;
            break;
        case 3:
            // The VMS line is concatenated with no spacer, so each piece must carry its own
            // separators. The '/' qualifiers produced above serve for the log and file options.
            commandline = command + logOption + VMScommonArgs + jobArgs + fileOption;
           break;
        default:
           // All pieces are joined with the spacer even when empty, so an empty logOption or
           // jobArgs leaves doubled spacers. For example, "sas" + " " + "" + " " + "-x" gives "sas
           // -x".
           commandline = command + spacer + logOption + spacer +
              commonArgs + spacer + jobArgs + spacer + fileOption;
        }
                    
        return commandline;
     }

    /**
     *  Returns command line for specified batch server. If command line needs
     *  quoting it will be quoted.
     *  
     * @param batchserver server component obtained from getServerComponentForJob().
     * @exception MdException if there is a problem retrieving the job to be returned.
     * @exception RemoteException if there is a communication problem with the
     *                metadata server.
     */    
    public static String getCommandLineFromBatchServer( ServerComponent batchserver ) throws MdException, RemoteException {
        String command = null;
        
        AssociationList properties = batchserver.getProperties();
        int propsize = properties.size();
        
        // The first CmdLine property is returned, quoted if needed. Without one, the result is
        // null.
        for (int j = 0; j < propsize; j++) {

            Property property = (Property) properties.get(j);
            if (property.getPropertyName().equalsIgnoreCase("CmdLine")) {
                command = property.getDefaultValue();
 
                // check to see if command line has special characters but is not quoted.
                if (needsQuoting(command)) {
                   command = quoteCommand(command);
                }                  

                return command;
            }
        }        

        return command;
    }
    
    /**
     *  Updates or adds the command line, and associated name, for a batch server
     *  
     * @param fqid fully qualified id of the server component to be updated
     * @param name Name to be used for display purposes
     * @param command Command to be executed.
     * @param commandArgs additional parameters for command to be executed.
     * @param store on which operation will be performed
     * @param repos repository where the server component resides
     */
    public static void updateBatchServer( String fqid, String name, String command, String commandArgs, MdStore store, 
            String repos ) throws RemoteException, MdException {
    	
    	boolean update = false;
    	
        ServerComponent batchserver =
            MetaUtilities.getBatchServerComponent( fqid, store, repos );
       
        if ( batchserver == null ) {
            throw new RuntimeException
                ("CommandUtilities.updateBatchServer()");
        }
     
        // A blank name leaves the display name unchanged, and the metadata is written only when
        // something changed.
        if ( name != null && name.trim().length() > 0 ) {
           batchserver.setName( name );
           update = true;
        }
        
        // if the command line needs to be quoted, quote it 
        String cmdline = null;
        // The quoted command and its arguments are built as one CmdLine value, such as "\"my
        // prog\" -x".
        if (command != null && needsQuoting(command)) {
           cmdline = quoteCommand(command) + " " + commandArgs;
        } else { 
           cmdline = command + " " + commandArgs;
        }
        	
        if ( command != null && command.length() > 0 ) {
          
           AssociationList properties = null;
           properties = batchserver.getProperties();  
	    
           int propsize = properties.size();
        
           // Only an existing CmdLine property is updated. If none exists, no property is added.
           for (int j = 0; j < propsize; j++) {
              Property property = (Property) properties.get(j);
              if (property.getPropertyName().equalsIgnoreCase("CmdLine")) {
                 property.setDefaultValue( cmdline );
                 update = true;       
                 break;
              } 
           }
           
        }

        if ( update ) {
           batchserver.updateMetadataAll();
        }
    }

    /**
     *  Retrieves the batch server that has the assigned parameter.
     *  
     * @param command Command to be searched for.
     * @param host machine name to be matched against
     * @param store on which operation will be performed
     * @param repos respository where the batch servers reside.
     */
    public static BatchServerInfo findBatchServerFromCommand( String command,
            String host, MdStore store, String repos ) {
        
        try {
        	
            // A repository id of 8 characters or fewer is taken as short and gets the fixed
            // prefix. For example, "ABCD1234" becomes "A0000001.ABCD1234".
            if ( repos.length() <= 8 ) {
                repos = "A0000001." + repos;
            }
            
            List bservers = MetaUtilities.getBatchServers(
                -1, store, repos );
        
            Iterator i = bservers.iterator();
        
            while ( i.hasNext() ) {
            
                ServerComponent bServer = (ServerComponent) i.next();
                String cmdLine = getCommandLineFromBatchServer( bServer );
            
                // The match is a prefix test on the server's command line, and the first server
                // that matches is returned. A null host matches any machine. A server with no
                // command line is skipped.
                if ( cmdLine != null && ( cmdLine.startsWith( command ) ) && ( host == null ||
                    ( bServer.getAssociatedMachine().getName().
                    compareTo( host ) == 0 ) ) ) {
                
                    BatchServerInfo binfo = new BatchServerInfo(
                        bServer.getName(), bServer.getClassIdentifier() );
                	binfo.setId( bServer.getFQID() );
                
                    return binfo;
                }
            }
        } catch ( java.rmi.RemoteException re ) {
            return null;
        } catch ( MdException re ) {
            return null;
        }  	
            
        return null;
    }

    /**
     *  Retrieves the source file used for this job.
     *
     *  @param command Command for the mapped flow
     *  @param binfo BatchServerInfo object for the batch server assigned to the
     *  @param host host machine for this flow
     *  @param store metadata store
     *  @param repos repository
     */          
    public static String findSourceFileFromCommand( String command, BatchServerInfo binfo, String host, MdStore store,
            String repos ) {
        
    // Only type 1 batch servers are searched. Every other type returns null.
    if ( binfo.getType() == 1 ) {
        
        if ( repos.length() <= 8 ) {
            repos = "A0000001." + repos;
        }
    
        try {
        
            ServerComponent serverComponent =
                MetaUtilities.getBatchServerComponent( binfo, store, repos );
        
            List properties = serverComponent.getProperties();
        
            String fileopt = "";
            int targetOS = -1;

            int propsize = properties.size();
            for (int j = 0; j < propsize; j++) {

                Property property = (Property) properties.get(j);
            
                if (property.getPropertyName().equalsIgnoreCase("FileOpt")) {
                    fileopt = property.getDefaultValue();
                }
                else if(property.getPropertyName().equalsIgnoreCase("HostType")) {
                    String value = property.getDefaultValue();
                    if (value.compareToIgnoreCase("win") == 0 )
                        targetOS = 0;
                    else if (value.compareToIgnoreCase("unx") == 0 )
                        targetOS = 1;
                    else if (value.compareToIgnoreCase("mvs") == 0 )
                        targetOS = 2;
                    else if (value.compareToIgnoreCase("vms") == 0 )
                        targetOS = 3;
                    else
                        targetOS = -1;
                }             

            }

            String fname = null;
            int start = 0;
            int end = 0;
            switch (targetOS)
            {
            	// VMS option: "/SYSIN=DKA0:[x]prog.sas/LOG=..." takes the text after '=' up to the
            	// next '/', which is "DKA0:[x]prog.sas", and reduces it to "prog.sas".
            	case 3:
            		fileopt = MetaUtilities.replaceString(fileopt, "-", "/");
                	start = command.indexOf(fileopt);
                	if ( start > 0 ) {
                   		String tname = command.substring(start);
                   		start = tname.indexOf("=");
                   		if ( start > 0) {
                      		tname = tname.substring(start+1);
                   		}
                   		end = tname.indexOf("/");
                   		if (end > 0)
                      		tname = tname.substring(0, end);
                   		fname = getFilenameForBatchServer( tname, serverComponent ).trim();
                	}
                	break;
            	default:
            		//  breakup command and look for option that matches value of fileopt
                		start = command.indexOf(fileopt);
                		if ( start > 0 ) {
                   			String tname = command.substring(start);
                   			start = tname.indexOf(" ");
                   			if ( start > 0 ) {
                      			tname = tname.substring(start+1);
                   			}
                   			end = tname.indexOf(" ");
                   			if (end > 0)
                      			tname = tname.substring(0, end);
                   			fname = getFilenameForBatchServer( tname, serverComponent ).trim();
                	}
                	break;
    	 		}        
    	 	
		    return fname;
		        	
        } catch ( java.rmi.RemoteException re ) {
            return null;
        } catch ( com.ralnoro.metadata.remote.MdException mde ) {
            return null;
        }
        
    } else {	
       return null;
    }

    }
    
    /**
     *  Retrieves the source directory used for this job.
     *
     *  @param command Command for the mapped flow
     *  @param binfo BatchServerInfo object for the batch server assigned to the
     *  @param host host for the mapped flow
     *  @param store metadata store
     *  @param repos repository
     */          
    public static DirectoryInfo findSourceDirectoryFromCommand( String command,
            BatchServerInfo binfo, String host, MdStore store, String repos ) {
    
        if ( binfo.getType() == 1 ) {
            if ( repos.length() <= 8 ) {
                repos = "A0000001." + repos;
            }
  
            try {
    
                ServerComponent serverComponent =
                    MetaUtilities.getBatchServerComponent( binfo, store, repos );
        
                List properties = serverComponent.getProperties();
        
                String fileopt = "";
                int targetOS = -1;
        
                int propsize = properties.size();
                for (int j = 0; j < propsize; j++) {

                    Property property = (Property) properties.get(j);
            
                    if (property.getPropertyName().equalsIgnoreCase("FileOpt")) {
                        fileopt = property.getDefaultValue();
                    }
                    else if(property.getPropertyName().equalsIgnoreCase("HostType")) {
                        String value = property.getDefaultValue();
                        if (value.compareToIgnoreCase("win") == 0 )
                            targetOS = 0;
                        else if (value.compareToIgnoreCase("unx") == 0 )
                            targetOS = 1;
                        else if (value.compareToIgnoreCase("mvs") == 0 )
                            targetOS = 2;
                        else if (value.compareToIgnoreCase("vms") == 0 )
                            targetOS = 3;
                        else
                            targetOS = -1;
                    }             
                }
            

                String dname = null;
                int start = 0;
                int end = 0;
            
                switch (targetOS)
                {
                case 3:
            	    fileopt = MetaUtilities.replaceString(fileopt, "-", "/");
                    start = command.indexOf(fileopt);
                    if ( start > 0 ) {
                        String tname = command.substring(start);
                        start = tname.indexOf("=");
                        if ( start > 0) {
                            tname = tname.substring(start+1);
                        }
                        end = tname.indexOf("/");
                        if (end > 0)
                            tname = tname.substring(0, end);
                        dname = getDirnameForBatchServer( tname, serverComponent ).trim();
                    }
                    break;
                default:
                    //  breakup command and search for option that matches fileopt.
                    start = command.indexOf(fileopt);
                    if ( start > 0 ) {
                        String tname = command.substring(start);
                        start = tname.indexOf(" ");
                        if ( start > 0 ) {
                            tname = tname.substring(start+1);
                        }
                        end = tname.lastIndexOf(" ");
                        if (end > 0)
                            tname = tname.substring(0, end);
                        dname = getDirnameForBatchServer( tname, serverComponent ).trim();
                    }
                    break;
                }
             
            
                // A missing option leaves dname null, which is passed on to the directory lookup.
                com.ralnoro.metadata.remote.Directory dir = MetaUtilities.getDirectory( binfo, dname, store, repos );
            
                return new DirectoryInfo( dir.getName(), dir.getDirectoryName() );
            
            } catch ( java.rmi.RemoteException re ) {
                 return null;
            } catch ( com.ralnoro.metadata.remote.MdException mde ) {
                 return null;
            }
       } else {
           return null;
       }
    }


    /**
     *  Retrieves the base filename minus extension for a fullpath filename
     *
     *  @param name full name of file: i.e. /accnt/sasprogs/user/mysasprog.sas.
     *  @param batchserver ServerComponent object for a batch server. supports NT, VMS, OS390 and UNIX.
     *  @return base name minus extension, i.e. mysasprog
     */      
    public static String getBasenameForBatchServer( String name, ServerComponent batchserver ) {
    
        String basename = null;
        String filename = null;
        int index = 0;
        
        try
            {
            switch (getTargetOSForBatchServer( batchserver))
                {
                default:
                     // If the name has no '/', the default host also tries '\'. The extension is
                     // removed only when a '.' follows the first character, so ".profile" stays as
                     // is.
                     index = name.lastIndexOf("/");
                     if (index < 0)
                        index = name.lastIndexOf("\\");
                     filename = name.substring( index+1);
                     index = filename.lastIndexOf(".");
                     if (index > 0 )
                        basename = filename.substring(0,index);
                     else
                        basename = filename;
                     break;
                case 1:
                case 2:
                     filename = name.substring(name.lastIndexOf("/") + 1);
                     index = filename.lastIndexOf(".");
                     if (index > 0 )
                        basename = filename.substring(0,index);
                     else
                        basename = filename;
                     break;
                case 3:
                    // VMS names end their directory part with ']'. For example, "DKA0:[x]prog.sas"
                    // gives "prog".
                    filename = name.substring(name.lastIndexOf("]") + 1);
                    index = filename.lastIndexOf(".");
                    if (index > 0 )
                        basename = filename.substring(0,index);
                    else
                        basename = filename;
                    break;
                }
        } catch (MdException ex) {
           basename = null;
        } catch (RemoteException ex) {
           basename = null;
        }       
        
        return basename;
      
    }

    /**
     *  Retreive the basename of the log file without any flow prefix.  Will use basename 
     *  of source file.
     *
     * @param jobTS transformation object for the host 
     * @exception MdException if there is a problem retrieving the job to be returned.
     * @exception RemoteException if there is a communication problem with the
     *                metadata server.
     */
    public static String getBaseLogNameNoFlowPrefix( TransformationStep jobTS ) throws MdException, RemoteException {

        return getLogParm (jobTS, true, false);
    }

    /**
     *  Retreive the basename of the log file with the flow prefix, if any.  Will use basename 
     *  of source file.
     *
     * @param jobTS transformation object for the host 
     * @exception MdException if there is a problem retrieving the job to be returned.
     * @exception RemoteException if there is a communication problem with the
     *                metadata server.
     */
    public static String getBaseLogName( TransformationStep jobTS ) throws MdException, RemoteException {

        return getLogParm (jobTS, true, true);
    }

    /**
     *  Retrieve the full filename of the log file.  It will use the source code filename.
     *  The CmdLine property of the step or of the job, if defined, will be used for
     *  placing the log file in the correct directory and providing any substitutions.
     *
     * @param jobTS  the TransformationStep object that contains the job 
     * @exception MdException if there is a problem retrieving the job to be returned.
     * @exception RemoteException if there is a communication problem with the
     *                metadata server.   
     */
    public static String getLogParm( TransformationStep jobTS ) throws MdException, RemoteException {
    
       return getLogParm( jobTS, false, true ); 
    }

    private static String getLogParm( TransformationStep jobTS, boolean justBaseName, boolean flowprefix ) throws MdException, RemoteException{

        String subtype = null;
        int targetOS =-1;
        AssociationList properties = null;
        String lsFQID = null;
        JFJob job = null;
      
        try {
            job = (JFJob)jobTS.getTransformations().get(0);
        } catch (ArrayIndexOutOfBoundsException ex) {
            return null;
        }
        
        if (job.getComputeLocations().size() == 0) {
            return null;
        }
                
        String logopt = null;
        String logdir = "";
        String logext = "";
        String logparms = null;
        String filename = null;
        
        properties = job.getProperties();
        int propsize = properties.size();
        for (int j = 0; j < propsize; j++) {

            Property property = (Property) properties.get(j);
        
            // A LogFlag that is not "true" returns "" at once. A "true" LogFlag lets the scan go
            // on, so an LSfqid listed after it is still read.
            if(property.getPropertyName().equalsIgnoreCase("LogFlag")) {
                if (!property.getDefaultValue().equalsIgnoreCase("true"))
                    return "";
                else
                   continue;
            }
            else if (property.getPropertyName().equalsIgnoreCase("LSfqid")) {
                 lsFQID = property.getDefaultValue();
            }
        }
        
        ServerComponent serverComponent = getServerComponentForJob( job, lsFQID );
                
        if ( serverComponent == null ) {
        	return "";
        }

        properties = serverComponent.getProperties();
        
        propsize = properties.size();
        for (int j = 0; j < propsize; j++) {

            Property property = (Property) properties.get(j);
            
            if (property.getPropertyName().equalsIgnoreCase("LogOpt")) {
                logopt = property.getDefaultValue();
            }
            else if(property.getPropertyName().equalsIgnoreCase("LogDir")) {
                logdir = escapePercents( property.getDefaultValue() );
            }
            else if(property.getPropertyName().equalsIgnoreCase("LogExt")) {
                logext = property.getDefaultValue();
            }
            else if(property.getPropertyName().equalsIgnoreCase("LogParams")) {
                logparms = escapePercents( property.getDefaultValue() );
            }
            else if(property.getPropertyName().equalsIgnoreCase("SubType")) {
                subtype = property.getDefaultValue();
            }       
            else if(property.getPropertyName().equalsIgnoreCase("HostType")) {
                String value = property.getDefaultValue();
                if (value.compareToIgnoreCase("win") == 0 )
                    targetOS = 0;
                else if (value.compareToIgnoreCase("unx") == 0 )
                    targetOS = 1;
                else if (value.compareToIgnoreCase("mvs") == 0 )
                    targetOS = 2;
                else if (value.compareToIgnoreCase("vms") == 0 )
                    targetOS = 3;
                else
                    targetOS = -1;
            }             
        }
        
        // see if the logfile specified at the subTS
        String cmdline = DeployedJob.getCmdLineProperty(jobTS);
        if (cmdline != null) {
           String logparm = "";
           
           if (logopt != null) {
              // The line is split at every space, and each word is compared exactly with LogOpt.
              // The word after the match is returned as the log parameter.
              String tokens[]  = cmdline.split(" ");
            
              for (int i = 0; i < tokens.length - 1; i++) {
                 String token = tokens[i];
              
                 if ( token.compareTo(logopt) == 0) {
                    logparm = tokens[i + 1];
                    break;
                 }
              }
           }
           else {
              logparm="";       
           }
           
           // For a base name, only the part after the last '/' is kept. For example,
           // "/logs/run.log" gives "run.log".
           if (justBaseName) {
               int index = logparm.lastIndexOf('/');
               if (index >= 0) {
                 logparm = logparm.substring(index + 1);
               }
            }
            
            return logparm;
        }
    
        // see if the logfile specified at the job level.
        cmdline = DeployedJob.getCmdLineProperty(job);
        if (cmdline != null) {
           String logparm = "";
           
           if (logopt != null) {
              String tokens[]  = cmdline.split(" ");
            
              for (int i = 0; i < tokens.length - 1; i++) {
                 String token = tokens[i];
              
                 if ( token.compareTo(logopt) == 0) {
                    logparm = tokens[i + 1];
                    break;
                 }
              }
           }
           else {
              logparm="";       
           }
           
           if (justBaseName) {
               int index = logparm.lastIndexOf('/');
               if (index >= 0) {
                 logparm = logparm.substring(index + 1);
               }
            }
            
            return logparm;
        }

        
        // use the name of the source code. Remove .sas from the 
        // file name if it is present.
        AssociationList files = job.getSourceCodes();
        if (files.size() > 0) {
            File file = (File) files.get(0);
            filename = file.getFileName();
            int endpos = filename.indexOf(".sas");
            if (endpos > 0)
                filename = filename.substring(0, endpos );
        }

        String flowname = null;
        // try to get the flowname
        if (flowprefix) {
            // The flow name is taken from the first job of the step's first activity. Any failure
            // to get it leaves flowname null, so the log name is simply built without a prefix.
            try {
                TransformationActivity activity = (TransformationActivity)jobTS.getActivities().get(0);
                flowname = (activity!=null?(((JFJob) activity.getJobs().get(0)).getName()):null);
            }
            catch (java.rmi.RemoteException re) {
            }
            catch (com.ralnoro.metadata.remote.MdException mde) {
            }
            catch (RuntimeException rte) {
                flowname = null;
            }
        }
        
            
        // For older style servers, the log name is directory + [flow_]source + rolling pattern +
        // ".log". For example, "/logs", "prog" and no parameters give
        // "/logs/prog_#Y.#m.#d_#H.#M.#s.log". An empty LogDir gives "".
        if ( subtype == null ) {

            // old style batch servers
            if (justBaseName) {
                if (flowname != null)
                        return flowname + "_" + filename;
                else 
                        return filename;
            }

            String strLoggingOptions = "";
            String rollinglog = "_#Y.#m.#d_#H.#M.#s";

            if ( logparms != null && !logparms.equalsIgnoreCase("")) {
                    rollinglog = logparms;
            }
        
            if (!logdir.equalsIgnoreCase("")) {

                    String logname = filename + rollinglog +".log";
                    if (flowname != null)
                       logname = flowname + "_" + logname;
                    strLoggingOptions = createFullPath(logdir, logname, targetOS);
            }
            
            return strLoggingOptions;
            
        } else {
            
            // new style
            String logname = null;
            // For newer servers, the job name stands in when there is no source code file.
            if ( filename != null ) {
                logname = filename;
            }
            else {
                logname = job.getName();
            }
            
            if (flowname != null)
                logname = flowname + "_" + logname;
            
            if (justBaseName) {
                return logname;
            }
            
            String logOption = null;
            
            switch (targetOS) {
            case 3:
                logext = MetaUtilities.replaceString(logext, "#", "%");
                logext = MetaUtilities.replaceString(logext, ".", "_");
                logext = MetaUtilities.replaceString(logext, "_log", ".log");
                logOption = createFullPath(logdir, logname + logext, targetOS);
                break;
            default:
                logOption = createFullPath(logdir, logname + logext, targetOS);
            }           

            return logOption;        
        }
    }
    
    /**
     *  Retrieves the filename portion of a full filename
     *
     *  @param fullname full name of path.  Supports file as well as PDS filenames.
     *  @param batchserver ServerComponent object for a batch server. Supports NT, VMS, OS390 and UNIX.
     *  @return filename, i.e. mysasprog.sas or mysasprog.123
     */    
    public static String getFilenameForBatchServer( String fullname, ServerComponent batchserver ) {
    	
    	String filename = null;
        
        try {
        	
            switch ( getTargetOSForBatchServer( batchserver ) ) {
        	default:
                    int index = fullname.lastIndexOf("/");
                    if (index < 0)
                        index = fullname.lastIndexOf("\\");
                    filename = fullname.substring(index+1);
                    break;
                case 1:
                case 2:
                    filename = fullname.substring(fullname.lastIndexOf("/") + 1);
                    break;
        	case 3:
                    filename = fullname.substring(fullname.lastIndexOf("]") + 1);
                    break;
        	}	    
        } catch ( MdException ex ) {
        	filename = null;
        } catch ( RemoteException ex ) {	
        	filename = null;
        }
        
        return filename;
    }
    
    /**
     *  Retrieves the directory name portion of a full filename
     *
     *  @param fullname full name of path.  Supports file as well as PDS filenames.
     *  @param batchserver ServerComponent object for a batch server. Supports NT, VMS, OS390 and UNIX.
     *  @return directory name, without the file name
     */    
    public static String getDirnameForBatchServer( String fullname, ServerComponent batchserver ) {
    	
    	String dirname = null;
        
        try {
        	
            switch ( getTargetOSForBatchServer( batchserver ) ) {
        	default:
                    int index = fullname.lastIndexOf("/");
                    if (index < 0)
                        index = fullname.lastIndexOf("\\");
                    // The directory excludes the separator. For example, "/a/b.sas" gives "/a". A
                    // name with no separator makes substring throw.
                    dirname = fullname.substring(0, index);
                    break;
                case 1:
                case 2:
                    dirname = fullname.substring(0, fullname.lastIndexOf("/"));
                    break;
        	case 3:
                    dirname = fullname.substring(0, fullname.lastIndexOf("]"));
                    break;
        	}	    
        } catch ( MdException ex ) {
            dirname = null;
        } catch ( RemoteException ex ) {	
            dirname = null;
        }
        
        return dirname;
    }    

    /**
     *  Retrieves target OS for batch server
     *
     *  @param batchserver ServerComponent object for a batch server.  Supports NT, VMS, OS390 and UNIX.
     *  @return target OS for batch server.
     */      
    public static int getTargetOSForBatchServer( ServerComponent batchserver ) throws MdException, RemoteException {
    
        int targetOS = -1;

        if ( batchserver == null ) {
            return targetOS;
        }

        AssociationList properties = batchserver.getProperties();
        int propsize = properties.size();

        for (int j = 0; j < propsize; j++) {

            Property property = (Property) properties.get(j);
        
            if(property.getPropertyName().equalsIgnoreCase("HostType")) {
                 String value = property.getDefaultValue();
                 if (value.compareToIgnoreCase("win") == 0 )
                     targetOS = 0;
                 else if (value.compareToIgnoreCase("unx") == 0 )
                     targetOS = 1;
                 else if (value.compareToIgnoreCase("mvs") == 0 )
                     targetOS = 2;
                 else if (value.compareToIgnoreCase("vms") == 0 )
                     targetOS = 3;
                 else
                     targetOS = -1;
                 break;
             }
        }

        // if not specified, check to see if command ends with .JCL
        if (targetOS == -1) {
           // Without a HostType, a command ending in ".JCL" or ".JCL\"" (compared in upper case)
           // marks the server as MVS. A null server gives -1.
           String command = (String) getCommandLineFromBatchServer( batchserver ); 
           if (null != command && !command.equalsIgnoreCase("") && (command.toUpperCase(Locale.getDefault()).endsWith(".JCL") || command.toUpperCase(Locale.getDefault()).endsWith(".JCL\"") )) 
               targetOS = 2;
        }

        return targetOS;
    }
    
   /**
    *  Changes a job to use the specified batch server.  
    * 
    *  @param job handle to job to be changed.
    *  @param batchserver ServerComponent object for the batch server.
    *  @exception MdException if there is a problem retrieving the job to be returned.
    *  @exception RemoteException if there is a communication problem with the      *                metadata server.
    */
    public static void setServerComponentForJob (JFJob job, ServerComponent batchserver) throws RemoteException, MdException {
        // The target specification is replaced before the lookups. If the server has no logical
        // server or context, the index error is swallowed, and targets are changed while compute
        // locations stay as they were.
        try {
           job.getTargetSpecifications().clear();
           job.getTargetSpecifications().add(batchserver);
           
           LogicalServer lc = (LogicalServer)batchserver.getUsedByComponents().get(0);
           ServerContext sc = (ServerContext)lc.getUsedByComponents().get(0);
           
           job.getComputeLocations().removeAllElements();
           job.getComputeLocations().add(sc);
        } catch (java.lang.ArrayIndexOutOfBoundsException ex){
        }
    }

    /**
     *  Retrieves name of the application server for the job.
     *  
     *  @param job handle to job
     *  @exception MdException if there is a problem retrieving the job to be returned.
     *  @exception RemoteException if there is a communication problem with the      *                metadata server.
     */
    public static String getAppServerName(JFJob job) throws RemoteException, MdException {
       AssociationList cl = job.getComputeLocations();
       if ( cl.size() == 0 ) {
         return null;
       }

       ServerComponent sc = (ServerComponent) cl.get( 0 );

       if ( sc instanceof ServerContext ) {
     	  return sc.getName();
       }
       
       return null;
    }
    
    /**
     *  Retrieves specified ServerComponent for a job
     *  
     *  @param job handle to job.
     *  @param classid ClassID for desired server component type.
     *  @param subtype subtype for desired server component type.  Required in the case where 
     *  multiple server component types share the same either the java or datastep classID.
     *  @return handle of the specified ServerComponent, or null if not found.
     *  @exception MdException if there is a problem retrieving the job to be returned.
     *  @exception RemoteException if there is a communication problem with the      *                metadata server.
     */
    public static ServerComponent findServerComponentForJob( JFJob job,
       String classid, int subtype ) throws RemoteException, MdException {
      
       if ( classid == null ) {
         return null;
       }
      
       AssociationList cl = job.getComputeLocations();
       if ( cl.size() == 0 ) {
         return null;
       }

       ServerComponent batchComponent = null;
       ServerComponent sc = (ServerComponent) cl.get( 0 );

       if ( sc instanceof ServerContext ) {
     	  
         AssociationList usingComponents = sc.getUsingComponents();  
         Iterator i = usingComponents.iterator();
         
         while ( i.hasNext() ) {
           
        	LogicalServer logicalServer = (LogicalServer)i.next();
        	String classID = logicalServer.getClassIdentifier();
        	
        	// The class ID match is exact and case-sensitive here, unlike the case-insensitive
        	// comparisons that follow.
        	if ( classid.compareTo(classID) == 0 ) {
                   
                   batchComponent = (ServerComponent)logicalServer.getUsingComponents().get(0);

                   if ( classID.equalsIgnoreCase( m_datastepserverID ) ||
                        classID.equalsIgnoreCase( m_genericserverID ) ) {

                        return batchComponent;

        	   } else if ( classID.equalsIgnoreCase( m_javaserverID ) ) {
                             
                        // Subtype 0 accepts the first java server. Any other subtype must equal
                        // the server's own subtype.
                        if ( subtype == 0 ) {
                           return batchComponent;
                        } else if ( batchComponent != null ) {
                           if ( MetaUtilities.getBatchServerSubType( batchComponent )
                              == subtype ) {
                              return batchComponent;
                           }
                        }
        	   }
        	}
         }
       }
       else {
         // if not an app server, then use it.
         batchComponent = sc;
    	}

    	return batchComponent;
    }
    
    /**
     *  Retrieves the property object that has the fully qualified ID of the serverComponent defined.
     *  
     *  @param job handle to job.
     *  @return extended property object, or null if not found.
     *  @exception MdException if there is a problem retrieving the job to be returned.
     *  @exception RemoteException if there is a communication problem with the      *                metadata server.
     */
    public static Property getServerComponentPropertyForJob (JFJob job) throws RemoteException, MdException {
        AssociationList properties = null;

        properties = job.getProperties();
        int propsize = properties.size();
        
        for (int j = 0; j < propsize; j++) {
            Property property = (Property) properties.get(j);
        
            if (property.getPropertyName().equalsIgnoreCase("LSfqid")) {
               return property;
            }
        }
        
        return null;
    }
    
    /**
     *  Retrieves the ServerComponent for a job.
     *  
     *  @param job handle to job.
     *  @return ServerComponent, or null if not found.
     *  @exception MdException if there is a problem retrieving the job to be returned.
     *  @exception RemoteException if there is a communication problem with the      *                metadata server.
     */
    public static ServerComponent getServerComponentForJob( JFJob job )
    			throws RemoteException, MdException {
		
       if (job == null) {
          return null;
       }
    	
       // check to see if a ServerComponent has been selected
       Iterator i = job.getTargetSpecifications().iterator();
       while (i.hasNext()) {
          Object obj = i.next();
          // The first ServerComponent among the target specifications wins. A job without an
          // LSfqid property falls back to the data step class.
          if (obj instanceof ServerComponent) {
                return (ServerComponent) obj;
          }
        }

        // no ServerComponent selected, determine it from the lsfqid
        // in the properties of the job.
        String lsFQID = null;    	
        Property property = getServerComponentPropertyForJob(job);
    	if (property != null) {  	  
          lsFQID = property.getDefaultValue();	
    	}
    	else {	
    	  lsFQID = m_datastepserverID;	
    	}  	

    	return getServerComponentForJob(job, lsFQID);    	
    }
	    
    /**
     *  Retrieves workspace server component for a job.
     *  
     *  @param jfjob handle to job.
     *  @return ServerComponent of the workspace server, or null if not found.
     *  @exception MdException if there is a problem retrieving the job to be returned.
     *  @exception RemoteException if there is a communication problem with the      *                metadata server.
     */
    public static ServerComponent getWorkspaceServerComponentForJob( JFJob jfjob ) throws RemoteException, MdException {
        
        AssociationList cl = jfjob.getComputeLocations();
        
        ServerContext sc = null;
        
        // The first compute location must be a ServerContext, or the cast throws.
        if ( cl.size() > 0 ) {
        	sc = (ServerContext) cl.get( 0 );
        }
        
        if ( sc != null )
        	return IWorkspaceServer.getWorkspace( sc, "440196D4-90F0-11D0-9F41-00A024BB830C" );
        
        return null;
     }

     /**
     *  Retreives the workspace server component top level object, given the batch server.
     *
     * @param batchserver server component obtained from getServerComponentForJob().
     * @exception MdException if there is a problem retrieving the job to be returned.
     * @exception RemoteException if there is a communication problem with the
     *                metadata server.
     */
     public static ServerComponent getWorkspaceServerComponentFromBatchServer( ServerComponent batchserver ) throws RemoteException, MdException {
        
 		// The batch server must be used by at least one logical server, and that server by a
 		// context, or get(0) throws.
 		LogicalServer lc = (LogicalServer) batchserver.getUsedByComponents().get(0);
 		ServerContext sc = (ServerContext) lc.getUsedByComponents().get(0);
 		if ( sc != null )
 			return IWorkspaceServer.getWorkspace( sc, "440196D4-90F0-11D0-9F41-00A024BB830C" );
 		
 		return null;
 	}	    
     
     /**
      *  Saves the specified text to the specified file.
      *
      * @param rio IFileService representing the server being used.
      * @param strFullName file to be updated.
      * @param strTextToStore text to be written to the file.
      * @throws GenericError if there is a problem communicating with the server
      */
     public static boolean saveToRemoteFile(IFileService rio, String strFullName, String strTextToStore) throws GenericError {
         return saveToRemoteFile( rio, strFullName, "", strTextToStore,
                 32767);
     }

     /**
      *  Saves the specified text to the specified file.
      *
      * @param rio IFileService representing the server being used.
      * @param strFullName file to be updated.
      * @param host machine type.
      * @param strTextToStore text to be written to the file.
      * @throws GenericError if there is a problem communicating with the server
      */
     public static boolean saveToRemoteFile(IFileService rio, String strFullName, int host, String strTextToStore) throws GenericError {

         String hostopts = "";
         int blocksize = 32767;

         // On MVS a name without '/' is a dataset, so block size 0 is passed in place of 32767.
         if (host == 2 && strFullName.indexOf("/") < 0)
             blocksize = 0;

         return saveToRemoteFile(rio, strFullName, hostopts, strTextToStore,
                 blocksize);

     }

     /**
      *  Saves the specified text to the specified file.
      *
      * @param iworkspace server being used.
      * @param strFullName file to be updated.
      * @param host machine type.
      * @param strTextToStore text to be written to the file.
      * @throws GenericError if there is a problem communicating with the server
      * @throws SchedulerException
      */
     public static boolean saveToRemoteFile(IWorkspace iworkspace, String strFullName, int host, String strTextToStore)
             throws GenericError, SchedulerException {

         String hostopts = "";
         int blocksize = 32767;

         if (host == 2 && strFullName.indexOf("/") < 0)
             blocksize = 0;

         return saveToRemoteFile(iworkspace, strFullName, hostopts, strTextToStore,
                 blocksize);

     }

     /**
      *  Saves the specified text to the specified file.
      *
      * @param rio IFileService representing the server being used.
      * @param strFullName file to be updated.
      * @param hostopts options to be used when updating file
      * @param strTextToStore text to be written to the file.
      * @param blocksize size of records to be written to.
      * @throws GenericError if there is a problem communicating with the server
      */
     public static boolean saveToRemoteFile(IFileService rio, String strFullName, String hostopts,
             String strTextToStore, int blocksize) throws GenericError {

         String tempFileName = "TempSave";
         ITextStream textStream = null;

         try {

             IFileref fileRef = rio.AssignFileref(tempFileName, "DISK",
                     strFullName, hostopts, new StringHolder("test"));
             textStream = fileRef.OpenTextStream(
                     StreamOpenMode.StreamOpenModeForWriting, blocksize);
             textStream.Write(strTextToStore);

         } finally {

             if (textStream != null) {
                 textStream.Close();
             }
             rio.DeassignFileref(tempFileName);
         }

         return true;
     }

     /**
      *  Saves the specified text to the specified file.
      *
      * @param iworkspace server being used.
      * @param strFullName file to be updated.
      * @param hostopts options to be used when updating file
      * @param strTextToStore text to be written to the file.
      * @param blocksize size of records to be written to.
      * @throws GenericError if there is a problem communicating with the server
      * @throws SchedulerException
      */
     public static boolean saveToRemoteFile(IWorkspace iworkspace, String strFullName, String hostopts,
             String strTextToStore, int blocksize) throws GenericError, SchedulerException {

         IFileService rio = iworkspace.FileService();
         
         String tempFileName = "TempSave";
         ITextStream textStream = null;

         try {

             // assign the fileref through a SAS filename statement; quotes in the
             // file name are doubled to keep it inside the string literal
        	 StringBuffer filenamestmt = new StringBuffer();
             filenamestmt.append("filename ");
             filenamestmt.append( tempFileName );
             filenamestmt.append( " '" + (strFullName != null ? strFullName.replace("'", "''") : null) +"' " );
             filenamestmt.append( hostopts );
             filenamestmt.append( ";" );
        	 submitSAS sas = new submitSAS(iworkspace);
        	 sas.submitStatements( filenamestmt );
        	 
             // UseFileref only looks up the fileref assigned by the submitted statement, so the
             // submit must come first.
             IFileref fileRef = rio.UseFileref( tempFileName );
             textStream = fileRef.OpenTextStream(
                     StreamOpenMode.StreamOpenModeForWriting, blocksize);
             textStream.Write(strTextToStore);

         } finally {

             if (textStream != null) {
                 textStream.Close();
             }
             rio.DeassignFileref(tempFileName);
         }

         return true;
     }


     /**
      *  Reads the specified file and returns its contents.
      *
      * @param rio IFileService representing the server being used.
      * @param strFullName filename to be read.
      * @throws GenericError if there is a problem communicating with the server
      */
     public static StringBuffer readFromRemoteFile(IFileService rio,
             String strFullName) throws GenericError {
         return readFromRemoteFile(rio, strFullName, "", null, -1);
     }

     /**
      *  Reads the specified file and returns its contents.
      *
      * @param rio IFileService representing the server being used.
      * @param strFullName filename to be read.
      * @param options string containing options for filename statement
      * @throws GenericError if there is a problem communicating with the server
      */
     public static StringBuffer readFromRemoteFile(IFileService rio,
             String strFullName, String options) throws GenericError {

         return readFromRemoteFile(rio,strFullName, options, null);

     }

     /**
      *  Reads the specified file and returns its contents.
      *
      * @param rio IFileService representing the server being used.
      * @param strFullName filename to be read.
      * @param host machine type.
      * @throws GenericError if there is a problem communicating with the server
      */
     public static StringBuffer readFromRemoteFile(IFileService rio,
             String strFullName, int host) throws GenericError {
         return readFromRemoteFile(rio, strFullName, "", null, host);
     }

     /**
      *  Reads the specified file and returns its contents.
      *
      * @param rio IFileService representing the server being used.
      * @param strFullName filename to be read.
      * @param options string containing options for filename statement
      * @param host machine type.
      * @throws GenericError if there is a problem communicating with the server
      */
     public static StringBuffer readFromRemoteFile(IFileService rio,
             String strFullName, String options, int host) throws GenericError {
         return readFromRemoteFile(rio, strFullName, options, null, host);
     }


     /**
      *  Reads the specified file and returns its contents.
      *
      * @param rio IFileService representing the server being used.
      * @param strFullName filename to be read.
      * @param options string containing options for filename statement
      * @param encoding encoding to use when reading from file
      * @throws GenericError if there is a problem communicating with the server
      */
     public static StringBuffer readFromRemoteFile(IFileService rio,
             String strFullName, String options, String encoding) throws GenericError {
         return readFromRemoteFile(rio, strFullName, options, encoding, -1);
     }


     /**
      *  Reads the specified file and returns its contents.
      *
      * @param rio IFileService representing the server being used.
      * @param strFullName filename to be read.
      * @param options string containing options for filename statement
      * @param encoding encoding to use when reading from file
      * @param host machine type.
      * @throws GenericError if there is a problem communicating with the server
      */
     public static StringBuffer readFromRemoteFile(IFileService rio,
             String strFullName, String options, String encoding, int host) throws GenericError {
         String tempFileName = "TempRead";
         StringBuffer buffer = new StringBuffer();
         ITextStream textStream = null;

         int blocksize = 32767;

         if (host == 2 && strFullName.indexOf("/") < 0)
             blocksize = 0;

         // The encoding option is placed ahead of any caller options. For example, "utf-8" with
         // "lrecl=80" gives "encoding='utf-8' lrecl=80".
         if (encoding != null) {
             StringBuffer filerefopt = new StringBuffer();
             filerefopt.append("encoding='" + encoding + "' ");
             if (options != null)
                 filerefopt.append(options);
             options = filerefopt.toString();
         }

         try {
             IFileref fileRef = rio.AssignFileref(tempFileName, "DISK",
                     strFullName, options, new StringHolder());
             textStream = fileRef.OpenTextStream(
                     StreamOpenMode.StreamOpenModeForReading, blocksize);

             LongSeqHolder mark = new LongSeqHolder();
             StringSeqHolder lines = new StringSeqHolder();

             boolean done = false;
             // Lines are read in batches of 1000 until a batch comes back short. A file of exactly
             // 1000 lines therefore takes a second, empty read. Every line, including the last, is
             // followed by "\n".
             int readLines = 1000;
             while (!done) {

                 textStream.ReadLines(readLines, mark, lines);
                 if (lines.value.length < readLines)
                     done = true;

                 for (int i = 0; i < lines.value.length; i++) {
                     buffer.append(lines.value[i]);
                     buffer.append("\n");
                 }
             }
         } finally {

             if (textStream != null) {
                 textStream.Close();
             }
             rio.DeassignFileref(tempFileName);
         }

         return buffer;
     }

    
    /**
     * Returns the path separator for the given type of machine.
     *
     * @param host				Identifier for type of machine.
     * @return The path separator; always '/'.
     */
    public static char getPathSeparator( int host ) {
       
        // Every host value, known or not, gives '/'.
        char separator = '\0';
       
        switch( host ) {
            default:
                separator = '/';
                break;
        }
       
        return separator;
    }
    
    /**
     * Normalize the path for specified target host.
     *
     * @param name String representing path or file name
     * @param host Identifier for type of machine
     * @return The normalized path or file name
     */
    public static String normalizePath( String name, int host ) {
       String norm = null;
       
       switch( host ) {
	    case 0:
                norm = MetaUtilities.normalize( MetaUtilities.replaceString( name, "\\", "/" ) );
                break;
            case 1:
                // A UNIX path with an unquoted space is quoted with a trailing '/' added. For
                // example, "/a b" gives "\"/a b/\"".
                if ( ( -1 != name.indexOf(" ") ) &&
                    ( ! name.startsWith( "\"" ) ) ) {
                    norm = "\"" + name + "/" + "\"";
                } else {
                    norm = name;
                }
                break;
       	    case 2:
    		norm = name;
    		break;
       	    case 3:
                norm = name;
                if (name.startsWith("\"") || name.startsWith("'")) {
                    norm = name.substring( 1, name.length() - 1);
                }
                break;
            default:
                 norm = MetaUtilities.replaceString( name, "\\", "/" );
                 break;
        }
       
        return norm;
     }

    /**
     * Creates a full path name for a given directory path and file name.
     *
     * @param strDirectory			The directory path.
     * @param strFilename 			The name of the file.
     * @param host				Identifier for type of machine.
     * @return The full path name.
     */
    public static String createFullPath(String strDirectory, String strFilename,
            int host) {

        String strFullPath = "";

        // A null directory or file name yields "" rather than null. host -1 and any unknown value
        // take the default branch, which joins with '/' but also accepts a trailing '\'.
        if (strDirectory != null && strFilename != null) {

            switch (host) {
                case 0:
                    // A Windows directory with an unquoted space is wrapped together with the file
                    // name in one pair of quotes. For example, "C:\Program Files" with "a.sas"
                    // gives "\"C:\Program Files\a.sas\"".
                    if ((-1 != strDirectory.indexOf(" ")) && (!strDirectory.startsWith("\""))) {
                        strFullPath = "\"" + strDirectory + "\\"
                                + strFilename + "\"";
                    } else {

                        // A directory ending in a quote gets the file name placed inside that
                        // quote. For example, "\"C:\x y\"" with "a.sas" gives "\"C:\x y\a.sas\"".
                        // No separator is added when one is already present.
                        if (strDirectory.endsWith("\"")) {
                            String strippedDir = strDirectory.substring(0,
                                    strDirectory.length() - 1);
                            String separator = "";
                            if (!strippedDir.endsWith("\\")
                                    && !strippedDir.endsWith("/")) {
                                separator = "\\";
                            }
                            strFullPath = strippedDir + separator + strFilename + "\"";
                        } else {
                            String separator = "";
                            if (!strDirectory.endsWith("\\") && !strDirectory.endsWith("/")) {
                                separator = "\\";
                            }
                            strFullPath = strDirectory + separator + strFilename;
                        }
                    }
                    break;
                case 1:
                    if ((-1 != strDirectory.indexOf(" ")) && (!strDirectory.startsWith("\""))) {
                        strFullPath = "\"" + strDirectory + "/"
                                + strFilename + "\"";
                    } else {

                        if (strDirectory.endsWith("\"")) {
                            String strippedDir = strDirectory.substring(0,
                                    strDirectory.length() - 1);
                            String separator = "";
                            if (!strippedDir.endsWith("/")) {
                                separator = "/";
                            }
                            strFullPath = strippedDir + separator + strFilename + "\"";
                        } else {
                            String separator = "";
                            if (!strDirectory.endsWith("/")) {
                                separator = "/";
                            }
                            strFullPath = strDirectory + separator + strFilename;
                        }
                    }
                    break;
                case 2:
                    strFullPath = createFullPDSPath(strDirectory, strFilename);
                    break;
                case 3:
                    String dir = strDirectory;

                    if (strDirectory.startsWith("\"") || strDirectory.startsWith("'")) {
                        dir = strDirectory.substring(1, strDirectory.length() - 1);
                    }

                    // A VMS directory given in slash form is turned into device:[dir.sub] syntax,
                    // and the result is always double quoted. For example, "/DKA0/sas/progs/" with
                    // "a.sas" gives "\"DKA0:[sas.progs]a.sas\"". The directory must contain a
                    // second '/' after the device, or indexOf returns -1 and substring throws.
                    if (dir.startsWith("/")) {
                        String device = dir.substring( 1, dir.indexOf('/', 1));
                        String sdir = dir.substring(device.length() + 2);

                        if ( sdir.endsWith("/") ) {
                            sdir =  sdir.substring( 0, sdir.length() - 1) ;
                        }
                        sdir = MetaUtilities.replaceString( sdir, "/", "." );

                        strFullPath = "\"" + device + ":[" + sdir + "]" + strFilename + "\"";
                    } else {
                        // A directory not in slash form is taken to be native VMS syntax already
                        // ending in ']', so the file name is appended with no separator.
                        strFullPath = "\"" + dir + strFilename + "\"";
                    }
                    break;
                default:
                    if ((-1 != strDirectory.indexOf(" ")) && (!strDirectory.startsWith("\"")) ) {

                        strFullPath = "\"" + strDirectory + "/"
                                + strFilename + "\"";

                    } else {

                        if (strDirectory.endsWith("\"")) {
                            String strippedDir = strDirectory.substring(0,
                                    strDirectory.length() - 1);
                            String separator = "";
                            if (!strippedDir.endsWith("\\")
                                    && !strippedDir.endsWith("/")) {
                                separator = "/";
                            }
                            strFullPath = strippedDir + separator + strFilename + "\"";
                        } else {
                            String separator = "";
                            if (!strDirectory.endsWith("\\") && !strDirectory.endsWith("/")) {
                                separator = "/";
                            }
                            strFullPath = strDirectory + separator + strFilename;
                        }
                    }
                    break;
            }

        }

        return strFullPath;
    }

    /**
     * Creates a full path name for a given PDS directory path and file name.
     * In the PDS file name, only the directory qualifier may be specified.  The
     * filename is stripped of all extensions and placed in parentheses.
     *
     * @param strDirectory			The directory path.
     * @param strFilename 			The name of the file.
     * @return The full PDS path name.
     */
    public static String createFullPDSPath(String strDirectory, String strFilename ) {

        String strFullPath = "";

        if (strDirectory != null && strFilename != null) {

            String dir = strDirectory;

            if ( strDirectory.startsWith("\"") || strDirectory.startsWith("'") ) {
            	dir = strDirectory.substring(1, strDirectory.length() - 1);
            }

            // A directory containing '/' is treated as a UNIX file system path on z/OS. Otherwise
            // a member of a partitioned dataset is built. For example, "USER.SAS.PGMS" with
            // "myprog.sas" gives "USER.SAS.PGMS(MYPROG)". The member name is everything before the
            // first '.', upper-cased.
            if ( dir.indexOf("/") >= 0) {
                // looks like a file system dataset.
            	if ((-1 != strDirectory.indexOf(" ")) && (!strDirectory.startsWith("\""))) {
                    strFullPath = "\"" + strDirectory + "/"
                            + strFilename + "\"";
                } else {

                    if (strDirectory.endsWith("\"")) {
                        String strippedDir = strDirectory.substring(0,
                                strDirectory.length() - 1);
                        String separator = "";
                        if (!strippedDir.endsWith("/")) {
                            separator = "/";
                        }
                        strFullPath = strippedDir + separator + strFilename + "\"";
                    } else {
                        String separator = "";
                        if (!strDirectory.endsWith("/")) {
                            separator = "/";
                        }
                        strFullPath = strDirectory + separator + strFilename ;
                    }
                }
            } else {
            	// looks like a traditional PDS member.
            	// remove any extension the file name may have, to determine member name.
            	String membername = strFilename;
            	int index = strFilename.indexOf(".");
            	if (index > 0) {
            		membername = strFilename.substring( 0, strFilename.indexOf(".") );
            	}
            
            	// The member form uses dir, not strDirectory, so any leading quote detected above
            	// does not appear in the result.
            	strFullPath = dir + "(" + membername.toUpperCase() + ")";
            }
        }

        return strFullPath;
    }

    /**
     * Returns the output file name for the input file, with .out appended.
     *
     * @param sc			not used
     * @param infile		input file name
     * @return new file name
     */
    public static String getOutfile(ServerComponent sc, String infile) {

        String outfile = null;

        // The ".out" suffix goes inside a closing quote. For example, "\"a b\"" gives "\"a
        // b.out\"".
        if (infile.endsWith("\"")) {
            outfile = infile.substring(0, infile.length() - 1) + ".out\"";
        } else {
            outfile = infile + ".out";
        }

        return outfile;
    }

    /**
     *  Returns server component corresponding to lsfqid
     *  
     *  @param job handle to job
     *  @param lsFQID fully qualified lsid of server component to be returned.
     *  @exception MdException if there is a problem retrieving the job to be returned.
     *  @exception RemoteException if there is a communication problem with the      *                metadata server.
     */
    private static ServerComponent getServerComponentForJob( JFJob job, String lsFQID )
              throws RemoteException, MdException {

        // check to see if a ServerComponent has been selected
        Iterator it = job.getTargetSpecifications().iterator();
        // An explicitly targeted ServerComponent always wins. lsFQID is only consulted when the
        // job has no target specification of that type.
        while (it.hasNext()) {
            Object obj = it.next();
            if (obj instanceof ServerComponent) {
                return (ServerComponent) obj;
            }
        }

        if ( lsFQID == null ) {
            return null;
        }

        // For the three class IDs, the lookup is by class alone with subtype 0, and any other
        // value is matched against logical server or component FQIDs below. Whatever is found is
        // written back as the job's only target specification. From then on, every call with this
        // job returns that component from the loop above, whatever lsFQID is passed.
        if ( ( lsFQID.equalsIgnoreCase(m_datastepserverID)) ||
              (lsFQID.equalsIgnoreCase(m_javaserverID)) ||
              (lsFQID.equalsIgnoreCase(m_genericserverID)) ){

           ServerComponent batchComponent = findServerComponentForJob( job, lsFQID, 0 );

            if ( batchComponent != null ){
               job.getTargetSpecifications().clear();
               job.getTargetSpecifications().add( batchComponent );
            }
            return batchComponent;
        }


        AssociationList cl = job.getComputeLocations();
        if (cl.size() == 0) {
            return null;
        }

        ServerComponent batchComponent = null;
        ServerComponent sc = (ServerComponent) cl.get(0);

        if (sc instanceof ServerContext) {

            AssociationList usingComponents = sc.getUsingComponents();

            Iterator i = usingComponents.iterator();
            while (i.hasNext()) {

                LogicalServer logicalServer = (LogicalServer) i.next();
                String classID = logicalServer.getClassIdentifier();

                if (classID.equalsIgnoreCase( m_datastepserverID ) ||
                        (classID.equalsIgnoreCase( m_javaserverID ) ) ||
                            (classID.equalsIgnoreCase( m_genericserverID ) ) ) {


                    // at this point, we have found a java or sas server.
                    // if lsFQID was passed in, find it.
                    // otherwise, we found the correct one to use.
                    if (lsFQID != null && logicalServer.getFQID().equalsIgnoreCase( lsFQID )) {
                        batchComponent = (ServerComponent) logicalServer.getUsingComponents().get(0);
                        break;
                    } else {
                        if (lsFQID != null) {
                        Iterator i2 = logicalServer.getUsingComponents().iterator();
                        while (i2.hasNext()) {
                            sc = (ServerComponent)i2.next();
                            if (sc.getFQID().equalsIgnoreCase(lsFQID)) {
                            batchComponent = sc;
                            break;
                            }
                        }
                        }
                        else if (classID.equalsIgnoreCase( m_datastepserverID )) {
                            batchComponent = (ServerComponent) logicalServer.getUsingComponents().get(0);
                            break;
                        }
                    }
                }
            }
        } else {
            // if not an app server, then use it.
            batchComponent = sc;
        }

        // This has a side effect on the job metadata object: the chosen component replaces all
        // target specifications, so later lookups short-circuit to it.
        if (batchComponent != null) {
            job.getTargetSpecifications().clear();
            job.getTargetSpecifications().add(batchComponent);
        }

        return batchComponent;

    }

    private static String getCommandLineFromOldBatchServer(
        JFJob job, String sascommand, String logdir, String rollingparm, String flowname ) throws MdException, RemoteException {
    	
        // Older servers get a fixed option set. For example, "sas" with "/p/a.sas" and log
        // directory "/logs" gives "sas -batch -noterminal -sysin /p/a.sas -logparm
        // \"rollover=session\" -log /logs/a_#Y.#m.#d_#H.#M.#s.log".
        String commandLineOptions = " -batch -noterminal -sysin ";
        String log = " -log ";
        String logparms = " -logparm \"rollover=session\" ";
        String rollinglog = "_#Y.#m.#d_#H.#M.#s";
        
        String sasfilename = "";
        String sasfullname = "";

        AssociationList files = job.getSourceCodes();
        if ( files.size() != 0 ) {
       	
        	sasfilename = ((File)files.get(0)).getFileName();
        	
            if ( ((File)files.get(0)).getFileExtension().length() != 0 ) {
        	   sasfilename += "." + ((File)files.get(0)).getFileExtension();
            }
            
            if ( ((File)files.get(0)).getDirectories().size() != 0 ) {
                   String dirName = ((Directory)
                    ((File)files.get(0)).getDirectories().get(0)).getDirectoryName();
                   // Host -1 makes createFullPath join with '/'.
                   sasfullname = CommandUtilities.createFullPath(dirName, sasfilename, - 1 );
            } else {
                   sasfullname = sasfilename;
            }
        }
        
        // A non-empty LogParams value replaces the default date/time rolling pattern.
        if ( rollingparm != null && !rollingparm.equalsIgnoreCase("")) {
               rollinglog = rollingparm;
        }

        String strLoggingOptions = "";
        // Without a log directory, no -log or -logparm options are emitted at all.
        if ( !logdir.equalsIgnoreCase( "" ) ) {

            String logname = null;
            int endpos = sasfilename.indexOf(".sas");
            
            if ( endpos > 0 ) 
               logname = sasfilename.substring(0,endpos) + rollinglog + ".log";
            else
               logname = sasfilename + rollinglog + ".log";

            if (m_allowFlowPrefix && flowname != null) 
                   logname = flowname + "_" + logname;

            logname = CommandUtilities.createFullPath( logdir, logname, -1 );
            
            strLoggingOptions = logparms + log + logname;
        }

        sascommand = sascommand + commandLineOptions + sasfullname + strLoggingOptions;

        return sascommand;  
    }

    /**
     * Doubles any single % sign in the input string; an existing %% is kept as is.
     * 
     * @param input string to be escaped
     */
    private static String escapePercents( String input )
    {
        // Each '%' becomes "%%", and an existing "%%" pair is kept as one pair. For example, "a%b"
        // gives "a%%b" and "a%%b" stays "a%%b", while "%%%" gives "%%%%". The input must not be
        // null.
        int j = input.length();
        StringBuffer output = new StringBuffer( j );
        
        for (int i=0; i < j; i++)
        {
            if ( input.charAt(i) == '%' )
            {
                output.append("%%");
                if ( i + 1 < j && input.charAt( i+1 ) == '%' )
                    i++;
            }
            else
            {
                output.append( input.charAt(i) );
            }
        }
        
        return output.toString();
    }

    /**
     * Returns true only when the command has an unquoted space and what follows that space does
     * not start with a dash or a slash. For example, "sas -batch" returns false and "my prog/sas"
     * returns true. A command that already starts with a double quote is never quoted again. The
     * command must not be null.
     */
    private static boolean needsQuoting (String command) {
        // first see if it has a space in it
        if ( (-1 != command.indexOf(" ")) && (! command.startsWith( "\"" )) ) {

           // get chars following first space in command string
           String firstspace = command.substring ( command.indexOf(" "));
           
           // look at what follows the first space.  An option starting with a dash,
           // or a slash before any other text, means the command needs no quotes.
           // Other text followed by a file separator means the path contains a space.
           boolean foundNonDashOrSlash = false;
           
           // The answer depends on the JVM's own File.separatorChar. For "C:\Program
           // Files\sas.exe", the text after the first space is "Files\sas.exe". On a Windows JVM
           // the backslash follows other text and the method returns true. On a JVM whose
           // separator is '/', the backslash is treated as an option slash and the method returns
           // false.
           for( int i=0; i < firstspace.length(); i++ ) {
                char c = firstspace.charAt(i);
                
                // if its a space, skip it
                if (c == ' ')
                    continue;
                
                // if its a dash, nothing is broken.
                if (c == '-') {
                    return false;
                    
                }
                // if we found something else and its a separator, its broken
                if (foundNonDashOrSlash && (c == java.io.File.separatorChar)) {
                    return true;
                }
                
                // a slash found before anything else is an option, not broken.
                if (c == '\\' || c == '/' ) {
                    return false;
                }
                
                // something other than a space, dash or slash is found.
                if (c != ' ') {
                    foundNonDashOrSlash = true;
                }
           }

           // no option was found after the space, so it needs quotes.
           return true;

        } else {
                return false;
        }
    }

    private static String quoteCommand (String command) {
          return "\"" + command + "\""; 
    }

}
