package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;

/**
 * Provides a wizard tab view that displays service types associated with a specified (BIP) deployed component. Service
 * types can be displayed in this view from either an existing deployed component or a deployed component class being
 * registered through the wizard.
 * 
 */

public final class BIPServiceTypeView extends WsDescriptionWizardTab {

	private static final long serialVersionUID = 3762813809450169654L;

	/** Default height of list views. */
	private static final int DIMENSION_HEIGHT = 100;

	/** Default width of list views. */
	private static final int DIMENSION_WIDTH = 200;

	/** Object owning the data elements in this view. */
	private transient DeployedComponent _deployedComponent;

	/** The list data model associated with the service type list view. */
	ServiceTypeListModel _serviceTypeListModel = new ServiceTypeListModel();

	/** Integer value used to indicate whether this view displays a list of service
	 * types for a prototype view (view type 0) or for a description view
	 * (view type 1). */
	private int _viewType = 1;

	/** Visual list component. */
	private JList _serviceTypeJList;

	/** Scrollpane containing the list component. */
	private JScrollPane _listJScrollPane;

	/**
	 * Instantiates the receiver...
	 * 
	 * @param component A non-<code>null</code> deployed component object... Note: this object may be new
	 *            and unregistered or an existing registered object.
	 * @param viewType One of the following two constant values:
	 *            <ul>
	 *            <li>- 0: represents the service types of a deployed component class being registered through the
	 *            wizard.</li>
	 *            <li>- 1: represents the service types of an existing deployed component.</li>
	 *            </ul>
	 * @throws com.ralnoro.console.plugins.services.InitializationException Thrown if a non-<code>null</code> argument isn't
	 *             supplied for the deployed component.
	 */

	public BIPServiceTypeView(final DeployedComponent component, final int viewType)
			throws InitializationException {
		// The component is stored and the view type set before initialize and layoutWidgets run,
		// in this order, because layoutWidgets adds the scroll pane that initialize creates.
		super(RB.getStringResource("BIPServiceTypeView.serviceInterfaces.txt"));
		setName(RB.getStringResource("BIPServiceTypeView.defaultTabLabel.txt"));
		// A null component throws here, before any widgets are built.
		setDeployedComponent(component);
		setViewType(viewType);
		initialize();
		layoutWidgets();
	}

	/**
	 * Moves data between the visuals and the stored metadata, in the direction given by the flag.
	 * 
	 * @return A boolean true value to indicate success; otherwise, it throws an exception.
	 */
	public boolean doDataExchange(final boolean transferFlag) throws MdException, RemoteException {
		// false loads the list from the data; true writes back, which does nothing for this
		// read-only view.
		if (transferFlag == false) {
			moveDataToView();
		} else {
			moveDataToStore();
		}
		return true;
	}

	/**
	 * This method shuttles data from displayed fields to stored metadata objects. In this case, this concrete
	 * implementation of <code>moveDataToStore()</code>, is not required because this view does not allow service types
	 * to be added or modified at this level.
	 */
	public void moveDataToStore() {
	}

	/**
	 * Shuttles all data from the backing objects defined by this object(s) to the stuff that appears on the visual
	 * screen.
	 * 
	 * @throws MdException
	 * @throws RemoteException
	 */
	public void moveDataToView() throws MdException, RemoteException {
		// The list is cleared first, so a missing component or a null list leaves the view empty
		// instead of stale.
		_serviceTypeListModel.removeAllElements();

		if (_deployedComponent != null) {
			final List serviceTypeList = getServiceTypes();

			if (serviceTypeList != null) {
				Iterator iter = serviceTypeList.iterator();

				while (iter.hasNext()) {
					_serviceTypeListModel.add((ServiceType) iter.next());
				}
			}
		}
	}

	/**
	 * Validates the data in the view. This view is read-only, so the data is always valid.
	 * 
	 * @return Always a boolean true value.
	 */
	public boolean validateData() {
		return true;
	}

	/**
	 * Driver method for initializing all attributes contributed by this class.
	 */
	protected void initialize() {
		initServiceTypesList();
	}

