package com.ralnoro.rmi;

//
// Generates the EJB home, remote and bean files
//
class EJBGenerator extends GeneratorBase
{
   /**
    * Writes the home, remote and bean files, in that order, from the same arguments.
    */
   public static void main(String args[])
   {
      EJBGenerator gen = new EJBGenerator();
      gen.doit(args, new EJBGeneratorHomeTarget());
      gen.doit(args, new EJBGeneratorRemoteTarget());
      gen.doit(args, new EJBGeneratorBeanTarget());
   }
}
