package com.ralnoro.graphics.util.vtk;

/**
 *	Interface shared by string and numeric pipes.
 */
public interface Pipe {

	/**
	 *	Processes the <code>AInitAction</code>.
	 */
	void init(AInitAction initAction);

	/**
	 *	Processes the <code>AResetAction</code>.
	 */
	void reset(AResetAction resetAction);

	/**
	 *	Gets the <code>Formatter</code> associated with the <code>Pipe</code>.
	 *	@return   <code>Formatter</code>
	 */
	Formatter getFormatter();
}
