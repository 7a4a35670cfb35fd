/*
 * Stores audit entries and their ordered detail rows in two tables through Spring's JdbcTemplate,
 * and reads them back by identifier or through a filtered, paged search. The create path gives the
 * caller's entry a fresh UUID and inserts it. The createWithDetails path then inserts each detail
 * under that identifier with a 1-based position. For searches, toJdbcQuery builds either a count
 * statement or an ordered select and fills a list of parameter values; the count and paged-search
 * methods then bind those values by position. Static helpers turn rows back into objects,
 * converting the numeric stamp column (epoch milliseconds) into a Date, and jdbcTemplate must be
 * injected before any method runs.
 */
package com.ralnoro.svcs.security.audit.impl.dao.jdbc;

import com.ralnoro.svcs.security.audit.client.AuditEntry;
import com.ralnoro.svcs.security.audit.client.AuditEntryDetail;
import com.ralnoro.svcs.security.audit.client.AuditEntryQuery;
import com.ralnoro.svcs.security.audit.impl.dao.AuditDao;
import com.ralnoro.svcs.utils.JdbcUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.SqlParameterValue;
import org.springframework.util.StringUtils;

public class JdbcAuditDao implements AuditDao 
{
	/**
	 * Private logger instance.
	 */
	private static final Log log = LogFactory.getLog(JdbcAuditDao.class);
	
	// Object mappers.
	private final RowMapper<AuditEntry> auditEntryMapper = new AuditEntryMapper();
	/**
	 * None of the mapper classes has fields, so one instance of each is reused by every query.
	 */
	private final RowMapper<AuditEntryDetail> auditEntryDetailMapper = new AuditEntryDetailMapper();
	/**
	 * Reads the column aliased by RESULTSET_COUNT_COLUMN_LABEL, which the count form of
	 * toJdbcQuery produces.
	 */
	private final RowMapper<Integer> rowCountMapper = new RowCountMapper();
	
	
	//
	// Audit Entries
	//
	/** Audit Entries database table string. */
	private static final String ENTRY_TABLE = "sas_audit";
	
	/** Audit Entries database columns. */
	private static final String ENTRY_COLUMNS = 
		"id, stamp, userid, action, source_type, source_id, source_name, source_location, session_id, correlation_id, transaction_id";
	
	/** Audit Entries query "order by" clause. */
	private static final String ENTRY_ORDER_BY = " order by stamp desc";
	
	/** Audit Entries sql insert statement. */
	private static final String insertEntrySql = 
		"insert into " + ENTRY_TABLE + " (" + ENTRY_COLUMNS+ ")" +
		" values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	
	/** Audit Entries sql select by id statement. */
	private static final String selectByIdSql  = 
		"select " + ENTRY_COLUMNS + 
		" from " + ENTRY_TABLE + 
		" where id = ?";
	
	
	//
	// Audit Entry Details
	//
	/** Audit Entry Details database table string. */
	private static final String DETAIL_TABLE = "sas_audit_details";
	
	/** Audit Entry Details database columns. */
	private static final String DETAIL_COLUMNS = 
		"audit_id, detail_id, attribute_type, attribute_id, attribute, old_value, new_value";
	
	/** Audit Entry Details sql insert statement. */
	private static final String insertDetailSql = 
		"insert into " + DETAIL_TABLE + " (" + DETAIL_COLUMNS+ ")" +
		" values (?, ?, ?, ?, ?, ?, ?)";
	
	/** Audit Entry Details sql select statement for entry. */
	private static final String selectDetailsByEntryIdSql = 
		"select " + DETAIL_COLUMNS + 
		" from " + DETAIL_TABLE + 
		" where audit_id = ?";
	
	
	//
	// Queries
	//
	/** Column used for row counts. */
	private static final String RESULTSET_COUNT_COLUMN_LABEL = "count";
	
	
	//
	// Template impl.
	//
	private JdbcTemplate jdbcTemplate;
	
