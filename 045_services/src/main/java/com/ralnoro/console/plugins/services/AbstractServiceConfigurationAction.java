package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.plugins.PluginInterface;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceFactoryInterface;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.io.File;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * Abstract <code>Action</code> base class for operations on a service's
 * configuration.
 */
/* package-private */abstract class AbstractServiceConfigurationAction
	extends AbstractAction {

	/**
	 * Serial version UID.
	 */
	private static final long serialVersionUID = -1;

	/**
	 * The optional (but hopefully non-<code>null</code>) service component.
	 */
	private ServiceComponent _serviceComponent;

	/**
	 * The service factory.
	 */
	private ServiceFactoryInterface _serviceFactory;

	/**
	 * Any associated plug-in node.
	 */
	private NodeInterface _serviceNode;

	/**
	 * The delay before displaying a progress bar window, in milliseconds.
	 */
	private static final int PROGRESS_DELAY_IN_MSEC =
		1000;

	/**
	 * Preference key in the current user's application defaults file which
	 * stores the last directory used when a file operation is performed
	 * involving service configuration data.
	 */
	public static final String SERVICE_CONFIGURATION_DIRECTORY_KEY =
		"com.ralnoro.services.serviceConfigurationDirectory";

	/**
	 * Full-featured constructor which takes a name, an icon, a description, and
	 * a mnemonic key for its data model.
	 * 
	 * @param actionName
	 *            the
	 *            <code>Action</code>'s name.
	 * @param actionIcon
	 *            an icon for the
	 *            <code>Action</code>.
	 * @param actionDescription
	 *            the
	 *            <code>Action</code>'s description.
	 * @param actionMnemonic
	 *            the
	 *            <code>Action</code>'s mnemonic key.
	 */
	private AbstractServiceConfigurationAction(String actionName,
		Icon actionIcon, String actionDescription, int actionMnemonic) {

		// Every constructor chain ends here; the mnemonic is always stored, while the tooltip is
		// set only for a non-null description.
		super(actionName, actionIcon);

		putValue(MNEMONIC_KEY, new Integer(actionMnemonic));

		if (actionDescription != null) {
			putValue(SHORT_DESCRIPTION, actionDescription);
		}
	}

	/**
	 * Constructor which additionally sets the service component.
	 */
	private AbstractServiceConfigurationAction(String actionName,
		Icon actionIcon, String actionDescription, int actionMnemonic,
		ServiceComponent serviceComponent)
		throws ServiceException, IllegalArgumentException {

		// first, call delegator--

		this(actionName, actionIcon, actionDescription, actionMnemonic);

		// then, do the following ...

		putValue(MNEMONIC_KEY, new Integer(actionMnemonic));

		if (actionDescription != null) {

			putValue(SHORT_DESCRIPTION, actionDescription);
		}

		// This also instantiates the service factory from the component, so building the action
		// can throw ServiceException.
		setServiceComponent(serviceComponent);
	}

	/**
	 * Full-featured constructor which takes a name, an icon, a description, and
	 * a mnemonic key for its data model.
	 * 
	 * @param actionName
	 *            the
	 *            <code>Action</code>'s name.
	 * @param actionIcon
	 *            an icon for the
	 *            <code>Action</code>.
	 * @param actionDescription
	 *            the
	 *            <code>Action</code>'s description.
	 * @param actionMnemonic
	 *            the
	 *            <code>Action</code>'s mnemonic key.
	 * @param serviceComponent
	 *            the
	 *            <code>ServiceComponent</code> instance.
	 * @param serviceFactory
	 *            the service factory
	 */
	AbstractServiceConfigurationAction(String actionName,
		Icon actionIcon, String actionDescription, int actionMnemonic,
		ServiceComponent serviceComponent, ServiceFactoryInterface serviceFactory)
		throws ServiceException, IllegalArgumentException {

		// first, call delegator --

		this(actionName, actionIcon, actionDescription, actionMnemonic,
			serviceComponent);

		// then, do the following ...

		setServiceFactory(serviceFactory);
	}

	/**
	 * Full-featured constructor which takes a name, an icon, a description, and
	 * a mnemonic key for its data model.
	 * 
	 * @param actionName
	 *            the
	 *            <code>Action</code>'s name.
	 * @param actionIcon
	 *            an icon for the
	 *            <code>Action</code>.
	 * @param actionDescription
	 *            the
	 *            <code>Action</code>'s description.
	 * @param actionMnemonic
	 *            the
	 *            <code>Action</code>'s mnemonic key.
	 * @param serviceComponent
	 *            the
	 *            <code>ServiceComponent</code> instance.
	 * @param serviceFactory
	 *            the service factory
	 * @param serviceNode
	 *            the service plug-in node
	 */
	AbstractServiceConfigurationAction(String actionName,
		Icon actionIcon, String actionDescription, int actionMnemonic,
		ServiceComponent serviceComponent, ServiceFactoryInterface serviceFactory,
		NodeInterface serviceNode)
		throws ServiceException, IllegalArgumentException {

		// first, call delegator --

		this(actionName, actionIcon, actionDescription, actionMnemonic,
			serviceComponent, serviceFactory);

		// then, do the following ...

		setServiceNode(serviceNode);
	}

	/**
	 * Sets the
	 * <code>ServiceFactoryInterface</code>.
	 * 
	 * @param serviceFactory
	 *            the
	 *            <code>ServiceFactoryInterface</code> instance.
	 */
	private final void setServiceFactory(ServiceFactoryInterface serviceFactory) {

		_serviceFactory = serviceFactory;
	}

	/**
	 * Returns the value of the service component property.
	 * 
	 * @return the
	 *         <code>ServiceComponent</code> instance.
	 */
	public final ServiceComponent getServiceComponent() {

		return _serviceComponent;
	}

	/**
	 * Sets the value of the
	 * <code>ServiceComponent</code> property.
	 * 
	 * @param serviceComponent
	 *            the
	 *            <code>ServiceComponent</code> instance.
	 * 
	 * @throws ServiceException
	 *             if unable to determine the actual service factory class name.
	 * @throws IllegalArgumentException
	 *             if the argument is null.
	 */
	public final void setServiceComponent(
		ServiceComponent serviceComponent)
		throws ServiceException, IllegalArgumentException {

		// A null component is rejected before the factory is created, so a failed check leaves
		// both fields unchanged.
		if (serviceComponent == null) {

			throw new IllegalArgumentException(
				RB.getStringResource("AbstractServiceConfigurationAction.nonNullServiceRequired.ex.txt"));
		}

		// The factory is created before the component is stored; if creation throws, the previous
		// component stays in place.
		setServiceFactory(serviceComponent);

		_serviceComponent = serviceComponent;
	}

	/**
	 * Sets the plug-in node associated with the the service. May be
	 * <code>null</code>.
	 * 
	 * @param serviceNode
	 *            the plug-in node associated with the service, or
	 *            <code>null</code> if none is available.
	 */
	public final void setServiceNode(NodeInterface serviceNode) {

		_serviceNode = serviceNode;
	}

	/**
	 * Returns the plug-in node associated with the the service.
	 * 
	 * @return the plug-in node associated with the the service, or
	 *         <code>null</code> if none is set.
	 */
	public final NodeInterface getServiceNode() {

		return _serviceNode;
	}

	/**
	 * <code>ActionListener</code> implementation. Calls the
	 * <code>execute()</code> method and displays any resulting error.
	 * 
	 * @throws IllegalArgumentException
	 *             if no service component is set.
	 */
	public final void actionPerformed(ActionEvent event) {

		// An action with no component throws instead of running execute(); only ServiceException
		// from execute() is turned into an error dialog.
		if (_serviceComponent == null) {

			throw new IllegalArgumentException(
				RB.getStringResource("AbstractServiceConfigurationAction.nonNullServiceRequired.ex.txt"));
		}

		try {

			execute();

		} catch (ServiceException ex) {

			MessageUtil.displayMessage(ex.getLocalizedMessage(),
				JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * executes the implementation-dependent action. To be implemented by a
	 * subclass.
	 * 
	 * @throws ServiceException
	 *             If an error occurs.
	 */
	protected abstract void execute()
		throws ServiceException;

	/**
	 * Returns the value of the file dialog title property. To be implemented by
	 * a subclass.
	 * 
	 * @return the file chooser dialog title.
	 */
	protected abstract String getFileChooserDialogTitle();

	/**
	 * Returns the value of the
	 * <code>ServiceFactoryInterface</code> property.
	 * 
	 * @return the
	 *         <code>ServiceFactoryInterface</code> instance.
	 */
	public final ServiceFactoryInterface getServiceFactory() {

		return _serviceFactory;
	}

	/**
	 * Sets the
	 * <code>ServiceFactoryInterface</code> property by instantiating the
	 * factory class named by the service component.
	 * 
	 * @param serviceComponent
	 *            the
	 *            <code>ServiceComponent</code> instance.
	 */
	public void setServiceFactory(ServiceComponent serviceComponent)
		throws ServiceException {

		Exception ex = null;
		String factoryClassName = null;

		try {

			factoryClassName = serviceComponent.getFactoryClassName();

			// Dynamically loads (via reflection) the class for the
			// fully-qualified classname that's been specified.

			Class factoryClass =
				getClass().getClassLoader().loadClass(factoryClassName);

			_serviceFactory = (ServiceFactoryInterface) factoryClass.newInstance();

		} catch (ClassNotFoundException cnfe) {

			ex = cnfe;

		} catch (IllegalAccessException iae) {

			ex = iae;

		} catch (InstantiationException ie) {

			ex = ie;

		} catch (ClassCastException cce) {

			ex = cce;

		} catch (RemoteException e) {

			ex = e;

		} finally {

			// Each failure (missing class, access, instantiation, wrong type, remote error) is
			// wrapped in a single ServiceException whose message names the class. The class name
			// is null when the remote lookup itself failed.
			if (ex != null) {

				throw new ServiceException(
					ex,
					Message
						.format(
							RB
								.getResources(),
							"ASCA.serviceFactory.ex.fmt.txt",
							factoryClassName));
			}
		}
	}

	/**
	 * Returns the file that is the recommended one for writing an operating
	 * system file containing service configuration data.
	 * 
	 * @return a non-<code>null</code> file object.
	 */
	protected final File getRecommendedFile() {

		// The suggested file name is the factory's class name with ".xml" added, as a path
		// relative to the working directory; there is no factory to name it after if none was ever
		// set.
		return new File(_serviceFactory.getClass().getName() + ".xml"); //$NON-NLS-1$
	}

	/**
	 * Returns the delay between display of this action's message, in
	 * milliseconds.
	 * 
	 * @return the delay between display of this action's message, in
	 *         milliseconds.
	 */
	protected final int getProgressDelayInMsec() {

		return PROGRESS_DELAY_IN_MSEC;
	}

	/**
	 * Schedules a message to be displayed to the user later on the event
	 * dispatch thread.
	 */
	protected final void presentMessageLater(String msg, int msgType) {

		java.awt.EventQueue
			.invokeLater(new MessageUtilRunnable(msg, msgType));
	}

	/**
	 * Schedules a refresh of the Metadata Console
	 * <code>NodeInterface</code> associated with this action on the event
	 * dispatch thread.
	 */
	protected final void refreshNode() {

		NodeInterface serviceNode = getServiceNode();

		if (serviceNode != null) {

			java.awt.EventQueue.invokeLater(new NodeRefresherRunnable(
				serviceNode));
		}
	}

	/**
	 * Gets the last-saved directory from the user's application defaults file.
	 * 
	 * @return the saved file if it exists, otherwise <code>null</code>.
	 */
	protected final File getDefaultFile() {

		File importFile = null;

		WorkspaceFile appDefaultsFile = Workspace
			.getWorkspace().getAppDefaultsFile();

		if (appDefaultsFile != null) {

			String defaultFile =
				appDefaultsFile
					.getPropertyString(
						SERVICE_CONFIGURATION_DIRECTORY_KEY);

			if (defaultFile != null) {

				importFile = new File(defaultFile);

				// A saved path that no longer exists on disk counts as no default, so callers
				// never get a file that is missing.
				if (importFile.exists() == false) {

					importFile = null;
				}
			}
		}

		return importFile;
	}

	/**
	 * Sets the last-saved directory in the user's application defaults file.
	 * 
	 * @param file
	 *            the file whose path is saved; ignored if <code>null</code>.
	 */
	final void setDefaultFile(File file) {

		if (file != null) {

			WorkspaceFile appDefaultsFile = Workspace
				.getWorkspace().getAppDefaultsFile();

			if (appDefaultsFile != null) {

				String filePath = file.getAbsolutePath();

				appDefaultsFile
					.setPropertyString(
						SERVICE_CONFIGURATION_DIRECTORY_KEY,
						filePath);

				// The preference is written to disk right away, so it is kept even if the
				// application exits before it would otherwise be saved.
				appDefaultsFile.saveExisting();
			}
		}
	}

	/**
	 * Runnable class which displays a message to the user at some later time.
	 */
	private final static class MessageUtilRunnable
		implements Runnable {

		/**
		 * Message to be presented to the user.
		 */
		private final String _msg;

		/**
		 * Type of message to be presented to the user.
		 */
		private final int _msgType;

		/**
		 * Constructs the runnable.
		 * 
		 * @param msg
		 *            the message to display.
		 * @param msgType
		 *            the type of the message.
		 */
		MessageUtilRunnable(String msg, int msgType) {

			_msg = msg;

			_msgType = msgType;
		}

		/**
		 * Displays the message.
		 */
		public void run() {

			MessageUtil.displayMessage(_msg,
				_msgType);
		}
	}

	/**
	 * Runnable class which refreshes a Metadata Console
	 * <code>NodeInterface</code> and notifies its plug-in when child nodes
	 * have been added.
	 */
	private final static class NodeRefresherRunnable
		implements Runnable {

		/**
		 * Previously seen node that we need to reload.
		 */
		private final NodeInterface _node;

		/**
		 * Constructs the runnable.
		 * 
		 * @param node
		 *            the node to refresh.
		 */
		NodeRefresherRunnable(NodeInterface node) {

			_node = node;
		}

		/**
		 * Implementation of deferred refresh logic.
		 */
		public void run() {

			// The child count is taken before the refresh so that growth can be detected; if
			// refresh() removes or replaces nodes without raising the count, nothing is reported.
			int beforeImportChildCnt = _node.getChildCount();

			_node.refresh();

			int curChildCnt = _node.getChildCount();

			if (curChildCnt > beforeImportChildCnt) {

				PluginInterface plugin = _node.getPlugin();

				// Every child is reported with its index, not only the new ones; for example,
				// going from 2 to 3 children sends 3 pairs.
				Vector children = new Vector(curChildCnt);

				// pair each child node with its index

				for ( int i = 0 ; i < curChildCnt ; i++ ) {

					NodeInterface child = (NodeInterface)_node.getChildAt(i);

					children.add(new IntObjPair(i, child));
				}

				// report the children to the plug-in
				plugin.firePluginChange(3, _node, children);
			}
		}
	}
}
