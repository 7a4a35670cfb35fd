/*
 * Supplies the description column of the channel table, reading each row's text from the element
 * list given to the constructor.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.services.plugins.publish.PublishingElement;

import java.util.List;

public class ChannelDescTableColumn extends ChannelAbstractTableColumn {

	public ChannelDescTableColumn(NodeInterface node, List categories) {
		super(node, categories);
	}

	@Override
	public String getColumnName() {
		return bundle.getString("Common.Column.Description.txt");
	}

	@Override
	public int getColumnType() {
		return 1;
	}

	@Override
	public int getDefaultWidth() {
		return 325;
	}

	@Override
	public int getIndex() {
		return 2;
	}

	@Override
	public Object getDisplayValue(int recordIndex) {
		// The record index must lie within that list and its entry must be a PublishingElement, or
		// get or the cast throws.
		PublishingElement item = (PublishingElement) m_categories.get(recordIndex);
		return item.getDescription();
	}
}
