/*
 * Builds one row with a label, a combo box of scheduler servers and a New button that appears only
 * while a listener is registered through addNewButtonListener. Construction copies the servers
 * into an array and sorts it by name, ignoring case. It then selects the server whose id matches
 * the given default, or otherwise the first entry. Every action on the combo marks the panel's
 * data as changed through the inner listener. Other panels can use the size accessors to align
 * this row and can add or select servers afterwards.
 */
package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.scheduler.model.SchedulerServerInfo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

public class SchedulerServerPanel extends StandardPanel
{
	private static final long serialVersionUID = 1L;
	private static final ResourceBundle m_bundle;
	private JComboBox m_cmbServerList;
	private JButton m_btnNewServer;
	/**
	 * Tracks visibility with one flag rather than a listener count, so removing any one of several
	 * New listeners hides the button.
	 */
	private boolean m_enableNewButton;
	
	// Initalize our bundle
	static Class schedulerServerPanelClass;

    static
    {
        String className = (schedulerServerPanelClass != null ? schedulerServerPanelClass : (schedulerServerPanelClass = loadClass("com.ralnoro.scheduler.visuals.swing.SchedulerServerPanel"))).getName();
        String packageName = className.substring(0, className.lastIndexOf('.'));
        String bundlePath = (new StringBuffer()).append(packageName).append(".PropertyBundle").toString();
        m_bundle = ResourceBundle.getBundle(bundlePath, Locale.getDefault());
    }
	
	public SchedulerServerPanel(List listOfSchedulers, SchedulerServerInfo defaultsch)
	{
		// Must be set before __initialize, which reads it to hide the New button at first.
		m_enableNewButton = false;
			// Every element must be a SchedulerServerInfo with a non-null name, because sorting
			// casts each one and calls compareToIgnoreCase on the names.
			__initialize(listOfSchedulers.toArray(), defaultsch);
	}

	public void saveSettingsAndCleanUp()
	{
		super.saveSettingsAndCleanUp();
		m_cmbServerList = null;
		m_btnNewServer = null;
	}
	
