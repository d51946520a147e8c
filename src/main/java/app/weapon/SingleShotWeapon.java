/*
 * A weapon that adds exactly one shot per fire, created by its factory at the control parameters'
 * coordinates.
 */
package app.weapon;

import app.prisabex.core.World;
import app.widget.Element;
import config.ShotConfig;
import control.ControlParams;
import shot.ShotInfo;
import shots.ShotFactory;
import vector.anim.CharWriter;
import vector.anim.TargetWriter;

public final class SingleShotWeapon extends BaseWeapon {
   public ShotFactory shotFactory;

   public SingleShotWeapon(TargetWriter target, Element shotSource, ShotFactory shotFactory, ShotConfig shotConfig, ShotInfo shotInfo, ControlParams controlParams) {
      super(target, shotSource, shotConfig, shotInfo, controlParams);
      this.shotFactory = shotFactory;
   }

   @Override
   public final void emitShots(World world, short angle, ShotConfig config, ShotInfo info) {
      world.add(this.shotFactory.create(this.shotSource, this.controlParams.getX(), this.controlParams.getY(), this.controlParams.getZ(), angle, (short)90, config, info));
   }

   public SingleShotWeapon(CharWriter target, ShotFactory shotFactory) {
      super(target);
      this.shotFactory = shotFactory;
   }
}
