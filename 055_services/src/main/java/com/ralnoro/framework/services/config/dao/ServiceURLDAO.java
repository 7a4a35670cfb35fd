package com.ralnoro.framework.services.config.dao;

import com.ralnoro.svcs.data.vendor.DatabaseVendor;
import com.ralnoro.svcs.data.vendor.DatabaseVendorUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

public class ServiceURLDAO {
	
	private static final String ATTRIBUTE_SERVICE = "[service="; //$NON-NLS-1$
	private static final String ATTRIBUTE_SERVICE2 = "][service="; //$NON-NLS-1$

	/**
	 * This is the upper limit on statements per JDBC batch. It is used only when the database
	 * vendor reports bulk insert support.
	 */
	private int _batchSize = DEFAULT_BATCH_SIZE;
	private DatabaseVendor _dbVendor;
	private final JdbcTemplate _jdbcTemplate;
	
	public ServiceURLDAO() {
		this( new JdbcTemplate() );
	}
	
	/**
	 * Initializes this data access objet for the specified {@link JdbcTemplate}.
	 * 
	 * @param jdbcTemplate A {@link JdbcTemplate} handling the low level JDBC interactions; cannot be <code>null</code>.
	 * @throws IllegalArgumentException Thrown if <code>jdbcTemplate</code> is <code>null</code>.
	 */
	public ServiceURLDAO(final JdbcTemplate jdbcTemplate ) {
		if( null == jdbcTemplate ) {
			throw new IllegalArgumentException( "A JdbcTemplate must be specified." );
		}
		_jdbcTemplate = jdbcTemplate;
	}

	/**
	 * Initializes this data access objet for the specified {@link DataSource}.
	 * 
	 * @param dataSource The {@link DataSource} used to access the database.
	 */
	public ServiceURLDAO(final DataSource dataSource ) {
		// This chains to the no-argument constructor so the template exists before the data source
		// is set on it.
		this();
		setDataSource( dataSource );
	}
	
	/**
	 * This is final because it is called from a constructor, and an override could run before the
	 * subclass is initialized.
	 */
	final public void setDataSource( final DataSource dataSource ) {
		_jdbcTemplate.setDataSource( dataSource );
	}
	
	/**
	 * Sets the database vendor.
	 * 
	 * @param dbVendor An instance of the {@link DatabaseVendor} implementation that represents the database vendor.
	 */
	public void setDatabaseVendor( final DatabaseVendor dbVendor ) {
		_dbVendor = dbVendor;
	}

	/**
	 * Gets the database vendor.
	 * 
	 * @return An instance of the {@link DatabaseVendor} implementation that represents the database vendor.
	 */
	public DatabaseVendor getDatabaseVendor() {
		return _dbVendor;
	}
	
	/**
	 * Gets the {@link JdbcTemplate} instance used by the data access objects to query the database.
	 * 
	 * @return A {@link JdbcTemplate} instance.
	 */
	final public JdbcTemplate getJdbcTemplate() {
		// The vendor is looked up from the data source on first use and kept once found. If the
		// lookup fails, the error is logged and the vendor stays null, so a later call tries
		// again.
		if( (null == _dbVendor) && (null != _jdbcTemplate) ) {
			final DataSource dataSource = _jdbcTemplate.getDataSource();
			if( null != dataSource ) {
				try {
					// Any SQLException is swallowed here, so a failed lookup never stops the
					// template from being returned. Batch operations then fall back to a batch
					// size of 1.
					_dbVendor = DatabaseVendorUtils.getVendor( dataSource );					
				} catch( SQLException exception ) {									
					Logger.getLogger( ServiceURLDAO.class ).error( "Unable to determine the database vendor." ); //$NON-NLS-1$
				}
			}						
		}
		return _jdbcTemplate;
	}
	
	/**
	 * Gets the service URL in the specified request.
	 * 
	 * @param request A {@link ServiceURL} instance specifying the requested service URL.
	 * 
	 * @return A {@link ServiceURL} instance that represents the requested service URL, or <code>null</code> if the URL is not available.
	 */
	public ServiceURL getServiceURLForObjectType( final ServiceURL request ) {
		
		ServiceURL serviceURL = null;
		
		if( null != request ) {			
			try {				
				// The arguments must follow the placeholder order in the statement: servlet
				// context, servlet, service, context, object type.
				serviceURL = getJdbcTemplate().queryForObject( PREPAREDSTATEMENT_GET_URL_FOR_OBJECT_TYPE, new Object[] { request.getServletContext(), request.getServlet(), request.getService(), request.getContext(), request.getObjectType() }, new ServiceURLRowMapper() );
			} catch( EmptyResultDataAccessException exception ) {
				final Logger logger = Logger.getLogger( ServiceURLDAO.class );
				if( logger.isDebugEnabled() ) {
					final StringBuilder sb = new StringBuilder( 256 ).append( "A service URL is not available for " ) //$NON-NLS-1$
						.append( ATTRIBUTE_SERVICE ).append( request.getService() )
						.append( "][servletContext=" ).append( request.getServletContext() ) //$NON-NLS-1$
						.append( "][servlet=" ).append( request.getServlet() ) //$NON-NLS-1$
						.append( "][context=" ).append( request.getContext() ) //$NON-NLS-1$
						.append( "][objectType=" ).append( request.getObjectType() ).append( ']' ); //$NON-NLS-1$
					logger.debug( sb.toString() );
				}
			}
		}
		return serviceURL;
	}
	
