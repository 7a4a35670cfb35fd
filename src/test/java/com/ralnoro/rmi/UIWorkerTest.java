package com.ralnoro.rmi;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;

import org.junit.Test;

public class UIWorkerTest {

    @Test
    public void failedWorkStillRestoresTheContainer() throws Exception {
        Container ctr = new Container();
        Component child = new Container();
        ctr.add(child);
        Thread t = UIWorker.xasynch(new UIWorkerUserInterface() {
            public void doSeparatelyThreadedWork() {
                throw new IllegalStateException("work failed");
            }
        }, ctr, true, false);
        // Joining with a timeout lets the worker's restore step finish before the check, without
        // hanging if it never ends.
        t.join(5000);
        assertTrue(child.isEnabled());
    }
}
