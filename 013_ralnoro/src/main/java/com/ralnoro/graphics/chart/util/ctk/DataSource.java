/*
 * Binds chart roles to columns of a row/column table and turns each role's variable definition
 * into a live column variable that a variable processor and a categorizer consume. setDataSource
 * stores the table, snapshots its column labels and calls reset, which rebuilds the variables of
 * every stored definition. Definitions and the table are observed, so property edits and table
 * changes rebuild or update variables and invalidate the processor's data cache. Changes reach
 * listeners as ContentsChanged events, which disableEvents/enableEvents can hold back and merge
 * into one.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedListenerList;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.graphics.util.vtk.Categorizer;
import com.ralnoro.graphics.util.vtk.IntegerPipe;
import com.ralnoro.graphics.util.vtk.NumericStaticTableVariable;
import com.ralnoro.graphics.util.vtk.NumericVariable;
import com.ralnoro.graphics.util.vtk.StringStaticTableVariable;
import com.ralnoro.graphics.util.vtk.StringVariable;
import com.ralnoro.graphics.util.vtk.VTKFormat;
import com.ralnoro.graphics.util.vtk.VTKRuntimeException;
import com.ralnoro.graphics.util.vtk.Variable;
import com.ralnoro.graphics.util.vtk.VariableException;
import com.ralnoro.graphics.util.vtk.VariableProcessor;
import com.ralnoro.sasserver.dataset.DataSetInterface;
import com.ralnoro.table.CellChangedEvent;
import com.ralnoro.table.CellVectorChangedEvent;
import com.ralnoro.table.ColumnChangedEvent;
import com.ralnoro.table.ColumnLabelChangedEvent;
import com.ralnoro.table.DataCellChangedEvent;
import com.ralnoro.table.RowChangedEvent;
import com.ralnoro.table.RowLabelChangedEvent;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticRowTemplateTableInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.text.SASFormat;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.Format;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class DataSource implements DataSourceInterface,
                                    ContentsChangedSource
{
  /**
   * The bound table; null when none is set or when setDataSource rejected the model.
   */
  protected StaticRowTemplateTableInterface staticTableDataModel;
  /**
   * Snapshot of the column labels taken by reset, where entry i labels 1-based column i+1; several
   * methods also lock on this array while reading it.
   */
  protected String[] cachedVariableNames;
  protected VariableProcessor variableProcessor;
  protected Categorizer categorizer;
  /**
   * Maps each role object to its current variable definition, at most one definition per role.
   */
  protected Hashtable variableDefinitions = new Hashtable();
  /**
   * Maps each definition object (not its role) to the variable built from it; a definition with no
   * resolvable column has no entry.
   */
  protected Hashtable vtkVariables = new Hashtable();
  private boolean statisticsEnabled;
  private VariableDefListener variableDefListener;
  private StaticTableListener staticTableListener;
  /**
   * True while the processor's cached data matches the current variables and table; cleared by
   * variable creation and table changes, and checked before caching.
   */
  private boolean cacheStateValid;
  private boolean dataCachingEnabled;
  private ContentsChangedListenerList contentsChangedListeners;
  /**
   * Count of outstanding disableEvents calls; events are only delivered while it is zero.
   */
  private int contentsChagedEventGate;
  /**
   * Records that an event was requested while the gate was closed, so the last enableEvents can
   * deliver one merged event.
   */
  private boolean contentsChangedEventPending;

/**
 * Creates the listener list on first use, so a source with no listeners holds no list.
 */
public void addContentsChangedListener( ContentsChangedListener listener )
{
  if ( contentsChangedListeners == null )
  { contentsChangedListeners = new ContentsChangedListenerList();
  }
  contentsChangedListeners.add( listener );
}

public void removeContentsChangedListener( ContentsChangedListener listener )
{
  if ( contentsChangedListeners != null )
  { contentsChangedListeners.remove( listener );
  }
}

protected void fireContentsChanged()
{
  fireContentsChanged( null );
}

/**
 * Always marks an event pending first; with the gate closed it returns there, leaving the flag for
 * _enableEvents to act on. With the gate open it clears the flag and delivers the given event, or
 * a plain event from this source when none is given.
 */
protected void fireContentsChanged( ContentsChangedEvent event )
{
  contentsChangedEventPending = true;
  if ( contentsChagedEventGate > 0 )
  { return;
  }
  contentsChangedEventPending = false;
  if ( event == null )
  { event = new ContentsChangedEvent( this );
  }
  if ( contentsChangedListeners != null )
  { contentsChangedListeners.contentsChanged( event );
  }
}

/**
 * False while the gate is closed, so callers that reopen the gate only fire once the count is back
 * to zero.
 */
protected boolean anyContentsChangedListeners()
{
  return ( contentsChagedEventGate == 0 &&
           contentsChangedListeners != null &&
           contentsChangedListeners.count() > 0   );
}

