package com.ralnoro.mdtable;

import com.ralnoro.ModelInterface;
import com.ralnoro.awt.util.Util;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.lang.BooleanDataInterface;
import com.ralnoro.table.CellStyle;
import com.ralnoro.table.CellVector;
import com.ralnoro.table.Column;
import com.ralnoro.table.ColumnChangedEvent;
import com.ralnoro.table.DataCell;
import com.ralnoro.table.LabelCell;
import com.ralnoro.table.Row;
import com.ralnoro.table.RowChangedEvent;
import com.ralnoro.table.RowStyle;
import com.ralnoro.table.TableElement;
import com.ralnoro.table.TableView;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandManager;
import com.ralnoro.util.CommandsInterface;
import com.ralnoro.util.MenuCommand;
import com.ralnoro.util.MenuSeparatorCommand;
import com.ralnoro.util.PreorderTreeIterator;
import com.ralnoro.visuals.util.RubberBand;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * <p><code>MultidimensionalTableView</code> presents data from a multidimensional model as a 
 * two-dimensional grid table with hierarchical row and column labels.</p>
 *
 * <p>A {@link StaticMultidimensionalTableInterface} model is wrapped in an {@link MdTo2dTable} 
 * (or an {@link MdTo2dFormattedTable} for formatted data), which supplies the two-dimensional 
 * data to the underlying <code>TableView</code>.</p>
 *
 * <p>Row labels can be laid out in four ways:
 * <ul>
 * <li><code>TREE_LAYOUT (0)</code></li>
 * <li><code>OUTLINE_LAYOUT (1)</code></li>
 * <li><code>LEDGER_LAYOUT (2)</code></li>
 * <li><code>CONDENSED_LEDGER_LAYOUT (3)</code></li>
 * </ul></p>
 *
 * @see TableView
 * @see Axis
 * @see Dimension
 * @see Label
 * @see Level
 */

public class MultidimensionalTableView extends TableView {
    static final long serialVersionUID = 8914900658001287448L;

    /**
     * The prefix <code>"MultidimensionalTableView."</code> of this class's keys in the resource bundle.
     */
    public static final String RB_KEY = "MultidimensionalTableView.";

    private static final String [] requiredInterfacesString = { "com.ralnoro.mdtable.StaticMultidimensionalTableInterface" };

    /**
     * Displays row labels as a tree.  This is the default layout.
     */
    public static final int TREE_LAYOUT = 0;
    /**
     * Displays row labels as an outline, one label per row.
     */
    public static final int OUTLINE_LAYOUT = 1;
    /**
     * Displays row labels as a two-dimensional <i>ledger</i>, grouped the way the column 
     * labels are.
     */
    public static final int LEDGER_LAYOUT = 2;
    /**
     * Displays row labels as a condensed <i>ledger</i>, with the row labels concatenated.
     */
    public static final int CONDENSED_LEDGER_LAYOUT = 3;

    private static final int RESIZE_NONE = 0;
    private static final int RESIZE_HORIZONTALLY = 1;
    private static final int RESIZE_VERTICALLY = 2;

    private static final int REFRESH_COL_AXIS = 1;
    private static final int REFRESH_ROW_AXIS = 2;

    private transient Rectangle                  m_colLabelBounds;
    private transient Label                      m_curLabel;
    private transient int                        m_defaultColumnIndex;
    private transient int                        m_defaultRowIndex;
    private transient OrderedCollection          m_displayedColumnLabels;
    private transient OrderedCollection          m_displayedRowLabels;
    private transient int                        m_flags;
    private transient StaticMultidimensionalTableInterface m_model;
    private transient RubberBand                 m_resizer;
    private transient Rectangle                  m_rowLabelBounds;
    private transient Command                    m_rowLabelsLayoutCommand;
    private transient OrderedCollection          m_selectedLabels;
    private transient Command                    m_transposeCommand;
    private transient Axis                       m_xAxis;
    private transient Axis                       m_yAxis;
    private transient int                        m_printingSpacer;
    MdTo2dTable m_mdTo2d;
    private int  m_rowLabelsLayout;
    private boolean m_transposed;

    /**
     * Returns the extended bean information, including the property editor of the 
     * <code>rowLabelsLayout</code> property.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        String[][][] propertyMetadata = {{{"Name", "rowLabelsLayout"},
                {"Property editor class", "com.ralnoro.beans.editors._MdTableViewRowLabelsLayoutEditor"}}};
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

// Constructor

    /**
     * Constructor; note that the transient member variables must always be allocated. 
     */
    public MultidimensionalTableView() {
        initializeTransients();
    }

    /**
     * Returns the cell at a given point on this component.
     *
     * @see TableElement
     */
    public synchronized com.ralnoro.table.Cell findCell(Point point) {
        Label label = findLabel(point);
        if (label != null) {
            return label;
        }

        com.ralnoro.table.Cell cell= super.findCell(point);
        if (cell != null) {
            return cell;
        }
        if (!getOriginCellBounds().contains(point)) {
            return null;
        }
        LevelLabel levelLabel = findLevelLabel(point, getRowAxis_());
        if (levelLabel == null) {
            levelLabel = findLevelLabel(point, getColumnAxis_());
        }
        return levelLabel;
    }

    public synchronized Label findLabel(Point point) {
        updateView(null);

        Label label;
        if (m_rowLabelBounds.contains(point)) {
            label = (Label) findRow(point.y).getLabel();
            while (point.x < label.getHorizontalPosition()) {
                label = label.getParent();
            }
        }
        else {
            if (m_colLabelBounds.contains(point)) {
                label = (Label) findColumn(point.x).getLabel();
                while (point.y < label.getVerticalPosition()) {
                    label = label.getParent();
                }
            }
            else {
                label = null;
            }
        }
        return label;
    }

    public void hold(CellVector ignore) {
        throw new IllegalStateException();
    }

    public StaticOrderedCollectionInterface getHeldRows() {
        return null;
    }

    public synchronized void refresh(ModelInterface model) {
        if (model == m_model && m_mdTo2d != null) {
            m_mdTo2d.refresh();
        }
        else {
            super.refresh(model);
        }
    }

    /**
     * Scrolls the view to a specified row.  In the outline layout, when <code>makeFirst</code> 
     * is <code>true</code>, the parent rows of the row are held at the top of the view.
     *
     * @param row The row to scroll to.
     * @param makeFirst A <code>boolean</code> indicating whether <code>row</code> should be 
     * scrolled to the top of the view.
     */
    public void scrollToRow(Row row, boolean makeFirst) {
        Axis axis;

        // Hold all of the parents of row so that they stay in view.
        if (makeFirst && getRowLabelsLayout() == OUTLINE_LAYOUT && (axis = getRowAxis_()) != null) {

            // Bring the view and the row axis up to date before working with them.

            updateView(null);
            // The row axis must be refreshed here before its labels are walked. This clears the
            // pending flag so formatView does not refresh it a second time.
            if ((m_flags & REFRESH_ROW_AXIS) != 0) {
                m_flags &= ~REFRESH_ROW_AXIS;
                axis.refresh();
            }

            // Locate the first logical Row right at OR BELOW <i>row</i>, 
            // and start holding parents from there.

            Label label;
            // Walks forward until a row with a leaf label is reached. Only leaf labels are assumed
            // to have a parent chain that maps to rows.
            for (label = (Label) row.getLabel(); !label.isLeafNode(); label = (Label) row.getLabel()) {
                row = row.nextRow();
            }

            Label parent = label.getParent();

            Vector v               = null;
            Row    lastHeld        = null;

            // Collects the unheld ancestor rows from nearest to outermost, inserting each at the
            // front so that v ends up outermost first. The walk stops at the first ancestor that
            // is already held.
            for (  ; parent != null; parent = parent.getParent()) {
                Row r = ((Row) parent.getChild());
                if (r.isHeld()) {
                    lastHeld = r;
                    break;
                }
                if (v == null) {
                    v = new Vector(8, 0);
                }
                // Inserting at index 0 means v holds the outermost ancestor first, which is the
                // order in which the rows are then held.
                v.insertElementAt(r, 0);
            }
            // If no ancestor is held, every held row is released. Otherwise only the rows held
            // after the last held ancestor are released, counting down from the end.
            if (lastHeld == null) {
                releaseAllRows();
            }
            else {
                StaticOrderedCollectionInterface heldRows = super.getHeldRows();
                int                              heldRowCount     = heldRows.count();
                int                              lastHeldIndex    = heldRows.getIndex(lastHeld, 0);

                // Example: with 5 held rows and the ancestor at index 1, 3 rows are released
                // (indexes 4, 3 and 2).
                int numToRelease = heldRowCount - (lastHeldIndex + 1);

                for (int i = 0; i < numToRelease; i++) {
                    release((CellVector) heldRows.get(--heldRowCount));
                }
            }

            if (v != null) {
                int maxI = v.size() - 1;
                for (int i = 0; i <= maxI; i++) {
                    // Calls super.hold because this class's hold always throws.
                    super.hold((CellVector) v.elementAt(i));
                }
            }
        }

        // Scroll to the new position.

        super.scrollToRow(row, makeFirst);
    }

