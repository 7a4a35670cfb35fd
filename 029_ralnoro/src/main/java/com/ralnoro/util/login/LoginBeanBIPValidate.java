package com.ralnoro.util.login;

import com.ralnoro.report.config.StartPFS;
import com.ralnoro.services.ServiceException;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.net.MalformedURLException;
import java.rmi.RemoteException;

/** The LoginBeanBIPValidate class implements 
 * {@link LoginBeanValidateInterface} and validates a
 * user name and password for the BIP case.  The implementation
 * calls StartPFS deployPlatformServices() for the specified
 * software component name and then StartPFS loginUser().
 *
 */
public class LoginBeanBIPValidate implements LoginBeanValidateInterface {

  /* Member variables */

  protected LoginBean loginBean;
  protected String securityPolicyFilename;
  protected String securityLoginConfigFilename;
  protected String pfsDeploymentFileURL;
  protected String softwareComponentName;
  protected String serviceDeploymentName;
  protected String domain;

  protected boolean debug;

  /** Constructor */
  public LoginBeanBIPValidate() {

    this.init();
  }

  /** Constructor 
    @param loginBean LoginBean
    */
  public LoginBeanBIPValidate(LoginBean loginBean) {

    this.init();

    this.setLoginBean(loginBean);
  }

  /** Initialization helper method. */
  protected void init() {

    this.debug = false;
    this.securityPolicyFilename = null;
    this.securityLoginConfigFilename = null;
    // This default is kept after init; the other fields, apart from debug and the two security
    // filenames, start as null until their setters are called.
    serviceDeploymentName = "BIP Core Services";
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

    return this.loginBean;
  }

  /** Set the Java security policy filename.
    @param filename String

    If not set, the policy is set to null.
    */
  public void setSecurityPolicy(String filename) {

    this.securityPolicyFilename = filename;
  }

  /** Get the security policy file.
    @return String
    */
  public String getSecurityPolicy() {

    return this.securityPolicyFilename;
  }

  /** Set the Java login config filename.
    @param filename String

    If not set, the login config is set to null.
    */
  public void setSecurityLoginConfig(String filename) {

    this.securityLoginConfigFilename = filename;
  }

  /** Get the security login config file.
    @return String
    */
  public String getSecurityLoginConfig() {

    return this.securityLoginConfigFilename;
  }

  /** Set the PFS deployment file URL.
    @param URL String

    If not set, the PFS deployment file URL is set to null.
    */
  public void setPFSDeploymentFileURL(String URL) {

    this.pfsDeploymentFileURL = URL;
  }

  /** Get the PFS deployment file URL.
    @return String
    */
  public String getPFSDeploymentFileURL() {

    return this.pfsDeploymentFileURL;
  }

  /** Set the software component name.
    @param name String
    */
  public void setSoftwareComponentName(String name) {

    this.softwareComponentName = name;
  }

  /** Get the software component name.
    @return String
    */
  public String getSoftwareComponentName() {

    return this.softwareComponentName;
  }

  /** Set the service deployment name.
    @param name String
    */
  public void setServiceDeploymentName(String name) {

    this.serviceDeploymentName = name;
  }

  /** Get the service deployment name.
    @return String
    */
  public String getServiceDeploymentName() {

    return this.serviceDeploymentName;
  }

  /** Set the domain value.
    @param value String
    */
  public void setDomain(String value) {

    this.domain = value;
  }

