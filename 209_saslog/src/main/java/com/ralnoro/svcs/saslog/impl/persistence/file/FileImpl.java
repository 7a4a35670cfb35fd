package com.ralnoro.svcs.saslog.impl.persistence.file;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.framework.annotation.services.LocalEnvironment;
import com.ralnoro.svcs.saslog.SASLogException;
import com.ralnoro.svcs.saslog.SASLogPersistenceInterface;
import com.ralnoro.svcs.saslog.client.types.LineItem;
import com.ralnoro.svcs.saslog.client.types.LineItemList;
import com.ralnoro.svcs.saslog.client.types.LogLineItem;
import com.ralnoro.svcs.saslog.client.types.LogLineItemList;
import com.ralnoro.svcs.saslog.client.types.LogListSegment;
import com.ralnoro.svcs.saslog.client.types.LogListingDeleteRequest;
import com.ralnoro.svcs.saslog.client.types.LogMessageTypeEnum;
import com.ralnoro.svcs.saslog.client.types.SASLogSummary;
import com.ralnoro.svcs.saslog.client.types.TaskLineItem;
import com.ralnoro.svcs.saslog.client.types.TaskLineItemList;
import com.ralnoro.svcs.saslog.client.types.TaskLogLineItem;
import com.ralnoro.svcs.saslog.client.types.TaskLogLineItemList;
import com.ralnoro.svcs.saslog.impl.persistence.LogTypeSegment;
import com.ralnoro.util.UsageVersion;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

@LocalEnvironment
@SASScope
public class FileImpl implements SASLogPersistenceInterface {
    private static final Logger LOGGER = Logger.getLogger(FileImpl.class);

    private static final String FILENAME_SUFFIX = ".ser";

    private static final String FILETYPE_SASLOGSUMMARY = "sasLogSummary";

    /**
     * Directory in which output files are written.
     */
    private File _fileDirectory;

    /**
     * Maps task IDs to their file output streams, keyed by type of information.
     */
    private final Map<String, Map<String, LogFileOutputStream>> _id2FOSMap = Collections
            .synchronizedMap(new HashMap<String, Map<String, LogFileOutputStream>>(100));

    /**
     * Indicates whether this instance has been destroyed.
     */
    private boolean _isDestroyed;

    // The default file prefix.
    private String _filenamePrefix = "sas";

    /**
     * Indicates whether the files can be deleted.
     */
    private boolean _isOKToDeleteFiles;