    /**
     * Returns the column axis of the model.
     *
     * @return An <code>AxisInterface</code>, or <code>null</code> if there is none.
     * @see #getRowAxis()
     */
    public AxisInterface getColumnAxis() {
        Axis axis = getColumnAxis_();
        return axis != null ? axis.getMetaAxis() : null;
    }

    /**
     * Always returns <code>true</code>.
     *
     * @return <code>true</code>.
     * @see #isRowLabelsVisible()
     */
    public boolean isColumnLabelsVisible() {
        return true;
    }

    /**
     * Returns the list of displayed top-level column labels.
     *
     * @return A <code>StaticOrderedCollectionInterface</code> of labels.
     */
    StaticOrderedCollectionInterface getDisplayedColumnLabels() {
        return m_displayedColumnLabels;
    }

    StaticOrderedCollectionInterface getDisplayedRowLabels() {
        return m_displayedRowLabels;
    }

    public int getPDFPrintingSpacer() {
        return m_printingSpacer;
    }

    public void setPDFPrintingSpacer(int spacer) {
        if (spacer != m_printingSpacer) {
            int old = m_printingSpacer;
            m_printingSpacer = spacer;
            firePropertyChange("PDFPrintingSpacer", new Integer(old), new Integer(spacer));
        }
    }

    /**
     * Returns the attached multidimensional model, if there is one; otherwise, the model 
     * returned by the superclass.
     *
     * @return A <code>ModelInterface</code>.
     */
    public ModelInterface getModelInterface() {
        if (m_model != null) {
            return (ModelInterface) m_model;
        }
        return super.getModelInterface();
    }

    /**
     * @return A {@link Rectangle} indicating the region in which the table is painted, 
     * starting at the insets.
     */
    public Rectangle getPaintableBounds() {
        Rectangle bounds = super.getPaintableBounds();
        Insets    insets = getInsets();

        // Keep right edge stationary while adjusting left edge.
        if (insets.left != bounds.x) {
            int x2 = bounds.x + bounds.width - 1;
            bounds.x = insets.left;
            bounds.width = x2 - bounds.x + 1;
        }

        // Keep bottom edge stationary while adjusting top edge.
        if (insets.top != bounds.y) {
            int y2 = bounds.y + bounds.height - 1;
            bounds.y = insets.top;
            bounds.height = y2 - bounds.y + 1;
        }
        return bounds;
    }

    public Vector getRequiredInterfaces() {
        Vector requiredInterfaces = super.getRequiredInterfaces();
        requiredInterfaces.addElement(requiredInterfacesString);
        return requiredInterfaces;
    }

    /**
     * Returns the row axis of the model.
     *
     * @return An {@link AxisInterface}, or <code>null</code> if there is none.
     * @see #getColumnAxis()
     */
    public AxisInterface getRowAxis() {
        Axis axis = getRowAxis_();
        return axis != null ? axis.getMetaAxis() : null;
    }

    /**
     * Retrieves the property representing the layout of the row labels.
     *
     * @return An <code>int</code>, set to either <code>TREE_LAYOUT</code>, 
     * <code>OUTLINE_LAYOUT</code>, <code>LEDGER_LAYOUT</code>, or 
     * <code>CONDENSED_LEDGER_LAYOUT</code>.
     */
    public int getRowLabelsLayout() {
        return m_rowLabelsLayout;
    }

