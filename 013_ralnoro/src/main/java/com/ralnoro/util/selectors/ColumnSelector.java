/*
 * ColumnSelector copies one column of a table model, chosen by a key that is a column number or a
 * label, into an ordered collection and exposes it read-only. The copy can be taken raw or
 * formatted, and its values can be passed through a comparator-ordered tree; for a remote dataset,
 * the server supplies the unique values instead. Each property setter calls forgetValue, which
 * sets the dirty flag and drops the cached collections, and getValue(key) rebuilds the column
 * through update only while dirty. Change events from the internal collection are passed on to
 * listeners registered on the selector itself.
 */
package com.ralnoro.util.selectors;

import com.ralnoro.ModelInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.AVLTree;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedListenerList;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.StaticOrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.Comparator;
import com.ralnoro.util.EventGateInterface;
import com.ralnoro.util.Util;

import java.util.Enumeration;
import java.util.Vector;

public class ColumnSelector extends BaseSelector implements StaticOrderedCollectionInterface{
  public static final String RB_KEY = "ColumnSelector.";

  private Comparator comparator;
  private boolean duplicatesRemoved;
  private boolean formatted;
  /**
   * True means the column must be rebuilt on the next getValue(key); being transient, a
   * deserialized instance starts with false.
   */
  private transient boolean dirty;
  /**
   * Read-only wrapper over columnCollection, built lazily by getColumn and cleared whenever
   * columnCollection is replaced or dropped.
   */
  private StaticOrderedCollection staticCollection;
  /**
   * Working collection this selector is registered on as a contents listener; setDirty(true)
   * unregisters it and sets it to null.
   */
  private OrderedCollectionInterface columnCollection;
  /**
   * Listeners registered on the selector itself, created on first add; transient, so it is null
   * after deserialization.
   */
  protected transient ContentsChangedListenerList allContentsChangedListeners;

  static final long serialVersionUID =            -6209322708319709038L;

  public ColumnSelector() {
  }

  public ColumnSelector(final com.ralnoro.table.StaticTableInterface table) {
    super(table);
  }

  /**
   * The comparator is set before the key.
   */
  public ColumnSelector(final com.ralnoro.table.StaticTableInterface table, final Object key, final Comparator comparator) {
    this(table);
    setComparator(comparator);
    setKey(key);
  }

  // Convenience constructor.
  public ColumnSelector(final com.ralnoro.table.StaticTableInterface table, final Object key, final boolean duplicatesRemoved, final boolean formatted) {
    this(table,
         key,
         com.ralnoro.util.GenericComparator.defaultInstance,
         duplicatesRemoved,
         formatted);
  }

  /**
   * Each setter returns early when its value is unchanged; otherwise it invalidates the column and
   * fires change events.
   */
  public ColumnSelector(final com.ralnoro.table.StaticTableInterface table, final Object key, final Comparator comparator, final boolean duplicatesRemoved, final boolean formatted) {
    super(table);
    setComparator(comparator);
    setFormatted(formatted);
    setDuplicatesRemoved(duplicatesRemoved);
    setKey(key);
  }

  public void setDefaultValues() {
    setComparator(com.ralnoro.util.GenericComparator.defaultInstance);
    setFormatted(true);
    setDuplicatesRemoved(true);
  }

  /**
   * Describes four bean properties, with dirty marked hidden.
   */
  public static ExtendedBeanInfo getExtendedBeanInfo() {
    final String propertyMetadata[][][] = {
      // name, description
      {{"Name","duplicatesRemoved"}, {"Description", RB.getStringResource(RB_KEY, "duplicatesRemoved.pd.txt")}},
      {{"Name","formatted"}, {"Description", RB.getStringResource(RB_KEY, "formatted.pd.txt")}},
      {{"Name","comparator"}, {"Description", RB.getStringResource(RB_KEY, "comparator.pd.txt")}},
      {{"Name","dirty"}, {"Description", RB.getStringResource(RB_KEY, "dirty.pd.txt")}, {"Hidden","true"}},
    } ;

    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
        ebi.propertyMetadata = propertyMetadata;
    return ebi;
  }

