package com.ralnoro.services.storedprocess.test;

import com.ralnoro.io.InputStreamHeaderInterface;
import com.ralnoro.io.OutputStreamHeaderInterface;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.helper.LogWriter;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TransportFactory;
import com.ralnoro.services.publish.webdav.DAVTransportInterface;
import com.ralnoro.services.storedprocess.Execution2Interface;
import com.ralnoro.services.storedprocess.ExecutionException;
import com.ralnoro.services.storedprocess.GenericStream;
import com.ralnoro.services.storedprocess.ResultHints;
import com.ralnoro.services.storedprocess.SASServerException;
import com.ralnoro.services.storedprocess.StoredProcess2Interface;
import com.ralnoro.services.storedprocess.XMLStream;
import com.ralnoro.services.test.CompletionChecker;
import com.ralnoro.services.test.PackageDumper;
import com.ralnoro.services.test.Utility;
import com.ralnoro.services.webdav.DAVResource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.omg.CORBA.UNKNOWN;

public class StpRun2{
    /**
     * Read only by setResultLocationOld, which derives resultLocation and
     * isNewResultInstanceCreated from it; the active path takes the location from the result
     * package instead.
     */
    private ResultHints resultHints;
    /**
     * Expected host and port of the executing server, overwritten by every constructor call;
     * because they are static, the values from the most recently constructed instance are the ones
     * checkServerInfo compares against.
     */
    private static String SERVHOST;
    private static int  SERVPORT;
    /**
     * The stored process under test; almost every check queries it again rather than relying on
     * cached values, so its state after setParameterValue calls is what the later checks see.
     */
    StoredProcess2Interface storedProcess;
    LogWriter lw;
    /**
     * Login name of the test user; checkUser drops any domain prefix before a backslash and then
     * compares it with the user name parsed from the log.
     */
    String userid;
    /**
     * Name of the result package returned by the execution, with anything from ".spk" onward
     * removed; checkArchivePath and checkUrl compare it with the archive path or collection URL
     * read from the log. It stays null when no package came back.
     */
    String resultLocation;
    /**
     * Numeric result type cached from getResultType at construction; the logged legend gives 256
     * for none, 512 for package and 1024 for stream.
     */
    int resultType = 0;
    /**
     * When true, checkArchivePath ignores the archive path from the log and skips the location
     * comparison; only setResultLocationOld assigns it, so on the active path it keeps its initial
     * false.
     */
    boolean isNewResultInstanceCreated = false;
    /**
     * Read only by checkResultPackage, which also needs a non-null resultLocation before deleting;
     * an IllegalStateException from the package delete leads to a WebDAV resource delete with the
     * test credentials.
     */
    boolean deleteResultPackages = true; // if true, results will get deleted
    
    /**
     * Directory and file name from the stored-process metadata; checkSourceLocation joins them
     * into stpFile and compares the result with the source location found in the log.
     */
    String stpDirectory;
    String stpFileName;
    /**
     * Null here makes runStp record an error and stop before execution; many checks choose their
     * expectations by substrings of this name.
     */
    String stpName;
    String stpFile;
    /**
     * Host and port of the logical server, recorded by checkServerInfo; for a logical server these
     * can be null and -1, so the comparisons use the first physical server instead.
     */
    String stpHost;
    int stpPort;
    
    /**
     * setServerType sets exactly one of these two flags: server type 1 marks a stored-process
     * server, any other value a workspace server. Log parsing and several checks branch on them.
     */
    boolean isStpServer = false;
    boolean isWorkspaceServer = false;
    /**
     * Capability flags cached by setResultType; checkResultType tests each combination against
     * resultType and _result.
     */
    boolean isStreamCapable = false;
    boolean isPackageCapable = false;
    
    /**
     * Gates only the echo of the full log to lw; log parsing and the checks run either way.
     */
    boolean writeSasLog = true;
    
    /**
     * Static, so every instance fills and reads the same map, and buildResultsTypesMap simply
     * rewrites the same five entries each time. The WebDAV, archive and requester options all map
     * to 512, so a log string always yields one code, but code 512 cannot be turned back into a
     * single option; that is why checkResultType looks up by the string. An Integer lookup in this
     * map finds nothing.
     */
    static HashMap resultTypes = new HashMap(5);
    //key=sasLog _result value ; value=resultType code
    
    static int stpExecutionCount = 0; // used to alternate the SAS log format
    
    /**
     * Log text of the latest execution, shared by all instances; checkParameters,
     * checkSaslogForPreTags and the finally block of runStp read this static field directly rather
     * than a parameter.
     */
    static String sasLog = null;
    /**
     * Labels for the two log formats that runStp alternates between; the HTML label also decides
     * whether checkSaslogForPreTags runs.
     */
    static String HTML_FORMAT="Html";
    static String TEXT_FORMAT="Text";
    
    /**
     * Values parsed from the log by extractLogData and later compared by the check methods;
     * checkUser and checkArchivePath modify logUser, logArchivePath and logArchiveName in place.
     */
    String logArchivePath = null;
    String logArchiveName = null;
    String logArchive = null;
    String logSourceLocation = null;
    /**
     * Result option parsed from the log, such as STATUS or STREAM; printResultType replaces null
     * with an empty string so the isXyz methods that call equals on it can run.
     */
    String _result = null;
    String program = null;
    String logUrl = null;
    String logUser = null;
    String searchString = null;
    String termString = null;
    /**
     * Result option strings as they appear in the log for _result; the _WORKSPACE variants are the
     * values a workspace server reports, and isArchiveResult picks between the archive variants by
     * server type.
     */
    static final String SASLOG_NONE = "STATUS";
    static final String SASLOG_ARCHIVE = "PACKAGE_TO_ARCHIVE";
    static final String SASLOG_WEBDAV = "PACKAGE_TO_WEBDAV";
    static final String SASLOG_STREAM = "STREAM";
    static final String SASLOG_NONE_WORKSPACE = null;
    static final String SASLOG_ARCHIVE_WORKSPACE = "PACKAGE_TO_REQUESTER";
    
    /**
     * Name fragments that select expectations in checkParameters: names containing the first must
     * carry parameters with _result PACKAGE_TO_WEBDAV, names containing the second must carry
     * none; isSampleSTP tests for the third as a prefix.
     */
    static final String STP_WITH_PARMS_PREFIX = "multioutput_sprpwc";
    static final String STP_WITHOUT_PARMS_PREFIX = "multioutput_strp";
    static final String STP_SAMPLE = "Sample: ";
    
    /**
     * Equal to the package code 512; runStp uses it to decide whether alterPackageName runs, and
     * isTransientArchiveResult requires it.
     */
    static final int TRANSIENT_RESULT_CODE = 512;
    /**
     * Archive path value the log shows for a temporary location; checkArchivePath treats a log
     * path equal to it as no archive path at all.
     */
    static final String SASLOG_TRANSIENT_PATH = "TEMPFILE";
    
    static final String AT_SIGN = "@";
    static final String SEMICOLON = ";";
    static final String EQUAL_SIGN = "=";
    static final String PERIOD = ".";
    
    /**
     * Parameter names used as parmsIn and sasLogData keys; they are already lower case, matching
     * the lower-casing extractParms applies to every prompt name.
     */
    static final String RESULT_PARM = "_result";
    static final String COLLECTION_URL_PARM = "_collection_url";    
    static final String ARCHIVE_NAME_PARM = "_archive_name";
    static final String NEW_PARM = "_new_name";

    /**
     * Log markers for the client identifier; retrieveClientID tries the first and falls back to
     * the second when nothing follows the first.
     */
    static final String CLIENT_ID = " _CLIENT=";
    static final String CLIENT_ID_ALTERNATE = "GLOBAL _CLIENT";
    /**
     * Pieces of the search key getPropertyValueInLog builds: a workspace log line looks like "%LET
     * name =" and ends at a semicolon, while a stored-process log line is prefixed "GLOBAL " with
     * the name upper-cased.
     */
    static final String WS_MACRO_PREFIX = "%LET ";
    static final String WS_MACRO_SUFFIX = " =";
    static final String STP_PARM_PREFIX = "GLOBAL ";
    /**
     * Name fragment alterPackageName expects in a transient stored process that declares no result
     * options; a name without it only produces a log line, not an error.
     */
    static final String TRANSIENT_NAME_SNIPPET = "strp";
    static final String CREATE_NEW_INSTANCE_PARM = "_create_new_package_instance";
    /**
     * Result package class for which checkArchivePath and checkUrl accept a location mismatch;
     * checkUrl matches it with equals, checkArchivePath with contains.
     */
    static final String REQUESTER_TRANSPORT_CLASS = "com.ralnoro.services.publish.requester.RequesterResultPackage";
    /**
     * Client name fragment checkClientNameID expects in the log's client identifier when
     * storedProcess.getClientName returns null.
     */
    static final String STP_SERVICE_LABEL = "StoredProcessService 9.2";
    
    static final String CONTINUATION_MARKER_WS = " ! ";

    /**
     * Expected host name, copied from SERVHOST by checkServerInfo and replaced by the client host
     * name when it is "localhost"; runStp declares a local variable with the same name that hides
     * this field inside that method.
     */
    static String serverHostProperty = null;
    /**
     * Runtime class name of the returned result package, or null when no package was returned; the
     * location checks use it to decide whether a mismatch is an error.
     */
    String transportClassName = null;
    /**
     * Definitions read by extractParms and handed to checkParameters; stays null when the stored
     * process reports no parameters.
     */
    PromptDefinitionInterface[] parms = null;
    /**
     * Lower-cased parameter name to the value the test expects to find in the log; filled by
     * extractParms, updated by alterPackageName, and read by getResultInputParm,
     * getCreateNewInstanceParm and checkParameters. An empty map means no input parameters were
     * seen.
     */
    HashMap parmsIn = new HashMap();
    /**
     * Replaced with a fresh map each time extractLogData runs; getPropertyValueInLog consults it
     * before searching the log text, and retrieveClientID adds the client identifier under
     * "_CLIENT".
     */
    HashMap sasLogData = new HashMap();
    
    /**
     * Holds failures only, so its length tells whether anything failed; readStream compares the
     * length before and after to detect errors added during the stream read.
     */
    StringBuffer errors = new StringBuffer(10);
    StringBuffer sb = new StringBuffer();
    /**
     * Line terminator used when cutting values out of the log; runStp switches it to a bare line
     * feed for a remote client whose RMI host name contains "unx".
     */
    String sasLogNewLine = Utility.NEWLINE;
    

    /**
     * Runs the whole test during construction, so a caller reads getErrors and toString once the
     * constructor returns. setResultType must come before runStp because runStp and the checks use
     * the cached result type and flags; setServerType must come before runStp because
     * extractLogData and the location checks branch on the server flags. A RemoteException from
     * setServerType or setResultType, or any exception escaping runStp, propagates out of the
     * constructor.
     */
    public StpRun2(StoredProcess2Interface storedProcessIn, LogWriter lwIn, String hostIn, int portIn, String uid)throws Exception{
        this.storedProcess  = storedProcessIn;
        this.lw = lwIn;
        SERVHOST = hostIn;
        SERVPORT = portIn;
        this.userid = uid;
        this.setServerType();
        this.buildResultsTypesMap();
        this.setResultType();
        checkServerInfo();
        runStp();

        
    }
    
    /**
     * Fills resultTypes with Integer keys 0 to 3 mapped to option strings; both server branches
     * put the same four entries. This key layout is the one the three-argument checkResultType
     * looks up.
     */
    private void buildResultsTypesMapOld(){
        if (this.isStpServer()){
            resultTypes.put(new Integer(0), SASLOG_NONE);
            resultTypes.put(new Integer(1), SASLOG_STREAM);
            resultTypes.put(new Integer(2), SASLOG_WEBDAV);
            resultTypes.put(new Integer(3), SASLOG_ARCHIVE);
        }else{ //ws
            resultTypes.put(new Integer(0), SASLOG_NONE);
            resultTypes.put(new Integer(1), SASLOG_STREAM);
            resultTypes.put(new Integer(2), SASLOG_WEBDAV);
            resultTypes.put(new Integer(3), SASLOG_ARCHIVE);
            
        }
    }
    
    /**
     * Maps each log option to its numeric code, for example PACKAGE_TO_WEBDAV to 512 and STREAM to
     * 1024, so checkResultType can compare a log string with the cached resultType. The log line
     * shows the map contents in the report.
     */
    private void buildResultsTypesMap(){
        resultTypes.put(SASLOG_NONE, new Integer(256));
        resultTypes.put(SASLOG_STREAM, new Integer(1024));
        resultTypes.put(SASLOG_WEBDAV, new Integer(512));
        resultTypes.put(SASLOG_ARCHIVE, new Integer(512));
        resultTypes.put(SASLOG_ARCHIVE_WORKSPACE, new Integer(512));
        
        lw.writeBoth("MAP resultTypes="+resultTypes);
    }
    
    
    /**
     * Server type 1 sets isStpServer and any other value sets isWorkspaceServer. A RemoteException
     * is printed and logged, then rethrown so construction fails before any other step.
     */
    private void setServerType() throws RemoteException{
        try{
            
            if ( storedProcess.getServerType() == 1){
                this.isStpServer = true;
            }else{
                this.isWorkspaceServer = true;
            }
        }catch (RemoteException re){
            re.printStackTrace();
            lw.writeBoth("Error accessing serverType from StoredProcessInterface:"+re.getMessage());
            throw re;
        }
    }
    
    /**
     * Returns null rather than an empty string when nothing failed, so a caller can test for null.
     */
    public String getErrors(){
        if (errors.length()==0) {
            return null;
        }else {
            return errors.toString();
        }
        
    }
    
    /**
     * Caches the result type and both capability flags once at construction; later checks compare
     * these cached values, and checkResultType logs a fresh getResultType only for comparison in
     * the report.
     */
    private void setResultType() throws RemoteException, ServiceException{
        resultType = storedProcess.getResultType();
        lw.writeBoth("resultType from StoredProcess.getResultType() ="+this.resultType);
        lw.writeBoth("storedProcess.RESULT_TYPE_NONE=256");
        lw.writeBoth("storedProcess.RESULT_TYPE_PACKAGE=512");
        lw.writeBoth("storedProcess.RESULT_TYPE_STREAM=1024");
        
        isStreamCapable = storedProcess.isStreamCapable();
        isPackageCapable = storedProcess.isPackageCapable();
        lw.writeBoth("storedProcess.isPackageCapable()="+isPackageCapable);
        lw.writeBoth("storedProcess.isStreamCapable()="+isStreamCapable);
    }

    /**
     * Returns the value cached by setResultType; it does not call the stored process again.
     */
    private int getResultType(){
        return resultType;

    }

    //////////////////////////////////////////////////////////////////////////////////////

