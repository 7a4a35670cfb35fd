package com.ralnoro.sasserver.mdtable;

import com.ralnoro.table.TableException;

/**
 * The definition for a Subset that is retrieved from a table.
 */
public interface SubsetInterface {

        String RB_KEY = "SubsetInterface.";
        /**
         * Read from the package resources when the interface is first initialised.
         */
        String Down = RB.getStringResource(RB_KEY, "down.txt");
        /**
         * Returns the name for this subset.
         */
        String getName();

        /**
         * Returns the values for this subset.
         */
        Object [] getSubset();

        /**
         * Returns the drilled children for this subset.
         */
        Object [] getDrillSubset();


        /**
         * Reset the values for this subset.
         * @throws TableException 
         */
        void setSubset(Object[] values) throws TableException;

}
