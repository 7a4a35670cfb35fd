package com.ralnoro.svcs.saslog.impl.persistence;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.svcs.saslog.client.types.LogListSegment;
import com.ralnoro.svcs.saslog.client.types.LogMessageTypeEnum;

/**
 * <p>
 * A <code>LogListSegment</code> that may be used to filter
 * persisted log lines based on their log type.
 * </p>
 */
@SASScope
public final class LogTypeSegment extends LogListSegment
{
	/**
	 * Serialization version for this segment.
	 */
	private static final long serialVersionUID = 1l;	
	private LogMessageTypeEnum _messageType;

	/**
	 * <p>
	 * Returns the message type that is used as a criterion for segmenting the
	 * <code>LogLineItem</code> list.  Only those LogLineItems
	 * with a matching log-line type will be returned by the filtering
	 * process.
	 * </p>
	 * 
	 * @return the LogMessageTypeEnum that is used as the
	 * filter criterion
	 */
	public LogMessageTypeEnum getMessageType()
	{
		// Null until setMessageType is called, since nothing else assigns it.
		return _messageType;
	}

	/**
	 * <p>
	 * Sets the LogMessageTypeEnum that is used as the 
	 * filter criterion when retrieving persisted log
	 * lines.
	 * </p>
	 * 
	 * @param messageType the non-<code>null</code> LogMessageTypeEnum is
	 * used as the filter criterion
	 */
	public void setMessageType( final LogMessageTypeEnum messageType)
	{
		if( null == messageType )
		{
			// A null filter is rejected, so once set the criterion is never null.
			throw new IllegalArgumentException("A log message type must be specified.");
		}
		
		_messageType = messageType;
	}
}
