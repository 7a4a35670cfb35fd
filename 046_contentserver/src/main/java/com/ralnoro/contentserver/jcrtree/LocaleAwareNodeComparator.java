package com.ralnoro.contentserver.jcrtree;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import javax.jcr.Node;
import javax.jcr.RepositoryException;

/**
 * Custom comparator for sorting Nodes by name, based on the given locale.
 */
public class LocaleAwareNodeComparator implements Comparator {

    private Collator collator;

    /**
     * SECONDARY strength ignores case but still orders accents, so "a" and "A" compare equal.
     */
    public LocaleAwareNodeComparator(Locale locale) {
        collator = Collator.getInstance(locale);
        collator.setStrength(Collator.SECONDARY);
    }

    /**
     * Compares its two arguments for order. Returns a negative integer, zero,
     * or a positive integer as the first argument is less than, equal to, or
     * greater than the second.
     * 
     * @param arg0
     * @param arg1
     * @return the comparison
     */
    public int compare(Object arg0, Object arg1) {
        // A non-Node argument throws ClassCastException; a name that can't be read also ends in
        // ClassCastException.
        Node n1 = (Node) arg0;
        Node n2 = (Node) arg1;
        try {
            return collator.compare(n1.getName(), n2.getName());
        } catch (RepositoryException e) {
        }
        throw new ClassCastException();
    }

}
