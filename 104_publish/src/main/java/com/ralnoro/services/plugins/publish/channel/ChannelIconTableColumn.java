/*
 * Supplies the first column of the channel table, an unlabeled narrow column that shows each row
 * element's 16-pixel icon.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.services.plugins.publish.PublishingElement;

import java.util.List;

import javax.swing.ImageIcon;

public class ChannelIconTableColumn extends ChannelAbstractTableColumn 
{
    public ChannelIconTableColumn(NodeInterface node, List categorys) {
        super(node, categorys);
    }

    @Override
    public String getColumnName() {
        return " ";
    }

    @Override
    public int getColumnType() {
        return 0;
    }

    @Override
    public int getDefaultWidth() {
        return 25;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public Object getDisplayValue(int row) {
        // The row indexes m_categories, whose entries must be PublishingElement objects; the icon
        // is cast to ImageIcon, so any other Icon type throws ClassCastException.
        PublishingElement category = (PublishingElement) m_categories.get(row);
        return (ImageIcon) category.getIcon(16);
    }
}
