/*
 * Exposes an IDirectoryProvider as a remote object; most methods simply forward to that provider.
 * The constructor creates three events and passes them to the provider, so provider and service
 * share the same Event instances. On top of the provider, it finds a server by name and queries
 * that server's workspace through IDataService. It can report whether an output library and
 * dataset exist, or pick a numeric suffix that makes an output dataset name unique. The dataset
 * helpers get their workspace from the server pool at ReservedNoExecution priority.
 */
package com.ralnoro.ep.sascoder.directory;

import com.ralnoro.ep.sascoder.directory.events.CredentialsRequiredEventListener;
import com.ralnoro.ep.sascoder.directory.events.SASLanguageEventListener;
import com.ralnoro.ep.sascoder.directory.events.SASLogEventListener;
import com.ralnoro.ep.sascoder.directory.providers.IDirectoryProvider;
import com.ralnoro.ep.sascoder.directory.workspace.iom.IOMWorkspace;
import com.ralnoro.ep.sascoder.utilities.Event;
import com.ralnoro.ep.sascoder.utilities.pool.IPoolable;
import com.ralnoro.ep.sascoder.utilities.rmp.IEventCallback;
import com.ralnoro.ep.sascoder.utilities.rmp.RemoteObject;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.services.user.UserContextInterface;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Logger;

public class DirectoryService extends RemoteObject
{

    /**
     * The events must exist before setEvents is called, so the provider receives non-null Event
     * objects. Each event is named after its listener interface's class name.
     */
    public DirectoryService(IEventCallback callback, IDirectoryProvider provider)
    {
        super(callback);

        m_Provider = provider;
        CredentialsRequired = new Event( CredentialsRequiredEventListener.class.getName() );
        SASLogEvent = new Event( SASLogEventListener.class.getName() );
        SASLanguageEvent = new Event( SASLanguageEventListener.class.getName() );
        m_Provider.setEvents( CredentialsRequired, SASLanguageEvent, SASLogEvent );
    }

    public String getUserid()
    {
        return m_Provider.getUserid();
    }

    public String getUserName()
    {
        return m_Provider.getUserName();
    }

    public List<Server> getServers() throws Exception
    {
        return m_Provider.getServers();
    }

    /**
     * Does a linear, case-insensitive search, and the first match wins. It returns null when
     * nothing matches, or when getServers throws; in that case the exception message is logged and
     * not rethrown.
     */
    public Server getServer(String name)
    {
        Server server = null;
        try
        {
            List<Server> serverList = getServers();
            for (Server nextServer : serverList)
            {
                if (nextServer.Name.equalsIgnoreCase(name))
                {
                    server = nextServer;
                    break;
                }
            }
        }
        catch (Exception ex)
        {
            s_Logger.error(ex.getMessage());
        }

        return server;
    }

    public String getDefaultServerName() throws Exception
    {
        return m_Provider.getDefaultServerName();
    }

    public void setDefaultServerName(String name) throws Exception
    {
        m_Provider.setDefaultServerName(name);
    }

    /**
     * The key is this class's fully qualified name followed directly by IID, with no separator.
     */
    public String getKey()
    {
        return String.format("%s%s", this.getClass().getName(), IID);
    }

    public String getFoundationID()
    {
        return m_Provider.getFoundationID();
    }

    public List<String> getActions()
    {
        return m_Provider.getActions();
    }

    public Locale getLocale()
    {
        return m_Provider.getLocale();
    }

    public UserContextInterface getUserContext()
    {
        return m_Provider.getUserContext();
    }
    
    public void close()
    {
        m_Provider.close();
    }

    public static enum eOutputDataset_Status {
        DATASET_EXISTS,
        DATASET_IS_UNIQUE,
        LIBRARY_DOES_NOT_EXIST,
        INPUT_OUTPUT_EQUAL
    };
        
