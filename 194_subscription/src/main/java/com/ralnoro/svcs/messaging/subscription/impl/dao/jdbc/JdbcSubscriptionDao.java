/*
 * Stores subscriptions as rows of the sas_subscriptions table through a Spring JdbcTemplate.
 * Writes bind a Subscription's fields into prepared statements, and reads run a select and turn
 * each row back into a Subscription with SubscriptionMapper or SubscriptionResultSetExtractor.
 * Both rebuild the principal through PrincipalLookupHelper and the event by searching
 * SubscribableEventService's events for the row's objectType. All three setter-injected
 * collaborators must be set before any DAO method is called. create first looks for a row with the
 * same path, event and principal and refuses to insert a second one.
 */
package com.ralnoro.svcs.messaging.subscription.impl.dao.jdbc;

import com.ralnoro.svcs.dao.client.DataAccessException;
import com.ralnoro.svcs.messaging.subscription.client.SubscribableEvent;
import com.ralnoro.svcs.messaging.subscription.client.Subscription;
import com.ralnoro.svcs.messaging.subscription.client.SubscriptionExistsException;
import com.ralnoro.svcs.messaging.subscription.impl.dao.SubscriptionDao;
import com.ralnoro.svcs.messaging.subscription.server.SubscribableEventService;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.principal.server.PrincipalIdentity;
import com.ralnoro.svcs.security.principal.server.PrincipalLookupHelper;
import com.ralnoro.svcs.utils.JdbcUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;

/**
 * SubscriptionDao implementation that uses a JdbcTemplate for persistence.
 *
 */
public class JdbcSubscriptionDao implements SubscriptionDao
{
	
	/**
	 * One mapper instance is shared by every list query; because SubscriptionMapper is an inner
	 * class, it reaches this object's principal and event lookups, so it depends on the setters
	 * having been called.
	 */
	private final RowMapper<Subscription> subscriptionMapper = new SubscriptionMapper();
	
	/** The string of the subscription table. */
	private static final String SUBSCRIPTION_TABLE = "sas_subscriptions";

	/** The SUBSCRIPTION_COLUMNS string represents the columns in the table. */
    private static final String SUBSCRIPTION_COLUMNS = "id, path, objectType, principaltype, principalidentifier, eventclass, includechildren";

    /** The statement to update a SUBSCRIPTION. */
    private static String UPDATE_SUBSCRIPTION_SQL =  
    		"update "
			+ SUBSCRIPTION_TABLE
    		+" set path = ?, "
            + " principaltype = ?, "
            + "principalidentifier = ?, "
            + "eventclass = ?, "
    		+ "includechildren = ? "
    		+ "where id = ?";

    /** The statement to delete a SUBSCRIPTION by it's ID. */
    private static final String DELETE_BY_ID_SQL = "delete from " + SUBSCRIPTION_TABLE + " where id = ?";

    /** The statement to delete all the SUBSCRIPTIONs by a given path. */
    private static final String DELETE_ALL_BY_PATH_SQL = "delete from " + SUBSCRIPTION_TABLE + " where path = ? or path like ? escape '\\'";
    
    /** The statement to create a SUBSCRIPTION event. */
    private static final String SUBSCRIPTION_SQL_INSERT =
        "insert into " + SUBSCRIPTION_TABLE + " ("
            + SUBSCRIPTION_COLUMNS
            + ") values (?, ?, ?, ?, ?, ?, ?)";

    /** The statement for retrieving a SUBSCRIPTION by a given ID. */
    private static final String SUBSCRIPTION_SQL_SELECT_BY_ID =
        "select "
            + SUBSCRIPTION_COLUMNS
            + " from "
            + SUBSCRIPTION_TABLE
            + " where id = ?";

    /** The statement for retrieving a SUBSCRIPTION by a given path. */
    private static final String SUBSCRIPTION_SQL_SELECT_BY_PATH =
        "select " + SUBSCRIPTION_COLUMNS + " from " + SUBSCRIPTION_TABLE + " where path = ? ";

    /** The statement for retrieving a SUBSCRIPTION by a given path prefix. */
    private static final String SUBSCRIPTION_SQL_SELECT_BY_LIKE_PATH =
        "select " + SUBSCRIPTION_COLUMNS + " from " + SUBSCRIPTION_TABLE + " where path like ? ";