	/**
	 * Gets the service URL in the specified request.
	 * 
	 * @param request A {@link ServiceURL} instance specifying the requested service URL.
	 * 
	 * @return A {@link ServiceURL} instance that represents the requested service URL, or <code>null</code> if the URL is not available.
	 */
	public ServiceURL getServiceURL( final ServiceURL request ) {
		
		ServiceURL serviceURL = null;
		
		if( null != request ) {			
			try {				
				// The arguments follow the placeholder order: service, servlet context, servlet.
				// The context is not part of the query, even though the debug message prints it.
				serviceURL = getJdbcTemplate().queryForObject( PREPAREDSTATEMENT_GET_URL, new Object[] { request.getService(), request.getServletContext(), request.getServlet() }, new ServiceURLRowMapper() );
			} catch( EmptyResultDataAccessException exception ) {
				final Logger logger = Logger.getLogger( ServiceURLDAO.class );
				if( logger.isDebugEnabled() ) {
					final StringBuilder sb = new StringBuilder( 256 ).append( "A service URL is not available for " ) //$NON-NLS-1$
						.append( "[context=" ).append( request.getContext() ) //$NON-NLS-1$
						.append( "][service=" ).append( request.getService() ) //$NON-NLS-1$
						.append( "][servlet=" ).append( request.getServlet() ).append( ']' ); //$NON-NLS-1$
					logger.debug( sb.toString() );
				}
			}
		}
		
		return serviceURL;
	}
	
	/**
	 * Gets the service URL for the specified context and service.
	 * 
	 * @param request A {@link ServiceURL} instance specifying the requested service URL.
	 * 
	 * @return An instance of <code>java.util.List</code> containing the matching instances of {@link ServiceURL}.
	 */
	public List<ServiceURL> getServiceURLsForContextService( final ServiceURL request ) {
		
		List<ServiceURL> list = null;
		
		if( null != request ) {
			final String objectType = request.getObjectType();
			// A request that names an object type is sent to the narrower query that also filters
			// on object type.
			if( null != objectType ) {
				list = getServiceURLsForContextServiceObjectType( request );
			} else {
				try {				
					list = getJdbcTemplate().query( PREPAREDSTATEMENT_GET_URLS_FOR_CONTEXT_SERVICE, new Object[] { request.getContext(), request.getService() }, new ServiceURLRowMapper() );
				} catch( EmptyResultDataAccessException exception ) {
					final Logger logger = Logger.getLogger( ServiceURLDAO.class );
					if( logger.isDebugEnabled() ) {
						final StringBuilder sb = new StringBuilder( 256 ).append( "No service URLs are available for " ) //$NON-NLS-1$
							.append( "[context=" ).append( request.getContext() ) //$NON-NLS-1$
							.append( "][service=" ).append( request.getService() ).append( ']' ); //$NON-NLS-1$
						logger.debug( sb.toString() );
					}
				}
			}
		}
		
		// Callers always get a list, never null. It is empty when the request is null or nothing
		// matches.
		if( null == list ) {
			list = new ArrayList<ServiceURL>( 0 );
		}
		return list;
	}
	
	/**
	 * Gets the service URL for the specified context, service and object type.
	 * 
	 * @param request A {@link ServiceURL} instance specifying the requested service URL.
	 * 
	 * @return An instance of <code>java.util.List</code> containing the matching instances of {@link ServiceURL}.
	 */
	public List<ServiceURL> getServiceURLsForContextServiceObjectType( final ServiceURL request ) {
		
		List<ServiceURL> list = null;
		
		if( null != request ) {			
			try {				
				list = getJdbcTemplate().query( PREPAREDSTATEMENT_GET_URLS_FOR_CONTEXT_OBJECTTYPE_SERVICE, new Object[] { request.getContext(), request.getObjectType(), request.getService() }, new ServiceURLRowMapper() );
			} catch( EmptyResultDataAccessException exception ) {
				final Logger logger = Logger.getLogger( ServiceURLDAO.class );
				if( logger.isDebugEnabled() ) {
					final StringBuilder sb = new StringBuilder( 256 ).append( "No service URLs are available for " ) //$NON-NLS-1$
						.append( "[context=" ).append( request.getContext() ) //$NON-NLS-1$
						.append( "][objecttype=" ).append( request.getObjectType() ) //$NON-NLS-1$
						.append( "][service=" ).append( request.getService() ).append( ']' ); //$NON-NLS-1$
					logger.debug( sb.toString() );
				}
			}
		}

		if( null == list ) {
			list = new ArrayList<ServiceURL>( 0 );
		}
		return list;
	}
	
	/**
	 * Gets the service URL for the specified context and object type.
	 * 
	 * @param request A {@link ServiceURL} instance specifying the requested service URL.
	 * 
	 * @return An instance of <code>java.util.List</code> containing the matching instances of {@link ServiceURL}.
	 */
	public List<ServiceURL> getServiceURLsForContextObjectType( final ServiceURL request ) {
		
		List<ServiceURL> list = null;
		
		if( null != request ) {			
			try {				
				list = getJdbcTemplate().query( PREPAREDSTATEMENT_GET_URLS_FOR_CONTEXT_OBJECTTYPE, new Object[] { request.getContext(), request.getObjectType() }, new ServiceURLRowMapper() );
			} catch( EmptyResultDataAccessException exception ) {
				final Logger logger = Logger.getLogger( ServiceURLDAO.class );
				if( logger.isDebugEnabled() ) {
					final StringBuilder sb = new StringBuilder( 256 ).append( "No service URLs are available for " ) //$NON-NLS-1$
						.append( "[context=" ).append( request.getContext() ) //$NON-NLS-1$
						.append( "][objecttype=" ).append( request.getObjectType() ).append( ']' ); //$NON-NLS-1$
					logger.debug( sb.toString() );
				}
			}
		}

		if( null == list ) {
			list = new ArrayList<ServiceURL>( 0 );
		}
		return list;
	}
	
