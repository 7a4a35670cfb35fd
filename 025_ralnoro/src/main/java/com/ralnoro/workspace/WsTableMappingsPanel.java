package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.TableRowModelEvent;
import com.ralnoro.swing.visuals.tableview.TableRowModelListener;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.table.JTableHeader;
import javax.swing.undo.UndoManager;

/**
 * A mapping panel describes mappings between the rows of two tables and supports simple
 * interactive mapping operations. The mapping information stored and displayed by this
 * panel is kept up to date when rows are shown, hidden, moved, added or deleted in
 * either of the two tables whose rows it maps.
 * 
 * The mappings panel supports interactive mapping creation via mouse drag-and-drop
 * between the two tables.
 * 
 * The panel also supports auto selection logic: when enabled, the panel connects itself to
 * the selection logic of the tables. Once connected, this mapping panel will
 * automatically reflect the selection of cells in the table by also showing the
 * associated mappings in selection color. Likewise, selecting mapping lines will also
 * cause the cell selection of the tables to change.
 * 
 */
public class WsTableMappingsPanel extends JComponent 
{
    private static final long serialVersionUID = 1L;

    protected static final int FEATHER_LENGTH = 6;
    protected static final int FEATHER_HEIGHT = 3;
    protected static final int ARROWSHAFT_LENGTH = 5;
    protected static final int ARROWHEAD_HEIGHT = 7;
    protected static final int ARROWHEAD_LENGTH = 4;

    protected WsTable m_tblSource;
    protected WsTable m_tblTarget;
    protected UndoManager m_mgrUndo;

    protected Color m_clrLines;
    protected Color m_clrSelectedLines;
    protected int m_cxFeather = FEATHER_LENGTH;
    protected int m_cyFeather = FEATHER_HEIGHT;
    protected int m_cxArrowShaft = ARROWSHAFT_LENGTH;
    protected int m_cxArrowHead = ARROWHEAD_LENGTH;
    protected int m_cyArrowHead = ARROWHEAD_HEIGHT;
    protected boolean m_bAutoSelect;
    protected boolean m_bDraggingFromSourceTableEnabled;
    protected boolean m_bDraggingFromTargetTableEnabled;
    protected WsPopupMenuRequestListener m_lsnrPopupMenuRequest;
    protected boolean m_bDragging;
    protected boolean m_bEraseRubberbandLines;
    protected boolean m_bNeedToLayoutMappings;
    protected boolean m_bIgnoreSelectionEvents;

    protected WsObjectListModel m_mdlMappings;
    protected WsObjectListModel m_mdlLines;
    protected WsObjectsSelectionModel m_mdlSelection;

    protected WsObjectListModelListener m_lsnrMappingsModel;
    protected WsObjectListModelListener m_lsnrLinesModel;
    protected WsObjectSelectionListener m_lsnrMappingSelection;
    protected ListSelectionListener m_lsnrTableSelection;
    protected AdjustmentListener m_lsnrScrollAdjustment;
    protected TableModelListener m_lsnrTableModel;
    protected cTableRowModelListener m_lsnrTableRowModel;
    protected MouseListener m_lsnrPanelMouse;
    protected DropTargetListener m_lsnrPanelDropTarget;
    protected DragGestureListener m_lsnrDragGesture;
    protected DragSourceListener m_lsnrDragSource;
    protected DropTargetListener m_lsnrDropTarget;
    private FocusListener m_lsnrPanelFocus;

    protected WsTable m_tblDragSource;
    protected WsTable m_tblDragTarget;
    protected boolean m_bDragFromSourceToTarget;

    /**
     * Creates a new default mapping panel.
     */
    public WsTableMappingsPanel () {
        this(null, null);
    }

    /**
     * Constructs a mapping panel for given table objects.
     * @param tblSource Source table for mappings.
     * @param tblTarget Target table for mappings.
     */
    public WsTableMappingsPanel (WsTable tblSource, WsTable tblTarget) {
        initialize();
        setSourceTable(tblSource);
        setTargetTable(tblTarget);
    }

    /**
     * Called from the constructor to initialize the panel.
     */
    protected void initialize () {
        setBackground(UIManager.getColor("control"));
        m_clrLines = UIManager.getColor("controlText"); 
        m_clrSelectedLines = UIManager.getColor("textHighlight");
        // Brightens the selection color until its brightness differs from the line color by at
        // least 0.6, so selected lines stay distinguishable. The loop stops as soon as brighter()
        // no longer changes the color, for example when the color is already white, so it cannot
        // run forever.
        float[] hsbLines = Color.RGBtoHSB(m_clrLines.getRed(), m_clrLines.getGreen(), m_clrLines.getBlue(), null);
        float[] hsbSelectedLines = Color.RGBtoHSB(m_clrSelectedLines.getRed(), m_clrSelectedLines.getGreen(), m_clrSelectedLines.getBlue(), null);
        while (Math.abs(hsbLines[2] - hsbSelectedLines[2]) < 0.6) {
            Color clr = m_clrSelectedLines.brighter();
            if (clr.equals(m_clrSelectedLines)) {
                break;
            }
            m_clrSelectedLines = clr;
            Color.RGBtoHSB(m_clrSelectedLines.getRed(), m_clrSelectedLines.getGreen(), m_clrSelectedLines.getBlue(), hsbSelectedLines);
        }
        setPreferredSize(new Dimension(100, 200));
        setFocusable(true);

        m_bAutoSelect = true;
        setDraggingFromSourceTableEnabled(true);
        setDraggingFromTargetTableEnabled(true);

        // The listeners must exist before the models are set, because setting a model attaches
        // these listener fields to it.
        createListeners();
        installListeners();
        createModels();

        // The panel's drop target starts out active. Table drag gestures switch it on again, and
        // dragDropEnd switches it off.
        new DropTarget(this, DnDConstants.ACTION_MOVE, m_lsnrPanelDropTarget, false);
    }

    /**
     * Creates the internal list and selection models used to manage the mapping data.
     */
    protected void createModels() {
        // The lines model is set first because setting the mappings model triggers a layout, which
        // reads the lines model.
        setLinesModel(createLinesModel());
        setMappingsModel(createMappingsModel());
        setSelectionModel(createSelectionModel());
    }

    /**
     * Just like {@link #setMappingsModel(WsObjectListModel)}, this method
     * sets the current mapping lines model. This method allows overriding subclasses to
     * use custom mapping line model implementations.
     * 
     * @param mdlLines The new mapping lines model. Existing data is not specifically
     * accessed.
     */
    protected void setLinesModel (WsObjectListModel mdlLines) {
        m_mdlLines = mdlLines;
        m_mdlLines.addObjectListModelListener(m_lsnrLinesModel);
    }

    /**
     * Called from {@link #setSourceTable(WsTable)} and {@link #setTargetTable(WsTable)}
     * to attach the various table event listeners used by the mapping panel to manage its
     * mapping information.
     * @param tbl The table to attach the various event listeners to.
     */
    protected void installTableListeners (WsTable tbl) {
        tbl.getModel().addTableModelListener(m_lsnrTableModel);
        tbl.getSelectionModel().addListSelectionListener(m_lsnrTableSelection);

        // The row model is cast to the default implementation because both listener interfaces are
        // registered through it.
        WsDefaultTableRowModel mdlRows = (WsDefaultTableRowModel) tbl.getRowModel();
        mdlRows.addRowModelListener((TableRowModelListener) m_lsnrTableRowModel);
        mdlRows.addRowModelListener((WsTableRowModelListener) m_lsnrTableRowModel);

        DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(tbl, DnDConstants.ACTION_MOVE, m_lsnrDragGesture);
        
        createTableDropTarget(tbl);

        // Mouse block selection is turned off on mapped tables, presumably so a press-and-drag
        // becomes a mapping drag instead of extending the selection.
        tbl.setMouseBlockSelectionEnabled(false);

        JScrollPane scr = tbl.getScrollPane();
        if (scr != null) {
            scr.getVerticalScrollBar().addAdjustmentListener(m_lsnrScrollAdjustment);
        }
    }

    /**
     * Called from {@link #setSourceTable(WsTable)} and {@link #setTargetTable(WsTable)}
     * to detach the various table event listeners installed by
     * {@link #installTableListeners(WsTable)}.
     * @param tbl The table to detach the various event listeners from.
     */
    protected void uninstallTableListeners (TableView tbl) {
        JScrollPane scr = tbl.getScrollPane();
        if (scr != null) {
            scr.getVerticalScrollBar().removeAdjustmentListener(m_lsnrScrollAdjustment);
        }

        tbl.getModel().removeTableModelListener(m_lsnrTableModel);
        tbl.getSelectionModel().removeListSelectionListener(m_lsnrTableSelection);
        WsDefaultTableRowModel mdlRows = (WsDefaultTableRowModel) tbl.getRowModel();
        mdlRows.removeRowModelListener((TableRowModelListener) m_lsnrTableRowModel);
        mdlRows.removeRowModelListener((WsTableRowModelListener) m_lsnrTableRowModel);
    }

    /**
     * Sets the source table used by this mappings panel.
     * @param tblSource The new source table to use.
     */
    public void setSourceTable (WsTable tblSource) {
        if (m_tblSource != null) {
            uninstallTableListeners(m_tblSource);
        }
        m_tblSource = tblSource;
        if (m_tblSource != null) {
            installTableListeners(m_tblSource);
        }
    }