    /**
     * Sets the property representing the layout of the row labels.  A property change event 
     * named <code>'rowLabelsLayout'</code> is fired with old and new <code>Integer</code> objects.
     *
     * @param newValue An <code>int</code> set to either <code>TREE_LAYOUT</code> (default), 
     * <code>OUTLINE_LAYOUT</code>, <code>LEDGER_LAYOUT</code>, or <code>CONDENSED_LEDGER_LAYOUT</code>.
     * @exception IllegalArgumentException If <code>newValue</code> is not one of these layouts.
     */
    public void setRowLabelsLayout(int newValue) {
        if (m_rowLabelsLayout == newValue) {
            return;
        }

        if (newValue == TREE_LAYOUT || newValue == OUTLINE_LAYOUT || newValue == LEDGER_LAYOUT || newValue == CONDENSED_LEDGER_LAYOUT) {
            int oldValue = m_rowLabelsLayout;
            m_rowLabelsLayout = newValue;

            if (m_mdTo2d != null) {
                int                rowLayout   = m_mdTo2d.getRowLabelsLayout();
                boolean            concatenate = m_mdTo2d.isRowLabelsConcatenated();

                // The wrapper model is given layout code 2 for the outline layout and 0 for the
                // other three. Condensed ledger differs from ledger only by the concatenation
                // flag.
                m_mdTo2d.setRowLabelsLayout(m_rowLabelsLayout == OUTLINE_LAYOUT ? 2 : 0, this);
                m_mdTo2d.setRowLabelsConcatenated(m_rowLabelsLayout == CONDENSED_LEDGER_LAYOUT);

                // Refresh explicitly only when the wrapper model's settings did not change.
                if (rowLayout == m_mdTo2d.getRowLabelsLayout() && concatenate == m_mdTo2d.isRowLabelsConcatenated()) {
                    refresh();
                }
            }
            if (anyPropertyChangeListeners()) {
                firePropertyChange("rowLabelsLayout", new Integer(oldValue), new Integer(newValue));
            }
        }
        else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Always returns <code>true</code>.
     *
     * @return <code>true</code>.
     * @see #isColumnLabelsVisible()
     */
    public boolean isRowLabelsVisible() {
        return true;
    }

    /**
     * Retrieves a value indicating whether the table view is transposed, that is, whether 
     * the row and column axes are swapped.
     *
     * @return A <code>boolean</code>.
     * @see #setTransposed(boolean)
     */
    public boolean isTransposed() {
        return m_transposed;
    }

    /**
     * Sets a value indicating whether the table view is transposed, that is, whether 
     * the row and column axes are swapped.
     *
     * @param newValue A <code>boolean</code>.
     * @see #isTransposed()
     */
    public void setTransposed(boolean newValue) {
        if (m_transposed == newValue) {
            return;
        }
        m_transposed       = newValue;
        // Transposing swaps the axes, so any remembered scroll target is reset to the first row
        // and column.
        m_defaultRowIndex = m_defaultColumnIndex = 1;
        if (m_mdTo2d != null) {
            m_mdTo2d.setTransposed(newValue);
        }
        // Fires the negation of newValue as the old value, because the value is known to have
        // changed.
        firePropertyChange("transposed", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE : Boolean.FALSE);
    }

    public CellStyle getAxisDefaultCellStyle(AxisInterface axisI) {
        return (CellStyle) getAxis(axisI).getDefaultCellStyle();
    }

    /**
     * Sets the default cell style of an axis.
     *
     * @param axisI An {@link AxisInterface}.
     * @param cellStyle A {@link CellStyle}.
     * @exception IllegalArgumentException If the axis is not one of this view's axes.
     * @see #getAxisDefaultCellStyle(AxisInterface)
     * @see #setDimensionDefaultCellStyle(DimensionInterface,CellStyle)
     * @see #setLevelDefaultCellStyle(LevelInterface,CellStyle)
     * @see #setMemberDefaultCellStyle(MemberInterface,CellStyle)
     */
    public void setAxisDefaultCellStyle(AxisInterface axisI, CellStyle cellStyle) {
        updateView(null);
        getAxis(axisI).setDefaultCellStyle(cellStyle);
        repaint();
    }

    public CellStyle getAxisDefaultLabelStyle(AxisInterface axisI) {
        return (CellStyle) getAxis(axisI).getDefaultLabelStyle();
    }

    /**
     * Sets the default label style of an axis.
     *
     * @param axisI An {@link AxisInterface}.
     * @param cellStyle A {@link CellStyle}.
     * @exception IllegalArgumentException If the axis is not one of this view's axes.
     * @see #getAxisDefaultLabelStyle(AxisInterface)
     * @see #setDimensionDefaultLabelStyle(DimensionInterface,CellStyle)
     * @see #setLevelDefaultLabelStyle(LevelInterface,CellStyle)
     * @see #setMemberDefaultLabelStyle(MemberInterface,CellStyle)
     */
    public void setAxisDefaultLabelStyle(AxisInterface axisI, CellStyle cellStyle) {
        updateView(null);
        getAxis(axisI).setDefaultLabelStyle(cellStyle);
        repaint();
    }

    public CellStyle getDimensionDefaultCellStyle(DimensionInterface dimI) {
        return (CellStyle) getDimension(dimI).getDefaultCellStyle();
    }

    /**
     * Sets the default style of the data cells for a {@link DimensionInterface}.  An exception 
     * is thrown if the dimension's axis is not one of this view's axes.
     *
     * @param dimI A {@link DimensionInterface}.
     * @param cellStyle A {@link CellStyle}.
     * @see #getDimensionDefaultCellStyle(DimensionInterface)
     * @see #setLevelDefaultCellStyle(LevelInterface,CellStyle)
     * @see #setMemberDefaultCellStyle(MemberInterface,CellStyle)
     */
    public void setDimensionDefaultCellStyle(DimensionInterface dimI, CellStyle cellStyle) {
        updateView(null);
        getDimension(dimI).setDefaultCellStyle(cellStyle);
        repaint();
    }

    public CellStyle getDimensionDefaultLabelStyle(DimensionInterface dimI) {
        return (CellStyle) getDimension(dimI).getDefaultLabelStyle();
    }

    /**
     * Sets the default style of the label cells for a {@link DimensionInterface}.  An exception 
     * is thrown if the dimension's axis is not one of this view's axes.
     *
     * @param dimI A {@link DimensionInterface}.
     * @param cellStyle A {@link CellStyle}.
     * @see #getDimensionDefaultLabelStyle(DimensionInterface)
     * @see #setLevelDefaultLabelStyle(LevelInterface,CellStyle)
     * @see #setMemberDefaultLabelStyle(MemberInterface,CellStyle)
     */
    public void setDimensionDefaultLabelStyle(DimensionInterface dimI, CellStyle cellStyle) {
        updateView(null);
        getDimension(dimI).setDefaultLabelStyle(cellStyle);
        repaint();
    }

    public CellStyle getLevelDefaultCellStyle(LevelInterface levelI) {
        return (CellStyle) getLevel(levelI).getDefaultCellStyle();
    }

    /**
     * Sets the default style of the data cells for a {@link LevelInterface}.  An exception 
     * is thrown if the level's axis is not one of this view's axes.
     *
     * @param levelI A {@link LevelInterface}.
     * @param cellStyle A {@link CellStyle}.
     * @see #getLevelDefaultCellStyle(LevelInterface)
     * @see #setDimensionDefaultCellStyle(DimensionInterface,CellStyle)
     * @see #setMemberDefaultCellStyle(MemberInterface,CellStyle)
     */
    public void setLevelDefaultCellStyle(LevelInterface levelI, CellStyle cellStyle) {
        updateView(null);
        getLevel(levelI).setDefaultCellStyle(cellStyle);
        repaint();
    }

    public CellStyle getLevelDefaultLabelStyle(LevelInterface levelI) {
        return (CellStyle) getLevel(levelI).getDefaultLabelStyle();
    }

    /**
     * Sets the default style of the label cells for a {@link LevelInterface}.  An exception 
     * is thrown if the level's axis is not one of this view's axes.
     *
     * @param levelI A {@link LevelInterface}.
     * @param cellStyle A {@link CellStyle}.
     * @see #getLevelDefaultLabelStyle(LevelInterface)
     * @see #setDimensionDefaultLabelStyle(DimensionInterface,CellStyle)
     * @see #setMemberDefaultLabelStyle(MemberInterface,CellStyle)
     */
    public void setLevelDefaultLabelStyle(LevelInterface levelI, CellStyle cellStyle) {
        updateView(null);
        getLevel(levelI).setDefaultLabelStyle(cellStyle);
        repaint();
    }

    public CellStyle getMemberDefaultCellStyle(MemberInterface memberI) {
        Member member = getMember(memberI, false);
        return member != null ? ((CellStyle) member.getDefaultCellStyle()) : null;
    }

    /**
     * Sets the default style of the data cells for a {@link MemberInterface}, creating the 
     * corresponding {@link Member} if necessary.
     *
     * @param memberI A {@link MemberInterface}.
     * @param cellStyle A {@link CellStyle}.
     * @see #getMemberDefaultCellStyle(MemberInterface)
     * @see #setAxisDefaultCellStyle(AxisInterface,CellStyle)
     * @see #setDimensionDefaultCellStyle(DimensionInterface,CellStyle)
     * @see #setLevelDefaultCellStyle(LevelInterface,CellStyle)
     */
    public void setMemberDefaultCellStyle(MemberInterface memberI, CellStyle cellStyle) {
        updateView(null);
        getMember(memberI, true).setDefaultCellStyle(cellStyle);
        repaint();
    }

    public CellStyle getMemberDefaultLabelStyle(MemberInterface memberI) {
        Member member = getMember(memberI, false);
        return member != null ? ((CellStyle) member.getDefaultLabelStyle()) : null;
    }

    /**
     * Sets the default style of the label cells for a {@link MemberInterface}, creating the 
     * corresponding {@link Member} if necessary.
     *
     * @param memberI A {@link MemberInterface}.
     * @param cellStyle A {@link CellStyle}.
     * @see #getMemberDefaultLabelStyle(MemberInterface)
     * @see #setDimensionDefaultLabelStyle(DimensionInterface,CellStyle)
     * @see #setLevelDefaultLabelStyle(LevelInterface,CellStyle)
     * @see #setMemberDefaultCellStyle(MemberInterface,CellStyle)
     */
    public void setMemberDefaultLabelStyle(MemberInterface memberI, CellStyle cellStyle) {
        updateView(null);
        getMember(memberI, true).setDefaultLabelStyle(cellStyle);
        repaint();
    }

    public void attachModel(ModelInterface model) {
        // Reached when the wrapper model is reattached directly. The multidimensional model is
        // then recovered from the wrapper, and the outline setting is re-applied so the wrapper
        // gets this view as its owner.
        if (model == m_mdTo2d) {
            super.attachModel(model);
            m_model = (StaticMultidimensionalTableInterface) m_mdTo2d.getModelInterface();
            if (m_mdTo2d.getRowLabelsLayout() == 2) {
                m_mdTo2d.setRowLabelsLayout(2, this);
            }
        }
        else {
            if (model instanceof StaticMultidimensionalTableInterface) {
                MdTo2dTable m2dTable;
                // The formatted wrapper is chosen whenever the model also supplies formatted data.
                if (model instanceof StaticFormattedDataInterface) {
                    m2dTable = new MdTo2dFormattedTable();
                }
                else {
                    m2dTable = new MdTo2dTable();
                }

                // Carry this view's layout settings over to the wrapper model.

                int rowLayout = getRowLabelsLayout();
                m2dTable.setRowLabelsLayout(rowLayout == OUTLINE_LAYOUT ? 2 : 0, this);
                m2dTable.setRowLabelsConcatenated(rowLayout == CONDENSED_LEDGER_LAYOUT);
                m2dTable.setColumnLabelsConcatenated(false);
                m2dTable.setTransposed(isTransposed());
                m2dTable.setModelInterface(model);

                // m_mdTo2d stays null if super.attachModel throws. The finally block then
                // disconnects the new wrapper from the model so it does not stay attached to it.
                try {
                    super.attachModel(m2dTable);
                    m_mdTo2d          = m2dTable;
                    m_model           = (StaticMultidimensionalTableInterface) model;
                }
                finally {
                    if (m_mdTo2d == null) {
                        m2dTable.setModelInterface(null);
                    }
                }
            }
            else {
                super.attachModel(model);
            }
        }
    }

    public void detachModel(ModelInterface model) {
        // The multidimensional model was attached through its wrapper, so the wrapper is what is
        // detached from the superclass.
        if (model == m_model) {
            super.detachModel(m_mdTo2d);
        }
        else {
            super.detachModel(model);
        }
        m_model            = null;
        if (m_mdTo2d != null) {
            m_mdTo2d.setModelInterface(null);
            m_mdTo2d = null;
        }
        // 0 means no remembered scroll target, so the superclass defaults apply.
        m_defaultColumnIndex = m_defaultRowIndex = 0;
    }

    public void contentsChanged(ContentsChangedEvent evt) {
        /*
         * Axis and axis label changes are turned into column or row changed events, 
         * marking the affected axis for refresh and remembering the index to scroll to.
         */

        boolean callSuper        = true;
        AxisInterface axisI            = null;
        AxisLabelInterface labelI = null;
        boolean expandCollapse   = false;

        if (evt instanceof AxisChangedEvent) {
            AxisChangedEvent ace = (AxisChangedEvent) evt;
            axisI = ace.axis;
            labelI = ace.focusLabel;
        }
        else if (evt instanceof AxisLabelChangedEvent) {
            expandCollapse = true;
            AxisLabelChangedEvent alce = (AxisLabelChangedEvent) evt;
            labelI = alce.label;
            axisI = labelI.getAxis();
        }

        // Must be a change in an AxisInterface or an AxisLabelInterface. Those are all that
        // this method checks for.

        if (axisI != null || labelI != null) {

            // A null axis (possible only for a label change) or a matching axis marks the column
            // axis. The row axis check below is separate, so a change to both can refresh both.
            if (m_xAxis != null && (axisI == null || m_xAxis.getMetaAxis() == axisI)) {
                m_flags |= REFRESH_COL_AXIS;

                // The column index is the label's minimum coordinate plus one.

                if (labelI != null) {
                    if (axisI != null || labelI.getAxis() == m_xAxis.getMetaAxis()) {
                        // Labels use zero-based coordinates while columns are indexed from 1.
                        // Example: minimum coordinate 4 gives column 5.
                        m_defaultColumnIndex = labelI.getMinimumCoordinate() + 1;

                        // On expand or collapse, keep the first displayed column if the label's column is displayed.

                        if (expandCollapse && m_defaultColumnIndex != 0) {
                            try {
                                if (getColumn(m_defaultColumnIndex).isDisplayed()) {
                                    m_defaultColumnIndex = ((CellVector) getDisplayedColumns().get(0)).getIndex();
                                }
                            }
                            catch (IndexOutOfBoundsException ioobe) {
                                ;
                            }
                        }
                    }
                }
                // Converted to a column change so the superclass rebuilds the columns. callSuper
                // is then cleared so the original event is not passed on as well.
                super.contentsChanged(new ColumnChangedEvent(evt.getSource()));

                callSuper        = false;
            }
            if (m_yAxis != null && (axisI == null || m_yAxis.getMetaAxis() == axisI)) {
                m_flags |= REFRESH_ROW_AXIS;
                if (labelI != null) {
                    if (axisI != null || labelI.getAxis() == m_yAxis.getMetaAxis()) {
                        if (getRowLabelsLayout() == OUTLINE_LAYOUT) {
                            PreorderTreeIterator pti = null;
                            if (axisI != null) {
                                pti = new PreorderTreeIterator(axisI);
                            }
                            else {
                                pti = new PreorderTreeIterator(labelI.getAxis());
                            }
                            pti.setNode(labelI);

                            // In the outline layout each label has its own row, in preorder.

                            m_defaultRowIndex = pti.getNodeIndex();
                        }
                        else {
                            m_defaultRowIndex = labelI.getMinimumCoordinate() + 1;
                        }

                        // On expand or collapse, keep the first displayed row if the label's row is displayed.

                        if (expandCollapse && m_defaultRowIndex != 0) {
                            try {
                                if (getRow(m_defaultRowIndex).isDisplayed()) {
                                    m_defaultRowIndex = ((CellVector) getDisplayedRows().get(0)).getIndex();
                                }
                            }
                            catch (IndexOutOfBoundsException ioobe) {
                                ;
                            }
                        }
                    }
                }
                // Converted to a row change for the superclass, like the column case.
                super.contentsChanged(new RowChangedEvent(evt.getSource()));

                callSuper        = false;
            }
        }
        if (callSuper) {
            super.contentsChanged(evt);
        }
    }

    public void setDefaultValues() {
        super.setDefaultValues();

        getDefaultLabelStyle().setWrapped(true);

        // Row labels get their own horizontal justification.

        RowStyle rowStyle = getDefaultRowStyle();
        CellStyle cellStyle = null;

        if (rowStyle.isDefaultLabelStyleSet()) {
            cellStyle = rowStyle.getDefaultLabelStyle();
        }
        if (cellStyle == null) {
            cellStyle = new CellStyle();
        }
        // Horizontal justification is set on a copy when no row label style exists, so the
        // existing default label style is left unchanged.
        cellStyle.setHorizontalJustification(1);
        rowStyle.setDefaultLabelStyle(cellStyle);
    }

// Protected Methods

    /**
     * Copies the scaled label level sizes of both axes to the clone.
     *
     * @see TableView#cloneModelDependentState(TableView,double,double)
     */
    protected void cloneModelDependentState(TableView table, double xScale, double yScale) throws CloneNotSupportedException {
        super.cloneModelDependentState(table, xScale, yScale);

        MultidimensionalTableView mtv = (MultidimensionalTableView) table;

        Axis                     axis;

        if ((axis = getColumnAxis_()) != null) {
            axis.copyLevelSizes(mtv.getColumnAxis_(), xScale);
        }
        if ((axis = getRowAxis_()) != null) {
            axis.copyLevelSizes(mtv.getRowAxis_(), yScale);
        }
    }

    /**
     * Copies the row labels layout, the transposed state and the PDF printing spacer to the clone.
     *
     * @see TableView#cloneModelIndependentState(TableView,double,double)
     */
    protected void cloneModelIndependentState(TableView table, double xScale, double yScale) throws CloneNotSupportedException {
        super.cloneModelIndependentState(table, xScale, yScale);
        MultidimensionalTableView mtv = (MultidimensionalTableView) table;
        mtv.setRowLabelsLayout(this.getRowLabelsLayout());
        mtv.setTransposed(this.isTransposed());
        mtv.setPDFPrintingSpacer(this.getPDFPrintingSpacer());
    }

    /**
     * Overrides <code>createCell()</code> to return a {@link Cell} if this 
     * <code>MultidimensionalTableView</code> has both row and column axes.
     *
     * @return If both axes exist, <code>new Cell()</code>; otherwise, 
     * <code>super.createCell()</code>.
     * @see TableView#createCell
     */
    protected DataCell createCell(Row row, Column column) {
        return getColumnAxis_() != null && getRowAxis_() != null ? new Cell(this, row, column) : super.createCell(row, column);
    }

    /**
     * Returns a column label created by the column axis, or the superclass's label if there 
     * is no column axis.
     *
     * @param column The column for which the column label should be created.
     * @return The <code>LabelCell</code> of the <code>Column</code> header.
     * @see #createRowLabel(Row)
     */
    protected LabelCell createColumnLabel(Column column) {
        Axis axis = getColumnAxis_();
        return axis == null ? super.createColumnLabel(column) : axis.createLabel(column.getIndex()-1);
    }

    /**
     * Returns a row label created by the row axis, or the superclass's label if there 
     * is no row axis.
     *
     * @param row The row for which the row label should be created.
     * @return The row label, in a <code>LabelCell</code>.
     * @see #createColumnLabel(Column)
     */
    protected LabelCell createRowLabel(Row row) {
        Axis axis = getRowAxis_();
        return axis == null ? super.createRowLabel(row) : axis.createLabel(row.getIndex()-1);
    }

    /**
     * Returns the index of the column to scroll to, as set by the last change, or the 
     * superclass's default if none is set.
     *
     * @return The column index.
     * @see #getDefaultRowIndex()
     */
    protected int getDefaultColumnIndex() {
        return m_defaultColumnIndex == 0 ? super.getDefaultColumnIndex() : m_defaultColumnIndex;
    }

    /**
     * Returns the index of the row to scroll to, as set by the last change, or the 
     * superclass's default if none is set.
     *
     * @return The row index.
     * @see #getDefaultColumnIndex()
     */
    protected int getDefaultRowIndex() {
        return m_defaultRowIndex == 0 ? super.getDefaultRowIndex() : m_defaultRowIndex;
    }

    /**
     * Returns the insets with the top and left set to the edges of the row and column 
     * label areas.
     *
     * @return An <code>Insets</code> object.
     */
    protected Insets getLabelInsets() {
        if (m_model == null) {
            return super.getLabelInsets();
        }

        Insets insets = getInsets();
        // The top inset is the bottom of the column label area and the left inset is the right
        // edge of the row label area. These are set in formatView.
        insets.top    = m_rowLabelBounds.y;
        insets.left   = m_colLabelBounds.x;
        return insets;
    }

    /**
     * Extends the superclass's bounds so that they include the row and column labels.
     *
     * @return The table bounds, including the labels.
     */
    protected Rectangle getTableBounds(Graphics graphics) {
        Rectangle bounds = super.getTableBounds(graphics);
        // Extends the bounds left to the row label area's edge and up to the column label area's
        // edge, keeping the right and bottom edges fixed.
        bounds.width += bounds.x - m_rowLabelBounds.x;
        bounds.x     = m_rowLabelBounds.x;
        bounds.height += bounds.y - m_colLabelBounds.y;
        bounds.y = m_colLabelBounds.y;
        return bounds;
    }

    /**
     * Returns a new <code>MultidimensionalTableView</code>.
     */
    protected TableView newTableView() {
        return new MultidimensionalTableView();
    }

    /**
     * Paints the table, then the level labels and the row and column labels within 
     * the invalid area.
     */
    protected void paintTable(Graphics graphics, Rectangle rect) {
        super.paintTable(graphics, rect);

        // Re-initialize the first row and the first column to be scrolled to
        // into the view port.

        m_defaultColumnIndex = m_defaultRowIndex = 0;

        if (m_model == null) {
            return;
        }

        Rectangle bounds = getOriginCellBounds();
        if (rect.intersects(bounds)) {
            Axis                     axis;

            if ((axis = getColumnAxis_()) != null) {
                axis.paintLevelLabels(graphics);
            }
            if ((axis = getRowAxis_()) != null) {
                axis.paintLevelLabels(graphics);
            }
        }

        if (rect.intersects(m_rowLabelBounds)) {
            int layout = getRowLabelsLayout();
            // In the outline and condensed layouts each row has exactly one label, so rows are
            // painted top to bottom, stopping at the first row that reaches the bottom of the
            // invalid area.
            if (layout == OUTLINE_LAYOUT || layout == CONDENSED_LEDGER_LAYOUT) {
                StaticOrderedCollectionInterface rows = getDisplayedRows();
                int                              i;
                int                              bottomEdge;
                int                              maxY           = rect.y + rect.height - 1;
                int                              maxI           = rows.count();

                for (i = 0; i < maxI; i++) {
                    Row row = (Row) rows.get(i);
                    if (rect.y <= (bottomEdge = row.getBottomEdge())) {
                        row.getLabel().paint(graphics);
                        if (maxY <= bottomEdge) {
                            break;
                        }
                    }
                }
            }
            else {
                // In the other layouts labels are nested. paintDisplayedChildren paints each
                // label's children before the label itself.
                paintDisplayedChildren(graphics, m_displayedRowLabels);
            }
        }
        if (rect.intersects(m_colLabelBounds)) {
            paintDisplayedChildren(graphics, m_displayedColumnLabels);
        }
    }

    /**
     * Implements <code>populatePopupMenu()</code> to add commands to rotate the table view, specify row 
     * labels layout, etc.
     *
     * @see #getContextCommands(Object,int,int)
     */
    protected void populatePopupMenu(PopupMenu popupMenu, TableElement tableElement) {
        Command     commands[] = getContextCommands(tableElement, -1, -1);
        CommandManager.addCommands(popupMenu, commands, this);

        if (tableElement != null) {
            // The popup lists the element's commands, then a separator, then the view-wide
            // commands from a null context.
            if (commands.length != 0) {
                CommandManager.addCommand(popupMenu, MenuSeparatorCommand.instance(), this);
            }
            CommandManager.addCommands(popupMenu, getContextCommands(null, -1, -1), this);
        }
    }

    /**
     * Override <code>onAllChanged()</code> to drop the axes and clear the sizes of the 
     * label areas.
     * @see TableView#onAllChanged()
     */
    protected void onAllChanged() {
        m_xAxis = m_yAxis = null;
        m_colLabelBounds.height = m_colLabelBounds.width = 0;
        m_rowLabelBounds.height = m_rowLabelBounds.width = 0;
        super.onAllChanged();
    }

    protected void formatView(Graphics graphics) {
        final Insets insets = this.getInsets();

        // The axes are refreshed and measured first. The label area origins then depend on each
        // other: column labels start right of the row label area, and row labels start below the
        // column label area.
        m_colLabelBounds.y = insets.top;
        m_rowLabelBounds.x = insets.left;

        Axis axis = getColumnAxis_();
        if (axis != null) {
            if ((m_flags & REFRESH_COL_AXIS) != 0) {
                m_flags &= ~REFRESH_COL_AXIS;
                axis.refresh();
            }

            // Without a Graphics the label sizes cannot be measured, so the area size is set to 0.
            if (graphics == null) {
                graphics = getGraphics();
            }
            if (graphics != null) {
                m_colLabelBounds.height = axis.computePreferredSize(graphics);
            }
            else {
                m_colLabelBounds.height = 0;
            }
            axis.setPosition(m_colLabelBounds.y);
        }

        axis = getRowAxis_();
        if (axis != null) {
            if ((m_flags & REFRESH_ROW_AXIS) != 0) {
                m_flags &= ~REFRESH_ROW_AXIS;
                axis.refresh();
            }

            if (graphics == null) {
                graphics = getGraphics();
            }
            if (graphics != null) {
                m_rowLabelBounds.width = axis.computePreferredSize(graphics);
            }
            else {
                m_rowLabelBounds.width = 0;
            }
            axis.setPosition(m_rowLabelBounds.x);
        }

        m_colLabelBounds.x = m_rowLabelBounds.x + m_rowLabelBounds.width;
        m_rowLabelBounds.y = m_colLabelBounds.y + m_colLabelBounds.height;

        super.formatView(graphics);
    }

// Updates

    /**
     * Sets the position and size of the column labels.  This overridden method first clears the 
     * displayed column labels and then collects the labels of the displayed columns and their parents.
     *
     * @see TableView#updateDisplayedColumns(Graphics)
     */
    protected void updateDisplayedColumns(Graphics graphics) {
        // Clears the labels collected on the previous pass, because the parent chains are rebuilt
        // from scratch from the displayed columns.
        removeDisplayedChildren(m_displayedColumnLabels);
        super.updateDisplayedColumns(graphics);
        if (getColumnAxis_() == null) {
            return;
        }

        m_colLabelBounds.width = 0;

        OrderedCollection        list = m_displayedColumnLabels;
        int                      x;
        int                      y;
        int                      newY;
        int                      width;
        int                      height;
        Label                    label;

        Label parent;

        StaticOrderedCollectionInterface cols    = getDisplayedColumns();
        int                              maxI    = cols.count();
        for (int i = 0; i < maxI; i++) {
            Column col = (Column) (cols.get(i));

            label  = (Label) col.getLabel();
            x      = col.getPosition();
            y      = label.getLevel_().getPosition();
            width  = col.getSize();
            // A leaf column label stretches from its level's position down to the top of the row
            // label area. Example: a level at y=20 with the row labels starting at y=60 gives a
            // height of 40.
            height = m_rowLabelBounds.y - y;
            label.bounds.setBounds(x, y, width, height);

            //
            // Update label's bounds to display as much as possible.
            // We also need to add them to the list of displayed labels.
            //

            width  = col.getDisplayedSize();
            parent = label.getParent();
            while (parent != null) {
                newY = parent.getLevel_().getPosition();
                height = y - newY;
                y = newY;

                // The first displayed column under a parent sets the parent's bounds from its own
                // x. Later columns only widen the parent by their displayed width, so the columns
                // must be visited left to right.
                if (parent.displayedChildren.count() == 0) {
                    parent.bounds.setBounds(x, y, width, height);
                }
                else {
                    parent.bounds.width += width;
                }

                if (!parent.displayedChildren.contains(label)) {
                    parent.displayedChildren.add(label);
                }

                label  = parent;
                parent = label.getParent();
            }
            // Each displayed column adds its displayed width once, so the column label area is the
            // sum of the visible column widths.
            m_colLabelBounds.width += width;

            if (!list.contains(label)) {
                list.add(label);
            }
        }
    }

    /**
     * Sets the position and size of the row labels.  This overridden method first clears the 
     * displayed row labels and then lays out the labels of the displayed rows according to 
     * the row labels layout.
     *
     * @see TableView#updateDisplayedRows(Graphics)
     */
    protected void updateDisplayedRows(Graphics graphics) {
        removeDisplayedChildren(m_displayedRowLabels);
        super.updateDisplayedRows(graphics);
        if (getRowAxis_() == null) {
            return;
        }

        m_rowLabelBounds.height = 0;

        OrderedCollection        list    = m_displayedRowLabels;
        int                      x;
        int                      width;
        int                      newX;
        int                      y;
        int                      height;
        Label                    label;

        Label parent;

        StaticOrderedCollectionInterface rows    = getDisplayedRows();

        int layout = getRowLabelsLayout();

        switch (layout) {
            case OUTLINE_LAYOUT:
            case CONDENSED_LEDGER_LAYOUT: {
                Row          row       = null;
                int          maxI      = rows.count();
                x     = m_rowLabelBounds.x;
                // In the outline and condensed layouts every row label spans the whole row label
                // area, from its left edge to the start of the column labels.
                width = m_colLabelBounds.x - x;
                for (int i = 0; i < maxI; i++) {
                    row    = (Row) rows.get(i);
                    label  = (Label) row.getLabel();
                    label.bounds.setBounds(x, row.getPosition(), width, row.getSize());
                }
                if (row != null) {
                    // The area extends from its top to the bottom of the last displayed row's
                    // visible part. Example: with the top at 50, a last row at 300 and 12 pixels
                    // of it visible, the height is 262.
                    m_rowLabelBounds.height = row.getPosition() - m_rowLabelBounds.y + row.getDisplayedSize();
                }
                break;
            }
            default: {
                int maxI = rows.count();
                for (int i = 0; i < maxI; i++) {
                    Row row = (Row) rows.get(i);

                    label  = (Label) row.getLabel();
                    x      = label.getLevel_().getPosition();
                    y      = row.getPosition();
                    width  = m_colLabelBounds.x - x;
                    height = row.getSize();

                    label.bounds.setBounds(x, y, width, height);

                    //
                    // Update label's bounds to display as much as possible.
                    // We also need to add them to the list of displayed labels.
                    //

                    height = row.getDisplayedSize();
                    parent = label.getParent();
                    while (parent != null) {
                        newX = parent.getLevel_().getPosition();
                        width = x - newX;
                        x = newX;

                        if (parent.displayedChildren.count() == 0) {
                            parent.bounds.setBounds(x, y, width, height);
                        }
                        else {
                            parent.bounds.height += height;
                        }

                        // Only the ledger layout appends the same label more than once. The other
                        // layouts add each child once per parent.
                        if (layout == LEDGER_LAYOUT || !parent.displayedChildren.contains(label)) {
                            parent.displayedChildren.add(label);
                        }

                        label  = parent;
                        parent = label.getParent();
                    }
                    m_rowLabelBounds.height += height;

                    if (layout == LEDGER_LAYOUT || !list.contains(label)) {
                        list.add(label);
                    }
                }
            }
        }
    }

    // Sizing Methods

    /**
     * Sizes the column, then sizes the columns under each parent label so that they fit 
     * the parent label's preferred width.
     *
     * @param column The column to size.
     * @see TableView#onSizeColumn(Column,Graphics)
     */
    protected void onSizeColumn(Column column, Graphics graphics) {
        super.onSizeColumn(column, graphics);
        if (getColumnAxis_() == null) {
            return;
        }
        if (!isColumnLabelsVisible()) {
            return;
        }

        Label label = (Label) column.getLabel();

        while ((label = label.getParent()) != null) {
            // Walks up the parents. If sizing the children of a parent triggers a nested sizing of
            // an unsized column, the walk stops, because that call already handles the remaining
            // ancestors.
            if (sizeCellVectors(label.getCellVectorChildren(), label.getPreferredWidth(graphics, label.getLevel_().getSize()), graphics)) {
                return;
            }
        }
    }

    /**
     * Sizes the row, then, except in the outline layout, sizes the rows under each parent 
     * label so that they fit the parent label's preferred height.
     *
     * @param row The row to size.
     * @see TableView#onSizeRow(Row,Graphics)
     */
    protected void onSizeRow(Row row, Graphics graphics) {
        super.onSizeRow(row, graphics);
        if (getRowAxis_() == null) {
            return;
        }

        if (!isRowLabelsVisible()) {
            return;
        }
        // In the outline layout labels are not nested across rows, so there are no parent labels
        // to fit.
        if (getRowLabelsLayout() == OUTLINE_LAYOUT) {
            return;
        }

        Label label = (Label) row.getLabel();

        while ((label = label.getParent()) != null) {
            if (sizeCellVectors(label.getCellVectorChildren(), label.getPreferredHeight(graphics, label.getLevel_().getSize()), graphics)) {
                return;
            }
        }
    }

    // Capture Resizing Mouse Events

    /**
     * Either starts or stops an embedded {@link RubberBand} to let the user size row and 
     * column labels, resizes labels to their preferred size on a double-click at their edge, 
     * and executes a label's command on a double-click.
     *
     * @see #setCursor
     */
    protected void processMouseEvent(MouseEvent me) {
        Point point = me.getPoint();
        if (!me.isConsumed()) {
            int id = me.getID();
            // While a resize is in progress every mouse event is consumed. The release ends the
            // resize.
            if (m_resizer != null) {
                if (id == MouseEvent.MOUSE_RELEASED) {
                    m_resizer.stop();
                    m_resizer = null;
                }
                me.consume();
            }
            else if (id == MouseEvent.MOUSE_PRESSED) {
                // Only a plain left press, or a press with no button bits set, that is not a popup
                // trigger can start a resize.
                if (((me.getModifiers() & InputEvent.BUTTON1_MASK) != 0 || (me.getModifiers() & (InputEvent.BUTTON1_MASK | InputEvent.BUTTON2_MASK | InputEvent.BUTTON3_MASK)) == 0) && !me.isPopupTrigger()) {
                    if (resizeHitTest(me.getPoint(), true) != RESIZE_NONE) {
                        me.consume();
                    }
                }
            }
            else if (id == MouseEvent.MOUSE_CLICKED && me.getClickCount() == 2 && Util.isLeftMouseButton(me)) {
                if (getCursor() == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR)) {

                    // A double-click in the resize area resizes to the preferred width.  A click
                    // within the left 3 pixels of a label applies to the label to its left.

                    Label label = findLabel(point);
                    if (label == null) {
                        return;
                    }

                    int left  = label.getHorizontalPosition();
                    int width = label.getWidth() - 1;

                    // The hit zone is 3 pixels inside each edge. The right zone applies to this
                    // label. The left zone is redirected to the label one pixel to the left.
                    // Anywhere else the click is ignored.
                    if (point.x >= left + width - 3) {
                    }
                    else if (point.x < left + 3) {
                        Point pnt = new Point(left - 1, point.y);
                        label = findLabel(pnt);
                        if (label == null) {
                            return;
                        }
                    }
                    else {
                        return;
                    }

                    if (label.isColumnLabel()) {
                        resizeColumnLabelToPreferredSize(label);
                    }
                    else if (label.isRowLabel()) {
                        resizeRowLevelToPreferredSize(label);
                    }
                    me.consume();
                    return;
                }
                if (getCursor() == Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR)) {

                    // A double-click in the resize area resizes to the preferred height.  A click
                    // within the top 3 pixels of a label applies to the label above it.

                    Label label = findLabel(point);
                    if (label == null) {
                        return;
                    }

                    int top    = label.getVerticalPosition();
                    int height = label.getHeight() - 1;

                    // As for columns, the bottom 3 pixels apply to this label and the top 3 pixels
                    // apply to the label above.
                    if (point.y >= top + height - 3) {
                    }
                    else if (point.y < top + 3) {
                        Point pnt = new Point(point.x, top - 1);
                        label = findLabel(pnt);
                        if (label == null) {
                            return;
                        }
                    }
                    else {
                        return;
                    }

                    if (label.isRowLabel()) {
                        resizeRowLabelToPreferredSize(label);
                    }
                    else if (label.isColumnLabel()) {
                        resizeColumnLevelToPreferredSize(label);
                    }
                    me.consume();
                    return;
                }

                // A plain double-click on a label whose axis label is a Command executes it.

                TableElement curElement;
                AxisLabelInterface label;
                // Ctrl and Shift clicks are left to selection handling. Only a plain double-click
                // runs a label's command.
                if ((me.getModifiers() & InputEvent.CTRL_MASK) == 0 &&
                    (me.getModifiers() & InputEvent.SHIFT_MASK) == 0 &&
                    (curElement = getCurrentElement()) != null &&
                    (curElement instanceof Label) &&
                    ((label = ((Label) curElement).getMetaLabel()) instanceof Command)) {
                    Command cmd = (Command) label;
                    if (cmd.isExecutable()) {
                        cmd.execute(this);
                        me.consume();
                    }
                }
            }
        }
        super.processMouseEvent(me);
    }

    private void resizeColumnLevelToPreferredSize(Label label) {
        Level level = label.getLevel_();
        level.setSize(level.getPreferredSize());
        repaintColumns();
    }

    private void resizeColumnLabelToPreferredSize(Label label) {
        if (label.isLeafNode()) {
            CellVector cv = label.getFirstCellVector();
            cv.setSize(cv.getPreferredSize());
        }
        else {
            OrderedCollection labels = label.getCellVectorChildrenAsCollection();
            for (int i = 0; i < labels.count(); i++) {
                if (labels.get(i) instanceof CellVector) {
                    ((CellVector) labels.get(i)).setSize(((CellVector) labels.get(i)).getPreferredSize());
                }
            }
        }
        repaintColumns();
    }

    private void resizeRowLevelToPreferredSize(Label label) {
        Level level = label.getLevel_();
        MultidimensionalTableView mtv = level.getTableView();
        int layout = mtv.getRowLabelsLayout();
        switch (layout) {
            case OUTLINE_LAYOUT:
            case CONDENSED_LEDGER_LAYOUT: {
                CellVector cv = mtv.getRowAxis_().m_rowLabelsColumn;
                cv.setSize(cv.getPreferredSize());
                mtv.remeasureAllColumns(true);
                break;
            }

            default: {
                level.setSize(level.getPreferredSize());
                break;
            }
        }
        repaintColumns();
    }

    private void resizeRowLabelToPreferredSize(Label label) {
        MultidimensionalTableView mtv = (MultidimensionalTableView) label.getTableView();
        int layout = mtv.getRowLabelsLayout();
        if (label.isLeafNode() || layout == OUTLINE_LAYOUT) {
            CellVector cv = label.getFirstCellVector();
            cv.setSize(cv.getPreferredSize());
        }
        else if (layout == TREE_LAYOUT) {
            OrderedCollection labels = label.getCellVectorChildrenAsCollection();
            for (int i = 0; i < labels.count(); i++) {
                if (labels.get(i) instanceof CellVector) {
                    ((CellVector) labels.get(i)).setSize(((CellVector) labels.get(i)).getPreferredSize());
                }
            }
        }
        else if (layout == LEDGER_LAYOUT) {
            Label c = label;
            do {
                // The ledger layout sizes only the first leaf under the label, found by always
                // descending into the first child.
                c = (Label) c.m_children.elementAt(0);
            }
            while (!c.isLeafNode());
            CellVector cv = c.getFirstCellVector();
            cv.setSize(cv.getPreferredSize());
        }
        else {
            // The condensed ledger layout has no per-label height resize.
            return;
        }
        repaintRows();
    }

    /**
     * Consumes mouse motion events while a label is being resized.
     */
    protected void processMouseMotionEvent(MouseEvent me) {
        if (!me.isConsumed()) {
            if (m_resizer != null) {
                me.consume();
            }
        }
        super.processMouseMotionEvent(me);
    }

