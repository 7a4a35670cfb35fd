/*
 * Builds a wizard dialog for defining a named service bound to one deployed component. Each
 * constructor runs the superclass constructor and then init, passing a Dialog or JFrame parent and
 * either the default or a given title. init first ties the component to the named service, as its
 * named component when it is a service, otherwise by adding it to the service's naming services.
 * It then adds general, details and completion tabs that all work on the same named service
 * object.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.Dialog;
import java.awt.Dimension;
import java.rmi.RemoteException;

import javax.swing.Icon;
import javax.swing.JFrame;

public class NamedServiceWizard extends WAWizardDialog {
	private static final long serialVersionUID = 3257003259138224946L;

	private static final String DEFAULT_TITLE = RB
			.getStringResource("NamedServiceWizard.title.txt");

	/**
	 * Passing DEFAULT_TITLE means each tab added in init gets the wizard title too.
	 */
	NamedServiceWizard(Dialog parent, com.ralnoro.metadata.remote.NamedService namedService,
			DeployedComponent deployedComponent, MdObjectStore mdObjectStore)
			throws MdException {
		this(parent, namedService, deployedComponent, mdObjectStore,
				DEFAULT_TITLE);
	}

	private NamedServiceWizard(Dialog parent, com.ralnoro.metadata.remote.NamedService namedService,
			DeployedComponent deployedComponent, MdObjectStore mdObjectStore,
			String title) throws MdException {
		super(parent, title, true, mdObjectStore);
		init(namedService, deployedComponent, title);
		// Only the Dialog-parent constructor sets the help product here.
		setHelpProduct(HelpKeys.get("p.services.help"));// $NON-NLS-1$

		return;
	}

	NamedServiceWizard(JFrame parent, com.ralnoro.metadata.remote.NamedService namedService,
			DeployedComponent deployedComponent, MdObjectStore mdObjectStore)
			throws MdException {
		this(parent, namedService, deployedComponent, mdObjectStore,
				DEFAULT_TITLE);
		return;
	}

	private NamedServiceWizard(JFrame parent, com.ralnoro.metadata.remote.NamedService namedService,
			DeployedComponent deployedComponent, MdObjectStore mdObjectStore,
			String title) throws MdException {
		super(parent, title, true, mdObjectStore);
		init(namedService, deployedComponent, title);
		return;
	}

	private void init(com.ralnoro.metadata.remote.NamedService namedService,
			DeployedComponent deployedComponent, String title)
			throws MdException {
		// A null component is rejected before the named service is changed at all.
		if (deployedComponent == null) {
			throw new IllegalArgumentException(RB
					.getStringResource("NamedServiceWizard.nonNullDeployedComponentRequired.ex.txt"));//$NON-NLS-1$
		}

		boolean isService = Service.isService(deployedComponent);
		// The naming-service check runs only when the component is not a service, so a component
		// that passes both checks is treated as a service.
		boolean isNamingService = isService ? false : ServiceRegistry
				.isNamingService(deployedComponent);
		// A component that is neither kind is rejected with a message built from the component
		// itself.
		if (!isService && !isNamingService) {
			throw new IllegalArgumentException(
					Message
							.format(
									RB.getResources(),
									"NamedServiceWizard.deployedComponentMustBeEitherServiceOrNamingService.ex.fmt.txt", //$NON-NLS-1$
									deployedComponent));
		}
		try {
			if (isService) {
				namedService.setNamedComponent(deployedComponent);
			} else if (isNamingService) {
				// Collection.add returns false when the collection is left unchanged, and that is
				// turned into an MdException instead of going on with the wizard.
				if (!namedService.getNamingServices().add(deployedComponent)) {
					throw new MdException(
							RB
									.getStringResource("NamedServiceWizard.unableToAssociateNamingServiceToNamedService.ex.txt"));//$NON-NLS-1$
				}
			}
		} catch (RemoteException e) {
			// Remote failures while binding the component reach callers as MdException.
			throw new MdException(e);
		}

		String iconFileName = ServiceRegistry.getIconFileName();
		Icon icon = ServiceRegistry.getIcon(48, false);
		GeneralPropertyView generalPropertyTab = new GeneralPropertyView(
				namedService, 0, icon);
		generalPropertyTab.setHelpTopic(HelpKeys.get(
				"t.namedservicewizardgeneral.help"));//$NON-NLS-1$
		NamedServicePropertyTab namedServicePropertyTab = new NamedServicePropertyTab(
				namedService, deployedComponent, 0);
		namedServicePropertyTab.setHelpTopic(HelpKeys.get(
				"t.namedservicewizarddetails.help"));//$NON-NLS-1$
		NamedServiceCompletionView namedServiceCompletionView = new NamedServiceCompletionView(
				namedService);
		// All three tabs share the same title, file name and icon, and are added in this order.
		addTab(title, GeneralPropertyView.class.getName(), generalPropertyTab,
				iconFileName, icon);
		addTab(title,
				NamedServicePropertyTab.class.getName(),
				namedServicePropertyTab, iconFileName, icon);
		addTab(title,
				NamedServiceCompletionView.class.getName(),
				namedServiceCompletionView, iconFileName, icon);
		return;
	}

	/**
	 * Prohibits changing the size of this dialog itself.
	 * 
	 * @param d
	 *            the dimensions of the preferred size
	 */
	public void setPreferredSize(Dimension d) {
		// Forwards the size to the main panel and never calls the superclass method, so the
		// dialog's own preferred size stays unchanged.
		getMainPanel().setPreferredSize(d);
		return;
	}
}
