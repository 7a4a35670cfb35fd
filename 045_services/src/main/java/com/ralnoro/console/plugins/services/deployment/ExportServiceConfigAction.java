/*
 * A Swing action that opens an ExportServiceConfigDialog for one service component and its
 * profile. It also implements an export callback that builds an aggregate configuration and writes
 * it to a file. The static initializer derives the action name and mnemonic from a single resource
 * label. actionPerformed delegates to run, which creates and shows a new dialog each time and
 * displays a ServiceException as an error message. Both fields are set only through setters that
 * reject null.
 */
package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.ServiceAggregateConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProfile;
import com.ralnoro.services.deployment.ExportServiceConfigInterface;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.List;

import javax.swing.JOptionPane;

public class ExportServiceConfigAction extends AbstractAction implements ExportServiceConfigInterface, Runnable {

	private static final long serialVersionUID = 3257564014396387633L;
	private static String ACTION_NAME;
	private static int ACTION_MNEMONIC;
	static {
		ACTION_NAME = null;
		ACTION_MNEMONIC = 0;
		final String labelWithMnemonic = RB.getStringResource("ESCA.action.name.txt");
		ACTION_NAME = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		final int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		if (mnemonicIndex > -1) {
			ACTION_MNEMONIC = Util.getDisplayedMnemonic(labelWithMnemonic);
		}
	}
	private ServiceComponent _serviceComponent;
	private ServiceProfile _serviceProfile;

	/**
	 * Constructor
	 * 
	 * @param serviceComponent
	 *            an <i>IOM</i> Service based on the
	 *            <code>ServiceProfile</code> model
	 * @param serviceProfile
	 *            an <i>IOM</i> Service model describing a metadata Service
	 * @throws IllegalArgumentException
	 *             if <code>serviceProfile</code> is <code>null</code>
	 * @throws IllegalArgumentException
	 *             if <code>serviceComponent</code> is <code>null</code>
	 */
	public ExportServiceConfigAction(  final ServiceComponent serviceComponent,
                                       final ServiceProfile serviceProfile )
                       		throws IllegalArgumentException {
		// The name and mnemonic come from the static initializer, so every instance shares the
		// same label.
		super(ACTION_NAME, ACTION_MNEMONIC, RB.getStringResource("ESCA.action.tip.txt"));
		putValue(SMALL_ICON, Resources.getImageIcon(RB.getStringResource("Export.image"), 16));

		// Each setter throws IllegalArgumentException on null, so a half-built action cannot be
		// constructed.
		setServiceComponent(serviceComponent);
		setServiceProfile(serviceProfile);
	}

	/**
	 * @exclude
	 */
	private void setServiceProfile(final ServiceProfile serviceProfile) throws IllegalArgumentException {
		if (serviceProfile == null) {
			throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifyServiceProfile.ex.txt"));
		}
		_serviceProfile = serviceProfile;
	}

	/**
	 * @param serviceComponent
	 *            an <i>IOM</i> Service based on the
	 *            <code>ServiceProfile</code> model
	 * @throws IllegalArgumentException
	 *             if <code>serviceComponent</code> is <code>null</code>
	 */
	private void setServiceComponent(final ServiceComponent serviceComponent) throws IllegalArgumentException {
		if (serviceComponent == null) {
			throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifyServiceComponent.ex.txt"));
		}
		_serviceComponent = serviceComponent;
	}

	/**
	 * @exclude
	 */
	public void run() {
		if (_serviceComponent != null) {
			try {
				// Creates a new dialog on every run, owned by the current workspace; a
				// ServiceException from its constructor is shown as an error instead of
				// propagating.
				final ExportServiceConfigDialog dialog = new ExportServiceConfigDialog(Workspace.getWorkspace(), _serviceComponent, _serviceProfile);
				dialog.show();
			} catch (final ServiceException e) {
				MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * @exclude
	 */
	public void actionPerformed(final ActionEvent actionEvent) {
		// Delegating to run means that menu activation and a direct run() call both open the
		// dialog.
		run();
	}

	/**
	 * @see com.ralnoro.services.deployment.ExportServiceConfigInterface#exportServiceConfig(File,
	 *      ServiceAggregateConfig, boolean, List)
	 */
	public void exportServiceConfig(final File file,
									final ServiceAggregateConfig serviceAggregateConfig,
									final boolean isExportingBaseConfig,
									final List appConfigNames)
			throws ServiceException {
		// Builds the aggregate configuration from the base-config flag and the list of application
		// config names, then writes it to the file; a ServiceException from either step goes to
		// the caller.
		final AbstractServiceComponentConfig exportConfig = serviceAggregateConfig
				.createAggregateConfig(isExportingBaseConfig, appConfigNames);
		exportConfig.writeServiceConfigToFile(file);

	}

}
