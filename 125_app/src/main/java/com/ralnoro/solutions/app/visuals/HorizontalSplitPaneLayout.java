/*
 * Lays out a multi-split pane's children in one row, left to right. Divider i is placed right of
 * component i, and every child is stretched to the container's height. Dividers with a valid X fix
 * where their left neighbour ends; otherwise updateForInvalidDividers picks the first strategy
 * whose measured width fits. The component at getComponentToSize() takes surplus width, and
 * updateForSizeAdjustment later resizes only that one, shifting the rest. Positions are read from
 * the split pane's component and divider arrays, and null slots are skipped.
 */
package com.ralnoro.solutions.app.visuals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JComponent;

class HorizontalSplitPaneLayout extends AbstractSplitPaneLayout
{
	public HorizontalSplitPaneLayout( JMultiSplitPane splitPane )
	{
		super( splitPane );
	}
	
	/**
	 * A divider counts only when it exists and its X position is marked valid.
	 */
	protected boolean isDividerValid( SplitPaneDivider divider )
	{
		return divider != null && divider.isXLocationValid();
	}
	
	protected Dimension minimumLayoutSize( Container c, boolean includeComponents )
	{
		return getSize( c, includeComponents, false );
	}
	
	protected Dimension preferredLayoutSize( Container c, boolean includeComponents )
	{
		return getSize( c, includeComponents, true );
	}
	
	/**
	 * Sums widths left to right and keeps the tallest height. The component to size always
	 * contributes its minimum, and a valid divider replaces the running width with its X. Example:
	 * A preferred 100, B to size with minimum 25, C preferred 80, and two 5-wide dividers, none
	 * valid, give 100+5+25+5+80 = 215. With includeComponents false, only the dividers are
	 * counted.
	 */
	private Dimension getSize( Container c, boolean includeComponents, boolean preferredSize )
	{
		SplitPaneDivider[] dividers = _splitPane.getDividerArray();
		JComponent[] components = _splitPane.getComponentArray();
		int compToSize = getComponentToSize();
		Dimension size = new Dimension( 0, 0 );
		int cnt = components.length;
		int curComp = 0;
		for ( int i = 0; i < cnt; i++ )
		{
			if ( components[i] != null )
			{
				Component component = components[i];
				// The last component has no divider after it.
				SplitPaneDivider divider = component != _splitPane.getLastComponent() ? dividers[i] : null;
				if ( includeComponents )
				{
					// the component to size only contributes its minimum size
					Dimension dim = getSize( component, preferredSize && i != compToSize );
					if ( isDividerValid( divider ) )
					{
						size.width = divider.getX();
					}
					else
					{
						size.width += dim.width;
					}
					size.height = Math.max( size.height, dim.height );
				}
				if ( divider != null )
				{
					Dimension dim = getSize( divider, preferredSize );
					size.width += dim.width;
					size.height = Math.max( size.height, dim.height );
				}
				curComp++;
			}
		}
		return size;
	}
	
	private Dimension getSize( Component comp, boolean preferredSize )
	{
			return preferredSize ? comp.getPreferredSize() : comp.getMinimumSize();
	}
	
