package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.Workspace;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * <code>ListProperty</code> provides a GUI mechanism for editing list property values.<br>
 * 
 * Dialogs may be associated with its New, Edit, Remove and Clear buttons.
 *
 */

public class ListProperty extends IOMProperty implements ListSelectionListener,ActionListener
{
	/**
	 * Indexed by the button constants NEW_BUTTON to CLEAR_BUTTON, so index 3 is the Clear button.
	 * This array, m_useButton and m_dialogs all share that indexing.
	 */
	protected JButton[] m_buttons;
	protected ListPropertyDialog[] m_dialogs;

	/**
	 * Corresponds to the New button.
	 */
	public static final int NEW_BUTTON=0;
	
	/**
	 * Corresponds to Edit button.
	 */
	public static final int EDIT_BUTTON=1;
	
	/**
	 * Corresponds to Remove button.
	 */
	public static final int REMOVE_BUTTON=2;
	
	/**
	 * Corresponds to Clear button.
	 */
	public static final int CLEAR_BUTTON=3;
	
	/**
	 * Sizes every per-button array in initialize. The button constants must stay in the range 0 to
	 * NUM_BUTTONS-1.
	 */
	protected static int NUM_BUTTONS=4;

	protected JList m_list;
	protected DefaultListModel m_listMdl;
	protected JScrollPane m_scrPane;
	protected boolean[] m_useButton;

    protected static final String NEW_COMMAND   = "New";
	protected static final String EDIT_COMMAND   = "Edit";
	protected static final String REMOVE_COMMAND = "Remove";
	protected static final String CLEAR_COMMAND  = "Clear";
	
	
	/**
	 * 
	 * @param object the metadata object that owns the property
	 * @param metaProp the metadata property corresponding to this UI property
	 * @param viewType the layout type
	 */
	public ListProperty(CMetadata object, AbstractProperty metaProp, int viewType)
	{
		super(object, metaProp, viewType);
	}

	/**
	 * Adds/removes items from the list based on user button selection actions.
	 * @param ae the button action
	 */
	public void actionPerformed(ActionEvent ae)
	{
		try
		{
			// A New value is added only when the dialog returns 1. Any other return value leaves
			// the list unchanged.
			if (ae.getActionCommand().equals(NEW_COMMAND))
			{
				if (m_dialogs[NEW_BUTTON] != null)
				{
					if (ShowDialog(NEW_BUTTON) == 1) 
					{
						ListPropertyDialog propDialog = (ListPropertyDialog) m_dialogs[NEW_BUTTON];
						m_listMdl.addElement(propDialog.getValue());
					}
				}
			}
			else if (ae.getActionCommand().equals(EDIT_COMMAND))
			{
				// Edit only shows the dialog. Nothing here changes the list model from its result.
				if (m_dialogs[EDIT_BUTTON] != null) ShowDialog(EDIT_BUTTON);
			}
			else if (ae.getActionCommand().equals(REMOVE_COMMAND))
			{
				// The selected items are removed only when the Remove dialog, if any, returns 1.
				if (m_dialogs[REMOVE_BUTTON] != null && ShowDialog(REMOVE_BUTTON) != 1) return;
				int[] positions = m_list.getSelectedIndices();
				// remove from the end so earlier removals don't shift later indices
				for (int i=positions.length-1;i>=0;i--)
				{
					m_listMdl.remove(positions[i]);
				}
			}
			else if (ae.getActionCommand().equals(CLEAR_COMMAND))
			{
				// As with Remove, the list is cleared only when the dialog, if any, returns 1.
				if (m_dialogs[CLEAR_BUTTON] != null && ShowDialog(CLEAR_BUTTON) != 1) return;
				m_listMdl.removeAllElements();
			}
		}
		catch (Exception ex){}
	}
	