    /**
     * Returns the source table currently used by this mappings panel.
     * @return The source table currently assigned to this panel.
     */
    public TableView getSourceTable () {
        return m_tblSource; 
    }

    /**
     * Sets the target table used by this mappings panel.
     * @param tblTarget The new target table to use.
     */
    public void setTargetTable (WsTable tblTarget) {
        if (m_tblTarget != null) {
            uninstallTableListeners(m_tblTarget);
        }
        m_tblTarget = tblTarget;
        if (m_tblTarget != null) {
            installTableListeners(m_tblTarget);
        }
    }

    /**
     * Returns the target table currently used by this mappings panel.
     * @return The target table currently assigned to this panel.
     */
    public TableView getTargetTable () {
        return m_tblTarget; 
    }

    /**
     * Sets the color to use for the unselected mapping lines.
     * @param clrLines The new color to use for unselected mapping lines.
     */
    public void setLinesColor (Color clrLines) {
        if (clrLines != m_clrLines) {
            m_clrLines = clrLines;
            repaint();
        }
    }

    /**
     * Returns the color currently used for the unselected mapping lines.
     * @return The color currently used for the unselected mapping lines.
     */
    public Color getLinesColor () {
        return m_clrLines;
    }

    /**
     * Sets the color to use for the selected mapping lines.
     * @param clrSelectedLines The new color to use for selected mapping lines.
     */
    public void setSelectedLinesColor (Color clrSelectedLines) {
        if (clrSelectedLines != m_clrSelectedLines) {
            m_clrSelectedLines = clrSelectedLines;
            repaint();
        }
    }

    /**
     * Returns the color currently used for the selected mapping lines.
     * @return The color currently used for the selected mapping lines.
     */
    public Color getSelectedLinesColor () {
        return m_clrSelectedLines;
    }


    /**
     * Sets the height of the arrow head in the mapping lines.
     * @param cyArrowHead The new height of the mapping lines arrow heads.
     */
    public void setArrowHeadHeight (int cyArrowHead) {
        if (cyArrowHead != m_cyArrowHead) {
            m_cyArrowHead = cyArrowHead;
            layoutMappings();
            repaint();
        }
    }

    /**
     * Returns the current height of the arrow head in the mapping lines.
     * @return The current height of the arrow head in the mapping lines.
     */
    public int getArrowHeadHeight () {
        return m_cyArrowHead;
    }

    /**
     * Sets the length of the arrow head in the mapping lines.
     * @param cxArrowHead The new length of the mapping lines arrow heads.
     */
    public void setArrowHeadLength (int cxArrowHead) {
        if (cxArrowHead != m_cxArrowHead) {
            m_cxArrowHead = cxArrowHead;
            layoutMappings();
            repaint();
        }
    }

    /**
     * Returns the length of the arrow head in the mapping lines.
     * @return The length of the arrow head in the mapping lines.
     */
    public int getArrowHeadLength () {
        return m_cxArrowHead;
    }

    /**
     * Sets the length of the arrow shaft behind the arrow head of the mapping lines.
     * @param cxArrowShaft The new length of the arrow shaft.
     */
    public void setArrowShaftLength (int cxArrowShaft) {
        if (cxArrowShaft != m_cxArrowShaft) {
            m_cxArrowShaft = cxArrowShaft;
            layoutMappings();
            repaint();
        }
    }

    /**
     * Returns the length of the arrow shaft behind the arrow head of the mapping lines.
     * @return The length of the arrow shaft.
     */
    public int getArrowShaftLength () {
        return m_cxArrowShaft;
    }

    /**
     * Sets the height of the feather at the source of the mapping lines.
     * @param cyFeather The new height of the feathers at the source of the mapping lines.
     */
    public void setFeatherHeight (int cyFeather) {
        if (cyFeather != m_cyFeather) {
            m_cyFeather = cyFeather;
            layoutMappings();
            repaint();
        }
    }

    /**
     * Returns the height of the feather at the source of the mapping lines.
     * @return The height of the feather at the source of the mapping lines.
     */
    public int getFeatherHeight () {
        return m_cyFeather;
    }

    /**
     * Sets the length of the feather at the source of the mapping lines.
     * @param cxFeather The new length of the feathers at the source of the mapping lines.
     */
    public void setFeatherLength (int cxFeather) {
        if (cxFeather != m_cxFeather) {
            m_cxFeather = cxFeather;
            layoutMappings();
            repaint();
        }
    }

    /**
     * Returns the length of the feather at the source of the mapping lines.
     * @return The length of the feather at the source of the mapping lines.
     */
    public int getFeatherLength () {
        return m_cxFeather;
    }

    /**
     * Checks whether this mapping panel is currently attached to its mapped tables source
     * and target mapping table's selection models and will automatically select mappings
     * to reflect cell selection changes in the associated tables, or whether it will
     * automatically select cells in the associated tables to reflect mapping selection
     * changes in the table.
     * @return Are autoselect updates from tables and mapping panels performed?
     */
    public boolean isAutoSelectEnabled () {
        return m_bAutoSelect;
    }

    /**
     * Enables or disables the autoselection logic.
     * @param bAutoSelect Enable autoselection when <code>true</code>; disable when
     * <code>false</code>.
     */
    public void setAutoSelectEnabled (boolean bAutoSelect) {
        m_bAutoSelect = bAutoSelect;
    }

    /**
     * Retrieves the flag indicating whether the user is changing mappings between the
     * selected cells in the associated mapping tables.
     * @return Is there an interactive dragging operation going on between the two tables
     * and the mappings panel?
     */
    public boolean isDragging () {
        return m_bDragging;
    }

    /**
     * Retreive the mappings model currently used by this panel to manage its mappings.
     * @return The mappings model currently used by this panel to manage mappings.
     */
    public WsObjectListModel getMappingsModel () {
        return m_mdlMappings;
    }

    /**
     * Explcitly sets the mappings model to use by this panel.
     * @param mdlMappings The new mappings model to use.
     */
    public void setMappingsModel (WsObjectListModel mdlMappings) {
        // Replacing the mappings model rebuilds the lines model from the new model's mappings.
        if (m_mdlMappings != null) {
            m_mdlMappings.removeObjectListModelListener(m_lsnrMappingsModel);
        }
        m_mdlMappings = mdlMappings;
        m_mdlLines.removeAll();
        if (m_mdlMappings != null) {
            m_mdlMappings.addObjectListModelListener(m_lsnrMappingsModel);
            for (int iMapping = 0; iMapping < m_mdlMappings.size(); iMapping++) {
                m_mdlLines.add(createMappingLine((WsMapping) m_mdlMappings.get(iMapping)));
            }
            layoutMappings();
        }
        repaint();
    }

    /**
     * Returns the current mapping selection model managed by this panel.
     * @return Current mapping selection model used by this panel.
     */
    public WsObjectsSelectionModel getSelectionModel () {
        return m_mdlSelection;
    }

    /**
     * Explicitly sets the mapping panel's mapping selection model.
     * @param mdlSelection The new mapping selection model to use for this panel.
     */
    public void setSelectionModel (WsObjectsSelectionModel mdlSelection) {
        // The panel repaints before the new model is listened to; the old model's listener is
        // detached first so that only one model drives repaints.
        if (m_mdlSelection != null) {
            m_mdlSelection.removeObjectSelectionListener(m_lsnrMappingSelection);
        }
        m_mdlSelection = mdlSelection;
        repaint();
        if (m_mdlSelection != null) {
            m_mdlSelection.addObjectSelectionListener(m_lsnrMappingSelection);
        }
    }

    /**
     * Sets the flag indicating whether cells from the target table can be dragged into
     * the source table, causing the creation of a new mapping.
     * @param bDraggingFromTargetTableEnabled Is the target table a valid source of cell
     * drags to be dropped into the source table to create mappings?
     */
    public void setDraggingFromTargetTableEnabled (boolean bDraggingFromTargetTableEnabled) {
        m_bDraggingFromTargetTableEnabled = bDraggingFromTargetTableEnabled;
    }

    /**
     * Retrieves the flag indicating whether cells from the target table can be dragged
     * into the source table, causing the creation of a new mapping.
     * @return Is the target table a valid source of cell drags to be dropped into the
     * source table to create mappings?
     */
    public boolean isDraggingFromTargetTableEnabled () {
        return m_bDraggingFromTargetTableEnabled;
    }

    /**
     * Sets the flag indicating whether cells from the source table can be dragged into
     * the target table, causing the creation of a new mapping.
     * @param bDraggingFromSourceTableEnabled Is the source table a valid source of cell
     * drags to be dropped into the target table to create mappings?
     */
    public void setDraggingFromSourceTableEnabled (boolean bDraggingFromSourceTableEnabled) {
        m_bDraggingFromSourceTableEnabled = bDraggingFromSourceTableEnabled;
    }

    /**
     * Retrieves the flag indicating whether cells from the source table can be dragged
     * into the target table, causing the creation of a new mapping.
     * @return Is the source table a valid source of cell drags to be dropped into the
     * target table to create mappings?
     */
    public boolean isDraggingFromSourceTableEnabled () {
        return m_bDraggingFromSourceTableEnabled;
    }

    /**
     * Creates a new mapping and adds it to the list of current mappings.
     * @param iSource Model row index of the source table row in the new mapping.
     * @param iTarget Model row index of the target table row in the new mapping.
     */
    public void addMapping (int iSource, int iTarget) {
        addMapping(new WsMapping(iSource, iTarget));
    }

