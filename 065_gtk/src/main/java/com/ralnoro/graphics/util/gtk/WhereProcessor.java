package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.Debug;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Filters observations by a where expression and maps indices of kept values back to raw indices.
 * Call process() before relying on the skip table; each call clears and rebuilds it.
 */
class WhereProcessor {
   protected int valueCount;                           // The current number of valid values.
   private Vector variables;                           // List of all the known processed variables. type
                                                       // is VEntry.

   private List skipTable;
   private int skipCount;                              // The number of values that are skipped
                                                       // based on the where selection.
   private int keepIndex;                              // The actual index based on the number of
                                                       // values that are kept based on the
                                                       // where selection.
   private boolean lastIndexKept;                      // Indicates whether or not the last
                                                       // index is being kept, i.e., based on
                                                       // the where selection.
   private SkipEntry currentSkipEntry = null;          // The current skip entry.                                                    

   private WhereExpressionEvaluator whereExpressionEvaluator;
   private String parseErrorMessage = null;
   private boolean processed = false;

   /**
    * Marks the start of one run of consecutive skipped values. index is the kept position where
    * the run begins, and globalSkipCount is the number skipped before the run.
    */
   private class SkipEntry {
      public int globalSkipCount;
      public int globalKeepCount;
      public int index;
      public int originalIndex;
      public int localSkipCount;

      public SkipEntry(int index, int originalIndex, int skipCount, int keepCount) {
         this.index = index;
         this.localSkipCount = 1;
         this.globalSkipCount = skipCount;
         this.globalKeepCount = keepCount;
         this.originalIndex = originalIndex;
      }
   }

  public WhereProcessor() {
    super();

    lastIndexKept = false;
    keepIndex = 0;
    skipTable = new ArrayList(); 
    whereExpressionEvaluator = new WhereExpressionEvaluator();
  }
  
  public void setExpression(String expression) {
      if (expression == null)
        expression = "";

      whereExpressionEvaluator.setExpression(expression);
  }
  
  public String getExpression() {
      return whereExpressionEvaluator.getExpression();
  }
  
  public boolean isWhereProcessingNeeded() 
  {
    // A parse failure counts as no processing needed, so process() then returns the full count
    // without filtering.
    if (!whereExpressionEvaluator.isExpressionEmpty() && 
        whereExpressionEvaluator.parse(variables) )
      return true;
    else
      return false;  
  }
  
  /**
   * Returns the number of kept values. Unique values are gathered only from kept observations, for
   * variables of type 0.
   */
  public int process(Vector allVariables, int aValueCount) 
  {
     processed = true;
     this.variables = allVariables;
     valueCount = aValueCount;
     skipCount = 0;
     keepIndex = 0;
     lastIndexKept = false;
    
     int variableCount = variables.size();
    
     VariableProcessor.VEntry ve;
    
     currentSkipEntry = null;
     skipTable.clear();
  
     // Check to determine if where processing is needed
     if (!isWhereProcessingNeeded()) {    
       return aValueCount;
     }

     // Get the expression
     String expression = getExpression();
     // isWhereProcessingNeeded() has already rejected an empty or whitespace-only expression, so
     // reaching this line means the evaluator and the trim disagree.
     if (expression.trim().length() == 0)
       throw new IllegalStateException();

    // Prepare to add unique values
    int i, j;

    for (i = 0; i < variableCount; ++i) {
       ve = (VariableProcessor.VEntry)variables.elementAt(i);
       if (ve.type == 0) {
         ve.variable.uniqueValueAddBegin(valueCount);
       }
    }

    // Process based on the where expression
    for (i = 0; i < valueCount; ++i) {
      if (whereProcessObservation(i)) {
        for (j = 0; j < variableCount; ++j) {
          ve = (VariableProcessor.VEntry)variables.elementAt(j);
          if (ve.type == 0) {
            ve.variable.addUniqueValue(i);
          }
        }
      }
    }

    // Finish off what we need to adding unique values
    for (i = 0; i < variableCount; ++i) {
      ve = (VariableProcessor.VEntry)variables.elementAt(i);
      if (ve.type == 0) {
          ve.variable.uniqueValueAddEnd();
      }
    }
    
    // Wrap the processed value pipe of every variable so skipped values are hidden
    valueCount -= skipCount;
		for (i = 0; i < variableCount; ++i) {
			ve = (VariableProcessor.VEntry) variables.elementAt(i);

			if (ve.variable instanceof NumericVariable) {
				NumericVariable nv = (NumericVariable) ve.variable;
				NumericPipe np = new NumericSkipPipe(nv.getProcessedValuePipe());
				nv.setProcessedValuePipe(np, valueCount);
			} else {
				StringVariable sv = (StringVariable) ve.variable;
				StringPipe sp = new StringSkipPipe(sv.getProcessedValuePipe());
				sv.setProcessedValuePipe(sp, valueCount);
			}
		}

    return valueCount;
  }

