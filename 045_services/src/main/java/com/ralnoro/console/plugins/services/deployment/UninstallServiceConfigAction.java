package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceFactoryInterface;
import com.ralnoro.services.deployment.ServiceDeployment;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Action;

/**
 * Menu action that opens the uninstall dialog for one service component. A single instance may be
 * run many times, and the consumer preselection carries over between runs until it is replaced.
 */
public class UninstallServiceConfigAction extends AbstractAction implements Runnable {
	private static final long serialVersionUID = 3257564014396387633L;
	private static String ACTION_NAME = null;
	private static int ACTION_MNEMONIC = 0;
	private SoftwareComponent _softwareComponent;
	private ServiceComponent _serviceComponent;
	private final Set _consumerNames = new HashSet(5);

	static {
		String labelWithMnemonic = RB.getStringResource("USCA.action.name.txt");
		ACTION_NAME = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		if (mnemonicIndex > -1) {
			ACTION_MNEMONIC = Util.getDisplayedMnemonic(labelWithMnemonic);
		}
	}

	/**
	 * Both components are required, and null for either throws IllegalArgumentException before any
	 * UI is built.
	 */
	public UninstallServiceConfigAction(SoftwareComponent softwareComponent,
			ServiceComponent serviceComponent) throws IllegalArgumentException {
		super(ACTION_NAME, ACTION_MNEMONIC, RB.getStringResource("USCA.action.tip.txt"));
		putValue(Action.SMALL_ICON, Resources.getImageIcon(RB.getStringResource("Delete.image"), 16));

		setSoftwareComponent(softwareComponent);
		setServiceComponent(serviceComponent);
	}

	/**
	 * Clear any existing consumer names from the consumer name set. Then add the given set of
	 * names to the consumer name set so that they will be initially selected during operation.
	 */
	public void selectConsumers(Set consumerNames) {
		_consumerNames.clear();
		// A null set throws here, since addAll is called without a check.
		_consumerNames.addAll(consumerNames);
	}

	private void setSoftwareComponent(SoftwareComponent softwareComponent)
			throws IllegalArgumentException {
		if (softwareComponent == null) {
			throw new IllegalArgumentException(RB
					.getStringResource("IllegalArgument.specifySoftwareComponent.ex.txt"));
		}
		_softwareComponent = softwareComponent;
	}

	private void setServiceComponent(ServiceComponent serviceComponent)
			throws IllegalArgumentException {
		if (serviceComponent == null) {
			throw new IllegalArgumentException(RB
					.getStringResource("IllegalArgument.specifyServiceComponent.ex.txt"));
		}
		_serviceComponent = serviceComponent;
	}

	/**
	 * Create a service configuration from the first configuration property of the service
	 * component and show a dialog allowing the user to select service configurations to
	 * uninstall. If the user confirms, reload the metadata of the service component.
	 */
	public void run() {
		if (_serviceComponent != null) {
			Exception exception = null;
			UninstallServiceConfigDialog dialog = null;

			try {
			// Get service component factory.
			ServiceFactoryInterface serviceFactory =
				ServiceDeployment.getServiceFactory(_serviceComponent.getFactoryClassName());

			// Get the service configuration property definitions.
			List properties = ServiceDeployment.getServiceConfigProperties(_serviceComponent);

			// Only the first configuration property is used to build the configuration. When there
			// are none, nothing is shown and no error is reported.
			if (properties.size() > 0) {
				AbstractServiceComponentConfig serviceComponentConfig =
					serviceFactory.getServiceProfile().createServiceConfigForProperty(
						(Property) properties.get(0));

				dialog = new UninstallServiceConfigDialog(
					Workspace.getWorkspace(),
					_softwareComponent,
					_serviceComponent,
					serviceComponentConfig);

				// Preselect consumers before showing the dialog.
				if (_consumerNames.size() > 0) {
					// The dialog expects Consumer objects in this set; moveDataToView casts each
					// element to Consumer.
					dialog.setSelectedConsumers(_consumerNames);
				}

				// Show the modal uninstall dialog.
				dialog.show();

				// If the user confirmed, reload all metadata of the service component.
				if (1 == dialog.getReturnValue()) {
					_serviceComponent.updateMetadataAll();
				}
			}

			} catch (ServiceException e) {
				exception = e;
			} catch (RemoteException e) {
				exception = e;
			} catch (MdException e) {
				exception = e;
			} finally {
				// Runtime exceptions pass through uncaught, so only the three checked exceptions
				// reach this log-and-display path.
				if (exception != null) {
					String msg = RB.getStringResource("USCD.run.ex.txt");
					Workspace.getLogger(UninstallServiceConfigDialog.class.getName()).error(
						msg,
						exception);
					MessageUtil.displayMessage(msg, 0);
				}
			}
		}
	}

	public void actionPerformed(ActionEvent evt) {
		run();
	}
}