	/**
	 * Gets all the service URLs.
	 * 
	 * @return An instance of <code>java.util.List</code> containing the matching instances of {@link ServiceURL}.
	 */
	public List<ServiceURL> getAllServiceURLs() {
		
		List<ServiceURL> list = null;
			
		try {				
			list = getJdbcTemplate().query( STATEMENT_GET_ALL, new ServiceURLRowMapper() );
		} catch( EmptyResultDataAccessException exception ) {
			final Logger logger = Logger.getLogger( ServiceURLDAO.class );
			if( logger.isDebugEnabled() ) {
				logger.debug( "No service URLs are available." ); //$NON-NLS-1$
			}
		}
		
		if( null == list ) {
			list = new ArrayList<ServiceURL>( 0 );
		}
		return list;
	}
	
	/**
	 * Gets the service URL for the specified service.
	 * 
	 * @param request A {@link ServiceURL} instance specifying the requested service URL.
	 * 
	 * @return An instance of <code>java.util.List</code> containing the matching instances of {@link ServiceURL}.
	 */
	public List<ServiceURL> getServiceURLsForService( final ServiceURL request ) {
		
		List<ServiceURL> list = null;
		
		if( null != request ) {			
			try {				
				list = getJdbcTemplate().query( PREPAREDSTATEMENT_GET_URLS_FOR_SERVICE, new Object[] { request.getService() }, new ServiceURLRowMapper() );
			} catch( EmptyResultDataAccessException exception ) {
				final Logger logger = Logger.getLogger( ServiceURLDAO.class );
				if( logger.isDebugEnabled() ) {
					final StringBuilder sb = new StringBuilder( 256 ).append( "No service URLs are available for " ) //$NON-NLS-1$
						.append( ATTRIBUTE_SERVICE ).append( request.getService() ).append( ']' );
					logger.debug( sb.toString() );
				}
			}
		}
		
		if( null == list ) {
			list = new ArrayList<ServiceURL>( 0 );
		}		
		return list;
	}
	
	/**
	 * Gets the service URL for the specified service and servlet context.
	 * 
	 * @param request A {@link ServiceURL} instance specifying the requested service URL.
	 * 
	 * @return An instance of <code>java.util.List</code> containing the matching instances of {@link ServiceURL}.
	 */
	public List<ServiceURL> getServiceURLsForServletContext( final ServiceURL request ) {
		
		List<ServiceURL> list = null;
		
		if( null != request ) {			
			try {				
				// The arguments are service first, then servlet context, to match the statement.
				list = getJdbcTemplate().query( PREPAREDSTATEMENT_GET_URLS_FOR_CONTEXT, new Object[] { request.getService(), request.getServletContext() }, new ServiceURLRowMapper() );
			} catch( EmptyResultDataAccessException exception ) {
				final Logger logger = Logger.getLogger( ServiceURLDAO.class );
				if( logger.isDebugEnabled() ) {
					final StringBuilder sb = new StringBuilder( 256 ).append( "No service URLs are available for " ) //$NON-NLS-1$
						.append( "[servletcontext=" ).append( request.getServletContext() ) //$NON-NLS-1$
						.append( ATTRIBUTE_SERVICE2 ).append( request.getService() ).append( ']' );
					logger.debug( sb.toString() );
				}
			}
		}

		if( null == list ) {
			list = new ArrayList<ServiceURL>( 0 );
		}		
		return list;
	}
	
	public int getBatchSize() {
		return _batchSize;
	}

	public void setBatchSize( final int batchSize ) {
		// Values below 1 are raised to 1 so the batch loops always advance. Example: 0 or -5
		// becomes 1.
		_batchSize = Math.max( 1, batchSize );
	}
	
	public boolean deleteAllServiceURLs() {
		
		int numRows = 0;
		try {
			numRows = getJdbcTemplate().update( STATEMENT_DELETE_ALL );
		} catch( DataAccessException exception ) {
			numRows = 0;
		}
		return 0 < numRows;
	}

	/**
	 * Deletes all the service URLs for the specified object type and context.
	 * 
	 * @param context The name of the context; cannot be <code>null</code>.
	 * @param objectType The name of the object type; cannot be <code>null</code>.
	 * 
	 * @return <code>true</code> if the service URLs were deleted; otherwise, <code>false</code>.
	 */
	public boolean deleteContextObjectTypeURLs( final String context, final String objectType ) {
		// Neither this method nor deleteContextServiceURLs checks its arguments for null, and
		// exceptions from the update are not caught.
		final int numRows = getJdbcTemplate().update( PREPAREDSTATEMENT_DELETE_CONTEXT_OBJECTTYPE, new Object[] { context, objectType } );
		return 0 < numRows;
	}
	
	/**
	 * Deletes all the service URLs for the specified context.
	 * 
	 * @param context The name of the context; cannot be <code>null</code>.
	 * 
	 * @return <code>true</code> if the service URLs were deleted; otherwise, <code>false</code>.
	 */
	public boolean deleteContextServiceURLs( final String context ) {
		final int numRows = getJdbcTemplate().update( PREPAREDSTATEMENT_DELETE_CONTEXT_SERVICES, new Object[] { context } );
		return 0 < numRows;
	}