  /**
   * Must be called in ascending valueIndex order: skip runs are built from lastIndexKept and the
   * current entry. For example, with keep, skip, skip, keep, skip, the entries are (index 1, local
   * 2, global 0) and (index 2, local 1, global 2).
   */
  public boolean whereProcessObservation(int valueIndex) {
   boolean keep = whereExpressionEvaluator.evaluateExpression(valueIndex);
   
   if (keep) {
      // Increase the keepCount and set the lastIndexKept to true.
      ++keepIndex; 
      lastIndexKept = true;
   } else {
      // Increase the skipCount and set the lastIndexKept to false.

      // Add the skip entry to the table.
      // The skip entry will only be created for the starting skip
      // index.  The skip "local skip count" will be upped for every 
      // skipped index.
      if (lastIndexKept || currentSkipEntry == null) {
          // A new run of skipped values starts here, so a new skip entry is created.
          currentSkipEntry = new SkipEntry(keepIndex, valueIndex, skipCount, keepIndex);
          skipTable.add(currentSkipEntry);
      } else {
          // Increase the local skip count.
          ++currentSkipEntry.localSkipCount;
      }
      
      skipCount++;
      lastIndexKept = false;
   }

   return keep;
  }

  public Integer getIndex(Integer index) 
  {
    if (skipTable.size() == 0) {
        return index;
    }
    
    return new Integer(getIndex(index.intValue()));
  }

  /**
   * Maps a kept-value index to its raw index. Using the entries above, kept index 1 maps to 1 + 0
   * + 2 = 3. An index before the first run maps to itself.
   */
  public int getIndex(int index) {
  	// With no skip entries the input index is the index to return.
  	// Otherwise binary search for the last skip entry whose index
  	// is not greater than the input index and add its skip counts.
  	
  	int size = skipTable.size();
  	int lowerIndex = 0;
  	int upperIndex = size - 1;
  	int resultIndex = index;
  	
  	while(lowerIndex <= upperIndex) {
  		int middleIndex = (lowerIndex + upperIndex) / 2; 
  		
  		SkipEntry entry = getSkipEntry(middleIndex);

  		if (index >= entry.index) {
        	SkipEntry nextEntry = getSkipEntry(middleIndex + 1);
        	if (nextEntry == null || (nextEntry != null && index < nextEntry.index)) {
        	    // Found, fix it up and return this index.
        	    resultIndex = index + entry.globalSkipCount + entry.localSkipCount;
        	    break;
        	}
            
            lowerIndex = middleIndex + 1;
        } 
        else {
            // The entry is past the index, so the previous run decides. With no previous run,
            // nothing was skipped before the index.
            SkipEntry prevEntry = getSkipEntry(middleIndex - 1);
            if (prevEntry == null) {
                // The first entry.
                resultIndex = index;
              break;
            }
            else if (index < prevEntry.index) {
                upperIndex = middleIndex - 1;
            }
            else {
                // Found, fix it up and return this index.
                resultIndex = index + prevEntry.globalSkipCount + prevEntry.localSkipCount; 
                break;
            }
        }
  	}
  	
    return resultIndex;
  }

  public SkipEntry getSkipEntry(int index) {
    SkipEntry result = null;

    if (index >= 0 && index < skipTable.size()) {
        result = (SkipEntry)skipTable.get(index);
    }
    
    return result;  
  }
  