    private void runStp() throws Exception{
        // Set when the execution reports any ExecutionException; it suppresses every log-based
        // check below, because those checks assume a completed, error-free run.
        boolean exceptionsOccurred = false;
        String serverHostProperty = this.SERVHOST;
        Execution2Interface spExecutionInterface = null;
        String saslogFormat = null;
        
        // The nested condition switches the log terminator to a bare line feed only for a remote
        // client whose RMI host name contains "unx"; in every other case the platform NEWLINE
        // stays in effect.
        if (Test_STP2.remoteClient)
        if (Utility.getRmiHost().contains("unx")) sasLogNewLine = "\n";
        
    try {
        stpDirectory = storedProcess.getDirectory();
        stpFileName = storedProcess.getFileName();
        stpName = storedProcess.getName();
        
        // With no name there is nothing to execute or compare, so the method returns; the finally
        // block still runs, finds no execution to destroy, and because an error was just recorded
        // it appends whatever the static sasLog currently holds.
        if (stpName==null) {
            writeError("Stored process name is null");
            return;
        }
        sb.append("Source Directory: "+stpDirectory+Utility.NEWLINE);
        sb.append("Source File: "+stpFileName+Utility.NEWLINE);
        sb.append("Parameters?: "+storedProcess.hasParameters()+Utility.NEWLINE);
        sb.append("Output Parameters?: "+storedProcess.getOutputParameters()+Utility.NEWLINE);
        sb.append("Prompt Values: "+storedProcess.getPromptValues().getPromptValues()+Utility.NEWLINE);
        
        // Data sources and targets are only listed for server type 1, the stored-process server,
        // mirroring the legend printed below.
        if ( storedProcess.getServerType() == 1){
            
             sb.append("Data Sources: "+storedProcess.getDataSources().toString()+Utility.NEWLINE);
             sb.append("Data Targets: "+storedProcess.getDataTargets().toString()+Utility.NEWLINE);
        }
        
        sb.append("Server Type?: "+storedProcess.getServerType()+Utility.NEWLINE);
        sb.append("Server Types...  SERVER_TYPE_STOREDPROCESS:1 SERVER_TYPE_WORKSPACE:2"+Utility.NEWLINE);
        sb.append("Result Type?: "+this.getResultType()+Utility.NEWLINE);
        
        // Without parameters parms stays null and parmsIn stays empty, which later makes
        // getResultInputParm and getCreateNewInstanceParm return null and false.
        if (storedProcess.hasParameters()){
            String type = null;
            parms = extractParms();
        }
        
        //validate declared _result parm against the API -  getResultType
        String resultParm = this.getResultInputParm();
        // The declared _result is translated through resultTypes and compared with the cached
        // code; for example a declared STREAM maps to 1024, so a resultType of 1024 passes and 512
        // records an error. Without a declared _result the comparison is skipped.
        if (resultParm != null ){
            if (!checkResultType(resultType, resultParm)){
             writeError(Utility.NEWLINE+"storedProcess.getResultType() of "+resultType+" doesn't match metadata _result parm: "+resultParm+Utility.NEWLINE);
            }else{    
             lw.writeBoth("resultParm ["+resultParm+"] matches resultType [ "+this.resultType+']');
            }
       }else{
            lw.writeBoth(stpName+" has no input resultParm defined so skipping check against resultType: "+this.resultType);
       }
        
        // For a package result (512) that does not ask for a new package instance,
        // alterPackageName appends a time-based suffix to the archive name or collection path so
        // repeated runs do not write to the same target.
        if (this.resultType == this.TRANSIENT_RESULT_CODE && !getCreateNewInstanceParm()){
            this.alterPackageName();  //change webdav or archive name to some unique value, for transient results
        }
        
        lw.writeBoth("======================================================================================");
        lw.writeBoth("Executing stored process ...");
        lw.writeBoth("======================================================================================");
        
        final String TEXT3 = " prior to execution of STP ";
        lw.writeBoth("");
        
            lw.writeBoth("Call execute on stored process "+this.stpName);
           
            
	    // Names containing PipeDataStream are executed with a false first argument and
	    // checkPipeDataStream feeds their data sources before waitForCompletion is called; every
	    // other stored process is executed with true and waited on directly.
	    if(stpName.contains("PipeDataStream")){    
            spExecutionInterface = storedProcess.execute(false, null, false, null);
            checkPipeDataStream(spExecutionInterface);
	    }else{
    	  spExecutionInterface = storedProcess.execute(true, null, false, null);
    	  
	    }	
           
        
        lw.writeBoth("=====>Returned from execute call on stored process "+this.stpName);
        lw.writeBoth("spExecutionInterface.isSynchronous()= "+spExecutionInterface.isSynchronous());
        
        lw.writeBoth("=====>waitForCompletion on stored process "+storedProcess.getName());
        // Status, exceptions and log are read only after this call returns, so moving those reads
        // above it would inspect an unfinished execution.
        spExecutionInterface.waitForCompletion();
        lw.writeBoth("=====>Returned from waitForCompletion call on stored process "+storedProcess.getName());
        lw.writeBoth("Server : "+storedProcess.getServer());
        lw.writeBoth("STATUS_COMPLETED_WITHOUT_EXCEPTION=3");
        lw.writeBoth("STATUS_DESTROYED=5");
        lw.writeBoth("STATUS_EXCEPTION_OCCURRED=4");
        lw.writeBoth("STATUS_SAS_EXCEPTION_OCCURRED=2");

        lw.writeBoth("spExecutionInterface.getStatus()="+spExecutionInterface.getStatus() );
        // The condition code is logged only when the status is not 2, the server-exception status
        // in the legend printed above.
        if (spExecutionInterface.getStatus() != 2)
            lw.writeBoth("spExecutionInterface.getSASConditionCode()=[workspace servers always return 0]"+
                    spExecutionInterface.getSASConditionCode());
        
            // A workspace server is expected to report condition code 0, so any other value is
            // logged as an error line, although only to lw and not through writeError.
            if (isWorkspaceServer && spExecutionInterface.getSASConditionCode() != 0)
		lw.writeBoth("***ERROR*** Workspace server should return 0 for spExecutionInterface.getSASConditionCode() but we got:"+
                    spExecutionInterface.getSASConditionCode());
        
        // Each reported exception is turned into text with its whole cause chain by getSASError
        // and recorded through writeError; a single one is enough to skip the checks below.
        ExecutionException[] problems =  spExecutionInterface.getExceptions();
        for (int i = 0; i < problems.length; i++){
			String error = "Exception on execution of "+ storedProcess.getName()+ ": " + getSASError(problems[i])+Utility.NEWLINE+"Cause: " +problems[i].getCause();
			lw.writeBoth(error);
			writeError(Utility.NEWLINE+error);
			exceptionsOccurred = true;
        }
        
        // The static counter is shared by all instances, so the format alternates across the whole
        // session: the first execution reads the log with argument 1 in text format, the second
        // with argument 2 in HTML, the third in text again, and so on.
        ++stpExecutionCount;
        if (stpExecutionCount % 2 ==0){
            sasLog = spExecutionInterface.readSASLog(2, -1);
            saslogFormat = HTML_FORMAT;
        }else{
            sasLog = spExecutionInterface.readSASLog(1, -1);
            saslogFormat = TEXT_FORMAT;
        }    
       
        if (writeSasLog){
            lw.writeBoth("sasLog..."+saslogFormat+" format...");
            lw.writeBoth(sasLog);
            lw.writeBoth("END sasLog "+saslogFormat+" format.");
        }
        
        
        // extractLogData must run first because the check methods read the fields it fills.
        // printResultType runs after checkResultType and before checkUser, checkUrl and
        // checkArchivePath, and its replacement of a null _result with an empty string lets
        // isWebdavResult and isArchiveResult call equals on it.
        if (!exceptionsOccurred){
             
             extractLogData(sasLog);
             // Only the HTML form of the log is expected to be wrapped in pre tags, so text-format
             // runs skip this check.
             if (saslogFormat.equals(HTML_FORMAT)) this.checkSaslogForPreTags(sasLog);
        
             sb.append("storedProcess.isStreamCapable()="+storedProcess.isStreamCapable()+Utility.NEWLINE);
             sb.append("storedProcess.getResultType()="+storedProcess.getResultType()+Utility.NEWLINE);

	        // The _webout stream is read only when the stored process can stream and the current
	        // result type is not the package code 512.
	        if (storedProcess.isStreamCapable() && storedProcess.getResultType() != 512){
                    this.readStream(spExecutionInterface, Test_STP2.writeStreamToConsole);
	        }
           
	        checkResultPackage(spExecutionInterface);
	        checkForPostedErrors(sasLog);
	        checkParameters(sasLog, parms);
	        checkResultType(sasLog);
                sb.append(printResultType()+Utility.NEWLINE);
	        checkProgram();
	        
	        this.checkUser(sasLog);
	        this.checkUrl(sasLog);
	        this.checkArchivePath(sasLog);
	        this.checkSourceLocation(sasLog);
	        
            // Client identifier checks run only for stpIndex 1 and 3; those calls also change the
            // shared expected client name in Test_STP2.
            if ((Test_STP2.stpIndex == 1)||(Test_STP2.stpIndex==3)){
                checkClientNameID(sasLog, Test_STP2.stpIndex);
            }
            lw.writeBoth("STP Intf clientName = "+this.storedProcess.getClientName());
        }
        }finally{
            // The execution is destroyed whether the run succeeded, returned early or threw. A
            // failing destroy is recorded as an error instead of thrown, so it cannot replace an
            // exception already leaving the try block.
            sb.append("finally - if spExecutionInterface!=null, destroy it "+Utility.NEWLINE);
             if (spExecutionInterface!=null){
                 sb.append("finally - calling spExecutionInterface.destroy "+Utility.NEWLINE);
                 try{
                   spExecutionInterface.destroy();
                 }catch (Exception e){
                   e.printStackTrace();
                   writeError("Exception (stacktrace in output) on spExecutionInterface.destroy(): "+e.getLocalizedMessage()+Utility.NEWLINE);
                 }
             }
             // Whenever any error was recorded, including errors from checkServerInfo before this
             // method began, the full log is appended so the report shows the context of the
             // failure.
             if (errors.length()>0) {//write SASLog when errors occurred
                sb.append("errors encountered so write saslog... "+Utility.NEWLINE);
                sb.append(sasLog);
	    }
            sb.append("exit finally "+Utility.NEWLINE);
        }
    }//runSTP
    ///////////////////////////////////////////////////////////////////////////////////////

    private void checkServerInfo() throws RemoteException, ServiceException{
        // Works on the static serverHostProperty, so the localhost replacement below persists
        // after this method returns and is the value printed in the host mismatch error.
        serverHostProperty = this.SERVHOST;
        
            sb.append("Name: "+storedProcess.getName()+Utility.NEWLINE);
            sb.append("Description: "+storedProcess.getDescription()+Utility.NEWLINE);

            // The stored process reports a logical server whose host and port may be null and -1,
            // as the labels below state; stpHost and stpPort keep those raw values.
            LogicalServerInterface stpServer = storedProcess.getServer();
            this.stpHost = storedProcess.getServer().getHost();
            this.stpPort = storedProcess.getServer().getTcpPort();

            
            sb.append("Server : "+storedProcess.getServer()+Utility.NEWLINE);
            sb.append("Server-name: "+storedProcess.getServer().getName()+Utility.NEWLINE);
            sb.append("Server-host (may be null for LogicalServer): "+storedProcess.getServer().getHost()+Utility.NEWLINE);
			sb.append("Server-port (may be -1 for LogicalServer): "+storedProcess.getServer().getTcpPort()+Utility.NEWLINE);

            //LogicalServerInterface example
            ServerInterface server = (ServerInterface) stpServer.getServers().get(0);
            // The physical server is the first entry of the logical server's server list; an empty
            // list makes the get(0) lookup above fail and the exception leaves the constructor.
            String reposName = server.getRepository().getISName();
            String serverHostName = server.getHost();
            sb.append("serverHostProperty: "+serverHostProperty+"..(change if localhost)"+Utility.NEWLINE);
            //test if serverHostProperty = "localhost" - if so, convert to client (inet) name
            if (serverHostProperty.equalsIgnoreCase("localhost")){
                // A "localhost" expectation cannot match the host name the server reports, so it
                // is replaced by the client's own host name before comparing.
                serverHostProperty =Utility.getClientHostName();
                sb.append("updated serverHostProperty: "+serverHostProperty+Utility.NEWLINE);
            }
            sb.append("server name from stpServer.getServers()).get(0).getRepository().getISName():"+serverHostName+Utility.NEWLINE);
            // serverHostName only feeds the report lines; the pass or fail checks below compare
            // server.getHost() with serverHostProperty directly.
            if (serverHostName.equals("localhost")){
                sb.append("Server host: "+serverHostName+" - so see if it matches SERVHOST value: "+Utility.NEWLINE);
                //appears odd, but ability to execute stp means our SERVHOST is valid, so just continue our test using the SERVHOST
                if (Utility.compareHostToLocalhost(serverHostProperty)){ //see if expected SERVHOST is equivalent to local host
                    serverHostName = serverHostProperty;    //if it is, change serverHostName to our SERVHOST name
                }
                sb.append("Converted Server host name: "+serverHostName+Utility.NEWLINE);
            }            
            sb.append("'Real' server name: "+server.getName()+" host: "+server.getHost()+ " port: "+server.getTcpPort()+ " repos: "+server.getRepository()+"/"+reposName+Utility.NEWLINE);
            sb.append("Compare server host: "+serverHostProperty+ '/' + server.getHost()+Utility.NEWLINE);
            sb.append("Compare server port: "+ SERVPORT+'/'+ server.getTcpPort()+Utility.NEWLINE);
            
                // Host names are compared through Utility.compareHostNames and the port by exact
                // equality; each mismatch records an error but neither stops the run.
                if (!Utility.compareHostNames(server.getHost() , serverHostProperty)){
                writeError(Utility.NEWLINE+"Executing Server host doesn't match expected server.  Expected: "+this.serverHostProperty+"  Actual: "+server.getHost());
 
            }
            if (server.getTcpPort() != this.SERVPORT){
                writeError(Utility.NEWLINE+"Executing Server host doesn't match expected server.  Expected: "+this.SERVPORT+"  Actual: "+server.getTcpPort());
       
            }
            
                
    }//checkServerInfo

    /////////////////////////////////////////////////////////////////////////

