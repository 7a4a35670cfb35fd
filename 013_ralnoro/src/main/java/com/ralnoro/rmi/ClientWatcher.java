/*
 * Runnable that blocks in a client's remote runForever until termination. When the caller is a
 * RocfORB, it then removes the client from the caller's reference count, and it acknowledges the
 * termination to the client.
 */
package com.ralnoro.rmi;

class ClientWatcher implements Runnable {
    ClientNotifyInterface client;
    Object caller;
    boolean log;

    ClientWatcher( Object caller, ClientNotifyInterface client, boolean log ) {
        this.caller=caller;
        this.client=client;
        this.log=log;
    }
    public void run() {
        boolean released=false;
        try {
            // Wakes any thread waiting on this watcher, signalling that the watch has started.
            synchronized( this ) {
                notifyAll();
            }
            if( log ) {
                System.out.println("ClientWatcher: entering Remote Client runForever() method.");
            }
            client.runForever();
            if( log ) {
                System.out.println("ClientWatcher: Client termination notice received");
            }
            if( caller instanceof RocfORB ) {
                released=true;
                ((RocfORB)caller).getrefcnt().release(client);
            }
            client.terminationReceived();
        } catch(java.rmi.RemoteException rex) {
            if( log ) {
                System.out.println("ClientWatcher: Client disconnected abruptly");
            }
            if( caller instanceof RocfORB ) {
                if(!released) {
                    released=true;
                    ((RocfORB)caller).getrefcnt().release(client);
                }
            }
        }
    }
}
