/*
 * Wraps a live SAS IOM workspace as a pooled lease that runs jobs and writes their results to
 * disk. The constructor fetches the workspace's service interfaces. Then init registers event
 * listeners and caches host details, setHomeFolder derives the home, preferences and webwork paths
 * from that host data, and submitSetupCode runs the autoexec, init code, macros and webwork
 * library setup. submit clears the log, runs wrapped code asynchronously and polls the log until
 * the ODS listener reports results, then writes the log, code, HTML, optional PDF and RTF, data
 * and macro outputs. cancelSubmit, kill and close stop or tear down the same shared language
 * service, listeners and connection points, and a lease timer is restarted after a completed
 * submit and after cancelSubmit.
 */
package com.ralnoro.ep.sascoder.directory.workspace.iom;

import com.ralnoro.ep.sascoder.directory.events.SASLanguageEventArgs;
import com.ralnoro.ep.sascoder.directory.events.SASLogEventArgs;
import com.ralnoro.ep.sascoder.directory.workspace.FileResult;
import com.ralnoro.ep.sascoder.directory.workspace.IRequest;
import com.ralnoro.ep.sascoder.directory.workspace.ISASWorkspace;
import com.ralnoro.ep.sascoder.directory.workspace.ResultType;
import com.ralnoro.ep.sascoder.directory.workspace.SubmitOutput;
import com.ralnoro.ep.sascoder.directory.workspace.log.LogEventListener;
import com.ralnoro.ep.sascoder.directory.workspace.log.LogProcessor;
import com.ralnoro.ep.sascoder.utilities.Event;
import com.ralnoro.ep.sascoder.utilities.FileUtil;
import com.ralnoro.ep.sascoder.utilities.FileUtilities;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.ep.sascoder.utilities.Util;
import com.ralnoro.ep.sascoder.utilities.pool.IPoolable;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IFileInfo_1_1;
import com.ralnoro.iom.SAS.IFileInfo_1_1Helper;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IHostSystem;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.ILanguageService_1_1;
import com.ralnoro.iom.SAS.ILanguageService_1_1Helper;
import com.ralnoro.iom.SAS.IODS;
import com.ralnoro.iom.SAS.IOptionService;
import com.ralnoro.iom.SAS.IUtilities;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASEvents.IDataServiceMemEventsHelper;
import com.ralnoro.iom.SASEvents.ILanguageEventsHelper;
import com.ralnoro.iom.SASEvents.IODSFileEvents_1_1Helper;
import com.ralnoro.iom.SASEvents._ILanguageEventsImplBase;
import com.ralnoro.iom.SASIOMCommon.ISessionControl;
import com.ralnoro.iom.SASIOMCommon.ISessionControlHelper;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPoint;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public class IOMWorkspace implements ISASWorkspace {
	/**
	 * When false, the language listener drops ProcStart and data step events instead of firing
	 * m_LanguageEvent; log streaming through LogEventHandler does not check this flag.
	 */
	private boolean dispatchEvents = true;

	public void setDispatchEvents(boolean dispatchEvents) {
		this.dispatchEvents = dispatchEvents;
	}

	public boolean getDispatchEvents () {
		return this.dispatchEvents;
	}
    
	/**
     * Creates an instance of the the workspace.
     */
    public IOMWorkspace(IWorkspace iWS,
    					String serverName,
    					String port)
        throws Exception
    {
        // Each service handle is fetched once here and reused for the lease's life; the language
        // service is narrowed to the 1.1 interface and session control is narrowed from the
        // workspace itself.
        m_WS = iWS;
        m_Name = serverName;
        m_Port = port;
        m_ID = m_WS.UniqueIdentifier();
        m_LanguageService = ILanguageService_1_1Helper.narrow(m_WS.LanguageService());
        m_SessionControl = ISessionControlHelper.narrow(m_WS);
        m_ODS = m_WS.ODS();
        m_DataService = m_WS.DataService();
        m_FileService = m_WS.FileService();
        m_Utilities = m_WS.Utilities();
        m_OptionService = m_Utilities.OptionService();
        m_HostSystem = m_Utilities.HostSystem();
        // No timer thread exists until the first job completes or is cancelled.
        m_TimeoutThread = null;
        // init must run before setHomeFolder because the Windows check reads m_HostOS, and
        // setHomeFolder must run before submitSetupCode because the autoexec path, the preference
        // macros and the webwork library all use the paths it sets.
        init();
        setHomeFolder();
        submitSetupCode();
    }

    /**
     * Return the IWorkspace interface.
     * @return IWorkspace
     */
    public IWorkspace getIWorkspace()
    {
        return m_WS;
    }

    /**
     * Return the IFileService interface.
     * @return IFileService
     */
    public IFileService getIFileService() {
        return m_FileService;
    }

    /**
     * Return the ODS interface.
     * @return IODS
     */
    public IODS getIODS() {
        return m_ODS;
    }

    /**
     * Return the IDataService interface.
     * @return IDataService
     */
    public IDataService getIDataService() {
        return m_DataService;
    }

    /**
     * Return the ILanguageService_1_1 interface
     * @return Language Service
     */
    public ILanguageService_1_1 getILanguageService() {
        return m_LanguageService;
    }

    /**
     * Return the IUtilities interface
     * @return Utilities
     */
    public IUtilities getIUtilities() {
        return m_Utilities;
    }

    /**
     * Return the Option Services interface
     * @return IOptionService
     */
    public IOptionService getIOptionsService(){
    	return m_OptionService;
    }

    /**
     * Return the IHostSystem interface
     * @return IHostSystem
     */
    public IHostSystem getIHostSystem(){
    	return m_HostSystem;
    }

    /**
     * Probes the connection by asking the server for the workspace's unique identifier; any
     * exception is logged and reported as false rather than thrown.
     */
    public boolean test()
    {
        boolean success = false;
        
        try {
            m_WS.UniqueIdentifier();
            success = true;
        } catch( Exception ex ) {
            s_Logger.error("Workspace test failed.", ex);
        }
        return success;
    }

    
    /**
     * Stops log polling, then the running language submission, then the ODS listener. It then arms
     * the 30-second lease timer unless the priority is outside High, Normal and Low; a null
     * priority also starts no timer.
     */
    public void cancelSubmit()
        throws Exception
    {
        // Cleanup log processing	
    	if (null != m_Log) {
    		m_Log.cancel();
    	}
    	if (null != m_LanguageService) {
    		m_LanguageService.Cancel();
    	}

    	if (null != m_ODSEventListener) m_ODSEventListener.cancel();
    	// start the timeout thread for this workspace (30 seconds)
        IPoolable.Priority priority = getPriority();
        if (priority == IPoolable.Priority.High ||
            priority == IPoolable.Priority.Normal ||
            priority == IPoolable.Priority.Low )
        {
        	setTimeout(30);
        }
    }

    
    /**
     * Runs the version-specific cancel code synchronously after a Reset, so it finishes before the
     * cancelled branch of submit flushes the log and reads its flags.
     */
    public void cleanupSubmit( )
        throws Exception 
     {
        String cancelCode= SASUtils.getCancelCode(m_SASVersion);
        m_LanguageService.Reset();
        m_LanguageService.Async(false);
        m_LanguageService.Submit(cancelCode);
    }

    
    /**
     * Set the event handlers for this workspace to notify on SAS events
     * @param sasLanguageEvent
     * @param sasLogEvent
     */
    public void setEvents(Event sasLanguageEvent, Event sasLogEvent) {
        this.m_LanguageEvent = sasLanguageEvent;
        this.m_LogEvent = sasLogEvent;
    }
    
    /**
     * Submit the request's code to the workspace.
     * @param request The SAS request host submitting the code or URL.
     * @return The output (result files and macros) of the submit.
     * @throws Exception
     */
    @Override
    public SubmitOutput submit(IRequest request)
        throws Exception
    {
    	if (s_Logger.isDebugEnabled()) {
    		s_Logger.debug(String.format("Submit start for jobid='%s' jobdesc='%s' " + 
    				"ws='%s' thread='%s'", 
    				request.getJobId(), request.getJobName(),
    				m_ID, Thread.currentThread().getId()));
    	}
    	
    	String path = null; 
    	String jobID = request.getJobId();
    	boolean fStreamLog = request.streamLog();

    	// In the normal path file results are added in the order log, code, HTML, PDF, RTF, and
    	// every output macro is copied. A data file named by _DATAOUT_NAME is written but not
    	// listed, and a cancelled run returns with only the log entry.
    	SubmitOutput output = new SubmitOutput();
    	
    	// Wrap the provided code or URL in the request object with the standard
    	// include or filereference code for this server.
    	String wrappedCode = SASUtils.wrapSASCode(request, this, c_VPExecEnv + request.getPriority());
    	
        // Flush the log for this request
    	clearLog();

    	// Submit the request
    	String resultsPath = request.getResultsPath();		
		// Leftover log lines from earlier submits were drained by clearLog just above, so the log
		// file at this path holds only this job's output.
		String logPath = FileUtil.combinePaths(resultsPath, jobID, ".log");

		// A new LogProcessor is made for each job; it writes to logPath and records hasWarning and
		// hasError, which both the normal and cancelled branches copy into the output.
		m_Log = new LogProcessor(m_LanguageService, logPath, request.getJobName(), request.getLocale());
		
		m_Log.flush();
		LogEventListener logEventHandler = null;
		// Partial logs are pushed to m_LogEvent only when the request asks to stream; otherwise a
		// null listener is passed to setPolling.
		if (fStreamLog) {
			logEventHandler = new LogEventHandler(jobID);
    	}
		m_Log.setPolling(logEventHandler);

        // The ODS listener is reset ahead of the submit because the wait loop below and the
        // Cancelled check after it both read its state.
        m_ODSEventListener.reset();
        m_LanguageService.Reset();
        // Log line numbering restarts so the numbers in this job's log count from its own first
        // line.
        m_LanguageService.ResetLogLineNumbers();
    	// The async submit returns at once, which lets this thread poll the log while SAS runs;
    	// the service is switched back to synchronous after the wait so later calls block.
    	m_LanguageService.Async(true);
        m_LanguageService.Submit(wrappedCode);
        // Each wait lasts up to 1000 ms and every timeout triggers one log poll; a final poll
        // after the loop captures lines written just before the results arrived.
        while (!m_ODSEventListener.waitForResults(1000)) {
			m_Log.pollForLog();
        	
        }
		/* if we get to here without ever returning false 
		 * then the submit is not busy anymore			 */
        m_Log.pollForLog();
 		m_LanguageService.Async(false);
 		// A cancelled job skips closePolling and every result file; it runs the cancel code and
 		// flushes the log instead.
 		if (m_ODSEventListener.Cancelled) {
 			cleanupSubmit();
 			m_Log.flush();
 			output.hasWarning = m_Log.hasWarning;
 			output.hasError = m_Log.hasError;
 			output.FileResults.add(new FileResult(ResultType.Log, logPath));
 			return output;
 		}
		// Ends the polling session started with setPolling before the warning and error flags are
		// read.
		m_Log.closePolling();
		output.hasWarning = m_Log.hasWarning;
		output.hasError = m_Log.hasError;
		output.FileResults.add(new FileResult(ResultType.Log, logPath));
		
        // Write the wrapped source out to file
        String pathcode = FileUtil.combinePaths(resultsPath, jobID, ".code");
        // The code file holds the wrapped code actually sent to SAS, not only the request's own
        // code.
        FileUtil.writeAllText(pathcode, wrappedCode);
        output.FileResults.add(new FileResult(ResultType.Code, pathcode));
        
        // Create the HTML file from the ODS results including SVGs and Metadata
		String pathhtml = FileUtil.combinePaths(resultsPath, jobID + ".html");
		
		// HTML results are built from the workspace's ODS output after the run; the PDF and RTF
		// blocks below follow the same pattern but only when the request enables them.
		SASUtils.createResults(m_WS, pathhtml);
		output.FileResults.add(new FileResult(ResultType.Html, pathhtml));

	    if (request.isPdfEnabled()) {
			String pathpdf = FileUtil.combinePaths(resultsPath, jobID + ".pdf");
			SASUtils.createPdf(m_WS, pathpdf);
			output.FileResults.add(new FileResult(ResultType.Pdf, pathpdf));
		}
	
		 // Create RTF results if requested
		 if (request.isRtfEnabled()) {
			String pathrtf = FileUtil.combinePaths(resultsPath, jobID + ".rtf");
			SASUtils.createRtf(m_WS, pathrtf);
			output.FileResults.add(new FileResult(ResultType.Rtf, pathrtf));
		}

		 // get the output macros and write the output dataset if one is named
		Properties macros = SASUtils.getOutputMacros(m_WS);
		// Every output macro is logged and copied to output.Macros; only the _DATAOUT_NAME key
		// also writes a data file.
		Enumeration<?> e = macros.propertyNames();
		String fileName;
		while (e.hasMoreElements()) {
				String key = (String) e.nextElement();
				if (key.equals("_DATAOUT_NAME")) {
					String target = (String) macros.get("_DATAOUT_NAME");
					// The dataset name is lower-cased before export, while the file name uses the
					// macro value as returned. For example, a value "Sales" exports dataset
					// "sales" into a file built from "Sales" and ".dat" under the results path.
					target = target.toLowerCase();
					fileName = FileUtil.combinePaths(macros.getProperty(key), ".dat");
						path = FileUtil.combinePaths(resultsPath, fileName);
					SASUtils.createData(m_WS,path,target);
				}
				s_Logger.debug("macro:\t\t" + key + " = " + macros.getProperty(key));
				output.Macros.add(key, macros.getProperty(key));
		}
		
		if (s_Logger.isDebugEnabled()) {
    		s_Logger.debug(String.format("Submit complete for jobid='%s' jobdesc='%s' " + 
    				"ws='%s' thread='%s'", 
    				request.getJobId(), request.getJobName(),
    				m_ID, Thread.currentThread().getId()));
    	}
		
		
		// start the timeout thread for this workspace (30 seconds)
		IPoolable.Priority priority = getPriority();
        // Completion starts a 30-second IOMDelay thread for the same three priorities as
        // cancelSubmit, replacing any earlier timer.
        if (priority == IPoolable.Priority.High ||
            priority == IPoolable.Priority.Normal ||
            priority == IPoolable.Priority.Low )
        {
            setTimeout(30);
        }
 		return output;
    }
       
    
    /**
     * Drains all pending log lines in batches of up to 1024 and discards them, stopping at the
     * first empty batch; the holders are reused because each call overwrites their values.
     */
    public void clearLog() 
    	throws Exception {
    	
    	CarriageControlSeqHolder ccHolder = new CarriageControlSeqHolder();
		LineTypeSeqHolder typesHolder = new LineTypeSeqHolder();
		StringSeqHolder linesHolder = new StringSeqHolder();
		
		m_LanguageService.FlushLogLines(1024, ccHolder, typesHolder, linesHolder);
		
		while (linesHolder.value.length > 0) {
			m_LanguageService.FlushLogLines(1024, ccHolder, typesHolder, linesHolder);
		}
    }
    
    /**
     *  Stops the timeout thread if it is running
     */
    private void resetTimeout() 
    {
        // Interrupting a live timer and dropping the reference lets setTimeout start a fresh
        // thread; a thread that has already finished is simply discarded.
        if (null != m_TimeoutThread) {
            
            if (m_TimeoutThread.isAlive()) {
                m_TimeoutThread.interrupt();
            }
            m_TimeoutThread = null;
        }
    }
    
    /**
     * Sets the lease to time itself out if it is not returned in a specified amount of time
     * @param seconds Time before the lease will automatically timeout and expire
     * @throws InterruptedException 
     */
    private void setTimeout(int seconds) 
        throws InterruptedException
    {
	    // resetTimeout always leaves m_TimeoutThread null, so a new thread is built on every call
	    // and bound to the current session.
	    resetTimeout();
	    if (null == m_TimeoutThread) { 
	    	m_TimeoutThread = new Thread(new IOMDelay(seconds, this,
	    			Util.getCurrentSession()));
	    }
        m_TimeoutThread.start();
    }
    
    /**
     * The status is set to Expired before the session is killed, so it stays Expired even if Kill
     * throws; only GenericError is caught and logged.
     */
    @Override
    public void kill() 
    {
    	try {
    		s_Logger.debug(String.format("workspace (x):\tServer [%s] ID [%s]", m_Name, m_ID));
    		m_Status = IPoolable.Status.Expired;
    		if (m_SessionControl != null) {
    			m_SessionControl.Kill(1);
    		}
    		m_ODSEventListener.cancel();
    	} catch (GenericError e) {
    		s_Logger.error(e);
    	}
    }
    
    @Override
    public String getPort() {
        return m_Port;
    }
    
    /**
     *  Get version number (for code generation)
     */
    @Override
    public double getSASVersion() {
        return m_SASVersion;
    }
    
    /**
     *  Get host's operating system name
     */
    @Override
    public String getHostOS() {
        return m_HostOS;
    }

    /**
     *  Get server name
     */
    @Override
    public String getName() {
        return m_Name;
    }
    
    
    /**
     * Gets the user's autoexec path.
     * @return The autoexec path for the current host workspace.
     */
    @Override
    public String getAutoexecPath()
    {
        // This is the same path that submitSetupCode includes when the workspace starts.
        return FileUtil.combinePaths(m_HomePath, "autoexec.sas");
    }
    
    public String getUserDirectory()
    {
       return m_HomePath;
    }

    /**
     * Gets the path to the user's webwork library path
     * @return
     */
    @Override
    public String getWebWorkPath()
    {
        return m_UserWorkPath;
    }
  
    /**
     * Gets the path to the user's studio data (user preferences)
     * @return
     */
    public String getStudioDataParentDirectory()
    {
       return m_StudioDataParentDirectory;
    }

    /**
     * Gets the name of the studio data directory
     * @return
     */
    public String getStudioDataName()
    {
       return m_StudioDataName;
    }
    
    /**
     * Gets the unique ID for this WS Lease
     */
    @Override
    public String getID()
    {
        return m_ID;
    }
   
    /**
     * Set ID for this WS Lease.
     */    
    @Override
    public void setID(String lID)
    {
        m_ID = lID;
    }
   
    /**
     * Gets the status of this WS Lease
     * @return
     */
    @Override
    public IPoolable.Status getStatus() {
        return m_Status;
    }
    
    @Override
    public void setStatus(IPoolable.Status status) {
        m_Status = status;
    } 
    
    /**
     * Gets the priority of this WS Lease
     * @return
     */
    @Override
    public IPoolable.Priority getPriority() {
        return m_Priority;
    }
    
    /**
     * Sets the priority of this WS Lease
     * @param priority The priority of the workspace
     */
    @Override
    public void setPriority(IPoolable.Priority priority) {
        m_Priority = priority;
    }
    
    /**
     * Closes the WS Lease. Clears allocated resources.
     */
    @Override
    public void close()
    {   
        // Each connection point is unadvised with the handle filled in by its Advise call in init,
        // and only if init found that point. The first exception is logged and skips the remaining
        // steps, including closing the workspace.
        s_Logger.debug(String.format("workspace (-):\tServer [%s] ID [%s]", m_Name, m_ID));
        try { 
        	if (null != m_CP ) {
        		m_CP.Unadvise(m_Handle.value); 
        	}
        	if (null != m_CP2 ) {
		    m_CP2.Unadvise(m_Handle2.value);         
        	}
        	if (null != m_CP3 ) {
		    m_CP3.Unadvise(m_Handle3.value);
        	}
            if (m_WS != null) {
            	m_WS.Close();
                m_WS = null;
            }
        } catch(Exception e) {
        	s_Logger.error(e);
		}
	}

    /**
     * Subscribes to three event sources, ODS file events, data service memory events and language
     * events, by finding each connection point by its interface id. A source that returns no
     * connection point gets no listener and its handle stays null; close checks the point, not the
     * handle.
     */
    private void init()
        throws Exception
    {
        ConnectionPointContainer CPC;
        ConnectionPointHolder CPHolder;
        CP_ID id;
                   
        CPC =  ConnectionPointContainerHelper.narrow(m_ODS); 
        CPHolder = new ConnectionPointHolder();
        id = getConnectionPointId( IODSFileEvents_1_1Helper.id());
        CPC.FindConnectionPoint(id, CPHolder);
        m_CP = CPHolder.value;
        if (null != m_CP) {
            m_ODSEventListener = new ODSEventListener();
            m_Handle = new IntHolder();
            m_CP.Advise(m_ODSEventListener, m_Handle);
        }
            
        CPC =  ConnectionPointContainerHelper.narrow(m_DataService); 
        CPHolder = new ConnectionPointHolder();
        id = getConnectionPointId( IDataServiceMemEventsHelper.id());
        CPC.FindConnectionPoint(id, CPHolder);
        m_CP2 = CPHolder.value;
        if (null != m_CP2) {
            m_DataEventListener = new DataEventListener();
            m_Handle2 = new IntHolder();
            m_CP2.Advise(m_DataEventListener, m_Handle2);
        }
            
        CPC =  ConnectionPointContainerHelper.narrow(m_LanguageService); 
        CPHolder = new ConnectionPointHolder();
        id = getConnectionPointId( ILanguageEventsHelper.id());
        CPC.FindConnectionPoint(id, CPHolder);
        m_CP3 = CPHolder.value;
        if (null != m_CP3) {
            m_LanguageEventListener = new LanguageEventListener();
            m_Handle3 = new IntHolder();
            m_CP3.Advise(m_LanguageEventListener, m_Handle3);
        }

        // Cache the host OS 
        IHostSystem hs = m_WS.Utilities().HostSystem();
        // The host OS string joins software entries 2, 3 and 4 with spaces, and the version is
        // parsed from entry 0; a non-numeric entry 0 makes parseDouble throw, which makes the
        // constructor fail.
        StringSeqHolder software = new StringSeqHolder();
        VariableArray2dOfStringHolder hardware = new VariableArray2dOfStringHolder();
        hs.GetInfo(software, hardware);
        m_HostOS = software.value[2] + " " + software.value[3] + " " + software.value[4];
        
        // Cache the version number
        m_SASVersion = Double.parseDouble(software.value[0]);
    }
    
    /**
     * Parses a hex interface id string at fixed offsets into an int, two shorts and eight bytes.
     * Characters 4–11 give the int, 13–16 and 18–21 the shorts, 23–26 the first two bytes and
     * 28–39 the last six, with characters 12, 17, 22 and 27 skipped. Values beyond the signed
     * range wrap through the casts; for example, hex "FFFF" parses to 65535 and casts to short -1.
     */
    private CP_ID getConnectionPointId(String cpidString) 
    {
        int d1;
        short d2, d3;
        byte d4[] = new byte[8];
    
        /*
         * parse the CP_ID into sub-pieces.
         */
        d1 = (int)Long.parseLong(cpidString.substring(4, 12), 16);
        d2 = (short)Integer.parseInt(cpidString.substring(13, 17), 16);
        d3 = (short)Integer.parseInt(cpidString.substring(18, 22), 16);
        for (int i = 0; i < 2; i++){
            d4[i] = (byte)Short.parseShort(cpidString.substring(23 + (i * 2), 25 + (i * 2)), 16);
        }
        for (int i = 0; i < 6; i++) {
            d4[i+2] = (byte)Short.parseShort(cpidString.substring(28 + (i * 2), 30 + (i * 2)), 16);
        }
        
        return( new CP_ID(d1, d2, d3, d4));
    }

    /**
     * The host counts as Windows when m_HostOS contains "WIN" or "DNT"; the check is
     * case-sensitive, and the result also selects the studio data folder name.
     */
    private void setHomeFolder()
    {         
        // We have two lookups
        // 1. Implicit autoexec location
        // 2. Explicit location of preferences
        
        String userFolder;

        // check platform host to determine path format
        boolean isWindows = (-1 != m_HostOS.indexOf("WIN") || -1 != m_HostOS.indexOf("DNT")); 

        if (!isWindows)
        {
            userFolder = "~";  
            m_StudioDataName = ".sasstudio";  
        }
        else
        {
            userFolder = "!USERPROFILE";
            m_StudioDataName = "SASStudio";
            isWindows = true;
        }
        
        // use an assigned fileref to fetch the userfolder from the destination host
        try {
        	StringHolder assignName = new StringHolder();
        	// Assigning a fileref with a blank name to the symbolic folder lets the server resolve
        	// it to a physical path. Backslashes become forward slashes so that later paths can be
        	// joined with "/", and the fileref is deassigned once it has been read.
        	IFileref fileRef = m_FileService.AssignFileref("        ", "DISK", userFolder, "", assignName);
        	IFileInfo_1_1 fileInfo = IFileInfo_1_1Helper.narrow(fileRef);
        	
        	m_HomePath = fileInfo.PhysicalName().replace('\\', '/');
        	        
            m_FileService.DeassignFileref(fileRef.FilerefName());
        }
        catch (Exception e) {
            // If the lookup fails, the home path falls back to "." on Windows and "~" elsewhere,
            // and setup continues.
            s_Logger.error(String.format("Fileref to determine home folder failed [%s]", e));
            if( isWindows )
            {
                m_HomePath = ".";
            }
            else
            {
                m_HomePath = "~";
            }
        }
        
        // Compute and set the parent directory path of the SAS Studio preferences 
        if( isWindows )
        {
        	// On Windows the preferences parent becomes the APPDATA folder plus "/SAS", which is
        	// created if needed. If that lookup fails, or on other hosts, the home path is used
        	// instead.
        	try {
            	StringHolder assignName = new StringHolder();
            	IFileref fileRef = m_FileService.AssignFileref("        ", "DISK", "!APPDATA", "", assignName);
            	IFileInfo_1_1 fileInfo = IFileInfo_1_1Helper.narrow(fileRef);
            	
            	String appDataPath = fileInfo.PhysicalName().replace('\\', '/');
            	        
                m_FileService.DeassignFileref(fileRef.FilerefName());

                m_StudioDataParentDirectory = String.format("%s/%s", appDataPath, "SAS" );
                
                // ensure the directory exists.
                m_FileService.MakeDirectory(appDataPath, "SAS");
            }
            catch (Exception ex) {
                s_Logger.error(String.format("Fileref to determine app data folder failed [%s]", ex));
                m_StudioDataParentDirectory = m_HomePath;
            }
        }
        else
        {
            m_StudioDataParentDirectory = m_HomePath;
        }

        // the session id names the user's webwork folder
        m_UserWorkFolder = Util.getCurrentSession().SessionID;
        // The webwork path is parent/studio name/webwork/session id; for example, parent "/home/u"
        // with ".sasstudio" and session "s1" gives "/home/u/.sasstudio/webwork/s1".
        m_UserWorkPath = String.format("%s/%s/%s/%s", m_StudioDataParentDirectory, m_StudioDataName, c_UserWorkRoot, m_UserWorkFolder);
        
    }

    private void submitSetupCode() 
    {
        InputStream inputStream = null;
        try
        {
            StringBuilder sb = new StringBuilder();
            // This line closes any comment, quoted string or step the autoexec left open, so the
            // init code submitted after it starts from a clean state.
            sb.append(" ;*';*\";*/;RUN;QUIT;\n");
            sb.append("QUIT;RUN;\n");

            // Submit the user's autoexec
            String autoexecPath = FileUtil.combinePaths(m_HomePath, "autoexec.sas");

            String initSASCode = "";

            // A missing init resource leaves initSASCode empty, and the empty code is still
            // submitted.
            inputStream = this.getClass().getClassLoader().getResourceAsStream(c_SASInitPath);
            if (inputStream != null)
                initSASCode = FileUtil.readAllText(inputStream);

            // The autoexec is included from the home path without first checking that the file
            // exists. An exception from any setup step is logged and ends the setup without
            // failing construction.
            m_LanguageService.Submit(String.format("%%include '%s';\n", autoexecPath));
            m_LanguageService.Submit(sb.toString());
            m_LanguageService.Reset();

            m_LanguageService.Submit(initSASCode);
            m_LanguageService.Reset();	      		
            
            SASUtils.submitMacros(m_LanguageService);
            m_LanguageService.Reset();	         	
            
            // Create the required SAS Studio user preferences
            createPreferencesDirectories();
            
            // Setup the user's webwork library
            // these are now with respect to studio data parent directory
            
            String slashStudioData = "/" + m_StudioDataName;
            String slashStudioDataSlash = slashStudioData + "/";
            // The three MakeDirectory calls create the studio data, webwork and session folders
            // one level at a time, each under the one before, matching m_UserWorkPath, which the
            // libname then points to.
            m_FileService.MakeDirectory(m_StudioDataParentDirectory, slashStudioData);
            m_FileService.MakeDirectory(m_StudioDataParentDirectory + slashStudioDataSlash, c_UserWorkRoot);
            m_FileService.MakeDirectory(m_StudioDataParentDirectory + slashStudioDataSlash + c_UserWorkRoot, m_UserWorkFolder);
         
            String libSASCode = String.format("libname %s \'%s\';\r\n", c_UserWorkRoot, m_UserWorkPath);
            m_LanguageService.Submit(libSASCode);
            m_LanguageService.Reset(); 
            // Three FlushLog calls of up to 32767 characters each discard setup output before the
            // first job runs.
            m_LanguageService.FlushLog(32767);
            m_LanguageService.FlushLog(32767);
            m_LanguageService.FlushLog(32767);
        }
        catch (Exception e) 
        {
            s_Logger.error(String.format("Error submitting workspace setup code [%s]", e.getMessage()));
	    }
        finally
        {
            if (inputStream != null)
            {
                try{
                    inputStream.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /*
     * Create the necessary default SAS Studio Preferences directories for the users workspace profile
     * Presuming a successful re-home-ing has been done first m_StudioDataParentDirectory, which determines 
     * m_Userworkpath has been established 
     */
    private void createPreferencesDirectories()
    {            
        // Sets userdir, studioparentdir and studiodirname as macro variables, unquoted, before
        // submitting the migration macros so that code can use them. Afterwards the log is drained
        // and line numbering is reset; any exception is printed and swallowed.
        try
        {
            // Get the preferences migration macros code
            InputStream inputStream = this.getClass().getClassLoader()
                    .getResourceAsStream("com/ralnoro/ep/sascoder/rest/representations/migrate.sas");

            String macros = "";
            if (inputStream != null)
                macros = FileUtilities.getStreamString(inputStream, "UTF-8");

            // Prepare and submit the directory migration macros variables and macros code
            m_LanguageService.Reset();
            StringBuilder migrate =  new StringBuilder();

            migrate.append("%let userdir="  + this.getUserDirectory() +";\n");
            migrate.append("%let studioparentdir="+ this.getStudioDataParentDirectory()+";\n");
            migrate.append("%let studiodirname=" + this.getStudioDataName()+";\n");

            m_LanguageService.Submit(migrate.toString());
            
            m_LanguageService.Submit(macros);
            
            flushLog();
            m_LanguageService.ResetLogLineNumbers();
        }
        catch (Exception e) {
	    e.printStackTrace();
        }
    }

    /**
     * Repeats 8192-character flushes until the server returns null or an empty string.
     */
    private void flushLog() throws GenericError
    {
        int numChars = 8192;
        String log = m_LanguageService.FlushLog(numChars);
        while (!StringUtil.isNullOrEmpty(log))
            log = m_LanguageService.FlushLog(numChars);
    }
    
    /**
     * Lists the webwork folder in path mode, deletes each listed entry and then the folder itself;
     * any failure is logged and stops the remaining deletions. The date logged for each entry is
     * the time the method started, taken once from local.
     */
    @Override
    public void deleteWebWork()
    {
        ListFilesMode                   mode = ListFilesMode.ListFilesModePath;
        boolean                         fieldMask[]={};
        StringHolder                    listedPath=new StringHolder();
        StringSeqHolder                 names=new StringSeqHolder();
        StringSeqHolder                 typeNames = new StringSeqHolder();
        TypeCategorySeqHolder           typeCats=new TypeCategorySeqHolder();
        LongSeqHolder                   sizes=new LongSeqHolder();
        DateTimeSeqHolder               modtimes = new DateTimeSeqHolder();
        StringSeqHolder                 engines = new StringSeqHolder();
        Calendar                        local;
        local = Calendar.getInstance();
        try
        {
            m_FileService.ListFiles(m_UserWorkPath, mode, fieldMask, listedPath, names,
                    typeNames, typeCats, sizes, modtimes, engines);
            for( int i = 0; i < names.value.length; ++i)
            {
                s_Logger.debug(String.format("webwork (-):\tName [%s] Date [%s]", names.value[i], DateFormat.getDateTimeInstance().format(local.getTime())));
                String path = FileUtil.combinePaths(m_UserWorkPath, names.value[i]);
                m_FileService.DeleteFile(path);
            }
            m_FileService.DeleteFile(m_UserWorkPath);
        }
        catch (Exception ex) {
            s_Logger.error(ex);
        }
    }
    
    // Private members
    private String       m_Name;
    private String       m_Port;
    private String       m_ID;
    private String       m_HostOS;
    private String       m_HomePath;
    private String       m_UserWorkPath;
    private String	     m_StudioDataParentDirectory;
    private String       m_StudioDataName;
    private String 		 m_UserWorkFolder;
    /**
     * Cached from host info in init and passed to getCancelCode by cleanupSubmit.
     */
    private Double       m_SASVersion;
    private IPoolable.Status   m_Status;
    private IPoolable.Priority m_Priority;
    /**
     * The current lease timer; it is null when none has been started or after resetTimeout.
     */
    private Thread       m_TimeoutThread;
    
    // SAS members     
    private IWorkspace                  m_WS;
    private ISessionControl             m_SessionControl;
    private IDataService                m_DataService;
    private IFileService                m_FileService;
    private IUtilities                  m_Utilities;
    private IOptionService              m_OptionService;
    private ILanguageService_1_1        m_LanguageService;
    private IHostSystem                 m_HostSystem;
    private IODS                        m_ODS;
    /**
     * Connection points and handles pair up by number: m_CP with m_Handle for ODS file events,
     * m_CP2 with m_Handle2 for data service events, and m_CP3 with m_Handle3 for language events.
     */
    private ConnectionPoint             m_CP;
    private ConnectionPoint             m_CP2;
    private ConnectionPoint             m_CP3;
    private IntHolder                   m_Handle;
    private IntHolder                   m_Handle2;
    private IntHolder                   m_Handle3;
    private ODSEventListener            m_ODSEventListener;
    private DataEventListener           m_DataEventListener;
    private LanguageEventListener       m_LanguageEventListener;    
    /**
     * Set by setEvents. The listeners call fireEvent on these without a null check, so they must
     * be set before a streaming submit or before language events are dispatched.
     */
    private Event                       m_LanguageEvent;
    private Event                       m_LogEvent;
    /**
     * Replaced at every submit; cancelSubmit acts on the most recent one.
     */
    private LogProcessor 				m_Log;
    
    // Private inner class to handle SAS Language Service Events:
    //      ProcStart, ProcComplete, DatastepStart and DatastepComplete
    class LanguageEventListener extends _ILanguageEventsImplBase {
        /**
         * Only ProcStart, DatastepStart and DatastepComplete forward events, each gated by
         * dispatchEvents; the other callbacks do nothing.
         */
        public void ProcStart (String procname) {
        	if (IOMWorkspace.this.dispatchEvents) {
        		IOMWorkspace.this.m_LanguageEvent.fireEvent(new SASLanguageEventArgs("ProcStart", "PROC " + procname));
        	}
        }
        public void SubmitComplete (int sasrc) {
        }
        public void ProcComplete (String procname) {
        }
        public void DatastepStart() {
        	if (IOMWorkspace.this.dispatchEvents) {
        		IOMWorkspace.this.m_LanguageEvent.fireEvent(new SASLanguageEventArgs("DataStepStart", "DATASTEP"));
        	}
        }
        public void DatastepComplete() {
        	if (IOMWorkspace.this.dispatchEvents) {
        		IOMWorkspace.this.m_LanguageEvent.fireEvent(new SASLanguageEventArgs("DataStepComplete", ""));
        	}
        }
        public void StepError () {
        }
    }
    
    // LogProcessor message pump events. Used to publish partial
    // logs to registered users.
    class LogEventHandler implements LogEventListener {
    	String 		m_JobID;
    	public LogEventHandler(String jobID) { 
    		m_JobID = jobID; 
    	}
    	/**
    	 * OnLog fires partial log text with the final flag false, and OnEndLog fires the last text
    	 * with true; both are tagged with the job id given at construction.
    	 */
    	@Override
    	public void OnLog(String log) {
    		IOMWorkspace.this.m_LogEvent.fireEvent(new SASLogEventArgs(m_JobID, log, false));
    	}
    	@Override
    	public void OnEndLog(String log) {
    		IOMWorkspace.this.m_LogEvent.fireEvent(new SASLogEventArgs(m_JobID, log, true));
    	}
    }
    
    private static final Logger s_Logger = Logger.getLogger(IOMWorkspace.class.getName());

    /**
     * Names both the webwork folder level and the libref in the libname statement built during
     * setup.
     */
    private static String c_UserWorkRoot  = "webwork";
    private static String c_SASInitPath = "com/ralnoro/ep/sascoder/directory/workspace/WSInit.sas";
    /**
     * The request priority is appended to this name as text to form the execution environment
     * passed to wrapSASCode.
     */
    private static String c_VPExecEnv = "VisualProgrammer";
}
