/*
 * Copies the fields of a HistoryLocal entity into a new HistoryDTO, so history data can be passed
 * around apart from the entity.
 */
package com.ralnoro.solutions.history;

import com.ralnoro.solutions.history.dto.HistoryDTO;
import com.ralnoro.solutions.history.ejbs.interfaces.HistoryLocal;

import java.util.Date;

/**
 * @see com.ralnoro.solutions.history.ejbs.interfaces.HistoryLocal
 */
public class HistoryDataTransformer {

	public HistoryDataTransformer() {
		super();
	}
	/**
	 * @return com.ralnoro.solutions.history.dto.HistoryDTO
	 * @param local com.ralnoro.solutions.history.ejbs.interfaces.HistoryLocal
	 */
	public static HistoryDTO historyToDTO(HistoryLocal local) throws HistoryDataException {
		HistoryDTO dto = new HistoryDTO();
		// The raw Integer id is wrapped in a HistoryID, which is what HistoryDTOComparator later
		// reads.
		dto.setId(new HistoryID(local.getId()));
		dto.setUser(local.getUser());
		// The entity holds the time as a Long of milliseconds, and a null value would throw
		// NullPointerException here.
		dto.setTimeStamp(new Date(local.getTimeStamp().longValue()));
		// These four ids are set only when they are non-null, so the DTO keeps its own defaults.
		// User, object id and comment are copied even when null.
		if(local.getActionTypeId()!=null) dto.setActionTypeId(local.getActionTypeId());
		if(local.getSolutionId()!= null) dto.setSolutionId(local.getSolutionId());
		if(local.getObjectClassId()!= null) dto.setObjectClassId(local.getObjectClassId());
		dto.setObjectId(local.getObjectId());
		if(local.getTransactionId()!= null) dto.setTransactionId(local.getTransactionId());
		dto.setComment(local.getComment());
		return dto;
	}
}
