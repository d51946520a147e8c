package org.tallezo.game.minispacewar.max;

import app.provider.PrimaryProvider;

/**
 * MiniPrisaBex with images: the primary provider's mode 0 midlet.
 */
public class MiniPrisaBexActivity extends PrimaryProvider {
}
