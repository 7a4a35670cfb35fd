package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.svcs.saslog.client.types.CarriageControlsType;
import com.ralnoro.svcs.saslog.client.types.LineTypesType;
import com.ralnoro.svcs.saslog.client.types.LinesType;
import com.ralnoro.svcs.saslog.impl.CarriageControlUtil;
import com.ralnoro.svcs.saslog.impl.LineTypeUtil;
import com.ralnoro.svcs.workspace.client.types.AnchorElementODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.DataMemberWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.DataServiceEventEnum;
import com.ralnoro.svcs.workspace.client.types.DataWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.DirectoryBeginODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.DirectoryCloseODSWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.DirectoryEndODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.DirectoryODSWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.FileODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.HTMLAnchorODSWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.HTMLFileODSWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.HTMLODSWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.HierarchyCloseODSWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.HierarchyODSWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.LanguageEventEnum;
import com.ralnoro.svcs.workspace.client.types.LanguageGlobalStatementWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.LanguageLogWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.LanguageWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.LibrefWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.LibrefWorkspaceEventEnum;
import com.ralnoro.svcs.workspace.client.types.ODSEventEnum;
import com.ralnoro.svcs.workspace.client.types.ODSFileEventEnum;
import com.ralnoro.svcs.workspace.client.types.ODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.OutputElementODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.OutputODSWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.ProcLanguageWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.RemoteLanguageGlobalStatementWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.RemoteLanguageProcWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.RemoteLanguageWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.SubmitCompleteLanguageWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.WorkspaceEvent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

/**
 * A helper class for creating workspace service event objects.
 * 
 */
final class WorkspaceEventFactory {

    /**
     * The private constructor prevents instantiation, since the class only offers static factory
     * methods.
     */
    private WorkspaceEventFactory() {
    }

    /**
     * Creates a new workspace service event for an enhanced data library event.
     * 
     * @param eventType
     *            LIBRARY_ASSIGN, LIBRARY_DEASSIGN
     * @param name
     *            library name
     * @return A data workspace service event object
     * @throws IllegalArgumentException
     *             Thrown if the event type is other than the expected
     *             enumeration
     */
    static DataWorkspaceEvent newDataServiceWorkspaceEvent(
            DataServiceEventEnum eventType, String name) {

        // A null type is tested first so the membership check never sees null. That test is
        // redundant with the identity comparisons in isDataLibraryEvent, but it makes the reason
        // for the rejection explicit. The library name itself is stored unchecked and may be null.
        if ((eventType == null) || (!isDataLibraryEvent(eventType))) {
            throw new IllegalArgumentException(newEventTypeMessage(new String[] {
                    DataServiceEventEnum.LIBRARY_ASSIGN.value(),
                    DataServiceEventEnum.LIBRARY_DEASSIGN.value() }));
        }

        DataWorkspaceEvent event = new DataWorkspaceEvent();

        // Every event gets a fresh timestamp and a random ID before its type-specific fields are
        // set. The order of setDate and setID makes no difference; several methods call them the
        // other way round.
        setDate(event);
        setID(event);

        event.setType(eventType);
        event.setLibraryName(name);

        return event;

    }

    /**
     * Creates a new member workspace service event for an enhanced data library
     * event.
     * 
     * @param eventType
     *            MEMBER_CREATE, MEMBER_DELETE, MEMBER_RENAME or MEMBER_REPLACE
     * @param libraryName
     *            library name
     * @param memberName
     *            member name
     * 
     * @return A data member workspace service event object
     * @throws IllegalArgumentException
     *             Thrown if the event type is other than the expected
     *             enumeration
     */
    static DataMemberWorkspaceEvent newDataServiceMemberWorkspaceEvent(
            DataServiceEventEnum eventType, String libraryName,
            String memberName) {

        // The accepted types are MEMBER_CREATE, MEMBER_DELETE, MEMBER_RENAME and MEMBER_REPLACE.
        // Library assign and deassign events must go through newDataServiceWorkspaceEvent instead.
        if ((eventType == null) || (!isDataMemberEvent(eventType))) {
            throw new IllegalArgumentException(newEventTypeMessage(new String[] {
                    DataServiceEventEnum.MEMBER_CREATE.value(),
                    DataServiceEventEnum.MEMBER_DELETE.value(),
                    DataServiceEventEnum.MEMBER_RENAME.value(),
                    DataServiceEventEnum.MEMBER_REPLACE.value() }));
        }

        DataMemberWorkspaceEvent event = new DataMemberWorkspaceEvent();

        setDate(event);
        setID(event);

        event.setType(eventType);
        event.setLibraryName(libraryName);
        event.setMemberName(memberName);

        return event;

    }

    /**
     * Creates a new workspace service event for an enhanced data step language
     * event.
     * 
     * @param eventType
     *            DATASTEP_START or DATASTEP_COMPLETE or STEP_ERROR
     * @return A language workspace service event object
     * @throws IllegalArgumentException
     *             Thrown if the event type is other than the expected
     *             enumeration
     */
    static LanguageWorkspaceEvent newDataStepLanguageWorkspaceEvent(
            LanguageEventEnum eventType) {

        // Only DATASTEP_START, DATASTEP_COMPLETE and STEP_ERROR pass. Proc, log, global statement
        // and remote types each have their own factory.
        if ((eventType == null) || (!isLanguageStepEvent(eventType))) {
            throw new IllegalArgumentException(newEventTypeMessage(new String[] {
                    LanguageEventEnum.DATASTEP_COMPLETE.value(),
                    LanguageEventEnum.DATASTEP_START.value(),
                    LanguageEventEnum.STEP_ERROR.value() }));
        }

        LanguageWorkspaceEvent event = new LanguageWorkspaceEvent();

        setDate(event);
        setID(event);

        event.setType(eventType);

        return event;

    }