    /**
     * Creates a new mapping with user data and adds it to the list of current mappings.
     * @param iSource Model row index of the source table row in the new mapping.
     * @param iTarget Model row index of the target table row in the new mapping.
     * @param oData User-defined data object to associate with the new mapping.
     */
    public void addMapping (int iSource, int iTarget, Object oData) {
        addMapping(new WsMapping(iSource, iTarget, oData));
    }

    /**
     * Adds the given mapping object to the list of current mappings. The object itself
     * is stored, so later changes to it are reflected by the panel.
     * @param mapping The mapping object to add.
     */
    public void addMapping (WsMapping mapping) {
        m_mdlMappings.add(mapping);
    }

    /**
     * Add all mappings in a given collection to this panel.
     * @param lMappings Collection of mapping objects that must all be added to this
     * panel.
     */
    public void addMappings (List lMappings) {
        int nMappings = lMappings.size();
        for (int iMapping = 0; iMapping < nMappings; iMapping++) {
            m_mdlMappings.add(lMappings.get(iMapping));
        }
    }

    /**
     * Checks if this panel has a mapping with given source and target row indexes.
     * @param iSource Model row index of the source table row in the mapping to test for.
     * @param iTarget Model row index of the target table row in the mapping to test for.
     * @return Does this panel contain the requested mapping?
     */
    public boolean mappingExists (int iSource, int iTarget) {
        return mappingExists(new WsMapping(iSource, iTarget));
    }

    /**
     * Checks if this panel has a mapping equivalent to given mapping.
     * @param testee Mapping object which equivalency to must be tested for.
     * @return Does this panel contain the requested mapping?
     */
    public boolean mappingExists (WsMapping testee) {
        return getRealMapping(testee) != null;
    }

    /**
     * Returns a mapping for the source and target row indexes.
     * @param iSource Model row index of the source table row in the mapping to return.
     * @param iTarget Model row index of the target table row in the mapping to return.
     * @return The real mapping if such exists; <code>null</code> if no mapping exists
     * between the two given table rows.
     */
    public WsMapping getRealMapping (int iSource, int iTarget) {
        return getRealMapping(new WsMapping(iSource, iTarget));
    }

    /**
     * Returns a mapping for the source and target row indexes specified in a mapping
     * object. The two mappings only need to be considered equal. They do not need to be
     * the same object.
     * @param testee Mapping object which equivalent to the wanted mapping.
     * @return The real mapping if such exists; <code>null</code> if no mapping  is
     * equivalent to the specified one.
     */
    public WsMapping getRealMapping (WsMapping testee) {
        int nMappings = m_mdlMappings.size();
        for (int iMapping = 0; iMapping < nMappings; iMapping++) {
            WsMapping tester = (WsMapping) m_mdlMappings.get(iMapping);
            if (tester.equals(testee)) {
                return tester;
            }
        }
        return null;
    }

    /**
     * Retrieves the number of active mapping objects currently managed by this panel.
     * @return Number of mapping objects currently managed by this panel.
     */
    public int getMappingsCount () {
        if (m_mdlMappings == null) {
            return 0;
        }
        return m_mdlMappings.size();
    }

    /**
     * Returns a new list object which contains all current mappings maintained by this
     * panel. The list itself is a copy, but the mapping objects in it are the panel's
     * own mappings.
     * @return A list object holding the currrent mappings.
     */
    public List getMappings () {
        if (m_mdlMappings == null) {
            return new ArrayList();
        }

        int nMappings = m_mdlMappings.size();
        List lMappings = new ArrayList(nMappings);

        for (int iMapping = 0; iMapping < nMappings; iMapping++) {
            lMappings.add(m_mdlMappings.get(iMapping));
        }

        return lMappings;
    }

    /**
     * Removes all mappings for a specified table row. The table row is identified by its
     * index. The table is specified using a flag (see the <code>bSource</code>
     * parameter). By setting this flag, the index for a row in the source table will be
     * matched against the source row index in the mappings. If the flag is not set, then
     * the index is matched against the target row index in the mappings.
     *
     * @param bSource When <code>true</code>, the row index in <code>iRow</code> is a
     * source table row index and will be matched against the source row indexes of the
     * mappings maintained by this panel. Otherwise, <code>iRow</code> an index of a
     * target table row and will be matched against all target row indexes in the
     * mappings.
     * @param iRow Index of the table row for which to remove all mappings.
     */
    public void removeAllMappingsForRow (boolean bSource, int iRow) {
        int nMappings = m_mdlMappings.size();
        // Walks backwards so removing an entry does not shift the indexes still to be visited.
        for (int iMapping = nMappings - 1; iMapping >= 0; iMapping--) {
            WsMapping mapping = (WsMapping) m_mdlMappings.get(iMapping);
            if (mapping.getValue(bSource) == iRow) {
                m_mdlMappings.remove(iMapping);
            }
        }
    }

    /**
     * Removes a specific mapping from this panel's list of mappings.
     * @param iSource Index of the source table row in the mapping.
     * @param iTarget Index of the target table row in the mapping.
     */
    public void removeMapping (int iSource, int iTarget) {
        removeMapping(new WsMapping(iSource, iTarget));
    }

    /**
     * Removes a specific mapping from this panel's list of mappings. The mapping rows are
     * identified after the source and target rows in the specified mapping.
     * @param mapping Mapping object that specifies source and target rows for the real
     * mapping to remove.
     */
    public void removeMapping (WsMapping mapping) {
        // getRealMapping returns null when no equal mapping exists, so the model's remove is
        // called with null in that case.
        m_mdlMappings.remove(getRealMapping(mapping));
    }

    /**
     * Removes a specific mapping from this panel's list of mappings. The mapping is
     * identified using the source and target rows of each mapping object in
     * <code>lMappings</code>.
     * 
     * @param lMappings List of mappings objects which are used to find and remove the
     * mappings this panel may have.
     */
    public void removeMappings (List lMappings) {
        int nMappings = lMappings.size();
        for (int iMapping = 0; iMapping < nMappings; iMapping++) {
            m_mdlMappings.remove(getRealMapping((WsMapping) lMappings.get(iMapping)));
        }
    }

    /**
     * Remove all mappings from this panel.
     */
    public void removeAllMappings () {
        // The selection is cleared as well, even though removal events also deselect each mapping.
        m_mdlMappings.removeAll();
        m_mdlSelection.deselectAllObjects();
    }

    /**
     * Finds all the mappings for a given table row. A combination of a row index and a
     * flag which indicates whether the row is located in the source or target table is
     * used to find the mappings.
     * 
     * @param iRow Index of the table row whose mappings are searched.
     * @param bSource When <code>true</code>, <code>iRow</code> is the index of a table
     * row in the source table and will be matched against the mappings's source table
     * row. Otherwise, the index will be matched again the target table row in the
     * mappings.
     * @return List object which holds all references to the mappings found. Changes in
     * the mapping objects will influence the panel. The list object is not supported by
     * the panel (i.e. list changes will not by reflected in the mapping panel).
     */
    public List findMappingsForRow (int iRow, boolean bSource) {
        List lMappings = new ArrayList();
        int nMappings = m_mdlMappings.size();
        for (int iMapping = 0; iMapping < nMappings; iMapping++) {
            WsMapping mapping = (WsMapping) m_mdlMappings.get(iMapping);
            if (mapping.getValue(bSource) == iRow) {
                lMappings.add(mapping);
            }
        }
        return lMappings;
    }

    /**
     * Checks if a given mapping is marked as selected. This function is only valid when
     * this panel has a valid selection model attached to it.
     *
     * @param iSource Index of the table row in the source table that is part of the
     * mapping.
     * @param iTarget Index of the table row in the target table that is part of the
     * mapping.
     * @return Is the specified mapping currently marked as selected?
     */
    public boolean isMappingSelected (int iSource, int iTarget) {
        return isMappingSelected(new WsMapping(iSource, iTarget));
    }

    /**
     * Checks if a given mapping is marked as selected. This function is only valid when
     * this panel has a valid selection model attached to it. The mapping row indexes
     * derive the specific mapping searched for.
     *
     * @param mapping Mapping object which derives the row indexes of the mapping to
     * search for.
     *
     * @return Is the specified mapping currently marked as selected?
     */
    public boolean isMappingSelected (WsMapping mapping) {
        if (m_mdlSelection == null) {
            return false; 
        }
        WsMapping real = getRealMapping(mapping);
        if (real == null) {
            return false; 
        }
        return m_mdlSelection.isObjectSelected(real);
    }

    /**
     * Selects a mapping that exists between the specified rows.
     * @param iSource Index of the source table row in the mapping.
     * @param iTarget Index of the target table row in the mapping.
     */
    public void selectMapping (int iSource, int iTarget) {
        selectMapping(new WsMapping(iSource, iTarget));
    }

    /**
     * Selects a mapping that exists between the specified rows. The source and target
     * rows to match the real mapping are taken from the mapping object passed to this
     * method.
     * @param mapping Mapping object which specifies the row indexes of the mapping that
     * is to be marked as selected.
     */
    public void selectMapping (WsMapping mapping) {
        WsMapping real = getRealMapping(mapping);
        if (real != null) {
            m_mdlSelection.selectObject(real);
        }
    }

    /**
     * Selects all visible mappings in this panel.
     */
    public void selectAllMappings () {
        // Only visible mappings are selected, so hidden rows never take part in the selection.
        deselectAllMappings();
        int nMappings = m_mdlMappings.size();
        for (int iMapping = 0; iMapping < nMappings; iMapping++) {
            WsMapping mapping = (WsMapping) m_mdlMappings.get(iMapping);
            if (mapping.isVisible()) {
                m_mdlSelection.selectObject(mapping);
            }
        }
    }

