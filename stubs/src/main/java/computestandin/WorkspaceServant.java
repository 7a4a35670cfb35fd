/*
 * Part of the compute server stand-in (the compute server is outside code that no package registry
 * serves): the workspace, the object the daemon makes for each client connection under the
 * workspace server's class identifier (IWorkspace, with ISessionControl), and the state of that
 * workspace that its services share: the librefs, the filerefs, the options and the SQL database.
 */
package computestandin;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.omg.CORBA.ServerRequest;
import org.omg.PortableServer.POA;

import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IDataServiceHelper;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileServiceHelper;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServiceHelper;
import com.ralnoro.iom.SAS.IODS;
import com.ralnoro.iom.SAS.IODSHelper;
import com.ralnoro.iom.SAS.IUtilities;
import com.ralnoro.iom.SAS.IUtilitiesHelper;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.IWorkspace_1_1POA;
import com.ralnoro.iom.SASIOMCommon.ISessionControlHelper;
import com.ralnoro.iom.SASIOMCommon.ISessionControlPOA;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.orb.ConnectionContextInterface;
import com.ralnoro.iom.orb.ORBBase;

/**
 * A workspace of the server that runs the daemon. Its libraries are the folders of the data folder
 * whose names are librefs (in capitals) and those assigned to it; its files are those of the data
 * folder ("~" is the data folder). Its services are made once, on first use.
 */
public class WorkspaceServant extends IWorkspace_1_1POA
{
    final ComputeServer server;
    final ORBBase orb;
    private final String id = UUID.randomUUID().toString().toUpperCase(Locale.ENGLISH);

    /** Librefs assigned in this workspace to folders, and those of the data folder deassigned (null). */
    private final Map<String, File> assigned = new LinkedHashMap<String, File>();

    /** Filerefs of this workspace: name to file or folder. */
    final Map<String, File> filerefs = new LinkedHashMap<String, File>();

    /** Options set in this workspace. */
    final Map<String, String> options = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

    private IUtilities utilities;
    private IODS odsObject;
    private OdsServant ods;
    private ILanguageService language;
    private IFileService files;
    private IDataService data;
    private Database database;
    private int filerefCount;

    /** ISessionControl of the same object: Kill closes the workspace. */
    private final ISessionControlPOA sessionControl = new ISessionControlPOA()
    {
        public void Kill(int extremeKillTimer) throws GenericError
        {
            Close();
        }
    };

    /** Made by the daemon for a connection; the context names the ORB of the server's daemon. */
    public WorkspaceServant(ConnectionContextInterface context)
    {
        this(ComputeServer.forOrb(context.getORBBase()), context.getORBBase());
    }

