package environment;

import platform.Environment;

/**
 * The environment the game runs in: an Android device, natively.
 */
public final class Environments {

    public static final Environment DEFAULT = new NativeEnvironment();
}
