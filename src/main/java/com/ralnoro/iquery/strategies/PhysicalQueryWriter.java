package com.ralnoro.iquery.strategies;

import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.BusinessQueryActionType;
import com.ralnoro.iquery.metadata.business.BusinessQueryProperty;
import com.ralnoro.iquery.metadata.business.CompoundFilter;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataSourceTable;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.QualifiedColumn;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemDataBasedFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemNavigationFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemRankFilter;
import com.ralnoro.iquery.metadata.expr.ConstantExpression;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.FunctionCall;
import com.ralnoro.iquery.metadata.expr.StringExpression;
import com.ralnoro.iquery.metadata.expr.olap.MemberFilterExpression;
import com.ralnoro.iquery.metadata.expr.relational.SimpleConditionalExpression;
import com.ralnoro.iquery.metadata.expr.relational.SimpleConditionalExpression_Between;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.iquery.metadata.physical.Level;
import com.ralnoro.iquery.metadata.physical.Measure;
import com.ralnoro.iquery.metadata.physical.Table;
import com.ralnoro.iquery.metadata.serverprop.Function;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes the physical query of a business query: SQL for a query over tables, MDX for a query
 * over a cube.
 *
 * <p>SQL: the result items are selected under their result set ids (aggregate items through
 * their aggregation, SUM when none is set), from the tables their columns are in, where the
 * effective filters hold, grouped by the category items when some items aggregate, and ordered
 * by the sort order, with a last row of the aggregate items over every row when the query has
 * column totals. MDX: the measures and hierarchies in the column and row roles make the two
 * axes (hierarchies crossed, measures listed), member filters on a hierarchy narrow its set, the
 * navigation and member filter steps of a hierarchy's item move through it (drill down to a
 * member's children, drill up to its parent's level, expand and collapse a member, keep or drop
 * members), totals add calculated members of the axis' hierarchies that stand for their all
 * members (a total, named &T..., after the crossed members; with subtotals, one after each
 * hierarchy's members, named &S... below the first), an axis sorted by a measure orders its
 * crossed members by it (Order), an axis' data-based filter and rank steps keep its crossed members
 * by their values at the step's qualifiers (Filter; TopCount, BottomCount, TopPercent,
 * BottomPercent), and member filters on hierarchies on neither axis make the slicer.
 */
public final class PhysicalQueryWriter {

    private PhysicalQueryWriter() {
    }

    /**
     * @return the SQL or MDX of the query, as its input structure says
     * @throws IntelligentQueryException if the query is not valid or has parts with no physical form
     */
    public static String write(BusinessQuery query) throws IntelligentQueryException {
        // Validity is checked before either writer runs, and the reasons travel with the
        // exception.
        if (!query.isValid()) {
            throw new IntelligentQueryException("The query " + query.getID() + " is not valid.", query.getReasonsNotValid());
        }
        return query.getInputStructure().isOLAP() ? toMDX(query) : toSQL(query);
    }

    // ------------------------------------------------------------------ SQL

    public static String toSQL(BusinessQuery query) throws IntelligentQueryException {
        try {
            return writeSQL(query);
        } catch (MetadataException e) {
            throw new IntelligentQueryException(e, e.getMessage());
        }
    }

