package com.ralnoro.swing.visuals.mdtable;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.Util;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.lang.BooleanDataInterface;
import com.ralnoro.mdtable.AxisChangedEvent;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelChangedEvent;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.mdtable.StaticMultidimensionalTableInterface;
import com.ralnoro.models.AlphabeticSequencer;
import com.ralnoro.swing.models.ViewDefaultModel;
import com.ralnoro.swing.visuals.table.BaseTableView;
import com.ralnoro.swing.visuals.table.CellStyle;
import com.ralnoro.swing.visuals.table.CellVector;
import com.ralnoro.swing.visuals.table.Column;
import com.ralnoro.swing.visuals.table.DataCell;
import com.ralnoro.swing.visuals.table.LabelCell;
import com.ralnoro.swing.visuals.table.Row;
import com.ralnoro.swing.visuals.table.RowStyle;
import com.ralnoro.swing.visuals.table.TableElement;
import com.ralnoro.table.ColumnChangedEvent;
import com.ralnoro.table.ColumnLabelInterface;
import com.ralnoro.table.FormattedDataInterface;
import com.ralnoro.table.RowChangedEvent;
import com.ralnoro.table.RowLabelInterface;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticFormattedDataInterface;
import com.ralnoro.table.StaticRowLabelInterface;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.StaticTableStyleInterface;
import com.ralnoro.table.StaticTableTypeInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.table.TableInterface;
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
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPopupMenu;

/**
 * <code>MultidimensionalTableView</code> is a view of a
 * {@link com.ralnoro.mdtable.StaticMultidimensionalTableInterface}. 
 */
public class MultidimensionalTableView extends BaseTableView implements ViewDefaultModel
{
   // constants
   static final long serialVersionUID = 8914900658001287448L;
   public static final String RB_KEY = "MultidimensionalTableView.";

   // descriptive constants
   public static final int TREE_LAYOUT = 0;
   public static final int OUTLINE_LAYOUT = 1;
   public static final int LEDGER_LAYOUT = 2;
   public static final int CONDENSED_LEDGER_LAYOUT = 3;

   // interface information
   private static final String[] requiredInterfacesString = new String[] {"com.ralnoro.mdtable.StaticMultidimensionalTableInterface"}; // Vector of required interfaces, each interface is an array where the first element is the interface name
                                                                                                                                 // and the subsequent elements are the required methods of the interface if the interface is implemented.
   // flags actually used by this view
   private static final int RESIZE_NONE = 0x0;
   private static final int RESIZE_HORIZONTALLY = 0x1;
   private static final int RESIZE_VERTICALLY = 0x2;
   private static final int REFRESH_COL_AXIS = 0x1;
   private static final int REFRESH_ROW_AXIS = 0x2;


   // TRANSIENT FIELDS
   private transient Rectangle m_colLabelBounds;
   private transient Label m_curLabel;
   private transient int m_defaultColumnIndex;
   private transient int m_defaultRowIndex;
   private transient OrderedCollection m_displayedColumnLabels;
   private transient OrderedCollection m_displayedRowLabels;
   private transient int m_flags;
   private transient StaticMultidimensionalTableInterface m_model;
   private StaticMultidimensionalTableInterface m_defaultModel;
   private transient RubberBand m_resizer;
   private transient Rectangle m_rowLabelBounds;
   private transient Command m_rowLabelsLayoutCommand;
   private transient OrderedCollection m_selectedLabels;
   private transient Command m_transposeCommand;
   private transient Axis m_xAxis;
   private transient Axis m_yAxis;
   private transient int m_printingSpacer;

   //
   // FIELDS
   //
   MdTo2dTable m_mdTo2d;
   private int m_rowLabelsLayout;
   private boolean m_transposed;


   //
   // CONSTRUCTION
   //

   /**
    * The java beans getter for this object.
    *
    * @return The java beans getter for this object.
    */
   public static ExtendedBeanInfo getExtendedBeanInfo()
   {
      // setup property editors and short description
      String[][][] propertyMetadata = new String[][][] {
                                                          { {"Name", "rowLabelsLayout"}, {"Property editor class", "com.ralnoro.beans.editors._SwingMdTableViewRowLabelsLayoutEditor"}},
                                                          { {"Name", "2DModel"}, {"Property editor class", "com.ralnoro.beans.editors._InstanceEditor"}}
                                                       };

      ExtendedBeanInfo ebi = new ExtendedBeanInfo();
      ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
      ebi.propertyMetadata = propertyMetadata;

      return ebi;

   }

   /**
    * Construct an empty table view.
    */
   public MultidimensionalTableView()
   {
      super();
      initializeTransients();
   }

   /**
    * Perform the first level of initialization.
    *
    * <p>Attaches the default model if no model is set.</p>
    */
   public void initialize()
   {
      super.initialize();
      if (getModel() == null)
      {
         // get defined default model
         setModel(getDefaultModel());
      }

   }

   public final boolean isDefaultModelAttached()
   {
      return getDefaultModel() == getModel();
   }

   /**
    * Returns the default model to be attached to the table.
    *
    * Initialization of the model will be done automatically in {@link #initialize()};
    *
    * @return the default model to be attached to the table.
    */
   public StaticMultidimensionalTableInterface getDefaultModel()
   {
      return m_defaultModel;
   }

   /**
    * Set the default model to be attached to the table.
    *
    * Initialization of the model will be done automatically in {@link #initialize()};
    *
    * @param newValue the default model to be attached to the table.
    */
   public void setDefaultModel(StaticMultidimensionalTableInterface newValue)
   {
      // return early if no change
      if (newValue == m_defaultModel)
         return;

      // save old value and update property
      StaticMultidimensionalTableInterface oldValue = m_defaultModel;
      m_defaultModel = newValue;
      firePropertyChange("defaultModel", oldValue, newValue);

      // if model is not set or if default model is attached then attach new default model
      StaticMultidimensionalTableInterface model = getModel();
      // The view follows the default model only when it was already showing the old default or had
      // no model at all.
      if (model == oldValue || model == null)
         setModel(m_defaultModel);
   }

   /**
    * Refreshes the contents of this table using the cached model.
    */
   public final void refresh()
   {
      refresh(getModel());
   }

   /**
    * Refreshes the contents of the table view to reflect changes in the value of the model.
    * @param model the <code>TableInterface</code> that should be used as the model.
    */
   public synchronized void refresh(StaticTableInterface model)
   {
      refreshContentsChangedQueue();
   }

   /**
    * Refreshes the contents of the table view to reflect changes in the value of the model.
    * @param model the <code>StaticMultidimensionalTableInterface</code> that should be used as the model.
    */
   public synchronized void refresh(StaticMultidimensionalTableInterface model)
   {
      // Only the currently attached model is refreshed through its 2D adapter. Any other model
      // triggers a full contents refresh.
      if (model == m_model && m_mdTo2d != null)
         m_mdTo2d.refresh();
      else
         refresh((StaticTableInterface)null);
   }

   /**
    * Finds the cell associated with the specified (x, y) coordinate.  This view considers labels
    * to be cells, but column and row labels take priority over the data cells.
    *
    * @param point the point at which to find a cell.
    * @return the {@link Cell} at the specified coordinate; or <code>null</code> if there isn't a cell at
    * that coordinate.
    */
   // overridden to handle labels
   public synchronized com.ralnoro.swing.visuals.table.Cell findCell(Point point)
   {
      Label label = findLabel(point);
      if (label != null)
         return label;

      com.ralnoro.swing.visuals.table.Cell cell = super.findCell(point);
      if (cell != null)
         return cell;

      // see if point is the table origin
      if (!getOriginCellBounds().contains(point))
         return null;

      LevelLabel levelLabel = findLevelLabel(point, getRowAxis_());
      if (levelLabel == null)
         levelLabel = findLevelLabel(point, getColumnAxis_());

      return levelLabel;
   }

   /**
    * Find the column or row label at the specified point.
    * @param point The point at which to find a label
    * @return The <code>Label</code> at the specified coordinate; or <code>null</code> if there isn't a label at
    * that coordinate.
    */
   public synchronized Label findLabel(Point point)
   {
      // make sure the label bounds are up to date
      updateView(null);

      Label label;

      // Row labels are checked first. Starting from the leaf label of the row under the point,
      // parents are walked until one starts at or left of point.x. This relies on updateView
      // having refreshed the bounds and the row labels.
      if (m_rowLabelBounds.contains(point))
      {
         // find row label that contains point.x
         label = (Label)findRow(point.y).getLabel();
         while (point.x < label.getHorizontalPosition())
            label = label.getParent();

         return label;
      }

      if (m_colLabelBounds.contains(point))
      {
         // find column label that contains point.y
         label = (Label)findColumn(point.x).getLabel();
         // The column case mirrors the row case vertically. Ancestors sit above their leaf labels,
         // so the walk goes up until a label starts at or above point.y.
         while (point.y < label.getVerticalPosition())
            label = label.getParent();

         return label;
      }

      return null;
   }

   /**
    * <code>MultidimensionalTableView</code> does not support the hold of individual rows.
    * This exception is thrown if called.
    *
    * @param cellVector do not care about the incoming parameter.
    */
   public void hold(CellVector cellVector)
   {
      throw new IllegalStateException();
   }

   /**
    * <code>MultidimensionalTableView</code> does not support the hold of individual rows.
    * <code>null</code> will always be returned.
    *
    * @return <code>null</code>
    */
   public StaticOrderedCollectionInterface getHeldRows()
   {
      return null;
   }

   public void scrollToRow(Row row, boolean makeFirst)
   {
      // an outline can potentially make a label visible when it has not
      // been visible before.
      Axis yAxis;
      // Only an outline can hide the ancestors of a row that has just been made first. Their rows
      // are held, so the context stays visible above it.
      if (makeFirst && getRowLabelsLayout() == OUTLINE_LAYOUT && (yAxis = getRowAxis_()) != null)
      {
         updateView(null);
         // The row axis is refreshed here if an event marked it stale, so the label tree walked
         // below is current.
         if ((m_flags & REFRESH_ROW_AXIS) != 0)
         {
            m_flags &= ~REFRESH_ROW_AXIS;
            yAxis.refresh();
         }

         // find the row label for row
         Label label = (Label)row.getLabel();
         // Rows belonging to parent labels are skipped until a leaf row is reached.
         while (!label.isLeafNode())
         {
            row = row.nextRow();
            label = (Label)row.getLabel();
         }

         // make all ancestor rows held
         Vector v = null;
         Row lastHeld = null;
         Row r;
         // Ancestor rows are collected from the top down, stopping at the first one already held.
         // Held rows above that point are kept.
         for (label = label.getParent(); label != null; label = label.getParent())
         {
            r = (Row)label.getChild();
            if (r.isHeld())
            {
               lastHeld = r;
               break;
            }

            if (v == null)
               v = new Vector(8, 0);

            v.insertElementAt(r, 0);
         }

         // If no ancestor is held, all held rows are dropped. Otherwise only the rows held after
         // the last held ancestor are released, starting from the end.
         if (lastHeld == null)
            releaseAllRows();
         else
         {
            // release succesive rows
            StaticOrderedCollectionInterface rows = super.getHeldRows();
            int count = rows.count();
            int i = rows.getIndex(lastHeld, 0);
            // maxi counts held rows after lastHeld. With 5 held rows and lastHeld at index 1, the
            // rows at indexes 4, 3 and 2 are released.
            int maxi = count - (i + 1);
            for (i = 0; i < maxi; i++)
            {
               count--;
               release((CellVector)rows.get(count));
            }
         }

         if (v != null)
         {
            // The collected ancestors are held outermost first, matching the order they appear in
            // the tree.
            for (int maxi = v.size() - 1, i = 0; i <= maxi; i++)
               super.hold((CellVector)v.elementAt(i));
         }
      }

      super.scrollToRow(row, makeFirst);
   }

   /**
    * public access to the column axis associated with this table.
    *
    * @see AxisInterface
    */
   public AxisInterface getColumnAxis()
   {
      Axis axis = getColumnAxis_();
      return axis != null ? axis.getMetaAxis() : null;
   }

