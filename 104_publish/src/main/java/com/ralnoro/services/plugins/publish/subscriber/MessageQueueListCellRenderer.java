package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MessageQueueInterface;
import com.ralnoro.workspace.MessageUtil;

import java.awt.Component;
import java.rmi.RemoteException;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * This class generates the pathname that is used to display and identify a 
 *  message queue within various GUI components.
 *  
 */
final class MessageQueueListCellRenderer extends DefaultListCellRenderer {
	/**
	 * This <code>long</code> represents the <code>serialVersionUID</code>
	 *  value required by most Swing and AWT implementations.
	 */
	private static final long serialVersionUID = 3256728368362894902L;
	/**
	 * This <code>String</code> represents the token
	 *  used in locating the start of the actual pathname.
	 */
	private static final String SEPARATOR_TOKEN = "://"; //$NON-NLS-1$
	
	/* (non-Javadoc)
	 * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
	 */
	public Component getListCellRendererComponent(
		final JList list,
		final Object value,
		final int index,
		final boolean isSelected, 
		final boolean cellHasFocus) {
		
		String queueURI = null;
		Exception exception = null;
		try {
			if (value instanceof MessageQueueInterface) {
				final MessageQueueInterface messageQueue = (MessageQueueInterface)value;
				queueURI = messageQueue.getQueueURI();
					int uriIndex = queueURI.indexOf(SEPARATOR_TOKEN);
					if (uriIndex > 0) {
						queueURI = queueURI.substring(
								uriIndex + SEPARATOR_TOKEN.length(), 
								queueURI.length());
					}
			}
		} catch (ServiceException sex) {
			exception = sex;
		} catch (RemoteException rex) {
			exception = rex;
		} finally {
			if (exception != null) {
				MessageUtil.displayMessage(exception.getLocalizedMessage(),
						0);
			}
		}
		// When the value is not a queue, or the lookup fails, a null value is passed on and the
		// cell renders empty.
		final Component component = 
				super.getListCellRendererComponent(
						list, 
						queueURI, 
						index, 
						isSelected, 
						cellHasFocus);
		return component;
	}
}