    private static String writeSQL(BusinessQuery query) throws IntelligentQueryException, MetadataException {
        // Table to alias, filled as columns are written. Insertion order gives both the FROM list
        // and the aliases t1, t2, ... by first use.
        Map aliases = new LinkedHashMap();
        List items = query.getResultItems();
        List select = new ArrayList();
        List groupBy = new ArrayList();
        List totals = new ArrayList();
        boolean aggregating = false;
        for (int i = 0; i < items.size(); i++) {
            DataItem item = (DataItem) items.get(i);
            // Writing the item puts its tables into aliases, which must happen before FROM is
            // built.
            String sql = itemSQL(item, query, aliases);
            if (item.getUsage() == DataItemActionType.USAGE_AGGREGATE) {
                aggregating = true;
                Function f = item.getAggregationType();
                // An aggregate item with no aggregation is summed. The wrapped expression is also
                // its value in the total row.
                sql = (f == null ? "SUM" : f.getSyntaxToken()) + "(" + sql + ")";
                totals.add(sql);
            } else {
                // A category item is grouped and is NULL in the total row, keeping that row's
                // columns aligned with the select list.
                groupBy.add(sql);
                totals.add("NULL");
            }
            select.add(sql + " AS " + quoteName(item.getResultSetID()));
        }
        // column totals add a last row: the aggregate items over every row, the category items empty
        boolean totalRow = aggregating && !groupBy.isEmpty()
            && !BusinessQuery.TOTAL_NONE.equals(query.getTotalType(Role.COLUMN));
        // The grouped query is wrapped so that its ORDER BY stays inside the subquery and UNION
        // ALL can append the total row last. There is no total row without a category item,
        // because such a query is already one row.
        StringBuffer sb = new StringBuffer(totalRow ? "SELECT * FROM (SELECT " : "SELECT ");
        // DISTINCT is used only without aggregation, because grouped rows are already distinct by
        // their category items.
        if (!aggregating && query.getQueryProperty(BusinessQueryProperty.RETURN_DISTINCT_VALUES)) {
            sb.append("DISTINCT ");
        }
        join(sb, select, ", ");
        List filters = new ArrayList();
        // Filters are written before FROM because their columns may add tables to aliases.
        for (Iterator i = query.getEffectiveFilters().iterator(); i.hasNext();) {
            filters.add(filterSQL((FilterItem) i.next(), query, aliases));
        }
        // A query whose items and filters name no column has no FROM to write.
        if (aliases.isEmpty()) {
            throw new IntelligentQueryException("The query " + query.getID() + " reads no table.");
        }
        // The FROM and WHERE text is saved so the total row reads the same tables under the same
        // filters.
        int from = sb.length();
        sb.append(" FROM ");
        boolean first = true;
        for (Iterator i = aliases.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            Table table = (Table) e.getKey();
            // a table of a library is named by the library's libref
            sb.append(first ? "" : ", ").append(table.getLibref() == null ? "" : table.getLibref() + ".")
                .append(table.getSasName()).append(' ').append(e.getValue());
            first = false;
        }
        if (!filters.isEmpty()) {
            sb.append(" WHERE ");
            join(sb, filters, " AND ");
        }
        String source = sb.substring(from);
        if (aggregating && !groupBy.isEmpty()) {
            sb.append(" GROUP BY ");
            join(sb, groupBy, ", ");
        }
        List sort = query.getEffectiveSortOrderPrecedence();
        if (!sort.isEmpty()) {
            List order = new ArrayList();
            for (int i = 0; i < sort.size(); i++) {
                DataItem item = (DataItem) sort.get(i);
                // Sorting names the output columns by their quoted result set ids, not by their
                // expressions.
                order.add(quoteName(item.getResultSetID())
                    + (item.getSortDirection() == DataItemActionType.SORT_DESCENDING ? " DESC" : ""));
            }
            sb.append(" ORDER BY ");
            join(sb, order, ", ");
        }
        if (totalRow) {
            // The total row is the aggregate expressions and NULLs in select order, over the saved
            // FROM and WHERE, without GROUP BY.
            sb.append(") UNION ALL SELECT ");
            join(sb, totals, ", ");
            sb.append(source);
        }
        return sb.toString();
    }

    private static String filterSQL(FilterItem filter, BusinessQuery query, Map aliases) throws IntelligentQueryException, MetadataException {
        if (filter instanceof CompoundFilter) {
            CompoundFilter c = (CompoundFilter) filter;
            // Each side is parenthesised, so nested compound filters keep their grouping whatever
            // the relation.
            return "(" + filterSQL(c.getLeftFilter(), query, aliases) + " " + c.getRelationType().getPersistentForm()
                + " " + filterSQL(c.getRightFilter(), query, aliases) + ")";
        }
        return "(" + exprSQL(filter.getExpression(), query, aliases, new IdentityHashMap()) + ")";
    }

