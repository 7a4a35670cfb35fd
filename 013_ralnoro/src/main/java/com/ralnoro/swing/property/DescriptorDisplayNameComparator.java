package com.ralnoro.swing.property;

import com.ralnoro.util.StringComparator;

import java.beans.FeatureDescriptor;
import java.util.Comparator;

/**
 * Orders FeatureDescriptor objects by display name, ignoring case by default; both arguments must
 * be FeatureDescriptors.
 */
class DescriptorDisplayNameComparator extends StringComparator implements Comparator
{
    /**
     * The default constructor.
     */

    public DescriptorDisplayNameComparator()
    {
        setCaseSensitive(false); // by default comparison is case insensitive
        return;
    }
    
    /**
     * Compares the display names of FeatureDescriptor objects.
     *
     * @param obj1 the first FeatureDescriptor object to compare
     * @param obj2 the second FeatureDescriptor object to compare
     * @return int
     */
    
    public int compare(Object obj1, Object obj2)
    {
        String str1 = ((FeatureDescriptor)obj1).getDisplayName();
        String str2 = ((FeatureDescriptor)obj2).getDisplayName();
        return super.compare(str1, str2);
    }
}
