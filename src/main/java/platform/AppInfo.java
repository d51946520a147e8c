package platform;

import info.GameDescription;

/**
 * A game's name, version and build number.
 */
public class AppInfo implements GameDescription {

    public final String name;
    public final String version;
    public final int build;

    public AppInfo(String name, String version, int build) {
        this.name = name;
        this.version = version;
        this.build = build;
    }

    /**
     * No ad service runs in this build.
     */
    public boolean isAds() {
        return false;
    }

    @Override
    public String toString() {
        return name + " " + version + " (" + build + ")";
    }
}