	/**
	 * Adds this property to the given panel, if appropriate.
	 * @param panel the panel to which the property will be added.
	 */
	public void addPropertyToPanel(JPanel panel)
	{
		if (!m_visible) return;

		if (m_viewType == 1)
			m_scrPane.setMinimumSize(new Dimension(240,100));
		else
			m_scrPane.setMinimumSize(new Dimension(160,100));
		
		int column = 0;
		int row = getNextComponentHorizontalGridValue(panel);
		
		GridBagLayout gbLayout = (GridBagLayout) panel.getLayout();


		JPanel pnlButton = new JPanel();

		int btnsUsed = 0;
		for (int i=0; i < NUM_BUTTONS; i++) if (m_useButton[i]) btnsUsed++;
		GridLayout gLayout = new GridLayout(1, 1, 10, 10);
		// With all four buttons the grid is 2x2. Otherwise it is one column with one row per
		// button in use. With 0 buttons in use the row count is 0, so GridLayout sizes rows from
		// the component count.
		gLayout.setRows(btnsUsed == 4 ? 2 : btnsUsed);
		gLayout.setColumns(btnsUsed == 4 ? 2 : 1);
		pnlButton.setLayout(gLayout);

		for (int i=0; i < NUM_BUTTONS; i++) 
		{
			if (m_useButton[i]) pnlButton.add(m_buttons[i]);
		}

		// add the label or separator.
		GridBagConstraints gbc;
		if(m_sep != null) 
		{
			gbc = new GridBagConstraints();
			gbc.anchor=GridBagConstraints.WEST;
			gbc.fill=GridBagConstraints.HORIZONTAL;
			gbc.gridy=row;
			gbc.gridx=column;
			gbc.gridwidth=GridBagConstraints.REMAINDER;
			gbc.insets = new Insets(12,12,12,0);			
			gbLayout.setConstraints(m_sep, gbc);
			panel.add(m_sep);

			// The separator spans the full row, so the list and buttons move down one row and over
			// one column.
			column++;
			row++;
		}
		else if (m_useLabel)
		{
			try
			{	
				((JLabel)m_label).setLabelFor(m_list);
				setMnemonic(m_label,1,m_metaProp.getName());
				gbc = new GridBagConstraints();
				gbc.anchor=GridBagConstraints.WEST;
				gbc.fill=GridBagConstraints.BOTH;
				gbc.gridx=column;
				gbc.gridy=row;
				gbc.insets = new Insets(0,12,0,12);
				gbLayout.setConstraints(m_label, gbc);
				panel.add(m_label);
				column++;
			}
			catch (RemoteException ex)
			{
				Workspace.handleRemoteException(ex);
			}
		}
        // position the scrollable list
		gbc = new GridBagConstraints();
		gbc.gridy=row;
		gbc.gridx=column;
		gbc.weightx=1.0;
		gbLayout.setConstraints(m_scrPane, gbc);
		panel.add(m_scrPane);
		
		// position the buttons	
		column += 3;
		gbc = new GridBagConstraints();
		gbc.gridy=row;
		gbc.gridx=column;
		gbLayout.setConstraints(pnlButton,gbc);
		panel.add(pnlButton);
	}

	/**
	 * Gets the list of comma delim. values displayed in the GUI.
	 */
	public Object getDataValue()  
	{
		// An empty list yields null, not an empty string. The focus listener writes that null as
		// the default value.
		if (m_listMdl.size() == 0) return null;

		// Joins the items with ", ", for example [a, b] becomes "a, b". setPropertyValue drops
		// the added space, so that text reads back as "a" and "b".
		StringBuffer strValue = new StringBuffer(m_listMdl.get(0).toString());
		for (int i=1;i<m_listMdl.size();i++)
		{
			strValue.append(", " + m_listMdl.get(i).toString());
		}
		return strValue.toString();
	}