  /** Get the domain value.
    @return String
    */
  public String getDomain() {

    return this.domain;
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

    // These set JVM-wide system properties, so they affect every later security lookup in the
    // process, not just this validator; a null field leaves any existing value in place.
    if (securityPolicyFilename != null)
      System.setProperty("java.security.policy", securityPolicyFilename);
    if (securityLoginConfigFilename != null)
      System.setProperty("java.security.auth.login.config",
                          securityLoginConfigFilename);

    boolean valid = false;

    try {
      // Platform services are deployed before the login because loginUser runs against the
      // services that deployment brings up. Both calls happen on every validate, so each attempt
      // redeploys first.
      StartPFS.deployPlatformServices (pfsDeploymentFileURL, 
                                      softwareComponentName);
      StartPFS.loginUser(username, password, domain);
      // Reached only when both calls return without throwing; any exception leaves valid false,
      // and the method reports failure by returning false rather than rethrowing.
      valid = true;
    } catch (MalformedURLException e) {
      LoggerRepository.getLogger(
                                 LoginBeanBIPValidate.class.getPackage().getName(),
                                 new ServicesLogFactory())
        .error(e.getMessage(), e);
    } catch (RemoteException e) {
      LoggerRepository.getLogger(
                                 LoginBeanBIPValidate.class.getPackage().getName(),
                                 new ServicesLogFactory())
        .error(e.getMessage(), e);
    } catch (ServiceException e) {
      LoggerRepository.getLogger(
                                 LoginBeanBIPValidate.class.getPackage().getName(),
                                 new ServicesLogFactory())
        .error(e.getMessage(), e);

      // Retrieve the type of error
      if (loginBean != null) {
        // The failure type is picked by matching the start of toString(), which begins with the
        // exception's class name. A subclass or a wrapped exception with a different class name
        // falls through to type 1.
        String s = e.toString();
        // LoginServiceException and CredentialLoginServiceException both map to 2, bad host to 3,
        // refused connection to 4, unavailable service to 5, anything else to 1.
        if (s.startsWith("com.ralnoro.services.security.LoginServiceException"))
          loginBean.setFailureType(2);
        else if (s.startsWith("com.ralnoro.services.security.CredentialLoginServiceException"))
          loginBean.setFailureType(2);
        else if (s.startsWith("com.ralnoro.services.security.BadHostLoginServiceException"))
          loginBean.setFailureType(3);
        else if (s.startsWith("com.ralnoro.services.security.ConnectRefusedLoginServiceException"))
          loginBean.setFailureType(4);
        else if (s.startsWith(
              "com.ralnoro.services.discovery.ServiceNotAvailableException"))
          loginBean.setFailureType(5);
        else
          loginBean.setFailureType(1);
      }
    } catch (Exception e) {
      // Any other exception, runtime ones included, is logged and reported as the generic failure
      // type 1.
      LoggerRepository.getLogger(
                                 LoginBeanBIPValidate.class.getPackage().getName(),
                                 new ServicesLogFactory())
        .error(e.getMessage(), e);
      // MalformedURLException and RemoteException set no failure type; only this branch and the
      // ServiceException branch do, and only when a LoginBean is attached.
      if (loginBean != null)
        loginBean.setFailureType(1);
    }

    return valid;
  }

  /* Test code */

  public static void main (String[] argv) {

    LoginBean loginBean = new LoginBean();

    loginBean.setTitle("Enter your username and password:");
    loginBean.setAttempts(2);

    LoginBeanSwingUtil loginBeanSwingUtil =
      new LoginBeanSwingUtil (loginBean);

    loginBean.setActionHandler (loginBeanSwingUtil);

    LoginBeanBIPValidate BIPValidate =
      new LoginBeanBIPValidate (loginBean);

    loginBean.setValidateHandler (BIPValidate);

    // Windows-style paths; the deployment URL below is built from the same base with a "file:\\"
    // prefix.
    String pfsConfigFileBase = "C:\\AppDevStudio\\webAF\\resources";

    BIPValidate.setSecurityPolicy (pfsConfigFileBase + "\\policy");
    BIPValidate.setSecurityLoginConfig (pfsConfigFileBase + "\\login.config");

    BIPValidate.setPFSDeploymentFileURL (
                            "file:\\" + pfsConfigFileBase + 
                            "\\sas_pfs_services_core.xml");

    BIPValidate.setSoftwareComponentName ("Query and Reporting");
    BIPValidate.setDomain("EXAMPLEDOMAIN");
    BIPValidate.setDebug(true);

    // The dialog drives the login through the action handler, which calls back into validate.
    loginBeanSwingUtil.showDialog ("LoginBean", null);

    System.exit(0);
  }

}