  private static String requiredInterfacesString[] = new String[] {
    "com.ralnoro.table.StaticTableInterface"
  };

  public Vector getRequiredInterfaces() {
    final Vector requiredInterfaces = new Vector(1);
    // The whole String array is added as one element, so the vector holds one entry that is itself
    // an array.
    requiredInterfaces.addElement(requiredInterfacesString);
    return requiredInterfaces;
  }

  /**
   * The model is stored both as model and as collection, then the cached column is invalidated so
   * it is rebuilt from the new table.
   */
  public void setModelInterface(ModelInterface model) {
    super.setModelInterface(model);
    super.setCollection(model);
    forgetValue();
  }

  /**
   * An unchanged flag returns before forgetValue, so no rebuild or events happen.
   */
  public void setDuplicatesRemoved(final boolean unique) {
    final boolean oldDuplicatesRemoved = isDuplicatesRemoved();

    if (oldDuplicatesRemoved == unique) {
      return;
    }

    forgetValue();

    duplicatesRemoved = unique;
    com.ralnoro.ComponentInterfaceSupport.firePropertyChange(this, "duplicatesRemoved", isDuplicatesRemoved());
    // Passing null as the old value makes the value and column events fire whenever the current
    // selection is non-null and listeners exist.
    maybeFireValue(null);
  }

  public boolean isDuplicatesRemoved() {
    return duplicatesRemoved;
  }

  protected void forgetValue() {
    // Marking dirty first detaches and drops the old collections before the base class clears its
    // own state.
    setDirty(true);
    super.forgetValue();
  }

  /**
   * setDirty(true) unregisters from the old collection so its later events no longer reach this
   * selector, and nulls both collections so getColumnCollection makes a fresh one; setDirty(false)
   * only clears the flag.
   */
  public void setDirty(final boolean dirty) {
    this.dirty = dirty;
    if (dirty) {
      if (columnCollection != null) {
        columnCollection.removeContentsChangedListener(this);
        columnCollection = null;
      }
      staticCollection = null;
    }
  }

  public boolean isDirty() {
    return dirty;
  }

  public void setComparator(final Comparator comparator) {
    final Comparator oldComparator = getComparator();

    if (Util.equal(oldComparator, comparator)) {
      return;
    }

    this.comparator = comparator;
    forgetValue();
    firePropertyChange("comparator", oldComparator, getComparator());
    maybeFireValue(null);
  }

  public Comparator getComparator() {
    return comparator;
  }

  public void setFormatted(final boolean formatted) {
    final boolean oldFormatted = isFormatted();

    if (oldFormatted == formatted) {
      return;
    }

    this.formatted = formatted;
    forgetValue();
    com.ralnoro.ComponentInterfaceSupport.firePropertyChange(this, "formatted", isFormatted());
    maybeFireValue(null);
  }

  public boolean isFormatted() {
    return formatted;
  }

  /**
   * Fills the column through getTableColumn, adds each item to an AVLTree built with the current
   * comparator, then replaces the column contents with the tree's items; the result's order and
   * multiplicity are whatever the tree's getItems yields.
   */
  protected synchronized void getUniqueColumnValues(final Object key) throws Exception {
    final OrderedCollectionInterface column = getColumnCollection();

    try {
      // Events stay gated for the rebuild, and the finally block re-enables them even if an
      // exception escapes.
      disableEvents(column);

      synchronized (column) {
        getTableColumn(key);

        final int len = column.count();

        // With zero or one item nothing is put through the tree; the finally block still runs.
        if (len <= 1) {
          // no possible uniqueness
          return;
        }

        final AVLTree tree = new AVLTree(getComparator(), false);

        for (int i = 0; i < len; i++) {
          final Object cell = column.get(i);

          tree.add(cell);
        }

        // The tree is a separate structure, so its items stay valid after the column is cleared.
        final Enumeration e = tree.getItems();

        column.removeAll();
        column.addItems(e);
      }
    } finally {
      enableEvents(column);
    }
  }

