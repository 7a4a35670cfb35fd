/*
 * Holds the table-side state of one model level within a Dimension: a style Node wrapping the
 * model level, its position, its sizing state, a lazily created level label cell and a cache of
 * Member wrappers keyed by model member. Style and naming calls delegate to the node, and the
 * member count is fetched from the meta level on demand. computePreferredSize measures the level
 * label and a configured number of members with throwaway Labels; setSize records a user size that
 * getSize prefers over the preferred size.
 */
package com.ralnoro.mdtable;

import com.ralnoro.awt.print.PDFGraphics;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.table.CellVector;
import com.ralnoro.table.TableException;

import java.awt.Graphics;

final class Level extends AbstractLevel
{
	/**
	 * Wraps the model level; the meta level, label, name and styles are read from it.
	 */
	Node node;

	/**
	 * The Level's position within its Dimension.
	 */
	int m_position;

	private int m_preferredSize;

	/**
	 * Used by getSize only while m_resized is set.
	 */
	private int m_size;

	private LevelLabel m_label;

	private int m_memberCount;

	/**
	 * Member wrappers keyed by model member, created on the first call that asks for creation.
	 */
	private Dictionary m_members;

	private boolean m_resized;

	public Level( Dimension dimension, LevelInterface level )
	{
		super( dimension );

		node = new Node( level );
	}

	/**
	 * Gets the Level's meta-Level.
	 * 
	 * @return the Level's meta-Level.
	 */
	public final LevelInterface getMetaLevel()
	{
		return (LevelInterface)this.node.getMetaNode();
	}

	public String getLabel()
	{
		return node.getLabel();
	}

	public String getName()
	{
		return node.getName();
	}

	public int getMemberCount()
	{
		// Zero means not yet loaded, so a level that really has no members queries the meta level
		// on every call; failures are printed and 0 is returned.
		if( m_memberCount == 0 )
		{
			try
			{
				m_memberCount = getMetaLevel().getMemberCount();
			}
			catch( TableException tex )
			{
				tex.printStackTrace();
			}
		}
		return m_memberCount;
	}

	public MemberInterface getMember( int index )
	{
		throw new IllegalStateException();
	}

	public Member getMember( final MemberInterface memI, boolean create )
	{
		// An existing wrapper is returned whatever the create flag is.
		if( m_members != null && m_members.containsKey( memI ) )
			return (Member)m_members.get( memI );

		if( create )
		{
			if( m_members == null )
				m_members = new Dictionary( Math.min( getMemberCount(), 25 ) );
			Member member = new Member( this, memI );
			m_members.set( memI, member );
			return member;
		}

		return null;
	}

	public MemberInterface[] getMembers( int index, int count )
	{
		throw new IllegalStateException();
	}

	//@see com.ralnoro.models.NodeInterface#countNodeChildren(int)
	public int countNodeChildren( int maxChildCount )
	{
		return getMemberCount();
	}

	//@see com.ralnoro.models.StaticNodeStyleInterface#getDefaultCellStyle()
	public StaticPropertyBagInterface getDefaultCellStyle()
	{
		return node.getDefaultCellStyle();
	}

	//@see com.ralnoro.models.StaticNodeStyleInterface#setDefaultCellStyle(com.ralnoro.collection.StaticPropertyBagInterface)
	public void setDefaultCellStyle( StaticPropertyBagInterface newValue )
	{
		node.setDefaultCellStyle( newValue );
	}

	//@see com.ralnoro.models.StaticNodeStyleInterface#getDefaultLabelStyle()
	public StaticPropertyBagInterface getDefaultLabelStyle()
	{
		return node.getDefaultLabelStyle();
	}

	//@see com.ralnoro.models.StaticNodeStyleInterface#setDefaultLabelStyle(com.ralnoro.collection.StaticPropertyBagInterface)
	public void setDefaultLabelStyle( StaticPropertyBagInterface newValue )
	{
		node.setDefaultLabelStyle( newValue );
	}

	//@see com.ralnoro.models.StaticNodeStyleInterface#getModelDefaultCellStyle()
	public StaticPropertyBagInterface getModelDefaultCellStyle()
	{
		return node.getModelDefaultCellStyle();
	}

	//@see com.ralnoro.models.StaticNodeStyleInterface#getModelDefaultLabelStyle()
	public StaticPropertyBagInterface getModelDefaultLabelStyle()
	{
		return node.getModelDefaultLabelStyle();
	}

	public LevelLabel getLabelCell()
	{
		if( m_label == null )
			m_label = new LevelLabel( getTableView(), this );
		return m_label;
	}

	public int getPosition()
	{
		// For example, dimension position 3 and level offset 1 give 4.
		return ((Dimension)getDimension()).getPosition() + this.m_position;
	}

