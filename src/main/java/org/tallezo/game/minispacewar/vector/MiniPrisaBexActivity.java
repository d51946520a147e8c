package org.tallezo.game.minispacewar.vector;

import app.provider.SecondaryProvider;

/**
 * MiniPrisaBex in vectors: the secondary provider's mode 1 midlet.
 */
public class MiniPrisaBexActivity extends SecondaryProvider {
}