    WorkspaceServant(ComputeServer server, ORBBase orb)
    {
        if (server == null)
        {
            throw new IllegalStateException("No compute server runs on this ORB.");
        }
        this.server = server;
        this.orb = orb;
    }

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectID)
    {
        String[] ids = super._all_interfaces(poa, objectID);
        String[] all = Arrays.copyOf(ids, ids.length + 1);
        all[ids.length] = ISessionControlHelper.id();
        return all;
    }

    @Override
    public void invoke(ServerRequest request)
    {
        ComputeServer.LOG.fine("workspace " + request.operation());
        if (request.operation().equals("Kill"))
        {
            sessionControl._set_delegate(_get_delegate());
            sessionControl.invoke(request);
            return;
        }
        super.invoke(request);
    }

    public String Name()
    {
        return "Workspace " + id;
    }

    public String UniqueIdentifier()
    {
        return id;
    }

    public synchronized IUtilities Utilities()
    {
        if (utilities == null)
        {
            utilities = IUtilitiesHelper.narrow(ComputeServer.activate(orb, new UtilitiesServant(this)));
        }
        return utilities;
    }

    public synchronized IODS ODS()
    {
        if (odsObject == null)
        {
            odsObject = IODSHelper.narrow(ComputeServer.activate(orb, ods()));
        }
        return odsObject;
    }

    public synchronized ILanguageService LanguageService()
    {
        if (language == null)
        {
            language = ILanguageServiceHelper.narrow(ComputeServer.activate(orb, new LanguageServant(this)));
        }
        return language;
    }

    public synchronized IFileService FileService()
    {
        if (files == null)
        {
            files = IFileServiceHelper.narrow(ComputeServer.activate(orb, new FileServiceServant(this)));
        }
        return files;
    }

    public synchronized IDataService DataService()
    {
        if (data == null)
        {
            data = IDataServiceHelper.narrow(ComputeServer.activate(orb, new DataServiceServant(this)));
        }
        return data;
    }

    /** Another workspace of the same server. */
    public IWorkspace GetNewWorkspace() throws GenericError
    {
        return IWorkspaceHelper.narrow(ComputeServer.activate(orb, new WorkspaceServant(server, orb)));
    }

    /** Ends the workspace: its SQL database is dropped, its librefs and filerefs are forgotten. */
    public synchronized void Close() throws GenericError
    {
        if (database != null)
        {
            database.close();
            database = null;
        }
        assigned.clear();
        filerefs.clear();
    }

    synchronized OdsServant ods()
    {
        if (ods == null)
        {
            ods = new OdsServant(orb);
        }
        return ods;
    }

    /** The libraries of this workspace: libref (in capitals) to folder, sorted by libref. */
    synchronized Map<String, File> libraries()
    {
        Map<String, File> libraries = new TreeMap<String, File>();
        File[] folders = server.getDataFolder().listFiles();
        for (File f : folders == null ? new File[0] : folders)
        {
            if (f.isDirectory() && isName(f.getName(), 8))
            {
                libraries.put(f.getName().toUpperCase(Locale.ENGLISH), f);
            }
        }
        for (Map.Entry<String, File> a : assigned.entrySet())
        {
            if (a.getValue() == null)
            {
                libraries.remove(a.getKey());
            }
            else
            {
                libraries.put(a.getKey(), a.getValue());
            }
        }
        return libraries;
    }

    synchronized void assign(String libref, File folder)
    {
        assigned.put(libref.toUpperCase(Locale.ENGLISH), folder);
    }

    /** A name of the language: a letter or underscore, then letters, digits or underscores. */
    static boolean isName(String name, int length)
    {
        return name != null && name.length() <= length && name.matches("[A-Za-z_][A-Za-z0-9_]*");
    }

    /** The SQL database of this workspace, in line with its libraries. */
    synchronized Database database() throws java.sql.SQLException, IOException
    {
        if (database == null)
        {
            database = new Database(id);
        }
        database.sync(libraries());
        return database;
    }

    /** A fileref name of the workspace's own making, for an assignment that names none. */
    synchronized String newFilerefName()
    {
        String name;
        do
        {
            name = "#LN" + String.format("%05d", ++filerefCount);
        }
        while (filerefs.containsKey(name));
        return name;
    }

    /**
     * The file of a path of the server: "~" (or a path starting with "~/") is the data folder, a
     * relative path is taken in the data folder; a path outside the data folder is refused.
     */
    File file(String path) throws GenericError
    {
        File root = server.getDataFolder().getAbsoluteFile();
        String p = path == null ? "" : path.trim();
        File f;
        if (p.equals("~") || p.startsWith("~/") || p.startsWith("~\\"))
        {
            f = new File(root, p.substring(1));
        }
        else if (new File(p).isAbsolute())
        {
            f = new File(p);
        }
        else
        {
            f = new File(root, p);
        }
        try
        {
            File canonical = f.getCanonicalFile();
            File base = root.getCanonicalFile();
            if (!canonical.equals(base) && !canonical.getPath().startsWith(base.getPath() + File.separator))
            {
                throw new GenericError("The path " + path + " is outside the files of this compute server.");
            }
            return canonical;
        }
        catch (IOException e)
        {
            throw new GenericError("The path " + path + " can't be read: " + e.getMessage());
        }
    }
}
