/*
 * Draws a list of icons as one icon, either side by side or stacked, with a fixed gap and an
 * option to start from the far end. The size along the layout axis is the sum of the icon sizes
 * plus the gaps; across it, the size is the largest icon. Painting steps through the list with the
 * same spacing, so the drawn output fits the reported size.
 */
package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Graphics;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.SwingConstants;

public class WsCompoundIcon
	implements Icon
{
// Construction/initialization:
	public WsCompoundIcon()
	{
	}

	public WsCompoundIcon(Icon icon)
	{
		this();
		m_alIcons.add(icon);
	}

	public WsCompoundIcon(Icon[] aIcons)
	{
		this();
		int nIcons = aIcons.length;
		for (int iIcon = 0 ; iIcon < nIcons ; ++iIcon)
			m_alIcons.add(aIcons[iIcon]);
	}

	/**
	 * Copies the elements rather than keeping the list, so later changes to the argument do not
	 * affect this icon.
	 */
	public WsCompoundIcon(ArrayList alIcons)
	{
		this();
		int nIcons = alIcons.size();
		for (int iIcon = 0 ; iIcon < nIcons ; ++iIcon)
			m_alIcons.add(alIcons.get(iIcon));
	}

// Component contents:
	public int getIconCount()
	{
		return m_alIcons.size();
	}

	public void addIcon(Icon icon)
	{
		m_alIcons.add(icon);
	}

	public void addIcon(Icon icon, int iIcon)
	{
		// Follows ArrayList insertion rules: index 0 puts the icon first, and the current count
		// appends it.
		m_alIcons.add(iIcon, icon);
	}

	public Icon removeIcon(int iIcon)
	{
		return (Icon)m_alIcons.remove(iIcon);
	}

// Attributes:
	public void setOrientation(int eOrientation)
	{
		m_eOrientation = eOrientation;
	}

	public int getOrientation()
	{
		return m_eOrientation;
	}

	public void setIconGap(int cpIconGap)
	{
		m_cpIconGap = cpIconGap;
	}

	public int getIconGap()
	{
		return m_cpIconGap;
	}

	public void setReverseOrder(boolean bReverseOrder)
	{
		m_bReverseOrder = bReverseOrder;
	}

	public boolean isReverseOrder()
	{
		return m_bReverseOrder;
	}

// Icon implementation:
	@Override
    public int getIconHeight()
	{
		int cyIcon = 0;

		int nIcons = m_alIcons.size();
		if (m_eOrientation == SwingConstants.HORIZONTAL)
		{
			for (int iIcon = 0 ; iIcon < nIcons ; ++iIcon)
				cyIcon = Math.max(cyIcon, ((Icon)m_alIcons.get(iIcon)).getIconHeight());
		}
		else
		{
			// Each icon adds its height plus a gap, and the last gap is taken back afterwards.
			// Heights 16 and 10 with gap 3 give 29, and with no icons the result is minus the gap.
			for (int iIcon = 0 ; iIcon < nIcons ; ++iIcon)
				cyIcon += ((Icon)m_alIcons.get(iIcon)).getIconHeight() + m_cpIconGap;
			cyIcon -= m_cpIconGap;
		}

		return cyIcon;
	}

	@Override
    public int getIconWidth()
	{
		int cxIcon = 0;

		int nIcons = m_alIcons.size();
		if (m_eOrientation == SwingConstants.VERTICAL)
		{
			for (int iIcon = 0 ; iIcon < nIcons ; ++iIcon)
				cxIcon = Math.max(cxIcon, ((Icon)m_alIcons.get(iIcon)).getIconWidth());
		}
		else
		{
			for (int iIcon = 0 ; iIcon < nIcons ; ++iIcon)
				cxIcon += ((Icon)m_alIcons.get(iIcon)).getIconWidth() + m_cpIconGap;
			cxIcon -= m_cpIconGap;
		}

		return cxIcon;
	}

	@Override
    public synchronized void paintIcon(Component cmp, Graphics g, int x, int y)
	{
		if (m_bReverseOrder)
		{
			// Starts at the far edge and moves back by each icon's size before painting it, so the
			// first icon lands at the right or bottom. Widths 16 and 10 with gap 3, starting from
			// x=0, paint the first icon at 13 and the second at 0.
			if (m_eOrientation == SwingConstants.HORIZONTAL)
				x += getIconWidth();
			else
				y += getIconHeight();
			for (int iIcon = 0 ; iIcon < m_alIcons.size() ; ++iIcon)
			{
				Icon icon = (Icon)m_alIcons.get(iIcon);
				if (m_eOrientation == SwingConstants.HORIZONTAL)
					x -= icon.getIconWidth();
				else
					y -= icon.getIconHeight();
				icon.paintIcon(cmp, g, x, y);
				if (m_eOrientation == SwingConstants.HORIZONTAL)
					x -= m_cpIconGap;
				else
					y -= m_cpIconGap;
			}
		}
		else
		{
			int nIcons = m_alIcons.size();
			for (int iIcon = 0 ; iIcon < nIcons ; ++iIcon)
			{
				Icon icon = (Icon)m_alIcons.get(iIcon);
				icon.paintIcon(cmp, g, x, y);
				if (m_eOrientation == SwingConstants.HORIZONTAL)
					x += icon.getIconWidth() + m_cpIconGap;
				else
					y += icon.getIconHeight() + m_cpIconGap;
			}
		}
	}

	protected ArrayList m_alIcons = new ArrayList();
	/**
	 * Pixels between neighbouring icons, used by both the size calculations and painting.
	 */
	protected int m_cpIconGap = 3;
	protected int m_eOrientation = SwingConstants.HORIZONTAL;
	protected boolean m_bReverseOrder = false;
}
