/*
 * Builds the fixed table of eight labelled controller entries, each pairing a display label with a
 * command from the shared game command set; DEFAULT holds one ready-made table.
 */
package game.racer;

import controls.GameCommands;

public final class ControlBindings
{
  public static final ControlBindings DEFAULT = new ControlBindings();
  /**
   * Order is fixed: accelerate, left turn, right turn, reverse, non-weapon item, weapon item, then
   * the two special slots.
   */
  public app.race.TrackController[] bindings;

  public ControlBindings()
  {
    // The array length must match the eight entries assigned below; a ninth assignment would
    // throw, and a missing one would leave a null slot.
    this.bindings = new app.race.TrackController[8];

    final GameCommands commands = GameCommands.INSTANCE;

    // The index is advanced after each assignment, so the entries land in slots 0 through 7 in the
    // order written.
    int index = 0;
    this.bindings[index] =
      new app.race.TrackController(
        "Accelerate",
        commands.accelerate);

    index++;

    this.bindings[index] =
      new app.race.TrackController(
        "Left Turn",
        commands.turnLeft);

    index++;

    this.bindings[index] =
      new app.race.TrackController(
        "Right Turn",
        commands.turnRight);

    index++;

    this.bindings[index] =
      new app.race.TrackController(
        "Reverse",
        commands.reverse);

    index++;

    this.bindings[index] =
      new app.race.TrackController(
        "First Non-Weapon Item",
        commands.nonWeaponItem);

    index++;

    this.bindings[index] =
      new app.race.TrackController(
        "First Weapon Item",
        commands.weaponItem);

    index++;

    this.bindings[index] =
      new app.race.TrackController(
        "Special Slot 1",
        commands.specialSlot1);

    index++;

    this.bindings[index] =
      new app.race.TrackController(
        "Special Slot 2",
        commands.specialSlot2);
  }
}
