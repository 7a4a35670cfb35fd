package com.ralnoro.solutions.util;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Class used to check all the LRUMaps for cache timeout/expiration.
 * Runs every 2 seconds.
 */
class LRUJanitor implements Runnable{
	List maps = new ArrayList();
	protected void addMap(LRUMap map){
		// Weak references let an unused map be collected; cleared entries stay in the list and are
		// skipped.
		maps.add(new WeakReference(map));
	}

	public void run(){
		while(true){
			try{
				Thread.sleep(2000);
				long now = System.currentTimeMillis();
				//apply cleanup for each map registered
				for(int i=0;i<maps.size();i++){
					LRUMap map=(LRUMap)((WeakReference)maps.get(i)).get();
					if(map!=null)
						map.cleanup(now);
				}
			}catch(Exception x){
			}
		}
	}
}
