/*
 * Around advice that logs entry and exit of each intercepted call with its elapsed time, indented
 * by a per-thread nesting depth kept in LoggingContext. push runs before the call and pop runs in
 * finally, so the depth returns to its old value even when the call throws. Calls whose method
 * name is on the skip list run without any logging or depth change.
 */
package com.ralnoro.svcs.common.impl;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

public class LoggingAspect {

    /**
     * Matched by method name only, whatever the declaring type.
     */
    private final List<String> blackList = Arrays.asList(
            "postProcessBeforeInitialization",
            "postProcessAfterInitialization");

    private final boolean logErrors = false;

    public Object log(final ProceedingJoinPoint call) throws Throwable {

        final Signature sign = call.getSignature();

        // skip bean post-processor callbacks
        if (blackList.contains(sign.getName())) {
            return call.proceed();
        }

        // The logger is named after the declaring type, while the message names the target's
        // runtime class.
        final Log log = LogFactory.getLog(sign.getDeclaringTypeName());

        final long start = System.currentTimeMillis();

        final int depth = LoggingContext.push();
        // An array of depth '\0' characters turned into spaces: depth 2 gives two spaces, and the
        // outermost call gets none.
        final String pre = new String(new char[depth]).replace("\0", " ");
        final String loc = call.getTarget().getClass().getSimpleName()
                + "."
                + sign.getName();

        try {
            log.info(pre + ">>>" + loc);

            return call.proceed();
        }
        catch (final Throwable t) {
            throw t;
        }
        finally {
            LoggingContext.pop();

            log.info(pre + "<<<" + loc + " took " + (System.currentTimeMillis() - start)
                    + "ms");
        }
    }

    public static final class LoggingContext {

        private static final Log log = LogFactory.getLog(LoggingContext.class);

        private static final ThreadLocal<Integer> loggingContextHolder = new ThreadLocal<Integer>();

        /**
         * Sets the depth to 0; a later pop at 0 logs an error instead of going negative.
         */
        public static void reset() {

            loggingContextHolder.set(0);
        }

        /**
         * Returns the depth before the increment, so the first call on a thread gets 0.
         */
        public static int push() {

            Integer depth = loggingContextHolder.get();

            if (depth == null) {
                depth = 0;
            }

            loggingContextHolder.set(depth + 1);

            return depth;
        }

        public static int pop() {

            final Integer depth = loggingContextHolder.get();

            if (depth == 0) {
                log.error("Pop was called but the stack has been reset");
            } else {
                loggingContextHolder.set(depth - 1);
            }

            return depth;
        }
    }
}
