package com.ralnoro.sg.datamodel.impl;

import com.ralnoro.sg.datamodel.DataModel;
import com.ralnoro.sg.datamodel.ObsPropertyListener;
import com.ralnoro.sg.datamodel.ObsPropertyModel;

import java.util.ArrayList;
import java.util.BitSet;

/**
 * A BitSet-backed boolean property indexed by obs ordinal. It keeps a count of set bits and tells
 * listeners about each change.
 */
public class SgObsBooleanProp implements ObsPropertyModel {
	/** an obs ordinal was just set */
	public static final int ACTION_SET = 1;
	/** a set of indices where just inverted i.e. 0->1 or 1->0 */
	public static final int ACTION_TOGGLE = 2;
	/** an obs ordinal was just cleared */
	public static final int ACTION_CLEAR = 3;

	/**
	 * The data model whose obs carry this property.
	 **/
	protected DataModel m_dataModel;

	/**
	 * The properties for all obs are stored in the bitset. A set bit represents
	 * a true (non-zero) property and in the case of the graph obs property, a
	 * graphed obs.
	 **/
	protected BitSet m_bits;
	/**
	 * This is the obs count this property tracks. It is kept in step through obsAdded() and
	 * obsDeleted(), not by asking the model again.
	 */
	protected int m_numObs;

	/**
	 * The number of obs properties that are set.
	 **/
	protected int m_numNonZeroBits;

	/**
	 * The default boolean property for all obs in a BitSet; new obs
	 * get this value.
	 **/
	protected boolean m_defaultValue;

	/**
	 * The registered ObsPropertyListener objects.
	 **/
	protected ArrayList m_listenerList;

	/**
	 * A token list of obs indices for batch operations by clients of the
	 * model, so that each client need not allocate its own temp buffer.
	 */
	protected int[] m_obsList;
	protected int m_numBatched;
	
	/**
	 * This is a flag that prevents this class from firing an event when
	 * it is being adjusted by a public method, e.g. set(), toggle(), etc.
	 * It is independent of public methods by clients of this class, like
	 * obsDeleted(), obsMoved().
	 */
	protected boolean m_isAdjusting;

	/**
	 * This creates an obsProp with every obs set to defaultValue.
	 **/
	public SgObsBooleanProp(final DataModel dataModel, boolean defaultValue)
	{
		m_listenerList = new ArrayList();
		m_dataModel = dataModel;
		m_defaultValue = defaultValue;

		m_numObs = m_dataModel.getNumObs();
		m_bits = new BitSet(m_numObs);

		// ----------------------------
		// set default values
		// ----------------------------
		if(m_defaultValue)
		{
			for(int i=0; i < m_dataModel.getNumObs(); ++i)
			{
				m_bits.set(i);
				// The value assigned is the same on every pass; the end result is count = numObs.
				m_numNonZeroBits = m_dataModel.getNumObs();
			}
		}
		else
		{
			for(int i=0; i < m_dataModel.getNumObs(); ++i)
				m_bits.clear(i);
		}
	}
	
  // ==========================================================
  //                M U T A T O R S
  // ==========================================================
	
    /**
     * Sets the property bit for this obs at obsIndex, i.e.
     * set the boolean property to true for this obs
     **/
    public void set(int obsIndex)
    {
        // Setting a bit that is already set changes nothing and fires no event.
        if (m_bits.get(obsIndex))
            return;
                
        m_bits.set(obsIndex);
        ++m_numNonZeroBits;
        fireValueChanged(ACTION_SET, obsIndex);        
    }

    /**
        Batch operation: sets the property bits for the set of obs in obsIndices[].    
    */
    public void set(int[] obsIndices)
    {        
        if (obsIndices == null)
            throw new IllegalArgumentException();
        
        for (int i=0; i < obsIndices.length; ++i)
        {
            int obsIndex = obsIndices[i];
                        
            // Already-set and duplicate indices are skipped, so the count stays right. All passed
            // indices are still reported in the event.
            if (!m_bits.get(obsIndex))
            {
                m_bits.set(obsIndex);
                ++m_numNonZeroBits;
            }
        }
        fireValueChanged(ACTION_SET, obsIndices, obsIndices.length);
    }

    /**
        for select all
    */
    public void setAll()
    {        
        // If every bit is already set, this returns early and fires no event.
        if (m_numNonZeroBits == m_numObs)
            return;

        else
        {
            for (int i=0; i < m_numObs; ++i)
            {
                if (!m_bits.get(i))
                {
                    m_bits.set(i);
                }
            }            
            m_numNonZeroBits = m_numObs;
        }
        // A null index list with length 0 means the action applied to all obs.
        fireValueChanged(ACTION_SET, null, 0);
    }

