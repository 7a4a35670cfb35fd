package com.ralnoro.sg.datamodel.impl;

class SgNumericVar extends SgVariable {
	private static final double EPSILON = 1.1e-16;   // must be >= smallest diff in double precision FP numbers
	private static final double ABSOLUTE_FUZZ = 1.1e-13;

	/* obs values */
	protected double m_values[];

	protected double m_min = Double.NaN;
	protected double m_max = Double.NaN;

	protected boolean m_isMissingValueNaN = true;
	protected double m_missingValue = Double.NaN;

	protected boolean m_isNominal;
	protected boolean m_isRangeValid;

	/**
	 * Create a double variable with an array capacity of 'numObs' (at least 1).
	 */
	public SgNumericVar(SgDataModel dataModel, int varHandle, int numObs)
	{
		super(dataModel, varHandle, numObs);

		m_valueType = "Numeric Variable";
		m_isNominal = false;                            // consider a Double a ratio
		if (numObs <= 0)
			numObs = 1;
		m_values = new double[numObs];

		// Every slot starts as the missing value, so a new variable holds no data until setValue()
		// runs; m_min/m_max stay NaN until then.
		setMissingValues(0, numObs-1);

		m_min = Double.NaN;                             // no min, max calculated yet
		m_max = Double.NaN;
		setFractOn(false);                              // no fractions maintained
	}

	/**
	 * @see SgVariable#isNumeric
	 **/
	@Override
	public boolean isNumeric()
	{
		return true;
	}

	/**
	 * @see SgVariable#setNominal
	 **/
	@Override
	public void setNominal(boolean isNominal)
	{
		m_isNominal = isNominal;
		calcFracts(-1);
	}

	/**
	 * @see SgVariable#isNominal
	 **/
	@Override
	public boolean isNominal()
	{
		return m_isNominal;
	}

	/**
	 * Resize the value array (and the fraction array, if maintained). Nothing
	 * is done if the current array is large enough and at most 20% bigger.
	 */
	@Override
	public void changeCapacity(int newObsCapacity)
	{
		int oldCapacity = m_values != null ? m_values.length : 0;

		// Reallocation is skipped when the array is big enough and not much larger. Example: a
		// request for 100 keeps any array of 100 to 121 slots.
		if (oldCapacity >= newObsCapacity && oldCapacity <= (int)(1.2 * newObsCapacity + 1))
			return;

		// When shrinking, only the first newObsCapacity values are kept; slots from there on are
		// dropped.
		int validCapacity = Math.min(newObsCapacity, oldCapacity);	// may shrink
        
		double[] newValues = new double[newObsCapacity];

		if (m_values != null && validCapacity > 0)
			System.arraycopy(m_values, 0, newValues, 0, validCapacity);
		m_values = newValues;    // garbage collect old array, assign new one

		// Only the newly added slots get the missing value. When shrinking, oldCapacity is past
		// the end, so the loop does nothing.
		setMissingValues(oldCapacity, newObsCapacity - 1);

		if (isFractOn())
		{
			// -----------------------------------------
			// copy/grow fraction values, set new obs to 0
			// -----------------------------------------
			int[] newFractValues = new int[newObsCapacity];
			if (m_fractValues != null && validCapacity > 0)
				System.arraycopy(m_fractValues, 0, newFractValues, 0, validCapacity);
			m_fractValues = newFractValues;

			// The new int[] already holds zeros; this loop only restates that new obs start at
			// fract 0.
			for (int i = oldCapacity; i < newObsCapacity; ++i)
				m_fractValues[i] = 0;
		}
	}

	@Override
	protected int getCapacity()
	{
		return m_values != null ? m_values.length : 0;
	}