    /**
     * Creates a new GLOBALSTMT_COMPLETE workspace service event for a Global
     * SAS Statement language event.
     * 
     * @param globalStatement
     *            global statement text
     * @return A language workspace globalStatement service event object
     */
    static LanguageGlobalStatementWorkspaceEvent newLanguageGlobalStmtCompleteEvent(
            String globalStatement) {

        // The type is fixed, so nothing is validated. A null statement is stored unchanged.
        LanguageGlobalStatementWorkspaceEvent event = new LanguageGlobalStatementWorkspaceEvent();

        setDate(event);
        setID(event);

        event.setType(LanguageEventEnum.GLOBALSTMT_COMPLETE);
        event.setStatement(globalStatement);

        return event;
    }

    /**
     * Creates a new GLOBALSTMT_ERROR workspace service event for a Global SAS
     * Statement language event.
     * 
     * @param globalStatement
     *            global statement text
     * @return A language workspace globalStatement service event object
     */
    static LanguageGlobalStatementWorkspaceEvent newLanguageGlobalStmtErrorEvent(
            String globalStatement) {

        LanguageGlobalStatementWorkspaceEvent event = new LanguageGlobalStatementWorkspaceEvent();

        setDate(event);
        setID(event);

        event.setType(LanguageEventEnum.GLOBALSTMT_ERROR);
        event.setStatement(globalStatement);

        return event;
    }

    /**
     * Creates a new hierarchy-level event for an enhanced data ODS event.
     * 
     * @param name
     *            hierarchy name
     * @param hierarchyID
     *            hierarchy ID
     * 
     * @return An ODS workspace service event
     */
    static HierarchyODSWorkspaceEvent newHierarchyODSWorkspaceEvent(
            String name, int hierarchyID) {

        HierarchyODSWorkspaceEvent event = new HierarchyODSWorkspaceEvent();

        setDate(event);
        setID(event);

        event.setType(ODSEventEnum.HIERARCHY);
        event.setName(name);
        event.setHierarchyID(hierarchyID);

        return event;
    }

    /**
     * Creates a new hierarchy close event for an enhanced data ODS event.
     * 
     * @param hierarchyID
     *            hierarchy ID
     * 
     * @return An ODS workspace service event
     */
    static HierarchyCloseODSWorkspaceEvent newHierarchyCloseODSWorkspaceEvent(
            int hierarchyID) {

        HierarchyCloseODSWorkspaceEvent event = new HierarchyCloseODSWorkspaceEvent();

        setDate(event);
        setID(event);

        event.setType(ODSEventEnum.HIERARCHY_CLOSE);
        event.setHierarchyID(hierarchyID);

        return event;
    }

    /**
     * Creates a new directory-level event for an enhanced data ODS event.
     * 
     * @param hierarchyID
     *            hierarchy level ID
     * @param directoryID
     *            directory level ID
     * @param parentDirectoryID
     *            parent directory level ID
     * @param name
     *            directory name
     * @param directoryType
     *            directory type
     * 
     * @return An ODS workspace service event
     */
    static DirectoryODSWorkspaceEvent newDirectoryODSWorkspaceEvent(
            int hierarchyID, int directoryID, int parentDirectoryID,
            String name, String directoryType) {

        DirectoryODSWorkspaceEvent event = new DirectoryODSWorkspaceEvent();

        setDate(event);
        setID(event);

        event.setHierarchyID(hierarchyID);
        event.setDirectoryID(directoryID);
        event.setParentID(parentDirectoryID);
        event.setName(name);
        event.setType(ODSEventEnum.DIRECTORY);
        event.setDirectoryType(directoryType);

        return event;

    }

    /**
     * Creates a new directory close event for an enhanced data ODS event.
     * 
     * @param hierarchyID
     *            hierarchy level ID
     * @param directoryID
     *            directory level ID
     * 
     * @return An ODS workspace service interface
     */
    static DirectoryCloseODSWorkspaceEvent newDirectoryCloseODSWorkspaceEvent(
            int hierarchyID, int directoryID) {

        DirectoryCloseODSWorkspaceEvent event = new DirectoryCloseODSWorkspaceEvent();

        setDate(event);
        setID(event);

        event.setHierarchyID(hierarchyID);
        event.setDirectoryID(directoryID);
        event.setType(ODSEventEnum.DIRECTORY_CLOSE);

        return event;
    }

    /**
     * Creates a new output-level event for an enhanced data ODS event.
     * 
     * @param hierarchyID
     *            hierarchy level ID
     * @param directoryID
     *            directory level ID
     * @param name
     *            output name
     * @param label
     *            output label
     * @param outputType
     *            output type
     * @return An ODS workspace service interface
     */
    static OutputODSWorkspaceEvent newOutputODSWorkspaceEvent(int hierarchyID,
            int directoryID, String name, String label, String outputType) {

        OutputODSWorkspaceEvent event = new OutputODSWorkspaceEvent();

        // This method calls setID before setDate. The two setters write independent fields, so the
        // order has no effect.
        setID(event);
        setDate(event);

        event.setHierarchyID(hierarchyID);
        event.setDirectoryID(directoryID);
        event.setName(name);
        event.setLabel(label);
        event.setOutputType(outputType);

        event.setType(ODSEventEnum.OUTPUT);

        return event;

    }

