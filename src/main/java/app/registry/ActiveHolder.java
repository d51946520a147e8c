/*
 * Holds a single slot wrapping a kind 1 Registry, and every accessor works on that first slot.
 */
package app.registry;

import item.RegistrySlot;

public final class ActiveHolder {

    public static final ActiveHolder INSTANCE = new ActiveHolder();
    
    public ActiveHolder() {        
    }
    
    public final RegistrySlot[] activeQueues = new RegistrySlot[] {
        new RegistrySlot(new Registry(1)),
    };
    
    public RegistrySlot current = activeQueues[0];
    
    /**
     * Reassigns current to slot 0 on each call, so any other slot stored in current is replaced
     * before it is used.
     */
    public final RegistrySlot getCurrent() {
    	
    	current = activeQueues[0];
        return current;

    }

    public final void setCurrent(boolean ads) {
        getCurrent().secondary = ads;
    }

    public final void add(Object item) {
        getCurrent().items.add(item);
    }
}
