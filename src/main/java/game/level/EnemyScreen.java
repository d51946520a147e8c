package game.level;

import app.health.Health;
import app.layout.LayoutInfo;
import app.loader.ModelLoader;
import app.weapon.Fireable;

import canvas.BaseCanvas;

import java.util.Hashtable;

import motion.SpeedLimits;

import parts.Part;

import vector.anim.RendererFactory;
import vector.anim.Transformer;

/**
 * A level ship whose subclasses fill its weapon parts (entities 0 and 1) and shape layers 1 and 2;
 * the parts become its weapons once it enters the world.
 */
public abstract class EnemyScreen extends LevelScreen {

    public EnemyScreen(Hashtable params, SpeedLimits speed, BaseCanvas loader, int points, Health health,
            RendererFactory factory, Transformer transformer, LayoutInfo layout) throws Exception {
        super(params, speed, (ModelLoader) loader, points, health, factory, transformer, layout);
        this.entities = new Part[2];
    }

    @Override
    public void initialize() {
        weapons[0] = (Fireable) entities[0];
        weapons[1] = (Fireable) entities[1];
        super.initialize();
    }
}
