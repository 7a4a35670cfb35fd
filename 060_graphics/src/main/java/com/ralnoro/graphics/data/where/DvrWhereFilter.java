package com.ralnoro.graphics.data.where;

import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;
import com.ralnoro.graphics.util.Extract;

import java.util.Vector;

/**
 * This class implements the ability to evaluate a SAS where expression, expressed in infix notation, using a <code>DataFilterReadInterface</code>
 * as the data source. It requires an object implementing <code>DataFilterReadInterface</code> to evaluate the expression.
 *
 */
public class DvrWhereFilter implements WhereFilterInterface, com.ralnoro.graphics.data.where.ParseInfoInterface
{
	/**
	 * Holds the observation id the parser callbacks read; -1 until applyWhereFilter sets it for
	 * the first row tested.
	 */
	protected long iCurObs = -1;

	protected DataFilterReadInterface filter; // data "source"
	protected Parser parser; // parser object to do the parsing and the evaluation

	/**
	 * Constructor for the <code>DvrWhereFilter</code> class.
	 * It takes a <code>DataFilterReadInterface</code> to be used as the source of data for the evaluation of the where expression.
	 * @param filterIn the data source to be used for the evaluation of the where expression
	 */
	public DvrWhereFilter(DataFilterReadInterface filterIn)
	{
		this.parser = new Parser(); // create the parser object
		// The parser calls back into this object for variable classes and values, so it must be
		// registered before any expression is parsed or evaluated.
		this.parser.setParseInfoObject(this); // set the parent of this class for this parser as the parse info interface

		this.setDataFilter(filterIn); // set the data source
	}

	public DvrWhereFilter() {
		this(null);
	}
	/**
	 * Method which implements the <code>ParseInfoInterface.getVariableClass</code>
	 */
	public Class getVariableClass(Object variable)
	{
		Object value = null;

		if (this.filter == null)
			return null; // no data source

		// The class is taken from the value at the current observation, so a variable that is null
		// on this row gives a null class.
		value = this.filter.getValue(variable, this.iCurObs);

		if (value == null) // no observation or unknown variable name
			return null;

		return value.getClass(); // just return the class here
	}

	/**
	 * Method which implements the <code>ParseInfoInterface.getVariableValue</code>
	 */
	public Object getVariableValue(Object name)
	{
		if (this.filter == null)
			return null; // no data source

		return this.filter.getValue(name, this.iCurObs); // just return the value from the data source
	}

	/**
	 * Protected method to save the current observation id used for evaluating this where expression.
	 * @param prev the previous object used to create the enumeration of observations, or null if
	 * this is the case of all observations for this data source
	 * @param iobs the index of the current observation in the enumeration or the observation id if there is no enumeration
	 * @param type the type of object in the enumeration (Integer or Long) or 0 if none.
	 */
	protected void setCurrentObservation(Object prev, long iobs, int type)
	{
		// With no enumeration the loop index is itself the observation id; otherwise the id is
		// read from item iobs of the enumeration, e.g. index 2 of a list holding 10, 20, 35 gives
		// 35.
		if ((prev == null) || (type <= 0)) // could well be all observations
			this.iCurObs = iobs;
		else
			this.iCurObs = Extract.getInteger(prev, (int) iobs, type);
	}

	/**
	 * Implementation of the <code>WhereFilterInterface.setDataFilter</code>.
	 */
	public boolean setDataFilter(DataFilterReadInterface filterIn)
	{
		// Always true after construction, since the constructor creates the parser before calling
		// this method.
		if (this.parser == null)
			return false;

		this.filter = filterIn;

		return true;
	}

	/**
	 * Implementation of the <code>WhereFilterInterface.getDataFilter</code>.
	 */
	public DataFilterReadInterface getDataFilter()
	{
		return this.filter;
	}

	/**
	 * Implementation of the <code>WhereFilterInterface.applyWhereFilter</code>.
	 */
	public Object applyWhereFilter(String clause, Object obsList)
	{
		int i = 0;
		int len = 0;
		int type = 0;
		Object obj = null;

		Vector vec = null;
		Vector postfix = null;

		if ((this.parser == null) || (this.filter == null))
			return null; // no parser or no data source

		// The infix clause is parsed once into a postfix Vector, which is then re-evaluated for
		// every observation.
		obj = this.parser.parseInfix(clause);

		if ((obj == null) || !(obj instanceof Vector)) // bad expression
			return null;

		if (obsList == null)
		{
			// With no enumeration every observation from 0 to the count minus one is tested.
			len = this.filter.getNumberObservations(null);
		}
		else // enumeration of observations to test
		{
			type = Extract.getSourceType(obsList);

			if (type <= 0) // e.g. not an enumeration supplied
				return null;

			len = Extract.getNumberItems(obsList, type);
		}

		postfix = (Vector) obj; // done here to avoid repeated casting as below
		vec = new Vector();

		for (i = 0; i < len; i++)
		{
			this.setCurrentObservation(obsList, i, type); // init the context object

			obj = this.parser.evaluatePostfix(postfix);

			// Any observation that does not evaluate to a Boolean aborts the whole call with null,
			// discarding matches already found.
			if ((obj == null) || !(obj instanceof Boolean)) // definitely a problem
				return null;

			if (((Boolean) obj).booleanValue()) // was true
				vec.addElement(new Long(this.iCurObs));

		}

		// Empty when nothing matched, which differs from the null returned on error.
		return vec;
	}

}
