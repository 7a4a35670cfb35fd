package com.ralnoro.util.login;

import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.util.connection.ConnectionFactoryBean;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

/** The LoginBeanCFBValidate class implements 
 * {@link LoginBeanValidateInterface} and validates a
 * user name and password specified in the {@link LoginBean}
 * paired with the {@link ConnectionFactoryBean} specified in the
 * constructor.  The implementation calls
 * {@link ConnectionFactoryBean#requestConnection requestConnection()}
 * to obtain a connection and then requests a workspace on it.
 *
 * @see LoginBean
 */
public class LoginBeanCFBValidate implements LoginBeanValidateInterface {

  /* Member variables */

  protected LoginBean loginBean;
  protected ConnectionFactoryBean connectionFactoryBean;

  protected boolean debug;

  /** Constructor 
    */
  public LoginBeanCFBValidate() {

    this.init();
  }

  /** Constructor 
    @param loginBean LoginBean
    @param connectionFactoryBean ConnectionFactoryBean
    */
  public LoginBeanCFBValidate(LoginBean loginBean,
                              ConnectionFactoryBean connectionFactoryBean) {
    this.init();

    this.setLoginBean(loginBean);
    this.setConnectionFactoryBean(connectionFactoryBean);
  }

  /** Initialization helper method. */
  protected void init() {

    this.debug = false;
  }

  /** Set the {@link LoginBean}
    @param loginBean LoginBean
    */
  public void setLoginBean(LoginBean loginBean) {

    this.loginBean = loginBean;
  }

  /** Get the LoginBean
    @return LoginBean
    */
  public LoginBean getLoginBean() {

    return loginBean;
  }

  /** Set the {@link ConnectionFactoryBean}
    @param bean ConnectionFactoryBean

    If this method is not called, the ConnectionFactoryBean remains
    as a null value.
    */
  public void setConnectionFactoryBean(ConnectionFactoryBean bean) {

    connectionFactoryBean = bean;
  }

  /** Get the {@link ConnectionFactoryBean}
    @return ConnectionFactoryBean
    */
  public ConnectionFactoryBean getConnectionFactoryBean () {

    return connectionFactoryBean;
  }

  /** Set the debug value.
    @param value boolean
    */
  public void setDebug(boolean value) {

    this.debug = value;
  }

  /** Get the debug value.
    @return boolean
    */
  public boolean getDebug() {

    return this.debug;
  }

  /* Implementation of LoginBeanValidateInterface */

  /** Validate a user name and password.
    @param username String - user name to validate
    @param password String - user name password
    @return boolean - whether username and password are valid
    */
  public boolean validate(String username, String password) {

    boolean valid = false;

    // The bean's own credentials are saved first so the finally block can put them back and the
    // bean keeps its configured request user after the test login. A null connectionFactoryBean
    // fails here with NullPointerException, outside the try.
    String orgUsername = connectionFactoryBean.getRequestUsername();
    String orgPassword = connectionFactoryBean.getRequestPassword();

    try {
      connectionFactoryBean.setRequestUsername(username);
      connectionFactoryBean.setRequestPassword(password);
      ConnectionInterface connection =
         connectionFactoryBean.requestConnection();
      // Requesting a workspace checks more than opening the connection does; the login counts as
      // valid only if both succeed.
      boolean workspaceOk = false;
      try {
        connectionFactoryBean.requestWorkspace(connection);
        workspaceOk = true;
      } finally {
        if (!workspaceOk) {
          // If requestWorkspace throws, the connection is closed here quietly so the original
          // exception still selects the failure type.
          try {
            connection.close();
          } catch (Exception closeException) {
            // ignored; the workspace failure is what gets reported
          }
        }
      }
      connection.close();
      valid = true;
    } catch (ConnectionFactoryException e) {
      LoggerRepository.getLogger(LoginBeanCFBValidate.class.
          getPackage().getName(), new ServicesLogFactory())
        .error(e.getMessage(), e);

      // Retrieve the type of error
      if (loginBean != null) {
        // The class name at the start of toString() selects the failure type: 2 for a login error,
        // 4 for a fatal connection factory error, 1 otherwise.
        String s = e.toString();
        if (s.startsWith(
                    "com.ralnoro.services.connection.LoginException")) {
          loginBean.setFailureType(2);
        } else if (s.startsWith(
                    "com.ralnoro.services.connection.FatalConnectionFactoryException")) {
          loginBean.setFailureType(4);
        } else {
          loginBean.setFailureType(1);
        }
      }
    } catch (Exception e) {
      LoggerRepository.getLogger(LoginBeanCFBValidate.class.
          getPackage().getName(), new ServicesLogFactory())
        .error(e.getMessage(), e);
      if (loginBean != null) {
        loginBean.setFailureType(1);
      }
    } finally {
      // Runs on success and on every failure, so the candidate username and password never stay
      // set on the shared bean.
      connectionFactoryBean.setRequestUsername(orgUsername);
      connectionFactoryBean.setRequestPassword(orgPassword);
    }

    return valid;
  }

  /* Test code */

  public static void main (String[] argv) {

    System.exit(0);
  }

}
