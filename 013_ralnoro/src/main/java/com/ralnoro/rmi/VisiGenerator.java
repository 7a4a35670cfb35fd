package com.ralnoro.rmi;

/**
 * Generates VisiBroker client and server proxies.
 */
class
VisiGenerator
  extends GeneratorBase
{
  /**
   * Runs the generator for the client target and then for the
   * server target.
   */
  public static void main(String[] args)
  {
    // The same generator instance runs twice with the same arguments, first writing client proxies
    // and then server proxies.
    VisiGenerator gen = new VisiGenerator();
    gen.doit(args, new VisiGeneratorClientTarget());
    gen.doit(args, new VisiGeneratorServerTarget());
  }
}
