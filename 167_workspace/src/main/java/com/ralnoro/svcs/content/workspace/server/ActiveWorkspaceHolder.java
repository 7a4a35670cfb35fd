/*
 * Keeps one workspace per thread in a static ThreadLocal: callers set it, check for it, read it
 * and clear it when done, because a reused thread otherwise keeps its last value.
 */
package com.ralnoro.svcs.content.workspace.server;

import com.ralnoro.svcs.content.workspace.client.Workspace;

import org.springframework.util.Assert;

public class ActiveWorkspaceHolder {
	
	/**
	 * Statically declared variable holding the active workspace
	 * of the current thread.
	 */
	private static final ThreadLocal<Workspace> activeWorkspace = new ThreadLocal<>();
	
	public static void clearActiveWorkspace() {
		activeWorkspace.set(null);
	}
	
	public static boolean hasActiveWorkspace() {
		return activeWorkspace.get() != null;
	}
	
	public static Workspace getActiveWorkspace() {
		Workspace w = activeWorkspace.get();
		return w;
	}
	
	/**
	 * Null is refused here, so clearActiveWorkspace is the only way to unset the value, and
	 * getActiveWorkspace returns null until a set.
	 */
	public static void setActiveWorkspace(Workspace w) {
		Assert.notNull(w, "Only non-null workspace instances are permitted");
		activeWorkspace.set(w);
	}
}
