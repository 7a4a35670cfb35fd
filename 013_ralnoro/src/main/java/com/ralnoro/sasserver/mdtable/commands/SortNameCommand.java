/*
 * Menu entry that offers sort choices for a level or a member. Its text uses the data-sort
 * resource for statistic levels and the label-sort resource otherwise, and getCommands creates one
 * SortCommand for each choice.
 */
package com.ralnoro.sasserver.mdtable.commands;

import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.text.Message;
import com.ralnoro.util.Command;

class SortNameCommand extends NameCommand {
	transient Level _level;
	transient Member _member;

	protected final static String RB_KEY = "SortNameCommand.";

	private static String ASCENDING = RB.getStringResource("ascending.txt");
	private static String DESCENDING = RB.getStringResource("descending.txt");
	private static String RESET = RB.getStringResource("reset.txt");

	SortNameCommand(Level level) {
		if(level.isStatisticLevel())
		{
			setText(Message.format(RB.getStringResource("dataSort.txt"), level.getLabel()));
		}
		else
		{
			setText(Message.format(RB.getStringResource("labelSort.txt"), level.getLabel()));
		}

		_level = level;
	}

	SortNameCommand(Member member) {
		_member = member;
		// The level comes from the member, so the label and the statistic check use the member's
		// own level.
		_level = (Level)member.getLevel();
		if(_level.isStatisticLevel())
		{
			setText(Message.format(RB.getStringResource("dataSort.txt"), _level.getLabel()));
		}
		else
		{
			setText(Message.format(RB.getStringResource("labelSort.txt"), _level.getLabel()));
		}
	}

	/**
	 * Returns three SortCommands in the order ascending, descending, reset. When a member is set
	 * they target the member, otherwise the level.
	 */
	public Command[] getCommands() {
		String direction = RESET;
		if(_member == null) {
			String [] sortNames = validSortNames(_level.getSortDirection());
			Command[] commands = new Command[sortNames.length];
			for(int i = 0; i < sortNames.length; i++) {
				commands[i] = new SortCommand(sortNames[i], _level);
			}
			return commands;
		}
		direction = _member.getSortDirection();

		String [] sortNames = validSortNames(direction);
		Command[] commands = new Command[sortNames.length];
		for(int i = 0; i < sortNames.length; i++) {
			commands[i] = new SortCommand(sortNames[i], _member);
		}
		return commands;
	}

	private String[] validSortNames(String sortDirection) {
		String [] sortNames = new String[3];
		sortNames[0] = ASCENDING;
		sortNames[1] = DESCENDING;
		sortNames[2] = RESET;
		return sortNames;
	}


	/**
	 * The copy is built from the level alone, so commands from a clone target the level even when
	 * this entry held a member.
	 */
	public Object clone()	throws CloneNotSupportedException {
		return new SortNameCommand(_level);
	}
}