    /**
     * Creates a new ODS hyperlink event for an enhanced data ODS event.
     * 
     * @param fileID
     *            file level ID
     * @param hierarchyID
     *            hierarchy level ID
     * @param directoryID
     *            directory level ID
     * @param ref
     *            anchor reference
     * @param label
     *            anchor label
     * 
     * @return An ODS workspace service interface
     */
    static HTMLAnchorODSWorkspaceEvent newHTMLAnchorODSWorkspaceEvent(
            int fileID, int hierarchyID, int directoryID, String ref,
            String label) {

        HTMLAnchorODSWorkspaceEvent event = new HTMLAnchorODSWorkspaceEvent();

        setID(event);
        setDate(event);

        event.setFileID(fileID);
        event.setHierarchyID(hierarchyID);
        event.setDirectoryID(directoryID);
        event.setHREF(ref);
        event.setLabel(label);

        event.setType(ODSEventEnum.HTML_ANCHOR);

        return event;

    }

    /**
     * Creates a new ODS file event for an enhanced data ODS HTML style event.
     * 
     * @param eventType
     *            HTML_FILE_OPEN, HTML_FILE_CLOSE
     * 
     * @param fileID
     *            file level ID
     * @param fileName
     *            file name
     * @param url
     *            url
     * 
     * @return An ODS workspace service interface
     * 
     * @throws IllegalArgumentException
     *             Thrown if the event type is other than the expected interface
     */
    static HTMLFileODSWorkspaceEvent newHTMLFileODSWorkspaceEvent(
            ODSEventEnum eventType, int fileID, String fileName, String url) {

        // HTML_FILE_OPEN and HTML_FILE_CLOSE share this single event class. The type value is the
        // only thing that tells the two apart.
        if ((eventType == null) || (!isHTMLFileODSWorkspaceEvent(eventType))) {
            throw new IllegalArgumentException(newEventTypeMessage(new String[] {
                    ODSEventEnum.HTML_FILE_CLOSE.value(),
                    ODSEventEnum.HTML_FILE_OPEN.value() }));
        }

        HTMLFileODSWorkspaceEvent event = new HTMLFileODSWorkspaceEvent();

        setDate(event);
        setID(event);

        event.setFileID(fileID);
        event.setFileName(fileName);
        event.setURL(url);

        event.setType(eventType);

        return event;

    }

    /**
     * Creates a new ODS text event for an enhanced data ODS HTML style event.
     * 
     * @param eventType
     *            HTML_TEXT, HTML_MARK
     * 
     * @param text
     *            text
     * 
     * @return An ODS workspace service interface
     * 
     * @throws IllegalArgumentException
     *             Thrown if the event type is other than the expected interface
     */
    static HTMLODSWorkspaceEvent newHTMLODSWorkspaceEvent(
            ODSEventEnum eventType, String text) {

        // HTML_TEXT and HTML_MARK share this class, and the caller's type is stored as given.
        if ((eventType == null) || (!isHTMLODSWorkspaceEvent(eventType))) {
            throw new IllegalArgumentException(newEventTypeMessage(new String[] {
                    ODSEventEnum.HTML_MARK.value(),
                    ODSEventEnum.HTML_TEXT.value() }));
        }

        HTMLODSWorkspaceEvent event = new HTMLODSWorkspaceEvent();

        setID(event);
        setDate(event);

        event.setType(eventType);
        event.setText(text);

        return event;

    }

    /**
     * Determines whether a ODS event is an HTML file related event.
     * 
     * @param eventType
     *            type of ODS event
     * @return true if the event is an HTML file ODS event
     */
    static boolean isHTMLFileODSWorkspaceEvent(ODSEventEnum eventType) {

        // These are plain identity comparisons, so null simply yields false. Adding a new HTML
        // file type requires updating both this method and the message list in
        // newHTMLFileODSWorkspaceEvent.
        return (eventType == ODSEventEnum.HTML_FILE_CLOSE || eventType == ODSEventEnum.HTML_FILE_OPEN) ? true
                : false;

    }

    /**
     * Determines whether a ODS event is an HTML event.
     * 
     * @param eventType
     *            type of ODS event
     * @return true if the event is an HTML ODS event
     */
    static boolean isHTMLODSWorkspaceEvent(ODSEventEnum eventType) {

        return (eventType == ODSEventEnum.HTML_MARK || eventType == ODSEventEnum.HTML_TEXT) ? true
                : false;

    }

    /**
     * Creates a new complete event for an enhanced data ODS result event.
     * 
     * @return An ODS workspace service interface
     */
    static ODSFileWorkspaceEvent newODSCompleteEvent() {

        ODSFileWorkspaceEvent event = new ODSFileWorkspaceEvent();

        setID(event);
        setDate(event);

        event.setType(ODSFileEventEnum.COMPLETE);

        return event;

    }

