/*
 * Filter command for a level or member that opens a filter dialog and then refreshes the table's
 * other axes. The command name is always replaced by the filter resource text, and the axis comes
 * from the level's dimension or from the member. The dialog is built once per command and reused
 * on later calls.
 */
package com.ralnoro.sasserver.mdtable.commands;

import com.ralnoro.awt.util.Util;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.sasserver.mdtable.Axis;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.dialogs.FilterDialog;
import com.ralnoro.table.TableException;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.IllegalComponentStateException;

public class TopNCommand extends MDCommand {
	//====================
	//client variables
	//====================
	protected transient FilterDialog _dialog;
	int _N;
	
	//====================
	//constructor
	//====================
	public TopNCommand(long commandMask, Level level) {
		super(commandMask, level);
		// Replaces the name set by the parent constructor. The dialog title then adds this text
		// after the filter resource again.
		_commandName = RB.getStringResource("filter.txt");
		_axis = (Axis)(_level.getDimension().getAxis());
		_N = 0;
	}
	
	public TopNCommand(long commandMask, Member member) {
		super(commandMask, member);
		_commandName = RB.getStringResource("filter.txt");
		_axis = (Axis)(_member.getAxis());
		_N = 0;
	}
	
	//====================
	//client methods
	//====================
	public void performAction() throws TableException {
		// The dialog is shown first, and the axes are refreshed only after it returns.
		filterPerformAction();
		setModelChanged();
	}
	
	public void filterPerformAction() throws TableException {
		// The dialog is created on first use and kept in _dialog for later calls.
		if(_dialog == null) {
			Frame f = (_view != null)?Util.getParentFrame(_view):new Frame();
			_dialog = new FilterDialog(f, RB.getStringResource("filter.txt") + _commandName);
			_dialog.setMember(_member);

			_dialog.pack();
			try {
					Util.centerOverWindow(_dialog, f);
			} catch (IllegalComponentStateException npe) {
					Dimension size = _dialog.getSize();
					Dimension screenSize = _dialog.getToolkit().getScreenSize();
					_dialog.setLocation(screenSize.width - size.width, 0);
			} finally {
				// Undoes any cursor change whether centering succeeded or fell back.
				if ( changeCursorCommand != null) {
					changeCursorCommand.undoAll();
					changeCursorCommand = null;
				}
			}
		}
		
		_dialog.setVisible(true);
		// finish is called after setVisible returns.
		_dialog.finish();
	}
	
	/**
	 * setModelChanged causes notification to all axes listeners
	 */
	protected void setModelChanged() {
		// Refreshes every axis except the command's own. If listing the axes throws, only the
		// command's own axis is refreshed.
		try {
			AxisInterface [] axes = _imddb.getAxes(0,-1);
			for(int i = 0; i < axes.length; i++) {
				if(axes[i].equals(_axis)) continue;
				_imddb.refreshTable((Axis)axes[i], null);
			}
		} catch (TableException te) {
			_imddb.refreshTable(_axis, null);
		}
	}
	
	public long getMask() {
		// Returns the same filter mask for every TopNCommand, whatever mask was passed in.
		return 262144L;
	}
	
	public String getText() {
		return _commandName;
	}
	
}
