/*
 * Modal dialog for managing the caller's list of FilterSelector objects: picking one, renaming it
 * by typing into the editable combo, editing its description, deleting it, saving a copy under a
 * new name, and adding, editing or removing its per-column rules. Most structural changes
 * (selection, rename, rule add or delete, reset) call resetFilterPanel, which throws away the main
 * panel and reruns __initialize to rebuild every control from m_filters. Edits go straight into
 * the FilterSelector objects. Rename, delete and save-as reach the ScheduleManager store at once,
 * while onOK validates every filter and then updates each one in the store. onCancel undoes
 * renames through m_renameList and reloads each remaining filter's stored definition. A JobNode or
 * FlowNode in m_node selects the job-filter store calls; any other node selects the flow-filter
 * store calls.
 */
package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.FilterRule;
import com.ralnoro.scheduler.api.oma.FilterSelector;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.FlowNode;
import com.ralnoro.scheduler.schmgr.JobNode;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.model.FlowsTableModel;
import com.ralnoro.scheduler.schmgr.model.JobsTableModel;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MaxDimension;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsAbstractTableModel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.ScrollPaneLayout;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class FilterManagementDialog extends StandardDialog
{
	private static final long serialVersionUID = 1L;
	/**
	 * Static so that the static helpers isValidFilterName, FilterNameDialog and NamePanel can read
	 * the same bundle as the dialog instances.
	 */
	private static final PluginResourceBundle m_bundle = new com.ralnoro.plugins.PluginResourceBundle(FilterManagementDialog.class);
    
	private Frame m_frame;
	private NodeInterface m_node;
	private StandardPanel m_mainpanel;
	/**
	 * Editable, so besides FilterSelector items it can report a typed String as the selection;
	 * FilterComboBoxListener treats such a String as a rename of the filter at m_selectedIndex.
	 */
	private JComboBox m_cmbFilterList;
	private JTextPane m_description;
	/**
	 * Position in m_filters of the filter the panel was last built for; the rename path reads it
	 * to find which filter typed text applies to, which works because the combo model is built
	 * from m_filters in the same order.
	 */
	private int m_selectedIndex;
	/**
	 * Column types are only looked up when this is a JobsTableModel or FlowsTableModel; with any
	 * other model every column counts as type 0 and is treated as text.
	 */
	private WsAbstractTableModel m_tableModel;

	//Filter list that will be managed
	private List m_filters;
	/**
	 * Parses the values of date-type rules; the constructor sets it to GMT, and Locale.US fixes
	 * the language of the three-letter month field, so the same text parses the same way on every
	 * machine.
	 */
	private SimpleDateFormat m_formatter = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.US);
	/**
	 * Maps a filter's new name to the name it had before a rename in this dialog session; onCancel
	 * looks up each filter by its current name to put the old one back.
	 */
	private Properties m_renameList = new Properties();

	/* public constructor
	 * @param owner Parent JFrame
	 * @param listOfFilters List that holds pointers to filter objects
	 * @param defaultfilter Default selected filter for deletion and filter edits
	 * @param tableModel Contains column names for the UI
	 * @param node Object that triggered the filter management dialog
	 */
	public FilterManagementDialog(Frame owner, List listOfFilters, FilterSelector defaultfilter, WsAbstractTableModel tableModel, NodeInterface node)
	{
		// The third argument makes the dialog modal, so the caller's code after showing it runs
		// only once OK or Cancel closes it.
		super(owner,m_bundle.getString("FilterManagementDialog.Title.txt"),true);
		m_frame = owner;
		m_node = node;
		m_tableModel = tableModel;
		// The caller's list is kept by reference, not copied, so filters added by save-as or
		// new-rule and removed by delete are visible to the caller through the same list.
		m_filters = listOfFilters;

		setHelpProduct("scheduler");
		setHelpTopic("window_filter_options");
		// The UI is built before the formatter's time zone is set; the formatter is only used by
		// later validation, so this order does not affect any parsed value.
		__initialize(defaultfilter);
        m_formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
	}
	  /**
	   * Cleans up foundation class
	   */
	 public void dispose()
	 {
		// The base class is disposed first, and only then are the references dropped, so nothing
		// in the base dispose can reach a nulled field.
		super.dispose();
		m_frame = null;
		m_node = null;
		m_mainpanel = null;
		m_description = null;
		m_tableModel = null;
	}
	
	/**
	 * @return The list of filters
	 */
	public List getFilters()
	{
		return m_filters;
	}

	 /**
	  * Returns the filter selector with new changes
	  * @return Selected filter
	  */
	public FilterSelector getSelectedFilter()
	{
		// Null when the combo is empty, for example after the last filter has been deleted.
		return (FilterSelector)m_cmbFilterList.getSelectedItem();
	}
	  /**
	   * Clears the status text and shows the dialog
	   */
	public void makeVisible()
	{
		// Clears any status message left from an earlier operation before the modal dialog blocks.
		ScheduleManager.setStatusText("");
		super.makeVisible();
	}

	/**
	 * This method builds the dialog contents for the given filter
	 */
	private void __initialize(FilterSelector defaultfilter)
	{
		JLabel instructionsNew = new JLabel(m_bundle.getString("FilterManagementDialog.Instructions.New.txt"));
		JLabel instructionsEdit = new JLabel(m_bundle.getString("FilterManagementDialog.Instructions.Edit.txt"));

		m_cmbFilterList = new JComboBox();
		// DefaultComboBoxModel copies the array into its own storage, so later changes to
		// m_filters have to be mirrored with addItem/removeItem or a full rebuild.
		m_cmbFilterList.setModel(new DefaultComboBoxModel(m_filters.toArray()));
		m_cmbFilterList.setToolTipText(m_bundle.getString("FilterManagementDialog.Filter.ToolTip.txt")); 
		m_cmbFilterList.setEditable(true);
		JLabel lblFilter = new JLabel(m_bundle.getString("FilterManagementDialog.Filter.txt"));
		// The mnemonic is the first character of the bundle string, so that entry must not be
		// empty.
		lblFilter.setDisplayedMnemonic(m_bundle.getString("FilterManagementDialog.Filter.Mnem.txt").charAt(0));
		lblFilter.setLabelFor(m_cmbFilterList);

		m_description = new JTextPane();
		JScrollPane description = new JScrollPane(m_description, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		description.setPreferredSize(new Dimension(400, 75));
		JLabel lblDesc = new JLabel(m_bundle.getString("FilterManagementDialog.FilterDesc.txt"));
		lblDesc.setDisplayedMnemonic(m_bundle.getString("FilterManagementDialog.FilterDesc.Mnem.txt").charAt(0));
		lblDesc.setToolTipText(m_bundle.getString("FilterManagementDialog.FilterDesc.ToolTip.txt"));
		lblDesc.setLabelFor(description);

		//retrieve a handle of a selected filter
		if(defaultfilter != null)
		{
			// The default filter is matched by display name rather than by identity, and the first
			// match wins; if nothing matches, m_selectedIndex keeps its old value and the
			// description stays blank.
			for(int i = 0; i < m_filters.size(); i++)
			{
				if (((FilterSelector)(m_filters.get(i))).toString().equals(defaultfilter.toString()))
				{
					m_selectedIndex = i;
					m_cmbFilterList.setSelectedIndex(m_selectedIndex);
					String desc = defaultfilter.getDescription();
					if(desc != null)
						m_description.setText(desc);
					break;
				}
			}
		}
		else
		{
			// With no default filter, the first filter (if any) is shown; with an empty list
			// nothing is selected and no description is set.
			if(m_cmbFilterList.getItemCount() != 0)
			{
				m_selectedIndex = 0;
				m_cmbFilterList.setSelectedIndex(m_selectedIndex);
				FilterSelector filter = (FilterSelector) m_cmbFilterList.getSelectedItem();
				String desc = filter.getDescription();
				if(desc != null)
					m_description.setText(desc);
			}
		}
		
		// The listener is registered only after the initial setSelectedIndex calls above, so
		// building the dialog does not itself fire a selection event that would trigger another
		// rebuild.
		m_cmbFilterList.addActionListener(new FilterComboBoxListener());

		m_description.addFocusListener(new FocusListener()
		{
	        public void focusGained(FocusEvent fe)
	        {
	        }
	        
	        // The description is committed to whichever filter is selected when the text pane
	        // loses focus; typing alone does not change the filter.
	        public void focusLost(FocusEvent fe)
	        {
        		FilterSelector filter = (FilterSelector)(m_cmbFilterList.getSelectedItem());
    			if(filter != null)
    				filter.setDescription(m_description.getText());
	        }
		});

		//The save as and delete filter buttons
		JButton saveAs = new JButton(m_bundle.getString("FilterManagementDialog.Button.SaveAs.txt"));
		saveAs.addActionListener(new saveAsActionListener());
		JButton delete = new JButton(m_bundle.getString("FilterManagementDialog.Button.Delete.txt"));
		delete.addActionListener(new deleteActionListener());

		JSeparator separator = new JSeparator(SwingConstants.HORIZONTAL);

		// The rule rows come from defaultfilter, not from the combo's selection, so a null default
		// shows only padding rows even when the combo has selected the first filter.
		rulesPanel rulesPanel = new rulesPanel(m_tableModel, defaultfilter);
		
		//The add rule and Reset buttons
		JButton addRow = new JButton(m_bundle.getString("FilterManagementDialog.Button.AddRow.txt"));
		addRow.addActionListener(new addActionListener());
		JButton reset = new JButton(m_bundle.getString("FilterManagementDialog.Button.Reset.txt"));
		reset.addActionListener(new resetActionListener());

		// Starting from 0x0, dim is grown by each button's preferred size and then applied to all
		// four, so they share one size.
		MaxDimension dim = new MaxDimension(0,0); // start max at 0x0
		dim.max(delete.getPreferredSize());
		dim.max(saveAs.getPreferredSize());
		dim.max(addRow.getPreferredSize());
		dim.max(reset.getPreferredSize());
		
		saveAs.setPreferredSize(dim);
		delete.setPreferredSize(dim);
		addRow.setPreferredSize(dim);
		reset.setPreferredSize(dim);

		// Rows 0 and 1 hold the two instruction lines across all six columns, row 2 the filter
		// label, combo and Save As, rows 3 to 5 the description with Delete beside it, row 6 the
		// separator, and rows 8 onward the rules panel with Add and Reset in column 5.
		GridBagConstraints gbc_new = new GridBagConstraints(0, 0, 6, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0);
		GridBagConstraints gbc_edit = new GridBagConstraints(0, 1, 6, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0);
		GridBagConstraints gbc_label = new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 0), 0, 0);
		GridBagConstraints gbc_filters = new GridBagConstraints(1, 2, 4, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 0), 0, 0);
		GridBagConstraints gbc_saveas = new GridBagConstraints(5, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 0), 0, 0);
		GridBagConstraints gbc_label2 = new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0);
		GridBagConstraints gbc_desc = new GridBagConstraints(1, 3, 4, 3, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 0, 0), 0, 0);
		GridBagConstraints gbc_delete = new GridBagConstraints(5, 3, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0,0);
		GridBagConstraints gbc_separator = new GridBagConstraints(0, 6, 6, 2, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0);
		GridBagConstraints gbc_fpanel = new GridBagConstraints(0, 8, 5, 5, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 0, 0, 0), 0, 0);
		GridBagConstraints gbc_btnAdd = new GridBagConstraints(5, 8, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,new Insets(15, 5, 0, 0), 0, 0);
		GridBagConstraints gbc_btnReset = new GridBagConstraints(5, 9, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,new Insets(5, 5, 0, 0), 0, 0);

		m_mainpanel = new StandardPanel();
		m_mainpanel.setLayout(new GridBagLayout());
		m_mainpanel.add(instructionsNew, gbc_new);
		m_mainpanel.add(instructionsEdit, gbc_edit);
		m_mainpanel.add(lblFilter, gbc_label);
		m_mainpanel.add(m_cmbFilterList, gbc_filters);
		m_mainpanel.add(saveAs, gbc_saveas);
		m_mainpanel.add(lblDesc, gbc_label2);
		m_mainpanel.add(description, gbc_desc);
		m_mainpanel.add(delete, gbc_delete);
		m_mainpanel.add(separator, gbc_separator);
		m_mainpanel.add(rulesPanel, gbc_fpanel);
		m_mainpanel.add(addRow, gbc_btnAdd);
		m_mainpanel.add(reset, gbc_btnReset);

		// Installs the freshly built panel; resetFilterPanel relies on this to replace the
		// previous one.
		setMainPanel(m_mainpanel);
	}
	/* This method validates the filter name
	 * 
	 * @param newname is the filter name
	 * @return String an error message, or null if the name is valid
	 */
	private static String isValidFilterName(String newname)
	{
		// Returns null for an acceptable name; for example "Daily" passes, while "a<b" or an empty
		// name gets a message, and the message for a bracketed name includes the name itself.
		String message = null;
		if(newname == null || newname.length() == 0)
			message = m_bundle.getString("FilterManagementDialog.MissingName.txt");
		else if(newname.indexOf('>') != -1 ||
			newname.indexOf('<') != -1)
		{
			message = m_bundle.messageString("FilterManagementDialog.InvalidFilterName.fmt", newname);
		}
		return message;
	}
	/* This method validates if the selected filter exists
	 * 
	 * @param name is the filter name
	 * @return boolean
	 */
	private boolean filterExists(String name)
	{
		// Exact, case-sensitive match against each filter's display name; "daily" does not match a
		// filter named "Daily".
		for(int i = 0; i < m_filters.size(); i++)
		{
			FilterSelector filter = (FilterSelector)(m_filters.get(i));
    		if(name.compareTo(filter.toString()) == 0)
    			return true;
		}
		return false;
	}
	//this method rebuilds the dialog contents for the designated filter
	private void resetFilterPanel(FilterSelector filter)
	{
		// The old panel is emptied and detached before __initialize builds a new m_mainpanel and
		// installs it; invalidate then marks the dialog for re-layout with the new contents.
		m_mainpanel.removeAll();
		m_mainpanel = null;
		setMainPanel(null);
		__initialize(filter);
		this.invalidate();
	}
	/*
	 * This method cancels out the changes
	 */
	private void resetFilter(FilterSelector filter)
	{
		// Discards in-memory edits by copying the stored definition back into the same object, so
		// references held elsewhere still see the reset filter; this requires the store to hold a
		// filter under the filter's current name.
		if (m_node instanceof JobNode || m_node instanceof FlowNode)
		{
			FilterSelector junk = ((ScheduleManager)m_node.getPlugin()).getJobFilter(filter.toString());
			filter.initFromDefinition(junk.generateDefinition(), true);
		}
		else
		{
			FilterSelector junk = ((ScheduleManager)m_node.getPlugin()).getFlowFilter(filter.toString());
			filter.initFromDefinition(junk.generateDefinition(), true);
		}
	}

	protected boolean onOK() throws SchedulerException
	{
		// Every filter is checked in list order; a missing name or a rule that fails validation
		// stops at once with the dialog left open, while a failed store update only records a
		// status message and processing continues.
		int i;
		int numOfFilters = m_filters.size();
		String message = null;
		if(m_node instanceof JobNode || m_node instanceof FlowNode) 
		{
			for(i = 0; i < numOfFilters; i++)
			{
				FilterSelector filter = (FilterSelector)(m_filters.get(i));
	    		String filterName = filter.toString();
	
	    		// An empty name blocks closing even though the store update for earlier filters in
	    		// the list has already happened.
	    		if(filterName == null || filterName.length() == 0)
	    		{
	    			MessageUtil.displayMessage(m_frame, m_bundle.getString("FilterManagementDialog.MissingName.txt"), m_bundle.getString("FilterManagementDialog.Title.txt"), 0, -1);
	    			
	    			return false;
	    		}    		
	    		else if(!(validateFilter(filter)))
	    		{
	    			MessageUtil.displayMessage(m_frame, m_bundle.getString("FilterManagementDialog.InvalidValueForColumn.txt"), m_bundle.getString("FilterManagementDialog.Title.txt"), 0, -1);
	    			return false;
	    		}
	    		else if(!((ScheduleManager)m_node.getPlugin()).updateJobFilter(filter))
	    		{
	    			message = m_bundle.messageString("FilterManagementDialog.CannotUpdateRule.fmt", filter.toString());
	    		}
			}		
		}
		else
		{
			for(i = 0; i < numOfFilters; i++)
			{
				FilterSelector filter = (FilterSelector)(m_filters.get(i));
	    		String filterName = filter.toString();
	
	    		if(filterName == null || filterName.length() == 0)
	    		{
	    			MessageUtil.displayMessage(m_frame, m_bundle.getString("FilterManagementDialog.MissingName.txt"), m_bundle.getString("FilterManagementDialog.Title.txt"), 0, -1);
	    			
	    			return false;
	    		}    		
	    		else if(!(validateFilter(filter)))
	    		{
	    			MessageUtil.displayMessage(m_frame, m_bundle.getString("FilterManagementDialog.InvalidValueForColumn.txt"), m_bundle.getString("FilterManagementDialog.Title.txt"), 0, -1);
	    			return false;
	    		}
	    		else if(!((ScheduleManager)m_node.getPlugin()).updateFlowFilter(filter))
	    		{
	    			message = m_bundle.messageString("FilterManagementDialog.CannotUpdateRule.fmt", filter.toString());
	    		}
			}		
		}
		if(message != null)
			ScheduleManager.setStatusText(message);
		// The base class closes the dialog only after every filter has passed validation.
		return super.onOK();
	}

	protected boolean onCancel() throws SchedulerException
	{
		// Each filter's name is restored before resetFilter runs, because resetFilter looks up the
		// stored copy by the filter's current name.
		int numOfFilters = m_filters.size();
		for(int i = 0; i < numOfFilters; i++)
		{
			FilterSelector filter = (FilterSelector)(m_filters.get(i));
			// Lookup is by the current name, so a filter renamed from "A" to "B" finds "A" under
			// key "B"; filters never renamed get null and keep their names.
			String oldname = (String)m_renameList.get(filter.toString());
			if(oldname != null)
				filter.setName(oldname);
			resetFilter(filter);
		}		
		return super.onCancel();
	}
	
	/*
	 * This method validates the rule indirectly
	 * @param filter is the selected filter
	 * @return boolean
	 */
	private boolean validateFilter(FilterSelector filter)
	{
		// columns records each column name once in first-seen order, and rulesPerColumn groups the
		// rules under their column, so each column's rules can be cross-checked together.
		List columns = new ArrayList();
		HashMap rulesPerColumn = new HashMap();
		int numRules = filter.getRuleCount();
		for(int i = 0; i < numRules; i++)
		{
			FilterRule rule = filter.getRule(i);
			String colname = rule.getColumnName();
			// Every rule value is type-checked before any grouping, so validateRules can later
			// parse values without meeting bad numbers or dates.
			if(!(validateValue(filter.toString(), colname, rule.getValue(), m_formatter)))
			{
				// The bad value is blanked in the rule itself, so the filter no longer carries the
				// rejected text after this returns false.
				rule.setValue("");
				return false;
			}
			//add column if it is not listed yet
    		if(!columns.contains(colname))
    		{
   				columns.add(colname);
    		}
    		//queue this rule to its column
    		List list = (List)rulesPerColumn.get(colname);
    		if(list == null)
    			list = new Vector();
    		list.add(rule);
    		rulesPerColumn.put(colname, list);
		}
		for(Iterator i = columns.iterator(); i.hasNext();)
		{
			String colname = (String)i.next();
			List list = (List)rulesPerColumn.get(colname);
			// Only columns with two or more rules can conflict, so a single rule per column skips
			// the cross-check.
			if(list.size() > 1 && !validateRules(filter.toString(), colname, list))
			{
				return false;
			}
		}
		return true;
	}
	/*
	 * This method validates the relationship between RULES within a COLUMN
	 * @param filtername Name of the selected filter
	 * @param colname Name of the selected column
	 * @param rules a list of rules that have been associated to specified columns
	 * @return boolean
	 */

	private boolean validateRules(String filtername, String colname, List rules)
	{
		//retrieve column type (2 = date/time, 1 = numeric, otherwise text)
		int columnType = 0;
		if(m_tableModel instanceof JobsTableModel)
			columnType = ((JobsTableModel)m_tableModel).getColumnType(colname);
		else if(m_tableModel instanceof FlowsTableModel)
			columnType = ((FlowsTableModel)m_tableModel).getColumnType(colname);
		// Across all "greater than" rules only the latest date is kept as the lower bound, and
		// across all "less than" rules only the earliest is kept as the upper bound; any other
		// condition code is ignored here.
		if(columnType == 2)
		{
			Date gtdate = null;
			Date ltdate = null;
			for(Iterator i = rules.iterator(); i.hasNext();)
			{
				FilterRule rule = (FilterRule)i.next();
				try
				{
					Date date = m_formatter.parse(rule.getValue());
					switch(rule.getCondition())
					{
						case 4: // greater than
							if(gtdate == null)
							{
								gtdate = date;
							}
							else
							{
			    				if(gtdate.before(date))
		    						gtdate = date;	    					
							}							
							break;
						case 5: // less than
							if(ltdate == null)
							{
								ltdate = date;
							}
							else
							{
			    				if(ltdate.after(date))
		    						ltdate = date;	    					
							}							
							break;
					}					
				}
				catch(ParseException ex)
				{
					//this should never happen
					return false;
				}
			}
			//check that a valid time range exist
			if(gtdate != null && ltdate != null && gtdate.after(ltdate))
			{
				MessageUtil.displayMessage(m_frame, m_bundle.messageString("FilterManagementDialog.ConflictingDateRulesPerColumn.fmt", filtername, colname), m_bundle.getString("FilterManagementDialog.Title.txt"), 0, -1);
				return false;
			}
		}
		else if(columnType == 1)
		{
			// For example, rules >3, >7 and <5 leave gtNum 7 and ltNum 5, which are rejected below
			// because 7 >= 5.
			Integer eqNum = null;
			List neNum = null;
			Integer gtNum = null;
			Integer ltNum = null;
			for(Iterator i = rules.iterator(); i.hasNext();)
			{
				FilterRule rule = (FilterRule)i.next();
				// Cannot throw here, because validateFilter already ran validateValue on every
				// value, which rejects non-integers for numeric columns.
				Integer num = Integer.valueOf(rule.getValue());
				switch(rule.getCondition())
				{
					case 6: // equal
						// Two equal-to rules with different numbers, such as =4 and =6, can never
						// both hold, so the second differing one is reported at once.
						if(eqNum == null)
							eqNum = num;
						else if(eqNum.compareTo(num) != 0)
						{
							MessageUtil.displayMessage(m_frame, m_bundle.messageString("FilterManagementDialog.ConflictingNumRulesPerColumn.TwoEQValues.fmt", filtername, colname), m_bundle.getString("FilterManagementDialog.Title.txt"), 0, -1);
							return false;
						}
						break;
					case 4: // greater than
						if(gtNum == null)
							gtNum = num;
						else if(gtNum.compareTo(num) < 0)
							gtNum = num;
						break;
					case 5: // less than
						if(ltNum == null)
							ltNum = num;
						else if(ltNum.compareTo(num) > 0)
							ltNum = num;
						break;
					case 7: // not equal
						if(neNum == null)
							neNum = new ArrayList();
						neNum.add(num);
						break;
				}					
			}
			// With an equal-to value present, it is checked against the not-equal values if there
			// are any, otherwise against the kept bounds.
			if(eqNum != null)
			{
				if(neNum != null)
				{
					for(Iterator i2 = neNum.iterator(); i2.hasNext();)
					{
						Integer neVal = (Integer)i2.next();
						// For example, =5 together with !=5 is rejected.
						if(neVal.compareTo(eqNum) == 0)
						{
							MessageUtil.displayMessage(m_frame, m_bundle.messageString("FilterManagementDialog.ConflictingNumRulesPerColumn.TwoNEEQValues.fmt", filtername, colname), m_bundle.getString("FilterManagementDialog.Title.txt"), 0, -1);
							return false;
						}							
					}					
				}
				else
				{
					// With =5, a rule >5 or >6 is rejected because 5 must be strictly greater than
					// the bound; >4 is accepted.
					if(gtNum != null && gtNum.compareTo(eqNum) >= 0)
					{
						MessageUtil.displayMessage(m_frame, m_bundle.messageString("FilterManagementDialog.ConflictingNumRulesPerColumn.TwoGTEQValues.fmt", filtername, colname), m_bundle.getString("FilterManagementDialog.Title.txt"), 0, -1);
						return false;
					}
					// With =5, a rule <5 or <3 is rejected; <6 is accepted.
					if(ltNum != null && ltNum.compareTo(eqNum) <= 0)
					{
						MessageUtil.displayMessage(m_frame, m_bundle.messageString("FilterManagementDialog.ConflictingNumRulesPerColumn.TwoLTEQValues.fmt", filtername, colname), m_bundle.getString("FilterManagementDialog.Title.txt"), 0, -1);
						return false;
					}
				}
			}
			else
			{
				// Without an equal-to rule, the lower bound must stay below the upper bound: >7
				// with <5 is rejected, >3 with <10 is accepted.
				if(gtNum != null && ltNum != null && gtNum.compareTo(ltNum) >= 0)
				{
					MessageUtil.displayMessage(m_frame, m_bundle.messageString("FilterManagementDialog.ConflictingNumRulesPerColumn.GTLTValues.fmt", filtername, colname), m_bundle.getString("FilterManagementDialog.Title.txt"), 0, -1);
					return false;
				}
			}
		}
		else
		{
			// Text columns: equal-to values must agree with each other, starts-with and ends-with
			// values must be compatible with each other, and every other rule must agree with any
			// equal-to value.
			String eqStr = null;
			List cStr = null;
			String sStr = null;
			String eStr = null;
			for(Iterator i = rules.iterator(); i.hasNext();)
			{
				FilterRule rule = (FilterRule)i.next();
				String str = rule.getValue();
				switch(rule.getCondition())
				{
					case 0: // equal
						if(eqStr == null)
							eqStr = str;
						else if(eqStr.compareTo(str) != 0)
						{
							MessageUtil.displayMessage(m_frame, m_bundle.messageString("FilterManagementDialog.ConflictingStrRulesPerColumn.TwoEQValues.fmt", filtername, colname), m_bundle.getString("FilterManagementDialog.Title.txt"), 0, -1);
							return false;
						}
						break;
					case 3: // contains
						if(cStr == null)
							cStr = new ArrayList();
						cStr.add(str);						
						break;
					case 1: // starts with
						if(sStr == null)
							sStr = str;
						else if(!(sStr.startsWith(str)) && !(str.startsWith(sStr)))
						{
							MessageUtil.displayMessage(m_frame, m_bundle.messageString("FilterManagementDialog.ConflictingStrRulesPerColumn.TwoStartValues.fmt", filtername, colname), m_bundle.getString("FilterManagementDialog.Title.txt"), 0, -1);
							return false;
						}
						else if(sStr.startsWith(str))
							sStr = str;								
						break;
					case 2: // ends with
						if(eStr == null)
							eStr = str;
						else if(!(eStr.endsWith(str)) && !(str.endsWith(eStr)))
						{
							MessageUtil.displayMessage(m_frame, m_bundle.messageString("FilterManagementDialog.ConflictingStrRulesPerColumn.TwoEndValues.fmt", filtername, colname), m_bundle.getString("FilterManagementDialog.Title.txt"), 0, -1);
							return false;
						}
						else if(eStr.endsWith(str))
							eStr = str;								
						break;
				}					
			}
			if(eqStr != null)
			{
				if(cStr != null)
				{
					for(Iterator i2 = cStr.iterator(); i2.hasNext();)
					{
						String val = (String)i2.next();
						// Every "contains" value must occur inside the equal-to value: equal
						// "report" with contains "port" passes, with contains "x" it is rejected.
						if(eqStr.indexOf(val) == -1)
						{
							MessageUtil.displayMessage(m_frame, m_bundle.messageString("FilterManagementDialog.ConflictingStrRulesPerColumn.TwoCEQValues.fmt", filtername, colname), m_bundle.getString("FilterManagementDialog.Title.txt"), 0, -1);
							return false;
						}							
					}					
				}
				else
				{
					// When there are no "contains" rules, the equal-to value must start with the
					// kept prefix and end with the kept suffix, e.g. equal "report" passes with
					// starts "rep" and fails with starts "x".
					if(sStr != null && !(eqStr.startsWith(sStr)))
					{
						MessageUtil.displayMessage(m_frame, m_bundle.messageString("FilterManagementDialog.ConflictingStrRulesPerColumn.TwoSEQValues.fmt", filtername, colname), m_bundle.getString("FilterManagementDialog.Title.txt"), 0, -1);
						return false;
					}
					if(eStr != null && !(eqStr.endsWith(eStr)))
					{
						MessageUtil.displayMessage(m_frame, m_bundle.messageString("FilterManagementDialog.ConflictingStrRulesPerColumn.TwoEEQValues.fmt", filtername, colname), m_bundle.getString("FilterManagementDialog.Title.txt"), 0, -1);
						return false;
					}
				}
			}
		}

		return true;		
	}

	/**
	 * Validate a value
	 * 
	 * @param filtername The name of the filter in which we're validating
	 *                   if any. Can be null (ex: if this is called for
	 *                   the rule panel).
	 * @param colname The name of the column associated with the value
	 * @param value to be validated
	 * @param formatter to validate the Date values
	 * @return boolean
	 */
	private boolean validateValue(String filtername, String colname, String value, DateFormat formatter)
	{
		// Only date and numeric columns are checked; any other column type accepts every value,
		// and a non-null filtername selects the message variant that names the filter.
		int columnType = 0;
		if(m_tableModel instanceof JobsTableModel)
			columnType = ((JobsTableModel)m_tableModel).getColumnType(colname);
		else if(m_tableModel instanceof FlowsTableModel)
			columnType = ((FlowsTableModel)m_tableModel).getColumnType(colname);
		if(columnType == 2)
		{
			try {
				// Only parseability is checked here; the parsed date is discarded, and
				// validateRules parses the value again for the cross-rule range check.
				formatter.parse(value);
			} catch (ParseException pe) { 
				String message = m_bundle.messageString("FilterManagementDialog.InvalidValue.NotDate.fmt", colname, "ddMMMyyyy:HH:mm:ss");
				if(filtername != null)
					message =  m_bundle.messageString("FilterManagementDialog.FilterInvalidValue.NotDate.fmt", filtername, colname, "ddMMMyyyy:HH:mm:ss");
    			MessageUtil.displayMessage(m_frame, message, m_bundle.getString("FilterManagementDialog.Title.txt"), 0, -1);
    			return false;
			}
		}
		else if(columnType == 1)
		{
			try
			{
				// Integer.valueOf accepts only whole numbers in int range, so "42" passes while
				// "1.5", "abc" or a value above 2147483647 fails.
				Integer.valueOf(value);
			} catch (NumberFormatException nfe) {
				String message = m_bundle.messageString("FilterManagementDialog.InvalidValue.NotNumeric.fmt", colname, "ddMMMyyyy:HH:mm:ss");
				if(filtername != null)
					message = m_bundle.messageString("FilterManagementDialog.FilterInvalidValue.NotNumeric.fmt", filtername, colname, "ddMMMyyyy:HH:mm:ss");
    			MessageUtil.displayMessage(m_frame, message , m_bundle.getString("FilterManagementDialog.Title.txt"), 0, -1);
    			return false;
			}
		}
		return true;		
	}
	
	/*
	 * This class is a base scrollable panel that will hold rule panels
	 * 
	 */
	private class rulesPanel extends JScrollPane
	{
		private static final long serialVersionUID = 1L;
		/**
		 * May be null, in which case the panel shows only padding rows.
		 */
		private FilterSelector mc_filter;

		public rulesPanel(WsAbstractTableModel tableModel, FilterSelector filter)
		{
			mc_filter = filter;
			__myinitialize(tableModel);
		}

		/**
		 * @return The associated filter object
		 */
		public FilterSelector getFilter()
		{
			return mc_filter;
		}

		/*
		 * This method inserts all rules associated to the filter
		 */
		private void __myinitialize(WsAbstractTableModel tableModel)
		{

			// The titled border sits on the scroll pane itself, so it frames the whole rule area
			// rather than scrolling with the rows.
			TitledBorder title = new TitledBorder(m_bundle.getString("FilterManagementDialog.BottomPanel.Title.txt"));
			this.setBorder(title);

			//declare panel dimensions and position
			GridBagConstraints gbc_AND = new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,new Insets(5, 5, 0, 0), 0, 0);
			GridBagConstraints gbc_panel = new GridBagConstraints(1, 0, 3, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0);
			GridBagConstraints gbc_delete = new GridBagConstraints(4, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,new Insets(5, 5, 0, 0), 0, 0);

			//declare panel
			StandardPanel panel = new StandardPanel();
			panel.setLayout(new GridBagLayout());

			String andString = m_bundle.getString("FilterManagementDialog.Label.And.txt");
			Icon deleteIcon = IconUtil.getIcon(IconUtil.ACTION_Delete);

			// A null filter is treated as having no rules.
			int numRules = (mc_filter != null) ? mc_filter.getRuleCount() : 0;
			for(int i = 0; i < numRules; i++)
			{
				FilterRule rule = mc_filter.getRule(i);
				rulePanel rpanel = new rulePanel(m_tableModel, rule);

				gbc_AND.gridy = i;
				gbc_panel.gridy = i;
				gbc_delete.gridy = i;

				// The first row gets an empty label, and each later row gets the joining label
				// from the bundle between it and the row above.
				if(i == 0)
				{
					panel.add(new JLabel(""), gbc_AND);
				}
				else
				{
					panel.add(new JLabel(andString), gbc_AND);
				}

				panel.add(rpanel, gbc_panel);

				JButton delete = new JButton();
				delete.setIcon(deleteIcon);
				// Each button is bound to its own rule object, so deleting removes exactly that
				// rule even if others in the filter look the same.
				delete.addActionListener(new deleteActionListener(rule));
				panel.add(delete, gbc_delete);
			}

			// Padding runs from row numRules up to row 10 - numRules: with 3 rules rows 3 to 6 get
			// blank cells, and with 5 or more rules no padding is added.
			for(int i = numRules; i < (10 - numRules); i++)		//pad the panel with blank rows
			{
				gbc_AND.gridy = i;
				gbc_panel.gridy = i;
				gbc_delete.gridy = i;

				panel.add(new JLabel(" "), gbc_AND);
				panel.add(new JLabel(" "), gbc_panel);
				panel.add(new JLabel(" "), gbc_delete);
			}

			setViewportView(panel);
			setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			setLayout(new ScrollPaneLayout());
			// A fixed preferred size keeps the rule area the same size however many rows it holds;
			// extra rows are reached through the vertical scroll bar.
			setPreferredSize(new Dimension(475, 250));
		}
		
		/*
		 * This fire is responsible for delete rule actions
		 */
		private class deleteActionListener implements ActionListener
		{
			/**
			 * This inner listener has the same name as the dialog-level deleteActionListener;
			 * inside rulesPanel the name refers to this rule-deleting one.
			 */
			FilterRule mc_rule = null;
			public deleteActionListener(FilterRule rule)
			{
				super();
				mc_rule = rule;
			}
			public void actionPerformed(ActionEvent ae)
			{
				// The rule is removed from the filter object before the rebuild, so the new panel
				// is drawn from the updated rule list.
				mc_filter.removeRule(mc_rule);
				resetFilterPanel(mc_filter);
			}
		}
		/* 
		 * Panel that edits the column, condition and value of a single rule
		 */
		private class rulePanel extends StandardPanel
		{
			private static final long serialVersionUID = 1L;
			private FilterRule mc_rule;
			private JComboBox mc_cmbName;
			private JComboBox mc_cmbOper;
			private JTextField mc_value;

			public rulePanel(WsAbstractTableModel tableModel, FilterRule rule)
			{
				super();
				mc_rule = rule;
				__myinitialize(tableModel);
			}
			
			public FilterRule getRule()
			{
				return mc_rule;
			}

			/*
			 * This method lays out the editors for the rule's attributes.
			 */
			private void __myinitialize(WsAbstractTableModel tableModel)
			{

				String namestr = mc_rule.getColumnName();

				// Retrieve and load column names into the combo box.
				mc_cmbName = new JComboBox();

				// Every column of the table model is offered, in model order; a column whose name
				// matches the rule's column becomes the selection.
				int numCols = tableModel.getColumnCount();
				for(int i = 0; i < numCols; i++)
				{
					WsAbstractTableColumn col = tableModel.getColumn(i);
					mc_cmbName.addItem(col.getName());
					if(col.getName().compareTo(namestr) == 0)
						mc_cmbName.setSelectedIndex(i);
				}
				// When no column name matches, as with the empty column name of a rule just added,
				// the combo stays on its first item and this line writes that column back into the
				// rule, so a rule shown on screen always names a real column.
				mc_rule.setColumnName((String)mc_cmbName.getSelectedItem());
				Dimension dim = mc_cmbName.getPreferredSize();
				mc_cmbName.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent ae)
					{
						// Changing the column updates the rule and repopulates the condition list,
						// because the allowed conditions depend on the new column's type.
						mc_rule.setColumnName((String)mc_cmbName.getSelectedItem());
						setConditionCombo(mc_cmbOper, mc_rule);
					}
				});

				// Retrieve and load available conditions into the combo box.
				mc_cmbOper = new JComboBox();
				// The condition combo is filled before its listener is added, so this initial fill
				// cannot write a condition back into the rule.
				setConditionCombo(mc_cmbOper, mc_rule);
				// The condition combo and value field take the name combo's preferred size so the
				// three editors line up.
				mc_cmbOper.setPreferredSize(dim);
				mc_cmbOper.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent ae)
					{
						// The displayed condition name is converted back to its numeric code
						// before it is stored in the rule.
						mc_rule.setCondition(FilterRule.getCondition((String)mc_cmbOper.getSelectedItem()));
					}
				});

				//Retrieve and load rule's value
				mc_value = new JTextField(mc_rule.getValue());
				mc_value.setPreferredSize(dim);
				mc_value.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent ae)
					{
						// Enter commits the value only if it suits the column's type; a rejected
						// value clears the field while the rule keeps its previous value.
						if(validateValue(null, mc_rule.getColumnName(), mc_value.getText(), m_formatter))
						{
							mc_rule.setValue(mc_value.getText());
						}
						else
						{
							mc_value.setText("");
						}
					}
				});
				mc_value.addFocusListener(new FocusListener()
				{
					public void focusGained(FocusEvent e) { }

					public void focusLost(FocusEvent e)
					{
						// Losing focus runs the same check as Enter, so leaving the field also
						// commits or clears it.
						if(validateValue(null, mc_rule.getColumnName(), mc_value.getText(), m_formatter))
						{
							mc_rule.setValue(mc_value.getText());
						}
						else
						{
							mc_value.setText("");
						}
					}
				});

				GridBagConstraints gbc_Name = new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
				GridBagConstraints gbc_Oper = new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0);
				GridBagConstraints gbc_Value = new GridBagConstraints(2, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0);

				setLayout(new GridBagLayout());
				add(mc_cmbName, gbc_Name);
				add(mc_cmbOper, gbc_Oper);
				add(mc_value, gbc_Value);
			}
			/*
			 * This method analyzes the rule and provides valid conditions
			 * @param box Combo box to fill with the conditions
			 * @param rule Selected rule
			 */
			private void setConditionCombo(JComboBox box, FilterRule rule)
			{
				//remove any existing conditions
				box.removeAllItems();
				

				// Fills the combo with the conditions allowed for the column's type: two for
				// dates, four for numbers, and four text conditions for anything else.
				int columnType = 0;
				if(m_tableModel instanceof JobsTableModel)
					columnType = ((JobsTableModel)m_tableModel).getColumnType(rule.getColumnName());
				else if(m_tableModel instanceof FlowsTableModel)
					columnType = ((FlowsTableModel)m_tableModel).getColumnType(rule.getColumnName());
			
				//populate condition options
				if(columnType == 2)
				{
					//We only support two conditions
					box.addItem(FilterRule.getConditionName(4));
					box.addItem(FilterRule.getConditionName(5));
					// The selection mirrors the rule's current condition; a condition not offered
					// for this type leaves the combo's selection as the fill left it.
					switch(rule.getCondition())
					{
					case 4:
						mc_cmbOper.setSelectedIndex(0);
						break;
					case 5:
						mc_cmbOper.setSelectedIndex(1);
						break;
					}					
				}
				else if(columnType == 1)
				{
					box.addItem(FilterRule.getConditionName(4));
					box.addItem(FilterRule.getConditionName(5));
					box.addItem(FilterRule.getConditionName(6));
					box.addItem(FilterRule.getConditionName(7));
					switch(rule.getCondition())
					{
					case 4:
						mc_cmbOper.setSelectedIndex(0);
						break;
					case 5:
						mc_cmbOper.setSelectedIndex(1);
						break;
					case 6:
						mc_cmbOper.setSelectedIndex(2);
						break;
					case 7:
						mc_cmbOper.setSelectedIndex(3);
						break;								
					}					
				}
				else
				{
					box.addItem(FilterRule.getConditionName(0));
					box.addItem(FilterRule.getConditionName(3));
					box.addItem(FilterRule.getConditionName(1));
					box.addItem(FilterRule.getConditionName(2));
					switch(rule.getCondition())
					{
					case 0:
						mc_cmbOper.setSelectedIndex(0);
						break;
					case 3:
						mc_cmbOper.setSelectedIndex(1);
						break;
					case 1:
						mc_cmbOper.setSelectedIndex(2);
						break;
					case 2:
						mc_cmbOper.setSelectedIndex(3);
						break;
					}
				}
			}						
		}
	}
	/*
	 * This class defines the pop up screen that prompts for a filter name.
	 */
	private static class FilterNameDialog extends StandardDialog implements ActionListener
	{
		/**
		 * Created at field initialisation so the constructor can install it as the dialog's main
		 * panel straight away.
		 */
		private NamePanel mc_panel = new NamePanel();
		private String mc_name;
		private static final long serialVersionUID = 1L;

		public FilterNameDialog(Frame owner, String title)
		{
			super(owner,title,true);
			super.setMainPanel(mc_panel);
		}

		public void dispose()
		{
			// The name is copied out before the panel reference is dropped, so getName still
			// returns the typed text after dispose; saveAs reads it before calling dispose.
			if(mc_panel != null)
				mc_name = mc_panel.getName();
			
			super.dispose();
			mc_panel = null;
		}

		/**
		 * @return Name entered for the filter
		 */
		public String getName()
		{
			// Reads the live text while the panel exists and falls back to the value cached by
			// dispose afterwards.
			if(mc_panel != null)
				mc_name = mc_panel.getName();
			return mc_name;
		}

		private static class NamePanel extends StandardPanel
		{
			private static final long serialVersionUID = 1L;
			private JLabel mc_nameLabel = new JLabel(m_bundle.getString("FilterManagementDialog.FilterName.Label.Name.txt"));
			private JTextField mc_nameText = new JTextField(15);
			private String mc_nameStr;

			public NamePanel()
			{
				super();
				__layoutWidgets();
			}

			/**
			 * This method is used to clean up foundation classes upon completion.
			 */
			public void saveSettingsAndCleanUp()
			{
				// Saves the typed text before the widgets are nulled; getName then returns the
				// saved text because mc_nameText is null.
				if(mc_nameText != null)
					mc_nameStr = mc_nameText.getText();

				// Clean up.
				mc_nameLabel = null;
				mc_nameText = null;
			}
			
			/**
			 * @return true if the user input validates
			 */
			public boolean validateData()
			{
				// Only angle brackets are rejected here; an empty name passes and is caught by
				// isValidFilterName in the save-as loop.
				mc_nameStr = mc_nameText.getText();

				// Check the various pieces of input.
				if(mc_nameStr == null || mc_nameStr.indexOf('>') != -1 || mc_nameStr.indexOf('<') != -1)
				{
					return false;
				}
				return true;
			}

			/**
			 * @return The name entered for the filter
			 */
			public String getName()
			{
				if(mc_nameText != null)
					mc_nameStr = mc_nameText.getText();
				return mc_nameStr;
			}

			/**
			 * This method lays out the name label and text field
			 */
			private void __layoutWidgets()
			{
				// The label is a fixed-size cell in column 0, and the text field fills the rest of
				// the row.
				GridBagLayout gridBagLayout = new GridBagLayout();
				GridBagConstraints gbc = null;
				setLayout(gridBagLayout);

				int gridy = 0;
				gbc = new GridBagConstraints();
				gbc.gridx = 0;
				gbc.gridy = gridy;
				gbc.anchor = GridBagConstraints.WEST;
				gbc.fill = GridBagConstraints.NONE;
				gbc.insets = new Insets(12, 12, 0, 0);
				gridBagLayout.setConstraints(mc_nameLabel, gbc);
				add(mc_nameLabel);

				gbc = new GridBagConstraints();
				gbc.gridx = 1;
				gbc.gridy = gridy;
				gbc.weightx = 1.0; // Allow this to stretch out horizontally.
				gbc.anchor = GridBagConstraints.WEST;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.insets = new Insets(12, 12, 0, 12);
				gridBagLayout.setConstraints(mc_nameText, gbc);
				add(mc_nameText);
			}
			
		}
	}
	/*
	 * This class deletes a filter from the list of available filters.
	 */
	private class deleteActionListener implements ActionListener
	{
		public deleteActionListener()
		{
			super();
		}
		public void actionPerformed(ActionEvent ae)
		{
			// Removes the selected filter from both the shared list and the combo, then selects
			// the first remaining filter.
			FilterSelector filter = (FilterSelector)m_cmbFilterList.getSelectedItem();
			m_filters.remove(filter);
			m_cmbFilterList.removeItem(filter);
			m_selectedIndex = 0;
			if(m_cmbFilterList.getItemCount() > 0)
				m_cmbFilterList.setSelectedIndex(m_selectedIndex);
			// The description shown is that of the newly selected filter.
			FilterSelector selected = (FilterSelector)m_cmbFilterList.getSelectedItem();
			// With nothing left, or a new selection without a description, the text pane keeps
			// whatever it showed before.
			if(selected != null && selected.getDescription() != null)
				m_description.setText(selected.getDescription());

			// The removal reaches the store straight away; onCancel only walks the filters still
			// in m_filters, so Cancel does not bring a deleted filter back.
			if(m_node instanceof JobNode || m_node instanceof FlowNode)
				((ScheduleManager)m_node.getPlugin()).removeJobFilter(filter);
			else
				((ScheduleManager)m_node.getPlugin()).removeFlowFilter(filter);								
		}
	}
	/*
	 * This class handles filter selection and renaming the filter
	 */
	private class FilterComboBoxListener implements ActionListener
	{
		public FilterComboBoxListener()
		{
			super();
		}
		public void actionPerformed(ActionEvent e)
		{		
			Object obj = m_cmbFilterList.getSelectedItem();
			FilterSelector filter = null;
			// A null selection or an empty list skips both the rename and the selection handling,
			// leaving filter null, so the rebuild below shows the first filter, if any.
			if(obj != null && !(m_filters.isEmpty()))
			{
				// A non-FilterSelector selection is text typed into the editable combo, taken as
				// the new name for the filter at m_selectedIndex.
				if (!(obj instanceof FilterSelector))
				{
					// let's retrieve filter and rename it
					filter = (FilterSelector)(m_filters.get(m_selectedIndex));
		    		String message = isValidFilterName(obj.toString());
		    		if(message != null)
		    		{
		    			// An invalid name is reported in a message box and in the status bar; the
		    			// filter keeps its old name.
		    			MessageUtil.displayMessage(m_frame, message, m_bundle.getString("FilterManagementDialog.Title.txt"), 0);
		    			ScheduleManager.setStatusText(message);
		    		}
		    		else
		    		{
						if(m_node instanceof JobNode || m_node instanceof FlowNode)
						{
							((ScheduleManager)m_node.getPlugin()).removeJobFilter(filter);
				    		m_renameList.setProperty(obj.toString(), filter.toString());
							filter.setName(obj.toString());
							((ScheduleManager)m_node.getPlugin()).writeJobFilter(filter);
						}
						else
						{
							((ScheduleManager)m_node.getPlugin()).removeFlowFilter(filter);
				    		m_renameList.setProperty(obj.toString(), filter.toString());
							filter.setName(obj.toString());
							((ScheduleManager)m_node.getPlugin()).writeFlowFilter(filter);
						}
		    		}
				}
				else
				{
					// A new filter selection was made, so let's display it.
					filter = (FilterSelector)obj;
				}
			}
			// A rebuild follows every selection event, so the rule rows and description always
			// belong to the filter just chosen or renamed.
			resetFilterPanel(filter);
		}
	}

	/*
	 * This class reloads the selected filter and resets the panel
	 */
	private class resetActionListener implements ActionListener
	{
		public resetActionListener()
		{
			super();
		}
		public void actionPerformed(ActionEvent ae)
		{
			// Discards the selected filter's unsaved edits by reloading its stored definition,
			// then rebuilds so the rule rows show the reloaded rules.
			FilterSelector filter = (FilterSelector)m_cmbFilterList.getSelectedItem();
			resetFilter(filter);
			resetFilterPanel(filter);
		}
	}
	/*
	 * This class adds a rule to the current selected filter
	 */
	private class addActionListener implements ActionListener
	{
		public addActionListener()
		{
			super();
		}
		public void actionPerformed(ActionEvent ae)
		{
			// retrieve the selected filter, creating one if none is selected
			FilterSelector filter = (FilterSelector)m_cmbFilterList.getSelectedItem();

			// With nothing selected, as after the last filter is deleted, a new filter with the
			// bundle's default name is created and added to both the list and the combo, so the
			// rule has somewhere to go.
			if(filter == null)
			{
				filter = new FilterSelector(m_bundle.getString("FilterManagementDialog.newfilter.name.txt"));
				m_filters.add(filter);

				m_cmbFilterList.addItem(filter);
				m_cmbFilterList.setSelectedItem(filter);
			}				

			// The new rule starts with an empty column, condition code 0 and an empty value;
			// rulePanel then sets its column to the first table column during the rebuild.
			filter.addRule(new FilterRule("", 0, ""));
			resetFilterPanel(filter);
		}
	}
	/*
	 * This class saves the selected filter under a new name
	 */
	private class saveAsActionListener implements ActionListener
	{
		public saveAsActionListener()
		{
			super();
		}
		public void actionPerformed(ActionEvent ae)
		{
			// retrieve the selected filter and its definition
			Object obj = m_cmbFilterList.getSelectedItem();
			FilterSelector filter = (FilterSelector)(obj);
			if(filter == null)
				return;
			String oldName = filter.toString();
			// The definition is taken before the name prompt, so the copy holds the selected
			// filter's rules exactly as they stand now, unsaved edits included.
			String content = filter.generateDefinition();
			String name = null;
			int retc = 1;
			// The prompt repeats while no usable name exists: return value 1 with an invalid name
			// shows the error and resets name to null, which forces another prompt.
			while(name == null)
			{
				FilterNameDialog dia = new FilterNameDialog(m_frame, m_bundle.getString("FilterManagementDialog.FilterName.Title.txt"));
				dia.setHelpProduct("scheduler");
				dia.setHelpTopic("window_filter_saveas");
				dia.makeVisible();
				retc = dia.getReturnValue();
				name = dia.getName();
				dia.dispose();
	    		if(retc == 1)
	    		{
		    		String message = isValidFilterName(name);
		    		if(retc == 1 && message != null)
		    		{
		    			MessageUtil.displayMessage(m_frame, message, m_bundle.getString("FilterManagementDialog.Title.txt"), 0);
		    			name = null;
		    		}
	    		}
			}
			// Return value 2 leaves without saving anything.
			if(retc == 2)
				return;
			// Either update the existing filter or save a copy under the new name.
			if(filterExists(name))
			{
				int rc = MessageUtil.displayMessage(m_frame, m_bundle.messageString("FilterManagementDialog.FilterAlreadyExists.fmt", name), m_bundle.getString("FilterManagementDialog.Title.txt"), 1, 0);
				// Return code 0 from the confirmation aborts; any other answer overwrites by
				// copying the current filter's definition into the existing filter of that name.
				if(rc == 0)
					return;
				else
				{
					// The last filter in the list with the chosen name becomes the target; if that
					// name is the selected filter's own, the filter is overwritten with its own
					// definition and then updated in the store.
					FilterSelector target = filter;
					for(int i = 0; i < m_filters.size(); i++)
					{
						if(name.equals(m_filters.get(i).toString()))
							target = (FilterSelector)(m_filters.get(i));
					}
					target.initFromDefinition(content, true);
					if(m_node instanceof JobNode || m_node instanceof FlowNode)
					{
						if(!((ScheduleManager)m_node.getPlugin()).updateJobFilter(target))
						{
							ScheduleManager.setStatusText(m_bundle.messageString("FilterManagementDialog.CannotUpdateRule.fmt", target.toString()));
						}
					}
					else
					{
						if(!((ScheduleManager)m_node.getPlugin()).updateFlowFilter(target))
						{
							ScheduleManager.setStatusText(m_bundle.messageString("FilterManagementDialog.CannotUpdateRule.fmt", target.toString()));
						}
					}
				}				
			}
			else
			{
				// let's create a new filter and add it to the list and control
				FilterSelector temp = new FilterSelector(name);
				temp.initFromDefinition(content, true);
				m_filters.add(temp);

				// The copy is added to the combo and selected, so it becomes the filter shown
				// after the save.
				m_cmbFilterList.addItem(temp);
				m_cmbFilterList.setSelectedItem(temp);
				
				if(m_node instanceof JobNode || m_node instanceof FlowNode)
				{
					((ScheduleManager)m_node.getPlugin()).writeJobFilter(temp);

					//Restore the original filter from its saved definition
					FilterSelector junk = ((ScheduleManager)m_node.getPlugin()).getJobFilter(oldName);
					// Reloading the original from its stored definition means the unsaved edits
					// live only in the new copy, and the filter being copied is returned to its
					// saved state.
					filter.initFromDefinition(junk.generateDefinition(), true);
				}
				else
				{
					((ScheduleManager)m_node.getPlugin()).writeFlowFilter(temp);

					//Restore the original filter from its saved definition
					FilterSelector junk = ((ScheduleManager)m_node.getPlugin()).getFlowFilter(oldName);
					filter.initFromDefinition(junk.generateDefinition(), true);
				}

			}
		}
	}
}