    private static String itemSQL(DataItem item, BusinessQuery query, Map aliases) throws IntelligentQueryException, MetadataException {
        return exprSQL(item.getExpression(), query, aliases, new IdentityHashMap());
    }

    private static String exprSQL(ExpressionInterface e, BusinessQuery query, Map aliases, Map seen)
        throws IntelligentQueryException, MetadataException {
        if (e == null) {
            throw new IntelligentQueryException("An expression of the query " + query.getID() + " is missing.");
        }
        // seen holds, by identity, the expressions on the current path. Meeting one again inside
        // itself is a cycle. One used twice side by side is allowed, because finally removes it.
        if (seen.containsKey(e)) {
            throw new IntelligentQueryException("An expression of the query " + query.getID() + " refers to itself.");
        }
        seen.put(e, e);
        try {
            if (e instanceof Column) {
                return columnSQL((Column) e, query, aliases);
            } else if (e instanceof StringExpression) {
                // The text is inserted as written, without quoting.
                return ((StringExpression) e).getText();
            } else if (e instanceof ConstantExpression) {
                return e.toString();
            } else if (e instanceof FunctionCall) {
                FunctionCall f = (FunctionCall) e;
                return f.getFunction().getSyntaxToken() + "(" + exprSQL(f.getArgument(), query, aliases, seen) + ")";
            } else if (e instanceof SimpleConditionalExpression) {
                SimpleConditionalExpression c = (SimpleConditionalExpression) e;
                return itemSQL(c.getWhatToCompare(), query, aliases) + " " + c.getOperator().getSymbol() + " "
                    + exprSQL(c.getValue(), query, aliases, seen);
            } else if (e instanceof SimpleConditionalExpression_Between) {
                SimpleConditionalExpression_Between b = (SimpleConditionalExpression_Between) e;
                return itemSQL(b.getWhatToCompare(), query, aliases) + (b.isNegated() ? " NOT" : "") + " BETWEEN "
                    + exprSQL(b.getLeftExpression(), query, aliases, seen) + " AND "
                    + exprSQL(b.getRightExpression(), query, aliases, seen);
            }
            throw new IntelligentQueryException("The expression " + e + " has no SQL form.");
        } finally {
            seen.remove(e);
        }
    }

    private static String columnSQL(Column column, BusinessQuery query, Map aliases) throws IntelligentQueryException, MetadataException {
        Table table = null;
        Column physical = column;
        if (column instanceof QualifiedColumn) {
            QualifiedColumn qc = (QualifiedColumn) column;
            // A qualified column names its table through its data source; a plain column, or a
            // source with no table, is looked up in the model.
            table = qc.getDataSource() == null ? null : qc.getDataSource().getTable();
            physical = qc.getColumn();
        }
        if (table == null) {
            // The first data source table in the model that lists the column is taken.
            List sources = query.getBusinessModel().getObjects(true, DataSourceTable.class);
            for (int i = 0; i < sources.size() && table == null; i++) {
                Table t = ((DataSourceTable) sources.get(i)).getTable();
                if (t != null && t.getColumns() != null && t.getColumns().contains(physical)) {
                    table = t;
                }
            }
        }
        if (table == null) {
            throw new IntelligentQueryException("The table of the column " + column.getSasName() + " is not known.");
        }
        String alias = (String) aliases.get(table);
        if (alias == null) {
            // Aliases count from t1 by first use, so the third distinct table becomes t3.
            alias = "t" + (aliases.size() + 1);
            aliases.put(table, alias);
        }
        return alias + "." + physical.getSasName();
    }

    private static String quoteName(String name) {
        // Inner double quotes are doubled, so a"b becomes "a""b"; a null name becomes "".
        return "\"" + (name == null ? "" : name.replace("\"", "\"\"")) + "\"";
    }

    private static void join(StringBuffer sb, List parts, String separator) {
        for (int i = 0; i < parts.size(); i++) {
            sb.append(i == 0 ? "" : separator).append(parts.get(i));
        }
    }

    // ------------------------------------------------------------------ MDX

