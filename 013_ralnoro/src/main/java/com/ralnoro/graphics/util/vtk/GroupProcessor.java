package com.ralnoro.graphics.util.vtk;

import java.util.Vector;

class GroupProcessor
{
    private static final String emptyString = new String();

    /**
     * A row exists only for an occupied category; unoccupied rows stay null. Columns follow
     * responseIndex order.
     */
    Statistic.Bucket[][] matrix;                    // Matrix of buckets <cat, responseIdx>
    Statistic.Bucket[] totals;                      // Totals of responses
    private int[] groupVariableIndices;             // List of indices in variables that are group variables
    private int groupVariableCount;                 // Number of group variables
    private Vector variables;                       // Vector of VEntries
    private int[] responseVariableIndices;          // List of indices in variables that are response variables
    private Vector groupPipes = new Vector();       // Vector of GroupPipes
    private int responseVariableCount;              // Number of response variables
    private int[] variableCategories;               // For building buckets

    /**
     * Product of the unique-value counts of all group variables, e.g. 3 and 4 unique values give
     * 12 rows.
     */
    int matrixLength;                     // Length of a row of the matrix

    // public outputs

    public final CategoryPipe category = new CategoryPipe();  // which category value applies to observation

    int valueCount;                                 // Number of unique values of category
    /**
     * Occupied rows in ascending matrix order; after processing, valueCount equals the length of
     * this array.
     */
    int[] valueIndexToOccupiedBucket;               // Maps from valueIndex to bucket index
                                                    // Only occupied buckets get counted.


    public GroupProcessor() {}

    /**
     * Order matters: unique values must be built before getCategory uses uniqueValueCount, and
     * buckets must be filled before redirect swaps in the group pipes. With no group variables
     * nothing is built or redirected.
     */
    public void process(Vector allVariables, int aValueCount)
    {
        // Store the list of VEntries
        variables = allVariables;

        // Grab the valueCount
        valueCount = aValueCount;

        groupVariableIndices = createGroupVariableIndices();
        groupVariableCount = groupVariableIndices.length;

        // Quit processing if no group variables found
        if (groupVariableCount == 0)
            return;

        matrixLength = 1;
        for (int i = 0; i < groupVariableIndices.length; i++)
        {
            int index = groupVariableIndices[i];
            VariableProcessor.VEntry ve = (VariableProcessor.VEntry)variables.elementAt(index);
            ve.uniqueValueCount = ve.variable.buildUniqueValueVector();
            // The product can overflow int if many variables have many unique values; no check is
            // made.
            matrixLength = matrixLength * ve.uniqueValueCount;
        }

        // Now we have a full list of all the group variables. Create a list of all non-group
        // variables
        responseVariableCount = variables.size() - groupVariableIndices.length;
        // Response indices follow the order of the variables vector, and each entry remembers its
        // column through responseIndex.
        responseVariableIndices = new int[responseVariableCount];
        int i = 0;
        int resp = 0;
        for (i = 0; i < allVariables.size(); i++)
        {
            VariableProcessor.VEntry ve = (VariableProcessor.VEntry)variables.elementAt(i);
            if (!ve.isGroup)
            {
                responseVariableIndices[resp] = i;
                ve.responseIndex = resp;
                resp++;
            }
        }

        // Create the two dimensional bucket array and the totals array
        matrix = new Statistic.Bucket[matrixLength][];
        totals = new Statistic.Bucket[responseVariableCount];

        // Declare the category array
        variableCategories = new int[groupVariableCount];

        // Initialize the 1D totals buckets - fill in the 2D when we know which are allocated
        for (i = 0; i < responseVariableCount; i++)
        {
            totals[i] = new Statistic.Bucket();
        }

        // Create and populate the buckets
        createAndFillBuckets();

        // Redirect each variable in the list
        redirect();
    }

    // Create a vector of the indexes of each group variable. Don't create a category value
    // for each variable - we can't construct the buckets until we know the unique values.

    private int[] createGroupVariableIndices()
    {
        // Returned as an empty array when no entry is a group variable, so callers can test length
        // instead of null.
        int[] indices = new int[0];

        int n = variables.size();

        // Quick pass to see how many group variables are present so we can allocate
        // the index array
        int gvCount = 0;
        int i;
        for (i = 0; i < n; i++)
        {
            VariableProcessor.VEntry ve = (VariableProcessor.VEntry)variables.elementAt(i);
            if (ve.isGroup)
                gvCount++;
        }

        if (gvCount > 0)
        {
            // OK - group variables present
            indices = new int[gvCount];
            int j = 0;
            for (i = 0; i < n; i++)
            {
                VariableProcessor.VEntry ve = (VariableProcessor.VEntry)variables.elementAt(i);
                if (ve.isGroup)
                {
                    indices[j] = i;
                    j++;

                    // Grab the VariableIndex of the autocategory for this group variable
                    ve.category =  ve.variable.getCategory();
                }
            }
        }

        return indices;
    }