    /** The statement for retrieving a SUBSCRIPTION by a given path prefix and principal. */
    private static final String SUBSCRIPTION_SQL_SELECT_BY_LIKE_PATH_AND_PRINCIPAL =
        "select " + SUBSCRIPTION_COLUMNS + " from " + SUBSCRIPTION_TABLE + " where path like ?  "
            + "and principaltype = ? and principalidentifier = ?";

    /** The statement for retrieving a SUBSCRIPTION by a given path and event. */
    private static final String SUBSCRIPTION_SQL_SELECT_BY_PATH_AND_EVENT =
        "select " + SUBSCRIPTION_COLUMNS + " from " + SUBSCRIPTION_TABLE + " where path = ? "
            + "and eventclass = ?";
    
    /** The statement for retrieving a SUBSCRIPTION by a given event. */
    private static final String SUBSCRIPTION_SQL_SELECT_BY_EVENT =
        "select " + SUBSCRIPTION_COLUMNS + " from " + SUBSCRIPTION_TABLE + " where eventclass = ?";

    /** The statement for retrieving a SUBSCRIPTION by a given path, event and principal. */
    private static final String SUBSCRIPTION_SQL_SELECT_BY_PATH_AND_EVENT_AND_PRINCIPAL =
        "select " + SUBSCRIPTION_COLUMNS + " from " + SUBSCRIPTION_TABLE + " where path = ? "
            + "and eventclass = ? and principaltype = ? and principalidentifier = ?";

    /** The statement for retrieving a SUBSCRIPTION by a principal. */
    private static final String SUBSCRIPTION_SQL_SELECT_BY_PRINCIPAL =
        "select " + SUBSCRIPTION_COLUMNS + " from " + SUBSCRIPTION_TABLE
            + " where principaltype = ? and principalidentifier = ? ";

    /** The statement for retrieving a SUBSCRIPTION by a principal and path. */
    private static final String SUBSCRIPTION_SQL_SELECT_BY_PATH_AND_PRINCIPAL =
        "select " + SUBSCRIPTION_COLUMNS + " from " + SUBSCRIPTION_TABLE
            + " where principaltype = ? and principalidentifier = ? and path = ?";
    
    /**
     * Runs every statement in this class; set through setJdbcTemplate.
     */
    private JdbcTemplate jdbcTemplate;

    /**
     * Turns the principal type and identifier stored in a row back into a Principal when rows are
     * mapped.
     */
    private PrincipalLookupHelper principalLookupHelper;

    /**
     * Supplies the events registered for an object type, which getSubscribableEvent searches to
     * resolve a stored event class.
     */
    private SubscribableEventService subscribableEventService;
    
    @Required
    public void setJdbcTemplate( JdbcTemplate jdbcTemplate )
    {
    	this.jdbcTemplate = jdbcTemplate;
    }
    
    @Required
    public void setPrincipalLookupHelper( PrincipalLookupHelper principalLookupHelper )
    {
        this.principalLookupHelper = principalLookupHelper;
    }

    @Required
    public void setSubscribableEventService ( SubscribableEventService subscribableEventService )
    {
        this.subscribableEventService = subscribableEventService;
    }