    private PromptDefinitionInterface[] extractParms()throws Exception{
        // Builds parmsIn from the defaults of the declared parameters and, for names containing
        // "Parm", also exercises three ways of setting parameter values. The array returned is the
        // one read at the start, before any of those updates.
        sb.append("extractParms:"+Utility.NEWLINE);
        printParameters();
        PromptDefinitionInterface[] _parms = storedProcess.getParameters();
        PromptValuesInterface _parmValues = storedProcess.getPromptValues();
        // Expectations for "Parm" stored processes: the first ordinary parameter examined should
        // be named parmname with the default value parmValue.
        boolean expectedParmValueFound = false;
        String expectedParmName="parmname";
        final String DEFECT_ODSSTYLE = "[Not written yet]";
        String expectedParmValue="parmValue";
        String parmName = null;
        String parmVal = null;
        
        for (int i = 0; i < _parms.length; i++){
            String type = _parms[i].getPromptDataType().toString();
            sb.append("...Parameter: "+_parms[i].getPromptName()+" Type: "+type+Utility.NEWLINE);
            lw.writeBoth("...Parameter: "+_parms[i].getPromptName()+" Type: "+type+Utility.NEWLINE);
            parmName =  _parms[i].getPromptName();
            // A prompt whose name contains no_default_value must make getDefaultValue throw
            // IllegalStateException and getPromptValue throw PromptValueNotFoundException; the
            // absence of either exception is recorded as an error.
            if (parmName.contains("no_default_value")){
                try{
                    //validate that we get expected ISE on the following
                    _parms[i].getDefaultValue();
                    writeError("extractParms: Did not get expected ISE on PromptDefinitionIF.getDefaultValue() call on a no-default-value prompt named "+parmName+Utility.NEWLINE);
                }catch (IllegalStateException ise){
                    sb.append("Caught *expected* ISE on PromptDefinitionIF.getDefaultValue() call: "+
                              ise.getLocalizedMessage()+Utility.NEWLINE);
                }
                // An empty string is the expected log value for a prompt without a default, so
                // checkParameters still cross-checks it against the log.
                parmsIn.put(parmName.toLowerCase(), "");
                
                try{
                  _parmValues.getPromptValue(_parms[i]);
                  writeError("Did not get expected PromptValueNotFoundException on PromptValuesIF.getPromptValue() call on a no-default-value prompt named "+parmName+Utility.NEWLINE);
                }catch (PromptValueNotFoundException pvnfe){
                    sb.append("Caught *expected* PromptValueNotFoundException on PromptValuesIF.getPromptValue() call: "+
                              pvnfe.getLocalizedMessage()+Utility.NEWLINE);
                }
            }else{
                // Prompts without a default also get an empty expected value, except _odsstyle,
                // whose getDefaultValue is stored even though isDefaultValueSet reports false.
                if (!_parms[i].isDefaultValueSet()){ //null parmValue
                    String odsstyleParm = "_odsstyle";
                    sb.append(parmName+" isDefaultValueSet()==false so storing it in parmsIn with emptyString value"+Utility.NEWLINE);
                    if (odsstyleParm.equalsIgnoreCase(parmName)){  //handle work-around for _odsstyle parm
                        parmsIn.put(parmName.toLowerCase(), _parms[i].getDefaultValue());
                        sb.append("Since parm is "+odsstyleParm+" go ahead and call getDefaultValue since defect "+DEFECT_ODSSTYLE+" is causing inaccurate return of isDefaultValueSet"+Utility.NEWLINE);
                    }else{
                        parmsIn.put(parmName.toLowerCase(), "");                        
                    }
                }else{
                    parmsIn.put(parmName.toLowerCase(), _parms[i].getDefaultValue());
                }
                // parmVal feeds only the log line and the name and value match below; parmsIn was
                // filled above.
                parmVal = "";
                if (_parms[i].isDefaultValueSet()) parmVal = (_parms[i].getDefaultValue()).toString();
                lw.writeBoth("...Parm Value: "+parmVal+Utility.NEWLINE);

                // The match is attempted only until it succeeds once. A mismatch does not set the
                // flag, so with parameters [a, parmname] the first records an error and the second
                // matches and stops further comparisons.
                if (this.stpName.contains("Parm") && !expectedParmValueFound){
                    if ( parmName.equals(expectedParmName) && parmVal.equals(expectedParmValue)){
                        expectedParmValueFound = true;
                        sb.append(stpName+"'s parm name/value matches expected data"+Utility.NEWLINE);
                    }else{
                        writeError(stpName+"'s parm name/value doesn't match expected data.  Expected '"+expectedParmName+'/'+expectedParmValue+ " but got: "+parmName+'/'+parmVal+Utility.NEWLINE);
                    }
                }
            }//end else (i.e. normal parm)
        }//for

        // Three update routes are exercised here: a prompt-values object, the single-name setter,
        // and a name-to-value map. Each tries to add pcountry, update parmname2 and give parmname
        // the Integer 21, which does not fit a text prompt.
        if (this.stpName.contains("Parm")){
            final String MSG1 = "Invalid value for the prompt named "+'"'+"parmname"+'"'+": Unable to convert the value "+'"'+"21"+'"'+" to a type of "+'"'+"character text"+'"';
            PromptDefinitionInterface[] _newparms = null;
            PromptValuesInterface _newparmValues = null;
            String oldparmName =  "parmname2";  //this parm gets overridden
            String oldparmValue = "parmValue2";
                    // The timestamp suffix makes the updated value unique per run, so a stale
                    // value left by an earlier run cannot satisfy the checks.
                    String updateValue = oldparmValue+Utility.START_MILLIS_SUFFIX;
            String oldparmName2 = expectedParmName;
            String oldparmValue2 = expectedParmValue;
            int wrongTypeValue = 21;
            String newparmName =  "pcountry";
            String newparmValue = "usa";
            int expectedParmCount = 3;
            HashMap parmsMap = null;
            HashMap expectedParms = null;
            try {
                //create a PromptValuesInterface to pass into setParameterValues
              
                PromptGroupInterface pgi = new PromptGroup();     
                // The prompt group collects the three definitions, and the prompt values object
                // built on it carries the values passed to setParameterValues.
                PromptValuesInterface pvi = new PromptValues(pgi, null);  
                // add a prompt definition to the PromptGroupIF     
                TextDefinition textParm = new TextDefinition(newparmName);     
                pgi.addPromptDefinition(textParm);     
                // set the value for a prompt     
                pvi.setPromptValue(textParm, newparmValue);
        
                //now update oldparm and a valid value in the new parm
                textParm = new TextDefinition(oldparmName);
                pgi.addPromptDefinition(textParm);
                pvi.setPromptValue(textParm, updateValue);
                
        
                //now send in a parm whose type doesn't match the STP
                IntegerDefinition intDefOnTextParm = new IntegerDefinition(expectedParmName);
                pgi.addPromptDefinition(intDefOnTextParm);
                pvi.setPromptValue(intDefOnTextParm, new Integer(wrongTypeValue));
            
            
                // The test expects the returned list to hold exactly one definition, the one named
                // pcountry; any other size or name is recorded as an error.
                List promptDefns = storedProcess.setParameterValues(pvi);
                
                //expect to pass these validations:
                sb.append("setParameterValues worked - this should update "+oldparmName+" from value ["+oldparmValue+"] to value ["+updateValue+']'+Utility.NEWLINE);
                sb.append("setParameterValues(PVI) returned this List of PromptDefinitions: "+Utility.NEWLINE+promptDefns+Utility.NEWLINE);
                sb.append("promptDefns.get(0).toString()="+((PromptDefinition) promptDefns.get(0)).toString()+Utility.NEWLINE);
                if (promptDefns.size()==1 && ((PromptDefinition) promptDefns.get(0)).getPromptName().equals(newparmName)){
                    sb.append("setParameterValues(PVI) correctly returned PromptDefinition of size: "+promptDefns.size()+" containing: "+newparmName+Utility.NEWLINE);
                }else{
                	writeError("setParameterValues(PVI) did not correctly return a PromptDefinition - we expected 1 item named ["+newparmName+"] but got size: "+promptDefns.size()+" containing: "+promptDefns+Utility.NEWLINE);
                }
                
                // After the prompt-values call the test expects parmname2 to hold the updated
                // value, pcountry to have no value, parmname to keep parmValue because the Integer
                // was not accepted, and three parameters in total.
                expectedParms = new HashMap();
                expectedParms.put(oldparmName.toLowerCase(), updateValue);
                expectedParms.put(newparmName.toLowerCase(), null);
                 expectedParms.put(expectedParmName.toLowerCase(), expectedParmValue);
                validateUpdatedParms(expectedParms, expectedParmCount, "setParameters(PVI)");
                
                //next try old simple API on 2 parms - one valid, one wrong
                storedProcess.setParameterValue(oldparmName, oldparmValue);     //change back to original value
                //run this next one to show visually that we get an IPVE
                    try{
                      // The single-name setter is expected to throw InvalidPromptValueException
                      // for the Integer on a text prompt; returning normally is recorded as an
                      // error.
                      storedProcess.setParameterValue(expectedParmName,new Integer(wrongTypeValue));
                      writeError("Did not get expected InvalidPromptValueException on setParameterValue("+expectedParmName+','+wrongTypeValue+") attempt"+Utility.NEWLINE);
                    }catch (InvalidPromptValueException ipve){ 
                        sb.append("Caught *expected* InvalidPromptValueException on setParameterValue("+expectedParmName+','+wrongTypeValue+") attempt"+Utility.NEWLINE);   
                    }
              //validate against hashmap:
                expectedParms.put(oldparmName.toLowerCase(), oldparmValue);    //should be changed back to original value
                // parmname2 was set back to its original value just before, so the expectation map
                // is updated to that value before validating.
                validateUpdatedParms(expectedParms, expectedParmCount, "setParameters(parmNameStr, parmValueObj)");
                
                //now use the map-based approach and validate
                HashMap setparmsMap = new HashMap(expectedParms.size());
                // The map-based call is expected to add pcountry with value usa, raising the
                // expected count to 4, and to report the Integer for parmname through the returned
                // map instead of throwing.
                setparmsMap.put(oldparmName.toLowerCase(), updateValue);
                setparmsMap.put(newparmName.toLowerCase(), newparmValue);
                setparmsMap.put(expectedParmName.toLowerCase(), new Integer(wrongTypeValue));  //we should get back an IPVE for this mismatch
                expectedParmCount = 4;
                expectedParms.put(oldparmName.toLowerCase(), updateValue);
                expectedParms.put(newparmName.toLowerCase(), newparmValue);
                
                // The returned map's values are exceptions; exactly one
                // InvalidPromptValueException is expected, and an empty map records no error here.
                Map exceptionParms = storedProcess.setParameterValues(setparmsMap); 
                validateUpdatedParms(expectedParms, expectedParmCount, "setParameters(Map)");
                Exception exc = null;
                final String IPVE_DESCR = " in the returned exception Map on stp "+stpName +"'s call to setParameters(Map) with an invalid-type parameter" ;
                final String MSG2 = "Invalid value for the prompt named "+'"'+"parmname"+'"'+": The value "+'"'+"21"+'"'+" is not valid.";
                
                if (exceptionParms.size() > 0){
                    boolean found = false;
                    Iterator excIter = exceptionParms.values().iterator();
                    lw.writeBoth("exceptionParms="+exceptionParms.toString());
                    if (exceptionParms.size() >= 1) {
                        while (excIter.hasNext()){
                            exc =  (Exception) excIter.next();
                            // found is still set from an earlier iteration, so a second exception
                            // in the map is recorded as unexpected.
                            if (found) { //more than 1 exception - not expected
                                writeError("Already found expected exception in returned exception Map on stp "+stpName+" so this one is unexpected: "+exc.getLocalizedMessage()+Utility.NEWLINE);
                            }
                            if ( exc instanceof InvalidPromptValueException){ //is the 1 exception we expect!
                                sb.append("Received *expected* InvalidPromptValueException"+IPVE_DESCR+Utility.NEWLINE);
                                // Message text is compared only in an English locale, since the
                                // localized text differs elsewhere; the exception type is checked
                                // in every locale.
                                if (Utility.isEnglish()){ //only validate the message text for English
                                    if (exc.getLocalizedMessage().contains(MSG2)){  //validate its message contents
                                    sb.append("Validated English exception text: "+exc.getLocalizedMessage()+Utility.NEWLINE);
                                    }else{
                                        writeError("English exception text ["+exc.getLocalizedMessage()+"] does not match expected text: "+MSG2+Utility.NEWLINE);
                                    }
                                }
                                found = true;
                            }else{
                                writeError("Found this *unexpected* "+exc.getClass().getName()+IPVE_DESCR+"': "+exc.getLocalizedMessage()+Utility.NEWLINE);
                            }
                        }
                             if ( !found ){
                               writeError("Did not get *expected* InvalidPromptValueException"+IPVE_DESCR+Utility.NEWLINE+"Expected this exception: "+MSG2+Utility.NEWLINE);
                             }
                    }else{
                        writeError("Did not get *expected* InvalidPromptValueException"+IPVE_DESCR+Utility.NEWLINE+"Expected this exception: "+MSG2+Utility.NEWLINE);
                    }
                }//exceptionParms.size() > 0)
            } catch (Exception e){
                // Any exception aborts the remaining update steps and is recorded; the finally
                // block below still refreshes parmsIn.
                writeError("extractParms: Got "+e.getClass().getName()+" on STP "+stpName +" stating: "+e.getLocalizedMessage()+ Utility.NEWLINE);
           } finally{
                // Refreshes parmsIn with the values the stored process now holds for parmname2
                // and, when present, pcountry, so checkParameters compares the log against what
                // was actually sent.
                parmsMap = buildCurrentParameterMap();
                parmsIn.put(oldparmName.toLowerCase(), parmsMap.get(oldparmName));
                if (parmsMap.containsKey(newparmName))
                parmsIn.put(newparmName.toLowerCase(), parmsMap.get(newparmName));
            }//try-catch-finally set/validate various parms
        }//if Parm
        
        lw.writeBoth("Test_STP2.stpIndex="+Test_STP2.stpIndex);
        // For stpIndex 1, setParameterValue with _new_name and a null value is expected to throw
        // ServiceException; returning normally is recorded as an error.
        if (Test_STP2.stpIndex==1){ //prepare to test setParam with NEW_PARM and null value
            try{
                storedProcess.setParameterValue(NEW_PARM, null);
                writeError("Did not get *expected* ServiceException on mismatched-type setParameter(NEW_PARM,null) call"+Utility.NEWLINE);
            }catch (ServiceException e){
                sb.append("Caught *expected* exception on mismatched-type setParameter(NEW_PARM,null) call: "+e.getLocalizedMessage()+Utility.NEWLINE);
            }
        }
        // The array read at the start is returned, so its length reflects the parameters before
        // pcountry was added; checkParameters reads the current count from the stored process
        // instead.
        return _parms;
    }//extractParms
    
    //****************************************
    
    private void validateUpdatedParms(HashMap expectedParms, int expectedParmCount, String apiLabel)throws Exception{
        String name = null;
        Object expectedValue = null;
        Object actualValue = null;
        final String DEFECT = "S0442394";
        
                    // The actual values are re-read from the stored process, with names
                    // lower-cased by buildCurrentParameterMap, so the keys of expectedParms must
                    // be lower case too. Each expected entry is compared through Utility.compare,
                    // and the parameter count is then checked against expectedParmCount.
                    HashMap actualParms = buildCurrentParameterMap();
                    //validate retrieved parms against expected values
                     sb.append("validateUpdatedParms for "+stpName+" on API "+apiLabel+Utility.NEWLINE);
                    Set expectedSet = expectedParms.entrySet();
                    Iterator iter = expectedSet.iterator();
                    Map.Entry entry = null;
                    while (iter.hasNext()){
                        entry = (Map.Entry) iter.next();
                        name = (String) entry.getKey();
                        if (Utility.compare(expectedParms.get(name) , actualParms.get(name))){
                            sb.append(stpName+" - "+apiLabel+":  parm "+name+" matched expected value of "+expectedParms.get(name)+Utility.NEWLINE );
                        }else{
                            writeError(stpName+" - "+apiLabel+":  parm "+name+" did not match expected value of "+expectedParms.get(name)+" - it contained the value: "+actualParms.get(name)+Utility.NEWLINE);
                        }
                        
                    }
                                        
                    if (expectedParmCount != actualParms.size()){
                        writeError(stpName+" - "+apiLabel+": Expected "+expectedParms+" parameters in testing defect "+DEFECT+" but found these "+actualParms.size()+": "+actualParms.toString()+Utility.NEWLINE);
                    }
    }
    
    //****************************************
    
    private HashMap buildCurrentParameterMap()throws Exception{
        
                     lw.writeBoth("buildCurrentParameterMap...");
                    // Builds a lower-cased name to current value map; getPromptValue is called
                    // three times for each parameter, for the log line, the report line and the
                    // map entry, and any exception it throws leaves this method.
                    PromptDefinitionInterface[] _newparms = storedProcess.getParameters();;
                    PromptValuesInterface _newparmValues = storedProcess.getPromptValues();
                    lw.writeBoth(" _newparms="+_newparms);
                    lw.writeBoth(" _newparmValues="+_newparmValues);
                    HashMap parmsMap = new HashMap(_newparms.length);
                    for (int j=0; j< _newparms.length ; j++){
                        lw.writeBoth("buildCurrentParameterMap... _newparm="+_newparms[j].getPromptName()+" _newparmValue="+_newparmValues.getPromptValue(_newparms[j]));
                        sb.append("buildCurrentParameterMap... _newparm="+_newparms[j].getPromptName()+ " _newparmValue="+_newparmValues.getPromptValue(_newparms[j]));
                        parmsMap.put(_newparms[j].getPromptName().toLowerCase(), _newparmValues.getPromptValue(_newparms[j]));
                    }
        lw.writeBoth(Utility.NEWLINE);     
        sb.append(Utility.NEWLINE); 
        return parmsMap;
    }
    ///////////////////////////////////////////////////////////////////////
    
