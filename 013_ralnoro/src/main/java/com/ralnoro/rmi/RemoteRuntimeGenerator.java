package com.ralnoro.rmi;

/**
 * This class loads templates and calls the generator core.
 *
 */

class RemoteRuntimeGenerator extends GeneratorBase
{

   /**
    * The main method for this generator.
    */

   public static void main(String [] args)
   {
      RemoteRuntimeGenerator gen = new RemoteRuntimeGenerator();
      CodeGeneratorTarget    target = new RemoteRuntimeGeneratorTarget();

	   // Parses the arguments and drives the generation using the run-time target.
	   gen.doit(args,target);
   }

   
}
