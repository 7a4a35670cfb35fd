package com.ralnoro.net.util;

import com.ralnoro.codepolicy.SASScope;

import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.logging.ErrorManager;
import java.util.logging.Filter;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

/**
 * Essentially the same as StreamHandler, but accepts a Writer object, instead
 * of an OutputStream, allowing client software (e.g. SAS/IntrNet) to provide
 * useful error reporting.
 * 
 */
@SASScope
public class WriterHandler extends Handler {

    /**
     * Constructs a WriterHandler object to use a Writer object to publish a
     * LogRecord.
     * 
     * @param newWriter
     *            the Writer object to publish LogRecords to.
     * @throws NullPointerException
     *             if newWriter is null.
     */
    public WriterHandler(Writer newWriter) {
        this(newWriter, null);
    }

    /**
     * Constructs a WriterHandler object to use a Writer object to publish a
     * LogRecord, using the specified Formatter object.
     * 
     * @param newWriter
     *            The Writer object to publish LogRecords to.
     * @param newFormatter
     *            Customized Formatter object. If newFormatter is null, the
     *            configured formatter (a SimpleFormatter by default) is used.
     * @throws NullPointerException
     *             if newWriter is null.
     */
    public WriterHandler(Writer newWriter, Formatter newFormatter) {
        // sealed is false during setup so configure can call the setters without a
        // LoggingPermission check.
        super();
        sealed = false;
        // configure runs before the writer is assigned, so a bad configured filter or formatter
        // class throws before the null check.
        configure();
        if (newWriter == null)
            throw new NullPointerException(
                    "\"newWriter\" cannot be null.");
        writer = newWriter;
        if (newFormatter != null)
            setFormatter(newFormatter);
        // From here on, setters and close/flush require control access when a security manager is
        // in place.
        sealed = true;
        // The formatter's head is written once at construction; failures go to the ErrorManager
        // rather than being thrown.
        writeHead();
    }

    /**
     * Closes this WriterHandler object by first flushing the Writer object and
     * then closes the Writer object.
     * 
     * @throws SecurityException
     *             if the operation requires LoggingPermission("control") and
     *             this WriterHandler object is sealed and the caller does not
     *             have the LoggingPermission("control").
     */
    @Override
    public synchronized void close() {
        // Closing twice throws IllegalStateException instead of being ignored.
        checkState();
        checkControlAccess();
        try {
            Formatter formatter = getFormatter();
            String tail = formatter.getTail(this);
            if (tail != null && tail.length() > 0)
                writer.write(tail);
        } catch (Exception exception) {
            reportError(
                    "An exception was thrown while writing the tail.",
                    exception, ErrorManager.WRITE_FAILURE);
        }
        // Flush runs even when writing the tail failed, so buffered records are not lost.
        doFlush();
        try {
            writer.close();
        } catch (Exception exception) {
            reportError(null, exception, ErrorManager.CLOSE_FAILURE);
        }
        // closed is set even if writer.close failed, so later publish calls are rejected.
        closed = true;
    }

    /**
     * Flushes the Writer object.
     * 
     * @throws SecurityException
     *             if the operation requires LoggingPermission("control") and
     *             this WriterHandler object is sealed and the caller does not
     *             have the LoggingPermission("control").
     */
    @Override
    public synchronized void flush() {
        checkState();
        checkControlAccess();
        doFlush();
    }

    /**
     * Formats the specified LogRecord object and then publishes the formatted
     * log message to the Writer object. The log message is flushed to the
     * Writer object immediately after it is written.
     * 
     * @param logRecord
     *            The LogRecord object to publish.
     */
    @Override
    public synchronized void publish(LogRecord logRecord) {
        // publish does not check control access, so ordinary loggers can use a sealed handler.
        checkState();
        if (!isLoggable(logRecord))
            return;
        String message = null;
        try {
            Formatter formatter = getFormatter();
            message = formatter.format(logRecord);
        } catch (Exception exception) {
            reportError(null, exception, ErrorManager.FORMAT_FAILURE);
            // Returning skips the write, so a record that cannot be formatted writes nothing.
            return;
        }
        try {
            writer.write(message);
        } catch (Exception exception) {
            reportError(null, exception, ErrorManager.WRITE_FAILURE);
            return;
        }
        // Flushing after every record keeps output current at the cost of throughput.
        doFlush();
    }

    /**
     * Sets the logging Level object of this WriterHandler object.
     * 
     * @param newLevel
     *            The new Level object to set to.
     * @throws SecurityException
     *             if the operation requires LoggingPermission("control") and
     *             this WriterHandler object is sealed and the caller does not
     *             have the LoggingPermission("control").
     * @throws IllegalArgumentException
     *             if newLevel is null.
     */
    @Override
    public void setLevel(Level newLevel) {
        checkControlAccess();
        if (newLevel == null)
            throw new IllegalArgumentException("\"newLevel\" cannot be null.");
        // These fields replace the ones kept by Handler, so the getters below must be overridden
        // too.
        level = newLevel;
    }

