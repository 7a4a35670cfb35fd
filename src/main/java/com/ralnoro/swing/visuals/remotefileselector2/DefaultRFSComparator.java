package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.util.GenericComparator;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * The default comparator of the remote file selector's sortable table: strings
 * are compared by a collator of the locale that ignores case, Booleans are
 * ordered true first (folders before files), and other values by the generic
 * comparator, or by their strings when it cannot order them.
 */
class DefaultRFSComparator implements Comparator
{
    private Comparator stringComparator;
    private Comparator defaultComparator;

    public DefaultRFSComparator(Locale locale)
    {
        // A null locale falls back to the JVM default.
        stringComparator = Collator.getInstance(locale == null ? Locale.getDefault() : locale);
        ((Collator) stringComparator).setStrength(Collator.SECONDARY);
        defaultComparator = GenericComparator.defaultInstance;
    }

    public int compare(Object a, Object b)
    {
        return RemoteFileVisualsUtil.compare_classic(a, b, defaultComparator, stringComparator);
    }
}
