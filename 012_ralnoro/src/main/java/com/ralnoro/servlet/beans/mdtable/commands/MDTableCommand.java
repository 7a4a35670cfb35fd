package com.ralnoro.servlet.beans.mdtable.commands;

import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.sasserver.mdtable.Axis;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.commands.MDCommand;
import com.ralnoro.table.TableException;

/**
*  Commands (such as row sort and pan) for a multidimensional table. To use
commands, construct the command object with one of the mask constants below.
<p>
<em>Note:</em>Some commands can be applied only when certain metadata, data, or special
properties are set in the SAS objects.
</p>
*
*/
public class MDTableCommand  extends MDCommand implements MDTableCommandInterface
{
	/**
	*  Indicate to retrieve the measure detail data.
	**/
	public final static long SHOW_DETAIL_DATA_COMMAND = 0x00000001L;

	/**
	*  Indicate to compute the values.
	**/
	private static final long COMPUTED_VALUES_COMMAND = 0x00000002L;

	/**
	*  Indicate to see the totals.
	**/
	private static final long TOTALS_COMMAND = 0x00000004L;

	/**
	*  Indicate to subset the data.
	**/
	private static final long SUBSETS_COMMAND = 0x00000008L;

	/**
	*  Indicate to set exception color formatting.
	**/
	private static final long EXCEPTION_HIGHLIGHTING_COMMAND = 0x00000010L;

	/**
	*  Indicate to export data to MS Excel.
	**/
	public final static long EXPORT_TO_EXCEL_COMMAND = 0x00000020L;

	/**
	*  Indicate to sort the table.
	**/
	public final static long SORT_COMMAND = 0x00002000L;

	/**
	*  Indicate to sort the labels.
	**/
	private static final long SORT_LABELS_COMMAND = 0x00004000L;

	/**
	*  Indicate to rank.
	**/
	private static final long RANK_COMMAND = 0x00006000L;

	/**
	*  Indicate to find label.
	**/
	private static final long FIND_LABEL_COMMAND = 0x00008000L;

	/**
	*  Indicate custom commands mask.
	**/
	private static final long CUSTOM_COMMANDS_MASK = 0x00080000L;

	/**
	*  Indicate to collapse commands mask.
	**/
	public final static long COLLAPSE_COMMAND = 0x00000040L;

	/**
	*  Indicate to down commands mask.
	**/
	private static final long DOWN_COMMAND = 0x00000080L;

	/**
	*  Indicate to drill down commands mask.
	**/
	public final static long DRILLDOWN_COMMAND = 0x00000100L;

	/**
	*  Indicate to expand commands mask.
	**/
	public final static long EXPAND_COMMAND = 0x00000200L;

	/**
	*  Indicate to left commands mask.
	**/
	private static final long LEFT_COMMAND = 0x00000400L;

	/**
	*  Indicate to right commands mask.
	**/
	private static final long RIGHT_COMMAND = 0x00000800L;

	/**
	*  Indicate to up commands mask.
	**/
	public final static long UP_COMMAND = 0x00001000L;

	/**
	*  Indicate to scroll down commands mask.
	**/
	public final static long SCROLL_DOWN_COMMAND = 0x00100000L;

	/**
	*  Indicate to scroll down max commands mask.
	**/
	public final static long SCROLL_DOWN_MAX_COMMAND = 0x00200000L;

	/**
	*  Indicate to scroll up commands mask.
	**/
	public final static long SCROLL_UP_COMMAND = 0x00400080L;

	/**
	*  Indicate to scroll up max commands mask.
	**/
	public final static long SCROLL_UP_MAX_COMMAND = 0x00800000L;

	/**
	*  Indicate to scroll left commands mask.
	**/
	public final static long SCROLL_LEFT_COMMAND = 0x01000000L;

	/**
	*  Indicate to scroll left max commands mask.
	**/
	public final static long SCROLL_LEFT_MAX_COMMAND = 0x02000000L;

	/**
	*  Indicate to scroll right commands mask.
	**/
	public final static long SCROLL_RIGHT_COMMAND = 0x04000000L;

