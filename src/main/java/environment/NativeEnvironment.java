/*
 * A final Environment subtype with no members; Environments uses it as the default.
 */
package environment;

import platform.Environment;

public final class NativeEnvironment extends Environment {
}
