/*
 * Receives remote calls for a multidimensional-table server object and turns each one into an
 * ordinary local method call. dispatch first checks the hash the call carries and casts the target
 * object. It then picks a branch by operation number. Each branch reads the arguments from the
 * call's input stream in a fixed order, releases that stream, invokes the matching method on the
 * server object and writes any return value to the result stream. The operations array holds one
 * signature per operation number and getOperations hands out a copy of it, so positions in that
 * array and case numbers in dispatch have to stay aligned. Read failures become
 * UnmarshalException, write failures become MarshalException, and exceptions thrown by the server
 * method itself leave dispatch unchanged.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.DrillListener;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Properties;

/**
 * Implements the java.rmi.server.Skeleton contract: the runtime gets the signature table from
 * getOperations and calls dispatch once for each incoming call. The class has no instance fields,
 * so dispatch works only from its arguments and the static table, and nothing carries over from
 * one call to the next.
 */
public final class _rprxRemoteMultidimensionalTableV3Server_Skel
    implements Skeleton
{
    /**
     * Signature table indexed by operation number: entry k describes the method that case k of
     * dispatch invokes. For example, entry 0 is _RemoteConstructor and case 0 calls it. Adding,
     * removing or reordering an entry without renumbering the switch would make getOperations
     * report a signature that no longer matches the branch a number runs. Overloads such as the
     * two addRange forms or the five sort forms are separate entries with separate numbers,
     * because only the number picks the branch.
     */
    private static final Operation[] operations = {
        new Operation("void _RemoteConstructor()"),
        new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
        new Operation("boolean _RemoteObject_getDebug()"),
        new Operation("void _RemoteObject_getInstance()"),
        new Operation("void _RemoteObject_main(java.lang.String[])"),
        new Operation("void _RemoteObject_newInstance()"),
        new Operation("void _RemoteObject_ping()"),
        new Operation("void _RemoteObject_remove()"),
        new Operation("void _RemoteObject_setCatalog(java.lang.String)"),
        new Operation("void _RemoteObject_setDebug(boolean)"),
        new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"),
        new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"),
        new Operation("void _RemoteObject_setSCLHandle(int)"),
        new Operation("void _RemoteObject_setupServer(java.lang.String, int)"),
        new Operation("int _RemoteObject_stop()"),
        new Operation("void _close()"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _describeCube()"),
        new Operation("int _findAxisLabel(int, com.ralnoro.collection.hlist.HListInterface, java.lang.String, boolean, int, int)"),
        new Operation("int _findLabel(int, com.ralnoro.collection.hlist.HListInterface, java.lang.String, boolean, int, int, int)"),
        new Operation("int _findMember(java.lang.String, java.lang.String, boolean, boolean, java.lang.String, int, int)"),
        new Operation("int _findMemberLabel(java.lang.String, java.lang.String, boolean, int, java.lang.String, int, int)"),
        new Operation("java.lang.String _getActions(int, com.ralnoro.collection.hlist.HListInterface)[]"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getActionsMasks(int, int, int)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getAllLevels()"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getApplicationInfo()"),
        new Operation("int _getAxisCoordinate(int, java.lang.String[])"),
        new Operation("int _getAxisCoordinates(int)[]"),
        new Operation("int _getAxisCount()"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getAxisLevels(int)"),
        new Operation("int _getCellOrdinal(int[])"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getComputedValues()"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getCustomizations(java.lang.String)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getDependentIndexes(int, int, int, java.lang.String)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getDimensions()"),
        new Operation("java.lang.String _getFormattedCell(int)"),
        new Operation("java.lang.String _getFormattedCells(int, int)[]"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getHierarchies(java.lang.String)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getIndependentLevels()"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getLevels(java.lang.String)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getMaskActions(int, com.ralnoro.collection.hlist.HListInterface, long)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getMeasureFormats(com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getMeasureStatistics()"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getMeasures()"),
        new Operation("int _getMemberCount(java.lang.String, java.lang.String)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers(java.lang.String, java.lang.String, int, int)"),
        new Operation("java.lang.String _getMessage()[]"),
        new Operation("int _getPointCount(int)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getPointIndexes(int, int, int)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getRange(java.lang.String, java.lang.String)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getRanges()"),
        new Operation("double _getRawCell(int)"),
        new Operation("double _getRawCells(int, int)[]"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getStatistics()"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _getSubsets()"),
        new Operation("java.lang.String _getTableName()"),
        new Operation("long _initializeMeasureStatTable(com.ralnoro.collection.hlist.HListInterface, java.lang.String[], com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("long _initializeTable(com.ralnoro.collection.hlist.HListInterface, java.lang.String[], java.lang.String[], java.lang.String[], com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("int _isStatisticLabelHidden()"),
        new Operation("long _modifyTable(com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _performAction(java.lang.String, int, com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("com.ralnoro.collection.hlist.HListInterface _performMaskAction(long, int, com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("long _setApplication(java.lang.String)"),
        new Operation("long _setApplicationInfo(com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("long _setComputedValue(java.lang.String, java.lang.String, com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("long _setComputedValues(com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("void _setCoordinatorEnabled(boolean)"),
        new Operation("long _setCustomizations(com.ralnoro.collection.hlist.HListInterface, java.lang.String)"),
        new Operation("void _setOptions(com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("long _setSource(java.lang.String, java.lang.String, java.lang.String)"),
        new Operation("long _setStatisticLabelHidden(boolean)"),
        new Operation("long _setTotals(com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("void _sort(int, com.ralnoro.collection.hlist.HListInterface, java.lang.String, int)"),
        new Operation("long _subsetTable(com.ralnoro.collection.hlist.HListInterface)"),
        new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
        new Operation("void addDrillListener(com.ralnoro.mdtable.DrillListener)"),
        new Operation("void addRange(com.ralnoro.mdtable.MemberInterface, com.ralnoro.mdtable.MemberInterface, com.ralnoro.sasserver.mdtable.RangeCollection)"),
        new Operation("void addRange(java.lang.String, java.lang.String, com.ralnoro.sasserver.mdtable.RangeCollection)"),
        new Operation("void close()"),
        new Operation("void contentsChanged(com.ralnoro.collection.ContentsChangedEvent)"),
        new Operation("void disableEvents()"),
        new Operation("void enableEvents()"),
        new Operation("com.ralnoro.mdtable.LevelInterface findCubeLevel(java.lang.String)"),
        new Operation("int findCubeMember(java.lang.String, java.lang.String, boolean, boolean)"),
        new Operation("com.ralnoro.sasserver.mdtable.Level findLevel(java.lang.String)"),
        new Operation("int findMember(java.lang.String, java.lang.String, boolean)"),
        new Operation("int findNextAxisLabel(int, com.ralnoro.collection.hlist.HListInterface, java.lang.String, boolean, int)"),
        new Operation("int findNextLabel(int, com.ralnoro.collection.hlist.HListInterface, java.lang.String, boolean, int, int)"),
        new Operation("int findNextMember(java.lang.String, java.lang.String, boolean, int)"),
        new Operation("int findNextMember(java.lang.String, java.lang.String, boolean, int, int)"),
        new Operation("int findPrevAxisLabel(int, com.ralnoro.collection.hlist.HListInterface, java.lang.String, boolean, int)"),
        new Operation("int findPrevLabel(int, com.ralnoro.collection.hlist.HListInterface, java.lang.String, boolean, int, int)"),
        new Operation("int findPrevMember(java.lang.String, java.lang.String, boolean, int)"),
        new Operation("int findPrevMember(java.lang.String, java.lang.String, boolean, int, int)"),
        new Operation("java.lang.String formatValues(int, java.lang.Object[])[]"),
        new Operation("com.ralnoro.collection.Dictionary getAllLevels()"),
        new Operation("java.lang.String getApplication()"),
        new Operation("java.lang.Object getApplicationInfo()"),
        new Operation("com.ralnoro.mdtable.AxisInterface getAxes(int, int)[]"),
        new Operation("com.ralnoro.mdtable.AxisInterface getAxis(int)"),
        new Operation("int getAxisCoordinates(int)[]"),
        new Operation("int getAxisCount()"),
        new Operation("java.lang.Object getBookmark()"),
        new Operation("java.lang.Object getCell(int)"),
        new Operation("java.lang.Class getCellClass(int)"),
        new Operation("java.lang.Class getCellClasses(int, int)[]"),
        new Operation("int getCellCount()"),
        new Operation("int getCellOrdinal(int[])"),
        new Operation("com.ralnoro.collection.StaticPropertyBagInterface getCellStyle(int)"),
        new Operation("java.lang.String getCellType(int)[]"),
        new Operation("com.ralnoro.collection.StaticPropertyBagInterface getCellTypeStyle(java.lang.String)"),
        new Operation("com.ralnoro.collection.StaticPropertyBagInterface getCellTypeStyles()[]"),
        new Operation("java.lang.String getCellTypes()[]"),
        new Operation("java.lang.Object getCells(int, int)[]"),
        new Operation("java.lang.String getColumnAxis()[]"),
        new Operation("long getCommandsMask()"),
        new Operation("long getCommandsMasks(int, int, int)[][]"),
        new Operation("com.ralnoro.sasserver.mdtable.ComputedValueInterface getComputedValues()[]"),
        new Operation("com.ralnoro.sasserver.mdtable.ComputedValueInterface getComputedValuesProperty()[]"),
        new Operation("java.lang.String getCubeLabel()"),
        new Operation("java.lang.String getDatabase()"),
        new Operation("java.lang.String getDefaultAction()"),
        new Operation("long getDefaultActionMask()"),
        new Operation("com.ralnoro.collection.StaticPropertyBagInterface getDefaultCellStyle()"),
        new Operation("com.ralnoro.collection.StaticPropertyBagInterface getDefaultLabelStyle()"),
        new Operation("com.ralnoro.models.TreeInterface getDependentLabels(int)"),
        new Operation("com.ralnoro.models.TreeInterface getDependentLabels(int, int, int)"),
        new Operation("com.ralnoro.models.TreeInterface getDependentLabels(int, int, int, java.lang.String)"),
        new Operation("com.ralnoro.mdtable.DimensionInterface getDimension(int)"),
        new Operation("int getDimensionCount()"),
        new Operation("java.lang.String getDimensions()[]"),
        new Operation("com.ralnoro.mdtable.DimensionInterface getDimensions(int, int)[]"),
        new Operation("java.lang.String getFormattedCell(int)"),
        new Operation("java.lang.String getFormattedCells(int, int)[]"),
        new Operation("com.ralnoro.mdtable.LevelInterface getIndependentLevels()[]"),
        new Operation("java.lang.String getLabels(java.lang.String)[]"),
        new Operation("java.lang.String getMeasureFormat(java.lang.String, java.lang.String)"),
        new Operation("com.ralnoro.mdtable.MemberInterface getMeasureMembers()[]"),
        new Operation("java.lang.String getMeasures()[]"),
        new Operation("java.lang.String getMessage()"),
        new Operation("java.lang.String getMetabase()"),
        new Operation("int getPointCount(int)"),
        new Operation("com.ralnoro.sasserver.mdtable.RangeCollection getRange(com.ralnoro.sasserver.mdtable.Member, com.ralnoro.sasserver.mdtable.Member)"),
        new Operation("com.ralnoro.sasserver.mdtable.RangeInterface getRanges()[]"),
        new Operation("com.ralnoro.sasserver.mdtable.RangeInterface getRanges(java.lang.String)[]"),
        new Operation("com.ralnoro.models.NodeInterface getRoot()"),
        new Operation("java.lang.String getRowAxis()[]"),
        new Operation("java.lang.String getSelectedMeasures()[]"),
        new Operation("java.lang.String getSelectedStatistics()[]"),
        new Operation("com.ralnoro.mdtable.MemberInterface getSelectedStatistics(java.lang.String)[]"),
        new Operation("java.lang.String getSlicerAxis()[]"),
        new Operation("com.ralnoro.sasserver.mdtable.SortInterface getSortOrders()[]"),
        new Operation("com.ralnoro.mdtable.MemberInterface getStatisticMembers()[]"),
        new Operation("java.lang.String getStatistics()[]"),
        new Operation("com.ralnoro.mdtable.MemberInterface getStatistics(java.lang.String)[]"),
        new Operation("com.ralnoro.collection.OrderedCollection getSubsetLevels()"),
        new Operation("com.ralnoro.sasserver.mdtable.SubsetInterface getSubsets()[]"),
        new Operation("com.ralnoro.sasserver.mdtable.SubsetInterface getSubsetsProperty()[]"),
        new Operation("java.lang.String getTableLabel()"),
        new Operation("com.ralnoro.collection.OrderedCollection getTableLevels()"),
        new Operation("com.ralnoro.sasserver.mdtable.TotalInterface getTotals()[]"),
        new Operation("com.ralnoro.sasserver.mdtable.TotalInterface getTotalsProperty()[]"),
        new Operation("void gotoBookmark(java.lang.Object)"),
        new Operation("void initializeTable()"),
        new Operation("void initializeTable(java.lang.String[][], java.lang.String[], java.lang.String[], java.lang.String[])"),
        new Operation("void initializeTable(java.lang.String[][], java.lang.String[], java.lang.String[], java.lang.String[], com.ralnoro.sasserver.mdtable.SubsetInterface[], com.ralnoro.sasserver.mdtable.TotalInterface[])"),
        new Operation("boolean isCellStylesSupported()"),
        new Operation("boolean isCoordinatorEnabled()"),
        new Operation("boolean isStatisticLabelHidden()"),
        new Operation("boolean isStatisticsPerMeasureSupported()"),
        new Operation("boolean isVerifyEnabled()"),
        new Operation("long modifyTable()"),
        new Operation("long modifyTable(java.lang.String[][])"),
        new Operation("void refreshTable()"),
        new Operation("void refreshTable(int, com.ralnoro.mdtable.MemberInterface, com.ralnoro.mdtable.MemberInterface)"),
        new Operation("void refreshTable(com.ralnoro.mdtable.AxisLabelInterface, int)"),
        new Operation("void refreshTable(com.ralnoro.sasserver.mdtable.Axis, com.ralnoro.mdtable.AxisLabelInterface)"),
        new Operation("void refreshTable(com.ralnoro.sasserver.mdtable.Axis, com.ralnoro.mdtable.AxisLabelInterface, boolean)"),
        new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
        new Operation("void removeDrillListener(com.ralnoro.mdtable.DrillListener)"),
        new Operation("void reset()"),
        new Operation("void reset(com.ralnoro.sasserver.mdtable.Axis)"),
        new Operation("void setApplication(java.lang.String)"),
        new Operation("void setApplicationInfo(java.lang.Object)"),
        new Operation("void setColumnAxis(java.lang.String[])"),
        new Operation("void setCommandsMask(long)"),
        new Operation("long setComputedValue(java.lang.String, java.lang.String, java.lang.Object[])"),
        new Operation("long setComputedValues()"),
        new Operation("long setComputedValues(com.ralnoro.sasserver.mdtable.ComputedValueInterface[])"),
        new Operation("void setComputedValuesProperty(com.ralnoro.sasserver.mdtable.ComputedValueInterface[])"),
        new Operation("void setCoordinatorEnabled(boolean)"),
        new Operation("void setDatabase(java.lang.String)"),
        new Operation("void setMetabase(java.lang.String)"),
        new Operation("void setRanges(com.ralnoro.sasserver.mdtable.RangeInterface[])"),
        new Operation("void setRowAxis(java.lang.String[])"),
        new Operation("void setSelectedMeasures(java.lang.String[])"),
        new Operation("void setSelectedStatistics(java.lang.String, com.ralnoro.mdtable.MemberInterface[])"),
        new Operation("void setSelectedStatistics(java.lang.String, java.lang.String[])"),
        new Operation("void setSelectedStatistics(java.lang.String[])"),
        new Operation("void setSlicerAxis(java.lang.String[])"),
        new Operation("void setSortOrders()"),
        new Operation("void setSortOrders(com.ralnoro.sasserver.mdtable.SortInterface[])"),
        new Operation("void setSource()"),
        new Operation("void setSource(java.lang.String, java.lang.String)"),
        new Operation("void setSource(java.lang.String, java.lang.String, boolean)"),
        new Operation("void setStatisticLabelHidden(boolean)"),
        new Operation("long setSubsets()"),
        new Operation("long setSubsets(com.ralnoro.sasserver.mdtable.SubsetInterface[])"),
        new Operation("void setSubsetsProperty(com.ralnoro.sasserver.mdtable.SubsetInterface[])"),
        new Operation("long setTotals()"),
        new Operation("long setTotals(com.ralnoro.sasserver.mdtable.TotalInterface[])"),
        new Operation("void setTotalsProperty(com.ralnoro.sasserver.mdtable.TotalInterface[])"),
        new Operation("void setVerifyEnabled(boolean)"),
        new Operation("void sort(int, int)"),
        new Operation("void sort(int, com.ralnoro.collection.hlist.HListInterface, int, int)"),
        new Operation("void sort(int, com.ralnoro.collection.hlist.HListInterface, java.lang.String, int)"),
        new Operation("void sort(com.ralnoro.mdtable.LevelInterface, int)"),
        new Operation("void sort(com.ralnoro.mdtable.MemberInterface[], int)")
    };

    /**
     * Returns a copy of the signature table. A caller that writes into the returned array
     * therefore cannot change the shared static array that fixes the number-to-signature mapping.
     */
    public Operation[] getOperations() {
        try {
            // clone on an array makes a shallow copy: the array object is new, but its slots point
            // at the same Operation instances as the static table.
            return (Operation[]) operations.clone();
        } catch (Throwable undeclared$) {
            // Any throwable caught here goes to rethrow$, which throws the same object again
            // without wrapping it. Writing it as "throw rethrow$(...)" tells the compiler this
            // branch cannot fall through, because rethrow$ never returns even though it is
            // declared to return RuntimeException.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Serves one remote call: obj is the target object, call carries the argument and result
     * streams, opnum selects the operation and hash is the value the call presents for the
     * interface. It returns normally once the result has been marshalled. It throws
     * SkeletonMismatchException when hash differs, UnmarshalException for an unknown opnum or
     * unreadable arguments, MarshalException when the result cannot be written, and whatever the
     * target method throws.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
        throws Exception
    {
        // The check runs before the cast and before any stream is touched. A call presenting any
        // other value, even one differing only in its low bit, is turned away without reading its
        // argument bytes, so no branch ever interprets bytes laid out for a different operation
        // table.
        if (hash != -6027052175380078218L)
            throw new SkeletonMismatchException("interface hash mismatch");

        // This is an unchecked cast. If obj is any other type, it throws ClassCastException, which
        // is not caught here, and dispatch ends before the switch. Every branch below uses this
        // one reference for its call.
        _rprxRemoteMultidimensionalTableV3Server server = (_rprxRemoteMultidimensionalTableV3Server) obj;

        // read arguments, call target method and marshal result
        switch (opnum) {
        // Operation 0 takes no arguments and returns nothing, so the input is released at once,
        // _RemoteConstructor runs, and an empty normal-return stream is requested. This is the
        // simplest shape in the switch; most no-argument void branches repeat it exactly.
        case 0:             //_RemoteConstructor
        {
            // Releasing the input tells the runtime that this call will read no more argument
            // bytes. No-argument branches do it first because there is nothing to unmarshal, and
            // it also comes before the server method, which may run for a long time.
            call.releaseInputStream();

            // If this call throws, control leaves dispatch here. The result stream below is then
            // never opened, so no success reply is produced for a call that failed.
            server._RemoteConstructor();

            try {
                // Passing true asks the runtime for a stream that signals a normal return. A void
                // method writes nothing to it, but the call is still what marks this invocation as
                // having completed successfully.
                call.getResultStream(true);
            } catch (IOException e) {
                // An IOException while opening the result stream is wrapped as MarshalException.
                // That keeps reply-side failures apart from argument-side failures, which are
                // reported as UnmarshalException.
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 1 reads one Object argument and returns an Object, both through readObject and
        // writeObject, so no cast is needed on either side. A null sent by the caller reaches
        // _RemoteObject_getChild as null, and a null result goes back as null.
        case 1:             //_RemoteObject_getChild
        {
            Object Object_0;

            ObjectInput inStream;
            try {
                // getInputStream returns the stream positioned at this call's first argument. The
                // stream has no field names, so reads must follow exactly the order and kinds of
                // values the sender wrote.
                inStream = call.getInputStream();
                // readObject can throw ClassNotFoundException when the serialized class cannot be
                // resolved on this side, and IOException on truncated or malformed input. Both are
                // caught below and wrapped identically.
                Object_0 = inStream.readObject();
            } catch (IOException e) {
                // The cause is kept inside the UnmarshalException, so the original IOException
                // stays reachable through getCause for anyone diagnosing the failure.
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                // The finally releases the input whether reading succeeded or failed. A half-read
                // argument list therefore never leaves the stream held while the exception travels
                // out of dispatch.
                call.releaseInputStream();
            }

            // The server method runs only after every argument has been read and the input
            // released, so it never competes with argument reading on the same stream.
            Object $result = server._RemoteObject_getChild(Object_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                // writeObject serializes the whole returned object graph. A
                // NotSerializableException is an IOException, so it surfaces as MarshalException,
                // but only after the server method has already run, and any changes it made are
                // not undone.
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 2 takes no arguments and returns a primitive boolean. The value is sent with
        // writeBoolean as a single byte rather than boxed as a Boolean object.
        case 2:             //_RemoteObject_getDebug
        {
            call.releaseInputStream();

            boolean $result = server._RemoteObject_getDebug();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                // A primitive write carries no type marker, so the receiving side has to read
                // exactly one boolean at this position. Reading it as an object would misinterpret
                // the stream.
                outStream.writeBoolean($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 3 has the same no-argument, void shape as operation 0: release the input, call
        // _RemoteObject_getInstance, then open an empty normal-return stream.
        case 3:             //_RemoteObject_getInstance
        {
            call.releaseInputStream();

            server._RemoteObject_getInstance();

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 4 reads one String[] through readObject. Arrays travel as serialized objects,
        // so a null array arrives as null, and an array of another component type fails the cast.
        case 4:             //_RemoteObject_main
        {
            String[] String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                // A ClassCastException from this cast is neither IOException nor
                // ClassNotFoundException. It is not converted by the catches below, though the
                // finally still releases the input.
                String_0 = (String[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server._RemoteObject_main(String_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 5 reads nothing and writes nothing beyond the normal-return marker, in the
        // same order as operation 0.
        case 5:             //_RemoteObject_newInstance
        {
            call.releaseInputStream();

            server._RemoteObject_newInstance();

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 6 follows the no-argument void pattern. Its only observable reply is the
        // successful return, which is produced only if _RemoteObject_ping returns without
        // throwing.
        case 6:             //_RemoteObject_ping
        {
            call.releaseInputStream();

            server._RemoteObject_ping();

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 7 follows the no-argument void pattern. The input is released before
        // _RemoteObject_remove runs, so nothing it does can affect argument reading.
        case 7:             //_RemoteObject_remove
        {
            call.releaseInputStream();

            server._RemoteObject_remove();

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 8 reads one String object and returns nothing. A null String is legal on the
        // wire and reaches _RemoteObject_setCatalog as null.
        case 8:             //_RemoteObject_setCatalog
        {
            String String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server._RemoteObject_setCatalog(String_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 9 reads a single primitive boolean. No readObject call occurs in this try
        // block, so ClassNotFoundException cannot be thrown and only IOException is caught; Java
        // rejects a catch for a checked exception the block cannot throw.
        case 9:             //_RemoteObject_setDebug
        {
            boolean boolean_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                // readBoolean consumes one byte and returns false only for a zero byte. A byte of
                // 0x02 gives true, for instance. At end of data it throws EOFException, an
                // IOException that is wrapped below.
                boolean_0 = inStream.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server._RemoteObject_setDebug(boolean_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 10 has the same layout as operation 9: one boolean, no ClassNotFoundException
        // path, void result.
        case 10:            //_RemoteObject_setReuseSingleDelegate
        {
            boolean boolean_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                boolean_0 = inStream.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server._RemoteObject_setReuseSingleDelegate(boolean_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 11 reads one java.util.Properties object. The entire table is deserialized
        // before _RemoteObject_setRocforbProperties is called, so a failure partway through the
        // table means the method never runs.
        case 11:            //_RemoteObject_setRocforbProperties
        {
            Properties Properties_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                Properties_0 = (Properties) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server._RemoteObject_setRocforbProperties(Properties_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 12 reads one int with readInt, four bytes most significant first. For example,
        // bytes 00 00 01 00 give 256. The result is void.
        case 12:            //_RemoteObject_setSCLHandle
        {
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                // Fewer than four remaining bytes raise EOFException here. That becomes
                // UnmarshalException, and _RemoteObject_setSCLHandle is not called.
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server._RemoteObject_setSCLHandle(int_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 13 reads a String and then an int, the same order as entry 13 of the signature
        // table, "(java.lang.String, int)". Object and primitive reads share one stream, so
        // swapping these two reads would treat the string's serialized bytes as the int.
        case 13:            //_RemoteObject_setupServer
        {
            String String_0;
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server._RemoteObject_setupServer(String_0, int_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 14 takes no arguments and returns the int from _RemoteObject_stop. It is
        // written with writeInt as four raw bytes, not as an Integer object.
        case 14:            //_RemoteObject_stop
        {
            call.releaseInputStream();

            int $result = server._RemoteObject_stop();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 15 follows the no-argument void pattern. It is a separate operation from close
        // at number 77; the two are distinct signatures with distinct numbers.
        case 15:            //_close
        {
            call.releaseInputStream();

            server._close();

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 16 takes no arguments and returns an HListInterface written with writeObject.
        // Whatever implementation class is returned must be serializable for the reply to succeed;
        // otherwise MarshalException is thrown after _describeCube has run.
        case 16:            //_describeCube
        {
            call.releaseInputStream();

            HListInterface $result = server._describeCube();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 17 reads six values in this order: int, HListInterface, String, boolean, int,
        // int. This matches the signature table. The int result is written with writeInt.
        case 17:            //_findAxisLabel
        {
            int int_0;
            HListInterface HListInterface_0;
            String String_0;
            boolean boolean_0;
            int int_1;
            int int_2;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                // The HListInterface is read as a full object, and its concrete class must be
                // resolvable on this side. If it is not, ClassNotFoundException becomes
                // UnmarshalException and the remaining four values are never read.
                HListInterface_0 = (HListInterface) inStream.readObject();
                String_0 = (String) inStream.readObject();
                boolean_0 = inStream.readBoolean();
                int_1 = inStream.readInt();
                int_2 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server._findAxisLabel(int_0, HListInterface_0, String_0, boolean_0, int_1, int_2);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 18 reads the same leading sequence as operation 17 (int, HListInterface,
        // String, boolean) followed by three ints instead of two, and returns an int. The extra
        // int is the only wire difference, so sending operation 18 with operation 17's data would
        // end in EOFException on the last readInt.
        case 18:            //_findLabel
        {
            int int_0;
            HListInterface HListInterface_0;
            String String_0;
            boolean boolean_0;
            int int_1;
            int int_2;
            int int_3;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                HListInterface_0 = (HListInterface) inStream.readObject();
                String_0 = (String) inStream.readObject();
                boolean_0 = inStream.readBoolean();
                int_1 = inStream.readInt();
                int_2 = inStream.readInt();
                int_3 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server._findLabel(int_0, HListInterface_0, String_0, boolean_0, int_1, int_2, int_3);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 19 reads String, String, boolean, boolean, String, int, int. The two booleans
        // are one byte each and sit between the second and third object reads, so the byte
        // positions of the later values depend on them.
        case 19:            //_findMember
        {
            String String_0;
            String String_1;
            boolean boolean_0;
            boolean boolean_1;
            String String_2;
            int int_0;
            int int_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                String_1 = (String) inStream.readObject();
                boolean_0 = inStream.readBoolean();
                boolean_1 = inStream.readBoolean();
                String_2 = (String) inStream.readObject();
                int_0 = inStream.readInt();
                int_1 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server._findMember(String_0, String_1, boolean_0, boolean_1, String_2, int_0, int_1);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 20 reads String, String, boolean, int, String, int, int. Compared with
        // operation 19, an int replaces the second boolean, which shifts the following String by
        // three bytes. Both return an int.
        case 20:            //_findMemberLabel
        {
            String String_0;
            String String_1;
            boolean boolean_0;
            int int_0;
            String String_2;
            int int_1;
            int int_2;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                String_1 = (String) inStream.readObject();
                boolean_0 = inStream.readBoolean();
                int_0 = inStream.readInt();
                String_2 = (String) inStream.readObject();
                int_1 = inStream.readInt();
                int_2 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server._findMemberLabel(String_0, String_1, boolean_0, int_0, String_2, int_1, int_2);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 21 reads an int then an HListInterface and returns a String[] through
        // writeObject. A null array result is written as null.
        case 21:            //_getActions
        {
            int int_0;
            HListInterface HListInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                HListInterface_0 = (HListInterface) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            String[] $result = server._getActions(int_0, HListInterface_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 22 reads three ints and returns an HListInterface. Because only primitives are
        // read, ClassNotFoundException is not caught here.
        case 22:            //_getActionsMasks
        {
            int int_0;
            int int_1;
            int int_2;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                int_1 = inStream.readInt();
                int_2 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            HListInterface $result = server._getActionsMasks(int_0, int_1, int_2);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 23 takes no arguments and sends back the HListInterface returned by
        // _getAllLevels as a serialized object.
        case 23:            //_getAllLevels
        {
            call.releaseInputStream();

            HListInterface $result = server._getAllLevels();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 24 has the same no-argument, object-result shape as operation 23. Its reply is
        // built from _getApplicationInfo.
        case 24:            //_getApplicationInfo
        {
            call.releaseInputStream();

            HListInterface $result = server._getApplicationInfo();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 25 reads an int then a String[] and returns an int. The array is cast after
        // readObject, and a mismatched array type throws ClassCastException rather than
        // UnmarshalException.
        case 25:            //_getAxisCoordinate
        {
            int int_0;
            String[] String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                String_0 = (String[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server._getAxisCoordinate(int_0, String_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 26 reads one int and returns an int[]. The primitive array goes out through
        // writeObject as a single serialized object, not element by element with writeInt.
        case 26:            //_getAxisCoordinates
        {
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int[] $result = server._getAxisCoordinates(int_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 27 takes no arguments and returns the int from _getAxisCount with writeInt.
        case 27:            //_getAxisCount
        {
            call.releaseInputStream();

            int $result = server._getAxisCount();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 28 reads one int and returns an HListInterface object. Only IOException can
        // arise while reading.
        case 28:            //_getAxisLevels
        {
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            HListInterface $result = server._getAxisLevels(int_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 29 reads one int[] as a serialized object, so its length travels with it and
        // is not a separate argument. A null array passes through to _getCellOrdinal as null.
        case 29:            //_getCellOrdinal
        {
            int[] int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = (int[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server._getCellOrdinal(int_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 30 takes no arguments and serializes the HListInterface from
        // _getComputedValues into the reply.
        case 30:            //_getComputedValues
        {
            call.releaseInputStream();

            HListInterface $result = server._getComputedValues();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 31 reads one String and returns an HListInterface.
        case 31:            //_getCustomizations
        {
            String String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            HListInterface $result = server._getCustomizations(String_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 32 reads three ints followed by a String, and returns an HListInterface. The
        // ints come first, so a short stream fails on readInt before the String object is reached.
        case 32:            //_getDependentIndexes
        {
            int int_0;
            int int_1;
            int int_2;
            String String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                int_1 = inStream.readInt();
                int_2 = inStream.readInt();
                String_0 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            HListInterface $result = server._getDependentIndexes(int_0, int_1, int_2, String_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 33 takes no arguments and returns the HListInterface from _getDimensions as a
        // serialized object.
        case 33:            //_getDimensions
        {
            call.releaseInputStream();

            HListInterface $result = server._getDimensions();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 34 reads one int and returns a String. Strings are objects on the wire, so a
        // null result is written as null rather than as an empty string.
        case 34:            //_getFormattedCell
        {
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            String $result = server._getFormattedCell(int_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 35 reads two ints and returns a String[]. Only primitive reads occur, so only
        // IOException is handled.
        case 35:            //_getFormattedCells
        {
            int int_0;
            int int_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                int_1 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            String[] $result = server._getFormattedCells(int_0, int_1);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 36 reads one String and returns an HListInterface.
        case 36:            //_getHierarchies
        {
            String String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            HListInterface $result = server._getHierarchies(String_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 37 takes no arguments and returns the HListInterface from
        // _getIndependentLevels.
        case 37:            //_getIndependentLevels
        {
            call.releaseInputStream();

            HListInterface $result = server._getIndependentLevels();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 38 reads one String and returns an HListInterface, with the same layout as
        // operation 36 but a different target method.
        case 38:            //_getLevels
        {
            String String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            HListInterface $result = server._getLevels(String_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 39 reads int, HListInterface, long and returns an HListInterface. The long is
        // the only eight-byte primitive argument in this branch.
        case 39:            //_getMaskActions
        {
            int int_0;
            HListInterface HListInterface_0;
            long long_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                HListInterface_0 = (HListInterface) inStream.readObject();
                // readLong consumes eight bytes, most significant first. For example, seven zero
                // bytes followed by 0x05 give 5L, and a stream with fewer than eight bytes left
                // throws EOFException.
                long_0 = inStream.readLong();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            HListInterface $result = server._getMaskActions(int_0, HListInterface_0, long_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 40 reads one HListInterface and returns another. The argument and the result
        // are serialized separately, so changes the server method makes to the received object are
        // not seen by the caller unless they are part of the returned list.
        case 40:            //_getMeasureFormats
        {
            HListInterface HListInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                HListInterface_0 = (HListInterface) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            HListInterface $result = server._getMeasureFormats(HListInterface_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 41 takes no arguments and returns the HListInterface from
        // _getMeasureStatistics.
        case 41:            //_getMeasureStatistics
        {
            call.releaseInputStream();

            HListInterface $result = server._getMeasureStatistics();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 42 takes no arguments and returns the HListInterface from _getMeasures.
        case 42:            //_getMeasures
        {
            call.releaseInputStream();

            HListInterface $result = server._getMeasures();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 43 reads two Strings and returns an int through writeInt.
        case 43:            //_getMemberCount
        {
            String String_0;
            String String_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                String_1 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server._getMemberCount(String_0, String_1);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 44 reads String, String, int, int and returns an HListInterface. The two
        // object reads come first, so a class problem in them stops the branch before either int
        // is read.
        case 44:            //_getMembers
        {
            String String_0;
            String String_1;
            int int_0;
            int int_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                String_1 = (String) inStream.readObject();
                int_0 = inStream.readInt();
                int_1 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            HListInterface $result = server._getMembers(String_0, String_1, int_0, int_1);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 45 takes no arguments and returns a String[], serialized as a single array
        // object.
        case 45:            //_getMessage
        {
            call.releaseInputStream();

            String[] $result = server._getMessage();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 46 reads one int and returns an int. Both values are four-byte primitives.
        case 46:            //_getPointCount
        {
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server._getPointCount(int_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 47 reads three ints and returns an HListInterface.
        case 47:            //_getPointIndexes
        {
            int int_0;
            int int_1;
            int int_2;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                int_1 = inStream.readInt();
                int_2 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            HListInterface $result = server._getPointIndexes(int_0, int_1, int_2);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 48 reads two Strings and returns an HListInterface. A different operation from
        // getRange at 141, which takes Member objects instead of Strings.
        case 48:            //_getRange
        {
            String String_0;
            String String_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                String_1 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            HListInterface $result = server._getRange(String_0, String_1);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 49 takes no arguments and returns an HListInterface, separate from the
        // getRanges operations at 142 and 143, which return arrays.
        case 49:            //_getRanges
        {
            call.releaseInputStream();

            HListInterface $result = server._getRanges();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 50 reads one int and returns a primitive double.
        case 50:            //_getRawCell
        {
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            double $result = server._getRawCell(int_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                // writeDouble sends the eight bytes of the double's IEEE 754 bit pattern, so NaN
                // and infinities arrive on the other side unchanged rather than being converted.
                outStream.writeDouble($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 51 reads two ints and returns a double[] as one serialized object.
        case 51:            //_getRawCells
        {
            int int_0;
            int int_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                int_1 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            double[] $result = server._getRawCells(int_0, int_1);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                // A double[] goes through writeObject, unlike the single double in operation 50.
                // The array's length is recorded in the stream, and a null array is legal.
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 52 takes no arguments and returns the HListInterface from _getStatistics.
        case 52:            //_getStatistics
        {
            call.releaseInputStream();

            HListInterface $result = server._getStatistics();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 53 takes no arguments and returns the HListInterface from _getSubsets.
        case 53:            //_getSubsets
        {
            call.releaseInputStream();

            HListInterface $result = server._getSubsets();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 54 takes no arguments and returns a String as a serialized object.
        case 54:            //_getTableName
        {
            call.releaseInputStream();

            String $result = server._getTableName();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 55 reads five object arguments: an HListInterface, a String[], then three more
        // HListInterface values. It returns a long. The first read that fails stops the rest, and
        // the finally still releases the input.
        case 55:            //_initializeMeasureStatTable
        {
            HListInterface HListInterface_0;
            String[] String_0;
            HListInterface HListInterface_1;
            HListInterface HListInterface_2;
            HListInterface HListInterface_3;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                HListInterface_0 = (HListInterface) inStream.readObject();
                String_0 = (String[]) inStream.readObject();
                HListInterface_1 = (HListInterface) inStream.readObject();
                HListInterface_2 = (HListInterface) inStream.readObject();
                HListInterface_3 = (HListInterface) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            // The long result is sent with writeLong below. The server method's return value is
            // carried unchanged in eight bytes.
            long $result = server._initializeMeasureStatTable(HListInterface_0, String_0, HListInterface_1,
                    HListInterface_2, HListInterface_3);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 56 reads HListInterface, three String[] values, and two HListInterface values,
        // then returns a long. The three arrays are read in the order of the signature, so their
        // positions distinguish them, not their names.
        case 56:            //_initializeTable
        {
            HListInterface HListInterface_0;
            String[] String_0;
            String[] String_1;
            String[] String_2;
            HListInterface HListInterface_1;
            HListInterface HListInterface_2;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                HListInterface_0 = (HListInterface) inStream.readObject();
                String_0 = (String[]) inStream.readObject();
                String_1 = (String[]) inStream.readObject();
                String_2 = (String[]) inStream.readObject();
                HListInterface_1 = (HListInterface) inStream.readObject();
                HListInterface_2 = (HListInterface) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            // All six arguments were read before this call, so the server method never receives a
            // partial argument list.
            long $result = server._initializeTable(HListInterface_0, String_0, String_1, String_2,
                    HListInterface_1, HListInterface_2);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 57 takes no arguments and returns an int through writeInt. This is a separate
        // signature from operation 167, which sends a one-byte boolean.
        case 57:            //_isStatisticLabelHidden
        {
            call.releaseInputStream();

            int $result = server._isStatisticLabelHidden();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 58 reads two HListInterface objects and returns a long.
        case 58:            //_modifyTable
        {
            HListInterface HListInterface_0;
            HListInterface HListInterface_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                HListInterface_0 = (HListInterface) inStream.readObject();
                HListInterface_1 = (HListInterface) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            long $result = server._modifyTable(HListInterface_0, HListInterface_1);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 59 reads String, int, HListInterface and returns an HListInterface.
        case 59:            //_performAction
        {
            String String_0;
            int int_0;
            HListInterface HListInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                int_0 = inStream.readInt();
                HListInterface_0 = (HListInterface) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            HListInterface $result = server._performAction(String_0, int_0, HListInterface_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 60 reads a long, then an int, then an HListInterface, and returns an
        // HListInterface. The first primitive is eight bytes here, unlike operation 59, where the
        // leading argument is a String.
        case 60:            //_performMaskAction
        {
            long long_0;
            int int_0;
            HListInterface HListInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                long_0 = inStream.readLong();
                int_0 = inStream.readInt();
                HListInterface_0 = (HListInterface) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            HListInterface $result = server._performMaskAction(long_0, int_0, HListInterface_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 61 reads one String and returns a long. Operation 181, by contrast, takes the
        // same String but returns nothing.
        case 61:            //_setApplication
        {
            String String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            long $result = server._setApplication(String_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 62 reads one HListInterface and returns a long.
        case 62:            //_setApplicationInfo
        {
            HListInterface HListInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                HListInterface_0 = (HListInterface) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            long $result = server._setApplicationInfo(HListInterface_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 63 reads two Strings and an HListInterface and returns a long. Operation 185
        // takes an Object[] in the third position instead.
        case 63:            //_setComputedValue
        {
            String String_0;
            String String_1;
            HListInterface HListInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                String_1 = (String) inStream.readObject();
                HListInterface_0 = (HListInterface) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            long $result = server._setComputedValue(String_0, String_1, HListInterface_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 64 reads one HListInterface and returns a long.
        case 64:            //_setComputedValues
        {
            HListInterface HListInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                HListInterface_0 = (HListInterface) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            long $result = server._setComputedValues(HListInterface_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 65 reads one boolean and returns nothing. Only IOException is handled, because
        // no object is read.
        case 65:            //_setCoordinatorEnabled
        {
            boolean boolean_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                boolean_0 = inStream.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server._setCoordinatorEnabled(boolean_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 66 reads an HListInterface and then a String. The object comes before the
        // String, the reverse of many other branches, and the result is a long.
        case 66:            //_setCustomizations
        {
            HListInterface HListInterface_0;
            String String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                HListInterface_0 = (HListInterface) inStream.readObject();
                String_0 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            long $result = server._setCustomizations(HListInterface_0, String_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 67 reads one HListInterface and returns nothing, so the reply is only the
        // normal-return marker.
        case 67:            //_setOptions
        {
            HListInterface HListInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                HListInterface_0 = (HListInterface) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server._setOptions(HListInterface_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 68 reads three Strings and returns a long. Compare operation 203, which reads
        // two Strings and a boolean.
        case 68:            //_setSource
        {
            String String_0;
            String String_1;
            String String_2;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                String_1 = (String) inStream.readObject();
                String_2 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            long $result = server._setSource(String_0, String_1, String_2);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 69 reads one boolean and returns a long, while operation 204 takes the same
        // boolean and returns nothing.
        case 69:            //_setStatisticLabelHidden
        {
            boolean boolean_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                boolean_0 = inStream.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            long $result = server._setStatisticLabelHidden(boolean_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 70 reads one HListInterface and returns a long.
        case 70:            //_setTotals
        {
            HListInterface HListInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                HListInterface_0 = (HListInterface) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            long $result = server._setTotals(HListInterface_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 71 reads int, HListInterface, String, int and returns nothing. Its wire layout
        // is identical to sort at operation 214; only the operation number decides which of the
        // two server methods runs.
        case 71:            //_sort
        {
            int int_0;
            HListInterface HListInterface_0;
            String String_0;
            int int_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                HListInterface_0 = (HListInterface) inStream.readObject();
                String_0 = (String) inStream.readObject();
                int_1 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server._sort(int_0, HListInterface_0, String_0, int_1);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 72 reads one HListInterface and returns a long.
        case 72:            //_subsetTable
        {
            HListInterface HListInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                HListInterface_0 = (HListInterface) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            long $result = server._subsetTable(HListInterface_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 73 reads one ContentsChangedListener and returns nothing. If the sender passed
        // an exported remote object, RMI marshalling substitutes its stub, so callbacks on the
        // received listener travel back over the network.
        case 73:            //addContentsChangedListener
        {
            ContentsChangedListener ContentsChangedListener_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                ContentsChangedListener_0 = (ContentsChangedListener) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.addContentsChangedListener(ContentsChangedListener_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 74 reads one DrillListener object and returns nothing. The same stub
        // substitution applies as for operation 73 when the sender passes an exported remote
        // object.
        case 74:            //addDrillListener
        {
            DrillListener DrillListener_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                DrillListener_0 = (DrillListener) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.addDrillListener(DrillListener_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 75 is the addRange overload that reads two MemberInterface objects and a
        // RangeCollection. Operation 76 has the same arity and return type, so only the operation
        // number tells the two apart.
        case 75:            //addRange
        {
            MemberInterface MemberInterface_0;
            MemberInterface MemberInterface_1;
            RangeCollection RangeCollection_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                MemberInterface_0 = (MemberInterface) inStream.readObject();
                MemberInterface_1 = (MemberInterface) inStream.readObject();
                RangeCollection_0 = (RangeCollection) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.addRange(MemberInterface_0, MemberInterface_1, RangeCollection_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 76 is the addRange overload that reads two Strings and a RangeCollection. If a
        // caller used number 75 for this data, the Strings would fail the MemberInterface cast
        // with ClassCastException.
        case 76:            //addRange
        {
            String String_0;
            String String_1;
            RangeCollection RangeCollection_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                String_1 = (String) inStream.readObject();
                RangeCollection_0 = (RangeCollection) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.addRange(String_0, String_1, RangeCollection_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 77 follows the no-argument void pattern and is distinct from _close at number
        // 15.
        case 77:            //close
        {
            call.releaseInputStream();

            server.close();

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 78 reads one ContentsChangedEvent and returns nothing. The event arrives as a
        // deserialized copy, separate from the sender's instance.
        case 78:            //contentsChanged
        {
            ContentsChangedEvent ContentsChangedEvent_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                ContentsChangedEvent_0 = (ContentsChangedEvent) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.contentsChanged(ContentsChangedEvent_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 79 follows the no-argument void pattern.
        case 79:            //disableEvents
        {
            call.releaseInputStream();

            server.disableEvents();

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 80 follows the no-argument void pattern and is paired with operation 79 only
        // by its signature; this branch adds no ordering between them.
        case 80:            //enableEvents
        {
            call.releaseInputStream();

            server.enableEvents();

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 81 reads one String and returns a LevelInterface written as a serialized
        // object.
        case 81:            //findCubeLevel
        {
            String String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            LevelInterface $result = server.findCubeLevel(String_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 82 reads String, String, boolean, boolean and returns an int.
        case 82:            //findCubeMember
        {
            String String_0;
            String String_1;
            boolean boolean_0;
            boolean boolean_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                String_1 = (String) inStream.readObject();
                boolean_0 = inStream.readBoolean();
                boolean_1 = inStream.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server.findCubeMember(String_0, String_1, boolean_0, boolean_1);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 83 reads one String and returns a Level. The declared result type here is the
        // concrete Level class from this package, not LevelInterface as in operation 81.
        case 83:            //findLevel
        {
            String String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            Level $result = server.findLevel(String_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 84 reads String, String, boolean and returns an int.
        case 84:            //findMember
        {
            String String_0;
            String String_1;
            boolean boolean_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                String_1 = (String) inStream.readObject();
                boolean_0 = inStream.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server.findMember(String_0, String_1, boolean_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 85 reads int, HListInterface, String, boolean, int and returns an int, one
        // fewer trailing int than operation 86.
        case 85:            //findNextAxisLabel
        {
            int int_0;
            HListInterface HListInterface_0;
            String String_0;
            boolean boolean_0;
            int int_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                HListInterface_0 = (HListInterface) inStream.readObject();
                String_0 = (String) inStream.readObject();
                boolean_0 = inStream.readBoolean();
                int_1 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server.findNextAxisLabel(int_0, HListInterface_0, String_0, boolean_0, int_1);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 86 reads int, HListInterface, String, boolean, int, int and returns an int.
        case 86:            //findNextLabel
        {
            int int_0;
            HListInterface HListInterface_0;
            String String_0;
            boolean boolean_0;
            int int_1;
            int int_2;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                HListInterface_0 = (HListInterface) inStream.readObject();
                String_0 = (String) inStream.readObject();
                boolean_0 = inStream.readBoolean();
                int_1 = inStream.readInt();
                int_2 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server.findNextLabel(int_0, HListInterface_0, String_0, boolean_0, int_1, int_2);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 87 is the four-argument findNextMember: String, String, boolean, int. If a
        // caller sends number 88 with only these four values, the fifth readInt in operation 88
        // hits end of data and the call fails with UnmarshalException.
        case 87:            //findNextMember
        {
            String String_0;
            String String_1;
            boolean boolean_0;
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                String_1 = (String) inStream.readObject();
                boolean_0 = inStream.readBoolean();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server.findNextMember(String_0, String_1, boolean_0, int_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 88 is the five-argument findNextMember: String, String, boolean and two ints.
        // Both overloads return an int.
        case 88:            //findNextMember
        {
            String String_0;
            String String_1;
            boolean boolean_0;
            int int_0;
            int int_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                String_1 = (String) inStream.readObject();
                boolean_0 = inStream.readBoolean();
                int_0 = inStream.readInt();
                int_1 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server.findNextMember(String_0, String_1, boolean_0, int_0, int_1);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 89 has the same wire layout as operation 85 (int, HListInterface, String,
        // boolean, int) but calls findPrevAxisLabel.
        case 89:            //findPrevAxisLabel
        {
            int int_0;
            HListInterface HListInterface_0;
            String String_0;
            boolean boolean_0;
            int int_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                HListInterface_0 = (HListInterface) inStream.readObject();
                String_0 = (String) inStream.readObject();
                boolean_0 = inStream.readBoolean();
                int_1 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server.findPrevAxisLabel(int_0, HListInterface_0, String_0, boolean_0, int_1);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 90 matches operation 86 byte for byte on input and output and differs only in
        // calling findPrevLabel.
        case 90:            //findPrevLabel
        {
            int int_0;
            HListInterface HListInterface_0;
            String String_0;
            boolean boolean_0;
            int int_1;
            int int_2;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                HListInterface_0 = (HListInterface) inStream.readObject();
                String_0 = (String) inStream.readObject();
                boolean_0 = inStream.readBoolean();
                int_1 = inStream.readInt();
                int_2 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server.findPrevLabel(int_0, HListInterface_0, String_0, boolean_0, int_1, int_2);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 91 is the four-argument findPrevMember: String, String, boolean, int,
        // returning an int.
        case 91:            //findPrevMember
        {
            String String_0;
            String String_1;
            boolean boolean_0;
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                String_1 = (String) inStream.readObject();
                boolean_0 = inStream.readBoolean();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server.findPrevMember(String_0, String_1, boolean_0, int_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 92 is the five-argument findPrevMember with a second trailing int, returning
        // an int.
        case 92:            //findPrevMember
        {
            String String_0;
            String String_1;
            boolean boolean_0;
            int int_0;
            int int_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                String_1 = (String) inStream.readObject();
                boolean_0 = inStream.readBoolean();
                int_0 = inStream.readInt();
                int_1 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server.findPrevMember(String_0, String_1, boolean_0, int_0, int_1);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 93 reads an int and then an Object[] and returns a String[]. Every element of
        // the Object[] is deserialized, so each element's class must resolve here or the whole
        // call fails with UnmarshalException.
        case 93:            //formatValues
        {
            int int_0;
            Object[] Object_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                Object_0 = (Object[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            String[] $result = server.formatValues(int_0, Object_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 94 takes no arguments and returns a Dictionary as a serialized object.
        case 94:            //getAllLevels
        {
            call.releaseInputStream();

            Dictionary $result = server.getAllLevels();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 95 takes no arguments and returns a String.
        case 95:            //getApplication
        {
            call.releaseInputStream();

            String $result = server.getApplication();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 96 takes no arguments and returns a plain Object. Its runtime class decides
        // what is serialized, and that class must be serializable.
        case 96:            //getApplicationInfo
        {
            call.releaseInputStream();

            Object $result = server.getApplicationInfo();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 97 reads two ints and returns an AxisInterface[] as one serialized array.
        case 97:            //getAxes
        {
            int int_0;
            int int_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                int_1 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            AxisInterface[] $result = server.getAxes(int_0, int_1);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 98 reads one int and returns a single AxisInterface.
        case 98:            //getAxis
        {
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            AxisInterface $result = server.getAxis(int_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 99 reads one int and returns an int[]. It has the same layout as
        // _getAxisCoordinates at 26, but a different target method.
        case 99:            //getAxisCoordinates
        {
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int[] $result = server.getAxisCoordinates(int_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 100 takes no arguments and returns an int, separate from _getAxisCount at 27.
        case 100:           //getAxisCount
        {
            call.releaseInputStream();

            int $result = server.getAxisCount();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 101 takes no arguments and returns whatever Object getBookmark yields.
        // Operation 161 accepts an Object of its own, and this branch does not check that the two
        // are related.
        case 101:           //getBookmark
        {
            call.releaseInputStream();

            Object $result = server.getBookmark();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 102 reads one int and returns an Object. A null cell value is written as null.
        case 102:           //getCell
        {
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            Object $result = server.getCell(int_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 103 reads one int and returns a Class.
        case 103:           //getCellClass
        {
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            Class $result = server.getCellClass(int_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                // Object serialization writes a Class as a class descriptor rather than as an
                // instance. The receiving side needs that class available to rebuild the
                // reference.
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 104 reads two ints and returns a Class[] as one serialized array.
        case 104:           //getCellClasses
        {
            int int_0;
            int int_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                int_1 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            Class[] $result = server.getCellClasses(int_0, int_1);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 105 takes no arguments and returns an int.
        case 105:           //getCellCount
        {
            call.releaseInputStream();

            int $result = server.getCellCount();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 106 reads one int[] object and returns an int, the same layout as
        // _getCellOrdinal at 29.
        case 106:           //getCellOrdinal
        {
            int[] int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = (int[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server.getCellOrdinal(int_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 107 reads one int and returns a StaticPropertyBagInterface as a serialized
        // object.
        case 107:           //getCellStyle
        {
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            StaticPropertyBagInterface $result = server.getCellStyle(int_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 108 reads one int and returns a String[], despite the singular method name.
        case 108:           //getCellType
        {
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            String[] $result = server.getCellType(int_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 109 reads one String and returns a StaticPropertyBagInterface.
        case 109:           //getCellTypeStyle
        {
            String String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            StaticPropertyBagInterface $result = server.getCellTypeStyle(String_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 110 takes no arguments and returns a StaticPropertyBagInterface[].
        case 110:           //getCellTypeStyles
        {
            call.releaseInputStream();

            StaticPropertyBagInterface[] $result = server.getCellTypeStyles();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 111 takes no arguments and returns a String[].
        case 111:           //getCellTypes
        {
            call.releaseInputStream();

            String[] $result = server.getCellTypes();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 112 reads two ints and returns an Object[]. Each element is serialized in
        // turn, and one non-serializable element makes the whole reply fail with MarshalException.
        case 112:           //getCells
        {
            int int_0;
            int int_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                int_1 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            Object[] $result = server.getCells(int_0, int_1);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 113 takes no arguments and returns a String[].
        case 113:           //getColumnAxis
        {
            call.releaseInputStream();

            String[] $result = server.getColumnAxis();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 114 takes no arguments and returns a long with writeLong.
        case 114:           //getCommandsMask
        {
            call.releaseInputStream();

            long $result = server.getCommandsMask();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 115 reads three ints and returns a long[][].
        case 115:           //getCommandsMasks
        {
            int int_0;
            int int_1;
            int int_2;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                int_1 = inStream.readInt();
                int_2 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            // A two-dimensional array is an array of array objects. Each inner long[] may have its
            // own length or be null, and writeObject preserves both.
            long[][] $result = server.getCommandsMasks(int_0, int_1, int_2);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 116 takes no arguments and returns a ComputedValueInterface[].
        case 116:           //getComputedValues
        {
            call.releaseInputStream();

            ComputedValueInterface[] $result = server.getComputedValues();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 117 takes no arguments and returns a ComputedValueInterface[], through a
        // different server method than operation 116.
        case 117:           //getComputedValuesProperty
        {
            call.releaseInputStream();

            ComputedValueInterface[] $result = server.getComputedValuesProperty();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 118 takes no arguments and returns a String.
        case 118:           //getCubeLabel
        {
            call.releaseInputStream();

            String $result = server.getCubeLabel();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 119 takes no arguments and returns a String. Operation 190 takes a String in
        // the opposite direction.
        case 119:           //getDatabase
        {
            call.releaseInputStream();

            String $result = server.getDatabase();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 120 takes no arguments and returns a String.
        case 120:           //getDefaultAction
        {
            call.releaseInputStream();

            String $result = server.getDefaultAction();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 121 takes no arguments and returns a long.
        case 121:           //getDefaultActionMask
        {
            call.releaseInputStream();

            long $result = server.getDefaultActionMask();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 122 takes no arguments and returns a StaticPropertyBagInterface.
        case 122:           //getDefaultCellStyle
        {
            call.releaseInputStream();

            StaticPropertyBagInterface $result = server.getDefaultCellStyle();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 123 takes no arguments and returns a StaticPropertyBagInterface, through a
        // different server method than operation 122.
        case 123:           //getDefaultLabelStyle
        {
            call.releaseInputStream();

            StaticPropertyBagInterface $result = server.getDefaultLabelStyle();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 124 is the one-int getDependentLabels and returns a TreeInterface. The three
        // overloads at 124, 125 and 126 differ only in how many values they read.
        case 124:           //getDependentLabels
        {
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            TreeInterface $result = server.getDependentLabels(int_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 125 reads three ints and returns a TreeInterface. Only IOException is handled,
        // because no object is read.
        case 125:           //getDependentLabels
        {
            int int_0;
            int int_1;
            int int_2;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                int_1 = inStream.readInt();
                int_2 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            TreeInterface $result = server.getDependentLabels(int_0, int_1, int_2);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 126 reads three ints and a String and returns a TreeInterface. The trailing
        // String read adds the ClassNotFoundException catch that operation 125 lacks.
        case 126:           //getDependentLabels
        {
            int int_0;
            int int_1;
            int int_2;
            String String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                int_1 = inStream.readInt();
                int_2 = inStream.readInt();
                String_0 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            TreeInterface $result = server.getDependentLabels(int_0, int_1, int_2, String_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 127 reads one int and returns a DimensionInterface.
        case 127:           //getDimension
        {
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            DimensionInterface $result = server.getDimension(int_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 128 takes no arguments and returns an int.
        case 128:           //getDimensionCount
        {
            call.releaseInputStream();

            int $result = server.getDimensionCount();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 129 is the no-argument getDimensions and returns a String[]. Operation 130
        // shares the name but returns DimensionInterface[].
        case 129:           //getDimensions
        {
            call.releaseInputStream();

            String[] $result = server.getDimensions();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 130 reads two ints and returns a DimensionInterface[].
        case 130:           //getDimensions
        {
            int int_0;
            int int_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                int_1 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            DimensionInterface[] $result = server.getDimensions(int_0, int_1);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 131 reads one int and returns a String, the same layout as _getFormattedCell
        // at 34.
        case 131:           //getFormattedCell
        {
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            String $result = server.getFormattedCell(int_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 132 reads two ints and returns a String[], the same layout as
        // _getFormattedCells at 35.
        case 132:           //getFormattedCells
        {
            int int_0;
            int int_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                int_1 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            String[] $result = server.getFormattedCells(int_0, int_1);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 133 takes no arguments and returns a LevelInterface[], while
        // _getIndependentLevels at 37 returns an HListInterface.
        case 133:           //getIndependentLevels
        {
            call.releaseInputStream();

            LevelInterface[] $result = server.getIndependentLevels();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 134 reads one String and returns a String[].
        case 134:           //getLabels
        {
            String String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            String[] $result = server.getLabels(String_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 135 reads two Strings and returns a String.
        case 135:           //getMeasureFormat
        {
            String String_0;
            String String_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                String_1 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            String $result = server.getMeasureFormat(String_0, String_1);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 136 takes no arguments and returns a MemberInterface[].
        case 136:           //getMeasureMembers
        {
            call.releaseInputStream();

            MemberInterface[] $result = server.getMeasureMembers();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 137 takes no arguments and returns a String[].
        case 137:           //getMeasures
        {
            call.releaseInputStream();

            String[] $result = server.getMeasures();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 138 takes no arguments and returns a single String. _getMessage at 45 returns
        // a String[].
        case 138:           //getMessage
        {
            call.releaseInputStream();

            String $result = server.getMessage();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 139 takes no arguments and returns a String.
        case 139:           //getMetabase
        {
            call.releaseInputStream();

            String $result = server.getMetabase();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 140 reads one int and returns an int, the same layout as _getPointCount at 46.
        case 140:           //getPointCount
        {
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            int $result = server.getPointCount(int_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 141 reads two Member objects, the concrete class from this package, and
        // returns a RangeCollection. A MemberInterface of another class fails the cast with
        // ClassCastException.
        case 141:           //getRange
        {
            Member Member_0;
            Member Member_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                Member_0 = (Member) inStream.readObject();
                Member_1 = (Member) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            RangeCollection $result = server.getRange(Member_0, Member_1);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 142 is the no-argument getRanges and returns a RangeInterface[].
        case 142:           //getRanges
        {
            call.releaseInputStream();

            RangeInterface[] $result = server.getRanges();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 143 is the one-String getRanges and returns a RangeInterface[]. It is
        // separated from 142 only by the operation number and the extra object read.
        case 143:           //getRanges
        {
            String String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            RangeInterface[] $result = server.getRanges(String_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 144 takes no arguments and returns a NodeInterface as a serialized object.
        case 144:           //getRoot
        {
            call.releaseInputStream();

            NodeInterface $result = server.getRoot();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 145 takes no arguments and returns a String[]. Operation 193 sends a String[]
        // back the other way.
        case 145:           //getRowAxis
        {
            call.releaseInputStream();

            String[] $result = server.getRowAxis();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 146 takes no arguments and returns a String[].
        case 146:           //getSelectedMeasures
        {
            call.releaseInputStream();

            String[] $result = server.getSelectedMeasures();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 147 is the no-argument getSelectedStatistics and returns String[]. Operation
        // 148 takes a String and returns MemberInterface[].
        case 147:           //getSelectedStatistics
        {
            call.releaseInputStream();

            String[] $result = server.getSelectedStatistics();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 148 reads one String and returns a MemberInterface[].
        case 148:           //getSelectedStatistics
        {
            String String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            MemberInterface[] $result = server.getSelectedStatistics(String_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 149 takes no arguments and returns a String[].
        case 149:           //getSlicerAxis
        {
            call.releaseInputStream();

            String[] $result = server.getSlicerAxis();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 150 takes no arguments and returns a SortInterface[].
        case 150:           //getSortOrders
        {
            call.releaseInputStream();

            SortInterface[] $result = server.getSortOrders();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 151 takes no arguments and returns a MemberInterface[].
        case 151:           //getStatisticMembers
        {
            call.releaseInputStream();

            MemberInterface[] $result = server.getStatisticMembers();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 152 is the no-argument getStatistics and returns a String[].
        case 152:           //getStatistics
        {
            call.releaseInputStream();

            String[] $result = server.getStatistics();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 153 reads one String and returns a MemberInterface[]. It has the same layout
        // as operation 148, with a different target.
        case 153:           //getStatistics
        {
            String String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            MemberInterface[] $result = server.getStatistics(String_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 154 takes no arguments and returns an OrderedCollection.
        case 154:           //getSubsetLevels
        {
            call.releaseInputStream();

            OrderedCollection $result = server.getSubsetLevels();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 155 takes no arguments and returns a SubsetInterface[].
        case 155:           //getSubsets
        {
            call.releaseInputStream();

            SubsetInterface[] $result = server.getSubsets();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 156 takes no arguments and returns a SubsetInterface[], through a different
        // server method than operation 155.
        case 156:           //getSubsetsProperty
        {
            call.releaseInputStream();

            SubsetInterface[] $result = server.getSubsetsProperty();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 157 takes no arguments and returns a String.
        case 157:           //getTableLabel
        {
            call.releaseInputStream();

            String $result = server.getTableLabel();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 158 takes no arguments and returns an OrderedCollection.
        case 158:           //getTableLevels
        {
            call.releaseInputStream();

            OrderedCollection $result = server.getTableLevels();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 159 takes no arguments and returns a TotalInterface[].
        case 159:           //getTotals
        {
            call.releaseInputStream();

            TotalInterface[] $result = server.getTotals();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 160 takes no arguments and returns a TotalInterface[], through a different
        // server method than operation 159.
        case 160:           //getTotalsProperty
        {
            call.releaseInputStream();

            TotalInterface[] $result = server.getTotalsProperty();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 161 reads one untyped Object and returns nothing. Any serializable value,
        // including null, is accepted here and passed on as is.
        case 161:           //gotoBookmark
        {
            Object Object_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                Object_0 = inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.gotoBookmark(Object_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 162 is the no-argument initializeTable and follows the void pattern.
        case 162:           //initializeTable
        {
            call.releaseInputStream();

            server.initializeTable();

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 163 reads a String[][] and then three String[] values and returns nothing. The
        // first argument is a single object holding an array of arrays, and its inner arrays may
        // differ in length.
        case 163:           //initializeTable
        {
            String[][] String_0;
            String[] String_1;
            String[] String_2;
            String[] String_3;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                // A String[] sent in this slot fails the String[][] cast with ClassCastException,
                // which none of the catches below handles.
                String_0 = (String[][]) inStream.readObject();
                String_1 = (String[]) inStream.readObject();
                String_2 = (String[]) inStream.readObject();
                String_3 = (String[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.initializeTable(String_0, String_1, String_2, String_3);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 164 reads the same four arrays as operation 163, then a SubsetInterface[] and
        // a TotalInterface[]. The two extra object reads are the only wire difference between the
        // overloads.
        case 164:           //initializeTable
        {
            String[][] String_0;
            String[] String_1;
            String[] String_2;
            String[] String_3;
            SubsetInterface[] SubsetInterface_0;
            TotalInterface[] TotalInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String[][]) inStream.readObject();
                String_1 = (String[]) inStream.readObject();
                String_2 = (String[]) inStream.readObject();
                String_3 = (String[]) inStream.readObject();
                SubsetInterface_0 = (SubsetInterface[]) inStream.readObject();
                TotalInterface_0 = (TotalInterface[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.initializeTable(String_0, String_1, String_2, String_3, SubsetInterface_0, TotalInterface_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 165 takes no arguments and returns a boolean as a single byte.
        case 165:           //isCellStylesSupported
        {
            call.releaseInputStream();

            boolean $result = server.isCellStylesSupported();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeBoolean($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 166 takes no arguments and returns a boolean. Operation 189 takes a boolean
        // for the same property name.
        case 166:           //isCoordinatorEnabled
        {
            call.releaseInputStream();

            boolean $result = server.isCoordinatorEnabled();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeBoolean($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 167 takes no arguments and returns a boolean byte, while
        // _isStatisticLabelHidden at 57 returns a four-byte int.
        case 167:           //isStatisticLabelHidden
        {
            call.releaseInputStream();

            boolean $result = server.isStatisticLabelHidden();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeBoolean($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 168 takes no arguments and returns a boolean.
        case 168:           //isStatisticsPerMeasureSupported
        {
            call.releaseInputStream();

            boolean $result = server.isStatisticsPerMeasureSupported();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeBoolean($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 169 takes no arguments and returns a boolean. Operation 211 takes a boolean
        // for the same property name.
        case 169:           //isVerifyEnabled
        {
            call.releaseInputStream();

            boolean $result = server.isVerifyEnabled();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeBoolean($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 170 is the no-argument modifyTable and returns a long.
        case 170:           //modifyTable
        {
            call.releaseInputStream();

            long $result = server.modifyTable();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 171 reads one String[][] and returns a long.
        case 171:           //modifyTable
        {
            String[][] String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String[][]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            long $result = server.modifyTable(String_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 172 is the no-argument refreshTable. The refreshTable overloads at 172 through
        // 176 all return nothing and differ only in what they read.
        case 172:           //refreshTable
        {
            call.releaseInputStream();

            server.refreshTable();

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 173 reads an int and two MemberInterface objects.
        case 173:           //refreshTable
        {
            int int_0;
            MemberInterface MemberInterface_0;
            MemberInterface MemberInterface_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                MemberInterface_0 = (MemberInterface) inStream.readObject();
                MemberInterface_1 = (MemberInterface) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.refreshTable(int_0, MemberInterface_0, MemberInterface_1);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 174 reads an AxisLabelInterface object and then an int. Because the object
        // comes first, a class failure in it stops the branch before the int is read.
        case 174:           //refreshTable
        {
            AxisLabelInterface AxisLabelInterface_0;
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                AxisLabelInterface_0 = (AxisLabelInterface) inStream.readObject();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.refreshTable(AxisLabelInterface_0, int_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 175 reads an Axis, the concrete class from this package, then an
        // AxisLabelInterface.
        case 175:           //refreshTable
        {
            Axis Axis_0;
            AxisLabelInterface AxisLabelInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                Axis_0 = (Axis) inStream.readObject();
                AxisLabelInterface_0 = (AxisLabelInterface) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.refreshTable(Axis_0, AxisLabelInterface_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 176 reads an Axis, an AxisLabelInterface and a boolean. It is operation 175
        // plus one trailing byte.
        case 176:           //refreshTable
        {
            Axis Axis_0;
            AxisLabelInterface AxisLabelInterface_0;
            boolean boolean_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                Axis_0 = (Axis) inStream.readObject();
                AxisLabelInterface_0 = (AxisLabelInterface) inStream.readObject();
                boolean_0 = inStream.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.refreshTable(Axis_0, AxisLabelInterface_0, boolean_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 177 reads one ContentsChangedListener and returns nothing. It mirrors
        // operation 73, and this branch does not check whether the listener matches one added
        // earlier.
        case 177:           //removeContentsChangedListener
        {
            ContentsChangedListener ContentsChangedListener_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                ContentsChangedListener_0 = (ContentsChangedListener) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.removeContentsChangedListener(ContentsChangedListener_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 178 reads one DrillListener and returns nothing, the same layout as operation
        // 74.
        case 178:           //removeDrillListener
        {
            DrillListener DrillListener_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                DrillListener_0 = (DrillListener) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.removeDrillListener(DrillListener_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 179 is the no-argument reset and follows the void pattern.
        case 179:           //reset
        {
            call.releaseInputStream();

            server.reset();

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 180 reads one Axis object and returns nothing.
        case 180:           //reset
        {
            Axis Axis_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                Axis_0 = (Axis) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.reset(Axis_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 181 reads one String and returns nothing.
        case 181:           //setApplication
        {
            String String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setApplication(String_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 182 reads one untyped Object and returns nothing. It is separate from
        // _setApplicationInfo at 62, which takes an HListInterface and returns a long.
        case 182:           //setApplicationInfo
        {
            Object Object_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                Object_0 = inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setApplicationInfo(Object_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 183 reads one String[] and returns nothing.
        case 183:           //setColumnAxis
        {
            String[] String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setColumnAxis(String_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 184 reads one long and returns nothing. Only IOException is handled, because
        // no object is read.
        case 184:           //setCommandsMask
        {
            long long_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                long_0 = inStream.readLong();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setCommandsMask(long_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 185 reads two Strings and an Object[] and returns a long. Every element of the
        // array must deserialize for the call to reach setComputedValue.
        case 185:           //setComputedValue
        {
            String String_0;
            String String_1;
            Object[] Object_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                String_1 = (String) inStream.readObject();
                Object_0 = (Object[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            long $result = server.setComputedValue(String_0, String_1, Object_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 186 is the no-argument setComputedValues and returns a long.
        case 186:           //setComputedValues
        {
            call.releaseInputStream();

            long $result = server.setComputedValues();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 187 reads one ComputedValueInterface[] and returns a long.
        case 187:           //setComputedValues
        {
            ComputedValueInterface[] ComputedValueInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                ComputedValueInterface_0 = (ComputedValueInterface[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            long $result = server.setComputedValues(ComputedValueInterface_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 188 reads one ComputedValueInterface[] and returns nothing, unlike operation
        // 187, which has the same input but returns a long.
        case 188:           //setComputedValuesProperty
        {
            ComputedValueInterface[] ComputedValueInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                ComputedValueInterface_0 = (ComputedValueInterface[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setComputedValuesProperty(ComputedValueInterface_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 189 reads one boolean and returns nothing, the same layout as
        // _setCoordinatorEnabled at 65.
        case 189:           //setCoordinatorEnabled
        {
            boolean boolean_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                boolean_0 = inStream.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setCoordinatorEnabled(boolean_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 190 reads one String and returns nothing.
        case 190:           //setDatabase
        {
            String String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setDatabase(String_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 191 reads one String and returns nothing.
        case 191:           //setMetabase
        {
            String String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setMetabase(String_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 192 reads one RangeInterface[] and returns nothing.
        case 192:           //setRanges
        {
            RangeInterface[] RangeInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                RangeInterface_0 = (RangeInterface[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setRanges(RangeInterface_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 193 reads one String[] and returns nothing.
        case 193:           //setRowAxis
        {
            String[] String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setRowAxis(String_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 194 reads one String[] and returns nothing.
        case 194:           //setSelectedMeasures
        {
            String[] String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setSelectedMeasures(String_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 195 reads a String and a MemberInterface[]. Operation 196 reads a String and a
        // String[], so the second object's array type is the only difference on the wire, and the
        // wrong number ends in ClassCastException.
        case 195:           //setSelectedStatistics
        {
            String String_0;
            MemberInterface[] MemberInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                MemberInterface_0 = (MemberInterface[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setSelectedStatistics(String_0, MemberInterface_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 196 reads a String followed by a String[] and returns nothing.
        case 196:           //setSelectedStatistics
        {
            String String_0;
            String[] String_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                String_1 = (String[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setSelectedStatistics(String_0, String_1);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 197 reads a single String[] and returns nothing. It is the only
        // setSelectedStatistics overload without a leading String.
        case 197:           //setSelectedStatistics
        {
            String[] String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setSelectedStatistics(String_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 198 reads one String[] and returns nothing.
        case 198:           //setSlicerAxis
        {
            String[] String_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setSlicerAxis(String_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 199 is the no-argument setSortOrders and follows the void pattern.
        case 199:           //setSortOrders
        {
            call.releaseInputStream();

            server.setSortOrders();

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 200 reads one SortInterface[] and returns nothing.
        case 200:           //setSortOrders
        {
            SortInterface[] SortInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                SortInterface_0 = (SortInterface[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setSortOrders(SortInterface_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 201 is the no-argument setSource. The setSource overloads here all return
        // nothing, while _setSource at 68 returns a long.
        case 201:           //setSource
        {
            call.releaseInputStream();

            server.setSource();

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 202 reads two Strings and returns nothing.
        case 202:           //setSource
        {
            String String_0;
            String String_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                String_1 = (String) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setSource(String_0, String_1);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 203 reads two Strings and a boolean. The boolean is read last, after both
        // object reads.
        case 203:           //setSource
        {
            String String_0;
            String String_1;
            boolean boolean_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                String_0 = (String) inStream.readObject();
                String_1 = (String) inStream.readObject();
                boolean_0 = inStream.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setSource(String_0, String_1, boolean_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 204 reads one boolean and returns nothing.
        case 204:           //setStatisticLabelHidden
        {
            boolean boolean_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                boolean_0 = inStream.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setStatisticLabelHidden(boolean_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 205 is the no-argument setSubsets and returns a long.
        case 205:           //setSubsets
        {
            call.releaseInputStream();

            long $result = server.setSubsets();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 206 reads one SubsetInterface[] and returns a long.
        case 206:           //setSubsets
        {
            SubsetInterface[] SubsetInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                SubsetInterface_0 = (SubsetInterface[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            long $result = server.setSubsets(SubsetInterface_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 207 reads one SubsetInterface[] and returns nothing.
        case 207:           //setSubsetsProperty
        {
            SubsetInterface[] SubsetInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                SubsetInterface_0 = (SubsetInterface[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setSubsetsProperty(SubsetInterface_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 208 is the no-argument setTotals and returns a long.
        case 208:           //setTotals
        {
            call.releaseInputStream();

            long $result = server.setTotals();

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 209 reads one TotalInterface[] and returns a long, while _setTotals at 70
        // takes an HListInterface.
        case 209:           //setTotals
        {
            TotalInterface[] TotalInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                TotalInterface_0 = (TotalInterface[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            long $result = server.setTotals(TotalInterface_0);

            try {
                ObjectOutput outStream = call.getResultStream(true);
                outStream.writeLong($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 210 reads one TotalInterface[] and returns nothing.
        case 210:           //setTotalsProperty
        {
            TotalInterface[] TotalInterface_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                TotalInterface_0 = (TotalInterface[]) inStream.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setTotalsProperty(TotalInterface_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 211 reads one boolean and returns nothing.
        case 211:           //setVerifyEnabled
        {
            boolean boolean_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                boolean_0 = inStream.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.setVerifyEnabled(boolean_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 212 reads two ints and returns nothing. Among the five sort overloads, it
        // alone has only primitive arguments, so it alone omits the ClassNotFoundException catch.
        case 212:           //sort
        {
            int int_0;
            int int_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                int_1 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.sort(int_0, int_1);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 213 reads int, HListInterface, int, int. Operation 214 has a String in place
        // of the third value, so the two differ from the third read onward.
        case 213:           //sort
        {
            int int_0;
            HListInterface HListInterface_0;
            int int_1;
            int int_2;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                HListInterface_0 = (HListInterface) inStream.readObject();
                int_1 = inStream.readInt();
                int_2 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.sort(int_0, HListInterface_0, int_1, int_2);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 214 reads int, HListInterface, String, int, the same layout as _sort at
        // operation 71.
        case 214:           //sort
        {
            int int_0;
            HListInterface HListInterface_0;
            String String_0;
            int int_1;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                int_0 = inStream.readInt();
                HListInterface_0 = (HListInterface) inStream.readObject();
                String_0 = (String) inStream.readObject();
                int_1 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.sort(int_0, HListInterface_0, String_0, int_1);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 215 reads a LevelInterface object and then an int.
        case 215:           //sort
        {
            LevelInterface LevelInterface_0;
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                LevelInterface_0 = (LevelInterface) inStream.readObject();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.sort(LevelInterface_0, int_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Operation 216 reads a MemberInterface[] and then an int. This is the highest operation
        // number the switch handles.
        case 216:           //sort
        {
            MemberInterface[] MemberInterface_0;
            int int_0;

            ObjectInput inStream;
            try {
                inStream = call.getInputStream();
                MemberInterface_0 = (MemberInterface[]) inStream.readObject();
                int_0 = inStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.sort(MemberInterface_0, int_0);

            try {
                call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Reached for any opnum outside 0 to 216, such as 217 or -1. The input stream has not been
        // read or released on this path.
        default:
            // An unknown operation number is reported as UnmarshalException, the same exception
            // type used for unreadable arguments. A caller therefore cannot tell the two cases
            // apart by type alone, only by the message text.
            throw new UnmarshalException("invalid method number");
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type variable T is erased and so never checked at run time. The original
        // throwable, checked or not, propagates as is, while the generic throws clause keeps
        // callers from having to declare it.
        throw (T) thrown;
    }
}