    private void alterPackageName() throws InvalidPromptValueException, ServiceException, RemoteException{
        String packageName = null;
        boolean publishToPR = false;
        String  collectionUrl = null;
        String  prCollectionPath = null;
        String  archiveName = null;
        String _result = null;
        String retVal = null;
                
        //change the _collection_url, _pr_collection_path or _archive_name to a unique name via setParameterValue to avoid a name clash - the name is suffixed with a time stamp
        String nameSuffix = Utility.getMachineMillis();
	    lw.writeBoth("parmsIn="+parmsIn);
		this.printParameters();
         	
        // Every value is read from parmsIn, the expectations extractParms recorded, not from the
        // stored process, so a parameter missing there reads as null.
        _result = (String) parmsIn.get(RESULT_PARM); //value could be one of STATUS,STREAM,PACKAGE_TO_WEBDAV, etc.
        	retVal = (String) parmsIn.get("_publish_to_pr");
        // Boolean.valueOf after trimming accepts "true" in any letter case; every other value, and
        // a missing parameter, leaves publishToPR false.
        if (retVal != null) publishToPR = Boolean.valueOf(retVal.trim()).booleanValue();
        collectionUrl =(String) parmsIn.get(COLLECTION_URL_PARM);
        prCollectionPath =(String) parmsIn.get("_pr_collection_path");
            archiveName =(String) parmsIn.get(ARCHIVE_NAME_PARM);
            lw.writeBoth("extracted values:");
        lw.writeBoth(RESULT_PARM+": "+_result);
        lw.writeBoth("publishToPR: "+publishToPR);
        lw.writeBoth("collectionUrl: "+collectionUrl);
            lw.writeBoth("prCollectionPath: "+prCollectionPath);
            lw.writeBoth("archiveName: "+archiveName);
            lw.writeBoth("storedProcess parms before altering: "+storedProcess.getParameters().toString());
        
            // Without a declared _result nothing is renamed. If no result options are declared
            // either, the stored process is expected to be a Sample or to carry the transient name
            // fragment, and a name that fits neither is only logged; if some options exist without
            // _result, an error is recorded.
            if (_result == null){ //if not set then this must be a transient, or error
            if (collectionUrl == null && prCollectionPath==null&&archiveName==null&&retVal==null){ //ensure it is a transient stp
                lw.writeBoth("No ResultOptions found so this STP must have transient results - ensuring stp name ["+stpName+"] contains Transient or Sample naming convention: "+TRANSIENT_NAME_SNIPPET+Utility.NEWLINE);
                    if ( isSampleSTP() ){
                        lw.writeBoth("Successfully verified that No ResultOptions is on a Sample STP: "+stpName+Utility.NEWLINE);
                    }else if (stpName.contains(TRANSIENT_NAME_SNIPPET)){
                        lw.writeBoth("Successfully verified that No ResultOptions is on a transient STP: "+stpName+Utility.NEWLINE);
                    }else{
                        lw.writeBoth("No ResultOptions found for STP ["+stpName+"} but the stp name doesn't contain the transient convention: "+TRANSIENT_NAME_SNIPPET+Utility.NEWLINE);
                    }
            }else{
                writeError("Error in alterPackageName - _result is null????");
            }
            return;
                }
                
                // The archive name is changed both on the stored process and in parmsIn, so the
                // later log cross-check expects the new name.
                if ( _result.equals(SASLOG_ARCHIVE) ) { //only do the following for archive parms
            archiveName = archiveName +nameSuffix;
            lw.writeBoth("altered archiveName: "+archiveName);
            storedProcess.setParameterValue(ARCHIVE_NAME_PARM, archiveName);
			parmsIn.put(ARCHIVE_NAME_PARM,archiveName);
			
        }else if ( _result.equals(SASLOG_WEBDAV) ){
        		// A WebDAV result renames the repository collection path when publishing there and
        		// the collection URL otherwise; any other _result value, such as STREAM, leaves
        		// every name unchanged.
        		if (publishToPR){
                    prCollectionPath = prCollectionPath+nameSuffix;
                    lw.writeBoth("altered prCollectionPath: "+prCollectionPath);
                    storedProcess.setParameterValue("_pr_collection_path", prCollectionPath);
		   parmsIn.put("_pr_collection_path", prCollectionPath);
        		}else{
                    collectionUrl = collectionUrl+nameSuffix;
                    lw.writeBoth("altered collectionUrl: "+collectionUrl);
                    storedProcess.setParameterValue(COLLECTION_URL_PARM, collectionUrl);
		   parmsIn.put(COLLECTION_URL_PARM, collectionUrl);
        		}
        }
        
        
            lw.writeBoth("storedProcess parms after altering: "+storedProcess.getParameters().toString());
            this.printParameters();
	}//alterPackageName
    
//////////////////////////////////////////////////////////////////////////////////////

    private void extractLogData(String sLog){
        // With a null log nothing is parsed, so the fields keep their previous values and
        // sasLogData is not rebuilt.
        if (sLog == null) return;
        // _result is taken first from the text following "GLOBAL _RESULT " up to the log
        // terminator; when that yields nothing, the "_RESULT=" form is tried.
        _result = Utility.stripNewlines(Utility.getTextAfterSubstring(sLog, "GLOBAL _RESULT ",sasLogNewLine));
        if (_result == null) 
            _result = Utility.stripNewlines(Utility.getTextAfterSubstring(sLog, "_RESULT=",sasLogNewLine));

        // The two server kinds write values differently: the stored-process log uses NAME= forms
        // and gives the source location between " (level 1) file " and " is ", while the workspace
        // log uses "GLOBAL NAME " and "%LET" forms and does not set the source location.
        if (isStpServer()){
            sb.append("Parms for Stored Process Server:"+Utility.NEWLINE);
            program = Utility.stripNewlines(Utility.getTextAfterSubstring(sLog, "_PROGRAM=",sasLogNewLine));
            logUser = Utility.stripNewlines(Utility.getTextAfterSubstring(sLog, "_METAUSER=",sasLogNewLine));
            logUrl = Utility.stripNewlines(Utility.getTextAfterSubstring(sLog, "GLOBAL _COLLECTION_URL ",sasLogNewLine));
            logArchivePath = Utility.stripNewlines(Utility.getTextAfterSubstring(sLog, "_ARCHIVE_PATH=",sasLogNewLine));
            logArchiveName = Utility.stripNewlines(Utility.getTextAfterSubstring(sLog, "_ARCHIVE_NAME=",sasLogNewLine));
            logSourceLocation = Utility.stripNewlines(Utility.getTextAfterSubstring(sLog, " (level 1) file ", " is "));
        }else{ //workspaceServer
            sb.append("Parms for Workspace Server:"+Utility.NEWLINE);
            // For the stream result type 1024 the workspace log is not searched for the metadata
            // user, leaving logUser null.
            if ( getResultType() != 1024 ) //no metauser search for the stream result type
                logUser = Utility.stripNewlines(Utility.getTextAfterSubstring(sLog, "GLOBAL _METAUSER ",sasLogNewLine));
            
            program = Utility.stripNewlines(Utility.getTextAfterSubstring(sLog, "%LET _program = ", SEMICOLON));
            // The workspace collection URL is cut at the next "GLOBAL" rather than at the line
            // end.
            logUrl = Utility.stripNewlines(Utility.getTextAfterSubstring(sLog, "GLOBAL _COLLECTION_URL", "GLOBAL"));
            logArchivePath = Utility.stripNewlines(Utility.getTextAfterSubstring(sLog, "GLOBAL _ARCHIVE_PATH ",sasLogNewLine));
            logArchiveName = Utility.stripNewlines(Utility.getTextAfterSubstring(sLog, "GLOBAL _ARCHIVE_NAME ",sasLogNewLine));
        }
        
            sb.append("_result="+_result+Utility.NEWLINE);
            sb.append("program="+program+Utility.NEWLINE);
            sb.append("logUser="+logUser+Utility.NEWLINE);
            sb.append("logUrl orig ="+logUrl+Utility.NEWLINE);
                   if ( logUrl != null){

                        //strip any text preceding the http:// header in logUrl
                        int httpHeaderIndex = logUrl.indexOf("http://");
                        if (httpHeaderIndex != 0 && httpHeaderIndex != -1){ //header is HTTP and not in the right place
                            logUrl = logUrl.substring(httpHeaderIndex);
                        }
                   }
                    sb.append("logUrl updated ="+logUrl+Utility.NEWLINE);
            sb.append("logArchivePath="+logArchivePath+Utility.NEWLINE);
            sb.append("logArchiveName="+logArchiveName+Utility.NEWLINE);
            
            // When the located source path contains _STPDIR the log is searched again after ".sas)
            // is file " and one trailing period is dropped, so "/a/b.sas." becomes "/a/b.sas".
            if (logSourceLocation != null && logSourceLocation.contains("_STPDIR")){
            //the source location line has a different format here, so search for the file name after ".sas) is file "
            final String newSearch = ".sas) is file ";
            sb.append("logSourceLocation contains _STPDIR so this is probably MVS - try seraching saslog for:"+newSearch+Utility.NEWLINE);
            logSourceLocation = Utility.stripNewlines(Utility.getTextAfterSubstring(sLog, newSearch,sasLogNewLine));
                 if (logSourceLocation.endsWith(PERIOD)){
                    logSourceLocation=logSourceLocation.substring(0 ,logSourceLocation.length()-1);
                 }
            sb.append("logSourceLocation is now:"+logSourceLocation+Utility.NEWLINE);
            }
            sb.append("logSourceLocation (from saslog)="+logSourceLocation+Utility.NEWLINE);
            
            ////store all saslog data in hashmap for test modules to use, that may not be referenced here:
            sasLogData = new HashMap(10);
            sasLogData.put(RESULT_PARM, _result);
            sasLogData.put("_program", program);
            sasLogData.put("_metauser", logUser);
            sasLogData.put("_archive_path", logArchivePath);
            sasLogData.put("_archive_name", logArchiveName);
            sasLogData.put("_collection_url", logUrl);
    }
    private String extractLogLine(String sLog, String searchItem){
        // Unlike extractLogData, which asks Utility.getTextAfterSubstring for the text following a
        // marker, this asks Utility.getTextWithSubstring and logs what it returned.
        String line = Utility.stripNewlines(Utility.getTextWithSubstring(sLog, searchItem, sasLogNewLine));
        lw.writeBoth(Utility.NEWLINE+"extractLogLine:  Search for "+searchItem+" returned: "+line+Utility.NEWLINE);;
        return line;
        
    }

    private String extractLogLine(String sLog, String searchItem, String endChar){
        // Same as the two-argument form but with a caller-chosen terminator; getPropertyValueInLog
        // passes a semicolon for workspace logs.
        String line = Utility.stripNewlines(Utility.getTextWithSubstring(sLog, searchItem, endChar));
        lw.writeBoth(Utility.NEWLINE+"extractLogLine:  Search for "+searchItem+" returned: "+line+Utility.NEWLINE);;
        return line;
        
    }
    
    //extract value associated with parmName/propertyName
    private String getPropertyValueInLog(String sLog,String searchItem, String termChar){
        // Works in two steps: it finds the log text containing the key with extractLogLine, then
        // takes what follows the key up to the terminator within that text and trims it. Null
        // comes back when either step finds nothing.
        String parmValueInLog = null;
        String logLine =extractLogLine(sLog, searchItem, termChar);
          if (logLine != null){ 
              parmValueInLog = Utility.getTextAfterSubstring(logLine, searchItem, termChar);
              parmValueInLog = parmValueInLog != null ? parmValueInLog.trim() : parmValueInLog;
          }
        return parmValueInLog;
    }
    
    //extract value associated with parmName/propertyName
    private String getPropertyValueInLog(String sLog,String searchItem){
        // The map filled by extractLogData is consulted first, and only on a miss, or when a key
        // is stored with a null value, is a search key built for the log text.
        String resultData = (String) sasLogData.get(searchItem);
        if (resultData==null){
        	String adjustedSearchItem = null;
        	String termChar = null;
            
            // For a stored-process server the key is the upper-cased name, with the GLOBAL prefix
            // except for Sample stored processes, ending at the line terminator; a workspace
            // server uses "%LET name =" ending at a semicolon. For example _odsstyle becomes
            // "GLOBAL _ODSSTYLE" or "%LET _odsstyle =".
            if (isStpServer()){
            	//sample STP has no GLOBAL prefix in the sasLog
               if ( isSampleSTP() ){
                 adjustedSearchItem = searchItem.toUpperCase();
               }else{		
               	adjustedSearchItem=this.STP_PARM_PREFIX+searchItem.toUpperCase();
               }
               	termChar = this.sasLogNewLine;
            }else{  
               	adjustedSearchItem=WS_MACRO_PREFIX+searchItem+WS_MACRO_SUFFIX;
               	termChar = SEMICOLON;
            }
            resultData =getPropertyValueInLog(sLog, adjustedSearchItem, termChar);
            // A leading equals sign left over from NAME= lines is removed, so "= usa" becomes
            // "usa".
            if (resultData != null && resultData.startsWith(EQUAL_SIGN)) resultData = (resultData.substring(1)).trim();
        }

        return resultData;
    }
    
    private String retrieveClientID(String sLog){
           // The identifier is the text after " _CLIENT=" up to the log terminator, with "GLOBAL
           // _CLIENT" as a second try; it is also stored under "_CLIENT" in sasLogData.
           String cId = Utility.stripNewlines(Utility.getTextAfterSubstring(sLog, CLIENT_ID, sasLogNewLine)); 
            if (cId==null){
                cId = Utility.stripNewlines(Utility.getTextAfterSubstring(sLog, CLIENT_ID_ALTERNATE, sasLogNewLine));
            }
        lw.writeBoth("CLIENT: "+cId);
        sasLogData.put("_CLIENT", cId);
        return cId;
     }
    
    /**
     * An HTML log must consist of one pre block: only blanks may come before the opening tag and
     * only blanks, or exactly one terminator, after the closing tag. A missing tag records an
     * error and the remaining checks still run.
     */
    public void checkSaslogForPreTags(String s){
        final String PRE_OPEN = "<pre>";
        final String PRE_CLOSE = "</pre>";
        final char BLANK_CHAR = ' ';
        int idx = 0;
        String x = null;
        if (s!=null ){
            int preOpenIdx = s.indexOf(PRE_OPEN);
            int preCloseIdx = s.indexOf(PRE_CLOSE);
            int sasLogLength = s.length();
            x = "";
      
            if (preOpenIdx == -1) {
                writeError("sasLog (html) has no "+ PRE_OPEN+" tag for stp "+stpName);
            }
            if (preCloseIdx == -1) {
                writeError("sasLog (html) has no "+ PRE_CLOSE+" tag for stp "+stpName);
            }
            // Scans blanks from the start; if a non-blank character is reached before the opening
            // tag the log has leading content. When the tag is absent its index is -1, so the scan
            // and the follow-up test do nothing.
            if (preOpenIdx != 0){ //confirm nothing precedes it, or if so, it is all white space
                while((idx < preOpenIdx ) && (s.charAt(idx)== BLANK_CHAR)){
                    idx++;
                }
                if (idx < preOpenIdx) {
                    writeError("sasLog (html) has data preceding the "+ PRE_OPEN+" tag for stp "+stpName);
                }
            }
            //now check for data after close tag 
            int preCloseIdxEnd = preCloseIdx + PRE_CLOSE.length();
            if (preCloseIdxEnd < sasLogLength-1){
                // Reads the static sasLog rather than the parameter s; in runStp both hold the
                // same text.
                String textAfterClose = Utility.getTextAfterSubstring(sasLog, PRE_CLOSE, sasLogNewLine);
                lw.writeBoth("textAfterClose="+textAfterClose+"END");
                lw.writeBoth("textAfterClose.length="+textAfterClose.length());
                 // A tail that is exactly one log terminator counts as clean and ends the check.
                 if (textAfterClose.equals(sasLogNewLine)) return;  //no data after closing pre tag, other than an ending newline
                 idx = 0;
                 char c ;
                 // Skips blanks in the tail; reaching any other character before the end means
                 // content follows the closing tag.
                 while (idx < textAfterClose.length()){
                    c = textAfterClose.charAt(idx);
                    lw.writeBoth("textAfterClose.charAt(idx)="+c+"END"); 
                    if (c==BLANK_CHAR) idx++;
                    else break;
                 }
                 if (idx < textAfterClose.length()) {
                     writeError("sasLog (html) has data following the "+ PRE_CLOSE +" tag for stp "+stpName);
                 }
            }
        }else{
            writeError("sasLog (html) was null for stp "+stpName);
        }
    }//checkSaslogForPreTags
    
