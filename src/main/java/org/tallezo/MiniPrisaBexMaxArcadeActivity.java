package org.tallezo;

import org.tallezo.game.minispacewar.max.MiniPrisaBexActivity;

/**
 * Adds nothing; all behavior comes from the max MiniPrisaBexActivity.
 */
public class MiniPrisaBexMaxArcadeActivity extends MiniPrisaBexActivity {
}
