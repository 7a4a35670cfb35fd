package com.ralnoro.graphics.silk.data;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.data.AbstractDataFilter;
import com.ralnoro.graphics.data.IOBSInterface;
import com.ralnoro.graphics.silk.event.DvrDataFilterEvent;
import com.ralnoro.graphics.silk.interfaces.DataFilterInfoInterface;
import com.ralnoro.graphics.silk.interfaces.DataFilterUpdateInterface;
import com.ralnoro.graphics.util.Extract;
import com.ralnoro.graphics.util.RangeInfoModel;
import com.ralnoro.graphics.util.StringCompare;
import com.ralnoro.text.SASFormat;

import java.awt.Color;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * The JTableDataFilter implements DataFilterModelInterface but uses a JTable or TableModel
 * as the data source. This implementation ignores the getObservationColor()/setObservationColor()
 * methods and the isGraphed()/setGraphed() methods. All observations are automatically included
 * for graphing purposes. If a JTable instance is assigned as the source, then the ListSelectionModel
 * of the table is used to provide support for the selection capability of the DataFilterModelInterface.
 * If a TableModel is assigned as the table source, then a ListSelectionModel is instantiated and used
 * by the JTableDataFilter. Instances of ListSelectionModels are cached and reused so that any
 * time the TableModel source is set, it will obtain a previously cached ListSelectionModel for that table.
 */
public class JTableDataFilter extends AbstractDataFilter implements DataFilterUpdateInterface, ListSelectionListener, TableModelListener,DataFilterInfoInterface {

    /**
     *  the table provides the data
     */
    protected Object table; //can be TableModel or JTable

    /**
     * for bean support. Set with the instance.
     */
    protected ListSelectionModel listSelectionModel=null;

    /**
     * multiple instances may be tied to the same model so we maintain a cache of list selection
     * models keyed by the hash code of the table model.
     */
     protected static Hashtable listSelectionModelCache=null;

    /**
     *  Bitset of selections. Set on instantiation.
     */
    protected BitSet selections = null;

    /**
     *  hashtable of VarInfo objects indexed by the variable ID.
     */
    protected Hashtable variableInfo = new Hashtable();
    
    /**
     * Local dataFilterListenerInterfaceClass variable
     */
    private static Class dataFilterListenerInterfaceClass;
    
    /**
     * Local numberClass variable
     */
    private static Class numberClass;
    
    /**
     * Local stringClass variable
     */
    private static Class stringClass;

    /**
     *
     * @param data
     */
    public JTableDataFilter(Object data, Locale loc){		
		super();
		subsetted=false;
		table = null;
                whereClauses=new Vector();
		subsetList = null;
		selections = new BitSet();
		evt=new DvrDataFilterEvent();
                rangeInfoModel=new RangeInfoModel(this);
		setSource(data, loc);
    }

	public JTableDataFilter(){
		this(null, null);
    }

    /**
     *  Utility function to convert the supplied object into a table model, either the model
     * itself or from the model that the JTable provides
     */
    protected TableModel getTableModel(Object src){
        if(src==null)
            return null;
        if(src instanceof TableModel)
            return (TableModel)src;
        if(src instanceof JTable)
            return ((JTable)src).getModel();
        return null;
    }

    public ListSelectionModel getListSelectionModel(){
        return getListSelectionModel(table);
    }

    public boolean setListSelectionModel(ListSelectionModel model){
        if(table instanceof JTable)
            return false; // won't set because table overrides this

        listSelectionModel=model;
        addUsAsListener(model);
        return true;
    }


    protected ListSelectionModel getListSelectionModel(Object src){
        if(src==null)
            return listSelectionModel;
        if(src instanceof JTable)
            return ((JTable)src).getSelectionModel();
        if(src instanceof ListSelectionModel)
            return (ListSelectionModel)src;
        return listSelectionModel;
    }

