/*
 * Reuses the parent game activity unchanged under this paid early-API package.
 */
package org.tallezo.paid.game.santasworldwar.earlyapi;

public class SantasWorldWarActivity extends
        org.tallezo.game.santasworldwar.SantasWorldWarActivity {
}
