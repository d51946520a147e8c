/*
 * Reuses the parent game activity unchanged under this package.
 */
package org.tallezo.game.santasworldwar.earlyapi;

public class SantasWorldWarActivity extends
        org.tallezo.game.santasworldwar.SantasWorldWarActivity {
}
