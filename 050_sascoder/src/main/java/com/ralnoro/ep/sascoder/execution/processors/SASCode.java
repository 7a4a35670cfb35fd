/*
 * Runs one job's submitted SAS code on a pooled IOM workspace and turns the results into named
 * entries in the job manifest's Output. The caller first calls canExecute, which resolves the
 * server, stores it in the manifest Helpers and reserves a workspace in m_Workspace. If that
 * returns true, execute uses the same workspace to submit the code, records result files and macro
 * values, and always returns the workspace to the server. It then runs an optional post-exec hook
 * and adds the invoice items and a timestamp. cancel may be called from another thread: it sets
 * m_fCancel and stops a submit that is in progress. m_RC starts as Success and is lowered to
 * Warning, Failure or Canceled along the way.
 */
package com.ralnoro.ep.sascoder.execution.processors;

import com.ralnoro.ep.sascoder.directory.DirectoryService;
import com.ralnoro.ep.sascoder.directory.Server;
import com.ralnoro.ep.sascoder.directory.workspace.FileResult;
import com.ralnoro.ep.sascoder.directory.workspace.ResultType;
import com.ralnoro.ep.sascoder.directory.workspace.SubmitOutput;
import com.ralnoro.ep.sascoder.directory.workspace.iom.IOMRequest;
import com.ralnoro.ep.sascoder.directory.workspace.iom.IOMWorkspace;
import com.ralnoro.ep.sascoder.execution.Enums;
import com.ralnoro.ep.sascoder.execution.Manifest;
import com.ralnoro.ep.sascoder.session.RemoteSession;
import com.ralnoro.ep.sascoder.utilities.FileUtil;
import com.ralnoro.ep.sascoder.utilities.NLSUtils;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.ep.sascoder.utilities.pool.IPoolable;
import com.ralnoro.ep.sascoder.utilities.rmp.Mapper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.apache.log4j.Logger;

public class SASCode implements IProcessor
{
    /**
     * Returns false, without throwing, when the pool has no free workspace at the requested
     * priority, so the caller can retry later; an unknown server throws.
     */
    public boolean canExecute(Manifest manifest) throws Exception
    {
        m_Manifest = manifest;

        // The manifest must carry a RemoteSession under "Session".
        RemoteSession    rs     = (RemoteSession)manifest.Helpers.get("Session");
        DirectoryService ds     = rs.DirectoryService;
        String           server = manifest.Input.get("Server");

        if (StringUtil.isNullOrEmpty(server))
        {
            server = ds.getDefaultServerName();
        }

        Server sasServer = ds.getServer(server);

        if (null == sasServer)
            throw new Exception(String.format("SAS server [%s] was not found", server));

        // Stored so that execute can return the workspace to the same server.
        manifest.Helpers.put("server", sasServer);

        // Enum.valueOf throws if "Priority" is missing or does not name a constant.
        IPoolable.Priority priority = IPoolable.Priority.valueOf(manifest.Input.get("Priority"));

        // The reservation is held in a field, and execute relies on it being set.
        m_Workspace = (IOMWorkspace)sasServer.getWorkspace(priority);

        if (null == m_Workspace)
        {
            _logger.debug(String.format("resourcewait:\t%s [%s] server [%s]", manifest.Input.get("jobname"), manifest.Input.get("jobid"), sasServer.Name));
        }

        return null != m_Workspace;
    }