    protected boolean isValidSource(Object newSrc){
        if(newSrc == null)
            return false;
        if(newSrc instanceof JTable)
            return true;
        if(newSrc instanceof TableModel)
            return true;
        return false;
    }

    /**
     *  find the column by the column name - this should match the var IDs assigned to the data filter
     * @param id
     * @return index of the column, -1 if not found
     */
    protected int getColumn(Object id){
        int n=getNumberVariables();
        TableModel tableModel = getTableModel(table);
        // Only String ids are matched, so any other id type reports the column as missing.
        if(tableModel == null || id == null || !(id instanceof String) || n <= 0)
            return -1;
        // The loop runs over getNumberVariables(), which is the column count, and the name match
        // uses StringCompare.equals(). When names repeat, the first matching column wins.
        for(int i=0;i<n;i++){
            if(StringCompare.equals((String)id,tableModel.getColumnName(i)))
                return i;
        }
        return -1;
    }

    /**
     *  add the data filter as a table model and/or list selection listener
     * @param src
     */
    protected void addUsAsListener(Object src){
        TableModel tm = getTableModel(src);
        ListSelectionModel lsm = getListSelectionModel(src);
        if(tm !=null )
            tm.addTableModelListener(this);
        if(lsm !=null )
            lsm.addListSelectionListener(this);
    }
    /**
     *  Remove the listeners from the old table model and/or list selection model
     * @param src
     */

    protected void removeUsAsListener(Object src){
        TableModel tm = getTableModel(src);
        ListSelectionModel lsm = getListSelectionModel(src);
        if(tm !=null )
            tm.removeTableModelListener(this);
        if(lsm !=null )
            lsm.removeListSelectionListener(this);
    }

    /**
     * Add a listener to this data filter.
     */
    public boolean addDataFilterListener(TableModel tm, Object listener){
        if(!addDataFilterListener(listener))
            return false;

        if(tm !=null ){
            // The table listener is added only for the first registered listener; a count of 1
            // means this call moved the count from zero, so later listeners do not add duplicates.
            if(listeners.getListenerCount(dataFilterListenerInterfaceClass==null?(dataFilterListenerInterfaceClass=classForName("com.ralnoro.graphics.silk.event.DataFilterListenerInterface")):dataFilterListenerInterfaceClass) == 1)
                tm.addTableModelListener(this);
        }
        return true;
    }

    /**
     * Get the source object
     * @return
     */
	public Object getSource(){
		return table;
    }

    /**
     * Set the source. If instance is a TableModel, we'll find or create a list selection model from
     * the cache using the hashcode of the TableModel. NOTE: if the setSource() call for the instance
     * is a JTable, the selection model used will be that of the JTable, overriding any previous
     * assignment of a selection model.
     * @param source
     * @return
     */
	public boolean setSource(Object source){
	    Object oldTable=table;
		if(isValidSource(source)) {
			table = source;
			// if there are listeners, then we update them when the table is updated
			if(listeners.getListenerCount(dataFilterListenerInterfaceClass==null?(dataFilterListenerInterfaceClass=classForName("com.ralnoro.graphics.silk.event.DataFilterListenerInterface")):dataFilterListenerInterfaceClass)>0){
			    removeUsAsListener(oldTable);
			}
		    subsetted = false;
            subsetList=null;
		    if(rangeInfoModel!=null)
		        rangeInfoModel.invalidate();
		    // check the cache for an existing list selection model
		    if(source instanceof TableModel && (listSelectionModel==null || (oldTable!=null && source!=oldTable))){
		        if(listSelectionModelCache==null)
		            listSelectionModelCache=new Hashtable();

		        // the hashcode of the table is used as the key for the list selection model
		        Integer hash=new Integer(source.hashCode());
		        // Selection models are cached by hashCode alone, so two distinct TableModels with
		        // equal hash codes share one selection model, and a model reassigned by
		        // setSource() keeps the selection it had before.
		        if(listSelectionModelCache.containsKey(hash)){
		            listSelectionModel=(ListSelectionModel)listSelectionModelCache.get(hash);
                    // we update our selections list to match the selected state of the retrieved selection model
                    for(int i=0;i<getNumberObservations(-1);i++){
                        if(listSelectionModel.isSelectedIndex(i))
                            selections.set(i);
                        else
                            selections.clear(i);
                    }
		        } else {
                    listSelectionModel= new DefaultListSelectionModel();
                    listSelectionModelCache.put(hash,listSelectionModel);
		        }
		    }
            else
                if (source instanceof JTable){
                    // A JTable source always replaces any held selection model with the table's
                    // own, which is why setListSelectionModel() refuses while a JTable is the
                    // source.
                    listSelectionModel=((JTable)source).getSelectionModel();
                }
			if(listeners.getListenerCount(dataFilterListenerInterfaceClass==null?(dataFilterListenerInterfaceClass=classForName("com.ralnoro.graphics.silk.event.DataFilterListenerInterface")):dataFilterListenerInterfaceClass)>0){
			    addUsAsListener(table);
			}
		    // Event type 1 carries the old and new source so listeners can tell a source change
		    // apart from other events.
		    throwEvent(1, -1, -1, -1, -1, oldTable, table, false);
			return true;
		}
		return false;
    }


