package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.scheduler.model.FileEventInfo;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * 
 * Allows a user to edit the information about a File Event.  Also
 * allows the selection of a file name.
 *
 */
public class FileEventPanel extends StandardPanel implements ActionListener
{
	private static final long serialVersionUID = 1L;

	// bundle for message.
    private static final ResourceBundle m_bundle = ResourceBundle.getBundle("com.ralnoro.scheduler.visuals.swing.PropertyBundle", Locale.getDefault()); //$NON-NLS-1$
    
    /*
     * The FileEvent associated with this panel; validateData()
     * writes the view's values directly into it.
     */
    private FileEventInfo     m_fileevent = null;
    
    // The scheduler server.
    private SchedulerServerInfo m_scheduler = null;
    
    private JComboBox         m_cmbTypes;

    /*
     * Layout is just a series of JPanels, visibility of which is 
     * set by the combo box.  The top panel is always shown, and the
     * panel matching the selected type is shown below it.
     */
    private JPanel            m_topPanel;
    private JPanel            m_sizePanel;
    private JPanel            m_agePanel = null;
    
    /*
     * Fields for the Exists / Not Exists events...
     */
	private final String m_typeNotExist = m_bundle.getString("FileEventPanel.Type.NotExist.txt"); 
	//$NON-NLS-1$
	private final String m_typeExist    = m_bundle.getString("FileEventPanel.Type.Exist.txt"); 
	//$NON-NLS-1$
    
    /*
     * Fields for the size event...
     */
	private final String m_typeSize = m_bundle.getString("FileEventPanel.Type.Size.txt"); 
	//$NON-NLS-1$
	
    /*
     * Fields for the Age event...
     */
    private final String m_typeAge      = m_bundle.getString("FileEventPanel.Type.Age.txt");
//$NON-NLS-1$
    
    /*
    * Fields for the arrives event...
    */
    private final String m_typeArrive   = m_bundle.getString("FileEventPanel.Type.Arrive.txt");
//$NON-NLS-1$
 
    /*
     * Widgets for the file name and the size/age condition...
     */
    private final JTextField m_filename = new JTextField();
    private final JComboBox  m_operators  = new JComboBox(); 
    private final JTextField m_value    = new JTextField();
    private final JComboBox  m_units    = new JComboBox(); 

    /*
     * Current type of file event we are dealing with...
     */
    private String            m_currentType = null;
    
	/**
	 * 
	 * Because there is no corresponding create panel, just the panel
	 * that can be used to create and edit, we only have one constructor.
	 */
	public FileEventPanel()
	{
		// initialize() runs before any event or scheduler is set, so the type combo is built with
		// only the exist, not-exist and size entries and starts on "exists".
		super();
		initialize();
	}
	
	/**
	 * Constructs and initializes based on the specified object.
	 *
	 * @param  event The FileEvent to use to generate this panel.
	 */
	public FileEventPanel(FileEventInfo event)
	{
		// setEvent() must run after this() because it writes into m_cmbTypes and the field widgets
		// that initialize() creates; a null event throws here.
		this();
		// The combo box was filled before any scheduler was set, so the enterprise-only types
		// age and arrive are added here before the event selects its type.
		setScheduler(event.getScheduler());
		if ( (m_scheduler != null) && (m_scheduler.isEnterpriseLevelSupportOfFileEvents()) )
		{
			m_cmbTypes.addItem(m_typeAge);
			m_cmbTypes.addItem(m_typeArrive);
		}
		setEvent(event);
	}

	/**
	 * Overrides method in parent.
	 * @see com.ralnoro.scheduler.visuals.swing.StandardPanel#saveSettingsAndCleanUp()
	 */
    public void saveSettingsAndCleanUp() {
    	super.saveSettingsAndCleanUp();
    	m_cmbTypes = null;
    	m_topPanel = null;
    	m_sizePanel = null;
    	m_agePanel = null;
    	m_currentType = null;
    }