   // column labels are always visible
   public boolean isColumnLabelsVisible()
   {
      return true;
   }

   // gets a read-only view of the column labels that are currently visible
   StaticOrderedCollectionInterface getDisplayedColumnLabels()
   {
      return m_displayedColumnLabels;
   }

   // gets a read-only view of the row labels that are currently visible
   StaticOrderedCollectionInterface getDisplayedRowLabels()
   {
      return m_displayedRowLabels;
   }

   /**
    * Returns the bounds on the area to paint, excluding the insets.
    */
   public Rectangle getPaintableBounds()
   {
      // extend super's bounds up to the insets so that the labels are included
      Rectangle bounds = super.getPaintableBounds();

      // adjust borders as necessary to account for labels
      Insets insets = getInsets();
      // The label areas sit inside the insets. The bounds are pulled back to the inset edges while
      // the right and bottom edges stay fixed.
      if (insets.left != bounds.x)
      {
         int x2 = bounds.x + bounds.width - 1;
         bounds.x = insets.left;
         bounds.width = x2 - bounds.x + 1;
      }

      if (insets.top != bounds.y)
      {
         int y2 = bounds.y + bounds.height - 1;
         bounds.y = insets.top;
         bounds.height = y2 - bounds.y + 1;
      }

      return bounds;
   }

   /**
    * All classes extending Displayable need to specify the interfaces which they require.
    * the array consists of the interface name, followed by a list of optional methods.
    * @return the required interface signatures.
    */
   public Vector getRequiredInterfaces()
   {
      Vector requiredInterfaces = super.getRequiredInterfaces();
      requiredInterfaces.addElement(requiredInterfacesString);
      return requiredInterfaces;
   }

   /**
    * public access to the row axis associated with this table.
    *
    * @see AxisInterface
    */
   public AxisInterface getRowAxis()
   {
      Axis axis = getRowAxis_();
      return axis != null ? axis.getMetaAxis() : null;
   }

   /**
    * Gets the kind of row labels layout used for this view.
    *
    * @return
    *    One of {@link #TREE_LAYOUT}, {@link #OUTLINE_LAYOUT}, {@link #LEDGER_LAYOUT},
    *    {@link #CONDENSED_LEDGER_LAYOUT}; the default layout is <code>TREE_LAYOUT</code>.
    */
   public int getRowLabelsLayout()
   {
      return m_rowLabelsLayout;
   }

   /**
    * Sets the kind of row labels layout used for this view.
    *
    * @param newValue
    *    One of {@link #TREE_LAYOUT}, {@link #OUTLINE_LAYOUT}, {@link #LEDGER_LAYOUT},
    *    or {@link #CONDENSED_LEDGER_LAYOUT}; the default layout is <code>TREE_LAYOUT</code>.
    *
    * @throws IllegalArgumentException
    */
   public void setRowLabelsLayout(int newValue)
   {
      if (m_rowLabelsLayout == newValue)
         return;

      // Only the four layout constants are accepted. The value is validated after the no-change
      // check and before any state changes.
      if (newValue != TREE_LAYOUT &&
          newValue != OUTLINE_LAYOUT &&
          newValue != LEDGER_LAYOUT &&
          newValue != CONDENSED_LEDGER_LAYOUT)
      {
         throw new IllegalArgumentException();
      }

      int oldValue = m_rowLabelsLayout;
      m_rowLabelsLayout = newValue;

      if (m_mdTo2d != null)
      {
         int layout = m_mdTo2d.getRowLabelsLayout();
         boolean concatenated = m_mdTo2d.isRowLabelsConcatenated();

         // the 2D model uses layout 2 for an outline and 0 otherwise
         m_mdTo2d.setRowLabelsLayout(m_rowLabelsLayout == OUTLINE_LAYOUT ? 2 : 0, this);
         m_mdTo2d.setRowLabelsConcatenated(m_rowLabelsLayout == CONDENSED_LEDGER_LAYOUT);

         // refresh explicitly if the 2D model's layout did not change
         if (layout == m_mdTo2d.getRowLabelsLayout() && concatenated == m_mdTo2d.isRowLabelsConcatenated())
            refresh();
      }

      // fire event
      firePropertyChange("rowLabelsLayout", new Integer(oldValue), new Integer(newValue));
   }

   // row labels are always visible
   public boolean isRowLabelsVisible()
   {
      return true;
   }

   /**
    * Returns whether view is transposed or not.
    *
    * @return <code>true</code> if view is transposed, <code>false</code> otherwise.
    */
   public boolean isTransposed()
   {
      return m_transposed;
   }

   /**
    * Sets the orientation of the table.  Transposing a table means to flip the
    * rows and columns on the view.
    * @param newValue The state desired.
    */
   public void setTransposed(boolean newValue)
   {
      if (m_transposed == newValue)
         return;

      m_transposed = newValue;

      // reset the cached default indexes
      m_defaultColumnIndex = 1;
      m_defaultRowIndex = 1;

      if (m_mdTo2d != null)
         m_mdTo2d.setTransposed(newValue);

      // fire event
      firePropertyChange("transposed", newValue ? Boolean.FALSE :  Boolean.TRUE, newValue ? Boolean.TRUE : Boolean.FALSE);
   }


   //
   // AXIS STYLE METHODS
   //

   /**
    * Gets the default style used to render data cells on an axis.
    *
    * All styling information for a data cell is derived from 1 of 4 sources
    * (In ascending order of precedence):
    *
    *    1. {@link com.ralnoro.swing.visuals.table.BaseTableView.setDefaultCellStyle()}
    *       2. The highest level axis default
    *          3. The model style attached to the specific table element corresponding to the data cell
    *             4. The protected style set via <code>setXXXStyleSet</code> and adjusted via <code>setXXXStyle</code>
    *             methods of the column, row, or cell style coordinate overrides; XXX may be Horizontal, Vertical,
    *             Progression, and Cell.
    *
    * An understanding of the behavior of the flags is important when dealing with all the different
    * style of data cells.  {@link CellStyle#isHorizontalStyleSet() Horizontal},
    * {@link CellStyle#isVerticalStyleSet() Vertical},
    * {@link CellStyle#isProgressionStyleSet() Progression}, and
    * {@link CellStyle#isCellStyleSet() Cell} set flags are set when using
    * the setters for attributes corresponding to those categoies.
    * For example: 
    *
    * <code>cellCoordinateStyle.<B>set</B>VerticalJustification(2);</code><BR>
    *
    * will mark <code>cellCoordinateStyle.isVerticalStyleSet()</code> true.
    * The <code>isXXXStyleSet()</code> methods are to be used by the application
    * programmer to determine the settings of the style object.  An example would
    * be,
    * 
    * <code>if (!axisStyle.isVerticalStyleSet()))</code><BR>
    * 
    * The method is useful if one wants to determine if the style first came
    * from a model or from cached coordinate styles.  Special logic is required
    * to detect the following:
    *
    * <code>cellCoordinateStyle.<B>get</B>VerticalJustification() == 0</code><BR>
    *
    * Note that this will merely detect that the justification was not set
    * since a zero value for <code>VerticalJustification</code> equates to
    * "top".
    * 
    * The sets and gets that one would use for the axis default styles
    * should not be confused to be setting coordinate information based
    * upon the styles.  The rule that should be kept in mind is:
    *
    * <p>The data cell is evaluated top to bottom, from highest precedence to lowest.
    * <p>The table element has the overriding highest precedence.</p>
    * <p>If the corresponding level axis style flag is set then the axis style is used else,</p>
    * <p>If the corresponding {@link com.ralnoro.swing.visuals.table.BaseTableView.setDefaultCellStyle()} style flag is set then use that else,</p>
    * <p>Use the attribute found in the set of cached styles.</p>
    *
    * @param axis The axis for which a default style is desired.
    *
    * @return The default style suggested by the axis. The flags are always set.
    *
    * @exception IllegalArgumentException If the <code>axis</code> parameter is not in the tree.
    *
    */
   public CellStyle getAxisDefaultCellStyle(AxisInterface axis)
   {
      return (CellStyle)getAxis(axis).getDefaultCellStyle();
   }

   /**
    * Sets the default style used to render data cells on an axis.
    *
    * <p>All styling information for a data cell is derived from 1 of 4 sources
    * (In ascending order of precedence):
    *
    * <PRE>
    *    1. setDefaultCellStyle()
    *       2. The highest level axis default
    *          3. The model style attached to the specific table element corresponding to the data cell
    *             4. The protected style set via <code>setXXXStyleSet</code> and adjusted via <code>setXXXStyle</code>
    *             methods of the column, row, or cell style coordinate overrides; XXX may be Horizontal, Vertical,
    *             Progression, and Cell.
    * </PRE>
    *
    * <p>See {@link #getAxisDefaultCellStyle(AxisInterface) getAxisDefaultCellStyle()} for more information on how to read the flags.</p>
    *
    * @param style The new default style.
    *
    * @param axis The axis being set.
    *
    * @exception IllegalArgumentException If the <code>axis</code> parameter is not in the tree.
    */
   public void setAxisDefaultCellStyle(AxisInterface axis, CellStyle style)
   {
      updateView(null);
      getAxis(axis).setDefaultCellStyle(style);
      repaint();
   }

   /**
    * Gets the default style used to render label cells on an axis.
    *
    * <p>The rules for how a label cell gets drawn are based upon the following ordering:
    * <PRE>
    *
    * 1. A user style. This is an explicit setting from the user. When parsing the style object
    *    members of this will always supercede every other setting available. All the style object
    *    setters and their corresponding indicators will be actively used.
    *
    * 2. The label cell style set.  Also known as "Legacy styles". Like the user style any one setting from this
    *    will supercede any setting when the indicator is set. If a setting is needed then all the indicators
    *    will be set.
    *
    * 3. The model style set. Depending upon the underlying model (if present) the level associated with a
    *    label may have the corresponding getter called. This will get intermingled with the label style set.
    *
    * 4. The default cell style set.  Yes, it's possible to get all the model values setup just as they make
    *    defaults for all label cells. The label only pays attention to the ones that it really needs.
    * </PRE>
    *
    * <p>See {@link #getAxisDefaultCellStyle(AxisInterface) getAxisDefaultCellStyle()} for more information on how to read the flags.</p>
    *
    * @param axis The axis for which the default label style is desired.
    *
    * @return The default label style suggested by the axis. The flags are always set.
    *
    * @exception IllegalArgumentException If the <code>axis</code> parameter is not in the tree.
    */
   public CellStyle getAxisDefaultLabelStyle(AxisInterface axis)
   {
      return (CellStyle)getAxis(axis).getDefaultLabelStyle();
   }

   /**
    * Sets the default style used to render label cells on an axis.
    *
    * <p>See {@link #getAxisDefaultCellStyle(AxisInterface) getAxisDefaultCellStyle()} for more information on how to read the flags.</p>
    *
    * <p>The rules for how a labelCell style gets done are based upon the following ordering:
    * <PRE>
    * 1. A user style. This is an explicit setting from the user. When parsing the style object
    *    members of this will always supercede every other setting available. All the style object
    *    setters and their corresponding indicators will be actively used.
    *
    * 2. The label cell style set.  Also known as "Legacy styles". Like the user style any one setting from this
    *    will supercede any setting when the indicator is set. If a setting is needed then all the indicators
    *    will be set.
    *
    * 3. The model style set. Depending upon the underlying model (if present) the level associated with a
    *    label may have the corresponding getter called. This will get intermingled with the label style set.
    *
    * 4. The default cell style set.  Yes, it's possible to get all the model values setup just as they make
    *    defaults for all label cells. The label only pays attention to the ones that it really needs.
    * </PRE>
    *
    * @param style The new default style.
    *
    * @param axis The axis being set.
    *
    * @exception IllegalArgumentException If the <code>axis</code> parameter is not in the tree.
    */
   public void setAxisDefaultLabelStyle(AxisInterface axis, CellStyle style)
   {
      updateView(null);
      getAxis(axis).setDefaultLabelStyle(style);
      repaint();
   }

