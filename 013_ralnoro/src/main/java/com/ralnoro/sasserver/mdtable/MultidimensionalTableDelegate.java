/*
 * Mirrors a remote multidimensional table on the client: it holds the cube source (metabase and
 * database ids), the axis layout, the selected measures and statistics, and the per-level totals,
 * subsets and computed values, and pushes them to the remote handle Imddb. Setters mostly record
 * state and mark the delegate dirty, and most getters call synchronizeServer first when
 * _needsRefresh is set, which then sets an application, sets a source or builds the table.
 * getAllLevels keeps the central dictionary of Level objects and reloads totals, subsets and
 * computed values from the server when the matching refresh flags are raised. Cell values come
 * through two SparseCache instances filled by the inner CellReader, which expands each request
 * into a rectangular block of ordinals; reset and refreshTable invalidate those caches and notify
 * listeners unless disableEvents has raised the gate count. The _version field, 1, 2 or 3, decides
 * which remote calls and level lookups are used.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.Component;
import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedListenerList;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.DictionaryInterface;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.Pair;
import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.collection.hlist.DoubleItem;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListAttributes;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.collection.hlist.HListItem;
import com.ralnoro.collection.hlist.ListItem;
import com.ralnoro.collection.hlist.StringItem;
import com.ralnoro.mdtable.AxisChangedEvent;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelChangedEvent;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.DrillEvent;
import com.ralnoro.mdtable.DrillListener;
import com.ralnoro.mdtable.DrillListenerList;
import com.ralnoro.mdtable.HierarchyInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.RangeSegment;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.SparseCache;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.LocalModelInterface;
import com.ralnoro.sasserver.mdtable.commands.ComputedValuesCommand;
import com.ralnoro.sasserver.mdtable.commands.ExportToExcelCommand;
import com.ralnoro.sasserver.mdtable.commands.LevelNameCommand;
import com.ralnoro.sasserver.mdtable.commands.MDCommand;
import com.ralnoro.sasserver.mdtable.commands.RangeTypesCommand;
import com.ralnoro.sasserver.mdtable.commands.ShowDetailCommand;
import com.ralnoro.sasserver.mdtable.commands.SubsetsCommand;
import com.ralnoro.sasserver.mdtable.commands.TotalsCommand;
import com.ralnoro.table.FontStyle;
import com.ralnoro.table.TableException;
import com.ralnoro.text.Message;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandsInterface;
import com.ralnoro.util.MenuSeparatorCommand;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.StringToColorTransform;

import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public class MultidimensionalTableDelegate extends Component implements LocalModelInterface, ContentsChangedListener,
                                                                        NodeInterface
{
  /**
   * Remote table handle that every server call goes through; _setRemoteHandle stores it and
   * derives _version from which of the V2 and V3 interfaces it implements, and later code casts it
   * to those interfaces only after a _version or instanceof check.
   */
  public MultidimensionalTableInterface Imddb;

  // Flag to indicate synchronization is needed
  protected transient boolean _needsRefresh;

  // flags to indicate when refreshes are needed
  private transient boolean _refreshTotals;
  /**
   * Each of these three flags asks the next getAllLevels call to reload one kind of level state
   * (totals, subsets, computed values) from the server; getTotals, getSubsets and
   * getComputedValues raise them when a table exists, the first getAllLevels pass raises all
   * three, and getAllLevels clears each one when it consumes it.
   */
  private transient boolean _refreshSubsets;
  private transient boolean _refreshComputedValues;

  /**
   * Starts true; setApplicationInfo clears it when the server returns no application info, after
   * which synchronizeServer stops falling back to application info and tries to build a table from
   * the axis, measure and statistic properties instead.
   */
  private transient boolean _hasDefaultTable;
  /**
   * Reentry guard for the no-argument initializeTable: it is raised before delegating to the
   * six-argument form and lowered afterwards, and the six-argument form lowers it on each of its
   * error exits so a failed build does not block the next one.
   */
  private transient boolean _inInit;
  /**
   * True once the server holds a table layout, from application info or a successful
   * initializeTable; most property setters clear it except on version 3, which sends the next
   * synchronization back through initializeTable, and many methods choose between a server call
   * and purely local bookkeeping on it.
   */
  protected transient boolean _tableSet;
  /**
   * True once the server knows the metabase and database, after _setSource succeeds or application
   * info is loaded; setMetabase and setDatabase clear it so the next read pushes the source again.
   */
  protected transient boolean _sourceSet;
  /**
   * Lets setSubsets replay drill subsets through synchDrillSubsets the first time it runs with a
   * table set; setSubsets clears it afterwards, and getAllLevels turns it off around its own
   * setSubsets call and then restores the previous value.
   */
  private transient boolean _setSynchDrill;
  /**
   * Nesting depth of disableEvents calls: while it is above zero both fireContentsChanged forms
   * and firePropertyChange return without notifying anyone, and the enableEvents call that brings
   * it back to zero fires a single ContentsChangedEvent.
   */
  protected transient int pendingEventGateCount;

  /**
   * Axis objects indexed by axis number, created lazily by initializeAxes from getAxisCount; reset
   * and reset(Axis) reset the existing objects rather than discarding the array.
   */
  protected transient Axis[] _axes;
  /**
   * Built by initializeDimensions: server dimensions come first, then each independent level as a
   * dimension of type 2; the dimension named Measures gets type 1, and type-1 levels are left out
   * of the totals, subsets and table-level lists.
   */
  protected transient Dimension[] _dimensions;

  // For optimization (commonly needed during parsing)
  protected transient int _axisCount;
  /**
   * A value of -1 means not yet known: getAxisCount and getDimensionCount fetch or compute the
   * value when they see -1, and reset, refreshTable and the source and application paths put -1
   * back to force that.
   */
  protected transient int _dimensionCount;
  /**
   * Product of all axis magnitudes, computed by getCellCount and set back to -1 whenever the cell
   * caches are invalidated.
   */
  protected transient int _cellCount;

  /**
   * Raw cell values as Doubles, created on the first getCell or getCells call with a CellReader
   * that reads raw data and sized from bufferSize and bufferBlocks; clearCache and
   * refreshTable(AxisLabelInterface, int) invalidate it.
   */
  protected transient SparseCache _rawCellCache;
  /**
   * Formatted cell strings, filled the same way as _rawCellCache but through a CellReader that
   * reads formatted data; created by getFormattedCell or getFormattedCells.
   */
  protected transient SparseCache _fmtCellCache;

  /**
   * Cached results of _getPointCount: axis 0 is kept in _colCount and every other axis number in
   * _rowCount, each fetched only while it holds -1.
   */
  protected transient int _colCount;
  protected transient int _rowCount;

  /**
   * Recomputed from scratch by every getTableLevels call: the levels of all non-measure dimensions
   * on every axis.
   */
  protected transient OrderedCollection _tableLevels;
  /**
   * Emptied and refilled by getSubsetLevels with the levels from getAllLevels that are not among
   * the table levels.
   */
  protected transient OrderedCollection _subsetLevels;

  // Records the measures and statistics in the table
  protected transient String[] _measures;
  /**
   * Cache of selected statistic names: null means stale, so setSelectedMeasures nulls it and
   * getSelectedStatistics rebuilds it from _stats.
   */
  protected transient String[] _statistics;

  // Cache of allowable levels ids
  protected transient Dictionary _levelIds;

  // Cache of all the measures and statistics
  protected transient String[] _allmeasures;
  /**
   * Labels of the statistic members, replaced by getStatistics only when at least one member is
   * found; otherwise the previous array, possibly null, is kept.
   */
  protected transient String[] _allstats;

  /**
   * A non-empty value takes priority over the metabase and database ids in synchronizeServer;
   * initializeTable clears it because an explicit layout replaces the application's table.
   */
  protected String _applicationId;
  /**
   * Metabase and database ids identify the cube source; both must be non-null for setSource to
   * reach the server, and changing either through its setter marks the delegate for
   * resynchronization.
   */
  protected String _metabaseId;
  protected String _databaseId;
  /**
   * Static, so the value is shared by every instance and setDefaultValues on any instance clears
   * it for all of them; the same holds for _userId and _subsetStatement.
   */
  private static String _databasePassword;
  private static String _userId;
  /**
   * Sent to the server as "Y" or "N" by setSource and as an MDCoord option of 1 or 0 by
   * setCoordinatorEnabled.
   */
  protected boolean _useCoord;
  /**
   * Sent to the server as an MDVerify option of 1 or 0 by setVerifyEnabled.
   */
  protected boolean _verify;

  private static java.lang.String _subsetStatement;

  /**
   * Dimension ids for the column, row and slicer axes; initializeTable sends the column and row
   * arrays as axes 0 and 1 and requires a non-empty row axis.
   */
  protected String[] _columnAxis;
  protected String[] _rowAxis;
  protected String[] _slicerAxis;
  /**
   * Fetched once by getTableLabel and kept; init resets it to null.
   */
  protected String _tableName;

  // All the Level-based objects for the application
  protected Dictionary _levels;

  /**
   * Range definitions, one RangeInterface per measure and statistic pair, loaded from the server
   * by setRangeCollection and extended by addRange; null means not loaded yet, which several
   * readers use to trigger the load.
   */
  protected OrderedCollection _rangeObjects;
  /**
   * Appended after each server message line by getMessage.
   */
  private static String LINESEPARATOR = System.getProperty("line.separator");

  /**
   * Cell cache geometry, 1200 and 400 by default from setDefaultValues; new SparseCache instances
   * take both values, and the setters also reconfigure caches that already exist.
   */
  protected transient int bufferSize;
  protected transient int bufferBlocks;
  /**
   * Label of the double-click default action and its mask, both derived by setDefaultAction from
   * the application info; the mask is -1 until then and setSource puts -1 back.
   */
  protected transient String _defaultAction;
  protected transient long _defaultActionMask;
  /**
   * Bit set that Cell.getCommands tests to build the version-2 menu: value 1 show detail, 2
   * computed values, 4 totals, 8 subsets, 16 range types, 32 export; getAllLevels clears value 4
   * on version 2 when totals are disabled on the counted levels.
   */
  protected long _commandsMask;
  protected transient int _isStatLabelHidden;

  // Maps each measure name to an OrderedCollection of its Statistics
  protected transient AssociationList _stats;

  protected transient int _statsPerMeasure;
  /**
   * When true, the next getAllLevels call raises all three refresh flags and applies the server's
   * sort directions; that call clears it, and setSource, setApplication and setApplicationInfo set
   * it again for a new cube.
   */
  protected transient boolean _firstTimeThru;
  /**
   * Raised when a placeholder Level is created before a source exists; a later getAllLevels call,
   * not the first pass, removes levels that still have no dimension and clears it.
   */
  protected transient boolean _verifyLevels;

  // For storing the results from _describeCube()
  protected transient HListInterface _cubeDefinition;
  
  /**
   * Reset to null whenever the source, the measures or the statistics change.
   */
  protected transient HListInterface _formatList;

  // The version of the table.
  protected int _version;

  /**
   * Property key of the style id stored on each range segment; _setCellTypeStyles and getCellType
   * look segments up by it.
   */
  public static final String STYLEID = "styleId";
  protected static final String RB_KEY = "MultidimensionalTableDelegate.";

  // Listeners notified when the table contents change.
  protected transient ContentsChangedListenerList allContentsChangedListeners;

  /**
   * Created on the first addDrillListener call; notifyDrill returns at once while it is null or
   * empty.
   */
  private DrillListenerList allDrillListeners;

  /**
   * Style id to RangeSegment map, rebuilt in full by every _setCellTypeStyles call.
   */
  private transient Dictionary _cellTypes;

  // Sets the remote handle and determines the table version.
  public void _setRemoteHandle(Object object)
  {
    // The handle is cast unchecked, so an object that is not a MultidimensionalTableInterface
    // fails here with ClassCastException.
    Imddb = (MultidimensionalTableInterface)object;
    // V3 is tested before V2, so a handle implementing both interfaces is treated as version 3;
    // one implementing neither stays at version 1.
    _version = 1;
    if (Imddb instanceof MultidimensionalTableV3Interface)
      _version = 3;
    else if (Imddb instanceof MultidimensionalTableV2Interface)
      _version = 2;
  }

  public MultidimensionalTableInterface getRemoteHandle()
  {
    return Imddb;
  }

  public synchronized Object clone() throws CloneNotSupportedException
  {
   // Cloning is refused for every instance.
   throw new CloneNotSupportedException();
  }

  public boolean attachView()
  {
    return true;
  }

  public void detachView()
  {
  }

  /**
   * Calls nest: each disableEvents needs a matching enableEvents before events flow again.
   */
  public synchronized void disableEvents()
  {
    pendingEventGateCount++;
  }

  public synchronized void enableEvents()
  {
    // Extra enableEvents calls at a count of zero do nothing, and only the call that reaches zero
    // fires the pending contents change.
    if (pendingEventGateCount > 0)
    {
      pendingEventGateCount--;
      if (pendingEventGateCount == 0)
      {
        fireContentsChanged();
      }
    }
  }

  private void init()
  {
    // Puts every transient cache back to its unknown state, -1 or null, and sets _needsRefresh, so
    // the first read after initialization goes through synchronizeServer.
    pendingEventGateCount = 0;
    _hasDefaultTable = true;
    _inInit = false;
    _tableSet = false;
    _sourceSet = false;
    _needsRefresh = true;
    _refreshTotals = false;
    _refreshSubsets = false;
    _refreshComputedValues = false;
    _setSynchDrill = true;
    _tableName = null;
    _axisCount = -1;
    _dimensionCount = -1;
    _cellCount = -1;
    _firstTimeThru = true;
    _verifyLevels = false;

    _dimensions = null;
    _axes = null;
    _levelIds = new Dictionary();
    _colCount = -1;
    _rowCount = -1;

    _isStatLabelHidden = -1;
    _stats = null;
    _statsPerMeasure = -1;
    _formatList = null;
    _cubeDefinition = new HList();
    _defaultActionMask = -1;
  }

  public synchronized void setDefaultValues()
  {
    // Runs init for the transient state, then clears the persisted source and layout properties;
    // the three static fields are cleared for all instances.
    super.setDefaultValues();
    init();
    _applicationId = null;
    _metabaseId = null;
    _databaseId = null;
    _databasePassword = null;
    _userId = null;
    _useCoord = false;
    _verify = false;

    _columnAxis = null;
    _rowAxis = null;
    _slicerAxis = null;
   
    _subsetStatement = null;
    _measures = null;
    _statistics = null;
    _subsetLevels = new OrderedCollection();
    _tableLevels = new OrderedCollection();
    // Default command mask; only its individual bits are ever tested, in Cell.getCommands.
    _commandsMask = 917503;
    _rangeObjects = null;
    bufferSize = 1200;
    bufferBlocks = 400;
  }

  public synchronized void initialize()
  {
    super.initialize();
    // The delegate listens to itself, but its contentsChanged does nothing, so this registration
    // has no effect on what listeners receive.
    addContentsChangedListener(this);
    _inInit = false;

    try
    {
      // A stored application id counts as a source, so synchronizeServer later takes its
      // source-set branch.
      if ((_applicationId != null) && !_applicationId.equals(""))
        _sourceSet = true;

      if (_stats == null || _stats.count() == 0)
      {
        // A TableException from populateStats is swallowed below, so initialization completes with
        // whatever statistics were loaded.
        populateStats();
        _needsRefresh = true; // We need to refresh after getting stats
      }
    }
    catch (com.ralnoro.table.TableException te)
    {
    }
  }

  public synchronized void synchronizeServer() throws com.ralnoro.table.TableException
  {
    // Cleared first so the getters called during synchronization do not re-enter this method;
    // branches that still lack enough information set it again, so the next read retries.
    _needsRefresh = false;
    if (!_sourceSet)
    {
      // An application id takes priority: setApplication loads the whole layout from the server.
      if (_applicationId != null && _applicationId.length() != 0)
        this.setApplication(_applicationId);
      // Application id not set, make sure there is meta and data to set here.
      else if (_metabaseId != null && _databaseId != null)
      {
        // With only metabase and database ids the source is pushed first; the table itself is
        // built only when a row axis, measures and statistics are all present.
        this.setSource();

        // make sure we have rows or columns, or no default table, to continue
        if (
                (_rowAxis != null && _rowAxis.length != 0) ||
                (_columnAxis != null && _columnAxis.length != 0) ||
                !_hasDefaultTable
           )
        {
          // application id not supplied but had ROWS & COLS variable info
          // (an interim table case)
          if ((_rowAxis != null && _rowAxis.length > 0) && (_measures != null && _measures.length > 0)
                  && (_stats != null && _stats.count() > 0))
          {
            // A version-3 table already on the server is updated in place with modifyTable;
            // otherwise initializeTable rebuilds it, which needs a row axis, measures and
            // statistics.
            if (_tableSet & _version == 3)
            {
              // Table is already set, having already being configured,
              // so just update it accordingly
              ((MultidimensionalTableV3Interface)Imddb).modifyTable();
            }
            else
            {
              this.initializeTable();
            }
          }
          else
          {
            // could not find important props, need to refresh again later
            _needsRefresh = true;
          }
        }
        else
        {
          // Use default table with no application id
          setApplicationInfo();
        }
      }
      else   // Could not find enough info for the table, need to refresh again later
        _needsRefresh = true;
    }
    else
    {
       // Source was set, just need to get cube info or reinitialize
       if (_metabaseId != null && _databaseId != null)
       {
         // In this branch a column axis alone is enough to build a table, whereas the branch above
         // requires a row axis.
         if (((_rowAxis != null && _rowAxis.length != 0) ||
             (_columnAxis != null && _columnAxis.length != 0)) || !_hasDefaultTable)
         {
           // application id not supplied but had ROWS & COLS variable info
           // (an interim table case)
           if (((_rowAxis != null && _rowAxis.length > 0) || (_columnAxis != null && _columnAxis.length > 0)) &&
                   (_measures != null && _measures.length > 0) &&
                   (_stats != null && _stats.count() > 0))
           {
             // Marked before rebuilding: initializeTable clears the flag again, while the
             // modifyTable path leaves it set so the next read synchronizes once more.
             _needsRefresh = true;
             if (_tableSet & _version == 3)
             {
               // Table is already set, having already being configured,
               // so just update it accordingly
               ((MultidimensionalTableV3Interface)Imddb).modifyTable();
             }
             else
             {
               this.initializeTable();
             }
           }
           else
           {
             _needsRefresh = true;
           }
         }
         else
         {
           // No axes are set and a default table may exist, so the layout is loaded from the
           // server's application info.
           setApplicationInfo();
         }
       }
       else
       {
         // Without metabase and database ids only application info can help, and only when an
         // application id is set.
         if (_applicationId != null && _applicationId.length() > 0)
           // cube name was set with no rows or columns
           // (therefore there is no table definition(LAYOUT))
         {
           this.setApplicationInfo();
         }
         else
         {
           _needsRefresh = true;
         }
      }
    }
    // Ranges are loaded once, after both source and table exist, because setRangeCollection needs
    // the measure and statistic members.
    if (_rangeObjects == null && _tableSet && _sourceSet==true)
    {
      this.setRangeCollection();
    }
  }

  protected void setApplicationInfo() throws com.ralnoro.table.TableException
  {
    // Empty or missing application info means no default table exists; the flags are set so
    // synchronizeServer retries without asking for application info again.
    com.ralnoro.collection.hlist.HList hlist = (com.ralnoro.collection.hlist.HList)Imddb._getApplicationInfo();
    if (hlist == null || hlist.count() == 0)
    {
      _hasDefaultTable = false;
      _tableSet = false;
      _needsRefresh = true;
    }
    else
    {
      _tableSet = true;
      _sourceSet = true;
      _needsRefresh = false;

      // REPOSITORY is preferred when present; otherwise METABASE is used.
      String mId = null;
      // REPOSITORY is read only when the item exists, and METABASE is used when it is absent or
      // null.
      if (hlist.itemExists("REPOSITORY", 1, 0))
        mId = hlist.getString("REPOSITORY");
      if (mId == null)
        mId = hlist.getString("METABASE");
      String dId = hlist.getString("TABLE");

      // Reset the hierarchy-based and measure-based list caches.
      if ((mId != null && !mId.equals(_metabaseId)) ||
         (dId != null && !dId.equals(_databaseId))) {
        // A different metabase or table invalidates the cached dimensions, levels and cube
        // description, so they are reloaded from the new source.
        _dimensions = null;
        _dimensionCount = -1;
        _levels = null;
        _cubeDefinition = new HList();
      }

      setMetabase(mId);
      _needsRefresh = false; // setMetabase() and setDatabase() will cause refresh, so
      //clear flag because we're inside needsRefresh
      setDatabase(dId);
      _needsRefresh = false;
      // setMetabase and setDatabase clear _sourceSet and _tableSet when the ids change, so both
      // flags are raised again here.
      _sourceSet = true;

      com.ralnoro.collection.hlist.HList dims = null;
      com.ralnoro.collection.hlist.HList sel = null;
      com.ralnoro.collection.hlist.HList down = null;
      com.ralnoro.collection.hlist.HList analysis = null;

      //check for the default select actions

      if (hlist.getAt("SELECT_L") != null)
        sel = (com.ralnoro.collection.hlist.HList)hlist.getList("SELECT_L");
      // The double-click default action, when present, is translated into a label and mask.
      if (sel != null)
        setDefaultAction(sel);
      if (hlist.getAt("DIMENSIONS_L") != null)
        dims = (com.ralnoro.collection.hlist.HList)hlist.getList("DIMENSIONS_L");

      if (dims != null)
      {
        int cnt = dims.count();
        // DIMENSIONS_L is read by position and needs at least three lists: the first holds the row
        // dimensions, the last the analysis variables and those in between the column dimensions;
        // with four lists, index 0 is rows, 1 and 2 are columns and 3 is analysis.
        if (cnt >= 3)
        {
          down = (com.ralnoro.collection.hlist.HList)dims.getList(0);
          analysis = (com.ralnoro.collection.hlist.HList)dims.getList(cnt - 1);
        }

        if ((down != null) && (analysis != null))
        {

          String[] rows = new String[down.count()];

          // Row axis values for this application.
          for (int i = 0; i < down.count(); i++)
          {
            com.ralnoro.collection.hlist.HList hierarch = (com.ralnoro.collection.hlist.HList)down.getList(i);
            // A hierarchy name is preferred; a plain variable falls back to its VARNAME.
            if (hierarch.getAt("HIERARCH") != null)
              rows[i] = hierarch.getString("HIERARCH");
            else
              rows[i] = hierarch.getString("VARNAME");

          }

          if (rows != null && rows.length > 0)
            this.setRowAxis(rows);
          else
            this.setRowAxis(new String[0]);

          _needsRefresh = false; // We are now synchronizing to assign values

          // Column axis values for this application.
          com.ralnoro.collection.hlist.HList across = null;
          com.ralnoro.collection.StringCollection columns = new com.ralnoro.collection.StringCollection();

          // Columns gather every dimension from all the middle lists, in list order.
          for (int i = 1; i < cnt - 1; i++)
          {
            across = (com.ralnoro.collection.hlist.HList)dims.getList(i);

            for (int j = 0; j < across.count(); j++)
            {
              com.ralnoro.collection.hlist.HList hierarch = (com.ralnoro.collection.hlist.HList)across.getList(j);

              if (hierarch.getAt("HIERARCH") != null)
                columns.add(hierarch.getString("HIERARCH"));
              else
                columns.add(hierarch.getString("VARNAME"));
            }
          }

          if (columns.count() > 0)
            this.setColumnAxis(columns.getStringItems());
          else
            this.setColumnAxis(new String[0]);

          _needsRefresh = false; // We are now synchronizing to assign values

          // Measure values for this application.
          int count = analysis.count();
          // Each analysis entry contributes its VARNAME as a measure name.
          String[] meas = new String[count];
          String[] stat = null;

          for (int i = 0; i < count; i++)
          {
            com.ralnoro.collection.hlist.HList h = (com.ralnoro.collection.hlist.HList)analysis.getList(i);
            meas[i] = ((com.ralnoro.collection.hlist.StringItem)h.getAt("VARNAME")).getValue();
          }
          
          // Remote events are suppressed while measures and statistics are applied one by one, and
          // the finally block re-enables them even if a setter throws.
          Imddb.disableEvents();
          try
          {
          if (meas != null && meas.length > 0)
            setSelectedMeasures(meas);
          _needsRefresh = false; // We are now synchronizing to assign values

          _tableSet = true;
          _sourceSet = true;

            // Statistics
          com.ralnoro.collection.hlist.ListItem s = (ListItem)hlist.getAt("STATS_L");
          // STATS_L comes in two shapes: items holding a list are per-measure entries named by the
          // measure, whose item names are its statistics; plain items are named by a statistic.
          if (s != null)
          {
            com.ralnoro.collection.hlist.HList statsList = (com.ralnoro.collection.hlist.HList) s.getValue();
            int scount = statsList.count();
            // This will contain the Stats for the measure
            com.ralnoro.collection.StringCollection statC = new com.ralnoro.collection.StringCollection();
            _firstTimeThru=true;

            // We need all the measure members to know which statistics are for measures
            com.ralnoro.mdtable.MemberInterface[] allMeasures = Imddb.getMeasureMembers();
            boolean found=false;
            for (int i = 0; i < scount; i++)
            {
              com.ralnoro.collection.hlist.HListItem li = (HListItem) statsList.getItem(i);
              if(li instanceof com.ralnoro.collection.hlist.ListItem)
              {
                com.ralnoro.collection.hlist.HListInterface hli = ((ListItem) li).getValue();
                String measure = statsList.getName(i);

                // Check that the measure is significant in the table..
                found=false;
                // Measures that are not among the cube's measure members are skipped, so their
                // statistics never reach the server.
                for (int m=0; m<allMeasures.length && !found; m++)
                  if (allMeasures[m].getName().equals(measure))
                    found=true;

                if (!found)
                  continue;
                int hcnt = hli.count();
                for (int j=0; j<hcnt; j++)
                {
                  String st = hli.getName(j);
                  if (!statC.contains(st))
                    statC.add(st);
                }

                // With a V2 handle each measure's statistics are sent separately and statC is
                // emptied for the next measure; otherwise statC accumulates the union across all
                // measures, which setSelectedStatistics applies after the loop.
                if (Imddb instanceof MultidimensionalTableV2Interface)
                {
                  // We are at the Measure Level
                  _needsRefresh=false;
                  ((MultidimensionalTableV2Interface)(MultidimensionalTableV2Interface)Imddb).setSelectedStatistics(measure,statC.toStringArray());
                  statC.removeAll();
                }
              }
              else
              {
                String o = statsList.getName(i); // This will be the statistic label or name
                // A flat statistic item is added once however often it appears, and an item named
                // MAXSEL is never added.
                if(Util.unequal(o,"MAXSEL") && !statC.contains(o))
                    statC.add(o);
              }
            }

            stat = statC.toStringArray();
          }

          // Only a non-empty list replaces the selected statistics.
          if (stat != null && stat.length > 0)
            this.setSelectedStatistics(stat);
          }
          finally
          {
            Imddb.enableEvents();
          }
        }
        else
          Imddb.enableEvents();

        _needsRefresh = false; // We are now synchronizing to assign values
        _tableSet = true;
        _sourceSet = true;

        // getAllLevels may synchronize and load levels; the custom sort orders below are applied
        // to the Level objects it returns.
        com.ralnoro.collection.Dictionary levels = this.getAllLevels();
        com.ralnoro.collection.hlist.HList custom = null;
        if (hlist.getAt("CUSTOM_L") != null)
          custom = (com.ralnoro.collection.hlist.HList)hlist.getList("CUSTOM_L");
        // CATSORTORDER items are keyed by level name, and each value starts with a direction word
        // followed by a space: "descending ..." gives sort order 1, ascending gives 2 and reset
        // gives 3; the value is expected to contain that space.
        if (custom != null && custom.getAt("CATSORTORDER") != null)
        {
          com.ralnoro.collection.hlist.HList csort = (com.ralnoro.collection.hlist.HList)custom.getList("CATSORTORDER");
          if (csort.getAt("CUSTOM") != null)
          {
            com.ralnoro.collection.hlist.HList li = (com.ralnoro.collection.hlist.HList)csort.getList("CUSTOM");
            if (levels != null)
            {
              for (int i = 0; i < li.count(); i++)
              {
                if (levels.containsKey(li.getName(i)))
                {
                  Level level = (Level)levels.get(li.getName(i));

                  String v = li.getString(i);
                  String sd = v.substring(0, v.indexOf(" "));
                  if (sd.equalsIgnoreCase("ascending"))
                    level.setSortOrder(2);
                  else if (sd.equalsIgnoreCase("descending"))
                    level.setSortOrder(1);
                  else if (sd.equalsIgnoreCase("reset"))
                    level.setSortOrder(3);
                } //end if
              } // end for
            } //end if
          } //end if
        } //end if
        // The column axis levels, innermost last, are used to build the lookup tuple for each
        // analysis sort.
        LevelInterface[] ali = ((Axis)getAxis(0)).getLevels();

        // Each ANLSORTORDER item is named by a measure and holds the direction DIR, the statistic
        // STAT and a count N; a CLASSES list, when present, supplies the tuple directly, otherwise
        // one entry per column level is built, holding the statistic for _STATS_, the measure for
        // _ANLSYS_ and an empty string for class levels.
        if (custom != null && custom.getAt("ANLSORTORDER") != null)
        {
          com.ralnoro.collection.hlist.HList csort = (com.ralnoro.collection.hlist.HList)custom.getList("ANLSORTORDER");
          if (csort.getAt("CUSTOM") != null)
          {
            com.ralnoro.collection.hlist.HList li = (com.ralnoro.collection.hlist.HList)csort.getList("CUSTOM");
            for (int i = 0; i < li.count(); i++)
            {
              String meas = li.getName(i);//measure
              String v = ((com.ralnoro.collection.hlist.HList)li.getList(i)).getString("DIR");//direction
              String stat = ((com.ralnoro.collection.hlist.HList)li.getList(i)).getString("STAT");//statistic
              int n = (int) ((com.ralnoro.collection.hlist.HList)li.getList(i)).getDouble("N");//topN or MAX
              String prefix = stat;
              com.ralnoro.collection.hlist.HListInterface tupleList = new com.ralnoro.collection.hlist.HList();
              //class list
              if (((com.ralnoro.collection.hlist.HList)li.getList(i)).itemExists("CLASSES",1,0))
                 tupleList = (com.ralnoro.collection.hlist.HList) ((com.ralnoro.collection.hlist.HList)li.getList(i)).getList("CLASSES");
              else
              {
                for (int j = ali.length -1; j >=0 ; j--)
                {
                  if (ali[j].getName().equals("_STATS_"))
                    tupleList.addItem(stat,0,ali[j].getName());
                  else if (ali[j].getName().equals("_ANLSYS_"))
                    tupleList.addItem(meas,0,ali[j].getName());
                  else
                    tupleList.addItem("",0,ali[j].getName());
                }
              }

              boolean hiddenStat = false;
              // When the innermost column level is _ANLSYS_, statistics are not column labels, so
              // the _STATS_ entry is dropped from the tuple and the search prefix becomes the
              // measure instead of the statistic.
              if(ali[ali.length - 1].getName().equals("_ANLSYS_"))
              {
                hiddenStat = true;
                tupleList.removeAt("_STATS_");
                prefix = meas;
              }
              if (Imddb instanceof MultidimensionalTableV2Interface) {
                int index = -1;
                AxisInterface colAxis = this.getAxis(0);

                // The first matching column is found from the tuple; if the label check below
                // fails, findNextAxisLabel continues from the next index until a match is found or
                // the index leaves the axis.
                index = ((Axis) colAxis).getAxisCoordinate(HList.toStringArray(tupleList));

                while (index >= 0 && index < colAxis.getMagnitude())
                {
                    AxisLabelInterface[] al = ((Axis) getAxis(0)).getLabels(index);
                    AxisLabelInterface label = null;
                    Level l = null;
                    Member sortLabel=null;

                    // Labels are checked from innermost outward: an analysis label must name the
                    // measure, and every non-statistic label, analysis included, must equal the
                    // tuple entry at the same position; statistic labels are not compared.
                    boolean match=false;
                    // See if the measure/stat combo matches the tuple list.
                    for (int k = al.length-1; k >= 0; k--)
                    {
                       label = (AxisLabelInterface)al[k];
                       l = (Level)label.getMember().getLevel();
                       if (label != null && l.isAnalysisLevel() &&
                           !label.getName().equalsIgnoreCase(meas))
                       {
                         match=false;
                         break;
                       }
                       if (label != null && !l.isStatisticLevel() &&
                           !label.getLabel().equalsIgnoreCase(tupleList.getString(k)))
                       {
                         match=false;
                         break;
                       }
                       else
                         match=true;
                    }

                   if (match)
                   {
                     // With a hidden statistic there is no statistic label to sort on, so a Member
                     // is built for the hidden statistic and attached under the innermost label of
                     // the column found from the tuple without its last entry; its ordinal equals
                     // the label count, placing it after the existing labels.
                     if (hiddenStat)
                     {
                       int labelCount = tupleList.count();
                       String[] labels = new String[labelCount];
                       for (int jj = labelCount-1;jj >= 0; jj--)
                       {
                         labels[jj] = tupleList.getString(jj);
                       }
                       Axis oa = (Axis)this.Imddb.getAxis(0);
                       String []newLabels = new String[labels.length-1];
                       System.arraycopy(labels,0,newLabels,0,newLabels.length);
                       int axisCoordinate = oa.getAxisCoordinate(newLabels);
                       AxisLabelInterface []colLabels = oa.getLabels(axisCoordinate);
                       sortLabel = new Member(this.Imddb);
                       sortLabel.setDelegate(MDCommand.getHiddenStatMember(this.Imddb));
                       sortLabel.setParent((ParentNode) colLabels[colLabels.length-1]);
                       sortLabel.setOrdinal(colLabels.length);
                     }
                     else
                     {
                        sortLabel = (Member) al[al.length-1];
                     }

                     // A positive N limits the sort to a top or bottom N.
                     if (n > 0)
                       sortLabel.setTopBottomN(n);

                     // The direction codes match the category sort above, and every branch leaves
                     // the search after the first matching column.
                     if (v.equalsIgnoreCase("ascending"))
                     {
                      sortLabel.setSortOrder(2);
                      break;
                     }
                     else if (v.equalsIgnoreCase("descending"))
                     {
                      sortLabel.setSortOrder(1);
                      break;
                     }
                     else if(v.equalsIgnoreCase("reset"))
                     {
                      sortLabel.setSortOrder(3);
                      break;
                     }
                     break;
                   } // if(match)
                   index = ((MultidimensionalTableV2Interface)Imddb).findNextAxisLabel(0,tupleList,prefix,true,index+1);
                 }// end while
              }

            } //end for
          } //end if
        } //end if
        // The normal exit; the exception below is reached only when non-empty application info has
        // no DIMENSIONS_L entry.
        return;
      }
      _tableSet = false;
      throw new com.ralnoro.table.TableException(
              Message.format(
              RB.getStringResource(RB_KEY,"missingapplinfo.ex.txt"),
              _applicationId));
    }
  }
  /**
   * Reads SELECT_L, then DOUBLE, then _ANYWHERE_, then its WHAT string; a missing entry or
   * _DRILLDOWN_ gives the Drilldown action with mask 256, each known server action maps to a label
   * and its own mask, and any other action becomes NOT_SUPPORTED with mask 0. The masks for
   * reach-through (1), computed values (2) and subsets (8) are the same values Cell.getCommands
   * tests.
   */
  protected void setDefaultAction(com.ralnoro.collection.hlist.HList sel)
  {
    _defaultAction = null;
    if (sel != null && sel.getAt("DOUBLE") != null)
    {
      com.ralnoro.collection.hlist.HList doubleClick = (com.ralnoro.collection.hlist.HList)sel.getList("DOUBLE");
      if (doubleClick != null && doubleClick.getAt("_ANYWHERE_") != null)
      {
        com.ralnoro.collection.hlist.HList anywhere = (com.ralnoro.collection.hlist.HList)doubleClick.getList("_ANYWHERE_");
        if (anywhere != null)
          _defaultAction = anywhere.getString("WHAT");
      }
    }

    if (_defaultAction != null && !_defaultAction.equals("_DRILLDOWN_"))
    {
      if (_defaultAction.equals("_NAVIGATE_UP_"))
      {
        _defaultAction = "Up";
        _defaultActionMask = 4096L;
      }
      else if (_defaultAction.equals("_NAVIGATE_DOWN_"))
      {
        _defaultAction = "Down";
        _defaultActionMask = 128L;
      }
      else if (_defaultAction.equals("_EXPAND_VALUE_"))
      {
        _defaultAction = "Expand";
        _defaultActionMask = 512L;
      }
      else if (_defaultAction.equals("_COLLAPSE_VALUE_"))
      {
        _defaultAction = "Collapse";
        _defaultActionMask = 64L;
      }
      else if (_defaultAction.equals("_NAVIGATE_LEFT_"))
      {
        _defaultAction = "Left";
        _defaultActionMask = 1024L;
      }
      else if (_defaultAction.equals("_NAVIGATE_RIGHT_"))
      {
        _defaultAction = "Right";
        _defaultActionMask = 2048L;
      }
      else if (_defaultAction.equals("_COMPUTED_VALUES_"))
      {
        _defaultAction = "Computed Values...";
        _defaultActionMask = 2L;
      }
      else if (_defaultAction.equals("_SELECT_SUBSET_"))
      {
        _defaultAction = "Subsets...";
        _defaultActionMask = 8L;
      }
      else if (_defaultAction.equals("_REACHTHRU_"))
      {
        _defaultAction = "Show Detail Data...";
        _defaultActionMask = 1L;
      }
      else
      {
        // Other actions are not supported
        _defaultAction = "NOT_SUPPORTED";
        _defaultActionMask = 0L;
      }
    }
    else
    {
      _defaultAction = "Drilldown";
      _defaultActionMask = 256L;
    }

  }

  /**
   * Builds one parentless Level per entry of _getIndependentLevels, using the entry label as the
   * name when the name is empty.
   */
  public synchronized LevelInterface[] getIndependentLevels() throws
          TableException {
    com.ralnoro.collection.hlist.HListInterface hlist = _getIndependentLevels();
    int count = hlist.count();
    LevelInterface[] li = new LevelInterface[count];

    for (int i = 0; i < count;)
    {
      String name = hlist.getName(i);
      String label = hlist.getString(i);

      if (name == null || name.equals(""))
      {
        name = label;
      }

      Level l = new Level(null, name, label,
                          this.Imddb);
      li[i++] = l;
    }

    return li;
  }

  /**
   * The list is created on first use; removing before any add does nothing.
   */
  public synchronized void addContentsChangedListener(
          ContentsChangedListener listener)
  {
    if (allContentsChangedListeners == null)
      allContentsChangedListeners = new ContentsChangedListenerList();
    allContentsChangedListeners.add(listener);
  }

  public synchronized void removeContentsChangedListener(
          ContentsChangedListener listener)
  {
    if (allContentsChangedListeners != null)
      allContentsChangedListeners.remove(listener);
  }

  /**
   * Listeners are notified from an array snapshot of the list, then the event also goes to the
   * single-argument firePropertyChange inherited from Component; nothing happens while events are
   * disabled.
   */
  protected void fireContentsChanged(ContentsChangedEvent event)
  {
    if (pendingEventGateCount > 0)
      return;

    if (allContentsChangedListeners != null &&
        allContentsChangedListeners.count() > 0)
    {
      ContentsChangedListener[] listenerList = allContentsChangedListeners.
              getListeners();
      int n = listenerList.length;
      for (int i = 0; i < n; i++)
      {
        ContentsChangedListener listener =
                listenerList[i];
        listener.contentsChanged(event);
      }
    }

    this.firePropertyChange(event);
  }

  /**
   * Builds an event whose source is the remote handle, so listeners see the table rather than this
   * delegate.
   */
  protected synchronized void fireContentsChanged()
  {
    if (pendingEventGateCount > 0)
      return;

    this.fireContentsChanged(new ContentsChangedEvent(Imddb));
  }

  /**
   * Property changes are forwarded to the remote handle, which fires them to its own listeners;
   * they are dropped while events are disabled or when no handle is set.
   */
  public void firePropertyChange(String prop, Object oldv, Object newv)
  {
    if (pendingEventGateCount <= 0)
    {
      ComponentInterface ci = Imddb;
      if (ci != null)
      {
        ci.firePropertyChange(prop, oldv, newv);
      }
    }
  }

  /**
   * Does nothing, so the self-registration in initialize has no visible effect.
   */
  public void contentsChanged(ContentsChangedEvent ce)
  {
  }

  public void addDrillListener(DrillListener listener)
  {
    if (allDrillListeners == null)
      allDrillListeners = new DrillListenerList();

    allDrillListeners.add(listener);
  }

  public void removeDrillListener(DrillListener listener)
  {
    if (allDrillListeners != null)
      allDrillListeners.remove(listener);
  }

  /**
   * Returns at once without listeners; otherwise each listener gets the same event, from an array
   * snapshot.
   */
  protected void notifyDrill(DrillEvent event)
  {
    if (allDrillListeners == null || allDrillListeners.count() == 0)
      return;

    DrillListener[] listenerList = allDrillListeners.getListeners();

    for (int i = 0, n = listenerList.length; i < n; i++)
    {
      DrillListener listener =
              listenerList[i];
      listener.drill(event);
    }
  }

  /**
   * When a table exists the flag makes getAllLevels reload computed values from the server before
   * they are returned; each Level serves as a ComputedValueInterface, so the result has one entry
   * per known level. The flag is cleared afterwards in case getAllLevels did not consume it.
   */
  public synchronized ComputedValueInterface[] getComputedValues() throws
          TableException
  {
    // set default driver for computed values.
    if (_tableSet)
      _refreshComputedValues = true;

    Dictionary levels = getAllLevels();

    Enumeration enumer = levels.getItems();
    ComputedValueInterface[] computedValues = new ComputedValueInterface[levels.
            count()];
    int i = 0;
    while (enumer.hasMoreElements())
    {

      Level level = (Level) enumer.nextElement();

      computedValues[i++] = level;
    }

    // Reset default driver for refreshing computed values.
    _refreshComputedValues = false;

    return computedValues;
  }

  /**
   * Version 3 finds the level through the handle, earlier versions by name in the level
   * dictionary, and an unknown level is an error before anything reaches the server.
   */
  public long setComputedValue(String label, String level, Object[] expression)
          throws TableException
  {
    // Convert the Object expression array to an HList...
    OrderedCollection oc = null;
    com.ralnoro.collection.hlist.HList hlexp = new HList();

    Dictionary levels = getAllLevels();
    Level l = null;

    if (_version == 3)
    {
      l = ((MultidimensionalTableV3Interface)Imddb).findLevel(level);
    }
    else
    {
      if (levels.containsKey(level))
      {
        l = (Level)levels.get(level);
      }
    }

    if (l == null)
    {
      throw new TableException(RB.getStringResource(RB_KEY,"invalidlevel.ex.txt"));

    }

    // A missing expression, an empty one or one whose first element is null or blank sends an
    // empty expression and stores null for the label; computedValueToHList later treats a null
    // entry as a request to remove the level's computed values.
    if (expression == null || expression.length < 1 || ("".equals(expression[0]))
      || (expression[0] == null))
    {
      // No expression to convert
    }
    else
    {
      oc = new OrderedCollection();

      for (int i=0; i<expression.length; i++)
      {
        // Members are sent with their name, other items by label only
        String nm=null, lb = null;
        // Members are kept as objects locally and sent with name and label; a "FORMAT=" string is
        // sent as a VARFMT item with a trailing period added when the format has none, so
        // "FORMAT=COMMA12" becomes COMMA12. while "FORMAT=8.2" stays 8.2; any other element must
        // be a String and is sent as a label.
        if (expression[i] instanceof com.ralnoro.mdtable.MemberInterface)
        {
          com.ralnoro.mdtable.MemberInterface m = (com.ralnoro.mdtable.MemberInterface)expression[i];
          nm = m.getName();
          lb = m.getLabel();
          oc.add(m);
        }
        else
        {
          if (expression[i] instanceof String && (((String)expression[i]).startsWith("FORMAT=")))
          {
            String f = ((String)expression[i]).substring(7);
            nm = "VARFMT";
            if (f.indexOf(".") == -1 && f.length() > 0)
            {
              lb = f+".";
            }
            else
            {
              lb = f;
            }
            oc.add(expression[i]);
          }
          else
          {
            lb = (String)expression[i];
            oc.add(lb);
          }
        }

        hlexp.addItem(lb, i, nm);
      }
    }

    // A non-zero result becomes a TableException carrying the server's messages, before any local
    // state changes.
    long inError = Imddb._setComputedValue(label, level, hlexp);
    if (inError != 0)
    {
      throw new TableException(getMessage());
    }

    Axis axis = null;
    // When the level sits under an axis only that axis is refreshed at the end; otherwise the
    // whole table is.
    Object p = l.getRootParent();
    if (p instanceof Axis)
    {
      axis = (Axis)p;
    }

    try
    {
      // Flush the level's cache
      l.clearCache();
      Level cube = (Level)l.getDelegate();
      if (cube != null)
        cube.clearCache();
    }
    catch (CacheException ce)
    {
      ce.printStackTrace();
    }

    AssociationList asl = l.getComputedValues();
    if (asl == null)
      asl = new AssociationList();

    // The local copy is updated so later calls to computedValueToHList resend the same expression.
    asl.set(label, oc);
    l.setComputedValues(asl);

    // If the computed value is created at the '_ANLSYS_' level,
    // drop the cached measures so the updated list is fetched.
    if (level.equals("_ANLSYS_"))
      _allmeasures = null;

    if (axis != null)
      this.refreshTable(axis, null);
    else
      this.refreshTable();
    return inError;

  }

  /**
   * Collects the levels whose computed values are flagged for refresh and passes them to the array
   * form.
   */
  public synchronized long setComputedValues() throws TableException
  {
    Dictionary levels = this.getAllLevels();
    //  Get all of the computed values
    Enumeration enumer = levels.getItems();
    OrderedCollection computedValues = new OrderedCollection();
    Level level = null;
    int i = 0;

    while (enumer.hasMoreElements())
    {
      level = (Level) enumer.nextElement();
      if (level.computedValueNeedsRefresh())
        computedValues.add(level);
    }

    // Get cv as an array of objects that implement ComputedValueInterface
    ComputedValueInterface[] cv =  new ComputedValueInterface[computedValues.
            count()];

    for (i=0; i<computedValues.count(); i++)
      cv[i] = (ComputedValueInterface)computedValues.get(i);

    // Pass to setComputedValues(ComputedValueInterface[]);
    return setComputedValues(cv);
  }

  public synchronized long setComputedValues(ComputedValueInterface[]
                                             computedValues) throws
          TableException
  {
    long inError = 0;

    // Place to keep list of formal variables whose cv has changed.
    OrderedCollection clr = new OrderedCollection();

    // Pending property changes are applied first so the decision below uses the current table
    // state.
    if (_needsRefresh==true)
      this.synchronizeServer();

    if (computedValues==null)
      return inError;

    // With a table the flagged entries are sent in one server call, their cube delegates reset and
    // the table refreshed; without one the values are stored on the levels and flagged, so
    // initializeTable sends them after the table is built.
    if (_tableSet)
    {
      for (int i = 0; i<computedValues.length; i++)
      {
        // Track the levels that are now marked for refresh
        if (computedValues[i]!=null && ((Level)computedValues[i]).computedValueNeedsRefresh())
        {
          clr.add(computedValues[i]);
        }
      }

      // computedValueToHList clears each sent level's flag, so clr had to be collected first to
      // know which delegates to reset.
      HListInterface list = computedValueToHList(computedValues);
      if (list.count() > 0)
      {
        inError = Imddb._setComputedValues(list);
        if (inError != 0)
        {
          throw new TableException(getMessage());
        }

        // Flush all the level's cache where the cv's were applied.
        for (int i = 0; i < clr.count(); i++)
        {
          Level cube = (Level)((Level)clr.get(i)).getDelegate();
          if(cube != null)
            cube.reset();
        }
      }
      // The table is refreshed even when nothing was sent.
      refreshTable();
    }
    else
    {
      Level level = null;
      Dictionary levels = getAllLevels();
      _needsRefresh = true;

      // set default driver for refreshing cv.
      _refreshComputedValues = true;

      for (int i = 0; i < computedValues.length; i++)
      {
        if (computedValues[i] != null)
        {
          if (_version == 3)
          {
            level = ((MultidimensionalTableV3Interface)Imddb).findLevel(computedValues[i].getName());
          }
          else
          {
            if (levels.containsKey(computedValues[i].getName()))
            {
              level = (Level)levels.get(computedValues[i].getName());
            }
            else if (!_sourceSet)
            {
              // Before a source exists a placeholder Level is created so the values survive until
              // levels are known; _verifyLevels marks it for removal if it never gets a dimension.
              level = new Level(null, computedValues[i].getName(), null,
                                this.Imddb);
              levels.set(computedValues[i].getName(), level);
              _verifyLevels = true;
            }
            else
            {
              level = null;
            }
          }

          if (level != null)
          {
            level.setComputedValues(computedValues[i].getComputedValues());
            level.setComputedValueNeedsRefresh(true);
          }
        }
      }
    }

    // The event carries the array passed in, not the stored levels.
    firePropertyChange("computedValues", null, computedValues);
    return inError;
  }

  /**
   * Produces one item per changed level, named by the level, whose value holds one list per
   * computed value label with a LABEL item and an EXPRESSION list in the same member, format and
   * string encoding as setComputedValue; a level L with label T becomes L -> T -> {LABEL: T,
   * EXPRESSION: [...]}. Honoring case keeps level and label names exactly as stored.
   */
  private HListInterface computedValueToHList(ComputedValueInterface[] computedValues) throws TableException
  {
    com.ralnoro.collection.hlist.HList cvList = new com.ralnoro.collection.hlist.HList();

    // All Computed Values names will conserve case.
    cvList.setAttribute(HListAttributes.HONORCASE,true);
    if (computedValues != null)
    {
      Dictionary levels = this.getAllLevels();
      Level level = null;
      // Loop through the cv array
      for (int i = 0; i < computedValues.length; i++)
      {
        com.ralnoro.collection.hlist.HList info = new com.ralnoro.collection.hlist.HList();
        if (computedValues[i] != null)
        {
          if (_version == 3)
          {
            level = ((MultidimensionalTableV3Interface)Imddb).
                    findLevel(computedValues[i].getName());
          }
          else
          {
            if (levels.containsKey(computedValues[i].getName()))
              level = (Level)levels.get(computedValues[i].getName());
          }

          if (level != null)
          {
            // If it is the level object itself, see if it needs to be refreshed
            // If it is not the level object, then making it's state change and
            // then sending it to the host to process the change.
            if (level != computedValues[i])
            {
              // An entry that is another object only carries the refresh flag: a Level entry
              // without the flag clears the matched level's flag and is skipped, and otherwise the
              // matched level's own stored values are sent, not the entry's.
              if (computedValues[i] instanceof Level)
                if (!((Level)computedValues[i]).computedValueNeedsRefresh())
                {
                  level.setComputedValueNeedsRefresh(false);
                  continue;
                }
            }
            else
            {
              if (!level.computedValueNeedsRefresh())
                continue;
            }

            // The flag is cleared before the values are encoded, so each level is sent once per
            // raised flag.
            level.setComputedValueNeedsRefresh(false);

            // Computed values without an expression are removed afterwards.
            AssociationList asl = (AssociationList)level.getComputedValues(true);
            boolean removeCV = false;
            if(asl != null)
            {
              Enumeration enumer = asl.getKeys();
              while(enumer.hasMoreElements())
              {
                String label = (String)enumer.nextElement();
                Object item = asl.get(label);

                com.ralnoro.collection.hlist.HList hlexp = new com.ralnoro.collection.hlist.HList();

                // A null or non-collection value under any label makes all computed values of the
                // level be removed after its list is built; that label is still sent with an empty
                // expression.
                if(item == null || !(item instanceof OrderedCollection))
                removeCV = true;
                else
                {
                  OrderedCollection oc = (OrderedCollection)item;
                  int cnt = oc.count();

                  for (int j = 0;j < cnt; j++)
                  {
                    String nm=null, lb = null;
                    if (oc.get(j) instanceof com.ralnoro.mdtable.MemberInterface)
                    {
                      com.ralnoro.mdtable.MemberInterface m = (com.ralnoro.mdtable.MemberInterface)oc.get(j);
                      nm = m.getName();
                      lb = m.getLabel();
                    }
                    else
                    {
                      if (oc.get(j) instanceof String && (((String)oc.get(j)).startsWith("FORMAT=")))
                      {
                        String f = ((String)oc.get(j)).substring(7);
                        nm = "VARFMT";
                        if (f.indexOf(".") == -1 && f.length() > 0)
                        {
                          lb = f+".";
                        }
                        else
                        {
                          lb = f;
                        }
                      }
                      else
                      {
                        lb = (String)oc.get(j);
                      }
                    }

                    hlexp.addItem(lb, j, nm);
                  }
                }
                com.ralnoro.collection.hlist.HList list = new com.ralnoro.collection.hlist.HList();

                list.addItem(label,list.count(),"LABEL");
                list.addItem(hlexp,list.count(),"EXPRESSION");

                info.addItem(list, info.count(), label);
              }
            }
            if(removeCV)
              ((AssociationList)level._computedValues).removeAll(null);
            // Each level that passed the checks is added even when it holds no computed values,
            // giving an empty list for it.
            cvList.addItem(info, cvList.count(), computedValues[i].getName());
          }
        }
      }
    }
    return cvList;
  }


  /**
   * Levels of the measures dimension (type 1) are left out; levels without a dimension, such as
   * placeholders created before a source existed, are kept.
   */
  public synchronized TotalInterface[] getTotals() throws
          com.ralnoro.table.TableException
  {
    // set default driver for refreshing total.
    if (_tableSet)
      _refreshTotals = true;

    Dictionary levels = this.getAllLevels();
    if (levels == null) return new TotalInterface[0];
    Enumeration enumer = levels.getItems();
    com.ralnoro.collection.OrderedCollection temp = new com.ralnoro.collection.OrderedCollection();
    int i = 0;
    while (enumer.hasMoreElements())
    {
      Level level = (Level) enumer.nextElement();
      if (level.getDimension() == null || 
              (((Dimension)level.getDimension()).getType() != 1))
        temp.add(level);
    }
    int count = temp.count();
    TotalInterface[] totals = new TotalInterface[count];
    for (i=0; i<count; i++) 
      totals[i] = (TotalInterface)temp.get(i);

    // Reset default driver for refreshing total.
    _refreshTotals = false;

    return totals;
  }

  /**
   * The array is sized for all levels but filled from the start only with levels whose total is
   * flagged; the unused slots stay null, and the array form skips null entries.
   */
  public synchronized long setTotals() throws TableException
  {
    Dictionary levels = this.getAllLevels();
    Enumeration enumer = levels.getItems();
    TotalInterface[] totals = new TotalInterface[levels.count()];
    Level level = null;
    int i = 0;

    while (enumer.hasMoreElements())
    {
      level = (Level) enumer.nextElement();
      if (level.totalNeedsRefresh())
        totals[i++] = level;
    }

    return setTotals(totals);
  }

  /**
   * With a table the changes go to the server and the table is refreshed; without one they are
   * stored on the matching levels, creating placeholders before a source exists, and flagged so
   * initializeTable sends them with the new table.
   */
  public synchronized long setTotals(TotalInterface[] totals) throws TableException
  {
    long inError = 0;

    if (_needsRefresh==true)
      this.synchronizeServer();

    if (_tableSet)
    {
      // Change from TotalInterface to HList
      HListInterface totalsList = totalToHList(totals);

      if (totalsList.count() > 0)
      {
        inError = Imddb._setTotals(totalsList);
        if (inError != 0)
          throw new TableException(getMessage());

        // Reset default refresh
        _refreshTotals = false;

        // getSubsets raises the subset refresh flag, so subsets are reread from the server after
        // the totals change.
        getSubsets(); //refresh the changed subsets
        refreshTable();
      }
    }
    else  // table not set
    {
      Dictionary levels = getAllLevels();
      Level level = null;
      _needsRefresh = true;

      // set default driver for refreshing total.
      _refreshTotals = true;

      for (int i = 0; i < totals.length; i++)
      {
        if (totals[i] != null)
        {
          if (_version == 3)
          {
            level = ((MultidimensionalTableV3Interface)Imddb).findLevel(totals[i].getName());
          }
          else
          {
            if (levels.containsKey(totals[i].getName()))
            {
              level = (Level)levels.get(totals[i].getName());
            }
          }

          if (level == null)
          {
            if (!_sourceSet)
            {
              level = new Level(null, totals[i].getName(), null, this.Imddb);
              levels.set(totals[i].getName(), level);
              _verifyLevels = true;
            }
          }

          if (level != null)
          {
            level.setTotalLabel(totals[i].getTotalLabel());
            level.setTotalState(totals[i].getTotalState());
            level.setTotalEnabled(totals[i].isTotalEnabled());

            // Styles are copied only from Level entries, since TotalInterface carries none.
            if (totals[i] instanceof Level)
            {
              level.setTotalLabelStyle(((Level)totals[i]).getTotalLabelStyle());
              level.setTotalCellStyle(((Level)totals[i]).getTotalCellStyle());
            }
            // Level has been changed, so the total needs a refresh
            level.setTotalNeedsRefresh(true);
          }
        }
      }
    }

    firePropertyChange("totals", null, totals);
    return inError;
  }

  /**
   * For each entry that differs from the matched level, label, state and styles are copied onto
   * the level first, and a Level entry without a pending change then only clears the level's flag.
   * Each sent level becomes an item named by the level with LABEL and STATE, STATE being 1.0 when
   * the total is on and 0.0 when off; a total turned on with label All becomes {LABEL: All, STATE:
   * 1.0}.
   */
  private HListInterface totalToHList(TotalInterface[] totals) throws TableException
  {
    com.ralnoro.collection.hlist.HList totalsList = new com.ralnoro.collection.hlist.HList();

    // All Total names will conserve case.
    totalsList.setAttribute(HListAttributes.HONORCASE,true);

    if (totals != null)
    {
      Dictionary levels = this.getAllLevels();
      double state = -1;
      Level level = null;
      for (int i = 0; i < totals.length; i++)
      {
        if (totals[i] != null)
        {
          if (_version == 3)
          {
            level = ((MultidimensionalTableV3Interface)Imddb).findLevel(totals[i].getName());
          }
          else
          {
            if (levels.containsKey(totals[i].getName()))
            {
              level = (Level)levels.get(totals[i].getName());
            }
          }

          if (level != null)
          {
            com.ralnoro.collection.hlist.HList info = new com.ralnoro.collection.hlist.HList();
            if (level != totals[i])
            {
              level.setTotalLabel(totals[i].getTotalLabel());
              level.setTotalState(totals[i].getTotalState());
              if (totals[i] instanceof Level)
              {
                level.setTotalLabelStyle(((Level)totals[i]).getTotalLabelStyle());
                level.setTotalCellStyle(((Level)totals[i]).getTotalCellStyle());
              }
              if (totals[i] instanceof Level)
              {
                if (!((Level)totals[i]).totalNeedsRefresh())
                {
                  level.setTotalNeedsRefresh(false);
                  continue;
                }
              }
            }
            else if (!level.totalNeedsRefresh())
              continue;

            level.setTotalNeedsRefresh(false);
            info.addItem(totals[i].getTotalLabel(), 0, "LABEL");
            state = totals[i].getTotalState() ? 1.0 : 0.0;
            info.addItem(state, 1, "STATE");
            totalsList.addItem(info, totalsList.count(), totals[i].getName());
          }
        }
      }
    }

    return totalsList;
  }

  /**
   * Rebuilt on every call: walks each axis's dimensions, skipping the measures dimension (type 1),
   * and collects all of their levels in axis and dimension order.
   */
  public synchronized OrderedCollection getTableLevels() throws TableException
  {
    if (_needsRefresh==true)
      this.synchronizeServer();
    _tableLevels = new OrderedCollection();
    int axisCount = this.getAxisCount();
    for (int j = 0; j < axisCount; j++)
    {
      DimensionInterface[] d = (DimensionInterface [])getAxis(j).getDimensions(0, -1);
      for (int i = 0; i < d.length; i++)
      {
        if (((Dimension)d[i]).getType() != 1)
        {
          LevelInterface[] l=  (LevelInterface[])d[i].getLevels(0, -1);
          for (int k = 0; k < l.length; k++)
            _tableLevels.add(l[k]);
        }
      }
    }

    return _tableLevels;
  }

  /**
   * The complement of getTableLevels within getAllLevels; the same collection object is reused and
   * emptied on each call, so callers holding it see the new contents.
   */
  public synchronized OrderedCollection getSubsetLevels() throws TableException
  {
    if (_subsetLevels == null)
      _subsetLevels = new OrderedCollection();
    else
      _subsetLevels.removeAll();

    Dictionary al = this.getAllLevels();
    Enumeration enumer = al.getItems();
    OrderedCollection tl = this.getTableLevels();
    LevelInterface l = null;

    while (enumer.hasMoreElements())
    {
      l = (LevelInterface) enumer.nextElement();
      if (!tl.contains(l))
        _subsetLevels.add(l);
    }

    return _subsetLevels;
  }

  public synchronized java.lang.String getFormattedCell(int ordinal) throws
          TableException
  {
    // The formatted cache is created on first use, and a CacheException from the read is wrapped
    // in a TableException.
    try
    {
    // Create a secondary cache for formatted values
      if (_fmtCellCache == null)
      {
        _fmtCellCache = new SparseCache(new CellReader(true),
                                  null, // Use default Compression mechanism
                                  bufferSize, bufferBlocks);
      }

      return (String)_fmtCellCache.getFromCache(ordinal);
    }
    catch (CacheException ce)
    {
      throw new TableException(ce);
    }
  }

  public synchronized java.lang.String[] getFormattedCells(int startOrdinal, int
          endOrdinal) throws
          TableException
  {
    // A single ordinal goes through the one-cell path; a range is read with readFully false and
    // each value cast to String.
    if (startOrdinal == endOrdinal)
    {
      String[] fmtCell = new String[1];
      fmtCell[0] = getFormattedCell(startOrdinal);
      return fmtCell;
    }

    try
    {
      // Create a secondary cache for cells
      if (_fmtCellCache == null)
      {
        _fmtCellCache = new SparseCache(new CellReader(true),
                                  null,
                                  bufferSize, bufferBlocks);
      }

      Object[] cells = _fmtCellCache.getFromCache(startOrdinal, endOrdinal,
              false);
      String[] fmtCell = new String[cells.length];
      for (int i = 0; i < cells.length; i++)
        fmtCell[i] = (String)cells[i];

      return fmtCell;
    }
    catch (CacheException ce)
    {
      throw new TableException(ce);
    }
  }

  public synchronized com.ralnoro.models.TreeInterface getDependentLabels(int
          axis) throws TableException
  {
    return getDependentLabels(axis, 0, -1, "");
  }

  public synchronized com.ralnoro.models.TreeInterface getDependentLabels(int axis,
          int start,
          int count) throws
          TableException
  {
    return getDependentLabels(axis, start, count, "");
  }

  /**
   * Returns the root Level of the requested axis, or null when the axis index is not below the
   * axis count; a non-empty dimension string relabels that root, and the new label stays on it
   * afterwards.
   */
  public synchronized com.ralnoro.models.TreeInterface getDependentLabels(int axis,
          int start,
          int count,
          String dimension)
          throws TableException
  {
    // Don't go against the host if the synch flag is set
    if (_needsRefresh==true)
      this.synchronizeServer();

    String label = null;
    int axisCount = this.getAxisCount();

    // If the requested axis does not exist, just return null
    if (axisCount <= axis)
      return null;

    // most likely a tree root for a classification
    Axis axisNode = (Axis)this.getAxis(axis);
    Level parent = (Level) axisNode.getRoot();

    if( dimension != null && !dimension.equals(""))
    {
      parent.setLabel(dimension);
    }
    TreeInterface root = parent;
    return root;

  }

  /**
   * Cells are numbered row by row with axis 0 as columns: the row is the ordinal divided by the
   * column count and the column is the remainder, so with 5 columns ordinal 12 gives row 2 and
   * column 2. A zero column count leaves both coordinates 0, and a TableException yields {-1, -1}.
   */
  public synchronized int[] getAxisCoordinates(int cellOrdinal) throws
          com.ralnoro.table.TableException
  {
    if (_needsRefresh==true)
      this.synchronizeServer();

    int[] coords;
    try
    {
      coords = new int[this.getAxisCount()];

      int colCount = getAxis(0).getMagnitude();

      if (colCount > 0)
      {
        coords[1] = cellOrdinal / colCount;
        coords[0] = cellOrdinal -
                    (coords[1] * colCount);
      }
    }
    catch (TableException te)
    {
      coords = new int[2];
      for (int i = 0; i < coords.length; i++)
        coords[i] = -1;
    }

    return coords;
  }

  /**
   * Inverse of getAxisCoordinates: row times column count plus column, so {2, 2} with 5 columns
   * gives 12; a TableException leaves -1.
   */
  public synchronized int getCellOrdinal(int[] coords) throws
          com.ralnoro.table.TableException
  {
    int ordinal = -1;
    try
    {
      int row = coords[1];
      int col = coords[0];
      int colCount = getAxis(0).getMagnitude();

      ordinal = (row * colCount) + col;
    }
    catch (TableException te)
    {
    }

    return ordinal;
  }

  /**
   * Axis 0 is cached in _colCount and every other axis in _rowCount; the server is asked only
   * while the cached value is -1, and reset puts -1 back.
   */
  public synchronized int getPointCount(int axis) throws TableException
  {
    // Don't go against the host if the synch flag is set
    if (_needsRefresh==true)
      this.synchronizeServer();

    int count = 0;

    count = (axis == 0) ? _colCount : _rowCount;

    if (count == -1)
    {
      count = (int)Imddb._getPointCount(axis);

      if (axis == 0)
        _colCount = count;
      else
        _rowCount = count;
    }

    return count;
  }

  /**
   * Member names are cached in _levelIds by level name; on a miss all members are fetched, with
   * "Y" or "N" telling the server whether a table is set, and the entry lasts until reset replaces
   * _levelIds.
   */
  public synchronized java.lang.String[] getLabels(java.lang.String level) throws
          TableException
  {
    // Don't go against the host if the synch flag is set
    if (_needsRefresh==true)
      this.synchronizeServer();

    String[] _members = null;
    OrderedCollection oc = null;

    if (_levelIds.contains(level))
    {
      oc = (OrderedCollection) _levelIds.get(level);
      Enumeration enumer = oc.getItems();
      int i = 0;
      _members = new String[oc.count()];

      while (enumer.hasMoreElements())
        _members[i++] = (String)enumer.nextElement();
    }
    else // not found in hashtable
    {
      com.ralnoro.collection.hlist.HListInterface hlist = Imddb._getMembers(level,
              this._tableSet ? "Y" : "N",
              0, -1);
      _members = new String[hlist.count()];

      // loop through all members
      for (int i = 0; i < hlist.count(); i++)
        _members[i] = (String)hlist.getString(i);

      oc = new OrderedCollection(_members);

      _levelIds.set(level, oc);
    }

    return _members;
  }

  public synchronized void setSource() throws com.ralnoro.table.TableException
  {
    setSource(_metabaseId, _databaseId, _useCoord);
  }

  public synchronized void setSource(String metaName, String dataName) throws
          com.ralnoro.table.TableException
  {
    setSource(metaName, dataName, _useCoord);
  }


  /**
   * Returns without a server call when the source is already set to the same ids and coordinator
   * flag. The fields are assigned before the server call, and both ids must be non-null, otherwise
   * a bare TableException is thrown.
   */
  public synchronized void setSource(String metaName, String dataName,
          boolean useCoord) throws com.ralnoro.table.TableException
  {
    long inError = 0;

    // No need for synch after this point..
    if (_sourceSet && metaName.equals(_metabaseId) &&
        dataName.equals(_databaseId) && useCoord == _useCoord)
      return;

    String oldmd = _metabaseId;
    String olddb = _databaseId;

    _metabaseId = metaName;
    _databaseId = dataName;
    _useCoord = useCoord;

    if (_metabaseId != null && _databaseId != null)
    {
      String useCoordStr = null;

      if (_useCoord)
        useCoordStr = "Y";
      else
        useCoordStr = "N";

      inError = Imddb._setSource(_metabaseId, _databaseId, useCoordStr);
      // A new source invalidates every cube-derived cache, clears _tableSet so a table must be
      // rebuilt and raises _firstTimeThru so getAllLevels reloads all level state; the refresh
      // then drops cells and axes.
      if (inError == 0)
      {
        // Reset the dimension and level cache
        _levels = null;
        _cubeDefinition = new HList();
        _tableSet = false;
        _sourceSet = true;
        _dimensions = null;
        _dimensionCount = -1;
        _defaultActionMask = -1;
        _stats = null;
        _firstTimeThru = true;
        _formatList = null;

        // force refresh of table to undo effects of 
        // previous source/application info.
        this.refreshTable();

        // Measures, statistics and dimensions change with every new source; metabase and database
        // events fire only for ids that actually changed.
        firePropertyChange("measures", null, null);
        firePropertyChange("statistics", null, null);
        firePropertyChange("dimensions", null, null);

        if (Util.unequal(oldmd, _metabaseId))
          firePropertyChange("metabase", null, null);
        if (Util.unequal(olddb, _databaseId))
        {
         firePropertyChange("database", null, null);
        }
      }
      else
      {
        throw new com.ralnoro.table.TableException(getMessage());
      }
    }
    else
    {
      throw new com.ralnoro.table.TableException();
    }
  }

  public synchronized void initializeTable() throws com.ralnoro.table.TableException
  {
    // Builds the table from the stored properties unless a build is already running.
    if (!_inInit)
    {
      // An explicit layout replaces any application's table.
      _applicationId = null;
      String[][] axes = new String[2][];

      // Check before hitting the server
      if (_measures == null || _measures.length == 0)
        throw new TableException(RB.getStringResource(RB_KEY,"measure.ex.txt"));

      if (_rowAxis == null || _rowAxis.length == 0)
          throw new TableException(RB.getStringResource(RB_KEY,"rowaxis.ex.txt"));

      // Axis 0 is the column axis and axis 1 the row axis throughout this class.
      axes[0] = _columnAxis;
      axes[1] = _rowAxis;

      _inInit = true;
      // With per-measure statistics the stats argument is null, so the six-argument form reads
      // each measure's statistics from _stats; older servers get the flat list of selected
      // statistics.
      if (Imddb instanceof MultidimensionalTableV2Interface &&
          ((MultidimensionalTableV2Interface)Imddb).
          isStatisticsPerMeasureSupported())
      {
        _needsRefresh = false; // We are now synchronizing to assign values.
        this.initializeTable(axes, _slicerAxis, _measures, null,null,null);
      }
      else
      {
        // The older cases (V1 and V2 without M/S per measure support ).
        _needsRefresh = false; // We are now synchronizing to assign values.
        this.initializeTable(axes, _slicerAxis, _measures, this.getSelectedStatistics(),null,null);
      }
      _inInit = false;
    }
  }

  public synchronized void initializeTable(String[][] axisDimensions,
                                           String[] slicerDimensions, String[] measures,
                                           String[] stats) throws
          com.ralnoro.table.TableException
  {
    this.initializeTable(axisDimensions,slicerDimensions,measures,stats,null,null);
  }
  public synchronized void initializeTable(String[][] axisDimensions,
                                           String[] slicerDimensions, String[] measures,
                                           String[] stats, SubsetInterface[] where,TotalInterface[] totaledLevels) throws
          com.ralnoro.table.TableException
  {
    // Sets the stored source first when needed, then validates before any server call: at least
    // one non-blank measure and a non-empty row axis.
    if (!_sourceSet)
      this.setSource();

    com.ralnoro.collection.hlist.HListInterface axesList = new com.ralnoro.collection.hlist.HList();

    // Do some error checking before going to host.
    if (measures == null || measures.length < 1 ||
        (measures.length == 1 && (measures[0] == null || measures[0].equals(""))))
    {
      _inInit = false;
      throw new com.ralnoro.table.TableException(RB.getStringResource(RB_KEY,"measure.ex.txt"));
    }

    if (axisDimensions == null || axisDimensions.length < 2 ||
        axisDimensions[1] == null || axisDimensions[1].length < 1)
    {
      _inInit = false;
      throw new com.ralnoro.table.TableException(RB.getStringResource(RB_KEY,"rowaxis.ex.txt"));
    }

    // Construct the axisDimensions array
    for (int i = 0; i < axisDimensions.length; i++)
    {
      com.ralnoro.collection.hlist.HListInterface dims = new com.ralnoro.collection.hlist.HList();

      // Each axis becomes a list of StringItems holding dimension ids; a null axis still
      // contributes an empty list, so axis positions stay aligned.
      for (int j = 0; axisDimensions[i] != null && j < axisDimensions[i].length;
           j++)
      {
        com.ralnoro.collection.hlist.StringItem dimId = new com.ralnoro.collection.hlist.StringItem(axisDimensions[i][j]);
        dims.add(dimId);
      }

      // Put the dimids in the server axis list.
      axesList.add(new com.ralnoro.collection.hlist.ListItem(dims));
    }

    // Forget if we were notified recently...at an application set
    _needsRefresh = false;

    // Get the where, assuming the supplied subsets and totaled levels are
    // what is set on the current server object. Only use
    // the correct information.
    boolean updatedWhere = false;
    // Without explicit subsets, every level holding a subset is flagged so subsetToHList includes
    // it; subsetToHList consumes these flags.
    if(where == null)
    {
      where = this.getSubsets();
      for(int i = 0; i < where.length; i++)
        if(!((Level)where[i]).subsetNeedsRefresh() && where[i].getSubset() != null)
          ((Level)where[i]).setSubsetNeedsRefresh(true);
      updatedWhere = true;
    }

    // Without explicit totals, levels are flagged when their total is on or their total label
    // differs from the level label, so only non-default totals are sent.
    if(totaledLevels == null)
    {
      totaledLevels = this.getTotals();
      for(int i = 0; i < totaledLevels.length; i++)
        if(!((Level)totaledLevels[i]).totalNeedsRefresh() && (totaledLevels[i].getTotalState() || 
        (totaledLevels[i].getTotalLabel() != null && 
        !totaledLevels[i].getTotalLabel().equals(((Level)totaledLevels[i]).getLabel()))))
          ((Level)totaledLevels[i]).setTotalNeedsRefresh(true);
    }

    com.ralnoro.collection.hlist.HListInterface whereList = subsetToHList(where);

    // When subsets were passed in, level subsets not named among them are appended, so existing
    // subsets survive a rebuild; null values are skipped.
    if(!updatedWhere)
    {
      SubsetInterface[] levelWhere = this.getSubsets();
      String levelName = null;
      for(int i = 0; i < levelWhere.length; i++)
      {
        Object[] subValues = levelWhere[i].getSubset();
        if(subValues != null)
        {
          levelName = ((Level)levelWhere[i]).getName();
          // Only add the level subsets that are not already in the where list.
          if(!((HList)whereList).itemExists(levelName,1,0))
          {
            com.ralnoro.collection.hlist.HList info = new HList();
            int k = 0;
            for (int j = 0; subValues != null && j < subValues.length; j++)
              if (subValues[j] != null)
                info.addItem((String)subValues[j],k++,null);
            whereList.addItem(info,whereList.count(),levelName);
          }
        }
      }
    }

    com.ralnoro.collection.hlist.HListInterface totaledList = totalToHList(totaledLevels);

    // The local properties are updated to match what is being built; these setters mark the
    // delegate dirty, and the flag is cleared again later.
    this.setColumnAxis(axisDimensions[0]);
    this.setRowAxis(axisDimensions[1]);
    this.setSlicerAxis(slicerDimensions);

    this.setSelectedMeasures(measures);
    String[] statNames = null;
    String[] measureNames = null;
    // Explicit statistics are stored, and measures and statistics are converted from labels to
    // names for the older server call.
    if(stats != null)
    {
    
      this.setSelectedStatistics(stats);
      _needsRefresh = false;
      measureNames = transformLabelsToNames(this.getMeasureMembers(),measures);
      statNames = transformLabelsToNames(this.getStatisticMembers(),stats);
    }

    // Now initialize the table on the server.
    long inError = 0;

    // Per-measure servers get _stats encoded by statsToHList and an empty encoding is rejected
    // locally; other servers need at least one statistic name. Each failure, including a non-zero
    // server result, resets the axis count, refreshes the table and clears _inInit and _tableSet
    // before throwing.
    if (Imddb instanceof MultidimensionalTableV2Interface &&
      ((MultidimensionalTableV2Interface)Imddb).isStatisticsPerMeasureSupported())
    {
      // M/S Per M is supported in this service
      HListInterface measureStats = statsToHList(_stats);
      // Shouldn't get to the servers without stats
      if (measureStats.count() <= 0)
      {
        _axisCount = -1; // Making sure we do a synch when ...
        this.refreshTable(); // this is called.
        _inInit = false;
        _tableSet = false;
        throw new com.ralnoro.table.TableException(RB.getStringResource(RB_KEY,"statistic.ex.txt"));
      }
      inError = ((MultidimensionalTableV2Interface)Imddb).
               _initializeMeasureStatTable(axesList, slicerDimensions,
                                     measureStats, whereList, totaledList);
    }
    else
    {
      // Shouldn't get to the server
      if (statNames == null || statNames.length <= 0)
      {
        _axisCount = -1; // Making sure we do a synch when ...
        this.refreshTable(); // this is called.
        _inInit = false;
        _tableSet = false;
        throw new com.ralnoro.table.TableException(RB.getStringResource(RB_KEY,"statistic.ex.txt"));
      }
      inError = Imddb._initializeTable(axesList, slicerDimensions,
                                       measureNames,statNames,
                                       whereList, totaledList);
    }


    // The table counts as set once the server call returns; it is cleared again below if the call
    // reported an error.
    this._tableSet = true;
    this._applicationId = null;  // We are now (more than likely)
                                 // dealing with a non-default table
    if(inError != 0)
    {
      _axisCount = -1; // Making sure we do a synch when ...
      this.refreshTable(); // this is called.
      _inInit = false;
      _tableSet = false;
      throw new com.ralnoro.table.TableException(this.getMessage());
    }

    // Get the levels
    Dictionary levels = getAllLevels();
    Enumeration enumer = (Enumeration) levels.getItems();
    Level l;
    // After a rebuild every level holding computed values or a subset is flagged for resending,
    // and drill subsets are dropped along with their flag.
    while (enumer.hasMoreElements())
    {
      l = (Level) enumer.nextElement();
      if(l.getComputedValues() != null)
        l.setComputedValueNeedsRefresh(true);
      if(l.getDrillSubset() != null)
      {
        l.setDrillSubset(null);
        l.setDrillSubsetNeedsRefresh(false);
      }
      if(l.getSubset() != null)
        l.setSubsetNeedsRefresh(true);
    }

    // Flagged computed values are pushed to the new table.
    this.setComputedValues();

    if (_version == 3)
    {
      ((MultidimensionalTableV3Interface)Imddb).setSortOrders();
    }

    this.setRangeCollection(); // for use in Table and CellType

    // The axis count is taken from the number of axes just sent.
    if(axesList.count() != _axisCount)
      _axisCount = axesList.count();

    this.refreshTable();
  }

  // This method takes an _stats AssociationList and puts into into an an
  // HListInterface for use in _initializeTable()
  protected com.ralnoro.collection.hlist.HListInterface statsToHList(com.ralnoro.collection.AssociationList statistics)
  {
    // For each selected measure with an entry in the list, produces a list of its selected
    // statistics at their ordinal positions, the item value being the label and the item name the
    // statistic name; gaps get empty StringItems, so selected ordinals 0 and 2 give three items
    // with the middle one empty. Measures with no selected statistic are left out.
    com.ralnoro.collection.hlist.HListInterface statsList = new com.ralnoro.collection.hlist.HList();
    // Honoring case keeps measure and statistic names exactly as given.
    statsList.setAttribute(HListAttributes.HONORCASE,true);

    try
    {
      // The AssociationList is keyed by the measure names; each selected
      // statistic is placed at its ordinal position.
      com.ralnoro.mdtable.MemberInterface[] measureMembers = this.getMeasureMembers();
      String[] measureLabels = this.getSelectedMeasures();
      String[] measureNames = transformLabelsToNames(measureMembers,measureLabels);

      if (statistics != null)
      {
        for (int i = 0; i < measureNames.length; i++)
        {
          String m = measureNames[i];

          if (statistics.containsKey(m))
          {
            com.ralnoro.collection.OrderedCollection oc = (com.ralnoro.collection.OrderedCollection)statistics.get(m);
            com.ralnoro.collection.hlist.HList hl = new com.ralnoro.collection.hlist.HList();

            for (int j = 0; j < oc.count(); j++)
            {
              Statistic s = (Statistic)oc.get(j);
              if (s.isSelected())
              {
                int ord = s.getOrdinal();
                while (ord >= hl.count())
                  hl.add(new com.ralnoro.collection.hlist.StringItem());

                hl.setItem(ord,s.getLabel());
                hl.setName(s.getName(),ord);
              }
            }

            if (hl.count() > 0)
              statsList.addItem(hl,-1,m);
          }
        }
      }
    }
    catch (TableException te)
    {
    }
    // A TableException while reading members ends the work early and returns what was built,
    // possibly empty, which initializeTable then rejects.
    return statsList;
  }

  /**
   * Maps each label to a node's name: first by a case-insensitive match on the expanded text, then
   * on the node text, and an unmatched label passes through unchanged, so the result has one entry
   * per label; with a node whose expanded text is Sum and text SUM, both "sum" and "SUM" map to
   * SUM. Null inputs give an empty array.
   */
  public String[] transformLabelsToNames(com.ralnoro.models.NodeInterface[] nodes, String[]labels)
  {
    if (labels== null || nodes == null)
      return new String[0];

    com.ralnoro.collection.StringCollection snc = new com.ralnoro.collection.StringCollection();
    boolean found = false;
    for (int j=0; j < labels.length; j++)
    {
      found=false;
      for (int i = 0; i < nodes.length; i++)
      {
        if(labels[j].equalsIgnoreCase(nodes[i].getNodeExpandedText()))
        {
          snc.add(nodes[i].getNodeText());
          found=true;
          break;
        }
      }

      if(!found)
        for (int i = 0; i < nodes.length; i++)
        {
          if(labels[j].equalsIgnoreCase(nodes[i].getNodeText()))
          {
            snc.add(nodes[i].getNodeText());
            found=true;
            break;
          }
        }

      if(!found)
        snc.add(labels[j]);
    }

    return snc.toStringArray();
  }

  /**
   * Reverse of transformLabelsToNames: names are matched against node text first and expanded text
   * second, the expanded text is returned, unmatched names pass through unchanged, and null inputs
   * give an empty array.
   */
  public String[] transformNamesToLabels(com.ralnoro.models.NodeInterface[] members, String[]names)
  {
    if(names==null || members==null)
      return new String[0];

    com.ralnoro.collection.StringCollection snc = new com.ralnoro.collection.StringCollection();
    boolean found = false;
    for(int j = 0; j < names.length; j++)
    {
      found=false;
      for(int i = 0; i < members.length && !found; i++)
      {
        if(names[j].equalsIgnoreCase(members[i].getNodeText()))
        {
          snc.add(members[i].getNodeExpandedText());
          found=true;
          break;
        }
      }

      if(!found)
        for(int i=0; i < members.length; i++)
        {
          if(names[j].equalsIgnoreCase(members[i].getNodeExpandedText()))
          {
            snc.add(members[i].getNodeExpandedText());
            found=true;
            break;
          }
        }

      if(!found)
        snc.add(names[j]);
    }

    return snc.toStringArray();
  }

  /**
   * Translates statistic labels to statistic member names by a case-insensitive label match, with
   * a conditional second pass that matches by name.
   */
  private String[] getStatisticNames(String[] stats) throws TableException
  {
    if(stats==null)
      return new String[0];

    com.ralnoro.collection.StringCollection snc = new com.ralnoro.collection.StringCollection();
    MemberInterface[] sm = this.getStatisticMembers();

    if(stats==null || sm==null)
      return new String[0];

    boolean found = false;
    for (int j = 0; j < stats.length; j++)
    {
      found=false;
      for (int i = 0; i < sm.length; i++)
        if (stats[j].equalsIgnoreCase(sm[i].getLabel()))
        {
          snc.add(sm[i].getName());
          found=true;
          break;
        }
    }

    if(!found)
      for (int j = 0; j < stats.length; j++)
        for (int i = 0; i < sm.length; i++)
          if(stats[j].equalsIgnoreCase(sm[i].getName()))
          {
            snc.add(sm[i].getName());
            break;
          }

    return snc.toStringArray();
  }

  public synchronized com.ralnoro.collection.Dictionary getAllLevels() throws com.ralnoro.table.TableException
  {
    // The dictionary object is kept across calls and updated in place, so callers holding it see
    // later changes; without a handle or a source it is returned as it stands.
    if (_levels == null)
      _levels = new com.ralnoro.collection.Dictionary();

    if (Imddb == null)
      return _levels;

      // Don't go against the host if the synch flag is set
    if (_needsRefresh==true)
      this.synchronizeServer();

      // Just return the dictionary in its current state, may not be true
      if (!_sourceSet)
        return _levels;

    com.ralnoro.collection.hlist.HListInterface hlist;

    boolean _applyServerSort = false;
    // Placeholder levels created before a source existed are removed once levels are known, if
    // they still have no dimension.
    if(!_firstTimeThru && _verifyLevels)
    {
      Enumeration levelEnum = _levels.getItems();
      Level l=null;
      while(levelEnum.hasMoreElements())
      {
        l=(Level)levelEnum.nextElement();
        if(l.getDimension() == null)
          _levels.remove(l);
      }
      _verifyLevels=false;
    }

    // The first pass after a new source or application reloads all three kinds of level state and
    // applies the server's sort directions.
    if (_firstTimeThru)
    {
      _applyServerSort = true;
      _refreshTotals = true;
      _refreshComputedValues = true;
      _refreshSubsets = true;
      _firstTimeThru = false;
    }

    // The host may return an incomplete table (no children for an axis),
    // so make sure the levels of each axis are loaded.

    boolean needsUpdate = (_axisCount <= 0);
    // Level loading is needed when the axis count is unknown or any axis reports a negative child
    // count.
    if (!needsUpdate)
      for (int i = 0; i<_axisCount; i++)
        if (getAxis(i).getNodeChildCount() < 0)
        {
          needsUpdate = true;
          break;
        }

    int count = 0;

    // For each axis without children, walks its dimensions and hierarchies and calls getLevels on
    // each hierarchy, keeping none of the results.
    if (_tableSet && needsUpdate)
    {
      count = this.getAxisCount();
      
      if (count > 0)
      {
        AxisInterface[] axes = this.getAxes(0, -1);
        DimensionInterface[] dims;
        HierarchyInterface[] hiers;

        for (int axisIdx = 0; axisIdx < axes.length; axisIdx++)
        {
          if (axes[axisIdx].getNodeChildCount() > 0)
            continue;

          count = axes[axisIdx].getDimensionCount();

          if (count > 0)
          {
             dims = axes[axisIdx].getDimensions(0,count);
             for (int d=0; d < dims.length; d++)
             {
               count = dims[d].getHierarchyCount();
               if (count > 0)
               {
                 hiers = dims[d].getHierarchies(0,count);

                 for (int h=0; h< hiers.length; h++)
                   hiers[h].getLevels(0,-1);
               }
             }
          }
        }
      }

    }

    // Only get all the levels if totals is being refreshed. Current implementation of
    // totals gets all the level information from the server.
    Level l = null;
    // _getAllLevels lists every level; items with a CATEGORY entry update or create the matching
    // Level, and a level whose total was changed locally keeps that pending change and is skipped.
    if (_refreshTotals)
    {
       double dbl = 0;
       count = 0;
       HList hl = null;
       String name = null;

       hlist = Imddb._getAllLevels();
       for (int i = 0; i < hlist.count(); i++)
       {
         hl = (HList) hlist.getList(i);

         if(hl.getItem("CATEGORY") != null)
         {
          name = hlist.getName(i);
          if (name == null || name.equals(""))
          {
            name = hl.getString("VARLABEL");
          }

          if (_levels == null)
            _levels = new Dictionary();

          // may have some cv's that weren't caught already, and may have cube levels that weren't
          if (_levels.containsKey(name))
          {
            l = (Level)_levels.get(name);
            if (l.getLabel() == null)
              l.setLabel(hl.getString("VARLABEL"));

            if (l.getDelegate() == null)
              l.setDelegate((ExtendedNodeInterface) findCubeLevel(name));

            if (l.totalNeedsRefresh())
                continue;
          }
          else
          {
            l = new Level(null, name, hl.getString("VARLABEL"), this.Imddb);
            l.setDelegate((ExtendedNodeInterface) findCubeLevel(name));
            _levels.set(l.getName(), l);
          }

          // TOTALON 1.0 turns the total on and LABEL sets its label; a level without TOTALS gets
          // its total turned off.
          if (hl.getItem("TOTALS") != null)
          {
            HList totalhl = (HList) hl.getList("TOTALS");
            if(totalhl != null && totalhl.count() > 0)
            {
              if(totalhl.getItem("TOTALON") != null)
                dbl = totalhl.getDouble("TOTALON");
              else
                dbl = 0;
              l.setTotalLabel(totalhl.getString("LABEL"));
            }
          }
          else
            dbl = 0;

          l.setTotalState((dbl == 1.0));

          // TOTALACL 1 disables totals for the level and is counted for the check after the loop.
          if(hl.getItem("TOTALACL") != null)
          {
            dbl = hl.getDouble("TOTALACL");
            if(dbl == 1)
            {
              l.setTotalEnabled(false);
              count++;
            }
            else
              l.setTotalEnabled(true);
          }
          else
            l.setTotalEnabled(true);

          l.setTotalNeedsRefresh(false);
         }

         // On the first pass the first word of SORT becomes the sort direction of non-analysis
         // levels; a value without a space is ignored.
         if(_applyServerSort)
         {
           if (hl.getItem("SORT")!=null && l!=null && !l.isAnalysisLevel())
           {
             String s = (String) hl.getString("SORT");
             int index = s.indexOf(" ");
             if (index>=0)
             {
               s= s.substring(0, s.indexOf(" "));
               // Don't reset if there is no sort
               _refreshTotals = false;
               l.setSortDirection(s);
             }
           }
           //end _applyServerSort
         }
       }
       // If totals are disabled on all levels, remove the totals command.
       if (_version == 2 && count == hlist.count() - 2)
       {
         // The totals command bit is removed on version 2 when the number of levels with totals
         // disabled equals the list count minus two.
         long mask = _commandsMask;
         MultidimensionalTableV2Interface mtvi =
                 (MultidimensionalTableV2Interface)this.Imddb;
         _commandsMask = mask & ~4L;
       }

       // Reset the refresh flag
       _refreshTotals = false;

       // Protect against cv's that are on levels that are not represented on the table
       if(_levels.count() > hlist.count())
       {
         // When the dictionary holds more levels than the server listed, missing delegates are
         // filled in and levels absent from the server list are removed, except those of the
         // measures dimension.
         Enumeration enumer = _levels.getItems();
         while(enumer.hasMoreElements())
         {
           l = (Level)enumer.nextElement();
           if(l.getDelegate() == null)
             l.setDelegate((ExtendedNodeInterface) findCubeLevel(l.getName()));

           // May have a property level that does not have a delegate.  In this example
           // we are only interested in removing levels that are actually on the table.
           Dimension d = (Dimension)l.getDimension();
           if(d != null && d.getType() == 1)
             continue;
           if(hlist.find(l.getName(),1,0) < 0)
             _levels.removeAt(l.getName());
         }
       }
    }

    //  Subsets - Get all the subsets if subsets is being refreshed.
    if (_refreshSubsets && _tableSet)
    {
      // Reset the refresh flag
      _refreshSubsets = false;

      // _getSubsets returns one list per level whose unnamed items are subset values and named
      // items drill subset values; a level with a locally pending subset change is skipped, and an
      // unknown level is added only if its cube level can be found.
      hlist = Imddb._getSubsets();

      for (int i = 0; i < hlist.count(); i++)
      {
          HList subhl = (HList) hlist.getList(i);
          String[] subValues = new String[subhl.count()];
          com.ralnoro.collection.StringCollection drillSubCollection = new com.ralnoro.collection.StringCollection();

          String name = hlist.getName(i);
          if (_levels.containsKey(name))
          {
            l = (Level)_levels.get(name);
            if (l.getLabel() == null)
              l.setLabel(hlist.getString("VARLABEL"));
            if (l.getDelegate() == null)
              l.setDelegate((ExtendedNodeInterface) findCubeLevel(name));
            if (l.subsetNeedsRefresh())
              continue;
          }
          else
          {
            ExtendedNodeInterface ie = null;
            try
            {
              ie = (ExtendedNodeInterface) findCubeLevel(name);
              l = new Level(null, name, null, this.Imddb);
              l.setDelegate(ie);
              _levels.set(l.getName(), l);
            }
            catch (TableException te)
            {
              continue;
            }
          }

          int cnt=subhl.count();
          com.ralnoro.collection.OrderedCollection oc = new com.ralnoro.collection.OrderedCollection();
          String isDrill;
          // An empty list means the server holds neither kind: a drill subset not currently
          // drilled down is cleared and flagged, and if that level also has a subset it is queued
          // for resending; a level with only a subset loses it locally.
          if (cnt>0)
          {
            for (int j = 0; j < cnt; j++)
            {
              isDrill = subhl.getName(j);
              if (isDrill == null)
              {
                // Need to reset anything that was there before
                Object[] od = l.getDrillSubset();
                if(od != null)
                    l.setDrillSubset(null);
                subValues[j] = subhl.getString(j);
              }
              else
              {
                drillSubCollection.add(subhl.getString(j));
              }
            }
          }
          else
          {
            if (l.getDrillSubset() != null)
            {
              if (!l._isDown)
              {
                l.setDrillSubsetNeedsRefresh(true);
                l.setDrillSubset(null);
              }
              if(l.getSubset() != null)
              {
                l.setSubsetNeedsRefresh(true);
                oc.add(l);
              }
            }
            else if(l.getSubset() != null)
            {
              l.setSubset(null);
              l.setSubsetNeedsRefresh(false);
            }

        }

        // Queued subsets are resent with drill replay switched off, and the previous setting is
        // restored afterwards.
        if(oc.count() > 0)
        {
          SubsetInterface[] si = new SubsetInterface[oc.count()];
          for(int n = 0; n<si.length; n++)
            si[n] = (SubsetInterface)oc.get(n);
          boolean oldSetSynchDrill = _setSynchDrill;
          _setSynchDrill = false;
          this.setSubsets(si);
          _setSynchDrill = oldSetSynchDrill;
        }

        // Save the drill subsets in the _levels dictionary

        if (drillSubCollection.count() > 0)
        {
           // Drill subsets take precedence: plain subset values are stored only when no drill
           // values came back.
           l.setDrillSubset(drillSubCollection.toStringArray());
           l.setDrillSubsetNeedsRefresh(false);
        }
        // Only restore the subsets if there are no drillSubsets.
        else if (subValues!=null && subValues.length > 0)
        {
           l.setSubset(subValues);
           l.setSubsetNeedsRefresh(false);
        }
      }
    }

    // Computed Values - Get all the computed values if computed values is
    // being refreshed.
    if (_refreshComputedValues && _tableSet)
    {
       // Reset the refresh flag
       _refreshComputedValues = false;

       // Each level's list holds computed value entries; those whose ORIGIN, with whitespace
       // removed, is compcol are skipped, and a level with a pending local change is left
       // untouched.
       hlist = (HList) Imddb._getComputedValues();

       for (int i = 0; i < hlist.count(); i++)
       {
          // HList of cv's for the level
          HList subhl = (HList) hlist.getList(i);
          String name = hlist.getName(i);

          // Need this at least for the delegate..
          if (_levels.containsKey(name))
          {
            l = (Level)_levels.get(name);
            // Some of the cv's will be in the cube, so set the
            // delegate here.
            if (l.getDelegate() == null)
              l.setDelegate((ExtendedNodeInterface) findCubeLevel(name));
            if (l.computedValueNeedsRefresh())
              continue;
          }
          else
          {
            l = new Level(null, name, null, this.Imddb);
            l.setDelegate((ExtendedNodeInterface) findCubeLevel(name));
            _levels.set(l.getName(), l);
          }

          AssociationList compValues = new AssociationList();
          for (int j = 0; j < subhl.count(); j++)
          {
            HList list = (HList)subhl.getList(j);
            String origin = list.getString("ORIGIN");
            // compcol computed values are not cached
            if (origin!=null)
              origin = Strings.removeWhitespace(origin);
            if ( origin==null || !origin.equalsIgnoreCase("compcol"))
            {
              String label = list.getString("LABEL");
              String format = null;
              if (list.itemExists("VARFMT", 1, 0))
                format = list.getString("VARFMT");
              com.ralnoro.collection.hlist.HList compList = (com.ralnoro.collection.hlist.HList) list.getList("COMPUTED");

              int fcnt = compList.count();
              if (fcnt > 0)
              {
                OrderedCollection oc = new OrderedCollection(fcnt);
                MemberInterface[] members = null;
                int memCount = -1, memberIdx = -1;

                // For _ANLSYS_ the candidates are measure members matched by name; for other
                // levels they are the level's members matched by label.
                if (name != null && name.equals("_ANLSYS_"))
                {
                    members = this.getMeasureMembers();
                    memCount = members.length;
                }
                else
                  memCount = l.getMemberCount();

                for (int k = 0; k < fcnt; k++)
                {
                  HList cl = (HList)compList.getList(k);

                  double type = cl.getDouble("VARIABLE");
                  Object item = (Object) cl.getString("NAME");
                  // VARIABLE 1 makes NAME a member reference: it is replaced by the member object
                  // when one matches and otherwise, like every other operand, stays a String.
                  if (type==1)
                  {
                    for (memberIdx = 0; memberIdx < memCount; memberIdx++)
                    {
                      if (name.equals("_ANLSYS_"))
                      {
                        if (item.equals(members[memberIdx].getName()))
                        {
                          item = (Object) members[memberIdx];
                          break;
                        }
                      }
                      else
                      {
                        MemberInterface mem = l.getMember(memberIdx);
                        if (item.equals(mem.getLabel()))
                        {
                          item = (Object)mem;
                          break;
                        }
                      }
                    }
                  }
                  oc.add(item);
                }
                // The format is appended as a "FORMAT=" string, the same encoding setComputedValue
                // accepts, so values read here can be sent back unchanged; VARFMT COMMA12. becomes
                // "FORMAT=COMMA12.".
                if (format != null)
                {
                  oc.add("FORMAT=" + format);
                }

                compValues.set(label, oc);
              }
            }
          }

          // Set the ComputedValues on this level and reset refresh state.
          l.setComputedValues(compValues);
          // The computed values now match the server, so the level is no longer flagged.
          l.setComputedValueNeedsRefresh(false);
        }
     }

    return _levels;
  }

  /**
   * Searches dimensions, hierarchies and levels in order and returns the first level whose name or
   * label equals the given string exactly; no match is a TableException, which getAllLevels uses
   * to skip unknown subset levels.
   */
  public synchronized LevelInterface findCubeLevel(String name) throws com.ralnoro.table.TableException
  {
    Level l=null;
    com.ralnoro.mdtable.DimensionInterface[] dims = this.getDimensions(0,-1);
    com.ralnoro.mdtable.HierarchyInterface[] hiers;
    com.ralnoro.mdtable.LevelInterface[] levels;
    boolean found = false;
    for(int d=0; d<dims.length && !found; d++)
    {
      hiers = dims[d].getHierarchies(0,-1);
      for(int h=0; h<hiers.length && !found; h++)
      {
        levels = hiers[h].getLevels(0,-1);
        for(int v=0; v < levels.length && !found; v++)
        {
           if(levels[v].getName().equals(name) || levels[v].getLabel().equals(name))
           {
             l = (Level)levels[v];
             found = true;
           }
        }
      }
    }

    if(!found)
      throw new com.ralnoro.table.TableException(Message.format(RB.getStringResource(RB_KEY,"levelNeedsDelegate.ex.txt"), name));

    return l;
  }

  public void subsetTable(SubsetInterface[] subsets) throws TableException
  {
    this.setSubsets(subsets);
  }
  public void subsetTable() throws TableException
  {
    this.setSubsets();
  }

  /**
   * Replays drill subsets by running a Drilldown command on the axis holding each level, with the
   * level name mapped to the drill values; a level passed as itself is skipped when already
   * drilled down. Any TableException, including one for a level not on an axis, ends the replay
   * silently.
   */
  private void synchDrillSubsets(SubsetInterface[] subsets)
  {
    try
    {
      if (subsets != null)
      {
        Dictionary levels = this.getAllLevels();
        Level level = null;
        for (int i = 0; i < subsets.length; i++)
        {
          if (subsets[i] != null)
          {
            if (_version == 3)
            {
              level = ((MultidimensionalTableV3Interface)Imddb).findLevel(subsets[i].getName());
            }
            else
            {
              if (levels.containsKey(subsets[i].getName()))
              {
                level = (Level)levels.get(subsets[i].getName());
              }
            }

            if (level != null)
            {
              AssociationList asl = new AssociationList();
              if (subsets[i] != level)
              {
                level.setDrillSubset(subsets[i].getDrillSubset());

                if (subsets[i] instanceof Level && !((Level)subsets[i]).drillSubsetNeedsRefresh())
                {
                  level.setDrillSubsetNeedsRefresh(false);
                  continue;
                }
              }
              else if (level._isDown)
                continue;

              level.setDrillSubsetNeedsRefresh(false);

              if (((Dimension)(level.getDimension())).getType() != 1)
              {
                Object[] subValues = subsets[i].getDrillSubset();
                if (subValues != null)
                {
                  String levelName = subsets[i].getName();

                  for (int j = 0; j < subValues.length; j++)
                    asl.set(levelName, (String)subValues[j]);

                  Axis axis = null;
                  Object p = level.getRootParent();
                  if (p instanceof Axis)
                    axis = (Axis)p;
                  else
                  {
                    // need to deal with a level that does not have an axis
                    throw new TableException();
                  }

                  MDCommand command = new MDCommand(axis, "Drilldown", asl);
                  command.performAction();
                }
              }
            }
          }
        }
      }
    }
    catch (TableException te)
    {
    }
  }

  public long setSubsets(SubsetInterface[] subsets) throws
          com.ralnoro.table.TableException
  {
    // With a table, drill subsets are replayed once, the changed subsets sent and the table
    // refreshed; the column axis's sort identifier is saved and put back because the refresh
    // resets the axis. Without a table the subsets are stored on the levels, creating placeholders
    // before a source exists, and flagged for the next build.
    long inError = 0;

    if (_needsRefresh==true)
      this.synchronizeServer();

    if (_tableSet)
    {
      if (_setSynchDrill)
      {
        synchDrillSubsets(subsets);
        _setSynchDrill = false;
      }

      // Need to convert the SubsetInterface array to HList
      com.ralnoro.collection.hlist.HListInterface whereList = subsetToHList(subsets);

      if (whereList.count() > 0)
      {
        inError = Imddb._subsetTable(whereList);
        if (inError != 0)
        {
          throw new TableException(this.getMessage());
        }
        Axis a = (Axis)getAxis(0);
        AxisLabelInterface al = null;
        if(a != null)
          al = a.getSortIdentifier();
        this.refreshTable();
        if(al != null && a != null)
          a.setSortIdentifier(al);
      }
    }
    else
    {
      Dictionary levels = getAllLevels();
      Level level = null;
      _needsRefresh = true;
      _refreshSubsets = true;

      if (subsets != null)
      {
        for (int i = 0; i < subsets.length; i++)
        {
          if (subsets[i] != null)
          {
            if (_version == 3)
            {
              level = ((MultidimensionalTableV3Interface)Imddb).findLevel(subsets[i].getName());
            }
            else
            {
              if (levels.containsKey(subsets[i].getName()))
              {
                level = (Level)levels.get(subsets[i].getName());
              }
              else if (!_sourceSet)
              {
                level = new Level(null, subsets[i].getName(), null, this.Imddb);
                levels.set(subsets[i].getName(), level);
                _verifyLevels = true;
              }
            }
            if (level != null)
            {
              level.setSubset(subsets[i].getSubset());
              level.setSubsetNeedsRefresh(true);

              Object[] si = subsets[i].getDrillSubset();
              if (si != null)
              {
                level.setDrillSubset(si);
                level.setDrillSubsetNeedsRefresh(true);
              }
            }
          }
        }
      }
    }

    firePropertyChange("subsets", null, subsets);

    return inError;
  }

  /**
   * For each entry with a matching level, a different entry's subset is copied onto the level, and
   * the entry is then skipped when the level is not flagged or when it is a Level without a
   * pending change. Sent levels lose their flag, and each becomes an item named by the level
   * holding its non-null values unnamed; measures-dimension levels are not sent.
   */
  private HListInterface subsetToHList(SubsetInterface[] subsets) throws TableException
  {
    com.ralnoro.collection.hlist.HList whereList = new com.ralnoro.collection.hlist.HList();
    whereList.setAttribute(HListAttributes.HONORCASE,true);

    if (subsets != null)
    {
      Dictionary levels = this.getAllLevels();
      Level level = null;
      for (int i = 0; i < subsets.length; i++)
      {
        if (subsets[i] != null)
        {
          if (_version == 3)
          {
            level = ((MultidimensionalTableV3Interface)Imddb).findLevel(subsets[i].getName());
          }
          else
          {
            if (levels.containsKey(subsets[i].getName()))
            {
              level = (Level)levels.get(subsets[i].getName());
            }
          }

          if (level != null)
          {
            com.ralnoro.collection.hlist.HList info = new com.ralnoro.collection.hlist.HList();
            if (level != subsets[i])
            {
              level.setSubset(subsets[i].getSubset());
              if (!level.subsetNeedsRefresh())
                continue;

              if (subsets[i] instanceof Level && !((Level)subsets[i]).subsetNeedsRefresh())
              {
                level.setSubsetNeedsRefresh(false);
                continue;
              }
            }
            else if (!level.subsetNeedsRefresh())
              continue;

            level.setSubsetNeedsRefresh(false);

            if (((Dimension)(level.getDimension())).getType() != 1)
            {
              Object[] subValues = subsets[i].getSubset();
              int k = 0;
              for (int j = 0; subValues != null && j < subValues.length; j++)
                if (subValues[j] != null)
                  info.addItem((String)subValues[j], k++,
                               null);
              whereList.addItem(info, whereList.count(), subsets[i].getName());
            }
          }
        }
      }
    }
    return whereList;
  }

  /**
   * Collects levels with a pending subset or drill subset change; unused slots stay null and are
   * skipped by the array form.
   */
  public long setSubsets() throws TableException
  {
    Dictionary levels = this.getAllLevels();
    Enumeration enumer = levels.getItems();
    SubsetInterface[] subsets = new SubsetInterface[levels.count()];
    Level level = null;
    int i = 0;

    while (enumer.hasMoreElements())
    {
      level = (Level) enumer.nextElement();
      if (level.subsetNeedsRefresh() || level.drillSubsetNeedsRefresh())
        subsets[i++] = level;
    }

    return setSubsets(subsets);
  }

  /**
   * Raises the subset refresh flag when a table exists so getAllLevels rereads subsets from the
   * server, then returns every level outside the measures dimension.
   */
  public SubsetInterface[] getSubsets() throws TableException
  {
    if (_needsRefresh==true)
      this.synchronizeServer();

    // Reset the flag
    if (_tableSet)
     _refreshSubsets = true;

    Dictionary levels = this.getAllLevels();
    if (levels == null) return new SubsetInterface[0];
    Enumeration enumer = levels.getItems();
    com.ralnoro.collection.OrderedCollection temp = new com.ralnoro.collection.OrderedCollection();
    int i = 0;
    while (enumer.hasMoreElements())
    {
      Level level = (Level) enumer.nextElement();
      if (level.getDimension()==null || ((Dimension)level.getDimension()).getType() != 1)
        temp.add(level);
    }
    int count = temp.count();
    SubsetInterface[] subsets = new SubsetInterface[count];
    for (i=0; i<count; i++)
      subsets[i] = (SubsetInterface)temp.get(i);

    // Reset the default refresh flag
    _refreshSubsets = false;

    return subsets;
  }

  /**
   * stringsEqual treats null and the empty string as the same id. A real change clears both
   * _tableSet and _sourceSet and marks the delegate dirty, so the next read pushes the new source.
   */
  public synchronized void setMetabase(String metabaseId) throws
          com.ralnoro.table.TableException
  {
    // No need to set source if these are same names
    if (stringsEqual(_metabaseId, metabaseId))
      return;

    String old = _metabaseId;
    _needsRefresh = true;
    _tableSet = false;
    _sourceSet = false;
    _metabaseId = metabaseId;
    firePropertyChange("metabase", old, _metabaseId);

  }

  /**
   * Same rules as setMetabase, for the database id.
   */
  public synchronized void setDatabase(String databaseId) throws
          com.ralnoro.table.TableException
  {
    // No need to set source if these are same names
    if (stringsEqual(_databaseId, databaseId))
      return;

    String old = _databaseId;
    _needsRefresh = true;
    _tableSet = false;
    _sourceSet = false;
    _databaseId = databaseId;
    firePropertyChange("database", old, _databaseId);
  }

  /**
   * Unlike the source setters, this sends the MDCoord option to the server at once, 1 for enabled
   * and 0 for disabled.
   */
  public synchronized void setCoordinatorEnabled(boolean useCoord)
  {
    if (_useCoord != useCoord)
    {
      boolean old = _useCoord;
      _useCoord = useCoord;

      HList optlist = new HList();
      int enabled = useCoord ? 1 : 0;
      optlist.addItem(enabled, 0, "MDCoord");
      Imddb._setOptions(optlist);

      firePropertyChange("coordinatorEnabled", new Boolean(old),
                         new Boolean(_useCoord));
    }
  }

  /**
   * Sends the MDVerify option to the server at once, 1 for enabled and 0 for disabled.
   */
  public synchronized void setVerifyEnabled(boolean verify)
  {
    if (_verify != verify)
    {
      boolean old = _verify;
      _verify = verify;

      com.ralnoro.collection.hlist.HList optlist = new com.ralnoro.collection.hlist.HList();
      int enabled = verify ? 1 : 0;
      optlist.addItem(enabled, 0, "MDVerify");

      Imddb._setOptions(optlist);

      firePropertyChange("verifyEnabled", new Boolean(old),
                         new Boolean(_verify));
    }
  }

  public synchronized boolean isVerifyEnabled()
  {
    return _verify;
  }

  /**
   * A changed array marks the delegate dirty; on versions other than 3 it also clears _tableSet so
   * the next sync rebuilds with initializeTable, while version 3 keeps it so modifyTable is used.
   * Arrays are compared by content, and the caller's array is stored by reference.
   */
  public synchronized void setColumnAxis(String[] dimensionIds) throws
          com.ralnoro.table.TableException
  {
    if (!Util.arrayEqual(_columnAxis, dimensionIds))
    {
      String[] old = _columnAxis;
      _columnAxis = dimensionIds;

      _needsRefresh = true; // cannot reset until subsequent synchronization

      // Application id not set so we need to build via initializetable call
      // Don't do this for version 3
      if (_version != 3)
        _tableSet = false;

      firePropertyChange("columnAxis", old, _columnAxis);

    }
  }

  /**
   * Same rules as setColumnAxis, for the row axis.
   */
  public synchronized void setRowAxis(String[] dimensionIds) throws
          com.ralnoro.table.TableException
  {
    if (!Util.arrayEqual(_rowAxis, dimensionIds))
    {
      String[] old = _rowAxis;
      _rowAxis = dimensionIds;

      _needsRefresh = true; // cannot reset until subsequent synchronization

      // Application id not set so we need to build via initializetable call
      // Don't do this for version 3
      if (_version != 3)
        _tableSet = false;

      firePropertyChange("rowAxis", old, _rowAxis);

    }
  }

  /**
   * Same rules as setColumnAxis, for the slicer axis.
   */
  public synchronized void setSlicerAxis(String[] dimensionIds) throws
          com.ralnoro.table.TableException
  {
    if (!Util.arrayEqual(_slicerAxis, dimensionIds))
    {
      String[] old = _slicerAxis;
      _slicerAxis = dimensionIds;

      _needsRefresh = true; // cannot reset until subsequent synchronization

      // Application id not set so we need to build via initializetable call.
      // Don't do this for version 3
      if (_version != 3)
        _tableSet = false;

      firePropertyChange("slicerAxis", old, _slicerAxis);

    }
  }

  /**
   * A null or empty array is ignored. Synchronization is held off while the statistics are read
   * before and after the change, and _statistics is nulled in between so the second read rebuilds
   * it for the new measures; both lists go into the statistics event. A TableException leaves the
   * delegate marked dirty instead of propagating.
   */
  public synchronized void setSelectedMeasures(String[] measures) throws
          com.ralnoro.table.TableException
  {
    try
    {
      if (measures != null && measures.length > 0)
      {
        if (!Util.arrayEqual(_measures, measures))
        {
          String[] old = _measures;

          // We are only getting information from dictionary, no need to synch
           _needsRefresh = false;

          // preserve the old stats for event firing, this code will get them.
          String[] oldStats = this.getSelectedStatistics();
          // Set the measure
          _measures = measures;
          // Force this list to be invalidated:
          _statistics = null;
          // Reset the format list....
          _formatList = null;
          // get the new stats for table rebuild and event firing.
          String[] newStats = this.getSelectedStatistics();

          // decide the entire table needs re-init
          _needsRefresh = true; // cannot reset until subsequent synchronization

          // Application id not set so we need to build via initializetable call
          // Don't do this for version 3
          if (_version != 3)
            _tableSet = false;

          firePropertyChange("selectedMeasures", old, _measures);
          firePropertyChange("selectedStatistics", oldStats, newStats);
        }
      }
    }
    catch (TableException te)
    {
       // Since the state here may be uncertain reset synch flag
      _needsRefresh = true;
    }
  }

  /**
   * The current list is initialized first so the comparison is meaningful, and an unchanged list
   * restores the previous refresh flag. Otherwise the per-measure stats are loaded if missing, and
   * on V2 handles every measure in _stats is sent the same statistic names, with synchronization
   * held off before each call so it cannot recurse. Exceptions are printed, not rethrown.
   */
  public synchronized void setSelectedStatistics(String[] stats) throws
          com.ralnoro.table.TableException
  {
    try
    {
      // If we are only using dictionary information, no need to synch
      boolean saveRefresh = _needsRefresh;
      _needsRefresh = false;

      if (this._statistics == null)
        // Use the getMethod, (may need to set _statistics initially)
        this.getSelectedStatistics();

      if (!Util.arrayEqual(_statistics, stats))
      {
        String[] old = _statistics;
        _statistics = stats;

        // Need to make sure stats are there before the user updates measure/stat ranges..
        if(_stats == null || _stats.count() == 0)
          this.populateStats();

        if (this.Imddb instanceof MultidimensionalTableV2Interface)
        {
          String[] statNames = this.transformLabelsToNames(this.getStatisticMembers(),stats);
          MultidimensionalTableV2Interface mdtv2 =
          (MultidimensionalTableV2Interface)Imddb;

          for (int i = 0; _stats!= null && i < _stats.count(); i++)
          {
            String measure = (String) _stats.getKey(i);
            _needsRefresh = false; // Don't want an endless loop...
            mdtv2.setSelectedStatistics(measure,statNames);
          }
        }

        // Nullify the format list as it is invalid after the setSelectedStatistics
        // call
        _formatList=null;

        // Reset synch flag to get this updated
        _needsRefresh = true;

        // Application id not set so we need to build via initializetable call
        // Don't do this for version 3
        if (_version != 3)
          _tableSet = false;

        firePropertyChange("selectedStatistics", old, _statistics);

      }
      else
       _needsRefresh = saveRefresh;
    }
    catch (TableException te)
    {
      te.printStackTrace();
    }
  }

  public synchronized String getMetabase() throws TableException
  {
    if (_needsRefresh==true)
      this.synchronizeServer();
    return _metabaseId;
  }

  public synchronized String getDatabase() throws TableException
  {
    if (_needsRefresh==true)
      this.synchronizeServer();
    return _databaseId;
  }

  public synchronized boolean isCoordinatorEnabled() throws TableException
  {
    if (_needsRefresh==true)
      this.synchronizeServer();
    return _useCoord;
  }

  public synchronized String[] getColumnAxis() throws TableException
  {
    if (_needsRefresh==true)
      this.synchronizeServer();
    return _columnAxis;
  }

  public synchronized String[] getRowAxis() throws TableException
  {
    if (_needsRefresh==true)
      this.synchronizeServer();
    return _rowAxis;
  }

  public synchronized String[] getSlicerAxis() throws TableException
  {
    if (_needsRefresh==true)
      this.synchronizeServer();
    return _slicerAxis;
  }

  public synchronized String[] getSelectedMeasures() throws TableException
  {
    if (_needsRefresh==true)
      this.synchronizeServer();
    return _measures;
  }

  /**
   * Builds the union of the selected statistics across the selected measures, ordered by measure
   * and then by statistic ordinal, each name kept once: if measure A selects SUM and N and measure
   * B selects N and MEAN, the result is SUM, N, MEAN. Selected ordinals must run from 0 without
   * gaps. The result, even an empty array, stays cached until a setter nulls it.
   */
  public synchronized String[] getSelectedStatistics() throws TableException
  {
    if (_needsRefresh==true)
      this.synchronizeServer();

    // Caching here means we need to be very aware of when _statistcs should be
    // touched.
    if (_statistics == null && _stats != null)
    {
      // Collect the selected statistics of all selected measures in one scan.
      String[] selectedMeasures = this.getSelectedMeasures();
      String[] names = this.transformLabelsToNames(this.getMeasureMembers(),selectedMeasures);
      // Place the selected in a OrderedCollection
      com.ralnoro.collection.StringCollection sc = new com.ralnoro.collection.StringCollection();

      for (int i = 0; i < names.length; i++)
      {
        // Get the orderedcollection for the measure
        if( _stats.containsKey(names[i]) )
        {
          com.ralnoro.collection.OrderedCollection oc = (com.ralnoro.collection.OrderedCollection)
                                                    _stats.get(names[i]);
          // Collect the selected statistics in an OrderedColllection
          com.ralnoro.collection.OrderedCollection selected = new com.ralnoro.collection.OrderedCollection();


          for (int j = 0; j < oc.count(); j++)
          {
            Statistic s = (Statistic) oc.get(j);
            if (s.isSelected())
              selected.add(s);
          }

          int cnt = selected.count();
          String[] stats = new String[cnt];
          // Put the selected stats in a array based on their ordinal
          // position, so that we can loop through the array in order
          // at the end...
          for (int k = 0; k < cnt; k++)
          {
            Statistic s = (Statistic)selected.get(k);
            stats[s.getOrdinal()] = s.getMember().getName();
          }

          // Add the statistic names that are not already collected.
          for (int l = 0; l < stats.length; l++)
            if( !sc.contains(stats[l]) )
               sc.add(stats[l]);
        }
      }
     // Now we have all the selected statistics for this table.. save them into the cache.
     _statistics = sc.toStringArray();
    }
    if( _statistics == null )
      _statistics = new String[0];
    return _statistics;
  }

  /**
   * Invalidates everything derived from the current layout: axis and point counts, the cube
   * description, each axis, cached member lists and the cell caches; clearCache also detaches
   * every level from its parent.
   */
  public synchronized void reset()
  {
    _axisCount = -1;
    _colCount = -1;
    _rowCount = -1;
    _cubeDefinition = new HList();

    if (_axes != null)
      for (int i = 0; i < _axes.length; i++)
        if (_axes[i] != null)
          _axes[i].reset();

    _levelIds = new Dictionary();

    this.clearCache();
  }

  /**
   * Narrower than reset: the axis count and cube description are kept, only the given axis, or
   * every axis for null, is reset, and only levels under that axis or a dimension lose their
   * cached members.
   */
  public synchronized void reset(Axis a)
  {
    _colCount = -1;
    _rowCount = -1;

    if (a == null && _axes != null)
    {
      for (int i = 0; i < _axes.length; i++)
        if (_axes[i] != null)
          _axes[i].reset();
    }
    else if (a != null)
      a.reset();

    _levelIds = new Dictionary();
    this.clearCache(a);
  }

  private synchronized void clearCache()
  {
    _cellCount = -1;
    if (_fmtCellCache != null)
      _fmtCellCache.invalidateCache();

    if (_rawCellCache != null)
      _rawCellCache.invalidateCache();


    if( _levels != null)
    {
      Enumeration enumer = _levels.getItems() ;
      while (enumer.hasMoreElements())
      {
        Level level = (Level)enumer.nextElement();
        try
        {
          level.clearCache();
          level.setParent(null);
        }
        catch (CacheException ce)
        {
          ce.printStackTrace();
        }
      }
    }
  }

  private synchronized void clearCache(Axis a)
  {
    _cellCount = -1;
    if (_fmtCellCache != null)
      _fmtCellCache.invalidateCache();

    if (_rawCellCache != null)
      _rawCellCache.invalidateCache();


    if( _levels != null)
    {
      Enumeration enumer = _levels.getItems() ;
      while (enumer.hasMoreElements())
      {
        Level level = (Level)enumer.nextElement();

        boolean clearall = false;

        if (a != null)
        {
          ExtendedNodeInterface rootParent = level.getRootParent();
          if ( (rootParent instanceof Dimension) ||
               (rootParent instanceof Axis && ((Axis)rootParent).equals(a)) )
              clearall = true;
        }
        else if (a == null)
             clearall = true;
          if (clearall)
          {
            try
            {
              level.clearCache();
            }
            catch (CacheException ce)
            {
              ce.printStackTrace();
            }
          }
      }
    }
  }

 /**
  * Full refresh: resets everything, then tells listeners the contents changed.
  */
 public void refreshTable()
 {
   // Reset the local objects
   _axisCount = -1;
   reset();
   this.fireContentsChanged(new ContentsChangedEvent(Imddb));
 }

 public void refreshTable(Axis a, com.ralnoro.mdtable.AxisLabelInterface focusLabel)
 {
   refreshTable(a,focusLabel,true);
 }

 /**
  * Resets the given axis when asked, reloads level state through getAllLevels with errors ignored,
  * and fires an AxisChangedEvent carrying the axis and the label to keep in focus.
  */
 public void refreshTable(Axis a, com.ralnoro.mdtable.AxisLabelInterface focusLabel,boolean needsReset)
 {
   if (needsReset)
     reset(a);

   try
   {
     getAllLevels();
   }
   catch(TableException te)
   {
   }

   this.fireContentsChanged(new AxisChangedEvent(Imddb,a,focusLabel));
 }

 /**
  * For a member label the member's axis and dimension are partially reset, the cell caches and row
  * count dropped and deeper levels of its hierarchy flushed: how 2 clears every level below the
  * member's level and resets the member, any other value clears only the next level. In a Year,
  * Quarter, Month hierarchy a Year member with how 2 clears Quarter and Month. The event fires for
  * any label type.
  */
 public void refreshTable(AxisLabelInterface l, int how)
 {
  if (l instanceof Member)
  {
    LevelInterface temp = ((Member) l).getLevel();
    if (temp != null)
    {
      Dimension d = (Dimension)temp.getDimension();
      // reset the axis that this resides on
      // Using reset(false) only resets this level and the level(s) directly
      // underneath it.  The level's cache is also flushed.
      ((Axis)d.getAxis()).reset(false);
      // Reset its dimension, change possible total State
      d.reset(false);
      _cellCount = -1; // reset the local cellCount
      if (_fmtCellCache != null)
        _fmtCellCache.invalidateCache();

      if (_rawCellCache != null)
        _rawCellCache.invalidateCache();

      _rowCount = -1; // reset the number of rows on the table

      Level l1 = (Level)temp;
      Level el = null;
      Hierarchy h = (Hierarchy)l1.getParent();
      int count = h.countNodeChildren(0);
      int i = 0;
      // Leaves i at the index of the member's level within its hierarchy, or at count when it is
      // absent.
      for (i=0; i<count && !(h.getNodeChild(i)).equals(temp); i++);
      // now i is index of selected level

      if (how == 2)
      {
        for (int j=i+1; j<count; j++)
        {
          el = (Level)h.getNodeChild(j);
          if (el != null)
          {
            try
            {
              el.clearCache();
            }
            catch (CacheException ce)
            { }
          }
        }
      }
      else
      {
        if (i < count-1) el = (Level)h.getNodeChild(i+1);
        if (el != null)
        {
          try
          {
            el.clearCache();
          }
          catch (CacheException ce)
          { }
        }
      }
    }

    if (how == 2)
      ((Member)l).reset();
  }
  this.fireContentsChanged(new AxisLabelChangedEvent(Imddb,l,how));
 }

 /**
  * Only notifies drill listeners; no cache is reset here.
  */
 public void refreshTable(int d, MemberInterface member, com.ralnoro.mdtable.MemberInterface toMember)
 {
   DrillEvent event = new DrillEvent(Imddb,d,member,toMember);
   notifyDrill(event);
 }

 /**
  * Loads ranges first when they were never loaded, ignoring failure. A range already held for the
  * same measure and statistic gets the new segments appended; otherwise a new Range is added.
  */
 public synchronized void addRange(com.ralnoro.mdtable.MemberInterface measure,
                                   MemberInterface statistic,
                                   RangeCollection range) throws
          com.ralnoro.table.TableException
 {

   try
   {
     if (_rangeObjects == null)
      this.setRangeCollection();
   }
   catch (TableException te)
   { }

   RangeInterface r = null;
   boolean found = false;

   int cnt = _rangeObjects.count();
   for (int i = 0; i < cnt; i++)
   {
     r = (RangeInterface)_rangeObjects.get(i);

     if (r.getMeasure().equals(measure) && r.getStatistic().equals(statistic))
     {
       found = true;
       break;
     }
   }

   if (found)
   {
     RangeCollection rc = r.getRangeSegments();
     int segCount = range.getSegmentCount();

     for (int i = 0; i<segCount; i++)
       rc.addSegment(range.getSegment(i));

   }
   else
   {
     _rangeObjects.add(new Range(measure, statistic, range));
   }
 }

  /**
   * The same collection object is emptied and refilled, so anyone holding it sees the new ranges;
   * null drops it. Listeners are told that cell types, ranges and contents changed.
   */
  public synchronized void setRanges(RangeInterface[] ranges) throws
          com.ralnoro.table.TableException
  {
    OrderedCollection oldRanges = _rangeObjects;
    if (ranges != null)
    {
      if (_rangeObjects == null)
        _rangeObjects = new OrderedCollection();
      else
        _rangeObjects.removeAll();

      for (int i = 0; i < ranges.length; i++)
        _rangeObjects.add(ranges[i]);
    }
    else
      _rangeObjects = null;

    firePropertyChange("cellTypes",null,null);
    firePropertyChange("ranges", null, _rangeObjects);
    this.fireContentsChanged(new ContentsChangedEvent(Imddb));
  }

  /**
   * Returns null, not an empty array, when ranges were never loaded.
   */
  public synchronized RangeInterface[] getRanges() throws
          com.ralnoro.table.TableException
  {
    if (_needsRefresh==true)
      this.synchronizeServer();

    RangeInterface[] ri = null;

    if(_rangeObjects != null)
    {
      int cnt = _rangeObjects.count();
      ri = new RangeInterface[cnt];

      for (int i = 0; i < cnt; i++)
        ri[i] = (RangeInterface)_rangeObjects.get(i);
    }

    return ri;
  }

  /**
   * Returns an empty array for every type.
   */
  public RangeInterface[] getRanges(String type) throws com.ralnoro.table.TableException
  {
    return new RangeInterface[0];
  }

  /**
   * Looks for a range whose measure and statistic equal the given ones. For a measure whose name
   * starts with CV, a range whose measure has the same label also matches, and that range is
   * rebound to the given member so later lookups match directly. Any exception, including ranges
   * never loaded, is printed and gives null.
   */
  public synchronized RangeCollection getRange(com.ralnoro.mdtable.MemberInterface measure, MemberInterface statistic) throws com.ralnoro.table.TableException
  {
    if (_needsRefresh==true)
      this.synchronizeServer();

    RangeInterface r;
    try
    {
      int cnt = _rangeObjects.count();
      for (int i = 0; i < cnt; i++)
      {
        r = (RangeInterface)_rangeObjects.get(i);
        if (r == null)
          continue;
        MemberInterface m = r.getMeasure();
        MemberInterface s = r.getStatistic();
        if (Util.equal(m, measure))
        {
          if (Util.equal(s, statistic))
            return r.getRangeSegments();
        }
        else
        if (m != null & measure != null && measure.getName().startsWith("CV"))
        {
          if (m.getLabel().equals(measure.getLabel()))
          {
            if (Util.equal(s, statistic))
            {
              r.setMeasure(measure);
              return r.getRangeSegments();
            }
          }
        }
      }
    }

    catch (Exception e)
    { e.printStackTrace(); }
    return null;
  }

  /**
   * Each item of _getRanges describes one measure and statistic pair: _ANLSYS_ names the measure,
   * and _STATS_ the statistic by name or else by label. Segments are read for j = 1, 2, ... until
   * no MIN is found, a missing MIN or MAX value becoming negative or positive infinity. Only pairs
   * whose measure and statistic both resolve are added.
   */
  protected void setRangeCollection() throws TableException
  {
    if (_rangeObjects == null)
      _rangeObjects = new OrderedCollection();

    HList rangeList = (HList)Imddb._getRanges();

    String measureName = null;
    String statName = null;
    int count=0;

    if (rangeList != null)
    {
      count = rangeList.count();
    }

    if (count > 0)
    {
      MemberInterface[] measuresArray = this.getMeasureMembers();
      MemberInterface[] statisticArray = this.getStatisticMembers();
      HList list;

      RangeCollection rangeCollection;
      Member measure, statistic;
      StringItem statisticItem, measureItem;
      DoubleItem minItem, maxItem;
      Color fColor = null;
      Color bColor = null;
      Font font;

      int i = 0, k, j;
      boolean found, more=true;

      while (count > 0 && i < count)
      {
        rangeCollection = new RangeCollection();
        rangeCollection.setContiguousSegmentsRequired(false);
        rangeCollection.removeAllSegments();

        list = (HList)rangeList.getList(i++);

        measureItem = (StringItem)list.getAt("_ANLSYS_");
        if (measureItem != null)
        {
          measureName = measureItem.getValue();
        }
        measure = null;
        for (k=0; k<measuresArray.length; k++)
          if (measuresArray[k].getName().equals(measureName))
          {
            measure = (Member)measuresArray[k];
            break;
          }

        statisticItem = (StringItem)list.getAt("_STATS_");
        if (statisticItem != null)
        {
          statName = statisticItem.getValue();
        }
        statistic = null;
        found = false;
        for (k=0; k<statisticArray.length; k++)
          if (statisticArray[k].getName().equals(statName))
          {
            statistic = (Member)statisticArray[k];
            found = true;
            break;
          }
        if (!found)
        {
          for (k=0; k<statisticArray.length; k++)
            if (statisticArray[k].getLabel().equals(statName))
            {
              statistic = (Member)statisticArray[k];
              break;
            }
        }

        minItem = null;
        maxItem = null;

        fColor = null;
        bColor = null;
        j=0;
        while (more)
        {
          j++;
          minItem = (DoubleItem)list.getAt("MIN",j,0);
          if (minItem==null) break;
          maxItem = (DoubleItem)list.getAt("MAX",j,0);
          double min = minItem.isMissing() ? Double.NEGATIVE_INFINITY :
                       minItem.getValue();
          double max = maxItem.isMissing() ? Double.POSITIVE_INFINITY :
                       maxItem.getValue();
          RangeSegment rs = new RangeSegment(new Double(min), new Double(max));

          // The foreground color falls back from RGB COLORN to RGB COLOR to COLOR, skipping empty
          // values; the background uses the two RGB BACKGRND forms.
          StringItem fColorItem = (StringItem)list.getAt("RGB COLORN",j,0);
          if (fColorItem==null || fColorItem.getValue().equals(""))
            fColorItem = (StringItem)list.getAt("RGB COLOR",j,0);
          if (fColorItem==null || fColorItem.getValue().equals(""))
            fColorItem = (StringItem)list.getAt("COLOR",j,0);
          if (fColorItem != null)
          {
            fColor = setColorRS(fColorItem);
            if (fColor != null)
              rs.set("foregroundColor", fColor);
          }

          StringItem bColorItem = (StringItem)list.getAt("RGB BACKGRND COLORN", j,0);
          if (bColorItem==null || bColorItem.getValue().equals(""))
            bColorItem = (StringItem)list.getAt("RGB BACKGRND COLOR", j,0);
          if (bColorItem!=null)
          {
            bColor = setColorRS(bColorItem);
            if (bColor!=null)
              rs.set("backgroundColor", bColor);
          }

          StringItem fontItem = (StringItem)list.getAt("FONT", j, 0);
          DoubleItem fontSizeItem = (DoubleItem)list.getAt("FONT SIZEN", j, 0);
          if (fontItem != null)
          {
            StringItem fontStyleItem = (StringItem)list.getAt("FONT STYLE", j, 0);
            font = setFontRS(fontItem, fontStyleItem, fontSizeItem);
            FontStyle fs = new FontStyle();
            fs.setFont(font);
            rs.set("fontStyle", fs);
          }

          // The style id joins measure name, statistic name and segment number, so measure M,
          // statistic S and segment 2 give "MS2"; interning lets equal ids share one String.
          if (measure != null && statistic != null)
          {
            String styleId = measureName + statName + j;
            rs.set("styleId", styleId.intern());
          }

          rangeCollection.addSegment(rs);
        }

        if (measure != null && statistic != null)
          this.addRange(measure, statistic, rangeCollection);
      }
    }
  }

  /**
   * A few color keywords map to fixed system or AWT colors; any other value goes through
   * StringToColorTransform, and an unparseable one gives null so the segment gets no color.
   */
  private Color setColorRS(StringItem colorItem)
  {
    String sasColor = colorItem.getValue();
    if (sasColor.equalsIgnoreCase("sysback"))
      return SystemColor.window;
    else if (sasColor.equalsIgnoreCase("sysfore") ||
             sasColor.equalsIgnoreCase("foreground"))
      return SystemColor.windowText;
    else if (sasColor.equalsIgnoreCase("sysecb") ||
             sasColor.equalsIgnoreCase("background"))
      return Color.red;
    else if (sasColor.equalsIgnoreCase("error"))
      return Color.red;
    else if (sasColor.equalsIgnoreCase("warning"))
      return Color.green;
    else
    {
      try
      {
        Color c = (Color)StringToColorTransform.defaultInstance.transform(sasColor);
        return c;
      }
      catch (IllegalArgumentException ie)
      {
        return null;
      }
    }
  }

  /**
   * Defaults to a plain 12-point font, and a given size is truncated to int. BOLD and ITALIC match
   * ignoring case, while BOLDITALIC must appear at the start in exactly that case.
   */
  private Font setFontRS(StringItem fontItem, StringItem fontStyle, DoubleItem fontSize)
  {
    String name = fontItem.getValue();
    int style = Font.PLAIN;
    int size = 12;

    if (fontSize != null)
      size = (int)fontSize.getValue();

    if (fontStyle != null)
    {
      String styleString = fontStyle.getValue();
      if (styleString.equalsIgnoreCase("BOLD"))
        style = Font.BOLD;
      else if (styleString.equalsIgnoreCase("ITALIC"))
        style = Font.ITALIC;
      else if (styleString.startsWith("BOLDITALIC"))
        style = Font.BOLD | Font.ITALIC;
    }

    return new Font(name, style, size);
  }

  public synchronized String getApplication() throws TableException
  {
    if (_needsRefresh==true)
      this.synchronizeServer();

    return _applicationId;
  }

  /**
   * Null and empty ids count as the same, and the very same String instance only marks the table
   * set. A new id must contain exactly three periods, as in "a.b.c.d", and its trimmed,
   * upper-cased form must end with the suffix from the resources; anything else is rejected before
   * the server is called.
   */
  public synchronized void setApplication(String applicationId) throws
          com.ralnoro.table.TableException
  {
    if ((applicationId == null && _applicationId == null) ||
        (_applicationId == null && applicationId.length() == 0) ||
        (applicationId == null && _applicationId.length() == 0))
      return;

    if (applicationId == _applicationId)
    {
      _tableSet = true;
      return;
    }

    String old = _applicationId;
    
    if( applicationId != null && applicationId.length() != 0 )
    {
      // make sure that the applicationId has proper format
      int levels = 0;
      int fromIndex = 0;
      int index = 0;
      while (fromIndex >= 0)
      {
        index = applicationId.indexOf(".",fromIndex);
        if ( index >= 0 )
        {
          levels++;
          fromIndex = index + 1;
        }
        else
          fromIndex = index;
      }
  
      if (levels == 3 &&
          applicationId.trim().toUpperCase().endsWith(
                  RB.getStringResource(RB_KEY, "appSuffix.txt"))
         )
      {
        // The server switches application first; the local layout is then loaded from its
        // application info, and a failure there restores the previous id locally.
        long inError = Imddb._setApplication(applicationId);
        if ( inError == 0 )
        {
          _applicationId = applicationId;
          _needsRefresh = false;
          _firstTimeThru=true;
          // Reset the stats list...The measure coordinates will be all different...
          _stats = null;
          try
          {
            setApplicationInfo();
          }
          catch (TableException te)
          {
            _applicationId=old;
            te.printStackTrace();
          }
          this.setRangeCollection();
  
          // Reset the cached axis count, so we'll make the server call
          _axisCount = -1;
  
          // force refresh of table to undo effects of
          // previous source/application info.
          this.refreshTable();
  
          firePropertyChange("application", old, _applicationId);
          firePropertyChange("measures", null, null);
          firePropertyChange("statistics", null, null);
          firePropertyChange("dimensions", null, null);
        }
        else
        {
          _tableSet = false;
          _needsRefresh = true;
          _firstTimeThru=true;
          throw new com.ralnoro.table.TableException(this.getMessage());
        }
      }
      else
        throw new com.ralnoro.table.TableException(RB.getStringResource(RB_KEY,"app.ex.txt"));
    }
    else
    {
      // Setting the app to null or empty string
      // should reset the current application info.
      _applicationId = applicationId;
      // A null or empty id drops the application and refreshes, leaving the source as it was.
      _tableSet = false;
      this.refreshTable();
      firePropertyChange("application", old, _applicationId);
    }
  }

  /**
   * Labels of ordinary dimensions only (type 0); the measures dimension and independent levels are
   * excluded.
   */
  public synchronized java.lang.String[] getDimensions() throws
          com.ralnoro.table.TableException
  {
    com.ralnoro.collection.StringCollection oc = new com.ralnoro.collection.StringCollection();

    DimensionInterface[] dims = this.getDimensions(0, -1);
    for (int i = 0; i < dims.length; i++)
      if (((Dimension)dims[i]).getType() == 0)
        oc.add( dims[i].getLabel() );

    return oc.toStringArray();
  }

  /**
   * Measures are the members of the cube delegate of the _ANLSYS_ level; an empty array comes back
   * when that level or its delegate is missing.
   */
  public synchronized com.ralnoro.mdtable.MemberInterface[] getMeasureMembers()
          throws com.ralnoro.table.TableException
  {
    com.ralnoro.mdtable.MemberInterface[] mi = null;
    Level l = null;
    Dictionary levels = this.getAllLevels();
    if (levels.containsKey("_ANLSYS_"))
    {
      l = (Level)levels.get("_ANLSYS_");
      Level cube = (Level) l.getDelegate();

      try
      {
        if(cube != null)
          mi = (MemberInterface[]) cube.getMembers(0, cube.getMemberCount());
      }
      catch(IndexOutOfBoundsException ie)
      { }
    }
    if(mi == null)
      mi = new MemberInterface[0];

    return mi;
  }

  /**
   * Labels of the measure members; when none are found the previous array, possibly null, is
   * returned.
   */
  public synchronized java.lang.String[] getMeasures() throws TableException
  {
    try
    {
      MemberInterface[] members = this.getMeasureMembers();
      int mcnt = members.length;
      if (mcnt > 0)
        this._allmeasures = new String[mcnt];
      for (int i = 0; i < mcnt; i++)
        this._allmeasures[i] = members[i].getLabel();
    }
    catch(TableException te)
    { }

    return _allmeasures;
  }

  /**
   * Statistics are all members of the _STATS_ level's cube delegate, or an empty array when that
   * level is missing.
   */
  public synchronized MemberInterface[] getStatisticMembers() throws TableException
  {
    Level l = null;
    Dictionary levels = this.getAllLevels();
    if (levels.containsKey("_STATS_"))
    {
      l = (Level)levels.get("_STATS_");
      Level cube = (Level) l.getDelegate();
      try
      {
        MemberInterface[] cubeMembers = (MemberInterface[])
                                        (MemberInterface[])cube.getMembers(0,-1);
        return cubeMembers;
      }
      catch(IndexOutOfBoundsException ie)
      {
      }
    }
    MemberInterface[] ma = new MemberInterface[0];
    return ma;
  }

  /**
   * Labels of the statistic members; when none are found the previous array, possibly null, is
   * returned.
   */
  public synchronized java.lang.String[] getStatistics() throws TableException
  {
    try
    {
      MemberInterface[] stats = this.getStatisticMembers();
      int scnt = stats.length;
      if (scnt>0)
        this._allstats = new String[scnt];
      for (int i = 0; i < scnt; i++)
        this._allstats[i] = stats[i].getLabel();
    }
    catch(TableException te)
    { }

    return _allstats;
  }

  // Builds the list of statistics per measure.
  protected void populateStats() throws TableException
  {
    // Make sure the source is set first
    if (!_sourceSet)
      setSource();


    // Still no source set
    if (!_sourceSet)
      return;

    // Synchronization is held off so the getters below only read local state; the saved flag is
    // restored on both exits.
    boolean saveRefresh = _needsRefresh;
    _needsRefresh = false;

    try
    {
      if (_stats == null)
        _stats = new com.ralnoro.collection.AssociationList();
      else
        _stats.removeAll();

        // V2 handles list each measure with its statistic names; each name found among the
        // statistic members becomes an unselected Statistic with the next ordinal, so a measure
        // listing SUM, XYZ and N where XYZ is unknown gets SUM at 0 and N at 1.
        if(this.Imddb instanceof MultidimensionalTableV2Interface)
        {
          com.ralnoro.collection.hlist.HList statList =
          (com.ralnoro.collection.hlist.HList) ((MultidimensionalTableV2Interface)
                                     Imddb)._getMeasureStatistics();
          // Each measure is put on the Application
          for (int i = 0; i<statList.count(); i++)
          {
            String m = statList.getName(i);
            com.ralnoro.collection.OrderedCollection oc = new com.ralnoro.collection.OrderedCollection();
            com.ralnoro.collection.hlist.HList measList = (com.ralnoro.collection.hlist.HList)
                                                      statList.getList(i);

            // Used to set the default ordinal, and set as not selected.
            MemberInterface[] availableStats = getStatisticMembers();
            int ord = 0;
            for (int j = 0; j < measList.count(); j++)
            {
              // This will always be the statistic name
              String statstr = measList.getName(j);
              for (int k = 0; k < availableStats.length; k++)
              {
                if (statstr.equals(availableStats[k].getName()))
                {
                  Statistic s = new Statistic(availableStats[k]);
                  s.setSelected(false);
                  s.setOrdinal(ord++);
                  oc.add(s);
                  break;
                }
              }
            }
            _stats.set(m,oc);
          }
        }
        else
        {
          // Other handles give every measure the same list, built from the currently selected
          // statistics.
          String[] selectedMeasures = getMeasures();
          MemberInterface[] measureMembers = getMeasureMembers();
          String[] measureNames = transformLabelsToNames(measureMembers,selectedMeasures);
          String[] selectedStats = getSelectedStatistics();
          String[] statNames = transformLabelsToNames(getStatisticMembers(),selectedStats);
          // Used to set the default ordinal, and set as not selected.
          MemberInterface[] availableStats = getStatisticMembers();
          // Each measure is put on the Application
          for (int i = 0; i < measureNames.length; i++)
          {
            String m = measureNames[i];
            com.ralnoro.collection.OrderedCollection oc = new com.ralnoro.collection.OrderedCollection();

            int ord = 0;
            for (int j = 0; j < statNames.length; j++)
            {
              // This will always be the statistic name
              String statstr = statNames[j];
              for (int k = 0; k < availableStats.length; k++)
              {
                if (statstr.equals(availableStats[k].getName()))
                {
                  Statistic s = new Statistic(availableStats[k]);
                  s.setSelected(false);
                  s.setOrdinal(ord++);
                  oc.add(s);
                  break;
                }
              }
            }
            _stats.set(m,oc);
          }
        }
      }
   catch (TableException te)
   {
     _needsRefresh = saveRefresh;
   }
    _needsRefresh = saveRefresh;
  }

   // Cell styles combine the cell's commands with any range-based cell type styles.
   public StaticPropertyBagInterface getCellStyle(int ordinal) throws TableException
   {
     // do standard delegation to a Cell object and return
     StaticPropertyBagInterface sp = (StaticPropertyBagInterface) new Cell(ordinal).getData();

     // Starts from the Cell's bag, which exposes only the Commands key, and merges the style of
     // each range cell type that matches the cell's value, in order.
     PropertyBagInterface p = new PropertyBag(sp);

     String[] types = getCellType(ordinal);
     for (int i = 0; types != null && i < types.length; i++)
       p.merge(getCellTypeStyle(types[i]));
     return (StaticPropertyBagInterface) p;
   }

   public boolean isCellStylesSupported()
   {
     return true;
   }

    /**
     * Property bag with one key, Commands, whose value is the Cell itself; as a CommandsInterface
     * it builds the popup commands for one cell ordinal.
     */
    private final class Cell implements StaticPropertyBagInterface, CommandsInterface
    {

      public int _ordinal;
      private boolean _isV2;
      private boolean _isV3;

      private final String COMMANDS = "Commands";

      private final String[] KEYS = new String[]
        {
          COMMANDS
      };

      private Command [] _commands;
      private int _length;

      public Cell(int ordinal)
      {
        super();
        _ordinal = ordinal;
        if (MultidimensionalTableDelegate.this.Imddb instanceof MultidimensionalTableV2Interface)
          _isV2 = true;
      }

      /**
       * Version 3 handles delegate entirely to MDCommand. On V2 handles the menu is show detail
       * and a separator, a level-name command for the innermost column label or a hidden
       * statistic, then computed values, totals, subsets, range types and export, each gated by
       * its bit in _commandsMask; a trailing separator is removed. Version 1 handles get an empty
       * array.
       */
      public Command[] getCommands()
      {
        OrderedCollection oc = new OrderedCollection();
        // Get the commands for V3
        if (_version == 3)
        {
          return MDCommand.getCommands(MultidimensionalTableDelegate.this.Imddb, _ordinal);
        }

        //Add commands for V2
        if (_isV2)
        {
          MultidimensionalTableV2Interface v2Imddb = (MultidimensionalTableV2Interface)MultidimensionalTableDelegate.this.Imddb;
          LevelNameCommand ln = null;

          try
          {
            int[] cellOrdinal = MultidimensionalTableDelegate.this.Imddb.getAxisCoordinates(_ordinal);
            AxisLabelInterface[] colLabels = MultidimensionalTableDelegate.this.getAxis(0).getLabels(cellOrdinal[0]);
            //add level menu
            if(MultidimensionalTableDelegate.this.isStatLabelHidden()==1)
            {
              // When statistics are hidden, the level-name command targets a synthetic statistic
              // member placed after the column's labels.
              Member statLabel = new Member(v2Imddb);
              statLabel.setDelegate(MultidimensionalTableDelegate.this.getHiddenStatMember());
              statLabel.setParent( (ParentNode) colLabels[colLabels.length-1]);
              statLabel.setOrdinal(colLabels.length);
              ln = new LevelNameCommand(statLabel);
            }
            else
              ln = new LevelNameCommand((Member)colLabels[colLabels.length-1]);
          }
          catch (TableException te)
          {
          }
          boolean addSeparator = false;

          // Add the MDI command
          if ((1 & MultidimensionalTableDelegate.this._commandsMask) != 0)
          {
            oc.add(new ShowDetailCommand(
                    RB.getStringResource("showDetail.txt"),
                    _ordinal, (MultidimensionalTableV2Interface)MultidimensionalTableDelegate.this.Imddb));
            oc.add(MenuSeparatorCommand.instance());
          }

          // This menu will have Level name
          if (ln != null)
          {
            oc.add(ln);
            oc.add(MenuSeparatorCommand.instance());
          }

          // These are the companion commands
          if ((2 & MultidimensionalTableDelegate.this._commandsMask) != 0)
          {
            oc.add(new ComputedValuesCommand(
                    RB.getStringResource("computedValues.txt"),
                    MultidimensionalTableDelegate.this.Imddb));
          }
          if ((4 & MultidimensionalTableDelegate.this._commandsMask) != 0)
          {
            oc.add(new TotalsCommand(RB.getStringResource("totals.txt"),
                                     MultidimensionalTableDelegate.this.Imddb));
          }
          if ((8 & MultidimensionalTableDelegate.this._commandsMask) != 0)
          {
            oc.add(new SubsetsCommand(RB.getStringResource("subsets.txt"),
                                      MultidimensionalTableDelegate.this.Imddb));
          }

          if ((16 & MultidimensionalTableDelegate.this._commandsMask) != 0)
          {
            oc.add(new RangeTypesCommand(RB.getStringResource("rangeTypes.txt"),
                                      MultidimensionalTableDelegate.this.Imddb));
          }

          // if commands allow, add the export command
          if ((32 & MultidimensionalTableDelegate.this._commandsMask) != 0)
          {
            oc.add(new ExportToExcelCommand(
                                    RB.getStringResource("excel.txt"),
                                    MultidimensionalTableDelegate.this.Imddb));
          }
          if (oc.count() > 0 &&
              oc.get(oc.count() - 1) == MenuSeparatorCommand.instance())
            oc.removeAt(oc.count() - 1);
        }
        int cnt = oc.count();
        _commands = new Command[cnt];

        for (int i = 0; i < cnt; i++)
          _commands[i] = (Command) oc.get(i);

        return _commands;
      }

      public Object clone() throws CloneNotSupportedException
      {
        throw new CloneNotSupportedException();
      }
      /**
       * The key is compared by reference, so only the same String instance matches; a literal
       * "Commands" from elsewhere matches because string literals are interned.
       */
      public boolean containsKey(String key)
      {
        return key == COMMANDS;
      }

      /**
       * The reported count is 8, or 9 when export is allowed, independent of listKeys.
       */
      public int count()
      {
        _length = 8;
        if (ExportToExcelCommand.isExportAllowed())
          _length = 9;
        return _length;
      }

      public Object get(String key)
      {
        // Any other key throws NoSuchElementException.
        if (containsKey(key))
          return this;
        throw new NoSuchElementException();

      }
      public Object get(String key,java.lang.Object defaultValue)
      {
        if (containsKey( key ) )
          return this;
        return defaultValue;
      }

      public String[] listKeys()
      {
        return KEYS;
      }
      /**
       * Adds nothing; the given dictionary is returned unchanged.
       */
      public DictionaryInterface toDictionary(DictionaryInterface initialDictionary)
      {
        return initialDictionary;
      }

      public void addPropertyBagChangedListener(PropertyBagChangedListener listener) {}

      public void removePropertyBagChangedListener(PropertyBagChangedListener listener) {}

    public StaticPropertyBagInterface getData()
    {
      return this;
    }
    }


  /**
   * No default cell style is supplied; the same holds for labels below.
   */
  public StaticPropertyBagInterface getDefaultCellStyle() throws
          com.ralnoro.table.TableException
  {
    return null;
  }

  public StaticPropertyBagInterface getDefaultLabelStyle() throws
          com.ralnoro.table.TableException
  {
    return null;
  }

  /**
   * Rebuilds the style map on each call, loading ranges first if needed; every segment with a
   * String style id is stored under it, and a later segment with the same id replaces an earlier
   * one.
   */
  private void _setCellTypeStyles() throws TableException
  {
    _cellTypes = new Dictionary();

    if (_rangeObjects == null)
      setRangeCollection();

    if (_rangeObjects != null)
    {
      int rangeCount = _rangeObjects.count();
      for (int j = 0; j < rangeCount; j++)
      {
        RangeInterface r = (RangeInterface)_rangeObjects.get(j);
        if (r != null)
        {
          RangeCollection rc = r.getRangeSegments();
          int cnt = rc.getSegmentCount();
          Object styleID;
          for (int i = 0; i < cnt; i++)
          {
            RangeSegment rSeg = (RangeSegment)rc.getSegment(i);

            styleID = rSeg.get(STYLEID, PropertyBag.NO_SUCH_ELEMENT);
            if (styleID != PropertyBag.NO_SUCH_ELEMENT &&
                styleID instanceof String)
               _cellTypes.set((String)styleID, rSeg);
          }
        }
      }
    }
  }


  /**
   * Finds the measure and statistic of the cell's column, then returns the style id of each styled
   * segment of that pair's range whose inclusive bounds contain the raw cell value; with segments
   * [0, 100] and [50, infinity] a value of 75 matches both. Null means no match.
   */
  public synchronized String[] getCellType(int ordinal) throws TableException
  {
    _setCellTypeStyles();

    Pair pair = getPair(ordinal);
    if (pair != null)
    {
      Member measure = (Member)pair.getFirst();
      Member stat = (Member)pair.getSecond();
      RangeCollection range = getRange(measure, stat);
      if (range != null && range.getSegmentCount() > 0)
      {
        StringCollection cellTypes = new StringCollection();
        Object styleID;

        int cnt = range.getSegmentCount();
        for (int i = 0; i < cnt; i++)
        {
          RangeSegment rSeg = (RangeSegment)range.getSegment(i);

          styleID = rSeg.get(STYLEID, PropertyBag.NO_SUCH_ELEMENT);
          if (styleID != PropertyBag.NO_SUCH_ELEMENT &&
              styleID instanceof String)
          {
            double dMin = (rSeg.getMinimumNumber()).doubleValue();
            double dMax = (rSeg.getMaximumNumber()).doubleValue();
            double dVal = ( (Double)getCell(ordinal)).doubleValue();

            if (dVal >= dMin && dVal <= dMax)
              cellTypes.add(styleID);
          }
        }

        if (cellTypes.count() > 0)
          return cellTypes.getStringItems();
      }
    }

    return null;
  }

 /**
  * Null, not an empty array, when no styles exist.
  */
 public synchronized String[] getCellTypes() throws TableException
  {
    _setCellTypeStyles();
    Enumeration enumer = _cellTypes.getKeys();
    String[] ct = new String[_cellTypes.count()];
    int i = 0;
    while (enumer.hasMoreElements())
      ct[i++] = (String) enumer.nextElement();
    return (ct.length == 0) ? null : ct;
  }

 /**
  * Null, not an empty array, when no styles exist.
  */
 public synchronized StaticPropertyBagInterface[] getCellTypeStyles() throws TableException
  {
    _setCellTypeStyles();
    Enumeration enumer = _cellTypes.getItems();
    StaticPropertyBagInterface[] cs = new StaticPropertyBagInterface[_cellTypes.count()];
    int i = 0;
    while (enumer.hasMoreElements())
      cs[i++] = (StaticPropertyBagInterface)enumer.nextElement();
    return (cs.length == 0) ? null : cs;
  }

 /**
  * Any lookup failure is reported as a TableException.
  */
 public StaticPropertyBagInterface getCellTypeStyle(String type) throws TableException
  {
    _setCellTypeStyles();
    try
    {
      return (StaticPropertyBagInterface) _cellTypes.get(type);
    }
    catch (Exception e)
    {
      throw new TableException();
    }
  }

  /**
   * With hidden statistics the innermost column label is the measure and the statistic is the
   * hidden member; otherwise the last two labels are measure and statistic. Any failure gives
   * null, which getCellType treats as no cell type.
   */
  private Pair getPair(int ordinal)
  {
    Member measure = null;
    Member statistic = null;
    Pair pair;

    try
    {
      int coords[] = this.getAxisCoordinates(ordinal);
      AxisLabelInterface[] labels = ( (Axis)getAxis(0)).getLabels(coords[0]);

      if(isStatLabelHidden()==1)
      {
        measure = (Member) labels[labels.length-1].getMember();
        statistic = getHiddenStatMember();
      }
      else
      {
        measure = (Member) labels[labels.length-2].getMember();
        statistic = (Member) labels[labels.length-1].getMember();
      }

      pair = new Pair(measure, statistic);
    }
    catch (Exception e)
    { return null; }

    return pair;
  }

  //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
  // Methods implementing the NodeInterface to facilitate use of a 
  // generic TreeInterface implementation for representing the table
  // in the UI controls.
  //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

  /**
   * Returns self to satisfy NodeInterface.
   */
  public NodeInterface getRoot()
  {
    return this;
  }

  public String getNodeExpandedText()
  {
    // The delegate acts as the root of the dimension tree, with each dimension as a child node.
    return "All Dimensions";
  }

  public String getNodeText()
  {
    return "All Dimensions";
  }

  public String getNodeType()
  {
    return "Multidimensionsal Table";
  }

  /**
   * Returns the dimension count; a TableException counts as zero children.
   */
  public int countNodeChildren(int maximumChildCount)
  {
    try
    {
      return this.getDimensionCount();
    }
    catch(TableException te)
    {
      return 0;
    }
  }

  /**
   * Returns -1 on failure, unlike countNodeChildren.
   */
  public int getNodeChildCount()
  {
    try
    {
      return this.getDimensionCount();
    }
    catch(TableException te)
    {
      return -1;
    }
  }

  /**
   * Treated as a leaf when there are no dimensions or they cannot be read.
   */
  public boolean isLeafNode()
  {
    try
    {
      return this.getDimensionCount() == 0;
    }
    catch(TableException te)
    {
      return true;
    }
  }

  public SimpleNodeInterface getNodeChild(int index)
  {
    try
    {
      return this.getDimension( index );
    }
    catch(TableException te)
    {
      return null;
    }
  }

  /**
   * Null on failure, after printing the exception.
   */
  public SimpleNodeInterface[] getNodeChildren(int startIndex, int count)
  {
    try
    {
      return this.getDimensions( startIndex, count);
    }
    catch(TableException te)
    {
      te.printStackTrace();
      return null;
    }
  }

  /**
   * The label is fetched once and kept until init resets it.
   */
  public synchronized String getTableLabel() throws com.ralnoro.table.TableException
  {
    if (_needsRefresh==true)
      this.synchronizeServer();

    if (_tableName==null || _tableName.equals(null))
      _tableName = Imddb._getTableName();

    return _tableName;
  }

  /**
   * One Axis per axis index; without a table the count is -1 and the array stays null, so the next
   * getAxes call tries again.
   */
  private void initializeAxes()
  {
    try
    {
      int axisCount = this.getAxisCount();
      if (axisCount < 0) return;

      _axes = new Axis[axisCount];

      for (int i = 0; i < axisCount; i++)
        _axes[i] = new Axis(i, this.Imddb);
      }
    catch (com.ralnoro.table.TableException te)
    {
      te.printStackTrace();
    }
  }

  /**
   * While the count is unknown and no table is set, -1 is returned; an already built axis array
   * supplies the count without a server call.
   */
  public synchronized int getAxisCount() throws com.ralnoro.table.TableException
  {
    if (_needsRefresh==true)
      this.synchronizeServer();

    if (this._axisCount == -1 && _tableSet)
    {
      if (_axes != null && _axes.length != 0)
      {
        // Axis has already been loaded, just use axes length, so no
        // server trip required.
        this._axisCount = _axes.length;
      }
      else
        this._axisCount = (int) Imddb._getAxisCount();
    }

    return this._axisCount;
  }

  public synchronized AxisInterface getAxis(int index) throws
          com.ralnoro.table.TableException
  {
    if (_needsRefresh==true)
      this.synchronizeServer();

    return getAxes(index, 1)[0];
  }

  /**
   * count -1 means every axis from index on, so index 1 with two axes returns one axis; a range
   * past the axis count throws IndexOutOfBoundsException, and a negative count that passes that
   * check returns an empty array.
   */
  public synchronized AxisInterface[] getAxes(int index, int count) throws
          com.ralnoro.table.TableException
  {
    if (_needsRefresh==true)
      this.synchronizeServer();

    if (_axes == null)
      initializeAxes();

    if (count == -1)
      count = this.getAxisCount() - index;
    if (index < 0 || (index + count > this.getAxisCount()))
    {
      throw new IndexOutOfBoundsException();
    }

    if (count < 0)
    {
      return new AxisInterface[0];
    }

    AxisInterface tempAxes[] = new AxisInterface[count];

    for (int i = 0; i < count; i++)
      tempAxes[i] = _axes[index++];

    return tempAxes;
  }

  /**
   * Multiplies the magnitudes of all axes, 4 columns and 6 rows giving 24; a running product of 0
   * takes the next magnitude instead of multiplying, so 0 and 7 give 7. The result is cached until
   * the cell caches are invalidated.
   */
  public synchronized int getCellCount() throws com.ralnoro.table.TableException
  {
    if (_cellCount == -1)
    {
      if (_needsRefresh==true)
        this.synchronizeServer();

      AxisInterface[] axes = this.getAxes(0, -1);
      _cellCount = 0;
      for (int i = 0; i < axes.length; i++)
      {
        if (_cellCount > 0)
          _cellCount = axes[i].getMagnitude() * _cellCount;
        else
          _cellCount = axes[i].getMagnitude();
      }
    }

    return _cellCount;
  }

  /**
   * The raw cache is created on first use; values come back as Double objects built by CellReader.
   */
  public synchronized java.lang.Object
          getCell(int ordinal) throws com.ralnoro.table.TableException
  {
    try
    {
    // Create a secondary cache for cells
      if (_rawCellCache == null)
      {
        _rawCellCache = new SparseCache(new CellReader(false),
                                  null, // Use default Compression mechanism
                                  bufferSize, bufferBlocks);
      }

      return _rawCellCache.getFromCache( ordinal);
    }
    catch (CacheException ce)
    {
      // A cache failure is raised as a TableException.
      throw new TableException(ce);
    }
  }

  public synchronized Object[] getCells(int startOrdinal, int endOrdinal) throws
          com.ralnoro.table.TableException
  {
    try
    {
      // Create a secondary cache for cells
      if (_rawCellCache == null)
      {
        _rawCellCache = new SparseCache(new CellReader(false),
                                  null,
                                  bufferSize, bufferBlocks);
      }

      return _rawCellCache.getFromCache(
              startOrdinal, endOrdinal, false);
    }
    catch (CacheException ce)
    {
      throw new TableException(ce);
    }
  }

  private static Class doubleClass;

  /**
   * Every cell reports Double; the Class is looked up once and kept in a static field.
   */
  public Class getCellClass(int ordinal) throws TableException
  {
    return doubleClass == null
            ? doubleClass = classForName("java.lang.Double")
            : doubleClass;
  }

  /**
   * Both ends are inclusive, and each cell is read separately to get its runtime class.
   */
  public Class[] getCellClasses(int fromOrdinal, int toOrdinal) throws
          com.ralnoro.table.TableException
  {
    if (toOrdinal < 0 || fromOrdinal < 0 ||
        toOrdinal > this.getCellCount() || fromOrdinal > this.getCellCount())
    {
      throw new IndexOutOfBoundsException();
    }

    int cnt = toOrdinal - fromOrdinal + 1;
    Class[] cl = new Class[cnt];
    for (int i = 0; i < cnt; i++)
      cl[i] = this.getCell(fromOrdinal + i).getClass();

    return cl;
  }

  public synchronized int getBufferBlocks()
  {
     return bufferBlocks;
  }

  public synchronized int getBufferSize()
  {
    return bufferSize;
  }

  /**
   * Walks the chain of hints; only hints with the low bit of how set are used, a what of 8192
   * setting the block count and 4096 the buffer size.
   */
  public void useBufferHints(BufferHints hints)
  {
    while(hints != null)
    {
      if((hints.how & 1) == 1)
        if(hints.what == 8192)
          setBufferBlocks(hints.count);
        else if(hints.what == 4096)
          setBufferSize(hints.count);

      hints = hints.moreHints;
    }
  }

 /**
  * -1 leaves the other cache settings as they are; a cache refusing the change is ignored.
  */
 public synchronized void setBufferBlocks(int bufferBlocks)
  {
    this.bufferBlocks = bufferBlocks;
    try
    {
      if (_rawCellCache != null)
          _rawCellCache.configureCache(-1, bufferBlocks, -1, -1, -1);

      if (_fmtCellCache != null)
          _fmtCellCache.configureCache(-1, bufferBlocks, -1, -1, -1);
    }
    catch (CacheException ce)
    { }
  }

  public synchronized void setBufferSize(int bufferSize)
  {
    this.bufferSize = bufferSize;
    try
    {
      if (_rawCellCache != null)
          _rawCellCache.configureCache(bufferSize, -1, -1, -1, -1);
      if (_fmtCellCache != null)
          _fmtCellCache.configureCache(bufferSize, -1, -1, -1, -1);
    }
    catch (CacheException ce)
    { }
  }

  public synchronized String getCubeLabel() throws com.ralnoro.table.TableException
  {
    return "Multidimensional Table";
  }

  /**
   * Computed once from getDimensions and cached until a new source or application resets it.
   */
  public synchronized int getDimensionCount() throws
          com.ralnoro.table.TableException
  {
    if (this._dimensionCount == -1)
    {
      DimensionInterface[] dims = this.getDimensions(0,-1);
      this._dimensionCount = dims.length;
    }

    return this._dimensionCount;
  }

  public synchronized DimensionInterface getDimension(int index) throws
          com.ralnoro.table.TableException
  {
    return getDimensions(index, 1)[0];
  }

  /**
   * Without a source there are no dimensions. count -1 means all from index on, and an
   * out-of-range request throws TableException rather than IndexOutOfBoundsException.
   */
  public synchronized DimensionInterface[] getDimensions(int index, int count) throws
          com.ralnoro.table.TableException
  {
    if (_needsRefresh==true)
      this.synchronizeServer();

    if (!_sourceSet)
      return new DimensionInterface[0];

    if (_dimensions == null)
      initializeDimensions();

    if (count == -1)
      count = this._dimensionCount - index;

    if (index < 0 || (index + count > this.getDimensionCount()))
      throw new TableException();

    DimensionInterface[] diSubset = new DimensionInterface[count];
    int i = 0;
    while (i < count)
    {
      diSubset[i++] = _dimensions[index++];
    }

    return diSubset;
  }

  /**
   * Dimensions from _getDimensions fill the first slots and independent levels the rest, so with 3
   * dimensions and 2 independent levels the levels land at indices 3 and 4; when neither source
   * yields anything the array stays null.
   */
  private void initializeDimensions()
  {
    HListInterface hli = this._getDimensions();
    LevelInterface[] ilevels=null;
    try
    {
      ilevels=getIndependentLevels();
    }
    catch(TableException te)
    {
      te.printStackTrace();
    }

    int count=0;

    if (hli != null) count = hli.count();
    if (ilevels != null && ilevels.length>0) count += ilevels.length;

    if (count > 0)
    {
      _dimensionCount = count;
      _dimensions = new Dimension[_dimensionCount];
    }

    if (hli != null)
    {
      for (int i = 0; i < hli.count(); i++)
      {
        String label = hli.getString(i);
        String name = hli.getName(i);

        if (name == null || name.equals(""))
          name = label;

        try
        {
          // A dimension named Measures, in any case, becomes type 1.
          Dimension d = new Dimension(null,name, label, this.Imddb);
          if (name.equalsIgnoreCase("Measures"))
            d.setType(1);
          _dimensions[i] = d;
        }
        catch (com.ralnoro.table.TableException te)
        {
          te.printStackTrace();
        }
      }
    }

     // Put independent levels as dimensions at the end
    if (ilevels != null)
    {
      int offset = 0;
      if(hli!= null)
        offset = hli.count();
      for (int i = 0; i < ilevels.length; i++)
      {
        try
        {
          String label = ilevels[i].getLabel();
          String name = ilevels[i].getName();

          if (name == null || name.equals(""))
            name = label;

          Dimension d = new Dimension(null, name, label, this.Imddb);
          d.setType(2);
          _dimensions[offset++] = d;
        }
        catch (com.ralnoro.table.TableException te)
        { te.printStackTrace(); }
      }
    }
  }

  /**
   * Joins the server messages, each followed by the platform line separator; no messages give an
   * empty string.
   */
  public String getMessage()
  {
    String[] errMsg = Imddb._getMessage();
    StringBuffer sbuf = new StringBuffer();

    if (errMsg==null)
      return sbuf.toString();

    for (int i = 0; i < errMsg.length; i++)
    {
      sbuf.append(errMsg[i]);
      sbuf.append(LINESEPARATOR);
    }

    return sbuf.toString();
  }

  /**
   * The first member of the first statistic level met in dictionary order, or null when there is
   * none.
   */
  private Member getHiddenStatMember() throws TableException
  {
    Dictionary levels = this.getAllLevels();
    Enumeration enumer = levels.getItems();
    Level level = null;
    Member statistic = null;

    while(enumer.hasMoreElements())
    {
      level = (Level)enumer.nextElement();
      if(level.isStatisticLevel())
      {
        statistic = (Member)level.getMember(0);
        break;
      }
    }
    return statistic;
  }

  /**
   * Returns 1 when the innermost label of column 0 belongs to the analysis level, meaning
   * statistics are not shown as column labels, and 0 otherwise or on failure.
   */
  private int isStatLabelHidden()
  {
    int state = 0;
    try
    {
      AxisLabelInterface[] colLabels = this.getAxis(0).getLabels(0);
      if(colLabels != null && colLabels.length > 0)
        if( ((Level)(colLabels[colLabels.length - 1])
             .getMember().getLevel()).isAnalysisLevel() )
          state = 1;
    }
    catch(TableException te)
    {
    }
    return state;
  }

 /**
  * null and "" are equal to each other and to themselves; other values compare with equals, so
  * (null, "") is true and ("", "a") is false.
  */
 private static final boolean stringsEqual(String s1, String s2)
  {
    if (s1 == null)
    {
      if (s2 == null || s2.length() == 0)
        return true;
      return false;
    }
    else if (s2 == null)
    {
      if (s1.length() == 0)
        return true;
      return false;
    }
    return s1.equals(s2);
  }

