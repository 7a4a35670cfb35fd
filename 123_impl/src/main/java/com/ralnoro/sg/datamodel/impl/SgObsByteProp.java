package com.ralnoro.sg.datamodel.impl;

import com.ralnoro.sg.datamodel.DataModel;
import com.ralnoro.sg.datamodel.ObsPropertyEvent;
import com.ralnoro.sg.datamodel.ObsPropertyListener;
import com.ralnoro.sg.datamodel.ObsPropertyModel;

import java.util.ArrayList;

/**
 * Maintains Byte property for all observations.
 * The property can be set and accessed individually 
 * or queried as a whole.
 *
 * This implementation uses byte primitive as data type.
 */
public class SgObsByteProp implements ObsPropertyModel
{
    /**
     * Data model reference
     */
    protected DataModel m_dataModel;

    /**
     * Values array - each observation's Byte property 
     */
    protected byte [] m_values;

    /**
     * Number of observations 
     */
    protected int m_numObs;

    /**
     * Number of unique Byte property values
     */
    protected int m_numUniqueValues;

    /**
     * Default value used when no value is specified
     */
    protected byte m_defaultValue;

    /**
     * List of listeners subscribed
     */
    protected ArrayList m_listenerList;

    //-- private properties

    /**
     * Observation list used for batch operation
     */
    protected int [] m_obsList;

    /**
     * Number of Obs batched 
     */
    protected int m_numBatched;
    
    /**
     * Creates and initializes object.
     *
     *@param dataModel the data model to which this instance belongs
     */
    public SgObsByteProp(DataModel dataModel) 
    {
        super();

        // default Value
        m_defaultValue = (byte) 1;

        // intialize listener list
        m_listenerList = new ArrayList();

        // data model interface
        m_dataModel = dataModel;

        // create value array
        int numObs = m_dataModel.getNumObs();
        // A data model with no observations still gets a one-slot array, so m_numObs is at least 1
        // and index 0 is always valid after construction.
        if (numObs <= 0)
            numObs = 1;
        // The array starts with every entry 0, not m_defaultValue; only slots made by obsAdded
        // take the default.
        m_values = new byte[numObs];
        m_numObs = numObs;

    }
    //-- public methods

    /**
     * Set this property for the specified observation
     * @param obsIndex which observation 
     * @param newValue property value
     */
    public void setValue(int obsIndex, byte newValue)
    {
        m_values[obsIndex] = newValue;
        m_numUniqueValues = 0;
        fireValueChanged(obsIndex);
    }

    /**
     * Returns this property for the specified observation
     * @param obsIndex which observation 
     * @return The current value
     */
    public int getByteValue(int obsIndex)
    {
        return m_values[obsIndex];
    }

    /**
     * Set this property for the specified list of observations
     *
     * If <code>obsIndices</code> is null or empty, or <code>newValues</code> 
     * is null, nothing is changed. If there are fewer values than indices,
     * the values are reused from the start.
     *
     *@param obsIndices the observations indices
     *@param newValues  the values of property
     */
    public void setValues(int [] obsIndices, byte [] newValues)
    {
        if (  obsIndices == null || obsIndices.length == 0
           ||   newValues == null )
            return;

        if ( obsIndices.length <= newValues.length) {
           for (int i=0; i< obsIndices.length;i++) {
              // Extra values past obsIndices.length are ignored, and an empty newValues with a
              // non-empty index list reaches the wrap loop and fails on newValues[0].
              m_values[obsIndices[i]] = newValues[i];
           }
        }
        else {
            // Fewer values than indices: j wraps to 0, so with 5 indices and values {a,b} the
            // slots get a,b,a,b,a.
            for (int i=0, j=0; i< obsIndices.length;i++,j++) {
               if ( j >= newValues.length)
                   j=0;
               m_values[obsIndices[i]] = newValues[j];
            }
        }


        // Listeners get the caller's array itself, so changing obsIndices after this call changes
        // what a listener sees if it keeps the event.
        m_numUniqueValues = 0;
        fireValueChanged(obsIndices);
    }

