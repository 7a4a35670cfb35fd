/*
 * Generates and runs z/OS installation jobs from text templates and a package metadata XML file.
 * Construction scans the job-form template for #BUCKETINSERT lines to collect the required
 * templates, and preExecute feeds the attributes of each "pkg" element through JavaEditX sections
 * of those templates. The static submitJobs is registered as a post-processing method; it can
 * first build a control data set (delete and allocate via /bin/tso, write an OVRPCFE property
 * member, load members with IEBUPDTE, then run a maker job). It then assembles the final jobs and
 * either submits each one over FTP and waits for its JES output, or writes it to a MAINTn member.
 * installProperties and UserParams are shared static state, and initializeGlobals (run by
 * setInstallProperties) must fill CNTLDSN before any control-data-set step runs.
 */
package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.tools.maint.mit.InstallException;
import com.ralnoro.tools.maint.mit.MITController;
import com.ralnoro.tools.maint.mit.view.SSNResource;
import com.ralnoro.tools.maint.mit.zos.JavaEditX;
import com.ralnoro.tools.maint.resource.JavaIOFileSystem;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Properties;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPListParseEngine;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.ftp.parser.ParserInitializationException;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

/**
 * Installation task whose instance methods (constructor, preExecute) resolve template instances
 * per package entry, while the static methods do the data set, job submission and FTP work and
 * share state only through the static fields.
 */
@SuppressWarnings("unchecked")
public class AssembleMVSJobcode extends InstallationTask
{ 

	/**
	 * Absolute path of the metadata XML, built by setFilename under the package directory;
	 * entries() parses it, and preExecute throws if it is still null.
	 */
	protected String           _filename;
    /**
     * Template file names gathered in template order from #BUCKETINSERT lines; duplicates are
     * kept, so a template listed twice is processed twice per entry.
     */
    protected Vector<String>   _requiredBuckets;
    /**
     * Guards initializeGlobals so its work runs once; setInstallProperties clears it to force a
     * rebuild from new properties.
     */
    protected static boolean globalsInitialized = false;
    /**
     * Static cache of resolvers keyed by template name, shared by all instances, so the
     * STATICINSTANCES section of each template is processed only once per JVM.
     */
    protected static HashMap<String, JavaEditX> _processedTemplates = new HashMap<String, JavaEditX>();
    /**
     * Substitution values keyed by control-data-set names such as CNTLDSN, JOBCARD1 or STAGEQUAL;
     * filled by initializeGlobals and preExecute and read by the job-building methods.
     */
    public static HashMap<String, String> UserParams = new HashMap<String, String>();
    /**
     * Null until assembleFinalJobForm runs; submitJobs walks it in order and numbers manual
     * members from it.
     */
    public static Vector<String> finalJobs; // List of installation jobs generated on assembly of final form
    /**
     * Qualifier made by initializeGlobals, for example ".V92D8045" on day 45 of the year;
     * copyProperties appends it to "FTP" for the FTPSFX line.
     */
    protected static String _cntlDSPostfix;
    /**
     * Computed on the first getTemplateLoc call and then reused.
     */
    private static String _TEMPLATELOC = null;
    protected static SSNResource BUNDLE  =  new SSNResource(AssembleMVSJobcode.class);
    protected static SSNResource EN_BUNDLE  =  SSNResource.EnglishResource(AssembleMVSJobcode.class);
    protected static Logger log = Logger.getLogger("com.ralnoro.tools.maint.mit.tasks.AssembleMVSJobcode");
    /**
     * Replaced as a whole by setInstallProperties; keys in the zos.* families drive data set
     * allocation, job cards and FTP logon.
     */
    public static Properties installProperties = new Properties();
    /**
     * Written by allocateControlDataset and read by copyProperties, so allocation must come first
     * for the SMS-ALLOC line to carry the right value.
     */
    protected static String smsalloc = "";

    
	/**
	 * The MVSTemplatesLocation system property wins; otherwise the MVSTemplates folder under the
	 * install application location is used. Because the result is cached, a later change to the
	 * property has no effect.
	 */
	public static String getTemplateLoc() {
		if (_TEMPLATELOC != null) {
			return _TEMPLATELOC;
		}
		if (System.getProperty("MVSTemplatesLocation") != null) {
			_TEMPLATELOC = new File(System.getProperty("MVSTemplatesLocation")).getAbsolutePath();
		} else {
			_TEMPLATELOC = new File(MITController.defaultController().getInstallAppLocation(), "MVSTemplates").getAbsolutePath();
		}
		
		return _TEMPLATELOC;
	}


	/**
	 * Reads stdout to its end and only then stderr, logging each line with a prefix; meant for
	 * processes that have already exited.
	 */
	public static void logProcessOutput(BufferedReader out, BufferedReader error) throws IOException {
		
        String line;

        log.info("====================output streams begin=====================");
        while ((line = out.readLine()) != null) {
            log.info("stdout:" + line);
        }

        while ((line = error.readLine()) != null) {
            log.info("stderr:" + line);
        }
        log.info("====================output streams end=====================");
	}

	/**
	 * Joins all lines, each followed by the platform line separator, the last included; an empty
	 * stream yields an empty string.
	 */
	public static String serializeOutputStream(BufferedReader out) throws IOException {
		StringBuffer retval = new StringBuffer();
		String line;
        while ((line = out.readLine()) != null) {
        	retval.append(line + System.getProperty("line.separator"));
        }
        return retval.toString();
	}