    /**
     * Clears the property bit for this obs at obsIndex i.e.
     * set the boolean property to false for this obs
     **/
    public void clear(int obsIndex)
    {
        // no need to clear, already false
        if (!m_bits.get(obsIndex))
            return;
        
        m_bits.clear(obsIndex);
        --m_numNonZeroBits;
        fireValueChanged(ACTION_CLEAR, obsIndex);
    }
    
    public void clear(int[] obsIndices)
    {
        
        if (obsIndices == null)
            throw new IllegalArgumentException();
        
        for (int i=0; i < obsIndices.length; ++i)
        {
            int obsIndex = obsIndices[i];
            
            if (m_bits.get(obsIndex))
            {
                m_bits.clear(obsIndex);
                --m_numNonZeroBits;
            }
        }
        fireValueChanged(ACTION_CLEAR, obsIndices, obsIndices.length);        
    }
    
    public void clearAll()
    {        
        // check if clear all is invoked more than once        
        if (m_numNonZeroBits == 0)
        {            
            return;
        }
        else
        {
            // andNot with itself clears every bit.
            m_bits.andNot(m_bits);
            m_numNonZeroBits = 0;            
        }
        
        fireValueChanged(ACTION_CLEAR, null, 0);
    }

	/**
	 * Inverts the property bit for this obs at obsIndex.
	 **/
	public void toggle(int obsIndex)
	{
		if(m_bits.get(obsIndex))
		{
			m_bits.clear(obsIndex);
			--m_numNonZeroBits;
		}
		else
		{
			m_bits.set(obsIndex);
			++m_numNonZeroBits;
		}
		fireValueChanged(ACTION_TOGGLE, obsIndex);
	}

    /**
        Batch operation: toggles the property bits for the set of obs in obsIndices[].    
    */
    public void toggle(int[] obsIndices)
    {        
        if (obsIndices == null)
            throw new IllegalArgumentException();
        
        for (int i=0; i < obsIndices.length; ++i)
        {
            int obsIndex = obsIndices[i];
            
            // A duplicate index is toggled twice and ends unchanged; the count stays right.
            if (m_bits.get(obsIndex))
            {
                m_bits.clear(obsIndex);
                --m_numNonZeroBits;
            }
            else
            {
                m_bits.set(obsIndex);
                ++m_numNonZeroBits;
            }
        }
        fireValueChanged(ACTION_TOGGLE, obsIndices, obsIndices.length);
    }
    
    public void toggleAll()
    {        
        // Only bits below m_numObs are inverted, so stale bits beyond it don't skew the count.
        for (int i=0; i < m_numObs; ++i)
        {
            if (m_bits.get(i))
            {
                m_bits.clear(i);
                --m_numNonZeroBits;
            }
            else
            {
                m_bits.set(i);
                ++m_numNonZeroBits;
            }
        }
        fireValueChanged(ACTION_TOGGLE, null, 0);
    }
    
	public final boolean get(int obsIndex)
	{
		return m_bits.get(obsIndex);
	}

    public void addObsPropertyListener(ObsPropertyListener listener)
    {
        // Null and duplicate listeners are ignored, so each listener is notified at most once per
        // event.
        if (listener != null && m_listenerList.indexOf(listener) < 0)
            m_listenerList.add(listener);            
    }
    
    public void removeObsPropertyListener(ObsPropertyListener listener)
    {
        m_listenerList.remove(listener);
    }
    
    protected void fireValueChanged(int action, int[] obsIndices, int numObs)
    {
    	// setValues() turns off firing while it changes many obs, then sends its own combined
    	// events.
    	if(isAdjusting())
    		return;
    	
        Object[] listeners = m_listenerList.toArray();
        int numListeners = listeners.length;
        
        if (numListeners != 0)
        {            
            SgObsBooleanPropEvent e = new SgObsBooleanPropEvent(
                this, action, obsIndices, numObs
            );
            
            for (int i=0; i < numListeners; ++i)
            {
                ObsPropertyListener listener = (ObsPropertyListener)listeners[i];
                listener.obsPropertyChanged(e);
            }
        }        
    }
    
    protected void fireValueChanged(int action, int obsIndex)
    {
        fireValueChanged(action, new int[]{obsIndex}, 1);
    }
    
    
  // ==========================================================
  //                A C C E S S O R S
  // ==========================================================
	
	public DataModel getDataModel()
	{
		return m_dataModel;
	}