    public static String toMDX(BusinessQuery query) throws IntelligentQueryException {
        String cube;
        try {
            cube = BusinessQueryOLAPUtil.getCubeName(query.getBusinessModel(), null);
        } catch (MetadataException e) {
            throw new IntelligentQueryException(e, e.getMessage());
        }
        String columns;
        String rows;
        String slicer;
        List totals = new ArrayList();
        try {
            // Member filters are collected once and shared by both axes and the slicer.
            Map memberFilters = memberFilters(query);
            columns = axisSet(query.getResultItems(Role.COLUMN), memberFilters, query.getTotalType(Role.COLUMN), totals,
                order(query, Role.COLUMN), query.getSteps(Role.COLUMN));
            rows = axisSet(query.getResultItems(Role.ROW), memberFilters, query.getTotalType(Role.ROW), totals,
                order(query, Role.ROW), query.getSteps(Role.ROW));
            slicer = slicer(query, memberFilters);
        } catch (MetadataException e) {
            throw new IntelligentQueryException(e, e.getMessage());
        }
        // Rows may be absent, but the query needs a columns axis.
        if (columns == null) {
            throw new IntelligentQueryException("The query " + query.getID() + " has nothing on its columns.");
        }
        String nonEmpty = query.getQueryProperty(BusinessQueryProperty.EXCLUDE_EMPTY_DATA) ? "NON EMPTY " : "";
        StringBuffer sb = new StringBuffer();
        // The total members of both axes share one WITH clause, written before SELECT.
        for (int i = 0; i < totals.size(); i++) {
            sb.append(i == 0 ? "WITH " : "").append(totals.get(i)).append(' ');
        }
        sb.append("SELECT ").append(nonEmpty).append(columns).append(" ON COLUMNS");
        if (rows != null) {
            sb.append(", ").append(nonEmpty).append(rows).append(" ON ROWS");
        }
        sb.append(" FROM [").append(cube).append(']');
        if (slicer != null) {
            sb.append(" WHERE ").append(slicer);
        }
        return sb.toString();
    }

    /**
     * @return the slicer: the member sets the filters, and the steps of the slicer's items, keep on
     *         hierarchies that are on neither axis (crossed), or null when there are none
     */
    private static String slicer(BusinessQuery query, Map memberFilters) throws MetadataException {
        // A copy, so the steps and removals below leave the axes' map unchanged.
        Map sliced = new LinkedHashMap(memberFilters);
        List background = query.getResultItems(Role.BACKGROUND);
        for (int i = 0; i < background.size(); i++) {
            DataItem item = (DataItem) background.get(i);
            Hierarchy h = hierarchyOf(item);
            if (h != null && item.getSteps() != null && !item.getSteps().isEmpty()) {
                String filtered = (String) sliced.get(h.getUniqueName());
                // A background item's steps start from its filtered set, or else from its starting
                // level's members, as on an axis.
                sliced.put(h.getUniqueName(), navigate(filtered != null ? filtered : levelMembers(h, item.getStartingLevelName()), item));
            }
        }
        List items = new ArrayList(query.getResultItems(Role.COLUMN));
        items.addAll(query.getResultItems(Role.ROW));
        for (int i = 0; i < items.size(); i++) {
            Hierarchy h = hierarchyOf((DataItem) items.get(i));
            if (h != null) {
                // A hierarchy on an axis cannot also slice, so its filter is dropped here.
                sliced.remove(h.getUniqueName());
            }
        }
        String set = null;
        for (Iterator i = sliced.values().iterator(); i.hasNext();) {
            String s = (String) i.next();
            // Sets are crossed in insertion order, so A, B, C give CrossJoin(CrossJoin(A, B), C).
            set = set == null ? s : "CrossJoin(" + set + ", " + s + ")";
        }
        return set;
    }

