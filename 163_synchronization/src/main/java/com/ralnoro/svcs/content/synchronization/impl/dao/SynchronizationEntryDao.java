/*
 * Declares the persistence operations for SynchronizationEntry records: it creates and updates
 * whole entries, sets a CheckoutStatus for one path or for a list of paths, deletes, tests
 * existence, and looks entries up singly or as lists. Most operations take a String identifier or
 * owner first, and several path variants take a recursive flag.
 */
package com.ralnoro.svcs.content.synchronization.impl.dao;

import com.ralnoro.svcs.content.synchronization.client.SynchronizationEntry;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationEntry.CheckoutStatus;

import java.util.List;

public interface SynchronizationEntryDao {
	public SynchronizationEntry create(SynchronizationEntry entry);
	public SynchronizationEntry update(SynchronizationEntry entry);
	public void updateCheckoutStatusByPath(String identifier, CheckoutStatus checkoutStatus, String local_path);
	/**
	 * This parameter is named checkinStatus but has the same CheckoutStatus type as in the
	 * single-path variant above.
	 */
	public void updateCheckoutStatusByPaths(String identifier, CheckoutStatus checkinStatus, List<String> value);
	public void delete(String identifier);
	public void deleteByPath(String identifier, String local_path, boolean recursive);
	public void deleteAllByPath(String identifier, boolean recursive);
	public boolean exists(String identifier, String path);
	public SynchronizationEntry findByIdentifier(String identifier);
	public SynchronizationEntry findByPath(String identifier, String value);
	public List<SynchronizationEntry> findAll(String value);
	public List<SynchronizationEntry> findAllCheckinEntries(String value);
	public List<SynchronizationEntry> findByPaths(String value, List<String> value2);
	public List<SynchronizationEntry> findCheckinEntriesByPaths(String value, List<String> value2);
	public List<SynchronizationEntry> findCheckinEntriesByPath(String value, String value2, boolean recursive);
	public List<SynchronizationEntry> findCheckedOutEntriesByPaths(String owner, List<String> value2);
	public List<SynchronizationEntry> findCheckedOutEntriesByPath(String owner, String value2, boolean recursive);
	/**
	 * These last two finders select by server, parent and type_id instead of by an identifier and
	 * a path.
	 */
	public List<SynchronizationEntry> findCheckinEntries(String server, String parent, String type_id);
	/**
	 * Collects all checkout entries.
	 */
	public List<SynchronizationEntry> findAllCheckedOutEntries(String server, String parent, String type_id);
}
