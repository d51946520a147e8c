/*
 * An empty final subclass of ResourceSet that adds no members.
 */
package app.constants;

import graphics.ResourceSet;

public final class DefaultResources extends ResourceSet
{
}
