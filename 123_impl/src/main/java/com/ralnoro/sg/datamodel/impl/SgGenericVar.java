/*
 * Stores one Object per observation handle in an array, with a default missing value written into
 * unused or new slots. The model's handle arrays locate cells, and calcFracts is given the ordinal
 * of a changed handle. Capacity changes copy the existing values and fill added slots with the
 * missing value.
 */
package com.ralnoro.sg.datamodel.impl;

//a class to represent a data structure with objects
class SgGenericVar extends SgVariable
{ 
    protected Object[] m_values;

    /**
     * A fresh String, so missing checks match by content through equals.
     */
    protected Object m_missingValue = new String("missing object");

    public SgGenericVar(SgDataModel dataModel, int index, int obsCapacity)
    {
        super(dataModel, index, obsCapacity);

        m_valueType = "Generic Object Variable";

        // Capacity is at least 1, so m_values is never empty.
        if(obsCapacity<=0) obsCapacity=1;
        m_values = new Object[obsCapacity];

        setFractOn(false);
        // Every slot starts holding the missing value.
        setMissingValues(0, obsCapacity-1);
    }

    /**
     * Returns <code>false</code> because this is not a numeric variable.
     */
    @Override
    public boolean isNumeric()
    {
        return false;
    }

    /**
     * Generic variables are always considered nominal.
     */
    @Override
    public void setNominal(boolean nominal)
    {
    }

    /**
     * Returns <code>true</code> because generic variables
     * are always nominal.
     */
    @Override
    public boolean isNominal()
    {
        return true;
    }
    
    @Override
    public void changeCapacity(int newCapacity)
    {
        int oldCapacity = m_values!=null?m_values.length:0;
        // Resizing is skipped when the current array holds at least the request and exceeds it by
        // no more than about 20%. Example: a request of 10 keeps an array of length 10 to 13.
        if(oldCapacity>=newCapacity &&
           oldCapacity<=(int)(1.2*newCapacity+1))
        {
            return;
        }

        int min = Math.min(newCapacity,oldCapacity);
        
        Object[] newValues = new Object[newCapacity];
        if(m_values!=null && min>0)
            System.arraycopy(m_values, 0, newValues, 0, min);
        m_values = newValues;

        // Only slots above the old length are filled with the missing value; when shrinking, the
        // range is empty.
        setMissingValues(oldCapacity, newCapacity-1);

        if(isFractOn())
        {
            int[] newFractValues = new int[newCapacity];
            if(m_fractValues!=null && min>0)
                System.arraycopy(m_fractValues, 0, newFractValues, 0, min);
            m_fractValues = newFractValues;
            for(int obs=oldCapacity; obs<newCapacity; obs++)
                m_fractValues[obs] = 0;
        }
    }

    @Override
    protected int getCapacity()
    {
        return m_values!=null?m_values.length:0;
    }

    @Override
    public boolean setValue(int obsHandle, Object value)
    {
        // value must not be null, since equals is called on it. An equal value returns false so
        // the model skips notification.
        if(value.equals(m_values[obsHandle]))
        {
            // no actual change of the value, so
            // no need to continue
            return false;
        }
        else
        {
            m_values[obsHandle] = value;
        }

        // calcFracts receives the ordinal, not the handle, looked up through the model's
        // m_obsOrdinals.
        calcFracts(m_dataModel.m_obsOrdinals[obsHandle]);

        return true;
    }

    @Override
    public Object getValue(int obsHandle)
    {
        return m_values[obsHandle];
    }

    @Override
    public void copyValue(int fromHandle, int toHandle)
    {
        m_values[toHandle] = m_values[fromHandle];
        if(isFractOn())
            m_fractValues[toHandle] = m_fractValues[fromHandle];
    }

    @Override
    public void setDefaultMissingValue(Object value)
    {
        m_missingValue = value;
    }

    @Override
    public Object getDefaultMissingValue()
    {
        return m_missingValue;
    }

    @Override
    protected void setMissingValues(int fromHandle, int toHandle)
    {
        // the defaultMissingValue is shared by all internal handles up to the
        // ones which undergo a change in value
        for(int obs=fromHandle; obs<=toHandle; obs++)
        {
            m_values[obs] = m_missingValue;
        }
    }

    @Override
    public boolean isValueMissing(int obsHandle)
    {
        // Checks against the current default, so cells filled under an earlier default no longer
        // count as missing once it changes.
        return ( m_values[obsHandle]==null ||
                 m_values[obsHandle].equals(m_missingValue) );
    }
}
