/*
 * A Registry that announces each registered or updated element through the shared
 * CommandDispatcher. It also forwards the element to the registries held by its ElementHandle
 * array before the base Registry handles it. Registration is skipped when the element is already
 * in the primary list. trimMemory trims each handle's target first, then the base.
 */
package app.widget;

import command.CommandDispatcher;
import command.CommandEvent;
import collection.ObjectList;
import app.registry.Registry;

public class ContainerPanel extends Registry {
    public final CommandDispatcher commandSource = CommandDispatcher.INSTANCE;

    public final CommandEvent createCommand = new CommandEvent(this, "Create");
    public final CommandEvent deleteCommand = new CommandEvent(this, "Delete");

    /**
     * The array starts empty, so no delegates are consulted until it is replaced.
     */
    public ElementHandle[] elements = new ElementHandle[0];
    
    public ContainerPanel() {
        super(LogListener.INSTANCE);
    }
    
    @Override
    public final void register(Element element) {
        if (!((ObjectList) primary).contains(element)) {
            CommandEvent command = this.createCommand;
            // The same CommandEvent object is reused on every call, so its element field is
            // overwritten each time.
            command.element = element;

            commandSource.dispatch(command);
            
            int length = elements.length;

            // Handles are walked from last to first.
            while (--length >= 0) {
                ElementHandle delegate = elements[length];

                // Only handles whose accepts returns true receive the element.
                if (delegate.accepts(element)) {
                    delegate.target.register(element);
                }
            }
            
            super.register(element);
        }
    }
    
    @Override
    public void trimMemory() {
        
        int length = elements.length;
        for (int index = 0; index < length; index++) {
            Registry target = elements[index].target;
            target.trimMemory();
        }

        super.trimMemory();
    }

    @Override
    public final synchronized void updateItem(Element element) {
        CommandEvent command = this.deleteCommand;
        command.element = element;

        commandSource.dispatchRemoval(command);
        
        int length = elements.length;

        // Unlike register, every handle's target gets the update, with no accepts check.
        while (--length >= 0) {
            ElementHandle delegate = elements[length];

            delegate.target.updateItem(element);
        }
        
        super.updateItem(element);
    }
}