    /**
     * Pass over every raw observation: finds its matrix row, allocates the row on first use, and
     * adds each response value to both its bucket and the column totals. A missing response is
     * counted as missing rather than skipped.
     */
    private void createAndFillBuckets()
    {
        int newValueCount = 0;

        // Fill in the buckets
        for (int valueIndex = 0; valueIndex < valueCount; valueIndex++)
        {
            int category = getCategory(valueIndex);

            // Allocate bucket on demand - but only count it if previously unallocated
            if (matrix[category] == null)
            {
                // Allocate the row.
                matrix[category] = new Statistic.Bucket[responseVariableCount];

                // Zip through the row and fill it in with buckets
                for (int resp = 0; resp < responseVariableCount; resp++) matrix[category][resp] = new Statistic.Bucket();

                // Add one to the number of unique values
                newValueCount++;
            }

            // Update the totals, and the total total (protected accumulation against missing values)

            for (int resp = 0; resp < responseVariableCount; resp++)
            {
                VariableProcessor.VEntry ve = (VariableProcessor.VEntry)variables.elementAt(responseVariableIndices[resp]);

                boolean isNumeric;
                NumericVariable nv = null;
                StringVariable sv = null;

                if (ve.variable instanceof NumericVariable)
                {
                    isNumeric = true;
                    nv = (NumericVariable)ve.variable;
                }
                else
                {
                    isNumeric = false;
                    sv = (StringVariable)ve.variable;
                }

                Statistic.Bucket bucket = matrix[category][resp];

                try
                {
                    if (isNumeric)
                    {
                        double value = nv.value.getValue(valueIndex);
                        totals[resp].accumulate(value);
                        bucket.accumulate(value);
                    }
                    else
                    {
                        String stringValue = sv.value.getValue(valueIndex);
                        totals[resp].accumulate(stringValue);
                        bucket.accumulate(stringValue);
                    }
                }
                catch (MissingValueException e)
                {
                    totals[resp].accumulateMissing();
                    bucket.accumulateMissing();
                }

            } // for each variable
        } // for each value

        // Adjust valueCount (number of unique categories) to dynamic value
        valueCount = newValueCount;

        // Set up a vector mapping from value index to occupied bucket number
        valueIndexToOccupiedBucket = new int[valueCount];

        // Scan the matrix and fill in the map
        int valueIndex = 0;
        // Scanning in matrix order keeps output categories in ascending mixed-radix order,
        // whatever order observations arrived in.
        for (int i = 0; i < matrixLength; i++)
        {
            if (matrix[i] != null)
            {
                valueIndexToOccupiedBucket[valueIndex] = i;
                valueIndex++;
            }
        }
    }

    /**
     * Every variable, group or response, is replaced by a pipe reading from the aggregated matrix,
     * so downstream consumers see one value per occupied category.
     */
    private void redirect()
    {
        int n = variables.size();
        for (int i = 0; i < n; i++)
        {
            VariableProcessor.VEntry ve = (VariableProcessor.VEntry)variables.elementAt(i);

            if (ve.variable instanceof NumericVariable)
            {
                NumericVariable nv = (NumericVariable)ve.variable;
                NumericGroupPipe ngp = new NumericGroupPipe(this, ve);
                nv.setProcessedValuePipe(ngp, valueCount);
                groupPipes.addElement(ngp);
            }
            else
            {
                StringVariable sv = (StringVariable)ve.variable;
                StringGroupPipe sgp = new StringGroupPipe(this, ve);
                sv.setProcessedValuePipe(sgp, valueCount);
                groupPipes.addElement(sgp);
            }
        }
    }

    // Go through the values of the group variables and determine the category that they fall
    // into
    private int getCategory(int rawValueIndex)
    {
        int category;

        try
        {
            category = 0;

            for (int i = 0; i < groupVariableCount; i++)
            {
                VariableProcessor.VEntry ve = (VariableProcessor.VEntry)variables.elementAt(groupVariableIndices[i]);
                int variableCategory = ve.category.getValue(rawValueIndex);

                // Compute the multiplier for this variable category
                int multiplier = 1;

                for (int j = i + 1; j < groupVariableCount; j++)
                {
                    ve = (VariableProcessor.VEntry)variables.elementAt(groupVariableIndices[j]);
                    multiplier *= ve.uniqueValueCount;
                }
                category += variableCategory * multiplier;
            }
        }
        catch (MissingValueException e)
        {
            // Group variables may not hold missing values; a missing one aborts with an Error, not
            // a checked exception.
            throw new Error("Missing value in category: " + rawValueIndex);
        }

        return category;
    }

    // This method takes a row in the big matrix and returns the category (unique value index)
    // of the given group variable for that row.