	public void __initialize(Object list[], SchedulerServerInfo defaultsch)
	{
		ComboItemChangedListener comboListener = new ComboItemChangedListener();
		m_cmbServerList = new JComboBox();
		m_cmbServerList.setModel(new DefaultComboBoxModel(list));
		m_cmbServerList.setToolTipText(m_bundle.getString("SchedulerServerPanel.SchedulingServer.ToolTip.txt"));
		m_cmbServerList.addActionListener(comboListener);
		JLabel lblschedulingServer = new JLabel(m_bundle.getString("SchedulerServerPanel.SchedulingServer.txt"));
		// Only the first character of each mnemonic string is used, so an empty string there
		// throws StringIndexOutOfBoundsException.
		lblschedulingServer.setDisplayedMnemonic(m_bundle.getString("SchedulerServerPanel.SchedulingServer.Mnem.txt").charAt(0));
		lblschedulingServer.setLabelFor(m_cmbServerList);
		m_btnNewServer = new JButton(m_bundle.getString("SchedulerServerPanel.NewButton.txt"));
		m_btnNewServer.setMnemonic(m_bundle.getString("SchedulerServerPanel.NewButton.Mnem.txt").charAt(0));
		m_btnNewServer.setToolTipText(m_bundle.getString("SchedulerServerPanel.NewButton.ToolTip.txt"));
		m_btnNewServer.setVisible(m_enableNewButton);
		// Sort the servers by name, ignoring case
        for (int i = 0; i < (list.length - 1); i++)
        {
            // Bubble sort: each pass carries the largest remaining name to the end. A swap happens
            // only when the next name is strictly smaller, so equal names keep their order; for
            // example ["beta","Alpha"] becomes ["Alpha","beta"]. With zero or one server, no
            // passes run.
            for (int j = 0; j < (list.length - 1) - i; j++)
            {
            	String name1 = (((SchedulerServerInfo)list[j]).getName());
            	String name2 = (((SchedulerServerInfo)list[j+1]).getName());
                if ((name2).compareToIgnoreCase(name1) < 0) 
                {
                	SchedulerServerInfo sc = (SchedulerServerInfo) list[j];
                	list[j] = list[j+1];
                    list[j+1] = sc;
                }
            }
        }
		// Replaces the unsorted model set earlier; DefaultComboBoxModel preselects the first
		// element of a non-empty array.
		m_cmbServerList.setModel(new DefaultComboBoxModel(list));
		if(defaultsch != null)
		{
			for(int i = 0; i < list.length; i++)
			{
                String id = (((SchedulerServerInfo)list[i]).getId());
                // Entries with a null id are skipped; if no id matches, the first server stays
                // selected from the new model.
                if (id != null && id.equals(defaultsch.getId()))
				{
					m_cmbServerList.setSelectedIndex(i);
					break;
				}
			}

		}
		else
        if(m_cmbServerList.getItemCount() != 0)
			m_cmbServerList.setSelectedIndex(0);
		setListeningForChanges(false);
		addComboListener(comboListener);
		setListeningForChanges(true);
        setLayout(new GridBagLayout());
		// The label is anchored WEST (17) and does not stretch. The combo takes all spare width
		// (weight 1.0, fill HORIZONTAL), and the button is anchored EAST (13).
		add(lblschedulingServer, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(5, 0, 0, 0), 0, 0));
		add(m_cmbServerList, new GridBagConstraints(1, 0, 1, 1, 1.0D, 1.0D, 17, 2, new Insets(5, 5, 0, 0), 0, 0));
		add(m_btnNewServer, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, 13, 0, new Insets(5, 5, 0, 0), 0, 0));
	}

	public Dimension getServerFieldDim()
	{
		return m_cmbServerList.getPreferredSize();
	}
	
	public void setServerFieldDim(Dimension dim)
	{
		m_cmbServerList.setPreferredSize(dim);
	}
	
	public Dimension getServerButtonDim()
	{
		return m_btnNewServer.getPreferredSize();
	}
	
	public void setServerButtonDim(Dimension dim)
	{
		m_btnNewServer.setPreferredSize(dim);
	}

	/**
	 * Appends the server without re-sorting and selects it, which fires the combo listeners; the
	 * result is always true.
	 */
	public boolean addServer(SchedulerServerInfo sinfo)
	{
		m_cmbServerList.addItem(sinfo);
		m_cmbServerList.setSelectedItem(sinfo);
		return true;
	}

	public SchedulerServerInfo getSelectedServer()
	{
		return (SchedulerServerInfo)m_cmbServerList.getSelectedItem();
	}

	/**
	 * Because the combo is not editable, JComboBox selects the server only if an equal item is
	 * already in the list, and otherwise ignores the call.
	 */
	public void setSelectedServer(SchedulerServerInfo server)
	{
		m_cmbServerList.setSelectedItem(server);
	}
	
	public void addComboListener(ActionListener acl)
	{
		m_cmbServerList.addActionListener(acl);
	}

	public void removeComboListener(ActionListener acl)
	{
		m_cmbServerList.removeActionListener(acl);
	}

	public void addNewButtonListener(ActionListener acl)
	{
		m_btnNewServer.addActionListener(acl);
		// Invalidating after the visibility change makes the next validation lay the row out again
		// with or without the button.
		if(!m_enableNewButton)
		{
			m_enableNewButton = true;
			m_btnNewServer.setVisible(true);
			invalidate();
		}
	}	

	public void removeNewButtonListener(ActionListener acl)
	{
		m_btnNewServer.removeActionListener(acl);
		if(m_enableNewButton)
		{
			m_enableNewButton = false;
			m_btnNewServer.setVisible(false);
			invalidate();
		}
	}	

	 static Class loadClass(String className)
	    {
	        try
	        {
	            return Class.forName(className);
	        }
	        catch(ClassNotFoundException e)
	        {
	            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
	        }
	    }
	 
	/**
	 * Reacts to each combo action, whether from user selection or programmatic selection, by
	 * flagging the panel's data as changed.
	 */
	private class ComboItemChangedListener
        implements java.awt.event.ActionListener
    {

            public void actionPerformed(ActionEvent e)
            {
            	setDataChanged(true);
            }

        private ComboItemChangedListener()
        {
        }

    }

}
