package com.ralnoro.swing.visuals;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.ComboBoxModel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * A combo box ({@link ComboBox}) whose drop-down list may be wider than the box itself, so that long items can be
 * read in full while the box keeps a narrow layout size.
 * <p>
 * Popup style 0 shows the list as wide as the box (a plain combo box); any other style widens
 * the list to its widest item when that is wider than the box.
 */
public class WideComboBox extends ComboBox
{
    /** The list is as wide as the box. */
    public static final int POPUP_STYLE_BOX_WIDTH = 0;

    /**
     * Any style other than 0 widens the list, so a new box widens by default.
     */
    private int mPopupStyle = 1;
    /** True while the popup is being laid out, when the width reported is the list's. */
    private boolean mLayingOut;

    public WideComboBox()
    {
        super();
    }

    public WideComboBox(ComboBoxModel model)
    {
        super(model);
    }

    public int getPopupStyle()
    {
        return mPopupStyle;
    }

    public void setPopupStyle(int style)
    {
        mPopupStyle = style;
    }

    /**
     * The box's own parts are laid out at its real width; only outside layout does getSize report
     * the wider width.
     */
    public void doLayout()
    {
        try
        {
            mLayingOut = true;
            super.doLayout();
        }
        finally
        {
            // Reset in finally so that a failed layout does not leave every later size unwidened.
            mLayingOut = false;
        }
    }

    /** While the popup is laid out the width given is at least the widest item's. */
    public Dimension getSize()
    {
        Dimension size = super.getSize();
        if (!mLayingOut && mPopupStyle != POPUP_STYLE_BOX_WIDTH)
            size.width = Math.max(size.width, getWidestItemWidth());
        return size;
    }

    /** The preferred width of the widest item as the renderer draws it, plus room for a scroll bar. */
    protected int getWidestItemWidth()
    {
        ListCellRenderer renderer = getRenderer();
        // A fresh list with the box's font is passed only so that the renderer measures each item
        // in that font; items are drawn unselected and unfocused.
        JList list = new JList();
        list.setFont(getFont());
        int widest = 0;
        for (int i = 0; i < getItemCount(); i++)
        {
            Object item = getItemAt(i);
            Dimension d = renderer.getListCellRendererComponent(list, item, i, false, false).getPreferredSize();
            widest = Math.max(widest, d.width);
        }
        Rectangle bounds = getBounds();
        // Room for a scroll bar is added only when the items outnumber the rows shown, that is,
        // when the list will scroll.
        int scrollBar = (getItemCount() > getMaximumRowCount()) ? 20 : 0;
        // Never narrower than the box: a box 120 wide, a widest item of 150 and 10 items with 8
        // rows shown give 150 + 20 + 4 = 174.
        return Math.max(bounds.width, widest + scrollBar + 4);
    }
}