	/**
	 * Runs two TSO steps against the data set named by UserParams CNTLDSN: delete any existing
	 * copy, then allocate a new partitioned data set. Either step ending with a non-zero exit code
	 * or an exception raises InstallException, and the second step also sets smsalloc for
	 * copyProperties.
	 */
	public static void allocateControlDataset() {
		log.info("Allocating ${zos.high.level.qualifier}.V92D8${day.qualifier}.CNTL data set");

		BufferedReader input, error;
 		String[] cmdArray;
        boolean failure = false;
        int retval;
        Process p;
        String datasetName = UserParams.get("CNTLDSN");
        String stdout;
        String stdErr;
        Exception exception = null;
 		try {
 			log.info("removing existing control data set with /bin/tso");
			// The single quotes make TSO take the name as fully qualified, without adding the user
			// prefix.
			p = Runtime.getRuntime().exec("/bin/tso -t del '" + datasetName + "'");
			input =  new BufferedReader(new InputStreamReader(p.getInputStream()));
			error =  new BufferedReader(new InputStreamReader(p.getErrorStream()));
	
			// The streams are read only after exit; stdout is kept whole so the not-found message
			// can be searched.
			retval = p.waitFor();
			stdout = serializeOutputStream(input);
			stdErr = serializeOutputStream(error);
			if (retval != 0) {
				// A delete that fails only because the data set is absent (IDC3012I ... NOT FOUND
				// in stdout) counts as success, so a first run does not abort.
				if (stdout.contains("IDC3012I ENTRY " + datasetName + " NOT FOUND")) {
					log.info(datasetName + " doesn't exist, so skipping delete step");
				} else {
					log.info("/bin/tso -t del '" + datasetName + "' exited with return code " + retval);
					failure = true;
				}
			}
			log.info("tso stdout:\n" + stdout + "\ntso stderr:\n" + stdErr);
		} catch (Exception e) {
 			failure = true;
 			exception = e;
		}
 		// Exception is null when the failure came from the return code rather than a thrown
 		// exception.
 		if (failure) {
 			throw new InstallException(1, null, BUNDLE.messageString("AssembleMVSJobcode.ControlDSRemoveError", datasetName), "Error removing existing control dataset " + datasetName, exception);
 		}

		String storclas = "";
		String mgmtclas = "";
		String dataclas = "";
		String voldisk = "";
		
		// Each SMS class clause is added only when zos.sms is not "false" (unset counts as
		// enabled) and the class property is non-blank; for example zos.sms.sc=SC1 gives
		// "storclas(SC1)".
		if ((!("false".equalsIgnoreCase(installProperties.getProperty("zos.sms")))) && installProperties.getProperty("zos.sms.sc")!=null && installProperties.getProperty("zos.sms.sc").trim().length()>0) {
			storclas = "storclas(" + installProperties.getProperty("zos.sms.sc") + ")";
		}
		if ((!("false".equalsIgnoreCase(installProperties.getProperty("zos.sms")))) && installProperties.getProperty("zos.sms.mc")!=null && installProperties.getProperty("zos.sms.mc").trim().length()>0) {
			mgmtclas = "mgmtclas(" + installProperties.getProperty("zos.sms.mc") + ")";
		}			
		if ((!("false".equalsIgnoreCase(installProperties.getProperty("zos.sms")))) && installProperties.getProperty("zos.sms.dc")!=null && installProperties.getProperty("zos.sms.dc").trim().length()>0) {
			dataclas = "dataclas(" + installProperties.getProperty("zos.sms.dc") + "" +
					")";
		}
		// The volume clause depends only on zos.job.voldisk, not on zos.sms.
		if (installProperties.getProperty("zos.job.voldisk")!=null && installProperties.getProperty("zos.job.voldisk").trim().length()>0)  {
			voldisk = "vol(" + installProperties.getProperty("zos.job.voldisk") + ")";
		}
		
		/* no SMS allocation if sms is "false", or if sms is not defined and zos.job.voldisk is defined */
		if ((((installProperties.getProperty("zos.sms") != null && installProperties.getProperty("zos.sms").equalsIgnoreCase("false")) || (installProperties.getProperty("zos.sms")==null && installProperties.getProperty("zos.job.voldisk") != null)))) 
			smsalloc = "";
		else
			smsalloc = "%SMS.";
		
		// Both flags are reset so the allocation step is judged on its own result.
		failure = false;
		exception = null;
		try {
			log.info("creating new control data set with /bin/tso");			
			// Check/Create the CNTL Dataset			
			cmdArray = new String[]{"/bin/tso", "-t", "listc ent('" + datasetName +"') all"};
			// TSOALLOC names the DD SYSUT1 and the same-named variable carries its allocation, so
			// /bin/tso allocates the data set before running listc. Fixed blocked 80-byte records
			// in 6160-byte blocks hold 77 records per block; empty SMS clauses only leave extra
			// spaces.
			String[] envArray = new String[]{"TSOALLOC=SYSUT1", "SYSUT1=alloc da(" + datasetName +") new catalog "
					+ "dsorg(po) recfm(f,b) lrecl(80) blksize(6160) space(1000,250) dir(150) "
					+ storclas + " " + mgmtclas + " " + dataclas + " " + voldisk + " dsntype(pds)"};
			// Passing envArray gives the child only these variables instead of inheriting this
			// process's environment.
			p =  Runtime.getRuntime().exec(cmdArray, envArray, null);
	
			input =  new BufferedReader(new InputStreamReader(p.getInputStream()));
			error =  new BufferedReader(new InputStreamReader(p.getErrorStream()));
	
			// Only the listc exit code decides failure; the output is just logged.
			retval = p.waitFor();
			if (retval != 0) {
				failure = true;
			}
			logProcessOutput(input, error);
		} catch (Exception e) {
 			failure = true;
 			exception = e;
		}
		if (failure) {
 			throw new InstallException(1, null, BUNDLE.messageString("AssembleMVSJobcode.ControlDSAddError", datasetName), "Error adding new control dataset " + datasetName, exception);
		}
	}

