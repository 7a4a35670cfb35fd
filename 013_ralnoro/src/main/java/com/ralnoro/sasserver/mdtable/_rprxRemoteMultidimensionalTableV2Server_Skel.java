/*
 * Dispatches remote calls on a _rprxRemoteMultidimensionalTableV2Server object: each call arrives
 * with an operation number and an interface hash, and dispatch turns the number into one direct
 * method call on the server. Once the hash matches, the case for that number reads the arguments
 * from the call's input stream in signature order, releases the stream, invokes the server method,
 * and then opens the result stream and writes any return value. The static operations table lists
 * the signatures in the same order as the case numbers and is handed out through getOperations.
 * Read and write failures are wrapped as UnmarshalException or MarshalException, so callers can
 * tell argument trouble from reply trouble.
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

public final class _rprxRemoteMultidimensionalTableV2Server_Skel implements Skeleton {
	/**
	 * Signature table whose positions are the operation numbers: case 0 in dispatch serves the
	 * first entry and case 182 serves the final sort entry. Inserting, removing or reordering an
	 * entry shifts every later number, so the switch and the calling side must change with it.
	 * Overloads such as initializeTable, refreshTable and sort appear once per signature and are
	 * told apart only by position.
	 */
	private static final Operation[] operations = new Operation[] {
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
			new Operation(
					"int _findAxisLabel(int, com.ralnoro.collection.hlist.HListInterface, java.lang.String, boolean, int, int)"),
			new Operation("int _findMember(java.lang.String, java.lang.String, boolean, boolean, java.lang.String, int, int)"),
			new Operation("java.lang.String _getActions(int, com.ralnoro.collection.hlist.HListInterface)[]"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _getAllLevels()"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _getApplicationInfo()"),
			new Operation("int _getAxisCoordinate(int, java.lang.String[])"), new Operation("int _getAxisCoordinates(int)[]"),
			new Operation("int _getAxisCount()"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _getAxisLevels(int)"),
			new Operation("int _getCellOrdinal(int[])"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _getComputedValues()"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _getCustomizations(java.lang.String)"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _getDependentIndexes(int, int, int, java.lang.String)"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _getDimensions()"), new Operation("java.lang.String _getFormattedCell(int)"),
			new Operation("java.lang.String _getFormattedCells(int, int)[]"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _getHierarchies(java.lang.String)"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _getIndependentLevels()"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _getLevels(java.lang.String)"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _getMeasureStatistics()"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _getMeasures()"),
			new Operation("int _getMemberCount(java.lang.String, java.lang.String)"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers(java.lang.String, java.lang.String, int, int)"),
			new Operation("java.lang.String _getMessage()[]"), new Operation("int _getPointCount(int)"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _getPointIndexes(int, int, int)"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _getRange(java.lang.String, java.lang.String)"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _getRanges()"), new Operation("double _getRawCell(int)"),
			new Operation("double _getRawCells(int, int)[]"), new Operation("com.ralnoro.collection.hlist.HListInterface _getStatistics()"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _getSubsets()"), new Operation("java.lang.String _getTableName()"),
			new Operation(
					"long _initializeMeasureStatTable(com.ralnoro.collection.hlist.HListInterface, java.lang.String[], com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)"),
			new Operation(
					"long _initializeTable(com.ralnoro.collection.hlist.HListInterface, java.lang.String[], java.lang.String[], java.lang.String[], com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _performAction(java.lang.String, int, com.ralnoro.collection.hlist.HListInterface)"),
			new Operation("long _setApplication(java.lang.String)"),
			new Operation("long _setApplicationInfo(com.ralnoro.collection.hlist.HListInterface)"),
			new Operation(
					"long _setComputedValue(java.lang.String, java.lang.String, com.ralnoro.collection.hlist.HListInterface)"),
			new Operation("long _setComputedValues(com.ralnoro.collection.hlist.HListInterface)"),
			new Operation("void _setCoordinatorEnabled(boolean)"),
			new Operation("long _setCustomizations(com.ralnoro.collection.hlist.HListInterface, java.lang.String)"),
			new Operation("void _setOptions(com.ralnoro.collection.hlist.HListInterface)"),
			new Operation("long _setSource(java.lang.String, java.lang.String, java.lang.String)"),
			new Operation("long _setTotals(com.ralnoro.collection.hlist.HListInterface)"),
			new Operation("void _sort(int, com.ralnoro.collection.hlist.HListInterface, java.lang.String, int)"),
			new Operation("long _subsetTable(com.ralnoro.collection.hlist.HListInterface)"),
			new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
			new Operation("void addDrillListener(com.ralnoro.mdtable.DrillListener)"),
			new Operation(
					"void addRange(com.ralnoro.mdtable.MemberInterface, com.ralnoro.mdtable.MemberInterface, com.ralnoro.sasserver.mdtable.RangeCollection)"),
			new Operation("void contentsChanged(com.ralnoro.collection.ContentsChangedEvent)"), new Operation("void disableEvents()"),
			new Operation("void enableEvents()"), new Operation("com.ralnoro.mdtable.LevelInterface findCubeLevel(java.lang.String)"),
			new Operation("int findCubeMember(java.lang.String, java.lang.String, boolean, boolean)"),
			new Operation("int findMember(java.lang.String, java.lang.String, boolean)"),
			new Operation("int findNextAxisLabel(int, com.ralnoro.collection.hlist.HListInterface, java.lang.String, boolean, int)"),
			new Operation("int findNextMember(java.lang.String, java.lang.String, boolean, int)"),
			new Operation("int findPrevAxisLabel(int, com.ralnoro.collection.hlist.HListInterface, java.lang.String, boolean, int)"),
			new Operation("int findPrevMember(java.lang.String, java.lang.String, boolean, int)"),
			new Operation("com.ralnoro.collection.Dictionary getAllLevels()"), new Operation("java.lang.String getApplication()"),
			new Operation("java.lang.Object getApplicationInfo()"), new Operation("com.ralnoro.mdtable.AxisInterface getAxes(int, int)[]"),
			new Operation("com.ralnoro.mdtable.AxisInterface getAxis(int)"), new Operation("int getAxisCoordinates(int)[]"),
			new Operation("int getAxisCount()"), new Operation("java.lang.Object getBookmark()"),
			new Operation("java.lang.Object getCell(int)"), new Operation("java.lang.Class getCellClass(int)"),
			new Operation("java.lang.Class getCellClasses(int, int)[]"), new Operation("int getCellCount()"),
			new Operation("int getCellOrdinal(int[])"), new Operation("com.ralnoro.collection.StaticPropertyBagInterface getCellStyle(int)"),
			new Operation("java.lang.String getCellType(int)[]"),
			new Operation("com.ralnoro.collection.StaticPropertyBagInterface getCellTypeStyle(java.lang.String)"),
			new Operation("com.ralnoro.collection.StaticPropertyBagInterface getCellTypeStyles()[]"), new Operation("java.lang.String getCellTypes()[]"),
			new Operation("java.lang.Object getCells(int, int)[]"), new Operation("java.lang.String getColumnAxis()[]"),
			new Operation("long getCommandsMask()"),
			new Operation("com.ralnoro.sasserver.mdtable.ComputedValueInterface getComputedValues()[]"),
			new Operation("java.lang.String getCubeLabel()"), new Operation("java.lang.String getDatabase()"),
			new Operation("java.lang.String getDefaultAction()"), new Operation("com.ralnoro.collection.StaticPropertyBagInterface getDefaultCellStyle()"),
			new Operation("com.ralnoro.collection.StaticPropertyBagInterface getDefaultLabelStyle()"),
			new Operation("com.ralnoro.models.TreeInterface getDependentLabels(int)"),
			new Operation("com.ralnoro.models.TreeInterface getDependentLabels(int, int, int)"),
			new Operation("com.ralnoro.models.TreeInterface getDependentLabels(int, int, int, java.lang.String)"),
			new Operation("com.ralnoro.mdtable.DimensionInterface getDimension(int)"), new Operation("int getDimensionCount()"),
			new Operation("java.lang.String getDimensions()[]"), new Operation("com.ralnoro.mdtable.DimensionInterface getDimensions(int, int)[]"),
			new Operation("java.lang.String getFormattedCell(int)"), new Operation("java.lang.String getFormattedCells(int, int)[]"),
			new Operation("com.ralnoro.mdtable.LevelInterface getIndependentLevels()[]"), new Operation("java.lang.String getLabels(java.lang.String)[]"),
			new Operation("com.ralnoro.mdtable.MemberInterface getMeasureMembers()[]"), new Operation("java.lang.String getMeasures()[]"),
			new Operation("java.lang.String getMessage()"), new Operation("java.lang.String getMetabase()"),
			new Operation("int getPointCount(int)"),
			new Operation("com.ralnoro.sasserver.mdtable.RangeCollection getRange(com.ralnoro.sasserver.mdtable.Member, com.ralnoro.sasserver.mdtable.Member)"),
			new Operation("com.ralnoro.sasserver.mdtable.RangeInterface getRanges()[]"),
			new Operation("com.ralnoro.sasserver.mdtable.RangeInterface getRanges(java.lang.String)[]"),
			new Operation("com.ralnoro.models.NodeInterface getRoot()"), new Operation("java.lang.String getRowAxis()[]"),
			new Operation("java.lang.String getSelectedMeasures()[]"), new Operation("java.lang.String getSelectedStatistics()[]"),
			new Operation("com.ralnoro.mdtable.MemberInterface getSelectedStatistics(java.lang.String)[]"), new Operation("java.lang.String getSlicerAxis()[]"),
			new Operation("com.ralnoro.mdtable.MemberInterface getStatisticMembers()[]"), new Operation("java.lang.String getStatistics()[]"),
			new Operation("com.ralnoro.mdtable.MemberInterface getStatistics(java.lang.String)[]"),
			new Operation("com.ralnoro.collection.OrderedCollection getSubsetLevels()"),
			new Operation("com.ralnoro.sasserver.mdtable.SubsetInterface getSubsets()[]"), new Operation("java.lang.String getTableLabel()"),
			new Operation("com.ralnoro.collection.OrderedCollection getTableLevels()"),
			new Operation("com.ralnoro.sasserver.mdtable.TotalInterface getTotals()[]"), new Operation("void gotoBookmark(java.lang.Object)"),
			new Operation("void initializeTable()"),
			new Operation(
					"void initializeTable(java.lang.String[][], java.lang.String[], java.lang.String[], java.lang.String[])"),
			new Operation(
					"void initializeTable(java.lang.String[][], java.lang.String[], java.lang.String[], java.lang.String[], com.ralnoro.sasserver.mdtable.SubsetInterface[], com.ralnoro.sasserver.mdtable.TotalInterface[])"),
			new Operation("boolean isCellStylesSupported()"), new Operation("boolean isCoordinatorEnabled()"),
			new Operation("boolean isStatisticsPerMeasureSupported()"), new Operation("boolean isVerifyEnabled()"),
			new Operation("void refreshTable()"),
			new Operation("void refreshTable(int, com.ralnoro.mdtable.MemberInterface, com.ralnoro.mdtable.MemberInterface)"),
			new Operation("void refreshTable(com.ralnoro.mdtable.AxisLabelInterface, int)"),
			new Operation("void refreshTable(com.ralnoro.sasserver.mdtable.Axis, com.ralnoro.mdtable.AxisLabelInterface)"),
			new Operation("void refreshTable(com.ralnoro.sasserver.mdtable.Axis, com.ralnoro.mdtable.AxisLabelInterface, boolean)"),
			new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
			new Operation("void removeDrillListener(com.ralnoro.mdtable.DrillListener)"), new Operation("void reset()"),
			new Operation("void reset(com.ralnoro.sasserver.mdtable.Axis)"), new Operation("void setApplication(java.lang.String)"),
			new Operation("void setApplicationInfo(java.lang.Object)"), new Operation("void setColumnAxis(java.lang.String[])"),
			new Operation("void setCommandsMask(long)"),
			new Operation("long setComputedValue(java.lang.String, java.lang.String, java.lang.Object[])"),
			new Operation("long setComputedValues()"),
			new Operation("long setComputedValues(com.ralnoro.sasserver.mdtable.ComputedValueInterface[])"),
			new Operation("void setComputedValuesProperty(com.ralnoro.sasserver.mdtable.ComputedValueInterface[])"),
			new Operation("void setCoordinatorEnabled(boolean)"), new Operation("void setDatabase(java.lang.String)"),
			new Operation("void setMetabase(java.lang.String)"), new Operation("void setRanges(com.ralnoro.sasserver.mdtable.RangeInterface[])"),
			new Operation("void setRowAxis(java.lang.String[])"), new Operation("void setSelectedMeasures(java.lang.String[])"),
			new Operation("void setSelectedStatistics(java.lang.String, java.lang.String[])"),
			new Operation("void setSelectedStatistics(java.lang.String[])"), new Operation("void setSlicerAxis(java.lang.String[])"),
			new Operation("void setSource()"), new Operation("void setSource(java.lang.String, java.lang.String)"),
			new Operation("void setSource(java.lang.String, java.lang.String, boolean)"), new Operation("long setSubsets()"),
			new Operation("long setSubsets(com.ralnoro.sasserver.mdtable.SubsetInterface[])"),
			new Operation("void setSubsetsProperty(com.ralnoro.sasserver.mdtable.SubsetInterface[])"), new Operation("long setTotals()"),
			new Operation("long setTotals(com.ralnoro.sasserver.mdtable.TotalInterface[])"),
			new Operation("void setTotalsProperty(com.ralnoro.sasserver.mdtable.TotalInterface[])"),
			new Operation("void setVerifyEnabled(boolean)"), new Operation("void sort(int, int)"),
			new Operation("void sort(int, com.ralnoro.collection.hlist.HListInterface, java.lang.String, int)"),
			new Operation("void sort(com.ralnoro.mdtable.LevelInterface, int)"), new Operation("void sort(com.ralnoro.mdtable.MemberInterface[], int)") };

	/**
	 * Fixed value every incoming call must present. dispatch compares it before reading any
	 * argument, so a caller built against a different method list is refused rather than having
	 * its bytes decoded under the wrong layout.
	 */
	private static final long interfaceHash = 4148472758252116311L;

	/**
	 * Handles one invocation: obj is the exported target, opnum picks the case, and hash must
	 * equal interfaceHash. Every case reads its arguments, releases the input stream, calls the
	 * server, and then calls getResultStream(true) to open a successful reply, writing the result
	 * if there is one. Exceptions thrown by a server method are not caught here. They leave
	 * dispatch after the input is released and before any reply is opened. For example, opnum 22
	 * reads nothing and replies with the int from _getAxisCount.
	 */
	public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
		if (hash != interfaceHash) {
			// Thrown before the cast and before any read, so a stale caller gets a mismatch error
			// instead of a misread stream.
			throw new SkeletonMismatchException("interface hash mismatch");
		}

		// The cast throws ClassCastException if the target is some other type. Every case below
		// calls through this one reference.
		_rprxRemoteMultidimensionalTableV2Server server = (_rprxRemoteMultidimensionalTableV2Server) obj;
		switch (opnum) {
		// The argument-free void shape: the input stream is released at once, and opening the
		// result stream with true is the whole reply.
		case 0:
			call.releaseInputStream();
			server._RemoteConstructor();
			try {
				// Called even though nothing is written, because getResultStream(true) is what
				// records that the call succeeded. An IOException here becomes a MarshalException.
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// One argument of any class. readObject can fail with IOException on a broken stream, or
		// with ClassNotFoundException when the class can't be loaded here. Both are wrapped as
		// UnmarshalException, and a null argument is passed on unchanged.
		case 1:
			Object arg1;
			try {
				ObjectInput in = call.getInputStream();
				arg1 = in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				// The finally releases the input stream whether the read succeeds or throws, so a
				// failed unmarshal still gives the stream back before the exception leaves
				// dispatch.
				call.releaseInputStream();
			}
			// The returned object goes back through writeObject, so it must be serializable or
			// remote. A failure while writing is reported as MarshalException, not
			// UnmarshalException.
			Object result1 = server._RemoteObject_getChild(arg1);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result1);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No arguments. The boolean result is written with writeBoolean as a primitive, not an
		// object, so the calling side has to read it back with readBoolean.
		case 2:
			call.releaseInputStream();
			boolean result2 = server._RemoteObject_getDebug();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result2);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// _RemoteObject_getInstance takes and returns nothing, so the only output is the success
		// reply opened below.
		case 3:
			call.releaseInputStream();
			server._RemoteObject_getInstance();
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The String[] arrives as one serialized object and is cast after readObject. An object of
		// another type raises ClassCastException, which none of these catch blocks handle, so it
		// leaves dispatch unwrapped.
		case 4:
			String[] arg3;
			try {
				ObjectInput in = call.getInputStream();
				arg3 = (String[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_main(arg3);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Same argument-free void layout as opnum 3, aimed at _RemoteObject_newInstance.
		case 5:
			call.releaseInputStream();
			server._RemoteObject_newInstance();
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// _RemoteObject_ping carries no data either way; a success reply with an empty payload is
		// the whole answer.
		case 6:
			call.releaseInputStream();
			server._RemoteObject_ping();
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// If _RemoteObject_remove throws, the getResultStream call below is skipped, so no success
		// reply is opened for that call.
		case 7:
			call.releaseInputStream();
			server._RemoteObject_remove();
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A single String read by readObject. A null String is accepted and passed to
		// _RemoteObject_setCatalog as null.
		case 8:
			String arg5;
			try {
				ObjectInput in = call.getInputStream();
				arg5 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_setCatalog(arg5);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Only a primitive is read, and readBoolean cannot raise ClassNotFoundException, so
		// IOException is the only catch.
		case 9:
			boolean arg7;
			try {
				ObjectInput in = call.getInputStream();
				arg7 = in.readBoolean();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_setDebug(arg7);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Boolean in, nothing out, the same wire layout as opnum 9 but routed to
		// _RemoteObject_setReuseSingleDelegate.
		case 10:
			boolean arg9;
			try {
				ObjectInput in = call.getInputStream();
				arg9 = in.readBoolean();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_setReuseSingleDelegate(arg9);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A java.util.Properties is rebuilt by readObject and cast. Because it comes through
		// readObject, both the stream and the class-loading failures are caught.
		case 11:
			Properties arg11;
			try {
				ObjectInput in = call.getInputStream();
				arg11 = (Properties) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_setRocforbProperties(arg11);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// One int read with readInt. A short stream gives IOException, which is rewrapped as
		// UnmarshalException.
		case 12:
			int arg13;
			try {
				ObjectInput in = call.getInputStream();
				arg13 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_setSCLHandle(arg13);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Two arguments in declaration order, the String by readObject first and then the int by
		// readInt. Reading them the other way round would misalign every following byte.
		case 13:
			String arg15;
			int arg16;
			try {
				ObjectInput in = call.getInputStream();
				arg15 = (String) in.readObject();
				arg16 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._RemoteObject_setupServer(arg15, arg16);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The int returned by _RemoteObject_stop is written with writeInt after the success header
		// is opened.
		case 14:
			call.releaseInputStream();
			int result3 = server._RemoteObject_stop();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result3);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Six arguments mixing primitives and objects, read strictly as int, HListInterface,
		// String, boolean, int, int. The two object reads are why ClassNotFoundException is caught
		// as well.
		case 15:
			int arg18;
			HListInterface arg19;
			String arg20;
			boolean arg21;
			int arg22;
			int arg23;
			try {
				ObjectInput in = call.getInputStream();
				arg18 = in.readInt();
				arg19 = (HListInterface) in.readObject();
				arg20 = (String) in.readObject();
				arg21 = in.readBoolean();
				arg22 = in.readInt();
				arg23 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			int result4 = server._findAxisLabel(arg18, arg19, arg20, arg21, arg22, arg23);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result4);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Seven arguments: String, String, boolean, boolean, String, int, int. The int result from
		// _findMember is written as a primitive.
		case 16:
			String arg25;
			String arg26;
			boolean arg27;
			boolean arg28;
			String arg29;
			int arg30;
			int arg31;
			try {
				ObjectInput in = call.getInputStream();
				arg25 = (String) in.readObject();
				arg26 = (String) in.readObject();
				arg27 = in.readBoolean();
				arg28 = in.readBoolean();
				arg29 = (String) in.readObject();
				arg30 = in.readInt();
				arg31 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			int result5 = server._findMember(arg25, arg26, arg27, arg28, arg29, arg30, arg31);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result5);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// An int, then an HListInterface. The String[] result is an object, so it goes out through
		// writeObject even though the argument int used readInt.
		case 17:
			int arg33;
			HListInterface arg34;
			try {
				ObjectInput in = call.getInputStream();
				arg33 = in.readInt();
				arg34 = (HListInterface) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			String[] result6 = server._getActions(arg33, arg34);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result6);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No input. The HListInterface from _getAllLevels is written as an object; a null result
		// is written as a null reference.
		case 18:
			call.releaseInputStream();
			HListInterface result7 = server._getAllLevels();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result7);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Returns an HListInterface, while getApplicationInfo at opnum 77 returns a plain Object.
		// The two are separate operations with separate numbers.
		case 19:
			call.releaseInputStream();
			HListInterface result8 = server._getApplicationInfo();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result8);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// An int axis value, then a String[] read as one object. The int result is written with
		// writeInt.
		case 20:
			int arg36;
			String[] arg37;
			try {
				ObjectInput in = call.getInputStream();
				arg36 = in.readInt();
				arg37 = (String[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			int result9 = server._getAxisCoordinate(arg36, arg37);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result9);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A single int comes in through readInt. The int[] result leaves as one object through
		// writeObject, because primitive arrays are objects in the stream.
		case 21:
			int arg39;
			try {
				ObjectInput in = call.getInputStream();
				arg39 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			int[] result10 = server._getAxisCoordinates(arg39);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result10);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// _getAxisCount here and getAxisCount at opnum 81 share the same int-out shape but are
		// separate table entries, so each caller must use the right number.
		case 22:
			call.releaseInputStream();
			int result11 = server._getAxisCount();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result11);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// An int selects what to fetch. Only readInt is used, so the catch list has IOException
		// alone.
		case 23:
			int arg41;
			try {
				ObjectInput in = call.getInputStream();
				arg41 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			HListInterface result12 = server._getAxisLevels(arg41);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result12);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The int[] argument is read with readObject, so ClassNotFoundException is caught even
		// though the elements are primitives.
		case 24:
			int[] arg43;
			try {
				ObjectInput in = call.getInputStream();
				arg43 = (int[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			int result13 = server._getCellOrdinal(arg43);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result13);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Returns an HListInterface. Compare getComputedValues at opnum 96, which returns a
		// ComputedValueInterface[].
		case 25:
			call.releaseInputStream();
			HListInterface result14 = server._getComputedValues();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result14);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// One String in, one HListInterface out. A null String reaches _getCustomizations
		// unchanged.
		case 26:
			String arg45;
			try {
				ObjectInput in = call.getInputStream();
				arg45 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			HListInterface result15 = server._getCustomizations(arg45);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result15);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Three ints and then a String, in that order. The String is read last, so the ints must
		// already have been consumed before readObject is called.
		case 27:
			int arg47;
			int arg48;
			int arg49;
			String arg50;
			try {
				ObjectInput in = call.getInputStream();
				arg47 = in.readInt();
				arg48 = in.readInt();
				arg49 = in.readInt();
				arg50 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			HListInterface result16 = server._getDependentIndexes(arg47, arg48, arg49, arg50);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result16);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No input. _getDimensions returns an HListInterface, unlike getDimensions at opnum 107,
		// which returns String[].
		case 28:
			call.releaseInputStream();
			HListInterface result17 = server._getDimensions();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result17);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// An int in and a String out. Strings are objects in the stream, so the result goes
		// through writeObject, not a primitive writer.
		case 29:
			int arg52;
			try {
				ObjectInput in = call.getInputStream();
				arg52 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			String result18 = server._getFormattedCell(arg52);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result18);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Two ints, the first then the second, both primitives, so only IOException can come from
		// the reads. The String[] result is written as one object.
		case 30:
			int arg54;
			int arg55;
			try {
				ObjectInput in = call.getInputStream();
				arg54 = in.readInt();
				arg55 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			String[] result19 = server._getFormattedCells(arg54, arg55);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result19);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A String goes to _getHierarchies, and the HListInterface it returns is serialized back.
		case 31:
			String arg57;
			try {
				ObjectInput in = call.getInputStream();
				arg57 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			HListInterface result20 = server._getHierarchies(arg57);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result20);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The HListInterface form of the independent levels. getIndependentLevels at opnum 111
		// returns a LevelInterface[] instead.
		case 32:
			call.releaseInputStream();
			HListInterface result21 = server._getIndependentLevels();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result21);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// One String in. Both the read and the write use object serialization, so either side can
		// fail on an unloadable class.
		case 33:
			String arg59;
			try {
				ObjectInput in = call.getInputStream();
				arg59 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			HListInterface result22 = server._getLevels(arg59);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result22);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No arguments. The input stream is released before the server call, so nothing more is
		// read for this call.
		case 34:
			call.releaseInputStream();
			HListInterface result23 = server._getMeasureStatistics();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result23);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Argument-free. Returns an HListInterface, unlike getMeasures at opnum 114, which returns
		// a String[].
		case 35:
			call.releaseInputStream();
			HListInterface result24 = server._getMeasures();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result24);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Two Strings in order, then an int back through writeInt.
		case 36:
			String arg61;
			String arg62;
			try {
				ObjectInput in = call.getInputStream();
				arg61 = (String) in.readObject();
				arg62 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			int result25 = server._getMemberCount(arg61, arg62);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result25);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// String, String, int, int. The two Strings go through readObject before the two ints
		// through readInt.
		case 37:
			String arg64;
			String arg65;
			int arg66;
			int arg67;
			try {
				ObjectInput in = call.getInputStream();
				arg64 = (String) in.readObject();
				arg65 = (String) in.readObject();
				arg66 = in.readInt();
				arg67 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			HListInterface result26 = server._getMembers(arg64, arg65, arg66, arg67);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result26);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// _getMessage returns a String[], while getMessage at opnum 115 returns a single String.
		case 38:
			call.releaseInputStream();
			String[] result27 = server._getMessage();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result27);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// An int in and an int out, both as primitives, so neither side involves class loading.
		case 39:
			int arg69;
			try {
				ObjectInput in = call.getInputStream();
				arg69 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			int result28 = server._getPointCount(arg69);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result28);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Three ints in a row, so the catch list has only IOException. The HListInterface result
		// still goes through writeObject.
		case 40:
			int arg71;
			int arg72;
			int arg73;
			try {
				ObjectInput in = call.getInputStream();
				arg71 = in.readInt();
				arg72 = in.readInt();
				arg73 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			HListInterface result29 = server._getPointIndexes(arg71, arg72, arg73);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result29);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Two Strings, read first and second, passed to _getRange. The result is an
		// HListInterface, not the RangeCollection from getRange at opnum 118.
		case 41:
			String arg75;
			String arg76;
			try {
				ObjectInput in = call.getInputStream();
				arg75 = (String) in.readObject();
				arg76 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			HListInterface result30 = server._getRange(arg75, arg76);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result30);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No arguments. The HListInterface from _getRanges is written once the success header is
		// open.
		case 42:
			call.releaseInputStream();
			HListInterface result31 = server._getRanges();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result31);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The double result is written with writeDouble as eight raw bytes, so the calling side
		// must read it with readDouble, not readObject.
		case 43:
			int arg78;
			try {
				ObjectInput in = call.getInputStream();
				arg78 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			double result32 = server._getRawCell(arg78);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeDouble(result32);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Two ints in. The double[] result, unlike the single double of opnum 43, travels as an
		// object through writeObject.
		case 44:
			int arg80;
			int arg81;
			try {
				ObjectInput in = call.getInputStream();
				arg80 = in.readInt();
				arg81 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			double[] result33 = server._getRawCells(arg80, arg81);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result33);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Argument-free. _getStatistics returns an HListInterface, which is serialized as an
		// object.
		case 45:
			call.releaseInputStream();
			HListInterface result34 = server._getStatistics();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result34);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No input is read. The HListInterface from _getSubsets is the only payload of the reply.
		case 46:
			call.releaseInputStream();
			HListInterface result35 = server._getSubsets();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result35);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No arguments. A String result is written through writeObject, so null is allowed here.
		case 47:
			call.releaseInputStream();
			String result36 = server._getTableName();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result36);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Five arguments: an HListInterface, a String[], and three more HListInterface values, in
		// that order. The long result is written with writeLong.
		case 48:
			HListInterface arg83;
			String[] arg84;
			HListInterface arg85;
			HListInterface arg86;
			HListInterface arg87;
			try {
				ObjectInput in = call.getInputStream();
				arg83 = (HListInterface) in.readObject();
				arg84 = (String[]) in.readObject();
				arg85 = (HListInterface) in.readObject();
				arg86 = (HListInterface) in.readObject();
				arg87 = (HListInterface) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			long result37 = server._initializeMeasureStatTable(arg83, arg84, arg85, arg86, arg87);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result37);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Six arguments: an HListInterface, three String[] values, then two HListInterface values.
		// Swapping any two of the String[] reads would hand the server the arrays in the wrong
		// roles.
		case 49:
			HListInterface arg89;
			String[] arg90;
			String[] arg91;
			String[] arg92;
			HListInterface arg93;
			HListInterface arg94;
			try {
				ObjectInput in = call.getInputStream();
				arg89 = (HListInterface) in.readObject();
				arg90 = (String[]) in.readObject();
				arg91 = (String[]) in.readObject();
				arg92 = (String[]) in.readObject();
				arg93 = (HListInterface) in.readObject();
				arg94 = (HListInterface) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			long result38 = server._initializeTable(arg89, arg90, arg91, arg92, arg93, arg94);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result38);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// String, int, HListInterface. The primitive sits between two object reads, so all three
		// must be read in exactly this sequence.
		case 50:
			String arg96;
			int arg97;
			HListInterface arg98;
			try {
				ObjectInput in = call.getInputStream();
				arg96 = (String) in.readObject();
				arg97 = in.readInt();
				arg98 = (HListInterface) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			HListInterface result39 = server._performAction(arg96, arg97, arg98);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result39);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// One String in and a long out. This is distinct from setApplication at opnum 152, which
		// returns nothing.
		case 51:
			String arg100;
			try {
				ObjectInput in = call.getInputStream();
				arg100 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			long result40 = server._setApplication(arg100);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result40);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// An HListInterface in and a long out through writeLong. setApplicationInfo at opnum 153
		// takes an Object and returns void instead.
		case 52:
			HListInterface arg102;
			try {
				ObjectInput in = call.getInputStream();
				arg102 = (HListInterface) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			long result41 = server._setApplicationInfo(arg102);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result41);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Two Strings and an HListInterface. This differs from setComputedValue at opnum 156,
		// whose third argument is an Object[].
		case 53:
			String arg104;
			String arg105;
			HListInterface arg106;
			try {
				ObjectInput in = call.getInputStream();
				arg104 = (String) in.readObject();
				arg105 = (String) in.readObject();
				arg106 = (HListInterface) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			long result42 = server._setComputedValue(arg104, arg105, arg106);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result42);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A single HListInterface argument, cast after readObject. A value of another class gives
		// ClassCastException, which propagates unwrapped.
		case 54:
			HListInterface arg108;
			try {
				ObjectInput in = call.getInputStream();
				arg108 = (HListInterface) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			long result43 = server._setComputedValues(arg108);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result43);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Boolean in, void out. This has the same wire shape as setCoordinatorEnabled at opnum 160
		// but reaches a different server method.
		case 55:
			boolean arg110;
			try {
				ObjectInput in = call.getInputStream();
				arg110 = in.readBoolean();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._setCoordinatorEnabled(arg110);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// An HListInterface and then a String. The long result from _setCustomizations is written
		// as a primitive.
		case 56:
			HListInterface arg112;
			String arg113;
			try {
				ObjectInput in = call.getInputStream();
				arg112 = (HListInterface) in.readObject();
				arg113 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			long result44 = server._setCustomizations(arg112, arg113);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result44);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// One HListInterface in, nothing returned. The empty success reply is the only sign that
		// _setOptions completed without throwing.
		case 57:
			HListInterface arg115;
			try {
				ObjectInput in = call.getInputStream();
				arg115 = (HListInterface) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._setOptions(arg115);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Three Strings read in declaration order. This long-returning form differs from the void
		// setSource overloads at opnums 169 to 171.
		case 58:
			String arg117;
			String arg118;
			String arg119;
			try {
				ObjectInput in = call.getInputStream();
				arg117 = (String) in.readObject();
				arg118 = (String) in.readObject();
				arg119 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			long result45 = server._setSource(arg117, arg118, arg119);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result45);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// One HListInterface in, one long out. A null list is passed to _setTotals as null.
		case 59:
			HListInterface arg121;
			try {
				ObjectInput in = call.getInputStream();
				arg121 = (HListInterface) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			long result46 = server._setTotals(arg121);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result46);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// int, HListInterface, String, int, the same argument layout as sort at opnum 180, but
		// routed to _sort. Only the opnum decides which method runs.
		case 60:
			int arg123;
			HListInterface arg124;
			String arg125;
			int arg126;
			try {
				ObjectInput in = call.getInputStream();
				arg123 = in.readInt();
				arg124 = (HListInterface) in.readObject();
				arg125 = (String) in.readObject();
				arg126 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server._sort(arg123, arg124, arg125, arg126);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// An HListInterface argument and a long result, the same shape as opnum 59 but for
		// _subsetTable.
		case 61:
			HListInterface arg128;
			try {
				ObjectInput in = call.getInputStream();
				arg128 = (HListInterface) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			long result47 = server._subsetTable(arg128);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result47);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The listener is whatever object readObject yields, cast to ContentsChangedListener.
		// removeContentsChangedListener at opnum 148 receives its own separately unmarshalled
		// object.
		case 62:
			ContentsChangedListener arg130;
			try {
				ObjectInput in = call.getInputStream();
				arg130 = (ContentsChangedListener) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.addContentsChangedListener(arg130);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A DrillListener read and cast. Its counterpart for removal is opnum 149.
		case 63:
			DrillListener arg132;
			try {
				ObjectInput in = call.getInputStream();
				arg132 = (DrillListener) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.addDrillListener(arg132);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Two MemberInterface values and then a RangeCollection, in that order. The call is void,
		// so the reply has only the success header.
		case 64:
			MemberInterface arg134;
			MemberInterface arg135;
			RangeCollection arg136;
			try {
				ObjectInput in = call.getInputStream();
				arg134 = (MemberInterface) in.readObject();
				arg135 = (MemberInterface) in.readObject();
				arg136 = (RangeCollection) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.addRange(arg134, arg135, arg136);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The ContentsChangedEvent is rebuilt by readObject. Its class must be loadable here, or
		// the call fails with UnmarshalException.
		case 65:
			ContentsChangedEvent arg138;
			try {
				ObjectInput in = call.getInputStream();
				arg138 = (ContentsChangedEvent) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.contentsChanged(arg138);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No arguments and no result. The stream is released before disableEvents runs.
		case 66:
			call.releaseInputStream();
			server.disableEvents();
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Pairs with opnum 66. This one is argument-free and void as well, so it only produces a
		// success reply.
		case 67:
			call.releaseInputStream();
			server.enableEvents();
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A String name in. The LevelInterface result is serialized back, and a null result is
		// written as null.
		case 68:
			String arg140;
			try {
				ObjectInput in = call.getInputStream();
				arg140 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			LevelInterface result48 = server.findCubeLevel(arg140);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result48);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// String, String, boolean, boolean. The two primitives are read only after both Strings.
		case 69:
			String arg142;
			String arg143;
			boolean arg144;
			boolean arg145;
			try {
				ObjectInput in = call.getInputStream();
				arg142 = (String) in.readObject();
				arg143 = (String) in.readObject();
				arg144 = in.readBoolean();
				arg145 = in.readBoolean();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			int result49 = server.findCubeMember(arg142, arg143, arg144, arg145);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result49);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// String, String, boolean, the same prefix as findCubeMember at opnum 69 but without the
		// second boolean.
		case 70:
			String arg147;
			String arg148;
			boolean arg149;
			try {
				ObjectInput in = call.getInputStream();
				arg147 = (String) in.readObject();
				arg148 = (String) in.readObject();
				arg149 = in.readBoolean();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			int result50 = server.findMember(arg147, arg148, arg149);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result50);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// int, HListInterface, String, boolean, int, which is _findAxisLabel's layout at opnum 15
		// minus the trailing int. The int result goes back with writeInt.
		case 71:
			int arg151;
			HListInterface arg152;
			String arg153;
			boolean arg154;
			int arg155;
			try {
				ObjectInput in = call.getInputStream();
				arg151 = in.readInt();
				arg152 = (HListInterface) in.readObject();
				arg153 = (String) in.readObject();
				arg154 = in.readBoolean();
				arg155 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			int result51 = server.findNextAxisLabel(arg151, arg152, arg153, arg154, arg155);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result51);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// String, String, boolean, int. The int result from findNextMember is written as a
		// primitive.
		case 72:
			String arg157;
			String arg158;
			boolean arg159;
			int arg160;
			try {
				ObjectInput in = call.getInputStream();
				arg157 = (String) in.readObject();
				arg158 = (String) in.readObject();
				arg159 = in.readBoolean();
				arg160 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			int result52 = server.findNextMember(arg157, arg158, arg159, arg160);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result52);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Identical argument layout to findNextAxisLabel at opnum 71. Only the operation number
		// routes the call to findPrevAxisLabel.
		case 73:
			int arg162;
			HListInterface arg163;
			String arg164;
			boolean arg165;
			int arg166;
			try {
				ObjectInput in = call.getInputStream();
				arg162 = in.readInt();
				arg163 = (HListInterface) in.readObject();
				arg164 = (String) in.readObject();
				arg165 = in.readBoolean();
				arg166 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			int result53 = server.findPrevAxisLabel(arg162, arg163, arg164, arg165, arg166);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result53);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Same wire shape as opnum 72, with String, String, boolean and int in, and an int out,
		// but for findPrevMember.
		case 74:
			String arg168;
			String arg169;
			boolean arg170;
			int arg171;
			try {
				ObjectInput in = call.getInputStream();
				arg168 = (String) in.readObject();
				arg169 = (String) in.readObject();
				arg170 = in.readBoolean();
				arg171 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			int result54 = server.findPrevMember(arg168, arg169, arg170, arg171);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result54);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No arguments. The Dictionary result is written with writeObject, so its contents must be
		// serializable.
		case 75:
			call.releaseInputStream();
			Dictionary result55 = server.getAllLevels();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result55);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Argument-free. The String from getApplication is written as an object and may be null.
		case 76:
			call.releaseInputStream();
			String result56 = server.getApplication();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result56);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Returns a plain Object. Whatever getApplicationInfo yields goes through writeObject
		// unchanged.
		case 77:
			call.releaseInputStream();
			Object result57 = server.getApplicationInfo();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result57);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Two ints, first and second, both read by readInt. The AxisInterface[] result is written
		// as one object.
		case 78:
			int arg173;
			int arg174;
			try {
				ObjectInput in = call.getInputStream();
				arg173 = in.readInt();
				arg174 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			AxisInterface[] result58 = server.getAxes(arg173, arg174);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result58);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// One int picks the axis. The single AxisInterface is serialized back.
		case 79:
			int arg176;
			try {
				ObjectInput in = call.getInputStream();
				arg176 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			AxisInterface result59 = server.getAxis(arg176);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result59);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The same int-in, int[]-out layout as _getAxisCoordinates at opnum 21, kept under a
		// separate number.
		case 80:
			int arg178;
			try {
				ObjectInput in = call.getInputStream();
				arg178 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			int[] result60 = server.getAxisCoordinates(arg178);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result60);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Argument-free int result, written with writeInt.
		case 81:
			call.releaseInputStream();
			int result61 = server.getAxisCount();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result61);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The bookmark is returned as an Object. gotoBookmark at opnum 135 accepts an Object, so
		// the caller can pass one back.
		case 82:
			call.releaseInputStream();
			Object result62 = server.getBookmark();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result62);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// One int in. The cell comes back as an Object through writeObject, so its runtime class
		// must be serializable.
		case 83:
			int arg180;
			try {
				ObjectInput in = call.getInputStream();
				arg180 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			Object result63 = server.getCell(arg180);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result63);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// An int in and a Class out. The Class object is sent through writeObject like any other
		// object result.
		case 84:
			int arg182;
			try {
				ObjectInput in = call.getInputStream();
				arg182 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			Class result64 = server.getCellClass(arg182);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result64);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Two ints in a row and a Class[] back as a single serialized array.
		case 85:
			int arg184;
			int arg185;
			try {
				ObjectInput in = call.getInputStream();
				arg184 = in.readInt();
				arg185 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			Class[] result65 = server.getCellClasses(arg184, arg185);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result65);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No input. getCellCount's int is written as a primitive.
		case 86:
			call.releaseInputStream();
			int result66 = server.getCellCount();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result66);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The int[] argument arrives through readObject, as in opnum 24, and the int result goes
		// back through writeInt.
		case 87:
			int[] arg187;
			try {
				ObjectInput in = call.getInputStream();
				arg187 = (int[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			int result67 = server.getCellOrdinal(arg187);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result67);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// An int in and a StaticPropertyBagInterface out, written as an object.
		case 88:
			int arg189;
			try {
				ObjectInput in = call.getInputStream();
				arg189 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			StaticPropertyBagInterface result68 = server.getCellStyle(arg189);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result68);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// One int in. The String[] from getCellType travels as one object.
		case 89:
			int arg191;
			try {
				ObjectInput in = call.getInputStream();
				arg191 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			String[] result69 = server.getCellType(arg191);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result69);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A String type name in and a StaticPropertyBagInterface out. The String is read by
		// readObject, so the class-loading catch is present.
		case 90:
			String arg193;
			try {
				ObjectInput in = call.getInputStream();
				arg193 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			StaticPropertyBagInterface result70 = server.getCellTypeStyle(arg193);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result70);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Argument-free. The StaticPropertyBagInterface[] result is written as one array object.
		case 91:
			call.releaseInputStream();
			StaticPropertyBagInterface[] result71 = server.getCellTypeStyles();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result71);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No arguments, String[] result. A null array is written as a null reference.
		case 92:
			call.releaseInputStream();
			String[] result72 = server.getCellTypes();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result72);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Two ints in. The Object[] of cells goes out through writeObject, so every element must
		// be serializable.
		case 93:
			int arg195;
			int arg196;
			try {
				ObjectInput in = call.getInputStream();
				arg195 = in.readInt();
				arg196 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			Object[] result73 = server.getCells(arg195, arg196);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result73);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The column-axis String[] is returned with no input read.
		case 94:
			call.releaseInputStream();
			String[] result74 = server.getColumnAxis();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result74);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The long mask from getCommandsMask is written with writeLong. setCommandsMask at opnum
		// 155 reads one back with readLong.
		case 95:
			call.releaseInputStream();
			long result75 = server.getCommandsMask();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result75);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No arguments. Returns the ComputedValueInterface[] form, unlike the HListInterface of
		// opnum 25.
		case 96:
			call.releaseInputStream();
			ComputedValueInterface[] result76 = server.getComputedValues();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result76);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Argument-free String result, written as an object.
		case 97:
			call.releaseInputStream();
			String result77 = server.getCubeLabel();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result77);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No input. getDatabase's String is serialized back, and it pairs with setDatabase at
		// opnum 161.
		case 98:
			call.releaseInputStream();
			String result78 = server.getDatabase();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result78);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No arguments. The default action name is returned as a String through writeObject.
		case 99:
			call.releaseInputStream();
			String result79 = server.getDefaultAction();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result79);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Argument-free. The StaticPropertyBagInterface from getDefaultCellStyle is written as an
		// object.
		case 100:
			call.releaseInputStream();
			StaticPropertyBagInterface result80 = server.getDefaultCellStyle();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result80);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Same no-input, object-out shape as opnum 100, but for the default label style.
		case 101:
			call.releaseInputStream();
			StaticPropertyBagInterface result81 = server.getDefaultLabelStyle();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result81);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The first of three getDependentLabels overloads, at opnums 102, 103 and 104. This one
		// reads a single int.
		case 102:
			int arg198;
			try {
				ObjectInput in = call.getInputStream();
				arg198 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			TreeInterface result82 = server.getDependentLabels(arg198);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result82);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The three-int overload of getDependentLabels. All reads are primitive, so only
		// IOException is caught.
		case 103:
			int arg200;
			int arg201;
			int arg202;
			try {
				ObjectInput in = call.getInputStream();
				arg200 = in.readInt();
				arg201 = in.readInt();
				arg202 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			TreeInterface result83 = server.getDependentLabels(arg200, arg201, arg202);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result83);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The four-argument overload: three ints, then a String. It mirrors _getDependentIndexes
		// at opnum 27 but returns a TreeInterface.
		case 104:
			int arg204;
			int arg205;
			int arg206;
			String arg207;
			try {
				ObjectInput in = call.getInputStream();
				arg204 = in.readInt();
				arg205 = in.readInt();
				arg206 = in.readInt();
				arg207 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			TreeInterface result84 = server.getDependentLabels(arg204, arg205, arg206, arg207);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result84);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// One int index in, one DimensionInterface out.
		case 105:
			int arg209;
			try {
				ObjectInput in = call.getInputStream();
				arg209 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			DimensionInterface result85 = server.getDimension(arg209);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result85);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No arguments; the int count is written as a primitive.
		case 106:
			call.releaseInputStream();
			int result86 = server.getDimensionCount();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result86);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// This argument-free overload returns dimension names as String[]. Opnum 108 is the
		// overload taking two ints.
		case 107:
			call.releaseInputStream();
			String[] result87 = server.getDimensions();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result87);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Two ints, then a DimensionInterface[] back. Its opnum separates it from the no-argument
		// getDimensions.
		case 108:
			int arg211;
			int arg212;
			try {
				ObjectInput in = call.getInputStream();
				arg211 = in.readInt();
				arg212 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			DimensionInterface[] result88 = server.getDimensions(arg211, arg212);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result88);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// An int in and a String out, the same wire shape as _getFormattedCell at opnum 29.
		case 109:
			int arg214;
			try {
				ObjectInput in = call.getInputStream();
				arg214 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			String result89 = server.getFormattedCell(arg214);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result89);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Two ints in, String[] out, the same shape as _getFormattedCells at opnum 30 but a
		// separate entry.
		case 110:
			int arg216;
			int arg217;
			try {
				ObjectInput in = call.getInputStream();
				arg216 = in.readInt();
				arg217 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			String[] result90 = server.getFormattedCells(arg216, arg217);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result90);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No input. The LevelInterface[] result is written as one object.
		case 111:
			call.releaseInputStream();
			LevelInterface[] result91 = server.getIndependentLevels();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result91);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A String in, a String[] of labels out.
		case 112:
			String arg219;
			try {
				ObjectInput in = call.getInputStream();
				arg219 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			String[] result92 = server.getLabels(arg219);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result92);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Argument-free. The MemberInterface[] of measure members is serialized back.
		case 113:
			call.releaseInputStream();
			MemberInterface[] result93 = server.getMeasureMembers();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result93);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No arguments, String[] result. Compare _getMeasures at opnum 35, which returns an
		// HListInterface.
		case 114:
			call.releaseInputStream();
			String[] result94 = server.getMeasures();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result94);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Returns a single String, unlike _getMessage at opnum 38, which returns a String[].
		case 115:
			call.releaseInputStream();
			String result95 = server.getMessage();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result95);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No input. The metabase name String pairs with setMetabase at opnum 162.
		case 116:
			call.releaseInputStream();
			String result96 = server.getMetabase();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result96);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// An int in and an int out, the same layout as _getPointCount at opnum 39.
		case 117:
			int arg221;
			try {
				ObjectInput in = call.getInputStream();
				arg221 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			int result97 = server.getPointCount(arg221);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(result97);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Both arguments are cast to the concrete Member class, not MemberInterface. A
		// MemberInterface of another class would raise ClassCastException here, outside the catch
		// blocks.
		case 118:
			Member arg223;
			Member arg224;
			try {
				ObjectInput in = call.getInputStream();
				arg223 = (Member) in.readObject();
				arg224 = (Member) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			RangeCollection result98 = server.getRange(arg223, arg224);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result98);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The argument-free overload returns a RangeInterface[].
		case 119:
			call.releaseInputStream();
			RangeInterface[] result99 = server.getRanges();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result99);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A String in, RangeInterface[] out. Only the opnum separates this overload from opnum
		// 119.
		case 120:
			String arg226;
			try {
				ObjectInput in = call.getInputStream();
				arg226 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			RangeInterface[] result100 = server.getRanges(arg226);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result100);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No arguments. The NodeInterface root is serialized back as one object.
		case 121:
			call.releaseInputStream();
			NodeInterface result101 = server.getRoot();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result101);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Returns the row axis as String[], with nothing read from the input.
		case 122:
			call.releaseInputStream();
			String[] result102 = server.getRowAxis();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result102);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Argument-free. The selected measures come back as String[], pairing with
		// setSelectedMeasures at opnum 165.
		case 123:
			call.releaseInputStream();
			String[] result103 = server.getSelectedMeasures();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result103);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The no-argument overload returns statistic names as String[]. Opnum 125 is the
		// String-taking overload.
		case 124:
			call.releaseInputStream();
			String[] result104 = server.getSelectedStatistics();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result104);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A String in and a MemberInterface[] out, unlike the String[] returned by opnum 124.
		case 125:
			String arg228;
			try {
				ObjectInput in = call.getInputStream();
				arg228 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			MemberInterface[] result105 = server.getSelectedStatistics(arg228);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result105);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No input. The slicer axis String[] pairs with setSlicerAxis at opnum 168.
		case 126:
			call.releaseInputStream();
			String[] result106 = server.getSlicerAxis();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result106);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Argument-free. Returns the statistic members as MemberInterface[].
		case 127:
			call.releaseInputStream();
			MemberInterface[] result107 = server.getStatisticMembers();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result107);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The no-argument getStatistics, returning String[]. Opnum 129 takes a String and returns
		// members.
		case 128:
			call.releaseInputStream();
			String[] result108 = server.getStatistics();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result108);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// One String read by readObject. The MemberInterface[] result is written as one object.
		case 129:
			String arg230;
			try {
				ObjectInput in = call.getInputStream();
				arg230 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			MemberInterface[] result109 = server.getStatistics(arg230);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result109);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No arguments. The OrderedCollection is written whole through writeObject.
		case 130:
			call.releaseInputStream();
			OrderedCollection result110 = server.getSubsetLevels();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result110);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Argument-free. SubsetInterface[] comes back, in contrast to _getSubsets at opnum 46,
		// which returns an HListInterface.
		case 131:
			call.releaseInputStream();
			SubsetInterface[] result111 = server.getSubsets();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result111);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No input. The table label String may be null.
		case 132:
			call.releaseInputStream();
			String result112 = server.getTableLabel();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result112);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Returns an OrderedCollection of table levels, the same shape as getSubsetLevels at opnum
		// 130.
		case 133:
			call.releaseInputStream();
			OrderedCollection result113 = server.getTableLevels();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result113);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No arguments. The TotalInterface[] result is written as one object.
		case 134:
			call.releaseInputStream();
			TotalInterface[] result114 = server.getTotals();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(result114);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Accepts an Object of any class, such as one returned earlier by getBookmark at opnum 82.
		// Only class-loading and stream failures are checked here.
		case 135:
			Object arg232;
			try {
				ObjectInput in = call.getInputStream();
				arg232 = in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.gotoBookmark(arg232);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The argument-free overload of initializeTable. Opnums 137 and 138 carry the
		// argument-taking overloads.
		case 136:
			call.releaseInputStream();
			server.initializeTable();
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Four arguments: a String[][] read as one object, then three String[] values, in
		// declaration order.
		case 137:
			String[][] arg234;
			String[] arg235;
			String[] arg236;
			String[] arg237;
			try {
				ObjectInput in = call.getInputStream();
				arg234 = (String[][]) in.readObject();
				arg235 = (String[]) in.readObject();
				arg236 = (String[]) in.readObject();
				arg237 = (String[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.initializeTable(arg234, arg235, arg236, arg237);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Six arguments: the same four as opnum 137, followed by a SubsetInterface[] and a
		// TotalInterface[].
		case 138:
			String[][] arg239;
			String[] arg240;
			String[] arg241;
			String[] arg242;
			SubsetInterface[] arg243;
			TotalInterface[] arg244;
			try {
				ObjectInput in = call.getInputStream();
				arg239 = (String[][]) in.readObject();
				arg240 = (String[]) in.readObject();
				arg241 = (String[]) in.readObject();
				arg242 = (String[]) in.readObject();
				arg243 = (SubsetInterface[]) in.readObject();
				arg244 = (TotalInterface[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.initializeTable(arg239, arg240, arg241, arg242, arg243, arg244);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No input. The boolean is written with writeBoolean, not as a Boolean object.
		case 139:
			call.releaseInputStream();
			boolean result115 = server.isCellStylesSupported();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result115);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Argument-free boolean. It pairs with setCoordinatorEnabled at opnum 160.
		case 140:
			call.releaseInputStream();
			boolean result116 = server.isCoordinatorEnabled();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result116);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No arguments, primitive boolean result, the same shape as opnums 139 and 140.
		case 141:
			call.releaseInputStream();
			boolean result117 = server.isStatisticsPerMeasureSupported();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result117);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Returns a boolean with nothing read. It pairs with setVerifyEnabled at opnum 178.
		case 142:
			call.releaseInputStream();
			boolean result118 = server.isVerifyEnabled();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result118);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The argument-free refreshTable. Four more overloads follow at opnums 144 to 147.
		case 143:
			call.releaseInputStream();
			server.refreshTable();
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// An int and two MemberInterface values. The int is read first, before either object.
		case 144:
			int arg246;
			MemberInterface arg247;
			MemberInterface arg248;
			try {
				ObjectInput in = call.getInputStream();
				arg246 = in.readInt();
				arg247 = (MemberInterface) in.readObject();
				arg248 = (MemberInterface) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.refreshTable(arg246, arg247, arg248);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// An AxisLabelInterface, then an int. Here the object comes before the primitive, the
		// reverse of opnum 144.
		case 145:
			AxisLabelInterface arg250;
			int arg251;
			try {
				ObjectInput in = call.getInputStream();
				arg250 = (AxisLabelInterface) in.readObject();
				arg251 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.refreshTable(arg250, arg251);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// An Axis cast to the concrete class, then an AxisLabelInterface. An argument of another
		// Axis-like class fails the cast outside the catches.
		case 146:
			Axis arg253;
			AxisLabelInterface arg254;
			try {
				ObjectInput in = call.getInputStream();
				arg253 = (Axis) in.readObject();
				arg254 = (AxisLabelInterface) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.refreshTable(arg253, arg254);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The same two objects as opnum 146, plus a trailing boolean read by readBoolean.
		case 147:
			Axis arg256;
			AxisLabelInterface arg257;
			boolean arg258;
			try {
				ObjectInput in = call.getInputStream();
				arg256 = (Axis) in.readObject();
				arg257 = (AxisLabelInterface) in.readObject();
				arg258 = in.readBoolean();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.refreshTable(arg256, arg257, arg258);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The listener to remove is its own deserialized object, unmarshalled apart from the one
		// passed at opnum 62.
		case 148:
			ContentsChangedListener arg260;
			try {
				ObjectInput in = call.getInputStream();
				arg260 = (ContentsChangedListener) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.removeContentsChangedListener(arg260);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// DrillListener removal. It reads and casts the argument just as addDrillListener at opnum
		// 63 does.
		case 149:
			DrillListener arg262;
			try {
				ObjectInput in = call.getInputStream();
				arg262 = (DrillListener) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.removeDrillListener(arg262);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The argument-free reset. Opnum 151 is the overload taking an Axis.
		case 150:
			call.releaseInputStream();
			server.reset();
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// One argument cast to the concrete Axis class. This overload is void, like opnum 150.
		case 151:
			Axis arg264;
			try {
				ObjectInput in = call.getInputStream();
				arg264 = (Axis) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.reset(arg264);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A String in and nothing out, unlike _setApplication at opnum 51, which returns a long.
		case 152:
			String arg266;
			try {
				ObjectInput in = call.getInputStream();
				arg266 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.setApplication(arg266);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// An Object of any class for setApplicationInfo. The HListInterface form is
		// _setApplicationInfo at opnum 52.
		case 153:
			Object arg268;
			try {
				ObjectInput in = call.getInputStream();
				arg268 = in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.setApplicationInfo(arg268);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A String[] read as one object and cast. The call returns nothing.
		case 154:
			String[] arg270;
			try {
				ObjectInput in = call.getInputStream();
				arg270 = (String[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.setColumnAxis(arg270);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The long is read with readLong, a primitive, so the only catch is IOException.
		case 155:
			long arg272;
			try {
				ObjectInput in = call.getInputStream();
				arg272 = in.readLong();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.setCommandsMask(arg272);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// String, String and then an Object[] whose elements can be of any serializable class. The
		// long result is written with writeLong.
		case 156:
			String arg274;
			String arg275;
			Object[] arg276;
			try {
				ObjectInput in = call.getInputStream();
				arg274 = (String) in.readObject();
				arg275 = (String) in.readObject();
				arg276 = (Object[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			long result119 = server.setComputedValue(arg274, arg275, arg276);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result119);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No arguments. The long from the no-argument setComputedValues is returned as a
		// primitive.
		case 157:
			call.releaseInputStream();
			long result120 = server.setComputedValues();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result120);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A ComputedValueInterface[] in, a long out. Opnum 159 takes the same array but returns
		// nothing.
		case 158:
			ComputedValueInterface[] arg278;
			try {
				ObjectInput in = call.getInputStream();
				arg278 = (ComputedValueInterface[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			long result121 = server.setComputedValues(arg278);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result121);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The same input as opnum 158, routed to setComputedValuesProperty. It is void, so no
		// value follows the success header.
		case 159:
			ComputedValueInterface[] arg280;
			try {
				ObjectInput in = call.getInputStream();
				arg280 = (ComputedValueInterface[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.setComputedValuesProperty(arg280);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A boolean in, nothing out, the same wire shape as _setCoordinatorEnabled at opnum 55.
		case 160:
			boolean arg282;
			try {
				ObjectInput in = call.getInputStream();
				arg282 = in.readBoolean();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.setCoordinatorEnabled(arg282);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A single String, possibly null, read through readObject.
		case 161:
			String arg284;
			try {
				ObjectInput in = call.getInputStream();
				arg284 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.setDatabase(arg284);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The same String-in, void-out layout as setDatabase at opnum 161, but for setMetabase.
		case 162:
			String arg286;
			try {
				ObjectInput in = call.getInputStream();
				arg286 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.setMetabase(arg286);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A RangeInterface[] read as one array object and cast before setRanges is called.
		case 163:
			RangeInterface[] arg288;
			try {
				ObjectInput in = call.getInputStream();
				arg288 = (RangeInterface[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.setRanges(arg288);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A String[] of row-axis names, cast after readObject. It pairs with getRowAxis at opnum
		// 122.
		case 164:
			String[] arg290;
			try {
				ObjectInput in = call.getInputStream();
				arg290 = (String[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.setRowAxis(arg290);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A single String[] argument, with no reply payload beyond the success header.
		case 165:
			String[] arg292;
			try {
				ObjectInput in = call.getInputStream();
				arg292 = (String[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.setSelectedMeasures(arg292);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A String then a String[]. This overload and the single-array one at opnum 167 differ
		// only in their opnum and argument count.
		case 166:
			String arg294;
			String[] arg295;
			try {
				ObjectInput in = call.getInputStream();
				arg294 = (String) in.readObject();
				arg295 = (String[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.setSelectedStatistics(arg294, arg295);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The one-argument setSelectedStatistics, taking just a String[].
		case 167:
			String[] arg297;
			try {
				ObjectInput in = call.getInputStream();
				arg297 = (String[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.setSelectedStatistics(arg297);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A String[] for the slicer axis. It pairs with getSlicerAxis at opnum 126.
		case 168:
			String[] arg299;
			try {
				ObjectInput in = call.getInputStream();
				arg299 = (String[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.setSlicerAxis(arg299);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The argument-free setSource overload. Opnums 170 and 171 carry the argument-taking
		// forms.
		case 169:
			call.releaseInputStream();
			server.setSource();
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Two Strings read in order. The call is void, unlike _setSource at opnum 58, which
		// returns a long.
		case 170:
			String arg301;
			String arg302;
			try {
				ObjectInput in = call.getInputStream();
				arg301 = (String) in.readObject();
				arg302 = (String) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.setSource(arg301, arg302);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The same two Strings as opnum 170, followed by a boolean read last with readBoolean.
		case 171:
			String arg304;
			String arg305;
			boolean arg306;
			try {
				ObjectInput in = call.getInputStream();
				arg304 = (String) in.readObject();
				arg305 = (String) in.readObject();
				arg306 = in.readBoolean();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.setSource(arg304, arg305, arg306);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// No arguments. The long returned by setSubsets is written with writeLong.
		case 172:
			call.releaseInputStream();
			long result122 = server.setSubsets();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result122);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A SubsetInterface[] in, a long out. Opnum 174 takes the same array but returns nothing.
		case 173:
			SubsetInterface[] arg308;
			try {
				ObjectInput in = call.getInputStream();
				arg308 = (SubsetInterface[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			long result123 = server.setSubsets(arg308);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result123);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The same array argument as opnum 173, sent to setSubsetsProperty with a void reply.
		case 174:
			SubsetInterface[] arg310;
			try {
				ObjectInput in = call.getInputStream();
				arg310 = (SubsetInterface[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.setSubsetsProperty(arg310);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Argument-free. The long from setTotals is written as a primitive.
		case 175:
			call.releaseInputStream();
			long result124 = server.setTotals();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result124);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A TotalInterface[] in and a long out, in contrast to _setTotals at opnum 59, which takes
		// an HListInterface.
		case 176:
			TotalInterface[] arg312;
			try {
				ObjectInput in = call.getInputStream();
				arg312 = (TotalInterface[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			long result125 = server.setTotals(arg312);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(result125);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The same input as opnum 176, but routed to setTotalsProperty and returning nothing.
		case 177:
			TotalInterface[] arg314;
			try {
				ObjectInput in = call.getInputStream();
				arg314 = (TotalInterface[]) in.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.setTotalsProperty(arg314);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// One boolean read by readBoolean. It pairs with isVerifyEnabled at opnum 142.
		case 178:
			boolean arg316;
			try {
				ObjectInput in = call.getInputStream();
				arg316 = in.readBoolean();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.setVerifyEnabled(arg316);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// The first sort overload, taking two ints. Opnums 180 to 182 are the other overloads.
		case 179:
			int arg318;
			int arg319;
			try {
				ObjectInput in = call.getInputStream();
				arg318 = in.readInt();
				arg319 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.sort(arg318, arg319);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// int, HListInterface, String, int, the same layout as _sort at opnum 60. The opnum alone
		// picks sort over _sort.
		case 180:
			int arg321;
			HListInterface arg322;
			String arg323;
			int arg324;
			try {
				ObjectInput in = call.getInputStream();
				arg321 = in.readInt();
				arg322 = (HListInterface) in.readObject();
				arg323 = (String) in.readObject();
				arg324 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.sort(arg321, arg322, arg323, arg324);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A LevelInterface then an int. The object is read before the primitive.
		case 181:
			LevelInterface arg326;
			int arg327;
			try {
				ObjectInput in = call.getInputStream();
				arg326 = (LevelInterface) in.readObject();
				arg327 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.sort(arg326, arg327);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// A MemberInterface[] read as one object, then an int. It is the last table entry, so the
		// highest valid opnum is 182.
		case 182:
			MemberInterface[] arg329;
			int arg330;
			try {
				ObjectInput in = call.getInputStream();
				arg329 = (MemberInterface[]) in.readObject();
				arg330 = in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling arguments", ex);
			} finally {
				call.releaseInputStream();
			}
			server.sort(arg329, arg330);
			try {
				call.getResultStream(true);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling return", ex);
			}
			break;
		// Any number outside the cases above is rejected with UnmarshalException before any
		// argument is read or any server method runs.
		default:
			throw new UnmarshalException("invalid method number");
		}
	}

	/**
	 * Gives the RMI runtime the signature table, in the same order as the dispatch cases.
	 */
	public Operation[] getOperations() {
		try {
			// Returns a clone so callers can't reorder or replace entries in the shared static
			// array. Array clones are shallow, so the Operation objects themselves are shared.
			return (Operation[]) operations.clone();
		} catch (Throwable thrown) {
			// Passes anything thrown on to the caller unchanged, without wrapping it, by way of
			// the rethrow helper.
			throw rethrow(thrown);
		}
	}

	/**
	 * Throws its argument as-is, even a checked exception, because the cast to T is erased and the
	 * caller's T is inferred as RuntimeException. The return type exists only so call sites can
	 * write throw rethrow(x); the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
