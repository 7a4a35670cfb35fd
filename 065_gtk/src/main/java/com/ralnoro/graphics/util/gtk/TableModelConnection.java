package com.ralnoro.graphics.util.gtk;

import com.ralnoro.table.FormattedInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Binds one column of a Swing TableModel as a pipe and listens to it so table changes mark the
 * owning variable modified.
 */
abstract class TableModelConnection implements Pipe, TableModelListener {

    protected TableModel data;
    protected int variableIndex;
    private int valueCount;
    private String variableName;
    private String resultSetId;
    private GTKFormat format;
    private Variable variable;
    private final static String bqa_className = "com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter";
    private boolean removeTotalValue;

    public void init(AInitAction initAction) {
        initAction.setValueCount(this.valueCount);
        // The owning variable must be non-null; init reads its locale.
        initAction.setLocale(this.variable.getLocale());
    }

    public void reset(AResetAction resetAction) {
    }

    public Formatter getFormatter() {
        return null;
    }

    public int getValueCount() {
        return this.valueCount;
    }

    String getResultSetId() {
        return this.resultSetId;
    }

    public String getVariableName() {
        return this.variableName;
    }

    public Variable getVariable() {
        return this.variable;
    }

    public GTKFormat getFormat() {
        return this.format;
    }

    public TableModelConnection(Variable variable) {
        super();
        this.valueCount = 0;
        this.variableName = "";
        this.resultSetId = null;
        this.removeTotalValue = true;
        this.variable = variable;
    }

    public void tableChanged(TableModelEvent e) {
        this.variable.setModified(true);
    }

    public void connectFrom(TableModel data, int variableIndex) {
        if (data == null) {
            throw new RuntimeException(
                    "Attempt to connect a null data source.");
        }
        // The listener is removed from the old model before attaching to the new one, so only the
        // current table notifies this connection.
        if (this.data != null) {
            this.data.removeTableModelListener(this);
        }
        data.addTableModelListener(this);
        this.data = data;
        this.variableIndex = variableIndex;
        // getColumnName is called with the given index even when it is -1 from a failed name
        // lookup; the model decides what happens then.
        this.variableName = data.getColumnName(variableIndex);
        this.resultSetId = findResultSetId(data, variableIndex);
        Locale locale = this.findLocale();
        this.variable.setLocale(locale);
        this.saveValueCount();
    }

    private Locale findLocale() {
        Locale result = Locale.getDefault();
        // Locale and result set id are read only when the model's class name matches exactly;
        // reflection avoids a compile-time dependency, and a subclass does not match.
        if (TableModelConnection.bqa_className.equals(this.data.getClass()
                .getName())) {
            try {
                // Any reflection failure keeps the default locale; exceptions thrown by the
                // invoked method are swallowed the same way.
                Method m = this.data.getClass().getMethod("getFormatLocale",
                        null);
                Object l = m.invoke(this.data, null);
                if (l instanceof Locale) {
                    result = (Locale) l;
                }
            } catch (SecurityException e) {
                // ignore as we were unable to retrieve a locale
            } catch (NoSuchMethodException e) {
                // ignore as we were unable to retrieve a locale
            } catch (IllegalArgumentException e) {
                // ignore as we were unable to retrieve a locale
            } catch (IllegalAccessException e) {
                // ignore as we were unable to retrieve a locale
            } catch (InvocationTargetException e) {
                // ignore as we were unable to retrieve a locale
            }
        }
        return result;
    }

    static String findColumnName(TableModel data, String resultSetId) {
        String result = null;
        int n = data.getColumnCount();
        for (int i = 0; i < n; i++) {
            String id = findResultSetId(data, i);
            // Returns the first column whose result set id matches, or null when none matches or
            // ids are unavailable.
            if (id != null && id.equals(resultSetId)) {
                result = data.getColumnName(i);
                break;
            }
        }
        return result;
    }

    private static String findResultSetId(TableModel data, int index) {
        String result = null;
        if (TableModelConnection.bqa_className.equals(data.getClass().getName())) {
            try {
                Method m = data.getClass().getMethod("getModel", null);
                Object businessQuery = m.invoke(data, null);
                m = businessQuery.getClass().getMethod("getResultItems", null);
                List dataItems = (List) m.invoke(businessQuery, null);
                // An index outside the result item list throws IndexOutOfBoundsException, which
                // none of these catches handle.
                Object dataItem = dataItems.get(index);
                m = dataItem.getClass().getMethod("getResultSetID", null);
                result = (String) m.invoke(dataItem, null);
            } catch (SecurityException e) {
                // ignore as we were unable to retrieve a result set id
            } catch (NoSuchMethodException e) {
                // ignore as we were unable to retrieve a result set id
            } catch (IllegalArgumentException e) {
                // ignore as we were unable to retrieve a result set id
            } catch (IllegalAccessException e) {
                // ignore as we were unable to retrieve a result set id
            } catch (InvocationTargetException e) {
                // ignore as we were unable to retrieve a result set id
            }
        }
        return result;
    }

