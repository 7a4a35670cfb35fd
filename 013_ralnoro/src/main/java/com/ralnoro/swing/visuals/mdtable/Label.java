package com.ralnoro.swing.visuals.mdtable;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.mdtable.StaticNodeStyleInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.swing.visuals.table.CellStyle;
import com.ralnoro.swing.visuals.table.CellVector;
import com.ralnoro.swing.visuals.table.LabelCell;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandsInterface;

import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * A row or column label in a multidimensional table.
 */

public class Label
    extends LabelCell
    implements AxisLabelInterface, CommandsInterface {

    Rectangle bounds;
    private int m_childCount;
    Vector m_children;
    OrderedCollection displayedChildren;
    private Level m_level;
    private MemberInterface m_memberI;
    private int m_minCoordinate;
    private int m_maxCoordinate;
    private Label m_parent;
    private AxisLabelInterface m_metaLabel;
    private boolean m_isLeaf;
    /** The visible label equal to this one; null once obsolete. */
    private Label m_self = this;

    public
	Label(
    MultidimensionalTableView table,
    Object child,
    Label parent,
    AxisLabelInterface label,
    MemberInterface member) {
	this(table,
	     child,
	     parent,
	     label,
	     member,
	     table.getLevel(member.getLevel()));
    }

    /**
     * A label counts as a column label only if its level's axis equals the table's column axis.
     */
    private Label(
    MultidimensionalTableView table,
    Object child,
    Label parent,
    AxisLabelInterface label,
    MemberInterface memI,
    Level level) {
	super(table,
	      ((Object)(level.getDimension().getAxis())).equals(table.getColumnAxis_()) ?
	      COLUMN_LABEL : ROW_LABEL, child);
	m_level = level;
	m_memberI = memI;
	// Without a meta label, the bounds, coordinates, children and displayedChildren all stay
	// unset.
	if (label != null) {
	    m_metaLabel = label;
	    if (memI instanceof StaticNodeStyleInterface) {
		// Called with true for style-carrying members; getMember_ later looks the member up with
		// false.
		level.getMember(
		    memI, true);
	    }
	    bounds = new Rectangle();
	    m_isLeaf = label.isLeafNode();
	    if (!m_isLeaf) {
		m_childCount = label.getNodeChildCount();
		m_children = new Vector(m_childCount);
		m_minCoordinate = label.getMinimumCoordinate();
		m_maxCoordinate = label.getMaximumCoordinate();
	    } else {
		m_minCoordinate = label.getMinimumCoordinate();
		m_maxCoordinate = m_minCoordinate;
	    }
	    // displayedChildren exists only for labels with no child vector; isDisplayed relies on it
	    // for their children.
	    if (child == null) {
		displayedChildren = new OrderedCollection();
	    }
	}
	// Registers itself with the parent; the parent must be non-leaf so that m_children exists.
	if (parent != null) {
	    m_parent = parent;
	    parent.m_children.addElement(this);
	}
    }

    /**
     * Counts the number of children in the tree.
     *
     * @param maxChildCount ignored; the full child count is returned
     * @return the number of children.
     * @see getNodeChildCount
     */
    public int countNodeChildren(int maxChildCount) {
	return getNodeChildCount();
    }

    public final boolean equals(LabelCell obj) {
	return (obj instanceof Label) && equals((Label)obj);
    }

    /**
     * Labels are equal when their meta labels are equal, so an obsolete label can find its visible
     * replacement.
     */
    public boolean equals(Label other) {
        return (this == other) ||
                getMetaLabel().equals(other.getMetaLabel());
    }

    public Command[] getCommands() {
	Command[] commands = null;
	AxisLabelInterface metaLabel = getMetaLabel();
	if (metaLabel instanceof CommandsInterface) {
	    commands = ((CommandsInterface)metaLabel).getCommands();
	}
	if (commands == null) {
	    commands = new Command[0];
	}
	return commands;
    }

    public final AxisInterface getAxis() {
	return getDimension().getAxis();
    }

    private CellVector getCellVector() {
	Object child = getChild();
	if (child instanceof CellVector) {
	    return (CellVector)child;
	} else {
	    return null;
	}
    }

    /**
     * Returns the children of this Label as an OrderedCollection.
     */
    OrderedCollection getCellVectorChildrenAsCollection() {
	Enumeration e = getCellVectorChildren();
	OrderedCollection c = new OrderedCollection();
	while (e.hasMoreElements()) {
	    c.add(e.nextElement());
	}
	return c;
    }

    /**
     * Returns an enumeration of the direct children.
     */
    Enumeration getCellVectorChildren() {
	return new CellVectorEnumeration(getFirstCellVector(), getMagnitude());
    }

    /**
     * Implements Enumeration to iterate over the children of this Label.
     */
    private final class CellVectorEnumeration implements Enumeration {
	private CellVector m_next;
	private int m_index;
	private int m_count;

	/**
	 * Yields exactly count vectors following next() links, and throws if the chain ends early.
	 */
	CellVectorEnumeration(CellVector first, int count) {
	    m_next = first;
	    m_count = count;
	}

	public boolean hasMoreElements() {
	    return m_index < m_count;
	}

	public Object nextElement() {
	    if (m_next == null) {
		throw new NoSuchElementException();
	    }
	    Object next = m_next;
	    m_next = m_next.next();
	    m_index++;
	    return next;
	}
    }

    public Insets getInsets() {
	Insets insets = super.getInsets();

	if (isRowLabel()) {
	    // In row labels layout 1 the indent grows with depth: three ancestors give left inset plus
	    // 60.
	    if (getMdTableView().getRowLabelsLayout() == 1) {
		// Indent this label by one offset per ancestor label
		int offset = 20;
		for (Label parent = getParent(); parent != null;
		     parent = parent.getParent()) {
		    insets.left += offset;
		}
	    }
	}
	return insets;
    }

    /**
     * Returns null for every valid index; only the bounds are enforced.
     */
    public SimpleNodeInterface getNodeChild(int index) {
	// todo lookup label in map
	if (index >= 0 && index < getNodeChildCount()) {
	    return null;
	} else {
	    throw new IndexOutOfBoundsException();
	}
    }

    public int getNodeChildCount() {
	return m_childCount;
    }

    public SimpleNodeInterface[] getNodeChildren(int index, int count) {
	int maxCount = getNodeChildCount();
	// Clamps count to what remains: with 5 children, index 3 and count 4 give 2 entries.
	if (index + count > maxCount) {
	    count = maxCount - index;
	}
	SimpleNodeInterface[] array = new SimpleNodeInterface[count];
	for (int i = 0; i < array.length; i++) {
	    array[i] = getNodeChild(index + i);
	}
	return array;
    }

    /**
     * Returns the dimension this label belongs to.
     */
    public final DimensionInterface getDimension() {
	return getLevel().getDimension();
    }

    public int getDisplayedHeight() {
	return getHeight();
    }

    public int getDisplayedWidth() {
	return getWidth();
    }

    CellVector getFirstCellVector() {
	CellVector first = getCellVector();
	if (first == null) {
	    if (isRowLabel()) {
		// Table vectors are indexed one above the label coordinates, hence the +1.
		first = getTableView().getRow(getMinimumCoordinate() + 1);
	    } else {
		first = getTableView().getColumn(getMinimumCoordinate() + 1);
	    }
	}
	return first;
    }

    CellVector getLastCellVector() {
	CellVector last = getCellVector();
	if (last == null) {
	    if (isRowLabel()) {
		last = getTableView().getRow(getMaximumCoordinate() + 1);
	    } else {
		last = getTableView().getColumn(getMaximumCoordinate() + 1);
	    }
	}
	return last;
    }

    /**
     * Returns the height of the full Label
     */
    public int getHeight() {
	// A label that is not displayed reports 0; the size is read from its current instance.
	return isDisplayed() ? getCurrentBounds().height : 0;
    }

    public int getHorizontalPosition() {
	return getCurrentBounds().x;
    }

    /**
     * This methods returns the label of this cell.
     */
    public String getLabel() {
        try {
            /*
             * In row labels layout 3 the text of a row label
             * comes from the table controller.
             */
            if (isRowLabel() &&
                    getMdTableView().getRowLabelsLayout() == 3) {
                return getMdTableView().m_mdTo2d.getRowLabel(
                        getMinimumCoordinate() + 1).toString();
            } else {
                AxisLabelInterface metaLabel = getMetaLabel();
                if (metaLabel != null) {
                    return metaLabel.getLabel();
                } else {
                    return getMember().getLabel();
                }
            }
        } catch (TableException tex) {
            return getName();
        }
    }

    /**
     * This methods returns the level of this cell.
     */
    public final LevelInterface getLevel() {
	return getMember().getLevel();
    }

    /**
     * Returns the number of vectors covered by this label
     */
    public final int getMagnitude() {
	// Coordinates are inclusive: min 2 and max 5 give 4 vectors.
	return getMaximumCoordinate() - getMinimumCoordinate() + 1;
    }

    private MultidimensionalTableView getMdTableView() {
	return (MultidimensionalTableView)getTableView();
    }

    /**
     * This methods returns the member that is referenced by this cell.
     */
    public final MemberInterface getMember() {
	return m_memberI;
    }

    public final AxisLabelInterface getMetaLabel() {
	return m_metaLabel;
    }

    public final int getMinimumCoordinate() {
	return m_minCoordinate;
    }

    public final int getMaximumCoordinate() {
	return m_maxCoordinate;
    }

    /**
     * This methods returns the name of this cell.
     */
    public String getName() {
	try {
	    return getMetaLabel().getName();
	} catch (TableException tex) {
	    return getNodeType();
	}
    }

    /**
     * Returns the label of the expanded Label.
     */
    public final String getNodeExpandedText() {
	return getLabel();
    }

    /**
     * Returns the type of this NodeInterface object. Labels return "label".
     */
    public final String getNodeType() {
	return "label"; // i18n
    }

    /**
     * Returns the text of the collapsed Label node.
     */
    public final String getNodeText() {
	return getName();
    }

    /**
     * Returns the parent of this Label.
     */
    public final Label getParent() {
	// Updates the stored parent to its current visible label, so a replaced parent is followed.
	if (m_parent == null) {
	    return null;
	}
	Label current = m_parent.getThisLabel();
	if (current != null) {
	    m_parent = current;
	}
	return current;
    }

    protected final LabelCell getThisLabelCell() {
	return getThisLabel();
    }

    /**
     * Return the visible label that is equals to this one.
     */
    protected Label getThisLabel() {
	if (m_self != this) {
	    if (m_self == null) {
		Label[] labels = (Label[])getAxis_().getLabels(m_minCoordinate);
		for (int i = 0; i < labels.length; i++) {
		    if (equals(labels[i])) {
			m_self = labels[i];
			return m_self;
		    }
		}
		return m_self;
	    } else {
		m_self = m_self.getThisLabel();
	    }
	}
	return m_self;
    }

    public int getVerticalPosition() {
	return getCurrentBounds().y;
    }

    private Rectangle getCurrentBounds() {
	Label label = getThisLabel();
	return label != null ? label.bounds : new Rectangle();
    }

    /**
     * Returns the width of the full Label
     */
    public int getWidth() {
	return isDisplayed() ? getCurrentBounds().width : 0;
    }

    /**
     * This method will return true if this label is in the row or column
     * labels
     * @return <code>boolean</code> true if this label is in the row
     *                              or column labels else false
     */
    public boolean isDisplayed() {
	// Labels with a vector ask that vector; others check the parent's displayed children, or the
	// table's displayed top-level labels for a root.
	CellVector cv = getCellVector();
	if (cv != null) {
	    return cv.isDisplayed();
	} else {
	    Label parent = getParent();
	    if (parent != null) {
		return parent.displayedChildren.contains(getThisLabel());
	    } else {
		if (isRowLabel()) {
		    return getMdTableView().
			getDisplayedRowLabels().contains(getThisLabel());
		} else {
		    return getMdTableView().
			getDisplayedColumnLabels().contains(getThisLabel());
		}
	    }
	}
    }

    /**
     * Returns true only if the Label is the last node of the tree, a leaf
     * node.
     */
    public final boolean isLeafNode() {
	return m_isLeaf;
    }

    /**
     * Returns true if the Label is partially displayed.
     */
    boolean isPartiallyDisplayed() {
	// A label counts as partial when its first or last vector is hidden or clipped. A
	// single-vector label is judged on its first vector only.
	if (!(isDisplayed())) {
	    return false;
	}
	CellVector first = getFirstCellVector();
	if (!(first.isDisplayed()) || first.isPartiallyDisplayed()) {
	    return true;
	}
	CellVector last = getLastCellVector();
	if (last.equals(first)) {
	    return false;
	}
	return !last.isDisplayed() || last.isPartiallyDisplayed();
    }

    /**
     * Determines whether or not Labels are ever selected. They are not.
     *
     * @return False.
     */
    public boolean isSelected() {
	return false;
    }


    /**
     * Merges member, then level, then dimension styles up the parent chain, then the axis.
     * Non-leaf labels also take the axis default label style before the inherited style.
     */
    protected void onGetEffectiveStylePropertyBag(
	String propertyID,
	PropertyBagInterface bag) {

	// Look in member, level, dimension, axis.
	Label label = this;
	do {
	    Member member = label.getMember_();
	    if (member != null) {
		member.node.getEffectiveLabelStylePropertyBag(
		    propertyID, bag);
	    }
	} while ((label = label.getParent()) != null);

	label = this;
	do {
	    label.getLevel_().node.getEffectiveLabelStylePropertyBag(
		propertyID, bag);
	} while ((label = label.getParent()) != null);

	label = this;
	do {
	    label.getDimension_().node.getEffectiveLabelStylePropertyBag(
		propertyID, bag);
	} while ((label = label.getParent()) != null);

	getAxis_().node.getEffectiveLabelStylePropertyBag(propertyID, bag);

	// @todo: lookup "defaultLabelStyle" + propertyID in the StyleCahce

	if (!isLeafNode()) {
	    CellStyle cellStyle;
	    if (isRowLabel()) {
		cellStyle = (CellStyle) tableView.
		    getDefaultRowStyle().
		    get("defaultLabelStyle", null);
	    } else {
		cellStyle = (CellStyle) tableView.
		    getDefaultColumnStyle().
		    get("defaultLabelStyle", null);
	    }
	    if (cellStyle != null &&
		cellStyle.containsKey(propertyID)) {
		bag.merge(
		    (PropertyBagInterface)
		    cellStyle.get(propertyID));
	    }
	}

	super.onGetEffectiveStylePropertyBag(propertyID, bag);
    }

    /**
     * First-hit version of the bag merge, with the same precedence.
     */
    protected Object onGetEffectiveStylePropertyValue(
	String propertyID,
	Object defaultValue) {

	// Look in member, level, dimension, axis.
	Label label = this;
	do {
	    Member member = label.getMember_();
	    if (member != null) {
		Object value = member.node.getEffectiveLabelStylePropertyValue(
		    propertyID, PropertyBag.NO_SUCH_ELEMENT);
		if (value != PropertyBag.NO_SUCH_ELEMENT) {
		    return value;
		}
	    }
	} while ((label = label.getParent()) != null);

 	label = this;
	Object value;
	do {
	    value = label.getLevel_().node.getEffectiveLabelStylePropertyValue(
		propertyID, PropertyBag.NO_SUCH_ELEMENT);
	    if (value != PropertyBag.NO_SUCH_ELEMENT) {
		return value;
	    }
 	} while ((label = label.getParent()) != null);

	label = this;
	do {
	    value = label.getDimension_().node.
		getEffectiveLabelStylePropertyValue(
		    propertyID, PropertyBag.NO_SUCH_ELEMENT);
 	    if (value != PropertyBag.NO_SUCH_ELEMENT) {
		return value;
	    }
	} while ((label = label.getParent()) != null);

	value = getAxis_().node.getEffectiveLabelStylePropertyValue(
	    propertyID, PropertyBag.NO_SUCH_ELEMENT);
 	if (value != PropertyBag.NO_SUCH_ELEMENT) {
	    return value;
	}

	// @todo: lookup "defaultLabelStyle" + propertyID in the StyleCahce

	if (!isLeafNode()) {
	    CellStyle cellStyle;
	    if (isRowLabel()) {
		cellStyle = (CellStyle) tableView.
		    getDefaultRowStyle().
		    get("defaultLabelStyle", null);
	    } else {
		cellStyle = (CellStyle) tableView.
		    getDefaultColumnStyle().
		    get("defaultLabelStyle", null);
	    }
	    if (cellStyle != null &&
		cellStyle.containsKey(propertyID)) {
		return cellStyle.get(propertyID);
	    }
	}

	return
	    super.onGetEffectiveStylePropertyValue(
		propertyID, defaultValue);
    }

    protected Object onGetObjectData() throws TableException {
	return getLabel();
    }

    protected StaticPropertyBagInterface onGetModelStyle() throws TableException {
	AxisLabelInterface metaLabel = getMetaLabel();
	if (metaLabel instanceof StaticNodeStyleInterface) {
	    return ((StaticNodeStyleInterface) metaLabel).getDefaultLabelStyle();
	} else {
	    return null;
	}
    }

    /**
     * Non-leaf labels return null here instead of the inherited types.
     */
    protected String[] onGetTypes() throws TableException {
	if (isLeafNode()) {
	    return super.onGetTypes();
	} else {
	    return null;
	}
    }

        /**
         * Makes this LabelCell release all possible references. It is used to
         * cache all unused LabelCells and remove all of the interdependencies.
         * Also clears the displaying info of this label.
         */
    public void setObsolete() {
        // Clears m_self, so later getThisLabel calls re-resolve this label through the axis.
        super.setObsolete();
                /* null out the reference values */
        m_self = null;
        // Detaches itself from the parent's lists, or from the axis label cache for a root label,
        // and then drops its own references.
        if (m_parent != null) {
            if (m_parent.m_children != null) {
                m_parent.m_children.removeElement(this);
            }
            if (m_parent.displayedChildren != null) {
                m_parent.displayedChildren.remove(this);
            }
        } else {
            getAxis_().m_labelCache.removeElement(this);
        }
        bounds = null;
        displayedChildren = null;
        m_children = null;
    }

    /**
     * Looks up without creating, so it may return null; style lookups check for that.
     */
    final Member getMember_() {
	return m_level.getMember(
	    m_memberI, false);
    }

    final Level getLevel_() {
	return m_level;
    }

    final Dimension getDimension_() {
	return (Dimension) m_level.getDimension();
    }

    final Axis getAxis_() {
	return (Axis) getDimension_().getAxis();
    }
}
