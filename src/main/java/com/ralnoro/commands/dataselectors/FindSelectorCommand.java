package com.ralnoro.commands.dataselectors;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;

import java.util.Locale;

import javax.swing.table.TableModel;

/**
 * Finds a value in a table model, one match per run of the process mode, continuing from the last
 * match. The find selector sets the properties:
 * <ul>
 * <li><code>findValue</code>: the text looked for (compared ignoring case);</li>
 * <li><code>findCondition</code>: "1" equal to, "6" starts with, "7" contains;</li>
 * <li><code>findType</code>: "1" members on rows (the first column), "2" members on columns (the
 * column names), "3" cell values by row, "4" cell values by column;</li>
 * <li><code>findDirection</code>: "1" forward, "2" backward.</li>
 * </ul>
 * The event info tells the outcome under "action": "found" (with "row" and "column"; row -1 for a
 * column name), "searchwrapped" (found after passing the end) or "notfound".
 */
public class FindSelectorCommand extends BaseSelectorCommand implements CommandSupportedInterface {

    public static final String EQUAL_TO = "1";
    public static final String STARTS_WITH = "6";
    public static final String CONTAINS = "7";

    private String findValue;
    private String findCondition = EQUAL_TO;
    private String findType = "3";
    private String findDirection = "1";

    /** Position of the last match in the order searched, -1 before the first. */
    private int lastPosition = -1;
    private String lastSearch;

    public FindSelectorCommand() {
        super();
    }

    public FindSelectorCommand(String name) {
        super(name);
    }

    protected void show(Object data) {
        lastPosition = -1;
        selector.setSelectorModel(getModel());
        super.show(data);
    }

    protected void process(Object data) {
        eventInfo.clear();
        eventInfo.put("response", getAttribute("response", null));
        eventSource = this;
        contentsChanged = true;
        if (!(model instanceof TableModel) || findValue == null || findValue.length() == 0) {
            eventInfo.put("action", "notfound");
            return;
        }
        TableModel table = (TableModel) model;
        String search = findType + '\u0000' + findCondition + '\u0000' + findValue;
        if (!search.equals(lastSearch)) {
            lastSearch = search;
            lastPosition = -1;
        }
        int size = size(table);
        boolean forward = !"2".equals(findDirection);
        int start = lastPosition < 0 ? (forward ? -1 : size) : lastPosition;
        for (int step = 1; step <= size; step++) {
            int position = forward ? start + step : start - step;
            boolean wrapped = position >= size || position < 0;
            position = ((position % size) + size) % size;
            if (matches(textAt(table, position))) {
                lastPosition = position;
                eventInfo.put("action", wrapped && start >= 0 && start < size ? "searchwrapped" : "found");
                eventInfo.put("row", new Integer(rowOf(table, position)));
                eventInfo.put("column", new Integer(columnOf(table, position)));
                return;
            }
        }
        eventInfo.put("action", "notfound");
    }

    /** Number of places searched for the current find type. */
    private int size(TableModel table) {
        if ("1".equals(findType))
            return table.getRowCount();
        if ("2".equals(findType))
            return table.getColumnCount();
        return table.getRowCount() * table.getColumnCount();
    }

    private int rowOf(TableModel table, int position) {
        if ("1".equals(findType))
            return position;
        if ("2".equals(findType))
            return -1;
        if ("4".equals(findType))
            return position % table.getRowCount();
        return position / table.getColumnCount();
    }

    private int columnOf(TableModel table, int position) {
        if ("1".equals(findType))
            return 0;
        if ("2".equals(findType))
            return position;
        if ("4".equals(findType))
            return position / table.getRowCount();
        return position % table.getColumnCount();
    }

    private String textAt(TableModel table, int position) {
        if ("2".equals(findType))
            return table.getColumnName(position);
        Object value = table.getValueAt(rowOf(table, position), columnOf(table, position));
        return value == null ? null : value.toString();
    }

    boolean matches(String text) {
        if (text == null)
            return false;
        Locale locale = getLocale() != null ? getLocale() : Locale.getDefault();
        String t = text.trim().toLowerCase(locale);
        String v = findValue.trim().toLowerCase(locale);
        if (STARTS_WITH.equals(findCondition))
            return t.startsWith(v);
        if (CONTAINS.equals(findCondition))
            return t.indexOf(v) >= 0;
        return t.equals(v);
    }

    /** Finding is offered on table models. */
    public boolean isSupported(ActionSupportFilter filter) {
        return filter.getAttribute("model") instanceof TableModel;
    }

    public String getFindValue() {
        return findValue;
    }

    public void setFindValue(String findValue) {
        this.findValue = findValue;
    }

    public String getFindCondition() {
        return findCondition;
    }

    public void setFindCondition(String findCondition) {
        this.findCondition = findCondition;
    }

    public String getFindType() {
        return findType;
    }

    public void setFindType(String findType) {
        this.findType = findType;
    }

    public String getFindDirection() {
        return findDirection;
    }

    public void setFindDirection(String findDirection) {
        this.findDirection = findDirection;
    }
}