   //
   // DIMENSION STYE METHODS
   //

   /**
    * Gets the default style used to render data cells on a dimension.
    *
    * <p>All styling information for a data cell is derived from 1 of 4 sources
    * (In ascending order of precedence):
    *
    * <PRE>
    *  1. setDefaultCellStyle()
    *     2. <code>setAxisDefaultCellStyle()</code>
    *        3. The highest level dimension default
    *           4. The model style attached to the specific table element corresponding to the data cell
    *              5. The protected style set via <code>setXXXStyleSet</code> and adjusted via <code>setXXXStyle</code>
    *                 methods of the column, row, or cell style coordinate overrides; XXX may be Horizontal, Vertical,
    *                 Progression, and Cell.
    * </PRE>
    *
    * <p>See {@link #getAxisDefaultCellStyle(AxisInterface) getAxisDefaultCellStyle()} for more information on how to read the flags.</p>
    *
    * @param dimension The dimension for which the style is desired.
    *
    * @return The default style suggested by the dimension. The flags are always set.
    *
    * @exception IllegalArgumentException If the <code>dimension</code> parameter is not in the tree.
    */
   public CellStyle getDimensionDefaultCellStyle(DimensionInterface dimension)
   {
      return (CellStyle)getDimension(dimension).getDefaultCellStyle();
   }

   /**
    * Sets the default style used to render data cells on a dimension.  If a
    * component of the style is not set then it is not used.
    *
    * <p>See {@link #getAxisDefaultCellStyle(AxisInterface) getAxisDefaultCellStyle()} for more information on how to read the flags.</p>
    *
    * <p>The rules for how the data cell style gets calculated are based upon the following ordering:
    * <PRE>
    *  1. <code>setDefaultCellStyle</code>
    *     2. The highest level dimension default
    *        3. The model style attached to the specific table element corresponding to the data cell
    *           4. The protected style set via <code>setXXXStyleSet</code> and adjusted via <code>set&lt;Scope&gt;Style</code>
    *              methods of the column, row, or cell style coordinate overrides; Scope may be Horizontal, Vertical,
    *              Progression, and Cell.
    * </PRE>
    *
    * <p>Just because the model may have a corresponding get method doesn't mean that the style
    * will be used.  Items with higher precedence will supercede items of additionally lower precedence.
    * A clear understanding of the precedence order is essential.
    *
    * @param style The new default style.
    *
    * @param dimension The dimension being set.
    *
    * @exception IllegalArgumentException If the <code>dimension</code> parameter is not in the tree.
    */
   public void setDimensionDefaultCellStyle(DimensionInterface dimension, CellStyle style)
   {
      updateView(null);
      getDimension(dimension).setDefaultCellStyle(style);
      repaint();
   }

   /**
    * Gets the default style used to render label cells on a dimension.
    *
    * <p>See {@link #getAxisDefaultCellStyle(AxisInterface) getAxisDefaultCellStyle()} for more information on how to read the flags.</p>
    *
    * <p>The rules for how a labelCell style gets done are based upon the following ordering:
    * <PRE>
    * 1. A user style. This is an explicit setting from the user. When parsing the style object
    *    members of this will always supercede every other setting available. All the style object
    *    setters and their corresponding indicators will be actively used.
    *
    * 2. The label cell style set.  Also known as "Legacy styles". Like the user style any one setting from this
    *    will supercede any setting when the indicator is set. If a setting is needed then all the indicators
    *    will be set.
    *
    * 3. The model style set. Depending upon the underlying model (if present) the level associated with a
    *    label may have the corresponding getter called. This will get intermingled with the label style set.
    *
    * 4. The default cell style set.  Yes, it's possible to get all the model values setup just as they make
    *    defaults for all label cells. The label only pays attention to the ones that it really needs.
    * </PRE>
    *
    * @param dimension The dimension being queried.
    *
    * @return The default label style suggested by the dimension.
    *
    * @exception IllegalArgumentException If the <code>dimension</code> parameter is not in the tree.
    */
   public CellStyle getDimensionDefaultLabelStyle(DimensionInterface dimension)
   {
      return (CellStyle)getDimension(dimension).getDefaultLabelStyle();
   }

   /**
    * Sets the default style used to render label cells on a dimension.  If a
    * component of the style is not set then it is not used.
    *
    * <p>See {@link #getAxisDefaultCellStyle(AxisInterface) getAxisDefaultCellStyle()} for more information on how to read the flags.</p>
    *
    * <p>The rules for how a labelCell style gets done are based upon the following ordering:
    * <PRE>
    * 1. A user style. This is an explicit setting from the user. When parsing the style object
    *    members of this will always supercede every other setting available. All the style object
    *    setters and their corresponding indicators will be actively used.
    *
    * 2. The label cell style set.  Also known as "Legacy styles". Like the user style any one setting from this
    *    will supercede any setting when the indicator is set. If a setting is needed then all the indicators
    *    will be set.
    *
    * 3. The model style set. Depending upon the underlying model (if present) the level associated with a
    *    label may have the corresponding getter called. This will get intermingled with the label style set.
    *
    * 4. The default cell style set.  Yes, it's possible to get all the model values setup just as they make
    *    defaults for all label cells. The label only pays attention to the ones that it really needs.
    * </PRE>
    *
    * @param style The new default style.
    *
    * @param dimension The dimension being set.
    *
    * @exception IllegalArgumentException If the <code>dimension</code> parameter is not in the tree.
    */
   public void setDimensionDefaultLabelStyle(DimensionInterface dimension, CellStyle style)
   {
      updateView(null);
      getDimension(dimension).setDefaultLabelStyle(style);
      repaint();
   }

   //
   // LEVEL STYLE METHODS
   //

   /**
    * Gets the style used to render data cells on a level.
    *
    * <p>All styling information for a data cell is derived from 1 of 4 sources
    * (In ascending order of precedence):
    *
    * <PRE>
    *  1. setDefaultCellStyle()
    *     2. <code>setAxisDefaultCellStyle</code>
    *        3. <code>dim.setDefaultCellStyle</code>
    *           4. The model style attached to the specific table element corresponding to the data cell
    *              5. The protected style set via <code>setXXXStyleSet</code> and adjusted via <code>setXXXStyle</code>
    *                 methods of the column, row, or cell style coordinate overrides; XXX may be Horizontal, Vertical,
    *                 Progression, and Cell.
    * </PRE>
    *
    * <p>See {@link #getAxisDefaultCellStyle(AxisInterface) getAxisDefaultCellStyle()} for more information on how to read the flags.</p>
    *
    * @param level The level for which the style is desired.
    *
    * @return The default style suggested by the level. The flags are always set.
    *
    * @exception IllegalArgumentException If the <code>level</code> parameter is not in the tree.
    */
   public CellStyle getLevelDefaultCellStyle(LevelInterface level)
   {
      return (CellStyle)getLevel(level).getDefaultCellStyle();
   }

   /**
    * Sets the default style used to render data cells on a level.  If a
    * component of the style is not set then it is not used.
    *
    * <p>See {@link #getAxisDefaultCellStyle(AxisInterface) getAxisDefaultCellStyle()} for more information on how to read the flags.</p>
    *
    * <p>The rules for how the data cell style gets calculated are based upon the following ordering:
    * <PRE>
    *  1. <code>setDefaultCellStyle</code>
    *     2. <code>setAxisDefaultCellStyle</code>
    *        3. <code>dim.setDefaultCellStyle</code>
    *           4. The model style attached to the specific table element corresponding to the data cell
    *              5. The protected style set via <code>setXXXStyleSet</code> and adjusted via <code>set&lt;Scope&gt;Style</code>
    *                 methods of the column, row, or cell style coordinate overrides; Scope may be Horizontal, Vertical,
    *                 Progression, and Cell.
    * </PRE>
    *
    * @param level The level being set.
    *
    * @param style The new default style.
    *
    * @exception IllegalArgumentException If the <code>level</code> parameter is not in the tree.
    */
   public void setLevelDefaultCellStyle(LevelInterface level, CellStyle style)
   {
      updateView(null);
      getLevel(level).setDefaultCellStyle(style);
      repaint();
   }

   /**
    * Gets the default style used to render label cells on a level.
    *
    * <p>See {@link #getAxisDefaultCellStyle(AxisInterface) getAxisDefaultCellStyle()} for more information on how to read the flags.</p>
    *
    * <p>The rules for how a labelCell style gets done are based upon the following ordering:
    * <PRE>
    * 1. A user style. This is an explicit setting from the user. When parsing the style object
    *    members of this will always supercede every other setting available. All the style object
    *    setters and their corresponding indicators will be actively used.
    *
    * 2. The label cell style set.  Also known as "Legacy styles". Like the user style any one setting from this
    *    will supercede any setting when the indicator is set. If a setting is needed then all the indicators
    *    will be set.
    *
    * 3. The model style set. Depending upon the underlying model (if present) the level associated with a
    *    label may have the corresponding getter called. This will get intermingled with the label style set.
    *
    * 4. The default cell style set.  Yes, it's possible to get all the model values setup just as they make
    *    defaults for all label cells. The label only pays attention to the ones that it really needs.
    * </PRE>
    *
    * @param level The level being querried.
    *
    * @return The default label style suggested by the level. The flags are always set.
    *
    * @exception IllegalArgumentException If the <code>level</code> parameter is not in the tree.
    */
   public CellStyle getLevelDefaultLabelStyle(LevelInterface level)
   {
      return (CellStyle)getLevel(level).getDefaultLabelStyle();
   }

   /**
    * Sets the default style used to render label cells on a level.  If a
    * component of the style is not set then it is not used.
    *
    * <p>See {@link #getAxisDefaultCellStyle(AxisInterface) getAxisDefaultCellStyle()} for more information on how to read the flags.</p>
    *
    * <p>The rules for how a labelCell style gets done are based upon the following ordering:
    * <PRE>
    * 1. A user style. This is an explicit setting from the user. When parsing the style object
    *    members of this will always supercede every other setting available. All the style object
    *    setters and their corresponding indicators will be actively used.
    *
    * 2. The label cell style set.  Also known as "Legacy styles". Like the user style any one setting from this
    *    will supercede any setting when the indicator is set. If a setting is needed then all the indicators
    *    will be set.
    *
    * 3. The model style set. Depending upon the underlying model (if present) the level associated with a
    *    label may have the corresponding getter called. This will get intermingled with the label style set.
    *
    * 4. The default cell style set.  Yes, it's possible to get all the model values setup just as they make
    *    defaults for all label cells. The label only pays attention to the ones that it really needs.
    * </PRE>
    *
    * @param style The new default style.
    *
    * @param level The level being set.
    *
    * @exception IllegalArgumentException If the <code>level</code> parameter is not in the tree.
    */
   public void setLevelDefaultLabelStyle(LevelInterface level, CellStyle style)
   {
      updateView(null);
      getLevel(level).setDefaultLabelStyle(style);
      repaint();
   }

   //
   // MEMBER STYLE METHODS
   //

   /**
    * Gets the style used to render data cells on a member.
    *
    * <p>All styling information for a data cell is derived from 1 of 4 sources
    * (In ascending order of precedence):
    *
    * <PRE>
    *  1. setDefaultCellStyle()
    *     2. <code>setAxisDefaultCellStyle</code>
    *        3. <code>dim.setDefaultCellStyle</code>
    *           4. The model style attached to the specific table element corresponding to the data cell
    *              5. The protected style set via <code>setXXXStyleSet</code> and adjusted via <code>setXXXStyle</code>
    *                 methods of the column, row, or cell style coordinate overrides; XXX may be Horizontal, Vertical,
    *                 Progression, and Cell.
    * </PRE>
    *
    * <p>See {@link #getAxisDefaultCellStyle(AxisInterface) getAxisDefaultCellStyle()} for more information on how to read the flags.</p>
    *
    * @param member The member for which the style is desired.
    *
    * @return The default style suggested by the member; <code>null</code> if none.
    * The flags are always set.
    *
    * @exception IllegalArgumentException If member's parent axis is not in the tree.
    */
   public CellStyle getMemberDefaultCellStyle(MemberInterface member)
   {
      // Lookup does not create the member, so querying a style never adds entries. The setters
      // pass true to create it.
      Member mem = getMember(member, false);
      return mem != null ? (CellStyle)mem.getDefaultCellStyle() : null;
   }

