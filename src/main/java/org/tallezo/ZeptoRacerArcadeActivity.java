/*
 * Arcade launcher entry that inherits all behavior from ZeptoRacerActivity.
 */
package org.tallezo;

import org.tallezo.game.zeptoracer.ZeptoRacerActivity;

public class ZeptoRacerArcadeActivity extends ZeptoRacerActivity {
}
