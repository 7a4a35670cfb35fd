package com.ralnoro.svcs.common.impl;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.ClassUtils;

/**
 * Logs remote calls at debug level and picks a log level for each runtime exception or error from
 * configured lists of class names. The exception is always rethrown.
 */
public class RemoteInvocationLoggingInterceptor implements MethodInterceptor {

    /**
     * This class' logger.
     */
    protected static final Log logger = LogFactory.getLog(RemoteInvocationLoggingInterceptor.class);

    /**
     * Inserted into each log message.
     */
    private final String exporterNameClause;

    /**
     * List of exceptions that need to be logged at the FATAL level. Default is
     * an empty list. List entries are fully qualified exception class names.
     */
    private List<String> fatalExceptions = new ArrayList<String>(0);

    /**
     * List of exceptions that need to be logged at the ERROR level. Default is
     * an empty list. List entries are fully qualified exception class names.
     */
    private List<String> errorExceptions = new ArrayList<String>(0);

    /**
     * List of exceptions that need to be logged at the WARN level. Default is
     * an empty list. List entries are fully qualified exception class names.
     */
    private List<String> warnExceptions = new ArrayList<String>(0);

    /**
     * List of exceptions that need to be logged at the INFO level. Default is
     * an empty list. List entries are fully qualified exception class names.
     */
    private List<String> infoExceptions = new ArrayList<String>(0);

    /**
     * List of exceptions that need to be logged at the DEBUG level. Default is
     * an empty list. List entries are fully qualified exception class names.
     */
    private List<String> debugExceptions = new ArrayList<String>(0);

    public RemoteInvocationLoggingInterceptor() {

        // Empty clause, so messages read "... remote call ..." with no exporter name.
        exporterNameClause = "";
    }

    public RemoteInvocationLoggingInterceptor(final String exporterName) {

        // The trailing space separates the name from the text that follows.
        exporterNameClause = exporterName + " ";
    }

    public void setFatalExceptions(final List<String> fatalExceptions) {

        // The list passed in is kept as it is, and null makes invoke fail when it handles an
        // exception.
        this.fatalExceptions = fatalExceptions;
    }

    public void setErrorExceptions(final List<String> errorExceptions) {

        this.errorExceptions = errorExceptions;
    }

    public void setWarnExceptions(final List<String> warnExceptions) {

        this.warnExceptions = warnExceptions;
    }

    public void setInfoExceptions(final List<String> infoExceptions) {

        this.infoExceptions = infoExceptions;
    }

    public void setDebugExceptions(final List<String> debugExceptions) {

        this.debugExceptions = debugExceptions;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * org.aopalliance.intercept.MethodInterceptor#invoke(org.aopalliance.intercept
     * .MethodInvocation)
     */
    @Override
    public Object invoke(final MethodInvocation invocation) throws Throwable {

        final Method method = invocation.getMethod();

        if (logger.isDebugEnabled()) {
            logger.debug("Incoming "
                    + exporterNameClause
                    + "remote call: "
                    + ClassUtils.getQualifiedMethodName(method));
        }

        try {
            final Object retVal = invocation.proceed();

            if (logger.isDebugEnabled()) {
                logger.debug("Finished processing of "
                        + exporterNameClause
                        + "remote call: "
                        + ClassUtils.getQualifiedMethodName(method));
            }

            return retVal;
        }
        catch (final Throwable ex) {
            // Checked exceptions are rethrown without being logged here.
            if (ex instanceof RuntimeException || ex instanceof Error) {

                final String clazz = ex.getClass().getName();

                // Matching uses the exact class name, so subclasses of a listed exception are not
                // matched. The lists are checked in the order fatal, error, info, debug, and the
                // first match wins.
                if (fatalExceptions.contains(clazz)) {
                    if (logger.isFatalEnabled()) {
                        logger.fatal("Processing of "
                                + exporterNameClause
                                + "remote call resulted in fatal exception: "
                                + ClassUtils.getQualifiedMethodName(method),
                                ex);
                    }
                }
                else if (errorExceptions.contains(ex.getClass().getName())) {
                    if (logger.isErrorEnabled()) {
                        logger.error("Processing of "
                                + exporterNameClause
                                + "remote call resulted in error exception: "
                                + ClassUtils.getQualifiedMethodName(method), ex);
                    }
                }
                else if (infoExceptions.contains(ex.getClass().getName())) {
                    if (logger.isInfoEnabled()) {
                        logger.info("Processing of "
                                + exporterNameClause
                                + "remote call resulted in informational exception: "
                                + ClassUtils.getQualifiedMethodName(method),
                                ex);
                    }
                }
                else if (debugExceptions.contains(ex.getClass().getName())) {
                    // This branch checks the debug level but writes at warn level.
                    if (logger.isDebugEnabled()) {
                        logger.warn("Processing of "
                                + exporterNameClause
                                + "remote call resulted in debugging exception: "
                                + ClassUtils.getQualifiedMethodName(method), ex);
                    }
                }
                else {
                    if (logger.isWarnEnabled()) {
                        logger.warn("Processing of "
                                + exporterNameClause
                                + "remote call resulted in warning exception: "
                                + ClassUtils.getQualifiedMethodName(method), ex);
                    }
                }
            }

            // The original exception is always rethrown, whatever level was chosen.
            throw ex;
        }
    }
}