    /**
     * Failures while submitting are caught and reported through the return value and a log entry,
     * not thrown.
     */
    public Enums.JobResult execute(Manifest manifest)
    {
        m_Manifest = manifest;

        RemoteSession      rs       = (RemoteSession)manifest.Helpers.get("Session");
        String             jobID    = manifest.Input.get("JobID");
        IPoolable.Priority priority = IPoolable.Priority.valueOf(manifest.Input.get("Priority"));
        // Always true here, so ProcessOutput keeps log and code results.
        boolean            fKeepCodeLog = true;

        // local output folder for this job's results
        File outputFolder = new File(rs.StorageManager.TempPath, jobID);
        // The return value is ignored, so a folder left by an earlier run is reused.
        outputFolder.mkdir();
        String jobOutputPath = outputFolder.getPath();
        Server sasServer = (Server)manifest.Helpers.get("server");

        // create the .images folder and the job's subfolder under the home path
        try
        {
            // A failure to create either folder is only logged, and the submit still goes ahead.
            try
            {
                m_Workspace.getIWorkspace().FileService().MakeDirectory(rs.StorageManager.getHomePath(), ".images");
            }
            catch (Exception e)
            {
                throw new Exception(NLSUtils.formatMessage(NLSUtils.class, rs.Locale, "BadPermissions.txt", rs.Userid, rs.StorageManager.getHomePath() + "/.images"));
            }
            try
            {
                m_Workspace.getIWorkspace().FileService().MakeDirectory(rs.StorageManager.getHomePath() + "/" + ".images", jobID);
            }
            catch (Exception e)
            {
                throw new Exception(NLSUtils.formatMessage(NLSUtils.class, rs.Locale, "BadPermissions.txt", rs.Userid, rs.StorageManager.getHomePath() + "/.images/" + jobID));
            }
        }
        catch (Exception ex)
        {
            _logger.error("Exception in creating " + rs.StorageManager.getHomePath() + "/.images/" + "directory: ", ex);
        }

        try
        {
            // possibly the job was cancelled already in which case we exit return immediately

            if (false == m_fCancel)
            {
                // Skipped entirely if cancel ran before this point.
                IOMRequest request  = new IOMRequest();
                request.id          = jobID;
                request.locale      = rs.Locale;
                request.name        = manifest.Input.get("JobName");
                request.code        = manifest.Input.get("Code");
                request.priority    = priority.toString();
                request.resultsPath = jobOutputPath;
                request.rootURL     = rs.RootURL;
                request.streamLog   = Boolean.parseBoolean(manifest.Input.get("StreamLog"));

                // The caller's Preferences map is modified in place; if it is missing, the put
                // below throws and the job ends as a Failure.
                request.preferences = (Map)manifest.Helpers.get("Preferences");

                request.preferences.put("locale",   rs.Locale.toString());
                request.preferences.put("homePath", rs.StorageManager.getHomePath());

                // Blocks until the submit ends; cancel can interrupt it through cancelSubmit.
                SubmitOutput output = m_Workspace.submit(request);
                ProcessOutput(output, jobID, fKeepCodeLog);
            }
            else
            {
                // Cancellation without a submit leaves no output entries.
                m_RC = Enums.JobResult.Canceled;
            }
        }
        catch(Exception ex)
        {
            _logger.error("Exception obtaining a workspace or submitting code: ", ex);

            try
            {
                _logger.debug("Writing log...");

                // The exception message becomes the job log. For jobID "J1" it is written to
                // J1.log in the job's temp folder, and Output "log" becomes "J1/J1.log".
                String pathlog = FileUtil.combinePaths(jobOutputPath, jobID + ".log");
                String contentslog = ex.getMessage();

                contentslog = contentslog == null ? "<unknown exception>" : contentslog;

                FileUtil.writeAllText(pathlog, contentslog);

                File logFile = new File(pathlog);
                m_Manifest.Output.add("log", FileUtil.combinePaths(jobID, logFile.getName()).replace("\\", "/"));
            }
            catch(IOException ioex)
            {
                _logger.error("Exception writting log: ", ioex);
            }

            // Set after the log is written, so the Failure result holds even when writing the log
            // fails.
            m_RC = Enums.JobResult.Failure;
        }
        finally // return IOM workspace
        {
            if (null != m_Workspace)
            {
                // The field is cleared before returning the workspace, so a concurrent cancel no
                // longer reaches a workspace that is back in the pool.
                IOMWorkspace workspace = m_Workspace;
                m_Workspace = null;
                try
                {
                    sasServer.returnWorkspace(workspace);
                }
                catch(Exception ex)
                {
                    _logger.error("Exception returning workspace: ", ex);
                }
            }

            // check for post exec SAS code execution
            // spec is three comma separated tokens; the second is the class name, the third the method name

            if (m_RC == Enums.JobResult.Success && false == StringUtil.isNullOrEmpty(m_Manifest.Input.get("PostExecSAS")))
            {
                try
                {
                    // The spec has three comma-separated parts; the first is ignored, the second
                    // names the class and the third the method. A Warning result skips this hook.
                    String  spec    = m_Manifest.Input.get("PostExecSAS");
                    String[] tokens = spec.split(",");

                    if (tokens.length != 3)
                    {
                        throw new IllegalArgumentException("Invalid spec for PostExecSAS call");
                    }

                    // The class needs a public no-argument constructor for newInstance.
                    Class  cls    = Class.forName(tokens[1]);
                    Method method = Mapper.getMethod(cls, tokens[2]);

                    Object instance  = cls.newInstance();

                    // The hook receives the manifest and can add to Output directly.
                    method.invoke(instance, m_Manifest);
                }
                catch(Exception ex)
                {
                    // Any hook failure, including a bad spec, turns the job into a Failure with
                    // the message in Output.
                    m_Manifest.Output.set("ErrorMessage", ex.getMessage());
                    m_RC = Enums.JobResult.Failure;
                }
            }

            // fill in invoice with added items

            if (m_RC != Enums.JobResult.Canceled)
            {
                if (false == StringUtil.isNullOrEmpty(m_Manifest.Input.get("AddToInvoice")))
                {
                    // Comma-separated names of Input entries; each is copied to Output under the
                    // same name.
                    String[] list = m_Manifest.Input.get("AddToInvoice").split(",");

                    for (String s : list)
                    {
                        // Names that are missing or empty in Input are skipped.
                        if (false == StringUtil.isNullOrEmpty(m_Manifest.Input.get(s)))
                        {
                            m_Manifest.Output.add(s, m_Manifest.Input.get(s));
                        }
                    }
                }

                // add a timestamp

                Date date       = new Date();
                // A new formatter is made for each call, since SimpleDateFormat is not
                // thread-safe.
                DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

                m_Manifest.Output.add("timestamp", dateFormat.format(date));
            }
        }

        return m_RC;
    }

