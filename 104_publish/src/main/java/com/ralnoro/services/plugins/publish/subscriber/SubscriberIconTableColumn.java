/*
 * Icon column of the subscriber table. It has a single-space header so that it shows no title,
 * sits first at position 0 with a default width of 25, and shows each row element's icon at size
 * 16.
 */
package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.services.plugins.publish.PublishingElement;

import java.util.List;

import javax.swing.ImageIcon;

public class SubscriberIconTableColumn extends SubscriberAbstractTableColumn {

	public SubscriberIconTableColumn(NodeInterface parentNode, List categories) {
		super(parentNode, categories);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.console.plugins.CustomTableColumnInterface#getColumnName()
	 */
	public String getColumnName() {
		return " ";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.console.plugins.CustomTableColumnInterface#getColumnType()
	 */
	public int getColumnType() {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.console.plugins.CustomTableColumnInterface#getDefaultWidth()
	 */
	public int getDefaultWidth() {
		return 25;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.console.plugins.CustomTableColumnInterface#getIndex()
	 */
	public int getIndex() {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.console.plugins.CustomTableColumnInterface#getDisplayValue(int)
	 */
	public Object getDisplayValue(int row) {
		PublishingElement item = (PublishingElement) m_categories.get(row);
		// The cast requires the element's getIcon to return an ImageIcon. Any other Icon
		// implementation throws ClassCastException when the cell is drawn.
		return (ImageIcon) item.getIcon(16);
	}
}
