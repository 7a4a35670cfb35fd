/*
 * Represents one row or column header cell in a multidimensional table view, wrapping a model axis
 * label (the meta label) and the member it shows at a table-side Level. The constructor chooses
 * row or column kind by comparing the level's axis with the table's column axis, copies the leaf
 * flag and the coordinate span from the meta label, and links itself into its parent's child
 * vector. A label can be made obsolete and replaced; getThisLabel finds the current equivalent
 * instance, and bounds, display and parent lookups go through it. Style lookups walk member, level
 * and dimension styles up the parent chain, then the axis, then the table's default label style.
 */
package com.ralnoro.mdtable;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.table.CellStyle;
import com.ralnoro.table.CellVector;
import com.ralnoro.table.LabelCell;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandsInterface;

import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

public class Label extends LabelCell implements AxisLabelInterface, CommandsInterface
{
	/**
	 * Geometry read through getCurrentBounds of the current instance; created only when a meta
	 * label is given and dropped by setObsolete.
	 */
	Rectangle bounds;
	/**
	 * Copied from the meta label for non-leaf labels; stays 0 for leaves and for labels built
	 * without a meta label.
	 */
	private int m_childCount;
	/**
	 * Child labels; each child's constructor appends itself here and setObsolete removes it, so a
	 * parent needs this vector before children are built.
	 */
	Vector m_children;
	/**
	 * Children currently shown; the children's isDisplayed checks membership here. Created only
	 * when there is a meta label and no own cell vector.
	 */
	OrderedCollection displayedChildren;
	private Level m_level;
	private MemberInterface m_memberI;
	/**
	 * Zero-based span of rows or columns covered; table lookups add one to these values.
	 */
	private int m_minCoordinate;
	private int m_maxCoordinate;
	/**
	 * May be replaced by getParent with the parent's current instance.
	 */
	private Label m_parent;
	private AxisLabelInterface m_metaLabel;
	private boolean m_isLeaf;

	/**
	 * Equals this while the label is live, null after setObsolete until a replacement is found,
	 * then the replacement.
	 */
	private Label m_self = this;

	public Label( MultidimensionalTableView table, Object child, Label parent, AxisLabelInterface label, MemberInterface member )
	{
		// Resolves the table-side Level wrapper for the member's model level before delegating.
		this( table, child, parent, label, member, table.getLevel( member.getLevel() ) );
	}

	private Label( MultidimensionalTableView table, Object child, Label parent, AxisLabelInterface label, MemberInterface memI, Level level )
	{
		// The axis comparison decides the kind: equal to the table's column axis gives
		// COLUMN_LABEL, anything else ROW_LABEL.
		super( table, ((Object)level.getDimension().getAxis()).equals( table.getColumnAxis_() ) ? COLUMN_LABEL : ROW_LABEL, child );

		this.m_level = level;
		this.m_memberI = memI;

		// Without a meta label, as for the measuring labels built in Level, no bounds are made,
		// the span stays 0..0 and the label counts as non-leaf.
		if( label != null )
		{
			m_metaLabel = label;

			// Creates the Member wrapper now because getMember_ passes create=false and would
			// otherwise find none for style lookups.
			if( memI instanceof StaticNodeStyleInterface )
				level.getMember( memI, true );

			bounds = new Rectangle();
			m_isLeaf = label.isLeafNode();
			if( !m_isLeaf )
			{
				m_childCount = label.getNodeChildCount();
				m_children = new Vector( m_childCount );
				m_minCoordinate = label.getMinimumCoordinate();
				m_maxCoordinate = label.getMaximumCoordinate();
			}
			else
			{
				m_minCoordinate = label.getMinimumCoordinate();
				// A leaf covers one coordinate, e.g. minimum 4 gives maximum 4 and magnitude 1.
				m_maxCoordinate = m_minCoordinate;
			}

			// Only labels without their own cell vector track displayed children.
			if( child == null )
				displayedChildren = new OrderedCollection();
		}

		if( parent != null )
		{
			this.m_parent = parent;
			// Requires the parent to have been built with a non-leaf meta label, since only then
			// does it own a child vector.
			parent.m_children.addElement( this );
		}
	}

