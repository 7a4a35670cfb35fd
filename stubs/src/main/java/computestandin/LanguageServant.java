/*
 * Part of the compute server stand-in (the compute server is outside code that no package registry
 * serves): the language service of a workspace (ILanguageService up to 1.2), which takes submitted
 * code, and its events.
 */
package computestandin;

import java.util.LinkedList;
import java.util.List;

import org.omg.CORBA.ServerRequest;

import com.ralnoro.iom.SAS.ILanguageService_1_2POA;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.IStoredProcessService;
import com.ralnoro.iom.SAS.IStoredProcessServiceHelper;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASEvents.ILanguageEvents;
import com.ralnoro.iom.SASEvents.ILanguageEvents_1_1;
import com.ralnoro.iom.SASEvents.ILanguageLogEvent;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer_1_1Operations;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.orb.ConnectionPointContainerImpl;

/**
 * The stand-in runs no code: the log gives back the submitted lines, numbered from 1 (or from
 * the last ResetLogLineNumbers) on, as source lines. No list output
 * is made. A submission completes at once: the listeners get SubmitComplete (return code 0) and the
 * workspace's output object ODSComplete; with Async set, after the call has returned.
 */
public class LanguageServant extends ILanguageService_1_2POA implements ConnectionPointContainer_1_1Operations
{
    private final WorkspaceServant workspace;
    private final ConnectionPointContainerImpl events;

    /** The log lines not flushed yet. */
    private final LinkedList<String> log = new LinkedList<String>();

    private int lineNumber = 1;
    private boolean async;
    /**
     * SuspendOnError and FlushLogPerStep are only stored in this stub and nothing reads them,
     * whereas on the server they govern stopping after an error and flushing the log after each
     * step.
     */
    private boolean suspendOnError;
    private boolean flushLogPerStep;
    private IStoredProcessService storedProcessService;

    LanguageServant(WorkspaceServant workspace)
    {
        this.workspace = workspace;
        events = new ConnectionPointContainerImpl(workspace.orb, new Class[] { ILanguageEvents_1_1.class, ILanguageLogEvent.class });
    }

    @Override
    public void invoke(ServerRequest request)
    {
        ComputeServer.LOG.fine("language " + request.operation());
        super.invoke(request);
    }

    public void FindConnectionPoint(CP_ID iid, ConnectionPointHolder obj)
    {
        events.FindConnectionPoint(iid, obj);
    }

    public CP_ID[] SupportedConnectionPoints()
    {
        return events.SupportedConnectionPoints();
    }

    /** Submits the text, a line each line break. */
    public void Submit(String statements) throws GenericError
    {
        SubmitLines(statements == null ? new String[0] : statements.split("\r\n|\r|\n", -1));
    }

    public void SubmitLines(String[] statements) throws GenericError
    {
        synchronized (this)
        {
            for (String line : statements)
            {
                log.add(String.format("%-6d%s", lineNumber++, line));
            }
        }
        if (async)
        {
            new Thread("compute stand-in submission")
            {
                public void run()
                {
                    try
                    {
                        // the events of an asynchronous submission follow the answer to the call
                        Thread.sleep(100);
                    }
                    catch (InterruptedException e)
                    {
                        return;
                    }
                    complete();
                }
            }.start();
        }
        else
        {
            complete();
        }
    }

    private void complete()
    {
        // fired where SubmitComplete is declared: it reaches the listeners of ILanguageEvents and of 1.1
        ComputeServer.fire(events, ILanguageEvents.class, "SubmitComplete", Integer.valueOf(0));
        workspace.ods().complete();
    }

    /** The log not flushed yet, up to numchars characters, its lines each ended by a line break. */
    public synchronized String FlushLog(int numchars) throws GenericError
    {
        StringBuilder out = new StringBuilder();
        while (!log.isEmpty() && out.length() < numchars)
        {
            String line = log.removeFirst() + "\n";
            int room = numchars - out.length();
            if (line.length() > room)
            {
                log.addFirst(line.substring(room, line.length() - 1));
                line = line.substring(0, room);
            }
            out.append(line);
        }
        return out.toString();
    }

    /** No list output is made. */
    public String FlushList(int numchars) throws GenericError
    {
        return "";
    }

    /** Up to numlines lines of the log not flushed yet, as source lines. */
    public synchronized void FlushLogLines(int numlines, CarriageControlSeqHolder carriageControls, LineTypeSeqHolder lineTypes,
        StringSeqHolder logLines) throws GenericError
    {
        int n = Math.max(0, Math.min(numlines, log.size()));
        logLines.value = new String[n];
        carriageControls.value = new CarriageControl[n];
        lineTypes.value = new LineType[n];
        for (int i = 0; i < n; i++)
        {
            logLines.value[i] = log.removeFirst();
            carriageControls.value[i] = CarriageControl.CarriageControlNormal;
            lineTypes.value[i] = LineType.LineTypeSource;
        }
    }

    /** No list output is made. */
    public void FlushListLines(int numlines, CarriageControlSeqHolder carriageControls, LineTypeSeqHolder lineTypes,
        StringSeqHolder listLines) throws GenericError
    {
        carriageControls.value = new CarriageControl[0];
        lineTypes.value = new LineType[0];
        listLines.value = new String[0];
    }

    public synchronized void ResetLogLineNumbers() throws GenericError
    {
        lineNumber = 1;
    }

    /** A submission completes at once: nothing runs that could be cancelled. */
    public void Cancel() throws GenericError
    {
    }

    /** A submission completes at once: nothing waits to be continued. */
    public void Continue() throws GenericError
    {
    }

    /** No step is left open by a submission: there is nothing to reset. */
    public void Reset() throws GenericError
    {
    }

    public synchronized boolean Async()
    {
        return async;
    }

    public synchronized void Async(boolean Async)
    {
        async = Async;
    }

    public synchronized boolean SuspendOnError()
    {
        return suspendOnError;
    }

    public synchronized void SuspendOnError(boolean SuspendOnError)
    {
        suspendOnError = SuspendOnError;
    }

    public synchronized boolean FlushLogPerStep()
    {
        return flushLogPerStep;
    }

    public synchronized void FlushLogPerStep(boolean FlushLogPerStep)
    {
        flushLogPerStep = FlushLogPerStep;
    }

    /** The stored-process service of the language service (StoredProcessServiceServant). */
    public synchronized IStoredProcessService StoredProcessService()
    {
        if (storedProcessService == null)
        {
            storedProcessService = IStoredProcessServiceHelper.narrow(ComputeServer.activate(workspace.orb,
                new StoredProcessServiceServant(workspace, this)));
        }
        return storedProcessService;
    }

    /** Adds the log lines of a stored process run to the log. */
    synchronized void addLog(List<String> lines)
    {
        log.addAll(lines);
    }

    /**
     * LineSeparator and Parent throw NO_IMPLEMENT in this stub, whereas the served interface
     * answers a separator and the parent workspace.
     */
    public String LineSeparator()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("LineSeparator is not served by this compute server.");
    }

    public void LineSeparator(String LineSeparator)
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("LineSeparator is not served by this compute server.");
    }

    public IWorkspace Parent()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("Parent is not served by this compute server.");
    }
}
