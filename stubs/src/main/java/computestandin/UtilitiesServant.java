/*
 * Part of the compute server stand-in (the compute server is outside code that no package registry
 * serves): the utilities of a workspace (IUtilities), with the host system (IHostSystem) and the
 * option service (IOptionService) they give.
 */
package computestandin;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StringHolder;

import com.ralnoro.iom.SAS.IFormatService;
import com.ralnoro.iom.SAS.IHostSystem;
import com.ralnoro.iom.SAS.IHostSystemHelper;
import com.ralnoro.iom.SAS.IHostSystemPOA;
import com.ralnoro.iom.SAS.IOptionService;
import com.ralnoro.iom.SAS.IOptionServiceHelper;
import com.ralnoro.iom.SAS.IOptionServicePOA;
import com.ralnoro.iom.SAS.IResultPackageService;
import com.ralnoro.iom.SAS.IUtilitiesPOA;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IOptionServicePackage.DataType;
import com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.GetError;
import com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.SetError;
import com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHolder;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.DateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

public class UtilitiesServant extends IUtilitiesPOA
{
    private final WorkspaceServant workspace;
    private IHostSystem hostSystem;
    private IOptionService optionService;

    UtilitiesServant(WorkspaceServant workspace)
    {
        this.workspace = workspace;
    }

    @Override
    public void invoke(ServerRequest request)
    {
        ComputeServer.LOG.fine("utilities " + request.operation());
        super.invoke(request);
    }

    public synchronized IHostSystem HostSystem()
    {
        if (hostSystem == null)
        {
            hostSystem = IHostSystemHelper.narrow(ComputeServer.activate(workspace.orb, new HostSystem(workspace.server)));
        }
        return hostSystem;
    }

    public synchronized IOptionService OptionService()
    {
        if (optionService == null)
        {
            optionService = IOptionServiceHelper.narrow(ComputeServer.activate(workspace.orb, new OptionService(workspace)));
        }
        return optionService;
    }

    public IFormatService FormatService()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("FormatService is not served by this compute server.");
    }

    public IResultPackageService ResultPackageService()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("ResultPackageService is not served by this compute server.");
    }

    public IWorkspace Parent()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("Parent is not served by this compute server.");
    }

    /**
     * The host the server runs on: its software information is the server's version (as a number,
     * twice: short and long form) and the name, version and architecture of the operating system.
     */
    static class HostSystem extends IHostSystemPOA
    {
        private final ComputeServer server;

        HostSystem(ComputeServer server)
        {
            this.server = server;
        }

        @Override
        public void invoke(ServerRequest request)
        {
            ComputeServer.LOG.fine("host system " + request.operation());
            super.invoke(request);
        }

        /** The host name the server listens on. */
        public String DNSName()
        {
            return server.getHost();
        }

        public void GetInfo(StringSeqHolder softwareInfo, VariableArray2dOfStringHolder hardwareInfo) throws GenericError
        {
            softwareInfo.value = new String[] { ComputeServer.VERSION, ComputeServer.VERSION, System.getProperty("os.name"),
                System.getProperty("os.version"), System.getProperty("os.arch") };
            hardwareInfo.value = new String[][] { { "Processors", String.valueOf(Runtime.getRuntime().availableProcessors()) } };
        }

        public boolean GetEnv(String name, StringHolder value) throws GenericError
        {
            throw new GenericError("GetEnv is not served by this compute server.");
        }

        public void ServerTime(DateTimeHolder GMT, DateTimeHolder serverLocal) throws GenericError
        {
            throw new GenericError("ServerTime is not served by this compute server.");
        }
    }

    /**
     * The options of the workspace: an option has the value it was last set to, and the empty value
     * while it was never set; each is a string option that is portable and may be set at any time.
     */
    static class OptionService extends IOptionServicePOA
    {
        private final WorkspaceServant workspace;

        OptionService(WorkspaceServant workspace)
        {
            this.workspace = workspace;
        }

        @Override
        public void invoke(ServerRequest request)
        {
            ComputeServer.LOG.fine("options " + request.operation());
            super.invoke(request);
        }

        public void GetOptions(String[] names, DataTypeSeqHolder types, BooleanSeqHolder isPortable, BooleanSeqHolder isStartupOnly,
            StringSeqHolder values, LongSeqHolder errorIndices, GetErrorSeqHolder errorCodes, StringSeqHolder errorMsgs) throws GenericError
        {
            types.value = new DataType[names.length];
            isPortable.value = new boolean[names.length];
            isStartupOnly.value = new boolean[names.length];
            values.value = new String[names.length];
            List<Integer> errors = new ArrayList<Integer>();
            synchronized (workspace)
            {
                for (int i = 0; i < names.length; i++)
                {
                    types.value[i] = DataType.DataTypeString;
                    isPortable.value[i] = true;
                    String value = workspace.options.get(names[i]);
                    values.value[i] = value == null ? "" : value;
                    if (!WorkspaceServant.isName(names[i], 32))
                    {
                        errors.add(i);
                    }
                }
            }
            errorIndices.value = new int[errors.size()];
            errorCodes.value = new GetError[errors.size()];
            errorMsgs.value = new String[errors.size()];
            for (int e = 0; e < errors.size(); e++)
            {
                errorIndices.value[e] = errors.get(e);
                errorCodes.value[e] = GetError.GetErrorInvalidName;
                errorMsgs.value[e] = names[errors.get(e)] + " is not the name of an option.";
            }
        }

        public void SetOptions(String[] names, String[] values, LongSeqHolder errorIndices, SetErrorSeqHolder errorCodes,
            StringSeqHolder errorMsgs) throws GenericError
        {
            List<Integer> errors = new ArrayList<Integer>();
            synchronized (workspace)
            {
                for (int i = 0; i < names.length; i++)
                {
                    if (WorkspaceServant.isName(names[i], 32) && i < values.length)
                    {
                        workspace.options.put(names[i], values[i]);
                    }
                    else
                    {
                        errors.add(i);
                    }
                }
            }
            errorIndices.value = new int[errors.size()];
            errorCodes.value = new SetError[errors.size()];
            errorMsgs.value = new String[errors.size()];
            for (int e = 0; e < errors.size(); e++)
            {
                int i = errors.get(e);
                errorIndices.value[e] = i;
                errorCodes.value[e] = i < values.length ? SetError.SetErrorInvalidName : SetError.SetErrorInvalidValue;
                errorMsgs.value[e] = i < values.length ? names[i] + " is not the name of an option." : "No value is given for " + names[i] + ".";
            }
        }
    }
}
