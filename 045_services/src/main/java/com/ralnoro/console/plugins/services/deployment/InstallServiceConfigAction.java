/*
 * Action that opens an InstallServiceConfigDialog for the software component, service component
 * and service profile held by its base class, and re-fires the dialog's config-installed property
 * changes to its own listeners. When the dialog returns 1 it refreshes all metadata of the service
 * component. Metadata, remote and argument failures are logged and shown as one localized message.
 */
package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceProfile;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

public final class InstallServiceConfigAction extends AbstractServiceConfigAction implements Runnable
{
   /**
    * Property name the dialog is listened on for, and the name this action re-fires to its own
    * listeners.
    */
   public static final String PROPERTYCHANGE_CONFIGADDED = "sas.svc.config.installed";
   private static final long serialVersionUID = 3257564014396387633L;

   private static String ACTION_NAME = null;
   private static int ACTION_MNEMONIC = 0;
   static
   {
      // Same split as elsewhere: the resource label yields display text, plus a mnemonic only when
      // one is marked.
      final String actionLabelWithMnemonic = RB.getStringResource("ImportServiceConfigAction.install.action.name.txt");
      ACTION_NAME = com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(actionLabelWithMnemonic);
      final int mnemonicIndex = com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(actionLabelWithMnemonic);

      if (mnemonicIndex > -1)
      {
         ACTION_MNEMONIC = com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(actionLabelWithMnemonic);
      }
   }

   /**
    * Constructor
    * 
    * @throws IllegalArgumentException
    */
   public InstallServiceConfigAction(final SoftwareComponent softwareComponent,
         final ServiceComponent serviceComponent, final ServiceProfile serviceProfile)
         throws IllegalArgumentException
   {
      super(ACTION_NAME, ACTION_MNEMONIC, RB.getStringResource("ImportServiceConfigAction.install.action.tip.txt"), 
            softwareComponent, serviceComponent, serviceProfile);
   }

   /**
    * This implements the action behavior.
    */
   public void run()
   {
      Exception exception = null;
      try
      {
         ServiceComponent serviceComponent = getServiceComponent();
         final InstallServiceConfigDialog dialog = new InstallServiceConfigDialog(Workspace.getWorkspace(), getSoftwareComponent(), serviceComponent, getServiceProfile());
         dialog.addPropertyChangeListener(PROPERTYCHANGE_CONFIGADDED, new PropertyChangeListener()
               {
                  public void propertyChange(final java.beans.PropertyChangeEvent event)
                  {
                     // Re-fired with a null old value and the dialog's new value, so the old value
                     // never suppresses the event and listeners of this action see each install.
                     firePropertyChange(PROPERTYCHANGE_CONFIGADDED, null, event.getNewValue());
                  }

               });
         dialog.show();
         // Metadata is refreshed only for return value 1; any other value leaves it as it was.
         if (1 == dialog.getReturnValue())
         {
            // Refresh the metadata for the service component.
            serviceComponent.updateMetadataAll();
         }
      }
      catch (MdException e)
      {
         exception = e;
      }
      catch (IllegalArgumentException e)
      {
         exception = e;
      }
      catch (RemoteException e)
      {
         exception = e;
      }
      finally
      {
         // Only the three caught exception types are reported; any other runtime exception
         // propagates from run without a message.
         if (exception != null)
         {
            final String msg = RB.getStringResource("ISCA.install.ex.txt");
            Workspace.getLogger(InstallServiceConfigAction.class.getName()).error(msg, exception);
            MessageUtil.displayMessage(msg, 0);
         }
      }
   }
}