/**
*   Increment the <i>ContentsChanged</i> event "gate", preventing
*   <i>ContentsChanged</i> events from being fired until count 
*   become zero again.
*<p>
*   Once the gate count has become zero, <i>ContentsChanged</i> events
*   will be fired if any events occured during the "closed gate" period.
*<p>
*   For example, if {@link #disableEvents} is called 3 times, three calls
*   to <tt>enableEvents(...)</tt> must be made before any pending
*   <i>ContentsChanged</i> events are fired.
*
*   @see #enableEvents
*/
public void disableEvents()
{
  ++contentsChagedEventGate;
}

/**
*   Decrement the <i>ContentsChanged</i> event "gate", firing
*   a pending event when the event count becomes zero.
*<p>
*   @see #disableEvents
*/
public synchronized void enableEvents()
{
  _enableEvents( true );
}

/**
*   Decrement the <i>ContentsChanged</i> event "gate"
*   fire an event if any pending events occured
*   but only if <tt>sendEvent</tt> is <i>true</i>.  Fires <i>ContentsChanged</i>
*   events when event count becomes zero.
*<p>
*   @see #disableEvents
*/
public synchronized void enableEvents( boolean sendEvent )
{
  _enableEvents( sendEvent );
}

/**
 * The gate never drops below zero, since extra calls do nothing. For example, after two
 * disableEvents calls and one setVariable, the gate is 2 and an event is pending; the first
 * enableEvents makes it 1 and fires nothing; the second makes it 0 and fires one event. If no
 * listeners are registered at that point, the pending flag stays set.
 */
private void _enableEvents( boolean sendEvent )
{
  if ( contentsChagedEventGate > 0 )
  { --contentsChagedEventGate;
  
    if ( anyContentsChangedListeners() && contentsChangedEventPending )
    { contentsChangedEventPending = false;
      // With sendEvent false the pending flag is still cleared, so the held-back change is dropped
      // rather than delivered later.
      if ( sendEvent )
      {
        fireContentsChanged();
      }
    }
  }
}

/**
*   Decrement the <i>ContentsChanged</i> event "gate"
*   and fire the specified event if it is non-<b>null</b>.
*   Fires <i>ContentsChanged</i> events when event count becomes zero.
*<p>
*   @see #disableEvents
*/
public synchronized void enableEvents( ContentsChangedEvent event )
{
  // The given event is delivered only when this call brings the gate to zero and listeners exist;
  // in all other cases any pending flag is left untouched.
  if ( contentsChagedEventGate > 0 )
  { --contentsChagedEventGate;
  
    if ( event == null || !anyContentsChangedListeners() )
    { return;
    }
    else
    { contentsChangedEventPending = false;
      fireContentsChanged( event );
    }
  }
}


/**
 * Statistics start enabled, so classifier variables are first registered as group variables; data
 * caching starts off.
 */
public DataSource()
{
  variableProcessor = new VariableProcessor();
  categorizer = new Categorizer();
  variableDefListener = new VariableDefListener();
  staticTableListener = new StaticTableListener();
  statisticsEnabled = true;
  cacheStateValid = false;
  dataCachingEnabled = false;
  contentsChagedEventGate = 0;
  contentsChangedEventPending = false;
}

/**
 * Binding the table through setDataSource also registers the table listener and snapshots the
 * column names.
 */
public DataSource( StaticRowTemplateTableInterface data )
{
  this();
  setDataSource( data );
}

/**
 * These four helpers build a fresh definition by column name or 1-based column index and hand it
 * to setVariable, returning the stored definition.
 */
public final VariableDefinitionInterface setClassifierVariable( Object role, String variableName )
{
  ClassifierVariableDefinition varDef = new ClassifierVariableDefinition();
  varDef.setName( variableName );
  return setVariable( role, varDef );
}

public final VariableDefinitionInterface setAnalysisVariable( Object role, String variableName )
{
  AnalysisVariableDefinition varDef = new AnalysisVariableDefinition();
  varDef.setName( variableName );
  return setVariable( role, varDef );
}

public final VariableDefinitionInterface setClassifierVariable( Object role, int index )
{
  ClassifierVariableDefinition varDef = new ClassifierVariableDefinition();
  varDef.setIndex( new Integer( index ) );
  return setVariable( role, varDef );
}

public final VariableDefinitionInterface setAnalysisVariable( Object role, int index )
{
  AnalysisVariableDefinition varDef = new AnalysisVariableDefinition();
  varDef.setIndex( new Integer( index ) );
  return setVariable( role, varDef );
}

public synchronized VariableDefinitionInterface getVariable( Object role )
{
  return role == null ? null : (VariableDefinitionInterface)variableDefinitions.get( role );
}

/**
 * Replaces the role's definition in two phases: the old one is detached from the property listener
 * and its variable is torn down, then the new one is stored, observed and given a variable. A null
 * role changes nothing but still returns varDef; a null varDef just removes the role. An event
 * fires only if a variable was torn down or built, so storing a definition whose column does not
 * resolve is silent.
 */
