package com.ralnoro.visuals;

import com.ralnoro.awt.Frame;
import com.ralnoro.awt.Label;
import com.ralnoro.awt.Panel;
import com.ralnoro.awt.ScrollPane;
import com.ralnoro.beans.Introspector;
import com.ralnoro.beans.Util;
import com.ralnoro.util.CloseWindowAdaptor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.BeanInfo;
import java.beans.IndexedPropertyDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A PropertySheet is a scroll pane for displaying and editing the properties
 * of a Java object. The PropertySheet takes an Object and uses the
 * Introspection API to get PropertyDescriptor objects for all its properties.
 * <p>
 * PropertySheet can be accessed directly as an object, or statically to get a
 * Frame containing a PropertySheet for a given object.
 * 
 * @see java.beans.PropertyDescriptor
 */
public class PropertySheet extends ScrollPane implements PropertyChangeListener,
		MouseListener {
	static final long serialVersionUID = 3489032679479523378L;

	/**
	 * Maps each property editor to the name of the property it edits, so propertyChange can send
	 * an editor's new value back to that bean property.
	 */
	protected Hashtable editorAssoc;

	/**
	 * Maps a name Label to its PropertyEditorHost, so a mouse press on the label can move focus to
	 * the editor beside it.
	 */
	protected Hashtable labelAssoc;

	protected Object bean;

	/**
	 * Holds every non-indexed host made by populate, in introspection order. All of them are
	 * refreshed whenever the bean itself reports a change.
	 */
	protected Vector hostsList;

	protected Panel panel;

	protected boolean alwaysShowControls;

	/**
	 * Gets a Frame set up with an AutoSizingGridLayout, containing a
	 * PropertySheet, with the passed-in Object set as the current Object.
	 */
	public static Frame getPropertySheet(Object bean) {
		Frame frame = new Frame("Property Sheet");
		frame.initialize();
		AutoSizingGridLayout grid = new AutoSizingGridLayout(1, 1);
		grid.setFillCell(true);
		grid.setUseColumnRemainder(true);
		grid.setUseRowRemainder(true);
		frame.setLayout(grid);
		PropertySheet ps = new PropertySheet();
		ps.initialize();
		ps.setObject(bean);
		frame.add(ps);
		frame.pack();
		// Reads the preferred size after pack so it reflects the populated rows. Scrollbar extents
		// and 20 extra pixels are added; e.g. 300x200 with 16-pixel bars gives a 316x236 frame.
		Dimension pref = ps.getPreferredSize();
		pref.width += ps.getVScrollbarWidth();
		pref.height += ps.getHScrollbarHeight() + 20;
		frame.setSize(pref);
		return frame;
	}

	/**
	 * Creates a Frame that is set up to display the passed-in Object in a
	 * PropertySheet, and sets it visible. See getPropertySheet() for details
	 * about the Frame created.
	 */
	public static Frame showPropertySheet(Object bean) {
		Frame frame = PropertySheet.getPropertySheet(bean);
		// The adaptor is registered with the frame before it is shown, so the window can be
		// closed.
		new CloseWindowAdaptor(frame);
		frame.setVisible(true);
		return frame;
	}

	/**
	 * Creates a new PropertySheet. You will need to set the object for the
	 * PropertySheet to display.
	 */
	public PropertySheet() {
		editorAssoc = new Hashtable();
		labelAssoc = new Hashtable();
		hostsList = new Vector();
		// Prepends the editors package so it is searched before the existing path. This runs again
		// for every new sheet.
		Util.prependToPropertyEditorSearchPath("com.ralnoro.beans.editors");
		setBackgroundColor(Color.white);
		panel = new PropertySheetPanel();
		panel.initialize();
		panel.setInsets(2, 2, 2, 2);
		// Zero rows and two columns: each property gets one row holding a name label and an editor
		// host. Column 2 takes the remaining width.
		AutoSizingGridLayout grid = new AutoSizingGridLayout(0, 2);
		grid.setFillCell(true);
		grid.setUseColumnRemainder(true);
		grid.setRemainderColumn(2);
		grid.setVgap(1);
		grid.setHgap(4);
		panel.setLayout(grid);
		add(panel);
	}

	/**
	 * Gets the current Object this PropertySheet is set to edit.
	 */
	public Object getObject() {
		return bean;
	}

	/**
	 * Sets the object for the PropertySheet to edit.
	 */
	public void setObject(Object bean) {
		if (this.bean != null)
			Util.removePropertyChangeListener(this.bean, this);
		Enumeration editors = editorAssoc.keys();
		while (editors.hasMoreElements())
			((PropertyEditor) editors.nextElement())
					.removePropertyChangeListener(this);
		editorAssoc.clear();
		labelAssoc.clear();
		hostsList.removeAllElements();
		panel.removeAll();
		this.bean = bean;
		populate();
	}

	public boolean getAlwaysShowControls() {
		return alwaysShowControls;
	}

	public void setAlwaysShowControls(boolean alwaysShowControls) {
		this.alwaysShowControls = alwaysShowControls;
	}

	/**
	 * Adds one label and editor row per visible property of the bean, then listens to the bean. A
	 * null bean adds nothing and registers no listener.
	 */
	protected void populate() {
		if (bean == null)
			return;
		Class beanClass = bean.getClass();
		try {
			BeanInfo beanInfo = Introspector.getBeanInfo(beanClass);
			PropertyDescriptor[] props = beanInfo.getPropertyDescriptors();
			for (int i = 0; i < props.length; i++) {
				// Indexed properties get a host but no label mouse listener and no editor
				// registration. They are not put in hostsList either, so bean changes never
				// refresh them.
				if (props[i] instanceof IndexedPropertyDescriptor) {
					if (!props[i].isHidden()) {
						Label propName = new Label(props[i].getName());
						propName.initialize();
						panel.add(propName);
						IndexedPropertyEditorHost propHost = new IndexedPropertyEditorHost();
						propHost.initialize();
						propHost.setProperty(bean, props[i].getName());
						panel.add(propHost);
					}
				} else {
					if (!props[i].isHidden()) {
						Label propName = new Label(props[i].getName());
						propName.addMouseListener(this);
						propName.initialize();
						panel.add(propName);
						PropertyEditorHost propHost = new PropertyEditorHost();
						propHost.setAlwaysShowControls(alwaysShowControls);
						propHost.initialize();
						propHost.setProperty(bean, props[i].getName());
						propHost.setInsets(0, 2, 0, 0);
						panel.add(propHost);
						// Only hosts that found an editor are mapped for label focus and editor
						// events. Hosts without one are still kept in hostsList and refreshed.
						if (propHost.getPropertyEditor() != null) {
							labelAssoc.put(propName, propHost);
							editorAssoc.put(propHost.getPropertyEditor(),
									props[i].getName());
							propHost.getPropertyEditor()
									.addPropertyChangeListener(this);
						}
						hostsList.addElement(propHost);
					}
				}
			}
		} catch (IntrospectionException e) {
			// On an introspection failure the rows already added stay, and no listener is
			// registered on the bean.
			System.out.println(e.toString());
			return;
		}
		// now get informed if this bean changes
		Util.addPropertyChangeListener(bean, this);
	}

	/**
	 * Set while hosts are being refreshed, so bean events raised by that refresh are ignored
	 * instead of recursing.
	 */
	protected boolean inPropertyChange = false;

	public void propertyChange(PropertyChangeEvent evt) {
		// Events whose source is the bean mean a property changed on the bean. Any other source is
		// a registered editor reporting a user edit.
		if (evt.getSource() == bean) {
			// the property value has changed. Find the associated property
			// editor
			// and tell it to update
			if (inPropertyChange) // a bean changed during processing of
				return; // its property change. ignore it
			inPropertyChange = true; // block multiple simultaneous reentries
			Enumeration hosts = hostsList.elements();
			while (hosts.hasMoreElements()) {
				// The cast holds because populate only ever adds PropertyEditorHost instances to
				// hostsList.
				PropertyEditorHost host = (PropertyEditorHost) hosts
						.nextElement();
				host.updateValue();
			}
			inPropertyChange = false;
		} else {
			// getting this means that the user has updated a property value,
			// so we set it here.
			String propertyName = (String) editorAssoc.get(evt.getSource());
			try {
				BeanInfo beanInfo = Introspector.getBeanInfo(bean.getClass());
				PropertyDescriptor propertyDescriptor = Introspector
						.getPropertyDescriptor(propertyName, beanInfo);

				if (propertyDescriptor instanceof IndexedPropertyDescriptor) {
					// we don't provide a property editor for indexed property
					// yet
					// so this is just sanity check
					IndexedPropertyDescriptor ipd = (IndexedPropertyDescriptor) propertyDescriptor;
					if (ipd.getIndexedWriteMethod() != null) {
						Object propertyValue = ((PropertyEditor) evt
								.getSource()).getValue();
						// The value is always written to index 0.
						Util.setIndexedPropertyValue(bean, propertyName,
								propertyValue, 0);
					}
				} else {
					if (propertyDescriptor.getWriteMethod() != null) {
						Object propertyValue = ((PropertyEditor) evt
								.getSource()).getValue();
						Util
								.setPropertyValue(bean, propertyName,
										propertyValue);
					}
				}
			} catch (Exception e) {
			}
		}
	}

	public void mouseClicked(MouseEvent evt) {
	}

	public void mousePressed(MouseEvent evt) {
		// A null result means the label has no registered editor, so focus is not moved.
		PropertyEditorHost peHost = (PropertyEditorHost) labelAssoc.get(evt
				.getSource());
		if (peHost != null && peHost.isFocusTraversable())
			peHost.requestFocus();

	}

	public void mouseReleased(MouseEvent evt) {
	}

	public void mouseEntered(MouseEvent evt) {
	}

	public void mouseExited(MouseEvent evt) {
	}
}