/**
 * Version 3 reads from the _describeCube result, fetching it only when it lacks a Dimensions entry
 * and then replacing the whole cached description; other versions ask the remote handle on every
 * call.
 */
public synchronized com.ralnoro.collection.hlist.HListInterface _getDimensions()
  {
    com.ralnoro.collection.hlist.HListInterface dimensionList = null;
    int index = _cubeDefinition.find("Dimensions", 1, 0);

   // Now based off the version get the dimensionList
    if( _version == 3 )
    {
      if ( index == -1 )
        _cubeDefinition =
        ((MultidimensionalTableV3Interface)Imddb)._describeCube();

      dimensionList =  _cubeDefinition.getList("Dimensions");
    }
    else
    {
      dimensionList = ((_rprxMultidimensionalTableInterface)Imddb)._Remote__getDimensions();
    }

    return dimensionList;
  }

/**
 * Same caching pattern as _getDimensions, for the IndependentLevels entry.
 */
public synchronized com.ralnoro.collection.hlist.HListInterface _getIndependentLevels()
  {
    com.ralnoro.collection.hlist.HListInterface independentLevelsList = null;
    int index = _cubeDefinition.find("IndependentLevels", 1, 0);

    // Now get the _independentLevels based off the version
    if ( _version == 3 )
    {
      if ( index == -1 )
        _cubeDefinition = ((MultidimensionalTableV3Interface)Imddb)._describeCube();

      independentLevelsList = _cubeDefinition.getList("IndependentLevels");
    }
    else
    {
      independentLevelsList = ((_rprxMultidimensionalTableInterface)Imddb)._Remote__getIndependentLevels();
    }

    return independentLevelsList;
  }