    /**
     * Creates a new file summary event for an enhanced data ODS result event.
     * 
     * @param eventType
     *            FILE_OPEN, FILE_CLOSE
     * @param dest
     *            destination
     * @param destSubType
     *            destination sub-type
     * @param streamType
     *            stream type
     * @param pathName
     *            path name
     * @return An ODS workspace service interface
     * 
     * @throws IllegalArgumentException
     *             Thrown if the event type is other than the expected interface
     */
    static FileODSFileWorkspaceEvent newFileODSFileEvent(
            ODSFileEventEnum eventType, String dest, String destSubType,
            short streamType, String pathName) {

        // FILE_OPEN and FILE_CLOSE share this class. Other ODSFileEventEnum values have dedicated
        // factories with a fixed type.
        if ((eventType == null) || (!isFileODSFileEvent(eventType))) {
            throw new IllegalArgumentException(newEventTypeMessage(new String[] {
                    ODSFileEventEnum.FILE_OPEN.value(),
                    ODSFileEventEnum.FILE_CLOSE.value() }));
        }

        FileODSFileWorkspaceEvent event = new FileODSFileWorkspaceEvent();

        setID(event);
        setDate(event);

        event.setType(eventType);
        event.setDestination(dest);
        event.setDestinationSubType(destSubType);
        event.setStreamType(streamType);
        event.setPathName(pathName);

        return event;

    }

    /**
     * Determines whether an ODS event is an ODS result file related event.
     * 
     * @param eventType
     *            type of ODS event
     * @return true if the event is an ODS result file event
     */
    static boolean isFileODSFileEvent(ODSFileEventEnum eventType) {

        // Null yields false here as well. The message in newFileODSFileEvent must list the same
        // two values.
        return (eventType == ODSFileEventEnum.FILE_OPEN || eventType == ODSFileEventEnum.FILE_CLOSE) ? true
                : false;

    }

    /**
     * Creates a new directory begin output for an enhanced data ODS result
     * event.
     * 
     * @param directoryID
     *            directory ID
     * @param parentID
     *            parent ID
     * @param name
     *            name
     * @param label
     *            label
     * @return An ODS workspace service interface
     */
    static DirectoryBeginODSFileWorkspaceEvent newDirectoryBeginODSEvent(
            int directoryID, int parentID, String name, String label) {

        DirectoryBeginODSFileWorkspaceEvent event = new DirectoryBeginODSFileWorkspaceEvent();

        setID(event);
        setDate(event);

        event.setType(ODSFileEventEnum.DIRECTORY_BEGIN);
        event.setDirectoryID(directoryID);
        event.setParentID(parentID);
        event.setName(name);
        event.setLabel(label);

        return event;

    }

    /**
     * Creates a new directory end output for an enhanced data ODS result event.
     * 
     * @param directoryID
     *            directory ID
     * 
     * @return An ODS workspace service interface
     */
    static DirectoryEndODSFileWorkspaceEvent newDirectoryEndODSEvent(
            int directoryID) {

        DirectoryEndODSFileWorkspaceEvent event = new DirectoryEndODSFileWorkspaceEvent();

        setID(event);
        setDate(event);

        event.setType(ODSFileEventEnum.DIRECTORY_END);
        event.setDirectoryID(directoryID);

        return event;

    }

    /**
     * Creates a new element output for an enhanced data ODS result event.
     * 
     * @param directoryID
     *            directory ID
     * @param name
     *            element name
     * @param label
     *            element label
     * @param type
     *            element type
     * @param template
     *            element template
     * 
     * @return An ODS workspace service interface
     */
    static OutputElementODSFileWorkspaceEvent newOutputElementODSEvent(
            int directoryID, String name, String label, short type,
            String template) {

        OutputElementODSFileWorkspaceEvent event = new OutputElementODSFileWorkspaceEvent();

        setID(event);
        setDate(event);

        event.setType(ODSFileEventEnum.OUTPUT_ELEMENT);
        event.setDirectoryID(directoryID);
        event.setName(name);
        event.setLabel(label);
        event.setElementType(type);
        event.setOutputTemplate(template);

        return event;

    }

    /**
     * Creates a new element anchor output for an enhanced data ODS result
     * event.
     * 
     * @param dest
     *            destination
     * @param destSubType
     *            destination subtype
     * @param directoryID
     *            directory ID
     * @param reference
     *            reference
     * @param label
     *            label
     * 
     * @return An ODS workspace service interface
     */
    static AnchorElementODSFileWorkspaceEvent newAnchorODSEvent(String dest,
            String destSubType, int directoryID, String reference, String label) {

        AnchorElementODSFileWorkspaceEvent event = new AnchorElementODSFileWorkspaceEvent();

        setID(event);
        setDate(event);

        event.setType(ODSFileEventEnum.ANCHOR_ELEMENT);
        event.setDestination(dest);
        event.setDestinationSubType(destSubType);
        event.setDirectoryID(directoryID);
        event.setReference(reference);
        event.setLabel(label);

        return event;

    }

    /**
     * Creates a new proc language end workspace service event.
     * 
     * @param name
     *            proc name
     * @return A language workspace service event
     */
    static ProcLanguageWorkspaceEvent newProcCompleteLanguageWorkspaceEvent(
            String name) {

        // Calls the more general method for construction
        return newProcLanguageWorkspaceEvent(LanguageEventEnum.PROC_COMPLETE,
                name);

    }