	/**
	 * Initializes the list, buttons, listeners, and dialog slots used to create the GUI.
	 */
	protected void initialize()
	{
		try
		{
			m_listMdl = new DefaultListModel() ;			
			m_listMdl.addListDataListener(new ListDataListener()
			{
				public void contentsChanged(ListDataEvent event){}
				// Any addition enables Clear. Only removals that empty the list disable Clear and
				// Remove.
				public void intervalAdded(ListDataEvent event){m_buttons[CLEAR_BUTTON].setEnabled(true);}
				public void intervalRemoved(ListDataEvent event){if (m_listMdl.size() == 0) {m_buttons[CLEAR_BUTTON].setEnabled(false);m_buttons[REMOVE_BUTTON].setEnabled(false);}}
			});

			m_list = new JList(m_listMdl);
			
			// Set the tooltip for the list to be the description
			if (m_metaProp.getDesc().trim().length() > 0)	
				m_list.setToolTipText(getDisplayString(1,m_metaProp.getDesc()));
			
			m_list.setLayoutOrientation(JList.VERTICAL);
			m_list.addListSelectionListener(this);
			
			m_list.addMouseListener(new MouseAdapter()
			{
				public void mouseClicked(MouseEvent event)
				{
					// A double click acts like pressing Edit, but only while the Edit button is in
					// use.
					if ((m_useButton[EDIT_BUTTON])  && (event.getClickCount() == 2)) actionPerformed(new ActionEvent(this,ActionEvent.ACTION_FIRST, EDIT_COMMAND));
				}
			});
			
			m_list.addFocusListener(new FocusAdapter()
			{
				public void focusLost(FocusEvent fevent)
				{
					try
					{
						super.focusLost(fevent);
						// The edited list reaches the property only when the list loses focus, as
						// the joined string from getDataValue.
						if (m_prop != null) m_prop.setDefaultValue((String) getDataValue());
					}
					catch (RemoteException ex)
					{
						Workspace.handleRemoteException(ex);
					}
				}
			});				
			
			m_scrPane = new JScrollPane(m_list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			m_buttons = new JButton[NUM_BUTTONS];
			m_useButton = new boolean[NUM_BUTTONS];
			m_dialogs = new ListPropertyDialog[NUM_BUTTONS];

			// create the buttons
			JButton button;
			button =  new JButton(getDisplayString(0,"ListProperty.Button.New.Name.xmlKey.txt"));
			setMnemonic(button,0,"ListProperty.Button.New.Name.xmlKey.txt");
			button.setActionCommand(NEW_COMMAND);
			// All four buttons reuse the height of the New button so the grid stays uniform.
			int height = button.getMinimumSize().height;
			button.setMinimumSize(new Dimension(100,height));
			button.addActionListener(this);
			m_buttons[NEW_BUTTON] = button;
			m_useButton[NEW_BUTTON] = true;
			button =  new JButton(getDisplayString(0,"ListProperty.Button.Edit.Name.xmlKey.txt"));
			setMnemonic(button,0,"ListProperty.Button.Edit.Name.xmlKey.txt");
			button.setActionCommand(EDIT_COMMAND);
			button.setMinimumSize(new Dimension(100,height));
			button.addActionListener(this);
			// Edit, Remove and Clear start disabled. valueChanged and the list data listener
			// enable them later.
			button.setEnabled(false);
			m_buttons[EDIT_BUTTON] = button;
			m_useButton[EDIT_BUTTON] = true;
			button =  new JButton(getDisplayString(0,"ListProperty.Button.Remove.Name.xmlKey.txt"));
			setMnemonic(button,0,"ListProperty.Button.Remove.Name.xmlKey.txt");
			button.setActionCommand(REMOVE_COMMAND);
			button.setMinimumSize(new Dimension(100,height));
			button.addActionListener(this);
			button.setEnabled(false);
			m_buttons[REMOVE_BUTTON] = button;
			m_useButton[REMOVE_BUTTON] = true;
			button =  new JButton(getDisplayString(0,"ListProperty.Button.Clear.Name.xmlKey.txt"));
			setMnemonic(button,0,"ListProperty.Button.Clear.Name.xmlKey.txt");
			button.setActionCommand(CLEAR_COMMAND);
			button.setMinimumSize(new Dimension(100,height));
			button.addActionListener(this);
			button.setEnabled(false);
			m_buttons[CLEAR_BUTTON] = button;
			m_useButton[CLEAR_BUTTON] = true;
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
	}

	/**
	 * Read the property.  Fires a PersistedPropertyEvent to notify listeners
	 * that this property needs to be read.
	 */
	public void readProperty()
	{
		PersistedPropertyEvent ppe = new PersistedPropertyEvent(this);
		fireReadPropertyEvent(ppe);
	}
	/**
	 * Associates a dialog with a given button.
	 * @param button the button with which to associate the dialog; one of the button constants.
	 * @param dialog the dialog to associate with the specified button.
	 */
	public void setButtonDialog(int button, ListPropertyDialog dialog)
	{
		m_dialogs[button] = dialog;
	}

	/**
	 * Sets the specified buttons mnemonic according to the key.
	 * @param button the button for which to set the mnemonic.
	 * @param key the key used to look up the mnemonic.
	 */
	public void setButtonMnemonic(int button, String key)
	{
		setMnemonic(m_buttons[button],0,key);
	}

	/**
	 * Sets the text of the specified button.
	 */
	public void setButtonText(int button, String text)
	{
		m_buttons[button].setText(text);
	}

	/**
	 * Sets the metadata object that owns the property.
	 * @param object the metadata object that owns the property.
	 */
	public void setOwningObject(CMetadata object)
	{
		m_object = object;
	}

	/**
	 * Sets the preferred size of the scrollable list.
	 */
	public void setPreferredDataSize(Dimension size)
	{
		m_scrPane.setPreferredSize(size);
	}

	/**
	 * Sets the preferred size of a button
	 * @param button the button for which to set the preferred size.
	 * @param size the size to set.
	 */
	public void setPreferredSize(int button, Dimension size)
	{
		m_buttons[button].setPreferredSize(size);
	}

	/**
	 * Parses each comma delim. value and adds it as an element to the list model.
	 */
	public void setPropertyValue(String value) 
	{
		// An all-blank value leaves the model untouched. Existing items are never cleared here, so
		// repeated calls append to the list.
		if (value.trim().length() == 0) return;

		String strRest = value;
		int intPos = strRest.indexOf(",");
		while (intPos != -1)
		{
			// Splits on every comma and drops the one space that follows it, so "a, b" gives "a"
			// and "b". A trailing comma gives an empty last item.
			m_listMdl.addElement(strRest.substring(0,intPos));
			strRest =strRest.substring(intPos+1,strRest.length());
			if (strRest.startsWith(" ")) strRest = strRest.substring(1);
			intPos = strRest.indexOf(",");
		}
		m_listMdl.addElement(strRest);
	}
	
	/**
	 * Sets the list model from the String representation of value.
	 */
	public void setPropertyValue(Object value)
	{
		if (value instanceof String)
		{
			setPropertyValue((String)value);
		}
		else super.setPropertyValue(value);
	}
	
	/**
	 * Sets whether the specified button will be displayed.
	 * @param button the button for which to set displayable.
	 * @param use if true the button will be used, otherwise, no.
	 */
	public void setUseButton(int button, boolean use)
	{
		m_useButton[button]=use;
	}

	// brings up the corresponding dialog
	private int ShowDialog(int button)
	{
		// The cast assumes the button is inside a Dialog window. In any other window it throws
		// ClassCastException, which actionPerformed silently swallows.
		Dialog owner = (Dialog) m_buttons[button].getTopLevelAncestor();

		// init the dialog
		ListPropertyDialog propDialog = m_dialogs[button];
		// The dialog is reset and seeded with the current joined list before each showing.
		propDialog.Reset();
		propDialog.setInitialValue(getDataValue());
		
		WAStandardDialog dialog = propDialog.getDialog(owner,button);
		dialog.show();
		return dialog.getReturnValue();
	}
		 	
	public String toString()
	{
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(((JLabel)m_label).getText());
		strBuffer.append("\n\t");
		for (int i=0; i<m_listMdl.size(); i++)
		{
			strBuffer.append(m_listMdl.get(i).toString());
			strBuffer.append("\n\t");
		}
		strBuffer.append("\n");
		return strBuffer.toString();
	}

	/**
	 *	Notification of the change of list selection. 
	 *
	 */
	public void valueChanged(ListSelectionEvent lse)
	{
		// Edit and Remove are enabled only while at least one item is selected.
		if(m_list.getSelectedIndices().length > 0)
		{
			m_buttons[EDIT_BUTTON].setEnabled(true);
			m_buttons[REMOVE_BUTTON].setEnabled(true);
		}
		else
		{
			m_buttons[EDIT_BUTTON].setEnabled(false);
			m_buttons[REMOVE_BUTTON].setEnabled(false);
		}
	}
	
	/**
	 * Write the property.  Fires a PersistedPropertyEvent to notify listeners
	 * that this property needs to be written.
	 */
	public void writeProperty()
	{
		PersistedPropertyEvent ppe = new PersistedPropertyEvent(this);
		fireWritePropertyEvent(ppe);
	}

}
