/*
 * Remote contract for creating and querying history records. Every method takes a SecurityDTO
 * alongside its data, and each can throw HistoryDataException besides RemoteException. Single
 * records travel as HistoryDTO when created or fetched by HistoryID. Batch creation and every
 * query use plain Collections, with queries by user, by object id and class, by object id, class
 * and action, or by several ids with a Date.
 */
package com.ralnoro.solutions.history.ejbs.interfaces;

import com.ralnoro.solutions.history.HistoryDataException;
import com.ralnoro.solutions.history.HistoryID;
import com.ralnoro.solutions.history.dto.HistoryDTO;
import com.ralnoro.solutions.security.dto.SecurityDTO;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

/**
 * Remote interface for Enterprise Bean: HistoryManager
*/
public interface HistoryManager extends javax.ejb.EJBObject {
	public HistoryDTO createHistory(HistoryDTO histDTO, SecurityDTO sec) throws HistoryDataException, RemoteException;
	/**
	 * The batch form returns nothing, unlike the single-record overload, which returns a
	 * HistoryDTO.
	 */
	public void createHistory(Collection histories, SecurityDTO sec) throws HistoryDataException, RemoteException;
	public HistoryDTO getHistory(HistoryID id, SecurityDTO sec) throws HistoryDataException, RemoteException;
	public Collection getAllHistory(SecurityDTO sec) throws HistoryDataException, RemoteException;
	public Collection getHistoryByUser(String userName, SecurityDTO sec) throws HistoryDataException, RemoteException;
	public Collection getHistoryByObjectIdAndClass(int objectId, String objectClassName, SecurityDTO sec) throws HistoryDataException, RemoteException;
	public Collection getHistoryByObjectIdClassAndAction(int objectId, String objectClassName, int actionTypeId, SecurityDTO sec) throws HistoryDataException, RemoteException;
	/**
	 * Takes an int array of ids and a java.util.Date, whereas HistoryLocalHome's timestamp finder
	 * takes one Integer id and a Long.
	 */
	public Collection getHistory(int[] objectIds, Date timeStamp, SecurityDTO sec) throws HistoryDataException, RemoteException;
}
