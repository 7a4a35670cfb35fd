package com.ralnoro.table;

import com.ralnoro.ComponentException;
import com.ralnoro.ModelInterface;
import com.ralnoro.PublicClonable;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.awt.print.PrintScrollInterface;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBagChangedEvent;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.models.AlphabeticSequencer;
import com.ralnoro.text.Message;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.BaseBorder;
import com.ralnoro.visuals.CompositeContainer;
import com.ralnoro.visuals.FullPaintInterface;
import com.ralnoro.visuals.Scrollbar;
import com.ralnoro.visuals.ScrollbarLayout;
import com.ralnoro.visuals.ScrollbarVisibilityInterface;
import com.ralnoro.visuals.ScrollingInterface;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.ItemSelectable;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JWindow;

public class TableView extends CompositeContainer implements AdjustmentListener, ContentsChangedListener, FullPaintInterface, ItemSelectable, PropertyBagChangedListener, PublicClonable, ScrollbarVisibilityInterface, ScrollingInterface, ViewDefaultModelInterface, PrintableInterface, ContextCommandsInterface, PrintScrollInterface {
   private static final String[] requiredInterfacesString;
   transient TableInterface m_tableModel;
   transient StaticTableInterface m_staticTableModel;
   transient ColumnLabelInterface m_columnLabelModel;
   transient StaticColumnLabelInterface m_staticColumnLabelModel;
   transient RowLabelInterface m_rowLabelModel;
   transient StaticRowLabelInterface m_staticRowLabelModel;
   transient StaticFormattedDataInterface m_staticFormattedDataModel;
   transient FormattedDataInterface m_formattedDataModel;
   transient StaticTableTypeInterface m_staticTableTypeModel;
   transient StaticTableStyleInterface m_staticTableStyleModel;
   private transient Scrollbar m_hbar;
   public transient Scrollbar m_vbar;
   private int m_vbarVisibility;
   private int m_hbarVisibility;

   /**
    * CompositeContainer: This method returns the class names of all the interfaces that must be supported
    * by the model attached to this CompositeContainer.
    */
   public Vector getRequiredInterfaces() {
       Vector requiredInterfaces = new Vector(1);
       // The vector holds a single element, which is the String array itself, not its individual
       // names.
       requiredInterfaces.addElement(requiredInterfacesString);
       return requiredInterfaces;
   }
   private int m_transactionElement;
   private transient Rectangle m_gridBounds;
   private transient int m_flags;
   private boolean m_allowExtendedSelection;
   private boolean m_allowMultipleSelection;
   private boolean m_allowSelection;
   private int m_columnLabelsOrientation;
   private boolean m_conformRows;
   private int m_conformRowsThreshold;
   private CellStyle m_defaultCellStyle;
   private ColumnStyle m_defaultColumnStyle;
   private CellStyle m_defaultInvalidCellStyle;
   private CellStyle m_defaultLabelStyle;
   private RowStyle m_defaultRowStyle;
   private Color m_gridColor;
   private boolean m_hidePopupMenu;
   private int m_rowLabelsOrientation;
   private boolean m_selectAllByOriginCell;
   private boolean m_selectColumnsByLabel;
   private boolean m_selectRowsByLabel;
   private int m_selectionElement;
   private boolean m_showActiveCellBorder;
   private boolean m_showClippedBottomRow;
   private boolean m_showClippedRightColumn;
   private boolean m_showColumnLabels;
   private boolean m_showCurrentElementCue;
   private boolean m_showGrid;
   private boolean m_showRowLabels;

   transient int m_cellTypesVersion;
   private transient Vector m_contentsChangedEventQueue;
   private transient OrderedCollection m_selections;

   public Object[] getSelectedObjects() {
      OrderedCollection selections = this.internalGetSelections();
      // An empty selection yields null rather than an empty array.
      if (selections.count() == 0) {
         return null;
      } else {
         return selections.toArray();
      }
   }

