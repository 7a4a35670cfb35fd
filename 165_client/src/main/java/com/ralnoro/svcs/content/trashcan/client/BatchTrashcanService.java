/*
 * Declares batch restore and permanent delete of trashcan items; each call returns one
 * ActionStatus for the whole list.
 */
package com.ralnoro.svcs.content.trashcan.client;

import com.ralnoro.svcs.common.client.ActionStatus;

public interface BatchTrashcanService {

    public ActionStatus restoreItems(java.util.List<TrashcanItem> trashcanItems);

    public ActionStatus deleteItems(java.util.List<TrashcanItem> trashcanItems);

}