	/**
	 * Recalculate the fraction values for one obs ordinal, or for all obs
	 * when obsOrdinal is negative.
	 */
	@Override
	public void calcFracts(int obsOrdinal)
	{
		if (!isFractOn())
			return;

		if (!isNominal())
		{
			// make sure min/max cached
			if (!m_isRangeValid)
				calcMinMax();

			// NaN bounds mean there are no non-missing values yet. The fracts are left as they
			// are, and the scale is not changed.
			if (Double.isNaN(m_min) || Double.isNaN(m_max))
				return;

			final SgObsBooleanProp obsGraphed = (SgObsBooleanProp)m_dataModel.getObsPropertyModel("Obs Graphed");
			int k,j;
			if (obsOrdinal >= 0)
			{
				j = k = obsOrdinal;
			}
			else
			{
				// -----------------------------------------------------------------
				// a fuzz is needed since doubles are imprecise
				// -----------------------------------------------------------------
				final double absMax = Math.abs(m_max);
				final double absMin = Math.abs(m_min);
				final double relativeFuzz = ABSOLUTE_FUZZ * Math.max(absMax, absMin);

				// A range within the relative fuzz, or both bounds near zero, counts as a single
				// value. A full-width scale is used then, so the range is never divided by zero.
				if (m_max - m_min < relativeFuzz
						|| (absMin < 1.401298464324817e-42 && absMax < 1.401298464324817e-42))
				{
					m_fractScale = 1.0 - 2 * m_fractMargin;   // when min=max only one value to represent - place it center
				}
				else
					m_fractScale = (1.0 - 2 * m_fractMargin) / (m_max - m_min);

				j = 0;
				k = m_dataModel.getNumObs()-1;
			}
			final int[] obsHandles = m_dataModel.m_obsHandles;

			// The loop index is an obs ordinal and is mapped to a handle. m_values and
			// m_fractValues are indexed by handle, but obsGraphed is indexed by ordinal.
			for (int i = j,obsHandle; i <= k; ++i)
			{
				obsHandle = obsHandles[i];
				// Missing obs and ungraphed obs both get the fract for 0.0.
				if (Double.isNaN(m_values[obsHandle]) || obsGraphed != null && !obsGraphed.get(i))
				{
					m_fractValues[obsHandle] = SgFract.doubleToFract(0.0);
				}
				else
				{
					// calc an appropriate value, place in fract
					m_fractValues[obsHandle] = SgFract.doubleToFract(2 * (m_fractMargin + (m_values[obsHandle] - m_min) * m_fractScale) - 1);
				}
			}
		}
		else
		{
			calcNominalFracts(obsOrdinal);    // class var
		}
	}

	/**
	 * Set the value to a new double. Return true if the data model data
	 * was updated, i.e. if the new value is different from the old value.
	 */
	@Override
	public final boolean setValue(final int obsHandle, final double value)
	{
		final double oldValue = m_values[obsHandle];
		// Missing to missing is no change: nothing is updated and no fracts are recalculated.
		if (Double.isNaN(oldValue) && Double.isNaN(value))
		{
			return false;
		}
		double fuzz = ABSOLUTE_FUZZ;    //float inaccuracy fuzz
		if (!Double.isNaN(oldValue) && !Double.isNaN(value))
		{
			final double absOldValue = Math.abs(oldValue);
			final double absNewValue = Math.abs(value);
			// The tolerance scales with the larger magnitude. Example: old 1000.0 gives fuzz
			// 1.1e-10, so new values within that are ignored.
			fuzz = ABSOLUTE_FUZZ * Math.max(absOldValue, absNewValue);
			if (Math.abs(oldValue - value) < fuzz)
			{
				return false;
			}
		}
		else if (!Double.isNaN(oldValue))
		{
			// When a value becomes missing, the fuzz comes only from the old value, for the
			// boundary test below.
			fuzz = ABSOLUTE_FUZZ * Math.abs(oldValue);
		}

		if (isNominal())
		{
			// nominal values need no special handling
		}

		// update value
		m_values[obsHandle] = value;

		// ------------------------
		// update min and max stats
		// ------------------------
		boolean toRecalcAllFracts = false;

		// No range is known yet, so this value starts it. A NaN value keeps the range NaN.
		if (Double.isNaN(m_min) || Double.isNaN(m_max))
		{
			// when all values are missing all fracts == missing fract 
			m_min = value;
			m_max = value;
			toRecalcAllFracts = true;
		}
		else if (!Double.isNaN(value) && !Double.isNaN(oldValue))
		{
			// no need to recalc vals if at interior
			if (oldValue < m_min + fuzz || oldValue > m_max - fuzz)
			{
				calcMinMax();
				toRecalcAllFracts = true;
			}
			else
			{
				if (m_min > value)
				{
					m_min = value;
					toRecalcAllFracts = true;
				}
                
				if (m_max < value)
				{
					m_max = value;
					toRecalcAllFracts = true;
				}
			}
		}
		else if (!Double.isNaN(value))
		{
			// changing from missing
			if (m_min > value)
			{
				m_min = value;
				toRecalcAllFracts = true;
			}
			if (m_max < value)
			{
				m_max = value;
				toRecalcAllFracts = true;
			}
		}
		else if (!Double.isNaN(oldValue))
		{
			// changing to to missing val
			if (oldValue < m_min + fuzz || oldValue > m_max - fuzz)
			{
				calcMinMax();
				toRecalcAllFracts = true;
			}
		}

		// ----------------------------------------------
		// update fracts null case recalcs everything
		// this is safe, cheap since isFractOn is flagged
		// and fast for modifiying only one obs  
		// ----------------------------------------------
		// optimization - single obs recalcced - if toRecalcAll then this is ignored
        
		calcFracts(toRecalcAllFracts ? -1 : m_dataModel.m_obsOrdinals[obsHandle]);
		return true;
	}