    private void readStream(Execution2Interface ex, boolean writeStreamToConsole){
        //test if sasLog result = stream and write data from the stream
        final String streamName = "_webout";
        final String WEBOUT_EMPTY = "_webout stream is empty.";
        final String SAS_WARNING = "WARNING: Truncated record.";//this one always ends with a period
        
        BufferedReader stream = null;
        final String STPHELLO = "stphello";
        final String MULTI = "multioutput";
        final String HTML1_STPHELLO = "<HEAD><TITLE>Hello World!</TITLE></HEAD>";
        final String HTML2_STPHELLO = "<H1>Hello World!</H1>";
        final String HTML1_MULTI = "<title>SAS Output</title>";
        final String HTML2_MULTI = "<img alt=\"Plot of Height by Weight\" src=\"gplot1.GIF\"";
        
        final String contentTypeInStp = "text/html; encoding=utf-8";
        final String contentEncodingInStp = "utf8";
        final int mapCountInStp  = 3;
        final String[] mapKey = {"Content-type", "mapKey", "Content-encoding"};
        final String[] mapValue= {contentTypeInStp, "mapValue", contentEncodingInStp};
        
        // Snapshot of the error length, so the finally block can tell whether this method added
        // failures and should dump the stream data.
        int incomingErrorLength = errors.length();
        sb.append(Utility.NEWLINE+Utility.NEWLINE);
        sb.append("readStream: on STP: "+ stpName + Utility.NEWLINE);
        // Only stphello and multioutput stored processes have known stream contents, so all others
        // return before reading.
        if ( stpName.contains(STPHELLO) || stpName.contains(MULTI) ){
            sb.append("processing STP "+ stpName + Utility.NEWLINE);
        }else{
            sb.append("exiting since stpName.contains(stphello || multioutput): "+ false + Utility.NEWLINE);
            return;
        }
        StringBuffer sbStream = new StringBuffer();
        try{
	        InputStream is = ex.getInputStream(streamName);
	        InputStreamHeaderInterface ishi = ex.getInputStreamHeader(streamName);
	        if( is != null)
	        {
	  	    //use InputStreamHeaderInterface Encoding, if available, to read data
                    String encoding = ishi.getCharacterEncoding();
                    sb.append(" Encoding on InputStreamHeaderInterface="+encoding+Utility.NEWLINE);
                    InputStreamReader isr = null;
                    if (encoding != null) isr = new InputStreamReader(is, encoding);
                    else isr = new InputStreamReader(is); //if no encoding is returned, fall back to the platform encoding
                    stream = new BufferedReader(isr);
                    sb.append(" Encoding on InputStreamReader we are using ="+ isr.getEncoding()+Utility.NEWLINE);
                     
                    String contentType = ishi.getContentType();
                    sb.append("ContentType: "+contentType+Utility.NEWLINE);
                    String contentEncoding = ishi.getContentEncoding();
                    sb.append("ContentEncoding: "+contentEncoding+Utility.NEWLINE);
                    Map headers = ishi.getHeaders();
                    sb.append("Map: "+headers+Utility.NEWLINE);
                    sb.append("Map count: "+headers.size()+Utility.NEWLINE);
                    sb.append("stpName: "+stpName+Utility.NEWLINE);
                    
                    // Header checks apply to stphello stored processes other than
                    // stphello_258LineLen: content encoding utf8, content type "text/html;
                    // encoding=utf-8", exactly three headers, and each of the three keys mapped to
                    // its listed value.
                    if (stpName.contains(STPHELLO) && !stpName.equals("stphello_258LineLen")){
                        if (contentEncodingInStp.equals(contentEncoding)){
                            sb.append(stpName+"'s ContentEncoding matches that set in the stored process: "+contentEncodingInStp+Utility.NEWLINE);
                        }else{
                            writeError(stpName+"'s ContentEncoding *does not* match that set in the stored process: "+contentEncodingInStp+ "  API returned: "+contentEncoding+Utility.NEWLINE);
                        }
                        
                        if (contentTypeInStp.equals(contentType)){
                            sb.append(stpName+"'s contentType matches that set in the stored process: "+contentTypeInStp+Utility.NEWLINE);
                        }else{
                            writeError(stpName+"'s contentType *does not* match that set in the stored process: "+contentTypeInStp+ "  API returned: "+contentType+Utility.NEWLINE);
                        }
                        
                        if (mapCountInStp == headers.size()){
                            sb.append(stpName+"'s header count matches that set in the stored process: "+mapCountInStp+Utility.NEWLINE);
                        }else{
                            writeError(stpName+"'s header count *does not* match that set in the stored process: "+mapCountInStp+ "  API returned: "+headers.size()+Utility.NEWLINE);
                        }
                        
                        Object value = null;
                        // mapKey and mapValue are parallel arrays, so index i pairs a header name
                        // with the value expected for it; a missing header reads as null and
                        // fails.
                        for (int i= 0; i < mapKey.length ; i++){
                            value = headers.get(mapKey[i]);
                            if (value != null && value.equals(mapValue[i])){
                                sb.append(stpName+"'s header map data matches that set in the stored process: "+mapKey[i]+" -- "+value +Utility.NEWLINE);
                            }else{
                                writeError(stpName+"'s header map data *does not* match that set in the stored process: "+mapKey[i]+" -- "+mapValue[i]+" but the API returned: "+value+Utility.NEWLINE);
                            }
                        }

                    }
	        }      
	        else{
                    sb.append("_webout not available - ex.getInputStream(\'_webout\') returned null.  Check isStreamCapable() in output above.  If false, was Streaming checked in GUI???");
	        }

            // An empty stream is turned into an exception carrying the WEBOUT_EMPTY text so that
            // the catch block can tell the expected empty case apart from other failures.
            if (stream.ready()){
                OutputStreamHeaderInterface oshi = ex.getOutputStreamHeader(streamName);
	        sb.append("getOutputStreamHeader="+oshi+Utility.NEWLINE);
	        
                int i = 0;
                while (stream.ready()) {    // returns true if stream has more data
                    sbStream.append("line "+(i++)+' '+stream.readLine() + Utility.NEWLINE);
                }
                if (writeStreamToConsole){
                    sb.append("Write stream data now..."+Utility.NEWLINE);
                    sb.append(sbStream.toString() + Utility.NEWLINE);
                    sb.append("End stream data" + Utility.NEWLINE);
                }else{
                    sb.append("Stream data not written to console since Test_STP.writeStreamToConsole="+writeStreamToConsole+Utility.NEWLINE);
                }
                //validate stream includes known strings from the stored process
                     if (stpName.contains(STPHELLO)){
                    if (!Utility.getCs().doesSubstringExistInText(sbStream.toString(), HTML1_STPHELLO)){
                        writeError("Did not find expected text ["+HTML1_STPHELLO+ "] in "+ streamName+Utility.NEWLINE);
                    }else{
                        sb.append("Found expected data in _webout: "+HTML1_STPHELLO+Utility.NEWLINE);
                    }
                    if (!Utility.getCs().doesSubstringExistInText(sbStream.toString(), HTML2_STPHELLO)){
                        writeError("Did not find expected text ["+HTML2_STPHELLO+ "] in "+ streamName+Utility.NEWLINE);
                    }else{
                        sb.append("Found expected data in _webout: "+HTML2_STPHELLO+Utility.NEWLINE);
                    }
                 }else if (stpName.contains(MULTI)){
                    if (!Utility.getCs().doesSubstringExistInText(sbStream.toString(), HTML1_MULTI)){
                        writeError("Did not find expected text ["+HTML1_MULTI+ "] in "+ streamName+Utility.NEWLINE);
                    }else{
                        sb.append("Found expected data in _webout: "+HTML1_MULTI+Utility.NEWLINE);
                    }
                    if (!Utility.getCs().doesSubstringExistInText(sbStream.toString(), HTML2_MULTI)){
                        writeError("Did not find expected text ["+HTML2_MULTI+ "] in "+ streamName+Utility.NEWLINE);
                    }else{
                        sb.append("Found expected data in _webout: "+HTML2_MULTI+Utility.NEWLINE);
                    }
                }
                
                
                // stphello_258LineLen is expected to write nothing, so reaching this point with
                // data means the expected empty-stream exception never came.
                if ( stpName.equals("stphello_258LineLen")){
                    //this one is expected to output nothing to _webout because of the saslog warning about line length > 256
                    writeError("Did not get expected exception stating ["+WEBOUT_EMPTY+"] caused in this stp ["+stpName+"} by saslog warning about line length > 256 ["+SAS_WARNING+"] "+Utility.NEWLINE);
                }
            }else{  //stream not ready
                    throw new Exception(WEBOUT_EMPTY);
            }
            
        }catch (Exception e){
            // The empty-stream exception is the expected outcome only for stphello_258LineLen; for
            // every other stored process it, like any other exception, is recorded as an error.
            if (stpName.equals("stphello_258LineLen") && (Utility.getCs().doesSubstringExistInText(e.getLocalizedMessage(), WEBOUT_EMPTY))){  //caught expected exception here
                sb.append("Caught *expected* exception stating ["+WEBOUT_EMPTY+"] caused in this stp ["+stpName+"} by saslog warning about line length > 256 ["+SAS_WARNING+"]: "+e.getLocalizedMessage()+Utility.NEWLINE);
            }else{
                e.printStackTrace();
                writeError("readStream exception: "+e.getLocalizedMessage()+Utility.NEWLINE);
            }
        }finally{
                //write stream data if test failed
                if (errors.length() > incomingErrorLength & !writeStreamToConsole){
                    sb.append("Write stream data since we encountered errors..."+Utility.NEWLINE);
                    sb.append(sbStream.toString() + Utility.NEWLINE);
                    sb.append("End stream data" + Utility.NEWLINE);
                    
                    try{
	        	    if (stream != null) stream.close();
	        	}catch (Exception e){
	        	   sb.append("Exception closing stream: "+e.getLocalizedMessage());
	        	   e.printStackTrace();
	        	}
                }
                
        }
    }//readStream
    
    /**
     * Synchronized so the two buffers stay in step; every failure is appended to both, which
     * places it inline in the report and in the list returned by getErrors.
     */
    private synchronized void writeError(String err){
        errors.append(err);
        sb.append(err);
    }

    /**
     * Walks the cause chain from e, appending each localized message after a NEWLINE; an exception
     * A caused by B yields NEWLINE, A's message, NEWLINE, B's message, and a null argument yields
     * an empty string.
     */
    private String getSASError(Throwable e) {
        Throwable t = e;
        String message = "";
        if (t != null) {
            while (t != null) {
                    message = message.concat(Utility.NEWLINE + t.getLocalizedMessage());
                t = t.getCause();
            }
        }
        return message;
    }

    
    /**
     * Same walk, but SASServerException and CORBA UNKNOWN entries are left out of the text; the
     * String argument is never read and only selects this overload.
     */
    private String getSASError(Throwable e, String x){ //this version doesn't output the SASServerException text or the UNKNOWN exception
        Throwable t = e;
        String message = "";
        if (t != null) {
            while (t != null) {
                if ( !(t instanceof SASServerException) && !(t instanceof UNKNOWN) ){
                    message = message.concat(Utility.NEWLINE + t.getLocalizedMessage());
                }
                t = t.getCause();
            }
        }
        return message;
    }
    ///////////////////////////////////////////////////////////////////////
  
    public void checkClientNameID(String sLog, int suffix) throws RemoteException{
        sb.append(Utility.NEWLINE+Utility.NEWLINE);
        sb.append("checkClientNameID:"+Utility.NEWLINE);
        final String newName = "StpRun2_"+suffix;
        String[] expectedContents = null;
         
        // The identifier is read from the log and must contain each expected fragment: for a local
        // client the Java version, operating system name and version plus the client name; for a
        // remote client only "JVM " and the client name.
        String clientId = retrieveClientID(sLog);
		String clientFragmentInID = storedProcess.getClientName();
        // When the stored process has no client name, the fixed service label is the fragment
        // expected in the identifier.
        if (clientFragmentInID==null) clientFragmentInID = this.STP_SERVICE_LABEL;
        if (! Test_STP2.remoteClient){
            expectedContents = new String [] {Utility.JAVA_VERSION, Utility.OS_NAME, Utility.OS_VERSION, clientFragmentInID};
        }else{
            expectedContents  = new String [] {"JVM ", clientFragmentInID};
        }
        
        sb.append("Ensure clientID ["+clientId+"] contains these values: "+Utility.stringIfy(expectedContents)+Utility.NEWLINE);
        boolean foundAll = true;
        for (int i=0; i < expectedContents.length; i++){
            if (! Utility.getCs().doesSubstringExistInText(clientId, expectedContents[i])){
                foundAll = false;
                writeError("Expected storedProcess.getClientName() to contain "+expectedContents[i]+" but it was not in this string: "+clientId+Utility.NEWLINE);
            }
        }
        
        if ( foundAll ) sb.append("checkClientNameID successfully validated the storedProcess.getClientName() API."+Utility.NEWLINE);
        else sb.append("checkClientName failed validation of the storedProcess.getClientName() API."+Utility.NEWLINE);
        
        sb.append("Now...alter the clientName on the STP Interface or the STP service and validate the relationship."+Utility.NEWLINE);
        sb.append("Expecting storedProcess's client name to be: "+Test_STP2.stpIfExpectedClientName+Utility.NEWLINE);
        sb.append("storedProcess's client name is: "+ storedProcess.getClientName()+Utility.NEWLINE);
        // The == test lets two nulls match before equals is tried; the expected value is the name
        // a previous run stored in Test_STP2, so results depend on the order of runs.
        if ( storedProcess.getClientName() == Test_STP2.stpIfExpectedClientName || storedProcess.getClientName().equals(Test_STP2.stpIfExpectedClientName) ){
        	sb.append("checkClientNameID:  Updated value of clientName validated by STPIntf API: "+Test_STP2.stpIfExpectedClientName+Utility.NEWLINE);
        }else{
        	writeError("checkClientNameID:  Updated value of clientName is incorrect - STPIntf API found: "+storedProcess.getClientName()+" but expected: "+Test_STP2.stpIfExpectedClientName+Utility.NEWLINE);
        }
        
        //now set on the STP Interface
        sb.append("Now set clientName to ["+newName+"] and check for update - STPService will check it also if this is not the last set of STPs to run "+Utility.NEWLINE);
        // The shared expectation is set before setting the name, for example "StpRun2_3" when
        // suffix is 3, so later runs and the service check expect this new name.
        Test_STP2.stpIfExpectedClientName = newName;
        storedProcess.setClientName(Test_STP2.stpIfExpectedClientName);
        sb.append("storedProcess's client name is: "+ storedProcess.getClientName()+Utility.NEWLINE);

        if ( storedProcess.getClientName().equals(Test_STP2.stpIfExpectedClientName) ){
            sb.append("checkClientNameID:  Updated value of clientName validated by STPIntf API: "+Test_STP2.stpIfExpectedClientName+Utility.NEWLINE);
        }else{
            writeError("checkClientNameID:  Updated value of clientName is incorrect - STPIntf API found: "+storedProcess.getClientName()+" but expected: "+Test_STP2.stpIfExpectedClientName+Utility.NEWLINE);
        }

         //now check the STP service
        sb.append("Expecting _stpService's client name to be: "+Test_STP2.stpServiceExpectedClientName+Utility.NEWLINE);
        // The service's client name must still equal its own expected value, showing that setting
        // the name on one stored process leaves the service unchanged.
        String stpServiceClientName = Test_STP2._stpService.getClientName();
        sb.append("_stpService's client name is: "+ stpServiceClientName+Utility.NEWLINE);
		if ( stpServiceClientName == Test_STP2.stpServiceExpectedClientName || stpServiceClientName.equals(Test_STP2.stpServiceExpectedClientName) ){
			sb.append("checkClientNameID:  Updated value of clientName did not affect the STP Service API: "+stpServiceClientName+Utility.NEWLINE);
        }else{
			writeError("checkClientNameID:  Updated value of clientName should not have affected STP Service's clientName - STP Service API found: "+stpServiceClientName+" but expected: "+Test_STP2.stpServiceExpectedClientName+Utility.NEWLINE);
        }
		
        // The closing success line reflects only the identifier fragment check; failures in the
        // name-update checks above are recorded through writeError separately.
        if ( foundAll ) sb.append("checkClientName successfully validated the storedProcess.getClientName() API"+Utility.NEWLINE);
    }
    
//////////////////////////////////////////////////////////////////////////////
    
