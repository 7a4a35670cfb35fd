/*
 * Holds a character variable as one trimmed String per observation handle, stored in an array
 * indexed by handle. A value counts as missing when it is null or equals the current missing
 * value, which starts as an empty string. The variable always reports itself non-numeric and
 * nominal. When capacity changes, old values are copied, new slots get the missing value, and the
 * fract array is resized only while fracts are on.
 */
package com.ralnoro.sg.datamodel.impl;

class SgCharacterVar extends SgVariable
  {
    protected String[] m_values;
    protected String m_missingValue;

    public SgCharacterVar(SgDataModel dataModel, int varHandle, int numObs)
      {
        super(dataModel, varHandle, numObs);
        // Assigned before setMissingValues runs below, so the initial slots hold an empty string
        // rather than null.
        m_missingValue = new String();

        m_valueType = "Charater Variable";

        // Clamps only the local array size to at least one slot; super has already received the
        // original numObs.
        if (numObs <= 0)
          numObs = 1;
        m_values = new String[numObs];
        setFractOn(false);
        setMissingValues(0, numObs - 1);
      }

    public boolean isNumeric()
      {
        return false;
      }

    /**
     * The argument is ignored, so the variable stays nominal whatever is passed.
     */
    public void setNominal(boolean isNominal)
      {
        return;
      }

    public boolean isNominal()
      {
        return true;
      }

    public void changeCapacity(int newObsCapacity)
      {
        // Reallocate only if the old capacity is too small or much
        // larger than needed
        int oldCapacity = m_values != null? m_values.length : 0;
        // Example: with capacity 100, a request for 90 keeps the array, since 100 is not above 1.2
        // * 90 + 1 = 109; a request for 80 gives a limit of 97, so the array shrinks to 80; a
        // request for 120 grows it.
        if ((oldCapacity < newObsCapacity) || (oldCapacity > 1.2 * newObsCapacity + 1))
          {
            // Copy old values into new array, assign missing value to all
            // elements in new array starting from index == oldCapacity
            int validCapacity = Math.min(newObsCapacity, oldCapacity);
            String[] newValues = new String[newObsCapacity];
            if (m_values != null && validCapacity > 0)
              System.arraycopy(m_values, 0, newValues, 0, validCapacity);
            m_values = newValues;
            // When shrinking, the range from oldCapacity to newObsCapacity - 1 is empty, so
            // nothing is filled; when growing, only the new tail gets the missing value.
            setMissingValues(oldCapacity, newObsCapacity - 1);

            if (isFractOn())
              {
                int[] newFractValues = new int[newObsCapacity];
                if (m_fractValues != null && validCapacity > 0)
                  System.arraycopy(m_fractValues, 0, newFractValues, 0, validCapacity);
                m_fractValues = newFractValues;
                for (int i = oldCapacity; i < newObsCapacity; i++)
                  m_fractValues[i] = 0;
              }
          }
      }

    protected int getCapacity()
      {
        return m_values != null? m_values.length : 0;
      }

    public boolean setValue(int obsHandle, Object value)
      {
        // Returns false when nothing changes; a value is stored trimmed, so " a " counts as equal
        // to a stored "a".
        if ((value == null && m_values[obsHandle] == null))
          return false;

        String strValue = ((String) value).trim();
        if (strValue.equals(m_values[obsHandle]))
          return false;

        m_values[obsHandle] = strValue;
        // A real change recomputes fracts through the observation's ordinal in the owning model
        // before true is returned.
        calcFracts(m_dataModel.m_obsOrdinals[obsHandle]);
        return true;
      }

    public Object getValue(int obsHandle)
      {
        return m_values[obsHandle];
      }

    public String getStringValue(int obsHandle)
      {
        return m_values[obsHandle];
      }

    public void copyValue(int fromHandle, int toHandle)
      {
        m_values[toHandle] = m_values[fromHandle];
        // The fract entry moves with the value only while fracts are on, since the fract array may
        // not exist otherwise.
        if (isFractOn())
          m_fractValues[toHandle] = m_fractValues[fromHandle];
      }

    public void setDefaultMissingValue(Object missingValue)
      {
        // Existing values are not rewritten, so a value stored under the old missing value stops
        // counting as missing.
        m_missingValue = missingValue.toString();
      }

    public Object getDefaultMissingValue()
      {
        return m_missingValue;
      }

    protected void setMissingValues(int fromHandle, int toHandle)
      {
        // Fills the range inclusively at both ends; a range with fromHandle greater than toHandle
        // changes nothing.
        for (int obsHandle = fromHandle; obsHandle <= toHandle; obsHandle++)
          m_values[obsHandle] = m_missingValue;
      }

    public boolean isValueMissing(int obsHandle)
      {
        return (m_values[obsHandle] == null
                || m_values[obsHandle].equals(m_missingValue));
      }
  }
