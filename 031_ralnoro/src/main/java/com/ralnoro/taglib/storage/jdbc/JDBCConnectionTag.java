package com.ralnoro.taglib.storage.jdbc;

import com.ralnoro.storage.jdbc.JDBCConnection;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.Command;

import java.util.Map;
import java.util.Properties;

import javax.servlet.jsp.JspException;

/**
 * Encapsulates a JDBC Connection.
 * <p/>
 * If the tag is used with page scope, or without a ref or id, the JDBC Connection
 * is closed and removed from its scope when the end tag is reached.
 * <p/>
 * Data Class: com.ralnoro.storage.jdbc.JDBCConnection
 *
 * @jsp:tag name="jdbcConnection"
 */
public class JDBCConnectionTag extends BaseBodyTag
{
  // The following variables are used to hold the property values set by the setter methods
  private String connectionInfo;
  private String loginCommand;
  private String driverName;
  private String password;
  private String databaseURL;
  private String username;
  private String catalog;
  /**
   * Boxed types let null mean "attribute not given", so only given attributes are pushed to the
   * connection.
   */
  private Boolean autoCommit;
  private Integer transactionIsolation;
  private String typeMap;
  private Boolean readOnly;
  
  // The wrappedObject
  private JDBCConnection wrappedObject;

  // The resource bundle key for this class
  public static final String RB_KEY = "JDBCConnectionTag.";

  /**
   * Initializes the wrapped object and any property variables. If the reset parameter is true,
   * the property variables are reset as well.
   * @param reset Flag indicating whether or not to reset the property variables of this tag
   * and those higher in the class hierarchy.
   */
  protected void initialize(boolean reset)
  {
    super.initialize(reset);

    if(reset)
    {
      // Initialize the setter-property variables
      this.autoCommit = null;
      this.catalog = null;
      this.connectionInfo = null;
      this.databaseURL = null;
      this.driverName = null;
      this.loginCommand = null;
      this.password = null;
      this.readOnly = null;
      this.transactionIsolation = null;
      this.typeMap = null;
      this.username = null;
    }

    // Always initialize the wrapped object
    this.wrappedObject = null;
  }

  /**
   * Sets the connectionInfo property.
   * <p/> 
   * The connectionInfo property can be used to connect to any JDBC-compliant database.
   * <p/>
   * To do this, set connectionInfo to the name of a Context property that provides the
   * information required with the connection request as a Properties object.
   *
   * @jsp:attribute-description="sets the connectionInfo property."
   * @jsp:attribute required="false"
   * @param connectionInfo The name of an existing Context property
   */
  public void setConnectionInfo(String connectionInfo)
  {
    this.connectionInfo = connectionInfo;
  }

  /**
   * Returns the connectionInfo property.
   *
   * @return the connectionInfo property.
   */
  public String getConnectionInfo()
  {
    return this.connectionInfo;
  }

  /**
   * Sets the loginCommand property.
   * <p/> 
   * The loginCommand property specifies the name of an existing Context property
   * of type Command.
   *
   * @jsp:attribute-description="sets the loginCommand property."
   * @jsp:attribute required="false"
   * @param loginCommand The name of an existing Context property
   */
  public void setLoginCommand(String loginCommand)
  {
    this.loginCommand = loginCommand;
  }

  /**
   * Returns the loginCommand property.
   *
   * @return the loginCommand property.
   */
  public String getLoginCommand()
  {
    return this.loginCommand;
  }

  /**
   * Sets the driverName property.
   *
   * @jsp:attribute description="sets the driverName property."
   *                __NOTSET__="true"
   * @param driverName The driverName property.
   */
  public void setDriverName(String driverName)
  {
    this.driverName = driverName;
  }

  /**
   * Returns the driverName property.
   *
   * @return the driverName property.
   */
  public String getDriverName()
  {
    return this.driverName;
  }

  /**
   * Sets the password property.
   *
   * @jsp:attribute description="sets the password property."
   *                __NOTSET__="true"
   * @param password The password property.
   */
  public void setPassword(String password)
  {
    this.password = password;
  }