	/**
	 * Helper method for initializing the read-only list that renders service types.
	 */
	private void initServiceTypesList() {
		_serviceTypeJList = new JList(_serviceTypeListModel);
		// The list is disabled so that the user can only view the entries, not select them.
		// Copying the panel colours keeps it from looking greyed out.
		_serviceTypeJList.setEnabled(false);
		_serviceTypeJList.setBackground(getBackground());
		_serviceTypeJList.setForeground(getForeground());
		_serviceTypeJList.setCellRenderer(new ServiceTypeCellRenderer());
		_serviceTypeJList.setVisibleRowCount(5);
		// The list and the scroll pane both get the fixed size of 200 by 100 pixels.
		_serviceTypeJList.setPreferredSize(new Dimension(DIMENSION_WIDTH, DIMENSION_HEIGHT));
		_listJScrollPane = new JScrollPane(_serviceTypeJList, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		_listJScrollPane.setBorder(BorderFactory.createLoweredBevelBorder());
		Dimension dimensionList = new Dimension(DIMENSION_WIDTH, DIMENSION_HEIGHT);
		_listJScrollPane.setPreferredSize(dimensionList);
		_listJScrollPane.setMinimumSize(dimensionList);
	}

	/**
	 * Common layout to arrange the components of this class on the visual screen.
	 */
	protected void layoutWidgets() {
		JPanel jPanel = new JPanel(new GridBagLayout());
		jPanel.setBorder(
				BorderFactory.createTitledBorder(RB.getStringResource("BIPServiceTypeView.title.txt")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		// The insets leave 5 pixels at the top and sides and none at the bottom.
		gbc.insets = new Insets(5, 5, 0, 5);

		// Service type list...

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		jPanel.add(_listJScrollPane, gbc);

		setLayout(new BorderLayout());
		add(jPanel, BorderLayout.CENTER);
	}

	/**
	 * Sets the type of this view.
	 * 
	 * @param view Integer value used to reflect the type of view, that is, a prototype view (view type 0) or a deployed
	 *            component view (view type 1).
	 */
	private void setViewType(int view) throws IllegalArgumentException {
		// Any integer is accepted. Every value other than 0 behaves as view type 1.
		_viewType = view;
	}

	/**
	 * Assigns the object that owns the data contributed through this view to the data structures defined in this
	 * class...
	 * 
	 * @param cmpnt A non-<code>null</code> deployed component object or subclass thereof...
	 */
	private void setDeployedComponent(final DeployedComponent cmpnt) throws InitializationException {
		if (cmpnt != null) {
			_deployedComponent = cmpnt;

		} else {
			throw new InitializationException(RB
					.getStringResource("BIPServiceTypeView.mustSpecifyNonNullServiceComponent.ex.txt"));
		}
	}

	/**
	 * Retrieves the service types to display, either from the wizard data (view type 0) or from the deployed
	 * component (view type 1).
	 * 
	 * @return The list of service type objects currently associated with this view, or <code>null</code>.
	 */
	private List getServiceTypes() throws MdException, RemoteException {
		List serviceTypeList = null;

		// Depending on the type of view, the set of service types should be
		// retrieved from either the wizard data or from the deployed component object.

		if (_viewType == 0) {

			// Service types associated with this view should be obtained from
			// the wizard data of the enclosing wizard dialog...

			final Container cntr = this.getTopLevelAncestor();

			if (cntr instanceof WAWizardDialog) {
				serviceTypeList = (List) ((WAWizardDialog) cntr)
						.getWizardData("ServiceTypes");
			}
		}

		else {
			// The true argument asks the component for its cached service types for display.
			serviceTypeList = _deployedComponent.getServiceTypes(true); // get a cached copy for display...
		}

		return serviceTypeList;
	}

	/**
	 * Renders a list cell as the interface name of the associated service type, with its description as the tooltip.
	 */
	private final class ServiceTypeCellRenderer extends JLabel implements ListCellRenderer {

		private static final long serialVersionUID = 4048792372953364018L;

		public Component getListCellRendererComponent(final JList list, final Object value, final int index,
				final boolean isSelected, final boolean hasFocus) {
			try {
				// The entry is looked up by index in the list model, and the value argument is
				// ignored.
				final ServiceType sType = _serviceTypeListModel.getServiceType(index);

				// For a null entry the label keeps the text it had for the previous cell, because
				// one label is reused for every cell.
				if (sType != null) {
					setText(sType.getInterfaceName());
					setToolTipText(sType.getDesc());
				}
			} catch (final RemoteException ex) {
				// A remote failure is logged, and the cell is rendered with whatever text it
				// already had.
				Workspace.getDefaultLogger().error(RB.getStringResource("Error.localizeMetadata.ex.txt"), ex);
			}
			return this;
		}
	}
}
