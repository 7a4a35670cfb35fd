package com.ralnoro.sasserver.mdtable.commands;

import com.ralnoro.awt.util.Util;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.lang.BooleanDataInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.sasserver.mdtable.Axis;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV2Interface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.sasserver.mdtable.dialogs.FilterDialog;
import com.ralnoro.table.TableException;
import com.ralnoro.text.Message;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.IllegalComponentStateException;

/**
 * Sorts a level or member, or filters an axis. The mask 8192 sorts statistic levels, 16384 sorts
 * other levels, and 262144 filters.
 */
public class SortCommand extends MDCommand implements BooleanDataInterface {
	//===================
	//instance variables
	//===================
	private transient boolean _isSort;
	private transient int _sortOrder;

	protected transient FilterDialog _dialog;
	/**
	 * Top-N limit passed to the server sort. 0 is used by every constructor except the axis form
	 * with N.
	 */
	int _N;


	//====================
	// server variables
	//====================
	protected static final String RB_KEY = "SortCommand.";
	
	protected static String ASCENDING = RB.getStringResource("ascending.txt");
	protected static String DESCENDING = RB.getStringResource("descending.txt");
	protected static String RESET = RB.getStringResource("reset.txt");
	protected static String SHOW_ALL = RB.getStringResource("showall.txt");
	
	/**
	 * constructor - level is given
	 * @param commandMask bitmask used to initiate server side action
	 * @param level mdt Level for which action is to be executed
	 *
	 */
	public SortCommand (long commandMask, Level level) {
		super(commandMask, level);
		// handle sorting on data
		_axis = (Axis)(_level.getDimension().getAxis());
		if((commandMask == 8192L) || (commandMask == 16384L)) {
			_isSort = true;
		}
		_N = 0;
	}

	/**
	 * constructor - member is given
	 * @param commandMask bitmask used to initiate server side action
	 * @param member mdt Member for which action is to be executed
	 *
	 */
	public SortCommand (long commandMask, Member member) {
		super(commandMask, member);
		// handle sorting on data
		_axis = (Axis)(_member.getAxis());
		if((commandMask == 8192L) || (commandMask == 16384L)) {
			_isSort = true;
		}
		_N = 0;
	}

	/**
	 * constructor - level is given
	 * @param commandName name of the sort or filter action
	 * @param level mdt Level for which action is to be executed
	 *
	 */
	public SortCommand (String commandName, Level level) {
		super(commandName, level);
		// handle sorting on data
		_axis = (Axis)(_level.getDimension().getAxis());

		// These are reference comparisons, so only the exact resource string objects held in the
		// constants select sorting. Equal text from any other source is treated as a filter.
		if((commandName == ASCENDING) ||
		   (commandName == DESCENDING) ||
		   (commandName == RESET) ||
		   (commandName == SHOW_ALL)) {
			_isSort = true;
			// Needs _commandName, which the super constructor has already set.
			setSortOrder();
			setBooleanData(true);
			if(level.isStatisticLevel()) {
				_commandMask = 8192L;
			} else {
				_commandMask = 16384L;
			}
		} else {
			// handle filtering
			_commandMask = 262144L;
		}
		_N = 0;
	}

	/**
	 * constructor - member is given
	 * @param commandName name of the sort or filter action
	 * @param member mdt Member for which action is to be executed
	 *
	 */
	public SortCommand (String commandName, Member member) {
		super(commandName, member);
		// handle sorting on data
		_axis = (Axis)(_member.getAxis());

		if((commandName == ASCENDING) ||
		   (commandName == DESCENDING) ||
		   (commandName == RESET) ||
		   (commandName == SHOW_ALL)) {
			_isSort = true;
			setSortOrder();
			setBooleanData(true);
			// set commandMask appropriately
			if(((Level)member.getLevel()).isStatisticLevel()) {
				_commandMask = 8192L;
			} else {
				_commandMask = 16384L;
			}
		} else {
			// handle filtering
			_commandMask = 262144L;
		}
		_N = 0;
	}

	/**
	 * constructor for Axis sorting
	 * @param a - mdt Axis on which sorting is occurring
	 * @param value - value on which to Sort
	 * @param asl - AssociationList containing DrillRestriction values to be applied
	 */
	public SortCommand(Axis a, String value, AssociationList asl) {
		this(a, value, asl, 0);
	}
	
	/**
	 * constructor for Axis sorting
	 * @param a - mdt Axis on which sorting is occurring
	 * @param value - value on which to Sort
	 * @param asl - AssociationList containing DrillRestriction values to be applied
	 * @param N - used to restrict Axis to Top N values
	 */
	public SortCommand(Axis a, String value, AssociationList asl, int N) {
		super(a, value, asl);
		_commandMask = 262144L;
		_N = N;
	}

	/**
	 * Sort order codes: 2 is ascending, 1 is descending, and 3 is any other value, including reset
	 * and show all.
	 */
	private void setSortOrder() {
		if(_commandName == ASCENDING) {
			_sortOrder = 2;
		} else if(_commandName == DESCENDING) {
			_sortOrder = 1;
		} else {
			_sortOrder = 3;
		}
	}



