package com.ralnoro.sg.datamodel.impl;

import com.ralnoro.sg.datamodel.DataModel;
import com.ralnoro.sg.datamodel.ObsPropertyEvent;
import com.ralnoro.sg.datamodel.ObsPropertyListener;
import com.ralnoro.sg.datamodel.ObsPropertyModel;

import java.util.ArrayList;

/**
 * Maintains integer property for all observations.
 * The property can be set and accessed individually 
 * or queried as a whole.
 *
 * This implementation uses integer primitive as data type.
 */
public class SgObsIntegerProp implements ObsPropertyModel
{
    /**
     * Data model reference
     */
    protected DataModel m_dataModel;

    /**
     * Values array - each observation's integer property 
     */
    protected int [] m_values;

    /**
     * Number of observations 
     */
    protected int m_numObs;

    /**
     * Default value used when no value is specified
     */
    protected int m_defaultValue;

    /**
     * On/Off of counting unique values
     */
    protected boolean m_toCountUniqueValues = false;

    /**
     * Number of unique integer property values
     */
    protected int m_numUniqueValues;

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
    public SgObsIntegerProp(DataModel dataModel) 
    {
        this( dataModel, 0);
    }

    public SgObsIntegerProp(DataModel dataModel, int defaultValue) 
    {
        // init
        m_listenerList = new ArrayList();
        m_dataModel = dataModel;
        m_defaultValue = defaultValue;

        // create and initialize values array
        int numObs = m_dataModel.getNumObs();
        if (numObs <= 0)
            numObs = 1;
        m_values = new int[numObs];
        m_numObs = numObs;
        // Listeners are already set up here, but none can be registered yet, so no event reaches
        // anyone during construction.
        setAllValues( m_defaultValue);
        // After setAllValues every slot holds the default, so exactly one distinct value is
        // present.
        m_numUniqueValues = 1;
    }
    //-- public methods

    protected void setUniqueValueCountingOn( boolean value)
    {
        m_toCountUniqueValues = value;
    }

    /**
     * Always false, so the unique-value code in setValue, setValues and obsDeleted never runs,
     * whatever setUniqueValueCountingOn sets.
     */
    protected boolean isUniqueValueCountingOn()
    {
        return false;
    }


    /**
     * Set this property for the specified observation
     *
     *@param obsIndex which observation 
     *@param newValue property value
     */
    public void setValue(int obsIndex, int newValue)
    {
        int oldValue = m_values[obsIndex];
        
        // Setting the same value again changes nothing and sends no event.
        if ( oldValue == newValue)
            return;

        // The scan uses the data model's count, not m_numObs.
        int numObs = m_dataModel.getNumObs();

        if ( isUniqueValueCountingOn()) {

            boolean isValueUnique;
    
            // first check if value to be nuked is unique
            isValueUnique = true;
            // The old value is unique only if no other observation holds it, so obsIndex itself is
            // skipped.
            for ( int i = 0; isValueUnique && i < obsIndex; i++ )
            {
                if ( m_values[i] == oldValue )
                    isValueUnique = false;
            }
            for ( int i = obsIndex + 1; isValueUnique && i < numObs; i++ )
            {
                if ( m_values[i] == oldValue )
                    isValueUnique = false;
            }
            if ( isValueUnique )
                m_numUniqueValues--;
    
            // now check if assigned value is unique
            isValueUnique = true;
            // This scan runs before the store, so m_values[obsIndex] still holds the old value,
            // which differs from newValue.
            for ( int i = 0; isValueUnique && i < numObs; i++ )
            {
                if ( m_values[i] == newValue )
                    isValueUnique = false;
            }
            if ( isValueUnique )
                m_numUniqueValues++;
        }

        m_values[obsIndex] = newValue;
        fireValueChanged(obsIndex);
    }

    /**
     * Returns this property for the specified observation
     *
     *@param obsIndex which observation 
     *@return The current property value
     */
    public int getIntegerValue(int obsIndex)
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
     *@param obsIndices the zero based observations indices
     *@param newValues  the values of property
     */
    public void setValues(int [] obsIndices, int [] newValues)
    {
        if (  obsIndices == null || obsIndices.length == 0
           ||   newValues == null )
            return;
        // Values beyond obsIndices.length are ignored; with fewer values, the wrap loop reuses
        // them from index 0.
        if ( obsIndices.length <= newValues.length) {
           for (int i=0; i< obsIndices.length;i++) {
              m_values[obsIndices[i]] = newValues[i];
           }
        }
        else {
            for (int i=0, j=0; i< obsIndices.length;i++,j++) {
               if ( j >= newValues.length)
                   j=0;
               m_values[obsIndices[i]] = newValues[j];
            }
        }
       
       
        // The count is redone after all stores so it covers every changed slot together.
        if ( isUniqueValueCountingOn())
           countUniqueValues();
        fireValueChanged(obsIndices);
    }

