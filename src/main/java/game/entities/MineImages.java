/*
 * Registers five image names under the "/mine" prefix, built once as the shared INSTANCE that
 * other classes read.
 */
package game.entities;

public final class MineImages extends k2.ImageSet {

    public static final MineImages INSTANCE = new MineImages();

    public MineImages() {
        setImages("/mine",
                new String[]{"_20_by_20.png",
                            "_20_by_20.png",
                            "_20_by_20.png",
                            "_20_by_20.png",
                            "_20_by_20.png"
                            });
    }
}
