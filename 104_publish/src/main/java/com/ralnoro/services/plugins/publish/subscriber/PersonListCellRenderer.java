package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.services.information.metadata.PersonInterface;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <code>ListCellRenderer</code> used to render a <code>Person</code> object in a
 * list. The person's display name is displayed along with an icon representing a
 * subscriber.
 * 
 * @see com.ralnoro.services.information.metadata.PersonInterface
 * @see javax.swing.ListCellRenderer
 * 
 */
public class PersonListCellRenderer extends javax.swing.DefaultListCellRenderer {

	/**
	 * Creates a person list cell renderer.
	 */
	public PersonListCellRenderer() {
	}

	/**
	 * Return the render component (a label) whose icon is set to a
	 * <code>Subscriber</code> icon and whose text is set to the display name of the
	 * person.
	 * <p>
	 * <b>List cell renderer default behavior when <code>value</code> object is null</b>
	 * 
	 * <pre>
	 * If value is null, the rendered component displays blank text and no icon. No exception is generated.
	 * </pre>
	 * 
	 * <b>Arguments</b>
	 * 
	 * @param list
	 *            The JList we're painting. May be null.
	 * @param value
	 *            The Person object to use for the label value
	 * @param index
	 *            The index of the cell being rendered
	 * @param isSelected
	 *            true if the specified cell is currently selected
	 * @param cellHasFocus
	 *            true if the cell has focus
	 * 
	 * @return The component used for drawing the specified element.
	 */
	@SuppressWarnings("rawtypes")
	public java.awt.Component getListCellRendererComponent(javax.swing.JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		// The superclass sets colours, font and border for the selection and focus state; only the
		// text and icon are replaced below.
		java.awt.Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		// Values that are not persons keep the default rendering, so null or other objects never
		// throw.
		if ((value instanceof PersonInterface) && (c instanceof javax.swing.JLabel)) {
			PersonInterface person = (PersonInterface) value;

			// Display the person's effective display name.
			String name = null;
			javax.swing.JLabel label = null;

			Exception exception = null;
			try {

				name = person.getEffectiveDisplayName();
			} catch (com.ralnoro.services.ServiceException e) {
				exception = e;
			} catch (java.rmi.RemoteException e) {
				exception = e;
			} finally {
				if (exception != null) {
					Logger logger = LogManager.getLogger(PersonListCellRenderer.class);
					logger.error(RB.getStringResource("Person.getName.ex.txt"), exception);
					// A failed name lookup shows an empty label instead of breaking the paint of
					// the whole list.
					name = "";
				}
			}

			label = (javax.swing.JLabel) c;
			label.setText(name);
			// Every person row shows the 16-pixel subscriber icon, not a person icon.
			label.setIcon(Subscriber.getIcon(16, false));
		}

		return c;
	}

	private static final long serialVersionUID = 3257288041188963890L;
}
