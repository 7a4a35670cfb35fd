package com.ralnoro.graphics.data.where;

import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;

/**
 * This interface is a more generic version of the mechanism to implement where subsetting.
 * It allows for more generic filtering of where expressions by making use of an implementation
 * of <code>DataFilterReadInterface</code> as the data source.
 */
public interface WhereFilterInterface
{
	/**
	 * Method which sets the data source to be used to evaluate the where expression.
	 * It must be an object which implements <code>DataFilterReadInterface</code>.
	 * @param filterIn the data source to be used to evaluate the where expression
	 * @return <code>true</code> if the data source could be used, <code>false</code> if not for any reason
	 */
	public boolean setDataFilter(DataFilterReadInterface filterIn);

	/**
	 * Method which gets the data source to be used to evaluate the where expression, if any.
	 * @return the data source used, or <code>null</code> if not set
	 */
	public DataFilterReadInterface getDataFilter();

	/**
	 * Method which applies the where expression associated with <code>clause</code>, assuming it is a valid where expression.
	 * If this is the case, it returns an object with information about the observations in <code>obsList</code> which
	 * have passed the condition. The enumeration and the returned object are not necessarily of the same type. If the enumeration
	 * <code>obsList</code> is not supplied, the method should return an enumeration containing the observations or
	 * indices which have passed the condition.
	 * @param clause the where expression to be evaluated in infix format
	 * @param obsList an enumeration of the observations to be used to evaluate the where expression
	 * @return an object containing information as to the observations obs in <code>obsList</code> or <code>null</code>
	 * if an unrecoverable error occured
	 */
	public Object applyWhereFilter(String clause, Object obsList);
}