   public void adjustmentValueChanged(AdjustmentEvent event) {
      // A new Integer is made on every call, so this outer lock only excludes other threads when
      // the parent is a Swing container. In that case the AWT tree lock is taken before this
      // component's own monitor.
      Object synchObj = new Integer(0);
      if (this.isInSwingContainer(this.getParent())) {
         synchObj = this.getTreeLock();
      }

      synchronized(synchObj) {
         synchronized(this) {
            Object source = event.getSource();
            Cursor cursor = this.getCursor();

            try {
               // Cursor type 3 is Cursor.WAIT_CURSOR. The cursor saved above is put back in the
               // finally block, even if scrolling throws.
               this.setCursor(Cursor.getPredefinedCursor(3));
               // the scroll thumb is being dragged
               if (event.getAdjustmentType() == 5) {
                  this.m_flags |= 131072;
               }

               if (source.equals(this.m_vbar)) {
                  this.onVScroll(event);
               } else if (source.equals(this.m_hbar)) {
                  this.onHScroll(event);
               }
            } finally {
               // -131073 is ~131072, so only the tracking bit is cleared and all other flags keep
               // their values.
               this.m_flags &= -131073;
               this.setCursor(cursor);
            }
         }
      }
   }

   private boolean isInSwingContainer(Component parent) {
      // Only these four parent types count. Any other parent, including a nested Swing component
      // below the top level, gets the per-call lock object instead of the tree lock.
      return parent instanceof JFrame || parent instanceof JDialog || parent instanceof JPanel || parent instanceof JWindow;
   }

   public Enumeration getSelectedRanges() {
      return this.internalGetSelections().getItems();
   }

   public Rectangle getRowLabelBounds() {
      // Worked example: table bounds x=10 and grid x=60 give a label strip 50 wide. The strip has
      // the grid's y and height. This requires m_gridBounds to be set.
      Rectangle bounds = this.getTableBounds();
      bounds.y = this.m_gridBounds.y;
      bounds.width = this.m_gridBounds.x - bounds.x;
      bounds.height = this.m_gridBounds.height;
      return bounds;
   }

   public boolean isRowLabelsVisible() {
      return m_showRowLabels;
   }

   public void setRowLabelsVisible(boolean newValue) {
      boolean oldValue = this.isRowLabelsVisible();
      m_showRowLabels = newValue;
      // The value is re-read through the getter, so an overriding getter decides both the change
      // test and the value reported in the event.
      newValue = this.isRowLabelsVisible();
      if (oldValue != newValue) {
         this.m_flags |= 2;
         this.remeasureAllRows(true);
         // The event fires only on a real change, so the old value is always the inverse of the
         // new one.
         this.firePropertyChange("rowLabelsVisible", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE : Boolean.FALSE);
      }

   }

   public boolean isRowsConformed() {
      return m_conformRows;
   }

   public void setRowsConformed(boolean newValue) {
      boolean oldValue = this.isRowsConformed();
      m_conformRows = newValue;
      newValue = this.isRowsConformed();
      if (oldValue != newValue) {
         this.remeasureAllRows(true);
         this.firePropertyChange("rowsConformed", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE : Boolean.FALSE);
      }

   }

   public int getRowsConformedThreshold() {
      return m_conformRowsThreshold;
   }

   public void setRowsConformedThreshold(int newValue) {
      // The allowed range is 0 through 99 inclusive. Anything else throws, and the stored
      // threshold stays unchanged.
      if (newValue >= 0 && newValue <= 99) {
         int oldValue = this.getRowsConformedThreshold();
         m_conformRowsThreshold = newValue;
         newValue = this.getRowsConformedThreshold();
         if (oldValue != newValue) {
            // The threshold only affects conformed rows, so no remeasure is needed when conforming
            // is off.
            if (this.isRowsConformed()) {
               this.remeasureAllRows(true);
            }

            if (this.anyPropertyChangeListeners()) {
               this.firePropertyChange("rowsConformedThreshold", new Integer(oldValue), new Integer(newValue));
            }
         }
      } else {
         throw new IllegalArgumentException();
      }
   }

   public boolean isRowsSelectedByLabel() {
      return m_selectRowsByLabel;
   }

   public void setRowsSelectedByLabel(boolean newValue) {
      boolean oldValue = this.isRowsSelectedByLabel();
      m_selectRowsByLabel = newValue;
      newValue = this.isRowsSelectedByLabel();
      if (oldValue != newValue) {
         this.firePropertyChange("rowsSelectedByLabel", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE : Boolean.FALSE);
      }

   }

   public final Rectangle getTableBounds() {
      return this.getTableBounds(null);
   }

