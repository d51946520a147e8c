/*
 * Base for weapons that hold a target writer and a shot source, config, info and control
 * parameters. fire passes the stored config and info to emitShots, which subclasses override to
 * add shots to the world; the base version throws. attach draws the target at the location of the
 * shot source's owner.
 */
package app.weapon;

import app.prisabex.core.World;
import app.widget.Element;
import config.ShotConfig;
import control.ControlParams;
import geometry.Location;
import platform.GraphicsContext;
import shared.Coordinate;
import shot.ShotInfo;
import targeting.TargetHolder;
import vector.anim.CharWriter;
import vector.anim.TargetWriter;

public class BaseWeapon implements TargetHolder, Fireable {
   public CharWriter target;
   public Element shotSource;
   public ShotConfig shotConfig;
   public ShotInfo shotInfo;
   public Coordinate controlParams;

   /**
    * Leaves the source, config, info and control parameters null, so attach fails until shotSource
    * is set.
    */
   public BaseWeapon(CharWriter target) {
      this.target = target;
   }

   @Override
   public final void fire(World world, short angle) throws Exception {
      this.emitShots(world, angle, this.shotConfig, this.shotInfo);
   }

   public void emitShots(World world, short angle, ShotConfig config, ShotInfo info) throws Exception {
      throw new Exception("Not Implemented");
   }

   @Override
   public final void attach(GraphicsContext canvas) {
      Location position = this.shotSource.owner;
      int x = position.getX();
      int y = position.getY();
      this.target.draw(canvas, x, y);
   }

   public BaseWeapon(TargetWriter target, Element shotSource, ShotConfig shotConfig, ShotInfo shotInfo, ControlParams controlParams) {
      this.shotSource = shotSource;
      this.shotConfig = shotConfig;
      this.shotInfo = shotInfo;
      this.controlParams = controlParams;
      this.target = target;
   }

   @Override
   public final CharWriter getTarget() {
      return this.target;
   }
}