	/**
	 * With the 215 example in a 300-wide container, extraSpace is 85. B gets 25+85 = 110, and the
	 * row ends exactly at 300.
	 */
	protected void updateSizeBasedOnAll( Dimension sizeAll, Dimension size, boolean preferredSize )
	{
		SplitPaneDivider[] dividers = _splitPane.getDividerArray();
		JComponent[] components = _splitPane.getComponentArray();
		int compToSize = getComponentToSize();
		int cnt = components.length;
		// doesn't handle non-visible components
		int x = 0;
		int y = 0;
		int curComp = 0;
		for ( int i = 0; i < cnt; i++ )
		{
			if ( components[i] != null )
			{
				Component component = components[i];
				SplitPaneDivider divider = component != _splitPane.getLastComponent() ? dividers[i] : null;
				// A valid divider keeps its X, and the component stretches to meet it.
				if ( isDividerValid( divider ) )
				{
					int divX = divider.getX();
					// the component extends up to the divider's position
					components[i].setBounds( x, y, divX - x, size.height );
					x = divX;
				}
				else
				{
					Dimension desiredSize = preferredSize ? components[i].getPreferredSize() : components[i].getMinimumSize();
					// this component is a candidate to resize to change user/
					// default divider positions if size needs to change
					if ( i == compToSize )
					{
						// we want this compo at least at its minimum and the
						// difference in available size and prefered size should
						// go to it
						desiredSize = components[i].getMinimumSize();
						// sizeAll measured this component at its minimum, so adding the difference
						// makes the row fill the container. Callers pass only a sizeAll narrower
						// than the container, so the difference is positive.
						int extraSpace = size.width - sizeAll.width;
						int width = desiredSize.width + extraSpace;
						components[i].setBounds( x, y, width, size.height );
						x += width;
					}
					else
					{
						components[i].setBounds( x, y, desiredSize.width, size.height );
						x += desiredSize.width;
					}
				}
				if ( divider != null )
				{
					Dimension prefSize = divider.getPreferredSize();
					divider.setBounds( x, y, prefSize.width, size.height );
					x += prefSize.width;
				}
			}
			curComp++;
		}
	}
	
	protected void updateSizeBasedOnDividers( Dimension sizeDiv, Dimension size, boolean preferredSize )
	{
		SplitPaneDivider[] dividers = _splitPane.getDividerArray();
		JComponent[] components = _splitPane.getComponentArray();
		// Gives each component an equal share after the divider widths. For example, 200 wide with
		// two 5-wide dividers and a count of 3 gives (200-10)/3 = 63 each, and the 1 spare pixel
		// stays empty at the right.
		int width = ( size.width - sizeDiv.width ) / _splitPane.getComponentCount( true );
		
		int cnt = components.length;
		
		int x = 0;
		int y = 0;
		
		for ( int i = 0; i < cnt; i++ )
		{
			if ( components[i] != null )
			{
				components[i].setBounds( x, y, width, size.height );
				x += width;
				if ( components[i] != _splitPane.getLastComponent() )
				{
					Dimension desiredSize = preferredSize ? dividers[i].getPreferredSize() : dividers[i].getMinimumSize();
					dividers[i].setBounds( x, y, desiredSize.width, size.height );
					x += desiredSize.width;
				}
			}
		}
	}
	
	protected void updateMinimumSizeExtreme( Dimension size )
	{
		SplitPaneDivider[] dividers = _splitPane.getDividerArray();
		JComponent[] components = _splitPane.getComponentArray();
		int cnt = components.length;
		int x = 0;
		int y = 0;
		for ( int i = 0; i < cnt; i++ )
		{
			if ( components[i] != null )
			{
				Dimension minSize = components[i].getMinimumSize();
				components[i].setBounds( x, y, minSize.width, size.height );
				x += minSize.width;
				if ( components[i] != _splitPane.getLastComponent() )
				{
					minSize = dividers[i].getMinimumSize();
					dividers[i].setBounds( x, y, minSize.width, size.height );
					x += minSize.width;
				}
			}
		}
	}
	
