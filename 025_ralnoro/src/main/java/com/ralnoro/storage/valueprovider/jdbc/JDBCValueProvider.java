package com.ralnoro.storage.valueprovider.jdbc;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.StringType;
import com.ralnoro.storage.valueprovider.SearchCriteria;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueType;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.swing.tree.TreeModel;

//Example of JDBC value provider.
//The configureProvider method has to be invoked by the caller to supply the SQL query to be used.

public class JDBCValueProvider extends AbstractPersistence {
	
	// parameters which are accepted by this value provider
	public static final String CONFIGURE_QUERY = "QUERY"; //$NON-NLS-1$
	
	protected String query = null;

  // The values are returned as a collection of ValueItems
	protected Collection labelsandValuesList;
	
	protected String lastExpandedQuery = null;
	
	protected Connection connection;


	public int count() throws ValueProviderException {
		return 0;
	}

	public DataTypeInterface getDataType() {
		return StringType.DEFAULT_INSTANCE;
	}

	/**
	 * Same as, and calls getValues(ValueType.LIST, searchCriteria, index, count)
	 */
	public Object getValues(final Locale locale, final SearchCriteria searchCriteria, final int index, final int count) throws ValueProviderException {
		return getValues(ValueType.LIST, searchCriteria, index, count);
	}

	/**
	 * Same as, and calls getValues(returnType, null, index, count)
	 */
	public Object getValues(final Locale locale, final ValueType returnType, final int index, final int count) throws ValueProviderException {
		return getValues(returnType, null, index, count);
	}

	private Object getValues(final ValueType returnType, final SearchCriteria searchCriteria, final int index, final int count) throws ValueProviderException {
	  Object returnObject = null;
	  // TREE and LIST are checked by reference; any other ValueType, including TREETHENLIST, takes
	  // the last branch.
	  if (returnType == ValueType.TREE) {
	    returnObject = getValuesAsTree();
	  } else if (returnType == ValueType.LIST) {
	    returnObject = getValuesAsList(searchCriteria, index, count);
	  } else {
		  //  For all other return types revert to TREE first, then LIST order
		  //  The last one should ALWAYS return.
			try {
			  // This result is always overwritten below, so in practice the list result is what
			  // gets returned.
			  returnObject = getValuesAsTree();
			} catch  (UnsupportedOperationException ue) {
			  // ignore exception and try next alternative
			}
			//  For all other return types revert to LIST
			returnObject = getValuesAsList(searchCriteria, index, count);
	  }
		return returnObject;
	}

	/**
	 * This provider does not support trees and throws UnsupportedOperationException
	 */
	public TreeModel getValuesAsTree() throws ValueProviderException {
	  throw new UnsupportedOperationException("This method is not supported"); //$NON-NLS-1$
	}

	/**
	   Query is evaluated to obtain a collection of ValueItems.
	   The result is reused as long as the query is unchanged.
	 */
	public Collection getValuesAsList(final SearchCriteria searchCriteria, final int index, final int count) throws ValueProviderException {
	  if ((query != null) && (query.length() != 0)) {
			try {
			  // The cache is keyed on the query text only; searchCriteria, index and count do not
			  // affect the result.
			  if (query.equals(lastExpandedQuery) && labelsandValuesList != null) {
			  	return labelsandValuesList;
			  }
			  // Create a new collection for the results
			  labelsandValuesList = new Vector(); 
			  // This is cleared before the query runs and recorded only after it succeeds.
			  lastExpandedQuery = null;
			  // if connection is available
			  if (connection != null) {
			  	// create a SQL statement
			    Statement statement = connection.createStatement();
			    // execute query - evaluate query
			    final ResultSet resultSet = statement.executeQuery(query);
			    // and turn the results into ValueItems
			    while (resultSet.next()) {
			      // Column 1 supplies both the label (as a string) and the value (as an object);
			      // other columns are ignored.
			      final ValueItem vi = new ValueItem(resultSet.getString(1), resultSet.getObject(1));
			      labelsandValuesList.add(vi);
			    }
			    // close statement
			    statement.close();
			  }
			  lastExpandedQuery = query;
			  return labelsandValuesList;
			} catch (Exception e) {
			  // Any failure is printed and swallowed, and the caller receives an empty list rather
			  // than an exception.
			  e.printStackTrace();
			} finally {
					try {
						if (connection != null) {
							// The connection is closed after every evaluation, successful or not,
							// so a second query with a different text needs a new connection.
							connection.close();
						}
					}
					catch (SQLException sqle) {
						}
					}
			return Collections.EMPTY_LIST;
		}
		return Collections.EMPTY_LIST; // no query has been defined yet
	}




	public void configureProvider(final Map configurationData) {
		final String newQuery = (String)configurationData.get(CONFIGURE_QUERY);
		// A null or unchanged query is ignored, which leaves the cached results in place.
		if (newQuery != null && !newQuery.equals(query)) {
			query = newQuery;
		}
	}


	public Object clone() throws CloneNotSupportedException {
		JDBCValueProvider clone = (JDBCValueProvider)super.clone();
		// The cached Vector is copied so the two providers can add to their lists separately, but
		// the ValueItems inside are shared. The cast assumes the cache is always a Vector.
		clone.labelsandValuesList = labelsandValuesList == null ? null : (Collection)(((Vector)labelsandValuesList).clone());
		clone.query = query;
		clone.lastExpandedQuery = lastExpandedQuery;
		// The clone shares the same Connection, so if either object closes it, the other can no
		// longer query.
		clone.connection = connection;
		return clone;
	}
}