    /**
     * Creates a new proc language begin workspace service event.
     * 
     * @param name
     *            proc name
     * @return A language workspace service event
     */
    static ProcLanguageWorkspaceEvent newProcStartLanguageWorkspaceEvent(
            String name) {

        // Calls the more general method for construction
        return newProcLanguageWorkspaceEvent(LanguageEventEnum.PROC_START, name);

    }

    /**
     * Creates a new proc language workspace service event.
     * 
     * @param eventType
     *            PROC_START or PROC_COMPLETE
     * @param procName
     *            procedure name
     * @return A language workspace service event object
     * @throws IllegalArgumentException
     *             Thrown if the event type is other than the expected
     *             enumeration
     */
    static ProcLanguageWorkspaceEvent newProcLanguageWorkspaceEvent(
            LanguageEventEnum eventType, String procName) {

        // Both wrappers above pass fixed, valid types. The check only matters for direct calls to
        // this method.
        if ((eventType == null) || (!isProcLanguageEvent(eventType))) {
            throw new IllegalArgumentException(newEventTypeMessage(new String[] {
                    LanguageEventEnum.PROC_COMPLETE.value(),
                    LanguageEventEnum.PROC_START.value() }));
        }

        ProcLanguageWorkspaceEvent event = new ProcLanguageWorkspaceEvent();

        setDate(event);
        setID(event);

        event.setType(eventType);
        event.setProcName(procName);

        return event;
    }

    /**
     * Creates a new submit complete workspace service event for a submit
     * complete language event.
     * 
     * @param sasrc
     *            SAS return code
     * @return A language workspace service event
     */
    static SubmitCompleteLanguageWorkspaceEvent newSubmitCompleteLanguageWorkspaceEvent(
            int sasrc) {

        SubmitCompleteLanguageWorkspaceEvent event = new SubmitCompleteLanguageWorkspaceEvent();

        setDate(event);
        setID(event);

        event.setType(LanguageEventEnum.SUBMIT_COMPLETE);

        event.setSASReturnCode(sasrc);

        return event;

    }

    /**
     * Creates a new list abort workspace service event for a list abort
     * language event.
     * 
     * @param carriageControls
     *            the carriage controls
     * @param types
     *            the line types
     * @param lines
     *            the lines of text
     * @return A language service log event
     */
    static LanguageLogWorkspaceEvent newAbortListLinesLanguageLogEvent(
            CarriageControl[] carriageControls, LineType[] types,
            String[] lines) {

        return newLanguageLogEvent(LanguageEventEnum.ABORT_LIST_LINES,
                carriageControls, types, lines);

    }

    /**
     * Creates a new log abort workspace service event for a log abort language
     * event.
     * 
     * @param carriageControls
     *            the carriage controls
     * @param types
     *            the line types
     * @param lines
     *            the lines of text
     * @return A language workspace service event
     */
    static LanguageLogWorkspaceEvent newAbortLogLinesLanguageLogEvent(
            CarriageControl[] carriageControls, LineType[] types,
            String[] lines) {

        return newLanguageLogEvent(LanguageEventEnum.ABORT_LOG_LINES,
                carriageControls, types, lines);

    }

    /**
     * Creates a new list lines workspace service event for a list lines
     * language event.
     * 
     * @param carriageControls
     *            the carriage controls
     * @param types
     *            the line types
     * @param lines
     *            the lines of text
     * @return A language workspace service event
     */
    static LanguageLogWorkspaceEvent newStepListLinesLanguageLogEvent(
            CarriageControl[] carriageControls, LineType[] types,
            String[] lines) {

        return newLanguageLogEvent(LanguageEventEnum.STEP_LIST_LINES,
                carriageControls, types, lines);
    }

    /**
     * Creates a new step log lines workspace service event for a step log lines
     * language event.
     * 
     * @param carriageControls
     *            the carriage controls
     * @param types
     *            the line types
     * @param lines
     *            the lines of text
     * @return A language workspace service event
     */
    static LanguageLogWorkspaceEvent newStepLogLinesLanguageLogEvent(
            CarriageControl[] carriageControls, LineType[] types,
            String[] lines) {

        return newLanguageLogEvent(LanguageEventEnum.STEP_LOG_LINES,
                carriageControls, types, lines);
    }