	/**
	 * Each size inside a condition is measured only when the earlier steps fail. Every test is a
	 * strict <, so a container exactly as wide as a measurement falls through to the next step.
	 */
	protected void updateForInvalidDividers( Container c )
	{
		Dimension size = c.getSize();
		Dimension prefSizeAll = preferredLayoutSize( c );
		Dimension prefSizeDiv = null;
		Dimension minSizeAll = null;
		Dimension minSizeDiv = null;
		
		
		// 1st arrange using preferred sizes given
		if ( prefSizeAll.width < size.width )
		{
			updateSizeBasedOnAll( prefSizeAll, size, true );
		}
		// 2nd use minimum sizes given
		else if ( ( minSizeAll = minimumLayoutSize( c ) ).width < size.width )
		{
			updateSizeBasedOnAll( minSizeAll, size, false );
		}
		// 3rd put space between dividers
		else if ( ( prefSizeDiv = preferredLayoutSize( c, false ) ).width < size.width )
		{
			updateSizeBasedOnDividers( prefSizeDiv, size, true );
		}
		// 4th put space between dividers after getting minimum sizes
		else if ( ( minSizeDiv = minimumLayoutSize( c, false ) ).width < size.width )
		{
			updateSizeBasedOnDividers( minSizeDiv, size, false );
		}
		// 5 we tried our best just override everything giving minimum sizes to 
		// the components
		// This will make some components overlap others but there was no other
		// choice
		else
		{
			updateMinimumSizeExtreme( size );
		}
	}
	
	/**
	 * Each component runs from the previous divider's right edge to its own divider's X, and the
	 * last takes what remains up to the container width. Dividers keep their X and width and are
	 * only stretched to full height.
	 */
	protected void updateForValidDividers( Container c )
	{
		SplitPaneDivider[] dividers = _splitPane.getDividerArray();
		JComponent[] components = _splitPane.getComponentArray();
		Dimension size = c.getSize();
		
		int cnt = components.length;
		
		int x = 0;
		int width = 0;
		
		for ( int i = 0; i < cnt; i++ )
		{
			if ( components[i] != null )
			{
				Component component = components[i];
				SplitPaneDivider divider = component == _splitPane.getLastComponent() ? null : dividers[i];
				
				if ( divider != null )
				{
					width = divider.getX() - x;
				}
				else
				{
					width = size.width - x;
				}
				components[i].setBounds( x, 0, width, size.height );
				if ( divider != null )
				{
					divider.setBounds( divider.getX(), 0, divider.getWidth(), size.height );
					x = divider.getX() + divider.getWidth();
				}
			}
		}
	}
	
	/**
	 * Widens the component to size, or narrows it for a negative amount, and shifts its own
	 * divider and everything after it by the same amount. Example: +20 widens B by 20 and moves
	 * B's divider and C 20 to the right. Earlier components stay put, and if no slot matches the
	 * index, nothing moves.
	 */
	protected void adjustSizeOfComponentToSize( Container c, int amountToAdjust )
	{
		SplitPaneDivider[] dividers = _splitPane.getDividerArray();
		JComponent[] components = _splitPane.getComponentArray();
		int compToSize = getComponentToSize();
		boolean compToSizeFound = false;
		int cnt = components.length;
		int curComp = 0;
		for ( int i = 0; i < cnt; i++ )
		{
			if ( components[i] != null )
			{
				if ( compToSizeFound )
				{
					Point location = components[i].getLocation();
					location.x += amountToAdjust;
					components[i].setLocation( location );
				}
				else if ( i == compToSize )
				{
					Dimension size = components[i].getSize();
					size.width += amountToAdjust;
					components[i].setSize( size );
					compToSizeFound = true;
				}
				if ( compToSizeFound && components[i] != _splitPane.getLastComponent() )
				{
					Point location = dividers[i].getLocation();
					location.x += amountToAdjust;
					dividers[i].setLocation( location );
				}
				curComp++;
			}
		}
	}
	
	/**
	 * Compares the last component's right edge with the container width. After the container grows
	 * from 300 to 320 the edge is still 300, so 20 goes to adjustSizeOfComponentToSize. A last
	 * component must exist.
	 */
	protected void updateForSizeAdjustment( Container c )
	{
		Dimension size = c.getSize();
		Component lastComponent = _splitPane.getLastComponent();
		int compEdge = lastComponent.getX() + lastComponent.getWidth();
		if ( compEdge != size.width )
		{
			adjustSizeOfComponentToSize( c, size.width - compEdge );
		}
	}
}
