/*
 * Abstract unit with an active flag, a step to execute and a draw dispatch.
 */
package unnamed;

public abstract class Action {
  public boolean active;

  public abstract void execute();

  public abstract void dispatch(ScaledGraphics graphics);
}