public synchronized VariableDefinitionInterface setVariable( Object role, VariableDefinitionInterface varDef )
{
  Variable oldVtkVariable = null;
  Variable newVtkVariable = null;

  if ( role != null )
  {
    VariableDefinitionInterface oldVarDef = (VariableDefinitionInterface)variableDefinitions.remove( role );
    if ( oldVarDef instanceof PropertyChangeSource )
    { ((PropertyChangeSource)oldVarDef).removePropertyChangeListener( variableDefListener );
    }
    if ( oldVarDef instanceof ClassifierVariableDefinitionInterface )
    { oldVtkVariable = _destroyVtkVar( (ClassifierVariableDefinitionInterface)oldVarDef );
    }
    else if ( oldVarDef instanceof AnalysisVariableDefinitionInterface )
    { oldVtkVariable = _destroyVtkVar( (AnalysisVariableDefinitionInterface)oldVarDef );
    }

    if ( varDef != null )
    { variableDefinitions.put( role, varDef );
      if ( varDef instanceof PropertyChangeSource )
      { ((PropertyChangeSource)varDef).addPropertyChangeListener( variableDefListener );
      }
          
      if ( varDef instanceof ClassifierVariableDefinitionInterface )
      { newVtkVariable = _createVtkVar( (ClassifierVariableDefinitionInterface)varDef );
      }
      else if ( varDef instanceof AnalysisVariableDefinitionInterface )
      { newVtkVariable = _createVtkVar( (AnalysisVariableDefinitionInterface)varDef );
      }
    }
  }

  if ( oldVtkVariable != null || newVtkVariable != null )
  {  fireContentsChanged();
  }

  return varDef;
}

/**
 * Copies the roles into a Vector before removing any, because _removeVariable removes entries from
 * the Hashtable being enumerated. One event is fired for the whole batch instead of one per role.
 */
public synchronized void removeAllVariables()
{
  boolean noticableChange = false;
  Vector vRoles = new Vector(5);
  for ( Enumeration eRoles = variableDefinitions.keys();
        eRoles.hasMoreElements();
        vRoles.addElement( eRoles.nextElement() ) );

  for ( int ii = 0, size = vRoles.size();
        ii < size;
        ++ii )
  {
    noticableChange |= _removeVariable( vRoles.elementAt(ii) );
  }
  if ( noticableChange )
  { fireContentsChanged();
  }
}

public synchronized void removeVariable( Object role )
{
  if ( _removeVariable( role ) )
  { fireContentsChanged();
  }
}

/**
 * Same teardown as the first half of setVariable; returns true only when the role had a built
 * variable, which is what callers use to decide whether to fire.
 */
private boolean _removeVariable( Object role )
{
  Variable oldVtkVariable = null;

  if ( role != null )
  {
    VariableDefinitionInterface oldVarDef = (VariableDefinitionInterface)variableDefinitions.remove( role );
    if ( oldVarDef instanceof PropertyChangeSource )
    { ((PropertyChangeSource)oldVarDef).removePropertyChangeListener( variableDefListener );
    }
    if ( oldVarDef instanceof ClassifierVariableDefinitionInterface )
    { oldVtkVariable = _destroyVtkVar( (ClassifierVariableDefinitionInterface)oldVarDef );
    }
    else if ( oldVarDef instanceof AnalysisVariableDefinitionInterface )
    { oldVtkVariable = _destroyVtkVar( (AnalysisVariableDefinitionInterface)oldVarDef );
    }
  }

  return oldVtkVariable != null;
}

/**
 * Returns the variable built for the role's definition, first filling the processor's cache when
 * caching is enabled and the cache is stale, so the variable is read through fresh cached data.
 */
public Variable getVtkVariable( Object role )
{
  Variable vtkVariable = null;
  if (role != null)
  {
    VariableDefinitionInterface varDef = (VariableDefinitionInterface)variableDefinitions.get( role );
    if ( varDef != null )
    { vtkVariable = (Variable)vtkVariables.get( varDef );
      if (    vtkVariable != null &&
              dataCachingEnabled && !cacheStateValid )
      { _cacheData();
      }
    }
  }
  return vtkVariable;
}

/**
 * Builds a throwaway variable, not stored or registered, just to learn the resolved column label,
 * which may differ in case from the definition's name.
 */
public String getColumnName( Object role )
{
  VariableDefinitionInterface varDef = (VariableDefinitionInterface )variableDefinitions.get( role );

  if ( varDef == null )
  { return null;
  }

  Variable vtkVariable = _newVtkVar( varDef );
  
  return vtkVariable == null ? null : vtkVariable.getName();
}

/**
 * A null source unlinks this categorizer; otherwise the categorizers are linked through linkTo.
 */
public void linkCategoryValues( DataSourceInterface dataSource )
{
  if ( dataSource == null )
  { categorizer.linkTo( null );
  }
  else
  { categorizer.linkTo( dataSource.getCategorizer() );
  }
}

