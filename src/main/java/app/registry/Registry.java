/*
 * A multi-role container of three untyped slots, whose contents depend on the constructor that
 * ran, recorded in kind. Each method casts the slots to the types its role needs, so calling it on
 * an instance of another kind throws ClassCastException or NullPointerException. The list kinds
 * keep a lock object in tertiary. trimMemory, updateItem and refreshAll synchronize on it, so
 * clearing, removing and painting the same list never interleave. Record-store kinds pair a list
 * of record positions with the store name that deleteEntry and removeAll use.
 */
package app.registry;

import android.util.Log;

import anim.Animator;

import app.widget.Component;
import app.widget.DefaultListener;
import app.widget.Element;
import app.widget.LogListener;

import collection.ObjectList;

import coords.Axis;

import effects.Game;

import features.FeatureSet;
import feature.GameFlags;

import game.level.TableHelpers;

import platform.GraphicsContext;
import graphics.sprite.Sprite;

import lock.SharedLock;

import logging.LogFormatter;
import logging.LogLock;

import look.Appearance;

import resource.loader.LoadPriority;

import state.Intermission;

import storage.RecordFile;

import strings.Strings;

import vector.anim.CharWriter;

public class Registry {

    /**
     * What each slot holds depends on kind: for most list kinds, primary and secondary are
     * ObjectLists and tertiary is the lock or a third list.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    // selects which role this instance plays
    public final int kind;

    /**
     * Shared kind 0 instance holding a list, its own lock object and DefaultListener.INSTANCE in
     * secondary.
     */
    public static final Registry instance = new Registry(0, 0);
    
    /**
     * Kind 7 fills each slot with a fixed int[][] of two-element rows.
     */
    public Registry() {
    	this.kind = 7;
    	this.primary = new int[][] {{40, 15}, {40, 23}, {1000, 1000}, {5, 2}, {9, 2}, {1000, 1000}, {23, 9}, {24, 12}, {1000, 1000}, {36, 24}, {31, 24}, {1000, 1000}, {10, 16}, {7, 5}, {1000, 1000}, {39, 9}, {40, 12}, {1000, 1000}, {28, 24}, {26, 24}, {1000, 1000}, {17, 24}, {15, 5}, {1000, 1000}, {22, 12}, {23, 9}, {1000, 1000}, {7, 5}, {4, 24}, {1000, 1000}, {1, 24}, {5, 2}, {1000, 1000}, {30, 15}, {32, 22}, {1000, 1000}, {40, 12}, {38, 12}, {1000, 1000}, {15, 5}, {12, 16}, {1000, 1000}, {28, 18}, {28, 24}, {1000, 1000}, {20, 24}, {17, 24}, {1000, 1000}, {17, 2}, {20, 24}, {1000, 1000}, {4, 24}, {1, 24}, {1000, 1000}, {38, 24}, {38, 15}, {1000, 1000}, {31, 24}, {29, 18}, {1000, 1000}, {34, 15}, {36, 15}, {1000, 1000}, {22, 15}, {22, 24}, {1000, 1000}, {38, 15}, {40, 15}, {1000, 1000}, {40, 24}, {38, 24}, {1000, 1000}, {29, 18}, {28, 18}, {1000, 1000}, {13, 2}, {16, 2}, {1000, 1000}, {24, 24}, {24, 15}, {1000, 1000}, {34, 22}, {34, 15}, {1000, 1000}, {9, 2}, {11, 11}, {1000, 1000}, {11, 11}, {13, 2}, {1000, 1000}, {32, 22}, {34, 22}, {1000, 1000}, {12, 16}, {10, 16}, {1000, 1000}, {24, 12}, {22, 12}, {1000, 1000}, {36, 15}, {36, 23}, {1000, 1000}, {38, 12}, {39, 9}, {1000, 1000}, {22, 24}, {24, 24}, {1000, 1000}, {26, 15}, {30, 15}, {1000, 1000}, {26, 24}, {26, 15}, {1000, 1000}, {24, 15}, {22, 15}, {1000, 1000}, {13, 2}, {17, 2}, {1000, 1000}};
    	this.secondary = new int[][] {{5, 41}, {18, 38}, {1000, 1000}, {37, 48}, {37, 38}, {1000, 1000}, {40, 41}, {37, 43}, {1000, 1000}, {37, 38}, {41, 35}, {1000, 1000}, {42, 45}, {37, 48}, {1000, 1000}, {28, 44}, {24, 46}, {1000, 1000}, {13, 58}, {18, 42}, {1000, 1000}, {31, 42}, {35, 48}, {1000, 1000}, {18, 42}, {25, 37}, {1000, 1000}, {35, 36}, {31, 42}, {1000, 1000}, {29, 37}, {28, 48}, {1000, 1000}, {28, 44}, {24, 46}, {1000, 1000}, {18, 38}, {6, 51}, {1000, 1000}, {25, 37}, {16, 49}, {1000, 1000}, {18, 27}, {5, 41}, {1000, 1000}, {23, 48}, {29, 37}, {1000, 1000}};
    	this.tertiary = new int[][] {{27, 45}, {27, 33}, {34, 33}, {34, 39}, {31, 39}, {34, 45}, {32, 45}, {29, 40}, {29, 45}, {27, 45}, {1000, 1000}, {1, 26}, {4, 26}, {7, 42}, {9, 33}, {11, 33}, {13, 42}, {16, 26}, {19, 26}, {15, 45}, {11, 45}, {10, 39}, {9, 45}, {5, 45}, {1, 26}, {1000, 1000}, {17, 45}, {20, 33}, {22, 33}, {25, 45}, {23, 45}, {22, 41}, {20, 41}, {19, 45}, {17, 45}, {1000, 1000}, {29, 35}, {29, 37}, {32, 37}, {32, 35}, {29, 35}, {1000, 1000}, {21, 36}, {20, 39}, {22, 39}, {21, 36}, {1000, 1000}};
    }

