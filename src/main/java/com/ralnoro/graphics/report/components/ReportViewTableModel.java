package com.ralnoro.graphics.report.components;

import com.ralnoro.MissingValues;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.EmbeddedData;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.data.Value;
import com.ralnoro.report.models.data.Values;
import com.ralnoro.report.models.data.ValuesList;
import com.ralnoro.report.models.data.Variable;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.table.FormattedInterface;
import com.ralnoro.text.SASFormat;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;


/**
 * A table model over data embedded in a report: one column per variable (named by the variable,
 * labelled by its label), one row per row of values. Values of Numeric, Double and Integer
 * variables are read as numbers, an empty or "." value as a missing value; the variable's format
 * writes them when formatted values are asked for.
 */
public class ReportViewTableModel extends AbstractTableModel implements FormattedInterface {

    private static final long serialVersionUID = 1L;

    private final String _dataName;
    private final List _variables = new ArrayList();
    private final List _rows = new ArrayList();
    private boolean _formattedDataUsed;

    public ReportViewTableModel(EmbeddedData data) {
        ReportElement parent = data.getParent();
        // The name comes from the enclosing IQData when it has one, otherwise from the embedded
        // data.
        _dataName = parent instanceof IQData && parent.getName() != null ? parent.getName() : data.getName();
        // Without variables the model has no columns, and every row is an empty array.
        if (data.getVariables() != null)
            _variables.addAll(data.getVariables().getVariableList());
        // The rows of all value lists are joined in order into one run of rows.
        for (Iterator lists = data.getValuesList().iterator(); lists.hasNext();) {
            ValuesList list = (ValuesList) lists.next();
            for (Iterator rows = list.getValuesElementList().iterator(); rows.hasNext();) {
                List values = ((Values) rows.next()).getValues();
                Object[] row = new Object[_variables.size()];
                // A short row is padded and extra values are dropped. With 3 variables and 2
                // values, the third cell is read from null: a missing value in a numeric column,
                // null otherwise.
                for (int c = 0; c < row.length; c++)
                    row[c] = toValue(c < values.size() ? ((Value) values.get(c)).getString() : null, (Variable) _variables.get(c));
                _rows.add(row);
            }
        }
    }

    /**
     * Reads the data block of a report (its Data element written as XML) into one table model for
     * each embedded data it holds.
     *
     * @return the ReportViewTableModels, in the order of the data; empty when the text is no data block
     */
    public static List parseData(String data) throws IOException {
        List models = new ArrayList();
        ReportElement element;
        try {
            // The text goes to the XML reader as UTF-8 bytes. A read failure is rethrown with the
            // cause kept.
            element = XML.readReport(new ByteArrayInputStream(data.getBytes("UTF-8")));
        } catch (IOException e) {
            throw new IOException("The report's data cannot be read: " + e.getMessage(), e);
        }
        // Any other root element yields an empty list.
        if (element instanceof Data) {
            for (Iterator i = ((Data) element).getIQDataList().iterator(); i.hasNext();) {
                IQData iqData = (IQData) i.next();
                for (int j = 0; j < iqData.getEmbeddedDataCount(); j++)
                    models.add(new ReportViewTableModel(iqData.getEmbeddedData(j)));
            }
        }
        return models;
    }

    /**
     * The type is compared ignoring case. A null type is not numeric.
     */
    private static boolean isNumeric(Variable variable) {
        String type = variable.getVariableType();
        return "Numeric".equalsIgnoreCase(type) || "Double".equalsIgnoreCase(type) || "Integer".equalsIgnoreCase(type);
    }

    private static Object toValue(String text, Variable variable) {
        if (!isNumeric(variable))
            return text;
        // Text is trimmed first, so null, blank or "." all become the missing value.
        if (text == null || text.trim().length() == 0 || ".".equals(text.trim()))
            return MissingValues.Dot;
        try {
            return Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return text;
        }
    }

    /** @return the name of the data (its IQData) this model shows */
    public String getDataName() {
        return _dataName;
    }

    public String getVariableName(int column) {
        return ((Variable) _variables.get(column)).getName();
    }

    /** @return the variable's label, or its name when it has none */
    public String getVariableLabel(int column) {
        Variable variable = (Variable) _variables.get(column);
        return variable.getLabel() != null ? variable.getLabel() : variable.getName();
    }

    public int getRowCount() {
        return _rows.size();
    }

    public int getColumnCount() {
        return _variables.size();
    }

    public String getColumnName(int column) {
        return getVariableName(column);
    }

    public Class getColumnClass(int column) {
        // In formatted mode getValueAt returns text, so every column reports String.
        return _formattedDataUsed ? String.class : getUnformattedColumnClass(column);
    }

    public Object getValueAt(int row, int column) {
        return _formattedDataUsed ? getFormattedValueAt(row, column) : getUnformattedValueAt(row, column);
    }

    public String getFormat(int column) {
        return ((Variable) _variables.get(column)).getSASFormat();
    }

    public String getFormattedValueAt(int row, int column) {
        Object value = getUnformattedValueAt(row, column);
        // Null cells show as empty text.
        if (value == null)
            return "";
        String format = getFormat(column);
        // Only Doubles are formatted. The missing value and strings fall through to toString.
        if (value instanceof Double && format != null && format.length() > 0) {
            try {
                SASFormat f = SASFormat.getInstance(format);
                // A format with no instance leaves the value as its toString.
                if (f != null)
                    return f.format(value).trim();
            } catch (RuntimeException e) {
                // a format that cannot write the value leaves it as it is
            }
        }
        return value.toString();
    }

    public Object getUnformattedValueAt(int row, int column) {
        return ((Object[]) _rows.get(row))[column];
    }

    public Class getUnformattedColumnClass(int column) {
        return isNumeric((Variable) _variables.get(column)) ? Double.class : String.class;
    }

    public void setFormattedDataUsed(boolean formattedDataUsed) {
        _formattedDataUsed = formattedDataUsed;
        // Switching modes changes what every cell returns, so listeners are told that all data
        // changed.
        fireTableDataChanged();
    }

    public boolean isFormattedDataUsed() {
        return _formattedDataUsed;
    }
}
