package com.ralnoro.prompts;

/**
 * This factory should be used by any developer that intends to create a user-defined prompt
 * definition but wishes to ensure unique identifiers. The generation of this is <b>not</b>
 * optimized for speed, but will work to generate unique names for consecutive generations from 
 * a single instance of the identifier factory.
 */
public class PromptIdentifierFactory
{
    private static long lastTime = 0;
    
    /**
     * @param prefix
     * @return
     * the next valid prompt identifier for this factory instance.
     */
    public synchronized static String getPromptIdentifier(String prefix)
    {
        // Keep each time stamp strictly greater than the previous one so that
        // consecutive calls never reuse the same value.
        long newTime = System.currentTimeMillis();
        
        // A clock that has not moved or has gone back still yields a new stamp: if the last stamp
        // was 1000 and the clock reads 1000 or 990, 1001 is used.
        if(newTime <= lastTime)
        {
            newTime = lastTime + 1;
        }
        
        // Updated under the class lock so the stamps stay strictly increasing across all threads
        // in this JVM.
        lastTime = newTime;
        
        StringBuffer buffer = new StringBuffer(prefix);
        // The result has the form prefix_stamp_random, for example "p_1001_42"; the random suffix
        // does not affect ordering.
        buffer.append("_");
        buffer.append(newTime);
        buffer.append("_");
        
        // random number below one million
        buffer.append((long)(Math.random() * 1000000));
        
        return buffer.toString();
    }
}