	/**
	 * Deletes all the service URLs for the specified service.
	 * 
	 * @param service The name of the service.
	 * 
	 * @return <code>true</code> if the service URLs were deleted; otherwise, <code>false</code>.
	 */
	public boolean deleteService( final String service ) {
		
		int numRows = 0;
		if( null != service ) {
			numRows = getJdbcTemplate().update( PREPAREDSTATEMENT_DELETE_SERVICE, new Object[] { service } );
		}
		return 0 < numRows;
	}
	
	/**
	 * Deletes the specified service URL.
	 * 
	 * @param serviceURL An instance of {@link ServiceURL} that defines the service URL of interest.
	 * 
	 * @return <code>true</code> if the service URLs were deleted; otherwise, <code>false</code>.
	 */
	public boolean delete( final ServiceURL serviceURL ) {
		
		int numRows = 0;
		if( null != serviceURL ) {
			final long id = serviceURL.getID();
			// An ID of 0 means the record was never stored, so it is matched by service, servlet
			// context and servlet instead of by ID.
			if( 0 != id ) {
				numRows = getJdbcTemplate().update( PREPAREDSTATEMENT_DELETE_SERVICE_URL_BY_ID, new Object[] { id } );
			} else {
				numRows = getJdbcTemplate().update( PREPAREDSTATEMENT_DELETE_SERVICE_URL, new Object[] { serviceURL.getService(), serviceURL.getServletContext(), serviceURL.getServlet() } );				
			}
		}
		return 0 < numRows;
	}
	
	/**
	 * Deletes the specified service URLs.
	 * 
	 * @param items An instance of <code>java.util.List</code> that defines the service URLs to delete.
	 * 
	 * @return An <code>boolean [] </code> containing a value that indicates whether a given service URL was deleted.
	 */
	public boolean[] deleteServiceURLs( final List<ServiceURL> items ) {
		// Each flag is true when its item's statement reported at least one affected row. Items
		// with ID 0 match no row and report false.
		final int[] rowCounts = batchUpdate( PREPAREDSTATEMENT_DELETE_SERVICE_URL_BY_ID, items, new ServiceURLBatchDeletePreparedStatementSetter() );
		final int numItems = rowCounts.length;
		final boolean[] wasDeleted = new boolean[numItems];
		for( int i=0; i<numItems; i++ ) {
			wasDeleted[i] = 0 < rowCounts[i];
		}
		return wasDeleted;
	}
		
	/**
	 * Deletes all the service URLs that use the specified servlet context.
	 * 
	 * @param servletContext The name of the servlet context.
	 * 
	 * @return The number of URLs deleted. This number will be zero in the case where the name is <code>null</code> or if there were 
	 *         no URLs in the database that use the servlet context.
	 */
	public int deleteServletContext( final String servletContext ) {
		
		if( null != servletContext ) {
			// The name is wrapped in % wildcards for a LIKE match, so every servlet context
			// containing it as a substring is deleted. Example: "app" also matches "webapp2".
			return getJdbcTemplate().update( PREPAREDSTATEMENT_DELETE_SERVICE_SERVLETCONTEXT, new Object[] { '%' + servletContext + '%' } );
		}
		return 0;
	}
	
	/**
	 * Deletes the specified service URL.
	 * 
	 * @param serviceURL An instance of {@link ServiceURL} that defines the object type URL of interest.
	 * 
	 * @return <code>true</code> if the service URLs were deleted; otherwise, <code>false</code>.
	 */
	public boolean deleteObjectTypeURL( final ServiceURL serviceURL ) {
		
		int numRows = 0;
		if( null != serviceURL ) {
			final long id = serviceURL.getID();
			// An ID of 0 means the record was never stored, so it is matched by object type,
			// servlet context and servlet instead of by ID.
			if( 0 != id ) {
				numRows = getJdbcTemplate().update( PREPAREDSTATEMENT_DELETE_OBJECT_TYPE_URL_BY_ID, new Object[] { id } );
			} else {
				numRows = getJdbcTemplate().update( PREPAREDSTATEMENT_DELETE_OBJECT_TYPE_URL, new Object[] { serviceURL.getObjectType(), serviceURL.getServletContext(), serviceURL.getServlet() } );				
			}
		}
		return 0 < numRows;
	}
	
	/**
	 * Deletes the specified object type URLs.
	 * 
	 * @param items An instance of <code>java.util.List</code> that defines the object type URLs to delete.
	 * 
	 * @return An <code>boolean [] </code> containing a value that indicates whether a given service URL was deleted.
	 */
	public boolean[] deleteObjectTypeURLs( final List<ServiceURL> items ) {
		// This runs the delete-by-ID statement for service URLs, so each item must carry its
		// stored ID.
		final int[] rowCounts = batchUpdate( PREPAREDSTATEMENT_DELETE_SERVICE_URL_BY_ID, items, new ServiceURLBatchDeletePreparedStatementSetter() );
		final int numItems = rowCounts.length;
		final boolean[] wasDeleted = new boolean[numItems];
		for( int i=0; i<numItems; i++ ) {
			wasDeleted[i] = 0 < rowCounts[i];
		}
		return wasDeleted;
	}
		
	public boolean addServiceURL( final ServiceURL item ) {
		
		int numUpdatedRows = 0;
		if( null != item ) {
			// The argument order follows PREPAREDSTATEMENT_ADD. The update time is always set to
			// now rather than taken from the item.
			numUpdatedRows = getJdbcTemplate().update( PREPAREDSTATEMENT_ADD, new Object[] { item.getService(), item.getServletContext(), item.getServlet(), new Date(), item.getContext(), item.getObjectType() } );
		}
		return 0 < numUpdatedRows;
	}

