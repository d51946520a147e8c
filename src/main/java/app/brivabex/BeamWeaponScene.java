/*
 * A beam shot effect whose trail sprite follows the owner location. setPosition places the effect,
 * resets the trail to a single point at the owner, shows the drawable and queues the firing sound.
 * start forwards the mapped shot kind to the drawable as input. Each onRefresh appends the owner's
 * current point, so the trail grows as the owner moves.
 */
package app.brivabex;

import app.explosion.ExplosionEffect;
import app.prisabex.core.World;
import app.view.SoundQueue;
import app.widget.Element;
import config.ShotConfig;
import geometry.Location;
import input.InputMapper;
import input.InputReceiver;
import model.EffectModel;
import shared.FrameGrid;
import geometry.Range;
import shot.ShotInfo;
import sound.SoundCue;
import sound.SoundPlayer;
import sprites.QuadSprite;
import vector.anim.ImageCache;

public final class BeamWeaponScene extends ExplosionEffect {
   public QuadSprite trail;
   public final SoundQueue soundPlayer;
   public final SoundCue sound;
   public final InputMapper inputMapper;

   @Override
   public final void setPosition(int x, int y, int z) {
      // Offsets the requested position by one unit on x and y before passing it to the superclass;
      // z is passed unchanged.
      super.setPosition(x + 1, y + 1, z);
      Location position = this.owner;
      QuadSprite sprite = this.trail;
      int ownerX = position.getX();
      int ownerY = position.getY();
      // Collapse the trail onto the owner, then swap the point buffers.
      int[][] points = sprite.points;
      points[0][0] = ownerX;
      points[0][1] = ownerY;
      points[1][0] = ownerX;
      points[1][1] = ownerY;
      // After the swap, prevPoints holds the pair just collapsed onto the owner, and points reuses
      // the old previous buffer, so no new array is allocated.
      int[][] previous = sprite.prevPoints;
      sprite.prevPoints = points;
      sprite.points = previous;
      this.trail.pushPoint(position.getX(), position.getY(), position.getZ());
      this.activeDrawable = this.drawable;
      this.soundPlayer.enqueue(this.sound);
   }

   public BeamWeaponScene() {
      super(new EffectModel(), ImageCache.INSTANCE.load("/beam_weapon_20_by_20.png").getImage(), new FrameGrid(Range.DEFAULT.value, 4, 4), new Location());
      this.soundPlayer = SoundPlayer.queue;
      this.sound = SoundCue.INSTANCE;
      this.inputMapper = InputMapper.INSTANCE;
      // The drawable built by the superclass must be a QuadSprite, or this cast throws
      // ClassCastException.
      this.trail = (QuadSprite)this.drawable;
   }

   /**
    * Starts the effect, then sends the drawable the input that InputMapper derives from the
    * config's kind; the drawable must implement InputReceiver.
    */
   @Override
   public final void start(Element layer, short angle, short speed, ShotConfig config, ShotInfo info) {
      super.start(layer, angle, speed, config, info);
      ((InputReceiver)this.drawable).receive(this.inputMapper.map(config.kind));
   }

   @Override
   public final void onRefresh(World world) {
      // Runs the superclass refresh first, then adds one trail point at the owner's current
      // location.
      super.onRefresh(world);
      Location position = this.owner;
      this.trail.pushPoint(position.getX(), position.getY(), position.getZ());
   }
}
