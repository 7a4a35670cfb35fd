package com.ralnoro.rmi;

/**
*	Command line driver for code generator.
*/

class OrbixGenerator extends GeneratorBase
{
	public static void main(String args[]) 
	{
		OrbixGenerator gen = new OrbixGenerator();
		// The same arguments are run twice: once for the client proxy, then once for the server
		// proxy.
		gen.doit(args,new OrbixGeneratorClientTarget());
		gen.doit(args,new OrbixGeneratorServerTarget());
	}
}
