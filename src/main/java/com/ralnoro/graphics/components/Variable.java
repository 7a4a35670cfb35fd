package com.ralnoro.graphics.components;


/**
 * A chart variable: a column of the data, with its format and label.
 */
public class Variable {


    private final String columnName;
    private final String format;
    private final String informat;
    private final String label;
    /**
     * -1 stands for an unknown index.
     */
    private int columnIndex = -1;

    public Variable(String columnName) {
        this(columnName, null, null, null);
    }

    /** A copy of v. */
    public Variable(Variable v) {
        this(v.getColumnName(), v.getFormat(), v.getInformat(), v.getLabel());
        // Copied by hand, as the four-argument constructor leaves the index at -1.
        columnIndex = v.columnIndex;
    }

    /**
     * @param columnName the column of the data the variable takes its values from
     * @param format the format its values are shown with
     * @param informat the format its values are read with
     * @param label the text shown for it; the column name when null
     */
    public Variable(String columnName, String format, String informat, String label) {
        this.columnName = columnName;
        this.format = format;
        this.informat = informat;
        this.label = label;
    }

    /** A variable of the column at columnIndex of the data. */
    public Variable(int columnIndex, String format, String informat, String label) {
        this((String) null, format, informat, label);
        // The column name stays null, so without a label getLabel and toString give null.
        this.columnIndex = columnIndex;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFormat() {
        return format;
    }

    public String getInformat() {
        return informat;
    }

    public String getLabel() {
        return label != null ? label : columnName;
    }

    /** How the variable's values are put into ranges; none for a plain variable. */
    public CategorizationModel getCategorizationModel() {
        return null;
    }

    /** The column's index in the data when known, else -1 (the column is then found by name). */
    public int getColumnIndex() {
        return columnIndex;
    }

    public boolean equals(Object o) {
        // The class check keeps a Variable from ever equalling a subclass instance such as a
        // VariableList, so equals stays symmetric.
        if (!(o instanceof Variable) || o.getClass() != getClass())
            return false;
        Variable v = (Variable) o;
        return eq(columnName, v.columnName) && columnIndex == v.columnIndex && eq(format, v.format) && eq(informat, v.informat) && eq(label, v.label);
    }

    static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public int hashCode() {
        // Only the column name is hashed, which agrees with equals; all variables built from an
        // index alone hash to 0.
        return columnName == null ? 0 : columnName.hashCode();
    }

    public String toString() {
        return getLabel();
    }
}
