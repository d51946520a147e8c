/*
 * A weapon that fires shotCount shots per call. The shots are spaced evenly along a line through
 * the control point, and the line's direction comes from the shared trig table's entries at the
 * firing angle.
 */
package app.weapon;

import app.angle.TrigTable;
import app.prisabex.core.World;
import app.widget.Element;
import config.ShotConfig;
import control.ControlParams;
import shot.ShotInfo;
import shots.ShotFactory;
import vector.anim.TargetWriter;

public class SpreadWeapon extends BaseWeapon {
   public ShotFactory shotFactory;
   /**
    * Stays 2 when the constructor without a count is used.
    */
   public int shotCount = 2;
   public final TrigTable spreadTable;

   @Override
   public final void emitShots(World world, short angle, ShotConfig config, ShotInfo info) {
      Element source = this.shotSource;
      // Fan the shots out evenly across 80% of the source width.
      int spreadWidth = source.width * 8 / 10;
      int originX = this.controlParams.getX();
      int originY = this.controlParams.getY();
      // Example: width 100 gives spreadWidth 80; with 3 shots, step is 40 and the offsets are -40,
      // 0 and 40. shotCount must be at least 2, since 1 divides by zero.
      int step = spreadWidth / (this.shotCount - 1);
      int offset = -(spreadWidth >> 1);

      for (int shot = 0; shot < this.shotCount; ++shot) {
         long distance = (long)offset;
         TrigTable table = this.spreadTable;
         // The angle indexes the tables directly, so it must be within their bounds. The product
         // is cast to int and then divided by 10000; for example, a factor of 10000 and an offset
         // of -40 give -40.
         int offsetX = (int)(table.xFactors[angle] * distance) / 10000;
         int offsetY = -(int)(distance * table.yFactors[angle]) / 10000;
         world.add(this.shotFactory.create(source, originX + offsetX, originY + offsetY, 0, angle, (short)90, config, info));
         offset += step;
      }

   }

   public SpreadWeapon(TargetWriter target, ShotFactory shotFactory) {
      super(target);
      this.spreadTable = TrigTable.INSTANCE;
      this.shotFactory = shotFactory;
   }

   public SpreadWeapon(TargetWriter target, Element shotSource, ShotFactory shotFactory, int shotCount, ShotConfig shotConfig, ControlParams controlParams) {
      // Passes null info, so fire forwards null info to the factory for each shot.
      super(target, shotSource, shotConfig, (ShotInfo)null, controlParams);
      this.spreadTable = TrigTable.INSTANCE;
      this.shotCount = shotCount;
      this.shotFactory = shotFactory;
   }
}
