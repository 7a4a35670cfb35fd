/*
 * Runs the server wizard, limited to a fixed set of server types in the default repository, and
 * turns the chosen server into a BatchServerInfo. After runWizard returns, getServerInfo yields
 * that info, or null when the wizard ends without an accepted result or no server component is
 * found. The deployed component is walked down through its using components until a server
 * component is reached.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.model.BatchServerInfo;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.visuals.Server;
import com.ralnoro.workspace.mgmt.visuals.ServerWizard;

import java.rmi.RemoteException;

/**
 * NewBatchServerAction runs the server wizard to create a new Batch Server
 */
public class NewBatchServerAction {

    private final static PluginResourceBundle m_bundle = new PluginResourceBundle(NewBatchServerAction.class);

    /**
     * Stays null until runWizard accepts a result; metadata or remote failures leave it unchanged.
     */
    BatchServerInfo m_sinfo = null;

    public BatchServerInfo getServerInfo() {
        return m_sinfo;
    }

    public void runWizard() {
        try {
            final ServerWizard wizard;
			// listofServerTypes is used to filter the resulting Server.
			String[] listofServerTypes = {"e20e54b3-e5f4-47ed-b21d-03109bf9a4b8",
									   	  "0069e914-b58c-4094-a686-a87df433ec4b", 
									   	  "a1ff485f-9e44-4c82-90b5-062916cfa9b9"};
			
			wizard = new ServerWizard(Workspace.getWorkspace(), ScheduleManager.getDefaultRepository().getFQID(),
			               				m_bundle.getString("NewBatchServerAction.Title.txt"), listofServerTypes);
			wizard.show();
            Server server = (Server) wizard.getWizardData("Server");
            // Only return values 1 and 3 lead to a server being recorded; any other value resets
            // the result to null.
            if (wizard.getReturnValue() == 1 || wizard.getReturnValue() == 3) {
                ServerComponent sc = (ServerComponent) server.getDeployedComponent();
                // A context resolves to its first using component, a logical server, which the
                // next check resolves to its own first using component; so context → logical
                // server → server.
                if (sc instanceof ServerContext)
                    sc = (ServerComponent) ((LogicalServer) ((ServerComponent) sc).getUsingComponents().get(0));
                if (sc instanceof LogicalServer)
                    sc = (ServerComponent) ((ServerComponent) sc).getUsingComponents().get(0);
                // A null deployed component reaches this check unchanged and yields a null result.
                if (sc != null) {
                    m_sinfo = new BatchServerInfo(((ServerComponent) sc).getName(), ((ServerComponent) sc).getClassIdentifier());
                    m_sinfo.setId(((ServerComponent) sc).getFQID());
                } else {
                    m_sinfo = null;
                }
            } else {
                m_sinfo = null;
            }
        } catch (MdException ex) {
        } catch (RemoteException ex) {
        }
    }
}
