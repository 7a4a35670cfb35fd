/*
 * Stands in for a context of the compute server's stored-process server (the server is outside code
 * that no package registry serves): one run of a stored process with the parameters it was created
 * with, the streams the client reads while it runs, and its log.
 */
package computestandin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.omg.CORBA.StringHolder;

import com.ralnoro.iom.SASCache.ICacheReader;
import com.ralnoro.iom.SASCache.ICacheReaderHelper;
import com.ralnoro.iom.SASCache.ICacheWriter;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPOA;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.CarriageControl;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFileref;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.LineType;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.LineTypeSeqHolder;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessPipeClient;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessPipeServer;

/**
 * A context made by CreateContext. Execute runs the program once: the page goes to the _WEBOUT
 * stream (if the client asked for a reader of it), every stream ends, and the log lists the
 * parameters. The process sets no output parameters and makes no session.
 */
final class StoredProcessContext extends IStoredProcessContextPOA
{
    private final StoredProcessServant server;
    private final int id;
    private final String sessionID = UUID.randomUUID().toString();
    private final StoredProcessProgram program;
    private final Map<String, StoredProcessStream> streams = new LinkedHashMap<String, StoredProcessStream>();
    private final List<String> log = new ArrayList<String>();
    private boolean executed;
    private boolean closed;

    StoredProcessContext(StoredProcessServant server, int id, StoredProcessProgram program)
    {
        this.server = server;
        this.id = id;
        this.program = program;
    }

    public int ContextID()
    {
        return id;
    }

    public String SessionID()
    {
        return sessionID;
    }

    /** 0 once the program ran. */
    public int SASConditionCode()
    {
        return 0;
    }

    public synchronized void Close()
    {
        closed = true;
        for (StoredProcessStream stream : streams.values())
        {
            stream.end();
        }
        server.closed(this);
    }

    /** Runs the program: the page to _WEBOUT, the log of the parameters; no session is made. */
    public void Execute(StringHolder DataSessionID) throws GenericError
    {
        List<StoredProcessStream> ending;
        synchronized (this)
        {
            check();
            if (executed)
            {
                throw new GenericError("The stored process of this context has already run.");
            }
            executed = true;
            ending = new ArrayList<StoredProcessStream>(streams.values());
        }
        try
        {
            String written = "Nothing was written: no stream _WEBOUT was asked for.";
            StoredProcessStream webout = streams.get("_WEBOUT");
            if (webout != null && program.exists())
            {
                byte[] page = program.page().getBytes(StandardCharsets.UTF_8);
                webout.write(page, Collections.singletonMap("HTTP:Content-Type", "text/html; charset=UTF-8"));
                written = "The page was written to _WEBOUT: " + page.length + " bytes.";
            }
            synchronized (this)
            {
                log.addAll(program.log(written));
            }
            if (!program.exists())
            {
                throw new GenericError(program.notFound());
            }
            DataSessionID.value = "";
        }
        finally
        {
            for (StoredProcessStream stream : ending)
            {
                stream.end();
            }
        }
    }

    /** Takes up to the number of lines asked for off the log. */
    public synchronized void GetSasLog(int inWantToRead, CarriageControlSeqHolder outCarriageControl, LineTypeSeqHolder outLineType,
        StringSeqHolder fragments) throws GenericError
    {
        check();
        int n = Math.max(0, Math.min(inWantToRead, log.size()));
        fragments.value = new String[n];
        outCarriageControl.value = new CarriageControl[n];
        outLineType.value = new LineType[n];
        for (int i = 0; i < n; i++)
        {
            fragments.value[i] = log.remove(0);
            outCarriageControl.value[i] = CarriageControl.CarriageControlNormal;
            outLineType.value[i] = fragments.value[i].startsWith("ERROR:") ? LineType.LineTypeError : LineType.LineTypeNormal;
        }
    }

    /** The program sets no output parameters: each one asked for is empty. */
    public void GetOutputParameters(String[] ParameterNames, StringSeqHolder ParameterValues) throws GenericError
    {
        check();
        ParameterValues.value = new String[ParameterNames.length];
        java.util.Arrays.fill(ParameterValues.value, "");
    }

    /** A reader of what the program writes to the fileref (a name of 1 to 8 letters, digits or _). */
    public synchronized ICacheReader CreateStreamReader(String Fileref, String Options) throws InvalidFileref, GenericError
    {
        check();
        if (!Fileref.matches("[A-Za-z_][A-Za-z0-9_]{0,7}"))
        {
            throw new InvalidFileref(Fileref + " is not a fileref name.");
        }
        String name = Fileref.toUpperCase(Locale.ROOT);
        if (streams.containsKey(name))
        {
            throw new GenericError("A stream of the fileref " + name + " is already open.");
        }
        StoredProcessStream stream = new StoredProcessStream(name);
        streams.put(name, stream);
        if (executed)
        {
            stream.end();
        }
        return ICacheReaderHelper.narrow(server.activate(stream));
    }

    private void check() throws GenericError
    {
        if (closed)
        {
            throw new GenericError("The stored process context " + id + " is closed.");
        }
    }

    public void Abort() throws GenericError
    {
        throw StoredProcessServant.notServed("Abort");
    }

    public IStoredProcessPipeClient CreatePipe(String Target) throws GenericError
    {
        throw StoredProcessServant.notServed("CreatePipe");
    }

    public IStoredProcessPipeClient GetPipeClientInterface(String Target) throws GenericError
    {
        throw StoredProcessServant.notServed("GetPipeClientInterface");
    }

    public IStoredProcessPipeServer GetPipeServerInterface(String Target) throws GenericError
    {
        throw StoredProcessServant.notServed("GetPipeServerInterface");
    }

    public void GetFormattedSasLog(short inFormatType, int inWantToRead, StringHolder outLogText) throws GenericError
    {
        throw StoredProcessServant.notServed("GetFormattedSasLog");
    }

    public void MarkExplicitDeleteSession() throws GenericError
    {
        throw StoredProcessServant.notServed("MarkExplicitDeleteSession");
    }

    public org.omg.CORBA.Object Workspace()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("Workspace is not served by this stored process server.");
    }

    public ICacheWriter CreateStreamWriter(String Fileref, String Options) throws GenericError
    {
        throw StoredProcessServant.notServed("CreateStreamWriter");
    }
}
