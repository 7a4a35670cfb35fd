/*
 * Fetches a stored process report's output and shows its result package, or shows the SAS log on
 * error or on request, then closes the page. getReport refreshes the metadata, casts it to the
 * report interface, picks an output by numeric id or by a refresh, and checks its condition code.
 * The error flag is set by a bad code, an exception or a missing output, and it decides with
 * showlog whether the log is read. The execution interface is fetched after the main try, so the
 * log stays reachable on error paths, and it is destroyed before wrapup.
 */
package com.ralnoro.services.storedprocess.webapp;

import com.ralnoro.publicobjects.storedprocessreport.StoredProcessReportInterface;
import com.ralnoro.publicobjects.storedprocessreport.StoredProcessReportOutputInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.storedprocess.Execution2Interface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;

/**
 * Report retrieves and displays the output of a stored process report.
 * <p>
 * getReport refreshes the report metadata and fetches either the output
 * with the given report id or a refreshed output. If the output completed
 * with an acceptable condition code and the log was not requested, the
 * result package is displayed.
 * <p>
 * If an error occurred or the log was requested, the SAS log is displayed
 * when it is available. Finally the execution interface is destroyed and
 * the output is wrapped up.
 */
class Report {

static void getReport(Output output,  
        MetadataInterface metadata, 
        String reportid, String program, String username, SessionContextInterface scontext, UserContextInterface usercontext, long spaction)
{
    // The 0x800 bit of output.debug gates the debug messages and also the stack traces printed on
    // failure.
    boolean trace = ((output.debug & 0x800) != 0);
    boolean error = false;
    boolean showbutton = true;
    // The 0x80 bit skips the package display, makes the log be read even without an error, and
    // hides the log button.
    boolean showlog = ((output.debug & 0x80) != 0);
    StoredProcessReportInterface        spr = null;
    StoredProcessReportOutputInterface  sprOutput = null;
    long id = 0;
    Execution2Interface spExecution = null;

    try
    {   
        metadata.refresh();
        spr = (StoredProcessReportInterface)metadata;

        String msg = Message.format(Misc.getMessage("LogReportStart.txt", output.locale), 
                program, username);
        output.logger.info(msg, output.loggingContext, usercontext);
        
        if (trace)
            output.printDebug(Misc.getMessage("Debug.Report.txt", output.locale));
        
        // Example: reportid "12" gives id 12 and fetches that stored output. A value that getLong
        // turns into 0 or less calls refreshOutput(true, null). A null or empty id calls
        // refreshOutput(false, null).
        if (reportid != null && reportid.length() > 0)
        {
            id = Misc.getLong(reportid, 0);
            if (id > 0)
                sprOutput = spr.getOutput(id);
            else
                sprOutput = spr.refreshOutput(true, null);
        }
        else
            sprOutput = spr.refreshOutput(false, null);

        // condition codes other than 0 and 4 are errors
        if (sprOutput != null)
        {
        	int rc = sprOutput.getSASConditionCode();
        	// Example: rc 8 reports an error and sets error, so the package is skipped and the log
        	// is read below.
        	if (rc != 0 && rc != 4)
        	{
                output.httpError(usercontext, 
                        Misc.getMessage("SPError.txt", output.locale), 
                        Misc.getMessage("BadStatus.txt", output.locale),
                        -48, null);
                String fmsg = Message.format(Misc.getMessage("LogReportError.txt", output.locale),
                		program, username);
                output.logger.info(fmsg, output.loggingContext, usercontext);
                error = true;
        	}
        }
        
        // The package is shown only when an output exists, the log was not requested and no error
        // was flagged.
        if (sprOutput != null && !showlog && !error)
        {
    		if (trace)
    		{
    			String dmsg = Message.format(Misc.getMessage("Debug.ReportDone.txt", output.locale),
    					new Integer(sprOutput.getSASConditionCode())); 
    			output.printDebug(dmsg);
    		}
    		ResultPackageInterface resultpackage = sprOutput.getPackage();
        	String fmsg = Message.format(Misc.getMessage("LogReportDone.txt", output.locale),
        			program, username);
        	output.logger.info(fmsg, output.loggingContext, usercontext);
            output.displayPackage(resultpackage, scontext);
        }        
    }
    catch (Exception e)
    {
        output.httpError(usercontext, 
                Misc.getMessage("SPError.txt", output.locale), 
                Message.format(Misc.getMessage("ReportError.txt", output.locale),
                        output.getError(e)),
                -60, null);
        String fmsg = Message.format(Misc.getMessage("LogReportError.txt", output.locale),
        		program, username);
        output.logger.info(fmsg, output.loggingContext, usercontext);
        // A NullPointerException always gets its trace printed, even when tracing is off.
        if (trace || e instanceof NullPointerException)
            output.printTrace(e);
        error = true;
    }
    
    // if here, the call returned with no error and no result
	if (sprOutput == null && !error)
	{
	    String msg;
		// A positive id is named in the message; otherwise a single space fills the second
		// argument of OutputNotFound.
		if (id > 0)
		{
		    msg = Message.format(Misc.getMessage("ReportId.txt", output.locale), Long.valueOf(id));
		}
		else
		    msg = " ";
	    output.httpError(usercontext, 
	            Misc.getMessage("SPError.txt", output.locale),
	            Message.format(Misc.getMessage("OutputNotFound.txt", output.locale),
	            		output.htmlEncode(program), msg),
	            -27, null);
        String fmsg = Message.format(Misc.getMessage("LogReportError.txt", output.locale),
        		program, username);
        output.logger.info(fmsg, output.loggingContext, usercontext);
        error = true;
	}

	// log display is requested or error- get the log
	try
	{
	    // A failure here leaves spExecution null. That skips the log read and, when showlog is
	    // set, leads to the NoLog error below.
	    spExecution = spr.getStoredProcessExecutionInterface();
	}
	catch(Exception ig)
	{
	    // not available. Ignore the exception
	}
	if ((error || showlog) && spExecution != null) {
        if (trace)
        {
            output.printDebug(Misc.getMessage("Debug.Log.txt", output.locale));
        }
		try {
			String contents = spExecution.readSASLog(2, -1);
            if (contents != null) {
            	// The ShowLogButton init parameter overrides the default of true only when it is
            	// present, and any value but "true" (ignoring case) hides the button.
            	String sval = Misc.getInitParam(output.session, "ShowLogButton");
            	if (sval != null)
            		showbutton = (sval.equalsIgnoreCase("true"));
            	if (showlog)
            	    showbutton = false;
            	output.displayLog(contents, showbutton);
            }
		} catch (Exception e) {
            output.httpError(usercontext, 
                    Misc.getMessage("SPError.txt", output.locale),
                    Message.format(Misc.getMessage("LogError.txt", output.locale),
                            output.getError(e)),
                    -52, null);
            if (trace)
                output.printTrace(e);
		}
	}
	
    if (showlog && spExecution == null)
    {
        output.httpError(usercontext, 
                Misc.getMessage("SPError.txt", output.locale),
                Misc.getMessage("NoLog.txt", output.locale),
                -99, null);
    }
    
    // Included pages leave the closing tags to their host page.
    if (!output.included)
        output.writeln("</body></html>");

    try 
    {
        // The interface is released only after the log read, because readSASLog needs it. Failures
        // are ignored so that wrapup still runs.
        spr.destroyStoredProcessExecutionInterface();
    } 
    catch (Exception e1) 
    {
        // just ignore any exceptions on disconnect
    }
    
    output.wrapup(0, null, null);
}
}
