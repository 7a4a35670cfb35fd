/*
 * Supplies the second column of the channel table, headed by the localized name label, showing
 * each row element's name.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.services.plugins.publish.PublishingElement;

import java.util.List;

public class ChannelNameTableColumn extends ChannelAbstractTableColumn 
{
    public ChannelNameTableColumn(NodeInterface node, List categorys) {
        super(node, categorys);
    }

    @Override
    public String getColumnName() {
        return bundle.getString("Common.Column.Name.txt");
    }

    @Override
    public int getColumnType() {
        return 1;
    }

    @Override
    public int getDefaultWidth() {
        return 250;
    }

    @Override
    public int getIndex() {
        return 1;
    }

    @Override
    public Object getDisplayValue(int row) {
        // The row goes straight into m_categories, so an out-of-range row throws from the list and
        // a non-PublishingElement entry fails the cast.
        PublishingElement category = (PublishingElement) m_categories.get(row);
        return category.getName();
    }
}