    public FileImpl() {
        // Use the Java system property java.io.tmpdir as the default when
        // persistent files are required.
        String javaIOTmpDir = System.getProperty("java.io.tmpdir");

        // The property is read without a null check; setFileDir throws if the temporary directory
        // is missing or not writable, which makes construction fail.
        if (javaIOTmpDir.trim().length() > 0) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Java System property java.io.tmpdir specifies \"" + javaIOTmpDir + "\".");
            }

            setFileDir(new File(javaIOTmpDir));
        }
    }

    /**
     * Returns the value of the file prefix.
     *
     * @return File prefix.
     */
    public String getFilenamePrefix() {
        return _filenamePrefix;
    }

    /**
     * Sets the file prefix.
     *
     * @param filenamePrefix
     *            File prefix.
     */
    public void setFilenamePrefix(String filenamePrefix) {
        // An empty prefix is accepted; only null is rejected.
        if (filenamePrefix == null) {
            throw new IllegalArgumentException("A file prefix must be specified.");
        }

        _filenamePrefix = filenamePrefix;
    }

    /**
     * Free all resources, such as the file streams associated with this object.
     */
    public void destroy() {
        // The flag is not volatile or synchronized, so concurrent destroy calls from different
        // threads may both run the body.
        if (!_isDestroyed) {
            _isDestroyed = true;

            // Deleting and plain closing are exclusive: when deletion is on, streams are closed
            // only through each stream's destroy during deletion. If deletion throws, the
            // remaining tasks stay in the map.
            if (_isOKToDeleteFiles) {
                try {
                    deleteFiles();
                } catch (SASLogException e) {
                    LOGGER.error("Unable to delete SAS log and output listing files.", e);
                }
            } else if (null != _id2FOSMap) {
                closeFileStreams(_id2FOSMap.entrySet());
                _id2FOSMap.clear();
            }
        }
    }

    /**
     * Closes and deletes all files associated with this object.
     *
     * @throws SASLogException
     *             Unable to delete files.
     */
    private void deleteFiles() throws SASLogException {
        LogListingDeleteRequest deleteRequest = new LogListingDeleteRequest();
        deleteRequest.setDeleteListing(true);
        deleteRequest.setDeleteLog(true);

        // The keys are copied first because deleteSASLogListing removes entries from _id2FOSMap
        // during the loop. A single request object is reused and only its task ID changes.
        for (String taskID : new ArrayList<String>(_id2FOSMap.keySet())) {
            deleteRequest.setTaskID(taskID);
            deleteSASLogListing(deleteRequest);
        }

        _id2FOSMap.clear();
    }

    /**
     * Closes the file streams opened by this object.
     *
     * @param mapEntries
     *            Entries of the map <code>_id2FOSMap</code> containing the file
     *            streams.
     */
    private void closeFileStreams(Set<Map.Entry<String, Map<String, LogFileOutputStream>>> mapEntries) {
        for (Map.Entry<String, Map<String, LogFileOutputStream>> mapEntry : mapEntries) {
            for (LogFileOutputStream lfos : mapEntry.getValue().values()) {
                try {
                    lfos.closeOutputStream();
                } catch (IOException e) {
                    LOGGER.error("Error encountered closing output stream.", e);
                }
            }
        }
    }

    /**
     * Return the directory in which output files are written.
     *
     * @return Directory in which output files are written.
     */
    public File getFileDir() {
        return _fileDirectory;
    }

    /**
     * Set the directory in which output files are to be written.
     *
     * @param directory
     *            Directory in which output files are to be written.
     *
     * @throws IllegalArgumentException
     *             If directory does not exist, is not a directory, or can not be
     *             written.
     */
    public final void setFileDir(File directory) {
        // Null is accepted and turns off writes and deletes until a directory is set again.
        if (directory != null) {
            if (!directory.exists()) {
                throw new IllegalArgumentException("Directory \"" + directory + "\" does not exist.");
            }

            if (!directory.isDirectory()) {
                throw new IllegalArgumentException("\"" + directory + "\" is not a directory.");
            }

            if (!directory.canWrite()) {
                throw new IllegalArgumentException("Directory \"" + directory + "\" can not be written.");
            }
        }

        _fileDirectory = directory;
    }

    /**
     * Indicates whether the files can be deleted.
     *
     * @return boolean Set to <code>true</code> if the files can be deleted.
     */
    public boolean isDeleteFiles() {
        return _isOKToDeleteFiles;
    }

    /**
     * Set the indicator to determine whether files can be deleted.
     *
     * @param isDeleteFiles
     *            Set to <code>true</code> if the files can be deleted.
     */
    public void setIsDeleteFiles(boolean isDeleteFiles) {
        _isOKToDeleteFiles = isDeleteFiles;
    }

    /**
     * Obtain the lines in a SAS log listing output.
     *
     * @param logSegment
     *            Description attributes of the portion of the log file/listing to
     *            obtain.
     *
     * @return List of LineItem objects representing the log file/listing.
     *
     * @throws SASLogException
     *             SAS log error.
     */
    public List<LineItem> getLogLineItems(LogListSegment logSegment) throws SASLogException {
        return getLineItemList(logSegment, LogMessageTypeEnum.SAS_LOG.value());
    }

    /**
     * Obtain the lines in a SAS output listing.
     *
     * @param listingSegment
     *            Description attributes of the log file/listing to obtain.
     *
     * @return LineItemList Representation of the log file/listing.
     *
     * @throws SASLogException
     *             SAS log error.
     */
    public List<LineItem> getListLineItems(LogListSegment listingSegment) throws SASLogException {
        return getLineItemList(listingSegment, getSASListingType());
    }

    /**
     * Obtain a list of line items from the appropriate file when a SAS log listing
     * or log is desired.
     *
     * @param lineSegment
     *            Description of the contents of the file.
     * @param fileType
     *            The type of lines to be obtained (i.e. listing or log).
     *
     * @return List of LineItem objects.
     */
    private List<LineItem> getLineItemList(LogListSegment lineSegment, String fileType) {
        // isCreate is true here, so reading a task that was never written registers a new stream
        // entry and file name for it. A file that does not exist yet makes the read log an IO
        // error and return an empty list.
        return getLineItemList(getPersistenceFile(lineSegment.getTaskID(), fileType, true).getFile(),
                lineSegment.getStartLine(), lineSegment.getLineCount());
    }

    /**
     * Obtain a list of line items from the appropriate file when a SAS log listing
     * or log is desired.
     *
     * @param file
     *            File from which to read the log listing or log items.
     * @param startLine
     *            First line to read.
     * @param lineCount
     *            Number of lines to read.
     *
     * @return List of LineItem objects.
     */
    private List<LineItem> getLineItemList(File file, int startLine, int lineCount) {
        ObjectInputStream ois = null;
        // Capacity is capped at 1000 so a huge lineCount, such as Integer.MAX_VALUE from the
        // line-count methods, does not preallocate a huge array. A lineCount of 0 or less yields
        // an empty list.
        List<LineItem> lineItemList = new ArrayList<LineItem>(Math.min(lineCount, 1000));
        int currentLine = 1;

        try {
            ois = new ObjectInputStream(new FileInputStream(file));

            // Advance to the first line to read.
            while (currentLine < startLine) {
                ois.readObject();
                currentLine++;
            }

            // Reads at most lineCount objects after the skip; a null object read from the stream
            // also stops the loop. A segment past the last line ends in EOFException, which is
            // treated as a normal end and returns whatever was collected so far.
            for (int numLines = lineCount; numLines > 0; numLines--) {
                LineItem lineItem = (LineItem) ois.readObject();

                if (lineItem == null) {
                    break;
                }

                lineItemList.add(lineItem);
            }
        } catch (ClassCastException e) {
            logErrorUnexpectedType(file, e);
        } catch (EOFException e) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("File " + file.getAbsolutePath() + " read has reached the end of file.", e);
            }
        } catch (IOException e) {
            LOGGER.error("Unable to read line items from " + file.getAbsolutePath(), e);
        } catch (ClassNotFoundException e) {
            LOGGER.error("Unable to process object read from " + file.getAbsolutePath(), e);
        } finally {
            if (null != ois) {
                try {
                    ois.close();
                } catch (IOException e) {
                    LOGGER.debug("Exception encountered closing object input stream.", e);
                }
            }
        }

        return lineItemList;
    }

    /**
     * Obtain a list of log line items from the appropriate file when a SAS log
     * listing or log is desired.
     *
     * @param file
     *            File from which to read the log listing or log items.
     * @param startLine
     *            First line to read.
     * @param lineCount
     *            Number of lines to read.
     *
     * @return List of LogLineItem objects.
     */
    private List<LogLineItem> getLogLineItemList(File file, int startLine, int lineCount) {
        ObjectInputStream ois = null;
        List<LogLineItem> lineItemList = new ArrayList<LogLineItem>(Math.min(lineCount, 1000));
        int currentLine = 1;

        try {
            ois = new ObjectInputStream(new FileInputStream(file));

            // Advance to the first line to read.
            while (currentLine < startLine) {
                ois.readObject();
                currentLine++;
            }

            LogLineItem lineItem = null;

            for (int numLines = lineCount; numLines > 0; numLines--) {
                lineItem = (LogLineItem) ois.readObject();

                if (lineItem == null) {
                    break;
                }

                lineItemList.add(lineItem);
            }
        } catch (ClassCastException e) {
            logErrorUnexpectedType(file, e);
        } catch (EOFException e) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("File " + file.getAbsolutePath() + " read has reached the end of file.", e);
            }
        } catch (IOException e) {
            LOGGER.error("Error encountered attempting to read file " + file.getAbsolutePath() + ".", e);
        } catch (ClassNotFoundException e) {
            LOGGER.error("Error encountered attempting to process object read from file " + file.getAbsolutePath()
                    + ".", e);
        } finally {
            if (null != ois) {
                try {
                    ois.close();
                } catch (IOException e) {
                    LOGGER.debug("Exception encountered closing object input stream.", e);
                }
            }
        }

        return lineItemList;
    }

    /**
     * Write an object to the file.
     *
     * @param obj
     *            Object to be written.
     * @param logFileOutputStream
     *            Description of the file.
     */
    private void writeObject(Object obj, LogFileOutputStream logFileOutputStream) {
        // Once _fileDirectory is null, either because none was set or after an IO failure, writes
        // are silently dropped.
        if (null == _fileDirectory) {
            return;
        }

        try {
            ObjectOutputStream oos = logFileOutputStream.getObjectOutputStream();

            if (null == oos) {
                File file = logFileOutputStream.getFile();
                String fileName = (null == file) ? "file." : file.getAbsolutePath();
                LOGGER.warn("Unable to get ObjectOutputStream for " + fileName);
            } else {
                // Flushing after every object makes each line readable by a separate
                // ObjectInputStream while the writer stays open.
                oos.writeObject(obj);
                oos.flush();
            }
        } catch (IOException e) {
            // Any write failure nulls _fileDirectory, which turns off all later writes, deletes
            // and summary writes for this instance, not just for this task.
            File file = logFileOutputStream.getFile();
            LOGGER.error("Unable to write to " + ((null == file) ? "file." : file.getAbsolutePath())
                    + "; further file output is disabled.", e);
            handleFileException();
        }
    }

    @Override
    public void deleteSASLogListing(LogListingDeleteRequest deleteRequest) throws SASLogException {
        // With no directory, for example after a write failure, delete requests do nothing and no
        // summary file is removed.
        if (null != _fileDirectory) {
            String taskID = deleteRequest.getTaskID();

            if (null != taskID) {
                // Only a request to delete both the listing and the log destroys every stream of
                // the task, including any other types, and drops the task entry. Partial requests
                // delete by known type names only.
                if (deleteRequest.isDeleteListing() && deleteRequest.isDeleteLog()) {
                    Map<String, LogFileOutputStream> lfosMap = getLogFileOutputStreamMap(taskID);

                    if (lfosMap != null) {
                        for (LogFileOutputStream lfos : lfosMap.values()) {
                            lfos.destroy();
                        }

                        // When the task is removed, all files for the task are removed.
                        // In the event the task contains more output listings / logs, the
                        // entry needs to be removed.
                        _id2FOSMap.remove(taskID);
                    }

                    // The summary is deleted whenever the log is deleted, because it describes the
                    // log.
                    deleteFileSASLogSummary(taskID);
                } else {
                    if (deleteRequest.isDeleteListing()) {
                        deleteTaskListEntries(taskID);
                    }

                    if (deleteRequest.isDeleteLog()) {
                        deleteTaskLogEntries(taskID);

                        // deleteTaskLogEntries already deletes the summary, so this second call
                        // finds no file; it passes because a missing file is not an error.
                        deleteFileSASLogSummary(taskID);
                    }
                }
            }
        }
    }

    /**
     * Remove the file associated with the type of information provided for the task
     * specified.
     *
     * @param taskID
     *            Identifying the task.
     * @param fileType
     *            Type of the output file to be deleted.
     */
    private void deleteFile(String taskID, String fileType) {
        if (null != _fileDirectory) {
            Map<String, LogFileOutputStream> map = getLogFileOutputStreamMap(taskID);

            if (map != null) {
                LogFileOutputStream lfos = map.get(fileType);

                if (lfos != null) {
                    lfos.destroy();
                    map.remove(fileType);

                    // The task entry is removed only when its last typed stream is gone, so later
                    // lookups see no map and do not find a stale empty one.
                    if (map.isEmpty()) {
                        // When the task is removed, all files for the task are removed.
                        // In the event the task contains more output listings / logs, the
                        // entry needs to be removed.
                        _id2FOSMap.remove(taskID);
                    }
                }

            }
        }
    }

    /**
     * Obtain the output file stream associated with the task identifier and type of
     * information requested.
     *
     * @param id
     *            Identifier for the task.
     * @param fileType
     *            Type of information requested.
     * @param isCreate
     *            Indicates whether to create a new stream / map is no such entries
     *            exist.
     *
     * @return LogFileOutputStream Log object representing the stream or null when
     *         the map does not exist or the stream cannot be found.
     */
    private LogFileOutputStream getPersistenceFile(String id, String fileType, boolean isCreate) {
        LogFileOutputStream logFileOutputStream = null;
        Map<String, LogFileOutputStream> type2FOSMap = getLogFileOutputStreamMap(id);

        if (type2FOSMap != null) {
            logFileOutputStream = type2FOSMap.get(fileType);

            if ((null == logFileOutputStream) && isCreate) {
                File file = newFile(id, fileType);
                logFileOutputStream = new LogFileOutputStream(file, null);
                type2FOSMap.put(fileType, logFileOutputStream);
            }
        } else if (isCreate) {
            File file = newFile(id, fileType);
            // The per-task map is synchronized, but the check-then-put on _id2FOSMap is not
            // atomic, so two threads creating the first stream for the same task can each install
            // a map and one replaces the other.
            type2FOSMap = Collections.synchronizedMap(new HashMap<String, LogFileOutputStream>(4));
            logFileOutputStream = new LogFileOutputStream(file, null);
            type2FOSMap.put(fileType, logFileOutputStream);
            addTypeLFOSMap(id, type2FOSMap);
        }

        return logFileOutputStream;
    }

    /**
     * Create a new file in the file directory.
     *
     * @param id
     *            Identifier of the item to be written.
     * @param fileType
     *            Indicator describing the type of file desired.
     *
     * @return File Descriptor of the file.
     */
    private File newFile(String id, String fileType) {
        StringBuffer fileName = new StringBuffer(100);

        fileName.append(_filenamePrefix);
        fileName.append('_');
        // The resulting name is prefix_id_type.ser; for example, prefix "sas", ID "t1" and type
        // "sasListing" give "sas_t1_sasListing.ser". Because the parts are joined with '_',
        // different ID/type pairs can map to the same name if the ID contains '_'.
        fileName.append(getFileID(id, fileType));
        fileName.append(FILENAME_SUFFIX);

        File file = new File(_fileDirectory, fileName.toString());

        // The task ID is placed directly into the file name, so an ID containing path separators
        // or ".." could resolve outside the directory. Comparing canonical parents rejects any
        // name whose file is not directly inside _fileDirectory.
        if (!isDirectChild(_fileDirectory, file)) {
            throw new IllegalArgumentException("Invalid identifier \"" + id + "\".");
        }

        // Depends on the flag at the moment the file object is created; files created before
        // setIsDeleteFiles(true) are not registered for deletion at JVM exit.
        if (_isOKToDeleteFiles) {
            file.deleteOnExit();
        }

        return file;
    }

    /**
     * Determine whether the file is located directly in the directory.
     *
     * @param directory
     *            The directory, or null for the current working directory.
     * @param file
     *            The file.
     *
     * @return <code>true</code> if the file resides directly in the directory.
     */
    private static boolean isDirectChild(File directory, File file) {
        try {
            // A null directory means new File(parent, name) resolves against the working
            // directory, so the check compares against the canonical form of the empty path.
            File base = ((null == directory) ? new File("") : directory).getCanonicalFile();
            File parent = file.getCanonicalFile().getParentFile();
            return (null != parent) && parent.equals(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Exception encountered trying to access file. Remove the directory to prevent
     * further processing.
     */
    private void handleFileException() {
        _fileDirectory = null;
    }

    @Override
    public LineItemList getTaskListEntries(LogListSegment listingSegment) throws SASLogException {
        LineItemList lineItemList = new LineItemList();
        List<LineItem> lineItems = getLineItemList(listingSegment, getSASListingType());

        if (!lineItems.isEmpty())
            lineItemList.setItems(lineItems);

        return lineItemList;
    }

    @Override
    public void insertTaskListEntry(TaskLineItem taskLineItem) throws SASLogException {
        // Only this insert checks for destruction; log inserts and reads still run after destroy.
        if (_isDestroyed) {
            throw new IllegalStateException(getClass().getName() + " has been destroyed.");
        }

        LineItem lineItem = new LineItem();
        lineItem.setCarriageControl(taskLineItem.getCarriageControl());
        lineItem.setLine(taskLineItem.getLine());
        lineItem.setLineNumber(taskLineItem.getLineNumber());
        lineItem.setLineType(taskLineItem.getLineType());

        writeObject(lineItem, getPersistenceFile(taskLineItem.getTaskID(), getSASListingType(), true));
    }

    @Override
    public int insertTaskListEntries(TaskLineItemList lineItems) throws SASLogException {
        int numItems = 0;

        // Items are inserted one at a time; if one fails, the exception propagates and the items
        // before it stay written.
        for (TaskLineItem lineItem : lineItems.getItems()) {
            insertTaskListEntry(lineItem);
            numItems++;
        }

        return numItems;
    }

    @Override
    public LogLineItemList getTaskLogEntries(LogListSegment logSegment) {
        LogLineItemList lineItemList = new LogLineItemList();
        LogMessageTypeEnum messageType = LogMessageTypeEnum.SAS_LOG;

        // Only a LogTypeSegment chooses the message type; a plain segment reads the SAS log.
        if (logSegment instanceof LogTypeSegment) {
            messageType = ((LogTypeSegment) logSegment).getMessageType();
        }

        String id = logSegment.getTaskID();
        // isCreate is false, so asking for a task or type that was never written returns an empty
        // list instead of creating a file entry.
        LogFileOutputStream lfos = getPersistenceFile(id, messageType.value(), false);

        if (null != lfos) {
            File file = lfos.getFile();
            lineItemList.setItems(getLogLineItemList(file, logSegment.getStartLine(), logSegment.getLineCount()));
        }

        return lineItemList;
    }

    @Override
    public void insertTaskLogEntry(TaskLogLineItem taskLineItem) throws SASLogException {
        String taskID = taskLineItem.getTaskID();
        LogFileOutputStream lfos = getPersistenceFile(taskID, taskLineItem.getMessageType().value(), true);

        if (lfos == null) {
            throw new SASLogException("A log file is not available for ID \"" + taskID + "\".");
        }

        LogLineItem lineItem = new LogLineItem();
        lineItem.setCarriageControl(taskLineItem.getCarriageControl());
        lineItem.setLine(taskLineItem.getLine());
        lineItem.setLineNumber(taskLineItem.getLineNumber());
        lineItem.setLineType(taskLineItem.getLineType());
        lineItem.setApplicationName(taskLineItem.getApplicationName());
        lineItem.setMessageType(taskLineItem.getMessageType());
        writeObject(lineItem, lfos);

        // Every entry of another message type is also written to the SAS log.
        if (LogMessageTypeEnum.SAS_LOG != taskLineItem.getMessageType()) {
            lfos = getPersistenceFile(taskID, LogMessageTypeEnum.SAS_LOG.value(), true);

            if (lfos == null) {
                throw new SASLogException("A log file is not available for ID \"" + taskID + "\".");
            }

            // The same LineItem object is changed after the first write. The first write has
            // already serialized it, so the per-type file keeps the original type.
            lineItem.setMessageType(LogMessageTypeEnum.SAS_LOG);
            writeObject(lineItem, lfos);
        }
    }

    @Override
    public int insertTaskLogEntries(TaskLogLineItemList lineItems) throws SASLogException {
        int numItems = 0;

        // Each item may write to two files; the count is of items, not of objects written.
        for (TaskLogLineItem lineItem : lineItems.getItems()) {
            insertTaskLogEntry(lineItem);
            numItems++;
        }

        return numItems;
    }

    /**
     * Format the file ID.
     *
     * @param id
     *            The file identifier.
     * @param fileType
     *            The type of file for the id.
     *
     * @return The formatted file ID.
     */
    private static String getFileID(String id, String fileType) {
        return id + '_' + fileType;
    }

    @Override
    public void readStarted(String taskID, Date dateTime) {
        // No action
    }

    @Override
    public void readCompleted(SASLogSummary sasLogSummary, Date dateTime) throws SASLogException {
        // Close any opened streams.
        closeOutputStreams(sasLogSummary.getTaskID());

        setSASLogSummary(sasLogSummary);
    }

    @Override
    public void setSASLogSummary(SASLogSummary sasLogSummary) throws SASLogException {
        if (null != _fileDirectory) {
            String taskID = sasLogSummary.getTaskID();
            ObjectOutputStream oos = null;

            try {
                File file = newSASLogSummaryFile(taskID);
                // Each call overwrites the summary file. The version marker is written first so
                // getSASLogSummary can reject a format it does not know.
                oos = new ObjectOutputStream(new FileOutputStream(file));

                UsageVersion usageVersion = new UsageVersion(1, 0);
                oos.writeObject(usageVersion);
                oos.writeObject(sasLogSummary);
                oos.flush();
            } catch (IOException e) {
                String msg = "Unable to persist the SAS log summary for task " + taskID;
                LOGGER.error(msg, e);
                throw new SASLogException(msg);
            } finally {
                if (null != oos) {
                    try {
                        oos.close();
                    } catch (IOException e) {
                        LOGGER.error("Exception closing output stream to the SAS log summary file for task " + taskID,
                                e);
                    }
                }
            }
        }
    }

    @Override
    public SASLogSummary getSASLogSummary(String taskID) throws SASLogException {
        SASLogSummary sasLogSummary = null;
        // Unlike setSASLogSummary, this does not check _fileDirectory; with a null directory the
        // file resolves against the working directory.
        File file = newSASLogSummaryFile(taskID);

        // No summary file means null is returned, not an exception. newFile still throws for an ID
        // that escapes the directory.
        if (file.exists()) {
            ObjectInputStream ois = null;

            try {
                ois = new ObjectInputStream(new FileInputStream(file));

                UsageVersion usageVersion = (UsageVersion) ois.readObject();

                // Only version 1.0 is accepted; any other marker raises SASLogException before the
                // summary object is read.
                if (!new UsageVersion(1, 0).equals(usageVersion)) {
                    throw new SASLogException("Usage version " + usageVersion + " is not supported.");
                }

                sasLogSummary = (SASLogSummary) ois.readObject();
            } catch (FileNotFoundException e) {
                throw new SASLogException("Unable to find the file " + file.getAbsolutePath()
                        + " which contains the SAS log summary for task " + taskID, e);
            } catch (IOException e) {
                throw new SASLogException("Unable to get the SAS log summary for task " + taskID + " from file "
                        + file.getAbsolutePath(), e);
            } catch (ClassNotFoundException e) {
                String msg = "An unexpected object was read from the SAS log summary from file "
                        + file.getAbsolutePath();
                LOGGER.error(msg, e);
                throw new SASLogException(msg, e);
            } finally {
                if (null != ois) {
                    try {
                        ois.close();
                    } catch (IOException e) {
                        LOGGER.error(
                                "Exception encountered while attempting to close the input stream to the SAS log summary file for task "
                                        + taskID,
                                e);
                    }
                }
            }

        }

        return sasLogSummary;
    }

    /**
     * Adds the map consisting of entries of types and file output streams to the
     * instance specified by the task/send identifier.
     *
     * @param taskID
     *            Unique identifier representing the program and send.
     * @param type2LFOSMap
     *            Contains type of information and the output stream to that
     *            information.
     */
    private void addTypeLFOSMap(String taskID, Map<String, LogFileOutputStream> type2LFOSMap) {
        _id2FOSMap.put(taskID, type2LFOSMap);
    }

    /**
     * Obtain the log file map.
     *
     * @param taskID
     *            The task ID.
     *
     * @return Map containing the file output streams of the task keyed by type, or
     *         null if none exists.
     */
    private Map<String, LogFileOutputStream> getLogFileOutputStreamMap(String taskID) {
        return _id2FOSMap.get(taskID);
    }

    /**
     * Produce the value representing SAS listing type for TypeLogLineItem.
     *
     * @return The SAS listing type of the object.
     */
    private static String getSASListingType() {
        return TYPE_LISTING;
    }

    /**
     * Produce the value representing SAS log type for TypeLogLineItem.
     *
     * @return The SAS log type of the object.
     */
    private static String getSASLogType() {
        return LogMessageTypeEnum.SAS_LOG.value();
    }

    // The types to be used when writing and reading to/from the file.
    private static final String TYPE_LISTING = "sasListing";

    /**
     * Delete the SAS log listing file.
     *
     * @param taskID
     *            The task ID.
     *
     * @throws SASLogException
     *             Unable to delete the SAS listing.
     */
    private void deleteTaskListEntries(String taskID) throws SASLogException {
        deleteFile(taskID, getSASListingType());
    }

    /**
     * Delete the SAS log files and the SAS log summary file.
     *
     * @param taskID
     *            The task ID.
     *
     * @throws SASLogException
     *             Unable to delete the SAS log summary.
     */
    private void deleteTaskLogEntries(String taskID) throws SASLogException {
        // Deletes each known log message type separately, then the summary.
        deleteFile(taskID, LogMessageTypeEnum.APP_ERROR.value());
        deleteFile(taskID, LogMessageTypeEnum.APP_MSG.value());
        deleteFile(taskID, LogMessageTypeEnum.SAS_ERROR.value());
        deleteFile(taskID, LogMessageTypeEnum.SAS_WARN.value());
        deleteFile(taskID, LogMessageTypeEnum.SAS_LOG.value());
        deleteFileSASLogSummary(taskID);
    }

    /**
     * Delete the file that contains the SAS log summary for the task.
     *
     * @param taskID
     *            The task ID.
     *
     * @throws SASLogException
     *             Unable to delete the file containing the SAS log summary.
     */
    private void deleteFileSASLogSummary(String taskID) throws SASLogException {
        if (null != taskID) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Delete SAS log summary for task[ID=" + taskID + ']');
            }

            File file = newSASLogSummaryFile(taskID);

            // A missing file is not an error; only a failed delete of an existing file throws.
            if (file.exists() && !file.delete()) {
                throw new SASLogException("Unable to delete the SAS log summary for task[ID=" + taskID + ']');
            }
        }
    }

    @Override
    public int getSASListingLineCount(String taskID) throws SASLogException {
        int numLines = 0;
        LogListSegment listingSegment = new LogListSegment();
        listingSegment.setTaskID(taskID);
        listingSegment.setStartLine(1);
        listingSegment.setLineCount(Integer.MAX_VALUE);

        try {
            boolean hasMoreLines = true;

            // Each pass reads from startLine to the end of the file, then advances startLine by
            // the number of lines read. For example, with 120 lines the first pass returns 120 and
            // startLine becomes 121; the second pass returns 0 and ends the loop.
            while (hasMoreLines) {
                List<LineItem> list = getListLineItems(listingSegment);
                int linesInSegment = list.size();

                // An empty segment is the only exit, so a read error that keeps returning lines
                // would keep the loop running; an error that returns nothing ends it early with a
                // lower count.
                if (0 == linesInSegment) {
                    hasMoreLines = false;
                } else {
                    numLines += linesInSegment;
                    listingSegment.setStartLine(listingSegment.getStartLine() + linesInSegment);
                }
            }
        } catch (SASLogException e) {
            throw e;
        } catch (Exception e) {
            throw new SASLogException("Unable to determine the number of lines in the SAS output listing.", e);
        }

        return numLines;
    }

    @Override
    public int getSASLogLineCount(String taskID) throws SASLogException {
        int numLines = 0;
        LogListSegment listingSegment = new LogListSegment();
        listingSegment.setTaskID(taskID);
        listingSegment.setStartLine(1);
        listingSegment.setLineCount(Integer.MAX_VALUE);

        try {
            boolean hasMoreLines = true;

            // Same counting scheme as the listing count, but against the SAS log file.
            // getLogLineItems creates the log stream entry if the task has none.
            while (hasMoreLines) {
                List<LineItem> list = getLogLineItems(listingSegment);
                int linesInSegment = list.size();

                if (0 == linesInSegment) {
                    hasMoreLines = false;
                } else {
                    numLines += linesInSegment;
                    listingSegment.setStartLine(listingSegment.getStartLine() + linesInSegment);
                }
            }
        } catch (SASLogException e) {
            throw e;
        } catch (Exception e) {
            throw new SASLogException("Unable to determine the number of lines in the SAS log.", e);
        }

        return numLines;
    }

    /**
     * File contains an unexpected type of information.
     *
     * @param file
     *            The file.
     *
     * @param exception
     *            The exception.
     */
    private static void logErrorUnexpectedType(File file, Exception exception) {
        LOGGER.error("File " + file.getAbsolutePath() + " contains an unexpected type.", exception);
    }

    /**
     * Obtain the SAS log summary file instance.
     *
     * @param taskID
     *            The task ID.
     *
     * @return File descriptor for the SAS log summary.
     */
    private File newSASLogSummaryFile(String taskID) {
        return newFile(taskID, FILETYPE_SASLOGSUMMARY);
    }

    @Override
    public void deleteTask(String taskID) throws SASLogException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Delete task " + taskID);
        }

        LogListingDeleteRequest deleteRequest = new LogListingDeleteRequest();
        deleteRequest.setDeleteListing(true);
        deleteRequest.setDeleteLog(true);
        deleteRequest.setTaskID(taskID);

        deleteSASLogListing(deleteRequest);
    }

    @Override
    public void readListingCompleted(String taskID) {
        closeOutputStream(taskID, getSASListingType());
    }

    @Override
    public void readLogCompleted(String taskID) {
        closeOutputStream(taskID, getSASLogType());
    }

    /**
     * Close all opened file output streams associated with the task.
     *
     * @param taskID
     *            Task ID
     */
    private void closeOutputStreams(String taskID) {
        Map<String, LogFileOutputStream> lfosMap = getLogFileOutputStreamMap(taskID);

        if (lfosMap != null) {
            for (LogFileOutputStream lfos : lfosMap.values()) {
                closeLogFileOutputStream(lfos);
            }
        }
    }

    /**
     * Close the file output stream given the task and type of information.
     *
     * @param taskID
     *            Task ID.
     * @param type
     *            The type of information.
     */
    private void closeOutputStream(String taskID, String type) {
        Map<String, LogFileOutputStream> lfosMap = getLogFileOutputStreamMap(taskID);

        if (lfosMap != null) {
            LogFileOutputStream lfos = lfosMap.get(type);

            if (null != lfos) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Closing file output stream[ID=" + taskID + "][type=" + type + ']');
                }

                // The stream entry stays in the map after closing, so later inserts for the same
                // task and type reuse its file.
                closeLogFileOutputStream(lfos);
            }
        }
    }

    /**
     * Close the log file output stream.
     *
     * @param lfos
     *            Log file output stream.
     */
    private void closeLogFileOutputStream(LogFileOutputStream lfos) {
        if (null != lfos) {
            try {
                lfos.closeOutputStream();
            } catch (IOException e) {
                LOGGER.debug("Exception closing file output stream.", e);
            }
        }
    }
}