	public int[] addServiceURLs( final List<ServiceURL> items ) {
		return batchUpdate( PREPAREDSTATEMENT_ADD, items, new ServiceURLBatchInsertPreparedStatementSetter() );
	}

	public boolean updateServiceURL( final ServiceURL item ) {
		
		int numRows = 0;
		if( null != item ) {
			// The argument order follows PREPAREDSTATEMENT_UPDATE. The ID is the last argument
			// because it fills the where clause.
			numRows = getJdbcTemplate().update( PREPAREDSTATEMENT_UPDATE, new Object[] { item.getObjectType(), item.getService(), item.getServletContext(), item.getServlet(), new Date(), Long.valueOf( item.getID() ) } );		
		}
		return 0 < numRows;
	}
	
	public int[] updateServiceURLs( final List<ServiceURL> items ) {
		// Each item is bound in the update statement's placeholder order, with the ID last
		// because it fills the where clause.
		final List<Object[]> batchArgs = new ArrayList<Object[]>();
		if( null != items ) {
			for( final ServiceURL item : items ) {
				batchArgs.add( new Object[] { item.getObjectType(), item.getService(), item.getServletContext(), item.getServlet(), new Date(), Long.valueOf( item.getID() ) } );
			}
		}
		return batchArgs.isEmpty() ? new int[0] : getJdbcTemplate().batchUpdate( PREPAREDSTATEMENT_UPDATE, batchArgs );
	}
	
	public boolean addAlias( final ServiceAlias item ) {
		
		int numUpdatedRows = 0;
		if( null != item ) {
			numUpdatedRows = getJdbcTemplate().update( PREPAREDSTATEMENT_ADD_ALIAS, new Object[] { item.getServiceInterface(), item.getAliasType(), item.getObjectType(), new Date(), item.getContext() } );
		}
		return 0 < numUpdatedRows;
	}
	
	public int[] addAliases( final List<ServiceAlias> items ) {
		return batchUpdateServiceAlias( PREPAREDSTATEMENT_ADD_ALIAS, items, new ServiceAliasBatchInsertPreparedStatementSetter() );
	}
	
	/**
	 * Deletes the specified service alias object.
	 * 
	 * @param serviceAlias An instance of {@link ServiceAlias} that references the service alias.
	 * 
	 * @return <code>true</code> if the alias was deleted; otherwise, <code>false</code>.
	 */
	public boolean deleteAlias( final ServiceAlias serviceAlias ) {
		
		boolean wasDeleted = false;
		if( null != serviceAlias ) {
			final Long id = serviceAlias.getID();
			// An alias without an ID is matched on service, alias type, object type and context.
			// One with an ID is deleted by ID alone.
			if( null == id ) {
				final int numRows = getJdbcTemplate().update( PREPAREDSTATEMENT_DELETE_ALIAS, new Object[] { serviceAlias.getServiceInterface(), serviceAlias.getAliasType(), serviceAlias.getObjectType(), serviceAlias.getContext() } );
				wasDeleted = 0 < numRows;
			} else {
				wasDeleted = deleteAliasByID( id );
			}
		}
		return wasDeleted;
	}

	/**
	 * Deletes the specified service alias by ID.
	 * 
	 * @param id The unique identifier assigned to the service alias.
	 * 
	 * @return <code>true</code> if the alias was deleted; otherwise, <code>false</code>.
	 */
	public boolean deleteAliasByID( final Long id ) {
		
		final int numRows = (null == id) ? 0 : getJdbcTemplate().update( PREPAREDSTATEMENT_DELETE_ALIAS_BY_ID, new Object[] { id } );
		return 0 < numRows;
	}
	
	/**
	 * Deletes all the service aliases with the specified name of the context.
	 * 
	 * @param context The name of the context.
	 * 
	 * @return <code>true</code> if one or more aliases were deleted; otherwise, <code>false</code>.
	 */
	public boolean deleteAliasByContext( final String context ) {
		
		boolean wasDeleted = false;
		if( null != context ) {
			final int numRows = getJdbcTemplate().update( PREPAREDSTATEMENT_DELETE_ALIASES_BY_CONTEXT, new Object[] { context } );
			wasDeleted = 0 < numRows;
		}
		return wasDeleted;
	}
	
	/**
	 * Deletes all of the service alias records in the database.
	 * 
	 * @return <code>true</code> if one or more aliases were deleted; otherwise, <code>false</code>.
	 */
	public boolean deleteAllAliases( ) {
		
		int numRows = 0;
		try {
			numRows = getJdbcTemplate().update( STATEMENT_DELETE_ALL_ALIASES );
		} catch( DataAccessException exception ) {
			numRows = 0;
		}
		return 0 < numRows;
	}
	
	public boolean[] deleteAliases( final List<ServiceAlias> items ) {
		final int[] rowCounts = batchUpdateServiceAlias( PREPAREDSTATEMENT_DELETE_ALIAS_BY_ID, items, new ServiceAliasBatchDeletePreparedStatementSetter() );
		final int numItems = rowCounts.length;
		final boolean[] wasDeleted = new boolean[numItems];
		for( int i=0; i<numItems; i++ ) {
			wasDeleted[i] = 0 < rowCounts[i];
		}
		return wasDeleted;
	}
	
	public ServiceAlias getAliasByID( final Long id ) {
		
		ServiceAlias value = null;
		if( null != id ) {			
			try {
				value = getJdbcTemplate().queryForObject( PREPAREDSTATEMENT_GET_ALIAS_BY_ID, new Object[] {id}, new ServiceAliasRowMapper() );
			} catch( EmptyResultDataAccessException exception ) {
				value = null;
			}
		}
		return value;
	}
	