  public boolean isExpressionValid(Vector variableList) 
  {
    return whereExpressionEvaluator.parse(variableList);
  }
  
  public String getParseErrorMessage() {
      return parseErrorMessage;
  }
  
  /**
   * The raw pipe argument is not kept here; the subclasses hold their own raw pipe.
   */
  private class SkipPipe implements Pipe {
     
    public SkipPipe(Pipe aRawValue) {
      super();
    }
    
    public void init(AInitAction initAction) {
       initAction.setValueCount(valueCount);
    }

    public void reset(AResetAction resetAction) {
       // Do nothing.
    }

    public Formatter getFormatter() {
      return null;
    }

    private boolean wasInited = false;
    
    /**
     * Indices must lie below the filtered valueCount; getIndex does no bounds check of its own.
     */
    public int getSkipIndex(int i) {
        if (i >= valueCount)
          throw new IllegalArgumentException("Value index out of bounds.  valueIndex=" + i + " valueCount=" + valueCount);
      
        return getIndex(i);
    }
  }
  
  private class NumericSkipPipe extends SkipPipe implements NumericPipe {
    private NumericPipe rawValuePipe;
    
    public NumericSkipPipe(NumericPipe aRawValuePipe) {
       super(aRawValuePipe);
       rawValuePipe = aRawValuePipe;
    }
    
    public double getValue(int i) throws MissingValueException {
      return rawValuePipe.getValue(getSkipIndex(i));
    }
  }

  private class StringSkipPipe extends SkipPipe implements StringPipe {
    private StringPipe rawValuePipe;
    
    public StringSkipPipe(StringPipe aRawValuePipe) {
       super(aRawValuePipe);
       rawValuePipe = aRawValuePipe;
    }
    
    public String getValue(int i) throws MissingValueException {
     return rawValuePipe.getValue(getSkipIndex(i));
    }
  }
  
  private class WhereExpressionEvaluator extends Expression {
      
      public WhereExpressionEvaluator() 
      {
          super();  
          // Question marks in the expression are treated as "contains" by the evaluator.
          setInterpretQuestionMarkAsContains(true);
      }
      
      public boolean isExpressionEmpty() 
      {
          String e = super.getExpression();
          
          if (e == null || e.length() == 0)
              return true;
          
          StringTokenizer tokenizer = new StringTokenizer(e);
          if (!tokenizer.hasMoreTokens())
            return true;
          
          return false;
      }

      /**
       * Replaces all operands with the given variables before parsing. An empty expression counts
       * as valid. The evaluation type must be 1, which is checked below.
       */
      public boolean parse(Vector variables) 
      {
        if (isExpressionEmpty()) 
            return true;
        
        removeOperands();
        
        // Add the specified variables to the expression as operands.
        int n = variables.size();
        for (int i = 0; i < n; ++i) {
           VariableProcessor.VEntry ve = (VariableProcessor.VEntry)variables.elementAt(i);
          
           if (ve.variable instanceof NumericVariable)
              addOperand(ve.variable.getName(),(NumericVariable)ve.variable, true);
           else
              addOperand(ve.variable.getName(),(StringVariable)ve.variable, true);
        }
        
        // Now attempt to parse the expression.
        try {
            parseErrorMessage = null;
          super.parse();
        }
        catch (Expression.ExpressionParseException exception) {
          parseErrorMessage = exception.getMessage();
          return false;
        }
        
        // The expression must evaluate to a boolean
        if (getEvaluationType() != 1) {
           Debug.println("Where expression must yield boolean.");
           return false;
        }
        
        return true;
      }
      
      public boolean evaluateExpression(int index) 
      {
          try {
            Expression.MultiTypedValue result = evaluate(index);
            return result.booleanValue;
          }
          catch (MissingValueException e) {
              // This should not happen.  Just an internal error, if it does.
              Debug.println("Internal error: where expression resolved to a missing value");
              // A missing result keeps the observation rather than dropping it.
              return true;
          }
      }
  }
}
