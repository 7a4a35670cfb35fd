/*
 * Command that opens the subsets dialog for the table and level it holds. performAction builds a
 * new dialog each time, centers it, restores the cursor, and then shows it. getMask and getText
 * return fixed values.
 */
package com.ralnoro.sasserver.mdtable.commands;

import com.ralnoro.awt.util.Util;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.dialogs.SubsetsDialog;
import com.ralnoro.table.TableException;

import java.awt.Dimension;
import java.awt.IllegalComponentStateException;

import javax.swing.JFrame;

public class SubsetsCommand extends MDCommand {

	//==============================
	//client variables
	//==============================
	protected transient SubsetsDialog _dialog;

	//==============================
	// constructors
	//==============================
	public SubsetsCommand(String commandName, Member member) {
		super(commandName, member);
	}

	public SubsetsCommand(String commandName, Level level) {
		super(commandName, level);
	}

	public SubsetsCommand(Member member) {
		// Mask 8L is the same value getMask returns.
		super(8L, member);
	}

	public SubsetsCommand(Level level) {
		super(8L, level);
	}
	
	public SubsetsCommand(MultidimensionalTableInterface imddb) {
		this(com.ralnoro.sasserver.mdtable.RB.getStringResource("subsets.txt"), imddb);
	}	

	public SubsetsCommand(String commandName, MultidimensionalTableInterface imddb) {
		super(commandName, imddb);
	}

	//==============================
	// client methods
	//==============================
	/**
	 * <code>performAction</code> is called by client Command object to perform the Command on the master application
	 */
	public void performAction() throws TableException	{
		// A new, separate frame owns each dialog, and the dialog is centered over that frame.
		JFrame f = new JFrame();
		_dialog = new SubsetsDialog(f, _imddb, _level);
		_dialog.pack();
		try {
			Util.centerOverWindow(_dialog, f);
		} catch (java.awt.IllegalComponentStateException npe) {
			Dimension size = _dialog.getSize();
			Dimension screenSize = _dialog.getToolkit().getScreenSize();
			_dialog.setLocation(screenSize.width - size.width, 0);
		} finally {
			// Runs after both the centering path and the fallback, so any cursor change is undone
			// before the dialog is shown.
			if ( changeCursorCommand != null) {
				changeCursorCommand.undoAll();
				changeCursorCommand = null;
			}
		}
		_dialog.setVisible(true);
	}

	//==============================
	/**
	 * returns the mask used by this object.
	 * @return long value of the mask used by this object
	 */
    	public long getMask() {
		return 8L;
	}

	public String getText() {
		// Always the "subsets.txt" resource, whatever name the command was built with.
		return RB.getStringResource("subsets.txt");
	}

}