    /**
     * Kind 8 holds a list, its own lock object, and the given listener in secondary.
     */
    public Registry(LogListener logListener) {
    	this.kind = 8;
        this.primary = new ObjectList();
        this.tertiary = new Object();
        this.secondary = logListener;
    }

    /**
     * Kind 10 holds two lists and a null tertiary, so any method that synchronizes on tertiary
     * throws NullPointerException for this kind.
     */
    public Registry(Object object) {
        this.kind = 10;
        this.primary = new ObjectList(1);
        this.secondary = new ObjectList(1);
        this.tertiary = null;
    }

    /**
     * Kinds 3, 4 and 6 store their three arguments in order, without checks.
     */
    public Registry(Integer animationId, Integer itemId, Integer velocity) {
        this.kind = 3;
        this.primary = animationId;
        this.secondary = itemId;
        this.tertiary = velocity;
    }

    public Registry(Integer x, Integer y, Registry dependencyComp) {
        this.kind = 4;
        this.primary = x;
        this.secondary = y;
        this.tertiary = dependencyComp;
    }

    public Registry(Game animator, Game paint, Intermission intermission) {
    	this.kind = 6;
        this.primary = animator;
        this.secondary = paint;
        this.tertiary = intermission;
    }

    /**
     * Chosen for int arguments such as new Registry(1). Kind 1 gets string slots, and kind 5 gets
     * the three lists addEntry needs. Any other kind gets two lists locked by SharedLock.instance,
     * so all such instances serialize against one another.
     */
    public Registry(int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 5) {
                this.primary = new ObjectList();
                this.secondary = new ObjectList();
                this.tertiary = SharedLock.instance;
            } else {
                this.primary = new ObjectList();
                this.secondary = new ObjectList();
                this.tertiary = new ObjectList();
            }
        } else {
            Strings placeHolder = Strings.instance;
            this.primary = "";
            this.tertiary = "";
            this.secondary = "";
        }
    }

    /**
     * Kind 9 gets three Axis values for toString. Any other kind gets a list, its own lock object
     * and DefaultListener.INSTANCE.
     */
    public Registry(int kind, int idx) {
        this.kind = kind;
        if (kind != 9) {
            this.primary = new ObjectList();
            this.tertiary = new Object();
            this.secondary = DefaultListener.INSTANCE;
        } else {
            this.primary = new Axis();
            this.secondary = new Axis();
            this.tertiary = new Axis();
        }
    }

    /**
     * Kind 2: tertiary names the RecordFile that deleteEntry opens, and secondary holds the record
     * positions that removeAll deletes.
     */
    public Registry(String storeName) {
    	this.kind = 2;
        this.primary = new ObjectList();
        this.secondary = new ObjectList();
        this.tertiary = storeName;
    }

    /**
     * Clears primary and requests two collections while holding the tertiary lock, so a paint or
     * removal waiting on that lock sees the emptied list.
     */
    public void trimMemory() {
        synchronized (this.tertiary) {
            ((ObjectList) this.primary).clear();
            System.gc();
            System.gc();
        }
    }


    public final void clearBoth() {
        ((ObjectList) this.primary).clear();
        ((ObjectList) this.secondary).clear();
    }

    /**
     * Same effect as clearBoth, but this one can be overridden.
     */
    public void reset() {
        ((ObjectList) this.primary).clear();
        ((ObjectList) this.secondary).clear();
    }

    /**
     * Needs an Animator in secondary. The element is attached before it is listed, and no lock is
     * taken, unlike updateItem.
     */
    public void register(Element element) {
        ((Animator) this.secondary).attach(element);
        ((ObjectList) this.primary).add(element);
    }

    /**
     * Under the tertiary lock, detaches the element, then hands onRemoved the element together
     * with the value primary's remove returned.
     */
    public void updateItem(Element object) {

        synchronized (this.tertiary) {
            ((Animator) this.secondary).detach(object);
            ((Animator) this.secondary).onRemoved(object, ((ObjectList) this.primary).remove(object));
        }
    }

    /**
     * Paints from the last element to the first, skipping null slots and invisible components. The
     * lock keeps updateItem and trimMemory from changing the list during the walk.
     */
    public final void refreshAll(GraphicsContext canvas) {
        synchronized (this.tertiary) {
            int i = ((ObjectList) this.primary).size;
            while (--i >= 0) {
                final Component component;
                if ((component = ((Component) ((ObjectList) this.primary).objects[i])) != null) {
                    if (component.visible) {
                        component.paint(canvas);
                    }
                }
            }
        }
    }

    /**
     * Logs the position, then opens the store named by tertiary, deletes that record and closes
     * the store again; every call reopens it.
     */
    public final void deleteEntry(int position) {
        
        String logMessage = "Deleting: "+position;
        final LogFormatter formatter = LogFormatter.instance;
        synchronized (LogLock.class) {
            Log.i("org.tallezo", formatter.format("delete", logMessage, null));
        }

        RecordFile recordStore = RecordFile.open((String) this.tertiary);
        
        recordStore.delete(position);
        recordStore.close();

    }

    public final void addEntry(final String label, final Integer length,
            final Appearance content) {
        // Adds to all three lists only when the label is new, keeping them index-aligned; a
        // repeated label keeps its first length and content. Needs kind 5.
        if (((ObjectList) this.primary).contains(label) == false) {
            ((ObjectList) this.primary).add(label);
            ((ObjectList) this.secondary).add(length);
            ((ObjectList) this.tertiary).add(content);
        }
    }

    /**
     * Deletes each stored position in insertion order, then empties both lists. For example,
     * secondary [3, 7] deletes record 3, then record 7. An exception from deleteEntry stops the
     * loop before clearBoth, so both lists keep their entries.
     */
    public final void removeAll() {
        int n = ((ObjectList) this.secondary).size;
        for (int i = 0; i < n; i++) {
            deleteEntry((Integer) ((ObjectList) this.secondary).objects[i]);
        }

        clearBoth();
    }

    /**
     * Every kind returns primary's size, so primary must be a list.
     */
    public final int count() {
    	
    	switch(kind)
    	{
    		case 5:
    			return ((ObjectList) this.primary).size;
    		default:
    			return ((ObjectList) this.primary).size;
    	}
    }

	/**
	 * Needs kind 6. mask starts at 0 and each effect receives the value returned by the previous
	 * one, so the order matters: effects run from the highest index down. When applyAll is enabled
	 * and the intermission is done, nothing is applied; when it is disabled, a cellIndex equal to
	 * the none priority value applies nothing.
	 */
	public final void applyEffects(
			Sprite sprite, int cellIndex, String collection) {
		
		LoadPriority loadPriority = LoadPriority.instance;
		
		boolean allEffects = FeatureSet.current.isEnabled(GameFlags.instance.applyAll);
		
		int mask = 0;
		
		// Under applyAll the group table is bypassed, and every effect index from getCount() - 1
		// down to 0 is tried.
		if (allEffects) {
			if (((Intermission) this.tertiary).done) {
				return;
			}

			// every effect applies
			int x = ((Game) this.primary).getCount();

			while (--x >= 0) {
				Animator effect = ((Game) this.primary).getEffect(x);

				// A missing effect is skipped and mask passes on unchanged to the next one.
				if (effect == null)
					continue;

				mask = effect.apply(sprite,
						(Intermission) this.tertiary, collection, mask);
			}
		} else if (cellIndex != loadPriority.none.value) {
			// only the effects of the cell's group apply
			int[] ctypes = ((Game) this.secondary).getGroup(
					cellIndex).getIds();

			int x = ctypes.length;

			// Walks the group's ids from last to first: for ids {2, 5}, effect 5 runs with mask 0
			// and effect 2 receives its result.
			while (--x >= 0) {
				Animator effect = ((Game) this.primary).getEffect(ctypes[x]);

				if (effect == null)
					continue;

				mask = effect.apply(sprite,
						(Intermission) this.tertiary, collection, mask);
			}
		}
	}

    /**
     * Releases every primary entry, then every secondary one, each list from last to first; every
     * element must be a non-null RegistryEntry.
     */
    public final void releaseAll() {
        for (int i = ((ObjectList) this.primary).size; --i >= 0;) {
            final RegistryEntry element = (RegistryEntry)(((ObjectList) this.primary).objects[i]);
            element.release();
        }

        for (int i = ((ObjectList) this.secondary).size; --i >= 0;) {
            ((RegistryEntry) ((ObjectList) this.secondary).objects[i]).release();
        }
    }
	
    @Override
    public final String toString() {
    	
    	// Only kind 9 has its own form, "x: a y: b z: c", where each part is that Axis's toString
    	// and createLabel seeds the writer with "x: ".
    	switch(kind)
    	{
			case 9:
				final CharWriter charWriter9 = TableHelpers.createLabel(2, "x: ");
		        charWriter9.writeString(((Axis) this.primary).toString());
		        charWriter9.writeString(" ");
		        charWriter9.writeString("y: ");
		        charWriter9.writeString(((Axis) this.secondary).toString());
		        charWriter9.writeString(" ");
		        charWriter9.writeString("z: ");
		        charWriter9.writeString(((Axis) this.tertiary).toString());
		        
		        return charWriter9.toString();
			default:
				return super.toString();
    	}
    }


}
