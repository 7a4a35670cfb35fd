package com.ralnoro.bi.dashboard.common;

import com.ralnoro.bi.dashboard.indicator.ClassifiedDataPoint;
import com.ralnoro.bi.dashboard.model.CompareNotPossibleException;
import com.ralnoro.bi.dashboard.model.TypedValue;

import java.util.Comparator;

/**
 * Orders classified data points ascending by the value of one property. Points without the
 * property come first; values that cannot be compared are ordered by their labels.
 */
public class ClassifiedDataPointComparator implements Comparator<ClassifiedDataPoint>
{
    private final String propId;

    public ClassifiedDataPointComparator(String propId)
    {
        this.propId = propId;
    }

    public int compare(ClassifiedDataPoint a, ClassifiedDataPoint b)
    {
        // A null point counts as having no value for the property.
        TypedValue va = a == null ? null : a.getProperty(propId);
        TypedValue vb = b == null ? null : b.getProperty(propId);
        boolean noA = va == null || va.getValueObject() == null;
        boolean noB = vb == null || vb.getValueObject() == null;
        if (noA || noB)
            return noA == noB ? 0 : (noA ? -1 : 1);
        try
        {
            int c = va.compareTo(vb);
            // Reduced to -1, 0 or 1.
            return c < 0 ? -1 : (c > 0 ? 1 : 0);
        }
        catch (CompareNotPossibleException e)
        {
            String la = va.getValueObjectAsString();
            String lb = vb.getValueObjectAsString();
            // Labels are compared as strings, with a null label first.
            return la == null ? (lb == null ? 0 : -1) : (lb == null ? 1 : la.compareTo(lb));
        }
    }
}
