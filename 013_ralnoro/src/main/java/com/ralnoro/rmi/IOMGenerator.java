/*
 * Command-line entry that runs GeneratorBase's doit with an IOMGeneratorTarget.
 */
package com.ralnoro.rmi;

class IOMGenerator extends GeneratorBase {

   public static void main(String[] args) {
      (new IOMGenerator()).doit(args, new IOMGeneratorTarget());
   }

}
