package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.table.TableException;

/**
 * Gives access to a named set of computed values held as an association list.
 */
public interface ComputedValueInterface {
	/**
	 * @SASHelp.Method Alias="" Desc="gets the uniquely identifying name of the interface"
	 * @SASHelp.Return Type="java.lang.String" Desc="the name of the interface"
	 */
	public String getName();
	/**
	 * @SASHelp.Method Alias="" Desc="gets the collection of computed values"
	 * @SASHelp.Return Type="com.ralnoro.collection.AssociationList" Desc="the collection of computed values"
	 */
	public AssociationList getComputedValues();

	/**
	 * @SASHelp.Method Alias="" Desc="sets the collection of computed values"
	 * @SASHelp.Return Type="" Desc="none"
	 */
	public void setComputedValues(AssociationList computedValues) throws TableException;
}