   public int getTransactionElement() {
      return m_transactionElement;
   }

   public void setTransactionElement(int newValue) {
      // Only 0 to 3 are accepted. Anything else throws before the field changes.
      if (newValue != 0 && newValue != 1 && newValue != 2 && newValue != 3) {
         throw new IllegalArgumentException();
      } else {
         int oldValue = this.getTransactionElement();
         m_transactionElement = newValue;
         newValue = this.getTransactionElement();
         if (oldValue != newValue && this.anyPropertyChangeListeners()) {
            this.firePropertyChange("transactionElement", new Integer(oldValue), new Integer(newValue));
         }

      }
   }

   public int getVerticalScrollbarVisibility() {
      return m_vbarVisibility;
   }

   public void setVerticalScrollbarVisibility(int newValue) {
      // Only 0 to 2 are accepted.
      if (newValue != 0 && newValue != 1 && newValue != 2) {
         throw new IllegalArgumentException();
      } else {
         int oldValue = getVerticalScrollbarVisibility();
         m_vbarVisibility = newValue;
         newValue = getVerticalScrollbarVisibility();
         if (newValue != oldValue) {
            // This requires m_vbar to exist, which setDefaultValues ensures through
            // createScrollbars.
            this.updateScrollbar(this.m_vbar, newValue, this.m_vbar.getVisibleAmount());
            if (this.anyPropertyChangeListeners()) {
               this.firePropertyChange("verticalScrollbarVisibility", new Integer(oldValue), new Integer(newValue));
            }

         }
      }
   }

   public boolean isSelectionAllowed() {
      return m_allowSelection;
   }

   public void setSelectionAllowed(boolean newValue) {
      boolean oldValue = this.isSelectionAllowed();
      m_allowSelection = newValue;
      newValue = this.isSelectionAllowed();
      if (oldValue != newValue) {
         this.firePropertyChange("selectionAllowed", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE : Boolean.FALSE);
      }

   }

   public int getSelectionElement() {
      return m_selectionElement;
   }

   public void setSelectionElement(int newValue) {
      // Setting the current value returns before validation, so it never discards the selection or
      // the current element.
      if (newValue == this.m_selectionElement) {
         return;
      }

      if (newValue != 0 && newValue != 1 && newValue != 2) {
         throw new IllegalArgumentException();
      }

      // changing the selection element discards the current selection and current element
      this.unselect();
      this.setCurrentElement();
      int oldValue = this.m_selectionElement;
      this.m_selectionElement = newValue;
      if (this.anyPropertyChangeListeners()) {
         this.firePropertyChange("selectionElement", new Integer(oldValue), new Integer(newValue));
      }

   }

   public Enumeration getSelectedCells() {
      OrderedCollection selectedCells = new OrderedCollection();
      if (m_selections != null) {
         // Iteration holds the lock on m_selections so that count() and get(i) stay consistent
         // during the loop.
         synchronized(this.m_selections) {
            int maxi = this.m_selections.count();

            for(int i = 0; i < maxi; ++i) {
               Selection selection = (Selection)this.m_selections.get(i);
               CellSelection cellSelection;
               // A CellVectorSelection with no cells is skipped. Any other entry is cast to
               // CellSelection, so every selection reaching this loop must be one of those two
               // kinds.
               if (selection instanceof CellVectorSelection) {
                  cellSelection = ((CellVectorSelection)selection).getCells();
                  if (cellSelection == null) {
                     continue;
                  }
               } else {
                  cellSelection = (CellSelection)selection;
               }

               Enumeration cells = cellSelection.getItems();

               while(cells.hasMoreElements()) {
                  Object cell = cells.nextElement();
                  // Overlapping selections can name the same cell twice. contains() keeps each
                  // cell once, in first-seen order, at a cost that grows with the square of the
                  // cell count.
                  if (!selectedCells.contains(cell)) {
                     selectedCells.add(cell);
                  }
               }
            }
         }
      }

      return selectedCells.getItems();
   }