/**
 * On version 3 a known hierarchy returns its list; a name that is an independent level returns a
 * one-item list of that name; otherwise each Levels list containing the name adds one item with
 * the name, and null comes back when none does.
 */
public synchronized com.ralnoro.collection.hlist.HListInterface _getHierarchies(java.lang.String hierarchyName)
{
  com.ralnoro.collection.hlist.HListInterface hierarchiesList = null;
  int index = _cubeDefinition.find("Hierarchies", 1, 0);

  // Now get the hierarchy based on the version
  if ( _version == 3 )
  {
    if ( index == -1 )
      _cubeDefinition = ((MultidimensionalTableV3Interface)Imddb)._describeCube();

    HListInterface tempList = null;
    tempList =  _cubeDefinition.getList("Hierarchies");

    int stringIndex;
    if( tempList.find(hierarchyName,1,0) == -1 )
    {
      // This could still be an IndependentLevel trying to pass itself in as
      // a "hiearchyName".
      HListInterface temp2List = new HList();
      temp2List = _cubeDefinition.getList("IndependentLevels");
      if( temp2List.find(hierarchyName,1,0) >= 0)
      {
        hierarchiesList = new HList();
        hierarchiesList.addItem(hierarchyName, -1, null);
      }
      else
      {
        HListInterface temp3List = null;
        temp3List = _cubeDefinition.getList("Levels");
        for(int i = 0; i < temp3List.count(); i++)
        {
          HListInterface temp4List = null;
          temp4List = temp3List.getList(i);
          // See if this matches any of the hierarchies contained herein...
          if( temp4List.find(hierarchyName,1,0) >= 0 )
          {
            stringIndex = temp4List.find(hierarchyName,1,0);
            if( stringIndex > -1 )
            {
              if( hierarchiesList == null )
              {
                hierarchiesList = new HList();
              }
              hierarchiesList.addItem(hierarchyName, -1, null);
            }
          }
        }
      }
    }
    else
    {
      hierarchiesList = tempList.getList(hierarchyName);
    }
  }
  else
  {
    hierarchiesList = ((_rprxMultidimensionalTableInterface)Imddb)._Remote__getHierarchies(hierarchyName);
  }

  return hierarchiesList;
}

 /**
  * Same caching pattern as _getDimensions, for the Measures entry.
  */
 public synchronized com.ralnoro.collection.hlist.HListInterface _getMeasures()
  {
    com.ralnoro.collection.hlist.HListInterface measuresList = null;
    int index = _cubeDefinition.find("Measures", 1, 0);

    // Now get the measuresList based off the version
    if ( _version == 3 )
    {
      if ( index == -1)
        _cubeDefinition = ((MultidimensionalTableV3Interface)Imddb)._describeCube();

       measuresList = _cubeDefinition.getList("Measures");
    }
    else
    {
       measuresList = ((_rprxMultidimensionalTableInterface)Imddb)._Remote__getMeasures();
    }

    return measuresList;
  }

 /**
  * Same caching pattern as _getDimensions, for the Statistics entry.
  */
 public synchronized com.ralnoro.collection.hlist.HListInterface _getStatistics()
  {
    com.ralnoro.collection.hlist.HListInterface statisticsList = null;
    int index = _cubeDefinition.find("Statistics", 1, 0);

    // Now get the statisticsList based off the version
    if ( _version == 3 )
    {
      if ( index == -1 )
        _cubeDefinition = ((MultidimensionalTableV3Interface)Imddb)._describeCube();

      statisticsList = _cubeDefinition.getList("Statistics");
    }
    else
    {
      statisticsList = ((_rprxMultidimensionalTableInterface)Imddb)._Remote__getStatistics();
    }

    return statisticsList;
  }

 /**
  * On version 3 a Levels entry named by the id returns its list; otherwise an independent level
  * gives a one-item list holding that entry's value, and failing that the first Levels list
  * containing the id gives a one-item list with its value; null when nothing matches.
  */
 public synchronized com.ralnoro.collection.hlist.HListInterface _getLevels(java.lang.String hierarchyId)
{
    com.ralnoro.collection.hlist.HListInterface levelsList = null;
    int index = _cubeDefinition.find("Levels", 1, 0);

    // Now get the levels based on the version
    if ( _version == 3 )
    {
      if ( index == -1)
        _cubeDefinition = ((MultidimensionalTableV3Interface)Imddb)._describeCube();

       HListInterface tempList = new HList();
       tempList =  _cubeDefinition.getList("Levels");
       if ( tempList.find(hierarchyId,1,0) == -1 )
       {
         HListInterface temp2List = null;
         temp2List = _cubeDefinition.getList("IndependentLevels");
         if ( temp2List.find(hierarchyId,1,0) < 0 )
         {
           for(int i = 0; i < tempList.count(); i++)
           {
             com.ralnoro.collection.hlist.HListInterface temp3List = null;
             temp3List = tempList.getList(i);
             if( temp3List.find(hierarchyId,1,0) >= 0 )
             {
               String tempString = temp3List.getString(temp3List.find(hierarchyId,1,0));
               if( levelsList == null )
               {
                 levelsList = new HList();
               }
               levelsList.addItem(tempString, -1, hierarchyId);
               return levelsList;
             }
           }
           return levelsList;
         }

         String tempString = temp2List.getString(temp2List.find(hierarchyId,1, 0));
         levelsList = new HList();
         levelsList.addItem(tempString, -1, hierarchyId);
       }
       else
         levelsList = tempList.getList(hierarchyId);
     }
     else
     {
        levelsList = ((_rprxMultidimensionalTableInterface)Imddb)._Remote__getLevels(hierarchyId);
     }

    return levelsList;
  }

  /**
   * A missing class is rethrown as NoClassDefFoundError with the original cause attached.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

/**
 * Reader behind both cell caches: the flag chooses formatted strings or raw doubles, and keys are
 * cell ordinals laid out as getAxisCoordinates describes.
 */