    /**
     * @return the set after the item's navigation and member filter steps, in their order: a
     *         drill down gives the member's children, a drill up its parent's siblings, an expand
     *         adds the member's children after it, a collapse takes its descendants away; a
     *         member filter keeps its members (their children, their descendants), negated it
     *         drops them
     */
    private static String navigate(String set, DataItem item) {
        List steps = item.getSteps();
        for (int i = 0; steps != null && i < steps.size(); i++) {
            Object step = steps.get(i);
            if (step instanceof DataItemNavigationFilter) {
                DataItemNavigationFilter n = (DataItemNavigationFilter) step;
                String member = n.getNavigationName();
                switch (n.getNavigationFilterType()) {
                    // Drill down and drill up replace the set; expand and collapse work on the set
                    // built so far.
                    case DataItemNavigationFilter.DRILL_DOWN:
                        set = member + ".CHILDREN";
                        break;
                    case DataItemNavigationFilter.DRILL_UP:
                        set = member + ".PARENT.SIBLINGS";
                        break;
                    case DataItemNavigationFilter.EXPAND:
                        set = "DrilldownMember(" + set + ", {" + member + "})";
                        break;
                    // Any other navigation type is written as a collapse.
                    default:
                        set = "DrillupMember(" + set + ", {" + member + "})";
                }
            } else if (step instanceof DataItemMemberFilter) {
                DataItemMemberFilter f = (DataItemMemberFilter) step;
                List names = f.getMemberNames();
                StringBuffer members = new StringBuffer("{");
                for (int j = 0; j < names.size(); j++) {
                    Object name = names.get(j);
                    // A string expression gives its text; any other object gives its String form.
                    String m = name instanceof StringExpression ? ((StringExpression) name).getText() : String.valueOf(name);
                    members.append(j == 0 ? "" : ", ").append(f.getMemberFilterType() == DataItemMemberFilter.TYPE_CHILDREN
                        ? m + ".CHILDREN" : f.getMemberFilterType() == DataItemMemberFilter.TYPE_DESCENDANTS
                        ? "Descendants(" + m + ", 1, SELF_AND_AFTER)" : m);
                }
                members.append('}');
                // A negated filter removes the members from the set so far, and a plain one
                // replaces the set.
                set = f.isNegated() ? "Except(" + set + ", " + members + ")" : members.toString();
            }
        }
        return set;
    }

    /** @return hierarchy unique name to the member set its member filters keep */
    private static Map memberFilters(BusinessQuery query) throws MetadataException {
        Map sets = new LinkedHashMap();
        for (Iterator i = query.getEffectiveFilters().iterator(); i.hasNext();) {
            ExpressionInterface e = ((FilterItem) i.next()).getExpression();
            if (e instanceof MemberFilterExpression) {
                MemberFilterExpression m = (MemberFilterExpression) e;
                Hierarchy h = hierarchyOf(m.getWhatToCompare());
                if (h != null) {
                    // A later filter on the same hierarchy replaces an earlier one.
                    sets.put(h.getUniqueName(), memberSet(h, m));
                }
            }
        }
        return sets;
    }

    /** @return the MDX set of the members a member filter keeps on a hierarchy */
    public static String memberSet(Hierarchy h, MemberFilterExpression m) throws MetadataException {
        StringBuffer sb = new StringBuffer("{");
        List names = m.getMemberNames();
        for (int i = 0; i < names.size(); i++) {
            sb.append(i == 0 ? "" : ", ").append(names.get(i));
        }
        sb.append('}');
        // Negated, the set is every member of the hierarchy except the named ones.
        return m.isNegated() ? "Except(" + h.getUniqueName() + ".MEMBERS, " + sb + ")" : sb.toString();
    }

    private static Hierarchy hierarchyOf(ExpressionInterface e) {
        if (e instanceof Hierarchy) {
            return (Hierarchy) e;
        } else if (e instanceof DataItem) {
            return hierarchyOf(((DataItem) e).getExpression());
        }
        return null;
    }