	/**
	 * Removes the source for the DataFilterModel
     * @return
     */
    public boolean removeSource(){
	    Object oldTable=table;
        TableModel tm=getTableModel(table);
        if(table==null)
			return false;

        // Both the TableModel listener and the selection model listener are removed here, before
        // the base class drops the listener list.
        if(tm !=null && listeners!=null){
            if(listeners.getListenerCount(dataFilterListenerInterfaceClass==null?(dataFilterListenerInterfaceClass=classForName("com.ralnoro.graphics.silk.event.DataFilterListenerInterface")):dataFilterListenerInterfaceClass)>0)
                removeUsAsListener(table);
        }
        super.removeSource();

       subsetted = false;
       listSelectionModel=null;
       // selections and variableInfo become null, so any later call that uses them, such as
       // unselectAll(), valueChanged() or getVariableInfo(), fails until they are recreated.
       selections=null;
	   if(variableInfo!=null)
	       variableInfo.clear();
	   variableInfo=null;
        subsetList=null;
        table=null;
	    throwEvent(1, -1, -1, -1, -1, oldTable, null, false);
            return true;
	}


	/**
	 * This function returns the number of variables in the data source.
	 */
	public int getNumberVariables(){
	    TableModel tableModel=getTableModel(table);
		if(tableModel == null)
			return 0;
		return tableModel.getColumnCount();
	}


	/**
	 * Tells whether variable exists. This method delegates to the column lookup by name,
	 * so for repeated checks computing the index once and saving it is advised.
	 * The test does not throw any exceptions.
	 */
	public boolean verifyVariable(Object id){
		return getColumn(id)>=0;
    }

    /**
     * Get the variable ID for the specified index [same as column name]
     * @param idx
     * @return
     */
    public Object getVariableId(int idx){
		int n=getNumberVariables();
        TableModel tableModel=getTableModel(table);
		// Here n is 0 when there is no source, so every idx is rejected before tableModel is used.
		if(idx < 0 || idx >= n)
			return null;
        return tableModel.getColumnName(idx);
    }
	/**
	 * This function returns the variable's description.
	 */
	public Object getVariableDescription(int idx){
	    TableModel tModel=getTableModel(table);
		// This checks only for a negative index; an idx at or above the column count goes straight
		// to the model.
		if(tModel == null || idx < 0){
			return null;
        }
        return tModel.getColumnName(idx);
    }
    
