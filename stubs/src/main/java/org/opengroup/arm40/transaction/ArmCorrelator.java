/*
 * Stands in for ArmCorrelator of the ARM 4.0 Java transaction binding of The Open Group
 * (org.opengroup.arm40.transaction): the token identifying one transaction instance, by which
 * child transactions name their parent, with its agent and application trace flags.
 */
package org.opengroup.arm40.transaction;

/**
 * Identifies one transaction instance so that child transactions can name their parent.
 */
public interface ArmCorrelator extends ArmToken {

    boolean isAgentTrace();

    boolean isApplicationTrace();
}