    /**
     * Creates a log event for log-type events.
     * 
     * @param eventType
     *            ABORT_LIST_LINES, ABORT_LOG_LINES, STEP_LIST_LINES or
     *            STEP_LOG_LINES
     * @param carriageControls
     *            the carriage controls
     * @param types
     *            the line types
     * @param lines
     *            the lines of text
     * @return A language workspace service log event
     * @throws IllegalArgumentException
     *             Thrown if the event type is other than the expected
     *             enumeration
     */
    static LanguageLogWorkspaceEvent newLanguageLogEvent(
            LanguageEventEnum eventType,
            CarriageControl[] carriageControls, LineType[] types,
            String[] lines) {

        // The validation runs before the event is built, so an invalid type never produces a
        // partly filled event. The same pattern holds in every checked factory in this file.
        if ((eventType == null) || (!isLanguageLogEvent(eventType))) {
            throw new IllegalArgumentException(newEventTypeMessage(new String[] {
                    LanguageEventEnum.ABORT_LIST_LINES.value(),
                    LanguageEventEnum.ABORT_LOG_LINES.value(),
                    LanguageEventEnum.STEP_LIST_LINES.value(),
                    LanguageEventEnum.STEP_LOG_LINES.value() }));
        }

        LanguageLogWorkspaceEvent event = new LanguageLogWorkspaceEvent();

        setDate(event);
        setID(event);

        event.setType(eventType);

        // The carriage controls, line types and lines are converted independently, and nothing
        // here checks that the three arrays have the same length. Keeping them index-aligned is
        // the caller's job.
        CarriageControlsType carriageControlsType = new CarriageControlsType();

        // Null or empty carriage controls are handled entirely by CarriageControlUtil. This method
        // adds no handling of its own.
        carriageControlsType.setCarriageControl(CarriageControlUtil.toCarriageControlEnums(carriageControls));

        event.setCarriageControls(carriageControlsType);

        LineTypesType lineTypes = new LineTypesType();

        lineTypes.setLineType(LineTypeUtil.toLineTypeEnums(types));

        event.setLineTypes(lineTypes);

        LinesType linesType = new LinesType();

        // Arrays.asList wraps the caller's array without copying it. Later writes to that array
        // show through in the event's lines, and the list cannot change size. A null array makes
        // Arrays.asList throw NullPointerException after the type check has already passed.
        linesType.setLogLine(Arrays.asList(lines));

        event.setLines(linesType);

        return event;

    }

    /**
     * Creates a new datamember workspace service event for an enhanced libref
     * event.
     * 
     * @param eventType
     *            libref member event type
     * @param memberName
     *            member name
     * 
     * @return A datamember workspace service event object
     * @throws IllegalArgumentException
     *             Thrown if the event type is null
     */
    static LibrefWorkspaceEvent newLibrefWorkspaceEvent(
            LibrefWorkspaceEventEnum eventType, String memberName) {

        // Only null is rejected here. Any non-null LibrefWorkspaceEventEnum value is accepted,
        // unlike the other factories, which also check membership in a fixed set.
        if ((eventType == null)) {
            // The list shown in the message names MEMBER_REPLACE twice, and the message is only
            // built when the type is null.
            throw new IllegalArgumentException(newEventTypeMessage(new String[] {
                    LibrefWorkspaceEventEnum.MEMBER_CREATE.value(),
                    LibrefWorkspaceEventEnum.MEMBER_DELETE.value(),
                    LibrefWorkspaceEventEnum.MEMBER_REPLACE.value(),
                    LibrefWorkspaceEventEnum.MEMBER_REPLACE.value() }));
        }

        LibrefWorkspaceEvent event = new LibrefWorkspaceEvent();

        setDate(event);
        setID(event);

        event.setType(eventType);
        event.setMemberName(memberName);

        return event;

    }

    /**
     * Creates new remote language DATASTEP_COMPLETE workspace service event
     * 
     * @param remoteID
     *            remote identifier
     * 
     * @return A remote language workspace service event
     * @throws IllegalArgumentException
     *             Thrown if the event type is other than the expected
     *             enumeration
     */
    static RemoteLanguageWorkspaceEvent newLanguageRemoteDatastepCompleteEvent(
            String remoteID) {

        return newRemoteLanguageEvent(LanguageEventEnum.REMOTE_DATASTEP_COMPLETE,
                remoteID);

    }

    /**
     * Creates new remote language DATASTEP_START workspace service event
     * 
     * @param remoteID
     *            remote identifier
     * 
     * @return A remote language workspace service event
     * @throws IllegalArgumentException
     *             Thrown if the event type is other than the expected
     *             enumeration
     */
    static RemoteLanguageWorkspaceEvent newLanguageRemoteDatastepStartEvent(
            String remoteID) {

        return newRemoteLanguageEvent(LanguageEventEnum.REMOTE_DATASTEP_START,
                remoteID);

    }

    /**
     * Creates new remote language STEP_ERROR workspace service event
     * 
     * @param remoteID
     *            remote identifier
     * 
     * @return A remote language workspace service event
     * @throws IllegalArgumentException
     *             Thrown if the event type is other than the expected
     *             enumeration
     */
    static RemoteLanguageWorkspaceEvent newLanguageRemoteStepErrorEvent(
            String remoteID) {

        return newRemoteLanguageEvent(LanguageEventEnum.REMOTE_STEP_ERROR,
                remoteID);

    }

    /**
     * Creates a new workspace service event for an enhanced remote language
     * event.
     * 
     * @param eventType
     *            one of the REMOTE_ language event types
     * @param remoteID
     *            remote identifier
     * 
     * @return A remote language workspace service event object
     * @throws IllegalArgumentException
     *             Thrown if the event type is other than expected
     */
    private static RemoteLanguageWorkspaceEvent newRemoteLanguageEvent(
            LanguageEventEnum eventType, String remoteID) {

        // This private helper is reached only through the three public remote wrappers in this
        // file. The message lists all seven REMOTE_ types because isRemoteLanguageEvent accepts
        // all seven, even though only datastep complete, datastep start and step error come
        // through this path.
        if ((eventType == null) || (!isRemoteLanguageEvent(eventType))) {
            throw new IllegalArgumentException(
                    newEventTypeMessage(new String[] {
                            LanguageEventEnum.REMOTE_DATASTEP_COMPLETE.value(),
                            LanguageEventEnum.REMOTE_DATASTEP_START.value(),
                            LanguageEventEnum.REMOTE_GLOBALSTMT_COMPLETE.value(),
                            LanguageEventEnum.REMOTE_GLOBALSTMT_ERROR.value(),
                            LanguageEventEnum.REMOTE_PROC_COMPLETE.value(),
                            LanguageEventEnum.REMOTE_PROC_START.value(),
                            LanguageEventEnum.REMOTE_STEP_ERROR.value() }));
        }

        RemoteLanguageWorkspaceEvent event = new RemoteLanguageWorkspaceEvent();

        setDate(event);
        setID(event);

        event.setType(eventType);
        event.setRemoteID(remoteID);

        return event;
    }