    /**
	 * There is only a getVariableIndex() method for the JTableDataFilter. There is no assumption
	 * that a variable's description is available for a table model and thus no need to provide two ways
	 * to retrieve a column.
	 */
	public int getVariableIndex(Object description){
		return getColumn(description);
		}

	
	/**
	 * Get the number of observations in the data source.
     */
    public int getNumberObservations(int idx){
        TableModel tableModel=getTableModel(table);
		if(tableModel == null)
			return 0;
		// Once subsetted, the visible count is the subset length and a null subsetList means zero
		// rows; the model's row count is ignored.
		if (subsetted){
			if(subsetList==null)
				return 0;
			return subsetList.length;
		}
		return tableModel.getRowCount();
	}
	public Object getValue( int idx, long iobs){
		int nrows=getNumberObservations(null);
		int nvars=getNumberVariables();
		if(nrows == 0 || nvars == 0)
			return null;
        TableModel tableModel=getTableModel(table);
		// The bounds are checked against the visible row count before the subset mapping, so the
		// index into subsetList is always in range.
		if(tableModel == null  || idx < 0 || iobs < 0 || idx >= nvars || iobs >= nrows)
			return null;

		// The visible row index is mapped through subsetList to the model row. With subsetList {4,
		// 9}, visible row 1 reads model row 9.
		if (subsetList!=null){
			iobs = subsetList[(int)iobs];
        }
        return tableModel.getValueAt((int)iobs,idx);
	}	
	
	/**
	 * Retrieve value from table without regard to subsets/filters from source.
     *
	 * @param idx
	 * @param iobs
     * @return
     */
    protected Object getModelValue(int idx, long iobs){
        TableModel tableModel=getTableModel(table);
		if(tableModel == null)
			return null;
		// Unlike getValue(), this ignores subsets and checks bounds against the raw model row
		// count.
		int nrows=tableModel.getRowCount();
		int nvars=tableModel.getColumnCount();
		if(nrows == 0 || nvars == 0 || idx < 0 || iobs < 0 || idx >= nvars || iobs >= nrows)
			return null;
        return tableModel.getValueAt((int)iobs,idx);
	}
    protected int getNumberOfObservationsOnModel(){
        TableModel tableModel=getTableModel(table);
		if(tableModel == null)
			return 0;
        return tableModel.getRowCount();
    }
    
	/**
	 * Whether this variable is numeric
     */
    public boolean isNumericVariable(int idx){
        TableModel tm = getTableModel(table);
        Class cls=null;
        Class superCls=null;

		if(tm == null)
			return false;
		if(idx < 0 || idx >= tm.getColumnCount())
			return false;
		// This check can never succeed, because an index in range already implies at least one
		// column.
		if(tm.getColumnCount() == 0)
			return false;
		// do a quick test of the column's class before looking at any values
		if((cls=tm.getColumnClass(idx)) != null)
			superCls=cls.getSuperclass();
		if(cls==(numberClass==null?(numberClass=classForName("java.lang.Number")):numberClass))
			return true;
		if(superCls!=null && superCls==(numberClass==null?(numberClass=classForName("java.lang.Number")):numberClass))
			return true;
		if(cls== (stringClass==null?(stringClass=classForName("java.lang.String")):stringClass))
			return false;
		// fall back to extracting the first value in the table and testing its type
		if(tm.getRowCount() > 0){
			Object o;
			if((o=tm.getValueAt(0,idx)) != null)
				return (o instanceof Number);
		}
		return false;
    }

	/**
	 * This function returns the value of the specified position as an numeric value.
	*/
	public double getNumericValue( int idx, long iobs) {
		Object v=null;
	 	   v = getValue(idx, iobs);
		if(v != null && v instanceof Number )
		    return ((Number)v).doubleValue();
        return Double.NaN;
	}	
	
	public boolean isMissing(int idx, Object value){
		// Null, a MissingValues instance or a Double NaN all count as missing; the idx argument
		// does not affect the result.
		return (value==null ||
			(value instanceof MissingValues) ||
			(value instanceof Double && ((Double)value).isNaN())
			);
	}
	
