package com.ralnoro.svcs.dao.server.jdbc;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Base abstract Spring JDBC DAO used to build DAOs that use Spring JDBC style code.
 * 
 */
public abstract class AbstractJdbcDao {
    
    /**
     * Holds one batched query and the bind values whose count matches its placeholders, in order.
     */
    public static class InStatement {
        
        private String sql;
        private List<? extends Object> values;
        
        public InStatement(final String sql, final List<? extends Object> values) {
            this.sql = sql;
            this.values = values;
        }

        public String getSql() {
            return this.sql;
        }

        public void setSql(String sql) {
            this.sql = sql;
        }

        public List<? extends Object> getValues() {
            return this.values;
        }

        public void setValues(List<? extends Object> values) {
            this.values = values;
        }
    }
    
    /**
     * The default IN clause variable limit. Using a limit equal to the Oracle variable limit.
     */
    public static final int DEFAULT_INCLAUSE_VARIABLE_LIMIT = 1000;
    /**
     * Defaults to the Oracle limit. A value of zero or less makes buildInClause loop forever on a
     * non-empty list, since end never passes start.
     */
    private int inClauseVariableLimit = DEFAULT_INCLAUSE_VARIABLE_LIMIT;

    protected JdbcTemplate jdbcTemplate;

    /**
     * Sets the <code>JdbcTemplate</code>.
     * 
     * @param jdbcTemplate
     *            The JDBC template.
     */
    @Required
    public void setJdbcTemplate(final JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    /**
     * Set the IN clause variable limit.
     * 
     * @param inClauseVariableLimit the n-count of number of variables to allow in the IN clause.
     */
    public void setInClauseVariableLimit(final int inClauseVariableLimit) {
        this.inClauseVariableLimit = inClauseVariableLimit;
    }
    
    /**
     * Builds IN list SQL clauses, splitting the values into batches no larger than the IN clause variable limit. Will look for the
     * {@literal @} token for the location to insert the IN clause building.
     * 
     * @param sql the SQL query string.
     * @param values the list of values to build into sets and add to the SQL query.
     * @return the list of SQL queries built, one per batch.
     */
    protected List<InStatement> buildInClause(final String sql, final List<? extends Object> values) {
        return this.buildInClause(sql, values, "@");
    }
    
    /**
     * Builds IN list SQL clauses, splitting the values into batches no larger than the IN clause variable limit.
     * 
     * @param sql the SQL query string.
     * @param values the list of values to build into sets and add to the SQL query.
     * @param token the string we will replace with the IN clause building.
     * @return the list of SQL queries built, one per batch.
     */
    protected List<InStatement> buildInClause(final String sql, final List<? extends Object> values, final String token) {
        final List<InStatement> inStatements = new ArrayList<InStatement>();

        // Oracle has a 1000 limit on the number of items in an IN statement
        int start = 0;
        // Caps the first batch at the limit, so 2500 values with a limit of 1000 give batches
        // 0..1000, 1000..2000 and 2000..2500.
        int end = (values.size() > this.inClauseVariableLimit) ? this.inClauseVariableLimit : values.size();

        // An empty list skips the loop and returns an empty list, so no SQL with an empty IN
        // clause is ever produced.
        while (start < values.size()) {
            // We need to do a batched query...
            String inClause = "";

            final List<Object> inValues = new ArrayList<Object>(end - start);
            for (int i = start; i < end; i++) {
                inClause = inClause + "?,";
                inValues.add(values.get(i));
            }

            // Drops the trailing comma, so three values give "?,?,?".
            inClause = inClause.substring(0, inClause.length() - 1);

            // String.replace swaps every occurrence of the token, so the SQL must hold the token
            // only where the placeholders belong. A second token would get more placeholders than
            // bind values.
            final String newSql = sql.replace(token, inClause);

            inStatements.add(new InStatement(newSql, inValues));

            // Advances by the limit and clamps at the list size, so the last batch may be shorter
            // than the others.
            start = end;
            end += this.inClauseVariableLimit;
            end = (values.size() > end) ? end : values.size();
        }

        return inStatements;
    }
}
