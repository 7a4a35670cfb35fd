/*
 * Wraps a single correlator string that may be null and is fixed at creation. getArmCorrelator
 * exposes it as an Optional that is empty when the string is null. Equality and hashing depend
 * only on that string, so two instances holding null are equal.
 */
package com.ralnoro.launcher.client;

class GridArmCorrelator {

    private final String armCorrelator;

    private GridArmCorrelator(String armCorrelator) {

        this.armCorrelator = armCorrelator;
    }

    static GridArmCorrelator create(String armCorrelator) {

        return new GridArmCorrelator(armCorrelator);
    }

    Optional<String> getArmCorrelator() {

        return Optional.ofNullable(armCorrelator);
    }

    /**
     * A null correlator prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {

        return "GridArmCorrelator{" +
                "armCorrelator='" + armCorrelator + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) { 
            return true; 
        }

        if (o == null || getClass() != o.getClass()) { 
            return false; 
        }

        // This local variable shadows the field name, so the field on this side is reached through
        // this.
        GridArmCorrelator armCorrelator = (GridArmCorrelator) o;

        return Objects.equals(this.armCorrelator, armCorrelator.armCorrelator);
    }

    @Override
    public int hashCode() {

        return Objects.hash(armCorrelator);
    }
}