	/**
	 * Builds the OVRPCFE member text: recognised install properties renamed to their control
	 * names, then fixed lines chosen by zos.install.action. It relies on smsalloc, _cntlDSPostfix
	 * and UserParams CNTLDSN already being set, and writes through writeTextToDatasetMember.
	 */
	public static void copyProperties() {
		
	  // copies selected install properties, under their control data set names, into the OVRPCFE member
	  String newFTPLINE = "";
	  
	  // Properties.keys() has no defined order, so the order of property lines in the member can
	  // vary between runs.
	  Enumeration<?> propertyEnum = installProperties.keys();
	  String line;
	  String key;
	  String encoding = "ISO-8859-1";
	  if (System.getProperty("java.version").equals("1.5.0")) {
		  encoding = "IBM-1047";
	  }
	  String newline = System.getProperty("line.separator");
	  StringBuffer content = new StringBuffer();
	  
	  while (propertyEnum.hasMoreElements()) {
          key = (String)propertyEnum.nextElement();
           // installProperties.get returns an Object, so the value enters the line through string
           // concatenation.
           line = key + "=" + installProperties.get(key);
           // Quote pairs are collapsed to one double quote: a value written as ""X"" becomes "X",
           // and mixed "' or '" pairs become a plain double quote.
           line = line.replaceAll("\"\"", "\"");
           line = line.replaceAll("\"'", "\"");
           line = line.replaceAll("'\"", "\"");
           line = line.replaceAll("\\=", "=");
           
			// Only the keys in this chain are copied, each renamed to its control name; for
			// example zos.job.voldisk=VOL001 becomes VOLDISK=VOL001 and unlisted keys are skipped
			// by continue.
			if(key.equals("zos.high.level.qualifier")){
			  newFTPLINE = line.replace("zos.high.level.qualifier", "CPFX");				  
			}else{
			   if(key.equals("zos.job.cards.job1")){
			      newFTPLINE = line.replace("zos.job.cards.job1", "JOBCARD1");
			   }else{
			      if(key.equals("zos.job.cards.job2")){
			         newFTPLINE = line.replace("zos.job.cards.job2", "JOBCARD2");
			      }else{
			          if(key.equals("zos.job.cards.job3")){
			             newFTPLINE = line.replace("zos.job.cards.job3", "JOBCARD3");          
			          }else{
			              if(key.equals("zos.job.cards.job4")){
			                 newFTPLINE = line.replace("zos.job.cards.job4", "JOBCARD4");           
			              }else{
			                  if(key.equals("zos.job.cards.job5")){
			                     newFTPLINE = line.replace("zos.job.cards.job5", "JOBCARD5");      
			                  }else{
			            	     if(key.equals("zos.sms.sc")){
			            		     newFTPLINE = line.replace("zos.sms.sc", "SMS-STORCLAS");           
			            	     }else{
			            		      if(key.equals("zos.sms.mc")){
			            			     newFTPLINE = line.replace("zos.sms.mc", "SMS-MGMTCLAS");           
			            		     }else{
			            			   if(key.equals("zos.sms.dc")){
			            				  newFTPLINE = line.replace("zos.sms.dc", "SMS-DATACLAS");           
			            			   }else{
			            				  if(key.equals("zos.job.voldisk")){
			            				     newFTPLINE = line.replace("zos.job.voldisk", "VOLDISK");         
			            				     
			            				     
			            				  }else{
			            					  if(key.equals("zos.job.sysout")){
			            			             newFTPLINE = line.replace("zos.job.sysout", "SYSOUT");   
			            			          }else{
			            					      if(key.equals("zos.job.intrdr")){
			            							  newFTPLINE = line.replace("zos.job.intrdr", "INTREADR");         
			            			            }else{
			            					      if(key.equals("zos.job.tmpuni")){
			            							  newFTPLINE = line.replace("zos.job.tmpuni", "TMPUNI");   
			            					      }else{
			            					    	  if(key.equals("zos.job.loadblk")){
			            					    		  newFTPLINE = line.replace("zos.job.loadblk", "LOADBLK");
			            					    	  }else{
			            					    		  if(key.equals("zos.job.diskunit")){
			            					    			  newFTPLINE = line.replace("zos.job.diskunit", "DISKUNIT");
			            					    		  }else{
			            					    			  if(key.equals("zos.job.copymod")){
			            					    				  newFTPLINE = line.replace("zos.job.copymod", "COPYMOD");
			            					    			  }else{
			            					    				  if(key.equals("zos.job.workspc")){
			            					    					  newFTPLINE = line.replace("zos.job.workspc", "WORKSPC");
			            					    				  }else{
			            				            				  
			            				            				  if(key.equals("ssd.dir1")){
			            				            					  newFTPLINE = line.replace("ssd.dir1", "SSDDIR1");
			            				            				  }else{
			            				            					  if(key.equals("ssd.dir2")){
			            				            						  newFTPLINE = line.replace("ssd.dir2", "SSDDIR2");
			            				            					  }else{
			            				            						  if(key.equals("ssd.dir3")){
			            				            							  newFTPLINE = line.replace("ssd.dir3", "SSDDIR3");
			            				            						  }else{
			            				            							  // other properties are not copied
			            				            							  continue;
			            				            						  }
			            				            					  }
			            				            				  }
			            					    				  }
			            					    			  }
			            					    		  }
			            					    	  }
			            					      }
			            			          }
			            			       }
			            		      }
			            	     }
			                  }
			              }
			           }			   
			        }
			     } 			       			
			}	

			   }
			}
			  // Lines longer than 70 characters are split into 70-character pieces, each ended by
			  // a backslash; a 150-character line becomes 70+\, 70+\ and a final 10 characters.
			  while (newFTPLINE.length() > 70) {
			    	           content.append(newFTPLINE.substring(0, 70) + "\\" + newline);
			    	           newFTPLINE = newFTPLINE.substring(70, newFTPLINE.length());
			  }		    
			  //append the remainder of the line, at most 70 characters long
		          content.append(newFTPLINE + newline);

	  }	  	  
	  
	  // These locals are set by the action letter below; if zos.install.action is none of A to D
	  // they stay null, and the action and prefix lines are written as the text null.
	  String installAction = null; // install action letter chosen by the user
	  String installActionProperty = null; // string for INSTALL-NEW,TO-STAGE,etc
	  String installPrefixProperty = null;
	  String installJobList = null; // a comma-separated list of job:option pairs
	  String ussuntarJobName = null;

      // Actions A, B and C share the same job sequence shape, differing only in the letter in the
      // job names and in the action and prefix labels; action D has a shorter list ending in a
      // different option.
      if (installProperties.get("zos.install.action").equals("A"))
      {
	    installAction = "A";
	    installActionProperty = "INSTALL-NEW=%SASINST-ACT-A.";
  	    installPrefixProperty = "NEW-SAS-PREFIX="+installProperties.get("zos.high.level.qualifier");
	    installJobList = "MKSASINS:SUBKICKR," +
		             "$$$NSTR0:SUBFIRST," +
		             "SIA1ALOC:JOBBREAK," +
		             "SIA2BASE:JOBBREAK," +
		             "SIA3BOOT:JOBBREAK," +
		             "SIA4BOTA:JOBBREAK," +
		             "SIA4BOTB:JOBBREAK," +
		             "SIA5ALOC:JOBBREAK," +
		             "SIA5INS1:JOBBREAK," +
		             "SIA5INS2:JOBBREAK," +
		             "$$$NSTR1:SUBFIRST," +
		             "SIA6ALOC:JOBBREAK," +
		             "SIA6NFD1:JOBBREAK," +
		             "SIA6NFD2:JOBBREAK," +
		             "SIA7REOR:RLSE";
	    ussuntarJobName="SIA1USS";
      }
      else if (installProperties.get("zos.install.action").equals("B"))
      {
	    installAction = "B";
	    installActionProperty = "INSTALL-DIRECT=%SASINST-ACT-B.";
  	    installPrefixProperty = "EXISTING-SAS-PFX="+installProperties.get("zos.high.level.qualifier");
	    installJobList = "MKSASINS:SUBKICKR," +
		             "$$$NSTR0:SUBFIRST," +
		             "SIB1ALOC:JOBBREAK," +
		             "SIB2BASE:JOBBREAK," +
		             "SIB3BOOT:JOBBREAK," +
		             "SIB4BOTA:JOBBREAK," +
		             "SIB4BOTB:JOBBREAK," +
		             "SIB5ALOC:JOBBREAK," +
		             "SIB5INS1:JOBBREAK," +
		             "SIB5INS2:JOBBREAK," +
		             "$$$NSTR1:SUBFIRST," +
		             "SIB6ALOC:JOBBREAK," +
		             "SIB6NFD1:JOBBREAK," +
		             "SIB6NFD2:JOBBREAK," +
		             "SIB7REOR:RLSE";
 	    ussuntarJobName="SIB1USS";
      }
      else if (installProperties.get("zos.install.action").equals("C"))
      {
	    installAction = "C";
	    installActionProperty = "INSTALL-TO-STAGE=%SASINST-ACT-C.";
  	    installPrefixProperty = "FINAL-SASLIB-PFX="+installProperties.get("zos.high.level.qualifier");
	    installJobList = "MKSASINS:SUBKICKR," +
		             "$$$NSTR0:SUBFIRST," +
		             "SIC1ALOC:JOBBREAK," +
		             "SIC2BASE:JOBBREAK," +
		             "SIC3BOOT:JOBBREAK," +
		             "SIC4BOTA:JOBBREAK," +
		             "SIC4BOTB:JOBBREAK," +
		             "SIC5ALOC:JOBBREAK," +
		             "SIC5INS1:JOBBREAK," +
		             "SIC5INS2:JOBBREAK," +
		             "$$$NSTR1:SUBFIRST," +
		             "SIC6ALOC:JOBBREAK," +
		             "SIC6NFD1:JOBBREAK," +
		             "SIC6NFD2:JOBBREAK," +
		             "SIC7REOR:RLSE";
 	    ussuntarJobName="SIC1USS";
      }
      else if (installProperties.get("zos.install.action").equals("D"))
      {
	    // Action D alone labels its prefix line FINAL-SAS-PREFIX while its action line names
	    // staging to final.
	    installAction = "D";
	    //Replace installActionProperty to STAGE-TO-FINAL for Option D
	    installActionProperty = "STAGE-TO-FINAL=%SASINST-ACT-D.";
	    installPrefixProperty = "FINAL-SAS-PREFIX="+installProperties.get("zos.high.level.qualifier");
	    installJobList = "MKSASINS:SUBKICKR," +
		             "$$$NSTR0:SUBFIRST," +
		             "SID1ALOC:JOBBREAK," +
		             "SID5ALOC:JOBBREAK," +
		             "SID5INS1:JOBBREAK," +
		             "SID7REOR:REORGLD";

	    ussuntarJobName="SID1USS";
      }
      // Fixed lines follow the properties; several carry an empty value on purpose, FTPSFX becomes
      // for example FTP.V92D8045, and SASHOME comes from a JVM system property.
      content.append(installActionProperty + newline + 
      		  	     (installPrefixProperty ) + newline +
	                 "VIAFTP=" + newline + 
	                 "FTPSFX=FTP" + _cntlDSPostfix +
		  			newline + "TAPEUNIT=" +
		  			newline + "CNTLDSN=" + UserParams.get("CNTLDSN") + 
	                newline + "SMS-ALLOC=" + smsalloc +
		  			newline + "RUNAFTERMAKER=" + 
		  			newline + "AUTOUSSLOAD=" +
		  			newline + "AUTOVALID=" + 
		        	newline + " VIADIR=X" + 
		        	newline + "SASHOME=" + System.getProperty("SASHome") + 
					newline + "HFSROOT=" + 
	                newline + "ENTRY=" + 
					installProperties.getProperty("zos.entry.point"));
					     
		  	// The last line has no trailing separator, so the member ends with GENDONOTRUN=X.
		  	content.append(newline+"GENDONOTRUN=X");	  
		  	
		  	log.info("copying properties to OVRPCFE member of " + UserParams.get("CNTLDSN"));
		  	// The //'DSN(MEMBER)' form lets z/OS UNIX cp address a partitioned data set member by
		  	// its fully qualified name.
		  	writeTextToDatasetMember(content.toString(), "//\'" + UserParams.get("CNTLDSN") + "(OVRPCFE)'");
	}

