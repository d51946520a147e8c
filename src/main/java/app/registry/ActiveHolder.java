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
     * Always resets current to the only queue, index 0, and returns it.
     */
    public final RegistrySlot getCurrent() {
    	
    	current = activeQueues[0];
        return current;

    }
}
