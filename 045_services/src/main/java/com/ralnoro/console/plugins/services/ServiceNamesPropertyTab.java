package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * This class builds a tab on the property dialog for a given
 * {@link ServiceComponent}. The tab is used to create, rename, delete, and
 * navigate the set of names for this {@link ServiceComponent}.
 */
public class ServiceNamesPropertyTab extends NameBindingView
{
    private static final long serialVersionUID = 3761126050478043957L;

    /**
     * Constructs an instance of this class.
     * 
     * @param deployedComp
     *            we're keeping track of a {@link ServiceComponent}
     */
    public ServiceNamesPropertyTab(ServiceComponent deployedComp) throws MdException {
      super(deployedComp, 
        RB.getStringResource("ServiceNamesPropertyTab.title.txt"), 
        RB.getStringResource("ServiceNamesPropertyTab.labelPrompt.txt"), 
        RB.getStringResource("ServiceNamesPropertyTab.labelList.txt"));
      this.setHelpProduct(HelpKeys.get("p.services.help"));
      this.setHelpTopic(HelpKeys.get("t.servicenamestab.help"));
    }

    /**
     * Ensures at least one service name has been assigned to a naming
     * service.
     */  
    public boolean validateData() {
      // Starts as false, so a component that is not a ServiceComponent, or one with no names bound
      // to a naming service, fails validation.
      boolean isValid = false;

      try {
        // Since we're in a tabbed dialog, we may not be editing a service
        // component.
        DeployedComponent dc = this.getDeployedComponent();

        if (dc instanceof ServiceComponent) {

          List nameList = ((ServiceComponent) dc).getServiceNames();
          Object serviceName = null;
          com.ralnoro.metadata.remote.NamedService ns = null;

          //-----------------------------------------------------------------------
          // Iterate over the list of service names to ensure one is involved in
          // a naming service relationship, i.e. has been formally assigned to an
          // addressing scheme.
          //-----------------------------------------------------------------------

          Iterator bindingIter = nameList.iterator();
          while (bindingIter.hasNext()) {
            serviceName = bindingIter.next();
            if (serviceName instanceof com.ralnoro.metadata.remote.NamedService) {
              ns = (com.ralnoro.metadata.remote.NamedService) serviceName;
              // A single name bound to at least one naming service is enough.
              if (ns.getNamingServices().size() > 0) {
                isValid = true;
                break;
              }
            }
          }
        }
      } catch (MdException ex) {
        // After an exception the specific error is shown, and the generic invalid message below is
        // shown as well.
        isValid = false;
        MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
      } catch (RemoteException ex) {
        isValid = false;
        MessageUtil.displayRemoteExceptionMessage(ex);
      }

      if (!isValid) {
        MessageUtil.displayMessage(
          RB.getStringResource("RemoteAccessView.invalid.ex.txt"),
          2);
      }

      return isValid;
    }
    
    // Determine when to enable the remove button.
    protected final boolean isOKToRemoveNameBinding(
       final int numUserSelectedNamesToRemove
      ,final int numNamesInList
    )
    {
      // Removal is allowed only while at least one name would remain; e.g. 2 selected of 3
      // allowed, 3 of 3 not.
      return numUserSelectedNamesToRemove > 0 && numNamesInList > numUserSelectedNamesToRemove;
    }
}
