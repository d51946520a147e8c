/*
 * A multi-role helper: the constructor picks a target object and an int threshold and records its
 * choice in kind, and each method casts target to the type its role needs. With a
 * LevelEventListener it applies pickups and paints the item HUD, with threshold as the first
 * collection index. With a RaceGame it handles intermission input. With its own list it is a sound
 * queue: enqueue adds a sound only if it is not already there, and processQueue starts the oldest
 * sound and trims the rest to threshold. A static counter hands TrackPool indexes to
 * createSoundEffect.
 */
package app.view;

import android.util.Log;

import app.health.HasHealth;
import app.util.ValueHolder;

import audio.AudioConfig;
import audio.ClipTrack;

import collection.ObjectList;

import dispatch.EventDispatcher;

import game.racer.RaceGame;

import graphics.Font;

import hud.ItemCounter;

import item.ItemType;

import level.LevelEventListener;

import logging.DebugLog;
import logging.LogFormatter;
import log.LogLock;

import media.InputHandler;
import media.Track;
import media.TrackPool;

import pickup.CollisionEvent;
import pickup.CountedPickup;
import pickup.Pickup;
import pickup.PickupInfo;
import pickup.PickupTypes;
import pickup.SpecialPickup;

import platform.GraphicsContext;

import position.Offset;
import position.Transition;

import render.PaintCache;
import render.PaintHolder;

import app.audio.SoundEffect;

import org.tallezo.Sound;

import strings.Strings;

import text.TextStyle;

import time.TimeDelta;

import vector.anim.CharWriter;

public final class SoundQueue implements InputHandler {

    /**
     * Shared by every instance: the next TrackPool index for createSoundEffect, reset by the kind
     * 3 constructor.
     */
    public static int instanceCount;
    public Object target;
    /**
     * For kind 1 this is the first collection index; for kind 4 it is the most sounds left pending
     * after processQueue.
     */
    public int threshold;
    // selects which role this instance plays
    public final int kind;
      
    /**
     * Kind 0 wraps an Offset; TextLayout reads its coordinates from target and gets threshold 0.
     */
    public SoundQueue(Offset box)
    {
    	this.kind = 0;
    	
        this.target = box;
        
        this.threshold = 0;
    }

    /**
     * Applies the pickup only when the target's health allows it. Any exception, a failed cast
     * included, is logged and swallowed so the caller carries on.
     */
    public final void doPickup(final SpecialPickup pickup) {
    	
        try {
            if (((HasHealth) (LevelEventListener) this.target)
                    .getHealth().canPickUp() == true) {
                pickup.applyTo(((LevelEventListener) this.target));
            }
        } catch (Exception e) {
            final String logMessage = "Exception";
            final LogFormatter formatter = LogFormatter.instance;
            
            synchronized (LogLock.class) {
                Log.i("org.tallezo", formatter.format("doPickup", logMessage, e));
            }
            
        }
    }

    /**
     * Counts counters with a count above 0, from threshold on, and returns the nthActive-th,
     * counting from zero. For example, threshold 2 with counts [0, 3, 0, 1] at indexes 2 to 5
     * gives index 3 for 0, index 5 for 1 and null for 2.
     */
    public final ItemCounter findNthActive(final int nthActive) {
        final int length = ((LevelEventListener) this.target).collections.length;
        int activeCount = 0;
        for (int i = this.threshold; i < length; i++)
        {
            final ItemCounter counter = (ItemCounter) ((LevelEventListener) target).collections[i];
            if (counter.count > 0) {
                if (activeCount == nthActive) {
                    return counter;
                }
                activeCount++;
            }
        }

        return null;
    }

    /**
     * Returns the first counter from threshold whose type matches any entry of types and whose
     * count is above 0, or null if none does.
     */
    public final ItemCounter findByType(final ItemType[] types) {
        final int length = ((LevelEventListener) this.target).collections.length;
        for (int i = this.threshold; i < length; i++)
        {
            final ItemCounter counter = (ItemCounter) ((LevelEventListener) target).collections[i];
            final PickupInfo info = counter.info;
            for (int t = types.length; (--t >= 0);) {
                if (info.type == types[t] && counter.count > 0) {
                    return counter;
                }
            }
        }

        return null;
    }

    /**
     * The HUD of the items held: each counter with a count above 0, in findNthActive's order, from
     * x on: its weapon's icon (a 20 by 20 image) where it has one, then its text, width wide, in
     * the HUD's colour.
     */
    public final void paintItems(final GraphicsContext graphics, int x, final int y) {
        // Saved once so that each text is drawn in the colour the context had on entry, whatever
        // the icon drawing leaves set.
        final int color = graphics.getColor();
        ItemCounter counter;
        // Each step rescans from threshold, so painting n items takes about n squared counter
        // checks.
        for (int nth = 0; (counter = findNthActive(nth)) != null; nth++) {
            final CharWriter icon = counter.weapon.getIcon();
            if (icon != null) {
                icon.draw(graphics, x, y);
                x += 20;
            }
            graphics.setColor(color);
            graphics.drawChars(counter.text, counter.text.length, x, y, 20);
            x += counter.width;
        }
    }

    /**
     * Kind 1: index is where this queue's counters begin in the listener's collections.
     */
    public SoundQueue(LevelEventListener levelEventListener, int index)
    {
    	this.kind = 1;
    	
        this.target = levelEventListener;
        
        this.threshold = index;
    }
    
    /**
     * Kind 2 serves onInput for the game's intermission.
     */
    public SoundQueue(RaceGame game)
    {
    	this.kind = 2;
    	
        this.target = game;
        
        this.threshold = 1000;
    }