public Categorizer getCategorizer()
{
  return categorizer;
}

public IntegerPipe getCategoryPipe()
{
  return categorizer.category;
}

/**
 * Re-registers every classifier variable with the processor: as a group variable when statistics
 * are turned on, as a plain variable when off. Each is removed first so it is not registered
 * twice. An event fires only when at least one classifier exists.
 */
public void setStatisticsEnabled( boolean aBoolean )
{
  if ( statisticsEnabled != aBoolean )
  {
    statisticsEnabled = aBoolean;
    int classifierCount = categorizer.getVariableCount();
 
    if ( classifierCount > 0 )
    {
      Variable vtkVariable;
    
      if ( statisticsEnabled )
      {
        for ( int ii = 0;
              ii < classifierCount;
              ++ii )
        {
          vtkVariable = categorizer.getVariableAt( ii );
          variableProcessor.removeVariable( vtkVariable );
          variableProcessor.addGroupVariable( vtkVariable );
        }
      }
      else
      {
        for ( int ii = 0;
              ii < classifierCount;
              ++ii )
        {
          vtkVariable = categorizer.getVariableAt( ii );
          variableProcessor.removeVariable( vtkVariable );
          variableProcessor.addVariable( vtkVariable );
        }
      }
      fireContentsChanged();
    }
  }
} 

public boolean getStatisticsEnabled()
{
  return statisticsEnabled;
}

/**
 * Classifier variables live in both the categorizer and the processor, so both are cleared; the
 * removed variable, or null, tells callers whether anything was torn down.
 */
private Variable _destroyVtkVar( ClassifierVariableDefinitionInterface varDef )
{
  Variable v = (Variable)vtkVariables.remove( varDef );
  if ( v != null )
  {
    categorizer.removeVariable( v );
    variableProcessor.removeVariable( v );
  }

  return v;
}

/**
 * Analysis variables are registered only with the processor.
 */
private Variable _destroyVtkVar( AnalysisVariableDefinitionInterface varDef )
{
  Variable v = (Variable)vtkVariables.remove( varDef );
  if ( v != null )
  {
    variableProcessor.removeVariable( v );
  }
  return v;
}

/**
 * Tears down any earlier variable for this definition first, so rebuilding never leaves a stale
 * copy in the categorizer or processor.
 */
private Variable _createVtkVar( ClassifierVariableDefinitionInterface varDef )
{
  _destroyVtkVar( varDef );
  Variable vtkVariable = _createVtkVar( (VariableDefinitionInterface)varDef );
  if ( vtkVariable != null )
  {
    categorizer.addVariable( vtkVariable );

    if ( statisticsEnabled )
    {
      variableProcessor.addGroupVariable( vtkVariable );
    }
    else
    {
      variableProcessor.addVariable( vtkVariable );
    }

    cacheStateValid = false;
  }

  return vtkVariable;
}

/**
 * Registration with the processor happens inside _applyStatistic, which also picks the statistic.
 */
private Variable _createVtkVar( AnalysisVariableDefinitionInterface varDef )
{
  _destroyVtkVar( varDef );
  Variable vtkVariable = _createVtkVar( (VariableDefinitionInterface)varDef );
  if ( vtkVariable != null )
  {
    _applyStatistic( varDef, vtkVariable );
    cacheStateValid = false;
  }

  return vtkVariable;
}

public boolean columnExists( VariableDefinitionInterface varDef )
{
  return _newVtkVar( varDef ) != null;
}

/**
 * Resolves a definition to a column and builds an unregistered variable, or null. The name is
 * tried first, matched exactly and then ignoring case; if that yields nothing, the 1-based index
 * is used. With an informat of "date", "ddMMM", "ddMMMyy" or "ddMMMyyyy" (any case), a date
 * variable is built.
 */
private Variable _newVtkVar( VariableDefinitionInterface varDef )
{
  if ( cachedVariableNames == null || cachedVariableNames.length == 0 )
  { return null;
  }
  Variable vtkVariable = null;

  if ( varDef != null &&
       staticTableDataModel != null )
  { String informat = varDef.getInformat();
    boolean dateType =    "date".equalsIgnoreCase( informat ) ||
                          "ddMMM".equalsIgnoreCase( informat ) ||
                          "ddMMMyy".equalsIgnoreCase( informat ) ||
                          "ddMMMyyyy".equalsIgnoreCase( informat );
    String name, label;
    Integer index;
    if ( ( name = varDef.getName() ) != null )
    { name = getColumnName( name );
      if ( name != null )
      {
        int _index = indexOf( name );
        // By name, a failed date variable falls back to the string-then-numeric path; by index
        // there is no such fallback.
        if ( dateType )
        { vtkVariable = newDateVariable( _index );
        }
        if ( vtkVariable == null )
        { vtkVariable = newVariable( _index );
        }
      }
    }
    if ( vtkVariable == null &&
         ( index = varDef.getIndex() ) != null )
    {
      if ( dateType )
      { vtkVariable = newDateVariable( index.intValue() );
      }
      else
      { vtkVariable = newVariable( index.intValue() );
      }
    }
    if ( vtkVariable == null &&
         ( label = varDef.getLabel() ) != null )
    {
    }
  }

  return vtkVariable;
}