	public Class getVariableClass( int idx) {
		TableModel tableModel=getTableModel(table);
		if(tableModel == null)
			return null;
		return tableModel.getColumnClass(idx);
	}

	/**
	 * This function returns the format to be used for the get*Value*Text methods.
	 * The table implementation always returns null.
     * @return
     */
    public Object getFormat(Object variableId,Class varClass){
		return null;
	}
	public String getFormattedValue(Object variableId, Object value, Object formatObject) {
		if(value==null)
			return null;
		SASFormat fmt=null;
        // fmt is always null at this point, so numbers use defFmt when it is set and everything
        // else falls back to toString().
        if(fmt == null && value instanceof Number && defFmt!=null)
			fmt = defFmt;
        if(fmt == null){
            return value.toString();
		}
		return fmt.format(value);
	}

	public boolean addDataFilterListener(Object listener){
		if(!super.addDataFilterListener(listener))
			return false;
		// A count of exactly 1 marks the transition from none to one listener, so the source is
		// hooked up once however many listeners follow.
		if(listeners.getListenerCount(dataFilterListenerInterfaceClass==null?(dataFilterListenerInterfaceClass=classForName("com.ralnoro.graphics.silk.event.DataFilterListenerInterface")):dataFilterListenerInterfaceClass)==1){
			addUsAsListener(table);
		}
		return true;
    }
    public boolean removeDataFilterListener(Object listener){
		if(!super.removeDataFilterListener(listener))
			return false;
		// Detaches from the source once the last listener is gone, which mirrors the attach on the
		// first listener.
		if(listeners.getListenerCount(dataFilterListenerInterfaceClass==null?(dataFilterListenerInterfaceClass=classForName("com.ralnoro.graphics.silk.event.DataFilterListenerInterface")):dataFilterListenerInterfaceClass)<=0){
			removeUsAsListener(table);
		}
		return true;
    }
	 
	/**
	 * Defining variables is not supported by the table implementation.
     * @return
     */
    public boolean defineVariable( Object varId, Object varDesc, Object type){
		return false;
	}
	/**
     * Removing variables is not supported by the table implementation.
     * @param varId
     */
    public boolean removeVariable(Object varId){
            return false;
	}
	/**
	 * Removing variables is not supported by the table implementation.
     * @param idx
     * @return
     */
    public boolean removeVariable(int idx){
            return false;
	}
    public boolean setValue(Object variableId, long iobs,Object value){
        return setValue(getColumn(variableId),iobs,value);
	}
    /**
     * This function sets the value of the variable at the specified row index to the new supplied
     * value.
	 * @param idx
	 * @param iobs
	 * @param value
     * @return
     */
    public boolean setValue( int idx, long iobs,Object value){
        int nrows=getNumberObservations(null);
		int nvars=getNumberVariables();
        TableModel tableModel=getTableModel(table);
		if(tableModel == null  || idx < 0 || iobs < 0 || idx >= nvars || iobs >= nrows)
			return false;

		// Writes go through the same subset mapping as getValue(), so the row index passed in is
		// the visible row, not the model row.
		if (subsetList!=null){
			iobs = subsetList[(int)iobs];
        }
        tableModel.setValueAt(value,(int)iobs,idx);
        return true;
    }

    public boolean setValue(Object variableId, long iobs, double value){
        return setValue(variableId,iobs,new Double(value));
    }
    
	public boolean setValue( int idx, long iobs, double value){
	    return setValue(idx,iobs,new Double(value));
    }
	public boolean setFormat(Object variableId, Object value){
		return false;
	}
    public boolean isModelUpdatable(int varIdx, long iobs){
        TableModel tableModel=getTableModel(table);
        if(tableModel!=null)
            return tableModel.isCellEditable((int)iobs,varIdx);
        return false;
    }

	/**
	 * Row values are not supported by the table implementation; always returns 0.
	 * @param iobs
	 * @param outValues
     * @return
     */
    public int getRowValues(long iobs, Object[] outValues){
		return 0;
    }