	/**
	 * <code>performAction</code> -- called by client Command object to perform the Command on the master application
	 */
	public void performAction() throws TableException {
		if(_isSort) {
			// V2 servers sort directly. Older servers record the direction and then run a named
			// command such as "Year Sort Ascending", which needs _level to be non-null.
			if(_imddb instanceof MultidimensionalTableV2Interface) {
				sortPerformAction();
                                if (_member != null) {
                                        _member.setSortDirection(_commandName);
                                } else if(_level != null) {
                                        _level.setSortDirection(_commandName);
                                }
			} else {
				if (_member != null) {
					_member.setSortDirection(_commandName);
				} else if(_level != null) {
					_level.setSortDirection(_commandName);
				}
				_commandName = _level.getName() + " Sort " + getServerCommand();
                               	super.performAction();
			}
		} else {
			filterPerformAction();
                        setModelChanged();  
		}
	}

	/**
	 * <code>sortPerformAction</code> -- sends the Level/Member sort Command to the server and refreshes the table
	 */
	public void sortPerformAction() {
		int axis = -1;
		if(_axis != null) {
			axis = _axis.getOrdinal();
		}
		
		HListInterface tupleList = getTupleList();

		String command = getServerCommand();
		((MultidimensionalTableV2Interface)_imddb).sort(axis, tupleList, command, _N);

                // Statistic sorts and axis-pair sorts change the other axes, so those axes are
                // refreshed. Other sorts refresh only this axis.
                if( (_level == null && _pairs != null) || 
                    (_level.isStatisticLevel()) ){
                         setModelChanged();
                } else {
			_imddb.refreshTable(_axis, null);
		}
	}
	
	/**
	 * Maps the shown names to the server keywords. Any name that is not matched becomes "Reset".
	 */
	private String getServerCommand() {
		if(_commandName == ASCENDING) {
			return "Ascending";
		} else if(_commandName==DESCENDING) {
			return "Descending";
		} else if(_commandName == SHOW_ALL) {
			return "All";
		} else {
			return "Reset";
		}
	}

	/**
	 * Priority order is member, then level, then pairs. The result is null when none are set.
	 */
	private HListInterface getTupleList() {
		// null for unhandled cases
		HListInterface tupleList = null;
		if(_member != null) {
			tupleList = Member.tupleToHList(_member);
		} else if(_level != null) {
			tupleList = Level.tupleToHList(_level);
		} else if(_pairs != null) {
			tupleList = AssociationListToHList(_pairs);
		}
		return tupleList;
	}

	public void filterPerformAction() throws TableException {
		// The dialog is built once and reused by later calls on this command.
		if(_dialog == null) {
			Frame f = (_view != null)?Util.getParentFrame(_view):new Frame();
			_dialog = new FilterDialog(f, RB.getStringResource(RB_KEY, "filter.txt") + _commandName);
			_dialog.setMember(_member);

			_dialog.pack();
			try {
					Util.centerOverWindow(_dialog, f);
			} catch (IllegalComponentStateException npe) {
					Dimension size = _dialog.getSize();
					Dimension screenSize = _dialog.getToolkit().getScreenSize();
					_dialog.setLocation(screenSize.width - size.width, 0);
			} finally {
				// Restores the cursor even if the dialog could not be positioned.
				if ( changeCursorCommand != null) {
					changeCursorCommand.undoAll();
					changeCursorCommand = null;
				}
			}
		}
		
		_dialog.setVisible(true);
		_dialog.finish();
	}

	/**
	 * setModelChanged causes notification to all axes listeners
	 */
	protected void setModelChanged() {
		try {
			AxisInterface [] axes = _imddb.getAxes(0,-1);
			for(int i = 0; i < axes.length; i++) {
				// Every axis except the sorted one is refreshed. If listing the axes fails, only
				// the sorted axis is refreshed.
				if(axes[i].equals(_axis)) continue;
				_imddb.refreshTable((Axis)axes[i], null);
			}
		} catch (TableException te) {
			_imddb.refreshTable(_axis, null);
		}
	}

	//==============================
	/**
	 * returns the mask used by this object.
	 * @return long value of the mask used by this object
	 */
    	public long getMask() {
		return _isSort ? 8192L : 262144L;
	}
	
	public String getText() {
		if(!_isSort && (_imddb instanceof MultidimensionalTableV3Interface)) {
			return Message.format(RB.getStringResource("filter.txt"),
					_level.getLabel());
		} else {
			return _commandName;
		}
	}

	public boolean getBooleanData() {
		if(_member == null) {
			// A menu item is checked when the sort order it sets equals the current order. With no
			// member, _level must be set.
			return _level.getSortOrder() == _sortOrder;
		} else {
			return _member.getSortOrder() == _sortOrder;
		}
	}

	/**
	 * Intentionally empty. The checked state is always computed in getBooleanData.
	 */
	public void setBooleanData(boolean tf) {
	}

}
