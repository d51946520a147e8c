package graphics.sprite;

/** What loading effects are applied to (Registry.applyEffects). */
public interface Sprite {
}
