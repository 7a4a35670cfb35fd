package com.ralnoro.editor.language;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A table of keywords for the editor's keyword manager: {@link SasKeywordInfo} entries keyed by
 * their keyword text (the upper-case spelling the manager looks up). When a table lists a keyword
 * twice the first entry is kept.
 */
public class SasKeywordMap
{
    private final Map mEntries;

    /** An empty table sized for about the given number of keywords. */
    public SasKeywordMap(int nKeywords)
    {
        // Sizing the table at 4/3 of the count stays under the HashMap default load factor of
        // 0.75. For example, 300 keywords ask for 401, which is prime. A count of 0 gives 2.
        mEntries = new HashMap(findNearestPrime(Math.max(nKeywords, 1) * 4 / 3 + 1));
    }

    /** A table holding the given keywords. */
    public SasKeywordMap(SasKeywordInfo[] keywords)
    {
        this(keywords.length);
        for (int i = 0; i < keywords.length; i++)
            add(keywords[i]);
    }

    /** Adds a keyword, unless the table has one with the same text already. */
    public void add(SasKeywordInfo info)
    {
        Object key = info.getKey();
        if (!mEntries.containsKey(key))
            mEntries.put(key, info);
    }

    /** The entry of the given keyword, or null. */
    public SasKeywordInfo lookup(String keyword)
    {
        return (SasKeywordInfo) mEntries.get(keyword);
    }

    public boolean isEmpty()
    {
        return mEntries.isEmpty();
    }

    public void clear()
    {
        mEntries.clear();
    }

    /** True when the other table holds the same keywords with equal entries (false for null). */
    public boolean isEqual(SasKeywordMap other)
    {
        // With equal sizes, finding each of our keys in the other table proves both hold the same
        // key set.
        if (other == null || other.mEntries.size() != mEntries.size())
            return false;
        for (Iterator it = mEntries.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry) it.next();
            SasKeywordInfo theirs = (SasKeywordInfo) other.mEntries.get(e.getKey());
            // A null here means the other table lacks the key, since add never stores a null
            // entry.
            if (theirs == null || !((SasKeywordInfo) e.getValue()).isEqual(theirs))
                return false;
        }
        return true;
    }

    /** The smallest prime not below the given number (2 for numbers below 2). */
    public static int findNearestPrime(int n)
    {
        if (n <= 2)
            return 2;
        // Only odd candidates are tried, and only odd divisors from 3. For example, 24 tries 25,
        // then 27, then returns 29.
        for (int candidate = (n % 2 == 0) ? n + 1 : n;; candidate += 2)
        {
            boolean prime = true;
            // The long product keeps d*d from overflowing int for candidates near
            // Integer.MAX_VALUE.
            for (int d = 3; (long) d * d <= candidate; d += 2)
            {
                if (candidate % d == 0)
                {
                    prime = false;
                    break;
                }
            }
            if (prime)
                return candidate;
        }
    }
}