  /**
   * The argument must be a ModelInterface, or the cast throws ClassCastException.
   */
  public final void setCollection(Object object) {
    setModelInterface((ModelInterface)object);
  }

  /**
   * Subclasses can override this to choose the collection type used for the column.
   */
  protected OrderedCollectionInterface newOrderedCollection() {
    return new OrderedCollection();
  }

  /**
   * Wraps whichever collection getColumnCollection returns; after invalidation a new wrapper is
   * built around the new collection.
   */
  public final StaticOrderedCollectionInterface getColumn() {
    if (staticCollection == null) {
      staticCollection = new StaticOrderedCollection(getColumnCollection());
    }
    return staticCollection;
  }

  protected OrderedCollectionInterface getColumnCollection() {
    if (columnCollection == null) {
      // Registering here lets contentsChanged see edits to the column; staticCollection is reset
      // so no wrapper keeps pointing at an older collection.
      columnCollection = newOrderedCollection();
      columnCollection.addContentsChangedListener(this);
      staticCollection = null;
    }
    return columnCollection;
  }

  public void contentsChanged(final ContentsChangedEvent event) {
    // Only events whose source is the current column collection are relayed, re-sourced to this
    // selector; getColumnCollection may create an empty collection here. Every event still reaches
    // the base class.
    if (allContentsChangedListeners != null && event.getSource() == getColumnCollection()) {
      allContentsChangedListeners.contentsChanged(new ContentsChangedEvent(this));
    }
    super.contentsChanged(event);
  }

  /**
   * When not dirty, the existing collection is returned through the wrapper and the key is
   * ignored.
   */
  public Object getValue(final Object key) {
    if (isDirty()) {
      update(key);
    }
    return getColumn();
  }