    private void setResultLocationOld(Execution2Interface spExecutionInterface) throws RemoteException{
        sb.append(Utility.NEWLINE+Utility.NEWLINE);
        // Derives the location and the new-instance flag from resultHints; with null hints the
        // location is null and the flag keeps its previous value.
        sb.append("resultHints= "+resultHints);
        
        if(resultHints == null)
        {
            resultLocation = null;
        }
        else
        {
            resultLocation = resultHints.getResultLocation().toString();
        }
        
        if (resultLocation == ""){
            resultLocation = null;
        }
        
        if (resultHints != null) {
            isNewResultInstanceCreated = resultHints.isNewInstanceCreated();
        }
        
        
        sb.append("Result location: "+resultLocation+Utility.NEWLINE);
        sb.append("isNewResultInstanceCreated: "+isNewResultInstanceCreated+Utility.NEWLINE);
         
        if (resultLocation != null){
            if (resultLocation.indexOf(".spk")!=-1){
                resultLocation = resultLocation.substring(0,resultLocation.indexOf(".spk"));
            }
        }
    } 
    
    ////////////////////////////////////////////////////////////////////////////
    
    
    private void checkResultPackage(Execution2Interface spExecutionInterface)  throws Exception{
        sb.append(Utility.NEWLINE+Utility.NEWLINE);
        sb.append("checkResultPackage:"+Utility.NEWLINE);
        
        try{
            // A null package clears resultLocation and leaves transportClassName null, which the
            // location checks treat as a tolerated mismatch.
            ResultPackageInterface rpi = spExecutionInterface.getResultPackage();
            
            if (rpi != null){
                sb.append("Result package: "+rpi.getName()+" url="+rpi.getURL()+Utility.NEWLINE);
                // The package name becomes the location to compare, and the package's runtime
                // class name records which transport produced it.
                resultLocation = rpi.getName();
                transportClassName = rpi.getClass().getName();
                 lw.writeBoth("Calling PackageDumper to print results from resultLocation: "+resultLocation+Utility.NEWLINE);
                
               lw.writeBoth("rpi.getEntries(): "+Utility.NEWLINE);
               EntryInterface[] ei = rpi.getEntries();
               for (int i = 0; i < ei.length; i++){
                   lw.writeBoth("entry["+i+"]: "+ei[i].getDescription());
               }

                 // All entries are dumped under the client output directory before the package may
                 // be deleted, because the content checks below read the dumped local files.
                 PackageDumper pd = new PackageDumper(rpi, PackageDumper.DUMP_ALL);
                PackageDumper.setBaseDir(Test_STP2.CLIENT_OUTPUT_DIR);
                pd.dump();
                        
                lw.writeBoth("deleting package at resultLocation: "+resultLocation+ " if resultLocation!=null; othw, skip delete");
                
                // Deletion needs both the flag and a location; an IllegalStateException from the
                // package delete leads to a second attempt through a WebDAV resource opened with
                // the test credentials, and a failure there is only logged.
                if (deleteResultPackages && resultLocation != null){
                    try{
                        rpi.delete(); 
                    }catch (IllegalStateException ise){
                        lw.writeBoth("IllegalStateException on rsult package processing of "+resultLocation+" Exception: "+ise.getLocalizedMessage());
                        try{
                            DAVResource r = new DAVResource(resultLocation, Test_STP2.USERID, Test_STP2.PWD);
                            lw.writeBoth("deleting new dir: "+resultLocation);
                            r.delete(); 
                            r.close();
                        }catch (Exception e){ 
                            lw.writeBoth("Couldn't connect DAVResource to result package: "+resultLocation+" Exception: "+e.getLocalizedMessage());
                            e.printStackTrace();
                        }    
                    }
                }
                
                final String TARGET_FILE = "main.html";
                final String[] HTML_DATA = {"<img alt=\"Plot of Height by Weight\" src=\"gplot.gif\"",
                "<img alt=\"Plot of Height by Weight\" src=\"gplot1.gif\"",
                "<td class=\"l Data\">Barbara</td>"};
                
                //find the target file among the dumped files and check its contents
                ArrayList outputFiles = pd.getOutfileCanonicalPaths();
                // The first dumped path containing main.html ends the search and stays in filename
                // for the content check.
                String filename = null;
                boolean found = false;
                Iterator iter = outputFiles.iterator();
                while (iter.hasNext()){
                    filename = (String) iter.next();
                    if (filename.contains(TARGET_FILE)){
                        found = true;
                        break;
                        
                    }
                }
                
                if (!found){
                    writeError("Did not find in ResultPackage an entry called "+TARGET_FILE+" for stp "+stpName+Utility.NEWLINE);
                }else{
                    sb.append("Found expected entry ["+TARGET_FILE+"] in ResultPackage");
                    // Sample stored processes are only required to have main.html; all others must
                    // contain all three HTML fragments in that file, each missing one recording an
                    // error.
                    if ( isSampleSTP()){
                        sb.append(" - since this is a sample STP no further searching will be done in "+filename+Utility.NEWLINE);
                    }else{
                        sb.append(" - so search for expected HTML data in "+filename+Utility.NEWLINE);
                        for (int i = 0; i < HTML_DATA.length; i++){
                            if (!Utility.getCs().doesSubstringExistInFile(filename,HTML_DATA[i] )){
                                writeError("Did not find ["+HTML_DATA[i]+"] in retrieved file"+Utility.NEWLINE);
                            }
                        }
                    }
                }
            }//rpi != null
            else
            {
                this.resultLocation = null;
                sb.append("getResultPackage() returned null for stp "+stpName+Utility.NEWLINE);
            }
        }catch (Exception e){
            // Exceptions are rethrown unchanged, so they leave runStp after its finally block
            // destroys the execution.
            throw e;
        }
        
        sb.append("rpi.getClass().getName()="+this.transportClassName+Utility.NEWLINE);
        if (resultLocation == ""){
            resultLocation = null;
        }
        
        sb.append("Result location: "+resultLocation+Utility.NEWLINE);
        sb.append("isNewResultInstanceCreated: "+isNewResultInstanceCreated+Utility.NEWLINE);
        
        if (resultLocation != null){
            if (resultLocation.indexOf(".spk")!=-1){
                resultLocation = resultLocation.substring(0,resultLocation.indexOf(".spk"));
            }
        }
    } //checkResultPackage
    
    //////////////////////////////////////////////////////////////
    private ResultPackageInterface retrievePackage(String davUrl) throws Exception{
        // Opens a WebDAV transport for the URL with the test credentials and asks it for the
        // result package; the package's URL, name and description are then written to the log.
        TransportFactory factory = new TransportFactory();
        ResultPackageInterface retrieved = null;
        DAVTransportInterface wdav = factory.getDAVTransport(davUrl, Test_STP2.USERID, Test_STP2.PWD, null, null);
        if(wdav != null){
            retrieved = wdav.getResultPackage();
        }
        lw.writeBoth("retrieved url ="+retrieved.getURL());
        lw.writeBoth("retrieved name ="+retrieved.getName());
        lw.writeBoth("retrieved description ="+retrieved.getDescription());
        return retrieved;
        
    }
      /////////////////////////////////////////////////////////////
  
    private void processAlert(Execution2Interface spExecutionInterface)  throws Exception{
    
    
        // The returned alert is not kept; any exception from the call propagates to the caller.
        spExecutionInterface.getStoredProcessAlert();
        
    }
    //////////////////////////////////////////////////////////////
    
    private void checkParameters(String s, PromptDefinitionInterface[] params) throws RemoteException{
        
        final String SASLOG_PWD = "XXXXXX";
	    String saslogValue = null;
	    
        //verify valid ResultOptions
        sb.append(Utility.NEWLINE+Utility.NEWLINE);
        sb.append("checkParameters:"+Utility.NEWLINE);
        
        // Names containing the with-parameters prefix must have parameters whose _result is
        // PACKAGE_TO_WEBDAV, and the same value must be found in the log.
        if ( stpName.contains(STP_WITH_PARMS_PREFIX)) {
        	//use PARM to determine that all parm data is available
                    if (this.parmsIn.size() == 0){
                        // parmsIn being empty while the stored process reports parameters means
                        // extractParms did not capture them; the error is also sent by mail
                        // through Utility.sendEmail.
                        if (storedProcess.hasParameters()) {
			   final String err = " parmsIn size is 0 but storedProcess.hasParameters() returns true for STP named "+stpName+" - fix testware"+Utility.NEWLINE;
                            writeError(err);
			    
			   Utility.sendEmail(getClass().getName(), err);
                        }
			// This message is appended to errors directly, so it appears in getErrors but not
			// inline in the report.
			errors.append(stpName+" should have parameters but none found via parmsIn object"+Utility.NEWLINE);
			}else{
                            String result = (String) parmsIn.get(RESULT_PARM);
			if ( result.equals(SASLOG_WEBDAV) ){
			    sb.append("Successfully verified that STP named "+stpName+" has a parm named "+RESULT_PARM+" with value: "+
			        result+Utility.NEWLINE);
			}else{	
                            writeError("Verification failed - expected STP named "+stpName+" to have a parm named "+RESULT_PARM+" with value "+SASLOG_WEBDAV+" but value was: ["+result+']'+Utility.NEWLINE);

			}	
			//now look for same thing in saslog data
			saslogValue = getPropertyValueInLog(this.sasLog,RESULT_PARM);

			// The declared _result must equal the value getPropertyValueInLog finds, either from
			// sasLogData or by searching the log.
			if ( result.equals(saslogValue) ){
						sb.append("Successfully verified that STP named "+stpName+" has a parm named "+RESULT_PARM+" with value: "+result+Utility.NEWLINE);
					}else{
									writeError("Verification failed - expected STP named "+stpName+" to have a parm named "+RESULT_PARM+" in sasLog with value "+SASLOG_WEBDAV+" but value was: ["+saslogValue+']'+Utility.NEWLINE);
					}
                }
        }//contains MULTI_W/_PARMS
        
        // Names containing the without-parameters prefix must end up with an empty parmsIn; a
        // non-empty one records an error, and a mail goes out when the stored process itself
        // reports no parameters.
        if (stpName.contains(STP_WITHOUT_PARMS_PREFIX)) {
			//use PARM to determine there is NO PARM data available
            if ( this.parmsIn.size() != 0){
                if ( !storedProcess.hasParameters()) { 
			final String err = " parmsIn size is not 0 but storedProcess.hasParameters() returns false for STP named "+stpName+" - fix testware"+Utility.NEWLINE;
						writeError(err);
						Utility.sendEmail(getClass().getName(), err);
                }
                writeError(stpName+" should NOT have parameters but found "+parmsIn.size()+" via parmsIn object"+Utility.NEWLINE);
			}else{
			sb.append("Successfully verified that STP named "+stpName+" has no input parameters via "+RESULT_PARM+Utility.NEWLINE);
			}	
        }
        
              // Stored processes whose names contain "Parm" were exercised by extractParms and
              // must therefore have captured parameters.
              if (stpName.contains("Parm")){
                                       
                    if (parmsIn.size()==0){
                        writeError(this.stpName+" should have parameters but none found via parmsIn object");
                    }
        }
              
        // Every expected value is cross-checked against the log except for stphello_258LineLen. A
        // case-insensitive match passes, so report and REPORT agree; for _collection_url the log
        // value only has to contain the expected one, since the log may carry a longer URL.
        if (!stpName.contains("_258LineLen")){ //the stp with the saslog warning is skipped
		final String DEFECT = "S0450115";
                if (this.parmsIn.size()!=0){
					String parmName = null;
					String parmValue = null;
					String parmValueInLog = null;
                    Iterator iter = parmsIn.keySet().iterator();
                    while (iter.hasNext()){
                        parmName = (String)iter.next();
			
						parmValueInLog = this.getPropertyValueInLog(sasLog, parmName);
						sb.append("Search for "+parmName+" returned: "+parmValueInLog+Utility.NEWLINE);
						if  (parmValueInLog != null){
						    parmValue = parmsIn.get(parmName).toString().trim();
						    lw.writeBoth("parmValue="+parmValue+" parmValueInLog="+parmValueInLog);
                                                    //confirm parmValueInLog effectively matches parmValue
                                                    if (parmValueInLog.equalsIgnoreCase(parmValue)){
                                                        sb.append(parmName+"'s value has been successfully cross-checked via 'equalsIgnoreCase' in sasLog: "+parmValue+Utility.NEWLINE);
                                                    }else if (parmName.equalsIgnoreCase(this.COLLECTION_URL_PARM) && parmValueInLog.contains(parmValue)){
                                                        sb.append(parmName+"'s value has been successfully cross-checked via 'contains' in sasLog: "+parmValue+Utility.NEWLINE);
                                                    }else{
                                                        writeError(parmName+"'s value ["+parmValue+"] does not match value in sasLog: "+parmValueInLog+Utility.NEWLINE);
                                                    }
						}else{//cannot match sasLog's parmValue
                                                	// A parameter the log does not show at all is
                                                	// recorded as an error, not skipped.
                                                	writeError(stpName+"'s parm named "+parmName+" was not found in the sasLog.  See defect "+DEFECT+Utility.NEWLINE);
						}
                    }//while
								

					sb.append(stpName+" parmsIn.size="+parmsIn.size()+Utility.NEWLINE);
					sb.append(stpName+" storedProcess.getParameters().length="+ storedProcess.getParameters().length+Utility.NEWLINE);
					// The captured count must equal the current parameter count, which includes
					// any parameter added by extractParms.
					if (parmsIn.size() == storedProcess.getParameters().length){
						sb.append(stpName+"'s parmCount checks out: "+parmsIn.size()+Utility.NEWLINE);
					}else{
					 writeError(stpName+"'s parmCount doesn't check out: "+" parmsIn.size="+parmsIn.size()+
					" but storedProcess.getParameters().length="+storedProcess.getParameters().length+Utility.NEWLINE);
					}
                } //parmsIn exists
			}
   }//checkParameters
    