/**
 * The variable is stored under the definition object, and the resolved column label is written
 * back to concrete VariableDefinition objects so a cleared user label can later restore it. The
 * user label and format are applied only when the definition carries them.
 */
private Variable _createVtkVar( VariableDefinitionInterface varDef )
{
  Variable vtkVariable = _newVtkVar( varDef );
  if ( vtkVariable != null )
  {
    if ( varDef instanceof VariableDefinition )
    { ((VariableDefinition)varDef).setColumnName( vtkVariable.getName() );
    }

    vtkVariables.put( varDef, vtkVariable );
    if ( varDef.getUserLabel() != null )
    {
      _applyUserLabel( varDef, vtkVariable );
    }
    if ( varDef.getFormat() != null )
    {
     _applyFormat( varDef, vtkVariable );
    }
  }
  return vtkVariable;
}

static int dd = 0;
/**
 * Renames the variable to the user label, or back to the recorded column label when the user label
 * is null; returns the user label.
 */
private String _applyUserLabel( VariableDefinitionInterface varDef, Variable vtkVariable )
{
  String userLabel = null;
  if ( varDef != null && vtkVariable != null )
  {
    userLabel = varDef.getUserLabel();
    if ( userLabel != null )
    { vtkVariable.setName( userLabel );
    }
    else if ( varDef instanceof VariableDefinition )
    { vtkVariable.setName( ((VariableDefinition)varDef).getColumnName() );
    }
  }
  return userLabel;
}

/**
 * Registers the variable with the processor under the definition's statistic, using code 6 when
 * the definition has none, and returns the code used.
 */
private int _applyStatistic( AnalysisVariableDefinitionInterface varDef, Variable vtkVariable )
{
  Integer statisticID = varDef.getStatistic();
  int statValue = statisticID != null ? statisticID.intValue() : 6;
   
  variableProcessor.addVariable( vtkVariable, statValue );

  return statValue;
}

/**
 * A "Date9" pattern (any case) gets a dedicated date format; any other pattern is wrapped in a
 * VTKFormat that formats argument {0} with the SASFormat for that pattern. Returns the format set,
 * or null when the definition has no pattern.
 */
private VTKFormat _applyFormat( VariableDefinitionInterface varDef, Variable vtkVariable )
{
  VTKFormat vtkFormat = null;
  if ( varDef != null && vtkVariable != null )
  {
    String formatPattern = varDef.getFormat();
    if ( formatPattern != null )
    {
      if ( "Date9".equalsIgnoreCase( formatPattern ) )
      { vtkFormat = new vtkDateFormatJoeHack( "Date9" );
      }
      else
      { vtkFormat = new VTKFormat( "{0}", new Format[]{ SASFormat.getInstance( formatPattern ) } );
      }
      if ( vtkFormat != null )
      { vtkVariable.setFormat( vtkFormat );
      }
    }
  }
  return vtkFormat;
}

/**
 * Only a data-set model with columns can restrict its displayed columns; returns whether readVars
 * was passed on.
 */
public boolean cullVariables( String[] readVars )
{
  if (    staticTableDataModel instanceof DataSetInterface &&
          cachedVariableNames != null &&
          cachedVariableNames.length != 0 )
  { 
    ((DataSetInterface)staticTableDataModel).setDisplayedColumns( readVars );
    return true;
  }
  else
  { return false;
  }
}

/**
 * Setting the same model again does nothing and returns true. A model that does not also provide
 * column labels is treated as null and the call returns false. The table listener moves from the
 * old model to the new one before reset rebuilds all variables against it.
 */
public synchronized boolean setDataSource( StaticRowTemplateTableInterface newData )
{
  boolean rc = true;
  if ( newData != staticTableDataModel )
  {
    if ( newData != null &&
         ( !(newData instanceof StaticRowTemplateTableInterface) ||
           !(newData instanceof StaticColumnLabelInterface) ) )
    {
      newData = null;
      rc = false;
    }
 
    if ( staticTableDataModel instanceof ContentsChangedSource )
    { ((ContentsChangedSource)staticTableDataModel).removeContentsChangedListener( staticTableListener );
    }
    staticTableDataModel = newData;
    if ( staticTableDataModel instanceof ContentsChangedSource )
    { ((ContentsChangedSource)staticTableDataModel).addContentsChangedListener( staticTableListener );
    }
    reset();
  }
  return rc;
}

public StaticRowTemplateTableInterface getDataSource()
{
  return staticTableDataModel;
}

/**
 * Order matters: the name snapshot must be refreshed before variables are rebuilt, because column
 * lookups read it. Clearing the where clause fires its own row event; a further event fires only
 * if any variable was torn down or built.
 */