    /**
     * Check if this iobs is selected?
     * @param iobs
     * @return
     */
    public boolean isSelected(long iobs){
	    ListSelectionModel lsm=getListSelectionModel(table);
	    if(lsm !=null)
            return lsm.isSelectedIndex((int)iobs);
	    return false;
	}
	
	public void setSelected(long iobs, boolean isSelected){
	    ListSelectionModel lsm=getListSelectionModel(table);
        if(lsm!=null){
	        if(isSelected)
                lsm.addSelectionInterval((int)iobs,(int)iobs);
            else
                lsm.removeSelectionInterval((int)iobs,(int)iobs);
        }
	}

    /**
     * Sets the selection state of a list of observations
     * @param list
     * @param selected
     * @param oi
     */
    public void setSelected(Object list, boolean selected, IOBSInterface oi){
        // Maps the boolean onto the select states used below: 1 selects and 2 deselects.
        setSelected(list,(selected?1:2),oi);
    }

	public void setSelected(Object list, int selectState, IOBSInterface oi){
	    // First convert the list to a Java array. Then each value is fed to the IOBSInterface
	    // instance (if any) to derive the iobs.
	        ListSelectionModel lsm=getListSelectionModel(table);
            if(lsm==null){
                return;
            }
            int variType=Extract.getSourceType(list);
	        int n;
	        if((n=Extract.getNumberItems(list,variType))<=0)
	            return;
	        Object[] arr=new Object[n];
            for(int i=0;i<n;i++){
                    arr[i]=Extract.getObject(list,i,variType);
            }
            // set the valueIsAdjusting flag to indicate to the ListSelectionModel that multiple events are coming
            lsm.setValueIsAdjusting(true);
            for(int i=0;i<n;i++){
            // set valueIsAdjusting flag to false since this is the last one
                if(i==n-1)
                    lsm.setValueIsAdjusting(false);
                // With an IOBSInterface each item is translated to an observation index; without
                // one the item itself is read as an integer index.
                int obsIndex=-1;
                if(oi!=null)
                    obsIndex=(int)oi.getObservationIndex(arr[i]);
                else
                    obsIndex=Extract.getInteger(list,i,variType);
                boolean b=false;
                switch(selectState){
                    case 1:
                        b=true;
                        break;
                    case 2:
                        b=false;
                        break;
                    // State 3 toggles the current selection. Any other state leaves b false and so
                    // deselects.
                    case 3:
                        b=!isSelected(obsIndex);
                        break;
                }
                setSelected(obsIndex,b);
            }
	}
	
	public void unselectAll(){
	    ListSelectionModel lsm=getListSelectionModel(table);
        if(lsm!=null)
            lsm.clearSelection();
		// The local BitSet is cleared as well, because valueChanged() may report no changes once
		// the model is already cleared and the BitSet would otherwise stay stale. Listeners are
		// then always told through event type 2.
		selections.clear();
		throwEvent(2, 0, getNumberVariables(), -1,-1,null, null, false);
	}
	public boolean isGraphed(long iobs){
		return true;		
	}
	
	public void setAllGraphed(boolean isGraphed){ 
	}
	public void setGraphed(long iobs, boolean isGraphed){}
	public void setGraphed(Object list, boolean isGraphed,IOBSInterface oi){
        setGraphed(list,(isGraphed?1:2),oi);
    }   
	public void setGraphed(Object list, int selectState,IOBSInterface oi){}
	// color
	public Color getObservationColor(long iobs){return null;}

	public boolean setObservationColor(long iobs, Color color){return false;};

	public void setObservationColor(Object list, Color color, IOBSInterface oi){}

