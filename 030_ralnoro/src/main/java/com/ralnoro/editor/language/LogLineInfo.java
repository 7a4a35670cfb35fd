package com.ralnoro.editor.language;

public class LogLineInfo {

	private int mLineType;
	private int mGlobalDocStartOffset;
	private int mLocalDocStartOffset;
	private int mLineNumber;

	/**
	 * Both offsets start equal to the given offset; the local offset can later be set apart from
	 * the global one.
	 */
	public LogLineInfo(int line, int offset, int type) {
		mLineNumber = line;
		mLineType = type;
		
		mLocalDocStartOffset = offset;
		mGlobalDocStartOffset = offset;
	}

	/**
    * Get the start line number of the entry
	 * 
	 * @return Start Line Number of log entry starting from 0
	 */
	int getLineNumber() {
		// Used by equals and hashCode, so changing it while the object sits in a hashed collection
		// loses it there.
		return mLineNumber;
	}

	void setLineNumber(int number) {
		mLineNumber = number;
	}
	
	public void setLocalDocStartOffset(int offset) {
		mLocalDocStartOffset = offset;
	}

	/*
	 * Every line in the log window belongs to a given entry type.
	 * Current implementation defines the start line of an entry with the bit set 
	 * and the following lines with the same entry type will have bit cleared. as soon as entry type changes next time
	 * currentline's bit set is updated. Upon flushing the queues in Log Document the way bit is set or cleared need not
	 * change because different instances of LogLineInfo are created and references of the relevant lines are queued. By doing this we make sure we
	 * do not modify the newly created entries which might be pouring in. Hence whenever some entry moves out from queue to document model,
	 * document model calls LogLineInfo to create a new object to represent that particular line. At this stage the bit of the first
	 * line is not affected.
	 * This also helps us in coloring updates by logdocument for a given entry type. Iff an entry type
	 * changes in editor, logdocument can quickly update affected entry type by indexing using this info 
	 * Do not abuse this because element structure is not required to be maintained at this point
	 */
	public int getLineType() {
		return mLineType;
	}
	
	/*
	 * Offset from the first line of the logList One needs to add localoffset
	 * to this to get the actual offset from start of logList
	 */
	public int getLocalDocStartOffset() {
		return mLocalDocStartOffset;
	}
	
	void setGlobalDocStartOffset(int offset) {
		mGlobalDocStartOffset = offset;
	}

	public int getGlobalDocStartOffset() {
		return mGlobalDocStartOffset;
	}

	/**
	 * Every line in the log window belongs to a given entry type. Current
	 * implementation defines the start line of an entry with the bit set and the
	 * following lines with the same entry type will have it cleared. as soon as
	 * entry type changes next time currentline's bit set is updated. Upon
	 * flushing the queues in Log Document the way bit is set or cleared need not
	 * change because different instances of LogLineInfo are created and references
	 * of the relevant lines are queued. By doing this we make sure we do not
	 * modify the newly created entries which might be pouring in. Hence whenever
	 * some entry moves out from queue to document model, document model calls
	 * LogLineInfo to create a new object to represent that particular line. At
	 * this stage the bit of the first line is not affected. This also helps us in
	 * coloring updates by logdocument for a given entry type. Iff an entry type
	 * changes in editor, logdocument can quickly update affected entry type by
	 * indexing using this info Do not abuse this because element structure is not
	 * required to be maintained at this point
	 * 
	 * @param lineTypeCodes
	 */
	public void setLineType(int lineTypeCodes) {
		mLineType = lineTypeCodes;
	}

	/**
	 * Two LogLineInfo objects are equal when their line numbers match, whatever their offsets or
	 * types.
	 */
	@Override
	public boolean equals(Object lineInfo) {
		if (lineInfo instanceof LogLineInfo) {
			return getLineNumber() == ((LogLineInfo) lineInfo).getLineNumber();
        } 
		// For other kinds of object this falls back to identity comparison.
		return super.equals(lineInfo);
    }
	
	@Override
	public int hashCode() {
		// Consistent with equals, which compares only the line number.
		return getLineNumber();
	}

}
