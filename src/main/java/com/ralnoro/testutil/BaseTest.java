package com.ralnoro.testutil;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestResult;
import junit.framework.TestSuite;

/**
 * Base of the JUnit 3 test programs: a named TestCase that keeps the TestResult it runs into, so
 * tearDown can tell whether the tests so far passed.
 */
public abstract class BaseTest extends TestCase {

    /** The result this test is being run into; null before run. */
    protected TestResult testResult;

    public BaseTest() {
    }

    public BaseTest(String name) {
        super(name);
    }

    /**
     * A suite of every public void testXxx() method of the class, one instance each.
     */
    public static Test setupSuite(Class testClass) {
        return new TestSuite(testClass);
    }

    /** Nothing to prepare here; subclasses set up without declaring exceptions. */
    @Override
    public void setUp() {
    }

    /**
     * Empty; subclasses override it and may read testResult to see whether the tests so far
     * passed.
     */
    @Override
    public void tearDown() {
    }

    @Override
    public void run(TestResult result) {
        // Stored before super.run, which runs setUp, the test and tearDown, so tearDown already
        // sees this result.
        testResult = result;
        super.run(result);
    }
}
