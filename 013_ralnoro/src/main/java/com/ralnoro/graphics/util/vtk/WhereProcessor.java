package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.Debug;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The class filters the variable data, by determining which observations meet the user's where-cause criteria.
 */
class WhereProcessor
{
	protected int valueCount;

	private Vector variables;
	private Vector whereVariables; // these are a subset of merged list above
	private int whereVariableCount;

	// This skip table is an ordered set of markers that map the index of a kept
	// observation to the number of observations skipped before it.
	private Vector skipTable;
	private int skipCount;
	private int keepIndex;
	private boolean lastIndexKept = false;

	private class SkipEntry
	{
		public int offset;
		public int index;
		public SkipEntry(int anIndex, int anOffset)
		{
			index = anIndex;
			offset = anOffset;
		}
	}

	private WhereExpressionEvaluator whereExpressionEvaluator;


	public WhereProcessor()
	{
		keepIndex = 0;
		whereVariables = new Vector();
		skipTable = new Vector();
		whereExpressionEvaluator = new WhereExpressionEvaluator();
	}


	/*
	 * Sets the expression for the where processor to evaluate.
	 */
	public void setExpression(String expression)
	{
		if (expression == null)
		    expression = "";
		whereExpressionEvaluator.setExpression(expression);
	}


	/*
	 * Gets the expression used to filter observations from the displayed data.
	 */
	public String getExpression()
	{
		return whereExpressionEvaluator.getExpression();
	}


	/**
	 * This is the main method for allowing the where processor to filter data.
	 * This places a skip processor on top of all designated variable raw pipes.
	 */
	public int process(Vector allVariables, int aValueCount)
	{
		variables=allVariables;
		valueCount = aValueCount;

		whereVariableCount = whereVariables.size();

		skipCount = 0;
		keepIndex = 0;
		lastIndexKept = false;

		int variableCount = variables.size();
		skipTable.removeAllElements();

		if (whereExpressionEvaluator.isExpressionEmpty() ||
		    whereExpressionEvaluator.parse(variables) == false)
		{
			return aValueCount;
		}

		int i;
		int j;

		VariableProcessor.VEntry ve;

		/*
		  Determine if observations must be supressed. If so,
		  construct a table containing all suppression information that
		  the getIndex() method used by the skip pipe will use.
		 */
		for (i = 0; i < variableCount; i++)
		{
			ve = (VariableProcessor.VEntry) variables.elementAt(i);
			if (ve.isGroup)
			{
				ve.variable.uniqueValueAddBegin();
			}
		}

		// Every observation is tested once, in order, so the skip table is built with ascending
		// indices, which the binary search in getIndex relies on.
		for (i = 0; i < valueCount; i++ )
		{
			if (keepObservation(i))
			{
				for (j = 0; j < variableCount; j++)
				{
					ve =
					(VariableProcessor.VEntry) variables.elementAt(j);
					if (ve.isGroup)
					{
						ve.variable.addUniqueValue(i);
					}
				}
			}
		}
		for (i = 0; i < variableCount; i++)
		{
			ve = (VariableProcessor.VEntry) variables.elementAt(i);
			if (ve.isGroup)
			{
				ve.variable.uniqueValueAddEnd();
			}
		}

		/*
		 * Now, correct the ValueCount, according to the number of supressed observations,
		 * and change the Value Pipes to account for the use of the skip pipe.
		 */
		valueCount = valueCount - skipCount;

		// Each processed pipe is wrapped, so kept index k reads raw index k plus the skips before
		// it.
		for (i = 0; i < variableCount; i++)
		{
			ve = (VariableProcessor.VEntry) variables.elementAt(i);
			if (ve.variable instanceof NumericVariable)
			{
				NumericVariable nv = (NumericVariable) ve.variable;
				NumericPipe np = (NumericPipe) new NumericSkipPipe(nv.getProcessedValuePipe());
				nv.setProcessedValuePipe(np, valueCount);
			}
			else
			{
				StringVariable sv = (StringVariable) ve.variable;
				StringPipe sp = (StringPipe) new StringSkipPipe(sv.getProcessedValuePipe());
				sv.setProcessedValuePipe(sp, valueCount);
			}
		}
		return valueCount;
	} // process


	/**
	 * Boolean method that will return true if the observation can be included in the plot.
	 */
	public boolean keepObservation(int valueIndex)
	{
		// Each kept observation adds an entry mapping its kept index to the skips so far; a
		// skipped one adds one only when the previous was kept. Example: keep, skip, skip, keep
		// gives (0,0), (0,0), (1,2), so kept index 1 reads raw index 3.
		boolean keep = whereExpressionEvaluator.evaluateExpression(valueIndex);
		if (keep)
		{
			keepIndex++;
			lastIndexKept = true;
		}
		else
		{
			// If user is skipping indices - need to add to skip table, so that when a 
			// data retrievage is made, that the correct entry is returned.

			if (lastIndexKept)
			    skipTable.addElement(new SkipEntry(keepIndex - 1, skipCount));
			skipCount++;
			lastIndexKept = false;
		}

		if (lastIndexKept)
		{
			skipTable.addElement(new SkipEntry(keepIndex - 1, skipCount));
		}

		return keep;
	} // keepObservation


