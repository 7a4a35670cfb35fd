package com.ralnoro.graphics.util.vtk;

public class StringPipedFormat extends PipedFormat {
    
    private StringVector uniqueValueVector = new StringVector();

    public final StringProperty input;
    public final StringPipe uniqueValue;

    public StringPipedFormat() {
        super();

        input = new StringProperty(this, true);

        uniqueValue = uniqueValueVector;
        uniqueValueVector.setOwner(this);
    }
    
    public String getValue(int i) throws MissingValueException {
        return getInternalFormatter().format(input.getValue(i));
    }

    /**
     * On a category request this formats the unique values and builds a category table from the
     * formatted strings.
     */
    public void init(AInitAction ia) {
        // Read before super.init, which may change the request state on the action.
        boolean icr = ia.isCategoryRequest();
        super.init(ia);
        if(icr) {
            if(!ia.beenInitialized(this)) {
                Formatter formatter = getInternalFormatter();
                StringVector uv = (StringVector)ia.getUniqueValueVector();
                int n = uv.size();
                uniqueValueVector.setSize(n);

                for(int i=0; i<n; i++) {
                    try {
                        String s = formatter.format(uv.getValue(i));
                        uniqueValueVector.setValueAt(s, i);
                    } catch (MissingValueException mve) {
                        // This is the case if we get a missing value.
                        uniqueValueVector.setValueAt(".", i);
                    }
                }
            }

            // Create or clear the category table.
            if(categoryTable == null) {
                categoryTable = new StringHashtable();
            }
            else {
                categoryTable.removeAllValues();
            }

            // Connect the category table to the unique value vector
            // formatted strings.
            categoryTable.input.connectFrom(uniqueValueVector);

            // Keeps the table's value count from replacing the count this init reports.
            ia.pushValueCount();
            categoryTable.init(ia);
            ia.popValueCount();

            // Inform the top-level graph container what the unique
            // values and category table are for this pipeline. 
            ia.setUniqueValueVector(uniqueValueVector);
            ia.setCategoryPipe(categoryTable);
            ia.setValueToCategoryTable(categoryTable);
        }
    }
}