  /**
   * Path choice: with duplicates removed, formatted on and a DataSetInterface table, the server's
   * unique values are used; with duplicates removed otherwise, the tree path is used; with
   * duplicates kept, the column is copied as is.
   */
  protected void update(final Object key) {
    final com.ralnoro.table.StaticTableInterface table = (com.ralnoro.table.StaticTableInterface)getCollection();

    try {
      if (isDuplicatesRemoved()) {
        if (table instanceof com.ralnoro.sasserver.dataset.DataSetInterface && isFormatted()) {
            getUniqueFormattedColumnValues(key);
        } else {
          getUniqueColumnValues(key);
        }
      } else {
        getTableColumn(key);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new IllegalStateException(e.getMessage());
    }

    // Dirty is cleared only after a successful rebuild, so a failure leaves it set and the next
    // getValue retries.
    setDirty(false);
  }

  /**
   * Compares by identity; both "value" and "column" are fired with the same objects, and only when
   * listeners exist.
   */
  protected void maybeFireValue(final Object oldValue) {
    final Object selection = getValue();
    if (selection != oldValue) {
      if (anyPropertyChangeListeners()) {
        firePropertyChange("value", oldValue, selection);
        firePropertyChange("column", oldValue, selection);
      }
    }
  }

  protected synchronized void getUniqueFormattedColumnValues(final Object key) throws Exception {
    final com.ralnoro.table.StaticTableInterface table = (com.ralnoro.table.StaticTableInterface)getCollection();
    // The table must implement both DataSetInterface and RemoteBaseClient, or these casts throw;
    // the info object is created through the connection's class factory.
    final com.ralnoro.sasserver.dataset.DataSetInterface ds = (com.ralnoro.sasserver.dataset.DataSetInterface)table;
    final com.ralnoro.rmi.RemoteBaseClient remote = (com.ralnoro.rmi.RemoteBaseClient)ds;
    final com.ralnoro.rmi.Connection connection = remote._RemoteObject_getContext();
    final com.ralnoro.sasserver.datasetinfo.DataSetInfoInterface dsInfo =
      (com.ralnoro.sasserver.datasetinfo.DataSetInfoInterface)connection.getClassFactory().
                                         newInstance("com.ralnoro.sasserver.datasetinfo.DataSetInfoInterface", connection);
    final OrderedCollectionInterface column = getColumnCollection();

    try {
      disableEvents(column);

      dsInfo.setDataSet(ds.getDataSet());

      int columnIndex;
      // A Number key is used directly as the index; any other key must be a String, which is
      // trimmed and resolved by the info object.
      if (key instanceof Number) {
        columnIndex = ((Number) key).intValue();
      } else {
        columnIndex = dsInfo.getVariableIndex(((String)key).trim());
      }
      final String[] values = dsInfo.getVariableUniqueValues(columnIndex);

      synchronized (column) {
        column.removeAll();
        for (int i = 0, valuesLen = values.length; i < valuesLen; i++) {
          column.add(values[i]);
        }
      }
    } finally {
      enableEvents(column);
      dsInfo.setDataSet(""); //TODO: REALLY OUGHT TO RESTORE ORIGINAL DATASET!!!
    }
  }

  /**
   * Objects that do not implement EventGateInterface are ignored, here and in disableEvents.
   */
  protected static void enableEvents(final Object object) {
    if (object instanceof EventGateInterface) {
      ((EventGateInterface) object).enableEvents();
    }
  }

  protected static void disableEvents(final Object object) {
    if (object instanceof EventGateInterface) {
      ((EventGateInterface) object).disableEvents();
    }
  }

  /**
   * A String key on a table without column labels leaves the index at -1, which is passed to the
   * table unchanged; a key that is neither a Number nor a String throws ClassCastException on a
   * labelled table.
   */
  protected synchronized void getTableColumn(final Object key) throws Exception {
    final com.ralnoro.table.StaticTableInterface table = (com.ralnoro.table.StaticTableInterface)getCollection();

    int columnIndex = -1;

    if (key instanceof Number) {
      columnIndex = ((Number) key).intValue();
    } else if (table instanceof com.ralnoro.table.StaticColumnLabelInterface) {
      final String columnName = ((String)key).trim();
      columnIndex = findColumn(columnName, table);
    }

    final OrderedCollectionInterface column = getColumnCollection();

    // Formatted strings are used only when formatting is on and the table can supply them;
    // otherwise the raw column objects are copied.
    if (isFormatted() && table instanceof com.ralnoro.table.StaticFormattedDataInterface) {
      final String[] strings = ((com.ralnoro.table.StaticFormattedDataInterface) table).getFormattedColumn(columnIndex);

      synchronized (column) {
        try {
          disableEvents(column);

          column.removeAll();
          for (int i = 0, stringsLen = strings.length; i < stringsLen; i++) {
            column.add(strings[i]);
          }
        } finally {
          enableEvents(column);
        }
      }
    } else {
      final Object[] values;
      values = table.getColumn(columnIndex);
      synchronized (column) {
        try {
          disableEvents(column);

          column.removeAll();
          for (int i = 0, valuesLen = values.length; i < valuesLen; i++) {
            column.add(values[i]);
          }
        } finally {
          enableEvents(column);
        }
      }
    }
  }

  /**
   * Labels are numbered from 1. The exact pass compares untrimmed labels over every column before
   * the caseless pass, which trims String labels; for example, "Age" against a label "age "
   * matches only in the second pass. The numeric fallback also runs when labels are unsupported,
   * so "3" yields 3, and unparsable text yields -1.
   */
  protected static int findColumn(final String columnName, final com.ralnoro.table.StaticTableInterface table) throws com.ralnoro.table.TableException {
    final com.ralnoro.table.StaticColumnLabelInterface columnNames = (com.ralnoro.table.StaticColumnLabelInterface) table;
    // Must first try to get label=exact match, then try to get label=caseless match
    if (columnNames.isColumnLabelsSupported()) {
      int nLabels = table.getColumnCount();
      for( int i=1; i<=nLabels; i++ ){
        Object label = columnNames.getColumnLabel(i);
        if (columnName.equals(label))
          return i;
      }
      for( int i=1; i<=nLabels; i++ ){
        Object label = columnNames.getColumnLabel(i);
        if ((label instanceof String) && columnName.equalsIgnoreCase(((String)label).trim()))  
          return i;
      }
    }
    // Try get column by column index number
    try{
      int i = Integer.parseInt(columnName);
      return i;
    }
    catch(Exception e){
    }
    // Not found return -1
    return -1;
  }

  /**
   * Always throws, so a column value cannot be mapped back to its key.
   */
  public Object getKey(final Object value) {
    // Looking up a key from a value is not supported.
    throw new IllegalStateException();
  }

  private void readObject(java.io.ObjectInputStream stream)
    throws java.io.IOException, ClassNotFoundException
  {
    // Only default deserialization runs, so dirty starts false and the listener list starts null.
    stream.defaultReadObject();
  }

  /**
   * The comparator is not part of the comparison; only collection, the two flags and the key are.
   */
  public boolean equals(final ColumnSelector other) {
    if (other == null) {
      return false;
    }
    if (Util.unequal(getCollection(),other.getCollection())) {
      return false;
    }
    if (isDuplicatesRemoved() != other.isDuplicatesRemoved()) {
      return false;
    }
    if (isFormatted() != other.isFormatted()) {
      return false;
    }
    if (Util.unequal(getKey(), other.getKey())) {
      return false;
    }
    return true;
  }

  public boolean equals(Object object) {
    if (object instanceof ColumnSelector) {
      return equals((ColumnSelector)object);
    }
    return false;
  }

  /**
   * Clearing the listener list stops the clone from sharing the original's listeners, and
   * forgetValue drops the clone's column references so it builds its own column on next use.
   */
  public Object clone() throws CloneNotSupportedException {
    final Object clone = super.clone();
    ((ColumnSelector) clone).allContentsChangedListeners = null;
    ((ColumnSelector) clone).forgetValue();
    return clone;
  }

  // read only implementation of OrderedCollectionInterface
  public Enumeration getItems(){
    // These read methods delegate to the current column collection, creating an empty one if none
    // exists; they do not check dirty or call update.
    return getColumnCollection().getItems();
  }

  public boolean equals(StaticOrderedCollectionInterface otherCollection){
    // Throws ClassCastException if newOrderedCollection returns a type that does not implement
    // StaticOrderedCollectionInterface.
    return ( (StaticOrderedCollectionInterface) getColumnCollection()).equals(otherCollection);    
  }

  public int getIndex(Object object, int index) {
    return getColumnCollection().getIndex(object,index);
  }

  public Enumeration getItems(int firstIndex, int lastIndex) {
    return getColumnCollection().getItems(firstIndex,lastIndex);
  }

  public int getLastIndex(Object object, int fromIndex) {
    return getColumnCollection().getLastIndex(object,fromIndex);
  }

  public void apply(ApplyInterface object) {
    getColumnCollection().apply(object);
  }

  public boolean contains(Object object) {
    return getColumnCollection().contains(object);
  }

  /**
   * The list is created on first registration, and remove on a null list does nothing.
   */
  public void addContentsChangedListener(ContentsChangedListener cl) {
    if (allContentsChangedListeners == null) {
      allContentsChangedListeners = new ContentsChangedListenerList();
    }
    allContentsChangedListeners.add(cl);
  }

  public void removeContentsChangedListener(ContentsChangedListener cl) {
    if (allContentsChangedListeners != null) {
      allContentsChangedListeners.remove(cl);
    }
  }

  public int count() {
    return getColumnCollection().count();
  }

  public Object get(int index) {
    return getColumnCollection().get(index);
  }
}