    /**
     * Set this property for all observations
     * @param newValue property value
     */
    public void setAllValues(byte newValue)
    {
        int size = m_numObs,i;

        // m_numUniqueValues is never counted in this class, only set to 1 here and cleared by
        // other changes, so this shortcut returns early only while every slot still holds the
        // value of the last setAllValues call.
        if ( m_numUniqueValues == 1 && size > 0) {
          if ( m_values[0] == newValue)
              return;
        }

        for(i=0;i<size;i++) {
            m_values[i] = newValue;
        }
        m_numUniqueValues =1;

        // A null index list sends an event covering all m_numObs observations instead of listing
        // each index.
        fireValueChanged((int[])null);
    }

    /**
     * Sets the specified value as default
     */
    public void setDefaultValue(byte Value)
    {
        m_defaultValue = Value;
    }

    /**
     * Returns the value of default property 
     */
    public int getDefaultValue()
    {
        return m_defaultValue;
    }

    //-- registration for value change events

    /**
     *  Register listener for property change
     *  @param listener An objects that receives notification of property
     * 						change
     */
    public void addObsPropertyListener(ObsPropertyListener listener)
    {
        // do not add duplicate listeners
        if ( listener != null && m_listenerList.indexOf(listener) < 0) 
        {
            m_listenerList.add( listener);
        }
    }

    /**
     *  Remove observation property listener
     */
    public void removeObsPropertyListener(ObsPropertyListener listener)
    {
        m_listenerList.remove( listener);
    }

    /**
     * Fire value changed event
     *
     *@param obsIndices observation indices. null for all observations
     */
    protected void fireValueChanged(int [] obsIndices)
    {
        // The listeners are copied once, so a listener added or removed during notification does
        // not change which are called in this pass.
        Object [] listeners = m_listenerList.toArray();
        int numListeners = listeners.length;

        // no listeners, no event
        if (numListeners == 0)
            return;

        // create and populate observation property event
        ObsPropertyEvent eventObj;

        if (obsIndices != null) {
            eventObj = new ObsPropertyEvent(
                                this,
                                -1,
                                obsIndices);
        } else {
            // The -1 and m_numObs arguments describe a change to all observations; the listeners
            // decide how they are read.
            eventObj = new ObsPropertyEvent(
                                this,
                                -1,
                                null, m_numObs);
        }

        // notify listeners
        for ( int i = 0; i < numListeners; i++) {
            ObsPropertyListener listenerObj =
                (ObsPropertyListener) listeners[i];
            listenerObj.obsPropertyChanged( eventObj);
        }
    }

    /**
     * Fire value changed event
     * 
     *@param obsIndex the index of Obs
     */
    protected void fireValueChanged( int obsIndex)
    {
        int [] obsArray = new int[1];
        obsArray[0] = obsIndex;
        fireValueChanged( obsArray);
    }

    // ---------------------------------------------------
    /**
     * Reorganize internal array with new capacity and maximize 
     * performance 
     *
     *@param newCapacity  New capacity
     */
    protected void changeCapacity( int newCapacity)
    {
        byte [] newArray = null;

        // The array may be longer than m_numObs because of the spare blockSize slots, so capacity
        // is its length, not the observation count.
        int oldCapacity = (m_values != null) ? m_values.length : 0;
        int numToCopy = 0;
        int blockSize = m_dataModel.getBlockSize();
        // Growing leaves blockSize spare slots; with 100 slots, newCapacity 101 and blockSize 32
        // the array becomes 133 long.
        if ( newCapacity > oldCapacity) {
    
            // increase capacity when needed
            newArray = new byte [newCapacity + blockSize];
            numToCopy = oldCapacity;

        } else if ( oldCapacity > 1.2 * newCapacity) {
    
            // decrease capacity when it is 20% or higher than
            // specified
            newArray = new byte [newCapacity + blockSize];
            numToCopy = newCapacity;
        }

        // if there is new capacity then copy and save new array
        if ( numToCopy > 0) {
            System.arraycopy( m_values, 0, newArray, 0, numToCopy);
            m_values = newArray;
        }
    }

    //--
    /**
     * Data model from which the property belongs to
     */
    public DataModel getDataModel()
    {
        return m_dataModel;
    }

    /**
     * Return the number of value change listeners
     */
    public int getNumListeners()
    {
        return m_listenerList.size();
    }