	/**
	*  Indicate to scroll right max commands mask.
	**/
	public final static long SCROLL_RIGHT_MAX_COMMAND = 0x08000000L;

	/**
	 * Starts as a generated unique name and may be replaced through setName; it is separate from
	 * the display name passed to the superclass.
	 */
	protected String name;

	/**
	* Retrieves the name associated with the command.
	* @return String representing the command's name.
	**/
	public String getName ()
	{
		return name;
	}

	/**
	* Sets the name of the command.
	* @param name Indicates the name of the command.
	**/
	public void setName (String name)
	{
		this.name = name;
	}

	/**
	 * Shared by every instance, so it is read and changed only inside the synchronized
	 * getNextCommandName.
	 */
	private static long commandCount = 0;

	/**
	 * Gets one more underscore each time the counter wraps, so names stay distinct after a wrap.
	 */
	private static String commandPrefix = "NAV";

	/**
	* The command mask.
	**/
	protected long mask;

	/**
	 * Prefix for every resource key this class reads. For example, "MDTableCommand." plus
	 * "SORT_COMMAND.txt" gives the key "MDTableCommand.SORT_COMMAND.txt".
	 */
	static final String RB_KEY = "MDTableCommand.";

	/**
	* A constructor for the MDTableCommand object.
	* Create an instance of the command object by passing the command mask and an
	* instance of MultidimensionalTableInterface.
	* To see the list of mask constants, review the fields in this object.
	**/
	public MDTableCommand (long type, MultidimensionalTableInterface imddb)
	{
		// The display name comes from the resource bundle. It is null when the mask matches no
		// known command.
		super (getCommandName(type), imddb);

		mask = type;
		// Each new instance takes the next generated name. The names are "NAV1", "NAV2", and so
		// on.
		name = getNextCommandName();
	}

	/**
	* A constructor for the MDTableCommand object.
	* Create an instance of the command object by passing the command mask and an
	* instance of class implementing the AxisLabelInterface interface.
	* To see the list of mask constants, review the fields in this object.
	**/
	public MDTableCommand (long type, AxisLabelInterface axisLabel)
	{
		// The label is cast to Member. Any other AxisLabelInterface implementation throws
		// ClassCastException here.
		super (getCommandName(type), (Member) axisLabel);

		mask = type;
		name = getNextCommandName();
	}

	/**
	* A constructor for the MDTableCommand object.
	* Create an instance of the command object by passing the command mask and an
	* instance of class implementing the LevelInterface interface.
	* To see the list of mask constants, review the fields in this object.
	**/
	public MDTableCommand (long type, LevelInterface lvl)
	{
		// The level is cast to Level. Any other LevelInterface implementation throws
		// ClassCastException here.
		super (getCommandName(type), (Level) lvl);

		mask = type;
		name = getNextCommandName();
	}

	/**
	* Generates and retrieves the the unique name for the command.
	**/
	static synchronized public String getNextCommandName ()
	{
		// Synchronized on the class, so concurrent constructors never receive the same number.
		commandCount = commandCount + 1;

		// On reaching Long.MAX_VALUE the counter restarts at 0 and the prefix grows. After the
		// first wrap the names run "NAV_1", "NAV_2", and so on.
		if (commandCount == Long.MAX_VALUE)
		{
			commandCount = 0;
			commandPrefix = commandPrefix+"_";
		}

		return commandPrefix + commandCount;
	}

	/**
	* Creates a new command with the same mask and member.
 	* @return Results of cloning.
	**/
	public Object clone () throws CloneNotSupportedException
	{
		// The copy gets a freshly generated name rather than the name of this command. It
		// passes the member, else the level, else the table this command was built from.
		if (_member == null && _level != null)
			return new MDTableCommand(getMask(), (LevelInterface) _level);
		if (_member == null)
			return new MDTableCommand(getMask(), (MultidimensionalTableInterface) _imddb);
		return new MDTableCommand(getMask(), _member);
	}

