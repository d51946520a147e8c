package app.map.path;

import java.util.Hashtable;

public final class PathRegistry {
	/**
	 * Raw Hashtable: a null key or value makes put throw.
	 */
	public static PathRegistry shared = new PathRegistry();
	/**
	 * id -> list of paths
	*/
	public Hashtable paths = new Hashtable();
}