	/**
	 * Set the value from a Number; any other object is rejected.
	 */
	@Override
	public boolean setValue(final int obsHandle, final Object value)
	{
		// Any failure, such as a null or a non-Number value, becomes an IllegalArgumentException.
		try
		{
			return setValue(obsHandle, ((Number)value).doubleValue());
		}
		catch (Exception e)
		{
			throw new IllegalArgumentException("numeric variable doesn't support this value");
		}
	}

	/**
	 * Fetch this obs' value as a double
	 */
	@Override
	public final double getDoubleValue(final int obsHandle)
	{
		return m_values[obsHandle];
	}

	/**
	 * Fetch this obs' value as an Object
	 */
	@Override
	public final Object getValue(final int obsHandle)
	{
		return new Double(m_values[obsHandle]);
	}

	@Override
	public void copyValue(final int fromHandle, final int toHandle)
	{
		m_values[toHandle] = m_values[fromHandle];
		if (isFractOn())
			m_fractValues[toHandle] = m_fractValues[fromHandle];
	}

	/**
	 * Return the minimum value. NB: might be NaN if no values.
	 */
	@Override
	public double getMinValue()
	{
		if (!m_isRangeValid)
			calcMinMax();
		return m_min;
	}

	/**
	 * Return the maximum value. NB: might be NaN if no values.
	 */
	@Override
	public double getMaxValue()
	{
		if (!m_isRangeValid)
			calcMinMax();
		return m_max;
	}

	public void setValueArray(double[] values)
	{
		// The caller's array becomes the storage as is. The range flag and the fracts are not
		// updated.
		m_values = values;
	}

	public double[] getValueArray()
	{
		return m_values;
	}

	@Override
	public double getFractMargin()
	{
		return m_fractMargin;
	}

	@Override
	public void setDefaultMissingValue(Object missingValue)
	{
		// Only a Double is accepted. Any other type fails the cast.
		m_missingValue = ((Double)missingValue).doubleValue();
		m_isMissingValueNaN = Double.isNaN(m_missingValue);
	}

	@Override
	public Object getDefaultMissingValue()
	{
		return new Double(m_missingValue);
	}

	@Override
	protected void setMissingValues(final int fromHandle, final int toHandle)
	{
		for (int obsHandle = fromHandle; obsHandle <= toHandle; ++obsHandle)
		{
			m_values[obsHandle] = m_missingValue;
		}
	}

	@Override
	public boolean isValueMissing(int obsHandle)
	{
		// NaN never equals itself, so a NaN missing value needs the isNaN test.
		return m_isMissingValueNaN && Double.isNaN(m_values[obsHandle])
				|| m_values[obsHandle] == m_missingValue;
	}

	protected boolean isValueMissing(double value)
	{
		return value == m_missingValue;
	}

	@Override
	protected void toDeleteValues(int fromIndex, int toIndex)
	{
		// The deleted values may have held the min or max, so the next read rescans.
		m_isRangeValid = false;
	}

	/**
	 * Recalculate min and maxes
	 */
	protected void calcMinMax()
	{
		// The sentinels start the range inverted. NaN values fail every comparison, so they are
		// skipped.
		m_min = Double.MAX_VALUE;
		m_max = -Double.MAX_VALUE;
		final int[] obsHandles = m_dataModel.m_obsHandles;

		for (int oord = 0,ohand; oord < m_dataModel.getNumObs(); ++oord)
		{
			ohand = obsHandles[oord];
			double value = m_values[ohand];
			if (m_min > value)
				m_min = value;
			if (m_max < value)
				m_max = value;
		}
		// The bounds are still inverted only when no obs was non-NaN; the range is then reported
		// as NaN.
		if (m_min > m_max)
		{
			m_min = Double.NaN;
			m_max = Double.NaN;
		}

		m_isRangeValid = true;
	}

	/**
	 * Extend the cached min/max range to include newValue.
	 */
	protected void updateMinMax(double newValue)
	{
		// A missing value never widens the range.
		if (Double.isNaN(newValue))
			return;
		
		if (Double.isNaN(m_min) && Double.isNaN(m_max))
		{
			m_max = m_min = newValue;
		}
		else
		{
			if (m_min > newValue)
				m_min = newValue;
			if (m_max < newValue)
				m_max = newValue;
		}
		m_isRangeValid = true;
	}

}