	public int getNumListeners()
	{
		return m_listenerList.size();
	}
	
    // ==========================================================
    //                 P R O P E R T Y
    // ==========================================================
    
    /**
     * Sets the property of each obs in obsIndices to the Boolean at the
     * matching position of newPropValues; the value list is reused from
     * its start when it is shorter than obsIndices.
     **/    
    public void setValues(int[] obsIndices, ArrayList newPropValues)
    {
        try
        {
            // =================================
            // allocate local change set buffers
            // to track any changes
            // =================================
            int[] myObsIndices = new int[obsIndices.length];
            
            // prevent repeated event firing while changing model
            setAdjusting(true);
            
            // ===============================
            // These counters mark the ends of
            // the myObsIndices array, where
            // SET indices mark the front, and
            // CLEAR indices mark the back.  
            // When all obs have been processed,
            // the number of SET indices will
            // be numSets and number of clear
            // indices will be numClears.  In
            // fact: numSets + numClears <= 
            // obsIndices.length
            // ===============================
            int numSets = 0;
            int numClears = 0;
            
            int i=0;//use i as counter for indexing obsIndicies
            //use j as counter for indexing state buf
            for (int j=0; i < obsIndices.length; ++i, ++j)    
            {
    			final int obsIndex = obsIndices[i];
    			// The value list wraps around. Example: 5 indices with 2 values use values
    			// 0,1,0,1,0.
    			if (j >= newPropValues.size())
    			{
    				j = 0; // restart at the first value
    			}
    
    			if (((Boolean)newPropValues.get(j)).booleanValue())
    			{
                    // update model if true AND obs is currently false
                    if (m_bits.get(obsIndex) != true)
                    {
                        set(obsIndex);
                        myObsIndices[numSets++] = obsIndex;
                    }
    			}
                else // newPropValue is false
    			{
                    // update model if obs is currently true
                    // to set it to false    			    
                    if (m_bits.get(obsIndex) == true)
                    {    	            
                        clear(obsIndex);  
                        // Cleared indices fill the array from the end, so sets and clears share
                        // one buffer of obsIndices.length.
                        myObsIndices[obsIndices.length - (++numClears)] = obsIndex;                        
                    }
    			}
    		}
            setAdjusting(false);
            
            
            // ===========================================
            // Fire up to two events: one for the obs that
            // were set, one for the obs that were cleared
            // ===========================================            
            if (numSets > 0)
            	fireValueChanged(ACTION_SET, myObsIndices, numSets);
            
            if (numClears > 0)
            {
                // make sure local array has clear obs indices 
                // at the front of the array            
                if (numClears < obsIndices.length)
                    System.arraycopy(myObsIndices, obsIndices.length - numClears, myObsIndices, 0, numClears);
                fireValueChanged(ACTION_CLEAR, myObsIndices, numClears);
            }
        }
        catch(Exception e)
		{
        	// The flag is reset before the rethrow, or events would stay off for good.
        	setAdjusting(false);
            throw new IllegalArgumentException();
		}
    }

    /**
     * Sets the property of one obs from a Boolean.
     * @param obsIndex The obs index
     * @param newPropValue The Boolean value
     */
    public void setValue(int obsIndex, Object newPropValue)
    {
    	try
        {
	        boolean isB = ((Boolean)newPropValue).booleanValue();
	        if(isB)
	            set(obsIndex);
	        else
	            clear(obsIndex);
    	}
    	catch(Exception e)
    	{
    		throw new IllegalArgumentException();
    	}
    }
    
    /**
     * Sets the property of all obs from a Boolean.
     * @param newPropValue The Boolean value
     */
    public void setAllValues(Object newPropValue)
    {
    	try
        {
	        boolean isB = ((Boolean)newPropValue).booleanValue();
	        if(isB)
	            setAll();
	        else
	            clearAll();
    	}
    	catch(Exception e)
    	{
    		throw new IllegalArgumentException();
    	}
    }

    /**
     * Returns the property of one obs as a Boolean.
     * @param obsIndex The obs index
     * @return the property value
     */
    @Override
    public Object getValue(int obsIndex)
    {
        return new Boolean(get(obsIndex));
    }
    
    /**
     * Returns the number of obs whose property equals the given Boolean.
     */
    @Override
    public int getNumObsWith(Object propValue)
    {
		try
		{
			// False-count is derived from the total, so it is always m_numObs minus the set count.
			return ((Boolean)propValue).booleanValue() ? m_numNonZeroBits : m_numObs - m_numNonZeroBits;
		}
		catch(Exception e)
		{
    		throw new IllegalArgumentException();
		}
	}

