package logging;

import app.widget.Component;

import displayinfo.DisplayInfo;

/**
 * The monitor that log writers hold, as LogLock.class, while they write a line. contains (also
 * isActive, checkAppearance) tells whether a component overlaps the display, i.e. still shows.
 */
public class LogLock {
    public static final LogLock INSTANCE = new LogLock();

    public static boolean contains(Object object) {
        if (!(object instanceof Component)) {
            return false;
        }
        Component component = (Component) object;
        int[] size = DisplayInfo.instance.size;
        return component.posX < size[0] && component.posX + component.width > 0
            && component.posY < size[1] && component.posY + component.height > 0;
    }

    public static boolean isActive(Object object) {
        return contains(object);
    }

    public static boolean checkAppearance(Object object) {
        return contains(object);
    }

    /** The images of the app (resources.Resources.manager). */
    public static resources.ResourceManager getInstance() {
        return resources.Resources.manager;
    }
}