    /**
     * @return how the axis' members are ordered: ", measure, ASC" (DESC; BASC, BDESC across
     *         hierarchies) by its first sort criterion and that item's sort direction, the measure
     *         in a tuple with the members named after it (the header whose values sort), or null
     */
    private static String order(BusinessQuery query, Role role) throws MetadataException {
        List criteria = query.getSortCriteria(role);
        // Value ordering happens only when the first sort criterion is a measure; otherwise this
        // axis is left unordered here.
        if (query.getSortDirection(role) != BusinessQueryActionType.SORT_CRITERIA || criteria.isEmpty()
            || !(((DataItem) criteria.get(0)).getExpression() instanceof Measure)) {
            return null;
        }
        DataItem item = (DataItem) criteria.get(0);
        DataItemActionType d = item.getSortDirection();
        // ASC and DESC keep members within their hierarchy, while BASC and BDESC ignore it. Any
        // other direction gives no order.
        String flag = d == DataItemActionType.SORT_HIERARCHICAL_ASCENDING ? "ASC" : d == DataItemActionType.SORT_HIERARCHICAL_DESCENDING
            ? "DESC" : d == DataItemActionType.SORT_ASCENDING ? "BASC" : d == DataItemActionType.SORT_DESCENDING ? "BDESC" : null;
        // The other criteria come first and the measure last: criteria M, a, b give (a, b, M). A
        // measure alone is written without a tuple.
        List tuple = new ArrayList(criteria.subList(1, criteria.size()));
        tuple.add(((Measure) item.getExpression()).getUniqueName());
        return flag == null ? null : ", " + (tuple.size() == 1 ? tuple.get(0) : qualifierTuple(tuple)) + ", " + flag;
    }