    /**
     * Creates new remote language GLOBALSTMT_COMPLETE workspace service event
     * 
     * @param remoteID
     *            remote identifier
     * @param statement
     *            full global statement text
     * @return A remote language workspace service event object
     */
    static RemoteLanguageGlobalStatementWorkspaceEvent newLanguageRemoteGlobalStmtCompleteEvent(
            String remoteID, String statement) {

        return newRemoteLanguageGlobalStatementEvent(
                LanguageEventEnum.REMOTE_GLOBALSTMT_COMPLETE, remoteID,
                statement);

    }

    /**
     * Creates new remote language GLOBALSTMT_ERROR workspace service event
     * 
     * @param remoteID
     *            remote identifier
     * @param statement
     *            full global statement text
     * @return A remote language workspace service event object
     */
    static RemoteLanguageGlobalStatementWorkspaceEvent newLanguageRemoteGlobalStmtErrorEvent(
            String remoteID, String statement) {

        return newRemoteLanguageGlobalStatementEvent(
                LanguageEventEnum.REMOTE_GLOBALSTMT_ERROR, remoteID, statement);

    }

    /**
     * Creates new remote language PROC_COMPLETE workspace service event
     * 
     * @param remoteID
     *            remote identifier
     * @param procName
     *            procedure name
     * @return A remote language workspace service event object
     */
    static RemoteLanguageProcWorkspaceEvent newLanguageRemoteProcCompleteEvent(
            String remoteID, String procName) {

        return newRemoteLanguageProcEvent(
                LanguageEventEnum.REMOTE_PROC_COMPLETE, remoteID, procName);

    }

    /**
     * Creates new remote language PROC_START workspace service event
     * 
     * @param remoteID
     *            remote identifier
     * @param procName
     *            procedure name
     * @return A remote language workspace service event object
     */
    static RemoteLanguageProcWorkspaceEvent newLanguageRemoteProcStartEvent(
            String remoteID, String procName) {

        return newRemoteLanguageProcEvent(LanguageEventEnum.REMOTE_PROC_START,
                remoteID, procName);

    }

    /**
     * Creates a new workspace service event for an enhanced global statement
     * remote language event.
     * 
     * @param eventType
     *            REMOTE_GLOBALSTMT_COMPLETE, REMOTE_GLOBALSTMT_ERROR
     * @param remoteID
     *            remote identifier
     * @param statement
     *            full global statement text
     * @return A remote language workspace service event object
     */
    private static RemoteLanguageGlobalStatementWorkspaceEvent newRemoteLanguageGlobalStatementEvent(
            LanguageEventEnum eventType, String remoteID, String statement) {

        // This factory has no event-type check, unlike newRemoteLanguageEvent. Its two callers
        // always pass REMOTE_GLOBALSTMT_COMPLETE or REMOTE_GLOBALSTMT_ERROR, so any new caller
        // carries the burden of passing a matching type.
        RemoteLanguageGlobalStatementWorkspaceEvent event = new RemoteLanguageGlobalStatementWorkspaceEvent();

        setDate(event);
        setID(event);

        event.setType(eventType);
        event.setRemoteID(remoteID);
        event.setStatement(statement);

        return event;

    }

    /**
     * Creates a new workspace service event for an enhanced procedure remote
     * language event.
     * 
     * @param eventType
     *            REMOTE_PROC_START, REMOTE_PROC_COMPLETE
     * @param remoteID
     *            remote identifier
     * @param procName
     *            procedure name
     * @return A remote language workspace service event object
     */
    private static RemoteLanguageProcWorkspaceEvent newRemoteLanguageProcEvent(
            LanguageEventEnum eventType, String remoteID, String procName) {

        // As with the global statement variant, the type is not checked here. The only callers
        // pass REMOTE_PROC_START or REMOTE_PROC_COMPLETE.
        RemoteLanguageProcWorkspaceEvent event = new RemoteLanguageProcWorkspaceEvent();

        setDate(event);
        setID(event);

        event.setType(eventType);
        event.setRemoteID(remoteID);
        event.setProcName(procName);

        return event;
    }

    /**
     * Sets GMT time on an event
     * @param event
     *            An WorkspaceEvent object
     */
    private static void setDate(WorkspaceEvent event) {
        // A new SimpleDateFormat is built on every call because SimpleDateFormat is not
        // thread-safe, so one shared instance could corrupt timestamps when events are created on
        // several threads. The pattern uses a colon before the milliseconds, not the ISO dot, so
        // 2:05:09.042 pm GMT on the first of March comes out as "...-03-01T14:05:09:042", with no
        // zone suffix. Anything parsing this field has to expect that exact shape.
        DateFormat dateFormatGMT = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss:SSS");
        // The zone is forced to GMT so the stamp does not depend on the server's default zone.
        // Without this line the same instant would format differently on hosts in different zones,
        // and the string carries no offset to tell them apart.
        dateFormatGMT.setTimeZone(TimeZone.getTimeZone("GMT"));

        // The timestamp is taken when the event is created, not when it is delivered.
        event.setDate(dateFormatGMT.format(new Date()));

    }