    //---------------------------------------------------
    // Generic property support
    //---------------------------------------------------
    /**
     * Set this property for the specified list of observations
     *
     *@param obsIndices the zero based observations indices
     *@param newPropValues  the values of property, as Byte objects
     *@throws IllegalArgumentException if the values can not be used
    */
    public void setValues(int [] obsIndices, ArrayList newPropValues)
    {
        byte [] Values = null;
        
        // Any failure, including a null list, a non-Byte element or a bad index inside setValues,
        // is turned into a bare IllegalArgumentException.
        try 
        {
            int numNewValues = newPropValues.size();
            Values = new byte[numNewValues];
            for ( int i=0; i< numNewValues; i++) 
            {
                Values[i] = ((Byte) newPropValues.get(i)).byteValue();
            }
            setValues( obsIndices, Values);
        }
        catch (Exception xcpt) 
        {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Set this property for the specified observation
     *
     *@param obsIndex which observation
     *@param newPropValue property value
     */
    public void setValue(int obsIndex, Object newPropValue)
    {
        try 
        {
            setValue( obsIndex, ((Byte)newPropValue).byteValue());
        }
        catch (Exception xcpt) 
        {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Set this property for all observations
     *
     *@param newPropValue property value
     */
    public void setAllValues(Object newPropValue)
    {
        try 
        {
            setAllValues( ((Byte)newPropValue).byteValue());
        }
        catch (Exception xcpt) 
        {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns this property for the specified observation
     *
     *@param obsIndex which observation
     *@return currentPropValue  the property value
     */
    @Override
    public Object getValue(int obsIndex)
    {
        // Boxes the stored byte; the value never carries a missing state.
        return new Byte( m_values[obsIndex]);
    }

    /**
     * Returns the number of observations with specified value
     *
     *@param propValue Property value
     *@return numObs The number of observations
     */
    @Override
    public int getNumObsWith( Object propValue)
    {
        int size, numObs = 0, i;

        try 
        {
            byte Value = ((Byte)propValue).byteValue();
            // Scans only the first m_numObs entries, not the spare capacity slots.
            for ( i = 0, size = m_numObs; i < size; i++) 
            {
                if ( m_values[i] == Value) 
                    numObs++;
            }
        }
        catch (Exception xcpt) 
        {
            throw new IllegalArgumentException();
        }

        return numObs;
    }

    /**
     *  Observations was added
     *
     *@param obsIndex index where in
     *@param numObs the number of obs added
     */
    @Override
    public void obsAdded(int obsIndex, int numObs)
    {
        int oldCapacity = m_numObs,
            newCapacity = oldCapacity + numObs;
        
        // Capacity must be raised before the shift, or the arraycopy below would write past the
        // end of the array.
        changeCapacity( newCapacity);

        if ( m_values != null) {
       
            // shift all entries at index to the end of the array
            System.arraycopy( m_values, obsIndex, m_values,
                              obsIndex+numObs, oldCapacity - obsIndex);
            
            for(int i = obsIndex; i < obsIndex + numObs; i++) 
            {
                m_values[i] = m_defaultValue;
            }

            // update
            m_numObs += numObs;
            m_numUniqueValues = 0;
        }
    }

    //--
    /**
     *  Observation was moved
     *
     *@param fromIndex original index
     *@param toIndex to index
     *@param numObs size of movement
     */
    @Override
    public void obsMoved(int fromIndex, int toIndex, int numObs)
    {
        byte tmp;
        byte [] tmps;
        // fromIndex < toIndex means the block moves toward higher indices and the entries between
        // close up behind it.
        boolean moveToBottom = ( fromIndex < toIndex );

        if ( numObs == 1) {
        
            tmp = m_values[fromIndex];
    
            if ( moveToBottom) {
                // Moving down one slot: entries fromIndex+1..toIndex shift left by one, then the
                // saved value lands at toIndex.
                System.arraycopy( m_values, fromIndex + 1, m_values,
                                  fromIndex, toIndex - fromIndex);
            } else {
                // Moving up one slot: entries toIndex..fromIndex-1 shift right by one before the
                // saved value goes to toIndex.
                System.arraycopy( m_values, toIndex, m_values,
                                  toIndex + 1, fromIndex - toIndex);
            }
    
            m_values[toIndex] = tmp;
    
        } else {

            tmps = new byte [numObs];
    
            System.arraycopy( m_values, fromIndex, tmps, 0, numObs);
    
            if ( moveToBottom) {
    
                // toIndex is the last slot the block ends in; moving 3 obs from 2 to 9 shifts
                // entries 5..9 into 2..6 and puts the block in 7..9.
                System.arraycopy( m_values,
                                  fromIndex + numObs,
                                  m_values,
                                  fromIndex,
                                  toIndex - fromIndex - numObs + 1);
    
                System.arraycopy(tmps, 0, m_values, toIndex - numObs + 1, numObs);
            } else {
    
                System.arraycopy( m_values, toIndex, m_values,
                                  toIndex + numObs, fromIndex - toIndex);
    
                System.arraycopy(tmps, 0, m_values, toIndex, numObs);
            }
        }
    }

    /**
     * Move constains observation indices that is valid before invoking
     * this method.
     *
     */
    @Override
    public void obsMoved(int [] obsIndices, int numObs, int toIndex)
    {

        // determine best way to move
        int i, vc;
        // middlePoint ends as the position of the last listed index below toIndex, or -1 when none
        // is below it.
        int middlePoint = -1;

        for ( i = 0; i < numObs; i++) {
            if ( obsIndices[i] < toIndex)
                middlePoint = i;
        }

        if ( middlePoint == numObs -1 && obsIndices[middlePoint] < toIndex)
            middlePoint = numObs;

        // Each single move is applied in turn, so later indices must still point at the right
        // entries after earlier moves.
        if ( middlePoint < 0) {

            for (i=0, vc=toIndex; i < numObs; i++, vc++) {
                obsMoved( obsIndices[i], vc, 1);
            }

        } else if ( middlePoint >= numObs) {

            // TBD - Inefficient (do one big move)
            for (i=numObs-1, vc=toIndex; i >= 0; i--, vc--) {
                obsMoved( obsIndices[i], vc, 1);
            }
        } else {
            // move in 2 phases to improve performance
            //
            // 1 - Move obs that's above the toIndex
            //    Going from bottom to top
            //
            // 2 - Move obs that's below the toIndex
            //    Going from top to bottom

            // phase 1
            for (i=middlePoint, vc=toIndex; i >= 0; i--, vc--) {
                obsMoved( obsIndices[i], vc, 1);
            }

            // phase 2
            for (i=middlePoint+1, vc=toIndex+1; i < numObs; i++, vc++) {
                obsMoved( obsIndices[i], vc, 1);
            }
        }
    }

    /**
     *  Observations was deleted
     *
     *@param startIndex start index
     *@param endIndex index where to
     */
    @Override
    public void obsDeleted(int startIndex, int endIndex)
    {
        // compress the array
        System.arraycopy( m_values, endIndex + 1, m_values, 
            startIndex, m_numObs - endIndex - 1);

        // update attributes
        m_numObs -= endIndex - startIndex + 1;

        // The array may shrink, but only when it is more than 20% bigger than the new count.
        changeCapacity( m_numObs);
    }

    /**
     * Observations was deleted. List of obs index sorted
     * ascending
     *
     *@param obsIndices list of index sorted ascending
     *@param numObs count of obs in the list
     */
    @Override
    public void obsDeleted( int [] obsIndices, int numObs)
    {
        int start, vc, vc1;

        if ( numObs == 1) {
            // A single index goes through the range form; obsIndices must be sorted ascending for
            // the gap loop below.
            obsDeleted( obsIndices[0], obsIndices[0]);
            return;
        }

        start = obsIndices[0];

        // first block of data for compaction
        for ( int i=0; i < numObs; i++) {

            vc  = obsIndices[i] + 1;
            // The gap after the last listed index runs to the end of the observations.
            vc1 = ( i < numObs-1) ? obsIndices[i+1] : m_numObs;
            vc1--;

            // Neighbouring deleted indices leave an empty gap, so nothing is copied; with {2,3,7}
            // out of 10, entries 4..6 go to 2..4 and 8..9 to 5..6.
            if (  vc1 >= vc ) { 

                System.arraycopy( m_values, vc, m_values, start, (vc1 - vc) + 1);
                start += (vc1-vc) + 1;
            }
        }

        // update attributes
        m_numObs -= numObs;
        changeCapacity( m_numObs);
    }

    //---------------------------------------------------
    // Sort interface support
    //---------------------------------------------------
    /**
     *  Is sorting by this field supported?
     */
    @Override
    public boolean isComparable()
    {
        return true;
    }

    /**
     * Value for obs is missing?
     *
     *@return boolean true if field is missing, false otherwise.
     */
    public boolean isMissing(int obsIndex)
    {
        // Every byte value is a real value; no observation is treated as missing.
        return false;
    }

    /**
     *  Compare two fields and return:			<ul>
     *      <li> < 0 if the field at firstIndex is less than the field at  secondIndex
     *      <li> 0  if the fields at firstIndex and secondIndex are equal
     *      <li> > 0 if the field at firstIndex is greater than the field at  secondIndex			</ul>
     */
    public int compare(int firstIndex, int secondIndex)
    {
        // Widening to int keeps the difference between -255 and 255, so the sign is always right.
        return ((int) m_values[firstIndex] - m_values[secondIndex]);
    }

    /**
     *  Is the value at firstIndex less than the value at secondIndex
     */
    @Override
    public boolean less(int firstIndex, int secondIndex)
    {
        return m_values[firstIndex] < m_values[secondIndex];
    }

    /**
     *  Are the values at firstIndex equal to the values at
     * 	secondIndex.
     *
     *@param firstIndex The index of the first value
     *@param secondIndex The index of the second value
     *@return true if the values are considered equal, false otherwise
     */
    public boolean equal(int firstIndex, int secondIndex)
    {
        return m_values[firstIndex] == m_values[secondIndex];
    }

    /**
     * Is the value at firstIndex greater than the value at secondIndex
     *
     *@param int firstIndex index of obs
     *@param int secondIndex index of obs
     *@return boolean true if the value at firstIndex is greater than the
     * 	value at secondIndex, false otherwise
     */
    @Override
    public boolean greater(int firstIndex, int secondIndex)
    {
        return m_values[firstIndex] > m_values[secondIndex];
    }

    //---------------------------------------------------
    // Batch list, externalize maximize performance during
    // bulk changes of Value. For multiple changes to a
    // model use external or internal apis but not both
    //---------------------------------------------------
    /**
     * Begins batch list. Sets up internal data structures 
     *
     *@param listSize Max Value of observations
     */
    public void beginBatchList(int listSize)
    {
        // do better guessing
        if ( listSize <= 0 || listSize > m_numObs)
            listSize = m_numObs;

        // does batch list exist?
        if ( m_obsList == null)
            m_obsList = new int [listSize + 2];

        m_numBatched = 0;
    }

    /**
     *  Adds observation handle in batch list
     *
     *@param obsIndex observation index to add
     */
    public void addToBatchList(int obsIndex)
    {
        // Grows by half plus one when full, so even a list of length 0 or 1 gets longer.
        if ( m_numBatched == m_obsList.length) {

            int [] newList = new int[m_numBatched + m_numBatched/2 + 1];

            System.arraycopy(
                    m_obsList, 0, newList, 0, m_numBatched);

            m_obsList = newList;
        }

        m_obsList[ m_numBatched] = obsIndex;
        m_numBatched ++;
    }

    /**
     * Batch set observation property with specified values
     *
     *@param newValues Property values
     */
    public void processBatchList( byte [] newValues)
    {
        if ( newValues == null)
            throw new IllegalArgumentException("no Value specified");

        if ( m_numBatched == 0)
            return;

        // The list is cut to exactly m_numBatched entries, because setValues uses the whole array
        // length as the index count.
        if ( m_numBatched < m_obsList.length) {

            int [] newList = new int[m_numBatched];

            System.arraycopy(
                    m_obsList, 0, newList, 0, m_numBatched);

            m_obsList = newList;
        }
        // The values wrap as in setValues when there are fewer values than batched observations.
        setValues( m_obsList, newValues);
    }

    /**
     * Ends batch list operation. Free up memory and kill references 
     */
    public void endBatchList()
    {
        // Note: Programmer should not call addtoBatchList since
        // this object is destroyed.
        m_obsList = null;
    }
}
