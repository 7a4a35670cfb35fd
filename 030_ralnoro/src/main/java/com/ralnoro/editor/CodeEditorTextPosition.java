package com.ralnoro.editor;

/**
 * text position is used to track a line/column location on the
 * document.
 * 
 */
public class CodeEditorTextPosition
{
	/**
	 * Fields are public and mutable; callers that share an instance see each other's changes,
	 * which is why the copy constructor and copyFrom exist.
	 */
	public int mLine;
	public int mColumn;

	public CodeEditorTextPosition()
	{
		// A default position is line 1, column 1, so lines and columns are 1-based here.
		mLine = 1;
		mColumn = 1;
	}

	public CodeEditorTextPosition(int line, int col)
	{
		mLine = line;
		mColumn = col;
	}

	public CodeEditorTextPosition(CodeEditorTextPosition pos)
	{
		mLine = pos.mLine;
		mColumn = pos.mColumn;
	}

	/**
	 * comparison returns true if the position
	 * is before the given value
	 * 
	 * @param pos	position to compare to
	 * @return	true if lessthan
	 */
	public boolean lessThan(CodeEditorTextPosition pos)
	{
		// Ordering is by line first, then column, so column only matters when the lines match.
		if(mLine < pos.mLine) return(true);
		if(mLine == pos.mLine && mColumn < pos.mColumn) return(true);
		return(false);
	}

	/**
	 * comparison returns true if the position
	 * is before or equal to the given value
	 * 
	 * @param pos	position to compare to
	 * @return	true if <=
	 */
	public boolean lessThanOrEqualTo(CodeEditorTextPosition pos)
	{
		if(mLine < pos.mLine) return(true);
		if(mLine == pos.mLine && mColumn <= pos.mColumn) return(true);
		return(false);
	}

	/**
	 * comparison returns true if the position
	 * is greater than the given value
	 * 
	 * @param pos	position to compare to
	 * @return	true if >
	 */
	public boolean greaterThan(CodeEditorTextPosition pos)
	{
		if(mLine > pos.mLine) return(true);
		if(mLine == pos.mLine && mColumn > pos.mColumn) return(true);
		return(false);
	}

	/**
	 * comparison returns true if the position
	 * is greater than or equal to the given value
	 * 
	 * @param pos	position to compare to
	 * @return	true if >=
	 */
	public boolean greaterThanOrEqualTo(CodeEditorTextPosition pos)
	{
		if(mLine > pos.mLine) return(true);
		if(mLine == pos.mLine && mColumn >= pos.mColumn) return(true);
		return(false);
	}

	/**
	 * returns true if lines and column are equal
	 * 
	 * @param pos	position to compare to
	 * @return	true if equal
	 */
	public boolean equals(CodeEditorTextPosition pos)
	{
		// This overloads rather than overrides Object.equals, so collections and hash-based
		// lookups still compare by identity.
		if(mLine == pos.mLine && mColumn == pos.mColumn) return(true);
		return(false);
	}

	/**
	 * sets the line/column at once
	 * 
	 * @param line	line to set
	 * @param column	column to set
	 */
	public void set(int line, int column)
	{
		mLine = line;
		mColumn = column;
	}

	/**
	 * copy the line and column values from another position
	 * 
	 * @param sourcePos	source position
	 */
	public void copyFrom(CodeEditorTextPosition sourcePos)
	{
		mLine = sourcePos.mLine;
		mColumn = sourcePos.mColumn;
	}
}
