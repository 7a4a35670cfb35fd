/*
 * Collects commands from a list of context-sensitive producers and turns command arrays into AWT
 * or Swing menu items. Producers are registered with addContextCommandsProducer.
 * getContextCommands asks each one, in registration order, for commands for the same context, mode
 * and flags. It joins the non-empty results in a reused work vector, with a separator command
 * between groups when separators are enabled, and copies them into a fresh array. The static
 * addCommand and addCommands overloads then render such an array: separators become menu
 * separators, MenuCommand entries become submenus filled recursively, boolean commands become
 * check box items, and the rest become plain items that call execute with a fixed parameter.
 */
package com.ralnoro.util;

import com.ralnoro.lang.BooleanDataInterface;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
* A CommandManager builds a list of commands from a set of contexts.
**/
public class CommandManager
    implements ContextCommandsConsumerInterface, ContextCommandsInterface
{
	/**
	 * Shared zero-length arrays handed out instead of allocating a new empty array each time; each
	 * is created lazily by its matching getEmpty method.
	 */
	private static Command[] 							m_emptyCommandArray;
	private static CommandsInterface[] 					m_emptyCommandsInterfaceArray;
	private static ContextCommandsInterface[]			m_emptyContextCommandsInterfaceArray;

	/**
	 * Registered producers in registration order, without duplicates; stays null until the first
	 * producer is added.
	 */
	private transient Vector							m_contextCommandsProducers;
	/**
	 * Scratch buffer reused across getContextCommands calls and emptied once a non-empty result
	 * has been copied out of it.
	 */
	private transient Vector							m_workVector;
	
	/**
	 * When true, which is the default, a separator command goes between the commands of
	 * consecutive producers that return any.
	 */
	private transient	boolean							m_separatorsAdded = true;

/**
*  Returns a list of objects that provide commands depending on the context.
*
*  @return  an array of <code>ContextCommandsInterface</code> objects
**/
public synchronized ContextCommandsInterface[] getContextCommandsProducers ()
{
	ContextCommandsInterface[]	result;

	// A null list and an empty list both yield the shared empty array, so callers never get null.
	if (this.m_contextCommandsProducers == null
	   || this.m_contextCommandsProducers.size() == 0) {
		result = getEmptyContextCommandsInterfaceArray();
	} else {
		result = new ContextCommandsInterface[this.m_contextCommandsProducers.size()];
		// Copying gives callers a snapshot, so later add or remove calls do not change an array
		// already returned.
		this.m_contextCommandsProducers.copyInto (result);
	}
	
	return result;
}

/**
*	Adds a producer to the list.
**/
public synchronized void addContextCommandsProducer (
	ContextCommandsInterface	contextCommandsProducer
	)
{
	// Null is rejected up front, so the producer list holds no null entries.
	if (contextCommandsProducer == null)
		throw new IllegalArgumentException ();

	if (this.m_contextCommandsProducers == null) {
		this.m_contextCommandsProducers = new Vector (1, 1);
	}
	// Adding the same producer twice does nothing, because contains compares with equals.
	if (!this.m_contextCommandsProducers.contains (contextCommandsProducer)) {
		this.m_contextCommandsProducers.addElement (contextCommandsProducer);
	}
}

/**
*	Removes a producer from the list.
**/
public synchronized void removeContextCommandsProducer (
	ContextCommandsInterface	contextCommandsProducer
	)
{
	// Removing a null or unregistered producer, or removing before any producer was added, does
	// nothing.
	if ((this.m_contextCommandsProducers != null)
	   && (contextCommandsProducer != null)) {
		this.m_contextCommandsProducers.removeElement (contextCommandsProducer);
	}
}

/**
*  Builds a list of commands from a context.
*
*  @param   context  the context; typically this is an object in the current
*  			selection.
*  @param	mode		the mode passed on to each producer.
*  @param   flags    optional detail as to what kind of thing the actions act
*  			upon. The semantics will depend on the command.
*
*  @return	an array of command objects; may be cached, so do not change the
*  			array
**/
public synchronized Command[] getContextCommands (
	Object	context,
	int		mode,
	int		flags)
{
	Command[]							result;
	ContextCommandsInterface[]	pools;

	// Works on a snapshot, so the loop below iterates a fixed list of producers.
	pools = this.getContextCommandsProducers ();
	if (this.m_workVector == null) {
		this.m_workVector = new Vector ();
	}

	for (int i = 0; i < pools.length; i++) {
		Command[]	cmds = pools[i].getContextCommands (context, mode, flags);

		// Producers returning null or an empty array are skipped and cause no separator.
		if (cmds != null && cmds.length != 0) {
			// A separator goes only between groups; for example, producers returning [a, b], []
			// and [c] give a, b, separator, c.
			if (this.m_workVector.size() != 0 && isSeparatorsAdded()){
				this.m_workVector.addElement (MenuSeparatorCommand.instance ());
			}
			for (int j = 0; j < cmds.length; j++) {
				this.m_workVector.addElement (cmds[j]);
			}
		}
	}

	if (this.m_workVector.size() == 0) {
		// With no commands at all the shared empty array is returned, which callers must not
		// modify.
		result = getEmptyCommandArray ();
	} else {
			result = new Command[this.m_workVector.size()];
		this.m_workVector.copyInto (result);
		// Clearing the buffer readies it for the next call; the returned array is separate from
		// it.
		this.m_workVector.removeAllElements ();
	}

	return result;
}

public boolean isSeparatorsAdded() {
	return m_separatorsAdded;
}

public void setSeparatorsAdded(boolean m_separatorsAdded) {
	this.m_separatorsAdded = m_separatorsAdded;
}

/**
 * Renders one command into an AWT menu and, for submenu commands, recurses through addCommands;
 * executeParm is captured by the listener and passed to execute on each activation.
 */
public static void addCommand (Menu menu, final Command command, final Object executeParm) {
	Menu		submenu = null;
	CheckboxMenuItem	checkbox = null;
	MenuItem	item;

	// The separator test comes first, so a separator command becomes a menu separator rather than
	// an item.
	if (command instanceof MenuCommand) {
		if (((MenuCommand)command).isSeparator()) {
			menu.addSeparator();
			return;
		}
		item = submenu = new Menu (command.getText());
	} else if (command instanceof com.ralnoro.lang.BooleanDataInterface) {
		// The check box starts in the state reported by getBooleanData, and AWT check box menu
		// items report toggles through an ItemListener.
		item = checkbox = new CheckboxMenuItem (
			command.getText(), ((com.ralnoro.lang.BooleanDataInterface) command).getBooleanData());
	} else {
		item = new MenuItem (command.getText());
	}
	// A non-executable command still gets an item but it is disabled; a non-executable MenuCommand
	// gets an empty, disabled submenu.
	if (command.isExecutable()) {
		if (submenu != null) {
			addCommands (submenu, ((MenuCommand)command).getCommands(), executeParm);
		} else {
			if (checkbox != null) {
				checkbox.addItemListener (
					new ItemListener () {
							public void itemStateChanged (ItemEvent ev) {
									command.execute (executeParm);
								}
						}
				);
			} else {
				item.addActionListener (
					new ActionListener () {
							public void actionPerformed (ActionEvent ev) {
									command.execute (executeParm);
								}
						}
				);
			}
		}
	} else {
		item.setEnabled (false);
	}
	menu.add (item);
}

/**
 * Null arrays are ignored; commands are appended in array order.
 */
public static void addCommands (Menu menu, Command[] commands, Object executeParm) {
	if (commands == null) {
		return;
	}
	for (int i = 0; i < commands.length; i++) {
		addCommand (menu, commands[i], executeParm);
	}
}

/**
 * Swing popup version of the AWT overload; JCheckBoxMenuItem fires an ActionEvent when toggled, so
 * both item kinds use an ActionListener.
 */
public static void addCommand (JPopupMenu menu, final Command command, final Object executeParm) {
	JMenu					submenu = null;
	JCheckBoxMenuItem	checkbox = null;
	JMenuItem				item;

	if (command instanceof MenuCommand) {
		if (((MenuCommand)command).isSeparator()) {
			menu.addSeparator();
			return;
		}
		item = submenu = new JMenu (command.getText());
	} else if (command instanceof com.ralnoro.lang.BooleanDataInterface) {
		item = checkbox = new JCheckBoxMenuItem (
			command.getText(), ((com.ralnoro.lang.BooleanDataInterface) command).getBooleanData());
	} else {
		item = new JMenuItem (command.getText());
	}
	if (command.isExecutable()) {
		if (submenu != null) {
			addCommands (submenu, ((MenuCommand)command).getCommands(), executeParm);
		} else {
			if (checkbox != null) {
				checkbox.addActionListener (
					new ActionListener () {
							public void actionPerformed (ActionEvent ev) {
									command.execute (executeParm);
								}
						}
				);
			} else {
				item.addActionListener (
					new ActionListener () {
							public void actionPerformed (ActionEvent ev) {
									command.execute (executeParm);
								}
						}
				);
			}
		}
	} else {
		item.setEnabled (false);
	}
	menu.add (item);
}

public static void addCommands (JPopupMenu menu, Command[] commands, Object executeParm) {
	if (commands == null) {
		return;
	}
	for (int i = 0; i < commands.length; i++) {
		addCommand (menu, commands[i], executeParm);
	}
}

/**
 * Same rendering as the popup overload but for a JMenu; submenus recurse through this JMenu
 * overload, since JMenu is also the submenu type.
 */
public static void addCommand (JMenu menu, final Command command, final Object executeParm) {
	JMenu					submenu = null;
	JCheckBoxMenuItem	checkbox = null;
	JMenuItem				item;

	if (command instanceof MenuCommand) {
		if (((MenuCommand)command).isSeparator()) {
			menu.addSeparator();
			return;
		}
		item = submenu = new JMenu (command.getText());
	} else if (command instanceof com.ralnoro.lang.BooleanDataInterface) {
		item = checkbox = new JCheckBoxMenuItem (
			command.getText(), ((com.ralnoro.lang.BooleanDataInterface) command).getBooleanData());
	} else {
		item = new JMenuItem (command.getText());
	}
	if (command.isExecutable()) {
		if (submenu != null) {
			addCommands (submenu, ((MenuCommand)command).getCommands(), executeParm);
		} else {
			if (checkbox != null) {
				checkbox.addActionListener (
					new ActionListener () {
							public void actionPerformed (ActionEvent ev) {
									command.execute (executeParm);
								}
						}
				);
			} else {
				item.addActionListener (
					new ActionListener () {
							public void actionPerformed (ActionEvent ev) {
									command.execute (executeParm);
								}
						}
				);
			}
		}
	} else {
		item.setEnabled (false);
	}
	menu.add (item);
}

public static void addCommands (JMenu menu, Command[] commands, Object executeParm) {
	if (commands == null) {
		return;
	}
	for (int i = 0; i < commands.length; i++) {
		addCommand (menu, commands[i], executeParm);
	}
}

/**
 * Creates the shared empty array on first use and returns that same instance on later calls.
 */
public static Command[] getEmptyCommandArray () {
	if (m_emptyCommandArray == null) {
		m_emptyCommandArray = new Command[0];
	}
	return m_emptyCommandArray;
}

public static CommandsInterface[] getEmptyCommandsInterfaceArray () {
	if (m_emptyCommandsInterfaceArray == null) {
		m_emptyCommandsInterfaceArray = new CommandsInterface[0];
	}
	return m_emptyCommandsInterfaceArray;
}

public static ContextCommandsInterface[] getEmptyContextCommandsInterfaceArray () {
	if (m_emptyContextCommandsInterfaceArray == null) {
		m_emptyContextCommandsInterfaceArray = new ContextCommandsInterface[0];
	}
	return m_emptyContextCommandsInterfaceArray;
}

}
