/*
 * Formats each input string with the current formatter. On a category request, init formats the
 * incoming unique values into its own vector and builds a StringHashtable over them. It then
 * places that vector and table on the init action as the category data for later stages.
 */
package com.ralnoro.graphics.util.gtk;

public class StringPipedFormat extends PipedFormat {
	private StringVector uniqueValueVector = new StringVector();
	public final StringProperty input = new StringProperty(this, true);
    /**
     * Shares the formatted unique-value vector, which init fills.
     */
    public final StringPipe uniqueValue = uniqueValueVector;

	public StringPipedFormat() {
		super();
		uniqueValueVector.setOwner(this);
	}

	public String getValue(int index) throws MissingValueException {
		Object o;
		try {
			o = input.getValue(index);
		} catch (MissingValueException e) {
			if (this.isMissingValueExceptionsEnabled()) {
				throw e;
			} else {
				o = e.getMissingValue();
			}
		}
		String result = getCurrentFormatter().format(o);
		return result;
	}

    public void init(AInitAction initAction) {
		// Read before super.init, so the decision uses the flag as it was on entry.
		boolean icr = initAction.isCategoryRequest();

		super.init(initAction);
		
		if (icr) {	
			// The formatted vector is filled once per action; the category table is rebuilt on
			// every category request.
			if (!initAction.beenInitialized(this)) {
				Object o;
				Formatter formatter = getCurrentFormatter();
				String s;
				
				// The incoming unique values must be a StringVector.
				StringVector uv = (StringVector)initAction.getUniqueValueVector();
				int n = uv.size();
				uniqueValueVector.setSize(n);
				for (int i = 0; i < n; i++) {
					try {
						o = uv.getValue(i);
					} catch (MissingValueException e) {
						o = e.getMissingValue();
					}
					s = formatter.format(o);
					uniqueValueVector.setValueAt(s, i);
				}
			}
			if (categoryTable == null) {
				categoryTable = new StringHashtable();
			} else {
				categoryTable.removeAllValues();
			}
			categoryTable.input.connectFrom(uniqueValueVector);
			
			// The table's row count is the unique-value count, so the caller's count is saved and
			// restored.
			initAction.pushValueCount();
			categoryTable.init(initAction);
			initAction.popValueCount();
			
			initAction.setUniqueValueVector(uniqueValueVector);
			initAction.setCategoryPipe(categoryTable);
			initAction.setValueToCategoryTable(categoryTable);
		}
	}
}