   public Enumeration getSelectedColumns() {
      OrderedCollection selectedColumns = new OrderedCollection();
      if (m_selections != null) {
         synchronized(this.m_selections) {
            int maxi = this.m_selections.count();

            for(int i = 0; i < maxi; ++i) {
               Selection selection = (Selection)this.m_selections.get(i);
               // Only ColumnSelection entries contribute. Duplicates across overlapping selections
               // are dropped, keeping first-seen order.
               if (selection instanceof ColumnSelection) {
                  Enumeration cols = selection.getItems();

                  while(cols.hasMoreElements()) {
                     Object col = cols.nextElement();
                     if (!selectedColumns.contains(col)) {
                        selectedColumns.add(col);
                     }
                  }
               }
            }
         }
      }

      return selectedColumns.getItems();
   }

   public Enumeration getSelectedRows() {
      OrderedCollection selectedRows = new OrderedCollection();
      if (m_selections != null) {
         synchronized(this.m_selections) {
            int maxi = this.m_selections.count();

            for(int i = 0; i < maxi; ++i) {
               Selection selection = (Selection)this.m_selections.get(i);
               // Only RowSelection entries contribute, with the same duplicate removal as for
               // columns.
               if (selection instanceof RowSelection) {
                  Enumeration rows = selection.getItems();

                  while(rows.hasMoreElements()) {
                     Object row = rows.nextElement();
                     if (!selectedRows.contains(row)) {
                        selectedRows.add(row);
                     }
                  }
               }
            }
         }
      }

      return selectedRows.getItems();
   }

   public synchronized void attachModel(ModelInterface model) {
      // A default model is removed first, so attaching a real model replaces it instead of
      // tripping the one-model limit below.
      if (this.isDefaultModelAttached()) {
         this.detachModel(this.getDefaultModel());
      }

      if (this.getModelInterface() != null) {
         throw new ComponentException(Message.format(com.ralnoro.RB.getStringResource("ViewInterfaceSupport.attachMax.ex.txt"), getClass().getName(), new Integer(1)));
      } else {
         super.attachModel(model);
         // The cast comes after super.attachModel, so the model must implement
         // StaticTableInterface. Every other interface is optional and is checked with instanceof.
         this.m_staticTableModel = (StaticTableInterface)model;
         if (model instanceof TableInterface) {
            this.m_tableModel = (TableInterface)model;
         }

         if (model instanceof StaticColumnLabelInterface) {
            this.m_staticColumnLabelModel = (StaticColumnLabelInterface)model;

            try {
               // If the model reports no column label support or throws while asked, the
               // alphabetic labels below are used. The mutable label interface is only taken when
               // labels are supported.
               if (!this.m_staticColumnLabelModel.isColumnLabelsSupported()) {
                  this.m_staticColumnLabelModel = null;
               } else if (model instanceof ColumnLabelInterface) {
                  this.m_columnLabelModel = (ColumnLabelInterface)model;
               }
            } catch (TableException ex) {
               ex.printStackTrace();
               this.m_staticColumnLabelModel = null;
            }
         }

         if (this.m_staticColumnLabelModel == null) {
            this.m_staticColumnLabelModel = new TableView.CharacterColumnLabels();
         }

         if (model instanceof StaticRowLabelInterface) {
            this.m_staticRowLabelModel = (StaticRowLabelInterface)model;

            try {
               // Same fallback rule as for column labels: unsupported or failing row labels are
               // replaced by numeric labels.
               if (!this.m_staticRowLabelModel.isRowLabelsSupported()) {
                  this.m_staticRowLabelModel = null;
               } else if (model instanceof RowLabelInterface) {
                  this.m_rowLabelModel = (RowLabelInterface)model;
               }
            } catch (TableException ex) {
               ex.printStackTrace();
               this.m_staticRowLabelModel = null;
            }
         }

         if (this.m_staticRowLabelModel == null) {
            this.m_staticRowLabelModel = new TableView.NumericRowLabels();
         }

         if (model instanceof StaticFormattedDataInterface) {
            this.m_staticFormattedDataModel = (StaticFormattedDataInterface)model;
            if (model instanceof FormattedDataInterface) {
               this.m_formattedDataModel = (FormattedDataInterface)model;
            }
         }

         if (model instanceof StaticTableTypeInterface) {
            this.m_staticTableTypeModel = (StaticTableTypeInterface)model;
         }

         if (model instanceof StaticTableStyleInterface) {
            this.m_staticTableStyleModel = (StaticTableStyleInterface)model;
         }

         // Listeners are registered last, once every model field has been assigned for the events
         // they deliver.
         if (model instanceof ContentsChangedSource) {
            ((ContentsChangedSource)model).addContentsChangedListener(this);
         }

         com.ralnoro.beans.Util.addPropertyChangeListener(model, this);
      }
   }

