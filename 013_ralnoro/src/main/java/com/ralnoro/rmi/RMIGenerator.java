package com.ralnoro.rmi;

/**
 * Generates the proxy, interface and server files for RMI
 *   Combines the individual targets into one class.
 * 
 */
class RMIGenerator extends GeneratorBase {

    /**
     * Run the RMI Generator
     * @param args        class names for which to create proxies.
     *
     */
    public static void main(String[] args) {
        RMIGenerator gen = new RMIGenerator();
        // The targets run in this order over the same class names: remote interface, then server,
        // then client proxy.
        gen.doit(args, new RMIGeneratorRemoteTarget());
        gen.doit(args, new RMIGeneratorServerTarget());
        gen.doit(args, new RMIGeneratorClientTarget());
    }
}
