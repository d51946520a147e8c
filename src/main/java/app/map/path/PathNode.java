/*
 * Singly linked chain of tiles: each node wraps a Tile, with null rejected by a checked Exception,
 * plus an optional next node. toString writes the class name, this tile, then each following tile
 * with a trailing space.
 */
package app.map.path;

import app.tile.Tile;

import vector.anim.CharWriter;

public final class PathNode{
	public Tile position;
	public PathNode next = null;
	public PathNode(Tile position) throws Exception{
		this.position = position;
		if(position == null)
			throw new Exception("No GeographicMapCellPosition");
	}
	@Override
	public final String toString(){
		CharWriter sw = new CharWriter(2);
		sw.writeString(this.getClass().getName());
		sw.writeString(": ");
		sw.writeString(" Path: ");
		sw.writeString(this.position.toString());
		PathNode next = this.next;
		while(next != null){
			sw.writeString(next.position.toString());
			sw.writeString(" ");
			next = next.next;
		}
		return sw.toString();
	}
}