	//@see com.ralnoro.models.NodeInterface#countNodeChildren(int)
	public int countNodeChildren( int maxChildCount )
	{
		// The limit is ignored; the full cached count is returned.
		return getNodeChildCount();
	}

	public final boolean equals( LabelCell obj )
	{
		// Only Label instances can match; other LabelCell kinds compare unequal.
		return obj instanceof Label && equals( (Label)obj );
	}

	public boolean equals( Label other )
	{
		// Two labels match when they are the same object or wrap equal meta labels; getThisLabel
		// relies on this to find a replacement.
		return this == other || ((Object)getMetaLabel()).equals( other.getMetaLabel() );
	}

	//@see com.ralnoro.util.CommandsInterface#getCommands()
	public Command[] getCommands()
	{
		// Returns an empty array rather than null when the meta label offers no commands.
		Command[] commands = null;

		// Look for model-specific menu items
		AxisLabelInterface metaLabel = getMetaLabel();
		if( metaLabel instanceof CommandsInterface )
			commands = ((CommandsInterface)metaLabel).getCommands();

		if( commands == null )
			commands = new Command[0];

		return commands;
	}

	public final AxisInterface getAxis()
	{
		return getDimension().getAxis();
	}

	private CellVector getCellVector()
	{
		final Object child = getChild();
		// The child passed to the constructor is used as this label's own vector only when it is a
		// CellVector.
		if( child instanceof CellVector )
			return (CellVector)child;

		return null;
	}

	/**
	 * @return the <code>CellVector</code> enumeration as an <code>OrderedCollection</code>.
	 */
	OrderedCollection getCellVectorChildrenAsCollection()
	{
		// Drains the enumeration into a new collection.
		Enumeration e = getCellVectorChildren();

		OrderedCollection c = new OrderedCollection();
		while( e.hasMoreElements() )
			c.add( e.nextElement() );

		return c;
	}

	/**
	 * @return an enumeration of <code>CellVector</code> objects.
	 */
	Enumeration getCellVectorChildren()
	{
		// Covers exactly getMagnitude vectors, starting at the first one.
		return new CellVectorEnumeration( getFirstCellVector(), getMagnitude() );
	}

	/**
	 * Stops by counting rather than by reaching null; if the next() chain ends before the count,
	 * nextElement throws NoSuchElementException.
	 */
	private final class CellVectorEnumeration implements Enumeration
	{
		private CellVector m_next;
		private int m_index;
		private int m_count;

		CellVectorEnumeration( CellVector first, int count )
		{
			m_next = first;
			m_count = count;
		}

		public boolean hasMoreElements()
		{
			return m_index < m_count;
		}

		public Object nextElement()
		{
			if( m_next == null )
				throw new NoSuchElementException();

			Object next = m_next;
			m_next = m_next.next();
			m_index++;

			return next;
		}
	}

	public Insets getInsets()
	{
		Insets insets = super.getInsets();
		// In row layout 1 each ancestor adds 20 pixels to the left inset, e.g. a label with two
		// ancestors gets 40 extra.
		if( isRowLabel() && getMdTableView().getRowLabelsLayout() == 1 )
		{
			// Indent by one offset per ancestor label
			final int offset = 20;
			Label parent = getParent();
			while( parent != null )
			{
				insets.left += offset;
				parent = parent.getParent();
			}
		}

		return insets;
	}

	/**
	 * Answers the child at the specified index.
	 * 
	 * @return a child node.
	 * @param index int
	 * @exception IndexOutOfBoundsException if the index is out of bounds.
	 */
	public SimpleNodeInterface getNodeChild( int index )
	{
		if( index < 0 || index >= getNodeChildCount() )
			throw new IndexOutOfBoundsException();

		return null;
	}

	/**
	 * Answers the count of child objects.
	 * 
	 * @return an integer.
	 */
	public int getNodeChildCount()
	{
		return m_childCount;
	}

