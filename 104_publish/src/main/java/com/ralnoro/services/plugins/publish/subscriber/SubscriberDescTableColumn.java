/*
 * Description column of the subscriber table. It takes its localized header from the shared
 * bundle, sits at position 2 with a default width of 325, and shows each row element's
 * description. Rows are read from the list held by the base class.
 */
package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.services.plugins.publish.PublishingElement;

import java.util.List;

public class SubscriberDescTableColumn extends SubscriberAbstractTableColumn {

	public SubscriberDescTableColumn(NodeInterface parentNode,
			List categories) {
		super(parentNode, categories);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.console.plugins.CustomTableColumnInterface#getColumnName()
	 */
	public String getColumnName() {
		return bundle.getString("Common.Column.Description.txt");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.console.plugins.CustomTableColumnInterface#getColumnType()
	 */
	public int getColumnType() {
		return 1;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.console.plugins.CustomTableColumnInterface#getDefaultWidth()
	 */
	public int getDefaultWidth() {
		return 325;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.console.plugins.CustomTableColumnInterface#getIndex()
	 */
	public int getIndex() {
		return 2;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.console.plugins.CustomTableColumnInterface#getDisplayValue(int)
	 */
	public Object getDisplayValue(int row) {
		// The row entry is cast to PublishingElement, so an entry of any other type throws
		// ClassCastException here.
		PublishingElement item = (PublishingElement) m_categories.get(row);
		return item.getDescription();
	}
}
