package com.ralnoro.services.connection;

import java.util.List;
import java.util.logging.Logger;

/**
 * <code>ConnectionFactoryShell</code> implements an instance
 * that attaches to a <code>ConnectionFactoryKernel</code> instance
 * and implements the interface to that <code>ConnectionFactoryKernel</code>.
 *
 */
public abstract class ConnectionFactoryShell implements ConnectionFactoryShellInterface {


// CURRENT IMPLEMENTATION //


/** Add a connection factory event listener to this shell's kernel. */
public void addConnectionFactoryEventListener(ConnectionFactoryEventListener listener) {
        // Listeners belong to the kernel, not the shell, so every shell sharing a kernel sees the
        // same listeners and events.
        getKernel().addConnectionFactoryEventListener(listener);
        }
  
/** Remove a connection factory event listener from this shell's kernel. */
public void removeConnectionFactoryEventListener(ConnectionFactoryEventListener listener)
        {
        getKernel().removeConnectionFactoryEventListener(listener);
        }

/** Get domain names for this shell's kernel. */
public java.util.List getDomains() {
        return getKernel().getDomains();
        }

/**
 * Run convenience method,
 * wrapping a credential into a request and
 * calling the <code>ConnectionFactoryKernel</code>.
 */
public ConnectionInterface getConnection(Credential userLogin)
        throws ConnectionFactoryException {
        // A wait of 0 and a null logger are passed on unchanged. How 0 is read is up to the
        // kernel's implementation.
        return getConnection(userLogin, 0, null);
        }

/**
 * Run convenience method,
 * wrapping a credential into a request and
 * calling the <code>ConnectionFactoryKernel</code>.
 */
public ConnectionInterface getConnection(Credential userLogin, long waitMilliseconds)
        throws ConnectionFactoryException {
        return getConnection(userLogin, waitMilliseconds, null);
        }

/**
 * Run convenience method,
 * getting the administration interface from the <code>ConnectionFactoryKernel</code>.
 */
public ConnectionFactoryAdminInterface getAdminInterface(Credential adminLogin)
        throws ConnectionFactoryException {
        return getKernel().getAdminInterface(adminLogin);
        }

/**
 * Run convenience method,
 * wrapping a credential into a request and
 * calling the <code>ConnectionFactoryKernel</code>.
 */
protected ConnectionInterface getConnection(Credential userLogin, long waitMilliseconds,
        Logger cxLogger)
        throws ConnectionFactoryException {
        // The request is built against the shell's kernel, so getConnection fails with a
        // NullPointerException if setKernel has not been called.
        ConnectionRequest cxReq =
                ConnectionRequest.wrapWithLogger(_kernel, userLogin, waitMilliseconds, cxLogger);
        // This goes through the kernel's final getConnection, so credential checks and logging
        // apply to every path through the shell.
        ConnectionInterface cx = _kernel.getConnection(cxReq);
        return cx;
        }

/**
 * Run convenience method,
 * calling the <code>ConnectionFactoryKernel</code>.
 */
protected ConnectionInterface getConnection(ConnectionRequest cxReq)
        throws ConnectionFactoryException {
        ConnectionInterface cx = _kernel.getConnection(cxReq);
        return cx;
        }

/** Attach to a factory kernel. */
protected void setKernel(ConnectionFactoryKernel kernel) {
        // The manager calls this during activateShell. Replacing the kernel redirects every later
        // call from this shell.
        _kernel = kernel;
        }
/**
 * Extraction of ConnectionFactoryKernel for subclasses.
 */
protected ConnectionFactoryKernel getKernel()
        {
        return _kernel;
        }

/**
 * Run convenience method,
 * obtaining the <code>LoggerFactory</code> instance
 * from <code>ConnectionFactoryKernel.getLoggerFactory()</code>.
 */
protected LoggerFactory getLoggerFactory() {
        LoggerFactory loggerFactory = _kernel.getLoggerFactory();
        return loggerFactory;
        }

/**
 * Run convenience method,
 * obtaining the <code>Logger</code> instance from <code>ConnectionFactoryKernel.getKernelLogger()</code>.
 */
protected Logger getKernelLogger() {
        Logger logger = _kernel.getKernelLogger();
        return logger;
        }

/**
 * Run convenience method,
 * extracting <code>isSecurityPackageAllowed()</code> from <code>ConnectionFactoryKernel</code>.
 */
protected boolean isSecurityPackageAllowed() {
        boolean securityPackageAllowed = _kernel.isSecurityPackageAllowed();
        return securityPackageAllowed;
        }

/**
 * Run convenience method,
 * extracting <code>isTrustedPeerAllowed()</code> from <code>ConnectionFactoryKernel</code>.
 */
protected boolean isTrustedPeerAllowed() {
        boolean trustedPeerAllowed = _kernel.isTrustedPeerAllowed();
        return trustedPeerAllowed;
        }

/**
 * Run convenience method,
 * extracting <code>getAuthService()</code> from <code>ConnectionFactoryKernel</code>.
 */
protected String getAuthService() {
        String authService = _kernel.getAuthService();
        return authService;
        }

/**
 * Run convenience method,
 * extracting <code>ConnectionFactoryConfiguration.getLogicalServerName()</code>.
 */
protected String getLogicalServerName() {
        // The server name comes from the configuration the kernel was created with, which may be a
        // different but equal instance than the one this shell was requested with.
        ConnectionFactoryConfiguration cxfConfig = _kernel.getConfig();
        String serverName = cxfConfig.getLogicalServerName();
        return serverName;
        }


// CURRENT IMPLEMENTATION PRIVATE DATA //


private ConnectionFactoryKernel _kernel = null;


}
