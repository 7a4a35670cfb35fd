package com.ralnoro.table;

/**
 * Implemented by table models whose values can be shown formatted (by a column format such as
 * DOLLAR8.2) or unformatted.
 */
public interface FormattedInterface
{
    /**
     * @return the format of the column, or null if it has none
     */
    public String getFormat(int columnIndex);

    /**
     * @return the formatted value of the cell
     */
    public String getFormattedValueAt(int rowIndex, int columnIndex);

    /**
     * @return the raw (unformatted) value of the cell
     */
    public Object getUnformattedValueAt(int rowIndex, int columnIndex);

    /**
     * @return the class of the raw values of the column
     */
    public Class getUnformattedColumnClass(int columnIndex);

    /**
     * Sets whether getValueAt returns formatted values.
     */
    public void setFormattedDataUsed(boolean formattedDataUsed);

    /**
     * @return true if getValueAt returns formatted values
     */
    public boolean isFormattedDataUsed();
}