	/**
	 * Gets the service alias that matches the specified service alias object.
	 * 
	 * @param serviceAlias An instance of {@link ServiceAlias} that contains the request parameters.
	 * 
	 * @return An instance of {@link ServiceAlias} that represents the service alias that matches the parameters of the specified {@link ServiceAlias} instance.
	 */
	public ServiceAlias getAlias( final ServiceAlias serviceAlias ) {
		ServiceAlias value = null;
		if( null != serviceAlias ) {
			try {
				final Long id = serviceAlias.getID();
				// This lookup matches on service, object type and context only; the alias type is
				// not part of it. More than one matching row makes queryForObject throw, and that
				// exception is not caught here.
				if( null == id ) {
					value = getJdbcTemplate().queryForObject( PREPAREDSTATEMENT_GET_ALIAS, new Object[] {serviceAlias.getServiceInterface(), serviceAlias.getObjectType(), serviceAlias.getContext()}, new ServiceAliasRowMapper() );
				} else {
					value = getAliasByID( id );
				}
			} catch( EmptyResultDataAccessException exception ) {
				value = null;
			}
		}
		return value;
	}
	
	/**
	 * Gets all the service aliases.
	 * 
	 * @return An instance of <code>java.util.List</code> containing all of the service aliases.
	 */
	public List<ServiceAlias> getAliases() {
		
		List<ServiceAlias> list = null;
		try {
			list = getJdbcTemplate().query( STATEMENT_GET_ALIASES, new ServiceAliasRowMapper() );
		} catch( EmptyResultDataAccessException exception ) {
			list = new ArrayList<ServiceAlias>( 0 );
		}
		return list;
	}
	
	/**
	 * Gets all of the service aliases for the specified service and context.
	 * 
	 * @param serviceAlias An instance of {@link ServiceAlias} containing the service and context parameters.
	 * 
	 * @return An instance of <code>java.util.List</code> containing all of the service aliases.
	 */
	public List<ServiceAlias> getAliasesByServiceContext( final ServiceAlias serviceAlias ) {
		
		List<ServiceAlias> list = null;
		try {
			// The alias argument is not checked for null before it is used.
			list = getJdbcTemplate().query( PREPAREDSTATEMENT_GET_ALIASES_BY_SERVICE_CONTEXT, new Object[] {serviceAlias.getServiceInterface(), serviceAlias.getContext()}, new ServiceAliasRowMapper() );
		} catch( EmptyResultDataAccessException exception ) {
			list = new ArrayList<ServiceAlias>( 0 );
		}
		return list;
	}
	
	public boolean updateAlias( final ServiceAlias item ) {
		int numRows = 0;
		if( null != item ) {
			numRows = getJdbcTemplate().update( PREPAREDSTATEMENT_UPDATE_ALIAS, new Object[] { item.getServiceInterface(), item.getAliasType(), item.getObjectType(), new Date(), item.getContext(), item.getID() }  );		
		}
		return 0 < numRows;
	}
	
	public int[] updateAliases( final List<ServiceAlias> items ) {
		// Each item is bound in the update statement's placeholder order, with the ID last
		// because it fills the where clause.
		final List<Object[]> batchArgs = new ArrayList<Object[]>();
		if( null != items ) {
			for( final ServiceAlias item : items ) {
				batchArgs.add( new Object[] { item.getServiceInterface(), item.getAliasType(), item.getObjectType(), new Date(), item.getContext(), item.getID() } );
			}
		}
		return batchArgs.isEmpty() ? new int[0] : getJdbcTemplate().batchUpdate( PREPAREDSTATEMENT_UPDATE_ALIAS, batchArgs );
	}
	
	private int[] batchUpdateServiceAlias( final String preparedStatement, final List<ServiceAlias> items, final BatchUpdatePreparedStatementSetter<ServiceAlias> batchPreparedStatementSetter ) {
		final int size = (null == items) ? 0 : items.size();
		// The result holds one count per input item and is filled in input order. A null or empty
		// list returns an empty array without touching the database.
		final int[] updatedRowCounts = new int[size];
		
		if( 0 < size ) {
			final int batchSize = getBatchSizeForRequest( size );

			int rowIndex = 0;
			int idx;
			// Only whole batches run in this loop. Example: size 250 and batch size 100 give 200
			// here, so the loop runs twice and the last 50 items go to the remainder call below.
			final int numBatches = (size / batchSize) * batchSize;
			for( idx=0; idx<numBatches; idx+=batchSize ) {
				// The same setter instance is reset for every batch, so the set call must come
				// before each batchUpdate.
				batchPreparedStatementSetter.set( items.subList( idx, idx+batchSize ) );

				final int[] updateCounts = getJdbcTemplate().batchUpdate( preparedStatement, batchPreparedStatementSetter );

				final int numCommands = updateCounts.length;
				for( int i=0; i<numCommands; i++ ) {
					// The counts are copied without a bounds check, so each batch must return one
					// count per statement it ran.
					updatedRowCounts[rowIndex++] = updateCounts[i];
				}
			}

			// idx equals numBatches after the loop, so the sub-list below covers exactly the items
			// no full batch sent. When size divides evenly by the batch size, rest is zero and no
			// call is made.
			final int rest = size - numBatches;
			if( 0 < rest ) {
				batchPreparedStatementSetter.set( items.subList( idx, idx+rest ) );

				final int[] updateCounts = getJdbcTemplate().batchUpdate( preparedStatement, batchPreparedStatementSetter );
				final int numCommands = updateCounts.length;
				for( int i=0; i<numCommands; i++ ) {
					updatedRowCounts[rowIndex++] = updateCounts[i];
				}
			}
		}
		
		return updatedRowCounts;
	}	
	