    /**
     * inputServerStr must name a known server; otherwise getServer returns null and the workspace
     * call throws NullPointerException. The result is LIBRARY_DOES_NOT_EXIST when no libref
     * matches. It is DATASET_EXISTS as soon as a matching dataset is found, and DATASET_IS_UNIQUE
     * when the library exists but the dataset does not. INPUT_OUTPUT_EQUAL is never returned here.
     */
    public eOutputDataset_Status exists(String inputServerStr, String outputLibref, String outputDataset) throws Exception 
    {
        Server       inputServer = getServer(inputServerStr);
        IOMWorkspace inputWS = (IOMWorkspace) inputServer.getWorkspace(IPoolable.Priority.ReservedNoExecution);
        IDataService ds = inputWS.getIDataService();
        String[] librefs;
        String[] dsets;
        
        eOutputDataset_Status eReturnCode = eOutputDataset_Status.LIBRARY_DOES_NOT_EXIST;
        
        StringSeqHolder dsListHolder = new StringSeqHolder();
        StringSeqHolder dsTableHolder = new StringSeqHolder();
        ds.ListLibrefs(dsListHolder);
        librefs = dsListHolder.value;
        // Libref and dataset names are compared ignoring case. If more than one libref matches,
        // each is searched, and the shared holder is refilled by every ListDataSets call.
        for(int i=0; i < librefs.length; i++)
        {
            if (outputLibref.equalsIgnoreCase(librefs[i])) {
                eReturnCode = eOutputDataset_Status.DATASET_IS_UNIQUE;
                ILibref libref = ds.UseLibref(librefs[i]);
                libref.ListDataSets(dsTableHolder);
                dsets = dsTableHolder.value;
                for(int j=0; j < dsets.length; j++)
                {
                    if (outputDataset.equalsIgnoreCase(dsets[j])) {
                        return eOutputDataset_Status.DATASET_EXISTS;
                    } // end if
                }
            
            } // end if outputLibref in getLibrefs()

        } // end for(int i=0; i < getLibrefs ...
        
        return eReturnCode;
    } // end exists()
    
    /**
     * Returns the counter to append to outDTName. It is -1 if the library is absent, and 0 if the
     * counter passed in is 0 and the bare name is free. Otherwise it is the first counter,
     * starting at max(inUniqueCounter, 1), whose zero-padded suffixed name is not taken. Example:
     * with outDTName "out", counter 0 and tables {OUT, OUT0001}, OUT is taken, so the counter
     * becomes 1. OUT0001 is also taken, so it becomes 2, and OUT0002 is free, so 2 is returned.
     */
    public int createNewOutputDataName(String outputServerStr, String outputLibref, String outDTName, int inUniqueCounter) throws Exception 
    {
        Server       outputServer = getServer(outputServerStr);
        IOMWorkspace outputWS = (IOMWorkspace) outputServer.getWorkspace(IPoolable.Priority.ReservedNoExecution);
        IDataService ds = outputWS.getIDataService();
        String[] librefs;
        String[] dsets;
        StringSeqHolder  dsListHolder;
        StringSeqHolder  dsTableHolder;
        
        
        dsListHolder = new StringSeqHolder();
        ds.ListLibrefs(dsListHolder);
        librefs = dsListHolder.value;

        HashSet<String> librefsHash = new HashSet<String>();
        for (int i = 0; i < librefs.length; i++)
        {
            librefsHash.add(librefs[i]);
        }
        
        int uniqueCounter = -1;  // init to invalid value
        // Here the libref is found by an exact, case-sensitive HashSet lookup, unlike the
        // equalsIgnoreCase loop in exists().
        if (librefsHash.contains(outputLibref))
        {
            dsTableHolder = new StringSeqHolder();
            ILibref libref = ds.UseLibref(outputLibref);
            
            libref.ListDataSets(dsTableHolder);
            dsets = dsTableHolder.value;
            HashSet<String> tablesHash = new HashSet<String>();
            for (int i = 0; i < dsets.length; i++)
            {
                tablesHash.add(dsets[i]);
            } 
            
            uniqueCounter = inUniqueCounter;
            // Only the candidate name is upper-cased; the dataset names in tablesHash are stored
            // exactly as the server listed them.
            String checkName = outDTName.toUpperCase();
            String suffix = "";
            if ((uniqueCounter == 0) && (!tablesHash.contains(checkName)))
            {
                return uniqueCounter;
            } else
            {
                // A zero counter that collides starts at 1, so the suffix 0000 is never produced.
                if (uniqueCounter == 0)
                    uniqueCounter++;
                suffix = convertSuffix(uniqueCounter);
                checkName = outDTName.toUpperCase() + suffix;
                while (tablesHash.contains(checkName))
                {
                    uniqueCounter ++;
                    suffix = convertSuffix(uniqueCounter);
                    checkName = outDTName.toUpperCase() + suffix;
                    
                } // end while
                
            } // end else
            
        }
        
        return uniqueCounter;
    } // end createNewOutputDataName()
    
    /**
     * Left-pads the decimal counter with zeros to at least four characters: 7 gives "0007", 123
     * gives "0123", and 12345 stays "12345".
     */
    private String convertSuffix(int uniqueCounter)
    {
        String suffix = Integer.toString(uniqueCounter); 
        while (suffix.length() < 4)
        {
            suffix = '0' + suffix;
            
        } // end while
        return suffix;
    }
    
    /**
     * These events are created once per service and are the same objects the provider was given in
     * the constructor.
     */
    public final Event CredentialsRequired;
    public final Event SASLogEvent;
    public final Event SASLanguageEvent;

    IDirectoryProvider m_Provider;
    
    private final static Logger s_Logger = Logger.getLogger(DirectoryService.class.getName());
}