	/**
	 * @return the fully computed preferred size based on labels.
	 */
	public int computePreferredSize( Graphics g )
	{
		final Dimension d = (Dimension)getDimension();
		final Axis axis = (Axis)d.getAxis();
		final MultidimensionalTableView table = axis.getTableView();
		final int layout = table.getRowLabelsLayout();

		int ff = 0;
		// The PDF spacer is added only for row levels drawn to PDFGraphics.
		if( axis.isRowAxis() && (g instanceof PDFGraphics) )
			ff = getTableView().getPDFPrintingSpacer();

		final boolean colLevel = axis.isColumnAxis();
		CellVector child;
		// Row or column 1 serves as the child cell for the measuring labels.
		if( colLevel )
			child = table.getColumn( 1 );
		else
			child = table.getRow( 1 );

		//  Compute whether this is the last level on its axis.
		//  Labels of the last level are sized by their preferred size.
		final boolean lastLevel = d == axis.getDimension( axis.getDimensionCount() - 1 ) && this == d.getLevel( d.getLevelCount() - 1 );
		int size = 0;
		if( colLevel )
		{
			// The last column level starts from the tallest row-level label height across all row
			// dimensions; other column levels start at 0, row levels at their own label width.
			if( lastLevel )
			{
				// The level label must look at the row level labels
				// to see what height to use
				final Axis raxis = table.getRowAxis_();
				final int maxd = raxis.getDimensionCount();
				for( int d2 = 0; d2 < maxd; d2++ )
				{
					final Dimension rdim = (Dimension)raxis.getDimension( d2 );
					final int maxl = rdim.getLevelCount();
					for( int l = 0; l < maxl; l++ )
					{
						final Level lev = (Level)rdim.getLevel( l );
						final int s = lev.getLabelCell().getPreferredHeight( g );
						if( s > size )
							size = s;
					}
				}
			}
		}
		else
			size = getLabelCell().getPreferredWidth( g );
		// for-each-member
		MemberInterface[] members;
		try
		{
			// Measures members from index 0, as many as getMembersToSizeCount allows.
			members = getMetaLevel().getMembers( 0, getMembersToSizeCount( colLevel ) );
		}
		catch( TableException tex )
		{
			tex.printStackTrace();
			// On failure returns the size so far, without the PDF spacer.
			return size;
		}

		for( int i = 0; i < members.length; i++ )
		{
			// Built without parent or meta label, so it is linked into no label tree.
			final Label label = new Label( table, child, null, null, members[i] ); // used only for measuring
			int memsize;
			if( lastLevel )
			{
				if( colLevel )
					memsize = label.getPreferredHeight( g );
				else
					memsize = label.getPreferredWidth( g );
			}
			else
			{
				if( colLevel )
				{
					memsize = label.getMinimumHeight( g );
				}
				else
				{
					// Non-last row levels in layout 0 use minimum width; other layouts use
					// preferred width.
					if( layout == 0 )
						memsize = label.getMinimumWidth( g );
					else
						memsize = label.getPreferredWidth( g );
				}

			}
			if( memsize > size )
				size = memsize;
		}
		return size + ff;
	}

	public int getPreferredSize()
	{
		return this.m_preferredSize;
	}

	public void setPreferredSize( int newValue )
	{
		this.m_preferredSize = newValue;
	}

	public int getSize()
	{
		// A user size applies only while marked resized; otherwise the preferred size is reported.
		if( isResized() )
			return m_size;

		return getPreferredSize();
	}

	void setPosition( int newValue )
	{
		this.m_position = newValue;
	}

	public void setSize( int newValue )
	{
		// An unchanged value returns early without repainting; negative values are rejected.
		if( newValue == m_size )
			return;
		if( newValue < 0 )
			throw new IllegalArgumentException();

		m_size = newValue;
		// Setting 0 or the preferred size clears the resized flag, e.g. preferred 80 and new value
		// 80 leave getSize on the preferred size.
		if( m_size != 0 && m_size != getPreferredSize() )
			m_resized = true;
		else
			m_resized = false;
		getTableView().repaint();
	}

	public boolean isResized()
	{
		return m_resized;
	}

	/**
	 * Obtains the Level's table view.
	 * 
	 * @return the Level's table view.
	 */
	public final MultidimensionalTableView getTableView()
	{
		return ((Dimension)getDimension()).getTableView();
	}

	private int getMembersToSizeCount( boolean colLevel )
	{
		int count;
		if( colLevel )
			count = getTableView().getDefaultRowStyle().getCellsToSizeCount();
		else
			count = getTableView().getDefaultColumnStyle().getCellsToSizeCount();

		// A negative configured count means all members are measured.
		if( count < 0 )
			count = getMemberCount();
		return count;
	}
}