  /**
   * Returns the password property.
   *
   * @return the password property.
   */
  public String getPassword()
  {
    return this.password;
  }

  /**
   * Sets the databaseURL property.
   *
   * @jsp:attribute description="sets the databaseURL property."
   *                __NOTSET__="true"
   * @param databaseURL The databaseURL property.
   */
  public void setDatabaseURL(String databaseURL)
  {
    this.databaseURL = databaseURL;
  }

  /**
   * Returns the databaseURL property.
   *
   * @return the databaseURL property.
   */
  public String getDatabaseURL()
  {
    return this.databaseURL;
  }

  /**
   * Sets the username property.
   *
   * @jsp:attribute description="sets the username property."
   *                __NOTSET__="true"
   * @param username The username property.
   */
  public void setUsername(String username)
  {
    this.username = username;
  }

  /**
   * Returns the username property.
   *
   * @return the username property.
   */
  public String getUsername()
  {
    return this.username;
  }

  /**
   * Returns the readOnly property.
   *
   * @return the readOnly property.
   */
  public boolean isReadOnly()
  {
  	if (this.readOnly != null)
  	{
			return this.readOnly.booleanValue();
    }

    // An unset readOnly reads as false here, but applyAttributes leaves the connection untouched
    // in that case.
    return false;
  }

  /**
   * Sets the readOnly property.
   *
   * @param readOnly True if this component is readOnly, false otherwise.
   */
  public void setReadOnly(boolean readOnly)
  {
    this.readOnly = readOnly ? Boolean.TRUE : Boolean.FALSE;
  }

  /**
   * Returns the catalog property.
   *
   * @return the catalog property.
   */
  public String getCatalog()
  {
    return this.catalog;
  }

  /**
   * Sets the catalog property.
   *
   * @jsp:attribute description="sets the catalog property."
   *                __NOTSET__="true"
   * @param catalog The catalog property.
   */
  public void setCatalog(String catalog)
  {
    this.catalog = catalog;
  }

  /**
   * Returns the typeMap property.
   *
   * @return the typeMap property.
   */
  public String getTypeMap()
  {
    return this.typeMap;
  }

  /**
   * Sets the typeMap property.
   *
   * @jsp:attribute description="sets the typeMap property."
   *                __NOTSET__="true"
   * @param typeMap The name of an existing Context property
   */
  public void setTypeMap(String typeMap)
  {
    this.typeMap = typeMap;
  }

  /**
   * Returns the autoCommit property.
   *
   * @return the autoCommit property.
   */
  public boolean getAutoCommit()
  {
  	if (this.autoCommit != null)
  	{
			return this.autoCommit.booleanValue();
    }
    return false;
  }

  /**
   * Sets the autoCommit property.
   *
   * @jsp:attribute description="sets the autoCommit property."
   *                __NOTSET__="true"
   * @param autoCommit The autoCommit property.
   */
  public void setAutoCommit(boolean autoCommit)
  {
    this.autoCommit = autoCommit ? Boolean.TRUE : Boolean.FALSE;
  }

  /**
   * Returns the transactionIsolation property.
   *
   * @return the transactionIsolation property.
   */
  public int getTransactionIsolation()
  {
    // Throws NullPointerException if transactionIsolation was never set.
    return this.transactionIsolation.intValue();
  }

  /**
   * Sets the transactionIsolation property.
   *
   * @jsp:attribute description="sets the transactionIsolation property."
   *                __NOTSET__="true"
   * @param transactionIsolation The transactionIsolation property.
   */
  public void setTransactionIsolation(int transactionIsolation)
  {
    this.transactionIsolation = new Integer(transactionIsolation);
  }