    /**
     * 
     * Get the FileEvent represented by this panel.  
     * This is a convenience method for the dialog.
     * 
     * @return The FileEvent that originated this panel
     */
    public FileEventInfo getEvent()
    {
        return m_fileevent;
    }

    /**
     * 
     * Allows the user to set the event of an open panel.  
     * Returns true if it successfully sets the event
     * @param  event The FileEvent to use to generate this panel.
     * @return Set successfully.
     */
    public boolean setEvent(FileEventInfo event)
    {
    	m_fileevent = event;
       	m_filename.setText(event.getFileName());
       	// Event type codes used here and in validateData(): 0 exists or not (value 1 means
       	// exists), 1 size, 2 arrives, 3 age. Any other code leaves the view unchanged.
       	switch(m_fileevent.getEventType())
       	{
	       	case 0 : // file exists / does not exist
	       		if(m_fileevent.getValue() == 1)
				{
					m_currentType = m_typeExist;
				}
				else
				{
					m_currentType = m_typeNotExist;
				}
	       		// Selecting an item fires the combo's action listeners, so updateEventType() shows
	       		// the matching sub-panel and the data-changed flag is set to true.
	       		m_cmbTypes.setSelectedItem(m_currentType);
	       		break;
	       	case 1 : // file size
	       		m_currentType = m_typeSize;
	       		m_cmbTypes.setSelectedItem(m_typeSize);
	       		m_operators.setSelectedItem(FileEventInfo.getOperatorString(m_fileevent.getOperator()));
	       		m_value.setText(String.valueOf(m_fileevent.getValue()));
	       		// The stored size is always treated as bytes, so the units combo goes back to its
	       		// first entry. A size saved as 2 KB shows as 2048 bytes.
	       		m_units.setSelectedIndex(0);
	       		break;
	       	case 2 : // file arrives
	       		m_currentType = m_typeArrive;
				// If the combo was built without the arrive and age entries, setSelectedItem
				// leaves the current selection in place while m_currentType still records the
				// event's type.
				m_cmbTypes.setSelectedItem(m_typeArrive);
				break;
	       	case 3 : // file age
	       		m_currentType = m_typeAge;
	       		m_cmbTypes.setSelectedItem(m_typeAge);
	       		m_operators.setSelectedItem(FileEventInfo.getOperatorString(m_fileevent.getOperator()));
	       		m_value.setText(String.valueOf(m_fileevent.getValue()));
	       		break;
	       	default :
	       		break;
       	}
       	return true;
    }
    
    /**
     * 
     * Get the Scheduler Server.
     * 
     * @return The Scheduler Server that this object is associated with
     */
    public SchedulerServerInfo getScheduler()
    {
        return m_scheduler;
    }
    
    /**
     * Called to associate a File Event with a Scheduler Server.
     * 
     * @param scheduler The associated Scheduler Server.
     * @return true if successful, false if not.
     */
    public boolean setScheduler(SchedulerServerInfo scheduler)
    {
    	m_scheduler = scheduler;
    	return true;
    }
    
	/**
	 * Set editable.
	 */
	public void setEditable(boolean flag)
	{
	}

	/**
	 * Initializes this panel.
	 *
	 */
	private void initialize()
    {
    	// operator codes 21 through 26
    	for (int i=21; i<27; i++)
    	{
    		m_operators.addItem(FileEventInfo.getOperatorString(i));
    	}
    	
    	m_units.addItem(m_bundle.getString("FileEventPanel.SizeUnits.Bytes.txt"));
    	m_units.addItem(m_bundle.getString("FileEventPanel.SizeUnits.KiloBytes.txt"));
    	m_units.addItem(m_bundle.getString("FileEventPanel.SizeUnits.MegaBytes.txt"));
    	
    	// Order matters: createTopPanel() builds m_cmbTypes, and layoutComponents() and
    	// updateEventType() both need every sub-panel to exist first.
    	createTopPanel();
    	createSizePanel();
    	createAgePanel();
    	layoutComponents();
    	// The listener is added after the initial selection is made, so building the combo does
    	// not trigger updateEventType() and a pack before layout.
    	m_cmbTypes.addActionListener(this);
    	updateEventType();

    }

