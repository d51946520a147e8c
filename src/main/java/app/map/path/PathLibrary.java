/*
 * Fills the shared PathRegistry with fixed cell routes when PathLibrary is constructed, which
 * first happens while the class initializes its static instance. The constructor sets the cell
 * size of the shared CellGrid. Then, for each of three keys, it builds an outer ObjectList of
 * alternative routes, each route an ObjectList filled by TableHelpers.addPair calls, and stores it
 * with Hashtable.put. Keys come from Curve.instance.get(401), get(402) and get(403), so readers of
 * PathRegistry.shared.paths must look up with those same Integers. Every route moves one
 * orthogonal cell per step and ends on a cell next to where it began.
 */
package app.map.path;

import app.grid.CellGrid;

import game.level.TableHelpers;

import app.anim.Animator;

import numbers.Curve;

import collection.ObjectList;

public final class PathLibrary extends Animator{
	/**
	 * Created during class initialization, so the first use of PathLibrary runs the constructor
	 * and registers the routes; an exception thrown there surfaces as ExceptionInInitializerError.
	 * Calling the public constructor again rebuilds every list and replaces the stored entries.
	 */
	public static PathLibrary instance = new PathLibrary();
	// registers the predefined paths for ids 401, 402 and 403
	public PathLibrary(){
		// The argument is passed to the Animator constructor unchanged; nothing in this class
		// reads it back.
		super(27);
		// Routes go into this shared registry rather than a local one, so any code reading
		// PathRegistry.shared.paths sees them.
		PathRegistry registry = PathRegistry.shared;
		CellGrid grid = CellGrid.instance;
		// Runs before any cellAt lookup below and changes the singleton grid, so the 32 by 32 size
		// also applies to every other user of CellGrid.instance.
		grid.setCellSize(32,32);
		Curve integers = Curve.instance;
		// The key is the Integer returned for 401, not the literal itself; Hashtable.put throws
		// NullPointerException on a null key, so a null here would abort all registration.
		Integer key = integers.get(401);
		grid = CellGrid.instance;
		// Outer list for this key: each element added to it is one complete alternative route.
		ObjectList path = new ObjectList();
		ObjectList path1 = new ObjectList();

		// Each addPair call receives the cell already looked up for one coordinate pair, the grid,
		// and the raw coordinates of the next cell, so each call advances the route two steps:
		// cellAt(7, 7) is followed by (7, 6), and the next call resumes at (7, 5).
		TableHelpers.addPair(path1, grid.cellAt(7, 7), grid, 7, 6);
		TableHelpers.addPair(path1, grid.cellAt(7, 5), grid, 7, 4);
		TableHelpers.addPair(path1, grid.cellAt(7, 3), grid, 7, 2);
		TableHelpers.addPair(path1, grid.cellAt(7, 1), grid, 6, 1);
		TableHelpers.addPair(path1, grid.cellAt(5, 1), grid, 4, 1);
		TableHelpers.addPair(path1, grid.cellAt(3, 1), grid, 2, 1);
		TableHelpers.addPair(path1, grid.cellAt(1, 1), grid, 1, 2);
		TableHelpers.addPair(path1, grid.cellAt(1, 3), grid, 1, 4);
		TableHelpers.addPair(path1, grid.cellAt(2, 4), grid, 3, 4);
		TableHelpers.addPair(path1, grid.cellAt(4, 4), grid, 5, 4);
		// The route reaches (7, 4) a second time here, after passing it on the way from (7, 7), so
		// a route list can hold the same cell more than once.
		TableHelpers.addPair(path1, grid.cellAt(6, 4), grid, 7, 4);
		TableHelpers.addPair(path1, grid.cellAt(8, 4), grid, 9, 4);
		// Here this route turns off to (9, 5), while the second route for this key keeps going to
		// (10, 4); up to (9, 4) both hold the same twelve calls.
		TableHelpers.addPair(path1, grid.cellAt(9, 5), grid, 9, 6);
		TableHelpers.addPair(path1, grid.cellAt(10, 6), grid, 11, 6);
		TableHelpers.addPair(path1, grid.cellAt(12, 6), grid, 12, 7);
		TableHelpers.addPair(path1, grid.cellAt(12, 8), grid, 11, 8);
		TableHelpers.addPair(path1, grid.cellAt(10, 8), grid, 9, 8);
		TableHelpers.addPair(path1, grid.cellAt(9, 9), grid, 9, 10);
		TableHelpers.addPair(path1, grid.cellAt(10, 10), grid, 11, 10);
		TableHelpers.addPair(path1, grid.cellAt(12, 10), grid, 12, 11);
		TableHelpers.addPair(path1, grid.cellAt(12, 12), grid, 11, 12);
		TableHelpers.addPair(path1, grid.cellAt(10, 12), grid, 9, 12);
		TableHelpers.addPair(path1, grid.cellAt(8, 12), grid, 7, 12);
		TableHelpers.addPair(path1, grid.cellAt(7, 11), grid, 7, 10);
		// Ends on (7, 8), next to the starting cell (7, 7), after 25 calls.
		TableHelpers.addPair(path1, grid.cellAt(7, 9), grid, 7, 8);

		// Added first, so this route is index 0 of the two alternatives stored for the key.
		path.add(path1);

		// Second alternative for the same key: the same first twelve calls, then a wider loop
		// through cells whose first coordinate reaches 14.
		ObjectList path2 = new ObjectList();

		TableHelpers.addPair(path2, grid.cellAt(7, 7), grid, 7, 6);
		TableHelpers.addPair(path2, grid.cellAt(7, 5), grid, 7, 4);
		TableHelpers.addPair(path2, grid.cellAt(7, 3), grid, 7, 2);
		TableHelpers.addPair(path2, grid.cellAt(7, 1), grid, 6, 1);
		TableHelpers.addPair(path2, grid.cellAt(5, 1), grid, 4, 1);
		TableHelpers.addPair(path2, grid.cellAt(3, 1), grid, 2, 1);
		TableHelpers.addPair(path2, grid.cellAt(1, 1), grid, 1, 2);
		TableHelpers.addPair(path2, grid.cellAt(1, 3), grid, 1, 4);
		TableHelpers.addPair(path2, grid.cellAt(2, 4), grid, 3, 4);
		TableHelpers.addPair(path2, grid.cellAt(4, 4), grid, 5, 4);
		TableHelpers.addPair(path2, grid.cellAt(6, 4), grid, 7, 4);
		TableHelpers.addPair(path2, grid.cellAt(8, 4), grid, 9, 4);
		// Split point: continues from (10, 4) where the first route turned to (9, 5).
		TableHelpers.addPair(path2, grid.cellAt(10, 4), grid, 11, 4);
		TableHelpers.addPair(path2, grid.cellAt(12, 4), grid, 13, 4);
		TableHelpers.addPair(path2, grid.cellAt(14, 4), grid, 14, 5);
		TableHelpers.addPair(path2, grid.cellAt(14, 6), grid, 14, 7);
		TableHelpers.addPair(path2, grid.cellAt(14, 8), grid, 14, 9);
		TableHelpers.addPair(path2, grid.cellAt(14, 10), grid, 14, 11);
		TableHelpers.addPair(path2, grid.cellAt(14, 12), grid, 14, 13);
		TableHelpers.addPair(path2, grid.cellAt(14, 14), grid, 13, 14);
		TableHelpers.addPair(path2, grid.cellAt(12, 14), grid, 11, 14);
		TableHelpers.addPair(path2, grid.cellAt(10, 14), grid, 9, 14);
		TableHelpers.addPair(path2, grid.cellAt(8, 14), grid, 7, 14);
		TableHelpers.addPair(path2, grid.cellAt(7, 13), grid, 7, 12);
		TableHelpers.addPair(path2, grid.cellAt(7, 11), grid, 7, 10);
		// Same closing cell (7, 8) as the first route, after 26 calls.
		TableHelpers.addPair(path2, grid.cellAt(7, 9), grid, 7, 8);

		path.add(path2);

		// Hashtable.put replaces any list already stored under this key, so only the latest build
		// for a key is kept.
		registry.paths.put(key, path);
		key = integers.get(402);
		grid = CellGrid.instance;
		// A fresh outer list is needed: adding to the previous one would also change the value
		// already stored for the first key.
		path = new ObjectList();
		ObjectList path4 = new ObjectList();

		// Starts at (6, 10) and closes at (6, 11); it passes (6, 7) twice, first heading toward
		// (6, 5), later arriving from (7, 7).
		TableHelpers.addPair(path4, grid.cellAt(6, 10), grid, 6, 9);
		TableHelpers.addPair(path4, grid.cellAt(6, 8), grid, 6, 7);
		TableHelpers.addPair(path4, grid.cellAt(6, 6), grid, 6, 5);
		TableHelpers.addPair(path4, grid.cellAt(7, 5), grid, 8, 5);
		TableHelpers.addPair(path4, grid.cellAt(9, 5), grid, 10, 5);
		TableHelpers.addPair(path4, grid.cellAt(10, 6), grid, 10, 7);
		TableHelpers.addPair(path4, grid.cellAt(9, 7), grid, 8, 7);
		TableHelpers.addPair(path4, grid.cellAt(7, 7), grid, 6, 7);
		TableHelpers.addPair(path4, grid.cellAt(5, 7), grid, 4, 7);
		TableHelpers.addPair(path4, grid.cellAt(4, 6), grid, 4, 5);
		TableHelpers.addPair(path4, grid.cellAt(4, 4), grid, 4, 3);
		TableHelpers.addPair(path4, grid.cellAt(5, 3), grid, 6, 3);
		TableHelpers.addPair(path4, grid.cellAt(7, 3), grid, 8, 3);
		TableHelpers.addPair(path4, grid.cellAt(9, 3), grid, 10, 3);
		TableHelpers.addPair(path4, grid.cellAt(11, 3), grid, 12, 3);
		TableHelpers.addPair(path4, grid.cellAt(12, 4), grid, 12, 5);
		TableHelpers.addPair(path4, grid.cellAt(12, 6), grid, 12, 7);
		TableHelpers.addPair(path4, grid.cellAt(12, 8), grid, 12, 9);
		TableHelpers.addPair(path4, grid.cellAt(11, 9), grid, 10, 9);
		TableHelpers.addPair(path4, grid.cellAt(9, 9), grid, 8, 9);
		TableHelpers.addPair(path4, grid.cellAt(8, 10), grid, 8, 11);
		// The two routes of this key split at this call: here the step after (8, 12) is (9, 12),
		// in the other route it is (8, 13).
		TableHelpers.addPair(path4, grid.cellAt(8, 12), grid, 9, 12);
		TableHelpers.addPair(path4, grid.cellAt(10, 12), grid, 10, 11);
		TableHelpers.addPair(path4, grid.cellAt(11, 11), grid, 12, 11);
		TableHelpers.addPair(path4, grid.cellAt(12, 12), grid, 13, 12);
		// From (14, 12) onward both routes of this key hold identical calls back to the start.
		TableHelpers.addPair(path4, grid.cellAt(14, 12), grid, 14, 11);
		TableHelpers.addPair(path4, grid.cellAt(14, 10), grid, 14, 9);
		TableHelpers.addPair(path4, grid.cellAt(14, 8), grid, 14, 7);
		TableHelpers.addPair(path4, grid.cellAt(14, 6), grid, 14, 5);
		TableHelpers.addPair(path4, grid.cellAt(14, 4), grid, 14, 3);
		TableHelpers.addPair(path4, grid.cellAt(14, 2), grid, 14, 1);
		TableHelpers.addPair(path4, grid.cellAt(13, 1), grid, 12, 1);
		TableHelpers.addPair(path4, grid.cellAt(11, 1), grid, 10, 1);
		TableHelpers.addPair(path4, grid.cellAt(9, 1), grid, 8, 1);
		TableHelpers.addPair(path4, grid.cellAt(7, 1), grid, 6, 1);
		TableHelpers.addPair(path4, grid.cellAt(5, 1), grid, 4, 1);
		TableHelpers.addPair(path4, grid.cellAt(3, 1), grid, 2, 1);
		TableHelpers.addPair(path4, grid.cellAt(1, 1), grid, 1, 2);
		TableHelpers.addPair(path4, grid.cellAt(1, 3), grid, 2, 3);
		TableHelpers.addPair(path4, grid.cellAt(2, 4), grid, 2, 5);
		TableHelpers.addPair(path4, grid.cellAt(1, 5), grid, 1, 6);
		TableHelpers.addPair(path4, grid.cellAt(1, 7), grid, 2, 7);
		TableHelpers.addPair(path4, grid.cellAt(2, 8), grid, 2, 9);
		TableHelpers.addPair(path4, grid.cellAt(1, 9), grid, 1, 10);
		TableHelpers.addPair(path4, grid.cellAt(1, 11), grid, 1, 12);
		TableHelpers.addPair(path4, grid.cellAt(1, 13), grid, 1, 14);
		TableHelpers.addPair(path4, grid.cellAt(2, 14), grid, 3, 14);
		TableHelpers.addPair(path4, grid.cellAt(4, 14), grid, 5, 14);
		TableHelpers.addPair(path4, grid.cellAt(6, 14), grid, 6, 13);
		TableHelpers.addPair(path4, grid.cellAt(6, 12), grid, 6, 11);

		path.add(path4);

		// Second alternative: identical to the first up to (8, 12), then detours through (8, 14)
		// and (14, 14) before rejoining it at (14, 12); 51 calls against 50.
		ObjectList path5 = new ObjectList();

		TableHelpers.addPair(path5, grid.cellAt(6, 10), grid, 6, 9);
		TableHelpers.addPair(path5, grid.cellAt(6, 8), grid, 6, 7);
		TableHelpers.addPair(path5, grid.cellAt(6, 6), grid, 6, 5);
		TableHelpers.addPair(path5, grid.cellAt(7, 5), grid, 8, 5);
		TableHelpers.addPair(path5, grid.cellAt(9, 5), grid, 10, 5);
		TableHelpers.addPair(path5, grid.cellAt(10, 6), grid, 10, 7);
		TableHelpers.addPair(path5, grid.cellAt(9, 7), grid, 8, 7);
		TableHelpers.addPair(path5, grid.cellAt(7, 7), grid, 6, 7);
		TableHelpers.addPair(path5, grid.cellAt(5, 7), grid, 4, 7);
		TableHelpers.addPair(path5, grid.cellAt(4, 6), grid, 4, 5);
		TableHelpers.addPair(path5, grid.cellAt(4, 4), grid, 4, 3);
		TableHelpers.addPair(path5, grid.cellAt(5, 3), grid, 6, 3);
		TableHelpers.addPair(path5, grid.cellAt(7, 3), grid, 8, 3);
		TableHelpers.addPair(path5, grid.cellAt(9, 3), grid, 10, 3);
		TableHelpers.addPair(path5, grid.cellAt(11, 3), grid, 12, 3);
		TableHelpers.addPair(path5, grid.cellAt(12, 4), grid, 12, 5);
		TableHelpers.addPair(path5, grid.cellAt(12, 6), grid, 12, 7);
		TableHelpers.addPair(path5, grid.cellAt(12, 8), grid, 12, 9);
		TableHelpers.addPair(path5, grid.cellAt(11, 9), grid, 10, 9);
		TableHelpers.addPair(path5, grid.cellAt(9, 9), grid, 8, 9);
		TableHelpers.addPair(path5, grid.cellAt(8, 10), grid, 8, 11);
		TableHelpers.addPair(path5, grid.cellAt(8, 12), grid, 8, 13);
		TableHelpers.addPair(path5, grid.cellAt(8, 14), grid, 9, 14);
		TableHelpers.addPair(path5, grid.cellAt(10, 14), grid, 11, 14);
		TableHelpers.addPair(path5, grid.cellAt(12, 14), grid, 13, 14);
		TableHelpers.addPair(path5, grid.cellAt(14, 14), grid, 14, 13);
		TableHelpers.addPair(path5, grid.cellAt(14, 12), grid, 14, 11);
		TableHelpers.addPair(path5, grid.cellAt(14, 10), grid, 14, 9);
		TableHelpers.addPair(path5, grid.cellAt(14, 8), grid, 14, 7);
		TableHelpers.addPair(path5, grid.cellAt(14, 6), grid, 14, 5);
		TableHelpers.addPair(path5, grid.cellAt(14, 4), grid, 14, 3);
		TableHelpers.addPair(path5, grid.cellAt(14, 2), grid, 14, 1);
		TableHelpers.addPair(path5, grid.cellAt(13, 1), grid, 12, 1);
		TableHelpers.addPair(path5, grid.cellAt(11, 1), grid, 10, 1);
		TableHelpers.addPair(path5, grid.cellAt(9, 1), grid, 8, 1);
		TableHelpers.addPair(path5, grid.cellAt(7, 1), grid, 6, 1);
		TableHelpers.addPair(path5, grid.cellAt(5, 1), grid, 4, 1);
		TableHelpers.addPair(path5, grid.cellAt(3, 1), grid, 2, 1);
		TableHelpers.addPair(path5, grid.cellAt(1, 1), grid, 1, 2);
		TableHelpers.addPair(path5, grid.cellAt(1, 3), grid, 2, 3);
		TableHelpers.addPair(path5, grid.cellAt(2, 4), grid, 2, 5);
		TableHelpers.addPair(path5, grid.cellAt(1, 5), grid, 1, 6);
		TableHelpers.addPair(path5, grid.cellAt(1, 7), grid, 2, 7);
		TableHelpers.addPair(path5, grid.cellAt(2, 8), grid, 2, 9);
		TableHelpers.addPair(path5, grid.cellAt(1, 9), grid, 1, 10);
		TableHelpers.addPair(path5, grid.cellAt(1, 11), grid, 1, 12);
		TableHelpers.addPair(path5, grid.cellAt(1, 13), grid, 1, 14);
		TableHelpers.addPair(path5, grid.cellAt(2, 14), grid, 3, 14);
		TableHelpers.addPair(path5, grid.cellAt(4, 14), grid, 5, 14);
		TableHelpers.addPair(path5, grid.cellAt(6, 14), grid, 6, 13);
		TableHelpers.addPair(path5, grid.cellAt(6, 12), grid, 6, 11);

		path.add(path5);

		// Callers indexing the outer list must not assume a fixed count: the first two keys hold
		// two routes each and the third key holds one.
		registry.paths.put(key, path);
		key = integers.get(403);
		grid = CellGrid.instance;
		path = new ObjectList();
		// The only route for the third key; with 84 calls it is the longest and reaches cellAt(22,
		// ...) and second coordinate 15, beyond the ranges of the other routes.
		ObjectList path6 = new ObjectList();

		// Starts at (13, 9); the last call ends at (13, 10), next to it.
		TableHelpers.addPair(path6, grid.cellAt(13, 9), grid, 13, 8);
		TableHelpers.addPair(path6, grid.cellAt(13, 7), grid, 13, 6);
		TableHelpers.addPair(path6, grid.cellAt(12, 6), grid, 11, 6);
		TableHelpers.addPair(path6, grid.cellAt(11, 5), grid, 11, 4);
		TableHelpers.addPair(path6, grid.cellAt(12, 4), grid, 13, 4);
		TableHelpers.addPair(path6, grid.cellAt(13, 3), grid, 13, 2);
		TableHelpers.addPair(path6, grid.cellAt(13, 1), grid, 12, 1);
		TableHelpers.addPair(path6, grid.cellAt(11, 1), grid, 10, 1);
		TableHelpers.addPair(path6, grid.cellAt(9, 1), grid, 8, 1);
		TableHelpers.addPair(path6, grid.cellAt(7, 1), grid, 7, 2);
		TableHelpers.addPair(path6, grid.cellAt(7, 3), grid, 7, 4);
		TableHelpers.addPair(path6, grid.cellAt(7, 5), grid, 7, 6);
		TableHelpers.addPair(path6, grid.cellAt(6, 6), grid, 5, 6);
		TableHelpers.addPair(path6, grid.cellAt(5, 5), grid, 5, 4);
		// (7, 4) is reached again here, having already been passed on the way from (7, 1) to (7,
		// 6).
		TableHelpers.addPair(path6, grid.cellAt(6, 4), grid, 7, 4);
		TableHelpers.addPair(path6, grid.cellAt(8, 4), grid, 9, 4);
		TableHelpers.addPair(path6, grid.cellAt(9, 5), grid, 9, 6);
		TableHelpers.addPair(path6, grid.cellAt(9, 7), grid, 9, 8);
		TableHelpers.addPair(path6, grid.cellAt(8, 8), grid, 7, 8);
		TableHelpers.addPair(path6, grid.cellAt(6, 8), grid, 5, 8);
		TableHelpers.addPair(path6, grid.cellAt(4, 8), grid, 3, 8);
		TableHelpers.addPair(path6, grid.cellAt(3, 7), grid, 3, 6);
		TableHelpers.addPair(path6, grid.cellAt(3, 5), grid, 3, 4);
		TableHelpers.addPair(path6, grid.cellAt(3, 3), grid, 3, 2);
		TableHelpers.addPair(path6, grid.cellAt(3, 1), grid, 2, 1);
		TableHelpers.addPair(path6, grid.cellAt(1, 1), grid, 1, 2);
		TableHelpers.addPair(path6, grid.cellAt(1, 3), grid, 1, 4);
		TableHelpers.addPair(path6, grid.cellAt(1, 5), grid, 1, 6);
		TableHelpers.addPair(path6, grid.cellAt(1, 7), grid, 1, 8);
		TableHelpers.addPair(path6, grid.cellAt(1, 9), grid, 1, 10);
		TableHelpers.addPair(path6, grid.cellAt(2, 10), grid, 3, 10);
		TableHelpers.addPair(path6, grid.cellAt(3, 11), grid, 4, 11);
		TableHelpers.addPair(path6, grid.cellAt(5, 11), grid, 5, 10);
		TableHelpers.addPair(path6, grid.cellAt(6, 10), grid, 7, 10);
		TableHelpers.addPair(path6, grid.cellAt(7, 11), grid, 8, 11);
		TableHelpers.addPair(path6, grid.cellAt(9, 11), grid, 9, 10);
		TableHelpers.addPair(path6, grid.cellAt(10, 10), grid, 11, 10);
		TableHelpers.addPair(path6, grid.cellAt(11, 11), grid, 11, 12);
		TableHelpers.addPair(path6, grid.cellAt(11, 13), grid, 11, 14);
		TableHelpers.addPair(path6, grid.cellAt(11, 15), grid, 10, 15);
		TableHelpers.addPair(path6, grid.cellAt(9, 15), grid, 8, 15);
		TableHelpers.addPair(path6, grid.cellAt(7, 15), grid, 6, 15);
		TableHelpers.addPair(path6, grid.cellAt(5, 15), grid, 4, 15);
		TableHelpers.addPair(path6, grid.cellAt(3, 15), grid, 2, 15);
		TableHelpers.addPair(path6, grid.cellAt(1, 15), grid, 1, 14);
		TableHelpers.addPair(path6, grid.cellAt(1, 13), grid, 2, 13);
		TableHelpers.addPair(path6, grid.cellAt(3, 13), grid, 4, 13);
		TableHelpers.addPair(path6, grid.cellAt(5, 13), grid, 6, 13);
		TableHelpers.addPair(path6, grid.cellAt(7, 13), grid, 8, 13);
		TableHelpers.addPair(path6, grid.cellAt(9, 13), grid, 10, 13);
		// (11, 13) was already visited on the way to (11, 15); the route now passes through it
		// again toward (13, 13).
		TableHelpers.addPair(path6, grid.cellAt(11, 13), grid, 12, 13);
		TableHelpers.addPair(path6, grid.cellAt(13, 13), grid, 13, 14);
		TableHelpers.addPair(path6, grid.cellAt(13, 15), grid, 14, 15);
		TableHelpers.addPair(path6, grid.cellAt(15, 15), grid, 16, 15);
		TableHelpers.addPair(path6, grid.cellAt(17, 15), grid, 18, 15);
		TableHelpers.addPair(path6, grid.cellAt(19, 15), grid, 20, 15);
		TableHelpers.addPair(path6, grid.cellAt(21, 15), grid, 22, 15);
		// From (22, 15) the route zigzags between first coordinates 22 and 20, dropping the second
		// coordinate by two on each side switch, e.g. (22, 13), (20, 13), (20, 11), (22, 11).
		TableHelpers.addPair(path6, grid.cellAt(22, 14), grid, 22, 13);
		TableHelpers.addPair(path6, grid.cellAt(21, 13), grid, 20, 13);
		TableHelpers.addPair(path6, grid.cellAt(20, 12), grid, 20, 11);
		TableHelpers.addPair(path6, grid.cellAt(21, 11), grid, 22, 11);
		TableHelpers.addPair(path6, grid.cellAt(22, 10), grid, 22, 9);
		TableHelpers.addPair(path6, grid.cellAt(21, 9), grid, 20, 9);
		TableHelpers.addPair(path6, grid.cellAt(20, 8), grid, 20, 7);
		TableHelpers.addPair(path6, grid.cellAt(21, 7), grid, 22, 7);
		TableHelpers.addPair(path6, grid.cellAt(22, 6), grid, 22, 5);
		TableHelpers.addPair(path6, grid.cellAt(21, 5), grid, 20, 5);
		TableHelpers.addPair(path6, grid.cellAt(20, 4), grid, 20, 3);
		TableHelpers.addPair(path6, grid.cellAt(20, 2), grid, 20, 1);
		TableHelpers.addPair(path6, grid.cellAt(21, 1), grid, 22, 1);
		TableHelpers.addPair(path6, grid.cellAt(22, 2), grid, 22, 3);
		// (20, 3) is revisited: the route went on to (20, 1), looped through (22, 1) and (22, 3),
		// and now passes back through (20, 3) toward (16, 3).
		TableHelpers.addPair(path6, grid.cellAt(21, 3), grid, 20, 3);
		TableHelpers.addPair(path6, grid.cellAt(19, 3), grid, 18, 3);
		TableHelpers.addPair(path6, grid.cellAt(17, 3), grid, 16, 3);
		TableHelpers.addPair(path6, grid.cellAt(16, 4), grid, 16, 5);
		TableHelpers.addPair(path6, grid.cellAt(16, 6), grid, 16, 7);
		TableHelpers.addPair(path6, grid.cellAt(16, 8), grid, 16, 9);
		TableHelpers.addPair(path6, grid.cellAt(17, 9), grid, 18, 9);
		TableHelpers.addPair(path6, grid.cellAt(18, 10), grid, 18, 11);
		TableHelpers.addPair(path6, grid.cellAt(18, 12), grid, 18, 13);
		TableHelpers.addPair(path6, grid.cellAt(17, 13), grid, 16, 13);
		TableHelpers.addPair(path6, grid.cellAt(15, 13), grid, 15, 12);
		TableHelpers.addPair(path6, grid.cellAt(15, 11), grid, 14, 11);
		TableHelpers.addPair(path6, grid.cellAt(13, 11), grid, 13, 10);

		// Only one alternative is added for this key.
		path.add(path6);

		registry.paths.put(key, path);
	}
}
