/*
 * Component contract the profiler proxies implement, adding the no-argument nop and a catalog
 * constant.
 */
package com.ralnoro.sasserver.profiler;

import com.ralnoro.ComponentInterface;

public interface ProfilerInterface extends ComponentInterface
{


    public final static String contextClasspath="none";

    // - - - NOP - - -
    public abstract void nop();

}