    /**
     * Returns an iterator over the selections
     * @return
     */
    public SelectionIterator getSelections(){
	    return new SelectionIterator(selections,this);
    }
    /**
     *  TableModelListener interface
     * @param e
     */
    public void tableChanged(TableModelEvent e){
        // revise our internal info to account for any changes the model notifies us of
        if(e==null){
            return;
        }
        int type=e.getType();
        int column=e.getColumn();
        int lastCol=column,firstCol=column;
        // A column of -1 means every column changed, so all cached variable info is dropped.
        // Otherwise only the named column's entry is dropped.
        if(column==-1){
            firstCol=0;lastCol=getNumberVariables()-1;
            variableInfo.clear();
        } else {
            for(int i=firstCol;i<=lastCol;i++){
                variableInfo.remove(getVariableId(i));
            }
        }

        // a first row of -1 is treated as no change
        int firstRow=-1;
        // The cached variable info is already invalidated above, so an event with a first row of
        // -1 still discards stale variable info even though no event is thrown.
        if((firstRow=e.getFirstRow())==-1){
            return;
        }
        int lastRow=e.getLastRow();
        if(rangeInfoModel!=null)
            rangeInfoModel.invalidate();
        // Only UPDATE events are forwarded as event type 3; INSERT and DELETE invalidate caches
        // but send no event.
        switch(type){
            case TableModelEvent.UPDATE:
                throwEvent(3, firstCol,lastCol, firstRow, lastRow,null,null, false);
                break;
        }

    }
    /**
     *  TableListSelectionListener interface
     * @param e
     */
    public void valueChanged(ListSelectionEvent e) {
        // we retrieve the supplied indices and reflect any changes to our internal
        // selection BitSet
        Integer length=new Integer(e.getLastIndex()-e.getFirstIndex()+1);
        int[]indexList=new int[length.intValue()];
        Vector changes= new Vector();
        for(int i=e.getFirstIndex(),j=0;i<=e.getLastIndex();i++,j++){
            indexList[j]=i;
            // This reads the field listSelectionModel, not the source's selection model, so the
            // two must be the same object. setSource() keeps them in step for JTable and cached
            // TableModel sources.
            if(listSelectionModel.isSelectedIndex(i)){
                if(!selections.get(i))
                    changes.add(new Integer(i));
                selections.set(i);
            } else {
                if(selections.get(i))
                    changes.add(new Integer(i));
                selections.clear(i);
            }
        }
        int[] idxList=null;
        // only notify listeners when the selection state actually changed
        if(changes.size()>0)
        {
            idxList=new int[changes.size()];
            for(int i=0;i<changes.size();i++)
                idxList[i]=((Integer)changes.elementAt(i)).intValue();

            // Only indices whose state really flipped are sent, along with their count. The
            // adjusting flag is passed on so listeners can defer work while a batch is still in
            // progress.
            throwEvent(2, 0, getNumberVariables(), -1, -1,idxList, new Integer(idxList.length), e.getValueIsAdjusting());
        }

    }

    /**
     * Get the upper range value for the variable [can be numeric or nominal]
     * @param varId
     * @return
     */
    public Object getMaximumValue(Object varId){
        return getMaximumValue(varId,true);
    }

    /**
     * Get the upper value for the variable's range [can be numeric or nominal]
     * @param idx
     * @param ignoreFilters
     * @return
     */
    public Object getMaximumValue(Object idx, boolean ignoreFilters){
        // Building VarInfo may scan every row; it happens even when the range model answers
        // instead.
        VarInfo info=getVariableInfo(idx);
        // When filters are ignored, the range model answers and its value is always boxed as a
        // Double, even for nominal variables. Otherwise the cached numeric maximum is returned.
        if(rangeInfoModel!=null && ignoreFilters==true)
            return new Double(rangeInfoModel.getMaximum(idx));

        if(info!=null)
            if(info.maxValue!=null)
                return info.maxValue;
        return null;
    }

	 /**
     * Get the lower range value for the variable [can be numeric or nominal]
     * @param variableId
     * @return
     */
    public Object getMinimumValue(Object variableId){
        return getMinimumValue(variableId,true);
    }
	

