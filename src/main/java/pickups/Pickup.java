/*
 * Empty subclass of pickup.Pickup in the pickups package, adding no members.
 */
package pickups;

public class Pickup extends pickup.Pickup {
}