  /**
   * Applies the set properties to the wrapped JDBCConnection.
   */
  protected void applyAttributes() throws JspException
  {
    try
    {
      // All methods above this class need to be applied first
      super.applyAttributes();

      // Get the wrapped object
      this.wrappedObject = (JDBCConnection)getWrappedObject();

      // Get properties passed in as beans and set them
      if(this.connectionInfo != null && this.connectionInfo.length() > 0)
      {
        // connectionInfo, loginCommand and typeMap name context entries; the looked-up object is
        // cast to the expected type, so a wrong type fails here as a ClassCastException.
        Properties p = (Properties)searchContext(this.connectionInfo);
        // validate runs on the looked-up object before it is applied to the connection.
        validate(p, this.connectionInfo);
        this.wrappedObject.setConnectionInfo(p);
      }

      if(this.loginCommand != null && this.loginCommand.length() > 0)
      {
        Command c = (Command)searchContext(this.loginCommand);
        validate(c, this.loginCommand);
        this.wrappedObject.setLoginCommand(c);
      }

      // Evaluate and set any properties sent in as Strings
      if(this.driverName != null)
      {
        this.wrappedObject.setDriverName(this.driverName);
      }

      if(this.password != null)
      {
        this.wrappedObject.setPassword(this.password);
      }

      if(this.databaseURL != null)
      {
        this.wrappedObject.setDatabaseURL(this.databaseURL);
      }

      if(this.username != null)
      {
        this.wrappedObject.setUsername(this.username);
      }

      if(this.readOnly != null)
      {
        this.wrappedObject.setReadOnly(this.readOnly);
      }

			if(this.catalog != null)
			{
				this.wrappedObject.setCatalog(this.catalog);
			}

			if(this.autoCommit != null)
			{
				this.wrappedObject.setAutoCommit(this.autoCommit);
			}

			if(this.transactionIsolation != null)
			{
				this.wrappedObject.setTransactionIsolation(this.transactionIsolation);
			}

			// An empty typeMap name is skipped like a null one, unlike the plain string attributes
			// above, which are applied even when empty.
			if(this.typeMap != null && this.typeMap.length() > 0)
			{
        Map m = (Map)searchContext(this.typeMap);
        validate(m, this.typeMap);
        this.wrappedObject.setTypeMap(m);
			}
    }

    catch(Exception e)
    {
      // Every failure, including a failed lookup or cast, surfaces as a JspException carrying only
      // the exception text.
      throw new JspException(e.toString());
    }
  }

  /**
   * Sets the default wrapped class name if none is given and starts the tag.
   *
   * @return the result of the superclass start tag processing.
   */
 public int doStartTag() throws JspException
  {
    try
    {
      if (getWrappedClassName() == null)
      {
        setWrappedClassName("com.ralnoro.storage.jdbc.JDBCConnection");
      }

      return super.doStartTag();
    }

    catch(Exception e)
    {
      throw new JspException(e.toString());
    }
  }

  /**
   * Writes out any body content and closes the connection when it is not kept in a scope.
   *
   * @return EVAL_PAGE
   */
  public int doEndTag() throws JspException
  {
    try
    {
      if (getBodyContent() != null)
      {
        // With body content the body is written out first; the connection close rules below still
        // apply afterwards.
        getBodyContent().writeOut(getBodyContent().getEnclosingWriter());
      }
      // 1 is page scope
      else if(getTagScope() == 1)
      {
        ((JDBCConnection)getWrappedObject()).close();
        removeFromScope();
        
        throw new IllegalStateException(RB.getStringResource(RB_KEY, "pageScopeError.txt",
					getLocale()));
      }

      if(getRef() != null || getId() != null)
      {
        // A named connection in page scope cannot outlive the page, so it is closed here; in other
        // scopes it stays open for later use.
        if(getTagScope() == 1)
        {
          ((JDBCConnection)getWrappedObject()).close();
          removeFromScope();
        }
      }
      else
      {
        // Without ref or id the connection is not kept
        ((JDBCConnection)getWrappedObject()).close();
        removeFromScope();
      }
      
      super.doEndTag();

      return EVAL_PAGE;
    }

    catch(Exception e)
    {
      throw new JspException(e.toString());
    }
  }
}