	/**
	*  Perform the action associated with the command. For an expand command,
	*  the table is refreshed afterwards.
	* @exception com.ralnoro.table.TableException - any error in the command execution
	**/
	public void performAction(Object ctx) throws TableException
	{
		// The command runs first. The table is refreshed only after that, and only when the mask
		// is exactly EXPAND_COMMAND.
		performAction ();

		// Axis 1 is refreshed with a null second argument. Masks combining EXPAND with other bits
		// do not match this test.
		if (mask == EXPAND_COMMAND)
			_imddb.refreshTable((Axis)_imddb.getAxis(1), null);
	}

	/**
	* Retrieves the command mask.
 	* @return The command mask.
	**/
	public long getMask()
	{
		return mask;
	}

	/**
	 * Compares with ==, so only a single constant matches. Unknown or combined masks return null.
	 * The checks run in the order written, and the first match wins.
	 */
	protected static String getCommandName (long mask)
	{
		if (mask == DRILLDOWN_COMMAND)
			return RB.getStringResource(RB_KEY, "DRILLDOWN_COMMAND.txt");
		else if (mask == UP_COMMAND)
			return RB.getStringResource(RB_KEY, "UP_COMMAND.txt");
		else if (mask == DOWN_COMMAND)
			return RB.getStringResource(RB_KEY, "DOWN_COMMAND.txt");
		else if (mask == EXPAND_COMMAND)
			return RB.getStringResource(RB_KEY, "EXPAND_COMMAND.txt");
		else if (mask == COLLAPSE_COMMAND)
			return RB.getStringResource(RB_KEY, "COLLAPSE_COMMAND.txt");
		else if (mask == SHOW_DETAIL_DATA_COMMAND)
			return RB.getStringResource(RB_KEY, "SHOW_DETAIL_DATA_COMMAND.txt");
		else if (mask == SORT_COMMAND)
			return RB.getStringResource(RB_KEY, "SORT_COMMAND.txt");
		else if (mask == EXPORT_TO_EXCEL_COMMAND)
			return RB.getStringResource(RB_KEY, "EXPORT_TO_EXCEL_COMMAND.txt");
		else if (mask == COMPUTED_VALUES_COMMAND)
			return RB.getStringResource(RB_KEY, "COMPUTED_VALUES_COMMAND.txt");
		else if (mask == TOTALS_COMMAND)
			return RB.getStringResource(RB_KEY, "TOTALS_COMMAND.txt");
		else if (mask == SUBSETS_COMMAND)
			return RB.getStringResource(RB_KEY, "SUBSETS_COMMAND.txt");
		else if (mask == EXCEPTION_HIGHLIGHTING_COMMAND)
			return RB.getStringResource(RB_KEY, "EXCEPTION_HIGHLIGHTING_COMMAND.txt");
		else if (mask == LEFT_COMMAND)
			return RB.getStringResource(RB_KEY, "LEFT_COMMAND.txt");
		else if (mask == RIGHT_COMMAND)
			return RB.getStringResource(RB_KEY, "RIGHT_COMMAND.txt");
		else if (mask == SCROLL_DOWN_COMMAND)
			return RB.getStringResource(RB_KEY, "SCROLL_DOWN_COMMAND.txt");
		else if (mask == SCROLL_DOWN_MAX_COMMAND)
			return RB.getStringResource(RB_KEY, "SCROLL_DOWN_MAX_COMMAND.txt");
		else if (mask == SCROLL_UP_COMMAND)
			return RB.getStringResource(RB_KEY, "SCROLL_UP_COMMAND.txt");
		else if (mask == SCROLL_UP_MAX_COMMAND)
			return RB.getStringResource(RB_KEY, "SCROLL_UP_MAX_COMMAND.txt");
		else if (mask == SCROLL_LEFT_COMMAND)
			return RB.getStringResource(RB_KEY, "SCROLL_LEFT_COMMAND.txt");
		else if (mask == SCROLL_LEFT_MAX_COMMAND)
			return RB.getStringResource(RB_KEY, "SCROLL_LEFT_MAX_COMMAND.txt");
		else if (mask == SCROLL_RIGHT_COMMAND)
			return RB.getStringResource(RB_KEY, "SCROLL_RIGHT_COMMAND.txt");
		else if (mask == SCROLL_RIGHT_MAX_COMMAND)
			return RB.getStringResource(RB_KEY, "SCROLL_RIGHT_MAX_COMMAND.txt");

		// Null becomes the command name passed to the superclass constructor.
		return null;
	}

