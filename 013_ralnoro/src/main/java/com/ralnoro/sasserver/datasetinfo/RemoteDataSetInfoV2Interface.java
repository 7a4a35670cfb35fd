package com.ralnoro.sasserver.datasetinfo;

import com.ralnoro.collection.hlist.HListInterface;

/**
 * This is the interface to the remote DataSetInfoV2 CLASS from SCL.
 * 
 */
public interface RemoteDataSetInfoV2Interface
        extends RemoteDataSetInfoInterface {

    /**
     * Returns one HList per column, each holding that column's info items.
     */
    public abstract HListInterface _getAllInfo();

}
