package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.TriggerEventInfo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 *	TriggerOptionsPanel extends StandardPanel and provides support for
 *	viewing TriggerEvent of a given FlowInfo object in list form.
 */
public class TriggerOptionsPanel extends StandardPanel
{
	/**
	 * Required to suppress compiler warnings.
     */
	private static final long serialVersionUID = 1L;

/**
 *	Main Constructor - TriggerOptionsPanel.
 *
 *	@	param	flow	Reference to the Scheduler Flow
 */
public TriggerOptionsPanel (FlowInfo flow)
{
	m_flow = flow;
	__initialize ();
}

/** 
 * Receive notification that dialog is being destroyed.
 */
public void saveSettingsAndCleanUp()
{
	super.saveSettingsAndCleanUp();
	
	// Dropping these references makes every listener method and updateTriggerEventList throw
	// afterwards; m_list is kept, so getSelected and setSelected still work.
	m_flow = null;
	m_triggers = null;
	m_gbc_triggers = null;
	m_newtime = null;
	m_newfile = null;
	m_edit = null;
	m_delete = null;
}
/**
 *	Allows you to add an event, which will be fired when the user hits the
 *	"New Time Event" Button.  You must have a ActionListener in order
 *	to listen for this event.
 *	<p><br>Eg.<pre>
 *	public class MyClass extends Frame implements ActionListener
 *	{
 *		...
 *		TriggerOptionsPanel	 opt = new TriggerOptionsPanel (m_flow);
 *		...
 *		opt.addNewTimeEventListener (this);
 *	}
 *
 *	public void actionPerformed (ActionEvent evt)
 *	{
 *		// Do something for add New Time Event
 *	}
 *	</pre>
 *
 *	@	param al	Reference to the ActionListener
 */
public void addNewTimeEventListener (ActionListener al)
{
	// The button is made visible again each time a listener is added, and the panel is marked for
	// layout.
	m_newtime.addActionListener (al);
	m_newtime.setVisible (true);
	invalidate ();
}

/**
 *	Allows you to add an event, which will be fired when the user hits the
 *	"New File Event" Button.  You must have a ActionListener in order
 *	to listen for this event.  The button only exists when the flow's
 *	scheduler is not a basic scheduler.
 *	<p><br>Eg.<pre>
 *	public class MyClass extends Frame implements ActionListener
 *	{
 *		...
 *		TriggerOptionsPanel	 opt = new TriggerOptionsPanel (m_flow);
 *		...
 *		opt.addNewFileEventListener (this);
 *	}
 *
 *	public void actionPerformed (ActionEvent evt)
 *	{
 *		// Do something for add New File Event
 *	}
 *	</pre>
 *
 *	@	param al	Reference to the ActionListener
 *	@	return	true if the listener was added, false if there is no such button
 */
public boolean addNewFileEventListener (ActionListener al)
{
	// m_newfile is created only when the flow's scheduler is not basic, so callers must check the
	// result.
	if (m_newfile != null)
	{
	m_newfile.addActionListener (al);
	m_newfile.setVisible (true);
	invalidate ();

	return true;
	}
	else
	{
	return false;
	}
}


/**
 *	Allow you to add an event, which will be fired when the user hits the
 *	"Edit" Button.  You must have a ActionListener in order
 *	to listen for this event.
 *	<p><br>Eg.<pre>
 *	public class MyClass extends Frame implements ActionListener
 *	{
 *		...
 *		TriggerOptionsPanel	 opt = new TriggerOptionsPanel (m_flow);
 *		...
 *		opt.addEditEventListener (this);
 *	}
 *
 *	public void actionPerformed (ActionEvent evt)
 *	{
 *		// Do something for edit the currently selected event
 *	}
 *	</pre>
 *
 *	@	param al	Reference to the ActionListener
 */
public void addEditEventListener (ActionListener al)
{
	m_edit.addActionListener (al);
	m_edit.setVisible (true);
	invalidate ();
}

/**
 *	Allows you to add an event, which will be fired when the user hits the
 *	"Delete" Button.  You must have a ActionListener in order
 *	to listen for this event.
 *
 *	<p><br>Eg.<pre>
 *	public class MyClass extends Frame implements ActionListener
 *	{
 *		...
 *		TriggerOptionsPanel	 opt = new TriggerOptionsPanel (m_flow);
 *		...
 *		opt.addDeleteEventListener (this);
 *	}
 *
 *	public void actionPerformed (ActionEvent evt)
 *	{
 *		// Do something for deleting the currently selected event
 *	}
 *	</pre>
 *
 *	@	param al	Reference to the ActionListener
 */
public void addDeleteEventListener (ActionListener al)
{
	m_delete.addActionListener (al);
	m_delete.setVisible (true);
	invalidate ();
}

/**
 *	Updates the Trigger Event Data.  This is called in the constructor,
 *	but if you need to change the flow and thus it's values, then you must
 *	also update this panel's list.  You only have to do this when you are
 *	trying to switch FlowInfo objects (to update the JList directly).
 *
 *	@	param finfo		FlowInfo Handle
 *	@	return	always true
 */
public boolean updateTriggerEventList (FlowInfo finfo)
{
	// Wipe the scroller out and rebuild the list of trigger events
	if (m_triggers != null)
	{
	// The old scroller is removed first so a rebuild does not leave two lists in the same grid
	// cell.
	remove (m_triggers);
	m_list = null;
	m_triggers = null;
	}

	m_list = new JList();
	m_list.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
	// The list shows a copy of the flow's trigger events, so later changes to the flow need
	// another call here.
	Vector eventvector = new Vector(finfo.getFlowTriggerEvents("Event"));
	m_list.setListData (eventvector);

	// The panel's own flow selects the first event; for another flow getMaxSelectionIndex is -1 on
	// the new, empty selection model, so nothing ends up selected.
	if (finfo == m_flow)
	m_list.setSelectedIndex (0);
	else
	m_list.setSelectedIndex (m_list.getMaxSelectionIndex());

	m_triggers = new JScrollPane (m_list, 
		   JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
		   JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED
		   );

  	m_triggers.setPreferredSize (new Dimension(350, 200));

  	// On the first call from __initialize m_gbc_triggers is still null, so the scroller is added
  	// without constraints and added again in place once they exist.
  	add (m_triggers, m_gbc_triggers);
  	paintAll (m_triggers.getGraphics());

	return true;
}

/**
 * 	Retrieves the currently selected TriggerEvent.
 *
 * 	@	return TriggerEventInfo
 *
 */
public TriggerEventInfo getSelected()
{
	// Returns null when nothing is selected.
	return (TriggerEventInfo)m_list.getSelectedValue();
}

/**
 * Selects the trigger and scrolls it into view; if it is not in the list the selection is left as
 * it is.
 */
public void setSelected(TriggerEventInfo trigger)
{
	m_list.setSelectedValue(trigger, true);
}

// ----------------------------------------------------------
// Components - Private Data
// ----------------------------------------------------------
private FlowInfo		 m_flow;
private JList		 m_list 			= null;
private JScrollPane		m_triggers 		= null;
private GridBagConstraints  m_gbc_triggers 	= null;
private JButton		 m_newtime 		= new JButton (m_bundle.getString("TriggerOptionsPanel.Button.NewTimeEvent.txt"));
private JButton			m_newfile 		= null;
private JButton			m_edit 			= new JButton (m_bundle.getString("TriggerOptionsPanel.Button.Edit.txt"));
private JButton			m_delete		= new JButton (m_bundle.getString("TriggerOptionsPanel.Button.Delete.txt"));
private static final ResourceBundle m_bundle = ResourceBundle.getBundle("com.ralnoro.scheduler.visuals.swing.PropertyBundle", Locale.getDefault());



// ----------------------------------------------------------
// Methods
// ----------------------------------------------------------
private void __initialize ()
{
	final JLabel		  label;
	StandardPanel		  pnlButtons;
	GridBagConstraints	  gbc_label 		= null;
	GridBagConstraints	  gbc_buttons 		= null;

	// Label indicating what flow the event is for
	Object[] names = { m_flow.getName()};
	// The flow name is put into the localized description through MessageFormat.
	label = new JLabel(MessageFormat.format(m_bundle.getString("TriggerOptionsPanel.Description.fmt"), names));

	// First, update the list of trigger events
	updateTriggerEventList (m_flow);

	// Create the manipulation buttons
	pnlButtons = new StandardPanel ();
	pnlButtons.setLayout (new ButtonsLayout (1, 1));

	pnlButtons.add (m_newtime);

	// The file event button exists only for a scheduler that is not basic; other methods check it
	// for null.
	if (!m_flow.getScheduler().isBasicScheduler())
	{
		m_newfile = new JButton (m_bundle.getString("TriggerOptionsPanel.Button.NewFileEvent.txt"));
		pnlButtons.add (m_newfile);
	}
	pnlButtons.add (m_edit);
	pnlButtons.add (m_delete);


	// Setup GridBags
	gbc_label = new GridBagConstraints (
		 0, 0,									// x, y
		 1, 1,									// width, height
		 1.0, 1.0,									// across, down
		 GridBagConstraints.NORTHWEST,				// position
		 GridBagConstraints.NONE,					// fill
		 new Insets(0,0,0,5),						// external padding
		 0,0										// internal padding
		 );

	m_gbc_triggers = new GridBagConstraints (
		 0, 1,									// x, y
		 1, 1,									// width, height
		 1.0, 1.0,									// across, down
		 GridBagConstraints.NORTHWEST,				// position
		 GridBagConstraints.HORIZONTAL,			// fill
		 new Insets(0,0,0,5),						// external padding
		 0,0										// internal padding
		 );

	gbc_buttons = new GridBagConstraints (
		 1, 1,									// x, y
		 1, 1,									// width, height
		 1.0, 1.0,									// across, down
		 GridBagConstraints.NORTHEAST,				// position
		 GridBagConstraints.VERTICAL,				// fill
		 new Insets(0,0,0,5),						// external padding
		 0,0										// internal padding
		 );

	this.setLayout (new GridBagLayout());	// dialog layout

	this.add (label, gbc_label);
	this.add (m_triggers, m_gbc_triggers);
	this.add (pnlButtons, gbc_buttons);
}
}
