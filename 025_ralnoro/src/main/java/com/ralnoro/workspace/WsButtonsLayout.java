/*
 * Lays out a row or column of buttons that all share one size, the largest preferred width and
 * height among the children, separated by a fixed gap. The whole group is placed at the start,
 * centre or end of the container, and horizontal rows are mirrored for right-to-left component
 * orientation. layoutContainer and preferredLayoutSize both derive the group size from
 * getPreferredButtonSize and calculatePreferredSize.
 */
package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JButton;
import javax.swing.SwingConstants;

public class WsButtonsLayout implements LayoutManager, SwingConstants
{
	protected int	m_eOrientation;
	protected int	m_eAlignment;
	protected int	m_cSpacing;

	public WsButtonsLayout()
	{
		this(HORIZONTAL, RIGHT, 5);
	}

	public WsButtonsLayout(int eOrientation)
	{
		// Without an alignment, a horizontal row is right-aligned and a vertical column is
		// top-aligned.
		this(eOrientation, (eOrientation == HORIZONTAL) ? RIGHT : TOP, 5);
	}

	public WsButtonsLayout(int eOrientation, int eAlignment)
	{
		this(eOrientation, eAlignment, 5);
	}

	public WsButtonsLayout(int eOrientation, int eAlignment, int cSpacing)
	{
		if (eOrientation != HORIZONTAL && eOrientation != VERTICAL)
			throw new UnsupportedOperationException(
					"Invalid orientation in WsButtonsLayout");
		m_eOrientation = eOrientation;

		// Horizontal layouts accept only LEFT, CENTER or RIGHT, and vertical ones only TOP, CENTER
		// or BOTTOM; anything else throws.
		if ((eOrientation == HORIZONTAL)
				&& (eAlignment != LEFT && eAlignment != CENTER && eAlignment != RIGHT)
				|| ((eOrientation == VERTICAL) && (eAlignment != TOP
						&& eAlignment != CENTER && eAlignment != BOTTOM)))
			throw new UnsupportedOperationException(
					"Invalid alignment in WsButtonsLayout");
		m_eAlignment = eAlignment;

		m_cSpacing = cSpacing;
	}

	public void addLayoutComponent(String sName, Component cmp)
	{
		// A non-JButton child passed through this method is rejected with an exception.
		if (!(cmp instanceof JButton))
			throw new UnsupportedOperationException(
					"WsButtonsLayout requires child components to be instances of JButton");
	}

	public void layoutContainer(Container cnt)
	{
		Insets insContainer = cnt.getInsets();
		int nButtons = cnt.getComponentCount();
		int xButton = insContainer.left;
		int yButton = insContainer.top;

		Dimension dimButton = getPreferredButtonSize(cnt);
		// The group size leaves out insets, which the alignment cases below add themselves.
		Dimension dimLayout = calculatePreferredSize(nButtons, dimButton);

		int cButtonIncr;

		if (m_eOrientation == HORIZONTAL)
		{
			switch (m_eAlignment)
			{
			case CENTER:
				// With three 80-pixel buttons and a gap of 5, the group is 250 wide; in a 400-wide
				// container with 10-pixel side insets the slack is 130, so the first button starts
				// at 10 + 65 = 75.
				int cxWhite = cnt.getWidth() - dimLayout.width
						- insContainer.left - insContainer.right;
				xButton = insContainer.left + (cxWhite / 2);
				break;
			case LEFT:
				xButton = insContainer.left;
				break;
			case RIGHT:
				xButton = cnt.getWidth() - insContainer.right
						- dimLayout.width;
				break;
			}

			cButtonIncr = dimButton.width + m_cSpacing;

			// Mirroring flips the start point and makes the step negative; in the centred example
			// the buttons land at 245, 160 and 75 instead of 75, 160 and 245.
			if (!cnt.getComponentOrientation().isLeftToRight())
			{
				xButton = cnt.getWidth() - xButton - dimButton.width;
				cButtonIncr = -cButtonIncr;
			}
		}
		else
		// VERTICAL
		{
			switch (m_eAlignment)
			{
			case CENTER:
				int cyWhite = cnt.getHeight() - dimLayout.height
						- insContainer.top - insContainer.bottom;
				yButton = insContainer.top + (cyWhite / 2);
				break;
			case TOP:
				yButton = insContainer.top;
				break;
			case BOTTOM:
				yButton = cnt.getHeight() - insContainer.bottom
						- dimLayout.height;
				break;
			}

			// The vertical case has no right-to-left handling, since orientation affects only
			// horizontal order.
			cButtonIncr = dimButton.height + m_cSpacing;
		}

		for (int iButton = 0; iButton < nButtons; iButton++)
		{
			cnt.getComponent(iButton).setBounds(xButton, yButton,
					dimButton.width, dimButton.height);
			if (m_eOrientation == HORIZONTAL)
				xButton += cButtonIncr;
			else
				yButton += cButtonIncr;
		}
	}

	/**
	 * The minimum equals the preferred size because every button must keep the shared size.
	 */
	public Dimension minimumLayoutSize(Container cnt)
	{
		// Need all buttons to be at least same size, but don't need more room
		return preferredLayoutSize(cnt);
	}

	public Dimension preferredLayoutSize(Container cnt)
	{
		// Find the largest buttons
		Dimension dimLayout = calculatePreferredSize(cnt
				.getComponentCount(), getPreferredButtonSize(cnt));
		Insets insContainer = cnt.getInsets();

		dimLayout.width += insContainer.left + insContainer.right;
		dimLayout.height += insContainer.top + insContainer.bottom;

		return dimLayout;
	}

	public void removeLayoutComponent(Component cmp)
	{
		return; // ignored
	}

	protected Dimension getPreferredButtonSize(Container cnt)
	{
		// Starting at 0 by 0 means that with no children the shared button size stays 0 by 0.
		cMaxDimension dim = new cMaxDimension(0, 0);
		int nCmps = cnt.getComponentCount();
		for (int iCmp = 0; iCmp < nCmps; iCmp++)
			dim.max(cnt.getComponent(iCmp).getPreferredSize());
		return dim;
	}

	/**
	 * The count times the button size plus gap, less one trailing gap; three buttons 80 wide with
	 * a gap of 5 give 85 * 3 - 5 = 250.
	 */
	protected Dimension calculatePreferredSize(int nButtons,
			Dimension dimButtons)
	{
		Dimension dimLayout = new Dimension();

		if (m_eOrientation == HORIZONTAL)
		{
			dimLayout.width = (dimButtons.width + m_cSpacing)
					* nButtons - m_cSpacing;
			dimLayout.height = dimButtons.height;
		}
		else
		{
			dimLayout.width = dimButtons.width;
			dimLayout.height = (dimButtons.height + m_cSpacing)
					* nButtons - m_cSpacing;
		}

		return dimLayout;
	}

	protected class cMaxDimension extends Dimension
	{
		private static final long serialVersionUID = 1L;
		
		public cMaxDimension(int mWidth, int mHeight)
		{
			super(mWidth, mHeight);
		}

		public void max(Dimension dim)
		{
			width = Math.max(width, dim.width);
			height = Math.max(height, dim.height);
		}
	}
}