    /**
     * Loads the members held in the CNTLEBC file into the control data set by running IEBUPDTE
     * with PARM 'NEW' under TSO, with SYSIN, SYSUT2 and SYSPRINT given through TSOALLOC. A
     * non-zero exit or exception raises InstallException.
     */
    public static void iebUpdateJob() {
		Process p;
		BufferedReader input;
		BufferedReader error;
		String[] cmdArray;

        // Run iebupdte
    	boolean failure = false;
 		Exception exception = null;
 	    int retval;
 	    try {
 		    // Both temporary files are removed when the JVM exits, not when the method ends.
 		    File sysin = File.createTempFile("mit", "mit");
			sysin.deleteOnExit();
 		    File sysprint = File.createTempFile("mit", "mit");
			sysprint.deleteOnExit();
 	    	log.info("copying " + UserParams.get("CNTLEBC") + " to " + sysin.getAbsolutePath());
			JavaIOFileSystem.copy(UserParams.get("CNTLEBC"), sysin.getAbsolutePath());
			log.info("copying .ebc file contents into the CNTL dataset using /bin/tso");
			log.info("/bin/tso -t call *(iebupdte) 'NEW'");
			cmdArray = new String[]{"/bin/tso", "-t", "call *(iebupdte) 'NEW'"};
			// SYSIN reads the copied file read-only with filedata(binary) so its bytes reach
			// IEBUPDTE unconverted, SYSUT2 takes the control data set with OLD for exclusive use,
			// and SYSPRINT goes to a fresh text file.
			String[] envArray = new String[]{"TSOALLOC=SYSIN:SYSUT2:SYSPRINT", 
					"SYSIN=alloc path('" + sysin.getAbsolutePath() + "') pathopts(ordonly) filedata(binary)",
					"SYSUT2=alloc da(" + UserParams.get("CNTLDSN") + ") old",
					"SYSPRINT=alloc path('" + sysprint.getAbsolutePath() + "') pathmode(sirusr,siwusr) pathopts(ocreat,otrunc,owronly) filedata(text)"};
			
			p =  Runtime.getRuntime().exec(cmdArray, envArray, null);

			input =  new BufferedReader(new InputStreamReader(p.getInputStream()));
			error =  new BufferedReader(new InputStreamReader(p.getErrorStream()));
			
			retval = p.waitFor();
			
			if ( retval != 0) {
				failure = true;
			}
			logProcessOutput(input, error);

		} catch (Exception e) {
			exception = e;
			failure = true;
		}
		if (failure) {
			throw new InstallException(1, null, BUNDLE.messageString("AssembleMVSJobcode.IEBUpdateFailure"), EN_BUNDLE.messageString("AssembleMVSJobcode.IEBUpdateFailure"), exception);
		}
	}

	/**
	 * Builds the install maker job and either submits it or stores it as member MAINT0; it returns
	 * 0 on success and -1 on any failure, logging the stack trace instead of throwing. It needs
	 * the ZEDITMKI member that iebUpdateJob loaded into the control data set.
	 */
	public static int makerJob() {
		
		log.info("Submitting install maker job");
        int retval;
        Process p;
        BufferedWriter out;
        BufferedReader input;
        BufferedReader error;
 		String[] cmdArray;

        //make an install maker job from a template and submit it
        boolean failure = false;
        Exception exception = null;
        out = null;
        BufferedReader in = null;
 		try {
 			File editmki = File.createTempFile("mit", "mit");
			editmki.deleteOnExit();
			log.info("copying the CNTL dataset (member ZEDITMKI) into " + editmki + " using /bin/cp");
			// The ZEDITMKI member is copied out to a temporary file so it can be read and edited
			// line by line.
			cmdArray = new String[]{"/bin/cp", "//\'"+ UserParams.get("CNTLDSN") + "(ZEDITMKI)'", editmki.getAbsolutePath()};
			p =  Runtime.getRuntime().exec(cmdArray, null, null);

			input =  new BufferedReader(new InputStreamReader(p.getInputStream()));
			error =  new BufferedReader(new InputStreamReader(p.getErrorStream()));
			
			retval = p.waitFor();
			
			if ( retval != 0) {
				logProcessOutput(input, error);
				throw new Exception("error copying the CNTL dataset (member ZEDITMKI) into " + editmki + " using /bin/cp");
			}
			logProcessOutput(input, error);
			
			FilenameFilter filter = new FilenameFilter() {
				public boolean accept(File dir, String name) {
					return name.matches("sasinstall.*?mvs.*");
				}};
                       // get ssd.dir from properties
                      String ssd = installProperties.getProperty("ssd.dir");
                      if (ssd == null) {
                        ssd = new File(MITController.defaultController().getPackageDir()).getParent();
                      } else {
                        ssd += "/products";
                      }
                      log.info("ssd:  " + ssd);
			File[] products = new File(ssd).listFiles(filter);
            File utilLibFile;
            filter = new FilenameFilter() {
				public boolean accept(File dir, String name) {
					return name.equalsIgnoreCase("UTILIB.XMT");
				}};
                        
            // Only the first entry of each listing is used, and File.listFiles gives no order, so
            // with several matching directories the one chosen is not fixed.
            File[] utilLibFiles = products[0].listFiles(filter);
            utilLibFile = utilLibFiles[0];
			
			// The -B flag copies the transmit file byte for byte into member ZXMTUTIL, which the
			// RECEIVE step below restores.
			cmdArray = new String[] {"/bin/cp", "-B", utilLibFile.getAbsolutePath(), "//'" + UserParams.get("CNTLDSN") + "(ZXMTUTIL)'"};
			p =  Runtime.getRuntime().exec(cmdArray, null, null);

			input =  new BufferedReader(new InputStreamReader(p.getInputStream()));
			error =  new BufferedReader(new InputStreamReader(p.getErrorStream()));
			
			retval = p.waitFor();
			
			if ( retval != 0) {
				logProcessOutput(input, error);
				throw new Exception("error copying the UTILLIB.XMT file to CNTLDSN dataset(member ZXMTUTIL)  using /bin/cp");
			}
			logProcessOutput(input, error);
			
			FileInputStream fis = new FileInputStream(editmki);
			// The copied member is decoded as EBCDIC code page IBM-1047.
			InputStreamReader reader = new InputStreamReader(fis,"IBM-1047");
			in = new BufferedReader(reader);
			String newline = System.getProperty("line.separator");
			// Job cards come first with empty quote pairs removed, then an output default line and
			// the INSTEDIT PROC parameters; the last parameter has no trailing comma, which closes
			// the list before the template lines are added.
			StringBuffer cntlDSJob = new StringBuffer(installProperties.getProperty("zos.job.cards.job1").replaceAll("\"\"", "") + newline 
					 				                 +installProperties.getProperty("zos.job.cards.job2").replaceAll("\"\"", "") + newline
					 		                         +installProperties.getProperty("zos.job.cards.job3").replaceAll("\"\"", "") + newline 
					 				                 +installProperties.getProperty("zos.job.cards.job4").replaceAll("\"\"", "") + newline
					 				                 +installProperties.getProperty("zos.job.cards.job5").replaceAll("\"\"", "") + newline
					                                 + "//DFLT OUTPUT DEFAULT=YES,JESDS=ALL,OUTDISP=(HOLD,HOLD)" + newline + 
					                                 "//INSTEDIT PROC CNTLDSN=\'" + UserParams.get("CNTLDSN") + "',"+newline+
					                                 "//         SASEDTP='SASEDITP'," + newline + 
					                                 "//         PRODSEL='PRODSEL'," + newline + 
					                                 "//         SYSOUT='" + installProperties.getProperty("zos.job.sysout") + "'," + newline +            
		  			                                 "//         DISKUNI='"+ installProperties.getProperty("zos.job.diskunit") + "'"+ newline);
			for (String line=in.readLine(); line != null; line=in.readLine()) {
				
				// The pattern is a regular expression whose dot matches any character; it is
				// replaced by logon user plus action letter, so user ABC with action C gives ABCC.
				line = line.replaceAll("%SYSNAME.", installProperties.getProperty("zos.host.logon.user") + installProperties.getProperty("zos.install.action"));
				line = line.replaceAll("\"\"", ""); 
				cntlDSJob.append(line + newline);
			}

			// TSO input for the RECEIVE step restores the transmitted library into
			// <CNTLDSN>.UTILIB; no separator follows the last line.
			cntlDSJob.append("//RECUTIL.SYSTSIN DD *" + newline + 
	            			 "RECEIVE INDDNAME(INDD)" + newline + 
	            			 "RESTORE DSNAME (\'" + UserParams.get("CNTLDSN") + ".UTILIB')");
		  	// Submission happens only when zos.job.submit equals TRUE ignoring case; otherwise the
		  	// job goes to MAINT0 and the method returns 0.
		  	if (!"TRUE".equalsIgnoreCase(installProperties.getProperty("zos.job.submit"))) {
				log.info("User opted to manually submit the jobs and then (upon successful completion) kick off a script to update the deployment registry and reset the VJR cache, so writing the jobcards for the install maker to the control dataset rather than to the internal reader");
				writeTextToDatasetMember(cntlDSJob.toString(), "//\'" + UserParams.get("CNTLDSN") + "(MAINT0)'");
			} else {
				log.info("Submitting JCL template editmki.jcl to " + installProperties.getProperty("zos.host.logon.host") + "...");
				// The job text is encoded as ISO-8859-1 bytes before the FTP upload.
				InputStream is = new ByteArrayInputStream(cntlDSJob.toString().getBytes("ISO-8859-1"));
				BufferedInputStream buffer = new BufferedInputStream(is);
				
				boolean returnValue;
				log.info("about to submit job:\n" + cntlDSJob.toString());
				returnValue = submitJob(buffer);			
					
				if (!returnValue) {
					// A job that ran but was not judged successful by submitJob gives -1.
					return -1;
				}
			}
		  	} catch (Exception e) {
			exception = e;
			failure = true;
		} finally {
 		    // A failure while closing the reader also turns the result into -1.
 		    try {
				if (in != null)
					in.close();
				
				if (out != null)
	    	        out.close();
				} catch (IOException e) {
					failure = true;
					exception = e;
				}
		}
		if (failure) {
			log.info("error in makerJob");
			MITController.logStackTrace(exception);
			return -1;
		} else {
			return 0;
		}
	}

