/*
 * Command-line entry that passes its arguments and a new RemoteDesignTimeTarget to doit.
 */
package com.ralnoro.rmi;

class RemoteDesignTimeGenerator extends GeneratorBase {
	public static void main(String[] args){
		RemoteDesignTimeGenerator gen = new RemoteDesignTimeGenerator();
		gen.doit(args, new RemoteDesignTimeTarget());

	}
}
