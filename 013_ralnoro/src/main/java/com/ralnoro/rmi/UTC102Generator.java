package com.ralnoro.rmi;

/**
 *  This class is used to generate existing interface UTC code to
 *  proxies that support Java 1.0.2 on both client and servlet side.<P>
 *  The same class file and method <code>main</code> is called for
 *  both client and server-side code generation with the proper
 *  doit(String[], CodeGeneratorBaseTarget) calls for each target.
 */
class UTC102Generator
  extends GeneratorBase
{
  /**
   * This method invokes the generator to perform parsing of arguments.
   */
  static public void main(String[] args)
  {
    UTC102Generator gen = new UTC102Generator();
    // Both targets get the same arguments: the client proxy first, then the server handler.
    gen.doit(args, new UTC102Target());
    gen.doit(args, new UTC102ServerTarget());
  }
}