    /**
     * Gets the logging level object of this WriterHandler object.
     * 
     * @return The Level object for this WriterHandler object.
     */
    @Override
    public Level getLevel() {
        return level;
    }

    /**
     * Sets the Filter object of this WriterHandler object to the input Filter
     * object.
     * 
     * @param newFilter
     *            The new Filter object to set to.
     * @throws SecurityException
     *             if the operation requires LoggingPermission("control") and
     *             this WriterHandler object is sealed and the caller does not
     *             have the LoggingPermission("control").
     * @throws IllegalArgumentException
     *             if newFilter is null.
     */
    @Override
    public void setFilter(Filter newFilter) {
        checkControlAccess();
        if (newFilter == null)
            throw new IllegalArgumentException("\"newFilter\" cannot be null.");
        filter = newFilter;
    }

    /**
     * Gets the Filter object of this WriterHandler object.
     * 
     * @return The Filter object of this WriterHandler object. May be null.
     */
    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Sets the Formatter for this WriterHandler object.
     * 
     * @param newFormatter
     *            The Formatter to set this WriterHandler object to.
     * @throws SecurityException
     *             if the operation requires LoggingPermission("control") and
     *             this WriterHandler object is sealed and the caller does not
     *             have the LoggingPermission("control").
     * @throws IllegalArgumentException
     *             if newFormatter is null.
     */
    @Override
    public void setFormatter(Formatter newFormatter) {
        checkControlAccess();
        if (newFormatter == null)
            throw new IllegalArgumentException("\"newFormatter\" cannot be null.");
        formatter = newFormatter;
    }

    /**
     * Gets the formatter for this WriterHandler object.
     * 
     * @return The Formatter object associated with this WriterHandler object.
     */
    @Override
    public Formatter getFormatter() {
        return formatter;
    }

    /**
     * Ignores the character encoding, because the Writer object already
     * handles the conversion of characters.
     * 
     * @param encoding
     *            The Internet standard character set name for the character
     *            encoding.
     */
    @Override
    public void setEncoding(String encoding) throws SecurityException,
            UnsupportedEncodingException {
    }

    /**
     * Gets the character encoding for this WriterHandler object. Because Writer
     * objects do not carry character encoding information, this method always
     * returns null.
     * 
     * @return null.
     */
    @Override
    public String getEncoding() {
        // Encoding is left to the Writer, so no encoding is reported.
        return null;
    }

    private Writer writer;

    private Level level;

    private Filter filter;

    private Formatter formatter;

    protected boolean sealed = true;

    private void configure() {
        LogManager manager = LogManager.getLogManager();
        String cname = WriterHandler.class.getName();
        // Set level.
        String levelName = manager.getProperty(cname + ".level");
        // Level.parse throws IllegalArgumentException for an unknown name, which fails
        // construction.
        if (levelName != null && levelName.length() > 0) {
            Level newLevel = Level.parse(levelName);
            setLevel(newLevel);
        } else
            setLevel(Level.ALL);
        // Set filter.
        String filterName = manager.getProperty(cname + ".filter");
        if (filterName != null && filterName.length() > 0) {
            Filter newFilter = (Filter) objectForName(filterName);
            setFilter(newFilter);
        }
        // Set formatter.
        String formatterName = manager.getProperty(cname + ".formatter");
        if (formatterName != null && formatterName.length() > 0) {
            Formatter newFormatter = (Formatter) objectForName(formatterName);
            setFormatter(newFormatter);
        } else
            setFormatter(new SimpleFormatter());
    }

    private Object objectForName(String name) {
        String errmsg = null;
        try {
            Class clazz = Class.forName(name);
            // Needs a public no-argument constructor; the class is loaded with this class's
            // loader.
            return clazz.newInstance();
        } catch (Exception e) {
            errmsg = "An exception was thrown while instantiating class "
                    + name + ".";
            IllegalArgumentException iae = new IllegalArgumentException(errmsg);
            // The original failure is kept as the cause so configuration errors can be traced.
            iae.initCause(e);
            throw iae;
        }
    }

    private void writeHead() {
        Formatter formatter = getFormatter();
        try {
            String head = formatter.getHead(this);
            if (head != null && head.length() > 0)
                writer.write(head);
        } catch (Exception e) {
            reportError("An exception was thrown while writing the head.", e,
                    ErrorManager.WRITE_FAILURE);
        }
    }

    private void checkState() {
        if (closed)
            throw new IllegalStateException();
    }

    private void checkControlAccess() {
        // Access is checked only after construction has sealed the handler.
        if (sealed) {
            LogManager manager = LogManager.getLogManager();
            manager.checkAccess();
        }
    }

    private void doFlush() {
        try {
            writer.flush();
        } catch (Exception exception) {
            reportError(null, exception, ErrorManager.FLUSH_FAILURE);
        }
    }

    private boolean closed;

}
