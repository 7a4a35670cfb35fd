/*
 * Subclass with no members of its own; behaves as FinalRemoteDesignTimeDataSet.
 */
package com.ralnoro.sasserver.dataset;

public class FinalRemoteDesignTimeDataSetV2 extends FinalRemoteDesignTimeDataSet {

}