	private int[] batchUpdate( final String preparedStatement, final List<ServiceURL> items, final BatchUpdatePreparedStatementSetter<ServiceURL> batchPreparedStatementSetter ) {
		final int size = (null == items) ? 0 : items.size();
		// The result holds one count per input item and is filled in input order. A null or empty
		// list returns an empty array without touching the database.
		final int[] updatedRowCounts = new int[size];
		
		if( 0 < size ) {
			final int batchSize = getBatchSizeForRequest( size );

			int rowIndex = 0;
			int idx;
			// Only whole batches run in this loop. Example: size 250 and batch size 100 give 200
			// here, so the loop runs twice and the last 50 items go to the remainder call below.
			final int numBatches = (size / batchSize) * batchSize;
			for( idx=0; idx<numBatches; idx+=batchSize ) {
				// The same setter instance is reset for every batch, so the set call must come
				// before each batchUpdate.
				batchPreparedStatementSetter.set( items.subList( idx, idx+batchSize ) );

				final int[] updateCounts = getJdbcTemplate().batchUpdate( preparedStatement, batchPreparedStatementSetter );

				final int numCommands = updateCounts.length;
				for( int i=0; i<numCommands; i++ ) {
					// The counts are copied without a bounds check, so each batch must return one
					// count per statement it ran.
					updatedRowCounts[rowIndex++] = updateCounts[i];
				}
			}

			// idx equals numBatches after the loop, so the sub-list below covers exactly the items
			// no full batch sent. When size divides evenly by the batch size, rest is zero and no
			// call is made.
			final int rest = size - numBatches;
			if( 0 < rest ) {
				batchPreparedStatementSetter.set( items.subList( idx, idx+rest ) );

				final int[] updateCounts = getJdbcTemplate().batchUpdate( preparedStatement, batchPreparedStatementSetter );
				final int numCommands = updateCounts.length;
				for( int i=0; i<numCommands; i++ ) {
					updatedRowCounts[rowIndex++] = updateCounts[i];
				}
			}
		}
		
		return updatedRowCounts;
	}	
	
	/**
	 * The result is never larger than the request size, so a short list runs as one batch. Each
	 * statement goes alone when the vendor is unknown or has no bulk insert. Example: size 30 with
	 * a batch size of 100 gives 30. The same size with a vendor lacking bulk insert gives 1.
	 */
	private int getBatchSizeForRequest( final int size ) {
		// The getter reads the field directly. The vendor is filled in lazily by getJdbcTemplate,
		// so before the first query it can still be null and the batch size falls back to 1.
		final DatabaseVendor databaseVendor = getDatabaseVendor();
		return (null == databaseVendor) ? 1 : databaseVendor.hasBulkInsert() ? Math.min( size, _batchSize ) : 1;		
	}
	
	private static final String PREPAREDSTATEMENT_ADD_ALIAS = 
		"insert into SAS_SERVICE_ALIAS (SERVICE_TXT, ALIAS_TYPE_TXT, OBJECT_TYPE_TXT, UPDATED_DTTM, CONTEXT_TXT) values (?, ?, ?, ?, ?)"; //$NON-NLS-1$

	private static final String PREPAREDSTATEMENT_DELETE_ALIAS = 
		"delete from SAS_SERVICE_ALIAS where SERVICE_TXT = ? and ALIAS_TYPE_TXT = ? and OBJECT_TYPE_TXT = ? and CONTEXT_TXT = ?"; //$NON-NLS-1$

	private static final String PREPAREDSTATEMENT_DELETE_ALIAS_BY_ID = 
		"delete from SAS_SERVICE_ALIAS where ALIAS_ID = ?"; //$NON-NLS-1$

	private static final String PREPAREDSTATEMENT_DELETE_ALIASES_BY_CONTEXT = 
		"delete from SAS_SERVICE_ALIAS where CONTEXT_TXT = ?"; //$NON-NLS-1$

	private static final String PREPAREDSTATEMENT_GET_ALIAS = 
		"select * from SAS_SERVICE_ALIAS where SERVICE_TXT= ? and OBJECT_TYPE_TXT = ? and CONTEXT_TXT = ?"; //$NON-NLS-1$
	
	private static final String PREPAREDSTATEMENT_GET_ALIASES_BY_SERVICE_CONTEXT = 
		"select * from SAS_SERVICE_ALIAS where SERVICE_TXT= ? and CONTEXT_TXT = ?"; //$NON-NLS-1$

	private static final String PREPAREDSTATEMENT_GET_ALIAS_BY_ID = 
		"select * from SAS_SERVICE_ALIAS where ALIAS_ID = ?"; //$NON-NLS-1$
	private static final String PREPAREDSTATEMENT_UPDATE_ALIAS = 
		"update SAS_SERVICE_ALIAS set SERVICE_TXT = ?, ALIAS_TYPE_TXT = ?, OBJECT_TYPE_TXT = ?, UPDATED_DTTM = ?, CONTEXT_TXT = ? where ALIAS_ID = ?"; //$NON-NLS-1$
	private static final String STATEMENT_DELETE_ALL_ALIASES = "delete from SAS_SERVICE_ALIAS"; //$NON-NLS-1$
	private static final String STATEMENT_GET_ALIASES = "select * from SAS_SERVICE_ALIAS"; //$NON-NLS-1$
	private static final String PREPAREDSTATEMENT_GET_URL = 
		"select * from SAS_SERVICE_URL where SERVICE_TXT= ? and SERVLETCONTEXT_TXT=? and SERVLET_TXT = ?"; //$NON-NLS-1$