    /**
     * Can run while execute is blocked in submit; the flag covers the case where the submit has
     * not started yet.
     */
    public void cancel()
    {
        m_fCancel = true;

        // cancel any running submit
        try
        {
            if (null != m_Workspace)
            {
                // m_Workspace is null once execute has returned it, so a late cancel does nothing.
                m_Workspace.cancelSubmit();
            }
        }
        catch(Exception ex)
        {
            _logger.error("Exception canceling submit: ", ex);
        }
    }

    /**
     * Each recognised result file is recorded as the jobID and file name joined by forward
     * slashes, e.g. "J1/out.html" under key "html". The file types not listed get no entry.
     */
    private void ProcessOutput(SubmitOutput output, String jobID, boolean fKeepCodeLog)
    {
        for (FileResult fileResult : output.FileResults)
        {
            String key = null;

            if (fileResult.ResultType == ResultType.Html)
            {
                key = "html";
            }
            else if (fileResult.ResultType == ResultType.Log && fKeepCodeLog)
            {
                key = "log";
            }
            else if (fileResult.ResultType == ResultType.Code && fKeepCodeLog)
            {
                key = "code";
            }
            else if (fileResult.ResultType == ResultType.Rtf)
            {
                key = "rtf";
            }
            else if (fileResult.ResultType == ResultType.Pdf)
            {
                key = "pdf";
            }
            else if(fileResult.ResultType == ResultType.Image)
            {
                // Images are keyed by their file extension, so ".png" becomes "png"; a file
                // without an extension is not recorded.
                String extension = FileUtil.getExtension(fileResult.FilePath);
                if (null != extension)
                {
                    key = extension.startsWith(".") ? extension.substring(1): extension;
                }
            }

            if (null != key)
            {
                File odsFile = new File(fileResult.FilePath);
                m_Manifest.Output.add(key, FileUtil.combinePaths(jobID, odsFile.getName()).replace("\\", "/"));
            }
        }

        // add SAS macro values (if any) to job completed event object

        for (String key : output.Macros.getKeys())
        {
            // Macro values share the Output namespace with the file keys.
            m_Manifest.Output.add(key, output.Macros.item(key));
        }

        // set result code

        if (output.hasError)
            m_RC = Enums.JobResult.Failure;
        else if(output.hasWarning)
            m_RC = Enums.JobResult.Warning;

        // An error takes precedence over a warning; with neither, m_RC keeps its earlier value.
        return;
    }

    /**
     * Not volatile, yet written by cancel on another thread.
     */
    boolean            m_fCancel;
    IOMWorkspace       m_Workspace;
    Manifest           m_Manifest;
    /**
     * The default Success is what execute returns when nothing lowers it.
     */
    Enums.JobResult    m_RC = Enums.JobResult.Success;

    private static final Logger _logger = Logger.getLogger(SASCode.class.getName());
}