    /**
     * @param totals gets the definitions of the axis' total members
     * @param order the measure and direction the crossed members are ordered by, or null
     * @param steps the axis' steps: its data-based filter and rank steps narrow the crossed members
     */
    private static String axisSet(List items, Map memberFilters, String totalType, List totals, String order, List steps)
            throws MetadataException {
        List sets = new ArrayList();
        List measures = new ArrayList();
        List allMembers = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            DataItem item = (DataItem) items.get(i);
            ExpressionInterface e = item.getExpression();
            if (e instanceof Measure) {
                measures.add(((Measure) e).getUniqueName());
            } else if (e instanceof Hierarchy) {
                Hierarchy h = (Hierarchy) e;
                String filtered = (String) memberFilters.get(h.getUniqueName());
                // A member filter on the hierarchy replaces its starting level, and the item's
                // steps then work on that set.
                String set = navigate(filtered != null ? filtered : levelMembers(h, item.getStartingLevelName()), item);
                DataItemActionType d = item.getSortDirection();
                if (d == DataItemActionType.SORT_ASCENDING || d == DataItemActionType.SORT_DESCENDING) {
                    // the members sorted by their labels, within the hierarchy
                    set = "Order(" + set + ", " + h.getUniqueName() + ".CurrentMember.Name, "
                        + (d == DataItemActionType.SORT_ASCENDING ? "ASC" : "DESC") + ")";
                }
                sets.add(set);
                // Each hierarchy's unique name is paired with its all-member expression, for the
                // total members below.
                allMembers.add(new String[] {h.getUniqueName(), BusinessQueryOLAPUtil.getUniqueNameWithHierarchyAllMember(item)});
            } else {
                throw new MetadataException("The data item " + item.getLabel() + " has no MDX form.");
            }
        }
        // subtotals: each hierarchy's total (the first's) or subtotal after its members; grand
        // totals: the tuple of the totals after the crossed members
        boolean subtotals = BusinessQuery.TOTAL_SUBTOTALS.equals(totalType);
        // One hierarchy's total is a single member; several make a tuple, which is closed after
        // the steps.
        StringBuffer total = new StringBuffer(allMembers.size() == 1 ? "" : "(");
        for (int i = 0; i < allMembers.size() && (subtotals || BusinessQuery.TOTAL_GRAND.equals(totalType)); i++) {
            String[] h = (String[]) allMembers.get(i);
            // With subtotals, only the first hierarchy's member is &TTotal and the others are
            // &SSubtotal.
            String member = h[0] + (subtotals && i > 0 ? ".[&SSubtotal]" : ".[&TTotal]");
            // The all-member expression sits inside a quoted MDX string, so its single quotes are
            // doubled.
            totals.add("MEMBER " + member + " AS '" + h[1].replace("'", "''") + "'");
            if (subtotals) {
                // With subtotals, each hierarchy's own total member follows its members before the
                // crossing.
                sets.set(i, "{" + sets.get(i) + ", " + member + "}");
            }
            total.append(i == 0 ? "" : ", ").append(member);
        }
        String set = sets.isEmpty() ? null : (String) sets.get(0);
        for (int i = 1; i < sets.size(); i++) {
            set = "CrossJoin(" + set + ", " + sets.get(i) + ")";
        }
        // order already begins with its comma. Ordering happens before the steps filter the set.
        if (set != null && order != null) {
            set = "Order(" + set + order + ")";
        }
        // Steps run in order, each on the set the one before left. Steps of other kinds leave the
        // set unchanged.
        for (int i = 0; set != null && steps != null && i < steps.size(); i++) {
            set = filterAndRank(set, steps.get(i));
        }
        // The grand total goes after ordering and filtering, so no step drops or moves it: {set,
        // (A.[&TTotal], B.[&TTotal])}.
        if (set != null && !allMembers.isEmpty() && BusinessQuery.TOTAL_GRAND.equals(totalType)) {
            set = "{" + set + ", " + total.append(allMembers.size() == 1 ? "" : ")") + "}";
        }
        if (!measures.isEmpty()) {
            StringBuffer sb = new StringBuffer("{");
            for (int i = 0; i < measures.size(); i++) {
                sb.append(i == 0 ? "" : ", ").append(measures.get(i));
            }
            // Measures are crossed last, so every member tuple repeats once for each measure. An
            // axis with measures only is just their set.
            set = set == null ? sb.append('}').toString() : "CrossJoin(" + set + ", " + sb.append('}') + ")";
        }
        return set;
    }

    /**
     * @return the set kept by a data-based filter step (the tuples whose value at the qualifiers
     *         compares so to the value) or a rank step (the top or bottom count or percent of the
     *         tuples by their values at the qualifiers); the set itself for another step
     */
    private static String filterAndRank(String set, Object step) {
        if (step instanceof DataItemDataBasedFilter) {
            DataItemDataBasedFilter f = (DataItemDataBasedFilter) step;
            // Only the first right-hand value is compared.
            Object value = f.getRightExpression().isEmpty() ? null : f.getRightExpression().get(0);
            return "Filter(" + set + ", " + qualifierTuple(f.getLeftExpression()) + " " + f.getOperator().getSymbol() + " "
                + (value instanceof Number ? number(((Number) value).doubleValue()) : String.valueOf(value)) + ")";
        } else if (step instanceof DataItemRankFilter) {
            DataItemRankFilter r = (DataItemRankFilter) step;
            return (r.getRankOrder() == DataItemRankFilter.ORDER_TOP ? "Top" : "Bottom")
                + (r.getRankType() == DataItemRankFilter.TYPE_PERCENT ? "Percent(" : "Count(") + set + ", "
                + number(r.getValue()) + ", " + qualifierTuple(r.getRankQualifiers()) + ")";
        }
        return set;
    }

    /**
     * Numbers are written without exponent or trailing zeros: 1.0E7 gives 10000000 and 2.50 gives
     * 2.5.
     */
    private static String number(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /** @return the tuple of the qualifiers' member names */
    private static String qualifierTuple(List qualifiers) {
        StringBuffer sb = new StringBuffer("(");
        for (int i = 0; i < qualifiers.size(); i++) {
            sb.append(i == 0 ? "" : ", ").append(qualifiers.get(i));
        }
        return sb.append(')').toString();
    }

    /** @return the members of the hierarchy's level of that name, or of the whole hierarchy */
    private static String levelMembers(Hierarchy h, String levelName) throws MetadataException {
        List levels = h.getLevels();
        // A null or unmatched level name falls back to all the hierarchy's members.
        for (int i = 0; levelName != null && levels != null && i < levels.size(); i++) {
            Level level = (Level) levels.get(i);
            if (levelName.equals(level.getLevelName())) {
                return level.getLevelUniqueName() + ".MEMBERS";
            }
        }
        return h.getUniqueName() + ".MEMBERS";
    }
}
