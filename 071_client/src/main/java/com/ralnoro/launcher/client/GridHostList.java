package com.ralnoro.launcher.client;

/**
 * Wraps one host-list string that may be null and is fixed at creation, exposing it as an Optional
 * that is empty when the string is null. Equality and hashing depend only on that string.
 */
class GridHostList {

    private final String hostList;

    private GridHostList(String hostList) {

        this.hostList = hostList;
    }

    static GridHostList create(String hostList) {

        return new GridHostList(hostList);
    }

    Optional<String> getHostList() {

        return Optional.ofNullable(hostList);
    }

    /**
     * A null host list prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {

        return "GridHostList{" +
                "hostList='" + hostList + '\'' +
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
        GridHostList hostList = (GridHostList) o;

        return Objects.equals(this.hostList, hostList.hostList);
    }

    @Override
    public int hashCode() {

        return Objects.hash(hostList);
    }
}
