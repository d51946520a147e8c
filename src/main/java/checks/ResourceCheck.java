package checks;

import android.content.Context;

/** Whether the application ships a raw resource of the given name. */
public final class ResourceCheck {

    public static final ResourceCheck INSTANCE = new ResourceCheck();

    public boolean exists(String name) {
        Context context = resources.ResourcePathMap.getContext();
        return context.getResources().getIdentifier(name, "raw", context.getPackageName()) != 0;
    }
}