   public synchronized void detachModel(ModelInterface model) {
      // Only the model that is currently attached can be detached. A null or different model
      // throws, and listeners and fields are left untouched.
      if (model == this.m_staticTableModel && model != null) {
         super.detachModel(model);
         if (model instanceof ContentsChangedSource) {
            ((ContentsChangedSource)model).removeContentsChangedListener(this);
         }

         com.ralnoro.beans.Util.removePropertyChangeListener(model, this);
         boolean oldValue = false;

         try {
            // setFlag returns the previous state of bit 1048576. That state is restored in
            // finally, so a nested detach does not clear a flag that an outer caller set.
            oldValue = this.setFlag(1048576, true);
            this.setCurrentElement();
            this.unselect();
         } finally {
            this.setFlag(1048576, oldValue);
         }

         // The model fields are nulled only after setCurrentElement and unselect have run, so both
         // calls can still reach the model being detached.
         this.m_staticTableModel = null;
         this.m_tableModel = null;
         this.m_staticColumnLabelModel = null;
         this.m_columnLabelModel = null;
         this.m_staticRowLabelModel = null;
         this.m_rowLabelModel = null;
         this.m_staticFormattedDataModel = null;
         this.m_formattedDataModel = null;
         this.m_staticTableStyleModel = null;
         this.m_staticTableTypeModel = null;
      } else {
         throw new ComponentException(Message.format(com.ralnoro.RB.getStringResource("ViewInterfaceSupport.noAttach.ex.txt"), getClass().getName()));
      }
   }

   protected TableView clone(double horizontalScale, double verticalScale) throws CloneNotSupportedException {
      TableView clone;
      try {
         // The clone needs a public no-argument constructor on the runtime class. Any failure to
         // create it is reported as CloneNotSupportedException.
         clone = (TableView)this.getClass().newInstance();
      } catch (Exception ex) {
         throw new CloneNotSupportedException(ex.getMessage());
      }

      clone.initialize();
      // Model-independent state is copied before model-dependent state, and both come after
      // initialize on the fresh instance.
      this.cloneModelIndependentState(clone, horizontalScale, verticalScale);
      this.cloneModelDependentState(clone, horizontalScale, verticalScale);
      return clone;
   }

   public void contentsChanged(ContentsChangedEvent event) {
      // The event is only queued here. The 1x1 repaint requests a paint pass without invalidating
      // the whole view.
      this.m_contentsChangedEventQueue.addElement(event);
      this.repaint(0, 0, 1, 1);
   }

   public void propertyBagChanged(PropertyBagChangedEvent e) {
      String propName = e.getPropertyName();
      // A null property name, a change from a CellVectorStyle, or a fontStyle change can alter
      // text size, so every row and column is remeasured.
      if (propName != null && !(e.getSource() instanceof CellVectorStyle) && !Util.equal(propName, "fontStyle")) {
         // Margins, the split character and the view class also change cell extents. Any other bag
         // property only needs a repaint.
         if (!Util.equal(propName, "bottomMargin") && !Util.equal(propName, "leftMargin") && !Util.equal(propName, "rightMargin") && !Util.equal(propName, "topMargin") && !Util.equal(propName, "splitCharacter") && !Util.equal(propName, "viewClass")) {
            this.repaint();
         } else {
            this.remeasureAllColumns(true);
            this.remeasureAllRows(true);
         }
      } else {
         this.remeasureAllColumns(true);
         this.remeasureAllRows(true);
      }

   }

   public boolean isTableSelectedByOriginCell() {
      return m_selectAllByOriginCell;
   }

   public void setTableSelectedByOriginCell(boolean newValue) {
      boolean oldValue = this.isTableSelectedByOriginCell();
      m_selectAllByOriginCell = newValue;
      newValue = this.isTableSelectedByOriginCell();
      if (oldValue != newValue) {
         this.firePropertyChange("tableSelectedByOriginCell", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE : Boolean.FALSE);
      }

   }