    ////////////////////////////////////////////////////////
    
    private void checkSourceLocation(String s ){
        sb.append(Utility.NEWLINE+Utility.NEWLINE);
        sb.append("checkSourceLocation:"+Utility.NEWLINE);
        
        // Only the stored-process server log reports a source location, so workspace runs skip
        // this comparison.
        if (isStpServer()){
            sb.append("logSourceLocation (from saslog)="+logSourceLocation+Utility.NEWLINE);
            stpFile = this.concatPathAndFile(stpDirectory, stpFileName);
            sb.append("Source Directory/file: "+stpFile+Utility.NEWLINE);
            if (Utility.compare(logSourceLocation, stpFile)){
                sb.append("logSourceLocation match"+Utility.NEWLINE);
            }else{
                sb.append("logSourceLocation NOT match"+Utility.NEWLINE);
                writeError(Utility.NEWLINE+"stpFile: "+stpFile+" logSourceLocation: "+logSourceLocation+Utility.NEWLINE);
            }
        }
    }// checkSourceLocation
    
    //////////////////////////////////////////////////////////////////////////////
    
    private void checkArchivePath(String s ){
        sb.append(Utility.NEWLINE+Utility.NEWLINE);
        sb.append("checkArchivePath:"+Utility.NEWLINE);

        sb.append("logArchivePath="+logArchivePath+Utility.NEWLINE);
        sb.append("logArchiveName="+logArchiveName+Utility.NEWLINE);
        
        if (logArchiveName!= null && logArchiveName.equals(SASLOG_TRANSIENT_PATH+"\null")){
            logArchiveName = null;
        }
        lw.writeBoth("logArchiveName after examination/update="+logArchiveName);
        lw.writeBoth("Result location: "+resultLocation);
        
        // A log path equal to TEMPFILE, or a newly created package instance, counts as no archive
        // path; a transient archive result showing any other path records an error, and a
        // non-archive result showing a path records another.
        if (logArchivePath!=null){
            if (logArchivePath.equals(SASLOG_TRANSIENT_PATH) || isNewResultInstanceCreated){
                logArchivePath = null;
            }else if ( isTransientArchiveResult()){
                writeError(Utility.NEWLINE+"result type of: "+resultType+" should have a logArchivePath of "+SASLOG_TRANSIENT_PATH+" but is: "+logArchivePath+Utility.NEWLINE);
            }
            if(!isArchiveResult()){
				writeError(Utility.NEWLINE+"result type of: "+resultType+" should have a logArchivePath of null but is: "+logArchivePath+Utility.NEWLINE);

            }
                
                }
        // The log path and name are joined by concatPathAndFile, so "/tmp/arch" with name "pkg"
        // becomes "/tmp/arch/pkg".
        if (logArchivePath!=null) logArchive = this.concatPathAndFile(logArchivePath, logArchiveName);
        sb.append("logArchive:  "+logArchive+Utility.NEWLINE);
        sb.append("resultLocation:  "+resultLocation+Utility.NEWLINE);
        // For archive results the trimmed package location must equal the joined log path; a
        // mismatch is tolerated when the transport class name is null or contains the requester
        // class name.
        if (isArchiveResult() && !this.isNewResultInstanceCreated){
            if (Utility.compare(resultLocation, logArchive)){
                sb.append("resultLocation match"+Utility.NEWLINE);
            }else{
                sb.append("resultLocation NOT match"+Utility.NEWLINE);
                if( transportClassName != null && !transportClassName.contains(REQUESTER_TRANSPORT_CLASS)){
                    writeError(Utility.NEWLINE+"resultLocation: "+resultLocation+" logArchive: "+logArchive+Utility.NEWLINE);
                }else{
                    sb.append(transportClassName+" in use for ResultPackageInterface so null resultLocation is expected"+Utility.NEWLINE);
                }

            }
        }else if (logArchive!=null ){ //got archivePath for non-archive result type
            writeError(Utility.NEWLINE+"Result Type of "+resultType+" should have a null logArchive: "+logArchive+Utility.NEWLINE);
        }
    }//checkArchivePath
    
/////////////////////////////////////////////////////////////    
    
    private void checkUrl(String s ){
        sb.append(Utility.NEWLINE+Utility.NEWLINE);
        sb.append("checkUrl:"+Utility.NEWLINE);

        sb.append("logUrl="+logUrl+Utility.NEWLINE);
        sb.append("Result location: "+resultLocation+Utility.NEWLINE);
        // For WebDAV results the package location must equal the collection URL from the log; a
        // mismatch is tolerated when no package class was recorded or the requester class is in
        // use.
        if (isWebdavResult()){
            if (Utility.compare(resultLocation, logUrl)){
                sb.append("logUrl match"+Utility.NEWLINE);
            }else{
                sb.append("logUrl NOT match  transportClassName="+transportClassName+Utility.NEWLINE);
                if(transportClassName == null || transportClassName.equals(REQUESTER_TRANSPORT_CLASS)){
                    sb.append(transportClassName+" in use for ResultPackageInterface so null resultLocation is expected"+Utility.NEWLINE);
                }else{
            	    writeError(Utility.NEWLINE+"resultLocation: "+resultLocation+" logUrl: "+logUrl+"  transportClassName="+transportClassName+Utility.NEWLINE);
            	}
            }
        }else if (logUrl!=null ){ 
            writeError(Utility.NEWLINE+"Result Type of "+resultType+" should have a null logUrl: "+logUrl+Utility.NEWLINE);
        }
    }//checkUrl

///////////////////////////////////////////////////
    
    private void checkUser(String s ){
        sb.append(Utility.NEWLINE+Utility.NEWLINE);
        sb.append("checkUser:"+Utility.NEWLINE);
        //FORMAT: _metauser@domainauthenticatedby
        sb.append("logUser="+logUser+Utility.NEWLINE);
        sb.append("userid="+userid+Utility.NEWLINE);
        //strip logUser in sasLog
        if (!userid.contains(this.AT_SIGN)){
		    sb.append("strip logUser of "+this.AT_SIGN+" suffix before comparing against "+userid+Utility.NEWLINE);
		    this.logUser = Utility.truncate(logUser, this.AT_SIGN);
            }
        String compareUserid = this.userid;
        if (compareUserid.contains("\\")){
            sb.append("strip userid of \\ prefix before comparing against "+logUser+Utility.NEWLINE);
            compareUserid = compareUserid.substring(compareUserid.indexOf("\\")+1);
        }
        sb.append("compareUserid:"+compareUserid+Utility.NEWLINE);
        
        if (Utility.compare(compareUserid, this.logUser)){
            sb.append("logUser match"+Utility.NEWLINE);
        }else{
            sb.append("logUser NOT match"+Utility.NEWLINE);
            writeError(Utility.NEWLINE+"userid: "+compareUserid+" logUser: "+logUser+Utility.NEWLINE);
        }
        
        
    }//checkUser

////////////////////////////////////////////////

    private void checkProgram() {
        sb.append(Utility.NEWLINE+Utility.NEWLINE);
        sb.append("checkProgram:"+Utility.NEWLINE);
        sb.append("program="+program+Utility.NEWLINE);
        // The program path from the log must contain the stored process name, and the path URL
        // that Test_STP2 obtained must contain that program path; a null path URL records an error
        // and skips the second comparison.
        if (this.program.contains(stpName)){
            sb.append("PROGRAM contains stpName: "+stpName+Utility.NEWLINE);
        }else{
            sb.append("PROGRAM does not contains stpName: "+stpName+Utility.NEWLINE);
            writeError(Utility.NEWLINE+"PROGRAM: "+ program + " doesn't contain stpName: "+stpName +Utility.NEWLINE);
        }
        String path = Test_STP2.pathUrl;
        sb.append("path="+path+Utility.NEWLINE);
        if (path == null){
            sb.append("checkProgram: bypassing the path-program check and logging error since path is null.  Program: "+program);
            writeError("smartObject's pathUrl is empty for Stp: "+this.stpName);
        }else if (path.contains(this.program) ){
            sb.append("PROGRAM path correctly reflects that returned via smartObject.getPathUrl(): "+path+Utility.NEWLINE);
        }else{
            sb.append("PROGRAM path doesn't correctly reflect that returned via smartObject.getPathUrl(): "+path+Utility.NEWLINE);
            writeError(Utility.NEWLINE+"PROGRAM: "+ program + " doesn't correctly reflect API data : " + path +Utility.NEWLINE);
        }
    } //checkProgram
    
    ///////////////////////////////////////////    API:getResultType
    
    private void checkResultType(String s ){

        sb.append(Utility.NEWLINE+Utility.NEWLINE);
        sb.append("checkResultType:"+Utility.NEWLINE);
        sb.append("_result="+_result+Utility.NEWLINE);
        // A missing or empty _result in the log records an error, and the comparison below still
        // runs with that value.
        if (_result==null || _result.equals("")){
            writeError("'_result' parm not found in saslog for STP: "+stpName);
        }
        sb.append("Result Type?: "+resultType+Utility.NEWLINE);
        try {
            sb.append("NOW storedProcess.getResultType()="+storedProcess.getResultType()+Utility.NEWLINE);
        } catch (Exception e){
            e.printStackTrace();
        }
        // A mismatch between the cached result type and the log's _result is accepted in the
        // transient cases; because && binds tighter than ||, PACKAGE_TO_REQUESTER on a workspace
        // server is enough on its own.
        if ( !checkResultType(resultType, _result)){
            sb.append("getResultType() and sasLog _result DO NOT match"+Utility.NEWLINE);
            //testing transient results
            if (isTransientArchiveResult() && resultType==256 && _result.equals(SASLOG_ARCHIVE) && this.isStpServer 
                || (_result.equals(SASLOG_ARCHIVE_WORKSPACE) && this.isWorkspaceServer)){
                    sb.append("STP has transient results so it begins with result not set, and is set by the STP service to Package_TO_Archive (STP) or PACKAGE_TO_REQUESTER (WS) - OK"+Utility.NEWLINE);
            }else{
                writeError(Utility.NEWLINE+"metadata result type: "+ resultType+ " _result: "+_result+Utility.NEWLINE);
            }
        }else{
            sb.append("getResultType() and sasLog _result match"+Utility.NEWLINE);
        }
        
        
         sb.append(Utility.NEWLINE+"check isStreamCapable() & isPackageCapable() APIs against result type");
         // When the stored process can neither stream nor produce packages, _result must be
         // STATUS.
         if(!isStreamCapable && !isPackageCapable){  //if both are false, you need to check _result
			if ( SASLOG_NONE.equals(this._result) ){
					sb.append(Utility.NEWLINE+"storedProcess.isStreamCapable["+isStreamCapable+"] and storedProcess.isPackageCapable["+isPackageCapable+"] and _result["+this._result+"] checks out ok");
			}else{
				writeError(Utility.NEWLINE+"storedProcess.isStreamCapable["+isStreamCapable+"] and storedProcess.isPackageCapable["+isPackageCapable+"] and _result["+this._result+"] are not in sync");
			}
		}
	 // Each capability combination limits the allowed result type: package only allows 512, stream
	 // only allows 1024 or 256, and both allow any of 256, 512 and 1024.
	 if (this.isPackageCapable && resultType != 512 && !this.isStreamCapable){
             writeError(Utility.NEWLINE+"storedProcess.isPackageCapable but resultType = : "+resultType);
         }
         if (this.isStreamCapable && resultType != 1024 && resultType != 256 && !this.isPackageCapable){
             writeError(Utility.NEWLINE+"storedProcess.isStreamCapable but resultType = : "+resultType);
         }
         if (this.isPackageCapable && this.isStreamCapable){
         	if ( resultType != 512 && resultType != 1024 && resultType != 256){
             writeError(Utility.NEWLINE+"storedProcess.isStreamCapable & isPackageCapable but resultType = : "+resultType);
            }
         }
        
    }//checkResultType
    
     
    private void checkPipeDataStream(Execution2Interface ei) throws RemoteException, IOException, Exception{
        // Runs only for PipeDataStream stored processes and is called between execute and
        // waitForCompletion, so the data written here reaches the running process before runStp
        // waits.
        if (!stpName.contains("PipeDataStream"))  return;
        
        // The start-time suffix makes every run's data different, so output left by an earlier run
        // cannot satisfy the target checks.
        final String COL3_UNIQUE  = "<Column3> " + Utility.START_MILLIS_SUFFIX + " </Column3>";
        final String XML_DATA = "<Table><DS1><Column1>1</Column1><Column2>20</Column2><Column3>99</Column3></DS1><DS1><Column1>50</Column1><Column2>200</Column2><Column3>9999</Column3></DS1><DS1><Column1>100</Column1><Column2>2000</Column2>"+COL3_UNIQUE+"</DS1></Table>";
        // The two arrays pair by index: data written to the source at index i is expected on the
        // target at the same index, so GSI1 feeds GSO1 and XSI1MP feeds XSO1.
        final String[] DATA_SOURCES = {"GSI1", "GSI2", "XSI1MP"};
        final String[] DATA_TARGETS = {"GSO1", "GSO2", "XSO1"};
        String[] expectedDataWritten = new String[3];
        
        List dataSources, dataTargets;
        dataSources =  storedProcess.getDataSources();
        dataTargets = storedProcess.getDataTargets();
        String errantDS, errantDT;
        sb.append("compare getDataSources and getDataTargets against the expected metadata contents");
        // Utility.isArrayInList returns a description of the mismatches; an empty string means
        // every expected name was found.
        errantDS = Utility.isArrayInList(DATA_SOURCES, dataSources);
        if (errantDS.length() > 0){
            writeError(stpName+"'s getDataSources did not match expected metadata contents: "+Utility.NEWLINE+errantDS+Utility.NEWLINE);
        }
        errantDT = Utility.isArrayInList(DATA_TARGETS, dataTargets);
        if (errantDT.length() > 0){
            writeError(stpName+"'s getDataTargets did not match expected metadata contents: "+Utility.NEWLINE+errantDT+Utility.NEWLINE);
        }
        
        String fileref, strData1, strData2, strData3;
        //write data to each Data Source
        Iterator it = dataSources.iterator();
        boolean found;
        String data = null;
        while (it.hasNext()){
        	GenericStream gs = (GenericStream)it.next();
        	checkStreamAPI(gs);
        	// XML sources receive the XML table and only its unique third column is remembered as
        	// expected; other sources receive three lines written back to back without separators,
        	// and all three are expected.
        	if (gs instanceof XMLStream){
        		InputStreamHeaderInterface ishi = ei.getInputStreamHeader(gs.getFileref());
        		if (ishi != null){	
                            sb.append("ishi.getContentType()="+ishi.getContentType()+Utility.NEWLINE);
        		}else{	
        			sb.append("ishi=null on DS "+gs.getFileref()+Utility.NEWLINE);
                }
        		OutputStream osxsi1 = ei.getOutputStream(gs);
        		// Without an output stream the source is skipped, leaving its expected slot null.
        		if (osxsi1 == null){
        			writeError("OutputStream for "+gs.toString()+" not available."+Utility.NEWLINE);
        			continue;
        		}
        		OutputStreamWriter oswxsi1 = new OutputStreamWriter(osxsi1);
        		sb.append("oswxsi1.getEncoding(): "+Utility.NEWLINE+oswxsi1.getEncoding()+Utility.NEWLINE);
        		sb.append("writing xml data to Data Source so it can be piped to Target: "+Utility.NEWLINE+XML_DATA+Utility.NEWLINE);
        		oswxsi1.write(XML_DATA);
        		sb.append("oswxsi1.getEncoding()= "+oswxsi1.getEncoding()+Utility.NEWLINE);
                        oswxsi1.close();

                        // The position of the source's fileref in DATA_SOURCES picks the slot in
                        // expectedDataWritten; a fileref not listed there fills no slot.
                        for (int i = 0; i < DATA_SOURCES.length; i++){
                                if (gs.getFileref().equalsIgnoreCase(DATA_SOURCES[i])){
                                    expectedDataWritten[i] = COL3_UNIQUE;
                                    break;
                                }
                        }
        	}else{	
        		OutputStream os = ei.getOutputStream(gs);
        		OutputStreamWriter osw = new OutputStreamWriter(os);
                     	sb.append("osw.getEncoding()= "+osw.getEncoding()+Utility.NEWLINE);
        		InputStreamHeaderInterface ishi = ei.getInputStreamHeader(gs.getFileref());
        		if (ishi != null){
                             sb.append("ishi.getContentType()="+ishi.getContentType()+Utility.NEWLINE);
        		}else{
        			sb.append("ishi=null on DS "+gs.getFileref()+Utility.NEWLINE);
        		}	
        		fileref = gs.getFileref();
        		strData1 =  "line1: some text for line 1 of " + fileref + Utility.START_MILLIS_SUFFIX; //make this different every run
        		strData2  =  "line2: and this is line 2 of " + fileref + Utility.START_MILLIS_SUFFIX;  //make this different every run
        		strData3   =  "line3: if we get this far in " + fileref + Utility.START_MILLIS_SUFFIX + ", it works!";  //make this different every run
            for (int i = 0; i < DATA_SOURCES.length; i++){
                if (fileref.equalsIgnoreCase(DATA_SOURCES[i])){
                    expectedDataWritten[i] = strData1 + strData2 + strData3;
                    break;
                }
            }     
        		osw.write(strData1);
        		osw.write(strData2);
        		osw.write(strData3);
                        osw.close();
                        
        	}
        	
        }   
        //now confirm the result from the Data Target
        it = dataTargets.iterator();
        while (it.hasNext()){
        	GenericStream gs = (GenericStream)it.next();
                // The target's content is read through CompletionChecker.readInputStream after all
                // sources were written.
                data = CompletionChecker.readInputStream(ei, gs);
        	
        	found = false;
        	for (int i = 0; i < DATA_TARGETS.length; i++){
	    		if (gs.getFileref().equalsIgnoreCase(DATA_TARGETS[i])){
                                sb.append("Looking for expectedDataWritten[i]..."+Utility.NEWLINE+expectedDataWritten[i]);
                                // An XML target passes when its text contains the upper-cased
                                // unique column; any other target must equal the concatenated
                                // lines exactly.
                                if (gs instanceof XMLStream){
                                    if (data.contains(expectedDataWritten[i].toUpperCase())){
                                        sb.append("Data Target ["+gs.getFileref()+"] contained the expected contents from its Data Source: "+data+Utility.NEWLINE);
                                    }else{
                                        writeError("Data Target ["+gs.getFileref()+"] did *not* contain the expected contents from its Data Source.  It contained: "+Utility.NEWLINE+data+Utility.NEWLINE);
                                        writeError("Expected: "+expectedDataWritten[i]);
                                    }
                                }else{   
                                    if (data.equals(expectedDataWritten[i])){
                                        sb.append("Data Target ["+gs.getFileref()+"] contained the expected contents from its Data Source: "+data+Utility.NEWLINE);
                                    }else{
                                        writeError("Data Target ["+gs.getFileref()+"] did *not* contain the expected contents from its Data Source.  It contained: "+Utility.NEWLINE+data+Utility.NEWLINE);
                                        writeError("Expected: "+expectedDataWritten[i]);
                                    }
                                }
	        		found = true;
	        		break;
	    		}
    		}
    
        	// A target whose fileref is not in DATA_TARGETS records an error.
        	if (!found) writeError("No Data Target was found in DATA_TARGETS ["+Utility.stringIfy(DATA_TARGETS)+"] to match this one: "+gs.getFileref()+Utility.NEWLINE);
        }
 }
    