	/**
	 * Runs once until globalsInitialized is cleared. It prints all non-logon properties, builds
	 * CNTLDSN as high-level qualifier + ".V92D8" + three-digit day + ".CNTL" (qualifier USER.INST
	 * on day 7 gives USER.INST.V92D8007.CNTL), and copies install properties into UserParams under
	 * their control names.
	 */
	public static void initializeGlobals() {
		// This log line runs even when the method returns early.
		log.info("initializing global data");
		
		if (globalsInitialized) {
			return;
		}
		
		System.out.println("initializing jobcode properties with the following data:\n");
		
		Enumeration propertyEnum = installProperties.keys();
		String key;
		
		while (propertyEnum.hasMoreElements()) {
			key = (String)propertyEnum.nextElement();
			// Keys under zos.host.logon. are left out of the printout, which keeps the logon
			// password off stdout.
			if (!(key.startsWith("zos.host.logon."))) {
				System.out.println(key + ":  " + installProperties.getProperty(key));
			}
		}
		
		new SSNResource(AssembleMVSJobcode.class);
		
		// Without a high-level qualifier neither CNTLDSN nor _cntlDSPostfix is set, and the
		// control-data-set steps that need them cannot build valid names.
		if (installProperties.getProperty("zos.high.level.qualifier") != null) {
			StringBuffer cntldsn = new StringBuffer(".V92D");
			GregorianCalendar now = new GregorianCalendar();
			// the day-of-year value is prefixed with 8
			cntldsn.append("8");
			String dayOfYear = String.valueOf(now.get(GregorianCalendar.DAY_OF_YEAR));
			// Zero-pads the day of year to three digits, for example 7 to 007 and 45 to 045;
			// submitJobs pads the same way to compare against a stored qualifier.
			if (dayOfYear.length() == 1) {
				cntldsn.append("00" + dayOfYear);
			} else if (dayOfYear.length() == 2) {
				cntldsn.append("0" + dayOfYear);
			} else {
				cntldsn.append(dayOfYear);
			}
			_cntlDSPostfix = cntldsn.toString();
			UserParams.put("CNTLDSN", installProperties.getProperty("zos.high.level.qualifier") + cntldsn.toString() +".CNTL");
		}
		// Missing properties are stored as null values, which HashMap allows.
		UserParams.put("DISKUNIT", installProperties.getProperty("zos.job.diskunit"));
	    UserParams.put("INTREADR", installProperties.getProperty("zos.job.intrdr"));
	    UserParams.put("SMS-ALLOC", installProperties.getProperty("zos.sms"));
	    UserParams.put("SMS-MGMTCLAS", installProperties.getProperty("zos.sms.mc"));
	    UserParams.put("SMS-DATACLAS", installProperties.getProperty("zos.sms.dc"));
	    UserParams.put("SMS-STORCLAS", installProperties.getProperty("zos.sms.sc"));
	    UserParams.put("CUSTPRODQUAL",installProperties.getProperty("zos.high.level.qualifier"));
	    UserParams.put("ENTRY",installProperties.getProperty("zos.entry.point"));
	    UserParams.put("TMPUNI", installProperties.getProperty("zos.job.tmpuni"));
	    UserParams.put("WORKSPC", installProperties.getProperty("zos.job.workspc"));
	    UserParams.put("SYSOUT", installProperties.getProperty("zos.job.sysout"));
	    UserParams.put("VOLSER", installProperties.getProperty("zos.job.voldisk"));
        UserParams.put("JOBCARD1", installProperties.getProperty("zos.job.cards.job1"));
        UserParams.put("JOBCARD2", installProperties.getProperty("zos.job.cards.job2"));
        UserParams.put("JOBCARD3", installProperties.getProperty("zos.job.cards.job3"));
        UserParams.put("JOBCARD4", installProperties.getProperty("zos.job.cards.job4"));
        UserParams.put("JOBCARD5", installProperties.getProperty("zos.job.cards.job5"));
        UserParams.put("ORDERENCODING", installProperties.getProperty("order.encoding"));
        UserParams.put("CNTLEBC", installProperties.getProperty("order.cntlebc.file"));
	    // STAGEQUAL is ".SL" for actions C and D and empty for A and B; UserParams is never
	    // cleared, so an action key from an earlier call stays when the action changes.
	    if (installProperties.getProperty("zos.install.action")!=null) {
	    	String installAction = installProperties.getProperty("zos.install.action");
	        if (installAction.equals("A"))
	        {
	        	UserParams.put("STAGEQUAL", "");
	      	    UserParams.put("INSTALL-NEW","%SASINST-ACT-A.");
	        }
	        else if (installAction.equals("B"))
	        {
	      	    UserParams.put("STAGEQUAL", "");
	      	    UserParams.put("INSTALL-DIRECT","%SASINST-ACT-B.");
	        }
	        else if (installAction.equals("C"))
	        {
	        	UserParams.put("STAGEQUAL", ".SL");
	      	    UserParams.put("INSTALL-TO-STAGE","%SASINST-ACT-C.");
	        }
	        else if (installAction.equals("D"))
	        {
	        	UserParams.put("STAGEQUAL", ".SL");
	      	    UserParams.put("STAGE-TO-FINAL","%SASINST-ACT-D.");
	        }
	    }
	    System.out.println("globals initialized with the following values:\n");
	    
	    for (String k: UserParams.keySet()) {
	    	System.out.println("UserParams{" + k + "}:  " + UserParams.get(k));
	    }
	    globalsInitialized = true;
	}
	    
 
	/**
	 * Replaces the shared properties and forces initializeGlobals to rebuild UserParams from them.
	 */
	public static void setInstallProperties(Properties properties) {
		// only the keys are logged, since the values include the logon password
		log.info("setting install properties to " + (properties == null ? null : properties.keySet()));
		installProperties = properties;
		globalsInitialized = false;
		initializeGlobals();
	}
	
	/**
	 * Registers the static submitJobs by name as a post-processing method of this class, then
	 * reads the job-form template to fill the required template list; a missing template file
	 * makes construction throw InstallException.
	 */
	public AssembleMVSJobcode() 
	{
		log.info("IN AssembleMVSJobcode constructor");
		MITController.defaultController().registerPostProcessingMethod(getClass(), "submitJobs");
		populateBucketsInTemplate();
	}
	
	/**
	 * Fixed label this task uses for logging.
	 */
	public String descriptionForLog() 
	{ 
		return "AssembleMVSJobcode"; 
	}
	
