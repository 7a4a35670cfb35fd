/*
 * Checks the ARM 4.0 transaction factory. Application and transaction definitions are created
 * first, then the application and its transactions from them. A started transaction exposes a
 * correlator, and a child started with its bytes reports them as its parent correlator. Stopping
 * with status 0 leaves that status and the definition's name readable.
 */
package com.ralnoro.arm.agent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.opengroup.arm40.transaction.ArmApplication;
import org.opengroup.arm40.transaction.ArmApplicationDefinition;
import org.opengroup.arm40.transaction.ArmTransaction;
import org.opengroup.arm40.transaction.ArmTransactionDefinition;
import org.opengroup.arm40.transaction.ArmTransactionFactory;

/** The response-time agent: transactions measured between start and stop, children correlated to their parent. */
public class ArmTransactionFactoryImplTest {

  @Test
  public void measuresTransactionAndCorrelatesChild() {
    ArmTransactionFactory factory = new ArmTransactionFactoryImpl();
    // The two null arguments are the optional identity properties and ID of the definition.
    ArmApplicationDefinition appDef = factory.newArmApplicationDefinition("app", null, null);
    ArmApplication app = factory.newArmApplication(appDef, "grp", "inst", new String[] {"c0"});
    ArmTransactionDefinition tranDef = factory.newArmTransactionDefinition(appDef, "tran", null, null);
    ArmTransaction parent = factory.newArmTransaction(app, tranDef);
    parent.start();
    byte[] correlator = parent.getCorrelator().getBytes();

    ArmTransaction child = factory.newArmTransaction(app, tranDef);
    // start(byte[]) takes the parent's correlator as bytes and keeps it as the child's parent
    // correlator.
    child.start(correlator);
    assertArrayEquals(correlator, child.getParentCorrelator().getBytes());

    parent.stop(0);
    assertEquals(0, parent.getStatus());
    assertEquals("tran", parent.getDefinition().getName());
  }
}