    /**
     * Returns a list of the currently selected associations. The association objects
     * returned are active elements and any changes done to the real mapping objects will
     * be directly reflected in the mapping panel.
     * @return A list of the currently seleceted mappings.
     */
    public List getSelectedMappings () {
        if (m_mdlSelection == null) {
            return new ArrayList();
        }
        return m_mdlSelection.getSelectedObjects();
    }

    /**
     * Unselects the specified mapping. If the mapping is not in the panel or it is not
     * selected, then this function won't do anything.
     * @param iSource Index of the source table row in the mapping.
     * @param iTarget Index of the target table row in the mapping.
     */
    public void deselectMapping (int iSource, int iTarget) {
        deselectMapping(new WsMapping(iSource, iTarget));
    }

    /**
     * Unselects the specified mapping. If the mapping is not in the panel or it is not
     * selected, then this function won't do anything.
     * @param mapping Mapping object which specifies the row indexes of the mapping that
     * is to be marked as unselected.
     */
    public void deselectMapping (WsMapping mapping) {
        if (m_mdlSelection == null) {
            return;
        }

        WsMapping real = getRealMapping(mapping);
        if (real != null) {
            m_mdlSelection.deselectObject(real);
        }
    }

    /**
     * Unselects all the selected mappings. Does nothing if there is no selection model.
     */
    public void deselectAllMappings () {
        if (m_mdlSelection == null) {
            return; 
        }
        m_mdlSelection.deselectAllObjects();
    }

    /**
     * Enables this mappings panel to automatically select the cells that reflect the
     * selection in the current selection model.
     */
    public void autoSelectFromMappings () {
        if (!isAutoSelectEnabled()) {
            return;
        }
        if (m_bIgnoreSelectionEvents) {
            return;
        }
        // The guard flag blocks re-entry: selecting table rows fires table selection events, which
        // would otherwise call autoSelectFromTable and rebuild the mapping selection in the middle
        // of this pass.
        m_bIgnoreSelectionEvents = true;

        // Clear the selection of both tables
        m_tblSource.clearSelection();
        m_tblTarget.clearSelection();

        // Walk the selected mappings, and select in the tables each of the rows.
        List lMappings = m_mdlSelection.getSelectedObjects();
        int nMappings = lMappings.size();
        for (int iMapping = 0; iMapping < nMappings; iMapping++) {
            WsMapping mapping = (WsMapping) lMappings.get(iMapping);
            // Mappings hold model indexes, but the tables select by view index, so each index is
            // converted first.
            int iSourceRow = m_tblSource.convertRowIndexToView(mapping.getSource());
            int iTargetRow = m_tblTarget.convertRowIndexToView(mapping.getTarget());
            m_tblSource.addRowToSelection(iSourceRow);
            m_tblTarget.addRowToSelection(iTargetRow);
        }

        m_bIgnoreSelectionEvents = false;
    }

    /**
     * Enables this mappings panel to automatically select the mappings that reflect the
     * cell selection in the panel's mapped tables.
     *
     * @param bSource When <code>true</code>, the row selection event was fired from the
     * source table's row selection model. Otherwise, the event came from the target
     * row's selection model.
     */
    public void autoSelectFromTable (boolean bSource) {
        if (!m_bAutoSelect) {
            return;
        }
        if (m_bIgnoreSelectionEvents) {
            return;
        }

        // This guards against the mapping selection events fired below calling back into
        // autoSelectFromMappings.
        m_bIgnoreSelectionEvents = true;

        WsTable tblSource, tblTarget;
        if (bSource) {
            tblSource = m_tblSource;
            tblTarget = m_tblTarget;
        }
        else {
            tblSource = m_tblTarget;
            tblTarget = m_tblSource;
        }

        // The mapping selection is rebuilt from scratch each time the table selection changes.
        m_mdlSelection.deselectAllObjects();

        int[] m_aSelectedRows = tblSource.getSelectedRowsFromSelectedCells();
        int nSelectedRows = m_aSelectedRows.length;
        for (int iSelectedRow = 0; iSelectedRow < nSelectedRows; iSelectedRow++) {
            // Walk the complete set of associations for the row in question in the
            // changed row's table.
            List lMappings = findMappingsForRow(tblSource.convertRowIndexToModel(m_aSelectedRows[iSelectedRow]), bSource);
            int nMappings = lMappings.size();
            for (int iMapping = 0; iMapping < nMappings; iMapping++) {
                WsMapping mapping = (WsMapping) lMappings.get(iMapping);

                // Only select mappings for which the other row is also selected in the
                // other table, if it is not selected, just skip the mapping.
                int iEventTargetRow = tblTarget.convertRowIndexToView(mapping.getValue(!bSource));
                if (tblTarget.isCellSelectedInRow(iEventTargetRow)) {
                    m_mdlSelection.selectObject(mapping);
                }
            }
        }

        m_bIgnoreSelectionEvents = false;
    }

    /**
     * Sets the listener for popup menu requests.
     * @param lsnrPopupMenuRequest The new listener for popup menu requests. Can be
     * <code>null</code>.
     */
    public void setPopupMenuRequestListener (WsPopupMenuRequestListener lsnrPopupMenuRequest) {
        m_lsnrPopupMenuRequest = lsnrPopupMenuRequest;
    }

    /**
     * Retrieves the current listener for popup menu requests.
     * @return The current listener for popup request events. <code>null</code> if no
     * listener is currently assigned.
     */
    public WsPopupMenuRequestListener getPopupMenuRequestListener () {
        return m_lsnrPopupMenuRequest;
    }

    /**
     * Calls the popup menu request listener (if any)
     * @param e The event to fire to the popup menu request listener.
     */
    protected void firePopupMenuRequestEvent (MouseEvent e) {
        if (m_lsnrPopupMenuRequest != null) {
            m_lsnrPopupMenuRequest.popupMenuRequested(e);
        }
    }

    /**
     * Performs selection of mappings based on mouse events.
     * @param e info about mouse event
     */
    protected void selectMappings (MouseEvent e) {
        // Make sure we only respond to button-1 events.
        if ((e.getModifiers() & InputEvent.BUTTON1_MASK) == 0) {
            return;
        }

        cMappingLine line = hitTestLines(e.getPoint());
        // Mode 0 is treated as single selection: a click selects the hit line, and an empty click
        // clears the selection. createSelectionModel sets mode 1, which uses the Ctrl-toggle and
        // plain-click branches below.
        if (m_mdlSelection.getSelectionMode() == 0) {
            if (line == null) {
                m_mdlSelection.deselectAllObjects();
            }
            else if (!m_mdlSelection.isObjectSelected(line.getMapping())) {
                m_mdlSelection.selectObject(line.getMapping());
            }
        }
        else if ((e.getModifiers() & InputEvent.CTRL_MASK) != 0) {
            if (line != null) {
                if (!m_mdlSelection.isObjectSelected(line.getMapping())) {
                    m_mdlSelection.selectObject(line.getMapping());
                }
                else {
                    m_mdlSelection.deselectObject(line.getMapping());
                }
            }
        }
        else {
            if (line != null) {
                // A plain click on a line that is already the only selection leaves things alone.
                // This avoids firing change events that would redo the table auto-selection.
                if (!m_mdlSelection.isObjectSelected(line.getMapping()) || m_mdlSelection.getSelectedObjects().size() != 1) {
                    m_mdlSelection.deselectAllObjects();
                    m_mdlSelection.selectObject(line.getMapping());
                }
            }
            else {
                m_mdlSelection.deselectAllObjects();
            }
        }
    }

    /**
     * Tests whether the given point hits one of the mapping lines.
     *
     * @param pt Point to test for line hit.
     *
     * @return The first line hit by the point. Otherwise <code>null</code>
     * is returned.
     */
    protected cMappingLine hitTestLines (Point pt) {
        // The first line hit in list order wins, even though selected lines are drawn on top.
        int nLines = m_mdlLines.size();
        for (int iLine = 0; iLine < nLines; iLine++) {
            cMappingLine line = (cMappingLine) m_mdlLines.get(iLine);
            if (line.hitTest(pt)) {
                return line;
            }
        }
        return null;
    }

    /* (non-Javadoc)
     * @see java.awt.Component#setBounds(int, int, int, int)
     */
    public void setBounds (int x, int y, int width, int height) {
        // Layout waits until the next paint, because the table positions may not be final yet when
        // the bounds change.
        super.setBounds(x, y, width, height);
        m_bNeedToLayoutMappings = true;
    }

    /**
     * Marks the panel as having to relayout its mapping lines. Instead of doing this
     * immediately upon <code>setBounds</code>, we don't actually position the lines but
     * wait until we get a <code>paint</code> message which calls
     * <code>layoutMappings</code>.
     * @param r <code>Rectangle</code> containing the bounds information.
     */
    public void setBounds (Rectangle r) {
        super.setBounds(r);
        m_bNeedToLayoutMappings = true;
    }

    /**
     * Invalidates all mappings (i.e. requests a full layout of the separate mapping
     * lines).
     */
    public void addNotify () {
        super.addNotify();
        m_bNeedToLayoutMappings = true;
    }

