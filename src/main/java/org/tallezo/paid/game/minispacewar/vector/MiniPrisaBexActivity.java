/*
 * Reuses the parent vector-variant activity unchanged under this paid package.
 */
package org.tallezo.paid.game.minispacewar.vector;

public class MiniPrisaBexActivity extends
        org.tallezo.game.minispacewar.vector.MiniPrisaBexActivity {
}
