package com.ralnoro.swing.models.remotefileselector2;

import com.ralnoro.codepolicy.SASScope;

import java.util.List;

/**
 * A file filter allowing file filter values to be updated on the fly.
 */
@SASScope
public interface MutableFileFilterInterface
{
   /**
    * Update the file filter values.
    * 
    * @param filterValues List of String values to use for file filtering.
    */
   public void updateFilteredValues(List filterValues);
}