    /**
     * Sets the proper anchor points for the mapping lines.
     */
    protected void layoutMappings () {
        if (m_tblSource == null || m_tblTarget == null) {
            return;
        }

        int ysSource[] = calculateYMinMax(m_tblSource);
        int ysTarget[] = calculateYMinMax(m_tblTarget);

        int nLines = m_mdlLines.size();
        for (int iLine = 0; iLine < nLines; iLine++) {
            cMappingLine line = (cMappingLine) m_mdlLines.get(iLine);
            line.layout(ysSource[0], ysSource[1], ysTarget[0], ysTarget[1]);
        }
        // This clears the pending flag, so a layout triggered by a property setter also satisfies
        // a pending layout request.
        m_bNeedToLayoutMappings = false;
    }

    /**
     * Sets the proper anchor points for the given mapping line.
     */
    protected void layoutMapping (cMappingLine line) {
        if (m_tblSource == null || m_tblTarget == null) {
            m_bNeedToLayoutMappings = true;
            return;
        }

        int ysSource[] = calculateYMinMax(m_tblSource);
        int ysTarget[] = calculateYMinMax(m_tblTarget);

        line.layout(ysSource[0], ysSource[1], ysTarget[0], ysTarget[1]);
    }

    /* (non-Javadoc)
     * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
     */
    public void paintComponent (Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());

        // A full repaint wipes out any XOR rubberband lines, so the flag is cleared here;
        // otherwise the next erase pass would draw them back in.
        m_bEraseRubberbandLines = false;

        if (isFocusOwner()) {
            g.setColor(m_clrSelectedLines);
            BasicGraphicsUtils.drawDashedRect(g, 1, 1, getWidth()-2, getHeight()-2);
        }

        g.setColor(m_clrLines);
        // Layout is deferred until paint after bounds, scrolling or row changes, so several
        // changes in a row cost a single layout.
        if (m_bNeedToLayoutMappings) {
            layoutMappings();
            m_bNeedToLayoutMappings = false;
        }

        // Draw all unselected mappings. Then draw all mappings that are selected.
        g.setColor(m_clrLines);
        int nLines = m_mdlLines.size();
        for (int iLine = 0; iLine < nLines; iLine++) {
            cMappingLine mappingInfo = (cMappingLine) m_mdlLines.get(iLine);
            // This assumes a selection model is present, unlike the selected-lines pass below,
            // which checks for null.
            if (!m_mdlSelection.isObjectSelected(mappingInfo.getMapping())) {
                mappingInfo.paint(g);
            }
        }

