package com.ralnoro.ep.sascoder.execution;

import java.util.HashMap;
import java.util.Map;

import com.ralnoro.ep.sascoder.utilities.collections.NameValueCollection;

/**
 * What a job carries: the processor that runs it, its input (the work item's name/value pairs),
 * the output the processor leaves, and helper objects (the session, the preferences, the server,
 * the method to call when it is done).
 */
public class Manifest {

	/** The simple class name of the processor, in the processors package. */
	public final String Processor;
	/**
	 * Final, so the collection is never replaced; callers fill and read this same instance.
	 */
	public final NameValueCollection Input = new NameValueCollection();
	/**
	 * Final like Input; the processor adds to it rather than swapping it.
	 */
	public final NameValueCollection Output = new NameValueCollection();
	/**
	 * Keyed by helper name; values are untyped, so each reader must cast to the type it expects.
	 */
	public final Map<String, Object> Helpers = new HashMap<String, Object>();

	public Manifest(String processor) {
		Processor = processor;
	}
}
