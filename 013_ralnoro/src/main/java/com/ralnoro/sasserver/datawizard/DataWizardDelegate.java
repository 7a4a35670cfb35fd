/*
 * Keeps a cursor over a remote data set: it caches the current row's raw and formatted column
 * values, lets callers read and edit them by column label, and writes edits back on commit. _init
 * builds per-column metadata from the data set's column names, sizes the four column arrays and
 * calls first. Every move goes through _getRow, which copies the row into the caches, re-fires
 * each column value, clears the modified flags and reports capability changes through _fireAll.
 * Edits set per-column modified flags, and commit uses them to pick setFormattedCell or setCell.
 * _setRemoteHandle must run first because it sets m_dataSet, which every other method uses.
 */
package com.ralnoro.sasserver.datawizard;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.lang.DoubleData;
import com.ralnoro.rmi.LocalModelInterface;
import com.ralnoro.sasserver.dataset.DataSetDelegate;
import com.ralnoro.sasserver.dataset.DataSetInterface;
import com.ralnoro.table.TableException;

import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

public class DataWizardDelegate extends DataSetDelegate
   implements LocalModelInterface, PropertyChangeListener,
              com.ralnoro.sasserver.datawizard.StackCheckerFilter {

   /**
    * Indexes into supported, one slot per capability property that _fireAll reports.
    */
   public final static int NEXTSUPPORTED=0;
   public final static int PREVIOUSSUPPORTED=1;
   public final static int FIRSTSUPPORTED=2;
   public final static int LASTSUPPORTED=3;
   public final static int COMMITSUPPORTED=4;
   public final static int INSERTSUPPORTED=5;
   public final static int DELETESUPPORTED=6;
   
   /**
    * Last value fired for each capability. Every slot starts false, so a capability that is true
    * fires on the first _fireAll.
    */
   transient boolean[] supported = new boolean[7];
   /**
    * One-based row number of the cached row, passed straight to getRow, setCell and deleteRow.
    */
   transient int m_curPos;
   transient DataSetInterface m_dataSet;
   transient Vector m_metaData;
   transient int m_columnCount;
   /**
    * True when the data set reports a row count of -1; navigation then probes rows and treats
    * IndexOutOfBoundsException as the end.
    */
   transient boolean m_unknownCount = false;
   /**
    * True only while the caches hold a real row; isCursorValid and the supported checks depend on
    * it.
    */
   transient boolean m_onRow = false;
   /**
    * Set by insert and cleared by a successful commit or by delete; while set, navigation
    * capabilities are off and contentsChanged skips refreshes.
    */
   transient boolean m_newRow = false;
   /**
    * The four arrays are indexed by MetaData.index, which is zero-based, so column i is column i+1
    * in data set calls.
    */
   transient Object[] m_rawCols;
   transient boolean[] m_rawColsModified;
   transient Object[] m_formattedCols;
   transient boolean[] m_formattedColsModified;
   
   protected transient String m_defaultDataSet;
   protected transient String[] m_selectedCols;
   
   public String _RemoteObject_getInterfaceName() {return "com.ralnoro.sasserver.dataset.DataSet"; }
  
   /**
    * Listens to both the data set and itself, so a "where" change fired from either side reaches
    * propertyChange.
    */
   public void _setRemoteHandle(Object proxy) {
      super._setRemoteHandle(proxy);
      m_dataSet = (DataSetInterface)proxy;
      m_dataSet.addPropertyChangeListener(this);
      addPropertyChangeListener(this);
   }
   
   /**
    * The default data set is applied only when setDataSet has not already been called; _init then
    * rebuilds metadata for the chosen set and moves to row 1.
    */
   public synchronized void initialize() {
      super.initialize();
      if ( !m_dataSetNameIsSet ) {
         setDataSet( m_defaultDataSet );
      }
      if ( m_selectedCols != null ) {
         m_dataSet.setDisplayedColumns( m_selectedCols );
      }
      _init();
   }
   
   
   boolean m_dataSetNameIsSet = false;
   public void setDataSet(String name)  
   {
      m_dataSetNameIsSet = true;
      super.setDataSet(name);
   }

   
   /**
    * While true, an empty or zero set is dropped when the call stack shows one of the two callers
    * that checkStack looks for. Navigation and edit methods set it false, and no line sets it back
    * to true.
    */
   boolean m_checkSets = true;
   public void setWhere(String where) {
      super.setWhere(where);
      first();
   }
   
   public void _setSelectedCols(String[] cols) {
      m_selectedCols = cols;
   }
   
   /**
    * A "where" change rebuilds the metadata and arrays through _init, which discards pending edits
    * and moves to the first row.
    */
   public void propertyChange( PropertyChangeEvent event ) {
      super.propertyChange( event );
      String pName = (String) event.getPropertyName();
      if ( pName != null && pName.equals( "where" ) ) {
         _init();
      }
   }


   /**
    * Returns the cached formatted value; null when there are no columns or the label is unknown.
    */
   public String _getColumnValue( String name ) {
      if ( m_columnCount == 0 ) return null;
      MetaData md = _getMetaData( name );
      if ( md == null ) return null;
      return (String)m_formattedCols[md.index];
   }
   
   /**
    * A String raw value is returned as is and a Double is converted with DoubleData.toString; any
    * other type gives null.
    */
   public String _getRawColumnValue(String name) {
      if ( m_columnCount == 0 ) return null;
      MetaData md = _getMetaData( name );
      if ( md == null ) return null;
      String s= null;
      Object o = m_rawCols[md.index];
      if ( o != null ) {
         if ( o instanceof String ) {
            s = (String) o;
         }else {
            if ( o instanceof Double ) {
               s = DoubleData.toString( (Double) o );
            }
         }
      }
      return s;
    }

   /**
    * Gives 0 when there are no columns, the label is unknown, or the value is null or neither
    * Double nor String.
    */
   public double _getRawColumnDoubleValue(String name) {
      if ( m_columnCount == 0 ) return 0d;
      MetaData md = _getMetaData( name );
      if ( md == null ) return 0d;
      double d = 0d;
      Object o = m_rawCols[md.index];
      if ( o != null ) {
         if ( o instanceof Double ) {
            d = ((Double) o).doubleValue();
         } else {
            if ( o instanceof String ) {
               d = DoubleData.valueOf( (String) o );
            }
         }
      }
      return d;
   }
   
   public void _setColumnValue( String name, String value ) {
      if ( m_columnCount == 0 ) return;
      MetaData md = _getMetaData( name );
      if ( md == null ) return;
      // An empty string is ignored while m_checkSets is on and StackChecker, using this object's
      // acceptStackLine, finds either caller name on the stack.
      if ( value != null && value.length()==0 ) {
         if ( m_checkSets ) {
            StackChecker sc = new StackChecker( this );
            if ( sc.checkStack( "Rocf.setDesignTimeAttributes" ) ) return;
            if ( sc.checkStack( "PropertyLinkAdaptor.addLink" ) ) return;
         }
      }
      // A column is flagged only when the value really differs, and flagging the formatted value
      // clears the raw flag, so commit writes one form per column. Example: cached "1,000", set
      // "1,000" leaves the flags alone; set "2,000" marks formatted true and raw false.
      if ( value == null ) {
         if ( m_formattedCols[md.index] != null ) {
            m_formattedColsModified[md.index] = true;
            m_rawColsModified[md.index] = false;
         }
      } else {
         if ( m_formattedCols[md.index] == null ) {
            m_formattedColsModified[md.index] = true;
            m_rawColsModified[md.index] = false;
         } else {
            if ( ((String)m_formattedCols[md.index]).equals( value ) == false ) {
               m_formattedColsModified[md.index] = true;
               m_rawColsModified[md.index] = false;
            }
         }
      }
      m_formattedCols[md.index] = value;
      // Fired under "formatted" plus the caller's name, with a null old value, even when nothing
      // changed.
      m_dataSet.firePropertyChange( "formatted" + name, null, value );
   }
   
   public void _setRawColumnValue( String name, String value ) {
      if ( m_columnCount == 0 ) return;
      MetaData md = _getMetaData( name );
      if ( md == null ) return;
      if ( value != null && value.length()==0 ) {
         if ( m_checkSets ) {
            StackChecker sc = new StackChecker( this );
            if ( sc.checkStack( "Rocf.setDesignTimeAttributes" ) ) return;
            if ( sc.checkStack( "PropertyLinkAdaptor.addLink" ) ) return;
         }
      }
      if ( value == null ) {
         if ( m_rawCols[md.index] != null) {
            m_rawColsModified[md.index] = true;
            m_formattedColsModified[md.index] = false;
         }
      } else {
         if ( m_rawCols[md.index] == null ) {
            m_rawColsModified[md.index] = true;
            m_formattedColsModified[md.index] = false;
         } else {
            // When the current raw value is a Double, a String set always counts as a change.
            if ( m_rawCols[md.index] instanceof String ) {
               if ( ((String)m_rawCols[md.index]).equals( value ) == false ) {
                  m_rawColsModified[md.index] = true;
                  m_formattedColsModified[md.index] = false;
               }
            } else {
               m_rawColsModified[md.index] = true;
               m_formattedColsModified[md.index] = false;
            }
         }
      }
      m_rawCols[md.index] = (Object) value;
      // Introspector.decapitalize leaves a name whose first two letters are capitals unchanged, so
      // "AGE" stays "AGE" while "Age" becomes "age".
      m_dataSet.firePropertyChange( Introspector.decapitalize( name ), null, value );
   } 
   
   public void _setRawColumnValue( String name, double d ) {
      if ( m_columnCount == 0 ) return;
      MetaData md = _getMetaData( name );
      if ( md == null ) return;
      // A zero is treated like the empty string in the String setters and can be dropped during
      // the stack check.
      if ( d == 0.d ) {
         if ( m_checkSets ) {
            StackChecker sc = new StackChecker( this );
            if ( sc.checkStack( "Rocf.setDesignTimeAttributes" ) ) return;
            if ( sc.checkStack( "PropertyLinkAdaptor.addLink" ) ) return;
         }
      }
      boolean valueChanged = false;
      // A null or non-Double current value always counts as a change; otherwise only a different
      // number does.
      if ( m_rawCols[md.index] == null || m_rawCols[md.index] instanceof Double == false ) {
         m_rawColsModified[md.index] = true;         
         m_formattedColsModified[md.index] = false;
         valueChanged = true;
      } else {
         if ( m_rawCols[md.index] instanceof Double ) {
            if ( ((Double)m_rawCols[md.index]).doubleValue() != d ) {
               m_rawColsModified[md.index] = true;
               m_formattedColsModified[md.index] = false;
               valueChanged = true;
            }
         }
      }
      m_rawCols[md.index] = new Double( d );
      // Unlike the String setters, this fires only when the value changed, though the new Double
      // is always stored.
      if ( valueChanged ) {
         m_dataSet.firePropertyChange( Introspector.decapitalize( name ), null, new Double( d ) );
      }
   } 
   
   /**
    * Re-publishes every column of the current row: the formatted value is set to itself, which
    * fires it without flagging it, then the raw value is fired under the decapitalized label.
    */
   private void _setAll() {
      for( int i=0; i < m_metaData.size(); i++ ) {
         MetaData md = (MetaData) m_metaData.elementAt( i );
	 _setColumnValue( md.label, _getColumnValue( md.label ) );
         Object value =  _getRawColumnValue( md.label );

         // The raw value came back as a String; a Double raw value is fired as a Double so
         // listeners receive a number.
         if ( m_rawCols[md.index] instanceof Double ) {
            value = new Double( _getRawColumnDoubleValue( md.label ) );
         }

         m_dataSet.firePropertyChange( Introspector.decapitalize( md.label ), null, value );
      }
   }
   
   /**
    * Case-insensitive linear search where the first match wins; columns whose name lookup failed
    * have a null label and are skipped.
    */
   private MetaData _getMetaData(String name) {
      MetaData metadata=null;
      for( int i=0; i < m_metaData.size(); i++ ) {
         MetaData md = (MetaData) m_metaData.elementAt( i );
         if ( md.label != null && md.label.equalsIgnoreCase( name ) ) {
            metadata = md;
            break;
         }
      }
      if ( metadata == null ) {
         System.out.println("Unable to locate column '"+name+"'");
      }
      return metadata;
   }
   
   /////////////////////////////////////////// methods from TableNavigate

   public boolean previous() { 
      m_whereEOF = false;
      m_checkSets = false;
      _getRow(m_curPos - 1);
      return m_onRow;
   }
   public boolean next() { 
      m_checkSets = false;
      boolean rc = _getRow(m_curPos+1);
      return rc;
   }
   
   /**
    * The known-or-unknown count decision is made again on every call, then row 1 is loaded.
    */
   public boolean first() { 
      m_whereEOF = false;
      if(m_columnCount == 0) {return false;}
  
      if (m_dataSet._getRowCount() == -1) {
         m_unknownCount = true;
      }
      else {
         m_unknownCount = false;
      }
      _getRow(1);
      return m_onRow; 
      }
   
   
   
   /**
    * Set when probing with an unknown count hit the end; it makes isNextSupported false until
    * previous or first clears it.
    */
   boolean m_whereEOF = false;

   private boolean _getRow(int pos) {
      m_onRow = false;
      // Positions 0 and below load nothing: the cached values are re-fired and the cursor is left
      // off-row.
      if (pos <=0 ) {
         _setAll();
         _fireAll();
         return false;
      }
      _clearUpdateFlags();
      boolean rc = false;
      int count = m_dataSet._getRowCount(); 
      // With a known count an out-of-range position loads nothing. Example: 5 rows and pos 6 keeps
      // the old values, sets m_onRow false and returns false.
      if(count >= pos || m_unknownCount == true) {
         try {
            // Both rows are copied into fresh arrays, so later edits to the caches never write
            // into the arrays getRow and getFormattedRow returned.
            Object[] raw = (Object[]) m_dataSet.getRow(pos);            
            if(raw == null) {
               m_rawCols = null;
            }
            else {
               m_rawCols = new Object[raw.length];
               for(int i=0;i<raw.length;i++) {
                  m_rawCols[i] = raw[i];
               }
            }
            String[] formatted = (String[]) m_dataSet.getFormattedRow(pos);
            if(formatted == null) {
               m_formattedCols = null;
            }
            else {
               m_formattedCols = new Object[formatted.length];
               for(int i=0;i<formatted.length;i++) {
                  m_formattedCols[i] = formatted[i];
               }
            }

            m_curPos = pos;
            m_onRow = true;
            _setAll();
            rc = true;
            m_newRow = false;
         }
         catch (IndexOutOfBoundsException e) {
            // With an unknown count, a failure on row 1 means an empty table and the fields are
            // blanked; a failure further on keeps the previous row current and marks the end. With
            // a known count the exception leaves the cursor off-row.
            if (m_unknownCount) {
               if (pos==1) { // the table may be empty
                  clearAll( false );
               } else {
                  m_onRow = true;
               }
               m_whereEOF= true;
            }
         } // past the last row: the old values stay displayed
         catch (TableException e)
         {
            e.printStackTrace();
         }
      }
      // Cleared again so the row just loaded, or the one left in place, starts unmodified.
      _clearUpdateFlags();
      _fireAll();
      return rc;
   }
   
   /**
    * Allocates the flag arrays lazily at m_columnCount length, then resets every entry.
    */
   private void _clearUpdateFlags() {
      if ( m_formattedColsModified == null ) {
         m_formattedColsModified = new boolean[ m_columnCount ];
      }
      for( int i=0; i < m_formattedColsModified.length; i++ ) {
         m_formattedColsModified[i] = false;
      }
      if ( m_rawColsModified == null ) {
         m_rawColsModified = new boolean[ m_columnCount ];
      }
      for( int i=0; i < m_rawColsModified.length; i++ ) {
         m_rawColsModified[i] = false;
      }
   }

   public boolean last() { 
      m_checkSets = false;

      // With an unknown row count there is no last row to jump to, so the cursor does not move.
      if (m_unknownCount == true) {return false;}
      _getRow( m_dataSet._getRowCount() );
      return m_onRow;
   }
  
   public boolean insert() {
      m_checkSets = false;

      if ( !isInsertSupported() ) return false;
      // The cursor position is kept; the caches are blanked to receive the new row's values.
      m_newRow = true;
      if ( m_rawColsModified==null ) {
         m_rawColsModified = new boolean[ m_columnCount ];
      }
      if ( m_rawCols==null ) {
         m_rawCols = new Object[ m_columnCount ];
      }
      if ( m_formattedColsModified==null ) {
         m_formattedColsModified = new boolean[ m_columnCount ];
      }
      if ( m_formattedCols==null ) {
         m_formattedCols = new Object[ m_columnCount ];
      }
      clearAll( false );
      _fireAll();
      return true;
   }
   
   // Clear all column values
   protected void clearAll(boolean modified) {
      for( int i=0; i < m_formattedCols.length; i++ ) {
         m_rawCols[i] = null;
         m_formattedCols[i] = "";
      }
      _setAll();
      for( int i=0; i<m_formattedCols.length; i++ ) {
         m_formattedColsModified[i] = modified;
         m_rawColsModified[i] = false;
      }
   }
   
   /** Move to record identified by the numeric position
    */    
   public boolean move( int row ) {
      boolean rc = true;
      // Asking for the current row returns true without reloading it.
      if ( m_curPos != row ) {
         rc = _getRow( row );
      }
      return rc;
   }

   public boolean commit() {
      m_checkSets = false;

      if ( !isCommitSupported() ) return false;
      // Nothing is sent when no column is flagged, even for a new row.
      if ( !isModified() ) return false;
      boolean rc = true;
	  try {
		 // Events stay off while cells are written one by one; finally turns them back on even
		 // after a TableException.
		 this.m_dataSet.disableEvents();
		 int lastRow = this.m_dataSet._getRowCount();
		 if( m_newRow ) {
			 // With an unknown count the whole row goes in one addRow call and m_curPos is not
			 // moved, so the reload at the end reads the row that was current before insert.
			 if(lastRow == -1) {
				 // Unknown row count: add the whole row at once.
				 // Use the formatted values only if any of them was set.
				 boolean addFormattedData = false;
				 for( int i=0; i<m_formattedColsModified.length; i++ ) {
					if(m_formattedColsModified[i]) {
						addFormattedData = true;
						break;
					}
	             }
				if(addFormattedData) {
					// Example: three columns give a four-element array whose last slot holds the
					// marker.
					String[] tempFormattedCols = new String[m_formattedCols.length + 1];
					System.arraycopy(m_formattedCols, 0, tempFormattedCols, 0, m_formattedCols.length);
					tempFormattedCols[tempFormattedCols.length - 1] = "__FORMATTED__"; // marks the values as formatted
					this.m_dataSet.addRow(-1, tempFormattedCols);
				}
				else {
					 this.m_dataSet.addRow(-1, m_rawCols);
				}
			 }
			 else {
				 // The new row's position is taken to be the new row count. Example: lastRow 10
				 // must become 11; a count of 10 or less throws.
				 this.m_dataSet.addRow(-1);
				 m_curPos = this.m_dataSet._getRowCount();
				 if (m_curPos != -1 && m_curPos <= lastRow){//just an extra error catch
					 throw new TableException("Unable to add new row");
				 }
				 // For each column the formatted value wins over the raw one, and columns with
				 // neither flag are left untouched.
				 for( int i=0; i<m_formattedCols.length; i++ ) {
					 if( m_formattedColsModified[i] ) {
						 this.m_dataSet.setFormattedCell(m_curPos, i+1, (String) m_formattedCols[i] );
					 } else {
						 if( m_rawColsModified[i] ) {
							 this.m_dataSet.setCell( m_curPos, i+1, m_rawCols[i] );
						 }
					 }
				 }
				 this.m_dataSet.commitRow();
			 }
		 } else {
			 for( int i=0; i<m_formattedCols.length; i++ ) {
				 if( m_formattedColsModified[i] ) {
					 this.m_dataSet.setFormattedCell(m_curPos, i+1, (String) m_formattedCols[i] );
				 } else {
					 if( m_rawColsModified[i] ) {
						 this.m_dataSet.setCell( m_curPos, i+1, m_rawCols[i] );
					 }
				 }
			 }
			this.m_dataSet.commitRow();
		 }
		 for( int i=0; i<m_formattedCols.length; i++ ) {
			m_rawColsModified[i] = false;
			m_formattedColsModified[i] = false;
		 }
		 if( m_newRow ) {
			 m_newRow = false;
		 }
		 // Reloading shows the row as the data set now holds it, with its own formatting.
		 _getRow(m_curPos);
	  } catch( TableException e ) {
		e.printStackTrace();
		rc = false;
	  } finally {
		  // After a failure m_newRow stays set, so the pending row can be committed again.
		  if ( rc ) m_newRow = false;
		  this.m_dataSet.enableEvents();
		}
		return rc;
   }
  
   public boolean delete() {
      m_checkSets = false;

      if ( !isDeleteSupported() ) return false;
      boolean rc = true;
      try {
         // A pending new row is dropped without a server call, and n stays at m_curPos so the
         // cursor keeps its place.
         int n = m_curPos;
         if ( m_newRow ) {
            m_newRow = false;
         } else {
            m_dataSet.deleteRow( m_curPos );
            n = m_dataSet._getRowCount();
         }
         if ( m_unknownCount ) {
            m_curPos = 1;
         } else {
            // Example: 5 rows with the cursor on row 5; after deleting, n is 4 and the cursor
            // moves to row 4.
            if ( m_curPos > n ) {
               m_curPos = n;
            }
         }
         // Deleting the only row leaves position 0: the fields are blanked, and _getRow(0)
         // re-fires them and leaves the cursor off-row.
         if ( m_curPos == 0 ) {
            for( int i=0; i<m_formattedCols.length; i++ ) {
               m_formattedCols[i] = "";
			   m_rawColsModified[i] = false;
			   m_formattedColsModified[i] = false;
            }
         }
         _getRow( m_curPos );
      } catch( Exception ex ) {
         ex.printStackTrace();
         rc = false;
      }
	  return rc;
   }
  
/////////////////////////////////////////////////// supported methods

   public boolean isPreviousSupported() { return isFirstSupported(); }
   
   public boolean isNextSupported() { 
      if ( m_columnCount == 0 ) return false;
      if ( !m_onRow ) return false;
      if( m_newRow ) return false;
      // With an unknown count, next is allowed until the end marker has been hit.
      if ( m_unknownCount == true ) {
         if( m_whereEOF ) return false;
         return true;
      }
      int count = m_dataSet._getRowCount();
      if ( m_curPos >= count ) return false;
      return true;
   }
   
   public boolean isFirstSupported() { 
      if ( m_columnCount == 0 ) return false;
      if ( !m_onRow ) return false;
      if( m_newRow ) return false;
      // Only false on row 1, and previous shares this rule through isPreviousSupported.
      if ( m_curPos <= 1 ) return false;
      return true; 
   }
   
   public boolean isLastSupported() { 
      if ( m_columnCount == 0 ) return false;
      if ( m_unknownCount == true ) return false;
      if( m_newRow ) return false;
      return isNextSupported();
   }
  
   public boolean isInsertSupported() { 
      if ( m_columnCount == 0 ) return false;
      if ( m_newRow ) return false;
      return !m_dataSet.isReadOnly();
   }
  
   public boolean isCommitSupported() { 
      if ( m_columnCount == 0 ) return false;
      boolean rc = !m_dataSet.isReadOnly();
      if ( rc == true ) rc = isCursorValid();
      // A pending new row allows commit even when the data set is read-only or the cursor is
      // invalid.
      if ( rc == false ) rc = m_newRow;
      return rc;
   }
  
   public boolean isDeleteSupported() { 
      if ( m_columnCount == 0 ) return false;
      // A pending new row can always be discarded. If isRowsDeletable throws, rows count as
      // deletable.
      if ( m_newRow ) return true;
      boolean rc = !m_dataSet.isReadOnly();
      if ( rc ) {
         try {
            rc = m_dataSet.isRowsDeletable();
         } catch (Exception ex ) {
            rc = true;
         }
      }
      if ( rc == true ) rc = isCursorValid();
      return rc;
   }
   
   /**
    * True when any formatted or raw flag is set; null flag arrays count as unmodified.
    */
   public boolean isModified() { 
      boolean rc = false;
      if ( m_formattedColsModified != null ) {
         for(int i=0; i<m_formattedColsModified.length; i++ ){
            if( m_formattedColsModified[i] ) {
               rc = true;
               break;
            }
         }
      }
      if ( rc == false && m_rawColsModified != null ) {
         for(int i=0; i<m_rawColsModified.length; i++ ){
            if( m_rawColsModified[i] ) {
               rc = true;
               break;
            }
         }
      }
      return rc; 
   }
  
   public boolean isCursorValid() { 
      if ( m_columnCount == 0 ) return false;
      return m_onRow;
   }

   
   /////////////////////// class and instance initialization
  
   protected void _init() {


      // At design time no metadata is built, and the zero column count disables every capability
      // and column access.
      if(isDesignTime() == true) {
         m_columnCount = 0;
         return;
      }

      m_metaData = new Vector();

      m_columnCount = m_dataSet._getColumnCount();

      for( int i=0; i < m_columnCount; i++ ) {
         MetaData md = new MetaData();
         try {
            // Column numbers are one-based here. If the name lookup fails the label stays null, so
            // that column cannot be found by name.
            String temp = (String)m_dataSet.getColumnInfo(i+1, "NAME");
            md.label = temp.toUpperCase();
         }
         catch (Exception ex) {
            ex.printStackTrace();
         }

         md.type = new String().getClass();
         md.index = i;

         m_metaData.addElement(md);
      }
      // Fresh arrays discard any cached values and pending edits from before.
      m_rawColsModified = new boolean[ m_columnCount ];
      m_rawCols = new Object[ m_columnCount ];
      m_formattedColsModified = new boolean[ m_columnCount ];
      m_formattedCols = new Object[ m_columnCount ];

      first();
   }

   protected void _fireAll() {
      fpc( "nextSupported", isNextSupported(), NEXTSUPPORTED );
      fpc( "previousSupported", isPreviousSupported(), PREVIOUSSUPPORTED );
      fpc( "firstSupported", isFirstSupported(), FIRSTSUPPORTED );
      fpc( "lastSupported", isLastSupported(), LASTSUPPORTED );
      fpc( "commitSupported", isCommitSupported(), COMMITSUPPORTED );
      fpc( "insertSupported", isInsertSupported(), INSERTSUPPORTED );
      fpc( "deleteSupported", isDeleteSupported(), DELETESUPPORTED );
   }
   
   public synchronized void contentsChanged( ContentsChangedEvent cce ) {
      super.contentsChanged(cce);
      // Only changes coming from m_dataSet refresh the cache, and never while a new row is
      // pending; if the current row can no longer be loaded, the cursor goes back to the first
      // row.
      if(cce.getSource() == m_dataSet && m_newRow == false) {
         if (isCursorValid()) {
            _getRow( m_curPos ); //refresh
         }
         if (isCursorValid() == false) {
            first(); 
         }
      }
   }
   
   public boolean acceptStackLine( String line, Object clientData ) {
      boolean rc = false;
      // True only when the clientData string occurs after the first character of the line; a match
      // at position 0 does not count.
      if ( line.indexOf( (String) clientData ) > 0 ) {
         rc = true;
      }
      return rc;
   }

   protected void fpc( String propertyName, boolean newValue, int index ) {
      // Fires only on a real change, using the value remembered in supported, so repeated _fireAll
      // calls stay quiet.
      if ( supported[ index ] != newValue ) {
         m_dataSet.firePropertyChange( 
            propertyName, null, newValue ? Boolean.TRUE : Boolean.FALSE );
         supported[ index ] = newValue;
      }
   }

}
