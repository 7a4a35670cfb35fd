package com.ralnoro.graphics.components;


/**
 * An analysis variable weighted by a frequency column.
 */
public class SummarizedVariable extends AnalysisVariable {


    /**
     * Only one of the two is in use, depending on the constructor: either the name with index -1,
     * or the index with a null name.
     */
    private final String frequencyColumnName;
    private final int frequencyColumnIndex;

    /**
     * An analysis variable whose rows count frequencyColumnName's value times each (a frequency
     * weight); the other arguments as for an AnalysisVariable.
     */
    public SummarizedVariable(String columnName, String frequencyColumnName, String format, String informat, String label,
            int statistic, String highColumnName, String highLabel, String lowColumnName, String lowLabel) {
        // These arguments are passed on unchanged; only the frequency column is kept here.
        super(columnName, format, informat, label, statistic, highColumnName, highLabel, lowColumnName, lowLabel);
        this.frequencyColumnName = frequencyColumnName;
        // -1 marks that the frequency column is given by name, not by index.
        this.frequencyColumnIndex = -1;
    }

    /** The same by column indexes. */
    public SummarizedVariable(int columnIndex, int frequencyColumnIndex, String format, String informat, String label,
            int statistic, int highColumnIndex, String highLabel, int lowColumnIndex, String lowLabel) {
        super(columnIndex, format, informat, label, statistic, highColumnIndex, highLabel, lowColumnIndex, lowLabel);
        // Null marks that the frequency column is given by index, not by name.
        this.frequencyColumnName = null;
        this.frequencyColumnIndex = frequencyColumnIndex;
    }

    public String getFrequencyColumnName() {
        return frequencyColumnName;
    }

    public int getFrequencyColumnIndex() {
        return frequencyColumnIndex;
    }
}
