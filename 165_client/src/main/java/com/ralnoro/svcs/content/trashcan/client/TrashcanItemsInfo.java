/*
 * Holds the summary of a trashcan item query: a token for fetching rows later, the row count, and
 * whether a limit was reached. TrashcanService returns one from getTrashcanItemsInfoByQuery. Its
 * token is then passed to getTrashcanItemsByQuery to page through rows and to
 * clearTrashcanItemsInfo to discard them. It is a plain mutable bean with no checks on its values.
 */
package com.ralnoro.svcs.content.trashcan.client;

import com.ralnoro.svcs.common.client.QueryResultsInfo;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class TrashcanItemsInfo implements QueryResultsInfo, Serializable 
{
	private static final long serialVersionUID = 1L ;
	
	private TrashcanToken trashcanToken ;
	
	/**
	 * -1 means the count was never set; only the no-argument constructor leaves it at that value.
	 */
	private int rowCount = -1 ;
	  
	private boolean limitReached;
	  
	public TrashcanItemsInfo(){}
	
	public TrashcanItemsInfo( TrashcanToken token, int rowCount )
	{
		this.trashcanToken = token ;
		this.rowCount = rowCount ;
		// The two-argument form always sets limitReached to false.
		this.limitReached = false ;
	}
	
    public TrashcanItemsInfo(TrashcanToken token, int rowCount, boolean isLimitReached) {
		this.trashcanToken = token;
		this.rowCount = rowCount;
	    this.limitReached = isLimitReached;
	}
    
	// Public methods.
	public int getRowCount() { return this.rowCount; }

	public TrashcanToken getTrashcanToken() { return this.trashcanToken; }

	public void setTrashcanToken(TrashcanToken token) { this.trashcanToken = token; }

	public void setRowCount(int rowCount) { this.rowCount = rowCount; }
  
    public boolean isLimitReached() { return this.limitReached; }

    /**
     * Returns the same field as isLimitReached.
     */
    public boolean getLimitReached() { return this.limitReached; }

	public void setLimitReached(boolean limitReached) { this.limitReached = limitReached;   }
	  
	@Override
	public String toString()
	{
		ToStringBuilder sb = new ToStringBuilder( this, ToStringStyle.SHORT_PREFIX_STYLE ) ;
		// Because the class extends Object, this prefixes the output with Object's default
		// class-name-and-hash text.
		sb.appendSuper( super.toString() );
		sb.append( "trashcanToken", this.trashcanToken );
		sb.append( "rowCount", this.rowCount );
		sb.append( "limitReached", this.limitReached );
		return sb.toString();
	}
}
