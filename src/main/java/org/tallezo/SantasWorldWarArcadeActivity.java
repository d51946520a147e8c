/*
 * Arcade launcher entry that inherits all behavior from SantasWorldWarActivity.
 */
package org.tallezo;

import org.tallezo.game.santasworldwar.SantasWorldWarActivity;

public class SantasWorldWarArcadeActivity extends SantasWorldWarActivity {
}
