/*
 * Reuses the parent max-variant activity unchanged under this paid package.
 */
package org.tallezo.paid.game.minispacewar.max;

public class MiniPrisaBexActivity extends
        org.tallezo.game.minispacewar.max.MiniPrisaBexActivity {
}
