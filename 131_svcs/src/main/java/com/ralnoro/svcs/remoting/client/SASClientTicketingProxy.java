package com.ralnoro.svcs.remoting.client;

import com.ralnoro.svcs.security.authentication.client.AuthenticationClient;
import com.ralnoro.svcs.security.authentication.client.AuthenticationClientHolder;

import java.io.IOException;

import org.aopalliance.intercept.MethodInvocation;
import org.apache.log4j.Logger;
import org.springframework.remoting.RemoteAccessException;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * An HttpInvokerProxyFactoryBean implementation that makes ticketed calls.
 * <p>
 * Uses the {@link AuthenticationClientHolder} utility to find an
 * {@link AuthenticationClient} to use to acquire a service
 * ticket for remote invocation handling.
 *
 */
public class SASClientTicketingProxy
    extends HttpInvokerProxyFactoryBean {

  private static final Logger LOGGER = Logger.getLogger(SASClientTicketingProxy.class);

  private String tgt;

  private volatile boolean isFirstCallMade = false;
  private final Object firstCallLock = new Object();

  private static final int DEFAULT_MAX_RETRIES = 3;
  private static final String RETRIES_PROP_NAME = "sas.svcs.remoting.sctp.maxRetries";
  /**
   * Read once when the object is built; the system property overrides the default of 3, and the
   * setter overrides both.
   */
  private int maxRetries = Integer.getInteger(RETRIES_PROP_NAME, DEFAULT_MAX_RETRIES);

  public void setMaxRetries(int maxRetries) {
    this.maxRetries = maxRetries;
  }

  /**
   * Strips the service url of the underlying proxy of any port numbers set to
   * 80 (or 443 for SSL connections), and of any ticket query parameters.
   *
   * @param mi the method invocation that requires this method be called
   * @return The new service url stripped of port-80 and ticket query parameters.
   */
  protected String getTransformedServiceUrl(MethodInvocation mi) {

    String serviceUrl = getServiceUrl();

    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Transforming current service url for method invocation: " + mi.toString());
    }

    // strip off port 80 (or 443 for SSL)
    if (serviceUrl.contains(":80/")) {
      serviceUrl = serviceUrl.replace(":80/", "/");
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("Removed :80/ from service url for method invocation: " + mi.toString());
      }
    } else if (serviceUrl.contains(":443/")) {
      serviceUrl = serviceUrl.replace(":443/", "/");
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("Removed :443/ from service url for method invocation: " + mi.toString());
      }
    }

    // strip off the ticket query parameter (if present)
    serviceUrl = UriComponentsBuilder.fromHttpUrl(serviceUrl).replaceQueryParam("ticket").build().toUriString();

    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Service url is '" +
          serviceUrl + "' after removing ticket query parameter (if present) for method invocation: " + mi.toString());
    }

    return serviceUrl;
  }

  /**
   * Acquires a new ticket from the current authentication client for
   * the specified method invocation.
   *
   * @param mi Method invocation that is being invoked on this proxy.
   */
  protected synchronized void initialize(MethodInvocation mi) {

    AuthenticationClient authClient = AuthenticationClientHolder.get();

    if (null == authClient) {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("No auth client set for method invocation: "
            + mi.toString());
      }
      // A ticket was used before, so the URL still holds an old ticket parameter that must be
      // removed.
      if (null != tgt) {
        // update service url now that tgt is gone
        setServiceUrl(getTransformedServiceUrl(mi));
        // we won't be ticketing anymore after this
        // so clear out our tgt
        tgt = null;
      }
      return;
    }

    String clientTgt = authClient.getTicketGrantingTicket();

    if (null == clientTgt) {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("No ticket-granting ticket found for method invocation: "
            + mi.toString());
      }
      if (null != tgt) {
        // update service url now that tgt is gone
        setServiceUrl(getTransformedServiceUrl(mi));
        // we won't be ticketing anymore after this
        // so clear out our tgt
        tgt = null;
      }
      return;
    }

    // Stored first so needsInitialization sees the TGT this ticket was taken for.
    tgt = clientTgt;

    String serviceUrl = getTransformedServiceUrl(mi);
    String ticket = authClient.acquireTicket(serviceUrl);
    // The next call after getting a new ticket is again made under firstCallLock.
    isFirstCallMade = false;

    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Acquired service ticket for service url '"
          + serviceUrl + "' for method invocation: " + mi.toString());
    }

    serviceUrl = serviceUrl + "?ticket=" + ticket;

    setServiceUrl(serviceUrl);
  }

  /**
   * True when no ticket has been taken yet, the auth client is gone, or its TGT differs from the
   * one stored.
   */
  protected boolean needsInitialization() {

    if (null == tgt) {
      // no service ticket acquired yet
      return true;
    }

    AuthenticationClient authClient = AuthenticationClientHolder.get();

    if (null == authClient) {
      // auth client has since gone away
      return true;
    }

    // A null TGT from the client also counts as a change.
    if (!tgt.equals(authClient.getTicketGrantingTicket())) {
      // tgt has changed since we last got service ticket
      return true;
    }

    return false;
  }

  private synchronized void initIfNeeded(MethodInvocation mi) {

    if (needsInitialization()) {
      initialize(mi);
    }
  }

  private Object invokeInternal(MethodInvocation mi, int remainingRetries) throws Throwable {

    try {

      initIfNeeded(mi);

      // only the very first call to this proxy is made under the lock
      if (!isFirstCallMade) {
        synchronized (firstCallLock) {
          // check again in case another thread made the first call meanwhile
          if (!isFirstCallMade) {
            Object ret = super.invoke(mi);
            isFirstCallMade = true;
            return ret;
          }
        }
      }

      return super.invoke(mi);
    } catch (RemoteAccessException e) {
      // Retries only when the cause is an IOException; every other remote failure, and any failure
      // once retries run out, is rethrown.
      if (remainingRetries > 0) {
        Throwable cause = e.getCause();
        if (cause instanceof IOException) {
          LOGGER.warn("IOException in remote method invocation: '"
                      + mi.toString() + "'. Trying to reinitialize and retry call " +
                      "(maximum " + remainingRetries + " more times).");
          if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Reinitializing for underlying cause:", cause);
          }
          // Always gets a fresh ticket before retrying, even when the TGT has not changed. With
          // maxRetries 3, at most four calls are made.
          initialize(mi);
          return invokeInternal(mi, remainingRetries -1);
        }
      }
      throw e;
    }

  }

  @Override
  public Object invoke(MethodInvocation mi) throws Throwable {
    return invokeInternal(mi, maxRetries);
  }
}
