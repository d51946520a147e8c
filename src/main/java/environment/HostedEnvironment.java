/*
 * A final Environment subtype that adds no members of its own.
 */
package environment;

import platform.Environment;

public final class HostedEnvironment extends Environment {
}