	/**
	 * Returns 0 on success and -4 on any failure. For actions other than A it decides whether a
	 * new control data set is needed, builds it with the four steps in order, then assembles the
	 * final jobs and submits or stores each one.
	 */
	public static int submitJobs() throws Exception {
		boolean cntlDSCreationNeeded = false;
		
		if (!"A".equals(installProperties.getProperty("zos.install.action"))) {
			// the control data set is only created if mvs.install.properties shows none was created today
			log.info("Checking for mvs.install.properties");
			// The stored qualifier in mvs.install.properties records which day's control data set
			// already exists.
			File mvsInstallProps = new File(System.getProperty("SASHome"), "mvs.install.properties");
			Properties storedProperties = new Properties();
			if (mvsInstallProps.exists()) {
				log.info("reading mvs.install.properties to determine whether cntl data set creation is necessary");
				InputStream is = null;
				is = new FileInputStream(mvsInstallProps);
				if (is != null) {
					try {
						storedProperties.load(is);
						// The stored file is also applied as log4j configuration.
						PropertyConfigurator.configure(storedProperties);	
						if (storedProperties.getProperty("cntl.qualifier") != null) {
							log.info("cntl.qualifier value from mvs.install.properties:  " + storedProperties.getProperty("cntl.qualifier"));
							String qualifier = storedProperties.getProperty("cntl.qualifier");
							// The last three characters of cntl.qualifier are the padded day;
							// V92D8045 compared on day 45 gives 045 = 045, so creation is skipped.
							String julianDay = qualifier.substring(qualifier.length()-3, qualifier.length());
							String dayOfYear = String.valueOf(new GregorianCalendar().get(GregorianCalendar.DAY_OF_YEAR));
							
							if (dayOfYear.length() == 1) {
								dayOfYear = "00" + dayOfYear;
							} else if (dayOfYear.length() == 2) {
								dayOfYear = "0" + dayOfYear;
							}
							log.info("day of year:  " + dayOfYear);
							if (!julianDay.equals(dayOfYear)) {	
								log.info("control data set has not been created for today, so creating");
								cntlDSCreationNeeded = true;
							} else {
								log.info("control data set has already been created for today, so skipping creation");
							}

						} else {
							log.info("cntl.qualifier value not found in mvs.install.properties, so skipping creation of control data set");
						}
					} catch (Exception e) {
						// on a read error the control data set is not created
					} finally {
						is.close(); 
					}	             			
				}
			} else {
				log.info("mvs.install.properties did not exist, so we assume the SDW hasn't run and created a control data set yet, so we need to create one");
				cntlDSCreationNeeded = true;
			}
		} else {
			log.info("Skipping creation of control data set because Action A was chosen");
		}
		
		// Order matters: allocation sets smsalloc for copyProperties, OVRPCFE and the IEBUPDTE
		// load must exist before makerJob reads ZEDITMKI from the data set.
		if (cntlDSCreationNeeded) {
			int retval = 0;
			
			try {
				allocateControlDataset();
				copyProperties();
				iebUpdateJob(); 
				retval = makerJob();
			} catch (Exception e) {
				MITController.logStackTrace(e);
				return -4;
			}
			
			if (retval != 0) {
				log.info("Control dataset could not be created.  Aborting");
				return -4;
			}
		}
		
		// Jobs run one at a time; each submitted job is waited for and followed by a cache clear,
		// and the first failure stops the remaining jobs.
		assembleFinalJobForm();
		int jobcardIndex = 0;
		// The index starts at 1 because MAINT0 is used for the maker job, so manual jobs land in
		// MAINT1, MAINT2 and so on.
		for (String jobcard: finalJobs) {
			jobcardIndex++;
			if ("TRUE".equalsIgnoreCase(installProperties.getProperty("zos.job.submit"))) {
				InputStream is = new ByteArrayInputStream(jobcard.getBytes("ISO-8859-1"));
				try {
					BufferedInputStream buffer = new BufferedInputStream(is);
					if (!submitJob(buffer)) {
						return -4;
					}
				} finally {
					is.close();
				}
				try {
					log.info("Clearing VJR cache");
					clearVJRCache();
				} catch (Exception e) {
					log.info("Could not reset VJR cache.  Aborting");
					return -4;
				}		
			} else {
				log.info("User opted to manually submit the jobs and then (upon successful completion) kick off a script to update the deployment registry and reset the VJR cache, so writing the jobcards to the control dataset rather than to the internal reader");
				writeTextToDatasetMember(jobcard, "//'" + UserParams.get("CNTLDSN") + "(MAINT" + jobcardIndex + ")'");
			}
		}
		return 0;
	}