    //////////////////////////////////////////////////////////
    
    private void checkStreamAPI(GenericStream gs)throws IllegalStateException{
        if (gs instanceof XMLStream) sb.append("XML Stream:");
        else sb.append("Generic Stream");
        sb.append("   Fileref: "+gs.getFileref()+Utility.NEWLINE);
        sb.append("   Label: "+gs.getLabel()+Utility.NEWLINE);
        sb.append("   ExpectedContentType: "+gs.getExpectedContentType()+Utility.NEWLINE);
        sb.append("   Description: "+gs.getDescription()+Utility.NEWLINE);
        sb.append("   Allows rewind: "+gs.allowsRewinds()+Utility.NEWLINE);
        // For an XML stream without schema, each of the five schema getters must throw
        // IllegalStateException; the switch index matches the position in methodNames, and a call
        // that returns records an error with the value it gave.
        if (gs instanceof XMLStream){
            XMLStream xs = (XMLStream) gs;
            if (!xs.isSchemaAvailable()){
                sb.append("   No schema information is available - following API calls should return ISE"+Utility.NEWLINE);
                final String[] methodNames = {"getSchemaURI()", "getReferenceNameSpace()", "getReferenceName()", ".isReferenceTypeForSchemaElement()", "isSchemaToBeEmbeddedInWSDL()"};
                String output = null;
                boolean outBool = false;
                for (int i = 0; i < methodNames.length; i++){ //validate ISE raised if isSchemaAvailable is false, for each of these
                    try {
                        switch (i){
                            case 0: output = xs.getSchemaURI();
                            writeError("Did not get expected ISE on call to XmlStream."+methodNames[i]+" when isSchemaAvailable()=false but got: "+output+Utility.NEWLINE);
                            break;
                            case 1: output = xs.getReferenceNameSpace();
                            writeError("Did not get expected ISE on call to XmlStream."+methodNames[i]+" when isSchemaAvailable()=false but got: "+output+Utility.NEWLINE);
                            break;
                            case 2: output = xs.getReferenceName();
                            writeError("Did not get expected ISE on call to XmlStream."+methodNames[i]+" when isSchemaAvailable()=false but got: "+output+Utility.NEWLINE);
                            break;
                            case 3: outBool = xs.isReferenceTypeForSchemaElement();
                            writeError("Did not get expected ISE on call to XmlStream."+methodNames[i]+" when isSchemaAvailable()=false but got: "+outBool+Utility.NEWLINE);
                            break;
                            case 4: outBool = xs.isSchemaToBeEmbeddedInWSDL();
                            writeError("Did not get expected ISE on call to XmlStream."+methodNames[i]+" when isSchemaAvailable()=false but got: "+outBool+Utility.NEWLINE);
                            break;
                        }
                        
                    } catch (IllegalStateException ise){
                        sb.append("Caught *expected* ISE on calling schema API XmlStream. "+methodNames[i]+" when isSchemaAvailable()=false: "+ise.getLocalizedMessage()+Utility.NEWLINE);
                    }
                }
            }else{
                // With schema information available the same getters are expected to return
                // values, which are only written to the report.
                sb.append("   Schema information is available - following should return valid data"+Utility.NEWLINE);
                sb.append("   Schema URI: "+xs.getSchemaURI()+Utility.NEWLINE);
                sb.append("   Reference Namespace: "+xs.getReferenceNameSpace()+Utility.NEWLINE);
                sb.append("   Reference Name: "+xs.getReferenceName()+Utility.NEWLINE);
                sb.append("   Is Reference Type For Schema Element: "+xs.isReferenceTypeForSchemaElement()+Utility.NEWLINE);
                sb.append("   Is Schema To Be Embedded In WSDL: "+xs.isSchemaToBeEmbeddedInWSDL()+Utility.NEWLINE);
            }
        }
    }
    ///////////////////////////////////////////////////////////
    
    private void checkForPostedErrors(String s){

        // Any "ERROR:" anywhere in the log records one failure carrying the text after the first
        // occurrence up to the next NEWLINE.
        final int indexError = s.indexOf("ERROR:");

        boolean foundErrors = (indexError > -1) ? true : false;
        sb.append(Utility.NEWLINE+Utility.NEWLINE);
        
        if (foundErrors){
            
            final String error = Utility.getTextAfterSubstring(s, "ERROR:", Utility.NEWLINE);
            final String ERROR_LABEL = "ERROR found in SAS log (could be more than one): ";
            final String err = ERROR_LABEL + error;
            
            writeError(err);
        }else{
            sb.append("No ERRORs found in SAS log :) ");
        }
      
      
    }//checkForPostedErrors
    
 //////////////////////////////////////////////////////////////////////////////////////   
 
    private boolean checkResultType(int x,int metadataResultType, String sasLogResultType){
        // Looks up by Integer key, the layout buildResultsTypesMapOld writes; the first argument
        // is not read. With the string-keyed map the lookup finds nothing, so only a null log
        // value returns true.
        boolean out = false;
        Object hmResult = resultTypes.get(new Integer(metadataResultType));
        if (hmResult == null){
            if (sasLogResultType == null){
                out = true;
            }
        }else if (resultTypes.get(new Integer(metadataResultType)).equals(sasLogResultType)){
            out = true;
        }
        return out;
    }

    private boolean checkResultType(int metadataResultType, String sasLogResultType){
        // Returns true when the log option maps to the given code: PACKAGE_TO_WEBDAV with 512 is
        // true, STREAM with 512 is false. A null option is true for any code, and an unknown
        // option is false.
        boolean out = false;
        Object hmResult = resultTypes.get(sasLogResultType); 
        
        if (hmResult == null){
            if (sasLogResultType == null){
                out = true;
            }
        }else if (hmResult.equals( new Integer(metadataResultType))){
            out = true;
        }
        return out;
        
    }
    
    private boolean isArchiveResultOld(){ 
        boolean out = false;
        // True when the cached code matches either archive option through the map.
        if (checkResultType(resultType, SASLOG_ARCHIVE) || checkResultType(resultType, SASLOG_ARCHIVE_WORKSPACE) ) out = true;
        return out;
    }
    
    /**
     * Picks the archive option by server type and compares _result with it; _result must be
     * non-null, which printResultType ensures once it has run.
     */
    private boolean isArchiveResult(){ 
            boolean out = false;
           if (this.isStpServer) out = _result.equals(this.SASLOG_ARCHIVE);
            else out = _result.equals(this.SASLOG_ARCHIVE_WORKSPACE);
            return out;
    }

    private boolean isTransientArchiveResultOld(){
        boolean out = false;
       if (resultType==TRANSIENT_RESULT_CODE && (checkResultType(resultType, SASLOG_ARCHIVE) || checkResultType(resultType, SASLOG_ARCHIVE_WORKSPACE)) ) out = true;
        return out;
    }
    
    /**
     * A transient archive result reports the archive option for its server type in the log,
     * declares no _result input, and has the cached code 512.
     */
    private boolean isTransientArchiveResult(){
        boolean out = false;
                if (this.isStpServer){
                    out = _result.equals(this.SASLOG_ARCHIVE) && this.getResultInputParm()==null && resultType == TRANSIENT_RESULT_CODE;
                }else{
                    out = _result.equals(this.SASLOG_ARCHIVE_WORKSPACE) && this.getResultInputParm()==null && resultType == TRANSIENT_RESULT_CODE;
                }
        return out;		
    }
    
    /**
     * Returns the declared _result from parmsIn, or null when there are no input parameters or
     * _result is not among them.
     */
    private String getResultInputParm(){
        String resultParm = null;
        if (parmsIn.size()>0){
            resultParm = (String) parmsIn.get(RESULT_PARM);
        }
        return resultParm;
    }
    
    /**
     * Boolean.valueOf accepts "true" in any letter case; a missing parameter or any other value
     * gives false.
     */
    private boolean getCreateNewInstanceParm(){
        boolean createNewInstance = false;
        String parm = null;
        if (parmsIn.size()>0){
            parm = (String) parmsIn.get(CREATE_NEW_INSTANCE_PARM);
        }
        if ( parm != null) createNewInstance = (Boolean.valueOf(parm)).booleanValue();
        return createNewInstance;
    }
    
    private boolean isWebdavResultOld(){
        boolean out = false;
        if (checkResultType(resultType, SASLOG_WEBDAV)) out = true;
        return out;
    }
    
    private boolean isWebdavResult(){
        boolean out = false;
        // Compares the log option directly with the WebDAV option; _result must be non-null.
        if (_result.equals(SASLOG_WEBDAV)) out = true;
        return out;
    }
    
    private boolean isStreamResult(){
        boolean out = false;
        //old style using hashmap and numeric codes returned by STPIntfAPI.getResultType()
        if (checkResultType(resultType, SASLOG_STREAM)) out = true;
        return out;
    }
	
	private boolean isStreamResultNew(){
	boolean out = false;
        // Decides from the log option instead of the cached code.
        if (_result.equals("STREAM")) out = true;
        return out;
    }
	
    private void printParameters(){
        sb.append("printParameters:"+Utility.NEWLINE);
        try {
            PromptDefinitionInterface[] _parms = storedProcess.getParameters();
            String parmName = null;
            Object parmValue;
            for (int i = 0; i < _parms.length; i++){
                String type = _parms[i].getPromptDataType().toString();
                parmName =  _parms[i].getPromptName();
                // Values come from getParameterValue by name, so they reflect any updates made
                // earlier; a RemoteException is noted in the report and not rethrown.
                parmValue = storedProcess.getParameterValue(parmName);
                sb.append("..."+parmName+":"+(parmValue!=null?parmValue.toString():"null")+"  Type:"+type+Utility.NEWLINE);
            }//for
        } catch (RemoteException re){
            sb.append("printParameters exeption occurred: "+re.getLocalizedMessage());
        }                       
    }
    
    private String concatPathAndFile(String path, String fileName){
        String fileConcat;
                        // One trailing slash or backslash is removed, then the separator is '/'
                        // when the path contains one and a backslash otherwise: "/stp/" with
                        // "a.sas" gives "/stp/a.sas", and "C:\stp" gives "C:\stp\a.sas".
                        if (path.endsWith("/")||path.endsWith("\\")) path = path.substring(0, path.length()-1); //remove trailing slash
        if (path.indexOf('/') != -1) fileConcat = path+'/'+fileName;
        else fileConcat = path+'\\'+fileName;
        return fileConcat;
    }
    
    private boolean  isStpServer(){
        return this.isStpServer;
        
    }
    
    private boolean isSampleSTP(){
    	// Sample stored processes carry the "Sample: " prefix; they skip the GLOBAL prefix in log
    	// searches and the HTML content check of the result package.
    	return stpName.startsWith(STP_SAMPLE);
    }
    private String printResultType(){
        StringBuffer type = new StringBuffer(6);
        // A null _result is replaced by an empty string in the field itself, so every later caller
        // of the isXyz methods sees the empty value too.
        if (_result == null) {
            type.append("printResultType: _result was null upon entry so setting to emptyString to avoid NPE in isXyz() methods that follow...");
            _result = "";
        }

        type.append("isArchiveResult: "+this.isArchiveResult()+" ");
        type.append("isTransientArchiveResult: "+this.isTransientArchiveResult()+" ");
        type.append("isWebdavResult: "+this.isWebdavResult()+" ");
        type.append("isStreamResult: "+this.isStreamResult()+" ");
        
        return type.toString();
    }

    
	public String toString(){
        // Frames the accumulated report between BEGIN and END markers; errors are already inline
        // in it through writeError.
        StringBuffer sbOut = new StringBuffer(5);
        sbOut.append("-----------StpRun2 execution data BEGIN -------------");
        sbOut.append(Utility.NEWLINE);
        sbOut.append(sb.toString());
        sbOut.append(Utility.NEWLINE);
        sbOut.append("-----------StpRun2 execution data END -------------");
        return sbOut.toString();
    }
     
    public static void main(String[] args){
       
    }
}
