package com.ralnoro.table;

/**
 * Defines the set of active states for a cell:
 * <blockquote><code>NOT_CURRENT → CURRENT → ACTIVE_LIGHT → ACTIVE</code></blockquote>
 */
public abstract class CellActiveStates
{
	/**
	 * Indicates that the cell is not current.
	 */
	public static final int NOT_CURRENT = 0;
	
	/**
	 * Indicates that the cell is current.
	 */
	public static final int CURRENT = 1;
	
	/**
	 * Indicates that the cell is current and lightly active.
	 */
	public static final int ACTIVE_LIGHT = 2;
	
	/**
	 * Indicates that the cell is current and active.
	 */
	public static final int ACTIVE = 3;
	
	/**
	 * Determines if a value represents a valid active state.
	 */
	public static boolean validate(int activeState)
	{
		// Values 0 through 3 are accepted; ordering matters because isActivated treats anything
		// above CURRENT as active.
		return activeState == CellActiveStates.NOT_CURRENT
			|| activeState == CellActiveStates.CURRENT
			|| activeState == CellActiveStates.ACTIVE_LIGHT
			|| activeState == CellActiveStates.ACTIVE;
	}
	
}