    /**
     * Sets a randomly generated uuid on an event
     * @param event
     *            A WorkspaceEvent object
     */
    private static void setID(WorkspaceEvent event) {

        // A random (version 4) UUID is used, so IDs need no shared counter or lock. The string
        // form is the standard 36-character hyphenated text.
        UUID id = UUID.randomUUID();
        event.setID(id.toString());

    }

    /**
     * Determines whether a DataServiceEventEnum is a member-type event.
     * 
     * @param eventType
     *            type of DataServiceEventEnum
     * @return true if the DataServiceEventEnum is a member-type
     */
    private static boolean isDataMemberEvent(DataServiceEventEnum eventType) {
        // Adding a member type here also requires adding it to the message array in
        // newDataServiceMemberWorkspaceEvent, or the error text will drift from what this method
        // accepts.
        return (DataServiceEventEnum.MEMBER_CREATE == eventType
                || DataServiceEventEnum.MEMBER_DELETE == eventType
                || DataServiceEventEnum.MEMBER_RENAME == eventType || DataServiceEventEnum.MEMBER_REPLACE == eventType);
    }

    /**
     * Determines whether a LanguageEventEnum is a step event type, as defined
     * by a step-related types
     * @param eventType
     *            type of enum
     * @return true if the enum is a step-related event
     */
    private static boolean isLanguageStepEvent(LanguageEventEnum eventType) {
        return (LanguageEventEnum.DATASTEP_COMPLETE == eventType
                || LanguageEventEnum.DATASTEP_START == eventType || LanguageEventEnum.STEP_ERROR == eventType);
    }

    /**
     * Determines whether a LanguageEventEnum is a log-type event.
     * 
     * @param eventType
     *            type of enum
     * @return true if the enum is a log-related event
     */
    private static boolean isLanguageLogEvent(LanguageEventEnum eventType) {
        return (LanguageEventEnum.ABORT_LIST_LINES == eventType
                || LanguageEventEnum.ABORT_LOG_LINES == eventType
                || LanguageEventEnum.STEP_LIST_LINES == eventType || LanguageEventEnum.STEP_LOG_LINES == eventType);
    }

    /**
     * Determines whether a LanguageEventEnum is a proc type event.
     * 
     * @param eventType
     *            type of enum
     * @return true if the enum is proc-related event
     */
    private static boolean isProcLanguageEvent(LanguageEventEnum eventType) {
        return (LanguageEventEnum.PROC_COMPLETE == eventType || LanguageEventEnum.PROC_START == eventType);
    }

    /**
     * Determines whether a DataServiceEventEnum is a library-related event.
     * 
     * @param eventType
     *            type of enum
     * @return true if the enum is a library-type event
     */
    private static boolean isDataLibraryEvent(DataServiceEventEnum eventType) {

        return ((DataServiceEventEnum.LIBRARY_ASSIGN == eventType || DataServiceEventEnum.LIBRARY_DEASSIGN == eventType)) ? true
                : false;
    }

    /**
     * Determines whether a LanguageEventEnum is a remote event.
     * 
     * @param eventType
     *            type of enum
     * @return true if the enum is a remote-related event
     */
    private static boolean isRemoteLanguageEvent(LanguageEventEnum eventType) {

        // This set must stay in step with the message list in newRemoteLanguageEvent, which
        // currently names the same seven values.
        return (LanguageEventEnum.REMOTE_DATASTEP_COMPLETE == eventType
                || LanguageEventEnum.REMOTE_DATASTEP_START == eventType
                || LanguageEventEnum.REMOTE_PROC_COMPLETE == eventType
                || LanguageEventEnum.REMOTE_GLOBALSTMT_COMPLETE == eventType
                || LanguageEventEnum.REMOTE_GLOBALSTMT_ERROR == eventType
                || LanguageEventEnum.REMOTE_PROC_START == eventType
                || LanguageEventEnum.REMOTE_STEP_ERROR == eventType) ? true
                : false;
    }

    /**
     * Creates an invalid event type message.
     * 
     * @param validTypes
     *            array of message names
     * @return message
     */
    private static String newEventTypeMessage(String[] validTypes) {
        // The capacity is only a sizing hint. For example, two types give 30 + 2 * 20 = 70
        // characters, and the builder still grows if the names are longer. A null array would
        // throw NullPointerException here, but every caller passes a literal array.
        StringBuilder buffer = new StringBuilder(30 + (validTypes.length * 20));
        buffer.append("Event type must be one of: [ ");

        // Each name is quoted and followed by a space, so LIBRARY_ASSIGN and LIBRARY_DEASSIGN give
        // "Event type must be one of: [ 'x' 'y' ]". An empty array gives "[ ]".
        for (String s : validTypes) {
            buffer.append('\'');
            buffer.append(s);
            buffer.append("' ");
        }

        buffer.append(']');

        return buffer.toString();
    }

}