class CellReader implements StaticCacheInterface
{
  private boolean _readFormatted;

  public CellReader(boolean readFormatted)
  {
    _readFormatted = readFormatted;
  }

  /**
   * A single key is read as a one-cell range.
   */
  public Object getFromCache(long key) throws CacheException
  {
    return
            this.getFromCache(key, key, true)[0];
  }

  /**
   * Only the first and last keys are used, and every ordinal between them is fetched.
   */
  public Object[] getFromCache(long[] keys, boolean readFully)
          throws CacheException
  {
    return
            this.getFromCache(
                    keys[0], keys[keys.length - 1], readFully);
  }

  public Object[] getFromCache(long startOrdinal, long endOrdinal,
                               boolean readFully)
          throws CacheException
  {
    double[] rawData = null;
    String[] formattedData = null;
    int len = 0;


    // Ordinals are narrowed to int for the server calls; formatted data comes back as Strings and
    // raw data is boxed into Doubles.
    if (_readFormatted)
    {
       formattedData = (String[])MultidimensionalTableDelegate.this.Imddb.
               _getFormattedCells((int)startOrdinal, (int)endOrdinal);
       return formattedData;
    }

    rawData = (double[])MultidimensionalTableDelegate.this.Imddb.
              _getRawCells((int)startOrdinal, (int)endOrdinal);


    len = rawData.length;

    Double[] dbl = new Double[len];

    for (int index = 0; index < len; index++)
      dbl[index] = new Double(rawData[index]);

    return dbl;
  }