	/**
	 * Answers a list of child objects.
	 * 
	 * @return a list of child objects.
	 * @param index
	 * @param count
	 */
	public SimpleNodeInterface[] getNodeChildren( int index, int count )
	{
		// Clamps count to the remaining children, e.g. 5 children, index 3, count 4 gives 2; an
		// index past the child count makes count negative and the array allocation throws.
		final int maxCount = getNodeChildCount();
		if( index + count > maxCount )
			count = maxCount - index;
		SimpleNodeInterface[] array = new SimpleNodeInterface[count];
		for( int i = 0; i < array.length; i++ )
			array[i] = getNodeChild( index + i );
		return array;
	}

	public final DimensionInterface getDimension()
	{
		return getLevel().getDimension();
	}

	public int getDisplayedHeight()
	{
		return getHeight();
	}

	public int getDisplayedWidth()
	{
		return getWidth();
	}

	/**
	 * Falls back to the table row or column at the minimum coordinate plus one when the label has
	 * no own vector.
	 */
	CellVector getFirstCellVector()
	{
		CellVector first = getCellVector();
		if( first == null )
		{
			if( isRowLabel() )
			{
				first = getTableView().getRow( getMinimumCoordinate() + 1 );
			}
			else
			{
				first = getTableView().getColumn( getMinimumCoordinate() + 1 );
			}
		}

		return first;
	}

	/**
	 * Mirrors getFirstCellVector using the maximum coordinate.
	 */
	CellVector getLastCellVector()
	{
		CellVector last = getCellVector();
		if( last == null )
		{
			if( isRowLabel() )
			{
				last = getTableView().getRow( getMaximumCoordinate() + 1 );
			}
			else
			{
				last = getTableView().getColumn( getMaximumCoordinate() + 1 );
			}
		}

		return last;
	}

	public int getHeight()
	{
		// A hidden label reports zero height, while its position still comes from its bounds.
		return isDisplayed() ? getCurrentBounds().height : 0;
	}

	public int getHorizontalPosition()
	{
		return getCurrentBounds().x;
	}

	public String getLabel()
	{
		try
		{
			// In row label layout 3 the text comes from the two-dimensional row label
			if( isRowLabel() && getMdTableView().getRowLabelsLayout() == 3 )
			{
				return getMdTableView().m_mdTo2d.getRowLabel( getMinimumCoordinate() + 1 ).toString();
			}
			AxisLabelInterface metaLabel = getMetaLabel();
			if( metaLabel != null )
				return metaLabel.getLabel();
			return getMember().getLabel();
		}
		catch( TableException tex )
		{
			// On failure uses the name, which itself falls back to the node type.
			return getName();
		}
	}

	public final LevelInterface getLevel()
	{
		// Comes from the model member, not from the table-side m_level.
		return this.getMember().getLevel();
	}

	public final int getMagnitude()
	{
		// Inclusive span, e.g. minimum 2 and maximum 5 give 4.
		return getMaximumCoordinate() - getMinimumCoordinate() + 1;
	}

	private MultidimensionalTableView getMdTableView()
	{
		return (MultidimensionalTableView)getTableView();
	}

	public final MemberInterface getMember()
	{
		return m_memberI;
	}

	public final AxisLabelInterface getMetaLabel()
	{
		return this.m_metaLabel;
	}

	public final int getMinimumCoordinate()
	{
		return this.m_minCoordinate;
	}

	public final int getMaximumCoordinate()
	{
		return this.m_maxCoordinate;
	}

	public String getName()
	{
		try
		{
			return getMetaLabel().getName();
		}
		catch( TableException tex )
		{
			// Falls back to the constant node type when the meta label cannot supply a name.
			return getNodeType();
		}
	}

	public final String getNodeExpandedText()
	{
		return getLabel();
	}

	public final String getNodeType()
	{
		return "label";
	}

	public final String getNodeText()
	{
		return this.getName();
	}

	public final Label getParent()
	{
		// Follows the parent to its current instance and caches it; returns null when the parent
		// is obsolete and no replacement is found.
		if( m_parent == null )
			return null;

		final Label current = m_parent.getThisLabel();
		if( current != null )
			m_parent = current;
		return current;
	}

	protected final LabelCell getThisLabelCell()
	{
		return getThisLabel();
	}