	@Override
	public void obsAdded(int obsOrdinalBase, int numAdded)
	{
		int i = m_numObs - 1;

		// Bits are copied from the top down so that the source bits are not overwritten before
		// they are moved up by numAdded.
		for(; i >= obsOrdinalBase; --i)
		{ // backward copy, forward delete
			if(m_bits.get(i))
				m_bits.set(i + numAdded);
			else
				m_bits.clear(i + numAdded);
		}

		if(m_defaultValue) // bulk add
		{
			for(i=obsOrdinalBase; i < obsOrdinalBase + numAdded; ++i)
				m_bits.set(i);
			m_numNonZeroBits += numAdded;
		}
		else
		{
			for(i=obsOrdinalBase; i < obsOrdinalBase + numAdded; ++i)
				m_bits.clear(i);
		}
		m_numObs += numAdded;
	}

	@Override
	public void obsMoved(int fromIndex, int toIndex, int numObs)
	{
		// The moved block is saved first, because shifting the obs between the two positions
		// overwrites it.
		boolean[] values = new boolean[numObs];
		int i,j;
        for (i=0,j=fromIndex; i < numObs; ++i,++j)
        {
            values[i] = m_bits.get(j);
        }
        
        if (fromIndex < toIndex)
        {
            for (i=fromIndex+numObs,j=fromIndex; i <= toIndex; ++i,++j)  // fwd copy
            {
                if (m_bits.get(i))
                    m_bits.set(j);
                else
                    m_bits.clear(j);
            }
            // A forward move lands the block so that it ends at toIndex.
            j = toIndex - numObs + 1;
        }
        else if (fromIndex > toIndex)
        {
            for (i=fromIndex-1,j=fromIndex+numObs-1; i >= toIndex; --i,--j)  // bwd copy
            {
                if (m_bits.get(i))
                    m_bits.set(j);
                else
                    m_bits.clear(j);
            }
            j = toIndex;
        }
        
        for (i=0; i < numObs; ++i,++j)
        {
            if (values[i])
                m_bits.set(j);
            else
                m_bits.clear(j);
        }
		
	}

	@Override
	public void obsMoved(int[] obsIndices, int numObs, int toIndex)
	{
		// ---------------------
		// locate gap in indices
		// ---------------------
		int middle = -1;
		int i;
		for (i=0; i < numObs; ++i)
		{
			// middle becomes the last position whose index is below toIndex. This assumes
			// obsIndices is ascending.
			if (obsIndices[i] < toIndex)
			{
				middle = i;
			}
		}
		// When every index is below toIndex, the whole group moves backward in order.
		if (middle == numObs - 1 && obsIndices[middle] < toIndex)
			middle = numObs;
        
		// --------------
		// forward moves
		// --------------
		if (middle < 0)
		{
			for (i=0; i < numObs; ++i,++toIndex)
				obsMoved(obsIndices[i], toIndex, 1);
		}
		// ---------------
		// backward moves
		// ---------------
		else if (middle >= numObs)
		{
			for (i=numObs-1; i >= 0; --i,--toIndex)
				obsMoved(obsIndices[i], toIndex, 1);
		}
		// ----------------------------
		// mixed forward and backward:
		// ----------------------------
		else
		{
			int b;
			// mover rhs guys first
			for (i=middle,b=toIndex; i >= 0; --i,--b)
				obsMoved(obsIndices[i], b, 1);
            
			// move lhs 2nd (counter intuative)
			for (i=middle+1,b=toIndex+1; i < numObs; ++i,++b)
				obsMoved(obsIndices[i], b, 1);
		}
	}

	@Override
	public void obsDeleted(int startIndex, int endIndex)
	{
		int i;
		int j;
		// The set bits that are about to be deleted are counted before the shift overwrites them.
		if (m_numNonZeroBits > 0)   // some obs graphed
		{
			for (i=startIndex; i <= endIndex; ++i)
			{
				if (m_bits.get(i))
					--m_numNonZeroBits;
			}
		}
        
		for (i=startIndex,j=endIndex+1; j < m_numObs; ++i,++j)  // fwd copy over deleted obs
		{
			if (m_bits.get(j))
				m_bits.set(i);
			else
				m_bits.clear(i);
		}
		// Bits at and above the new m_numObs are not cleared. They are left as stale data and are
		// never read.
		m_numObs -= (endIndex - startIndex + 1);
	}