  /**
   * Expands a request into the list of ordinals to load, a rectangle of cells read row by row.
   */
  public long[] computeCacheKeyRange(long startOrdinal, long endOrdinal,
                                     int readBuffer)
          throws CacheException
  {
    long[] returnKeys = null;

    try
    {
      int numRows = 0,
              numCols = 0,
              cellCount = MultidimensionalTableDelegate.this.getCellCount();

      if (startOrdinal < 0)
        startOrdinal = 0;

      // startOrdinal == endOrdinal when the user re-sorts a column
      // or does some other action that invalidates the cache contents.
      if (startOrdinal == endOrdinal && readBuffer > 0)
      {
        // If the number of cells on the table is less than the
        // buffer size just invalidate the whole cache
        if (cellCount < readBuffer)
        {
          // A table smaller than the buffer is loaded whole.
          startOrdinal = 0;
          endOrdinal = cellCount - 1;
        }
        else
        {
          // Otherwise a block starting at the requested cell is sized from the buffer: with a
          // buffer of 1200 the side is 34; if only 15 columns remain to the right the width is 15
          // and the height grows to 1200 / 15 = 80 rows, each capped by the cells left on the
          // table.
          int square = (int)java.lang.Math.sqrt(readBuffer);
          AxisInterface[] axes = MultidimensionalTableDelegate.this.getAxes(0, -1);
          int colCount = axes[0].getMagnitude();
          int rowCount = axes[1].getMagnitude();

          // get end ordinal
          int[] startCoords = MultidimensionalTableDelegate.this.getAxisCoordinates( (int)startOrdinal);

          numCols = java.lang.Math.min(colCount - startCoords[0], square);
          if (numCols < square)
            square = readBuffer / numCols;
          numRows = java.lang.Math.min(rowCount - startCoords[1], square);

          int[] endCoords =
                  { startCoords[0] + numCols - 1, startCoords[1] + numRows - 1
          };
          endOrdinal = MultidimensionalTableDelegate.this.getCellOrdinal(endCoords);
        }
      }
      else
      {
          // An explicit range is clipped to the last cell and rejected when it starts after it
          // ends.
          if (endOrdinal > (cellCount - 1))
          endOrdinal = cellCount - 1;

          if (startOrdinal > endOrdinal)
              throw new CacheException(RB.getStringResource(RB_KEY,"invalidOrdinal.ex.txt"));
      }

      int[] startCoords =
              MultidimensionalTableDelegate.this.getAxisCoordinates((int)startOrdinal);

      int[] endCoords =
              MultidimensionalTableDelegate.this.getAxisCoordinates((int)endOrdinal);
      int i = 0;

      // When the end column lies left of the start column the two are swapped, so the keys cover
      // the rectangle spanned by both cells; with 5 columns, ordinals 8 and 12 give columns 2 to 3
      // on rows 1 to 2, keys 7, 8, 12 and 13.
      if (startCoords[0] > endCoords[0])
      {
        int startCol = startCoords[0];
        int endCol = endCoords[0];

        startCoords[0] = endCol;
        endCoords[0] = startCol;
      }

      int cachedCount =
              (endCoords[1] - startCoords[1] + 1) * (endCoords[0] - startCoords[0] + 1);

      returnKeys = new long[cachedCount];

      // The cache serving this reader is grown when the block holds more cells than its capacity.
      SparseCache currentCache = _readFormatted ? _fmtCellCache
                                 : _rawCellCache;

      // Perhaps resize the cache here
      if (currentCache.getCacheCapacity() < cachedCount)
        currentCache.configureCache(cachedCount, -1, -1, -1, -1);

      int[] coords =
      { 0, 0
      };

      // Collect the ordinals of the cell block
      for (int r = startCoords[1]; r <= endCoords[1]; r++)
      {
        for (int c = startCoords[0]; c <= endCoords[0]; c++)
        {
          coords[0] = c;
          coords[1] = r;
          returnKeys[i++] = MultidimensionalTableDelegate.this.getCellOrdinal(coords);
        }
      }
    }
    catch (TableException te)
    {
      // A table failure is reported as a CacheException with a resource message.
      throw new CacheException(RB.getStringResource(RB_KEY,"secondaryCache.ex.txt"));
    }

    return returnKeys;
  }