public void reset()
{
  cachedVariableNames = getColumnNames();
  setWhereClause( null );
  if ( _reaquireVtkVariables() )
  { fireContentsChanged();
  }
}

/**
 * Row count of the table, or 0 when no columns are known or the table throws.
 */
public int size()
{
  if (  cachedVariableNames == null ||
        cachedVariableNames.length == 0 )
  {
    return 0;
  }
  else
  {
    try
    { return staticTableDataModel.getRowCount();
    }
    catch ( TableException e )
    { return 0;
    }
  }
}

/**
 * Returns the stored label that matches name, so an exact match wins over a case-insensitive one.
 * With columns "Age" and "AGE", "AGE" returns "AGE" from the first pass, while "age" returns "Age"
 * as the first case-insensitive match in column order. Returns null when no table or no columns
 * are known.
 */
public String getColumnName( String name )
{
  if (  cachedVariableNames == null  ||
        cachedVariableNames.length == 0 )
  { return null;
  }
  else
  {
    if ( staticTableDataModel == null )
    { return null;
    }
    else
    {
      int ii;
    
      synchronized ( cachedVariableNames )
      {
        // first try to match case:
        for (   ii = 0;
                ii < cachedVariableNames.length;
                ++ii )
        {
          if ( cachedVariableNames[ii].equals( name ) )
          { return cachedVariableNames[ii];
          }
        }
        // if case matching failed, try to ignore case:
        for (   ii = 0;
                ii < cachedVariableNames.length;
                ++ii )
        {
          if ( cachedVariableNames[ii].equalsIgnoreCase( name ) )
          { return cachedVariableNames[ii];
          }
        }
      }
    }
  }

  return null;
}

/**
 * Tries a string variable first and a numeric one second; any exception becomes null.
 */
protected Variable newVariable( String name )
{
  try
  { Variable var;
    return (var = newStringVariable( name )) != null ? var : newNumericVariable( name );
  }
  catch ( Exception e )
  { return null;
  }
}

protected Variable newVariable( int index )
{
  try
  { Variable var;
    return (var = newStringVariable( index )) != null ? var : newNumericVariable( index );
  }
  catch ( Exception e )
  { return null;
  }
}

/**
 * The name is looked up case-sensitively through indexOf; a missing name becomes null.
 */
protected StringVariable newStringVariable( String name )
{
  if (  name == null ||
        cachedVariableNames == null ||
        cachedVariableNames.length == 0 )
  { return null;
  }
  else
  {
    synchronized ( cachedVariableNames )
    {
      try
      { return newStringVariable( indexOf(name) );
      }
      catch ( VariableException e )
      { return null;
      }
    }
  }
}

/**
 * index is 1-based: index 1 connects to the first column and takes the label
 * cachedVariableNames[0].
 */
protected StringVariable newStringVariable( int index )
{
  if ( cachedVariableNames == null )
  { return null;
  }
  else
  {
    synchronized ( cachedVariableNames )
    {
      StringStaticTableVariable stringVariable = new StringStaticTableVariable();
      try
      { stringVariable.connectFrom( staticTableDataModel, index );
        stringVariable.setName( cachedVariableNames[ index - 1 ] );
        return stringVariable;
      }
      catch ( VariableException e )
      { return null;
      }
      catch ( VTKRuntimeException e )
      { return null;
      }
    }
  }
}

protected NumericVariable newNumericVariable( String name )
{
  if (  name == null ||
        cachedVariableNames == null ||
        cachedVariableNames.length == 0 )
  { return null;
  }
  else
  {
    synchronized ( cachedVariableNames )
    {
      try
      { return newNumericVariable( indexOf( name ) );
      }
      catch ( VariableException e )
      { return null;
      }
    }
  }
}

/**
 * A column that cannot be connected as numeric is retried as a date variable, so a null result
 * means both attempts failed.
 */
protected NumericVariable newNumericVariable( int index )
{
  if ( cachedVariableNames == null )
  { return null;
  }
  else
  {
    synchronized ( cachedVariableNames )
    {
      NumericStaticTableVariable numericVariable = new NumericStaticTableVariable();
      try
      { numericVariable.connectFrom( staticTableDataModel, index );
        numericVariable.setName( cachedVariableNames[ index - 1 ] );
        return numericVariable;
      }
      catch ( VariableException e )
      { // value not numeric; so try it as a date var
      }
      catch ( VTKRuntimeException e )
      { // value not numeric; so try it as a date var
      }
      return newDateVariable( index );
    }
  }
}

protected NumericVariable newDateVariable( String name )
{
  if (  name == null ||
        cachedVariableNames == null )
  { return null;
  }
  else
  {
    synchronized ( cachedVariableNames )
    {
      try
      { return newDateVariable( indexOf( name ) );
      }
      catch ( VariableException e )
      { return null;
      }
    }
  }
}

/**
 * Same 1-based indexing as newStringVariable; connection failures become null.
 */
