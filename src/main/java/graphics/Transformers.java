package graphics;

import vector.anim.CharWriter;
import vector.anim.TargetWriter;
import vector.anim.Transformer;

/**
 * identity: a weapon target that draws nothing and leaves a renderer as it is.
 */
public final class Transformers {

    public static final class Identity extends TargetWriter implements Transformer {
        public CharWriter transform(CharWriter input) {
            return input;
        }
    }

    public static final Transformers instance = new Transformers();

    public final Identity identity = new Identity();
}
