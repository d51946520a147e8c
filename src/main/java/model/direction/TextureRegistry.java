/*
 * Builds a singleton lookup from DirectionSet turn values to AngleTable angle entries. Each turn's
 * value is the index, and only four of the ten slots are filled, so the rest stay null.
 */
package model.direction;

import app.angle.AngleIndex;
import app.angle.AngleTable;

public final class TextureRegistry {

    public static final TextureRegistry INSTANCE = new TextureRegistry();

    public AngleIndex[] textures;

    public TextureRegistry() {
        // Size 10 means every turn value used here must be below 10, or construction throws
        // ArrayIndexOutOfBoundsException.
        textures = new AngleIndex[10];
        // filled the same way as textures but never read
        final AngleIndex[] mirror = new AngleIndex[10];

        final AngleIndex threeQuarters = AngleTable.instance.threeQuarters;
        final AngleIndex quarter = AngleTable.instance.quarter;
        final AngleIndex zero = AngleTable.instance.zero;
        final AngleIndex half = AngleTable.instance.half;

        // DirectionSet.INSTANCE and AngleTable.instance are read during construction, so both must
        // already be set, or this throws NullPointerException.
        DirectionSet referenceConstants = DirectionSet.INSTANCE;
        // Each turn maps to the AngleTable entry of matching name.
        textures[referenceConstants.turnThreeQuarters.value] = threeQuarters;
        textures[referenceConstants.turnQuarter.value] = quarter;
        textures[referenceConstants.turnNone.value] = zero;
        textures[referenceConstants.turnHalf.value] = half;

        mirror[referenceConstants.turnThreeQuarters.value] = threeQuarters;
        mirror[referenceConstants.turnQuarter.value] = quarter;
        mirror[referenceConstants.turnNone.value] = zero;
        mirror[referenceConstants.turnHalf.value] = half;
    }
}