   /**
    * Sets the default style used to render data cells on a member.  If a
    * component of the style is not set then it is not used.
    *
    * <p>See {@link #getAxisDefaultCellStyle(AxisInterface) getAxisDefaultCellStyle()} for more information on how to read the flags.</p>
    *
    * <p>The rules for how the data cell style gets calculated are based upon the following ordering:
    * <PRE>
    *  1. <code>setDefaultCellStyle</code>
    *     2. <code>setAxisDefaultCellStyle</code>
    *        3. <code>dim.setDefaultCellStyle</code>
    *           4. The model style attached to the specific table element corresponding to the data cell
    *              5. The protected style set via <code>setXXXStyleSet</code> and adjusted via <code>set&lt;Scope&gt;Style</code>
    *                 methods of the column, row, or cell style coordinate overrides; Scope may be Horizontal, Vertical,
    *                 Progression, and Cell.
    * </PRE>
    *
    * @param member The member being set.
    *
    * @param style The new default style.
    *
    * @exception IllegalArgumentException If member's parent axis is not in the tree.
    */
   public void setMemberDefaultCellStyle(MemberInterface member, CellStyle style)
   {
      updateView(null);
      getMember(member, true).setDefaultCellStyle(style);
      repaint();
   }

   /**
    * Gets the style used to render label cells on a member.
    *
    * <p>See {@link #getAxisDefaultCellStyle(AxisInterface) getAxisDefaultCellStyle()} for more information on how to read the flags.</p>
    *
    * <p>The rules for how a labelCell style gets done are based upon the following ordering:
    * <PRE>
    * 1. A user style. This is an explicit setting from the user. When parsing the style object
    *    members of this will always supercede every other setting available. All the style object
    *    setters and their corresponding indicators will be actively used.
    *
    * 2. The label cell style set.  Also known as "Legacy styles". Like the user style any one setting from this
    *    will supercede any setting when the indicator is set. If a setting is needed then all the indicators
    *    will be set.
    *
    * 3. The model style set. Depending upon the underlying model (if present) the member associated with a
    *    label may have the corresponding getter called. This will get intermingled with the label style set.
    *
    * 4. The default cell style set.  Yes, it's possible to get all the model values setup just as they make
    *    defaults for all label cells. The label only pays attention to the ones that it really needs.
    * </PRE>
    *
    * @param member The member being querried.
    *
    * @return The default style suggested by the header member; <code>null</code> if none found.
    *         The flags are always set.
    *
    * @exception IllegalArgumentException If member's parent axis is not in the tree.
    */
   public CellStyle getMemberDefaultLabelStyle(MemberInterface member)
   {
      Member mem = getMember(member, false);
      return mem != null ? (CellStyle)mem.getDefaultLabelStyle() : null;
   }

   /**
    * Sets the default style used to render label cells on a member.  If a
    * component of the style is not set then it is not used.
    *
    * <p>See {@link #getAxisDefaultCellStyle(AxisInterface) getAxisDefaultCellStyle()} for more information on how to read the flags.</p>
    *
    * <p>The rules for how a labelCell style gets done are based upon the following ordering:
    * <PRE>
    * 1. A user style. This is an explicit setting from the user. When parsing the style object
    *    members of this will always supercede every other setting available. All the style object
    *    setters and their corresponding indicators will be actively used.
    *
    * 2. The label cell style set.  Also known as "Legacy styles". Like the user style any one setting from this
    *    will supercede any setting when the indicator is set. If a setting is needed then all the indicators
    *    will be set.
    *
    * 3. The model style set. Depending upon the underlying model (if present) the member associated with a
    *    label may have the corresponding getter called. This will get intermingled with the label style set.
    *
    * 4. The default cell style set.  Yes, it's possible to get all the model values setup just as they make
    *    defaults for all label cells. The label only pays attention to the ones that it really needs.
    * </PRE>
    *
    * @param style The new default style.
    *
    * @param member The member being set.
    *
    * @exception IllegalArgumentException If member's parent axis is not in the tree.
    */
   public void setMemberDefaultLabelStyle(MemberInterface member, CellStyle style)
   {
      updateView(null);
      getMember(member, true).setDefaultLabelStyle(style);
      repaint();
   }

   /**
    * public access to the 2d model.
    */
   public synchronized void set2DModel(StaticTableInterface model)
   {
      StaticTableInterface oldModel = get2DModel();
      if (oldModel == model)
         return;

      // reset all model references
      if (model == null)
      {
         refresh((StaticTableInterface)null);

         if (oldModel instanceof ContentsChangedSource)
            ((ContentsChangedSource)oldModel).removeContentsChangedListener(this);

         if (oldModel != null)
            Util.removePropertyChangeListener(oldModel, this);

         // flag 1048576 marks the models as changing while the current element and selection are reset
         boolean oldValue = false;
         try
         {
            oldValue = setFlag(1048576, true);
            setCurrentElement();
            unselect();
         }
         finally
         {
            setFlag(1048576, oldValue);
         }

         m_staticTableModel = null;
         m_tableModel = null;
         m_staticColumnLabelModel = null;
         m_columnLabelModel = null;
         m_staticRowLabelModel = null;
         m_rowLabelModel = null;
         m_staticFormattedDataModel = null;
         m_formattedDataModel = null;
         m_staticTableStyleModel = null;
         m_staticTableTypeModel = null;
      }
      else
      {
         // A 2D model and a multidimensional model exclude each other. Any attached
         // multidimensional model is detached first.
         if (isDefaultModelAttached() && getDefaultModel() != null)
            setModel(null);

         if (getModel() != null)
            setModel(null);

         refresh(model);

         m_staticTableModel = model;
         if (model instanceof TableInterface)
            m_tableModel = (TableInterface)model;
         if (model instanceof StaticColumnLabelInterface)
         {
            m_staticColumnLabelModel = (StaticColumnLabelInterface)model;
            try
            {
               if (!m_staticColumnLabelModel.isColumnLabelsSupported())
                  m_staticColumnLabelModel = null;
               else
               {
                  if (model instanceof ColumnLabelInterface)
                     m_columnLabelModel = (ColumnLabelInterface)model;
               }
            }
            catch (TableException ex)
            {
               ex.printStackTrace();

               m_staticColumnLabelModel = null;
            }
         }
         // Models that give no usable column labels fall back to alphabetic column labels.
         if (m_staticColumnLabelModel == null)
            m_staticColumnLabelModel = new CharacterColumnLabels();

         if (model instanceof StaticRowLabelInterface)
         {
            m_staticRowLabelModel = (StaticRowLabelInterface)model;
            try
            {
               if (!m_staticRowLabelModel.isRowLabelsSupported())
                  m_staticRowLabelModel = null;
               else
               {
                  if (model instanceof RowLabelInterface)
                     m_rowLabelModel = (RowLabelInterface)model;
               }
            }
            catch (TableException ex)
            {
               ex.printStackTrace();

               m_staticRowLabelModel = null;
            }
         }
         // Models that give no usable row labels fall back to numeric row labels.
         if (m_staticRowLabelModel == null)
            m_staticRowLabelModel = new NumericRowLabels();

         if (model instanceof StaticFormattedDataInterface)
         {
            m_staticFormattedDataModel = (StaticFormattedDataInterface)model;
            if (model instanceof FormattedDataInterface)
               m_formattedDataModel = (FormattedDataInterface)model;
         }

         if (model instanceof StaticTableTypeInterface)
         {
            m_staticTableTypeModel = (StaticTableTypeInterface)model;
         }

         if (model instanceof StaticTableStyleInterface)
         {
            m_staticTableStyleModel = (StaticTableStyleInterface)model;
         }

         if (model instanceof ContentsChangedSource)
            ((ContentsChangedSource)model).addContentsChangedListener(this);
         Util.addPropertyChangeListener(model, this);
      }

      refresh();
   }

   /**
    * Set the model to be used for representing header labels and data in the view.
    */
   public void setModel(StaticMultidimensionalTableInterface model)
   {
      StaticMultidimensionalTableInterface oldModel = m_model;

      // return early if no change
      if (oldModel == model)
         return;

      // reset all model references
      if (model == null)
      {
         // The model being cleared is always still m_model here, so this comparison is always
         // false and set2DModel(null) is not reached from this branch.
         if (model != m_model)
            set2DModel(null);

         m_model = null;
         if (m_mdTo2d != null)
         {
            m_mdTo2d.setModel(null);
            m_mdTo2d = null;
         }

         m_defaultColumnIndex = 0;
         m_defaultRowIndex = 0;
      }
      else if (model == m_mdTo2d)
      {
         set2DModel((StaticTableInterface)model);

         // update state of protected members
         m_model = m_mdTo2d.getModel();

         // make sure that the model's outline layout refers to this view
         if (m_mdTo2d.getRowLabelsLayout() == 2)
            m_mdTo2d.setRowLabelsLayout(2, this);
      }
      else if (model instanceof StaticMultidimensionalTableInterface)
      {
         MdTo2dTable mdTo2d;

         // Formatted multidimensional models get the formatted adapter, so formatted values reach
         // the 2D side.
         if (model instanceof com.ralnoro.mdtable.StaticFormattedDataInterface)
            mdTo2d = new MdTo2dFormattedTable();
         else
            mdTo2d = new MdTo2dTable();

         // the 2D model uses layout 2 for an outline and 0 otherwise
         int layout = getRowLabelsLayout();
         mdTo2d.setRowLabelsLayout(layout == OUTLINE_LAYOUT ? 2 : 0, this);
         mdTo2d.setRowLabelsConcatenated(layout == CONDENSED_LEDGER_LAYOUT);
         mdTo2d.setColumnLabelsConcatenated(false);

         mdTo2d.setTransposed(isTransposed());

         mdTo2d.setModel(model);

         try
         {
            set2DModel(mdTo2d);

            m_mdTo2d = mdTo2d;
            m_model = model;
         }
         finally
         {
            // If set2DModel throws, m_mdTo2d is still unset and the new adapter is detached from
            // the model. A successful attach leaves it connected.
            if (m_mdTo2d == null)
               mdTo2d.setModel(null);
         }
      }

      // fire event
      firePropertyChange("model", oldModel, m_model);

      // refresh the view
      refresh();
   }

   /**
    * public access to the model associated with this view.
    */
   public StaticMultidimensionalTableInterface getModel()
   {
      return m_model;
   }

   /**
    * Return the 2d model.
    */
   public StaticTableInterface get2DModel()
   {
      return m_staticTableModel;
   }

   public int getPDFPrintingSpacer()
   {
      return m_printingSpacer;
   }

   public void setPDFPrintingSpacer(int spacer)
   {
      if (spacer != m_printingSpacer)
      {
         int old = m_printingSpacer;
         m_printingSpacer = spacer;
         firePropertyChange("PDFPrintingSpacer", new Integer(old), new Integer(spacer));
      }
   }


