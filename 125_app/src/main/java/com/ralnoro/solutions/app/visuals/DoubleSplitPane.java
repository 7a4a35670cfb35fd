/*
 * Gives the multi-split pane named left, center and right regions and two named dividers, so
 * callers need not use raw indices. Each accessor forwards to the base pane with a fixed slot or
 * divider index. createGUI sets a minimum component size of 25 and makes the center the component
 * to size.
 */
package com.ralnoro.solutions.app.visuals;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class DoubleSplitPane extends JMultiSplitPane
{
	/**
	 * Slot indices into the base pane. Right maps to 3, and slot 2 is the one addTestSplitters
	 * fills.
	 */
	private static final int LEFT_COMPONENT = 0;
	private static final int CENTER_COMPONENT = 1;
	private static final int RIGHT_COMPONENT = 3;
	
	/**
	 * In the split-pane layouts, divider i sits to the right of component slot i. So divider 0
	 * separates left from center, and divider 1 follows the center.
	 */
	private static final int LEFT_DIVIDER = 0;
	private static final int RIGHT_DIVIDER = 1;
	
	public DoubleSplitPane()
	{
		// Passes 4 to the base pane; the slot indices used here run from 0 to 3.
		super( 4 );
	}
	
	protected void createGUI()
	{
		super.createGUI();
		setMinimumComponentSize( 25);
		// With the center as component to size, the layout gives the center any width left over or
		// missing. The side regions keep their widths.
		setComponentToSize( CENTER_COMPONENT );
	}
	
	/**
	 * Builds a nested demonstration. A pane of red, yellow and green labels sits in the middle
	 * slot of a second pane flanked by blue and cyan labels, and that outer pane goes into slot 2.
	 * updateOnDrag sets continuous layout on all three panes.
	 */
	private void addTestSplitters(boolean updateOnDrag)
	{
		setContinuousLayout( updateOnDrag );
		
		JMultiSplitPane msp = new JMultiSplitPane( 3 );
		
		msp.setContinuousLayout( updateOnDrag );
		
		JLabel label = new JLabel( "111111111", JLabel.CENTER );
		label.setOpaque( true );
		label.setBackground( Color.red );
		msp.setComponentAtIndex( 0, JMultiSplitPane.createBorderComponent( label, true ) );
		
		label = new JLabel( "222222222", JLabel.CENTER );
		label.setOpaque( true );
		label.setBackground( Color.yellow );
		msp.setComponentAtIndex( 1, JMultiSplitPane.createBorderComponent( label, true ) );
		
		label = new JLabel( "333333333", JLabel.CENTER );
		label.setOpaque( true );
		label.setBackground( Color.green );
		msp.setComponentAtIndex( 2, JMultiSplitPane.createBorderComponent( label, true ) );
		
		msp.setMinimumComponentSize( 25 );
		
		JMultiSplitPane msp2 = new JMultiSplitPane( 3, 2 );
		
		msp2.setContinuousLayout( updateOnDrag );
		
		label = new JLabel( "AAAAAAAAA", JLabel.CENTER );
		label.setOpaque( true );
		label.setBackground( Color.blue );
		msp2.setComponentAtIndex( 0, JMultiSplitPane.createBorderComponent( label, true ) );
		
		msp2.setComponentAtIndex( 1, msp );
		
		label = new JLabel( "BBBBBBBBB", JLabel.CENTER );
		label.setOpaque( true );
		label.setBackground( Color.cyan );
		msp2.setComponentAtIndex( 2, JMultiSplitPane.createBorderComponent( label, true ) );
		
		msp2.setMinimumComponentSize( 25 );
		
		setComponentAtIndex(2, msp2);
	}
	
	public JComponent getLeftComponent()
	{
		return getComponentAtIndex( LEFT_COMPONENT );
	}
	
	public void setLeftComponent( JComponent newValue )
	{
		setComponentAtIndex( LEFT_COMPONENT, newValue );
	}
	
	public JComponent getCenterComponent()
	{
		return getComponentAtIndex( CENTER_COMPONENT );
	}
	
	public void setCenterComponent( JComponent newValue )
	{
		setComponentAtIndex( CENTER_COMPONENT, newValue );
	}
	
	public JComponent getRightComponent()
	{
		return getComponentAtIndex( RIGHT_COMPONENT );
	}
	
	public void setRightComponent( JComponent newValue )
	{
		setComponentAtIndex( RIGHT_COMPONENT, newValue );
	}
	
	public int getLeftDividerLocation()
	{
		return getDividerLocation( LEFT_DIVIDER );
	}
	
	public void setLeftDividerLocation( int loc )
	{
		setDividerLocation(LEFT_DIVIDER, loc);
	}
	
	public int getRightDividerLocation()
	{
		return getDividerLocation( RIGHT_DIVIDER );
	}
	
	public void setRightDividerLocation( int loc )
	{
		setDividerLocation(RIGHT_DIVIDER, loc);
	}
}
