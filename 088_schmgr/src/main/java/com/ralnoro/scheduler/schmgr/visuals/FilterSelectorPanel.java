package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.FilterSelector;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.model.NeoTableModelInterface;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;
import com.ralnoro.workspace.WsAbstractTableModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * Panel holding a filter label, a combo of filters sorted by name, a Now button and an Options
 * button that opens the filter management dialog.
 */
public class FilterSelectorPanel extends StandardPanel
{
	/** Serial version UID */
	private static final long serialVersionUID = 1L;

	/** Resource bundle */
	private static final PluginResourceBundle m_bundle = new PluginResourceBundle(FilterSelectorPanel.class);

	/** List of filters */
	private List m_filters = null;

	/** Combo box for filters */
	private JComboBox m_cmbFilterList;

	/** Table model for filtering */
	private WsAbstractTableModel m_tableModel;

	/** The Now button */
	private JButton m_btnNow;

	/** The node */
	private NodeInterface m_node;

	/**
	 * Constructor
	 * 
	 * @param listOfFilters A list of filters
	 * @param defaultfilter The default filter to show
	 * @param tableModel The table model for filtering
	 * @param node The node
	 */
	public FilterSelectorPanel(List listOfFilters, FilterSelector defaultfilter, NeoTableModelInterface tableModel, NodeInterface node)
	{
		m_node = node;
		m_tableModel = tableModel.getModel();
		// With a null list no widgets are built, so the getters and addActionListenerToNow would
		// fail on this instance.
		if (listOfFilters != null)
		{
			m_filters = listOfFilters;
			__initialize(defaultfilter);
		}
	}

	/**
	 * Saves the settings of the filter panel and cleans up its members.
	 */
	public void saveSettingsAndCleanUp()
	{
		super.saveSettingsAndCleanUp();
		m_filters = null;
		m_cmbFilterList = null;
		m_tableModel = null;
		m_btnNow = null;
		m_node = null;
	}

	/**
	 * Adds the action listener to the Now button
	 * 
	 * @param al The action listener
	 */
	public void addActionListenerToNow(ActionListener al)
	{
		// Only valid once __initialize has run, because the button is created there.
		m_btnNow.addActionListener(al);
	}

	/**
	 * Returns the selected filter
	 * 
	 * @return The selected filter
	 */
	public FilterSelector getSelectedFilter()
	{
		// Returns null when the combo is empty or nothing is selected.
		return (FilterSelector) m_cmbFilterList.getSelectedItem();
	}

	/**
	 * Sets the selected filter
	 * 
	 * @param filter The filter to set
	 * @return true if a filter was given, false otherwise
	 */
	public boolean setSelectedFilter(FilterSelector filter)
	{
		if (filter != null)
		{
			// The list is re-sorted and the combo model rebuilt on every call, not just the
			// selection changed.
			populateFilters(filter);
			return true;
		}
		return false;
	}

	/**
	 * Initializes this panel
	 * 
	 * @param defaultfilter The default filter to show
	 */
	public void __initialize(FilterSelector defaultfilter)
	{
		m_cmbFilterList = new JComboBox();
		m_cmbFilterList.setToolTipText(m_bundle.getString("FilterSelectorPanel.Filter.ToolTip.txt"));

		JLabel lblFilter = new JLabel(m_bundle.getString("FilterSelectorPanel.Filter.txt"));

		// Only the first character of each mnemonic string is used; an empty resource string
		// throws here.
		lblFilter.setDisplayedMnemonic(m_bundle.getString("FilterSelectorPanel.Filter.Mnem.txt").charAt(0));

		lblFilter.setLabelFor(m_cmbFilterList);

		// Must run after the combo is created and before the Options listener can replace
		// m_filters.
		populateFilters(defaultfilter);

		m_btnNow = new JButton(m_bundle.getString("FilterSelectorPanel.NowButton.txt"));

		m_btnNow.setMnemonic(m_bundle.getString("FilterSelectorPanel.NowButton.Mnem.txt").charAt(0));

		m_btnNow.setToolTipText(m_bundle.getString("FilterSelectorPanel.NowButton.ToolTip.txt"));

		JButton btnOption = new JButton(m_bundle.getString("FilterSelectorPanel.OptionButton.txt"));

		btnOption.setMnemonic(m_bundle.getString("FilterSelectorPanel.OptionButton.Mnem.txt").charAt(0));

		btnOption.setToolTipText(m_bundle.getString("FilterSelectorPanel.OptionButton.ToolTip.txt"));

		btnOption.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The dialog gets the current list and selection and may return a different list,
				// which replaces m_filters on confirm.
				FilterManagementDialog view = new FilterManagementDialog(ScheduleManager.getMainFrame(), m_filters, (FilterSelector) m_cmbFilterList.getSelectedItem(),
						m_tableModel, m_node);
				view.makeVisible();

				// A return value of 1 means the dialog was confirmed
				if (view.getReturnValue() == 1)
				{
					FilterSelector filter = view.getSelectedFilter();
					m_filters = view.getFilters();
					populateFilters(filter);
				}
			}

		});

		setLayout(new GridBagLayout());

		int loc = 0;

		GridBagConstraints gbc_lblfilter = new GridBagConstraints(loc, 0, 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0);

		// Columns: label at 0, combo spans 1 to 4, Now spans 5 to 6, Options spans 7 to 8; loc is
		// advanced by each span.
		GridBagConstraints gbc_filters = new GridBagConstraints(++loc, 0, 4, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0);

		GridBagConstraints gbc_now = new GridBagConstraints(loc += 4, 0, 2, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0);

		GridBagConstraints gbc_options = new GridBagConstraints(loc += 2, 0, 2, 1, 1, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0);

		this.add(lblFilter, gbc_lblfilter);
		this.add(m_cmbFilterList, gbc_filters);
		this.add(m_btnNow, gbc_now);
		this.add(btnOption, gbc_options);
	}

	/**
	 * Populates the list of filters
	 * 
	 * @param defaultfilter The filter to select
	 */
	private void populateFilters(FilterSelector defaultfilter)
	{
		// Sort the list by comparing the toString() methods of the filter objects
		int arrMax = m_filters.size() - 1;
		// In-place bubble sort by toString, ignoring case; it mutates the caller's list. Equal
		// names keep their order, since only a strictly smaller next name swaps.
		for (int i = 0; i < arrMax; i++)
		{
			for (int j = 0; j < arrMax - i; j++)
			{
				String name1 = m_filters.get(j).toString();
				String name2 = m_filters.get(j + 1).toString();
				if (name2.compareToIgnoreCase(name1) < 0)
				{
					// Swap them
					FilterSelector fsm = (FilterSelector) m_filters.get(j);
					m_filters.set(j, m_filters.get(j + 1));
					m_filters.set(j + 1, fsm);
				}
			}
		}

		// The combo holds a snapshot array, so later list changes need another populate call.
		m_cmbFilterList.setModel(new DefaultComboBoxModel(m_filters.toArray()));

		// Try and select the default filter
		if (defaultfilter != null)
		{
			for (int i = 0; i < m_filters.size(); i++)
			{
				// Matching is by display name, so two filters with the same name select the first;
				// if no name matches, the combo's default selection is kept.
				if (m_filters.get(i).toString().equals(defaultfilter.toString()))
				{
					m_cmbFilterList.setSelectedIndex(i);
					return;
				}
			}
		}
		else
		// Select the first filter
		{
			if (m_cmbFilterList.getItemCount() != 0)
				m_cmbFilterList.setSelectedIndex(0);
		}
	}
}
