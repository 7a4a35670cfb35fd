/*
 * Exposes the schemas reachable through one JDBC connection as JDBCDSO objects. getSpedoDSOVector
 * builds one DSO per schema from the connection's metadata, while getSpedoDSO builds one for a
 * given name. Both mark the DSO "alreadyExists", name it, then connect it over the shared
 * connection.
 */
package com.ralnoro.spedo.jdbc;

import com.ralnoro.spedo.ISpedoDSO;
import com.ralnoro.spedo.SpedoException;
import com.ralnoro.spedo.SpedoManagerInterface;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class JDBCSpedoManager implements SpedoManagerInterface {
	protected Connection dataConnection;
	 
	public JDBCSpedoManager(Connection connection) throws SpedoException {
		dataConnection = connection;
	}
 
 public Vector getSpedoDSOVector() throws SpedoException {
 
	 DatabaseMetaData dbMetaData;
	 ResultSet schemas;
	 Vector dsoVector = new Vector();
	 ISpedoDSO dso;
	 String dsoName;
	
	 // With no connection the method returns an empty Vector instead of failing.
	 if (dataConnection != null) {
	 
		 
		 try {
		
			 // get the schemas...
		 
			 dbMetaData = dataConnection.getMetaData();
			 schemas = dbMetaData.getSchemas();
		 
			 // Column 1 of the getSchemas result is the schema name.
			 while (schemas.next()) {
			 
				 // get the name from the ResultSet and trim it
			 
				 dsoName = (schemas.getString(1)).trim();
			 
				 // create a SpedoDSO from the name...
			  
				 dso = new JDBCDSO();
				 dso.setOptionString("alreadyExists");
				 dso.setSpedoDSO(dsoName);
			 
				 dso.connect(dataConnection);
			 
				 // add it to the Vector for return...
			 
				 dsoVector.addElement(dso);
			 }
		 
			 schemas.close();
		 } catch (SQLException e) {
			 throw new SpedoException("SpedoException: JDBCSpedoManager.getSpedoDSOVector() : " + e.getMessage());
		 }
	 }
 
	 return dsoVector;
  }
  
  public ISpedoDSO getSpedoDSO(String dsoName) throws SpedoException {
	  
	 try {
	 
		 ISpedoDSO dso = new JDBCDSO();
		 dso.setOptionString("alreadyExists");
		 // Unlike the schema listing, this name is also upper-cased, so "sales " becomes "SALES".
		 // A null name throws NullPointerException, which the catch does not wrap.
		 dso.setSpedoDSO( dsoName.trim().toUpperCase() );
	 
		 dso.connect(dataConnection);
		 return dso;
	 } catch (SpedoException e) {
		 throw new SpedoException("SpedoException: JDBCSpedoManager.getSpedoDSO() : " + e.getMessage());
	 }
   
  }
}
