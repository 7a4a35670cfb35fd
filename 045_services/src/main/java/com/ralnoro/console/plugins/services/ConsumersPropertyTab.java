package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.deployment.Consumer;
import com.ralnoro.services.deployment.ConsumerComparator;
import com.ralnoro.services.deployment.ConsumerUsage;
import com.ralnoro.services.deployment.ServiceDeployments;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WsTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellRenderer;

/**
 * A panel that displays a list of consumers for a service and a table of
 * resources that the consumer can use.
 */
public final class ConsumersPropertyTab extends WAPropertyTab
{
	private static final long serialVersionUID = 1L;

	private final DefaultListModel _listModel = new DefaultListModel();
	private final JList _consumersJList = new JList(_listModel);
	private final ConsumerRemoveAction _removeAction;
	private final ConsumerEditAction _editAction;
	private final ConsumerAddAction _addAction;
	private final SelectAllAction _selectAllAction;
	private final DeselectAllAction _deselectAllAction;
	
	private transient AbstractServiceComponentConfig _serviceConfig;
	private WsTable _wsTable;
	private ConsumerResourceTableModel _tableModel;
	private ServiceComponent _serviceComponent;
	private com.ralnoro.metadata.remote.SoftwareComponent _softwareComponent;
	private TableModelListener _tableModelListener;
	
	
	