	/**
	 * Perform a create on a detail object.
	 * 
	 * @param ae An AuditEntry.
	 * @param aed An AuditEntryDetail.
	 * @param index The position of the detail within the entry.
	 */
	private void doCreateDetail(final AuditEntry ae, final AuditEntryDetail aed, final int index)
	{
		// Inserts one detail row per call, and the index becomes the detail_id column. Nothing is
		// inserted for the parent here, so the parent's identifier must already be set, as create
		// does.
		this.jdbcTemplate.update(
				JdbcAuditDao.insertDetailSql,
				new PreparedStatementSetter() 
				{
					public void setValues(final PreparedStatement ps) throws SQLException 
					{
						JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR, ae.getIdentifier());
						JdbcUtils.setParameterValue(ps, 2, Types.INTEGER, index);
						JdbcUtils.setParameterValue(ps, 3, Types.VARCHAR, aed.getAttributeType());
						JdbcUtils.setParameterValue(ps, 4, Types.VARCHAR, aed.getAttributeIdentifier());
						// The attribute name and the old and new values are bound as national
						// character types, matching the getNString reads in toAuditEntryDetail.
						JdbcUtils.setParameterValue(ps, 5, Types.NVARCHAR, aed.getAttributeName());
						JdbcUtils.setParameterValue(ps, 6, Types.NVARCHAR, aed.getOldValue());
						JdbcUtils.setParameterValue(ps, 7, Types.NVARCHAR, aed.getNewValue());
					}
			});
	}
	
	@Required
	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) 
	{
		this.jdbcTemplate = jdbcTemplate;
	}
	
	/**
	 * Changes the caller's object: any identifier already set is overwritten before the insert.
	 */
	public AuditEntry create(final AuditEntry ae) 
	{
		// Always assign a new identifier.
		ae.setIdentifier(UUID.randomUUID().toString());
		
		this.jdbcTemplate.update(
				JdbcAuditDao.insertEntrySql,
				new PreparedStatementSetter() 
				{
					public void setValues(final PreparedStatement ps) throws SQLException 
					{
						JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR, ae.getIdentifier());
						// The timestamp is stored as epoch milliseconds, so a Date 1.5 seconds
						// after the epoch is stored as 1500. It must be non-null, since getTime is
						// called on it.
						JdbcUtils.setParameterValue(ps, 2, Types.NUMERIC, ae.getTimestamp().getTime());
						JdbcUtils.setParameterValue(ps, 3, Types.VARCHAR, ae.getUserId());
						JdbcUtils.setParameterValue(ps, 4, Types.VARCHAR, ae.getAction());
						JdbcUtils.setParameterValue(ps, 5, Types.VARCHAR, ae.getSourceType());
						JdbcUtils.setParameterValue(ps, 6, Types.VARCHAR, ae.getSourceIdentifier());
						JdbcUtils.setParameterValue(ps, 7, Types.NVARCHAR, ae.getSourceName());
						JdbcUtils.setParameterValue(ps, 8, Types.NVARCHAR, ae.getSourceLocation());
						JdbcUtils.setParameterValue(ps, 9, Types.VARCHAR, ae.getSessionIdentifier());
						JdbcUtils.setParameterValue(ps, 10, Types.VARCHAR, ae.getCorrelationIdentifier());
						JdbcUtils.setParameterValue(ps, 11, Types.VARCHAR, ae.getTransactionIdentifier());
					}
			});

		// Returns the same instance that was passed in, now carrying the generated identifier.
		return ae;
	}
	
	public AuditEntry createWithDetails(final AuditEntry ae, final List<AuditEntryDetail> aeds) 
	{
		// Insert the parent object.
		this.create(ae);
		
		// Insert the details.
		if (aeds != null)
		{
			// Positions start at 1 and follow the list's iteration order, so three details get 1,
			// 2 and 3. A null or empty list inserts only the parent row.
			int i = 1;
			for (final AuditEntryDetail aed : aeds)
			{
				this.doCreateDetail(ae, aed, i++);
			}
		}
		
		return ae;
	}
	
	public AuditEntry findByIdentifier(final String id)
	{
		// The extractor reads at most the first row and yields null when no row matches.
		AuditEntry ret = 
			(AuditEntry) this.jdbcTemplate.query(JdbcAuditDao.selectByIdSql, new Object[] {id}, new AuditEntryResultSetExtractor());
		
		return ret;
	}
	
	public List<AuditEntryDetail> findAuditEntryDetails(final String id)
	{
		// The select has no order by, so details come back in whatever order the database returns
		// them.
		List<AuditEntryDetail> ret = 
			this.jdbcTemplate.query(JdbcAuditDao.selectDetailsByEntryIdSql, new Object[] {id}, this.auditEntryDetailMapper);
		
		return ret;
	}
	
	public int findRowCountByQuery(final AuditEntryQuery aq) 
	{
		// Selects the count(1) form of the statement, which has no order by.
		final boolean countOnly = true;
		
		// toJdbcQuery appends one value here for each placeholder it writes. The setter below
		// binds them in list order, so the list order must match the order of the placeholders.
		List<SqlParameterValue> spvs = new ArrayList<SqlParameterValue>();
		
		String query = this.toJdbcQuery(aq, spvs, countOnly);
		
		List<Integer> rowCounts = 
			this.jdbcTemplate.query(
					query.toString(),
					new PreparedStatementSetter() 
					{
						public void setValues(final PreparedStatement ps) throws SQLException 
						{
							// JDBC parameter indexes start at 1, hence i + 1.
							for (int i = 0; i < spvs.size(); i++)
							{
								JdbcUtils.setParameterValue(ps, i + 1, spvs.get(i).getSqlType(), spvs.get(i));
							}
						}
					},
					this.rowCountMapper);
		
		// A count statement normally yields one row; if the list is empty, the result stays 0.
		int count = 0;
		if (rowCounts.size() > 0)
		{
			count = rowCounts.get(0).intValue();
		}
		
		return count;
	}
	
	public List<AuditEntry> findByQueryAndRows(final AuditEntryQuery aq, final int fromRow, final int toRow) 
	{
		final boolean countOnly = false;
		
		List<SqlParameterValue> spvs = new ArrayList<SqlParameterValue>();
		
		String query = this.toJdbcQuery(aq, spvs, countOnly);
		
		/*
		 * Now create a new query that restricts the result to the requested row range,
		 * so that the SQL statement looks like:
		 *  
		 * select * from ( select a.*, ROWNUM rn from (ENTRY_QUERY_SQL) a where ROWNUM <= 10 ) where rn >= 1 
		 */
		StringBuffer queryWithRowNum = new StringBuffer();
		// ROWNUM is assigned as rows leave the middle query, after the inner query's order by, so
		// numbering follows newest-first order. A filter like ROWNUM >= 11 would never match,
		// because ROWNUM only counts rows already accepted. The number is therefore exposed as rn
		// and filtered in the outer query.
		queryWithRowNum.append("select * from  ( select a.*, ROWNUM as rn from (");
		queryWithRowNum.append(query);
		queryWithRowNum.append(") a  where ROWNUM <= ");
		queryWithRowNum.append(toRow);
		queryWithRowNum.append(" ) where rn >= ");
		// Both bounds are inclusive and 1-based. With fromRow 11 and toRow 20, the middle query
		// keeps rows 1–20 and the outer one keeps 11–20. If fromRow is greater than toRow, the
		// result is empty.
		queryWithRowNum.append(fromRow);
		
		// Builds a list of the raw parameter values only when debug logging is on, so normal runs
		// skip that work.
		if (log.isDebugEnabled())
		{
			List<Object> os = new ArrayList<Object>(spvs.size());
			
			for (SqlParameterValue spv : spvs) os.add(spv.getValue());
			
			log.debug("Executing audit query [" + query.toString() + "] with parameters [" 
					+ StringUtils.collectionToCommaDelimitedString(os) + "]");
		}
		
		/*
		 * Now execute the paging query.
		 */
		List<AuditEntry> ret  =
			this.jdbcTemplate.query(
			queryWithRowNum.toString(),
			new PreparedStatementSetter() {
				public void setValues(final PreparedStatement ps) throws SQLException {
					for (int i = 0; i < spvs.size(); i++)
					{
						// Binds the plain value of each parameter together with its declared SQL
						// type.
						JdbcUtils.setParameterValue(ps, i + 1, spvs.get(i).getSqlType(), spvs.get(i).getValue());
					}
				}
			},
			this.auditEntryMapper);
		
		return ret;
	}
	
	/**
	 * Builds the select or count statement for the query and collects its parameters in spvs.
	 */
	private String toJdbcQuery(final AuditEntryQuery aq, List<SqlParameterValue> spvs, final boolean countOnly)
	{
		// Both branches below replace this buffer.
		StringBuffer query = new StringBuffer();
		
		if (!countOnly)
		{
			query = new StringBuffer("select " + ENTRY_COLUMNS + " from " + ENTRY_TABLE);
		}
		else
		{
			// The count is given a column alias so RowCountMapper can read it by name rather than
			// by position.
			query = new StringBuffer("select count(1) as " + RESULTSET_COUNT_COLUMN_LABEL + " from " + ENTRY_TABLE);
		}
		
		StringBuffer where = new StringBuffer();
		
		// Query on the user id.
		if (aq.getUserId() != null) 
		{
			// Each '*' in the caller's pattern becomes '%', so "adm*" is passed on as "adm%".
			String decodedValue = aq.getUserId().replace('*', '%');
			JdbcUtils.buildStringWhereClause(where, spvs, "userid", new SqlParameterValue(Types.VARCHAR, decodedValue));
		}
		
		// Query on the source types.
		if (aq.getSourceTypes() != null)
		{
			// All requested source types are gathered into one list and handed to a single clause
			// builder. How the builder combines them is up to JdbcUtils.
			List<SqlParameterValue> sourceTypeParameters = new ArrayList<SqlParameterValue>();

			for (String s : aq.getSourceTypes())  
			{
				sourceTypeParameters.add(new SqlParameterValue(Types.VARCHAR, s));
			}
			
			JdbcUtils.buildStringWhereClause(where, spvs, "source_type", sourceTypeParameters);
		}
		
		// Query on the source id.
		if (aq.getSourceIdentifier() != null) 
		{
			String decodedValue = aq.getSourceIdentifier().replace('*', '%');
			JdbcUtils.buildStringWhereClause(where, spvs, "source_id", new SqlParameterValue(Types.VARCHAR, decodedValue));
		}
		
		// Query on the source name.
		if (aq.getSourceName() != null) 
		{
			String decodedValue = aq.getSourceName().replace('*', '%');
			JdbcUtils.buildStringWhereClause(where, spvs, "source_name", new SqlParameterValue(Types.NVARCHAR, decodedValue));
		}
		
		// Query on the source location.
		if (aq.getSourceLocation() != null) 
		{
			String decodedValue = aq.getSourceLocation().replace('*', '%');
			JdbcUtils.buildStringWhereClause(where, spvs, "source_location", new SqlParameterValue(Types.NVARCHAR, decodedValue));
		}
		
		// Query on >= timestamp.
		if (aq.getFromDate() != null) 
		{
			// Dates are compared as epoch milliseconds, the same form create stores in stamp, and
			// both date bounds are inclusive.
			JdbcUtils.buildWhereClause(where, spvs, "stamp", ">=", new SqlParameterValue(Types.NUMERIC, aq.getFromDate().getTime()));
		}
		
		// Query on <= timestamp.
		if (aq.getToDate() != null) 
		{
			JdbcUtils.buildWhereClause(where, spvs, "stamp", "<=", new SqlParameterValue(Types.NUMERIC, aq.getToDate().getTime()));
		}
		
		// The where text is appended straight after " where" with no added space, so the text from
		// the builders must supply its own leading spacing.
		if (where.length() > 0) 
		{
			query.append(" where");
			query.append(where);
		}

		if (!countOnly) 
		{
			// Only the row select is ordered; the paged search depends on this so its row numbers
			// run newest first.
			query.append(ENTRY_ORDER_BY);
		}
		
		if (log.isDebugEnabled())
		{
			List<Object> os = new ArrayList<Object>(spvs.size());
			
			for (SqlParameterValue spv : spvs) os.add(spv.getValue());
			
			log.debug("Executing adhoc audit query [" + query.toString() + "] with parameters [" 
					+ StringUtils.collectionToCommaDelimitedString(os) + "]");
		}
		
		return query.toString();
	}

	
	//
	// Row mappers.
	//
	static final class AuditEntryMapper implements RowMapper<AuditEntry> 
	{
		/**
		 * Called once per row of the paged search result.
		 */
		public AuditEntry mapRow(final ResultSet rs, final int rowNum) throws SQLException 
		{
			return toAuditEntry(rs);
		}
	}

	static final class AuditEntryResultSetExtractor implements ResultSetExtractor<AuditEntry> 
	{
		public AuditEntry extractData(final ResultSet rs) throws SQLException, DataAccessException 
		{
			// Only the first row is used; any further rows are ignored.
			if (rs.next()) 
			{
				return toAuditEntry(rs);
			}
			return null;
		}
	}

	static final class RowCountMapper implements RowMapper<Integer> 
	{
		public Integer mapRow(final ResultSet rs, final int rowNum) throws SQLException
		{
			return toInteger(rs);
		}
		
		private Integer toInteger(final ResultSet rs) throws SQLException 
		{
			// getInt returns 0 when the value is SQL NULL.
			Integer i = new Integer(rs.getInt(RESULTSET_COUNT_COLUMN_LABEL));
			return i;
		}
	}
	
	/**
	 * The column names read here must match those in ENTRY_COLUMNS. Both the by-identifier lookup
	 * and the paged search rely on this, and the paged search's extra rn column is ignored.
	 */
	protected static AuditEntry toAuditEntry(final ResultSet rs) throws SQLException 
	{
		AuditEntry ae = new AuditEntry();
		
		ae.setIdentifier(rs.getString("id"));
		// getLong returns 0 for a NULL stamp, which would give the epoch itself.
		ae.setTimestamp(new Date(rs.getLong("stamp")));
		ae.setUserId(rs.getString("userid"));
		ae.setAction(rs.getString("action"));
		ae.setSourceType(rs.getString("source_type"));
		ae.setSourceIdentifier(rs.getString("source_id"));
		ae.setSourceName(rs.getNString("source_name"));
		ae.setSourceLocation(rs.getNString("source_location"));
		ae.setSessionIdentifier(rs.getString("session_id"));
		ae.setCorrelationIdentifier(rs.getString("correlation_id"));
		ae.setTransactionIdentifier(rs.getString("transaction_id"));
		
		return ae;
	}

	static final class AuditEntryDetailMapper implements RowMapper<AuditEntryDetail> 
	{
		public AuditEntryDetail mapRow(final ResultSet rs, final int rowNum) throws SQLException 
		{
			return toAuditEntryDetail(rs);
		}
	}

	static final class AuditEntryDetailResultSetExtractor implements ResultSetExtractor<AuditEntryDetail> 
	{
		public AuditEntryDetail extractData(final ResultSet rs) throws SQLException, DataAccessException 
		{
			// Like AuditEntryResultSetExtractor, this reads only the first row and yields null
			// when there are none.
			if (rs.next()) 
			{
				return toAuditEntryDetail(rs);
			}
			return null;
		}
	}
	
	/**
	 * Maps one row of the detail table, reading the name and value columns with getNString to
	 * match how they were written.
	 */
	protected static AuditEntryDetail toAuditEntryDetail(final ResultSet rs) throws SQLException 
	{
		AuditEntryDetail ret = new AuditEntryDetail();
		
		ret.setAuditEntryIdentifier(rs.getString("audit_id"));
		ret.setAttributeType(rs.getString("attribute_type"));
		ret.setAttributeIdentifier(rs.getString("attribute_id"));
		ret.setAttributeName(rs.getNString("attribute"));
		ret.setOldValue(rs.getNString("old_value"));
		ret.setNewValue(rs.getNString("new_value"));
		
		return ret;
	}
}
