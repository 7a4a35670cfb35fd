package com.ralnoro.visuals.util;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.event.EventListenerList;

/**
 * A tool bar built by an XMLToolFactory from an XML file. It acts as both the help listener and
 * the tool parent for its items, and forwards help and command events to its own listeners.
 */
public class XMLToolBar extends JToolBar implements XMLHelpListener,
		XMLToolParent {

	static public final int DEFAULT = 0;

	static public final int FLAT = 1;

	XMLToolFactory toolFactory = null;

	EventListenerList listenerList = new EventListenerList();

	int toolbarStyle = DEFAULT;

	/**
	 * Paths are wrapped in XMLSimpleLocator objects. Any failure in building the factory becomes
	 * an XMLVisualException that carries only the original exception's text.
	 */
	public XMLToolBar(String xmlFile, String xmlPath, String imgPath)
			throws XMLVisualException {
		super();
		try {
			toolFactory = new XMLToolFactory(
					XMLUtility.urlFromFile(xmlFile),
					new XMLSimpleLocator(imgPath), new XMLSimpleLocator(
							xmlPath), this, this);
		} catch (Exception e) {
			throw new XMLVisualException(e.toString());
		}
	}

	public XMLToolBar(String xmlFile, XMLResourceLocator xmlLocator,
			XMLResourceLocator imgLocator) throws XMLVisualException {
		super();
		try {
			toolFactory = new XMLToolFactory(
					XMLUtility.urlFromFile(xmlFile), imgLocator,
					xmlLocator, this, this);
		} catch (Exception e) {
			throw new XMLVisualException(e.toString());
		}
	}

	public XMLToolBar(URL xmlStream, XMLResourceLocator xmlLocator,
			XMLResourceLocator imgLocator) throws XMLVisualException {
		super();
		try {
			toolFactory = new XMLToolFactory(xmlStream, imgLocator,
					xmlLocator, this, this);
		} catch (Exception e) {
			throw new XMLVisualException(e.toString());
		}
	}

	public XMLToolBar(String xmlFile, String xmlPath, String imgPath,
			int style) throws XMLVisualException {
		super();
		try {
			// The style must be set before the factory is built. Only FLAT turns rollover on, and
			// any other value behaves like DEFAULT.
			this.toolbarStyle = style;
			if (this.toolbarStyle == FLAT)
				this.setRollover(true);
			toolFactory = new XMLToolFactory(
					XMLUtility.urlFromFile(xmlFile),
					new XMLSimpleLocator(imgPath), new XMLSimpleLocator(
							xmlPath), this, this);
		} catch (Exception e) {
			throw new XMLVisualException(e.toString());
		}
	}

	public XMLToolBar(String xmlFile, XMLResourceLocator xmlLocator,
			XMLResourceLocator imgLocator, int style)
			throws XMLVisualException {
		super();
		try {
			this.toolbarStyle = style;
			if (this.toolbarStyle == FLAT)
				this.setRollover(true);
			toolFactory = new XMLToolFactory(
					XMLUtility.urlFromFile(xmlFile), imgLocator,
					xmlLocator, this, this);
		} catch (Exception e) {
			throw new XMLVisualException(e.toString());
		}
	}

	public XMLToolBar(URL xmlStream, XMLResourceLocator xmlLocator,
			XMLResourceLocator imgLocator, int style)
			throws XMLVisualException {
		super();
		try {
			this.toolbarStyle = style;
			if (this.toolbarStyle == FLAT)
				this.setRollover(true);
			toolFactory = new XMLToolFactory(xmlStream, imgLocator,
					xmlLocator, this, this);
		} catch (Exception e) {
			throw new XMLVisualException(e.toString());
		}
	}

	/**
	 * Forwards a help event coming from an item to this tool bar's own help listeners. The new
	 * event keeps the item as its source.
	 */
	public void displayHelp(XMLHelpEvent e) {
		// process the XMLToolItem Help event, notify the parent panel
		// so that it can display the help message in the appropriate
		// location on the screen. It also notifies any registered
		// HelpListeners (e.g., container components).
		fireHelpListener((XMLHelpEvent) e, e.getHelp(), true);
	}

	public void unDisplayHelp(XMLHelpEvent e) {
		// process the XMLToolItem Help event, notify the parent panel
		// so that it can display the help message in the appropriate
		// location on the screen. It also notifies any registered
		// HelpListeners (e.g., container components).
		fireHelpListener((XMLHelpEvent) e, e.getHelp(), false);
	}

	public void processCommand(ActionEvent e, String cmd) {

		fireCommandListener((ActionEvent) e, cmd);
	}

	public void addCommandListener(XMLCommandListener l) {
		listenerList
				.add(
						(commandListenerClass == null) ? (commandListenerClass = findClass("com.ralnoro.visuals.util.XMLCommandListener"))
								: commandListenerClass, l);
	}

	public void removeCommandListener(XMLCommandListener l) {
		listenerList
				.remove(
						(commandListenerClass == null) ? (commandListenerClass = findClass("com.ralnoro.visuals.util.XMLCommandListener"))
								: commandListenerClass, l);

	}

	protected void fireCommandListener(ActionEvent e, String cmd) {
		Object[] listeners = listenerList.getListenerList();

		// Reverse walk over the (class, listener) pairs. Each command listener gets a new
		// XMLCommandEvent whose source is the original event's source.
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if ((listeners[i] == ((commandListenerClass == null) ? (commandListenerClass = findClass("com.ralnoro.visuals.util.XMLCommandListener"))
					: commandListenerClass))) {

				XMLCommandEvent ce = new XMLCommandEvent(e.getSource(), 0, cmd);

				((XMLCommandListener) listeners[i + 1]).processCommand(ce);
			}
		}
	}

	// we have the unique situation here where we are responding to
	// the help event fired by the XMLToolFactory (when the user rolls
	// over a tool) but we want the parent of this tool bar to ALSO
	// know that the user has rolled over the given tool item. So we
	// register ourselves as a help listener when creating the XMLToolFactory
	// such that when we receive the Help event from the XMLToolFactory we
	// forward the XMLHelpEvent after we process it in our own displayHelp()
	// method.
	protected void fireHelpListener(ActionEvent e, String help, boolean display) {
		Object[] listeners = listenerList.getListenerList();

		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if ((listeners[i] == ((xmlHelpListenerClass == null) ? (xmlHelpListenerClass = findClass("com.ralnoro.visuals.util.XMLHelpListener"))
					: xmlHelpListenerClass))) {
				XMLHelpEvent helpEvent = new XMLHelpEvent(e.getSource(), 0, help);

				if (display) {
					((XMLHelpListener) listeners[i + 1]).displayHelp(helpEvent);
				} else {
					((XMLHelpListener) listeners[i + 1])
							.unDisplayHelp(helpEvent);
				}
			}
		}
	}

	public void addHelpListener(XMLHelpListener l) {
		listenerList
				.add(
						(xmlHelpListenerClass == null) ? (xmlHelpListenerClass = findClass("com.ralnoro.visuals.util.XMLHelpListener"))
								: xmlHelpListenerClass, l);
	}

	public void removeHelpListener(XMLHelpListener l) {
		listenerList
				.remove(
						(xmlHelpListenerClass == null) ? (xmlHelpListenerClass = findClass("com.ralnoro.visuals.util.XMLHelpListener"))
								: xmlHelpListenerClass, l);
	}

	/**
	 * Returns the state of the first item whose id matches. Items with a null id are skipped.
	 * Throws if no item matches.
	 */
	public boolean getSelectedItemsState(String itemid)
			throws XMLVisualRuntimeException {
		ArrayList victor = toolFactory.getToolList();
		for (int i = 0; i < victor.size(); i++) {
			XMLToolItem toolItem = (XMLToolItem) victor.get(i);
			if (toolItem.getItemId() != null
					&& toolItem.getItemId().equals(itemid))
				return toolItem.getState();
		}
		throw new XMLVisualRuntimeException("Item " + itemid + " not found.");
	}

	/**
	 * Despite its name, this returns whether the first matching item is enabled.
	 */
	public boolean getItemsState(String itemid)
			throws XMLVisualRuntimeException {
		ArrayList v = toolFactory.getToolList();
		for (int i = 0; i < v.size(); i++) {
			XMLToolItem toolItem = (XMLToolItem) v.get(i);
			if (toolItem.getItemId() != null
					&& toolItem.getItemId().equals(itemid))
				return toolItem.getEnabled();
		}
		throw new XMLVisualRuntimeException("Item " + itemid + " not found.");
	}

	public boolean getItemsVisible(String itemid)
			throws XMLVisualRuntimeException {
		ArrayList v = toolFactory.getToolList();
		for (int i = 0; i < v.size(); i++) {
			XMLToolItem toolItem = (XMLToolItem) v.get(i);
			if (toolItem.getItemId() != null
					&& toolItem.getItemId().equals(itemid))
				return toolItem.isVisible();
		}
		throw new XMLVisualRuntimeException("Item " + itemid + " not found.");
	}

	/**
	 * Applies the state to every item with a matching id, not just the first, and throws only if
	 * none matched.
	 */
	public void setSelectedItemsState(String itemid, boolean flag)
			throws XMLVisualRuntimeException {
		boolean itemFound = false;
		ArrayList victor = toolFactory.getToolList();
		for (int i = 0; i < victor.size(); i++) {
			XMLToolItem toolItem = (XMLToolItem) victor.get(i);
			if (toolItem.getItemId() != null
					&& toolItem.getItemId().equals(itemid)) {
				toolItem.setState(flag);
				itemFound = true;
			}
		}
		if (!itemFound)
			throw new XMLVisualRuntimeException("Item " + itemid
					+ " not found.");
	}

	public void setItemsState(String itemid, boolean flag)
			throws XMLVisualRuntimeException {

		boolean itemFound = false;

		ArrayList victor = toolFactory.getToolList();
		// When the factory has no tool list, this returns quietly. The getters above have no such
		// check and would throw NullPointerException instead.
		if (victor == null)
			return;

		for (int i = 0; i < victor.size(); i++) {
			XMLToolItem btn = (XMLToolItem) victor.get(i);
			if (btn.getItemId() != null && btn.getItemId().equals(itemid)) {
				btn.setEnabled(flag);
				itemFound = true;
			}
		}
		if (!itemFound)
			throw new XMLVisualRuntimeException("Item " + itemid
					+ " not found.");

	}

	public void remove(String itemid) throws XMLVisualRuntimeException {

		boolean itemFound = false;

		ArrayList victor = toolFactory.getToolList();
		if (victor == null)
			return;

		for (int i = 0; i < victor.size(); i++) {
			XMLToolItem btn = (XMLToolItem) victor.get(i);
			if (btn.getItemId() != null && btn.getItemId().equals(itemid)) {
				// Calls the Container overload, which removes the component from this tool bar; it
				// does not recurse into remove(String). The item stays in the factory's tool list.
				remove((Component) btn);
				itemFound = true;
			}
		}
		if (!itemFound)
			throw new XMLVisualRuntimeException("Item " + itemid
					+ " not found.");
	}

	public void setItemsVisible(String id, boolean flag)
			throws XMLVisualRuntimeException {

		boolean itemFound = false;

		ArrayList victor = toolFactory.getToolList();
		if (victor == null)
			return;

		for (int i = 0; i < victor.size(); i++) {
			XMLToolItem btn = (XMLToolItem) victor.get(i);
			if (btn.getItemId() != null && btn.getItemId().equals(id)) {
				btn.setVisible(flag);
				itemFound = true;
			}
		}

		if (!itemFound)
			throw new XMLVisualRuntimeException("Item " + id + " not found.");

	}

	// returns the complete list of all tool objects built by the
	// tool factory for this toolbar
	public ArrayList getToolItems() {
		return toolFactory.getToolList();
	}

	// returns a list with the tool objects that have the given id
	public ArrayList getToolItemsById(String itemid) {

		ArrayList toolItems = new ArrayList();

		ArrayList victor = toolFactory.getToolList();
		for (int i = 0; i < victor.size(); i++) {
			XMLToolItem toolItem = (XMLToolItem) victor.get(i);
			if (toolItem.getItemId() != null
					&& toolItem.getItemId().equals(itemid)) {
				toolItems.add(toolItem);
			}
		}

		return toolItems;
	}

	/**
	 * Has the same effect as addActionListener(String, ActionListener).
	 */
	public void addAction(String itemid, ActionListener action)
			throws XMLVisualRuntimeException {
		ArrayList a = this.getToolItemsById(itemid);
		if (a.size() < 1)
			throw new XMLVisualRuntimeException("Item " + itemid
					+ " not found.");
		for (int i = 0; i < a.size(); i++)
			((XMLToolItem) a.get(i)).addActionListener(action);
	}

	public void addActionListener(String itemid, ActionListener action)
			throws XMLVisualRuntimeException {
		ArrayList a = this.getToolItemsById(itemid);
		if (a.size() < 1)
			throw new XMLVisualRuntimeException("Item " + itemid
					+ " not found.");
		for (int i = 0; i < a.size(); i++)
			((XMLToolItem) a.get(i)).addActionListener(action);
	}

	public void removeActionListener(String itemid, ActionListener action)
			throws XMLVisualRuntimeException {
		ArrayList a = this.getToolItemsById(itemid);
		if (a.size() < 1)
			throw new XMLVisualRuntimeException("Item " + itemid
					+ " not found.");
		for (int i = 0; i < a.size(); i++)
			((XMLToolItem) a.get(i)).removeActionListener(action);
	}

	/**
	 * setAction replaces each matching item's properties with those of the Action.
	 */
	public void addAction(String itemid, Action action)
			throws XMLVisualRuntimeException {
		ArrayList a = this.getToolItemsById(itemid);
		if (a.size() < 1)
			throw new XMLVisualRuntimeException("Item " + itemid
					+ " not found.");
		for (int i = 0; i < a.size(); i++)
			((XMLToolItem) a.get(i)).setAction(action);
	}

	// allows the developer to add a DynamicTool element to
	// toolbar from the given XML; any failure of the tool
	// factory is rethrown as an XMLVisualRuntimeException.
	public void addDynamicTool(String dynamicid, String xmlStream)
			throws XMLVisualRuntimeException {
		try {
			toolFactory.addDynamicTool(dynamicid, xmlStream);
		} catch (Exception e) {
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	
	// Add the given component where the dynamic tool element is defined
	public void addDynamicTool(String dynamicid, Component item)
			throws XMLVisualRuntimeException {
		try {
			toolFactory.addDynamicTool(dynamicid, item);
			// The layout is revalidated and repainted after a component is added or removed at run
			// time, so the change shows without waiting for another layout pass.
			this.revalidate();
			this.repaint();
		} catch (Exception e) {
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	// add the given component at the given position of the
	// dynamic tool element
	public void addDynamicTool(String dynamicid, Component item, int pos)
			throws XMLVisualRuntimeException {
		try {
			toolFactory.addDynamicTool(dynamicid, item, pos);
			this.revalidate();
			this.repaint();
		} catch (Exception e) {
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	// removes a dynamic tool built from the XML
	// specification and identified by the given id.
	public void removeDynamicTool(String dynamicid)
			throws XMLVisualRuntimeException {
		try {
			toolFactory.removeDynamicTool(dynamicid);
			this.revalidate();
			this.repaint();
		} catch (Exception e) {
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	// removes the given component from the dynamic
	// id element defined in the XML.
	public void removeDynamicTool(String dynamicid, JComponent item)
			throws XMLVisualRuntimeException {
		try {
			toolFactory.removeDynamicTool(dynamicid, item);
			this.revalidate();
			this.repaint();
		} catch (Exception e) {
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	// returns the position of the given component within the
	// dynamic tool element, as reported by the tool factory
	public int getDynamicToolPos(String dynamicid, JComponent item) {
		return toolFactory.getDynamicToolPos(dynamicid, item);
	}

	// interrogates this XMLToolBar to determine if the
	// style of the toolbar is DEFAULT or FLAT
	public int getToolbarStyle() {
		return this.toolbarStyle;
	}

	public void addItem(Component component) {
		this.add(component);
	}

	private static Class findClass(String className) {
    	try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static Class commandListenerClass;

    static Class xmlHelpListenerClass;}