    /**
     * The identifier is written as given, so the caller must set it before calling; the same
     * instance is returned unchanged after the insert.
     */
    @Override
    public Subscription create( final Subscription subscription )
        throws SubscriptionExistsException
    {
        // a subscription for the same path, event and principal must not already exist
        checkExists( subscription );

    	jdbcTemplate.update(
	        SUBSCRIPTION_SQL_INSERT,
	        new PreparedStatementSetter()
	        {
	            @Override
				public void setValues( PreparedStatement ps )
	                throws SQLException
	            {
                    // Bind order follows SUBSCRIPTION_COLUMNS: id, path, objectType, principal
                    // type, principal identifier, event class, includechildren; path is bound as
                    // NVARCHAR to match the setNString calls in the queries.
                    JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR, subscription.getIdentifier());
                    JdbcUtils.setParameterValue(ps, 2, Types.NVARCHAR, subscription.getPath());
                    JdbcUtils.setParameterValue(ps, 3, Types.VARCHAR, subscription.getObjectType());
                    JdbcUtils.setParameterValue(ps, 4, Types.VARCHAR, subscription.getPrincipal().getObjectType());
                    JdbcUtils.setParameterValue(ps, 5, Types.VARCHAR, subscription.getPrincipal().getIdentifier());
                    JdbcUtils.setParameterValue(ps, 6, Types.VARCHAR, subscription.getSubscribableEvent().getEventClass());
                    // Stored as a number that the mappers read back as true only when its text
                    // parses to 1.
                    JdbcUtils.setParameterValue(ps, 7, Types.NUMERIC, subscription.getIncludeChildren());
	            }
	        }
        );
        return subscription;
    }

    /**
     * Matches on path, event class and principal type and identifier only, so a second
     * subscription differing just in includeChildren still counts as existing.
     */
    private void checkExists( Subscription subscription )
        throws SubscriptionExistsException
    {
        // Any non-null result, even one whose event could not be resolved by the mapper, is
        // treated as a duplicate.
        if ( findByPathAndSubscribableEventAndPrincipal(
            subscription.getPath(), subscription.getSubscribableEvent(), subscription.getPrincipal() ) != null )
        {
            throw new SubscriptionExistsException ( "Subscription already exists: " + subscription );
        }
    }

    /**
     * Exact path match; subscriptions on child paths are not returned, and no matching rows gives
     * an empty list.
     */
    @Override
    public List<Subscription> findByPath( final String path )
    {
        List<Subscription> ret =
            jdbcTemplate.query(
	            SUBSCRIPTION_SQL_SELECT_BY_PATH,
	            new PreparedStatementSetter()
	            {
	                @Override
					public void setValues( PreparedStatement ps )
	                    throws SQLException
	                {
	                    ps.setNString( 1, path );
	                }
	            },
	            subscriptionMapper
            );
        return ret;
    }

    /**
     * Rebuilds a principal from the two stored principal columns; the result is whatever the
     * lookup helper returns for that identity.
     */
    Principal getPrincipal ( String objectType, String identifier )
    {
        Principal principal = principalLookupHelper.lookupPrincipalDescriptor(
            new PrincipalIdentity( objectType, identifier ) );
        return principal;
    }

    /**
     * Resolves a stored event class into an event object by a linear scan of the events registered
     * for the row's object type.
     */
    SubscribableEvent getSubscribableEvent( String eventClass, String objectType )
    {
        SubscribableEvent subscribableEvent = null;
        List<SubscribableEvent> availableEvents = subscribableEventService.getAvailableSubscribableEvents( objectType );
        // The first candidate with an equal event class wins; for example, with registered events
        // A then B and eventClass equal to B's, B's instance is returned.
        for ( SubscribableEvent candidate : availableEvents )
        {
            if ( candidate.getEventClass().equals( eventClass ) )
            {
                subscribableEvent = candidate;
                break;
            }
        }
        // Stays null when the object type has no registered event with that class, so mapped
        // subscriptions can carry a null event.
        return subscribableEvent;
    }

    /**
     * Matches the row by identifier and rewrites path, principal, event class and includechildren;
     * the objectType column keeps its inserted value, and no duplicate lookup is made here.
     */
    @Override
    public void update( final Subscription subscription )
        throws SubscriptionExistsException
    {
    	jdbcTemplate.update( 
	    	UPDATE_SUBSCRIPTION_SQL, 
	    	new PreparedStatementSetter()
	    	{ 
	    		@Override
				public void setValues ( PreparedStatement ps ) 
	    			throws SQLException 
	    		{ 
                    // Placeholders 1 to 5 are the set columns in SQL order, and the identifier is
                    // bound last for the where clause.
                    JdbcUtils.setParameterValue(ps, 1, Types.NVARCHAR, subscription.getPath());
                    JdbcUtils.setParameterValue(ps, 2, Types.VARCHAR, subscription.getPrincipal().getObjectType());
                    JdbcUtils.setParameterValue(ps, 3, Types.VARCHAR, subscription.getPrincipal().getIdentifier());
                    JdbcUtils.setParameterValue(ps, 4, Types.VARCHAR, subscription.getSubscribableEvent().getEventClass());
                    JdbcUtils.setParameterValue(ps, 5, Types.NUMERIC, subscription.getIncludeChildren());
                    JdbcUtils.setParameterValue(ps, 6, Types.VARCHAR, subscription.getIdentifier());
	    		} 
			} 
		); 
    }

    /**
     * Prefix match made by appending "%"; wildcard characters in path are not escaped here, so
     * "/a" matches "/a", "/a/b" and also "/ab".
     */
    @Override
    public List<Subscription> findByLikePath( final String path )
    {
        List<Subscription> ret =
            jdbcTemplate.query(
	            SUBSCRIPTION_SQL_SELECT_BY_LIKE_PATH,
	            new PreparedStatementSetter()
	            {
	                @Override
					public void setValues( PreparedStatement ps )
	                    throws SQLException
	                {
	                    // Appending "%" turns the exact path into a prefix pattern for the like
	                    // clause.
	                    ps.setNString( 1, path + "%" );
	                }
	            },
	            subscriptionMapper
            );
        return ret;
    }

    /**
     * Same prefix match as findByLikePath, narrowed to rows whose principal type and identifier
     * equal the given principal's.
     */
    @Override
    public List<Subscription> findByLikePathAndPrincipal( final String path, final Principal principal )
    {
        final String principalType = principal.getObjectType();
        final String principalId = principal.getIdentifier();
        final List<Subscription> ret =
            jdbcTemplate.query(
	            SUBSCRIPTION_SQL_SELECT_BY_LIKE_PATH_AND_PRINCIPAL,
	            new PreparedStatementSetter()
	            {
	                @Override
					public void setValues( PreparedStatement ps )
	                    throws SQLException
	                {
	                    // Bind order follows the where clause: path pattern, principal type,
	                    // principal identifier.
	                    ps.setNString( 1, path + "%" );
	                    ps.setString( 2, principalType );
	                    ps.setString( 3, principalId );
	                }
	            },
	            subscriptionMapper
            );
        return ret;
    }

    /**
     * Removes at most the row with that identifier; the affected row count is discarded, so an
     * unknown id is silently ignored.
     */
    @Override
    public void delete( final String id )
    {
        jdbcTemplate.update( DELETE_BY_ID_SQL, new Object[] { id } );
    }

    /**
     * For path "/a_b" this deletes "/a_b" and "/a_b/x" but not "/a_bc", because the pattern
     * requires a "/" after the escaped path.
     */
    @Override
    public void deleteAllByPath( final String path )
    {
    	jdbcTemplate.update( 
        	DELETE_ALL_BY_PATH_SQL, 
	        new PreparedStatementSetter() 
	        { 
	        	@Override
				public void setValues( PreparedStatement ps ) 
	        		throws SQLException 
	        	{
	        		// This deletes rows whose path equals the given path, plus the rows of its
	        		// children below "path/". Any "%", "_" or "\" in the path is escaped so it
	        		// matches only itself.
	        		ps.setNString( 1, path );
	        		// The SQL declares a single backslash as the like escape character, which is
	        		// what the escaped path relies on.
	        		ps.setNString( 2, JdbcUtils.escapeWildcards( path ) + "/%" );
	    		}
	        }
        );
    }

    /**
     * Exact path plus the event's class; any principal matches.
     */
    @Override
    public List<Subscription> findByPathAndSubscribableEvent( final String path, final SubscribableEvent subscribableEvent )
    {
        final String event = subscribableEvent.getEventClass();
        List<Subscription> ret =
            jdbcTemplate.query(
	            SUBSCRIPTION_SQL_SELECT_BY_PATH_AND_EVENT,
	            new PreparedStatementSetter()
	            {
	                @Override
					public void setValues( PreparedStatement ps )
	                    throws SQLException
	                {
	                    ps.setNString( 1, path );
	                    ps.setString( 2, event );
	                }
	            },
	            subscriptionMapper
            );
        return ret;
    }

    /**
     * Binds the event class through an argument array instead of a statement setter, so
     * JdbcTemplate chooses the parameter type; rows for any path and any principal are returned.
     */
    @Override
    public List<Subscription> findBySubscribableEvent( SubscribableEvent subscribableEvent )
    {
        final String event = subscribableEvent.getEventClass();
        List<Subscription> ret =
            jdbcTemplate.query(
	            SUBSCRIPTION_SQL_SELECT_BY_EVENT,
                new Object[] { event },
	            subscriptionMapper
            );
        return ret;
    }

    /**
     * Looks up the single subscription for one path, event and principal; create relies on it
     * through checkExists.
     */
    @Override
    public Subscription findByPathAndSubscribableEventAndPrincipal(
        final String path, final SubscribableEvent subscribableEvent, final Principal principal )
    {
        Subscription ret = null;
        final String event = subscribableEvent.getEventClass();
        final String principalType = principal.getObjectType();
        final String principalId = principal.getIdentifier();
        try
        {
            // The extractor reads only the first row and yields null when the result set is empty.
            ret = jdbcTemplate.query(
                SUBSCRIPTION_SQL_SELECT_BY_PATH_AND_EVENT_AND_PRINCIPAL,
                new PreparedStatementSetter()
                {
                    @Override
					public void setValues( PreparedStatement ps )
                        throws SQLException
                    {
                        ps.setNString( 1, path );
                        ps.setString( 2, event );
                        ps.setString( 3, principalType );
                        ps.setString( 4, principalId );
                    }
                },
                new SubscriptionResultSetExtractor()
            );
        }
        catch (EmptyResultDataAccessException e)
        {
            // An EmptyResultDataAccessException raised while querying is also reported as null
            // instead of being thrown.
            return null;
        }
        return ret;
    }

    /**
     * Every subscription of the principal on any path.
     */
    @Override
    public List<Subscription> findByPrincipal( final Principal principal )
    {
        final String principalType = principal.getObjectType();
        final String principalId = principal.getIdentifier();
        List<Subscription> ret =
            jdbcTemplate.query(
                SUBSCRIPTION_SQL_SELECT_BY_PRINCIPAL,
                new Object[] { principalType, principalId },
                subscriptionMapper
            );
        return ret;
    }

    /**
     * Exact path, limited to one principal.
     */
    @Override
    public List<Subscription> findByPathAndPrincipal( final String path, final Principal principal )
    {
        final String principalType = principal.getObjectType();
        final String principalId = principal.getIdentifier();
        List<Subscription> ret =
            jdbcTemplate.query(
                SUBSCRIPTION_SQL_SELECT_BY_PATH_AND_PRINCIPAL,
                new PreparedStatementSetter()
                {
                    @Override
					public void setValues( PreparedStatement ps )
                        throws SQLException
                    {
                        // Bind order follows this statement's where clause, which puts the
                        // principal columns before path, unlike the other queries.
                        ps.setString( 1, principalType );
                        ps.setString( 2, principalId );
                        ps.setNString( 3, path );
                    }
                },
                subscriptionMapper
            );
        return ret;
    }

    /**
     * queryForObject throws EmptyResultDataAccessException when no row matches, which is swallowed
     * so the method returns null.
     */
    @Override
    public Subscription findByIdentifier ( String identifier )
    {
        Subscription ret = null;
        try
        {
            ret = jdbcTemplate.queryForObject(
                SUBSCRIPTION_SQL_SELECT_BY_ID,
                new Object[] { identifier },
                subscriptionMapper
            );
        }
        catch (EmptyResultDataAccessException ignored) {}
        return ret;
    }

    /**
     * Builds one Subscription per row with the same column mapping as toSubscription; each row
     * costs one principal lookup and one event service call.
     */
    final class SubscriptionMapper
    	implements RowMapper<Subscription>
    {
		@Override
		public Subscription mapRow( ResultSet rs, int rowNum )
			throws SQLException 
		{
			Subscription subscription = new Subscription();
			subscription.setIdentifier( rs.getString( "id" ) );
			subscription.setPath( rs.getNString( "path" ) );
            subscription.setPrincipal( getPrincipal( rs.getString("principaltype"), rs.getString( "principalidentifier" ) ) );
            subscription.setSubscribableEvent( getSubscribableEvent( rs.getString( "eventclass" ), rs.getString( "objectType" ) ) );
            // The column is read as text and parsed: "1" gives true, any other integer gives
            // false, and null or non-numeric text makes Integer.parseInt throw
            // NumberFormatException.
            subscription.setIncludeChildren(
                ( Integer.parseInt( rs.getString( "includechildren" ) ) == 1 ) );
			return subscription;
		}
    }

    /**
     * Turns at most one row into a Subscription, leaving any later rows unread, and returns null
     * when there are none.
     */
    final class SubscriptionResultSetExtractor
    	implements ResultSetExtractor<Subscription>
    {
		@Override
		public Subscription extractData( ResultSet rs )
			throws SQLException, DataAccessException
		{
			// Advances the cursor to the first row, which must happen before toSubscription reads
			// any column.
			if ( rs.next() )
			{
				return toSubscription( rs );
			}
			return null;
		}
    }

    /**
     * Reads the row at the current cursor position; the objectType column is used only to pick the
     * list of events searched for the event class.
     */
    Subscription toSubscription( ResultSet rs )
        throws SQLException
    {
        Subscription subscription = new Subscription();
        subscription.setIdentifier( rs.getString( "id" ) );
        subscription.setPath( rs.getNString( "path" ) );
        subscription.setPrincipal( getPrincipal( rs.getString("principaltype"), rs.getString( "principalidentifier" ) ) );
        subscription.setSubscribableEvent( getSubscribableEvent( rs.getString( "eventclass" ), rs.getString( "objectType" ) ) );
        subscription.setIncludeChildren(
            ( Integer.parseInt( rs.getString( "includechildren" ) ) == 1 ) );
        return subscription;
    }

}