protected NumericVariable newDateVariable( int index )
{
  if ( cachedVariableNames == null )
  { return null;
  }
  else
  {
    synchronized ( cachedVariableNames )
    {
      DateStaticTableVariable dateVariable = new DateStaticTableVariable();
      try
      { dateVariable.connectFrom( staticTableDataModel, index );
        dateVariable.setName( cachedVariableNames[ index - 1 ] );
        return dateVariable;
      }
      catch ( VariableException e )
      { return null;
      }
      catch ( VTKRuntimeException e )
      { return null;
      }
    }
  }
}

/////////////////////////////////////////////////////////////////////

public String getColumnName( int index )
{
  // Takes a 0-based index and asks the table for the 1-based label; a table error, a model without
  // labels or no model all give null.
  try
  { return (String)((StaticColumnLabelInterface)staticTableDataModel).getColumnLabel( index + 1 );
  }
  catch ( TableException e )
  { return null;
  }
  catch ( ClassCastException e )
  { return null;
  }
  catch ( NullPointerException e )
  { return null;
  }
}

/**
 * Column count, or 0 when there is no model or it throws.
 */
public int getVariableCount()
{
  try
  { return staticTableDataModel.getColumnCount();
  }
  catch ( TableException e )
  { return 0;
  }
  catch ( ClassCastException e )
  { return 0;
  }
  catch ( NullPointerException e )
  { return 0;
  }
}

/**
 * Locks the model so the count and the labels are read as one consistent set; entries are null for
 * labels the table fails to return. Returns null with no model and an empty array for a table with
 * no columns.
 */
public String[] getColumnNames()
{
  if ( staticTableDataModel == null )
  { return null;
  }
  else
  {
    String[] names;

    synchronized ( staticTableDataModel )
    {
      names = new String[ getVariableCount() ];

      for (   int ii = 0;
              ii < names.length;
              ++ii )
      { names[ii] = getColumnName( ii );
      }
    }
    return names;
  }
}

/*
*   returns the 1-based index of the specified variable name
*   using case-sensitive matching
*/
protected synchronized int indexOf( String name )
{
  if ( cachedVariableNames == null )
  { throw new VariableException();
  }
  for ( int ii = 0;
        ii < cachedVariableNames.length;
        ++ii )
  {
    if ( cachedVariableNames[ii].equals( name ) )
    { return ii + 1;
    }
  }
  throw new VariableException();
}

/**
 * The processor holds the filter expression; the change is announced to listeners as a "row"
 * change.
 */
public synchronized void setWhereClause( String clause )
{
  variableProcessor.setWhereExpression( clause );
  fireContentsChanged( new ContentsChangedEvent( this, "row", null, null ) );
}

public String getWhereClause()
{
  return variableProcessor.getWhereExpression();
}

/**
 * Delegates to the processor, which maps an index through the where filter.
 */
public synchronized int getIndexWithoutWhereProcessing( int index )
{
  return variableProcessor.getIndexWithoutWhereProcessing( index );
}

/**
 * Enabling fills the cache at once; disabling only stops later caching and leaves the cached data
 * in place.
 */
public synchronized void setDataCachingEnabled( boolean newValue )
{
  if ( dataCachingEnabled != newValue )
  {
    dataCachingEnabled = newValue;
    if ( newValue )
    { _cacheData();
    }
  }
}

/**
 * Caches only when caching is on and the cache is stale, then marks it valid so repeated
 * getVtkVariable calls do not recache.
 */
private void _cacheData()
{
  if ( dataCachingEnabled &&
       !cacheStateValid )
  { variableProcessor.cacheData();
    cacheStateValid = true;
  }
}

/**
 * Tears down and rebuilds the variable of every stored definition against the current snapshot and
 * table. The cache is left valid only when no definition had or got a variable; any rebuild marks
 * it stale. Returns whether any variable changed.
 */
private boolean _reaquireVtkVariables()
{
  // (re)acquire and establish VTK variables according to the
  // current variable definitions...
  
  boolean changeOccured = false;

  for ( Enumeration varDefs = variableDefinitions.elements();
        varDefs.hasMoreElements(); )
  {
    Variable oldVtkVariable = null;
    Variable newVtkVariable = null;
    VariableDefinitionInterface varDef = (VariableDefinitionInterface)varDefs.nextElement();
    if ( varDef instanceof ClassifierVariableDefinitionInterface )
    { oldVtkVariable = _destroyVtkVar( (ClassifierVariableDefinitionInterface)varDef );
      newVtkVariable = _createVtkVar( (ClassifierVariableDefinitionInterface)varDef );
    }
    else if ( varDef instanceof AnalysisVariableDefinitionInterface )
    { oldVtkVariable = _destroyVtkVar( (AnalysisVariableDefinitionInterface)varDef );
      newVtkVariable = _createVtkVar( (AnalysisVariableDefinitionInterface)varDef );
    }

    if ( oldVtkVariable != null || newVtkVariable != null )
    { changeOccured = true;
    }
  }
  
  cacheStateValid = !changeOccured;

  return changeOccured;
}