   /**
    * The columns axis and/or rows axis have to be updated.  The contents of the
    * column or row have to be updated.
    *
    * @param e The contents changed event.
    */
   public void contentsChanged(ContentsChangedEvent e)
   {
      AxisInterface axis = null;
      AxisLabelInterface label = null;
      boolean expandCollapse = false;
      boolean callSuper = true;

      if (e instanceof AxisChangedEvent)
      {
         AxisChangedEvent ace = (AxisChangedEvent)e;
         axis = ace.axis;
         label = ace.focusLabel;
      }
      else if (e instanceof AxisLabelChangedEvent)
      {
         expandCollapse = true;
         AxisLabelChangedEvent alce = (AxisLabelChangedEvent)e;
         label = alce.label;
         axis = label.getAxis();
      }

      // Only axis and axis-label events are translated here. Any other event falls through to the
      // superclass unchanged.
      if (axis != null || label != null)
      {
         // update the column axis
         if (m_xAxis != null && (axis == null || m_xAxis.getMetaAxis() == axis))
         {
            // mark column axis state as needing to be updated
            m_flags |= REFRESH_COL_AXIS;

            if (label != null && (axis != null || label.getAxis() == m_xAxis.getMetaAxis()))
            {
               // Column labels are 1-based while label coordinates are 0-based, so a coordinate of
               // 4 gives column index 5. A value of 0 means "no default" and makes
               // getDefaultColumnIndex defer to the superclass.
               m_defaultColumnIndex = label.getMinimumCoordinate() + 1;
               // After an expand or collapse, if the focused column is still on screen the default
               // moves to the first displayed column, so the view does not jump to the changed
               // label.
               if (expandCollapse && m_defaultColumnIndex != 0)
               {
                  try
                  {
                     if (getColumn(m_defaultColumnIndex).isDisplayed())
                        m_defaultColumnIndex = ((CellVector)getDisplayedColumns().get(0)).getIndex();
                  }
                  catch (IndexOutOfBoundsException ioobe)
                  {
                  }  // just leave the default column index unchanged
               }
            }

            // Replacing the axis event with a ColumnChangedEvent makes the base view rebuild its
            // columns. The original event is then not passed on for this axis.
            super.contentsChanged(new ColumnChangedEvent(e.getSource())); // results in an update of the columns
            callSuper = false;
         }

         // update the row axis
         if (m_yAxis != null && (axis == null || m_yAxis.getMetaAxis() == axis))
         {
            // mark row axis state as needing to be updated
            m_flags |= REFRESH_ROW_AXIS;

            // When the event names an axis, that axis already matched the row axis above.
            // Otherwise the label's own axis must be the row axis.
            if (label != null && (axis != null || label.getAxis() == m_yAxis.getMetaAxis()))
            {
               int layout = getRowLabelsLayout();
               // In the outline layout every tree node occupies a row, so the row index is the
               // node's preorder position rather than its leaf coordinate.
               if (layout == OUTLINE_LAYOUT)
               {
                  // default is the preorder index of the label that changed
                  PreorderTreeIterator pti = null;
                  if (axis != null)
                     pti = new PreorderTreeIterator(axis);
                  else
                     pti = new PreorderTreeIterator(label.getAxis());
                  pti.setNode(label);
                  m_defaultRowIndex = pti.getNodeIndex();
               }
               else
                  m_defaultRowIndex = label.getMinimumCoordinate() + 1;

               if (expandCollapse && m_defaultRowIndex != 0)
               {
                  try
                  {
                     if (getRow(m_defaultRowIndex).isDisplayed())
                        m_defaultRowIndex = ((CellVector)getDisplayedRows().get(0)).getIndex();
                  }
                  catch (IndexOutOfBoundsException ioobe)
                  {
                  }  // just leave the default row index unchanged
               }
            }

            // Replacing the axis event with a RowChangedEvent makes the base view rebuild its
            // rows.
            super.contentsChanged(new RowChangedEvent(e.getSource())); // results in an update of the rows
            callSuper = false;
         }
      }

      // allow super to update the other stuff
      if (callSuper)
         super.contentsChanged(e);
   }

   /**
    * Sets default values for a new view.
    * Labels are wrapped and the default row label style is centered horizontally.
    */
   public void setDefaultValues()
   {
      super.setDefaultValues();
      // Labels wrap by default. Row labels are centered horizontally (justification 1), and an
      // existing row label style is kept and changed rather than replaced.
      getDefaultLabelStyle().setWrapped(true);

      // set default label style
      RowStyle rowStyle = getDefaultRowStyle();
      CellStyle cellStyle = null;
      if (rowStyle.isDefaultLabelStyleSet())
         cellStyle = rowStyle.getDefaultLabelStyle();
      if (cellStyle == null)
         cellStyle = new CellStyle();
      cellStyle.setHorizontalJustification(1);
      rowStyle.setDefaultLabelStyle(cellStyle);
   }

   /**
    * This function copies model dependent protected fields during a deep clone.
    */
   protected void cloneModelDependentState(BaseTableView clone, double horizontalScale, double verticalScale) throws CloneNotSupportedException
   {
      super.cloneModelDependentState(clone, horizontalScale, verticalScale);

      Axis axis;
      MultidimensionalTableView mtvClone = (MultidimensionalTableView)clone;

      if ((axis = getColumnAxis_()) != null)
         axis.copyLevelSizes(mtvClone.getColumnAxis_(), horizontalScale);

      if ((axis = getRowAxis_()) != null)
         axis.copyLevelSizes(mtvClone.getRowAxis_(), verticalScale);
   }

   /**
    * This function copies model independent protected fields during a deep clone.
    */
   protected void cloneModelIndependentState(BaseTableView clone, double horizontalScale, double verticalScale) throws CloneNotSupportedException
   {
      // the model is set on the clone first
      ((MultidimensionalTableView)clone).setModel(getModel());

      // now we copy the model independent state
      super.cloneModelIndependentState(clone, horizontalScale, verticalScale);

      // copy over the view specific state
      MultidimensionalTableView mtvClone = (MultidimensionalTableView)clone;
      mtvClone.setRowLabelsLayout(getRowLabelsLayout());
      mtvClone.setTransposed(isTransposed());
      mtvClone.setPDFPrintingSpacer(getPDFPrintingSpacer());
   }

   /**
    * Creates a new cell at the corresponding location.
    */
   protected DataCell createCell(Row row, Column col)
   {
      // Specialized cells and labels need both axes. Without them the view behaves like a plain
      // table.
      if (getColumnAxis_() == null || getRowAxis_() == null)
         return super.createCell(row, col);

      return new Cell(this, row, col);
   }

   /**
    * Creates a label suprisingly enough for the passed in column.
    */
   protected LabelCell createColumnLabel(Column col)
   {
      Axis axis = getColumnAxis_();
      if (axis == null)
         return super.createColumnLabel(col);

      // Axis label coordinates are 0-based, while columns and rows are 1-based.
      return axis.createLabel(col.getIndex() - 1);
   }

   /**
    * Creates a label for the passed in row.
    */
   protected LabelCell createRowLabel(Row row)
   {
      Axis axis = getRowAxis_();
      if (axis == null)
         return super.createRowLabel(row);

      return axis.createLabel(row.getIndex() - 1);
   }

   /**
    * Get a default column.
    */
   protected int getDefaultColumnIndex()
   {
      if (m_defaultColumnIndex == 0)
         return super.getDefaultColumnIndex();

      return m_defaultColumnIndex;
   }

   /**
    * Get a default row.
    */
   protected int getDefaultRowIndex()
   {
      if (m_defaultRowIndex == 0)
         return super.getDefaultRowIndex();

      return m_defaultRowIndex;
   }

   /**
    * Override getLabelInsets to return the boundaries of the column and row label
    * bounds.  This will cause paintable bounds to be adjusted to offset
    * row labels and column labels.
    */
   protected Insets getLabelInsets()
   {
      if (m_model == null)
         return super.getLabelInsets();

      Insets insets = getInsets();
      // Once a model is set, the data area starts where the row-label area begins vertically and
      // the column-label area begins horizontally.
      insets.top = m_rowLabelBounds.y;
      insets.left = m_colLabelBounds.x;
      return insets;
   }

   /**
    * Overriden to account for the row and column label bounds.
    */
   protected Rectangle getTableBounds(Graphics g)
   {
      Rectangle bounds = super.getTableBounds(g);
      // The table bounds grow left and up to include the label areas, and the width and height
      // grow by the same amounts.
      bounds.width += bounds.x - m_rowLabelBounds.x;
      bounds.x = m_rowLabelBounds.x;
      bounds.height += bounds.y - m_colLabelBounds.y;
      bounds.y = m_colLabelBounds.y;
      return bounds;
   }

   /**
    * Paints the table view onto the specified graphics context.
    * @param g the graphics context to use for painting.
    * @param invalidBounds the region that should be painted.
    */
   // overridden to support label display
   protected void paintTable(Graphics g, Rectangle invalidBounds)
   {
      super.paintTable(g, invalidBounds);

      // The default indexes set by contentsChanged apply to one layout pass only. They are cleared
      // after painting so later updates fall back to the superclass defaults.
      m_defaultColumnIndex = 0;
      m_defaultRowIndex = 0;

      if (m_model == null)
         return;

      // paint origin cell
      Rectangle originCellBounds = getOriginCellBounds();
      if (invalidBounds.intersects(originCellBounds))
      {
         Axis xAxis =  getColumnAxis_();
         if (xAxis != null)
            xAxis.paintLevelLabels(g);

         Axis yAxis =  getRowAxis_();
         if (yAxis != null)
            yAxis.paintLevelLabels(g);
      }

      // paint row labels
      if (invalidBounds.intersects(m_rowLabelBounds))
      {
         // switch to this paint alg if we are only painting the
         // bottom "leaf" row labels
         int layout = getRowLabelsLayout();
         // In these two layouts each displayed row has exactly one label, so labels are painted
         // row by row. The loop stops at the first row whose bottom edge reaches the bottom of the
         // invalid region.
         if (layout == OUTLINE_LAYOUT || layout == CONDENSED_LEDGER_LAYOUT)
         {
            StaticOrderedCollectionInterface rows = getDisplayedRows();
            int maxy = invalidBounds.y + invalidBounds.height - 1;

            Row row;
            Label label;
            int i = 0;
            int maxi = rows.count();
            for (; i < maxi; i++)
            {
               row = (Row)rows.get(i);
               label = (Label)row.getLabel();
               int bottomEdge = row.getBottomEdge();
               // Rows lying wholly above the invalid region are skipped. A row is painted once its
               // bottom edge is at or below the top of the region.
               if (invalidBounds.y <= bottomEdge)
               {
                  label.paint(g);
                  if (maxy <= bottomEdge)
                     break;
               }
            }
         }
         else
            paintDisplayedChildren(g, m_displayedRowLabels);
      }

      // paint column labels
      if (invalidBounds.intersects(m_colLabelBounds))
         paintDisplayedChildren(g, m_displayedColumnLabels);
   }

   // Creates a popup menu for use specifically with this view.
   // For an element, its commands are followed by the view's commands.
   protected void populatePopupMenu(JPopupMenu popupMenu, TableElement element)
   {
      // Element commands come first. For a real element, the view-level commands follow after a
      // separator.
      Command[] cmds = getContextCommands(element, -1, -1);
      CommandManager.addCommands(popupMenu, cmds, this);
      if (element != null)
      {
         if (cmds.length != 0)
            CommandManager.addCommand(popupMenu, MenuSeparatorCommand.instance(), this);
         CommandManager.addCommands(popupMenu, getContextCommands(null, -1, -1), this);
      }
   }

   // extends update stuff from BaseTableView will all that needs to
   // be done to refresh axes heirarchies.
   protected void onAllChanged()
   {
      // Dropping the cached axes makes getColumnAxis_ and getRowAxis_ rebuild them from the
      // current 2D model on next use.
      m_xAxis = null;
      m_yAxis = null;
      // The label bounds are collapsed to empty so that findLabel hit no stale labels before
      // formatView recomputes them.
      m_colLabelBounds.height = m_colLabelBounds.width = 0;
      m_rowLabelBounds.height = m_rowLabelBounds.width = 0;
      super.onAllChanged();
   }