	public Object getMinimumValue(Object idx, boolean ignoreFilters){
        VarInfo info=getVariableInfo(idx);
        // Same rule as the maximum: the range model is used when filters are ignored, otherwise
        // the cached VarInfo minimum.
        if(rangeInfoModel!=null && ignoreFilters==true)
            return new Double(rangeInfoModel.getMinimum(idx));

        if(info!=null)
            if(info.minValue!=null)
                return info.minValue;
        return null;
		}
		public boolean isMaximumValueValid(Object idx){
            return true;
        }

        public boolean isMinimumValueValid(Object idx){
        	return true;
        }
		public boolean rerunStatistics(){
			return false;
		}
	 
	 public Object[] getUniqueValues(Object variableId, boolean ignoreFilters, int maxValues){
        VarInfo info=getVariableInfo(variableId);

        if(info!=null)
            if(info.uniqueValues!=null)
                return info.getUniqueValues(maxValues);
         return null;
     }
	/*
	 * Obtain the list of unique values for the variable.
	 *@param variableId variable to obtain unique list for
	 */
	public Object[] getUniqueValues(Object variableId, boolean ignoreFilters){
		// Callers that give no limit get at most 100 requested values.
		return getUniqueValues(variableId,ignoreFilters,100);
	}
	
	/**
	 * Cheap VarInfo Class
	 */
	class VarInfo{
		LinkedHashMap uniqueValues=null;
		Number minValue=null;
		Number maxValue=null;
		public static final int maxUnique=Integer.MAX_VALUE;
		
		private Object var=null;
		public VarInfo(){}
		public Object[] getUniqueValues(int n){
			return getUniqueValues(var, n);
		}
		public Object[] getUniqueValues(Object var, int n){
			// A rebuild happens only when the cached list holds fewer than n entries. The build
			// always collects every value, so the n passed in is not a cap on the result.
			if(uniqueValues==null || uniqueValues.size()<n)
				build(var, n);
			if(uniqueValues!=null)
				return uniqueValues.values().toArray();
			return null;
		}
		public void build(Object var){
			build(var,Integer.MAX_VALUE);
		}
		private void build(Object var, int maxUniqueNum){
			// verify variable
			if(!verifyVariable(var))
				return;
			this.var=var;
			int index=getVariableIndex(var);
			boolean isNumeric=isNumericVariable(index);
			Object o=buildVariableValueList(var, Integer.MAX_VALUE);
			if(o instanceof LinkedHashMap){
				uniqueValues=(LinkedHashMap)o;
			}else uniqueValues=null;
			// The sentinels start at the opposite extremes so the first numeric value replaces
			// both. With no non-null rows, min stays at Double.MAX_VALUE and max at
			// -Double.MAX_VALUE.
			if(isNumeric){
				minValue=new Double(Double.MAX_VALUE);
				maxValue=new Double(-Double.MAX_VALUE);
			}
			// Values are read through getValue(), so the min and max cover only the visible,
			// subsetted rows.
			for(int i=0; i<getNumberObservations(index); i++){
				// retrieve
				Object value=getValue(index, i);
				if(value!=null && isNumeric){
					// The cast assumes every non-null value in a numeric column is a Number;
					// another type throws ClassCastException.
					if(minValue.doubleValue()>((Number)value).doubleValue())minValue=(Number)value;
					if(maxValue.doubleValue()<((Number)value).doubleValue())maxValue=(Number)value;
				}
			}
		}
	}
	
	protected VarInfo getVariableInfo(Object var){
		if(var==null)
			return null;
		// Entries are built lazily on first request and live until tableChanged() or
		// removeSource() clears them.
		if(!variableInfo.containsKey(var)){
			VarInfo info=new VarInfo();
			info.build(var);
			variableInfo.put(var,info);
		}
		return (VarInfo)variableInfo.get(var);
}

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // A missing class is rethrown as an Error with the cause attached, so callers need no
            // checked exception handling.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

}