	/**
	 * Maps a kept-observation index to its raw index by adding the offset of the matching or next
	 * higher entry. With an empty table, or an index past every entry, the index is returned
	 * unchanged.
	 */
	public int getIndex(int index)
	{
		int lower = 0;
		int size = skipTable.size();
		int upper = size - 1;
		int middle = 0;
		int resultIndex = index;

		while (lower <= upper)
		{
			middle = (lower + upper) / 2;
			SkipEntry entry = (SkipEntry) skipTable.elementAt(middle);
			if (index == entry.index)
			{
				resultIndex = resultIndex + entry.offset;
				break;
			}
			else if (index >= entry.index)
			{
				lower = middle + 1;
			}
			else
			{
				// The first entry is above the index, so no observation was skipped before it.
				if ((middle - 1) < 0)
				{
					resultIndex = resultIndex + entry.offset;
					break;
				}
				SkipEntry entry2 = (SkipEntry) skipTable.elementAt(middle - 1);
				// The index falls strictly between two entries and takes the offset of the upper
				// one.
				if (index > entry2.index)
				{
					resultIndex = resultIndex + entry.offset;
					break;
				}
				else
				{
					upper = middle - 1;
				}
			}
		}

		return resultIndex;
	} // getIndex


	public boolean isExpressionValid(Vector variables)
	{
	    return whereExpressionEvaluator.parse(variables);
	} // isExpressionValid

	////////////////////////////////////////////////////////////////////////////////////////
	//
	// SkipPipe handles a pipe for skipping appropriate indices: Will be called
	// on top of the the raw value pipe
	////////////////////////////////////////////////////////////////////////////////////////
	private class SkipPipe implements Pipe
	{
		private Pipe rawValue;

		public SkipPipe(Pipe aRawValue)
		{
			rawValue = aRawValue;
		}

		/**
		 * Reports the filtered count, not the raw pipe's count.
		 */
		public void init(AInitAction initAction)
		{
			initAction.setValueCount(valueCount);
		}

		public void reset(AResetAction resetAction)
		{
		}

		public Formatter getFormatter()
		{
			return null;
		}

		public int getSkipIndex(int i)
		{
			return getIndex(i);
		}
	}

	private class NumericSkipPipe extends SkipPipe implements NumericPipe
	{
		private NumericPipe rawValuePipe;

		public NumericSkipPipe(NumericPipe aRawValuePipe)
		{
			super(aRawValuePipe);
			rawValuePipe = aRawValuePipe;
		}

		public double getValue(int i) throws MissingValueException
		{
			return rawValuePipe.getValue(getSkipIndex(i));
		}
	}

	private class StringSkipPipe extends SkipPipe implements StringPipe
	{
		private StringPipe rawValuePipe;

		public StringSkipPipe(StringPipe aRawValuePipe)
		{
			super(aRawValuePipe);
			rawValuePipe = aRawValuePipe;
		}

		public String getValue(int i) throws MissingValueException
		{
			return rawValuePipe.getValue(getSkipIndex(i));
		}
	}

	/**
	 * A where processor must be defined by an expression and will be used as the interface
	 * to parsing the expression
	 */
	private static class WhereExpressionEvaluator extends Expression
	{
		/*
		 * A new where expression evaluator will be constructed essentially empty.  This allows
		 * testing short circuit for the empty where expression when checking validity or 
		 * processing data.
		 */
		public boolean isExpressionEmpty()
		{
			// A null or whitespace-only expression counts as empty.
			String e = super.getExpression();
			if (e==null)
				return true;
			StringTokenizer tokenizer = new StringTokenizer(e);
			if (tokenizer.hasMoreTokens() == false)
				return true;

			return false;
		}

		/*
		 * Before parsing occurs, replace all operands of the current expression with those 
		 * of the variables list.  This should be current at the time of the method call.
		 */
		public boolean parse(Vector variables)
		{
			// Empty where expression is always valid (and causes no filtering effect)
			if (isExpressionEmpty())
			    return true;

			// Operands are rebuilt from the current variable list on each parse, so names resolve
			// against the variables passed in.
			removeOperands();

			int n = variables.size();
			for (int i = 0; i < n; i++)
			{
				VariableProcessor.VEntry ve = (VariableProcessor.VEntry) variables.elementAt(i);
				if (ve.variable instanceof NumericVariable)
				    super.addOperand(ve.variable.getName(),
				            (NumericVariable) ve.variable, true);
				else
				{
					super.addOperand(ve.variable.getName(),
				            (StringVariable) ve.variable, true);
				}
			} // for variables


			try
			{
				super.parse();
			}
			catch (VTKRuntimeException exception)
			{
				Debug.println(exception.getMessage());
				return false;
			}

			// the expression must evaluate to a boolean
			if (super.getEvaluationType() != 1)
			{
				Debug.println("Where expression must yield boolean.");
			    return false;
			}

			return true;
		} // parse


		/**
		 * Evaluate the expression for the value at a particular index.  If this at any point cannot
		 * be interpreted, return true and do not filter out this value.
		 */
		public boolean evaluateExpression(int index)
		{
			try
			{
				Expression.MultiTypedValue result =
				super.evaluate(index);

				boolean boolResult = result.booleanValue;
				return boolResult;
			}
			catch(MissingValueException e)
			{
				Debug.println("Internal error: where expression resolved to a missing value");
				return true;
			}
		} // evaluateExpression
	} // class WhereExpressionEvaluator
} // class WhereProcessor