  /**
   * Every ordinal from 0 to the cell count minus one; null when the count cannot be read.
   */
  public long[] getCacheKeys() throws CacheException
  {
    long[] keys = null;
    try
    {
      keys = new long[MultidimensionalTableDelegate.this.getCellCount()];
      for (int i = 0; i < keys.length; i++)
        keys[i] = i;
    }
    catch (TableException te)
    { }

    return keys;
  }

  /**
   * Any key below the cell count counts as present; false when the count cannot be read.
   */
  public boolean cacheContainsKey(long key) throws CacheException
  {
    try
    {
      return key < MultidimensionalTableDelegate.this.getCellCount();
    }
    catch (TableException te)
    { }

    return false;
  }

  public int getCacheKeyUse()
  {
    return 1;
  }

  /**
   * Accepts no configuration; settings are applied on the SparseCache side.
   */
  public void configureCache(int maxCacheSize, int bufferLookAhead,
                                 int thresholdType, int thresholdValue,
                                 int accessType) throws CacheException
  {
  }

  public void useBufferHints(BufferHints hints)
  {

  }

  /**
   * Falls back to the cached _cellCount, which may be -1, when the count cannot be computed.
   */
  public int count()
  {
    try
    {
      return MultidimensionalTableDelegate.this.getCellCount();
    }
    catch (TableException te)
    {
      return MultidimensionalTableDelegate.this._cellCount;
    }
  }

  public StaticCacheInterface getSecondaryCache()
  {
    return null;
  }
}
}
