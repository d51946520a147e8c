package config;

/**
 * The spawn settings of one ship kind; it makes the ship's driver.
 */
public class SpawnConfig extends app.loader.ModelLoader implements t0.Setup, canvas.BaseCanvas {
}
