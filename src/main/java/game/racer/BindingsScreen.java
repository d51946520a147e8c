/*
 * Builds a command list form from the eight default control bindings, drawn in the basic color
 * set's background and foreground colors, and keeps one shared instance.
 */
package game.racer;

public final class BindingsScreen extends menus.CommandListForm
{
  public BindingsScreen()
  {
    super(
      ControlBindings.DEFAULT.bindings,
      colors.BasicColorSet.INSTANCE.background,
      colors.BasicColorSet.INSTANCE.foreground);
  }

  public static final BindingsScreen
    instance =
      new BindingsScreen();
}
