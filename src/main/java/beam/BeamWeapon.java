package beam;

import app.prisabex.core.World;
import app.weapon.BaseWeapon;
import app.widget.Element;

import config.ShotConfig;

import control.ControlParams;

import shot.ShotInfo;

import vector.anim.TargetWriter;

/**
 * A level ship's beam: one pooled beam a shot, from the ship's muzzle along its heading.
 */
public class BeamWeapon extends BaseWeapon implements parts.Part {

    public BeamWeapon(TargetWriter target, Element source, ShotConfig config, ControlParams origin) {
        super(target, source, config, (ShotInfo) source, origin);
    }

    @Override
    public void emitShots(World world, short angle, ShotConfig config, ShotInfo info) {
        world.add(BeamWeaponPool.instance.create(shotSource, controlParams.getX(),
                controlParams.getY(), controlParams.getZ(), angle, (short) 90, config, info));
    }
}