	/*
	 * Answers the current label instance for this label; once this label is obsolete,
	 * it is looked up again among the axis labels at its minimum coordinate.
	 */
	protected Label getThisLabel()
	{
		if( m_self != this )
		{
			if( m_self == null )
			{
				// The search covers only labels at this label's minimum coordinate; if none
				// matches, m_self stays null and the search is repeated on the next call.
				Label[] labels = (Label[])getAxis_().getLabels( m_minCoordinate );
				for( int i = 0; i < labels.length; i++ )
				{
					if( equals( labels[i] ) )
					{
						m_self = labels[i];
						return m_self;
					}
				}
			}
			else
			{
				// Follows a chain of replacements and collapses it to the latest instance.
				m_self = m_self.getThisLabel();
			}
		}

		return m_self;
	}

	public int getVerticalPosition()
	{
		return getCurrentBounds().y;
	}

	private Rectangle getCurrentBounds()
	{
		final Label label = getThisLabel();
		// An obsolete label with no replacement yields an empty rectangle, so its position reads
		// as 0,0.
		return label != null ? label.bounds : new Rectangle();
	}

	public int getWidth()
	{
		return isDisplayed() ? getCurrentBounds().width : 0;
	}

	public boolean isDisplayed()
	{
		// With an own vector the vector decides; otherwise the current instance must be in the
		// parent's displayed children, or, for top-level labels, in the table's displayed row or
		// column labels.
		final CellVector cv = getCellVector();
		if( cv != null )
		{
			return cv.isDisplayed();
		}
		else
		{
			final Label parent = getParent();
			if( parent != null )
			{
				return parent.displayedChildren.contains( getThisLabel() );
			}
			else if( isRowLabel() )
			{
				return getMdTableView().getDisplayedRowLabels().contains( getThisLabel() );
			}
			else
			{
				return getMdTableView().getDisplayedColumnLabels().contains( getThisLabel() );
			}
		}
	}

	public final boolean isLeafNode()
	{
		return this.m_isLeaf;
	}

	/**
	 * True when the first vector is hidden or partly shown, or when a different last vector is; a
	 * single-vector label checks only the first.
	 */
	boolean isPartiallyDisplayed()
	{
		if( !isDisplayed() )
			return false;

		CellVector first = getFirstCellVector();
		if( !first.isDisplayed() || first.isPartiallyDisplayed() )
			return true;

		CellVector last = getLastCellVector();
		return !last.equals( first ) && (!last.isDisplayed() || last.isPartiallyDisplayed());
	}

	public boolean isSelected()
	{
		return false;
	}

	/**
	 * Contributes style data in a fixed order: member styles of this label and each ancestor, then
	 * their levels, then their dimensions, then the axis, then for non-leaf labels the default
	 * label style, then the superclass.
	 */
	protected void onGetEffectiveStylePropertyBag( String propertyID, PropertyBagInterface bag )
	{
		Label label = this;
		do
		{
			Member member = label.getMember_();
			// Members without a wrapper are skipped, as getMember_ does not create them.
			if( member != null )
				member.node.getEffectiveLabelStylePropertyBag( propertyID, bag );
		}
		while( (label = label.getParent()) != null );
		label = this;
		do
			label.getLevel_().node.getEffectiveLabelStylePropertyBag( propertyID, bag );
		while( (label = label.getParent()) != null );
		label = this;
		do
			label.getDimension_().node.getEffectiveLabelStylePropertyBag( propertyID, bag );
		while( (label = label.getParent()) != null );

		getAxis_().node.getEffectiveLabelStylePropertyBag( propertyID, bag );
	
		if( !isLeafNode() )
		{
			CellStyle cellStyle;
			if( isRowLabel() )
				cellStyle = (CellStyle)tableView.getDefaultRowStyle().get( "defaultLabelStyle", null ); //$NON-NLS-1$
			else
				cellStyle = (CellStyle)tableView.getDefaultColumnStyle().get( "defaultLabelStyle", null ); //$NON-NLS-1$
			
			if( cellStyle != null && cellStyle.containsKey( propertyID ) )
				bag.merge( (PropertyBagInterface)cellStyle.get( propertyID ) );
		}
		
		super.onGetEffectiveStylePropertyBag( propertyID, bag );
	}