    protected int MatrixIndexToVariableCategory(int matrixIndex, VariableProcessor.VEntry ve)
    {
        // Search for the group caching this variable
        int i = 0;
        int gi = -1;
        for (; i < groupVariableCount; i++)
        {
            if (ve == (VariableProcessor.VEntry)variables.elementAt(groupVariableIndices[i]))
            {
                gi = i;
                break;
            }
        }

        // Thrown when ve is not one of the group variables, e.g. a response entry.
        if (gi == -1) throw new Error("Internal error. Group variable not found.");

        // gi represents the piece of the group that this variable applies to.

        int entriesPerCategory = matrixLength;
        int variableCategory = matrixIndex;

        for (i = 0; i <= gi; i++)
        {
            VariableProcessor.VEntry veTemp = (VariableProcessor.VEntry)variables.elementAt(groupVariableIndices[i]);
            variableCategory = variableCategory % entriesPerCategory;
            entriesPerCategory = entriesPerCategory / veTemp.uniqueValueCount;
        }

        // For the last variable entriesPerCategory has already reached 1, so the division is
        // skipped.
        if (gi != groupVariableCount - 1)
            variableCategory = variableCategory / entriesPerCategory;

        return variableCategory;
    }

    //
    // GroupPipe is a helper base class for all of the GroupPipes that get hung off
    // each variable in a column.
    //

    private static class GroupPipe implements Pipe
    {
        protected GroupProcessor container;
        protected VariableProcessor.VEntry variableEntry;

        public GroupPipe(GroupProcessor gp, VariableProcessor.VEntry ve)
        {
            container = gp;
            variableEntry = ve;
        }

        public void init(AInitAction initAction)
        {
            initAction.setValueCount(container.valueCount);
        }

        public void reset(AResetAction resetAction)
        {
           // Nothing to do
        }

        public Formatter getFormatter()
        {
            return null;
        }

        /**
         * i is an output index over occupied rows, not a raw observation index.
         */
        protected int getUniqueValueIndex(int i)
        {
            // Convert the incoming value index into the matrix index that occupies that bucket.
            int matrixIndex = container.valueIndexToOccupiedBucket[i];
            int uniqueValueIndex = container.MatrixIndexToVariableCategory(matrixIndex, variableEntry);
            return uniqueValueIndex;
        }
    }

    //
    // NumericGroupPipe is the pipe that spans an entire row in our big matrix.
    //

    private static class NumericGroupPipe
    extends GroupPipe
    implements NumericPipe
    {
        public NumericGroupPipe(GroupProcessor gp, VariableProcessor.VEntry ve)
        {
            super(gp, ve);
        }

        public double getValue(int i) throws MissingValueException
        {
            double result;

            if (variableEntry.isGroup)
            {
                // First see how this variable behaves for the value index specified -
                // calculate the vector index if this is a group variable
                int uniqueValueIndex = getUniqueValueIndex(i);
                result = ((NumericVariable)variableEntry.variable).uniqueValue.getValue(uniqueValueIndex);
            }
            else
            {
                // Response variable - get the value from the aggregation for this variable
                int occupied = container.valueIndexToOccupiedBucket[i];
                // Statistics may need the column-wide sum and count, e.g. for percentages, so the
                // totals are passed alongside the bucket.
                Statistic.Bucket bucket = container.matrix[occupied][variableEntry.responseIndex];
                result = Statistic.getValue
                    (
                      bucket, 
                      variableEntry.statistic, 
                      container.totals[variableEntry.responseIndex].sum, 
                      container.totals[variableEntry.responseIndex].count 
                    );
            }

            return result;
        }
    }

    //
    // StringGroupPipe is the pipe that spans an entire row in our big matrix.
    //

    private static class StringGroupPipe
    extends GroupPipe
    implements StringPipe
    {
        public StringGroupPipe(GroupProcessor gp, VariableProcessor.VEntry ve)
        {
            super(gp, ve);
        }

        public String getValue(int i) throws MissingValueException
        {
            String result;

            if (variableEntry.isGroup)
            {
                // First see how this variable behaves for the value index specified -
                // calculate the vector index if this is a group variable
                int uniqueValueIndex = getUniqueValueIndex(i);
                result = ((StringVariable)variableEntry.variable).uniqueValue.getValue(uniqueValueIndex);
            }
            else
            {
                // Response variable - get the value from the aggregation for this variable
                int occupied = container.valueIndexToOccupiedBucket[i];
                Statistic.Bucket bucket = container.matrix[occupied][variableEntry.responseIndex];
                result = Statistic.getStringValue
                    (
                      bucket,
                      variableEntry.statistic,
                      container.totals[variableEntry.responseIndex].sum,
                      container.totals[variableEntry.responseIndex].count
                    );
            }

            return result;
        }

    }

    // Exposing CategoryPipe publicly

    private class CategoryPipe implements IntegerPipe
    {
        public void init(AInitAction initAction)
        {
            initAction.setValueCount(valueCount);
        }

        public void reset(AResetAction resetAction)
        {
            // Nothing to do
        }

        public int getValue(int i)
        {
            // Returns the matrix row (combined category code) of the i-th occupied category.
            return valueIndexToOccupiedBucket[i];
        }

        // Does not return a formatter.
        public Formatter getFormatter()
        {
            return null;
        }
    }
}
