package com.ralnoro.scheduler.api.oma;

import com.ralnoro.scheduler.model.SchedulingDeleteHelperInterface;

/**
 * The scheduling delete helper of the metadata-based scheduler: the jobs of a deleted object are
 * metadata objects deleted with it.
 */
public class SchedulingDeleteHelper implements SchedulingDeleteHelperInterface {
}