	private static final String PREPAREDSTATEMENT_GET_URL_FOR_OBJECT_TYPE = 
		"select * from SAS_SERVICE_URL where SERVLETCONTEXT_TXT= ? and SERVLET_TXT = ? and SERVICE_TXT = ? and CONTEXT_TXT = ? and OBJECT_TYPE_TXT = ?"; //$NON-NLS-1$

	private static final String PREPAREDSTATEMENT_GET_URLS_FOR_SERVICE = 
		"select * from SAS_SERVICE_URL where SERVICE_TXT= ? order by SERVICE_TXT, SERVLETCONTEXT_TXT, SERVLET_TXT"; //$NON-NLS-1$
	private static final String PREPAREDSTATEMENT_GET_URLS_FOR_CONTEXT = 
		"select * from SAS_SERVICE_URL where SERVICE_TXT= ? and SERVLETCONTEXT_TXT=? order by SERVICE_TXT, SERVLETCONTEXT_TXT, SERVLET_TXT"; //$NON-NLS-1$

	private static final String PREPAREDSTATEMENT_GET_URLS_FOR_CONTEXT_SERVICE = 
		"select * from SAS_SERVICE_URL where CONTEXT_TXT= ? and SERVICE_TXT= ? order by SERVICE_TXT, SERVLETCONTEXT_TXT, SERVLET_TXT"; //$NON-NLS-1$
	
	private static final String PREPAREDSTATEMENT_GET_URLS_FOR_CONTEXT_OBJECTTYPE = 
		"select * from SAS_SERVICE_URL where CONTEXT_TXT= ? and OBJECT_TYPE_TXT = ? order by SERVLETCONTEXT_TXT, SERVLET_TXT"; //$NON-NLS-1$
	
	private static final String PREPAREDSTATEMENT_GET_URLS_FOR_CONTEXT_OBJECTTYPE_SERVICE = 
		"select * from SAS_SERVICE_URL where CONTEXT_TXT= ? and OBJECT_TYPE_TXT = ? and SERVICE_TXT = ? order by SERVLETCONTEXT_TXT, SERVLET_TXT"; //$NON-NLS-1$
	
	private static final String PREPAREDSTATEMENT_ADD = 
		"insert into SAS_SERVICE_URL (SERVICE_TXT, SERVLETCONTEXT_TXT, SERVLET_TXT, UPDATED_DTTM, CONTEXT_TXT, OBJECT_TYPE_TXT) values (?, ?, ?, ?, ?, ?)"; //$NON-NLS-1$

	private static final String PREPAREDSTATEMENT_DELETE_CONTEXT_SERVICES = 
		"delete from SAS_SERVICE_URL where CONTEXT_TXT = ?"; //$NON-NLS-1$
	
	private static final String PREPAREDSTATEMENT_DELETE_CONTEXT_OBJECTTYPE = 
		"delete from SAS_SERVICE_URL where CONTEXT_TXT = ? and OBJECT_TYPE_TXT = ?"; //$NON-NLS-1$

	private static final String PREPAREDSTATEMENT_DELETE_SERVICE = 
		"delete from SAS_SERVICE_URL where SERVICE_TXT = ?"; //$NON-NLS-1$

	private static final String PREPAREDSTATEMENT_DELETE_SERVICE_URL = 
		"delete from SAS_SERVICE_URL where SERVICE_TXT = ? and SERVLETCONTEXT_TXT = ? and SERVLET_TXT = ?"; //$NON-NLS-1$

	private static final String PREPAREDSTATEMENT_DELETE_SERVICE_URL_BY_ID = 
		"delete from SAS_SERVICE_URL where SERVICEURL_ID = ?"; //$NON-NLS-1$

	private static final String PREPAREDSTATEMENT_DELETE_SERVICE_SERVLETCONTEXT = 
		"delete from SAS_SERVICE_URL where SERVLETCONTEXT_TXT like ?"; //$NON-NLS-1$

	private static final String PREPAREDSTATEMENT_DELETE_OBJECT_TYPE_URL = 
		"delete from SAS_SERVICE_URL where OBJECT_TYPE_TXT = ? and SERVLETCONTEXT_TXT = ? and SERVLET_TXT = ?"; //$NON-NLS-1$

	private static final String PREPAREDSTATEMENT_DELETE_OBJECT_TYPE_URL_BY_ID = 
		"delete from SAS_SERVICE_URL where SERVICEURL_ID = ?"; //$NON-NLS-1$

	private static final String PREPAREDSTATEMENT_UPDATE = "update SAS_SERVICE_URL set OBJECT_TYPE_TXT = ?, SERVICE_TXT = ?, SERVLETCONTEXT_TXT = ?, SERVLET_TXT = ?, UPDATED_DTTM = ? where SERVICEURL_ID = ?"; //$NON-NLS-1$
	private static final String STATEMENT_GET_ALL = "select * from SAS_SERVICE_URL"; //$NON-NLS-1$
	private static final String STATEMENT_DELETE_ALL = "delete from SAS_SERVICE_URL"; //$NON-NLS-1$
	/**
	 * This is the default for _batchSize, which is set in the field initializer at the top of the
	 * class.
	 */
	private static final int DEFAULT_BATCH_SIZE = 100;

}