	/**
	 * Overrides method in StandardPanel.
	 * @see BasePanel#validateData()
	 */
	public boolean validateData()
	{
		// The view is written straight into the event object. The combo's displayed text decides
		// the stored type, operator and value.
		m_fileevent.setFileName(m_filename.getText());
		String type = (String)m_cmbTypes.getSelectedItem();
		
		// Localized labels are compared, so the bundle texts for the five types must all be
		// different.
		if (type.compareTo(m_typeExist) == 0)
		{
			m_fileevent.setEventType( 0 );
   			// An operator of -1 marks the event types that take no comparison.
   			m_fileevent.setOperator( -1 );
   			m_fileevent.setValue( 1 );
		}
		else if (type.compareTo(m_typeNotExist) == 0)
		{
			m_fileevent.setEventType( 0 );
   			m_fileevent.setOperator( -1 );
   			m_fileevent.setValue( 0 );
		}
		else if (type.compareTo(m_typeSize) == 0)
		{
			m_fileevent.setEventType( 1 );
   			m_fileevent.setOperator( FileEventInfo.getOperatorFromString((String)m_operators.getSelectedItem()));
   			// A non-numeric value or an empty field fails validation.
   			long value;
   			try
   			{
   				value = Long.parseLong(m_value.getText());
   			}
   			catch (NumberFormatException e)
   			{
   				return false;
   			}
   			String unit = ((String)m_units.getSelectedItem());
   			// The unit is matched against the bundle text again, case-insensitively; "Bytes" or
   			// any other text leaves the value unchanged.
   			if(unit.equalsIgnoreCase(m_bundle.getString("FileEventPanel.SizeUnits.KiloBytes.txt")))
   			{
   				value = value * 1024;
   			}
   			else if(unit.equalsIgnoreCase(m_bundle.getString("FileEventPanel.SizeUnits.MegaBytes.txt")))
   			{
   				// The product is a long, so 3000 MB gives 3000 * 1048576 without overflowing.
   				value = value * 1024* 1024;
   			}
   			m_fileevent.setValue( value);
		}
		else if (type.compareTo(m_typeAge) == 0)
		{
			m_fileevent.setEventType( 3 );
   			m_fileevent.setOperator( FileEventInfo.getOperatorFromString((String)m_operators.getSelectedItem()));
   			// The number is parsed from m_value; a non-numeric value or an empty field fails validation.
   			try
   			{
   				m_fileevent.setValue( Integer.parseInt(m_value.getText()));
   			}
   			catch (NumberFormatException e)
   			{
   				return false;
   			}
		}
		else if (type.compareTo(m_typeArrive) == 0)
		{
			m_fileevent.setEventType( 2 );
			m_fileevent.setOperator(-1);
			m_fileevent.setValue(0);
		}	

		return true;
	}

	/**
	 * Overrides method in StandardPanel.
	 * @see BasePanel#moveDataToView()
	 */
	public boolean moveDataToView()
	{
		updateEventType();
		return true;
	}

	/**
	 * Overrides method in StandardPanel.
	 * @see StandardPanel#onParentOK()
	 */
	public boolean onParentOK()
	{
		if (super.onParentOK())
			return true;
			
		return false;
	}

