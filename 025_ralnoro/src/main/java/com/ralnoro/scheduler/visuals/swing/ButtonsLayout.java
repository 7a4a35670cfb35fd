package com.ralnoro.scheduler.visuals.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JButton;
import javax.swing.SwingConstants;

/**
 *  Utility layout manager designed to work with buttons.
 *  <p>
 *  Basically, a <code>FlowLayout</code> manager with the following differences:
 *  <ol>
 *  <li> Supports both horizontal and vertical orientation.
 *  <li> Should only be used on containers whose child components are instances
 *       of subclasses of <code>JButton</code>.
 *  <li> Horizontal or vertical gap of between buttons is adjustable and only
 *       counts for one gap, all other spacing in the container must be managed
 *       with an empty border.
 *  <li> All buttons are forced to have the same size. The size is based on the
 *       largest preferred size of the child buttons.
 *  <li> Buttons are always aligned to each other in the opposite axis of the
 *       orientation.
 *  <li> Alignments are only available in the direction of the orientation.
 *       For instance, when in horizontal layout, vertical alignments are not
 *       available.
 *  <li> When centering, the loose space is split in two at both ends of the
 *       button group.
 *  </ol>
 *
 */
public class ButtonsLayout implements LayoutManager, SwingConstants {
	//---------------------------------------------------------------------------------
	// Protected Members
	//---------------------------------------------------------------------------------
	/**  Orientation of the layout (horizontal or vertical).     */
	protected int m_eOrientation;
	/**  Alignment of the layout.                                */
	protected int m_eAlignment;
	/**  Spacing between each button.                            */
	protected int m_cSpacing;


	//---------------------------------------------------------------------------------
	// Public Operations
	//---------------------------------------------------------------------------------
	/**
	 *  Create a simple <code>ButtonsLayout</code> manager.
	 *  <p>
	 *  By default:
	 *  <ul>
	 *    <li> The layout is horizontal (<code>HORIZONTAL</code>).
	 *    <li> The alignment is right (<code>RIGHT</code>).
	 *    <li> The gap between buttons is 5 pixels.
	 *  </ul>
	 *
	 */
	public ButtonsLayout() {
		this(HORIZONTAL, RIGHT, 5);
	}

	/**
	 *  Create a simple <code>ButtonsLayout</code> manager.
	 *  <p>
	 *  By default:
	 *  <ul>
	 *    <li> The alignment is <code>RIGHT</code> for a horizontal layout and
	 *         <code>TOP</code> for a vertical layout.
	 *    <li> The gap between buttons is 5 pixels.
	 *  </ul>
	 *
	 *  @param  eOrientation <code>HORIZONTAL</code> or <code>VERTICAL</code>
	 */
	public ButtonsLayout(int  eOrientation) {
		// A vertical layout defaults to TOP, which is its counterpart to the horizontal RIGHT
		// default.
		this(eOrientation, (eOrientation == HORIZONTAL) ? RIGHT : TOP, 5);
	}

	/**
	 *  Create a simple <code>ButtonsLayout</code> manager.
	 *  <p>
	 *  By default, the gap between buttons is 5 pixels.
	 *
	 *  @param  eOrientation <code>HORIZONTAL</code> or <code>VERTICAL</code>
	 *  @param  eAlignment   alignment allowed by the specified orientation
	 */
	public ButtonsLayout(int  eOrientation, int  eAlignment) {
		this(eOrientation, eAlignment, 5);
	}

	/**
	 *  Create a simple <code>ButtonsLayout</code> manager.
	 *
	 *  @param  eOrientation <code>HORIZONTAL</code> or <code>VERTICAL</code>
	 *  @param  eAlignment   alignment allowed by the specified orientation
	 *  @param  cSpacing     gap between each buttons
	 */
	public ButtonsLayout(int  eOrientation, int  eAlignment, int  cSpacing) {
		// Only the two SwingConstants orientations are accepted, because layoutContainer branches
		// on HORIZONTAL and treats everything else as vertical.
		if (eOrientation != HORIZONTAL && eOrientation != VERTICAL)
			throw new UnsupportedOperationException("Programming Error: Invalid orientation in ButtonsLayout");
		m_eOrientation = eOrientation;
		// Alignment must be along the orientation axis. Any other value would leave the start
		// position at the inset, because no switch case would match.
		if (
			eOrientation == HORIZONTAL && eAlignment != LEFT  && eAlignment != CENTER && eAlignment != RIGHT ||
			eOrientation == VERTICAL   && eAlignment != TOP   && eAlignment != CENTER && eAlignment != BOTTOM
		)
			throw new UnsupportedOperationException("Programming Error: Invalid alignment in ButtonsLayout");
		m_eAlignment = eAlignment;
		m_cSpacing = cSpacing;
	}

	/**
	 *  Add the specified component to the layout (but it really does nothing
	 *  more than verify the type of the components).
	 *
	 *  @param  sName  ignored
	 *  @param  cmp    component to be managed by this layout manager
	 */
	public void addLayoutComponent(String  sName, Component  cmp) {
		// Only child type is checked here. Children added without going through this method are
		// never verified.
		if (!(cmp instanceof JButton))
			throw new UnsupportedOperationException(
				"Programming Error: ButtonsLayout requires child components to be instances of JButton"
			);
	}