// Private Methods

    /**
     * Sets a horizontal or vertical resize cursor when the point is over a label edge.
     */
    protected void setCursor(Point point) {
        switch (resizeHitTest(point, false)) {
            case RESIZE_HORIZONTALLY :
                setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
                break;

            case RESIZE_VERTICALLY :
                setCursor(Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR));
                break;

            default :
                super.setCursor(point);
                break;
        }
    }

    /**
     * Returns the column axis, creating it if necessary.
     */
    Axis getColumnAxis_() {
        AxisInterface axisI;
        // The axes are created lazily and dropped by onAllChanged, so they are rebuilt after a
        // full change.
        if (m_xAxis == null && m_mdTo2d != null && (axisI = m_mdTo2d.getColumnAxis()) != null) {
            m_xAxis = new Axis(this, axisI);
        }
        return m_xAxis;
    }

    /**
     * Returns the row axis, creating it if necessary.
     */
    Axis getRowAxis_() {
        AxisInterface axisI;
        if (m_yAxis == null && m_mdTo2d != null && (axisI = m_mdTo2d.getRowAxis()) != null) {
            m_yAxis = new Axis(this, axisI);
        }
        return m_yAxis;
    }

    /**
     * Finds the axis corresponding to an {@link AxisInterface}.
     *
     * @param axisI The AxisInterface for which to locate an Axis.
     * @return The corresponding Axis.
     * @exception IllegalArgumentException If no <code>Axis</code> corresponds to the <code>AxisInterface</code>.
     * @see Axis
     */
    Axis getAxis(AxisInterface axisI) {
        Axis axis;
        if ((axis = getColumnAxis_()) != null && axis.getMetaAxis().equals(axisI)) {
            return axis;
        }
        else if ((axis = getRowAxis_()) != null && axis.getMetaAxis().equals(axisI)) {
            return axis;
        }
        // Thrown when the axis belongs to neither the column axis nor the row axis of this view.
        throw new IllegalArgumentException();
    }

    /**
     * Returns the <code>Dimension</code> corresponding to a <code>DimensionInterface</code>.
     *
     * @param dimI The <code>DimensionInterface</code> for which to locate a <code>Dimension</code>.
     * @return The corresponding <code>Dimension</code>.
     * @exception IllegalArgumentException If no <code>Axis</code> corresponds to the dimension's axis.
     * @see Dimension
     * @see Level
     * @see Member
     * @see #getMember(MemberInterface,boolean)
     */
    Dimension getDimension(DimensionInterface dimI) {
        return getAxis(dimI.getAxis()).getDimension(dimI);
    }

    /**
     * Returns the <code>Level</code> corresponding to a <code>LevelInterface</code>.
     *
     * @param levI The <code>LevelInterface</code> for which to locate a level.
     * @return The corresponding <code>Level</code>.
     * @exception IllegalArgumentException If no <code>Axis</code> corresponds to the level's axis.
     * @see Dimension
     * @see Level
     * @see Member
     * @see #getDimension(DimensionInterface)
     * @see #getMember(MemberInterface,boolean)
     */
    Level getLevel(LevelInterface levI) {
        return getDimension(levI.getDimension()).getLevel(levI);
    }

    /**
     * Locates a <code>Member</code>.
     *
     * @param memI The <code>MemberInterface</code> for which to locate a <code>Member</code>.
     * @param create A <code>boolean</code> indicating whether a <code>Member</code> should be 
     * created, if not found.
     * @return A <code>Member</code>.
     * @exception IllegalArgumentException If no <code>Axis</code> corresponds to the member's axis.
     * @see Dimension
     * @see Level
     * @see Member
     * @see #getDimension(DimensionInterface)
     * @see #getLevel(LevelInterface)
     */
    Member getMember(MemberInterface memI, boolean create) {
        return getLevel(memI.getLevel()).getMember(memI, create);
    }

    /**
     * Returns the displayed level label of an axis that contains the given point.
     *
     * @param point The point to test for containment.
     * @param axis The axis whose level labels are searched.
     * @return A <code>LevelLabel</code>, if one exists at the point; otherwise, <code>null</code>.
     */
    private LevelLabel findLevelLabel(Point point, Axis axis) {
        if (axis == null) {
            return null;
        }
        int maxD = axis.getDimensionCount();
        for (int d = 0; d < maxD; d++) {
            Dimension dimension = (Dimension) axis.getDimension(d);
            int maxL = dimension.getLevelCount();
            for (int l = 0; l < maxL; l++) {
                Level level = (Level) dimension.getLevel(l);
                LabelCell labelCell = level.getLabelCell();
                if (labelCell.isDisplayed() && labelCell.getBounds().contains(point)) {
                    return (LevelLabel) labelCell;
                }
            }
        }
        return null;
    }

    public Command[] getContextCommands(Object context, int x, int y) {
        Command[] cmds = null;
        Object subContext = context;
        if (context == this) {
            subContext = getCurrentElement();
        }
        if (subContext instanceof Label) {
            Label  label = (Label) subContext;
            cmds = label.getCommands();
        }
        else if (subContext instanceof LevelLabel) {
            LevelInterface levelI = ((LevelLabel) subContext).getLevel().getMetaLevel();
            if (levelI instanceof CommandsInterface) {
                cmds = ((CommandsInterface) levelI).getCommands();
            }
        }
        else if (subContext instanceof DataCell) {
            StaticPropertyBagInterface modelStyle = ((DataCell) subContext).getModelStyle();
            if (modelStyle != null) {
                Object o = modelStyle.get("Commands", null);
                if (o instanceof CommandsInterface) {
                    cmds = ((CommandsInterface) o).getCommands();
                }
            }
        }
        int len = 0;
        if (cmds != null) {
            len = cmds.length;
        }
        Vector vector = new Vector(len + 3);
        for (int i = 0; i < len; i++) {
            vector.addElement(cmds[i]);
        }
        // The view-wide commands (transpose and row labels layout) are added only for the whole
        // view or a null context, after a separator if element commands exist.
        if (context == this || context == null) {
            if (len != 0) {
                vector.addElement(MenuSeparatorCommand.instance());
            }
            vector.addElement(getTransposeCommand());
            vector.addElement(getRowLabelsLayoutCommand());
        }
        len = vector.size();
        if (len == 0) {
            cmds = CommandManager.getEmptyCommandArray();
        }
        else {
            cmds = new Command[len];
            vector.copyInto(cmds);
        }
        return cmds;
    }

    private Command getTransposeCommand() {
        if (m_transposeCommand == null) {
            m_transposeCommand = new TransposeCommand(this);
        }
        return m_transposeCommand;
    }

    private Command getRowLabelsLayoutCommand() {
        if (m_rowLabelsLayoutCommand == null) {
            m_rowLabelsLayoutCommand = new RowLabelsLayoutMenu(this);
        }
        return m_rowLabelsLayoutCommand;
    }

    // Private methods

    /**
     * Initializes the transient member variables.
     */
    private void initializeTransients() {
        m_colLabelBounds = new Rectangle();
        m_displayedColumnLabels = new OrderedCollection();
        m_displayedRowLabels = new OrderedCollection();
        m_rowLabelBounds = new Rectangle();
        m_selectedLabels = new OrderedCollection();
        m_printingSpacer = 0;
    }

    private void paintDisplayedChildren(Graphics graphics, StaticOrderedCollectionInterface list) {
        int maxI;
        Label label;

        if (list != null) {
            maxI = list.count();
            for (int i = 0; i < maxI; i++) {
                label = (Label) list.get(i);
                paintDisplayedChildren(graphics, label.displayedChildren);
                label.paint(graphics);
            }
        }
    }

    /**
     * Recursively removes all of labels.
     */
    private void removeDisplayedChildren(OrderedCollection list) {
        if (list == null) {
            return;
        }

        // Clears the nested displayed children of every label before emptying the list itself, so
        // no label keeps stale children for the next layout pass.
        synchronized (list) {
            int    maxI;
            Label label;

            maxI = list.count();
            for (int i = 0; i < maxI; i++) {
                label = (Label) list.get(i);
                removeDisplayedChildren(label.displayedChildren);
            }
            list.removeAll();
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            // The transient fields are rebuilt even if reading fails, so a partially read object
            // still has its collections and rectangles.
            stream.defaultReadObject();
        }
        finally {

            // The transient members are always reinitialized.

            initializeTransients();
        }
    }

    private int resizeHitTest(Point point, boolean resize) {
        return resizeHitTest(point, resize, null, point);
    }

    private int resizeHitTest(Point point, boolean resize, Label label, Point origPoint) {
        int    left;
        int    right;
        int    top;
        int    bottom;

        if (label == null) {
            label = findLabel(point);
        }
        if (label != null) {
            if (label.isColumnLabel()) {

                // E_RESIZE_CURSOR.

                right = (left = label.getHorizontalPosition()) + label.getWidth() - 1;
                // Columns resize horizontally only when fully displayed, because the right edge of
                // a clipped label is not real.
                if (point.x >= right - 3) {
                    if (!label.isPartiallyDisplayed()) {
                        if (resize) {
                            m_resizer = new ColumnLabelResizer(label);
                            Rectangle r1 = label.getBounds();
                            Rectangle r2 = getDataCellBounds();
                            // The rubber band is stretched down to the bottom of the data cells so
                            // the new column edge shows across the whole table.
                            r1.height = r2.y - r1.y + r2.height;
                            m_resizer.start(this, r1, origPoint);
                        }
                        return RESIZE_HORIZONTALLY;
                    }
                }
                else {
                    if (point.x < left + 3) {
                        // Within 3 pixels of the left edge, the hit is retried as the right edge
                        // of the label to the left. origPoint keeps the original press point for
                        // the rubber band.
                        return resizeHitTest(new Point(left - 1, point.y), resize, null, origPoint);
                    }
                }

                // N_RESIZE_CURSOR.

                bottom = (top = label.getVerticalPosition()) + label.getHeight() - 1;
                // Level heights do not depend on display state, so no partial-display check is
                // made here.
                if (point.y >= bottom - 3) {
                    if (resize) {
                        m_resizer = new ColumnLevelResizer(label.getLevel_());
                        m_resizer.start(this, label.getBounds(), origPoint);
                    }
                    return RESIZE_VERTICALLY;
                }
                else if (point.y < top + 3) {
                    return resizeHitTest(new Point(point.x, top - 1), resize, null, origPoint);
                }
            }
            else if (label.isRowLabel()) {

                // N_RESIZE_CURSOR.

                bottom = (top = label.getVerticalPosition()) + label.getHeight() - 1;
                if (point.y >= bottom - 3) {
                    if (!label.isPartiallyDisplayed()) {
                        if (resize) {
                            m_resizer = new RowLabelResizer(label);
                            Rectangle r1 = label.getBounds();
                            Rectangle r2 = getDataCellBounds();
                            r1.width = r2.x - r1.x + r2.width;
                            m_resizer.start(this, r1, origPoint);
                        }
                        return RESIZE_VERTICALLY;
                    }
                }
                else {
                    if (point.y < top + 3) {
                        return resizeHitTest(new Point(point.x, top - 1), resize, null, origPoint);
                    }
                }

                // E_RESIZE_CURSOR.

                right = (left = label.getHorizontalPosition()) + label.getWidth() - 1;
                if (point.x >= right - 3) {
                    if (resize) {
                        m_resizer = new RowLevelResizer(label.getLevel_());
                        m_resizer.start(this, label.getBounds(), origPoint);
                    }
                    return RESIZE_HORIZONTALLY;
                }
                else if (point.x < left + 3) {
                    return resizeHitTest(new Point(left - 1, point.y), resize, null, origPoint);
                }
            }
        }
        return RESIZE_NONE;
    }

    /**
     * Resizes the cell vectors so that together they are at least <code>labelSize</code>.  
     * Returns <code>true</code> if an unsized cell vector was sized instead.
     */
    private boolean sizeCellVectors(Enumeration enumeration, int labelSize, Graphics graphics) {
        Object obj;
        CellVector cv;
        int cellVectorsSize = 0;
        OrderedCollection cvs = null;

        while (enumeration.hasMoreElements()) {
            obj = enumeration.nextElement();
            cv = (CellVector) obj;

            // An unsized cell vector is sized through onSizeColumn or onSizeRow, which repeats
            // this fitting itself. Returning true stops the caller's walk.
            if (cv.getSize() == 0) {
                if (obj instanceof Column) {
                    onSizeColumn((Column) obj, graphics);
                }
                else {
                    onSizeRow((Row) obj, graphics);
                }
                return true;
            }

            cellVectorsSize += cv.getSize();
            // No resize is needed once the children already reach the label's preferred size.
            if (cellVectorsSize >= labelSize) {
                return false;
            }

            if (cvs == null) {
                cvs = new OrderedCollection();
            }
            cvs.add(cv);
        }
        if (cvs != null) {
            CellVector.resize(cvs, labelSize, false);
        }
        return false;
    }

