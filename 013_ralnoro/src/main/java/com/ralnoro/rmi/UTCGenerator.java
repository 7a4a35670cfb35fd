package com.ralnoro.rmi;

/**
 *  This class is used to generate existing interface UTC code to
 *  proxies on both client and servlet side.<P>
 *  The same class file and method <code>main</code> is called for
 *  both client and server-side code generation with the proper
 *  doit(String[], CodeGeneratorBaseTarget) calls for each target.
 */
class UTCGenerator
  extends GeneratorBase
{
  /**
   * This method invokes the generator to perform parsing of arguments.
   */
  static public void main(String[] args)
  {
    UTCGenerator gen = new UTCGenerator();
    // Both targets get the same arguments: the client proxy first, then the server code.
    gen.doit(args, new UTCTarget());
    gen.doit(args, new UTCServerTarget());
  }
}