	@Override
	public void obsDeleted(int[] obsIndices, int numObs)
	{
		if (numObs == 1)
		{
			// A single index goes to the range form.
			obsDeleted(obsIndices[0], obsIndices[0]);
			return;
		}
		
		if (m_numNonZeroBits > 0)   // some obs graphed
		{
			for (int i=0; i < numObs; ++i)
			{
				if (m_bits.get(obsIndices[i]))
					--m_numNonZeroBits;
			}
		}
        
		int k;
		int start = obsIndices[0];
		for (int i=0; i < numObs; ++i)
		{
			// Each surviving run lies between two deleted indices and is packed down to start. The
			// indices must be ascending and unique.
			k = (i < numObs-1 ? obsIndices[i+1] : m_numObs);
			for (int j=obsIndices[i]+1; j < k; ++j)
			{
				if (m_bits.get(j))
					m_bits.set(start);
				else
					m_bits.clear(start);
				++start;
			}
		}
		m_numObs -= numObs;
	}

  // ==========================================================
  //                C O M P A R A B L E   I N T E R F A C E
  // ==========================================================
	/**
	 * A boolean property is always comparable.
	 **/
	@Override
	public boolean isComparable()
	{
		return true;
	}

	public boolean isMissing(int obsIndex)
	{
		return false;
	}

	public int compare(int obsIndex1, int obsIndex2)
	{
		int value1 = get(obsIndex1) ? 1 : 0;
		int value2 = get(obsIndex2) ? 1 : 0;
        
		// false sorts before true. The result is always -1, 0 or 1.
		return value1 - value2;
	}

	@Override
	public boolean less(int obsIndex1, int obsIndex2)
	{
		return (!get(obsIndex1) && get(obsIndex2));
	}

	public boolean equal(int obsIndex1, int obsIndex2)
	{
		return (get(obsIndex1) == get(obsIndex2));
	}

	@Override
	public boolean greater(int obsIndex1, int obsIndex2)
	{
		return (get(obsIndex1) && !get(obsIndex2));
	}

	/**
	 * Set up a temporary list of obs ordinals in the boolean prop model. Rather
	 * than each client allocating its own list, a token list inst var is used.
	 * 
	 * Clients of the boolean prop model can use the following method to perform
	 * some batch operation on the list.
	 */
	public void beginBatchList(int size)
	{
		if (size <= 0 || size > m_numObs)
			size = m_numObs;
		// An existing buffer is reused without checking its size; addToBatchList grows it when
		// needed.
		if (m_obsList == null)
			m_obsList = new int[size + 2];
		m_numBatched = 0;
	}

	/**
	 * Add an obsIndex to the batched list of obs ordinals.
	 */
	public void addToBatchList(int obsIndex)
	{
		if (m_numBatched == m_obsList.length)
		{
			// The buffer grows by about half each time, plus one so that an empty buffer can grow.
			int[] newList = new int[m_numBatched + (m_numBatched / 2) + 1];
			System.arraycopy(m_obsList, 0, newList, 0, m_numBatched);
			m_obsList = newList;
		}
		m_obsList[m_numBatched] = obsIndex;
		++m_numBatched;
	}

	/**
	 * Once the list of obs ordinals is defined, this method invokes a batch op on the list.
	 */    
	public void processBatchList(int action)
	{
		if (m_numBatched == 0)
			return;
        
		// shrink the obsList if necc.
		if (m_numBatched < m_obsList.length)
		{
			int[] newList = new int[m_numBatched];
			System.arraycopy(m_obsList, 0, newList, 0, m_numBatched);
			m_obsList = newList;
		}
        
		// apply the action to the batched obs
		switch (action)
		{
			case ACTION_SET:
				set(m_obsList);
				break;
                
			case ACTION_TOGGLE:
			{
				toggle(m_obsList);
				break;
			}
			case ACTION_CLEAR:
			{
				clear(m_obsList);
				break;
			}
		}
	}

	/**
	 * Clear the list of obs ordinals in the prop model.
	 */
	public void endBatchList()
	{
		m_obsList = null;
		m_numBatched = 0;
	}

	
	/**
	 * Return the number of obs ordinals in the batch list. It is 0 iff the list is empty.
	 */
	public int getNumObsInBatchList() // really just "GetNumBatched()"
	{
		return m_numBatched;
	}
	
	/**
	 * Suppresses event firing while setValues() changes many obs.
	 */
	protected void setAdjusting(boolean isAdjusting)
	{
		m_isAdjusting = isAdjusting;
	}
	
	/**
	 * Allow clients to see if the model is being changed, to prevent them
	 * from taking action, e.g. firing an event.
	 */
	protected boolean isAdjusting()
	{
		return m_isAdjusting;
	}
}
