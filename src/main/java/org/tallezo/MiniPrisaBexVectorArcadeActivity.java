package org.tallezo;

import org.tallezo.game.minispacewar.vector.MiniPrisaBexActivity;

/**
 * Adds nothing; all behavior comes from the vector MiniPrisaBexActivity.
 */
public class MiniPrisaBexVectorArcadeActivity extends MiniPrisaBexActivity {
}
