/*
 * Describes an app by passing its name, version and build to AppInfo.
 */
package version;

import platform.AppInfo;

public class AppVersion extends AppInfo {

    public AppVersion(String name, String version, int build) {
        super(name, version, build);
    }
}