	/**
	* Retrieves the mask for a given command. Use this method to convert a command to
	* a corresponding mask, so that a command can easily be passed as a parameter.
	* @param cmdName - The name of a command to be converted into a mask.
	* @return Command mask corresponding to the command passed in.
	**/
	public static long getCommandMask(String cmdName)
	{
		// Matching ignores case and uses the default-locale resource text. A null cmdName throws
		// NullPointerException. Names that match nothing return -1.
		if (cmdName.equalsIgnoreCase(RB.getStringResource(RB_KEY, "DRILLDOWN_COMMAND.txt")))
			return DRILLDOWN_COMMAND;
		else if (cmdName.equalsIgnoreCase(RB.getStringResource(RB_KEY, "UP_COMMAND.txt")))
			return UP_COMMAND;
		else if (cmdName.equalsIgnoreCase(RB.getStringResource(RB_KEY, "DOWN_COMMAND.txt")))
			return DOWN_COMMAND;
		else if (cmdName.equalsIgnoreCase(RB.getStringResource(RB_KEY, "EXPAND_COMMAND.txt")))
			return EXPAND_COMMAND;
		else if (cmdName.equalsIgnoreCase(RB.getStringResource(RB_KEY, "COLLAPSE_COMMAND.txt")))
			return COLLAPSE_COMMAND;
		else if (cmdName.equalsIgnoreCase(RB.getStringResource(RB_KEY, "SHOW_DETAIL_DATA_COMMAND.txt")))
			return SHOW_DETAIL_DATA_COMMAND;
		else if (cmdName.equalsIgnoreCase(RB.getStringResource(RB_KEY, "SORT_COMMAND.txt")))
			return SORT_COMMAND;
		else if (cmdName.equalsIgnoreCase(RB.getStringResource(RB_KEY, "EXPORT_TO_EXCEL_COMMAND.txt")))
			return EXPORT_TO_EXCEL_COMMAND;
		else if (cmdName.equalsIgnoreCase(RB.getStringResource(RB_KEY, "COMPUTED_VALUES_COMMAND.txt")))
			return COMPUTED_VALUES_COMMAND;
		else if (cmdName.equalsIgnoreCase(RB.getStringResource(RB_KEY, "TOTALS_COMMAND.txt")))
			return TOTALS_COMMAND;
		else if (cmdName.equalsIgnoreCase(RB.getStringResource(RB_KEY, "SUBSETS_COMMAND.txt")))
			return SUBSETS_COMMAND;
		else if (cmdName.equalsIgnoreCase(RB.getStringResource(RB_KEY, "EXCEPTION_HIGHLIGHTING_COMMAND.txt")))
			return EXCEPTION_HIGHLIGHTING_COMMAND;
		else if (cmdName.equalsIgnoreCase(RB.getStringResource(RB_KEY, "LEFT_COMMAND.txt")))
			return LEFT_COMMAND;
		else if (cmdName.equalsIgnoreCase(RB.getStringResource(RB_KEY, "RIGHT_COMMAND.txt")))
			return RIGHT_COMMAND;
		else if (cmdName.equalsIgnoreCase(RB.getStringResource(RB_KEY, "EXPAND_ALL_COMMAND.txt")))
			return 0xFFFFFFFE;  // expand all (-2)
		else if (cmdName.equalsIgnoreCase(RB.getStringResource(RB_KEY, "COLLAPSE_ALL_COMMAND.txt")))
			return 0xFFFFFFFD; // collapse all (-3)
		else
			return -1;
 	}
}
