/*
 * Runs a server wizard limited to three fixed server-type identifiers and turns the server the
 * user picks into a SchedulerServerInfo. Callers call runWizard first and then read the result
 * through getServerInfo, which returns null when the wizard produced no usable server.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.visuals.Server;
import com.ralnoro.workspace.mgmt.visuals.ServerWizard;

import java.rmi.RemoteException;

public class NewSchedulingServerAction
{
  private static final PluginResourceBundle m_bundle = new PluginResourceBundle(NewSchedulingServerAction.class);
  SchedulerServerInfo m_sinfo;

  public SchedulerServerInfo getServerInfo()
  {
    return m_sinfo;
  }


  public void runWizard()
  {
    try {
      // The wizard is restricted to these three identifiers, in this order.
      String[] listofServerTypes = new String[3];
      listofServerTypes[0] = "a1661499-5d7d-4fcc-8fc3-c6509853e116";
      listofServerTypes[1] = "b379c9c1-89e0-4e72-ba43-6a416899b5dd";
      listofServerTypes[2] = "c8b4baf0-5f9f-471e-ba76-1201e1e81aef";

      ServerWizard wizard = new ServerWizard(
        Workspace.getWorkspace(), ScheduleManager.getDefaultRepository().getFQID(),
        m_bundle.getString("NewSchedulingServerAction.Title.txt"),
        listofServerTypes);
      wizard.show();
      Server server = (Server)wizard.getWizardData("Server");
      // Only return values 1 and 3 produce a result; any other value clears m_sinfo to null.
      if (wizard.getReturnValue() == 1 || wizard.getReturnValue() == 3)
      {

        ServerComponent sc = (ServerComponent)server.getDeployedComponent();
        // A LogicalServer is replaced by the first of its using components, so the info describes
        // that component rather than the logical server.
        if ((sc instanceof LogicalServer))
          sc = (ServerComponent)sc.getUsingComponents().get(0);
        if (sc != null) {
          // The info takes the component's name and class identifier, and its fully qualified id
          // is set afterwards.
          m_sinfo = new SchedulerServerInfo(sc.getName(), sc.getClassIdentifier());
          m_sinfo.setId(sc.getFQID());
        }
        else {
          m_sinfo = null;
        }
      }
      else {
        m_sinfo = null;
      }
    }
    catch (MdException e)
    {
    }
    catch (RemoteException e) {
    }
  }
}
