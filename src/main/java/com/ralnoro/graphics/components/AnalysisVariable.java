package com.ralnoro.graphics.components;


/**
 * A variable whose values are summarised (the response).
 */
public class AnalysisVariable extends Variable {


    /**
     * These fields, and the target, categorization and style fields, are set only in constructors;
     * this class has no setters.
     */
    private final int statistic;
    private final String highColumnName, highLabel, lowColumnName, lowLabel;
    /**
     * -1 means no column index; name-based constructors leave it at -1 and set names instead.
     */
    private int highColumnIndex = -1, lowColumnIndex = -1;
    private String targetColumnName, targetLabel;
    private CategorizationModel categorizationModel;
    private SegmentedRangeStyle segmentedRangeStyle;
    private int targetColumnIndex = -1;

    public AnalysisVariable(String columnName) {
        // Summed by default, with no format, informat, label or limit columns.
        this(columnName, null, null, null, GraphConstants.STATISTIC_SUM, null, null, null, null);
    }

    /** The variable of the column at columnIndex, summed. */
    public AnalysisVariable(int columnIndex) {
        // Chains to the index form, which leaves the high, low and target indexes at -1.
        this(columnIndex, null, null, null, GraphConstants.STATISTIC_SUM);
    }

    public AnalysisVariable(String columnName, String format, String informat, String label, int statistic) {
        this(columnName, format, informat, label, statistic, null, null, null, null);
    }

    public AnalysisVariable(int columnIndex, String format, String informat, String label, int statistic) {
        this(columnIndex, format, informat, label, statistic, -1, null, -1, null);
    }

    /** A variable whose values are put into ranges by categorization, each range drawn in its style. */
    public AnalysisVariable(String columnName, String format, String informat, String label, int statistic,
            CategorizationModel categorization, SegmentedRangeStyle rangeStyle) {
        // Chains first so that the final fields are set; the limit names stay null. A call with
        // two null literals after statistic is ambiguous between this form and the target form, so
        // one null must be cast.
        this(columnName, format, informat, label, statistic, null, null, null, null);
        this.categorizationModel = categorization;
        this.segmentedRangeStyle = rangeStyle;
    }

    public CategorizationModel getCategorizationModel() {
        return categorizationModel;
    }

    public SegmentedRangeStyle getSegmentedRangeStyle() {
        return segmentedRangeStyle;
    }

    /**
     * @param statistic how the values of a category are summarised, a GraphConstants STATISTIC_ constant
     * @param highColumnName the column of the upper limits drawn with the values, or null
     * @param lowColumnName the column of the lower limits, or null
     */
    public AnalysisVariable(String columnName, String format, String informat, String label, int statistic,
            String highColumnName, String highLabel, String lowColumnName, String lowLabel) {
        super(columnName, format, informat, label);
        this.statistic = statistic;
        this.highColumnName = highColumnName;
        this.highLabel = highLabel;
        this.lowColumnName = lowColumnName;
        this.lowLabel = lowLabel;
    }

    public int getStatistic() {
        return statistic;
    }

    public String getHighColumnName() {
        return highColumnName;
    }

    public String getHighLabel() {
        return highLabel;
    }

    public String getLowColumnName() {
        return lowColumnName;
    }

    public String getLowLabel() {
        return lowLabel;
    }

    /** An analysis variable of the column at columnIndex, with its limits at highColumnIndex and lowColumnIndex (-1 for none). */
    public AnalysisVariable(int columnIndex, String format, String informat, String label, int statistic,
            int highColumnIndex, String highLabel, int lowColumnIndex, String lowLabel) {
        super(columnIndex, format, informat, label);
        this.statistic = statistic;
        // The final name fields must still be assigned; variables built by index have null names.
        this.highColumnName = null;
        this.highLabel = highLabel;
        this.lowColumnName = null;
        this.lowLabel = lowLabel;
        this.highColumnIndex = highColumnIndex;
        this.lowColumnIndex = lowColumnIndex;
    }

    /** The column index of the upper limits, or -1 (they are then found by name). */
    public int getHighColumnIndex() {
        return highColumnIndex;
    }

    public int getLowColumnIndex() {
        return lowColumnIndex;
    }

    /** An analysis variable measured against the target values in targetColumnName. */
    public AnalysisVariable(String columnName, String format, String informat, String label, int statistic,
            String targetColumnName, String targetLabel) {
        // A target variable has no high or low limits; those names stay null.
        this(columnName, format, informat, label, statistic, null, null, null, null);
        this.targetColumnName = targetColumnName;
        this.targetLabel = targetLabel;
    }

    /** The same by column indexes. */
    public AnalysisVariable(int columnIndex, String format, String informat, String label, int statistic,
            int targetColumnIndex, String targetLabel) {
        // The limit indexes stay at -1; only the target index is set.
        this(columnIndex, format, informat, label, statistic, -1, null, -1, null);
        this.targetColumnIndex = targetColumnIndex;
        this.targetLabel = targetLabel;
    }

    public String getTargetColumnName() {
        return targetColumnName;
    }

    public int getTargetColumnIndex() {
        return targetColumnIndex;
    }

    public String getTargetLabel() {
        return targetLabel;
    }

    /** A copy of v (of its columns, by name or index). */
    protected AnalysisVariable(AnalysisVariable v) {
        // Copies every field; the categorization model and range style are copied by reference, so
        // the copy shares them.
        super(v);
        this.statistic = v.statistic;
        this.highColumnName = v.highColumnName;
        this.highLabel = v.highLabel;
        this.lowColumnName = v.lowColumnName;
        this.lowLabel = v.lowLabel;
        this.highColumnIndex = v.highColumnIndex;
        this.lowColumnIndex = v.lowColumnIndex;
        this.targetColumnName = v.targetColumnName;
        this.targetLabel = v.targetLabel;
        this.targetColumnIndex = v.targetColumnIndex;
        this.categorizationModel = v.categorizationModel;
        this.segmentedRangeStyle = v.segmentedRangeStyle;
    }
}
