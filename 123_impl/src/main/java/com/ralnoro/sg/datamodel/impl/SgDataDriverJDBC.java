/*
 * Copies a DataModel's variables and rows to and from a table that JDBC addresses as
 * library.member. Constructors fix the location, either from a library and member name or from a
 * file path split into a directory and a member, and set up the driver and connection properties
 * once. Each readData or writeData call opens a connection with initDB and runs readDB or writeDB
 * on the one shared statement. It always ends with closeDB in a finally block, so the connection
 * and statement fields are set only for the span of a single call.
 */
package com.ralnoro.sg.datamodel.impl;

import com.ralnoro.sg.datamodel.DataModel;
import com.ralnoro.sg.datamodel.DataReaderModel;
import com.ralnoro.sg.datamodel.DataWriterModel;

import java.io.File;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Properties;

public class SgDataDriverJDBC implements DataReaderModel,
			 DataWriterModel {
  /**
   * Reads fill this model with variables and rows; writes take their variables and rows from it.
   */
  protected DataModel	m_dataModel;
  protected Properties	m_properties;
  protected String	m_url;
  /**
   * Construction always leaves m_memName set and at least one of m_libName or m_dirName set;
   * doConstruct rejects any other combination.
   */
  protected String	m_libName;
  protected String	m_memName;
  protected String	m_dirName;
  /**
   * A private copy of the caller's column list; null means every column.
   */
  protected String	m_varNames[];
  /**
   * Its toString form is added verbatim after the from clause on reads, and after each values list
   * on inserts.
   */
  protected Object	m_whereClause;
  
  protected Driver	m_driver;
  /**
   * m_db and m_statement are non-null only between initDB and closeDB.
   */
  protected Connection	m_db;
  protected Statement	m_statement;

  /**
   * Leaves every field null, so a subclass must fill m_properties and m_driver before setProperty
   * or any read or write works.
   */
  protected SgDataDriverJDBC() {
    return;
  }

  /**
   * Passes no column list and no where clause, so a read returns every column and every row.
   */
  public SgDataDriverJDBC(DataModel dataModel, String url,
                          String libName, String memName) {
    this(dataModel, url, libName, memName, null, null);
  }

  public SgDataDriverJDBC(DataModel dataModel, String url,
                          String filePath) {
    this(dataModel, url, filePath, null, null);
  }

  public SgDataDriverJDBC(DataModel dataModel, String url,
                          String libName, String memName,
                          String[] varNames, Object whereClause) {
    // Null checks run before doConstruct, which checks the location again.
    if (dataModel == null || libName == null || memName == null)
      throw new IllegalArgumentException("null references");
    doConstruct(dataModel, url, null, libName, memName,
                varNames, whereClause);
    return;
  }

  public SgDataDriverJDBC(DataModel dataModel, String url,
                          String filePath,
                          String[] varNames, Object whereClause) {
    if (dataModel == null || filePath == null)
      throw new IllegalArgumentException("null references");
    // Example: "/data/sales.old.dat" gives the member "sales" (text before the first dot) and the
    // directory "/data". ".hidden" is rejected because the dot is at 0, and "sales" with no dot is
    // kept whole.
    File path = new File(filePath);
    String fileName = path.getName();
    int i = fileName.indexOf('.');
    if (i == 0)
      throw new IllegalArgumentException("invalid file name");
    if (i > 0)
      fileName = fileName.substring(0, i);
    doConstruct(dataModel, url, path.getParent(), null, fileName,
                varNames, whereClause);
    return;
  }

  /**
   * Shared by both public constructors; the directory and library arguments are alternatives, and
   * either one is enough.
   */
  private void doConstruct(DataModel dataModel, String url,
                           String dirName, String libName, String memName,
                           String[] varNames, Object whereClause) {
    m_dataModel = dataModel;
    m_dirName = dirName;
    m_libName = libName;
    m_memName = memName;
    if ((m_libName == null && m_dirName == null) || m_memName == null)
      throw new IllegalArgumentException(
        "Data set location is not speicified correctly");

    // A null url falls back to the built-in default.
    m_url = (url==null) ? "jdbc:sharenet://localhost:5002" :
                                     new String(url);
    try {
      // The driver is loaded by reflection; a failure is only printed, so m_driver stays null and
      // the later connect attempt fails inside initDB's catch.
      m_driver=(Driver)Class.
        forName("com.ralnoro.net.sharenet.ShareNetDriver").newInstance();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    m_properties=new Properties();
    // These properties are sent on every connect; setProperty can change them before a read or
    // write.
    m_properties.put("encryptionPolicy",
                     new String("none"));
    m_properties.put("encryptionAlgorithms",
                     new String("encryption_algorithm_value(s)"));

    // Copied so that later changes to the caller's array do not alter the columns read.
    if (varNames != null) {
      m_varNames = new String[varNames.length];
      System.arraycopy(varNames, 0, m_varNames, 0, varNames.length);
    }

    m_whereClause = whereClause;

    if (m_varNames != null)
    return;
}

  /**
   * Closes any statement or connection still held, for example when createStatement failed after
   * connect succeeded, and then drops the references.
   */
  public void finalize() throws Throwable {
    if (m_statement != null) {
      m_statement.close();
      m_statement = null;
    }
    if (m_db != null) {
      m_db.close();
      m_db = null;
    }
    m_driver = null;
    m_properties = null;
    m_dataModel = null;
    m_varNames = null;
    m_whereClause = null;
    super.finalize();
    return;
  }

  /**
   * Takes effect at the next initDB, because the properties are handed to connect each time.
   */
  public void setProperty(String key, String value) {
    m_properties.put(key, value);
    return;
  }

  public String getProperty(String key) {
    return m_properties.getProperty(key);
  }

  public void setWhereClause(Object whereClause) {
    m_whereClause = whereClause;
    return;
  }

  public Object getWhereClause() {
    return m_whereClause;
  }

  /**
   * Uses the constructor's columns and the where clause currently stored.
   */
  public void readData() {
    readData(m_varNames, m_whereClause);
    return;
  }

  public void readData(Object whereClause) {
    // The new clause stays stored, so a later readData() reuses it.
    setWhereClause(whereClause);
    readData(m_varNames, m_whereClause);
    return;
  }

  protected void readData(String[] varNames, Object whereClause) {
    // Falls back to the library "sgdata" for path-based instances; initDB binds that library to
    // m_dirName when a directory is set.
    String libName = (m_libName!=null) ? m_libName : "sgdata";
    initDB(libName, m_dirName);
    int[] varIndices = null;
    // Maps requested names to model indices by matching each model variable name. Example: model
    // variables [id, age, name] and varNames [name, id] give varIndices [2, 0].
    if (varNames != null) {
      varIndices = new int[varNames.length];
      for (int varIndex=0; varIndex<m_dataModel.getNumVars(); varIndex++) {
        String varName = m_dataModel.getVarName(varIndex);
        for (int i=0; i<varNames.length; i++)
          if (varName.equals(varNames[i]))
            varIndices[i] = varIndex;
      }
    }
    // The finally block closes the connection even when readDB throws.
    try {
      readDB(libName, m_memName, varIndices, whereClause);
    }
    finally {
      closeDB(libName);
    }
    return;
  }

  /**
   * Writes every variable of every row, with no clause.
   */
  public void writeData() {
    writeData((int[])null, (Object)null);
    return;
  }

  /**
   * Writes to the location fixed at construction.
   */
  public void writeData(int[] varIndices, Object whereClause) {
    String libName = (m_libName!=null) ? m_libName : "sgdata";
    writeData(libName, m_dirName, m_memName, varIndices, whereClause);
    return;
  }

  public void writeData(String filePath) {
    writeData(filePath, null, null);
    return;
  }

  public void writeData(String filePath, int[] varIndices, Object whereClause) {
    if (m_dataModel == null)
      throw new IllegalArgumentException("null data model references");
    if (filePath == null)
      throw new IllegalArgumentException("null file path");
    // The path is split as in the file constructor, and the library is always "sgdata", bound to
    // the parent directory. A path with no parent gives a null libRef, so no library is assigned
    // or cleared.
    File path = new File(filePath);
    String fileName = path.getName();
    int i = fileName.indexOf('.');
    if (i == 0)
      throw new IllegalArgumentException("invalid file name");
    if (i > 0) 
      fileName = fileName.substring(0, i);
    String libName = "sgdata";
    writeData(libName, path.getParent(), fileName, varIndices, whereClause);
  }

  public void writeData(String libName, String memName) {
    writeData(libName, memName, null, null);
    return;
  }

  /**
   * No directory is passed, so initDB adds no librefs entry and closeDB does not clear the library
   * afterwards.
   */
  public void writeData(String libName, String memName,
                        int[] varIndices, Object whereClause) {
    if (libName == null)
      throw new IllegalArgumentException("null lib name");
    if (memName == null)
      throw new IllegalArgumentException("null member name");
    writeData(libName, null, memName, varIndices, whereClause);
    return;
  }

  protected void writeData(String libName, String libRef,
                           String memName, int[] varIndices,
                           Object whereClause) {
    initDB(libName, libRef);
    try {
      writeDB(libName, memName, varIndices, whereClause);
    }
    finally {
      // The library is cleared only when this call assigned it to a directory.
      closeDB(libRef != null ? libName : null);
    }
    return;
  }

  protected void initDB(String libName, String libRef) {
    // Example: libName "sgdata" with libRef "/data" sets librefs to "sgdata '/data';". The entry
    // stays in m_properties, so later connects send it again unless it is replaced.
    if (libName != null && libRef != null) {
      m_properties.put("librefs", libName + " '" + libRef + "';");
    }
    try {
      m_db = m_driver.connect(m_url, m_properties);
      m_statement=m_db.createStatement();
    }
    catch (Exception e) {
      System.out.println("Could not initialize the database.");
      e.printStackTrace();
    }
    return;
  }

  protected void closeDB(String libName) {
    try {
      // Sends a libname statement with a blank path before closing, to release the library
      // assigned in initDB.
      if (libName != null)
        m_statement.execute("libname " + libName + " ' '");
      if (m_statement != null) {
        m_statement.close();
        m_statement = null;
      }
      if (m_db != null) {
        m_db.close();
        m_db = null;
      }
    }
    catch (Exception e) {
      System.out.println("Could not close the current connection.");
      e.printStackTrace();
    }
    return;
  }

  protected void readDB(String libName, String memName,
                        int[] varIndices, Object whereClause) {
    try {
      // Example: library sgdata, member sales and clause "where age > 30" give " from sgdata.sales
      // where age > 30".
      String fromData = " from " + libName + '.' + memName;
      if (whereClause != null)
        fromData += (' ' + whereClause.toString());
      // The row count comes back as a double and is cut to an int, so 42.0 becomes 42.
      ResultSet rs = m_statement.executeQuery("select count(*) " + fromData);
      rs.next();
      int numObs = (int)rs.getDouble(1);
      
      String sqlQuery;
      if (varIndices == null)
        sqlQuery = "select *";
      else {
        // Example: varIndices [2, 0] over names id, age, name gives "select name,id ", and the
        // from clause follows.
        sqlQuery = "select ";
        for (int i=0; i<varIndices.length; i++) {
          int varIndex = varIndices[i];
          sqlQuery += (m_dataModel.getVarName(varIndex) +
                       ((i<varIndices.length-1) ? ',' : ' ' ));
        }
      }
      sqlQuery += fromData;
      
      rs = m_statement.executeQuery(sqlQuery);
      ResultSetMetaData meta = rs.getMetaData();

      int colCount = meta.getColumnCount();
      // JDBC columns count from 1 and model indices from 0, so i and j move together one apart.
      for (int i=1, j=0; i<=colCount; i++,j++) {
        int varType = meta.getColumnType(i);
        // isNumericType picks the kind label given to addVars for each column.
        m_dataModel.addVars(j, 1, (isNumericType(varType) ?
                                   "Numeric Variable" :
                                   "Charater Variable"));
        m_dataModel.setVarName(j, meta.getColumnName(i));
        m_dataModel.setVarLabel(j, meta.getColumnLabel(i));
        // The column's database type name is stored as the variable's format.
        m_dataModel.setVarFormat(j, meta.getColumnTypeName(i));        
      }
      System.out.println("number of variables: " + m_dataModel.getNumVars());
      
      System.out.println(" number of observations:  " + numObs);
      // Rows are added only when the count is positive.
      if (numObs > 0)
        m_dataModel.addObs(0, numObs);

      // The same query runs again to supply values; row n of the result goes to observation n,
      // counting from 0.
      rs = m_statement.executeQuery(sqlQuery);
      char[] charValue = new char[100];
      for (int obsIndex=0; rs.next(); obsIndex++){
        for (int i=1, varIndex=0; i<=colCount; i++,varIndex++){
          int varType = meta.getColumnType(i);
          if (isNumericType(varType)) {
            double numericValue = rs.getDouble(i);
            // A SQL NULL in a numeric column becomes NaN, the reverse of writeDB writing NaN as
            // ".".
            if (rs.wasNull())
              numericValue = Double.NaN;
            m_dataModel.setValue(varIndex, obsIndex, numericValue);
          }
          else {
            String strValue = rs.getString(i);
            m_dataModel.setValue(varIndex, obsIndex, strValue);
          }
        }
      }
      if (rs != null) {
        rs.close();
      }
      // The data name always comes from m_memName, not from the memName argument.
      m_dataModel.setDataName(m_memName);
    }
    catch (Exception e) {
      // Any failure, checked or not, is rethrown unchecked with the cause attached.
      throw new RuntimeException("Could not read the data.", e);
    }
  }

  protected void writeDB(String libName, String memName,
                         int[] varIndices, Object whereClause) {
    try {
      // Blank format, informat and label strings are compared against this and left out of the
      // column definition.
      String empty = new String();
      // numVars counts either all model variables or only the selected indices.
      int numVars = (varIndices==null) ? m_dataModel.getNumVars() :
        varIndices.length;

      // Example: numeric id and character name labelled Full "N" give "create table sgdata.sales (
      // id DOUBLE PRECISION,  name VARCHAR(256) label="Full ""N"" )".
      String sqlUpdate = "create table " + libName+'.'+memName + " ( ";
      for (int i=0; i<numVars; i++){
        int varIndex = (varIndices!=null) ? varIndices[i] : i;
        String name = m_dataModel.getVarName(varIndex);
        String label = m_dataModel.getVarLabel(varIndex);
        // The model must return non-null format and informat objects, because toString is called
        // on them here.
        String format = m_dataModel.getVarFormat(varIndex).toString();
        String informat = m_dataModel.getVarInformat(varIndex).toString();
        sqlUpdate += ((i > 0 ? ", " : " ") + name + ' ' +
                      (m_dataModel.isVarNumeric(varIndex) ? "DOUBLE PRECISION" : "VARCHAR(256)"));

        if (format != null && !format.equals(empty))
          sqlUpdate += (" format=" + format);
        if (informat != null && !informat.equals(empty))
          sqlUpdate += (" informat=" + informat);
        // embedded double quotes are doubled so the literal stays closed
        if (label != null && !label.equals(empty))
          sqlUpdate += (" label=\"" + label.replace("\"", "\"\"") + "\"");
      }
      sqlUpdate += " )";
      m_statement.executeUpdate(sqlUpdate);
      
      // If auto-commit cannot be turned off or the batch cannot be cleared, rows are sent one
      // executeUpdate at a time.
      boolean isBatchSupported = true;
      try {
        m_db.setAutoCommit(false);
        m_statement.clearBatch();
      }
      catch (Exception e) {
        isBatchSupported = false;
      }

      final String INSERTVALUES = "insert into " + libName + '.' + memName + " values(";
      // Without a clause this is a single space, so each insert still ends cleanly.
      final String WHERECLAUSE = (whereClause != null) ?
        " " + whereClause.toString() : " " ;
      StringBuffer buffer = new StringBuffer();

      for (int obsIndex=0; obsIndex<m_dataModel.getNumObs(); obsIndex++){
        // One buffer is reused for every row and emptied at the start of each row.
        buffer.delete(0, buffer.length());
        buffer.append(INSERTVALUES);
        for (int i=0; i<numVars; i++){
          int varIndex = (varIndices!=null) ? varIndices[i] : i;
          // The first value is preceded by a space and each later value by a comma.
          buffer.append((i==0) ? ' ' : ',');
          if (m_dataModel.isVarNumeric(varIndex)) {
            Object numValue = m_dataModel.getValue(varIndex, obsIndex);
            // NaN numbers are written as "." and other values by their string form. Example: id
            // 7.0 and name Bo"b give: insert into sgdata.sales values( 7.0,"Bo""b") followed by
            // the clause.
            buffer.append((numValue instanceof Number &&
                           Double.isNaN(((Number)numValue).doubleValue())) ? "." : numValue);
          }
          else {
            String value = (m_dataModel.getValue(varIndex, obsIndex)).toString();
            buffer.append('"').append(value.replace("\"", "\"\"")).append('"');
          }
        }
        buffer.append(')');
        buffer.append(WHERECLAUSE);
        if (isBatchSupported)
          m_statement.addBatch(buffer.toString());
        else
          m_statement.executeUpdate(buffer.toString());
      } 
      if (isBatchSupported) {
        // All queued rows are sent in one batch, then auto-commit is turned back on.
        m_statement.executeBatch();
        m_statement.clearBatch();
	m_db.setAutoCommit(true);
      }
    }
    catch(SQLException ex) {
      // Only SQLException is caught here, reported on stderr and rethrown unchecked; other
      // exceptions pass through unchanged.
      System.err.println("SQLException: " + ex.getMessage());
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }

  /**
   * Maps a java.sql.Types code to its name padded with spaces; codes not listed give a single
   * space.
   */
  private String getVarTypeName(int sqlType) {
    String str=" ";
    switch (sqlType) {
    case Types.BIT :
      str = new String(" BIT ");
      break;
    case Types.TINYINT :
      str = new String(" TINYINT ");
      break;
    case Types.BIGINT  :
      str = new String(" BIGINT ");
      break;
    case Types.LONGVARBINARY  :
      str = new String(" LONGVARBINARY ");
      break;
    case Types.VARBINARY  :
      str = new String(" VARBINARY ");
      break;
    case Types.BINARY  :
      str = new String(" BINARY ");
      break;
    case Types.LONGVARCHAR  :
      str = new String(" LONGVARCHAR ");
      break;
    case Types.NULL  :
      str = new String(" NULL ");
      break;
    case Types.CHAR  :
      str = new String(" CHAR ");
      break;
    case Types.NUMERIC  :
      str = new String(" NUMERIC ");
      break;
    case Types.DECIMAL  :
      str = new String(" DECIMAL ");
      break;
    case Types.INTEGER  :
      str = new String(" INTEGER ");
      break;
    case Types.SMALLINT  :
      str = new String(" SMALLINT ");
      break;
    case Types.FLOAT  :
      str = new String(" FLOAT ");
      break;
    case Types.REAL  :
      str = new String(" REAL ");
      break;
    case Types.DOUBLE  :
      str = new String(" DOUBLE ");
      break;

    case Types.VARCHAR  :
      str = new String(" VARCHAR ");
      break;

    case Types.DATE  :
      str = new String(" DATE ");
      break;

    case Types.TIME  :
      str = new String(" TIME ");
      break;

    case Types.TIMESTAMP  :
      str = new String(" TIMESTAMP ");
      break;

    case Types.OTHER  :
      str = new String(" OTHER ");
      break;

    case Types.JAVA_OBJECT  :
      str = new String(" JAVA_OBJECT ");
      break;

    case Types.DISTINCT  :
      str = new String(" DISTINCT ");
      break;

    case Types.STRUCT  :
      str = new String(" STRUCT ");
      break;

    case Types.ARRAY  :
      str = new String(" ARRAY ");
      break;

    case Types.BLOB  :
      str = new String(" BLOB ");
      break;

    case Types.CLOB  :
      str = new String(" CLOB ");
      break;

    case Types.REF  :
      str = new String(" REF ");
      break;
    }
    return str;
  }

  /**
   * Decides whether readDB reads a column with getDouble or getString and which kind label it
   * gets. The listed integer, decimal, floating and binary codes count as numeric; everything
   * else, including CHAR, VARCHAR, DATE and TIMESTAMP, counts as character.
   */
  protected boolean isNumericType(int sqlType) {
    boolean isNumeric;
    switch (sqlType) {
    case Types.BIT :
    case Types.TINYINT :
    case Types.BIGINT  :
    case Types.LONGVARBINARY  :
    case Types.VARBINARY  :
    case Types.BINARY  :
    case Types.NUMERIC  :
    case Types.DECIMAL  :
    case Types.INTEGER  :
    case Types.SMALLINT  :
    case Types.FLOAT  :
    case Types.REAL  :
    case Types.DOUBLE  :
      isNumeric = true;
      break;
    default:
      isNumeric = false;
      break;
    }
    return isNumeric;
  }

  public DataModel getDataModel() {
    return null;
  }

  /**
   * These listener methods take no listener and keep no state, so calling them has no effect.
   */
  public void addDataReaderListener() {
    return;
  }

  public void removeDataReaderListener() {
    return;
  }

  public void addDataWriterListener() {
    return;
  }

  public void removeDataWriterListener() {
    return;
  }
}
