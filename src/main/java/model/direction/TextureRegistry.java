package model.direction;

import app.angle.AngleIndex;
import app.angle.AngleTable;

public final class TextureRegistry {

    public static final TextureRegistry INSTANCE = new TextureRegistry();

    public AngleIndex[] textures;

    public TextureRegistry() {
        // Indexed by DirectionSet turn values, so each must be below 10; slots not set here stay
        // null.
        textures = new AngleIndex[10];
        // filled the same way as textures but never read
        final AngleIndex[] mirror = new AngleIndex[10];

        final AngleIndex ninety = AngleTable.instance.threeQuarters;
        final AngleIndex neg_ninety = AngleTable.instance.quarter;
        final AngleIndex zero = AngleTable.instance.zero;
        final AngleIndex flip = AngleTable.instance.half;

        DirectionSet referenceConstants = DirectionSet.INSTANCE;
        // Each turn maps to the AngleTable entry of matching name, although the local names read
        // as degrees.
        textures[referenceConstants.turnThreeQuarters.value] = ninety;
        textures[referenceConstants.turnQuarter.value] = neg_ninety;
        textures[referenceConstants.turnNone.value] = zero;
        textures[referenceConstants.turnHalf.value] = flip;

        mirror[referenceConstants.turnThreeQuarters.value] = ninety;
        mirror[referenceConstants.turnQuarter.value] = neg_ninety;
        mirror[referenceConstants.turnNone.value] = zero;
        mirror[referenceConstants.turnHalf.value] = flip;
    }
}
