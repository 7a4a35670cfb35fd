/*
 * Builds a readable description of the chosen member, level or table cell, asks the table server
 * for the name of a detail dataset, and shows that dataset in a detail dialog. performAction runs
 * getLabel, then getDatasetName, which fills _tupleList if it is still unset, and then
 * refreshDialog only when a view is attached. The dialog is held in the static dd, so all
 * instances share one dialog. Each instance caches its own dataset handle in newdsi and replaces
 * it when the table's workspace changes. The dialog subclass clears dd when it is disposed, so the
 * next refresh builds a new dialog.
 */
package com.ralnoro.sasserver.mdtable.commands;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.awt.util.Util;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.Pair;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.HierarchyInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.sasserver.dataset.DataSetInterface;
import com.ralnoro.sasserver.mdtable.Axis;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV2Interface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.sasserver.mdtable.ParentNode;
import com.ralnoro.sasserver.mdtable.dialogs.DetailDataDialog;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.text.Message;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.IllegalComponentStateException;
import java.util.Enumeration;

public class ShowDetailCommand extends MDCommand {

	//==============================
	// instance variables
	//==============================
	protected transient DataSetInterface newdsi;			// used to cache dataset handle

	//==============================
	// class variables
	//==============================
	protected static DetailDataDialog dd;					// used to keep track of detail dialog
	protected static DataSetInterface dsi;

	//==============================
	// server variables
	//==============================
	protected HList _tupleList;
	/**
	 * Prefix for the "pair.txt" and "list.txt" resource lookups that aslToString uses to format
	 * the label.
	 */
	public static final String RB_KEY = "ShowDetailCommand.";
	
	/**
	 * Filled on first use in refreshDialog through classForName, then reused for every later
	 * handle creation.
	 */
	static Class dataSetInterfaceClass;

	//==============================
	// static variables
	//==============================
	protected static int appletID = 0;

	//==============================
	// convenience constructors
	//==============================
	public ShowDetailCommand(String commandName, Member member) {
		super(commandName, member);
	}
	
	public ShowDetailCommand(Member member) {
		// Mask 1L is the value getMask returns. Because bit 1 is set, getDatasetName sends the
		// request through _performMaskAction when the table implements the V3 interface.
		super(1L, member);
	}
	
	public ShowDetailCommand(Level level) {
		super(1L, level);
	}
	
	public ShowDetailCommand(MultidimensionalTableInterface imddb) {
		// Only the table is given, with no member or level, so getLabel collects the levels of
		// every dimension on both axis 0 and axis 1.
		super(com.ralnoro.sasserver.mdtable.RB.getStringResource("showDetail.txt"), imddb);
	}

	public ShowDetailCommand(String commandName, int cellOrdinal, MultidimensionalTableV2Interface imddb) {
		super(1L, imddb);
		if(commandName != null) {
			_commandName = commandName;
		}
		try {
			// axis 1 holds the row labels, axis 0 the column labels
			int [] coords = _imddb.getAxisCoordinates(cellOrdinal);
			AxisLabelInterface [] labels = _imddb.getAxis(1).getLabels(coords[1]);
			// The last label at the row position is used as the tuple source.
			_tupleList = Member.tupleToHList((ParentNode) labels[labels.length-1]);
			labels = _imddb.getAxis(0).getLabels(coords[0]);
			HList clist = Member.tupleToHList((ParentNode) labels[labels.length-1]);
			for(int i = 0; i < clist.count(); i++) {
				_tupleList.addItem(clist.getItem(i));
			}
		} catch(TableException te) {}
	}

	/**
	 * <code>performAction</code> -- called by client Command object to perform the Command on the master application
	 */
	public void performAction() throws TableException {
		String label = getLabel();				// calculate fully qualified label

		if(label != null) {
			label.trim();
		}

		// This also fills _tupleList when it was not built in a constructor. A server reply
		// without DETAILDS throws here, so no dialog is shown.
		String datasetName = getDatasetName();			// ask the server to make the datasets
		
		// bring up detail dialog
		if(_view != null) {
			refreshDialog(label, datasetName);
		}
	}