   // Formats the view taking into account the columns and rows
   protected void formatView(Graphics g)
   {
      Insets insets = getInsets();
      m_colLabelBounds.y = insets.top;
      m_rowLabelBounds.x = insets.left;

      // update column label tree
      Axis xAxis = getColumnAxis_();
      if (xAxis != null)
      {
         if ((m_flags & REFRESH_COL_AXIS) != 0)
         {
            m_flags &= ~REFRESH_COL_AXIS;
            xAxis.refresh();
         }

         // Without a graphics context no text can be measured, so the label area is given zero
         // size.
         if (g == null)
            g = getGraphics();
         if (g != null)
            m_colLabelBounds.height = xAxis.computePreferredSize(g);
         else
            m_colLabelBounds.height = 0;

         xAxis.setPosition(m_colLabelBounds.y);
      }

      // update row label tree
      Axis yAxis = getRowAxis_();
      if (yAxis != null)
      {
         if ((m_flags & REFRESH_ROW_AXIS) != 0)
         {
            m_flags &= ~REFRESH_ROW_AXIS;
            yAxis.refresh();
         }

         if (g == null)
            g = getGraphics();
         if (g != null)
            m_rowLabelBounds.width = yAxis.computePreferredSize(g);
         else
            m_rowLabelBounds.width = 0;

         yAxis.setPosition(m_rowLabelBounds.x);
      }

      // The label areas depend on each other. Column labels start right of the row-label strip,
      // and row labels start below the column-label strip. Both sizes must be known before either
      // position is set.
      m_colLabelBounds.x = m_rowLabelBounds.x + m_rowLabelBounds.width;
      m_rowLabelBounds.y = m_colLabelBounds.y + m_colLabelBounds.height;

      // allow super to do it stuff
      super.formatView(g);
   }

   // overriden to update the column labels based upon the displayed columns
   protected void updateDisplayedColumns(Graphics g)
   {
      // The displayed column labels are rebuilt because contentsChanged
      // events may invalidate all currently displayed column labels.
      removeDisplayedChildren(m_displayedColumnLabels);

      // allow super to update the displayed columns
      super.updateDisplayedColumns(g);
      if (getColumnAxis_() == null)
         return;

      // update column label bounds
      Column col;
      Label label;
      int x, y, width, height;
      m_colLabelBounds.width = 0;

      StaticOrderedCollectionInterface cols = getDisplayedColumns();
      for (int i = 0, maxi = cols.count(); i < maxi; i++)
      {
         // update column bounds
         col = (Column)cols.get(i);
         label = (Label)col.getLabel();
         x = col.getPosition();
         y = label.getLevel_().getPosition();
         width = col.getSize();

         // A leaf column label runs from its level's position down to the top of the row-label
         // area, so the deepest level absorbs any extra height.
         height = m_rowLabelBounds.y - y;

         label.bounds.setBounds(x, y, width, height);
         // Parents are widened by the displayed size, not the full size, so a partly visible
         // column widens its ancestors only by the visible part.
         width = col.getDisplayedSize();

         // update the ancestor column labels
         for (Label parent; (parent = label.getParent()) != null; label = parent)
         {
            // update bounds
            int newy = parent.getLevel_().getPosition();
            height = y - newy;
            y = newy;
            // The first displayed child sets the parent's bounds. Each later child adds its width,
            // so a parent over three visible columns of 50 pixels ends up 150 pixels wide.
            if (parent.displayedChildren.count() == 0)
               parent.bounds.setBounds(x, y, width, height);
            else
               parent.bounds.width += width;

            // update displayed children collection
            if (!parent.displayedChildren.contains(label))
               parent.displayedChildren.add(label);
         }

         // update total column label bounds
         m_colLabelBounds.width += width;

         // update list of displayed column labels
         if (!m_displayedColumnLabels.contains(label))
            m_displayedColumnLabels.add(label);
      }
   }

   // overriden to update the row labels based upon the displayed visible rows
   protected void updateDisplayedRows(Graphics g)
   {
      // The displayed row labels are rebuilt because contentsChanged
      // events may invalidate all currently displayed row labels.
      removeDisplayedChildren(m_displayedRowLabels);

      // allow super to update the displayed rows
      super.updateDisplayedRows(g);
      if (getRowAxis_() == null)
         return;

      // update row label bounds
      Row row;
      Label label;
      int x, y, width, height;
      m_rowLabelBounds.height = 0;

      StaticOrderedCollectionInterface rows = getDisplayedRows();

      int layout = getRowLabelsLayout();
      if (layout == OUTLINE_LAYOUT || layout == CONDENSED_LEDGER_LAYOUT)
      {
         // update the row bounds assuming there is no tree and that
         // only the "leaf" row labels are displayed
         x = m_rowLabelBounds.x;
         width = m_colLabelBounds.x - x;
         Row row_ = null;
         int i = 0;
         int maxi = rows.count();
         for (; i < maxi; i++)
         {
            row_ = (Row)rows.get(i);
            label = (Label)row_.getLabel();
            label.bounds.setBounds(x, row_.getPosition(), width, row_.getSize());
         }

         // update the total row label bounds
         if (row_ != null)
            m_rowLabelBounds.height = row_.getPosition() - m_rowLabelBounds.y + row_.getDisplayedSize();
      }
      else
      {
         for (int i = 0, maxi = rows.count(); i < maxi; i++)
         {
            // update row bounds
            row = (Row)rows.get(i);
            label = (Label)row.getLabel();
            x = label.getLevel_().getPosition();
            y = row.getPosition();
            width = m_colLabelBounds.x - x;
            height = row.getSize();

            label.bounds.setBounds(x, y, width, height);
            height = row.getDisplayedSize();

            // update the ancestor row labels
            for (Label parent; (parent = label.getParent()) != null; label = parent)
            {
               // update bounds
               int newx = parent.getLevel_().getPosition();
               width = x - newx;
               x = newx;
               if (parent.displayedChildren.count() == 0)
                  parent.bounds.setBounds(x, y, width, height);
               else
                  parent.bounds.height += height;

               // update displayed children collection
               if (layout == LEDGER_LAYOUT || !parent.displayedChildren.contains(label))
                  parent.displayedChildren.add(label);
            }

            // update total row label bounds
            m_rowLabelBounds.height += height;

            // update list of displayed row labels
            if (layout == LEDGER_LAYOUT || !m_displayedRowLabels.contains(label))
               m_displayedRowLabels.add(label);
         }
      }
   }

   // Handles resizing all labels in the same column along with their cells
   protected void onSizeColumn(Column col, Graphics g)
   {
      super.onSizeColumn(col, g);
      if (getColumnAxis_() == null)
         return;

      // resize all labels associated with the column and its ancestors
      if (!isColumnLabelsVisible())
         return;

      // get the ancestors of the column label and resize their children
      for (Label label = (Label)col.getLabel();
           (label = label.getParent()) != null;)
      {
         // stop once an unsized column has been handled
         if (sizeCellVectors(label.getCellVectorChildren(), label.getPreferredWidth(g, label.getLevel_().getSize()), g))
            break;
      }
   }

   // Handles resizing all labels in the same row along with their cells
   protected void onSizeRow(Row row, Graphics g)
   {
      super.onSizeRow(row, g);
      if (getRowAxis_() == null)
         return;

      // resize all labels associated with the row
      if (!isRowLabelsVisible())
         return;

      // ancestor labels are not resized in the outline layout
      if (getRowLabelsLayout() == 1)
         return;

      // get the ancestors of the row label and resize their children
      for (Label label = (Label)row.getLabel();
           (label = label.getParent()) != null;)
      {
         // stop once an unsized row has been handled
         if (sizeCellVectors(label.getCellVectorChildren(), label.getPreferredHeight(g, label.getLevel_().getSize()), g))
            break;
      }
   }