    /**
     * Checks whether the IQuery business query has a column Total; if so the
     * value count is decreased here. Always returns false.
     */
    private boolean isTotalValuePresent() {
        boolean result = false;

        if (TableModelConnection.bqa_className.equals(this.data.getClass().getName())) {

            String roleClassName = "com.ralnoro.iquery.metadata.business.Role";
            String BusinessQueryClassName = "com.ralnoro.iquery.metadata.business.BusinessQuery";
            String getBusinessQuery = "getBusinessQuery";
            String getTotalType = "getTotalType";

            try {
                Method m = this.data.getClass().getMethod(getBusinessQuery, null);
                Object businessQuery = m.invoke(this.data, null);
                Class roleClass = Class.forName(roleClassName);
                Object roleDotColumn = roleClass.getField("COLUMN").get(null);
                // getTotalType is looked up by its Role parameter type and called with
                // Role.COLUMN.
                m = businessQuery.getClass().getMethod(getTotalType, new Class[]{roleClass});
                String totalType = (String) m.invoke(businessQuery,
                        new Object[]{roleDotColumn});
                String businessQueryDotTotalNone = (String) Class.forName(
                        BusinessQueryClassName).getField("TOTAL_NONE").get(null);

                // A null total type or TOTAL_NONE leaves the count as is; any other total type
                // drops one row.
                if (totalType != null && !businessQueryDotTotalNone.equals(totalType)) {
                    --this.valueCount;

                }

            } catch (SecurityException sex) {
                // Can just ignore as we were unable to access the Total value property
            } catch (NoSuchMethodException nsme) {
                // Can just ignore as we were unable to access the Total value property
            } catch (NoSuchFieldException nsfe) {
                // Can just ignore as we were unable to access the Total value property
            } catch (ClassNotFoundException cfe) {
                // Can just ignore as we were unable to access the Total value property
            } catch (IllegalArgumentException iae) {
                // Can just ignore as we were unable to access the Total value property
            } catch (IllegalAccessException iae) {
                // Can just ignore as we were unable to access the Total value property
            } catch (InvocationTargetException ite) {
                // Can just ignore as we were unable to access the Total value property
            }
        }

        return result;
    }

    public void connectFrom(TableModel data, String variableName) {
        if (data == null) {
            throw new RuntimeException(
                    "Attempt to connect a null data source.");
        }
        this.connectFrom(data, TableModelConnection.nameToIndex(data,
                variableName));
    }

    /**
     * Get the value at position
     * <var>variableIndex</var> in row <var>index</var>.
     * 
     * @param index
     *            The row index.
     * @return The value at row <var>index</var> and column
     *         <var>variableIndex</var>.
     */
    public Object getTableValue(int index) {
        Object value = null;

        // Formatted models supply the unformatted value so numeric and string conversions see raw
        // data.
        if (this.data instanceof FormattedInterface) {
            value =
                    ((FormattedInterface) this.data).getUnformattedValueAt(index,
                    this.variableIndex);

        } else {

            value = this.data.getValueAt(index, this.variableIndex);
        }
        return value;
    }

    public void disconnect() {
        if (this.data != null) {
            this.data.removeTableModelListener(this);
        }
        this.data = null;
        // After disconnect the index is -1 and the count 0, so reads require a new connectFrom.
        this.variableIndex = -1;
        this.valueCount = 0;
    }

    private void saveValueCount() {
        if (this.data != null) {
            // The count is recomputed from the current row count on every connect and
            // modification, then reduced by one for a total row when removal is on.
            this.valueCount = this.data.getRowCount();

            if (this.removeTotalValue && this.isTotalValuePresent()) {

                --this.valueCount;

            }
        } else {
            this.valueCount = 0;
        }
    }

    public void setModified() {
        this.saveValueCount();
    }

    public static int nameToIndex(TableModel data, String name) {
        int result = -1;
        if (data != null) {
            for (int i = 0; i < data.getColumnCount(); i++) {
                // Names match exactly and case-sensitively; the first match wins, and no match or
                // a null model gives -1.
                if (name.equals(data.getColumnName(i))) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Sets whether a Total row reported by the business query is excluded
     * from the value count.
     */
    public void setRemoveTotalValue(boolean trueOrFalse) {

        this.removeTotalValue = trueOrFalse;

    }

    public boolean isRemoveTotalValue() {

        return this.removeTotalValue;

    }

}