/////////////////////////////////////////////////////////////////////

protected class VariableDefListener
        implements PropertyChangeListener
{
/**
 * Reacts to edits of an observed definition. A null property name or a change of name, index or
 * label rebuilds the variable, since the column may differ; an informat change rebuilds only when
 * a variable exists. Format, user label and statistic changes are applied to the existing variable
 * in place, and each path fires an event only when a variable was affected.
 */
public void propertyChange( PropertyChangeEvent pce )
{
  String propertyName = pce.getPropertyName();
  VariableDefinition varDef = (VariableDefinition)pce.getSource();
  if ( varDef != null )
  {  Variable vtkVariable = (Variable)vtkVariables.get( varDef );

     if (   propertyName == null ||
            propertyName == "name" ||
            propertyName == "index" ||
            propertyName == "label" ||
            ( propertyName == "informat" &&
              vtkVariable != null )  )
     {
        Variable oldVtkVariable = null;
        Variable newVtkVariable = null;
        if ( varDef instanceof ClassifierVariableDefinitionInterface )
        { oldVtkVariable = _destroyVtkVar( (ClassifierVariableDefinitionInterface)varDef );
          newVtkVariable = _createVtkVar( (ClassifierVariableDefinitionInterface)varDef );
        }
        else if ( varDef instanceof AnalysisVariableDefinitionInterface )
        { oldVtkVariable = _destroyVtkVar( (AnalysisVariableDefinitionInterface)varDef );
          newVtkVariable = _createVtkVar( (AnalysisVariableDefinitionInterface)varDef );
        }
        if ( oldVtkVariable != null || newVtkVariable != null )
        { fireContentsChanged();
        }
     }
     else if ( propertyName == "format" )
     { 
        if ( vtkVariable != null )
        { _applyFormat( varDef, vtkVariable );
          fireContentsChanged();
        }
     }
     else if ( propertyName == "userLabel" )
     {
        if ( vtkVariable != null )
        {
          _applyUserLabel( varDef, vtkVariable );
          fireContentsChanged();
        }
     }
     else if ( propertyName == "statistic" )
     {
        if (    vtkVariable != null &&
                varDef instanceof AnalysisVariableDefinitionInterface )
        {
          _applyStatistic( (AnalysisVariableDefinitionInterface)varDef, vtkVariable );
          fireContentsChanged();
        }
     }
  }
}
} // end class VariableDefListener

////////////////////////////////////////////////////////////////
// internal support class:
////////////////////////////////////////////////////////////////

private class StaticTableListener
        implements ContentsChangedListener
{
/**
 * Every table change marks the cache stale, even when no event follows. Data cell changes are
 * passed on as "cell", column changes as "column" and row changes as "row"; label changes fire
 * nothing. The forwarded events carry this listener as their source.
 */
public void contentsChanged( ContentsChangedEvent e )
{
  boolean updated = false;
  cacheStateValid = false;

  if ( e instanceof CellChangedEvent )
  {
    if ( e instanceof DataCellChangedEvent )
    {
      fireContentsChanged( new ContentsChangedEvent( this, "cell", null, null ) );
    } 
    if ( e instanceof ColumnLabelChangedEvent )
    { 
    }
    if ( e instanceof RowLabelChangedEvent )
    {
    }
  }
  else if ( e instanceof CellVectorChangedEvent )
  {
    if ( e instanceof ColumnChangedEvent )
    {
      fireContentsChanged( new ContentsChangedEvent( this, "column", null, null ) );
    } 
    if ( e instanceof RowChangedEvent )
    {
      fireContentsChanged( new ContentsChangedEvent( this, "row", null, null ) );
    }
  }
}
} // end class StaticTableListener

/**
 * Reports the class of a freshly built, unregistered variable for the role's definition, or null
 * when the role has no definition or its column does not resolve.
 */
public Class getColumnType( Object role )
{
  VariableDefinitionInterface varDef = (VariableDefinitionInterface )variableDefinitions.get( role );

  if ( varDef == null )
  { return null;
  }

  Variable vtkVariable = _newVtkVar( varDef );

  return vtkVariable == null ? null : vtkVariable.getClass();
}

/**
 * The 0-based index is turned into its label and then resolved like a name.
 */
public Class getColumnType( int index )
{
  return getColumnType( getColumnName( index ) );
}

/**
 * Resolves the name against the snapshot, exact match first, and builds a temporary definition
 * holding only that name, so no informat applies and date variables come only from the numeric
 * fallback.
 */
public Class getColumnType( String name )
{
  name = getColumnName( name );
  VariableDefinitionInterface varDef = new VariableDefinition();
  varDef.setName( name );
  Variable vtkVariable = _newVtkVar( varDef );

  return vtkVariable == null ? null : vtkVariable.getClass();
}

} // end class DataSource