	/**
	 * Overrides method in StandardPanel.
	 * @see StandardPanel#onParentCancel()
	 */
	public boolean onParentCancel()
	{
		if (super.onParentCancel())
			return true;
			
		return false;
	}
	
    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent evt)
    {
        Object source = evt.getSource();

        if (source == m_cmbTypes)
            updateEventType();
    }
    
    /**
     * Creates the top panel, which includes items common to all file event types.
     *
     */
	private void createTopPanel()
	{
		m_topPanel = new JPanel(); 
		
    	// Filename
    	//************************************************************
		JLabel filelabel = new JLabel(m_bundle.getString("FileEventPanel.FilenameLabel.txt"));
		// m_fileevent is still null when this runs from the constructor, so the fields start
		// empty.
		m_filename.setText((m_fileevent != null) ? m_fileevent.getFileName() : "");
		JButton browse   = new JButton(m_bundle.getString("FileEventPanel.BrowseButton.txt"));
    	
    	// Description
    	//************************************************************
		JLabel desclabel = new JLabel(m_bundle.getString("FileEventPanel.DescLabel.txt"));
		JTextArea desc = new JTextArea((m_fileevent != null) ? m_fileevent.toString() : "");
    	
    	// Condition to trigger on...
    	//************************************************************
		JLabel conditionlabel = new JLabel(m_bundle.getString("FileEventPanel.ConditionLabel.txt"));
		m_cmbTypes = new JComboBox();
		
        // The age and arrive types are added only when a scheduler supporting enterprise-level
        // file events is already set.
        if ( (m_scheduler != null) && (m_scheduler.isEnterpriseLevelSupportOfFileEvents()) )
        {
        	m_cmbTypes.addItem(m_typeExist);
        	m_cmbTypes.addItem(m_typeNotExist);
        	m_cmbTypes.addItem(m_typeSize);
        	m_cmbTypes.addItem(m_typeAge);
            m_cmbTypes.addItem(m_typeArrive);
        	
        }
        else
        {
        	m_cmbTypes.addItem(m_typeExist);
        	m_cmbTypes.addItem(m_typeNotExist);
        	m_cmbTypes.addItem(m_typeSize);
        }
        
        // Restores a previously chosen type if the combo offers it; otherwise the combo keeps its
        // first entry.
        if (null != m_currentType)
        {
        	// Force selection in the combo box.
        	int numItems = m_cmbTypes.getItemCount();
        
        	for (int i=0; i<numItems; i++)
        	{
        		String type = (String)m_cmbTypes.getItemAt(i);
        	
        		if (type.equals(m_currentType))
        		{
        			m_cmbTypes.setSelectedIndex(i);
        			break;
        		}
        	}
        }
        else
        {
            m_currentType = m_typeExist;
            m_cmbTypes.setSelectedItem(m_currentType);
        }
        
        // The flag is reset after the initial selection, and the listener is registered only
        // afterwards, so building the combo does not count as a user edit.
        setDataChanged(false);
        m_cmbTypes.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent e)
        	{
        		setDataChanged(true);
        	}
        });
        
        // Create layout constraints
		GridBagConstraints gbc_filelabel    = new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, 
        		GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0);
		GridBagConstraints gbc_filename     = new GridBagConstraints(1, 0, 40, 1, 1.0, 1.0,
        		GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0,2,0,0), 0, 0);
		GridBagConstraints gbc_browse       = new GridBagConstraints(45,0, 10, 1, 1.0, 1.0,
        		GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0,5,0,0), 0, 0);
		GridBagConstraints gbc_desclabel    = new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
        		GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5,0,0,0), 0, 0);
		GridBagConstraints gbc_desc         = new GridBagConstraints(1, 1, 40, 20, 1.0, 1.0,
        		GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5,2,0,0), 0, 0);
		GridBagConstraints gbc_combolabel   = new GridBagConstraints(0,25, 1, 1, 1.0, 1.0,
        		GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5,0,0,0), 0, 0);
		GridBagConstraints gbc_combobox     = new GridBagConstraints(1,25, 40, 1, 1.0, 1.0,
        		GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5,2,0,0), 0, 0);
        
    	m_topPanel.setLayout(new GridBagLayout());
	
		m_topPanel.add(filelabel, gbc_filelabel);
		m_filename.setPreferredSize(new Dimension(100,20));
		m_topPanel.add(m_filename, gbc_filename);
		m_topPanel.add(browse, gbc_browse);
		m_topPanel.add(desclabel, gbc_desclabel);
		desc.setAutoscrolls(true);
		desc.setLineWrap(true);
		desc.setPreferredSize(new Dimension(250,120));
		m_topPanel.add(desc, gbc_desc);
		
		m_topPanel.add(conditionlabel, gbc_combolabel);
		m_topPanel.add(m_cmbTypes, gbc_combobox);
	}
	
	/**
	 * Create the components to handle the file size event type
	 */
	private void createSizePanel()
	{
		m_sizePanel = new JPanel();
        
		GridBagConstraints gbc1 = new GridBagConstraints(0, 0, 10, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 60,  0,  0), 0, 0);
		GridBagConstraints gbc2 = new GridBagConstraints(10,0, 10, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 0,  5,   0,  0), 0, 0);
		GridBagConstraints gbc3 = new GridBagConstraints(30,0, 10, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 0,  5,   0,  0), 0, 0);
        
		m_sizePanel.setLayout(new GridBagLayout());
		
		m_sizePanel.add(m_operators, gbc1);
		m_sizePanel.add(m_value, gbc2);
		m_sizePanel.add(m_units, gbc3);
	}
	
	/**
	 * Create the components to handle the File Age event type...
	 */
	private void createAgePanel()
	{
		m_agePanel = new JPanel();
		TitledBorder recurPeriodBorder = new TitledBorder(m_bundle.getString("FileEventPanel.ageLabel.txt"));
		m_agePanel.setBorder(recurPeriodBorder);
		
	}
	
	/**
	 * Lay out full dialog.
	 *
	 */
	private void layoutComponents()
	{
		int rows = 0;
		int cols = 1;
		int hGap = 10;
		int vGap = 10;
        AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(rows, cols, hGap, vGap, true, false, false);
        // The sub-panels stay in the grid while hidden; ignoring invisible components keeps them
        // from taking space.
        mainLayout.setIgnoreSizeOfNonVisibleComponents(true);
		setLayout(mainLayout);
		
		/*
		 * Add the top panel, which always stays the same, but the 
		 * ones below change according to what is selected in the first
		 * panel.
		 */
		add(m_topPanel);
		add(m_sizePanel);
		add(m_agePanel);
	}

	/**
	 * 
	 * Shows the panels matching the selected event type.
	 */
	private void updateEventType()
	{
		// This throws if the combo has no selection.
		String selected = (String)m_cmbTypes.getSelectedItem();
			
		if (selected.equals(m_typeExist))
		{
			m_sizePanel.setVisible(false);
			m_agePanel.setVisible(false);
		}
		else if (selected.equals(m_typeNotExist))
		{
			m_sizePanel.setVisible(false);
			m_agePanel.setVisible(false);
		}
		else if (selected.equals(m_typeSize))
		{
			m_sizePanel.setVisible(true);	
			m_agePanel.setVisible(false);
		}
		else if (selected.equals(m_typeAge))
		{
			m_sizePanel.setVisible(false);
			m_agePanel.setVisible(true);
		}
		else if (selected.equals(m_typeArrive))
		{
			m_sizePanel.setVisible(false);
			m_agePanel.setVisible(false);
		}
		// The owning window is repacked so the dialog grows or shrinks to fit the sub-panel now
		// shown.
		resizeWindow();
	}
	
	/**
	 * handles packing of dialog.
	 *
	 */
	private void resizeWindow()
	{
	   	// The cast assumes the top-level ancestor is a Window; before the panel is placed in one,
	   	// nothing is packed.
	   	Window parentWindow = (Window)getTopLevelAncestor();
	   	if (parentWindow != null)
	   		parentWindow.pack();		
	}
}