   public void propertyChange(PropertyChangeEvent e) {
      String name = e.getPropertyName();
      if (name != null) {
         // A change to any "modifiable" property sets bit 2048 and asks only for the minimal 1x1
         // repaint.
         if (!name.equals("cellsModifiable") && !name.equals("columnLabelsModifiable") && !name.equals("rowLabelsModifiable")) {
            if (name.equals("cellTypes")) {
               this.m_flags |= 524288;
               // Incrementing m_cellTypesVersion lets holders of an older version value see that
               // cell types changed.
               ++this.m_cellTypesVersion;
               this.repaint();
            } else if (name.equals("defaultCellStyle") || name.equals("defaultLabelStyle") || name.equals("defaultColumnStyle") || name.equals("defaultRowStyle")) {
               this.m_flags |= 262144;
               this.repaint();
            }
         } else {
            this.m_flags |= 2048;
            this.repaint(0, 0, 1, 1);
         }
      }

      // Every event is also passed to the superclass, including names this method ignores and null
      // names.
      super.propertyChange(e);
   }

   private final class CharacterColumnLabels implements StaticColumnLabelInterface {
      public Object getColumnLabel(int index) {
         // Column index 0 maps to the first value of the alphabetic sequence.
         return (String)AlphabeticSequencer.defaultInstance.get(index);
      }

      public Object[] getColumnLabels(int startIndex, int count) {
         // Bulk retrieval is not offered, and isColumnsLabelSupported reports false to match.
         return null;
      }

      public boolean isColumnsLabelSupported() {
         return false;
      }

      public boolean isColumnLabelsSupported() {
         return true;
      }
   }

   private final class NumericRowLabels implements StaticRowLabelInterface {
      public Object getRowLabel(int index) {
         // The label is the row index itself, so the first row is labeled 0.
         return new Integer(index);
      }

      public Object[] getRowLabels(int startIndex, int count) {
         return null;
      }

      public boolean isRowsLabelSupported() {
         return false;
      }

      public boolean isRowLabelsSupported() {
         return true;
      }
   }

   public void setPopupMenuVisible(boolean newValue) {
      // the state is kept as "hidden", so the value is inverted
      newValue = !newValue;
      if (newValue != this.m_hidePopupMenu) {
         this.m_hidePopupMenu = newValue;
         this.firePropertyChange("popupMenuVisible", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE : Boolean.FALSE);
      }

   }

   public void setDefaultValues() {
      // Scrollbars are created at the end of this method, so an existing m_hbar means defaults
      // were already applied. A second call throws.
      if (this.m_hbar != null) {
         throw new IllegalStateException();
      } else {
         super.setDefaultValues();
         this.m_allowExtendedSelection = true;
         this.m_allowMultipleSelection = true;
         this.m_allowSelection = true;
         this.m_columnLabelsOrientation = 4;
         this.m_defaultCellStyle = TableViewDefaults.getCellStyle();
         this.m_defaultColumnStyle = TableViewDefaults.getColumnStyle();
         this.m_defaultInvalidCellStyle = TableViewDefaults.getInvalidCellStyle();
         this.m_defaultLabelStyle = TableViewDefaults.getLabelStyle();
         this.m_defaultRowStyle = TableViewDefaults.getRowStyle();
         this.m_gridColor = Color.lightGray;
         this.m_hbarVisibility = 0;
         this.m_rowLabelsOrientation = 1;
         this.m_selectColumnsByLabel = true;
         this.m_selectRowsByLabel = true;
         this.m_showActiveCellBorder = true;
         this.m_showClippedBottomRow = true;
         this.m_showClippedRightColumn = true;
         this.m_showColumnLabels = true;
         this.m_showCurrentElementCue = true;
         this.m_showGrid = true;
         this.m_showRowLabels = true;
         this.m_vbarVisibility = 0;
         BaseBorder border = new BaseBorder(2);
         border.setBorderWidth(1);
         this.setBorder(border);
         // The border and ScrollbarLayout are installed before the scrollbars are created and
         // added.
         this.setLayout(new ScrollbarLayout());
         this.createScrollbars();
         this.createPopupMenu();
      }
   }

   static {
      requiredInterfacesString = new String[]{"com.ralnoro.table.StaticTableInterface"};
   }
}