	/**
	 * Writes text to a temporary file in the platform default encoding, then copies it into the
	 * given data set member with /bin/cp; a non-zero exit or exception raises InstallException
	 * that names the temporary file.
	 */
	public static void writeTextToDatasetMember(String text, String memberName) {
		File sysout = null;
        boolean failure = false;
        Process p;
        BufferedWriter out = null;
        int retval;
        BufferedReader input;
        BufferedReader error;
        Exception exception = null;

        try {
			sysout = File.createTempFile("datasetCopyTempFile", ".txt");
			sysout.deleteOnExit();
    		log.info("writing content to " + sysout.getAbsolutePath() + " prior to copying into dataset");
			FileOutputStream fos = new FileOutputStream(sysout); 
			OutputStreamWriter writer = new OutputStreamWriter(fos);
			out = new BufferedWriter(writer);
			out.write(text);
			// Closing before the copy flushes the buffered text to disk; the later close in
			// finally has no further effect.
			out.close();
			String[] cmdArray = new String[]{"/bin/cp", sysout.getAbsolutePath(), memberName};

			p =  Runtime.getRuntime().exec(cmdArray, null, null);
			
			input =  new BufferedReader(new InputStreamReader(p.getInputStream()));
			error =  new BufferedReader(new InputStreamReader(p.getErrorStream()));
			log.info("about to run /bin/cp " + sysout.getAbsolutePath() + " \"" + memberName + "\"");
			
			retval = p.waitFor();
			
			if ( retval != 0) {
				failure = true;
			}
			logProcessOutput(input, error);
		} catch (Exception e) {
			failure = true;
			exception = e;
		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
				failure = true;
				exception = e;
			}
		}
		if (failure) {
			String path = sysout.getAbsolutePath();
			throw new InstallException(1, null, BUNDLE.messageString("AssembleMVSJobcode.FileCreationFailure", path), EN_BUNDLE.messageString("AssembleMVSJobcode.FileCreationFailure", path), exception);
		}
	}
	
	/**
	 * Builds the launcher jar path from the JVM home-directory system property through fixed
	 * subdirectories and runs ClearVJRCacheTask with it; exceptions reach submitJobs, which then
	 * returns -4.
	 */
	public static void clearVJRCache() {

		ClearVJRCacheTask clearCache = new ClearVJRCacheTask();
		File nonAPIJar = new File(System.getProperty("SASHome"), "SASVersionedJarRepository");
		nonAPIJar = new File(nonAPIJar, "9.2");
		nonAPIJar = new File(nonAPIJar, "eclipse");
		nonAPIJar = new File(nonAPIJar, "plugins");
		nonAPIJar = new File(nonAPIJar, "sas.launcher.jar");
		clearCache.setJar(nonAPIJar.getAbsolutePath());
		clearCache.execute();
	}
	
	/**
	 * Processes the whole job-form template with a null section and empty arguments; the returned
	 * text is discarded and only the job list from getJobs is kept in finalJobs.
	 */
	public static void assembleFinalJobForm() {
		JavaEditX jobForm = new com.ralnoro.tools.maint.mit.zos.JavaEditX(templateName());
		HashMap<String, String> args = new HashMap<String, String>();
		log.info("\n***********************assembling overall job form START***********************\n");
		jobForm.processTemplateSection(null, args, null).toString();	
		log.info("\n***********************assembling overall job form END***********************\n");

		finalJobs = jobForm.getJobs(); 
	}

	/**
	 * Splits the package directory path into four pieces for SSDDIR1 to SSDDIR4, then resolves
	 * every required template against every "pkg" entry. For a 10-character path, length/4 is 2,
	 * so the pieces are [0,2), [2,4), [4,6) and [6,10), and the last piece takes the remainder.
	 */
	public void preExecute() throws Exception
	{
		super.preExecute();

		String extractionDir = new File(getController().getPackageDir()).getAbsolutePath();
		
		int length = extractionDir.length();
		
		UserParams.put("SSDDIR1", extractionDir.substring(0,length/4));
		UserParams.put("SSDDIR2", extractionDir.substring(length/4, (length/4 )*2));
		UserParams.put("SSDDIR3", extractionDir.substring((length/4 )*2, (length/4 ) *3));
		UserParams.put("SSDDIR4", extractionDir.substring((length/4 ) *3, length));
		
		HashMap<String, String> entryParams;
		JavaEditX templateResolver;
	    
		// A task with no metadata file reference is stopped here, before any template is
		// processed.
		if (getFilename() == null)
			throw new InstallException (2, this, getBundle().messageString ("AssembleMVSJobcode.MissingMetadata"), "Metadata file reference missing from Job Code Assembly Specification", null);

		NodeList entries = entries();

		for (int i = 0; i < entries.getLength(); i++) {
		   	Element entry = (Element)entries.item(i);
		   	
		   	// Each entry gets a fresh parameter map holding all of its XML attributes by name.
		   	entryParams = new HashMap<String, String>();
		   	NamedNodeMap attributes = entry.getAttributes();
		   	
		   	for (int j = 0; j < attributes.getLength(); j++) {
		   		entryParams.put(attributes.item(j).getNodeName(), attributes.item(j).getNodeValue());
		   	}
		   	
		   	// STATICINSTANCES runs once per template when it is first cached; INSTANCEQUALIFIERS
		   	// runs for every entry, and INSTANCE runs only when the resolver reports the last
		   	// entry as qualified.
		   	for (String templateName : getRequiredBuckets()) {
		   		// check list of processed templates; if we haven't already done static instances processing, do it now.
		   		templateResolver = getProcessedTemplates().get(templateName);
		   		
		   		if (templateResolver == null) {
		   			templateResolver = new JavaEditX(templateName);
			   		getProcessedTemplates().put(templateName, templateResolver);
			   		templateResolver.processTemplateSection("STATICINSTANCES", null, null);
		   		}
		   		log.info("\n***********************processing qualifiers for template " + templateName + ", entry " + entry.getAttribute("ARTIFACTNAME") + " START***********************\n");
		   		templateResolver.processTemplateSection("INSTANCEQUALIFIERS", entryParams, entry);
				log.info("\n***********************processing qualifiers for template " + templateName + ", entry " + entry.getAttribute("ARTIFACTNAME") + " END***********************\n");
		   		
		   		if (templateResolver.isLastInstanceQualified()) {
					log.info("\n***********************processing instance for template " + templateName + ", entry " + entry.getAttribute("ARTIFACTNAME") + " START***********************\n");
			   		templateResolver.processTemplateSection("INSTANCE", entryParams, entry);
					log.info("\n***********************processing instance for template " + templateName + ", entry " + entry.getAttribute("ARTIFACTNAME") + " END***********************\n");
		   		}
		   	}
			// This end marker is logged once per entry, inside the entry loop.
			log.info("\n***********************processing qualifiers for entries END***********************\n");
		}
	}
	
	/**
	 * Parses the metadata file with external general and parameter entities turned off and returns
	 * all "pkg" elements in document order; any parse failure becomes InstallException.
	 */
	public NodeList entries() 
	{
 		Document metadata = null;
 		
 		File metadataFile = new File(getFilename());
        
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// external entities are not resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			
		    metadata = builder.parse(metadataFile);
		}
		catch (Exception e) 
		{
 			throw new InstallException (0, this, getBundle().messageString ("AssembleMVSJobcode.FileReadFailure", metadataFile.getAbsolutePath()), "An error has occurred while trying to read " + metadataFile.getAbsolutePath(), e);
		}
		
		return metadata.getElementsByTagName("pkg");
	}

	/**
	 * The same template name serves both the bucket scan in populateBucketsInTemplate and the
	 * final assembly.
	 */
	public static String templateName() {
		return "JobFormStagedInst.txt";
	}
	
	/**
	 * Reads the job-form template line by line and, for each line starting with #BUCKETINSERT,
	 * maps the first token after it through JavaEditX.TEMPLATE_FILES into the required template
	 * list. For example "#BUCKETINSERT  JOBSTEPS extra" yields the identifier JOBSTEPS.
	 */
	public void populateBucketsInTemplate() {
		String line;
		BufferedReader reader = null;
		InputStream is = null;
		
	    // The list is replaced rather than extended, so each call starts from an empty set of
	    // buckets.
	    setRequiredBuckets(new Vector<String>());
	    String templatePath = new File(getTemplateLoc(), templateName()).getAbsolutePath();
	    
	    try {
	      is = new FileInputStream(templatePath);
		  InputStreamReader isr = new InputStreamReader(is);
		  reader = new BufferedReader(isr);
		  // Starting with an empty string lets the loop run its first read.
		  line = "";
	    } catch (Exception e) {
	      throw new InstallException(3, this, getBundle().messageString("AssembleMVSJobcode.TemplateLoadingError", templatePath), getEnBundle().messageString("AssembleMVSJobcode.TemplateLoadingError", templatePath), e);
	    }
	    
    	while (line != null) {
    	  try {
    		line = reader.readLine();
    		
    		// End of file is the normal exit of the scan.
    		if (line == null) {
    			return;
    		}
    	  } catch (IOException e) {
    		throw new InstallException(3, this, getBundle().messageString("AssembleMVSJobcode.FileReadFailure", templatePath), getEnBundle().messageString("AssembleMVSJobcode.FileReadFailure", templatePath), e);
    	  }
    	  
    	  // Matcher and Pattern are used to retrieve the bucket
    	  if (line.startsWith("#BUCKETINSERT")) {
    	    // The token is taken right after the keyword with optional spaces, so "#BUCKETINSERTX"
    	    // yields the identifier X.
    	    Pattern p = Pattern.compile("#BUCKETINSERT\\s*(\\S*)\\s*.*");
    	  	Matcher m = p.matcher(line);
    	  
    	  	if (!m.matches()) {
    	  		throw new InstallException(3, this, getBundle().messageString("AssembleMVSJobcode.BucketNameUnparseable", templatePath), getEnBundle().messageString("AssembleMVSJobcode.BucketNameUnparseable", templatePath), null);
    	  	}
   			
    	  	log.info("looking up template file for identifier " + m.group(1));
    	  	// The looked-up value is added as is, including when the identifier has no entry in
    	  	// the map.
    	  	String bucketFile = JavaEditX.TEMPLATE_FILES.get(m.group(1));
    	  	getRequiredBuckets().add(bucketFile);
    	  	log.info(bucketFile + " added to required templates list");
    	  }
    	}
	}

	/**
	 * Submits one job through the FTP JES interface and waits for it. It returns true only when
	 * the last COND CODE in the job output is 0000, returns false on login failure or an *UNKNOWN
	 * job id, and throws InstallException when the job cannot be found or does not finish within
	 * the wait limit.
	 */
	public static boolean submitJob(BufferedInputStream jobCardStream) throws Exception {
		SSNResource bundle = new SSNResource(AssembleMVSJobcode.class);
		SSNResource enBundle = SSNResource.EnglishResource(AssembleMVSJobcode.class);
		
		boolean retval = false;
		FTPClient ftp = new FTPClient();
		
		// Makes sure the logon properties and UserParams are ready; this does nothing if they
		// already are.
		initializeGlobals();
	
		String server = installProperties.getProperty("zos.host.logon.host");
		String user = installProperties.getProperty("zos.host.logon.user");
		String password = installProperties.getProperty("zos.host.logon.password");
		
		String jobid = null;
		InputStream jesOutputIS = null;

		try {
        		log.error("Signon to server " + server + ", user " + user);        
	        ftp.connect(server);
	        int replyCode = ftp.getReplyCode();
		// A non-positive connect reply is only logged; the login attempt that follows decides
		// whether to give up.
		if(!FTPReply.isPositiveCompletion(replyCode))
		{
		   log.error("FTP connection failed: "+ftp.getReplyString());
		}
		   log.info("connect succeeded");
		   log.error(ftp.getReplyString());

	   	   if (!ftp.login(user, password)) {
		      log.error("FTP login failed: " + ftp.getReplyString());
		      ftp.disconnect();
		      return false;
	   	   }
		   
		   log.info("login succeeded");
		   log.error(ftp.getReplyString());
		
	    	   // With filetype=jes, files stored on the server are submitted as jobs and listings
	    	   // show JES jobs instead of data sets.
	    	   ftp.site("filetype=jes");
		   log.error(ftp.getReplyString());
	    
		   jobCardStream.mark(Integer.MAX_VALUE);
	    	   // The host name is used as the remote file name of the upload.
	    	   ftp.storeFile(server, jobCardStream);

		   String replyText = ftp.getReplyString();
	
		   log.error("replyText:  " + replyText);
		   // The job id is the 8 characters after "JES as ", trimmed; a reply ending "known to JES
		   // as JOB01234" gives JOB01234.
		   int jobNumOffset = replyText.indexOf("JES as ") + 7;
		   jobid = replyText.substring(jobNumOffset,jobNumOffset+8).trim();
		   log.error("jobid:  " + jobid);
	
		   // wait for the job to be executed
		   boolean jobcomplete = false;
		   boolean jobfound = false;
		   // Polls every 15 seconds for up to 1800 seconds, which is at most 120 listings.
		   int waitInterval = 15;
		   int waittime = 1800; // 30 minutes
		   if (jobid.equalsIgnoreCase("*UNKNOWN")) {
			   log.error("Job submission failed: verify JOB card");
			   return false;
		   }
		   while (waittime > 0 ) {
			   // A dropped connection is re-opened with the same logon and JES filetype before
			   // listing again.
			   if (!ftp.isConnected()) {
				   log.error("Signon to server " + server + ", user " + user);
				   ftp.connect(server);
				   log.error(ftp.getReplyString());
	
				   ftp.login(user, password);
				   log.error(ftp.getReplyString());
	
				   ftp.site("filetype=jes");  
				   log.error(ftp.getReplyString());
			   }
			   // The listing is parsed by the named parser class, whose entries give the job id as
			   // name and the job status as group.
			   FTPListParseEngine engine = ftp.initiateListParsing("com.ralnoro.tools.maint.mit.zos.JESFTPEntryParser", ".");
			   FTPFile[] files = engine.getFiles();
			   // Reset on every poll, so after the loop it reflects only the last listing.
			   jobfound=false;
			   log.info(files.length + " files");
			   for (int i = 0; i < files.length; i++) {
				   if (files[i] != null && files[i].getName() != null) {
					   if (files[i].getName().equalsIgnoreCase(jobid)) {
						   log.info("job found");
						   jobfound = true;
						   // A group of OUTPUT marks a finished job whose output can be fetched.
						   if (files[i].getGroup()!= null && files[i].getGroup().equalsIgnoreCase("OUTPUT")) {
							   // JOB is complete and rdy for retrieval 
							   log.info("retrieving stream " + jobid);
							   jesOutputIS = ftp.retrieveFileStream(jobid);
							   jobcomplete = jesOutputIS !=null;
							   String reply = ftp.getReplyString();
							   // A reply saying the output cannot be found marks the job as not
							   // found even though a stream was opened.
							   jobfound = (reply.indexOf("cannot find output") < 0);
						 
							   log.error("reply:  " + reply);
						   }
						  break;
					   } 
				   }
			   }	
			   if (jobcomplete) {
				   break;
			   } 
			   log.error("Job still running, wait " + waitInterval + " seconds");
			   Thread.sleep(waitInterval * 1000); 
			   waittime = waittime - waitInterval;
		   }
		   if (!jobfound) {
			   throw new InstallException(1, null, bundle.messageString("AssembleMVSJobcode.MVSJobNotFound", jobid), enBundle.messageString("AssembleMVSJobcode.MVSJobNotFound", jobid), null);
		   }
		   if (!jobcomplete) {
			   throw new InstallException(1, null, bundle.messageString("AssembleMVSJobcode.MVSIncompleteJob", jobid), enBundle.messageString("AssembleMVSJobcode.MVSIncompleteJob", jobid), null);
		   }
	
		   StringBuffer jesLogBuffer = null;
	
		   try {
			   jesLogBuffer = contentFromFTPStream(jesOutputIS);
		   } catch (IOException e) {
			   throw new InstallException(1, null, bundle.messageString("AssembleMVSJobcode.MVSGeneralSubmitError"), enBundle.messageString("AssembleMVSJobcode.MVSGeneralSubmitError"), e);
		   } finally {
			   // After retrieveFileStream the stream must be closed and completePendingCommand
			   // called to finish the transfer; if that fails the session is logged out and
			   // disconnected.
			   jesOutputIS.close();
		   
			   if (!ftp.completePendingCommand()){
				   ftp.logout();
				   ftp.disconnect();
				   log.error("File transfer failed.");
			   }
		   }
		   String jesLog = jesLogBuffer.toString();
		   
		   // Failure markers are checked first; only when none of them appears does the COND CODE
		   // check decide the result.
		   if (jesLog.contains("JOB NOT RUN")) {
			   log.info("job did not run");
		   } else if (jesLog.contains("JOB FAILED")) {
			   log.info("job failed");
		   } else if (jesLog.contains("Job not found")) {
			   log.info("job was not found");
		   } else if (jesLog.contains("Job did not complete")) {
			   log.info("job did not complete");
		   } else if (jesLog.contains("COND CODE")) {
			   // The last COND CODE in the output is taken as the final step's; the next four
			   // characters must be 0000 for success, so 0004 counts as failure.
			   int index = jesLog.lastIndexOf("COND CODE") + "COND CODE ".length();
			   String condCodeValue = jesLog.substring(index, index+4);
			   if (condCodeValue.equals("0000")) {
				   log.info("job completed successfully");
				   retval = true;
			   } else {
				   log.info("non-zero COND CODE for last step, so marking job as failed");
			   }
		   }
		   log.info("JES output:  " + jesLog);
		
		   ftp.quit();
		   log.info(ftp.getReplyString());
	} catch (ParserInitializationException f) {
		throw new InstallException(1, null, bundle.messageString("AssembleMVSJobcode.MVSParserInitializationError"), enBundle.messageString("AssembleMVSJobcode.MVSParserInitializationError"), f.getRootCause());
	}
	return retval;
	}
	/**
	 * Reads the stream as ISO-8859-1, which maps each byte to the character with the same value,
	 * and turns each byte 0x15 into '\n'; bytes 0x41 0x15 give "A\n". The stream is closed when
	 * done.
	 */
	public static StringBuffer contentFromFTPStream(InputStream is) throws IOException 
	{
		StringBuffer retval = new StringBuffer();
		BufferedReader reader = new BufferedReader(new InputStreamReader(is, "ISO-8859-1"));
		int ch;

		while ((ch = reader.read()) > -1) {
			if (ch ==0x15) {
				// Use \n for the EBCDIC newline character 0x15
				ch='\n';
			}
			retval.append((char)ch);
		}

		reader.close();
		
		return retval;
	}

	/**
	 * Kept empty because the work happens in preExecute and in the post-processing submitJobs.
	 */
	public void execute () throws InstallException
	{
		
	}

	public void postExecute() throws Exception
	{
		
	}

	public void retry() throws InstallException
	{

	}
	
	public void rollback() throws InstallException
	{

	}

	public String getFilename() {
		return _filename;
	}

	/**
	 * The given name is resolved against the package directory, so a relative metadata name works.
	 */
	public void setFilename(String metadata) {
		_filename = new File(getController().getPackageDir(), metadata).getAbsolutePath();
	}
	
	public Vector<String> getRequiredBuckets() {
		return _requiredBuckets;
	}
	
	public void setRequiredBuckets(Vector<String> requiredBuckets) {
		_requiredBuckets = requiredBuckets;
	}

	public static HashMap<String, JavaEditX> getProcessedTemplates() {
		return _processedTemplates;
	}

	/**
	 * Replacing the map drops every cached resolver, so STATICINSTANCES runs again for each
	 * template afterward.
	 */
	protected static void setProcessedTemplates(HashMap<String, JavaEditX> processedTemplates) {
		AssembleMVSJobcode._processedTemplates = processedTemplates;
	}
}
