/*
 * Extends the base metadata contract with a type lookup for scorecard projects.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;

public interface ScorecardProjectInterface extends MetadataInterface {
	/**
	 * ScorecardProject always returns the fixed string "SPMProject" here.
	 */
	public String getType() throws RemoteException;
}