    /**
     * Set this property for all observations
     *
     *@param newValue property value
     */
    public void setAllValues(int newValue)
    {
        int size = m_numObs,i;

        // When unique values are counted and only one is present, setting that value again
        // returns without an event.
        if ( isUniqueValueCountingOn() && m_numUniqueValues == 1 && size > 0) {
          if ( m_values[0] == newValue)
              return;
        }

        for(i=0;i<size;i++) {
            m_values[i] = newValue;
        }
        m_numUniqueValues =1;
        // A null index list sends one event for all m_numObs observations.
        fireValueChanged((int[])null);
    }

    /**
     * Sets the specified value as default
     */
    public void setDefaultValue(int value)
    {
        m_defaultValue = value;
    }

    /**
     * Returns the value of default value 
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
     *@param obsIndices Observation indices. null for all observations
     */
    protected void fireValueChanged(int [] obsIndices)
    {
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
     *@param obsIndex Observation index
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
     */
    protected void changeCapacity( int newCapacity)
    {
        int [] newArray = null;

        int oldCapacity = (m_values != null) ? m_values.length : 0;
        int numToCopy = 0;
        int blockSize = m_dataModel.getBlockSize();
        // Growing adds blockSize spare slots; 100 slots, newCapacity 101, blockSize 32 give 133.
        if ( newCapacity > oldCapacity) {
    
            // increase capacity when needed
            newArray = new int [newCapacity + blockSize];
            numToCopy = oldCapacity;

        } else if ( oldCapacity > 1.2 * newCapacity) {
    
            // decrease capacity when it is 20% or higher than
            // specified
            newArray = new int [newCapacity + blockSize];
            numToCopy = newCapacity;
        }

        // if there is new capacity then copy and save new array
        if ( numToCopy > 0) {
            System.arraycopy( m_values, 0, newArray, 0, numToCopy);
            m_values = newArray;
        }
    }

    //--
    protected void countUniqueValues()
    {
    }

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
     *@param newPropValues  the values of property, as Integer objects
     */
    public void setValues(int [] obsIndices, ArrayList newPropValues)
    {
        int numNewValues = newPropValues.size();
        int [] values = new int[numNewValues];
        for ( int i=0; i< numNewValues; i++) 
        {
            // A non-Integer element throws ClassCastException here, not IllegalArgumentException,
            // since nothing is caught.
            values[i] = ((Integer) newPropValues.get(i)).intValue();
        }
        setValues( obsIndices, values);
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
            // A null or non-Integer value becomes a bare IllegalArgumentException.
            setValue( obsIndex, ((Integer)newPropValue).intValue());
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
            setAllValues( ((Integer)newPropValue).intValue());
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
        return new Integer( m_values[obsIndex]);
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
            int value = ((Integer)propValue).intValue();
            // Counts over the observations only, spare capacity slots excluded.
            for ( i = 0, size = m_numObs; i < size; i++) 
            {
                if ( m_values[i] == value) 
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
        
        // Raise capacity first so the shift below stays inside the array.
        changeCapacity( newCapacity);

        if ( m_values != null) {
       
            // The search for the default runs over the old entries before the new ones are
            // written, so only existing values are checked.
            boolean foundDefaultValue = false;
            // update num unique values
            for ( int i=0; !foundDefaultValue && i<oldCapacity; i++ )
            {
                if ( m_values[i]==m_defaultValue )
                    foundDefaultValue = true;
            }

            // shift all entries at index to the end of the array
            System.arraycopy( m_values, obsIndex, m_values,
                              obsIndex+numObs, oldCapacity - obsIndex);
            
            for(int i = obsIndex; i < obsIndex + numObs; i++) 
            {
                m_values[i] = m_defaultValue;
            }

            // The default adds a distinct value only if no existing observation held it.
            if ( !foundDefaultValue )
                m_numUniqueValues++;

            // update
            m_numObs += numObs;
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
        // fromIndex < toIndex means entries between close up behind the moved block.
        boolean moveToBottom = ( fromIndex < toIndex );

        if ( numObs == 1) {
        
            int tmp = m_values[fromIndex];
    
            if ( moveToBottom) {
                System.arraycopy( m_values, fromIndex + 1, m_values,
                                  fromIndex, toIndex - fromIndex);
            } else {
                System.arraycopy( m_values, toIndex, m_values,
                                  toIndex + 1, fromIndex - toIndex);
            }
    
            m_values[toIndex] = tmp;
    
        } else {

            int [] tmps = new int [numObs];
    
            System.arraycopy( m_values, fromIndex, tmps, 0, numObs);
    
            if ( moveToBottom) {
    
                // toIndex is the block's last slot: 3 obs from 2 to 9 shift 5..9 into 2..6 and
                // place the block in 7..9.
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
        // Ends as the position of the last listed index below toIndex, or -1.
        int middlePoint = -1;

        for ( i = 0; i < numObs; i++) {
            if ( obsIndices[i] < toIndex)
                middlePoint = i;
        }

        if ( middlePoint == numObs -1 && obsIndices[middlePoint] < toIndex)
            middlePoint = numObs;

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

        // Unlike the byte version, this class never shrinks the array after a delete.
        if ( isUniqueValueCountingOn())
           countUniqueValues();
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
            // Single index uses the range form; the list must be sorted ascending.
            obsDeleted( obsIndices[0], obsIndices[0]);
            return;
        }

        start = obsIndices[0];

        // first block of data for compaction
        for ( int i=0; i < numObs; i++) {

            vc  = obsIndices[i] + 1;
            // The gap after the last listed index runs to the end.
            vc1 = ( i < numObs-1) ? obsIndices[i+1] : m_numObs;
            vc1--;

            // Adjacent deleted indices give an empty gap; {2,3,7} of 10 moves 4..6 to 2..4 and
            // 8..9 to 5..6.
            if (  vc1 >= vc ) { 

                System.arraycopy( m_values, vc, m_values, start, (vc1 - vc) + 1);
                start += (vc1-vc) + 1;
            }
        }

        // update attributes
        m_numObs -= numObs;

        if ( isUniqueValueCountingOn())
           countUniqueValues();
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
     *@param obsIndex The obs index
     *@return boolean true if field is missing, false otherwise.
     */
    public boolean isMissing(int obsIndex)
    {
        return false;
    }

    /**
     *  Compare two fields and return:
     * 			<ul>
     *      	<li> < 0 if the field at firstIndex is less than the 
     * 			field at  secondIndex
     *      	<li> 0  if the fields at firstIndex and secondIndex are equal
     *      	<li> > 0 if the field at firstIndex is greater than 
     *			the field at  secondIndex
     * 			</ul>
     */
    public int compare(int firstIndex, int secondIndex)
    {
        // Subtracting ints can overflow: 2147483647 - (-1) wraps to a negative result, so the sign
        // is wrong for values far apart.
        return m_values[firstIndex] - m_values[secondIndex];
    }

    /**
     *  Is the value at firstIndex less than the value at secondIndex
     *
     *@param int firstIndex index of obs
     *@param int secondIndex index of obs
     *@return boolean true if the value at firstIndex is less than the
     * 	value at secondIndex, false otherwise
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
     *@param int firstIndex index of obs
     *@param int secondIndex index of obs
     *@return boolean true if the values at firstIndex equal to the values at
     * 	secondIndex, false otherwise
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
    // bulk changes of value. For multiple changes to a
    // model use external or internal apis but not both
    //---------------------------------------------------
    /**
     * Begins batch list. Sets up internal data structures
     *
     *@param listSize Approximate size of the list, must be less
     *   than numObs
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
        // Grows by half plus one when full.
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
    public void processBatchList( int [] newValues)
    {
        if ( newValues == null)
            throw new IllegalArgumentException("no Value specified");

        if ( m_numBatched == 0)
            return;

        // trim the list to the batched observations
        if ( m_numBatched < m_obsList.length) {

            int [] newList = new int[m_numBatched];

            System.arraycopy(
                    m_obsList, 0, newList, 0, m_numBatched);

            m_obsList = newList;
        }
        // unique value counting is done by setValues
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