	/**
	 * Keys the list by level label, in dimension, hierarchy and level order. Returns an empty
	 * string when only a level is set, and null from aslToString when nothing remains after nulls
	 * are removed.
	 */
	private String getLabel() throws TableException {
		StringBuffer label = new StringBuffer();
		if(_member == null && _level != null) {
			return label.toString();
		}
		AssociationList asl = new AssociationList();
		DimensionInterface [] di = null;
		if(_member == null) {
			DimensionInterface [] di1 = _imddb.getAxis(0).getDimensions(0, -1);
			DimensionInterface [] di2 = _imddb.getAxis(1).getDimensions(0, -1);
			di = new DimensionInterface[di1.length+di2.length];
			System.arraycopy(di1, 0, di, 0, di1.length);
			System.arraycopy(di2, 0, di, di1.length, di2.length);
		} else {
			di = _axis.getDimensions(0,-1);
		}
		for(int k = 0; k < di.length; k++) {
			HierarchyInterface [] hi = di[k].getHierarchies(0,-1);
			LevelInterface [] li = null;
			for(int i = 0; i < hi.length; i++) {
				li = hi[i].getLevels(0,-1);
				for(int j = 0; j < li.length; j++) {
					// The else branch runs only for the command's own level when that level is
					// neither analysis nor statistic, and it stores the member's label. The early
					// return above guarantees _member is set there.
					if(_level == null || !_level.equals(li[j])
					   || (_level.isAnalysisLevel() || _level.isStatisticLevel())) {
						Object [] drill = ((Level)li[j]).getDrillSubset();
						if(drill != null && drill.length > 0) {
							// Only the first value of the drill subset is used. For example, a
							// subset of {"East","West"} stores "East".
							asl.add(asl.count(), li[j].getLabel().trim(), ((String)drill[0]).trim());
						} else {
							// A null value stays only if a later set() fills it in. Otherwise it
							// is dropped below.
							asl.add(asl.count(), li[j].getLabel().trim(), null);
						}
					} else {
						asl.add(asl.count(), _level.getLabel().trim(), _member.getLabel().trim());
					}
				}
			}
		}
		// Walks up the member's ancestors and overwrites each ordinary level's value with the
		// ancestor's label. The loop stops when getParent returns the same node.
		if(_member != null) {
			ParentNode n = _member;
			Level l = (Level)((Member)n).getLevel();
			while(n != null) {
				ParentNode prevn = n;
				n = (ParentNode)n.getParent();
				l = (Level)((Member)n).getLevel();
				if(prevn == n) break;
				if(!l.isAnalysisLevel() && !l.isStatisticLevel()) {
					asl.set(l.getLabel().trim(), n.getLabel().trim());
				}
			}
		} else if(_tupleList != null) {
			// set fully qualified name from the tuple list
			for(int i = 0; i < _tupleList.count(); i++) {
				// Tuple entries named _ANLSYS_ or _STATS_ never go into the label.
				if(!_tupleList.getName(i).equals("_ANLSYS_") &&
					!_tupleList.getName(i).equals("_STATS_")) {
					asl.set(_tupleList.getName(i), _tupleList.getString(i).trim());
				}
			}
		}
		asl.removeAll(null);			// get rid of null entries

		return aslToString(asl);
	}

	/**
	 * Folds the pairs from left to right. Pairs (A,x) and (B,y) become list.txt applied to
	 * pair(A,x) and pair(B,y). An empty list returns null.
	 */
	private String aslToString(AssociationList asl) {
		Enumeration aslEnum = asl.getPairs();
		String listString = null;

                while(aslEnum.hasMoreElements()) {
                        Pair aslPair = (Pair)aslEnum.nextElement();
                        String pairString = Message.format(RB.getStringResource(RB_KEY, "pair.txt"), aslPair.getFirst(), aslPair.getSecond());
                        if(listString == null) {
                                listString = pairString;
                        } else {
                                listString = Message.format(RB.getStringResource(RB_KEY, "list.txt"), listString, pairString);
                        }
                }
                return listString;
	}

	/**
	 * The axis stays -1 unless the tuple is built here from a member, in which case it is the
	 * ordinal of that member's root axis.
	 */
	public String getDatasetName() throws TableException {
		int axis = -1;
		if(_tupleList == null) {
			if (_member != null) {
				_tupleList = Member.tupleToHList(_member);
				Axis a = (Axis)_member.getDelegate().getRootParent();
				axis = a.getOrdinal();
			} else {
				_tupleList = new HList();
			}
		}

		HListInterface info = null;
		// place a call to _performMaskAction if present in interface and mask bit 1 is set
		if ((_imddb instanceof MultidimensionalTableV3Interface) && ((_commandMask & 1L) != 0)) {
			info = ((MultidimensionalTableV3Interface)_imddb)._performMaskAction(_commandMask, axis, _tupleList);
		} else {
			info = _imddb._performAction(_commandName, axis, _tupleList);
		}
		// A negative index means the reply has no DETAILDS entry, so the first string of its first
		// sub-list becomes the exception message.
		int index = info.find("DETAILDS", 1, 0);
		if(index < 0)
			throw new TableException(info.getList(0).getString(0));
		return info.getString("DETAILDS");
	}