	/**
	 * The first source that defines the property wins, so a member style on any ancestor beats
	 * this label's level style; e.g. if a parent member and this level both set a value, the
	 * parent member's value is returned.
	 */
	protected Object onGetEffectiveStylePropertyValue( String propertyID, Object defaultValue )
	{
		Label label = this;
		do
		{
			Member member = label.getMember_();
			if( member != null )
			{
				// The sentinel separates an absent property from one whose value is null.
				Object value = member.node.getEffectiveLabelStylePropertyValue( propertyID, PropertyBag.NO_SUCH_ELEMENT );
				if( value != PropertyBag.NO_SUCH_ELEMENT )
					return value;
			}
		}
		while( (label = label.getParent()) != null );
		label = this;
		Object value;
		do
		{
			value = label.getLevel_().node.getEffectiveLabelStylePropertyValue( propertyID, PropertyBag.NO_SUCH_ELEMENT );
			if( value != PropertyBag.NO_SUCH_ELEMENT )
				return value;
		}
		while( (label = label.getParent()) != null );
		label = this;
		do
		{
			value = label.getDimension_().node.getEffectiveLabelStylePropertyValue( propertyID, PropertyBag.NO_SUCH_ELEMENT );
			if( value != PropertyBag.NO_SUCH_ELEMENT )
				return value;
		}
		while( (label = label.getParent()) != null );
		value = getAxis_().node.getEffectiveLabelStylePropertyValue( propertyID, PropertyBag.NO_SUCH_ELEMENT );
		if( value != PropertyBag.NO_SUCH_ELEMENT )
			return value;
	
		// Only non-leaf labels consult the table's default label style before the superclass.
		if( !isLeafNode() )
		{
			CellStyle cellStyle;
			if( isRowLabel() )
				cellStyle = (CellStyle)tableView.getDefaultRowStyle().get( "defaultLabelStyle", null ); //$NON-NLS-1$
			else
				cellStyle = (CellStyle)tableView.getDefaultColumnStyle().get( "defaultLabelStyle", null ); //$NON-NLS-1$
			
			if( cellStyle != null && cellStyle.containsKey( propertyID ) )
				return cellStyle.get( propertyID );
		}

		return super.onGetEffectiveStylePropertyValue( propertyID, defaultValue );
	}

	protected Object onGetObjectData()
		throws TableException
	{
		return getLabel();
	}

	protected StaticPropertyBagInterface onGetModelStyle()
		throws TableException
	{
		AxisLabelInterface metaLabel = getMetaLabel();
		if( metaLabel instanceof StaticNodeStyleInterface )
			return ((StaticNodeStyleInterface)metaLabel).getDefaultLabelStyle();
		return null;
	}

	protected String[] onGetTypes()
		throws TableException
	{
		// Non-leaf labels report no types; leaves use the inherited ones.
		if( isLeafNode() )
			return super.onGetTypes();
		else
			return null;
	}

	/**
	 * Clears m_self so getThisLabel searches for a replacement, detaches from the parent's lists
	 * or, for a top-level label, from the axis label cache, then drops geometry and child lists.
	 */
	public void setObsolete()
	{
		super.setObsolete();

		m_self = null;

		if( m_parent != null )
		{
			if( m_parent.m_children != null )
				m_parent.m_children.removeElement( this );

			if( m_parent.displayedChildren != null )
				m_parent.displayedChildren.remove( this );
		}
		else
			getAxis_().m_labelCache.removeElement( this );
		bounds = null;
		displayedChildren = null;
		m_children = null;
	}

	final Member getMember_()
	{
		// Passes create=false, so null is returned unless the wrapper was made earlier, for
		// example by the constructor.
		return m_level.getMember( m_memberI, false );
	}

	final Level getLevel_()
	{
		return m_level;
	}

	final Dimension getDimension_()
	{
		return (Dimension)m_level.getDimension();
	}

	final Axis getAxis_()
	{
		return (Axis)getDimension_().getAxis();
	}
}