// Embedded classes

    // Extensions of the RubberBand class that let the user resize labels and levels.

    private final class ColumnLevelResizer extends RubberBand {
        private Level m_level;

        public ColumnLevelResizer(Level level) {
            setConstraints(0);
            Rectangle r = MultidimensionalTableView.this.getPaintableBounds();
            // The maximum height keeps the level's bottom edge inside the paintable area. Example:
            // paintable y=0 with height 400 and a level at 100 gives at most 300.
            setMaximumHeight(r.height - (level.getPosition() - r.y));
            m_level = level;
        }

        public void stop() {
            super.stop();
            m_level.setSize(m_level.getSize() + getBounds().height - getInitialBounds().height);
        }
    }

    private final class RowLevelResizer extends RubberBand {
        private Level m_level;

        public RowLevelResizer(Level level) {
            setConstraints(1);
            Rectangle r = MultidimensionalTableView.this.getPaintableBounds();

            // In the outline layout the row label column may grow across the whole paintable
            // width. Otherwise the width is limited by the level's x offset.
            if (level.getTableView().getRowLabelsLayout() == OUTLINE_LAYOUT) 
                setMaximumWidth(r.width);
            else
                setMaximumWidth(r.width - (level.getPosition() - r.x));

            m_level = level;
        }

        public void stop() {
            super.stop();
            int sizeOffset = getBounds().width - getInitialBounds().width;
            MultidimensionalTableView mtv = m_level.getTableView();
            int layout = mtv.getRowLabelsLayout();
            // The outline and condensed layouts share one row label column, so its size changes
            // instead of the level's size.
            if (layout == OUTLINE_LAYOUT || layout == CONDENSED_LEDGER_LAYOUT)
            {
                CellVector cv = mtv.getRowAxis_().m_rowLabelsColumn;
                cv.setSize(cv.getSize() + sizeOffset);
                mtv.remeasureAllColumns(true);
            }
            else
            {
                m_level.setSize(m_level.getSize() + sizeOffset);
            }
        }
    }

    private final class ColumnLabelResizer extends RubberBand {
        private Label m_label;

        public ColumnLabelResizer(Label label) {
            setConstraints(1);
            Rectangle r = MultidimensionalTableView.this.getPaintableBounds();
            setMaximumWidth(r.width - (label.getHorizontalPosition() - r.x));
            m_label = label;
        }

        public void stop() {
            super.stop();
            int sizeOffset = getBounds().width - getInitialBounds().width;
            if (m_label.isLeafNode()) {
                CellVector cv = m_label.getFirstCellVector();
                cv.setSize(cv.getSize() + sizeOffset);
            }
            else {
                OrderedCollection cellVectors = m_label.getCellVectorChildrenAsCollection();
                // The drag delta is spread over all the cell vectors under the label.
                CellVector.resize(cellVectors, sizeOffset, true, false);
            }
            MultidimensionalTableView.this.repaintColumns();
        }
    }

    private final class RowLabelResizer extends RubberBand {
        private Label m_label;

        public RowLabelResizer(Label label) {
            setConstraints(0);
            Rectangle r = MultidimensionalTableView.this.getPaintableBounds();
            setMaximumHeight(r.height - (label.getVerticalPosition() - r.y));
            m_label = label;
        }

        public void stop() {
            super.stop();

            int sizeOffset = getBounds().height - getInitialBounds().height;
            MultidimensionalTableView mtv = (MultidimensionalTableView) m_label.getTableView();
            int layout = mtv.getRowLabelsLayout();

            if (m_label.isLeafNode() || layout == OUTLINE_LAYOUT) {
                CellVector cv = m_label.getFirstCellVector();
                cv.setSize(cv.getSize() + sizeOffset);
            }
            else if (layout == TREE_LAYOUT) {
                OrderedCollection cellVectors = m_label.getCellVectorChildrenAsCollection();
                CellVector.resize(cellVectors, sizeOffset, true, false);
            }
            else if (layout == LEDGER_LAYOUT) {
                Label c = m_label;
                do {
                    c = (Label) c.m_children.elementAt(0);
                }
                while (!c.isLeafNode());
                CellVector cv = c.getFirstCellVector();
                cv.setSize(cv.getSize() + sizeOffset);
            }
            else {
                // Reaching this branch would mean a non-leaf row label in the condensed ledger
                // layout, which has no resize rule here.
                throw new IllegalStateException();
            }
            MultidimensionalTableView.this.repaintRows();
        }
    }

    private abstract class MdTableViewCommand implements Command {
        protected MultidimensionalTableView _table;
        private String _text;

        public MdTableViewCommand(MultidimensionalTableView table) {
            _table = table;
        }

        public boolean isExecutable() {
            return true;
        }

        public boolean isUndoable() {
            return false;
        }

        public void undo() {
        }

        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public String getText() {
            return _text;
        }

        public void setText(String newValue) {
            _text = newValue;
        }
    }

    private final class TransposeCommand extends MdTableViewCommand {
        public TransposeCommand(MultidimensionalTableView table) {
            super(table);
            setText(RB.getStringResource(RB_KEY, "popupMenu.rotate.txt"));
        }

        public void execute(Object context) {
            _table.setTransposed(!_table.isTransposed());
        }
    }

    private final class RowLabelsLayoutMenu extends MdTableViewCommand implements MenuCommand {
        RowLabelsLayoutCommand[] _cmds;

        public RowLabelsLayoutMenu(MultidimensionalTableView table) {
            super(table);
            setText(RB.getStringResource(RB_KEY, "popupMenu.rowLabelsLayout.txt"));
        }

        public void execute(Object context) {
        }

        public boolean isSeparator() {
            return false;
        }

        public Command[] getCommands() {
            if (_cmds == null) {
                // The four submenu items are created once, on first request, in the order of the
                // layout constants.
                _cmds    = new RowLabelsLayoutCommand[4];
                _cmds[0] = new RowLabelsLayoutCommand(_table, TREE_LAYOUT, RB.getStringResource(RB_KEY, "popupMenu.tree.txt"));
                _cmds[1] = new RowLabelsLayoutCommand(_table, OUTLINE_LAYOUT, RB.getStringResource(RB_KEY, "popupMenu.outline.txt"));
                _cmds[2] = new RowLabelsLayoutCommand(_table, LEDGER_LAYOUT, RB.getStringResource(RB_KEY, "popupMenu.ledger.txt"));
                _cmds[3] = new RowLabelsLayoutCommand(_table, CONDENSED_LEDGER_LAYOUT, RB.getStringResource(RB_KEY, "popupMenu.condensedLedger.txt"));
            }
            return _cmds;
        }
    }

    private final class RowLabelsLayoutCommand extends MdTableViewCommand implements BooleanDataInterface {
        private int _layout;

        public RowLabelsLayoutCommand(MultidimensionalTableView table, int layout, String text) {
            super(table);
            _layout = layout;
            setText(text);
        }

        public final void execute(Object context) {
            // Selecting the item always calls setRowLabelsLayout with this command's layout,
            // whatever the toggled value is. Choosing the current layout does nothing.
            setBooleanData(!getBooleanData());
        }

        public boolean getBooleanData() {
            return _table.getRowLabelsLayout() == _layout;
        }

        public void setBooleanData(boolean newValue) {
            _table.setRowLabelsLayout(_layout);
        }
    }
}