	/**
	 * Reuses the cached handle when it is in the table's workspace. A failed creation prints the
	 * stack trace and returns without showing a dialog.
	 */
	public void refreshDialog(String label, String datasetName) throws TableException {
		if(newdsi == null) {
			RemoteBaseClient rbc = (RemoteBaseClient)_imddb;
			Rocf rocf = rbc._RemoteObject_getClassFactory();
			try {
				newdsi = (DataSetInterface)rocf.newInstance((dataSetInterfaceClass != null) ? dataSetInterfaceClass : (dataSetInterfaceClass = classForName("com.ralnoro.sasserver.dataset.DataSetInterface")), rbc._RemoteObject_getContext());
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		} else {
			// The two workspaces are compared by reference, not with equals.
			Object dsiWorkspace = ((RemoteBaseClient)newdsi)._RemoteObject_getContext()._getWorkspace();
			Object immdbWorkspace = ((RemoteBaseClient)_imddb)._RemoteObject_getContext()._getWorkspace();

			// if workspace not the same or the workspace was closed (dead)
			if(dsiWorkspace != immdbWorkspace || ((RemoteBaseClient)newdsi)._RemoteObject_getContext()._getWorkspace() == null) {
				// After this reset, newdsi is null, so the dialog is refreshed again and a new
				// handle is created in the table's workspace.
				newdsi = null;
				refreshDialog(label, datasetName);
				return;
			} else {
				newdsi.setDataSet(""); // doClose
			}
		}

		// set datasetName to be displayed in DetailDataDialog
		if(datasetName != null && !datasetName.equals("")) {
			// An empty or null name leaves the reused handle cleared by the setDataSet("") call
			// above.
			newdsi.setDataSet(datasetName);
			newdsi.setColumnInfoUsed("LABEL");
		}

		// The first call builds the dialog over the view's frame, or over a new frame when there
		// is no view. If centering fails, the dialog is placed at the top-right corner of the
		// screen.
		if(dd == null) {
			Frame f = (_view != null)? Util.getParentFrame(_view):new Frame();
			dd = new ReusableDetailDataDialog(f, newdsi);
			try {
				Util.centerOverWindow(dd, f);
			} catch (IllegalComponentStateException npe) {
				Dimension size = dd.getSize();
				Dimension screenSize = dd.getToolkit().getScreenSize();
				dd.setLocation(screenSize.width - size.width, 0);
			} 
		} else {
			// An existing dialog is kept and only given the new handle as its model.
			dd.setPanelModel(newdsi);
		}	
		dd.updateLabel(label);
		// The size is reset to 500 by 300 on every refresh. On first creation this happens after
		// the dialog has been centered.
		dd.setSize(new Dimension(500,300));
		dd.setVisible(true);
		dd.toFront();
	}

	//==============================
	// identifies the current applet
	// by its identity hash code,
	// or 0 if there is none
	//==============================
	public int getAppletID() {
		Object applet = GlobalInfoTable.getObject();
		if (applet != null) {
			return System.identityHashCode(applet);
		}
		else {	
			return 0;
		}
	}
	
    	//==============================
	/**
	 * returns the mask used by this object.
	 * @return long value of the mask used by this object
	 */
    	public long getMask() {
		return 1L;
	}

	public String getText() {
		// Falls back to the "showDetail.txt" resource when no name was set.
		return _commandName != null ? _commandName : RB.getStringResource("showDetail.txt");
	}

	//==============================

	final private class ReusableDetailDataDialog extends DetailDataDialog {
		/**
		 * This is an inner class, so dispose can reach the enclosing command's newdsi as well as
		 * the static dd.
		 */
		public ReusableDetailDataDialog(Frame f, StaticTableInterface model) {
			super(f, model);
		}

		public void dispose() {
			// Clearing the shared dialog makes the next refreshDialog create a new one.
			dd = null;
			// if workspace is still alive, clean up
			if(newdsi != null && ((RemoteBaseClient)newdsi)._RemoteObject_getContext().isConnected()) {
				// The handle is closed only while its context still reports a connection.
				newdsi.close();
			}
			super.dispose();
		}
	}

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Wraps the ClassNotFoundException as the cause of a NoClassDefFoundError, so callers
            // need no checked handler.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
