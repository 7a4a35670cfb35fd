/*
 * Waits in the background until this web application answers its own availability check, then runs
 * the supplied checks. On Spring initialization a daemon thread builds an HTTP invoker proxy for
 * AvailabilityInterface. The proxy targets "/availabilityCheck" under a base URI made from
 * PublisherHelper's protocol, host and port plus the servlet context path. The thread calls
 * check() until it returns true, then runs each Runnable once, in list order. destroy interrupts
 * the thread to stop the polling.
 */
package com.ralnoro.svcs.cluster.httpinvoker;

import com.ralnoro.svcs.cluster.PublisherHelper;

import java.net.UnknownHostException;
import java.util.List;

import javax.servlet.ServletContext;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;
import org.springframework.web.context.ServletContextAware;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Helper class to verify that the application in question has properly booted and is ready to serve requests. On a
 * background thread it polls the availability check until the server application is up, and then runs the configured
 * checks.
 */
public class AvailabilityChecker implements InitializingBean, DisposableBean, ServletContextAware, Runnable {
    private static final Logger LOGGER = Logger.getLogger(AvailabilityChecker.class);

    private final List<Runnable> checksToRun;

    private ServletContext servletContext;

    private Thread thread;

    public AvailabilityChecker(List<Runnable> checksToRun) {
        this.checksToRun = checksToRun;
    }

    public void setServletContext(ServletContext servletContext) {
        this.servletContext = servletContext;
    }

    public void afterPropertiesSet() throws Exception {
        thread = new Thread(this);
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void run() {
        try {
            HttpInvokerProxyFactoryBean proxy = new HttpInvokerProxyFactoryBean();
            proxy.setServiceInterface(AvailabilityInterface.class);
            proxy.setServiceUrl(getServletContext() + "/availabilityCheck");
            proxy.afterPropertiesSet();

            AvailabilityInterface availability = (AvailabilityInterface) proxy.getObject();

            boolean available = false;
            // A false result retries at once without sleeping; only an exception waits ten
            // seconds.
            while (!available) {
                // The flag is set by destroy and is not cleared by this check.
                if (thread.isInterrupted()) {
                    return;
                }

                try {
                    available = availability.check();
                } catch (Exception e) {
                    try {
                        Thread.sleep(10000);
                    } catch (InterruptedException interrupted) {
                        return;
                    }
                }
            }

            // The checks run on this thread, and a runtime exception from one skips the rest.
            for (Runnable r : checksToRun) {
                r.run();
            }
        } catch (UnknownHostException e) {
            LOGGER.error("Unable to resolve host. Availability check will not run.", e);
        }
    }

    public void destroy() throws Exception {
        if (null != thread) {
            thread.interrupt();
        }
    }

    private String getServletContext() throws UnknownHostException {
        UriComponentsBuilder builder = UriComponentsBuilder.newInstance();
        builder.scheme(PublisherHelper.getProtocol());
        builder.host(PublisherHelper.getHost());
        // If the port text is not an integer, NumberFormatException escapes run, because only
        // UnknownHostException is caught.
        builder.port(Integer.parseInt(PublisherHelper.getPort()));

        builder.path(servletContext.getContextPath());

        return builder.build().toUriString();
    }
}