        if (m_mdlSelection != null) {
            g.setColor(m_clrSelectedLines);
            List lSelectedMappings = m_mdlSelection.getSelectedObjects();
            int nSelectedMappings = lSelectedMappings.size();
            for (int iSelectedMapping = 0; iSelectedMapping < nSelectedMappings; iSelectedMapping++) {
                WsMapping mapping = (WsMapping)lSelectedMappings.get(iSelectedMapping);
                // indexOf relies on the mappings and lines lists staying parallel; a selected
                // mapping with no line is skipped.
                int iMapping = m_mdlMappings.indexOf(mapping);
                if (iMapping != -1) {
                    cMappingLine mappingInfo = (cMappingLine) m_mdlLines.get(iMapping);
                    mappingInfo.paint(g);
                }
            }
        }
    }

    /**
     * Calculate the bounds at which we can place mapping lines between the mapped table
     * and the mapping panel.
     *
     * @param tbl Table whose scroller is used to calcuate the top line (note there is
     * some slop of a few pixels).
     *
     * @return The first Y coordinate in the returned array represents the top line
     * whereas the second coordinate is the bottom line.
     */
    protected int[] calculateYMinMax (WsTable tbl) {
        // ys[0] is the top and ys[1] the bottom of the band where line ends may sit. The header
        // height and the horizontal scrollbar are left out, and half the arrow height is kept as a
        // margin when either is absent, so the arrowheads are not clipped. For example, with a 20
        // px header, a 300 px scroll pane, no insets and a visible 16 px scrollbar, the band is 20
        // to 283.
        int[] ys = new int[2];

        JScrollPane scr = tbl.getScrollPane();
        JTableHeader hdr = tbl.getTableHeader();

        if (hdr != null) {
            ys[0] = hdr.getHeight();
        }
        else {
            ys[0] = m_cyArrowHead / 2;
        }

        if (scr != null) {
            JScrollBar sbr = scr.getHorizontalScrollBar();
            int off;
            if (sbr.isVisible()) {
                off = sbr.getHeight();
            }
            else {
                off = m_cyArrowHead / 2;
            }
            ys[1] = scr.getHeight() - scr.getInsets().bottom - off - 1;
        }
        else {
            ys[1] = tbl.getHeight() - m_cyArrowHead / 2;
        }

        return ys;
    }

    /**
     * Calculates the proper Y location for a given row taking into account its table view
     * location and the minimum and maximum Y for the table row in this panel.
     *
     * @param tbl Table whose coordinate system the method uses to calculate the row's
     * display location (as a distance from the top of the table).
     * @param iRow The row for which the Y location is determined. The row is passed in
     * model coordinates.
     * @param yMin First Y location (in the panel) at which rows can be painted.
     * @param yMax Maximum y value of the area in which rows can be painted.
     *
     * @return The row's location inside the panel. If the row is located outside of the
     * [yMin, yMax] area, then yMin or yMax is returned instead.
     */
    protected int calculateRowY (WsTable tbl, int iRow, int yMin, int yMax) {
        // The row's center Y is mapped from table coordinates to panel coordinates through screen
        // coordinates, then clamped. Rows that are scrolled out of view therefore pile up at the
        // top or bottom edge.
        int iViewRow = tbl.convertRowIndexToView(iRow);
        Rectangle rect = tbl.getCellRect(iViewRow, 0, false);
        Point pt = new Point(0, rect.y);
        SwingUtilities.convertPointToScreen(pt, tbl);
        SwingUtilities.convertPointFromScreen(pt, this);

        int y = pt.y + rect.height / 2;

        return Math.min(Math.max(y, yMin), yMax);
    }

    /**
     * Create a mapping model to manage the mapping data. Override this method to provide
     * custom mapping models.
     * @return New (empty) mapping model. The model should be usable to maintain mappings.
     */
    protected WsObjectListModel createMappingsModel () {
        return new WsDefaultObjectListModel();
    }

    /**
     * Create a mapping lines model to manage the mapping data. Override this method to
     * provide custom mapping models.
     * @return New (empty) mapping lines model. The model should be usable to maintain
     * mapping lines.
     */
    protected WsObjectListModel createLinesModel () {
        return new WsDefaultObjectListModel();
    }

    /**
     * Create a mapping selection model to manage the selection of mappings on the
     * panel's surface. Override this method to provide custom models.
     * @return New (empty) mapping selection model.
     */
    protected WsObjectsSelectionModel createSelectionModel () {
        WsObjectsSelectionModel mdlSelection = new WsDefaultObjectsSelectionModel(); 
        // Mode 1 gives the multi-selection behavior in selectMappings, where Ctrl toggles a line
        // and a plain click selects a single line.
        mdlSelection.setSelectionMode(1);
        return mdlSelection;
    }

    /**
     * Creates a mapping line wrapper for a given mapping object. The panel might have
     * one mapping line for each mapping it manages.
     * @param mapping Mapping object the new line will be displayed for.
     * @return The new mapping line.
     */
    protected cMappingLine createMappingLine (WsMapping mapping) {
        return new cMappingLine(mapping);
    }

    /**
     * Mapping line object which contains the drawing information and transformation
     * logic for a single mapping line displayed by this panel.
     */
    protected class cMappingLine {
        protected WsMapping m_mapping;
        protected boolean m_bVisible;
        protected int[] m_xsFeather = new int[5];
        protected int[] m_ysFeather = new int[5];
        protected int[] m_xsArrow = new int[3];
        protected int[] m_ysArrow = new int[3];
        protected int[] m_ysShaft = new int[2];
        protected int[] m_xsShaft = new int[2];
        protected int[] m_xsConnector = new int[2];
        protected int[] m_ysConnector = new int[2];
        protected Polygon m_pgnHitTest = new Polygon();

        /**
         * Basic constructor. Assigns the mapping and initializes the object.
         * @param mapping Mapping this object represents as a line.
         */
        public cMappingLine (WsMapping mapping) {
            m_mapping = mapping;
            m_bVisible = true; 
        }

        /**
         * Returns the mapping managed by this panel and represented by this line.
         * @return Mapping represented as a line on the panel's surface.
         */
        public WsMapping getMapping () {
            return m_mapping;
        }

        /**
         * Recalculates the coordinates of the various line elements used to draw this
         * line to the panel's surface.
         *
         * @param ySourceMin Minimum Y coordinate in the panel for the mapped table's
         * source table row.
         * @param ySourceMax Maximum Y coordinate in the panel for the mapped table's
         * source table row.
         * @param yTargetMin Minimum Y coordinate in the panel for the mapped table's
         * target table row.
         * @param yTargetMax Maximum Y coordinate in the panel for the mapped table's
         * target table row.
         */
        public void layout (int ySourceMin, int ySourceMax, int yTargetMin, int yTargetMax) {
            // Layout of invisible mappings is skipped, so their coordinates stay stale until they
            // are shown again and laid out once more.
            if (!m_mapping.isVisible()) {
                return;
            }

            int ySource = calculateRowY(m_tblSource, m_mapping.getSource(), ySourceMin, ySourceMax);
            int yTarget = calculateRowY(m_tblTarget, m_mapping.getTarget(), yTargetMin, yTargetMax);

            int xPanelTarget = getWidth() - 1;

            // Render the arrow that connects to the mapping panel's outer border.
            // Make sure the point is inside the panel's canvas.
            int cxArrowOff = m_cxArrowHead - 1;
            int cxShaftOff = m_cxArrowShaft - 1;
            int cxFeatherOff = m_cxFeather - 1;
            int cyFeatherOff = m_cyFeather / 2;

            int xs[], ys[];

            xs = m_xsFeather;
            ys = m_ysFeather;
            xs[0] = 0;
            ys[0] = ySource - cyFeatherOff;
            xs[1] = cxFeatherOff - cyFeatherOff;
            ys[1] = ySource - cyFeatherOff;
            xs[2] = cxFeatherOff;
            ys[2] = ySource;
            xs[3] = cxFeatherOff - cyFeatherOff;
            ys[3] = ySource + cyFeatherOff;
            xs[4] = 0;
            ys[4] = ySource + cyFeatherOff;

            xs = m_xsArrow;
            ys = m_ysArrow;
            xs[0] = xPanelTarget;
            ys[0] = yTarget;
            xs[1] = xPanelTarget - cxArrowOff;
            // The arrow half-height is taken from the arrow length offset, not from m_cyArrowHead,
            // so the head height setting only affects the vertical margins in calculateYMinMax.
            ys[1] = yTarget - cxArrowOff;
            xs[2] = xPanelTarget - cxArrowOff;
            ys[2] = yTarget + cxArrowOff;

            xs = m_xsShaft;
            ys = m_ysShaft;
            xs[0] = xPanelTarget - m_cxArrowHead;
            ys[0] = yTarget;
            xs[1] = xPanelTarget - m_cxArrowHead - cxShaftOff;
            ys[1] = yTarget;

            xs = m_xsConnector;
            ys = m_ysConnector;
            xs[0] = m_xsFeather[2];
            ys[0] = m_ysFeather[2];
            xs[1] = m_xsShaft[1];
            ys[1] = m_ysShaft[1];

            // The hit polygon encloses the feather, the connector and the arrowhead as one
            // eight-point outline, so any click inside the bounding band between the feather and
            // the arrow counts as a hit.
            xs = new int[8];
            ys = new int[8];

            xs[0] = m_xsFeather[0];
            ys[0] = m_ysFeather[0];
            xs[1] = m_xsFeather[2];
            ys[1] = m_ysFeather[1];
            xs[2] = m_xsShaft[1];
            ys[2] = m_ysArrow[1];
            xs[3] = m_xsArrow[0];
            ys[3] = m_ysArrow[1];
            xs[4] = m_xsArrow[0];
            ys[4] = m_ysArrow[2];
            xs[5] = m_xsShaft[1];
            ys[5] = m_ysArrow[2];
            xs[6] = m_xsFeather[2];
            ys[6] = m_ysFeather[3];
            xs[7] = m_xsFeather[4];
            ys[7] = m_ysFeather[4];
            m_pgnHitTest = new Polygon(xs, ys, 8);
        }

        /**
         * Renders (i.e. draws and when necessary fills) the mapping line and associated
         * elements to the panel's surface.
         * @param g Graphics context used to draw the various mapping elements to.
         */
        public void paint (Graphics g) {
            if (!m_mapping.isVisible()) {
                return;
            }

            // Paint the feather at the source.
            g.drawPolygon(m_xsFeather, m_ysFeather, 5);
            g.fillPolygon(m_xsFeather, m_ysFeather, 5);
            // Fill the arrow head.
            g.drawPolygon(m_xsArrow, m_ysArrow, 3);
            g.fillPolygon(m_xsArrow, m_ysArrow, 3);

            // Draw the line.
            g.drawLine(m_xsShaft[0], m_ysShaft[0], m_xsShaft[1], m_ysShaft[1]);
            g.drawLine(m_xsConnector[0], m_ysConnector[0], m_xsConnector[1], m_ysConnector[1]);
        }

        /**
         * Performs a hit test on the mapping line by testing whether the point lies
         * within the polygon enclosing the feather, the line and the arrow head.
         * @param pt The cursor position to test for line hit.
         * @return Boolean which indicates whether the line has been hit.
         */
        public boolean hitTest (Point pt) {
            if (!m_mapping.isVisible()) {
                return false;
            }

            return m_pgnHitTest.contains(pt);
        }
    }

    /**
     * Called during initialization to instanciate all listener used by the panel.
     */
    protected void createListeners () {
        m_lsnrTableModel = createTableModelListener();
        m_lsnrTableRowModel = createTableRowModelListener();
        m_lsnrMappingsModel = createMappingsModelListener();
        m_lsnrLinesModel = createLinesModelListener();
        m_lsnrTableSelection = createTableSelectionListener();
        m_lsnrMappingSelection = createMappingSelectionListener();
        m_lsnrScrollAdjustment = createScrollAdjustmentListener();
        m_lsnrPanelMouse = createPanelMouseListener();
        m_lsnrPanelDropTarget = createPanelDropTargetListener();
        m_lsnrDragGesture = createTableDragGestureListener();
        m_lsnrDragSource = createTableDragSourceListener();
        m_lsnrDropTarget = createTableDropTargetListener();
        m_lsnrPanelFocus = createPanelFocusListener();
    }

    protected void installListeners () {
        addMouseListener(m_lsnrPanelMouse);
        addFocusListener(m_lsnrPanelFocus);
    }

    protected AdjustmentListener createScrollAdjustmentListener () {
        return new cScrollAdjustmentListener();
    }

    protected TableModelListener createTableModelListener () {
        return new cTableModelListener();
    }

    protected cTableRowModelListener createTableRowModelListener () {
        return new cTableRowModelListener();
    }

    protected ListSelectionListener createTableSelectionListener () {
        return new cTableSelectionListener();
    }

    protected WsObjectListModelListener createMappingsModelListener () {
        return new WsMappingsModelListener();
    }

    protected WsObjectListModelListener createLinesModelListener () {
        return new cLinesModelListener();
    }

    protected WsObjectSelectionListener createMappingSelectionListener () {
        return new WsMappingSelectionListener();
    }

    protected MouseListener createPanelMouseListener () {
        return new cPanelMouseListener();
    }

    protected DropTargetListener createPanelDropTargetListener () {
        return new cPanelDropTargetListener();
    }

    protected DragGestureListener createTableDragGestureListener () {
        return new cTableDragGestureListener();
    }

    protected DragSourceListener createTableDragSourceListener () {
        return new cTableDragSourceListener();
    }

    protected DropTargetListener createTableDropTargetListener () {
        return new cTableDropTargetListener();
    }

    protected FocusListener createPanelFocusListener () {
        return new PanelFocusListener();
    }

    protected void createTableDropTarget (WsTable tbl) {
        new DropTarget(tbl, DnDConstants.ACTION_MOVE, m_lsnrDropTarget, false);
        new DropTarget(tbl.getRowHeader(), DnDConstants.ACTION_MOVE, m_lsnrDropTarget, false);
    }

    /**
     * Called whenever one of the mapped tables changes. Only inserts and deletes of rows
     * are handled. The affected table is found by checking the event source.
     */
    protected class cTableModelListener implements TableModelListener {
        /**
         * Row indexes in mappings are model indexes, so inserts and deletes shift any index that
         * lies after the changed range. For example, deleting rows 3 to 4 (nRows = 2) moves a
         * mapping on row 7 to row 5.
         */
        public void tableChanged (TableModelEvent e) {
            int eType = e.getType();
            if (eType == TableModelEvent.DELETE || eType == TableModelEvent.INSERT) {
                // Events that do not come from the source model are treated as coming from the
                // target model.
                boolean bSource = e.getSource() == m_tblSource.getModel();
                int iFirstRow = e.getFirstRow();
                int iLastRow = e.getLastRow();
                // This assumes the event carries a concrete row range. An event covering the whole
                // table would give a meaningless count.
                int nRows = iLastRow - iFirstRow + 1;

                // Walk all mappings and shift the row indexes of the mapped rows that lie
                // behind the inserted or deleted rows.
                int nMappings = m_mdlMappings.size();
                for (int iMapping = nMappings - 1; iMapping >= 0; iMapping--) {
                    WsMapping map = (WsMapping) m_mdlMappings.get(iMapping);
                    int iRow = map.getValue(bSource);
                    if (eType == TableModelEvent.DELETE) {
                        // Mappings that point into the deleted range itself are removed.
                        if (iRow > iLastRow) {
                            map.setValue(bSource, iRow - nRows);
                        }
                        else if (iRow >= iFirstRow) {
                            m_mdlMappings.remove(iMapping);
                        }
                    }
                    else {
                        // For an insert, a mapping on the first inserted row is shifted as well,
                        // because the new rows go in before it.
                        if (iRow >= iFirstRow) {
                            map.setValue(bSource, iRow + nRows);
                        }
                    }
                }

                m_bNeedToLayoutMappings = true;
                repaint();
            }
        }
    }

    /**
     * Called for table events when rows change their visibility and location. The
     * affected table is found by checking the event source.
     */
    protected class cTableRowModelListener implements TableRowModelListener, WsTableRowModelListener {
        /**
         * Called whenever one or more rows are moved to a new position in the source or
         * target table.
         * @param e Event object that describes the row move.
         */
        public void rowMoved (TableRowModelEvent e) {
            layoutMappings();
            repaint();
        }

        /**
         * Relayouts and repaints the mapping lines.
         * @param e The change event fired by the row margin.
         */
        public void rowMarginChanged (ChangeEvent e) {
            layoutMappings();
            repaint();
        }

        /**
         * Not used by the panel.
         * @param e The change event fired by the row selection model.
         */
        public void rowSelectionChanged (ListSelectionEvent e) {}

        /**
         * Not used by the panel.
         * @param e The change event fired by the row model.
         */
        public void rowDragged (TableRowModelEvent e) {}

        // ******** WsTableRowModel interface implementation *******
        /**
         * Called whenever one or more rows are hidden from the source or target table.
         * Mappings for the rows are simply marked as invisible, but not removed from the
         * mappings panel.
         * @param e Event object that describes the rows which are hidden.
         */
        public void rowsHidden (WsTableRowModelEvent e) {
            boolean bSource = e.getSource() == m_tblSource.getRowModel();
            setMappingsVisible(e.getRows(), bSource, false);
        }
 
        /**
         * Called whenever one or more rows are made visible from previously hidden rows.
         * All mappings associated with the rows are marked as visible again.
         * @param e Event object that describes the rows which are shown.
         */
        public void rowsShown (WsTableRowModelEvent e) {
            boolean bSource = e.getSource() == m_tblSource.getRowModel();
            setMappingsVisible(e.getRows(), bSource, true);
        }
 
        /**
         * Relayouts and repaints the mapping lines.
         * @param e Event object that describes the remapping.
         */
        public void rowsRemapped (ChangeEvent e) {
            layoutMappings();
            repaint();
        }

        /**
         * Hidden rows keep their mappings but mark them invisible. A mapping being hidden is also
         * deselected, so the selection never holds a line that is not drawn.
         */
        protected void setMappingsVisible (int aRows[], boolean bSource, boolean bVisible) {
            int nRows = aRows.length;
            for (int iRow = nRows - 1; iRow >= 0; iRow--) {
                List lMappings = findMappingsForRow(aRows[iRow], bSource);
                int nMappings = lMappings.size();
                for (int iMapping = 0; iMapping < nMappings; iMapping++) {
                    WsMapping map = (WsMapping) lMappings.get(iMapping);
                    map.setVisible(bVisible);
                    if (!bVisible && isMappingSelected(map)) {
                        deselectMapping(map);
                    }
                }
            }

            m_bNeedToLayoutMappings = true;
            repaint();
        }
    }

    /**
     * Called on adding and removing mappings. Keeps the internal list of lines the panel
     * maintains for its mappings synchronized with the mappings model.
     */
    protected class WsMappingsModelListener implements WsObjectListModelListener {
        /**
         * Mappings and lines are added in the same order, so index i in the mappings model matches
         * index i in the lines model. paintComponent relies on this when it looks up lines for
         * selected mappings.
         */
        public void objectAdded (WsObjectListModelEvent e) {
            cMappingLine line = createMappingLine((WsMapping) e.getObject());
            m_mdlLines.add(line);
        }

        /**
         * The removed mapping is deselected before its line is dropped, so the paint pass does not
         * look up a line that no longer exists. The line is found by identity, not by equals.
         */
        public void objectRemoved (WsObjectListModelEvent e) {
            WsMapping mapping = (WsMapping) e.getObject();
            if (m_mdlSelection.isObjectSelected(mapping)) {
                m_mdlSelection.deselectObject(mapping);
            }

            // Locate the line for the removed mapping and delete it from the lines
            // model. This will set off the paint process if necessary.
            int nLines = m_mdlLines.size();
            for (int iLine = 0; iLine < nLines; iLine++) {
                cMappingLine line = (cMappingLine) m_mdlLines.get(iLine);
                if (line.getMapping() == mapping) {
                    m_mdlLines.remove(iLine);
                    break;
                }
            }
        }
    }

    /**
     * Called on adding and removing mapping lines. Layout mappings when lines get added
     * and repaint as mappings get modified.
     */
    protected class cLinesModelListener implements WsObjectListModelListener {
        public void objectAdded (WsObjectListModelEvent e) {
            layoutMapping((cMappingLine) e.getObject());
            repaint();
        }

        public void objectRemoved (WsObjectListModelEvent e) {
            repaint();
        }
    }

    /**
     * Called whenever one of the panel's tables changes its selection set. Update the
     * panel's mapping selectin set whenever the selected rows in each of the mapped
     * tables are also selected.
     */
    protected class cTableSelectionListener implements ListSelectionListener {
        public void valueChanged (ListSelectionEvent e) {
            autoSelectFromTable(e.getSource() == m_tblSource.getSelectionModel());
        }
    }

    /**
     * Called whenever the mapping selection set changes. Repaints the panel and updates
     * the selection of the tables.
     */
    protected class WsMappingSelectionListener implements WsObjectSelectionListener {
        public void objectChangedSelection (WsObjectSelectionEvent e) {
            repaint();
            autoSelectFromMappings();
        }
    }

    /**
     * Called on adjustments in the table scroll pane. Marks the mappings for a new
     * layout and repaints the panel.
     */
    protected class cScrollAdjustmentListener implements AdjustmentListener {
        public void adjustmentValueChanged (AdjustmentEvent e) {
            m_bNeedToLayoutMappings = true;
            repaint();
        }
    }

    /**
     * Initializes a table for dragging related events to and from this panel.
     */
    protected class cTableDragGestureListener implements DragGestureListener {
        /**
         * Starts a mapping drag from whichever table the gesture came from. The opposite table
         * becomes the drop table.
         */
        public void dragGestureRecognized(DragGestureEvent e) {
            m_tblDragSource = (WsTable) e.getComponent();

            // Only if there are selected cells...
            if (m_tblDragSource.getSelectedRowsFromSelectedCells().length <= 0) {
                return;
            }

            // ...and if we're not editing.
            if (m_tblDragSource.isEditing()) {
                return; 
            }

            if (m_tblDragSource == m_tblSource) {
                if (!m_bDraggingFromSourceTableEnabled) {
                    return;
                }
                m_tblDragTarget = m_tblTarget;
                m_bDragFromSourceToTarget = true;
            }
            else {
                if (!m_bDraggingFromTargetTableEnabled) {
                    return;
                }
                m_tblDragTarget = m_tblSource;
                m_bDragFromSourceToTarget = false;
            }

            // The drop targets of the panel and of the other table and its row header are switched
            // on only for this drag, and dragDropEnd switches them off again.
            getDropTarget().setActive(true);
            m_tblDragTarget.getDropTarget().setActive(true);
            m_tblDragTarget.getRowHeader().getDropTarget().setActive(true);
            m_bDragging = true;
            // A null cursor lets the drag source pick its default cursor.
            e.getDragSource().startDrag(e, null, new DNDObject(), m_lsnrDragSource);
        }
    }

    /**
     * Called whenever one of the target tables is the source of the dragging operation to
     * manage the state of the mapping paenl.
     */
    protected class cTableDragSourceListener implements DragSourceListener {
        /**
         * This resets the drop targets after every drag, whether or not the drop succeeded.
         * m_bDragging is also cleared here, and onCreateMappings clears it again later.
         */
        public void dragDropEnd (DragSourceDropEvent e) {
            getDropTarget().setActive(false);
            m_tblDragTarget.getDropTarget().setActive(false);
            m_tblDragTarget.getRowHeader().getDropTarget().setActive(false);

            m_bDragging = false;
        }

        public void dragEnter (DragSourceDragEvent e) {}
        public void dragExit (DragSourceEvent e) {}
        public void dragOver (DragSourceDragEvent e) {}
        public void dropActionChanged (DragSourceDragEvent e) {}
    }

    /**
     * Attached to the two tables and their row headers to enable dropping into them.
     */
    protected class cTableDropTargetListener implements DropTargetListener {
        protected int[] m_aSourceRows;
        protected int m_iTargetRow;
        protected List m_lMappings;
        protected boolean m_bFirstDragOver;

        /**
         * The drop target adds temporary mappings while the pointer hovers over a row, so the user
         * sees the lines that would be created. If the pointer leaves or moves to another row,
         * those mappings are removed again.
         */
        public void dragEnter (DropTargetDragEvent e) {
            // Copy the selected rows from the source table for this dragging operation.
            m_aSourceRows = m_tblDragSource.getSelectedRowsFromSelectedCells();
            // The selected view rows are converted to model rows in place, so the array holds
            // model indexes from here on.
            m_tblDragSource.convertRowIndexesToModel(m_aSourceRows);
            m_lMappings = new ArrayList(m_aSourceRows.length);

            // Determine the initial target row over which the dragging operation enters.
            m_iTargetRow = m_tblDragTarget.convertRowIndexToModel(m_tblDragTarget.rowAtPoint(e.getLocation()));

            // Make sure we have any mappings to create as part of this dragging operation. If we don't reject the drag operation.
            createDragMappings();
            // When every candidate mapping already exists, nothing new can be created, so the drag
            // is refused on entry.
            if (m_lMappings.size() == 0) {
                e.rejectDrag();
            }
            else {
                e.acceptDrag(e.getSourceActions());
            }
            // Marks the first dragOver after entering, so that it is accepted even when it has no
            // mappings. Later dragOver events with an empty list are rejected.
            m_bFirstDragOver = true;
        }

        public void dragExit (DropTargetEvent e) {
            removeDragMappings();
            m_iTargetRow = -1;
        }

        public void dragOver (DropTargetDragEvent e) {
            WsUIUtilities.autoscrollForDragEvent(e);

            // Determine the target row for the current drag position. If it is different
            // from the original row, then replace the mappings.
            int iTargetRow = m_tblDragTarget.convertRowIndexToModel(m_tblDragTarget.rowAtPoint(e.getLocation()));
            if (iTargetRow != m_iTargetRow) {
                removeDragMappings();
                m_iTargetRow = iTargetRow;
                createDragMappings();
            }

            // Make sure we have any mappings to create as part of this dragging
            // operation. If we don't reject the drag operation, unless this is the first
            // drag-over.
            if (m_lMappings.size() == 0 && !m_bFirstDragOver) {
                e.rejectDrag();
            }
            else {
                e.acceptDrag(e.getSourceActions());
                m_bFirstDragOver = false;
            }
        }

        /**
         * A drop on a different row than the last dragOver recomputes the temporary mappings
         * first, so the mappings created match the drop position.
         */
        public void drop (DropTargetDropEvent e) {
            // Determine the target row for the current drag position. If it is different
            // from the original row, then replace the mappings.
            int iTargetRow = m_tblDragTarget.convertRowIndexToModel(m_tblDragTarget.rowAtPoint(e.getLocation()));
            if (iTargetRow != m_iTargetRow) {
                removeDragMappings();
                m_iTargetRow = iTargetRow;
                createDragMappings();
            }

            // Make sure we have any mappings to create as part of this dragging operation. If we don't reject the drop.
            if (m_lMappings.size() == 0) {
                e.rejectDrop();
            }
            else {
                e.acceptDrop(e.getSourceActions());
                e.dropComplete(true);

                // Create a copy of the current list of temporary drag mappings that only
                // has the source and target indexes, which is used to create the
                // mappings for real.
                List lMappings = new ArrayList(m_lMappings.size());
                for (int iMapping = 0; iMapping < m_lMappings.size(); iMapping++) {
                    WsMapping mapping = (WsMapping) m_lMappings.get(iMapping);
                    lMappings.add(new WsMapping(mapping.getSource(), mapping.getTarget()));
                }
    
                // Remove the temporary drag mappings, clear the mappings list and
                // create the real mappings later on the event thread.
                removeDragMappings();
                // After a drop the list is null, so a later dragExit on this listener would fail
                // inside removeDragMappings unless a new dragEnter has built the list again.
                m_lMappings = null;
                SwingUtilities.invokeLater(createMappingsCreatorRunnable(lMappings));
            }
        }

        public void dropActionChanged (DropTargetDragEvent e) {}

        /**
         * Builds one candidate mapping for each dragged row that points at the current target row,
         * and skips any pair that already exists. The source and target order of each pair depends
         * on the drag direction. The candidates are added to the panel right away, so they are
         * drawn while the drag is in progress.
         */
        protected void createDragMappings () {
            if (m_iTargetRow == -1) {
                return;
            }

            int nSourceRows = m_aSourceRows.length;
            for (int iSourceRow = 0; iSourceRow < nSourceRows; iSourceRow++) {
                WsMapping mapping;
                if (m_bDragFromSourceToTarget) {
                    mapping = new WsMapping(m_aSourceRows[iSourceRow], m_iTargetRow, true);
                }
                else {
                    mapping = new WsMapping(m_iTargetRow, m_aSourceRows[iSourceRow], true);
                }
                if (!mappingExists(mapping)) {
                    m_lMappings.add(mapping);
                }
            }
            if (m_lMappings.size() > 0) {
                addMappings(m_lMappings);
            }
        }

        /**
         * Removes the temporary mappings from the panel, then clears the list so they are not
         * removed twice.
         */
        protected void removeDragMappings () {
            removeMappings(m_lMappings);
            m_lMappings.clear();
        }
    }

    /**
     * Attached to the mapping panel for keeping track on where to draw the rubberband mapping
     * lines.
     */
    protected class cPanelDropTargetListener implements DropTargetListener {
        protected Point[] m_aptStart;
        protected Point m_ptCurrent;

        /**
         * The rubberband lines start at the panel edge next to the dragging table, at the Y
         * position of each selected row: x is 0 for the source side and the right edge for the
         * target side.
         */
        public void dragEnter (DropTargetDragEvent e) {
            int ys[] = calculateYMinMax(m_tblDragSource);
            int[] aRows = m_tblDragSource.getSelectedRowsFromSelectedCells();
            m_tblDragSource.convertRowIndexesToModel(aRows);
            m_aptStart = new Point[aRows.length];
            int nRows = aRows.length;
            for (int iRow = 0; iRow < nRows; iRow++) {
                int xStart = m_bDragFromSourceToTarget ? 0 : getWidth() - 1;
                int yStart = calculateRowY(m_tblDragSource, aRows[iRow], ys[0], ys[1]);
                m_aptStart[iRow] = new Point(xStart, yStart);
            }

            updateRubberbandLines(false, true, e.getLocation());
            e.acceptDrag(e.getSourceActions());
        }

        public void dragExit (DropTargetEvent e) {
            updateRubberbandLines(true, false, null);
        }

        public void dragOver (DropTargetDragEvent e) {
            updateRubberbandLines(true, true, e.getLocation());
            // The panel only draws feedback; drops are always refused here, so mappings are made
            // only by dropping on a table.
            e.rejectDrag();
        }

        public void drop (DropTargetDropEvent e) {
            updateRubberbandLines(true, false, null);
            e.rejectDrop();
        }

        public void dropActionChanged (DropTargetDragEvent e) {}

        /**
         * bErase removes the lines drawn last time, and bDraw draws new lines to ptNewCurrent.
         * When only erasing and nothing has been drawn since the last paint, the method returns
         * early, because XOR-drawing lines that are no longer on screen would leave them behind
         * instead of removing them.
         */
        protected void updateRubberbandLines (boolean bErase, boolean bDraw, Point ptNewCurrent) {
            if (!bDraw && !m_bEraseRubberbandLines) {
                return;
            }

            Graphics g = getGraphics();
            try {
                g.setXORMode(getBackground());
                int nRows = m_aptStart.length;
                // Erasing walks the start points in reverse and drawing walks them forward.
                // Because XOR drawing is its own inverse, the order does not change the result.
                if (bErase && m_bEraseRubberbandLines) {
                    for (int iRow = nRows - 1; iRow >= 0; iRow--) {
                        g.drawLine(m_aptStart[iRow].x, m_aptStart[iRow].y, m_ptCurrent.x, m_ptCurrent.y);
                    }
                }
                if (bDraw) {
                    m_ptCurrent = ptNewCurrent;
                    for (int iRow = 0; iRow < nRows; iRow++) {
                        g.drawLine(m_aptStart[iRow].x, m_aptStart[iRow].y, m_ptCurrent.x, m_ptCurrent.y);
                    }
                    m_bEraseRubberbandLines = true;
                }
            }
            finally {
                g.dispose();
            }
        }
    }

    /**
     * Attached to the mapping panel for mouse listener processing.
     */
    protected class cPanelMouseListener extends MouseAdapter {
        public void mousePressed (MouseEvent e) {
            // Focus is taken first so the focus rectangle is drawn around the panel while the user
            // selects lines.
            requestFocusInWindow();
            selectMappings(e);
            // The popup trigger is checked both on press and on release, because which of the two
            // fires it depends on the platform.
            if (e.isPopupTrigger()) {
                triggerPopupMenu(e);
            }
        }

        public void mouseReleased (MouseEvent e)  {
            if (e.isPopupTrigger()) {
                triggerPopupMenu(e);
            }
        }

        public void triggerPopupMenu (MouseEvent e) {
            cMappingLine line = hitTestLines(e.getPoint());
            // Right-clicking an unselected line makes it the only selection, so the popup acts on
            // that line. Right-clicking a line that is already selected keeps a multiple selection
            // intact.
            if (line != null && !m_mdlSelection.isObjectSelected(line.getMapping())) {
                m_mdlSelection.deselectAllObjects();
                m_mdlSelection.selectObject(line.getMapping());
            }
            firePopupMenuRequestEvent(e);
        }
    }

    private class PanelFocusListener implements FocusListener {
        public void focusGained (FocusEvent ev) {
            repaint();
        }

        public void focusLost (FocusEvent ev) {
            repaint();
        }
    }

    protected Runnable createMappingsCreatorRunnable (List lMappings) {
        return new cMappingsCreatorRunnable(lMappings);
    }

    /**
     * Performs asynchronous creation of the mappings from a finished drop.
     */
    protected class cMappingsCreatorRunnable implements Runnable {
        protected List m_lMappings;

        /**
         * Basic constructor to instanciate the helper class with.
         *
         * @param lMappings List of mappings to create.
         */
        public cMappingsCreatorRunnable (List lMappings) {
            m_lMappings = lMappings;
        }

        /**
         * Hands the list of mappings to {@link WsTableMappingsPanel#onCreateMappings(List)}.
         */
        public void run () {
            onCreateMappings(m_lMappings);
        }
    }

    /**
     * Ends the dragging state and adds the created mappings. This method is called from
     * the runnable and may be overriden to perform additional post-processing steps
     * using the list of mappings objects.
     *
     * @param lMappings List of mappings created by the mapping creator runnable.
     */
    protected void onCreateMappings (List lMappings) {
        // The dragging flag is cleared only once the real mappings are added, on the event thread
        // after the drop.
        m_bDragging = false;
        addMappings(lMappings);
    }
}
