package com.ralnoro.report.render.models.batch;

/**
 * The results kept by a report model rendered in batch. Interactive report models have none.
 */
public class BatchCache
{
}