    /**
     * Kind 3 also rewinds the shared track counter, which changes the next createSoundEffect of
     * every instance.
     */
    public SoundQueue(int index, Transition transition)
    {
    	this.kind = 3;
    	
        this.target = transition;
        
        this.threshold = index;
        
        instanceCount = AudioConfig.instance.settings.firstIndex;
    }
    
    /**
     * The four counted types add to the counter at getIndex() plus threshold; for example, index 1
     * with threshold 3 updates collections[4]. Life pickups go to addLife, and anything else is
     * handled as a SpecialPickup. The event is consumed only when no exception was thrown.
     */
    public final void pickUp(final CollisionEvent collisionEventForPickup) {
        
        try {
            final Pickup pickup = collisionEventForPickup.getPickup();

            ItemType type = pickup.getType();
            PickupTypes pickupConstants = PickupTypes.instance;
            if ((type == pickupConstants.first) ||
                    (type == pickupConstants.second) ||
                    (type == pickupConstants.third) ||
                    (type == pickupConstants.fourth)) {
                final CountedPickup testPickup = (CountedPickup) pickup;
                
                final ItemCounter counter = (ItemCounter) ((LevelEventListener) target)
                    .collections[testPickup.getIndex() + this.threshold];

                // For example, a counter at 5 picking up 2 becomes 7, and its text is rebuilt from
                // 7.
                final int count = testPickup.getAmount() + counter.count;
                counter.count = count;
                counter.text = counter.formatter.toChars(count);
                final Font font = TextStyle.instance.font;
                final int textLength = counter.formatter.maxLength;
                final PaintHolder paintHolder = ((PaintCache) LogLock.shared.paintSource).get(font);
                paintHolder.apply();
                // Width is measured over the formatter's maximum length, plus 6, so the HUD
                // spacing follows the longest text rather than the current digits.
                counter.width = (int) paintHolder.paint.measureText(
                        counter.text, 0, textLength) + 6;
                
            } else if (pickup.getType() == pickupConstants.life) {
                ((LevelEventListener) target).addLife(pickup);
            } else {
                doPickup((SpecialPickup) pickup);
            }
            
            collisionEventForPickup.consume();

        } catch (Exception e) {            
            DebugLog.putException("Exception", this, "doPickup", e);
        }
    }    
	
	public final ValueHolder createSoundEffect() {
		
		// Uses the counter's value and then advances it: after a kind 3 construction with
		// firstIndex 2, the next two calls get tracks 2 and 3.
		Track sfxPlayer = TrackPool.instance.get(instanceCount++);

		return new SoundEffect(
				this.target,
				(ClipTrack) sfxPlayer);
		
	}

    @Override
    public final void onInput(ObjectList list) {
        if (list.size > 0) {
            final EventDispatcher eventDispatcher 
            		= EventDispatcher.instance;

            eventDispatcher.dispatch(((RaceGame) this.target)
                    .eventDispatcher);

            boolean canTriggerAction = ((TimeDelta) ((RaceGame) target)
                    .intermissionHandler.timer).getElapsed() > 1000L;
            if (canTriggerAction) {
                final String logMessage = "Key Pressed - Starting: " + 
                        ((RaceGame) target).keyState.startKey.name;
                final LogFormatter formatter = LogFormatter.instance;
                synchronized (LogLock.class) {
                    Log.i("org.tallezo", formatter.format("onIntermissionInput", logMessage, null));
                }

                ((RaceGame) target).keyState.startKey.clear();
                ((RaceGame) target).buildGame(true);
            }

            list.clear();
        }
    }

	/**
	 * Kind 4. Starts the oldest sound, then drops the oldest entries until at most threshold
	 * remain; 7 queued leaves 6 after the start and 4 after trimming. Returns true only when the
	 * queue was non-empty and no exception occurred. A failure is logged with the sound's name
	 * when one was taken.
	 */
	public final boolean processQueue() {
		boolean processed = false;
		Sound sound = null;
		try {

			if (((ObjectList) this.target).size > 0) {
				sound = (Sound) ((ObjectList) this.target)
						.removeAt(0);

				if (sound != null) {
				    sound.player.start();
				}

				while (((ObjectList) this.target).size
						> this.threshold) {
					
					// Clear Source Queue
					((ObjectList) this.target).removeAt(0);
				}
				
				processed = true;
			}
		} catch (Exception e) {
			final Strings strings = Strings.instance;
			DebugLog.put(
					"Exception: "
							+ (sound != null ? sound.name : ""),
					this, "process");
		}

		return processed;
	}
	
    /**
     * Kind 4: an empty queue that keeps at most four pending sounds after each processQueue.
     */
    public SoundQueue()
    {
    	this.kind = 4;

        this.target = new ObjectList();
        
        this.threshold = 4;
    }
    
    public final void play(Sound sound) {
        enqueue(sound);
    }

    /**
     * A sound the list's contains already finds is not added again, and a failure is only logged.
     */
    public final void enqueue(Sound sound) {
        try {
            if (((ObjectList) this.target).contains(sound) == false) {
                ((ObjectList) this.target).add(sound);
            }
        } catch (Exception e) {
            DebugLog.put("Exception", this, "Add");
        }
    }
    
    @Override
    public final String toString() {
    	switch (kind) {
    	case 4:
            // For example "Sounds In Queue: 3".
            return "Sounds In Queue: " + ((ObjectList) this.target).size;
    	default:
    		return super.toString();
    	}
    }
}
