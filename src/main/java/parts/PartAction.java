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

    /**
     * A race's use of the item: the store of what it lets loose, which the race takes in.
     */
    @Override
    public store.BaseStore apply(Hashtable bindings, int x, int y, int z) {
        final store.BaseStore effect = new store.BaseStore(Integer.valueOf(0), Integer.valueOf(0),
                new app.screen.ScreenContext());
        final Element element = create(bindings, x, y, z);
        if (element != null) {
            effect.register(element);
        }
        return effect;
    }
}