	/**
	 * Construct an instance.
	 * 
	 * @throws IllegalArgumentException
	 *             if the consumer usage is null
	 */
	public ConsumersPropertyTab(AbstractServiceComponentConfig strategy, ServiceComponent serviceComponent) throws MdException
	{
		super();
		
		_serviceComponent = serviceComponent;
		_softwareComponent = ServiceDeployments.getSoftwareComponent(serviceComponent);
		
		// Create the "Add consumer" action and add listener to add and select
		// the new consumer when it is added.
		_addAction = new ConsumerAddAction();
		_addAction.setComponent(this);
		
		_addAction.addPropertyChangeListener(ConsumerAddAction.PROPERTYNAME_CONSUMER_ADDED, new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				Consumer newConsumer = (Consumer) evt.getNewValue();
				if (newConsumer != null)
				{
					DefaultListModel listModel = (DefaultListModel) _consumersJList.getModel();
					listModel.addElement(newConsumer);
					_consumersJList.setSelectedValue(newConsumer, true);
		            setDataChanged(true);
				}
			}
		});
		
		// Create the "Edit consumer details" action and add listener to select
		// the consumer when it is edited.
		_editAction = new ConsumerEditAction(this);
		_editAction.setServiceConfig(strategy);

		_editAction.addPropertyChangeListener(ConsumerEditAction.PROPERTYNAME_CONSUMER_EDITED, new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				Consumer consumer = (Consumer) evt.getNewValue();
				if (consumer != null)
				{
					_consumersJList.setSelectedValue(consumer, true);
	                setDataChanged(true);
				}
			}
		});

		// Create the "Remove consumer" action and add listener to update
		// the consumers list when consumers are removed.
		_removeAction = new ConsumerRemoveAction(this, _softwareComponent, _serviceComponent);
		_removeAction.setServiceConfig(strategy);
		
		_removeAction.addPropertyChangeListener(ConsumerRemoveAction.PROPERTYNAME_CONSUMER_REMOVED, new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent event)
			{
				@SuppressWarnings("unchecked")
				Set<String> consumerNames = (Set<String>) event.getOldValue();
				
				DefaultListModel listModel = (DefaultListModel) _consumersJList.getModel();
				int numItems = listModel.size();
				// The model is copied to an array first because removing elements while indexing
				// the live model would shift later entries and skip some.
				Consumer[] consumers = new Consumer[numItems];
				listModel.copyInto(consumers);

				Consumer nextConsumer = null;
				for (int i = 0; i < numItems; i++)
				{
					nextConsumer = consumers[i];
					// Matching is by consumer name, so every list entry whose name is in the
					// removed set goes, including entries with duplicate names.
					if (consumerNames.contains(nextConsumer.getName()))
					{
						listModel.removeElement(nextConsumer);
					}
				}
				// An empty removed set leaves selection and the changed flag alone; otherwise the
				// first remaining consumer is selected, or nothing when the list is now empty.
				if (consumerNames.size() > 0)
				{
					if (_consumersJList.getModel().getSize() > 0)
					{
						_consumersJList.setSelectedValue(_consumersJList.getModel().getElementAt(0), true);
					}
	                setDataChanged(true);
				}
			}
		});
		
		_selectAllAction = new SelectAllAction();
		_deselectAllAction = new DeselectAllAction();
		
		
		// The usage is read here and checked inside setConsumerUsage, so a null usage throws
		// IllegalArgumentException before any widget is built; a null strategy fails here with
		// NullPointerException instead.
		setConsumerUsage(strategy.getConsumerUsage());
		setServiceConfig(strategy);
		// Order matters: initialize creates _tableModelListener after createTable has already
		// registered the listener, so the table model holds a null listener until a consumer
		// selection or moveDataToView re-adds the real one.
		initialize();
		
		layoutWidgets();
	}

	/**
	 * Creates the resources table for the given consumer usage.
	 * 
	 * @throws IllegalArgumentException
	 *             if consumerUsage null
	 */
	private void setConsumerUsage(ConsumerUsage consumerUsage) throws MdException
	{
		if (consumerUsage == null)
		{
			throw new IllegalArgumentException();
		}
		createTable(consumerUsage);
	}

	/**
	 * Set whether the values of the widgets in the property tab displays are
	 * editable or not.
	 * 
	 * @param isEditable
	 *            true if values of widgets are editable
	 */
	@Override
	public void setEditable(boolean isEditable)
	{
		super.setEditable(isEditable);
		// The count is taken before the list is enabled or disabled, and edit and remove are
		// enabled only for exactly one selection, matching the single selection mode set in
		// initialize.
		int numSelections = _consumersJList.getSelectedIndices().length;
		_consumersJList.setEnabled(isEditable);
		_wsTable.setEditable(isEditable);
		// The null checks cover a call from the superclass constructor, which runs before these
		// final fields are assigned.
		if (_removeAction != null)
		{
			_removeAction.setEnabled(isEditable && (numSelections == 1));
		}
		if (_editAction != null)
		{
			_editAction.setEnabled(isEditable && (numSelections == 1));
		}
		if (_addAction != null)
		{
			_addAction.setEnabled(isEditable);
		}
		if (_selectAllAction != null)
		{
			_selectAllAction.setEnabled(isEditable);
		}
		if (_deselectAllAction != null)
		{
			_deselectAllAction.setEnabled(isEditable);
		}
	}
	
	@Override
	protected void initialize()
	{
		setHelpProduct(HelpKeys.get("p.newservice.help"));
		setHelpTopic(HelpKeys.get("t.usage.help"));

		_consumersJList.setToolTipText(RB
				.getStringResource("ConsumersPropertyTab.consumers.tip"));
		_consumersJList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_consumersJList.setCellRenderer(new ConsumerListCellRenderer());
		_consumersJList.addListSelectionListener(new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent event)
			{
				if (!event.getValueIsAdjusting())
				{
					Consumer consumer = (Consumer) _consumersJList
							.getSelectedValue();

					// Do not listen for table model changes when changing the
					// underlying consumer value as this will result in the
					// service being flagged as modified.
					_tableModel
							.removeTableModelListener(_tableModelListener);
					_tableModel.setConsumer(consumer);
					_tableModel
							.addTableModelListener(_tableModelListener);
				}
			}
		});
		initializeTable();
	}

	/**
	 * Configures the visual widgets on this component.
	 */
	@Override
	protected void layoutWidgets()
	{

		// Create consumers and table panels
		JSplitPane jSplitPane = new JSplitPane(
				JSplitPane.VERTICAL_SPLIT, 
				getConsumersPanel(), 
				getResourcesPanel());
		jSplitPane.setDividerLocation(0.3);

		// Add consumers and resources.
		setLayout(new java.awt.BorderLayout(5, 5));
		add(jSplitPane, java.awt.BorderLayout.CENTER);
	}

	/**
	 * Exchanges data between the view and the store, in the direction given
	 * by isExchangeFromViewToModel.
	 */
	@Override
	public boolean doDataExchange(boolean isExchangeFromViewToModel) throws MdException
	{
		if (isExchangeFromViewToModel)
		{
			moveDataToStore();
		}
		else
		{
			moveDataToView();
		}
		return true;
	}

	/**
	 * Marks the data store as populated.
	 */
	@Override
	public void populateStore()
	{
		if (!isStorePopulated())
		{
			setStorePopulated(true);
		}
	}

	/**
	 * Move data held in the wrapped object this instance to the view this
	 * instance represents. This is called typically on selection of this page
	 * from another property page or during this property sheet's initializeUI
	 * processing.
	 */
	@Override
	public void moveDataToView() throws MdException
	{
		_listModel.clear();
		
		// The list is always cleared first, so a null usage leaves it empty; consumers are shown
		// sorted by ConsumerComparator, with the first one selected when any exist.
		ConsumerUsage consumerUsage = _serviceConfig.getConsumerUsage();
		if (consumerUsage != null)
		{
			List<Consumer> consumers = new ArrayList<Consumer>(consumerUsage.getConsumers());
			Collections.sort(consumers, new ConsumerComparator());
			Iterator all = consumers.iterator();
			while (all.hasNext())
			{
				_listModel.addElement(all.next());
			}
			if (_listModel.size() > 0)
			{
				_consumersJList.setSelectedIndex(0);
			}
		}

		// Loading the model is done with the listener detached so that refreshing the view does
		// not flag the tab as modified.
		_tableModel.removeTableModelListener(_tableModelListener);
		_tableModel.moveDataToModel();
		_tableModel.addTableModelListener(_tableModelListener);
	}

	@Override
	public void moveDataToStore() throws MdException
	{
		// save changes to the table model to the domain object
		_tableModel.moveDataToStore();
	}


	/**
	 * Validate the data associated with this tab by moving the table data to
	 * the store.
	 */
	@Override
	public boolean validateData()
	{
		// Validation stores the table data as a side effect; any MdException makes the tab invalid
		// and is otherwise dropped.
		boolean isValid = true;
		try
		{
			_tableModel.moveDataToStore();
		}
		catch (MdException mdExcp)
		{
			isValid = false;
		}
		return isValid;
	}
	
	/**
	 * Creates the table to display the resources used by the consumers.
	 * 
	 * @throws MdException
	 */
	private void createTable(ConsumerUsage consumerUsage) throws MdException
	{
		_tableModel = new ConsumerResourceTableModel(consumerUsage);
		_wsTable = new WsTable(_tableModel)
		{
			private static final long serialVersionUID = 1L;

			@Override
			protected ListSelectionModel createDefaultSelectionModel()
			{
				// A fresh DefaultListSelectionModel replaces whatever WsTable would create by
				// default; initializeTable then limits it to single selection.
				return new DefaultListSelectionModel();
			}
			
			@Override
			public Component prepareRenderer(final TableCellRenderer renderer,
					final int rowIndex, final int vColIndex)
			{
				final Component c = super.prepareRenderer(renderer, rowIndex,
						vColIndex);
				// Only JComponent renderers can carry a tooltip, so each cell gets the model's
				// per-cell tip at render time.
				if (c instanceof JComponent)
				{
					((JComponent) c)
							.setToolTipText(_tableModel.getToolTipAt(
									rowIndex, vColIndex));
				}
				return c;
			}
		};
		// When called from the constructor, _tableModelListener is still null at this point.
		_tableModel.addTableModelListener(_tableModelListener);
	}
	
	/**
	 * Initialize the table parameters.
	 */
	protected void initializeTable()
	{
		_tableModelListener = new ConsumerUsageTableModelListener(this);
		_wsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		_wsTable.setColumnSelectionAllowed(false);
		_wsTable.setRowSelectionAllowed(true);
		ListSelectionModel lsm = _wsTable.getSelectionModel();
		lsm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_wsTable.setUndoManager(waum);

		_wsTable.setPreferredScrollableViewportSize(new java.awt.Dimension(200,
				200));
		_wsTable.setToolTipText(RB
				.getStringResource("ConsumersPropertyTab.usage.tip"));

	}
	
	private WAPanel getResourcesPanel()
	{
		final WAPanel panel = new WAPanel();
		panel.setLayout(new GridBagLayout());
		final GridBagConstraints gbc = new GridBagConstraints();

		// Create the label for the resources list.
		final JLabel jLabel = new JLabel();
		Util.configureMnemonicForLabel(jLabel, RB
				.getStringResource("ConsumersPropertyTab.resources.control.label"));
		jLabel.setLabelFor(_wsTable);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 5, 0, 5);
		panel.add(jLabel, gbc);

		// Create the resources table and place in scrolling pane
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		final JScrollPane jScrollPane = new JScrollPane(_wsTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		panel.add(jScrollPane, gbc);

		// Create all/none button panel
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.weighty = 0.0;
		panel.add(createTableButtonPanel(), gbc);

		return panel;
	}
	
	private WAPanel getConsumersPanel()
	{
		final WAPanel panel = new WAPanel();
		panel.setLayout(new GridBagLayout());
		final GridBagConstraints gbc = new GridBagConstraints();

		// Configure and add the label
		final JLabel jLabel = new JLabel();
		Util.configureMnemonicForLabel(jLabel, RB
				.getStringResource("ConsumersPropertyTab.consumers.control.label"));
		jLabel.setLabelFor(_consumersJList);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 5, 0, 5);
		panel.add(jLabel, gbc);

		// Add the consumers list
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets = new Insets(5, 5, 5, 0);
		final JScrollPane jScrollPane = new JScrollPane(_consumersJList,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		panel.add(jScrollPane, gbc);

		// Configure and add the button panel
		JPanel actionButtonPnl = getActionButtonPanel();
		if (actionButtonPnl != null)
		{
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.insets = new Insets(5, 5, 5, 5);
			panel.add(actionButtonPnl, gbc);
		}
		return panel;
	}
	
	private WAPanel createTableButtonPanel()
	{
		WAPanel panel = new WAPanel();
		panel.setLayout(new GridBagLayout());
		
		try
		{
			final JPanel buttonPanel = new JPanel(new GridLayout(1, 2, 5, 5));
			final JButton selectAllButton = new JButton(_selectAllAction);
			buttonPanel.add(selectAllButton);
			Util.configureMnemonicForButton(selectAllButton, RB
					.getStringResource("Consumer.selectAll.action.label"));
			final JButton deselectAllButton = new JButton(_deselectAllAction);
			buttonPanel.add(deselectAllButton);
			Util.configureMnemonicForButton(deselectAllButton, RB
					.getStringResource("Consumer.deselectAll.action.label"));

			final GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(5, 5, 5, 0);
			gbc.weightx = 1.0;
			// Dummy panels on both sides keep the button panel centered
			panel.add(new JPanel(), gbc);
			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 0.0;
			panel.add(buttonPanel, gbc);
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.insets = new Insets(5, 5, 5, 5);
			panel.add(new JPanel(), gbc);
		}
		catch (IllegalArgumentException iae)
		{
			MessageUtil.displayMessage(iae.getLocalizedMessage(), 0);
		}
		
		return panel;
	}
	
	
	/**
	 * Create a panel to contain action buttons for the consumers list.
	 * The panel manages its own enablement on list selection changed events.
	 * 
	 * @return object reference JPanel
	 */
	private JPanel getActionButtonPanel()
	{
		JPanel jPanel = new JPanel(new BorderLayout());
		try
		{
			JPanel buttonPanel = new JPanel(new GridLayout(3, 1, 5, 5));
			final JButton addButton = new JButton(_addAction);
			buttonPanel.add(addButton);
			Util.configureMnemonicForButton(addButton, RB
					.getStringResource("Consumer.add.action.label"));

			final JButton editButton = new JButton(_editAction);
			buttonPanel.add(editButton);
			_editAction.setEnabled(false);
			Util.configureMnemonicForButton(editButton, RB
					.getStringResource("Consumer.edit.action.label"));

			final JButton removeButton = new JButton(_removeAction);
			buttonPanel.add(removeButton);
			_removeAction.setEnabled(false);
			Util.configureMnemonicForButton(removeButton, RB
					.getStringResource("Consumer.remove.action.label"));

			jPanel.add(buttonPanel);

			// Update the action buttons based on the selected items
			_consumersJList
					.addListSelectionListener(new ListSelectionListener()
					{
						public void valueChanged(ListSelectionEvent event)
						{
							if (!event.getValueIsAdjusting())
							{
								ListModel listModel = _consumersJList.getModel();
								boolean enableEdit = false;
								boolean enableRemove = false;
								boolean isEditable = isEditable();

								if (isEditable && (listModel != null))
								{
									Object[] selValues = _consumersJList.getSelectedValues();
									// With single selection mode the count is 0 or 1, so the
									// multi-selection branch that enables only remove is not
									// reached through the list UI.
									int numSelRows = (selValues == null) ? 0
											: selValues.length;
									if (numSelRows == 1)
									{
										enableEdit = true;
										enableRemove = true;
									}
									else if (numSelRows > 0)
									{
										enableRemove = true;
									}
								}
								_editAction.setEnabled(isEditable
										&& enableEdit);
								_removeAction.setEnabled(isEditable
										&& enableRemove);
							}
						}
					});
		}
		catch (IllegalArgumentException iae)
		{
			MessageUtil.displayMessage(iae.getLocalizedMessage(), 0);
		}

		return jPanel;
	}
	
	
	
	/**
	 * A table model listener that marks the property tab data as changed.
	 */
	private class ConsumerUsageTableModelListener 
		implements TableModelListener 
	{
		private final WAPropertyTab _propertyTab;
		
		
		private ConsumerUsageTableModelListener(WAPropertyTab propertyTab)
		{
			super();
			_propertyTab = propertyTab;
		}
		
		public void tableChanged(TableModelEvent tableModelEvent)
		{
			if (_propertyTab != null)
			{
				_propertyTab.setDataChanged(true);
			}
		}
	}
	
	private final class SelectAllAction extends AbstractAction
	{
		private static final long serialVersionUID = 1L;

		SelectAllAction()
		{
			super(
					Util.getLabelWithoutMnemonic(RB
												 .getStringResource("Consumer.selectAll.action.label")),
					Util.getDisplayedMnemonic(RB
											  .getStringResource("Consumer.selectAll.action.label")),
					RB.getStringResource("Consumer.selectAll.action.tip"));
		}

		public void actionPerformed(ActionEvent actionEvent)
		{
			setIsConsumedForAllResources(Boolean.TRUE);
		}
	}
	
	private final class DeselectAllAction extends AbstractAction
	{
		private static final long serialVersionUID = 1L;

		DeselectAllAction()
		{
			super(
					Util.getLabelWithoutMnemonic(RB
												 .getStringResource("Consumer.deselectAll.action.label")),
					Util.getDisplayedMnemonic(RB
											  .getStringResource("Consumer.deselectAll.action.label")),
					RB.getStringResource("Consumer.deselectAll.action.tip"));
		}

		public void actionPerformed(ActionEvent actionEvent)
		{
			setIsConsumedForAllResources(Boolean.FALSE);
		}
	}
	
	/**
	 * How we do "select all" and "deselect all" on the resources.
	 * 
	 * @param isConsumed
	 *            true if to select all, false if to deselect all
	 */
	void setIsConsumedForAllResources(Boolean isConsumed)
	{
		_tableModel.setIsConsumed(isConsumed);
		setDataChanged(true);
	}
	
	Set getSelectedConsumers()
	{
		Object[] selValues = _consumersJList.getSelectedValues();
		// The returned set holds at most one consumer under single selection, and is empty when
		// nothing is selected.
		int numItems = selValues.length;
		Set<Consumer> consumers = new HashSet<Consumer>(numItems);
		for (int i=0; i < numItems; i++)
		{
			consumers.add((Consumer) selValues[i]);
		}
		return consumers;
	}
	
	AbstractServiceComponentConfig getServiceConfig()
	{
		return _serviceConfig;
	}
	
	private void setServiceConfig(AbstractServiceComponentConfig serviceConfig)
	throws IllegalArgumentException
	{
		// A null config is rejected before any action receives it, so the actions never hold a
		// null config set through this method.
		if (serviceConfig == null)
		{
			throw new IllegalArgumentException(
					RB.getStringResource("IllegalArgument.specifyServiceConfig.ex.txt"));
		}
		_serviceConfig = serviceConfig;
		_editAction.setServiceConfig(serviceConfig);
		_addAction.setServiceConfig(serviceConfig);
		_removeAction.setServiceConfig(serviceConfig);
	}
}
