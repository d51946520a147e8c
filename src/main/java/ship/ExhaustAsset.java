package ship;

/** The exhaust image: the shield image, tinted per colour. */
public final class ExhaustAsset {

    public static final AssetKey key = new AssetKey(hud.ShieldSprites.INSTANCE.path);
}