   /**
    * Handles label resizing, double-click autosizing of labels and
    * execution of label commands.
    * @param me the mouse event
    */
   protected void processMouseEvent(MouseEvent me)
   {
      Point point = me.getPoint();

      if (!me.isConsumed())
      {
         int id = me.getID();

         // While a resizer is active, every mouse event is consumed. Release ends the drag, and
         // only then is the resizer cleared.
         if (m_resizer != null)
         {
            if (id == MouseEvent.MOUSE_RELEASED)
            {
               m_resizer.stop();
               m_resizer = null;
            }

            me.consume();
         }
         else if (id == MouseEvent.MOUSE_PRESSED)
         {
            // start resizing on a plain or first-button press
            if (((me.getModifiers() & InputEvent.BUTTON1_MASK) != 0) ||
                 ((me.getModifiers() & (InputEvent.BUTTON1_MASK | InputEvent.BUTTON2_MASK | InputEvent.BUTTON3_MASK)) == 0))
            {
               // not for launching a popup
               if (!me.isPopupTrigger())
               {
                  // A hit on a label edge starts a resizer and consumes the press, so the base
                  // view does not also begin a selection.
                  if (resizeHitTest(me.getPoint(), true) != RESIZE_NONE)
                     me.consume();
               }
            }
         }

         // handle double-clicking when resizing
         // also executing the command for a double-clicked label
         else if (id == MouseEvent.MOUSE_CLICKED && me.getClickCount() == 2 && com.ralnoro.awt.util.Util.isLeftMouseButton(me))
         {
            // autosize column label
            if (getCursor() == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR))
            {
               Label label = findLabel(point);
               if (label == null)
                  return;

               int left = label.getHorizontalPosition();
               int right = left + label.getWidth() - 1;
               // The same 3-pixel edge rule as resizeHitTest decides whether the double-click hit
               // the label's right edge or its neighbour's, found by stepping one pixel left.
               if (point.x >= right - 3)
                  ;
               else if (point.x < left + 3)
               {
                  point = new Point(left - 1, point.y);
                  label = findLabel(point);
                  if (label == null)
                     return;
               }
               else // we don't have a resizable boundary
                  return;

               // A horizontal edge on a column label autosizes the columns. On a row label it
               // autosizes the level width.
               if (label.isColumnLabel())
                  resizeColumnLabelToPreferredSize(label);
               else if (label.isRowLabel())
                  resizeRowLevelToPreferredSize(label);

               me.consume();
               return;
            }

            // autosize row label
            if (getCursor() == Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR))
            {
               Label label = findLabel(point);
               if (label == null)
                  return;

               int top = label.getVerticalPosition();
               int bottom = top + label.getHeight() - 1;
               if (point.y >= bottom - 3)
                  ;
               else if (point.y < top + 3)
               {
                  point = new Point(point.x, top - 1);
                  label = findLabel(point);
                  if (label == null)
                     return;
               }
               else // we don't have a resizable boundary
                  return;

               if (label.isRowLabel())
                  resizeRowLabelToPreferredSize(label);
               else if (label.isColumnLabel())
                  resizeColumnLevelToPreferredSize(label);

               me.consume();
               return;
            }
         
            // double clicked label get executed, unless ctrl or shift is held
            if ((me.getModifiers() & InputEvent.CTRL_MASK) == 0 && (me.getModifiers() & InputEvent.SHIFT_MASK) == 0)
            {
               TableElement curElement = getCurrentElement();
               if (curElement != null && curElement instanceof Label)
               {
                  AxisLabelInterface label = ((Label)curElement).getMetaLabel();
                  if (label instanceof Command)
                  {
                     Command cmd = (Command)label;
                     if (cmd.isExecutable())
                     {
                        cmd.execute(this);
                        me.consume();
                     }
                  }
               }
            }
         }
      }

      super.processMouseEvent(me);
   }

   /**
    * Resize the column level to fit within its preferredHeight.  Then
    * repaint all columns.
    *
    * @param label
    *    A label for an axis with a column orientation that is
    *    associated with the <code>Level</code> that will
    *    have it's size set to it's preferred height.
    */
   private void resizeColumnLevelToPreferredSize(Label label)
   {
      Level level = label.getLevel_();
      level.setSize(level.getPreferredSize());
      repaintColumns();
   }

   /**
    * Resize the column based upon the label.
    *
    * @param label
    *    For an axis with a column orientation associated with the column
    *    to be resized based upon it's label.
    */
   private void resizeColumnLabelToPreferredSize(Label label)
   {
      if (label.isLeafNode())
      {
         CellVector cv = label.getFirstCellVector();
         cv.setSize(cv.getPreferredSize());
      }
      else
      {
         OrderedCollection labels = label.getCellVectorChildrenAsCollection();
         for (int i = 0; i < labels.count(); i++)
         {
            if (labels.get(i) instanceof CellVector)
               ((CellVector)labels.get(i)).setSize(((CellVector)labels.get(i)).getPreferredSize());
         }
      }

      repaintColumns();
   }

   /**
    * Resize the row level to fit within its preferredWidth.  Then
    * repaint all columns.
    *
    * @param label
    *    A label for an axis with a row orientation that is
    *    associated with the <code>Level</code> that will
    *    have it's size set to it's preferred width.
    */
   private void resizeRowLevelToPreferredSize(Label label)
   {
      Level level = label.getLevel_();
      MultidimensionalTableView mtv = (MultidimensionalTableView)level.getTableView();
      int layout = mtv.getRowLabelsLayout();
      if (layout == OUTLINE_LAYOUT || layout == CONDENSED_LEDGER_LAYOUT)
      {
         // In the outline and condensed ledger layouts all row labels share one column, so that
         // column is resized and all columns are measured again.
         CellVector cv = mtv.getRowAxis_().m_rowLabelsColumn;
         cv.setSize(cv.getPreferredSize());
         mtv.remeasureAllColumns(true);
      }
      else
         level.setSize(level.getPreferredSize());

      repaintColumns();
   }

   /**
    * Resize the row based upon the label.
    *
    * @param label
    *    For an axis with a row orientation associated with the row
    *    to be resized based upon it's label.
    */
   private void resizeRowLabelToPreferredSize(Label label)
   {
      int layout = ((MultidimensionalTableView)label.getTableView()).getRowLabelsLayout();
      // A leaf, or any label in the outline layout, owns exactly one row.
      if (label.isLeafNode() || layout == OUTLINE_LAYOUT)
      {
         CellVector cv = label.getFirstCellVector();
         cv.setSize(cv.getPreferredSize());
      }
      else if (layout == TREE_LAYOUT)
      {
         OrderedCollection labels = label.getCellVectorChildrenAsCollection();
         for (int i = 0; i < labels.count(); i++)
         {
            if (labels.get(i) instanceof CellVector)
               ((CellVector)labels.get(i)).setSize(((CellVector)labels.get(i)).getPreferredSize());
         }
      }
      else if (layout == LEDGER_LAYOUT)
      {
         // goto leaf node
         for (Label label_ = label; ; label_ = (Label)label_.m_children.elementAt(0))
         {
            if (label_.isLeafNode())
            {
               label = label_;
               break;
            }
         }
         CellVector cv = label.getFirstCellVector();
         cv.setSize(cv.getPreferredSize());
      }
      else
         return;

      repaintRows();
   }

   /**
    * Handle mouse movement so that user can resize labels.
    */
   protected void processMouseMotionEvent(MouseEvent me)
   {
      if (!me.isConsumed())
      {
         if (m_resizer != null)
            me.consume();
      }

      super.processMouseMotionEvent(me);
   }

   /**
    * Sets a resize cursor when the point is on a resizable label boundary.
    */
   protected void setCursor(Point point)
   {
      switch (resizeHitTest(point, false))
      {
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


   //
   // package-scoped methods
   //

   /**
    * gets implementation of the x axis.
    *
    * @return a <code>Axis</code> is an x orientation.
    *
    * @see #getColumnAxis
    * @see Axis
    */
   Axis getColumnAxis_()
   {
      AxisInterface axis;

      // The axes are built lazily from the 2D adapter and cached until onAllChanged clears them.
      // They stay null while no adapter is attached.
      if (m_xAxis == null && m_mdTo2d != null && (axis = m_mdTo2d.getColumnAxis()) != null)
         m_xAxis = new Axis(this, axis);

      return m_xAxis;
   }

   /**
    * Get the implementation of the y axis.
    *
    * @see #getRowAxis
    * @see Axis
    */
   Axis getRowAxis_()
   {
      AxisInterface axis;

      if (m_yAxis == null && m_mdTo2d != null && (axis = m_mdTo2d.getRowAxis()) != null)
         m_yAxis = new Axis(this, axis);

      return m_yAxis;
   }

   /**
    * Finds the axis implement for the corresponding metaAxis
    *
    * @param axisI The axis to find in the tree.
    *
    * @exception IllegalArgumentException if the parameter does not exist within the tree.
    */
   Axis getAxis(AxisInterface axisI)
   {
      Axis axis = getColumnAxis_();
      // A column-axis match is returned first. An axis found on neither side is rejected.
      if (axis != null && axis.getMetaAxis().equals(axisI))
         return axis;
      axis = getRowAxis_();
      if (axis != null && axis.getMetaAxis().equals(axisI))
         return axis;

      throw new IllegalArgumentException();
   }

   /**
    * Finds the dimension implement for the corresponding metaDim
    *
    * @param dimI The dimension to find in the tree.
    *
    * @exception IllegalArgumentException if the parameter does not exist within the tree.
    */
   Dimension getDimension(DimensionInterface dimI)
   {
      return getAxis(dimI.getAxis()).getDimension(dimI);
   }


   /**
    * Finds the level implement for the corresponding metaLevel
    *
    * @param levI The level to find in the tree.
    *
    * @exception IllegalArgumentException if the parameter does not exist within the tree.
    */
   Level getLevel(LevelInterface levI)
   {
      return getDimension(levI.getDimension()).getLevel(levI);
   }

   /**
    * Finds the member implement for the corresponding metaMem
    *
    * @param memI The member to find in the tree.
    *
    * @param create Will add the member if necessary (if <code>true</code>) otherwise the
    * member will not be added if non-existent.
    */
   Member getMember(MemberInterface memI, boolean create)
   {
      return getLevel(memI.getLevel()).getMember(memI, create);
   }


   //
   // PRIVATE METHODS
   //

   private LevelLabel findLevelLabel(Point point, Axis axis)
   {
      Dimension dim;
      LabelCell label;
      if (axis == null)
         return null;
      for (int d = 0, maxd = axis.getDimensionCount(); d < maxd; d++)
      {
         dim = (Dimension)axis.getDimension(d);
         for (int l = 0, maxl = dim.getLevelCount(); l < maxl; l++)
         {
            label = ((Level)dim.getLevel(l)).getLabelCell();
            if (label.isDisplayed() && label.getBounds().contains(point))
               return (LevelLabel)label;
         }
      }
      return null;
   }

   /**
    * Returns the commands for the given context.  For the view itself (or
    * <code>null</code>) the transpose and row labels layout commands are added.
    */
   public Command[] getContextCommands(Object context, int x, int y)
   {
      Command[] cmds = null;

      // If we have the view then switch to the current element.
      Object subContext = context;
      // When the context is the view, the current element's commands come first. The view's
      // commands are added for the view or a null context.
      if (context == this)
         subContext = getCurrentElement();

      if (subContext instanceof Label)
      {
         Label label = (Label)subContext;
         cmds = label.getCommands();
      }
      else if (subContext instanceof LevelLabel)
      {
         LevelInterface level = ((LevelLabel)subContext).getLevel().getMetaLevel();
         if (level instanceof CommandsInterface)
            cmds = ((CommandsInterface)level).getCommands();
      }
      else if (subContext instanceof DataCell)
      {
         // Get the style off the cell and see if commands are found.
         StaticPropertyBagInterface style = ((DataCell)subContext).getModelStyle();
         if (style != null)
         {
            Object o = style.get("Commands", null);
            if (o instanceof CommandsInterface)
               cmds = ((CommandsInterface)o).getCommands();
         }
      }

      // Copy the element commands
      int cmdCount = 0;
      if (cmds != null)
         cmdCount = cmds.length;

      Vector vector = new Vector(cmdCount + 3);
      for (int i = 0; i < cmdCount; i++)
         vector.addElement(cmds[i]);

      // If the context is the view then add the commands for
      // the view.
      if (context == this || context == null)
      {
         // A separator is placed only between element commands and view commands, never first in
         // the list.
         if (cmdCount != 0)
            vector.addElement(MenuSeparatorCommand.instance());
         vector.addElement(getTransposeCommand());
         vector.addElement(getRowLabelsLayoutCommand());
      }

      // Check the counts and return.
      cmdCount = vector.size();
      // An empty result uses the shared empty array instead of a new zero-length one.
      if (cmdCount == 0)
         cmds = CommandManager.getEmptyCommandArray();
      else
      {
         cmds = new Command[cmdCount];
         vector.copyInto(cmds);
      }

      return cmds;
   }

   /**
    * Lazily creates the transpose command.
    */
   private Command getTransposeCommand()
   {
      if (m_transposeCommand == null)
         m_transposeCommand = new TransposeCommand(this);
      return m_transposeCommand;
   }

   /**
    * Lazily creates the row labels layout menu command.
    */
   private Command getRowLabelsLayoutCommand()
   {
      if (m_rowLabelsLayoutCommand == null)
         m_rowLabelsLayoutCommand = new RowLabelsLayoutMenu(this);
      return m_rowLabelsLayoutCommand;
   }

   private void initializeTransients()
   {
      m_colLabelBounds = new Rectangle();
      m_displayedColumnLabels = new OrderedCollection();
      m_displayedRowLabels = new OrderedCollection();
      m_rowLabelBounds = new Rectangle();
      m_selectedLabels = new OrderedCollection();
      m_printingSpacer = 0;
   }

   private void paintDisplayedChildren(Graphics g, StaticOrderedCollectionInterface list)
   {
      // children are painted before their parent
      if (list != null)
      {
         for (int i = 0, maxi = list.count(); i < maxi; i++)
         {
            Label label = (Label)list.get(i);
            paintDisplayedChildren(g, label.displayedChildren);
            label.paint(g);
         }
      }
   }

   private void removeDisplayedChildren(OrderedCollection list)
   {
      if (list == null)
         return;

      // The list is locked while its descendants are cleared and then emptied.
      synchronized (list)
      {
         for (int i = 0, maxi = list.count(); i < maxi; i++)
         {
            Label label = (Label)list.get(i);
            removeDisplayedChildren(label.displayedChildren);
         }
         list.removeAll();
      }
   }

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
   {
      try
      {
         stream.defaultReadObject();
      }
      finally
      {
         // The transient label state is rebuilt even if reading fails, so the bounds and
         // collections used everywhere are never null.
         initializeTransients();
      }
   }

   private int resizeHitTest(Point point, boolean resize)
   {
      // The test point doubles as the resize origin. Recursive spanning checks keep the original
      // point while shifting the test point.
      return resizeHitTest(point, resize, null, point);
   }

   /**
    * Tests whether the point lies on a resizable label boundary.  When
    * <code>resize</code> is <code>true</code> the matching resizer is started.
    * @param point The point to test.
    * @param resize Whether to start resizing.
    * @param label The label to test; <code>null</code> to find it at the point.
    * @param origPoint The point at which resizing starts.
    * @return {@link #RESIZE_NONE}, {@link #RESIZE_HORIZONTALLY} or {@link #RESIZE_VERTICALLY}.
    */
   private int resizeHitTest(Point point, boolean resize, Label label, Point origPoint)
   {
      if (label == null)
         label = findLabel(point);

      if (label != null)
      {
         Point pnt = null;

         // Check for the column label
         if (label.isColumnLabel())
         {
            // check for horizontal resize
            int left = label.getHorizontalPosition();
            int right = left + label.getWidth() - 1;
            // The last 4 pixels of a label (right - 3 through right) count as its right resize
            // edge.
            if (point.x >= right - 3)
            {
               // A label cut off by the viewport has no real edge on screen, so no resize is
               // offered there.
               if (!label.isPartiallyDisplayed()) // we have a resizable boundary
               {
                  if (resize)
                  {
                     // create horizontal resizer and initialize it
                     m_resizer = new ColumnLabelResizer(label);
                     Rectangle r1 = label.getBounds();
                     Rectangle r2 = getDataCellBounds();
                     // The rubber band is stretched down through the data area so the user sees
                     // the whole column move.
                     r1.height = r2.y - r1.y + r2.height;
                     m_resizer.start(this, r1, origPoint);
                  }
                  return RESIZE_HORIZONTALLY;
               }
            }
            else if (point.x < left + 3)
            {
               // check for spanning hit
               pnt = new Point(left - 1, point.y);
               return resizeHitTest(pnt, resize, null, origPoint);
            }

            // check for vertical resize

            int top = label.getVerticalPosition();
            int bottom = top + label.getHeight() - 1;
            // Column labels do not resize one by one vertically. The bottom edge resizes the whole
            // level, so every label at that depth changes height.
            if (point.y >= bottom - 3)
            {
               if (resize)
               {
                  // create vertical resizer and initialize it
                  Level level = label.getLevel_();
                  m_resizer = new ColumnLevelResizer(level);
                  m_resizer.start(this, label.getBounds(), origPoint);
               }
               return RESIZE_VERTICALLY;
            }
            else if (point.y < top + 3)
            {
               // check for spanning hit
               pnt = new Point(point.x, top - 1);
               return resizeHitTest(pnt, resize, null, origPoint);
            }
         }
         // Row label
         else if (label.isRowLabel())
         {
            // check for vertical resize
            int top = label.getVerticalPosition();
            int bottom = top + label.getHeight() - 1;
            // For row labels the roles are swapped: the bottom edge resizes the row, and the right
            // edge resizes the level's width.
            if (point.y >= bottom - 3)
            {
               if (!label.isPartiallyDisplayed()) // we have a resizable boundary
               {
                  if (resize)
                  {
                     // create vertical resizer and initialize it
                     m_resizer = new RowLabelResizer(label);
                     Rectangle r1 = label.getBounds();
                     Rectangle r2 = getDataCellBounds();
                     // The band is widened across the data area so the user sees the whole row
                     // move.
                     r1.width = r2.x - r1.x + r2.width;
                     m_resizer.start(this, r1, origPoint);
                  }
                  return RESIZE_VERTICALLY;
               }
            }
            else if (point.y < top + 3)
            {
               // check for spanning hit
               pnt = new Point(point.x, top - 1);
               return resizeHitTest(pnt, resize, null, origPoint);
            }

            // check for horizontal resize
            int left = label.getHorizontalPosition();
            int right = left + label.getWidth() - 1;
            if (point.x >= right - 3)
            {
               if (resize)
               {
                  // create horizontal resizer and initialize it
                  Level level = label.getLevel_();
                  m_resizer = new RowLevelResizer(level);
                  m_resizer.start(this, label.getBounds(), origPoint);
               }
               return RESIZE_HORIZONTALLY;
            }
            else if (point.x < left + 3)
            {
               // check for spanning hit
               pnt = new Point(left - 1, point.y);
               return resizeHitTest(pnt, resize, null, origPoint);
            }
         }
      }

      return RESIZE_NONE;
   }

   private boolean sizeCellVectors(Enumeration cellVectors, int labelSize, Graphics g)
   {
      CellVector cv = null;
      int cellVectorsSize = 0;
      OrderedCollection cvs = null;
      // Sibling sizes are summed until they reach the parent label's preferred size. If they fall
      // short, the siblings are stretched together to that size.
      while (cellVectors.hasMoreElements())
      {
         // a cell vector that has not been sized yet is sized first so that
         // its labels and their ancestors get their preferred sizes
         cv = (CellVector)cellVectors.nextElement();
         // An unsized sibling is sized through the regular handler first. That call already
         // resizes the ancestors, so the caller's loop must stop (return true).
         if (cv.getSize() == 0)
         {
            if (cv instanceof Column)
               onSizeColumn((Column)cv, g);
            else
               onSizeRow((Row)cv, g);

            return true;
         }

         cellVectorsSize += cv.getSize();
         // Children that already cover the label need no stretching. For example, children of 40
         // and 60 pixels cover a 90-pixel label.
         if (cellVectorsSize >= labelSize)
            return false;

         if (cvs == null)
            cvs = new OrderedCollection();
         cvs.add(cv);
      }

      if (cvs != null)
         CellVector.resize(cvs, labelSize, false);

      return false;
   }


   private final class ColumnLevelResizer extends RubberBand
   {
      private Level m_level;


      public ColumnLevelResizer(Level level)
      {
         setConstraints(0);
         Rectangle r = MultidimensionalTableView.this.getPaintableBounds();
         // The band cannot grow past the bottom of the paintable bounds. For example, with bounds
         // y=10, height 300 and level at 60, the maximum is 250.
         setMaximumHeight(r.height - (level.getPosition() - r.y));
         m_level = level;
      }

      public void stop()
      {
         super.stop();
         // The level grows or shrinks by however much the band's height changed during the drag.
         m_level.setSize(m_level.getSize() + getBounds().height - getInitialBounds().height);
      }

   }


   private final class RowLevelResizer extends RubberBand
   {
      private Level m_level;


      public RowLevelResizer(Level level)
      {
         setConstraints(1);
         Rectangle r = MultidimensionalTableView.this.getPaintableBounds();
         // horizontal size constrained by width of paintable bounds
         if (level.getTableView().getRowLabelsLayout() == OUTLINE_LAYOUT)
            setMaximumWidth(r.width);
         else
            setMaximumWidth(r.width - (level.getPosition() - r.x));
         m_level = level;
      }

      public void stop()
      {
         super.stop();
         int sizeOffset = getBounds().width - getInitialBounds().width;
         MultidimensionalTableView mtv = (MultidimensionalTableView)m_level.getTableView();

         int layout = mtv.getRowLabelsLayout();
         if (layout == OUTLINE_LAYOUT || layout == CONDENSED_LEDGER_LAYOUT)
         {
            CellVector cv = mtv.getRowAxis_().m_rowLabelsColumn;
            // In the outline and condensed ledger layouts the drag changes the width of the shared
            // row-label column instead of one level's width.
            cv.setSize(cv.getSize() + sizeOffset);
            mtv.remeasureAllColumns(true);
         }
         else
            m_level.setSize(m_level.getSize() + sizeOffset);
      }

   }

   private final class ColumnLabelResizer extends RubberBand
   {
      private Label m_label;


      public ColumnLabelResizer(Label label)
      {
         setConstraints(1);
         Rectangle r = MultidimensionalTableView.this.getPaintableBounds();
         setMaximumWidth(r.width - (label.getHorizontalPosition() - r.x));
         m_label = label;
      }

      public void stop()
      {
         super.stop();
         int sizeOffset = getBounds().width - getInitialBounds().width;

         if (m_label.isLeafNode())
         {
            CellVector cv = m_label.getFirstCellVector();
            cv.setSize(cv.getSize() + sizeOffset);
         }
         else
            CellVector.resize(m_label.getCellVectorChildrenAsCollection(), sizeOffset, true, false);

         MultidimensionalTableView.this.repaintColumns();
      }

   }

   private final class RowLabelResizer extends RubberBand
   {
      private Label m_label;


      public RowLabelResizer(Label label)
      {
         setConstraints(0);
         Rectangle r = MultidimensionalTableView.this.getPaintableBounds();
         setMaximumHeight(r.height - (label.getVerticalPosition() - r.y));
         m_label = label;
      }

      public void stop()
      {
         super.stop();
         int sizeOffset = getBounds().height - getInitialBounds().height;
         int layout = ((MultidimensionalTableView)m_label.getTableView()).getRowLabelsLayout();

         if (m_label.isLeafNode() || layout == OUTLINE_LAYOUT)
         {
            CellVector cv = m_label.getFirstCellVector();
            cv.setSize(cv.getSize() + sizeOffset);
         }
         else if (layout == TREE_LAYOUT)
            CellVector.resize(m_label.getCellVectorChildrenAsCollection(), sizeOffset, true, false);
         else if (layout == LEDGER_LAYOUT)
         {
            // goto leaf node
            Label label = m_label;
            // In the ledger layout the first leaf below the label absorbs the whole change.
            do
            {
               label = (Label)label.m_children.elementAt(0);
            }
            while (!label.isLeafNode());
            CellVector cv = label.getFirstCellVector();
            cv.setSize(cv.getSize() + sizeOffset);
         }
         else
            throw new IllegalStateException();

         MultidimensionalTableView.this.repaintRows();
      }

   }

   private abstract class MdTableViewCommand implements Command
   {
      protected MultidimensionalTableView _table;
      private String _text;

      public MdTableViewCommand(MultidimensionalTableView mtv)
      {
         _table = mtv;
      }

      public boolean isExecutable()
      {
         return true;
      }

      public boolean isUndoable()
      {
         return false;
      }

      public void undo()
      {
      }

      public Object clone() throws CloneNotSupportedException
      {
         return super.clone();
      }

      public String getText()
      {
         return _text;
      }

      public void setText(String newValue)
      {
         _text = newValue;
      }
   }


   private final class TransposeCommand extends MdTableViewCommand
   {
      public TransposeCommand(MultidimensionalTableView mtv)
      {
         super(mtv);
         setText(RB.getStringResource(RB_KEY, "popupMenu.rotate.txt"));
      }

      public void execute(Object arg)
      {
         _table.setTransposed(!_table.isTransposed());
      }

   }


   private final class RowLabelsLayoutMenu extends MdTableViewCommand implements MenuCommand
   {
      RowLabelsLayoutCommand[] _cmds; // caches the commands for the menu

      public RowLabelsLayoutMenu(MultidimensionalTableView mtv)
      {
         super(mtv);
         setText(RB.getStringResource(RB_KEY, "popupMenu.rowLabelsLayout.txt"));
      }

      // must override because MenuCommand defines this method
      public void execute(Object obj)
      {
      }

      // must override because MenuCommand defines this method
      public boolean isSeparator()
      {
         return false;
      }

      // must override because MenuCommand defines this method
      public Command[] getCommands()
      {
         // The four layout commands are created once and reused, in the same order as the layout
         // constants.
         if (_cmds == null)
         {
            _cmds = new RowLabelsLayoutCommand[4];
            _cmds[0] = new RowLabelsLayoutCommand(_table, TREE_LAYOUT, RB.getStringResource(RB_KEY, "popupMenu.tree.txt"));
            _cmds[1] = new RowLabelsLayoutCommand(_table, OUTLINE_LAYOUT, RB.getStringResource(RB_KEY, "popupMenu.outline.txt"));
            _cmds[2] = new RowLabelsLayoutCommand(_table, LEDGER_LAYOUT, RB.getStringResource(RB_KEY, "popupMenu.ledger.txt"));
            _cmds[3] = new RowLabelsLayoutCommand(_table, CONDENSED_LEDGER_LAYOUT, RB.getStringResource(RB_KEY, "popupMenu.condensedLedger.txt"));
         }
         return _cmds;
      }

   }

   private final class RowLabelsLayoutCommand extends MdTableViewCommand implements BooleanDataInterface
   {
      private int _layout;

      public RowLabelsLayoutCommand(MultidimensionalTableView mtv, int layout, String text)
      {
         super(mtv);
         _layout = layout;
         setText(text);
      }

      public final void execute(Object arg)
      {
         // Choosing a layout entry always selects its layout. A second choice of the current
         // layout leaves it unchanged, because setRowLabelsLayout ignores equal values.
         setBooleanData(!getBooleanData());
      }

      public boolean getBooleanData()
      {
         return _table.getRowLabelsLayout() == _layout;
      }

      public void setBooleanData(boolean newValue)
      {
         _table.setRowLabelsLayout(_layout);
      }

   }


   /*
    * Column labels taken from the default alphabetic sequence.
    */
   protected final class CharacterColumnLabels implements StaticColumnLabelInterface
   {
      public Object getColumnLabel(int index)
      {
         // Column labels come from the shared alphabetic sequence, indexed by the column index.
         return (String)AlphabeticSequencer.defaultInstance.get(index);
      }

      public Object[] getColumnLabels(int startIndex, int count)
      {
         return null;
      }

      public boolean isColumnsLabelSupported()
      {
         return false;
      }

      public boolean isColumnLabelsSupported()
      {
         return true;
      }

   }


   /*
    * Row labels that are the row index itself.
    */
   protected final class NumericRowLabels implements StaticRowLabelInterface
   {
      public Object getRowLabel(int index)
      {
         // Each row is labelled by its own index.
         return new Integer(index);
      }

      public Object[] getRowLabels(int startIndex, int count)
      {
         return null;
      }

      public boolean isRowsLabelSupported()
      {
         return false;
      }

      public boolean isRowLabelsSupported()
      {
         return true;
      }

   }

}
