package com.ralnoro.solutions.security.filter;

import com.ralnoro.solutions.security.NoFilterDefinedException;
import com.ralnoro.solutions.services.util.SASServicesException;

import java.io.IOException;
import java.util.List;
import java.util.Properties;

/**
 * 
 * This interface allows to test whether the logged in user is authorized
 * to work with the underlying table.
 */
public interface SecurityRepositoryInterface {

	/**
	 * initialize service 
	 * @throws IOException
	 */
	
	public void init() throws IOException;
	
	/**
	 * authenticates the logged on user against the repository
	 * 
	 * @param props
	 * @return true if authentication succeeded
	 * @throws IOException
	 */
	public boolean authenticateUser(Properties props) throws IOException;
	
	/**
	 * takes a table name incl. if existing library and returns, if the logged on user
	 *  has access to the table.
	 * 
	 * @param dbmsTableName
	 * @return
	 * @throws IOException
	 */
	public boolean isTableAuthorized(String dbmsTableName) throws IOException;
	
	/**
	 * returns the authorized columns of the table
	 * @param dbmsTableName
	 * @return a list of columns
	 * @throws IOException
	 */
	public List getAuthorizedColumns(String dbmsTableName) throws IOException;
	

	/**
	 * This method returns simply the names of the columns from the metadata. It
	 * can be used for pruning.
	 *  
	 * @param tableName in metadata form (e.g. XXXXX.TESTT)
	 * @return names as string array
	 * @throws IOException
	 */
	public String[] getAuthorizedColumnNames(String tableName) throws IOException;
	
	/**
	 * returns filter string
	 * @param dmsTableName
	 * @return where string without where
	 * @throws IOException
	 * @throws SASServicesException
	 * @throws NoFilterDefinedException
	 */
	public String getFilterString(String dmsTableName) throws IOException, SASServicesException, NoFilterDefinedException;

	/**
	 * returns filter as pruning object
	 * @param dmsTableName
	 * @return  Filter
	 * @throws IOException
	 * @throws SASServicesException
	 * @throws NoFilterDefinedException
	 */
	public OlympiaFilter getOlympiaFilter(String dmsTableName) throws IOException, SASServicesException, NoFilterDefinedException;

}
