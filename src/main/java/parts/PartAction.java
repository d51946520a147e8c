package parts;

import app.widget.Element;

import h2.Weapon;

import java.util.Hashtable;

/**
 * Dropped items a ship carries: count of them and the weapon that makes each.
 */
public class PartAction extends effect.EffectResult {

    public Weapon weapon;

    public Element create(Hashtable params, int x, int y, int z) {
        count--;
        return weapon.createSprite(params, x, y, z);
    }
}
