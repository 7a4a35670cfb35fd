package com.ralnoro.svcs.content.trashcan.client;

import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanItemDeleteException;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanItemNotFoundException;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanItemRestoreException;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanItemSearchException;

import java.util.List;

/**
 * Lookup, query, restore and permanent delete of trashcan items, for one item or a list.
 */
public interface TrashcanService 
{
	/**
	 * Checks whether a trashcan exists at the given path.
	 */
	public boolean exists( String trashcanPath ) ;
	
	/**
	 * Restores a single trashcan item.
	 *
	 * @param item The trashcan item to restore
	 *
	 * @return the results of the restore
	 */
	public List<String> restoreItem(TrashcanItem item)
			throws TrashcanItemNotFoundException, TrashcanItemRestoreException ;

	/**
	 * Restores a list of trashcan items.
	 *
	 * @param items list of TrashcanItem to restore
	 *
	 * @return the results of the restore
	 */
	public List<String> restoreItems(java.util.List<TrashcanItem> items)
	    throws TrashcanItemNotFoundException, TrashcanItemRestoreException ;

	/**
	 * Permanently delete a single item.
	 * @param item the TrashcanItem to permanently delete.
	 * @return the results of the deletion
	 */
	public List<String> deleteItem(TrashcanItem item)
	  throws TrashcanItemNotFoundException, TrashcanItemDeleteException ;

	/**
	 * Permanently delete a list of items.
	 * @param items the list of Items to delete.
	 * @return the results of the deletion
	 */
	public List<String> deleteItems(List<TrashcanItem> items)
	    throws TrashcanItemNotFoundException, TrashcanItemDeleteException ;


	/**
	 *
	 * @param identifier the identifier to get
	 * @return TrashcanItem object of the given identifier
	 * @throws TrashcanItemNotFoundException trashcan item was not found
	 */
	public TrashcanItem getTrashcanItemByIdentifier( String identifier ) throws TrashcanItemNotFoundException ;

	/**
	 *
	 * @param itemIds the list of identifiers to get 
	 * @return list of found TrashcanItem objects of the given identifiers
	 * @throws TrashcanItemNotFoundException trashcan item was not found
	 */
	public List<TrashcanItem> getTrashcanItemsByIdentifier(List<String> itemIds) throws TrashcanItemNotFoundException ;

	/**
	 * Returns a list of all items in the trashcan.
	 *
	 * @return list of trashcan items
	 */
	public List<TrashcanItem> getTrashcanItems() throws TrashcanItemSearchException ;


	/**
	 * Returns a list of the trashcan items of the given user.
	 *
	 * @param userId the id of the user whose trashcan items are returned
	 *
	 * @return list of trashcan items
	 */
	public List<TrashcanItem> getTrashcanItemsByUserId(String userId) throws TrashcanItemSearchException ;
	
	/**
	 * Queries the Trashcan Service for TrashcanItems. The results can be fetched with
	 * getTrashcanItemsByQuery and discarded by calling clearTrashcanItemsInfo.
	 * 
	 * @param query
	 * 
	 * @return TrashcanItemsInfo 
	 */
	public TrashcanItemsInfo getTrashcanItemsInfoByQuery(TrashcanItemQuery query) throws TrashcanItemSearchException ;
	  
	/**
	 * Returns TrashcanItems with rows between the given start and end for the query
	 * sent by getTrashcanItemsInfoByQuery.
	 *  
	 * @param trashcanToken - Object returned by getTrashcanItemsInfoByQuery methods
	 * @param start - The start of the results to be returned. 
	 * @param end - The end of the results to be returned.
	 * @return List<TrashcanItem>
	 */
	public List<TrashcanItem> getTrashcanItemsByQuery(
	      TrashcanToken trashcanToken,
	      int start,
	      int end)
      throws TrashcanItemSearchException ;
	 
	/**
	 * Clears the query results for the given token.
	 *  
	 * @param trashToken - Object returned by a previous getTrashcanItemsInfoByQuery call.
	 */
	public void clearTrashcanItemsInfo(TrashcanToken trashToken);
}