	/**
	 *  Position and size each buttons of the container based on this layout
	 *  manager's criteria.
	 *
	 *  @param  cnt  container being layed
	 */
	public void layoutContainer(Container  cnt) {
		//---------- Initialize
			Insets     insContainer = cnt.getInsets();
			// The count is read once, so buttons added or removed during this pass are not seen
			// until the next layout.
			int        nButtons = cnt.getComponentCount();
			int        xButton = insContainer.left;
			int        yButton = insContainer.top;
			Dimension  dimButton = getPreferredButtonSize(cnt);
			// The group size excludes insets, which are added separately below when aligning
			// against the container edges.
			Dimension  dimLayout = calculatePreferredSize(nButtons, dimButton);
			int        cButtonIncr;

		//---------- Calculate positions and increment between buttons
		if (m_eOrientation == HORIZONTAL) {
			switch (m_eAlignment) {
				case CENTER: {
					// The loose space can be negative when the container is smaller than the
					// group; the group then overhangs both edges equally. With width 300, insets 0
					// and group width 200, cxWhite is 100 and the first button starts at x = 50.
					int  cxWhite = cnt.getWidth() - dimLayout.width - insContainer.left - insContainer.right;
					xButton = insContainer.left + (cxWhite / 2);
				} break;
				case LEFT:   xButton = insContainer.left; break;
				// The group is flush with the right inset. With width 300, right inset 10 and
				// group width 200, the first button starts at x = 90.
				case RIGHT:  xButton = cnt.getWidth() - insContainer.right - dimLayout.width; break;
			}
			cButtonIncr = dimButton.width + m_cSpacing;
			// In right-to-left containers the first child is mirrored to the far end and later
			// children step leftward. The alignment was computed left-to-right, so RIGHT places
			// the group on the left side in this case.
			if (! cnt.getComponentOrientation().isLeftToRight()) {
					// This mirrors the first button's left edge. With width 300, xButton 90 and
					// button width 60, the result is 300 - 90 - 60 = 150.
					xButton = cnt.getWidth() - xButton - dimButton.width;
					cButtonIncr = - cButtonIncr;
			}
		}
		else {  // VERTICAL
			switch (m_eAlignment) {
				case CENTER: {
					int  cyWhite = cnt.getHeight() - dimLayout.height - insContainer.top - insContainer.bottom;
					yButton = insContainer.top + (cyWhite / 2);
				} break;
				case TOP:    yButton = insContainer.top; break;
				case BOTTOM: yButton = cnt.getHeight() - insContainer.bottom - dimLayout.height; break;
			}
			// Vertical layouts ignore component orientation, so children always run from top to
			// bottom.
			cButtonIncr = dimButton.height + m_cSpacing;
		}

		//---------- Position buttons
		for (int iButton = 0 ; iButton < nButtons ; iButton++) {
			Component cmp = cnt.getComponent(iButton);
			// Every child gets the same size, which is the largest preferred width and height
			// among all children.
			cmp.setBounds(xButton, yButton, dimButton.width, dimButton.height);
			if (m_eOrientation == HORIZONTAL)
				xButton += cButtonIncr;
			else
				yButton += cButtonIncr;
		}
	}

	/**
	 *  Return the minimum size of the layed out container.
	 *
	 *  @param  cnt  container being layed
	 *  @return      minim size of the container
	 */
	public Dimension minimumLayoutSize(Container  cnt) {
		// Buttons are never shrunk below their common preferred size, so the minimum size is the
		// preferred size.
		return preferredLayoutSize(cnt);
	}

	/**
	 *  Return the preferred size of the layed out container.
	 *
	 *  @param  cnt  container being layed
	 *  @return      preferred size of the container
	 */
	public Dimension preferredLayoutSize(Container  cnt) {
		// With no children this gives a negative length along the orientation (-m_cSpacing), and
		// the insets are added to it.
		Dimension dimLayout = calculatePreferredSize(cnt.getComponentCount(), getPreferredButtonSize(cnt));
		Insets insContainer = cnt.getInsets();
		dimLayout.width += insContainer.left + insContainer.right;
		dimLayout.height += insContainer.top + insContainer.bottom;
		return dimLayout;
	}

	/**
	 *  Since no special data is ever attached to each component, this method
	 *  really does nothing!
	 *
	 *  @param  cmp  component previously added to the layout
	 */
	public void removeLayoutComponent(Component cmp) {
		//---------- Do nothing!
	}


	//---------------------------------------------------------------------------------
	// Protected Operations
	//---------------------------------------------------------------------------------
	/**
	 *  Return the preferred button size based on the component inside the
	 *  container.
	 *
	 */
	protected Dimension getPreferredButtonSize(Container  cnt) {
		// Width and height are each maximized independently, so the size may come from two
		// different buttons.
		MaxDimension dim = new MaxDimension(0, 0);
		int nCmps = cnt.getComponentCount();
		for (int iCmp = 0 ; iCmp < nCmps ; iCmp++)
			dim.max(cnt.getComponent(iCmp).getPreferredSize());
		return dim;
	}

	/**
	 *  Return the preferred size of the layout based on the preferred size of
	 *  the buttons and the gaps between them.
	 *
	 *  @param  nButtons    number of buttons inside the container
	 *  @param  dimButtons  size of one button (which are all the same size)
	 *  @return             preferred size of the layout
	 */
	protected Dimension calculatePreferredSize(int  nButtons, Dimension  dimButtons) {
		Dimension  dimLayout = new Dimension();
		if (m_eOrientation == HORIZONTAL) {
			// There are n buttons and n - 1 gaps. For 3 buttons 80 wide with spacing 5, the width
			// is (80 + 5) * 3 - 5 = 250.
			dimLayout.width  = (dimButtons.width + m_cSpacing) * nButtons - m_cSpacing;
			dimLayout.height = dimButtons.height;
		}
		else {
			dimLayout.width  = dimButtons.width;
			// The height uses the same n buttons and n - 1 gaps rule as the horizontal case.
			dimLayout.height = (dimButtons.height + m_cSpacing) * nButtons - m_cSpacing;
		}
		return dimLayout;
	}

}
